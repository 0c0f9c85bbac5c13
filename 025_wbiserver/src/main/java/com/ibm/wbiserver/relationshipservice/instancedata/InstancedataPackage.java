/*
 * Describes the metamodel of the instance-data objects: integer IDs for every class, enum and data
 * type, per-class feature IDs, and accessors returning the matching Ecore metaobjects. All access
 * goes through eINSTANCE, which the implementation's init method builds when this interface is
 * first initialized. The nested Literals interface caches the same metaobjects as constants,
 * reading them from eINSTANCE, so touching Literals first also triggers that setup. Objects
 * themselves are created through the factory returned by getInstancedataFactory.
 */
package com.ibm.wbiserver.relationshipservice.instancedata;

import com.ibm.wbiserver.relationshipservice.instancedata.impl.InstancedataPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface InstancedataPackage extends EPackage
{
  /**
   * Name and namespace URI identify this model when it is registered or serialized.
   */
  String eNAME = "instancedata";

  String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0";

  String eNS_PREFIX = "";

  /**
   * Shared package instance; every Literals field reads from it, and Java interface initialization
   * guarantees it is assigned before Literals can use it.
   */
  InstancedataPackage eINSTANCE = InstancedataPackageImpl.init();

  /**
   * Classifier IDs run 0 to 9 in declaration order: six classes (0-5), then two enums (6-7), then
   * two data types (8-9).
   */
  int DOCUMENT_ROOT = 0;

  /**
   * Feature IDs restart at 0 within each class, so DOCUMENT_ROOT__MIXED and
   * INSTANCE_DATA__PROPERTY are both 0; a feature ID means something only together with its class.
   */
  int DOCUMENT_ROOT__MIXED = 0;

  int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

  int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

  int DOCUMENT_ROOT__RELATIONSHIP_INSTANCE = 3;

  /**
   * Each feature count is one past that class's highest feature ID: document root uses 0 to 3, so
   * its count is 4.
   */
  int DOCUMENT_ROOT_FEATURE_COUNT = 4;

  int INSTANCE_DATA = 1;

  int INSTANCE_DATA__PROPERTY = 0;

  int INSTANCE_DATA__ROLE_INSTANCE = 1;

  int INSTANCE_DATA__INSTANCE_ID = 2;

  int INSTANCE_DATA_FEATURE_COUNT = 3;

  int KEY_ATTRIBUTE_VALUE = 2;

  int KEY_ATTRIBUTE_VALUE__NAME = 0;

  int KEY_ATTRIBUTE_VALUE__VALUE = 1;

  int KEY_ATTRIBUTE_VALUE_FEATURE_COUNT = 2;

  int PROPERTY_VALUE = 3;

  int PROPERTY_VALUE__NAME = 0;

  int PROPERTY_VALUE__TYPE = 1;

  int PROPERTY_VALUE__VALUE = 2;

  int PROPERTY_VALUE_FEATURE_COUNT = 3;

  int RELATIONSHIP_INSTANCE = 4;

  int RELATIONSHIP_INSTANCE__INSTANCE_DATA = 0;

  int RELATIONSHIP_INSTANCE__NAME = 1;

  int RELATIONSHIP_INSTANCE__TARGET_NAMESPACE = 2;

  int RELATIONSHIP_INSTANCE_FEATURE_COUNT = 3;

  int ROLE_INSTANCE = 5;

  int ROLE_INSTANCE__STATUS = 0;

  int ROLE_INSTANCE__LOGICAL_STATE = 1;

  int ROLE_INSTANCE__LOGICAL_TIME_STAMP = 2;

  int ROLE_INSTANCE__UPDATED_TIME_STAMP = 3;

  int ROLE_INSTANCE__CREATED_TIME_STAMP = 4;

  int ROLE_INSTANCE__PROPERTY = 5;

  int ROLE_INSTANCE__KEY_ATTRIBUTE_VALUE = 6;

  int ROLE_INSTANCE__NAME = 7;

  int ROLE_INSTANCE__TARGET_NAMESPACE = 8;

  /**
   * Role instance has the most features, nine, numbered 0 to 8; adding a feature means moving this
   * count as well.
   */
  int ROLE_INSTANCE_FEATURE_COUNT = 9;

  /**
   * LOGICAL_STATE and STATUS are the enum classifiers matching the LogicalState and Status
   * enumerator classes; the *_OBJECT IDs at 8 and 9 are separate data types.
   */
  int LOGICAL_STATE = 6;

  int STATUS = 7;

  int LOGICAL_STATE_OBJECT = 8;

  int STATUS_OBJECT = 9;

  /**
   * Accessors return the Ecore metaobject for each class and feature; whether a feature returns
   * EAttribute or EReference shows if it holds plain values or model objects and maps.
   */
  EClass getDocumentRoot();

  EAttribute getDocumentRoot_Mixed();

  EReference getDocumentRoot_XMLNSPrefixMap();

  EReference getDocumentRoot_XSISchemaLocation();

  EReference getDocumentRoot_RelationshipInstance();

  EClass getInstanceData();

  EReference getInstanceData_Property();

  EReference getInstanceData_RoleInstance();

  EAttribute getInstanceData_InstanceID();

  EClass getKeyAttributeValue();

  EAttribute getKeyAttributeValue_Name();

  EAttribute getKeyAttributeValue_Value();

  EClass getPropertyValue();

  EAttribute getPropertyValue_Name();

  EAttribute getPropertyValue_Type();

  EAttribute getPropertyValue_Value();

  EClass getRelationshipInstance();

  EReference getRelationshipInstance_InstanceData();

  EAttribute getRelationshipInstance_Name();

  EAttribute getRelationshipInstance_TargetNamespace();

  EClass getRoleInstance();

  EAttribute getRoleInstance_Status();

  EAttribute getRoleInstance_LogicalState();

  EAttribute getRoleInstance_LogicalTimeStamp();

  EAttribute getRoleInstance_UpdatedTimeStamp();

  EAttribute getRoleInstance_CreatedTimeStamp();

  EReference getRoleInstance_Property();

  EReference getRoleInstance_KeyAttributeValue();

  EAttribute getRoleInstance_Name();

  EAttribute getRoleInstance_TargetNamespace();

  /**
   * Enum metaobjects used as the types of the role-instance status and logical-state attributes.
   */
  EEnum getLogicalState();

  EEnum getStatus();

  EDataType getLogicalStateObject();

  EDataType getStatusObject();

  InstancedataFactory getInstancedataFactory();

  /**
   * Constant view of the package metaobjects, each field filled once from eINSTANCE when this
   * nested interface is initialized, so callers can name a feature without calling the accessor.
   */
  public interface Literals
  {
    EClass DOCUMENT_ROOT = InstancedataPackage.eINSTANCE.getDocumentRoot();

    EAttribute DOCUMENT_ROOT__MIXED = InstancedataPackage.eINSTANCE.getDocumentRoot_Mixed();

    EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = InstancedataPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

    EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = InstancedataPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

    EReference DOCUMENT_ROOT__RELATIONSHIP_INSTANCE = InstancedataPackage.eINSTANCE.getDocumentRoot_RelationshipInstance();

    EClass INSTANCE_DATA = InstancedataPackage.eINSTANCE.getInstanceData();

    EReference INSTANCE_DATA__PROPERTY = InstancedataPackage.eINSTANCE.getInstanceData_Property();

    EReference INSTANCE_DATA__ROLE_INSTANCE = InstancedataPackage.eINSTANCE.getInstanceData_RoleInstance();

    EAttribute INSTANCE_DATA__INSTANCE_ID = InstancedataPackage.eINSTANCE.getInstanceData_InstanceID();

    EClass KEY_ATTRIBUTE_VALUE = InstancedataPackage.eINSTANCE.getKeyAttributeValue();

    EAttribute KEY_ATTRIBUTE_VALUE__NAME = InstancedataPackage.eINSTANCE.getKeyAttributeValue_Name();

    EAttribute KEY_ATTRIBUTE_VALUE__VALUE = InstancedataPackage.eINSTANCE.getKeyAttributeValue_Value();

    EClass PROPERTY_VALUE = InstancedataPackage.eINSTANCE.getPropertyValue();

    EAttribute PROPERTY_VALUE__NAME = InstancedataPackage.eINSTANCE.getPropertyValue_Name();

    EAttribute PROPERTY_VALUE__TYPE = InstancedataPackage.eINSTANCE.getPropertyValue_Type();

    EAttribute PROPERTY_VALUE__VALUE = InstancedataPackage.eINSTANCE.getPropertyValue_Value();

    EClass RELATIONSHIP_INSTANCE = InstancedataPackage.eINSTANCE.getRelationshipInstance();

    EReference RELATIONSHIP_INSTANCE__INSTANCE_DATA = InstancedataPackage.eINSTANCE.getRelationshipInstance_InstanceData();

    EAttribute RELATIONSHIP_INSTANCE__NAME = InstancedataPackage.eINSTANCE.getRelationshipInstance_Name();

    EAttribute RELATIONSHIP_INSTANCE__TARGET_NAMESPACE = InstancedataPackage.eINSTANCE.getRelationshipInstance_TargetNamespace();

    EClass ROLE_INSTANCE = InstancedataPackage.eINSTANCE.getRoleInstance();

    EAttribute ROLE_INSTANCE__STATUS = InstancedataPackage.eINSTANCE.getRoleInstance_Status();

    EAttribute ROLE_INSTANCE__LOGICAL_STATE = InstancedataPackage.eINSTANCE.getRoleInstance_LogicalState();

    EAttribute ROLE_INSTANCE__LOGICAL_TIME_STAMP = InstancedataPackage.eINSTANCE.getRoleInstance_LogicalTimeStamp();

    EAttribute ROLE_INSTANCE__UPDATED_TIME_STAMP = InstancedataPackage.eINSTANCE.getRoleInstance_UpdatedTimeStamp();

    EAttribute ROLE_INSTANCE__CREATED_TIME_STAMP = InstancedataPackage.eINSTANCE.getRoleInstance_CreatedTimeStamp();

    EReference ROLE_INSTANCE__PROPERTY = InstancedataPackage.eINSTANCE.getRoleInstance_Property();

    EReference ROLE_INSTANCE__KEY_ATTRIBUTE_VALUE = InstancedataPackage.eINSTANCE.getRoleInstance_KeyAttributeValue();

    EAttribute ROLE_INSTANCE__NAME = InstancedataPackage.eINSTANCE.getRoleInstance_Name();

    EAttribute ROLE_INSTANCE__TARGET_NAMESPACE = InstancedataPackage.eINSTANCE.getRoleInstance_TargetNamespace();

    EEnum LOGICAL_STATE = InstancedataPackage.eINSTANCE.getLogicalState();

    EEnum STATUS = InstancedataPackage.eINSTANCE.getStatus();

    EDataType LOGICAL_STATE_OBJECT = InstancedataPackage.eINSTANCE.getLogicalStateObject();

    EDataType STATUS_OBJECT = InstancedataPackage.eINSTANCE.getStatusObject();
  }
}
