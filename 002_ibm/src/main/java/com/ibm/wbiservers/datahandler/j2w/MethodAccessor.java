/*
 * Reads and writes one bean property by reflectively invoking the getter and setter from its
 * PropertyDescriptor, so exceptions thrown by those methods arrive wrapped in
 * InvocationTargetException.
 */
package com.ibm.wbiservers.datahandler.j2w;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

class MethodAccessor implements BeanAccessor.PropertyAccessor
{
	public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2010.";
	private PropertyDescriptor propertyDescriptor;
	
	public MethodAccessor( PropertyDescriptor propertyDescriptor ){
		this.propertyDescriptor = propertyDescriptor;
	}

	public Object get(Object inst) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// Without a read method this call fails, because getReadMethod returns null; check
		// isReadable first, and likewise isWritable before set.
		return propertyDescriptor.getReadMethod().invoke(inst);
	}

	public String getName() {
		return propertyDescriptor.getName();
	}

	public boolean isReadable() {
		return propertyDescriptor.getReadMethod() != null;
	}

	public boolean isWritable() {
		return propertyDescriptor.getWriteMethod() != null;
	}

	public void set(Object inst, Object value) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		propertyDescriptor.getWriteMethod().invoke(inst, value);
	}
}
