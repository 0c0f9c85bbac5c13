package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TempVariableReference</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempVariableReference()
 * @model
 * @generated
 */
public interface TempVariableReference extends EObject {
	/**
	 * Returns the value of the '<em><b>SimpleTypeTempVar</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempVariableReference_SimpleTypeTempVar()
	 * @generated
	 */
	TempSimpleDataTypeVariableReference getSimpleTypeTempVar();

	void setSimpleTypeTempVar(TempSimpleDataTypeVariableReference value);

	/**
	 * Returns the value of the '<em><b>BoTypeTempVar</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempVariableReference_BoTypeTempVar()
	 * @generated
	 */
	ExternalBusinessObjectReference getBoTypeTempVar();

	void setBoTypeTempVar(ExternalBusinessObjectReference value);

	/**
	 * Returns the value of the '<em><b>JavaClassTempVar</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempVariableReference_JavaClassTempVar()
	 * @generated
	 */
	TempAnyJavaClassVariableReference getJavaClassTempVar();

	void setJavaClassTempVar(TempAnyJavaClassVariableReference value);

}
