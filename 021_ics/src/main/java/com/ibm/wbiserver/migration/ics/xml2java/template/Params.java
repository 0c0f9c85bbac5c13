package com.ibm.wbiserver.migration.ics.xml2java.template;

/**
 * Name and type of one tmpl:param. Only the constructor sets them and only toString exposes them,
 * for example [Param name="a" type="String"].
 */
public class Params {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	private String name;
	private String type;
	
	/**
	 * 
	 * @param templateName The parameter name
	 * @param templateType The parameter type
	 */
	public Params( String templateName, String templateType){
		super();
		setName(templateName);
		setType(templateType);
	}
	
	private String getName(){
		return(name);
	}
	
	private String getType(){
		return(type);
	}
	
	private void setName( String templateName ){
		name = templateName;
	}
	
	private void setType( String templateType){
		type = templateType;
	}
	
	/**
	 * Output the Params contents
	 * @return A String representation of the contents of the Param Object
	 */
	public String toString(){
		return "[Param name=\"" + getName() + "\" type=\"" + getType() + "\"]";
	}

}
