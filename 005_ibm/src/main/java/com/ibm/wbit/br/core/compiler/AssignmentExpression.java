/*
 * Models an assignment and validates it. validate checks both operands, then rejects literal or
 * non-writable targets, one-sided xsd:any or @xsd:anyAttribute field assignments, and right-hand
 * types the left type cannot accept. The left operand's type becomes this node's type, and
 * getAllProblems merges the operands' problems into this node's list.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.Messages;

import java.util.ArrayList;

/**
 * Assignment expression of the form E1 = E2.
 */
public class AssignmentExpression extends Expression {

	private Expression lhs;
	private Token assignmentOperator;
	private Expression rhs;
	private Type type;

	/**
	 * Both operands must be non-null, because each one is linked back to this node as its parent.
	 */
	public AssignmentExpression(String expression, Expression lhs, Token operator, Expression rhs, int startPosition, int endPosition) {
		super(expression, startPosition, endPosition);
		this.lhs = lhs;
		this.assignmentOperator = operator;
		this.rhs = rhs;
		lhs.setParent(this);
		rhs.setParent(this);
	}

	public Expression getLHS() {
		return lhs;
	}

	public Token getOperator() {
		return assignmentOperator;
	}

	public int getOperatorStartPosition() {
		return getOperator().getStartPosition() - getRootLength();
	}

	public int getOperatorEndPosition() {
		return getOperator().getEndPosition() - getRootLength();
	}

	public Expression getRHS() {
		return rhs;
	}

	public Type getType() {
		return type;
	}
	
	public Type getPotentialType(Context context) {
		return getLHS().getPotentialType(context);
	}

	public boolean validate(Context context) {

		// The left side is validated first, and a literal target is reported without stopping. The
		// right side is validated next even when the left already failed, because that call comes
		// before the && test.
		boolean isValid = getLHS().validate(context);
		if (getLHS() instanceof LiteralExpression) {
			Object args[] = new Object[] { getLHS().getExpressionString()};
			addProblem(ProblemWrapper.assignmentToLiteral(getStartPosition(), getLength(), args));
			isValid = false;
		}

		isValid = rhs.validate(context) && isValid;

		// Check for A = B where A is not a writable expression
		// ----------------------------------------------------
		if (!getLHS().isWritable()) {
			Object args[] = new Object[] { getLHS().getExpressionString()};
			addProblem(ProblemWrapper.nonAssignmentExpression(startPosition, 0, args));
			return false;
		}

		boolean leftIsAny = false;
		boolean leftIsAnyAttr = false;
		boolean rightIsAny = false;
		boolean rightIsAnyAttr = false;
		
		if (lhs instanceof FieldAccessExpression) {
			String leftField = ((FieldAccessExpression) lhs).getFieldName();
			leftIsAny = "xsd:any".compareTo(leftField) == 0;  //$NON-NLS-1$
			leftIsAnyAttr = "@xsd:anyAttribute".compareTo (leftField) == 0; //$NON-NLS-1$
		}
		
		if (rhs instanceof FieldAccessExpression) {
			String rightField = ((FieldAccessExpression) rhs).getFieldName();
			rightIsAny = "xsd:any".compareTo(rightField) == 0;  //$NON-NLS-1$
			rightIsAnyAttr = "@xsd:anyAttribute".compareTo (rightField) == 0; //$NON-NLS-1$
		}

		// Check for A = B, where B is xsd:any and A is not OR A is xsd:any and B is not
		//                    -----------------                     -----------------
		if ((leftIsAny || rightIsAny) && (leftIsAny != rightIsAny)) {

				addProblem(ProblemWrapper.xsdAnyAssignment(this.getStartPosition(), this.getLength()));
				return false;
		}

		// Check for A = B, where B is @xsd:anyAttribute and A is not OR A is @xsd:anyAttribute and B is not
		//                    ----------------------------                     ----------------------------
		if ((leftIsAnyAttr || rightIsAnyAttr) && (leftIsAnyAttr != rightIsAnyAttr)) {

			addProblem(ProblemWrapper.xsdAnyAttributeAssignment(this.getStartPosition(), this.getLength()));
			return false;
		}

		// Do normal processing of assignment
		
		type = getLHS().getType();
		Type rhsType = getRHS().getType();
		// A null left type skips the type check, and the identity test lets an identical type pass
		// without calling isAssignableBy.
		if (type != null) {
			if (type != rhsType && !type.isAssignableBy(rhsType)) {
				isValid = false;

				// Message arguments are: 0 the right text, 1 the left text, 2 the right type name
				// and 3 the left type name, with a generic placeholder when the right type is
				// missing.
				Object args[] = new Object[4];
				args[0] = rhs.getExpressionString();
				args[1] = lhs.getExpressionString();
				if (type != null)
					args[3] = type.getName();
				else
					args[3] = Messages.Problem__type;
				if (rhsType != null)
					args[2] = rhsType.getName();
				else
					args[2] = Messages.Problem__type;
				addProblem(ProblemWrapper.assignmentTypeMismatch(getStartPosition(), getLength(), args));
			}
		}
		return isValid;
	}

	public boolean prioritize() {
		return rhs != null ? rhs.prioritize() : false;
	}

	void accept0(ExpressionVisitor visitor) {
		boolean visitChildren = visitor.visit(this);
		if (visitChildren) {
			lhs.accept(visitor);
			rhs.accept(visitor);
		}
		visitor.endVisit(this);
	}

	/**
	 * Copies the operands' problems into this node's own list, skipping any already present, and
	 * returns that list itself.
	 */
	protected ArrayList getAllProblems() {
		addProblems(lhs.getAllProblems());
		addProblems(rhs.getAllProblems());
		return problems;
	}

}
