package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.TerminalElement;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>TerminalElement</b></em>'.
 * @generated
 */
public class TerminalElementImpl extends ElementImpl implements TerminalElement {
	protected ElementType type;

	protected static final boolean EXPLICIT_TYPE_EDEFAULT = false;

	protected boolean explicitType = EXPLICIT_TYPE_EDEFAULT;

	protected static final String DISPLAY_NAME_EDEFAULT = null;

	protected String displayName = DISPLAY_NAME_EDEFAULT;

	protected TerminalElementImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.TERMINAL_ELEMENT;
	}

	public ElementType getType() {
		return type;
	}

	public NotificationChain basicSetType(ElementType newType, NotificationChain msgs) {
		ElementType oldType = type;
		type = newType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ActivityPackage.TERMINAL_ELEMENT__TYPE, oldType, newType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setType(ElementType newType) {
		if (newType != type) {
			NotificationChain msgs = null;
			if (type != null)
				msgs = ((InternalEObject)type).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.TERMINAL_ELEMENT__TYPE, null, msgs);
			if (newType != null)
				msgs = ((InternalEObject)newType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.TERMINAL_ELEMENT__TYPE, null, msgs);
			msgs = basicSetType(newType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.TERMINAL_ELEMENT__TYPE, newType, newType));
	}

	public boolean isExplicitType() {
		return explicitType;
	}

	public void setExplicitType(boolean newExplicitType) {
		boolean oldExplicitType = explicitType;
		explicitType = newExplicitType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.TERMINAL_ELEMENT__EXPLICIT_TYPE, oldExplicitType, explicitType));
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.TERMINAL_ELEMENT__DISPLAY_NAME, oldDisplayName, displayName));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.TERMINAL_ELEMENT__TYPE:
				return basicSetType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.TERMINAL_ELEMENT__TYPE:
				return getType();
			case ActivityPackage.TERMINAL_ELEMENT__EXPLICIT_TYPE:
				return isExplicitType() ? Boolean.TRUE : Boolean.FALSE;
			case ActivityPackage.TERMINAL_ELEMENT__DISPLAY_NAME:
				return getDisplayName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.TERMINAL_ELEMENT__TYPE:
				setType((ElementType)newValue);
				return;
			case ActivityPackage.TERMINAL_ELEMENT__EXPLICIT_TYPE:
				setExplicitType(((Boolean)newValue).booleanValue());
				return;
			case ActivityPackage.TERMINAL_ELEMENT__DISPLAY_NAME:
				setDisplayName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.TERMINAL_ELEMENT__TYPE:
				setType((ElementType)null);
				return;
			case ActivityPackage.TERMINAL_ELEMENT__EXPLICIT_TYPE:
				setExplicitType(EXPLICIT_TYPE_EDEFAULT);
				return;
			case ActivityPackage.TERMINAL_ELEMENT__DISPLAY_NAME:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.TERMINAL_ELEMENT__TYPE:
				return type != null;
			case ActivityPackage.TERMINAL_ELEMENT__EXPLICIT_TYPE:
				return explicitType != EXPLICIT_TYPE_EDEFAULT;
			case ActivityPackage.TERMINAL_ELEMENT__DISPLAY_NAME:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (explicitType: "); //$NON-NLS-1$
		result.append(explicitType);
		result.append(", displayName: "); //$NON-NLS-1$
		result.append(displayName);
		result.append(')');
		return result.toString();
	}

	/**
	 * The activity whose parameter, result or exception this is.
	 */
	public Activity getActivity() {
		return eContainer() instanceof Activity ? (Activity) eContainer() : null;
	}

}
