package com.ibm.wbiserver.xct.annotation;

/**
 * A value of an {@link Annotation}; its toString is its text in the annotation's text form.
 */
public interface AnnotationValue {
}
