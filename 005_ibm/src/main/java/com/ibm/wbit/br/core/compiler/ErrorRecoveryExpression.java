/*
 * A placeholder node with no type that never validates.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * This expression is used to aid with error recovery.
 */
public class ErrorRecoveryExpression extends Expression {

	/**
	 * Set only by the constructor that takes an inserted token, and null otherwise.
	 */
	Token recoveryToken;
	
	ErrorRecoveryExpression(String expression, Token insertedToken, int startPosition, int endPosition) {
		super(expression, startPosition, endPosition);
		this.recoveryToken = insertedToken;
	}
	
	ErrorRecoveryExpression(String expression, int startPosition, int endPosition) {
		super(expression, startPosition, endPosition);
	}
	
	/**
	 * Both type getters return null regardless of context, so callers must handle a null type from
	 * this node.
	 */
	public Type getType() {
		return null;
	}
	
	public Type getPotentialType(Context context) {	
		return null;
	}

	void accept0(ExpressionVisitor visitor) {
		visitor.visit(this);
	}
	
	public boolean validate(Context context) {
		// Always false, and this node adds no problem of its own.
		return false;
	}
}
