package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Control Link</b></em>'. <!--
 * end-user-doc --> <p> <!-- begin-model-doc --> if an ExecutableElement must be executed before
 * another an Link is created between them. The Link start at the one that should be executed
 * before and should finish at the one that must be executed afterward.
 * <!-- end-model-doc --> </p> <p> The following features are supported:
 * <ul>
 * <li>{@link com.ibm.wbit.activity.ControlLink#getSource <em>Source</em>}</li>
 * <li>{@link com.ibm.wbit.activity.ControlLink#getTarget <em>Target</em>}</li>
 * </ul>
 * </p>
 */
public interface ControlLink extends EObject {

	/**
	 * As a call, intern() keeps this from being a compile-time constant, so it is not inlined into
	 * users. It applies to the second literal only.
	 */
	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * Returns the value of the '<em><b>Source</b></em>' reference. <!--
	 * begin-model-doc --> the source of the ControlLink, this is where the Link start. <!--
	 * end-model-doc -->
	 */
	ExecutableElement getSource();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.ControlLink#getSource <em>Source</em>}'
	 * reference.
	 */
	void setSource(ExecutableElement value);

	/**
	 * Returns the value of the '<em><b>Target</b></em>' reference. <!--
	 * begin-model-doc --> the target of the ControlLink, this is where the Link end. <!--
	 * end-model-doc -->
	 */
	ExecutableElement getTarget();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.ControlLink#getTarget <em>Target</em>}'
	 * reference.
	 */
	void setTarget(ExecutableElement value);

} // ControlLink
