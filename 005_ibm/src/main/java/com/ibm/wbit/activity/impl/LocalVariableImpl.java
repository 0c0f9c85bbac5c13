package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.LocalVariable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LocalVariable</b></em>'.
 * @generated
 */
public class LocalVariableImpl extends EObjectImpl implements LocalVariable {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected ElementType type;

	protected static final boolean EXPLICIT_TYPE_EDEFAULT = false;

	protected boolean explicitType = EXPLICIT_TYPE_EDEFAULT;

	protected LocalVariableImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.LOCAL_VARIABLE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.LOCAL_VARIABLE__NAME, oldName, name));
	}

	public ElementType getType() {
		return type;
	}

	public NotificationChain basicSetType(ElementType newType, NotificationChain msgs) {
		ElementType oldType = type;
		type = newType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ActivityPackage.LOCAL_VARIABLE__TYPE, oldType, newType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setType(ElementType newType) {
		if (newType != type) {
			NotificationChain msgs = null;
			if (type != null)
				msgs = ((InternalEObject)type).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.LOCAL_VARIABLE__TYPE, null, msgs);
			if (newType != null)
				msgs = ((InternalEObject)newType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.LOCAL_VARIABLE__TYPE, null, msgs);
			msgs = basicSetType(newType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.LOCAL_VARIABLE__TYPE, newType, newType));
	}

	public boolean isExplicitType() {
		return explicitType;
	}

	public void setExplicitType(boolean newExplicitType) {
		boolean oldExplicitType = explicitType;
		explicitType = newExplicitType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.LOCAL_VARIABLE__EXPLICIT_TYPE, oldExplicitType, explicitType));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.LOCAL_VARIABLE__TYPE:
				return basicSetType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.LOCAL_VARIABLE__NAME:
				return getName();
			case ActivityPackage.LOCAL_VARIABLE__TYPE:
				return getType();
			case ActivityPackage.LOCAL_VARIABLE__EXPLICIT_TYPE:
				return isExplicitType() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.LOCAL_VARIABLE__NAME:
				setName((String)newValue);
				return;
			case ActivityPackage.LOCAL_VARIABLE__TYPE:
				setType((ElementType)newValue);
				return;
			case ActivityPackage.LOCAL_VARIABLE__EXPLICIT_TYPE:
				setExplicitType(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.LOCAL_VARIABLE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ActivityPackage.LOCAL_VARIABLE__TYPE:
				setType((ElementType)null);
				return;
			case ActivityPackage.LOCAL_VARIABLE__EXPLICIT_TYPE:
				setExplicitType(EXPLICIT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.LOCAL_VARIABLE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ActivityPackage.LOCAL_VARIABLE__TYPE:
				return type != null;
			case ActivityPackage.LOCAL_VARIABLE__EXPLICIT_TYPE:
				return explicitType != EXPLICIT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", explicitType: "); //$NON-NLS-1$
		result.append(explicitType);
		result.append(')');
		return result.toString();
	}

}
