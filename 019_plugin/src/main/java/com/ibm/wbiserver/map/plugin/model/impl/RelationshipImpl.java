package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Relationship;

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
 * An implementation of the model object '<em><b>Relationship</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl#getInput <em>Input</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl#getRelationshipDef <em>Relationship Def</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl#getRoleName <em>Role Name</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 0 is input, 1 is output, 2 is relationshipDef, 3 is roleName.
 */
public class RelationshipImpl extends EObjectImpl implements Relationship {
	public static final String COPYRIGHT = "Â© Copyright IBM Corporation 2005, 2007.";

    /**
     * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference list.
     * @see #getInput()
     */
	protected EList input = null;

    /**
     * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference list.
     * @see #getOutput()
     */
	protected EList output = null;

    /**
     * The default value of the '{@link #getRelationshipDef() <em>Relationship Def</em>}' attribute.
     * @see #getRelationshipDef()
     */
	protected static final Object RELATIONSHIP_DEF_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRelationshipDef() <em>Relationship Def</em>}' attribute.
     * @see #getRelationshipDef()
     */
	protected Object relationshipDef = RELATIONSHIP_DEF_EDEFAULT;

    /**
     * The default value of the '{@link #getRoleName() <em>Role Name</em>}' attribute.
     * @see #getRoleName()
     */
	protected static final Object ROLE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRoleName() <em>Role Name</em>}' attribute.
     * @see #getRoleName()
     */
	protected Object roleName = ROLE_NAME_EDEFAULT;

	protected RelationshipImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.RELATIONSHIP;
	}

	@Override
	public EList getInput() {
		if (input == null) {
			// A containment list with feature ID 0: adding an element makes this object its
			// container and takes it out of its former container.
			input = new EObjectContainmentEList(BusinessObjectOptionalPropertyReference.class, this, 0);
		}
		return input;
	}

	@Override
	public EList getOutput() {
		if (output == null) {
			output = new EObjectContainmentEList(BusinessObjectOptionalPropertyReference.class, this, 1);
		}
		return output;
	}

	@Override
	public Object getRelationshipDef() {
		return relationshipDef;
	}

	@Override
	public void setRelationshipDef(Object newRelationshipDef) {
		Object oldRelationshipDef = relationshipDef;
		relationshipDef = newRelationshipDef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRelationshipDef, relationshipDef));
	}

	@Override
	public Object getRoleName() {
		return roleName;
	}

	@Override
	public void setRoleName(Object newRoleName) {
		Object oldRoleName = roleName;
		roleName = newRoleName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRoleName, roleName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// basicRemove drops the child without notifying it back. The child is already
				// detaching itself.
				return ((InternalEList)getInput()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)getOutput()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getInput();
			case 1:
				return getOutput();
			case 2:
				return getRelationshipDef();
			case 3:
				return getRoleName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// newValue must be a Collection. If it is the list this getter returns, clear()
				// empties it first and nothing is added back.
				getInput().clear();
				getInput().addAll((Collection)newValue);
				return;
			case 1:
				getOutput().clear();
				getOutput().addAll((Collection)newValue);
				return;
			case 2:
				setRelationshipDef(newValue);
				return;
			case 3:
				setRoleName(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getInput().clear();
				return;
			case 1:
				getOutput().clear();
				return;
			case 2:
				setRelationshipDef(RELATIONSHIP_DEF_EDEFAULT);
				return;
			case 3:
				setRoleName(ROLE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// An empty list reports unset even though the list object exists. eUnset only
				// clears the list, leaving it allocated.
				return input != null && !input.isEmpty();
			case 1:
				return output != null && !output.isEmpty();
			case 2:
				// Both defaults are null, so only the null branch runs. "Set" simply means
				// non-null.
				return RELATIONSHIP_DEF_EDEFAULT == null ? relationshipDef != null : !RELATIONSHIP_DEF_EDEFAULT.equals(relationshipDef);
			case 3:
				return ROLE_NAME_EDEFAULT == null ? roleName != null : !ROLE_NAME_EDEFAULT.equals(roleName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form, without attribute values.
		if (eIsProxy()) return super.toString();

		// Attributes are appended as-is, so a null value prints as "null". Example: "
		// (relationshipDef: null, roleName: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (relationshipDef: ");
		result.append(relationshipDef);
		result.append(", roleName: ");
		result.append(roleName);
		result.append(')');
		return result.toString();
	}

} //RelationshipImpl
