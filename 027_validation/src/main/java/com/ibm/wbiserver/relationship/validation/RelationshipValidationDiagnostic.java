package com.ibm.wbiserver.relationship.validation;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.BasicDiagnostic;

/**
 * A problem found in a relationship, role or instance file: its message, severity, the model
 * object concerned, the file and the line.
 */
public class RelationshipValidationDiagnostic extends BasicDiagnostic {

	private IFile resource;

	private int lineNumber = -1;

	public RelationshipValidationDiagnostic(String message, int severity, Object data) {
		super(severity, ValidationPlugin.PLUGIN_ID, 0, message, data == null ? null : new Object[] { data });
	}

	public IFile getResource() {
		return resource;
	}

	public void setResource(IFile resource) {
		this.resource = resource;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}
}
