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
 * Where the data bridged across is Numeric in nature.
 */

public class PadCharacterForNumericProperty implements SingleValuedProperty, PropertyType {

	public static final String COPYRIGHT = "\ufffd\ufffd Copyright Acme Software 2007, 2009.";

		/**
		 * Starts as set while value is still null, so isSet() reports true before any value is
		 * given. Only unSet() clears it.
		 */
		boolean isSet = true;		
		Character value = null;
		ArrayList  changeListeners = new ArrayList();
		
		public final static String name = "PadCharacterNumeric";
		
		/**
		 * This method will return the property value.
		 */
		
		public Object getValue() {
			
			return(value);		
		}

		
		/**
		 * This method will return the property value as a string
		 */
		
		public String getValueAsString() {
			
			// Precondition: a value has been set, since the initial null makes toString throw
			// NullPointerException.
			return(value.toString());
		}

		
		/**
		 * This method will set the property value.
		 */
		
		public void setValue(Object value) throws MetadataException {
			
			Character oldValue = this.value;
			// The cast rejects anything but a Character or null with ClassCastException, leaving
			// the old value and isSet as they were. The event fires on every call, even if the new
			// value equals the old one.
			this.value = (Character)value;
			isSet = true;
			firePropertyChangeListeners(oldValue, this.value);
		}

		public void setValueAsString(String value) throws MetadataException {
			
			// Only the first character is used, so "0123" stores '0'. An empty string throws
			// StringIndexOutOfBoundsException from charAt.
			this.setValue(new Character(value.charAt(0)));
		}

		
		/**
		 * This method will return the property type.
		 */
		
		public PropertyType getPropertyType() {
			
			return this;
		}

		
		/**
		 * This method will return the validation message on the property type..
		 */
		
		public String getValidationMessage() {
			
			return null;
		}

		/**
		 * This method will return the boolean indicating if the property value is set.
		 */
		public boolean isSet() {
			
			return(isSet);
		}

		/**
		 * This method will return the boolean indicating if the property value is valid.
		 */
		
		public boolean isValid() {
			return true;
		}

		/**
		 * This method will un set the property value.
		 */
		
		public void unSet() {
			
			this.isSet = false;
		}

		
		/**
		 *   This method will add the listener to the listener arraylist.
		 */
		
		public void addPropertyChangeListener(PropertyChangeListener listener) {
			
			changeListeners.add(listener);
		}

		
		/**
		 *   This method will return the description of the property to be displayed on the UI through NL bundle resource.
		 */
		
		public String getDescription() {
			
			String value = DataBindingNonPIIMessages.getString("padchar.numeric.description");
			
			return(value);
		}

		
		/**
		 *   This method will return the display name of the property to be displayed on the UI through NL bundle resource.
		 */
		
		public String getDisplayName() {
			
			String value = DataBindingNonPIIMessages.getString("padchar.numeric.name");
			
			return(value);		
		}

		
		
		public String getID() {
			
			return null;
		}

		/**
		 *   This method will return the property name.
		 */
		
		public String getName() {
			
			return(name);
		}

		/**
		 *   This method will return the boolean indicating if the property is enabled.
		 */
		
		public boolean isEnabled() {
			
			return true;
		}

		/**
		 *   This method will remove the property change listener
		 */
		
		public void removePropertyChangeListener(PropertyChangeListener listener) {
			changeListeners.remove(listener);
		}
		
		/**
		 *   This method will clone the property.
		 */
		
		public Object clone()
		{
			PadCharacterForNumericProperty panp = new PadCharacterForNumericProperty();
			
			panp.isSet = isSet;
			// Character is immutable, so sharing the reference does not tie the clone's value to
			// this one.
			panp.value = value;
			// The clone gets its own list, but that list holds the same listener objects, which
			// will also hear the clone's changes.
			panp.changeListeners = (ArrayList)changeListeners.clone();
			
			return(panp);			
		}

		
		/**
		 * No default is reported, and the value stays null until setValue is called.
		 */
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
		
		
		private void firePropertyChangeListeners(Character oldValue, Character newValue)
		{
							
			PropertyEvent pEvent = new PropertyEvent(this, (Object)oldValue, (Object)newValue, 0);

			// Notifying from a copy lets a listener register or remove listeners while it is being
			// called without breaking the iteration.
			ArrayList lpcl = (ArrayList)changeListeners.clone();
			
			
			Iterator i = lpcl.iterator();
			
			
			while (i.hasNext())
			{		
				
				PropertyChangeListener listener = (PropertyChangeListener)i.next();

				
				listener.propertyChange (pEvent);
			}		
		}
}
