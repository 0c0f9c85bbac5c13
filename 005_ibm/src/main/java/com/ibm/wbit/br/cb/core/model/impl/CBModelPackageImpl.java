/*
 * Builds, registers and freezes the Ecore meta-model that describes types, their fields and
 * methods, and the context that holds them, and exposes its classes and features through getters.
 * The static init() obtains or constructs the one package instance, readies the WSDL and XSD
 * packages it refers to, then runs createPackageContents to create each class and feature under a
 * numeric ID, and initializePackageContents to name them, set their types, bounds and supertypes
 * and declare operations, before freezing it. Each feature getter picks a feature by its position
 * in its class's own feature list, so these positions must match the creation order in
 * createPackageContents. Until createPackageContents has run, the class getters return null and
 * the feature getters throw NullPointerException.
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
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.TypedElement;
import com.ibm.wbit.br.cb.core.model.XSDType;

import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.wst.wsdl.internal.impl.WSDLPackageImpl;
import org.eclipse.xsd.impl.XSDPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CBModelPackageImpl extends EPackageImpl implements CBModelPackage {
	/**
	 * The legal notice is interned, so every reference to this constant shares one String
	 * instance.
	 */
	public static final String copyright = ("Licensed Material - Property of Examplesoft  " + "5724-I66 (C) Copyright Examplesoft Corporation 2005, 2011 "
			+ "- All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights " + "- Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Examplesoft Corp.").intern();

	/**
	 * Each EClass field stays null until createPackageContents assigns it, and the getters below
	 * return these fields without checking.
	 */
	private EClass contextEClass = null;

	private EClass fieldEClass = null;

	private EClass javaTypeEClass = null;

	private EClass messageTypeEClass = null;

	private EClass methodEClass = null;

	private EClass primitiveTypeEClass = null;

	private EClass typeEClass = null;

	private EClass typedElementEClass = null;

	private EClass xsdTypeEClass = null;

	/**
	 * The ten map-entry classes have the same shape, a String key attribute and a Type value
	 * reference, and differ only in classifier ID and name.
	 */
	private EClass eStringToTypeMapEntryEClass = null;

	private EClass eStringToTypeMapEntry_1EClass = null;

	private EClass eStringToTypeMapEntry_2EClass = null;

	private EClass eStringToTypeMapEntry_3EClass = null;

	private EClass eStringToTypeMapEntry_4EClass = null;

	private EClass eStringToTypeMapEntry_5EClass = null;

	private EClass eStringToTypeMapEntry_6EClass = null;

	private EClass eStringToTypeMapEntry_7EClass = null;

	private EClass eStringToTypeMapEntry_8EClass = null;

	private EClass eStringToTypeMapEntry_9EClass = null;

	/**
	 * Describes the IResource data type, which the Context resource attribute uses as its type.
	 */
	private EDataType iResourceEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered
	 * with {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private CBModelPackageImpl() {
		// The same URI string is used as the registry key in init() and as the nsURI set in
		// initializePackageContents; all three must stay identical or the registry lookups miss
		// this package.
		super("http:///com/ibm/wbit/br/cb/core/model.ecore", CBModelFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards init() for the whole class rather than per instance.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CBModelPackage init() {
		// A repeated call does not rebuild anything; it returns whatever the global registry holds
		// under the model URI, which the constructor put there on the first call.
		if (isInited)
			return (CBModelPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/br/cb/core/model.ecore");

		// Obtain or create and register package
		CBModelPackageImpl theCBModelPackage = (CBModelPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/br/cb/core/model.ecore") instanceof CBModelPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http:///com/ibm/wbit/br/cb/core/model.ecore") : new CBModelPackageImpl());

		// The flag is set before the WSDL and XSD packages are initialized, so if one of those
		// calls leads back into init(), that call returns the registered package instead of
		// constructing a second one.
		isInited = true;

		// Get instance of registered WSDL package
		WSDLPackageImpl.init();

		// Get instance of registered XSD package
		XSDPackageImpl.init();

		// Create package meta-data objects
		theCBModelPackage.createPackageContents();

		// Initialize created meta-data
		theCBModelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCBModelPackage.freeze();

		// The returned package is frozen, so its meta-data must not be changed after this point.
		return theCBModelPackage;
	}

	/**
	 * Returns the Context class, which initializePackageContents gives Type as its supertype.
	 */
	@Override
	public EClass getContext() {
		return contextEClass;
	}

	/**
	 * Index 0 is the position among the features declared on Context itself, not its feature ID
	 * 11; getEStructuralFeatures leaves out the 11 features Context inherits from Type.
	 */
	@Override
	public EAttribute getContext_Resource() {
		return (EAttribute) contextEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is the second feature created on Context, the reference with ID 12.
	 */
	@Override
	public EReference getContext_Namespaces() {
		return (EReference) contextEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getContext_Types() {
		return (EReference) contextEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is the fourth feature created on Context (ID 14), the contained list of
	 * string-to-Type map entries.
	 */
	@Override
	public EReference getContext_TypeRegistry() {
		return (EReference) contextEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is the last feature created on Context, ID 15.
	 */
	@Override
	public EReference getContext_ReferenceObject() {
		return (EReference) contextEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getField() {
		return fieldEClass;
	}

	/**
	 * Field inherits three features from TypedElement, so its own feature at position 0 carries
	 * feature ID 3.
	 */
	@Override
	public EAttribute getField_Settable() {
		return (EAttribute) fieldEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getField_InitialValue() {
		return (EAttribute) fieldEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2 among Field's own features is the attribute created with ID 5.
	 */
	@Override
	public EAttribute getField_DirectAccess() {
		return (EAttribute) fieldEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * JavaType declares no features of its own, so only the class getter exists for it.
	 */
	@Override
	public EClass getJavaType() {
		return javaTypeEClass;
	}

	@Override
	public EClass getMessageType() {
		return messageTypeEClass;
	}

	/**
	 * MessageType's single own feature sits at position 0 but has ID 11, after the 11 inherited
	 * from Type.
	 */
	@Override
	public EReference getMessageType_Message() {
		return (EReference) messageTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getMethod() {
		return methodEClass;
	}

	/**
	 * Method's one own feature, the parameter list, has ID 3, after the three features inherited
	 * from TypedElement.
	 */
	@Override
	public EReference getMethod_Parameters() {
		return (EReference) methodEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getPrimitiveType() {
		return primitiveTypeEClass;
	}

	/**
	 * Type has no supertype, so for its getters the list position and the feature ID are the same
	 * number, 0 to 10.
	 */
	@Override
	public EClass getType() {
		return typeEClass;
	}

	@Override
	public EAttribute getType_Name() {
		return (EAttribute) typeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getType_Prefix() {
		return (EAttribute) typeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getType_Operators() {
		return (EAttribute) typeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3 is a reference even though positions 0 to 2 are attributes; the cast must follow
	 * the kind each createEAttribute or createEReference call gave that position.
	 */
	@Override
	public EReference getType_Methods() {
		return (EReference) typeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4 is again an attribute, matching the createEAttribute call with ID 4.
	 */
	@Override
	public EAttribute getType_SuperTypes() {
		return (EAttribute) typeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getType_AllMethods() {
		return (EAttribute) typeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getType_Fields() {
		return (EReference) typeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7 is the non-containment reference back to the owning Context.
	 */
	@Override
	public EReference getType_Context() {
		return (EReference) typeEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getType_UnqualifiedName() {
		return (EAttribute) typeEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getType_SuperType() {
		return (EReference) typeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10 is the last of Type's 11 own features; subclasses number their own features from
	 * 11.
	 */
	@Override
	public EReference getType_AllFields() {
		return (EReference) typeEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getTypedElement() {
		return typedElementEClass;
	}

	/**
	 * TypedElement has no supertype, so positions 0 to 2 match feature IDs 0 to 2.
	 */
	@Override
	public EAttribute getTypedElement_Name() {
		return (EAttribute) typedElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTypedElement_Description() {
		return (EAttribute) typedElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTypedElement_Type() {
		return (EReference) typedElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getXSDType() {
		return xsdTypeEClass;
	}

	/**
	 * XSDType's single own feature has ID 11 because XSDType inherits Type's 11 features.
	 */
	@Override
	public EReference getXSDType_XSDTypeDefinition() {
		return (EReference) xsdTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getEStringToTypeMapEntry() {
		return eStringToTypeMapEntryEClass;
	}

	/**
	 * Every map-entry class follows the same layout: position 0 is the key attribute and position
	 * 1 the value reference.
	 */
	@Override
	public EAttribute getEStringToTypeMapEntry_Key() {
		return (EAttribute) eStringToTypeMapEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToTypeMapEntry_Value() {
		return (EReference) eStringToTypeMapEntryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The numbered map-entry getters repeat this layout for classifier IDs 10 to 18.
	 */
	@Override
	public EClass getEStringToTypeMapEntry_1() {
		return eStringToTypeMapEntry_1EClass;
	}

	@Override
	public EAttribute getEStringToTypeMapEntry_1_Key() {
		return (EAttribute) eStringToTypeMapEntry_1EClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToTypeMapEntry_1_Value() {
		return (EReference) eStringToTypeMapEntry_1EClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEStringToTypeMapEntry_2() {
		return eStringToTypeMapEntry_2EClass;
	}

	@Override
	public EAttribute getEStringToTypeMapEntry_2_Key() {
		return (EAttribute) eStringToTypeMapEntry_2EClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToTypeMapEntry_2_Value() {
		return (EReference) eStringToTypeMapEntry_2EClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEStringToTypeMapEntry_3() {
		return eStringToTypeMapEntry_3EClass;
	}

	@Override
	public EAttribute getEStringToTypeMapEntry_3_Key() {
		return (EAttribute) eStringToTypeMapEntry_3EClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToTypeMapEntry_3_Value() {
		return (EReference) eStringToTypeMapEntry_3EClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEStringToTypeMapEntry_4() {
		return eStringToTypeMapEntry_4EClass;
	}

	@Override
	public EAttribute getEStringToTypeMapEntry_4_Key() {
		return (EAttribute) eStringToTypeMapEntry_4EClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToTypeMapEntry_4_Value() {
		return (EReference) eStringToTypeMapEntry_4EClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEStringToTypeMapEntry_5() {
		return eStringToTypeMapEntry_5EClass;
	}

	@Override
	public EAttribute getEStringToTypeMapEntry_5_Key() {
		return (EAttribute) eStringToTypeMapEntry_5EClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToTypeMapEntry_5_Value() {
		return (EReference) eStringToTypeMapEntry_5EClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEStringToTypeMapEntry_6() {
		return eStringToTypeMapEntry_6EClass;
	}

	@Override
	public EAttribute getEStringToTypeMapEntry_6_Key() {
		return (EAttribute) eStringToTypeMapEntry_6EClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToTypeMapEntry_6_Value() {
		return (EReference) eStringToTypeMapEntry_6EClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEStringToTypeMapEntry_7() {
		return eStringToTypeMapEntry_7EClass;
	}

	@Override
	public EAttribute getEStringToTypeMapEntry_7_Key() {
		return (EAttribute) eStringToTypeMapEntry_7EClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToTypeMapEntry_7_Value() {
		return (EReference) eStringToTypeMapEntry_7EClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEStringToTypeMapEntry_8() {
		return eStringToTypeMapEntry_8EClass;
	}

	@Override
	public EAttribute getEStringToTypeMapEntry_8_Key() {
		return (EAttribute) eStringToTypeMapEntry_8EClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToTypeMapEntry_8_Value() {
		return (EReference) eStringToTypeMapEntry_8EClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEStringToTypeMapEntry_9() {
		return eStringToTypeMapEntry_9EClass;
	}

	@Override
	public EAttribute getEStringToTypeMapEntry_9_Key() {
		return (EAttribute) eStringToTypeMapEntry_9EClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEStringToTypeMapEntry_9_Value() {
		return (EReference) eStringToTypeMapEntry_9EClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the data type created last in createPackageContents, with classifier ID 19.
	 */
	@Override
	public EDataType getIResource() {
		return iResourceEDataType;
	}

	/**
	 * Returns the factory handed to the constructor, cast back to the model's own factory
	 * interface.
	 */
	@Override
	public CBModelFactory getCBModelFactory() {
		return (CBModelFactory) getEFactoryInstance();
	}

	/**
	 * Per instance, unlike the static isInited, so createPackageContents runs its body at most
	 * once for this object.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns here, so the classes are not created twice and the fields keep
		// their first values.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		contextEClass = createEClass(0);
		// The number given to createEClass is the classifier ID, 0 to 18 for classes and 19 for
		// the data type; the number given to each feature call is its feature ID, which for
		// Context starts at 11 because Type's features take IDs 0 to 10.
		createEAttribute(contextEClass, 11);
		createEReference(contextEClass, 12);
		createEReference(contextEClass, 13);
		createEReference(contextEClass, 14);
		// These five calls fix the order of Context's own feature list, which the Context getters
		// index 0 to 4.
		createEReference(contextEClass, 15);

		fieldEClass = createEClass(1);
		// Field's own features start at ID 3 because TypedElement, its supertype, owns IDs 0 to 2.
		createEAttribute(fieldEClass, 3);
		createEAttribute(fieldEClass, 4);
		createEAttribute(fieldEClass, 5);

		// No feature calls follow, as JavaType adds nothing to what it inherits from Type.
		javaTypeEClass = createEClass(2);

		messageTypeEClass = createEClass(3);
		// MessageType's one reference takes ID 11, the first free ID after Type's features.
		createEReference(messageTypeEClass, 11);

		methodEClass = createEClass(4);
		// Method's parameter reference takes ID 3, after TypedElement's three features.
		createEReference(methodEClass, 3);

		// PrimitiveType, like JavaType, declares no features of its own.
		primitiveTypeEClass = createEClass(5);

		// Type is created after its subclasses even though they inherit from it; inheritance is
		// wired only in initializePackageContents, so creation order here does not depend on it.
		typeEClass = createEClass(6);
		createEAttribute(typeEClass, 0);
		createEAttribute(typeEClass, 1);
		createEAttribute(typeEClass, 2);
		// Attributes and references are interleaved; swapping any two of these lines would make
		// the Type getters cast the wrong kind of feature.
		createEReference(typeEClass, 3);
		createEAttribute(typeEClass, 4);
		createEAttribute(typeEClass, 5);
		createEReference(typeEClass, 6);
		createEReference(typeEClass, 7);
		createEAttribute(typeEClass, 8);
		createEReference(typeEClass, 9);
		// With this eleventh feature (ID 10) Type's list is complete, which is why subclass
		// feature IDs begin at 11.
		createEReference(typeEClass, 10);

		typedElementEClass = createEClass(7);
		// TypedElement's features use IDs 0 to 2 and are inherited by Field and Method.
		createEAttribute(typedElementEClass, 0);
		createEAttribute(typedElementEClass, 1);
		createEReference(typedElementEClass, 2);

		xsdTypeEClass = createEClass(8);
		// XSDType's one reference takes ID 11, the same ID MessageType uses, since the two classes
		// have separate feature lists.
		createEReference(xsdTypeEClass, 11);

		eStringToTypeMapEntryEClass = createEClass(9);
		// Key attribute first and value reference second, the order the map-entry getters rely on.
		createEAttribute(eStringToTypeMapEntryEClass, 0);
		createEReference(eStringToTypeMapEntryEClass, 1);

		// The remaining nine map-entry classes repeat the same two-feature layout under classifier
		// IDs 10 to 18.
		eStringToTypeMapEntry_1EClass = createEClass(10);
		createEAttribute(eStringToTypeMapEntry_1EClass, 0);
		createEReference(eStringToTypeMapEntry_1EClass, 1);

		eStringToTypeMapEntry_2EClass = createEClass(11);
		createEAttribute(eStringToTypeMapEntry_2EClass, 0);
		createEReference(eStringToTypeMapEntry_2EClass, 1);

		eStringToTypeMapEntry_3EClass = createEClass(12);
		createEAttribute(eStringToTypeMapEntry_3EClass, 0);
		createEReference(eStringToTypeMapEntry_3EClass, 1);

		eStringToTypeMapEntry_4EClass = createEClass(13);
		createEAttribute(eStringToTypeMapEntry_4EClass, 0);
		createEReference(eStringToTypeMapEntry_4EClass, 1);

		eStringToTypeMapEntry_5EClass = createEClass(14);
		createEAttribute(eStringToTypeMapEntry_5EClass, 0);
		createEReference(eStringToTypeMapEntry_5EClass, 1);

		eStringToTypeMapEntry_6EClass = createEClass(15);
		createEAttribute(eStringToTypeMapEntry_6EClass, 0);
		createEReference(eStringToTypeMapEntry_6EClass, 1);

		eStringToTypeMapEntry_7EClass = createEClass(16);
		createEAttribute(eStringToTypeMapEntry_7EClass, 0);
		createEReference(eStringToTypeMapEntry_7EClass, 1);

		eStringToTypeMapEntry_8EClass = createEClass(17);
		createEAttribute(eStringToTypeMapEntry_8EClass, 0);
		createEReference(eStringToTypeMapEntry_8EClass, 1);

		eStringToTypeMapEntry_9EClass = createEClass(18);
		createEAttribute(eStringToTypeMapEntry_9EClass, 0);
		// This is the last class; the data type that follows takes classifier ID 19.
		createEReference(eStringToTypeMapEntry_9EClass, 1);

		// Create data types
		iResourceEDataType = createEDataType(19);
	}

	/**
	 * Per-instance guard for initializePackageContents, set before any work is done.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A repeated call leaves the already initialized meta-model untouched.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("model");
		// The namespace prefix is the model's Java package name, and the nsURI equals the registry
		// key used by init().
		setNsPrefix("com.ibm.wbit.br.cb.core.model");
		setNsURI("http:///com/ibm/wbit/br/cb/core/model.ecore");

		// Obtain other dependent packages
		WSDLPackageImpl theWSDLPackage = (WSDLPackageImpl) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/wsdl/2003/WSDL");
		// Both dependent packages are found by their nsURI; they are present because init() ran
		// WSDLPackageImpl.init() and XSDPackageImpl.init() first, and without them the later
		// getMessage and getXSDTypeDefinition calls would throw NullPointerException.
		XSDPackageImpl theXSDPackage = (XSDPackageImpl) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/xsd/2002/XSD");

		// Add supertypes to classes
		contextEClass.getESuperTypes().add(this.getType());
		// Field and Method inherit TypedElement's name, description and type, while Context,
		// JavaType, MessageType, PrimitiveType and XSDType inherit Type's 11 features; these links
		// are what make the subclass feature IDs above start at 3 or 11.
		fieldEClass.getESuperTypes().add(this.getTypedElement());
		javaTypeEClass.getESuperTypes().add(this.getType());
		messageTypeEClass.getESuperTypes().add(this.getType());
		methodEClass.getESuperTypes().add(this.getTypedElement());
		primitiveTypeEClass.getESuperTypes().add(this.getType());
		xsdTypeEClass.getESuperTypes().add(this.getType());

		// Initialize classes and features; add operations and parameters
		initEClass(contextEClass, Context.class, "Context", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The resource attribute holds at most one IResource and is transient, so it is not saved
		// with the model.
		initEAttribute(getContext_Resource(), this.getIResource(), "resource", null, 0, 1, Context.class, IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded; the namespace entries are contained by the Context
		// and use Ecore's string-to-string map entry class.
		initEReference(getContext_Namespaces(), ecorePackage.getEStringToStringMapEntry(), null, "namespaces", null, 0, -1,
				Context.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The types list is a containment, so each Type placed here is owned by this Context and
		// is removed from any earlier container.
		initEReference(getContext_Types(), this.getType(), null, "types", null, 0, -1, Context.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// typeRegistry contains entries of the first string-to-Type map-entry class, keyed by
		// String with a Type value.
		initEReference(getContext_TypeRegistry(), this.getEStringToTypeMapEntry(), null, "typeRegistry", null, 0, -1, Context.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// referenceObject may point at any EObject, is transient so it is not saved, and is not
		// contained, so its target keeps its own container and proxies to it are resolved on
		// access.
		initEReference(getContext_ReferenceObject(), ecorePackage.getEObject(), null, "referenceObject", null, 0, 1,
				Context.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// addEOperation records only a signature in the meta-model; the parameter order here is
		// the order in the operation's parameter list, and the name sugestionPrefix is kept as
		// spelled.
		EOperation op = addEOperation(contextEClass, ecorePackage.getEString(), "qNamePrefix");
		addEParameter(op, ecorePackage.getEString(), "sugestionPrefix");
		addEParameter(op, ecorePackage.getEString(), "namespace");

		// Each of these parameterless operations returns a Type and is named after a basic type.
		addEOperation(contextEClass, this.getType(), "booleanType");

		addEOperation(contextEClass, this.getType(), "byteType");

		addEOperation(contextEClass, this.getType(), "charType");

		addEOperation(contextEClass, this.getType(), "doubleType");

		addEOperation(contextEClass, this.getType(), "floatType");

		addEOperation(contextEClass, this.getType(), "intType");

		addEOperation(contextEClass, this.getType(), "longType");

		addEOperation(contextEClass, this.getType(), "shortType");

		addEOperation(contextEClass, this.getType(), "voidType");

		addEOperation(contextEClass, this.getType(), "stringType");

		addEOperation(contextEClass, this.getType(), "nullType");

		addEOperation(contextEClass, this.getType(), "objectType");

		// getType takes a prefix and a type name, in that order.
		op = addEOperation(contextEClass, this.getType(), "getType");
		addEParameter(op, ecorePackage.getEString(), "prefix");
		addEParameter(op, ecorePackage.getEString(), "typeName");

		op = addEOperation(contextEClass, this.getType(), "getJavaType");
		addEParameter(op, ecorePackage.getEString(), "typeName");

		op = addEOperation(contextEClass, this.getType(), "getPrimType");
		addEParameter(op, ecorePackage.getEString(), "typeName");

		// getXSDType and getMessageType both take a type name followed by a namespace.
		op = addEOperation(contextEClass, this.getType(), "getXSDType");
		addEParameter(op, ecorePackage.getEString(), "typeName");
		addEParameter(op, ecorePackage.getEString(), "namespace");

		op = addEOperation(contextEClass, this.getType(), "getMessageType");
		addEParameter(op, ecorePackage.getEString(), "typeName");
		addEParameter(op, ecorePackage.getEString(), "namespace");

		// A null return type declares an operation that returns nothing.
		op = addEOperation(contextEClass, null, "addType");
		addEParameter(op, this.getType(), "type");

		op = addEOperation(contextEClass, null, "removeType");
		addEParameter(op, this.getType(), "type");

		addEOperation(contextEClass, null, "init");

		// Field is concrete, so instances can be made, and inherits name, description and type
		// from TypedElement.
		initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// settable has the default literal "false"; initialValue and directAccess have no default
		// literal.
		initEAttribute(getField_Settable(), ecorePackage.getEBoolean(), "settable", "false", 0, 1, Field.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_InitialValue(), ecorePackage.getEString(), "initialValue", null, 0, 1, Field.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_DirectAccess(), ecorePackage.getEBoolean(), "directAccess", null, 0, 1, Field.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(javaTypeEClass, JavaType.class, "JavaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(messageTypeEClass, MessageType.class, "MessageType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// message points at a WSDL Message without containing it, resolving proxies on access, so
		// the message may live in another resource.
		initEReference(getMessageType_Message(), theWSDLPackage.getMessage(), null, "message", null, 0, 1, MessageType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(methodEClass, Method.class, "Method", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The parameters are contained, ordered TypedElements, so a Method owns its parameters.
		initEReference(getMethod_Parameters(), this.getTypedElement(), null, "parameters", null, 0, -1, Method.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(primitiveTypeEClass, PrimitiveType.class, "PrimitiveType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Type is the only class declared abstract here, so only its subclasses can be
		// instantiated.
		initEClass(typeEClass, Type.class, "Type", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getType_Name(), ecorePackage.getEString(), "name", null, 0, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getType_Prefix(), ecorePackage.getEString(), "prefix", null, 0, 1, Type.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// operators is a multi-valued, transient list of strings, held in memory but not saved.
		initEAttribute(getType_Operators(), ecorePackage.getEString(), "operators", null, 0, -1, Type.class, IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getType_Methods(), this.getMethod(), null, "methods", null, 0, -1, Type.class, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// superTypes and allMethods are volatile, so EMF keeps no stored value for them and their
		// accessors supply the value.
		initEAttribute(getType_SuperTypes(), ecorePackage.getEString(), "superTypes", null, 0, -1, Type.class, !IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getType_AllMethods(), ecorePackage.getEString(), "allMethods", null, 0, -1, Type.class, !IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getType_Fields(), this.getField(), null, "fields", null, 0, -1, Type.class, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// context refers back to the owning Context without containment and with no opposite
		// declared, so nothing here keeps it in step with the Context types list.
		initEReference(getType_Context(), this.getContext(), null, "context", null, 0, 1, Type.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getType_UnqualifiedName(), ecorePackage.getEString(), "unqualifiedName", null, 0, 1, Type.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// superType holds at most one Type and is transient, so it is not saved.
		initEReference(getType_SuperType(), this.getType(), null, "superType", null, 0, 1, Type.class, IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getType_AllFields(), this.getField(), null, "allFields", null, 0, -1, Type.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Type operations: a parameterless boolean check, three boolean comparisons that each take
		// another Type, an existence check, and a field lookup by string.
		addEOperation(typeEClass, ecorePackage.getEBoolean(), "hasDefaultConstructor");

		op = addEOperation(typeEClass, ecorePackage.getEBoolean(), "isAssignableBy");
		addEParameter(op, this.getType(), "type");

		op = addEOperation(typeEClass, ecorePackage.getEBoolean(), "isComparableTo");
		addEParameter(op, this.getType(), "type");

		op = addEOperation(typeEClass, ecorePackage.getEBoolean(), "isEqualityComparableTo");
		addEParameter(op, this.getType(), "type");

		addEOperation(typeEClass, ecorePackage.getEBoolean(), "exists");

		op = addEOperation(typeEClass, this.getField(), "getField");
		addEParameter(op, ecorePackage.getEString(), "string");

		// TypedElement is concrete and serves as the parameter type of Method as well as the base
		// of Field and Method.
		initEClass(typedElementEClass, TypedElement.class, "TypedElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTypedElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, TypedElement.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTypedElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, TypedElement.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypedElement_Type(), this.getType(), null, "type", null, 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xsdTypeEClass, XSDType.class, "XSDType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// xSDTypeDefinition refers to a type definition from the XSD package without containment,
		// resolving proxies on access.
		initEReference(getXSDType_XSDTypeDefinition(), theXSDPackage.getXSDTypeDefinition(), null, "xSDTypeDefinition", null, 0, 1,
				XSDType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// An EClass whose instance class is Map.Entry and whose features are named key and value
		// is treated by EMF as a map entry, so typeRegistry behaves as a String-to-Type map.
		initEClass(eStringToTypeMapEntryEClass, Map.Entry.class, "EStringToTypeMapEntry", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToTypeMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToTypeMapEntry_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The numbered entry classes use the same Map.Entry instance class and the same key and
		// value names, differing only in class name.
		initEClass(eStringToTypeMapEntry_1EClass, Map.Entry.class, "EStringToTypeMapEntry_1", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToTypeMapEntry_1_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToTypeMapEntry_1_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(eStringToTypeMapEntry_2EClass, Map.Entry.class, "EStringToTypeMapEntry_2", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToTypeMapEntry_2_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToTypeMapEntry_2_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(eStringToTypeMapEntry_3EClass, Map.Entry.class, "EStringToTypeMapEntry_3", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToTypeMapEntry_3_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToTypeMapEntry_3_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(eStringToTypeMapEntry_4EClass, Map.Entry.class, "EStringToTypeMapEntry_4", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToTypeMapEntry_4_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToTypeMapEntry_4_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(eStringToTypeMapEntry_5EClass, Map.Entry.class, "EStringToTypeMapEntry_5", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToTypeMapEntry_5_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToTypeMapEntry_5_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(eStringToTypeMapEntry_6EClass, Map.Entry.class, "EStringToTypeMapEntry_6", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToTypeMapEntry_6_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToTypeMapEntry_6_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(eStringToTypeMapEntry_7EClass, Map.Entry.class, "EStringToTypeMapEntry_7", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToTypeMapEntry_7_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToTypeMapEntry_7_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(eStringToTypeMapEntry_8EClass, Map.Entry.class, "EStringToTypeMapEntry_8", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToTypeMapEntry_8_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEStringToTypeMapEntry_8_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// After this last map entry, the IResource data type is marked serializable, and
		// createResource places the package in a resource under its nsURI.
		initEClass(eStringToTypeMapEntry_9EClass, Map.Entry.class, "EStringToTypeMapEntry_9", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToTypeMapEntry_9_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// As in every map-entry class, the value is a non-containment reference to Type that
		// resolves proxies, so the entry does not own the Type it maps to.
		initEReference(getEStringToTypeMapEntry_9_Value(), this.getType(), null, "value", null, 0, 1, Map.Entry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// Initialize data types
		initEDataType(iResourceEDataType, IResource.class, "IResource", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http:///com/ibm/wbit/br/cb/core/model.ecore");
	}

} // CBModelPackageImpl
