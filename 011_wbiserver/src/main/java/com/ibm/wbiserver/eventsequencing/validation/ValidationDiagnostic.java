package com.ibm.wbiserver.eventsequencing.validation;

import org.eclipse.emf.common.util.BasicDiagnostic;

/**
 * A problem the qualifier validation found, with the element it refers to as its data.
 */
public class ValidationDiagnostic extends BasicDiagnostic {

	public ValidationDiagnostic(String message, int severity, Object logicElement) {
		super(severity, "EventSequencing", 0, message, logicElement == null ? null : new Object[] {logicElement});
	}
}
