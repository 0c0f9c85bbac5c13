/*
 * Holds one required boolean setting named "IsBONameInStream", and the object serves as its own
 * property type for the commonj metadata discovery interfaces. Its behaviour matches
 * HasHeaderProperty, but it uses a different name and different message keys. A value change goes
 * through setValue, which also marks the property set and then tells each registered listener the
 * old and new value. The listener list is read by notification, copied by clone and changed by add
 * and remove.
 */
package com.ibm.wbiservers.datahandler;

import commonj.connector.metadata.MetadataException;
import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyEvent;
import commonj.connector.metadata.discovery.properties.PropertyType;
import commonj.connector.metadata.discovery.properties.SingleValuedProperty;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Because the class is also the PropertyType, getPropertyType returns the instance itself, and one
 * clone copies both the value and the metadata answers.
 */
public class IsBONameInStreamProperty implements SingleValuedProperty, PropertyType
{
        /**
         * Initially true, so the property counts as set from construction; unSet turns the flag
         * off, and any later setValue turns it back on.
         */
        boolean isSet = true;
        /**
         * Stored value, false until set; unSet clears only the flag, so this keeps its last value.
         */
        boolean value = false;
        /**
         * Listeners in the order they were added; the same listener may appear more than once and
         * then receives each event once per entry.
         */
        ArrayList changeListeners = new ArrayList();
        /**
         * getName returns this constant; it is also readable statically.
         */
        public static final String name = "IsBONameInStream";
        /**
         * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValue()
         */
        public Object getValue() { return new Boolean( value ); }
        /**
         * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#getValueAsString()
         */
        public String getValueAsString() { return new Boolean( value ).toString(); }
        /**
         * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValue(java.lang.Object)
         */
        public void setValue( Object value ) throws MetadataException
        {
                // Saved before being overwritten so the fired event can report the earlier value.
                boolean oldValue = this.value;
                // Casting requires a Boolean: a null argument gives a NullPointerException and a
                // non-Boolean gives a ClassCastException, and either happens before any field
                // changes or any listener runs.
                this.value = ((Boolean) value).booleanValue();
                this.isSet = true;
                // Fires unconditionally; writing true over true still sends an event with true as
                // both the old and the new value.
                this.firePropertyChangeListeners( oldValue, this.value );
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValueAsString(java.lang.String)
         */
        public void setValueAsString( String value ) throws MetadataException
        {
                // The string is parsed with Boolean(String), which gives true only for "true"
                // ignoring case; "TRUE" becomes true, while "1", "" and null all become false
                // without an exception.
                this.setValue( new Boolean( value ) );
        }
        // --- Property Methods ---
        /**
         * @see commonj.connector.metadata.discovery.properties.Property#getPropertyType()
         */
        public PropertyType getPropertyType() { return this; }
        /**
         * @see commonj.connector.metadata.discovery.properties.Property#getValidationMessage()
         */
        public String getValidationMessage() { return null; }
        /**
         * @see commonj.connector.metadata.discovery.properties.Property#isSet()
         */
        public boolean isSet() { return this.isSet; }
        /**
         * @see commonj.connector.metadata.discovery.properties.Property#isValid()
         */
        public boolean isValid() { return true; }
        /**
         * @see commonj.connector.metadata.discovery.properties.Property#unSet()
         */
        public void unSet() { this.isSet = false; }
        // --- Property Change Listeners ---
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#addPropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
         */
        public void addPropertyChangeListener( PropertyChangeListener listener )
        {
                // No check for null or duplicates is made; adding a listener twice means it is
                // called twice, and a null entry fails with a NullPointerException at the next
                // notification.
                this.changeListeners.add( listener );
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getDescription()
         */
        public String getDescription() 
        { 
                String description = null; 
                // Fetched through the message lookup with this key on each call; the property
                // keeps no copy.
                description = DataBindingNonPIIMessages.getString("isbonameinstream.description"); 
                return description;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getDisplayName()
         */
        public String getDisplayName() 
        {
                String displayName = null; 
                // The display name is fetched from messages per call, in the same way as the
                // description.
                displayName = DataBindingNonPIIMessages.getString("isbonameinstream.name");
                return displayName;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getID()
         */
        public String getID() { return null; }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getName()
         */
        public String getName() { return this.name; }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#isEnabled()
         */
        public boolean isEnabled() { return true; }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#removePropertyChangeListener(commonj.connector.metadata.discovery.properties.PropertyChangeListener)
         */
        public void removePropertyChangeListener( PropertyChangeListener listener )
        {
                // Only the first matching entry is removed, so a doubly added listener stays
                // registered once; an unregistered listener is ignored.
                this.changeListeners.remove( listener );
        }
        // --- Extras ---
        /* (non-Javadoc)
         * @see java.lang.Object#clone()
         */
        public Object clone()
        {
                // Constructed with its defaults and then overwritten field by field from this
                // object.
                IsBONameInStreamProperty result = new IsBONameInStreamProperty();
                result.isSet = isSet;
                result.value = value;
                // The list is copied shallowly: the two instances can register and unregister
                // independently afterwards, yet both begin with the same listener objects.
                result.changeListeners = (ArrayList) this.changeListeners.clone();
                return result;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getDefaultValue()
         */
        public Object getDefaultValue()
        {
                // Null is reported here, not the false held by a new instance.
                return null;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getType()
         */
        public Class getType()
        {
                // Agrees with the Boolean wrapper used by getValue and setValue.
                return java.lang.Boolean.class;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getValidValues()
         */
        public Object[] getValidValues()
        {
                // No enumeration of permitted values; any Boolean is accepted, and isValid returns
                // true regardless.
                return null;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getValidValuesAsStrings()
         */
        public String[] getValidValuesAsStrings()
        {
                return null;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#isExpert()
         */
        public boolean isExpert()
        {
                return false;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#isHidden()
         */
        public boolean isHidden()
        {
                return false;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#isPrimitive()
         */
        public boolean isPrimitive()
        {
                return false;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#isReadOnly()
         */
        public boolean isReadOnly()
        {
                return false;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#isRequired()
         */
        public boolean isRequired()
        {
                // Marked required; since isSet begins as true, the requirement is met without any
                // explicit set.
                return true;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#isSensitive()
         */
        public boolean isSensitive()
        {
                return false;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#isValidValuesEditable()
         */
        public boolean isValidValuesEditable()
        {
                return false;
        }
        /**
         * Calls each listener in turn on the current thread, in the order they were added. An
         * exception from one listener skips the rest, and by then the value is already changed.
         */
        private void firePropertyChangeListeners( boolean oldValue, boolean newValue )
        {
                // One event object, with this property as its source, goes to all listeners of
                // this call.
                PropertyEvent event = new PropertyEvent( this, oldValue, newValue, 0 );
                // Looping over a copy means a listener may register or unregister listeners while
                // being notified without a ConcurrentModificationException; the change applies
                // from the next event.
                ArrayList cloneListeners = (ArrayList) this.changeListeners.clone();
                for (
                                Iterator i = cloneListeners.iterator();
                                i.hasNext();
                                )
                {
                        PropertyChangeListener listener = (PropertyChangeListener) i.next();
                        listener.propertyChange( event );
                }
        }
}
