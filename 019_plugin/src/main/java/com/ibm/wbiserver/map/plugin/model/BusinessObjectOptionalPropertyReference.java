package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BusinessObjectOptionalPropertyReference</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectOptionalPropertyReference()
 * @model
 * @generated
 */
public interface BusinessObjectOptionalPropertyReference extends EObject {
	/**
	 * Returns the value of the '<em><b>BusinessObjectVariableRef</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectOptionalPropertyReference_BusinessObjectVariableRef()
	 * @generated
	 */
	String getBusinessObjectVariableRef();

	void setBusinessObjectVariableRef(String value);

	/**
	 * Returns the value of the '<em><b>Property</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectOptionalPropertyReference_Property()
	 * @generated
	 */
	String getProperty();

	void setProperty(String value);

}
