/*
 * Holds one text setting that picks how a record's end is found, either "By delimiter" or "By
 * size", starting at "By delimiter". Like the other single-valued properties, the object is its
 * own type descriptor. setValue and setValueAsString store a new string, mark the property set and
 * notify each registered listener with the old and new values. add, remove and clone share one
 * listener list. Description and display name come from message keys.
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

public class EndOfRecordTypeProperty implements SingleValuedProperty, PropertyType {
	public static final String COPYRIGHT = "\ufffd\ufffd Copyright Example Corporation 2007, 2009.";
	
	/**
	 * Callers can compare getValueAsString against these constants, since the default and the
	 * valid values use exactly the same strings.
	 */
	public static final String BY_SIZE = "By size";
	public static final String BY_DELIMITER = "By delimiter";

	/**
	 * Same string as BY_DELIMITER and as getDefaultValue, so a fresh instance already reports the
	 * default.
	 */
	String value = "By delimiter";
	boolean isSet = false;
	ArrayList listeners = new ArrayList();
	/**
	 * Delimiter comes first, so a caller that shows these choices in order lists the default
	 * first.
	 */
	String[] endOfRecordTypes = {BY_DELIMITER , BY_SIZE};
	public static final String name = "EndOfRecordType";

	public Object getValue() { return value; }
	public String getValueAsString() { return value; }
	/**
	 * Any string is accepted, not just the two constants, and a non-String argument fails at the
	 * cast before the state changes.
	 */
	public void setValue(Object value) throws MetadataException {String oldValue = this.value; this.value = (String)value; isSet = true;  firePropertyChangeListeners(oldValue, (String)value);}
	public void setValueAsString(String value) throws MetadataException { setValue(value); }
	public PropertyType getPropertyType() {return this;}
	public String getValidationMessage() { return null; }
	public boolean isSet() { return isSet; }
	public boolean isValid() { return true; }
	/**
	 * Only the flag changes; getValue still returns the last stored string.
	 */
	public void unSet() { isSet = false; }

	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		listeners.add(changeListener);
	}


	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("end.of.recordtype.description");
		return description;
	}

	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("end.of.recordtype.name");
		return displayName; 
	}

	public String getName() { return EndOfRecordTypeProperty.name; }
	public boolean isEnabled() { return true; }

	public void removePropertyChangeListener(PropertyChangeListener propChangeListener) {
		listeners.remove(propChangeListener);
	}

	/**
	 * The new instance copies value and flag and gets its own copy of the listener list, so later
	 * edits to one list leave the other unchanged.
	 */
	public Object clone() {
		EndOfRecordTypeProperty property = new EndOfRecordTypeProperty();
		property.isSet = this.isSet;
		property.value = this.value;	
		property.listeners = (ArrayList)this.listeners.clone();
		return property;
	}

	// PropertyType methods
	protected boolean isValueValid(String value) { return true; }
	public Object getDefaultValue() { return "By delimiter"; }
	public Class getType() { return String.class; }
	public Object[] getValidValues() { return endOfRecordTypes; }
	public String[] getValidValuesAsStrings() { return (String[])getValidValues(); }

	public boolean isExpert() { return false; }
	public boolean isHidden() { return false; }
	public boolean isPrimitive() { return false; }
	public boolean isReadOnly() { return false; }
	public boolean isRequired() { return false; }
	public boolean isSensitive() { return false; }
	public boolean isValidValuesEditable() { return false; }
	public String getID() { return null; }

			
	//
	// Internal methods
	//
	private void firePropertyChangeListeners(String oldValue, String newValue) {
		PropertyEvent event = new PropertyEvent(
				this, oldValue, newValue, 0);

	    // The loop runs over a copy, so a listener that removes itself during propertyChange does
	    // not break the iteration.
	    ArrayList cloneListeners = (ArrayList)listeners.clone(); 
	    
		PropertyChangeListener listener;
		
		
	    Iterator i = cloneListeners.iterator();
		while( i.hasNext()) {
			listener = (PropertyChangeListener)i.next();
			listener.propertyChange(event);
		}
	}

}
