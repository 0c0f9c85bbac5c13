package com.ibm.wbiservers.datahandler.wtx;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class allows the set of the value for the map name property
 *
 */
public class TransformToNativeMapNameProperty implements
        SingleValuedProperty, PropertyChangeListener, PropertyType {
            /**
             * The default template's placeholders $(BusinessObject) and $(ContentType) are filled
             * in by DataBindingDescriptor.getWtxMapName. It is the same literal as that class's
             * native-map template. As a PropertyChangeListener, this class ignores the events it
             * receives.
             */
            public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
            
            /**
            * Value of the property
            */
            String value = "WTX/$(BusinessObject)XMLTo$(ContentType)";

            /**
            * Property has been set
            */
            boolean isSet = false;


            /**
             * List of property listeners to call
             */
            ArrayList listeners = new ArrayList();

            public TransformToNativeMapNameProperty() {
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
               // A null value throws NullPointerException before anything changes.
               String oldValue = this.value;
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
        		// Setting the default text again still leaves this true. Only unSet clears it.
        		return this.isSet;
        	}
        	
        	/* (non-Javadoc)
        	 * @see commonj.connector.metadata.discovery.Settable#isValid()
        	 */
        	public boolean isValid() {
        	        return true;
        	}


        	/* (non-Javadoc)
        	 * @see commonj.connector.metadata.discovery.Settable#unSet()
        	 */
        	public void unSet() {
                // This literal, the field initializer and getDefaultValue must stay identical, or
                // a reset would differ from the reported default. No event is fired for the reset.
                this.value = "WTX/$(BusinessObject)XMLTo$(ContentType)";
        		this.isSet = false;
        	}

        	/* (non-Javadoc)
        	 * @see commonj.connector.metadata.discovery.properties.Property#addPropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
        	 */
        	public void addPropertyChangeListener(PropertyChangeListener changeListener) {
        	    // Duplicates are not rejected, so a listener added twice is notified twice per
        	    // change.
        	    this.listeners.add(changeListener);
        	}
        	
        	/* (non-Javadoc)
        	 * @see commonj.connector.metadata.discovery.PropertyType#getDescription()
        	 */
        	public String getDescription() {
                // The text is looked up in the message bundle by key.
                String description = WTXDataBindingNonPIIMessages
                        .getString("tonative.transform.description");
                return description;
        	}

        	/* (non-Javadoc)
        	 * @see commonj.connector.metadata.discovery.PropertyType#getDisplayName()
        	 */
        	public String getDisplayName() {
                String displayName = WTXDataBindingNonPIIMessages
                        .getString("tonative.transform.property.name");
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
        	    return "TransformToNativeMapName";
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
        	    // This removes only the first matching registration of a listener added more than
        	    // once.
        	    this.listeners.remove(propChangeListener);
        	}
        	
        	
         
            /* (non-Javadoc)
             * @see java.lang.Object#clone()
             */
            public Object clone() {
               TransformToNativeMapNameProperty property = new TransformToNativeMapNameProperty();
               // The copy gets its own list of the same listener objects, so later additions or
               // removals do not cross over.
               property.listeners = (ArrayList) this.listeners.clone();
               property.isSet = this.isSet;
               property.value = this.value;
               return property;
            }
            /**
             * Returns the default value of the property.
             * 
             * @return the default value of the property
             */
            public Object getDefaultValue(){
                // This returns a fresh literal, not the field, so it does not follow setValue.
                return "WTX/$(BusinessObject)XMLTo$(ContentType)";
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
                // The property is required but starts with the template, so an unset property
                // still yields a usable map name.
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
             * Notifies the registered listeners of a value change.
             * 
             * @param oldValue
             *            the previous value
             * @param newValue
             *            the new value
             */
            private void firePropertyChangeListeners(String oldValue,
                                                      String newValue) {
                 // Before firing changes, create a PropertyChangeEvent object.
                 PropertyEvent event = new PropertyEvent(this,
                         oldValue, newValue,
                         0);

                 // Now, fire the change.
                 ArrayList cloneListeners = (ArrayList) this.listeners.clone();
                 // The loop walks a copy of the list, so a listener may register or remove
                 // listeners mid-notification without a ConcurrentModificationException.
                 for (Iterator i = cloneListeners.iterator();
                      i.hasNext();) {
                     PropertyChangeListener listener =
                             (PropertyChangeListener) i.next();
                     // Every listener gets the same event object. An exception stops the remaining
                     // listeners and reaches the setValue caller after the value is stored.
                     listener.propertyChange(event);
                 }
             }

            /**
             * Does nothing; listeners are notified through the
             * (oldValue, newValue) overload.
             * 
             * @param event
             */
            protected void firePropertyChangeListeners(PropertyEvent event) {
            }

        	/**
        	 * Ignores change events.
        	 */
        	public void propertyChange(PropertyEvent event) {
        	}
        	
        	/**
        	 * Accepts every value.
        	 * 
        	 * @param value
        	 * @return always true
        	 */
        	protected boolean isValueValid(String value) {
        	    return true;
        	}
}
