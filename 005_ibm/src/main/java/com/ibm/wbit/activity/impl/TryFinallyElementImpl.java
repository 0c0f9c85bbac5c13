package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.FinallyBodyCompositeActivity;
import com.ibm.wbit.activity.TryBodyCompositeActivity;
import com.ibm.wbit.activity.TryFinallyElement;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>TryFinallyElement</b></em>'.
 * @generated
 */
public class TryFinallyElementImpl extends ExecutableElementImpl implements TryFinallyElement {
	protected TryBodyCompositeActivity tryBody;

	protected FinallyBodyCompositeActivity finallyBody;

	protected TryFinallyElementImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.TRY_FINALLY_ELEMENT;
	}

	public TryBodyCompositeActivity getTryBody() {
		return tryBody;
	}

	public NotificationChain basicSetTryBody(TryBodyCompositeActivity newTryBody, NotificationChain msgs) {
		TryBodyCompositeActivity oldTryBody = tryBody;
		tryBody = newTryBody;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ActivityPackage.TRY_FINALLY_ELEMENT__TRY_BODY, oldTryBody, newTryBody);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTryBody(TryBodyCompositeActivity newTryBody) {
		if (newTryBody != tryBody) {
			NotificationChain msgs = null;
			if (tryBody != null)
				msgs = ((InternalEObject)tryBody).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.TRY_FINALLY_ELEMENT__TRY_BODY, null, msgs);
			if (newTryBody != null)
				msgs = ((InternalEObject)newTryBody).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.TRY_FINALLY_ELEMENT__TRY_BODY, null, msgs);
			msgs = basicSetTryBody(newTryBody, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.TRY_FINALLY_ELEMENT__TRY_BODY, newTryBody, newTryBody));
	}

	public FinallyBodyCompositeActivity getFinallyBody() {
		return finallyBody;
	}

	public NotificationChain basicSetFinallyBody(FinallyBodyCompositeActivity newFinallyBody, NotificationChain msgs) {
		FinallyBodyCompositeActivity oldFinallyBody = finallyBody;
		finallyBody = newFinallyBody;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ActivityPackage.TRY_FINALLY_ELEMENT__FINALLY_BODY, oldFinallyBody, newFinallyBody);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFinallyBody(FinallyBodyCompositeActivity newFinallyBody) {
		if (newFinallyBody != finallyBody) {
			NotificationChain msgs = null;
			if (finallyBody != null)
				msgs = ((InternalEObject)finallyBody).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.TRY_FINALLY_ELEMENT__FINALLY_BODY, null, msgs);
			if (newFinallyBody != null)
				msgs = ((InternalEObject)newFinallyBody).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ActivityPackage.TRY_FINALLY_ELEMENT__FINALLY_BODY, null, msgs);
			msgs = basicSetFinallyBody(newFinallyBody, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.TRY_FINALLY_ELEMENT__FINALLY_BODY, newFinallyBody, newFinallyBody));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.TRY_FINALLY_ELEMENT__TRY_BODY:
				return basicSetTryBody(null, msgs);
			case ActivityPackage.TRY_FINALLY_ELEMENT__FINALLY_BODY:
				return basicSetFinallyBody(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.TRY_FINALLY_ELEMENT__TRY_BODY:
				return getTryBody();
			case ActivityPackage.TRY_FINALLY_ELEMENT__FINALLY_BODY:
				return getFinallyBody();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.TRY_FINALLY_ELEMENT__TRY_BODY:
				setTryBody((TryBodyCompositeActivity)newValue);
				return;
			case ActivityPackage.TRY_FINALLY_ELEMENT__FINALLY_BODY:
				setFinallyBody((FinallyBodyCompositeActivity)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.TRY_FINALLY_ELEMENT__TRY_BODY:
				setTryBody((TryBodyCompositeActivity)null);
				return;
			case ActivityPackage.TRY_FINALLY_ELEMENT__FINALLY_BODY:
				setFinallyBody((FinallyBodyCompositeActivity)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.TRY_FINALLY_ELEMENT__TRY_BODY:
				return tryBody != null;
			case ActivityPackage.TRY_FINALLY_ELEMENT__FINALLY_BODY:
				return finallyBody != null;
		}
		return super.eIsSet(featureID);
	}

}
