package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>While Activity</b></em>'.
 * <!-- end-user-doc --> 
 * <p> 
 * <!-- begin-model-doc --> the while activity contain an expression that is evaluated at runtime.
 * If the result of the while condition is true then the body will be executed else the activity returns.
 * <!-- end-model-doc --> 
 * </p> 
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.wbit.activity.WhileActivity#getCondition <em>Condition</em>}</li>
 * <li>{@link com.ibm.wbit.activity.WhileActivity#getBody <em>Body</em>}</li>
 * <li>{@link com.ibm.wbit.activity.WhileActivity#isCollapsed <em>Collapsed</em>}</li>
 * </ul>
 * </p>
 */
public interface WhileActivity extends ExecutableElement {
	
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * Returns the value of the '<em><b>Condition</b></em>' containment reference.
	 */
    WhileConditionCompositeActivity getCondition();

    /**
     * Takes a composite activity, not an Expression as ConditionalActivity.setCondition does.
     */
    void setCondition(WhileConditionCompositeActivity value);

    /**
     * Returns the value of the '<em><b>Body</b></em>' containment reference.
     */
    WhileBodyCompositeActivity getBody();

    /**
     * The body type differs from the condition type, so the compiler rejects passing one in place
     * of the other.
     */
    void setBody(WhileBodyCompositeActivity value);

    /**
     * Returns the value of the '<em><b>Collapsed</b></em>' attribute.
     */
    boolean isCollapsed();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.WhileActivity#isCollapsed <em>Collapsed</em>}' attribute.
     */
    void setCollapsed(boolean value);

} // WhileActivity
