/*
 * Bundles two configuration descriptors, a file encoding property and a MIME type handler table,
 * into one named property group for metadata discovery. getProperties exposes both descriptors,
 * and getProperty picks one by comparing the requested name with each descriptor's own name.
 * Listener registration and removal are passed on to both descriptors. clone gives the copy its
 * own clones of both descriptors, so editing the copy leaves the original untouched.
 */
package com.ibm.wbiservers.datahandler.atom;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;
import com.ibm.wbiservers.datahandler.xml.EncodingProperty;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyGroup;

/**
 * Property group used to group all static configuration items for the ATOM
 * DataHandler.
 *  
 */
public class ATOMConfigPropertyGroup implements PropertyGroup {

    /** Descriptor for file encoding */
    private EncodingProperty encoding = new EncodingProperty();

    /** Descriptor for mime type table */
    private MimeTypeHandlerTable table = new MimeTypeHandlerTable();

    /** Name of this property group */
    public static final String NAME = "ATOMConfig";

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#convertToString()
     */
    public String convertToString() {
        return null;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#getProperties()
     */
    public PropertyDescriptor[] getProperties() {
        // A new array is built on each call, with encoding first and then the table, but it holds
        // the live descriptors, so changes made through them change this group.
        return new PropertyDescriptor[] { encoding, table };
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#getProperty(String)
     */
    public PropertyDescriptor getProperty(String name) {
        PropertyDescriptor desc = null;
        // The name must not be null, because equals is called on it; a name that matches neither
        // descriptor returns null rather than throwing.
        if (name.equals(encoding.getName())) {
            desc = encoding;
        } else if (name.equals(table.getName())) {
            desc = table;
        }
        return desc;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#populateFromString(String)
     */
    public void populateFromString(String val) throws MetadataException {
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#addPropertyChangeListener(PropertyChangeListener)
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // A null listener is ignored; any other listener is registered on both descriptors, so a
        // change to either one reaches it.
        if (listener != null) {
            encoding.addPropertyChangeListener(listener);
            table.addPropertyChangeListener(listener);
        }
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#getDescription()
     */
    public String getDescription() {
        // The text is looked up by key in the message bundle rather than hard-coded, and
        // getDisplayName below does the same.
        String description = DataBindingNonPIIMessages
                .getString("atomdh.pg.description"); //$NON-NLS-1$
        return description;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#getDisplayName()
     */
    public String getDisplayName() {
        String displayName = DataBindingNonPIIMessages
                .getString("atomdh.pg.name"); //$NON-NLS-1$
        return displayName;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#getID()
     */
    public String getID() {
        return null;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#getName()
     */
    public String getName() {
        return NAME;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#isEnabled()
     */
    public boolean isEnabled() {
        // The group is always enabled; nothing here switches it off.
        return true;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyGroup#removePropertyChangeListener(PropertyChangeListener)
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        // Removal mirrors registration, so a listener added through this group is detached from
        // both descriptors.
        if (listener != null) {
            encoding.removePropertyChangeListener(listener);
            table.removePropertyChangeListener(listener);
        }
    }

    /**
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        ATOMConfigPropertyGroup group = null;
        try {
            group = (ATOMConfigPropertyGroup) super.clone();
            // super.clone copies fields shallowly, so both descriptors are replaced with their own
            // clones; without this the copy and the original would share the same descriptor
            // objects.
            group.encoding = (EncodingProperty) this.encoding.clone();
            group.table = (MimeTypeHandlerTable) this.table.clone();
        } catch (CloneNotSupportedException e) {
            // If cloning fails, null is returned instead of an exception, so callers must check
            // the result.
            group = null;
        }
        return group;
    }
}
