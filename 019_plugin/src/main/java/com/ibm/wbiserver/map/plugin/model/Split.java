package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Split</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSplit()
 * @model
 * @generated
 */
public interface Split extends EObject {
	/**
	 * Returns the value of the '<em><b>Input</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSplit_Input()
	 * @generated
	 */
	BusinessObjectRequiredPropertyReference getInput();

	void setInput(BusinessObjectRequiredPropertyReference value);

	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSplit_Output()
	 * @generated
	 */
	BusinessObjectRequiredPropertyReference getOutput();

	void setOutput(BusinessObjectRequiredPropertyReference value);

	/**
	 * Returns the value of the '<em><b>Delimiter</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSplit_Delimiter()
	 * @generated
	 */
	String getDelimiter();

	void setDelimiter(String value);

	/**
	 * Returns the value of the '<em><b>Position</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSplit_Position()
	 * @generated
	 */
	int getPosition();

	void setPosition(int value);

	void unsetPosition();

	boolean isSetPosition();

}
