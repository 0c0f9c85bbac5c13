/*
 * Holds one named property as an EMF data object: a name, a property type and a value, the last
 * two kept as plain Object. Each setter stores the new value and, when listeners are attached,
 * sends them a SET notification with the old and new values. The reflective eGet, eSet, eUnset and
 * eIsSet methods map feature ID 0 to name, 1 to propertyType and 2 to value, and pass other IDs to
 * the superclass.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Property</b></em>'.
 */
public class PropertyImpl extends EDataObjectImpl implements Property {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * The package types propertyType as an XML QName and value as anySimpleType; here both are
	 * held as Object fields.
	 */
	protected static final Object PROPERTY_TYPE_EDEFAULT = null;

	protected Object propertyType = PROPERTY_TYPE_EDEFAULT;

	protected static final Object VALUE_EDEFAULT = null;

	protected Object value = VALUE_EDEFAULT;

	protected PropertyImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RelationshipPackage.Literals.PROPERTY;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public Object getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(Object newPropertyType) {
		Object oldPropertyType = propertyType;
		propertyType = newPropertyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPropertyType, propertyType));
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object newValue) {
		Object oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getName();
		case 1:
			return getPropertyType();
		case 2:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Only name is cast to String and can throw ClassCastException; the Object casts below
			// accept any value.
			setName((String) newValue);
			return;
		case 1:
			setPropertyType((Object) newValue);
			return;
		case 2:
			setValue((Object) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setName(NAME_EDEFAULT);
			return;
		case 1:
			// Unsetting goes through the setter, so listeners are notified of the change back to
			// null.
			setPropertyType(PROPERTY_TYPE_EDEFAULT);
			return;
		case 2:
			setValue(VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 1:
			// Every default is null, so a feature counts as set exactly when its field is
			// non-null, and the equals branch is never taken.
			return PROPERTY_TYPE_EDEFAULT == null ? propertyType != null : !PROPERTY_TYPE_EDEFAULT.equals(propertyType);
		case 2:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form; otherwise the three fields follow in
		// parentheses, for example " (name: n, propertyType: null, value: 5)".
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", propertyType: ");
		result.append(propertyType);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

}
