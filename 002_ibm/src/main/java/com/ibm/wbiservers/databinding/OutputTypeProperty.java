/*
 * Holds one string-valued discovery property named "OutputType" that chooses between "Bytes" and
 * "Characters". It also serves as its own property type descriptor. Setting the value marks the
 * property as set and notifies each registered change listener with the old and new values. The
 * data binding property groups each own one instance, add it to their descriptor lists and copy it
 * when they are cloned.
 */
package com.ibm.wbiservers.databinding;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

public class OutputTypeProperty implements SingleValuedProperty, PropertyType {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007.";

	/**
	 * Starts at "Bytes", the same value getDefaultValue returns, so a new instance already holds
	 * the default while isSet is still false.
	 */
	String value = "Bytes";
	/**
	 * Returned as the choice list by both getValidValues and getValidValuesAsStrings.
	 */
	String[] possibleValues = {"Bytes","Characters"};
	/**
	 * True once setValue has run since construction or the last unSet; it has no effect on the
	 * value held.
	 */
	boolean isSet = false;
	/**
	 * Raw list of PropertyChangeListener objects with duplicates allowed, so a listener added
	 * twice is notified twice and one removal drops only one entry.
	 */
	ArrayList listeners = new ArrayList();
	public static final String name = "OutputType";
	
	public OutputTypeProperty(){
	}
	
	public Object getValue() {
		return value;
	}

	public String getValueAsString() {
		return value;
	}

	/**
	 * The argument must be a String or null, or the cast throws ClassCastException before isSet
	 * changes. The old value is captured first so listeners get both, e.g. "Bytes" then
	 * "Characters".
	 */
	public void setValue(Object value) throws MetadataException {
		String oldValue = this.value;
		this.value = (String)value;
		isSet = true;
		firePropertyChangeListeners(oldValue, (String)value);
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
	 * Only clears the flag; the last value stays and getValue still returns it.
	 */
	public void unSet() {
		isSet = false;
	}

	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		listeners.add(changeListener);
	}

	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("encoding.description");
		return description;
	}

	public String getDisplayName() {
		String displayName = OutputTypeProperty.name;
		return displayName;
	}

	public String getName() {
		return OutputTypeProperty.name;
	}

	public boolean isEnabled() {
		return true;
	}

	public void removePropertyChangeListener(
			PropertyChangeListener propChangeListener) {
		listeners.remove(propChangeListener);
	}

	/**
	 * Copies the flag and value into a fresh instance and copies the listener list, so the clone
	 * notifies the same listeners, but later adds or removes on one list leave the other
	 * unchanged.
	 */
	public Object clone() {
		OutputTypeProperty property = new OutputTypeProperty();
		property.isSet = isSet;
		property.value = value;
		property.listeners = (ArrayList) listeners.clone();
		return property;
	}

	protected boolean isValueValid(String value) {
		return true;
	}

	public Object getDefaultValue()
	{
		return "Bytes";
	}
	
	
	
	public Class getType() {
		return String.class;
	}

	public Object[] getValidValues() {
		return possibleValues;
	}

	public String[] getValidValuesAsStrings() {
		return possibleValues;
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



	public String getID() {
		return null;
	}
	
	/**
	 * Notifies from a copy of the list, so a listener that adds or removes listeners inside
	 * propertyChange cannot disturb the loop. Listeners run in the order they were added, and an
	 * exception from one skips the rest.
	 */
	private void firePropertyChangeListeners(String oldValue, String newValue) {
		PropertyEvent event = new PropertyEvent(this, oldValue, newValue,0);
		ArrayList cloneListeners = (ArrayList) listeners.clone();
		Iterator iterator = cloneListeners.iterator();
		while (iterator.hasNext()) {
			PropertyChangeListener listener = (PropertyChangeListener) iterator.next();
			listener.propertyChange(event);
		}
	}
	
	
	
}
