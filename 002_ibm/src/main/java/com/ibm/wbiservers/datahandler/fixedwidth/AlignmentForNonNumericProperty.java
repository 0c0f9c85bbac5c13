/*
 * Holds one text setting chosen from LEFT, RIGHT and BOTH, starting at LEFT, and acts as its own
 * type descriptor, since getPropertyType returns the same object. A caller changes it through
 * setValue or setValueAsString. Either path saves the old value, stores the new one, marks the
 * property as set and then sends one event with the old and new values to each registered
 * listener. The listener list is shared by add, remove and clone. Description and display name are
 * looked up from message keys on each call.
 */
package com.ibm.wbiservers.datahandler.fixedwidth;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

public class AlignmentForNonNumericProperty implements SingleValuedProperty, PropertyType {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007.";
	/**
	 * Current value; unSet only clears the flag, so the value stays whatever was last set rather
	 * than returning to LEFT.
	 */
	String value = "LEFT";	
	/**
	 * Returned as-is by getValidValues, so a caller that writes into the array changes the choices
	 * every later caller sees.
	 */
	String[] defaultValues = new String[]{"LEFT","RIGHT", "BOTH"};
	ArrayList changeListeners = new ArrayList();
	boolean isSet = false;
	public static final String name = "AlignmentNonNumeric";
	
	public Object getValue() {return value;}
	public String getValueAsString() {return value;}
	/**
	 * The cast throws ClassCastException for a non-String before any field changes; there is no
	 * check against the valid values, so any string, or null, is stored and passed on to
	 * listeners.
	 */
	public void setValue(Object value) throws MetadataException {String oldValue = this.value; this.value = (String)value; isSet = true;  firePropertyChangeListeners(oldValue, (String)value);}
	public void setValueAsString(String value) throws MetadataException {setValue(value);}
	public PropertyType getPropertyType() {return this;}
	public String getValidationMessage() {return null;}
	public boolean isSet() {return isSet;}
	public boolean isValid() { return true;}
	public void unSet() {isSet = false;}

	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		changeListeners.add(changeListener);		
	}

	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("alignment.nonnumeric.description");
		return description;
	}

	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("alignment.nonnumeric.name");
		return displayName;
	}

	public String getName() {return AlignmentForNonNumericProperty.name;}
	public boolean isEnabled() { return true;}

	public void removePropertyChangeListener(PropertyChangeListener propChangeListener) {
		changeListeners.remove(propChangeListener);		
	}

	/**
	 * The copy gets its own list holding the same listener objects, so it notifies the same
	 * listeners, but later add or remove calls on either instance do not affect the other.
	 */
	public Object clone() {
		AlignmentForNonNumericProperty property = new AlignmentForNonNumericProperty();
		property.isSet = this.isSet;
		property.value = this.value;	
		property.changeListeners = (ArrayList)this.changeListeners.clone();
		return property;
	}

	//
	// PropertyType methods
	
	protected boolean isValueValid(String value) {
		return true;
	}
	
	public Object getDefaultValue() { return "LEFT";}
	public Class getType() { return String.class; }
	public Object[] getValidValues() { return defaultValues;}
	public String[] getValidValuesAsStrings() { return (String[])getValidValues();}

	public boolean isExpert() { return false;}
	public boolean isHidden() { return false;}
	public boolean isPrimitive() { return false;}
	public boolean isReadOnly() { return false;}
	public boolean isRequired() { return false;}
	public boolean isSensitive() { return false;}
	public boolean isValidValuesEditable() { return false;}
	public String getID() { return null;}

	
	//
	// Internal methods
	//
	private void firePropertyChangeListeners(String oldValue, String newValue) {
		PropertyEvent event = new PropertyEvent(
				this, oldValue, newValue, 0);

	    // Dispatching over a copy lets a listener add or remove listeners inside propertyChange
	    // without a ConcurrentModificationException; a listener added during dispatch is not
	    // called for this event.
	    ArrayList cloneListeners = (ArrayList)changeListeners.clone(); 
	    
		PropertyChangeListener listener;
		
		
	    Iterator i = cloneListeners.iterator();
		while( i.hasNext()) {
			listener = (PropertyChangeListener)i.next();
			listener.propertyChange(event);
		}
	}
	
}
