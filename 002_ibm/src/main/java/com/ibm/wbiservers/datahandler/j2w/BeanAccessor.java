/*
 * Contract for finding a bean's properties by name or all together; each property accessor reads
 * or writes that property on an instance that the caller passes in on every call.
 */
package com.ibm.wbiservers.datahandler.j2w;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

public interface BeanAccessor
{
	String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2010.";
	PropertyAccessor getProperty( String name );
	Collection<PropertyAccessor> getProperties();
	
	public static interface PropertyAccessor {
		void set( Object inst, Object value ) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException;
		Object get( Object inst ) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException;
		boolean isReadable();
		boolean isWritable();
		String getName();		
	}
}
