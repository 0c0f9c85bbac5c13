/*
 * Builds and caches BeanAccessor objects per class, using either JAXB-style rules or plain
 * JavaBeans rules. The JAXB-style path builds a JAXWSBeanAccessor and merges in the accessors of
 * each superclass. The JavaBeans path builds a JavaBeanAccessor. Both public lookups are static
 * synchronized methods, so one build-and-cache step never runs alongside another lookup. A cached
 * accessor is reused until the garbage collector clears its weak reference; the next lookup then
 * builds a fresh one.
 */
package com.ibm.wbiservers.datahandler.j2w;

import java.beans.IntrospectionException;
import java.lang.ref.WeakReference;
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
	 * accessors under the two rule sets. The accessors refer to their class, so they are held
	 * weakly too; otherwise no key would ever be cleared.
	 */
	private static Map<Class<?>, WeakReference<BeanAccessor>> theJAXWSCache = Collections.synchronizedMap( new WeakHashMap<Class<?>, WeakReference<BeanAccessor>>( DEFAULT_CAPACITY ));
	private static Map<Class<?>, WeakReference<BeanAccessor>> theJavaCache = Collections.synchronizedMap( new WeakHashMap<Class<?>, WeakReference<BeanAccessor>>( DEFAULT_CAPACITY ));
		
	public synchronized static BeanAccessor getBeanAccessor( Class<?> beanClass, boolean isJaxwsBean ) 
		throws IllegalAccessException, InstantiationException, IntrospectionException{
		// A null class yields null rather than an exception.
		if( beanClass == null ) return null;
		// Only the caller's flag picks the rule set here, while the overload below decides from
		// the class's annotation.
		if( isJaxwsBean ){
			return initJAXWSBeanAccessor( beanClass );
		}
		BeanAccessor beanAccessor = cached( theJavaCache, beanClass );
		// A miss covers both an absent key and a reference that was already cleared; either way a
		// new accessor is built and stored.
		if( beanAccessor == null ){
			beanAccessor = new JavaBeanAccessor( beanClass );
			theJavaCache.put(beanClass, new WeakReference<BeanAccessor>( beanAccessor ));
		}
		return beanAccessor;
	}
	
	public synchronized static BeanAccessor getBeanAccessor( Class<?> beanClass ) 
		throws IllegalAccessException, InstantiationException, IntrospectionException{
		if( beanClass == null ) return null;
		// An XmlAccessorType found through getAnnotation selects JAXB rules; a package-level
		// annotation is not consulted here.
		XmlAccessorType accessorType = beanClass.getAnnotation( XmlAccessorType.class );
		if( accessorType != null ){
			return initJAXWSBeanAccessor( beanClass );
		}
		BeanAccessor beanAccessor = cached( theJavaCache, beanClass );
		if( beanAccessor == null ){
			beanAccessor = new JavaBeanAccessor( beanClass );
			theJavaCache.put(beanClass, new WeakReference<BeanAccessor>( beanAccessor ));
		}
		return beanAccessor;
	}
	
	private static BeanAccessor cached( Map<Class<?>, WeakReference<BeanAccessor>> cache, Class<?> beanClass ){
		WeakReference<BeanAccessor> reference = cache.get( beanClass );
		// Returns null both when nothing is stored and when the referent has been collected.
		return reference == null ? null : reference.get();
	}
	
	/**
	 * Superclasses are built first, stopping before Object, so each level is cached and then
	 * merged into its subclass.
	 */
	private static JAXWSBeanAccessor initJAXWSBeanAccessor( Class<?> beanClass ) 
		throws IllegalAccessException, InstantiationException, IntrospectionException{		
		// The cast holds because only this method stores into theJAXWSCache, and it stores only
		// JAXWSBeanAccessor instances.
		JAXWSBeanAccessor beanAccessor = (JAXWSBeanAccessor)cached( theJAXWSCache, beanClass );
		if( beanAccessor != null ) return beanAccessor;
		
		Class<?> beanSuperClass = beanClass.getSuperclass();
		JAXWSBeanAccessor superBeanAccessor = null; 
		// Stopping at Object is needed because the JAXWSBeanAccessor constructor rejects
		// Object.class; a null superclass also ends the recursion.
		if( beanSuperClass != null && beanSuperClass != Object.class ){
			superBeanAccessor = initJAXWSBeanAccessor( beanSuperClass );
		}
		beanAccessor = new JAXWSBeanAccessor( beanClass );
		if( superBeanAccessor != null ) {
			// Merging after construction lets this class's own entries win over superclass entries
			// of the same name. Example: for C extends B extends A, A is built and cached first,
			// then B merges A, then C merges B, which already holds A's entries.
			beanAccessor.mergeBeanAccessor( superBeanAccessor );
		}
		theJAXWSCache.put(beanClass, new WeakReference<BeanAccessor>( beanAccessor ));
		return beanAccessor;
	}
}
