package com.ibm.wbiservers.datahandler.j2w;

import java.beans.IntrospectionException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import javax.xml.bind.annotation.XmlAccessorType;

public class BeanAccessorIntrospector
{
	public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2010.";
	private final static int DEFAULT_CAPACITY = 16;
	/**
	 * Two separate caches, both weakly keyed by class, because one class can get different
	 * accessors under the two rule sets.
	 */
	private static Map<Class<?>, BeanAccessor> theJAXWSCache = Collections.synchronizedMap( new WeakHashMap<Class<?>, BeanAccessor>( DEFAULT_CAPACITY ));
	private static Map<Class<?>, BeanAccessor> theJavaCache = Collections.synchronizedMap( new WeakHashMap<Class<?>, BeanAccessor>( DEFAULT_CAPACITY ));
		
	/**
	 * Returns null for a null class. When isJaxwsBean is true the JAX-WS rules apply whatever
	 * annotations the class carries.
	 */
	public synchronized static BeanAccessor getBeanAccessor( Class<?> beanClass, boolean isJaxwsBean ) 
		throws IllegalAccessException, InstantiationException, IntrospectionException{
		if( beanClass == null ) return null;
		if( isJaxwsBean ){
			return initJAXWSBeanAccessor( beanClass );
		}
		BeanAccessor beanAccessor = theJavaCache.get( beanClass );
		if( beanAccessor == null ){
			beanAccessor = new JavaBeanAccessor( beanClass );
			theJavaCache.put(beanClass, beanAccessor);
		}
		return beanAccessor;
	}
	
	/**
	 * The JAX-WS rules apply only when the class reports an XmlAccessorType annotation; otherwise
	 * plain bean introspection is used.
	 */
	public synchronized static BeanAccessor getBeanAccessor( Class<?> beanClass ) 
		throws IllegalAccessException, InstantiationException, IntrospectionException{
		if( beanClass == null ) return null;
		XmlAccessorType accessorType = beanClass.getAnnotation( XmlAccessorType.class );
		if( accessorType != null ){
			return initJAXWSBeanAccessor( beanClass );
		}
		BeanAccessor beanAccessor = theJavaCache.get( beanClass );
		if( beanAccessor == null ){
			beanAccessor = new JavaBeanAccessor( beanClass );
			theJavaCache.put(beanClass, beanAccessor);
		}
		return beanAccessor;
	}
	
	/**
	 * Superclasses are built first, stopping before Object, so each level is cached once and then
	 * merged into its subclass.
	 */
	private static JAXWSBeanAccessor initJAXWSBeanAccessor( Class<?> beanClass ) 
		throws IllegalAccessException, InstantiationException, IntrospectionException{		
		JAXWSBeanAccessor beanAccessor = (JAXWSBeanAccessor)theJAXWSCache.get( beanClass );
		if( beanAccessor != null ) return beanAccessor;
		
		Class<?> beanSuperClass = beanClass.getSuperclass();
		JAXWSBeanAccessor superBeanAccessor = null; 
		if( beanSuperClass != null && beanSuperClass != Object.class ){
			superBeanAccessor = initJAXWSBeanAccessor( beanSuperClass );
		}
		beanAccessor = new JAXWSBeanAccessor( beanClass );
		if( superBeanAccessor != null ) {
			beanAccessor.mergeBeanAccessor( superBeanAccessor );
		}
		theJAXWSCache.put(beanClass, beanAccessor);
		return beanAccessor;
	}
}
