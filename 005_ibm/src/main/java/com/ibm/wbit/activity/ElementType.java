package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EObject;

/**
 * This class defines the possible type that are used in the model. 
 * 
 */
public interface ElementType extends EObject {
	
    /**
     * intern() binds only to the second literal and makes this field a run-time value instead of
     * an inlined constant.
     */
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-model-doc -->
     * Each object representing a type must have a name that is displayed in the UI.
     * <!-- end-model-doc -->
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.ElementType#getName <em>Name</em>}' attribute.
     */
    void setName(String value);

} // ElementType
