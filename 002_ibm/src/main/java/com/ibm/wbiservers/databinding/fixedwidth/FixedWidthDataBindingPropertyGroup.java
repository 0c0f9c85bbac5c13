/*
 * Extends the fixed width data handler property group with one extra OutputType property, so the
 * inherited settings and the choice of bytes or characters show as one group. Descriptors and
 * lookups give the inherited properties first and the output type after them. Cloning gives the
 * copy its own output type instance.
 */
package com.ibm.wbiservers.databinding.fixedwidth;

import com.ibm.wbiservers.databinding.OutputTypeProperty;
import com.ibm.wbiservers.datahandler.fixedwidth.FixedWidthDataHandlerPropertyGroup;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;

public class FixedWidthDataBindingPropertyGroup extends FixedWidthDataHandlerPropertyGroup{

	/**
	 * Each group holds its own instance, created in the constructor and replaced by a copy in
	 * clone.
	 */
	OutputTypeProperty outputTypeProperty = null;
	
	public FixedWidthDataBindingPropertyGroup()
	{
		super();
		
		outputTypeProperty = new OutputTypeProperty();
	}
	
	
	public String convertToString() {
		return null;
	}

	
	/**
	 * Puts the inherited descriptors into an array one longer with the output type last, e.g. five
	 * inherited descriptors give six entries with OutputType at index 5.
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
	 * The inherited lookup runs first, so it wins on a shared name; only "OutputType" matches
	 * here, and any other unmatched name gives null.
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
		return "Fixed Width Data Binding Properties";
	}

	public String getDisplayName() {
		return "Fixed Width Data Binding Properties";
	}

	public String getID() {
		return null;
	}


	public String getName() {
		return "Fixed Width Data Binding Properties";
	}

	public boolean isEnabled() {
		return true;
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {

	}

	/**
	 * Replaces the output type with a copy so changing it on the clone does not change this group.
	 */
	public Object clone() {
		FixedWidthDataBindingPropertyGroup clone = (FixedWidthDataBindingPropertyGroup)super.clone();
		clone.outputTypeProperty = (OutputTypeProperty) outputTypeProperty.clone();
		return clone;
	}
}
