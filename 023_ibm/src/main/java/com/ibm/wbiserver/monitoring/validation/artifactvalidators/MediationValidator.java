/*
 * Validates event sources of an interface mediation artifact, whose kind is fixed in the
 * constructor. The element kind and name stored by parseEventSource are joined as "kind:/name" and
 * resolved with InterfaceMediationResolverUtil against the artifact QName in the monitor file's
 * project.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResolverUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class MediationValidator extends BaseValidator {
	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2004, 2006.";
	
	protected QName artifactQName;
	
	public MediationValidator(IFile monFile, IFile moniotredFile, QName artifactQName) {
		super(monFile, moniotredFile, "http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0:InterfaceMediation");
		this.artifactQName = artifactQName;		
	}

	public boolean validateUniqueness(Object eventSource, DiagnosticChain diagnostics) {
		// Uniqueness means exactly one object; since the lookup returns at most one, the check
		// fails only when nothing resolves.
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
		// This resolver takes the path before the project, unlike the BRG and SEL resolvers;
		// monFile must be set.
		EObject obj = InterfaceMediationResolverUtil.resolve(this.artifactQName,  kind + ":/" + name, this.monFile.getProject());
		if (obj != null)
			result = new EObject[] { obj };
		return result;
	}
}
