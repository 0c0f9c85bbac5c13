package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TempSimpleDataTypeVariableReference</b></em>'.
 * @generated
 */
public class TempSimpleDataTypeVariableReferenceImpl extends EObjectImpl implements TempSimpleDataTypeVariableReference {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final JavaPrimitiveType TYPE_EDEFAULT = JavaPrimitiveType.INT_LITERAL;

	protected JavaPrimitiveType type = TYPE_EDEFAULT;

	protected boolean typeESet = false;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected TempSimpleDataTypeVariableReferenceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__NAME, oldName, name));
	}

	public JavaPrimitiveType getType() {
		return type;
	}

	public void setType(JavaPrimitiveType newType) {
		JavaPrimitiveType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__TYPE, oldType, type, !oldTypeESet));
	}

	public void unsetType() {
		JavaPrimitiveType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
	}

	public boolean isSetType() {
		return typeESet;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__VALUE, oldValue, value));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__NAME:
				return getName();
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__TYPE:
				return getType();
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__NAME:
				setName((String)newValue);
				return;
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__TYPE:
				setType((JavaPrimitiveType)newValue);
				return;
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__TYPE:
				unsetType();
				return;
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__TYPE:
				return isSetType();
			case MapPackage.TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", type: "); //$NON-NLS-1$
		if (typeESet) result.append(type); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", value: "); //$NON-NLS-1$
		result.append(value);
		result.append(')');
		return result.toString();
	}

}
