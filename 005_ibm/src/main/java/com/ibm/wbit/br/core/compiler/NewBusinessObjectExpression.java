/*
 * Validates an expression that builds a business object from a namespace argument and a type name
 * argument, and holds the XSD type it resolves to. validate adds a problem for each of the first
 * two arguments that is not a string literal. It then strips the quotes from both and looks the
 * type up in the context. getType returns that type only after a validate call that succeeded, and
 * null before.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

public class NewBusinessObjectExpression extends FunctionExpression {
    private static final String copyright = "Licensed Material - Property of Acme Works  5724-I66 (C) Copyright Acme Works 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.".intern(); //$NON-NLS-1$

	/**
	 * Stays null until validate finds the type in the context.
	 */
	Type type = null;
	
    /* package */ NewBusinessObjectExpression(
        		String exprString, int startPos, int endPos, Token functionNameToken, Expression[] arguments) {
        super(exprString, startPos, endPos, functionNameToken, arguments);
    }

    /** 
    	 * Checks that the namespace and type name arguments are string literals and resolves the constructed type.
    	 */
    public boolean validate(Context tc) {
    	boolean isValid = true;
    	
    	Expression[] args = getArguments();
    	for (int i = 0; i < args.length; i++) {
    		// Any argument that is not a string literal makes the expression invalid, but only
    		// indexes 0 and 1 get a problem message.
    		if (!(args[i] instanceof StringLiteralExpression)) {
            	isValid = false;
                int start = args[i].getStartPosition();
                int length = args[i].getLength();
            	if (i == 0) {// namespace not string literal error
                	addProblem(ProblemWrapper.namespaceNotString(start, length, args));
            	}
            	if (i == 1) { //typename not a string literal
            		addProblem(ProblemWrapper.typeNameNotString(start, length, args));
            	}
        	}
    	}
    	
    	// With fewer than two arguments the lookup is skipped, so validate can return true while
    	// type stays null.
    	if (isValid && args.length > 1) {
			// substring drops the first and last characters, the quotes: the literal "urn:a" with
			// its quotes is 7 characters, and substring(1, 6) gives urn:a.
			String nameSpace = args[0].getExpressionString().substring(1, args[0].getExpressionString().length() - 1);
			String typeName = args[1].getExpressionString().substring(1, args[1].getExpressionString().length() - 1);
    		// The existence check comes first, so getXSDType is only called for a type the context
    		// reports as present.
    		isValid = isValid && tc.doesXSDTypeExist(typeName, nameSpace);
    		
    		if (isValid) {
    			type = tc.getXSDType(typeName, nameSpace);
    		}
        }
    	
    	return isValid;
    }

    public Type getType() {
    	return type;
    }
}
