package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectRequiredPropertyReferenceImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BusinessObjectPropertyReferenceJoinInput</b></em>'.
 * @generated
 */
public class BusinessObjectPropertyReferenceJoinInputImpl extends BusinessObjectRequiredPropertyReferenceImpl implements BusinessObjectPropertyReferenceJoinInput {
	protected static final String OUTPUT_DELIMITER_OVERRIDE_EDEFAULT = null;

	protected String outputDelimiterOverride = OUTPUT_DELIMITER_OVERRIDE_EDEFAULT;

	protected BusinessObjectPropertyReferenceJoinInputImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT;
	}

	public String getOutputDelimiterOverride() {
		return outputDelimiterOverride;
	}

	public void setOutputDelimiterOverride(String newOutputDelimiterOverride) {
		String oldOutputDelimiterOverride = outputDelimiterOverride;
		outputDelimiterOverride = newOutputDelimiterOverride;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT__OUTPUT_DELIMITER_OVERRIDE, oldOutputDelimiterOverride, outputDelimiterOverride));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT__OUTPUT_DELIMITER_OVERRIDE:
				return getOutputDelimiterOverride();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT__OUTPUT_DELIMITER_OVERRIDE:
				setOutputDelimiterOverride((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT__OUTPUT_DELIMITER_OVERRIDE:
				setOutputDelimiterOverride(OUTPUT_DELIMITER_OVERRIDE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT__OUTPUT_DELIMITER_OVERRIDE:
				return OUTPUT_DELIMITER_OVERRIDE_EDEFAULT == null ? outputDelimiterOverride != null : !OUTPUT_DELIMITER_OVERRIDE_EDEFAULT.equals(outputDelimiterOverride);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (outputDelimiterOverride: "); //$NON-NLS-1$
		result.append(outputDelimiterOverride);
		result.append(')');
		return result.toString();
	}

}
