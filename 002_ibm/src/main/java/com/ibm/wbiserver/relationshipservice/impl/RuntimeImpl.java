package com.ibm.wbiserver.relationshipservice.impl;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import commonj.sdo.DataObject;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static operations that add, check, activate, deactivate, delete and list relationship
 * participants. Most operations come in a form that resolves the relationship and role
 * by name and a form that works on already resolved relationship and role objects.
 */
public class RuntimeImpl
  //  public entry point of RuntimeImpl component
  implements RelationshipConstants, RelationshipConstants.Verb, RelationshipConstants.StoredProcedure
{
  public static final String COPYRIGHT = "Copyright Example Ltd 2004, 2007.";

  /**
   * This name is used both to get the logger and as the source class on every logp call, so all
   * trace records of this class carry one name.
   */
  private static final String SOURCECLASS = RuntimeImpl.class.getName();
  /**
   * Messages are looked up in this resource bundle. The FINER trace texts below are literal
   * patterns: when no bundle key matches, the formatter uses the text as given and fills {0}, {1}
   * and so on from the parameter array.
   */
  private static final Logger logger = Logger.
    getLogger(SOURCECLASS,
              "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

  //--------------------------------------------------------------------------
  //-- Start of Add section of RuntimeImpl
  //--------------------------------------------------------------------------
  
  /** Add a relationship participant for the instance object.
   * If the top context is in a busines graph, the instance object is
   * fetched from the business graph.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param bo instance object
   * @return instance ID
   * @throws RelationshipServiceException internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static int addParticipant(String relationshipName,
                             String roleName,
                              DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.
        logp(Level.FINER, SOURCECLASS, "addParticipant",
             "relationship: \"{0}\", role: \"{1}\", bo: \"{2}\"",
             new Object[] { relationshipName, roleName,
                               RelationshipUtil.getBOTypeName(bo) });
    // The graph is unwrapped first so that every check and lookup below works on the instance
    // object, not on a business graph that may have been passed. The trace above runs before this
    // line, so it still shows the type as passed in.
    bo = RelationshipUtil.fetchBOIfBG(bo);
    // The null check runs on the unwrapped result, so it rejects a null argument and also a null
    // result from the fetch.
    RelationshipUtil.checkBONotNull(bo);
    // The relationship is resolved before the role because the role lookup needs it. An unknown
    // name stops the call here, before any participant is built.
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    // The role is looked up within the resolved relationship, so a role name only counts together
    // with its relationship.
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    Participant part = Participant.createFromBO(reln,role,bo);
    
    // The value create() returns is handed back unchanged as the instance ID.
    return part.create();
  }

  // add participant
  private static int addParticipant(Relationship reln,
                              Role role,
                              DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // The resolved-object forms skip the business-graph fetch, the null check and the metadata
    // lookups. The bo passed here must already be the non-null instance object, and role must
    // belong to reln.
    Participant part = Participant.createFromBO(reln,role,bo);
    
    return part.create();
  }

  // add participant for child
  public static int addParticipantForChild(String relationshipName,
                                     String roleName,
                                     DataObject parent,
                                     DataObject child)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, SOURCECLASS,
                   "addParticipantForChild",
                  "relationship: \"{0}\", role: \"{1}\", parent: \"{2}\", child: \"{3}\"",
                  new Object[] { relationshipName, roleName,
                                    RelationshipUtil.getBOTypeName(parent),
                                    RelationshipUtil.getBOTypeName(child) });
    // Both objects are unwrapped before either null check. A null parent is therefore reported
    // before the child is looked at.
    parent = RelationshipUtil.fetchBOIfBG(parent);
    child = RelationshipUtil.fetchBOIfBG(child);
    RelationshipUtil.checkBONotNull(parent);
    RelationshipUtil.checkBONotNull(child);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    // Both the parent and the child go into the participant, which is why both had to pass the
    // null checks above.
    Participant part = Participant.createFromParentAndChild(reln,role,parent,child);
    
    return part.create();
  }

  // add participant for child
  private static int addParticipantForChild(Relationship reln,
                                     Role role,
                                     DataObject parent,
                                     DataObject child)
    throws RelationshipServiceException, RelationshipUserException
  {
    // Nothing is fetched or checked here, so parent and child must already be non-null instance
    // objects, not business graphs.
    Participant part = Participant.createFromParentAndChild(reln,role,parent,child);
    
    return part.create();
  }

  /**
   * Add a relationship participant for the instance object with a specified ID.
   * In this API, the instance ID is provided by the caller explicitly.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param instanceID specify an instance ID for the participant
   * @param bo instance object
   * @return instance id
   * @throws RelationshipServiceException internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static int addParticipant(String relationshipName,
                             String roleName,
                             int instanceID,
                             DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.
        logp(Level.FINER, SOURCECLASS, "addParticipant",
             "relationship: \"{0}\", role: \"{1}\", instance id: {2}, bo: \"{3}\"",
             new Object[] { relationshipName, roleName,
                               String.valueOf(instanceID),
                               RelationshipUtil.getBOTypeName(bo) });
    bo = RelationshipUtil.fetchBOIfBG(bo);
    RelationshipUtil.checkBONotNull(bo);
    // The ID is checked before any name is resolved. When both the ID and a name are invalid, the
    // ID error is the one reported.
    RelationshipUtil.checkIDValid(instanceID);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    Participant part = Participant.createFromBO(reln,role,bo);
    // The ID is set after construction and before create(), so the create runs with the caller's
    // ID.
    part.setInstanceId(instanceID);
    
    return part.create();
  }

  // add participant with instance ID
  private static int addParticipant(Relationship reln,
                              Role role,
                              int instanceID,
                              DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // This form has no checkIDValid call, so callers must pass a valid ID as well as a non-null
    // instance object.
    Participant part = Participant.createFromBO(reln,role,bo);
    part.setInstanceId(instanceID);
    
    return part.create();
  }
  
  // add participant from a data string with instance ID
  private static int addParticipant(Relationship reln,
                              Role role,
                              int instanceID,
                              String dataString)
    throws RelationshipServiceException, RelationshipUserException
  {
    // The participant's data comes from dataString instead of an instance object, and dataString
    // is not null-checked here.
    Participant part = Participant.createFromString(reln,role,dataString);
    // The ID is set before create(), the same as in the object form, and it is not validated here.
    part.setInstanceId(instanceID);
    
    return part.create();
  }

  /**
   * Add a relationship participant for the instance object with a specified ID.
   * In this API, the instance ID is provided by the caller explicitly.
   * 
   * It is similar to the previous API, with an additional argument
   * specifying the child part.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param instanceID specify an instance ID for the participant
   * @param parent parent instance object
   * @param child child instance object
   * @return instance id
   * @throws RelationshipServiceException internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static int addParticipantForChild(String relationshipName,
                                    String roleName,
                                    int instanceID,
                                    DataObject parent,
                                    DataObject child)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, SOURCECLASS,
                   "addParticipantForChild",
                  "relationship: \"{0}\", role: \"{1}\", instance id: {2}, parent: \"{3}\", child: \"{4}\"",
                  new Object[] { relationshipName, roleName,
                                    String.valueOf(instanceID),
                                    RelationshipUtil.getBOTypeName(parent),
                                    RelationshipUtil.getBOTypeName(child) });
    parent = RelationshipUtil.fetchBOIfBG(parent);
    child = RelationshipUtil.fetchBOIfBG(child);
    RelationshipUtil.checkBONotNull(parent);
    RelationshipUtil.checkBONotNull(child);
    // The ID is validated after the objects and before the names, the same order as the
    // single-object form.
    RelationshipUtil.checkIDValid(instanceID);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    Participant part = Participant.createFromParentAndChild(reln,role,parent,child);        
    // The caller's ID is set after the participant is built from both objects and before create().
    part.setInstanceId(instanceID);
    
    return part.create();
  }

  // add participant with instance ID for child
  private static int addParticipantForChild(Relationship reln,
                                     Role role,
                                     int instanceID,
                                     DataObject parent,
                                     DataObject child)
    throws RelationshipServiceException, RelationshipUserException
  {
    Participant part = Participant.createFromParentAndChild(reln,role,parent,child);
    // The ID is not validated in this form, so the caller must pass a valid one.
    part.setInstanceId(instanceID);
    
    return part.create();
  }
  
  //--------------------------------------------------------------------------
  //-- End of Add section of RuntimeImpl
  //--------------------------------------------------------------------------


  //--------------------------------------------------------------------------
  //-- Start of Check section of RuntimeImpl
  //--------------------------------------------------------------------------
  
  /**
   * Check if a relationship participant exists for the instance object
   * or not. If top context is in busines graph, instance object is
   * fetched from the business graph.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param bo instance object
   * @return true if participant exists, false otherwise
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static boolean existsParticipant(String relationshipName,
                                    String roleName,
                                    DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.
        logp(Level.FINER, SOURCECLASS, "existsParticipant",
             "relationship: \"{0}\", role: \"{1}\", bo: \"{2}\"",
             new Object[] { relationshipName, roleName,
                               RelationshipUtil.getBOTypeName(bo)});
    bo = RelationshipUtil.fetchBOIfBG(bo);
    RelationshipUtil.checkBONotNull(bo);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    // The participant is matched by its object data alone, because no instance ID is set.
    Participant part = Participant.createFromBO(reln,role,bo);
    
    return part.exists();
  }

  // exists participant
  private static boolean existsParticipant(Relationship reln,
                                    Role role,
                                    DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // No fetch or null check is done here, so bo must be the instance object itself.
    Participant part = Participant.createFromBO(reln,role,bo);
    
    return part.exists();
  }

  /**
   * Check if a relationship participant exists for the known instance ID.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param instanceID specify an instance ID for the participant
   * @return true if participant exists, false otherwise
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static boolean existsParticipantByInstanceID(String relationshipName,
                                               String roleName,
                                               int instanceID)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, SOURCECLASS,
                   "existsParticipantByInstanceID",
                  "relationship: \"{0}\", role: \"{1}\", instance id: \"{2}\"",
                  new Object[] { relationshipName, roleName,
                                    String.valueOf(instanceID)});
    // The ID is checked before the relationship and role are resolved.
    RelationshipUtil.checkIDValid(instanceID);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    // This participant is built without object data, so the instance ID set below is the only
    // thing that identifies it.
    Participant part = new Participant(reln,role);
    part.setInstanceId(instanceID);
    
    return part.exists();        
  }

  // exists instance; the instance ID is only used for non-identity relationships
  private static boolean existsInstance(Relationship reln,
                                     Role role,
                                     int instanceID,
                                     DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // The participant is built from the object first. Whether the ID is added as well depends on
    // the relationship kind.
    Participant part = Participant.createFromBO(reln,role,bo);
    // For an identity relationship the instanceID argument has no effect, so any value gives the
    // same answer and existence is decided by the object's data alone.
    if (!reln.isIdentity())
      part.setInstanceId(instanceID);
    return part.exists();
  }
    
  // exists instance from a data string; the instance ID is only used for non-identity relationships
  private static boolean existsInstance(Relationship reln,
                                     Role role,
                                     int instanceID,
                                     String dataString)
    throws RelationshipServiceException, RelationshipUserException
  {
    // The participant is built from the string data, and the ID is then added only when the
    // relationship is not an identity one.
    Participant part = Participant.createFromString(reln,role,dataString);
    // The same rule holds as in the object form: with an identity relationship the ID is ignored,
    // and only the values taken from dataString decide existence.
    if (!reln.isIdentity())
      part.setInstanceId(instanceID);
    
    return part.exists();
  }
    

  //--------------------------------------------------------------------------
  //-- End of Check section of RuntimeImpl
  //--------------------------------------------------------------------------


  //--------------------------------------------------------------------------
  //-- Start of Deactivate section of RuntimeImpl
  //--------------------------------------------------------------------------

  /**
   * Deactivate a relationship participant for the instance object
   * in persistence store.
   * If top context is in busines graph, instance object is
   * fetched from the business graph.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param bo instance object
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static void deactivateParticipant(String relationshipName,
                                     String roleName,
                                     DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.
        logp(Level.FINER, SOURCECLASS, "deactivateParticipant",
             "relationship: \"{0}\", role: \"{1}\", bo: \"{2}\"",
             new Object[] { relationshipName, roleName,
                               RelationshipUtil.getBOTypeName(bo) });
    bo = RelationshipUtil.fetchBOIfBG(bo);
    RelationshipUtil.checkBONotNull(bo);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    // The match is by object data alone; deactivateParticipantByInstance also takes a specific
    // instance ID.
    Participant part = Participant.createFromBO(reln,role,bo);
    
    part.deactivate();
  }

  // deactivate participant
  private static void deactivateParticipant(Relationship reln,
                                     Role role,
                                     DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // No fetch or null check is done here, so bo must already be the non-null instance object.
    Participant part = Participant.createFromBO(reln,role,bo);
    
    part.deactivate();
  }

  // deactivate participant for child
  public static void deactivateParticipantForChild(String relationshipName,
                                             String roleName,
                                             DataObject parent,
                                             DataObject child)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, SOURCECLASS,
                   "deactivateParticipantForChild",
                   "relationship: \"{0}\", role: \"{1}\", parent: \"{2}\", child: \"{3}\"",
                   new Object[] { relationshipName, roleName,
                                     RelationshipUtil.getBOTypeName(parent),
                                     RelationshipUtil.getBOTypeName(child)});
    // Both objects are unwrapped before either null check, the same as in the add form for a
    // child.
    parent = RelationshipUtil.fetchBOIfBG(parent);
    child = RelationshipUtil.fetchBOIfBG(child);
    RelationshipUtil.checkBONotNull(parent);
    RelationshipUtil.checkBONotNull(child);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    Participant part = Participant.createFromParentAndChild(reln,role,parent,child);
    
    part.deactivate();
  }

  // deactivate participant for child
  private static void deactivateParticipantForChild(Relationship reln,
                                             Role role,
                                             DataObject parent,
                                             DataObject child)
    throws RelationshipServiceException, RelationshipUserException
  {
    // Nothing is fetched or checked here, so parent and child must already be instance objects.
    Participant part = Participant.createFromParentAndChild(reln,role,parent,child);
    
    part.deactivate();
  }

  /**
   * Deactivate a relationship participant of the given instance ID.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param instanceID specify an instance ID for the participant
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static void deactivateParticipantByInstanceID(String relationshipName,
                                                String roleName,
                                                int instanceID)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, SOURCECLASS,
                   "deactivateParticipantByInstanceID",
                  "relationship: \"{0}\", role: \"{1}\", instance id: \"{2}\"",
                  new Object[] { relationshipName, roleName,
                                    String.valueOf(instanceID)});
    // The ID is checked before the names are resolved.
    RelationshipUtil.checkIDValid(instanceID);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    // This participant has no object data, so the ID alone selects what is deactivated.
    Participant part = new Participant(reln,role);
    part.setInstanceId(instanceID);
    
    part.deactivate();
  }

  // deactivate participant
  public static void deactivateParticipantByInstanceID(Relationship reln,
                                                 Role role,
                                                 int instanceID)
  throws RelationshipServiceException, RelationshipUserException
  {
    // This public form runs no checkIDValid and no metadata lookup. The caller must pass a valid
    // ID and a role that belongs to reln.
    Participant part = new Participant(reln,role);
    part.setInstanceId(instanceID);
    
    part.deactivate();
  }

  /**
   * Deactivate a relationship participant of the given instance ID for
   * the instance object.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param instanceID specify an instance ID for the participant
   * @param bo instance object
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static void deactivateParticipantByInstance(String relationshipName,
                                             String roleName,
                                             int instanceID,
                                             DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.
        logp(Level.FINER, SOURCECLASS, "deactivateParticipantByInstance",
             "relationship: \"{0}\", role: \"{1}\", instance id: {2}, bo: \"{3}\"",
             new Object[] { relationshipName, roleName,
                               String.valueOf(instanceID),
                               RelationshipUtil.getBOTypeName(bo) });
    bo = RelationshipUtil.fetchBOIfBG(bo);
    RelationshipUtil.checkBONotNull(bo);
    // The ID is checked after the object and before the names, so a null object is reported before
    // an invalid ID.
    RelationshipUtil.checkIDValid(instanceID);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    Participant part = Participant.createFromBO(reln,role,bo);
    
    // Both the object data and the caller's ID are on the participant when deactivate() runs.
    part.setInstanceId(instanceID);
    
    part.deactivate();
  }

  // deactivate participant by instance
  private static void deactivateParticipantByInstance(Relationship reln,
                                               Role role,
                                               int instanceID,
                                               DataObject bo)
  throws RelationshipServiceException, RelationshipUserException
  {
    // No fetch, null check or ID check is done here, so all three arguments must already be valid.
    Participant part = Participant.createFromBO(reln,role,bo);
    part.setInstanceId(instanceID);
    
    part.deactivate();
  }

  //--------------------------------------------------------------------------
  //-- End of Deactivate section of RuntimeImpl
  //--------------------------------------------------------------------------


  //--------------------------------------------------------------------------
  //-- Start of Activate section of RuntimeImpl
  //--------------------------------------------------------------------------

  /**
   * Activate a relationship participant for the instance object
   * in persistence store.
   * If top context is in busines graph, instance object is
   * fetched from the business graph.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param instanceID specify an instance ID for the participant
   * @param bo instance object
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static void activateParticipant(String relationshipName,
                                   String roleName,
                                  int instanceID,
                                   DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, SOURCECLASS,
                   "activateParticipant",
                   "relationship: \"{0}\", role: \"{1}\", instance id: \"{2}\", bo: \"{3}\"",
                   new Object[] { relationshipName, roleName,
                                     String.valueOf(instanceID),
                                     RelationshipUtil.getBOTypeName(bo) });
    bo = RelationshipUtil.fetchBOIfBG(bo);
    RelationshipUtil.checkBONotNull(bo);
    // Activation always takes an explicit ID. This is the only activate entry point, and it has no
    // object-only or ID-only form.
    RelationshipUtil.checkIDValid(instanceID);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    Participant part = Participant.createFromBO(reln,role,bo);
    
    // The ID is set after the participant is built from the object and before activate().
    part.setInstanceId(instanceID);
    
    part.activate();
  }

  //--------------------------------------------------------------------------
  //-- End of Activate section of RuntimeImpl
  //--------------------------------------------------------------------------


  //--------------------------------------------------------------------------
  //-- Start of Delete section of RuntimeImpl
  //--------------------------------------------------------------------------
  
  /**
   * Delete a relationship participant with the instance object from persistence store.
   * If top context is in busines graph, instance object is
   * fetched from the business graph.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param bo instance object
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static void deleteParticipant(String relationshipName,
                                String roleName,
                                 DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.
        logp(Level.FINER, SOURCECLASS, "deleteParticipant",
             "relationship: \"{0}\", role: \"{1}\", bo: \"{2}\"",
             new Object[] { relationshipName, roleName,
                               RelationshipUtil.getBOTypeName(bo) });
    bo = RelationshipUtil.fetchBOIfBG(bo);
    RelationshipUtil.checkBONotNull(bo);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    // The participant is matched by object data alone, because no instance ID is set before
    // delete().
    Participant part = Participant.createFromBO(reln,role,bo);
    
    part.delete();
  }

  /**
   * Delete a relationship participant of the given instance ID.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param instanceID specify an instance ID for the participant
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static void deleteParticipantByInstanceID(String relationshipName,
                                            String roleName,
                                              int instanceID)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, SOURCECLASS,
                   "deleteParticipantByInstanceID",
                  "relationship: \"{0}\", role: \"{1}\", instance id: \"{2}\"",
                  new Object[] { relationshipName, roleName,
                                    String.valueOf(instanceID)});
    // The ID is checked before the relationship and role are resolved.
    RelationshipUtil.checkIDValid(instanceID);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    // This participant has no object data, so the ID alone selects what is deleted.
    Participant part = new Participant(reln,role);
    part.setInstanceId(instanceID);
    
    part.delete();
  }

  /**
   * Delete a relationship participant of the given instance ID for the instance object.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param instanceID specify an instance ID for the participant
   * @param bo instance object
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static void deleteParticipantByInstance(String relationshipName,
                                          String roleName,
                                          int instanceID,
                                          DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.
        logp(Level.FINER, SOURCECLASS, "deleteParticipantByInstance",
             "relationship: \"{0}\", role: \"{1}\", instance id: {2}, bo: \"{3}\"",
             new Object[] { relationshipName, roleName,
                               String.valueOf(instanceID),
                               RelationshipUtil.getBOTypeName(bo) });
    bo = RelationshipUtil.fetchBOIfBG(bo);
    RelationshipUtil.checkBONotNull(bo);
    // A null object is reported before an invalid ID, and both are reported before an unknown
    // name.
    RelationshipUtil.checkIDValid(instanceID);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    Participant part = Participant.createFromBO(reln,role,bo);
    
    // Both the caller's ID and the object data are on the participant when delete() runs.
    part.setInstanceId(instanceID);
    part.delete();
  }
  
  /**
   * Delete all relationship participants of the given role.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static void deleteAllParticipants(String relationshipName,
                                    String roleName)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, SOURCECLASS,
                   "deleteAllParticipants",
                   "relationship: \"{0}\", role: \"{1}\"",
                   new Object[] { relationshipName, roleName });
    // Only the names are checked here; no instance ID or object is involved.
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
    // This participant carries neither an ID nor object data, so deleteAll() has only the
    // relationship and role to go on.
    Participant part = new Participant(reln, role);
    
    part.deleteAll();
  }
  
  //--------------------------------------------------------------------------
  //-- End of Delete section of RuntimeImpl
  //--------------------------------------------------------------------------


  //--------------------------------------------------------------------------
  //-- Start of RetrieveIDs section of RuntimeImpl
  //--------------------------------------------------------------------------
  
  // retrieve participant IDs
  private static int[] retrieveInstanceIDs(Relationship reln,
                                     Role role,
                                     DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // No fetch or null check is done here, so bo must already be the instance object.
    Participant part = Participant.createFromBO(reln,role,bo);
    
    return part.retrieveIDs();
  }
  
  /**
   * This API is used to retrieve instance ID(s) of the relationship
   * participants for the specified instance object.
   * If top context is in busines graph, instance object is
   * fetched from the business graph.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param bo instance object
   * @return array of instance IDs
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static int[] retrieveInstanceIDs(String relationshipName,
                                    String roleName,
                                    DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, SOURCECLASS,
                   "retrieveInstanceIDs",
                   "relationship: \"{0}\", role: \"{1}\", bo: \"{2}\"",
                   new Object[] { relationshipName, roleName,
                                     RelationshipUtil.getBOTypeName(bo)});
    bo = RelationshipUtil.fetchBOIfBG(bo);
    RelationshipUtil.checkBONotNull(bo);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    // The participant is matched by object data alone. The result is an array because the object
    // may map to more than one instance ID.
    Participant part = Participant.createFromBO(reln,role,bo);
    
    return part.retrieveIDs();
  }

  /**
   * This API is used to retrieve instance ID(s) of the relationship
   * participants for the specified instance object, for callers
   * using the 'deactivate' operation for update.
   * 
   * @param relationshipName simple name of the relationship QName
   * @param roleName simple name of the role QName
   * @param bo instance object
   * @return array of instance IDs
   * @throws RelationshipServiceException persistence internal error.
   * @throws RelationshipUserException invalid argument
   */
  public static int[] retrieveInstanceIDsUseDeact(String relationshipName,
                                    String roleName,
                                    DataObject bo)
    throws RelationshipServiceException, RelationshipUserException
  {
    // tracing before fetching bo
    if (logger.isLoggable(Level.FINER))
      logger.logp(Level.FINER, SOURCECLASS,
                   "retrieveInstanceIDsUseDeact",
                   "relationship: \"{0}\", role: \"{1}\", bo: \"{2}\"",
                   new Object[] { relationshipName, roleName,
                                     RelationshipUtil.getBOTypeName(bo)});
    bo = RelationshipUtil.fetchBOIfBG(bo);
    RelationshipUtil.checkBONotNull(bo);
    Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
    Role role = RelationshipUtil.checkRoleMetadata(reln,roleName);
    // This is built the same way as in retrieveInstanceIDs; only the call below differs.
    Participant part = Participant.createFromBO(reln,role,bo);
    
    // The true flag is the only difference from retrieveInstanceIDs, which calls the no-argument
    // form. Callers that update through the deactivate operation use this entry point instead.
    return part.retrieveIDs(true);
  }

}
