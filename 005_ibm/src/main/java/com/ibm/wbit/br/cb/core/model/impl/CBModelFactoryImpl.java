/*
 * Builds instances of this model's classes by mapping each class's numeric classifier ID to the
 * constructor of its implementation class, and converts one data type, IResource, to and from
 * strings. The generic entry points create, createFromString and convertToString each switch on
 * the classifier ID and hand off to a typed method, so reflective callers and direct callers reach
 * the same constructors. IDs missing from a switch throw IllegalArgumentException. Resource
 * conversion is left to the inherited EFactoryImpl behaviour. The factory itself keeps no state
 * beyond what its base class holds.
 */
package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelFactory;
import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.MessageType;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.TypedElement;
import com.ibm.wbit.br.cb.core.model.XSDType;

import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CBModelFactoryImpl extends EFactoryImpl implements CBModelFactory {
	/**
	 * The copyright statement
	 */
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/**
	 * Creates an instance of the factory.
	 */
	public CBModelFactoryImpl() {
		// Holds no state of its own, so every instance behaves the same and can be created freely.
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The ID is the class's position within the package, and each case must match it. For
		// example, ID 1 returns a new FieldImpl. An ID with no case, such as 6 or anything above
		// 18, falls through to the default branch and throws.
		switch (eClass.getClassifierID()) {
			case 0: return createContext();
			case 1: return createField();
			case 2: return createJavaType();
			case 3: return createMessageType();
			case 4: return createMethod();
			case 5: return createPrimitiveType();
			case 7: return createTypedElement();
			case 8: return createXSDType();
			// IDs 9 to 18 build the map-entry classes. Their creators are declared to return
			// Map.Entry, so a cast is needed to meet create's EObject return type.
			case 9: return (EObject)createEStringToTypeMapEntry();
			case 10: return (EObject)createEStringToTypeMapEntry_1();
			case 11: return (EObject)createEStringToTypeMapEntry_2();
			case 12: return (EObject)createEStringToTypeMapEntry_3();
			case 13: return (EObject)createEStringToTypeMapEntry_4();
			case 14: return (EObject)createEStringToTypeMapEntry_5();
			case 15: return (EObject)createEStringToTypeMapEntry_6();
			case 16: return (EObject)createEStringToTypeMapEntry_7();
			case 17: return (EObject)createEStringToTypeMapEntry_8();
			case 18: return (EObject)createEStringToTypeMapEntry_9();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Only the data type with ID 19 can be parsed from text. A string for any other data type is
	 * rejected.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			// ID 19 is the IResource data type, the only data type this factory converts.
			case 19:
				return createIResourceFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString: only ID 19 can be written back to text, and any other ID throws.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 19:
				return convertIResourceToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed creator returns a new, unshared instance and caches nothing, so the caller owns
	 * the object it gets back.
	 */
	@Override
	public Context createContext() {
		ContextImpl context = new ContextImpl();
		return context;
	}

	@Override
	public Field createField() {
		FieldImpl field = new FieldImpl();
		return field;
	}

	@Override
	public JavaType createJavaType() {
		JavaTypeImpl javaType = new JavaTypeImpl();
		return javaType;
	}

	@Override
	public MessageType createMessageType() {
		MessageTypeImpl messageType = new MessageTypeImpl();
		return messageType;
	}

	@Override
	public Method createMethod() {
		MethodImpl method = new MethodImpl();
		return method;
	}

	@Override
	public PrimitiveType createPrimitiveType() {
		PrimitiveTypeImpl primitiveType = new PrimitiveTypeImpl();
		return primitiveType;
	}

	@Override
	public TypedElement createTypedElement() {
		TypedElementImpl typedElement = new TypedElementImpl();
		return typedElement;
	}

	@Override
	public XSDType createXSDType() {
		XSDTypeImpl xsdType = new XSDTypeImpl();
		return xsdType;
	}

	/**
	 * All ten map-entry creators share this pattern. Each numbered variant builds its own entry
	 * implementation class and matches one classifier ID from 9 up to 18.
	 */
	public Map.Entry createEStringToTypeMapEntry() {
		EStringToTypeMapEntryImpl eStringToTypeMapEntry = new EStringToTypeMapEntryImpl();
		return eStringToTypeMapEntry;
	}

	public Map.Entry createEStringToTypeMapEntry_1() {
		EStringToTypeMapEntry_1Impl eStringToTypeMapEntry_1 = new EStringToTypeMapEntry_1Impl();
		return eStringToTypeMapEntry_1;
	}

	public Map.Entry createEStringToTypeMapEntry_2() {
		EStringToTypeMapEntry_2Impl eStringToTypeMapEntry_2 = new EStringToTypeMapEntry_2Impl();
		return eStringToTypeMapEntry_2;
	}

	public Map.Entry createEStringToTypeMapEntry_3() {
		EStringToTypeMapEntry_3Impl eStringToTypeMapEntry_3 = new EStringToTypeMapEntry_3Impl();
		return eStringToTypeMapEntry_3;
	}

	public Map.Entry createEStringToTypeMapEntry_4() {
		EStringToTypeMapEntry_4Impl eStringToTypeMapEntry_4 = new EStringToTypeMapEntry_4Impl();
		return eStringToTypeMapEntry_4;
	}

	public Map.Entry createEStringToTypeMapEntry_5() {
		EStringToTypeMapEntry_5Impl eStringToTypeMapEntry_5 = new EStringToTypeMapEntry_5Impl();
		return eStringToTypeMapEntry_5;
	}

	public Map.Entry createEStringToTypeMapEntry_6() {
		EStringToTypeMapEntry_6Impl eStringToTypeMapEntry_6 = new EStringToTypeMapEntry_6Impl();
		return eStringToTypeMapEntry_6;
	}

	public Map.Entry createEStringToTypeMapEntry_7() {
		EStringToTypeMapEntry_7Impl eStringToTypeMapEntry_7 = new EStringToTypeMapEntry_7Impl();
		return eStringToTypeMapEntry_7;
	}

	public Map.Entry createEStringToTypeMapEntry_8() {
		EStringToTypeMapEntry_8Impl eStringToTypeMapEntry_8 = new EStringToTypeMapEntry_8Impl();
		return eStringToTypeMapEntry_8;
	}

	public Map.Entry createEStringToTypeMapEntry_9() {
		EStringToTypeMapEntry_9Impl eStringToTypeMapEntry_9 = new EStringToTypeMapEntry_9Impl();
		return eStringToTypeMapEntry_9;
	}

	public IResource createIResourceFromString(EDataType eDataType, String initialValue) {
		// Parsing is delegated to the base factory's generic string conversion. The result is then
		// cast, so a value of any type other than IResource ends in a ClassCastException.
		return (IResource)super.createFromString(eDataType, initialValue);
	}

	public String convertIResourceToString(EDataType eDataType, Object instanceValue) {
		// The inverse of createIResourceFromString, also left entirely to the base factory's
		// conversion.
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public CBModelPackage getCBModelPackage() {
		// Returns the package this factory is attached to through its base class, cast to the
		// model's package interface.
		return (CBModelPackage)getEPackage();
	}

	public static CBModelPackage getPackage() {
		// Static route to the singleton package instance, usable without any factory object.
		return CBModelPackage.eINSTANCE;
	}

} //CBModelFactoryImpl
