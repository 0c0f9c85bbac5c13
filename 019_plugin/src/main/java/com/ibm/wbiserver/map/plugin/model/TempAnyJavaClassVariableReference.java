package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TempAnyJavaClassVariableReference</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempAnyJavaClassVariableReference()
 * @model
 * @generated
 */
public interface TempAnyJavaClassVariableReference extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempAnyJavaClassVariableReference_Name()
	 * @generated
	 */
	String getName();

	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempAnyJavaClassVariableReference_Type()
	 * @generated
	 */
	String getType();

	void setType(String value);

}
