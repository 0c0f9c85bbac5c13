package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>CustomCallout</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getCustomCallout()
 * @model
 * @generated
 */
public interface CustomCallout extends EObject {
	/**
	 * Returns the value of the '<em><b>Input</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getCustomCallout_Input()
	 * @generated
	 */
	EList getInput();

	/**
	 * Returns the value of the '<em><b>JavaCode</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getCustomCallout_JavaCode()
	 * @generated
	 */
	String getJavaCode();

	void setJavaCode(String value);

}
