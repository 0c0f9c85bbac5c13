package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Exception</b></em>'.
 * <!-- end-user-doc -->
 */
public interface Exception extends TerminalElement {
	
	/**
	 * Inside this package the simple name Exception means this interface, not java.lang.Exception.
	 * Code here needing the latter must qualify it.
	 */
	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/**
	 * Returns the value of the '<em><b>Collapsed</b></em>' attribute.
	 */
	boolean isCollapsed();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.Exception#isCollapsed <em>Collapsed</em>}' attribute.
	 */
	void setCollapsed(boolean value);

} // Exception
