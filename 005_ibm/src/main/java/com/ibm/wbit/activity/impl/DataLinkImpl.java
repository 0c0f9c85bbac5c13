package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>DataLink</b></em>'.
 * @generated
 */
public class DataLinkImpl extends EObjectImpl implements DataLink {
	protected Element target;

	protected DataLinkImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.DATA_LINK;
	}

	public Element getSource() {
		if (eContainerFeatureID() != ActivityPackage.DATA_LINK__SOURCE) return null;
		return (Element)eContainer();
	}

	public NotificationChain basicSetSource(Element newSource, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newSource, ActivityPackage.DATA_LINK__SOURCE, msgs);
		return msgs;
	}

	public void setSource(Element newSource) {
		if (newSource != eInternalContainer() || (eContainerFeatureID() != ActivityPackage.DATA_LINK__SOURCE && newSource != null)) {
			if (EcoreUtil.isAncestor(this, newSource))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newSource != null)
				msgs = ((InternalEObject)newSource).eInverseAdd(this, ActivityPackage.ELEMENT__DATA_OUTPUTS, Element.class, msgs);
			msgs = basicSetSource(newSource, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.DATA_LINK__SOURCE, newSource, newSource));
	}

	public Element getTarget() {
		if (target != null && target.eIsProxy()) {
			InternalEObject oldTarget = (InternalEObject)target;
			target = (Element)eResolveProxy(oldTarget);
			if (target != oldTarget) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ActivityPackage.DATA_LINK__TARGET, oldTarget, target));
			}
		}
		return target;
	}

	public Element basicGetTarget() {
		return target;
	}

	public NotificationChain basicSetTarget(Element newTarget, NotificationChain msgs) {
		Element oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ActivityPackage.DATA_LINK__TARGET, oldTarget, newTarget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTarget(Element newTarget) {
		if (newTarget != target) {
			NotificationChain msgs = null;
			if (target != null)
				msgs = ((InternalEObject)target).eInverseRemove(this, ActivityPackage.ELEMENT__DATA_INPUTS, Element.class, msgs);
			if (newTarget != null)
				msgs = ((InternalEObject)newTarget).eInverseAdd(this, ActivityPackage.ELEMENT__DATA_INPUTS, Element.class, msgs);
			msgs = basicSetTarget(newTarget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.DATA_LINK__TARGET, newTarget, newTarget));
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.DATA_LINK__SOURCE:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetSource((Element)otherEnd, msgs);
			case ActivityPackage.DATA_LINK__TARGET:
				if (target != null)
					msgs = ((InternalEObject)target).eInverseRemove(this, ActivityPackage.ELEMENT__DATA_INPUTS, Element.class, msgs);
				return basicSetTarget((Element)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ActivityPackage.DATA_LINK__SOURCE:
				return basicSetSource(null, msgs);
			case ActivityPackage.DATA_LINK__TARGET:
				return basicSetTarget(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case ActivityPackage.DATA_LINK__SOURCE:
				return eInternalContainer().eInverseRemove(this, ActivityPackage.ELEMENT__DATA_OUTPUTS, Element.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.DATA_LINK__SOURCE:
				return getSource();
			case ActivityPackage.DATA_LINK__TARGET:
				if (resolve) return getTarget();
				return basicGetTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.DATA_LINK__SOURCE:
				setSource((Element)newValue);
				return;
			case ActivityPackage.DATA_LINK__TARGET:
				setTarget((Element)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.DATA_LINK__SOURCE:
				setSource((Element)null);
				return;
			case ActivityPackage.DATA_LINK__TARGET:
				setTarget((Element)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.DATA_LINK__SOURCE:
				return getSource() != null;
			case ActivityPackage.DATA_LINK__TARGET:
				return target != null;
		}
		return super.eIsSet(featureID);
	}

}
