package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>StaticLookup</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup()
 * @model
 * @generated
 */
public interface StaticLookup extends EObject {
	/**
	 * Returns the value of the '<em><b>Input</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup_Input()
	 * @generated
	 */
	EList getInput();

	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup_Output()
	 * @generated
	 */
	EList getOutput();

	/**
	 * Returns the value of the '<em><b>InputRoleName</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup_InputRoleName()
	 * @generated
	 */
	Object getInputRoleName();

	void setInputRoleName(Object value);

	/**
	 * Returns the value of the '<em><b>OutputRoleName</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup_OutputRoleName()
	 * @generated
	 */
	Object getOutputRoleName();

	void setOutputRoleName(Object value);

	/**
	 * Returns the value of the '<em><b>RelationshipDef</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getStaticLookup_RelationshipDef()
	 * @generated
	 */
	Object getRelationshipDef();

	void setRelationshipDef(Object value);

}
