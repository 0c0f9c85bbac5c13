/*
 * Receives diagnostics about a mapping node, each with a severity and message.
 */
package com.ibm.wbiserver.map.plugin.validators;

public interface BOMapDiagnosticListener {

	public static final String COPYRIGHT = "Â© Copyright IBM Corporation 2009.";
	void report(Object mappingNode, int severity, String message);

}
