package com.ibm.wbit.activity;

import java.util.HashSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * ExecutableGroup is a list of ExecutableElement that exist in a specific scope.
 * 
 */
public interface ExecutableGroup extends EObject {
	
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
    /**
     * Returns the value of the '<em><b>Executable Elements</b></em>' reference list.
     * The list contents are of type {@link com.ibm.wbit.activity.ExecutableElement}.
     */
    EList getExecutableElements();

	/**
	 * A HashSet, so each element appears at most once and iteration order is unspecified, unlike
	 * the ordered list above.
	 */
	HashSet getElementHashSet();

    boolean isInGroup(ExecutableElement executableElement);

} // ExecutableGroup
