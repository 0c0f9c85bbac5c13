/*
 * Holds a root that gathers relationship instances in one list, read through EObjectImpl's eGet
 * with the feature object of RelinstanceRootPackage.
 */
package com.ibm.wbiserver.reliroot.RelinstanceRoot.impl;

import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelationshipInstanceRoot;
import com.ibm.wbiserver.reliroot.RelinstanceRoot.RelinstanceRootPackage;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>RelationshipInstanceRoot</b></em>'. Its features are kept
 * reflectively, by the feature objects of RelinstanceRootPackage.
 */
public class RelationshipInstanceRootImpl extends EObjectImpl implements RelationshipInstanceRoot {

	protected RelationshipInstanceRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RelinstanceRootPackage.eINSTANCE.getRelationshipInstanceRoot();
	}

	/**
	 * Zero static features keeps the list in the dynamic settings.
	 */
	protected int eStaticFeatureCount() {
		return 0;
	}

	/**
	 * There is no setter; instances are added to the returned list itself.
	 */
	public EList getRelationshipInstance() {
		return (EList) eGet(RelinstanceRootPackage.eINSTANCE.getRelationshipInstanceRoot_RelationshipInstance(), true);
	}
}
