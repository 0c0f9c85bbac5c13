package com.ibm.wbiserver.relationship.validation;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipPackage;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/*
 * Performs federated validation of relationship, role and
 * relationship instance files.
 */
public class FederatedValidator
	implements ValidationConstants.InstanceData, ValidationConstants.FileExtention,
		ValidationConstants.ValidationRule, ValidationConstants.InstanceRule, ValidationConstants.Strings {

	public static final String COPYRIGHT = "\ufffd\ufffd Copyright Example Vendor 2004, 2011.";

	// member fields
	protected RelationshipBaseEValidator relationshipValidator;
	protected RelationshipInstanceEValidator relationshipInstanceValidator;
	protected ResourceSet resourceSet;
	protected Diagnostician diag = null;	
	/**
	 * Holds resource.toString() of the instance files already handled by federateValidateInstance.
	 */
	protected List relationshipResourceList;  
	
    // Contains the list of Diagnostic objects 
	protected List diagnostics;
	// List of relationship object 
	protected List relationshipList;
	// Used to check if a relationship has already been validated
	protected Map relationshipMap;
	// Used to check if managed role is defined for Relationship
    protected Map relationshipManagedRoleMap;
    // Used to check if Participant Times are defined for Relationship
    // key : relationship name , value : times
    protected Map relationshipnameToTimes;
    // Used to check if Participant roles are defined for Relationship
    // key : relationship name , value : Set of role names
    protected Map relationshipnameToRolenames;


    // Eclipse project used
    protected IProject project = null;
    //       Logger
    public final static String LOG_CLASS_NAME = "FederatedValidator";
     
	/***
	 * Constructs all the member objects. 
	 * 
	 */
	@SuppressWarnings("unchecked")
	public FederatedValidator(ResourceSet resource_set) {
		// initialize all the variables
		relationshipValidator = RelationshipBaseEValidator.INSTANCE;
		relationshipInstanceValidator = new RelationshipInstanceEValidator();
		relationshipList = new ArrayList();
		relationshipMap = new HashMap();
		diagnostics = new ArrayList();
		relationshipManagedRoleMap = new HashMap();
		relationshipnameToTimes = new HashMap();
		relationshipnameToRolenames = new HashMap();
		relationshipResourceList = new ArrayList() ; 
		resourceSet = resource_set;

		// register the extensions to RelationshipResourceFactoryImplementation
		initializeResourceSet(resourceSet);
	}
	
	/***
	 * Constructs all the member objects. 
	 * 
	 */
	 
	public FederatedValidator(ResourceSet resource_set, IProject i_project) {
		// Chaining ensures all collections exist and the extensions are registered before the
		// project is stored.
		this(resource_set);
		project=i_project;
	}
	/**
	 * Register RelationshipResourceFactoryImplementation with the resource set map
	 * 
	 *
	 */
	private void initializeResourceSet(ResourceSet resource_set) {

		// A factory is registered only when missing, so one already set for "rol" or "rel" on a
		// shared resource set is kept. Both extensions get the same factory type.
		if (!resource_set
			.getResourceFactoryRegistry()
			.getExtensionToFactoryMap()
			.containsKey("rol")) {
			resource_set
				.getResourceFactoryRegistry()
				.getExtensionToFactoryMap()
				.put("rol", new RelationshipResourceFactoryImplementation());
		}

		if (!resource_set
			.getResourceFactoryRegistry()
			.getExtensionToFactoryMap()
			.containsKey("rel")) {
			resource_set
				.getResourceFactoryRegistry()
				.getExtensionToFactoryMap()
				.put("rel", new RelationshipResourceFactoryImplementation());
		}
	}

	/**
	 * validateSchemaFile
	 * 
	 * 1. Validate against the schema
	 * 2. Run the relationship validation rules on the loaded model
	 * 
	 * @param resource IFile model file
	 * @return Object the model file object
	 */
	@SuppressWarnings("unchecked")
	protected Object validateSchemaFile(IFile resource) {
        RelationshipSchemaHandler handler = new RelationshipSchemaHandler();

		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);

			SAXParser parser = factory.newSAXParser();

			XMLReader reader = parser.getXMLReader();
			// The schema features report nothing unless base validation is on. Problems go to the
			// handler and are read back through getProblemList() after parsing.
			reader.setFeature("http://xml.org/sax/features/validation", true);
			reader.setFeature(
				"http://apache.org/xml/features/validation/schema",
				true);
			reader.setFeature(
				"http://apache.org/xml/features/validation/schema-full-checking",
				true);
			// external entities are not resolved
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Maps the relationship namespace to the schema file, so documents that name no schema
			// location are still checked. The handler is also the entity resolver.
			reader.setProperty(
				"http://apache.org/xml/properties/schema/external-schemaLocation",
				"http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0 Relationship.xsd");

			reader.setContentHandler(handler);
			reader.setEntityResolver(handler);
			reader.setErrorHandler(handler);

			// A parse failure is only logged. Problems already collected by the handler are still
			// read below, and the model load is still attempted.
			reader.parse(new InputSource(resource.getContents()));
		} catch (Exception exp) {
			Util.logError(exp.getMessage(), exp);
		}

		List problemList = handler.getProblemList();

		Resource xmlResource = null;
		try {
			final IFile modelFile = resource;

			xmlResource = getResource(resourceSet, modelFile);
			Object data = null;
                        // Only an extension ending in "rel" yields the relationship. Every other
                        // extension, "rol" included, is read as a role.
                        if(modelFile.getFileExtension().endsWith("rel"))
				data =
					((DocumentRoot) xmlResource.getContents().get(0))
						.getRelationship();
			else
				data = ((DocumentRoot) xmlResource.getContents().get(0)).getRole();
			// Schema problems take precedence. Each one is re-created against the loaded model
			// object, keeping its message, severity and line, and tagged with this file. The
			// method then returns null without running the EMF rules.
			if (problemList.size() > 0) {
				for (int i = 0, size = problemList.size(); i < size; i++) {
					RelationshipValidationDiagnostic diagnostic =
						(RelationshipValidationDiagnostic) problemList.get(i);

					RelationshipValidationDiagnostic diagnostic1 =
						new RelationshipValidationDiagnostic(
							diagnostic.getMessage(),
							diagnostic.getSeverity(),
							data);

					// set line number
					diagnostic1.setLineNumber(diagnostic.getLineNumber());

					// set resource
					diagnostic1.setResource(resource);

					// add the diagnostic object
					diagnostics.add(diagnostic1);
				}
				return null;
			}
			// run the relationship validation rules
			validateSchemaRules(modelFile, xmlResource);
			return data;
		} catch (Exception exp) {
			// xmlResource is non-null here only if loading succeeded and a later step threw, so
			// the model object can still be attached to the diagnostics.
			Object data = null;
                        if(xmlResource != null && !xmlResource.getContents().isEmpty() && resource.getFileExtension().endsWith("rel"))
				data =
					((DocumentRoot) xmlResource.getContents().get(0))
						.getRelationship();
                        else if(xmlResource != null && !xmlResource.getContents().isEmpty())
				data = ((DocumentRoot) xmlResource.getContents().get(0)).getRole();

			if (problemList.size() > 0) {
				for (int i = 0, size = problemList.size(); i < size; i++) {
					RelationshipValidationDiagnostic diagnostic =
						(RelationshipValidationDiagnostic) problemList.get(i);

					RelationshipValidationDiagnostic diagnostic1 =
						new RelationshipValidationDiagnostic(
							diagnostic.getMessage(),
							diagnostic.getSeverity(),
							data);

					// set line number
					diagnostic1.setLineNumber(diagnostic.getLineNumber());

					// set resource
					diagnostic1.setResource(resource);
					// add the diagnostic object
					diagnostics.add(diagnostic1);
				}
				return null;
			}
			// Nothing could be loaded, so a single error carries the exception message and no
			// model object.
			if (xmlResource == null) {
				RelationshipValidationDiagnostic dign =
					new RelationshipValidationDiagnostic(
						exp.getMessage(),
						Diagnostic.ERROR,
						null);
				dign.setResource(resource);
				diagnostics.add(dign);
				return null;
			}
			// The method returns null after copying the resource's errors; when it reports none, a
			// single error carries the exception message instead.
			EList errors = xmlResource.getErrors();
			if (errors == null || errors.isEmpty()) {
				Util.logError(exp.getLocalizedMessage(), exp);
				RelationshipValidationDiagnostic dign =
					new RelationshipValidationDiagnostic(
						exp.getMessage(),
						Diagnostic.ERROR,
						data);
				dign.setResource(resource);
				diagnostics.add(dign);
			}
			if (errors != null) {
				for (int i = 0, size = errors.size(); i < size; i++) {
					Resource.Diagnostic diagnostic =
						(Resource.Diagnostic) errors.get(i);
					RelationshipValidationDiagnostic dign =
						new RelationshipValidationDiagnostic(
							diagnostic.getMessage(),
							Diagnostic.ERROR,
							data);
					dign.setLineNumber(diagnostic.getLine());
					dign.setResource(resource);
					diagnostics.add(dign);
				}
				return null;
			}
		} 
		catch (Throwable t) {
			Util.logError(
				t.getLocalizedMessage(),
				t);
		}
		// Reached after a non-Exception Throwable is logged, or when the resource's error list is
		// null.
		return null;
	}

	/***
	 * Validates the relationship instance file
	 * @param resource the instance file
	 * @return the first element under the document root, or null on errors
	 */
	@SuppressWarnings("unchecked")
	protected Object validateInstanceFile(IFile resource) {
			Resource instanceResource = null;
			try {
				final IFile modelFile = resource;
				// Instance files go through RelinstanceLoader, not through resourceSet.
				instanceResource = getRiResource(resourceSet, modelFile);
				EObject object=null;
				List errors =
					instanceResource.getErrors();
				// Any load error stops processing here: instance rules are not run and null is
				// returned.
				if (errors != null && errors.size() > 0) {
					for (int i = 0, size = errors.size(); i < size; i++) {
						Resource.Diagnostic diagnostic =
							(Resource.Diagnostic) errors.get(i);
						RelationshipValidationDiagnostic dign =
							new RelationshipValidationDiagnostic(
								diagnostic.getMessage(),
								Diagnostic.ERROR,
								null);
						dign.setLineNumber(diagnostic.getLine());
						dign.setResource(resource);
						diagnostics.add(dign);
						// only the first load error is reported
						return null;
					}
				}
				else{
					// Expects a document root with at least one child. An empty resource or root
					// throws, and the catch below reports it as an error.
					EObject document=
						instanceResource.getContents().get(0);
					// first element under the document root
					object = document.eContents().get(0);
              	}
				if(object !=null)
					validateInstanceRules(resource , object);

				return object;				
			} catch (Exception exp) {
				
				// Any exception, including one thrown while running the instance rules, becomes
				// one error diagnostic without a model object.
				RelationshipValidationDiagnostic dign =
					new RelationshipValidationDiagnostic(
						exp.getLocalizedMessage(),
						Diagnostic.ERROR,
						null);
				dign.setResource(resource);
				diagnostics.add(dign);
				exp.printStackTrace();
           
			} 
			catch (Throwable t) {
				Util.logError(
					t.getLocalizedMessage(),
					t);
			}
			return null;
		}

	/***
	 * Validates the name of the relationship
	 * @param name
	 * @return	boolean	true indicates it is valid.
	 * 					false indicates it is invalid.
	 */
	protected boolean validateName(String name , IFile file , EObject obj) {
		// When several forbidden characters occur, the last check wins: "-" over "/" over ".". For
		// "a.b-c" the message names "-". Only one diagnostic is added per name.
		if((name.indexOf(".") > -1)||
			(name.indexOf("/") > -1) ||
			(name.indexOf("-") > -1)){
			String invalidChar = null;
			if((name.indexOf(".") > -1)){
				invalidChar = ".";
			}
			if((name.indexOf("/") > -1)){
				invalidChar = "/";
			}
			if((name.indexOf("-") > -1)){
				invalidChar = "-";
			}
		 	Object[] params = new Object[2];
		   	params[0] = invalidChar;
		   	params[1] = name;
			// The message pattern gets {0} as the offending character and {1} as the whole name.
			String message = MessageFormat.format(ValidationPlugin.getResourceString("Invalid_char_rel_name"), params);			
            RelationshipValidationDiagnostic diagnostic =
				new RelationshipValidationDiagnostic(
					message ,
					Diagnostic.ERROR,
					obj);

			diagnostic.setResource(file);
			diagnostics.add(diagnostic);
			return false;
		}
	    return true;
	
	}
	
	/**
	 * validateSchemaRules
	 * 
	 * runs the relationship validator over the resource contents
	 */
	protected void validateSchemaRules(IFile modelFile, Resource modelResource) {
		// A fresh registry on each call maps only the relationship package to its validator.
		EValidatorRegistryImpl registry = new EValidatorRegistryImpl();

		// Picks the EPackage along with its corresponding EValidator.
		registry.put(
			RelationshipPackage.eINSTANCE,
			relationshipValidator);

		diag = new Diagnostician(registry);

		this.runDiagnostician(diag, modelFile, modelResource);
	}

	/**
	 * Validates the relationship instance with respect to the 
	 * relationship definition
	 * @param modelFile
	 * @param object
	 */
	private void validateInstanceRules(IFile modelFile, EObject object) {		
		// getting RelationshipInstance from RelationshipInstanceBG
		EValidatorRegistryImpl registry = new EValidatorRegistryImpl();            
	    // The diag field is overwritten here, so after an instance file it holds this
	    // diagnostician rather than the one set in validateSchemaRules.
	    diag = new RelationshipInstanceDiagnostician(registry);
		List relInstancesList = null;
			// identify the given object and get the contained Relationship instances
		String className = object.eClass().getName();
		// Class names are matched case-insensitively. A BG holds one root and the root holds
		// instances, so all three shapes are flattened to a list of instances before validation.
		if(className.equalsIgnoreCase("RelationshipInstanceBG"))
			relInstancesList = getRelInstanceFromBG(object );
		else if (className.equalsIgnoreCase("RelationshipInstanceRoot"))
			relInstancesList = getRelInstanceFromRoot(object);
		else if (className.equalsIgnoreCase("RelationshipInstance")){
			if ( relInstancesList == null )
				relInstancesList = new ArrayList();
            relInstancesList.add(object);
		}
		else{ // XSD defined other than this
			String message = 
				ValidationPlugin.getResourceString("Invalid_xsd_referred");
			RelationshipValidationDiagnostic diagnostic =
				new RelationshipValidationDiagnostic(
					message ,
					Diagnostic.ERROR,
					object);
			diagnostic.setResource(modelFile);
			diagnostics.add(diagnostic);
			// After the unknown root type is reported, the object is still run through the
			// diagnostician on its own.
			relInstancesList = new ArrayList();
			relInstancesList.add(object);
		}
		
    	// do RelationshipInstances validation
		if (relInstancesList != null ) {
      		for (int i = 0, size = relInstancesList.size(); i < size; i++) {			
	      		EObject eObject = (EObject) relInstancesList.get(i);
	      		registry.put(eObject.eClass().getEPackage(), relationshipInstanceValidator);
	      		this.runDiagnostician(diag, modelFile, eObject);
			}
		}
		return;
	}

 	/***
 	 * returns relationshipInstance Objects held in relationshipInstanceBG object.
 	 * @param relInstanceBG
 	 * @return
 	 */
	private List getRelInstanceFromBG(EObject relInstanceBG ) {
		List relInstancesList = new ArrayList();

		// getting the root contained in RelationshipInstanceBG 
		EStructuralFeature feature = relInstanceBG.eClass().getEStructuralFeature("relationshipInstanceRoot");
		EObject root = (EObject) relInstanceBG.eGet(feature);
	  		
  		// getting the RelationshipInstance from contained RelationshipInstanceRoot
		if (root != null) {
			relInstancesList.addAll(getRelInstanceFromRoot(root));
		}
		return relInstancesList;
	}
	
	/***
	 * returns relationshipInstance contained in relationshipInstanceRoot Object
	 * @param relInstanceRoot
	 * @return
	 */
	private List getRelInstanceFromRoot(EObject relInstanceRoot ) {
		EStructuralFeature feature = relInstanceRoot.eClass().getEStructuralFeature("relationshipInstance");
		// The feature is looked up by name on the object's own class, so the model must name it
		// exactly "relationshipInstance".
		return (List) relInstanceRoot.eGet(feature);
	}
	
	/**
	 * Only the children of the top diagnostic are reported, so a result without children counts as
	 * valid whatever its own severity. Foreign diagnostics keep only message and severity, with no
	 * model object or line number.
	 */
	protected boolean runDiagnostician(Diagnostician diagn, IFile modelFile, EObject object) {		
			boolean result = true;
			Diagnostic parentDiagnostic = diagn.validate(object);
			if (parentDiagnostic.getChildren().size() > 0) {
				result = false;

				Iterator childDiagnostics =
					parentDiagnostic.getChildren().iterator();
				while (childDiagnostics.hasNext()) {
					Diagnostic diagnostic = (Diagnostic) childDiagnostics.next();

					RelationshipValidationDiagnostic relationshipDiagnostic =
						null;
					if (diagnostic
						instanceof RelationshipValidationDiagnostic) {
						relationshipDiagnostic =
							(RelationshipValidationDiagnostic) diagnostic;
						relationshipDiagnostic.setResource(modelFile);
					} else {
						relationshipDiagnostic =
							new RelationshipValidationDiagnostic(
								diagnostic.getMessage(),
								diagnostic.getSeverity(),
								null);
						relationshipDiagnostic.setResource(modelFile);
					}
					diagnostics.add(relationshipDiagnostic);
				}
				return result;
			}
		return result;
	}
	

	/**
	 * Validates every root object of the resource, not only the first. The result is false if any
	 * of them produced child diagnostics.
	 */
	@SuppressWarnings("unchecked")
	protected boolean runDiagnostician(
		Diagnostician diagno,
		IFile modelFile,
		Resource modelResource) {
		boolean result = true;
		Iterator i = modelResource.getContents().iterator();
		while (i.hasNext()) {

			EObject eobj = (EObject) i.next();

			Diagnostic parentDiagnostic = diagno.validate(eobj);
			if (parentDiagnostic.getChildren().size() > 0) {
				result = false;

				Iterator childDiagnostics =
					parentDiagnostic.getChildren().iterator();
				while (childDiagnostics.hasNext()) {
					Diagnostic diagnostic = (Diagnostic) childDiagnostics.next();

					RelationshipValidationDiagnostic relationshipDiagnostic =
						null;
					if (diagnostic
						instanceof RelationshipValidationDiagnostic) {
						relationshipDiagnostic =
							(RelationshipValidationDiagnostic) diagnostic;
						relationshipDiagnostic.setResource(modelFile);
					} else {
						relationshipDiagnostic =
							new RelationshipValidationDiagnostic(
								diagnostic.getMessage(),
								diagnostic.getSeverity(),
								null);
						relationshipDiagnostic.setResource(modelFile);
					}
					diagnostics.add(relationshipDiagnostic);
				}
			}
		}
		return result;
	}

	/**
	 * Returns the live list, so callers see diagnostics added later, and their changes affect this
	 * validator.
	 */
	public List getAllDiagnostics() {
		return diagnostics;
	}

	/**
	 * parseSchema
	 * 
	 * 1. Validate against the schema
	 * 
	 * @param resource IFile model file
	 * @return Object the model file object
	 */
	@SuppressWarnings("unchecked")
	protected Object parseSchema(IFile resource) {
        RelationshipSchemaHandler handler = new RelationshipSchemaHandler();

		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);

			SAXParser parser = factory.newSAXParser();

			XMLReader reader = parser.getXMLReader();
			reader.setFeature("http://xml.org/sax/features/validation", true);
			reader.setFeature(
				"http://apache.org/xml/features/validation/schema",
				true);
			reader.setFeature(
				"http://apache.org/xml/features/validation/schema-full-checking",
				true);
			// external entities are not resolved
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setProperty(
				"http://apache.org/xml/properties/schema/external-schemaLocation",
				"http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0 Relationship.xsd");

			reader.setContentHandler(handler);
			reader.setEntityResolver(handler);
			reader.setErrorHandler(handler);

			reader.parse(new InputSource(resource.getContents()));
		} catch (Exception exp) {
			Util.logError(exp.getMessage(), exp);
			return null;
		}

		List problemList = handler.getProblemList();
		// Unlike validateSchemaFile, this method reports nothing: any parse failure or schema
		// problem yields null.
		if (problemList.size() > 0) {
			return null;
		}
		Resource xmlResource = null;
		try {
			final IFile modelFile = resource;

			xmlResource = getResource(resourceSet, modelFile);
            // Same extension rule as validateSchemaFile: only an extension ending in "rel" gives
            // the relationship.
            if(modelFile.getFileExtension().endsWith("rel"))
				return ((DocumentRoot) xmlResource.getContents().get(0)).getRelationship();
			else
				return ((DocumentRoot) xmlResource.getContents().get(0)).getRole();

		} catch (Exception exp) {
			Util.logError(exp.getLocalizedMessage(), exp);
		} catch (Throwable t) {
			Util.logError(
				t.getLocalizedMessage(),
				t);
		}
		return null;
	}
	
	/**
	 * Validates for managed role. An error is reported for an identity, non-static
	 * relationship whose managed role is not defined. This method just adds
	 * the information to the diagnostics
	 * @param reln	 Relationship object to be validated.
	 * @param resource resource being validated.
	 */
	protected void validateManagedRole(Relationship reln, IFile resource) {
		boolean isStatic= reln.isStatic();
		boolean isIdentity = reln.isIdentity();
		
		// Only relationships that are identity and not static need a managed role.
		if (isIdentity && !isStatic){
        	
			// provide msg of <NS>/<relationshipName>
			String namespace = reln.getTargetNamespace();
		    String name  = reln.getName();
		    // The key is namespace/name. For example, "ns1" and "Customer" give "ns1/Customer",
		    // and a null namespace gives "null/Customer". The map must hold keys in this same
		    // form.
		    String relnFullName = namespace + "/" + name;
	 		       	
      		if (!relationshipManagedRoleMap.containsKey(relnFullName)) {
					RelationshipLoggingUtils.logInfo ( "FederatedValidator", 
														"validateManagedRole" ,
														"Not found managed role for " + relnFullName);
				 	String relnDisplayName = Util.transformRelationshipName(namespace , name);
				 	String message =  MessageFormat.format(ValidationPlugin.getResourceString("Mng_role_not_defined"), relnDisplayName);					           
                    RelationshipValidationDiagnostic diagnostic =
						new RelationshipValidationDiagnostic(
							message ,
							Diagnostic.ERROR,
							reln);
			
					diagnostic.setResource(resource);
					diagnostics.add(diagnostic);
			}
		}
	}
    /**
     * Validates an instance file, once per resource.
     */
    protected void federateValidateInstance(IFile resource) {
    	// Files are keyed by resource.toString() and marked before validating. Each file is
    	// therefore validated at most once per validator, even when its validation fails.
    	if ( relationshipResourceList.contains(resource.toString()) )
    		return;
    	relationshipResourceList.add(resource.toString());
     	Object object = validateInstanceFile(resource);
     	federateValidateInstance(object);
    }

    private void federateValidateInstance(Object object) {
       if ( object == null )
       		return;
    }
    /**
     * getResource  
     */
     
    protected Resource getResource(ResourceSet resourceSet, IFile modelFile){
    	 URI uri =
        	URI.createPlatformResourceURI(modelFile.getFullPath().toString());
        // With load set to true, the file is loaded if it is not yet in the set; a resource
        // already in the set is reused.
        return resourceSet.getResource(uri, true);
    }
        /**
         * getRiResource
         * This method uses the RelinstanceLoader to load the relationship instance
         */
    protected Resource getRiResource(ResourceSet resourceSet, IFile modelFile){
    	URI uri = URI.createPlatformResourceURI(modelFile.getFullPath().toString());
        return RelinstanceLoader.load(uri);
     }
}
