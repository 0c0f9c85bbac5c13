package com.ibm.wbiservers.datahandler.delimited;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class defines the single valued property on the characters 
 * that can be used to specify that text should be qualified 
 * by surrounding it with double or single quotes or other text
 */
public class TextQualifierProperty implements SingleValuedProperty,
		PropertyType {
	public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$
	
	/**
	 * Defaults to a double quote but starts unset. The same default also appears in unSet() and
	 * getDefaultValue(), so all three must change together.
	 */
	String value = "\"";
	boolean isSet = false;
	ArrayList listeners = new ArrayList();

	public static final String name = "TextQualifier";

	/**
	 * This method gets the value of the property object
	 * 
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValue()
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * This method gets the value of the property object as String
	 * 
	 */
	public String getValueAsString() {
		return value;
	}

	/**
	 * This method sets the values of Text Qualifier property object
	 * 
	 * @throws MetadataException 
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValue(java.lang.Object)
	 */
	public void setValue(Object value) throws MetadataException {
		// A non-String argument makes the cast throw ClassCastException before any state changes.
		// A null argument is stored as the qualifier.
		String oldValue = this.value;
		this.value = (String) value;
		isSet = true;
		// Passing the argument gives the same strings as the stored field, since the cast above
		// already succeeded. Listeners see isSet() as true and are notified even when the value
		// did not change.
		firePropertyChangeListeners(oldValue, (String) value);
	}

	/**
	 * This method sets the values of Text Qualifier property object as string
         * @param <b>value</b> as String
	 * 
	 */
	public void setValueAsString(String value)throws MetadataException {
				setValue(value);
	}

	/**
	 * This method gets the property type
	 * 
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getPropertyType()
	 */
	public PropertyType getPropertyType() {
		return this;
	}

	/**
	 * This method gets the property validation message
	 * 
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
	 * This method unsets the Text Qualifier property object
	 * 
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#unSet()
	 */
	public void unSet() {
		// Unlike the other delimited properties, unsetting also restores the double-quote default.
		// No event is fired for this change.
		this.value = "\"";
		isSet = false;
	}

	/**
	 * This method adds the changeListener.
	 * 
	 * @param changeListener .
	 */
	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		listeners.add(changeListener);
	}

	/**
	 * This method gets the description of text qualifier property object .
	 * 
	 */
	public String getDescription() {
		String description = DataBindingNonPIIMessages
				.getString("text.qualifier.description"); //$NON-NLS-1$
		return description;
	}

	/**
	 * This method gets the display name of text qualifier property object .
	 * 
	 */
	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages
				.getString("text.qualifier.name"); //$NON-NLS-1$
		return displayName;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getName()
	 */
        @Override
	public String getName() {
		return TextQualifierProperty.name;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#isEnabled()
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * This method removes the change listener.
	 * 
	 * @param propChangeListener .
	 */
	public void removePropertyChangeListener(
			PropertyChangeListener propChangeListener) {
		listeners.remove(propChangeListener);
	}

	/**
	 * This method overrides the clone() method.
	 * 
	 */
        @Override
	public Object clone() {
		TextQualifierProperty property = new TextQualifierProperty();
		property.isSet = isSet;
		property.value = this.value;
		// Only the list is copied. Both instances keep notifying the same listener objects, but
		// adding or removing a listener affects only one of them.
		property.listeners = (ArrayList) this.listeners.clone();
		return property;
	}

	/**
	 * This method is used to check whether the value entered is valid or not;
	 * every value is accepted.
	 * 
	 * @param value , the value to be checked.
	 * @return boolean .
	 */
	protected boolean isValueValid(String value) {
		return true;
	}

	/**
	 * This method gets the default value of Text Qualifier.
	 * 
	 * @return Object , the default value of Text Qualifier.
	 */
	public Object getDefaultValue() {
		return "\"";
	}

	/**
	 * This method gets the type of text qualifier property object i.e String .
	 * 
	 */
	public Class getType() {
		return String.class;
	}

	/**
	 * This method gets the valid values of text qualifier property object .
	 * 
	 */
	public Object[] getValidValues() {
		// The set of valid values for the property.
		String[] textQualifierValues = { "\"", "'", "None" };
		// A fresh array is built on each call, so a caller that changes it does not change later
		// results. "None" is an ordinary string here; setValue stores it as given, with no mapping
		// to an empty qualifier.
		return textQualifierValues;
	}

	/**
	 * This method gets the valid values of text qualifier property object as
	 * String .
	 * 
	 */
	public String[] getValidValuesAsStrings() {
		// The cast succeeds because getValidValues() creates the array as String[]. If it built an
		// Object[] instead, this would throw ClassCastException.
		return (String[]) getValidValues();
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

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getID()
	 */
	public String getID() {
		return null;
	}

	/**
	 * Notifies the registered listeners of a value change.
	 * 
	 * @param oldValue
	 *            The old value.
	 * @param newValue
	 *            The new value.
	 * 
	 */
	private void firePropertyChangeListeners(String oldValue, String newValue) {
		PropertyEvent event = new PropertyEvent(this, oldValue, newValue,
				0);

		// A listener could remove itself from the listeners list while
		// being notified;
		// to prevent ConcurrentModificationException, we make a copy of the
		// listeners and iterate
		// through that instead.
		ArrayList cloneListeners = (ArrayList) listeners.clone();

		Iterator i = cloneListeners.iterator();
		while (i.hasNext()) {
			PropertyChangeListener listener = (PropertyChangeListener) i.next();
			// A listener that throws stops the loop, so later listeners are not notified. The new
			// value has already been stored.
			listener.propertyChange(event);
		}
	}
}
