package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EObject;

/**
 * A local variable. It can be used by other element in the composite activity to retrieve the
 * data inside the variable and reflect the change.
 * 
 */
public interface LocalVariable extends EObject {
	
    /**
     * intern() makes this a run-time value rather than an inlined constant. It binds only to the
     * second literal.
     */
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * Return the name of the local variable.
	 */
    String getName();

	/**
	 * Set the name of the local variable.
	 */
    void setName(String value);

	/**
	 * Returns the type of the local Variable. The type of the variable is either explicitely defined by {@link #isExplicitType() explicitType} or implicitly defined by the 
	 * other element of the composite Activity.
	 */
    ElementType getType();

    /**
     * Sets the type of the local variable.
     */
    void setType(ElementType value);

    /**
     * Return true if and only if the type value of the Variable is explicitily defined.
     */
    boolean isExplicitType();

    /**
     * Set the explicitType property.
     */
    void setExplicitType(boolean value);

} // LocalVariable
