/*
 * Builds the store-and-forward metamodel: four classes (document root, exception specification,
 * store-and-forward settings and a qualifier) with their attributes and references. init() is the
 * entry point. It reuses a registered package or builds a new one, loads the XML type and SCDL
 * packages, then runs createPackageContents, initializePackageContents and freeze in that order.
 * createPackageContents allocates classes and features by id, and initializePackageContents names,
 * types and bounds them. The feature getters read getEStructuralFeatures by position, so they only
 * give meaningful features after both steps. createExtendedMetaDataAnnotations maps each class and
 * feature to its XML name and content kind.
 */
package com.ibm.wbiserver.storeandforward.model.impl;

import com.ibm.wbiserver.storeandforward.model.DocumentRoot;
import com.ibm.wbiserver.storeandforward.model.ExceptionSpecification;
import com.ibm.wbiserver.storeandforward.model.StoreAndForward;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardFactory;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class StoreAndForwardPackageImpl extends EPackageImpl implements StoreAndForwardPackage {
	/**
	 * The meta-class handles are null until createPackageContents assigns them, so every class and
	 * feature getter below needs that step to have run first.
	 */
	private EClass documentRootEClass = null;

	private EClass exceptionSpecificationEClass = null;

	private EClass storeAndForwardEClass = null;

	private EClass storeAndForwardQualifierEClass = null;


	/**
	 * Private, so instances come only from init(); the namespace URI and the generated factory
	 * singleton go to the EPackageImpl constructor.
	 */
	private StoreAndForwardPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/websphere/wbiserver/storeAndForward/7.0.0", StoreAndForwardFactory.eINSTANCE);
	}

	/**
	 * Static guard: once set, init() returns whatever the global package registry maps the
	 * namespace to instead of building again.
	 */
	private static boolean isInited = false;

	public static StoreAndForwardPackage init() {
		if (isInited) return (StoreAndForwardPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/storeAndForward/7.0.0");

		// A registered entry is reused only if it is this implementation class; any other
		// registered object, or none, leads to a fresh instance.
		StoreAndForwardPackageImpl theStoreAndForwardPackage = (StoreAndForwardPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/storeAndForward/7.0.0") instanceof StoreAndForwardPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/storeAndForward/7.0.0") : new StoreAndForwardPackageImpl());

		// The flag is set before the dependent packages are initialised, so any re-entrant call to
		// init() during that work takes the early return instead of building a second package.
		isInited = true;

		// initializePackageContents fetches the XML type and SCDL packages from the registry and
		// uses SCDL's InterfaceQualifier as a supertype, so both must be loaded before it runs.
		XMLTypePackage.eINSTANCE.eClass();
		SCDLPackageImpl.init();

		theStoreAndForwardPackage.createPackageContents();
		theStoreAndForwardPackage.initializePackageContents();
		// freeze() runs last, after initializePackageContents has also added the annotations.
		theStoreAndForwardPackage.freeze();

		return theStoreAndForwardPackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * The getters depend on creation order: index 0 to 3 here match the ids used in
	 * createPackageContents for this class, so reordering those calls changes what each getter
	 * returns.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_StoreAndForwardQualifier() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getExceptionSpecification() {
		return exceptionSpecificationEClass;
	}

	public EAttribute getExceptionSpecification_ExceptionName() {
		return (EAttribute)exceptionSpecificationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getExceptionSpecification_ExceptionMessage() {
		return (EAttribute)exceptionSpecificationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExceptionSpecification_ExceptionChain() {
		return (EAttribute)exceptionSpecificationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getExceptionSpecification_ExceptionHierarchy() {
		return (EAttribute)exceptionSpecificationEClass.getEStructuralFeatures().get(3);
	}

	public EClass getStoreAndForward() {
		return storeAndForwardEClass;
	}

	public EAttribute getStoreAndForward_StorePointName() {
		return (EAttribute)storeAndForwardEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStoreAndForward_MaxActiveRequests() {
		return (EAttribute)storeAndForwardEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a reference between attributes, matching the createEReference call with id 2; the
	 * cast fails if that order changes.
	 */
	public EReference getStoreAndForward_Exception() {
		return (EReference)storeAndForwardEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStoreAndForward_Occurences() {
		return (EAttribute)storeAndForwardEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getStoreAndForward_Listeners() {
		return (EAttribute)storeAndForwardEClass.getEStructuralFeatures().get(4);
	}

	public EClass getStoreAndForwardQualifier() {
		return storeAndForwardQualifierEClass;
	}

	/**
	 * getEStructuralFeatures lists only locally declared features, so position 0 holds the
	 * qualifier's one reference even though its feature id is 4.
	 */
	public EReference getStoreAndForwardQualifier_StoreAndForward() {
		return (EReference)storeAndForwardQualifierEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the factory given to the constructor, cast to the package's own factory type.
	 */
	public StoreAndForwardFactory getStoreAndForwardFactory() {
		return (StoreAndForwardFactory)getEFactoryInstance();
	}

	/**
	 * Guard so that repeated calls to createPackageContents leave the existing classes and
	 * features untouched.
	 */
	private boolean isCreated = false;

	/**
	 * Creates empty classes with classifier ids 0 to 3 and their features; names, types, defaults
	 * and bounds are set later by initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		documentRootEClass = createEClass(0);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		exceptionSpecificationEClass = createEClass(1);
		createEAttribute(exceptionSpecificationEClass, 0);
		createEAttribute(exceptionSpecificationEClass, 1);
		createEAttribute(exceptionSpecificationEClass, 2);
		createEAttribute(exceptionSpecificationEClass, 3);

		storeAndForwardEClass = createEClass(2);
		createEAttribute(storeAndForwardEClass, 0);
		createEAttribute(storeAndForwardEClass, 1);
		// The reference with id 2 sits between attributes; its position must stay in step with
		// getStoreAndForward_Exception().
		createEReference(storeAndForwardEClass, 2);
		createEAttribute(storeAndForwardEClass, 3);
		createEAttribute(storeAndForwardEClass, 4);

		// feature ids of the qualifier continue after those inherited from InterfaceQualifier
		storeAndForwardQualifierEClass = createEClass(3);
		createEReference(storeAndForwardQualifierEClass, 4);
	}

	private boolean isInitialized = false;

	/**
	 * Second phase: sets the package name, prefix and URI, then links the supertype, then gives
	 * each feature its type, name, default and bounds, where an upper bound of -1 means unbounded.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("model");
		setNsPrefix("sf");
		setNsURI("http://www.ibm.com/xmlns/prod/websphere/wbiserver/storeAndForward/7.0.0");

		// Both lookups rely on init() having registered these packages; a null SCDL package would
		// make the supertype line throw.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		SCDLPackage theSCDLPackage = (SCDLPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");

		// The qualifier class inherits InterfaceQualifier's features, which is why its own
		// reference id continues after them.
		storeAndForwardQualifierEClass.getESuperTypes().add(theSCDLPackage.getInterfaceQualifier());

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// mixed is a feature map of unbounded, non-unique entries that holds the root's content in
		// order; the two string maps that follow are marked transient.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -2 is EMF's unspecified multiplicity; being transient, volatile and
		// derived, this reference has no storage of its own.
		initEReference(getDocumentRoot_StoreAndForwardQualifier(), this.getStoreAndForwardQualifier(), null, "storeAndForwardQualifier", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(exceptionSpecificationEClass, ExceptionSpecification.class, "ExceptionSpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// exceptionName, exceptionChain and exceptionHierarchy have literal defaults and are
		// unsettable, so an unset value differs from one set explicitly to the default;
		// exceptionMessage has neither.
		initEAttribute(getExceptionSpecification_ExceptionName(), theXMLTypePackage.getString(), "exceptionName", "com.ibm.websphere.sca.ServiceUnavailableException", 0, 1, ExceptionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExceptionSpecification_ExceptionMessage(), theXMLTypePackage.getString(), "exceptionMessage", null, 0, 1, ExceptionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExceptionSpecification_ExceptionChain(), theXMLTypePackage.getString(), "exceptionChain", "startFromTop", 0, 1, ExceptionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExceptionSpecification_ExceptionHierarchy(), theXMLTypePackage.getBoolean(), "exceptionHierarchy", "false", 0, 1, ExceptionSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storeAndForwardEClass, StoreAndForward.class, "StoreAndForward", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 makes storePointName required; maxActiveRequests has no default but
		// is unsettable.
		initEAttribute(getStoreAndForward_StorePointName(), theXMLTypePackage.getString(), "storePointName", null, 1, 1, StoreAndForward.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreAndForward_MaxActiveRequests(), theXMLTypePackage.getInt(), "maxActiveRequests", null, 0, 1, StoreAndForward.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// exception is a containment list that needs at least one ExceptionSpecification, with no
		// upper limit.
		initEReference(getStoreAndForward_Exception(), this.getExceptionSpecification(), null, "exception", null, 1, -1, StoreAndForward.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The defaults are strings turned into ints by the int data type: occurences defaults to 1
		// and listeners to 3.
		initEAttribute(getStoreAndForward_Occurences(), theXMLTypePackage.getInt(), "occurences", "1", 0, 1, StoreAndForward.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStoreAndForward_Listeners(), theXMLTypePackage.getInt(), "listeners", "3", 0, 1, StoreAndForward.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storeAndForwardQualifierEClass, StoreAndForwardQualifier.class, "StoreAndForwardQualifier", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The qualifier contains exactly one StoreAndForward; the null argument means the
		// containment has no opposite reference.
		initEReference(getStoreAndForwardQualifier_StoreAndForward(), this.getStoreAndForward(), null, "storeAndForward", null, 1, 1, StoreAndForwardQualifier.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Puts the package in a resource named by its namespace URI once all classes are
		// initialised.
		createResource("http://www.ibm.com/xmlns/prod/websphere/wbiserver/storeAndForward/7.0.0");

		// Annotations come last because they attach to the classes and features already set up
		// above.
		createExtendedMetaDataAnnotations();
	}

	protected void createExtendedMetaDataAnnotations() {
		// Every annotation uses the ExtendedMetaData source, which EMF's XML support reads to map
		// classes and features to XML names and content kinds.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// kind mixed lets the document root hold interleaved text and elements, which it keeps in
		// the mixed feature map.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });
		// An elementWildcard feature map collects whatever content appears at the root, in
		// document order.
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });
		// affiliation names the SCDL interfaceQualifier element as the substitution group head, so
		// storeAndForwardQualifier may appear wherever interfaceQualifier is allowed;
		// ##targetNamespace puts it in this package's namespace.
		addAnnotation
		  (getDocumentRoot_StoreAndForwardQualifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "storeAndForwardQualifier",
			 "namespace", "##targetNamespace",
			 "affiliation", "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0#interfaceQualifier"
		   });
		// elementOnly means instances serialize as child elements only, with no text content
		// between them.
		addAnnotation
		  (exceptionSpecificationEClass, 
		   source, 
		   new String[] {
			 "name", "ExceptionSpecification",
			 "kind", "elementOnly"
		   });
		// Each feature below maps to a child element named the same as the feature set in
		// initializePackageContents.
		addAnnotation
		  (getExceptionSpecification_ExceptionName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "exceptionName"
		   });
		addAnnotation
		  (getExceptionSpecification_ExceptionMessage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "exceptionMessage"
		   });
		addAnnotation
		  (getExceptionSpecification_ExceptionChain(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "exceptionChain"
		   });
		addAnnotation
		  (getExceptionSpecification_ExceptionHierarchy(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "exceptionHierarchy"
		   });
		addAnnotation
		  (storeAndForwardEClass, 
		   source, 
		   new String[] {
			 "name", "StoreAndForward",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getStoreAndForward_StorePointName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "storePointName"
		   });
		addAnnotation
		  (getStoreAndForward_MaxActiveRequests(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "maxActiveRequests"
		   });
		addAnnotation
		  (getStoreAndForward_Exception(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "exception"
		   });
		// Documents must spell this element exactly as given here, occurences, to bind to the
		// feature.
		addAnnotation
		  (getStoreAndForward_Occurences(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "occurences"
		   });
		addAnnotation
		  (getStoreAndForward_Listeners(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "listeners"
		   });
		addAnnotation
		  (storeAndForwardQualifierEClass, 
		   source, 
		   new String[] {
			 "name", "StoreAndForwardQualifier",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getStoreAndForwardQualifier_StoreAndForward(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "storeAndForward"
		   });
	}

}
