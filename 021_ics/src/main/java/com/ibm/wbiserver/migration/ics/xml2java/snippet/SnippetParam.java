package com.ibm.wbiserver.migration.ics.xml2java.snippet;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 * Holds one parameter read from a snippet's with-param element. The snp: constants are the XML
 * element and attribute names, and the STR_ constants build the bracketed text that toString
 * writes.
 */
public class SnippetParam {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	private String id;
	private String name;
	private String type;
	private ArrayList value;
	private String refVar;
	private boolean subGraph; // Used as boolean
	
	public final static String WITH_PARAM = "snp:with-param";
	public final static String SNP_ID = "snp:id";
	public final static String SNP_NAME = "snp:name";
	public final static String SNP_TYPE = "snp:type";
	public final static String SNP_ISERROR = "snp:isError";
	public final static String SNP_SUBGRAPH  =  "snp:subGraph";
	public final static String SNP_VALUE = "snp:value";
	public final static String TEXT = "#text";
	public final static String REF_VAR = "snp:ref-var";
	public final static String FINALIZE = "snp:finalize";

	private static final String STR_BEGIN_PARAM = "[SNP:PARAM id=\"";
	private static final String STR_VALUE = "value=";
	private static final String STR_REF_VAR = " ref-var=\"";
	private static final String STR_END = "\"]";
	// used internally
	private static final String STR_NAME = "\" name=\"";
	private static final String STR_TYPE = "\" type=\"";
	private static final String STR_SUBGRAPH = "\" subGraph=\"";
	private static final String STR_ESCAPE_QUOTE = "\" ";
	
	/**
	 * Creates an empty SnippetParam object
	 */
	public SnippetParam() {
		super();
		// Every setter except setRefVar turns null into an empty string or empty list. After
		// either constructor, id, name, type and value are therefore never null.
		setId("");
		setName("");
		setType("");
		setValue(new ArrayList());
		setRefVar("");
		setSubGraph(false);
	}
	
	/**
	 * Creates a new SnippetParam object from the passed in values
	 * 
	 * @param newId the newId to set
	 * @param newName the newName to set
	 * @param newType the newType to set
	 * @param newValue the newValue to set
	 * @param newRefVar the newRefVar to set
	 * @param newSubGraph the newSubGraph to set
	 */
	public SnippetParam(String newId, String newName, String newType, ArrayList newValue, String newRefVar, boolean newSubGraph) {
		super();
		setId(newId);
		setName(newName);
		setType(newType);
		// The caller's list is stored as is, so later changes to it show through getValue and
		// toString.
		setValue(newValue);
		setRefVar(newRefVar);
		setSubGraph(newSubGraph);
	}

	/**
	 * Sets the id 
	 * @param newId the newId to set
	 */
	public void setId(String newId) {
		if (newId != null) {
			this.id = newId;
		} else {
			this.id = ""; //$NON-NLS-1$
		}
	}

	/**
	 * Gets the id 
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the name
	 * @param newName the newName to set
	 */
	public void setName(String newName) {
		if (newName != null) {
			this.name = newName;
		} else {
			this.name = ""; //$NON-NLS-1$
		}
	}

	/**
	 * Gets the name
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the auto generated name based on the id.
	 * If the ID is null, then the name is returned.
	 * The auto generated name is based on a prefix +
	 * id value.
	 */
	public String getAutoGenName() {
		//Default to the name if the id is null.
		if (getId() == null)
			return getName();
			
		// The generated name depends on the id alone; the name field plays no part in it.
		return SnippetAutoConstant.getAutoGenName(getId());
	}
	
	/**
	 * Sets the type
	 * @param newType the newType to set
	 */
	public void setType(String newType) {
		if (newType != null) {
			this.type = newType;
		} else {
			this.type = ""; //$NON-NLS-1$
		}
	}

	/**
	 * Gets the type
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value
	 * @param newValue the newValue to set
	 */
	public void setValue(ArrayList newValue) {
		if (newValue != null) {
			this.value = newValue;
		} else {
			this.value = new ArrayList();
		}
	}

	/**
	 * Gets the value
	 * @return the value
	 */
	public ArrayList getValue() {
		if (value == null) {
			return null;
		} else {
			return value;
		}
	}

	/**
	 * Sets the refVar
	 * @param newRefVar the newRefVar to set
	 */
	public void setRefVar(String newRefVar) {
		this.refVar = newRefVar;
	}

	/**
	 * Gets the refVar
	 * @return the refVar
	 */
	public String getRefVar() {
		return refVar;
	}

	/**
	 * Get the SubGraph boolean value
	 * @return boolean the subGraph boolean value
	 */
	public boolean getSubGraph() {
		return subGraph;
	}

	/**
	 * Sets the SubGraph boolean value
	 * @param newSubGraph the subGraph boolean value to set
	 */
	public void setSubGraph(boolean newSubGraph) {
		this.subGraph = newSubGraph;
	}

	/**
	 * Print the contents of the value collection
	 * 
	 * @return A String representation of the value collection
	 */
	public String toString() {
		StringBuffer	toReturn = new StringBuffer();

		// With id "1", name "a", type "String" and subGraph false, this line reads [SNP:PARAM
		// id="1" name="a" type="String" subGraph="false" followed by a newline.
		toReturn.append(STR_BEGIN_PARAM).append(getId()).append(STR_NAME).append(getName()).append(STR_TYPE).append(getType()).append(STR_SUBGRAPH).append(getSubGraph()).append(STR_ESCAPE_QUOTE).append(Constants.NEWLINE);
		toReturn.append(STR_VALUE);
		ArrayList	value = getValue();
		// Null entries are skipped, and every other entry ends with a newline. An empty list puts
		// "value=" directly before " ref-var=".
		for (int i = 0; i < value.size(); i++) {
			if (value.get(i) != null) {
				toReturn.append(value.get(i).toString()).append(Constants.NEWLINE);
			}
		}
		toReturn.append(STR_REF_VAR).append(getRefVar()).append(STR_END);
		
		return toReturn.toString();
	}
	//end toString

}
