/*
 * Declares a holder that gives a typed output and an untyped value.
 */
package com.ibm.wbiservers.datahandler;

public interface TargetHolder<T> {
	public T getOutput();
	public Object get();
}
