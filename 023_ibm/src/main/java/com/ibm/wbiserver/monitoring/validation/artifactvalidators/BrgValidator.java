/*
 * Validates event sources of a business rule group artifact. The element kind and name are joined
 * back into "kind:/name" and resolved with BRGResolverUtil against the artifact QName in the
 * monitor file's project.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wbiservers.businessrule.model.brg.util.BRGResolverUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class BrgValidator extends BaseValidator {
	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2004, 2006.";
	
	protected QName artifactQName;
	
	public BrgValidator(IFile monFile, IFile moniotredFile, String kind, QName artifactQName) {
		super(monFile, moniotredFile, kind);
		this.artifactQName = artifactQName;
	}

	public boolean validateUniqueness(Object eventSource, DiagnosticChain diagnostics) {
		// Relies on elementKind and elementName set by parseEventSource; the lookup yields zero or
		// one object, so uniqueness fails only when nothing resolves, with an
		// event_source_not_unique warning.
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
		EObject[] result = new EObject[0];
		// Unlike the diagnostic helpers, this needs monFile to be non-null.
		EObject obj = BRGResolverUtil.resolve(this.artifactQName, this.monFile.getProject(), kind + ":/" + name);
		if (obj != null)
			result = new EObject[] { obj };
		return result;
	}
}
