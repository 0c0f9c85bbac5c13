/*
 * Holds an ordered list of integer widths that callers add to, insert into and remove from, either
 * as Integer objects or as decimal strings. Each change method first copies the current list, then
 * changes it, then sends listeners an event whose old value is that copy and whose new value is
 * the live list. A separate integer-array selection has its own event path. Unlike the
 * single-valued properties, this one starts as set, is required, has no default or fixed choices,
 * and clears its list on unSet.
 */
package com.ibm.wbiservers.datahandler.fixedwidth;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.MultiValuedProperty;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FieldWidthProperty implements MultiValuedProperty, PropertyType {
	/**
	 * Starts true, so a fresh instance with an empty list still reports itself as set.
	 */
	boolean isSet = true;
	List<Integer> values = new ArrayList<Integer>();
	/**
	 * Stays null until setSelection is called; the array passed in is kept as-is, not copied.
	 */
	int[] selection = null;
	ArrayList listeners = new ArrayList();
	public static final String name = "FieldWidth";
	
	/**
	 * Builds the snapshot used as the old value in events, so that later changes to the live list
	 * do not alter what listeners already received.
	 */
	protected List<Integer> cloneValues(List<Integer> values ) {
		int size = values.size();
		List<Integer> oldValues = new ArrayList<Integer>(size);
		for(int i=0; i<size; i++) {
			oldValues.add(values.get(i));
		}
		return oldValues;
	}
	public void addValue(Object value) throws MetadataException {
		List<Integer> oldValues = cloneValues(values);
		values.add((Integer)value); 
		// The new value passed on is the live list itself, so a listener that keeps it will see
		// all later changes.
		firePropertyChangeListeners(oldValues,values);		
	}
	/**
	 * An index outside 0 to size throws before the list changes or any event is sent.
	 */
	public void addValue(Object value, int index) throws MetadataException, IndexOutOfBoundsException {
		List<Integer> oldValues = cloneValues(values);
		values.add(index, (Integer)value);
		firePropertyChangeListeners(oldValues,values);
	}
	public void addValueAsString(String value) throws MetadataException {
		List<Integer> oldValues = cloneValues(values);
		// A string that does not parse as a decimal integer, such as "abc" or " 12", throws
		// NumberFormatException before the list changes, so no event is sent.
		values.add(new Integer(value));
		firePropertyChangeListeners(oldValues,values);		
	}
	public void addValueAsString(String value, int index) throws MetadataException, IndexOutOfBoundsException {
		List<Integer> oldValues = cloneValues(values);
		values.add(index, new Integer(value));
		firePropertyChangeListeners(oldValues,values);
	}

		
	/**
	 * Duplicates are allowed, so adding 10 twice gives [10, 10].
	 */
	public boolean allowDuplicateValues() {return true;}

	public Object get(int index) throws IndexOutOfBoundsException {return values.get(index);}

	public int getSelectionStyle() {return 1;}

	public Object[] getValues() {return values.toArray();}
	public String[] getValuesAsStrings() {
		int size = values.size();
		String[] valuesStr = new String[size];
		for(int i=0; i<size; i++) {
			Integer valueInt = values.get(i);
			valuesStr[i] = valueInt.toString();
		}
		return valuesStr;
	}

	/**
	 * Removes only the first equal element: for [10, 20, 10], removing Integer 10 leaves [20, 10].
	 * An event is sent only if something was removed. An int argument binds to the index overload
	 * below, so it must be boxed to remove by value.
	 */
	public boolean removeValue(Object value) {
		List oldValues = cloneValues(values);
		boolean removed = values.remove(value);
		if(removed)
			firePropertyChangeListeners(oldValues,values);		
		return removed;
	}
	/**
	 * Removes by position and returns the removed width; a bad index throws before any event is
	 * sent.
	 */
	public Object removeValue(int index){
		List oldValues = cloneValues(values);
		Integer value = values.remove(index);
		firePropertyChangeListeners(oldValues,values);		
		return value;
	}
	
	public boolean removeValueAsString(String value) {
		List oldValues = cloneValues(values);
		// Parses the text and then removes by value, so "10" removes the first 10; unparsable text
		// throws NumberFormatException.
		boolean removed = values.remove(new Integer(value));
		if(removed)
			firePropertyChangeListeners(oldValues,values);		
		return removed;
	}
	
	/**
	 * Listeners are notified before the field is updated, so during the callback the property
	 * still holds the old selection.
	 */
	public void setSelection(int[] selectedValues){ 
		fireSelectionPropertyChange(selection, selectedValues);
		selection = selectedValues;
	}

	public PropertyType getPropertyType() {return this;}

	public String getValidationMessage() {return null;}
	public boolean isSet() {return isSet;}
	public boolean isValid() { return true;}
	/**
	 * Clears the list without notifying listeners, so they are not told the widths were removed.
	 */
	public void unSet() {
		isSet = false; 
		values.clear();
	}
	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		listeners.add(changeListener);
	}

	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("field.width.description");
		return description;
		
	}

	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("field.width.name");
		return displayName; 
	}

	public String getID() { return null; }	
	
	public String getName() {return FieldWidthProperty.name;}

	public boolean isEnabled() {return true;}

	public void removePropertyChangeListener(PropertyChangeListener propChangeListener) {
		listeners.remove(propChangeListener);		
	}

	/**
	 * Only the flag and a copy of the widths carry over; the clone starts with no listeners and a
	 * null selection.
	 */
	public Object clone() {
		FieldWidthProperty property = new FieldWidthProperty();
		property.isSet = this.isSet;
		property.values = cloneValues(this.values);		
		return property;
	}
	
	// PropertyType methods
	
	public boolean isExpert() {return false;}
	public boolean isHidden() {return false;}
	public boolean isPrimitive() {return false;}
	public boolean isReadOnly() {return false;}
	/**
	 * Required, and the type is Integer with no valid-value list, so any integer width is
	 * accepted.
	 */
	public boolean isRequired() {return true;}
	public boolean isSensitive() {return false;}
	public boolean isValidValuesEditable() {return false;}
	public String[] getValidValuesAsStrings() {return null;}
	public Object getDefaultValue() {return null;}
	public Class getType() {return java.lang.Integer.class;}
	public Object[] getValidValues() {return null;}

	
	//
	// Internal methods
	//
	private void firePropertyChangeListeners(List oldValue, List<Integer> newValue) {
		PropertyEvent event = new PropertyEvent(
				this, oldValue, newValue, 0);

	    // Listeners are called from a copy of the list so that they may register or unregister
	    // during dispatch.
	    ArrayList cloneListeners = (ArrayList)listeners.clone(); 
	    
		PropertyChangeListener listener;
		
		
	    Iterator i = cloneListeners.iterator();
		while( i.hasNext()) {
			listener = (PropertyChangeListener)i.next();
			listener.propertyChange(event);
		}
	}
	/**
	 * Uses the same copy-then-iterate dispatch as value changes, but the event carries the old and
	 * new int arrays and a different type code.
	 */
	private void fireSelectionPropertyChange(int[] oldValue, int[] newValue) {
		PropertyEvent event = new PropertyEvent(
				this, oldValue, newValue, 16);
	
	    ArrayList cloneListeners = (ArrayList)listeners.clone(); 
	    
		PropertyChangeListener listener;
		
		
	    Iterator i = cloneListeners.iterator();
		while( i.hasNext()) {
			listener = (PropertyChangeListener)i.next();
			listener.propertyChange(event);
		}
	}

}
