/*
 * Represents a range as an infix node whose left operand is the start bound and whose right
 * operand is the end bound. There are two forms, chosen by the operator. In an "and" range each
 * bound is a single-operand expression, such as a comparison operator followed by a number. In the
 * other form (":" shares its precedence level) the bounds are whole numbers, and the end must be
 * strictly greater than the start. validate must run first: it validates both children, records
 * problems and caches the type, and validateExpressionString then parses a candidate value and
 * checks it against the bounds.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.core.Messages;
import com.ibm.wbit.model.utils.problems.Problem;

import java.util.ArrayList;

public class RangeExpression extends InfixExpression {
	
	/**
	 * Create a new instance of RangeExpression 
	 */
	RangeExpression(String expression, Expression rangeStart, Expression rangeEnd, Token token, int startPosition, int endPosition) {
		// The superclass takes its arguments in source order (text, left operand, operator token,
		// right operand), so the start becomes lhs and the end becomes rhs.
		super(expression, rangeStart, token, rangeEnd, startPosition, endPosition);
	}
	
	
	/**
	 * get the range start expression
	 * @return range start expression
	 */
	public Expression getRangeStart() {
		return this.lhs;
	}
	
	/**
	 * get the range end expression
	 * @return range end expression
	 */
	public Expression getRangeEnd() {
		return this.rhs;
	}
	
	@Override
	void accept0(ExpressionVisitor visitor) {
		// The visitor decides whether to descend. The start bound is always visited before the end
		// bound, and endVisit runs even when the children are skipped.
		boolean visitChildren = visitor.visit(this);
		if (visitChildren) {
			this.lhs.accept(visitor);
			this.rhs.accept(visitor);
		}
		visitor.endVisit(this);
	}

	/**
	 * overrides super
	 * this method is meant to be more accurate during pre-validated Type access
	 */
	public Type getType() {
		// With no end operand there is no type. For "and" ranges this returns the type cached by
		// validate, which is null until validate runs.
		if (this.rhs == null) return null;
		if ("and".equals(this.getOperator().getIdentifier())) return this.type;
		Type type1 = this.getRangeEnd().getType();
		Type type2 = this.getRangeStart().getType();
		
		// The wider numeric type wins. For example, a byte start (1) and a long end (4) give long.
		// On a tie, or when neither type is ranked (both 0), the end's type is returned.
		return (getTypeWidth(type1) >= getTypeWidth(type2)) ? type1 : type2;
	}
	
	/**
	 * Ranks the numeric primitives from byte (1) to double (6); null and every other type rank 0.
	 */
	private int getTypeWidth(Type type) {
		if (type == null) return 0;
		String tname = type.getName();
		if (tname.equals("byte")) return 1;
		if (tname.equals("short")) return 2;
		if (tname.equals("int")) return 3;
		if (tname.equals("long")) return 4;
		if (tname.equals("float")) return 5;
		if (tname.equals("double")) return 6;
		return 0;
	}
	
	/**
	 * validate the expression
	 */
	public boolean validate(Context context) {
		// Both children are validated first so their types are available to the numeric checks
		// below.
		this.getRangeStart().validate(context);
		this.getRangeEnd().validate(context);
		
		if ("and".equals(this.getOperator().getIdentifier())) {
			validateRangeStartOrEnd(this.getRangeStart(), context, true);
			validateRangeStartOrEnd(this.getRangeEnd(), context, false);
		}else {
			// For non-"and" ranges each bound must be a whole number. compareStartEnd runs
			// afterwards and only if these checks recorded no problem.
			validateNumeric(this.getRangeStart(), context);
			validateNumeric(this.getRangeEnd(), context);
			compareStartEnd();
			
		}
		// This cached start type is what getType returns for "and" ranges, and what
		// validateExpressionString relies on.
		this.type  = this.getLHS().getType();
		if(this.getRangeEnd()!=null)
		{
		
			// Compares Type references, so the result is true only when both bounds report the
			// same Type object.
			if (this.getRangeStart().getType() == this.getRangeEnd().getType())
				return true;
			else
				return false;
		}
		return false;
	}

	/**
	 * Flags the bound when it is not a single-operand expression or when its operator does not
	 * belong on that side. The problem spans the bound's own source positions, so the message
	 * points at the faulty part.
	 */
	private void validateRangeStartOrEnd(Expression rangeStartOrEnd, Context context, boolean isRangeStart){
		boolean rangeProblem = false;
		if(rangeStartOrEnd instanceof SingleOperandExpression){
			SingleOperandExpression rangePart = (SingleOperandExpression)rangeStartOrEnd;
			rangePart.validate(context);
			if(isRangeStart){
				if (!rangePart.isRangeStart())
					rangeProblem = true;
			}
			if (!isRangeStart){
				if (!rangePart.isRangeEnd())
					rangeProblem = true;
			}
		}else{
			rangeProblem = true;
		}
		
		if (rangeProblem) {
			Object[] args = new Object[1];
			args[0] = rangeStartOrEnd.getExpressionString();
			int problemStartIndex = rangeStartOrEnd.getStartPosition();
			int problemEndIndex = rangeStartOrEnd.getEndPosition();
			Problem problem = isRangeStart ?
					ProblemWrapper.invalidRangeStart(problemStartIndex, problemEndIndex, args) : 
					ProblemWrapper.invalidRangeEnd(problemStartIndex, problemEndIndex, args);
				addProblem(problem);
		}
	}
	
	/**
	 * Mirrors validateNumeric with the roles swapped: whole-number types get invalidRangeNumeric
	 * naming the operator, and anything other than float or double gets notRangeNumeric.
	 */
	private void validateIsFloatOrDouble(Expression rangeStartOrEnd, Context context){
		Object[] args = new Object[3];
		args[0] = rangeStartOrEnd.getExpressionString();
		Type rangeStartOrEndType = rangeStartOrEnd.getType();
		// When the bound has no type, a generic type label from the messages is used so the
		// problem text still has a value.
		if (rangeStartOrEndType != null)
			args[1] = rangeStartOrEndType.getName();
		else
			args[1] = Messages.Problem__type;
		Problem problem = null;
		int problemStartIndex = rangeStartOrEnd.getStartPosition();
		int problemEndIndex = rangeStartOrEnd.getEndPosition();
		if (isWholeNumberType(rangeStartOrEnd.getType())){
			args[2] = this.getOperator().getIdentifier();
			problem = ProblemWrapper.invalidRangeNumeric(problemStartIndex, problemEndIndex, args);
		}else if (!isPrecisionType(rangeStartOrEnd.getType())){
			problem = ProblemWrapper.notRangeNumeric(problemStartIndex, problemEndIndex, args);
		}
			
		if (problem != null)
			addProblem(problem);
	}
	
	private boolean isPrecisionType(Type type){
		if (type == null)
			return false;
		if ((!type.getName().equals("float")) && (!type.getName().equals("double")))
			return false;
		return true;
	}
	
	private boolean isWholeNumberType(Type type){
		if (type == null)
			return false;
		if ((!type.getName().equals("byte")) 
				&& (!type.getName().equals("short")) 
				&& (!type.getName().equals("int"))
				&& (!type.getName().equals("long"))
		)
			return false;
		return true;
	}
	
	private void validateNumeric(Expression rangeStartOrEnd, Context context){
		Object[] args = new Object[3];
		args[0] = rangeStartOrEnd.getExpressionString();
		Type rangeStartOrEndType = rangeStartOrEnd.getType();
		if (rangeStartOrEndType != null)
			args[1] = rangeStartOrEndType.getName();
		else
			args[1] = Messages.Problem__type;
		Problem problem = null;
		int problemStartIndex = rangeStartOrEnd.getStartPosition();
		int problemEndIndex = rangeStartOrEnd.getEndPosition();
		// Error-recovery and empty bounds are reported as incomplete before any type check, so
		// they never also get a numeric-type problem.
		if (rangeStartOrEnd instanceof ErrorRecoveryExpression || rangeStartOrEnd instanceof EmptyExpression){
			problem = ProblemWrapper.incompleteExpression(problemStartIndex, problemEndIndex);
		}else{
			// Float and double are rejected with the operator named in the message. Any other type
			// that is not a whole number, including a null type, gets notRangeNumeric.
			if (isPrecisionType(rangeStartOrEnd.getType())){
				args[2] = this.getOperator().getIdentifier();
				problem = ProblemWrapper.invalidRangeNumeric(problemStartIndex, problemEndIndex, args);
			}
			else if (!isWholeNumberType(rangeStartOrEnd.getType())){
				problem = ProblemWrapper.notRangeNumeric(problemStartIndex, problemEndIndex, args);
			}
		}
			
		if (problem != null)
			addProblem(problem);
	}
	
	/**
	 * overrides super
	 * this  method is meant to be more accurate during pre-validated precedence access
	 */
	public int getOperatorPrecedenceLevel() {
		String opString = this.operator.getIdentifier();
		// "and" and ":" share level 13, whatever the superclass would report for those tokens.
		if ("and".equals(opString)  || ":".equals(opString)) {
			return 13;
		}
		
		return super.getOperatorPrecedenceLevel();
	}


	/**
	 * Checks a candidate value against the range and returns the problems found, up to the first
	 * blocking one. A range that already carries problems adds rangeExpHasErrors but still checks
	 * the value. A null string returns only that problem, and a value that does not parse to a
	 * number literal stops after nonNumericInstanceValue.
	 */
	public ArrayList validateExpressionString(String expressionString) {
		ArrayList problems = new ArrayList(4);
		if (!this.getProblems().isEmpty()){
			Object[] args = new Object[2];
			args[0] =this.getExpressionString();
			args[1] =expressionString;
			problems.add(ProblemWrapper.rangeExpHasErrors(0, 0, args));
		}
		if (expressionString != null){
			// The parser needs the range's Context, taken from the type cached by validate, so
			// validate must have run.
			Context context = this.getType().getContext();
			ExpressionParser parser = new ExpressionParser(context);
			Expression numberLiteral = parser.parseAndValidate(expressionString);
			if (!(numberLiteral instanceof NumberLiteralExpression)){
				Object[] args = new Object[2];
				args[0] = expressionString;
				args[1] = (numberLiteral.getType() != null) ? numberLiteral.getType().getName() : Messages.Problem__type;
				problems.add(ProblemWrapper.nonNumericInstanceValue(0, expressionString.length(), args));
				return problems;
			}
			if (":".equals(this.getOperator().getIdentifier())){	
				validateColonRange((NumberLiteralExpression)numberLiteral, problems);
			}else{
				validateAndRange((NumberLiteralExpression)numberLiteral, problems);
			}
		}
		return problems;
	}
	
	private void validateColonRange(NumberLiteralExpression numberLiteral, ArrayList problems){
		// The value's type must be assignable to the range's type. If it is not, a mismatch is
		// reported and no bounds check is done.
		boolean isAssignable = this.getType().isAssignableBy(numberLiteral.getType());
		if (!isAssignable){
			Object[] args = new Object[4];
			args[0] = numberLiteral.getExpressionString();
			args[1] = this.getType().getName() ;
			args[2] = this.getType().getName();
			args[3] = numberLiteral.getType().getName();;
			problems.add(ProblemWrapper.assignmentTypeMismatch(0, numberLiteral.getEndPosition(), args));
			return;
		}
		
		Expression rangeStartExp = this.getLHS();
		Expression rangeEndExp = this.getRHS();
		// Bounds that are neither single-operand expressions nor number literals are not compared,
		// and nothing is reported.
		if (!((rangeStartExp instanceof SingleOperandExpression) || (rangeStartExp instanceof NumberLiteralExpression)))
			return;
		if (!((rangeEndExp instanceof SingleOperandExpression) || (rangeEndExp instanceof NumberLiteralExpression)))
			return;
		
		
		// The bounds are whole numbers. The value is read as a double, as for "and" ranges.
		long leftBounds = Long.parseLong(numberText(rangeStartExp));
		long rightBounds = Long.parseLong(numberText(rangeEndExp));
		double value = Double.parseDouble(numberText(numberLiteral));
			 
		// Both ends are inclusive. With 1:10 the value 10 passes and 11 fails, giving
		// valueNotInRange with the value and both bound texts.
		if (!(value >= leftBounds) || !(value <=rightBounds)){
				Object[] args = new Object[3];
				args[0] = numberLiteral.getExpressionString();
				args[1] = rangeStartExp.getExpressionString();
				args[2] = rangeEndExp.getExpressionString();
				problems.add( ProblemWrapper.valueNotInRange(0, numberLiteral.getEndPosition(), args));
				
		}
	}
	
	private void validateAndRange(NumberLiteralExpression numberLiteral, ArrayList problems){
		
		boolean isAssignable = this.getType().isAssignableBy(numberLiteral.getType());
		if (!isAssignable){
			Object[] args = new Object[4];
			args[0] = numberLiteral.getExpressionString();
			args[1] = this.getType().getName() ;
			args[2] = this.getType().getName();
			args[3] = numberLiteral.getType().getName();;
			problems.add(ProblemWrapper.assignmentTypeMismatch(0, numberLiteral.getEndPosition(), args));
			return;
		}
		
		
		// Both bounds must be single-operand expressions so that the operator and the number can
		// be read from each.
		if (!(this.getLHS() instanceof SingleOperandExpression) || !(this.getRHS() instanceof SingleOperandExpression))
			return;
		double value = Double.parseDouble(numberText(numberLiteral));
		// Each bound's number is the operand that follows its comparison operator.
		double leftBounds = Double.parseDouble(numberText(((SingleOperandExpression)this.getLHS()).getRHS()));
		double rightBounds = Double.parseDouble(numberText(((SingleOperandExpression)this.getRHS()).getRHS()));
		
		String leftBoundsOperator = ((SingleOperandExpression)this.getLHS()).getOperator().getIdentifier();
		String rightBoundsOperator =  ((SingleOperandExpression)this.getRHS()).getOperator().getIdentifier();
		
		boolean leftBoundsOK = false;
		boolean rightBoundsOK = false;
		
		// Only ">=" and "<=" are inclusive, and any other operator is treated as strict. With ">=
		// 1 and < 10" the value 10 passes the left check but fails 10 < 10, so valueNotInRange is
		// added.
		if (">=".equals(leftBoundsOperator))
			leftBoundsOK = (value >= leftBounds);
		else
			leftBoundsOK = (value > leftBounds);
		
		if ("<=".equals(rightBoundsOperator))
			rightBoundsOK = (value <= rightBounds);
		else
			rightBoundsOK = (value < rightBounds);
			 
		if (!(leftBoundsOK && rightBoundsOK)){
				Object[] args = new Object[3];
				args[0] = numberLiteral.getExpressionString(); // this is unformatted 
				String lhs = this.getLHS().getExpressionString();
				// Strips comparison characters so the message shows the bare bounds; for example
				// ">= 1" becomes " 1".
				lhs = lhs.replaceAll(">", "");
				lhs = lhs.replaceAll("=", "");
				
				String rhs =  this.getRHS().getExpressionString();
				rhs = rhs.replaceAll("<", "");
				rhs = rhs.replaceAll("=", "");
				
				
				args[1] = lhs;
				args[2] = rhs;
				problems.add( ProblemWrapper.valueNotInRange(0, numberLiteral.getEndPosition(), args));
				
		}
	}
	
	
	/**
	 * The number's text without the blanks that may follow a minus sign and without an L or l
	 * suffix, so "- 5" gives "-5" and "10L" gives "10".
	 */
	private static String numberText(Expression number) {
		String text = number.getExpressionString().replaceAll("\\s", ""); //$NON-NLS-1$ //$NON-NLS-2$
		if (text.endsWith("L") || text.endsWith("l")) //$NON-NLS-1$ //$NON-NLS-2$
			text = text.substring(0, text.length() - 1);
		return text;
	}
	
	private void compareStartEnd(){
		
		// Comparing is pointless once a bound has already been reported, and it could fail to
		// parse a non-integer bound.
		if (!this.getProblems().isEmpty())
			return;
		
		
		Expression rangeStartExp = this.getLHS();
		Expression rangeEndExp = this.getRHS();
		if (!((rangeStartExp instanceof SingleOperandExpression) || (rangeStartExp instanceof NumberLiteralExpression)))
			return;
		if (!((rangeEndExp instanceof SingleOperandExpression) || (rangeEndExp instanceof NumberLiteralExpression)))
			return;
		
		// Long.parseLong expects whole-number text; numberText removes blanks and an L or l suffix
		// first.
		long leftBounds = Long.parseLong(numberText(rangeStartExp));
		long rightBounds = Long.parseLong(numberText(rangeEndExp));
		   
				
		// The end must be strictly greater: 5:5 and 7:3 are both reported, at the end bound's
		// positions.
		if (!(rightBounds > leftBounds)){
				Problem problem = null;
				int problemStartIndex = rangeEndExp.getStartPosition();
				int problemEndIndex = rangeEndExp.getEndPosition();
				problem = ProblemWrapper.rangeEndNotGreater(problemStartIndex, problemEndIndex);
				addProblem(problem);
		}
	}
}
