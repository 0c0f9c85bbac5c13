package com.ibm.wbiserver.migration.ics.xml2java.typesConversion;

/**
 * Each type that is a part of the {@link FromType} <code>fromType</code> 
 * represents the datatype where we map it to.  
 * <ul>
 * <li>The <code>name</code> attribute in {@link ToType} represents the 
 * name of the new datatype</li>
 * <li><code>dataloss</code> indicates whether there is data loss on 
 * converting from the corresponding {@link FromType}to the {@link ToType}
 * </li>
 * <li>The contents of each ToType is the new value that the corresponding 
 * datatype is to be changed to.</li>
 * </ul> 
 */

public class ToType {
	/** Copyright notice. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	/** The name of ToType element.*/
	private String name;
	
	/** The boolean value of dataloss attribute of the toType element.*/
	private boolean dataloss;
	
	/** The value that the the {@link FromType} is to be changed to.*/
	private String value;
	
	/**
	 * Constructor to set the name, dataloss and the action value for the ToType
	 * @param nameOfElement
	 * @param dataloss
	 * @param value
	 */
	public ToType(String nameOfElement, boolean dataloss, String value){
		this.name = nameOfElement;
		// The handler sets this to true only when the dataloss attribute reads "true" in any
		// letter case; any other text gives false.
		this.dataloss = dataloss;
		// Holds the trimmed text of the element, which may contain the ${value} placeholder that
		// the handler replaces.
		this.value = value;
	}
	
	/**
	 * Getter for the name of the ToType
	 * @return The name of the ToType
	 */
	public String getToTypeName(){
		return this.name;
	}
	
	/**
	 * Getter for the dataloss attribute of the ToType
	 * @return The dataloss value that is set for the ToType
	 */
	public boolean getDataLoss(){
		return this.dataloss;
	}
	
	/**
	 * Getter for the action value contained in the ToType
	 * @return The action value contained in the ToType
	 */
	public String getToTypeValue(){
		return this.value;
	}
	
	/**
	 * Overridden toString method to print the name, data loss and the action value of the ToType.
	 */
	
	public String toString(){
		// Example: name "x", dataloss false, value "y" gives [toType name="x" dataloss="false"
		// value="y"]; a null field prints as null.
		StringBuffer toReturn = new StringBuffer("[toType ");
		toReturn.append("name=").append("\"")	
				.append(getToTypeName()).append("\"")
				.append(" ")
				.append("dataloss=").append("\"")
				.append(getDataLoss())
				.append("\"")
				.append(" ")
				.append("value=").append("\"")
				.append(getToTypeValue())
				.append("\"")
				.append("]");
		
		return toReturn.toString();
	}
}
