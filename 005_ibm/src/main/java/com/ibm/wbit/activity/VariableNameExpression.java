package com.ibm.wbit.activity;

/**
 * An expression that refers to a variable by its name.
 */
public interface VariableNameExpression extends Expression {
	
    String getNameOfVariable();

    void setNameOfVariable(String value);

    /**
     * Takes the old and new variable names and returns a boolean outcome.
     */
    boolean refactorNameOfVariable(String oldName, String newName);

} // VariableNameExpression
