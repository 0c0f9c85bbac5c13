package com.ibm.wbit.mapping.xml.lookup;

import java.util.List;

import org.apache.xpath.NodeSet;

/**
 * Interface to be implemented by the lookup engine XSL functions.
 * 
 *
 */
public interface ILookupEngine {
	
	/**
	 * Interface constants are implicitly public static final and every implementing class inherits
	 * them; a class that declares a field of the same name, as XSLTToRelationshipService does,
	 * hides this one.
	 */
	public static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of IBM\n" +
	"5724-L01 5724-I82 5655-N53 5655-R15 5655-W05 5655-W09 \n" +
	"Copyright IBM Corporation 2009, 2011 All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or disclosure\n" + 
	"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	
	/**
	 * The same hiding applies to this field.
	 */
	public static final String $sccsid = "%Z% %I% %W% %E% %U% [%H% %T%]"; 
	
	/** The property name for the default value to be used if a lookup
	  * returns no result. */
	public static final String PROP_DEFAULT_VALUE = "com.ibm.wbit.mapping.xml.lookup.default";
	
	/**
	 * Perform the lookup
	 * @param outputElementName the name of the output element
	 * @param inputs the input nodes
	 * @return the looked up value as a String. May also be a {@link NodeSet}. Default to return an empty string if the lookup fails
	 * @throws AssertionError if the lookup failed and the default behavior is to throw the error
	 */
	public Object lookup(String outputElementName, List<NodeSet> inputs) throws AssertionError;
}
