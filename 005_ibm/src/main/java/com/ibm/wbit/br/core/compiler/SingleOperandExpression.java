package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;

import java.util.ArrayList;

/**
 * An operator applied to a single operand. It also serves as one bound of an "and" range, such as
 * ">= 5".
 */
public class SingleOperandExpression extends Expression {

			
	Token operator;
	Expression rhs;
	Type type;
	boolean implicitOperand = false;
	
	/** constructor for SingleOperandExpression */
	SingleOperandExpression(String expression, Token operator, Expression rhs, int startPosition, int endPosition, boolean implicitOperand) {
		super(expression, startPosition, endPosition);		
		this.operator = operator;
		this.rhs = rhs;
		this.implicitOperand = implicitOperand;
		// rhs must be non-null; a null operand throws NullPointerException here.
		rhs.setParent(this);		
	}

	/**  get operator or null*/
	public Token getOperator() {
		return operator;
	}

	/**  get right operand or null*/
	public Expression getRHS() {
		return rhs;
	}
	
	/** true if this expression was created with a dummy operator token for syntactic consistency */
	public boolean isImplicitOperand(){
		return this.implicitOperand;
	}
	
	/** get operator start position */
	public int getOperatorStartPosition(){
		// Token offsets are measured in the full string, and subtracting getRootLength() rebases
		// them.
		return this.getOperator().getStartPosition() - this.getRootLength();
	}
	
	/**  get operator end position */
	public int getOperatorEndPosition(){
		return this.getOperator().getEndPosition() - this.getRootLength();
	}
	
	void accept0(ExpressionVisitor visitor) {
		boolean visitChildren = visitor.visit(this);
		if (visitChildren) {
			rhs.accept(visitor);
		}
		visitor.endVisit(this);
	}
	
	public Type getType() {
		// This stays null until validate has run.
		return type;
	}
	
	public Type getPotentialType(Context context) {
		return rhs.getPotentialType(context);
	}
	/**
	 * Determines if the expression's operator signifies the beginning
	 * of a range.
	 * @return True if the expression describes a range.
	 */
	public boolean isRangeStart(){
		// With no operator, the expression is neither a range start nor a range end.
		if (this.getOperator() != null)	
			return ExpressionParser.isRangeStartOperator(this.getOperator().getIdentifier());
		return false;
	}
	
	/**
	 * Determines if the expression's operator signifies the end
	 * of a range.
	 * @return True if the expression describes a range.
	 */
	public boolean isRangeEnd(){
		if (this.getOperator() != null)	
			return ExpressionParser.isRangeEndOperator(this.getOperator().getIdentifier());
		return false;
	}
	
	/**
	 * validate an operand
	 */
	public boolean validate(Context context) {
		if (this.rhs != null) {
			boolean isValid = rhs.validate(context);
			// The operand's type is copied even when validation fails, so getType still reflects
			// the operand.
			this.type = rhs.getType();
			
			if (!isValid) {
				return false;
			}
			
			String operatorStr = this.getOperator().getIdentifier();
			if ( operatorStr == null ) {
				return isValid;
			}
			// "!" needs an operand comparable to boolean. An operand with an unknown (null) type
			// is not reported here.
			if (operatorStr.equals("!")) {
				if (this.type != null && !type.isEqualityComparableTo(context.booleanType())) {
					Object[] args = new Object[3];
					args[0] = operatorStr;
					args[1] = rhs.getExpressionString();
					args[2] = type.getName();
					addProblem(ProblemWrapper.lhsDoesNotSupportOperator(this.getOperator().getStartPosition(), this.getOperator().getLength(), args));
					return false;
				}
			}
			return isValid;
		}
		return false; // rhs can never be null
	}

	protected ArrayList getAllProblems() {
		addProblems(this.rhs.getAllProblems());
		return problems;
	}
	
	/** prioritize the expression. returns false */
	public boolean prioritize() {
		this.rhs.prioritize();		
		return false;
	}
	
	/**
	 * If the operand forms a range, this expression keeps only the range start and becomes the
	 * start of a new range. For example, ">= 1 and <= 5" parsed as >= (1 and <= 5) becomes (>= 1)
	 * and (<= 5).
	 */
	Expression createRangeExpression() {
		if (this.rhs instanceof InfixExpression) {
			InfixExpression infixRHS = (InfixExpression)this.rhs;
			Expression rangeOrInfix = infixRHS.createRangeExpression();
			// create Range
			if (rangeOrInfix instanceof RangeExpression) {
				infixRHS =  (RangeExpression)rangeOrInfix;
				// rhs and endPosition are shrunk before this object is placed as the new range's
				// start, so its span ends at the start value.
				this.rhs = infixRHS.getLHS();
				this.endPosition = this.rhs.getEndPosition();
				return new RangeExpression(this.expression,	this, infixRHS.getRHS(), infixRHS.operator,
						this.getStartPosition(), infixRHS.getEndPosition());
			} 
			
			// create Infix
			if (rangeOrInfix instanceof InfixExpression) {
				return this;
		    }
		}
		return this;
	}
}
