/*
 * Checks monitoring event sources against a human task. getMonitoredElement4EventSource maps an
 * element kind and name to the task itself or to one of its escalations. validateUniqueness calls
 * it and adds an error diagnostic unless exactly one element matched.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.util.EscalationNotUniqueException;
import com.ibm.wbit.tel.util.TELResolverUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class TelValidator extends BaseValidator {
	
	public static final String COPYRIGHT = "\ufffd Copyright IBM Corporation 2004, 2006.";
	
	TTask task;
	QName artifactName;
	
	public TelValidator(IFile monFile, IFile monitoredFile, QName artifactName, TTask task) {
		// The namespace is the same string as ValidatorFactory.HTM_TNS.
		super(monFile, monitoredFile,"http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0");
		this.task = task;
		this.artifactName = artifactName;
	}

	/**
	 * Override in case the Kind of monitored artifact has to be mapped to a kind different from the monitored element
	 */
	@Override
	public boolean validateUniqueness(Object eventSource, DiagnosticChain diagnostics) {
		EObject[] objs = getMonitoredElement4EventSource(elementKind, elementName, eventSource, diagnostics);
		// The lookup returns at most one element, so this fails on an empty result: an unknown
		// kind, a missing escalation or an ambiguous escalation.
		if (objs.length != 1){
			Diagnostic diag = getDiagnostic4Mon(Diagnostic.ERROR, 
				ValidationPlugin.getResourceString("event_source_not_unique", 
						new Object[]{elementKind + ":/" + elementName}), 
					eventSource);
			// When no diagnostic is produced, the method still returns false but reports nothing.
			if (diag != null) {
					diagnostics.add(diag);
			}
			return false;
		}
		return true;
	}
	
	@Override
	public EObject[] getMonitoredElement4EventSource(String elementKind, String elementName, Object eventSource, DiagnosticChain diagnostics) {
		EObject[] result = new EObject[0];
			if ("Task".equals(elementKind)) {
				// For "Task" the element name is ignored.
				result = new EObject[] { task };
			}
			else if ("Escalation".equals(elementKind)) {
				try {
					EObject obj = TELResolverUtil.getEscalation(task, elementName);
					if (obj != null) {
						result = new EObject[] { obj };
					}
				} catch (EscalationNotUniqueException e) {}
			}
		return result;
	}


}
