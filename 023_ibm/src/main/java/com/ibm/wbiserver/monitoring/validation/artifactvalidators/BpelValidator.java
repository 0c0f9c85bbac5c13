package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.wbiserver.monitoring.validation.util.Bpel;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Variable;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;

/**
 * Resolves event sources against a business process model, by name, by id, or by name falling back
 * to id, as chosen by identAttr.
 */
public class BpelValidator extends BaseValidator {
	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2004, 2006.";
	
	private com.ibm.wbit.bpel.Process process;

	//
	// Constant for the name attribute when locating activities.
	//
	public static final int IDENT_ATTR_NO = 0;  // No attribute chosen - find anything.
	public static final int IDENT_ATTR_ID = 1;  // Activities have 'id' attribute.
	public static final int IDENT_ATTR_NAME = 2;  // Activities have 'name' attribute.

	/**
	 * With IDENT_ATTR_NO a name lookup runs first and falls back to id. IDENT_ATTR_NAME uses the
	 * name only. IDENT_ATTR_ID goes straight to the id lookup.
	 */
	private int identAttr =  IDENT_ATTR_NO;

	public BpelValidator(IFile monFile, IFile moniotredFile, com.ibm.wbit.bpel.Process process,int identAttr) {
		super(monFile, moniotredFile, "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0");
		this.process = process;
		this.identAttr = identAttr;
	}

	public boolean validateUniqueness(Object eventSource, DiagnosticChain diagnostics) {
		// Without a process, uniqueness fails and no diagnostic is added.
		if (this.process != null) {
			EObject[] result = getMonitoredElement4EventSource(elementKind, elementName, eventSource, diagnostics);
			// Both no match and several matches fail.
			if (result.length != 1) {
				Diagnostic d = getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_not_unique", new Object[] { elementKind +":/" + elementName}), eventSource);
				if (d != null)
					diagnostics.add(d);
				return false;
			}
			else
				return true;
		}
		else
			return false;
	}

	protected String translateElementKind(String elementKindTr, String name) {
		// For "Activity" the name is an id. The activity's model class name is returned, and parseEventSource
		// then uses it as the element kind. A missing activity or a NumberFormatException rejects
		// the event source.
		if (this.process != null && "Activity".equals(elementKindTr)) {
			try {
				Activity a = Bpel.getActivityWithId(this.process, name);
				if (a == null)
					return null;
				return a.eClass().getName();
			} catch (NumberFormatException e) {
				return null;
			}
		} else
			return super.translateElementKind(elementKindTr, name);
	}

	public EObject[] getMonitoredElement4EventSource(String kind, String name, Object eventSource, DiagnosticChain diagnostics) {
		EObject[] result = new EObject[0];
		if (this.process == null)
			return result;
		else {
			// A process matches only when the name equals its id. A NullPointerException during
			// the comparison yields an empty result.
			if ("Process".equals(kind)) {
				try {
					if (name.equals(Bpel.getId(this.process)))
						result = new EObject[] { this.process };
				} catch (NullPointerException e) {
				}
				return result;
			}
			if ("Variable".equals(kind)) {
				Object variablesWithId = null;
				// With IDENT_ATTR_NAME the name result is returned even when it is empty, so there
				// is no id fallback.
				if (identAttr == IDENT_ATTR_NO || identAttr == IDENT_ATTR_NAME) {
					Variable[] vArray = Bpel.getVariableWithName(this.process, name);
					if (identAttr == IDENT_ATTR_NAME)
						return (EObject[]) vArray;
						
					if (vArray.length > 0)
						return (EObject[]) vArray;					
					
				}
					
				//
				// If the name wasn't found, look for an id
				//	
				variablesWithId = Bpel.getVariableWithId(this.process, name);
				return (EObject[]) variablesWithId;
			}
			Activity[] vArray = null;
			if (identAttr == IDENT_ATTR_NO || identAttr == IDENT_ATTR_NAME) {

				vArray = Bpel.getActivitiesWithName(this.process, name);
				
				if (identAttr == IDENT_ATTR_NAME)
					return (EObject[]) vArray;

				if (vArray.length > 0) {
					return (EObject[]) vArray;
				}
			}
			
			// 
			// If the name wasn't found, go look for an id
			// 
			Activity a = Bpel.getActivityWithId(this.process, name);
			if (a == null)
				return result;
			else
				return new EObject[] { a };
		}
	}
}
