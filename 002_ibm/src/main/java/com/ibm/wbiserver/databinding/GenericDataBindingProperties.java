/*
 * Holds the generic binding's configuration: one binding-type property naming the child data
 * handler, which GenericDataBinding reads through getChildConfigurationName to find that handler
 * in the registry.
 */
package com.ibm.wbiserver.databinding;

import commonj.connector.metadata.discovery.properties.extensions.BindingTypeBeanProperty;

import java.io.Serializable;

public class GenericDataBindingProperties implements Serializable {

	 public static final String COPYRIGHT =
	        "(C) Copyright IBM Corporation 2007.";
	 
	private static final long serialVersionUID = 1L;

	/**
	 * A new instance starts with an empty but tagged property, so the getter returns null only
	 * after the setter has been given null.
	 */
	public GenericDataBindingProperties() {
	
		this.DataHandlerConfigName = new BindingTypeBeanProperty();
		
		String[] tags = { "BindingKind_DataHandler" };
		
		this.DataHandlerConfigName.setTags(tags);
		
	}

	protected BindingTypeBeanProperty DataHandlerConfigName = null;
	
	public BindingTypeBeanProperty getChildConfigurationName() {
		return this.DataHandlerConfigName;
	}
	
	public void setChildConfigurationName(BindingTypeBeanProperty childDataBindingConfigName) {
		this.DataHandlerConfigName = childDataBindingConfigName;
	}
	
	
}
