package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BusinessObjectSetEventSummary</b></em>'.
 * @generated
 */
public class BusinessObjectSetEventSummaryImpl extends EObjectImpl implements BusinessObjectSetEventSummary {
	protected BusinessObjectOptionalPropertyReference output = null;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected BusinessObjectSetEventSummaryImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.BUSINESS_OBJECT_SET_EVENT_SUMMARY;
	}

	public BusinessObjectOptionalPropertyReference getOutput() {
		return output;
	}

	public NotificationChain basicSetOutput(BusinessObjectOptionalPropertyReference newOutput, NotificationChain msgs) {
		BusinessObjectOptionalPropertyReference oldOutput = output;
		output = newOutput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT, oldOutput, newOutput);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutput(BusinessObjectOptionalPropertyReference newOutput) {
		if (newOutput != output) {
			NotificationChain msgs = null;
			if (output != null)
				msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT, null, msgs);
			if (newOutput != null)
				msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT, null, msgs);
			msgs = basicSetOutput(newOutput, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT, newOutput, newOutput));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__VALUE, oldValue, value));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT:
				return basicSetOutput(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT:
				return getOutput();
			case MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT:
				setOutput((BusinessObjectOptionalPropertyReference)newValue);
				return;
			case MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT:
				setOutput((BusinessObjectOptionalPropertyReference)null);
				return;
			case MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT:
				return output != null;
			case MapPackage.BUSINESS_OBJECT_SET_EVENT_SUMMARY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: "); //$NON-NLS-1$
		result.append(value);
		result.append(')');
		return result.toString();
	}

}
