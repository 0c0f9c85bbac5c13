/*
 * Builds new instances of the activity model's object classes for EMF. init() returns the factory
 * already registered in the global package registry under the activity package's namespace URI. It
 * creates a new instance when none is registered or the lookup throws. The generic create(EClass)
 * dispatches on the classifier ID to the typed create methods. Most of these just construct the
 * implementation object, but several fill in defaults: parameters, results, local variables and
 * exceptions start with a NullElementType as type, a try/finally element gets fresh try and
 * finally bodies, and a while activity gets a body plus a condition whose result is typed as the
 * Java type named boolean.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.ActivityFactory;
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
import com.ibm.wbit.activity.EmitterActivity;
import com.ibm.wbit.activity.ExceptionHandler;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ActivityFactoryImpl extends EFactoryImpl implements ActivityFactory {
	public final static String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2011 - All Rights Reserved. " +
	        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	        "restricted by GSA ADP Schedule Contract with Examplesoft.".intern();
	

	/**
	 * Creates the default factory implementation.
	 */
	public static ActivityFactory init() {
		try {
			// Looks up the factory registered for the package namespace URI; when one exists it is
			// reused, so callers going through init() share that registered instance.
			ActivityFactory theActivityFactory = (ActivityFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/wbit/activity.ecore"); 
			if (theActivityFactory != null) {
				return theActivityFactory;
			}
		}
		catch (Exception exception) {
			// Any failure in the lookup is logged and not rethrown, including a registered factory
			// of another type failing the cast, so init() still falls through to return a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Fallback when nothing usable is registered: a fresh factory that this method does not
		// add to the registry, so a later init() call may create another instance.
		return new ActivityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ActivityFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID of the given class; for example, a class with ID 16
		// yields createJavaActivity(). IDs 0, 7, 12 and 28, any negative ID and any ID above 38
		// have no case and reach the exception below.
		switch (eClass.getClassifierID()) {
			case 1: return createAnnotation();
			case 2: return createBranchElement();
			case 3: return createCompositeActivity();
			case 4: return createConditionalActivity();
			case 5: return createControlLink();
			case 6: return createDataLink();
			// ID 8 goes to createException, which returns the model's own Exception type, not
			// java.lang.Exception.
			case 8: return createException();
			case 9: return createTryFinallyElement();
			case 10: return createTryBodyCompositeActivity();
			case 11: return createFinallyBodyCompositeActivity();
			case 13: return createExpression();
			case 14: return createVariableNameExpression();
			case 15: return createIterationActivity();
			case 16: return createJavaActivity();
			case 17: return createLibraryActivity();
			case 18: return createXMLMapLibraryActivity();
			case 19: return createLocalVariable();
			case 20: return createParameter();
			case 21: return createResult();
			case 22: return createTerminalElement();
			case 23: return createThrowActivity();
			case 24: return createWhileActivity();
			case 25: return createExecutableGroup();
			case 26: return createCustomActivity();
			case 27: return createCustomActivityReference();
			case 29: return createJavaElementType();
			case 30: return createWSDLElementType();
			case 31: return createXSDElementType();
			case 32: return createNullElementType();
			case 33: return createReturnElement();
			case 34: return createWhileBodyCompositeActivity();
			case 35: return createWhileConditionCompositeActivity();
			case 36: return createExceptionHandler();
			case 37: return createComment();
			case 38: return createEmitterActivity();
			default:
				// The message names the class through getName(), so an unsupported class is
				// reported by name rather than by its numeric ID.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public BranchElement createBranchElement() {
		BranchElementImpl branchElement = new BranchElementImpl();
		return branchElement;
	}

	public CompositeActivity createCompositeActivity() {
		CompositeActivityImpl compositeActivity = new CompositeActivityImpl();
		return compositeActivity;
	}

	public ControlLink createControlLink() {
		ControlLinkImpl controlLink = new ControlLinkImpl();
		return controlLink;
	}

	public DataLink createDataLink() {
		DataLinkImpl dataLink = new DataLinkImpl();
		return dataLink;
	}

	/**
	 * Fully qualified because the model's Exception would otherwise clash with
	 * java.lang.Exception, which every Java file imports implicitly.
	 */
	public com.ibm.wbit.activity.Exception createException() {
		ExceptionImpl exception = new ExceptionImpl();
		// By default, an Exception model object is created with a NullElementType as its type.
		exception.setType(createNullElementType());
		return exception;
	}

	/**
	 * Builds a try/finally element that is complete on creation: both bodies are created through
	 * this factory and attached, so a new element never starts with a null try or finally body.
	 */
	public TryFinallyElement createTryFinallyElement() {
		TryFinallyElementImpl tryFinallyElement = new TryFinallyElementImpl();
		
		TryBodyCompositeActivity tryBodyCompActivity = this.createTryBodyCompositeActivity();
		FinallyBodyCompositeActivity finallyBodyCompActivity = this.createFinallyBodyCompositeActivity();
		
		// Each call creates its own pair of bodies, so two try/finally elements built here never
		// share a body object.
		tryFinallyElement.setTryBody(tryBodyCompActivity);
		tryFinallyElement.setFinallyBody(finallyBodyCompActivity);
		
		return tryFinallyElement;
	}
	
	public TryBodyCompositeActivity createTryBodyCompositeActivity() {
		TryBodyCompositeActivityImpl tryBodyCompositeActivity = new TryBodyCompositeActivityImpl();
		return tryBodyCompositeActivity;
	}
	
	public FinallyBodyCompositeActivity createFinallyBodyCompositeActivity() {
		FinallyBodyCompositeActivityImpl finallyBodyCompositeActivity = new FinallyBodyCompositeActivityImpl();
		return finallyBodyCompositeActivity;
	}

	public Expression createExpression() {
		ExpressionImpl expression = new ExpressionImpl();
		return expression;
	}

	public VariableNameExpression createVariableNameExpression() {
		VariableNameExpressionImpl expression = new VariableNameExpressionImpl();
		return expression;
	}

	public JavaActivity createJavaActivity() {
		JavaActivityImpl javaActivity = new JavaActivityImpl();
		return javaActivity;
	}

	public Parameter createParameter() {
		ParameterImpl parameter = new ParameterImpl();
		// By default, a Parameter model object is created with a NullElementType as its type.
		parameter.setType(createNullElementType());
		return parameter;
	}

	public Result createResult() {
		ResultImpl result = new ResultImpl();
		// By default, a Result model object is created with a NullElementType as its type.
		result.setType(createNullElementType());
		return result;
	}

	public Annotation createAnnotation() {
		AnnotationImpl annotation = new AnnotationImpl();
		return annotation;
	}

	public LocalVariable createLocalVariable() {
		LocalVariableImpl localVariable = new LocalVariableImpl();
		// By default, a LocalVariable model object is created with a NullElementType as its type.
		localVariable.setType(createNullElementType());
		return localVariable;
	}

	public ConditionalActivity createConditionalActivity() {
		ConditionalActivityImpl conditionalActivity = new ConditionalActivityImpl();
		return conditionalActivity;
	}

	public IterationActivity createIterationActivity() {
		IterationActivityImpl iterationActivity = new IterationActivityImpl();
		return iterationActivity;
	}

	public ThrowActivity createThrowActivity() {
		ThrowActivityImpl terminalActivity = new ThrowActivityImpl();
		return terminalActivity;
	}

	/**
	 * Builds a while activity that is ready for use: a condition composite whose result is typed
	 * boolean, and an empty body composite.
	 */
	public WhileActivity createWhileActivity() {
		WhileActivityImpl whileActivity = new WhileActivityImpl();
		
		WhileConditionCompositeActivity whileConditionCompActivity = this.createWhileConditionCompositeActivity();
		// createResult first gives the result a NullElementType as its type. The next lines
		// replace it with a Java element type named boolean, so the loop condition's result is
		// declared as a boolean value.
		Result result = this.createResult();
		JavaElementType jet = this.createJavaElementType();
		jet.setName("boolean");
		result.setType(jet);
		// The condition is fully assembled, with its typed result, before it is attached to the
		// while activity.
		whileConditionCompActivity.setResult(result);
		
		WhileBodyCompositeActivity whileBodyCompActivity = this.createWhileBodyCompositeActivity();
		
		whileActivity.setBody(whileBodyCompActivity);
		whileActivity.setCondition(whileConditionCompActivity);
		
		return whileActivity;
	}

	public ExecutableGroup createExecutableGroup() {
		ExecutableGroupImpl executableGroup = new ExecutableGroupImpl();
		return executableGroup;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ActivityFactory#createCustomActivity()
	 */
	public CustomActivity createCustomActivity() {
		CustomActivityImpl customActivity = new CustomActivityImpl();
		return customActivity;
	}

	public CustomActivityReference createCustomActivityReference() {
		CustomActivityReferenceImpl customActivityReference = new CustomActivityReferenceImpl();
		return customActivityReference;
	}

	public JavaElementType createJavaElementType() {
		JavaElementTypeImpl javaElementType = new JavaElementTypeImpl();
		return javaElementType;
	}

	public WSDLElementType createWSDLElementType() {
		WSDLElementTypeImpl wsdlElementType = new WSDLElementTypeImpl();
		return wsdlElementType;
	}

	public XSDElementType createXSDElementType() {
		XSDElementTypeImpl xsdElementType = new XSDElementTypeImpl();
		return xsdElementType;
	}

	/**
	 * Used as the placeholder type by createParameter, createResult, createLocalVariable and
	 * createException; each call returns a new instance, so no two of those elements share one
	 * type object.
	 */
	public NullElementType createNullElementType() {
		NullElementTypeImpl nullElementType = new NullElementTypeImpl();
		return nullElementType;
	}

	public ReturnElement createReturnElement() {
		ReturnElementImpl returnElement = new ReturnElementImpl();
		return returnElement;
	}

	public WhileBodyCompositeActivity createWhileBodyCompositeActivity() {
		WhileBodyCompositeActivityImpl whileBodyCompositeActivity = new WhileBodyCompositeActivityImpl();
		return whileBodyCompositeActivity;
	}

	public WhileConditionCompositeActivity createWhileConditionCompositeActivity() {
		WhileConditionCompositeActivityImpl whileConditionCompositeActivity = new WhileConditionCompositeActivityImpl();
		return whileConditionCompositeActivity;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ActivityFactory#createExceptionHandler()
	 */
	public ExceptionHandler createExceptionHandler() {
		ExceptionHandlerImpl exceptionHandler = new ExceptionHandlerImpl();
		return exceptionHandler;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ActivityFactory#createComment()
	 */
	public Comment createComment() {
		CommentImpl comment = new CommentImpl();
		return comment;
	}

	public EmitterActivity createEmitterActivity(){
		EmitterActivityImpl emitterActivity = new EmitterActivityImpl();
		return emitterActivity;
	}
	/* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ActivityFactory#createTerminalElement()
	 */
	public TerminalElement createTerminalElement() {
		TerminalElementImpl terminalElement = new TerminalElementImpl();
		return terminalElement;
	}

	public LibraryActivity createLibraryActivity() {
		LibraryActivityImpl libraryActivity = new LibraryActivityImpl();
		return libraryActivity;
	}
	
	public XMLMapLibraryActivity createXMLMapLibraryActivity() {
		XMLMapLibraryActivityImpl xmlMapLibraryActivity = new XMLMapLibraryActivityImpl();
		return xmlMapLibraryActivity;
	}

	public ActivityPackage getActivityPackage() {
		// Returns the package this factory instance is bound to, cast to the activity package
		// type.
		return (ActivityPackage)getEPackage();
	}

	public static ActivityPackage getPackage() {
		// Static access that goes straight to the package singleton, without needing a factory
		// instance.
		return ActivityPackage.eINSTANCE;
	}

} //ActivityFactoryImpl
