/*
 * Passes int-severity reports from BOMapDiagnosticListener on to a javax.tools DiagnosticListener,
 * wrapping each report in a new BOMapDiagnostic.
 */
package com.ibm.wbiserver.map.appinstall;

import com.ibm.wbiserver.map.plugin.validators.BOMapDiagnosticListener;

import javax.tools.DiagnosticListener;

public class BOMapDiagnosticListenerImpl implements BOMapDiagnosticListener {

	public static final String COPYRIGHT = "© Copyright Example Vendor 2009."; //$NON-NLS-1$
	private DiagnosticListener diagnosticListener;

	public BOMapDiagnosticListenerImpl(DiagnosticListener diagnosticListener) {
		this.diagnosticListener = diagnosticListener;
	}

	public void report(Object source, int severity, String message) {
		// The severity mapping happens in BOMapDiagnostic, so severity 2 arrives at the wrapped
		// listener as Kind.ERROR.
		diagnosticListener.report(new BOMapDiagnostic(source, severity, message));
	}
}
