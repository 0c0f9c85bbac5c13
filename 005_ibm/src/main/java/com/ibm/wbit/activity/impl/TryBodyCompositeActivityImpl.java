package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.TryBodyCompositeActivity;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>TryBodyCompositeActivity</b></em>'.
 * @generated
 */
public class TryBodyCompositeActivityImpl extends CompositeActivityImpl implements TryBodyCompositeActivity {
	protected TryBodyCompositeActivityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.TRY_BODY_COMPOSITE_ACTIVITY;
	}

}
