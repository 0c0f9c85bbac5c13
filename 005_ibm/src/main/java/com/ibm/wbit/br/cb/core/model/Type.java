package com.ibm.wbit.br.cb.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A type of the condition builder: a Java, primitive, XSD or WSDL message type, with its fields, methods and operators.
 * @model
 * @generated
 */
public interface Type extends EObject {
	String getName();

	void setName(String value);

	String getPrefix();

	void setPrefix(String value);

	EList getOperators();

	EList getMethods();

	EList getSuperTypes();

	EList getAllMethods();

	EList getFields();

	EList getAllFields();

	Context getContext();

	void setContext(Context value);

	String getUnqualifiedName();

	void setUnqualifiedName(String value);

	Type getSuperType();

	void setSuperType(Type value);

	Type getRootJavaType();

	boolean isAssignableBy(Type type);

	boolean isComparableTo(Type type);

	boolean isEqualityComparableTo(Type type);

	boolean exists();

	Field getField(String string);

	Method getMethod(String methodName, Type[] args, Context context);

	EList getFilteredMethods();

	boolean isSimpleType();

	boolean isXSDSimpleType();

	boolean isXSDComplexType();

	boolean isXSDAny();

	boolean isXSDAnyType();

	boolean isXSDAnyAttribute();

	boolean isXSDAnySimpleType();

	boolean isNillable();

	String resolveJava5GenericNameToJava4Names(String name);

}
