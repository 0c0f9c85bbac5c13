package com.ibm.wbiserver.migration.ics.parser.converters;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ParenthesizedExpression;
import org.eclipse.jdt.core.dom.SimpleName;

public class RedundantParenthParser extends JavaSnippetIncrementalConverter 
{
	
	/**
	 * Visitor's constructor, calls Parent constructor.
	 *
	 * @param ticsIO
	 * @param tsdoIO
	 */
	public RedundantParenthParser(String[] ticsIO, String[] tsdoIO) 
	{
		super(ticsIO,tsdoIO);
	}

	
	/**
	 * Override BaseVisitor method to handle ParenthesizedExpression.
	 * Parentheses around a simple name are removed.
	 * 
	 * @param node
	 */
	public void endVisit( ParenthesizedExpression node )
	{
		Expression exp = node.getExpression();
		// Only a bare name is unwrapped, since parentheses around any other expression may carry
		// precedence, e.g. (a + b) * c.
		if (exp instanceof SimpleName )
		{
			// The expression is copied because in the JDT DOM a node that still has a parent
			// cannot be attached to another one.
			ASTNode copy = ASTNode.copySubtree( node.getAST(), exp );
			replace( node, copy );
		}
		super.endVisit( node );
		return;
	}
}
