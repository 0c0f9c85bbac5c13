package com.ibm.wbit.activity;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Result</b></em>'. <!--
 * end-user-doc --> <p> <!-- begin-model-doc --> the return value of an activity. It can be displayed
 * as a variable that can be use by ExecutableElement within a CompositeActivity. It can also be used
 * when the activity is used as an expression. A Result is similar to a Parameter with a
 * few exception. A Result must have a name since it can be use as an expression by a
 * ExecutableElement in a CompositeActivity. This type imply that a result is an unique instance
 * for a specific Activity, and can not be moved from one instance to another. <!-- end-model-doc --> </p>
 */
public interface Result extends TerminalElement {

	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

} // Result
