package com.ibm.wbit.activity;

/**
 * This structural element has some text. The text is the value of the comment.
 * 
 */
public interface Comment extends ExecutableElement {

	/**
	 * intern() covers only the second literal. The call makes this a run-time value rather than an
	 * inlined constant.
	 */
	public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-model-doc -->
	 * String representation of the value.
	 * <!-- end-model-doc -->
	 * 
	 */
    String getValue_2();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.Comment#getValue_2 <em>Value</em>}' attribute.
     * 
     */
    void setValue(String value);

} // Comment
