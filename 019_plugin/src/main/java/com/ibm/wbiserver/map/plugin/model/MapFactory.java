package com.ibm.wbiserver.map.plugin.model;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the business object map model.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage
 * @generated
 */
public interface MapFactory extends EFactory {
	MapFactory eINSTANCE = com.ibm.wbiserver.map.plugin.model.impl.MapFactoryImpl.init();

	BusinessObjectMap createBusinessObjectMap();

	BusinessObjectMoveChangeSummary createBusinessObjectMoveChangeSummary();

	BusinessObjectMoveEventSummary createBusinessObjectMoveEventSummary();

	BusinessObjectOptionalPropertyReference createBusinessObjectOptionalPropertyReference();

	BusinessObjectPropertyReferenceJoinInput createBusinessObjectPropertyReferenceJoinInput();

	BusinessObjectPropertyReferenceSubmap createBusinessObjectPropertyReferenceSubmap();

	BusinessObjectRequiredPropertyReference createBusinessObjectRequiredPropertyReference();

	BusinessObjectSetChangeSummary createBusinessObjectSetChangeSummary();

	BusinessObjectSetEventSummary createBusinessObjectSetEventSummary();

	Custom createCustom();

	CustomAssignment createCustomAssignment();

	CustomCallout createCustomCallout();

	DocumentRoot createDocumentRoot();

	ExternalBusinessObjectReference createExternalBusinessObjectReference();

	Join createJoin();

	Move createMove();

	PropertyMap createPropertyMap();

	Relationship createRelationship();

	Set createSet();

	Split createSplit();

	StaticLookup createStaticLookup();

	Submap createSubmap();

	TempAnyJavaClassVariableReference createTempAnyJavaClassVariableReference();

	TempSimpleDataTypeVariableReference createTempSimpleDataTypeVariableReference();

	TempVariableReference createTempVariableReference();

	MapPackage getMapPackage();
}
