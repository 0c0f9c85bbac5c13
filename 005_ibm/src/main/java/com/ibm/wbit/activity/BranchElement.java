package com.ibm.wbit.activity;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Branch Element</b></em>'. <!--
 * end-user-doc --> <p> <!-- begin-model-doc --> used to define an if and else. It will have a list
 * of ConditionalActivity. Each ConditionalActivity will check for a condition, if the condition is
 * satisfied the corresponding Composite Activity will be executed. The ConditionalActivity must be
 * in the correct order. The condition are placed such that it is not possible for two condition to
 * be true at the same time. If more than one condition is satisfied, the first satisfied must be
 * executed. First satisfied means the first in the list sorted by index. <!-- end-model-doc --> </p> <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.ibm.wbit.activity.BranchElement#getConditionalActivities <em>Conditional Activities</em>}</li>
 * </ul>
 * </p>
 */
public interface BranchElement extends ExecutableElement {

	/**
	 * Not a compile-time constant, because intern() is a method call on the second literal only.
	 * It is read at run time, and reading it initializes this interface.
	 */
	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * Returns the value of the '<em><b>Conditional Activities</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.wbit.activity.ConditionalActivity}.
	 * <!-- begin-model-doc --> the ConditionalActivity contained in the list. <!-- end-model-doc -->
	 */
	EList getConditionalActivities();

} // BranchElement
