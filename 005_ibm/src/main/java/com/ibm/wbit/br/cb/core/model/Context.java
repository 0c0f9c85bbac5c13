package com.ibm.wbit.br.cb.core.model;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * The condition-builder context: the types, namespace prefixes and variables (as fields) an expression may use.
 * @model
 * @generated
 */
public interface Context extends Type {
	IResource getResource();

	void setResource(IResource value);

	EMap getNamespaces();

	EList getTypes();

	EMap getTypeRegistry();

	EObject getReferenceObject();

	void setReferenceObject(EObject value);

	String qNamePrefix(String sugestionPrefix, String namespace);

	Type booleanType();

	Type byteType();

	Type charType();

	Type doubleType();

	Type floatType();

	Type intType();

	Type longType();

	Type shortType();

	Type voidType();

	Type stringType();

	Type xsdStringType();

	Type nullType();

	Type objectType();

	Type getType(String prefix, String typeName);

	Type getJavaType(String typeName);

	Type getPrimType(String typeName);

	Type getXSDType(String typeName, String namespace);

	Type getXSDNillableType(String typeName, String namespace);

	boolean doesXSDTypeExist(String typeName, String namespace);

	Type getMessageType(String typeName, String namespace);

	void addType(Type type);

	void removeType(Type type);

	void init();

}
