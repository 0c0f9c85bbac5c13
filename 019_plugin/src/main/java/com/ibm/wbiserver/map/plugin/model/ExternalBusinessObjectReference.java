package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ExternalBusinessObjectReference</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getExternalBusinessObjectReference()
 * @model
 * @generated
 */
public interface ExternalBusinessObjectReference extends EObject {
	/**
	 * Returns the value of the '<em><b>BusinessObjectRef</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getExternalBusinessObjectReference_BusinessObjectRef()
	 * @generated
	 */
	Object getBusinessObjectRef();

	void setBusinessObjectRef(Object value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getExternalBusinessObjectReference_Name()
	 * @generated
	 */
	String getName();

	void setName(String value);

}
