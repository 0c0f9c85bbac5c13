/*
 * Builds and holds the Ecore metamodel for the activity model, with one EClass per model type and
 * each class's attributes, references, supertypes and operations. The static init() runs the build
 * once in a fixed order: it takes the package registered under the namespace URI or constructs
 * one, calls createPackageContents to make bare classes and features, calls
 * initializePackageContents to name them, type them and link supertypes, and then freezes the
 * package. The get... accessors either return a stored EClass field or pick a feature from that
 * class's local feature list by position. Each position must therefore match the order in which
 * createPackageContents added that class's features. A feature accessor called before
 * createPackageContents fails, because the EClass fields are still null then.
 */
package com.ibm.wbit.activity.impl;

import com.ibm.wbit.activity.Activity;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> This is the package implementation.  It is a singleton.
 * <!-- end-user-doc -->
 */
public class ActivityPackageImpl
    extends EPackageImpl    implements ActivityPackage 
{

   /**
    * Public constant holding a notice text, assembled by string concatenation once when the class
    * is loaded; the package's metamodel logic never reads it.
    */
   public static final String copyright =
           new StringBuilder(
                   "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor" +
                   " " + "2005, 2011" + " - All Rights Reserved."+
                   " " +
                   "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
       		 	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern()
               ).toString();

	/**
	 * Every EClass field below stays null until createPackageContents assigns it. The matching
	 * get... accessor returns the field as is, and the feature accessors dereference it, so they
	 * throw NullPointerException before creation.
	 */
	private EClass activityEClass = null;

	private EClass branchElementEClass = null;

	/**
	 * Its four own features are created in a different order from the order of their accessors, so
	 * the positions used by the CompositeActivity getters are not 0, 1, 2, 3 in source order.
	 */
	private EClass compositeActivityEClass = null;

	private EClass controlLinkEClass = null;

	private EClass dataLinkEClass = null;

	/**
	 * Root of the element hierarchy here: it has no supertype, and its seven features take feature
	 * IDs 0 to 6, which every subclass's IDs continue from.
	 */
	private EClass elementEClass = null;

	/**
	 * Metaclass for the model's own Exception interface, which initializePackageContents names by
	 * its fully qualified class name so that it is not confused with java.lang.Exception.
	 */
	private EClass exceptionEClass = null;

	private EClass tryFinallyElementEClass = null;

	private EClass tryBodyCompositeActivityEClass = null;

	private EClass finallyBodyCompositeActivityEClass = null;

	/**
	 * Adds the two control-link references (feature IDs 7 and 8) on top of Element; most
	 * executable types in the model extend it.
	 */
	private EClass executableElementEClass = null;

	private EClass expressionEClass = null;

	private EClass variableNameExpressionEClass = null;

	private EClass javaActivityEClass = null;

	private EClass parameterEClass = null;

	private EClass resultEClass = null;

	private EClass annotationEClass = null;

	private EClass localVariableEClass = null;

	private EClass conditionalActivityEClass = null;

	private EClass iterationActivityEClass = null;

	private EClass throwActivityEClass = null;

	private EClass whileActivityEClass = null;

	private EClass executableGroupEClass = null;

	private EClass customActivityEClass = null;

	private EClass customActivityReferenceEClass = null;

	/**
	 * Abstract base of the Java, WSDL, XSD and null type classes. Its single name attribute has ID
	 * 0, so the first feature of a subclass gets ID 1.
	 */
	private EClass elementTypeEClass = null;

	private EClass javaElementTypeEClass = null;

	private EClass wsdlElementTypeEClass = null;

	private EClass xsdElementTypeEClass = null;

	private EClass nullElementTypeEClass = null;

	private EClass returnElementEClass = null;

	private EClass whileBodyCompositeActivityEClass = null;

	private EClass whileConditionCompositeActivityEClass = null;

	private EClass exceptionHandlerEClass = null;

	private EClass commentEClass = null;

	private EClass emitterActivityEClass = null;

	private EClass terminalElementEClass = null;

	private EClass libraryActivityEClass = null;

	/**
	 * Subclass of LibraryActivity that adds one attribute and three operations; EmitterActivity
	 * extends LibraryActivity directly and shares its feature IDs 15 onward.
	 */
	private EClass xmlMapLibraryActivityEClass = null;

	/**
   * Creates an instance of the model <b>Package</b>, registered with
   * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
   * package URI value.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see org.eclipse.emf.ecore.EPackage.Registry
   * @see #init()
   */
	private ActivityPackageImpl()
	{
		// The URI given to the superclass is the same key that init() looks up in
		// EPackage.Registry, and ActivityFactory.eINSTANCE becomes the factory instance that
		// getActivityFactory casts and returns.
		super("http:///com/ibm/wbit/activity.ecore", ActivityFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by all callers of init(). Once it is true, init() skips creation,
	 * initialization and freezing and only returns the registry entry for the namespace URI.
	 */
	private static boolean isInited = false;

	/**
   * Creates, registers, and initializes the <b>Package</b> for this
   * model, and for any others upon which it depends.  Simple
   * dependencies are satisfied by calling this method on all
   * dependent packages before doing anything else.  This method drives
   * initialization for interdependent packages directly, in parallel
   * with this package, itself.
   * <p>Of this package and its interdependencies, all packages which
   * have not yet been registered by their URI values are first created
   * and registered.  The packages are then initialized in two steps:
   * meta-model objects for all of the packages are created before any
   * are initialized, since one package's meta-model objects may refer to
   * those of another.
   * <p>Invocation of this method will not affect any packages that have
   * already been initialized.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
	public static ActivityPackage init()
	{
		// Repeat calls return here. The result is cast to ActivityPackage, so it is the package
		// that the first call registered under this URI.
		if (isInited) return (ActivityPackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/activity.ecore");

		// Obtain or create and register package.
		ActivityPackageImpl theActivityPackage = (ActivityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/activity.ecore") instanceof ActivityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/wbit/activity.ecore") : new ActivityPackageImpl());

		// The flag is raised before the contents are built. A nested call to init() made during
		// createPackageContents or initializePackageContents then takes the early return instead
		// of starting a second build of the same package.
		isInited = true;

		// Create package meta-data objects.
		theActivityPackage.createPackageContents();

		// Initialize created meta-data.
		theActivityPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed.
		theActivityPackage.freeze();

		// The returned package is frozen and fully built. Calling createPackageContents or
		// initializePackageContents on it again does nothing because of their own guards.
		return theActivityPackage;
	}

	@Override
	public EClass getActivity()
	{
		// Activity declares four features of its own, at list positions 0 to 3 in creation order:
		// parameters, category, result, exceptions.
		return activityEClass;
	}

	@Override
	public EReference getActivity_Parameters()
	{
		// getEStructuralFeatures lists only the features declared on this class, not inherited
		// ones. Position 0 is therefore the first reference created for Activity, which has
		// feature ID 9 because Element (0 to 6) and ExecutableElement (7, 8) come first.
		return (EReference)activityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getActivity_Category()
	{
		// Position 1 is the string attribute created second, with feature ID 10. It holds at most
		// one value.
		return (EAttribute)activityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getActivity_Result()
	{
		// Position 2 is the third feature created on Activity (ID 11), a containment reference to
		// at most one Result.
		return (EReference)activityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getActivity_Exceptions()
	{
		// Position 3 is the last feature created on Activity (ID 12), an unbounded containment
		// list of Exception elements.
		return (EReference)activityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getBranchElement()
	{
		return branchElementEClass;
	}

	@Override
	public EReference getBranchElement_ConditionalActivities()
	{
		// BranchElement has exactly one own feature, so position 0. It extends ExecutableElement,
		// so its feature ID is 9.
		return (EReference)branchElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCompositeActivity()
	{
		return compositeActivityEClass;
	}

	@Override
	public EReference getCompositeActivity_LocalVariables()
	{
		// Position 2, not 0: createPackageContents adds executableElements (ID 13), collapsed
		// (14), localVariables (15) and executableGroups (16) in that order. Positions follow that
		// creation order, not the order of these accessors.
		return (EReference)compositeActivityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getCompositeActivity_ExecutableGroups()
	{
		// Position 3 is the fourth feature created on CompositeActivity, feature ID 16, a
		// containment list of ExecutableGroup.
		return (EReference)compositeActivityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getCompositeActivity_ExecutableElements()
	{
		// Position 0 is the first feature created on CompositeActivity (ID 13), the containment
		// list that owns the composite's executable elements.
		return (EReference)compositeActivityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCompositeActivity_Collapsed()
	{
		// Position 1 is the boolean attribute created second on CompositeActivity (ID 14).
		return (EAttribute)compositeActivityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getControlLink()
	{
		return controlLinkEClass;
	}

	@Override
	public EReference getControlLink_Source()
	{
		// Position 0 on ControlLink (ID 0, since ControlLink has no supertype). Its opposite is
		// ExecutableElement.controlOutputs, so setting one end updates the other.
		return (EReference)controlLinkEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getControlLink_Target()
	{
		// Position 1 on ControlLink. Its opposite is ExecutableElement.controlInputs, and unlike
		// the source end it resolves proxies.
		return (EReference)controlLinkEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDataLink()
	{
		return dataLinkEClass;
	}

	@Override
	public EReference getDataLink_Source()
	{
		// DataLink mirrors ControlLink: position 0 is the source end, paired with
		// Element.dataOutputs.
		return (EReference)dataLinkEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDataLink_Target()
	{
		// Position 1 is the target end, paired with Element.dataInputs.
		return (EReference)dataLinkEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getElement()
	{
		return elementEClass;
	}

	@Override
	public EAttribute getElement_X()
	{
		// Element's positions equal its feature IDs because it has no supertype: name 0,
		// description 1, annotations 2, x 3, y 4, dataInputs 5, dataOutputs 6.
		return (EAttribute)elementEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getElement_Y()
	{
		// Integer y coordinate at position 4, created right after x.
		return (EAttribute)elementEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getElement_DataOutputs()
	{
		// Position 6, one past dataInputs at 5. The accessors are declared in the opposite order,
		// so a change to the creation order in createPackageContents must be mirrored here.
		return (EReference)elementEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getElement_DataInputs()
	{
		// Position 5, created before dataOutputs. It is the non-containment end of the data-link
		// pair.
		return (EReference)elementEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getElement_Annotations()
	{
		// Position 2 is the only reference among Element's first three features. It is created
		// between the two string attributes and the x, y coordinates.
		return (EReference)elementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getElement_Name()
	{
		// Position 0, the first attribute created for Element.
		return (EAttribute)elementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getElement_Description()
	{
		// Position 1, the string attribute created immediately after name.
		return (EAttribute)elementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getException()
	{
		return exceptionEClass;
	}

	@Override
	public EAttribute getException_Collapsed()
	{
		// The single own feature of Exception, at position 0. Its feature ID is 10 because
		// Exception extends TerminalElement, whose IDs 7 to 9 follow Element's 0 to 6.
		return (EAttribute)exceptionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTryFinallyElement()
	{
		return tryFinallyElementEClass;
	}

	@Override
	public EReference getTryFinallyElement_TryBody()
	{
		// Position 0, feature ID 9: TryFinallyElement extends ExecutableElement, whose last ID is
		// 8.
		return (EReference)tryFinallyElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTryFinallyElement_FinallyBody()
	{
		// Position 1, feature ID 10, containing at most one FinallyBodyCompositeActivity.
		return (EReference)tryFinallyElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTryBodyCompositeActivity()
	{
		// This class and FinallyBodyCompositeActivity declare no features. All their structure
		// comes from CompositeActivity, which makes them distinct types for the try and finally
		// slots of TryFinallyElement.
		return tryBodyCompositeActivityEClass;
	}

	@Override
	public EClass getFinallyBodyCompositeActivity()
	{
		return finallyBodyCompositeActivityEClass;
	}

	@Override
	public EClass getExecutableElement()
	{
		return executableElementEClass;
	}

	@Override
	public EReference getExecutableElement_ControlInputs()
	{
		// Position 0, ID 7: the incoming control links, the opposite of ControlLink.target.
		return (EReference)executableElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getExecutableElement_ControlOutputs()
	{
		// Position 1, ID 8: the outgoing control links. This end is the containment side of the
		// pair.
		return (EReference)executableElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getExpression()
	{
		return expressionEClass;
	}

	@Override
	public EAttribute getExpression_Value()
	{
		// Expression has seven own features at positions 0 to 6 (IDs 9 to 15): value, type,
		// localVariable, variable, field, assignable, input.
		return (EAttribute)expressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getExpression_Type()
	{
		// Position 1: a containment reference, so each Expression owns its ElementType instance.
		return (EReference)expressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getExpression_LocalVariable()
	{
		// Position 2: a plain reference to a LocalVariable owned elsewhere (for example by a
		// CompositeActivity), which may resolve proxies.
		return (EReference)expressionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getExpression_Variable()
	{
		return (EAttribute)expressionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getExpression_Field()
	{
		return (EAttribute)expressionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getExpression_Assignable()
	{
		// Position 5. It is the only Expression boolean with a non-null default, "true" in
		// initializePackageContents.
		return (EAttribute)expressionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getExpression_Input()
	{
		// Position 6, the last attribute created on Expression, with feature ID 15.
		return (EAttribute)expressionEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getVariableNameExpression()
	{
		return variableNameExpressionEClass;
	}

	@Override
	public EAttribute getVariableNameExpression_NameOfVariable()
	{
		// Feature ID 16, continuing from Expression's last ID 15, because VariableNameExpression
		// extends Expression.
		return (EAttribute)variableNameExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getJavaActivity()
	{
		return javaActivityEClass;
	}

	@Override
	public EAttribute getJavaActivity_ClassName()
	{
		// JavaActivity's five attributes take IDs 13 to 17, following Activity's 9 to 12.
		// Positions here run 0 to 4 in creation order.
		return (EAttribute)javaActivityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getJavaActivity_Constructor()
	{
		return (EAttribute)javaActivityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getJavaActivity_Static()
	{
		// Position 2, a boolean attribute registered under the feature name "static".
		return (EAttribute)javaActivityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getJavaActivity_MemberName()
	{
		return (EAttribute)javaActivityEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getJavaActivity_Field()
	{
		// Position 4, the last JavaActivity attribute. It is separate from Expression's field
		// attribute of the same name.
		return (EAttribute)javaActivityEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getParameter()
	{
		return parameterEClass;
	}

	@Override
	public EAttribute getParameter_ObjectType()
	{
		// Position 0, ID 10: Parameter extends TerminalElement (IDs 7 to 9). The default literal
		// is "false".
		return (EAttribute)parameterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getResult()
	{
		// Result declares no features of its own. Type, explicitType and displayName come from
		// TerminalElement.
		return resultEClass;
	}

	@Override
	public EClass getAnnotation()
	{
		return annotationEClass;
	}

	@Override
	public EAttribute getAnnotation_Severity()
	{
		// Position 0: an integer attribute, ID 0, as Annotation has no supertype.
		return (EAttribute)annotationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAnnotation_Message()
	{
		// Position 1: the string attribute created second on Annotation.
		return (EAttribute)annotationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getLocalVariable()
	{
		return localVariableEClass;
	}

	@Override
	public EAttribute getLocalVariable_Name()
	{
		// LocalVariable has no supertype, so positions equal IDs: name 0, type 1, explicitType 2.
		return (EAttribute)localVariableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getLocalVariable_Type()
	{
		// Position 1: a containment reference, so the variable owns its ElementType.
		return (EReference)localVariableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLocalVariable_ExplicitType()
	{
		return (EAttribute)localVariableEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getConditionalActivity()
	{
		return conditionalActivityEClass;
	}

	@Override
	public EReference getConditionalActivity_Condition()
	{
		// Position 0, ID 17: ConditionalActivity extends CompositeActivity, whose last ID is 16.
		// It contains at most one Expression.
		return (EReference)conditionalActivityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIterationActivity()
	{
		return iterationActivityEClass;
	}

	@Override
	public EAttribute getIterationActivity_IterationVariable()
	{
		// IterationActivity extends CompositeActivity, so its three features take IDs 17 to 19;
		// this string attribute is the first.
		return (EAttribute)iterationActivityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getIterationActivity_IterationType()
	{
		// Position 1, feature ID 18, a single-valued string.
		return (EAttribute)iterationActivityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getIterationActivity_IterationVariableType()
	{
		// Position 2, ID 19, a containment reference to the ElementType of the iteration variable.
		return (EReference)iterationActivityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getThrowActivity()
	{
		return throwActivityEClass;
	}

	@Override
	public EAttribute getThrowActivity_ExceptionType()
	{
		// Position 0, ID 13, following Activity's last ID 12.
		return (EAttribute)throwActivityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getWhileActivity()
	{
		return whileActivityEClass;
	}

	@Override
	public EReference getWhileActivity_Condition()
	{
		// WhileActivity extends ExecutableElement, not CompositeActivity, so its IDs start at 9.
		// Position 0 contains the condition composite.
		return (EReference)whileActivityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getWhileActivity_Body()
	{
		// Position 1, ID 10, a containment reference to a WhileBodyCompositeActivity.
		return (EReference)whileActivityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getWhileActivity_Collapsed()
	{
		// Position 2, ID 11, a boolean like the collapsed flags on CompositeActivity and
		// Exception.
		return (EAttribute)whileActivityEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getExecutableGroup()
	{
		return executableGroupEClass;
	}

	@Override
	public EReference getExecutableGroup_ExecutableElements()
	{
		// The only feature of ExecutableGroup, ID 0. It is non-containment, so the listed elements
		// remain owned by their composite.
		return (EReference)executableGroupEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCustomActivity()
	{
		return customActivityEClass;
	}

	@Override
	public EAttribute getCustomActivity_TargetNamespace()
	{
		// Position 0, ID 17, after CompositeActivity's IDs 13 to 16.
		return (EAttribute)customActivityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCustomActivityReference()
	{
		return customActivityReferenceEClass;
	}

	@Override
	public EAttribute getCustomActivityReference_TargetNamespace()
	{
		// Position 0, ID 13: CustomActivityReference extends Activity directly, unlike
		// CustomActivity.
		return (EAttribute)customActivityReferenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getElementType()
	{
		return elementTypeEClass;
	}

	@Override
	public EAttribute getElementType_Name()
	{
		// Position 0 and ID 0 on the abstract ElementType. The four subclasses inherit it.
		return (EAttribute)elementTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getJavaElementType()
	{
		return javaElementTypeEClass;
	}

	@Override
	public EClass getWSDLElementType()
	{
		return wsdlElementTypeEClass;
	}

	@Override
	public EAttribute getWSDLElementType_Namespace()
	{
		// Position 0 on WSDLElementType but feature ID 1, since the inherited name takes ID 0.
		return (EAttribute)wsdlElementTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getXSDElementType()
	{
		return xsdElementTypeEClass;
	}

	@Override
	public EAttribute getXSDElementType_Namespace()
	{
		// XSDElementType's own features are namespace, nillable, list at positions 0 to 2 and IDs
		// 1 to 3.
		return (EAttribute)xsdElementTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getXSDElementType_Nillable()
	{
		// Position 1, ID 2. Its default literal is "true".
		return (EAttribute)xsdElementTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getXSDElementType_List()
	{
		// Position 2, ID 3. Its default literal is "false".
		return (EAttribute)xsdElementTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getNullElementType()
	{
		// NullElementType, JavaElementType and ReturnElement add no features to their supertypes.
		return nullElementTypeEClass;
	}

	@Override
	public EClass getReturnElement()
	{
		return returnElementEClass;
	}

	@Override
	public EClass getWhileBodyCompositeActivity()
	{
		return whileBodyCompositeActivityEClass;
	}

	@Override
	public EClass getWhileConditionCompositeActivity()
	{
		return whileConditionCompositeActivityEClass;
	}

	@Override
	public EClass getExceptionHandler()
	{
		return exceptionHandlerEClass;
	}

    @Override
    public EClass getComment() {
        return commentEClass;
    }

    @Override
    public EAttribute getComment_Value() {
        // Position 0, ID 9: Comment extends ExecutableElement, whose last ID is 8.
        return (EAttribute)commentEClass.getEStructuralFeatures().get(0);
    }

	@Override
	public EClass getEmitterActivity()
	{
		return emitterActivityEClass;
	}

    @Override
    public EAttribute getEmitterActivity_UniqueID() {
        // EmitterActivity extends LibraryActivity (IDs 13, 14), so its four attributes take IDs 15
        // to 18 at positions 0 to 3.
        return (EAttribute)emitterActivityEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getEmitterActivity_DisplayName() {
        return (EAttribute)emitterActivityEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getEmitterActivity_BoTypeNamespaces() {
        // Position 2: a many-valued string attribute with upper bound -1, unlike the single-valued
        // uniqueID and displayName.
        return (EAttribute)emitterActivityEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getEmitterActivity_BoTypeNames() {
        // Position 3, ID 18, also an unbounded string list.
        return (EAttribute)emitterActivityEClass.getEStructuralFeatures().get(3);
    }

	@Override
	public EClass getTerminalElement()
	{
		return terminalElementEClass;
	}

	@Override
	public EReference getTerminalElement_Type()
	{
		// TerminalElement extends Element, so its features take IDs 7 to 9. Position 0 is a
		// containment reference to an ElementType.
		return (EReference)terminalElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTerminalElement_ExplicitType()
	{
		// Position 1, ID 8, a boolean attribute.
		return (EAttribute)terminalElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTerminalElement_DisplayName()
	{
		// Position 2, ID 9. Exception and Parameter add their own features after it, from ID 10.
		return (EAttribute)terminalElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLibraryActivity()
	{
		return libraryActivityEClass;
	}

	@Override
	public EAttribute getLibraryActivity_Template()
	{
		// Position 0, ID 13, after Activity's last ID 12.
		return (EAttribute)libraryActivityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLibraryActivity_Version()
	{
		// Position 1, ID 14. Its default literal is "1.0".
		return (EAttribute)libraryActivityEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getXMLMapLibraryActivity()
	{
		return xmlMapLibraryActivityEClass;
	}

	@Override
	public EAttribute getXMLMapLibraryActivity_XMLMapName()
	{
		// Position 0, ID 15, after LibraryActivity's template and version.
		return (EAttribute)xmlMapLibraryActivityEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public ActivityFactory getActivityFactory()
	{
		// The cast succeeds because the constructor passed ActivityFactory.eINSTANCE to the
		// superclass as the factory instance.
		return (ActivityFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for createPackageContents. It is separate from the static isInited that
	 * init() checks.
	 */
	private boolean isCreated = false;

	/**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
	public void createPackageContents()
	{
		// Only the first call builds the classes. A second call would otherwise replace every
		// EClass field with new, empty classes.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features (class IDs and feature IDs)
		activityEClass = createEClass(0);
		// The integer is the feature ID, counted across inherited features, so it need not start
		// at 0. The order of these calls sets the list positions that the get... accessors read.
		createEReference(activityEClass, 9);
		createEAttribute(activityEClass, 10);
		createEReference(activityEClass, 11);
		createEReference(activityEClass, 12);

		// Class IDs run 0 to 38 in the order of the createEClass calls. This is close to
		// alphabetical, but a few classes sit next to their supertypes and later ones are appended
		// at the end.
		annotationEClass = createEClass(1);
		createEAttribute(annotationEClass, 0);
		createEAttribute(annotationEClass, 1);

		branchElementEClass = createEClass(2);
		createEReference(branchElementEClass, 9);

		// Four features with IDs 13 to 16. Their creation order (reference, attribute, reference,
		// reference) gives positions 0 to 3 as executableElements, collapsed, localVariables,
		// executableGroups.
		compositeActivityEClass = createEClass(3);
		createEReference(compositeActivityEClass, 13);
		createEAttribute(compositeActivityEClass, 14);
		createEReference(compositeActivityEClass, 15);
		createEReference(compositeActivityEClass, 16);

		conditionalActivityEClass = createEClass(4);
		createEReference(conditionalActivityEClass, 17);

		controlLinkEClass = createEClass(5);
		createEReference(controlLinkEClass, 0);
		createEReference(controlLinkEClass, 1);

		dataLinkEClass = createEClass(6);
		createEReference(dataLinkEClass, 0);
		createEReference(dataLinkEClass, 1);

		// Element's seven features use IDs 0 to 6 with no offset. Every other ID in this method
		// for an Element subclass counts from the 7 used here.
		elementEClass = createEClass(7);
		createEAttribute(elementEClass, 0);
		createEAttribute(elementEClass, 1);
		createEReference(elementEClass, 2);
		createEAttribute(elementEClass, 3);
		createEAttribute(elementEClass, 4);
		createEReference(elementEClass, 5);
		createEReference(elementEClass, 6);

		// ID 10 rather than 7, because Exception's supertype TerminalElement already uses IDs 7 to
		// 9 on top of Element's 0 to 6.
		exceptionEClass = createEClass(8);
		createEAttribute(exceptionEClass, 10);

		tryFinallyElementEClass = createEClass(9);
		createEReference(tryFinallyElementEClass, 9);
		createEReference(tryFinallyElementEClass, 10);

		// Classes with no own features, such as these two composite subtypes, only get a class ID
		// here; their inherited features come from supertypes linked later.
		tryBodyCompositeActivityEClass = createEClass(10);

		finallyBodyCompositeActivityEClass = createEClass(11);

		// IDs 7 and 8, right after Element's 0 to 6. Activity, BranchElement, Expression and the
		// others extending this class start at 9.
		executableElementEClass = createEClass(12);
		createEReference(executableElementEClass, 7);
		createEReference(executableElementEClass, 8);

		// Seven features with IDs 9 to 15, created attribute, reference, reference, then four
		// attributes. That order sets positions 0 to 6.
		expressionEClass = createEClass(13);
		createEAttribute(expressionEClass, 9);
		createEReference(expressionEClass, 10);
		createEReference(expressionEClass, 11);
		createEAttribute(expressionEClass, 12);
		createEAttribute(expressionEClass, 13);
		createEAttribute(expressionEClass, 14);
		createEAttribute(expressionEClass, 15);

		variableNameExpressionEClass = createEClass(14);
		createEAttribute(variableNameExpressionEClass, 16);

		// IDs 17 to 19: IterationActivity extends CompositeActivity, whose features end at 16.
		iterationActivityEClass = createEClass(15);
		createEAttribute(iterationActivityEClass, 17);
		createEAttribute(iterationActivityEClass, 18);
		createEReference(iterationActivityEClass, 19);

		// IDs 13 to 17: JavaActivity extends Activity, whose own features end at 12.
		javaActivityEClass = createEClass(16);
		createEAttribute(javaActivityEClass, 13);
		createEAttribute(javaActivityEClass, 14);
		createEAttribute(javaActivityEClass, 15);
		createEAttribute(javaActivityEClass, 16);
		createEAttribute(javaActivityEClass, 17);

		// LibraryActivity takes 13 and 14. Its subclasses XMLMapLibraryActivity and
		// EmitterActivity both start at 15.
		libraryActivityEClass = createEClass(17);
		createEAttribute(libraryActivityEClass, 13);
		createEAttribute(libraryActivityEClass, 14);

		xmlMapLibraryActivityEClass = createEClass(18);
		createEAttribute(xmlMapLibraryActivityEClass, 15);

		// LocalVariable has no supertype, so its IDs 0 to 2 also equal its list positions.
		localVariableEClass = createEClass(19);
		createEAttribute(localVariableEClass, 0);
		createEReference(localVariableEClass, 1);
		createEAttribute(localVariableEClass, 2);

		parameterEClass = createEClass(20);
		createEAttribute(parameterEClass, 10);

		resultEClass = createEClass(21);

		// IDs 7 to 9 after Element. Exception and Parameter each add one more feature at ID 10.
		terminalElementEClass = createEClass(22);
		createEReference(terminalElementEClass, 7);
		createEAttribute(terminalElementEClass, 8);
		createEAttribute(terminalElementEClass, 9);

		throwActivityEClass = createEClass(23);
		createEAttribute(throwActivityEClass, 13);

		// IDs 9 to 11, because WhileActivity extends ExecutableElement rather than a composite.
		whileActivityEClass = createEClass(24);
		createEReference(whileActivityEClass, 9);
		createEReference(whileActivityEClass, 10);
		createEAttribute(whileActivityEClass, 11);

		executableGroupEClass = createEClass(25);
		createEReference(executableGroupEClass, 0);

		customActivityEClass = createEClass(26);
		createEAttribute(customActivityEClass, 17);

		customActivityReferenceEClass = createEClass(27);
		createEAttribute(customActivityReferenceEClass, 13);

		elementTypeEClass = createEClass(28);
		createEAttribute(elementTypeEClass, 0);

		javaElementTypeEClass = createEClass(29);

		// ID 1, as ElementType's name already holds ID 0.
		wsdlElementTypeEClass = createEClass(30);
		createEAttribute(wsdlElementTypeEClass, 1);

		xsdElementTypeEClass = createEClass(31);
		createEAttribute(xsdElementTypeEClass, 1);
		createEAttribute(xsdElementTypeEClass, 2);
		createEAttribute(xsdElementTypeEClass, 3);

		nullElementTypeEClass = createEClass(32);

		returnElementEClass = createEClass(33);

		whileBodyCompositeActivityEClass = createEClass(34);

		whileConditionCompositeActivityEClass = createEClass(35);

		exceptionHandlerEClass = createEClass(36);

		commentEClass = createEClass(37);
		createEAttribute(commentEClass, 9);

		// IDs 15 to 18, continuing from LibraryActivity's 13 and 14.
		emitterActivityEClass = createEClass(38);
        createEAttribute(emitterActivityEClass, 15);
        createEAttribute(emitterActivityEClass, 16);
        createEAttribute(emitterActivityEClass, 17);
        createEAttribute(emitterActivityEClass, 18);
	}

	/**
	 * Per-instance guard for initializePackageContents. A second run would add each supertype and
	 * operation again.
	 */
	private boolean isInitialized = false;

	/**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no affect on any invocation but its first.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
	public void initializePackageContents()
	{
		// Only the first call configures the package. Later calls return without touching the
		// frozen metamodel.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("activity");
		// The prefix and namespace URI set here are what Ecore serialization uses to write this
		// package's namespace. The URI is the same one used for registry lookup in init().
		setNsPrefix("com.ibm.wbit.activity");
		setNsURI("http:///com/ibm/wbit/activity.ecore");

		// Add supertypes to classes
		activityEClass.getESuperTypes().add(getExecutableElement());
		// Each supertype lookup reads an EClass field set by createPackageContents, so that method
		// must already have run, or null would be added. Supertypes are linked before initEClass
		// so each class knows its inherited features.
		branchElementEClass.getESuperTypes().add(getExecutableElement());
		compositeActivityEClass.getESuperTypes().add(getActivity());
		conditionalActivityEClass.getESuperTypes().add(getCompositeActivity());
		// Exception derives from TerminalElement rather than Activity. That is why its own feature
		// ID starts at 10.
		exceptionEClass.getESuperTypes().add(this.getTerminalElement());
		tryFinallyElementEClass.getESuperTypes().add(getExecutableElement());
		tryBodyCompositeActivityEClass.getESuperTypes().add(getCompositeActivity());
		finallyBodyCompositeActivityEClass.getESuperTypes().add(getCompositeActivity());
		// Element is the root: it receives no supertype, while ExecutableElement and
		// TerminalElement both extend it.
		executableElementEClass.getESuperTypes().add(getElement());
		expressionEClass.getESuperTypes().add(getExecutableElement());
		variableNameExpressionEClass.getESuperTypes().add(getExpression());
		iterationActivityEClass.getESuperTypes().add(getCompositeActivity());
		javaActivityEClass.getESuperTypes().add(getActivity());
		libraryActivityEClass.getESuperTypes().add(getActivity());
		// XMLMapLibraryActivity and, further down, EmitterActivity both extend LibraryActivity,
		// not Activity directly.
		xmlMapLibraryActivityEClass.getESuperTypes().add(this.getLibraryActivity());
		parameterEClass.getESuperTypes().add(getTerminalElement());
		resultEClass.getESuperTypes().add(getTerminalElement());
		terminalElementEClass.getESuperTypes().add(getElement());
		throwActivityEClass.getESuperTypes().add(getActivity());
		whileActivityEClass.getESuperTypes().add(getExecutableElement());
		customActivityEClass.getESuperTypes().add(getCompositeActivity());
		customActivityReferenceEClass.getESuperTypes().add(getActivity());
		javaElementTypeEClass.getESuperTypes().add(getElementType());
		wsdlElementTypeEClass.getESuperTypes().add(getElementType());
		xsdElementTypeEClass.getESuperTypes().add(getElementType());
		nullElementTypeEClass.getESuperTypes().add(getElementType());
		returnElementEClass.getESuperTypes().add(getExecutableElement());
		whileBodyCompositeActivityEClass.getESuperTypes().add(getCompositeActivity());
		whileConditionCompositeActivityEClass.getESuperTypes().add(getCompositeActivity());
		// ExceptionHandler, like the while and try/finally composites, is a feature-less
		// CompositeActivity subtype that differs only in its class.
		exceptionHandlerEClass.getESuperTypes().add(getCompositeActivity());
		commentEClass.getESuperTypes().add(getExecutableElement());
		emitterActivityEClass.getESuperTypes().add(getLibraryActivity());

		// Initialize classes and features; add operations and parameters
		initEClass(activityEClass, Activity.class, "Activity", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Activity is registered as abstract, so instances exist only through its subclasses. In
		// each initEReference, the third argument is the opposite reference (null means none), and
		// the lower and upper bounds 0 and -1 allow any number of parameters. IS_COMPOSITE makes
		// the Activity the container of its parameters.
		initEReference(getActivity_Parameters(), this.getParameter(), null, "parameters", null, 0, -1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getActivity_Category(), ecorePackage.getEString(), "category", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound 1 with containment: an Activity owns at most one Result.
		initEReference(getActivity_Result(), this.getResult(), null, "result", null, 0, 1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unbounded containment of Exception instances, declared with the fully qualified type
		// through getException().
		initEReference(getActivity_Exceptions(), this.getException(), null, "exceptions", null, 0, -1, Activity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(annotationEClass, Annotation.class, "Annotation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An EInt attribute with no default literal, so its value stays at the Java default for
		// int until set.
		initEAttribute(getAnnotation_Severity(), ecorePackage.getEInt(), "severity", null, 0, 1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnnotation_Message(), ecorePackage.getEString(), "message", null, 0, 1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(branchElementEClass, BranchElement.class, "BranchElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// BranchElement owns its ConditionalActivity children, in order (IS_ORDERED).
		initEReference(getBranchElement_ConditionalActivities(), this.getConditionalActivity(), null, "conditionalActivities", null, 0, -1, BranchElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(compositeActivityEClass, CompositeActivity.class, "CompositeActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment list with no opposite: a composite owns its executable elements.
		// ExecutableGroup only refers to elements, so the composite remains the single owner.
		initEReference(getCompositeActivity_ExecutableElements(), getExecutableElement(), null, "executableElements",null,0,-1, CompositeActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCompositeActivity_Collapsed(), ecorePackage.getEBoolean(), "collapsed", null, 0, 1, CompositeActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Local variables are contained here, while Expression.localVariable only refers to one of
		// them.
		initEReference(getCompositeActivity_LocalVariables(), this.getLocalVariable(), null, "localVariables", null, 0, -1, CompositeActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Groups are owned by the composite; the elements they list are owned through
		// executableElements above.
		initEReference(getCompositeActivity_ExecutableGroups(), getExecutableGroup(), null, "executableGroups", null, 0, -1, CompositeActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionalActivityEClass, ConditionalActivity.class, "ConditionalActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConditionalActivity_Condition(), this.getExpression(), null, "condition", null, 0, 1, ConditionalActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(controlLinkEClass, ControlLink.class, "ControlLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The source end's opposite is controlOutputs, which is the containment side. A control
		// link is therefore contained by its source element, and this end is not proxy-resolving.
		initEReference(getControlLink_Source(), getExecutableElement(), getExecutableElement_ControlOutputs(), "source", null, 0, 1, ControlLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The target end's opposite is controlInputs. It is non-containment and resolves proxies,
		// so a link can point at an element stored elsewhere.
		initEReference(getControlLink_Target(), getExecutableElement(), getExecutableElement_ControlInputs(), "target", null, 0, 1, ControlLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataLinkEClass, DataLink.class, "DataLink", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Same pattern as ControlLink: the source's dataOutputs list contains the link.
		initEReference(getDataLink_Source(), getElement(), getElement_DataOutputs(), "source", null, 0, 1, DataLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-containment target paired with Element.dataInputs, with proxy resolution on.
		initEReference(getDataLink_Target(), getElement(), getElement_DataInputs(), "target", null, 0, 1, DataLink.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Element is abstract, so only its subclasses, such as Annotation's owners, are created by
		// the factory.
		initEClass(elementEClass, Element.class, "Element", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_TRANSIENT means annotations are not saved with the model. The reference is also
		// non-containment, so Element does not own the Annotation objects.
		initEReference(getElement_Annotations(), this.getAnnotation(), null, "annotations", null, 0, -1, Element.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Integer coordinates with no default literal, each holding at most one value.
		initEAttribute(getElement_X(), ecorePackage.getEInt(), "x", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_Y(), ecorePackage.getEInt(), "y", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataInputs pairs with DataLink.target and does not contain the links.
		initEReference(getElement_DataInputs(), this.getDataLink(), this.getDataLink_Target(), "dataInputs", null, 0, -1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataOutputs pairs with DataLink.source and contains the links, so removing an element's
		// outputs removes those links from the model.
		initEReference(getElement_DataOutputs(), this.getDataLink(), this.getDataLink_Source(), "dataOutputs", null, 0, -1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The model's Exception interface is written with its full package name because the plain
		// name Exception in this file refers to java.lang.Exception, which is not imported under
		// another name.
		initEClass(exceptionEClass, com.ibm.wbit.activity.Exception.class, "Exception", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getException_Collapsed(), ecorePackage.getEBoolean(), "collapsed", null, 0, 1, com.ibm.wbit.activity.Exception.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tryFinallyElementEClass, TryFinallyElement.class, "TryFinallyElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The try and finally bodies are each a single contained composite of a dedicated subtype,
		// with at most one of each.
		initEReference(getTryFinallyElement_TryBody(), this.getTryBodyCompositeActivity(), null, "tryBody", null, 0, 1, TryFinallyElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTryFinallyElement_FinallyBody(), this.getFinallyBodyCompositeActivity(), null, "finallyBody", null, 0, 1, TryFinallyElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tryBodyCompositeActivityEClass, TryBodyCompositeActivity.class, "TryBodyCompositeActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(finallyBodyCompositeActivityEClass, FinallyBodyCompositeActivity.class, "FinallyBodyCompositeActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Abstract, like Element and Activity, so the factory does not instantiate
		// ExecutableElement itself.
		initEClass(executableElementEClass, ExecutableElement.class, "ExecutableElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Non-containment incoming links that resolve proxies; the opposite is ControlLink.target.
		initEReference(getExecutableElement_ControlInputs(), this.getControlLink(), this.getControlLink_Target(), "controlInputs", null, 0, -1, ExecutableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment outgoing links; the opposite is ControlLink.source.
		initEReference(getExecutableElement_ControlOutputs(), this.getControlLink(), this.getControlLink_Source(), "controlOutputs", null, 0, -1, ExecutableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(expressionEClass, Expression.class, "Expression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExpression_Value(), ecorePackage.getEString(), "value", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Expression owns its ElementType. The next reference, to a LocalVariable, does not own
		// its target.
		initEReference(getExpression_Type(), this.getElementType(), null, "type", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExpression_LocalVariable(), this.getLocalVariable(), null, "localVariable", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExpression_Variable(), ecorePackage.getEBoolean(), "variable", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExpression_Field(), ecorePackage.getEBoolean(), "field", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "true" makes a new Expression assignable until it is set otherwise.
		// The other Expression booleans have no default literal.
		initEAttribute(getExpression_Assignable(), ecorePackage.getEBoolean(), "assignable", "true", 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExpression_Input(), ecorePackage.getEBoolean(), "input", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableNameExpressionEClass, VariableNameExpression.class, "VariableNameExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariableNameExpression_NameOfVariable(), ecorePackage.getEString(), "nameOfVariable", null, 0, 1, VariableNameExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Declares a boolean operation taking the old and new variable names as two single-valued
		// strings. Only its signature is given to the metamodel here.
		EOperation op=addEOperation(variableNameExpressionEClass, ecorePackage.getEBoolean(), "refactorNameOfVariable", 0, 1);
		addEParameter(op, ecorePackage.getEString(), "oldNameOfVariable", 0, 1);
		addEParameter(op, ecorePackage.getEString(), "newNameOfVariable", 0, 1);

		initEClass(iterationActivityEClass, IterationActivity.class, "IterationActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIterationActivity_IterationVariable(), ecorePackage.getEString(), "iterationVariable", null, 0, 1, IterationActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getIterationActivity_IterationType(), ecorePackage.getEString(), "iterationType", null, 0, 1, IterationActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIterationActivity_IterationVariableType(), this.getElementType(), null, "iterationVariableType", null, 0, 1, IterationActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(javaActivityEClass, JavaActivity.class, "JavaActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getJavaActivity_ClassName(), ecorePackage.getEString(), "className", null, 0, 1, JavaActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJavaActivity_Constructor(), ecorePackage.getEBoolean(), "constructor", null, 0, 1, JavaActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJavaActivity_Static(), ecorePackage.getEBoolean(), "static", null, 0, 1, JavaActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJavaActivity_MemberName(), ecorePackage.getEString(), "memberName", null, 0, 1, JavaActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJavaActivity_Field(), ecorePackage.getEBoolean(), "field", null, 0, 1, JavaActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(libraryActivityEClass, LibraryActivity.class, "LibraryActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLibraryActivity_Template(), ecorePackage.getEString(), "template", null, 0, 1, LibraryActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "1.0" applies to every LibraryActivity subclass, including
		// XMLMapLibraryActivity and EmitterActivity.
		initEAttribute(getLibraryActivity_Version(), ecorePackage.getEString(), "version", "1.0", 0, 1, LibraryActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xmlMapLibraryActivityEClass, XMLMapLibraryActivity.class, "XMLMapLibraryActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXMLMapLibraryActivity_XMLMapName(), ecorePackage.getEString(), "XMLMapName", null, 0, 1, XMLMapLibraryActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A no-argument operation returning a string, one of three operations declared on
		// XMLMapLibraryActivity.
		addEOperation(xmlMapLibraryActivityEClass, ecorePackage.getEString(), "generateTemplate", 0, 1);
		// Like refactorNameOfVariable, this boolean operation takes an old and a new name as two
		// string parameters.
		op=addEOperation(xmlMapLibraryActivityEClass, ecorePackage.getEBoolean(), "refactorXMLMapName", 0, 1);
		addEParameter(op, ecorePackage.getEString(), "oldXMLMapName", 0, 1);
		addEParameter(op, ecorePackage.getEString(), "newXMLMapName", 0, 1);
		// A no-argument operation returning a boolean.
		addEOperation(xmlMapLibraryActivityEClass, ecorePackage.getEBoolean(), "configureActivity", 0, 1);

		initEClass(localVariableEClass, LocalVariable.class, "LocalVariable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getLocalVariable_Name(), ecorePackage.getEString(), "name", null, 0, 1, LocalVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLocalVariable_Type(), this.getElementType(), null, "type", null, 0, 1, LocalVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLocalVariable_ExplicitType(), ecorePackage.getEBoolean(), "explicitType", null, 0, 1, LocalVariable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default literal "false" is set here; TerminalElement's explicitType has none.
		initEAttribute(getParameter_ObjectType(), ecorePackage.getEBoolean(), "objectType", "false", 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(resultEClass, Result.class, "Result", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(terminalElementEClass, TerminalElement.class, "TerminalElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// TerminalElement contains its ElementType, and so does every subclass, including
		// Parameter, Result and Exception.
		initEReference(getTerminalElement_Type(), this.getElementType(), null, "type", null, 0, 1, TerminalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTerminalElement_ExplicitType(), ecorePackage.getEBoolean(), "explicitType", null, 0, 1, TerminalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTerminalElement_DisplayName(), ecorePackage.getEString(), "displayName", null, 0, 1, TerminalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(throwActivityEClass, ThrowActivity.class, "ThrowActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getThrowActivity_ExceptionType(), ecorePackage.getEString(), "exceptionType", null, 0, 1, ThrowActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(whileActivityEClass, WhileActivity.class, "WhileActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each slot holds a dedicated composite subtype, one for the condition and one for the
		// body, with at most one each, both contained.
		initEReference(getWhileActivity_Condition(), this.getWhileConditionCompositeActivity(), null, "condition", null, 0, 1, WhileActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getWhileActivity_Body(), this.getWhileBodyCompositeActivity(), null, "body", null, 0, 1, WhileActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWhileActivity_Collapsed(), ecorePackage.getEBoolean(), "collapsed", null, 0, 1, WhileActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(executableGroupEClass, ExecutableGroup.class, "ExecutableGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Non-containment and proxy-resolving: a group lists elements without owning them, so an
		// element can be in a group and in its composite at once.
		initEReference(getExecutableGroup_ExecutableElements(), getExecutableElement(), null, "executableElements", null, 0, -1, ExecutableGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customActivityEClass, CustomActivity.class, "CustomActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomActivity_TargetNamespace(), ecorePackage.getEString(), "targetNamespace", null, 0, 1, CustomActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customActivityReferenceEClass, CustomActivityReference.class, "CustomActivityReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomActivityReference_TargetNamespace(), ecorePackage.getEString(), "targetNamespace", null, 0, 1, CustomActivityReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ElementType is abstract, so one of the Java, WSDL, XSD or null subtypes must be used
		// wherever a type is contained.
		initEClass(elementTypeEClass, ElementType.class, "ElementType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getElementType_Name(), ecorePackage.getEString(), "name", null, 0, 1, ElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(javaElementTypeEClass, JavaElementType.class, "JavaElementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(wsdlElementTypeEClass, WSDLElementType.class, "WSDLElementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getWSDLElementType_Namespace(), ecorePackage.getEString(), "namespace", null, 0, 1, WSDLElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xsdElementTypeEClass, XSDElementType.class, "XSDElementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXSDElementType_Namespace(), ecorePackage.getEString(), "namespace", null, 0, 1, XSDElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The defaults are "true" for nillable and "false" for list, parsed from their literals
		// for the EBoolean type.
		initEAttribute(getXSDElementType_Nillable(), ecorePackage.getEBoolean(), "nillable", "true", 0, 1, XSDElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXSDElementType_List(), ecorePackage.getEBoolean(), "list", "false", 0, 1, XSDElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nullElementTypeEClass, NullElementType.class, "NullElementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(returnElementEClass, ReturnElement.class, "ReturnElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(whileBodyCompositeActivityEClass, WhileBodyCompositeActivity.class, "WhileBodyCompositeActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(whileConditionCompositeActivityEClass, WhileConditionCompositeActivity.class, "WhileConditionCompositeActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(exceptionHandlerEClass, ExceptionHandler.class, "ExceptionHandler", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getComment_Value(), ecorePackage.getEString(), "value", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(emitterActivityEClass, EmitterActivity.class, "EmitterActivity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEmitterActivity_UniqueID(), ecorePackage.getEString(), "uniqueID", null, 0, 1, EmitterActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEmitterActivity_DisplayName(), ecorePackage.getEString(), "displayName", null, 0, 1, EmitterActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Upper bound -1 makes both boTypeNamespaces and boTypeNames string lists. With IS_UNIQUE
        // set, each list holds a given string at most once.
        initEAttribute(getEmitterActivity_BoTypeNamespaces(), ecorePackage.getEString(), "boTypeNamespaces", null, 0, -1, EmitterActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getEmitterActivity_BoTypeNames(), ecorePackage.getEString(), "boTypeNames", null, 0, -1, EmitterActivity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http:///com/ibm/wbit/activity.ecore");
	}

} // ActivityPackageImpl
