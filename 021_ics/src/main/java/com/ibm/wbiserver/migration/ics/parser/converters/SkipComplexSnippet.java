package com.ibm.wbiserver.migration.ics.parser.converters;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ArrayAccess;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CatchClause;
import org.eclipse.jdt.core.dom.ContinueStatement;
import org.eclipse.jdt.core.dom.DoStatement;
import org.eclipse.jdt.core.dom.ForStatement;
import org.eclipse.jdt.core.dom.IfStatement;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.ThrowStatement;
import org.eclipse.jdt.core.dom.TryStatement;
import org.eclipse.jdt.core.dom.WhileStatement;

/**
 * Aborts conversion of snippets containing loops, continue, try, catch, throw, array access, calls
 * without a bare-name receiver, or more than BLOCK_COUNT_MAX counted blocks. Returning false skips
 * the offending subtree.
 */
public class SkipComplexSnippet extends JavaSnippetIncrementalConverter 
{
	private int blockCount = 0;
	/**
	 * Static and not final, so a change to this value affects every instance.
	 */
	private static int BLOCK_COUNT_MAX = 2;

	/**
	 * Visitor's constructor, calls Parent constructor.
	 *
	 * @param ticsIO
	 * @param tsdoIO
	 */
	public SkipComplexSnippet(String[] ticsIO, String[] tsdoIO) 
	{
		super(ticsIO,tsdoIO);
	}

	/**
	 * Override BaseVisitor method to handle DO statements.
	 * @param node
	 * @returns false.
	 */
	public boolean visit( DoStatement node )
	{
		this.cause = "DO";
		super.setAbortParse(true);
		return false;
	}

	/**
	 * Override BaseVisitor method to handle FOR statements.
	 * @param node
	 * @returns false
	 */
	public boolean visit( ForStatement node )
	{
		this.cause = "for";
		super.setAbortParse(true);
		return false;
	}

	/**
	 * Override BaseVisitor method to handle WHILE statements.
	 * @param node
	 * @returns false
	 */
	public boolean visit( WhileStatement node )
	{
		this.cause = "while";
		super.setAbortParse(true);
		return false;
	}

	/**
	 * Override BaseVisitor method to handle CONTINUE statements.
	 * @param node
	 * @returns false
	 */
	public boolean visit( ContinueStatement node )
	{
		this.cause = "continue";
		super.setAbortParse(true);
		return false;
	}

	/**
	 * Override BaseVisitor method to handle Array Access.
	 * @param node
	 * @returns false
	 */
	public boolean visit( ArrayAccess node )
	{
		// No cause is recorded here, so cause keeps whatever value it had before.
		super.setAbortParse(true);
		return false;
	}

	/**
	 * Override BaseVisitor method to handle Block statements.
	 * Blocks that are not immediate children of if, try, catch
	 * or another block are counted; parsing is aborted when
	 * too many of them are found.
	 * 
	 * @param node
	 * @returns false if there are too many blocks.
	 */
	public boolean visit( Block node )
	{
		ASTNode parent = node.getParent();

//			Check presence of block elements and too many blocks

		blockCount++;

		// A block directly under an if, try, catch or another block is netted back out, so only
		// blocks under other parents count. The count never goes down when a block is left, so it
		// is a total over the snippet, not a depth.
		if(parent instanceof IfStatement || parent instanceof TryStatement || parent instanceof CatchClause || parent instanceof Block )
			blockCount--;

		// With a maximum of 2, the third counted block aborts: blockCount 3 > 2.
		if(blockCount > BLOCK_COUNT_MAX)
		{
			this.cause = "block";
			super.setAbortParse(true);
			return false;
		}
		else
			return super.visit( node );
	}

	/**
		 * Override BaseVisitor method to handle method invocations.
		 * Only invocations on a simple name are allowed.
		 * @param node
		 * @returns false if the invocation is not supported
		 */
		public boolean visit( MethodInvocation node )
		{
			// Unqualified calls like foo(), and calls on this, a field or another call, abort.
			if( node.getExpression() == null || ! (node.getExpression() instanceof SimpleName ))
			{
				super.setAbortParse(true);
				this.cause = "Complex method invocation";
				return false;
			}

			return super.visit( node );
		}

	/**
	 * Override BaseVisitor method to handle CATCH statement.
	 * @param node
	 * @returns false
	 */
	public boolean visit( CatchClause node )
	{
		this.cause = "catch";
		super.setAbortParse(true);
		return false;
	}

	/**
	 * Override BaseVisitor method to handle THROW statement.
	 * @param node
	 * @returns false
	 */
	public boolean visit( ThrowStatement node )
	{
		this.cause = "Throw";
		super.setAbortParse(true);
		return false;
	}

	/**
	 * Override BaseVisitor method to handle TRY statement.
	 * @param node
	 * @returns false
	 */
	public boolean visit( TryStatement node )
	{
		this.cause = "Try block";
		super.setAbortParse(true);
		return false;
	}

}
