/*
 * Holds an iteration activity's model data on top of CompositeActivityImpl: a loop variable name
 * that defaults to "item", an iteration type string, and a contained element type for the loop
 * variable. Typed setters store a value and then notify attached listeners when
 * eNotificationRequired reports any. The reflective eGet, eSet, eUnset and eIsSet route feature
 * numbers 17, 18 and 19 to those accessors and pass any other number to the superclass, so the
 * numbers in the switches and in the notifications must agree. The data-input and data-output
 * methods answer from this activity's own lists.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.IterationActivity;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Iteration Activity</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.activity.impl.IterationActivityImpl#getIterationVariable <em>Iteration Variable</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.IterationActivityImpl#getIterationType <em>Iteration Type</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.IterationActivityImpl#getIterationVariableType <em>Iteration Variable Type</em>}</li>
 * </ul>
 * </p>
 *
 */
public class IterationActivityImpl
	extends CompositeActivityImpl
	implements IterationActivity {
	/**
	 * Built once at class load by joining two string literals, the second interned first.
	 */
	public static final String copyright = new StringBuilder("Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Inc. 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Examplesoft Inc.".intern()).toString();

	/**
	 * The default value of the '{@link #getIterationVariable() <em>Iteration Variable</em>}' attribute.
	 * @see #getIterationVariable()
	 */
	protected static final String ITERATION_VARIABLE_EDEFAULT = "item";

	/**
	 * The cached value of the '{@link #getIterationVariable() <em>Iteration Variable</em>}' attribute.
	 * @see #getIterationVariable()
	 */
	protected String iterationVariable = ITERATION_VARIABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getIterationType() <em>Iteration Type</em>}' attribute.
	 * @see #getIterationType()
	 */
	protected static final String ITERATION_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIterationType() <em>Iteration Type</em>}' attribute.
	 * @see #getIterationType()
	 */
	protected String iterationType = ITERATION_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIterationVariableType() <em>Iteration Variable Type</em>}' containment reference.
	 * @see #getIterationVariableType()
	 */
	protected ElementType iterationVariableType;

	/**
	 * Protected, so only this package and subclasses can create instances; fields start at their
	 * declared defaults.
	 */
	protected IterationActivityImpl() {
		super();
	}

	/**
	 * Tells EMF's reflective layer which EClass describes this object; the feature numbers handled
	 * below are read against it.
	 */
	@Override
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.ITERATION_ACTIVITY;
	}

	public String getIterationVariable() {
		return iterationVariable;
	}

	/**
	 * Keeps the old value for the event, then stores and notifies; there is no equality check, so
	 * setting the same name still emits a SET event when listeners exist.
	 */
	public void setIterationVariable(String newIterationVariable) {
		String oldIterationVariable = iterationVariable;
		iterationVariable = newIterationVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldIterationVariable, iterationVariable));
	}

	public String getIterationType() {
		return iterationType;
	}

	/**
	 * Same pattern as setIterationVariable under feature 18; null is allowed and is also the
	 * default.
	 */
	public void setIterationType(String newIterationType) {
		String oldIterationType = iterationType;
		iterationType = newIterationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldIterationType, iterationType));
	}

	public ElementType getIterationVariableType() {
		return iterationVariableType;
	}

	/**
	 * Low-level step: swaps the field and, if listeners exist, adds a SET event to msgs rather
	 * than firing it, starting a new chain when msgs is null, so the caller can dispatch all
	 * events together. It does not touch the containment link of either element.
	 */
	public NotificationChain basicSetIterationVariableType(ElementType newIterationVariableType, NotificationChain msgs) {
		ElementType oldIterationVariableType = iterationVariableType;
		iterationVariableType = newIterationVariableType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 19, oldIterationVariableType, newIterationVariableType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A different value first releases the old element from this container through eInverseRemove,
	 * then attaches the new one through eInverseAdd, both using the EOPPOSITE_FEATURE_BASE - 19
	 * form for a containment without an opposite, and only then updates the field. The collected
	 * events are dispatched once at the end. Passing the value already held skips all of that and
	 * only sends a SET with equal old and new values.
	 */
	public void setIterationVariableType(ElementType newIterationVariableType) {
		if (newIterationVariableType != iterationVariableType) {
			NotificationChain msgs = null;
			if (iterationVariableType != null)
				msgs = ((InternalEObject)iterationVariableType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
			if (newIterationVariableType != null)
				msgs = ((InternalEObject)newIterationVariableType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
			msgs = basicSetIterationVariableType(newIterationVariableType, msgs);
			// msgs is null when no step produced an event, in which case nothing is sent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, newIterationVariableType, newIterationVariableType));
	}

	/**
	 * Called from the other side when the contained element leaves under feature 19; clearing goes
	 * through basicSet rather than the public setter, so no further inverse call goes back to that
	 * element.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 19:
				return basicSetIterationVariableType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Feature 19 returns the element itself whatever resolve and coreType say; any number outside
	 * 17 to 19 falls through to CompositeActivityImpl.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 17:
				return getIterationVariable();
			case 18:
				return getIterationType();
			case 19:
				return getIterationVariableType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts the raw value to the feature's type, so a value of the wrong type fails with
	 * ClassCastException; null is accepted for all three features here.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 17:
				setIterationVariable((String)newValue);
				return;
			case 18:
				setIterationType((String)newValue);
				return;
			case 19:
				setIterationVariableType((ElementType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset means back to the declared default: 17 becomes "item", 18 becomes null, and 19 drops
	 * the element through the full setter so its containment link is released.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 17:
				setIterationVariable(ITERATION_VARIABLE_EDEFAULT);
				return;
			case 18:
				setIterationType(ITERATION_TYPE_EDEFAULT);
				return;
			case 19:
				setIterationVariableType((ElementType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 17:
				// True whenever the name differs from "item". Example: after
				// setIterationVariable("item") this is false; after setIterationVariable(null) it
				// is true, because "item".equals(null) is false.
				return ITERATION_VARIABLE_EDEFAULT == null ? iterationVariable != null : !ITERATION_VARIABLE_EDEFAULT.equals(iterationVariable);
			case 18:
				return ITERATION_TYPE_EDEFAULT == null ? iterationType != null : !ITERATION_TYPE_EDEFAULT.equals(iterationType);
			case 19:
				// The element reference has no default, so any non-null value counts as set.
				return iterationVariableType != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form.
		if (eIsProxy()) return super.toString();

		// For a fresh object this appends " (iterationVariable: item, iterationType: null)" to the
		// inherited text; the contained element type is not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (iterationVariable: ");
		result.append(iterationVariable);
		result.append(", iterationType: ");
		result.append(iterationType);
		result.append(')');
		return result.toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.activity.Activity#hasDataInputs()
	 */
	public boolean hasDataInputs() {
		// dataInputs is an inherited field; null and empty both answer false.
		if (this.dataInputs != null && !this.dataInputs.isEmpty()) return true;
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.activity.Activity#hasDataOutputs()
	 */
	public boolean hasDataOutputs() {
		// Same test applied to the inherited dataOutputs field.
		if (this.dataOutputs != null && !this.dataOutputs.isEmpty()) return true;
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.impl.CompositeActivityImpl#getAllDataInputs()
	 */
	public List getAllDataInputs(){
		// Answers with this activity's own list from getDataInputs in place of the inherited
		// behaviour.
		return getDataInputs();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.Activity#getAllDataOutputs()
	 */
	public List getAllDataOutputs() {
		// Likewise returns getDataOutputs as it is.
		return getDataOutputs();
	}	
	
} //IterationActivityImpl
