package com.ibm.wbiserver.datahandler.fixedwidth;

import java.io.Serializable;
import java.util.List;

/**
 * FixedWidthDataHandlerProperties
 */
public class FixedWidthDataHandlerProperties implements Serializable {

    /**
     * Kept fixed so that serialized instances stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\ufffd\ufffd Copyright Sample Vendor Ltd 2007, 2009."; //$NON-NLS-1$
	
	/**
	 * Left alignment.
	 **/
	public static final String ALIGNMENTLEFT = "LEFT"; //$NON-NLS-1$
	/**
	 * Right alignment.
	 */	
	public static final String ALIGNMENTRIGHT = "RIGHT"; //$NON-NLS-1$
    /**
     * Both(Left/Right) alignment.
     */
    public static final String ALIGNMENTBOTH = "BOTH"; //$NON-NLS-1$

    /**
     * Access by delimiter.
     */
    public static final int TYPE_BY_DELIMITER = 0;
    
    /**
     * Access by token size
     */
    public static final int TYPE_BY_SIZE = 1;
    
    /**
     * The character for padding numeric values.
     */
    protected Character padCharacterForNumeric = null;

    /**
     * The character for padding non-numeric values.
     */
    protected Character padCharacterForNonNumeric = null;
    
     /**
     * One of {@link#ALIGNMENTLEFT}, {@link#ALIGNMENTRIGHT} and {@link#ALIGNMENTBOTH} for numeric values.
     */
    protected String alignmentForNumeric = ALIGNMENTRIGHT;
    
    /**
     * One of {@link#ALIGNMENTLEFT}, {@link#ALIGNMENTRIGHT} and {@link#ALIGNMENTBOTH} for non-numeric values.
     */
    protected String alignmentForNonNumeric = ALIGNMENTLEFT;

    /**
     * Width for each field
     */
    protected Integer[] fieldWidthArray = null;
    
    /**
     * The encoding.
     */
    protected String encoding = "UTF-8"; //$NON-NLS-1$
    
    /**
     * Flag for records including header<br>
     */
    protected boolean isHeader = false;

    /**
     * Defines the End of Record Type.
     */
    protected int endOfRecordType = TYPE_BY_DELIMITER;

    /**
     * Defines the End of Record (EOR).
     */
    protected String endOfRecordDelimiter = null;

    /**
     * Defines the string representing the 'null' value.
     */
    protected String valueOfNull = null;
    
    /**
     * The property to allow truncation of a token whose size exceeds the limit.
     */
    protected boolean truncation = true;

    /**
     * Defaults are right-aligned numbers, left-aligned text, UTF-8, records ended by a delimiter,
     * and truncation on. Pad characters, field widths, the delimiter and the null marker start as
     * null.
     */
    public FixedWidthDataHandlerProperties() {
    }

    /**
     * Gets the padCharacter
     */
    public Character getPadCharacterForNumeric() {
        // Returns null until it is set. The reader and writer unbox the pad into a char, so it
        // must be set before any numeric field is handled.
        return padCharacterForNumeric;
    }

    /**
     * Sets the padCharacter
     */
    public void setPadCharacterForNumeric(Character padCharacter) {
    	padCharacterForNumeric = padCharacter;
    }

    /**
     * Gets the padCharacterForNonNumeric
     */
    public Character getPadCharacterForNonNumeric() {
        return padCharacterForNonNumeric;
    }

    /**
     * Sets the padCharacterForNonNumeric
     */
    public void setPadCharacterForNonNumeric(Character padCharacter) {
    	padCharacterForNonNumeric = padCharacter;
    }

    /**
     * Gets the alignmentForNumeric
     */
    public String getAlignmentForNumeric() {
        return alignmentForNumeric;
    }

    /**
     * Sets the alignmentForNumeric
     */
    public void setAlignmentForNumeric(String alignment) {
    	// Stored as given. Nothing checks it against the three alignment constants.
    	alignmentForNumeric = alignment;
    }

    /**
     * Gets the alignmentForNonNumeric
     */
    public String getAlignmentForNonNumeric() {
        return alignmentForNonNumeric;
    }

    /**
     * Sets the alignmentForNonNumeric
     */
    public void setAlignmentForNonNumeric(String alignment) {
    	alignmentForNonNumeric = alignment;
    }
    
    /**
     * Gets the fieldWidth
     */
    public Integer[] getFieldWidth() {
        // Returns the internal array itself, so changing its elements changes these settings.
        return fieldWidthArray;
    }

    /**
     * Sets the fieldWidth
     */
    public void setFieldWidth(Integer[] fieldWidth) {
        // Copies the elements, so later changes to the caller's array do not alter the widths. A
        // null argument throws NullPointerException. Null elements are kept, and they fail later
        // when the widths are unboxed and summed.
        int size = fieldWidth.length;
        fieldWidthArray = new Integer[size];
        for (int i = 0; i < fieldWidth.length; i++) {
            fieldWidthArray[i] = fieldWidth[i];
        }
    }

    /**
     * Sets the fieldWidth
     */
    public void setFieldWidth(Object[] fieldWidth) {
        // Every element must be an Integer. On a ClassCastException the old widths are already
        // replaced by a partly filled array.
        int size = fieldWidth.length;
        fieldWidthArray = new Integer[size];
        for (int i = 0; i < fieldWidth.length; i++) {
            fieldWidthArray[i] = (Integer)fieldWidth[i];
        }
    }

    /**
     * Sets the fieldWidth
     */
    public void setFieldWidth(List<Integer> fieldWidth) {
        // Copies by index in list order. An empty list gives a zero-length array.
        int size = fieldWidth.size();
        fieldWidthArray = new Integer[size];
        for (int i = 0; i < size; i++) {
            fieldWidthArray[i] = fieldWidth.get(i);
        }
    }

    /**
     * Gets the encoding.
     * @return the encoding
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Sets the encoding.
     * @param encoding the encoding.
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * Gets the isHeader flag.
     * @return (true of false)
     */
    public boolean getIsHeader() {
        return isHeader;
    }

    /**
     * Sets the isHeader flag.
     * @param isHeaders true of false
     */
    public void setIsHeader(boolean isHeaders) {
       isHeader = isHeaders;
     }
    
    /**
     * Gets the endOfRecordType.
     * @return the endOfRecordType
     */
    public int getEndOfRecordType() {
        return endOfRecordType;
    }

    /**
     * Sets the endOfRecordType.
     * @param endOfRecordType the endOfRecordType
     */
    public void setEndOfRecordType(int endOfRecordType) {
        // Expected to be TYPE_BY_DELIMITER or TYPE_BY_SIZE. The value is stored unchecked.
        this.endOfRecordType = endOfRecordType;
    }

    /**
     * Gets the valueOfNull.
     * @return the valueOfNull
     */
    public String getValueOfNull() {
        return valueOfNull;
    }

    /**
     * Sets the valueOfNull
     * @param valueOfNull the valueOfNull 
     */
    public void setValueOfNull(String valueOfNull) {
        // When reading, a token equal to this string becomes null. When writing, a null value is
        // written as this string. If it is null, null values are written as an empty field.
        this.valueOfNull = valueOfNull;
    }

    /**
     * Gets the truncation flag.
     * @return the truncation flag, true or false
     */
    public boolean getTruncation() {
        // When false, writing a value longer than its field width throws DataHandlerException
        // instead of cutting the value.
        return truncation;
    }

    /**
     * Sets the truncation flag.
     * @param truncation true or false
     */
    public void setTruncation(boolean truncation) {
        this.truncation = truncation;
    }    
        
    /**
     * Gets the endOfRecord 
     * @return the endOfRecord
     */
    public String getEndOfRecord() {
        return endOfRecordDelimiter;
    }

    /**
     * Sets the endOfRecord
     * @param endOfRecord the endOfRecord 
     */
    public void setEndOfRecord(String endOfRecord) {
        // Stored in encoded form. Null, empty or "EOL" (any case) mean end of line, "TAB" means a
        // tab, and anything else goes through PropertyUtil.decodeUnicode.
        endOfRecordDelimiter = endOfRecord;
    }

}
