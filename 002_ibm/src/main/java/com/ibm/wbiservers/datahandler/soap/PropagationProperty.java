/*
 * A boolean-valued discovery property that acts as its own PropertyType. setValue and
 * setValueAsString store the new boolean, mark the property as set, and notify every registered
 * listener with an event carrying the old and new values. unSet only clears the flag. clone copies
 * the flag, the value and the listener list into a new instance.
 */
package com.ibm.wbiservers.datahandler.soap;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

public class PropagationProperty implements SingleValuedProperty, PropertyType {

	/**
	 * Tracks whether a value was set since creation or the last unSet, independently of value,
	 * which starts at false.
	 */
	boolean isSet = false;
	boolean value = false;
	/**
	 * A listener added twice sits in the list twice and is notified twice; remove drops one
	 * occurrence.
	 */
	ArrayList changeListeners = new ArrayList();
	public static final String name = "Propagation";

	
	@Override
	public Object clone() {
		PropagationProperty property = new PropagationProperty();
		property.isSet = this.isSet;
		property.value = this.value;
		// The list is new but holds the same listener objects, so those listeners also hear
		// changes made on the clone, while later adds or removes affect only one side.
		property.changeListeners = (ArrayList) this.changeListeners.clone();
		return property;
	}

	@Override
	public Object getValue() {
		return value;
	}

	public String getValueAsString() {
		return (new Boolean(value).toString());
	}

	@Override
	public void setValue(Object value) throws MetadataException {
		boolean oldValue = this.value;
		// A non-Boolean argument throws ClassCastException and null throws NullPointerException,
		// both before any field changes and neither as MetadataException.
		this.value = ((Boolean) value).booleanValue();
		isSet = true;
		// Listeners fire even when the value does not change, e.g. calling setValue(TRUE) twice
		// notifies twice.
		firePropertyChangeListeners(oldValue, this.value);	
	}

	private void firePropertyChangeListeners( boolean oldValue, boolean newValue ) {
		PropertyEvent event = new PropertyEvent(this,oldValue, newValue, 0);
		// Iterate over a copy so listeners may register or unregister during notification
		ArrayList cloneListeners = (ArrayList) changeListeners.clone();
		Iterator i = cloneListeners.iterator();
		while(i.hasNext()){
			PropertyChangeListener listener = (PropertyChangeListener) i.next();
			listener.propertyChange(event);
		}
	}

	public void setValueAsString(String value) throws MetadataException {
		// Only "true", ignoring case, gives true; any other text, including null, stores false and
		// still marks the property set, e.g. "yes" becomes false.
		setValue((Object)new Boolean(value));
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

	@Override
	public boolean isValid() {
		return true;
	}

	public void unSet() {
		// The stored value is kept and no listener fires, so getValue still returns the last
		// value.
		isSet = false;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeListeners.add(listener);
	}


	public String getDescription() {
		final String description = DataBindingNonPIIMessages.getString("propagation.description");
		return description;
	}

	public String getDisplayName() {
		final String displayName = DataBindingNonPIIMessages.getString("propagation.name");
		return displayName;
	}

	public String getID() {
		return null;
	}

	@Override
	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return true;
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeListeners.remove(listener);
	}

	@Override
	public Object getDefaultValue() {
		// Reports no default even though the field starts at false.
		return null;
	}


	public Class getType() {
		return Boolean.class;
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
}
