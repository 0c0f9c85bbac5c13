/*
 * Represents a character literal, typed through the context's char type.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

public class CharacterLiteralExpression extends LiteralExpression {

	CharacterLiteralExpression(String expression, int startPosition, int endPosition, Context factory) {
		super(expression, startPosition, endPosition);
	}

	public boolean validate(Context context) {
		// Always succeeds, and the literal's stored type is only set once this has run with a
		// context.
		basicType = context.charType();
		return true;
	}

	void accept0(ExpressionVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);
	}
	
	public Type getPotentialType(Context context) {			
		return context.charType();		
	}
}
