package com.ibm.wbit.br.cb.core.model;


/**
 * A field of a type; its type is the field's type.
 * @model
 * @generated
 */
public interface Field extends TypedElement {
	boolean isSettable();

	void setSettable(boolean value);

	String getInitialValue();

	void setInitialValue(String value);

	boolean isDirectAccess();

	void setDirectAccess(boolean value);

}
