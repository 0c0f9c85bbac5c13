/*
 * Builds a bracketed, tagged text form of an expression tree by appending to one string as the
 * visitor walks it. Each node kind adds an opening tag such as "[IX:" in visit and closes it in
 * endVisit. Literal, variable, parenthesized and field-access visits return true so the walk goes
 * on into any children. Operator, method and function visits print their own children in order and
 * return false. Callers pass an instance to an expression's accept, then read getString.
 */
package com.ibm.wbit.br.core.compiler;

/**
 * Visitor that prints out an expression.
 *
 */
public class PrintingVisitor extends ExpressionVisitor {

	private static final String copyright = "Licensed Material - Property of IBM  5724-I66, 5724-L01 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); 

	/**
	 * Accumulates across every visit and is never reset, so reusing one instance appends a second
	 * expression after the first.
	 */
	private String str = ""; //$NON-NLS-1$
	
	/**
	 * Package-private, so only code in this package can create one.
	 */
	PrintingVisitor() {
	}
	
	public String getString() {
		return str;
	}
	
	public boolean visit(FieldAccessExpression node) {
		str += "[FA:"; //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Adding the field name here rather than in visit places it after whatever the descent into
	 * this node's children printed.
	 */
	public void endVisit(FieldAccessExpression node) {
		str += ".";
		str += node.getFieldName();
		str += "]"; //$NON-NLS-1$
		return;
	}
	
	/**
	 * Returning false matters because the operands are already printed here around the operator;
	 * returning true would let the walk visit them a second time. For example, a+1 gives
	 * "[IX:[VR:a]+[NL:1]]".
	 */
	public boolean visit(InfixExpression node) {
		str += "[IX:";
		node.getLHS().accept(this);
		str += node.getOperator().getIdentifier();
		node.getRHS().accept(this);
		return false;
	}
	
	public void endVisit(InfixExpression node) {
		str += "]"; //$NON-NLS-1$
	}
		
	public boolean visit(MethodInvocation node) {
		str += "[MI:"; //$NON-NLS-1$
		node.getReceiver().accept(this);
		str += '.';
		str += node.getMethodName();
		str += '(';
		Expression[] args = node.getArguments();
		// A comma goes only between arguments, so zero arguments print "()" and one prints no
		// comma.
		for (int i = 0; i < args.length; i++) {
			args[i].accept(this);
			if (i != args.length -1) {
				str += ","; //$NON-NLS-1$
			}
		}
		str += ")"; //$NON-NLS-1$
		return false;
	}
	
	public void endVisit(MethodInvocation node) {
		str += "]"; //$NON-NLS-1$
	}
		
	public boolean visit(AssignmentExpression node) {
		str += "[AS:"; //$NON-NLS-1$
		node.getLHS().accept(this);
		str += node.getOperator().getIdentifier();
		node.getRHS().accept(this);
		return false;
	}
		
	public void endVisit(AssignmentExpression node) {
		str += "]"; //$NON-NLS-1$
	}
		
	public boolean visit(NumberLiteralExpression node) {
		str += "[NL:"; //$NON-NLS-1$
		str += node.getExpressionString();
		return true;
	}
		
	public void endVisit(NumberLiteralExpression node) {
		str += "]"; //$NON-NLS-1$
	}
		
	public boolean visit(CharacterLiteralExpression node) {
		str += "[CL:"; //$NON-NLS-1$
		str += node.getExpressionString();
		return true;
	}
		
	public void endVisit(CharacterLiteralExpression node) {
		str += "]"; //$NON-NLS-1$
	}
		
	public boolean visit(BooleanLiteralExpression node) {
		str += "[BL:"; //$NON-NLS-1$
		str += node.getExpressionString();
		return true;
	}
		
	public void endVisit(BooleanLiteralExpression node) {
		str += "]"; //$NON-NLS-1$
	}
		
	public boolean visit(ParenthesizedExpression node) {
		str += "[PE:("; //$NON-NLS-1$
		return true;
	}
		
	public void endVisit(ParenthesizedExpression node) {
		str += ")]"; //$NON-NLS-1$
	}
		
	public boolean visit(SimpleExpression node) {
		str += "[VR:"; //$NON-NLS-1$
		str += node.getVariableName();
		return true;
	}
		
	public void endVisit(SimpleExpression node) {
		str += "]"; //$NON-NLS-1$
	}
		
	public boolean visit(StringLiteralExpression node) {
		str += "[SL:"; //$NON-NLS-1$
		str += node.getExpressionString();
		return true;
	}
		
	public void endVisit(StringLiteralExpression node) {
		str += "]"; //$NON-NLS-1$
	}
		
	/**
	 * Error and empty nodes print a bare marker with no brackets, which is why their endVisit
	 * appends nothing.
	 */
	public boolean visit(ErrorRecoveryExpression node) {
		str += "ERR"; //$NON-NLS-1$
		return true;
	}
		
	public void endVisit(ErrorRecoveryExpression node) {
		return;
	}
	
	public boolean visit(EmptyExpression node) {
		str += "EMP"; //$NON-NLS-1$
		return true;
	}
		
	public void endVisit(EmptyExpression node) {
		return;
	}
	
	/**
	 * The operator is printed before its single operand, for example "[CE:-[VR:x]]".
	 */
	public boolean visit(SingleOperandExpression node) {
		str += "[CE:"; //$NON-NLS-1$
		str += node.getOperator().getIdentifier();
		node.getRHS().accept(this);
		return false;
	}
	
	public void endVisit(SingleOperandExpression node) {
		str += "]"; //$NON-NLS-1$
	}
		
	public boolean visit(FunctionExpression node) {
		str += "[FN:"; //$NON-NLS-1$
		str += node.getFunctionName();
		str += '(';
		Expression[] args = node.getArguments();
		for (int i = 0; i < args.length; i++) {
			args[i].accept(this);
			if (i != args.length -1) {
				str += ","; //$NON-NLS-1$
			}
		}
		str += ")"; //$NON-NLS-1$
		return false;
	}
	
	public void endVisit(FunctionExpression node) {
		str += "]"; //$NON-NLS-1$
	}
	
	/**
	 * A range prints like an infix expression: left side, operator, right side.
	 */
	public boolean visit(RangeExpression node) {
		str += "[RE:"; //$NON-NLS-1$
		node.getLHS().accept(this);
		str += node.getOperator().getIdentifier();
		node.getRHS().accept(this);
		return false;
	}
		
	public void endVisit(RangeExpression node) {
		str += "]"; //$NON-NLS-1$
	}
		
}
