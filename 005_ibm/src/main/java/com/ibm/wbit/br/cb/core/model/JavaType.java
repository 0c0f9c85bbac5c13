package com.ibm.wbit.br.cb.core.model;


/**
 * A Java class of the condition builder.
 * @model
 * @generated
 */
public interface JavaType extends Type {
	boolean hasDefaultConstructor();

}
