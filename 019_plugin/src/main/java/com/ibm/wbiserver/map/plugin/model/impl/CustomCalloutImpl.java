package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>CustomCallout</b></em>'.
 * @generated
 */
public class CustomCalloutImpl extends EObjectImpl implements CustomCallout {
	protected EList input = null;

	protected static final String JAVA_CODE_EDEFAULT = null;

	protected String javaCode = JAVA_CODE_EDEFAULT;

	protected CustomCalloutImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.CUSTOM_CALLOUT;
	}

	public EList getInput() {
		if (input == null) {
			input = new EObjectContainmentEList(BusinessObjectOptionalPropertyReference.class, this, MapPackage.CUSTOM_CALLOUT__INPUT);
		}
		return input;
	}

	public String getJavaCode() {
		return javaCode;
	}

	public void setJavaCode(String newJavaCode) {
		String oldJavaCode = javaCode;
		javaCode = newJavaCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.CUSTOM_CALLOUT__JAVA_CODE, oldJavaCode, javaCode));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MapPackage.CUSTOM_CALLOUT__INPUT:
				return ((InternalEList)getInput()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.CUSTOM_CALLOUT__INPUT:
				return getInput();
			case MapPackage.CUSTOM_CALLOUT__JAVA_CODE:
				return getJavaCode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.CUSTOM_CALLOUT__INPUT:
				getInput().clear();
				getInput().addAll((Collection)newValue);
				return;
			case MapPackage.CUSTOM_CALLOUT__JAVA_CODE:
				setJavaCode((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.CUSTOM_CALLOUT__INPUT:
				getInput().clear();
				return;
			case MapPackage.CUSTOM_CALLOUT__JAVA_CODE:
				setJavaCode(JAVA_CODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.CUSTOM_CALLOUT__INPUT:
				return input != null && !input.isEmpty();
			case MapPackage.CUSTOM_CALLOUT__JAVA_CODE:
				return JAVA_CODE_EDEFAULT == null ? javaCode != null : !JAVA_CODE_EDEFAULT.equals(javaCode);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (javaCode: "); //$NON-NLS-1$
		result.append(javaCode);
		result.append(')');
		return result.toString();
	}

}
