package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Join</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getJoin()
 * @model
 * @generated
 */
public interface Join extends EObject {
	/**
	 * Returns the value of the '<em><b>Input</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getJoin_Input()
	 * @generated
	 */
	EList getInput();

	/**
	 * Returns the value of the '<em><b>Output</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getJoin_Output()
	 * @generated
	 */
	BusinessObjectRequiredPropertyReference getOutput();

	void setOutput(BusinessObjectRequiredPropertyReference value);

	/**
	 * Returns the value of the '<em><b>Delimiter</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getJoin_Delimiter()
	 * @generated
	 */
	String getDelimiter();

	void setDelimiter(String value);

	void unsetDelimiter();

	boolean isSetDelimiter();

	/**
	 * Returns the value of the '<em><b>Postfix</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getJoin_Postfix()
	 * @generated
	 */
	String getPostfix();

	void setPostfix(String value);

	/**
	 * Returns the value of the '<em><b>Prefix</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getJoin_Prefix()
	 * @generated
	 */
	String getPrefix();

	void setPrefix(String value);

}
