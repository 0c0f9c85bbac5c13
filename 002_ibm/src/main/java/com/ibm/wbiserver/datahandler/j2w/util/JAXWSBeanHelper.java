/*
 * Moves values between JavaBeans and Object arrays, or between two beans, through reflection. The
 * static create and toArray methods wrap a bean in an instance that caches its BeanInfo. They then
 * write or read properties in the order given by the class's XmlType propOrder, so array positions
 * follow that declared order. copy pairs the properties of two beans by getter name, and the two
 * exception methods pair them by property name through BeanAccessor objects. Each instance holds
 * one bean and the BeanInfo built once in the constructor, which every later get and set lookup
 * reuses.
 */
package com.ibm.wbiserver.datahandler.j2w.util;

import com.ibm.wbiservers.datahandler.j2w.BeanAccessor;
import com.ibm.wbiservers.datahandler.j2w.BeanAccessorIntrospector;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlType;

public class JAXWSBeanHelper {
	
	private Object bean;
	private BeanInfo beanInfo;

	/**
	 * Copies each readable source property onto every destination property that has both a getter
	 * and a setter whose getter name matches, ignoring case. For example, getName on the source
	 * feeds the setter of a destination property whose getter is getNAME. Values are passed as
	 * returned, with no type conversion.
	 */
	static public void copy(final Object src, final Object dest) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, IntrospectionException {

		final BeanInfo srcBeanInfo = Introspector.getBeanInfo(src.getClass());
		final BeanInfo dstBeanInfo = Introspector.getBeanInfo(dest.getClass());
        for (final PropertyDescriptor srcProperty : srcBeanInfo.getPropertyDescriptors()) {
 			if (srcProperty.getReadMethod() == null){
 				continue;
 			}
 			final String name = srcProperty.getReadMethod().getName();
           
            // For each source property this loop scans all destination descriptors, so the cost
            // grows with the product of the two property counts.
            for (final PropertyDescriptor destProperty : dstBeanInfo.getPropertyDescriptors()) {
    			if (destProperty.getWriteMethod() == null){
                   continue;
    			}
    			if (destProperty.getReadMethod() == null){
    				continue;
    			}
    						
    			if (destProperty.getReadMethod().getName().equalsIgnoreCase(name)) {
    				final Object value = srcProperty.getReadMethod().invoke(src, new Object [] {});
    				destProperty.getWriteMethod().invoke(dest, new Object [] {value});
    			}
            }
        }
		
	}
	
	/**
	 * Instantiates beanClass through its no-argument constructor and fills it from objects, so the
	 * class must carry an XmlType annotation. A propOrder of {""} puts objects[0] into the first
	 * property that has both a getter and a setter.
	 */
	static public Object create(final Class<?> beanClass, final Object[] objects) throws Exception {
		
		final Object javaBean = beanClass.newInstance();
		
		final JAXWSBeanHelper helper = new JAXWSBeanHelper(javaBean);
		
		final XmlType typeAnnotation = beanClass.getAnnotation(XmlType.class);
		final String[] propertyOrder = typeAnnotation.propOrder();
		if ((propertyOrder.length == 1) && (propertyOrder[0].equals(""))) { //empty 
			helper.setFirst(objects[0]);
		} else {
			int j = 0;
			for (final String prop : propertyOrder) {
				// j only advances when the named property exists, so a name with no descriptor
				// uses up no array element. With propOrder {"a","x","b"} and no property x,
				// objects[0] goes to a and objects[1] goes to b.
				if (helper.set(prop, objects[j])) {
					j++;
				}
			}
		}
		
		return javaBean;
	}
	
	
	static public Object[] toArray(final Object javaBean)  throws Exception {
		
		final XmlType typeAnnotation = javaBean.getClass().getAnnotation(XmlType.class);
		final JAXWSBeanHelper bi = new JAXWSBeanHelper(javaBean);
		
		final List<Object> list = new ArrayList<Object>();
		
		final String[] propertyOrder = typeAnnotation.propOrder();
		// A propOrder of {""} reads every property that has a getter and a setter, in
		// introspector order. As in create, only {""} is treated this way.
		if ((propertyOrder.length == 1) && (propertyOrder[0].equals(""))) {
			bi.getAll(list);
		} else {
			for (final String prop : propertyOrder) {	
				bi.get(prop, list);
			}
		}
		
        return list.toArray();
	}
	
	/**
	 * Introspects the bean's runtime class once; getAll, setFirst, get, set and the private lookup
	 * all reuse the resulting BeanInfo.
	 */
	JAXWSBeanHelper(final Object bean) throws IntrospectionException {
		this.bean = bean;
		this.beanInfo = Introspector.getBeanInfo(bean.getClass());
	}
	
	public Object getBean() {
		return bean;
	}
	
	/**
	 * Appends the values of properties that have both accessors, in descriptor order. This is the
	 * same selection setFirst uses, so toArray and create line up for the {""} case.
	 */
	public void getAll(final List<Object> list) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		
		for (final PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
			if ((pd.getReadMethod() == null) || pd.getWriteMethod() == null) {
				continue;
			}
			final Object value = pd.getReadMethod().invoke(bean, new Object [] {});
			list.add(value);
		}
	}
	
	/**
	 * Returns false when no property has both a getter and a setter, leaving the bean unchanged.
	 */
	public boolean setFirst(final Object value) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		for (final PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
			if ((pd.getReadMethod() == null) || pd.getWriteMethod() == null) {
				continue;
			}
			pd.getWriteMethod().invoke(bean, new Object [] {value});
			return true;
		}
		return false;
		
	}
	
	
	/**
	 * An unknown name adds nothing to the list, so the array built by toArray can be shorter than
	 * propOrder.
	 */
	public void get(final String name, final List<Object> list) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		
		final PropertyDescriptor pd = getProperty(name);
		if (pd == null) {
			return;
		}
		final Object value = pd.getReadMethod().invoke(bean, new Object [] {});
		list.add(value);
		
	}
	
	
	/**
	 * Returns false for an unknown name so that create can offer the same array element to the
	 * next property.
	 */
	public boolean set(final String name, final Object value) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		
		final PropertyDescriptor pd = getProperty(name);
		if (pd == null) {
			return false;
		}
		pd.getWriteMethod().invoke(bean, new Object [] {value});
		return true;
	}
		
	
	/**
	 * Copies each readable exception property into the bean property of the same name when that
	 * property is writable; names missing on either side are skipped.
	 */
	static public void copyExceptionToBean(final Exception exception, final Object javaBean) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, IntrospectionException, InstantiationException, SecurityException, NoSuchMethodException {
		final BeanAccessor beanAccessor = BeanAccessorIntrospector.getBeanAccessor(javaBean.getClass(), true);
		final BeanAccessor exBeanAccessor = BeanAccessorIntrospector.getBeanAccessor(exception.getClass(), false);
     
		for (final BeanAccessor.PropertyAccessor exPropertyAccessor : exBeanAccessor.getProperties()) {
			
			if (!exPropertyAccessor.isReadable()) continue;
			
			final BeanAccessor.PropertyAccessor propertyAccessor = beanAccessor.getProperty(exPropertyAccessor.getName());
			

			if (propertyAccessor != null && propertyAccessor.isWritable()) {
				final Object value = exPropertyAccessor.get(exception);
				propertyAccessor.set(javaBean, value);
			}
				
		}    
	
	}
	
	/**
	 * Works like copyExceptionToBean in the other direction: readable bean properties flow into
	 * writable exception properties of the same name.
	 */
	static public void copyBeanToException(final Object javaBean, final Exception exception) throws IllegalAccessException, InstantiationException, IntrospectionException, IllegalArgumentException, InvocationTargetException, SecurityException, NoSuchFieldException {
		
		final BeanAccessor beanAccessor = BeanAccessorIntrospector.getBeanAccessor(javaBean.getClass(), true);
		final BeanAccessor exBeanAccessor = BeanAccessorIntrospector.getBeanAccessor(exception.getClass(), false);
		
		for (final BeanAccessor.PropertyAccessor propertyAccessor : beanAccessor.getProperties()) {
			
			if (!propertyAccessor.isReadable()) continue;
			
			final BeanAccessor.PropertyAccessor exPropertyAccessor = exBeanAccessor.getProperty(propertyAccessor.getName());	
			
			if (exPropertyAccessor != null && exPropertyAccessor.isWritable()) {
				final Object value = propertyAccessor.get(javaBean);
				exPropertyAccessor.set(exception, value);
			}
					
		}
		
	}

	
	
	/**
	 * Linear, case-sensitive search by property name; returns null when no descriptor matches.
	 */
	private PropertyDescriptor getProperty(final String name) {
		for (final PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {	
			if (pd.getName().equals(name)) {
				return pd;
			}
		}
		
		return null;
	}

	

	
}
