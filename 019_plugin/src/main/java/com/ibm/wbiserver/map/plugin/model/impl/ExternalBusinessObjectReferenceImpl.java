package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ExternalBusinessObjectReference</b></em>'.
 * @generated
 */
public class ExternalBusinessObjectReferenceImpl extends EObjectImpl implements ExternalBusinessObjectReference {
	protected static final Object BUSINESS_OBJECT_REF_EDEFAULT = null;

	protected Object businessObjectRef = BUSINESS_OBJECT_REF_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected ExternalBusinessObjectReferenceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.EXTERNAL_BUSINESS_OBJECT_REFERENCE;
	}

	public Object getBusinessObjectRef() {
		return businessObjectRef;
	}

	public void setBusinessObjectRef(Object newBusinessObjectRef) {
		Object oldBusinessObjectRef = businessObjectRef;
		businessObjectRef = newBusinessObjectRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.EXTERNAL_BUSINESS_OBJECT_REFERENCE__BUSINESS_OBJECT_REF, oldBusinessObjectRef, businessObjectRef));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.EXTERNAL_BUSINESS_OBJECT_REFERENCE__NAME, oldName, name));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.EXTERNAL_BUSINESS_OBJECT_REFERENCE__BUSINESS_OBJECT_REF:
				return getBusinessObjectRef();
			case MapPackage.EXTERNAL_BUSINESS_OBJECT_REFERENCE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.EXTERNAL_BUSINESS_OBJECT_REFERENCE__BUSINESS_OBJECT_REF:
				setBusinessObjectRef(newValue);
				return;
			case MapPackage.EXTERNAL_BUSINESS_OBJECT_REFERENCE__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.EXTERNAL_BUSINESS_OBJECT_REFERENCE__BUSINESS_OBJECT_REF:
				setBusinessObjectRef(BUSINESS_OBJECT_REF_EDEFAULT);
				return;
			case MapPackage.EXTERNAL_BUSINESS_OBJECT_REFERENCE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.EXTERNAL_BUSINESS_OBJECT_REFERENCE__BUSINESS_OBJECT_REF:
				return BUSINESS_OBJECT_REF_EDEFAULT == null ? businessObjectRef != null : !BUSINESS_OBJECT_REF_EDEFAULT.equals(businessObjectRef);
			case MapPackage.EXTERNAL_BUSINESS_OBJECT_REFERENCE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessObjectRef: "); //$NON-NLS-1$
		result.append(businessObjectRef);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
