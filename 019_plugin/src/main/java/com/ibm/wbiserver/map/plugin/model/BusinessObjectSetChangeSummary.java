package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BusinessObjectSetChangeSummary</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectSetChangeSummary()
 * @model
 * @generated
 */
public interface BusinessObjectSetChangeSummary extends EObject {
	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectSetChangeSummary_Output()
	 * @generated
	 */
	BusinessObjectOptionalPropertyReference getOutput();

	void setOutput(BusinessObjectOptionalPropertyReference value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectSetChangeSummary_Value()
	 * @generated
	 */
	String getValue();

	void setValue(String value);

}
