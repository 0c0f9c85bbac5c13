package com.ibm.wbiserver.map.appinstall;

import com.ibm.wbiserver.map.plugin.validators.BOMapDiagnosticListener;

import javax.tools.DiagnosticListener;

/**
 * Implementation of {@link BOMapDiagnosticListener}. 
 * This is the glue between the BOMap model {@link BOMapDiagnosticListener} and the
 * {@link DiagnosticListener} in the appinstall framework.
 * 
 */
public class BOMapDiagnosticListenerImpl implements BOMapDiagnosticListener {

	/** Copyright */
	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2009.";

	/** The diagnostic listener in appinstall which this will delegate to. */
	private DiagnosticListener diagnosticListener;

	/**
	 * @param diagnosticListener the appinstall listener to delegate to
	 */
	public BOMapDiagnosticListenerImpl(DiagnosticListener diagnosticListener) {
		// No null check here. A null listener fails only later, when report is called.
		this.diagnosticListener = diagnosticListener;
	}

	/**
	 * Wraps the report in a {@link BOMapDiagnostic} and forwards it.
	 */
	public void report(Object source, int diagnosticKind, String message) {

		// Each report becomes a new diagnostic without line or position data, with the severity
		// mapped through BOMapDiagnostic.toKind.
		this.diagnosticListener.report(new BOMapDiagnostic(source,
				diagnosticKind, message));
	}
}
