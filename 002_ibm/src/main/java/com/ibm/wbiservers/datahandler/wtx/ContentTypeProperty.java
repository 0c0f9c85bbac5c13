package com.ibm.wbiservers.datahandler.wtx;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * This class allows the set of the value for the ContentType property
 *
 */
public class ContentTypeProperty implements
		SingleValuedProperty, PropertyType {
    /**
     * This property has no default. Its value is null until set, so getValue, getValueAsString and
     * the first change event all report null.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    
    
	/**
	 * Value of this property
	 */
	String value = null;
	
	/** Property has been set
	 * 
	 */
	boolean isSet = false;
	
	/**
	 * List of listeners to call
	 */
    ArrayList listeners = new ArrayList();

    public ContentTypeProperty() {
        super();
    } 
	

    /**
     * Sets the value for the property specified
     * 
     * @param value
     *            the value of the property to set
     * 
     * @throws MetadataException
     */
    public void setValue(Object value) throws MetadataException {
        // On the first set, oldValue is null, and the event carries that null as the previous
        // value.
        String oldValue = this.value;
        // A null value throws NullPointerException here, before the field or isSet changes.
        this.value = value.toString();
        isSet = true;
        this.firePropertyChangeListeners(oldValue, this.value);
    }
    
    /**
     * Returns the value of the property.
     * 
     * @return the value of the property
     */
    public Object getValue(){
        return this.value;
   }
    /**
     * Sets the value for the property specified
     * 
     * @param value
     *            the value of the property to set
     * 
     * @throws MetadataException
     */
    public void setValueAsString(String value) throws MetadataException {
        this.setValue(value);
    }
    /**
     * Returns the value of the property.
     * 
     * @return the value of the property
     */
    public String getValueAsString(){
        return this.value;
    }

    /**
     * Returns the property type.
     * 
     * @return this
     */
    public PropertyType getPropertyType(){
        return this;
    }
    
	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#isSet()
	 */
	public boolean isSet() {
		// This turns true on the first setValue and stays true until unSet, whatever value is
		// stored.
		return isSet;
	}
	
	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.Settable#isValid()
	 */
	public boolean isValid() {
	        // This always reports valid, even while the value is still null.
	        return true;
	}



	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.Settable#unSet()
	 */
	public void unSet() {
	    // This restores the null default without firing an event, so listeners are not told about
	    // the reset.
	    value = null;
		isSet = false;
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.properties.Property#addPropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
	 */
	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
        listeners.add(changeListener);
	}
	
	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.PropertyType#getDescription()
	 */
	public String getDescription() {
        // Both the description and the display name are looked up by key in the message bundle.
        String description = WTXDataBindingNonPIIMessages
                .getString("content.type.description");
        return description;
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.PropertyType#getDisplayName()
	 */
	public String getDisplayName() {
        String displayName = WTXDataBindingNonPIIMessages
                .getString("content.type.property.name");
        return displayName;
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.PropertyType#getID()
	 */
	public String getID() {
		return null;
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.PropertyType#getName()
	 */
	public String getName() {
        return "ContentType";
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.PropertyType#isEnabled()
	 */
	public boolean isEnabled() {
        return true;
	}

	/* (non-Javadoc)
	 * @see commonj.connector.metadata.discovery.properties.Property#removePropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
	 */
	public void removePropertyChangeListener(PropertyChangeListener propChangeListener) {
        listeners.remove(propChangeListener);

	}
 
    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        ContentTypeProperty property = new ContentTypeProperty();
        property.isSet = this.isSet;
        property.value = this.value;
        // The copy has its own list holding the same listener objects, so later registrations on
        // either property stay separate.
        property.listeners = (ArrayList)this.listeners.clone();
        return property;
    }
    /**
     * Returns the default value of the property.
     * 
     * @return the default value of the property
     */
    public Object getDefaultValue(){
        // The null default must match the field initializer and unSet.
        return null;
    }

    /**
     * Flag indicating this property is an expert property.
     * 
     * @return true is property is an expert property.
     */
    public boolean isExpert(){
        return false;
    }

    /**
     * Flag indicating this property is hidden from the user. For a settable
     * property to be valid, all of its required hidden properties must also be
     * valid.
     * 
     * @return true if a property is hidden.
     */
    public boolean isHidden(){
        return false;
   }

    /**
     * Flag indicating this is a primitive property. A primitive property cannot
     * contain other properties and is not an array.
     * 
     * @return true if the property should be treated as a primitive property
     */
    public boolean isPrimitive(){
        return false;
    }

    /**
     * Flag indicating this property is read only.
     * 
     * @return true if the property is read only.
     */
    public boolean isReadOnly(){
        return false;
    }

    /**
     * Flag indicating this property is a required properties The default value
     * is true.
     * 
     * @return true if the property is required
     */
    public boolean isRequired(){
        // The property is required yet has a null default, so a value must be set for a content
        // type to exist.
        return true;
    }

    /**
     * Flag indicating this property contains sensitive information. Sensitive
     * properties will be displayed differently in the UI.
     * 
     * @return true if the property is sensitive
     */
    public boolean isSensitive(){
        return false;
    }

    /**
     * Flag indicating the valid values for the property are editable.
     * 
     * @return true if the valid values are editable
     */
    public boolean isValidValuesEditable(){
        return false;
    }

    /**
     * Returns the property type. This type specifies the class of the property
     * value.
     * 
     * @return the property type
     */
    public Class getType(){
        return String.class;
    }

    /**
     * Returns a validation message. A null value indicates the property value
     * is valid. A non null or non empty value indicates the property value is
     * not valid.
     * 
     * @return the validation message, null if the property value is valid.
     */
    public String getValidationMessage(){
        return null;
   }

 
    /**
     * Returns the valid values for this property. An array with one element can
     * be interpreted by the UI as the value of the property should be this
     * value and the UI should disable any changes of this property. An array
     * with more than one element is interpreted by the UI as the valid values
     * for the property. A null or empty array indicates no information about
     * the valid values is available. This occurs when a property cannot be
     * validated
     * 
     * @return array of valid values
     */
    public Object[] getValidValues(){
        return null;
    }

    /**
     * Returns the valid values for this property. An array with one element can
     * be interpreted by the UI as the value of the property should be this
     * value and the UI should disable any changes of this property. An array
     * with more than one element is interpreted by the UI as the valid values
     * for the property. A null or empty array indicates no information about
     * the valid values is available. This occurs when a property cannot be
     * validated
     * 
     * @return array of valid values
     */
    public String[] getValidValuesAsStrings(){
        return null;
    }
    /**
     * This notifies each registered listener in registration order with one shared event.
     */
    private void firePropertyChangeListeners(String oldValue,
                                              String newValue) {
         // Before firing changes, create a PropertyChangeEvent object.
         PropertyEvent event = new PropertyEvent(this,
                 oldValue, newValue,
                 0);

         // Now, fire the change.
         ArrayList cloneListeners = (ArrayList) this.listeners.clone();
         // Iterating a copy lets a listener change the registrations during its callback. An
         // exception from a listener stops the remaining ones and reaches the setValue caller.
         for (Iterator i = cloneListeners.iterator();
              i.hasNext();) {
             PropertyChangeListener listener =
                     (PropertyChangeListener) i.next();
             listener.propertyChange(event);
         }
     }
}
