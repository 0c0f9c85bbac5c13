package com.ibm.wbit.br.cb.core.model;

import org.eclipse.emf.ecore.EObject;

/**
 * A named element of a type: a field, a method or a method parameter.
 * @model
 * @generated
 */
public interface TypedElement extends EObject {
	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	Type getType();

	void setType(Type value);

}
