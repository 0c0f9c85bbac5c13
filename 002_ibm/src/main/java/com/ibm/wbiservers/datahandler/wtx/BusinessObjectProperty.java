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
 * This class allows the set of the value for the Business Object property
 *
 */

public class BusinessObjectProperty implements SingleValuedProperty, PropertyType {
    /**
     * The default "Implicit" is also the text DataBindingDescriptor.setDataBindingDescriptor
     * checks for. When it sees that value, it uses the business object name passed to it instead.
     * The field initializer, getDefaultValue and unSet must all keep this same literal.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
    
    
    /**
     * Value of the property
     */
    String value = "Implicit";
    
    /**
     * Property has been set
     */
    boolean isSet = false;
    
    /**
     * List of listeners to work on
     */
    ArrayList listeners = new ArrayList();

    public BusinessObjectProperty() {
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
       // A null value throws NullPointerException from toString() before any field changes.
       String oldValue = this.value;
       this.value = value.toString();
       isSet = true;
       // The event carries the old text and the new text in that order.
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
    * Returns the default value of the property.
    * 
    * @return the default value of the property
    */
   public Object getDefaultValue(){
       // This returns a literal rather than the field, so it does not follow later setValue calls.
       return "Implicit";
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
    * Flag indicating this property is hidden from the user. For a settable property to be valid, all of its required hidden properties must also be valid.
    * 
    * @return true if a property is hidden.
    */
   public boolean isHidden(){
       return false;
  }

   /**
    * Flag indicating this is a primitive property. A primitive property cannot contain other properties and is not an array.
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
    * Flag indicating this property is a required properties The default value is true.
    * 
    * @return true if the property is required
    */
   public boolean isRequired(){
       // The property is required but is never empty, because the field starts at the default. An
       // unset property still reports "Implicit" as its value.
       return true;
   }

   /**
    * Flag indicating this property contains sensitive information. Sensitive properties will be displayed differently in the UI.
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
    * Returns the property type. This type specifies the class of the property value.
    * 
    * @return the property type
    */
   public Class getType(){
       return String.class;
   }

   /**
    * Returns a validation message. A null value indicates the property value is valid. A non null or non empty value indicates the property value is not valid.
    * 
    * @return the validation message, null if the property value is valid.
    */
   public String getValidationMessage(){
       return null;
  }

   /**
    * Returns the property type.
    * 
    * @return this
    */
   public PropertyType getPropertyType(){
       return this;
   }

   /**
    * Returns the valid values for this property. An array with one element can be interpreted by the UI as the value of the property should be this value and the UI should disable any changes of
    * this property. An array with more than one element is interpreted by the UI as the valid values for the property. A null or empty array indicates no information about the valid values is
    * available. This occurs when a property cannot be validated
    * 
    * @return array of valid values
    */
   public Object[] getValidValues(){
       return null;
   }

   /**
    * Returns the valid values for this property. An array with one element can be interpreted by the UI as the value of the property should be this value and the UI should disable any changes of
    * this property. An array with more than one element is interpreted by the UI as the valid values for the property. A null or empty array indicates no information about the valid values is
    * available. This occurs when a property cannot be validated
    * 
    * @return array of valid values
    */
   public String[] getValidValuesAsStrings(){
       return null;
   }
    
   /* (non-Javadoc)
    * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#isSet()
    */
   public boolean isSet() {
       // This stays true once any value is set, even if that value is "Implicit" again. Only unSet
       // clears it.
       return isSet;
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
       // Resetting does not notify listeners, so they keep whatever value the last event gave
       // them.
       value = "Implicit";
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
       // The text comes from the message bundle under this key, not from the property itself.
       String description = WTXDataBindingNonPIIMessages
               .getString("business.object.description");
       return description;
   }

   /* (non-Javadoc)
    * @see commonj.connector.metadata.discovery.PropertyType#getDisplayName()
    */
   public String getDisplayName() {
       String displayName = WTXDataBindingNonPIIMessages
               .getString("business.object.property.name");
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
       return "BusinessObject";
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
       // The loop walks a copy of the list, so a listener may add or remove listeners during its
       // callback without a ConcurrentModificationException. An exception from one listener skips
       // the rest and leaves the new value stored.
       for (Iterator i = cloneListeners.iterator();
            i.hasNext();) {
           PropertyChangeListener listener =
                   (PropertyChangeListener) i.next();
           listener.propertyChange(event);
       }
   }

   /* (non-Javadoc)
    * @see java.lang.Object#clone()
    */
   public Object clone() {
      BusinessObjectProperty property = new BusinessObjectProperty();
      // The copy gets its own list holding the same listener objects. Listeners added to either
      // property later are not shared.
      property.listeners = (ArrayList) this.listeners.clone();
      property.isSet = this.isSet;
      property.value = this.value;
      return property;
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
