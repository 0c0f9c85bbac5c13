/*
 * Holds one optional String, the document root element name, and serves metadata discovery as both
 * the property and its own type descriptor. setValue stores the value, marks it set and notifies
 * every listener with the old and new values. unSet clears it without notifying anyone. Display
 * text comes from the message bundle; the other type queries return fixed answers: a String type,
 * no default, no valid values, editable and optional.
 */
package com.ibm.wbiservers.datahandler.xml;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

public class RootElementNameProperty implements SingleValuedProperty, PropertyType {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007.";

	/**
	 * Null both before the first setValue and after unSet, so only isSet tells an explicit null
	 * apart from never having been set.
	 */
	String value = null;
	boolean isSet = false;
	/**
	 * Duplicates are kept, so a listener added twice is notified twice, and
	 * removePropertyChangeListener drops only its first occurrence.
	 */
	ArrayList listeners = new ArrayList();
	public final static String name = "DocumentRootName";

	/**
	 * @return The value of the property
	 */
	public Object getValue() {
		return value;
	}

	/**
		 * @return The value of the property converted to a String.
		 */
	public String getValueAsString() {
		return value;
	}

	/**
	 * Any argument that is not a String fails the cast with a ClassCastException before anything
	 * changes. A null is accepted and still marks the property set, and listeners fire on every
	 * call, even when the value is unchanged.
	 */
	public void setValue(Object value) throws MetadataException {
		String oldValue = this.value;
		this.value = (String) value;
		isSet = true;

		//update listeners
		firePropertyChangeListeners(oldValue, (String) value);
	}

	public void setValueAsString(String value) throws MetadataException {
		setValue(value);
	}

	/**
	 * @return PropertyType.
	 */
	public PropertyType getPropertyType() {
		return this;
	}

	public String getValidationMessage() {
		return null;
	}

	/**
	 * @return isSet
	 */
	public boolean isSet() {
		return isSet;
	}

	public boolean isValid() {
		return true;
	}

	public void unSet() {
		value = null;
		isSet = false;
	}

	/**
	 * Adds a PropertyListener to this Property so that
	 * its value can be monitored.
	 */
	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		listeners.add(changeListener);
	}

	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("docrootname.description"); //$NON-NLS-1$
		return description;
	}

	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("docrootname.property.name"); //$NON-NLS-1$
		return displayName;
	}

	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return true;
	}

	public void removePropertyChangeListener(PropertyChangeListener propChangeListener) {
		listeners.remove(propChangeListener);
	}

	/**
	 * The clone gets a shallow copy of the listener list. It notifies the same listener objects,
	 * but later add or remove calls on one instance leave the other's list alone.
	 */
	public Object clone(){
		RootElementNameProperty property = new RootElementNameProperty();
		property.isSet = this.isSet;
		property.value = this.value;
		property.listeners = (ArrayList)this.listeners.clone();
		return property;
	}

	protected boolean isValueValid(String value) {
		return true;
	}

	public Object getDefaultValue() {
		return null;
	}

	public Class getType() {

		return String.class;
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

	public String getID() {
		return null;
	}

	/**
	 *	Private helper method to fire property listeners
	 *
	 */
	private void firePropertyChangeListeners(String oldValue, String newValue) {
		PropertyEvent event =
			new PropertyEvent(this, oldValue, newValue, 0);
		// The loop runs over a snapshot, so a listener that adds or removes listeners inside
		// propertyChange does not disturb it. Listeners run in registration order on the caller's
		// thread, and an exception from one skips the rest and leaves setValue.
		ArrayList cloneListeners = (ArrayList) listeners.clone();
		Iterator i = cloneListeners.iterator();
		while (i.hasNext()) {
			PropertyChangeListener listener =
				(PropertyChangeListener) i.next();
			listener.propertyChange(event);
		}

	}
}
