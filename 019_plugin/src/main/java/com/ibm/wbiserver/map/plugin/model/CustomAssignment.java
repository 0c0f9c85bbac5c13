package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>CustomAssignment</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getCustomAssignment()
 * @model
 * @generated
 */
public interface CustomAssignment extends EObject {
	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getCustomAssignment_Output()
	 * @generated
	 */
	EList getOutput();

	/**
	 * Returns the value of the '<em><b>JavaCode</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getCustomAssignment_JavaCode()
	 * @generated
	 */
	String getJavaCode();

	void setJavaCode(String value);

}
