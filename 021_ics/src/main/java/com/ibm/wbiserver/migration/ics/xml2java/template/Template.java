package com.ibm.wbiserver.migration.ics.xml2java.template;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 * One tmpl:template element. Name and id come from its attributes, params is a list of Params, and
 * code is a list of Strings, CodeIf and CodeFor objects in document order.
 */
public class Template {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	//instance variables
	private String name;
	private String id;
	private ArrayList params;
	private ArrayList code;

	// String Constants
	
	public final static String TEMPLATE_ELEM = "tmpl:template";
	public final static String TEMPLATE_NAME = "tmpl:name";
	public final static String TEMPLATE_ID = "tmpl:id";
	public final static String TEMPLATE_TYPE = "tmpl:type";
	public final static String TEMPLATE_PARAMS = "tmpl:params";
	public final static String TEMPLATE_PARAM = "tmpl:param";
	public final static String TEMPLATE_CODE = "tmpl:code";
	public final static String TEMPLATE_TEXT = "#text";
	
	/**
	 * Construct a new Template object. Note that the passed in params arrayList must
	 * be a collection of Params objects. Also the code ArrayList must be a collection
	 * of CodeIf objects, CodeFor objects or a String.
	 * @param newName the name to set
	 * @param newId the newId to set
	 * @param newParams the newParams to set
	 * @param newCode the newCode to set
	 */
	public Template(String newName, String newId, ArrayList newParams, ArrayList newCode) {
		super();
		setName(newName);
		setId(newId);
		setParams(newParams);
		setCode(newCode);
	}
	
	/**
	 * Set the name instance variable
	 * @param newName the name to set
	 */
	public void setName(String newName) {
		this.name = newName;
	}
	
	/**
	 * Get the name instance variable
	 * @return String the name instance variable
	 */
	public String getName () {
		return this.name;
	}

	/**
	 * Set the id instance variable
	 * @param newId the id to set
	 */
	public void setId(String newId) {
		this.id = newId;
	}
	
	/**
	 * Get the id instance variable
	 * @return String the id instance variable
	 */
	public String getId () {
		return this.id;
	}

	/**
	 * Set the params instance variable
	 * @param newParams the newParams to set
	 */
	public void setParams(ArrayList newParams) {
		this.params = newParams;
	}

	/**
	 * Get the params instance variable
	 * @return ArrayList the params instance variable
	 */
	public ArrayList getParams() {
		return this.params;
	}

	/**
	 * Set the code instance variable
	 * @param newCode the newCode to set
	 */
	public void setCode(ArrayList newCode) {
		this.code = newCode;
	}

	/**
	 * Get the code instance variable
	 * @return ArrayList the code instance variable
	 */
	public ArrayList getCode() {
		return this.code;
	}

	/**
	 * Both lists must be non-null. Every params entry must be a Params, or the cast throws
	 * ClassCastException. Code entries are joined with no separator inside code="...".
	 */
	public String toString(){
		StringBuffer toReturn = new StringBuffer();
		toReturn.append("[Template name=\"").append(getName()).append("\" ").append(Constants.NEWLINE);

		// Check parameters within this template
		ArrayList paramCopy = getParams();
		for (int i = 0; i < paramCopy.size(); i++) {
			toReturn.append(((Params)paramCopy.get(i)).toString()).append(Constants.NEWLINE);
		}
		
		// check for the code within the template
		ArrayList valuecopy = getCode();
		toReturn.append("code=\"");
		for (int val = 0; val < valuecopy.size(); val++) {
			toReturn.append(valuecopy.get(val).toString());
		}
		toReturn.append("\"]");
		return(toReturn.toString());
	}
	
}
