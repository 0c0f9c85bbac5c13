package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>DocumentRoot</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getDocumentRoot()
 * @model
 * @generated
 */
public interface DocumentRoot extends EObject {
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getDocumentRoot_Mixed()
	 * @generated
	 */
	FeatureMap getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNSPrefixMap</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getDocumentRoot_XMLNSPrefixMap()
	 * @generated
	 */
	EMap getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSISchemaLocation</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getDocumentRoot_XSISchemaLocation()
	 * @generated
	 */
	EMap getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>BusinessObjectMap</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getDocumentRoot_BusinessObjectMap()
	 * @generated
	 */
	BusinessObjectMap getBusinessObjectMap();

	void setBusinessObjectMap(BusinessObjectMap value);

}
