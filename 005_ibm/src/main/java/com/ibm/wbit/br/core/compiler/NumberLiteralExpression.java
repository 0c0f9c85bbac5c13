/*
 * Types a numeric literal from its source text. A suffix and a decimal point decide between long,
 * float and double, and any other value gets the smallest of byte, short or int that holds it.
 * validate stores that type in basicType and always returns true, while getPotentialType computes
 * the same type without storing it. A number literal has no children, so a visitor gets only visit
 * and endVisit.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

public class NumberLiteralExpression extends LiteralExpression {
	
	private static final String copyright = "Licensed Material - Property of Acme Works  5724-I66, 5724-L01 (C) Copyright Acme Works 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.".intern(); //$NON-NLS-1$

	/* package */ NumberLiteralExpression(String expressionString, 
		Token numberToken, int startPos, int endPos, Context tc) {
    	super(expressionString, numberToken, startPos, endPos);
    }
	
	public String getNumber() {
		return literalToken.getIdentifier();	
	}

	public boolean isNumberLiteralExpression() {
		return true;
	}
	
	public boolean validate(Context tc) {
		basicType = getNumberType(tc);
		
		return true;
	}
	
	/**
	 * Visits this expression; a number literal has no children.
	 */
	/* (non-Javadoc)
	 * @see com.ibm.wbit.br.core.compiler.Expression#accept0(com.ibm.wbit.br.core.compiler.ExpressionVisitor)
	 */
	void accept0(ExpressionVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);
	}
	
        public Type getPotentialType(Context tc) {
            return getNumberType(tc);
        }
        
        /**
         * Checks run in order: an l or L suffix wins over everything, so "1.5L" is typed long;
         * only text with a '.' can become float or double.
         */
        public Type getNumberType(Context tc) {
            Type type = null;
            char lastChar;
            String numberStr = getExpressionString();
            // Empty text gets '\0' as its last character, which matches no suffix.
            if (numberStr.length() > 0)
                lastChar = numberStr.charAt(numberStr.length() - 1);
            else
                lastChar = '\0';
            
            if (lastChar == 'L' || lastChar == 'l')
                type = tc.longType();
            else if (getExpressionString().indexOf('.') != -1)
            {
                // With a decimal point, f or F gives float and anything else, such as "2.5" or
                // "2.5d", gives double.
                if (lastChar == 'f' || lastChar == 'F')
                    type = tc.floatType();
                else
                    type = tc.doubleType();
            }
    		else {

    			// compute range constraints on the assigned literal value; the text is decimal, as the
    			// token stream checked it, and may hold blanks after a minus sign, as in "- 5"
    			int intValue = Integer.parseInt(numberStr.replaceAll("\\s", "")); //$NON-NLS-1$ //$NON-NLS-2$
    			// The int is bucketed by range: 100 gives byte, -200 gives short, 40000 gives int.
    			// Text with no '.' and no l suffix that is not a plain int, such as "1e5" or
    			// "3000000000", makes parseInt throw NumberFormatException before this point.
    			if (intValue >= -128 && intValue <= 127) {
    				type = tc.byteType();
    			} else if (intValue >= -32768 && intValue <= 32767) {
    				type = tc.shortType();
    			} else {
    				type = tc.intType();
    			}
    		}
            
            return type;
        }

}
