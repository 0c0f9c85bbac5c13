package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectOptionalPropertyReferenceImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BusinessObjectPropertyReferenceSubmap</b></em>'.
 * @generated
 */
public class BusinessObjectPropertyReferenceSubmapImpl extends BusinessObjectOptionalPropertyReferenceImpl implements BusinessObjectPropertyReferenceSubmap {
	protected static final String VARIABLE_NAME_EDEFAULT = null;

	protected String variableName = VARIABLE_NAME_EDEFAULT;

	protected BusinessObjectPropertyReferenceSubmapImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP;
	}

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String newVariableName) {
		String oldVariableName = variableName;
		variableName = newVariableName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP__VARIABLE_NAME, oldVariableName, variableName));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP__VARIABLE_NAME:
				return getVariableName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP__VARIABLE_NAME:
				setVariableName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP__VARIABLE_NAME:
				setVariableName(VARIABLE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP__VARIABLE_NAME:
				return VARIABLE_NAME_EDEFAULT == null ? variableName != null : !VARIABLE_NAME_EDEFAULT.equals(variableName);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (variableName: "); //$NON-NLS-1$
		result.append(variableName);
		result.append(')');
		return result.toString();
	}

}
