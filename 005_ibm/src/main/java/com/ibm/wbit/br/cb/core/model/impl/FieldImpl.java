package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Field;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Field</b></em>'.
 * @generated
 */
public class FieldImpl extends TypedElementImpl implements Field {
	protected static final boolean SETTABLE_EDEFAULT = false;

	protected boolean settable = SETTABLE_EDEFAULT;

	protected static final String INITIAL_VALUE_EDEFAULT = null;

	protected String initialValue = INITIAL_VALUE_EDEFAULT;

	protected static final boolean DIRECT_ACCESS_EDEFAULT = false;

	protected boolean directAccess = DIRECT_ACCESS_EDEFAULT;

	protected FieldImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CBModelPackage.eINSTANCE.getField();
	}

	public boolean isSettable() {
		return settable;
	}

	public void setSettable(boolean newSettable) {
		boolean oldSettable = settable;
		settable = newSettable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSettable, settable));
	}

	public String getInitialValue() {
		return initialValue;
	}

	public void setInitialValue(String newInitialValue) {
		String oldInitialValue = initialValue;
		initialValue = newInitialValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldInitialValue, initialValue));
	}

	public boolean isDirectAccess() {
		return directAccess;
	}

	public void setDirectAccess(boolean newDirectAccess) {
		boolean oldDirectAccess = directAccess;
		directAccess = newDirectAccess;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDirectAccess, directAccess));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return isSettable() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return getInitialValue();
			case 5:
				return isDirectAccess() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setSettable(((Boolean)newValue).booleanValue());
				return;
			case 4:
				setInitialValue((String)newValue);
				return;
			case 5:
				setDirectAccess(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setSettable(SETTABLE_EDEFAULT);
				return;
			case 4:
				setInitialValue(INITIAL_VALUE_EDEFAULT);
				return;
			case 5:
				setDirectAccess(DIRECT_ACCESS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return settable != SETTABLE_EDEFAULT;
			case 4:
				return INITIAL_VALUE_EDEFAULT == null ? initialValue != null : !INITIAL_VALUE_EDEFAULT.equals(initialValue);
			case 5:
				return directAccess != DIRECT_ACCESS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (settable: "); //$NON-NLS-1$
		result.append(settable);
		result.append(", initialValue: "); //$NON-NLS-1$
		result.append(initialValue);
		result.append(", directAccess: "); //$NON-NLS-1$
		result.append(directAccess);
		result.append(')');
		return result.toString();
	}
}
