package com.ibm.wbit.activity.util;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.Annotation;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.Comment;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.ControlLink;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.EmitterActivity;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ExecutableGroup;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.FinallyBodyCompositeActivity;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.JavaElementType;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.LocalVariable;
import com.ibm.wbit.activity.NullElementType;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.TryBodyCompositeActivity;
import com.ibm.wbit.activity.TryFinallyElement;
import com.ibm.wbit.activity.VariableNameExpression;
import com.ibm.wbit.activity.WSDLElementType;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import com.ibm.wbit.activity.XMLMapLibraryActivity;
import com.ibm.wbit.activity.XSDElementType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Maps a model object to the most specific caseXXX method for its class, then falls back through
 * that class's model supertypes and finally to defaultCase. Subclasses override only the cases
 * they care about. Returning null from a case means "not handled here" and lets the next, more
 * general case run; any non-null value ends the dispatch and becomes the result.
 */
public class ActivitySwitch {
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	/**
	 * This field is static and shared by every instance. It is compared by identity with each
	 * EClass's container in doSwitch(EClass, EObject), so it must be the same package instance
	 * that owns the model's classes.
	 */
	protected static ActivityPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public ActivitySwitch() {
		// Only the first instance constructed assigns the field; later constructors leave the
		// existing value in place.
		if (modelPackage == null) {
			modelPackage = ActivityPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public Object doSwitch(EObject theEObject) {
		// theEObject must not be null. eClass() is called on it unconditionally and throws
		// NullPointerException otherwise.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// The test is by identity, not by name. Only classes owned by the exact package object
		// held in modelPackage are dispatched by classifier ID. A class from any other package,
		// including one that extends a model class, climbs its supertypes until it reaches a model
		// class or runs out of them.
		if (theEClass.eContainer() == modelPackage) {
			// For model classes the ID selects a fixed fallback chain written out below.
			// getESuperTypes is not consulted for them, so the chains must be kept in step with
			// the model's inheritance by hand.
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed. A foreign class whose model ancestry comes
			// through its second or later supertype never reaches a model case and ends in
			// defaultCase. An empty supertype list goes straight to defaultCase.
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		// The case numbers are assumed to match the IDs ActivityPackage gives its classes. Each
		// case casts to the type it expects, so an ID that no longer matches its case throws
		// ClassCastException at the cast. Within a case, the caseXXX methods are tried from the
		// most specific type outward, and the first non-null result ends the chain.
		switch (classifierID) {
			case 0: {
				Activity activity = (Activity)theEObject;
				Object result = caseActivity(activity);
				if (result == null) result = caseExecutableElement(activity);
				if (result == null) result = caseElement(activity);
				// defaultCase is the last step, and its value is returned even when null. So
				// doSwitch yields null when no override handles the object.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				Annotation annotation = (Annotation)theEObject;
				Object result = caseAnnotation(annotation);
				// Annotation has no fallback here, so a null from caseAnnotation goes straight to
				// defaultCase and caseElement is never tried. ControlLink, DataLink,
				// LocalVariable, ExecutableGroup and ElementType, cases 5, 6, 19, 25 and 28,
				// behave the same way.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				BranchElement branchElement = (BranchElement)theEObject;
				Object result = caseBranchElement(branchElement);
				// Branch, try-finally, expression, return and comment elements, cases 2, 9, 13, 33
				// and 37, join the chain at ExecutableElement, so caseActivity never sees them.
				if (result == null) result = caseExecutableElement(branchElement);
				if (result == null) result = caseElement(branchElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				CompositeActivity compositeActivity = (CompositeActivity)theEObject;
				Object result = caseCompositeActivity(compositeActivity);
				if (result == null) result = caseActivity(compositeActivity);
				if (result == null) result = caseExecutableElement(compositeActivity);
				if (result == null) result = caseElement(compositeActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				ConditionalActivity conditionalActivity = (ConditionalActivity)theEObject;
				Object result = caseConditionalActivity(conditionalActivity);
				// For example, a ConditionalActivity is tried as ConditionalActivity,
				// CompositeActivity, Activity, ExecutableElement and Element, then defaultCase:
				// six calls at most. An override of caseCompositeActivity that returns non-null
				// therefore hides any caseActivity override for this type.
				if (result == null) result = caseCompositeActivity(conditionalActivity);
				if (result == null) result = caseActivity(conditionalActivity);
				if (result == null) result = caseExecutableElement(conditionalActivity);
				if (result == null) result = caseElement(conditionalActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				ControlLink controlLink = (ControlLink)theEObject;
				Object result = caseControlLink(controlLink);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				DataLink dataLink = (DataLink)theEObject;
				Object result = caseDataLink(dataLink);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				Element element = (Element)theEObject;
				Object result = caseElement(element);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				// The name is fully qualified so it does not resolve to java.lang.Exception, which
				// every file imports implicitly.
				com.ibm.wbit.activity.Exception exception = (com.ibm.wbit.activity.Exception)theEObject;
				Object result = caseException(exception);
				// A model Exception falls back through TerminalElement to Element, never through
				// ExecutableElement or Activity. Parameter and Result, cases 20 and 21, follow the
				// same path.
				if (result == null) result = caseTerminalElement(exception);
				if (result == null) result = caseElement(exception);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				TryFinallyElement tryFinallyElement = (TryFinallyElement)theEObject;
				Object result = caseTryFinallyElement(tryFinallyElement);
				if (result == null) result = caseExecutableElement(tryFinallyElement);
				if (result == null) result = caseElement(tryFinallyElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				TryBodyCompositeActivity tryBodyCompositeActivity = (TryBodyCompositeActivity)theEObject;
				Object result = caseTryBodyCompositeActivity(tryBodyCompositeActivity);
				if (result == null) result = caseCompositeActivity(tryBodyCompositeActivity);
				if (result == null) result = caseActivity(tryBodyCompositeActivity);
				if (result == null) result = caseExecutableElement(tryBodyCompositeActivity);
				if (result == null) result = caseElement(tryBodyCompositeActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				FinallyBodyCompositeActivity finallyBodyCompositeActivity = (FinallyBodyCompositeActivity)theEObject;
				Object result = caseFinallyBodyCompositeActivity(finallyBodyCompositeActivity);
				if (result == null) result = caseCompositeActivity(finallyBodyCompositeActivity);
				if (result == null) result = caseActivity(finallyBodyCompositeActivity);
				if (result == null) result = caseExecutableElement(finallyBodyCompositeActivity);
				if (result == null) result = caseElement(finallyBodyCompositeActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				ExecutableElement executableElement = (ExecutableElement)theEObject;
				Object result = caseExecutableElement(executableElement);
				if (result == null) result = caseElement(executableElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				Expression expression = (Expression)theEObject;
				Object result = caseExpression(expression);
				if (result == null) result = caseExecutableElement(expression);
				if (result == null) result = caseElement(expression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				VariableNameExpression variableNameExpression = (VariableNameExpression)theEObject;
				Object result = caseVariableNameExpression(variableNameExpression);
				if (result == null) result = caseExpression(variableNameExpression);
				if (result == null) result = caseExecutableElement(variableNameExpression);
				if (result == null) result = caseElement(variableNameExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				IterationActivity iterationActivity = (IterationActivity)theEObject;
				Object result = caseIterationActivity(iterationActivity);
				if (result == null) result = caseCompositeActivity(iterationActivity);
				if (result == null) result = caseActivity(iterationActivity);
				if (result == null) result = caseExecutableElement(iterationActivity);
				if (result == null) result = caseElement(iterationActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				JavaActivity javaActivity = (JavaActivity)theEObject;
				Object result = caseJavaActivity(javaActivity);
				if (result == null) result = caseActivity(javaActivity);
				if (result == null) result = caseExecutableElement(javaActivity);
				if (result == null) result = caseElement(javaActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				LibraryActivity libraryActivity = (LibraryActivity)theEObject;
				Object result = caseLibraryActivity(libraryActivity);
				if (result == null) result = caseActivity(libraryActivity);
				if (result == null) result = caseExecutableElement(libraryActivity);
				if (result == null) result = caseElement(libraryActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				XMLMapLibraryActivity xmlMapLibraryActivity = (XMLMapLibraryActivity)theEObject;
				Object result = caseXMLMapLibraryActivity(xmlMapLibraryActivity);
				// An XMLMapLibraryActivity is offered to caseLibraryActivity before caseActivity.
				// EmitterActivity, case 38, follows the same order.
				if (result == null) result = caseLibraryActivity(xmlMapLibraryActivity);
				if (result == null) result = caseActivity(xmlMapLibraryActivity);
				if (result == null) result = caseExecutableElement(xmlMapLibraryActivity);
				if (result == null) result = caseElement(xmlMapLibraryActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				LocalVariable localVariable = (LocalVariable)theEObject;
				Object result = caseLocalVariable(localVariable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				Parameter parameter = (Parameter)theEObject;
				Object result = caseParameter(parameter);
				if (result == null) result = caseTerminalElement(parameter);
				if (result == null) result = caseElement(parameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				// The local name result already holds the Result object itself, so the switch
				// value is carried in theResult instead.
				Result result = (Result)theEObject;
				Object theResult = caseResult(result);
				if (theResult == null) theResult = caseTerminalElement(result);
				if (theResult == null) theResult = caseElement(result);
				if (theResult == null) theResult = defaultCase(theEObject);
				return theResult;
			}
			case 22: {
				TerminalElement terminalElement = (TerminalElement)theEObject;
				Object result = caseTerminalElement(terminalElement);
				if (result == null) result = caseElement(terminalElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				ThrowActivity throwActivity = (ThrowActivity)theEObject;
				Object result = caseThrowActivity(throwActivity);
				if (result == null) result = caseActivity(throwActivity);
				if (result == null) result = caseExecutableElement(throwActivity);
				if (result == null) result = caseElement(throwActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				WhileActivity whileActivity = (WhileActivity)theEObject;
				Object result = caseWhileActivity(whileActivity);
				// This chain skips caseActivity. A WhileActivity reaches only
				// caseExecutableElement and caseElement, so an override of caseActivity alone does
				// not handle it.
				if (result == null) result = caseExecutableElement(whileActivity);
				if (result == null) result = caseElement(whileActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				ExecutableGroup executableGroup = (ExecutableGroup)theEObject;
				Object result = caseExecutableGroup(executableGroup);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				CustomActivity customActivity = (CustomActivity)theEObject;
				Object result = caseCustomActivity(customActivity);
				if (result == null) result = caseCompositeActivity(customActivity);
				if (result == null) result = caseActivity(customActivity);
				if (result == null) result = caseExecutableElement(customActivity);
				if (result == null) result = caseElement(customActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				CustomActivityReference customActivityReference = (CustomActivityReference)theEObject;
				Object result = caseCustomActivityReference(customActivityReference);
				if (result == null) result = caseActivity(customActivityReference);
				if (result == null) result = caseExecutableElement(customActivityReference);
				if (result == null) result = caseElement(customActivityReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				ElementType elementType = (ElementType)theEObject;
				Object result = caseElementType(elementType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				JavaElementType javaElementType = (JavaElementType)theEObject;
				Object result = caseJavaElementType(javaElementType);
				// Element types fall back only to caseElementType, never to caseElement. The same
				// holds for cases 30 to 32.
				if (result == null) result = caseElementType(javaElementType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				WSDLElementType wsdlElementType = (WSDLElementType)theEObject;
				Object result = caseWSDLElementType(wsdlElementType);
				if (result == null) result = caseElementType(wsdlElementType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				XSDElementType xsdElementType = (XSDElementType)theEObject;
				Object result = caseXSDElementType(xsdElementType);
				if (result == null) result = caseElementType(xsdElementType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				NullElementType nullElementType = (NullElementType)theEObject;
				Object result = caseNullElementType(nullElementType);
				if (result == null) result = caseElementType(nullElementType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				ReturnElement returnElement = (ReturnElement)theEObject;
				Object result = caseReturnElement(returnElement);
				if (result == null) result = caseExecutableElement(returnElement);
				if (result == null) result = caseElement(returnElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				WhileBodyCompositeActivity whileBodyCompositeActivity = (WhileBodyCompositeActivity)theEObject;
				Object result = caseWhileBodyCompositeActivity(whileBodyCompositeActivity);
				if (result == null) result = caseCompositeActivity(whileBodyCompositeActivity);
				if (result == null) result = caseActivity(whileBodyCompositeActivity);
				if (result == null) result = caseExecutableElement(whileBodyCompositeActivity);
				if (result == null) result = caseElement(whileBodyCompositeActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				WhileConditionCompositeActivity whileConditionCompositeActivity = (WhileConditionCompositeActivity)theEObject;
				Object result = caseWhileConditionCompositeActivity(whileConditionCompositeActivity);
				if (result == null) result = caseCompositeActivity(whileConditionCompositeActivity);
				if (result == null) result = caseActivity(whileConditionCompositeActivity);
				if (result == null) result = caseExecutableElement(whileConditionCompositeActivity);
				if (result == null) result = caseElement(whileConditionCompositeActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				ExceptionHandler exceptionHandler = (ExceptionHandler)theEObject;
				Object result = caseExceptionHandler(exceptionHandler);
				if (result == null) result = caseCompositeActivity(exceptionHandler);
				if (result == null) result = caseActivity(exceptionHandler);
				if (result == null) result = caseExecutableElement(exceptionHandler);
				if (result == null) result = caseElement(exceptionHandler);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				Comment comment = (Comment)theEObject;
				Object result = caseComment(comment);
				if (result == null) result = caseExecutableElement(comment);
				if (result == null) result = caseElement(comment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				EmitterActivity emitterActivity = (EmitterActivity)theEObject;
				Object result = caseEmitterActivity(emitterActivity);
				if (result == null) result = caseLibraryActivity(emitterActivity);
				if (result == null) result = caseActivity(emitterActivity);
				if (result == null) result = caseExecutableElement(emitterActivity);
				if (result == null) result = caseElement(emitterActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID with no case here goes straight to defaultCase, without any cast.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseActivity(Activity object) {
		// Overriding this catches every type whose chain passes Activity, unless a more specific
		// case returns non-null first. That covers composite, conditional, try body, finally body,
		// iteration, Java, library, XML map library, throw, custom, custom reference, while body,
		// while condition, exception handler and emitter activities. WhileActivity does not pass
		// here.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Annotation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Annotation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAnnotation(Annotation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Branch Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Branch Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseBranchElement(BranchElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Composite Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Composite Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseCompositeActivity(CompositeActivity object) {
		// Also reached by conditional, try body, finally body, iteration, custom, while body,
		// while condition and exception handler activities when their own case returns null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Conditional Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Conditional Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseConditionalActivity(ConditionalActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Control Link</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Control Link</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseControlLink(ControlLink object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Link</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Link</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseDataLink(DataLink object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseElement(Element object) {
		// This is the broadest model case, reached by every type whose chain runs through Element.
		// Annotation, ControlLink, DataLink, LocalVariable, ExecutableGroup and the element types
		// never arrive here.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exception</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exception</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseException(com.ibm.wbit.activity.Exception object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Try Finally Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Try Finally Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTryFinallyElement(TryFinallyElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Try Body Composite Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Try Body Composite Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTryBodyCompositeActivity(TryBodyCompositeActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Finally Body Composite Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Finally Body Composite Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseFinallyBodyCompositeActivity(FinallyBodyCompositeActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Executable Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Executable Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseExecutableElement(ExecutableElement object) {
		// Reached by the activity family plus BranchElement, TryFinallyElement, Expression,
		// VariableNameExpression, WhileActivity, ReturnElement and Comment. It is not reached by
		// Exception, Parameter or Result, which take the TerminalElement path instead.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseExpression(Expression object) {
		// Also reached by VariableNameExpression when caseVariableNameExpression returns null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable Name Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable Name Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseVariableNameExpression(VariableNameExpression object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Iteration Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Iteration Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseIterationActivity(IterationActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Java Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Java Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseJavaActivity(JavaActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Library Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Library Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseLibraryActivity(LibraryActivity object) {
		// Also reached by XMLMapLibraryActivity and EmitterActivity when their own cases return
		// null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XML Map Library Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XML Map Library Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseXMLMapLibraryActivity(XMLMapLibraryActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Local Variable</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Local Variable</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseLocalVariable(LocalVariable object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseParameter(Parameter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Result</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Result</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseResult(Result object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Terminal Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Terminal Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTerminalElement(TerminalElement object) {
		// Reached only by Exception, Parameter, Result and TerminalElement itself, and for the
		// first three only after their own case returns null.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Throw Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Throw Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseThrowActivity(ThrowActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>While Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>While Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseWhileActivity(WhileActivity object) {
		// This is the only type-specific case a WhileActivity gets before the chain drops to
		// ExecutableElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Executable Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Executable Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseExecutableGroup(ExecutableGroup object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Custom Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Custom Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseCustomActivity(CustomActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Custom Activity Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Custom Activity Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseCustomActivityReference(CustomActivityReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseElementType(ElementType object) {
		// Reached by ElementType and by the Java, WSDL, XSD and Null element types. None of them
		// continue on to caseElement.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Java Element Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Java Element Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseJavaElementType(JavaElementType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>WSDL Element Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>WSDL Element Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseWSDLElementType(WSDLElementType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>XSD Element Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>XSD Element Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseXSDElementType(XSDElementType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Null Element Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Null Element Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseNullElementType(NullElementType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Return Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Return Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseReturnElement(ReturnElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>While Body Composite Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>While Body Composite Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseWhileBodyCompositeActivity(WhileBodyCompositeActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>While Condition Composite Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>While Condition Composite Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseWhileConditionCompositeActivity(WhileConditionCompositeActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exception Handler</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exception Handler</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseExceptionHandler(ExceptionHandler object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Comment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Comment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseComment(Comment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Emitter Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Emitter Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseEmitterActivity(EmitterActivity object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object defaultCase(EObject object) {
		// Reached in three ways: after every model case in a chain returns null, for an ID with no
		// case, and for a foreign class whose first-supertype path holds no model class. Its value
		// becomes the switch result as it is, null included.
		return null;
	}

}
