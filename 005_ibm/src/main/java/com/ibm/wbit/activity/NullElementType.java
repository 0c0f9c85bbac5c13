package com.ibm.wbit.activity;

/**
 * Type used as default when the type is not defined.
 * 
 */
public interface NullElementType extends ElementType {

	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
} // NullElementType
