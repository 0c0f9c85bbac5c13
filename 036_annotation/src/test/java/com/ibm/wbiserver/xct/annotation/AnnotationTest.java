/*
 * Checks the annotation text form: the name, then each value in order, separated by spaces inside
 * parentheses, with attachments, associations and nested annotations in their own text forms. It
 * also checks that equality and hash agree for equal content.
 */
package com.ibm.wbiserver.xct.annotation;

import static org.junit.Assert.*;

import org.junit.Test;

public class AnnotationTest {

	private static Annotation sample() {
		return new Annotation("invoke").add("Quote", "getQuote").add(new Attachment("xct/datasnapshot/a.xml"))
				.associate("msg", "1", "2").add(new Annotation("failure").add("timeout"));
	}

	@Test
	public void textFormAndEquality() {
		Annotation a = sample();
		assertEquals("invoke(Quote getQuote attachment(xct/datasnapshot/a.xml) msg(1 2) failure(timeout))", a.toString());
		assertEquals("none()", new Annotation("none").toString());

		Annotation same = sample();
		assertEquals(a, same);
		assertEquals(a.hashCode(), same.hashCode());
		// An extra value, different association ids or two values swapped each make annotations
		// unequal.
		assertFalse(a.equals(sample().add("more")));
		assertFalse(a.equals(sample().associate("msg", "3")));
		assertFalse(new Annotation("x").add("a", "b").equals(new Annotation("x").add("b", "a")));
	}
}
