/*
 * Holds the field-separator string for delimited data as a single-valued, String-typed, required
 * property that also acts as its own type descriptor. The value starts as a comma and the property
 * starts out marked as set. setValue stores the new string, sets the flag and then notifies the
 * registered listeners in order, and setValueAsString simply forwards to it. clone produces a
 * separate object with the same value and flag and its own copy of the listener list.
 */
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
 * Delimiter property for delimited file.
 */
public class DelimiterProperty implements SingleValuedProperty,PropertyType {

	/**
	 * Starts true, so a fresh property already counts as set with the comma value. Only unSet
	 * makes isSet() false, and the next setValue makes it true again.
	 */
	boolean isSet = true;

	String value = ",";
	/**
	 * A plain list of PropertyChangeListener objects that keeps duplicates, so a listener added
	 * twice is notified twice.
	 */
	ArrayList changeListeners = new ArrayList();

	public static final String name = "Delimiter";

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValue()
	 */
	public Object getValue() {
		return value;
	}

	public String getValueAsString() {
		return value;
	}

    /**
     * @throws MetadataException 
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValue(java.lang.Object)
     */
    public void setValue(Object value) throws MetadataException {
        // The old value is captured first so the event can report it. If value is not a String,
        // the cast throws ClassCastException before any field changes, and no listener is
        // notified. A null value is accepted and stored.
        String oldValue = this.value;
        this.value = (String) value;
        this.isSet = true;
        // Listeners are called synchronously after the field and flag are updated, so each one
        // sees the new value through getValue during its callback.
        firePropertyChangeListeners(oldValue, this.value);	
    }

    /**
     * The string passes straight through without parsing: ";" becomes the delimiter as it is, and
     * null is stored as null.
     */
    public void setValueAsString(String value) throws MetadataException{  
        setValue(value);
		
    }

   
    /**
	 * Notifies the registered listeners of a value change.
	 * 
	 * @param oldValue The old value.
	 * @param newValue The new value.
	 * 
	 */
	private void firePropertyChangeListeners(String oldValue, String newValue) { 
		
		PropertyEvent event = new PropertyEvent(this, (Object)oldValue, (Object)newValue, 0);
		
		// A listener could remove itself from the listeners list while being notified;
		// to prevent ConcurrentModificationException, we make a copy of the listeners and iterate
		// through that instead.
		ArrayList cloneListeners = (ArrayList) changeListeners.clone();
		
		Iterator i = cloneListeners.iterator();
		while (i.hasNext()) {
			PropertyChangeListener listener = (PropertyChangeListener) i.next();
			// A listener that throws stops the loop, so the listeners after it are not notified,
			// while the value change already made stays in place.
			listener.propertyChange(event);
		}
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getPropertyType()
	 */
	public PropertyType getPropertyType() {
		// The property serves as its own type descriptor, so the PropertyType methods below
		// describe this same object.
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
		// Only the flag is cleared. The stored value and the listeners remain, getValue still
		// returns the last value, and no change event is fired.
		isSet = false;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#addPropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
	 */
	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
		changeListeners.add(changeListener);
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getDescription()
	 */
	public String getDescription() {
		String description = DataBindingNonPIIMessages.getString("delimiter.description"); //$NON-NLS-1$
		return description;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyDescriptor#getDisplayName()
	 */
	public String getDisplayName() {
		String displayName = DataBindingNonPIIMessages.getString("delimiter.name"); //$NON-NLS-1$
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
		return DelimiterProperty.name;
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
		// ArrayList.remove drops only the first matching entry, so a listener added twice must be
		// removed twice.
		changeListeners.remove(changeListener);
	}

	/**
	 * Creates and returns a copy of this object.
	 */
        @Override
	public Object clone() {
		// Builds a fresh instance rather than calling super.clone, then copies the flag and value.
		// The String value is immutable, so sharing the reference needs no further copy.
		DelimiterProperty property = new DelimiterProperty();

		property.isSet = this.isSet;
		property.value = this.value;

		// The copy gets its own list holding the same listener objects. Adding or removing
		// listeners on one property does not affect the other, but a listener registered before
		// cloning is notified by both.
		property.changeListeners = (ArrayList) this.changeListeners.clone();

		return property;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getDefaultValue()
	 */
	public Object getDefaultValue() {
		return null;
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
		return null;
	}

	/**
	 * @see commonj.connector.metadata.discovery.properties.PropertyType#getValidValuesAsStrings()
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
		return true;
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
