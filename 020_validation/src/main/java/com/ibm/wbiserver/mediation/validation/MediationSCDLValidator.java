/*
 * Validates a mediation component's SCDL model through the SCDLValidator hook: validate routes
 * each model object by classifier to a handler that adds MediationValidationDiagnostic entries to
 * the chain and returns false on a problem. Interface, reference and reliability checks are
 * delegated to a QualifierSubValidator built in the constructor, while the interface-set and
 * reference-set handlers enforce exactly one interface and one reference holding one interface.
 * For a MediationImplementation, the IFM file is located either inside the model file's project or
 * by URI. It is then checked for one-way target operations when the qualifier reports multiplicity
 * 0:n, loaded into the shared resource set and compared with the component's source and target
 * port types. Finally, unless setValidateIFMFile(false) was called, a Diagnostician runs a
 * MediationIFMValidator over it.
 */
package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbiserver.mediation.validation.plugin.ValidationPlugin;
import com.ibm.wbiserver.mediation.validation.util.Utils;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.sca.scdl.mediation.MediationImplementation;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.util.SCDLValidator;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class MediationSCDLValidator extends SCDLValidator {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
    /**
     * Whether this file has a project decides how validateImplementation resolves the IFM path: as
     * a project-relative file or as a URI relative to this file. It is also handed to both
     * sub-validators.
     */
    private IFile modelFile = null;
    /**
     * Every Utils.loadModel call for the IFM model goes through this set. One implementation can
     * load it up to three times: the one-way check, the port type comparison and the full IFM
     * validation.
     */
    private ResourceSet resourceSet;
    private Resource compResource;
    
    /**
     * Source of the qualifier-derived flags (deliver async commit, global transaction,
     * multiplicity 0:n) and of the mediation reference set read by the one-way checks. It is also
     * passed into MediationIFMValidator.
     */
    private QualifierSubValidator qualValidator;
    
    /**
     * Starts true. When false, both validateIFMFile overloads return true without loading the
     * model, but the port type and one-way checks still run.
     */
    private boolean isIFMAlsoValidated = true;
    
	public MediationSCDLValidator(IFile modelFile, Resource compResource, ResourceSet resourceSet) {
		super();
		this.modelFile = modelFile;
		this.compResource = compResource;
		this.resourceSet = resourceSet;
		// Must come after the field assignments above, because it reads this.modelFile and
		// this.compResource.
		this.qualValidator = new QualifierSubValidator(this.modelFile, this.compResource);
	}
    
    /**
     * Validate the component.
     * 
     * @param classifier
     * @param anObject
     * @param diagnostics
     * @param context
     * @return true if the entire component is valid.
     */
    protected boolean validate(int classifier, Object anObject, DiagnosticChain diagnostics, Map context) {
        // Each case casts anObject to the type its handler takes, so the classifier must match the
        // object's real type or a ClassCastException follows.
        switch (classifier) {
        case 0:
            return validateReference((Reference) anObject, diagnostics, context);
        case 4:
            return validateImplementation((Implementation) anObject, diagnostics, context);
        case 18:
            return validateInterfaceSet((InterfaceSet) anObject, diagnostics, context);
        case 6:
            return validateInterface((Interface) anObject, diagnostics, context);
        case 23:
            return validateReferenceSet((ReferenceSet) anObject, diagnostics, context);
        case 29:
            return validateReliability((Reliability) anObject, diagnostics, context);
        }

        // Classifiers not listed are treated as valid and add no diagnostic.
        return true;
    }
    
    /**
     * MEDIATION: This validates the interface set has 1 and only 1 interface.
     */
    public boolean validateInterfaceSet(InterfaceSet interfaceSet, DiagnosticChain diagnostics, Map context) {
        List compInterfaceList = interfaceSet.getInterfaces();
        // For an empty list the error is attached to the set itself. For two or more it goes on
        // the last interface, so with three interfaces the third one carries the line number and
        // URI.
        if (compInterfaceList.size() != 1) {
            Object outputObj = null;
            if (compInterfaceList.size() == 0) {
                outputObj = interfaceSet;
            }
            else {
                outputObj = (EObject)compInterfaceList.get(compInterfaceList.size()-1);
            }
            diagnostics.add(new MediationValidationDiagnostic(ValidationPlugin
                    .getResourceString("med_components_must_have_exactly_one_interface"), Diagnostic.ERROR, outputObj));
            
            return false;
        }
        
        return true;
    }
    
    /**
     * MEDIATION: This includes qualifier validation for the component interface.
     */
    public boolean validateInterface(Interface compInterface, DiagnosticChain diagnostics, Map context) {
    	return qualValidator.validateInterface(compInterface, diagnostics, context);
    }  
    
    /**
     * MEDIATION: This validates the reference set has 1 and only 1 reference,
     * which in turn has 1 and only 1 interface.
     */
    public boolean validateReferenceSet(ReferenceSet referenceSet, DiagnosticChain diagnostics, Map context) {
    	// Starts true and is only cleared by the qualifier check. Every count failure below
    	// returns false directly.
    	boolean isOK = true;

    	// Reported only at INFO severity, yet it still makes the method return false. The count
    	// checks below run regardless.
    	if (! qualValidator.isDeliverAsyncCommit()) {
			Object outputObj = referenceSet;
	    	diagnostics.add(new MediationValidationDiagnostic(ValidationPlugin
	                .getResourceString("qual_deliverasyncat_not_commit"), Diagnostic.INFO, outputObj));
	    	isOK = false;
    	}
    	
        List referenceList = referenceSet.getReferences();
        // Same attachment rule as the interface set: the set itself when empty, otherwise the last
        // reference.
        if (referenceList.size() != 1) {
            Object outputObj = null;
            if (referenceList.size() == 0) {
                outputObj = referenceSet;
            }
            else {
                outputObj = (EObject)referenceList.get(referenceList.size()-1);
            }
            diagnostics.add(new MediationValidationDiagnostic(ValidationPlugin
                    .getResourceString("med_components_must_have_exactly_one_reference"), Diagnostic.ERROR, outputObj));
            
            return false;
        }
        else {
            // Reached only with exactly one reference, whose own interface list must then also
            // hold exactly one entry.
            Reference ref = (Reference)referenceList.get(0);
            
            List compRefInterList = ref.getInterfaces();
            if (compRefInterList.size() != 1) {
                Object outputObj = null;
                if (compRefInterList.size() == 0) {
                    outputObj = ref;
                }
                else {
                    outputObj = (EObject)compRefInterList.get(compRefInterList.size()-1);
                }
                diagnostics.add(new MediationValidationDiagnostic(ValidationPlugin
                        .getResourceString("med_components_must_have_exactly_one_interface_in_the_reference"), Diagnostic.ERROR, outputObj));
                
                return false;
            }
        }
        
        // At this point the result reflects only the deliver-async-commit check.
        return isOK;
    }
    
    /**
     * MEDIATION: This includes qualifier validation for the component reference.
     */
    public boolean validateReference(Reference reference, DiagnosticChain diagnostics, Map context) {
    	// Pure delegation, so the result and any diagnostics come from the qualifier validator.
    	return qualValidator.validateReference(reference, diagnostics, context);
    }
    
    /**
     * MEDIATION: This includes qualifier validation for the component reliability.
     */    
    public boolean validateReliability(Reliability reliability, DiagnosticChain diagnostics, Map context) {
    	return qualValidator.validateReliability(reliability, diagnostics, context);
    }    
    
    /**
     * MEDIATION: This is the implementation of the component.  This includes:
     * 1. Qualifier validation.
     * 2. IFM file compliance.
     */        
    public boolean validateImplementation(Implementation anImplementation, DiagnosticChain diagnostics, Map context) {
    	boolean isOK = true;

    	// Implementations of any other type pass with no checks and return true.
    	if (anImplementation instanceof MediationImplementation) {
    		// Like the reference-set check, an INFO diagnostic that still turns the overall result
    		// false.
    		if (! qualValidator.isGlobalTransaction()) {
				Object outputObj = anImplementation;
		    	diagnostics.add(new MediationValidationDiagnostic(ValidationPlugin
	                .getResourceString("qual_transaction_not_global"), Diagnostic.INFO, outputObj));
		    	isOK = false;
    		}
    		
    		// Validate the IFM file
    		String ifmFilePath = ((MediationImplementation)anImplementation).getIfmFile();
    		
    		Resource ifmResource = null;
    		
    		// With a project, the IFM path is read relative to the project root and passed through
    		// Utils.resolveFile before the existence test. Without one, the else branch resolves
    		// it against the model file as a URI.
    		if (this.modelFile.getProject() != null) {
    			IPath toPath = new Path(ifmFilePath);
    			IFile theFile = this.modelFile.getProject().getFile(toPath);
    			theFile = Utils.resolveFile(theFile, true);

    			// A missing file returns false at once, so none of the later IFM checks run.
    			if (! theFile.exists()) {
    				Object outputObj = anImplementation;
			        diagnostics.add(new MediationValidationDiagnostic(ValidationPlugin
			                .getResourceString("med_components_declared_ifm_file_not_found"), Diagnostic.ERROR, outputObj));
					return false;
    			}
    			
				// Check target interface operations for oneway
				isOK &= validateTargetOperations_MediationQualifiers_inSync(diagnostics, theFile);
				
				// Loads the model again for the port type comparison; the one-way check above
				// performed its own load.
				ifmResource = Utils.loadModel(theFile, this.resourceSet);
				
				// If the component's interface and reference matches ifm's source interface and target interface, return true.
				if (validateComponentAndImplementationInterfacesAndReferencesInSync(anImplementation, ifmResource, diagnostics) == false) {
					return false;
				}				
				
				// The component's interface name and its ifm file's source interface (PortType) name should be the same
				// The component's reference name and ifm file's target interface (PortType) name should be the same
        		isOK &= validateComponentAndImplementationInterfacesAndReferencesInSync(anImplementation, ifmResource, diagnostics) == true;
				// Validate the model file
        		isOK &= validateIFMFile(theFile, anImplementation.getComponent(), diagnostics, context);
    		}
    		else {
				// A null URI stands for an unresolvable path and gets the same not-found error as
				// the project branch.
				URI theURI = Utils.resolveFile(this.modelFile, ifmFilePath);
				
				if (theURI == null) {
					Object outputObj = anImplementation;
			        diagnostics.add(new MediationValidationDiagnostic(ValidationPlugin
			                .getResourceString("med_components_declared_ifm_file_not_found"), Diagnostic.ERROR, outputObj));
					return false;
				}
				
				// Check target interface operations for oneway
				isOK &= validateTargetOperations_MediationQualifiers_inSync(diagnostics, theURI);
				
				// Unlike the project branch, a port type mismatch here does not stop the full IFM
				// validation below; both results are folded into isOK.
				ifmResource = Utils.loadModel(theURI, this.resourceSet);
				
				// The component's interface name and its ifm file's source interface (PortType) name should be the same
				// The component's reference name and ifm file's target interface (PortType) name should be the same			
        		isOK &= validateComponentAndImplementationInterfacesAndReferencesInSync(anImplementation, ifmResource, diagnostics) == true;
				// Validate the model file
        		isOK &= validateIFMFile(theURI, anImplementation.getComponent(), diagnostics, context);
    		}
    	}

    	// Still true when every check passed, including the case where nothing applied.
    	return isOK;
    }
    

    /**
     * If the Mediation qualifier specifies multiplicity 0:n, the target operations
     * bound in the mediation model must be oneway.
     */
    private boolean validateTargetOperations_MediationQualifiers_inSync(DiagnosticChain diagnostics, IFile theFile) {
    	// Returns true without loading anything unless qualValidator exists and reports
    	// multiplicity 0:n.
    	boolean isOK = true;
    	
    	// If the Mediation qualifier specifies multiplicity 0:n, the corresponding
    	// target operations in the mediation model must be oneway
    	if (qualValidator != null) {
    		if (qualValidator.mediationMultiplicity0toN()) {
    			// Get the InterfaceMediation Object
    			Resource res = Utils.loadModel(theFile, this.resourceSet);
    			
    			// A failed load returns false without adding a diagnostic.
    			if (res == null) {
    				return false;
    			}
    			
    			// Assumes the first root of the resource is a DocumentRoot.
    			DocumentRoot docRoot = (DocumentRoot) res.getContents().get(0);
    		    InterfaceMediation imObj = docRoot.getInterfaceMediation();
    		    
    			// Check the target operations if oneway
    		    ReferenceSet compRefSet = qualValidator.getMediationReferenceSet();
    		    List allCompRefs = compRefSet.getReferences();
    		    // Only the first reference of the qualifier validator's reference set is
    		    // inspected, so that set must hold at least one reference.
    		    Reference mediationReference = (Reference)allCompRefs.get(0); 
    		    List compRefInterfaces = mediationReference.getInterfaces();
    		    for (Iterator itr = compRefInterfaces.iterator(); itr.hasNext();) {
    		    	Interface compRefInterface = (Interface)itr.next();
    		    	List opList = compRefInterface.getInterfaceType().getOperationTypes();

    		    	for (Iterator itr2 = opList.iterator(); itr2.hasNext();) {
    		    		OperationType opType = (OperationType)itr2.next();	
    		    		
    		    		// Compare if the mediation flow corresponds to this operation
    		    		if (isMediatedTargetOperation(imObj, opType.getName())) {
        		    		OperationData oprData = null;
        		    		if (compRefInterface instanceof WSDLPortType) {
        		    			oprData = new OperationData(opType, true);
        		    		}
        		    		else {
        		    			oprData = new OperationData(opType, false);
        		    		}
    		    			
        		    		// Check if it is a one-way operation (has NO outputs and NO faults)
        		    		if (oprData.getOutputs().size() > 0 || oprData.getFaults().size() > 0) {
        		    			String msg = ValidationPlugin.getResourceString("ifm_ob_target_operation_not_oneway");
        				    	diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[]{opType.getName()}), Diagnostic.ERROR, compRefInterface));
        				    	isOK = false;
        		    		}	
    		    		}
    		    	}
    		    } // End of for_
    		} // End of if_
    	}
    	
    	return isOK;
    }
    
    /**
     * If the Mediation qualifier specifies multiplicity 0:n, the target operations
     * bound in the mediation model must be oneway.
     */
    private boolean validateTargetOperations_MediationQualifiers_inSync(DiagnosticChain diagnostics, URI theFile) {
    	// Same logic as the IFile overload, except that the model is loaded from a URI.
    	boolean isOK = true;
    	
    	// If the Mediation qualifier specifies multiplicity 0:n, the corresponding
    	// target operations in the mediation model must be oneway
    	if (qualValidator != null) {
    		if (qualValidator.mediationMultiplicity0toN()) {
    			// Get the InterfaceMediation Object
    			Resource res = Utils.loadModel(theFile, this.resourceSet);
    			
    			if (res == null) {
    				return false;
    			}
    			
    			DocumentRoot docRoot = (DocumentRoot) res.getContents().get(0);
    		    InterfaceMediation imObj = docRoot.getInterfaceMediation();
    		    
    			// Check the target operations if oneway
    		    ReferenceSet compRefSet = qualValidator.getMediationReferenceSet();
    		    List allCompRefs = compRefSet.getReferences();
    		    Reference mediationReference = (Reference)allCompRefs.get(0); 
    		    List compRefInterfaces = mediationReference.getInterfaces();
    		    for (Iterator itr = compRefInterfaces.iterator(); itr.hasNext();) {
    		    	Interface compRefInterface = (Interface)itr.next();
    		    	List opList = compRefInterface.getInterfaceType().getOperationTypes();

    		    	for (Iterator itr2 = opList.iterator(); itr2.hasNext();) {
    		    		OperationType opType = (OperationType)itr2.next();	
    		    		
    		    		// Compare if the mediation flow corresponds to this operation
    		    		if (isMediatedTargetOperation(imObj, opType.getName())) {
        		    		OperationData oprData = null;
        		    		if (compRefInterface instanceof WSDLPortType) {
        		    			oprData = new OperationData(opType, true);
        		    		}
        		    		else {
        		    			oprData = new OperationData(opType, false);
        		    		}
    		    			
        		    		// Check if it is a one-way operation (has NO outputs and NO faults)
        		    		if (oprData.getOutputs().size() > 0 || oprData.getFaults().size() > 0) {
        		    			String msg = ValidationPlugin.getResourceString("ifm_ob_target_operation_not_oneway");
        				    	diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[]{opType.getName()}), Diagnostic.ERROR, compRefInterface));
        				    	isOK = false;
        		    		}	
    		    		}
    		    	}
    		    } // End of for_
    		} // End of if_
    	}
    	
    	return isOK;
    }    
    
    /**
     * Linear scan of the operation bindings with a case-insensitive name match, so a binding
     * target "SubmitOrder" matches an operation named "submitorder". With no bindings it returns
     * false.
     */
    private boolean isMediatedTargetOperation(InterfaceMediation imObj, String targetOperationName) {
        for (Iterator itr = imObj.getOperationBinding().iterator(); itr.hasNext();) {
        	OperationBinding opBinding = (OperationBinding)itr.next();
        	if (opBinding.getTarget().equalsIgnoreCase(targetOperationName)) {
        		return true;
        	}
        }
        
        return false;
    }
    
    
    
    /**
     * Unlike the two overloads above, this variant requires every operation on the reference
     * interfaces to be one-way, whether or not a binding targets it, and it never loads the IFM
     * model.
     */
    private boolean validateTargetOperations_MediationQualifiers_inSync_old(DiagnosticChain diagnostics) {
    	boolean isOK = true;
    	
    	// If the Mediation qualifier specifies multiplicity 0:n, all target
    	// operations of the component reference must be oneway
    	if (qualValidator != null) {
    		if (qualValidator.mediationMultiplicity0toN()) {
    			// Check the target operations if oneway
    		    ReferenceSet compRefSet = qualValidator.getMediationReferenceSet();
    		    List allCompRefs = compRefSet.getReferences();
    		    Reference mediationReference = (Reference)allCompRefs.get(0); 
    		    List compRefInterfaces = mediationReference.getInterfaces();
    		    for (Iterator itr = compRefInterfaces.iterator(); itr.hasNext();) {
    		    	Interface compRefInterface = (Interface)itr.next();
    		    	List opList = compRefInterface.getInterfaceType().getOperationTypes();

    		    	for (Iterator itr2 = opList.iterator(); itr2.hasNext();) {
    		    		OperationType opType = (OperationType)itr2.next();	
    		    		OperationData oprData = null;
    		    		if (compRefInterface instanceof WSDLPortType) {
    		    			oprData = new OperationData(opType, true);
    		    		}
    		    		else {
    		    			oprData = new OperationData(opType, false);
    		    		}
    		    			
    		    		// Check if it is a one-way operation (has NO outputs and NO faults)
    		    		if (oprData.getOutputs().size() > 0 || oprData.getFaults().size() > 0) {
    		    			String msg = ValidationPlugin.getResourceString("ifm_ob_target_operation_not_oneway");
    				    	diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[]{opType.getName()}), Diagnostic.ERROR, compRefInterface));
    				    	isOK = false;
    		    		}
    		    	}
    		    } // End of for_
    		} // End of if_
    	}
    	
    	return isOK;
    }
    
    
    private boolean validateIFMFile(IFile ifmFile, Component component, DiagnosticChain diagnostics, Map context) {
    	// Honours setValidateIFMFile(false) by reporting success without any work.
    	if (this.isIFMAlsoValidated == false) {
    		return true;
    	}
    	
    	// A model that fails to load yields false with no diagnostic added here.
    	Resource modelResource = Utils.loadModel(ifmFile, this.resourceSet);

        if (null == modelResource) {
            return false;
        }
        
        // The Resolver is rooted at the first root object of the loaded model.
        Resolver _resolver = new Resolver(modelResource.getContents().get(0));

        // A fresh registry holding only the mediation package, so the Diagnostician applies
        // MediationIFMValidator to InterfaceMediationPackage objects. The result comes from
        // Utils.runDiagnostician; this method adds nothing to the diagnostics argument.
        EValidatorRegistryImpl registry = new EValidatorRegistryImpl();
        registry.put(InterfaceMediationPackage.eINSTANCE, new MediationIFMValidator(component, this.qualValidator, this.modelFile, _resolver));
        Diagnostician diagnostician = new Diagnostician(registry);

        return Utils.runDiagnostician(diagnostician, ifmFile, modelResource);
    }
    
    
    /**
     * URI counterpart of the overload above. Its only difference is that Utils.runDiagnostician is
     * called without a file.
     */
    private boolean validateIFMFile(URI ifmURI, Component component, DiagnosticChain diagnostics, Map context) {
    	if (this.isIFMAlsoValidated == false) {
    		return true;
    	}
    	
    	Resource modelResource = Utils.loadModel(ifmURI, this.resourceSet);

        if (null == modelResource) {
            return false;
        }
        
        Resolver _resolver = new Resolver(modelResource.getContents().get(0));

        EValidatorRegistryImpl registry = new EValidatorRegistryImpl();
        registry.put(InterfaceMediationPackage.eINSTANCE, new MediationIFMValidator(component, this.qualValidator, this.modelFile, _resolver));
        Diagnostician diagnostician = new Diagnostician(registry);

        return Utils.runDiagnostician(diagnostician, modelResource);
    }    
    
    
    /**
     * Reports the flag that both validateIFMFile overloads read.
     */
    public boolean isValidateIFMFile() {
    	return this.isIFMAlsoValidated;
    }
    
    public void setValidateIFMFile(boolean isNeedToValidate) {
    	this.isIFMAlsoValidated = isNeedToValidate;
    }
    
    /**
     * Compares the component's interface and reference port types with the IFM model's source and
     * target interfaces, adding one error for each mismatch.
     */
    private boolean validateComponentAndImplementationInterfacesAndReferencesInSync(
    		Implementation anImplementation, Resource ifmResource, DiagnosticChain diagnostics) {
       	boolean isOK = true;

       	Component component = anImplementation.getComponent();
       	
       	InterfaceMediation imObj = null;
		DocumentRoot docRoot = null;
		// Any exception while reading the root is reported as a not-found error: for example empty
		// contents, a root of another type or a null resource.
		try {
			docRoot = (DocumentRoot) ifmResource.getContents().get(0);
			imObj = docRoot.getInterfaceMediation();
		} catch (Exception e) {
			Object outputObj = anImplementation;
	        diagnostics.add(new MediationValidationDiagnostic(ValidationPlugin
	                .getResourceString("med_components_declared_ifm_file_not_found"), Diagnostic.ERROR, outputObj));
			return false;
		} 
    	
    	// 1. Check the source interface
    	if (DataHelper.isWSDLPortType(DataHelper.getSourceInterface(component))) {
    		WSDLPortType wsdlPortType = (WSDLPortType) DataHelper.getSourceInterface(component);
    		QName compInterfaceQName = (QName) wsdlPortType.getPortType();
    		
    		WSDLPortType ifmInterfaceWSDLPortType = (WSDLPortType) DataHelper.getSourceInterface(imObj);
    		QName ifmInterfaceQName = (QName) ifmInterfaceWSDLPortType.getPortType();
    		
    		if (! compInterfaceQName.equals(ifmInterfaceQName)) {
    			String msg = ValidationPlugin.getResourceString("component_and_ifm_interface_not_match");
    	        // Message arguments in order: component name, component port type QName, IFM port
    	        // type QName. The error is attached to the component's source interface.
    	        diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[]{component.getName(), compInterfaceQName.toString(), ifmInterfaceQName.toString()}), Diagnostic.ERROR, DataHelper.getSourceInterface(component)));
    	        isOK = false;    			
    		}
    	}
    	
    	// 2. Check the target interface (reference)
    	if (DataHelper.isWSDLPortType(DataHelper.getTargetInterface(component))) {
    		WSDLPortType wsdlPortType = (WSDLPortType) DataHelper.getTargetInterface(component);
    		QName compInterfaceQName = (QName) wsdlPortType.getPortType();
    		
    		WSDLPortType ifmInterfaceWSDLPortType = (WSDLPortType) DataHelper.getTargetInterface(imObj);
    		QName ifmInterfaceQName = (QName) ifmInterfaceWSDLPortType.getPortType();
    		if (! compInterfaceQName.equals(ifmInterfaceQName)) {
    			
    			String msg = ValidationPlugin.getResourceString("component_and_ifm_reference_not_match");
    	        diagnostics.add(new MediationValidationDiagnostic(MessageFormat.format(msg, new Object[]{component.getName(), compInterfaceQName.toString(), ifmInterfaceQName.toString()}), Diagnostic.ERROR, DataHelper.getTargetInterface(component)));
    	        isOK = false;    			
    		}
    	}
    	
    	// False if either comparison failed; true when both matched or neither interface was a
    	// WSDL port type.
    	return isOK;
    }
}
