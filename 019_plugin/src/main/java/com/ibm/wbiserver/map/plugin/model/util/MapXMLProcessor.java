package com.ibm.wbiserver.map.plugin.model.util;

import com.ibm.wbiserver.map.plugin.model.MapPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class MapXMLProcessor extends XMLProcessor {

    public static final String COPYRIGHT = "\u00c2\u00a9 Copyright IBM Corporation 2005, 2007.";
	
	/**
     * Public constructor to instantiate the helper.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public MapXMLProcessor() {
        super((EPackage.Registry.INSTANCE));
        MapPackage.eINSTANCE.eClass();
    }
    
    /**
     * Register for "*" and "xml" file extensions the MapResourceFactoryImpl factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected Map getRegistrations() {
        if (registrations == null) {
            super.getRegistrations();
            registrations.put(XML_EXTENSION, new MapResourceFactoryImpl());
            registrations.put(STAR_EXTENSION, new MapResourceFactoryImpl());
        }
        return registrations;
    }

} //MapXMLProcessor
