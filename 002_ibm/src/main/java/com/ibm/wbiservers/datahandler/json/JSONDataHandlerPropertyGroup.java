/*
 * Exposes one encoding property as a property group for JSON data handling. The constructor
 * creates a single EncodingProperty, and getProperties and getProperty both hand out that same
 * instance. clone gives the copy its own property instance. String conversion, population from a
 * string and group-level listener registration do nothing here, so any change tracking has to
 * happen on the property itself.
 */
package com.ibm.wbiservers.datahandler.json;

import com.ibm.wbiservers.datahandler.xml.EncodingProperty;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

public class JSONDataHandlerPropertyGroup implements PropertyGroup {

    EncodingProperty encodingProperty = null;

    @Override
    public Object clone() {
        try {
            // The clone gets its own copy of this group's EncodingProperty, so a value set through
            // one group does not show in the other.
            JSONDataHandlerPropertyGroup clone = (JSONDataHandlerPropertyGroup) super.clone();
            clone.encodingProperty = (EncodingProperty) this.encodingProperty.clone();
            return clone;
        } catch (Exception e) {
            // Any exception, including a NullPointerException when encodingProperty is null, ends
            // here, so callers get null instead of an error and must check for it.
            return null;
        }
    }

    public String convertToString() {
        return null;
    }

    public JSONDataHandlerPropertyGroup() {
        encodingProperty = new EncodingProperty();
    }

    @Override
    public PropertyDescriptor[] getProperties() {
        // Each call builds a new array around the same shared instance. Reordering the array
        // leaves the group untouched, but setting a value on its element changes the group's
        // property.
        return new PropertyDescriptor[] { encodingProperty };
    }

    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        // The match uses the property's own name; a null or unknown propertyName returns null.
        if (encodingProperty.getName().equals(propertyName)) {
            return encodingProperty;
        }
        return null;
    }

    public void populateFromString(String value) throws MetadataException {

    }

    /**
     * The listener is neither stored nor notified by this group.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {

    }

    public String getDescription() {
        final String description = "Properties to parse the json data stream";
        return description;
    }

    public String getDisplayName() {
        final String displayName = "JSON Properties";
        return displayName;
    }

    public String getID() {
        return null;
    }

    @Override
    public String getName() {
        final String name = "JSON Properties";
        return name;
    }

    public boolean isEnabled() {
        return true;
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {

    }

}
