/*
 * Holds the condition builder's message texts as static string fields that are filled once, when
 * the class is first loaded, from a resource bundle. Each field's name is also its key in that
 * bundle. Renaming a field therefore means renaming its key as well, or the loaded text no longer
 * reaches it. ProblemWrapper reads the ProblemWrapper_ fields and fills their numbered
 * placeholders with NLS.bind. Problem__type is another key loaded the same way.
 */
package com.ibm.wbit.br.core;

import org.eclipse.osgi.util.NLS;

/**
 * The messages of the condition builder: names used in messages and the texts of the problems
 * the expression compiler reports.
 */
public final class Messages extends NLS {

	/**
	 * Base name of the bundle. NLS resolves it through the class loader to a messages properties
	 * file in this package, with locale-specific variants tried first.
	 */
	private static final String BUNDLE_NAME = "com.ibm.wbit.br.core.messages"; //$NON-NLS-1$

	/**
	 * Only the static fields are used, so no instance is ever needed.
	 */
	private Messages() {
		// Do not instantiate
	}

	/**
	 * Like every field below, it is declared without an initializer and stays null until the
	 * static block at the end of the class assigns it.
	 */
	public static String Problem__type;

	/**
	 * The ProblemWrapper_ keys follow the name of the ProblemWrapper factory method that reads
	 * them, so a new problem needs a field here, a key in the bundle and a method there.
	 */
	public static String ProblemWrapper_assignmentToLiteral;

	public static String ProblemWrapper_assignmentTypeMismatch;

	public static String ProblemWrapper_attributePrefixMissing;

	public static String ProblemWrapper_closeParenMissingAfter;

	public static String ProblemWrapper_closeParenMissingBefore;

	public static String ProblemWrapper_copyBOMustHaveBOArg;

	public static String ProblemWrapper_copyBOMustHaveOneArg;

	public static String ProblemWrapper_deprecatedRemoveMethod;

	public static String ProblemWrapper_fieldNameMissing;

	public static String ProblemWrapper_fieldNotFound;

	public static String ProblemWrapper_functionExpression;

	public static String ProblemWrapper_getPropertyMustHaveOneArg;

	public static String ProblemWrapper_getPropertyMustHaveStringArg;

	public static String ProblemWrapper_incompatibleConditionValue;

	public static String ProblemWrapper_incompleteExpression;

	public static String ProblemWrapper_incorrectParmType;

	public static String ProblemWrapper_invalidCharInIndentifier;

	public static String ProblemWrapper_invalidCharInNumber;

	public static String ProblemWrapper_invalidEscapeSequence;

	public static String ProblemWrapper_invalidRangeEnd;

	public static String ProblemWrapper_invalidRangeNumeric;

	public static String ProblemWrapper_invalidRangeStart;

	public static String ProblemWrapper_leftOperandMissing;

	public static String ProblemWrapper_lhsDoesNotSupportOperator;

	public static String ProblemWrapper_listCompareNotAllowed;

	public static String ProblemWrapper_methInvMissingRParen;

	public static String ProblemWrapper_methodNameMissing;

	public static String ProblemWrapper_methodNotFound;

	public static String ProblemWrapper_namespaceNotString;

	public static String ProblemWrapper_nonAssignmentExpression;

	public static String ProblemWrapper_nonBooleanExpression;

	public static String ProblemWrapper_nonNumericInstanceValue;

	public static String ProblemWrapper_notRangeNumeric;

	public static String ProblemWrapper_operatorMissing;

	public static String ProblemWrapper_paramMissingBeforeCloseParen;

	public static String ProblemWrapper_paramMissingBeforeComma;

	public static String ProblemWrapper_paramMissingEndOfExp;

	public static String ProblemWrapper_rangeEndNotGreater;

	public static String ProblemWrapper_rangeExpCannotBeAssigned;

	public static String ProblemWrapper_rangeExpHasErrors;

	public static String ProblemWrapper_receiverMissing;

	public static String ProblemWrapper_rhsTypeMismatch;

	public static String ProblemWrapper_rightOperandMissing;

	public static String ProblemWrapper_typeNameNotString;

	public static String ProblemWrapper_unclosedCharacterLiteral;

	public static String ProblemWrapper_unclosedStringLiteral;

	public static String ProblemWrapper_unexpectedChar;

	public static String ProblemWrapper_unexpectedCloseParen;

	public static String ProblemWrapper_unknownTokenType;

	public static String ProblemWrapper_valueNotInRange;

	public static String ProblemWrapper_variableNotInContext;

	public static String ProblemWrapper_voidExpression;

	public static String ProblemWrapper_xsdAnyAssignment;

	public static String ProblemWrapper_xsdAnyAttributeAssignment;

	/**
	 * Last field. A new field added after this one is still filled, because NLS assigns fields by
	 * name and not by position.
	 */
	public static String ProblemWrapper_xsdAnyUsedInExpression;

	static {
		// NLS matches bundle keys to the public static String fields of this class by reflection
		// and assigns them. Because the fields have no initializers, nothing runs afterwards to
		// overwrite the loaded texts.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
