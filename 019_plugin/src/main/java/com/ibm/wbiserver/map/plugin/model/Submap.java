package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Submap</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSubmap()
 * @model
 * @generated
 */
public interface Submap extends EObject {
	/**
	 * Returns the value of the '<em><b>Input</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSubmap_Input()
	 * @generated
	 */
	EList getInput();

	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSubmap_Output()
	 * @generated
	 */
	EList getOutput();

	/**
	 * Returns the value of the '<em><b>SubmapName</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getSubmap_SubmapName()
	 * @generated
	 */
	Object getSubmapName();

	void setSubmapName(Object value);

}
