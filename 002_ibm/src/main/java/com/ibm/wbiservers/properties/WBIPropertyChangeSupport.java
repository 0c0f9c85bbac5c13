/*
 * Holds two listener lists, guarded by this object's monitor. Each fire method copies a list under
 * the lock and calls the listeners outside it, so a listener can add or remove listeners during
 * delivery without disturbing the loop and without holding the lock. Listeners are called in
 * registration order, and every event carries the source given at construction. Vetoable listeners
 * are reached only through fireVetoableChange, which an owner calls before making a change; the
 * other fire methods report changes already made.
 */
package com.ibm.wbiservers.properties;

import commonj.connector.metadata.discovery.properties.PropertyChangeListener;
import commonj.connector.metadata.discovery.properties.PropertyDescriptor;
import commonj.connector.metadata.discovery.properties.PropertyEvent;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Keeps the change listeners and the vetoable change listeners of one property or property group
 * and sends them the events of that source.
 */
public class WBIPropertyChangeSupport {

	/**
	 * This object is passed as the source of every event sent from here.
	 */
	private final Object source;

	private final ArrayList listeners = new ArrayList();

	private final ArrayList vetoableListeners = new ArrayList();

	public WBIPropertyChangeSupport(Object source) {
		this.source = source;
	}

	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		// null and duplicates are ignored, so a listener added twice is notified once.
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		// Removing a listener that was never added has no effect.
		listeners.remove(listener);
	}

	public synchronized void addVetoableChangeListener(IVetoableChangeListenerImpl listener) {
		if (listener != null && !vetoableListeners.contains(listener)) {
			vetoableListeners.add(listener);
		}
	}

	public synchronized void removeVetoableChangeListener(IVetoableChangeListenerImpl listener) {
		vetoableListeners.remove(listener);
	}

	/** Asks the vetoable listeners first; any of them may refuse the new value. */
	public void fireVetoableChange(Object oldValue, Object newValue) throws WBIPropertyVetoException {
		ArrayList copy;
		synchronized (this) {
			// The clone taken under the lock is a snapshot, so later additions or removals miss
			// the delivery in progress.
			copy = (ArrayList) vetoableListeners.clone();
		}
		PropertyEvent event = new PropertyEvent(source, oldValue, newValue, PropertyEvent.PROPERTY_VALUE_CHANGE);
		// The first listener that throws stops delivery, so the listeners after it are not asked
		// and the exception reaches the caller, who must then skip the change.
		for (Iterator i = copy.iterator(); i.hasNext();) {
			((IVetoableChangeListenerImpl) i.next()).vetoableChange(event);
		}
	}

	public void firePropertyValueChange(Object oldValue, Object newValue) {
		fire(new PropertyEvent(source, oldValue, newValue, PropertyEvent.PROPERTY_VALUE_CHANGE));
	}

	public void firePropertyTypeChange(Object oldValue, Object newValue) {
		fire(new PropertyEvent(source, oldValue, newValue, PropertyEvent.PROPERTY_TYPE_CHANGE));
	}

	public void firePropertyEnabledChange(boolean enabled) {
		// The old value is the opposite of the new one; for example,
		// firePropertyEnabledChange(false) sends old TRUE and new FALSE.
		fire(new PropertyEvent(source, Boolean.valueOf(!enabled), Boolean.valueOf(enabled),
				PropertyEvent.PROPERTY_ENABLED_CHANGE));
	}

	public void firePropertyGroupAddChild(PropertyDescriptor child) {
		// An added child travels as the new value with a null old value; a removal below reverses
		// that.
		fire(new PropertyEvent(source, null, child, PropertyEvent.PROPERTY_GROUP_ADD_CHILD));
	}

	public void firePropertyGroupRemoveChild(PropertyDescriptor child) {
		fire(new PropertyEvent(source, child, null, PropertyEvent.PROPERTY_GROUP_REMOVE_CHILD));
	}

	public void firePropertyGroupRemoveAll(PropertyDescriptor[] oldChildren) {
		fire(new PropertyEvent(source, oldChildren, null, PropertyEvent.PROPERTY_GROUP_REMOVE_ALL));
	}

	public void firePropertyGroupReplaceAll(PropertyDescriptor[] oldChildren, PropertyDescriptor[] newChildren) {
		fire(new PropertyEvent(source, oldChildren, newChildren, PropertyEvent.PROPERTY_GROUP_REPLACE_ALL));
	}

	private void fire(PropertyEvent event) {
		ArrayList copy;
		synchronized (this) {
			copy = (ArrayList) listeners.clone();
		}
		// A runtime exception from one listener skips the remaining ones and propagates to the
		// caller of the fire method.
		for (Iterator i = copy.iterator(); i.hasNext();) {
			((PropertyChangeListener) i.next()).propertyChange(event);
		}
	}
}
