/*
 * Holds one key specification in the model: a feature map of group entries, from which the
 * parameter list is read as a filtered view rather than stored separately. The reflective methods
 * eGet, eSet, eUnset and eIsSet dispatch on feature IDs, 0 for group and 1 for parameter, so those
 * IDs must stay aligned with the order in which the package creates this class's features. The
 * group map is created lazily on first access, and getParameter reaches it through getGroup, so
 * both features share the same storage.
 */
package com.ibm.wbiserver.sequencing.model.impl;

import com.ibm.wbiserver.sequencing.model.KeySpecification;
import com.ibm.wbiserver.sequencing.model.ModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Key Specification</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.sequencing.model.impl.KeySpecificationImpl#getGroup <em>Group</em>}</li>
 *   <li>{@link com.ibm.wbiserver.sequencing.model.impl.KeySpecificationImpl#getParameter <em>Parameter</em>}</li>
 * </ul>
 * </p>
 */
public class KeySpecificationImpl extends EObjectImpl implements KeySpecification {
	/**
	 * The cached value of the '{@link #getGroup() <em>Group</em>}' attribute list.
	 * @see #getGroup()
	 */
	protected FeatureMap group = null;

	protected KeySpecificationImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ModelPackage.eINSTANCE.getKeySpecification();
	}

	public FeatureMap getGroup() {
		if (group == null) {
			// Created with this object as owner and feature ID 0, the group feature's ID, so
			// changes made through the map are reported against that feature.
			group = new BasicFeatureMap(this, 0);
		}
		return group;
	}

	public EList getParameter() {
		// Returns a live view of the group entries whose feature is parameter; adding to it
		// inserts entries into the group map, so the two never drift apart.
		return getGroup().list(ModelPackage.eINSTANCE.getKeySpecification_Parameter());
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative ID denotes the container link rather than a feature of this class, and that
		// case is handled by detaching the container below.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getGroup()).basicRemove(otherEnd, msgs);
				case 1:
					return ((InternalEList)getParameter()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getGroup();
			case 1:
				return getParameter();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getGroup().clear();
				// Replacement is clear-then-add, so the order of the new collection becomes the
				// order of the entries.
				getGroup().addAll((Collection)newValue);
				return;
			case 1:
				getParameter().clear();
				getParameter().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getGroup().clear();
				return;
			case 1:
				getParameter().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Reads the field instead of calling getGroup, so that asking does not create an
				// empty map; a map that was never created counts as unset.
				return group != null && !group.isEmpty();
			case 1:
				return !getParameter().isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		// A proxy shows only the base description, without touching its unresolved features.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (group: ");
		// Prints null if the group map has never been created.
		result.append(group);
		result.append(')');
		return result.toString();
	}

} //KeySpecificationImpl
