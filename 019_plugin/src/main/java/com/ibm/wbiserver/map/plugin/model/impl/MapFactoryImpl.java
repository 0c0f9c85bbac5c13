/*
 * Creates instances of the map model's classes and converts its three enumeration data types to
 * and from strings for the EMF runtime. init() first asks the global package registry for a
 * factory under this model's namespace and builds a new one only if that lookup fails. The generic
 * create, createFromString and convertToString methods switch on the classifier ID and hand off to
 * the typed methods below. Class IDs run 0 to 24 and data-type IDs run 25 to 30, so these switches
 * must stay in step with the IDs the package gives its classifiers. Each "Object" data-type
 * variant calls its plain enum counterpart, passing the package's own literal data type.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Move;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.SpecialSetValue;
import com.ibm.wbiserver.map.plugin.model.Split;
import com.ibm.wbiserver.map.plugin.model.StaticLookup;
import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MapFactoryImpl extends EFactoryImpl implements MapFactory {
	public static final String COPYRIGHT = "Â© Copyright IBM Corporation 2005, 2007.";

    /**
     * Creates the default factory implementation.
     */
	public static MapFactory init() {
		try {
			// The registry is keyed by namespace URI. If the factory registered there is not a
			// MapFactory, the cast throws, the catch below logs the exception, and the method
			// still returns a usable factory.
			MapFactory theMapFactory = (MapFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0"); 
			// Null means nothing is registered under this namespace yet, so control falls through
			// to building a new factory.
			if (theMapFactory != null) {
				return theMapFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged, not rethrown, so init() never fails for a registry problem;
			// the caller just gets an unregistered factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Nothing here registers the new factory, so every call that reaches this line returns a
		// distinct instance.
		return new MapFactoryImpl();
	}

    /**
     * Creates an instance of the factory.
     */
	public MapFactoryImpl() {
		super();
	}

	/**
	 * Reflective entry point that maps an EClass to its typed creator through the classifier ID.
	 * For example, an EClass with ID 15 goes to createMove and returns a new MoveImpl. Every ID
	 * from 0 to 24 has its own case. Any other ID, including the data-type IDs 25 to 30, reaches
	 * the default and throws.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createBusinessObjectMap();
			case 1: return createBusinessObjectMoveChangeSummary();
			case 2: return createBusinessObjectMoveEventSummary();
			case 3: return createBusinessObjectOptionalPropertyReference();
			case 4: return createBusinessObjectPropertyReferenceJoinInput();
			case 5: return createBusinessObjectPropertyReferenceSubmap();
			case 6: return createBusinessObjectRequiredPropertyReference();
			case 7: return createBusinessObjectSetChangeSummary();
			case 8: return createBusinessObjectSetEventSummary();
			case 9: return createCustom();
			case 10: return createCustomAssignment();
			case 11: return createCustomCallout();
			case 12: return createDocumentRoot();
			case 13: return createExternalBusinessObjectReference();
			case 14: return createJoin();
			case 15: return createMove();
			case 16: return createPropertyMap();
			case 17: return createRelationship();
			case 18: return createSet();
			case 19: return createSplit();
			case 20: return createStaticLookup();
			case 21: return createSubmap();
			case 22: return createTempAnyJavaClassVariableReference();
			case 23: return createTempSimpleDataTypeVariableReference();
			case 24: return createTempVariableReference();
			default:
				// The message uses the class name rather than the ID, so a mismatch between this
				// switch and the package's ID numbering shows up as a named class being rejected.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses a serialized attribute value for one of the six data types. IDs 25 to 27 are the enum
	 * types themselves and 28 to 30 are their Object variants, which route back to the same three
	 * parsers. An unmatched literal throws from the typed method, not from this switch.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 25:
				return createBusinessObjectEventSummaryMoveTypeFromString(eDataType, initialValue);
			case 26:
				return createJavaPrimitiveTypeFromString(eDataType, initialValue);
			case 27:
				return createSpecialSetValueFromString(eDataType, initialValue);
			case 28:
				return createBusinessObjectEventSummaryMoveTypeObjectFromString(eDataType, initialValue);
			case 29:
				return createJavaPrimitiveTypeObjectFromString(eDataType, initialValue);
			case 30:
				return createSpecialSetValueObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirror of createFromString using the same ID layout 25 to 30. Every branch returns null for
	 * a null instance and otherwise the value's toString().
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 25:
				return convertBusinessObjectEventSummaryMoveTypeToString(eDataType, instanceValue);
			case 26:
				return convertJavaPrimitiveTypeToString(eDataType, instanceValue);
			case 27:
				return convertSpecialSetValueToString(eDataType, instanceValue);
			case 28:
				return convertBusinessObjectEventSummaryMoveTypeObjectToString(eDataType, instanceValue);
			case 29:
				return convertJavaPrimitiveTypeObjectToString(eDataType, instanceValue);
			case 30:
				return convertSpecialSetValueObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method returns a new implementation object with all fields at their
	 * defaults, not yet contained in any parent or resource. The implementation constructors are
	 * protected, and this factory in the same package is what builds them.
	 */
	@Override
	public BusinessObjectMap createBusinessObjectMap() {
		BusinessObjectMapImpl businessObjectMap = new BusinessObjectMapImpl();
		return businessObjectMap;
	}

	@Override
	public BusinessObjectMoveChangeSummary createBusinessObjectMoveChangeSummary() {
		BusinessObjectMoveChangeSummaryImpl businessObjectMoveChangeSummary = new BusinessObjectMoveChangeSummaryImpl();
		return businessObjectMoveChangeSummary;
	}

	@Override
	public BusinessObjectMoveEventSummary createBusinessObjectMoveEventSummary() {
		BusinessObjectMoveEventSummaryImpl businessObjectMoveEventSummary = new BusinessObjectMoveEventSummaryImpl();
		return businessObjectMoveEventSummary;
	}

	@Override
	public BusinessObjectOptionalPropertyReference createBusinessObjectOptionalPropertyReference() {
		BusinessObjectOptionalPropertyReferenceImpl businessObjectOptionalPropertyReference = new BusinessObjectOptionalPropertyReferenceImpl();
		return businessObjectOptionalPropertyReference;
	}

	@Override
	public BusinessObjectPropertyReferenceJoinInput createBusinessObjectPropertyReferenceJoinInput() {
		BusinessObjectPropertyReferenceJoinInputImpl businessObjectPropertyReferenceJoinInput = new BusinessObjectPropertyReferenceJoinInputImpl();
		return businessObjectPropertyReferenceJoinInput;
	}

	@Override
	public BusinessObjectPropertyReferenceSubmap createBusinessObjectPropertyReferenceSubmap() {
		BusinessObjectPropertyReferenceSubmapImpl businessObjectPropertyReferenceSubmap = new BusinessObjectPropertyReferenceSubmapImpl();
		return businessObjectPropertyReferenceSubmap;
	}

	@Override
	public BusinessObjectRequiredPropertyReference createBusinessObjectRequiredPropertyReference() {
		BusinessObjectRequiredPropertyReferenceImpl businessObjectRequiredPropertyReference = new BusinessObjectRequiredPropertyReferenceImpl();
		return businessObjectRequiredPropertyReference;
	}

	@Override
	public BusinessObjectSetChangeSummary createBusinessObjectSetChangeSummary() {
		BusinessObjectSetChangeSummaryImpl businessObjectSetChangeSummary = new BusinessObjectSetChangeSummaryImpl();
		return businessObjectSetChangeSummary;
	}

	@Override
	public BusinessObjectSetEventSummary createBusinessObjectSetEventSummary() {
		BusinessObjectSetEventSummaryImpl businessObjectSetEventSummary = new BusinessObjectSetEventSummaryImpl();
		return businessObjectSetEventSummary;
	}

	@Override
	public Custom createCustom() {
		CustomImpl custom = new CustomImpl();
		return custom;
	}

	@Override
	public CustomAssignment createCustomAssignment() {
		CustomAssignmentImpl customAssignment = new CustomAssignmentImpl();
		return customAssignment;
	}

	@Override
	public CustomCallout createCustomCallout() {
		CustomCalloutImpl customCallout = new CustomCalloutImpl();
		return customCallout;
	}

	@Override
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	@Override
	public ExternalBusinessObjectReference createExternalBusinessObjectReference() {
		ExternalBusinessObjectReferenceImpl externalBusinessObjectReference = new ExternalBusinessObjectReferenceImpl();
		return externalBusinessObjectReference;
	}

	@Override
	public Join createJoin() {
		JoinImpl join = new JoinImpl();
		return join;
	}

	/**
	 * A new Move starts with input and output both null, so eIsSet reports both features as unset
	 * until a setter or eSet stores a child.
	 */
	@Override
	public Move createMove() {
		MoveImpl move = new MoveImpl();
		return move;
	}

	@Override
	public PropertyMap createPropertyMap() {
		PropertyMapImpl propertyMap = new PropertyMapImpl();
		return propertyMap;
	}

	/**
	 * A new Relationship starts with no input or output lists; each list is created on the first
	 * call to its getter.
	 */
	@Override
	public Relationship createRelationship() {
		RelationshipImpl relationship = new RelationshipImpl();
		return relationship;
	}

	@Override
	public Set createSet() {
		SetImpl set = new SetImpl();
		return set;
	}

	@Override
	public Split createSplit() {
		SplitImpl split = new SplitImpl();
		return split;
	}

	@Override
	public StaticLookup createStaticLookup() {
		StaticLookupImpl staticLookup = new StaticLookupImpl();
		return staticLookup;
	}

	@Override
	public Submap createSubmap() {
		SubmapImpl submap = new SubmapImpl();
		return submap;
	}

	@Override
	public TempAnyJavaClassVariableReference createTempAnyJavaClassVariableReference() {
		TempAnyJavaClassVariableReferenceImpl tempAnyJavaClassVariableReference = new TempAnyJavaClassVariableReferenceImpl();
		return tempAnyJavaClassVariableReference;
	}

	@Override
	public TempSimpleDataTypeVariableReference createTempSimpleDataTypeVariableReference() {
		TempSimpleDataTypeVariableReferenceImpl tempSimpleDataTypeVariableReference = new TempSimpleDataTypeVariableReferenceImpl();
		return tempSimpleDataTypeVariableReference;
	}

	@Override
	public TempVariableReference createTempVariableReference() {
		TempVariableReferenceImpl tempVariableReference = new TempVariableReferenceImpl();
		return tempVariableReference;
	}

	/**
	 * get returns null when the string matches no enumerator, and that case becomes an
	 * IllegalArgumentException naming both the rejected string and the data type. For example, an
	 * unknown value "x" gives "The value 'x' is not a valid enumerator of '...'" with the data
	 * type's name filled in. A null result is never returned to the caller.
	 */
	public BusinessObjectEventSummaryMoveType createBusinessObjectEventSummaryMoveTypeFromString(EDataType eDataType, String initialValue) {
		BusinessObjectEventSummaryMoveType result = BusinessObjectEventSummaryMoveType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * The type of instanceValue is not checked, so any non-null object yields its own toString().
	 * A null value gives null rather than a string.
	 */
	public String convertBusinessObjectEventSummaryMoveTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same parse-or-throw pattern as the move-type parser, applied to JavaPrimitiveType: an
	 * unknown string throws instead of returning null.
	 */
	public JavaPrimitiveType createJavaPrimitiveTypeFromString(EDataType eDataType, String initialValue) {
		JavaPrimitiveType result = JavaPrimitiveType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJavaPrimitiveTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same parse-or-throw pattern applied to SpecialSetValue. The eDataType argument is used only
	 * to name the type in the error message.
	 */
	public SpecialSetValue createSpecialSetValueFromString(EDataType eDataType, String initialValue) {
		SpecialSetValue result = SpecialSetValue.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSpecialSetValueToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

    /**
     * <p>Java way to instantiate an object of type [BusinessObjectEventSummaryMoveType]</p>
     * @param eDataType Not used; the package's literal data type is used instead
     * @param initialValue The literal to parse
     * @return An instance of the type from the string initializer
     */
    public BusinessObjectEventSummaryMoveType createBusinessObjectEventSummaryMoveTypeObjectFromString(EDataType eDataType, String initialValue) {
        // The caller's eDataType is replaced by the package literal, so for an Object variant the
        // error message names the enum data type rather than the wrapper type the caller passed.
        return createBusinessObjectEventSummaryMoveTypeFromString(MapPackage.Literals.BUSINESS_OBJECT_EVENT_SUMMARY_MOVE_TYPE, initialValue);
    }

    /**
     * <p>Java way to construct a string value for a [BusinessObjectEventSummaryMoveType]</p>
     * @param eDataType Not used; the package's literal data type is used instead
     * @param instanceValue The value to convert
     * @return A string value of the type (null if the value is null)
     */
    public String convertBusinessObjectEventSummaryMoveTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertBusinessObjectEventSummaryMoveTypeToString(MapPackage.Literals.BUSINESS_OBJECT_EVENT_SUMMARY_MOVE_TYPE, instanceValue);
    }

    /**
     * <p>Java way to instantiate an object of type [JavaPrimitiveType]</p>
     * @param eDataType Not used; the package's literal data type is used instead
     * @param initialValue The literal to parse
     * @return An instance of the type from the string initializer
     */
    public JavaPrimitiveType createJavaPrimitiveTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createJavaPrimitiveTypeFromString(MapPackage.Literals.JAVA_PRIMITIVE_TYPE, initialValue);
    }

    /**
     * <p>Java way to construct a string value for a [JavaPrimitiveType]</p>
     * @param eDataType Not used; the package's literal data type is used instead
     * @param instanceValue The value to convert
     * @return A string value of the type (null if the value is null)
     */
    public String convertJavaPrimitiveTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertJavaPrimitiveTypeToString(MapPackage.Literals.JAVA_PRIMITIVE_TYPE, instanceValue);
    }

    /**
     * <p>Java way to instantiate an object of type [SpecialSetValue]</p>
     * @param eDataType Not used; the package's literal data type is used instead
     * @param initialValue The literal to parse
     * @return An instance of the type from the string initializer
     */
    public SpecialSetValue createSpecialSetValueObjectFromString(EDataType eDataType, String initialValue) {
        return createSpecialSetValueFromString(MapPackage.Literals.SPECIAL_SET_VALUE, initialValue);
    }

    /**
     * <p>Java way to construct a string value for a [SpecialSetValue]</p>
     * @param eDataType Not used; the package's literal data type is used instead
     * @param instanceValue The value to convert
     * @return A string value of the type (null if the value is null)
     */
    public String convertSpecialSetValueObjectToString(EDataType eDataType, Object instanceValue) {
        return convertSpecialSetValueToString(MapPackage.Literals.SPECIAL_SET_VALUE, instanceValue);
    }

	@Override
	public MapPackage getMapPackage() {
		// Casts the package this factory belongs to. The cast throws ClassCastException if that
		// package is not a MapPackage.
		return (MapPackage)getEPackage();
	}

	public static MapPackage getPackage() {
		// This static accessor returns the package singleton directly, without going through any
		// factory instance.
		return MapPackage.eINSTANCE;
	}

} //MapFactoryImpl
