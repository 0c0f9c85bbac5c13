package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the business object map model: the ids of its classifiers and features,
 * and their meta objects.
 * @see com.ibm.wbiserver.map.plugin.model.MapFactory
 * @generated
 */
public interface MapPackage extends EPackage {
	String eNAME = "model"; //$NON-NLS-1$

	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0"; //$NON-NLS-1$

	String eNS_PREFIX = "model"; //$NON-NLS-1$

	MapPackage eINSTANCE = com.ibm.wbiserver.map.plugin.model.impl.MapPackageImpl.init();

	int BUSINESS_OBJECT_MAP = 0;
	int BUSINESS_OBJECT_MAP__NAME = 0;
	int BUSINESS_OBJECT_MAP__IMPORT = 1;
	int BUSINESS_OBJECT_MAP__INPUT_BUSINESS_OBJECT_VARIABLE = 2;
	int BUSINESS_OBJECT_MAP__OUTPUT_BUSINESS_OBJECT_VARIABLE = 3;
	int BUSINESS_OBJECT_MAP__TEMP_VARIABLE = 4;
	int BUSINESS_OBJECT_MAP__PROPERTY_MAP = 5;
	int BUSINESS_OBJECT_MAP__DOCUMENTATION = 6;
	int BUSINESS_OBJECT_MAP__TARGET_NAMESPACE = 7;
	int BUSINESS_OBJECT_MAP_FEATURE_COUNT = 8;

	int BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY = 1;
	int BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT = 0;
	int BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT = 1;
	int BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY_FEATURE_COUNT = 2;

	int BUSINESS_OBJECT_MOVE_EVENT_SUMMARY = 2;
	int BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT = 0;
	int BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT = 1;
	int BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__EVENT_SUMMARY_MOVE_TYPE = 2;
	int BUSINESS_OBJECT_MOVE_EVENT_SUMMARY_FEATURE_COUNT = 3;

	int BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE = 3;
	int BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__BUSINESS_OBJECT_VARIABLE_REF = 0;
	int BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__PROPERTY = 1;
	int BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE_FEATURE_COUNT = 2;

	int BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT = 4;
	int BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT__BUSINESS_OBJECT_VARIABLE_REF = 0;
	int BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT__PROPERTY = 1;
	int BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT__OUTPUT_DELIMITER_OVERRIDE = 2;
	int BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT_FEATURE_COUNT = 3;

	int BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP = 5;
	int BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP__BUSINESS_OBJECT_VARIABLE_REF = 0;
	int BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP__PROPERTY = 1;
	int BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP__VARIABLE_NAME = 2;
	int BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP_FEATURE_COUNT = 3;

	int BUSINESS_OBJECT_REQUIRED_PROPERTY_REFERENCE = 6;
	int BUSINESS_OBJECT_REQUIRED_PROPERTY_REFERENCE__BUSINESS_OBJECT_VARIABLE_REF = 0;
	int BUSINESS_OBJECT_REQUIRED_PROPERTY_REFERENCE__PROPERTY = 1;
	int BUSINESS_OBJECT_REQUIRED_PROPERTY_REFERENCE_FEATURE_COUNT = 2;

	int BUSINESS_OBJECT_SET_CHANGE_SUMMARY = 7;
	int BUSINESS_OBJECT_SET_CHANGE_SUMMARY__OUTPUT = 0;
	int BUSINESS_OBJECT_SET_CHANGE_SUMMARY__VALUE = 1;
	int BUSINESS_OBJECT_SET_CHANGE_SUMMARY_FEATURE_COUNT = 2;

	int BUSINESS_OBJECT_SET_EVENT_SUMMARY = 8;
	int BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT = 0;
	int BUSINESS_OBJECT_SET_EVENT_SUMMARY__VALUE = 1;
	int BUSINESS_OBJECT_SET_EVENT_SUMMARY_FEATURE_COUNT = 2;

	int CUSTOM = 9;
	int CUSTOM__INPUT = 0;
	int CUSTOM__OUTPUT = 1;
	int CUSTOM__JAVA_CODE = 2;
	int CUSTOM_FEATURE_COUNT = 3;

	int CUSTOM_ASSIGNMENT = 10;
	int CUSTOM_ASSIGNMENT__OUTPUT = 0;
	int CUSTOM_ASSIGNMENT__JAVA_CODE = 1;
	int CUSTOM_ASSIGNMENT_FEATURE_COUNT = 2;

	int CUSTOM_CALLOUT = 11;
	int CUSTOM_CALLOUT__INPUT = 0;
	int CUSTOM_CALLOUT__JAVA_CODE = 1;
	int CUSTOM_CALLOUT_FEATURE_COUNT = 2;

	int DOCUMENT_ROOT = 12;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__BUSINESS_OBJECT_MAP = 3;
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	int EXTERNAL_BUSINESS_OBJECT_REFERENCE = 13;
	int EXTERNAL_BUSINESS_OBJECT_REFERENCE__BUSINESS_OBJECT_REF = 0;
	int EXTERNAL_BUSINESS_OBJECT_REFERENCE__NAME = 1;
	int EXTERNAL_BUSINESS_OBJECT_REFERENCE_FEATURE_COUNT = 2;

	int JOIN = 14;
	int JOIN__INPUT = 0;
	int JOIN__OUTPUT = 1;
	int JOIN__DELIMITER = 2;
	int JOIN__POSTFIX = 3;
	int JOIN__PREFIX = 4;
	int JOIN_FEATURE_COUNT = 5;

	int MOVE = 15;
	int MOVE__INPUT = 0;
	int MOVE__OUTPUT = 1;
	int MOVE_FEATURE_COUNT = 2;

	int PROPERTY_MAP = 16;
	int PROPERTY_MAP__MOVE = 0;
	int PROPERTY_MAP__JOIN = 1;
	int PROPERTY_MAP__SPLIT = 2;
	int PROPERTY_MAP__SET = 3;
	int PROPERTY_MAP__CUSTOM = 4;
	int PROPERTY_MAP__CUSTOM_ASSIGNMENT = 5;
	int PROPERTY_MAP__CUSTOM_CALL_OUT = 6;
	int PROPERTY_MAP__SUBMAP = 7;
	int PROPERTY_MAP__RELATIONSHIP = 8;
	int PROPERTY_MAP__STATIC_LOOKUP = 9;
	int PROPERTY_MAP__BUSINESS_OBJECT_SET_CHANGE_SUMMARY = 10;
	int PROPERTY_MAP__BUSINESS_OBJECT_SET_EVENT_SUMMARY = 11;
	int PROPERTY_MAP__BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY = 12;
	int PROPERTY_MAP__BUSINESS_OBJECT_MOVE_EVENT_SUMMARY = 13;
	int PROPERTY_MAP__ANY = 14;
	int PROPERTY_MAP__EXECUTION_ORDER = 15;
	int PROPERTY_MAP__NOTES = 16;
	int PROPERTY_MAP_FEATURE_COUNT = 17;

	int RELATIONSHIP = 17;
	int RELATIONSHIP__INPUT = 0;
	int RELATIONSHIP__OUTPUT = 1;
	int RELATIONSHIP__RELATIONSHIP_DEF = 2;
	int RELATIONSHIP__ROLE_NAME = 3;
	int RELATIONSHIP_FEATURE_COUNT = 4;

	int SET = 18;
	int SET__OUTPUT = 0;
	int SET__SPECIAL_VALUE = 1;
	int SET__VALUE = 2;
	int SET_FEATURE_COUNT = 3;

	int SPLIT = 19;
	int SPLIT__INPUT = 0;
	int SPLIT__OUTPUT = 1;
	int SPLIT__DELIMITER = 2;
	int SPLIT__POSITION = 3;
	int SPLIT_FEATURE_COUNT = 4;

	int STATIC_LOOKUP = 20;
	int STATIC_LOOKUP__INPUT = 0;
	int STATIC_LOOKUP__OUTPUT = 1;
	int STATIC_LOOKUP__INPUT_ROLE_NAME = 2;
	int STATIC_LOOKUP__OUTPUT_ROLE_NAME = 3;
	int STATIC_LOOKUP__RELATIONSHIP_DEF = 4;
	int STATIC_LOOKUP_FEATURE_COUNT = 5;

	int SUBMAP = 21;
	int SUBMAP__INPUT = 0;
	int SUBMAP__OUTPUT = 1;
	int SUBMAP__SUBMAP_NAME = 2;
	int SUBMAP_FEATURE_COUNT = 3;

	int TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE = 22;
	int TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__NAME = 0;
	int TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__TYPE = 1;
	int TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE_FEATURE_COUNT = 2;

	int TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE = 23;
	int TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__NAME = 0;
	int TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__TYPE = 1;
	int TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__VALUE = 2;
	int TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE_FEATURE_COUNT = 3;

	int TEMP_VARIABLE_REFERENCE = 24;
	int TEMP_VARIABLE_REFERENCE__SIMPLE_TYPE_TEMP_VAR = 0;
	int TEMP_VARIABLE_REFERENCE__BO_TYPE_TEMP_VAR = 1;
	int TEMP_VARIABLE_REFERENCE__JAVA_CLASS_TEMP_VAR = 2;
	int TEMP_VARIABLE_REFERENCE_FEATURE_COUNT = 3;

	int BUSINESS_OBJECT_EVENT_SUMMARY_MOVE_TYPE = 25;

	int JAVA_PRIMITIVE_TYPE = 26;

	int SPECIAL_SET_VALUE = 27;

	int BUSINESS_OBJECT_EVENT_SUMMARY_MOVE_TYPE_OBJECT = 28;

	int JAVA_PRIMITIVE_TYPE_OBJECT = 29;

	int SPECIAL_SET_VALUE_OBJECT = 30;

	EClass getBusinessObjectMap();
	EAttribute getBusinessObjectMap_Name();
	EAttribute getBusinessObjectMap_Import();
	EReference getBusinessObjectMap_InputBusinessObjectVariable();
	EReference getBusinessObjectMap_OutputBusinessObjectVariable();
	EReference getBusinessObjectMap_TempVariable();
	EReference getBusinessObjectMap_PropertyMap();
	EAttribute getBusinessObjectMap_Documentation();
	EAttribute getBusinessObjectMap_TargetNamespace();

	EClass getBusinessObjectMoveChangeSummary();
	EReference getBusinessObjectMoveChangeSummary_Input();
	EReference getBusinessObjectMoveChangeSummary_Output();

	EClass getBusinessObjectMoveEventSummary();
	EReference getBusinessObjectMoveEventSummary_Input();
	EReference getBusinessObjectMoveEventSummary_Output();
	EAttribute getBusinessObjectMoveEventSummary_EventSummaryMoveType();

	EClass getBusinessObjectOptionalPropertyReference();
	EAttribute getBusinessObjectOptionalPropertyReference_BusinessObjectVariableRef();
	EAttribute getBusinessObjectOptionalPropertyReference_Property();

	EClass getBusinessObjectPropertyReferenceJoinInput();
	EAttribute getBusinessObjectPropertyReferenceJoinInput_OutputDelimiterOverride();

	EClass getBusinessObjectPropertyReferenceSubmap();
	EAttribute getBusinessObjectPropertyReferenceSubmap_VariableName();

	EClass getBusinessObjectRequiredPropertyReference();
	EAttribute getBusinessObjectRequiredPropertyReference_BusinessObjectVariableRef();
	EAttribute getBusinessObjectRequiredPropertyReference_Property();

	EClass getBusinessObjectSetChangeSummary();
	EReference getBusinessObjectSetChangeSummary_Output();
	EAttribute getBusinessObjectSetChangeSummary_Value();

	EClass getBusinessObjectSetEventSummary();
	EReference getBusinessObjectSetEventSummary_Output();
	EAttribute getBusinessObjectSetEventSummary_Value();

	EClass getCustom();
	EReference getCustom_Input();
	EReference getCustom_Output();
	EAttribute getCustom_JavaCode();

	EClass getCustomAssignment();
	EReference getCustomAssignment_Output();
	EAttribute getCustomAssignment_JavaCode();

	EClass getCustomCallout();
	EReference getCustomCallout_Input();
	EAttribute getCustomCallout_JavaCode();

	EClass getDocumentRoot();
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_BusinessObjectMap();

	EClass getExternalBusinessObjectReference();
	EAttribute getExternalBusinessObjectReference_BusinessObjectRef();
	EAttribute getExternalBusinessObjectReference_Name();

	EClass getJoin();
	EReference getJoin_Input();
	EReference getJoin_Output();
	EAttribute getJoin_Delimiter();
	EAttribute getJoin_Postfix();
	EAttribute getJoin_Prefix();

	EClass getMove();
	EReference getMove_Input();
	EReference getMove_Output();

	EClass getPropertyMap();
	EReference getPropertyMap_Move();
	EReference getPropertyMap_Join();
	EReference getPropertyMap_Split();
	EReference getPropertyMap_Set();
	EReference getPropertyMap_Custom();
	EReference getPropertyMap_CustomAssignment();
	EReference getPropertyMap_CustomCallOut();
	EReference getPropertyMap_Submap();
	EReference getPropertyMap_Relationship();
	EReference getPropertyMap_StaticLookup();
	EReference getPropertyMap_BusinessObjectSetChangeSummary();
	EReference getPropertyMap_BusinessObjectSetEventSummary();
	EReference getPropertyMap_BusinessObjectMoveChangeSummary();
	EReference getPropertyMap_BusinessObjectMoveEventSummary();
	EAttribute getPropertyMap_Any();
	EAttribute getPropertyMap_ExecutionOrder();
	EAttribute getPropertyMap_Notes();

	EClass getRelationship();
	EReference getRelationship_Input();
	EReference getRelationship_Output();
	EAttribute getRelationship_RelationshipDef();
	EAttribute getRelationship_RoleName();

	EClass getSet();
	EReference getSet_Output();
	EAttribute getSet_SpecialValue();
	EAttribute getSet_Value();

	EClass getSplit();
	EReference getSplit_Input();
	EReference getSplit_Output();
	EAttribute getSplit_Delimiter();
	EAttribute getSplit_Position();

	EClass getStaticLookup();
	EReference getStaticLookup_Input();
	EReference getStaticLookup_Output();
	EAttribute getStaticLookup_InputRoleName();
	EAttribute getStaticLookup_OutputRoleName();
	EAttribute getStaticLookup_RelationshipDef();

	EClass getSubmap();
	EReference getSubmap_Input();
	EReference getSubmap_Output();
	EAttribute getSubmap_SubmapName();

	EClass getTempAnyJavaClassVariableReference();
	EAttribute getTempAnyJavaClassVariableReference_Name();
	EAttribute getTempAnyJavaClassVariableReference_Type();

	EClass getTempSimpleDataTypeVariableReference();
	EAttribute getTempSimpleDataTypeVariableReference_Name();
	EAttribute getTempSimpleDataTypeVariableReference_Type();
	EAttribute getTempSimpleDataTypeVariableReference_Value();

	EClass getTempVariableReference();
	EReference getTempVariableReference_SimpleTypeTempVar();
	EReference getTempVariableReference_BoTypeTempVar();
	EReference getTempVariableReference_JavaClassTempVar();

	EEnum getBusinessObjectEventSummaryMoveType();

	EEnum getJavaPrimitiveType();

	EEnum getSpecialSetValue();

	EDataType getBusinessObjectEventSummaryMoveTypeObject();

	EDataType getJavaPrimitiveTypeObject();

	EDataType getSpecialSetValueObject();

	MapFactory getMapFactory();

	/**
	 * The meta objects of each class, feature, enum and data type.
	 * @generated
	 */
	interface Literals {
		EClass BUSINESS_OBJECT_MAP = eINSTANCE.getBusinessObjectMap();
		EAttribute BUSINESS_OBJECT_MAP__NAME = eINSTANCE.getBusinessObjectMap_Name();
		EAttribute BUSINESS_OBJECT_MAP__IMPORT = eINSTANCE.getBusinessObjectMap_Import();
		EReference BUSINESS_OBJECT_MAP__INPUT_BUSINESS_OBJECT_VARIABLE = eINSTANCE.getBusinessObjectMap_InputBusinessObjectVariable();
		EReference BUSINESS_OBJECT_MAP__OUTPUT_BUSINESS_OBJECT_VARIABLE = eINSTANCE.getBusinessObjectMap_OutputBusinessObjectVariable();
		EReference BUSINESS_OBJECT_MAP__TEMP_VARIABLE = eINSTANCE.getBusinessObjectMap_TempVariable();
		EReference BUSINESS_OBJECT_MAP__PROPERTY_MAP = eINSTANCE.getBusinessObjectMap_PropertyMap();
		EAttribute BUSINESS_OBJECT_MAP__DOCUMENTATION = eINSTANCE.getBusinessObjectMap_Documentation();
		EAttribute BUSINESS_OBJECT_MAP__TARGET_NAMESPACE = eINSTANCE.getBusinessObjectMap_TargetNamespace();
		EClass BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY = eINSTANCE.getBusinessObjectMoveChangeSummary();
		EReference BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__INPUT = eINSTANCE.getBusinessObjectMoveChangeSummary_Input();
		EReference BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY__OUTPUT = eINSTANCE.getBusinessObjectMoveChangeSummary_Output();
		EClass BUSINESS_OBJECT_MOVE_EVENT_SUMMARY = eINSTANCE.getBusinessObjectMoveEventSummary();
		EReference BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__INPUT = eINSTANCE.getBusinessObjectMoveEventSummary_Input();
		EReference BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__OUTPUT = eINSTANCE.getBusinessObjectMoveEventSummary_Output();
		EAttribute BUSINESS_OBJECT_MOVE_EVENT_SUMMARY__EVENT_SUMMARY_MOVE_TYPE = eINSTANCE.getBusinessObjectMoveEventSummary_EventSummaryMoveType();
		EClass BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE = eINSTANCE.getBusinessObjectOptionalPropertyReference();
		EAttribute BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__BUSINESS_OBJECT_VARIABLE_REF = eINSTANCE.getBusinessObjectOptionalPropertyReference_BusinessObjectVariableRef();
		EAttribute BUSINESS_OBJECT_OPTIONAL_PROPERTY_REFERENCE__PROPERTY = eINSTANCE.getBusinessObjectOptionalPropertyReference_Property();
		EClass BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT = eINSTANCE.getBusinessObjectPropertyReferenceJoinInput();
		EAttribute BUSINESS_OBJECT_PROPERTY_REFERENCE_JOIN_INPUT__OUTPUT_DELIMITER_OVERRIDE = eINSTANCE.getBusinessObjectPropertyReferenceJoinInput_OutputDelimiterOverride();
		EClass BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP = eINSTANCE.getBusinessObjectPropertyReferenceSubmap();
		EAttribute BUSINESS_OBJECT_PROPERTY_REFERENCE_SUBMAP__VARIABLE_NAME = eINSTANCE.getBusinessObjectPropertyReferenceSubmap_VariableName();
		EClass BUSINESS_OBJECT_REQUIRED_PROPERTY_REFERENCE = eINSTANCE.getBusinessObjectRequiredPropertyReference();
		EAttribute BUSINESS_OBJECT_REQUIRED_PROPERTY_REFERENCE__BUSINESS_OBJECT_VARIABLE_REF = eINSTANCE.getBusinessObjectRequiredPropertyReference_BusinessObjectVariableRef();
		EAttribute BUSINESS_OBJECT_REQUIRED_PROPERTY_REFERENCE__PROPERTY = eINSTANCE.getBusinessObjectRequiredPropertyReference_Property();
		EClass BUSINESS_OBJECT_SET_CHANGE_SUMMARY = eINSTANCE.getBusinessObjectSetChangeSummary();
		EReference BUSINESS_OBJECT_SET_CHANGE_SUMMARY__OUTPUT = eINSTANCE.getBusinessObjectSetChangeSummary_Output();
		EAttribute BUSINESS_OBJECT_SET_CHANGE_SUMMARY__VALUE = eINSTANCE.getBusinessObjectSetChangeSummary_Value();
		EClass BUSINESS_OBJECT_SET_EVENT_SUMMARY = eINSTANCE.getBusinessObjectSetEventSummary();
		EReference BUSINESS_OBJECT_SET_EVENT_SUMMARY__OUTPUT = eINSTANCE.getBusinessObjectSetEventSummary_Output();
		EAttribute BUSINESS_OBJECT_SET_EVENT_SUMMARY__VALUE = eINSTANCE.getBusinessObjectSetEventSummary_Value();
		EClass CUSTOM = eINSTANCE.getCustom();
		EReference CUSTOM__INPUT = eINSTANCE.getCustom_Input();
		EReference CUSTOM__OUTPUT = eINSTANCE.getCustom_Output();
		EAttribute CUSTOM__JAVA_CODE = eINSTANCE.getCustom_JavaCode();
		EClass CUSTOM_ASSIGNMENT = eINSTANCE.getCustomAssignment();
		EReference CUSTOM_ASSIGNMENT__OUTPUT = eINSTANCE.getCustomAssignment_Output();
		EAttribute CUSTOM_ASSIGNMENT__JAVA_CODE = eINSTANCE.getCustomAssignment_JavaCode();
		EClass CUSTOM_CALLOUT = eINSTANCE.getCustomCallout();
		EReference CUSTOM_CALLOUT__INPUT = eINSTANCE.getCustomCallout_Input();
		EAttribute CUSTOM_CALLOUT__JAVA_CODE = eINSTANCE.getCustomCallout_JavaCode();
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__BUSINESS_OBJECT_MAP = eINSTANCE.getDocumentRoot_BusinessObjectMap();
		EClass EXTERNAL_BUSINESS_OBJECT_REFERENCE = eINSTANCE.getExternalBusinessObjectReference();
		EAttribute EXTERNAL_BUSINESS_OBJECT_REFERENCE__BUSINESS_OBJECT_REF = eINSTANCE.getExternalBusinessObjectReference_BusinessObjectRef();
		EAttribute EXTERNAL_BUSINESS_OBJECT_REFERENCE__NAME = eINSTANCE.getExternalBusinessObjectReference_Name();
		EClass JOIN = eINSTANCE.getJoin();
		EReference JOIN__INPUT = eINSTANCE.getJoin_Input();
		EReference JOIN__OUTPUT = eINSTANCE.getJoin_Output();
		EAttribute JOIN__DELIMITER = eINSTANCE.getJoin_Delimiter();
		EAttribute JOIN__POSTFIX = eINSTANCE.getJoin_Postfix();
		EAttribute JOIN__PREFIX = eINSTANCE.getJoin_Prefix();
		EClass MOVE = eINSTANCE.getMove();
		EReference MOVE__INPUT = eINSTANCE.getMove_Input();
		EReference MOVE__OUTPUT = eINSTANCE.getMove_Output();
		EClass PROPERTY_MAP = eINSTANCE.getPropertyMap();
		EReference PROPERTY_MAP__MOVE = eINSTANCE.getPropertyMap_Move();
		EReference PROPERTY_MAP__JOIN = eINSTANCE.getPropertyMap_Join();
		EReference PROPERTY_MAP__SPLIT = eINSTANCE.getPropertyMap_Split();
		EReference PROPERTY_MAP__SET = eINSTANCE.getPropertyMap_Set();
		EReference PROPERTY_MAP__CUSTOM = eINSTANCE.getPropertyMap_Custom();
		EReference PROPERTY_MAP__CUSTOM_ASSIGNMENT = eINSTANCE.getPropertyMap_CustomAssignment();
		EReference PROPERTY_MAP__CUSTOM_CALL_OUT = eINSTANCE.getPropertyMap_CustomCallOut();
		EReference PROPERTY_MAP__SUBMAP = eINSTANCE.getPropertyMap_Submap();
		EReference PROPERTY_MAP__RELATIONSHIP = eINSTANCE.getPropertyMap_Relationship();
		EReference PROPERTY_MAP__STATIC_LOOKUP = eINSTANCE.getPropertyMap_StaticLookup();
		EReference PROPERTY_MAP__BUSINESS_OBJECT_SET_CHANGE_SUMMARY = eINSTANCE.getPropertyMap_BusinessObjectSetChangeSummary();
		EReference PROPERTY_MAP__BUSINESS_OBJECT_SET_EVENT_SUMMARY = eINSTANCE.getPropertyMap_BusinessObjectSetEventSummary();
		EReference PROPERTY_MAP__BUSINESS_OBJECT_MOVE_CHANGE_SUMMARY = eINSTANCE.getPropertyMap_BusinessObjectMoveChangeSummary();
		EReference PROPERTY_MAP__BUSINESS_OBJECT_MOVE_EVENT_SUMMARY = eINSTANCE.getPropertyMap_BusinessObjectMoveEventSummary();
		EAttribute PROPERTY_MAP__ANY = eINSTANCE.getPropertyMap_Any();
		EAttribute PROPERTY_MAP__EXECUTION_ORDER = eINSTANCE.getPropertyMap_ExecutionOrder();
		EAttribute PROPERTY_MAP__NOTES = eINSTANCE.getPropertyMap_Notes();
		EClass RELATIONSHIP = eINSTANCE.getRelationship();
		EReference RELATIONSHIP__INPUT = eINSTANCE.getRelationship_Input();
		EReference RELATIONSHIP__OUTPUT = eINSTANCE.getRelationship_Output();
		EAttribute RELATIONSHIP__RELATIONSHIP_DEF = eINSTANCE.getRelationship_RelationshipDef();
		EAttribute RELATIONSHIP__ROLE_NAME = eINSTANCE.getRelationship_RoleName();
		EClass SET = eINSTANCE.getSet();
		EReference SET__OUTPUT = eINSTANCE.getSet_Output();
		EAttribute SET__SPECIAL_VALUE = eINSTANCE.getSet_SpecialValue();
		EAttribute SET__VALUE = eINSTANCE.getSet_Value();
		EClass SPLIT = eINSTANCE.getSplit();
		EReference SPLIT__INPUT = eINSTANCE.getSplit_Input();
		EReference SPLIT__OUTPUT = eINSTANCE.getSplit_Output();
		EAttribute SPLIT__DELIMITER = eINSTANCE.getSplit_Delimiter();
		EAttribute SPLIT__POSITION = eINSTANCE.getSplit_Position();
		EClass STATIC_LOOKUP = eINSTANCE.getStaticLookup();
		EReference STATIC_LOOKUP__INPUT = eINSTANCE.getStaticLookup_Input();
		EReference STATIC_LOOKUP__OUTPUT = eINSTANCE.getStaticLookup_Output();
		EAttribute STATIC_LOOKUP__INPUT_ROLE_NAME = eINSTANCE.getStaticLookup_InputRoleName();
		EAttribute STATIC_LOOKUP__OUTPUT_ROLE_NAME = eINSTANCE.getStaticLookup_OutputRoleName();
		EAttribute STATIC_LOOKUP__RELATIONSHIP_DEF = eINSTANCE.getStaticLookup_RelationshipDef();
		EClass SUBMAP = eINSTANCE.getSubmap();
		EReference SUBMAP__INPUT = eINSTANCE.getSubmap_Input();
		EReference SUBMAP__OUTPUT = eINSTANCE.getSubmap_Output();
		EAttribute SUBMAP__SUBMAP_NAME = eINSTANCE.getSubmap_SubmapName();
		EClass TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE = eINSTANCE.getTempAnyJavaClassVariableReference();
		EAttribute TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__NAME = eINSTANCE.getTempAnyJavaClassVariableReference_Name();
		EAttribute TEMP_ANY_JAVA_CLASS_VARIABLE_REFERENCE__TYPE = eINSTANCE.getTempAnyJavaClassVariableReference_Type();
		EClass TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE = eINSTANCE.getTempSimpleDataTypeVariableReference();
		EAttribute TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__NAME = eINSTANCE.getTempSimpleDataTypeVariableReference_Name();
		EAttribute TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__TYPE = eINSTANCE.getTempSimpleDataTypeVariableReference_Type();
		EAttribute TEMP_SIMPLE_DATA_TYPE_VARIABLE_REFERENCE__VALUE = eINSTANCE.getTempSimpleDataTypeVariableReference_Value();
		EClass TEMP_VARIABLE_REFERENCE = eINSTANCE.getTempVariableReference();
		EReference TEMP_VARIABLE_REFERENCE__SIMPLE_TYPE_TEMP_VAR = eINSTANCE.getTempVariableReference_SimpleTypeTempVar();
		EReference TEMP_VARIABLE_REFERENCE__BO_TYPE_TEMP_VAR = eINSTANCE.getTempVariableReference_BoTypeTempVar();
		EReference TEMP_VARIABLE_REFERENCE__JAVA_CLASS_TEMP_VAR = eINSTANCE.getTempVariableReference_JavaClassTempVar();
		EEnum BUSINESS_OBJECT_EVENT_SUMMARY_MOVE_TYPE = eINSTANCE.getBusinessObjectEventSummaryMoveType();
		EEnum JAVA_PRIMITIVE_TYPE = eINSTANCE.getJavaPrimitiveType();
		EEnum SPECIAL_SET_VALUE = eINSTANCE.getSpecialSetValue();
		EDataType BUSINESS_OBJECT_EVENT_SUMMARY_MOVE_TYPE_OBJECT = eINSTANCE.getBusinessObjectEventSummaryMoveTypeObject();
		EDataType JAVA_PRIMITIVE_TYPE_OBJECT = eINSTANCE.getJavaPrimitiveTypeObject();
		EDataType SPECIAL_SET_VALUE_OBJECT = eINSTANCE.getSpecialSetValueObject();
	}
}
