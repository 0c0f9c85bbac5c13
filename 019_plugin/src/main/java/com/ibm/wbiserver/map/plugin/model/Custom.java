package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Custom</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getCustom()
 * @model
 * @generated
 */
public interface Custom extends EObject {
	/**
	 * Returns the value of the '<em><b>Input</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getCustom_Input()
	 * @generated
	 */
	EList getInput();

	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getCustom_Output()
	 * @generated
	 */
	EList getOutput();

	/**
	 * Returns the value of the '<em><b>JavaCode</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getCustom_JavaCode()
	 * @generated
	 */
	String getJavaCode();

	void setJavaCode(String value);

}
