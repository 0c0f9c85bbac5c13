/*
 * Adds one boolean attribute, objectType, which defaults to false, to TerminalElementImpl. The
 * setter stores the value and notifies listeners under feature 10. The reflective methods route 10
 * to it, boxing and unboxing the boolean, and pass every other number to TerminalElementImpl.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.Parameter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.activity.impl.ParameterImpl#isObjectType <em>Object Type</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ParameterImpl
	extends TerminalElementImpl
	implements Parameter {
	public static final String copyright = new StringBuilder("Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern()).toString();

	/**
	 * The default value of the '{@link #isObjectType() <em>Object Type</em>}' attribute.
	 * @see #isObjectType()
	 */
	protected static final boolean OBJECT_TYPE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isObjectType() <em>Object Type</em>}' attribute.
	 * @see #isObjectType()
	 */
	protected boolean objectType = OBJECT_TYPE_EDEFAULT;

	protected ParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.PARAMETER;
	}

	public boolean isObjectType() {
		return objectType;
	}

	/**
	 * There is no equality check, so setting the same value still sends a SET event when listeners
	 * exist.
	 */
	public void setObjectType(boolean newObjectType) {
		boolean oldObjectType = objectType;
		objectType = newObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldObjectType, objectType));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				// Boxes to the shared Boolean constants, so callers always get Boolean.TRUE or
				// Boolean.FALSE.
				return isObjectType() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				// Unboxes the value, so null throws NullPointerException and a value that is not a
				// Boolean throws ClassCastException.
				setObjectType(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				// Resets to false through the setter, so listeners see the change.
				setObjectType(OBJECT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				// Because the default is false, this is true exactly when objectType is true.
				return objectType != OBJECT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// A fresh object appends " (objectType: false)" to the inherited text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (objectType: ");
		result.append(objectType);
		result.append(')');
		return result.toString();
	}

} //ParameterImpl
