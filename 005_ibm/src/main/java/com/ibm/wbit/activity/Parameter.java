package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Parameter</b></em>'.
 * <!-- end-user-doc --> <p> <!-- begin-model-doc --> When beginning the operation of an activity,
 * parameters received from the integration process are used and modified. During activity execution
 * all access to input data pertains to parameters in the Parameter list. Input data for the
 * activity is received via parameters and output of the activity is set by the
 * data contained in the parameters of the activity. During operation, activities perform a
 * combination of parameter- and variable-related operations. At the same time, the operator of the
 * Activity state machine traverses the elements of the activity flow and evaluates the control
 * connectors. <!-- end-model-doc --> </p> <p> The following features are supported:
 * <ul>
 * <li>{@link com.ibm.wbit.activity.Parameter#isObjectType <em>Object Type</em>}</li>
 * </ul>
 * </p>
 */
public interface Parameter extends TerminalElement {

	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * Returns the value of the '<em><b>Object Type</b></em>' attribute.
	 */
	boolean isObjectType();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.Parameter#isObjectType <em>Object Type</em>}'
	 * attribute.
	 */
	void setObjectType(boolean value);

} // Parameter
