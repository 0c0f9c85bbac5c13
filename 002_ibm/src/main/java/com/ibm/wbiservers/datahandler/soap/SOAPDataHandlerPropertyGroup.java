package com.ibm.wbiservers.datahandler.soap;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

/**
 * Define the properties for SOAP Data Handler.
 *
 */
public class SOAPDataHandlerPropertyGroup implements PropertyGroup {

	PropagationProperty propagationProperty = null;
	
	/**
     * Override Object.clone()
     */
    @Override
	public Object clone() {
		try
        {
            SOAPDataHandlerPropertyGroup clone = (SOAPDataHandlerPropertyGroup) super.clone();
            // The property is cloned, not shared, so the copy gets its own value and listener
            // list.
            clone.propagationProperty = (PropagationProperty) this.propagationProperty.clone();
            return clone;
        }catch (Exception e)
        {
            // Any failure during cloning yields null, not an exception.
            return null;
        }
	}
	
	/**
	 * String conversion is not supported; always returns null.
	 */
	public String convertToString() {
		return null;
	}
	
	/**
	 * Constructor for SOAPDataHandlerPropertyGroup.
	 */
	public SOAPDataHandlerPropertyGroup() {
		// Each group owns one PropagationProperty, and getProperties always returns that same
		// instance.
		propagationProperty = new PropagationProperty();
	}

	/**
	 * Get an array of PropertyDescriptors.
	 * @return PropertyDescriptor[].
	 */
	@Override
	public PropertyDescriptor[] getProperties(){
		return new PropertyDescriptor[] {propagationProperty};
	}

	/**
	 * @param propertyName - String PropertyName
	 * @return PropertyDescriptor matching this name, or null if none is contained within this PropertyGroup
	 * */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		// Only "Propagation" matches, case-sensitively; any other name, including null, gives
		// null.
		if (propagationProperty.getName().equals(propertyName)) {
			return propagationProperty;
		}
		return null;
	}

	/**
	 * Does nothing, so group state cannot be restored from a string.
	 */
	public void populateFromString(String value) throws MetadataException {
		
	}

	/**
	 * @param listener PropertyChangeListener listener
     * @see PropertyGroup#addPropertyChangeListener
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		
	}

	/**
	 * @return the textual description of the PropertyGroup
	 */
	public String getDescription() {
		final String description = "Properties to propagate soap header";
		return description;
	}

	/**
	 * @return the display name of the PropertyGroup
	 */
	public String getDisplayName() {
		final String displayName = "SOAP Properties";
		return displayName;
	}

	/**
	 * @return always null; no identifier is assigned
	 */
	public String getID() {
		return null;
	}

	/**
	 * @return String return the name of the property group
	 */
	@Override
	public String getName() {
		final String name = "SOAP Properties";
		return name;
	}

	/**
	 * @return boolean is this object usable
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * @param listener PropertyChangeListener listener
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
	}

}
