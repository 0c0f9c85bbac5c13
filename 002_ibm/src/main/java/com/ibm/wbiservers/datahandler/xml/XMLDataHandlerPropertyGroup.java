package com.ibm.wbiservers.datahandler.xml;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

/**
 * Groups the encoding, root element name and root element namespace properties of the XML data
 * handler.
 */
public class XMLDataHandlerPropertyGroup implements PropertyGroup {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007.";

	EncodingProperty encodingProperty = null;

	RootElementNameProperty rootElementNameProperty = null;
	RootElementTNSProperty rootElementTNSProperty = null;
	


	public XMLDataHandlerPropertyGroup() {
	    
        encodingProperty = new EncodingProperty();
		rootElementNameProperty = new RootElementNameProperty();
		rootElementTNSProperty = new RootElementTNSProperty();
	}

	public PropertyDescriptor[] getProperties() {
		// Returns a new array on each call, always in this order.
		return new PropertyDescriptor[]{encodingProperty, rootElementNameProperty, rootElementTNSProperty};
	}

	/**
	 * Matches against each property's getName. An unknown or null name returns null.
	 */
	public PropertyDescriptor getProperty(String propertyName) {
		if (encodingProperty.getName().equals(propertyName)) {
			return encodingProperty;
		} else if (rootElementNameProperty.getName().equals(propertyName)) {
			return rootElementNameProperty;
		} else if (rootElementTNSProperty.getName().equals(propertyName)) {
			return rootElementTNSProperty;
		}
		return null;
	}

	/**
	 * Only included to satisfy PropertyGroup interface. Currently has no function.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		// If required to send toolkit property update events attach them in the get and set methods of
		// the concrete property classes
	}

	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("xmldh.pg.description"); //$NON-NLS-1$
		return description;
	}

	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("xmldh.pg.name"); //$NON-NLS-1$
		return displayName;
	}

	public String getID() {
		return null;
	}

	/**
	 * Fixed group name that does not depend on locale, unlike the display name and description.
	 */
	public String getName() {
		String name = "XMLDataHandlerPropertyGroup"; //$NON-NLS-1$
		return name;
	}

	public boolean isEnabled() {
		return true;
	}

	/**
	 * Only included to satisfy PropertyGroup interface. Currently has no function.
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		// If required to send toolkit property update events attach them in the get and set methods of
		// the concrete property classes
	}
	/**
	 * The three properties are cloned as well, so changing a property of the copy leaves the
	 * original untouched. Any exception from super.clone or from the property clones makes this
	 * return null.
	 */
	public Object clone(){
		try {
			XMLDataHandlerPropertyGroup clone = (XMLDataHandlerPropertyGroup)super.clone();
			clone.encodingProperty = (EncodingProperty) this.encodingProperty.clone();
			clone.rootElementNameProperty = (RootElementNameProperty) this.rootElementNameProperty.clone();
			clone.rootElementTNSProperty = (RootElementTNSProperty) this.rootElementTNSProperty.clone();
			return clone;
		} catch (Exception e){
			return null;
		}
	}
	
	public String convertToString() {
		// Not implemented
		return null;
	}

	public void populateFromString(String text) throws MetadataException {
		// Not implemented
	}

}
