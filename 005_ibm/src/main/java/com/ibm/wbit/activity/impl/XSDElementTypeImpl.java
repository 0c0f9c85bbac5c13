package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.XSDElementType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XSDElementType</b></em>'.
 * @generated
 */
public class XSDElementTypeImpl extends ElementTypeImpl implements XSDElementType {
	protected static final String NAMESPACE_EDEFAULT = null;

	protected String namespace = NAMESPACE_EDEFAULT;

	protected static final boolean NILLABLE_EDEFAULT = true;

	protected boolean nillable = NILLABLE_EDEFAULT;

	protected static final boolean LIST_EDEFAULT = false;

	protected boolean list = LIST_EDEFAULT;

	protected XSDElementTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.XSD_ELEMENT_TYPE;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String newNamespace) {
		String oldNamespace = namespace;
		namespace = newNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.XSD_ELEMENT_TYPE__NAMESPACE, oldNamespace, namespace));
	}

	public boolean isNillable() {
		return nillable;
	}

	public void setNillable(boolean newNillable) {
		boolean oldNillable = nillable;
		nillable = newNillable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.XSD_ELEMENT_TYPE__NILLABLE, oldNillable, nillable));
	}

	public boolean isList() {
		return list;
	}

	public void setList(boolean newList) {
		boolean oldList = list;
		list = newList;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ActivityPackage.XSD_ELEMENT_TYPE__LIST, oldList, list));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ActivityPackage.XSD_ELEMENT_TYPE__NAMESPACE:
				return getNamespace();
			case ActivityPackage.XSD_ELEMENT_TYPE__NILLABLE:
				return isNillable() ? Boolean.TRUE : Boolean.FALSE;
			case ActivityPackage.XSD_ELEMENT_TYPE__LIST:
				return isList() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ActivityPackage.XSD_ELEMENT_TYPE__NAMESPACE:
				setNamespace((String)newValue);
				return;
			case ActivityPackage.XSD_ELEMENT_TYPE__NILLABLE:
				setNillable(((Boolean)newValue).booleanValue());
				return;
			case ActivityPackage.XSD_ELEMENT_TYPE__LIST:
				setList(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ActivityPackage.XSD_ELEMENT_TYPE__NAMESPACE:
				setNamespace(NAMESPACE_EDEFAULT);
				return;
			case ActivityPackage.XSD_ELEMENT_TYPE__NILLABLE:
				setNillable(NILLABLE_EDEFAULT);
				return;
			case ActivityPackage.XSD_ELEMENT_TYPE__LIST:
				setList(LIST_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ActivityPackage.XSD_ELEMENT_TYPE__NAMESPACE:
				return NAMESPACE_EDEFAULT == null ? namespace != null : !NAMESPACE_EDEFAULT.equals(namespace);
			case ActivityPackage.XSD_ELEMENT_TYPE__NILLABLE:
				return nillable != NILLABLE_EDEFAULT;
			case ActivityPackage.XSD_ELEMENT_TYPE__LIST:
				return list != LIST_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (namespace: "); //$NON-NLS-1$
		result.append(namespace);
		result.append(", nillable: "); //$NON-NLS-1$
		result.append(nillable);
		result.append(", list: "); //$NON-NLS-1$
		result.append(list);
		result.append(')');
		return result.toString();
	}

}
