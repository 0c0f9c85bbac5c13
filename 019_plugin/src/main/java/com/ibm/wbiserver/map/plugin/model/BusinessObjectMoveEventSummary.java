package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BusinessObjectMoveEventSummary</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMoveEventSummary()
 * @model
 * @generated
 */
public interface BusinessObjectMoveEventSummary extends EObject {
	/**
	 * Returns the value of the '<em><b>Input</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMoveEventSummary_Input()
	 * @generated
	 */
	BusinessObjectOptionalPropertyReference getInput();

	void setInput(BusinessObjectOptionalPropertyReference value);

	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMoveEventSummary_Output()
	 * @generated
	 */
	BusinessObjectOptionalPropertyReference getOutput();

	void setOutput(BusinessObjectOptionalPropertyReference value);

	/**
	 * Returns the value of the '<em><b>EventSummaryMoveType</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getBusinessObjectMoveEventSummary_EventSummaryMoveType()
	 * @generated
	 */
	BusinessObjectEventSummaryMoveType getEventSummaryMoveType();

	void setEventSummaryMoveType(BusinessObjectEventSummaryMoveType value);

	void unsetEventSummaryMoveType();

	boolean isSetEventSummaryMoveType();

}
