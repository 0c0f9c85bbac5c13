package com.ibm.wbit.br.cb.core.model;

import org.eclipse.xsd.XSDTypeDefinition;

/**
 * An XML Schema type of the condition builder.
 * @model
 * @generated
 */
public interface XSDType extends Type {
	XSDTypeDefinition getXSDTypeDefinition();

	void setXSDTypeDefinition(XSDTypeDefinition value);

	void setNillable(boolean nillable);

	Object getQName();

	String getTypeName();

}
