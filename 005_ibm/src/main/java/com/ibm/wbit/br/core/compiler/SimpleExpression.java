package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.TypedElement;

import java.util.Iterator;

/**
 * SimpleExpression is a reference to a variable in the expression string.
 * 
 */
public class SimpleExpression extends Expression {

	/**
	 * variable is set by validate and read by getType. potentialVariable is set by
	 * setPotentialVariable and read by getPotentialType.
	 */
	private TypedElement variable;
	private TypedElement potentialVariable;
	Token variableToken;
	Type nullType;
		
	SimpleExpression(String expression, Token token, int startPosition, int endPosition) {
		super(expression, startPosition, endPosition);
		this.variableToken = token;
	}

	/**
	 * get variable name
	 * @return variable name
	 */
	public String getVariableName(){
		// The literal "null" names itself. Otherwise the token text is used, and the resolved
		// variable's name only when there is no token.
		if (this.getExpressionString().equals("null"))
			return "null";
		if (this.variableToken != null)
			return this.variableToken.getIdentifier();
		return this.variable.getName();
	}


	/** @return true*/
	public boolean isSimpleExpression() {
		return true;
	}


	void accept0(ExpressionVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);

	}

	/**
	 * @return true if the variable is in the Context
	 */
	public boolean validate(Context context) {
		// "null" takes the context's null type and skips the field lookup.
		if (this.getExpressionString().equals("null")){
			nullType = context.nullType();
			return true;
		}
		
		this.variable = getField(context, this.getVariableName());
		if (this.variable == null)
		{
			Object[] args = new Object[1];
			args[0] = this.getExpressionString();
			addProblem(ProblemWrapper.variableNotInContext(this.getStartPosition(), this.getEndPosition(), args));
			return false;
		}
		
		return true;
	}

	public void setPotentialVariable(Context context){
		if (!this.getExpressionString().equals("null"))
			this.potentialVariable = getField(context, this.getVariableName());
	}

	/**
	 * @param aContext
	 * @param fieldName
	 * @return the field
	 */
	private Field getField(Context aContext, String fieldName){
		// Linear scan with case-sensitive names. The first match wins, and null is returned when
		// nothing matches.
		Field field = null;
		for (Iterator iter = aContext.getFields().iterator(); iter.hasNext();){
			Field f = (Field)iter.next();
			if (f.getName().equals(fieldName)){
				field = f;
				break;
			}
		}
		return field;
	}
	
	/**
	 * overrides super
	 * this  method is meant to be more accurate during pre-validated Type access
	 */
	public Type getPotentialType(Context factory) {
		// The null type is set only in validate, so before that "null" reports no potential type.
		if (this.getExpressionString().equals("null"))
			return this.nullType;
		if (this.potentialVariable == null)
			return null;
		return this.potentialVariable.getType();
	}
	
	/**
	 * overrides super
	 * this  method is meant to be more accurate during post-validated Type access
	 * The type is determined during the validation phase 
	 * @see #getPotentialType(Context)
	 */
	public Type getType() {
		if (this.getExpressionString().equals("null"))
			return this.nullType;
		if (this.variable == null)
			return null;
		return this.variable.getType();
	}
	
	protected boolean isWritable() {
		return true;
	}
	
}
