package com.ibm.wbiservers.datahandler.delimited;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * This class instantiates escape character property.
 */
public class EscapeCharacterProperty implements SingleValuedProperty,PropertyType {

	/**
	 * Starts unset with a null value. Unlike the delimiter, this property has no default
	 * character.
	 */
	boolean isSet = false;

	Character value;
	ArrayList changeListeners = new ArrayList();

	public static final String name = "EscapeCharacter";

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValue()
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * Before any setValue, or after null was set, value is null and this returns null.
	 */
	public String getValueAsString(){
		return value == null ? null : value.toString();
	}

	/**
	 * @throws MetadataException 
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValue(java.lang.Object)
	 */
	public void setValue(Object value) throws MetadataException {
		// A non-Character argument makes the cast below throw ClassCastException before anything
		// changes. A null argument is accepted and stored.
		Character oldValue = this.value;
		this.value =  (Character) value;
		isSet = true;
		firePropertyChangeListeners(oldValue, this.value);
	}

	 /**
     * Sets the value to the first character of the given string.
     * @param String value
     */
	public void setValueAsString(String value) throws MetadataException{
				// Only the first character is kept, so "ab" stores 'a'. An empty string throws
				// StringIndexOutOfBoundsException and null throws NullPointerException, both
				// before any state changes.
				setValue(new Character(value.charAt(0)));
		}



	/**
	 * Notifies the registered listeners of a value change.
	 * 
	 * @param oldValue The old value.
	 * @param newValue The new value.
	 * 
	 */
	private void firePropertyChangeListeners(Character oldValue, Character newValue) { 
		PropertyEvent event = new PropertyEvent(this, oldValue, newValue, 0);
               // A listener could remove itself from the listeners list while being notified;
		// to prevent ConcurrentModificationException, we make a copy of the listeners and iterate
		// through that instead.
		ArrayList cloneListeners = (ArrayList) changeListeners.clone();
		Iterator i = cloneListeners.iterator();
		while (i.hasNext()) {
			PropertyChangeListener listener = (PropertyChangeListener) i.next();
			// A listener that throws ends the loop, and later listeners are not told of this
			// change. The new character stays stored.
			listener.propertyChange(event);
		}
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getPropertyType()
	 */
	public PropertyType getPropertyType() {
		return this;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValidationMessage()
	 */
	public String getValidationMessage() {
		return null;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#isSet()
	 */
	public boolean isSet() {
		return isSet;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#isValid()
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#unSet()
	 */
	public void unSet() {
		// Clears only the flag. The last character stays in value, and getValue() still returns
		// it.
		isSet = false;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#addPropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
	 */
	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		changeListeners.add(changeListener);
	}

	/**
	 *  Return the description of escape character.
	 *   
	 */
	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("escape.character.description"); //$NON-NLS-1$
		return description;
	}

	/**
	 * Return the display name of the escape character.
	 * 
	 */
	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("escape.character.name"); //$NON-NLS-1$
		return displayName;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getID()
	 */
	public String getID() {
		return null;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getName()
	 */
    @Override
	public String getName() {
		return EscapeCharacterProperty.name;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#isEnabled()
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#removePropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
	 */
	public void removePropertyChangeListener(
			PropertyChangeListener changeListener) {
		changeListeners.remove(changeListener);
	}

	/**
	 * Creates and returns a copy of this object.
	 */
        @Override
	public Object clone() {
		EscapeCharacterProperty property = new EscapeCharacterProperty();

		property.isSet = this.isSet;
		property.value = this.value;

		// The list is copied so each instance can add or remove listeners on its own. The listener
		// objects are shared, so both instances notify the same ones.
		property.changeListeners = (ArrayList) this.changeListeners.clone();

		return property;
	}

	/**
	 * Returns the default value of escape character 
	 * i.e null.
	 * 
	 */
	public Object getDefaultValue() {
		return null;
	}

	/**
	 * Returns the type of property i.e.
	 * Character.
	 */
	public Class getType() {
		// This matches the Character cast in setValue. Callers holding a String must go through
		// setValueAsString instead.
		return Character.class;
	}

	/**
	 * Returns the valid values of escape character 
	 * i.e. null
	 */
	public Object[] getValidValues() {
		return null;
	}

	/**
	 * Returns the validValuesAsString i.e null.
	 */
	public String[] getValidValuesAsStrings() {
		return null;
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
     * @see commonj.connector.metadata.discovery.properties.PropertyType#isPrimitive()
     */
	public boolean isPrimitive() {
		return false;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#isReadOnly()
	 */
	public boolean isReadOnly() {
		return false;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#isRequired()
	 */
	public boolean isRequired() {
		return false;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#isSensitive()
	 */
	public boolean isSensitive() {
		return false;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#isValidValuesEditable()
	 */
	public boolean isValidValuesEditable() {
		return false;
	}
}
