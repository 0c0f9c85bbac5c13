/*
 * Builds the error problems that the expression compiler reports, with one public factory for each
 * ProblemWrapper_ message in Messages. Every factory passes its message text, the span it was
 * given and its arguments to error, which creates a Problem with SEVERITY_ERROR. Factories with an
 * Object[] parameter fill the text's {0}, {1}… placeholders from that array in order. Factories
 * without one pass null, so their text is used exactly as loaded. The start and length values are
 * never checked or adjusted here; they mark the reported span of the expression as the caller
 * computed it.
 */
package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.core.Messages;
import com.ibm.wbit.model.utils.problems.Problem;

import org.eclipse.osgi.util.NLS;

/**
 * Makes the problems the expression compiler reports: each method gives an error over the
 * given span of the expression, its message filled with the given values.
 */
public class ProblemWrapper {

	/**
	 * All members are static, so the class is never instantiated.
	 */
	private ProblemWrapper() {
	}

	/**
	 * The only place problems are created, so severity and binding stay the same for every factory
	 * below.
	 */
	private static Problem error(String message, int start, int length, Object[] args) {
		// A null args array skips NLS.bind, so a text with placeholders would be shown with its
		// braces as written. For example, error(text, 10, 3, new Object[] { "x" }) yields an error
		// at offset 10 covering 3 characters, with {0} replaced by x.
		return new Problem(Problem.SEVERITY_ERROR, args == null ? message : NLS.bind(message, args), start, length);
	}

	/**
	 * The same shape repeats from here down: the message is picked by name, and the caller's array
	 * is bound position by position, so its order must follow the placeholders of that message.
	 */
	public static Problem assignmentToLiteral(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_assignmentToLiteral, start, length, args);
	}

	public static Problem assignmentTypeMismatch(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_assignmentTypeMismatch, start, length, args);
	}

	public static Problem attributePrefixMissing(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_attributePrefixMissing, start, length, args);
	}

	/**
	 * Shortcut for a single value. For example, attributePrefixMissing(4, 6, "status") wraps
	 * "status" into a one-element array and binds it into {0} of the same message.
	 */
	public static Problem attributePrefixMissing(int start, int length, String fieldName) {
		return attributePrefixMissing(start, length, new Object[] { fieldName });
	}

	/**
	 * This factory and the next differ only in the message key they read, so the caller picks one
	 * according to which side of the reported span the parenthesis belongs on.
	 */
	public static Problem closeParenMissingAfter(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_closeParenMissingAfter, start, length, args);
	}

	public static Problem closeParenMissingBefore(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_closeParenMissingBefore, start, length, args);
	}

	public static Problem copyBOMustHaveBOArg(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_copyBOMustHaveBOArg, start, length, args);
	}

	public static Problem copyBOMustHaveOneArg(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_copyBOMustHaveOneArg, start, length, args);
	}

	public static Problem deprecatedRemoveMethod(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_deprecatedRemoveMethod, start, length, args);
	}

	public static Problem fieldNameMissing(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_fieldNameMissing, start, length, args);
	}

	public static Problem fieldNotFound(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_fieldNotFound, start, length, args);
	}

	/**
	 * Takes no values, so the text is reported exactly as loaded from the bundle.
	 */
	public static Problem functionExpression(int start, int length) {
		return error(Messages.ProblemWrapper_functionExpression, start, length, null);
	}

	public static Problem getPropertyMustHaveOneArg(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_getPropertyMustHaveOneArg, start, length, args);
	}

	public static Problem getPropertyMustHaveStringArg(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_getPropertyMustHaveStringArg, start, length, args);
	}

	/**
	 * The span and arguments go through unchanged; the message text alone decides how many array
	 * entries it uses.
	 */
	public static Problem incompatibleConditionValue(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_incompatibleConditionValue, start, length, args);
	}

	/**
	 * Fixed text; only the span varies from one report to the next.
	 */
	public static Problem incompleteExpression(int start, int length) {
		return error(Messages.ProblemWrapper_incompleteExpression, start, length, null);
	}

	public static Problem incorrectParmType(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_incorrectParmType, start, length, args);
	}

	public static Problem invalidCharInIndentifier(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_invalidCharInIndentifier, start, length, args);
	}

	public static Problem invalidCharInNumber(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_invalidCharInNumber, start, length, args);
	}

	public static Problem invalidEscapeSequence(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_invalidEscapeSequence, start, length, args);
	}

	public static Problem invalidRangeEnd(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_invalidRangeEnd, start, length, args);
	}

	public static Problem invalidRangeNumeric(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_invalidRangeNumeric, start, length, args);
	}

	public static Problem invalidRangeStart(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_invalidRangeStart, start, length, args);
	}

	public static Problem leftOperandMissing(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_leftOperandMissing, start, length, args);
	}

	/**
	 * Same pattern as the others; which values the array holds is up to the caller and must match
	 * the placeholders of this message.
	 */
	public static Problem lhsDoesNotSupportOperator(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_lhsDoesNotSupportOperator, start, length, args);
	}

	public static Problem listCompareNotAllowed(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_listCompareNotAllowed, start, length, args);
	}

	public static Problem methInvMissingRParen(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_methInvMissingRParen, start, length, args);
	}

	public static Problem methodNameMissing(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_methodNameMissing, start, length, args);
	}

	public static Problem methodNotFound(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_methodNotFound, start, length, args);
	}

	public static Problem namespaceNotString(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_namespaceNotString, start, length, args);
	}

	public static Problem nonAssignmentExpression(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_nonAssignmentExpression, start, length, args);
	}

	public static Problem nonBooleanExpression(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_nonBooleanExpression, start, length, args);
	}

	public static Problem nonNumericInstanceValue(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_nonNumericInstanceValue, start, length, args);
	}

	public static Problem notRangeNumeric(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_notRangeNumeric, start, length, args);
	}

	public static Problem operatorMissing(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_operatorMissing, start, length, args);
	}

	public static Problem paramMissingBeforeCloseParen(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_paramMissingBeforeCloseParen, start, length, args);
	}

	public static Problem paramMissingBeforeComma(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_paramMissingBeforeComma, start, length, args);
	}

	/**
	 * Takes no values, unlike the other two param-missing factories, so its message is used
	 * unbound.
	 */
	public static Problem paramMissingEndOfExp(int start, int length) {
		return error(Messages.ProblemWrapper_paramMissingEndOfExp, start, length, null);
	}

	/**
	 * Fixed text with no values, even though the range bounds are known to the caller.
	 */
	public static Problem rangeEndNotGreater(int start, int length) {
		return error(Messages.ProblemWrapper_rangeEndNotGreater, start, length, null);
	}

	public static Problem rangeExpCannotBeAssigned(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_rangeExpCannotBeAssigned, start, length, args);
	}

	/**
	 * Reports its text with the caller's values bound in; any problems found within the range are
	 * not attached to this Problem.
	 */
	public static Problem rangeExpHasErrors(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_rangeExpHasErrors, start, length, args);
	}

	public static Problem receiverMissing(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_receiverMissing, start, length, args);
	}

	public static Problem rhsTypeMismatch(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_rhsTypeMismatch, start, length, args);
	}

	public static Problem rightOperandMissing(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_rightOperandMissing, start, length, args);
	}

	public static Problem typeNameNotString(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_typeNameNotString, start, length, args);
	}

	public static Problem unclosedCharacterLiteral(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_unclosedCharacterLiteral, start, length, args);
	}

	public static Problem unclosedStringLiteral(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_unclosedStringLiteral, start, length, args);
	}

	public static Problem unexpectedChar(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_unexpectedChar, start, length, args);
	}

	public static Problem unexpectedCloseParen(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_unexpectedCloseParen, start, length, args);
	}

	public static Problem unknownTokenType(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_unknownTokenType, start, length, args);
	}

	public static Problem valueNotInRange(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_valueNotInRange, start, length, args);
	}

	/**
	 * Each call creates a new Problem, so reporting the same span twice yields two separate
	 * problems.
	 */
	public static Problem variableNotInContext(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_variableNotInContext, start, length, args);
	}

	public static Problem voidExpression(int start, int length, Object[] args) {
		return error(Messages.ProblemWrapper_voidExpression, start, length, args);
	}

	/**
	 * This and the next two xsdAny factories take no values; their message text alone identifies
	 * the problem.
	 */
	public static Problem xsdAnyAssignment(int start, int length) {
		return error(Messages.ProblemWrapper_xsdAnyAssignment, start, length, null);
	}

	public static Problem xsdAnyAttributeAssignment(int start, int length) {
		return error(Messages.ProblemWrapper_xsdAnyAttributeAssignment, start, length, null);
	}

	public static Problem xsdAnyUsedInExpression(int start, int length) {
		return error(Messages.ProblemWrapper_xsdAnyUsedInExpression, start, length, null);
	}

}
