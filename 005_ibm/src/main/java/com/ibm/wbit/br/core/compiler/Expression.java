/*
 * Base of the expression tree: each node holds the full expression string, inclusive start and end
 * offsets into it, a parent link and its own problem list. The public position getters shift the
 * offsets by rootLength, while getExpressionString and getLength use the raw offsets. Traversal
 * goes through accept, which wraps each subclass's accept0 in preVisit and postVisit.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class Expression {

	int startPosition;
	int endPosition;
	/**
	 * Zero unless setRootLength is called, in which case the public start and end getters report
	 * offsets reduced by this amount.
	 */
	int rootLength = 0;
	Expression parent;
	String expression;
	ArrayList problems = new ArrayList();

	Expression(String expression, int startPosition, int endPosition) {
		this.expression = expression;
		this.startPosition = startPosition;
		this.endPosition = endPosition;
		this.parent = null;
	}

	public int getStartPosition() {
		return startPosition - getRootLength();
	}

	public int getEndPosition() {
		return endPosition - getRootLength();
	}

	/**
	 * The end is inclusive, so start 4 and end 6 give length 3; rootLength does not change the
	 * result.
	 */
	public int getLength() {
		return endPosition - startPosition + 1;
	}

	public int getRootLength() {
		return rootLength;
	}

	void setRootLength(int length) {
		this.rootLength = length;
	}

	public Expression getParent() {
		return parent;
	}

	public void setParent(Expression parent) {
		this.parent = parent;
	}

	public String getExpressionString() {
		if (expression.length() == 0)
			return expression;
		
		
		int end = 0;
		// An end equal to the string length is used directly as the exclusive bound rather than
		// adding one, so the read stays inside the string; for "a = b", start 4 and end 4 give
		// substring(4, 5) = "b".
		if (endPosition == expression.length())
			end = endPosition;
		else
			end = endPosition + 1;
		
		return expression.substring(startPosition, end);
	}

	public boolean prioritize() {
		return false;
	}
	/**
	Returns true if this expression can appear on the left hand side of 'assignment'. For example, 'this.x.y.z'
	*/
	protected boolean isWritable() {
		return false;
	}

	public boolean isEmptyExpression() {
		return false;
	}

	public boolean isSimpleExpression() {
		return false;
	}

	public boolean isFieldAccessExpression() {
		return false;
	}

	public boolean isBooleanLiteralExpression() {
		return false;
	}

	public boolean isNumberLiteralExpression() {
		return false;
	}

	public boolean isStringLiteralExpression() {
		return false;
	}
	
	public boolean isCharLiteralExpression() {
		return false;	
	}

	public void accept(ExpressionVisitor visitor) {
		if (visitor == null) {
			// A null visitor is rejected before preVisit, so no callback runs.
			throw new IllegalArgumentException();
		}

		visitor.preVisit(this);
		accept0(visitor);
		visitor.postVisit(this);
	}

	abstract void accept0(ExpressionVisitor visitor);

	public String toString() {
		return getStartPosition() + "," + getEndPosition() + ":" + getExpressionString(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/*
	 * Prints the expression followed by its problems
	 */

	public void printWithErrors() {
		PrintingVisitor printVisitor = new PrintingVisitor();
		accept(printVisitor);
		System.out.print(printVisitor.getString() + " "); //$NON-NLS-1$

		Problem problem;

		// Called for its effect: subclasses merge child problems into this node's list before that
		// list is printed.
		getAllProblems();
		for (int i = 0; i < problems.size(); i++) {
			problem = (Problem) problems.get(i);
			System.out.println(problem);
		}
	}

	public String getString() {
		PrintingVisitor printVisitor = new PrintingVisitor();
		accept(printVisitor);
		return printVisitor.getString();
	}
	
	public boolean hasProblems() {
		return !problems.isEmpty();
	}

	public void addProblems(Problem [] reportedProblems) {

		// Adds every entry, duplicates included, unlike the list overload below, which skips
		// problems already present by equals.
		for (int i = 0; i< reportedProblems.length; i++) {			
			problems.add(reportedProblems [i]);
		}
	}
	
	public void addProblem(Problem problem) {
		problems.add(problem);
	}

	protected void addProblems(ArrayList probs) {
				
		Iterator iter = probs.iterator();
		while (iter.hasNext()) {						
			Problem prob = (Problem)iter.next();				
			if (!problems.contains(prob)) 
				problems.add(prob);
		}
	}

	protected ArrayList getAllProblems() {
		return getProblems();
	}

	public ArrayList getProblems() {
		return problems;
	}

	public abstract Type getType();
	public abstract Type getPotentialType(Context context);
	public abstract boolean validate(Context context);
	
}
