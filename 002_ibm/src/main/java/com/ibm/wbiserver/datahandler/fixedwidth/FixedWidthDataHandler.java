package com.ibm.wbiserver.datahandler.fixedwidth;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.CharStreamDataHandler;
import com.ibm.wbiservers.datahandler.TargetHolder;
import com.ibm.wbiservers.datahandler.WriterOutputStream;
import com.ibm.wbiservers.datahandler.util.DataHandlerLogUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.connector.runtime.BindingContext;
import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/**
 * DataHandler for fixed-width messages broken into records by length
 * or delimiters.
 */
public class FixedWidthDataHandler extends CharStreamDataHandler {
    /** Serialization version ID. */
    private static final long serialVersionUID = 1;

    /** Copyright. */
    public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2008, 2009.";
    
    /** Class name for logging. */
    private static final String CLASSNAME = 
        FixedWidthDataHandler.class.getName();

    /** Logger for debug messages. */
    protected static Logger log = DataHandlerLogUtil.getLogger("DataHandler.FixedWidth");

    /** Namespace URI of the expected type. */
    private String expectedTypeTNS;
    
    /** Root (document) name of the expected type. */
    private String expectedTypeName;

    /**
     * The current configuration of the handler - captured this way to be
     * passed around amongst the read/write methods.
     */
    private FixedWidthDataHandlerProperties properties = null;
 

    /**
     * Reads the header of a Fixed Width message and returns the 
     *                   list of header field names.
     *
     * @param in         The input reader.
     * @param properties The Fixed Width Data Handler Configuration.
     *
     * @return The field names list in the header of message.
     *
     * @throws DataHandlerException if the underlying format could not be
     * read or written.
     * @throws IOException   if an I/O error occurred
     */
    public static List<String> readHeader(Reader in, 
    		FixedWidthDataHandlerProperties properties) throws DataHandlerException, IOException {
        // Reads only the header, using the shared model helper, so no binding context is needed.
        FixedWidthInput fixedWidthInput = new FixedWidthInput(in, BOModelHelper.getInstance(), properties);
        return fixedWidthInput.readHeader();
    }
    
    /**
     * Creates an output of one type based upon an input of another type.
     * The input should either be a {@code DataObject}, which will
     * be serialized, or something else, which will be deserialized into a
     * {@code DataObject}.
     * 
     * @param source
     *            object to transform
     * @param targetType
     *            type of result
     * @param metadata
     *            metadata about the request object
     * 
     * @return the transformed object
     * @throws DataHandlerException
     *             if transformation failed due to invalid operation or invalid
     *             data
     * 
     * @see commonj.connector.runtime.DataHandler#transform(java.lang.Object,
     *      java.lang.Class, java.lang.Object)
     */
    @Override
    public Object transform(Object source, Class targetType, Object metadata)
            throws DataHandlerException {
        // The direction follows the source type. A DataObject is written to a stream target built
        // for targetType. Any other source is parsed, and then DataObject is the only target
        // allowed.
        final String methodName = "transform(Object, Class, Object)";
        if (log.isLoggable(Level.FINER)) {
            log.entering(CLASSNAME, methodName, new Object[] { source, 
                    targetType, metadata });
        }
        
        // isLoggable(Level.ALL) is true only when the logger is set to ALL, so the XML dump runs
        // only at that level.
        if(log.isLoggable(Level.ALL)) {
            dump(source);
        }
        
        Object result;
        
        try {
            
    
            if (source instanceof DataObject) {
                TargetHolder<Writer> holder = createStreamTarget(targetType);
                
                // A null holder means targetType is not a stream type this handler can produce.
                if (holder == null) {
                    throw this.createUnsupportedException(source, targetType);
                }
        
                writeDataObject((DataObject) source, holder.getOutput(), 
                        metadata);
                result = holder.get();
            } else {
                if (targetType != DataObject.class) {
                    throw this.createUnsupportedException(source, targetType);
                }
                
                Reader reader = this.toReader(source);
                
                if (reader == null) {
                    throw this.createUnsupportedException(source, targetType);
                }
                
                result = readDataObject(reader, metadata);
            }
        } catch (IOException e) {
            // I/O failures on either path are recorded through FFDC and rethrown wrapped, so
            // callers only see DataHandlerException.
            FFDCFilter.processException(e, CLASSNAME, "99");
            throw new DataHandlerException(e);
        }
        
        log.exiting(CLASSNAME, methodName, result);
        return result;
    }

    /**
     * Transforms the source into a target.
     * 
     * @param source
     *            value to transform
     * @param target
     *            object to transform into
     * @param metadata
     *            transform-time options
     * 
     * @throws DataHandlerException
     *             if transformation failed
     * 
     * @see commonj.connector.runtime.DataHandler#transformInto(java.lang.Object,
     *      java.lang.Object, java.lang.Object)
     */
    @Override
    public void transformInto(Object source, Object target, Object metadata)
            throws DataHandlerException {
        String methodName = "transformInto(Object, Class, Object)";
        if (log.isLoggable(Level.FINER)) {
            log.entering(CLASSNAME, methodName, new Object[] { source, 
                    target, metadata });
        }
        
        if(log.isLoggable(Level.ALL)) {
            dump(source);
        }
        
        try {

            // The target is resolved first, so an unsupported target fails whatever the source is.
            Writer writer = toWriter(target);
            
            if (writer == null) {
                throw this.createUnsupportedException(source, target);
            }
    
            // Only a DataObject source is written. Any other source leaves the target untouched
            // and returns normally.
            if (source instanceof DataObject) {
                writeDataObject((DataObject)source, writer, metadata);                
            }
        } catch (IOException e) {
            FFDCFilter.processException(e, CLASSNAME, "123");
            throw new DataHandlerException(e);
        }
        log.exiting(CLASSNAME, methodName);
    }

    /**
     * Attempts to dump the contents of a data object to the log for debugging
     * purposes.
     * 
     * @param obj
     *            The data object to dump.
     */
    private void dump(Object obj) {
        // Only data objects are dumped. Any failure while serializing is logged and not rethrown,
        // so debug output can never break the transform.
        if (obj instanceof DataObject) {
            DataObject dataObj = (DataObject) obj;
            
            try {
                StringWriter sWriter = new StringWriter();
                WriterOutputStream oStream = new WriterOutputStream(sWriter, "UTF-8"); //$NON-NLS-1$
                boModelHelper.getXMLSerializer().writeDataObject(dataObj, 
                        dataObj.getType().getURI(), dataObj.getType().getName(), 
                        oStream);
                log.log(Level.ALL, "Dumped data object: \n" + sWriter.toString());
            } catch (Exception e) {
                log.log(Level.ALL, "Dump data object failed.", e);
            }
        }
    }
    
    /**
     * Called by ResourceAdapter to configure BindingContext.
     *
     * <p>This method is required by DataHandler API.
     * 
     * @param context context
     * 
     * @see commonj.connector.runtime.DataHandler#setBindingContext(java.util.Map)
     */
    @SuppressWarnings("unchecked")
    public void setBindingContext(Map context) {
        String methodName = "setBindingContext(Map)";
        log.entering(CLASSNAME, methodName, context);

        // the Fixed Width Data Handler configuration
        properties = (FixedWidthDataHandlerProperties) 
                      context.get(BindingContext.BINDING_CONFIGURATION);
        
        QName boQName = (QName) context.get("ExpectedType");
        // The expected type is mandatory. This method declares no checked exception, so a missing
        // type fails with a RuntimeException.
        if (boQName == null) {
            String msg = 
                BindingLogUtil.getString("expected.type.null", null);
            throw new RuntimeException(msg);
        }

        expectedTypeName = boQName.getLocalPart();
        String tns = boQName.getNamespaceURI();
        // A null or empty namespace leaves expectedTypeTNS as it was, so the root type is looked
        // up with that earlier value.
        if (tns != null && tns.length() > 0) {
            expectedTypeTNS = tns;
        }     

        log.exiting(CLASSNAME, methodName);
    }

     /**
     * Called by readDataObject and writeDataObject methods to get
     *  character set encoding from the handler.
     *      
     * @return character set encoding for input/output functions
     */
    @Override
    protected String getEncoding() {
        // The encoding comes from the configuration captured in setBindingContext, so that must
        // run first.
        return properties.getEncoding();
    } 

    /**
     * Reads a fixed-width message expected to contain data matching the
     * configured {@code DataObject} template.  Will provide an instance
     * of that template and populate it from the message.
     * 
     * @param in      java.io.Reader for the message
     * @param options transform-time data handler options (currently none)
     * 
     * @return a DataObject instance representing the message
     * @throws DataHandlerException if the message could not be parsed or
     *      read into a DataObject
     * @throws IOException if an I/O error occurred
     */
    protected DataObject readDataObject(Reader in, Object options)
            throws DataHandlerException, IOException {

        FixedWidthInput input = 
            new FixedWidthInput(in, boModelHelper, properties);
        DataObject dataObject = createRootObject();
        // The root type.
        Type rootType = dataObject.getType();
        // The record type decides the layout: the root is either one record or a list of records.
        Type recordType = getRecordType(rootType);
        
        //support for headers - we'll read but not verify
        if (properties.getIsHeader()) {
            //read and discard the header
            input.readHeader();
        }
        
        // Types are compared by identity. Equal means the whole message is one record, read
        // straight into the root.
        if (recordType == rootType) {
            // record count = 1
            input.nextRecord();
            input.read(dataObject);
        } else {
            // record count >= 1
            DataObject subObj;
            // Each record becomes a new child appended to property 0, the root's only property
            // under getRecordType's rule.
            while (input.nextRecord()) {
                subObj = dataObject.createDataObject(0);
                input.read(subObj);
            }
        }
        
        return dataObject;
    }

    /**
     * Writes a {@code DataObject} to a fixed-width message.
     * 
     * @param dataObject populated data object to write
     * @param out java.io.Writer instance to write the message to
     * @param options options specific to this data handler (currently none)
     * 
     * @throws DataHandlerException if an exception occurred while attempting
     *      to create a well-formatted stream from the given DataObject
     * @throws IOException if an I/O error occurred
     */
    protected void writeDataObject(DataObject dataObject, Writer out,
            Object options) throws DataHandlerException, IOException {
        
    	// Writing follows the same layout as reading: the optional header first, then the records.
    	FixedWidthOutput output = new FixedWidthOutput(out, boModelHelper, properties);

        // The root type. And get the record type.
        Type rootType = dataObject.getType();
        Type recordType = getRecordType(rootType);
        
        // Process header if isHeader.
        if (properties.getIsHeader()) {
            // The header is a record of its own, built from the record type's field names. It is
            // always ended, so data starts on a new record.
            output.beginRecord();
            output.writeHeaders(recordType);
            output.endRecord();
        }
        
        if (recordType == rootType) {
            // record count = 1
            output.beginRecord();
            // A single record is never followed by an end-of-record mark.
            output.write(dataObject);
        } else {
            // record count >= 1
            Iterator<?> iterator = dataObject.getList(0).iterator();
            while (iterator.hasNext()) {
                DataObject o = (DataObject) iterator.next();
                output.beginRecord();
                output.write(o);
                // Do not write a record ending mark at the end of the message
                if (iterator.hasNext()) {
                    // No mark follows the last record. Three records give two marks, plus one
                    // after a header if there is one.
                    output.endRecord();
                }
            }
        }

    }

    /** 
     * Creates an instance of the expected type to represent the message
     * contents.
     * 
     * @return DataObject instance of the expected type
     * @throws DataHandlerException if DataObject could not be created due
     *      to type not being found in model
     */
    private DataObject createRootObject() throws DataHandlerException {
        DataObject result = boModelHelper.create(
                expectedTypeTNS, expectedTypeName);
        // Null means the expected type is not in the model. The type name and namespace go into
        // the message.
        if (result == null) {
            String exStr = BindingLogUtil.getString(
                    "dataObject.not.created",
                    new String[] { expectedTypeName, expectedTypeTNS });
            throw new DataHandlerException(exStr);
        }
        return result;
    }
    
    /**
     * Gets the type of the record.
     * 
     * @param rootType root type of the root data object
     * @return type of the records in the message
     */
    private Type getRecordType(Type rootType) {
        List<Property> properties = rootType.getProperties();

        // Only a root whose sole property is a many-valued containment counts as a list of
        // records, with that property's type as the record type. Any other root is itself the
        // record, including one with several list properties.
        if (properties.size() == 1) {
            Property property = properties.get(0);
            if (property.isContainment() && property.isMany()) {
                return property.getType();
            }
        }

        return rootType;
    }       
}
