/*
 * Represents a generic function call node made of a name token and argument expressions. Each
 * argument is made a child of this node for parent lookups and for visiting. This kind of node
 * never yields a type, and validate always records a problem and returns false.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * Represents function call nodes. These are generic cases for function
 * calls; validating one always reports a problem.
 */
public class FunctionExpression extends Expression {

	/**
	 * Name of function.
	 */
	Token functionNameTok;
	
	Expression[] arguments;
	
	FunctionExpression(String expression, int startPosition, int endPosition, 
			Token functionName, Expression[] args) {
		super(expression, startPosition, endPosition);
		
		functionNameTok = functionName;				
		// The copy keeps later changes to the caller's array from affecting this node, though the
		// argument objects themselves are shared.
		arguments = args.clone();
		
		for (int i = 0; i < arguments.length; i++) {
			arguments[i].setParent(this);
		}

	}
	
	public String getFunctionName() {
		return functionNameTok.getIdentifier();
	}
	
	public Expression[] getArguments() {
		return arguments;
	}
	
	public int getFunctionNameStartPosition() {
		return functionNameTok.getStartPosition() - getRootLength();
	}
	
	public int getFunctionNameEndPosition() {
		return functionNameTok.getEndPosition() - getRootLength();
	}
		
	/**
	 * Walks the arguments left to right, but only when visit returns true.
	 */
	void accept0(ExpressionVisitor visitor) {
		boolean visitChildren;
		visitChildren = visitor.visit(this);
		if (visitChildren) {
			for (int i = 0; i < arguments.length ; i++) {
				Expression exp = arguments[i];
				exp.accept(visitor);
			}
		}
		visitor.endVisit(this);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.br.core.compiler.Expression#getType()
	 */
	public Type getType() {
		// Always null, so any enclosing expression sees no type for a function call.
		return null;
	}

	public Type getPotentialType(Context context) {
		return null;
	}
	
	public boolean validate(Context context) {
		addProblem(ProblemWrapper.functionExpression(getStartPosition(),
				getEndPosition()));
		return false;
	}	
}
