// Stand-in for the XML engine's (XCI) type registry: the untyped type definition only, taken from Xerces's built-in anyType.
package com.ibm.xml.xci.type;

import org.apache.xerces.impl.xs.SchemaGrammar;
import org.apache.xerces.xs.XSTypeDefinition;

public class TypeRegistry
{
	/** Type of XML values that carry no schema type. */
	public static final XSTypeDefinition XSUNTYPED = SchemaGrammar.fAnyType;
}
