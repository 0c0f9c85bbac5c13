package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EObject;

/**
 * An Link used to transfer data between elements.
 * 
 */
public interface DataLink extends EObject {
    
    /**
     * intern() binds only to the second literal and makes this field a run-time value instead of
     * an inlined constant.
     */
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
    /**
     * Returns the value of the '<em><b>Source</b></em>' reference.
     * <!-- begin-model-doc -->
     * The source of the DataLink, where the Link start.
     * <!-- end-model-doc -->
     */
    Element getSource();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.DataLink#getSource <em>Source</em>}' reference.
     */
    void setSource(Element value);

    /**
     * Returns the value of the '<em><b>Target</b></em>' reference.
     * <!-- begin-model-doc -->
     * The target of the DataLink, this is where the Link ends.
     * <!-- end-model-doc -->
     */
    Element getTarget();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.DataLink#getTarget <em>Target</em>}' reference.
     */
    void setTarget(Element value);

} // DataLink
