/*
 * Wraps one inner expression in parentheses and hands validation, type, potential type, problem
 * collection and prioritizing on to it. The constructor makes this node the inner expression's
 * parent, and the static create method just calls the constructor. A visitor sees this node first
 * and descends into the inner one only when visit returns true; endVisit is called either way.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

import java.util.ArrayList;

public class ParenthesizedExpression extends Expression {
	
	private static final String copyright = "Licensed Material - Property of Acme Works  5724-I66, 5724-L01 (C) Copyright Acme Works 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.".intern(); //$NON-NLS-1$

	
	public static ParenthesizedExpression create(String expressionString, Expression inner, int startPos, int endPos) {
		return new ParenthesizedExpression(expressionString, inner, startPos, endPos);	
	}
	
	Expression innerExpression;
	
	public ParenthesizedExpression(String expressionString, Expression exp, int startPos, int endPos) {
		super(expressionString, startPos, endPos);

		innerExpression = exp;	
		// The inner expression's parent is set to this node, as MethodInvocation does for its
		// receiver and arguments.
		innerExpression.setParent(this);
	}
	
	public Expression getInnerExpression() {
		return innerExpression;
	}
	
	protected ArrayList getAllProblems() {
		// Merges the inner expression's problems into this node's own list and returns that list.
		addProblems(innerExpression.getAllProblems());
		
		return problems;
	}
	
	public boolean prioritize() {
		innerExpression.prioritize();
		// The inner expression is still prioritized, but this node always returns false.
		return false;
	}

	
	public boolean isParenthesizedExpression() {
		return true;
	}
	
	public boolean validate(Context tc) {
		// Validity is the inner expression's; the parentheses add no check of their own.
		boolean result = innerExpression.validate(tc);
		
		return result;
	}
	
	/**
	 * The type is null or set exactly as the inner expression's is.
	 */
	public Type getType() {
		return innerExpression.getType();
	}
    public Type getPotentialType(Context context) {
        return innerExpression.getPotentialType(context);
    }
	
	/**
	 * Visits this expression and, if requested, the inner expression.
	 */
	/* (non-Javadoc)
	 * @see com.ibm.wbit.br.core.compiler.Expression#accept0(com.ibm.wbit.br.core.compiler.ExpressionVisitor)
	 */
	void accept0(ExpressionVisitor visitor) {
		boolean visitChildren= visitor.visit(this);
		if (visitChildren) {
			innerExpression.accept(visitor);
		}
		visitor.endVisit(this);
	}
}
