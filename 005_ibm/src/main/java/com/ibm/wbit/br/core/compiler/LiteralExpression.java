/*
 * Holds the token and basic datatype shared by literal expression nodes; getType returns
 * basicType, which this class itself never assigns.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Type;

public abstract class LiteralExpression extends Expression {


	/**
	 * Literal token.
	 */
	Token literalToken;
	
	/**
	 * The basic datatype of the literal.
	 */
	Type basicType;
		
	LiteralExpression(String expression, Token literalTok, int startPosition, int endPosition) {
		super(expression, startPosition, endPosition);

		literalToken = literalTok;
	}
	
	/**
	 * This constructor leaves literalToken null.
	 */
	LiteralExpression(String expression, int startPosition, int endPosition) {
		super(expression, startPosition, endPosition);
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.br.core.compiler.Expression#getType()
	 */
	public Type getType() {
		return basicType;
	}
}
