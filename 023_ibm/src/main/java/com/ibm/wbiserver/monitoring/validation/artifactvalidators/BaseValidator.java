/*
 * Shared base for validators that check one event source of a monitor model against the artifact
 * it monitors. The constructor turns the artifact kind into a QName and looks up its event
 * natures. parseEventSource then splits the event source name, checks its element kind and events
 * against those natures, and stores elementKind and elementName, which subclasses read in
 * validateUniqueness, so parseEventSource must run first. Warnings are tied to the monitor file
 * and dropped when it is null.
 */
package com.ibm.wbiserver.monitoring.validation.artifactvalidators;

import com.ibm.wbiserver.monitoring.validation.EventNatures;
import com.ibm.wbiserver.monitoring.validation.Logger;
import com.ibm.wbiserver.monitoring.validation.ValidationPlugin;
import com.ibm.ws.monitoring.core.ElementKind;
import com.ibm.ws.monitoring.model.mon.EventSourceType;
import com.ibm.ws.monitoring.model.mon.EventType;

import org.apache.xml.utils.QName;
import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;

public abstract class BaseValidator {
	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2004, 2007.";
	
	protected IFile monitoredFile;
	protected IFile monFile;
	protected String kind;
	protected EventNatures en;
	protected ElementKind ek;
	protected String elementKind;
	protected String elementName;
	protected String elementKindTr;	
	
	/**
	 * Returns null when no monitored file is set; the diagnostic data holds the file and the
	 * object.
	 */
	protected Diagnostic getDiagnostic4Monitored(int severity, String msg, EObject obj) {
		if (this.monitoredFile != null)
			return new BasicDiagnostic(severity, "Monitor", 0, msg, new Object[] { this.monitoredFile, obj });
		else
			return null;
	}
	/**
	 * Same as getDiagnostic4Monitored but tied to the monitor file, which is the file every
	 * warning in this class uses.
	 */
	protected Diagnostic getDiagnostic4Mon(int severity, String msg, Object obj) {
		if (this.monFile != null)
			return new BasicDiagnostic(severity, "Monitor", 0, msg, new Object[] { this.monFile, obj });
		else
			return null;
	}	
	
	protected BaseValidator(IFile monFile, IFile moniotredFile, String kind) {
		this.monFile = monFile;
		this.monitoredFile = moniotredFile;
		this.kind = kind;
		// split kind into namespace and local part at the last ':'
		String ns = "";
		String local = "";
		int index = kind.lastIndexOf(':');
		if (index != -1) {
			if (index == kind.indexOf(':'))
				ns = kind;
			else {
				ns = kind.substring(0, index);
				local = kind.substring(index + 1);
			}				
		}
		else
			local = kind;
		en = EventNatures.getEventNaturesForComponentType(new QName(ns, local));
	}
	
	public abstract boolean validateUniqueness(Object eventSource, DiagnosticChain diagnostics);
	public abstract EObject[] getMonitoredElement4EventSource(String kind, String name, Object eventSource, DiagnosticChain diagnostics);
	
	/**
	 * The default keeps the kind as written; an override may map it to another kind, and a null
	 * result makes parseEventSource reject the event source.
	 */
	protected String translateElementKind(String kindToTranslate, String name) {
		return kindToTranslate;
	}
	
	public boolean parseEventSource(EventSourceType es, DiagnosticChain diagnostics) {
		String element = es.getName();
		// Example: "Activity:/5" gives elementKind "Activity" and elementName "5"; the split uses
		// the first ":/", so any later one stays in the name.
		int idx = element.indexOf(":/");
		if (idx == -1) {
			addDiagnostic(diagnostics, getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_name_invalid"), es));
			return false;
		}
		else {
			elementKind = element.substring(0, idx);
			elementName = element.substring(idx + 2);
			
			elementKindTr = translateElementKind(elementKind, elementName);
			if (elementKindTr == null){
				addDiagnostic(diagnostics, getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_name_invalid"), es));
				return false;
			}
			ek = en.getElementKind(elementKindTr);
			// A kind that is unknown or has no event natures gets its own warning and is rejected.
			if (ek != null && !ek.getEventNatures().isEmpty()){
				try{
					EventType [] events = (EventType[])es.getEvent().toArray();
					for (int i = 0; i < events.length; i++){
						String eventname = events[i].getName();
						// ALL, in any letter case, is not checked; any other event name must be
						// known for this element kind, and the first unknown one ends the check
						// with a warning.
						if (!eventname.equalsIgnoreCase("ALL")){
							if (ek.getEvent(eventname)==null) {
								addDiagnostic(diagnostics, getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_nature_not_exist", new Object[] { eventname }), es));
								return false;
							}
						}
					}
				}
				catch (Exception e){
					// event names could not be read; the event source is accepted
					Logger.write("get event name failed" + es.getEvent(),e);
				}
			}
			else {
				addDiagnostic(diagnostics, getDiagnostic4Mon(Diagnostic.WARNING, ValidationPlugin.getResourceString("event_source_element_kind_not_exist", new Object[] { elementKindTr }), es));
				return false;
			}
		}
		
		return true;
	}
	/**
	 * Skips null, so diagnostics built without a file are silently dropped.
	 */
	private static void addDiagnostic(DiagnosticChain diagnostics, Diagnostic diagnostic) {
		if (diagnostic != null)
			diagnostics.add(diagnostic);
	}
	public IFile getMonitoredFile() {
		return monitoredFile;
	}	
}
