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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 */
public class MapPackageImpl extends EPackageImpl implements MapPackage {
	/**
	 * This is the copyright statement for this file
	 * 
	 */
	public static final String COPYRIGHT = "\u00c2\u00a9 Copyright IBM Corporation 2005, 2007."; //$NON-NLS-1$

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method
	 * {@link #init init()}, which also performs initialization of the package, or returns
	 * the registered package, if one already exists. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private MapPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0", MapFactory.eINSTANCE); //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered. The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static MapPackage init() {
		if (isInited)
			return (MapPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0"); //$NON-NLS-1$

		// Obtain or create and register package
		MapPackageImpl theMapPackage = (MapPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0") instanceof MapPackageImpl //$NON-NLS-1$
				? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0") //$NON-NLS-1$
				: new MapPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theMapPackage.createPackageContents();

		// Initialize created meta-data
		theMapPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMapPackage.freeze();


		return theMapPackage;
	}

	/**
	 * @generated
	 */
	private EClass businessObjectMapEClass = null;

	/**
	 * @generated
	 */
	private EClass businessObjectMoveChangeSummaryEClass = null;

	/**
	 * @generated
	 */
	private EClass businessObjectMoveEventSummaryEClass = null;

	/**
	 * @generated
	 */
	private EClass businessObjectOptionalPropertyReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass businessObjectPropertyReferenceJoinInputEClass = null;

	/**
	 * @generated
	 */
	private EClass businessObjectPropertyReferenceSubmapEClass = null;

	/**
	 * @generated
	 */
	private EClass businessObjectRequiredPropertyReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass businessObjectSetChangeSummaryEClass = null;

	/**
	 * @generated
	 */
	private EClass businessObjectSetEventSummaryEClass = null;

	/**
	 * @generated
	 */
	private EClass customEClass = null;

	/**
	 * @generated
	 */
	private EClass customAssignmentEClass = null;

	/**
	 * @generated
	 */
	private EClass customCalloutEClass = null;

	/**
	 * @generated
	 */
	private EClass documentRootEClass = null;

	/**
	 * @generated
	 */
	private EClass externalBusinessObjectReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass joinEClass = null;

	/**
	 * @generated
	 */
	private EClass moveEClass = null;

	/**
	 * @generated
	 */
	private EClass propertyMapEClass = null;

	/**
	 * @generated
	 */
	private EClass relationshipEClass = null;

	/**
	 * @generated
	 */
	private EClass setEClass = null;

	/**
	 * @generated
	 */
	private EClass splitEClass = null;

	/**
	 * @generated
	 */
	private EClass staticLookupEClass = null;

	/**
	 * @generated
	 */
	private EClass submapEClass = null;

	/**
	 * @generated
	 */
	private EClass tempAnyJavaClassVariableReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass tempSimpleDataTypeVariableReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass tempVariableReferenceEClass = null;

	/**
	 * @generated
	 */
	private EEnum businessObjectEventSummaryMoveTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum javaPrimitiveTypeEEnum = null;

	/**
	 * @generated
	 */
	private EEnum specialSetValueEEnum = null;

	/**
	 * @generated
	 */
	private EDataType businessObjectEventSummaryMoveTypeObjectEDataType = null;

	/**
	 * @generated
	 */
	private EDataType javaPrimitiveTypeObjectEDataType = null;

	/**
	 * @generated
	 */
	private EDataType specialSetValueObjectEDataType = null;



	/**
	 * @generated
	 */
	public EClass getBusinessObjectMap() {
		return businessObjectMapEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectMap_Name() {
		return (EAttribute) businessObjectMapEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectMap_Import() {
		return (EAttribute) businessObjectMapEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getBusinessObjectMap_InputBusinessObjectVariable() {
		return (EReference) businessObjectMapEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EReference getBusinessObjectMap_OutputBusinessObjectVariable() {
		return (EReference) businessObjectMapEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EReference getBusinessObjectMap_TempVariable() {
		return (EReference) businessObjectMapEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EReference getBusinessObjectMap_PropertyMap() {
		return (EReference) businessObjectMapEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectMap_Documentation() {
		return (EAttribute) businessObjectMapEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectMap_TargetNamespace() {
		return (EAttribute) businessObjectMapEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	public EClass getBusinessObjectMoveChangeSummary() {
		return businessObjectMoveChangeSummaryEClass;
	}

	/**
	 * @generated
	 */
	public EReference getBusinessObjectMoveChangeSummary_Input() {
		return (EReference) businessObjectMoveChangeSummaryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getBusinessObjectMoveChangeSummary_Output() {
		return (EReference) businessObjectMoveChangeSummaryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getBusinessObjectMoveEventSummary() {
		return businessObjectMoveEventSummaryEClass;
	}

	/**
	 * @generated
	 */
	public EReference getBusinessObjectMoveEventSummary_Input() {
		return (EReference) businessObjectMoveEventSummaryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getBusinessObjectMoveEventSummary_Output() {
		return (EReference) businessObjectMoveEventSummaryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectMoveEventSummary_EventSummaryMoveType() {
		return (EAttribute) businessObjectMoveEventSummaryEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EClass getBusinessObjectOptionalPropertyReference() {
		return businessObjectOptionalPropertyReferenceEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectOptionalPropertyReference_BusinessObjectVariableRef() {
		return (EAttribute) businessObjectOptionalPropertyReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectOptionalPropertyReference_Property() {
		return (EAttribute) businessObjectOptionalPropertyReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getBusinessObjectPropertyReferenceJoinInput() {
		return businessObjectPropertyReferenceJoinInputEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectPropertyReferenceJoinInput_OutputDelimiterOverride() {
		return (EAttribute) businessObjectPropertyReferenceJoinInputEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EClass getBusinessObjectPropertyReferenceSubmap() {
		return businessObjectPropertyReferenceSubmapEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectPropertyReferenceSubmap_VariableName() {
		return (EAttribute) businessObjectPropertyReferenceSubmapEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EClass getBusinessObjectRequiredPropertyReference() {
		return businessObjectRequiredPropertyReferenceEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectRequiredPropertyReference_BusinessObjectVariableRef() {
		return (EAttribute) businessObjectRequiredPropertyReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectRequiredPropertyReference_Property() {
		return (EAttribute) businessObjectRequiredPropertyReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getBusinessObjectSetChangeSummary() {
		return businessObjectSetChangeSummaryEClass;
	}

	/**
	 * @generated
	 */
	public EReference getBusinessObjectSetChangeSummary_Output() {
		return (EReference) businessObjectSetChangeSummaryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectSetChangeSummary_Value() {
		return (EAttribute) businessObjectSetChangeSummaryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getBusinessObjectSetEventSummary() {
		return businessObjectSetEventSummaryEClass;
	}

	/**
	 * @generated
	 */
	public EReference getBusinessObjectSetEventSummary_Output() {
		return (EReference) businessObjectSetEventSummaryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getBusinessObjectSetEventSummary_Value() {
		return (EAttribute) businessObjectSetEventSummaryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getCustom() {
		return customEClass;
	}

	/**
	 * @generated
	 */
	public EReference getCustom_Input() {
		return (EReference) customEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getCustom_Output() {
		return (EReference) customEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustom_JavaCode() {
		return (EAttribute) customEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EClass getCustomAssignment() {
		return customAssignmentEClass;
	}

	/**
	 * @generated
	 */
	public EReference getCustomAssignment_Output() {
		return (EReference) customAssignmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomAssignment_JavaCode() {
		return (EAttribute) customAssignmentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getCustomCallout() {
		return customCalloutEClass;
	}

	/**
	 * @generated
	 */
	public EReference getCustomCallout_Input() {
		return (EReference) customCalloutEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getCustomCallout_JavaCode() {
		return (EAttribute) customCalloutEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EReference getDocumentRoot_BusinessObjectMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EClass getExternalBusinessObjectReference() {
		return externalBusinessObjectReferenceEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getExternalBusinessObjectReference_BusinessObjectRef() {
		return (EAttribute) externalBusinessObjectReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getExternalBusinessObjectReference_Name() {
		return (EAttribute) externalBusinessObjectReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getJoin() {
		return joinEClass;
	}

	/**
	 * @generated
	 */
	public EReference getJoin_Input() {
		return (EReference) joinEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getJoin_Output() {
		return (EReference) joinEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getJoin_Delimiter() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getJoin_Postfix() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getJoin_Prefix() {
		return (EAttribute) joinEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EClass getMove() {
		return moveEClass;
	}

	/**
	 * @generated
	 */
	public EReference getMove_Input() {
		return (EReference) moveEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getMove_Output() {
		return (EReference) moveEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getPropertyMap() {
		return propertyMapEClass;
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_Move() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_Join() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_Split() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_Set() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_Custom() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_CustomAssignment() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_CustomCallOut() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_Submap() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_Relationship() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_StaticLookup() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_BusinessObjectSetChangeSummary() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_BusinessObjectSetEventSummary() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_BusinessObjectMoveChangeSummary() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * @generated
	 */
	public EReference getPropertyMap_BusinessObjectMoveEventSummary() {
		return (EReference) propertyMapEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * @generated
	 */
	public EAttribute getPropertyMap_Any() {
		return (EAttribute) propertyMapEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * @generated
	 */
	public EAttribute getPropertyMap_ExecutionOrder() {
		return (EAttribute) propertyMapEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * @generated
	 */
	public EAttribute getPropertyMap_Notes() {
		return (EAttribute) propertyMapEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * @generated
	 */
	public EClass getRelationship() {
		return relationshipEClass;
	}

	/**
	 * @generated
	 */
	public EReference getRelationship_Input() {
		return (EReference) relationshipEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getRelationship_Output() {
		return (EReference) relationshipEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getRelationship_RelationshipDef() {
		return (EAttribute) relationshipEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getRelationship_RoleName() {
		return (EAttribute) relationshipEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EClass getSet() {
		return setEClass;
	}

	/**
	 * @generated
	 */
	public EReference getSet_Output() {
		return (EReference) setEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getSet_SpecialValue() {
		return (EAttribute) setEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getSet_Value() {
		return (EAttribute) setEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EClass getSplit() {
		return splitEClass;
	}

	/**
	 * @generated
	 */
	public EReference getSplit_Input() {
		return (EReference) splitEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getSplit_Output() {
		return (EReference) splitEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getSplit_Delimiter() {
		return (EAttribute) splitEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getSplit_Position() {
		return (EAttribute) splitEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EClass getStaticLookup() {
		return staticLookupEClass;
	}

	/**
	 * @generated
	 */
	public EReference getStaticLookup_Input() {
		return (EReference) staticLookupEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getStaticLookup_Output() {
		return (EReference) staticLookupEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getStaticLookup_InputRoleName() {
		return (EAttribute) staticLookupEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getStaticLookup_OutputRoleName() {
		return (EAttribute) staticLookupEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getStaticLookup_RelationshipDef() {
		return (EAttribute) staticLookupEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EClass getSubmap() {
		return submapEClass;
	}

	/**
	 * @generated
	 */
	public EReference getSubmap_Input() {
		return (EReference) submapEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getSubmap_Output() {
		return (EReference) submapEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getSubmap_SubmapName() {
		return (EAttribute) submapEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EClass getTempAnyJavaClassVariableReference() {
		return tempAnyJavaClassVariableReferenceEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getTempAnyJavaClassVariableReference_Name() {
		return (EAttribute) tempAnyJavaClassVariableReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getTempAnyJavaClassVariableReference_Type() {
		return (EAttribute) tempAnyJavaClassVariableReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getTempSimpleDataTypeVariableReference() {
		return tempSimpleDataTypeVariableReferenceEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getTempSimpleDataTypeVariableReference_Name() {
		return (EAttribute) tempSimpleDataTypeVariableReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getTempSimpleDataTypeVariableReference_Type() {
		return (EAttribute) tempSimpleDataTypeVariableReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getTempSimpleDataTypeVariableReference_Value() {
		return (EAttribute) tempSimpleDataTypeVariableReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EClass getTempVariableReference() {
		return tempVariableReferenceEClass;
	}

	/**
	 * @generated
	 */
	public EReference getTempVariableReference_SimpleTypeTempVar() {
		return (EReference) tempVariableReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getTempVariableReference_BoTypeTempVar() {
		return (EReference) tempVariableReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getTempVariableReference_JavaClassTempVar() {
		return (EReference) tempVariableReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EEnum getBusinessObjectEventSummaryMoveType() {
		return businessObjectEventSummaryMoveTypeEEnum;
	}

	/**
	 * @generated
	 */
	public EEnum getJavaPrimitiveType() {
		return javaPrimitiveTypeEEnum;
	}

	/**
	 * @generated
	 */
	public EEnum getSpecialSetValue() {
		return specialSetValueEEnum;
	}

	/**
	 * @generated
	 */
	public EDataType getBusinessObjectEventSummaryMoveTypeObject() {
		return businessObjectEventSummaryMoveTypeObjectEDataType;
	}

	/**
	 * @generated
	 */
	public EDataType getJavaPrimitiveTypeObject() {
		return javaPrimitiveTypeObjectEDataType;
	}

	/**
	 * @generated
	 */
	public EDataType getSpecialSetValueObject() {
		return specialSetValueObjectEDataType;
	}

	/**
	 * @generated
	 */
	public MapFactory getMapFactory() {
		return (MapFactory) getEFactoryInstance();
	}

	/**
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no affect on any invocation but its first. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		businessObjectMapEClass = createEClass(0);
		createEAttribute(businessObjectMapEClass, 0);
		createEAttribute(businessObjectMapEClass, 1);
		createEReference(businessObjectMapEClass, 2);
		createEReference(businessObjectMapEClass, 3);
		createEReference(businessObjectMapEClass, 4);
		createEReference(businessObjectMapEClass, 5);
		createEAttribute(businessObjectMapEClass, 6);
		createEAttribute(businessObjectMapEClass, 7);

		businessObjectMoveChangeSummaryEClass = createEClass(1);
		createEReference(businessObjectMoveChangeSummaryEClass, 0);
		createEReference(businessObjectMoveChangeSummaryEClass, 1);

		businessObjectMoveEventSummaryEClass = createEClass(2);
		createEReference(businessObjectMoveEventSummaryEClass, 0);
		createEReference(businessObjectMoveEventSummaryEClass, 1);
		createEAttribute(businessObjectMoveEventSummaryEClass, 2);

		businessObjectOptionalPropertyReferenceEClass = createEClass(3);
		createEAttribute(businessObjectOptionalPropertyReferenceEClass, 0);
		createEAttribute(businessObjectOptionalPropertyReferenceEClass, 1);

		businessObjectPropertyReferenceJoinInputEClass = createEClass(4);
		createEAttribute(businessObjectPropertyReferenceJoinInputEClass, 2);

		businessObjectPropertyReferenceSubmapEClass = createEClass(5);
		createEAttribute(businessObjectPropertyReferenceSubmapEClass, 2);

		businessObjectRequiredPropertyReferenceEClass = createEClass(6);
		createEAttribute(businessObjectRequiredPropertyReferenceEClass, 0);
		createEAttribute(businessObjectRequiredPropertyReferenceEClass, 1);

		businessObjectSetChangeSummaryEClass = createEClass(7);
		createEReference(businessObjectSetChangeSummaryEClass, 0);
		createEAttribute(businessObjectSetChangeSummaryEClass, 1);

		businessObjectSetEventSummaryEClass = createEClass(8);
		createEReference(businessObjectSetEventSummaryEClass, 0);
		createEAttribute(businessObjectSetEventSummaryEClass, 1);

		customEClass = createEClass(9);
		createEReference(customEClass, 0);
		createEReference(customEClass, 1);
		createEAttribute(customEClass, 2);

		customAssignmentEClass = createEClass(10);
		createEReference(customAssignmentEClass, 0);
		createEAttribute(customAssignmentEClass, 1);

		customCalloutEClass = createEClass(11);
		createEReference(customCalloutEClass, 0);
		createEAttribute(customCalloutEClass, 1);

		documentRootEClass = createEClass(12);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		externalBusinessObjectReferenceEClass = createEClass(13);
		createEAttribute(externalBusinessObjectReferenceEClass, 0);
		createEAttribute(externalBusinessObjectReferenceEClass, 1);

		joinEClass = createEClass(14);
		createEReference(joinEClass, 0);
		createEReference(joinEClass, 1);
		createEAttribute(joinEClass, 2);
		createEAttribute(joinEClass, 3);
		createEAttribute(joinEClass, 4);

		moveEClass = createEClass(15);
		createEReference(moveEClass, 0);
		createEReference(moveEClass, 1);

		propertyMapEClass = createEClass(16);
		createEReference(propertyMapEClass, 0);
		createEReference(propertyMapEClass, 1);
		createEReference(propertyMapEClass, 2);
		createEReference(propertyMapEClass, 3);
		createEReference(propertyMapEClass, 4);
		createEReference(propertyMapEClass, 5);
		createEReference(propertyMapEClass, 6);
		createEReference(propertyMapEClass, 7);
		createEReference(propertyMapEClass, 8);
		createEReference(propertyMapEClass, 9);
		createEReference(propertyMapEClass, 10);
		createEReference(propertyMapEClass, 11);
		createEReference(propertyMapEClass, 12);
		createEReference(propertyMapEClass, 13);
		createEAttribute(propertyMapEClass, 14);
		createEAttribute(propertyMapEClass, 15);
		createEAttribute(propertyMapEClass, 16);

		relationshipEClass = createEClass(17);
		createEReference(relationshipEClass, 0);
		createEReference(relationshipEClass, 1);
		createEAttribute(relationshipEClass, 2);
		createEAttribute(relationshipEClass, 3);

		setEClass = createEClass(18);
		createEReference(setEClass, 0);
		createEAttribute(setEClass, 1);
		createEAttribute(setEClass, 2);

		splitEClass = createEClass(19);
		createEReference(splitEClass, 0);
		createEReference(splitEClass, 1);
		createEAttribute(splitEClass, 2);
		createEAttribute(splitEClass, 3);

		staticLookupEClass = createEClass(20);
		createEReference(staticLookupEClass, 0);
		createEReference(staticLookupEClass, 1);
		createEAttribute(staticLookupEClass, 2);
		createEAttribute(staticLookupEClass, 3);
		createEAttribute(staticLookupEClass, 4);

		submapEClass = createEClass(21);
		createEReference(submapEClass, 0);
		createEReference(submapEClass, 1);
		createEAttribute(submapEClass, 2);

		tempAnyJavaClassVariableReferenceEClass = createEClass(22);
		createEAttribute(tempAnyJavaClassVariableReferenceEClass, 0);
		createEAttribute(tempAnyJavaClassVariableReferenceEClass, 1);

		tempSimpleDataTypeVariableReferenceEClass = createEClass(23);
		createEAttribute(tempSimpleDataTypeVariableReferenceEClass, 0);
		createEAttribute(tempSimpleDataTypeVariableReferenceEClass, 1);
		createEAttribute(tempSimpleDataTypeVariableReferenceEClass, 2);

		tempVariableReferenceEClass = createEClass(24);
		createEReference(tempVariableReferenceEClass, 0);
		createEReference(tempVariableReferenceEClass, 1);
		createEReference(tempVariableReferenceEClass, 2);

		// Create enums
		businessObjectEventSummaryMoveTypeEEnum = createEEnum(25);
		javaPrimitiveTypeEEnum = createEEnum(26);
		specialSetValueEEnum = createEEnum(27);

		// Create data types
		businessObjectEventSummaryMoveTypeObjectEDataType = createEDataType(28);
		javaPrimitiveTypeObjectEDataType = createEDataType(29);
		specialSetValueObjectEDataType = createEDataType(30);
	}

	/**
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #createPackageContents()
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

	// Initialize package
		setName("model"); //$NON-NLS-1$
		setNsPrefix("model"); //$NON-NLS-1$
		setNsURI("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0"); //$NON-NLS-1$

		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		businessObjectPropertyReferenceJoinInputEClass.getESuperTypes().add(this.getBusinessObjectRequiredPropertyReference());
		businessObjectPropertyReferenceSubmapEClass.getESuperTypes().add(this.getBusinessObjectOptionalPropertyReference());

		// Initialize classes and features; add operations and parameters
		initEClass(businessObjectMapEClass, BusinessObjectMap.class, "BusinessObjectMap", false, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectMap_Name(), theXMLTypePackage.getNCName(), "name", null, 1, 1, BusinessObjectMap.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectMap_Import(), theXMLTypePackage.getToken(), "import", null, 0, -1, BusinessObjectMap.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEReference(getBusinessObjectMap_InputBusinessObjectVariable(), this.getExternalBusinessObjectReference(), null, "inputBusinessObjectVariable", null, 1, -1, BusinessObjectMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getBusinessObjectMap_OutputBusinessObjectVariable(), this.getExternalBusinessObjectReference(), null, "outputBusinessObjectVariable", null, 1, -1, BusinessObjectMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getBusinessObjectMap_TempVariable(), this.getTempVariableReference(), null, "tempVariable", null, 0, -1, BusinessObjectMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getBusinessObjectMap_PropertyMap(), this.getPropertyMap(), null, "propertyMap", null, 1, -1, BusinessObjectMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectMap_Documentation(), theXMLTypePackage.getString(), "documentation", null, 0, 1, BusinessObjectMap.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectMap_TargetNamespace(), theXMLTypePackage.getAnyURI(), "targetNamespace", null, 1, 1, BusinessObjectMap.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(businessObjectMoveChangeSummaryEClass, BusinessObjectMoveChangeSummary.class, "BusinessObjectMoveChangeSummary", false, false, true); //$NON-NLS-1$
		initEReference(getBusinessObjectMoveChangeSummary_Input(), this.getBusinessObjectOptionalPropertyReference(), null, "input", null, 1, 1, BusinessObjectMoveChangeSummary.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getBusinessObjectMoveChangeSummary_Output(), this.getBusinessObjectOptionalPropertyReference(), null, "output", null, 1, 1, BusinessObjectMoveChangeSummary.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$

		initEClass(businessObjectMoveEventSummaryEClass, BusinessObjectMoveEventSummary.class, "BusinessObjectMoveEventSummary", false, false, true); //$NON-NLS-1$
		initEReference(getBusinessObjectMoveEventSummary_Input(), this.getBusinessObjectOptionalPropertyReference(), null, "input", null, 1, 1, BusinessObjectMoveEventSummary.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getBusinessObjectMoveEventSummary_Output(), this.getBusinessObjectOptionalPropertyReference(), null, "output", null, 1, 1, BusinessObjectMoveEventSummary.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectMoveEventSummary_EventSummaryMoveType(), this.getBusinessObjectEventSummaryMoveType(), "eventSummaryMoveType", "Event", 1, 1, BusinessObjectMoveEventSummary.class, false, false, true, true, false, false, false, true); //$NON-NLS-1$ //$NON-NLS-2$

		initEClass(businessObjectOptionalPropertyReferenceEClass, BusinessObjectOptionalPropertyReference.class, "BusinessObjectOptionalPropertyReference", false, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectOptionalPropertyReference_BusinessObjectVariableRef(), theXMLTypePackage.getString(), "businessObjectVariableRef", null, 1, 1, BusinessObjectOptionalPropertyReference.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectOptionalPropertyReference_Property(), theXMLTypePackage.getToken(), "property", null, 0, 1, BusinessObjectOptionalPropertyReference.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(businessObjectPropertyReferenceJoinInputEClass, BusinessObjectPropertyReferenceJoinInput.class, "BusinessObjectPropertyReferenceJoinInput", false, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectPropertyReferenceJoinInput_OutputDelimiterOverride(), theXMLTypePackage.getString(), "outputDelimiterOverride", null, 0, 1, BusinessObjectPropertyReferenceJoinInput.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(businessObjectPropertyReferenceSubmapEClass, BusinessObjectPropertyReferenceSubmap.class, "BusinessObjectPropertyReferenceSubmap", false, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectPropertyReferenceSubmap_VariableName(), theXMLTypePackage.getString(), "variableName", null, 1, 1, BusinessObjectPropertyReferenceSubmap.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(businessObjectRequiredPropertyReferenceEClass, BusinessObjectRequiredPropertyReference.class, "BusinessObjectRequiredPropertyReference", false, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectRequiredPropertyReference_BusinessObjectVariableRef(), theXMLTypePackage.getString(), "businessObjectVariableRef", null, 1, 1, BusinessObjectRequiredPropertyReference.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectRequiredPropertyReference_Property(), theXMLTypePackage.getToken(), "property", null, 1, 1, BusinessObjectRequiredPropertyReference.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(businessObjectSetChangeSummaryEClass, BusinessObjectSetChangeSummary.class, "BusinessObjectSetChangeSummary", false, false, true); //$NON-NLS-1$
		initEReference(getBusinessObjectSetChangeSummary_Output(), this.getBusinessObjectOptionalPropertyReference(), null, "output", null, 1, 1, BusinessObjectSetChangeSummary.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectSetChangeSummary_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, BusinessObjectSetChangeSummary.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(businessObjectSetEventSummaryEClass, BusinessObjectSetEventSummary.class, "BusinessObjectSetEventSummary", false, false, true); //$NON-NLS-1$
		initEReference(getBusinessObjectSetEventSummary_Output(), this.getBusinessObjectOptionalPropertyReference(), null, "output", null, 1, 1, BusinessObjectSetEventSummary.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getBusinessObjectSetEventSummary_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, BusinessObjectSetEventSummary.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(customEClass, Custom.class, "Custom", false, false, true); //$NON-NLS-1$
		initEReference(getCustom_Input(), this.getBusinessObjectOptionalPropertyReference(), null, "input", null, 1, -1, Custom.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getCustom_Output(), this.getBusinessObjectOptionalPropertyReference(), null, "output", null, 1, -1, Custom.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getCustom_JavaCode(), theXMLTypePackage.getString(), "javaCode", null, 1, 1, Custom.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(customAssignmentEClass, CustomAssignment.class, "CustomAssignment", false, false, true); //$NON-NLS-1$
		initEReference(getCustomAssignment_Output(), this.getBusinessObjectOptionalPropertyReference(), null, "output", null, 1, -1, CustomAssignment.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getCustomAssignment_JavaCode(), theXMLTypePackage.getString(), "javaCode", null, 1, 1, CustomAssignment.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(customCalloutEClass, CustomCallout.class, "CustomCallout", false, false, true); //$NON-NLS-1$
		initEReference(getCustomCallout_Input(), this.getBusinessObjectOptionalPropertyReference(), null, "input", null, 1, -1, CustomCallout.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getCustomCallout_JavaCode(), theXMLTypePackage.getString(), "javaCode", null, 1, 1, CustomCallout.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true); //$NON-NLS-1$
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getDocumentRoot_BusinessObjectMap(), this.getBusinessObjectMap(), null, "businessObjectMap", null, 0, -2, null, true, true, true, true, false, false, true, true, true); //$NON-NLS-1$

		initEClass(externalBusinessObjectReferenceEClass, ExternalBusinessObjectReference.class, "ExternalBusinessObjectReference", false, false, true); //$NON-NLS-1$
		initEAttribute(getExternalBusinessObjectReference_BusinessObjectRef(), theXMLTypePackage.getQName(), "businessObjectRef", null, 1, 1, ExternalBusinessObjectReference.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getExternalBusinessObjectReference_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, ExternalBusinessObjectReference.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(joinEClass, Join.class, "Join", false, false, true); //$NON-NLS-1$
		initEReference(getJoin_Input(), this.getBusinessObjectPropertyReferenceJoinInput(), null, "input", null, 2, -1, Join.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getJoin_Output(), this.getBusinessObjectRequiredPropertyReference(), null, "output", null, 1, 1, Join.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getJoin_Delimiter(), theXMLTypePackage.getString(), "delimiter", " ", 0, 1, Join.class, false, false, true, true, false, false, false, true); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getJoin_Postfix(), theXMLTypePackage.getString(), "postfix", null, 0, 1, Join.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getJoin_Prefix(), theXMLTypePackage.getString(), "prefix", null, 0, 1, Join.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(moveEClass, Move.class, "Move", false, false, true); //$NON-NLS-1$
		initEReference(getMove_Input(), this.getBusinessObjectOptionalPropertyReference(), null, "input", null, 1, 1, Move.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getMove_Output(), this.getBusinessObjectOptionalPropertyReference(), null, "output", null, 1, 1, Move.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$

		initEClass(propertyMapEClass, PropertyMap.class, "PropertyMap", false, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_Move(), this.getMove(), null, "move", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_Join(), this.getJoin(), null, "join", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_Split(), this.getSplit(), null, "split", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_Set(), this.getSet(), null, "set", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_Custom(), this.getCustom(), null, "custom", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_CustomAssignment(), this.getCustomAssignment(), null, "customAssignment", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_CustomCallOut(), this.getCustomCallout(), null, "customCallOut", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_Submap(), this.getSubmap(), null, "submap", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_Relationship(), this.getRelationship(), null, "relationship", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_StaticLookup(), this.getStaticLookup(), null, "staticLookup", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_BusinessObjectSetChangeSummary(), this.getBusinessObjectSetChangeSummary(), null, "businessObjectSetChangeSummary", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_BusinessObjectSetEventSummary(), this.getBusinessObjectSetEventSummary(), null, "businessObjectSetEventSummary", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_BusinessObjectMoveChangeSummary(), this.getBusinessObjectMoveChangeSummary(), null, "businessObjectMoveChangeSummary", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getPropertyMap_BusinessObjectMoveEventSummary(), this.getBusinessObjectMoveEventSummary(), null, "businessObjectMoveEventSummary", null, 0, 1, PropertyMap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getPropertyMap_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, 1, PropertyMap.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPropertyMap_ExecutionOrder(), theXMLTypePackage.getPositiveInteger(), "executionOrder", null, 1, 1, PropertyMap.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getPropertyMap_Notes(), theXMLTypePackage.getString(), "notes", null, 0, 1, PropertyMap.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(relationshipEClass, Relationship.class, "Relationship", false, false, true); //$NON-NLS-1$
		initEReference(getRelationship_Input(), this.getBusinessObjectOptionalPropertyReference(), null, "input", null, 1, -1, Relationship.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getRelationship_Output(), this.getBusinessObjectOptionalPropertyReference(), null, "output", null, 1, -1, Relationship.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getRelationship_RelationshipDef(), theXMLTypePackage.getQName(), "relationshipDef", null, 1, 1, Relationship.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getRelationship_RoleName(), theXMLTypePackage.getQName(), "roleName", null, 1, 1, Relationship.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(setEClass, Set.class, "Set", false, false, true); //$NON-NLS-1$
		initEReference(getSet_Output(), this.getBusinessObjectRequiredPropertyReference(), null, "output", null, 1, 1, Set.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getSet_SpecialValue(), this.getSpecialSetValue(), "specialValue", "NoSpecialValue", 0, 1, Set.class, false, false, true, true, false, false, false, true); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getSet_Value(), theXMLTypePackage.getAnySimpleType(), "value", null, 0, 1, Set.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(splitEClass, Split.class, "Split", false, false, true); //$NON-NLS-1$
		initEReference(getSplit_Input(), this.getBusinessObjectRequiredPropertyReference(), null, "input", null, 1, 1, Split.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getSplit_Output(), this.getBusinessObjectRequiredPropertyReference(), null, "output", null, 1, 1, Split.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getSplit_Delimiter(), theXMLTypePackage.getString(), "delimiter", null, 1, 1, Split.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getSplit_Position(), theXMLTypePackage.getInt(), "position", null, 1, 1, Split.class, false, false, true, true, false, false, false, true); //$NON-NLS-1$

		initEClass(staticLookupEClass, StaticLookup.class, "StaticLookup", false, false, true); //$NON-NLS-1$
		initEReference(getStaticLookup_Input(), this.getBusinessObjectRequiredPropertyReference(), null, "input", null, 1, -1, StaticLookup.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getStaticLookup_Output(), this.getBusinessObjectRequiredPropertyReference(), null, "output", null, 1, -1, StaticLookup.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getStaticLookup_InputRoleName(), theXMLTypePackage.getQName(), "inputRoleName", null, 1, 1, StaticLookup.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getStaticLookup_OutputRoleName(), theXMLTypePackage.getQName(), "outputRoleName", null, 1, 1, StaticLookup.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getStaticLookup_RelationshipDef(), theXMLTypePackage.getQName(), "relationshipDef", null, 1, 1, StaticLookup.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(submapEClass, Submap.class, "Submap", false, false, true); //$NON-NLS-1$
		initEReference(getSubmap_Input(), this.getBusinessObjectPropertyReferenceSubmap(), null, "input", null, 1, -1, Submap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getSubmap_Output(), this.getBusinessObjectPropertyReferenceSubmap(), null, "output", null, 1, -1, Submap.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEAttribute(getSubmap_SubmapName(), theXMLTypePackage.getQName(), "submapName", null, 1, 1, Submap.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(tempAnyJavaClassVariableReferenceEClass, TempAnyJavaClassVariableReference.class, "TempAnyJavaClassVariableReference", false, false, true); //$NON-NLS-1$
		initEAttribute(getTempAnyJavaClassVariableReference_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TempAnyJavaClassVariableReference.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getTempAnyJavaClassVariableReference_Type(), theXMLTypePackage.getString(), "type", null, 1, 1, TempAnyJavaClassVariableReference.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(tempSimpleDataTypeVariableReferenceEClass, TempSimpleDataTypeVariableReference.class, "TempSimpleDataTypeVariableReference", false, false, true); //$NON-NLS-1$
		initEAttribute(getTempSimpleDataTypeVariableReference_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TempSimpleDataTypeVariableReference.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$
		initEAttribute(getTempSimpleDataTypeVariableReference_Type(), this.getJavaPrimitiveType(), "type", "int", 1, 1, TempSimpleDataTypeVariableReference.class, false, false, true, true, false, false, false, true); //$NON-NLS-1$ //$NON-NLS-2$
		initEAttribute(getTempSimpleDataTypeVariableReference_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, TempSimpleDataTypeVariableReference.class, false, false, true, false, false, false, false, true); //$NON-NLS-1$

		initEClass(tempVariableReferenceEClass, TempVariableReference.class, "TempVariableReference", false, false, true); //$NON-NLS-1$
		initEReference(getTempVariableReference_SimpleTypeTempVar(), this.getTempSimpleDataTypeVariableReference(), null, "simpleTypeTempVar", null, 0, 1, TempVariableReference.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getTempVariableReference_BoTypeTempVar(), this.getExternalBusinessObjectReference(), null, "boTypeTempVar", null, 0, 1, TempVariableReference.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$
		initEReference(getTempVariableReference_JavaClassTempVar(), this.getTempAnyJavaClassVariableReference(), null, "javaClassTempVar", null, 0, 1, TempVariableReference.class, false, false, true, true, false, false, true, false, true); //$NON-NLS-1$

		// Initialize enums and add enum literals
		initEEnum(businessObjectEventSummaryMoveTypeEEnum, BusinessObjectEventSummaryMoveType.class, "BusinessObjectEventSummaryMoveType"); //$NON-NLS-1$
		addEEnumLiteral(businessObjectEventSummaryMoveTypeEEnum, BusinessObjectEventSummaryMoveType.EVENT_LITERAL);
		addEEnumLiteral(businessObjectEventSummaryMoveTypeEEnum, BusinessObjectEventSummaryMoveType.OBJECT_EVENT_ID_LITERAL);
		addEEnumLiteral(businessObjectEventSummaryMoveTypeEEnum, BusinessObjectEventSummaryMoveType.BOTH_LITERAL);

		initEEnum(javaPrimitiveTypeEEnum, JavaPrimitiveType.class, "JavaPrimitiveType"); //$NON-NLS-1$
		addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.INT_LITERAL);
		addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.BOOLEAN_LITERAL);
		addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.STRING_LITERAL);
		addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.FLOAT_LITERAL);
		addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.DOUBLE_LITERAL);
		addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.LONG_LITERAL);
		addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.CHAR_LITERAL);
		addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.SHORT_LITERAL);
		addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.BYTE_LITERAL);

		initEEnum(specialSetValueEEnum, SpecialSetValue.class, "SpecialSetValue"); //$NON-NLS-1$
		addEEnumLiteral(specialSetValueEEnum, SpecialSetValue.NO_SPECIAL_VALUE_LITERAL);
		addEEnumLiteral(specialSetValueEEnum, SpecialSetValue.IGNORE_LITERAL);
		addEEnumLiteral(specialSetValueEEnum, SpecialSetValue.BLANK_LITERAL);
		addEEnumLiteral(specialSetValueEEnum, SpecialSetValue.NULL_LITERAL);

		// Initialize data types
		initEDataType(businessObjectEventSummaryMoveTypeObjectEDataType, BusinessObjectEventSummaryMoveType.class, "BusinessObjectEventSummaryMoveTypeObject", true, true); //$NON-NLS-1$
		initEDataType(javaPrimitiveTypeObjectEDataType, JavaPrimitiveType.class, "JavaPrimitiveTypeObject", true, true); //$NON-NLS-1$
		initEDataType(specialSetValueObjectEDataType, SpecialSetValue.class, "SpecialSetValueObject", true, true); //$NON-NLS-1$

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0"); //$NON-NLS-1$

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	 //$NON-NLS-1$
		addAnnotation
		  (businessObjectEventSummaryMoveTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectEventSummaryMoveType" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (businessObjectEventSummaryMoveTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectEventSummaryMoveType:Object", //$NON-NLS-1$ //$NON-NLS-2$
			 "baseType", "BusinessObjectEventSummaryMoveType" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (businessObjectMapEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectMap", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMap_Name(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMap_Import(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "import", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMap_InputBusinessObjectVariable(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "inputBusinessObjectVariable", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMap_OutputBusinessObjectVariable(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "outputBusinessObjectVariable", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMap_TempVariable(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "tempVariable", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMap_PropertyMap(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "propertyMap", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMap_Documentation(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "documentation", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMap_TargetNamespace(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (businessObjectMoveChangeSummaryEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectMoveChangeSummary", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMoveChangeSummary_Input(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "input", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMoveChangeSummary_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (businessObjectMoveEventSummaryEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectMoveEventSummary", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMoveEventSummary_Input(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "input", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMoveEventSummary_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectMoveEventSummary_EventSummaryMoveType(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "eventSummaryMoveType" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (businessObjectOptionalPropertyReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectOptionalPropertyReference", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectOptionalPropertyReference_BusinessObjectVariableRef(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "businessObjectVariableRef" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectOptionalPropertyReference_Property(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "property" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (businessObjectPropertyReferenceJoinInputEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectPropertyReferenceJoinInput", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectPropertyReferenceJoinInput_OutputDelimiterOverride(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "outputDelimiterOverride" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (businessObjectPropertyReferenceSubmapEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectPropertyReferenceSubmap", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectPropertyReferenceSubmap_VariableName(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "variableName" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (businessObjectRequiredPropertyReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectRequiredPropertyReference", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectRequiredPropertyReference_BusinessObjectVariableRef(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "businessObjectVariableRef" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectRequiredPropertyReference_Property(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "property" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (businessObjectSetChangeSummaryEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectSetChangeSummary", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectSetChangeSummary_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectSetChangeSummary_Value(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "value" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (businessObjectSetEventSummaryEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessObjectSetEventSummary", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectSetEventSummary_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getBusinessObjectSetEventSummary_Value(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "value" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (customEClass, 
		   source, 
		   new String[] {
			 "name", "Custom", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getCustom_Input(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "input", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getCustom_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getCustom_JavaCode(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "javaCode", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (customAssignmentEClass, 
		   source, 
		   new String[] {
			 "name", "CustomAssignment", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getCustomAssignment_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getCustomAssignment_JavaCode(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "javaCode", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (customCalloutEClass, 
		   source, 
		   new String[] {
			 "name", "CustomCallout", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getCustomCallout_Input(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "input", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getCustomCallout_JavaCode(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "javaCode", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "mixed" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", ":mixed" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "xmlns:prefix" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "xsi:schemaLocation" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getDocumentRoot_BusinessObjectMap(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "businessObjectMap", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (externalBusinessObjectReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "ExternalBusinessObjectReference", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getExternalBusinessObjectReference_BusinessObjectRef(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "businessObjectRef" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getExternalBusinessObjectReference_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (javaPrimitiveTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "JavaPrimitiveType" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (javaPrimitiveTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "JavaPrimitiveType:Object", //$NON-NLS-1$ //$NON-NLS-2$
			 "baseType", "JavaPrimitiveType" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (joinEClass, 
		   source, 
		   new String[] {
			 "name", "Join", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getJoin_Input(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "input", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getJoin_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getJoin_Delimiter(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "delimiter" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getJoin_Postfix(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "postfix" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getJoin_Prefix(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "prefix" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (moveEClass, 
		   source, 
		   new String[] {
			 "name", "Move", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getMove_Input(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "input", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getMove_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (propertyMapEClass, 
		   source, 
		   new String[] {
			 "name", "PropertyMap", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_Move(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "move", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_Join(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "join", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_Split(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "split", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_Set(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "set", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_Custom(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "custom", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_CustomAssignment(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "customAssignment", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_CustomCallOut(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "customCallOut", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_Submap(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "submap", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_Relationship(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "relationship", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_StaticLookup(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "staticLookup", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_BusinessObjectSetChangeSummary(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "businessObjectSetChangeSummary", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_BusinessObjectSetEventSummary(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "businessObjectSetEventSummary", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_BusinessObjectMoveChangeSummary(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "businessObjectMoveChangeSummary", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_BusinessObjectMoveEventSummary(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "businessObjectMoveEventSummary", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_Any(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard", //$NON-NLS-1$ //$NON-NLS-2$
			 "wildcards", "##other", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", ":14", //$NON-NLS-1$ //$NON-NLS-2$
			 "processing", "strict" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_ExecutionOrder(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "executionOrder" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getPropertyMap_Notes(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "notes" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (relationshipEClass, 
		   source, 
		   new String[] {
			 "name", "Relationship", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getRelationship_Input(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "input", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getRelationship_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getRelationship_RelationshipDef(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "relationshipDef" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getRelationship_RoleName(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "roleName" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (setEClass, 
		   source, 
		   new String[] {
			 "name", "Set", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSet_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSet_SpecialValue(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "specialValue" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSet_Value(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "value" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (specialSetValueEEnum, 
		   source, 
		   new String[] {
			 "name", "SpecialSetValue" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (specialSetValueObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "SpecialSetValue:Object", //$NON-NLS-1$ //$NON-NLS-2$
			 "baseType", "SpecialSetValue" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (splitEClass, 
		   source, 
		   new String[] {
			 "name", "Split", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSplit_Input(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "input", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSplit_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSplit_Delimiter(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "delimiter" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSplit_Position(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "position" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (staticLookupEClass, 
		   source, 
		   new String[] {
			 "name", "StaticLookup", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStaticLookup_Input(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "input", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStaticLookup_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStaticLookup_InputRoleName(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "inputRoleName" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStaticLookup_OutputRoleName(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "outputRoleName" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getStaticLookup_RelationshipDef(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "relationshipDef" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (submapEClass, 
		   source, 
		   new String[] {
			 "name", "Submap", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSubmap_Input(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "input", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSubmap_Output(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "output", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getSubmap_SubmapName(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "submapName" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (tempAnyJavaClassVariableReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "TempAnyJavaClassVariableReference", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getTempAnyJavaClassVariableReference_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getTempAnyJavaClassVariableReference_Type(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "type" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (tempSimpleDataTypeVariableReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "TempSimpleDataTypeVariableReference", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "empty" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getTempSimpleDataTypeVariableReference_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "name" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getTempSimpleDataTypeVariableReference_Type(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "type" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getTempSimpleDataTypeVariableReference_Value(), 
		   source, 
		   new String[] {
			 "kind", "attribute", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "value" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (tempVariableReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "TempVariableReference", //$NON-NLS-1$ //$NON-NLS-2$
			 "kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getTempVariableReference_SimpleTypeTempVar(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "simpleTypeTempVar", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getTempVariableReference_BoTypeTempVar(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "boTypeTempVar", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });		
		addAnnotation
		  (getTempVariableReference_JavaClassTempVar(), 
		   source, 
		   new String[] {
			 "kind", "element", //$NON-NLS-1$ //$NON-NLS-2$
			 "name", "javaClassTempVar", //$NON-NLS-1$ //$NON-NLS-2$
			 "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$
		   });
	   
	}

} // MapPackageImpl
