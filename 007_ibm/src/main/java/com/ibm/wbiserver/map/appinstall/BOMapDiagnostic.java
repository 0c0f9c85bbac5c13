/*
 * Wraps a source object, an integer severity and a message as a javax.tools Diagnostic; it tracks
 * no code, column or character positions, so those getters return null or -1.
 */
package com.ibm.wbiserver.map.appinstall;

import java.util.Locale;

import javax.tools.Diagnostic;

public class BOMapDiagnostic implements Diagnostic {
	public static final String COPYRIGHT = "© Copyright Example Vendor 2009."; //$NON-NLS-1$

	private String message;
	private Object source;
	private Integer lineNumber;
	private Kind kind;

	public BOMapDiagnostic(Object source, int kind, String message) {
		this.source = source;
		this.message = message;
		// The constructor is the only place that sets lineNumber, so getLineNumber always returns
		// -1.
		this.lineNumber = -1;
		this.kind = toKind(kind);
	}

	// Severity levels: 0 = info, 1 = warning, 2 = error
	private Kind toKind(int severity) {
		// Any severity outside 0 to 2, such as 3 or -1, becomes Kind.OTHER and is not rejected.
		switch (severity) {
		case 2:
			return Kind.ERROR;
		case 1:
			return Kind.WARNING;
		case 0:
			return Kind.NOTE;
		default:
			return Kind.OTHER;
		}
	}

	public String getCode() {
		return null;
	}

	public long getColumnNumber() {
		return -1;
	}

	public long getEndPosition() {
		return -1;
	}

	public Kind getKind() {
		return kind;
	}

	public long getLineNumber() {
		return lineNumber.intValue();
	}

	/**
	 * The locale is ignored, so every locale gets the same message text.
	 */
	public String getMessage(Locale locale) {
		return message;
	}

	public long getPosition() {
		return -1;
	}

	public long getStartPosition() {
		return -1;
	}

	public Object getSource() {
		return source;
	}
	
	@Override
	public String toString() {
		// Produces text like {source=X, lineNumber=-1, kind=ERROR, message=M}, and a null source
		// or message prints as "null".
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		sb.append("source="); //$NON-NLS-1$
		sb.append(source);
		sb.append(", lineNumber="); //$NON-NLS-1$
		sb.append(lineNumber);
		sb.append(", kind="); //$NON-NLS-1$
		sb.append(kind);
		sb.append(", message="); //$NON-NLS-1$
		sb.append(message);
		sb.append("}");
		return sb.toString();
	}
}
