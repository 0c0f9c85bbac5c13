/*
 * Configuration property called ValueOfNull whose value is one String and which serves as its own
 * PropertyType. Writes go through setValue, which saves the string, sets the flag and sends a
 * PropertyEvent with the previous and new strings to each listener. The descriptive metadata is
 * constant: the display name and description are looked up by key, and every flag method returns a
 * fixed answer regardless of the current value.
 */
package com.ibm.wbiservers.datahandler;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The configuration property for the value of null.
 */
public class ValueOfNullProperty implements SingleValuedProperty, PropertyType {
    /**
     * Stays false until setValue runs, even though value starts as an empty string; unSet turns it
     * back to false.
     */
    boolean isSet = false;
    String value = "";
    /**
     * Raw list of listeners that keeps duplicates and insertion order, which is the order they are
     * notified in.
     */
    ArrayList changeListeners = new ArrayList();

    public static final String name = "ValueOfNull";
    
    public Object getValue() {
        return value;
    }
    
    public String getValueAsString() {
        return value;
    }
    
    /**
     * A non-String argument fails at the cast with ClassCastException and leaves the old value and
     * flag in place; null passes the cast and is stored. Listeners are notified even if nothing
     * changed.
     */
    public void setValue(Object value) throws MetadataException {
        String oldValue = this.value;
        this.value = (String)value;
        isSet = true;
        firePropertyChangeListeners(oldValue, this.value);
    }

    public void setValueAsString(String value) throws MetadataException {
        setValue(value);
    }

    public PropertyType getPropertyType() {
        return this;
    }

    public String getValidationMessage() {
        return null;
    }

    public boolean isSet() {
        return isSet;
    }

    public boolean isValid() {
        return true;
    }

    /**
     * The stored string is left untouched, so getValue keeps returning it after the flag is
     * cleared.
     */
    public void unSet() {
        isSet = false;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeListeners.add(listener);
    }

    public String getDescription() {
        String description = DataBindingNonPIIMessages.getString("value.of.null.description");
        return description;
    }

    public String getDisplayName() {
        String displayName = DataBindingNonPIIMessages.getString("value.of.null.name");
        return displayName;
    }

    public String getID() {
        return null;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Removes only the first matching entry, so a duplicate registration remains until removed
     * again.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeListeners.remove(listener);
    }
    
    /**
     * Copies the flag and value and gives the new instance a separate list, so registering
     * listeners on the clone leaves the original's list as it is.
     */
    public Object clone() {
        ValueOfNullProperty property = new ValueOfNullProperty();
        property.isSet = isSet;
        property.value = value;
        property.changeListeners = (ArrayList)changeListeners.clone();
        return property;
    }

    public Object getDefaultValue() {
        return null;
    }

    public java.lang.Class getType() {
        return java.lang.String.class;
    }

    public Object[] getValidValues() {
        return null;
    }

    public String[] getValidValuesAsStrings() {
        return null;
    }

    public boolean isExpert() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public boolean isPrimitive() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isRequired() {
        return false;
    }

    public boolean isSensitive() {
        return false;
    }

    public boolean isValidValuesEditable() {
        return false;
    }
    
    /**
     * Notifies from a snapshot of the list, so listeners added or removed during notification take
     * effect only from the next change. If one listener throws, the listeners after it are not
     * called.
     */
    private void firePropertyChangeListeners(String oldValue, String newValue) {
        PropertyEvent event = new PropertyEvent(this, oldValue, newValue, 0);
        ArrayList cloneListeners = (ArrayList)changeListeners.clone();
        
        for (Iterator i = cloneListeners.iterator(); i.hasNext();) {
            PropertyChangeListener listener = (PropertyChangeListener) i.next();
            listener.propertyChange(event);
        }
    }
}
