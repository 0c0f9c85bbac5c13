/*
 * Checks a monitor model's elements as an EMF validator that Diagnostician calls once per element.
 * For the monitor element it reports missing names and a missing or unparsable target namespace,
 * turns the namespace into a QName, checks that all events share one transaction, and then asks
 * ValidatorFactory for an artifact validator kept in the validator field. Event source elements
 * are checked only by that stored validator, so they depend on the monitor element being validated
 * first. Each diagnostic carries the mon file and the faulty object, which Utils.createMarker uses
 * to place markers.
 */
package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wbiserver.monitoring.validation.artifactvalidators.BaseValidator;
import com.ibm.wbiserver.monitoring.validation.artifactvalidators.ValidatorFactory;
import com.ibm.ws.monitoring.model.mon.EventSourceType;
import com.ibm.ws.monitoring.model.mon.EventType;
import com.ibm.ws.monitoring.model.mon.MonPackage;
import com.ibm.ws.monitoring.model.mon.MonitorType;

import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.internal.QName;

public class MonValidator extends EObjectValidator {

	static public final String COPYRIGHT = "com.ibm.wsspi.copyright.Copyright.COPYRIGHT_2005_07"; //$NON-NLS-1$

	private IFile file;

	private Resource resource;

	private ResourceSet resourceSet;

	/**
	 * Stays null until a monitor element is validated and the factory returns a validator; while
	 * null, event-source checks are skipped.
	 */
	protected BaseValidator validator = null;

	public MonValidator(IFile file, Resource resource, ResourceSet resourceSet) {
		this.file = file;
		this.resource = resource;
		this.resourceSet = resourceSet;
	}

	/**
	 * Returns the Ecore package for the model.
	 */
	protected EPackage getEPackage() {
		return MonPackage.eINSTANCE;
	}

	/**
	 * Runs the basic EObject checks first and then the monitor specific checks
	 * for monitor and event source elements.
	 */
	protected boolean validate(int classifierID, Object value,
			DiagnosticChain diagnostics, Map context) {

		// When the generic EObject checks fail, the model-specific checks are skipped for this
		// element.
		if (!super.validate(classifierID, value, diagnostics, context))
			return false;

		boolean result = true;
		switch (classifierID) {
		case MonPackage.EVENT_SOURCE_TYPE: { // event source
			EventSourceType es = (EventSourceType) value;
			if (validator != null) {
				result &= validator.parseEventSource(es, diagnostics);
				result &= validator.validateUniqueness(es, diagnostics);
			}
			break;
		}

		case MonPackage.MONITOR_TYPE: { // monitor
			MonitorType mon = (MonitorType) value;

			// if name is missing, report a problem
			String name = mon.getName();
			if (name == null || name.trim().length() == 0) {
				diagnostics
						.add(getDiagnostic(
								Diagnostic.WARNING,
								ValidationPlugin
										.getResourceString("monitor_name_null"), //$NON-NLS-1$
								mon));
			}

			// if target name is missing, report a problem
			name = mon.getTargetName();
			if (name == null || name.trim().length() == 0) {
				diagnostics
						.add(getDiagnostic(
								Diagnostic.WARNING,
								ValidationPlugin
										.getResourceString("monitor_targetname_null"), //$NON-NLS-1$
								mon));
			}

			// If target name space is missing, report a problem, and
			// return false immediately
			String tns = mon.getTargetNamespace();
			QName artifactQName = null;
			if (tns == null || tns.trim().length() == 0) {
				diagnostics
						.add(getDiagnostic(
								Diagnostic.WARNING,
								ValidationPlugin
										.getResourceString("monitor_tns_null"), //$NON-NLS-1$
								mon));
				// Returning here means the validator field is not assigned for this monitor.
				return false;
			} else {
				// The last colon splits namespace from local part, and only the text after the
				// last slash is kept as the local part; "ns:pkg/Proc" gives namespace "ns" and
				// local part "Proc", while "Proc" with no colon gives an empty namespace.
				int idx = tns.lastIndexOf((int) ':');
				try {
					if (idx == -1) {
						artifactQName = new QName("", tns, ""); //$NON-NLS-1$ //$NON-NLS-2$
					} else {
						String lc = tns.substring(idx + 1);
						if (lc.indexOf((int) '/') != -1) {
							lc = lc.substring(lc.lastIndexOf((int) '/') + 1);
						}
						artifactQName = new QName(tns.substring(0, idx), lc, "");//$NON-NLS-1$
					}
				} catch (Exception e) {
					diagnostics
							.add(getDiagnostic(
									Diagnostic.WARNING,
									ValidationPlugin
											.getResourceString("monitor_tns_invalid"), //$NON-NLS-1$
									mon));
					return false;
				}
			}

			// The factory is still called when the transaction check fails, so event-source checks
			// run anyway.
			result = validatorTransaction(mon, diagnostics);

			validator = ValidatorFactory.getValidator(mon, artifactQName, file,
					resourceSet, diagnostics);
			if (validator != null) {
				// Removes old monitoring markers from the file the validator checks, so only
				// problems from this run remain there.
				Utils.clearMarkers(validator.getMonitoredFile());
			}
			break;
		}

		default:

		}
		return result;
	}

	private boolean validatorTransaction(MonitorType mon,
			DiagnosticChain diagnostics) {
		boolean result = true;
		String tx = null;
		List esList = mon.getEventSource();
		for (int i = 0; i < esList.size(); i++) {
			EventSourceType es = (EventSourceType) esList.get(i);
			if (es != null) {
				EventType[] events = (EventType[]) es.getEvent()
						.toArray(new EventType[0]);
				for (int j = 0; j < events.length; j++) {
					// The first event's transaction name becomes the reference that every later
					// event, across all event sources, is compared with.
					if (tx == null) {
						tx = events[j].getTx().getName();
						continue;
					}
					if (!tx.equals(events[j].getTx().getName())) {
						diagnostics
								.add(getDiagnostic(
										Diagnostic.INFO,
										ValidationPlugin
												.getResourceString(
														"monitored_transaction_mixed", //$NON-NLS-1$
														new Object[] { events[j]
																.getName() }),
										events[j]));
						// Stops at the first mismatch, so at most one INFO diagnostic is added for
						// each monitor.
						result = false;
						break;
					}
				}
			}
			if (result == false)
				break;
		}
		return result;
	}

	/**
	 * Get Diagnostic for any messages during bean validation
	 * 
	 * @param severity
	 *            The Severity of the message
	 * @param message
	 *            The message
	 * @param errEObject
	 *            An EObject
	 * @return Diagnostic for any messages during bean validation
	 */
	protected Diagnostic getDiagnostic(int severity, String message,
			Object errEObject) {
		// The order of the data matters: Utils.createMarker reads the file from index 0 and takes
		// the problem object from index 1 for the line number and target URI.
		return new BasicDiagnostic(severity, "Monitor", //$NON-NLS-1$
				0, message, new Object[] { file, errEObject });
	}

}
