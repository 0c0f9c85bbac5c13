package com.ibm.wbit.activity;

/**
 * A custom activity is a CompositeActivity that may be invoked from other activities. 
 * 
 */
public interface CustomActivity extends CompositeActivity {

    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    /**
     * Returns the value of the '<em><b>Target Namespace</b></em>' attribute.
     */
    String getTargetNamespace();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.CustomActivity#getTargetNamespace <em>Target Namespace</em>}' attribute.
     */
    void setTargetNamespace(String value);

} // CustomActivity
