package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;

public class CopyBusinessObjectExpression extends FunctionExpression {

	Type type = null;

	CopyBusinessObjectExpression(String expression, int startPosition, int endPosition, Token functionName, Expression[] args) {
		super(expression, startPosition, endPosition, functionName, args);
	}

	public boolean validate(Context context) {

		Expression[] args = getArguments();
		// The argument count is used for both the empty and the too-many case, which report the
		// same problem.
		Object problemArgs[] = new Object[] { new Integer(args.length)};

		if (args.length == 0) {
			addProblem(ProblemWrapper.copyBOMustHaveOneArg(getStartPosition(), getEndPosition(), problemArgs));
			return false;
		}

		if (args.length > 1) {
			addProblem(ProblemWrapper.copyBOMustHaveOneArg(getStartPosition(), getEndPosition(), problemArgs));
			return false;
		}

		Expression expInParens = args[0];
		// The argument is validated first so that its getType() is filled before the check below.
		expInParens.validate(context);

		// Report an error if the arg isn't a business object
		if ((!(expInParens.getType() instanceof XSDType))) {

			problemArgs = new Object[] {expInParens.getExpressionString()};
			int start = expInParens.getStartPosition();
			int length = expInParens.getLength();
			
			addProblem(ProblemWrapper.copyBOMustHaveBOArg(start, length, problemArgs));
			return false;
		}

		// Stays null whenever validation fails.
		type = expInParens.getType();
		return true;
	}
	public Type getType() {
		return type;
	}
	/**
	 * Searches the expression string from this expression's start position. Returns -1 when there
	 * is no '('.
	 */
	public int getIndexofOpenParen() {
		// the copy function is of form copy (expression)
		// find the open-paren in the input
		return expression.indexOf('(', getStartPosition());

	}
}
