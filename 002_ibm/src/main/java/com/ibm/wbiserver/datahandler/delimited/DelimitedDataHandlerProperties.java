package com.ibm.wbiserver.datahandler.delimited;

import java.io.Serializable;

/**
 * Configuration properties for the Delimited Data Handler
 * 
 */
public class DelimitedDataHandlerProperties implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "(C) Copyright Sample Vendor Ltd. 2007, 2009."; //$NON-NLS-1$

	/**
	 * Holds the encoded form, such as "tab", "\s" or a Unicode escape. DelimitedDataHandler.decode
	 * turns it into literal text.
	 */
	protected String delimiter = ","; //$NON-NLS-1$
	
	protected Character escapeCharacter = null;
	
	protected String encoding = "UTF-8"; //$NON-NLS-1$

	protected boolean isHeader = false;

	/**
	 * Only the first character is used, and "none" turns quoting off.
	 */
	protected String textQualifier = "\""; //$NON-NLS-1$

	/**
	 * When null, no field text matches the null marker, and empty fields still leave simple
	 * properties unset.
	 */
	protected String valueOfNull = null;
	
	/**
	 * "EOL", null or empty makes line ends close a record. Other values are Unicode-decoded.
	 */
	protected String endOfRecordDelimiter = "EOL"; //$NON-NLS-1$
	
	protected boolean isBONameInStream = false;

	/**
	 * The namespace used to find types only when the binding context has no "ExpectedType".
	 */
	protected String targetNamespace = ""; //$NON-NLS-1$
	
	/**
	 * get the delimiter used to separate fields
	 * @return the delimiter used to separate fields
	 */
	public String getDelimiter(){
		return delimiter;
	}
	
	/**
	 * Set the delimiter to use to separate fields
	 * @param delimiter
	 */
	public void setDelimiter(String delimiter){
		this.delimiter = delimiter;
	}
	
	/**
	 * @return the encoding
	 */
	public String getEncoding() {
		return encoding;
	}

	/**
	 * @param encoding the encoding to set
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * Get the character used to escape field delimiters in strings. 
	 * <p>
	 * Can be <code>null</code> if no escape character is used. 
	 * </p>
	 * @return A character or <code>null</code>
	 */
	public Character getEscapeChar(){
		return escapeCharacter;
	}
	
	/**
	 * Set the character used to escape field delimiters in strings. 
	 *
	 * @param escapeCharacter or <code>null</code>
	 */
	public void setEscapeChar(Character escapeCharacter){
		this.escapeCharacter = escapeCharacter;
	}

	/**
	 * To determine if the data contain a header row
	 * 
	 * @param isHeader
	 *            true if there is header present, false otherwise
	 */
	public void setIsHeader(boolean isHeader) {
		this.isHeader = isHeader;
	}

	/**
	 * To determine whether the data contains a header row
	 * @return true if there is header present, false otherwise
	 */
	public boolean getIsHeader() {
		return isHeader;
	}

	public String getTextQualifier(){
		return textQualifier;
	}

	public void setTextQualifier(String textQualifier){
		this.textQualifier = textQualifier;
	}

	public String getValueOfNull(){
		return valueOfNull;
	}

	public void setValueOfNull(String valueOfNull){
		this.valueOfNull = valueOfNull;
	}

	public String getEndOfRecordDelimiter() {
		return endOfRecordDelimiter;
	}

	public void setEndOfRecordDelimiter(String eor) {
		endOfRecordDelimiter = eor;
	}

	/**
	 * @return the targetNamespace
	 */
	public String getTargetNamespace() {
		return targetNamespace;
	}

	/**
	 * @param targetNamespace the targetNamespace to set
	 */
	public void setTargetNamespace(String targetNamespace) {
		this.targetNamespace = targetNamespace;
	}

	/**
	 * Get the isBONameInStream property.
	 * 
	 * @return the isBONameInStream property.
	 */
	public boolean getIsBONameInStream(){
		return isBONameInStream;
	}
	
	/**
	 * Set the value of isBONameInStream property.
	 * 
	 * @param isBONameInStream
	 *            The boolean value of isBONameInStream property.
	 */
	public void setIsBONameInStream(boolean isBONameInStream){
		this.isBONameInStream = isBONameInStream;
	}
}
