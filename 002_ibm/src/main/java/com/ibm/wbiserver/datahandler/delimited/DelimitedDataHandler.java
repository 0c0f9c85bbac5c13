/*
 * Converts between SDO DataObjects and delimited character streams, in both directions.
 * setBindingContext has to run before any transform, because it stores the
 * DelimitedDataHandlerProperties and the expected business object namespace and name that the
 * read, write and encoding paths all use. transform dispatches on the source: a DataObject is
 * written through writeDataObject to a stream target, and anything that can be turned into a
 * Reader is parsed by readDataObject into a new DataObject. transformInto only writes.
 * getRecordType decides whether a root object is a single record or a wrapper whose one
 * many-valued containment property holds one record per line.
 */
package com.ibm.wbiserver.datahandler.delimited;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.CharStreamDataHandler;
import com.ibm.wbiservers.datahandler.PropertyUtil;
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
 * The DelimitedDataHandler is used to process payload in delimited format.
 * 
 */
public class DelimitedDataHandler extends CharStreamDataHandler {

	public static final String COPYRIGHT = "\ufffd\ufffd Copyright Sample Vendor Ltd. 2008, 2009."; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;
	private static final String CLASSNAME = DelimitedDataHandler.class.getName();
	
	/**
	 * Logger for the module
	 */
	static final Logger log = DataHandlerLogUtil.getLogger("DataHandler.Delimited"); //$NON-NLS-1$
	
	/**
	 * Shared model helper. It creates business objects, serializes debug dumps, and is handed to
	 * every DelimitedInput and DelimitedOutput built here.
	 */
	private BOModelHelper boModelHelper = BOModelHelper.getInstance();

	/**
	 * Null until setBindingContext runs; getEncoding, readDataObject and writeDataObject all read
	 * it.
	 */
	private DelimitedDataHandlerProperties properties;
	/**
	 * These keep their values across setBindingContext calls, because each branch there overwrites
	 * only some of them.
	 */
	private String expectedTypeTNS = null;
	private String expectedTypeName = null;

	/**
	 * Maps the configured properties onto DelimitedReader arguments; DelimitedInput gets its
	 * reader this way. For example, delimiter "tab", qualifier "\"" and end-of-record "EOL" give a
	 * tab delimiter, quote character '"' and a null record terminator.
	 */
	public static DelimitedReader createDelimitedReader(
			java.io.Reader reader, DelimitedDataHandlerProperties props) {
		String delimiter = decode(props.getDelimiter());
		String qualifier = props.getTextQualifier();
		// "none", in any case, disables quoting. An empty qualifier also leaves quoteChar null
		// through the length check below.
		if("none".equalsIgnoreCase(qualifier)){
			qualifier = null;
		}
		Character quoteChar = null;
		Character escape = null;
		
		// Only the first character of the qualifier is used as the quote character.
		if(qualifier != null && qualifier.length() > 0){
			quoteChar = qualifier.charAt(0);
		}
		
		escape = props.getEscapeChar();
		
		String endOfRecord = props.getEndOfRecordDelimiter();
		// A missing or empty value, or "EOL" in any case, is passed as null, so DelimitedReader
		// gets no explicit record terminator string.
		if(endOfRecord == null || "".equals(endOfRecord) || "EOL".equalsIgnoreCase(endOfRecord)){
			endOfRecord = null;
		}else{
			endOfRecord = PropertyUtil.decodeUnicode(endOfRecord);
		}
        return new DelimitedReader(reader, endOfRecord, delimiter, quoteChar, escape);
    }
	
	/**
	 * This method decodes the delimiter described by name, unicode or tab.
	 */
	static String decode(String encodedDelimiter){
		if(encodedDelimiter == null){
			return ",";
		}
		
		
		if("tab".equalsIgnoreCase(encodedDelimiter) || "\\t".equalsIgnoreCase(encodedDelimiter)){
			return "\t";
		}
		
		if("\\s".equalsIgnoreCase(encodedDelimiter) || "space".equalsIgnoreCase(encodedDelimiter)){
			return " ";
		}
		
		return PropertyUtil.decodeUnicode(encodedDelimiter);
		
	}
	
	/**
	 * This method is used for converting data between DataObject data 
	 * and a stream representation.
	 */
	public Object transform(Object source, Class targetClass, Object options) throws DataHandlerException {
		final String methodName = "transform(Object, Class, Object)"; //$NON-NLS-1$
		if(log.isLoggable(Level.FINER)){
			log.entering(CLASSNAME, methodName, new Object[] { source, targetClass, options });
		}
        // Level.ALL has the lowest possible value, so this check passes only when the logger
        // itself is set to ALL.
        if(log.isLoggable(Level.ALL)){
        	dump(source);
        }
		Object result;
        try {
            if (source instanceof DataObject) {
                TargetHolder<Writer> target = createStreamTarget(targetClass);
                if (target == null) {
                    throw createUnsupportedException(source, targetClass);
                }
                writeDataObject((DataObject) source, target.getOutput(), options);
                result = target.get();
            } else {
                // convert to data object.
                if (targetClass != DataObject.class) {
                    throw createUnsupportedException(source, targetClass);
                }
                Reader input = toReader(source);
                if (input == null) {
                    throw createUnsupportedException(source, targetClass);
                }
                result = readDataObject(input, options);
            }
        } catch (IOException e) {
            FFDCFilter.processException(e, CLASSNAME, "131"); //$NON-NLS-1$
            throw new DataHandlerException(e);
        }
        log.exiting(CLASSNAME, methodName, result);
        return result;
	}
	
	/**
	 * This method is used to convert data between a stream representation
	 * and a DataObject representation.
	 */
	public void transformInto(Object source, Object target, Object options) throws DataHandlerException {
		final String methodName = "transformInto(Object, Class, Object)"; //$NON-NLS-1$
		
		if(log.isLoggable(Level.FINER)){
			log.entering(CLASSNAME, methodName, new Object[] { source, target, options });
		}
        if(log.isLoggable(Level.ALL)){
        	dump(source);
        }
        try {
            Writer output = toWriter(target);
            if (output == null) {
                throw createUnsupportedException(source, target);
            }
            if (source instanceof DataObject) {
                writeDataObject((DataObject) source, output, options);
            } 
        } catch (IOException e) {
            FFDCFilter.processException(e, CLASSNAME, "155"); //$NON-NLS-1$
            throw new DataHandlerException(e);
        }
        log.exiting(CLASSNAME, methodName);
	}
	
	/**
	 * Serializes the object as XML, in UTF-8, into a string for the log. Any failure is logged
	 * rather than thrown, so dumping can never break a transform.
	 */
	private void dump(Object source) {
		if(source instanceof DataObject){
			DataObject dataObj = (DataObject)source;
            try {
                StringWriter writer = new StringWriter();
                WriterOutputStream outputStream = new WriterOutputStream(writer, "UTF-8");
                boModelHelper.getXMLSerializer().writeDataObject(dataObj, dataObj.getType().getURI(), dataObj.getType().getName(), outputStream);
                log.log(Level.ALL, "Dumped data object: \n" + writer.toString());
            } catch (Exception e) {
                log.log(Level.ALL, "Dump data object failed.", e);
            }
		}
	}

	/**
	 * This method is used to set in the binding configuration properties
	 * for write(), read() and get() methods.
	 */
	public void setBindingContext(Map bindingContext) {
		final String methodName = "setBindingContext(Map)"; //$NON-NLS-1$
        log.entering(CLASSNAME, methodName, bindingContext);
        properties = (DelimitedDataHandlerProperties) bindingContext.get(BindingContext.BINDING_CONFIGURATION);
        if (properties == null) {
            log.log(Level.FINE, methodName, "DelimitedDataHandlerProperties is null, using default.");
            properties = new DelimitedDataHandlerProperties();
        }

        /*
         * retrieve expected type info. Either via "ExpectedType" or "TargetNamespace".
         */
        QName boQName = (QName) bindingContext.get("ExpectedType");
        if (boQName != null) {
            // via "ExpectedType"
            String tns = boQName.getNamespaceURI();
            // An empty namespace in the QName leaves expectedTypeTNS at its previous value.
            if(tns != null && tns.length()>0){
            	expectedTypeTNS = tns;
            }
            expectedTypeName = boQName.getLocalPart();
        } else {
            // via properties
            expectedTypeTNS = properties.getTargetNamespace();
        }
        log.exiting(CLASSNAME, methodName);
	}

	protected String getEncoding(){
		return properties.getEncoding();
	}
	
	/*
	 * Write a data object to a stream.
	 */
	protected void writeDataObject(DataObject dataObject, Writer writer, Object options) throws DataHandlerException, IOException {
		DelimitedOutput output = new DelimitedOutput(writer, boModelHelper, properties);

		Type type = dataObject.getType();
		
		Type recordType = getRecordType(type);
		
		if(properties.getIsHeader()){
			output.beginRecord();
			output.writeHeader(recordType);
			output.endRecord();
		}
		
		if (recordType == type) {
			// no list or open property
			output.beginRecord();
			output.writeRecord(dataObject);
		} else {
			// Index 0 is the single containment list property that getRecordType found.
			Iterator<?> iterator = ((List<?>) dataObject.getList(0)).iterator();
			while (iterator.hasNext()) {
				DataObject childDataObject = (DataObject) iterator.next();
				output.beginRecord();
				output.writeRecord(childDataObject);
				if(iterator.hasNext()){
					output.endRecord();
				}
			}
		}
	}

	/**
	 * This method is used to transform a stream representation of delimited data to
	 * DataObject representation.
	 */
	protected DataObject readDataObject(Reader reader, Object options) throws DataHandlerException, IOException {
		DelimitedInput input = new DelimitedInput(reader, boModelHelper, properties);
		if (properties.getIsHeader()) {
			//just read the header and ignore the data
			input.readHeader();
		}
		if (properties.getIsBONameInStream()){
			// The business object name is in the data stream.
			if(expectedTypeName != null && !expectedTypeName.equals("")){
				// This means the "Business Object" is used as root data object.
				DataObject root = createRootObject();
				// Records are appended to the list of the root type's first property.
				Property property = (Property)root.getType().getProperties().get(0);
				List<DataObject> childList = root.getList(property);

				while(input.nextRecord()){
					DataObject childBO = input.readRecord(expectedTypeTNS);
					childList.add(childBO);
				}
				return root;
			}
			if(input.nextRecord()){
				return input.readRecord(expectedTypeTNS);
			}
			return null;
		}else{
			// expected type name is specified.
			DataObject root = createRootObject();
			Type type = root.getType();
			Type recordType = getRecordType(type);
			try{
				if (recordType == type) {
					// it's simple object
					if(input.nextRecord()){
						input.readRecord(root);
					}
					return root;
				} else {
					while(input.nextRecord()){
						// create the actual Business Object for every record.
						DataObject actualDataObject = root.createDataObject(0);
						input.readRecord(actualDataObject);
					}
					return root;
				} 
			}catch (IOException e) {
				throw new DataHandlerException(e);
			}
		}
	}

	/**
	 * Builds the expected root type. A null result from the helper becomes a DataHandlerException
	 * carrying the localized "dataObject.not.created" message, with the type name and namespace as
	 * parameters.
	 */
	private DataObject createRootObject() throws DataHandlerException {
		DataObject dataObject = boModelHelper.create(expectedTypeTNS, expectedTypeName);
		if (dataObject == null) {
			String[] params = { expectedTypeName, expectedTypeTNS };
			String message = BindingLogUtil.getString("dataObject.not.created", params); //$NON-NLS-1$
			throw new DataHandlerException(message);
		}
		return dataObject;
	}

    /**
     * A type with exactly one property that is both containment and many-valued is a wrapper, and
     * its element type is the record type. For example, a type whose only property is a
     * many-valued list of Item yields Item. A type with two properties, or a single-valued one, is
     * its own record type.
     */
    private Type getRecordType(Type rootType) {
       List<Property> list = rootType.getProperties();
       if (list.size() == 1) {
            Property property = list.get(0);
            if (property.isContainment() && property.isMany()) {
                return property.getType();
            }
       }
       return rootType;
    }
    
}
