package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.rel.RelationshipService;
import com.ibm.wbiserver.relationshipservice.correlate.Preprocessor;
import com.ibm.wbiserver.relationshipservice.exceptions.DataNotFoundException;
import com.ibm.wbiserver.relationshipservice.exceptions.DuplicateDataException;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;

import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.List;

/**
 *  This class implments all of the specified Relationship
 *  Service interface methods.
 */
public class RelationshipServiceImpl implements RelationshipService {

  /**
   * This class holds no state apart from this constant. Every method passes its arguments
   * unchanged to a static method of RuntimeImpl, LookupAPIImpl, PropertyImpl or Preprocessor and
   * returns whatever that method returns. Nothing is checked, defaulted or caught here, so null
   * names, unknown roles and any instance ID reach the delegate exactly as given, and every
   * exception comes from the delegate. The constant is a compile-time String, so each class that
   * reads it keeps its own copy of the text.
   */
  public static final String COPYRIGHT =
    "\u00A9 Copyright IBM Corporation 2004, 2011.";


  /**
   * Adds a participant (Business Object) to a specified relationship and
   * role name combination. The relationship service will determine the
   * value of the "bo" instance ID attribute (determined by relationship and
   * role name combination) and use it to add the BO to the relationship.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param bo
   *            title=Instance:
   * @return
   *         title=Instance ID:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a problem with the input parameters.
   */
  public int addParticipant(String relationshipName, String roleName,
      DataObject bo)
        throws RelationshipServiceException, RelationshipUserException {

    // createParticipant makes this same RuntimeImpl.addParticipant call with the same arguments.
    // The two public names therefore behave identically, and a change to this delegate changes
    // both.
    return RuntimeImpl.addParticipant(relationshipName, roleName, bo);

  }


  /**
   * Adds a participant (Business Object) to a specified relationship and
   * role name combination, using the given instance ID.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param instanceId
   *            title=Instance ID:
   * @param bo
   *            title=Instance:
   * @return
   *         title=Instance ID:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a problem with the input parameters.
   */
  public int addParticipantWithID(String relationshipName, String roleName,
      final int instanceId,DataObject bo)
        throws RelationshipServiceException, RelationshipUserException {

    // This is the four-argument overload of RuntimeImpl.addParticipant, and
    // createParticipantWithID makes the identical call. The returned ID comes straight from the
    // delegate and is not compared with instanceId here.
    return RuntimeImpl.addParticipant(relationshipName, roleName, instanceId, bo);

  }

  /**
   * Indicates whether a particular relationship and role name combination
   * exists (is active).
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param bo
   *            title=Instance:
   * @return
   *         title=existsParticipant:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a problem with the input parameters.
   */
  public boolean existsParticipant(String relationshipName, String 
      roleName, DataObject bo) throws RelationshipServiceException,
        RelationshipUserException {

    // The DataObject-based methods go to RuntimeImpl, while the typed String, long, int, float,
    // double and boolean methods further down go to LookupAPIImpl. The two families do not share
    // delegates.
    return RuntimeImpl.existsParticipant(relationshipName, roleName, bo);

  }


  /**
   * Indicates whether a particular relationship and role name combination
   * exists (is active).
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param instanceId
   *            title=Instance ID:
   * @return
   *         title=existsParticipant:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a problem with the input parameters.
   */
  public boolean existsParticipantByID(String relationshipName, String roleName,
      int instanceId) throws RelationshipServiceException, RelationshipUserException {

    // The delegate carries a different name, existsParticipantByInstanceID. Only the relationship,
    // role and ID are passed, with no data object.
    return RuntimeImpl.existsParticipantByInstanceID(relationshipName, 
        roleName, instanceId);

  }


  /**
   * Deactivates the relationship instance associated with this BO.
   * The relationship itself is not removed; just marked inactive.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param bo
   *            title=Instance:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a user problem.
   */
  public void deactivateParticipant(String relationshipName, String roleName,
      DataObject bo)
        throws RelationshipServiceException, RelationshipUserException {

    RuntimeImpl.deactivateParticipant(relationshipName, roleName, bo);

  }


  /**
   * Deactivates the relationship instance associated with the passed
   * instance ID.
   * The relationship itself is not removed; just marked inactive.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param instanceId
   *            title=Instance ID:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a user problem.
   */
  public void deactivateParticipantByID(String relationshipName, String 
      roleName, int instanceId)
        throws RelationshipServiceException, RelationshipUserException {

    RuntimeImpl.deactivateParticipantByInstanceID(relationshipName, roleName,
      instanceId);

  }

 /**
  * Deactivates a relationship instance unless the corresponding business data
		object is being referenced. We make the following assumptions:
		a) If instance id is not found for the relationship name, we return. If
			instance id is found then we check in the db if the data object is
			being used by another relationship. If so, we do nothing; if not we
			deactivate this relationship instance.
		b) An instance id can have multiple data objects associated with it for
			the same relationship name and role name.
		c) Even if one of the data object is being referenced, we leave the
			relationship instance active.
  *
  * @param relationshipName
  *            title=Relationship name:
  *            long_description=The name of the relationship.
  * @param roleName
  *            title=Role name:
  *            long_description=The role name associated with the relationship.
  * @param instanceId
  *            title=Instance ID:
  * @param bo
  *            title=Instance:
  * @throws RelationshipServiceException
  *             title=There was an unexpected problem with the Relationship Service.
  * @throws RelationshipUserException
  *             title=There was a user problem.
  */

  public void deactivateParticipantByIDAndDO(String relationshipName, String roleName,
      int instanceId, DataObject bo)
       throws RelationshipServiceException, RelationshipUserException {

    // This calls deactivateParticipantByInstance, not the deactivateParticipantByInstanceID used
    // by deactivateParticipantByID. The extra data object selects a different RuntimeImpl method.
    RuntimeImpl.deactivateParticipantByInstance(relationshipName, roleName, instanceId, bo);

  }

  /**
   * Deletes the relationship and associated participants. The non-active, or
   * previously soft deleted instance participants are also removed.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param bo
   *            title=Instance:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a user problem.
   */
  public void deleteParticipant(String relationshipName, String roleName,
      DataObject bo)
        throws RelationshipServiceException, RelationshipUserException {

    RuntimeImpl.deleteParticipant(relationshipName, roleName, bo);

  }


  /**
   * Deletes the relationship instance and its participants. The non-active, or
   * previously soft deleted instance participants are also removed.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param instanceId
   *            title=Instance ID:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a user problem.
   */
  public void deleteParticipantByID(String relationshipName, String roleName,
      int instanceId)
        throws RelationshipServiceException, RelationshipUserException {

    RuntimeImpl.deleteParticipantByInstanceID(relationshipName, roleName,
      instanceId);

  }

  /**
   * Deletes the relationship instance and its participants conditionally.
   * If the business data object associated with the instance is used
   * by other relationship, then do nothing, return.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param instanceId
   *            title=Instance ID:
   * @param bo
   *            title=Instance:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a user problem.
   */
  public void deleteParticipantByIDAndDO(String relationshipName,
      String roleName, int instanceId, DataObject bo)
        throws RelationshipServiceException, RelationshipUserException {

    // This calls deleteParticipantByInstance, not the deleteParticipantByInstanceID used by
    // deleteParticipantByID. Passing bo is what routes the call to the conditional form.
    RuntimeImpl.deleteParticipantByInstance(relationshipName, roleName, instanceId, bo);

  }

  /**
   * Remove all participants for the relationship and role name.
   * Does not touch the instance table.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @throws RelationshipServiceException
   *             title=Relationship service exception.
   * @throws RelationshipUserException
   *             title=Relationship user exception.
   */
  public void deleteAllParticipants(String relationshipName, String roleName)
  throws RelationshipServiceException, RelationshipUserException {

    RuntimeImpl.deleteAllParticipants(relationshipName, roleName);

  }


  /**
   * Retrieve all of the instance IDs associated with the given
   * relationship and role name; and participant bo.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param bo
   *            title=Instance:
   * @return
   *         title=Instance ID:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a user problem.
   */
  public int[] retrieveInstanceIDs(String relationshipName, String roleName,
      DataObject bo)
        throws RelationshipServiceException, RelationshipUserException {

    return RuntimeImpl.retrieveInstanceIDs(relationshipName, roleName, bo);

  }


  /**
   * Retrieve all of the instance IDs associated with the given
   * relationship and role name; and parent object.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param parent
   *            title=Parent instance:
   * @return
   *         title=Instance ID:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a user problem.
   */
  public int[] retrieveInstanceIDsForParentObject(String relationshipName,
      String roleName, DataObject parent)
        throws RelationshipServiceException, RelationshipUserException {

    // The delegate is named retrieveInstanceIDsForParent. parent is passed in the place where
    // retrieveInstanceIDs takes the participant bo.
    return RuntimeImpl.retrieveInstanceIDsForParent(relationshipName,
      roleName, parent);

  }


  /**
   * Retrieve all of the participants associated with the given
   * relationship name, role name and instance ID.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @param instanceId
   *            title=Instance ID:
   * @return
   *         title=List of participant information:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a user problem.
   */
  public List retrieveParticipants(String relationshipName, 
      String roleName, int instanceId)
        throws RelationshipServiceException, RelationshipUserException {

    // retrieveParticipantsByData has this same signature but goes to LookupAPIImpl. The method
    // name, not the argument types, decides which delegate serves the call.
    return RuntimeImpl.retrieveParticipants(relationshipName, roleName,
      instanceId);

  }


  /**
   * Retrieve all of the participants associated with the given
   * relationship and role name.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @param roleName
   *            title=Role name:
   *            long_description=The role name associated with the relationship.
   * @return
   *         title=List of participant information:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a user problem.
   */
  public List retrieveParticipants(String relationshipName, String roleName)
  throws RelationshipServiceException, RelationshipUserException {

    // A call such as retrieveParticipants(name, null) does not compile, because null fits both
    // this String overload and the String[] overload. The caller has to cast the null to choose
    // one.
    return RuntimeImpl.retrieveParticipants(relationshipName, roleName);

  }


  /**
   * Retrieve all of the participants associated with the given
   * relationship.
   *
   * @param relationshipName
   *            title=Relationship name:
   *            long_description=The name of the relationship.
   * @return
   *         title=List of participant information:
   * @throws RelationshipServiceException
   *             title=There was an unexpected problem with the Relationship Service.
   * @throws RelationshipUserException
   *             title=There was a user problem.
   */
  public List retrieveParticipants(String relationshipName)
  throws RelationshipServiceException, RelationshipUserException {

    return RuntimeImpl.retrieveParticipants(relationshipName);

  }

  /*****

	@param String relationshipName
	@param String[] rolenames
	@return information about all the role-participant relationships
	in the passed relationship
	@exception RelationshipServiceException
	@exception  RelationshipUserException

	This method returns the participants for a set of role names of a
	relationship.

  *****/

	public List retrieveParticipants
		(String relationshipName, String[] roleNames)
			throws RelationshipServiceException, RelationshipUserException {
		// The static type String[] selects the role-array overload of
		// RuntimeImpl.retrieveParticipants. An array with a single element still goes here, not to
		// the single-role overload.
		return RuntimeImpl.retrieveParticipants(relationshipName,roleNames);
	}

  /**
     Creates a participating instance having a string data.
     The relationship service will determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataString the data String
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int createParticipantString(String relationshipName,
                                     String roleName, String dataString)
      throws RelationshipServiceException, RelationshipUserException {
    // Each typed wrapper relies on Java choosing the LookupAPIImpl overload from the declared
    // parameter type. If a parameter type is changed, the code still compiles and the call quietly
    // moves to whichever overload now fits best, for example an int widened to long or a float
    // widened to double.
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     dataString);
  }

  /**
     Creates a participating instance having a long data.
     The relationship service will determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataSimpleType the data long
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int createParticipantLong(String relationshipName,
                                   String roleName, long dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
     Creates a participating instance having a integer data.
     The relationship service will determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataSimpleType the data int
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int createParticipantInt(String relationshipName,
                                  String roleName, int dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
     Creates a participating instance having a float data.
     The relationship service will determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataSimpleType the data float
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int createParticipantFloat(String relationshipName,
                                    String roleName, float dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    // When a float is widened to a double it keeps its exact binary value. 0.1f becomes
    // 0.10000000149011612, not 0.1, so float data and double data written from the same decimal
    // are different values.
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
     Creates a participating instance having a double data.
     The relationship service will determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataSimpleType the data double
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int createParticipantDouble(String relationshipName,
                                     String roleName, double dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
     Creates a participating instance having a boolean data.
     The relationship service will determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataSimpleType the data boolean
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int createParticipantBoolean(String relationshipName,
                                      String roleName, boolean dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }


  /**
     Creates a participating instance having a string data.
     The relationship service will NOT determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataString the data String
     @return the instance ID
  **/
  public int createParticipantStringWithID(String relationshipName,
                                           String roleName,
                                           int instanceID,
                                           String dataString) throws
      RelationshipServiceException, RelationshipUserException {
    // In the WithID family the instance ID is always the third argument, placed between roleName
    // and the data. This matches the order the delegate expects.
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     instanceID, dataString);
  }

  /**
     Creates a participating instance having long data.
     The relationship service will NOT determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the data long
     @return the instance ID
  **/
  public int createParticipantLongWithID(String relationshipName,
                                         String roleName,
                                         int instanceID, long dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     instanceID, dataSimpleType);
  }

  /**
     Creates a participating instance having integer data.
     The relationship service will NOT determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the data int
     @return the instance ID
  **/
  public int createParticipantIntWithID(String relationshipName,
                                        String roleName, int instanceID,
                                        int dataSimpleType) throws
      RelationshipServiceException, RelationshipUserException {
    // instanceID and dataSimpleType are both int, so the compiler cannot catch them being swapped.
    // The delegate receives the instance ID first and the data second.
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     instanceID, dataSimpleType);
  }

  /**
     Creates a participating instance having float data.
     The relationship service will NOT determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the data float
     @return the instance ID
  **/
  public int createParticipantFloatWithID(String relationshipName,
                                          String roleName,
                                          int instanceID,
                                          float dataSimpleType) throws
      RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     instanceID, dataSimpleType);
  }

  /**
     Creates a participating instance having double data.
     The relationship service will NOT determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the data double
     @return the instance ID
  **/
  public int createParticipantDoubleWithID(String relationshipName,
                                           String roleName,
                                           int instanceID,
                                           double dataSimpleType) throws
      RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     instanceID, dataSimpleType);
  }

  /**
     Creates a participating instance having boolean data.
     The relationship service will NOT determine the
     value (uniquely determined by relationship and
     role name combination) of the instance ID
     attribute and set it on the participating instance.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the data boolean
     @return the instance ID
  **/
  public int createParticipantBooleanWithID(String relationshipName,
                                            String roleName,
                                            int instanceID,
                                            boolean dataSimpleType) throws
      RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.createParticipant(relationshipName, roleName,
                                     instanceID, dataSimpleType);
  }



  /**
       Creates a relationship participant having string data.
       If the instance exists with the instance ID, then it possibly removes
       it participants and create a relationship with the given participant.

       @param relationshipName the name of the relationship
       @param roleName the role name in participating instance
       @param dataString The data, 'String'
       @return the Instance ID
       @throws RelationshipServiceException
       @throws RelationshipUserException
    **/
    public int addParticipantString(String relationshipName,
                                       String roleName, String dataString)
        throws RelationshipServiceException, RelationshipUserException {
        // These wrappers call LookupAPIImpl.addParticipant, not createParticipant. The String,
        // long, int, float, double and boolean versions differ only in which overload their
        // parameter type selects.
        return LookupAPIImpl.addParticipant(relationshipName, roleName, dataString);
    }

   /**
     Creates a relationship participant having a long as data.
     If the instance exists with the instance ID, then it possibly removes
     it participants and create a relationship with the given participant.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataSimpleType the data long
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int addParticipantLong(String relationshipName,
                                   String roleName, long dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.addParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
     Creates a relationship participant having an integer as data.
     If the instance exists with the instance ID, then it possibly removes
     it participants and create a relationship with the given participant.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataSimpleType the data int
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int addParticipantInt(String relationshipName,
                                  String roleName, int dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.addParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
     Creates a relationship participant having float as data.
     If the instance exists with the instance ID, then it possibly removes
     it participants and create a relationship with the given participant.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataSimpleType the data float
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int addParticipantFloat(String relationshipName,
                                    String roleName, float dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.addParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
     Creates a relationship participant having double as data.
     If the instance exists with the instance ID, then it possibly removes
     it participants and create a relationship with the given participant.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataSimpleType the data double
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int addParticipantDouble(String relationshipName,
                                     String roleName, double dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.addParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
     Creates a relationship participant having boolean as data.
     If the instance exists with the instance ID, then it possibly removes
     it participants and create a relationship with the given participant.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataSimpleType the data boolean
     @return the Instance ID
     @throws RelationshipServiceException
     @throws RelationshipUserException
  **/
  public int addParticipantBoolean(String relationshipName,
                                      String roleName, boolean dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.addParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }



  /**
    Creates a relationship participant having String as data.
    If the instance exists with the instance ID, then it possibly removes
    it participants and create a relationship with the given participant.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param instanceID the instance ID
    @param dataString the String
       @return the Instance ID
    @throws RelationshipServiceException
    @throws RelationshipUserException
   */
  public int addParticipantStringWithID(String relationshipName,
                                        String roleName,
                                        int instanceID,
                                        String dataString)
      throws RelationshipServiceException, RelationshipUserException {
    // instanceID comes before the data here, as it does in the createParticipant...WithID family.
    return LookupAPIImpl.addParticipant(relationshipName, roleName,
                                     instanceID, dataString);
  }

  /**
    Creates a relationship participant having long as data.
    If the instance exists with the instance ID, then it possibly removes
    it participants and create a relationship with the given participant.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param instanceID the instance ID
    @param dataSimpleType the long
       @return the Instance ID
    @throws RelationshipServiceException
    @throws RelationshipUserException
   */
  public int addParticipantLongWithID(String relationshipName,
                                      String roleName,
                                      int instanceID,
                                      long dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.addParticipant(relationshipName, roleName,
                                     instanceID, dataSimpleType);
  }

  /**
    Creates a relationship participant having integer as data.
    If the instance exists with the instance ID, then it possibly removes
    it participants and create a relationship with the given participant.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param instanceID the instance ID
    @param dataSimpleType the int
       @return the Instance ID
    @throws RelationshipServiceException
    @throws RelationshipUserException
   */
  public int addParticipantIntWithID(String relationshipName,
                                     String roleName,
                                     int instanceID,
                                     int dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    // Both int arguments can be swapped without a compile error. The delegate takes the instance
    // ID first and the data value second.
    return LookupAPIImpl.addParticipant(relationshipName, roleName,
                                     instanceID, dataSimpleType);
  }

  /**
    Creates a relationship participant having float as data.
    If the instance exists with the instance ID, then it possibly removes
    it participants and create a relationship with the given participant.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param instanceID the instance ID
    @param dataSimpleType the float
       @return the Instance ID
    @throws RelationshipServiceException
    @throws RelationshipUserException
   */
  public int addParticipantFloatWithID(String relationshipName,
                                       String roleName,
                                       int instanceID,
                                       float dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.addParticipant(relationshipName, roleName,
                                     instanceID, dataSimpleType);
  }

  /**
    Creates a relationship participant having double as data.
    If the instance exists with the instance ID, then it possibly removes
    it participants and create a relationship with the given participant.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param instanceID the instance ID
    @param dataSimpleType the double
       @return the Instance ID
    @throws RelationshipServiceException
    @throws RelationshipUserException
   */
  public int addParticipantDoubleWithID(String relationshipName,
                                        String roleName,
                                        int instanceID,
                                        double dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.addParticipant(relationshipName, roleName,
                                     instanceID, dataSimpleType);
  }

  /**
    Creates a relationship participant having boolean as data.
    If the instance exists with the instance ID, then it possibly removes
    it participants and create a relationship with the given participant.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param instanceID the instance ID
    @param dataSimpleType the boolean
       @return the Instance ID
    @throws RelationshipServiceException
    @throws RelationshipUserException
   */
  public int addParticipantBooleanWithID(String relationshipName,
                                         String roleName,
                                         int instanceID,
                                         boolean dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    return LookupAPIImpl.addParticipant(relationshipName, roleName, instanceID, dataSimpleType);
  }




    /**
       Soft deletion of a relationship instance.
       The relationship itself is not removed; just marked inactive.
       The instance ID is not removed from the table.

       @param relationshipName the name of the relationship
       @param roleName the role name in participating instance
       @param dataString The data, 'String'
       @throws RelationshipServiceException
       @throws RelationshipUserException
    */
    public void deactivateParticipantString(String relationshipName,
                                            String roleName,
                                            String dataString)
        throws RelationshipServiceException, RelationshipUserException {
      LookupAPIImpl.deactivateParticipant(relationshipName, roleName, dataString);
    }


    /**
      Soft deletion of a relationship instance.
      The relationship itself is not removed; just marked inactive.
      The instance ID is not removed from the table.

      @param relationshipName the name of the relationship
      @param roleName the role name in participating instance
      @param dataSimpleType the data long
     */
  public void deactivateParticipantLong(String relationshipName,
                                 String roleName, long dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deactivateParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
    Soft deletion of a relationship instance.
    The relationship itself is not removed; just marked inactive.
    The instance ID is not removed from the table.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param dataSimpleType the data int
   */
  public void deactivateParticipantInt(String relationshipName,
                                String roleName, int dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deactivateParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
   Soft deletion of a relationship instance.
   The relationship itself is not removed; just marked inactive.
   The instance ID is not removed from the table.

   @param relationshipName the name of the relationship
   @param roleName the role name in participating instance
   @param dataSimpleType the data float
  */
  public void deactivateParticipantFloat(String relationshipName,
                                         String roleName, float dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deactivateParticipant(relationshipName, roleName,
                                        dataSimpleType);
  }


  /**
     Soft deletion of a relationship instance.
     The relationship itself is not removed; just marked inactive.
     The instance ID is not removed from the table.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param dataSimpleType the data double
    */
    public void deactivateParticipantDouble(String relationshipName,
                              String roleName, double dataSimpleType)
        throws RelationshipServiceException, RelationshipUserException {
      LookupAPIImpl.deactivateParticipant(relationshipName, roleName,
                                       dataSimpleType);
    }


    /**
      Soft deletion of a relationship instance.
      The relationship itself is not removed; just marked inactive.
      The instance ID is not removed from the table.

      @param relationshipName the name of the relationship
      @param roleName the role name in participating instance
      @param dataSimpleType the data boolean
     */
    public void deactivateParticipantBoolean(String relationshipName,
                               String roleName, boolean dataSimpleType)
        throws RelationshipServiceException, RelationshipUserException {
      LookupAPIImpl.deactivateParticipant(relationshipName, roleName,
                                       dataSimpleType);
    }

    /**
       Soft deletion of a relationship instance.
       The relationship itself is not removed; just marked inactive.
       The instance ID is not removed from the table.

       @param relationshipName the name of the relationship
       @param roleName the role name in participating instance
       @param instanceID the instance ID
       @param dataString since the role names can be same in two different
              Relationships, with the instance ID we can't be sure which ever
              Relationship is to be deleted. We need give data also.
       @throws RelationshipServiceException
       @throws RelationshipUserException
    */
    public void deactivateParticipantStringByID(String relationshipName,
                                                String roleName,
                                                int instanceID,
                                                String dataString)
        throws RelationshipServiceException, RelationshipUserException {
      LookupAPIImpl.deactivateParticipantByInstanceID(relationshipName, roleName,
        instanceID, dataString);
    }

    /**
      Soft deletion of a relationship instance.
      The relationship itself is not removed; just marked inactive.
      The instance ID is not removed from the table.

      @param relationshipName the name of the relationship
      @param roleName the role name in participating instance
      @param instanceID the instance ID
      @param dataSimpleType the long
      @throws RelationshipServiceException
      @throws RelationshipUserException
   */
  public void deactivateParticipantLongByID(String relationshipName,
                                     String roleName,
                                     int instanceID,
                                     long dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deactivateParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataSimpleType);
  }

  /**
     Soft deletion of a relationship instance.
     The relationship itself is not removed; just marked inactive.
     The instance ID is not removed from the table.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the int
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public void deactivateParticipantIntByID(String relationshipName,
                                    String roleName,
                                    int instanceID,
                                    int dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    // instanceID and dataSimpleType are both int here, so only their position tells them apart.
    LookupAPIImpl.deactivateParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataSimpleType);
  }


    /**
     Soft deletion of a relationship instance.
     The relationship itself is not removed; just marked inactive.
     The instance ID is not removed from the table.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the float
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public void deactivateParticipantFloatByID(String relationshipName,
                                      String roleName,
                                      int instanceID,
                                      float dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deactivateParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataSimpleType);
  }



  /**
     Soft deletion of a relationship instance.
     The relationship itself is not removed; just marked inactive.
     The instance ID is not removed from the table.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the double
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public void deactivateParticipantDoubleByID(String relationshipName,
                                        String roleName,
                                        int instanceID,
                                        double dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deactivateParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataSimpleType);
  }

  /**
     Soft deletion of a relationship instance.
     The relationship itself is not removed; just marked inactive.
     The instance ID is not removed from the table.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the boolean
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public void deactivateParticipantBooleanByID(String relationshipName,
                                         String roleName,
                                         int instanceID,
                                         boolean dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deactivateParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataSimpleType);
  }


    /**
    Finds instance IDs of which the participant is inactive.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param dataString the data
    @return the instance IDs
  */
   public int[] retrieveInstanceIDsUseDeactivate(String relationshipName,
                                                 String roleName,
                                                 String dataString)
       throws RelationshipServiceException, RelationshipUserException {
     return LookupAPIImpl.retrieveInstanceIDsUseDeactivate(relationshipName,
       roleName, dataString);
   }


  /**
     Deletes the instance and its relationships.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @Param dataString The data, 'String'
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public void deleteParticipantString(String relationshipName,
                                      String roleName, String dataString)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deleteParticipant(relationshipName, roleName, dataString);
  }


  /**
      Deletes the instance and its relationships.

      @param relationshipName the name of the relationship
      @param roleName the role name in participating instance
      @param dataSimpleType the data long
     */
  public void deleteParticipantLong(String relationshipName,
                                 String roleName, long dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deleteParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
    Deletes the instance and its relationships.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param dataSimpleType the data int
   */
  public void deleteParticipantInt(String relationshipName,
                                String roleName, int dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deleteParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
   Deletes the instance and its relationships.

   @param relationshipName the name of the relationship
   @param roleName the role name in participating instance
   @param dataSimpleType the data float
  */
  public void deleteParticipantFloat(String relationshipName,
                              String roleName, float dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deleteParticipant(relationshipName, roleName,
                                     dataSimpleType);
  }

  /**
     Deletes the instance and its relationships.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param dataSimpleType the data double
    */
    public void deleteParticipantDouble(String relationshipName,
                                String roleName, double dataSimpleType)
        throws RelationshipServiceException, RelationshipUserException {
      LookupAPIImpl.deleteParticipant(relationshipName, roleName,
                                       dataSimpleType);
    }

    /**
      Deletes the instance and its relationships.

      @param relationshipName the name of the relationship
      @param roleName the role name in participating instance
      @param dataSimpleType the data boolean
     */
    public void deleteParticipantBoolean(String relationshipName,
                                String roleName, boolean dataSimpleType)
        throws RelationshipServiceException, RelationshipUserException {
      LookupAPIImpl.deleteParticipant(relationshipName, roleName,
                                       dataSimpleType);
    }

    /**
      Deletes the instance and its relationships.

      @param relationshipName the name of the relationship
      @param roleName the role name in participating instance
      @param instanceID the instance ID
      @param dataString the data
      @throws RelationshipServiceException
      @throws RelationshipUserException
   */
  public void deleteParticipantStringByID(String relationshipName,
                                    String roleName,
                                    int instanceID,
                                    String dataString)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deleteParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataString);
  }

  /**
    Deletes the instance and its relationships.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param instanceID the instance ID
    @param dataSimpleType the long
    @throws RelationshipServiceException
    @throws RelationshipUserException
 */
  public void deleteParticipantLongByID(String relationshipName,
                                 String roleName,
                                 int instanceID,
                                 long dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deleteParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataSimpleType);
  }

  /**
     Deletes the instance and its relationships.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the int
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public void deleteParticipantIntByID(String relationshipName,
                                String roleName,
                                int instanceID,
                                int dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    // As in the other int ByID methods, the two int arguments are told apart only by their order.
    LookupAPIImpl.deleteParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataSimpleType);
  }


  /**
   Deletes the instance and its relationships.

   @param relationshipName the name of the relationship
   @param roleName the role name in participating instance
   @param instanceID the instance ID
   @param dataSimpleType the float
   @throws RelationshipServiceException
   @throws RelationshipUserException
  */
  public void deleteParticipantFloatByID(String relationshipName,
                                  String roleName,
                                  int instanceID,
                                  float dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deleteParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataSimpleType);
  }

  /**
     Deletes the instance and its relationships.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the double
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public void deleteParticipantDoubleByID(String relationshipName,
                                   String roleName,
                                   int instanceID,
                                   double dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deleteParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataSimpleType);
  }

  /**
     Deletes the instance and its relationships.

     @param relationshipName the name of the relationship
     @param roleName the role name in participating instance
     @param instanceID the instance ID
     @param dataSimpleType the boolean
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public void deleteParticipantBooleanByID(String relationshipName,
                                    String roleName,
                                    int instanceID,
                                    boolean dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.deleteParticipantByInstanceID(relationshipName, roleName,
      instanceID, dataSimpleType);
  }

  /**
    Finds instance IDs for the participant in relationship sharply
    and returns instance IDs of which the participant is in active.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param dataString the data
    @return the instance ID
  */
  public int[] retrieveInstanceIDsByString(String relationshipName,
                                     String roleName, String dataString)
      throws RelationshipServiceException, RelationshipUserException {
    // With a single String roleName, this reaches the three-argument single-role overload. Passing
    // a String[] instead reaches the overload used by retrieveInstanceIDsByRoleNameString.
    return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleName,
                                     dataString);
  }

  /**
      Finds instance IDs for the participant in relationship sharply
      and returns instance IDs of which the participant is in active.

       @param relationshipName the name of the relationship
       @param roleName the role name in participating instance
       @param dataSimpleType the data long
       @return the instance ID
      */
      public int[] retrieveInstanceIDsByLong(String relationshipName,
                                              String roleName, long dataSimpleType)
          throws RelationshipServiceException, RelationshipUserException {
          // An int argument passed in by a caller is widened before this call. For example,
          // retrieveInstanceIDsByLong(r, n, 5) sends 5L, which reaches the long overload and not
          // the int one.
          return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleName,
                                           dataSimpleType);
      }

  /**
   Finds instance IDs for the participant in relationship sharply
   and returns instance IDs of which the participant is in active.

    @param relationshipName the name of the relationship
    @param roleName the role name in participating instance
    @param dataSimpleType the data int
    @return the instance ID
   */
   public int[] retrieveInstanceIDsByInt(String relationshipName,
                                           String roleName, int dataSimpleType)
       throws RelationshipServiceException, RelationshipUserException {
       // Callers passing byte, short or char values have them widened to int, so those values are
       // looked up as int data.
       return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleName,
                                       dataSimpleType);
   }

   /**
     Finds instance IDs for the participant in relationship sharply
     and returns instance IDs of which the participant is in active.

      @param relationshipName the name of the relationship
      @param roleName the role name in participating instance
      @param dataSimpleType the data float
      @return the instance ID
     */
     public int[] retrieveInstanceIDsByFloat(String relationshipName,
                                             String roleName,
                                             float dataSimpleType)
         throws RelationshipServiceException, RelationshipUserException {
       // The float overload is chosen here. The same decimal passed through
       // retrieveInstanceIDsByDouble is a different value, for example 0.1f against 0.1.
       return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleName,
                                                dataSimpleType);
     }

    /**
      Finds instance IDs for the participant in relationship sharply
      and returns instance IDs of which the participant is in active.

       @param relationshipName the name of the relationship
       @param roleName the role name in participating instance
       @param dataSimpleType the data double
       @return the instance ID
      */
      public int[] retrieveInstanceIDsByDouble(String relationshipName,
                                               String roleName,
                                               double dataSimpleType)
          throws RelationshipServiceException, RelationshipUserException {
        return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleName,
                                                 dataSimpleType);
      }

     /**
       Finds instance IDs for the participant in relationship sharply
       and returns instance IDs of which the participant is in active.

        @param relationshipName the name of the relationship
        @param roleName the role name in participating instance
        @param dataSimpleType the data boolean
        @return the instance ID
       */
       public int[] retrieveInstanceIDsByBoolean(String relationshipName,
                                                String roleName,
                                                boolean dataSimpleType)
           throws RelationshipServiceException, RelationshipUserException {
         return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleName,
                                                  dataSimpleType);
       }

     /**
       Finds instance IDs of which at least on of the participants has the
       specified role name is active.

       @param relationshipName the name of the relationship
       @param roleNames the array of role names
       @Param dataString The data, 'String'
       @return the array of instance IDs
       @throws RelationshipServiceException
       @throws RelationshipUserException
    */
    public int[] retrieveInstanceIDsByRoleNameString(String relationshipName,
                                               String[] roleNames, String dataString)
        throws RelationshipServiceException, RelationshipUserException {
               // The String[] type of roleNames picks the role-array overload. A single String
               // role with the same data goes to the overload used by retrieveInstanceIDsByString.
               return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleNames,
                                          dataString);
    }

    /**
      Finds instance IDs of which at least on of the participants has the
      specified role name is active.

      @param relationshipName the name of the relationship
      @param roleNames the array of role names
      @Param dataSimpleType The data, 'long'
      @return the array of instance IDs
      @throws RelationshipServiceException
      @throws RelationshipUserException
   */
   public int[] retrieveInstanceIDsByRoleNameLong(String relationshipName,
                                              String[] roleNames, long dataSimpleType)
       throws RelationshipServiceException, RelationshipUserException {
         return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleNames,
                                         dataSimpleType);
   }

   /**
     Finds instance IDs of which at least on of the participants has the
     specified role name is active.

     @param relationshipName the name of the relationship
     @param roleNames the array of role names
     @Param dataSimpleType The data, 'int'
     @return the array of instance IDs
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public int[] retrieveInstanceIDsByRoleNameInt(String relationshipName,
                                             String[] roleNames, int dataSimpleType)
      throws RelationshipServiceException, RelationshipUserException {
        return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleNames,
                                        dataSimpleType);
  }

  /**
    Finds instance IDs of which at least on of the participants has the
    specified role name is active.

    @param relationshipName the name of the relationship
    @param roleNames the array of role names
    @Param dataSimpleType The data, 'float'
    @return the array of instance IDs
    @throws RelationshipServiceException
    @throws RelationshipUserException
 */
 public int[] retrieveInstanceIDsByRoleNameFloat(String relationshipName,
                                           String[] roleNames, float dataSimpleType)
     throws RelationshipServiceException, RelationshipUserException {
       return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleNames,
                                       dataSimpleType);
 }

 /**
   Finds instance IDs of which at least on of the participants has the
   specified role name is active.

   @param relationshipName the name of the relationship
   @param roleNames the array of role names
   @Param dataSimpleType The data, 'double'
   @return the array of instance IDs
   @throws RelationshipServiceException
   @throws RelationshipUserException
*/
public int[] retrieveInstanceIDsByRoleNameDouble(String relationshipName,
                                          String[] roleNames, double dataSimpleType)
    throws RelationshipServiceException, RelationshipUserException {
      return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleNames,
                                      dataSimpleType);
}

/**
  Finds instance IDs of which at least on of the participants has the
  specified role name is active.

  @param relationshipName the name of the relationship
  @param roleNames the array of role names
  @Param dataSimpleType The data, 'boolean'
  @return the array of instance IDs
  @throws RelationshipServiceException
  @throws RelationshipUserException
*/
public int[] retrieveInstanceIDsByRoleNameBoolean(String relationshipName,
                                          String[] roleNames, boolean dataSimpleType)
    throws RelationshipServiceException, RelationshipUserException {
      return LookupAPIImpl.retrieveInstanceIDs(relationshipName, roleNames,
                                      dataSimpleType);
}

  /**
    Finds instance IDs of which at least one of the participants has the
    specified relationship name is active.

    @param relationshipName the name of the relationship
    @Param dataString The data, 'String'
    @return the array of instance IDs
    @throws RelationshipServiceException
    @throws RelationshipUserException
 */
 public int[] retrieveInstanceIDsByRelNameString(String relationshipName,
     String dataString) throws RelationshipServiceException, RelationshipUserException {
          // This call has only two arguments. relationshipName and dataString are both String, so
          // the argument count, not the types, separates this from the role-based
          // retrieveInstanceIDs calls.
          return LookupAPIImpl.retrieveInstanceIDs(relationshipName, dataString);
 }

 /**
   Finds instance IDs of which at least one of the participants has the
   specified relationship name is active.

   @param relationshipName the name of the relationship
   @Param dataSimpleType The data, 'long'
   @return the array of instance IDs
   @throws RelationshipServiceException
   @throws RelationshipUserException
*/
public int[] retrieveInstanceIDsByRelNameLong(String relationshipName,
    long dataSimpleType) throws RelationshipServiceException, RelationshipUserException {
         return LookupAPIImpl.retrieveInstanceIDs(relationshipName, dataSimpleType);
}

/**
 Finds instance IDs of which at least one of the participants has the
 specified relationship name is active.

 @param relationshipName the name of the relationship
 @Param dataSimpleType The data, 'int'
 @return the array of instance IDs
 @throws RelationshipServiceException
 @throws RelationshipUserException
*/
public int[] retrieveInstanceIDsByRelNameInt(String relationshipName,
  int dataSimpleType) throws RelationshipServiceException, RelationshipUserException {
       return LookupAPIImpl.retrieveInstanceIDs(relationshipName, dataSimpleType);
}


/**
 Finds instance IDs of which at least one of the participants has the
 specified relationship name is active.

  @param relationshipName the name of the relationship
  @Param dataSimpleType The data, 'float'
  @return the array of instance IDs
  @throws RelationshipServiceException
  @throws RelationshipUserException
 */
 public int[] retrieveInstanceIDsByRelNameFloat(String relationshipName,
   float dataSimpleType) throws RelationshipServiceException, RelationshipUserException {
         return LookupAPIImpl.retrieveInstanceIDs(relationshipName, dataSimpleType);
 }


   /**
    Finds instance IDs of which at least one of the participants has the
    specified relationship name is active.

     @param relationshipName the name of the relationship
     @Param dataSimpleType The data, 'double'
     @return the array of instance IDs
     @throws RelationshipServiceException
     @throws RelationshipUserException
    */
    public int[] retrieveInstanceIDsByRelNameDouble(String relationshipName,
      double dataSimpleType) throws RelationshipServiceException, RelationshipUserException {
           return LookupAPIImpl.retrieveInstanceIDs(relationshipName, dataSimpleType);
    }


    /**
     Finds instance IDs of which at least one of the participants has the
     specified relationship name is active.

      @param relationshipName the name of the relationship
      @Param dataSimpleType The data, 'boolean'
      @return the array of instance IDs
      @throws RelationshipServiceException
      @throws RelationshipUserException
     */
     public int[] retrieveInstanceIDsByRelNameBoolean(String relationshipName,
       boolean dataSimpleType) throws RelationshipServiceException, RelationshipUserException {
            return LookupAPIImpl.retrieveInstanceIDs(relationshipName, dataSimpleType);
     }


/**
  Returns data of all participating instances having the given instance ID.

  @param relationshipName the name of the relationship.
  @param roleName the role name.
  @param instanceID the instance ID.
  @return the List containing data of all the participating instances
    having the given instance ID.
  @throws RelationshipServiceException
  @throws RelationshipUserException
  */
 public List retrieveParticipantsByData(String relationshipName, String roleName ,
                              int instanceID) throws RelationshipServiceException,
         RelationshipUserException {
              // RuntimeImpl has a retrieveParticipants with this same signature, reached through
              // retrieveParticipants. This method goes to LookupAPIImpl instead.
              return LookupAPIImpl.retrieveParticipants(relationshipName, roleName ,
                                              instanceID);
   }


    /**
      Returns data of all participating instances having the
      given instance ID.

      @param relationshipName the name of the relationship.
      @param roleNames the array of role names.
      @param instanceID the instance ID.
      @return the List containing data of all the participating instances
        having the given instance ID.
      @throws RelationshipServiceException
      @throws RelationshipUserException
    */
    public List retrieveParticipantsByRoleName(String relationshipName,
      String[] roleNames, int instanceID) throws RelationshipServiceException, RelationshipUserException {
           // roleNames is typed String[], which selects the role-array overload of
           // LookupAPIImpl.retrieveParticipants.
           return LookupAPIImpl.retrieveParticipants(relationshipName, roleNames, instanceID);
    }


     /**
       Returns data of all participating instances having the given
       instance ID.

       @param relationshipName the name of the relationship.
       @param instanceID the instance ID.
       @return the List containing data of all the participating instances
         having the given instance ID.
       @throws RelationshipServiceException
       @throws RelationshipUserException
     */
     public List retrieveParticipantsByRelationshipName(String relationshipName, int instanceID)
         throws RelationshipServiceException, RelationshipUserException {
              // This two-argument LookupAPIImpl call is separate from the one-argument
              // RuntimeImpl.retrieveParticipants(relationshipName).
              return LookupAPIImpl.retrieveParticipants(relationshipName, instanceID);
     }


  /**
   * MissingIdException is declared in addition to the usual pair and comes from
   * RuntimeImpl.foreignKeyXref. The ten arguments are forwarded by position and include four
   * String, four DataObject and two raw List values. Because of this, swapping inputBO, outputBO,
   * originalInputBO or originalOutputBO, or the two attribute lists, still compiles.
   */
  public void foreignKeyXref(String relationshipName,
			    String inputRoleName,
			    DataObject inputBO,
			    List inputBOAttrs,
			    String outputRoleName,
			    DataObject outputBO,
			    List outputBOAttrs,
          DataObject originalInputBO,
          DataObject originalOutputBO,
          String callingContext)
                throws RelationshipServiceException,
		    RelationshipUserException,
		    MissingIdException {

	RuntimeImpl.foreignKeyXref(relationshipName,
				inputRoleName,
				inputBO,
				inputBOAttrs,
				outputRoleName,
				outputBO,
				outputBOAttrs,originalInputBO, originalOutputBO,callingContext);
  }

 /**
  * This takes the same ten arguments in the same order as foreignKeyXref and forwards them to
  * RuntimeImpl.foreignKeyLookup. The same risk applies: arguments of the same type can be swapped
  * without a compile error.
  */
 public void foreignKeyLookup(String relationshipName,
					String inputRoleName,
					DataObject inputBO,
					List inputBOAttrs,
					String outputRoleName,
					DataObject outputBO,
					List outputBOAttrs,
		                        DataObject originalInputBO,
                                        DataObject originalOutputBO,
					String callingContext)
						throws RelationshipServiceException,
							RelationshipUserException,
							MissingIdException {

		RuntimeImpl.foreignKeyLookup(relationshipName,
						inputRoleName,
						inputBO,
						inputBOAttrs,
						outputRoleName,
						outputBO,
						outputBOAttrs,originalInputBO,originalOutputBO,callingContext);
  }

/**
 * This takes one role name, appRoleName, rather than an input and output pair. The four DataObject
 * arguments are forwarded in the order inputBO, outputBO, originalInputBO, originalOutputBO, and
 * nothing stops them being swapped.
 */
public void maintainIdentityRelationship(
			String relationshipName,
			String appRoleName,
			DataObject inputBO,
			DataObject outputBO,
                        DataObject originalInputBO,
                        DataObject originalOutputBO,
			String callingContext)
				throws RelationshipServiceException,
					RelationshipUserException,
					MissingIdException {
  RuntimeImpl.maintainIdentityRelationship(
				relationshipName, appRoleName, inputBO,outputBO,originalInputBO,originalOutputBO,
				callingContext);
  }

	     /**
     Examines whether the property value has been set for the
     specified relationship identified by <parameter>instanceId<parameter>.
     If the INSTID of .. has value then this method returns true.

     @param relationshipName The Relationship Name.
     @param propertyName The Property name in the Relationship.
     @param instanceid The Instance Id that uniquely identifies a
     relationship.
     @return Boolean Indicating whether the property value has been set
     for the given combination of RelationshipName,PropertyName,InstanceId.
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public boolean isSetRelationshipProperty(String relationshipName,String propertyName,
    int instanceid) throws RelationshipServiceException,RelationshipUserException{

    // This is the three-argument PropertyImpl.isSetProperty for relationship-level properties. The
    // five-argument form, which also takes a role name and an object, serves isSetRoleProperty.
    return PropertyImpl.isSetProperty(relationshipName,propertyName,instanceid);

  }


      /**
       Sets the specified property value for a given relationship
       identified by <parameter>instanceid</parameter>.

       @param relationshipName The Relationship Name.
       @param propertyName The Property name in the Relationship.
       @param value The PropertyValue to be set for a given combination
       of RelationshipName,PropertyName,InstanceId.
       @param instanceid instanceid
       @throws RelationshipServiceException
       @throws RelationshipUserException
    */
    public void setRelationshipProperty(String relationshipName,String propertyName,
      Object value,int instanceid) throws RelationshipServiceException, 
      RelationshipUserException {

      // value is typed Object, so any value compiles here. Which types are accepted is decided in
      // PropertyImpl.
      PropertyImpl.setProperty(relationshipName,propertyName,value,instanceid);

    }

       /**
        Gets the value stored for the a given property name
        in a particular Relationship and a combination of InstanceId

        @param relationshipName The Relationship Name.
        @param propertyName The Property name in the Relationship.
        @param instanceid The Instance Id that identifies a particular
        Relationship.
        @throws RelationshipServiceException
        @throws RelationshipUserException
     */
     public Object getRelationshipProperty(String relationshipName,String propertyName,
       int instanceid) throws RelationshipServiceException , RelationshipUserException {
       return PropertyImpl.getProperty(relationshipName,propertyName,instanceid);

     }


       /**
        Removes the property value for the given combination of
        relationshipName and a instance id.

        @param relationshipName The Relationship Name.
        @param propertyName The Property name in the Relationship.
        @param instanceid The Instance Id that uniquely identifies a
        Relationship.
        @throws RelationshipServiceException
        @throws RelationshipUserException
     */
     public void unsetRelationshipProperty(String relationshipName,String propertyName,
       int instanceid) throws RelationshipServiceException,RelationshipUserException {

       PropertyImpl.unsetProperty(relationshipName,propertyName,instanceid);

     }



     /**
     This method examines whether the roleproperty value has been
     set for the specified combination of
     relationshipName,rolePropertyName,instanceId Combination. If the
     Roleproperty value has been set then this method returns true else
     this method returns false.

     @param relationshipName The Relationship name.
     @param roleName The RoleName in the Relationship.
     @param propertyName The Property name in the relationship - roleName
     indexed combination.
     @param instanceid The InstanceId that uniquely identifies a particular
     instance of a relationship.
     @param object The wbe business object connected to the relationship,
     through the roleName. InstanceId uniquely identifies the business
     object in this case.
     @return Boolean Indicating whether the property value has been set for
	given combination of ReltionshipName,rolePropertyName,InstanceId.
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public boolean isSetRoleProperty(String relationshipName,String roleName,
    String propertyName,int instanceid,Object object)
      throws RelationshipServiceException,RelationshipUserException{
      // The instanceid comes before object, in the same order as getRoleProperty and
      // unsetRoleProperty.
      return PropertyImpl.isSetProperty(relationshipName,roleName,propertyName,
        instanceid,object);

  }


       /**
     Gets the roleproperty value that has been set in the
     system for the specified combination of
     RelationshipName,PropertyName,InstanceId Combination.

     @param relationshipName The Relationship name.
     @param roleName The RoleName in the Relationship.
     @param propertyName The Property name in the relationship - roleName
     indexed combination.
     @param instanceid The InstanceId that uniquely identifies a particular
     instance of a relationship.
     @param object The wbe business object connected to the relationship,
     through the roleName. InstanceId uniquely identifies the business
     object in this case.
     @return Object The value of the rolePropertay as configured by the
     users in the system. Null is returned if the roleproperty
     is not set.
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */

  public Object getRoleProperty
                (String relationshipName,
                      String roleName, String propertyName,
                      int instanceid,Object object)
                            throws RelationshipServiceException,RelationshipUserException{

           return
          PropertyImpl.getProperty
            (relationshipName, roleName, propertyName,instanceid, object);
  }

        /**
     This method sets a roleproperty value for a combination of
     relationshipName,instanceId,rolePropertyName

     @param relationshipName The Relationship Name.
     @param roleName The RoleName in the Relationship.
     @param propertyName The Property name in the Relationship - roleName
     indexed combination.
     @param instanceid The InstanceId that uniquely identifies a particular
     instance of a relationship.
     @param object The wbe busnees object connected to the relationship,
     through the roleName. InstanceId uniquely identifies the business
     object in this case.
     @param propertyValue The value of the rolePropertay to be set.
     @throws RelationshipServiceException
     @throws RelationshipUserException
  */
  public void setRoleProperty(String relationshipName,String roleName,
                   String propertyName,Object propertyValue,int instanceid,Object object)
                                throws RelationshipServiceException,RelationshipUserException{

          // propertyValue and object are both Object, so swapping them compiles unnoticed. The int
          // in fifth place is all that separates this six-argument PropertyImpl.setProperty from
          // the one setRolePropertyWithOldValue calls, where the int comes last.
          PropertyImpl.setProperty(relationshipName,roleName,propertyName,propertyValue,
                                instanceid,object);

  }


     /**
   This method is used to remove the rolePropertyValue for a particular
   RelationshipName,RoleName indexed property.

   @param relationshipName The Relationship Name.
   @param roleName The RoleName in the Relationship.
   @param propertyName The Property name in the Relationship - roleName
   indexed combination.
   @param instanceid The InstanceId that uniquely identifies a particular
   instance of a relationship.
   @param object The wbe business object connected to the relationship,
   through the roleName. InstanceId uniquely identifies the business
   object in this case.
   @throws RelationshipServiceException
   @throws RelationshipUserException
  */
  public void unsetRoleProperty(String relationshipName,String roleName,
				String propertyName,int instanceid,Object object)
					throws RelationshipServiceException,RelationshipUserException{

           // This PropertyImpl.unsetProperty takes (String, String, String, int, Object), while
           // unsetRolePropertyWithOldValue calls the (String, String, String, Object, int)
           // overload. Moving instanceid after object would still compile and would silently
           // switch to that other overload.
           PropertyImpl.unsetProperty(relationshipName,roleName,propertyName,instanceid,object);


  }



      /**
       * Unlike setRoleProperty, this takes no business object. propertyValue and oldPropertyValue
       * are both Object, so a wrong order compiles; the new value is forwarded first and the old
       * value second.
       */
      public void setRolePropertyWithOldValue(String relationshipName,String roleName,
	      String propertyName,Object propertyValue,Object oldPropertyValue,int instanceid)
		throws RelationshipServiceException,RelationshipUserException{


      // The int is last here. That position is what picks this overload rather than the one
      // setRoleProperty uses.
      PropertyImpl.setProperty(relationshipName,roleName,propertyName,propertyValue,
					oldPropertyValue,instanceid);

      }


      /**
	This method is used to remove the rolePropertyValue for
	a particular relationshipName,RoleName indexed property.

       @param relationshipName The Relationship Name.
       @param roleName The RoleName in the Relationship.
       @param propertyName The Property name in the Relationship - roleName
       indexed combination.
       @param oldPropertyValue The old property value to be removed.
       @param instanceid The InstanceId that uniquely identifies a particular
       instance of a relationship.
       @throws RelationshipServiceException
       @throws RelationshipUserException
    */
    public void unsetRolePropertyWithOldValue(String relationshipName,String roleName,
	      String propertyName,Object oldPropertyValue,int instanceid)
		throws RelationshipServiceException,RelationshipUserException{

      // This is the (…, Object, int) overload. unsetRoleProperty uses the (…, int, Object) form,
      // and only the int's position separates the two.
      PropertyImpl.unsetProperty
		(relationshipName,roleName,propertyName,oldPropertyValue,instanceid);

    }

      /**
       * This makes the same RuntimeImpl.addParticipant call with the same arguments as
       * addParticipant, so the results are identical.
       */
      public int createParticipant(String relationshipName, String roleName, DataObject bo)
  throws RelationshipServiceException, RelationshipUserException {

return RuntimeImpl.addParticipant(relationshipName,roleName,bo);
 }



      /**
       * This is identical to addParticipantWithID: the same four-argument
       * RuntimeImpl.addParticipant call.
       */
      public int createParticipantWithID(String relationshipName, String
roleName, int instanceId, DataObject bo) throws RelationshipServiceException,
RelationshipUserException {

return RuntimeImpl.addParticipant(relationshipName,roleName,instanceId,bo);
 }



  /**
   * Nothing is returned, so any result can only reach the caller through the objects passed in.
   * inputAttrNames and outputAttrNames are both String[], so the compiler will not catch them
   * being swapped.
   */
  public void staticLookup(String relName, String inputRoleName,
                             DataObject inputBO, String[] inputAttrNames, 
                             String outputRoleName, DataObject outputBO, 
                             String[] outputAttrNames)
         throws RelationshipServiceException, RelationshipUserException {
    LookupAPIImpl.staticLookup(relName, inputRoleName, inputBO,
                              inputAttrNames, outputRoleName, outputBO, outputAttrNames);
   }


  /**
   * This is the single-value form. The input value is taken as Object and the result comes back as
   * Object, which the caller has to cast.
   */
  public Object staticLookup(String relName, String inputRoleName,
                              Object inputAttrValue, String outputRoleName)
         throws RelationshipServiceException, RelationshipUserException {

     return LookupAPIImpl.staticLookup
           (relName, inputRoleName, inputAttrValue, outputRoleName);
   }



  /**
   * DataNotFoundException and DuplicateDataException are declared in addition to the usual pair,
   * and they come from Preprocessor.correlate.
   */
  public void correlate(String relationshipName,
                        String inputRoleName, String outputRoleName,
        DataObject inputBO, DataObject outputBO, DataObject originalInputBO,
        DataObject originalOutputBO,String callingContext) throws RelationshipServiceException,RelationshipUserException,DataNotFoundException,DuplicateDataException{
    Preprocessor.correlate(relationshipName,inputRoleName,outputRoleName,inputBO,outputBO,originalInputBO,callingContext);
  }
  /**
   * outputBOs and originalInputBOs are raw Lists, so the compiler does not check that their
   * elements are DataObjects.
   */
  public void correlateToList(String relationshipName,
                              String inputRoleName, String outputRoleName,
                              DataObject inputBO, List outputBOs,
                              List originalInputBOs, DataObject originalOutputBO,
                              String callingContext) throws RelationshipServiceException,RelationshipUserException,DataNotFoundException,DuplicateDataException{
    Preprocessor.correlateToList(relationshipName, inputRoleName, outputRoleName,
                       inputBO, outputBOs, originalInputBOs,
                       callingContext);
  }
  /**
   * inputBOs and originalOutputBOs are raw Lists, so their element types are not checked at
   * compile time.
   */
  public void correlateFromList(String relationshipName,
                           String inputRoleName, String outputRoleName,
                           List inputBOs, DataObject outputBO,
                           DataObject originalInputBO, List originalOutputBOs,
                           String callingContext) throws RelationshipServiceException,RelationshipUserException,DataNotFoundException,DuplicateDataException{
   Preprocessor.correlateFromList
            (relationshipName, inputRoleName, outputRoleName,
                       inputBOs, outputBO,
                         originalInputBO, callingContext);
  }

  /**
   * This is the only method in the class that declares just RelationshipUserException.
   */
  public List getListOfChildren(DataObject parent, String pathToChildren)
             throws RelationshipUserException{
    return Preprocessor.getListOfChildren(parent,pathToChildren);
  }

  public int getNewInstanceId(String relationshipName) throws RelationshipServiceException,RelationshipUserException{
    // The delegate is named getNewId. The ID is requested for the relationship alone, with no role
    // name.
    return RuntimeImpl.getNewId(relationshipName);
  }

  /**
   * roleName_value is a raw HashMap passed on as is, so neither its key type nor its value type is
   * checked by the compiler.
   */
  public void addParticipantsWithID(String relationshipName, int instanceid, HashMap roleName_value) throws RelationshipServiceException,RelationshipUserException{
    RuntimeImpl.addParticipantsWithID(relationshipName, instanceid, roleName_value);
  }

  /**
   * iid_value is a raw HashMap, and its contents are passed on unchecked.
   */
  public void addParticipants(String relationshipName, String roleName, HashMap iid_value) throws RelationshipServiceException,RelationshipUserException{
    RuntimeImpl.addParticipants(relationshipName, roleName, iid_value);
  }

  /**
   * This has the same name as the three-argument overload above, but takes no role name; id_submap
   * goes to a different RuntimeImpl.addParticipants.
   */
  public void addParticipants(String relationshipName, HashMap id_submap) throws RelationshipServiceException,RelationshipUserException{
    RuntimeImpl.addParticipants(relationshipName, id_submap);
  }

  /**
   * Unlike addParticipantsWithID, this takes no instanceid and returns the int produced by the
   * delegate.
   */
  public int addParticipantsWithoutID(String relationshipName, HashMap roleName_value) throws RelationshipServiceException,RelationshipUserException{
    return RuntimeImpl.addParticipantsWithoutID(relationshipName, roleName_value);
  }

  /**
   * roleNames is a raw List, and its elements are not checked to be Strings here.
   */
  public void deleteParticipants(String relationshipName, List roleNames) throws RelationshipServiceException,RelationshipUserException{
    RuntimeImpl.deleteParticipants(relationshipName, roleNames);
  }

  /**
   * Unlike setRelationshipProperty, no instanceid is passed, so a different PropertyImpl method
   * serves this call.
   */
  public void setRelationshipProperties(String relationshipName, String propertyName, Object propertyValue) throws RelationshipServiceException, RelationshipUserException{
    PropertyImpl.setRelationshipProperties(relationshipName, propertyName, propertyValue);
  }

  /**
   * This overload and the one below differ only by the trailing instanceid. Dropping that argument
   * silently selects the four-argument delegate.
   */
  public void setRoleProperties(String relationshipName, String roleName, String propertyName, Object propertyValue, int instanceid)
  throws RelationshipServiceException,RelationshipUserException{
    PropertyImpl.setRoleProperties(relationshipName, roleName, propertyName, propertyValue, instanceid);
  }

  public void setRoleProperties(String relationshipName, String roleName, String propertyName, Object propertyValue) 
  throws RelationshipServiceException,RelationshipUserException{
    PropertyImpl.setRoleProperties(relationshipName, roleName, propertyName, propertyValue);
  }

  /**
   * There is no instanceid here, unlike unsetRelationshipProperty.
   */
  public void unsetRelationshipProperties(String relationshipName, String propertyName)
  throws RelationshipServiceException,RelationshipUserException{
    PropertyImpl.unsetRelationshipProperties(relationshipName, propertyName);
  }

  public void unsetRoleProperties(String relationshipName, String roleName, String propertyName)
  throws RelationshipServiceException,RelationshipUserException{
    PropertyImpl.unsetRoleProperties(relationshipName, roleName, propertyName);
  }

  /**
   * The trailing int is all that separates this from the three-argument unsetRoleProperties above.
   */
  public void unsetRoleProperties(String relationshipName, String roleName, String propertyName, int instanceid)
  throws RelationshipServiceException,RelationshipUserException{
    PropertyImpl.unsetRoleProperties(relationshipName, roleName, propertyName, instanceid);
  }

  /**
   * The List is raw, so callers have to cast its elements.
   */
  public List getRelationshipProperties(String relationshipName, String propertyName) throws RelationshipServiceException,RelationshipUserException{
    return PropertyImpl.getRelationshipProperties(relationshipName, propertyName);
  }
  public List getRoleProperties(String relationshipName, String roleName, String propertyName) throws RelationshipServiceException,RelationshipUserException{
    return PropertyImpl.getRoleProperties(relationshipName, roleName, propertyName);
  }

  /**
   * The trailing instanceid selects the four-argument PropertyImpl.getRoleProperties. Without it,
   * the three-argument form above is used.
   */
  public List getRoleProperties(String relationshipName, String roleName, String propertyName, int instanceid) throws RelationshipServiceException,RelationshipUserException {
    return PropertyImpl.getRoleProperties(relationshipName, roleName, propertyName, instanceid);
  }
}
