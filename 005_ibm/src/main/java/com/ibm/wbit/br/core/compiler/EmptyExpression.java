/*
 * Stands for an expression with no content, which always fails validation.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

public class EmptyExpression extends Expression {

	Type voidType;

	public EmptyExpression(String expression, int startPosition, int endPosition, Context factory) {
		super(expression, startPosition, endPosition);
	}

	public Type getType() {
		return voidType;
	}
	public Type getPotentialType(Context context) {	
		return voidType;
	}
	public boolean validate(Context context) {
		// Stores the context's void type, so both type getters return null before validation and
		// the void type after it; the reported problem spans the whole expression string from
		// offset 0.
		voidType = context.voidType();
		addProblem(ProblemWrapper.incompleteExpression(0, expression.length()));
		return false;
	}

	public boolean isEmptyExpression() {
		return true;
	}

	void accept0(ExpressionVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);
	}
}
