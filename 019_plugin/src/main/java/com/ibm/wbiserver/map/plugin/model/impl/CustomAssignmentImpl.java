package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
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
 * An implementation of the model object '<em><b>CustomAssignment</b></em>'.
 * @generated
 */
public class CustomAssignmentImpl extends EObjectImpl implements CustomAssignment {
	protected EList output = null;

	protected static final String JAVA_CODE_EDEFAULT = null;

	protected String javaCode = JAVA_CODE_EDEFAULT;

	protected CustomAssignmentImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.CUSTOM_ASSIGNMENT;
	}

	public EList getOutput() {
		if (output == null) {
			output = new EObjectContainmentEList(BusinessObjectOptionalPropertyReference.class, this, MapPackage.CUSTOM_ASSIGNMENT__OUTPUT);
		}
		return output;
	}

	public String getJavaCode() {
		return javaCode;
	}

	public void setJavaCode(String newJavaCode) {
		String oldJavaCode = javaCode;
		javaCode = newJavaCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MapPackage.CUSTOM_ASSIGNMENT__JAVA_CODE, oldJavaCode, javaCode));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MapPackage.CUSTOM_ASSIGNMENT__OUTPUT:
				return ((InternalEList)getOutput()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MapPackage.CUSTOM_ASSIGNMENT__OUTPUT:
				return getOutput();
			case MapPackage.CUSTOM_ASSIGNMENT__JAVA_CODE:
				return getJavaCode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MapPackage.CUSTOM_ASSIGNMENT__OUTPUT:
				getOutput().clear();
				getOutput().addAll((Collection)newValue);
				return;
			case MapPackage.CUSTOM_ASSIGNMENT__JAVA_CODE:
				setJavaCode((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case MapPackage.CUSTOM_ASSIGNMENT__OUTPUT:
				getOutput().clear();
				return;
			case MapPackage.CUSTOM_ASSIGNMENT__JAVA_CODE:
				setJavaCode(JAVA_CODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MapPackage.CUSTOM_ASSIGNMENT__OUTPUT:
				return output != null && !output.isEmpty();
			case MapPackage.CUSTOM_ASSIGNMENT__JAVA_CODE:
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
