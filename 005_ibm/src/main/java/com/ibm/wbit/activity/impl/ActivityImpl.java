/*
 * Provides the behaviour common to activity model objects: a contained list of parameters, an
 * optional category string, an optional contained result and a contained list of exceptions,
 * stored as EMF features 9 to 12. The reflective eGet, eSet, eUnset and eIsSet methods route those
 * IDs to the typed accessors and pass every other ID to the superclass. Setting the result or
 * adding to either list moves ownership of the child object to this activity. The data-flow
 * queries at the end collect or test the data inputs of the parameters and the data outputs of the
 * result and exceptions.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Activity</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbit.activity.impl.ActivityImpl#getParameters <em>Parameters</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.ActivityImpl#getCategory <em>Category</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.ActivityImpl#getResult <em>Result</em>}</li>
 *   <li>{@link com.ibm.wbit.activity.impl.ActivityImpl#getExceptions <em>Exceptions</em>}</li>
 * </ul>
 * </p>
 *
 */
public abstract class ActivityImpl extends ExecutableElementImpl implements Activity {
    public final static String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2011 - All Rights Reserved. " +
            "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Examplesoft.".intern();

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 * @see #getParameters()
	 */
	protected EList parameters = null;

	/**
	 * The default value of the '{@link #getCategory() <em>Category</em>}' attribute.
	 * @see #getCategory()
	 */
	protected static final String CATEGORY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCategory() <em>Category</em>}' attribute.
	 * @see #getCategory()
	 */
	protected String category = CATEGORY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getResult() <em>Result</em>}' containment reference.
	 * @see #getResult()
	 */
	protected Result result = null;

	/**
	 * The cached value of the '{@link #getExceptions() <em>Exceptions</em>}' containment reference list.
	 * @see #getExceptions()
	 */
	protected EList exceptions = null;

	protected ActivityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		// Names this object's metaclass, so EMF reflection resolves feature IDs against the
		// Activity class.
		return ActivityPackage.Literals.ACTIVITY;
	}

	public EList getParameters() {
		if (parameters == null) {
			// Created lazily on first access. Because the list is built with 9, the ID of this
			// feature, list changes notify under that ID and each added parameter becomes
			// contained by this activity. eIsSet reads the field directly, so a check does not
			// create the list.
			parameters = new EObjectContainmentEList(Parameter.class, this, 9);
		}
		return parameters;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String newCategory) {
		String oldCategory = category;
		category = newCategory;
		// Listeners are notified only when any are attached, receiving the old and new values
		// under feature ID 10.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCategory, category));
	}

	public Result getResult() {
		return result;
	}

	/**
	 * Swaps the field without touching the container links of the old or new child. It appends the
	 * SET notification to msgs, or starts the chain with it when msgs is null. setResult and
	 * eInverseRemove call it once the links are already handled.
	 */
	public NotificationChain basicSetResult(Result newResult, NotificationChain msgs) {
		Result oldResult = result;
		result = newResult;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldResult, newResult);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setResult(Result newResult) {
		// Only a different object triggers the containment update; setting the same result again
		// just sends a SET notification whose old and new values are identical.
		if (newResult != result) {
			NotificationChain msgs = null;
			// Detaches the old result from this container, then attaches the new one.
			// EOPPOSITE_FEATURE_BASE - 11 marks a containment with no opposite reference,
			// identified by this side's feature ID 11. If the new result already belongs to
			// another container, EMF's eInverseAdd removes it from there first.
			if (result != null)
				msgs = ((InternalEObject)result).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newResult != null)
				msgs = ((InternalEObject)newResult).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetResult(newResult, msgs);
			// Notifications gathered from the detach, the attach and the field change are all sent
			// together, and only once the state is consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newResult, newResult));
	}

	public EList getExceptions() {
		if (exceptions == null) {
			// Lazily created like the parameter list, under feature ID 12, so added exceptions
			// become contained by this activity.
			exceptions = new EObjectContainmentEList(com.ibm.wbit.activity.Exception.class, this, 12);
		}
		return exceptions;
	}

	/**
	 * EMF calls this when a contained child leaves this activity, so only this side's reference is
	 * dropped and the child is not notified back. List features use basicRemove, and the result is
	 * cleared through basicSetResult.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return ((InternalEList)getParameters()).basicRemove(otherEnd, msgs);
			case 11:
				return basicSetResult(null, msgs);
			case 12:
				return ((InternalEList)getExceptions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 9:
				return getParameters();
			case 10:
				return getCategory();
			case 11:
				return getResult();
			case 12:
				return getExceptions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 9:
				// Replaces the whole list, clear first and then addAll, so the given collection's
				// order becomes the list order; for example, setting [a, b] over [c] leaves [a,
				// b].
				getParameters().clear();
				getParameters().addAll((Collection)newValue);
				return;
			case 10:
				setCategory((String)newValue);
				return;
			case 11:
				setResult((Result)newValue);
				return;
			case 12:
				getExceptions().clear();
				getExceptions().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 9:
				getParameters().clear();
				return;
			case 10:
				setCategory(CATEGORY_EDEFAULT);
				return;
			case 11:
				// Goes through setResult, so the current result is also detached from this
				// activity as its container.
				setResult((Result)null);
				return;
			case 12:
				getExceptions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 9:
				// A list that was created but holds nothing counts as unset, and a null field is
				// checked first so the list is not created.
				return parameters != null && !parameters.isEmpty();
			case 10:
				// With a null default this reduces to category != null, so even an empty string
				// counts as set.
				return CATEGORY_EDEFAULT == null ? category != null : !CATEGORY_EDEFAULT.equals(category);
			case 11:
				return result != null;
			case 12:
				return exceptions != null && !exceptions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the base form, because it has not been resolved to its real
		// attributes.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (category: ");
		result.append(category);
		result.append(')');
		return result.toString();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.Activity#getAllDataInputs()
	 */
	public List getAllDataInputs( ) {
		// Concatenates each parameter's data inputs in parameter order; an activity with no
		// parameters gives an empty list. The list is built fresh on each call, so adding to or
		// removing from it leaves the model unchanged.
		ArrayList inputs = new ArrayList( );
		
		for ( int i = 0; i < getParameters( ).size( ); i++ ) {
			Parameter param = (Parameter)getParameters( ).get( i );
			inputs.addAll( param.getDataInputs( ) );
		}
		
		return inputs;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.Activity#getAllDataOutputs()
	 */
	public List getAllDataOutputs( ) {
		ArrayList outputs = new ArrayList( );
		
		// Result outputs come first, then each exception's outputs in list order. For example, a
		// result with 1 output and two exceptions with 2 and 0 outputs give a 3-element list.
		if ( getResult( ) != null ) outputs.addAll( getResult( ).getDataOutputs( ) );
		
		for ( int i = 0; i < getExceptions( ).size( ); i++ ) {
			com.ibm.wbit.activity.Exception excep = (com.ibm.wbit.activity.Exception)getExceptions( ).get( i );
			outputs.addAll( excep.getDataOutputs( ) );
		}
		
		return outputs;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.Activity#hasDataInputs()
	 */
	public boolean hasDataInputs() {
		// Stops at the first parameter that reports data inputs; false means no parameter has any,
		// which includes the case of no parameters.
		for ( int i = 0; i < getParameters( ).size( ); i++ ) {
			Parameter param = (Parameter)getParameters( ).get( i );
			if ( param.hasDataInputs( ) ) {
				return true;
			}
		}
		
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.Activity#hasDataOutputs()
	 */
	public boolean hasDataOutputs() {
		// Checks the result first, then the exceptions in order, and returns true at the first one
		// that has data outputs.
		if ( ( getResult( ) != null ) && getResult( ).hasDataOutputs( ) ) {
			return true;
		}
		
		for ( int i = 0; i < getExceptions( ).size( ); i++ ) {
			com.ibm.wbit.activity.Exception excep = (com.ibm.wbit.activity.Exception)getExceptions( ).get( i );
			if ( excep.hasDataOutputs( ) ) {
				return true;
			}
		}
		
		return false;
	}
	
} //ActivityImpl
