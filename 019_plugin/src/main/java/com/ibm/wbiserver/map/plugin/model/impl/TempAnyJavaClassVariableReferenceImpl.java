package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TempAnyJavaClassVariableReference</b></em>'.
 * @generated
 */
public class TempAnyJavaClassVariableReferenceImpl extends EObjectImpl implements TempAnyJavaClassVariableReference {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected TempAnyJavaClassVariableReferenceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__NAME, oldName, name));
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__TYPE, oldType, type));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__NAME:
				return getName();
			case MapPackage.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__NAME:
				setName((String)newValue);
				return;
			case MapPackage.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__TYPE:
				setType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case MapPackage.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MapPackage.TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(')');
		return result.toString();
	}

}
