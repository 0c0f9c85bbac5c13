/*
 * Holds a role object's type value and display name as an EMF data object, with its own feature
 * numbers: 0 for the type and 1 for the display name. These differ from RoleBaseImpl's, where 0 is
 * the display name, so a number only has meaning within its class. Setters notify listeners when
 * any are attached, and the reflective methods switch on the two numbers and pass any other to
 * EDataObjectImpl. RoleBaseImpl holds an object of this type in its role object reference.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.RoleObjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>RoleObjectType</b></em>'.
 */
public class RoleObjectTypeImpl extends EDataObjectImpl implements RoleObjectType {
	/**
	 * The type value is an untyped Object with a null default; eSet stores any object without a
	 * cast check.
	 */
	protected static final Object ROLE_OBJECT_TYPE_EDEFAULT = null;

	protected Object roleObjectType = ROLE_OBJECT_TYPE_EDEFAULT;

	protected static final String DISPLAY_NAME_EDEFAULT = null;

	protected String displayName = DISPLAY_NAME_EDEFAULT;

	protected RoleObjectTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RelationshipPackage.Literals.ROLE_OBJECT_TYPE;
	}

	public Object getRoleObjectType() {
		return roleObjectType;
	}

	public void setRoleObjectType(Object newRoleObjectType) {
		Object oldRoleObjectType = roleObjectType;
		roleObjectType = newRoleObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRoleObjectType, roleObjectType));
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDisplayName, displayName));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getRoleObjectType();
		case 1:
			return getDisplayName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setRoleObjectType((Object) newValue);
			return;
		case 1:
			setDisplayName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so listeners see a SET back to null rather than an
	 * UNSET.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setRoleObjectType(ROLE_OBJECT_TYPE_EDEFAULT);
			return;
		case 1:
			setDisplayName(DISPLAY_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With null defaults each case reduces to field != null; after setDisplayName(null), feature 1
	 * reads as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return ROLE_OBJECT_TYPE_EDEFAULT == null ? roleObjectType != null : !ROLE_OBJECT_TYPE_EDEFAULT.equals(roleObjectType);
		case 1:
			return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base form, without the field values.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (roleObjectType: ");
		result.append(roleObjectType);
		result.append(", displayName: ");
		result.append(displayName);
		result.append(')');
		return result.toString();
	}

}
