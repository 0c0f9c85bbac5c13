/*
 * Holds a type name and an ordered list of values: strings wrapped as StringValue, attachments,
 * associations or nested annotations. Each add returns the same instance for chaining, and
 * equality, hashing and text form all come from the type and list order.
 */
package com.ibm.wbiserver.xct.annotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Annotation implements AnnotationValue {
	String type;
	List<AnnotationValue> values = Collections.synchronizedList(new ArrayList<AnnotationValue>());
	
	public Annotation(String type) {
		// String.valueOf turns a null type into the text "null", so type is never null after
		// construction.
		this.type = String.valueOf(type);
	}
	
	public Annotation(String type, List<AnnotationValue> values ) {
		this.type = String.valueOf(type);
		// Keeps the caller's list itself, so later adds also change it.
		this.values = values;
	}
	
	public String getType() {
		return type;
	}
	
	public Annotation add(String ... string) {
		for (String str : string) values.add(new StringValue(str));
		return this;
	}
	
	public Annotation add(AnnotationValue... val) {
		for (AnnotationValue v : val) values.add(v);
		return this;
	}
	
	public Annotation add(Attachment ...attachments) {
		Collections.addAll(values, attachments);
		return this;
	}
	
	public Annotation add(Annotation ... annotations) {
		Collections.addAll(values, annotations);
		return this;
	}
	
	public Annotation add(Association ... associations) {
		Collections.addAll(values, associations);
		return this;
	}
	
	public Annotation associate(String associationName, String... id) {
		add(new Association(associationName, id));
		return this;
	}
	

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(type).append('(');
		for (AnnotationValue value : values) sb.append(value.toString()).append(' ');
		// Trims the trailing space: values printing a and b give x(a b) for type x; none give x().
		if (values.size() != 0) sb.setLength(sb.length()-1);
		sb.append(')');
		return sb.toString();
	}

	public boolean equals(Object other) {
		return (other instanceof Annotation) ? equals((Annotation)other) : false;
	}
	
	public boolean equals(Annotation other) {
		if (other == null) return false;
		if (type == null) {
			if (other.type != null) return false;
		} else if (!type.equals(other.type)) return false;
		// Compares values pairwise in order, so reordered values are unequal.
		return values.equals(other.values);
	}

	public int hashCode() {
		int result = values.hashCode();
		result = 31 * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}
}
