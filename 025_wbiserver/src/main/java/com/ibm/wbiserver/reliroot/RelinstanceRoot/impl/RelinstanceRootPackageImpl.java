/*
 * Defines the metadata of the relationship instance root model: a document root class and a
 * RelationshipInstanceRoot class whose relationshipInstance elements are typed by the instance
 * data package. init builds this package and the instance data package together in two passes. The
 * first pass creates every class and feature, and the second names, types and annotates them, so
 * the types shared across the two packages exist before anything refers to them. The getters read
 * features back by position from the lists the first pass fills, and the annotations map each
 * feature to its XML element or attribute.
 */
package com.ibm.wbiserver.reliroot.RelinstanceRoot.impl;

import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;
import com.ibm.wbiserver.relationshipservice.instancedata.impl.InstancedataPackageImpl;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.DocumentRoot;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelationshipInstanceRoot;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootFactory;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The package of the relationship instance root model: a root element holding relationship
 * instances of the instance data model.
 */
public class RelinstanceRootPackageImpl extends EPackageImpl implements RelinstanceRootPackage {

	/**
	 * Both class fields stay null until createPackageContents runs, so the feature getters below
	 * throw NullPointerException if called before then.
	 */
	private EClass documentRootEClass = null;

	private EClass relationshipInstanceRootEClass = null;

	private RelinstanceRootPackageImpl() {
		super(eNS_URI, RelinstanceRootFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes this package together with the instance data package it
	 * refers to, or returns the one already registered.
	 */
	public static RelinstanceRootPackage init() {
		// After the first call, init just returns whatever the registry holds under the namespace
		// URI.
		if (isInited)
			return (RelinstanceRootPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// An entry already registered under this URI is reused only when it is this implementation
		// class; otherwise a new package is constructed.
		RelinstanceRootPackageImpl thePackage = (RelinstanceRootPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI) instanceof RelinstanceRootPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI)
				: new RelinstanceRootPackageImpl());

		// The flag is raised before the contents are built, so a call to init made during the
		// build returns the registry entry instead of starting a second build.
		isInited = true;

		// Reading eINSTANCE loads the XML type package before either package builds its contents.
		XMLTypePackage.eINSTANCE.eClass();

		// The instance data package comes from the registry when it is registered as its
		// implementation class, and otherwise from its eINSTANCE, cast to the implementation
		// class.
		InstancedataPackageImpl theInstancedataPackage = (InstancedataPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(InstancedataPackage.eNS_URI) instanceof InstancedataPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(InstancedataPackage.eNS_URI) : InstancedataPackage.eINSTANCE);

		// Both packages create their classes before either is initialized, so the
		// RelationshipInstance class that the relationshipInstance reference is typed by already
		// exists when initialization runs.
		thePackage.createPackageContents();
		theInstancedataPackage.createPackageContents();

		thePackage.initializePackageContents();
		theInstancedataPackage.initializePackageContents();

		thePackage.freeze();

		// Registering under eNS_URI is what later init calls and the factory's init find.
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Each feature getter reads its class's feature list by position using the feature's ID
	 * constant; this depends on createPackageContents adding the features in that same order.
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

	public EReference getDocumentRoot_RelationshipInstanceRoot() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__RELATIONSHIP_INSTANCE_ROOT);
	}

	public EClass getRelationshipInstanceRoot() {
		return relationshipInstanceRootEClass;
	}

	public EReference getRelationshipInstanceRoot_RelationshipInstance() {
		return (EReference) relationshipInstanceRootEClass.getEStructuralFeatures().get(RELATIONSHIP_INSTANCE_ROOT__RELATIONSHIP_INSTANCE);
	}

	public RelinstanceRootFactory getRelinstanceRootFactory() {
		return (RelinstanceRootFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		// A repeated call returns at once and leaves the classes it made earlier in place.
		isCreated = true;

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RELATIONSHIP_INSTANCE_ROOT);

		relationshipInstanceRootEClass = createEClass(RELATIONSHIP_INSTANCE_ROOT);
		createEReference(relationshipInstanceRootEClass, RELATIONSHIP_INSTANCE_ROOT__RELATIONSHIP_INSTANCE);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// The instance data package is read from the registry here, so it must be registered under
		// its URI before this runs.
		InstancedataPackage theInstancedataPackage = (InstancedataPackage) EPackage.Registry.INSTANCE.getEPackage(InstancedataPackage.eNS_URI);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// mixed is an unbounded (upper bound -1), non-unique list of feature map entries that
		// records the document's content in order.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 leaves the multiplicity unspecified; the reference is transient, volatile
		// and derived, so it keeps no value of its own.
		initEReference(getDocumentRoot_RelationshipInstanceRoot(), this.getRelationshipInstanceRoot(), null, "relationshipInstanceRoot", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(relationshipInstanceRootEClass, RelationshipInstanceRoot.class, "RelationshipInstanceRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// relationshipInstance is an unbounded, ordered containment typed by the instance data
		// package's RelationshipInstance class.
		initEReference(getRelationshipInstanceRoot_RelationshipInstance(), theInstancedataPackage.getRelationshipInstance(), null, "relationshipInstance", null, 0, -1, RelationshipInstanceRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		createExtendedMetaDataAnnotations();
	}

	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		addAnnotation(getDocumentRoot_RelationshipInstanceRoot(), source, new String[] { "kind", "element", "name", "relationshipInstanceRoot", "namespace", "##targetNamespace" });
		addAnnotation(relationshipInstanceRootEClass, source, new String[] { "name", "RelationshipInstanceRoot", "kind", "elementOnly" });
		// The relationshipInstanceRoot element uses this package's own namespace, but the nested
		// relationshipInstance elements are read and written in the instance data namespace.
		addAnnotation(getRelationshipInstanceRoot_RelationshipInstance(), source, new String[] { "kind", "element", "name", "relationshipInstance", "namespace", InstancedataPackage.eNS_URI });
	}
}
