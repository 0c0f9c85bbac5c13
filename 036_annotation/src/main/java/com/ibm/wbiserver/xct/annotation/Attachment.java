package com.ibm.wbiserver.xct.annotation;

/**
 * A reference to data stored beside the trace, such as a data snapshot file, by its path.
 */
public class Attachment implements AnnotationValue {
	private final String path;

	public Attachment(String path) {
		this.path = String.valueOf(path);
	}

	public String getPath() {
		return path;
	}

	public String toString() {
		return "attachment(" + path + ')';
	}

	public boolean equals(Object other) {
		return (other instanceof Attachment) && path.equals(((Attachment) other).path);
	}

	public int hashCode() {
		return path.hashCode();
	}
}
