/*
 * Writes SDO data objects as delimited text records on a Writer, using settings from the handler
 * properties. writeHeader emits column names and writeRecord emits values, and both walk the
 * type's properties depth-first through contained objects in the same property order. Every field
 * goes through writeField, which adds the delimiter and the null text and then quotes, escapes or
 * rejects the value. beginRecord must precede each header or record, and endRecord ends it.
 */
package com.ibm.wbiserver.datahandler.delimited;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.PropertyUtil;
import com.ibm.wbiservers.datahandler.TypeHelper;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.Writer;
import java.nio.CharBuffer;
import java.util.List;

class DelimitedOutput {
	public final static String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2009."; //$NON-NLS-1$
	private final static String END_OF_LINE = System.getProperty("line.separator");  //$NON-NLS-1$

	
	private Writer writer;

	private BOModelHelper boModelHelper;
	
	private String escape = null;
	private String qualifier;
	private String dualQualifier;
	private String endOfRecord;
	private String valueOfNull;

	private TypeHelper typeHelper = new TypeHelper();
	private String delimiter;
	/**
	 * Indicates whether Business Object type name precedes the value of primitive type properties in the data stream.
	 */
	private boolean outBOName = false;
	
	
	/**
	 * The end-of-record text falls back to the platform line separator when it is unset, empty or
	 * "EOL"; otherwise its escape sequences are decoded. A qualifier of "none", in any case, turns
	 * quoting off.
	 */
	DelimitedOutput(Writer writer, BOModelHelper boModelHelper, DelimitedDataHandlerProperties props) {
		this.writer = writer;
		this.boModelHelper = boModelHelper;

		this.outBOName = props.getIsBONameInStream();
		endOfRecord = props.getEndOfRecordDelimiter();
		if (endOfRecord == null || "".equals(endOfRecord) || "EOL".equalsIgnoreCase(endOfRecord)) { //$NON-NLS-1$ //$NON-NLS-2$
			endOfRecord = END_OF_LINE;
		} else {
			endOfRecord = PropertyUtil.decodeUnicode(endOfRecord);
		}
		delimiter = DelimitedDataHandler.decode(props.getDelimiter());
		qualifier = props.getTextQualifier();
		if ("none".equalsIgnoreCase(qualifier)) {   //$NON-NLS-1$
			qualifier = null;
		} else {
			dualQualifier = qualifier + qualifier;
		}
		if (props.getEscapeChar() != null) {
			escape = props.getEscapeChar().toString();
		}
		valueOfNull = props.getValueOfNull();
		
		outBOName = props.getIsBONameInStream();
	}
	
	/**
	 * Without this call, the first field of the next record would be preceded by a delimiter.
	 */
	protected void beginRecord() throws IOException {
		firstField = true;
	}
	protected void endRecord() throws IOException {
		writer.write(endOfRecord);
		writer.flush();
	}
	
	/**
	 * The type name goes first when enabled, matching the "Name" column from writeHeader.
	 */
	protected void writeRecord(DataObject data) throws DataHandlerException, IOException {
		if (outBOName) {
			writeField(data.getType().getName());
		}
		write(data);
		writer.flush();
	}

	
	/**
	 * A missing single contained object is replaced by one from boModelHelper and written anyway,
	 * so the record still carries that object's fields.
	 */
	protected void write(DataObject data) throws IOException, DataHandlerException {
		if (data == null) {
			return;
		}
		
		Type type = data.getType();

		// get all the properties of the DataObject
		List<Property> lsProperties = type.getProperties();
		for (Property property: lsProperties) {
			if (property.isMany()) {
				writeList(data, property);
			} else if (property.isContainment()) {
				DataObject child = data.getDataObject(property);
				if (child == null) {
					child = boModelHelper.create(property);
				}
				write(child);
			} else {
				writeSimpleProperty(data, property);
			}
		}

	}
	
	
	/**
	 * An unset property writes an empty field. A property set to null reaches writeField as null
	 * and writes the configured null text.
	 */
	private void writeSimpleProperty(DataObject data, Property property) throws IOException, DataHandlerException {
		if (data.isSet(property)) {
			String strValue = data.getString(property);
			writeField(strValue);
		}  else {
			writeField("");  //$NON-NLS-1$ 
		}
	}
	
	/**
	 * Each element becomes its own field or group of fields, so the field count follows the list
	 * size. Failures other than DataHandlerException are wrapped with the property and type names.
	 */
	private void writeList(DataObject data, Property property) throws DataHandlerException, IOException {
		String propertyName = property.getName();
		List<?> list = data.getList(property);
		
		if(property.isContainment()) {
			int size = list.size();
			for (int i = 0; i < size; i++) {
				DataObject childDataObject = (DataObject) list.get(i);
				if (childDataObject == null) {
					childDataObject = boModelHelper.create(property);
				} 
				write(childDataObject);
			}
			
		} else {
			
			try {
				Type propType = property.getType();
				String propertyTypeName = propType.getInstanceClass().getName();
	      
				// write each member of the list
				int size = list.size();
				for(int j = 0; j < size; j++) {
					Object value = list.get(j);
					String strValue = typeHelper.convertToString(propertyTypeName, value);
		      	
					writeField(strValue);
				}  // for j < count
	        
			} catch(DataHandlerException e) {
				throw e;
			} catch(Exception e) {
				String[] params = new String[]{propertyName, data.getType().getName()};
				String message = BindingLogUtil.getString("property.access.error", params);  //$NON-NLS-1$
				throw new DataHandlerException(message, e);
			} 
			
		}
		
	}

	
	
	protected void writeHeader(Type type) throws IOException, DataHandlerException {
		if (outBOName) {
			writeField("Name");  //$NON-NLS-1$
		}
		writeType(type);
		writer.flush();
	}

	
	/**
	 * Writes one name per non-containment property, whether or not it is many-valued.
	 */
	private void writeType(Type type) throws IOException, DataHandlerException {
		List<Property> propertyList = type.getProperties();
		for (Property property: propertyList) {
			if (property.isContainment()) {
				writeType(property.getType()); 
			} else {
				writeField(property.getName());
			}
			
		}
	}
	
	
	private boolean firstField = true;
	// should check the rest of the line including delimeter/qualifier have atleast one char, or left blank.
	// possible scenario for qualified line breaks
	// "a","b"
	// should consider the  endOfRecords in the current line
	private void writeField(String value) throws IOException, DataHandlerException {
		// A null value writes the null text, or nothing, but still takes a field position.
		if (firstField) {
			firstField = false;
		} else {
			writer.write(delimiter);
		}
		
		if (value == null) {
			if (valueOfNull != null) {
				writer.write(valueOfNull);
			}
			return;
		}
		
		// A qualifier takes precedence over an escape; with neither, a value holding the delimiter
		// or end-of-record text is rejected.
		if (qualifier != null) {
			value = quote(value);
		} else if (escape != null) {
			// Escapes are doubled before delimiters are prefixed, or the newly added escapes would
			// be doubled too. With escape \ and delimiter , the value a\,b becomes a\\\,b.
			value = value.replace(escape, escape + escape);
			value = value.replace(delimiter, escape + delimiter);
		} else if (invalid(value)){
			String[] params = {value, delimiter};
			String message = BindingLogUtil.getString("token.value.invalid", params); //$NON-NLS-1$
			throw new DataHandlerException(message);
		} 
		writer.write(value);
	}
	
	
	/**
	 * Embedded qualifiers are doubled and force quoting; otherwise quoting happens only when the
	 * value is invalid. With qualifier " and delimiter , the value say "hi" becomes "say ""hi""",
	 * a,b becomes "a,b", and ab is unchanged.
	 */
	private String quote(String value) {
		String quoted = value.replace(qualifier, dualQualifier);
		
		// quotation mark found and replaced
		if (quoted != value) {
			return qualifier + quoted + qualifier;
		}
		
		if (invalid(value)) {
			value = qualifier + value + qualifier;
		}
		
		return value;
	}
	// should consider more scenatios that need qualifier
	private boolean invalid(String value) {
		if (value == null || value.length() == 0) {
			return false;
		}
		String[] keys = null;
		if (endOfRecord != null && endOfRecord.equalsIgnoreCase("EOL")) { //$NON-NLS-1$
			keys = new String[] {delimiter, "\r", "\n"}; //$NON-NLS-1$ //$NON-NLS-2$
		} else if (delimiter.length() >= endOfRecord.length()) {
			keys = new String[] {delimiter, endOfRecord};
		} else {
			keys = new String[] {endOfRecord, delimiter};
		}
		
		// CharBuffer.length and charAt are relative to the position, so each get() shifts the test
		// one character.
		CharBuffer buf = CharBuffer.wrap(value);
		while(buf.length() > 0) {
			for(String key : keys) {
				if (beginWith(buf, key)) {
					return true;
				}
			}
			buf.get();
		}
		return false;
	}

	private boolean beginWith(CharBuffer buf, String findString) {
		if (buf.length() < findString.length()) {
			return false;
		}
		for(int i = 0; i < findString.length(); i++) {
			if (buf.charAt(i) != findString.charAt(i)) {
				return false;
			}
		}
		return true;
	}
}
