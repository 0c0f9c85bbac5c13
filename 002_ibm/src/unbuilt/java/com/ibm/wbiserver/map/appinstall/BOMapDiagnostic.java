package com.ibm.wbiserver.map.appinstall;

import java.util.Locale;

import javax.tools.Diagnostic;

/**
 * This is an impl of {@link Diagnostic}. This is delivered to the appinstall
 * framework when reporting diagnostic data for mapping artifact failures during
 * deployment.
 * 
 */
public class BOMapDiagnostic implements Diagnostic {

	/** Copyright */
	public static final String COPYRIGHT = "\ufffd Copyright Example Vendor 2009.";

	/** The source of this diagnostic (i.e. where the error is) */
	private Object source;
	/** The message to present to the customer */
	private String message;
	/** The line number from which the diagnostic originated */
	private Integer lineNumber;
	/** The kind of Diagnostic. */
	private Kind kind;

	/**
	 * Creates a diagnostic without line information.
	 */
	public BOMapDiagnostic(Object source, int diagnosticKind,
			String message) {
		this.source = source;
		this.message = message;
		// -1 equals Diagnostic.NOPOS and means "no line". This constructor never sets a real line
		// number.
		this.lineNumber = -1;
		this.kind = toKind(diagnosticKind);
	}

	/**
	 * Maps the severity level (0 note, 1 warning, 2 error) to a {@link Kind}.
	 * 
	 * @param diagnosticKind the severity level
	 * @return the matching kind, or {@link Kind#OTHER} for any other level
	 */
	private Kind toKind(int diagnosticKind) {

		// Any level outside 0 to 2, including negative values, maps to OTHER instead of failing.
		switch (diagnosticKind) {
		case 0:
			return Kind.NOTE;

		case 1:
			return Kind.WARNING;

		case 2:
			return Kind.ERROR;

		default:
			return Kind.OTHER;
		}
	}

	
	/**
	 * @see javax.tools.Diagnostic#getCode()
	 */
	public String getCode() {
		// No diagnostic code is supplied; callers must accept null.
		return null;
	}

	/**
	 * @see javax.tools.Diagnostic#getColumnNumber()
	 */
	public long getColumnNumber() {
		// Column and offset positions are never tracked, so these all return NOPOS (-1).
		return -1;
	}

	/**
	 * @see javax.tools.Diagnostic#getEndPosition()
	 */
	public long getEndPosition() {
		return -1;
	}

	/**
	 * @see javax.tools.Diagnostic#getKind()
	 */
	public Kind getKind() {
		return this.kind;
	}

	/**
	 * @see javax.tools.Diagnostic#getLineNumber()
	 */
	public long getLineNumber() {

		return this.lineNumber;
	}

	/**
	 * Returns the message; the locale is ignored.
	 */
	public String getMessage(Locale locale) {

		return this.message;
	}

	/**
	 * @see javax.tools.Diagnostic#getPosition()
	 */
	public long getPosition() {
		return -1;
	}

	/**
	 * @see javax.tools.Diagnostic#getStartPosition()
	 */
	public long getStartPosition() {
		return -1;
	}

	/**
	 * @see javax.tools.Diagnostic#getSource()
	 */
	public Object getSource() {
		return this.source;
	}
	
    public String toString() {

		// Produces, for example, "{source=x.map, lineNumber=-1, kind=ERROR, message=...}".
		StringBuffer sb = new StringBuffer();

		sb.append("{source=");
		sb.append(this.source);
		sb.append(", lineNumber=");
		sb.append(this.lineNumber);
		sb.append(", kind=");
		sb.append(this.kind);
		sb.append(", message=");
		sb.append(this.message);
		sb.append("}");

		return sb.toString();
	}

	

}
