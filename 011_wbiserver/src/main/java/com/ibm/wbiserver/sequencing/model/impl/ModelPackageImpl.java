/*
 * Builds and registers the metadata for the event-sequencing model: five classes with their
 * attributes and references, their multiplicities and defaults, and the XML mapping annotations
 * that drive serialization. init is the entry point; it creates the instance, initializes the
 * packages it depends on, then runs createPackageContents followed by initializePackageContents
 * and freezes the result. createPackageContents allocates classes and features by ID, and the
 * feature getters fetch them back by position in each class's feature list, so the creation order
 * is a contract shared with the getters, the factory's classifier switch and the implementation
 * classes' feature-ID switches. Repeated calls are cut short by three flags.
 */
package com.ibm.wbiserver.sequencing.model.impl;

import com.ibm.wbiserver.sequencing.model.DocumentRoot;
import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.KeySpecification;
import com.ibm.wbiserver.sequencing.model.ModelFactory;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.model.Parameter;
import com.ibm.wsspi.sca.scdl.impl.SCDLPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ModelPackageImpl extends EPackageImpl implements ModelPackage {
	/**
	 * Each class field stays null until createPackageContents runs, so the getters below return
	 * null before that.
	 */
	private EClass documentRootEClass = null;

	private EClass eventSequencingEClass = null;

	private EClass eventSequencingQualifierEClass = null;

	private EClass keySpecificationEClass = null;

	private EClass parameterEClass = null;

	/**
	 * @see #init()
	 */
	private ModelPackageImpl() {
		// Passes the namespace URI and the factory singleton to the base package; init uses the
		// same URI as its registry key.
		super("http://www.ibm.com/xmlns/prod/websphere/wbiserver/eventSequencing/6.0.0", ModelFactory.eINSTANCE);
	}

	/**
	 * Static, so one flag covers the whole class; once true, init only looks the package up.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, creating and initializing it on the first call.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ModelPackage init() {
		// Later calls return whatever the global registry holds under this URI instead of
		// rebuilding.
		if (isInited) return (ModelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/eventSequencing/6.0.0");

		// Obtain or create the package
		ModelPackageImpl theModelPackage = (ModelPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/eventSequencing/6.0.0") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/eventSequencing/6.0.0") : new ModelPackageImpl());

		// Set before the dependencies are initialized, so that a nested call to init during that
		// work returns at the first line instead of building the package a second time.
		isInited = true;

		// Initialize simple dependencies
		SCDLPackageImpl.init();
		// Both dependencies are initialized before initializePackageContents, which fetches them
		// from the registry and uses their types.
		XMLTypePackageImpl.init();

		// Create package meta-data objects
		theModelPackage.createPackageContents();

		// Initialize created meta-data
		theModelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theModelPackage.freeze();

		// Returned frozen, so callers receive metadata that is fully populated and can no longer
		// be changed.
		return theModelPackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		// Index 0 is the first feature created for this class in createPackageContents; each
		// getter below relies on that same order.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_EventSequencingQualifier() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getEventSequencing() {
		return eventSequencingEClass;
	}

	public EReference getEventSequencing_KeySpecification() {
		return (EReference)eventSequencingEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEventSequencing_ContinueOnError() {
		return (EAttribute)eventSequencingEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getEventSequencing_SequencingGroup() {
		return (EAttribute)eventSequencingEClass.getEStructuralFeatures().get(2);
	}

	public EClass getEventSequencingQualifier() {
		return eventSequencingQualifierEClass;
	}

	public EReference getEventSequencingQualifier_EventSequencing() {
		return (EReference)eventSequencingQualifierEClass.getEStructuralFeatures().get(0);
	}

	public EClass getKeySpecification() {
		return keySpecificationEClass;
	}

	public EAttribute getKeySpecification_Group() {
		// Position 0 is the group feature map and position 1 the parameter reference, the same
		// numbers KeySpecificationImpl switches on.
		return (EAttribute)keySpecificationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getKeySpecification_Parameter() {
		return (EReference)keySpecificationEClass.getEStructuralFeatures().get(1);
	}

	public EClass getParameter() {
		return parameterEClass;
	}

	public EAttribute getParameter_Group() {
		// Positions 0, 1 and 2 match the cases ParameterImpl uses for group, xpath and name.
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getParameter_Xpath() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getParameter_Name() {
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(2);
	}

	public ModelFactory getModelFactory() {
		// Returns the factory given to the constructor, cast to the model's factory interface.
		return (ModelFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so a second call leaves the already created objects in place.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		// Set before creating anything, so a re-entrant call returns at once.
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(0);
		// The second argument is the feature ID; the order of these calls fixes each feature's
		// position, which the getters above read by index.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		// Classifier IDs 0 to 4 are the ones the factory's create method switches on.
		eventSequencingEClass = createEClass(1);
		createEReference(eventSequencingEClass, 0);
		createEAttribute(eventSequencingEClass, 1);
		createEAttribute(eventSequencingEClass, 2);

		eventSequencingQualifierEClass = createEClass(2);
		createEReference(eventSequencingQualifierEClass, 4);

		keySpecificationEClass = createEClass(3);
		createEAttribute(keySpecificationEClass, 0);
		createEReference(keySpecificationEClass, 1);

		parameterEClass = createEClass(4);
		createEAttribute(parameterEClass, 0);
		createEAttribute(parameterEClass, 1);
		createEAttribute(parameterEClass, 2);
	}

	/**
	 * Guards initializePackageContents the same way isCreated guards creation.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("_0");
		setNsURI("http://www.ibm.com/xmlns/prod/websphere/wbiserver/eventSequencing/6.0.0");

		// Obtain other dependent packages
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
		// Relies on init having initialized both packages first, so their types are available here
		// for supertypes and attribute types.
		SCDLPackageImpl theSCDLPackage = (SCDLPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");

		// Add supertypes to classes
		eventSequencingQualifierEClass.getESuperTypes().add(theSCDLPackage.getInterfaceQualifier());

		// Initialize classes and features
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);
		// An upper bound of -1 means unbounded, so the mixed feature map can hold any number of
		// entries.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, false, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, false, false, true);
		// An upper bound of -2 is the unspecified multiplicity marker, used here for the document
		// root's element reference.
		initEReference(getDocumentRoot_EventSequencingQualifier(), this.getEventSequencingQualifier(), null, "eventSequencingQualifier", null, 0, -2, null, true, true, true, true, false, false, true, true, true);

		initEClass(eventSequencingEClass, EventSequencing.class, "EventSequencing", false, false, true);
		// Lower and upper bounds of 1 make the key specification required and single-valued.
		initEReference(getEventSequencing_KeySpecification(), this.getKeySpecification(), null, "keySpecification", null, 1, 1, EventSequencing.class, false, false, true, true, false, false, true, false, true);
		// Sets the default value literal "true" for continueOnError; the next line does the same
		// with "DefaultGroup" for sequencingGroup.
		initEAttribute(getEventSequencing_ContinueOnError(), theXMLTypePackage.getBoolean(), "continueOnError", "true", 0, 1, EventSequencing.class, false, false, true, true, false, false, false, true);
		initEAttribute(getEventSequencing_SequencingGroup(), theXMLTypePackage.getString(), "sequencingGroup", "DefaultGroup", 0, 1, EventSequencing.class, false, false, true, true, false, false, false, true);

		initEClass(eventSequencingQualifierEClass, EventSequencingQualifier.class, "EventSequencingQualifier", false, false, true);
		initEReference(getEventSequencingQualifier_EventSequencing(), this.getEventSequencing(), null, "eventSequencing", null, 1, 1, EventSequencingQualifier.class, false, false, true, true, false, false, true, false, true);

		initEClass(keySpecificationEClass, KeySpecification.class, "KeySpecification", false, false, true);
		initEAttribute(getKeySpecification_Group(), ecorePackage.getEFeatureMapEntry(), "group", null, 0, -1, KeySpecification.class, false, false, true, false, false, false, false, true);
		// Bounds of 1 and -1 require at least one parameter, with no upper limit.
		initEReference(getKeySpecification_Parameter(), this.getParameter(), null, "parameter", null, 1, -1, KeySpecification.class, true, true, true, true, false, false, true, true, true);

		initEClass(parameterEClass, Parameter.class, "Parameter", false, false, true);
		initEAttribute(getParameter_Group(), ecorePackage.getEFeatureMapEntry(), "group", null, 0, -1, Parameter.class, false, false, true, false, false, false, false, true);
		// xpath is a many-valued string attribute, 0 to unbounded, which ParameterImpl exposes as
		// a view over its group map.
		initEAttribute(getParameter_Xpath(), theXMLTypePackage.getString(), "xpath", null, 0, -1, Parameter.class, true, true, true, false, false, false, true, true);
		// name is required, with bounds of 1 and 1.
		initEAttribute(getParameter_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, Parameter.class, false, false, true, false, false, false, false, true);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/websphere/wbiserver/eventSequencing/6.0.0");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	protected void createExtendedMetaDataAnnotations() {
		// Annotation source key that the extended metadata support reads to map these classes and
		// features to XML names and kinds.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	
		// An empty name with kind mixed marks the document root, whose features correspond to
		// top-level XML content.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });	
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
		// The affiliation entry places this element in the substitution group headed by the scdl
		// interfaceQualifier element, so it can appear wherever that element is allowed.
		addAnnotation
		  (getDocumentRoot_EventSequencingQualifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "eventSequencingQualifier",
			 "namespace", "##targetNamespace",
			 "affiliation", "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0#interfaceQualifier"
		   });	
		addAnnotation
		  (eventSequencingEClass, 
		   source, 
		   new String[] {
			 "name", "EventSequencing",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getEventSequencing_KeySpecification(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "keySpecification"
		   });	
		addAnnotation
		  (getEventSequencing_ContinueOnError(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "continueOnError"
		   });	
		addAnnotation
		  (getEventSequencing_SequencingGroup(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "sequencingGroup"
		   });	
		addAnnotation
		  (eventSequencingQualifierEClass, 
		   source, 
		   new String[] {
			 "name", "EventSequencingQualifier",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getEventSequencingQualifier_EventSequencing(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "eventSequencing"
		   });	
		addAnnotation
		  (keySpecificationEClass, 
		   source, 
		   new String[] {
			 "name", "KeySpecification",
			 "kind", "elementOnly"
		   });	
		// A group-kind feature named group:0 records the order of the model group's elements; the
		// parameter annotation below joins it through #group:0, which is why KeySpecificationImpl
		// reads parameters as a view of its group map.
		addAnnotation
		  (getKeySpecification_Group(), 
		   source, 
		   new String[] {
			 "kind", "group",
			 "name", "group:0"
		   });	
		addAnnotation
		  (getKeySpecification_Parameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "parameter",
			 "group", "#group:0"
		   });	
		addAnnotation
		  (parameterEClass, 
		   source, 
		   new String[] {
			 "name", "Parameter",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getParameter_Group(), 
		   source, 
		   new String[] {
			 "kind", "group",
			 "name", "group:0"
		   });	
		// The same pairing holds for Parameter: xpath elements live in its group:0 feature map.
		addAnnotation
		  (getParameter_Xpath(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "xpath",
			 "group", "#group:0"
		   });	
		// name maps to an XML attribute rather than an element, so it is stored in its own field
		// and not in the group map.
		addAnnotation
		  (getParameter_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });
	}

} //ModelPackageImpl
