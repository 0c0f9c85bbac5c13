package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Move</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getMove()
 * @model
 * @generated
 */
public interface Move extends EObject {
	/**
	 * Returns the value of the '<em><b>Input</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getMove_Input()
	 * @generated
	 */
	BusinessObjectOptionalPropertyReference getInput();

	void setInput(BusinessObjectOptionalPropertyReference value);

	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getMove_Output()
	 * @generated
	 */
	BusinessObjectOptionalPropertyReference getOutput();

	void setOutput(BusinessObjectOptionalPropertyReference value);

}
