package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TempSimpleDataTypeVariableReference</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempSimpleDataTypeVariableReference()
 * @model
 * @generated
 */
public interface TempSimpleDataTypeVariableReference extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempSimpleDataTypeVariableReference_Name()
	 * @generated
	 */
	String getName();

	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempSimpleDataTypeVariableReference_Type()
	 * @generated
	 */
	JavaPrimitiveType getType();

	void setType(JavaPrimitiveType value);

	void unsetType();

	boolean isSetType();

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getTempSimpleDataTypeVariableReference_Value()
	 * @generated
	 */
	String getValue();

	void setValue(String value);

}
