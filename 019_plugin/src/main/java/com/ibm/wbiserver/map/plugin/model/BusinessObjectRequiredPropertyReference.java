package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BusinessObjectRequiredPropertyReference</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectRequiredPropertyReference()
 * @model
 * @generated
 */
public interface BusinessObjectRequiredPropertyReference extends EObject {
	/**
	 * Returns the value of the '<em><b>BusinessObjectVariableRef</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectRequiredPropertyReference_BusinessObjectVariableRef()
	 * @generated
	 */
	String getBusinessObjectVariableRef();

	void setBusinessObjectVariableRef(String value);

	/**
	 * Returns the value of the '<em><b>Property</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectRequiredPropertyReference_Property()
	 * @generated
	 */
	String getProperty();

	void setProperty(String value);

}
