package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ThrowActivity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ThrowActivity</b></em>'.
 * @generated
 */
public class ThrowActivityImpl extends ActivityImpl implements ThrowActivity {
	protected static final String EXCEPTION_TYPE_EDEFAULT = null;

	protected String exceptionType = EXCEPTION_TYPE_EDEFAULT;

	protected ThrowActivityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.THROW_ACTIVITY;
	}

	public String getExceptionType() {
		return exceptionType;
	}

	public void setExceptionType(String newExceptionType) {
		String oldExceptionType = exceptionType;
		exceptionType = newExceptionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.THROW_ACTIVITY__EXCEPTION_TYPE, oldExceptionType, exceptionType));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.THROW_ACTIVITY__EXCEPTION_TYPE:
				return getExceptionType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.THROW_ACTIVITY__EXCEPTION_TYPE:
				setExceptionType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.THROW_ACTIVITY__EXCEPTION_TYPE:
				setExceptionType(EXCEPTION_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.THROW_ACTIVITY__EXCEPTION_TYPE:
				return EXCEPTION_TYPE_EDEFAULT == null ? exceptionType != null : !EXCEPTION_TYPE_EDEFAULT.equals(exceptionType);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (exceptionType: "); //$NON-NLS-1$
		result.append(exceptionType);
		result.append(')');
		return result.toString();
	}

}
