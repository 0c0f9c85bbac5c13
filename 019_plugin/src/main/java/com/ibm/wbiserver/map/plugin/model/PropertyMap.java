package com.ibm.wbiserver.map.plugin.model;

import java.math.BigInteger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>PropertyMap</b></em>'.
 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap()
 * @model
 * @generated
 */
public interface PropertyMap extends EObject {
	/**
	 * Returns the value of the '<em><b>Move</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_Move()
	 * @generated
	 */
	Move getMove();

	void setMove(Move value);

	/**
	 * Returns the value of the '<em><b>Join</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_Join()
	 * @generated
	 */
	Join getJoin();

	void setJoin(Join value);

	/**
	 * Returns the value of the '<em><b>Split</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_Split()
	 * @generated
	 */
	Split getSplit();

	void setSplit(Split value);

	/**
	 * Returns the value of the '<em><b>Set</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_Set()
	 * @generated
	 */
	Set getSet();

	void setSet(Set value);

	/**
	 * Returns the value of the '<em><b>Custom</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_Custom()
	 * @generated
	 */
	Custom getCustom();

	void setCustom(Custom value);

	/**
	 * Returns the value of the '<em><b>CustomAssignment</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_CustomAssignment()
	 * @generated
	 */
	CustomAssignment getCustomAssignment();

	void setCustomAssignment(CustomAssignment value);

	/**
	 * Returns the value of the '<em><b>CustomCallOut</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_CustomCallOut()
	 * @generated
	 */
	CustomCallout getCustomCallOut();

	void setCustomCallOut(CustomCallout value);

	/**
	 * Returns the value of the '<em><b>Submap</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_Submap()
	 * @generated
	 */
	Submap getSubmap();

	void setSubmap(Submap value);

	/**
	 * Returns the value of the '<em><b>Relationship</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_Relationship()
	 * @generated
	 */
	Relationship getRelationship();

	void setRelationship(Relationship value);

	/**
	 * Returns the value of the '<em><b>StaticLookup</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_StaticLookup()
	 * @generated
	 */
	StaticLookup getStaticLookup();

	void setStaticLookup(StaticLookup value);

	/**
	 * Returns the value of the '<em><b>BusinessObjectSetChangeSummary</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_BusinessObjectSetChangeSummary()
	 * @generated
	 */
	BusinessObjectSetChangeSummary getBusinessObjectSetChangeSummary();

	void setBusinessObjectSetChangeSummary(BusinessObjectSetChangeSummary value);

	/**
	 * Returns the value of the '<em><b>BusinessObjectSetEventSummary</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_BusinessObjectSetEventSummary()
	 * @generated
	 */
	BusinessObjectSetEventSummary getBusinessObjectSetEventSummary();

	void setBusinessObjectSetEventSummary(BusinessObjectSetEventSummary value);

	/**
	 * Returns the value of the '<em><b>BusinessObjectMoveChangeSummary</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_BusinessObjectMoveChangeSummary()
	 * @generated
	 */
	BusinessObjectMoveChangeSummary getBusinessObjectMoveChangeSummary();

	void setBusinessObjectMoveChangeSummary(BusinessObjectMoveChangeSummary value);

	/**
	 * Returns the value of the '<em><b>BusinessObjectMoveEventSummary</b></em>' containment reference.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_BusinessObjectMoveEventSummary()
	 * @generated
	 */
	BusinessObjectMoveEventSummary getBusinessObjectMoveEventSummary();

	void setBusinessObjectMoveEventSummary(BusinessObjectMoveEventSummary value);

	/**
	 * Returns the value of the '<em><b>Any</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_Any()
	 * @generated
	 */
	FeatureMap getAny();

	/**
	 * Returns the value of the '<em><b>ExecutionOrder</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_ExecutionOrder()
	 * @generated
	 */
	BigInteger getExecutionOrder();

	void setExecutionOrder(BigInteger value);

	/**
	 * Returns the value of the '<em><b>Notes</b></em>' attribute.
	 * @see com.ibm.wbiserver.map.plugin.model.MapPackage#getPropertyMap_Notes()
	 * @generated
	 */
	String getNotes();

	void setNotes(String value);

}
