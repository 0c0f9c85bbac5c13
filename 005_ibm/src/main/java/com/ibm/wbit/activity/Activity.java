package com.ibm.wbit.activity;

import org.eclipse.emf.common.util.EList;

/**
 * Base class for Activity. An activity is an unit of work that the system performs for a user.
 * 
 *         An activity will be composed by a set of parameters containing the values that comes to
 *         the activity from an external source, another composite activity, parameter of the
 *         library. It also contain a return value that will be visible to other composite activity,
 *         other activities. The parameters and return values that represent data that
 *         travel inside the activity graph are defined by a set of LocalVariable.
 * 
 */
public interface Activity extends ExecutableElement {

	/**
	 * intern() binds to the second literal only; being a method call, it keeps this field from
	 * being a compile-time constant, so it is read at run time, not inlined.
	 */
	public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/**
	 * Return the list of parameters. Parameters can be used by as Expression in the diagram.
	 */
	EList getParameters();

	/**
	 * Returns the category.
	 */
	String getCategory();

	/**
	 * Sets the category.
	 */
	void setCategory(String value);

	/**
	 * The return value of an activity can be used by other composite Activity.
	 */
	Result getResult();

	/**
	 * Per the Result type doc, a Result is unique to one Activity and may not move between
	 * instances.
	 */
	void setResult(Result value);

	/**
	 * Returns the exceptions.
	 */
	EList getExceptions();

} // Activity
