package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Set</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSet()
 * @model
 * @generated
 */
public interface Set extends EObject {
	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSet_Output()
	 * @generated
	 */
	BusinessObjectRequiredPropertyReference getOutput();

	void setOutput(BusinessObjectRequiredPropertyReference value);

	/**
	 * Returns the value of the '<em><b>SpecialValue</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSet_SpecialValue()
	 * @generated
	 */
	SpecialSetValue getSpecialValue();

	void setSpecialValue(SpecialSetValue value);

	void unsetSpecialValue();

	boolean isSetSpecialValue();

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSet_Value()
	 * @generated
	 */
	Object getValue();

	void setValue(Object value);

}
