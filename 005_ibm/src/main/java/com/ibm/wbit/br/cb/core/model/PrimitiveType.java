package com.ibm.wbit.br.cb.core.model;


/**
 * A Java primitive type of the condition builder.
 * @model
 * @generated
 */
public interface PrimitiveType extends Type {
}
