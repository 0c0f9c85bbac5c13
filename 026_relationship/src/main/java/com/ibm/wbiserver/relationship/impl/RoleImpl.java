/*
 * Extends the role data with a relationship value and a target namespace, numbered 6 and 7 after
 * the base's 0 to 5. Each reflective method handles these two numbers and passes the rest to
 * RoleBaseImpl, which in turn passes unknown ones to its own base. The two setters notify
 * listeners the same way as the base class's setters.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Role</b></em>'.
 */
public class RoleImpl extends RoleBaseImpl implements Role {
	/**
	 * Typed Object, so eSet stores whatever value it is given without a cast check.
	 */
	protected static final Object RELATIONSHIP_EDEFAULT = null;

	protected Object relationship = RELATIONSHIP_EDEFAULT;

	protected static final String TARGET_NAMESPACE_EDEFAULT = null;

	protected String targetNamespace = TARGET_NAMESPACE_EDEFAULT;

	protected RoleImpl() {
		super();
	}

	/**
	 * Reports the Role metaclass instead of RoleBase's, so reflection sees features 6 and 7 as
	 * well.
	 */
	protected EClass eStaticClass() {
		return RelationshipPackage.Literals.ROLE;
	}

	public Object getRelationship() {
		return relationship;
	}

	public void setRelationship(Object newRelationship) {
		Object oldRelationship = relationship;
		relationship = newRelationship;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRelationship, relationship));
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}

	public void setTargetNamespace(String newTargetNamespace) {
		String oldTargetNamespace = targetNamespace;
		targetNamespace = newTargetNamespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTargetNamespace, targetNamespace));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 6:
			return getRelationship();
		case 7:
			return getTargetNamespace();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 6:
			setRelationship((Object) newValue);
			return;
		case 7:
			setTargetNamespace((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 6:
			setRelationship(RELATIONSHIP_EDEFAULT);
			return;
		case 7:
			setTargetNamespace(TARGET_NAMESPACE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Both defaults are null, so each case is true exactly when its field is not null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 6:
			return RELATIONSHIP_EDEFAULT == null ? relationship != null : !RELATIONSHIP_EDEFAULT.equals(relationship);
		case 7:
			return TARGET_NAMESPACE_EDEFAULT == null ? targetNamespace != null : !TARGET_NAMESPACE_EDEFAULT.equals(targetNamespace);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * super.toString already ends with the base's group, giving for example "... (displayName: a,
	 * managed: <unset>, name: b) (relationship: null, targetNamespace: c)".
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (relationship: ");
		result.append(relationship);
		result.append(", targetNamespace: ");
		result.append(targetNamespace);
		result.append(')');
		return result.toString();
	}

}
