package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Iteration Activity</b></em>'.
 * <!-- end-user-doc -->
 *
 *         Iteration Activity is a composite activity that execute the series of activity contained
 *         in the activity once for each element of an array.
 * 
 */
public interface IterationActivity extends CompositeActivity {
	
	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/**
	 * Returns the value of the '<em><b>Iteration Variable</b></em>' attribute.
	 */
	String getIterationVariable();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.IterationActivity#getIterationVariable <em>Iteration Variable</em>}' attribute.
	 */
	void setIterationVariable(String value);

	/**
	 * Returns the value of the '<em><b>Iteration Type</b></em>' attribute.
	 */
	String getIterationType();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.IterationActivity#getIterationType <em>Iteration Type</em>}' attribute.
	 */
	void setIterationType(String value);

    /**
     * Returns the value of the '<em><b>Iteration Variable Type</b></em>' attribute.
     * <!-- begin-model-doc -->
     * Type of the iterationVariable
     * <!-- end-model-doc -->
     */
    ElementType getIterationVariableType();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.IterationActivity#getIterationVariableType <em>Iteration Variable Type</em>}' attribute.
     */
    void setIterationVariableType(ElementType value);

} // IterationActivity
