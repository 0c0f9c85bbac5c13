/*
 * Holds one text setting chosen from LEFT, RIGHT and BOTH, here starting at RIGHT, and serves as
 * both the property and its type, with getPropertyType returning itself. setValueAsString forwards
 * to setValue. setValue keeps the previous value, stores the new one, sets the flag and notifies
 * listeners with an event carrying old and new values. Listeners live in a list that add and
 * remove edit and that clone duplicates. Text shown to users comes from message keys looked up at
 * call time.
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

public class AlignmentForNumericProperty implements SingleValuedProperty, PropertyType {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007.";
	/**
	 * Starts equal to getDefaultValue; unSet does not restore it, it only clears isSet.
	 */
	String value = "RIGHT";	
	/**
	 * Handed out directly by getValidValues and getValidValuesAsStrings, without copying.
	 */
	String[] defaultValues = new String[]{"LEFT","RIGHT", "BOTH"};
	boolean isSet = false;
	ArrayList changeListeners = new ArrayList();
	
	public static final String name = "AlignmentNumeric";

	public Object getValue() { return value; }
	public String getValueAsString() { return value; }
	/**
	 * Casting first means a wrong argument type throws before the old value is lost; strings
	 * outside the valid values are still stored, since isValueValid is never consulted.
	 */
	public void setValue(Object value) throws MetadataException {String oldValue = this.value; this.value = (String)value; isSet = true;  firePropertyChangeListeners(oldValue, (String)value);}
	public void setValueAsString(String value) throws MetadataException { setValue(value); }
	public PropertyType getPropertyType() { return this;}
	public String getValidationMessage() { return null; }
	public boolean isSet() { return isSet; }
	public boolean isValid() { return true; }
	public void unSet() { isSet = false; }

	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		changeListeners.add(changeListener);		
	}

	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("alignment.numeric.description");
		return description;
	}

	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("alignment.numeric.name");
		return displayName;
	}	

	public String getName() {return AlignmentForNumericProperty.name;}
	public boolean isEnabled()  {return true;}

	public void removePropertyChangeListener(PropertyChangeListener propChangeListener) {
		changeListeners.remove(propChangeListener);		
	}

	/**
	 * Listeners are carried over by copying the list, so both instances report to the same
	 * listener objects while keeping separate lists.
	 */
	public Object clone() {
		AlignmentForNumericProperty property = new AlignmentForNumericProperty();
		property.isSet = this.isSet;
		property.value = this.value;
		property.changeListeners = (ArrayList)this.changeListeners.clone();
		return property;
	}

	
	// PropertyType methods
	
	protected boolean isValueValid(String value) {return true;}
	public Object getDefaultValue() {return "RIGHT";}
	public Class getType() {return String.class;}
	public Object[] getValidValues() {return defaultValues;}
	public String[] getValidValuesAsStrings() {return (String[])getValidValues();}

	public boolean isExpert() {return false;}
	public boolean isHidden() {return false;}
	public boolean isPrimitive() {return false;}
	public boolean isReadOnly() {return false;}
	public boolean isRequired() {return false;}
	public boolean isSensitive() {return false;}
	public boolean isValidValuesEditable() {return false;}
	public String getID() {return null;}
	
	//
	// Internal methods
	//
	private void firePropertyChangeListeners(String oldValue, String newValue) {
		PropertyEvent event = new PropertyEvent(
				this, oldValue, newValue, 0);

	    // A snapshot of the list is iterated so listeners may register or unregister during the
	    // callback without disturbing the loop.
	    ArrayList cloneListeners = (ArrayList)changeListeners.clone(); 
	    
		PropertyChangeListener listener;
		
	    Iterator i = cloneListeners.iterator();
		while( i.hasNext()) {
			listener = (PropertyChangeListener)i.next();
			listener.propertyChange(event);
		}
	}
}
