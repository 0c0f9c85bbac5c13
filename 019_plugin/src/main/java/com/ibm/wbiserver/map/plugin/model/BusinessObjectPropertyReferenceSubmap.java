package com.ibm.wbiserver.map.plugin.model;


/**
 * A representation of the model object '<em><b>BusinessObjectPropertyReferenceSubmap</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectPropertyReferenceSubmap()
 * @model
 * @generated
 */
public interface BusinessObjectPropertyReferenceSubmap extends BusinessObjectOptionalPropertyReference {
	/**
	 * Returns the value of the '<em><b>VariableName</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectPropertyReferenceSubmap_VariableName()
	 * @generated
	 */
	String getVariableName();

	void setVariableName(String value);

}
