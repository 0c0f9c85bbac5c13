/*
 * Rewrites Java snippet syntax trees from ICS business-object paths toward SDO form. The converter
 * is built with paired ICS and SDO name arrays and run through execute, which stores the
 * compilation unit and snippet context and then walks the tree with this visitor. Failure is
 * reported through the shared abort flag and cause text. Helpers validate operation arguments,
 * swap nodes in place, rewrite path literals and build null-guarded string expressions.
 */
package com.ibm.wbiserver.migration.ics.parser.converters;

import com.ibm.wbiserver.migration.ics.parser.SnippetInfo;

import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.ConditionalExpression;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.InfixExpression;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.NullLiteral;
import org.eclipse.jdt.core.dom.ParenthesizedExpression;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.StructuralPropertyDescriptor;

//ALL operations should operate on ICS BO names, and generate sequent ops as SDO
public class JavaSnippetIncrementalConverter extends ASTVisitor {
	/**
	 * Once true, execute returns false; the constructor sets it when either name array is null,
	 * and execute never clears it.
	 */
	private boolean abortParse = false;
	protected CompilationUnit cuInput= null;
	protected SnippetInfo context = null;
	protected String cause = null;
	protected String[] icsIO= null;
	protected String[] sdoIO= null;

	public JavaSnippetIncrementalConverter(String[] ics, String[] sdo) {
		this.icsIO = ics;
		this.sdoIO = sdo;
		if (ics == null || sdo == null) {
			this.cause =  "NO BO Names available";
			this.abortParse = true;
		}
	}

	public boolean isAbortParse() {
		return abortParse;
	}

	public void setAbortParse(boolean b) {
		this.abortParse = b;
	}

	public String getCause(){
		return this.cause;
	}

	/**
	 * Unit and context are stored before accept so callbacks during the walk can read them; an
	 * abort raised before or during the walk makes the result false.
	 */
	public boolean execute(CompilationUnit cuIn, SnippetInfo ctx) {
		this.cuInput = cuIn;
		this.context = ctx;
		cuIn.accept(this);		
		return !isAbortParse();
	}

	/**
	 * The node's location descriptor decides the update: list-valued slots are replaced by index,
	 * single-valued slots directly. The original node must already have a parent.
	 */
	protected void replace(ASTNode originalNode, ASTNode newNode) {
	    ASTNode parent = originalNode.getParent();
	    StructuralPropertyDescriptor spd = originalNode.getLocationInParent();
	    if (spd.isChildListProperty()) {
	        List<ASTNode> children = (List<ASTNode>) parent.getStructuralProperty(spd);
	        children.set(children.indexOf(originalNode), newNode);
	    } else {
	        parent.setStructuralProperty(spd, newNode);
	    }
	}
	
	/**
	 * A wrong argument count only records the cause and leaves the abort flag alone, while a
	 * non-literal first argument or an unsupported literal also aborts. Since the first argument
	 * is read after the count check, max must be at least one.
	 */
	protected boolean checkArgs(List args, int max) {
		if (args.size() != max) {
			this.cause = "wrong # of args"+args;
			return false;
		}
		Object n = args.get(0);
		if (!(n instanceof StringLiteral)) {
			this.setAbortParse(true);
			this.cause = "non literal 1st argument on BO OP";
			return false;
		}
		String literalValue = ((StringLiteral)n).getLiteralValue();
		if (literalValue.endsWith("ObjectEventId")
		||  literalValue.endsWith("verb")
		||  literalValue.endsWith("delta")) {
			this.cause = "unsupported literal:"+((StringLiteral)n).getLiteralValue();
			this.setAbortParse(true);
			return false;
		}
		return true;
	}

	/**
	 * Each bracketed index is incremented and dots become slashes: for "a.b[0].c" the loop appends
	 * "a.b[1", resumes at the closing bracket, appends "].c", giving "a/b[1]/c". An unclosed
	 * bracket returns null without setting cause, and non-numeric bracket text throws
	 * NumberFormatException.
	 */
	protected StringLiteral transformIcsLiteralToSDOLiteral(StringLiteral sl) {
		String incomingLiteralString = sl.getLiteralValue();
		boolean done = false;
		int curIndex = 0;
		int nextIndex = 0;
		StringBuffer converted = new StringBuffer();
		while (!done) {
			nextIndex = incomingLiteralString.indexOf("[", curIndex);
			if (nextIndex < 0) {
				done = true;
				converted.append(incomingLiteralString.substring(curIndex, incomingLiteralString.length()));
				continue;
			}
			int nextEnd = incomingLiteralString.indexOf("]", nextIndex);
			if (nextEnd < 0) {
				break;
			}
			String intString = incomingLiteralString.substring(nextIndex+1, nextEnd);
			int i =Integer.parseInt(intString);
			i++;
			converted.append(incomingLiteralString.substring(curIndex, nextIndex)+"["+i);
			// continue from the closing bracket so that it is copied with the next segment
			curIndex = nextEnd;
			if (curIndex >= incomingLiteralString.length()) done= true;
		}
		if (!done) return null;
		// Slashes are substituted only after indices are shifted, over the whole rebuilt text.
		String convertedI = converted.toString().replace('.','/');
		StringLiteral result = sl.getAST().newStringLiteral();
		if (result == null) {
			cause = "StringLiteral create failed";
			return null;
		} else {
			result.setLiteralValue(convertedI);
		}
		return result;
	}
	
	/**
	 * Builds the expression (name == null) ? "" : name.toString(); two separate SimpleName nodes
	 * are created because an AST node can have only one parent.
	 */
	protected Expression ASTStringifyObject(AST ast, String dataHandler) {
		ConditionalExpression conditional= ast.newConditionalExpression();
		InfixExpression infix= ast.newInfixExpression();
		SimpleName simpleName= ast.newSimpleName(dataHandler);
		NullLiteral nullLiteral= ast.newNullLiteral();
		infix.setLeftOperand(simpleName);
		infix.setRightOperand(nullLiteral);
		infix.setOperator(InfixExpression.Operator.EQUALS);
		
		ParenthesizedExpression parens= ast.newParenthesizedExpression();
		parens.setExpression(infix);
		
		MethodInvocation methodInvocation= ast.newMethodInvocation();
		SimpleName methodName= ast.newSimpleName("toString");
		SimpleName variableName= ast.newSimpleName(dataHandler);
		methodInvocation.setName(methodName);
		methodInvocation.setExpression(variableName);
		
		conditional.setExpression(parens);

		StringLiteral stringLiteral= ast.newStringLiteral();
		stringLiteral.setLiteralValue("");

		conditional.setThenExpression(stringLiteral);
		conditional.setElseExpression(methodInvocation);
		return conditional;
	}
}
