package com.ibm.wbit.activity;

/**
 * This class defines a WSDL element type, identified by its name and namespace. It is used by
 * other elements in the composite activity to define their own type.
 * 
 */
public interface WSDLElementType extends ElementType {
	
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
    /**
     * Returns the value of the '<em><b>Namespace</b></em>' attribute.
     * <!-- begin-model-doc -->
     * Namespace of the element
     * <!-- end-model-doc -->
     */
    String getNamespace();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.WSDLElementType#getNamespace <em>Namespace</em>}' attribute.
     */
    void setNamespace(String value);

} // WSDLElementType
