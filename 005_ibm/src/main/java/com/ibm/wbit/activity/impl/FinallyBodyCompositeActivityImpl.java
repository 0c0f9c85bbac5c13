/*
 * Model class for a composite activity that adds no state of its own; all fields come from
 * CompositeActivityImpl, and eStaticClass is overridden only so EMF reflection reports this type's
 * EClass.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.FinallyBodyCompositeActivity;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Finally Body Composite Activity</b></em>'.
 */
public class FinallyBodyCompositeActivityImpl
	extends CompositeActivityImpl
	implements FinallyBodyCompositeActivity {
	protected FinallyBodyCompositeActivityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ActivityPackage.Literals.FINALLY_BODY_COMPOSITE_ACTIVITY;
	}

} //FinallyBodyCompositeActivityImpl
