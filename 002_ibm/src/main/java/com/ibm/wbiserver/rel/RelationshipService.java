/*
 * Declares the operations of a relationship service over named relationships. Calls are addressed
 * by a relationship name, usually a role name and, in many cases, an int relationship instance ID.
 * Participants come in as SDO DataObjects, as typed values (String, long, int, float, double,
 * boolean) or as raw HashMaps. Lookups return int arrays or raw Lists. Most operations come as a
 * plain form plus a WithID or ByID form that adds relationshipInstanceID. The interface declares
 * no state of its own. Every method declares RelationshipServiceException and all but one also
 * declare RelationshipUserException.
 */
package com.ibm.wbiserver.rel;

import com.ibm.wbiserver.relationshipservice.exceptions.DataNotFoundException;
import com.ibm.wbiserver.relationshipservice.exceptions.DuplicateDataException;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;

import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.List;

/**
 * Every method here is implicitly public and abstract, so an implementing class must supply all of
 * them. The overloaded names (retrieveParticipants, staticLookup, setRoleProperties,
 * unsetRoleProperties, getRoleProperties, addParticipants) are told apart only by their parameter
 * lists.
 */
public interface RelationshipService {
	/**
	 * Interface fields are implicitly public, static and final, so this is a compile-time constant
	 * inherited by every implementing class and inlined at each use site.
	 */
	static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
	/**
	 * Takes an owner relationship and role, a parent DataObject with a raw List of children, a
	 * partner role, a root DataObject, a raw List of parents at instance level, a parent and child
	 * DataObject under the fk prefix and a header property name. It returns nothing, so any effect
	 * shows only through the objects passed in or state held elsewhere. The Lists are raw, so the
	 * compiler checks no element type. Besides the two shared exceptions it declares
	 * MissingIdException.
	 */
	public void foreignKeyXref(
			String ownerRelationshipName, 
			String ownerRoleToXref, 
			DataObject parent_xsdBO, 
			List children_xsdBOList, 
			String partnerRole, 
			DataObject rootXsdBO, 
			List parentAtInstance_xsdBOList, 
			DataObject fkParentXsdBO, 
			DataObject fkChildXsdBO, 
			String fkPropertyHeaderName) 
	throws RelationshipServiceException, RelationshipUserException, MissingIdException;

	/**
	 * Has exactly the same parameter list and throws clause as foreignKeyXref, so a caller can
	 * switch between the two without reshaping its arguments; in this declaration they differ only
	 * by name.
	 */
	public void foreignKeyLookup(
			String ownerRelationshipName, 
			String ownerRoleToXref, 
			DataObject parent_xsdBO, 
			List children_xsdBOList, 
			String partnerRole, 
			DataObject rootXsdBO, 
			List parentAtInstance_xsdBOList, 
			DataObject fkParentXsdBO, 
			DataObject fkChildXsdBO, 
			String fkPropertyHeaderName) 
	throws RelationshipServiceException, RelationshipUserException, MissingIdException;

	/**
	 * Returns an int, while addParticipantWithID takes relationshipInstanceID from the caller;
	 * both take the participant as a DataObject.
	 */
	public int addParticipant(String relationshipName, String role, DataObject xsdDataObject) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantWithID(String relationshipName, String role, int relationshipInstanceID, DataObject xsdDataObject) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * The two exists forms return boolean, one matching on a DataObject and one on an instance ID
	 * alone.
	 */
	public boolean existsParticipant(String relationshipName, String role, DataObject xsdDataObject) 
	throws RelationshipServiceException, RelationshipUserException;
	public boolean existsParticipantByID(String relationshipName, String role, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * Deactivation comes in three forms: by DataObject, by instance ID, and by both together; all
	 * return void.
	 */
	public void deactivateParticipant(String relationshipName, String role, DataObject xsdDataObject) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantByID(String relationshipName, String role, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantByIDAndDO(String relationshipName, String role, int relationshipInstanceID, DataObject xsdDataObject) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * The delete forms mirror the three deactivate forms parameter by parameter, so a caller can
	 * switch between deactivate and delete by changing only the method name.
	 */
	public void deleteParticipant(String relationshipName, String role, DataObject xsdDataObject) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantByID(String relationshipName, String role, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantByIDAndDO(String relationshipName, String role, int relationshipInstanceID, DataObject xsdDataObject) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * Takes neither a DataObject nor an instance ID, so its scope is set by the relationship name
	 * and role alone.
	 */
	public void deleteAllParticipants(String relationshipName, String role) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * Returns an int array, so one DataObject may map to several instance IDs.
	 */
	public int[] retrieveInstanceIDs(String relationshipName, String role, DataObject xsdDataObject) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * Same shape as retrieveInstanceIDs, but the role parameter is named childObjectRole.
	 */
	public int[] retrieveInstanceIDsForParentObject(String relationshipName, String childObjectRole, DataObject xsdDataObject) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * Four overloads narrow the scope: (name, role, id), (name, role), (name) and (name, roles). A
	 * call such as retrieveParticipants(name, null) does not compile because String and String[]
	 * are equally specific; the null must be cast. All four return a raw List.
	 */
	public List retrieveParticipants(String relationshipName, String role, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;
	public List retrieveParticipants(String relationshipName, String role) 
	throws RelationshipServiceException, RelationshipUserException;
	public List retrieveParticipants(String relationshipName) 
	throws RelationshipServiceException, RelationshipUserException;
	public List retrieveParticipants(String relationshipName, String[] roles) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * Six typed create forms return int and differ only in the value's type. The same six-type
	 * pattern repeats in the add, deactivate, delete and retrieveInstanceIDsBy families. An int
	 * argument passed to the Long, Float or Double form compiles through widening, so the form
	 * chosen is set by the method name, not the argument.
	 */
	public int createParticipantString(String relationshipName, String role, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantLong(String relationshipName, String role, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantInt(String relationshipName, String role, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantFloat(String relationshipName, String role, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantDouble(String relationshipName, String role, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantBoolean(String relationshipName, String role, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * The WithID forms insert an int relationshipInstanceID before the value; otherwise they match
	 * the plain create forms.
	 */
	public int createParticipantStringWithID(String relationshipName, String role, int relationshipInstanceID, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantLongWithID(String relationshipName, String role, int relationshipInstanceID, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantIntWithID(String relationshipName, String role, int relationshipInstanceID, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantFloatWithID(String relationshipName, String role, int relationshipInstanceID, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantDoubleWithID(String relationshipName, String role, int relationshipInstanceID, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantBooleanWithID(String relationshipName, String role, int relationshipInstanceID, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * These add forms have the same parameter lists and int return as the create forms; only the
	 * names differ.
	 */
	public int addParticipantString(String relationshipName, String role, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantLong(String relationshipName, String role, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantInt(String relationshipName, String role, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantFloat(String relationshipName, String role, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantDouble(String relationshipName, String role, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantBoolean(String relationshipName, String role, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * WithID add forms, with relationshipInstanceID placed before the value as in the create
	 * family.
	 */
	public int addParticipantStringWithID(String relationshipName, String role, int relationshipInstanceID, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantLongWithID(String relationshipName, String role, int relationshipInstanceID, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantIntWithID(String relationshipName, String role, int relationshipInstanceID, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantFloatWithID(String relationshipName, String role, int relationshipInstanceID, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantDoubleWithID(String relationshipName, String role, int relationshipInstanceID, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public int addParticipantBooleanWithID(String relationshipName, String role, int relationshipInstanceID, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * In the typed deactivate family the second parameter is a String named instanceID where the
	 * create and add families take role; the methods return void.
	 */
	public void deactivateParticipantString(String relationshipName, String instanceID, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantLong(String relationshipName, String instanceID, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantInt(String relationshipName, String instanceID, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantFloat(String relationshipName, String instanceID, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantDouble(String relationshipName, String instanceID, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantBoolean(String relationshipName, String instanceID, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * The ByID forms keep the String instanceID and add an int relationshipInstanceID after it, so
	 * the two are told apart by type and position: String second, int third.
	 */
	public void deactivateParticipantStringByID(String relationshipName, String instanceID, int relationshipInstanceID, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantLongByID(String relationshipName, String instanceID, int relationshipInstanceID, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantIntByID(String relationshipName, String instanceID, int relationshipInstanceID, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantFloatByID(String relationshipName, String instanceID, int relationshipInstanceID, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantDoubleByID(String relationshipName, String instanceID, int relationshipInstanceID, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deactivateParticipantBooleanByID(String relationshipName, String instanceID, int relationshipInstanceID, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * The only UseDeactivate lookup, offered for String values alone. It takes the same String
	 * instanceID parameter as the deactivate family but returns an int array.
	 */
	public int[] retrieveInstanceIDsUseDeactivate(String relationshipName, String instanceID, String inputString)
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * The typed delete forms mirror the typed deactivate forms parameter by parameter, including
	 * the String instanceID.
	 */
	public void deleteParticipantString(String relationshipName, String instanceID, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantLong(String relationshipName, String instanceID, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantInt(String relationshipName, String instanceID, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantFloat(String relationshipName, String instanceID, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantDouble(String relationshipName, String instanceID, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantBoolean(String relationshipName, String instanceID, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * ByID delete forms, again String instanceID second and int relationshipInstanceID third.
	 */
	public void deleteParticipantStringByID(String relationshipName, String instanceID, int relationshipInstanceID, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantLongByID(String relationshipName, String instanceID, int relationshipInstanceID, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantIntByID(String relationshipName, String instanceID, int relationshipInstanceID, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantFloatByID(String relationshipName, String instanceID, int relationshipInstanceID, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantDoubleByID(String relationshipName, String instanceID, int relationshipInstanceID, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public void deleteParticipantBooleanByID(String relationshipName, String instanceID, int relationshipInstanceID, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * Lookups scoped to one role. The ByRoleName forms below take a String[] of roles and the
	 * ByRelName forms take no role, giving three widths of search for the same six value types.
	 */
	public int[] retrieveInstanceIDsByString(String relationshipName, String role, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByLong(String relationshipName, String role, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByInt(String relationshipName, String role, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByFloat(String relationshipName, String role, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByDouble(String relationshipName, String role, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByBoolean(String relationshipName, String role, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;


	/**
	 * Several roles are searched at once through the String[] roles.
	 */
	public int[] retrieveInstanceIDsByRoleNameString(String relationshipName, String[] roles, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByRoleNameLong(String relationshipName, String[] roles, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByRoleNameInt(String relationshipName, String[] roles, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByRoleNameFloat(String relationshipName, String[] roles, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByRoleNameDouble(String relationshipName, String[] roles, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByRoleNameBoolean(String relationshipName, String[] roles, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;


	/**
	 * With no role parameter, only the relationship name bounds these lookups.
	 */
	public int[] retrieveInstanceIDsByRelNameString(String relationshipName, String inputString) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByRelNameLong(String relationshipName, long inputLong) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByRelNameInt(String relationshipName, int inputInt) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByRelNameFloat(String relationshipName, float inputFloat) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByRelNameDouble(String relationshipName, double inputDouble) 
	throws RelationshipServiceException, RelationshipUserException;
	public int[] retrieveInstanceIDsByRelNameBoolean(String relationshipName, boolean inputBoolean) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * The instance parameter is spelled relationInstanceID here and below, unlike
	 * relationshipInstanceID elsewhere; the int type is the same.
	 */
	public List retrieveParticipantsByRoleName(String relationshipName, String[] roles, int relationInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * Like retrieveParticipantsByRoleName without the roles array.
	 */
	public List retrieveParticipantsByRelationshipName(String relationshipName, int relationInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * Takes a role plus left and right parent/child DataObject pairs. rectifyBO is a String, not a
	 * DataObject. It declares MissingIdException in addition to the shared two.
	 */
	public void maintainIdentityRelationship(
			String relationshipName, 
			String role, 
			DataObject leftParent_xsdBO, 
			DataObject leftChild_xsdBO, 
			DataObject rightParent_xsdBO, 
			DataObject rightChild_xsdBO, 
			String rectifyBO) 
	throws RelationshipServiceException, RelationshipUserException, MissingIdException;

	/**
	 * Takes two variation roles and four single DataObjects. The correlate family is the only one
	 * to declare DataNotFoundException and DuplicateDataException.
	 */
	public void correlate(
			String relationshipName, 
			String variationRoleAlpha, 
			String variationRoleBeta, 
			DataObject olEligibility_xsdBO, 
			DataObject amfbContains_xsdBO, 
			DataObject amfbEligibility_xsdBO, 
			DataObject olContains_xsdBO, 
			String rectifyBO) 
	throws RelationshipServiceException, RelationshipUserException, DataNotFoundException, DuplicateDataException;

	/**
	 * Same as correlate except the two middle arguments are raw Lists instead of single
	 * DataObjects.
	 */
	public void correlateToList(
			String relationshipName, 
			String variationRoleAlpha, 
			String variationRoleBeta, 
			DataObject olEligibility_xsdBO, 
			List amfbContains_xsdBOList, 
			List amfbEligibility_xsdBOList, 
			DataObject olContains_xsdBO, 
			String rectifyBO) 
	throws RelationshipServiceException, RelationshipUserException, DataNotFoundException, DuplicateDataException;

	/**
	 * Here the two outer arguments are raw Lists and the middle two stay single DataObjects, the
	 * reverse of correlateToList.
	 */
	public void correlateFromList(
			String relationshipName, 
			String variationRoleAlpha, 
			String variationRoleBeta, 
			List olEligibility_xsdBOList, 
			DataObject amfbContains_xsdBO, 
			DataObject amfbEligibility_xsdBO, 
			List olContains_xsdBOList, 
			String rectifyBO) 
	throws RelationshipServiceException, RelationshipUserException, DataNotFoundException, DuplicateDataException;

	/**
	 * Takes no relationship name and declares only RelationshipUserException; it works from a
	 * DataObject and a property name alone.
	 */
	public List getListOfChildren(DataObject parent_xsdBO, String child_property) 
	throws RelationshipUserException;

	/**
	 * The four relationship-property methods share (relationshipName, propertyName,
	 * relationshipInstanceID); setRelationshipProperty adds an Object value before the ID.
	 */
	public boolean isSetRelationshipProperty(String relationshipName, String propertyName, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;
	public void setRelationshipProperty(String relationshipName, String propertyName, Object propertyValue, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;
	public Object getRelationshipProperty(String relationshipName, String propertyName, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;
	public void unsetRelationshipProperty(String relationshipName, String propertyName, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * The role-property quartet adds roleName and an Object participant after
	 * relationshipInstanceID; setRoleProperty puts propertyValue before the ID.
	 */
	public boolean isSetRoleProperty(String relationshipName, String roleName, String propertyName, int relationshipInstanceID, Object participant) 
	throws RelationshipServiceException, RelationshipUserException;
	public Object getRoleProperty(String relationshipName, String roleName, String propertyName, int relationshipInstanceID, Object participant) 
	throws RelationshipServiceException, RelationshipUserException;
	public void setRoleProperty(String relationshipName, String roleName, String propertyName, Object propertyValue, int relationshipInstanceID, Object participant) 
	throws RelationshipServiceException, RelationshipUserException;
	public void unsetRoleProperty(String relationshipName, String roleName, String propertyName, int relationshipInstanceID, Object participant) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * DataObject counterparts of the typed create forms, each returning int.
	 */
	public int createParticipant(String relationshipName, String roleName, DataObject relationship_xsdBO) 
	throws RelationshipServiceException, RelationshipUserException;
	public int createParticipantWithID(String relationshipName, String roleName, int relationshipInstanceID, DataObject relationship_xsdBO) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * Takes both oldValue and the new value but no participant, unlike setRoleProperty.
	 */
	public void setRolePropertyWithOldValue(String relationshipName, String roleName, String propertyName, Object oldValue, Object value, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * The Object participant comes before the int ID here, the reverse of unsetRoleProperty.
	 * Through boxing an Integer fits either slot, so swapped arguments may still compile.
	 */
	public void unsetRolePropertyWithOldValue(String relationshipName, String roleName, String propertyName, Object participant, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * This overload returns nothing and takes role paths as String arrays; the overload below
	 * returns an Object for a single property.
	 */
	public void staticLookup(String relationshipName, String mainRoleName, DataObject mainRole_xsdBO, String[] mainRolePath, String staticRoleName, DataObject staticRole_xsdBO, String[] staticRolePath) 
	throws RelationshipServiceException, RelationshipUserException;

	public Object staticLookup(String relationshipName, String mainRoleName, Object mainRole, String propertyName) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * Takes no relationship name or instance ID, only an attribute name, its old value as a String
	 * and a new Object value.
	 */
	public void setRelationshipProperties(String relAttributeName, String relAttributeOldValue, Object newRelAttributeValue) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * The two setRoleProperties overloads differ by the trailing int relInstanceID.
	 */
	public void setRoleProperties(String relName, String roleName, String roleAttribute, Object newRoleAttribute, int relInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;

	public void setRoleProperties(String relationshipName, String roleName, String propertyName, Object newValue) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * Unlike unsetRelationshipProperty, takes no instance ID.
	 */
	public void unsetRelationshipProperties(String relationshipName, String relPropName) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * The unsetRoleProperties overloads differ only by the trailing int relationshipInstanceID.
	 */
	public void unsetRoleProperties(String relationshipName, String roleName, String propertyName) 
	throws RelationshipServiceException, RelationshipUserException;

	public void unsetRoleProperties(String relationshipName, String roleName, String propertyName, int relationshipInstanceID)
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * Returns a raw List rather than the single Object that getRelationshipProperty returns.
	 */
	public List getRelationshipProperties(String relationshipName, String propertyName)
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * The getRoleProperties overloads differ only by the trailing int relationshipInstanceID.
	 */
	public List getRoleProperties(String relationshipName, String roleName, String propertyName)
	throws RelationshipServiceException, RelationshipUserException;

	public List getRoleProperties(String relationshipName, String roleName, String propertyName, int relationshipInstanceID) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * The parameter is declared as the concrete HashMap class, so callers cannot pass another Map
	 * implementation such as a TreeMap; the raw type leaves keys and values unchecked.
	 */
	public void addParticipantsWithID(String relType, int relInstanceID, HashMap participantsTable) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * The addParticipants overloads differ by the roleName argument; both return void.
	 */
	public void addParticipants(String relType, String roleName, HashMap participantsTable) 
	throws RelationshipServiceException, RelationshipUserException;
	public void addParticipants(String relType, HashMap participantsTable) 
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * The only one of the four HashMap-based add methods that returns a value.
	 */
	public int addParticipantsWithoutID(String relType, HashMap participantsTable) 
	throws RelationshipServiceException, RelationshipUserException;

	/**
	 * Takes a raw List, so its element type is not checked at compile time.
	 */
	public void deleteParticipants(String relName, List relMember_xsdBOList)
	throws RelationshipServiceException, RelationshipUserException;
	/**
	 * Takes only the relationship type and returns an int.
	 */
	public int getNewInstanceId(String relType) 
	throws RelationshipServiceException, RelationshipUserException;

}
