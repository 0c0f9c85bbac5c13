/*
 * Acts as both the binding configuration and its own editable type for the JAXB data handler.
 * createProperties builds a group named "JAXBDataHandler" with one "JavaClass" property that
 * accepts only java.io.Serializable implementations. The two synchronize methods copy that class
 * name between the group and a JAXBDataHandlerProperties bean, so the group they receive must come
 * from createProperties.
 */
package com.ibm.wbiserver.datahandler.j2w;

import com.ibm.wbiservers.properties.WBIPropertyGroupImpl;
import com.ibm.wbiservers.properties.extensions.WBIJavaTypeProperty;

import commonj.connector.metadata.BindingConfigurationEdit;
import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.EditableType;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * Used by the JAXB DataHandler when invoked through extensions.  Creates a PropertyGroup
 * allowing the user to enter a Class name.
 *
 */
public class JAXBDataHandlerConfiguration implements BindingConfigurationEdit, EditableType {

	public boolean isOptional() {
		return false;
	}

	public EditableType getEditableType() {
		return this;
	}

	public void setType(URI uri, QName qname) throws MetadataException {
		//no op
	}

	/**
	 * If any step in the try block throws, the exception is swallowed, so the group returned may
	 * be null or may lack the JavaClass property.
	 */
	public PropertyGroup createProperties() {
		WBIPropertyGroupImpl pg = null;
		try {
			pg = new WBIPropertyGroupImpl("JAXBDataHandler");
			pg.setDescription("Properties for JAXBDataHandler");
			pg.setDisplayName("JAXBDataHandler Properties");
	
			WBIJavaTypeProperty prop = new WBIJavaTypeProperty("JavaClass");
			prop.setDisplayName("Java Class");
			prop.setDescription("Java class that maps to the DataObject");
			prop.setImplementationTypes(new String[]{"java.io.Serializable"});
			pg.addProperty(prop);
		} catch (Exception me) { 
			// could be a MetadataException for duplicates
			// but that shouldn't happen
			// skip it
		}
		return pg;
	}

	public void synchronizeFromBeanToPropertyGroup(Object bean, PropertyGroup pg)throws MetadataException {
		// Both casts assume the group was built by createProperties and the bean is a
		// JAXBDataHandlerProperties; otherwise a ClassCastException escapes uncaught.
		WBIJavaTypeProperty prop = (WBIJavaTypeProperty)pg.getProperty("JavaClass");
		String javaClass = ((JAXBDataHandlerProperties)bean).getJavaClass();
		prop.setValue(javaClass);
	}

	public void synchronizeFromPropertyGroupToBean(PropertyGroup pg, Object bean)throws MetadataException {
		WBIJavaTypeProperty prop = (WBIJavaTypeProperty)pg.getProperty("JavaClass");
		try {
			// A null property value throws NullPointerException here; it and a wrong bean type are
			// both rethrown as MetadataException.
			String newValue = prop.getValue().toString();
			((JAXBDataHandlerProperties)bean).setJavaClass(newValue);
		} catch (Exception e)  {
			throw new MetadataException("Cannot set value in the property", e);
		}
	}
}
