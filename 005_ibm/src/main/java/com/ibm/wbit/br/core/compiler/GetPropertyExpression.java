package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

/**
 * <p>Represents the getProperty() function.
 * This is a child of FunctionExpression because syntactically, this is just
 * a function.
 * However, we create a separate object so that we can do special validation. 
 */
public class GetPropertyExpression extends FunctionExpression {

	
		Type type;

	/**
	 * 
	 * @param expression				The expression string.
	 * @param startPosition				The start position of this function.
	 * @param endPosition				The end position of this function.
	 * @param functionName				The function name token.
	 * @param args						Array of argument expressions.
	 */
	GetPropertyExpression(String expression, int startPosition, int endPosition, 
			Token functionName, Expression[] args) {		
		super(expression, startPosition, endPosition, functionName, args);
	}	
	
	/**
	 * Requires exactly one argument. Zero and two or more both report the same problem, with the
	 * actual count as its argument.
	 */
	public boolean validate(Context context) {
		type = context.getJavaType("java.lang.String");
		//Check arguments.
		Expression[] args = getArguments();
		Object[] problemArgs = new Object[1];
		problemArgs[0] = new Integer(args.length);
	
		if (args.length == 0) {
			addProblem(ProblemWrapper.getPropertyMustHaveOneArg(getStartPosition(), getEndPosition(), 
					problemArgs));
			return false;
		} else if (args.length > 1) {
			addProblem(ProblemWrapper.getPropertyMustHaveOneArg(getStartPosition(), getEndPosition(), 
					problemArgs));
			return false;
		}
		//Now we know we have only one arg.
		Expression expInParens = args[0];
		//Validate this expression.
		expInParens.validate(context);
		
		//Get the return type of this expression.
		Type type = expInParens.getType();
		// The type name must be "string" or "nillable:string", case-insensitively. A null type or
		// null name is reported the same way.
		if (type == null || type.getName() == null ||
				(!type.getName().equalsIgnoreCase("string") &&
				!type.getName().equalsIgnoreCase("nillable:string"))) {
			//   getProperty() must have a String argument
			problemArgs = new Object[1];
			problemArgs[0] = expInParens.getExpressionString();
			int start = expInParens.getStartPosition();
			int length = expInParens.getLength();
			addProblem(ProblemWrapper.getPropertyMustHaveStringArg(start, length, 
					problemArgs));			
			return false;
		}
		type = expInParens.getType();
		return true;
	}
	
	/**
	 * Null until validate runs. After that it holds the java.lang.String type looked up at the
	 * start of validate.
	 */
	public Type getType(){
		return type;
	}
	
	/**
	 * Returns -1 if no '(' occurs at or after startPos.
	 */
	public int getIndexofOpenParen(int startPos){
		return expression.indexOf('(', startPos);
	}
}
