/*
 * Holds one parameter of a key specification: a required name stored in its own field, and a list
 * of xpath strings kept as entries of a group feature map. The reflective methods dispatch on
 * feature IDs, 0 for group, 1 for xpath and 2 for name, which match the order in which the package
 * creates this class's features. Name changes are routed through setName so that listeners are
 * notified.
 */
package com.ibm.wbiserver.sequencing.model.impl;

import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.model.Parameter;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.sequencing.model.impl.ParameterImpl#getGroup <em>Group</em>}</li>
 *   <li>{@link com.ibm.wbiserver.sequencing.model.impl.ParameterImpl#getXpath <em>Xpath</em>}</li>
 *   <li>{@link com.ibm.wbiserver.sequencing.model.impl.ParameterImpl#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 */
public class ParameterImpl extends EObjectImpl implements Parameter {
	/**
	 * The cached value of the '{@link #getGroup() <em>Group</em>}' attribute list.
	 * @see #getGroup()
	 */
	protected FeatureMap group = null;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	protected ParameterImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ModelPackage.eINSTANCE.getParameter();
	}

	public FeatureMap getGroup() {
		if (group == null) {
			// Owned by this object under feature ID 0, the group feature, and created only on
			// first access.
			group = new BasicFeatureMap(this, 0);
		}
		return group;
	}

	public EList getXpath() {
		// A live view filtered to xpath entries; adding strings here inserts them into the group
		// map in order.
		return getGroup().list(ModelPackage.eINSTANCE.getParameter_Xpath());
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// A SET notification with feature ID 2 and the old and new values is built only when
		// adapters are listening; setting an unchanged value still notifies.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			// Only the group map holds entries that can be removed inversely; xpath and name hold
			// strings, so other IDs fall through to the dynamic handler.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getGroup()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID denotes the container link, which is cleared here.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getGroup();
			case 1:
				return getXpath();
			case 2:
				return getName();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getGroup().clear();
				getGroup().addAll((Collection)newValue);
				return;
			case 1:
				getXpath().clear();
				getXpath().addAll((Collection)newValue);
				return;
			case 2:
				// Goes through setName so that the change is notified.
				setName((String)newValue);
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
				getXpath().clear();
				return;
			case 2:
				// Resets name to null via setName, which also notifies.
				setName(NAME_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Reads the field so that the check does not create the map.
				return group != null && !group.isEmpty();
			case 1:
				return !getXpath().isEmpty();
			case 2:
				// With a null default this reduces to name != null; the equals branch would apply
				// only if the default were non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (group: ");
		result.append(group);
		result.append(", name: ");
		// A group map that was never created and an unset name both print as null.
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ParameterImpl
