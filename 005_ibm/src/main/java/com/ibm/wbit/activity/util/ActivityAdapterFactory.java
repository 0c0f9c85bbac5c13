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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.wbit.activity.ActivityPackage
 * @generated
 */
public class ActivityAdapterFactory extends AdapterFactoryImpl {
	public  static final String copyright = "Licensed Material - Property of IBM  " + //$NON-NLS-1$
	                                        "5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. " + //$NON-NLS-1$
	                                        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
	                                        "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ActivityPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ActivityAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ActivityPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch the delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ActivitySwitch modelSwitch = new ActivitySwitch() {
		public Object caseActivity(Activity object) {
			return createActivityAdapter();
		}
		public Object caseAnnotation(Annotation object) {
			return createAnnotationAdapter();
		}
		public Object caseBranchElement(BranchElement object) {
			return createBranchElementAdapter();
		}
		public Object caseCompositeActivity(CompositeActivity object) {
			return createCompositeActivityAdapter();
		}
		public Object caseConditionalActivity(ConditionalActivity object) {
			return createConditionalActivityAdapter();
		}
		public Object caseControlLink(ControlLink object) {
			return createControlLinkAdapter();
		}
		public Object caseDataLink(DataLink object) {
			return createDataLinkAdapter();
		}
		public Object caseElement(Element object) {
			return createElementAdapter();
		}
		public Object caseException(com.ibm.wbit.activity.Exception object) {
			return createExceptionAdapter();
		}
		public Object caseTryFinallyElement(TryFinallyElement object) {
			return createTryFinallyElementAdapter();
		}
		public Object caseTryBodyCompositeActivity(TryBodyCompositeActivity object) {
			return createTryBodyCompositeActivityAdapter();
		}
		public Object caseFinallyBodyCompositeActivity(FinallyBodyCompositeActivity object) {
			return createFinallyBodyCompositeActivityAdapter();
		}
		public Object caseExecutableElement(ExecutableElement object) {
			return createExecutableElementAdapter();
		}
		public Object caseExpression(Expression object) {
			return createExpressionAdapter();
		}
		public Object caseVariableNameExpression(VariableNameExpression object) {
			return createVariableNameExpressionAdapter();
		}
		public Object caseIterationActivity(IterationActivity object) {
			return createIterationActivityAdapter();
		}
		public Object caseJavaActivity(JavaActivity object) {
			return createJavaActivityAdapter();
		}
		public Object caseLibraryActivity(LibraryActivity object) {
			return createLibraryActivityAdapter();
		}
		public Object caseXMLMapLibraryActivity(XMLMapLibraryActivity object) {
			return createXMLMapLibraryActivityAdapter();
		}
		public Object caseLocalVariable(LocalVariable object) {
			return createLocalVariableAdapter();
		}
		public Object caseParameter(Parameter object) {
			return createParameterAdapter();
		}
		public Object caseResult(Result object) {
			return createResultAdapter();
		}
		public Object caseTerminalElement(TerminalElement object) {
			return createTerminalElementAdapter();
		}
		public Object caseThrowActivity(ThrowActivity object) {
			return createThrowActivityAdapter();
		}
		public Object caseWhileActivity(WhileActivity object) {
			return createWhileActivityAdapter();
		}
		public Object caseExecutableGroup(ExecutableGroup object) {
			return createExecutableGroupAdapter();
		}
		public Object caseCustomActivity(CustomActivity object) {
			return createCustomActivityAdapter();
		}
		public Object caseCustomActivityReference(CustomActivityReference object) {
			return createCustomActivityReferenceAdapter();
		}
		public Object caseElementType(ElementType object) {
			return createElementTypeAdapter();
		}
		public Object caseJavaElementType(JavaElementType object) {
			return createJavaElementTypeAdapter();
		}
		public Object caseWSDLElementType(WSDLElementType object) {
			return createWSDLElementTypeAdapter();
		}
		public Object caseXSDElementType(XSDElementType object) {
			return createXSDElementTypeAdapter();
		}
		public Object caseNullElementType(NullElementType object) {
			return createNullElementTypeAdapter();
		}
		public Object caseReturnElement(ReturnElement object) {
			return createReturnElementAdapter();
		}
		public Object caseWhileBodyCompositeActivity(WhileBodyCompositeActivity object) {
			return createWhileBodyCompositeActivityAdapter();
		}
		public Object caseWhileConditionCompositeActivity(WhileConditionCompositeActivity object) {
			return createWhileConditionCompositeActivityAdapter();
		}
		public Object caseExceptionHandler(ExceptionHandler object) {
			return createExceptionHandlerAdapter();
		}
		public Object caseComment(Comment object) {
			return createCommentAdapter();
		}
		public Object caseEmitterActivity(EmitterActivity object) {
			return createEmitterActivityAdapter();
		}
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.Activity <em>Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.Activity
	 * @generated
	 */
	public Adapter createActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.Annotation <em>Annotation</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.Annotation
	 * @generated
	 */
	public Adapter createAnnotationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.BranchElement <em>Branch Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.BranchElement
	 * @generated
	 */
	public Adapter createBranchElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.CompositeActivity <em>Composite Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.CompositeActivity
	 * @generated
	 */
	public Adapter createCompositeActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.ConditionalActivity <em>Conditional Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.ConditionalActivity
	 * @generated
	 */
	public Adapter createConditionalActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.ControlLink <em>Control Link</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.ControlLink
	 * @generated
	 */
	public Adapter createControlLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.DataLink <em>Data Link</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.DataLink
	 * @generated
	 */
	public Adapter createDataLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.Element <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.Element
	 * @generated
	 */
	public Adapter createElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.Exception <em>Exception</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.Exception
	 * @generated
	 */
	public Adapter createExceptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.TryFinallyElement <em>Try Finally Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.TryFinallyElement
	 * @generated
	 */
	public Adapter createTryFinallyElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.TryBodyCompositeActivity <em>Try Body Composite Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.TryBodyCompositeActivity
	 * @generated
	 */
	public Adapter createTryBodyCompositeActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.FinallyBodyCompositeActivity <em>Finally Body Composite Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.FinallyBodyCompositeActivity
	 * @generated
	 */
	public Adapter createFinallyBodyCompositeActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.ExecutableElement <em>Executable Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.ExecutableElement
	 * @generated
	 */
	public Adapter createExecutableElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.Expression <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.Expression
	 * @generated
	 */
	public Adapter createExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.VariableNameExpression <em>Variable Name Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.VariableNameExpression
	 * @generated
	 */
	public Adapter createVariableNameExpressionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.IterationActivity <em>Iteration Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.IterationActivity
	 * @generated
	 */
	public Adapter createIterationActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.JavaActivity <em>Java Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.JavaActivity
	 * @generated
	 */
	public Adapter createJavaActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.LibraryActivity <em>Library Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.LibraryActivity
	 * @generated
	 */
	public Adapter createLibraryActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.XMLMapLibraryActivity <em>XML Map Library Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.XMLMapLibraryActivity
	 * @generated
	 */
	public Adapter createXMLMapLibraryActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.LocalVariable <em>Local Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.LocalVariable
	 * @generated
	 */
	public Adapter createLocalVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.Parameter <em>Parameter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.Parameter
	 * @generated
	 */
	public Adapter createParameterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.Result <em>Result</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.Result
	 * @generated
	 */
	public Adapter createResultAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.TerminalElement <em>Terminal Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.TerminalElement
	 * @generated
	 */
	public Adapter createTerminalElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.ThrowActivity <em>Throw Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.ThrowActivity
	 * @generated
	 */
	public Adapter createThrowActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.WhileActivity <em>While Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.WhileActivity
	 * @generated
	 */
	public Adapter createWhileActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.ExecutableGroup <em>Executable Group</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.ExecutableGroup
	 * @generated
	 */
	public Adapter createExecutableGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.CustomActivity <em>Custom Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.CustomActivity
	 * @generated
	 */
	public Adapter createCustomActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.CustomActivityReference <em>Custom Activity Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.CustomActivityReference
	 * @generated
	 */
	public Adapter createCustomActivityReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.ElementType <em>Element Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.ElementType
	 * @generated
	 */
	public Adapter createElementTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.JavaElementType <em>Java Element Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.JavaElementType
	 * @generated
	 */
	public Adapter createJavaElementTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.WSDLElementType <em>WSDL Element Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.WSDLElementType
	 * @generated
	 */
	public Adapter createWSDLElementTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.XSDElementType <em>XSD Element Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.XSDElementType
	 * @generated
	 */
	public Adapter createXSDElementTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.NullElementType <em>Null Element Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.NullElementType
	 * @generated
	 */
	public Adapter createNullElementTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.ReturnElement <em>Return Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.ReturnElement
	 * @generated
	 */
	public Adapter createReturnElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.WhileBodyCompositeActivity <em>While Body Composite Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.WhileBodyCompositeActivity
	 * @generated
	 */
	public Adapter createWhileBodyCompositeActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.WhileConditionCompositeActivity <em>While Condition Composite Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.WhileConditionCompositeActivity
	 * @generated
	 */
	public Adapter createWhileConditionCompositeActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.ExceptionHandler <em>Exception Handler</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.ExceptionHandler
	 * @generated
	 */
	public Adapter createExceptionHandlerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.Comment <em>Comment</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.Comment
	 * @generated
	 */
	public Adapter createCommentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.wbit.activity.EmitterActivity <em>Emitter Activity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.wbit.activity.EmitterActivity
	 * @generated
	 */
	public Adapter createEmitterActivityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
