/*
 * Holds one Character used as the pad character for non-numeric data and reports its metadata,
 * such as being a required Character, not expert and not hidden. setValue and setValueAsString
 * store the value, mark it set and notify every registered PropertyChangeListener with the old and
 * new values. clone copies the value, the set flag and the listener list.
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
 * This class represents as property used as the padding character.
 * Where the data bridged across is non-numeric in nature.
 */
public class PadCharacterForNonNumericProperty implements
		SingleValuedProperty, PropertyType {

	public static final String COPYRIGHT = "\ufffd\ufffd Copyright Acme Software 2007, 2009.";
	
	/**
	 * Starts as set even though value is still null.
	 */
	boolean isSet = true;
	Character value = null;
	public final static String name = "PadCharacterNonNumeric";
	ArrayList  changeListeners = new ArrayList();
	
	public Object getValue() {
		return(value);		
	}

	
	public String getValueAsString() {
		return(value.toString());
	}

	
	/**
	 * A non-Character argument fails at the cast before any state changes; listeners are told even
	 * when the new value equals the old.
	 */
	public void setValue(Object value) throws MetadataException {
		Character oldValue = this.value;
		this.value = (Character)value;
		isSet = true;
		firePropertyChangeListeners(oldValue, this.value);
	}

	
	/**
	 * Keeps only the first character, so "xyz" stores 'x'; an empty string throws from charAt
	 * before anything is set.
	 */
	public void setValueAsString(String value) throws MetadataException {
		this.setValue(new Character(value.charAt(0)));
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
	 * Clears only the flag; getValue still returns the last value.
	 */
	public void unSet() {
		this.isSet = false;
	}

	
	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		changeListeners.add(changeListener);
	}

	
	public String getDescription() {
		String value = DataBindingNonPIIMessages.getString("padchar.nonnumeric.description");
		return(value);
	}

	
	public String getDisplayName() {
		String value = DataBindingNonPIIMessages.getString("padchar.nonnumeric.name");
		return(value);		
	}

	
	public String getID() {
		return null;
	}

	
	public String getName() {
		return(name);
	}

	
	public boolean isEnabled() {
		return true;
	}

	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeListeners.remove(listener);
	}
	
	/**
	 * The clone gets its own list holding the same listener objects, so those listeners also hear
	 * changes made on the copy.
	 */
	public Object clone()
	{
		PadCharacterForNonNumericProperty panp = new PadCharacterForNonNumericProperty();
		panp.isSet = this.isSet;
		panp.value = this.value;
		panp.changeListeners = (ArrayList)this.changeListeners.clone();
		return (panp);
	}

	
	public Object getDefaultValue() {
		return null;
	}

	
	public Class getType() {
		return Character.class;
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
	 * Iterates over a copy of the list, so a listener that adds or removes listeners during the
	 * callback does not disturb the loop; an exception from one listener stops the remaining ones.
	 */
	private void firePropertyChangeListeners(Character oldValue, Character newValue)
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
