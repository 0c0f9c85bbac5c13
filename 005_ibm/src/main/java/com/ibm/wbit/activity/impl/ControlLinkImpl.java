package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ControlLink;
import com.ibm.wbit.activity.ExecutableElement;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>ControlLink</b></em>'.
 * @generated
 */
public class ControlLinkImpl extends EObjectImpl implements ControlLink {
	protected ExecutableElement target;

	protected ControlLinkImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.CONTROL_LINK;
	}

	public ExecutableElement getSource() {
		if (eContainerFeatureID() != ActivityPackage.CONTROL_LINK__SOURCE) return null;
		return (ExecutableElement)eContainer();
	}

	public NotificationChain basicSetSource(ExecutableElement newSource, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newSource, ActivityPackage.CONTROL_LINK__SOURCE, msgs);
		return msgs;
	}

	public void setSource(ExecutableElement newSource) {
		if (newSource != eInternalContainer() || (eContainerFeatureID() != ActivityPackage.CONTROL_LINK__SOURCE && newSource != null)) {
			if (EcoreUtil.isAncestor(this, newSource))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSource != null)
				msgs = ((InternalEObject)newSource).eInverseAdd(this, ActivityPackage.EXECUTABLE_ELEMENT__CONTROL_OUTPUTS, ExecutableElement.class, msgs);
			msgs = basicSetSource(newSource, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.CONTROL_LINK__SOURCE, newSource, newSource));
	}

	public ExecutableElement getTarget() {
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (ExecutableElement)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ActivityPackage.CONTROL_LINK__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	public ExecutableElement basicGetTarget() {
		return target;
	}

	public NotificationChain basicSetTarget(ExecutableElement newTarget, NotificationChain msgs) {
		ExecutableElement oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ActivityPackage.CONTROL_LINK__TARGET, oldTarget, newTarget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTarget(ExecutableElement newTarget) {
		if (newTarget != target) {
			NotificationChain msgs = null;
			if (target != null)
				msgs = ((InternalEObject)target).eInverseRemove(this, ActivityPackage.EXECUTABLE_ELEMENT__CONTROL_INPUTS, ExecutableElement.class, msgs);
			if (newTarget != null)
				msgs = ((InternalEObject)newTarget).eInverseAdd(this, ActivityPackage.EXECUTABLE_ELEMENT__CONTROL_INPUTS, ExecutableElement.class, msgs);
			msgs = basicSetTarget(newTarget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.CONTROL_LINK__TARGET, newTarget, newTarget));
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.CONTROL_LINK__SOURCE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSource((ExecutableElement)otherEnd, msgs);
			case ActivityPackage.CONTROL_LINK__TARGET:
				if (target != null)
					msgs = ((InternalEObject)target).eInverseRemove(this, ActivityPackage.EXECUTABLE_ELEMENT__CONTROL_INPUTS, ExecutableElement.class, msgs);
				return basicSetTarget((ExecutableElement)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.CONTROL_LINK__SOURCE:
				return basicSetSource(null, msgs);
			case ActivityPackage.CONTROL_LINK__TARGET:
				return basicSetTarget(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ActivityPackage.CONTROL_LINK__SOURCE:
				return eInternalContainer().eInverseRemove(this, ActivityPackage.EXECUTABLE_ELEMENT__CONTROL_OUTPUTS, ExecutableElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.CONTROL_LINK__SOURCE:
				return getSource();
			case ActivityPackage.CONTROL_LINK__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.CONTROL_LINK__SOURCE:
				setSource((ExecutableElement)newValue);
				return;
			case ActivityPackage.CONTROL_LINK__TARGET:
				setTarget((ExecutableElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.CONTROL_LINK__SOURCE:
				setSource((ExecutableElement)null);
				return;
			case ActivityPackage.CONTROL_LINK__TARGET:
				setTarget((ExecutableElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.CONTROL_LINK__SOURCE:
				return getSource() != null;
			case ActivityPackage.CONTROL_LINK__TARGET:
				return target != null;
		}
		return super.eIsSet(featureID);
	}

}
