/*
 * Holds one instance-data entry: its property list, its role instance list and a BigInteger
 * instance ID, all stored through EObjectImpl's reflective eGet and eSet.
 */
package com.ibm.wbiserver.relationshipservice.instancedata.impl;

import com.ibm.wbiserver.relationshipservice.instancedata.InstanceData;
import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;
import java.math.BigInteger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>InstanceData</b></em>'. Its features are kept
 * reflectively, by the feature objects of InstancedataPackage.
 */
public class InstanceDataImpl extends EObjectImpl implements InstanceData {

	protected InstanceDataImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstancedataPackage.eINSTANCE.getInstanceData();
	}

	/**
	 * Returning zero makes all features dynamic, so their values sit in the object's settings and
	 * not in fields.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * Both lists are returned as the object holds them, so callers add or remove entries through
	 * the lists; neither has a setter.
	 */
	public EList getProperty() {
		return (EList) eGet(InstancedataPackage.eINSTANCE.getInstanceData_Property(), true);
	}

	public EList getRoleInstance() {
		return (EList) eGet(InstancedataPackage.eINSTANCE.getInstanceData_RoleInstance(), true);
	}

	public BigInteger getInstanceID() {
		return (BigInteger) eGet(InstancedataPackage.eINSTANCE.getInstanceData_InstanceID(), true);
	}

	public void setInstanceID(BigInteger newInstanceID) {
		eSet(InstancedataPackage.eINSTANCE.getInstanceData_InstanceID(), newInstanceID);
	}
}
