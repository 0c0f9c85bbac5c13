/*
 * Defines the metadata of the relationship model: the classes DocumentRoot, KeyAttribute,
 * Property, Relationship, Role, RoleBase and RoleObjectType. init builds the package once in two
 * passes, then freezes and registers it. The first pass, createPackageContents, makes every class
 * and feature by its ID. The second pass, initializePackageContents, names and types them, makes
 * RoleBase the supertype of Role, and attaches the XML mapping annotations. Relationship contains
 * properties and roles, and RoleBase contains properties, one role object and key attributes, so a
 * model read through this package nests under one of the document root's element references.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The package of the relationship model: the classes and features of the .rel and .rol documents,
 * numbered as the constants of {@link RelationshipPackage}, with the XML names they are read and
 * written under.
 */
public class RelationshipPackageImpl extends EPackageImpl implements RelationshipPackage {
	/**
	 * The class fields stay null until createPackageContents runs, and every getter that indexes a
	 * feature list depends on them.
	 */
	private EClass documentRootEClass = null;

	private EClass keyAttributeEClass = null;

	private EClass propertyEClass = null;

	private EClass relationshipEClass = null;

	private EClass roleEClass = null;

	private EClass roleBaseEClass = null;

	private EClass roleObjectTypeEClass = null;

	/**
	 * Instances are made only by init, which first tries to reuse a registered one.
	 */
	private RelationshipPackageImpl() {
		super(eNS_URI, RelationshipFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package, or returns the one already registered.
	 */
	public static RelationshipPackage init() {
		// After the first call, init just returns whatever the registry holds under the namespace
		// URI.
		if (isInited)
			return (RelationshipPackage) EPackage.Registry.INSTANCE.getEPackage(RelationshipPackage.eNS_URI);

		// An entry already registered under this URI is reused only when it is this implementation
		// class; otherwise a new package is constructed.
		RelationshipPackageImpl theRelationshipPackage = (RelationshipPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI) instanceof RelationshipPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI)
				: new RelationshipPackageImpl());

		// The flag is raised before the contents are built, so a call to init made during the
		// build returns the registry entry instead of building twice.
		isInited = true;

		// Reading XMLTypePackage.eINSTANCE loads the XML type package, which
		// initializePackageContents later fetches from the registry for its String, Boolean,
		// QName, anyURI and anySimpleType types.
		XMLTypePackage.eINSTANCE.eClass();

		// Contents must be created before they are initialized, because initialization looks up
		// the classes and features the first pass made; freezing follows once both passes are
		// done.
		theRelationshipPackage.createPackageContents();
		theRelationshipPackage.initializePackageContents();
		theRelationshipPackage.freeze();

		// Registration under eNS_URI is what later init calls and registry lookups of this package
		// find.
		EPackage.Registry.INSTANCE.put(RelationshipPackage.eNS_URI, theRelationshipPackage);
		return theRelationshipPackage;
	}

	/**
	 * Each class getter returns the EClass made by createPackageContents, or null before that
	 * runs.
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * The feature getters read a class's own feature list by position using the ID constants; this
	 * works because createPackageContents adds each class's features in that same order.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__MIXED);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
	}

	public EReference getDocumentRoot_Relationship() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__RELATIONSHIP);
	}

	public EReference getDocumentRoot_Role() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__ROLE);
	}

	public EClass getKeyAttribute() {
		return keyAttributeEClass;
	}

	public EAttribute getKeyAttribute_Path() {
		return (EAttribute) keyAttributeEClass.getEStructuralFeatures().get(KEY_ATTRIBUTE__PATH);
	}

	public EAttribute getKeyAttribute_DisplayName() {
		return (EAttribute) keyAttributeEClass.getEStructuralFeatures().get(KEY_ATTRIBUTE__DISPLAY_NAME);
	}

	public EClass getProperty() {
		return propertyEClass;
	}

	public EAttribute getProperty_Name() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(PROPERTY__NAME);
	}

	public EAttribute getProperty_PropertyType() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(PROPERTY__PROPERTY_TYPE);
	}

	public EAttribute getProperty_Value() {
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(PROPERTY__VALUE);
	}

	public EClass getRelationship() {
		return relationshipEClass;
	}

	public EAttribute getRelationship_DisplayName() {
		return (EAttribute) relationshipEClass.getEStructuralFeatures().get(RELATIONSHIP__DISPLAY_NAME);
	}

	public EReference getRelationship_Property() {
		return (EReference) relationshipEClass.getEStructuralFeatures().get(RELATIONSHIP__PROPERTY);
	}

	public EReference getRelationship_Role() {
		return (EReference) relationshipEClass.getEStructuralFeatures().get(RELATIONSHIP__ROLE);
	}

	public EAttribute getRelationship_Identity() {
		return (EAttribute) relationshipEClass.getEStructuralFeatures().get(RELATIONSHIP__IDENTITY);
	}

	public EAttribute getRelationship_Name() {
		return (EAttribute) relationshipEClass.getEStructuralFeatures().get(RELATIONSHIP__NAME);
	}

	public EAttribute getRelationship_Static() {
		return (EAttribute) relationshipEClass.getEStructuralFeatures().get(RELATIONSHIP__STATIC);
	}

	public EAttribute getRelationship_TargetNamespace() {
		return (EAttribute) relationshipEClass.getEStructuralFeatures().get(RELATIONSHIP__TARGET_NAMESPACE);
	}

	public EClass getRole() {
		return roleEClass;
	}

	/**
	 * getEStructuralFeatures lists only the features declared on Role itself, not those inherited
	 * from RoleBase, so relationship is at position 0 and targetNamespace at 1, the order in which
	 * they are created.
	 */
	public EAttribute getRole_Relationship() {
		return (EAttribute) roleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRole_TargetNamespace() {
		return (EAttribute) roleEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRoleBase() {
		return roleBaseEClass;
	}

	public EAttribute getRoleBase_DisplayName() {
		return (EAttribute) roleBaseEClass.getEStructuralFeatures().get(ROLE_BASE__DISPLAY_NAME);
	}

	public EReference getRoleBase_Property() {
		return (EReference) roleBaseEClass.getEStructuralFeatures().get(ROLE_BASE__PROPERTY);
	}

	public EReference getRoleBase_RoleObject() {
		return (EReference) roleBaseEClass.getEStructuralFeatures().get(ROLE_BASE__ROLE_OBJECT);
	}

	public EReference getRoleBase_KeyAttribute() {
		return (EReference) roleBaseEClass.getEStructuralFeatures().get(ROLE_BASE__KEY_ATTRIBUTE);
	}

	public EAttribute getRoleBase_Managed() {
		return (EAttribute) roleBaseEClass.getEStructuralFeatures().get(ROLE_BASE__MANAGED);
	}

	public EAttribute getRoleBase_Name() {
		return (EAttribute) roleBaseEClass.getEStructuralFeatures().get(ROLE_BASE__NAME);
	}

	public EClass getRoleObjectType() {
		return roleObjectTypeEClass;
	}

	public EAttribute getRoleObjectType_RoleObjectType() {
		return (EAttribute) roleObjectTypeEClass.getEStructuralFeatures().get(ROLE_OBJECT_TYPE__ROLE_OBJECT_TYPE);
	}

	public EAttribute getRoleObjectType_DisplayName() {
		return (EAttribute) roleObjectTypeEClass.getEStructuralFeatures().get(ROLE_OBJECT_TYPE__DISPLAY_NAME);
	}

	public RelationshipFactory getRelationshipFactory() {
		return (RelationshipFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the classes and their features, in the order of the class and feature IDs.
	 */
	public void createPackageContents() {
		// A repeated call returns at once and leaves the classes made earlier in place.
		if (isCreated)
			return;
		isCreated = true;

		// The document root has the three usual entries (mixed content, namespace prefix map,
		// schema location) and one reference for each top-level element, relationship and role.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RELATIONSHIP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ROLE);

		keyAttributeEClass = createEClass(KEY_ATTRIBUTE);
		createEAttribute(keyAttributeEClass, KEY_ATTRIBUTE__PATH);
		createEAttribute(keyAttributeEClass, KEY_ATTRIBUTE__DISPLAY_NAME);

		propertyEClass = createEClass(PROPERTY);
		createEAttribute(propertyEClass, PROPERTY__NAME);
		createEAttribute(propertyEClass, PROPERTY__PROPERTY_TYPE);
		createEAttribute(propertyEClass, PROPERTY__VALUE);

		// Relationship mixes attributes and references; the creation order here fixes their
		// positions in the feature list: displayName, property, role, identity, name, static,
		// targetNamespace.
		relationshipEClass = createEClass(RELATIONSHIP);
		createEAttribute(relationshipEClass, RELATIONSHIP__DISPLAY_NAME);
		createEReference(relationshipEClass, RELATIONSHIP__PROPERTY);
		createEReference(relationshipEClass, RELATIONSHIP__ROLE);
		createEAttribute(relationshipEClass, RELATIONSHIP__IDENTITY);
		createEAttribute(relationshipEClass, RELATIONSHIP__NAME);
		createEAttribute(relationshipEClass, RELATIONSHIP__STATIC);
		createEAttribute(relationshipEClass, RELATIONSHIP__TARGET_NAMESPACE);

		// Role declares only its two own attributes; it gets the RoleBase features through the
		// supertype added during initialization, not here.
		roleEClass = createEClass(ROLE);
		createEAttribute(roleEClass, ROLE__RELATIONSHIP);
		createEAttribute(roleEClass, ROLE__TARGET_NAMESPACE);

		// RoleBase's list order is displayName, property, roleObject, keyAttribute, managed, name.
		roleBaseEClass = createEClass(ROLE_BASE);
		createEAttribute(roleBaseEClass, ROLE_BASE__DISPLAY_NAME);
		createEReference(roleBaseEClass, ROLE_BASE__PROPERTY);
		createEReference(roleBaseEClass, ROLE_BASE__ROLE_OBJECT);
		createEReference(roleBaseEClass, ROLE_BASE__KEY_ATTRIBUTE);
		createEAttribute(roleBaseEClass, ROLE_BASE__MANAGED);
		createEAttribute(roleBaseEClass, ROLE_BASE__NAME);

		roleObjectTypeEClass = createEClass(ROLE_OBJECT_TYPE);
		createEAttribute(roleObjectTypeEClass, ROLE_OBJECT_TYPE__ROLE_OBJECT_TYPE);
		createEAttribute(roleObjectTypeEClass, ROLE_OBJECT_TYPE__DISPLAY_NAME);
	}

	private boolean isInitialized = false;

	/**
	 * Names and types the classes and features and gives them their XML names.
	 */
	public void initializePackageContents() {
		// A repeated call returns at once, so the supertype, names, types and annotations are
		// applied only once.
		if (isInitialized)
			return;
		isInitialized = true;

		// The package's name, prefix and URI come from the interface constants, and eNS_URI is
		// also the registry key that init uses.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The XML type package is read from the registry, so it must be registered before this
		// runs; init ensures that through XMLTypePackage.eINSTANCE.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// RoleBase becomes Role's supertype before Role is initialized, so a Role carries
		// displayName, property, roleObject, keyAttribute, managed and name in addition to its own
		// relationship and targetNamespace.
		roleEClass.getESuperTypes().add(this.getRoleBase());

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// mixed is an unbounded (upper bound -1), non-unique list of feature map entries that
		// records the document's content in order.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The prefix map and schema location are transient string-to-string map entries, so they
		// are not saved as part of the object's state.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The element references use upper bound -2, the unspecified multiplicity, and are
		// transient, volatile and derived, so they hold no value of their own; relationship is
		// typed Relationship and role is typed Role.
		initEReference(getDocumentRoot_Relationship(), this.getRelationship(), null, "relationship", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Role(), this.getRole(), null, "role", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(keyAttributeEClass, KeyAttribute.class, "KeyAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 makes path required, while displayName, with lower bound 0, is optional.
		initEAttribute(getKeyAttribute_Path(), theXMLTypePackage.getString(), "path", null, 1, 1, KeyAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKeyAttribute_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, KeyAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// propertyType is a required XML QName and value an optional anySimpleType, and neither
		// has a default.
		initEAttribute(getProperty_PropertyType(), theXMLTypePackage.getQName(), "propertyType", null, 1, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_Value(), theXMLTypePackage.getAnySimpleType(), "value", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationshipEClass, Relationship.class, "Relationship", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRelationship_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A Relationship contains any number of properties and any number of roles; these roles
		// are typed RoleBase, unlike the document root's role element, which is typed Role.
		initEReference(getRelationship_Property(), this.getProperty(), null, "property", null, 0, -1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelationship_Role(), this.getRoleBase(), null, "role", null, 0, -1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// identity defaults to "true" and is unsettable, which lets an explicitly stored value be
		// told apart from the default.
		initEAttribute(getRelationship_Identity(), theXMLTypePackage.getBoolean(), "identity", "true", 0, 1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationship_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// static defaults to "false" and is unsettable like identity, while name and the anyURI
		// targetNamespace are required.
		initEAttribute(getRelationship_Static(), theXMLTypePackage.getBoolean(), "static", "false", 0, 1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRelationship_TargetNamespace(), theXMLTypePackage.getAnyURI(), "targetNamespace", null, 1, 1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(roleEClass, Role.class, "Role", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A Role names its relationship by a required QName and carries a required anyURI
		// targetNamespace.
		initEAttribute(getRole_Relationship(), theXMLTypePackage.getQName(), "relationship", null, 1, 1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRole_TargetNamespace(), theXMLTypePackage.getAnyURI(), "targetNamespace", null, 1, 1, Role.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(roleBaseEClass, RoleBase.class, "RoleBase", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRoleBase_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, RoleBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRoleBase_Property(), this.getProperty(), null, "property", null, 0, -1, RoleBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each RoleBase contains exactly one RoleObjectType (bounds 1..1) and any number of
		// properties and key attributes.
		initEReference(getRoleBase_RoleObject(), this.getRoleObjectType(), null, "roleObject", null, 1, 1, RoleBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRoleBase_KeyAttribute(), this.getKeyAttribute(), null, "keyAttribute", null, 0, -1, RoleBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// managed defaults to "false" and is unsettable, while name is required.
		initEAttribute(getRoleBase_Managed(), theXMLTypePackage.getBoolean(), "managed", "false", 0, 1, RoleBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRoleBase_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, RoleBase.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(roleObjectTypeEClass, RoleObjectType.class, "RoleObjectType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// roleObjectType is a required QName, and the display name is optional.
		initEAttribute(getRoleObjectType_RoleObjectType(), theXMLTypePackage.getQName(), "roleObjectType", null, 1, 1, RoleObjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRoleObjectType_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, RoleObjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createExtendedMetaDataAnnotations();
	}

	/**
	 * Gives the classes and features the XML names of the .rel and .rol documents: displayName,
	 * property, role, roleObject and keyAttribute are elements of the relationship namespace, the
	 * other features attributes without a namespace.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// qualified true puts local elements in the package's namespace, and "##targetNamespace"
		// in the element annotations below stands for that same namespace URI.
		addAnnotation(this, source, new String[] { "qualified", "true" });
		// The empty name and kind mixed mark the document root; its mixed feature is the
		// elementWildcard that collects top-level content, and the prefix map and schema location
		// are mapped to the xmlns and xsi:schemaLocation attributes.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		// The two known top-level elements, relationship and role, are mapped to the document
		// root's two element references.
		addAnnotation(getDocumentRoot_Relationship(), source, new String[] { "kind", "element", "name", "relationship", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Role(), source, new String[] { "kind", "element", "name", "role", "namespace", "##targetNamespace" });
		// With kind empty, KeyAttribute, Property and RoleObjectType elements carry attributes
		// only and no child content.
		addAnnotation(keyAttributeEClass, source, new String[] { "name", "KeyAttribute", "kind", "empty" });
		addAnnotation(getKeyAttribute_Path(), source, new String[] { "kind", "attribute", "name", "path" });
		addAnnotation(getKeyAttribute_DisplayName(), source, new String[] { "kind", "attribute", "name", "displayName" });
		addAnnotation(propertyEClass, source, new String[] { "name", "Property", "kind", "empty" });
		addAnnotation(getProperty_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getProperty_PropertyType(), source, new String[] { "kind", "attribute", "name", "propertyType" });
		addAnnotation(getProperty_Value(), source, new String[] { "kind", "attribute", "name", "value" });
		// With kind elementOnly, Relationship, Role and RoleBase hold child elements with no text
		// mixed in.
		addAnnotation(relationshipEClass, source, new String[] { "name", "Relationship", "kind", "elementOnly" });
		addAnnotation(getRelationship_DisplayName(), source, new String[] { "kind", "element", "name", "displayName", "namespace", "##targetNamespace" });
		addAnnotation(getRelationship_Property(), source, new String[] { "kind", "element", "name", "property", "namespace", "##targetNamespace" });
		addAnnotation(getRelationship_Role(), source, new String[] { "kind", "element", "name", "role", "namespace", "##targetNamespace" });
		addAnnotation(getRelationship_Identity(), source, new String[] { "kind", "attribute", "name", "identity" });
		addAnnotation(getRelationship_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getRelationship_Static(), source, new String[] { "kind", "attribute", "name", "static" });
		addAnnotation(getRelationship_TargetNamespace(), source, new String[] { "kind", "attribute", "name", "targetNamespace" });
		// Only Role's own two features are mapped here; the features it inherits take the names
		// given for RoleBase below.
		addAnnotation(roleEClass, source, new String[] { "name", "Role", "kind", "elementOnly" });
		addAnnotation(getRole_Relationship(), source, new String[] { "kind", "attribute", "name", "relationship" });
		addAnnotation(getRole_TargetNamespace(), source, new String[] { "kind", "attribute", "name", "targetNamespace" });
		addAnnotation(roleBaseEClass, source, new String[] { "name", "RoleBase", "kind", "elementOnly" });
		addAnnotation(getRoleBase_DisplayName(), source, new String[] { "kind", "element", "name", "displayName", "namespace", "##targetNamespace" });
		addAnnotation(getRoleBase_Property(), source, new String[] { "kind", "element", "name", "property", "namespace", "##targetNamespace" });
		addAnnotation(getRoleBase_RoleObject(), source, new String[] { "kind", "element", "name", "roleObject", "namespace", "##targetNamespace" });
		addAnnotation(getRoleBase_KeyAttribute(), source, new String[] { "kind", "element", "name", "keyAttribute", "namespace", "##targetNamespace" });
		addAnnotation(getRoleBase_Managed(), source, new String[] { "kind", "attribute", "name", "managed" });
		addAnnotation(getRoleBase_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(roleObjectTypeEClass, source, new String[] { "name", "RoleObjectType", "kind", "empty" });
		addAnnotation(getRoleObjectType_RoleObjectType(), source, new String[] { "kind", "attribute", "name", "roleObjectType" });
		addAnnotation(getRoleObjectType_DisplayName(), source, new String[] { "kind", "attribute", "name", "displayName" });
	}
}
