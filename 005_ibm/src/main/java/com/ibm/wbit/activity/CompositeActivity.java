package com.ibm.wbit.activity;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Composite Activity</b></em>'.
 * <!-- end-user-doc --> <p> <!-- begin-model-doc --> A composite object used for organizing
 * execution flow. The composite activity will contains a series of ExecutableElement and will be
 * included in a ExecutableElement that define the flow of execution for the composite activity. <!--
 * end-model-doc --> </p> <p> The following features are supported:
 * <ul>
 * <li>{@link com.ibm.wbit.activity.CompositeActivity#getExecutableElements <em>Executable Elements</em>}</li>
 * <li>{@link com.ibm.wbit.activity.CompositeActivity#isCollapsed <em>Collapsed</em>}</li>
 * <li>{@link com.ibm.wbit.activity.CompositeActivity#getLocalVariables <em>Local Variables</em>}</li>
 * <li>{@link com.ibm.wbit.activity.CompositeActivity#getExecutableGroups <em>Executable Groups</em>}</li>
 * </ul>
 * </p>
 */
public interface CompositeActivity extends Activity {

	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * Returns the value of the '<em><b>Executable Elements</b></em>' containment reference list. The
	 * list contents are of type {@link com.ibm.wbit.activity.ExecutableElement}.
	 * <!--begin-model-doc--> ExecutableElement of the composite activity <!-- end-model-doc -->
	 */
	EList<ExecutableElement> getExecutableElements();

	/**
	 * Returns true if and only if this CompositeActivity is the root CompositeActivity,
	 * otherwise false.
	 */
	boolean isRoot();

	/**
	 * Returns the value of the '<em><b>Collapsed</b></em>' attribute.
	 */
	boolean isCollapsed();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.CompositeActivity#isCollapsed
	 * <em>Collapsed</em>}' attribute.
	 */
	void setCollapsed(boolean value);

	/**
	 * Returns the value of the '<em><b>Local Variables</b></em>' containment reference list. The
	 * list contents are of type {@link com.ibm.wbit.activity.LocalVariable}.
	 * <!-- begin-model-doc --> list of local variable that can be used by the activity <!--
	 * end-model-doc -->
	 */
	EList getLocalVariables();

	/**
	 * Returns the value of the '<em><b>Executable Groups</b></em>' containment reference list. The
	 * list contents are of type {@link com.ibm.wbit.activity.ExecutableGroup}.
	 * <!--begin-model-doc--> List of the ExecutableGroup for the CompositeActivity <!-- end-model-doc -->
	 */
	EList getExecutableGroups();

} // CompositeActivity
