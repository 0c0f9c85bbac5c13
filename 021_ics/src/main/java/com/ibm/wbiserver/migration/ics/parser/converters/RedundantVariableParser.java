/*
 * Inlines local variables that are never assigned after their declaration and whose initializer is
 * another variable name or a String, char or boolean literal. The declaration visit removes these
 * fragments and records them in two maps. Later SimpleName visits then rename aliases in place or
 * swap the name for a fresh literal. Only uses visited after the declaration are rewritten.
 */
package com.ibm.wbiserver.migration.ics.parser.converters;

import java.util.LinkedHashMap;
import java.util.List;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.BooleanLiteral;
import org.eclipse.jdt.core.dom.CharacterLiteral;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.NullLiteral;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

public class RedundantVariableParser extends JavaSnippetIncrementalConverter 
{
	/**
	 * Maps each removed variable's name to its literal initializer, which is a String, char or
	 * boolean literal.
	 */
	LinkedHashMap varWithLiterals = new LinkedHashMap();
	/**
	 * Maps each removed variable's name to the SimpleName it aliases, already resolved to the end
	 * of any chain.
	 */
	LinkedHashMap varWithAssign = new LinkedHashMap();
	
	public RedundantVariableParser(String[] ticsIO, String[] tsdoIO) 
	{
		super(ticsIO,tsdoIO);
	}

	/**
	 * Override BaseVisitor method to handle simple names.
	 * Names of removed variables are replaced by their initial value.
	 * @param node
	 */
	public boolean visit( SimpleName node )
	{
		// Aliases are renamed in place; chains are resolved when declared, so after "b = a" and
		// "c = b", a use of c becomes a.
		Object match = varWithAssign.get(node.getIdentifier());
		if( match != null )
		{
			node.setIdentifier(((SimpleName) match).getIdentifier());
			return super.visit( node );
		}
		
		match = varWithLiterals.get( node.getIdentifier() );
		if( match != null )
		{			
			// Each use gets a new literal built in this node's AST, because the stored initializer
			// still has its fragment as parent and a node can have only one parent.
			if(match instanceof StringLiteral)
			{
				StringLiteral sl = node.getAST().newStringLiteral();
				sl.setEscapedValue(((StringLiteral) match).getEscapedValue());
				match = sl;
			}
			else if(match instanceof CharacterLiteral)
			{
				CharacterLiteral sl = node.getAST().newCharacterLiteral();
				sl.setEscapedValue(((CharacterLiteral) match).getEscapedValue());
				match = sl;
			}
			else if(match instanceof BooleanLiteral)
			{
				BooleanLiteral sl = node.getAST().newBooleanLiteral(((BooleanLiteral) match).booleanValue());
				match = sl;
			}
			
			replace( node, (ASTNode)match );
		}

		return super.visit( node );	
	}
	
	/**
	 * Override BaseVisitor method to handle Variable declarations.
	 * @param node
	 */
	public boolean visit(VariableDeclarationStatement node )
	{
		List assignList = node.fragments();
		
		int i=0;
		// The index advances only when a fragment is kept, because removing one shifts the
		// following fragments down by one.
		while( i<assignList.size() )
		{
			VariableDeclarationFragment tmpVar = (VariableDeclarationFragment)assignList.get(i);
			Expression input = tmpVar.getInitializer();
			
			// The whole tree is scanned, so a variable that is assigned anywhere, even by a
			// compound operator such as +=, is kept.
			if( input != null && !(input instanceof NullLiteral) && (input instanceof SimpleName || input instanceof StringLiteral || input instanceof BooleanLiteral || input instanceof CharacterLiteral)
					&& !isAssigned(node.getRoot(), tmpVar.getName().getIdentifier()))
			{
				String name = tmpVar.getName().getIdentifier();
				assignList.remove(i);
				
				if(input instanceof SimpleName)
					varWithAssign.put(name, varWithAssign.containsKey(((SimpleName)input).getIdentifier()) ? varWithAssign.get(((SimpleName)input).getIdentifier()) : input);
				else
					varWithLiterals.put(name, input);
			}
			else
			{
				i++;
			}			
		}
		
		// Once every fragment is removed, the statement is deleted and returning false stops the
		// visit from descending into it.
		if( assignList.size() == 0 ) 
		{
			node.delete();
			return false;
		}
		else
			return super.visit( node );
	}

	private static boolean isAssigned(ASTNode root, final String name)
	{
		// The one-element array lets the anonymous visitor set the result.
		final boolean[] found = new boolean[1];
		root.accept(new ASTVisitor() {
			public boolean visit(Assignment a) {
				Expression lhs = a.getLeftHandSide();
				if (lhs instanceof SimpleName && ((SimpleName) lhs).getIdentifier().equals(name))
					found[0] = true;
				return true;
			}
		});
		return found[0];
	}


}
