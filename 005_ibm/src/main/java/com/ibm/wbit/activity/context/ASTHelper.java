package com.ibm.wbit.activity.context;

import java.util.Arrays;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.IBinding;
import org.eclipse.jdt.core.dom.IVariableBinding;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.QualifiedName;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.TypeDeclaration;

/**
 * ASTHelper is used work with Java ASTs, helping in finding nodes, etc...
 */
public class ASTHelper 
{
	public static final String copyright = "Licensed Material - Property of Northwind  5724-I66 (C) Copyright Northwind 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind.".intern();

	/** The new line character sequence. */
	protected final static String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$	

	/** Java code that makes internal constant declarations accessible on code assist. */
	protected final static String THIS = "this."; //$NON-NLS-1$	
	
	/** The source code generating context that contains the language-related information (optional) */
	protected JavaContext context;

    /** The package name used in any compilation unit in this AST */
	protected String packageName;

	/**  
	 * The package declaration to contain in a compilation unit. It is equal to the package name 
	 * preceded by the "package" word plus an ending ";"
	 */
	protected String packageDeclaration;
	
	/** The name of the compilation unit. */
	protected String compilationUnitName;
	
	/** The methods containing user-defined code the user wants to see. */ 
	protected Method[] userMethods;
	

	/** Whether to produce import statemnets separated by a new line. */
	protected boolean breakLineOnImports;
	
	/** Caching the compilation unit type of the calculated compilation unit. */
	protected TypeDeclaration compilationUnitType;
	
	/** Caching the compilation unit calculated for this object aspects. */
	protected CompilationUnit compilationUnit;
	
	/** Caching the compilation unit source used to calculate the current compilation unit. */
	protected String compilationUnitSource;
	
	
	/**
	 * Constructor.
	 * @param context the java-related context object 
	 */
	public ASTHelper(JavaContext context)
	{
		// The context is first dereferenced when source or the AST is built, so a null context
		// fails only then, not here.
		this.context = context;
		
		// set default property values
		setPackageName("");
		// This runs from the constructor, so an override of generateCompilationUnitName runs
		// before any subclass field is initialized.
		setCompilationUnitName(generateCompilationUnitName());
		setBreakLineOnImports(false);
		// Set directly rather than through the setter. Together with the null check in
		// setUserMethods, this keeps userMethods from ever being null.
		userMethods = Method.EMPTY_ARRAY;
	}

	
	////////////////////////////////////////////////////
	// Internal Interface

	
	/**
	 * Clears all the cached information
	 */
	protected void clearCache()
	{
		// The three caches form a chain: the type is found in the unit, and the unit is parsed
		// from the source. Clearing only one would let a stale link rebuild the others.
		compilationUnitType = null;
		compilationUnit = null;
		compilationUnitSource = null;
	}
	
	
	/**
	 * Builds a AST for the compilation unit of this object.
	 * @return the compilation unit corresponding to this object. 
	 */
	protected CompilationUnit createCompilationUnit()
	{
		// Bindings resolve only with a project and a unit name set. Without them the AST has no
		// type or constant information, and getStringValue finds no constant values.
		ASTParser parser = ASTParser.newParser(AST.JLS3);
		parser.setKind(ASTParser.K_COMPILATION_UNIT);

	    // If project set to null the origin of the type could not be resolved (properly)
		// and the ast would not generate any bindings
	    parser.setProject(context.getJavaProject());
	    // The same name is the public class name in the generated source, so the file and class
	    // agree. For example, "Foo" gives "Foo.java" declaring "public class Foo".
	    parser.setUnitName(getCompilationUnitName() + ".java"); // required extension 
	    parser.setSource(getCompilationUnitSource().toCharArray());
	    parser.setResolveBindings(true);

	    return (CompilationUnit)parser.createAST(null);		
	}

	
	/**
	 * Generates the source code for the complete compilation unit.
	 * @return a Java compilation units source code
	 */
	protected String createCompilationUnitSource()
	{
		// Builds the source in a fixed order: package, imports, class header, constants,
		// variables, code assist methods, user methods, closing brace. Unless breakLineOnImports
		// is set, only user method bodies add line breaks. AST offsets index into this exact
		// string.
		StringBuffer result = new StringBuffer();
	    
		// composing all the necessary code to make the elements declared in the snippet available
		//
		//[package xxx.yyy.zzz;]
		result.append(packageDeclaration);

		//import xxx.yyy.zzz.*;
		//import java.utils.List;
		String[] imports = context.getImports();
		for (int i = 0; i < imports.length; i++) 
		{
			result.append("import ");
			result.append(imports[i]);
			result.append(";");
			
			if(breakLineOnImports)
			{
				result.append(LINE_SEPARATOR);
			}
		}
		
		//public class <ClassName>{
		result.append("public class ");
		result.append(compilationUnitName);
		result.append(" {");
	
		//  final static int  count = 0;
		JavaVariable[] constants =context.getConstants();
		for (int i = 0; i < constants.length; i++) 
		{
			JavaVariable constant = constants[i];

			result.append("final static ");
			result.append(constant.getType());
			result.append(" ");
			result.append(constant.getName());
			result.append(" = ");
			// A final static field needs an initializer to compile, so the type's default is used.
			// For example, int gives "final static int count = 0;".
			result.append(getDefaultValue(constant.getType()));
			result.append(";");
		}			
		
		//  static final int  count;
		JavaVariable[] variables =context.getVariables();
		for (int i = 0; i < variables.length; i++) 
		{
			JavaVariable variable = variables[i];

			if(variable.isStatic())
			{
				result.append("static ");
			}
				
			if(variable.isFinal())
			{
				result.append("final ");
			}
		
			result.append(variable.getType());
			result.append(" ");
			result.append(variable.getName());
			result.append(";");
		}			
		
		//  int  getCount(int[] values, int index, String name, final someObject map, Object value)[ throws xxx, yyy]{[ 
		// 			body 
		// ]]
		// Generate Code Assist dummy methods
		Method[] codeAssistMethods = context.getCodeAssistMethods();
		for (int i = 0; i < codeAssistMethods.length; i++) 
		{
			Method method = codeAssistMethods[i];

			if(method.isStatic())
			{
				result.append("static ");
			}
			result.append(method.getReturnType());
			result.append(" ");
			result.append(method.getName());
			result.append("(");
			JavaVariable[] parameters = method.getParameters();
			for (int j = 0; j < parameters.length; j++) {
				JavaVariable parameter = parameters[j];
				result.append(parameter.getType());
				result.append(" ");
				result.append(parameter.getName());
				// Code assist parameters are joined by "," and user method parameters by ", ". For
				// example, "int a,String b" here versus "int a, String b" below.
				if(j +1 < parameters.length) // not last one
				{
					result.append(",");
				}
			}
			result.append(")");
			// Handle exceptions
			String exceptions[] = method.getExceptionTypes();
			if(exceptions.length > 0)
			{ // ie: throws A,B
				result.append(" throws ");
				for (int j = 0; j < exceptions.length; j++) {
					if(j > 0) // add a comma for all subesequent arguments  
					{
						result.append(", ");
					}
					result.append(exceptions[j]);
				}					
			}

			result.append(" {");

			String methodBody = method.getBody();
			if(methodBody != null)
			{
				result.append(methodBody);
			}
			result.append("}");
		}			

		
		
		//  public  int  getCount(int[] values, int index, String name, final someObject map, Object value)[ throws xxx, yyy]{[ 
		// 			developer's code 
		// ]]
		Method[] methods = getUserMethods();
		for (int i = 0; i < methods.length; i++) 
		{
			Method method = methods[i];

			// User methods are always public. Unlike code assist methods, their body is followed
			// by a line separator before "}". A body ending in a // comment therefore cannot hide
			// the closing brace.
			result.append("public ");
			result.append(method.getReturnType());
			result.append(" ");
			result.append(method.getName());
			result.append("(");
			JavaVariable[] parameters = method.getParameters();
			for (int j = 0; j < parameters.length; j++) {
				JavaVariable parameter = parameters[j];
				result.append(parameter.getType());
				result.append(" ");
				result.append(parameter.getName());
				if(j != parameters.length -1) // not last one
				{
					result.append(", ");
				}
			}
			result.append(")");
			// Handle exceptions
			String exceptions[] = method.getExceptionTypes();
			if(exceptions.length > 0)
			{ // ie: throws A,B
				result.append(" throws ");
				for (int j = 0; j < exceptions.length; j++) {
					if(j > 0) // add a comma for all subesequent arguments  
					{
						result.append(", ");
					}
					result.append(exceptions[j]);
				}					
			}

			result.append(" {");

			String methodBody = method.getBody();
			if(methodBody != null)
			{
				result.append(methodBody);
			}
			result.append(LINE_SEPARATOR);
			result.append("}");
		}			
		
		// class ends here
		result.append("}");
		
	    return result.toString();
	}


	
	////////////////////////////////////////////////////
	// Properties

	/**
	 * Returns the package name used in this AST.
	 * @return the package name used in this AST
	 */
	public String getPackageName()
	{
		return packageName;
	}

	/**
	 * Sets the package name used into this AST and its tracked bindings.
	 * @param packageName the new package name
	 */
	public void setPackageName(String packageName) 
	{
		// String.valueOf lets either side be null without a NullPointerException. The cache is
		// cleared only when the name actually changes.
		if(!String.valueOf(packageName).equals(String.valueOf(this.packageName)))
		{
			this.packageName = packageName;
			
			// calculate the package declaration
			if(packageName == null || "".equals(packageName))
			{
				this.packageDeclaration = "";
			}
			else
			{
				this.packageDeclaration = "package " + packageName + ";";
			}
			
			clearCache();			
		}
	}	
	
	
	/**
	 * Returns the default value of the given type.
	 * @param type the type to get the defualt value for
	 * @return "null" for non-primitive types
	 */
	public static String getDefaultValue(String type)
	{
		// An int literal 0 is assignable to every numeric primitive and to char, so one value
		// covers them all. Wrapper and reference types get "null".
		if("byte".equals(type) || "short".equals(type) || "int".equals(type) || "long".equals(type)||
		   "float".equals(type) || "double".equals(type) || "char".equals(type))
		{
			return "0"; // not an object
		}
		else if("boolean".equals(type))
		{
			return "false"; // not an object
		}

		return "null";
	}
	
	

	/**
	 * Returns the lowest AST Node present in the given offset in an AST.
	 * @param node the AST whose includes the offset
	 * @param offset the offset 
	 * @return first AST node found in the offset
	 */
	public static ASTNode findNodeInOffset(ASTNode node, final int offset)
	{
		if(node == null)
		{
			return null;
		}
		
		// A one-element array lets the anonymous visitor hand back a result, since captured locals
		// must be final.
		final ASTNode[]result = new ASTNode[1];
		
		node.accept(new ASTVisitor()
		{
			public void preVisit(ASTNode node)
			{
				int start = node.getStartPosition();
				int end = node.getStartPosition() + node.getLength();
				
				// preVisit reaches parents before children, so the last match is the innermost
				// node covering the offset. The end is inclusive, so an offset just past a node's
				// last character still matches. Returns null if nothing covers the offset.
				if(offset >= start && offset <= end)
				{	
					result[0] = node;
				}
			}
		});
		return result[0];
	}
	
	/**
	 * Returns the type declaration with the given typeName in a AST node. 
	 * @param unit the AST to search
	 * @param typeName the type name
	 * @return the type declaration if found as subnode of the given AST
	 * @nullable
	 */
	public static TypeDeclaration getTypeDeclaration(CompilationUnit unit, final String typeName)
	{
		final TypeDeclaration[] result = new TypeDeclaration[1];
		
		unit.accept(new ASTVisitor()
		{
			public boolean visit(TypeDeclaration node)
			{
				// Only top-level types are compared, because returning false skips nested types.
				// If several types share the simple name, the last one wins.
				if(typeName.equals(node.getName().toString()))
				{
					result[0] = node;
				}
				
				// nested types not navigated here
				return false;
			}
		});
		return result[0];
	}
	
	/**
	 * Finds the method declaration with the given name in a type declaration.
	 * @param type the type declaration to search 
	 * @param methodName the name of the method to find
	 * @return the method declaration if found as subnode of the given AST
	 * @nullable
	 */
	public static MethodDeclaration getMethodDeclaration(TypeDeclaration type, final String methodName)
	{
		final MethodDeclaration[] result = new MethodDeclaration[1];
		
		if(type != null && methodName != null)
		{
			type.accept(new ASTVisitor()
			{
				public boolean visit(MethodDeclaration node)
				{
					// Returning false keeps methods of local or anonymous classes out. With
					// overloads, the last declaration of the name wins.
					if(node != null && node.getName() != null)
					{
						if(methodName.equals(node.getName().toString()))
						{
							result[0] = node;
						}
					}

					// children not navigated
					return false;
				}
			});
		}
		return result[0];
	}

	
	/**
	 * Checks an expression corresponded the expression null.
	 * @param expression the expression to check 
	 * @return true if the expression corresponds to null.
	 */
	public static boolean isNullLiteral(Expression expression)
	{
		if(expression == null)
		{
			return false;
		}
		if(expression.getNodeType() == ASTNode.NULL_LITERAL)
		{
			return true;
		}
		
		return false;
	}

	
	/**
	 * @param expression 
	 * @return the string value represented by the expression
	 */
	public static String getStringValue(Expression expression)
	{
		// String literals give their unescaped value. A qualified name gives a value only when it
		// binds to a String constant; every other case ends in null.
		switch(expression.getNodeType())
		{
			case ASTNode.STRING_LITERAL:
				return ((StringLiteral)expression).getLiteralValue();
				
			case ASTNode.QUALIFIED_NAME:
				IBinding binding = ((QualifiedName)expression).resolveBinding();
				if(binding != null && binding.getKind() == IBinding.VARIABLE)
				{
					IVariableBinding variable = (IVariableBinding) binding;
					Object value = variable.getConstantValue();
					if(value != null && value instanceof String)
					{
						return value.toString();
					}
				}
				
			case ASTNode.NULL_LITERAL:
				return null;
		}
		
		return null;
	}
	
	/**
	 * Returns the offset to the beginning of the method body
	 * @return -1 if not found
	 */
	public static int getMethodBodyBeginning(String source, String methodName)
	{
		// Searches plain text, so the result is the first brace after the first occurrence of the
		// name anywhere in the source.
		int i = source.indexOf(methodName);
		if(i < 0)
		{
			return -1;
		}
		
		// first opening brace after the method name 
		int bodyStart = source.indexOf("{", i);
		return bodyStart;
	}



	/**
	 * @return the compilationUnitName
	 */
	public String getCompilationUnitName() 
	{
		return compilationUnitName;
	}


	/**
	 * @param compilationUnitName the compilationUnitName to set
	 */
	public void setCompilationUnitName(String compilationUnitName) 
	{
		// A null name is replaced by a generated one before filtering. Invalid characters are
		// removed, not replaced: "my-unit" becomes "myunit".
		if(compilationUnitName == null)
		{
			compilationUnitName = generateCompilationUnitName();
		}
		compilationUnitName = filterInvalidCharacters(compilationUnitName);
		
		if(!compilationUnitName.equals(this.compilationUnitName))
		{
			this.compilationUnitName = compilationUnitName;
			clearCache();
		}
	}

	/**
	 * Strips non-valid characters from a Java identifier.
	 * @param identifier the identifier to filter
	 * @return a valid identifier.
	 */
	protected String filterInvalidCharacters(String identifier)
	{
		if("".equals(identifier))
		{
			return identifier;
		}
		
		StringBuffer result = new StringBuffer();
		
		// first character is validated with isJavaIdentifiedStart
		char c = identifier.charAt(0);
		// Only the first character is checked against the start rule; the rest only need to be
		// identifier parts.
		if(Character.isJavaIdentifierStart(c))
		{
			result.append(c);
		}
		
		for (int i = 1; i < identifier.length(); i++) 
		{
			c = identifier.charAt(i);
			if(Character.isJavaIdentifierPart(c))
			{
				result.append(c);
			}
		}
		return result.toString();
	}	
	
	
	/**
	 * Generates and returns a compilation unit identifier. 
	 * The default implementation appends the current time in milliseconds to "GeneratedCompilationUnitName_".
	 * @return a generated compilation unit name
	 */
	protected String generateCompilationUnitName()
	{
		// Names made in different milliseconds differ. Two helpers created in the same millisecond
		// get the same name.
		return "GeneratedCompilationUnitName_" + System.currentTimeMillis();
	}

	
	
    /**
     * @return the type representing this activity's type.
     */
	public TypeDeclaration getTypeDeclaration()
	{
		// A lookup that finds nothing leaves the field null, so the search is repeated on the next
		// call.
		if(compilationUnitType == null)
		{
			compilationUnitType = getTypeDeclaration(getCompilationUnit(), compilationUnitName);
		}
		return compilationUnitType;
	}


    /**
     * @return the ast containing the context.
     */
	public CompilationUnit getCompilationUnit() 
	{
		if(compilationUnit == null)
		{
			compilationUnit = createCompilationUnit();
		}
		return compilationUnit;
	}


    /**
     * @return the source of the compilation unit whose AST we hold.
     */
	public String getCompilationUnitSource() 
	{
		if(compilationUnitSource == null)
		{
			compilationUnitSource = createCompilationUnitSource();
		}
		return compilationUnitSource;
	}


	/**
	 * Returns the user implemented methods structures.
	 * @readonly
	 * @return the user methods
	 */
	public Method[] getUserMethods() 
	{
		return userMethods;
	}


	/**
	 * Sets the new user methods and update the cached references on the AST.
	 * @param userMethods the user methods structures
	 */
	public void setUserMethods(Method[] userMethods) 
	{
		// Arrays.equals compares element by element, so an equal array keeps the cache. The array
		// is stored as given.
		if(userMethods == null)
		{
			userMethods = Method.EMPTY_ARRAY; 
		}
		// only update if there has been any difference
		if (!Arrays.equals(userMethods, this.userMethods))
		{
			this.userMethods = userMethods;
			clearCache();			
		}
	}	
	
	
	/**
	 * @param breakLineOnImports the breakLineOnImports to set
	 */
	public void setBreakLineOnImports(boolean breakLineOnImports) 
	{
		if(breakLineOnImports != this.breakLineOnImports)
		{
			this.breakLineOnImports = breakLineOnImports;
			clearCache();			
		}
	}


	/**
	 * Takes out all whitespaces in a string.
	 * @return the string without any white spaces.
	 */
	public static String removeWhitespaces(String string)
	{
		// A null string yields "", never null.
		if(string == null)
		{
			return "";
		}
		
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < string.length(); i++) 
		{
			char c = string.charAt(i);
			if(!Character.isWhitespace(c))
			{
				result.append(c);
			}
		}
		
		return result.toString();
	}


	/**
	 * Returns the package declaration string.
	 * @return the package declaration ex: "package br.ibm.part1;"
	 */
	public String getPackageDeclaration() 
	{
		return packageDeclaration;
	}	
}
