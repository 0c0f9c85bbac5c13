package com.ibm.wbit.br.cb.core.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> of the condition-builder model: its classes, features and the IResource data type.
 * @see com.ibm.wbit.br.cb.core.model.CBModelFactory
 * @generated
 */
public interface CBModelPackage extends EPackage {
	String eNAME = "model"; //$NON-NLS-1$

	String eNS_URI = "http:///com/ibm/wbit/br/cb/core/model.ecore"; //$NON-NLS-1$

	String eNS_PREFIX = "com.ibm.wbit.br.cb.core.model"; //$NON-NLS-1$

	CBModelPackage eINSTANCE = com.ibm.wbit.br.cb.core.model.impl.CBModelPackageImpl.init();

	EClass getContext();

	EAttribute getContext_Resource();

	EReference getContext_Namespaces();

	EReference getContext_Types();

	EReference getContext_TypeRegistry();

	EReference getContext_ReferenceObject();

	EClass getField();

	EAttribute getField_Settable();

	EAttribute getField_InitialValue();

	EAttribute getField_DirectAccess();

	EClass getJavaType();

	EClass getMessageType();

	EReference getMessageType_Message();

	EClass getMethod();

	EReference getMethod_Parameters();

	EClass getPrimitiveType();

	EClass getType();

	EAttribute getType_Name();

	EAttribute getType_Prefix();

	EAttribute getType_Operators();

	EReference getType_Methods();

	EAttribute getType_SuperTypes();

	EAttribute getType_AllMethods();

	EReference getType_Fields();

	EReference getType_Context();

	EAttribute getType_UnqualifiedName();

	EReference getType_SuperType();

	EReference getType_AllFields();

	EClass getTypedElement();

	EAttribute getTypedElement_Name();

	EAttribute getTypedElement_Description();

	EReference getTypedElement_Type();

	EClass getXSDType();

	EReference getXSDType_XSDTypeDefinition();

	EClass getEStringToTypeMapEntry();

	EAttribute getEStringToTypeMapEntry_Key();

	EReference getEStringToTypeMapEntry_Value();

	EClass getEStringToTypeMapEntry_1();

	EAttribute getEStringToTypeMapEntry_1_Key();

	EReference getEStringToTypeMapEntry_1_Value();

	EClass getEStringToTypeMapEntry_2();

	EAttribute getEStringToTypeMapEntry_2_Key();

	EReference getEStringToTypeMapEntry_2_Value();

	EClass getEStringToTypeMapEntry_3();

	EAttribute getEStringToTypeMapEntry_3_Key();

	EReference getEStringToTypeMapEntry_3_Value();

	EClass getEStringToTypeMapEntry_4();

	EAttribute getEStringToTypeMapEntry_4_Key();

	EReference getEStringToTypeMapEntry_4_Value();

	EClass getEStringToTypeMapEntry_5();

	EAttribute getEStringToTypeMapEntry_5_Key();

	EReference getEStringToTypeMapEntry_5_Value();

	EClass getEStringToTypeMapEntry_6();

	EAttribute getEStringToTypeMapEntry_6_Key();

	EReference getEStringToTypeMapEntry_6_Value();

	EClass getEStringToTypeMapEntry_7();

	EAttribute getEStringToTypeMapEntry_7_Key();

	EReference getEStringToTypeMapEntry_7_Value();

	EClass getEStringToTypeMapEntry_8();

	EAttribute getEStringToTypeMapEntry_8_Key();

	EReference getEStringToTypeMapEntry_8_Value();

	EClass getEStringToTypeMapEntry_9();

	EAttribute getEStringToTypeMapEntry_9_Key();

	EReference getEStringToTypeMapEntry_9_Value();

	EDataType getIResource();

	CBModelFactory getCBModelFactory();

}
