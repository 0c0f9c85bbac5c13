package com.ibm.wbiserver.migration.ics.xml2java.typesConversion;

import com.ibm.wbiserver.migration.ics.Constants;

import java.util.ArrayList;

/**
 * Each FromType consists of all the the {@link ToType} that it can be converted to.
 * The only attribute of a FromType is a name of the type. A FromType is created for each fromType
 * element in the XML, with the name of the element as one attribute and a list of ToType 
 * elements as its children.
 */

public class FromType {
	/** Copyright notice. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
	
	/** The name of the FromType. */
	private String name;
	/** The list of ToType elements contained in the FromType element read.*/
	private ArrayList totypes;
	
	/**
	 * Constructor taking the name and a list of the ToTypes 
	 * as arguments.
	 * @param nameOfElement
	 * @param toTypes
	 */
	public FromType(String nameOfElement, ArrayList toTypes){
		// The list is stored by reference, not copied, so later changes to it by the caller show
		// up in this FromType.
		this.name = nameOfElement;
		this.totypes = toTypes;
	}
	
	/**
	 * Getter to return the name of the FromType object.
	 * @return The name of the FromType.
	 */
	public String getFromTypeName(){
		return this.name;
	}
	
	/**
	 * Getter to return the list of ToTypes of the FromType object.
	 * @return The list of the ToTypes of the FromType.
	 */
	public ArrayList getFromTypeToTypes(){
		return this.totypes;
	}
	/**
	 * Overridden toString method to return the name of the FromType object and a 
	 * listing of the ToType elements that it contains.
	 */
	public String toString( ) {
		
		// Example: name "a" with two ToTypes gives the header line, then each ToType on its own
		// line, each followed by NEWLINE, including the last.
		String xName = "[FromType name=\"" + getFromTypeName() + "\"]";
		
		StringBuffer xToTypesString = new StringBuffer();
		ArrayList xToTypes = getFromTypeToTypes();
		int sizeOfToType = xToTypes.size();
		for (int i=0; i< sizeOfToType; i++){
			xToTypesString.append(xToTypes.get(i).toString()).append(Constants.NEWLINE);			
		}	
		
		// Inserting at index 0 twice, newline first, puts the name header ahead of the ToType
		// lines.
		xToTypesString.insert(0, Constants.NEWLINE);
		xToTypesString.insert(0, xName);
		
		return xToTypesString.toString();
	}


}
