/*
 * Implements the Move model object, which holds two single-valued containment references, input
 * and output, both of type BusinessObjectOptionalPropertyReference. Each setter first detaches the
 * old child through eInverseRemove and attaches the new one through eInverseAdd, then stores the
 * value through basicSet. Notifications from all three steps are collected in one chain and
 * dispatched together. The reflective eGet, eSet, eUnset and eIsSet methods map feature ID 0 to
 * input and 1 to output, and pass any other ID to the superclass.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Move;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Move</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.MoveImpl#getInput <em>Input</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.MoveImpl#getOutput <em>Output</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 0 is input, 1 is output.
 */
public class MoveImpl extends EObjectImpl implements Move {
	public static final String COPYRIGHT = "Â© Copyright IBM Corporation 2005, 2007.";

    /**
     * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference.
     * @see #getInput()
     */
	protected BusinessObjectOptionalPropertyReference input = null;

    /**
     * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference.
     * @see #getOutput()
     */
	protected BusinessObjectOptionalPropertyReference output = null;

	protected MoveImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.Literals.MOVE;
	}

	@Override
	public BusinessObjectOptionalPropertyReference getInput() {
		return input;
	}

	/**
	 * Stores the value without touching either child's container link. It adds a SET notification
	 * for feature 0 to the chain and returns the chain, leaving the caller to dispatch it. It is
	 * used by setInput and by eInverseRemove.
	 */
	public NotificationChain basicSetInput(BusinessObjectOptionalPropertyReference newInput, NotificationChain msgs) {
		BusinessObjectOptionalPropertyReference oldInput = input;
		input = newInput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldInput, newInput);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInput(BusinessObjectOptionalPropertyReference newInput) {
		// The comparison is by identity. Setting the same object again skips the containment work
		// but still emits a SET notification whose old and new values are equal.
		if (newInput != input) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment with no opposite
			// reference. Input is feature 0, so the base is used unchanged here.
			if (input != null)
				msgs = ((InternalEObject)input).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newInput != null)
				msgs = ((InternalEObject)newInput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetInput(newInput, msgs);
			// The chain is dispatched only when something was collected; it stays null if no
			// listener required notification.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newInput, newInput));
	}

	@Override
	public BusinessObjectOptionalPropertyReference getOutput() {
		return output;
	}

	public NotificationChain basicSetOutput(BusinessObjectOptionalPropertyReference newOutput, NotificationChain msgs) {
		BusinessObjectOptionalPropertyReference oldOutput = output;
		output = newOutput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOutput, newOutput);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setOutput(BusinessObjectOptionalPropertyReference newOutput) {
		if (newOutput != output) {
			NotificationChain msgs = null;
			// Output is feature 1, hence EOPPOSITE_FEATURE_BASE - 1. This offset must match the ID
			// that eInverseRemove switches on.
			if (output != null)
				msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newOutput != null)
				msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetOutput(newOutput, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newOutput, newOutput));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a child is removed or moved to another container. It clears only the field
		// through basicSet, so no further inverse calls are made back into the child.
		switch (featureID) {
			case 0:
				return basicSetInput(null, msgs);
			case 1:
				return basicSetOutput(null, msgs);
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
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setInput((BusinessObjectOptionalPropertyReference)newValue);
				return;
			case 1:
				setOutput((BusinessObjectOptionalPropertyReference)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the public setter with null, so the old child is detached and
		// listeners are notified, just as with an explicit set to null.
		switch (featureID) {
			case 0:
				setInput((BusinessObjectOptionalPropertyReference)null);
				return;
			case 1:
				setOutput((BusinessObjectOptionalPropertyReference)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set exactly when its field is non-null; there is no separate flag
		// for the unset state.
		switch (featureID) {
			case 0:
				return input != null;
			case 1:
				return output != null;
		}
		return super.eIsSet(featureID);
	}

} //MoveImpl
