package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BusinessObjectMap</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMap()
 * @model
 * @generated
 */
public interface BusinessObjectMap extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMap_Name()
	 * @generated
	 */
	String getName();

	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Import</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMap_Import()
	 * @generated
	 */
	EList getImport();

	/**
	 * Returns the value of the '<em><b>InputBusinessObjectVariable</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMap_InputBusinessObjectVariable()
	 * @generated
	 */
	EList getInputBusinessObjectVariable();

	/**
	 * Returns the value of the '<em><b>OutputBusinessObjectVariable</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMap_OutputBusinessObjectVariable()
	 * @generated
	 */
	EList getOutputBusinessObjectVariable();

	/**
	 * Returns the value of the '<em><b>TempVariable</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMap_TempVariable()
	 * @generated
	 */
	EList getTempVariable();

	/**
	 * Returns the value of the '<em><b>PropertyMap</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMap_PropertyMap()
	 * @generated
	 */
	EList getPropertyMap();

	/**
	 * Returns the value of the '<em><b>Documentation</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMap_Documentation()
	 * @generated
	 */
	String getDocumentation();

	void setDocumentation(String value);

	/**
	 * Returns the value of the '<em><b>TargetNamespace</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMap_TargetNamespace()
	 * @generated
	 */
	String getTargetNamespace();

	void setTargetNamespace(String value);

}
