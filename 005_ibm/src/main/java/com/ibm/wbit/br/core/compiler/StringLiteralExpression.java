/*
 * Represents a quoted string literal node. Validation always succeeds and records the context's
 * XSD string type as the literal's type, and the potential type returns that same type from the
 * given context before validation.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

public class StringLiteralExpression extends LiteralExpression {
		
	StringLiteralExpression(String expression, int startPosition, int endPosition, Context factory) {
		super(expression, startPosition, endPosition);
	}

	public boolean isStringLiteralExpression() {
		return true;
	}
	
	public boolean validate(Context context) {
		this.basicType = context.xsdStringType();
		return true;
	}
	
	void accept0(ExpressionVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);		
	}
	
	public Type getPotentialType(Context factory) {
		return factory.xsdStringType();
	}
}
