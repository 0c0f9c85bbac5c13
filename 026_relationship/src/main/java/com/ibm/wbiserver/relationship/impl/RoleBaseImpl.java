/*
 * Holds the common data of a relationship role as an EMF data object: a display name, a name, a
 * managed flag, a contained role object and two contained lists of properties and key attributes.
 * Each setter stores its value and, when listeners are attached, sends a notification carrying the
 * feature's number. The reflective methods eGet, eSet, eUnset and eIsSet switch on the same
 * numbers, 0 to 5, and pass any other number to the base class, so a setter's notification number
 * and its switch case must agree.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>RoleBase</b></em>'.
 */
public class RoleBaseImpl extends EDataObjectImpl implements RoleBase {
	protected static final String DISPLAY_NAME_EDEFAULT = null;

	protected String displayName = DISPLAY_NAME_EDEFAULT;

	/**
	 * Created on first access by getProperty; eIsSet reads the field directly, so checking it
	 * never creates the list.
	 */
	protected EList property = null;

	protected RoleObjectType roleObject = null;

	protected EList keyAttribute = null;

	protected static final boolean MANAGED_EDEFAULT = false;

	protected boolean managed = MANAGED_EDEFAULT;

	/**
	 * Separates an explicit setManaged(false) from never having been set, since both leave managed
	 * false.
	 */
	protected boolean managedESet = false;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected RoleBaseImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RelationshipPackage.Literals.ROLE_BASE;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDisplayName, displayName));
	}

	/**
	 * The list owns its elements under feature 1: adding a Property makes this object its
	 * container.
	 */
	public EList getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList(Property.class, this, 1);
		}
		return property;
	}

	public RoleObjectType getRoleObject() {
		return roleObject;
	}

	/**
	 * Only stores the value and queues a SET notification on msgs, starting a chain when msgs is
	 * null; container links on both sides are left to the caller. eInverseRemove also calls it
	 * when the role object leaves this container.
	 */
	public NotificationChain basicSetRoleObject(RoleObjectType newRoleObject, NotificationChain msgs) {
		RoleObjectType oldRoleObject = roleObject;
		roleObject = newRoleObject;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldRoleObject, newRoleObject);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old role object, attaches the new one with this object as its container, then
	 * stores it; all notifications collect in one chain and go out together at the end. Setting
	 * the same object again changes nothing but still sends a SET whose old and new values are
	 * equal.
	 */
	public void setRoleObject(RoleObjectType newRoleObject) {
		if (newRoleObject != roleObject) {
			NotificationChain msgs = null;
			if (roleObject != null)
				msgs = ((InternalEObject) roleObject).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newRoleObject != null)
				msgs = ((InternalEObject) newRoleObject).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetRoleObject(newRoleObject, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newRoleObject, newRoleObject));
	}

	public EList getKeyAttribute() {
		if (keyAttribute == null) {
			keyAttribute = new EObjectContainmentEList(KeyAttribute.class, this, 3);
		}
		return keyAttribute;
	}

	public boolean isManaged() {
		return managed;
	}

	public void setManaged(boolean newManaged) {
		boolean oldManaged = managed;
		managed = newManaged;
		boolean oldManagedESet = managedESet;
		// The last notification argument is true only on the first set: a fresh object's
		// setManaged(false) reports a set-state change although the value stays false.
		managedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldManaged, managed, !oldManagedESet));
	}

	/**
	 * Restores false and clears the set flag, so eIsSet(4) turns false and toString shows
	 * "<unset>"; the notification tells whether the flag was set before.
	 */
	public void unsetManaged() {
		boolean oldManaged = managed;
		boolean oldManagedESet = managedESet;
		managed = MANAGED_EDEFAULT;
		managedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldManaged, MANAGED_EDEFAULT, oldManagedESet));
	}

	public boolean isSetManaged() {
		return managedESet;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	/**
	 * Runs when a child leaves this object: for 1 and 3 it is dropped from its list without
	 * calling back to it, for 2 the reference is cleared.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return ((InternalEList) getProperty()).basicRemove(otherEnd, msgs);
		case 2:
			return basicSetRoleObject(null, msgs);
		case 3:
			return ((InternalEList) getKeyAttribute()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getDisplayName();
		case 1:
			return getProperty();
		case 2:
			return getRoleObject();
		case 3:
			return getKeyAttribute();
		case 4:
			return isManaged() ? Boolean.TRUE : Boolean.FALSE;
		case 5:
			return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features replace their whole content, clear then addAll of the given Collection. For 4
	 * a null value throws NullPointerException at booleanValue().
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setDisplayName((String) newValue);
			return;
		case 1:
			getProperty().clear();
			getProperty().addAll((Collection) newValue);
			return;
		case 2:
			setRoleObject((RoleObjectType) newValue);
			return;
		case 3:
			getKeyAttribute().clear();
			getKeyAttribute().addAll((Collection) newValue);
			return;
		case 4:
			setManaged(((Boolean) newValue).booleanValue());
			return;
		case 5:
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature is reset through its setter or unsetManaged so listeners are told; lists are
	 * emptied, not dropped.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setDisplayName(DISPLAY_NAME_EDEFAULT);
			return;
		case 1:
			getProperty().clear();
			return;
		case 2:
			setRoleObject((RoleObjectType) null);
			return;
		case 3:
			getKeyAttribute().clear();
			return;
		case 4:
			unsetManaged();
			return;
		case 5:
			setName(NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Both string defaults are null, so cases 0 and 5 mean "not null"; lists count only when
	 * created and non-empty; managed uses its set flag, not its value.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
		case 1:
			return property != null && !property.isEmpty();
		case 2:
			return roleObject != null;
		case 3:
			return keyAttribute != null && !keyAttribute.isEmpty();
		case 4:
			return isSetManaged();
		case 5:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (displayName: ");
		result.append(displayName);
		result.append(", managed: ");
		// After setManaged(false) this prints "managed: false"; before any set it prints "managed:
		// <unset>".
		if (managedESet)
			result.append(managed);
		else
			result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
