package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>WhileBodyCompositeActivity</b></em>'.
 * @generated
 */
public class WhileBodyCompositeActivityImpl extends CompositeActivityImpl implements WhileBodyCompositeActivity {
	protected WhileBodyCompositeActivityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.WHILE_BODY_COMPOSITE_ACTIVITY;
	}

}
