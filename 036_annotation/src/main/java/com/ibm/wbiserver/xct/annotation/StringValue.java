/*
 * An annotation value holding one text, whose toString is that text; equality compares the text,
 * and a null argument is stored as "null".
 */
package com.ibm.wbiserver.xct.annotation;

/**
 * A plain text value.
 */
public class StringValue implements AnnotationValue {
	private final String value;

	public StringValue(String value) {
		this.value = String.valueOf(value);
	}

	public String toString() {
		return value;
	}

	public boolean equals(Object other) {
		return (other instanceof StringValue) && value.equals(((StringValue) other).value);
	}

	public int hashCode() {
		return value.hashCode();
	}
}
