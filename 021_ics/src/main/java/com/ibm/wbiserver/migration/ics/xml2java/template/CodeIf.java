package com.ibm.wbiserver.migration.ics.xml2java.template;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 * Parsed form of a tmpl:if element. It holds the tmpl:expr and tmpl:compare attribute values and
 * the code of its tmpl:true and tmpl:false children, each list holding Strings, CodeIf or CodeFor
 * objects.
 */
public class CodeIf {
	
	static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	private String expression;
	private String compare;
	private ArrayList ifTrue;
	private ArrayList ifFalse;
	
	public final static String TMPL_IF = "tmpl:if";
	public final static String TMPL_TRUE = "tmpl:true";
	public final static String TMPL_FALSE = "tmpl:false";
	public final static String TMPL_EXPR = "tmpl:expr";
	public final static String TMPL_COMPARE = "tmpl:compare";
	
	/**
	 * This constructs a new CodeIf object.
	 * @param ifExpression the ifExpression to set
	 * @param ifCompare the ifCompare to set
	 * @param trueCode the trueCode to set
	 * @param falseCode the falseCode to set
	 */
	public CodeIf(String  ifExpression, String ifCompare, ArrayList trueCode, ArrayList falseCode) {
		super();
		setExpression(ifExpression);
		setCompare(ifCompare);
		setIfTrue(trueCode);
		setIfFalse(falseCode);
	}
	
	/**
	 * Sets the ifFalse
	 * @param falseCode the ifFalse array
	 */
	void setIfFalse(ArrayList falseCode) {
		// The setters are package-private, so only classes in this package can change a CodeIf
		// after it is built.
		this.ifFalse = falseCode;
	}
	/**
	 * Gets the ifFalse
	 * @return ArrayList ArrayList
	 */
	public ArrayList getIfFalse() {
		return this.ifFalse;
	}
	/**
	 * Sets the ifTrue
	 * @param trueCode the ifTrue array
	 */
	void setIfTrue(ArrayList trueCode) {
		this.ifTrue = trueCode;
	}
	/**
	 * Gets the ifTrue 
	 * @return ArrayList ArrayList
	 */
	public ArrayList getIfTrue() {
		return this.ifTrue;
	}	
	/**
	 * Sets codeIfCompare
	 * @param ifCompare the compare to be set into 
	 */
	void setCompare(String  ifCompare) {
		// A null compare or expression is stored as an empty string, so those getters never return
		// null.
		if (ifCompare != null) {
			this.compare = ifCompare;
		} else {
			this.compare = ""; //$NON-NLS-1$
		}
	}	
	/**
	 * Gets parsedIfCompare
	 * @return String ifCompare
	 */
	public String getCompare() {
		return this.compare;
	}
	/**
	 * Sets parsedIfExpression
	 * @param ifExpression the expression to be set into 
	 */
	void setExpression(String ifExpression) {
		if (ifExpression != null) {
			this.expression = ifExpression;
		} else {
			this.expression = ""; //$NON-NLS-1$
		}
	}	
	/**
	 * Gets parsedIfExpression
	 * @return String ifExpression
	 */
	public String getExpression() {
		return this.expression;
	}
	
	/**
	 * Print the contents of a CodeIf object
	 * @return A String representation of the codeIf and code Objects
	 */
	public String toString() {
		// With expression "x" and compare "y", the text starts with a newline, then "{ CODEIF (x
		// == y) { ". Both branch lists must be non-null here; TemplateHandler always passes lists,
		// empty when a branch is absent.
		StringBuffer toReturn = new StringBuffer(Constants.NEWLINE + "{ CODEIF ("); 
		toReturn.append(getExpression()).append(" == ").append(getCompare()).append(") { ").append(Constants.NEWLINE);
		
		// Trawl through true code
		ArrayList trueStuff = getIfTrue();
		for (int i = 0; i < trueStuff.size(); i++) {
			toReturn.append(trueStuff.get(i).toString()).append(Constants.NEWLINE);
		}

		toReturn.append("} CODEELSE { ").append(Constants.NEWLINE);

		ArrayList falseStuff = getIfFalse();
		for (int i = 0; i < falseStuff.size(); i++) {
			toReturn.append(falseStuff.get(i).toString()).append(Constants.NEWLINE);
		}

		toReturn.append("} ").append(Constants.NEWLINE);
		toReturn.append("} END CODEIF OBJECT ").append(Constants.NEWLINE);
		
		return toReturn.toString();
	}
	
}
