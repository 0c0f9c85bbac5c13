package com.ibm.wbit.activity;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Emitter Activity</b></em>'.
 * <!-- end-user-doc -->
 */
public interface EmitterActivity extends LibraryActivity {

	/**
	 * Returns the value of the '<em><b>Unique ID</b></em>' attribute.
	 * <!-- begin-model-doc -->
	 * Unique id for the emitter activity
	 * <!-- end-model-doc -->
	 */
	String getUniqueID();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.EmitterActivity#getUniqueID <em>Unique ID</em>}' attribute.
	 */
	void setUniqueID(String value);

	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' attribute.
	 * <!-- begin-model-doc -->
	 * Public facing name of the activity
	 * <!-- end-model-doc -->
	 */
	String getDisplayName();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.EmitterActivity#getDisplayName <em>Display Name</em>}' attribute.
	 */
	void setDisplayName(String value);
	
	/**
	 * Returns the value of the '<em><b>Associated BO Type Namespaces</b></em>' attribute list.
	 */
	EList getBoTypeNamespaces();

	/**
	 * Returns the value of the '<em><b>Associated BO Type Names</b></em>' attribute list.
	 */
	EList getBoTypeNames();

} // EmitterActivity
