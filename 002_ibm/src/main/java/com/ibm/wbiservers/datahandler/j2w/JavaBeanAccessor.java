/*
 * Collects every property that the JavaBeans Introspector reports for a class, inherited ones
 * included, and wraps each in a MethodAccessor keyed by name.
 */
package com.ibm.wbiservers.datahandler.j2w;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class JavaBeanAccessor implements BeanAccessor
{
	public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2010.";
	protected Map<String, PropertyAccessor> propertyAccessorMap = new HashMap<String, PropertyAccessor>();
	
	public JavaBeanAccessor( Class<?> beanClass ) throws IntrospectionException {
		BeanInfo beanInfo = Introspector.getBeanInfo(beanClass );
		PropertyDescriptor propertyDescriptors[] = beanInfo.getPropertyDescriptors();
		
		for( PropertyDescriptor propertyDescriptor : propertyDescriptors ){
			// No filtering happens here, so read-only and write-only properties are kept,
			// including the class property from Object; callers check isReadable or isWritable
			// before use.
			propertyAccessorMap.put( propertyDescriptor.getName(), new MethodAccessor( propertyDescriptor ) );
		}
	}
	
	public Collection<PropertyAccessor> getProperties() {
		return propertyAccessorMap.values();
	}

	public PropertyAccessor getProperty(String name) {
		return propertyAccessorMap.get(name);
	}
}
