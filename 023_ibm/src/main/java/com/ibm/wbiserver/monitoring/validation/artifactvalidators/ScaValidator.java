/*
 * Validates event sources of a component, whose kind is fixed in the constructor. Only the
 * "MethodInvocation" element kind resolves, and it resolves to an operation of the component's
 * interface set. Any other kind gives an empty result, so it fails the uniqueness check with an
 * event_source_not_unique warning.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wsspi.sca.scdl.Component;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;

public class ScaValidator extends BaseValidator {
	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2004, 2006.";
	
	protected Component component;
	
	public ScaValidator(IFile monFile, IFile moniotredFile, Component comp) {
		super(monFile, moniotredFile, "http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0:Component");
		this.component = comp;
	}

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

	public EObject[] getMonitoredElement4EventSource(String kind, String name, Object eventSource, DiagnosticChain diagnostics) {
		if ("MethodInvocation".equals(kind)) {
			// The operation is the text after the last '.': "a.b.submit" gives "submit", and a
			// name without a dot is used whole.
			int idx = name.lastIndexOf('.');
			String operation = idx == -1 ? name : name.substring(idx + 1);
			// component must be non-null; a missing operation falls through to the empty result.
			EObject obj = this.component.getInterfaceSet().getOperationType_(operation);
			if (obj != null)
				return new EObject[] { obj };
		}
		
		return new EObject[0];
	}
}
