/*
 * Extends the JSON data handler property group with one extra OutputType property, so the
 * inherited settings and the bytes-or-characters choice appear together. Both the descriptor list
 * and the name lookup handle the inherited properties before the output type. Cloning gives the
 * copy its own output type instance.
 */
package com.ibm.wbiservers.databinding.json;

import com.ibm.wbiservers.databinding.OutputTypeProperty;
import com.ibm.wbiservers.datahandler.json.JSONDataHandlerPropertyGroup;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;

public class JSONDataBindingPropertyGroup extends JSONDataHandlerPropertyGroup{

	/**
	 * Each group holds its own instance, created in the constructor and replaced by a copy in
	 * clone.
	 */
	OutputTypeProperty outputTypeProperty = null;
	
	public JSONDataBindingPropertyGroup()
	{
		super();
		
		outputTypeProperty = new OutputTypeProperty();
	}
	
	
	public String convertToString() {
		return null;
	}

	
	/**
	 * Copies the inherited descriptors into an array one longer and sets the output type last,
	 * e.g. two inherited descriptors give three entries with OutputType at index 2.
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
	 * Falls back to the output type only when the inherited lookup returns null; any other
	 * unmatched name gives null.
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
		return "JSON Data Binding Properties";
	}

	public String getDisplayName() {
		return "JSON Data Binding Properties";
	}

	public String getID() {
		return null;
	}


	public String getName() {
		return "JSON Data Binding Properties";
	}

	public boolean isEnabled() {
		return true;
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {

	}

	/**
	 * Gives the clone its own copy of the output type so the two groups' values stay separate.
	 */
	public Object clone() {
		JSONDataBindingPropertyGroup clone = (JSONDataBindingPropertyGroup)super.clone();
		clone.outputTypeProperty = (OutputTypeProperty) outputTypeProperty.clone();
		return clone;
	}
}
