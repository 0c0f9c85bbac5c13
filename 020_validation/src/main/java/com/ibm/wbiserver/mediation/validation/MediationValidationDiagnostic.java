package com.ibm.wbiserver.mediation.validation;

import com.ibm.wbit.mediation.model.util.InterfaceMediationResourceImpl;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceImpl;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Diagnostic that reads the line number and URI of its target object once, when it is created.
 */
public class MediationValidationDiagnostic extends BasicDiagnostic {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
    
    /**
     * Cache the line number of the object on creation.
     */
    private int lineNumber;
    
    /**
     * Cache the URI of the object on creation.
     */
    private String uri;
    
    /**
     * Create a diagnostic for the validator.
     * 
     * @param message Message of the problem.
     * @param severity int value indicating the severity of the problem.
     * @param object Object related to the problem.  Should be an {@link EObject}.
     */
    public MediationValidationDiagnostic(String message, int severity, Object object) {
        // Source "Mediation" with code 0. A null object gives null data, not an array containing
        // null.
        super(severity, "Mediation", 0, message, object == null ? null : new Object[] { object });
        
        if (object instanceof EObject) {
            EObject eObject = (EObject)object;
            
            Resource resource = eObject.eResource();
            
            if (resource != null) {
                // Line numbers come only from SCDL or IFM resources. For any other resource, or a
                // detached object, the line stays 0.
                if (resource instanceof SCDLResourceImpl) {
                    lineNumber = ((SCDLResourceImpl)resource).getLineNumber(eObject);
                }
                else if (resource instanceof InterfaceMediationResourceImpl) {
                	lineNumber = ((InterfaceMediationResourceImpl)resource).getLineNumber(eObject);
                }    
                
                // Set only when the EObject belongs to a resource. Otherwise getURI() returns
                // null.
                uri = EcoreUtil.getURI(eObject).toString();
            }
        }
    }
    
    /**
     * Get the URI of the object the error occurred on.
     * 
     * @return String
     */
    public String getURI() {
        return uri;
    }
    
    /**
     * Get the line number the error occurred at.
     * 
     * @return Line number or 0 if not found.
     */
    public int getLineNumber() {
        return lineNumber;
    }
}
