package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EObject;

/**
 * Annotations are Objects associated with an element in a model.
 *
 */
public interface Annotation extends EObject {

	/**
	 * intern() applies to the second literal only and makes this a non-constant field, so readers
	 * fetch it at run time.
	 */
	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/**
	 * Returns the value of the '<em><b>Severity</b></em>' attribute.
	 */
	int getSeverity();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.Annotation#getSeverity <em>Severity</em>}' attribute.
	 */
	void setSeverity(int value);

	/**
	 * Returns the value of the '<em><b>Message</b></em>' attribute.
	 */
	String getMessage();

	/**
	 * Sets the value of the '{@link com.ibm.wbit.activity.Annotation#getMessage <em>Message</em>}' attribute.
	 */
	void setMessage(String value);

} // Annotation
