package com.ibm.wbiserver.relationshipservice.instancedata.util;

import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * <!-- begin-user-doc -->
 * This class contains helper methods to serialize and deserialize XML documents
 * <!-- end-user-doc -->
 * @generated
 */
public class InstancedataXMLProcessor extends XMLProcessor {

    /**
     * Public constructor to instantiate the helper.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public InstancedataXMLProcessor() {
        super((EPackage.Registry.INSTANCE));
    InstancedataPackage.eINSTANCE.eClass();
    }
    
    /**
     * Register for "*" and "xml" file extensions the InstancedataResourceFactoryImpl factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected Map getRegistrations() {
        if (registrations == null) {
            super.getRegistrations();
            registrations.put(XML_EXTENSION, new InstancedataResourceFactoryImpl());
            registrations.put(STAR_EXTENSION, new InstancedataResourceFactoryImpl());
        }
        return registrations;
    }

} //InstancedataXMLProcessor
