package com.ibm.wbiserver.migration.ics.parser.converters;

import java.util.List;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.CastExpression;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.IfStatement;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SimpleType;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

/**
 * Rewrites set and setWithCreate on the SDO target BO, routing the value through String
 * temporaries unless it is already cast to String. Any other method on that BO aborts.
 */
public class TargetBOOpsParser extends JavaSnippetIncrementalConverter 
{

	//Bus Object names
	private String sdoTargetBO = null;

	// Number of the last temporary declared, so each rewrite gets names of its own
	private int tmpCount = 0;


	
	/**
	 * Visitor's constructor, calls Parent constructor and stores the
	 * SDO target BO name.
	 *
	 * @param ticsIO
	 * @param tsdoIO
	 */
	public TargetBOOpsParser(String[] ticsIO, String[] tsdoIO) 
	{
		super(ticsIO,tsdoIO);		
		if( ! isAbortParse() )
		{
			this.sdoTargetBO = tsdoIO[1];
		};	
	}
	
	
	/**
	 * Handles set and setWithCreate operations on the target BO.
	 * 
	 * Steps are:
	 * 	1.	BO.set( "class.attribute", inputValue) or
	 * 		BO.setWithCreate( "class.attribute", inputValue)
	 * 	2.	Replace the attribute name(first argument) with its SDO form.
	 * 	3.	setWithCreate is renamed to set.
	 * 	4.	If the input value is not a cast to String:
	 * 	4.1		Create a variable of type Object named tmp_target_set1, assigned to the input value.
	 * 	4.2		Create a String variable tmp_target_set2, assigned to the stringified tmp_target_set1.
	 * 	4.3		Replace the inputValue(2nd argument) with tmp_target_set2.
	 * 	The next rewrite numbers its temporaries on: tmp_target_set3 and tmp_target_set4.
	 * Any other operation on the target BO aborts the parsing.
	 * 
	 * @param node
	 * @return false
	 */
	public boolean visit( MethodInvocation node )
	{
		// Calls without a bare-name receiver, such as foo() or a.b(), are visited normally.
		if( !(node.getExpression() instanceof SimpleName) )
			return super.visit( node );
		String object = ((SimpleName)node.getExpression()).getIdentifier();

		if( object.equals(sdoTargetBO) )
		{
//			accessing target BO
		}
		else
		{
			return super.visit( node );
		}
				
		// An unknown method name aborts without setting cause.
		int index = isSupportedTargetOp( node );
										
		if( index < 0 )
		{
			super.setAbortParse(true);
			return false;
		}
		else
		{
			doTargetOpConversion(node, index);
			return false;
		}
	}


	/**
	 * Checks if the operation on the target BO is supported.
	 * 
	 * @param node
	 * @return  0 for set, 1 for setWithCreate, -1 in case of error.
		 */
	private int isSupportedTargetOp( MethodInvocation node )
	{
		int index;
		String methodName = node.getName().getIdentifier();
		
		if( methodName.equals("set") )
		{
			index = 0;
		}
		else if( methodName.equals("setWithCreate") )
		{
			index = 1;
		}		
		else
		{
			return -1;
		}
		
		List args = node.arguments();
		boolean isValid = false;
		
		switch( index )
		{
			case 0: isValid = checkArgs(args,2); break;
			case 1: isValid = checkArgs(args,2); break;
		}
		
		if( !isValid )
		{
			setAbortParse(true);
			return -1;
		}
		return index;		
	}


	private boolean doTargetOpConversion( MethodInvocation node, int index )
	{
		boolean success = true;

		List args = node.arguments();
		
		// Precondition: the attribute is a string literal. Any other first argument fails this
		// cast.
		StringLiteral literal = (StringLiteral)args.get(0);
		literal = transformIcsLiteralToSDOLiteral( literal );
	
		AST ast = node.getAST();		
		
		node.arguments().set(0,literal);

		SimpleName mName = null;
		
		// Only setWithCreate is renamed. For set, mName stays null and the name is kept.
		switch( index )
		{
			case 0: break;
			case 1: mName = ast.newSimpleName("set"); break;
		}
		
		if( mName != null)
			node.setName(mName);
		


//		Find first block parent or a container if..else
		boolean found = false;
		Block block = null;
		
		int pos = -1;
		ASTNode curr = node;
		ASTNode par = node.getParent();
		
		// Climbs to the first Block or IfStatement above the call. curr ends as that parent's
		// child on the path, and pos as its index in the block.
		while( par != null && !found )
		{
			if( par instanceof Block )
			{
				found = true;
				block = (Block)par;
				pos = block.statements().indexOf(curr);
				
				break;
			}
			else if( par instanceof IfStatement )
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
			// An if branch is replaced by a new Block holding it, so declarations can be inserted
			// ahead of it.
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

//				Stringify the input value unless it is already cast to String
		{			
			ASTNode inVal = (ASTNode)node.arguments().get(1);
				
//			Check if this node is cast
			boolean found2 = false;
			// Only a cast written exactly as (String) is skipped. A value cast as
			// (java.lang.String) is still routed through the temporaries.
			if( inVal instanceof CastExpression )
			{
				Type type = ((CastExpression)inVal).getType();
				if( type.isSimpleType() )
				{
					SimpleType type2 = (SimpleType)type;
					
					if(type2.getName().getFullyQualifiedName().equals( "String" ))
							found2 = true;
				}
			}
			
			if( !found2 )
			{
//					Assign this node to the next Object variable, tmp_target_set1 at first 
				{			

					VariableDeclarationFragment vf = ast.newVariableDeclarationFragment();
					SimpleName typeName = ast.newSimpleName("Object");
					String tmpObject = "tmp_target_set" + (++tmpCount);
					String tmpString = "tmp_target_set" + (++tmpCount);
					SimpleName nameVar = ast.newSimpleName( tmpObject );
					SimpleType st = ast.newSimpleType(typeName);

					// The value is copied because it remains the call's second argument until it
					// is replaced below.
					ASTNode newVal = ASTNode.copySubtree(ast, inVal);

					vf.setInitializer( (Expression)newVal );
					vf.setName(nameVar);
					VariableDeclarationStatement vds = ast.newVariableDeclarationStatement(vf);
					vds.setType(st);
					
					// tmp_target_set2 is built from tmp_target_set1, so its declaration must come
					// after that one.
					Expression newExpr = ASTStringifyObject( ast, tmpObject );			

					VariableDeclarationFragment vf2 = ast.newVariableDeclarationFragment();
					SimpleName typeName2 = ast.newSimpleName("String");
					SimpleName nameVar2 = ast.newSimpleName( tmpString );
					SimpleType st2 = ast.newSimpleType(typeName2);

					vf2.setInitializer( newExpr );
					vf2.setName(nameVar2);
					VariableDeclarationStatement vds2 = ast.newVariableDeclarationStatement(vf2);
					vds2.setType(st2);
				

					SimpleName nameVar3 = ast.newSimpleName( tmpString );
					node.arguments().set(1,nameVar3);
					
					// Both declarations are inserted at pos, the second one last, which yields
					// tmp_target_set1, then tmp_target_set2, then the call. For example,
					// t.set("a", x) becomes Object tmp_target_set1 = x; String tmp_target_set2 =
					// ...; t.set(..., tmp_target_set2). Each rewrite numbers its own names, so
					// several in one block or in nested blocks still compile.
					block.statements().add(pos, vds2);
					block.statements().add(pos, vds);					
				}
						
			}
			
		}		
		
		
		
		return success;
	}
}
