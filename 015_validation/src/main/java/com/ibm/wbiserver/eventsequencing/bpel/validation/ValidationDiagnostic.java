package com.ibm.wbiserver.eventsequencing.bpel.validation;

import com.ibm.ws.sca.deploy.scdl.impl.SCDLReferencedResourceImpl;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Diagnostic error message.
 */
public class ValidationDiagnostic extends BasicDiagnostic {

	private int lineNumber;
	private String uri;
	
	/**
	 * Constructs an error.
	 * @param message the message to display
	 * @param severity the diagnostic's severity level
	 * @param logicElement the element the diagnostic refers to, may be null
	 */
	public ValidationDiagnostic(String message, int severity, Object logicElement) {
		// The element goes into the data array only when it is not null, so Utils.createMarker
		// finds it as the first data entry. Source is "EventSequencing" and code is 0.
		super(severity, "EventSequencing", 0, message, logicElement == null ? null : new Object[] {logicElement});
		
		if (logicElement instanceof EObject) {
			EObject eObj = (EObject) logicElement;
			Resource r = eObj.eResource();
			if (r != null) {
				// The line number stays 0 unless the resource is an SCDLReferencedResourceImpl.
				// The uri stays null when the element is not in a resource.
				if (r instanceof SCDLReferencedResourceImpl)
					lineNumber = ((SCDLReferencedResourceImpl)r).getLineNumber(eObj);
				uri = EcoreUtil.getURI(eObj).toString();
			}
		}
	}
	
	public String getURI() {
		return uri;
	}
	
	public int getLineNumber() {
		return lineNumber;
	}

}
