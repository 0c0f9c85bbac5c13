/*
 * Validator whose element lookup always returns an empty array. Because of that,
 * validateUniqueness fails for every event source and adds an event_source_not_unique warning
 * whenever the monitor file is set. The artifact QName is stored but not read in this class.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class BsmValidator extends BaseValidator {
	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2004, 2006.";
	
	protected QName artifactQName;
	
	public BsmValidator(IFile monFile, IFile moniotredFile, String kind, QName artifactQName) {
		super(monFile, moniotredFile, kind);
		this.artifactQName = artifactQName;
	}

	/**
	 * Reads elementKind and elementName from parseEventSource only to build the warning text.
	 */
	public boolean validateUniqueness(Object eventSource, DiagnosticChain diagnostics) {
		EObject[] objs = getMonitoredElement4EventSource(elementKind, elementName, eventSource, diagnostics);
		if (objs.length != 1) {
			Diagnostic d = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_not_unique", new Object[] { elementKind +":/" + elementName}), eventSource);
			if (d != null)
				diagnostics.add(d);
			return false;
		}
		else
			return true;
	}

	/**
	 * Ignores all arguments, so no event source resolves to a monitored element.
	 */
	public EObject[] getMonitoredElement4EventSource(String kind, String name, Object eventSource, DiagnosticChain diagnostics) {
		return new EObject[0];
	}
}
