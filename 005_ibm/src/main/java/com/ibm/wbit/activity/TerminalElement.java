package com.ibm.wbit.activity;

/**
 * Base class for Terminal Element. A time an ExecutableElement have no inputs or output. Since all
 * input and output of the ExecutableElement are ExecutableElement, the terminal element is
 * necessary to declare input or output to the activity itself
 * 
 */
public interface TerminalElement extends Element {
	
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	/**
	 * Returns the value of the '<em><b>Type</b></em>' containment reference.
     * <!-- begin-model-doc -->
	 * The type of the variable.
     * <!-- end-model-doc -->
	 */
    ElementType getType();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.TerminalElement#getType <em>Type</em>}' containment reference.
     */
	void setType(ElementType value);
	
    /**
     * Returns the value of the '<em><b>Activity</b></em>' container reference.
     */
    public Activity getActivity();

    /**
     * Reports the explicit-type flag that goes with getType above.
     */
    boolean isExplicitType();

    void setExplicitType(boolean value);
    
    /**
     * Returns the value of the '<em><b>Display Name</b></em>' attribute.
     * <!-- begin-model-doc -->
     * This is the name presented in the UI for the Element.
     * <!-- end-model-doc -->
     */
    public String getDisplayName();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.TerminalElement#getDisplayName <em>Display Name</em>}' attribute.
     * <!-- begin-model-doc -->
     * This name is displayed in the UI.
     * <!--end-model-doc -->
     */
    public void setDisplayName(String value);

} // TerminalElement
