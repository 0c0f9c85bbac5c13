package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>WhileActivity</b></em>'.
 * @generated
 */
public class WhileActivityImpl extends ExecutableElementImpl implements WhileActivity {
	protected WhileConditionCompositeActivity condition;

	protected WhileBodyCompositeActivity body;

	protected static final boolean COLLAPSED_EDEFAULT = false;

	protected boolean collapsed = COLLAPSED_EDEFAULT;

	protected WhileActivityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.WHILE_ACTIVITY;
	}

	public WhileConditionCompositeActivity getCondition() {
		return condition;
	}

	public NotificationChain basicSetCondition(WhileConditionCompositeActivity newCondition, NotificationChain msgs) {
		WhileConditionCompositeActivity oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ActivityPackage.WHILE_ACTIVITY__CONDITION, oldCondition, newCondition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCondition(WhileConditionCompositeActivity newCondition) {
		if (newCondition != condition) {
			NotificationChain msgs = null;
			if (condition != null)
				msgs = ((InternalEObject)condition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.WHILE_ACTIVITY__CONDITION, null, msgs);
			if (newCondition != null)
				msgs = ((InternalEObject)newCondition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.WHILE_ACTIVITY__CONDITION, null, msgs);
			msgs = basicSetCondition(newCondition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.WHILE_ACTIVITY__CONDITION, newCondition, newCondition));
	}

	public WhileBodyCompositeActivity getBody() {
		return body;
	}

	public NotificationChain basicSetBody(WhileBodyCompositeActivity newBody, NotificationChain msgs) {
		WhileBodyCompositeActivity oldBody = body;
		body = newBody;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ActivityPackage.WHILE_ACTIVITY__BODY, oldBody, newBody);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBody(WhileBodyCompositeActivity newBody) {
		if (newBody != body) {
			NotificationChain msgs = null;
			if (body != null)
				msgs = ((InternalEObject)body).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.WHILE_ACTIVITY__BODY, null, msgs);
			if (newBody != null)
				msgs = ((InternalEObject)newBody).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.WHILE_ACTIVITY__BODY, null, msgs);
			msgs = basicSetBody(newBody, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.WHILE_ACTIVITY__BODY, newBody, newBody));
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public void setCollapsed(boolean newCollapsed) {
		boolean oldCollapsed = collapsed;
		collapsed = newCollapsed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.WHILE_ACTIVITY__COLLAPSED, oldCollapsed, collapsed));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.WHILE_ACTIVITY__CONDITION:
				return basicSetCondition(null, msgs);
			case ActivityPackage.WHILE_ACTIVITY__BODY:
				return basicSetBody(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.WHILE_ACTIVITY__CONDITION:
				return getCondition();
			case ActivityPackage.WHILE_ACTIVITY__BODY:
				return getBody();
			case ActivityPackage.WHILE_ACTIVITY__COLLAPSED:
				return isCollapsed() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.WHILE_ACTIVITY__CONDITION:
				setCondition((WhileConditionCompositeActivity)newValue);
				return;
			case ActivityPackage.WHILE_ACTIVITY__BODY:
				setBody((WhileBodyCompositeActivity)newValue);
				return;
			case ActivityPackage.WHILE_ACTIVITY__COLLAPSED:
				setCollapsed(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.WHILE_ACTIVITY__CONDITION:
				setCondition((WhileConditionCompositeActivity)null);
				return;
			case ActivityPackage.WHILE_ACTIVITY__BODY:
				setBody((WhileBodyCompositeActivity)null);
				return;
			case ActivityPackage.WHILE_ACTIVITY__COLLAPSED:
				setCollapsed(COLLAPSED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.WHILE_ACTIVITY__CONDITION:
				return condition != null;
			case ActivityPackage.WHILE_ACTIVITY__BODY:
				return body != null;
			case ActivityPackage.WHILE_ACTIVITY__COLLAPSED:
				return collapsed != COLLAPSED_EDEFAULT;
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

}
