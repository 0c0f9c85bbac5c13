/*
 * Metadata for the relationship model: namespace constants, integer classifier and feature IDs,
 * and accessors that return the EClass, EAttribute and EReference descriptors for each class.
 * eINSTANCE comes from RelationshipPackageImpl.init() on first use of this interface. The nested
 * Literals interface reads every descriptor from eINSTANCE, so touching Literals also forces
 * package initialization. Feature IDs are zero-based positions within each class, and each
 * FEATURE_COUNT is one past the last ID of its class.
 */
package com.ibm.wbiserver.relationship;

import com.ibm.wbiserver.relationship.impl.RelationshipPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RelationshipPackage extends EPackage {

    static final String COPYRIGHT = "Copyright Sample Vendor 2005, 2007.";

	String eNAME = "relationship";

	/**
	 * EMF package registries key packages by this URI, so it must match the namespace of the
	 * documents being read.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/rel/6.0.0";

	String eNS_PREFIX = "";

	RelationshipPackage eINSTANCE = RelationshipPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 6, with ROLE at 4 and ROLE_BASE at 5, so they follow neither
	 * the declaration order here nor the inheritance order.
	 */
	int DOCUMENT_ROOT = 0;

	/**
	 * Feature IDs are indices within one class, so DOCUMENT_ROOT__MIXED and KEY_ATTRIBUTE__PATH
	 * can both be 0 without clashing.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__RELATIONSHIP = 3;

	int DOCUMENT_ROOT__ROLE = 4;

	/**
	 * The last ID is 4, so the count is 4 + 1 = 5.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 5;

	int KEY_ATTRIBUTE = 1;

	int KEY_ATTRIBUTE__PATH = 0;

	int KEY_ATTRIBUTE__DISPLAY_NAME = 1;

	int KEY_ATTRIBUTE_FEATURE_COUNT = 2;

	int PROPERTY = 2;

	int PROPERTY__NAME = 0;

	int PROPERTY__PROPERTY_TYPE = 1;

	int PROPERTY__VALUE = 2;

	int PROPERTY_FEATURE_COUNT = 3;

	int RELATIONSHIP = 3;

	int RELATIONSHIP__DISPLAY_NAME = 0;

	int RELATIONSHIP__PROPERTY = 1;

	int RELATIONSHIP__ROLE = 2;

	int RELATIONSHIP__IDENTITY = 3;

	int RELATIONSHIP__NAME = 4;

	int RELATIONSHIP__STATIC = 5;

	int RELATIONSHIP__TARGET_NAMESPACE = 6;

	int RELATIONSHIP_FEATURE_COUNT = 7;

	int ROLE_BASE = 5;

	int ROLE_BASE__DISPLAY_NAME = 0;

	int ROLE_BASE__PROPERTY = 1;

	int ROLE_BASE__ROLE_OBJECT = 2;

	int ROLE_BASE__KEY_ATTRIBUTE = 3;

	int ROLE_BASE__MANAGED = 4;

	int ROLE_BASE__NAME = 5;

	int ROLE_BASE_FEATURE_COUNT = 6;

	/**
	 * Role extends RoleBase, so IDs 0 to 5 below repeat the ROLE_BASE layout exactly and Role's
	 * own features start at 6; adding a RoleBase feature would shift both classes.
	 */
	int ROLE = 4;

	int ROLE__DISPLAY_NAME = 0;

	int ROLE__PROPERTY = 1;

	int ROLE__ROLE_OBJECT = 2;

	int ROLE__KEY_ATTRIBUTE = 3;

	int ROLE__MANAGED = 4;

	int ROLE__NAME = 5;

	int ROLE__RELATIONSHIP = 6;

	int ROLE__TARGET_NAMESPACE = 7;

	/**
	 * 8 = six inherited features plus RELATIONSHIP and TARGET_NAMESPACE.
	 */
	int ROLE_FEATURE_COUNT = 8;

	int ROLE_OBJECT_TYPE = 6;

	int ROLE_OBJECT_TYPE__ROLE_OBJECT_TYPE = 0;

	int ROLE_OBJECT_TYPE__DISPLAY_NAME = 1;

	int ROLE_OBJECT_TYPE_FEATURE_COUNT = 2;

	/**
	 * Each getter returns the descriptor for a class or feature; an EAttribute marks a data-valued
	 * feature, an EReference an object-valued one.
	 */
	EClass getDocumentRoot();

	/**
	 * Mixed is declared as an attribute even though DocumentRoot.getMixed returns a FeatureMap.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_Relationship();

	EReference getDocumentRoot_Role();

	EClass getKeyAttribute();

	EAttribute getKeyAttribute_Path();

	EAttribute getKeyAttribute_DisplayName();

	EClass getProperty();

	EAttribute getProperty_Name();

	EAttribute getProperty_PropertyType();

	EAttribute getProperty_Value();

	EClass getRelationship();

	EAttribute getRelationship_DisplayName();

	EReference getRelationship_Property();

	EReference getRelationship_Role();

	EAttribute getRelationship_Identity();

	EAttribute getRelationship_Name();

	EAttribute getRelationship_Static();

	EAttribute getRelationship_TargetNamespace();

	/**
	 * Only Role's own two features have Role accessors; the six inherited features are reached
	 * through the getRoleBase_ descriptors.
	 */
	EClass getRole();

	/**
	 * The relationship on a role is an attribute, not a reference, which matches
	 * Role.getRelationship returning a plain Object.
	 */
	EAttribute getRole_Relationship();

	EAttribute getRole_TargetNamespace();

	EClass getRoleBase();

	EAttribute getRoleBase_DisplayName();

	EReference getRoleBase_Property();

	EReference getRoleBase_RoleObject();

	EReference getRoleBase_KeyAttribute();

	EAttribute getRoleBase_Managed();

	EAttribute getRoleBase_Name();

	EClass getRoleObjectType();

	EAttribute getRoleObjectType_RoleObjectType();

	EAttribute getRoleObjectType_DisplayName();

	/**
	 * Leads back to the factory that creates instances of the classes described here.
	 */
	RelationshipFactory getRelationshipFactory();

	/**
	 * Constant descriptors, each resolved once from eINSTANCE when Literals is initialized, so
	 * code can name a feature without calling the package getters.
	 */
	interface Literals {
		EClass DOCUMENT_ROOT = RelationshipPackage.eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED =
			RelationshipPackage.eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP =
			RelationshipPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION =
			RelationshipPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__RELATIONSHIP =
			RelationshipPackage.eINSTANCE.getDocumentRoot_Relationship();

		EReference DOCUMENT_ROOT__ROLE =
			RelationshipPackage.eINSTANCE.getDocumentRoot_Role();

		EClass KEY_ATTRIBUTE = RelationshipPackage.eINSTANCE.getKeyAttribute();

		EAttribute KEY_ATTRIBUTE__PATH =
			RelationshipPackage.eINSTANCE.getKeyAttribute_Path();

		EAttribute KEY_ATTRIBUTE__DISPLAY_NAME =
			RelationshipPackage.eINSTANCE.getKeyAttribute_DisplayName();

		EClass PROPERTY = RelationshipPackage.eINSTANCE.getProperty();

		EAttribute PROPERTY__NAME =
			RelationshipPackage.eINSTANCE.getProperty_Name();

		EAttribute PROPERTY__PROPERTY_TYPE =
			RelationshipPackage.eINSTANCE.getProperty_PropertyType();

		EAttribute PROPERTY__VALUE =
			RelationshipPackage.eINSTANCE.getProperty_Value();

		EClass RELATIONSHIP = RelationshipPackage.eINSTANCE.getRelationship();

		EAttribute RELATIONSHIP__DISPLAY_NAME =
			RelationshipPackage.eINSTANCE.getRelationship_DisplayName();

		EReference RELATIONSHIP__PROPERTY =
			RelationshipPackage.eINSTANCE.getRelationship_Property();

		EReference RELATIONSHIP__ROLE =
			RelationshipPackage.eINSTANCE.getRelationship_Role();

		EAttribute RELATIONSHIP__IDENTITY =
			RelationshipPackage.eINSTANCE.getRelationship_Identity();

		EAttribute RELATIONSHIP__NAME =
			RelationshipPackage.eINSTANCE.getRelationship_Name();

		EAttribute RELATIONSHIP__STATIC =
			RelationshipPackage.eINSTANCE.getRelationship_Static();

		EAttribute RELATIONSHIP__TARGET_NAMESPACE =
			RelationshipPackage.eINSTANCE.getRelationship_TargetNamespace();

		/**
		 * Like the getters, Literals holds only Role's own two attributes; inherited Role features
		 * use the ROLE_BASE literals.
		 */
		EClass ROLE = RelationshipPackage.eINSTANCE.getRole();

		EAttribute ROLE__RELATIONSHIP =
			RelationshipPackage.eINSTANCE.getRole_Relationship();

		EAttribute ROLE__TARGET_NAMESPACE =
			RelationshipPackage.eINSTANCE.getRole_TargetNamespace();

		EClass ROLE_BASE = RelationshipPackage.eINSTANCE.getRoleBase();

		EAttribute ROLE_BASE__DISPLAY_NAME =
			RelationshipPackage.eINSTANCE.getRoleBase_DisplayName();

		EReference ROLE_BASE__PROPERTY =
			RelationshipPackage.eINSTANCE.getRoleBase_Property();

		EReference ROLE_BASE__ROLE_OBJECT =
			RelationshipPackage.eINSTANCE.getRoleBase_RoleObject();

		EReference ROLE_BASE__KEY_ATTRIBUTE =
			RelationshipPackage.eINSTANCE.getRoleBase_KeyAttribute();

		EAttribute ROLE_BASE__MANAGED =
			RelationshipPackage.eINSTANCE.getRoleBase_Managed();

		EAttribute ROLE_BASE__NAME =
			RelationshipPackage.eINSTANCE.getRoleBase_Name();

		EClass ROLE_OBJECT_TYPE = RelationshipPackage.eINSTANCE
			.getRoleObjectType();

		EAttribute ROLE_OBJECT_TYPE__ROLE_OBJECT_TYPE =
			RelationshipPackage.eINSTANCE.getRoleObjectType_RoleObjectType();

		EAttribute ROLE_OBJECT_TYPE__DISPLAY_NAME =
			RelationshipPackage.eINSTANCE.getRoleObjectType_DisplayName();

	}

} //RelationshipPackage
