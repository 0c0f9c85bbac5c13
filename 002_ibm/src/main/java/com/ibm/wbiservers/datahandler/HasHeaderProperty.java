/*
 * Holds one required boolean setting named "HeaderPresent". The object is both the property and
 * its own type description for the commonj metadata discovery interfaces. setValue and
 * setValueAsString store a new value, mark it set and notify every registered
 * PropertyChangeListener with the old and new value. The display name and description are looked
 * up from messages by key, and the other type queries return fixed answers. The listener list is
 * shared by add, remove, clone and notification, and notification works on a copy of it.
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
 * Implementing both interfaces lets getPropertyType return this same object, so the value state
 * and the type metadata live in one instance and are cloned together.
 */
public class HasHeaderProperty implements SingleValuedProperty, PropertyType
{
        /**
         * Starts true, so a new instance reports itself as set before any setValue call; only
         * unSet clears it, and only setValue or setValueAsString sets it again.
         */
        boolean isSet = true;
        /**
         * Current value; a new instance holds false, and unSet leaves it unchanged.
         */
        boolean value = false;
        /**
         * Raw list of PropertyChangeListener objects in registration order; duplicates are kept,
         * so a listener added twice is notified twice for each change.
         */
        ArrayList changeListeners = new ArrayList();
        /**
         * Returned by getName; as a public constant it can also be read without an instance.
         */
        public static final String name = "HeaderPresent";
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
                // The previous value is captured before the assignment so the event can carry both
                // the old and the new value.
                boolean oldValue = this.value;
                // The argument must be a Boolean: null fails with a NullPointerException and any
                // other type with a ClassCastException, and in both cases the value, the set flag
                // and the listeners are left untouched.
                this.value = ((Boolean) value).booleanValue();
                this.isSet = true;
                // Listeners are notified on every call, even when nothing changes; setting false
                // over false still fires an event carrying false and false.
                this.firePropertyChangeListeners( oldValue, this.value );
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.SingleValuedProperty#setValueAsString(java.lang.String)
         */
        public void setValueAsString( String value ) throws MetadataException
        {
                // The Boolean(String) constructor yields true only for "true" in any letter case;
                // every other string, including null and "yes", becomes false, so parsing never
                // throws.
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
                // Nothing is checked: a second add of the same listener stores it twice, and a
                // null entry would make the next notification throw a NullPointerException.
                this.changeListeners.add( listener );
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getDescription()
         */
        public String getDescription() 
        { 
            String description = null; 
            // The text is fetched from the message lookup under this fixed key on every call;
            // nothing is cached in the property.
            description = DataBindingNonPIIMessages.getString("has.header.description"); 
            return description;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getDisplayName()
         */
        public String getDisplayName() 
        {
            String displayName = null; 
            // Like the description, the display name is looked up by key on each call rather than
            // stored.
            displayName = DataBindingNonPIIMessages.getString("has.header.name");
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
                // ArrayList.remove(Object) drops only the first equal entry, so a listener
                // registered twice needs two removals; removing one that was never added does
                // nothing.
                this.changeListeners.remove( listener );
        }
        // --- Extras ---
        /* (non-Javadoc)
         * @see java.lang.Object#clone()
         */
        public Object clone()
        {
                // The new instance starts with default field values, which the next lines
                // overwrite with this one's state.
                HasHeaderProperty result = new HasHeaderProperty();
                result.isSet = isSet;
                result.value = value;
                // ArrayList.clone is shallow: each instance gets its own list, so a later add or
                // remove on one does not affect the other, but both start out notifying the same
                // listener objects.
                result.changeListeners = (ArrayList) this.changeListeners.clone();
                return result;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getDefaultValue()
         */
        public Object getDefaultValue()
        {
                // Returns null rather than a Boolean, although a newly built instance holds false.
                return null;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getType()
         */
        public Class getType()
        {
                // Matches the Boolean objects that getValue returns and that setValue casts its
                // argument to.
                return java.lang.Boolean.class;
        }
        /**
         * @see commonj.connector.metadata.discovery.properties.PropertyType#getValidValues()
         */
        public Object[] getValidValues()
        {
                // No list of allowed values is offered; setValue accepts any Boolean, and isValid
                // always reports true.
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
                // Reported as required; because isSet starts true, a new instance already counts
                // as set without a setValue call.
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
         * Delivers one event to each listener in turn, in registration order, on the caller's
         * thread. If a listener throws, the listeners after it are not called, and the new value
         * has already been stored by then.
         */
        private void firePropertyChangeListeners( boolean oldValue, boolean newValue )
        {
                // A single event object, with this property as its source, is shared by every
                // listener in this round.
                PropertyEvent event = new PropertyEvent( this, oldValue, newValue, 0 );
                // Iterating over a copy lets a listener add or remove listeners inside
                // propertyChange without a ConcurrentModificationException; such changes take
                // effect from the next notification.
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
