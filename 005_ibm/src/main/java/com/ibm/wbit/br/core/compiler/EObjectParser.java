package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Parses expressions defined on EMF objects, preparing the context for the
 * object and feature before parsing.
 */
public abstract class EObjectParser {

	/**
	 * Inner class, so each instance is bound to the parser that created it.
	 */
	public class ParsedExpression {

		private ExpressionParser parser;

		protected ParsedExpression(ExpressionParser parser) {
			this.parser = parser;
		}

		public ExpressionParser getParser() {
			return parser;
		}

		/**
		 * Reads the parser's current expression, so the result reflects the parse done after this
		 * wrapper was built.
		 */
		public Expression getExpression() {
			return parser.getExpression();
		}

		public ArrayList getProblems() {
			return getExpression().getProblems();
		}
	}

	protected Context context;

	public Context getContext() {
		return context;
	}

	/**
	 * @param eObj
	 *            the object in which the expression is defined.
	 * @param feature
	 *            the feature of the eObj object that holds the expression
	 * @param defaultExpression
	 *            the expression passed to the parser; an empty string is used if null
	 * @return the parsed expression
	 * @see Context
	 */
	public ParsedExpression parseExpression(EObject eObj, EStructuralFeature feature, String defaultExpression) {

		// A null expression is parsed as an empty string.
		if (defaultExpression == null)
			defaultExpression = ""; //$NON-NLS-1$
		// The context must be prepared before the ExpressionParser is built from it.
		prepareContextFor(getContext(), eObj, feature);
		ExpressionParser parser = new ExpressionParser(getContext());
		ParsedExpression result = this.new ParsedExpression(parser);
		// Runs after the result wrapper is created. The wrapper reads the parser lazily, so it
		// still sees this parse.
		parse(parser, eObj, feature, defaultExpression);
		return result;
	}

	public abstract void prepareContextFor(Context context, EObject eObj, EStructuralFeature esFeature);

	protected abstract void parse(ExpressionParser parser, EObject eObj, EStructuralFeature feature, String defaultExpression);

}
