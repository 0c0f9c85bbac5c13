/*
 * Holds a named relationship instance with its target namespace and a list of instance-data
 * entries, all stored through EObjectImpl's reflective eGet and eSet.
 */
package com.ibm.wbiserver.relationshipservice.instancedata.impl;

import com.ibm.wbiserver.relationshipservice.instancedata.InstancedataPackage;
import com.ibm.wbiserver.relationshipservice.instancedata.RelationshipInstance;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RelationshipInstance</b></em>'. Its features are kept
 * reflectively, by the feature objects of InstancedataPackage.
 */
public class RelationshipInstanceImpl extends EObjectImpl implements RelationshipInstance {

	protected RelationshipInstanceImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstancedataPackage.eINSTANCE.getRelationshipInstance();
	}

	/**
	 * Zero here makes every feature dynamic, so the getters and setters below work with no fields.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * The instance-data list has no setter; entries are added or removed through the returned list
	 * itself.
	 */
	public EList getInstanceData() {
		return (EList) eGet(InstancedataPackage.eINSTANCE.getRelationshipInstance_InstanceData(), true);
	}

	public String getName() {
		return (String) eGet(InstancedataPackage.eINSTANCE.getRelationshipInstance_Name(), true);
	}

	public void setName(String newName) {
		eSet(InstancedataPackage.eINSTANCE.getRelationshipInstance_Name(), newName);
	}

	/**
	 * Name and target namespace are independent string features, and setting one never changes the
	 * other.
	 */
	public String getTargetNamespace() {
		return (String) eGet(InstancedataPackage.eINSTANCE.getRelationshipInstance_TargetNamespace(), true);
	}

	public void setTargetNamespace(String newTargetNamespace) {
		eSet(InstancedataPackage.eINSTANCE.getRelationshipInstance_TargetNamespace(), newTargetNamespace);
	}
}
