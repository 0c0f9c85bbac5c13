package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Java Activity</b></em>'.
 * <!-- end-user-doc -->
 *
 *          This class is used to represent an Java activity in the list of activities
 * 
 */
public interface JavaActivity extends Activity {
	
	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/**
	 * Returns the value of the '<em><b>Class Name</b></em>' attribute.
	 */
	String getClassName();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.JavaActivity#getClassName <em>Class Name</em>}' attribute.
	 */
	void setClassName(String value);

    /**
     * Returns the value of the '<em><b>Member Name</b></em>' attribute.
     * <!-- begin-model-doc -->
     * name of the member for this activity. If it's a field this name will be use to identify the field, if it's a method post-fix ( ) will be used and the signature will 
     * allow to differentiate the various method that have the same name
     * <!-- end-model-doc -->
     */
    String getMemberName();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.JavaActivity#getMemberName <em>Member Name</em>}' attribute.
     */
    void setMemberName(String value);

    /**
     * Returns the value of the '<em><b>Field</b></em>' attribute.
     * @return Returns true if and only if this Java object represents a field, otherwise false.
     */
    boolean isField();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.JavaActivity#isField <em>Field</em>}' attribute.
     */
    void setField(boolean value);

    /**
     * Returns the value of the '<em><b>IsConstructor</b></em>' attribute.
     */
    boolean isConstructor();

    /**
     * Returns the value of the '<em><b>Static</b></em>' attribute.
     */
    boolean isStatic();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.JavaActivity#isStatic <em>Static</em>}' attribute.
     */
    void setStatic(boolean value);

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.JavaActivity#isConstructor <em>Is Constructor</em>}' attribute.
     */
    void setConstructor(boolean value);

} // JavaActivity
