package com.ibm.wbiserver.migration.ics.xml2java.snippet;

import com.ibm.wbiserver.migration.ics.Constants;

/**
 * BOAttr Class represents the BOAttr node in the inline XSLT for snippets.
 */
public class BOAttr {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	// XML Instance variables for this class
	private String busObjName, attrPath, attrType;
	/**
	 * The four flags are independent of each other. SnippetHandler sets each one only when its
	 * element text equals "true", ignoring case; otherwise it stays false.
	 */
	private boolean isBO, isVerb, isMultiCard, isTempVar;

	// Tags for the XML representation of this class. Useful in toString calls.
	public static final String BOATTR = "BOAttr";
	/**
	 * SnippetHandler.createBOAttr matches child element names against these constants with a
	 * case-sensitive equals. Renaming one changes which XML elements are parsed, not only what
	 * toString writes.
	 */
	public static final String BUSOBJNAME = "BusObjName";
	public static final String ATTRPATH = "AttrPath";
	public static final String ATTRTYPE = "AttrType";
	public static final String ISBO = "IsBO";
	public static final String ISVERB = "IsVerb";
	public static final String ISMULTICARD = "IsMultiCard";
	public static final String ISTEMPVAR = "IsTempVar";
	
	/**
	 * The tag strings are built once from the name constants, so toString always follows any
	 * change to a tag name.
	 */
	private static final String STR_BEG_BOATTR = '<' + BOATTR + '>';
	private static final String STR_END_BOATTR = '<' + "/" + BOATTR + '>';
	private static final String STR_BEG_BUSOBJNAME = '<' + BUSOBJNAME + '>';
	private static final String STR_END_BUSOBJNAME = '<' + "/" + BUSOBJNAME + '>';
	private static final String STR_BEG_ATTRPATH = '<' + ATTRPATH + '>';
	private static final String STR_END_ATTRPATH = '<' + "/" + ATTRPATH + '>';
	private static final String STR_BEG_ATTRTYPE = '<' + ATTRTYPE + '>';
	private static final String STR_END_ATTRTYPE = '<' + "/" + ATTRTYPE + '>';
	private static final String STR_BEG_ISBO = '<' + ISBO + '>';
	private static final String STR_END_ISBO = '<' + "/" + ISBO + '>';
	private static final String STR_BEG_ISVERB = '<' + ISVERB + '>';
	private static final String STR_END_ISVERB = '<' + "/" + ISVERB + '>';
	private static final String STR_BEG_ISMULTICARD = '<' + ISMULTICARD + '>';
	private static final String STR_END_ISMULTICARD = '<' + "/" + ISMULTICARD + '>';
	private static final String STR_BEG_ISTEMPVAR = '<' + ISTEMPVAR + '>';
	private static final String STR_END_ISTEMPVAR = '<' + "/" + ISTEMPVAR + '>';
	
	/**
	 * Constructor for BOAttr. Requires all 7 instance variables to be passed in.
	 * @param newBusObjName, newAttrPath, newAttrType -- String values representing the BO, delimited attrPath, and Java type of the last attribute in the path.
	 * @param newIsBO, newIsVerb, newIsMultiCard, newIsTempVar -- boolean values representing if this is a BO, BO verb, Multi Cardinality BO, or Temp BO variable.
	 */
	public BOAttr(String newBusObjName, String newAttrPath, String newAttrType, boolean newIsBO, boolean newIsVerb, boolean newIsMultiCard, boolean newIsTempVar) {
		// Every field is assigned through its setter, so no default value survives construction.
		// Null or empty strings are stored unchanged.
		setBusObjName(newBusObjName);
		setAttrPath(newAttrPath);
		setAttrType(newAttrType);
		setIsBO(newIsBO);
		setIsVerb(newIsVerb);
		setIsMultiCard(newIsMultiCard);
		setIsTempVar(newIsTempVar);
	}
	
	/**
	 * Sets the value of this BO's name.
	 * @param newBusObjName -- String value to be set as the BO's name
	 */
	public void setBusObjName(String newBusObjName) {
		// The name is not validated, so null or "" is accepted.
		busObjName = newBusObjName;
	}
	/**
	 * Accessor method for obtaining the value of this BO's name.
	 * @return value of this BO's name
	 */
	public String getBusObjName() {
		return busObjName;
	}
	/**
	 * Sets the value of this BO's full attrPath.
	 * @param newAttrPath -- String value to be set as the BO's full attrPath
	 */
	public void setAttrPath(String newAttrPath) {
		// The path is stored as one delimited string and is not split or checked here.
		attrPath = newAttrPath;
	}
	/**
	 * Accessor method for obtaining the value of this BO's full attrPath.
	 * @return value of this BO's full attrPath
	 */
	public String getAttrPath() {
		return attrPath;
	}
	/**
	 * Sets the value of this BO's Java type.
	 * @param newAttrType -- String value to be set as the BO's Java type
	 */
	public void setAttrType(String newAttrType) {
		attrType = newAttrType;
	}
	/**
	 * Accessor method for obtaining the value of this BO's Java type.
	 * @return value of this BO's Java type.
	 */
	public String getAttrType() {
		return attrType;
	}
	
	/**
	 * Sets the value of this attribute's isBO
	 * @param newIsBO -- boolean value to be set as if this is a Business Object
	 */
	public void setIsBO(boolean newIsBO) {
		isBO = newIsBO;
	}
	/**
	 * Accessor method for obtaining the value of this attribute's isBO
	 * @return boolean representing value of if this is a Business Object
	 */
	public boolean getIsBO() {
		return isBO;
	}
	/**
	 * Sets the value of this attribute's isVerb
	 * @param newIsVerb -- boolean value to be set as if this is a Business Object Verb
	 */
	public void setIsVerb(boolean newIsVerb) {
		isVerb = newIsVerb;
	}
	/**
	 * Accessor method for obtaining the value of this attribute's isVerb
	 * @return boolean representing value of if this is a Business Object Verb
	 */
	public boolean getIsVerb() {
		return isVerb;
	}
	/**
	 * Sets the value of this attribute's isMultiCard
	 * @param newIsMultiCard -- boolean value to be set as if this is a Multicardinality Business Object
	 */
	public void setIsMultiCard(boolean newIsMultiCard) {
		isMultiCard = newIsMultiCard;
	}
	/**
	 * Accessor method for obtaining the value of this attribute's isMultiCard
	 * @return boolean value representing if this is a Multicardinality Business Object
	 */
	public boolean getIsMultiCard() {
		return isMultiCard;
	}
	/**
	 * Sets the value of this attribute's isTempVar
	 * @param newIsTempVar -- boolean value to be set as if this is a Temporary Business Object Variable (i.e. a Business Object representing a temporary expression or verb. i.e. myOpportunity.getPerson()
	 * would be a temporary Business Object variable)
	 */
	public void setIsTempVar(boolean newIsTempVar) {
		isTempVar = newIsTempVar;
	}
	/**
	 * Accessor method for obtaining the value of this attribute's isTempVar
	 * @return boolean value representing if this is a Temporary Business Object Variable
	 */
	public boolean getIsTempVar() {
		return isTempVar;
	}
	
	
	/**
	 * Creates a java.util.String representation of this object. The string consists of the following:
	 * BO attribute 
	 * [busObjName] name of the BO
	 * [attrPath] path of the BO attribute 
	 * [attrType] java type of the final node
	 * [isBO] if this is a BO
	 * [isVerb] if this is a verb
	 * [isMultiCard] if this is a multicardinality BO
	 * [isTempVar] if this is a temporary BO variable
	 * @return String representation of this snippet expression.
	 */		
	public java.lang.String toString() {
		// Writes one element per line in a fixed field order. Booleans are written as true or
		// false, and a null string field is written as the text null by StringBuffer.append.
		StringBuffer toReturn = new StringBuffer(STR_BEG_BOATTR).append(Constants.NEWLINE).append(STR_BEG_BUSOBJNAME);
		toReturn.append(getBusObjName()).append(STR_END_BUSOBJNAME).append(Constants.NEWLINE);
		toReturn.append(STR_BEG_ATTRPATH).append(getAttrPath()).append(STR_END_ATTRPATH).append(Constants.NEWLINE);
		toReturn.append(STR_BEG_ATTRTYPE).append(getAttrType()).append(STR_END_ATTRTYPE).append(Constants.NEWLINE);
		toReturn.append(STR_BEG_ISBO).append(getIsBO()).append(STR_END_ISBO).append(Constants.NEWLINE);
		toReturn.append(STR_BEG_ISVERB).append(getIsVerb()).append(STR_END_ISVERB).append(Constants.NEWLINE);
		toReturn.append(STR_BEG_ISMULTICARD).append(getIsMultiCard()).append(STR_END_ISMULTICARD).append(Constants.NEWLINE);
		toReturn.append(STR_BEG_ISTEMPVAR).append(getIsTempVar()).append(STR_END_ISTEMPVAR).append(Constants.NEWLINE);
		// The closing tag has no trailing newline, unlike each field line, so callers joining
		// several BOAttrs must add their own separator.
		toReturn.append(STR_END_BOATTR);
		return toReturn.toString();
	}	
}
