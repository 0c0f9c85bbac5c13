package com.ibm.wbit.br.cb.core.model;

import java.util.Map;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the condition-builder model.
 * @see com.ibm.wbit.br.cb.core.model.CBModelPackage
 * @generated
 */
public interface CBModelFactory extends EFactory {
	CBModelFactory eINSTANCE = new com.ibm.wbit.br.cb.core.model.impl.CBModelFactoryImpl();

	Context createContext();

	Field createField();

	JavaType createJavaType();

	MessageType createMessageType();

	Method createMethod();

	PrimitiveType createPrimitiveType();

	TypedElement createTypedElement();

	XSDType createXSDType();

	Map.Entry createEStringToTypeMapEntry();

	Map.Entry createEStringToTypeMapEntry_1();

	Map.Entry createEStringToTypeMapEntry_2();

	Map.Entry createEStringToTypeMapEntry_3();

	Map.Entry createEStringToTypeMapEntry_4();

	Map.Entry createEStringToTypeMapEntry_5();

	Map.Entry createEStringToTypeMapEntry_6();

	Map.Entry createEStringToTypeMapEntry_7();

	Map.Entry createEStringToTypeMapEntry_8();

	Map.Entry createEStringToTypeMapEntry_9();

	CBModelPackage getCBModelPackage();
}
