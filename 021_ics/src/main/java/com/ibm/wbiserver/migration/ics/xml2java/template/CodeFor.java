package com.ibm.wbiserver.migration.ics.xml2java.template;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 * Parsed form of a tmpl:for-each element. param and index come from its attributes, and forBody
 * holds the nested Strings, CodeIf and CodeFor objects in document order.
 */
public class CodeFor {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	private String param;
	private String index;
	private ArrayList forBody = null;

	public final static String TMPL_FOR_EACH = "tmpl:for-each";
	public final static String TMPL_INDEX = "tmpl:index";

	/**
	 * Construct new CodeFor object
	 * @param forParam the forParam to set
	 * @param forIndex the forIndex to set
	 * @param forCodeBody the forCodeBody to set
	 */
	public CodeFor(String forParam, String forIndex, ArrayList forCodeBody) {
		super();
		setParam(forParam);
		setIndex(forIndex);
		setForBody(forCodeBody);
	}

	/**
	 * Construct new CodeFor object
	 */
	public CodeFor() {
		// Leaves every field null, so forBody must be set before toString, which iterates it.
		super();
	}
	
	/**
	 * Set forParam
	 * @param forParam the forParam to set
	 */
	public void setParam(String forParam) {
		this.param = forParam;
	}
	/**
	 * Gets the forParam
	 * @return String the forParam instance variable
	 */
	public String getParam() {
		return this.param;
	}
	/**
	 * Set forIndex
	 * @param forIndex the forIndex to set
	 */
	public void setIndex(String forIndex) {
		this.index = forIndex;
	}
	/**
	 * Gets the forIndex
	 * @return String the forIndex instance variable
	 */
	public String getIndex() {
		return this.index;
	}
	/**
	 * Set forBody
	 * @param newIfCodeFor the forBody to set
	 */
	public void setForBody (ArrayList newIfCodeFor) {
		this.forBody = newIfCodeFor; 
	}
	/**
	 * Get forBody
	 * @return ArrayList the forBody
	 */
	public ArrayList getForBody () {
		return this.forBody;
	}	
	
	/**
	 * Print the contents of a CodeFor object
	 * @return A String representation of the codeIf, codeFor and code Objects
	 */
	public String toString() {
		// Each body element's own text goes on its own line between the "for body****" and
		// "*****for body" markers.
		StringBuffer toReturn = new StringBuffer("%CODEFOR: " + "param=\"");
		toReturn.append(getParam()).append("\" index=\"").append(getIndex()).append("\" ").append(Constants.NEWLINE);

		// check all the code within the for body
		ArrayList forCopy = getForBody();
		toReturn.append("for body****").append(Constants.NEWLINE);
		for (int i = 0; i < forCopy.size(); i++) {
			toReturn.append(forCopy.get(i).toString()).append(Constants.NEWLINE);
		}

		toReturn.append("*****for body" + Constants.NEWLINE + "%CODEFOR");
		return toReturn.toString();
	}
	
}
