package com.ibm.wbiserver.migration.ics.parser.converters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SimpleType;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;

	/**
	 * Vets a snippet before conversion. It aborts, with the reason in cause, on a second call on
	 * either BO or a call on a variable of unknown or non-primitive type.
	 */
	public class ResolveVariablesParser extends JavaSnippetIncrementalConverter 
	{

	/**
	 * Maps a variable identifier to "PRIMITIVE" or to its declared class name. DtpDataConversion
	 * is registered as "PRIMITIVE", so calls on it pass.
	 */
	private LinkedHashMap variables = new LinkedHashMap();
	
	private List safeClassList = new ArrayList();
	
	private String SRCBO;
	private String TARGETBO;
	private int srcBOCnt=0;
	private int targetBOCnt=0;

	
	/**
	 * Visitor's constructor, calls Parent constructor, stores the ICS BO names
	 * and registers the known primitive variables and safe classes.
	 *
	 * @param icsIO
	 * @param sdoIO
	 */
	public ResolveVariablesParser(String[] icsIO, String[] sdoIO) 
	{
		super(icsIO,sdoIO);		
		if( ! isAbortParse() )
		{
//			ics in object
			this.SRCBO = icsIO[0];
			this.TARGETBO = icsIO[1];
		}
		
//		known primitive variables
		variables.put("DtpDataConversion","PRIMITIVE");
		safeClassList.add("String");
		safeClassList.add("Date");
	
	}
	

	
	/**
	 * BaseVisitor override. Checks if accessed entity meets requirements. 
	 * Sets the Abort Parse flag. 
	 * 
	 * @param node
	 */
	public void endVisit( MethodInvocation node )
	{
		if( isAbortParse() ) return;

		// Calls without a bare-name receiver, such as foo() or a.b(), have no variable to resolve
		// and abort.
		if( !(node.getExpression() instanceof SimpleName) )
		{
			this.cause = "Complex method invocation";
			setAbortParse(true);
			return;
		}
		String object = ((SimpleName)node.getExpression()).getIdentifier();

		if( object.equals(SRCBO) )
		{
//			accessing src BO
			srcBOCnt ++;
			// A second call on the same BO aborts: src.get("a") followed by src.getString("b")
			// brings srcBOCnt to 2.
			if(srcBOCnt > 1)
			{
				this.cause = "more src BO ops";
				setAbortParse(true);
				return;
			}
		}
		else if( object.equals(TARGETBO) )
		{
//			accessing target BO
			targetBOCnt ++;
			if(targetBOCnt > 1)
			{
				this.cause = "more target BO ops";
				setAbortParse(true);
				return;
			}
		}
		else 
		{
			// Only declarations whose endVisit has already run are known. A call on a variable in
			// its own initializer, or before its declaration, gives NO TYPE.
			String type = (String)variables.get(object);
			if(type == null)
			{
//				type cannot be found
				this.cause = "NO TYPE " + object;
				setAbortParse(true);
				return;
			}
			if(!type.equals("PRIMITIVE"))
			{
				setAbortParse(true);
				this.cause = "NON PRIMITIVE CLASS ACCESS";
			}
			super.endVisit( node );
		}		
	}
	
	
	/**
	 * BaseVisitor override. Records the type of each declared variable,
	 * known simple classes are recorded as primitive.
	 * Sets the Abort Parse flag for non simple types. 
	 * 
	 * @param node
	 */	
	public void endVisit( VariableDeclarationStatement node )
	{
		List assignList = node.fragments();
		
		String typeString;
		
		Type type = node.getType();
		
		if( type.isPrimitiveType() ) 
		{
			typeString = "PRIMITIVE";
		}
		else 
		{
			// Array, qualified and parameterized types abort.
			if( ! type.isSimpleType() ) 
			{
				cause = "NON SIMPLE TYPE";
				setAbortParse(true);
				return;//				Currently we only support simple types
			}

			// The match against safeClassList compares exact text. "java.lang.String" is therefore
			// recorded under that name, and a later call on such a variable aborts as
			// non-primitive.
			String className = ((SimpleType)type).getName().getFullyQualifiedName();
			typeString = className;
			
			if( isKnownSimpleType( typeString )) typeString = "PRIMITIVE";
		}
			
		// Every fragment shares the statement's type, so "int a, b" records both a and b as
		// "PRIMITIVE".
		for( int i=0; i<assignList.size(); i++ )
		{
			VariableDeclarationFragment tmpVar = (VariableDeclarationFragment)assignList.get(i);
			String input = tmpVar.getName().getIdentifier();
			variables.put(input,typeString);					
		}
		super.endVisit( node );
		return;
	}

	
	private boolean isKnownSimpleType( String typeString )
	{
		return safeClassList.contains( typeString );
	}
	
}
