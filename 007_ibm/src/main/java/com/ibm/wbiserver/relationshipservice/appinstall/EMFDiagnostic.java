package com.ibm.wbiserver.relationshipservice.appinstall;

import java.util.Locale;

import javax.tools.Diagnostic;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * An install-time validation problem of a relationship artifact, reported to the install
 * framework's diagnostic listener: the artifact's resource, the kind, the message and the line.
 */
public class EMFDiagnostic implements Diagnostic<Resource> {

	private final Resource source;
	private final Kind kind;
	private final String message;
	private final long lineNumber;

	public EMFDiagnostic(Resource source, Kind kind, String message, int lineNumber) {
		this.source = source;
		this.kind = kind;
		this.message = message;
		this.lineNumber = lineNumber;
	}

	public Kind getKind() {
		return kind;
	}

	public Resource getSource() {
		return source;
	}

	public long getPosition() {
		return NOPOS;
	}

	public long getStartPosition() {
		return NOPOS;
	}

	public long getEndPosition() {
		return NOPOS;
	}

	public long getLineNumber() {
		return lineNumber;
	}

	public long getColumnNumber() {
		return NOPOS;
	}

	public String getCode() {
		return null;
	}

	public String getMessage(Locale locale) {
		return message;
	}

	public String toString() {
		return kind + ": " + (source == null ? "" : source.getURI() + ":" + lineNumber + ": ") + message;
	}
}
