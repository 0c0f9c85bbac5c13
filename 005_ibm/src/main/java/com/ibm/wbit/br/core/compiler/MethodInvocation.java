package com.ibm.wbit.br.core.compiler;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Method;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.impl.XSDTypeImpl;
import com.ibm.wbit.br.cb.core.model.util.XSDElementHelper;
import com.ibm.wbit.br.core.Messages;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * A call on a receiver, such as list.get(0). Validate resolves the method and, for list-typed
 * fields, the element type.
 */
public class MethodInvocation extends Expression {
	
	private static final String copyright = "Licensed Material - Property of Acme Works  5724-I66, 5724-L01 (C) Copyright Acme Works 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Works.".intern(); //$NON-NLS-1$

	Expression receiver;
	Method method;
	Method potentialMethod; 
	XSDType narrowedXSDType;
	Token methodName;
	
	Expression[] arguments;
	
	/* package */ MethodInvocation(String expressionString, Expression rcvr, Token meth, Expression[] args, int leftIdx, int rightIdx) {
		super(expressionString, leftIdx, rightIdx);

		receiver = rcvr;
		methodName = meth;
		// The arguments are copied so later changes to the caller's array do not alter this node;
		// getArguments hands out a copy as well.
		this.arguments = args.clone();
		
		// The receiver and each argument record this node as their parent; the arguments are the
		// same objects held in the copy.
		receiver.setParent(this);
		for (int i = 0; i < args.length; i++) {
			args[i].setParent(this);
		}
	}
	
	public Token getMethodToken() {
		return methodName;
	}
	
	public int getMethodTokenStartPosition() {
		return getMethodToken().getStartPosition() - getRootLength();
	}
	
	public int getMethodTokenEndPosition() {
		return getMethodToken().getEndPosition() - getRootLength();
	}
	
	public Expression getReceiver() {
		return receiver;
	}
	
	public String getMethodName() {
		return methodName.getIdentifier();
	}
	
	public Expression[] getArguments() {
		return arguments.clone();
	}

	protected ArrayList getAllProblems() {
		Expression[] args = getArguments();
		// Problems from the receiver and then from each argument are merged into this node's own
		// list, and that list is returned.
		addProblems(receiver.getAllProblems());
		for (int i = 0; i < args.length; i++) {
			addProblems(args[i].getAllProblems());
		}
		
		return problems;
	}
	

	/**
	 * Returns the narrowed list element type for a typed list .get call, otherwise the method's type.
	 * The method is only known after validate has been called; it is null otherwise.
	 */
	public Type getType() {
		if (method == null) {
			return null;
		}
		
		// Only get on a list whose element type is known returns that element type; every other
		// method keeps its declared type.
		if (method.getName().equals("get") && narrowedXSDType != null) {
			return narrowedXSDType;
		}
		
		return method.getType();
	}

	public Type getPotentialType(Context context){
		if(potentialMethod ==null) 
			return null;
		// Null until setPotentialMethod has run, or when no method matched.
		return potentialMethod.getType();
	}
	public boolean prioritize() {
		for(int i=0;i<arguments.length;i++){
			Expression exp = arguments[i];
			exp.prioritize();
		}
		return false;
	}
	/**
	 * Visits this expression and, if requested, its receiver and arguments.
	 */
	/* (non-Javadoc)
	 * @see com.ibm.wbit.br.core.compiler.Expression#accept0(com.ibm.wbit.br.core.compiler.ExpressionVisitor)
	 */
	void accept0(ExpressionVisitor visitor) {
		boolean visitChildren= visitor.visit(this);
		if (visitChildren) {
			receiver.accept(visitor);
			for(int i=0;i<arguments.length;i++){
				Expression exp = arguments[i];
				exp.accept(visitor);
			}
		}
		visitor.endVisit(this);
	}

	/**
	 * Validation stops at the first failure: receiver, then each argument, then method lookup,
	 * then the value type for add, set and removeObject. The method must be set before
	 * getNarrowedType and addRemoveWarnings, which read it.
	 */
	public boolean validate(Context tc) {
		// make sure receiver validates
		if (!receiver.validate(tc)) {
			return false;
		}
		
		// make sure parameters validate
		Expression[] args = getArguments();
		for (int i = 0; i < args.length; i++) {
			if (!args[i].validate(tc)) {
				Object[] problemArgs = new Object[1];
				problemArgs[0] = args[i].getExpressionString();
				// An argument that fails is reported as not in context, over the argument's own
				// span.
				addProblem(ProblemWrapper.variableNotInContext(args[i].getStartPosition(), args[i].getEndPosition(), problemArgs));
				return false;
			}
		}
		
		method = getMethod(tc);
		
		if (method == null) {
			Object[] problemArgs = new Object[2];
			problemArgs[0] = methodName.getIdentifier();
			// Without a receiver type the message names a generic type label.
			if (receiver.getType() != null) {
				problemArgs[1] = getReceiver().getType().getName();
			} else {
				problemArgs[1] = Messages.Problem__type;
			}
			
			addProblem(ProblemWrapper.methodNotFound(getStartPosition(), 0, problemArgs));
			return false;
		}

		// Sets narrowedXSDType, which the value check below and getType both read, so it has to
		// follow the method lookup.
		getNarrowedType(tc);
		/**
		 * Type check the add, set and removeObject parameters and warn about .remove(location)
		 */
		if (method.getName().equals("add") || method.getName().equals("set") || (method.getName().equals("removeObject") && narrowedXSDType != null)) {
			
			int parameterIndex = 0;
			// set(pos, value) and add(pos, value) carry the value second; add(value) and
			// removeObject(value) carry it first. For list.add(2, x), x is checked.
			if (method.getName().equals("set") || (method.getName().equals("add") && args.length == 2)) {
				// method is set or add(pos, value)
				// value to be assigned is the second parameter
				parameterIndex = 1;
			}
			
			// With no narrowed type no value check is made.
			if (narrowedXSDType != null && !narrowedXSDType.isAssignableBy(args[parameterIndex].getType())) {
				Object[] errorMsgArgs = new Object[4];
				errorMsgArgs[0] = args[parameterIndex].getExpressionString();
				errorMsgArgs[1] = narrowedXSDType.getName();
				errorMsgArgs[2] = args[parameterIndex].getType().getName();
				addProblem(ProblemWrapper.incorrectParmType(0, getEndPosition(), errorMsgArgs));

				return false;
			}
		}
		
		addRemoveWarnings();
		return true;
	}
	/**
	 * Resolves the method against the potential types of the receiver and arguments.
	 */
	public void setPotentialMethod(Context context){
		potentialMethod = getPotentialMethod(context);
	}
	private Method getPotentialMethod(Context context){
		// get the potential method on my receiver
		Expression[] args = getArguments();
		Type[] parameterTypes = new Type[args.length];
		for (int i = 0; i < args.length; i++) {
			parameterTypes[i] = args[i].getPotentialType(context);
		}
		Type potentialType = receiver.getPotentialType(context);
		if(potentialType==null) return null;
		Method potMethod = receiver.getPotentialType(context).getMethod(methodName.getIdentifier(), parameterTypes, context);
		if (potMethod != null) return potMethod;

		// if we are looking for a remove object method and couldn't find one, then look for a remove object with type object
		if ("removeObject".equals(methodName.getIdentifier()) && parameterTypes.length == 1) {
			parameterTypes[0] = context.objectType();
			potMethod = receiver.getPotentialType(context).getMethod("removeObject", parameterTypes, context);
		}
		
		return potMethod;
	}
	
	private Method getMethod(Context context) {
		// get the method on my receiver
		Expression[] args = getArguments();
		Type[] parameterTypes = new Type[args.length];
		for (int i = 0; i < args.length; i++) {
			parameterTypes[i] = args[i].getType();
		}
		
		Method method = receiver.getType().getMethod(methodName.getIdentifier(), parameterTypes, context);
		if (method != null) return method;

		// if we are looking for a remove object method and couldn't find one, then look for a remove object with type object
		if ("removeObject".equals(methodName.getIdentifier()) && parameterTypes.length == 1) {
			parameterTypes[0] = context.objectType();
			method = receiver.getType().getMethod("removeObject", parameterTypes, context);
		}
		
		return method;
	}

	private void getNarrowedType(Context context) {
		boolean methodAllowsPrimitives = true;
		// Only a field access of type java.util.List gets an element type. For other receivers
		// narrowedXSDType keeps its current value.
		boolean receiverIsList = receiver.getType().getName().equals("java.util.List");
		boolean isMemberAccess = receiver instanceof FieldAccessExpression;

		// the element type is only inferred for list-typed field accesses
		if (methodAllowsPrimitives && receiverIsList && isMemberAccess ) {
			FieldAccessExpression fae = (FieldAccessExpression) receiver;
			// an anyAttribute list is known upfront to hold anySimpleType values,
			// otherwise the field is looked up in the receiver's XSD type
			Type type = fae.getReceiver().getType();
			String fieldName = fae.getFieldName();
			// An anyAttribute list always gets anySimpleType from the XML Schema namespace.
			if ("@xsd:anyAttribute".compareTo(fieldName) == 0) {
				Type t = context.getXSDType("anySimpleType", "http://www.w3.org/2001/XMLSchema");
				this.narrowedXSDType = (XSDType) t;

			} else if (type instanceof XSDType) {
				XSDType xsdType = (XSDType) type;
				XSDTypeDefinition xsdTypeDef = xsdType.getXSDTypeDefinition();
				// type is xsd type of receiver
				// fae.getFieldName() is the name of the field
				List attributes = XSDUtils.getBOFields((XSDComplexTypeDefinition)xsdTypeDef);
				XSDFeature elementOrAttribute=null;
				XSDFeature substGroupHead = null;
				
				Iterator iter = attributes.iterator();
				// Stops at the first match. A feature given by reference is matched by its
				// resolved name. An element heading a substitution group also matches any
				// substitutable member's name.
				while (iter.hasNext() && elementOrAttribute == null) {
					XSDFeature currentFeature = (XSDFeature) iter.next();
					
					XSDFeature resolvedFeature = currentFeature;
					if (resolvedFeature.isFeatureReference()) {
						resolvedFeature = currentFeature.getResolvedFeature();
					}
					if (fieldName.equals(resolvedFeature.getName())) {
						elementOrAttribute = currentFeature;
					} else if (currentFeature instanceof XSDElementDeclaration) {
						XSDElementDeclaration elementDeclaration = (XSDElementDeclaration) currentFeature;
						List<XSDElementDeclaration> substElements = XSDUtils.getSubstitutableElements(elementDeclaration);
						for (XSDElementDeclaration substElement : substElements) {
							resolvedFeature = substElement.getResolvedFeature();
							if (fieldName.equals(resolvedFeature.getName())) {
								elementOrAttribute = substElement;
								// The head is kept because the occurrence count is read from the
								// head, not the member.
								substGroupHead = currentFeature;
								break;
							}
						}
					}
				}

				if (elementOrAttribute != null ) {
					int maxOccurs;
					if (substGroupHead != null) {
						maxOccurs = XSDElementHelper.getMaxOccurs(substGroupHead);
					} else {
						maxOccurs = XSDElementHelper.getMaxOccurs(elementOrAttribute);
					}
					// -1 and any count of 2 or more make the field repeating. A count of 1 leaves
					// narrowedXSDType unset.
					if (maxOccurs == -1 || maxOccurs >= 2) {
						// we have a narrowed list instance
						XSDTypeDefinition narrowedType = XSDUtils.getResolvedType(elementOrAttribute.getResolvedFeature());
						// narrowed type narrowedType is the type of the list, e.g. List<narrowedType>
						String name = narrowedType.getName();
						String tns = narrowedType.getTargetNamespace();
						
						// anonymous types are looked up by display name and XPath location
						if(name == null){
							name = XSDUtils.getDisplayName(narrowedType);
							narrowedXSDType = (XSDType) context.getXSDType(name+";"+ XSDTypeImpl.getXPathLocation(narrowedType),narrowedType.getTargetNamespace());
							narrowedXSDType.setXSDTypeDefinition(narrowedType);
						}
						
						else{
						
							narrowedXSDType = (XSDType) context.getXSDType(name, tns);
						}
						
					}
					// Returns after the first matching field, whether it repeats or not.
					return;
				}
			}
		}
	}
	
	/**
	 * Returns the narrowed XSD element type when the receiver is a list-typed field access,
	 * otherwise null.
	 */
	public Type getXSDListType() {
			  // Uses the same receiver test as getNarrowedType(Context). The value exists only
			  // once validate has set it.
			  boolean allowsPrimitives = true;
			  boolean receiverIsList = receiver.getType().getName().equals("java.util.List");
			  boolean isMemberAccess = receiver instanceof FieldAccessExpression;
			  if (allowsPrimitives && receiverIsList && isMemberAccess ) {
			   // available correct list type
			   return this.narrowedXSDType;
			  }
				
			  return null;		
	}

	private void addRemoveWarnings() {
		// Any method named remove gets a deprecation warning; validation still succeeds.
		if (method.getName().equals("remove")) {
			Object[] args = new Object[1];
			args[0] = "remove";
			addProblem(ProblemWrapper.deprecatedRemoveMethod(0, getEndPosition(), args));
		}
	}
	
	/**
	 * Unlike getType, returns null instead of the method's type when no narrowing applies.
	 */
	public Type getNarrowedType() {
		if (method == null) {
			return null;
		}
		
		if (method.getName().equals("get") && narrowedXSDType != null) {
			return narrowedXSDType;
		}
		
		
		return null;
	}
}
