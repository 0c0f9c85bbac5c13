package com.ibm.wbiserver.databinding.delimited;

import com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerConfiguration;
import com.ibm.wbiservers.databinding.OutputTypeProperty;
import com.ibm.wbiservers.databinding.delimited.DelimitedDataBindingPropertyGroup;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.EditableType;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

import java.net.URI;

import javax.xml.namespace.QName;

/**
 * Design-time configuration that adds the binding's OutputType property to the delimited handler
 * settings and keeps the properties bean and the property group in step.
 */
public class DelimitedDataBindingConfiguration extends DelimitedDataHandlerConfiguration
{
	// include the copyright
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerConfiguration#createProperties()
	 */
	public PropertyGroup createProperties()
	{
		// Both synchronize methods expect this group type and look up an entry named "OutputType"
		// in it.
		return new DelimitedDataBindingPropertyGroup();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerConfiguration#synchronizeFromBeanToPropertyGroup(java.lang.Object, commonj.connector.metadata.discovery.properties.PropertyGroup)
	 */
	public void synchronizeFromBeanToPropertyGroup(Object bean, PropertyGroup pg) throws MetadataException
	{
		// call the parent to sync up their items
		super.synchronizeFromBeanToPropertyGroup(bean, pg);
		
		// verify that the object is of the correct type
		if ( ! (bean instanceof DelimitedDataBindingProperties))
		{
			// The parent sync has already run when this check fails, so parent fields may be
			// copied before the exception.
			throw new MetadataException("Object is not of type DelimitedDataBindingProperties");
		}
				
		// verify the property group is of the correct type
		if ( ! (pg instanceof DelimitedDataBindingPropertyGroup))
		{
			throw new MetadataException("Property Group is not of type DelimitedDataBindingPropertyGroup");
		}
	
		// cast the object to the correct type
		DelimitedDataBindingProperties properties = (DelimitedDataBindingProperties) bean;
			
		// update specific items
		OutputTypeProperty outputTypeProperty = (OutputTypeProperty) pg.getProperty("OutputType");
		// The "OutputType" entry must be an OutputTypeProperty for this cast to succeed. The bean
		// value is copied unchanged.
		outputTypeProperty.setValueAsString(properties.getOutputType());
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbiserver.datahandler.delimited.DelimitedDataHandlerConfiguration#synchronizeFromPropertyGroupToBean(commonj.connector.metadata.discovery.properties.PropertyGroup, java.lang.Object)
	 */
	public void synchronizeFromPropertyGroupToBean(PropertyGroup pg, Object bean) throws MetadataException
	{
		// call the parent class
		super.synchronizeFromPropertyGroupToBean(pg, bean);
			
		// verify the object is of the correct type
		if ( ! (bean instanceof DelimitedDataBindingProperties) )
		{
			// As above, the parent has already copied its fields into the bean before this check
			// can reject it.
			throw new MetadataException("Object is not of type DelimitedDataBindingProperties");
		}
				
		// verify the property group is of the correct type
		if ( ! (pg instanceof DelimitedDataBindingPropertyGroup) )
		{
			throw new MetadataException("Property Group is not of type DelimitedDataBindingPropertyGroup");
		}
			
		// cast the bean to the correct type
		DelimitedDataBindingProperties properties = (DelimitedDataBindingProperties) bean;
			
		// update the specific items
		OutputTypeProperty outputTypeProperty = (OutputTypeProperty) pg.getProperty("OutputType");
		// The group's string is stored unchanged. The runtime binding treats anything but "bytes"
		// as 1.
		properties.setOutputType(outputTypeProperty.getValueAsString());				
	}

	public void setType(URI nameSpace, QName typeName) throws MetadataException {
	}

	public EditableType getEditableType() {
		// Returning this requires the configuration itself to be an EditableType.
		return this;
	}

	public boolean isOptional() {				
		// The configuration is always required.
		return false;
	}

}
