/*
 * Holds one store-and-forward configuration: a store point name, three int settings, and a
 * contained list of exception specifications. Each int setting has a default and a flag that
 * records whether it was set explicitly. When observers are attached, the typed setters send
 * notifications tagged with feature IDs 0 to 4. The reflective eGet, eSet, eUnset and eIsSet
 * methods route through the same IDs, so the numbering must stay the same everywhere. Unsetting
 * restores the default and clears the flag, so setting a value equal to the default can still be
 * told apart from never setting it.
 */
package com.ibm.wbiserver.storeandforward.model.impl;

import com.ibm.wbiserver.storeandforward.model.ExceptionSpecification;
import com.ibm.wbiserver.storeandforward.model.StoreAndForward;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class StoreAndForwardImpl extends EObjectImpl implements
		StoreAndForward {

	/**
	 * Because the default is null, the name counts as set whenever it is non-null (see eIsSet).
	 */
	protected static final String STORE_POINT_NAME_EDEFAULT = null;

	protected String storePointName = STORE_POINT_NAME_EDEFAULT;

	protected static final int MAX_ACTIVE_REQUESTS_EDEFAULT = 0;

	protected int maxActiveRequests = MAX_ACTIVE_REQUESTS_EDEFAULT;

	/**
	 * Becomes true on any call to setMaxActiveRequests, even one that passes 0; only
	 * unsetMaxActiveRequests clears it.
	 */
	protected boolean maxActiveRequestsESet = false;

	/**
	 * Stays null until the first getException call creates it; eIsSet treats null as empty.
	 */
	protected EList exception = null;

	protected static final int OCCURENCES_EDEFAULT = 1;

	protected int occurences = OCCURENCES_EDEFAULT;

	protected boolean occurencesESet = false;

	protected static final int LISTENERS_EDEFAULT = 3;

	protected int listeners = LISTENERS_EDEFAULT;

	protected boolean listenersESet = false;

	/**
	 * Protected, so outside code gets instances through the factory's createStoreAndForward.
	 */
	protected StoreAndForwardImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StoreAndForwardPackage.Literals.STORE_AND_FORWARD;
	}

	public String getStorePointName() {
		return storePointName;
	}

	public void setStorePointName(String newStorePointName) {
		String oldStorePointName = storePointName;
		storePointName = newStorePointName;
		// A notification is built only when something listens. The name has no set flag, so the
		// event carries no was-set value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldStorePointName, storePointName));
	}

	public int getMaxActiveRequests() {
		return maxActiveRequests;
	}

	public void setMaxActiveRequests(int newMaxActiveRequests) {
		int oldMaxActiveRequests = maxActiveRequests;
		maxActiveRequests = newMaxActiveRequests;
		boolean oldMaxActiveRequestsESet = maxActiveRequestsESet;
		maxActiveRequestsESet = true;
		// The last argument tells whether the attribute was unset before. For example, the first
		// set to 5 reports old value 0, new value 5, and true.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldMaxActiveRequests, maxActiveRequests,
					!oldMaxActiveRequestsESet));
	}

	public void unsetMaxActiveRequests() {
		int oldMaxActiveRequests = maxActiveRequests;
		boolean oldMaxActiveRequestsESet = maxActiveRequestsESet;
		maxActiveRequests = MAX_ACTIVE_REQUESTS_EDEFAULT;
		maxActiveRequestsESet = false;
		// The UNSET event reports the default as the new value and passes the previous flag, so
		// listeners can see whether a value had actually been set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1,
					oldMaxActiveRequests, MAX_ACTIVE_REQUESTS_EDEFAULT,
					oldMaxActiveRequestsESet));
	}

	public boolean isSetMaxActiveRequests() {
		return maxActiveRequestsESet;
	}

	public EList getException() {
		if (exception == null) {
			// A containment list for feature 2. Adding an ExceptionSpecification makes this object
			// its container, and the list accepts only that type.
			exception = new EObjectContainmentEList(
					ExceptionSpecification.class, this,
					2);
		}
		return exception;
	}

	public int getOccurences() {
		return occurences;
	}

	public void setOccurences(int newOccurences) {
		int oldOccurences = occurences;
		occurences = newOccurences;
		boolean oldOccurencesESet = occurencesESet;
		occurencesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldOccurences, occurences, !oldOccurencesESet));
	}

	public void unsetOccurences() {
		int oldOccurences = occurences;
		boolean oldOccurencesESet = occurencesESet;
		occurences = OCCURENCES_EDEFAULT;
		occurencesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					3,
					oldOccurences, OCCURENCES_EDEFAULT, oldOccurencesESet));
	}

	public boolean isSetOccurences() {
		return occurencesESet;
	}

	public int getListeners() {
		return listeners;
	}

	public void setListeners(int newListeners) {
		int oldListeners = listeners;
		listeners = newListeners;
		boolean oldListenersESet = listenersESet;
		listenersESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldListeners, listeners, !oldListenersESet));
	}

	public void unsetListeners() {
		int oldListeners = listeners;
		boolean oldListenersESet = listenersESet;
		listeners = LISTENERS_EDEFAULT;
		listenersESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					4,
					oldListeners, LISTENERS_EDEFAULT, oldListenersESet));
	}

	public boolean isSetListeners() {
		return listenersESet;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		// When a contained exception specification is removed from its container elsewhere, it is
		// taken out of this list, and the resulting events are added to msgs.
		case 2:
			return ((InternalEList) getException()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getStorePointName();
		case 1:
			// Primitive values are boxed because the reflective API returns Object.
			return new Integer(getMaxActiveRequests());
		case 2:
			return getException();
		case 3:
			return new Integer(getOccurences());
		case 4:
			return new Integer(getListeners());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setStorePointName((String) newValue);
			return;
		case 1:
			// newValue must be a non-null Integer; null or any other type fails at the unboxing or
			// the cast.
			setMaxActiveRequests(((Integer) newValue).intValue());
			return;
		case 2:
			// Replaces the contents of the list, not the list itself, so existing references to
			// the list stay in use and the new elements become contained.
			getException().clear();
			getException().addAll((Collection) newValue);
			return;
		case 3:
			setOccurences(((Integer) newValue).intValue());
			return;
		case 4:
			setListeners(((Integer) newValue).intValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// The name has no set flag, so unsetting it means resetting it to the null default.
			setStorePointName(STORE_POINT_NAME_EDEFAULT);
			return;
		case 1:
			unsetMaxActiveRequests();
			return;
		case 2:
			getException().clear();
			return;
		case 3:
			unsetOccurences();
			return;
		case 4:
			unsetListeners();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// With a null default, this reduces to storePointName != null.
			return STORE_POINT_NAME_EDEFAULT == null ? storePointName != null
					: !STORE_POINT_NAME_EDEFAULT.equals(storePointName);
		case 1:
			return isSetMaxActiveRequests();
		case 2:
			// Reads the field directly, so checking does not create the list.
			return exception != null && !exception.isEmpty();
		case 3:
			return isSetOccurences();
		case 4:
			return isSetListeners();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the base representation, without any attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (storePointName: ");
		result.append(storePointName);
		result.append(", maxActiveRequests: ");
		// An unset int prints as <unset>, not as its default. For example, a fresh object prints
		// maxActiveRequests, occurences and listeners all as <unset>.
		if (maxActiveRequestsESet)
			result.append(maxActiveRequests);
		else
			result.append("<unset>");
		result.append(", occurences: ");
		if (occurencesESet)
			result.append(occurences);
		else
			result.append("<unset>");
		result.append(", listeners: ");
		if (listenersESet)
			result.append(listeners);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
