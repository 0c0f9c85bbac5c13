package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BusinessObjectSetEventSummary</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectSetEventSummary()
 * @model
 * @generated
 */
public interface BusinessObjectSetEventSummary extends EObject {
	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectSetEventSummary_Output()
	 * @generated
	 */
	BusinessObjectOptionalPropertyReference getOutput();

	void setOutput(BusinessObjectOptionalPropertyReference value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectSetEventSummary_Value()
	 * @generated
	 */
	String getValue();

	void setValue(String value);

}
