/*
 * Collects one class's properties under JAXB access rules into a map keyed by name, which
 * getProperty and getProperties serve. The constructor finds the effective XmlAccessorType by
 * looking at the class, then its superclasses, then the class's package. It then fills the map
 * with method accessors, field accessors or both. Only members declared by the class itself are
 * gathered here; BeanAccessorIntrospector adds superclass properties afterwards through
 * mergeBeanAccessor.
 */
package com.ibm.wbiservers.datahandler.j2w;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

public class JAXWSBeanAccessor implements BeanAccessor
{
	public static final String COPYRIGHT = "\ufffd\ufffd Copyright IBM Corporation 2010.";
	/**
	 * Keyed by property or field name; a later put under the same name replaces an earlier one.
	 */
	protected Map<String, PropertyAccessor> propertyAccessorMap = new HashMap<String, PropertyAccessor>();
	
	public JAXWSBeanAccessor( Class<?> beanClass ) 
		throws IllegalAccessException, InstantiationException, IntrospectionException
	{
		if( beanClass == null || beanClass == Object.class ){
			throw new IllegalArgumentException("Object.class and null are all not supported.");
		}
		XmlAccessorType accessorType = getAccessorType( beanClass );
		// With no annotation anywhere, PUBLIC_MEMBER rules apply, the same as an explicit
		// PUBLIC_MEMBER.
		if( accessorType == null ){
			initPublicMemberAccessors( beanClass );
			return;
		}else{
			switch( accessorType.value() ){
				case PROPERTY :
					initPropertyAccessors(beanClass);
					break;
				case FIELD :
					initFieldAccessors(beanClass);
					break;
				case PUBLIC_MEMBER :
					initPublicMemberAccessors(beanClass);
					break;
				case NONE :
					initNoneAccessors(beanClass);
					break;
			}
		}
	}
	
	private XmlAccessorType getAccessorType(Class<?> clazz) {
        XmlAccessorType accessorType = clazz.getAnnotation(XmlAccessorType.class);
        if (accessorType != null) {
            return accessorType;
        }

        // Superclasses are checked before the package, so an annotation on any ancestor other than
        // Object outranks one on this class's package.
        Class<?> superClass = clazz.getSuperclass();
        accessorType = getSuperAccessorType( superClass );
        if( accessorType == null ){
        	accessorType = clazz.getPackage().getAnnotation(XmlAccessorType.class);
        }
        
        return accessorType;
    }
	
	private XmlAccessorType getSuperAccessorType( Class<?> clazz ){		
		// Object and null end the search with null.
		if( clazz != null && clazz != Object.class ){		
			XmlAccessorType accessorType = clazz.getAnnotation(XmlAccessorType.class);        
	        if (accessorType == null) {
	            accessorType = getSuperAccessorType( clazz.getSuperclass() );
	        }
	        return accessorType;
		}
		return null;
	}
	
	private void initPropertyAccessors( Class<?> clazz ) throws IntrospectionException {
		// Passing the superclass as the stop class keeps only properties introduced below it,
		// leaving inherited ones to the merge.
		BeanInfo beanInfo = Introspector.getBeanInfo(clazz, clazz.getSuperclass());
		PropertyDescriptor propertyDescriptors[] = beanInfo.getPropertyDescriptors();
		for( PropertyDescriptor propertyDescriptor : propertyDescriptors ){
			// Only complete read/write pairs are kept, and an XmlTransient on either method drops
			// the property.
			if( propertyDescriptor.getReadMethod() == null 
					|| propertyDescriptor.getWriteMethod() == null
					|| propertyDescriptor.getReadMethod().getAnnotation( XmlTransient.class ) != null 
					|| propertyDescriptor.getWriteMethod().getAnnotation( XmlTransient.class ) != null
					){
				continue;
			}
			propertyAccessorMap.put( propertyDescriptor.getName(), new MethodAccessor( propertyDescriptor ) );
		}
	}
	
	private void initFieldAccessors( Class<?> clazz ) {
		Field fields[] = clazz.getDeclaredFields();
		for( int i= 0; i<fields.length; i++){
			Field field = fields[i];
			// Any declared field qualifies, private ones included, unless it is static, transient
			// or marked XmlTransient.
			if( Modifier.isStatic( field.getModifiers() ) || Modifier.isTransient( field.getModifiers() )  
					|| field.getAnnotation( XmlTransient.class) != null )
				continue;

			propertyAccessorMap.put(field.getName(), new FieldAccessor(field));
		}
	}
	
	private void initPublicMemberAccessors( Class<?> clazz ) throws IntrospectionException {
		BeanInfo beanInfo = Introspector.getBeanInfo(clazz, clazz.getSuperclass());
        PropertyDescriptor propertyDescriptors[] = beanInfo.getPropertyDescriptors();
        for( PropertyDescriptor propertyDescriptor : propertyDescriptors ){
        	if( propertyDescriptor.getReadMethod() == null 
    				|| propertyDescriptor.getWriteMethod() == null ){
    			continue;
    		}
        	// Both methods must be public; a pair with either one non-public is skipped.
        	if( !Modifier.isPublic( propertyDescriptor.getReadMethod().getModifiers() ) ||
        			!Modifier.isPublic( propertyDescriptor.getWriteMethod().getModifiers() ) ){       			
        		continue;
        	}
        	
        	if( propertyDescriptor.getReadMethod().getAnnotation( XmlTransient.class ) != null 
					|| propertyDescriptor.getWriteMethod().getAnnotation( XmlTransient.class ) != null
					){
				continue;
			}
        	propertyAccessorMap.put( propertyDescriptor.getName(), new MethodAccessor( propertyDescriptor ) );
        }
        
        
        // Public fields are added after the property loop, so a public field replaces a property
        // accessor of the same name.
        Field fields[] = clazz.getDeclaredFields();
		for( int i= 0; i<fields.length; i++){
			Field field = fields[i];
			if( !Modifier.isPublic(field.getModifiers()) || field.getAnnotation(XmlTransient.class) != null ){
				continue;
			}
			propertyAccessorMap.put(field.getName(), new FieldAccessor(field));
		}
	}
	
	private void initNoneAccessors( Class<?> clazz ){
		
	}
	
	public Collection<PropertyAccessor> getProperties() {
		// Returns a view of the map, so it reflects entries added by later merges.
		return propertyAccessorMap.values();
	}

	public PropertyAccessor getProperty(String name) {
		// Null when no property of that name was collected or merged.
		return propertyAccessorMap.get(name);
	}

	/**
	 * Superclass entries are added only where this class has no entry of the same name.
	 */
	public void mergeBeanAccessor( JAXWSBeanAccessor superBeanAccessor ){
		// Example: if this class holds {id, name} and the superclass holds {name, age}, the result
		// is {id, name, age}, and this class's accessor for name is kept.
		for( Map.Entry<String, PropertyAccessor> entry : superBeanAccessor.propertyAccessorMap.entrySet() ){
			if( !this.propertyAccessorMap.containsKey( entry.getKey() ) ){
				this.propertyAccessorMap.put( entry.getKey(), entry.getValue() );
			}
		}
	}
}
