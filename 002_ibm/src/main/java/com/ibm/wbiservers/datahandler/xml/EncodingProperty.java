package com.ibm.wbiservers.datahandler.xml;

import com.ibm.wbiservers.datahandler.DataBindingNonPIIMessages;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Allows the user to set the encoding for this data handler. The encoding should be in the java.nio.charset class.
 * 
 * 
 */
public class EncodingProperty implements SingleValuedProperty, PropertyType {

	public static final String COPYRIGHT = "(C) Copyright Example Software Ltd. 2007.";

	public static final String name = "Encoding"; //$NON-NLS-1$
	/**
	 * Default encoding. The same literal is repeated in unSet and getDefaultValue, so all three
	 * must change together.
	 */
	String value = "UTF-8";
	boolean isSet = false;
	ArrayList listeners = new ArrayList();

	/**
	 * The empty constructor
	 */
	public EncodingProperty() {

	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValue()
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValueAsString()
	 */
	public String getValueAsString() {
		return value;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValue(java.lang.Object)
	 */
	public void setValue(Object value) throws MetadataException {
		String oldValue = this.value;

		// Only String values are accepted; any other type throws ClassCastException. The name is
		// stored as given and is not checked against the available charsets.
		this.value = (String) value;
		this.isSet = true;
		// Listeners are notified on every call, even when the value is unchanged.
		firePropertyChangeListeners(oldValue, (String) value);

	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValueAsString(java.lang.String)
	 */
	public void setValueAsString(String value) throws MetadataException {
		setValue(value);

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
		return this.isSet;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#isValid()
	 */
	public boolean isValid() {
		// There is no reason to consider this string property as invalid.
		return true;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#unSet()
	 */
	public void unSet() {
		// Restores the default without notifying listeners.
		this.value = "UTF-8";
		this.isSet = false;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#addPropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
	 */
	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		this.listeners.add(changeListener);

	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getDescription()
	 */
	public String getDescription() {
		// This key string is the same as WTXDataBindingNonPIIMessages.ENCODING_DESCRIPTION but is
		// resolved through DataBindingNonPIIMessages.
		String description =
			DataBindingNonPIIMessages.getString(
				"encoding.description");
		return description;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getDisplayName()
	 */
	public String getDisplayName() {
		String displayName =
			DataBindingNonPIIMessages.getString(
				"encoding.property.name");
		return displayName;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getName()
	 */
	public String getName() {
		return EncodingProperty.name;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#isEnabled()
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#removePropertyChangeListener(PropertyChangeListener)
	 */
	public void removePropertyChangeListener(PropertyChangeListener propChangeListener) {
		this.listeners.remove(propChangeListener);
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		// this method should return a copy of this object.

		EncodingProperty property = new EncodingProperty();

		property.isSet = this.isSet;
		property.value = this.value;
		// The clone gets its own list holding the same listener objects, so later registrations on
		// one copy do not reach the other.
		property.listeners = (ArrayList) this.listeners.clone();

		return property;
	}

	/**
	 * Check whether the value is valid. Every value is accepted.
	 * 
	 * @param value
	 *            the new value to check
	 * 
	 * @return always true.
	 */
	protected boolean isValueValid(String value) {
		return true;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getDefaultValue()
	 */
	public Object getDefaultValue() {
		return "UTF-8";
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getType()
	 */
	public Class getType() {
		return String.class;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getValidValues()
	 */
	public Object[] getValidValues() {

		// Charset.availableCharsets returns a map sorted by canonical charset name, so the array
		// comes out in that order. It is rebuilt on every call.
		Map encodingValuesMap = Charset.availableCharsets();
		Set set = encodingValuesMap.keySet();
		int size = set.size();
		// the charset names are returned as a String[]
		String[] encodingValues = new String[size];
		int i = 0;
		String value = null;
		for (Iterator setIterator = set.iterator(); setIterator.hasNext();) {
			value = (String) setIterator.next();
			encodingValues[i++] = value;
		}

		return encodingValues;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getValidValuesAsStrings()
	 */
	public String[] getValidValuesAsStrings() {
		// The cast holds because getValidValues always builds a String[].
		return (String[]) getValidValues();
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#isExpert()
	 */
	public boolean isExpert() {
		return false; // not applicable
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#isHidden()
	 */
	public boolean isHidden() {
		return false; // this property should not be hidden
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
		// Not required, since "UTF-8" applies whenever no value has been set.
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

	public String getID() {
		return null;
	}

	/**
	 * This method fires the ProperChangeEvent for its registered listeners.
	 */
	private void firePropertyChangeListeners(String oldValue, String value) {

		PropertyEvent event = new PropertyEvent(this, oldValue, value, 0);

		// Iterates over a copy so listeners may add or remove listeners during notification.
		ArrayList cloneListeners = (ArrayList) this.listeners.clone();
		Iterator i = cloneListeners.iterator();

		while (i.hasNext()) {
			PropertyChangeListener listener = (PropertyChangeListener) i.next();
			listener.propertyChange(event);
		}
	}
}
