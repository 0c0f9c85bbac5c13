/*
 * Groups four discovery properties for the WTX data binding: a business object, a content type,
 * and the map names for transforming to native and to XML. The constructor builds all four, and
 * they are exposed through a fixed-order descriptor array and a name lookup. The display name and
 * description come from a message bundle, while getName returns a fixed string. Cloning copies
 * each property so that the copy's settings stay independent.
 */
package com.ibm.wbiservers.databinding.wtx;

import com.ibm.wbiservers.datahandler.wtx.BusinessObjectProperty;
import com.ibm.wbiservers.datahandler.wtx.ContentTypeProperty;
import com.ibm.wbiservers.datahandler.wtx.TransformToNativeMapNameProperty;
import com.ibm.wbiservers.datahandler.wtx.TransformToXMLMapNameProperty;
import com.ibm.wbiservers.datahandler.wtx.WTXDataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

public class WTXDataBindingPropertyGroup implements PropertyGroup  
{
  BusinessObjectProperty businessObjectProperty = null;
  ContentTypeProperty contentTypeProperty = null;
  TransformToNativeMapNameProperty transformToNativeMapNameProperty  = null;
  TransformToXMLMapNameProperty transformToXMLMapNameProperty = null;
   
  public WTXDataBindingPropertyGroup()
  {
    businessObjectProperty = new BusinessObjectProperty();
    contentTypeProperty = new ContentTypeProperty();
    transformToNativeMapNameProperty = new TransformToNativeMapNameProperty();
    transformToXMLMapNameProperty = new TransformToXMLMapNameProperty();
  }
	
     
	

	/**
	 * Builds a new array on each call, always in this order, so callers can change the array
	 * without touching the group's fields.
	 */
	public PropertyDescriptor[] getProperties() {
		return new PropertyDescriptor[]{businessObjectProperty,contentTypeProperty,transformToNativeMapNameProperty,transformToXMLMapNameProperty};
	}


	/**
	 * Checks the name against each property in the same order as getProperties and returns the
	 * first match, or null if none matches.
	 */
	public PropertyDescriptor getProperty(String propertyName) {
		if (businessObjectProperty.getName().equals(propertyName)){
			return businessObjectProperty;
		}
		if (contentTypeProperty.getName().equals(propertyName)){
			return contentTypeProperty;
		}
		if (transformToNativeMapNameProperty.getName().equals(propertyName)){
			return transformToNativeMapNameProperty;
		}
		if (transformToXMLMapNameProperty.getName().equals(propertyName)){
			return transformToXMLMapNameProperty;
		}
		return null;
	}



	public void addPropertyChangeListener(PropertyChangeListener listener) {

	}



	public String getDescription() {
		String description = WTXDataBindingNonPIIMessages.getString("wtxdatabindingdb.pg.description");
		return description;
	}



	public String getDisplayName() {
		String displayName = WTXDataBindingNonPIIMessages.getString("wtxdatabindingdb.pg.name");
		return displayName;
	}



	public String getID() {
		return null;
	}



	/**
	 * A fixed string, unlike getDisplayName and getDescription, which are looked up in the message
	 * bundle.
	 */
	public String getName() {
		String name = "WTXDataBindingProperties";
		return name;
	}



	public boolean isEnabled() {
		return true;
	}



	public void removePropertyChangeListener(PropertyChangeListener listener) {

	}

  /**
   * Clones each of the four properties in turn so the copy shares none of their values. If
   * super.clone or any property clone throws, the method returns null instead of passing on the
   * exception, so callers must check for null.
   */
  public Object clone() {
  	try
  	{
	    WTXDataBindingPropertyGroup clone = (WTXDataBindingPropertyGroup)super.clone();
	    clone.businessObjectProperty = (BusinessObjectProperty) businessObjectProperty.clone();
	    clone.contentTypeProperty = (ContentTypeProperty) contentTypeProperty.clone();
	    clone.transformToNativeMapNameProperty = (TransformToNativeMapNameProperty) transformToNativeMapNameProperty.clone();
	    clone.transformToXMLMapNameProperty = (TransformToXMLMapNameProperty) transformToXMLMapNameProperty.clone();
	    return clone;
  	}
  	catch (Exception ex)
  	{
  		return null;
  	}
  }


  public String convertToString() {
    return null;
  }

  public void populateFromString(String propertyString) throws MetadataException {
    
  }
}
