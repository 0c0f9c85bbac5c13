package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>WhileConditionCompositeActivity</b></em>'.
 * @generated
 */
public class WhileConditionCompositeActivityImpl extends CompositeActivityImpl implements WhileConditionCompositeActivity {
	protected WhileConditionCompositeActivityImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ActivityPackage.Literals.WHILE_CONDITION_COMPOSITE_ACTIVITY;
	}

}
