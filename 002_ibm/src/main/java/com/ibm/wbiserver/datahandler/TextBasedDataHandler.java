/*
 * Abstract base that maps between DataObjects and their text form, leaving parsing and rendering
 * to subclasses through three abstract methods: String to DataObject, DataObject to String, and
 * DataObject onto a Writer. transform picks a route from the runtime type of the source and the
 * exact requested class. It turns bytes, streams and readers into a String first, or turns a
 * String into bytes or a stream afterwards. Every byte conversion uses the encoding field, which
 * subclasses may change. transformInto sends OutputStream targets through the String route and
 * Writer targets straight to the subclass writer, and anything unmatched raises a
 * DataHandlerException.
 */
package com.ibm.wbiserver.datahandler;

import com.ibm.wbiservers.datahandler.BindingLogUtil;

import commonj.connector.runtime.DataHandler;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * Description: Base DataHandler suitable for extension by driver authors as a
 * basis for implementing DataHandler classes
 */
@Deprecated
public abstract class TextBasedDataHandler implements DataHandler {

    /**
     * Defaults to UTF-8 encoding
     */
    protected String encoding = "UTF-8";
    private static final String CLASSNAME = TextBasedDataHandler.class
            .getName();

    /**
     * @see DataHandler#transform(Object, Class, Object)
     */
    public Object transform(Object source, Class toClass, Object options)
            throws DataHandlerException {

        String methodName = "transformInto(Object, Class, Object)";
        BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] { source,
                toClass, options });

        // The checks run in order and the first match returns. The target test is Class equality,
        // so asking for a supertype such as Object.class matches nothing and ends in the
        // unsupported error.
        if (((source instanceof DataObject)) && toClass == byte[].class) {
            String resultString = transform((DataObject) source, options);
            // The subclass text is encoded with the encoding field, so with the UTF-8 default a
            // result of "é" becomes two bytes.
            byte[] bytes = convertStringToBytes(resultString);

            BindingLogUtil.logExit(CLASSNAME, methodName);
            return bytes;
        }

        if (((source instanceof DataObject)) && toClass == String.class) {
            String targetString = transform((DataObject) source, options);

            BindingLogUtil.logExit(CLASSNAME, methodName);
            return targetString;
        }

        if (((source instanceof byte[])) && toClass == DataObject.class) {

            // The whole array is decoded with the encoding field before the subclass parses it.
            String inputString = convertBytesToString((byte[])source);

            DataObject dataObject = transform(inputString, options);

            BindingLogUtil.logExit(CLASSNAME, methodName);
            return dataObject;
        }

        if (((source instanceof String)) && toClass == DataObject.class) {
            DataObject dataObject = transform((String) source, options);

            BindingLogUtil.logExit(CLASSNAME, methodName);
            return dataObject;
        }

        if (((source instanceof InputStream)) && toClass == DataObject.class) {

            InputStream inputStream = (InputStream) source;
            // The stream is read fully into memory and is not closed, so the caller still owns it.
            byte[] bytes = readBytes(inputStream);
            String inputString = convertBytesToString(bytes);
            DataObject dataObject = transform(inputString, options);

            BindingLogUtil.logExit(CLASSNAME, methodName);
            return dataObject;
        } else if (((source instanceof DataObject))
                && toClass == InputStream.class) {
            String outputString = transform((DataObject) source, options);
            byte[] bytes = convertStringToBytes(outputString);
            // The DataObject is rendered completely before the stream is returned, so the caller
            // reads from an in-memory copy.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);

            BindingLogUtil.logExit(CLASSNAME, methodName);
            return inputStream;
        } else if (((source instanceof Reader)) && toClass == DataObject.class) {

            Reader reader = (Reader) source;
            // The reader is drained to its end here and left open.
            String inputString = read(reader);
            DataObject dataObject = transform(inputString, options);

            BindingLogUtil.logExit(CLASSNAME, methodName);
            return dataObject;
        }

        else {

            // Reached for any other pairing, including a null source, since instanceof is false
            // for null.
            Object[] params = new Object[] { source, toClass };
            String message = BindingLogUtil.getString(
                    "input.output.notsupported", params);

            BindingLogUtil.logData(CLASSNAME, methodName, message);
            throw new DataHandlerException(message);
        }
    }

    /**
     * Transform the String into a DataObject
     */
    protected abstract DataObject transform(String data, Object options)
            throws DataHandlerException;

    /**
     * Write the DataObject into a Writer
     */
    protected abstract void transformInto(DataObject data, Writer writer,
            Object options) throws DataHandlerException;

    /**
     * Convert bytes into String
     */
    private String convertBytesToString(byte[] bytes)
            			throws DataHandlerException {
        String returnString;
        try {
            // A charset name the JVM does not support surfaces as a wrapped
            // UnsupportedEncodingException. This String constructor replaces malformed byte
            // sequences rather than rejecting them.
            returnString = new String(bytes, 0, bytes.length, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new DataHandlerException(e);
        }
        return returnString;
    }

    /**
     * Convert a String into bytes
     */
    private byte[] convertStringToBytes(String resultString)
            				throws DataHandlerException {
        byte[] bytes = null;
        try {
            // An encoding the JVM does not support fails here, at conversion time, wrapped in a
            // DataHandlerException.
            bytes = resultString.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            throw new DataHandlerException(e);
        }
        return bytes;
    }

    /**
     * @see DataHandler#transformInto(Object, Object, Object)
     */
    public void transformInto(Object source, Object intoObject, Object options)
            throws DataHandlerException {

        String methodName = "transformInto(Object, Object, Object)";
        BindingLogUtil.logEntry(CLASSNAME, methodName, new Object[] { source,
                intoObject, options });

        try {
            // The OutputStream route builds the full String and encodes it, while the Writer route
            // lets the subclass write directly. Neither route flushes nor closes the target.
            if (((source instanceof DataObject)) && intoObject instanceof OutputStream) {
                String resultString = transform((DataObject) source, options);
                byte[] bytes = convertStringToBytes(resultString);
                ((OutputStream) intoObject).write(bytes);

                BindingLogUtil.logExit(CLASSNAME, methodName);
                return;
            } else if (((source instanceof DataObject))
                    && intoObject instanceof Writer) {
                // The DataObject and Writer casts select the subclass overload instead of
                // recursing into this method.
                transformInto((DataObject) source, (Writer) intoObject, options);

                BindingLogUtil.logExit(CLASSNAME, methodName);
                return;

            }
        } catch (IOException e) {
            // A checked IOException here comes from the OutputStream write, as the abstract
            // methods declare only DataHandlerException.
            throw new DataHandlerException(e);
        }
        // Reached when the source is not a DataObject or the target is neither an OutputStream nor
        // a Writer.
        Object[] params = new Object[] { source, intoObject };
        String message = BindingLogUtil.getString("input.output.notsupported",
                params);

        BindingLogUtil.logData(CLASSNAME, methodName, message);
        throw new DataHandlerException(message);

    }

    /**
     * Transform the DataObject into a String
     * 
     * @param intoObject
     *            The DataObject
     * @param options
     *            Options map
     * @return The String
     * @throws DataHandlerException
     */
    protected abstract String transform(DataObject intoObject, Object options)
            throws DataHandlerException;

    /**
     * Read the contents of a reader into a String
     * 
     * @param reader
     *            The reader
     * @return The read string
     * @throws DataHandlerException
     *             If reading from the reader fails.
     */
    public static String read(Reader reader) throws DataHandlerException {
        StringBuffer inputBuffer = new StringBuffer();

        try {
            // Reads in 1000-char chunks until read returns -1. An empty reader yields an empty
            // String, and the reader is not closed.
            char[] cbuf = new char[1000];
            int len = reader.read(cbuf);
            while (len > -1) {
                inputBuffer.append(cbuf, 0, len);
                len = reader.read(cbuf);
            }
        } catch (IOException e) {
            throw new DataHandlerException(e);
        }

        return inputBuffer.toString();
    }

    /**
     * Obtains byte[] from the InputStream supplied.
     * 
     * @param inputStream
     *            The InputStream to be read from.
     * @return byte[] from the source InputStream.
     * @throws DataHandlerException
     *             If it was not possible to read byte[] from the source
     *             InputStream.
     */
    protected byte[] readBytes(InputStream inputStream)
            throws DataHandlerException {

        String methodName = "readBytes(InputStream inputStream)";
        BindingLogUtil.logEntry(CLASSNAME, methodName, inputStream);

        // Copies in 1000-byte chunks until the end of the stream, and an empty stream gives a
        // zero-length array. A failure partway through discards whatever was already buffered.
        byte[] inBytes = new byte[1000];
        int size = 0;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {

            while ((size = (inputStream.read(inBytes, 0, 1000))) != -1) {

                bos.write(inBytes, 0, size);
            }
        } catch (IOException e) {
            throw new DataHandlerException(e);
        }

        // Get all that we read out as one byte array.
        return bos.toByteArray();
    }
}
