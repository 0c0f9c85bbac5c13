package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.ConditionalActivity;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>BranchElement</b></em>'.
 * @generated
 */
public class BranchElementImpl extends ExecutableElementImpl implements BranchElement {
	protected EList conditionalActivities;

	protected BranchElementImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.BRANCH_ELEMENT;
	}

	public EList getConditionalActivities() {
		if (conditionalActivities == null) {
			conditionalActivities = new EObjectContainmentEList(ConditionalActivity.class, this, ActivityPackage.BRANCH_ELEMENT__CONDITIONAL_ACTIVITIES);
		}
		return conditionalActivities;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.BRANCH_ELEMENT__CONDITIONAL_ACTIVITIES:
				return ((InternalEList)getConditionalActivities()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.BRANCH_ELEMENT__CONDITIONAL_ACTIVITIES:
				return getConditionalActivities();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.BRANCH_ELEMENT__CONDITIONAL_ACTIVITIES:
				getConditionalActivities().clear();
				getConditionalActivities().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.BRANCH_ELEMENT__CONDITIONAL_ACTIVITIES:
				getConditionalActivities().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.BRANCH_ELEMENT__CONDITIONAL_ACTIVITIES:
				return conditionalActivities != null && !conditionalActivities.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
