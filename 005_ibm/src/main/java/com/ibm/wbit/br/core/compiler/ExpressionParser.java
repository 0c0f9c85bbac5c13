/*
 * Turns rule expression text into an Expression tree and checks it against a Context, with entry
 * points for conditions, actions, attributes and constraints. Each entry point sets parseType and
 * calls parse, which builds a TokenStream and descends through startExpression. The start* and
 * create* helpers consume tokens and call startExpression again for right operands, arguments and
 * bracketed bodies. Syntax problems collect in errors and are attached to the parsed tree;
 * tokenStack pairs open and close parentheses between helpers. Results are kept in cachedRootExp
 * and cachedCompletionExp, which the getters return.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.core.Messages;
import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;

/**
 * The instance fields hold the state of one parse at a time and are overwritten by the next one;
 * the static operator tables and predicates need no instance.
 */
public class ExpressionParser {

    private static final java.lang.String copyright = "Licensed Material - Property of Example Vendor (C) Copyright Example Vendor - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
   
	/**
	 * Default parse type, used by parseActionAttribute and parseAndValidate(String); with it,
	 * operator and assignment tokens always build infix or assignment nodes.
	 */
	public static final int PT_UNSET = -1;

	/**
	 * Codes stored in parseType. Only PT_CONDITION_VALUE and PT_ACTION_VALUE change how tokens are
	 * parsed: there a leading operator or assignment token starts a SingleOperandExpression.
	 */
	public static final int PT_CONDITION_STATEMENT = 0;
	public static final int PT_ACTION_STATEMENT = 1;
	public static final int PT_CONDITION_TERM = 2;
	public static final int PT_ACTION_TERM = 3;
	public static final int PT_CONDITION_VALUE  = 4;
	public static final int PT_ACTION_VALUE = 5;
	public static final int PT_CONSTRAINT  = 6;
	
	/**
	 * Assignment text for action completions; EQUALS_OPERATOR is the comparison that
	 * parseConditionStatement inserts when a completion has no operator of its own.
	 */
	public static final String ASSIGNMENT_OPERATOR = "=";
	public static final String EQUALS_OPERATOR = "==";
	
	/**
	 * The two range operator spellings; parseConditionStatement treats a ":" range more strictly
	 * than an "and" range for double and float terms.
	 */
	public static final String AND_RANGE_OPERATOR = "and";
	public static final String COLON_RANGE_OPERATOR = ":";
	public static final String LESSTHAN_EQUALS_OPERATOR = "<=";
	public static final String GREATERTHAN_EQUALS_OPERATOR = ">=";
	/**
	 * Counted with "==" and "!=" as an equality test rather than an ordering test in
	 * parseConditionStatement.
	 */
	public static final String NOT_OPERATOR = "!";

	/**
	 * Source of the top-level fields, the boolean and void types and type checks during
	 * validation; it is also the type searched when a member reference has no receiver type.
	 */
	private Context context;
	/**
	 * Syntax problems gathered while building one tree; parse clears it first and attaches its
	 * contents to the tree it returns.
	 */
	private ArrayList errors = new ArrayList();
	/**
	 * Text of the string being parsed right now; every token and node position indexes into it,
	 * and parse replaces it, so after a two-part parse it holds the completion text.
	 */
	private String expressionString;
	/**
	 * Tree of the last single parse or of the root term of a two-part parse.
	 */
	private Expression cachedRootExp;
	/**
	 * Tree of the right-hand part of the last two-part parse; getExpression prefers it whenever it
	 * is set.
	 */
	private Expression cachedCompletionExp;
	
	private int parseType = PT_UNSET;
	
	
	/**
	 * Token source for the current parse, replaced by parse for each new string.
	 */
	private TokenStream tokenStream;
	/**
	 * Parenthesis tokens shared between helpers: an open paren is pushed on entry to a bracket or
	 * argument list and a close paren is pushed when met, so the helper that owns the group can
	 * pop the pair and find where it ends.
	 */
	private Stack tokenStack = new Stack();
	
	/**
	 * Only a plain variable or a field access counts as an assignment target here;
	 * parseActionAttribute reports anything else.
	 */
	private static boolean isAssignable(Expression exp) {
	    if (!(exp instanceof SimpleExpression) && !(exp instanceof FieldAccessExpression))
	        return false;
	    return true;
	}
	
	/**
	 * Accepts method calls, returns and assignments whose left side is writable; any other
	 * expression gets a problem attached and false is returned.
	 */
	private static boolean verifyIsAction(Expression exp) {
		
		// One-slot argument array for the message, filled with the offending text in each failing
		// branch.
		Object[] args = new Object[1];
		
		if (exp instanceof MethodInvocation)
			return true;
		
		if (exp instanceof ReturnExpression)
			return true;
		
		if (exp instanceof AssignmentExpression) {
			AssignmentExpression assignmentExp = (AssignmentExpression) exp;
			if (assignmentExp.getLHS().isWritable())
			    return true;
			// The problem spans from 0 to the length of the left side's text, for example 0 to 5
			// for a target "total".
			args[0] = assignmentExp.getLHS().getExpressionString();
			int len = assignmentExp.getLHS().getExpressionString().length();
	        exp.addProblem(ProblemWrapper.nonAssignmentExpression(0, len , args));
			return false;
		}
        // An incomplete expression is reported at its own positions instead of as a
        // non-assignment.
        if (exp instanceof ErrorRecoveryExpression) {
            exp.addProblem(ProblemWrapper.incompleteExpression(exp.getStartPosition(), exp.getEndPosition())); 		
            return false;
        }

	    int len = exp.getExpressionString().length();
		args[0] = exp.getExpressionString();
	    exp.addProblem(ProblemWrapper.nonAssignmentExpression(0, len , args));
		return false;
	}

	
	
	
	/**
	 * return true if the operator is a ">" or ">="
	 * @param operator
	 * @return true if the operator is in the set
	 */
	public static boolean isRangeStartOperator(String operator) {
		
		// Reads indexes 2 and 3 of numericCompareOperators, so reordering that array changes this
		// predicate and rangeStartOperators as well.
		if (     operator.equals(ExpressionParser.numericCompareOperators()[2])      
			||  operator.equals(ExpressionParser.numericCompareOperators()[3])         ) {
			return true;
		}
		return false;
	}	
	
	/**
	 * return true if the operator is a "<" or "<="
	 * @param operator
	 * @return true if the operator is in the set
	 */
	public static boolean isRangeEndOperator(String operator) {
		
		// Reads indexes 4 and 5 of numericCompareOperators, shared with rangeEndOperators.
		if (     operator.equals(ExpressionParser.numericCompareOperators()[4])      
			||  operator.equals(ExpressionParser.numericCompareOperators()[5])         ) {
			return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @return list of all the numeric operators
	 */
	public static String[] numericOperators() {
		// Lists the comparison operators as well, so isArithmeticOperator is true for "==" or "<"
		// too; a new array is returned each call.
		String[] arithOperators = {"+","-","*","/","%", "==", "!=", ">", ">=", "<", "<="} ;
		return arithOperators;
	}
	
	/**
	 * 
	 * @return list of all the numeric comparison operators
	 */
	public static String[] numericCompareOperators() {
		// Order matters: the range and equality predicates below pick entries by index ("==" 0,
		// "!=" 1, ">" 2, ">=" 3, "<" 4, "<=" 5).
		String[] numericCompareOperators = {"==", "!=", ">", ">=", "<", "<="} ;
		return numericCompareOperators;
	}
	
	/**
	 * 
	 * @return list of all arithmetic operators
	 */
	public static String[] arithmeticOperators() {
		String[] arithOperators = {"+","-","*","/","%"} ;
		return arithOperators;
	}
	
	/**
	 * 
	 * @return list of all range operators
	 */
	public static String[] rangeOperators() {
		// ":" and "and" spell a range, as with COLON_RANGE_OPERATOR and AND_RANGE_OPERATOR.
		String[] rangeOperators = {":", "and"};	
		return rangeOperators;
	}
	
	/**
	 * 
	 * @return list of all literals
	 */
	public static String[] literals() {
		// Names of the literal kinds, not operator symbols.
		String[] literals = {"String", "Number", "True", "False", "Character"} ;
		return literals;
	}

	/**
	 * arithmetic operators returning primitive types
	 */
	public static boolean isArithmeticOperator(String operator) {
		// True for both arithmetic and comparison operators, since numericOperators lists both.
		return containsOperator(ExpressionParser.numericOperators(), operator);
	}
	
	/**
	 * arithmetic operators returning boolean
	 */
	public static boolean isArithmeticOperatorReturningBoolean(String operator) {
		// True only for the six comparison operators, whose result is boolean.
		return containsOperator(ExpressionParser.numericCompareOperators(), operator);
	}


    /**
     * return true for (equals, !equals)  operators
     *
     * @return true if the operator is "==" or "!="
     */
    public static boolean isEqualityComparision(String operator) {

        // Indexes 0 and 1 are "==" and "!=".
        if (     ExpressionParser.numericCompareOperators()[0].equals(operator)
            ||   ExpressionParser.numericCompareOperators()[1].equals(operator)  ) {
            return true;
        }
        return false;
    }
	
	
	/**
	 * @return list of the range start operators ">" and ">="
	 */
	public static ArrayList rangeStartOperators() {
		
		// A new two-element list each call, so callers may change it freely.
		ArrayList rangeStartOps = new ArrayList(2);
		rangeStartOps.add(ExpressionParser.numericCompareOperators()[2]);
		rangeStartOps.add(ExpressionParser.numericCompareOperators()[3]);  
		return rangeStartOps;		
	}


	/**
	 * @return list of the range end operators "<" and "<="
	 */
	public static ArrayList rangeEndOperators() {
		
		// Same as rangeStartOperators but with indexes 4 and 5, "<" and "<=".
		ArrayList rangeStartOps = new ArrayList(2);
		rangeStartOps.add(ExpressionParser.numericCompareOperators()[4]);
		rangeStartOps.add(ExpressionParser.numericCompareOperators()[5]);  
		return rangeStartOps;		
	}

	/**
	 * The logical operators that join boolean results.
	 */
	public static String[] booleanOperators() {
		String[] arithOperators = {"&&", "||"} ;
		return arithOperators;
	}

	public static boolean isBooleanOperator(String operator) {
		return containsOperator(ExpressionParser.booleanOperators(), operator);
	}
	
	/**
	 * check in an array list of operators for the presence of a specified operator
	 * @param operators
	 * @param operator
	 */
	public static boolean containsOperator(String[] operators, String operator) {
		// Linear scan with String.equals; a null operator matches nothing and gives false.
		for (int len = operators.length, i=0; i<len; i++) {
			if (operators[i].equals(operator))
				return true;
		}				
		return false;
	}

	/**
	 * Only "+" applies to strings.
	 */
	public static String[] stringOperators() {
		String[] stringOperators = {"+"} ;
		return stringOperators;
	}

	/**
	 * Given an operator, return the operators that can combine its result
	 * @param operator
	 * @return the boolean operators for comparison and boolean operators, otherwise an empty list
	 */
	public static String[] getOperatorsMatching(String operator) {

		// A comparison or logical operator yields a boolean, so "&&" and "||" can follow it; for
		// example ">" gives {"&&", "||"} while "+" gives an empty array.
		if (isArithmeticOperatorReturningBoolean(operator)) {
			return booleanOperators();
		}
		else if (isBooleanOperator(operator)) {
			return booleanOperators();
		}
		else {
			return new String[] {};
		}
	}

	

	/**
	 * Create the ExpressionParser.
	 * 
	 */
    public ExpressionParser(Context aContext) {
        // The context is kept for every later parse and validation by this instance.
        context = aContext;
    }
    
    private void setTokStream(TokenStream ts) {
        tokenStream = ts;
    }
    
    
    /**
     * Consumes one token; the helpers below call this only after they have checked with peekToken
     * what comes next.
     */
    protected Token getNextToken() {
        return tokenStream.next();
    }

 
    
	protected Token peekToken(){
		return tokenStream.peek();
	}

    protected boolean moreTokensExist() {
        return tokenStream.hasNext();
    }
    
    /**
     * A position equal to the text length is pulled back onto the last character, so end-of-text
     * errors point inside the string: for "a+b" position 3 becomes 2, while position 0 stays 0.
     */
    protected int getStreamPosition() {
        int position = tokenStream.getPosition();
        if ((position != 0) && (position == expressionString.length()))
            position--;
        return position;
    }
    
    /**
     * Pops only when the top is an open paren; otherwise the stack is unchanged and null is
     * returned, also when it is empty.
     */
    private Token popOpenParen() {
        Token lParen = null;
        if (tokenStack.isEmpty())
            return null;
        if (((Token)tokenStack.peek()).getType() == Token.TK_OPEN)
            lParen = (Token)tokenStack.pop();
        return lParen;
    }
    
    /**
     * Pops only when the top is a close paren; otherwise the stack is unchanged and null is
     * returned.
     */
    private Token popCloseParen() {
        Token rParen = null;
        if (tokenStack.isEmpty())
            return null;
        if (((Token)tokenStack.peek()).getType() == Token.TK_CLOSE)
            rParen = (Token)tokenStack.pop();
        return rParen;
    }
    

    /**
     * Gets the completion expression if there is one, otherwise the root expression.
     * @return Expression 
     */
    public Expression getExpression() {
    	// Returns the completion whenever one is set, otherwise the root.
    	if( cachedCompletionExp != null ){
    		return cachedCompletionExp;
    	} else {
    		return cachedRootExp;
    	}
    }
    
    /**
     * Gets the completion expression. null in case of no "==", right in case there is an "=="
     * @return Expression 
     */
    public Expression getCompletionExpression() {
    	return cachedCompletionExp;
    }   
    
    /**
     * Gets the root expression.
     * @return Expression 
     */
    public Expression getRootExpression() {
    	return cachedRootExp;
    }       

    /**
     * get the parse type:   condition statement(0), action statement(1) or term(2).
     * 
     * @return
     */
	public int getParseType() {
		// Reports the type set by the last entry point; parseConstraint sets it only after
		// parsing.
		return parseType;
	}

	private void setParseType(int aParseType) {
		parseType = aParseType;
	}

    /**
     * parse the rules expression corresponding to a Condition - Condition Term.
     * 
     * @param expString
     */
    public Expression parseCondition(String expString) {
    	// Parses a whole condition such as "age > 18" and then requires a boolean result.
    	parseAndValidate(expString, PT_CONDITION_STATEMENT);
        
    	// Empty and error-recovery trees get no boolean check, so they carry no extra type
    	// problem.
    	if ((cachedRootExp instanceof EmptyExpression) 
    			|| (cachedRootExp instanceof ErrorRecoveryExpression)){
    		//do nothing
    	} else if (cachedRootExp.getType() != null
    			&& !cachedRootExp.getType().isAssignableBy(context.booleanType())) {
    		cachedRootExp.addProblem(ProblemWrapper.nonBooleanExpression(0, expString.length(), getInvalidConditionArgs()));
    	}
    	
    	return cachedRootExp;
    }

    /**
     * parse the rules expression corresponding to a Condition statement - e.g A > 10
     * 
     * @param root
     * @param completion
     */
    public Expression parseConditionStatement(String root, String completion) {
    	// Parses a condition split into a term (root, e.g. "age") and a right-hand part
    	// (completion, e.g. "> 18", "18" or a range), then checks that the two sides can be
    	// compared.
    	boolean termIsValid = true;
    	
    	// Without a term nothing is parsed and an empty recovery node is returned;
    	// cachedCompletionExp is not touched here.
    	if(root == null)
    	{
    		cachedRootExp = new ErrorRecoveryExpression("", 0, 0);
    		return cachedRootExp;
    	}
    	
    	// Set before both parses so that a completion starting with an operator, like "> 18",
    	// becomes a SingleOperandExpression in processOperatorToken.
    	setParseType(PT_CONDITION_VALUE);
    	cachedRootExp = parse(root);
    	cachedRootExp.validate(this.context);
    	cachedRootExp.getAllProblems();
    	
    	// Remembers whether the term had problems so that a type clash is reported only when both
    	// sides parsed cleanly.
    	if( !cachedRootExp.getProblems().isEmpty()){
    		termIsValid = false;
    	}
    	    	
    	// parse resets errors and expressionString, so from here expressionString holds the
    	// completion text, which the inserted node below spans.
    	cachedCompletionExp = parse(completion);

    	// An InfixExpression or SingleOperandExpression is handed to its createRangeExpression;
    	// other trees pass through unchanged.
    	cachedCompletionExp = convertToRange(cachedCompletionExp);
    	
    	
    	// insert ==, if the completion has no operator of its own
    	if(!(cachedCompletionExp instanceof SingleOperandExpression || cachedCompletionExp instanceof RangeExpression)){
    		// The inserted "==" token has no place in the text (start 0, length 2); the last
    		// constructor argument is true here, while startCompactExpression passes false for
    		// operators read from the text. A bare completion "18" thus becomes "== 18" over the
    		// whole completion.
    		Token insertedDoubleEqual = new Token(ExpressionParser.EQUALS_OPERATOR, Token.TK_OPERATOR, 0, ExpressionParser.EQUALS_OPERATOR.length());                         
    		cachedCompletionExp = new SingleOperandExpression(expressionString, insertedDoubleEqual, cachedCompletionExp, 0, expressionString.length(), true);
    	}
    	
    	// Validation runs on the wrapped completion, so the inserted operator takes part in type
    	// checks.
    	cachedCompletionExp.validate(this.context);
    	cachedCompletionExp.getAllProblems();

    	//treat SingleOperandExpressions that take the form: "<type> <operator> <value>" 
	    if (cachedCompletionExp instanceof SingleOperandExpression){			
			// Only the completion's own problems after validation count; the term's were recorded
			// in termIsValid.
			boolean completionIsValid = cachedCompletionExp.getProblems().isEmpty();
			SingleOperandExpression soeCompletion = (SingleOperandExpression)cachedCompletionExp;
			// The operator text decides between an ordering and an equality check.
			String opId = soeCompletion.getOperator().getIdentifier();
			
			// The comparison is skipped when either side has problems or the term type is unknown,
			// which avoids stacking a type clash on earlier errors.
			if (termIsValid && completionIsValid && cachedRootExp.getType() != null ) {
						
				// "==", "!=" and "!" test equality comparability; every other operator tests
				// ordering comparability.
				boolean canCompare = !isEqualityComparision(opId) && !NOT_OPERATOR.equals(opId) ? cachedRootExp.getType().isComparableTo(cachedCompletionExp.getType())
					: cachedRootExp.getType().isEqualityComparableTo(cachedCompletionExp.getType());
						
				if(!canCompare) {
					// The problem spans the whole completion; its arguments are term text,
					// completion text, term type name and completion type name.
					cachedCompletionExp.addProblem(ProblemWrapper.incompatibleConditionValue(0, completion.length(), getExpressionsAndTypes()));
				}
			}
		} 	
	
    	//treat Range Expressions that pass all previous tests for singleOperand.
    	if (cachedCompletionExp instanceof RangeExpression && cachedCompletionExp.getProblems().isEmpty() && cachedRootExp.getType() != null) {
    		
    		RangeExpression rangeExp = (RangeExpression) cachedCompletionExp;
    		
    		Type rootType = cachedRootExp.getType();
    		// Type names are compared as text, so only the types named exactly "double" or "float"
    		// count as precision types.
    		boolean rootIsPrecisionType = (rootType.getName().equals("double") || rootType.getName().equals("float"));
    		boolean completionIsWholeNumberType = (rangeExp.getType().getName().equals("short") 
    				|| rangeExp.getType().getName().equals("int")
    				|| rangeExp.getType().getName().equals("long"));
    		
    		boolean isColonRange = COLON_RANGE_OPERATOR.equals(rangeExp.getOperator().getIdentifier());
    		boolean canCompare = rootType.isComparableTo(cachedCompletionExp.getType());
    		
    		// A ":" range whose type is short, int or long is refused for a double or float term
    		// even before comparability; for example a double term with a ":" range of int bounds
    		// gets this problem, while the same bounds joined by "and" go on to the comparability
    		// check.
    		if (rootIsPrecisionType && completionIsWholeNumberType && isColonRange) {
    			cachedCompletionExp.addProblem(ProblemWrapper.incompatibleConditionValue(0, completion.length(), getExpressionsAndTypes()));
    		}
    		else if (!canCompare) {
    			Object[] expAndTypes = getExpressionsAndTypes();
    			// For a range, the fourth message argument names the type of the right bound
    			// instead of the range's type when that type is known.
    			if(rangeExp.getRHS().getType() != null ) {
    				expAndTypes[3] = rangeExp.getRHS().getType().getName();
    			}
    			
    			cachedCompletionExp.addProblem(ProblemWrapper.incompatibleConditionValue(0, completion.length(), expAndTypes));
    		}
    	}
    	    	
        return cachedCompletionExp;
    }
    
    /**
     * parse the rules expression corresponding to a Condition attribute - Condition Term.
     * 
     * @param expString
     */
    public Expression parseConditionAttribute(String expString) {
    	// Parses a single condition term, such as a field path, under PT_CONDITION_TERM.
    	parseAndValidate(expString, PT_CONDITION_TERM);
        
    	if (cachedRootExp instanceof EmptyExpression)
    		return cachedRootExp;
    		
    	// The type is compared by identity with the context's void type; a void term gets a
    	// voidExpression problem over the whole text.
    	if (cachedRootExp.getType() == context.voidType()) {
	    	Object[] args = {expString, context.voidType().getName()};
	    	cachedRootExp.addProblem(ProblemWrapper.voidExpression(0, expString.length(), args));
    	}    	
    	cachedRootExp.getAllProblems();
        return cachedRootExp;
    }
    
    /**
     * parse the rules expression corresponding to a Action Term.
     * 
     * @param expString
     */
    public Expression parseActionAttribute(String expString) {
    	// Parses an action target; only the shape of the tree is checked afterwards, not its type.
    	parseAndValidate(expString, PT_UNSET);

    	if (cachedRootExp instanceof EmptyExpression) 
    		return cachedRootExp;
    	
    	// Anything other than a variable or field access, such as a literal or call, is reported
    	// as not assignable.
    	if (!isAssignable(cachedRootExp)) {
    		Object[] args = new Object[1];
    		args[0] = cachedRootExp.getExpressionString();
    		cachedRootExp.addProblem(ProblemWrapper.nonAssignmentExpression(0, expString.length(), args));
    	}
        return cachedRootExp;
    } 
    

    /**
     * get the javascript expression corresponding to an Action statement.
     * 
     * @param root
     * @param completion
     */
    public Expression parseActionStatement(String root, String completion) {
    	// Parses an action split into a target (root, e.g. "total") and a value (completion, e.g.
    	// "= price * 2" or "price * 2") and checks that the value's type fits the target.
    	boolean termIsValid = true;
    	if(root == null) {
    		cachedRootExp = new ErrorRecoveryExpression("", 0, 0);
    		return cachedRootExp;
    	}
    	
    	setParseType(PT_ACTION_VALUE);
    	cachedRootExp = parse(root);
    	cachedRootExp.validate(this.context);
    	cachedRootExp.getAllProblems();
    	
    	// A term without a known type also counts as invalid, since the assignability check at the
    	// end needs it.
    	if (!cachedRootExp.getProblems().isEmpty() || (cachedRootExp.getType() == null)) {
    		termIsValid = false;
    	}
    	
    	// Parsed under PT_ACTION_VALUE, so a completion starting with an assignment token becomes
    	// a SingleOperandExpression in processAssignmentToken.
    	cachedCompletionExp = parse(completion);  
    	
    	// An empty value is returned as is, without wrapping or type checks.
    	if (cachedCompletionExp instanceof EmptyExpression) {
    		return cachedCompletionExp;
    	}
    	
    	boolean completionIsValid = true;
    	
    	// A range cannot be a value to assign; marking the completion invalid also suppresses the
    	// type-mismatch check below.
    	if (cachedCompletionExp instanceof RangeExpression) {
    		completionIsValid = false;
            Object[] args = new Object[2];
            args[0] = cachedCompletionExp.getExpressionString();
            args[1] = cachedRootExp.getExpressionString();
    		cachedCompletionExp.addProblem(ProblemWrapper.rangeExpCannotBeAssigned(0, cachedCompletionExp.getEndPosition(), args));
    	}
    	
		// insert =, if not present.
    	if(!(cachedCompletionExp instanceof SingleOperandExpression)) {
            Token insertedAssignment = new Token(ExpressionParser.EQUALS_OPERATOR, Token.TK_OPERATOR, 0, ExpressionParser.ASSIGNMENT_OPERATOR.length());                         
            // The wrapper spans the whole completion text and is flagged true, as the inserted
            // "==" is in parseConditionStatement.
            cachedCompletionExp = new SingleOperandExpression(expressionString, insertedAssignment, cachedCompletionExp, 0, expressionString.length(), true);
    	}  
    	
    	cachedCompletionExp.validate(this.context);
    	cachedCompletionExp.getAllProblems();
    	
    	// The completion is valid only if it was not a range and validation left no problems on
    	// it.
    	completionIsValid = completionIsValid && cachedCompletionExp.getProblems().isEmpty();
    	
    	if (termIsValid && completionIsValid) {
	        // isAssignableBy is asked of the target's type with the value's type.
	        if (!cachedRootExp.getType().isAssignableBy(cachedCompletionExp.getType())) {
	        	
	        	Object[] args = getExpressionsAndTypes();
	            // Arguments are reordered for this message: value text, target text, target type
	            // name, value type name.
	            cachedCompletionExp.addProblem(ProblemWrapper.assignmentTypeMismatch(0, completion.length(), new Object [] {args[1] , args [0], args[2], args[3] }));
	        }
    	}

    	return cachedCompletionExp;
    }
    

    /**
     * get the javascript expression corresponding to an Action statement.
     * 
     * @param expString
     */
    public Expression parseAction(String expString) {
       	// Parses a whole action statement; a non-empty tree must then be a call, return or
       	// writable assignment, or it gets a problem.
       	parseAndValidate(expString, PT_ACTION_STATEMENT);
       	if (!(cachedRootExp instanceof EmptyExpression))
       		verifyIsAction(cachedRootExp);
        return cachedRootExp;
    }

    /**
     * get the javascript expression corresponding to a constraint.
     * 
     * @param root
     * @param completion
     */
    public Expression parseConstraint(String root, String completion) {
    	// Parsing runs as a condition statement under PT_CONDITION_VALUE; the constraint type is
    	// set only afterwards, so it affects what getParseType reports, not how the text was
    	// parsed.
    	Expression exp = parseConditionStatement(root, completion);
        setParseType(PT_CONSTRAINT);
        return exp;
    }
    /**
     * Parse and validate the given expression without a specific parse type.
     * @param anExpString the expression to parse
     */
    public Expression parseAndValidate(String anExpString) {
       	// Parses and validates under PT_UNSET with no follow-up checks.
       	parseAndValidate(anExpString, PT_UNSET);
        return cachedRootExp;
    }
    
    public Expression parse(String expressionStr) {
    	Expression parsedExp = null;
		// Each parse starts with an empty problem list and its own text, so positions in the new
		// tree index into expressionString.
		errors.clear();
		expressionString = expressionStr;
		setTokStream(new TokenStream(expressionStr, true));
		
        // Tokenizer errors end the parse: the whole text becomes one recovery node carrying those
        // errors, and no syntax tree is built.
        if (tokenStream.getErrors().length != 0) {
            parsedExp = new ErrorRecoveryExpression(expressionString, 0, expressionString.length());
            parsedExp.addProblems(tokenStream.getErrors());
        }
        else {
        	// The tree is built from the top with nothing parsed yet and outside an argument list,
        	// so a comma at this level is an error.
        	parsedExp = startExpression(null, false);
        	// prioritize is applied to the finished tree before the collected syntax problems are
        	// attached to it.
        	parsedExp.prioritize();
        	parsedExp.addProblems(getErrors());
        }

        return parsedExp;
    }
    
    private void parseAndValidate(String completion, int parseType){
    	// parseType is set before parse because processOperatorToken and processAssignmentToken
    	// read it while building the tree.
    	setParseType(parseType);
   		
   		cachedRootExp = parse(completion);
   		cachedRootExp.validate(this.context);   		
   		cachedRootExp.getAllProblems();
    }

    /**
     * Needs both cachedRootExp and cachedCompletionExp to be set, as they are inside the two-part
     * parses that call it.
     */
    private Object[] getExpressionsAndTypes() {
    	
		Type rootType = cachedRootExp.getType();
		Type completionType = cachedCompletionExp.getType();
		
		// Slots 2 and 3 are overwritten below in every case, so the caller gets type names or the
		// generic type label, never Type objects.
		Object[] args = {
				cachedRootExp.getExpressionString(),
				cachedCompletionExp.getExpressionString(),
				completionType,
				rootType	};
			
		// Slot 2 is the term type's name and slot 3 the completion type's name; an unknown type
		// becomes Messages.Problem__type.
		if (rootType != null) {
			args[2] = rootType.getName();
		}
		else {
			args[2] = Messages.Problem__type;
		}
		if (completionType != null) {
			args[3] = completionType.getName(); 
		}
		else {
		    args[3] = Messages.Problem__type;
		}
			
		return args;
    }
    
    /**
     * Slot 0 is the current expressionString, which after parseCondition is the condition text;
     * slot 1 is its type name or the generic type label.
     */
    private Object[] getInvalidConditionArgs() {
    	
    	Object[] args = new Object[2];
    	args[0] = expressionString; 
    	if (cachedRootExp.getType() != null) {
    		args[1] = cachedRootExp.getType().getName();
    	}
    	else {
    		args[1] = Messages.Problem__type;
    	}
         
        return args;        	
    }
    
   
    /**
     * Converts an InfixExpression or a SingleOperandExpression to a RangeExpression
     * through its createRangeExpression method.
     * @param exp   the parsed completion expression
     * @return the converted expression, or exp unchanged for any other expression
     */
    private Expression convertToRange(Expression exp){
    	
    	// Only these two node kinds know how to become a range; the decision and the result are
    	// left to their createRangeExpression methods.
    	if(exp instanceof InfixExpression){
    		
    		InfixExpression infixExpression = (InfixExpression)exp;
    		return infixExpression.createRangeExpression();    		
    	}
    	else if(exp instanceof SingleOperandExpression){
    		
    		SingleOperandExpression compactExpression = (SingleOperandExpression)exp;
    		return compactExpression.createRangeExpression();
    	}
    	
    	return exp;
    }

    /**
     * Copies the collected problems into an array in the order they were added; with none, an
     * empty array is returned.
     */
    public Problem[] getErrors() {
        Problem[] problems = new Problem[errors.size()];
        Iterator iter = errors.iterator();
        int index = 0;
        while (iter.hasNext()) {
            problems[index] = (Problem)iter.next();
            index++;
        }
        return problems;
    }
    
    

    /**
     * Parses tokens until an expression is complete and returns it. The result may be an
     * InfixExpression, SingleOperandExpression, AssignmentExpression, RangeExpression,
     * member reference, literal, variable, ReturnExpression or ErrorRecoveryExpression.
     * NOTE: If processArgs is true, this function will stop when it encounters a comma token
     * 
     *@param exp the expression parsed so far, or null
     *@param processArgs - true, if the expression is a method argument
     */
    private Expression startExpression(Expression exp, boolean processArgs) {		
		// Each pass consumes one token. Literals, identifiers, periods and open parens build or
		// extend exp and the loop goes on; close parens, commas, operators, assignments, ranges,
		// error tokens and return tokens end this level by returning.
		while (moreTokensExist()) {
			Token token = getNextToken();
			// A null token ends the level with a zero-length recovery node at the current
			// position.
			if (token == null)
			    return new ErrorRecoveryExpression(expressionString, getStreamPosition(), getStreamPosition());
			Token peekToken = null;
			// The token after the current one is peeked only if it exists, so helpers receive null
			// at the end of the text.
			if (moreTokensExist())
			    peekToken = peekToken();
			if ((token.getType() == Token.TK_NUMBER) 
			        || (token.getType() == Token.TK_BOOLEAN)
			        || (token.getType() == Token.TK_CHARACTER)
			        || (token.getType() == Token.TK_STRING))
				exp = startLiteralExp(exp, token);
			else if (token.getType() == Token.TK_EMPTY) {
				// An empty token becomes an EmptyExpression; if something came before it, the two
				// are joined as a missing-operator pair.
				exp = handleIfOperatorMissing(token, exp, createEmptyExpression(token));
			}
            else if (token.getType() == Token.TK_IDENTIFIER) {
				// Two operands side by side, as in "a b", are joined by handleIfOperatorMissing
				// with an operatorMissing problem.
				exp = handleIfOperatorMissing(token, exp, lookAhead_afterIdentifier(exp, token, peekToken));
            }
			else if (token.getType() == Token.TK_PERIOD)	{	
					exp = checkAndStartMemberReference(exp, token);
			}
			else if (token.getType() == Token.TK_OPEN) {
			    // The open paren is pushed before the body is parsed so that startParenthesizedExp
			    // can match it against the close paren found inside.
			    tokenStack.push(token);
				exp = handleIfOperatorMissing(token, exp, startParenthesizedExp(token));
			}
			else if (token.getType() == Token.TK_CLOSE) {
			    // A close paren hands control back to the enclosing bracket or argument list; the
			    // token itself is left on tokenStack.
			    return handleCloseParenToken(exp, token, peekToken);
			}
			else if (token.getType() == Token.TK_COMMA) {
			    // Inside an argument list a comma ends the current argument; with nothing before
			    // it, or outside a list, a zero-length recovery node at the comma is returned.
			    if ((exp != null) && processArgs)
			        return exp;
				return new ErrorRecoveryExpression(expressionString, token.getStartPosition(), token.getStartPosition());
			}
			else if (token.getType() == Token.TK_OPERATOR) {
				// The operator's right operand is the rest of this level, parsed by a recursive
				// call, so "a - b - c" is first built as a - (b - c) and prioritize runs on that
				// tree later.
				return processOperatorToken(exp, token, processArgs);
			}
		    else if (token.getType() == Token.TK_ASSIGNMENT) {
		    	return processAssignmentToken(exp, token);
			}
		    else if (token.getType() == Token.TK_RANGE) {
		    	// The right bound is parsed first and the left bound is what was read so far; "1 :
		    	// 10" gives a RangeExpression with bounds 1 and 10.
		    	return startRangeExpression(exp, token, startExpression(null, processArgs));	
		    }
		    else if (token.getType() == Token.TK_ERR_REC) {
		    	return new ErrorRecoveryExpression(expressionString, token, token.getStartPosition(), token.getEndPosition()); 
		    }
		    else if (token.getType() == Token.TK_RETURN) {
		    	// The return node covers only the return token; any tokens after it are not read
		    	// at this level.
		    	return new ReturnExpression(expressionString, token.getStartPosition(), token.getEndPosition());
		    }
		    else {
		        throw new RuntimeException("Unexpected token type encountered");
		    }
		}
		
		// When tokens run out, whatever was built is returned, or a zero-length recovery node at
		// the end position if nothing was.
		if (exp != null)
		    return exp;
		
		return new ErrorRecoveryExpression(expressionString, getStreamPosition(), getStreamPosition());
	}

    /**
     * USED BY:
     *  - startExpression
     * RETURNS:
     * - a Boolean|Char|String|NumberLiteralExpression
     * 
     */
    Expression startLiteralExp(Expression exp, Token token) {
        // Picks the literal node from the token type; for any other type newExp stays null, which
        // handleIfOperatorMissing then returns or joins.
        Expression newExp = null;
        if (token.getType() == Token.TK_NUMBER) {
            newExp = createNumberLiteralExpression(token);
        }
        else if (token.getType() == Token.TK_BOOLEAN) {
            newExp = createBooleanLiteralExpression(token);
        }
        else if (token.getType() == Token.TK_CHARACTER) {
            newExp = createCharacterLiteralExpression(token);
        }
        else if (token.getType() == Token.TK_STRING) {
            newExp = createStringLiteralExpression(token);
        }
        
        return handleIfOperatorMissing(token, exp, newExp);
    }


    
    /**
     * - an Expression, from the following forms:<br>
     *    <Expression> <Operator> <Expression>
     *    <Expression> <RangeOperator> <Expression> <RangeOperator> <Expression>	
     *    <Expression> <RangeOperator> <Expression> <operator> <literal>
     * 
     * Executes the Pseudo-Code:<br>
     * 
     * handleIfOperatorMissing:
     * <ol>
     *   <li/>if <b>(exp not null)</b> 
     *     <ol>
     *     		<li/>call <b>handleMissingOperator</b> 
     *          <li/>return <b>startInfixExpression</b>
     *          <li/>else return <b>exp2</b>
     *     </ol>    
     * </ol>
     */
    private Expression handleIfOperatorMissing(Token token, Expression exp1, Expression exp2) {
        // When exp1 already holds an operand, the new operand exp2 cannot follow it directly: a
        // missing-operator problem is recorded and both are joined in an InfixExpression whose
        // operator is a recovery token.
        if (exp1 != null) {
			Token recoveryTok = handleMissingOperator(exp1, token);
			return startInfixExpression(exp1, recoveryTok, exp2);
		}
		return exp2;   
    }

    /**
     * USED BY:
     *  - startExpression
     * RETURNS:
     * - a SimpleExpression (if <b>more tokens do not exist</b> or <b>token following Id is not (L_PAREN or PERIOD)</b>)
     * - a FunctionKeyWord(CreateBO, CopyBO, GetProperty)or FunctionExpression
     * - a MethodRef
     * 
     * Executes the Pseudo-Code:<br>
     * 
     * <ol>
	 *  <li/>if <b>(token following id is PERIOD)</b>
	 *  	 <ol>
	 *  		<li/>call <b>createVariableExpression</b>; if a PERIOD still follows, consume it and pass it to <b>checkAndStartMemberReference</b>
	 */
	private Expression lookAhead_afterIdentifier(Expression exp, Token token, Token peekToken){
	    Expression newExp;
		// An identifier followed by a period starts as a variable; createVariableExpression may
		// consume dotted parts of a longer field name, so the next token is peeked again.
		if ((peekToken != null) && (peekToken.getType() == Token.TK_PERIOD)) {
    	    Expression varExp = createVariableExpression(token);
        	// With a field named "a.b" and text "a.b.c", createVariableExpression consumes ".b",
        	// and this peek sees the period before "c", which then starts a member reference.
        	peekToken = moreTokensExist() ? peekToken() : null;
			if ((peekToken != null) && (peekToken.getType() == Token.TK_PERIOD))
			    newExp = checkAndStartMemberReference(varExp, getNextToken());
    		else
    			newExp = varExp;
		}
		else if ((peekToken != null) && (peekToken.getType() == Token.TK_OPEN))
		    newExp = startFunctionExp(token);
		else	
			newExp = createVariableExpression(token);
	    
	    return newExp;
	}
	
    /**
     * - a MethodRef
     * - a FieldRef
     * - an InfixExpression with a missing operator
     * 
     * Executes the Pseudo-Code:<br>
     * 
     * <ol>
	 *  <li/><b>if there is no whitespace before the period</b> 
	 *  	 <ol>
	 *  		<li/>call <b>startMemberReference</b>, return expression
	 *  		<li/>else call <b>handleIfOperatorMissing</b>
	 */
	private Expression checkAndStartMemberReference(Expression expOrNull, Token periodToken) {

		// A missing receiver counts as adjacent, so a leading period goes straight to
		// startMemberReference, which reports the missing receiver.
		boolean noWhiteSpace = true;
		if (expOrNull != null) {
		    // End positions are inclusive: for "a.b", "a" ends at 0 and the period starts at 1, so
		    // 0 + 1 == 1; in "a .b" the period starts at 2 and a new receiver-less member
		    // reference is joined to "a" as a missing-operator pair.
		    noWhiteSpace = (expOrNull.getEndPosition()+1 == periodToken.getStartPosition());
		}
    	if (noWhiteSpace) {
    	    expOrNull = startMemberReference(expOrNull, periodToken);
    	}
    	else {
    		expOrNull = handleIfOperatorMissing(periodToken, expOrNull, startMemberReference(null, periodToken));
    	}
		return expOrNull;
	}
	
	/**
	 * - a SingleOperandExpression, for a condition value without a left operand
	 * - an InfixExpression otherwise
	 */
	private Expression processOperatorToken(Expression exp, Token operatorTok, boolean processArgs) {
		// In a condition value, an operator with nothing before it, or after a range, begins a
		// compact expression such as "> 18"; otherwise the operator forms an infix with the rest
		// of this level.
		if (parseType == PT_CONDITION_VALUE && (exp == null || exp instanceof RangeExpression) ) {
		    exp = startCompactExpression(operatorTok);
		}
		else {
			exp = startInfixExpression(exp, operatorTok, startExpression(null, processArgs));
		}
		return exp;
	}

	/**
	 * - a SingleOperandExpression 
     * OR Assignment Expression
	 */
	private Expression processAssignmentToken(Expression exp, Token assignTok) {
		// In an action value, a leading assignment token begins a compact expression such as "=
		// 5"; otherwise an AssignmentExpression is built with the rest of the text as its value.
		if (parseType == PT_ACTION_VALUE && exp == null) {
			exp = startCompactExpression(assignTok);
		}
		else {
			exp = startAssignmentExp(exp, assignTok, startExpression(null, false));
		}
		return exp;
	}
	
	/**
	 * RETURNS:<br>
	 * - a SingleOperandExpression [NON WILDCARD]. contains <b>exp</b> and the <b>remainder of the expression</b>
	 */
	private Expression startCompactExpression(Token operatorTok) {
		// The operand is everything after the operator at this level, outside an argument list;
		// the node spans from the operator's start to the operand's end.
		Expression rhs = startExpression(null, false);
		SingleOperandExpression compactExp = new SingleOperandExpression(
				expressionString,
				operatorTok,
				rhs,
				operatorTok.getStartPosition(),
				rhs.endPosition,
				false		);
		
		return compactExp;
	}
	
	/**
	 * USES:
	 *   - if <b>tokenstack is empty, then add to errors and call start expression</b>
	 *   - then <b>push the close paren onto the stack</b>
	 */
	private Expression handleCloseParenToken(Expression exp, Token token, Token peekToken) {
	    // The message argument stays null when no expression precedes the close paren.
	    Object[] args = new Object[1];
	    if (exp != null)
	        args[0] = exp.getExpressionString();
	    // An empty stack means no matching open paren: the problem is recorded and parsing goes on
	    // with the rest of the text as a continuation of exp.
	    if (tokenStack.isEmpty()) { 
	        errors.add(ProblemWrapper.unexpectedCloseParen(token.getStartPosition(), 0, args));
	        exp = startExpression(exp, false);
	    }
	    // The close paren is pushed even after an error, so the enclosing bracket or argument list
	    // finds it on top and knows its group ended.
	    tokenStack.push(token);
	    return exp;
	}
	
	/**
	 * Parses the argument list of a method or function call.
	 */
	private Expression[] startArgs(String methodName) {
        // Reads arguments between "(" and ")" and leaves on tokenStack what startFunctionExp and
        // startMethodInvocation pop afterwards.
        ArrayList args = new ArrayList();
        boolean reachedCloseParen = false;
        Expression exp = null;
        // Consumes the "(" that the caller peeked and pushes it as the open half of the pair.
        Token consumed = getNextToken();
        tokenStack.push(consumed);
        while(moreTokensExist() && ((peekToken() != null) && (peekToken().getType() != Token.TK_CLOSE))) {

        	// Each argument is parsed with processArgs true, so a comma ends it and a ")" returns
        	// after being pushed onto tokenStack.
        	exp = startExpression(null, true);
            args.add(exp);
            // A recovery argument means a comma had nothing before it, as in "f(,x)", and is
            // reported as a parameter missing before a comma.
            if (exp instanceof ErrorRecoveryExpression) {
                Object[] msgArgs = new Object[1];
                msgArgs[0] = methodName;
                errors.add(ProblemWrapper.paramMissingBeforeComma(exp.startPosition, 0, msgArgs));
            }
            Token closeParen = (Token)tokenStack.peek();
            // A close paren on top of the stack means the argument just parsed ended the list.
            if (closeParen.getType() == Token.TK_CLOSE) {
            	reachedCloseParen = true;
                break;
            }
        }
		// The loop stopped because the next token is ")": with an argument already read, as in
		// "f(a,)", the comma left a gap before ")", so a recovery argument is added; with none, as
		// in "f()", the ")" is just pushed.
		if (!reachedCloseParen && moreTokensExist()) {
			consumed = getNextToken();
		    if ((consumed != null) && !(exp == null)) {    
			    Object[] msgArgs = new Object[1];
			    msgArgs[0] = methodName;
			    errors.add(ProblemWrapper.paramMissingBeforeCloseParen(consumed.getStartPosition(), 0, msgArgs));
			    args.add(new ErrorRecoveryExpression(expressionString, consumed.getStartPosition(), consumed.getStartPosition()));
			    tokenStack.push(consumed);
		    } else if ((consumed != null) && (exp == null)) {
		    	tokenStack.push(consumed);
			} else if (consumed == null) {
				// No token could be read, so a missing parameter is reported at the last character
				// and a recovery argument is added there.
				errors.add(ProblemWrapper.paramMissingEndOfExp(expressionString.length() - 1, 0));
				args.add(new ErrorRecoveryExpression(expressionString, expressionString.length() - 1, expressionString.length() - 1));
			}
		}
		else if (!reachedCloseParen) {
            Token pClose = popCloseParen();
            Token pOpen = popOpenParen();
            if (pOpen == null) {
                throw new RuntimeException("Should have had open paren");
            }
            if ((pOpen == null) || (pClose == null)) {
                Object[] msgArgs = new Object[1];
                msgArgs[0] = methodName;
                errors.add(ProblemWrapper.methInvMissingRParen(pOpen.getStartPosition(), expressionString.length() - pOpen.getStartPosition(), msgArgs));
            }
		}
        

        
        // The collected arguments are returned in reading order as an array.
        Expression[] argsFinal = new Expression[args.size()];
        System.arraycopy(args.toArray(), 0, argsFinal, 0, args.size());
        return argsFinal;
	}
	
	/**
	 * - a MethodRef
	 * - a FieldRef
	 * - an ExpressionWithErrors
	 */
	private Expression startMemberReference(Expression receiverOrNull, Token periodToken) {
	    // indexOfPeriod is the position just after the period's end, where a member name would
	    // begin.
	    int indexOfPeriod = periodToken.getEndPosition()+1;
	    Expression receiverExp = getReceiver(receiverOrNull, periodToken, indexOfPeriod);
	    Expression exp;
	    Token peekToken = null;
	    if (moreTokensExist())
	        peekToken = peekToken();
	    // A name after the period followed by "(" starts a method call; a name alone is a field
	    // access.
	    if ((peekToken != null) && (peekToken.getType() == Token.TK_IDENTIFIER)) {
	        Token identifier = getNextToken();
	        if (moreTokensExist())
	            peekToken = peekToken();
	        if ((peekToken != null) && (peekToken.getType() == Token.TK_OPEN)) {
	            exp = startMethodInvocation(receiverExp, identifier);
	        }
	        else {
	            exp = startFieldAccessExpression(receiverExp, identifier);
	        }
	    }
	    else if ((peekToken != null) && (peekToken.getType() == Token.TK_EMPTY)) {
	    	// An empty token after the period gives a field access with that token as its name,
	    	// without the field lookup of startFieldAccessExpression.
	    	Token identifier = getNextToken();   //Consume the token after the period
	    	exp = new FieldAccessExpression(expressionString, receiverExp, identifier, receiverExp.startPosition, identifier.getEndPosition());
	    }
	    else {
	        // Anything else after the period, or no token at all, becomes a member reference with
	        // a missing name.
	        exp = getExpressionsWithErrors(receiverExp, periodToken, peekToken, indexOfPeriod);
	    }
	    
	    return exp;
	}
	
	private Expression startFieldAccessExpression(Expression receiverExp, Token identifier) {
	    // check receiver for a valid field that starts with identfier
	    Type potentialType;
	    // The search type is the receiver's potential type, or the context itself.
	    if (receiverExp != null)
	    	potentialType = receiverExp.getPotentialType(context);
	    else 
	    	potentialType = context;
	    EList list;
	    Vector matchedFields = new Vector();
	    Iterator fieldsIterator;
	    Field field;
	    if (potentialType != null) {
	        // Only XSD types and the context are searched, and only when they are not simple types
	        // and not named "string".
	        if ((potentialType instanceof XSDType) || (potentialType instanceof Context)) {
	            if (!potentialType.isSimpleType() && !(potentialType.getName().equals("string"))) {
		            list = potentialType.getFields();
		            if (list != null) {
		                fieldsIterator = list.iterator();
		                while (fieldsIterator.hasNext()) {
		                    field = (Field)fieldsIterator.next();
		                    // Receiver end + 1 is the period and + 2 is the first character of the
		                    // member name, so a field whose name itself contains a period can be
		                    // matched in the raw text although the tokenizer splits it.
		                    if (receiverExp.expression.startsWith(field.getName(),receiverExp.getEndPosition()+2))
		                    	// First test catches when other fields may have the same substring and the check off the isValidField catches Class names overlapping attributes which start with Class Name i.e. Member, MemberType and MemberType.Name
								if(isValidField(field, receiverExp.expression, receiverExp.getEndPosition()+2+field.getName().length()))
		                    		matchedFields.add(field);
		                }
		            }
	            }
	        }
	    }
			// Of all fields that matched, the one with the longest name is kept; with fields "b"
			// and "b.c" both matching "a.b.c", "b.c" wins.
			Iterator validfields = matchedFields.iterator();
			Field validField = null;
			while (validfields.hasNext()) {
			     field = (Field)validfields.next();
				 if (validField==null) 
					 validField = field;
				 else {
					if (field.getName().length() > validField.getName().length())
						validField = field;
				 }
			}
			// Counts '.' and '-' in the chosen name; the search starts at index 1, so a separator
			// in the first character is not counted. "b.c" gives 1.
			int numberOfPeriods = 0;
			int index = 0;
			if (validField != null) {
				String validFieldName = validField.getName();
				while( (index = validFieldName.indexOf('.', index + 1)) != -1) 
					numberOfPeriods++;
				index = 0;
				while( (index = validFieldName.indexOf('-', index + 1)) != -1) 
					numberOfPeriods++;
				
			}
			// The identifier token is widened to cover the whole field name, e.g. "b.c" instead of
			// "b".
			if (numberOfPeriods > 0) {
			    int type = identifier.getType();
			    int offset = identifier.getStartPosition();
			    identifier = new Token(expressionString, type, offset, validField.getName().length());
			}
			// Two tokens are skipped per counted separator, the separator and the name part after
			// it, so the stream resumes after the full field name.
			while (numberOfPeriods > 0) {
				getNextToken();
				getNextToken();
				numberOfPeriods--;
			}
	   
	    FieldAccessExpression fieldAccessExpression = new FieldAccessExpression(
	            expressionString,
	            receiverExp, identifier,
	            receiverExp.startPosition,
	            identifier.getEndPosition());
	    
	    // Resolves the field against the context after the node is built.
	    fieldAccessExpression.setPotentielField(context);
	    Expression exp = fieldAccessExpression;
	    
	    return exp;
 	}

	private boolean isValidField(Field field, String expression, int end) {
		// When the name is followed by '.' or '-', the text after it must start with a field of
		// that field's type, or a method of it directly followed by "("; otherwise the match is
		// refused.
		if( expression.length() > end+1  ) {
			if( (expression.charAt(end) == '.') || (expression.charAt(end) == '-')  )  {
				EList fieldList;
				Iterator fieldsIterator;
				Field nextField;
				fieldList = field.getType().getFields();
				fieldsIterator = fieldList.iterator();
				while (fieldsIterator.hasNext()) {
					nextField = (Field) fieldsIterator.next();
					if (expression.startsWith(nextField.getName(),end + 1)) {
						return true;
					}
				}
				fieldList = field.getType().getMethods();
				fieldsIterator = fieldList.iterator();
				Method method;
				while (fieldsIterator.hasNext()) {
					method = (Method) fieldsIterator.next();
					if (expression.startsWith(method.getName(), end + 1)
							&& expression.length() > end + 1+ method.getName().length()
							&& expression.charAt(end + 1+ method.getName().length()) == '(') {
						return true;
					}
				}
				return false;
			}
		}
		// Any other case is accepted: the name is at or one character before the end of the text,
		// or is followed by some other character. For text "a." and field "a", end 1 is not less
		// than length 2 minus 1, so true.
		return true;
	}


	private Expression getReceiver(Expression receiverOrNull, Token periodToken, int indexOfPeriod) {
		Expression receiverExp;
		if (receiverOrNull == null) {
		    if (periodToken.getType() != Token.TK_PERIOD)
		        throw new IllegalArgumentException("Expected period token.");
		    Object[] args = new Object[1];
			if (moreTokensExist())
			    args[0] = periodToken.getIdentifier() + peekToken().getIdentifier();
			else
			    args[0] = periodToken.getIdentifier();
		    receiverExp = new ErrorRecoveryExpression(expressionString, periodToken, periodToken.getStartPosition(), periodToken.getEndPosition());
		    errors.add(ProblemWrapper.receiverMissing(indexOfPeriod - 1, 0, args));
		}
		else {
		    receiverExp = receiverOrNull;
		}
		return receiverExp;
	}
	
	private Expression startFunctionExp(Token identifier) {
	    // After the arguments, a ")" on top of tokenStack marks the end, and it and its "(" are
	    // popped; an "(" on top means no ")" was found, so it is put back and the stream position
	    // is the end.
	    Expression[] argList = startArgs(identifier.getIdentifier());
	    int expressionEnd = getStreamPosition();
	    if (!tokenStack.isEmpty()) { //might be empty in case of error
	        Token rParen = (Token)tokenStack.pop();
	        if (rParen.getType() == Token.TK_CLOSE) {
	            expressionEnd = rParen.getEndPosition();
	            tokenStack.pop();
	        }
	        else if (rParen.getType() == Token.TK_OPEN) {
	            tokenStack.push(rParen);
	        }
	        else 
	            throw new RuntimeException("Unexpected token popped from stack");
	    }
	    Expression exp;
	    // createBO, copyBO and getProperty get their own node types; any other name becomes a
	    // FunctionExpression.
	    if ("createBO".equals(identifier.getIdentifier()))
	        exp =  new NewBusinessObjectExpression(
	                expressionString,
	                identifier.getStartPosition(),
	                expressionEnd,
	                identifier,
	                argList);
	    else if ("copyBO".equals(identifier.getIdentifier()))
	        exp =  new CopyBusinessObjectExpression(
	                expressionString,
	                identifier.getStartPosition(),
	                expressionEnd,
	                identifier,
	                argList);
	    else if ("getProperty".equals(identifier.getIdentifier()))
	        exp =  new GetPropertyExpression(
	                expressionString,
	                identifier.getStartPosition(),
	                expressionEnd,
	                identifier,
	                argList);
	    else
	        exp =  new FunctionExpression(
	                expressionString,
	                identifier.getStartPosition(),
	                expressionEnd,
	                identifier,
	                argList);
	    
	    return exp;
	}

	private Expression startMethodInvocation(Expression receiverExp, Token identifier) {
	    // Same parenthesis handling as startFunctionExp, but the node keeps the receiver and spans
	    // from the receiver's start.
	    Expression[] argList = startArgs(identifier.getIdentifier());
	    int expressionEnd = getStreamPosition();
	    if (!tokenStack.isEmpty()) { //might be empty in case of error
	        Token rParen = (Token)tokenStack.pop();
	        if (rParen.getType() == Token.TK_CLOSE) {
	            expressionEnd = rParen.getEndPosition();
	            tokenStack.pop();
	        }
	        else if (rParen.getType() == Token.TK_OPEN) {
	            tokenStack.push(rParen);
	        }
	        else 
	            throw new RuntimeException("Unexpected token popped from stack");
	    }
	    Expression exp =  new MethodInvocation(
	            expressionString,
	            receiverExp, identifier,
	            argList,
	            receiverExp.startPosition,
	            expressionEnd);
	    
	    
	    ((MethodInvocation)exp).setPotentialMethod(context);
	    return exp;
	}

	/**
	 * - a MethodReferenceWithErrors
	 * - a FieldReferenceWithErrors
	 * 
	 * @return
	 */
	private Expression getExpressionsWithErrors(Expression receiverExp, Token memberRefTok, Token peekToken, int indexOfPeriod) {
		// A zero-length recovery token at indexOfPeriod stands for the missing member name.
		Token tok = new Token(expressionString, Token.TK_ERR_REC, indexOfPeriod, 0);
		Expression exp;
		Object[] args = new Object[1];
		// A "(" right after the period, as in "a.(x)", is a call with no method name: the problem
		// is recorded and the arguments are still parsed.
		if ((peekToken != null) && (peekToken.getType() == Token.TK_OPEN)) {
		    if (receiverExp != null)
		        args[0] = receiverExp.getExpressionString() + memberRefTok.getIdentifier();
		    else
		        args[0] = memberRefTok.getIdentifier();
		    errors.add(ProblemWrapper.methodNameMissing(peekToken.getStartPosition(), 0, args));
		    Expression[] argList = startArgs(memberRefTok.getIdentifier());
            // The node ends at the ")" when one was found, otherwise at the "(".
            Token rParen = popCloseParen(); //might return null if close paren is missing
            int endPos = peekToken.getEndPosition(); 
            if (rParen != null)
                endPos = rParen.getEndPosition();
		    exp = new MethodInvocation(
		            expressionString,
		            receiverExp,
		            tok,
		            argList,
		            receiverExp.startPosition,
		            endPos);
		    ((MethodInvocation)exp).setPotentialMethod(context);
		}
		else {
		    // Otherwise the name is missing from a field access, as in "a." or "a.+"; the node
		    // ends at the recovery token.
		    if (receiverExp != null)
		        args[0] = receiverExp.getExpressionString() + memberRefTok.getIdentifier();
		    else
		        args[0] = memberRefTok.getIdentifier();
			errors.add(ProblemWrapper.fieldNameMissing(indexOfPeriod, 0, args));
		    exp = new FieldAccessExpression(
		            expressionString,
		            receiverExp,
		            tok,
		            receiverExp.startPosition,
		            tok.getEndPosition());
		    ((FieldAccessExpression)exp).setPotentielField(context);
		}
		return exp;
	}
	/**
	 * - an InfixExpression
	 * - an ExpressionWithErrors
	 */
	private Expression startInfixExpression(Expression lhs, Token operatorTok, Expression rhs) {
		// Missing operands are replaced by zero-length recovery nodes with a leftOperandMissing or
		// rightOperandMissing problem.
		if (rhs == null)
			rhs = handleMissingOperand(operatorTok, true);
		if (lhs == null)
			lhs = handleMissingOperand(operatorTok, false);
		// A right operand that is a recovery node, such as the one returned when the text ends
		// after the operator, is reported at its start position.
		if (rhs instanceof ErrorRecoveryExpression) {
			Object[] args = new Object[1];
			args[0] = operatorTok.getIdentifier();
			errors.add(ProblemWrapper.rightOperandMissing(rhs.startPosition, 0, args));	
		}
		// The infix node spans from the left operand's start to the right operand's end.
		InfixExpression infixExp = new InfixExpression(
				expressionString,
				lhs,
				operatorTok,
				rhs,
				lhs.startPosition,
				rhs.endPosition    );

		return infixExp;
	}

	/**	
     * Reports a missing right operand (rhsIsNull == true) or left operand (rhsIsNull == false)
     * of the given operator and returns an ErrorRecoveryExpression in its place.
     **/
	private Expression handleMissingOperand(Token operatorTok, boolean rhsIsNull) {
		int start = 0;
		Object[] args = new Object[1];
		args[0] = operatorTok.getIdentifier();
		// A missing right operand is placed at the operator's end and a missing left operand at
		// its start; either way the recovery node has zero length.
		if (rhsIsNull) {
			start = operatorTok.getEndPosition();
			args[0] = operatorTok.getIdentifier();
			errors.add(ProblemWrapper.rightOperandMissing(start, 0, args));
		}
		else {
			start =  operatorTok.getStartPosition();
		    errors.add(ProblemWrapper.leftOperandMissing(start, 0, args));
		}
		Token recoveryTok = new Token(expressionString, Token.TK_ERR_REC, start, 0);
		return new ErrorRecoveryExpression(expressionString, recoveryTok, start, start);
	}
	
    /**
     *  create an ErrorRecoveyToken when operator is missing.
     *  @param exp
     *  @param token
     *  @return
     */
    private Token handleMissingOperator(Expression exp, Token token) {
        Object[] args = new Object[1];
        args[0] = exp.getExpressionString();
        // The problem covers the gap between the previous expression and the new token: for "a b",
        // "a" ends at 0 and "b" starts at 2, giving 2 - 0 - 1 = 1 character from position 1. A
        // string token takes one more character off, and a negative result becomes 0.
        int offset = token.getType() == Token.TK_STRING ? -2 : -1 ;
        int errLength = token.getStartPosition() - exp.getEndPosition() + offset;
        if (errLength < 0)
            errLength = 0;
        Token recoveryTok = new Token(expressionString, Token.TK_ERR_REC, exp.getEndPosition() + 1, errLength);
        errors.add(ProblemWrapper.operatorMissing(exp.getEndPosition() + 1, errLength, args));
      
        return recoveryTok;
    }

	/**
	 * - an AssignmentExpression
	 * - an ExpressionWithErrors
	 */
	private Expression startAssignmentExp(Expression lhs, Token assignTok, Expression rhs) {
		// Same operand recovery and span rules as startInfixExpression, producing an
		// AssignmentExpression.
		if (rhs == null)
			rhs = handleMissingOperand(assignTok, true);
		if (lhs == null)
			lhs = handleMissingOperand(assignTok, false);
		if (rhs instanceof ErrorRecoveryExpression) {
			Object[] args = new Object[1];
			args[0] = assignTok.getIdentifier();
			errors.add(ProblemWrapper.rightOperandMissing(rhs.startPosition, 0, args));
							
		}			
		AssignmentExpression assignExp = new AssignmentExpression(
				expressionString,
				lhs,
				assignTok,
				rhs,
				lhs.startPosition,
				rhs.endPosition    );

		return assignExp;		
	}

	/**
	 * - a BooleanLiteralExpression (i.e. true|false literal)
	 */
	private Expression createBooleanLiteralExpression(Token literalTok) {
	    // Each literal node spans its token and receives the context for its type.
	    return new BooleanLiteralExpression(expressionString, literalTok.getStartPosition(), literalTok.getEndPosition(), context);
	}

	/**
	 * - a CharacterLiteralExpression
	 */
	private Expression createCharacterLiteralExpression(Token literalTok) {
	    return new CharacterLiteralExpression(expressionString, literalTok.getStartPosition(), literalTok.getEndPosition(), context);
	}

	/**
	 * - a StringLiteralExpression
	 */
	private Expression createStringLiteralExpression(Token literalTok) {
		return new StringLiteralExpression(expressionString, literalTok.getStartPosition(), literalTok.getEndPosition(), context);
	}		
	
	/**
	 * - an EmptyExpression
	 */
	private Expression createEmptyExpression(Token literalTok) {
		return new EmptyExpression(expressionString, literalTok.getStartPosition(), literalTok.getEndPosition(), context);
	}	
	
	/**
	 * - a NumberLiteralExpression
	 */
	private Expression createNumberLiteralExpression(Token literalTok) {
		// The number literal also keeps its token.
		return new NumberLiteralExpression(expressionString, literalTok, literalTok.getStartPosition(), literalTok.getEndPosition(), context);
	}
	
	
	/**
	 * - a SimpleExpression
	 */
	private Expression createVariableExpression(Token variableTok) {
	    // Top-level names are looked up in the context's fields against the text from the token's
	    // start to the end of the string.
	    Type potentialType = context;
	    String variableStr = expressionString.substring(variableTok.getStartPosition());

	    EList list;
	    String fieldName;
	    Vector matchedFields = new Vector();
	    Iterator fieldsIterator;
	    Field field;
	    list = potentialType.getFields();
	    if (list != null) {
	        fieldsIterator = list.iterator();
	        while (fieldsIterator.hasNext()) {
	            field = (Field)fieldsIterator.next();
	            fieldName = field.getName();
	            // Null and empty field names are skipped, since every string starts with "".
	            if((fieldName != null) && (fieldName.length() != 0)) {
	                if (variableStr.startsWith(field.getName()))
	                    if (isValidField(field, variableStr, field.getName().length()))
	                        matchedFields.add(field);
	            }
	        }
	    }
	    // Keeps the longest valid match, as in startFieldAccessExpression.
	    Iterator validfields = matchedFields.iterator();
	    Field validField = null;
	    while (validfields.hasNext()) {
	        field = (Field)validfields.next();
	        if (validField == null) 
	            validField = field;
	        else {
	            if (field.getName().length() > validField.getName().length())
	                validField = field;
	        }
	    }
	    int numberOfPeriods = 0;
	    int index = 0;
	    if (validField != null) {
	        String validFieldName = validField.getName();
	        while( (index = validFieldName.indexOf('.', index + 1)) != -1) 
	            numberOfPeriods++;
	        index = 0;
	        while( (index = validFieldName.indexOf('-', index + 1)) != -1) 
	            numberOfPeriods++;
	        
	    }
	    // A dotted or hyphenated field name widens the token and skips two tokens per separator,
	    // so "a.b" for a field of that name becomes one variable.
	    if (numberOfPeriods > 0) {
	        int type = variableTok.getType();
	        int offset = variableTok.getStartPosition();
	        variableTok = new Token(expressionString, type, offset, validField.getName().length());
	    }
	    while (numberOfPeriods > 0) {
	        getNextToken();
	        getNextToken();
	        numberOfPeriods--;
	    }

		SimpleExpression simpleExpression = new SimpleExpression(expressionString, variableTok, variableTok.getStartPosition(), variableTok.getEndPosition());
	    // The variable is resolved against the context once its token covers the full name.
	    simpleExpression.setPotentialVariable(context);
		return simpleExpression;
	}
	/**
	 * - a ParenthesizedExpression
	 * - an ErrorRecoveryExpression if there is no inner expression
	 * 
	 * 		call startExpression, block of code to report errors, return the ParenthesizedExpression.
	 */
	private Expression startParenthesizedExp(Token lParenTok) {
	    // The body is parsed until a ")" returns control; that ")" is then on top of tokenStack.
	    Expression innerExp = startExpression(null, false);
	    // A null body happens for "()", where the close paren comes first; the pushed ")" and "("
	    // are popped and a recovery node over the "(" is returned.
	    if (innerExp == null) {
	        popCloseParen();
	        popOpenParen();
	        return new ErrorRecoveryExpression(expressionString, lParenTok.getStartPosition(), lParenTok.getEndPosition());
	    }
	    int expressionEnd = getStreamPosition();
	    if (!tokenStack.isEmpty()) {
	        Token closeParen = (Token)tokenStack.pop();
	        expressionEnd = closeParen.getEndPosition();
	        Object[] args = null;
	        if (innerExp instanceof ErrorRecoveryExpression)
	            args = new Object[] {expressionString.substring(0, lParenTok.getStartPosition())};
	        else
	            args = new Object[] {innerExp.getExpressionString()};
	        // An "(" on top instead of ")" means the text ended without a close paren; the problem
	        // wording depends on whether the body parsed, and the node then ends at the body's
	        // end.
	        if (closeParen.getType() == Token.TK_OPEN) {
	            Problem prob;
	            if (innerExp instanceof ErrorRecoveryExpression)
	                prob = ProblemWrapper.closeParenMissingAfter(lParenTok.getStartPosition(), getStreamPosition() - lParenTok.getStartPosition(), args);
	            else
	                prob = ProblemWrapper.closeParenMissingBefore(lParenTok.getStartPosition(), getStreamPosition() - lParenTok.getStartPosition(), args);
                errors.add(prob);
                if (innerExp != null)
                    expressionEnd = innerExp.endPosition;
	        }
	        else {
	            // After popping the ")", its matching "(" must be next on the stack.
	            Token pOpen = popOpenParen();
	            if (pOpen == null)
	                throw new RuntimeException("Should have had open paren");
	        }
	    }
	    
	    if (innerExp == null) {
	        innerExp = new ErrorRecoveryExpression(expressionString, lParenTok.getStartPosition(), expressionEnd);
	    }
	    // The node spans from the "(" to the ")" or, without one, to the end of the body.
	    ParenthesizedExpression pExp = new ParenthesizedExpression(expressionString, innerExp, lParenTok.getStartPosition(), expressionEnd);
	    
	    return pExp;
	}
	
	
   /**
    * 
    * @param lhs
    * @param operatorTok
    * @param rhs
    * @return RangeExpression
    */
    private Expression startRangeExpression(Expression lhs, Token operatorTok, Expression rhs) {
		// Same operand recovery as startInfixExpression; the range spans from the left bound's
		// start to the right bound's end.
		if (rhs == null)
			rhs = handleMissingOperand(operatorTok, true);
		if (lhs == null)
			lhs = handleMissingOperand(operatorTok, false);
		if (rhs instanceof ErrorRecoveryExpression) {
			Object[] args = new Object[1];
			args[0] = operatorTok.getIdentifier();
			errors.add(ProblemWrapper.rightOperandMissing(rhs.startPosition, 0, args));
		}
		
		RangeExpression infixExp = new RangeExpression(
				expressionString,
				lhs,
				rhs,
				operatorTok,
				lhs.getStartPosition(),
				rhs.getEndPosition()	);
	
		return infixExp;
	}


}
