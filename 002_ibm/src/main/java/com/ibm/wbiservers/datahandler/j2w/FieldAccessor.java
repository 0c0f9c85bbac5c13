/*
 * Reads and writes one reflected field directly, without getters or setters. The field is made
 * accessible once, at construction, so private fields work too, and the accessor always reports
 * itself readable and writable.
 */
package com.ibm.wbiservers.datahandler.j2w;

import java.lang.reflect.Field;

class FieldAccessor implements BeanAccessor.PropertyAccessor
{
	public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2010.";
	private Field field;
	
	public FieldAccessor( Field field ){
		this.field = field;
		field.setAccessible( true );
	}

	public Object get(Object inst) throws IllegalArgumentException, IllegalAccessException {
		return field.get( inst );
	}

	public String getName() {
		return field.getName();
	}

	public boolean isReadable() {
		return true;
	}

	public boolean isWritable() {
		return true;
	}

	public void set(Object inst, Object value) throws IllegalArgumentException, IllegalAccessException {
		field.set( inst, value );
	}

}
