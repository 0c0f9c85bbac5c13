package com.ibm.wbit.activity;

/**
 * A composite activity that's is executed conditionally.
 * 
 */
public interface ConditionalActivity extends CompositeActivity {
	
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * Returns the value of the '<em><b>Condition</b></em>' containment reference. <!--
	 * begin-model-doc --> the condition for the ConditionalActivity. <!-- end-model-doc -->
	 */
	Expression getCondition();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.ConditionalActivity#getCondition
	 * <em>Condition</em>}' containment reference.
	 */
	void setCondition(Expression value);

} // ConditionalActivity
