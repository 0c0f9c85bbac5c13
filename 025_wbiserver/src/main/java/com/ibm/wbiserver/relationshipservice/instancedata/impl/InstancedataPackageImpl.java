package com.ibm.wbiserver.relationshipservice.instancedata.impl;

import com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot;
import com.ibm.wbiserver.relationshipservice.instancedata.InstanceData;
import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataFactory;
import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;
import com.ibm.wbiserver.relationshipservice.instancedata.KeyAttributeValue;
import com.ibm.wbiserver.relationshipservice.instancedata.LogicalState;
import com.ibm.wbiserver.relationshipservice.instancedata.PropertyValue;
import com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance;
import com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance;
import com.ibm.wbiserver.relationshipservice.instancedata.Status;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.impl.RelinstanceRootPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class InstancedataPackageImpl extends EPackageImpl
		implements
			InstancedataPackage {
	/**
	 * All classifier fields stay null until createPackageContents runs. Getters called before then
	 * return null, and the feature getters fail on the lookup.
	 */
	private EClass documentRootEClass = null;

	private EClass instanceDataEClass = null;

	private EClass keyAttributeValueEClass = null;

	private EClass propertyValueEClass = null;

	private EClass relationshipInstanceEClass = null;

	private EClass roleInstanceEClass = null;

	private EEnum logicalStateEEnum = null;

	private EEnum statusEEnum = null;

	private EDataType logicalStateObjectEDataType = null;

	private EDataType statusObjectEDataType = null;

	/**
	 * Private, so init() is the only way to obtain an instance. The URI passed here must stay
	 * identical to the one used for the registry lookups in init() and to setNsURI, or those
	 * lookups stop finding this package.
	 */
	private InstancedataPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0", InstancedataFactory.eINSTANCE);
	}

	/**
	 * Guards init() for the lifetime of the loaded class. After the first call, init() only reads
	 * the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.  Simple dependencies are satisfied by calling this method on all dependent packages before doing anything else.
	 * This method drives initialization for interdependent packages directly, in parallel with this package, itself.
	 */
	public static InstancedataPackage init() {
		// Later calls return whatever the registry holds under this URI, not a reference kept by
		// the class. Replacing the registry entry changes what callers receive.
		if (isInited)
			return (InstancedataPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0");

		// Obtain or create and register package
		InstancedataPackageImpl theInstancedataPackage = (InstancedataPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0") instanceof InstancedataPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0")
				: new InstancedataPackageImpl());

		// Set before the relationship-instance-root package is touched. If that package's
		// initialization calls back into this method, the call returns the registered package
		// instead of building a second one.
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		RelinstanceRootPackageImpl theRelinstanceRootPackage = (RelinstanceRootPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0") instanceof RelinstanceRootPackageImpl
				? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0")
				: RelinstanceRootPackage.eINSTANCE);

		// Create package meta-data objects
		theInstancedataPackage.createPackageContents();
		// Every package gets its classifiers created before any is initialized, because
		// initialization links features to classifiers that must already exist. The isCreated
		// guard makes this call harmless if that package has already created its contents.
		theRelinstanceRootPackage.createPackageContents();

		// Initialize created meta-data
		theInstancedataPackage.initializePackageContents();
		// The same two-phase rule applies to initialization. Each guard lets it run once,
		// whichever package's init() reaches it first.
		theRelinstanceRootPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theInstancedataPackage.freeze();

		// Only this package is frozen here. The other package is left as its own initialization
		// sets it.
		return theInstancedataPackage;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot <em>Document Root</em>}'.
	 */
	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot#getMixed <em>Mixed</em>}'.
	 */
	@Override
	public EAttribute getDocumentRoot_Mixed() {
		// The index matches creation order in createPackageContents. Each create call appends to
		// the owner's feature list, so position 0 is the first feature created for that class.
		// Reordering the create calls without updating these indexes returns the wrong feature, or
		// fails the cast when an attribute and a reference swap places.
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the map '{@link com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 */
	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the map '{@link com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 */
	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.wbiserver.relationshipservice.instancedata.DocumentRoot#getRelationshipInstance <em>Relationship Instance</em>}'.
	 */
	@Override
	public EReference getDocumentRoot_RelationshipInstance() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.wbiserver.relationshipservice.instancedata.InstanceData <em>Instance Data</em>}'.
	 */
	@Override
	public EClass getInstanceData() {
		return instanceDataEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.wbiserver.relationshipservice.instancedata.InstanceData#getProperty <em>Property</em>}'.
	 */
	@Override
	public EReference getInstanceData_Property() {
		return (EReference) instanceDataEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.wbiserver.relationshipservice.instancedata.InstanceData#getRoleInstance <em>Role Instance</em>}'.
	 */
	@Override
	public EReference getInstanceData_RoleInstance() {
		return (EReference) instanceDataEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.InstanceData#getInstanceID <em>Instance ID</em>}'.
	 */
	@Override
	public EAttribute getInstanceData_InstanceID() {
		return (EAttribute) instanceDataEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.wbiserver.relationshipservice.instancedata.KeyAttributeValue <em>Key Attribute Value</em>}'.
	 */
	@Override
	public EClass getKeyAttributeValue() {
		return keyAttributeValueEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.KeyAttributeValue#getName <em>Name</em>}'.
	 */
	@Override
	public EAttribute getKeyAttributeValue_Name() {
		return (EAttribute) keyAttributeValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.KeyAttributeValue#getValue <em>Value</em>}'.
	 */
	@Override
	public EAttribute getKeyAttributeValue_Value() {
		return (EAttribute) keyAttributeValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.wbiserver.relationshipservice.instancedata.PropertyValue <em>Property Value</em>}'.
	 */
	@Override
	public EClass getPropertyValue() {
		return propertyValueEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.PropertyValue#getName <em>Name</em>}'.
	 */
	@Override
	public EAttribute getPropertyValue_Name() {
		return (EAttribute) propertyValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.PropertyValue#getType <em>Type</em>}'.
	 */
	@Override
	public EAttribute getPropertyValue_Type() {
		return (EAttribute) propertyValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.PropertyValue#getValue <em>Value</em>}'.
	 */
	@Override
	public EAttribute getPropertyValue_Value() {
		return (EAttribute) propertyValueEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance <em>Relationship Instance</em>}'.
	 */
	@Override
	public EClass getRelationshipInstance() {
		return relationshipInstanceEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance#getInstanceData <em>Instance Data</em>}'.
	 */
	@Override
	public EReference getRelationshipInstance_InstanceData() {
		return (EReference) relationshipInstanceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance#getName <em>Name</em>}'.
	 */
	@Override
	public EAttribute getRelationshipInstance_Name() {
		return (EAttribute) relationshipInstanceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance#getTargetNamespace <em>Target Namespace</em>}'.
	 */
	@Override
	public EAttribute getRelationshipInstance_TargetNamespace() {
		return (EAttribute) relationshipInstanceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance <em>Role Instance</em>}'.
	 */
	@Override
	public EClass getRoleInstance() {
		return roleInstanceEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance#getStatus <em>Status</em>}'.
	 */
	@Override
	public EAttribute getRoleInstance_Status() {
		return (EAttribute) roleInstanceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance#getLogicalState <em>Logical State</em>}'.
	 */
	@Override
	public EAttribute getRoleInstance_LogicalState() {
		return (EAttribute) roleInstanceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance#getLogicalTimeStamp <em>Logical Time Stamp</em>}'.
	 */
	@Override
	public EAttribute getRoleInstance_LogicalTimeStamp() {
		return (EAttribute) roleInstanceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance#getUpdatedTimeStamp <em>Updated Time Stamp</em>}'.
	 */
	@Override
	public EAttribute getRoleInstance_UpdatedTimeStamp() {
		return (EAttribute) roleInstanceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance#getCreatedTimeStamp <em>Created Time Stamp</em>}'.
	 */
	@Override
	public EAttribute getRoleInstance_CreatedTimeStamp() {
		return (EAttribute) roleInstanceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance#getProperty <em>Property</em>}'.
	 */
	@Override
	public EReference getRoleInstance_Property() {
		// In RoleInstance the two references sit at 5 and 6, between attributes, so the casts in
		// these getters depend on that exact interleaving.
		return (EReference) roleInstanceEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance#getKeyAttributeValue <em>Key Attribute Value</em>}'.
	 */
	@Override
	public EReference getRoleInstance_KeyAttributeValue() {
		return (EReference) roleInstanceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance#getName <em>Name</em>}'.
	 */
	@Override
	public EAttribute getRoleInstance_Name() {
		return (EAttribute) roleInstanceEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance#getTargetNamespace <em>Target Namespace</em>}'.
	 */
	@Override
	public EAttribute getRoleInstance_TargetNamespace() {
		return (EAttribute) roleInstanceEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for enum '{@link com.ibm.wbiserver.relationshipservice.instancedata.LogicalState <em>Logical State</em>}'.
	 */
	@Override
	public EEnum getLogicalState() {
		return logicalStateEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.ibm.wbiserver.relationshipservice.instancedata.Status <em>Status</em>}'.
	 */
	@Override
	public EEnum getStatus() {
		return statusEEnum;
	}

	/**
	 * Returns the meta object for data type '{@link com.ibm.wbiserver.relationshipservice.instancedata.LogicalState <em>Logical State Object</em>}'.
	 */
	@Override
	public EDataType getLogicalStateObject() {
		return logicalStateObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.ibm.wbiserver.relationshipservice.instancedata.Status <em>Status Object</em>}'.
	 */
	@Override
	public EDataType getStatusObject() {
		return statusObjectEDataType;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	@Override
	public InstancedataFactory getInstancedataFactory() {
		// The cast holds because the constructor passes InstancedataFactory.eINSTANCE as the
		// factory.
		return (InstancedataFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents, which may be called both from this package's init() and from
	 * the relationship-instance-root package.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is 
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		// Set first so that a re-entrant call made while the contents are being created returns at
		// once.
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(0);
		// Feature ids within each class start at 0 and must follow the list indexes used by the
		// getters above. Whether a slot is made as an attribute or a reference must match the cast
		// in the matching getter.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		// Classifier ids run 0 to 5 for classes, 6 and 7 for enums and 8 and 9 for data types.
		// They count up across all classifier kinds in creation order, not separately per kind.
		instanceDataEClass = createEClass(1);
		createEReference(instanceDataEClass, 0);
		createEReference(instanceDataEClass, 1);
		createEAttribute(instanceDataEClass, 2);

		keyAttributeValueEClass = createEClass(2);
		createEAttribute(keyAttributeValueEClass, 0);
		createEAttribute(keyAttributeValueEClass, 1);

		propertyValueEClass = createEClass(3);
		createEAttribute(propertyValueEClass, 0);
		createEAttribute(propertyValueEClass, 1);
		createEAttribute(propertyValueEClass, 2);

		relationshipInstanceEClass = createEClass(4);
		createEReference(relationshipInstanceEClass, 0);
		createEAttribute(relationshipInstanceEClass, 1);
		createEAttribute(relationshipInstanceEClass, 2);

		roleInstanceEClass = createEClass(5);
		createEAttribute(roleInstanceEClass, 0);
		createEAttribute(roleInstanceEClass, 1);
		createEAttribute(roleInstanceEClass, 2);
		createEAttribute(roleInstanceEClass, 3);
		createEAttribute(roleInstanceEClass, 4);
		createEReference(roleInstanceEClass, 5);
		createEReference(roleInstanceEClass, 6);
		createEAttribute(roleInstanceEClass, 7);
		createEAttribute(roleInstanceEClass, 8);

		// Create enums
		logicalStateEEnum = createEEnum(6);
		statusEEnum = createEEnum(7);

		// Create data types
		logicalStateObjectEDataType = createEDataType(8);
		statusObjectEDataType = createEDataType(9);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Guards initializePackageContents so that only its first invocation has any effect.
		if (isInitialized)
			return;
		// Set before any work, so a re-entrant call during initialization returns immediately
		// instead of initializing the same objects twice.
		isInitialized = true;

		// Initialize package
		setName("instancedata");
		setNsPrefix("");
		setNsURI("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0");

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Initialize classes and features
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The mixed feature map holds the document content in order. It is unbounded (-1) and
		// non-unique because entries of the same kind repeat.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, so the namespace prefix map is not serialized as a feature of its own. Its
		// annotation below maps it onto xmlns attributes, and schema location is handled the same
		// way.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 means unspecified multiplicity. The feature is transient, volatile and
		// derived: in this document-root form its value is read from and written to the mixed
		// feature map rather than kept in storage of its own.
		initEReference(getDocumentRoot_RelationshipInstance(), this.getRelationshipInstance(), null, "relationshipInstance", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(instanceDataEClass, InstanceData.class, "InstanceData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Property values and role instances are contained, so adding one to another container
		// removes it from this one.
		initEReference(getInstanceData_Property(), this.getPropertyValue(), null, "property", null, 0, -1, InstanceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstanceData_RoleInstance(), this.getRoleInstance(), null, "roleInstance", null, 0, -1, InstanceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// XML integer maps to an arbitrary-precision integer, so the instance ID has no fixed
		// width. Lower bound 0 makes it optional.
		initEAttribute(getInstanceData_InstanceID(), theXMLTypePackage.getInteger(), "instanceID", null, 0, 1, InstanceData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(keyAttributeValueEClass, KeyAttributeValue.class, "KeyAttributeValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 marks name and value as required in the model.
		initEAttribute(getKeyAttributeValue_Name(), theXMLTypePackage.getToken(), "name", null, 1, 1, KeyAttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKeyAttributeValue_Value(), theXMLTypePackage.getAnySimpleType(), "value", null, 1, 1, KeyAttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyValueEClass, PropertyValue.class, "PropertyValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPropertyValue_Name(), theXMLTypePackage.getToken(), "name", null, 1, 1, PropertyValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPropertyValue_Type(), theXMLTypePackage.getQName(), "type", null, 1, 1, PropertyValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPropertyValue_Value(), theXMLTypePackage.getAnySimpleType(), "value", null, 1, 1, PropertyValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationshipInstanceEClass, RelationshipInstance.class, "RelationshipInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1: a relationship instance must hold at least one instance data element.
		initEReference(getRelationshipInstance_InstanceData(), this.getInstanceData(), null, "instanceData", null, 1, -1, RelationshipInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// NCName allows no colon, so the name cannot carry a prefix; the namespace is given
		// separately by targetNamespace.
		initEAttribute(getRelationshipInstance_Name(), theXMLTypePackage.getNCName(), "name", null, 1, 1, RelationshipInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationshipInstance_TargetNamespace(), theXMLTypePackage.getAnyURI(), "targetNamespace", null, 1, 1, RelationshipInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(roleInstanceEClass, RoleInstance.class, "RoleInstance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unsettable with default "created": an unset status reads as the created literal, while
		// isSet still tells it apart from an explicitly set value. The default string must name a
		// literal added to the Status enum below.
		initEAttribute(getRoleInstance_Status(), this.getStatus(), "status", "created", 0, 1, RoleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same pattern as status. The default "active" must name a literal added to the
		// LogicalState enum below.
		initEAttribute(getRoleInstance_LogicalState(), this.getLogicalState(), "logicalState", "active", 0, 1, RoleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Time stamps are plain strings; the model parses and enforces no date format.
		initEAttribute(getRoleInstance_LogicalTimeStamp(), theXMLTypePackage.getString(), "logicalTimeStamp", null, 0, 1, RoleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRoleInstance_UpdatedTimeStamp(), theXMLTypePackage.getString(), "updatedTimeStamp", null, 0, 1, RoleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRoleInstance_CreatedTimeStamp(), theXMLTypePackage.getString(), "createdTimeStamp", null, 0, 1, RoleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRoleInstance_Property(), this.getPropertyValue(), null, "property", null, 0, -1, RoleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRoleInstance_KeyAttributeValue(), this.getKeyAttributeValue(), null, "keyAttributeValue", null, 0, -1, RoleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRoleInstance_Name(), theXMLTypePackage.getNCName(), "name", null, 1, 1, RoleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRoleInstance_TargetNamespace(), theXMLTypePackage.getAnyURI(), "targetNamespace", null, 1, 1, RoleInstance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(logicalStateEEnum, LogicalState.class, "LogicalState");
		// Literals are added in the order listed here, which is the order reflective access to the
		// enum returns.
		addEEnumLiteral(logicalStateEEnum, LogicalState.ACTIVE_LITERAL);
		addEEnumLiteral(logicalStateEEnum, LogicalState.DEACTIVE_LITERAL);

		initEEnum(statusEEnum, Status.class, "Status");
		addEEnumLiteral(statusEEnum, Status.CREATED_LITERAL);
		addEEnumLiteral(statusEEnum, Status.UPDATED_LITERAL);
		addEEnumLiteral(statusEEnum, Status.DELETED_LITERAL);
		addEEnumLiteral(statusEEnum, Status.ACTIVATED_LITERAL);
		addEEnumLiteral(statusEEnum, Status.DEACTIVATED_LITERAL);

		// Initialize data types
		initEDataType(logicalStateObjectEDataType, LogicalState.class, "LogicalStateObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// The Object data types share the enum classes as their instance class. Their annotations
		// name the enum as baseType, which ties each one to its enum in the XML mapping.
		initEDataType(statusObjectEDataType, Status.class, "StatusObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// These annotations drive XML serialization. Kind element or attribute chooses how each
		// feature is written, and name gives its XML name.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Kind mixed marks this class as the document root, whose mixed feature map carries the
		// top-level content.
		addAnnotation(documentRootEClass, source, new String[]{
				"name", "",
				"kind", "mixed"
		});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[]{
				"kind", "elementWildcard",
				"name", ":mixed"
		});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[]{
				"kind", "attribute",
				"name", "xmlns:prefix"
		});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[]{
				"kind", "attribute",
				"name", "xsi:schemaLocation"
		});
		// "##targetNamespace" qualifies the element with this package's namespace URI. Features of
		// kind attribute carry no namespace entry and are written unqualified.
		addAnnotation(getDocumentRoot_RelationshipInstance(), source, new String[]{
				"kind", "element",
				"name", "relationshipInstance",
				"namespace", "##targetNamespace"
		});
		addAnnotation(instanceDataEClass, source, new String[]{
				"name", "InstanceData",
				"kind", "elementOnly"
		});
		addAnnotation(getInstanceData_Property(), source, new String[]{
				"kind", "element",
				"name", "property",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getInstanceData_RoleInstance(), source, new String[]{
				"kind", "element",
				"name", "roleInstance",
				"namespace", "##targetNamespace"
		});
		// The instance ID is written as an XML attribute, while the contained data is written as
		// child elements.
		addAnnotation(getInstanceData_InstanceID(), source, new String[]{
				"kind", "attribute",
				"name", "instanceID"
		});
		addAnnotation(keyAttributeValueEClass, source, new String[]{
				"name", "KeyAttributeValue",
				"kind", "elementOnly"
		});
		addAnnotation(getKeyAttributeValue_Name(), source, new String[]{
				"kind", "element",
				"name", "name",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getKeyAttributeValue_Value(), source, new String[]{
				"kind", "element",
				"name", "value",
				"namespace", "##targetNamespace"
		});
		addAnnotation(logicalStateEEnum, source, new String[]{
				"name", "LogicalState"
		});
		// The baseType entry links the Object data type to the LogicalState enum, so both share
		// the same literal values in XML.
		addAnnotation(logicalStateObjectEDataType, source, new String[]{
				"name", "LogicalState:Object",
				"baseType", "LogicalState"
		});
		addAnnotation(propertyValueEClass, source, new String[]{
				"name", "PropertyValue",
				"kind", "elementOnly"
		});
		addAnnotation(getPropertyValue_Name(), source, new String[]{
				"kind", "element",
				"name", "name",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getPropertyValue_Type(), source, new String[]{
				"kind", "element",
				"name", "type",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getPropertyValue_Value(), source, new String[]{
				"kind", "element",
				"name", "value",
				"namespace", "##targetNamespace"
		});
		addAnnotation(relationshipInstanceEClass, source, new String[]{
				"name", "RelationshipInstance",
				"kind", "elementOnly"
		});
		addAnnotation(getRelationshipInstance_InstanceData(), source, new String[]{
				"kind", "element",
				"name", "instanceData",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getRelationshipInstance_Name(), source, new String[]{
				"kind", "attribute",
				"name", "name"
		});
		addAnnotation(getRelationshipInstance_TargetNamespace(), source, new String[]{
				"kind", "attribute",
				"name", "targetNamespace"
		});
		addAnnotation(roleInstanceEClass, source, new String[]{
				"name", "RoleInstance",
				"kind", "elementOnly"
		});
		addAnnotation(getRoleInstance_Status(), source, new String[]{
				"kind", "element",
				"name", "status",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getRoleInstance_LogicalState(), source, new String[]{
				"kind", "element",
				"name", "logicalState",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getRoleInstance_LogicalTimeStamp(), source, new String[]{
				"kind", "element",
				"name", "logicalTimeStamp",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getRoleInstance_UpdatedTimeStamp(), source, new String[]{
				"kind", "element",
				"name", "updatedTimeStamp",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getRoleInstance_CreatedTimeStamp(), source, new String[]{
				"kind", "element",
				"name", "createdTimeStamp",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getRoleInstance_Property(), source, new String[]{
				"kind", "element",
				"name", "property",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getRoleInstance_KeyAttributeValue(), source, new String[]{
				"kind", "element",
				"name", "keyAttributeValue",
				"namespace", "##targetNamespace"
		});
		addAnnotation(getRoleInstance_Name(), source, new String[]{
				"kind", "attribute",
				"name", "name"
		});
		addAnnotation(getRoleInstance_TargetNamespace(), source, new String[]{
				"kind", "attribute",
				"name", "targetNamespace"
		});
		addAnnotation(statusEEnum, source, new String[]{
				"name", "Status"
		});
		// Same pairing as for LogicalState: the Object data type takes its values from the Status
		// enum.
		addAnnotation(statusObjectEDataType, source, new String[]{
				"name", "Status:Object",
				"baseType", "Status"
		});
	}

} //InstancedataPackageImpl
