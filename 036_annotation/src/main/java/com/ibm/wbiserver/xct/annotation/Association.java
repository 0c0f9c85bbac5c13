/*
 * An annotation value pairing a name with a list of ids. Its text form is the name, then the ids
 * separated by spaces inside parentheses: name "msg" with ids "1" and "2" gives "msg(1 2)".
 * Equality and hash compare the name and the ids in order.
 */
package com.ibm.wbiserver.xct.annotation;

import java.util.Arrays;

/**
 * Associates the annotated record with ids of another kind, e.g. a message id.
 */
public class Association implements AnnotationValue {
	private final String name;
	private final String[] ids;

	public Association(String name, String... ids) {
		// String.valueOf turns a null name into "null", so name is never null in equals or
		// hashCode.
		this.name = String.valueOf(name);
		// The array is cloned so later changes to the caller's array cannot alter this value; null
		// ids give an empty array and text such as "msg()".
		this.ids = ids == null ? new String[0] : ids.clone();
	}

	public String toString() {
		StringBuilder sb = new StringBuilder(name).append('(');
		for (int i = 0; i < ids.length; i++) {
			if (i > 0) sb.append(' ');
			sb.append(ids[i]);
		}
		return sb.append(')').toString();
	}

	public boolean equals(Object other) {
		return (other instanceof Association) && name.equals(((Association) other).name)
				&& Arrays.equals(ids, ((Association) other).ids);
	}

	public int hashCode() {
		return 31 * name.hashCode() + Arrays.hashCode(ids);
	}
}
