package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ControlLink;
import com.ibm.wbit.activity.ExecutableElement;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Executable Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.activity.impl.ExecutableElementImpl#getControlInputs <em>Control Inputs</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.ExecutableElementImpl#getControlOutputs <em>Control Outputs</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class ExecutableElementImpl extends ElementImpl implements ExecutableElement {
	public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Ltd 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.".intern(); //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getControlInputs() <em>Control Inputs</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getControlInputs()
	 * @generated
	 * @ordered
	 */
	protected EList controlInputs;

	/**
	 * The cached value of the '{@link #getControlOutputs() <em>Control Outputs</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getControlOutputs()
	 * @generated
	 * @ordered
	 */
	protected EList controlOutputs;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExecutableElementImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.EXECUTABLE_ELEMENT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getControlInputs() {
		if (controlInputs == null) {
			controlInputs = new EObjectWithInverseResolvingEList(ControlLink.class, this, 7, 1);
		}
		return controlInputs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList getControlOutputs() {
		if (controlOutputs == null) {
			controlOutputs = new EObjectContainmentWithInverseEList(ControlLink.class, this, 8, 0);
		}
		return controlOutputs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return ((InternalEList)getControlInputs()).basicAdd(otherEnd, msgs);
			case 8:
				return ((InternalEList)getControlOutputs()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return ((InternalEList)getControlInputs()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList)getControlOutputs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				return getControlInputs();
			case 8:
				return getControlOutputs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				getControlInputs().clear();
				getControlInputs().addAll((Collection)newValue);
				return;
			case 8:
				getControlOutputs().clear();
				getControlOutputs().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				getControlInputs().clear();
				return;
			case 8:
				getControlOutputs().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				return controlInputs != null && !controlInputs.isEmpty();
			case 8:
				return controlOutputs != null && !controlOutputs.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	
	/**
	 * <!-- begin-user-doc -->
	 * Returns this.
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */	
	public ExecutableElement getExecutableElement() {
		return this;
	}


} //ExecutableElementImpl
