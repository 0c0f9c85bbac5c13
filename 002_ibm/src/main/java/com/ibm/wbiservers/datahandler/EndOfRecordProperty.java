/*
 * Models the end-of-record delimiter setting as a single-valued string property that also serves
 * as its own type descriptor. The value starts as "EOL" and is not marked set. setValue replaces
 * it, sets the flag and then notifies each registered listener with the old and new values. The
 * display name and description come from DataBindingNonPIIMessages. clone copies the value, the
 * flag and the listener list, but not the listeners inside it.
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
 * Implementing both interfaces lets getPropertyType return this instance, so type metadata and
 * value live in one object.
 */
public class EndOfRecordProperty implements SingleValuedProperty,
		PropertyType {
	
	/**
	 * Returned by getName; it is the property's programmatic name, unlike the localized display
	 * name.
	 */
	public static final String name = "EndOfRecordDelimiter";

	/**
	 * Only setValue makes this true and only unSet makes it false; the default "EOL" alone does
	 * not count as set.
	 */
	boolean isSet = false;

	String value = "EOL";

	/**
	 * Raw list that allows duplicates: a listener added twice is notified twice, and each remove
	 * drops only one entry.
	 */
	ArrayList listeners = new ArrayList();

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
		String oldValue = this.value;
		// A value that is not a String throws ClassCastException here, before the flag or any
		// event changes; null passes the cast. The value is stored before listeners run, so
		// getValue inside a callback already returns the new value.
		this.value = (String)value;
		isSet = true;
		// Fires even when the new value equals the old one.
		firePropertyChangeListeners(oldValue, this.value);
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValueAsString(java.lang.String)
	 */
	public void setValueAsString(String value) throws MetadataException {
		setValue(value);
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.Property#getPropertyType()
	 */
	public PropertyType getPropertyType() {
		return this;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.Property#getValidationMessage()
	 */
	public String getValidationMessage() {
		// Always null, which matches isValid always returning true.
		return null;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.Property#isSet()
	 */
	public boolean isSet() {
		return isSet;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.Property#isValid()
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.Property#unSet()
	 */
	public void unSet() {
		// Only the flag is cleared; getValue still returns the last value, not "EOL".
		isSet = false;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.Property#addPropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listeners.add(listener);
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getDescription()
	 */
	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString((DataBindingNonPIIMessages.END_OF_RECORD_DESCRIPTION));
		return description;
	} 

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getDisplayName()
	 */
	public String getDisplayName() {
		String disName = DataBindingNonPIIMessages.getString((DataBindingNonPIIMessages.END_OF_RECORD_NAME));
		return disName;
	}
	
	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getID()
	 */
	public String getID() {
		return null;
	}
	
	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getName()
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#isEnabled()
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.Property#removePropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		listeners.remove(listener);
	}

	public Object clone() {
		EndOfRecordProperty clone = new EndOfRecordProperty();
		clone.isSet = this.isSet;
		clone.value = this.value;
		// The list is copied but its listeners are shared, so a listener registered before cloning
		// hears changes on both objects, while listeners added afterwards affect only one.
		clone.listeners = (ArrayList) this.listeners.clone();
		return clone;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getDefaultValue()
	 */
	public Object getDefaultValue() {
		return "EOL";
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
		// A fresh array on each call, so a caller that edits it does not change what later callers
		// get.
		String[] values = {"EOL"};
		return values;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getValidValuesAsStrings()
	 */
	public String[] getValidValuesAsStrings() {
		String[] values = {"EOL"};
		return values;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#isExpert()
	 */
	public boolean isExpert() {
		return false;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#isHidden()
	 */
	public boolean isHidden() {
		return false;
	}

	/**
	 * See {@link commonj.connector.metadata.discovery.properties.PropertyType#isPrimitive}.
	 */
	public boolean isPrimitive() {
		return false;
	}

	/**
	 * See {@link commonj.connector.metadata.discovery.properties.PropertyType#isReadOnly}.
	 */
	public boolean isReadOnly() {
		return false;
	}

	/**
	 * See {@link commonj.connector.metadata.discovery.properties.PropertyType#isRequired}.
	 */
	public boolean isRequired() {
		return true;
	}

	/**
	 * See {@link commonj.connector.metadata.discovery.properties.PropertyType#isSensitive}.
	 */
	public boolean isSensitive() {
		return false;
	}	
	
	/**
	 * See {@link commonj.connector.metadata.discovery.properties.PropertyType#isValidValuesEditable}.
	 */
	public boolean isValidValuesEditable() {
		return true;
	}
	
	private void firePropertyChangeListeners(String oldValue, String newValue) {
		PropertyChangeListener listener;
		// One event object is built and handed to every listener.
		PropertyEvent event = new PropertyEvent(this, oldValue, newValue, 0);
		// Iterating over a copy lets a listener add or remove listeners during propertyChange
		// without a ConcurrentModificationException; such changes take effect at the next
		// setValue.
		ArrayList clone = (ArrayList) this.listeners.clone();
		Iterator it = clone.iterator();
		while (it.hasNext()){
			listener = (PropertyChangeListener)it.next();
			// An exception thrown by a listener leaves setValue at once and skips the remaining
			// listeners, with the new value and the set flag already in place.
			listener.propertyChange(event);
		}
	}
}
