// Stand-in for the integration tooling's problem record: a message with its severity and the span of text it is about.
package com.ibm.wbit.model.utils.problems;

public class Problem {

	public static final int SEVERITY_ERROR = 2;

	private final int severity;
	private final String message;
	private final int startPosition;
	private final int length;

	public Problem(int severity, String message, int startPosition, int length) {
		this.severity = severity;
		this.message = message;
		this.startPosition = startPosition;
		this.length = length;
	}

	public String getMessage() {
		return message;
	}

	public int getLength() {
		return length;
	}

	public boolean equals(Object o) {
		if (!(o instanceof Problem))
			return false;
		Problem p = (Problem) o;
		return severity == p.severity && startPosition == p.startPosition && length == p.length
				&& (message == null ? p.message == null : message.equals(p.message));
	}

	public int hashCode() {
		return (message == null ? 0 : message.hashCode()) * 31 + startPosition;
	}

	public String toString() {
		return message + " [" + startPosition + "," + length + "]";
	}
}
