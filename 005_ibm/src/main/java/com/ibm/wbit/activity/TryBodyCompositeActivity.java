package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Try Body Composite Activity</b></em>'.
 * <!-- end-user-doc -->
 *
 *         The TryBodyCompositeActivity is contained in a TryFinallyElement
 * 
 */
public interface TryBodyCompositeActivity extends CompositeActivity {
} // TryBodyCompositeActivity
