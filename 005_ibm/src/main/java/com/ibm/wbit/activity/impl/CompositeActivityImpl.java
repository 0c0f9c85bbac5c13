package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ExecutableGroup;
import com.ibm.wbit.activity.LocalVariable;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>CompositeActivity</b></em>'.
 * @generated
 */
public class CompositeActivityImpl extends ActivityImpl implements CompositeActivity {
	protected EList executableElements;

	protected static final boolean COLLAPSED_EDEFAULT = false;

	protected boolean collapsed = COLLAPSED_EDEFAULT;

	protected EList localVariables;

	protected EList executableGroups;

	protected CompositeActivityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.COMPOSITE_ACTIVITY;
	}

	public EList getExecutableElements() {
		if (executableElements == null) {
			executableElements = new EObjectContainmentEList(ExecutableElement.class, this, ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_ELEMENTS);
		}
		return executableElements;
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public void setCollapsed(boolean newCollapsed) {
		boolean oldCollapsed = collapsed;
		collapsed = newCollapsed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.COMPOSITE_ACTIVITY__COLLAPSED, oldCollapsed, collapsed));
	}

	public EList getLocalVariables() {
		if (localVariables == null) {
			localVariables = new EObjectContainmentEList(LocalVariable.class, this, ActivityPackage.COMPOSITE_ACTIVITY__LOCAL_VARIABLES);
		}
		return localVariables;
	}

	public EList getExecutableGroups() {
		if (executableGroups == null) {
			executableGroups = new EObjectContainmentEList(ExecutableGroup.class, this, ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_GROUPS);
		}
		return executableGroups;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_ELEMENTS:
				return ((InternalEList)getExecutableElements()).basicRemove(otherEnd, msgs);
			case ActivityPackage.COMPOSITE_ACTIVITY__LOCAL_VARIABLES:
				return ((InternalEList)getLocalVariables()).basicRemove(otherEnd, msgs);
			case ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_GROUPS:
				return ((InternalEList)getExecutableGroups()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_ELEMENTS:
				return getExecutableElements();
			case ActivityPackage.COMPOSITE_ACTIVITY__COLLAPSED:
				return isCollapsed() ? Boolean.TRUE : Boolean.FALSE;
			case ActivityPackage.COMPOSITE_ACTIVITY__LOCAL_VARIABLES:
				return getLocalVariables();
			case ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_GROUPS:
				return getExecutableGroups();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_ELEMENTS:
				getExecutableElements().clear();
				getExecutableElements().addAll((Collection)newValue);
				return;
			case ActivityPackage.COMPOSITE_ACTIVITY__COLLAPSED:
				setCollapsed(((Boolean)newValue).booleanValue());
				return;
			case ActivityPackage.COMPOSITE_ACTIVITY__LOCAL_VARIABLES:
				getLocalVariables().clear();
				getLocalVariables().addAll((Collection)newValue);
				return;
			case ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_GROUPS:
				getExecutableGroups().clear();
				getExecutableGroups().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_ELEMENTS:
				getExecutableElements().clear();
				return;
			case ActivityPackage.COMPOSITE_ACTIVITY__COLLAPSED:
				setCollapsed(COLLAPSED_EDEFAULT);
				return;
			case ActivityPackage.COMPOSITE_ACTIVITY__LOCAL_VARIABLES:
				getLocalVariables().clear();
				return;
			case ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_GROUPS:
				getExecutableGroups().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_ELEMENTS:
				return executableElements != null && !executableElements.isEmpty();
			case ActivityPackage.COMPOSITE_ACTIVITY__COLLAPSED:
				return collapsed != COLLAPSED_EDEFAULT;
			case ActivityPackage.COMPOSITE_ACTIVITY__LOCAL_VARIABLES:
				return localVariables != null && !localVariables.isEmpty();
			case ActivityPackage.COMPOSITE_ACTIVITY__EXECUTABLE_GROUPS:
				return executableGroups != null && !executableGroups.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (collapsed: "); //$NON-NLS-1$
		result.append(collapsed);
		result.append(')');
		return result.toString();
	}

	/**
	 * A composite activity is the root one when no element of the model contains it.
	 */
	public boolean isRoot() {
		return !(eContainer() instanceof Element);
	}

}
