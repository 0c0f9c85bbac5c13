/*
 * Writes SDO data objects as fixed-width text to a Writer, padding or truncating each value to the
 * next configured field width. A record is framed by beginRecord, which rewinds the shared
 * fieldWidthIndex, and by endRecord, which appends the decoded end-of-record string only in
 * delimiter mode and then flushes. write walks the type's properties in order and recurses into
 * contained objects, so the column layout follows property order. writeHeaders makes the same walk
 * over types to emit property names as a header row.
 */
package com.ibm.wbiserver.datahandler.fixedwidth;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.PropertyUtil;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("nls")
class FixedWidthOutput extends FixedWidthBase {

    public static final String COPYRIGHT = "\ufffd\ufffd Copyright Sample Vendor Ltd 2009.";

    private static final String CLASSNAME = FixedWidthOutput.class.getName();

    private Writer writer;
	private String endOfRecord;
    
    FixedWidthOutput(Writer writer, BOModelHelper boModelHelper, FixedWidthDataHandlerProperties  properties) {
        super(boModelHelper, properties);
        this.writer = writer;
    	endOfRecord = decode(properties.getEndOfRecord());
    }
        
    protected void beginRecord() throws IOException {
        fieldWidthIndex = 0;
    }

    private String decode(String encodedEOR) {

        // With no setting or "EOL", the record ends with the platform line separator; "TAB" gives
        // a tab, and other values go through Unicode escape decoding.
        if (encodedEOR == null || "".equals(encodedEOR) || encodedEOR.equalsIgnoreCase("EOL")) {
        	// The default EOR is the system line separator.
            return System.getProperty("line.separator"); //$NON-NLS-1$
        } else if (encodedEOR.equalsIgnoreCase("TAB")) {
           return "\t";
      } else {
            return PropertyUtil.decodeUnicode(encodedEOR);
        }
    }

    protected void endRecord() throws IOException {
        if (isEndOfRecordByDelimiter()) {
        	writer.write(endOfRecord);
        }
        writer.flush();
    }

    protected void writeHeaders(Type recordType) throws DataHandlerException, IOException {
        List properties = recordType.getProperties();
        for (Iterator iterator = properties.iterator(); iterator.hasNext();) {
            Property property = (Property) iterator.next();
            // Header recursion follows types rather than data, so a contained type contributes one
            // name per simple property even when the containing property is many-valued.
            if (property.isContainment()) {
                Type childType = property.getType();
                writeHeaders(childType);
            } else {
                writeHeader(property);
            }
        }
        writer.flush();
   }

    protected void  writeHeader(final Property property) throws DataHandlerException, IOException {
       // Names are padded as text, using the non-numeric pad and the text alignment, and they
       // consume widths in the same order as the values.
       writeToken(property.getName(), textAlign, properties.getPadCharacterForNonNumeric());
   }
    
    protected void write(DataObject dataObject)
            throws DataHandlerException, IOException {
        Type type = dataObject.getType();
        Iterator<Property> propertyIterator = type.getProperties().iterator();
        while (propertyIterator.hasNext()) {
        	Property property = propertyIterator.next();
  
        	// Array
        	if (property.isMany()) {
        		int objectCount = boModelHelper.getObjectCount(dataObject, property);
        		if (objectCount == 0) {
					skipEmptyList(dataObject, property);
        		} else {
	        		writeList(dataObject, property, objectCount);
        		}
		   	}

		   	// Object
		   	else if (property.isContainment()) {
		   		DataObject child = dataObject.getDataObject(property);
		   		// A missing child is replaced with a freshly created empty one, so its fields are
		   		// still written as padding and later columns keep their positions.
		   		if (child == null) {
		   			child = boModelHelper.create(property);
		   		}
		   		write(child);
		   }

        // simple property
        else {
            writeSimpleProperty(dataObject, property);
        }
    }
    
    writer.flush();
}
    
    protected void writeList(DataObject dataObject, Property property, int objectCount)
    	throws DataHandlerException, IOException {

        String methodName = "serializeList(DataObject, Property, boolean)";

        Object[] params = {dataObject, property};
        log.entering(CLASSNAME, methodName, params);

        String propertyName = property.getName();

        // As on input, a known count rewinds the width position for each element, while a negative
        // count falls back to maxOccurs and lets the widths advance.
        boolean countInAnnotation = true;
        if (objectCount < 0) {
            objectCount = boModelHelper.getMaxOccurs(property);
            countInAnnotation = false;
        }

        // An unbounded list with no count only logs a warning here, and writing continues.
        if (objectCount < 0) {
            String message = getUnbounedAndNoAnnotationExceptionMessage(propertyName);
            log.warning(message);
        }

    	List list = dataObject.getList(property);  
    	int index = fieldWidthIndex;
    	int size = list.size();
    	// The loop runs over the list's actual size; objectCount only decides whether the widths
    	// are reused.
    	for (int i = 0; i < size; i++) {

            if (countInAnnotation) {
                //reset fieldWidthIndex for reuse
                fieldWidthIndex = index;
            }

	        if (property.isContainment()) {
	            DataObject childDataObject = (DataObject) list.get(i);
	            if (childDataObject == null) {
		   			// Null entries in a contained list are written as blank objects, the same as a
		   			// missing single child.
		   			childDataObject = boModelHelper.create(property);
	            }
	            write(childDataObject);
    
		    } else {
		        Object value = list.get(i);
		        String propertyTypeName = property.getType().getInstanceClass().getName();
	            String strValue = typeHelper.convertToString(propertyTypeName, value);
	            if (boModelHelper.isNumeric(property)) {
	    	        writeToken(strValue, numAlign, properties.getPadCharacterForNumeric());
	    	    } else {
	    	        writeToken(strValue, textAlign, properties.getPadCharacterForNonNumeric());
	    	    }
	        }
    	}	
    	log.exiting(CLASSNAME, methodName);
    }
    
    protected void writeSimpleProperty(DataObject dataObject, Property property)
        throws DataHandlerException, IOException {
        String value = "";
        // An unset property is written as an empty, fully padded field; a set property whose
        // string is null reaches writeToken as null and becomes the null marker.
        if (dataObject.isSet(property)) {
            value = dataObject.getString(property);
        }

	    if (boModelHelper.isNumeric(property)) {
	        writeToken(value, numAlign, properties.getPadCharacterForNumeric());
	    } else {
	        writeToken(value, textAlign, properties.getPadCharacterForNonNumeric());
	    }
    }
    
    private void writeToken(String value, int alignment, char pad) throws DataHandlerException, IOException {
        int width = nextFieldWidth();
        // Null becomes the configured null marker, or "" if there is none, so it is still padded
        // to the full width.
        if (value == null) {
            value = properties.getValueOfNull();
            if (value == null) {
            	value = "";
            }
        }
        int length = value.length();
        if (length == width) {
            writer.write(value);
        } else if (length < width) {
            // alignments 0 and 2 put the padding after the value, others before it
            if (alignment == 0 || alignment == 2) {
                // Example: "42" in a width of 5 with pad '0' writes "42000" with alignment 0, and
                // "00042" with an alignment other than 0 or 2.
                writer.write(value);
                writePad(pad, width - length);
            } else {
                writePad(pad, width - length);
                writer.write(value);
            }
        } else {
            // With truncation on, "abcdef" in a width of 4 writes "abcd"; with it off, the write
            // fails with both lengths in the message.
            if (properties.getTruncation()) {
                writer.write(value.substring(0, width));
            } else {
                String [] params = {Integer.toString(length), Integer.toString(width)};
                String message = BindingLogUtil.getString("token.size.invalid", params); //$NON-NLS-1$
                throw new DataHandlerException(message);
            }
        }
    }
    
    private void writePad(char pad, int times) throws IOException {
    	for (int i = 0; i < times; i++) {
    		writer.append(pad);
    	}
    }

}
