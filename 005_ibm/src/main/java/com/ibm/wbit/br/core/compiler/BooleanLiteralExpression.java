/*
 * Represents a boolean literal, typed through the context's boolean type.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

public class BooleanLiteralExpression extends LiteralExpression {

	public BooleanLiteralExpression(String expression, int startPosition, int endPosition, Context factory) {
		super(expression, startPosition, endPosition);
	}

	public boolean isBooleanLiteralExpression() {
		return true;
	}

	public boolean validate(Context context) {
		// Records the context's boolean type as the literal's type; a boolean literal never fails
		// validation.
		basicType = context.booleanType();
		return true;
	}

	void accept0(ExpressionVisitor visitor) {
		// This is a leaf node, so nothing is visited between visit and endVisit.
		visitor.visit(this);
		visitor.endVisit(this);
	}
	
	public Type getPotentialType(Context context) {			
		return context.booleanType();		
	}
}
