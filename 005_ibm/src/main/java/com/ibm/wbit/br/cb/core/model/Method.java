package com.ibm.wbit.br.cb.core.model;

import org.eclipse.emf.common.util.EList;

/**
 * A method of a type; its type is the return type, its parameters are typed elements.
 * @model
 * @generated
 */
public interface Method extends TypedElement {
	EList getParameters();

	boolean isAccessor();

	boolean isSetter();

	String getReferencedFieldName();

}
