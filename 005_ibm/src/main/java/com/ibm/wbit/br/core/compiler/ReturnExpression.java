package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * 
 * ReturnExpression class is meant to represent the "return" keyword 
 * in an InstanceRule action
 *
 */
public class ReturnExpression extends Expression {

	
	/**
	 * Stands for the return keyword only. It has no operands and no type.
	 */
	ReturnExpression(String expression, int startPosition, int endPosition) {
		super(expression, startPosition, endPosition);
	}

	/**
	 * There are no children to visit.
	 */
	void accept0(ExpressionVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);		
	}
	
	/**
	 * no type since return is a keyword in an action string
	 */
	public Type getType() {
		return null;
	}

	/**
	 * Always valid, because there is nothing to resolve.
	 */
	public boolean validate(Context context) {
		return true;
	}
	
	/**
	 * no type since return is a keyword in an action string
	 */
	public Type getPotentialType(Context factory) {
		return null;
	}

}
