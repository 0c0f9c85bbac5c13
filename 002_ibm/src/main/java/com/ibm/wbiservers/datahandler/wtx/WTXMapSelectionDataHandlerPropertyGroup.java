/*
 * Bundles four properties (BusinessObjectProperty, ContentTypeProperty,
 * TransformToNativeMapNameProperty and TransformToXMLMapNameProperty) into one property group.
 * Each property is created in the constructor and exposed either as an array or by name lookup.
 * The group's own labels come from the message bundle, and registering listeners on the group does
 * nothing. clone copies each contained property so that a copy's values change independently, and
 * the string conversion methods carry no state.
 */
package com.ibm.wbiservers.datahandler.wtx;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

/**
 * A simple PropertyGroup that contains the map selection data handler properties.
 *  
 * 
 */
public class WTXMapSelectionDataHandlerPropertyGroup implements PropertyGroup {

    public static final String COPYRIGHT = "(C) Copyright Example Software Ltd. 2007.";

    BusinessObjectProperty businessObjectProperty = null;

    ContentTypeProperty contentTypeProperty = null;
    
    TransformToNativeMapNameProperty transformToNativeMapNameProperty = null;

    TransformToXMLMapNameProperty transformToXMLMapNameProperty = null;

    
    /**
     * The empty constructor.
     */
    public WTXMapSelectionDataHandlerPropertyGroup() {

    	
        // All four properties exist from construction, so the methods below call them without null
        // checks.
        this.businessObjectProperty = new BusinessObjectProperty();
        this.contentTypeProperty = new ContentTypeProperty();
        
        this.transformToNativeMapNameProperty = new TransformToNativeMapNameProperty();
        this.transformToXMLMapNameProperty = new TransformToXMLMapNameProperty();

        
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#getProperties()
     */
    public PropertyDescriptor[] getProperties() {

        // A new array is built on each call, in this fixed order; the elements are the live
        // property objects, so setting a value through the array changes this group.
        PropertyDescriptor[] descriptors = { businessObjectProperty, contentTypeProperty, transformToNativeMapNameProperty, transformToXMLMapNameProperty};

        return descriptors;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#getProperty(java.lang.String)
     */
    public PropertyDescriptor getProperty(String propertyName) {

        // Names are compared in field order and the first match wins; an unknown or null name
        // matches none and yields null.
        if (this.businessObjectProperty.getName().equals(propertyName)) {
            return this.businessObjectProperty;
        } else if (this.contentTypeProperty.getName().equals(propertyName)) {
            return this.contentTypeProperty;
        } else if (this.transformToNativeMapNameProperty.getName().equals(propertyName)) {
            return this.transformToNativeMapNameProperty;
        } else if (this.transformToXMLMapNameProperty.getName().equals(propertyName)) {
                return this.transformToXMLMapNameProperty;   
        } else
            return null;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#addPropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {

    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getDescription()
     */
    public String getDescription() {
    	String description = WTXDataBindingNonPIIMessages.getString(WTXDataBindingNonPIIMessages.WTXMAPSELECTIONDH_PG_DESCRIPTION); 

        return description;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getDisplayName()
     */
    public String getDisplayName() {
    	String displayName = WTXDataBindingNonPIIMessages.getString(WTXDataBindingNonPIIMessages.WTXMAPSELECTIONDH_PG_NAME); 

        return displayName;
    }

	public String getID() {
		return null;
	}

	/**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getName()
     */
    public String getName() {

    	// Uses the same message key as getDisplayName, so the group's name is the localized
    	// display text (or the key itself when the bundle is absent), not a fixed identifier.
    	String name = WTXDataBindingNonPIIMessages.getString(WTXDataBindingNonPIIMessages.WTXMAPSELECTIONDH_PG_NAME); 
    	
        return name;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#isEnabled()
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#removePropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {

    }

	
	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		// this method should return a copy of this object.

		try {

			// super.clone copies only the field references; the lines below replace them with
			// clones so the copy shares no property objects with this group.
			WTXMapSelectionDataHandlerPropertyGroup clone =
				(WTXMapSelectionDataHandlerPropertyGroup) super.clone();

			clone.businessObjectProperty = (BusinessObjectProperty) this.businessObjectProperty.clone();
			clone.contentTypeProperty = (ContentTypeProperty) this.contentTypeProperty.clone();
			clone.transformToNativeMapNameProperty = (TransformToNativeMapNameProperty) this.transformToNativeMapNameProperty.clone();
			clone.transformToXMLMapNameProperty = (TransformToXMLMapNameProperty) this.transformToXMLMapNameProperty.clone();

			return clone;
		} catch (Exception e) {
			// Any exception during copying is swallowed and null is returned, so callers must
			// check the result.
			return null;
		}
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyGroup#convertToString()
	 */
	public String convertToString() {
		// No string form is produced, and populateFromString below ignores its argument, so group
		// state does not round-trip through strings.
		return null;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyGroup#populateFromString(java.lang.String)
	 */
	public void populateFromString(String arg0)
		throws MetadataException {
	}
}
