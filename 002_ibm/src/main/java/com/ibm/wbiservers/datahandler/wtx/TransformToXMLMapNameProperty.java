/*
 * Holds one editable string setting named TransformToXMLMapName, and the same object also serves
 * as its own PropertyType descriptor. The value starts as a template default. setValue and
 * setValueAsString store the string form, mark the value as set and notify the registered
 * listeners with the old and new values. unSet restores the default and clears the flag without
 * notifying anyone. The display name and description come from the message bundle lookup, while
 * getName returns a fixed key that the property group matches against.
 */
package com.ibm.wbiservers.datahandler.wtx;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This file represents the TransformToXMLMapNameProperty object
 * 
 * 
 */
public class TransformToXMLMapNameProperty implements SingleValuedProperty, PropertyType {

    public static final String COPYRIGHT = "(C) Copyright Example Software Ltd. 2007.";

    /**
     * Initial value; the same literal appears in unSet and getDefaultValue, so all three must
     * change together for a reset value to equal the advertised default.
     */
    String value = "WTX/$(BusinessObject)$(ContentType)ToXML";
    /**
     * False until setValue runs; unSet clears it again, so isSet reports whether a value was
     * assigned since construction or the last reset.
     */
    boolean isSet = false;
    /**
     * Raw list of PropertyChangeListener objects; duplicates are kept, so a listener added twice
     * is notified twice per change.
     */
    ArrayList listeners = new ArrayList();

    /**
     * The empty constructor
     */
    public TransformToXMLMapNameProperty() {

    }

    /**
     * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValue()
     */
    public Object getValue() {
        return value;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValueAsString()
     */
    public String getValueAsString() {
        return value;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValue(java.lang.Object)
     */
    public void setValue(Object value) throws MetadataException {
        // The old value is captured first so the event carries both strings; for example, a first
        // setValue("MyMap") reports the default template as old and "MyMap" as new.
        String oldValue = this.value;

        // Any object is stored through toString(); a null argument throws NullPointerException
        // here, before value, isSet or listeners are touched.
        this.value = value.toString();
        this.isSet = true;
        // Listeners run after the new value and flag are stored, so they see the updated state; an
        // exception thrown by a listener reaches the caller with the value already changed.
        firePropertyChangeListeners(oldValue, this.value);

    }

    /**
     * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValueAsString(java.lang.String)
     */
    public void setValueAsString(String value) throws MetadataException {
        setValue(value);

    }

    /**
     * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getPropertyType()
     */
    public PropertyType getPropertyType() {
        return this;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValidationMessage()
     */
    public String getValidationMessage() {
        return null;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#isSet()
     */
    public boolean isSet() {
        return this.isSet;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#isValid()
     */
    public boolean isValid() {
        // There is no reason to consider this string property as invalid.
        return true;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#unSet()
     */
    public void unSet() {
        // Returns to the default without firing listeners, so observers are not told of this
        // change.
        this.value = "WTX/$(BusinessObject)$(ContentType)ToXML";
        this.isSet = false;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#addPropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
     */
    public void addPropertyChangeListener(PropertyChangeListener changeListener) {
        this.listeners.add(changeListener);

    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getDescription()
     */
    public String getDescription() {
        // Looked up through WTXDataBindingNonPIIMessages: when its bundle failed to load, the key
        // string itself is returned; otherwise a key missing from the bundle makes ResourceBundle
        // throw MissingResourceException.
        String description = WTXDataBindingNonPIIMessages.getString(WTXDataBindingNonPIIMessages.TOXML_MAPNAME_DESCRIPTION); 
        return description;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getDisplayName()
     */
    public String getDisplayName() {
    	String displayName = WTXDataBindingNonPIIMessages.getString(WTXDataBindingNonPIIMessages.TOXML_MAPNAME_NAME); 
        return displayName;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getName()
     */
    public String getName() {
        // Fixed, non-localized key; WTXMapSelectionDataHandlerPropertyGroup.getProperty compares
        // requested names against it.
        return "TransformToXMLMapName";
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#isEnabled()
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#removePropertyChangeListener(PropertyChangeListener)
     */
    public void removePropertyChangeListener(PropertyChangeListener propChangeListener) {
        // ArrayList.remove drops only the first equal entry, so a listener added twice stays
        // registered once.
        this.listeners.remove(propChangeListener);
    }

    /**
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        // this method should return a copy of this object.

        TransformToXMLMapNameProperty property = new TransformToXMLMapNameProperty();

        property.isSet = this.isSet;
        property.value = this.value;
        // The clone gets its own list holding the same listener objects, so listeners registered
        // before cloning hear changes on either instance, while later add or remove calls affect
        // only one.
        property.listeners = (ArrayList) this.listeners.clone();

        return property;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#getDefaultValue()
     */
    public Object getDefaultValue() {
        return "WTX/$(BusinessObject)$(ContentType)ToXML"; 
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#getType()
     */
    public Class getType() {
        return String.class;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#getValidValues()
     */
    public Object[] getValidValues() {
        // Null means there is no fixed list of choices; any string is accepted, matching isValid
        // always returning true.
        return null; // there are no valid values
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#getValidValuesAsStrings()
     */
    public String[] getValidValuesAsStrings() {
        return null; // there are no valid values.
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#isExpert()
     */
    public boolean isExpert() {
        return false; // not applicable
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#isHidden()
     */
    public boolean isHidden() {
        return false; // this property should not be hidden
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#isPrimitive()
     */
    public boolean isPrimitive() {
        return false;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#isReadOnly()
     */
    public boolean isReadOnly() {
        return false;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#isRequired()
     */
    public boolean isRequired() {
        return true;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#isSensitive()
     */
    public boolean isSensitive() {
        return false;
    }

    /**
     * @see commonj.connector.metadata.discovery.properties.PropertyType#isValidValuesEditable()
     */
    public boolean isValidValuesEditable() {
        return false;
    }

	public String getID() {
		return null;
	}
	
    /**
     * This method fires the ProperChangeEvent for its registered listeners.
     */
    private void firePropertyChangeListeners(String oldValue, String value) {

        PropertyEvent event = new PropertyEvent(this, oldValue, value, 0);

        // Iterating a copy lets a listener add or remove listeners during notification without a
        // ConcurrentModificationException from the shared list.
        ArrayList cloneListeners = (ArrayList) this.listeners.clone();
        Iterator i = cloneListeners.iterator();

        while (i.hasNext()) {
            PropertyChangeListener listener = (PropertyChangeListener) i.next();
            listener.propertyChange(event);
        }

    }
}
