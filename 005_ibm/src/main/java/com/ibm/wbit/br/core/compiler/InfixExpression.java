package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.Messages;

import java.util.ArrayList;

public class InfixExpression extends Expression {
	
	public static final String EQUALS_OPERATOR = "==";
	/**
	 * Left hand side expression.
	 */
	Expression lhs;
	
	/**
	 * Right hand side expression
	 */
	Expression rhs;
	/**
	 * The operator
	 */
	Token operator; 

	Type type;
	
	InfixExpression(String expression, Expression lhs, Token operator, Expression rhs,
			int startPosition, int endPosition) {
		super(expression, startPosition, endPosition);
		this.lhs = lhs;
		this.operator = operator;
		this.rhs = rhs;
		lhs.setParent(this);
		rhs.setParent(this);
	}
	
	public Expression getLHS() {
		return lhs;
	}
	
	public Expression getRHS() {
		return rhs;
	}
	
	public Token getOperator() {
		return operator;
	}
	
	public int getOperatorStartPosition() {
		return getOperator().getStartPosition() - getRootLength();
	}
	
	public int getOperatorEndPosition() {
		return getOperator().getEndPosition() - getRootLength();
	}
	
	/**
	 * A higher number binds more loosely: "*" is 2 and "||" is 11. Unlisted operators get 20,
	 * looser than every listed one.
	 */
	public int getOperatorPrecedenceLevel() {
		int precedenceLevel= 20;
		String opString = operator.getIdentifier();
		if ("*".equals(opString) || "/".equals(opString) ||
				"%".equals(opString)) {
			return 2;
		} else if ("+".equals(opString) || "-".equals(opString)) {
			return 3;
		} else if ("<".equals(opString) ||
				"<=".equals(opString) || ">".equals(opString)
				|| ">=".equals(opString)) {
			return 5;
		} else if (":".equals(opString) || "and".equals(opString)) {
			return 6;
		}
		else if (EQUALS_OPERATOR.equals(opString)
				|| "!=".equals(opString)) {
			return 7;
		} else if ("&&".equals(opString)) {
			return 10;
		} else if ("||".equals(opString)) {
			return 11;
		}
		if (operator.getType() == Token.TK_ERR_REC)
			return 2;
		else	
			return precedenceLevel;
	}
	 
	/**
	 * If the precedence of this expression's operator is lower than any of it's
	 * children, then reassociate.
	 * @return	True if reassociation occurred. False otherwise.
	 */
	public boolean prioritize() {
		boolean hasChanged = false;
		
		if (lhs instanceof InfixExpression) {
			InfixExpression infixLHS = (InfixExpression)lhs;
			// A looser left child is rotated up. For example, (a + b) * c becomes a + (b * c).
			if (infixLHS.getOperatorPrecedenceLevel() >
					getOperatorPrecedenceLevel()) {
				//Move child lhs to this lhs.
				InfixExpression newInfixExp = new InfixExpression(expression,infixLHS.getRHS(),
						operator,rhs,infixLHS.getRHS().startPosition, endPosition);
				lhs = infixLHS.getLHS();
				operator = infixLHS.getOperator();
				rhs = newInfixExp;
				hasChanged = true;
			}
		}
		
		if (rhs instanceof InfixExpression) {
			InfixExpression infixRHS = (InfixExpression)rhs;
			// Using >= here rotates equal levels as well, so a - (b - c) becomes (a - b) - c, and
			// a * (b + c) becomes (a * b) + c.
			if (infixRHS.getOperatorPrecedenceLevel() >=
					getOperatorPrecedenceLevel()) {
				//Move child rhs to this rhs.
				InfixExpression newInfixExp = new InfixExpression(expression,lhs,
						operator,infixRHS.getLHS(),startPosition,infixRHS.getLHS().endPosition);
				rhs = infixRHS.getRHS();
				operator = infixRHS.getOperator();
				lhs = newInfixExp;
				hasChanged = true;
			}
		}
		
		// Repeats on this node until no rotation happens. Because of the short-circuit, rhs is
		// skipped when lhs changed, and the repeated call reaches it later.
		if (hasChanged) {
			prioritize();
		} else {
			hasChanged = lhs.prioritize(); 
			hasChanged = hasChanged || rhs.prioritize();
			if (hasChanged) {
				prioritize();
			}	
		}
		
		return hasChanged;
	}

	/**
	 * Handle creation of range expression.
	 * @return generalized expression ()
	 */
	Expression createRangeExpression() {
        // ":" and "and" (both level 6) become a RangeExpression. Any other operator returns this
        // node unchanged.
        String operator = getOperator().getIdentifier();
        Expression rangeExp  = this;
        if (":".equals(operator) || "and".equals(operator)) {
            //Range.
            rangeExp = new RangeExpression(expression, getLHS(), getRHS(), this.operator,
            		getStartPosition(), getEndPosition());
        }
        return rangeExp;
	}
	
	void accept0(ExpressionVisitor visitor) {
		boolean visitChildren = visitor.visit(this);
		if (visitChildren) {
			lhs.accept(visitor);
			rhs.accept(visitor);
		}
		visitor.endVisit(this);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.br.core.compiler.Expression#getType()
	 */
	public Type getType() {
		return type;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.br.core.compiler.Expression#getPotentialType()
	 */
	public Type getPotentialType(Context context) {
		return null;
	}
	
	public boolean validate (Context context) {
		
		// Both sides are validated before combining, so problems from each side get recorded.
		boolean isValid = lhs.validate(context);
		boolean rhsValid = rhs.validate(context);
		
		isValid = isValid && rhsValid;
		Type rhsType = rhs.getType();
		Type lhsType = lhs.getType();
		String operatorStr = this.getOperator().getIdentifier();
		// Called before the null check because it also sets this.type, even when the left type is
		// unknown.
		boolean canCompare = getCanCompare(lhsType, rhsType, context);
		
		//Nothing more can be checked without a left hand side type.
		if(lhsType == null){
			return false;
		}
		if (! (lhsType.getOperators().contains(operatorStr))) {			
			//Report error - LHS does not support operator
			Object[] args = new Object[3];
			args[0] = operatorStr;
			args[1] = lhs.getExpressionString();
			args[2] = lhsType.getName();
			
			addProblem(ProblemWrapper.lhsDoesNotSupportOperator(getOperator().getStartPosition(),
						getOperator().getLength(), args));
			return false;

		}

		// Reported only when both types are known, differ and are not comparable.
		if((!(rhsType == null || rhsType == lhsType)) && !canCompare) {			
		//	Report error - RHS type mismatches LHS
			Object[] args = new Object[5];
			args[0] = operatorStr;
			args[1] = getLHS().getExpressionString();
			args[2] = getRHS().getExpressionString();
			args[3] = lhsType.getName();
			if (rhsType != null) {
				args[4] = rhsType.getName();
			} else {
				args[4] = Messages.Problem__type;
			}

			addProblem(ProblemWrapper.rhsTypeMismatch(getRHS().getStartPosition(),0, args));			
			return false;

		}
		
		boolean comparingLists = context.getJavaType("java.util.List").equals(lhsType) && context.getJavaType("java.util.List").equals(rhsType);
		
		// Two List operands of the same type pass the mismatch check above, so this is where they
		// are reported.
		if(comparingLists){
		//	Report error - comparing lists can not be done
			addProblem(ProblemWrapper.listCompareNotAllowed(getLHS().getStartPosition(),0, new Object[]{getLHS().getExpressionString(), getRHS().getExpressionString(), operatorStr}));
			return false;
		}
		
		return isValid;
	}
	
	
	private boolean getCanCompare(Type lhsType, Type rhsType, Context context) {
		
		boolean canCompare = true;
		
		boolean comparingLists = context.getJavaType("java.util.List").equals(lhsType) && context.getJavaType("java.util.List").equals(rhsType);
		
		if(comparingLists){
			return false;
		}
		

		Type broaderType = getBroaderType(lhsType, rhsType);
		String operatorStr = this.getOperator().getIdentifier();
		//this check must be the first, because if one of the operands is missing
		// the operator may be supported, but its validates to false!
		if(isMissingOperator()){
			type = broaderType;
		}
		else
		if(ExpressionParser.isArithmeticOperatorReturningBoolean(operatorStr)){
			if(lhsType != null){
				type = context.booleanType();
		            if(lhsType != null ){
		            	
		            	// equality comparisons - we check that the types are roughly equality-comparable
		            	// ie, boolean vs. string - not comparable
		            	// boolean vs. boolean is ok..
		    	        // string vs anything is ok.
		    	        // number vs number is ok.
		            	// character vs character is ok
		            	if(ExpressionParser.isEqualityComparision(operatorStr)){
		            		// "==" and "!=" use the looser equality rule. Ordering operators need
		            		// isComparableTo.
		            		canCompare = lhsType.isEqualityComparableTo(rhsType);
		            	} else {
		            		canCompare = lhsType.isComparableTo(rhsType);
		            	}
		            }
			}
		}
		else
		if(ExpressionParser.isBooleanOperator(operatorStr)){
			type = context.booleanType();
			if(lhsType != null && rhsType != null)
				canCompare = lhsType.isEqualityComparableTo(rhsType);
		} 
		else
		if(ExpressionParser.isArithmeticOperator(operatorStr)){
			type = broaderType;
		}
		else
			type = broaderType;
			
			
		// With no result type, the operands are never treated as comparable.
		if (type == null) {
			canCompare = false;
		}
		
		return canCompare;
	}
	
	
	// get the broader type among the 2 types. If only one type is given, that one is returned.
	// Otherwise the type that is assignable by the other one is picked;
	// if neither is, there is no broader type: return null.
	private Type getBroaderType(Type lhsType, Type rhsType) {
		if(lhsType == null && rhsType == null)
			return null;
		if(lhsType == null && rhsType != null)
			return rhsType;
		if(rhsType == null && lhsType != null)
			return lhsType;
		// If neither side can take the other's type, there is no broader type, and getCanCompare
		// then returns false.
		if(lhsType.isAssignableBy(rhsType))
			return lhsType;
		if(rhsType.isAssignableBy(lhsType))
			return rhsType;
		return null;
	}
	
	public boolean isMissingOperand(){
		return this.rhs instanceof ErrorRecoveryExpression;
	}
	
	public boolean isMissingOperator(){
		if(this.getOperator().getLength() == 0)
			return true;
		return false;
	}
	
	public boolean isOperatorInvalid(){
		//true when the type of the LHS expression supports the operator
		return lhs.getType().getOperators().contains(this.getOperator().getIdentifier());
	}
	
	protected ArrayList getAllProblems() {
		addProblems(lhs.getAllProblems());
		addProblems(rhs.getAllProblems());
		return problems;
	}
}
