package com.ibm.wbiserverspi.datahandler;

import com.ibm.wbiserverspi.databinding.BindingContextImpl;

import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;

/**
 * Provides an abstract transform implementation class for handling objects of proprietary
 * or unknown document types.  This class performs common operations on a set of well
 * known objects, streams.  Subclasses should override the <i>transform</i> methods.
 * Classes that do not need to override the transform methods for byte arrays, and
 * existing Java types can extend the Impl class.
 * 
 * @deprecated
 * 
 */
@Deprecated
public abstract class DataHandlerImpl extends BindingContextImpl implements
        DataHandler {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

    /**
     * Package-visible and not final, so it can be changed per instance. It is the copy chunk size
     * and the initial output capacity. It must be positive: 0 makes read(buff, 0, 0) return 0
     * forever and the copy loop never ends, and a negative value throws
     * NegativeArraySizeException.
     */
    int BUFFER_SIZE = 1024;

    /**
     * Transforms the source object into the given target object.
     * @param  source the source object.
     * @param target the object receiving the result
     * @param context transformation options
     * @throws DataHandlerException if there is a transformation error
     */
    public abstract void transformInto(Object source, Object target,
            Object context) throws DataHandlerException;

    /**
     * Transforms a data object into an object of the requested class
     * (InputStream, byte[], OutputStream, String or Reader). Other sources
     * are passed to {@link #transform(Object, Object)}.
     * @param  source the source object.
     * @param targetClass the class for the result object
     * @param context transformation options
     * @return the transformed object, or null if the source is null.
     * @throws DataHandlerException if there is a transformation error or the target class is not supported
     */
    public Object transform(Object source, Class targetClass, Object context)
            throws DataHandlerException {
        // A null source returns null before the target class is looked at.
        if (source == null)
            return null;
        // Only DataObject sources with a non-null target class are dispatched here. Everything
        // else goes to transform(Object, Object), which throws unless it is overridden.
        if (targetClass != null && source instanceof DataObject) {
            // Matching is by exact class, so a subtype such as ByteArrayInputStream.class is not
            // matched and ends in the exception below.
            if (targetClass.equals(InputStream.class)) {
                return transformDOToInputStream((DataObject) source, context);
            } else if (targetClass.equals(byte[].class)) {
                return transformDOToByteArray((DataObject) source, context);
            } else if (targetClass.equals(OutputStream.class)) {
                return transformDOToOutputStream((DataObject) source, context);
            } else if (targetClass.equals(String.class)) {
                return transformDOToString((DataObject) source, context);
            } else if (targetClass.equals(Reader.class)) {
                return transformDOToReader((DataObject) source, context);
            } else
                throw new DataHandlerException("Transformation of "
                        + getClassName(targetClass) + " not supported.");
        }
        // source is typed Object here, so this always calls transform(Object, Object). A String or
        // InputStream source does not reach its own overload from this path.
        return transform(source, context);
    }

    /**
     * Transforms an object of unknown type. Not supported by default.
     * @param  source the source object.
     * @param context transformation options
     * @return the transformed object.
     * @throws DataHandlerException always, unless overridden
     */
    public Object transform(Object source, Object context)
            throws DataHandlerException {
        throw new DataHandlerException("Transformation of "
                + getClassName(source) + " not supported.");
    }

    /**
     * Transforms an input stream into a data object. Not supported by default.
     *
     * @param  source an input stream.
     * @param context transformation options
     * @return the transformed object.
     * @throws DataHandlerException always, unless overridden
     */
    public DataObject transform(InputStream source, Object context)
            throws DataHandlerException {
        throw new DataHandlerException("Transformation of "
                + getClassName(source) + " not supported.");
    }

    /**
     * Transforms a byte array into a data object by passing it on as an input stream.
     *
     * @param  source a byte array.
     * @param context transformation options
     * @return the transformed object.
     * @throws DataHandlerException if there is a transformation error or the source is null
     */
    public DataObject transform(byte[] source, Object context)
            throws DataHandlerException {
        if (source != null) {
            ByteArrayInputStream bais = new ByteArrayInputStream(source);
            // Hands the bytes to transform(InputStream, Object). That method throws unless a
            // subclass overrides it, so this path also fails by default.
            return transform(bais, context);
        } else {
            // getClassName(null) returns "", so the message reads "Transformation of  not
            // supported." with an empty name.
            throw new DataHandlerException("Transformation of "
                    + getClassName(source) + " not supported.");
        }
    }

    /**
     * Transforms a Reader into a data object. Not supported by default.
     *
     * @param  source a reader.
     * @param context transformation options
     * @return the transformed object.
     * @throws DataHandlerException always, unless overridden
     */
    public DataObject transform(Reader source, Object context)
            throws DataHandlerException {
        throw new DataHandlerException("Transformation of "
                + getClassName(source) + " not supported.");
    }

    /**
     * Transforms a String into a data object by passing it on as a reader.
     *
     * @param  source a string.
     * @param context transformation options
     * @return the transformed object.
     * @throws DataHandlerException if there is a transformation error or the source is null
     */
    public DataObject transform(String source, Object context)
            throws DataHandlerException {
        if (source != null) {
            // The BufferedReader is typed as a Reader, which makes the compiler pick
            // transform(Reader, Object).
            BufferedReader sr = new BufferedReader(new StringReader(source));
            return transform(sr, context);
        } else {
            throw new DataHandlerException("Transformation of "
                    + getClassName(source) + " not supported.");
        }
    }

    /**
     * The base class cannot produce a stream. The OutputStream and byte[] conversions both build
     * on this method, so they only work once it is overridden.
     */
    public InputStream transformDOToInputStream(DataObject source,
            Object context) throws DataHandlerException {
        throw new DataHandlerException("Transformation of "
                + getClassName(source) + " not supported.");
    }

    /**
     * Reads the whole stream into memory and returns a ByteArrayOutputStream that already holds
     * every byte. Nothing more is written to it afterwards.
     */
    public OutputStream transformDOToOutputStream(DataObject source,
            Object context) throws DataHandlerException {
        if (source != null) {
            try {
                byte[] buff = new byte[BUFFER_SIZE];
                InputStream is = new BufferedInputStream(
                        transformDOToInputStream(source, context));
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream(
                            BUFFER_SIZE);
                    int count = -1;
                    // A 2500-byte stream arrives in reads of at most 1024 bytes, for example 1024,
                    // 1024, 452. The loop stops only when read returns -1, which marks the end of the
                    // stream.
                    while ((count = is.read(buff, 0, BUFFER_SIZE)) != -1) {
                        baos.write(buff, 0, count);
                    }
                    return baos;
                } finally {
                    is.close();
                }
            } catch (IOException e) {
                throw new DataHandlerException("Transformation Error: source = "
                        + getClassName(source) + " error = " + e.getMessage(),
                        e);
            }
        } else {
            throw new DataHandlerException("Transformation of "
                    + getClassName(source) + " not supported.");
        }
    }

    /**
     * Same copy loop as the OutputStream conversion, but returns the collected bytes as an array.
     */
    public byte[] transformDOToByteArray(DataObject source, Object context)
            throws DataHandlerException {
        if (source != null) {
            try {
                byte[] buff = new byte[BUFFER_SIZE];
                InputStream is = new BufferedInputStream(
                        transformDOToInputStream(source, context));
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream(
                            BUFFER_SIZE);
                    int count = -1;
                    while ((count = is.read(buff, 0, BUFFER_SIZE)) != -1) {
                        baos.write(buff, 0, count);
                    }
                    return baos.toByteArray();
                } finally {
                    is.close();
                }
            } catch (IOException e) {
                throw new DataHandlerException("Transformation Error: source = "
                        + getClassName(source) + " error = " + e.getMessage(),
                        e);
            }
        } else {
            throw new DataHandlerException("Transformation of "
                    + getClassName(source) + " not supported.");
        }
    }

    public Reader transformDOToReader(DataObject source, Object context)
            throws DataHandlerException {
        throw new DataHandlerException("Transformation of "
                + getClassName(source) + " not supported.");
    }

    /**
     * Builds on transformDOToReader, so it fails by default until that method is overridden. It
     * reads the reader in chunks of up to BUFFER_SIZE chars until it returns -1.
     */
    public String transformDOToString(DataObject source, Object context)
            throws DataHandlerException {
        if (source != null) {
            try {
                BufferedReader buffReader = new BufferedReader(
                        transformDOToReader(source, context));
                try {
                    char[] buff = new char[BUFFER_SIZE];
                    StringBuffer strBuff = new StringBuffer();
                    int count = -1;
                    while ((count = buffReader.read(buff, 0, BUFFER_SIZE)) != -1) {
                        strBuff.append(buff, 0, count);
                    }
                    return strBuff.toString();
                } finally {
                    buffReader.close();
                }
            } catch (IOException e) {
                throw new DataHandlerException("Transformation Error: source = "
                        + getClassName(source) + " error = " + e.getMessage(),
                        e);
            }
        } else {
            throw new DataHandlerException("Transformation of "
                    + getClassName(source) + " not supported.");
        }
    }

    /**
     * Turns a null source into "", so error messages never show the word null.
     */
    private String getClassName(Object source) {
        String className = "";
        Class sourceClass = null;

        if (source != null && (sourceClass = source.getClass()) != null) {
            className = sourceClass.getName();
        }

        if (className == null) {
            className = "";
        }

        return className;
    }

    /**
     * Class overload, used to name a target class in messages. For example, Integer.class yields
     * "java.lang.Integer", giving "Transformation of java.lang.Integer not supported."
     */
    private String getClassName(Class source) {
        String className = null;

        if (source != null) {
            className = source.getName();
        }

        if (className == null) {
            className = "";
        }

        return className;
    }

}
