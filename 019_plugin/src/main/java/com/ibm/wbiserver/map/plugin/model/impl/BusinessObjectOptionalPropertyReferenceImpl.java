package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BusinessObjectOptionalPropertyReference</b></em>'.
 * @generated
 */
public class BusinessObjectOptionalPropertyReferenceImpl extends EObjectImpl implements BusinessObjectOptionalPropertyReference {
	protected static final String BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT = null;

	protected String businessObjectVariableRef = BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT;

	protected static final String PROPERTY_EDEFAULT = null;

	protected String property = PROPERTY_EDEFAULT;

	protected BusinessObjectOptionalPropertyReferenceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE;
	}

	public String getBusinessObjectVariableRef() {
		return businessObjectVariableRef;
	}

	public void setBusinessObjectVariableRef(String newBusinessObjectVariableRef) {
		String oldBusinessObjectVariableRef = businessObjectVariableRef;
		businessObjectVariableRef = newBusinessObjectVariableRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__BUSINESS_OBJECT_VARIABLE_REF, oldBusinessObjectVariableRef, businessObjectVariableRef));
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String newProperty) {
		String oldProperty = property;
		property = newProperty;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__PROPERTY, oldProperty, property));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__BUSINESS_OBJECT_VARIABLE_REF:
				return getBusinessObjectVariableRef();
			case MapPackage.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__PROPERTY:
				return getProperty();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__BUSINESS_OBJECT_VARIABLE_REF:
				setBusinessObjectVariableRef((String)newValue);
				return;
			case MapPackage.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__PROPERTY:
				setProperty((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__BUSINESS_OBJECT_VARIABLE_REF:
				setBusinessObjectVariableRef(BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT);
				return;
			case MapPackage.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__PROPERTY:
				setProperty(PROPERTY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__BUSINESS_OBJECT_VARIABLE_REF:
				return BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT == null ? businessObjectVariableRef != null : !BUSINESS_OBJECT_VARIABLE_REF_EDEFAULT.equals(businessObjectVariableRef);
			case MapPackage.BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__PROPERTY:
				return PROPERTY_EDEFAULT == null ? property != null : !PROPERTY_EDEFAULT.equals(property);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessObjectVariableRef: "); //$NON-NLS-1$
		result.append(businessObjectVariableRef);
		result.append(", property: "); //$NON-NLS-1$
		result.append(property);
		result.append(')');
		return result.toString();
	}

}
