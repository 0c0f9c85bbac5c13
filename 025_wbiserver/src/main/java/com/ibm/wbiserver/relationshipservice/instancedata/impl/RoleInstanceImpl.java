/*
 * Holds one role instance: its name and target namespace, Status and LogicalState enumerators,
 * three timestamps kept as strings, and lists of properties and key attribute values. Each
 * accessor hands its feature object to EObjectImpl's eGet, eSet, eUnset or eIsSet, so the values
 * live in the dynamic settings. Status and LogicalState also have unset and isSet methods, so
 * callers can clear them and check whether they are set.
 */
package com.ibm.wbiserver.relationshipservice.instancedata.impl;

import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;
import com.ibm.wbiserver.relationshipservice.instancedata.LogicalState;
import com.ibm.wbiserver.relationshipservice.instancedata.RoleInstance;
import com.ibm.wbiserver.relationshipservice.instancedata.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RoleInstance</b></em>'. Its features are kept
 * reflectively, by the feature objects of InstancedataPackage.
 */
public class RoleInstanceImpl extends EObjectImpl implements RoleInstance {

	protected RoleInstanceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstancedataPackage.eINSTANCE.getRoleInstance();
	}

	/**
	 * Zero static features makes every feature dynamic, including the two enumerators.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	public Status getStatus() {
		return (Status) eGet(InstancedataPackage.eINSTANCE.getRoleInstance_Status(), true);
	}

	public void setStatus(Status newStatus) {
		eSet(InstancedataPackage.eINSTANCE.getRoleInstance_Status(), newStatus);
	}

	/**
	 * eUnset clears the setting; after that, isSetStatus reports false and getStatus returns the
	 * feature's default instead of the last value set.
	 */
	public void unsetStatus() {
		eUnset(InstancedataPackage.eINSTANCE.getRoleInstance_Status());
	}

	/**
	 * Pairs with unsetStatus: after an unset, this returns false.
	 */
	public boolean isSetStatus() {
		return eIsSet(InstancedataPackage.eINSTANCE.getRoleInstance_Status());
	}

	public LogicalState getLogicalState() {
		return (LogicalState) eGet(InstancedataPackage.eINSTANCE.getRoleInstance_LogicalState(), true);
	}

	public void setLogicalState(LogicalState newLogicalState) {
		eSet(InstancedataPackage.eINSTANCE.getRoleInstance_LogicalState(), newLogicalState);
	}

	/**
	 * The same unset and isSet pairing as for status, applied to the logical state.
	 */
	public void unsetLogicalState() {
		eUnset(InstancedataPackage.eINSTANCE.getRoleInstance_LogicalState());
	}

	public boolean isSetLogicalState() {
		return eIsSet(InstancedataPackage.eINSTANCE.getRoleInstance_LogicalState());
	}

	/**
	 * The timestamps are plain strings; no format is checked here, so whatever is set is stored as
	 * given.
	 */
	public String getLogicalTimeStamp() {
		return (String) eGet(InstancedataPackage.eINSTANCE.getRoleInstance_LogicalTimeStamp(), true);
	}

	public void setLogicalTimeStamp(String newLogicalTimeStamp) {
		eSet(InstancedataPackage.eINSTANCE.getRoleInstance_LogicalTimeStamp(), newLogicalTimeStamp);
	}

	public String getUpdatedTimeStamp() {
		return (String) eGet(InstancedataPackage.eINSTANCE.getRoleInstance_UpdatedTimeStamp(), true);
	}

	public void setUpdatedTimeStamp(String newUpdatedTimeStamp) {
		eSet(InstancedataPackage.eINSTANCE.getRoleInstance_UpdatedTimeStamp(), newUpdatedTimeStamp);
	}

	public String getCreatedTimeStamp() {
		return (String) eGet(InstancedataPackage.eINSTANCE.getRoleInstance_CreatedTimeStamp(), true);
	}

	public void setCreatedTimeStamp(String newCreatedTimeStamp) {
		eSet(InstancedataPackage.eINSTANCE.getRoleInstance_CreatedTimeStamp(), newCreatedTimeStamp);
	}

	/**
	 * Neither list has a setter; entries are changed through the returned lists.
	 */
	public EList getProperty() {
		return (EList) eGet(InstancedataPackage.eINSTANCE.getRoleInstance_Property(), true);
	}

	public EList getKeyAttributeValue() {
		return (EList) eGet(InstancedataPackage.eINSTANCE.getRoleInstance_KeyAttributeValue(), true);
	}

	public String getName() {
		return (String) eGet(InstancedataPackage.eINSTANCE.getRoleInstance_Name(), true);
	}

	public void setName(String newName) {
		eSet(InstancedataPackage.eINSTANCE.getRoleInstance_Name(), newName);
	}

	public String getTargetNamespace() {
		return (String) eGet(InstancedataPackage.eINSTANCE.getRoleInstance_TargetNamespace(), true);
	}

	public void setTargetNamespace(String newTargetNamespace) {
		eSet(InstancedataPackage.eINSTANCE.getRoleInstance_TargetNamespace(), newTargetNamespace);
	}
}
