package com.ibm.wbit.activity;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Executable Element</b></em>'.
 * <!-- end-user-doc --> <p> <!-- begin-model-doc --> A base type for ExecutableElement. The
 * execution of a composite activity do not depends on spatial relation between the ExecutableElement
 * in a composite activity but depends on the ControlLink linking the ExecutableElement together.
 * <!-- end-model-doc --> </p> <p> The following features are supported:
 * <ul>
 * <li>{@link com.ibm.wbit.activity.ExecutableElement#getControlInputs <em>Control Inputs</em>}</li>
 * <li>{@link com.ibm.wbit.activity.ExecutableElement#getControlOutputs <em>Control Outputs</em>}</li>
 * </ul>
 * </p>
 */
public interface ExecutableElement extends Element {
	
	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * Returns the value of the '<em><b>Control Inputs</b></em>' reference list. The list contents
	 * are of type {@link com.ibm.wbit.activity.ControlLink}.
	 * <!-- begin-model-doc --> list of ControlLink from which the ExecutableElement is target. <!--
	 * end-model-doc -->
	 */
	EList getControlInputs();

	/**
	 * Returns the value of the '<em><b>Control Outputs</b></em>' reference list. The list contents
	 * are of type {@link com.ibm.wbit.activity.ControlLink}.
	 * <!-- begin-model-doc --> list of ControlLink that have the ExecutableElement as source. <!--
	 * end-model-doc -->
	 */
	EList getControlOutputs();

} // ExecutableElement
