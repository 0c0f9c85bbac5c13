package com.ibm.wbiserver.map.plugin.model;


/**
 * A representation of the model object '<em><b>BusinessObjectPropertyReferenceJoinInput</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectPropertyReferenceJoinInput()
 * @model
 * @generated
 */
public interface BusinessObjectPropertyReferenceJoinInput extends BusinessObjectRequiredPropertyReference {
	/**
	 * Returns the value of the '<em><b>OutputDelimiterOverride</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectPropertyReferenceJoinInput_OutputDelimiterOverride()
	 * @generated
	 */
	String getOutputDelimiterOverride();

	void setOutputDelimiterOverride(String value);

}
