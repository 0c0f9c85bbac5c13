package com.ibm.wbit.activity;

import com.ibm.wbit.activity.impl.ActivityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory for the model. It provides a create method for each non-abstract class of the model.
 */
public interface ActivityFactory extends EFactory {

    /**
     * Not a compile-time constant, since intern() is a call. Reading it therefore initializes this
     * interface, which runs ActivityFactoryImpl.init() to set eINSTANCE.
     */
    public static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2011 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    /**
     * The singleton instance of the factory.
     */
    ActivityFactory eINSTANCE = ActivityFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Annotation</em>'.
     */
    Annotation createAnnotation();

    /**
     * Returns a new object of class '<em>Branch Element</em>'.
     */
    BranchElement createBranchElement();

    /**
     * Returns a new object of class '<em>Composite Activity</em>'.
     */
    CompositeActivity createCompositeActivity();

    /**
     * Returns a new object of class '<em>Conditional Activity</em>'.
     */
    ConditionalActivity createConditionalActivity();

    /**
     * Returns a new object of class '<em>Control Link</em>'.
     */
    ControlLink createControlLink();

    /**
     * Returns a new object of class '<em>Data Link</em>'.
     */
    DataLink createDataLink();

    /**
     * Returns a new object of class '<em>Exception</em>'.
     */
    Exception createException();

	/**
	 * Returns a new Try Finally Element. Attach bodies from the next two methods with setTryBody
	 * and setFinallyBody.
	 */
	TryFinallyElement createTryFinallyElement();
	
	/**
	 * Returns a new Try Body Composite Activity, the try part of a TryFinallyElement.
	 */
	TryBodyCompositeActivity createTryBodyCompositeActivity();
	
	/**
	 * Returns a new Finally Body Composite Activity, the part of a TryFinallyElement that runs
	 * whatever the try outcome.
	 */
	FinallyBodyCompositeActivity createFinallyBodyCompositeActivity();

    /**
     * Returns a new object of class '<em>Expression</em>'.
     */
    Expression createExpression();

    /**
     * Returns a new Variable Name Expression, an Expression naming its variable as a string.
     */
    VariableNameExpression createVariableNameExpression();

    /**
     * Returns a new object of class '<em>Iteration Activity</em>'.
     */
    IterationActivity createIterationActivity();

    /**
     * Returns a new object of class '<em>Java Activity</em>'.
     */
    JavaActivity createJavaActivity();

    /**
     * Returns a new object of class '<em>Library Activity</em>'.
     */
    LibraryActivity createLibraryActivity();

	/**
	 * Returns a new XML Map Library Activity, a LibraryActivity that also carries an XML map name.
	 */
	XMLMapLibraryActivity createXMLMapLibraryActivity();
	
    /**
     * Returns a new object of class '<em>Local Variable</em>'.
     */
    LocalVariable createLocalVariable();

    /**
     * Returns a new object of class '<em>Parameter</em>'.
     */
    Parameter createParameter();

    /**
     * Returns a new object of class '<em>Result</em>'.
     */
    Result createResult();

    /**
     * Returns a new object of class '<em>Terminal Element</em>'.
     */
    TerminalElement createTerminalElement();

    /**
     * Returns a new object of class '<em>Throw Activity</em>'.
     */
    ThrowActivity createThrowActivity();

    /**
     * Returns a new object of class '<em>While Activity</em>'.
     */
    WhileActivity createWhileActivity();

    /**
     * Returns a new object of class '<em>Executable Group</em>'.
     */
    ExecutableGroup createExecutableGroup();

    /**
     * Returns a new object of class '<em>Custom Activity</em>'.
     */
    CustomActivity createCustomActivity();

    /**
     * Returns a new object of class '<em>Custom Activity Reference</em>'.
     */
    CustomActivityReference createCustomActivityReference();

    /**
     * Returns a new object of class '<em>Java Element Type</em>'.
     */
    JavaElementType createJavaElementType();

    /**
     * Returns a new object of class '<em>WSDL Element Type</em>'.
     */
    WSDLElementType createWSDLElementType();

    /**
     * Returns a new object of class '<em>XSD Element Type</em>'.
     */
    XSDElementType createXSDElementType();

    /**
     * Returns a new object of class '<em>Null Element Type</em>'.
     */
    NullElementType createNullElementType();

    ReturnElement createReturnElement();

    /**
     * Returns a new While Body Composite Activity, attached with WhileActivity.setBody.
     */
    WhileBodyCompositeActivity createWhileBodyCompositeActivity();

    /**
     * Returns a new While Condition Composite Activity, attached with WhileActivity.setCondition.
     */
    WhileConditionCompositeActivity createWhileConditionCompositeActivity();

    /**
     * Return a new object of class '<em>Exception Handler</em>'.
     */
    ExceptionHandler createExceptionHandler();

    Comment createComment();

	/**
	 * Returns a new Emitter Activity, a LibraryActivity with its own unique ID and display name.
	 */
	EmitterActivity createEmitterActivity();
    
    /**
     * Returns the package supported by this factory.
     */
    ActivityPackage getActivityPackage();

} //ActivityFactory
