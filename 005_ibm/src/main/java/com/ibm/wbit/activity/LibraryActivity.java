package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Library Activity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * <!-- begin-model-doc -->
 *   A library activity is a single activity identified by a template and a version.
 * <!-- end-model-doc -->
 * </p>
 */
public interface LibraryActivity extends Activity {

    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    /**
     * Returns the value of the '<em><b>Template</b></em>' attribute.
     * <!-- begin-model-doc -->
     * identify the library activity
     * <!-- end-model-doc -->
     */
    String getTemplate();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.LibraryActivity#getTemplate <em>Template</em>}' attribute.
     */
    void setTemplate(String value);

    /**
     * Returns the value of the '<em><b>Version</b></em>' attribute.
     * <!-- begin-model-doc -->
     * version of the library activity
     * <!-- end-model-doc -->
     */
    String getVersion();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.LibraryActivity#getVersion <em>Version</em>}' attribute.
     */
    void setVersion(String value);

} // LibraryActivity
