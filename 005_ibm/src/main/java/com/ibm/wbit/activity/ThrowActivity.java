package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Throw Activity</b></em>'.
 * <!-- end-user-doc -->
 *
 *         this activity throw an exception
 * 
 */
public interface ThrowActivity extends Activity {
	
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
    /**
     * Returns the value of the '<em><b>Exception Type</b></em>' attribute.
     */
    String getExceptionType();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.ThrowActivity#getExceptionType <em>Exception Type</em>}' attribute.
     */
    void setExceptionType(String value);

} // ThrowActivity
