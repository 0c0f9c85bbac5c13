package com.ibm.wbiserver.datahandler.soap;

import com.ibm.wbiservers.datahandler.soap.PropagationProperty;
import com.ibm.wbiservers.datahandler.soap.SOAPDataHandlerPropertyGroup;

import commonj.connector.metadata.BindingConfigurationEdit;
import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.EditableType;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * Binding configuration for the SOAP DataHandler, exposing its properties as an editable type.
 */
public class SOAPDataHandlerConfiguration implements EditableType,
		BindingConfigurationEdit {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	
	// Create a new PropertyGroup
	public PropertyGroup createProperties() {
		// Each call returns a new group. Both synchronize methods expect it to hold a
		// PropagationProperty under the name "Propagation".
		return new SOAPDataHandlerPropertyGroup();
	}

	// Send properties from bean to property group
	public void synchronizeFromBeanToPropertyGroup(Object bean,
			PropertyGroup pg) throws MetadataException {
		// Both type checks run before any cast, so a wrong bean or group fails with
		// MetadataException rather than ClassCastException.
		if(!(bean instanceof SOAPDataHandlerProperties)) {
			throw new MetadataException("Object is not of type JSONDataHandlerProperties");
		}
		
		if(!(pg instanceof SOAPDataHandlerPropertyGroup)) {
			throw new MetadataException("Property Group is not of type JSONDataHandlerProperties");
		}
		
		SOAPDataHandlerProperties props = (SOAPDataHandlerProperties) bean;
		
		// get the properties from the group
		PropagationProperty propagation = (PropagationProperty) pg.getProperty("Propagation");
		
		// set the value for the property
		propagation.setValue(props.getPropagation());
	}

	// Send properties from property group to bean
	public void synchronizeFromPropertyGroupToBean(PropertyGroup pg,
			Object bean) throws MetadataException  {
		if(!(bean instanceof SOAPDataHandlerProperties)) {
			throw new MetadataException("Object is not of type SOAPDataHandlerProperties");
		}
		
		if(!(pg instanceof SOAPDataHandlerPropertyGroup)) {
			throw new MetadataException("Property Group is not of type SOAPDataHandlerProperties");
		}
		
		// The group's Propagation value is cast to Boolean and unboxed, so it must hold a non-null
		// Boolean.
		SOAPDataHandlerProperties props = (SOAPDataHandlerProperties) bean;
		
		// get the properties from the group
		PropagationProperty propagation = (PropagationProperty) pg.getProperty("Propagation");
		
		// set the value for the property
		props.setPropagation(((Boolean)propagation.getValue()).booleanValue());
	}

	/**
	 * This configuration is its own editable type.
	 */
	public EditableType getEditableType() {
		return this;
	}

	/**
	 * The binding configuration is always required.
	 */
	public boolean isOptional() {
		return false;
	}

	/**
	 * The type is ignored because the property group is the same for every type.
	 */
	public void setType(URI uri, QName typeName) throws MetadataException {
	}
}
