package com.ibm.wbiserver.migration.ics.parser.converters;

import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CastExpression;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ExpressionStatement;
import org.eclipse.jdt.core.dom.IfStatement;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.NullLiteral;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SimpleType;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * Rewrites get and getString on the SDO source BO into a read of a temporary guarded by isSet. Any
 * other method on that BO aborts.
 */
public class SrcBoOpsParser extends JavaSnippetIncrementalConverter
{
	
	//Bus Object names
	private String sdoSrcBO = null;
	private String sdoTargetBO = null;

	
	/**
	 * Visitor's constructor, calls Parent constructor and stores the SDO BO names.
	 *
	 * @param ticsIO
	 * @param tsdoIO
	 */
	public SrcBoOpsParser(String[] ticsIO, String[] tsdoIO) 
	{
		super(ticsIO,tsdoIO);		
		if( ! isAbortParse() )
		{
			this.sdoSrcBO = tsdoIO[0];
			this.sdoTargetBO = tsdoIO[1];
		};
	}

	/**
	 * Handles get and getString operations on the source BO.
	 * 
	 * The operation is replaced by a temporary variable "tmpSrcGet":
	 * 	1.	The attribute literal is transformed to its SDO form.
	 * 	2.	"Object tmpSrcGet = null;" is inserted before the statement.
	 * 	3.	An "if( BO.isSet(attribute) )" statement assigning BO.get(attribute)
	 * 		to tmpSrcGet is inserted before the statement. For getString the
	 * 		value is additionally stringified.
	 * 	4.	The operation is replaced by tmpSrcGet, or by a String cast of it
	 * 		for getString.
	 * Any other operation on the source BO aborts the parsing.
	 * 
	 * @param node
	 * @return false
	 */
	public boolean visit( MethodInvocation node )
	{
		boolean isSrc = false;
		
		String targetName = this.sdoSrcBO;
		// Calls without a bare-name receiver, such as foo() or a.b(), are visited normally.
		if( !(node.getExpression() instanceof SimpleName) )
			return super.visit( node );
		String object = ((SimpleName)node.getExpression()).getIdentifier();

		// Calls on other receivers are visited normally. After a constructor abort sdoSrcBO is
		// null, and no call matches.
		if( object.equals(sdoSrcBO) )
		{
			isSrc = true;
		}
		else
		{
			return super.visit( node );
		}

		String methodName = node.getName().getIdentifier();
		int index = isSupportedSrcOp(node);
		if( index < 0 )
		{
			super.setAbortParse(true);
			return false;
		}
		else
		{
			doSrcOpConversion(node, index);
			// False keeps the visitor out of the invocation just rewritten.
			return false;
		}
	}

	/**
	 * Checks if the operation on the source BO is supported.
	 * 
	 * @param node
	 * @return  0 for get, 1 for getString, -1 in case of error.
	*/
	private int isSupportedSrcOp(MethodInvocation node)
	{
		int index;
		String methodName = node.getName().getIdentifier();
		if( methodName.equals("get") )
		{
			index = 0;
		}
		else if( methodName.equals("getString") )
		{
			index = 1;
		}		
		else
		{
			this.cause = "unsupported BO op:" + methodName;
			return -1;
		}
		
		List args = node.arguments();
		boolean isValid = false;
		
		switch( index )
		{
			case 0: isValid = checkArgs(args,1); break;
			case 1: isValid = checkArgs(args,1); break;
		}
		
		if( !isValid )
		{
			setAbortParse(true);
			return -1;
		}
		return index;
	}
	
	
	private boolean doSrcOpConversion( MethodInvocation node, int index )
	{
		boolean success = true;

		List args = node.arguments();

		// Precondition: the attribute is a string literal. A variable or computed attribute name
		// fails this cast.
		StringLiteral literal = (StringLiteral)args.get(0);		
		literal = transformIcsLiteralToSDOLiteral( literal );
	
		AST ast = node.getAST();
		
		// The SDO literal is set before any copy is made, so the isSet argument and the copied get
		// call both carry it.
		node.arguments().set(0,literal);

//		Find first block parent or a container if..else
		boolean found = false;
		Block block = null;
		
		int pos = -1;
		ASTNode curr = node;
		ASTNode par = node.getParent();
		
		// Climbs to the first Block or IfStatement above the call. curr ends as that parent's
		// child on the path, and pos as curr's index in the block.
		while( par != null && !found )
		{
			if( par instanceof Block )
			{
				found = true;
				block = (Block)par;
				pos = block.statements().indexOf(curr);
				break;
			}
			else if( par instanceof IfStatement && ((IfStatement)par).getExpression() != curr )
			{
				found = true;
				break;
			}
			else 
			{
				curr = par; 
				par = curr.getParent();
			}
		}

		if( ! found ) 
		{
			this.cause = "No Block found to insert code";
			return false;
		}

//		If the block wasn't found (if else case)
		if( block == null )
		{
			// An if branch is replaced by a new Block holding it, which gives a
			// statement list to insert ahead of it.
			block = ast.newBlock();
			IfStatement ifs = (IfStatement)par; ;

			if( ifs.getElseStatement() == curr )
			{
//				This is an Else clause
				ifs.setElseStatement( block );
			}
			else
			{
				ifs.setThenStatement( block );
			}

			block.statements().add( curr );
			pos = block.statements().indexOf(curr);
		}

		String boName = ((SimpleName)node.getExpression()).getIdentifier();

//		Handle BO.get and BO.getString
		{

			// Inserts "Object tmpSrcGet = null;" at pos, then advances pos back onto the original
			// statement. The name is fixed, so a block holds at most one such rewrite and still
			// compiles.
			VariableDeclarationFragment vf = ast.newVariableDeclarationFragment();
			SimpleName typeName = ast.newSimpleName("Object");
			SimpleName nameVar = ast.newSimpleName("tmpSrcGet" );
			SimpleType st = ast.newSimpleType(typeName);
			NullLiteral nl = ast.newNullLiteral();

			vf.setName(nameVar);
			vf.setInitializer( nl );
			VariableDeclarationStatement vds = ast.newVariableDeclarationStatement(vf);
			vds.setType(st);
			
			block.statements().add(pos, vds);		
			pos++;
					
//			Add If
			
			SimpleName isSetName = ast.newSimpleName("isSet");

			SimpleName boSimpleName = ast.newSimpleName( boName );
			
			StringLiteral argName = ast.newStringLiteral(); 
			// A new literal is built from the unescaped value, because the transformed one already
			// belongs to the call's argument list.
			argName.setLiteralValue( literal.getLiteralValue() );
			
			MethodInvocation mi = ast.newMethodInvocation();
			mi.setName(isSetName);
			mi.setExpression(boSimpleName);
			mi.arguments().add(argName);
			
			IfStatement ifs = ast.newIfStatement();
			ifs.setExpression(mi);
			
			SimpleName mName = ast.newSimpleName("get");
			
			SimpleName nameVar2 = ast.newSimpleName("tmpSrcGet" );
			
			// getString is renamed to get before copying, so the guarded assignment reads the raw
			// value and stringification happens in a separate step.
			node.setName(mName);
			
			// A copy is needed, because node stays in the tree until it is replaced below.
			Expression copy = (Expression)ASTNode.copySubtree(node.getAST(), node);
			Assignment assgn = ast.newAssignment();
			
			assgn.setLeftHandSide(nameVar2);
			assgn.setRightHandSide(copy);	
			
			ExpressionStatement expS = ast.newExpressionStatement(assgn);
			
			Block blk = ast.newBlock();
			
			ifs.setThenStatement(blk);
			
			blk.statements().add(expS);
								

			// For getString, stringification runs inside the if after the read, so an unset
			// attribute leaves tmpSrcGet null.
			if( index == 1 )
			{

//				Handle getString
				Expression newExpr = ASTStringifyObject ( node.getAST(), "tmpSrcGet" );
				Assignment assgn2 = ast.newAssignment();
				
				SimpleName nameVar5 = ast.newSimpleName("tmpSrcGet" );
				
				assgn2.setLeftHandSide(nameVar5);
				assgn2.setRightHandSide(newExpr);	
				
				ExpressionStatement expS2 = ast.newExpressionStatement(assgn2);

				blk.statements().add( expS2 );

			}
			
			// The resulting order is the declaration, then the if, then the original statement,
			// e.g. Object tmpSrcGet = null; if (bo.isSet("a")) { tmpSrcGet = bo.get("a"); } ...
			// tmpSrcGet ...
			block.statements().add(pos, ifs);
			pos++;		
			
			switch( index )
			{
				case 0: 
					{
						SimpleName nameVar3 = ast.newSimpleName("tmpSrcGet" );
						replace( node, (ASTNode)nameVar3 ); 
					}
				break;
				case 1: 
					{
						SimpleName nameVar4 = ast.newSimpleName("tmpSrcGet" );
						
						// The cast is needed because tmpSrcGet is declared Object while getString
						// produced a String.
						CastExpression ce = ast.newCastExpression();
						SimpleName castName = ast.newSimpleName("String");
						SimpleType castType = ast.newSimpleType(castName);
						ce.setType( castType );
						ce.setExpression( nameVar4 );
						replace( node, ce ); 
					}
				break;
			}
		}		
		
		return success;
	}

}
