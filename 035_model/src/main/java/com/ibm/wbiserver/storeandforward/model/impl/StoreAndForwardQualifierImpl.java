/*
 * Runtime object for the store-and-forward qualifier: an SCDL interface qualifier that contains
 * one StoreAndForward under feature id 4. setStoreAndForward detaches the old child and attaches
 * the new one through inverse calls, updates the field through basicSetStoreAndForward, and
 * dispatches the collected notifications once. The reflective eGet, eSet, eUnset and eIsSet
 * switches route id 4 to these methods and pass every other id to InterfaceQualifierImpl.
 */
package com.ibm.wbiserver.storeandforward.model.impl;

import com.ibm.wbiserver.storeandforward.model.StoreAndForward;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;
import com.ibm.wsspi.sca.scdl.impl.InterfaceQualifierImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class StoreAndForwardQualifierImpl extends InterfaceQualifierImpl implements StoreAndForwardQualifier {
	/**
	 * The contained child; null means unset, which is exactly what eIsSet tests.
	 */
	protected StoreAndForward storeAndForward = null;

	protected StoreAndForwardQualifierImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StoreAndForwardPackage.Literals.STORE_AND_FORWARD_QUALIFIER;
	}

	public StoreAndForward getStoreAndForward() {
		return storeAndForward;
	}

	/**
	 * Replaces the field without touching containment; when notification is required it appends a
	 * SET notification to msgs, or returns that notification as the chain if msgs was null.
	 */
	public NotificationChain basicSetStoreAndForward(StoreAndForward newStoreAndForward, NotificationChain msgs) {
		Object result = msgs;
		StoreAndForward oldStoreAndForward = storeAndForward;
		storeAndForward = newStoreAndForward;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldStoreAndForward, newStoreAndForward);
			if (result == null) result = notification; else ((NotificationChain)result).add(notification);
		}
		return (NotificationChain)result;
	}

	public void setStoreAndForward(StoreAndForward newStoreAndForward) {
		// Identity comparison: setting the same object again skips the containment steps but still
		// sends a SET notification with equal old and new values.
		if (newStoreAndForward != storeAndForward) {
			NotificationChain msgs = null;
			// containment without an opposite: the contained object is addressed through the negative opposite feature id
			if (storeAndForward != null) msgs = ((InternalEObject)storeAndForward).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newStoreAndForward != null) msgs = ((InternalEObject)newStoreAndForward).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetStoreAndForward(newStoreAndForward, msgs);
			// A single dispatch after the remove, add and field update, so listeners see only the
			// final state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newStoreAndForward, newStoreAndForward));
	}

	/**
	 * Inverse call for feature 4 clears the field through basicSetStoreAndForward without calling
	 * back into the child, which keeps the two sides from calling each other endlessly.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetStoreAndForward(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getStoreAndForward();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setStoreAndForward((StoreAndForward)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setStoreAndForward((StoreAndForward)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// There is no separate unset flag, so unsetting and setting null have the same
				// effect.
				return storeAndForward != null;
		}
		return super.eIsSet(featureID);
	}

}
