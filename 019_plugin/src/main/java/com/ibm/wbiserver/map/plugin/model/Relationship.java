package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Relationship</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getRelationship()
 * @model
 * @generated
 */
public interface Relationship extends EObject {
	/**
	 * Returns the value of the '<em><b>Input</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getRelationship_Input()
	 * @generated
	 */
	EList getInput();

	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getRelationship_Output()
	 * @generated
	 */
	EList getOutput();

	/**
	 * Returns the value of the '<em><b>RelationshipDef</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getRelationship_RelationshipDef()
	 * @generated
	 */
	Object getRelationshipDef();

	void setRelationshipDef(Object value);

	/**
	 * Returns the value of the '<em><b>RoleName</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getRelationship_RoleName()
	 * @generated
	 */
	Object getRoleName();

	void setRoleName(Object value);

}
