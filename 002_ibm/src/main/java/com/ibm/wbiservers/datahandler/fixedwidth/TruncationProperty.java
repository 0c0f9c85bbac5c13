/*
 * Holds a boolean truncation flag that starts as true but is marked unset until the first
 * assignment. setValue and setValueAsString update it, mark it set and send PropertyEvents with
 * boxed old and new values to a snapshot of the registered listeners. clone gives the copy its own
 * listener list, but that list still holds the same listener objects.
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

/**
 * This class represents as property used as Truncation.
 */
public class TruncationProperty implements SingleValuedProperty,
		PropertyType {

	/**
	 * getValue returns true before any set, yet isSet reports false until setValue runs.
	 */
	boolean isSet = false;
	boolean value = true;
	ArrayList  changeListeners = new ArrayList();
	public final static String name  = "Truncation";
	
	public Object getValue() {
		
		return(value);		
	}

	
	public String getValueAsString() {
	
		return new Boolean(value).toString();
	}

	
	/**
	 * The cast and unboxing run before the field changes, so a null argument throws
	 * NullPointerException and a non-Boolean throws ClassCastException, and in both cases the
	 * state stays as it was.
	 */
	public void setValue(Object value) throws MetadataException {
		
		boolean oldValue = this.value;
		this.value = (Boolean)value;
		isSet = true;
		firePropertyChangeListeners(oldValue, this.value);
	}

	
	/**
	 * Boolean parsing gives true only for "true" in any letter case; "TRUE" gives true, while
	 * "yes", "1" or null give false, and in every case the result is stored.
	 */
	public void setValueAsString(String value) throws MetadataException {
		
		setValue(new Boolean(value));
	}

	
	public PropertyType getPropertyType() {
	
		return this;
	}

	
	public String getValidationMessage() {
	
		return null;
	}

	
	public boolean isSet() {
		
		return(isSet);
	}

	
	public boolean isValid() {
	
		return true;
	}

	
	/**
	 * Only the flag is cleared; the stored boolean and the listeners stay.
	 */
	public void unSet() {
		
		isSet = false;
	}

	
	public void addPropertyChangeListener(PropertyChangeListener listener) {
	
		changeListeners.add(listener);
	}
	
	
	public String getDescription() {
		String value = DataBindingNonPIIMessages.getString("truncation.description");
		return(value);
	}

	
	public String getDisplayName() {
		String value = DataBindingNonPIIMessages.getString("truncation.name");
		return(value);		
	}

	
	public String getID() {
		return null;
	}
	
	/**
	 *  Property name
	 */
	public String getName() {
		return name;
	}

	
	public boolean isEnabled() {
		return true;
	}

	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeListeners.remove(listener);
	}
	
	public Object clone()
	{
		TruncationProperty tp = new TruncationProperty();
		tp.isSet = this.isSet;
		tp.value = this.value;
		tp.changeListeners = (ArrayList)this.changeListeners.clone();
		return (tp);
	}

	
	public Object getDefaultValue() {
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
		return true;
	}

	
	public boolean isSensitive() {
		return false;
	}

	
	public boolean isValidValuesEditable() {
		return false;
	}

	/**
	 * Listeners are called on a cloned list so that removing one during the callback is safe; the
	 * booleans are autoboxed into the event.
	 */
	private void firePropertyChangeListeners(boolean oldValue, boolean newValue)
	{
		PropertyEvent pEvent = new PropertyEvent(this, (Object)oldValue, (Object)newValue, 0);
		ArrayList lpcl = (ArrayList)changeListeners.clone();
		Iterator i = lpcl.iterator();
		while (i.hasNext())
		{
			PropertyChangeListener listener = (PropertyChangeListener)i.next();
			listener.propertyChange(pEvent);
		}		
	}
	
}
