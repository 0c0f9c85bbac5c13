/*
 * Extends the delimited data handler property group with one extra OutputType property, so the
 * inherited settings and the choice of bytes or characters appear together. The descriptor list
 * and the name lookup put the inherited properties first and the output type last. Cloning gives
 * the copy its own output type instance.
 */
package com.ibm.wbiservers.databinding.delimited;

import com.ibm.wbiservers.databinding.OutputTypeProperty;
import com.ibm.wbiservers.datahandler.delimited.DelimitedDataHandlerPropertyGroup;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;

public class DelimitedDataBindingPropertyGroup extends DelimitedDataHandlerPropertyGroup{

	/**
	 * Each group holds its own instance, created in the constructor and replaced by a copy in
	 * clone.
	 */
	OutputTypeProperty outputTypeProperty = null;
	
	public DelimitedDataBindingPropertyGroup()
	{
		super();
		
		outputTypeProperty = new OutputTypeProperty();
	}
	
	
	public String convertToString() {
		return null;
	}

	
	/**
	 * Copies the inherited descriptors into an array one longer and puts the output type last,
	 * e.g. three inherited descriptors give four entries with OutputType at index 3.
	 */
	public PropertyDescriptor[] getProperties()
	{
		PropertyDescriptor[] descriptors = super.getProperties();
		int len = descriptors.length;
		PropertyDescriptor [] result = new PropertyDescriptor[len + 1];
		System.arraycopy(descriptors, 0, result, 0, len);
		result[len] = outputTypeProperty;
		return result;
	}
	
	/**
	 * An inherited property wins if it shares the name "OutputType"; a name that matches nothing
	 * gives null.
	 */
	public PropertyDescriptor getProperty(String propertyName)
	{
		PropertyDescriptor property = super.getProperty(propertyName);
		if(property != null){
			return property;
		}
		if (outputTypeProperty.getName().equals(propertyName)){
			return outputTypeProperty;
		}
		return null;
	}


	
	public void populateFromString(String propertyString) throws MetadataException {
	}

	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
	}

	public String getDescription() {
		return "Delimited Data Binding Properties";
	}

	public String getDisplayName() {
		return "Delimited Data Binding Properties";
	}

	public String getID() {
		return null;
	}


	public String getName() {
		return "Delimited Data Binding Properties";
	}

	public boolean isEnabled() {
		return true;
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {

	}

	/**
	 * Swaps in a copy of the output type so setting it on the clone leaves this group's value
	 * unchanged.
	 */
	public Object clone() {
		DelimitedDataBindingPropertyGroup clone = (DelimitedDataBindingPropertyGroup)super.clone();
		clone.outputTypeProperty = (OutputTypeProperty) outputTypeProperty.clone();
		return clone;
	}
}
