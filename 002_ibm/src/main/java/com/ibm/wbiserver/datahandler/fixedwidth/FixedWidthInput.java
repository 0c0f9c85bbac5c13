/*
 * Parses fixed-width text from a Reader into SDO data objects, using the field widths, pad
 * characters, alignments and null marker held in the properties. The constructor picks how records
 * are split: either at a decoded end-of-record delimiter, or after a fixed number of characters
 * equal to the sum of all field widths. Each record is started with nextRecord, which rewinds the
 * shared fieldWidthIndex. Then read walks the object's type in property order, recursing into
 * contained objects, so every simple value takes the next field width and token. readHeader reads
 * one token per configured width as column names.
 */
package com.ibm.wbiserver.datahandler.fixedwidth;

import com.ibm.wbiservers.datahandler.BOModelHelper;
import com.ibm.wbiservers.datahandler.BindingLogUtil;
import com.ibm.wbiservers.datahandler.PropertyUtil;
import com.ibm.wbiservers.datahandler.TypeHelper;

import commonj.connector.runtime.DataHandlerException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

@SuppressWarnings("nls")
class FixedWidthInput extends FixedWidthBase {
    
    public static final String COPYRIGHT = "\ufffd\ufffd Copyright Sample Vendor Ltd 2009.";

    static final String CLASSNAME = FixedWidthInput.class.getName();

    private FixedWidthReader reader;
    
    FixedWidthInput(Reader reader, BOModelHelper boModelHelper, FixedWidthDataHandlerProperties  properties) {
       super(boModelHelper, properties);
       
       if (isEndOfRecordByDelimiter()) {
            String delimiter = decode(properties.getEndOfRecord());
            this.reader = FixedWidthReader.create(reader, delimiter);
       } else {
	       // In size mode a record is exactly the sum of the widths; for example, widths 3, 5 and
	       // 2 give records of 10 characters.
	       int total = 0;
	       Integer[] fieldWidths = properties.getFieldWidth();
	       for (int width : fieldWidths) {
	           total += width;
	       }
	       this.reader = FixedWidthReader.create(reader, total);
       }
    }

    private String decode(String encodedEOR) {
        // An empty, missing or "EOL" setting hands a null delimiter to the reader, "TAB" gives a
        // tab, and any other value goes through Unicode escape decoding.
        if (encodedEOR == null || "".equals(encodedEOR) || encodedEOR.equalsIgnoreCase("EOL")) {
            return null;
        } else if (encodedEOR.equalsIgnoreCase("TAB")) {
           return "\t";
        } else {
            return PropertyUtil.decodeUnicode(encodedEOR);
        }      
    }

    protected List<String> readHeader() throws DataHandlerException, IOException {
        Integer[] fieldWidth = properties.getFieldWidth();
        List<String> names = new ArrayList<String>(fieldWidth.length);
        // Header names are trimmed of the non-numeric pad on both sides, whatever the configured
        // text alignment is.
        char pad = properties.getPadCharacterForNonNumeric();
        for (int i = 0; i < fieldWidth.length; i++) {
            // alignment 2: trim the pad character on both sides
            names.add(nextToken(fieldWidth[i], 2, pad));
        }
        return names;
    }

    protected boolean nextRecord() throws IOException {
        // Rewinding the width position here lets each record start again at the first configured
        // width; reading without this call would continue from the previous record's width
        // position.
        fieldWidthIndex = 0;
        return reader.nextRecord();
    }

    protected void read(DataObject dataObject) throws DataHandlerException {
        Type type = dataObject.getType();
        Iterator propertyIterator = type.getProperties().iterator();
        while (propertyIterator.hasNext()) {
            Property property = (Property) propertyIterator.next();

            //  Array
            if (property.isMany()) {
                // A count of zero goes to skipEmptyList; any other count, including a negative
                // one, goes to readList, which treats a negative count as unknown.
                int objectCount = boModelHelper.getObjectCount(dataObject, property);
                if (objectCount == 0) {
                    skipEmptyList(dataObject, property);
                } else {
                    readList(dataObject, property, objectCount);
                }

            }
        
            // Object
            else if (property.isContainment()) {
                // The child is created first and filled from the stream, then deleted if nothing
                // was read into it, so empty nested objects do not stay in the tree while their
                // fields are still consumed.
                DataObject childBO = dataObject.createDataObject(property);
                read(childBO);
                if (TypeHelper.isEmpty(childBO)) {
                	// Remove a child object which is empty
                	childBO.delete();
                }

            }

            // simple property
            else {
                readSimpleProperty(dataObject, property, false);
            }
        }
    }
    
    protected void readList(DataObject parentDataObject,
            Property property,
            int objectCount) throws DataHandlerException {

	    String methodName = "readList(DataObject, Property, int)";

        String propertyName = property.getName();
	    try {

            
            // A non-negative count means every element lies over the same widths, so the width
            // position is rewound for each one; a negative count falls back to the property's
            // maxOccurs and lets the position keep advancing across elements.
            boolean countInAnnotation = true;
            if (objectCount < 0) {
                objectCount = boModelHelper.getMaxOccurs(property);
                countInAnnotation = false;
            }

            // A count that is still negative after the fallback means no bound is known, so
            // reading stops with an error instead of looping an unknown number of times.
            if (objectCount < 0) {
                String message = getUnbounedAndNoAnnotationExceptionMessage(propertyName);
                log.logp(Level.FINER, CLASSNAME, methodName, message);
                throw new DataHandlerException(message);
            }
		    
		    Type parentType = parentDataObject.getType();
            DataObject childDataObject = null;

            //backup the fieldWidthIndex for reuse
            int index = fieldWidthIndex;

            // Example: a count of 3 with the width position at 4 reads three elements, each
            // starting again from position 4.
            for (int objectIndex = 0; objectIndex < objectCount; objectIndex++) {
                
                if (countInAnnotation) {
                    //reset for reuse
                    fieldWidthIndex = index;
                }

                // Array with Object
                if (property.isContainment()) {
                    childDataObject = parentDataObject.createDataObject(property);
                    read(childDataObject);
                    // In a sequenced, closed parent, an empty element is replaced by a null entry
                    // in the sequence, which keeps its place in element order.
                    if (parentType.isSequenced()
                            && ! parentType.isOpen()
                            && TypeHelper.isEmpty(childDataObject)) {
                        childDataObject.delete();
                        // Record the empty element as null in the sequence
                        parentDataObject.getSequence().add(property, null);
                    }
                }

                // Array with simple properties
                else {
                    readSimpleProperty(parentDataObject, property, true);                    
                }

                log.logp(Level.FINER, CLASSNAME, methodName, "Created ChildDataObject: \"{0}\"", propertyName);
            }

	    } catch (Exception e) {
            // Any failure, including the unbounded-count error above, is rewrapped here with this
            // generic message and logged as severe.
            String message = "readList(DataObject parentDataObject, Property property, int objectCount) error.";
            log.logp(Level.SEVERE, CLASSNAME, methodName, message);
	        throw new DataHandlerException(message, e);
	    }
    }

    protected void readSimpleProperty(DataObject dataObject,
            Property property,
            boolean isListContained)
            throws DataHandlerException {

        // A width of zero means the property is skipped without consuming any characters.
        int tokenLength = nextFieldWidth();
        if (tokenLength == 0) {
            return;
        }
        
        String propertyValue = null;
        
        if (boModelHelper.isNumeric(property)) {
	        propertyValue = nextToken(tokenLength, numAlign, properties.getPadCharacterForNumeric());
        } else {
	        propertyValue = nextToken(tokenLength, textAlign, properties.getPadCharacterForNonNumeric());
        }

        if (isListContained) {
            String propertyTypeName = property.getType().getInstanceClass().getName();
            // The null marker is checked before the empty string, so if the marker is "" an empty
            // field becomes null rather than unset.
            if (propertyValue.equals(properties.getValueOfNull())) {
                dataObject.getList(property).add(null);
            } else if (propertyValue.equals("")) {
    			// null is used in lists to indicate an unset value
                dataObject.getList(property).add(null);
            } else {
                Object value = typeHelper.createFromString(propertyTypeName, propertyValue);
                dataObject.getList(property).add(value);
            }
        } else {
            // XSD simple type
            if (propertyValue.equals(properties.getValueOfNull())) {
                dataObject.set(property, null);
            } else if (propertyValue.equals("")) {
                // A field made only of padding trims to "" and leaves the property unset rather
                // than set to an empty value.
                dataObject.unset(property);
            } else {
                // setString leaves conversion to the property's type to the data object, while
                // list elements are converted through typeHelper first.
                dataObject.setString(property, propertyValue);
            }
        }
    }
    
    private String nextToken(int length, int alignment, char padCharacter) throws DataHandlerException {
	    try {
            String value = reader.nextField(length);
            if (value == null) {
                value = ""; //$NON-NLS-1$
            }
            // A short read only logs a warning; the shorter value is still trimmed and returned.
            if (value.length() < length) {
                String formattedMsg =
                    BindingLogUtil.getString("record.data.insufficient", null); //$NON-NLS-1$
                log.warning(formattedMsg);
            }
            // 2: trim both sides, 0: trim trailing padding, otherwise trim leading padding
            if (alignment == 2) {
    	        // Example with pad '_': "__ab__" trims to "ab" with alignment 2, to "__ab" with
    	        // alignment 0, and to "ab__" otherwise.
    	        value = trimBoth(value, padCharacter);
    	    } else if (alignment == 0) {
    	        value = trimRight(value, padCharacter);
    	    } else {
    	        value = trimLeft(value, padCharacter);
    	    }
            return value;
	    } catch (IOException e) {
	        // I/O failures are wrapped so that callers only handle DataHandlerException.
	        throw new DataHandlerException(e);
	    }
	    
    }

    
    private String trimLeft(String value, char pad) {
        int i = 0;
        for ( ; i < value.length(); i++) {
            if (value.charAt(i) != pad) {
                break;
            }
        }
        return value.substring(i);
    }
    
    private String trimRight(String value, char pad) {
        // A value made only of pad characters ends with i at -1 and yields "".
        int i = value.length() - 1;
        for ( ; i >= 0; i--) {
            if (value.charAt(i) != pad) {
                break;
            }
        }
        return value.substring(0, i + 1);
    }

    private String trimBoth(String value, char pad) {
        int i = 0;
        for ( ; i < value.length(); i++) {
            if (value.charAt(i) != pad) {
                break;
            }
        }
        int j = value.length() - 1;
        // The inner loop stops at i, so an all-pad value gives substring(i, i), an empty string,
        // instead of crossing the left cut.
        for ( ; j >= i; j--) {
            if (value.charAt(j) != pad) {
                break;
            }
        }
        return value.substring(i, j + 1);
    }

}
