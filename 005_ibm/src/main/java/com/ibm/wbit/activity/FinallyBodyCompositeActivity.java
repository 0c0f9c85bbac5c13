package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Finally Body Composite Activity</b></em>'.
 * <!-- end-user-doc -->
 *
 *         The FinallyBodyCompositeActivity is contained in a TryFinallyElement
 * 
 */
public interface FinallyBodyCompositeActivity extends CompositeActivity {
} // FinallyBodyCompositeActivity
