package com.ibm.wbit.activity;

/**
 * An expression define a value that can be evaluated at runtime. An expression can have a type.
 * 
 */
public interface Expression extends ExecutableElement {
	
    public final static String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
 
    /**
     * Kinds of expression, as returned by {@link #getKind()}.
     */
    public final static int REGULAR = 0;

    /**
     * Kind codes 0 to 4 must stay distinct, since getKind returns one of them. A new kind needs an
     * unused value such as 5.
     */
    public final static int LOCAL_VARIABLE = 1;
	
    public final static int GLOBAL_VARIABLE = 2;
	
    public final static int FIELD = 3;
	
    public final static int PARAMETER = 4;

    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     * <!-- begin-model-doc -->
     * String representation of the value. This string will be interpreted and translated to an executable instruction.
     * <!-- end-model-doc -->
     */
    String getValue_2();

    /**
     * Returns the value of the '<em><b>Type</b></em>' attribute.
     * <!-- begin-model-doc -->
     * Type of the expression
     * <!-- end-model-doc -->
     */
    ElementType getType();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.Expression#getType <em>Type</em>}' attribute.
     */
    void setType(ElementType value);

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.Expression#getValue_2 <em>Value</em>}' attribute.
     */
    void setValue(String value);

    /**
     * Returns the value of the '<em><b>Local Variable</b></em>' containment reference.
     * Contains the reference to the LocalVariable defining this expression if Kind is set to LOCAL_VARIABLE.
     */
    LocalVariable getLocalVariable();

    /**
     * This is a containment reference, so the LocalVariable set here is owned by this expression
     * rather than shared.
     */
    void setLocalVariable(LocalVariable value);

    /**
     * Returns the value of the '<em><b>Variable</b></em>' attribute.
     */
    boolean isVariable();

    void setVariable(boolean value);

    /**
     * Returns the value of '<em><b>Kind</b></em>' attribute: one of REGULAR, LOCAL_VARIABLE,
     * GLOBAL_VARIABLE, FIELD or PARAMETER.
     */
    int getKind();

    /**
     * Returns the value of the '<em><b>Field</b></em>' attribute.
     * Return true if and only if the expression represents a field.
     */
    boolean isField();

    /**
     * Sets the value of the '{@link com.ibm.wbit.activity.Expression#isField <em>Field</em>}' attribute.
     */
    void setField(boolean value);

    /**
     * Returns the value of the '<em><b>Assignable</b></em>' attribute.
     * Returns true if and only if this value of this expression could be assigned to by external means, otherwise false.
     */
    boolean isAssignable();

    void setAssignable(boolean value);

    /**
     * Returns the value of the '<em><b>Input</b></em>' attribute.
     * Returns true if and only if this expression object itself receives a value from an external data link.
     */
    boolean isInput();

    void setInput(boolean value);

} // Expression
