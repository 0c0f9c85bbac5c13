/*
 * Holds one key attribute, a path and a display name, as an EMF data object. Each setter stores
 * the new value and, when listeners are attached, sends them a SET notification carrying the old
 * and new values. The reflective eGet, eSet, eUnset and eIsSet methods reach the same two fields
 * by feature ID, 0 for path and 1 for displayName, and pass any other ID to the superclass.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>KeyAttribute</b></em>'.
 */
public class KeyAttributeImpl extends EDataObjectImpl implements KeyAttribute {
	protected static final String PATH_EDEFAULT = null;

	protected String path = PATH_EDEFAULT;

	protected static final String DISPLAY_NAME_EDEFAULT = null;

	protected String displayName = DISPLAY_NAME_EDEFAULT;

	protected KeyAttributeImpl() {
		super();
	}

	/**
	 * The reflective feature IDs are resolved against the KEY_ATTRIBUTE class of the relationship
	 * package.
	 */
	protected EClass eStaticClass() {
		return RelationshipPackage.Literals.KEY_ATTRIBUTE;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		// The notification is built only when eNotificationRequired reports listeners, so an
		// object nobody observes never allocates one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPath, path));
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
			return getPath();
		case 1:
			return getDisplayName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// A value that is not a String throws ClassCastException here.
			setPath((String) newValue);
			return;
		case 1:
			setDisplayName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unsetting stores the null default through the setter, so listeners still receive a
			// SET notification.
			setPath(PATH_EDEFAULT);
			return;
		case 1:
			setDisplayName(DISPLAY_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// With a null default, set means non-null: a path of "a/b" reports true, and null
			// reports false.
			return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		case 1:
			return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form, without its fields.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (path: ");
		result.append(path);
		result.append(", displayName: ");
		result.append(displayName);
		result.append(')');
		return result.toString();
	}

}
