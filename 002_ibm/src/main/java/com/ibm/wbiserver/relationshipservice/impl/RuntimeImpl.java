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
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.websphere.bo.BODataObject;
import commonj.sdo.ChangeSummary;
import com.ibm.websphere.bo.BOEventSummary;
import com.ibm.wbiserver.relationship.Property;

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



	public static int[] retrieveInstanceIDs(String relationshipName,
											String[] roleNames,
											DataObject bo)
        throws RelationshipServiceException, RelationshipUserException {
		// The isLoggable guard keeps the argument array and the BO type-name lookup from being
		// built when FINER is off.
		if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "retrieveInstanceIDs", "relationship: \"{0}\", roles: {1}, bo: \"{2}\"", new Object[] {relationshipName, roleNames, RelationshipUtil.getBOTypeName(bo)});

        // check arguments
        if (roleNames==null || 0==roleNames.length)
            return new int[0];
		// An empty or null roleNames returns an empty array before this point, so a null bo or an
		// unknown relationship name raises no error in that case.
		RelationshipUtil.checkBONotNull(bo);
        Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
		// Keeps one result array per requested role, in roleNames order, so the merged result can
		// be sized exactly before copying.
		int[][] arrays = new int[roleNames.length][];
		for (int i=0; i<roleNames.length; i++) {
            // Every name is validated, including managed ones, so an unknown role name throws even
            // when the other roles would return IDs.
            Role role = RelationshipUtil.checkRoleMetadata(reln, roleNames[i]);
			if (!role.isManaged())
				arrays[i] = retrieveInstanceIDs(reln, role, bo);
			else
				arrays[i] = new int[0]; // managed roles contribute no IDs
		}
		// IDs are concatenated, never de-duplicated. Example: roles returning [3, 7], [] and [7]
		// give length 3 and the result [3, 7, 7]. Repeating a name in roleNames repeats its IDs.
		int length = 0;
		for (int i=0; i<roleNames.length; i++)
			length += arrays[i].length;
		int[] ids = new int[length];
		int index = 0;
		for (int i=0; i<roleNames.length; i++)
			for (int j=0; j<arrays[i].length; j++)
				ids[index++] = arrays[i][j];
		return ids;
	}	
	
	/**
	 * Search for any instances of the relationship, for which the given BO participates (plays any
	 * non-managed role), and return a list of instance IDs.
	 * 
	 * @param relationshipName Name of relationship to search for.
	 * @param bo The BO for which instance IDs are to be found.
	 * @return List of instance IDs found.
	 * @throws RelationshipUserException 
	 */
	public static int[] retrieveInstanceIDs(String relationshipName,
												DataObject bo)
        throws RelationshipServiceException, RelationshipUserException {
		if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "retrieveInstanceIDs", "relationship: \"{0}\", bo: \"{1}\"", new Object[] {relationshipName, RelationshipUtil.getBOTypeName(bo)});

        // check arguments
		RelationshipUtil.checkBONotNull(bo);
        Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);

		// loop and search for instance IDs applicable for the BO playing each role
		List idsList = new ArrayList();
        // Roles are visited in the order the relationship metadata lists them, and that order is
        // kept in the merged result.
        List roles = reln.getRole();
        Iterator it = roles.iterator();
        int length = 0;
        while (it.hasNext()) {
            Role role = (Role)it.next();
            if (role.isManaged())
				continue;
            // An instance in which the BO plays several non-managed roles contributes its ID once
            // per role.
            int[] ids = retrieveInstanceIDs(reln, role, bo);
            length += ids.length;
            idsList.add(ids);
        }

		// merge IDs from different search to a single one
		int[] ids = new int[length];
		// The first loop already summed all lengths, so index ends exactly at ids.length.
		int index = 0;
        it = idsList.iterator();
        while (it.hasNext()) {
			int[] instanceIds = (int[]) it.next();
			int num = instanceIds.length;
			for (int i=0; i<num; i++)
				ids[index++] = instanceIds[i];
		}
		
		// return result
		return ids;
	}

	/**
	 * Finds instance IDs for a child BO that plays the role within the given parent BO.
	 */
	public static int[] retrieveInstanceIDsForChild(String relationshipName,
											String roleName,
											DataObject parent,
                                            DataObject child)
	throws RelationshipServiceException, RelationshipUserException {

		// Logs the type names of the arguments as passed, before they go through fetchBOIfBG.
		if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "retrieveInstanceIDsForChild", "relationship: \"{0}\", role: \"{1}\", parent: \"{2}\", child: \"{3}\"", new Object[] {relationshipName, roleName, RelationshipUtil.getBOTypeName(parent), RelationshipUtil.getBOTypeName(child)});

		// check arguments
		parent = RelationshipUtil.fetchBOIfBG(parent);
        child = RelationshipUtil.fetchBOIfBG(child); 
		// The null checks apply to the values returned by fetchBOIfBG, not to the raw arguments.
		RelationshipUtil.checkBONotNull(parent);
        RelationshipUtil.checkBONotNull(child); 
		Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);

		// populate participant data structure
		Participant part = Participant.createFromParentAndChild(reln, role, parent, child);

		// search for instance IDs applicable for the BO playing the requested role
		return part.retrieveIDs();
	}	
   	
	private static int[] retrieveInstanceIDsForChild(Relationship reln,
											Role role,
											DataObject parent,
											DataObject child)
	throws RelationshipServiceException, RelationshipUserException {
		Participant part = Participant.createFromParentAndChild(reln, role, parent, child);
		return part.retrieveIDs();
	}
	
	/**
	 * Finds instance IDs for a role using only the parent BO.
	 */
	public static int[] retrieveInstanceIDsForParent(String relationshipName,
											String roleName,
											DataObject parent)
	throws RelationshipServiceException, RelationshipUserException {

		if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "retrieveInstanceIDsForParent", "relationship: \"{0}\", role: \"{1}\", parent: \"{2}\"", new Object[] {relationshipName, roleName, RelationshipUtil.getBOTypeName(parent)});

		// check arguments
		parent = RelationshipUtil.fetchBOIfBG(parent);
		// As in the child variant, the null check applies to the value returned by fetchBOIfBG.
		RelationshipUtil.checkBONotNull(parent);
		Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
		
		// populate participant data structure
		Participant part = Participant.createFromParentOnly(reln, role, parent);

		// search for instance IDs applicable for the BO playing the requested role
		return part.retrieveIDsForParent();
	}	
   	
	private static int[] retrieveInstanceIDsForParent(Relationship reln,
											Role role,
											DataObject parent)
	throws RelationshipServiceException, RelationshipUserException {
		Participant part = Participant.createFromParentOnly(reln, role, parent);
		return part.retrieveIDsForParent();
	}

	/**
	 * Returns the participants of one role in a single relationship instance.
	 */
	public static List retrieveParticipants(String relationshipName,
								String roleName,
								int instanceId)
	throws RelationshipServiceException, RelationshipUserException {

		if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "retrieveParticipants", "relationship: \"{0}\", role: \"{1}\", instance id: {2}", new Object[] {relationshipName, roleName, String.valueOf(instanceId)});
		// check arguments
		RelationshipUtil.checkIDValid(instanceId);
        Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName); 
		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
		
		// populate participant data structure
		Participant part = new Participant(reln, role);
		part.setInstanceId(instanceId);
		
		// search for participants
		return part.retrieveByID();
	}

	/**
	 * Same as retrieveParticipants(String, String, int), except that the search is made with
	 * retrieveByID(true).
	 */
	public static List retrieveParticipantsUseDeact(String relationshipName,
                                                    String roleName,
                                                    int instanceId)
	throws RelationshipServiceException, RelationshipUserException {

		if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "retrieveParticipantsUseDeact", "relationship: \"{0}\", role: \"{1}\", instance id: {2}", new Object[] {relationshipName, roleName, String.valueOf(instanceId)});
		// check arguments
		RelationshipUtil.checkIDValid(instanceId);
        Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName); 
		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
		
		// populate participant data structure
		Participant part = new Participant(reln, role);
		part.setInstanceId(instanceId);
		
		// search for participants
		return part.retrieveByID(true);
	}
   
   /**
    * Retrieve a union of all participants for all roles of a relationship. 
    */
   public final static List retrieveParticipants(String relationshipName)
   throws RelationshipServiceException, RelationshipUserException {
	if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                    "retrieveParticipants", "relationship: \"{0}\"", new Object[] {relationshipName});
		// check arguments
		Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName); 
		
		// search for participants for every possible role
		List roles = reln.getRole();
		// Managed roles in this list are skipped by the helper, not rejected, and deactivated
		// participants are excluded.
		return retrieveParticipants(reln, roles, false);
   }
   
   /**
    * Retrieve all participants for a set of roles in one relationship. 
    */
   public static List retrieveParticipants(String relationshipName,
										   String[] roleNames)
	throws RelationshipServiceException, RelationshipUserException {
	if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                    "retrieveParticipants", "relationship: \"{0}\", roles: \"{1}\"", new Object[] {relationshipName, roleNames});
		// check arguments
		if (roleNames==null || 0==roleNames.length)
			return new ArrayList(0);
		Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName); 

		// search for participants for every possible role
		List<Role> roles = new ArrayList(roleNames.length);
		// Any unknown role name throws before any participant is read. A repeated name is queried
		// again and its participants are added again.
		for (int i=0; i<roleNames.length; i++) {
            roles.add(RelationshipUtil.checkRoleMetadata(reln, roleNames[i]));
		}
		return retrieveParticipants(reln, roles, false);
   }
   
   /**
	 * Retrieve all participants for a single role in one relationship. 
	 */
	public static List retrieveParticipants(String relationshipName,
											String roleName)
   throws RelationshipServiceException, RelationshipUserException {
		if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
														"retrieveParticipants", "relationship: \"{0}\", role: \"{1}\"", new Object[] {relationshipName, roleName});
		// check arguments
		Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName); 
		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
		// Unlike the multi-role variants, which quietly skip managed roles, naming a managed role
		// here is an error.
		if (role.isManaged()) {  // managed role cannot be associated with any participant(s) at all
			String formattedMsg = RelationshipServiceMessageUtil.getString("no.participant.available.for.managed.role", new String[] {RelationshipUtil.getFullName(role)});
			RelationshipUserException rue = new RelationshipUserException(formattedMsg);
			// The method name and probe id passed to FFDC are the same as at the throw site in
			// retrieveParticipantsByInstance(String, String).
			FFDCFilter.processException(rue, "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.retrieveParticipants",
										"145");
			throw rue;
		}
				   
		// populate participant data structure
		List<Role> roleList = new ArrayList(1);
		roleList.add(role); 

		// search for participants for the role
		return retrieveParticipants(reln, roleList, false);
	}

	/**
	 * Retrieve the BO representation for all participants of the roles of the specified
	 * relationship from the relationship DB.
	 * 
	 * @param reln Definition of the relationship to search for.
	 * @param roles All the roles to search for.
	 * @return List of participants.
	 * @throws RelationshipServiceException 
	 */
	private final static List retrieveParticipants(Relationship reln, List<Role> roles, boolean useDeactivated)
        throws RelationshipServiceException, RelationshipUserException {
		// loop for all roles and retrieve participants for each
		List result = new ArrayList();
        Iterator it = roles.iterator();
        while (it.hasNext()) {
            Role role = (Role)it.next();
            if (role.isManaged())
				continue; // skip any managed roles
            // The flag maps to 1 when deactivated participants are wanted and to 0 otherwise.
            List<Participant> participants = DatabaseHelper.retrieveParticipants(reln, role, useDeactivated ? 1 : 0);
			if (participants==null || participants.isEmpty())
				continue;
			// For static relationships with a simple role type, the list gets the participant's
			// raw data value, with no XSDTypeUtil conversion. The map-returning methods convert
			// these values, so the same data can come back in different forms.
			if (reln.isStatic() && RelationshipUtil.isSimpleRoleObjectType(role)) { // shortcut for static reln, simple type role
				for (Participant part : participants)
                    result.add(part.getDataValue());
			} else { // the general path
				for (Participant part : participants)
					result.add(part.createBOFrom());
			}
		}
		return result;
	}

    /** Retrieve the BO representation for all participants of the relationship, key on instance ID.
     *
     * @param relationshipName The name of the relationship.
     * @return map of instance ID to map of role (name) -> participants
     * 
     * @throws RelationshipUserException, RelationshipServiceException 
     */
    public final static Map<Integer, Map<String, List<Object>>> retrieveParticipantsByInstance(String relationshipName) throws RelationshipUserException, RelationshipServiceException{

        
        
        if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "retrieveParticipantsByInstance", "relationship: \"{0}\"", new Object[] {relationshipName});
        // check arguments
        Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
        
        //get all roles form the relationship
        List<Role> roles = reln.getRole();
        
        // Keyed by instance ID, then by role full name. Managed roles and roles without
        // participants leave no entries.
        return retrieveInstanceMap(reln, roles, false);
        
    }

    /** Retrieve the BO representation for all participants for a set 
     *  of roles in a relationship, key on instance ID.
     *
     * @param relationshipName The name of the relationship.
     * @return map of instance ID to map of role (name) -> participants
     * @throws RelationshipUserException, RelationshipServiceException 
     */
    public final static Map<Integer, Map<String, List<Object>>> retrieveParticipantsByInstance(String relationshipName, String[] roleNames) throws RelationshipServiceException, RelationshipUserException{
        if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "retrieveParticipantsByInstance", "relationship: \"{0}\", roles: \"{1}\"", new Object[] {relationshipName, roleNames});
        // check arguments
        if (roleNames==null || 0==roleNames.length){
            return new HashMap<Integer, Map<String, List<Object>>>();
        }
        Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
        //get the requested roles from the relationship
        List<Role> roles = new ArrayList(roleNames.length);
		for (int i=0; i<roleNames.length; i++) {
            roles.add(RelationshipUtil.checkRoleMetadata(reln, roleNames[i]));
		}
        
        return retrieveInstanceMap(reln, roles, false);
        
    }
    
    /** Retrieve the BO representation for all participants of the relationship, key on the role
     *  for the deisgnated instance ID.
     *
     * @param relationshipName The name of the relationship.
     * @param instanceID The relationship instance ID.
     * @return map of role name -> participants.
     * @throws RelationshipUserException, RelationshipServiceException 
     */
    public final static Map<String, List<Object>> retrieveParticipantsByRole(String relationshipName, int instanceID) throws RelationshipServiceException, RelationshipUserException{
        
        
        if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "retrieveParticipantsByRole", "relationship: \"{0}\", instanceID: \"{1}\"", new Object[] {relationshipName, instanceID});
        // check arguments
        Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
        
        //get all roles form the relationship
        List<Role> roles = reln.getRole();
        
        // The inner keys are role full names from RelationshipUtil.getFullName, not the plain role
        // names.
        return retrieveRoleMap(reln, roles, instanceID);
    }

    /** Retrieve the BO representation for all participants for a set 
     *  of roles in a relationship, key on the role
     *  for the deisgnated instance ID.
     *
     * @param relationshipName The name of the relationship.
     * @param roleNames The roles to find participants for.
     * @param instanceID Relationship instance ID.
     * @return map of role name to List of BOs
     * @throws RelationshipUserException, RelationshipServiceException 
     */
    public final static Map<String, List<Object>> retrieveParticipantsByRole(String relationshipName, String[] roleNames, int instanceID) throws RelationshipServiceException, RelationshipUserException{
        if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "retrieveParticipantsByRole", "relationship: \"{0}\", roles: \"{1}\", instanceID: \"{2}\"", new Object[] {relationshipName, roleNames, instanceID});
        // check arguments
        if (roleNames==null || 0==roleNames.length){
            return new HashMap<String, List<Object>>();
        }
        Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
        //get the requested roles from the relationship
        List<Role> roles = new ArrayList(roleNames.length);
		for (int i=0; i<roleNames.length; i++) {
            roles.add(RelationshipUtil.checkRoleMetadata(reln, roleNames[i]));
		}
        
        return retrieveRoleMap(reln, roles, instanceID);
        
    }

    /** Retrieve the BO representation for all participants of the relationship, key on the instance
     *  for the designated role, in a relationship
     *
     * @param relationshipName The name of the relationship.
     * @param roleName The role name to find participants for.
     * @return map of instance ID to List of BOs
     * @throws RelationshipUserException, RelationshipServiceException 
     */
    public final static Map<Integer, List<Object>> retrieveParticipantsByInstance(String relationshipName, String roleName) throws RelationshipUserException, RelationshipServiceException {
        if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                "retrieveParticipantsByInstnace", "relationship: \"{0}\", role: \"{1}\"", new Object[]{relationshipName, roleName});
        // check arguments
        Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
        Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
        // A managed role is rejected here, with the same message the list-returning single-role
        // variant uses.
        if (role.isManaged()) {  // managed role cannot be associated with any participant(s) at all
            String formattedMsg = RelationshipServiceMessageUtil.getString("no.participant.available.for.managed.role", new String[] {RelationshipUtil.getFullName(role)});
			RelationshipUserException rue = new RelationshipUserException(formattedMsg);
            FFDCFilter.processException(rue, "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.retrieveParticipants",
                                        "145");
			throw rue;
        } else {
            Map<Integer, List<Object>> instanceMap = new HashMap<Integer, List<Object>>();
            // Passes 0, so deactivated participants are not included.
            List<Participant> participants = DatabaseHelper.retrieveParticipants(reln, role, 0);
            if (participants == null || participants.isEmpty())
                return instanceMap;
            // Computed once, because it depends only on the relationship and the role, not on each
            // participant.
            boolean isSimpleStatic = reln.isStatic() && RelationshipUtil.isSimpleRoleObjectType(role);
            for (Participant participant : participants) {
                int instanceId = participant.getInstanceId();
                
                // The int instance ID is autoboxed to the Integer key. Participants of one
                // instance are grouped in one list, in the order the database helper returned
                // them.
                List<Object> roleParticipants = instanceMap.get(instanceId);
                if (roleParticipants == null) {
                    roleParticipants = new ArrayList<Object>();
                }

                if (isSimpleStatic) {
                    Object value =
                        XSDTypeUtil.convertFromRawStringToRawObject(RoleObjectTypeCache.getRoleObjectType(role),
                                                                    (String)participant.getDataValue());
                    roleParticipants.add(value);
                } else {
                    roleParticipants.add(participant.createBOFrom());
                }
                // The put is needed when the list was just created. For an existing list it stores
                // the same reference again.
                instanceMap.put(instanceId, roleParticipants);
            }
            return instanceMap;
        }
    }
    
    //Helper method to map out relationships by instance
    private final static Map<Integer, Map<String, List<Object>>> retrieveInstanceMap(Relationship reln, List<Role> roles, boolean useDeactivated) throws RelationshipServiceException, RelationshipUserException {
        // Example result: role A with participants in instances 5 and 9, plus role B in instance
        // 5, gives {5: {A: [..], B: [..]}, 9: {A: [..]}}.
        Map<Integer, Map<String, List<Object>>> instanceMap = new HashMap<Integer, Map<String, List<Object>>>();
        Iterator it = roles.iterator();
        while (it.hasNext()) {
            Role role = (Role)it.next();
            if (role.isManaged())
				continue; // skip any managed roles
            List<Participant> participants = DatabaseHelper.retrieveParticipants(reln, role, useDeactivated ? 1 : 0);
            if (participants==null || participants.isEmpty()){
				continue;
            } else {
                boolean isSimpleStatic = reln.isStatic() && RelationshipUtil.isSimpleRoleObjectType(role);
                // The inner map is keyed by full name, so callers must look up entries by
                // getFullName and not by the requested role name.
                String roleName = RelationshipUtil.getFullName(role); 
                for (Participant participant: participants){
                    int instanceId = participant.getInstanceId();
                    Map<String, List<Object>>roleMap = instanceMap.get(instanceId);
                    List<Object> roleParticipants;
                    if (roleMap == null){
                        roleMap = new HashMap<String, List<Object>>();
                        roleParticipants = new ArrayList<Object>();
                    } else {
                        roleParticipants = roleMap.get(roleName);
                        if (roleParticipants == null){
                            roleParticipants = new ArrayList<Object>();
                        }
                    }
                    if (isSimpleStatic){
                        // The stored value is a String that is converted to the object form of the
                        // role's cached XSD type before it is added.
                        Object value = XSDTypeUtil.convertFromRawStringToRawObject(RoleObjectTypeCache.getRoleObjectType(role), (String)participant.getDataValue());
                        roleParticipants.add(value);
                    } else {
                        roleParticipants.add(participant.createBOFrom());
                    }
                    // Both puts are needed when the maps were just created. Otherwise they store
                    // the same references again.
                    roleMap.put(roleName, roleParticipants);
                    instanceMap.put(instanceId, roleMap);
                }
            }
        }
        return instanceMap;
    }


    //Helper method to map out the participants of one instance by role
    private final static Map<String, List<Object>> retrieveRoleMap(Relationship reln, List<Role> roles, int instanceID) throws RelationshipServiceException, RelationshipUserException {
        Map<String, List<Object>> roleMap = new HashMap<String, List<Object>>();
        // Read once, because the relationship is the same for every role in the loop.
        boolean isStatic = reln.isStatic();
        
        Iterator it = roles.iterator();
        while (it.hasNext()) {
            Role role = (Role)it.next();
            if (role.isManaged())
				continue; // skip any managed roles
			// Uses the private per-instance lookup, which always searches with retrieveByID() and
			// never includes deactivated participants.
			List<Object> participants = retrieveParticipants(reln, role, instanceID);
            if (participants == null || participants.isEmpty()){
                continue;
            } else {
                // The String cast below relies on retrieveByID returning raw string values for
                // simple roles of static relationships. Any other element type throws
                // ClassCastException.
                if (isStatic && RelationshipUtil.isSimpleRoleObjectType(role)){
                    Type roleType = RoleObjectTypeCache.getRoleObjectType(role);
                    List<Object> temp = new ArrayList<Object>();
                    for (Object part : participants){
                        temp.add(XSDTypeUtil.convertFromRawStringToRawObject(roleType, (String)part));
                    }
                    // The converted values go into a new list that replaces the one returned by
                    // the lookup, instead of changing that list in place.
                    participants = temp;
                }
                // Roles with no participants in this instance get no key at all, rather than an
                // empty list.
                roleMap.put(RelationshipUtil.getFullName(role), participants);
            }
        }
        
        return roleMap;
    }
    
    /**
     * Shared by retrieveRoleMap. Unlike the public variants, it does not validate the instance ID.
     */
    private static List retrieveParticipants(Relationship reln, Role role, int instanceId)
    throws RelationshipServiceException, RelationshipUserException {
		// populate participant data structure
		Participant part = new Participant(reln, role);
		part.setInstanceId(instanceId);
		
		// search for participants
		return part.retrieveByID();
	}
   	   
	/**
	 * Each result element is the DataObject[] built by createParentAndChildFrom for one
	 * participant, in database order.
	 */
	private static List retrieveParticipantsForChild(Relationship reln, Role role,
													 int instanceId)
	throws RelationshipServiceException, RelationshipUserException {
		// search for participants
		List participants = DatabaseHelper.retrieveParticipants(instanceId, reln, role);		   		  		   
		List result = new ArrayList();
		int size = participants.size();
		for (int i=0; i<size; i++) {
			Participant part = (Participant)participants.get(i);
			DataObject[] parentAndChild = part.createParentAndChildFrom();
			result.add(parentAndChild);
		}
		return result;
	}
	
	private static List retrieveParticipantsForChildUseDeact(Relationship reln, Role role,
													 int instanceId)
	throws RelationshipServiceException, RelationshipUserException {
		// search for participants
		List participants = DatabaseHelper.retrieveParticipants(instanceId, reln, role, 1);		   		  		   
		List result = new ArrayList();
		int size = participants.size();
		for (int i=0; i<size; i++) {
			Participant part = (Participant)participants.get(i);
			DataObject[] parentAndChild = part.createParentAndChildFrom();
			result.add(parentAndChild);
		}
		return result;
	}
   	  
	/**
	 * Obtain a new instance ID for the relationship.  
	 */
	public static int getNewId(String relationshipName)
	throws RelationshipServiceException, RelationshipUserException {
		if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS,
                                                        "getNewId", "relationship: \"{0}\"", relationshipName);

		// check argument
		Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);		

		// get ID
		return getNewId(reln);
	}
	
	/**
	 * Obtain a new instance ID for the relationship.  
	 */
	private static int getNewId(Relationship reln)
    throws RelationshipServiceException 
    {
	    // get ID
		return DatabaseHelper.getNewId(reln);
	}



	/**
	 * Creates/updates/deletes instances in the identity relationship based on
	 * the specified data objects. It can be supplied gbo or asbo in both input
	 * and output.
	 */
	public static void maintainIdentityRelationship(String relationshipName, String appRoleName, DataObject inputBO,
		DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO, String callingContext)
		throws RelationshipServiceException, RelationshipUserException, MissingIdException {
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "maintainIdentityRelationship");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, SOURCECLASS, "maintainIdentityRelationship",
				"relationship: \"{0}\", role: \"{1}\", input: \"{2}\", output: \"{3}\", original input: \"{4}\", original output: \"{5}\", context: {6}",
				new Object[] {relationshipName, appRoleName, RelationshipUtil.getBOTypeName(inputBO),
					RelationshipUtil.getBOTypeName(outputBO), 
					RelationshipUtil.getBOTypeName(originalInputBO), 
					RelationshipUtil.getBOTypeName(originalOutputBO),
					callingContext}
			);
		}
		// if input BO or output BO are business graphs, fetch the root bo
		inputBO = RelationshipUtil.fetchBOIfBG(inputBO);
		outputBO = RelationshipUtil.fetchBOIfBG(outputBO);
		originalInputBO = RelationshipUtil.fetchBOIfBG(originalInputBO);
		originalOutputBO = RelationshipUtil.fetchBOIfBG(originalOutputBO);
		// input and output BOs are required
		RelationshipUtil.checkBONotNull(inputBO);
		RelationshipUtil.checkBONotNull(outputBO);
		checkCallingContext(callingContext);
		Relationship reln = checkIdentityReln(relationshipName);
		// fetch the app role and the generic role for this relationship
		Role role = RelationshipUtil.checkRoleMetadata(reln, appRoleName);
		// The generic role is fetched separately because output gbo ids and the input gbo id are
		// read and written through it, not through the app role.
		Role genRole = checkGenericRole(reln);
		// check the role object types of both roles
		checkRoleObjectType(role, genRole);
		// delegate based on whether relationship is composite
		if (isCompositeRelationship(role)) {
			maintainCompositeIdentityRelationship(reln, role, genRole, inputBO, outputBO,
				originalInputBO, originalOutputBO, callingContext);
		} else {
			maintainSimpleIdentityRelationship(reln, role, genRole, inputBO, outputBO, 
				originalInputBO, originalOutputBO, callingContext);
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "maintainIdentityRelationship");
		}
	}

	/*
	 * Handles a non-composite identity relationship: picks the asbo->gbo or gbo->asbo path
	 * by the type of the input bo, then the handler for the calling context.
	 */
	private static void maintainSimpleIdentityRelationship(Relationship reln, Role role, Role genRole,
		DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException, MissingIdException {
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, SOURCECLASS, "maintainSimpleIdentityRelationship",
				"entry: relationship \"{0}\", app role \"{1}\", gen role \"{2}\", input bo \"{3}\", output bo \"{4}\", orig input bo \"{5}\", orig output bo \"{6}\", calling context {7}",
				new Object[] {RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role),
					RelationshipUtil.getFullName(genRole),
					RelationshipUtil.getBOTypeName(inputBO), RelationshipUtil.getBOTypeName(outputBO), 
					RelationshipUtil.getBOTypeName(originalInputBO), RelationshipUtil.getBOTypeName(originalOutputBO),
					callingContext}
			);
		}
		// business graphs have already been replaced by their root BOs
		// get bo types for both role object and gen role object of the relationship
		Type roleObjectBOType = getRoleObjectBOType(role);
		Type genRoleObjectBOType = getRoleObjectBOType(genRole);
		// check if asbo->gbo path
		if (isOfRoleObjectType(inputBO, roleObjectBOType)) {
			logger.logp(Level.FINEST, SOURCECLASS, "maintainSimpleIdentityRelationship", "Input bo is asbo");
			// output bo must be a gbo
			RelationshipUtil.checkBOType(outputBO, genRoleObjectBOType);
			logger.logp(Level.FINEST, SOURCECLASS, "maintainSimpleIdentityRelationship", "output bo is gbo");
            
            // Calling contexts are compared regardless of case, with the constant first. A null or
            // unlisted context matches no branch, and the method returns without changing
            // anything.
            if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
                scRequestASBOPathSimple(reln, role, genRole, inputBO, outputBO, originalInputBO, originalOutputBO);
            } else if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
                eDeliveryASBOPathSimple(reln, role, genRole, inputBO, outputBO, originalInputBO, originalOutputBO);
            } else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
                // Response and failure contexts need the original input bo. Request and event
                // delivery accept it as null.
                RelationshipUtil.checkBONotNull(originalInputBO);
                scResponseASBOPathSimple(reln, role, genRole, inputBO, outputBO, originalInputBO, originalOutputBO);
            } else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
            	// As with the response context, a failure is only processed against the original
            	// input bo.
            	RelationshipUtil.checkBONotNull(originalInputBO);
                scFailureASBOPathSimple(reln, role, genRole, inputBO, outputBO, originalInputBO, originalOutputBO);
            }
		} else if (isOfRoleObjectType(inputBO, genRoleObjectBOType)) {
			logger.logp(Level.FINEST, SOURCECLASS, "maintainSimpleIdentityRelationship", "Input bo is gbo");
			// output bo must be an asbo
			RelationshipUtil.checkBOType(outputBO, roleObjectBOType);
			logger.logp(Level.FINEST, SOURCECLASS, "maintainSimpleIdentityRelationship", "Output bo is asbo");
			if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
				// On the gbo->asbo path, response and failure likewise require the original input
				// bo; request and event delivery do not.
				RelationshipUtil.checkBONotNull(originalInputBO);
				scResponseGBOPathSimple(reln, role, genRole, inputBO, outputBO, originalInputBO, originalOutputBO);
			} else if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
				scRequestGBOPathSimple(reln, role, genRole, inputBO, outputBO, originalInputBO, originalOutputBO);
			} else if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
				eDeliveryGBOPathSimple(reln, role, genRole, inputBO, outputBO, originalInputBO, originalOutputBO);
			} else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
				RelationshipUtil.checkBONotNull(originalInputBO);
				scFailureGBOPathSimple(reln, role, genRole, inputBO, outputBO, originalInputBO, originalOutputBO);
			}
		} else { // input BO is neither gen type nor role object type
			// These are traced at finest level only. The exception below reports type names but
			// not the Type instances that were compared.
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, SOURCECLASS, "maintainSimpleIdentityRelationship",
					"INPUT BO TYPE HASH CODE:    " + inputBO.getType().hashCode());
				logger.logp(Level.FINEST, SOURCECLASS, "maintainSimpleIdentityRelationship",
					"ROLE OBJECT TYPE HASH CODE:    " + roleObjectBOType.hashCode());
			}
			// The message names the role object types from the relationship metadata as QName
			// parts, not the SDO types resolved above.
			Object roleObjectType = role.getRoleObject().getRoleObjectType();
			Object genRoleObjectType = genRole.getRoleObject().getRoleObjectType();
			throw new RelationshipServiceException(
				"Input business object of type \"" + inputBO.getType().getName() +
				"\" is neither of type \"" +
				RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(roleObjectType), XSDTypeUtil.getQNameLocalPart(roleObjectType)) +
				"\" nor of type \"" +
				RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(genRoleObjectType), XSDTypeUtil.getQNameLocalPart(genRoleObjectType)) +
				"\""
			);
		}
		logger.logp(Level.FINER, SOURCECLASS, "maintainSimpleIdentityRelationship", "exit");
	}

	private static void scRequestASBOPathSimple(Relationship reln, Role role, Role genRole, 
				DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO) 
				throws RelationshipServiceException, RelationshipUserException, MissingIdException {
		// LOGMETHODNAME is used as the method name in the finest trace records and as the
		// parameter of the entry and exit records.
		final String LOGMETHODNAME = "ServiceCallRequest_ASBO";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "scRequestASBOPathSimple", LOGMETHODNAME);
		}

		// make sure no key attribute value is an empty string
		checkEmptyStringAsKeyAttrValue(role, inputBO);

		// get verb from input bo's verb property
		String verb = RelationshipUtil.getVerbFromBG(inputBO);
		logger.logp(Level.FINEST, SOURCECLASS, LOGMETHODNAME, "Input bo verb: {0}", verb);

		// get input BO's changes - create flag, delete flag, update flag
		final boolean[] changes = getChangesFromCS(inputBO);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, SOURCECLASS, LOGMETHODNAME, "Input bo changes: {0}", dumpChanges(changes));
		}
		// check that verb and changes agree
		checkVerbAndChanges(inputBO, verb, changes);

		// get member instance ids
		int[] ids = retrieveInstanceIDs(reln, role, inputBO);
		// if no verb and no changes, value of member id does not matter
		int instanceId = -1;

		// The verb comparisons put the constant first, so a null verb matches none of them and
		// reaches the null branch, which uses the change summary flags. Verbs match regardless of
		// case.
		if ("Create".equalsIgnoreCase(verb)) {
			// an existing member is reused
			if (ids.length > 0) {
				// Only the first id is used when several members match the key attributes. For ids
				// {12, 40} the gbo gets 12.
				instanceId = ids[0];
			} else {
				instanceId = addParticipant(reln, role, inputBO);
			}
			RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
		} else if ("Update".equalsIgnoreCase(verb) ||
			"UpdateWithDelete".equalsIgnoreCase(verb)) {
			// update creates the member if member does not exist
			if (ids.length > 0) {
				instanceId = ids[0];
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					// "create.missing.participant" is a message key resolved in the resource
					// bundle given to the logger. Its arguments are the relationship, the role and
					// the key attributes of the input bo.
					logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", 
						"create.missing.participant",
						new Object[] {
                            RelationshipUtil.getFullName(reln),
                            RelationshipUtil.getFullName(role),
                            dumpKeyAttributes(role, inputBO)
						}
					);
				}
				instanceId = addParticipant(reln, role, inputBO);
			}
			RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
		} else if ("Delete".equalsIgnoreCase(verb)) {
			// delete sets the existing id, or logs that the participant is missing
			if (ids.length > 0) {
				instanceId = ids[0];
				RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
			} else {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, SOURCECLASS, "maintainSimpleIdentityRelationship", 
						"leave.gboid.as.missing.participant",
						new Object[] {
                            RelationshipUtil.getFullName(reln),
                            RelationshipUtil.getFullName(role),
                            dumpKeyAttributes(role, inputBO)
						}
					);
				}
			}
		} else if (verb == null) { // if no verb is set in the input bo, process it based on change summary flags
			// The update flag is checked before create and delete, so a change summary with both
			// update and create set does nothing here. No participant is added and the output
			// gbo's generic id is not set.
			if (changes[2]) { // if update is set in the changes
				if (changes[0] == false) {
					if (ids.length > 0) {
						instanceId = ids[0];
						RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
					} else {
						if (logger.isLoggable(Level.INFO)) {
							logger.logp(Level.INFO, SOURCECLASS, "maintainSimpleIdentityRelationship", 
								"leave.gboid.as.missing.participant",
								new Object[] {
                                    RelationshipUtil.getFullName(reln),
                                    RelationshipUtil.getFullName(role),
                                    dumpKeyAttributes(role, inputBO)
								}
							);
						}
					}
				}
			} else if (changes[0] == true) { // if create flag set in the changes
				if (ids.length > 0) {
					instanceId = ids[0];
				} else {
					instanceId = addParticipant(reln, role, inputBO);
				}
				RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
			} else if (changes[1] == true) { // if delete flag is set in changes
				// a missing participant is created
				if (ids.length > 0) {
					instanceId = ids[0];
				} else {
					if (logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", 
							"create.missing.participant",
							new Object[] {
	                            RelationshipUtil.getFullName(reln),
	                            RelationshipUtil.getFullName(role),
	                            dumpKeyAttributes(role, inputBO)
							}
						);
					}
					instanceId = addParticipant(reln, role, inputBO);
				}
				RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
			} else {
				throw new RelationshipUserException(
					"Input bo's verb is not set, and there is no change logged for it in its change summary"
				);
			}
		} else { // if another verb is set, treat it like create
			if (ids.length > 0) {
				instanceId = ids[0];
			} else {
				instanceId = addParticipant(reln, role, inputBO);
			}
			RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "scRequestASBOPathSimple", LOGMETHODNAME);
		}
	}

	private static void eDeliveryASBOPathSimple(Relationship reln, Role role, Role genRole, 
		DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO) 
		throws RelationshipServiceException, RelationshipUserException, MissingIdException {
		final String LOGMETHODNAME = "EventDelivery_ASBO";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "eDeliveryASBOPathSimple", LOGMETHODNAME);
		}

		// make sure no key attribute value is an empty string
		checkEmptyStringAsKeyAttrValue(role, inputBO);

		// get verb from input bo's verb property
		String verb = RelationshipUtil.getVerbFromBG(inputBO);
		logger.logp(Level.FINEST, SOURCECLASS, LOGMETHODNAME, "Input bo verb: {0}", verb);

		// get input BO's changes - create flag, delete flag, update flag
		final boolean[] changes = getChangesFromCS(inputBO);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, SOURCECLASS, LOGMETHODNAME, "Input bo changes: {0}", dumpChanges(changes));
		}
		// check that verb and changes agree
		checkVerbAndChanges(inputBO, verb, changes);

		// get member instance ids
		int[] ids = retrieveInstanceIDs(reln, role, inputBO);
		// if no verb and no changes, value of member id does not matter
		int instanceId = -1;

		if ("Create".equalsIgnoreCase(verb)) {
			// an existing member is reused
			if (ids.length > 0) {
				instanceId = ids[0];
			} else {
				instanceId = addParticipant(reln, role, inputBO);
			}
			RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
		} else if ("Update".equalsIgnoreCase(verb) ||
			"UpdateWithDelete".equalsIgnoreCase(verb)) {
			// update creates the member if member does not exist
			if (ids.length > 0) {
				instanceId = ids[0];
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", 
					  "create.missing.participant",
					  new Object[] {
						RelationshipUtil.getFullName(reln),
						RelationshipUtil.getFullName(role),
						dumpKeyAttributes(role, inputBO)
					  }
					);
				}
				instanceId = addParticipant(reln, role, inputBO);
			}
			RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
		} else if ("Delete".equalsIgnoreCase(verb)) {
			// An event delivery delete deactivates the participant before the id is written. A
			// missing participant throws here instead of only being logged.
			if (ids.length > 0) {
				deactivateParticipant(reln, role, inputBO);
				instanceId = ids[0];
				RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
			} else {
				throw new MissingIdException(
					"No participant was found for relationship \"" + RelationshipUtil.getFullName(reln) + "\", role \"" + RelationshipUtil.getFullName(role) + "\"" +
					dumpKeyAttributes(role, inputBO)
				);
			}
		} else if (verb == null) { // if no verb is set in the input bo, process it based on change summary flags
			// The update flag is tested first, as in the service call request path. With update
			// and create both set, nothing is deactivated and the output gbo is left unchanged.
			if (changes[2]) { // if update is set in the changes
				if (changes[0] == false) {
					if (ids.length > 0) {
						deactivateParticipant(reln, role, inputBO);
						instanceId = ids[0];
						RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
					} else {
						throw new MissingIdException(
							"No participant was found for relationship \"" + RelationshipUtil.getFullName(reln) + "\", role \"" + RelationshipUtil.getFullName(role) + "\"" +
							dumpKeyAttributes(role, inputBO)
						);
					}
				}
			} else if (changes[0] == true) { // if create flag set in the changes
				if (ids.length > 0) {
					instanceId = ids[0];
				} else {
					instanceId = addParticipant(reln, role, inputBO);
				}
				RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
			} else if (changes[1] == true) { // if delete flag is set in changes
				// a missing participant is created
				if (ids.length > 0) {
					instanceId = ids[0];
				} else {
					if (logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", 
						  "create.missing.participant",
						  new Object[] {
							RelationshipUtil.getFullName(reln),
							RelationshipUtil.getFullName(role),
							dumpKeyAttributes(role, inputBO)
						  }
						);
					}
					instanceId = addParticipant(reln, role, inputBO);
				}
				RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
			} else {
				throw new RelationshipUserException(
					"Input bo's verb is not set, and there is no change logged for it in its change summary"
				);
			}
		} else { // if another verb is set, treat it like create
			if (ids.length > 0) {
				instanceId = ids[0];
			} else {
				instanceId = addParticipant(reln, role, inputBO);
			}
			RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "eDeliveryASBOPathSimple", LOGMETHODNAME);
		}
	}

	/*
	 * Copies the key attributes of the participant found for the input's generic id into the output bo.
	 * Create, other verbs and a create flag without update leave the output bo unchanged.
	 */
	private static void scRequestGBOPathSimple(Relationship reln, Role role, Role genRole, 
		DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO) 
		throws RelationshipServiceException, RelationshipUserException, MissingIdException {
		final String LOGMETHODNAME = "ServiceCallRequest_GBO";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "scRequestGBOPathSimple", LOGMETHODNAME);
		}
		// get verb from input bo's verb property
		String verb = RelationshipUtil.getVerbFromBG(inputBO);
		logger.logp(Level.FINEST, SOURCECLASS, LOGMETHODNAME, "Input bo verb: {0}", verb);
		// get input BO's changes - create flag, delete flag, update flag
		final boolean[] changes = getChangesFromCS(inputBO);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, SOURCECLASS, LOGMETHODNAME, "Input bo changes: {0}", dumpChanges(changes));
		}
		// check that verb and changes agree
		checkVerbAndChanges(inputBO, verb, changes);
		// get generic id
		int genId = RelationshipUtil.getGenericId(genRole, inputBO);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, SOURCECLASS, LOGMETHODNAME, "Generic id is: " + genId);
		}
		// Participants are fetched before the verb is examined, so the lookup also runs for Create
		// and other verbs, whose result is not used.
		List bos = retrieveParticipants(reln, role, genId);
        // Create and any other non-null verb fall through with the output asbo untouched.
        if ("Update".equalsIgnoreCase(verb) || 
		    "Delete".equalsIgnoreCase(verb) ||
		    "UpdateWithDelete".equalsIgnoreCase(verb)) {
			if (bos.size() > 0) {
				// Only the first participant found for the generic id supplies the key attributes.
				copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
			} else {
				throw new MissingIdException(
					"No participant with instance id " + genId + " found for relationship \"" + RelationshipUtil.getFullName(reln) + "\", role \"" + RelationshipUtil.getFullName(role) + "\""
				);
			}
		} else if (verb == null) { // if no verb is set in the input bo, process it based on change summary flags
			if (changes[2]) { // if update is set in the changes
				if (changes[0] == false) {
					if (bos.size() > 0) {
						copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
					} else {
						throw new MissingIdException(
							"No participant with instance id " + genId + " found for relationship \"" + RelationshipUtil.getFullName(reln) + "\", role \"" + RelationshipUtil.getFullName(role) + "\""
						);
					}
				}
			} else if (changes[0] == true) { // if create flag set in the changes
				// nothing to copy
			} else if (changes[1] == true) { // if delete flag is set in changes
				if (bos.size() > 0) {
					copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
				} else {
					throw new MissingIdException(
						"No participant with instance id " + genId + " found for relationship \"" + RelationshipUtil.getFullName(reln) + "\", role \"" + RelationshipUtil.getFullName(role) + "\""
					);
				}
			} else {
				throw new RelationshipUserException(
					"Input bo's verb is not set, and there is no change logged for it in its change summary"
				);
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "scRequestGBOPathSimple", LOGMETHODNAME);
		}
	}


	
	/**
	 * Handles the event delivery of a generic business object for a simple relationship.
	 * The key attributes of the participant with the generic id of the input are copied
	 * to the output business object; a delete deactivates that participant.
	 * @param reln the relationship edm object, must not be null; 
	 * @param role the role edm object that corresponds to the side of data changing during the execution
	 *                of the operation, must not be null;
	 * @param genRole the role that corresponds to the generic part of the above input/output
	 * @throws RelationshipServiceException
	 * @throws RelationshipUserException 
	 * @throws MissingIdException
	 *            thrown if no participant is found for a delete or an update.
	 */
	private static void eDeliveryGBOPathSimple(Relationship reln, Role role, Role genRole, DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO) throws RelationshipServiceException, RelationshipUserException, MissingIdException {

		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "eDeliveryGBOPathSimple", "EventDelivery_GBO");
		String verb = RelationshipUtil.getVerbFromBG(inputBO);
		logger.logp(Level.FINEST, SOURCECLASS, "EventDelivery_GBO", "Input bo verb: {0}", verb);
		boolean[] changes = getChangesFromCS(inputBO);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, SOURCECLASS, "EventDelivery_GBO", "Input bo changes: {0}", dumpChanges(changes));
		}
		checkVerbAndChanges(inputBO, verb, changes);

		List bos = null;
		// In the generic paths the id comes from inputBO itself. The application-specific paths
		// read it from originalInputBO.
		int genId = RelationshipUtil.getGenericId(genRole, inputBO);
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, SOURCECLASS, "EventDelivery_GBO", "Generic id is: "+genId);

		// Only bos.get(0) is used when several participants share the instance id.
		bos = retrieveParticipants(reln, role, genId);
		if ("Create".equalsIgnoreCase(verb)) {
			// A missing participant on create is an "Invalid Case" user error. MissingIdException
			// is kept for update and delete, so callers that catch only MissingIdException do not
			// see this case.
			if (bos.size() <= 0) {
				throw new RelationshipUserException
				("Invalid Case: No participant with instance id "+genId+" found for relationship \""
						+ RelationshipUtil.getFullName(reln)+"\", role \""+RelationshipUtil.getFullName(role)+"\"");
			}
			copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
		} else if ("Update".equalsIgnoreCase(verb) || "UpdateWithDelete".equalsIgnoreCase(verb)) {
			if (bos.size() <= 0) {
				throw new MissingIdException
				("No participant with instance id "+genId+" found for relationship \""
						+ RelationshipUtil.getFullName(reln)+"\", role \""+RelationshipUtil.getFullName(role)+"\"");
			}
			copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
		} else if ("Delete".equalsIgnoreCase(verb)) {
			if (bos.size() <= 0) {
				throw new MissingIdException
				("No participant with instance id "+genId+" found for relationship \""
						+ RelationshipUtil.getFullName(reln)+"\", role \""+RelationshipUtil.getFullName(role)+"\"");
			}
			// bos was retrieved before this deactivation, so the key attributes copied next come
			// from that earlier lookup.
			deactivateParticipantByInstanceID(reln, role, genId);
			copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
		} else if (verb == null) {
			// When both changes[2] and changes[0] are set, neither inner branch runs, so nothing
			// is deactivated and outputBO is left untouched. Only delete without create is acted
			// on.
			if (changes[2]) {
				if (!changes[0]) { // delete
					if (bos.size() <= 0) {
						throw new MissingIdException
						("No participant with instance id "+genId+" found for relationship \""
								+ RelationshipUtil.getFullName(reln)+"\", role \""+RelationshipUtil.getFullName(role)+"\"");
					}
					deactivateParticipantByInstanceID(reln, role, genId);
					copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
				} 
			} else if (changes[0]) { // create
				if (bos.size() <= 0) {
					throw new RelationshipUserException
					("Invalid Case: No participant with instance id "+genId+" found for relationship \""
							+ RelationshipUtil.getFullName(reln)+"\", role \""+RelationshipUtil.getFullName(role)+"\"");				
				}
				copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
			} else { // update
				if (changes[1]) { 
					if (bos.size() <= 0) {
						throw new MissingIdException
						("No participant with instance id "+genId+" found for relationship \""
								+ RelationshipUtil.getFullName(reln)+"\", role \""+RelationshipUtil.getFullName(role)+"\"");
					}
					copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
				} else {
					throw new RelationshipUserException
					("Input bo's verb is not set, and there is no change logged for it in its change summary"); 
				}
			}
		} else {
			if (bos.size() <= 0) {
				throw new RelationshipUserException
				("Invalid Case : No participant with instance id "+genId+" found for relationship \""
						+ RelationshipUtil.getFullName(reln)+"\", role \""+RelationshipUtil.getFullName(role)+"\"");
			}
			copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
		}
		if (logger.isLoggable(Level.FINE))
			logger.exiting(SOURCECLASS, "eDeliveryGBOPathSimple", "EventDelivery_GBO");
	}

	/**
	 * Handles the service call response of an application specific business object for a
	 * simple relationship. The instance id found for the input, or the generic id of the
	 * original input, is set as the generic id of the output business object.
	 * @param reln the relationship edm object, must not be null; 
	 * @param role the role edm object that corresponds to the side of data changing during the execution
	 *                of the operation, must not be null;
	 * @throws RelationshipServiceException
	 * @throws RelationshipUserException 
	 */
	private static void scResponseASBOPathSimple(Relationship reln, Role role, Role genRole, DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO) throws RelationshipServiceException, RelationshipUserException, MissingIdException {
		
		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "scResponseASBOPathSimple", "ServiceCallResponse_ASBO");
		// Empty-string key values are checked before any lookup, so retrieveInstanceIDs and
		// addParticipant never see them.
		checkEmptyStringAsKeyAttrValue(role, inputBO);		
		String verb = RelationshipUtil.getVerbFromBG(inputBO);
		logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallResponse_ASBO", "Input bo verb: {0}", verb);
		boolean[] changes = getChangesFromCS(inputBO);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallResponse_ASBO", "Input bo changes: {0}", dumpChanges(changes));
		}
		checkVerbAndChanges(inputBO, verb, changes);
		// The generic id is read from originalInputBO, not inputBO. Every fallback below echoes
		// this value back.
		int genId = RelationshipUtil.getGenericId(genRole, originalInputBO);
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallResponse_ASBO", "Generic id in original input bo is: "+genId);
		// Only ids[0] is used when several instance ids match the key values.
		int[] ids = retrieveInstanceIDs(reln, role, inputBO);
		// -1 marks "not yet found". Every branch that calls setGenericId assigns a real id first.
		int instanceId = -1;
		if ("Create".equalsIgnoreCase(verb)) {
			if (ids.length > 0) 
				instanceId = ids[0];
			else 
				instanceId = addParticipant(reln, role, genId, inputBO);
			// When ids.length is 0, addParticipant returns the new instance id. checkIdMatched
			// then compares it and genId with the key values of inputBO.
			checkIdMatched(role, inputBO, instanceId, genId);
			RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
		} else if ("Update".equalsIgnoreCase(verb) || "UpdateWithDelete".equalsIgnoreCase(verb)) {
			if (ids.length > 0)				
				instanceId = ids[0];
			else {
				// A missing participant on update is not an error here. A warning is logged and
				// the generic id of the original input is passed through unchanged.
				if (logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", "missing.part.with.value", 
									new Object[] {RelationshipUtil.getFullName(reln), 
										                       RelationshipUtil.getFullName(role), 
										                       dumpKeyAttributes(role, inputBO)});		
				instanceId = genId;
			}
			RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
		} else if ("Delete".equalsIgnoreCase(verb)) {
			if (ids.length > 0) {
				// Deactivation looks up the participant by the key values of inputBO. ids[0] comes
				// from the lookup made before it.
				deactivateParticipant(reln, role, inputBO);
				instanceId = ids[0];
			} else {
				// Same fallback as update: the warning is logged and genId is echoed back instead
				// of failing.
				if (logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", "missing.part.with.value", 
							  		      new Object[] {RelationshipUtil.getFullName(reln), 
										                       RelationshipUtil.getFullName(role), 
										                       dumpKeyAttributes(role, inputBO)});
				instanceId = genId;				
			}
			RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
		} else if (verb == null) {
			// As in the other paths, delete plus create in one change summary matches no branch.
			// The generic id of outputBO is then never set, and instanceId stays -1 unused.
			if (changes[2]) {
				if (!changes[0]) { // delete
					if (ids.length > 0) {
						deactivateParticipant(reln, role, inputBO);
						instanceId = ids[0];
					} else {
						if (logger.isLoggable(Level.WARNING))
							logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", "missing.part.with.value", 
																	  new Object[] {RelationshipUtil.getFullName(reln), 
																					RelationshipUtil.getFullName(role), 
																					dumpKeyAttributes(role, inputBO)});
						instanceId = genId;			
					}	
					RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
				}
			} else if (changes[0]) { // create
				if (ids.length > 0) 
					instanceId = ids[0];
				else 
					instanceId = addParticipant(reln, role, genId, inputBO);
				checkIdMatched(role, inputBO, instanceId, genId);
				RelationshipUtil.setGenericId(genRole, outputBO, instanceId);			
			} else { // update
				if (changes[1]) { 
					if (ids.length > 0) 
						instanceId = ids[0];
					else {
						if (logger.isLoggable(Level.WARNING))
							logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", "missing.part.with.value", 
											new Object[] {RelationshipUtil.getFullName(reln), 
												                       RelationshipUtil.getFullName(role), 
												                       dumpKeyAttributes(role, inputBO)});
						instanceId = genId;
					}
					RelationshipUtil.setGenericId(genRole, outputBO, instanceId);							
				} else {
					throw new RelationshipUserException
					("Input bo's verb is not set, and there is no change logged for it in its change summary"); 
				}
			}
		} else {
			if (ids.length > 0) 
				instanceId = ids[0];
			else 
				instanceId = addParticipant(reln, role, genId, inputBO);
			checkIdMatched(role, inputBO, instanceId, genId);
			RelationshipUtil.setGenericId(genRole, outputBO, instanceId);
		}
		if (logger.isLoggable(Level.FINE))
			logger.exiting(SOURCECLASS, "scResponseASBOPathSimple", "ServiceCallResponse_ASBO");
	}
	
	/**
	 * Handles the service call failure of an application specific business object for a
	 * simple relationship. The generic id of the original input business object is set
	 * as the generic id of the output business object.
	 * @param reln
	 *            the relationship edm object, must not be null;
	 * @param role
	 *            the role edm object that corresponds to the side of data
	 *            changing during the execution of the operation, must not be
	 *            null;
	 * @throws RelationshipServiceException
	 * @throws RelationshipUserException 
	 */
	private static void scFailureASBOPathSimple(Relationship reln, Role role, Role genRole, DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO) throws RelationshipServiceException, RelationshipUserException, MissingIdException {

		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "scFailureASBOPathSimple", "ServiceCallFailure_ASBO");
		// No lookup and no relationship change on failure. The original generic id is simply
		// echoed into outputBO.
		int genId = RelationshipUtil.getGenericId(genRole, originalInputBO);
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallFailure_ASBO", "Generic id in original input bo is: "+genId);
		RelationshipUtil.setGenericId(genRole, outputBO, genId);
		if (logger.isLoggable(Level.FINE))
			logger.exiting(SOURCECLASS, "scFailureASBOPathSimple", "ServiceCallFailure_ASBO");
	}
	
	/**
	 * Handles the service call response of a generic business object for a simple
	 * relationship. The key attributes of the participant with the generic id of the
	 * input, or else of the original input business object, are copied to the output.
	 * @param role
	 *            the role edm object that corresponds to the side of data
	 *            changing during the execution of the operation, must not be
	 *            null;
	 * @throws RelationshipUserException
	 *            thrown if the verb is not set and no change is logged.
	 */
	private static void scResponseGBOPathSimple(Relationship reln, Role role, Role genRole, DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO) throws RelationshipServiceException, RelationshipUserException, MissingIdException {

		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "scResponseGBOPathSimple", "ServiceCallResponse_GBO");
		String verb = RelationshipUtil.getVerbFromBG(inputBO);
		logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallResponse_GBO", "Input bo verb: {0}", verb);
		boolean[] changes = getChangesFromCS(inputBO);
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallResponse_GBO", "Input bo changes: {0}", dumpChanges(changes));
		}
		checkVerbAndChanges(inputBO, verb, changes);
		List bos = null;
		int genId = RelationshipUtil.getGenericId(genRole, inputBO);
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallResponse_GBO", "Generic id is: "+genId);
		bos = retrieveParticipants(reln, role, genId);
		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb) || "UpdateWithDelete".equalsIgnoreCase(verb)) {
			// A missing participant does not throw on this path. The key attributes of
			// originalInputBO are copied instead, so outputBO always gets key values.
			if (bos.size() > 0) 
				copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
			else {
				if (logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", "missing.part.with.instance.id", 
									new Object[] {String.valueOf(genId), 
										                       RelationshipUtil.getFullName(reln), 
										                       RelationshipUtil.getFullName(role)});
				copyRoleKeyAttrs(role, originalInputBO, outputBO);
			}
		} else if ("Delete".equalsIgnoreCase(verb)) {
			if (bos.size() > 0) {
				deactivateParticipantByInstanceID(reln, role, genId);
				copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
			} else {
				// A missing participant on delete is logged only at INFO, unlike the WARNING used
				// for create and update.
				if (logger.isLoggable(Level.INFO))
					logger.logp(Level.INFO, SOURCECLASS, "maintainSimpleIdentityRelationship", "missing.instance.id", 
							  		      new Object[] {RelationshipUtil.getFullName(reln), 
										                       RelationshipUtil.getFullName(role), 
										                       String.valueOf(genId)});
				copyRoleKeyAttrs(role, originalInputBO, outputBO);
			}
		} else if (verb == null) {
			// With a null verb, the change summary decides: changes[2] is delete, changes[0] is
			// create and changes[1] is update.
			if (changes[2]) {
				if (!changes[0]) { // delete
					if (bos.size() > 0) {
						deactivateParticipantByInstanceID(reln, role, genId);
						copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
					} else {
						if (logger.isLoggable(Level.INFO))
							logger.logp(Level.INFO, SOURCECLASS, "maintainSimpleIdentityRelationship", "missing.instance.id", 
										  		      new Object[] {RelationshipUtil.getFullName(reln), 
													                       RelationshipUtil.getFullName(role), 
													                       String.valueOf(genId)});
						copyRoleKeyAttrs(role, originalInputBO, outputBO);
					}
				} 
				// anything else is discarded
			} else if (changes[0]) { // create
				if (bos.size() > 0)
					copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
				else {
					if (logger.isLoggable(Level.WARNING))
						logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", "missing.part.with.instance.id", 
										new Object[] {String.valueOf(genId), 
											                       RelationshipUtil.getFullName(reln), 
											                       RelationshipUtil.getFullName(role)});
					copyRoleKeyAttrs(role, originalInputBO, outputBO);
				}
			} else { // update
				if (changes[1]) { 
					if (bos.size() > 0)
						copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
					else {
						if (logger.isLoggable(Level.WARNING))
							logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", "missing.part.with.instance.id", 
											new Object[] {String.valueOf(genId), 
												                       RelationshipUtil.getFullName(reln), 
												                       RelationshipUtil.getFullName(role)});
						copyRoleKeyAttrs(role, originalInputBO, outputBO);
					}
				} else {
					throw new RelationshipUserException
					("Input bo's verb is not set, and there is no change logged for it in its change summary"); 
				}
			}
		} else {
			if (bos.size() > 0)
				copyRoleKeyAttrs(role, (DataObject)bos.get(0), outputBO);
			else {
				if (logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, SOURCECLASS, "maintainSimpleIdentityRelationship", "missing.part.with.instance.id", 
									new Object[] {String.valueOf(genId), 
										                       RelationshipUtil.getFullName(reln), 
										                       RelationshipUtil.getFullName(role)});
				copyRoleKeyAttrs(role, originalInputBO, outputBO);
			}
		}
		
		if (logger.isLoggable(Level.FINE))
			logger.exiting(SOURCECLASS, "scResponseGBOPathSimple", "ServiceCallResponse_GBO");
	}


	/**
	 * Handles the service call failure of a generic business object for a simple
	 * relationship. The key attributes of the original input business object are
	 * copied to the output business object.
	 * @param reln the relationship edm object, must not be null; 
	 * @param role the role edm object whose key attributes are copied, must not be 
	 *             null;
	 * @throws RelationshipServiceException
	 * @throws RelationshipUserException 
	 * @throws MissingIdException
	 */
	private static void scFailureGBOPathSimple(Relationship reln, Role role, Role genRole, DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO) throws RelationshipServiceException, RelationshipUserException, MissingIdException {

		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "scFailureGBOPathSimple", "ServiceCallFailure_GBO");
		// Only the key attributes of the original input are restored. No relationship data is read
		// or changed.
		copyRoleKeyAttrs(role, originalInputBO, outputBO);
		if (logger.isLoggable(Level.FINE))
			logger.exiting(SOURCECLASS, "scFailureGBOPathSimple", "ServiceCallFailure_GBO");
	}

  

  /**
   * Keeps a composite identity relationship between a parent with child objects on one side and
   * its generic counterpart. It finds the direction from the input's type, splits both sides into
   * parent and children, and then delegates by calling context. It throws if the input fits
   * neither role, or if a response or failure context arrives without an original input.
   */
  private static void maintainCompositeIdentityRelationship(Relationship reln, Role role, Role genRole,
      DataObject inputBO, DataObject outputBO, DataObject originalInputBO, DataObject originalOutputBO,
      String callingContext) throws RelationshipServiceException, RelationshipUserException, MissingIdException {
    // The guard avoids building the argument array and its name lookups when FINER is off.
    if (logger.isLoggable(Level.FINER)) {
      logger.logp(Level.FINER, SOURCECLASS, "maintainCompositeIdentityRelationship",
          "entry: relationship \"{0}\", app role \"{1}\", gen role \"{2}\", input bo \"{3}\", output bo \"{4}\", orig input bo \"{5}\", orig output bo \"{6}\", calling context {7}",
          new Object[] { RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role),
          RelationshipUtil.getFullName(genRole), RelationshipUtil.getBOTypeName(inputBO),
          RelationshipUtil.getBOTypeName(outputBO), RelationshipUtil.getBOTypeName(originalInputBO),
          RelationshipUtil.getBOTypeName(originalOutputBO), callingContext });
    }
    Type roleObjectBOType = getRoleObjectBOType(role);
    Type genRoleObjectBOType = getRoleObjectBOType(genRole);
    List parentAttrs = new ArrayList<>();
    List childAttrs = new ArrayList<>();
    String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, roleObjectBOType, parentAttrs, childAttrs);
    List genChildAttrs = new ArrayList<>(1);
    // Passing null for the parent list means only the generic role's child key attributes are
    // collected.
    String pathToGenChildren = RelationshipUtil.categorizeKeyAttrs(genRole, genRoleObjectBOType, null,
        genChildAttrs);
    // The direction is chosen by the input's type. The output must then be of the opposite role's
    // type, or checkBOType rejects it. An input of neither type throws below.
    if (isOfRoleObjectType(inputBO, roleObjectBOType)) {
      // asbo -> gbo direction
      logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship", "Input bo is asbo");
      RelationshipUtil.checkBOType(outputBO, genRoleObjectBOType);
      logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship", "Output bo is gbo");
      DataObject parent = inputBO;
      List children = RelationshipUtil.getSubObjects(parent, pathToChildren);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
            "number of asbo children: {0}", null == children ? "null" : String.valueOf(children.size()));
      }
      DataObject gboParent = outputBO;
      List gboChildren = RelationshipUtil.getSubObjects(gboParent, pathToGenChildren);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
            "number of gbo children: {0}",
            null == gboChildren ? "null" : String.valueOf(gboChildren.size()));
      }
      // Only the input side's parent and children are checked. This happens before any
      // relationship lookup or write.
      checkParentChildrenChanges(parent, children, pathToChildren);
      // The calling context is matched ignoring case. A context that matches none of these four
      // branches leaves both objects untouched after the checks above.
      if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
        scRequestASBOPathComposite(reln, role, genRole, parent, children, gboParent, gboChildren);
      } else if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
        eDeliveryASBOPathComposite(reln, role, genRole, parent, children, gboParent, gboChildren);
      } else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
        // Response and failure need the original input. On this asbo path it is a gbo, so it is
        // split with the generic role's path.
        RelationshipUtil.checkBONotNull(originalInputBO);
        DataObject origGboParent = originalInputBO;
        List origGboChildren = RelationshipUtil.getSubObjects(originalInputBO, pathToGenChildren);
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
              "number of original gbo children: {0}",
              null == origGboChildren ? "null" : String.valueOf(origGboChildren.size()));
        }
        scResponseASBOPathComposite(reln, role, genRole, parent, children, gboParent, gboChildren,
            origGboParent, origGboChildren);
      } else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
        RelationshipUtil.checkBONotNull(originalInputBO);
        DataObject origGboParent = originalInputBO;
        List origGboChildren = RelationshipUtil.getSubObjects(originalInputBO, pathToGenChildren);
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
              "number of original gbo children: {0}",
              null == origGboChildren ? "null" : String.valueOf(origGboChildren.size()));
        }
        scFailureASBOPathComposite(reln, role, genRole, parent, children, gboParent, gboChildren, origGboParent,
            origGboChildren);
      }
    } else {
      if (!isOfRoleObjectType(inputBO, genRoleObjectBOType)) {
        Object roleObjectType = role.getRoleObject().getRoleObjectType();
        Object genRoleObjectType = genRole.getRoleObject().getRoleObjectType();
        throw new RelationshipServiceException("Input business object is neither of type \""
            + RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(roleObjectType),
            XSDTypeUtil.getQNameLocalPart(roleObjectType)) + "\" nor of type \""
            + RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(genRoleObjectType),
            XSDTypeUtil.getQNameLocalPart(genRoleObjectType)) + "\"");
      }
      // gbo -> asbo direction
      logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship", "Input bo is gbo");
      RelationshipUtil.checkBOType(outputBO, roleObjectBOType);
      logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship", "Output bo is asbo");
      DataObject gboParent = inputBO;
      List gboChildren = RelationshipUtil.getSubObjects(inputBO, pathToGenChildren);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
            "number of gbo children: {0}",
            null == gboChildren ? "null" : String.valueOf(gboChildren.size()));
      }
      DataObject parent = outputBO;
      List children = RelationshipUtil.getSubObjects(outputBO, pathToChildren);
      if (logger.isLoggable(Level.FINEST)) {
        logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
            "number of asbo children: {0}", null == children ? "null" : String.valueOf(children.size()));
      }
      checkParentChildrenChanges(gboParent, gboChildren, pathToGenChildren);
      if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
        eDeliveryGBOPathComposite(reln, role, genRole, gboParent, gboChildren, parent, children);
      } else if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
        scRequestGBOPathComposite(reln, role, genRole, gboParent, gboChildren, parent, children);
      } else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
        // On this gbo path the original input is an asbo, so it is split with the application
        // role's path. This mirrors the asbo branch.
        RelationshipUtil.checkBONotNull(originalInputBO);
        DataObject origAsboParent = originalInputBO;
        List origAsboChildren = RelationshipUtil.getSubObjects(origAsboParent, pathToChildren);
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
              "number of original asbo children: {0}",
              null == origAsboChildren ? "null" : String.valueOf(origAsboChildren.size()));
        }
        scResponseGBOPathComposite(reln, role, genRole, gboParent, gboChildren, parent, children,
            origAsboParent, origAsboChildren);
      } else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
        RelationshipUtil.checkBONotNull(originalInputBO);
        DataObject origAsboParent = originalInputBO;
        List origAsboChildren = RelationshipUtil.getSubObjects(origAsboParent, pathToChildren);
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, SOURCECLASS, "maintainCompositeIdentityRelationship",
              "number of original asbo children: {0}",
              null == origAsboChildren ? "null" : String.valueOf(origAsboChildren.size()));
        }
        scFailureGBOPathComposite(reln, role, genRole, gboParent, gboChildren, parent, children, origAsboParent,
            origAsboChildren);
      }
    }
    logger.logp(Level.FINER, SOURCECLASS, "maintainCompositeIdentityRelationship", "exit");
  }
  
  /**
   * Handles a service call request going from asbo to gbo. For each asbo child it finds or creates
   * the relationship instance and writes its id into the gbo child at the same position. What it
   * does for each verb is noted at each branch.
   */
  private static void scRequestASBOPathComposite(Relationship reln, Role role, Role genRole,
      DataObject parent, List children, DataObject gboParent, List gboChildren)
      throws RelationshipServiceException, RelationshipUserException, MissingIdException {
    if (logger.isLoggable(Level.FINE))
      logger.entering(SOURCECLASS, "scRequestASBOPathComposite", "ServiceCallRequest_ASBO");

    // Children are paired by list position, and only the shorter list's length is walked. For
    // example, 3 asbo children and 2 gbo children give 2 pairs, and the third asbo child gets no
    // id. Both lists must be non-null here.
    int numOfChildren = (children.size() > gboChildren.size()) ? gboChildren.size() : children.size();
    String verb = RelationshipUtil.getVerbFromBG(parent);
    logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallReques_ASBO", "Parent asbo verb: {0}", verb);
    List childrenChanges = getChangesFromCS(children);
    // The verb and the per-child changes are checked together before any relationship instance is
    // read or created.
    checkVerbAndChanges(children, verb, childrenChanges);
    
    // Create reuses an existing instance id when one is found, so repeating the same request adds
    // no second participant.
    if ("Create".equalsIgnoreCase(verb)) {
      // Create : copy the participants' instance ids to the generic ids of the corresponding GBO children
      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        // When several instances match a child, only the first id is copied.
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        } else {
          // id for child does not exist, so add participant
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    } else if ("Update".equalsIgnoreCase(verb)) {
      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        } else {
          // id for child does not exist, so add participant
          if (logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, SOURCECLASS,
                "maintainCompositeIdentityRelationship", "create.missing.participant", new Object[] {
                RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role),
                dumpKeyAttributes(role, parent, child) });
          }
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    }
     else if ("Delete".equalsIgnoreCase(verb)) {
      // Deleted children come from the parent's change summary, not from the current children
      // list. They must be looked up separately.
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);

      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);

      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      
      // children deleted in the change summary: copy their ids to the matching deleted gbo children
      for (int i = 0; i < deletedChildren.size(); i++) {

        DataObject child = (DataObject) deletedChildren.get(i);
        boolean[] changes = (boolean[]) deletedChildrenChanges.get(i);
        // A deleted child is skipped only when flags 0 and 2 are both set. Otherwise its instance
        // id is looked up, but no participant is ever added for it.
        if (!changes[2] || !changes[0]) {
          int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
          // -1 stays only when no instance is found, and in that case it is never written.
          int instanceId = -1;
          if (ids.length > 0) {
            instanceId = ids[0];
            // Deleted asbo and gbo children are matched by position in their change summaries. If
            // the gbo side has fewer deleted children, the id found here is not copied anywhere.
            if (i < gboDeletedChildren.size()) {
              DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
              RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
            }
          } else {
            if (logger.isLoggable(Level.INFO)) {
              logger.logp(Level.INFO, SOURCECLASS,
                  "maintainCompositeIdentityRelationship", "leave.gboid.as.missing.participant",
                  new Object[] { RelationshipUtil.getFullName(reln),
                  RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child) });
            }
          }
        }
      }
      
      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        } else {
          // id for child does not exist, so leave gbo child's id as missing
          if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, SOURCECLASS,
                "maintainCompositeIdentityRelationship", "leave.gboid.as.missing.participant",
                new Object[] { RelationshipUtil.getFullName(reln),
                RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child) });
          }
        }
      }
    } else if ("UpdateWithDelete".equalsIgnoreCase(verb)) {
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);

      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);

      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      // children deleted in the change summary: copy their ids to the matching deleted gbo children
      for (int i = 0; i < deletedChildren.size(); i++) {
        boolean[] changes = (boolean[]) deletedChildrenChanges.get(i);
        if (!changes[2] || !changes[0]) {
          DataObject child = (DataObject) deletedChildren.get(i);
          int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
          int instanceId = -1;
          if (ids.length > 0) {
            instanceId = ids[0];
            if (i < gboDeletedChildren.size()) {
              DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
              RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
            }
          } else {
            if (logger.isLoggable(Level.INFO)) {
              logger.logp(Level.INFO, SOURCECLASS,
                  "maintainCompositeIdentityRelationship", "leave.gboid.as.missing.participant",
                  new Object[] { RelationshipUtil.getFullName(reln),
                  RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child) });
            }
          }
        }
      }

      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        boolean[] changes = (boolean[]) childrenChanges.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        } else {
          // id for child does not exist, so add participant
          if (logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, SOURCECLASS,
                "maintainCompositeIdentityRelationship", "create.missing.participant", new Object[] {
                RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role),
                dumpKeyAttributes(role, parent, child) });
          }
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    } else if (verb != null) {
      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        } else {
          // id for child does not exist, so add participant
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    }
     else {
      // no verb: decide per child from the change summary
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      // Deleted children are always processed first, before the current children.
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);

      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      for (int i = 0; i < deletedChildren.size(); i++) {
        boolean[] changes = (boolean[]) deletedChildrenChanges.get(i);
        if (!changes[2] || !changes[0]) {
          DataObject child = (DataObject) deletedChildren.get(i);
          int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
          if (ids.length > 0) {
            if (i < gboDeletedChildren.size()) {
              DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
              RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
            }
          } else {
            if (logger.isLoggable(Level.INFO)) {
              logger.logp(Level.INFO, SOURCECLASS,
                  "maintainCompositeIdentityRelationship", "leave.gboid.as.missing.participant",
                  new Object[] { RelationshipUtil.getFullName(reln),
                  RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child) });
            }
          }
        }
      }

      for (int i = 0; i < numOfChildren; i++) {
        DataObject child = (DataObject) children.get(i);
        DataObject gboChild = (DataObject) gboChildren.get(i);
        boolean[] changes = (boolean[]) childrenChanges.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        
        // With no verb, each child's flags decide the action. Flag 0 adds a missing participant
        // silently, and flag 1 adds it with a warning. Any other child only receives an id that
        // already exists and is never added.
        if (changes[0]) {
          if (ids.length > 0) {
            // relationship existed, so copy id in relationship
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          } else {
            // id for child does not exist, so add participant
            int instanceId = addParticipantForChild(reln, role, parent, child);
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
          }
        } else if (changes[1]) {
          if (ids.length > 0) {
            // relationship instance exist, so copy id in relationship
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          } else {
            if (logger.isLoggable(Level.WARNING)) {
              logger.logp(Level.WARNING, SOURCECLASS,
                  "maintainCompositeIdentityRelationship", "create.missing.participant",
                  new Object[] {
                  RelationshipUtil.getFullName(reln),
                  RelationshipUtil.getFullName(role),
                  dumpKeyAttributes(role, parent, child) });
            }
            int instanceId = addParticipantForChild(reln, role, parent, child);
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
          }
        } else if (ids.length > 0) {
          // relationship instance exist, so copy id in relationship
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        }
      }
    }
    if (logger.isLoggable(Level.FINE))
      logger.exiting(SOURCECLASS, "scRequestASBOPathComposite",
          "ServiceCallRequest_ASBO");
  }



  /**
   * Event delivery path for a composite relationship. Each asbo child under the parent is matched
   * to a participant row, and its instance id is written into the gbo child at the same index.
   * Create and other non-null verbs locate or create participants, and partial Update does the
   * same with a warning. Delete and UpdateWithDelete also require the deleted children to exist,
   * then deactivate participants. A null verb decides per child from the change summary flags.
   */
  private static void eDeliveryASBOPathComposite(Relationship reln,
      Role role, Role genRole, DataObject parent, List children,
      DataObject gboParent, List gboChildren) throws RelationshipServiceException,
      RelationshipUserException, MissingIdException {
    if (logger.isLoggable(Level.FINE)) {
      logger.entering(SOURCECLASS, "eDeliveryASBOPathComposite", "EventDelivery_ASBO");
    }

    // Children are paired with gbo children by list position, and only the shorter list's length
    // is walked. With 3 asbo children and 2 gbo children, only indexes 0 and 1 are processed and
    // the third asbo child is never looked up, created or given an id.
    int numOfChildren = (children.size() > gboChildren.size())? gboChildren.size():children.size();

    // Get verb from the parent bo
    String verb = RelationshipUtil.getVerbFromBG(parent);
    logger.logp(Level.FINEST, SOURCECLASS, "EventDelivery_ASBO", "Parent asbo verb: {0}", verb);
    // One boolean[] per asbo child, read by index alongside children: 0 new, 1 modified, 2
    // cascaded delete.
    List childrenChanges = getChangesFromCS(children);
    
    // Check the asbo and changes in the Change Summary
    checkVerbAndChanges(children, verb, childrenChanges);
    
    // Find/create/update the participants for the asbo and gbo participants
    // Special handling of update/delete child based on the parent verb
    if ("Create".equalsIgnoreCase(verb)) {
      // parent verb is create, set gbo children instance Id
      for (int i=0; i<numOfChildren; i++) {
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        // If several participants match the child keys, only the first id is used.
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0)
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        else {
          // Create reuses an existing participant silently and only adds one when the lookup finds
          // none.
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    }
    else
    if("Update".equalsIgnoreCase(verb)) {
      // Parent verb is Update (partial update)
      // Update does not indicate a parent delete so no need to do delete processing.
      for (int i=0; i<numOfChildren; i++) {
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        // child ordering is significant to index need to mirror trim index
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0)
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        else {
          // For a partial update a missing participant is unexpected, so it is logged as a warning
          // before one is created. The message key is resolved through the resource bundle given
          // to the logger.
          if(logger.isLoggable(Level.WARNING)) {
            // except for child key changed partial update, there exists a valid participant row
            logger.logp(Level.WARNING, SOURCECLASS,"maintainCompositeIdentityRelationship", "create.missing.participant", new Object[]{RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child)});
          }
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    }
    else
    if ("Delete".equalsIgnoreCase(verb)) {
      // Parent verb is Delete.  need to locate and deactivate existing participants.
      
      // 1st process the deleted non-cascaded children and locate their existing participants
      // if the cascaded delete value is set on that node and the parent is marked for delete
      // there is no need to waste processing on these rows.
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      // Deleted children are read from the parent's change summary through the path built from the
      // role's key attributes, and they are not in the children list.
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      for (int i=0; i<deletedChildren.size(); i++) {
        // The loop index still advances on a skipped entry, so deleted children stay paired with
        // gboDeletedChildren by position and skipped slots are not closed up.
        boolean[] changes = (boolean[])deletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject child = (DataObject)deletedChildren.get(i);
        // child ordering is significant to index need to mirror trim index
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        // The -1 is never used. Any path that leaves it unset throws first.
        int instanceId = -1;
        if (ids.length > 0)
          instanceId = ids[0];
        else {
          // Throw an exception
          throw new MissingIdException("No participant was found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" + 
              RelationshipUtil.getFullName(role) + "\"" + dumpKeyAttributes(role, parent, child));
        }
        // The gbo deleted list may be shorter than the asbo one. Extra asbo deleted children are
        // still checked and can throw, but no id is written for them.
        if(i < gboDeletedChildren.size()) {
          DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
      
      // process existing children locate their existing participants
      for (int i=0; i<numOfChildren; i++) {
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        // child ordering is significant to index need to mirror trim index
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        // Under a parent Delete every current child must already have a participant. Unlike Create
        // and Update, none is created here, and the first missing one throws.
        if (ids.length <= 0) {
          // Throw an exception
          throw new MissingIdException("No participant was found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" + 
              RelationshipUtil.getFullName(role) + "\"" + dumpKeyAttributes(role, parent, child));
        } else {
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        }
      }
      
      // deactivate any identified participants
      int[] ids = retrieveInstanceIDsForParent(reln, role, parent);
      // Every participant of the parent is deactivated, including the ones just located for the
      // current and deleted children. The lookups above only validate them and copy their ids into
      // the gbo.
      for (int i=0; i<ids.length; i++) {
        deactivateParticipantByInstanceID(reln, role, ids[i]);
      }
    }
    else
    if ("UpdateWithDelete".equalsIgnoreCase(verb)) {
      // Parent verb is Update (absolute update)
      
      // 1st process the deleted non-cascaded children and locate their existing participants
      // if the cascaded delete value is set on that node and the parent is marked for delete
      // there is no need to waste processing on these rows.
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      for (int i=0; i<deletedChildren.size(); i++) {
        boolean[] changes = (boolean[])deletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject child = (DataObject)deletedChildren.get(i);
        // child ordering is significant to index need to mirror trim index
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        int instanceId = -1;
        if (ids.length > 0)
          instanceId = ids[0];
        else {
          // Throw an exception
          throw new MissingIdException("No participant was found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" + 
              RelationshipUtil.getFullName(role) + "\"" + dumpKeyAttributes(role, parent, child));
        }
        if(i < gboDeletedChildren.size()) {
          DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
      
      // Process all the children
      // after creating/locating the participants we will extract them from this list
      // those entry remaining in this list marked for deletion
      int[] existingIds = retrieveInstanceIDsForParent(reln, role, parent);
      // existingIds starts as every participant of the parent. Each current child's located ids
      // are subtracted, and whatever is left is deactivated below. Only the first numOfChildren
      // children are subtracted, so the participant of any asbo child past the paired length ends
      // up deactivated.
      for (int i=0; i<numOfChildren; i++) {
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        boolean[] changes = (boolean[])childrenChanges.get(i);
        // child ordering is significant to index need to mirror trim index
        // Maintain created participants :
        //1st, locate any existing participants for the current children
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0) {
          // participant exists use it
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          // remove the processed ids taking care not to disturb the existing array (in case there is 
          // no action taken required).
          existingIds = setMinus(existingIds, ids);
        }
        else {
          if(logger.isLoggable(Level.WARNING)) {
            logger.logp(Level.WARNING, SOURCECLASS,"maintainCompositeIdentityRelationship", "create.missing.participant", new Object[]{RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child)});
          }
          // no participant found, create a new one
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }                
      }
      // deactivate any identified participants  
      for (int i=0; i<existingIds.length; i++) {
          // This deactivates only the participants left after the subtraction above.
          deactivateParticipantByInstanceID(reln, role, existingIds[i]);
      }
    }        
    else
    if (verb != null) {
      // If this is a fragment asbo, then just update/locate the relationship row
      for (int i=0; i<numOfChildren; i++) {
        // Any other non-null verb is treated as a fragment. A missing participant is created
        // without a warning.
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if (ids.length > 0)
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        else {
          // Add a new participant if one does not exist for this asbo
          int instanceId = addParticipantForChild(reln, role, parent, child);
          RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        }
      }
    }
    else {      
      // Parent verb is null, process the deleted children first, then the current ones
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      // Deleted children are checked before any participant is created or deactivated in this
      // branch. A missing participant therefore throws before the relationship rows are changed.
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      List deletedChildrenChanges = getChangesFromCS(deletedChildren);
      for (int i=0; i<deletedChildren.size(); i++) {
        boolean[] changes = (boolean[])deletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject child = (DataObject)deletedChildren.get(i);
        // child ordering is significant to index need to mirror trim index
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        if(0 < ids.length) {
          if(i < gboDeletedChildren.size()) {
            DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          }
        }
        else {          
          throw new MissingIdException("No participant was found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" + 
              RelationshipUtil.getFullName(role) + "\"" + dumpKeyAttributes(role, parent, child));
        }
      }
      
      
      // the parent verb is null
      // get the changes of asbo children in the Change Summary (CS)
      // if a child has been created, locate or create its participant row.
      // if a child has been updated, locate its participant row, creating it if missing.
      // if a child has not been changed, locate its participant row
      //   *fetch the instanceId so it can be referenced in the gbo
      // After creating/locating the participants we will extract them from this list
      // those entry remaining in this list marked for deletion
      int[] existingIds = retrieveInstanceIDsForParent(reln, role, parent);
      // The located ids are subtracted before branching on the change flags, so unchanged children
      // also keep their participants. Only participants matched by no current child reach the
      // deactivation loop.
      for (int i=0; i<numOfChildren; i++) {
        DataObject child = (DataObject)children.get(i);
        DataObject gboChild = (DataObject)gboChildren.get(i);
        boolean[] changes = (boolean[])childrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        // the located participants are not deactivated
        existingIds = setMinus(existingIds, ids);
        // A new child reuses a matching participant if one is already there, instead of adding a
        // duplicate.
        if (changes[0]) {
          // New children
          if (ids.length > 0) {
            // participant exists use it
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          }
          else {
            // Create a new participant
            int instanceId = addParticipantForChild(reln, role, parent, child);
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
          }
        }
        else
        if (changes[1]) {
          // Updated children
          if (ids.length > 0)
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
          else {
            // A modified child with no participant is logged and then created, as in partial
            // Update.
            if(logger.isLoggable(Level.WARNING)) {
              // except for child key changed partial update, there exists a valid participant row
              logger.logp(Level.WARNING, SOURCECLASS,"maintainCompositeIdentityRelationship", "create.missing.participant", new Object[]{RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role), dumpKeyAttributes(role, parent, child)});
            }
            int instanceId = addParticipantForChild(reln, role, parent, child);
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
          }
        }
        else {
          // Unchanged children - use the participant if one exists
          if (ids.length > 0)
            RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        }
      }
      
      // deactivate any identified participants
      for (int i=0; i<existingIds.length; i++) {
          // This deactivates only the participants not claimed by any current child.
          deactivateParticipantByInstanceID(reln, role, existingIds[i]);
      }
    }

    if (logger.isLoggable(Level.FINE)) {
      logger.exiting(SOURCECLASS, "eDeliveryASBOPathComposite", "EventDelivery_ASBO");
    }
  }

  /**
   * Service call request path, the reverse of event delivery. The generic instance id is read from
   * each gbo child, and its participant is fetched. Create and other non-null verbs copy nothing.
   * Update, Delete and UpdateWithDelete require every paired gbo child to resolve to a
   * participant. A null verb requires this only for modified children.
   */
  private static void scRequestGBOPathComposite(Relationship reln,
      Role role, Role genRole,
      DataObject gboParent, List gboChildren,
      DataObject parent, List children) throws RelationshipServiceException,
      RelationshipUserException, MissingIdException {
    // Copies the key attributes of the participants found for the gbo children
    // into the asbo parent and children
    
    if (logger.isLoggable(Level.FINE)) {
      logger.entering(SOURCECLASS, "scRequestGBOPathComposite", "ServiceCallRequest_GBO");
    }

    // Same positional pairing as in event delivery. Only the first min(children, gboChildren)
    // entries are handled.
    int numOfChildren = (children.size() > gboChildren.size())? gboChildren.size():children.size();
      
    // Get verb from the gbo parent bo
    String verb = RelationshipUtil.getVerbFromBG(gboParent);
    logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallRequest_GBO", "Parent gbo verb: {0}", verb);
    // Change flags here come from the gbo children, not from the asbo side.
    List gboChildrenChanges = getChangesFromCS(gboChildren);
    
    // Check the GBO fragment and changes in the Change Summary
    checkVerbAndChanges(gboChildren, verb, gboChildrenChanges);
    
    // Get the relationship instance data to populate the ASBO
    // Special handling of update/delete child based on the parent verb
    if ("Create".equalsIgnoreCase(verb)) {
      // parent verb is create, no need to do anything here
    }
    else if("Update".equalsIgnoreCase(verb)) {
      // find the instances in the gbo with instance id set.
      // fetch the relationship and populate the asbo
      for (int i=0; i<numOfChildren; i++) {
        DataObject gboChild = (DataObject)gboChildren.get(i);
        DataObject child = (DataObject)children.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          // Each entry is a pair: [0] the parent participant and [1] the child participant. Only
          // the first entry is used. Parent keys are copied again for every matched child, so the
          // last copy stays in the asbo parent.
          DataObject[] pcbo = (DataObject[])bos.get(0);
          copyParentKeyAttrs(role, pcbo[0], parent);
          copyChildKeyAttrs(role, pcbo[1], child);
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
    }
    else if ("Delete".equalsIgnoreCase(verb)) {
      // locate all instances of children for marked for delete and populate the asbo accordingly.
      // note - this navigates the GBO fragment, checks verb and updates the ASBO fragment
      
      // Process the gbo children marked for delete first
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      // Deleted children are taken from both change summaries and paired by position, with the gbo
      // side driving the loop.
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren);
      for (int i=0; i<gboDeletedChildren.size(); i++) {
        boolean[] changes = (boolean[])gboDeletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          // A gbo deleted child with no asbo counterpart at that position is still checked for a
          // participant, but nothing is copied.
          if(i < deletedChildren.size()) {
            DataObject child = (DataObject)deletedChildren.get(i);
            DataObject[] pcbo = (DataObject[])bos.get(0);
            copyParentKeyAttrs(role, pcbo[0], parent);
            copyChildKeyAttrs(role, pcbo[1], child);
          }
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
      
      // then process the existing gbo children
      for (int i=0; i<numOfChildren; i++) {
        DataObject gboChild = (DataObject)gboChildren.get(i);
        DataObject child = (DataObject)children.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          DataObject[] pcbo = (DataObject[])bos.get(0);
          copyParentKeyAttrs(role, pcbo[0], parent);
          copyChildKeyAttrs(role, pcbo[1], child);
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
    }
    else if("UpdateWithDelete".equalsIgnoreCase(verb)) {
      // find the instances in the gbo with instance id set.
      // fetch the relationship and populate the asbo
      // note - this navigates the GBO fragment, checks verb and updates the ASBO fragment
      
      // Process the gbo children marked for delete first
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren);
      for (int i=0; i<gboDeletedChildren.size(); i++) {
        boolean[] changes = (boolean[])gboDeletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          if(i < deletedChildren.size()) {
            DataObject child = (DataObject)deletedChildren.get(i);
            DataObject[] pcbo = (DataObject[])bos.get(0);
            copyParentKeyAttrs(role, pcbo[0], parent);
            copyChildKeyAttrs(role, pcbo[1], child);
          }
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
      
      // then process the existing gbo children
      for (int i=0; i<numOfChildren; i++) {
        DataObject gboChild = (DataObject)gboChildren.get(i);
        DataObject child = (DataObject)children.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          DataObject[] pcbo = (DataObject[])bos.get(0);
          copyParentKeyAttrs(role, pcbo[0], parent);
          copyChildKeyAttrs(role, pcbo[1], child);
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
    }    
    else if (verb != null) {
      // other verbs, so no work to be done.
    }
    else {
      // cycle over all gbo children - determine if exists participant.
      // pull participant data and populate ASBO
      // note - this navigates the GBO fragment, checks verb and updates the ASBO fragment
      
      // 1st process the gbo children marked for delete so that we can correctly 
      // test for valid instance and fetch the appropriate asbo children.
      String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
      List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
      String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
      List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
      List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren);
      for (int i=0; i<gboDeletedChildren.size(); i++) {
        boolean[] changes = (boolean[])gboDeletedChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        if(changes[2] && changes[0]) {
          // delete child marked as cascaded.
          // skip processing if parent is delete
          continue;
        }
        DataObject gboChild = (DataObject)gboDeletedChildren.get(i);
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        if (bos.size() > 0) {
          if(i < deletedChildren.size()) {
            DataObject child = (DataObject)deletedChildren.get(i);
            DataObject[] pcbo = (DataObject[])bos.get(0);
            copyParentKeyAttrs(role, pcbo[0], parent);
            copyChildKeyAttrs(role, pcbo[1], child);
          }
        }
        else {
          // gbo with unrecognized instanceId.
          throw new MissingIdException("No participant with instance id " + 
              genId + " found for relationship \"" + 
              RelationshipUtil.getFullName(reln) + "\", role \"" +
              RelationshipUtil.getFullName(role) + "\"");
        }
      }
      
      // then process the existing gbo children
      for (int i=0; i<numOfChildren; i++) {
        DataObject gboChild = (DataObject)gboChildren.get(i);
        DataObject child = (DataObject)children.get(i);
        boolean[] changes = (boolean[])gboChildrenChanges.get(i);
        // boolean array of changes
        // 0 - new
        // 1 - modified
        // 2 - cascaded delete
        int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
        List bos = retrieveParticipantsForChild(reln, role, genId);
        // A new gbo child is not expected to have a participant yet. The lookup result is ignored
        // and the asbo child keeps its own keys.
        if(changes[0]) {
          // new children in the gbo fragment: nothing to copy
        }
        else
        if(changes[1]) {
          // modified children: the participant must exist
          if (bos.size() > 0) {
            // we found the correct participant instance, just populate the child
            DataObject[] pcbo = (DataObject[])bos.get(0);
            copyParentKeyAttrs(role, pcbo[0], parent);
            copyChildKeyAttrs(role, pcbo[1], child);
          }
          else {
            // gbo with unrecognized instanceId.
            throw new MissingIdException("No participant with instance id " + 
                genId + " found for relationship \"" + 
                RelationshipUtil.getFullName(reln) + "\", role \"" +
                RelationshipUtil.getFullName(role) + "\"");
          }
        }
        else {
          // An unchanged gbo child with no participant is skipped silently, whereas a modified one
          // throws.
          if (bos.size() > 0) {
            // we found the correct participant instance, just populate the child
            DataObject[] pcbo = (DataObject[])bos.get(0);
            copyParentKeyAttrs(role, pcbo[0], parent);
            copyChildKeyAttrs(role, pcbo[1], child);
          }            
        }
      }
    }
    if (logger.isLoggable(Level.FINE)) {
      logger.exiting(SOURCECLASS, "scRequestGBOPathComposite", "ServiceCallRequest_GBO");
    }
  }


	
    
    /**
     * For Event Delivery, compose the parent's and children's paths 
     * according to the verb of the parent GBO.
     * 
     * @param reln
     * @param rel
     * @param parent      generic role
     * @param parentGBO
     * @param childrenGBO
     * @param parentBO
     * @param childrenBO
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     * @throws MissingIdException
     */
    private static void eDeliveryGBOPathComposite( Relationship reln,
                                                  Role rel,
                                                  Role parent,
                                                  DataObject parentGBO,
                                                  List childrenGBO,
                                                  DataObject parentBO,
                                                  List childrenBO )
        throws RelationshipServiceException, RelationshipUserException, MissingIdException
	{
        // The level check avoids building the entry record when FINE logging is off.
        if (logger.isLoggable(Level.FINE))
            logger.entering(SOURCECLASS,"eDeliveryGBOPathComposite","EventDelivery_GBO");

        // Children are paired by position, and only the length of the shorter list is walked, so
        // extra entries in the longer list are ignored. With 3 generic and 2 business children,
        // only indexes 0 and 1 are handled.
        int numOfChildren = (childrenBO.size() > childrenGBO.size())? childrenGBO.size(): childrenBO.size();

        // A null verb falls through to the General CRUD branch at the end. All verb matches below
        // ignore case.
        String verb = RelationshipUtil.getVerbFromBG(parentGBO);

        logger.logp(Level.FINEST,SOURCECLASS,"EventDelivery_GBO","Parent gbo verb: {0}", verb);

        // get changes for the GBO children from the change summary
        List gboChildrenChanges = getChangesFromCS(childrenGBO);

        // check the verb against the children's changes
        checkVerbAndChanges(childrenGBO, verb, gboChildrenChanges);
       
        // In this branch a missing participant raises RelationshipUserException, whereas the
        // Update and Delete branches raise MissingIdException.
        if ("Create".equalsIgnoreCase(verb))
        {
            for (int i=0; i<numOfChildren; i++)
            {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);
                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    // Only the first retrieved entry is used. Its element 0 goes with the parent
                    // BO and element 1 with the child.
                    DataObject[] pcbo = (DataObject[]) l.get(0);

                    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                    copyChildKeyAttrs(  rel, pcbo[1], child );
                } else
                    throw new RelationshipUserException(
                            "Invalid Case: No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
        } else if ("Update".equalsIgnoreCase(verb))
        {
            for (int i=0; i<numOfChildren; i++)
            {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);

                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    DataObject[] pcbo = (DataObject[]) l.get(0);

                    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                    copyChildKeyAttrs(  rel, pcbo[1], child );
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
        } else if ("Delete".equalsIgnoreCase(verb))
        {
            String qry = RelationshipUtil.categorizeKeyAttrs(parent, null, null);
            List dboDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentGBO, qry);
            qry = RelationshipUtil.categorizeKeyAttrs(rel, null, null);
            List boDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentBO, qry);
            List dboDeletedChildrenChanges = getChangesFromCS(dboDeletedChildren);
            
            for (int i=0; i<dboDeletedChildren.size(); i++)
            {
                // Flags are read by position, so getChangesFromCS must return one entry per
                // deleted child, in the same order. In the General CRUD branch below, index 0 is
                // read as a create and index 1 as an update.
                boolean[] op = (boolean[]) dboDeletedChildrenChanges.get(i);
                // within the list of deleted children, there may be newly created ones
                // which are skipped.
                if (op[2] && op[0])
                    continue;
                DataObject bgo = (DataObject) dboDeletedChildren.get(i);
                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);
                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    // Deleted generic and deleted business children are paired by index. When the
                    // business list is shorter, the participant is still looked up and a missing
                    // one still throws, but no keys are copied.
                    if (i < boDeletedChildren.size())
                    {
                        DataObject bo = (DataObject) boDeletedChildren.get(i);
                        DataObject[] pcbo = (DataObject[]) l.get(0);
                        copyParentKeyAttrs( rel, pcbo[0], parentBO );
                        copyChildKeyAttrs(  rel, pcbo[1], bo );
                    }
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            
            // The remaining children still have their keys copied before every participant of the
            // parent is deactivated below.
            for (int i=0; i<numOfChildren; i++)
            {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);

                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    DataObject[] pcbo = (DataObject[]) l.get(0);

                    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                    copyChildKeyAttrs(  rel, pcbo[1], child );
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            
            // deactivate all participants of this parent
            int ids[] = retrieveInstanceIDsForParent(reln,rel, parentBO);
            // Every participant of the parent is deactivated here, including those whose keys were
            // just copied above. Unlike the other branches, no ids are subtracted first.
            for( int i=0; i<ids.length; i++) {
                deactivateParticipantByInstanceID( reln, rel, ids[i]);
            }            
        } else if ("UpdateWithDelete".equalsIgnoreCase(verb))
        {
        	
            String qry = RelationshipUtil.categorizeKeyAttrs(parent, null, null);
            List dboDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentGBO, qry);

            qry = RelationshipUtil.categorizeKeyAttrs(rel, null, null);
            List boDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentBO, qry);
            
            List dboDeletedChildrenChanges = getChangesFromCS(dboDeletedChildren);
            for (int i=0; i<dboDeletedChildren.size(); i++) {
                boolean[] op = (boolean[]) dboDeletedChildrenChanges.get(i);
                // within the list of deleted children, there may be newly created ones
                // which are skipped.
                if (op[2] && op[0])
                    continue;
                DataObject bgo = (DataObject) dboDeletedChildren.get(i);
                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                	if (i < boDeletedChildren.size())
                    {
                		DataObject bo = (DataObject) boDeletedChildren.get(i);
                		DataObject[] pcbo = (DataObject[]) l.get(0);
                	    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                	    copyChildKeyAttrs(  rel, pcbo[1], bo );
                    }
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            
            // These ids are fetched before the loop so that each matched child's id can be
            // subtracted. Whatever is left is deactivated afterwards.
            int ids[] = retrieveInstanceIDsForParent(reln, rel, parentBO);
            
            for (int i=0; i<numOfChildren; i++) {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);

                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    DataObject[] pcbo = (DataObject[]) l.get(0);

                    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                    copyChildKeyAttrs(  rel, pcbo[1], child );
                    // An id is removed only after its participant was found, because a missing
                    // participant throws first. After the loop, ids holds exactly the parent's
                    // participants that no child names.
                    ids = setMinus( ids, new int[] {id});
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            // deactivate the ids no longer present among the children
            for( int i=0; i<ids.length; i++) {
                deactivateParticipantByInstanceID( reln, rel, ids[i]);
            }          
            
        } else if (verb != null)
        {
            // parent's verb is used to handle all children.
            for (int i=0; i<numOfChildren; i++)
            {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);

                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);

                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                    DataObject[] pcbo = (DataObject[]) l.get(0);

                    copyParentKeyAttrs( rel, pcbo[0], parentBO );
                    copyChildKeyAttrs(  rel, pcbo[1], child );
                } else
                    throw new RelationshipUserException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            
        } else 
        {
            // General CRUD

            String qry = RelationshipUtil.categorizeKeyAttrs(parent, null, null);
            List dboDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentGBO, qry);
            qry = RelationshipUtil.categorizeKeyAttrs(rel, null, null);
            List boDeletedChildren = RelationshipUtil.getDecendantsFromCS(parentBO, qry);
            List dboDeletedChildrenChanges = getChangesFromCS(dboDeletedChildren);
            
            for (int i=0; i<dboDeletedChildren.size(); i++)
            {
                boolean[] op = (boolean[]) dboDeletedChildrenChanges.get(i);
                // within the list of deleted children, there may be newly created ones
                // which are skipped.
                if (op[2] && op[0])
                    continue;
                DataObject bgo = (DataObject) dboDeletedChildren.get(i);
                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);
                List l = retrieveParticipantsForChild(reln, rel, id);
                if ( l.size() > 0 ) {
                	if (i < boDeletedChildren.size()) {
                		DataObject bo = (DataObject) boDeletedChildren.get(i);
                		DataObject[] pcbo = (DataObject[]) l.get(0);
                		copyParentKeyAttrs( rel, pcbo[0], parentBO );
                		copyChildKeyAttrs(  rel, pcbo[1], bo );
                	}
                } else
                    throw new MissingIdException(
                            "No participant with instance id " + id +
                                    " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                    "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            }
            
            // get the ids of the existing participants of this parent
            int ids[] = retrieveInstanceIDsForParent(reln,rel, parentBO);
            
            // update all children of this role
            for (int i=0; i<numOfChildren; i++)
            {
                DataObject bgo = (DataObject) childrenGBO.get(i);
                DataObject child = (DataObject) childrenBO.get(i);
                
                // changes of the current child
                boolean[] op = (boolean[]) gboChildrenChanges.get(i);

                // get generic ID in child
                int id = RelationshipUtil.getGenericIdInChild(parent, bgo);
                
                List l = retrieveParticipantsForChild(reln, rel, id);
                // The id is removed from the deactivation list before the change flags are
                // checked, so a child with no change and no participant still keeps its id active.
                // With parent ids {5,7,9} and children carrying 5 and 9, only 7 is deactivated
                // below.
                ids = setMinus( ids, new int[] {id});
                
            	// Create is tested before update, so a child flagged both ways is handled as a
            	// create.
            	if( op[0] == true ) {
                	// create/link/add
                	if ( l.size() >0 ) {
                		DataObject[] pcbo = (DataObject[]) l.get(0);   
                		copyParentKeyAttrs( rel, pcbo[0], parentBO );
                		copyChildKeyAttrs(  rel, pcbo[1], child );                		
                	} else
                        throw new RelationshipUserException(
                                "Invalid Case: No participant with instance id " + id +
                                        " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                        "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");
            	} else if( op[1]  == true ) {
                	// update/change
                	if ( l.size() >0 ) {
                		DataObject[] pcbo = (DataObject[]) l.get(0);
                		copyParentKeyAttrs( rel, pcbo[0], parentBO );
                		copyChildKeyAttrs(  rel, pcbo[1], child );            		
                	} else
                		throw new MissingIdException(
                                "No participant with instance id " + id +
                                        " found for relationship \"" + RelationshipUtil.getFullName(reln) +
                                        "\", role \"" + RelationshipUtil.getFullName(rel) + "\"");                		
            	} else {
                	// no change
                	if ( l.size() > 0 ) {
                		DataObject[] pcbo = (DataObject[]) l.get(0);
                		copyParentKeyAttrs( rel, pcbo[0], parentBO );
                		copyChildKeyAttrs(  rel, pcbo[1], child );            		
                	}           		
            	} 
            }
            // deactivate the ids no longer present among the children
            for( int i=0; i<ids.length; i++) {
            	deactivateParticipantByInstanceID( reln, rel, ids[i]);
            }           
        }
        // This is not reached when an exception is thrown above, so a failed call logs no exit
        // record.
        if (logger.isLoggable(Level.FINE))
            logger.exiting(SOURCECLASS,"eDeliveryGBOPathComposite","EventDelivery_GBO");
	}


    
    /**
     * Handles a service-call response for a composite path. For each child it looks up instance
     * ids by the child's key attributes and writes the chosen id into the gbo child at the same
     * index. children, gboChildren and origGboChildren must therefore be in the same order. The
     * parent's verb decides whether participants are added, kept or deactivated. A null verb falls
     * back to each child's change flags.
     */
    @SuppressWarnings({ "rawtypes" })
    private static void scResponseASBOPathComposite(
        Relationship reln, Role role,Role genRole,DataObject parent, List children,
        DataObject gboParent, List gboChildren,
        DataObject origGboParent, List origGboChildren) throws RelationshipServiceException, RelationshipUserException, MissingIdException {

        if (logger.isLoggable(Level.FINE)) logger.entering(SOURCECLASS,"scResponseASBOPathComposite","ServiceCallResponse_ASBO");

        // Example: 5 children, 4 gbo children and 6 original gbo children give 4. Entries past
        // that index are left unchanged.
        int numOfChildren = (children.size() > gboChildren.size())?gboChildren.size():children.size();
        //Use the smallest list size, as one of the lists may have been trimmed
        numOfChildren = (numOfChildren > origGboChildren.size())?origGboChildren.size():numOfChildren;

        String verb = RelationshipUtil.getVerbFromBG(parent);
        logger.logp(Level.FINEST,SOURCECLASS,"ServiceCallResponse_ASBO","Parent asbo verb: {0}", verb);
        List childrenChanges = getChangesFromCS(children);

        checkVerbAndChanges(children,verb,childrenChanges);
        
        if ("Create".equalsIgnoreCase(verb)) {

            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);
                
                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                // The generic id is always read from the original gbo child. This method only ever
                // writes to gboChild, so the value read is the one from before this call.
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);
                
                int instanceId = -1;
                // When the lookup returns several ids, only the first is used.
                if (ids.length > 0) {
                    instanceId = ids[0];
                } else {
                    // Create adds a participant only when none is found for the child.
                    // checkIdMatched then compares the resulting id with the generic id.
                    instanceId = addParticipantForChild(reln,role, genId, parent, child);
                }
                checkIdMatched(role, parent, child, instanceId, genId);
                
                RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
            }
            
        } else if ("Update".equalsIgnoreCase(verb)) {

            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);
                
                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);
                int instanceId = -1;
                if (ids.length > 0) {
                    instanceId = ids[0];
                } else {
                    
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });
                    // Update never adds a participant. A missing one is logged and the generic id
                    // from the original object is kept.
                    instanceId = genId;
                }
                RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
            }
            
        } else if ("Delete".equalsIgnoreCase(verb)) {

            // The application path comes from role and the generic path from genRole. The same
            // generic path is applied to both gbo parents.
            String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
            List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent,pathToChildren);
            
            String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
            // Deleted children are paired with these lists by index. Each index is bounds-checked
            // below because these lists can be shorter.
            List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent,gboPathToChildren);
            List origGboDeletedChildren = RelationshipUtil.getDecendantsFromCS(origGboParent,gboPathToChildren);


            List deletedChildrenChanges = getChangesFromCS(deletedChildren);
            for (int i = 0; i < deletedChildren.size(); i++) {
                boolean changes[] = (boolean[])deletedChildrenChanges.get(i); 
                // Only entries with both flag 0 and flag 2 set are skipped. Every other deleted
                // child is processed.
                if (!changes[2] || !changes[0]) {
                    DataObject child = (DataObject) deletedChildren.get(i);
                    // This loop deactivates nothing. It only copies an id into the gbo child.
                    int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                    if (ids.length > 0) {
                        if (i < gboDeletedChildren.size()) { 
                            DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
                        
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                        }
                        // A found id skips the missing-participant log below.
                        continue;
                    }
                    
        
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });
       
                    if (i < gboDeletedChildren.size()) { 
                        DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
                        if (i < origGboDeletedChildren.size()) { 
                            DataObject origGboChild = (DataObject) origGboDeletedChildren.get(i);
                            int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,genId);
                        } else {
                            // -1 is written when there is no original gbo child at this index to
                            // take a generic id from.
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,-1);
                        }
                    }
                }
            }
            
            
            
            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);                

                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
        
                if (ids.length > 0) {
                    // checkIdMatched runs only for an id that already exists. A missing
                    // participant is logged, not created.
                    checkIdMatched(role, parent, child, ids[0], genId);
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                } else {
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });               
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,genId);
                }
            }
            
            // Deactivation comes last, after every lookup and id write above. Every id found for
            // the parent is deactivated.
            int existingIds[] = retrieveInstanceIDsForParent(reln,role,parent);
            
            for (int i = 0; i < existingIds.length; i++) {
                deactivateParticipantByInstanceID(reln, role, existingIds[i]);
            }
              
        } else if ("UpdateWithDelete".equalsIgnoreCase(verb)) {
            
            String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
            List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent,pathToChildren);
           
            String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
            List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent,gboPathToChildren);
            List origGboDeletedChildren = RelationshipUtil.getDecendantsFromCS(origGboParent,gboPathToChildren);
            
            
            List deletedChildrenChanges = getChangesFromCS(deletedChildren);
           for (int i = 0; i < deletedChildren.size(); i++) {
               boolean changes[] = (boolean[])deletedChildrenChanges.get(i); 
               if (!changes[2] || !changes[0]) {
                   DataObject child = (DataObject) deletedChildren.get(i);
                   
                    int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                    if (ids.length > 0) {
                        // Unlike Delete, a deleted child with a known id is deactivated here, one
                        // child at a time.
                        deactivateParticipantForChild(reln, role, parent, child);
                        if (i < gboDeletedChildren.size()) { 
                            DataObject gboChild = (DataObject) gboDeletedChildren.get(i);                        
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                        } 
                        
                        continue;
                    }
                    
        
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });

                    if (i < gboDeletedChildren.size()) { 
                        DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
                        if (i < origGboDeletedChildren.size()) { 
                            DataObject origGboChild = (DataObject) origGboDeletedChildren.get(i);
                            int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,genId);
                        } else {
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,-1);
                        }
                    }
               }
           }
            
           
            // Fetched after the deleted children are handled and before the loop below. That loop
            // removes each id still held by a current child, and whatever remains is deactivated
            // at the end. Example: parent ids {7, 8, 9} with current children holding 7 and 9
            // leave only 8 to deactivate.
            int existingIds[] = retrieveInstanceIDsForParent(reln,role,parent);
            
            
            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);
                
                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
        
                if (ids.length > 0) {
                    checkIdMatched(role, parent, child, ids[0], genId);
                    
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                   
                    //these ids exist, won't be deleted
                    existingIds = setMinus(existingIds,ids);
                } else {
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });                    
                    
                    // No participant is added for a missing child. The original generic id is
                    // written back.
                    int instanceId = genId;
                    
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
                   
                }
            }
            
            for (int i = 0; i < existingIds.length; i++) {
                deactivateParticipantByInstanceID(reln, role, existingIds[i]);
            }
            
        } else if (verb != null) { //verb is not one of the above
            
            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);                
                
                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);
                
                int instanceId = -1;
                if (ids.length > 0) {
                    instanceId = ids[0];
                } else {
                    instanceId = addParticipantForChild(reln,role, genId, parent, child);
                }
                checkIdMatched(role, parent, child, instanceId, genId);
                
                RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
            }
            
        } else {
            
            // A null verb: deleted children are handled as in UpdateWithDelete, then each current
            // child by its own change flags.
            String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
            List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent,pathToChildren);
            
            String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
            List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent,gboPathToChildren);
            List origGboDeletedChildren = RelationshipUtil.getDecendantsFromCS(origGboParent,gboPathToChildren);


            List deletedChildrenChanges = getChangesFromCS(deletedChildren);
            for (int i = 0; i < deletedChildren.size(); i++) {
                boolean changes[] = (boolean[])deletedChildrenChanges.get(i); 
                if (!changes[2] || !changes[0]) {
                    DataObject child = (DataObject) deletedChildren.get(i);
                    int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                    if (ids.length > 0) {
                        // As in UpdateWithDelete, a deleted child with a known id is deactivated
                        // before its id is copied.
                        deactivateParticipantForChild(reln,role, parent, child);
                        if (i < gboDeletedChildren.size()) { 
                            DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
                        
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                        }
                        continue;
                    }
                    
        
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                               new Object[] { RelationshipUtil.getFullName(reln),
                                              RelationshipUtil.getFullName(role),
                                              dumpKeyAttributes(role, parent, child) });
       
                    if (i < gboDeletedChildren.size()) { 
                        DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
                        if (i < origGboDeletedChildren.size()) { 
                            DataObject origGboChild = (DataObject) origGboDeletedChildren.get(i);
                            int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,genId);
                        } else {
                            RelationshipUtil.setGenericIdInChild(genRole,gboChild,-1);
                        }
                    }
                }
            }

            for (int i = 0; i < numOfChildren; i++) {
                DataObject child = (DataObject) children.get(i);
                // childrenChanges is read by the same index as children. It must hold at least
                // numOfChildren entries.
                boolean changes[] = (boolean[])childrenChanges.get(i); 
                DataObject gboChild = (DataObject) gboChildren.get(i);
                DataObject origGboChild = (DataObject) origGboChildren.get(i);

                int ids[] = retrieveInstanceIDsForChild(reln, role, parent, child);
                
                int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);

                // Flag 0 gets Create handling and flag 1 gets Update handling. Flag 0 wins when
                // both are set.
                if (changes[0]) {
                    int instanceId = -1;
                    if (ids.length > 0) {
                        instanceId = ids[0];
                    } else {
                        instanceId = addParticipantForChild(reln,role, genId, parent, child);
                    }
                    checkIdMatched(role, parent, child, instanceId, genId);
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
                } else if (changes[1]) {
                    int instanceId = -1;
                    if (ids.length > 0) {
                        instanceId = ids[0];
                    } else {
                        if (logger.isLoggable(Level.INFO))
                            logger.logp(Level.INFO,SOURCECLASS,"maintainCompositeIdentityRelationship","missing.participant",
                                   new Object[] { RelationshipUtil.getFullName(reln),
                                                  RelationshipUtil.getFullName(role),
                                                  dumpKeyAttributes(role, parent, child) });
                        instanceId = genId;
                    }
                    RelationshipUtil.setGenericIdInChild(genRole,gboChild,instanceId);
                } else {
                    // With neither flag set, a child without an id leaves gboChild unwritten.
                    if (ids.length > 0) {
                        checkIdMatched(role, parent, child, ids[0], genId);
                        RelationshipUtil.setGenericIdInChild(genRole,gboChild,ids[0]);
                    }
                }
            }
        }

        if (logger.isLoggable(Level.FINE)) logger.exiting(SOURCECLASS,"scResponseASBOPathComposite","ServiceCallResponse_ASBO");
    }
    
    /**
     * Handles a service-call failure. No ids are looked up and no participants are changed. Each
     * gbo child gets back the generic id held by the original gbo child at the same index.
     * children is used only to bound the count.
     */
    @SuppressWarnings("rawtypes")
    private static void scFailureASBOPathComposite(
        Relationship reln, Role role,Role genRole, DataObject parent, List children,
        DataObject gboParent, List gboChildren, 
        DataObject origGboParent, List origGboChildren) throws RelationshipServiceException, RelationshipUserException, MissingIdException {

        if (logger.isLoggable(Level.FINE)) logger.entering(SOURCECLASS,"scFailureASBOPathComposite","ServiceCallFailure_ASBO");
        
        // The same minimum of the three list sizes as the response path, so indices never pass the
        // shortest list.
        int numOfChildren = (children.size() > gboChildren.size())?gboChildren.size():children.size();
        //Use the smallest list size, as one of the lists may have been trimmed
        numOfChildren = (numOfChildren > origGboChildren.size())?origGboChildren.size():numOfChildren;

        
       for (int i = 0; i < numOfChildren; i++) {
           DataObject gboChild = (DataObject) gboChildren.get(i);
           DataObject origGboChild = (DataObject) origGboChildren.get(i);
           
           int genId = RelationshipUtil.getGenericIdInChild(genRole,origGboChild);  
           RelationshipUtil.setGenericIdInChild(genRole,gboChild,genId);
       }
        
        if (logger.isLoggable(Level.FINE)) logger.exiting(SOURCECLASS,"scFailureASBOPathComposite","ServiceCallFailure_ASBO");
        
    }


	
	   
	/**
	 * After a service call response, sets the key attributes of parent and of each child, choosing
	 * them by the verb of gboParent. The lists gboChildren, children and origChildren are paired
	 * by position, so entry i of each must refer to the same child.
	 */
	private static void scResponseGBOPathComposite(
			Relationship reln, 
			Role role, 
			Role genRole,
			DataObject gboParent, 
			List gboChildren, 
			DataObject parent, 
			List children,
			DataObject origParent,
			List origChildren) throws RelationshipServiceException, RelationshipUserException, MissingIdException {

	    if (logger.isLoggable(Level.FINE)) {
	        logger.entering(SOURCECLASS, "scResponseGBOPathComposite", "ServiceCallResponse_GBO");
	    }
		    
	    // Only the first min(children, gboChildren, origChildren) positions are processed. For
	    // example, sizes 5, 3 and 4 give 3, and any children beyond that keep their current keys.
	    int numOfChildren = (children.size() > gboChildren.size()) ? gboChildren.size() : children.size();
	    numOfChildren = (numOfChildren > origChildren.size()) ? origChildren.size() : numOfChildren;
	    
		String verb = RelationshipUtil.getVerbFromBG(gboParent);
		logger.logp(Level.FINEST, SOURCECLASS, "ServiceCallResponse_GBO", "Parent gbo verb: {0}", verb);
		
		List gboChildrenChanges = getChangesFromCS(gboChildren);  
				
		// This check runs before any key attribute is copied. Anything it throws leaves parent and
		// children unchanged.
		checkVerbAndChanges(gboChildren, verb, gboChildrenChanges);
			
			
		// Verbs are compared ignoring case. A null verb matches none of these and is handled by
		// the final else.
		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
			
			for (int i = 0; i < numOfChildren; i++) {
				DataObject gboChild = (DataObject) gboChildren.get(i);
				DataObject child = (DataObject) children.get(i);
				DataObject origChild = (DataObject) origChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
		    		// Only the first match is used. Element 0 supplies the parent keys and element
		    		// 1 supplies the child keys.
		    		DataObject [] pcbo = (DataObject []) bos.get(0);
		    		copyParentKeyAttrs(role, pcbo[0], parent);
		    		copyChildKeyAttrs(role, pcbo[1], child);
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.WARNING)) {
	            		logger.logp(Level.WARNING, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.part.with.instance.id", 
		                		new Object[]{String.valueOf(genId), 
		                					 RelationshipUtil.getFullName(reln), 
		                					 RelationshipUtil.getFullName(role)});
	            	}
	        		// With no stored participant, the keys from the original parent and child are
	        		// copied back instead.
	        		copyParentKeyAttrs(role, origParent, parent);
	        		copyChildKeyAttrs(role, origChild, child);
	        	}
			}
		}
		else if ("Delete".equalsIgnoreCase(verb)) {

			String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
			List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
			
			String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
			List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
			List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren); 

			for (int i = 0; i < gboDeletedChildren.size(); i++) {
				boolean [] changes = (boolean []) gboDeletedChildrenChanges.get(i);
				// Each flag array needs at least three entries, and it is indexed the same as
				// gboDeletedChildren.
				if (changes[2] && changes[0]) {
					// Skip children with change flags 0 and 2 both set
					continue;
				}
					
				DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
	        		// Deleted children on the two sides are matched only by index. If parent has
	        		// fewer deleted children, a found participant is looked up but no keys are
	        		// copied.
	        		if (i < deletedChildren.size()) {
			    		DataObject child = (DataObject) deletedChildren.get(i);		    		
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);			    	
	        		}
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.INFO)) {
	            		logger.logp(Level.INFO, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.instance.id", 
				                	new Object[]{RelationshipUtil.getFullName(reln), 
				                				 RelationshipUtil.getFullName(role),
				                				 String.valueOf(genId)});
	            	}
	        	}
			}
			
			for (int i = 0; i < numOfChildren; i++) {
				DataObject gboChild = (DataObject) gboChildren.get(i);
				DataObject child = (DataObject) children.get(i);
				DataObject origChild = (DataObject) origChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
		    		DataObject [] pcbo = (DataObject []) bos.get(0);
		    		copyParentKeyAttrs(role, pcbo[0], parent);
		    		copyChildKeyAttrs(role, pcbo[1], child);
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.INFO)) {
	            		logger.logp(Level.INFO, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.instance.id", 
				                	new Object[]{RelationshipUtil.getFullName(reln), 
				                				 RelationshipUtil.getFullName(role),
				                				 String.valueOf(genId)});
	            	}
	        		copyParentKeyAttrs(role, origParent, parent);
	        		copyChildKeyAttrs(role, origChild, child);
	        	}
			}

			// Every participant instance of the original parent is deactivated. This happens only
			// after both loops above have looked participants up by generic id.
			int [] ids = retrieveInstanceIDsForParent(reln, role, origParent);
			for (int i = 0; i < ids.length; i++) {
				deactivateParticipantByInstanceID(reln, role, ids[i]);
			}
			
		}
		else if ("UpdateWithDelete".equalsIgnoreCase(verb)) {
						
			String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
			List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
			
			String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
			List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
			List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren); 

			for (int i = 0; i < gboDeletedChildren.size(); i++) {
				boolean [] changes = (boolean []) gboDeletedChildrenChanges.get(i);
				if (changes[2] && changes[0]) {
					// Skip children with change flags 0 and 2 both set
					continue;
				}
					
				DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
	        		// Unlike the Delete branch, the participant is deactivated here immediately.
	        		// Its keys are still copied from the result already fetched in bos.
	        		deactivateParticipantByInstanceID(reln, role, genId);
	        		if (i < deletedChildren.size()) {
			    		DataObject child = (DataObject) deletedChildren.get(i);		    		
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);			    	
	        		}
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.INFO)) {
	            		logger.logp(Level.INFO, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.instance.id", 
				                	new Object[]{RelationshipUtil.getFullName(reln), 
				                				 RelationshipUtil.getFullName(role),
				                				 String.valueOf(genId)});
	            	}
	        	}
			}
			
			// These ids are fetched before the loop. Each generic id found below is removed, so
			// only participants of the original parent that are no longer among the children are
			// deactivated. For example, ids {4, 7, 9} with children 7 and 9 leaves {4}.
			int [] ids = retrieveInstanceIDsForParent(reln, role, origParent);
			for (int i = 0; i < numOfChildren; i++) {
				DataObject gboChild = (DataObject) gboChildren.get(i);
				DataObject child = (DataObject) children.get(i);
				DataObject origChild = (DataObject) origChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
		    		DataObject [] pcbo = (DataObject []) bos.get(0);
		    		copyParentKeyAttrs(role, pcbo[0], parent);
		    		copyChildKeyAttrs(role, pcbo[1], child);
		    		// The removal happens only when a participant exists. An id with no
		    		// participant was not in the set to begin with.
		    		ids = setMinus(ids, new int[]{genId});		    		
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.WARNING)) {
	            		logger.logp(Level.WARNING, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.part.with.instance.id", 
		                		new Object[]{String.valueOf(genId), 
		                					 RelationshipUtil.getFullName(reln), 
		                					 RelationshipUtil.getFullName(role)});
	            	}
	        		copyParentKeyAttrs(role, origParent, parent);
	        		copyChildKeyAttrs(role, origChild, child);
	        	}
			}
			
			// Deactivation runs only after all keys have been copied.
			for (int i = 0; i < ids.length; i++) {
				deactivateParticipantByInstanceID(reln, role, ids[i]);
			}
		}
		else if (verb != null) {
			
			for (int i = 0; i < numOfChildren; i++) {
				DataObject gboChild = (DataObject) gboChildren.get(i);
				DataObject child = (DataObject) children.get(i);
				DataObject origChild = (DataObject) origChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
		    		DataObject [] pcbo = (DataObject []) bos.get(0);
		    		copyParentKeyAttrs(role, pcbo[0], parent);
		    		copyChildKeyAttrs(role, pcbo[1], child);
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.WARNING)) {
	            		logger.logp(Level.WARNING, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.part.with.instance.id", 
		                		new Object[]{String.valueOf(genId), 
		                					 RelationshipUtil.getFullName(reln), 
		                					 RelationshipUtil.getFullName(role)});
	            	}
	        		copyParentKeyAttrs(role, origParent, parent);
	        		copyChildKeyAttrs(role, origChild, child);
	        	}
			}
		}
		else {
			String gboPathToChildren = RelationshipUtil.categorizeKeyAttrs(genRole, null, null);
			List gboDeletedChildren = RelationshipUtil.getDecendantsFromCS(gboParent, gboPathToChildren);
			
			String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null, null);
			List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
			List gboDeletedChildrenChanges = getChangesFromCS(gboDeletedChildren); 
			for (int i = 0; i < gboDeletedChildren.size(); i++) {
				boolean [] changes = (boolean []) gboDeletedChildrenChanges.get(i);
				if (changes[2] && changes[0]) {
					// Skip children with change flags 0 and 2 both set
					continue;
				}
					
				DataObject gboChild = (DataObject) gboDeletedChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
	        	if (bos.size() > 0) {    // Participant exists
	        		deactivateParticipantByInstanceID(reln, role, genId);
	        		if (i < deletedChildren.size()) {
			    		DataObject child = (DataObject) deletedChildren.get(i);		    					
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);			    	
	        		}	        		
	        	}
	        	else {    // Participant has not populated in database
	        		if (logger.isLoggable(Level.INFO)) {
	            		logger.logp(Level.INFO, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.instance.id", 
				                	new Object[]{RelationshipUtil.getFullName(reln), 
				                				 RelationshipUtil.getFullName(role),
				                				 String.valueOf(genId)});
	            	}
	        	}
			}
			
			for (int i = 0; i < numOfChildren; i++) {
				DataObject gboChild = (DataObject) gboChildren.get(i);
				// gboChildrenChanges is indexed like gboChildren and must have at least
				// numOfChildren entries.
				boolean [] changes = (boolean []) gboChildrenChanges.get(i);
				DataObject child = (DataObject) children.get(i);
				DataObject origChild = (DataObject) origChildren.get(i);
		    	int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
				
		    	List bos = retrieveParticipantsForChild(reln, role, genId);
		    	
		    	// Flags 0 and 1 lead to the same copying: from the stored participant, or else
		    	// from the original objects with a warning.
		    	if (changes[0]) {
		    		if (bos.size() > 0) {    // Participant exists
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);
		    		}
		    		else {    // Participant has not populated in database
		    			if (logger.isLoggable(Level.WARNING)) {
		            		logger.logp(Level.WARNING, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.part.with.instance.id", 
			                		new Object[]{String.valueOf(genId), 
			                					 RelationshipUtil.getFullName(reln), 
			                					 RelationshipUtil.getFullName(role)});
		            	}
		        		copyParentKeyAttrs(role, origParent, parent);
		        		copyChildKeyAttrs(role, origChild, child);
		    		}
		    	}
		    	else if (changes[1]) {
		    		if (bos.size() == 0) {    // Participant does not exist yet
		    			if (logger.isLoggable(Level.WARNING)) {
		            		logger.logp(Level.WARNING, SOURCECLASS, "maintainCompositeIdentityRelationship", "missing.part.with.instance.id", 
			                		new Object[]{String.valueOf(genId), 
			                					 RelationshipUtil.getFullName(reln), 
			                					 RelationshipUtil.getFullName(role)});
		            	}
		        		copyParentKeyAttrs(role, origParent, parent);
		        		copyChildKeyAttrs(role, origChild, child);
			    	}
		    		else {
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);
		    		}				    	
		    	}
		    	else {
			    	// With neither flag set and no participant, the child and parent keep their
			    	// current key values and nothing is logged.
			    	if (bos.size() > 0) {    // Participant exists
			    		DataObject [] pcbo = (DataObject []) bos.get(0);
			    		copyParentKeyAttrs(role, pcbo[0], parent);
			    		copyChildKeyAttrs(role, pcbo[1], child);
			    	}
		    	}
			}
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "scResponseGBOPathComposite", "ServiceCallResponse_GBO");
	    }
	}
	
	/**
	 * After a failed service call, the key attributes of parent and of the first min(children,
	 * gboChildren, origChildren) children are restored from the original objects. No participants
	 * are looked up or deactivated.
	 */
	private static void scFailureGBOPathComposite(
			Relationship reln, 
			Role role, 
			Role genRole,
			DataObject gboParent, 
			List gboChildren, 
			DataObject parent, 
			List children,
			DataObject origParent,
			List origChildren) throws RelationshipServiceException, RelationshipUserException, MissingIdException {
		
		if (logger.isLoggable(Level.FINE)) {
	        logger.entering(SOURCECLASS, "scFailureGBOPathComposite", "ServiceCallFailure_GBO");
	    }

	    int numOfChildren = (children.size() > gboChildren.size()) ? gboChildren.size() : children.size();
	    numOfChildren = (numOfChildren > origChildren.size()) ? origChildren.size() : numOfChildren;

		// The parent keys are restored even when there are no children to process.
		copyParentKeyAttrs(role, origParent, parent);

		for (int i = 0; i < numOfChildren; i++) {
			DataObject child = (DataObject) children.get(i);
			DataObject origChild = (DataObject) origChildren.get(i);
			copyChildKeyAttrs(role, origChild, child);
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "scFailureGBOPathComposite", "ServiceCallFailure_GBO");
	    }
	}


    


    /**
     * Cross-references one foreign-key attribute between an application-specific role and a
     * generic role. The calling context picks the branch, and a context that matches none of the
     * four names leaves outputBO unchanged.
     */
    public static void foreignKeyXref(String relationshipName,
	    String inputRoleName,
	    DataObject inputBO, List inputBOAttrs,
	    String outputRoleName,
	    DataObject outputBO, List outputBOAttrs,
	    DataObject originalInputBO,
	    DataObject originalOutputBO,
	    String callingContext)
	    throws RelationshipServiceException,
		   RelationshipUserException,
		   MissingIdException {
	
	if (logger.isLoggable(Level.FINE)) {
	    logger.entering(SOURCECLASS, "foreignKeyXref");
	}
	
	if (logger.isLoggable(Level.FINER)) {
	    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", "relationship: \"{0}\", input role: \"{1}\", input: \"{2}\", input attribute: {3}, output role: \"{4}\", output: \"{5}\", output attribute: {6}, original input: \"{7}\", original output: \"{8}\", context: {9}",
		new Object[] {relationshipName, inputRoleName,
		RelationshipUtil.getBOTypeName(inputBO),
		null == inputBOAttrs ? null : (String) inputBOAttrs.get(0),
		outputRoleName,
		RelationshipUtil.getBOTypeName(outputBO),
		null == outputBOAttrs ? null : (String) outputBOAttrs.get(0),
		RelationshipUtil.getBOTypeName(originalInputBO),
		RelationshipUtil.getBOTypeName(originalOutputBO),
		callingContext});
	}

	// Unwrapping happens before the null checks, so those checks and every later attribute read
	// apply to the object that fetchBOIfBG returns.
	inputBO = RelationshipUtil.fetchBOIfBG(inputBO);
	outputBO = RelationshipUtil.fetchBOIfBG(outputBO);
	originalInputBO = RelationshipUtil.fetchBOIfBG(originalInputBO);
	originalOutputBO =
		RelationshipUtil.fetchBOIfBG(originalOutputBO);

	RelationshipUtil.checkBONotNull(inputBO);
	RelationshipUtil.checkBONotNull(outputBO);
	checkCallingContext(callingContext);

	// Only the first attribute name in each list is used. A null or empty list is rejected before
	// any relationship lookup runs.
	if (null == inputBOAttrs || 0 == inputBOAttrs.size())
	    throw new RelationshipUserException(
		    "foreign key attribute not specified");
	if (null == outputBOAttrs || 0 == outputBOAttrs.size())
	    throw new RelationshipUserException(
		    "foreign key attribute not specified");
	String inputBOAttr = (String) inputBOAttrs.get(0);
	String outputBOAttr = (String) outputBOAttrs.get(0);

	Relationship reln = checkIdentityReln(relationshipName);
	Role inputRole =
		RelationshipUtil.checkRoleMetadata(reln, inputRoleName);
	Role outputRole =
		RelationshipUtil.checkRoleMetadata(reln, outputRoleName);

	// The managed flag decides which side is generic. Exactly one role must be managed, otherwise
	// the final else throws.
	if (!inputRole.isManaged() && outputRole.isManaged()) {
	    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", "Input bo is asbo");
	    // input business object is non-generic
	    // output business object is generic
	    Role role = inputRole; // application-specific role
	    String appRoleName = inputRoleName;
	    Role genRole = outputRole; // generic role
	    String genRoleName = outputRoleName;

	    DataObject roleObj =
		    RelationshipUtil.createRoleObject(role);
	    // The lookup key comes from the input object's foreign-key attribute.
	    copyRoleObjAttrFrom(role, roleObj, inputBO, inputBOAttr);

	    if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(
		    callingContext)) {
		// set generic key of outputBO
		// inputBO has an A-key but not a G-key
		String verb = getBOVerbOrChange(inputBO);
		logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", verb);

		// -1 never reaches setBOAttrValue. Each verb branch either assigns an id, returns, or
		// throws.
		int instanceId = -1; // not assigned
		// Only the first match is used. Any further instance ids for the same key values are
		// ignored.
		int[] ids = retrieveInstanceIDs(reln, role, roleObj);
		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(ids.length));

		if ("Create".equalsIgnoreCase(verb)
			|| "Update".equalsIgnoreCase(verb)
			|| "UpdateWithDelete".equalsIgnoreCase(verb)) {
		    if (ids.length > 0) {
			instanceId = ids[0];
		    } else {
			instanceId = addParticipant(reln, role, roleObj);
		    }
		} else if ("Delete".equalsIgnoreCase(verb)) {
		    if (ids.length > 0) {
			instanceId = ids[0];
		    } else {
			// A delete with no match returns early and leaves the output attribute unset. The
			// request context logs this at WARNING, while the event context logs it at INFO.
			if (logger.isLoggable(Level.WARNING))
			    logger.logp(Level.WARNING, SOURCECLASS, "foreignKeyXref", "missing.part.with.value", new Object[] {relationshipName, appRoleName, dumpKeyAttributes(role, roleObj)});
			if (logger.isLoggable(Level.FINE))
			    logger.exiting(SOURCECLASS, "foreignKeyXref");
			return;
		    }
		} else if (verb == null) {
		    // The instance lookup above has already run by the time a missing verb is reported.
		    throw new RelationshipServiceException("Verb is not set for business object \"" + RelationshipUtil.getBOTypeName(inputBO) + "\" and there is no change logged for it in the change summary");
		} else { // unknown verb
		    if (ids.length > 0) {
			instanceId = ids[0];
		    } else {
			instanceId = addParticipant(reln, role, roleObj);
		    }
		}

		RelationshipUtil.setBOAttrValue(
			outputBO, outputBOAttr,
			String.valueOf(instanceId));

	    } else if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
		// inputBO has an A-key but not a G-key
		String verb = getBOVerbOrChange(inputBO);
		logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", verb);

		int instanceId = -1; // not assigned
		int[] ids = retrieveInstanceIDs(reln, role, roleObj);
		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(ids.length));

		if ("Create".equalsIgnoreCase(verb)
			|| "Update".equalsIgnoreCase(verb)
			|| "UpdateWithDelete".equalsIgnoreCase(verb)) {
		    if (ids.length > 0) {
			instanceId = ids[0];
		    } else {
			instanceId = addParticipant(reln, role, roleObj);
		    }
		} else if ("Delete".equalsIgnoreCase(verb)) {
		    if (ids.length > 0) {
			// ids was fetched before the deactivation, so ids[0] is still the id the participant
			// had when it was looked up.
			deactivateParticipant(reln, role, roleObj);
			instanceId = ids[0];
		    } else {
			if (logger.isLoggable(Level.INFO))
			    logger.logp(Level.INFO, SOURCECLASS, "foreignKeyXref", "missing.participant", new Object[] {relationshipName, appRoleName, dumpKeyAttributes(role, roleObj)});
			if (logger.isLoggable(Level.FINE))
			    logger.exiting(SOURCECLASS, "foreignKeyXref");
			return;
		    }
		} else if (verb == null) {
		    throw new RelationshipServiceException("Verb is not set for business object \"" + RelationshipUtil.getBOTypeName(inputBO) + "\" and there is no change logged for it in the change summary");
		} else { // unknown verb
		    if (ids.length > 0) {
			instanceId = ids[0];
		    } else {
			instanceId = addParticipant(reln, role, roleObj);
		    }
		}

		RelationshipUtil.setBOAttrValue(
			outputBO, outputBOAttr,
			String.valueOf(instanceId));

	    } else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
		// set generic key of outputBO
		// inputBO has A-key and G-key
		String verb = getBOVerbOrChange(inputBO);
		logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", verb);

		RelationshipUtil.checkBONotNull(originalInputBO);
		DataObject genRoleObj = RelationshipUtil.createRoleObject(genRole);
		// The generic id is read from originalInputBO through the attribute named by outputBOAttr,
		// not inputBOAttr, because in this direction the generic key belongs to the output side.
		copyRoleObjAttrFrom(genRole, genRoleObj, originalInputBO, outputBOAttr);
		int genId = RelationshipUtil.getGenericId(genRole, genRoleObj);
		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(genId));

		int instanceId = -1; // not assigned
		int[] ids = retrieveInstanceIDs(reln, role, roleObj);
		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(ids.length));

		if ("Create".equalsIgnoreCase(verb)) {
		    if (ids.length > 0) {
			instanceId = ids[0];
		    } else {
			// The participant is added under the existing genId instead of under a new instance
			// id, which ties the application key to the generic key already present.
			instanceId = addParticipant(reln, role, genId, roleObj);
		    }
		} else if ("Update".equalsIgnoreCase(verb)
			|| "UpdateWithDelete".equalsIgnoreCase(verb)) {
		    if (ids.length > 0) {
			instanceId = ids[0];
		    } else {
			// A missing participant on update is not added here. The output takes genId as it is,
			// and only a warning is logged.
			instanceId = genId;
			if (logger.isLoggable(Level.WARNING))
			    logger.logp(Level.WARNING, SOURCECLASS, "foreignKeyXref", "missing.part.with.value",
				    new Object[] {relationshipName, appRoleName, dumpKeyAttributes(role, roleObj)});
		    }
		} else if ("Delete".equalsIgnoreCase(verb)) {
		    if (ids.length > 0) {
			deactivateParticipant(reln, role, roleObj);
			instanceId = ids[0];
		    } else {
			// Unlike the request and event contexts, a delete with no match in the response
			// context is an error rather than an early return.
			throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, roleObj) + " found for relationship \"" + relationshipName + "\", role \"" + appRoleName + "\"");
		    }
		} else if (verb == null) {
		    throw new RelationshipServiceException("Verb is not set for business object \"" + RelationshipUtil.getBOTypeName(inputBO) + "\" and there is no change logged for it in the change summary");
		} else { // unknown verb
		    if (ids.length > 0) {
			instanceId = ids[0];
		    } else {
			instanceId = addParticipant(reln, role, genId, roleObj);
		    }
		}

		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(instanceId));

		// This is called before outputBO is written, and it is given the first matched instance id
		// even when that id came from an existing participant rather than from genId.
		checkIdMatched(role, roleObj, instanceId, genId);
		RelationshipUtil.setBOAttrValue(
			outputBO, outputBOAttr,
			String.valueOf(instanceId));

	    } else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
		// On failure, the value is copied unchanged from originalInputBO. No verb is read and no
		// relationship lookup is done.
		RelationshipUtil.checkBONotNull(originalInputBO);
		String genIdStr = RelationshipUtil.getBOAttrValue(originalInputBO, outputBOAttr);
		RelationshipUtil.setBOAttrValue(outputBO, outputBOAttr, genIdStr);
		logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", genIdStr);
	    }
	    
	} else if (inputRole.isManaged() && !outputRole.isManaged()) {
	    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", "Input bo is gbo");
	    // input business object is generic
	    // output business object is non-generic
	    Role role = outputRole; // application-specific role
	    String appRoleName = outputRoleName;
	    Role genRole = inputRole; // generic role
	    String genRoleName = inputRoleName;

	    DataObject genRoleObj =
		    RelationshipUtil.createRoleObject(genRole);
	    copyRoleObjAttrFrom(genRole, genRoleObj, inputBO, inputBOAttr);

	    if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(
		    callingContext)) {
		// inputBO has G-key
		String verb = getBOVerbOrChange(inputBO);
		logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", verb);
		int genId = RelationshipUtil.getGenericId(genRole, genRoleObj);
		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(genId));
		// Participants of the application role are looked up by generic instance id. When several
		// exist, the first one supplies the key.
		List bos = retrieveParticipants(reln, role, genId);
		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(bos.size()));

		// On create, and for an unknown verb, outputBO's attribute is left as it was received.
		if ("Create".equalsIgnoreCase(verb)) {
		    // nothing to copy for a create
		} else if ("Update".equalsIgnoreCase(verb) ||
			"Delete".equalsIgnoreCase(verb) ||
			"UpdateWithDelete".equalsIgnoreCase(verb)) {
		    if (bos.size() > 0) {
			copyRoleObjAttrTo(role, (DataObject) bos.get(0),
				outputBO, outputBOAttr);
		    } else {
			throw new MissingIdException("No participant with instance id " + genId + " found for relationship \"" + relationshipName + "\", role \"" + appRoleName + "\"");
		    }
		} else if (verb == null) {
		    throw new RelationshipServiceException("Verb is not set for business object \"" + RelationshipUtil.getBOTypeName(inputBO) + "\" and there is no change logged for it in the change summary");
		} else { // unknown verb
		    // do nothing
		}

		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", RelationshipUtil.getBOAttrValue(outputBO, outputBOAttr));

	    } else if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
		// inputBO has G-key
		String verb = getBOVerbOrChange(inputBO);
		logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", verb);
		int genId = RelationshipUtil.getGenericId(genRole, genRoleObj);
		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(genId));
		List bos = retrieveParticipants(reln, role, genId);
		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(bos.size()));

		if ("Create".equalsIgnoreCase(verb)) {
		    // On create, a participant must already exist for genId, but nothing is copied into
		    // outputBO. A miss raises RelationshipUserException, not MissingIdException.
		    if (0 == bos.size())
			throw new RelationshipUserException("No participant with instance id " + genId + " found for relationship \"" + relationshipName + "\", role \"" + appRoleName + "\"");
	        } else if ("Update".equalsIgnoreCase(verb) || "UpdateWithDelete".equalsIgnoreCase(verb)) {
		    if (bos.size() > 0) {
			copyRoleObjAttrTo(role, (DataObject) bos.get(0),
				outputBO, outputBOAttr);
		    } else {
			throw new MissingIdException("No participant with instance id " + genId + " found for relationship \"" + relationshipName + "\", role \"" + appRoleName + "\"");
		    }
		} else if ("Delete".equalsIgnoreCase(verb)) {
		    if (bos.size() > 0) {
			copyRoleObjAttrTo(role, (DataObject) bos.get(0),
				outputBO, outputBOAttr);
			// The key is copied from the participant list fetched earlier, so the order of the
			// copy and the deactivation does not change what is written.
			deactivateParticipantByInstanceID(reln, role, genId);
		    } else {
			throw new MissingIdException("No participant with instance id " + genId + " found for relationship \"" + relationshipName + "\", role \"" + appRoleName + "\"");
		    }
		} else if (verb == null) {
		    throw new RelationshipServiceException("Verb is not set for business object \"" + RelationshipUtil.getBOTypeName(inputBO) + "\" and there is no change logged for it in the change summary");
		} else { // unknown verb
		    if (0 == bos.size())
			throw new RelationshipUserException("No participant with instance id " + genId + " found for relationship \"" + relationshipName + "\", role \"" + appRoleName + "\"");
		}

		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", RelationshipUtil.getBOAttrValue(outputBO, outputBOAttr));

	    } else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(
		    callingContext)) {
		// inputBO has G-key
		String verb = getBOVerbOrChange(inputBO);
		logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", verb);
		int genId = RelationshipUtil.getGenericId(genRole, genRoleObj);
		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(genId));

		RelationshipUtil.checkBONotNull(originalInputBO);
		DataObject roleObj = RelationshipUtil.createRoleObject(role);
		// The application key is taken from originalInputBO under outputBOAttr. That same roleObj,
		// not the stored participant, is what gets copied into outputBO below.
		copyRoleObjAttrFrom(role, roleObj, originalInputBO, outputBOAttr);

		List bos = retrieveParticipants(reln, role, genId);
		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", String.valueOf(bos.size()));

		int instanceId = -1; // not assigned
		if ("Create".equalsIgnoreCase(verb)) {
		    if (bos.size() > 0) {
			instanceId = genId;
		    } else { // not found so add
			instanceId = addParticipant(reln, role, genId, roleObj);
		    }
		} else if ("Update".equalsIgnoreCase(verb)
			|| "UpdateWithDelete".equalsIgnoreCase(verb)) {
		    if (bos.size() > 0) {
			instanceId = genId;
		    } else {
			instanceId = genId;
			if (logger.isLoggable(Level.WARNING))
			    logger.logp(Level.WARNING, SOURCECLASS, "foreignKeyXref", "missing.part.with.value",
				    new Object[] {relationshipName, appRoleName, dumpKeyAttributes(role, roleObj)});
		    }
		} else if ("Delete".equalsIgnoreCase(verb)) {
		    // A delete with no participant only warns. instanceId is still genId in that case.
		    if (bos.size() > 0) {
			instanceId = genId;
			deactivateParticipantByInstanceID(reln, role, genId);
		    } else {
			instanceId = genId;
			if (logger.isLoggable(Level.WARNING))
			    logger.logp(Level.WARNING, SOURCECLASS, "foreignKeyXref", "missing.part.with.instance.id",
				    new Object[] {String.valueOf(genId), RelationshipUtil.getFullName(reln), RelationshipUtil.getFullName(role)});
		    }
		} else if (verb == null) {
		    throw new RelationshipServiceException("Verb is not set for business object \"" + RelationshipUtil.getBOTypeName(inputBO) + "\" and there is no change logged for it in the change summary");
		} else { // unknown verb
		    if (bos.size() > 0) {
			instanceId = genId;
		    } else { // not found so add
			instanceId = addParticipant(reln, role, genId, roleObj);
		    }
		}

		checkIdMatched(role, roleObj, instanceId, genId);
		copyRoleObjAttrTo(role, roleObj, outputBO, outputBOAttr);

		if (logger.isLoggable(Level.FINER))
		    logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", RelationshipUtil.getBOAttrValue(outputBO, outputBOAttr));

	    } else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
		// On failure, the value is copied straight across from originalInputBO, without consulting
		// the relationship.
		RelationshipUtil.checkBONotNull(originalInputBO);
		String attrValueStr = RelationshipUtil.getBOAttrValue(originalInputBO, outputBOAttr);
		RelationshipUtil.setBOAttrValue(outputBO, outputBOAttr, attrValueStr);
		logger.logp(Level.FINER, SOURCECLASS, "foreignKeyXref", attrValueStr);
	    }

	} else { // both inputRole and outputRole are either managed or non-managed
	     throw new RelationshipServiceException("Input role \"" + inputRoleName + "\" and output role \"" + outputRoleName + "\" are both application-specific roles or generic roles");
	}

	if (logger.isLoggable(Level.FINE))
	    logger.exiting(SOURCECLASS, "foreignKeyXref");
    }


    /** 
     * Looks up the participant matching the input BO in the other role and
     * sets the resulting foreign key value on the output BO.
     * 
     * @param relationshipName    name of the relationship
     * @param inputRoleName       name of the role whose participant 
     *                            is pointed to by the input BO
     * @param inputBO             input BO
     * @param inputBOAttrs        attributes on input BO for the key attributes
     *                            on the input role
     * @param outputRoleName      name of the role whose participant is pointed to
     *                            by the output BO
     * @param outputBO            output BO
     * @param outputBOAttrs       attributes of the output BO for the key attributes
     *                            on the output role
     * @param originalInputBO     original input BO
     * @param originalOutputBO    original output BO
     * @param callingContext      context in which this method is called
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     * @throws MissingIdException
     */
    public static void foreignKeyLookup(String relationshipName, String inputRoleName,
            DataObject inputBO, List inputBOAttrs, String outputRoleName,
            DataObject outputBO, List outputBOAttrs, DataObject originalInputBO,
            DataObject originalOutputBO, String callingContext)
    throws RelationshipServiceException, RelationshipUserException, MissingIdException 
    {
        final String sourceMethod = "foreignKeyLookup";
    
        if (logger.isLoggable(Level.FINE))
            logger.entering(SOURCECLASS, sourceMethod);

        if (logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, SOURCECLASS, sourceMethod, 
                          "relationship: \"{0}\""
                        + ", input role: \"{1}\""
                        + ", input: \"{2}\""
                        + ", input attribute: {3}"
                        + ", output role: \"{4}\""
                        + ", output: \"{5}\""
                        + ", output attribute: {6}"
                        + ", original input: \"{7}\""
                        + ", original output: \"{8}\""
                        + ", context: {9}"
                        , new Object[]{relationshipName
                            , inputRoleName
                            , RelationshipUtil.getBOTypeName(inputBO)
                            , (null == inputBOAttrs ? (null) 
                                                    : ((String)inputBOAttrs.get(0)))
                            , outputRoleName
                            , RelationshipUtil.getBOTypeName(outputBO)
                            , (null == outputBOAttrs ? (null) 
                                                     : ((String)outputBOAttrs.get(0)))
                            , RelationshipUtil.getBOTypeName(originalInputBO)
                            , RelationshipUtil.getBOTypeName(originalOutputBO)
                            , callingContext});
            
        // switch to the business objects inside business graphs if needed
        inputBO = RelationshipUtil.fetchBOIfBG(inputBO);
        // Business graphs are unwrapped before the null checks below, so those checks apply to the
        // contained business objects.
        outputBO = RelationshipUtil.fetchBOIfBG(outputBO);
        originalInputBO = RelationshipUtil.fetchBOIfBG(originalInputBO);
        originalOutputBO = RelationshipUtil.fetchBOIfBG(originalOutputBO);

        // check on input input BO and output BO
        RelationshipUtil.checkBONotNull(inputBO);
        RelationshipUtil.checkBONotNull(outputBO);
        checkCallingContext(callingContext);
        // Both attribute lists must hold at least one entry. Only element 0 of each is used and
        // the rest are ignored.
        if ((null == inputBOAttrs) || (0 == inputBOAttrs.size()))
            throw new RelationshipUserException("foreign key attribute not specified");
        if ((null == outputBOAttrs) || (0 == outputBOAttrs.size()))
            throw new RelationshipUserException("foreign key attribute not specified");

        // Each entry must be a String; any other type fails with a ClassCastException.
        String inputBOAttr = (String)inputBOAttrs.get(0);
        String outputBOAttr = (String)outputBOAttrs.get(0);

        Relationship reln = checkIdentityReln(relationshipName);

        // check roles metadata
        Role inputRole = RelationshipUtil.checkRoleMetadata(reln, inputRoleName);
        Role outputRole = RelationshipUtil.checkRoleMetadata(reln, outputRoleName);
        String verb;
        int[] ids;
        int genId;
        // -1 is only a placeholder; it is overwritten before use or the lookup throws.
        int instanceId = -1;
        
        // Exactly one of the two roles must be managed. The managed one is the generic side, and
        // the direction of the lookup is chosen from which side that is. Two managed or two
        // unmanaged roles fall through to the exception below.
        if ((!inputRole.isManaged()) && (outputRole.isManaged())) {
            do {
                // application-specific role -> generic role
                logger.logp(Level.FINER, SOURCECLASS, sourceMethod, "Input bo is asbo");
                
                Role role = inputRole;
                String appRoleName = inputRoleName;
                // try to construct the modelled object for input business object for retrieval
                DataObject roleObj = 
                    RelationshipUtil.createRoleObject(role);
                
                copyRoleObjAttrFrom(role, roleObj, inputBO, inputBOAttr);
                
                // Only these three contexts perform a real lookup. SERVICE_CALL_FAILURE copies the
                // value from the original input instead. Any other context leaves the output BO
                // unchanged.
                if ( 
                        ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) 
                        || 
                        ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) 
                        ||
                        ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext))
                )
                {
                    verb = getBOVerbOrChange(inputBO);
                    logger.logp(Level.FINER, SOURCECLASS, sourceMethod, verb);
                    
                    // try to retrieve the output business object from the role object
                    ids = retrieveInstanceIDs(reln, role, roleObj);
                    
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, SOURCECLASS, sourceMethod, String.valueOf(ids.length));

                    // The verb is only required to be non-null; its value does not steer the
                    // lookup. The check comes after the retrieval, so an exception raised while
                    // retrieving surfaces before this one.
                    if (null == verb)
                        throw new RelationshipServiceException(
                              "Verb is not set for business object \""
                            + RelationshipUtil.getBOTypeName(inputBO)
                            + "\" and there is no change logged for it in the change summary");
                    // When several instance ids match, only the first is used.
                    if (ids.length > 0)
                        instanceId = ids[0];
                    else 
                        throw new MissingIdException(
                              "No participant with values "
                            + dumpKeyAttributes(role, roleObj)
                            + " found for relationship \""
                            + relationshipName + "\", role \""
                            + appRoleName + "\"");
                    
                    // The instance id is written as its decimal string, so id 42 becomes "42".
                    RelationshipUtil.setBOAttrValue(outputBO, outputBOAttr, String.valueOf(instanceId));
                }
                else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext))
                {
                    // take the value from the original input
                    RelationshipUtil.checkBONotNull(originalInputBO);
                    // The value is read from the original input under the output attribute name,
                    // not the input one.
                    String genIdStr =
                        RelationshipUtil.getBOAttrValue(originalInputBO, outputBOAttr);
                    RelationshipUtil.setBOAttrValue(outputBO, outputBOAttr, genIdStr);                                
                    logger.logp(Level.FINER, SOURCECLASS, sourceMethod, genIdStr);
                }
             
                break;
            } while (false);
        } 
        else if ((inputRole.isManaged()) && (!outputRole.isManaged())) {
            do {
                // generic role -> application-specific role
                logger.logp(Level.FINER, SOURCECLASS, sourceMethod, "Input bo is gbo");
                
                Role genRole = inputRole;
                String genRoleName = inputRoleName;
                Role role = outputRole;
                String appRoleName = outputRoleName;
                // try to construct the modelled object for input business object for retrieval
                DataObject genRoleObj = 
                    RelationshipUtil.createRoleObject(genRole);
                
                copyRoleObjAttrFrom(genRole, genRoleObj, inputBO, inputBOAttr);
                
                if ( 
                        ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) 
                        || 
                        ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) 
                        ||
                        ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext))
                )
                {
                    verb = getBOVerbOrChange(inputBO);
                    logger.logp(Level.FINER, SOURCECLASS, sourceMethod, verb);
                    
                    // get instance id from generic role object
                    genId = RelationshipUtil.getGenericId(genRole, genRoleObj);
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, SOURCECLASS, sourceMethod, String.valueOf(genId));

                    // use the genereic instance id to retrieve application-specific role object
                    List bos = retrieveParticipants(reln, role, genId);
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, SOURCECLASS, sourceMethod, String.valueOf(bos.size()));

                    if (null == verb)
                        throw new RelationshipServiceException(
                              "Verb is not set for business object \""
                            + RelationshipUtil.getBOTypeName(inputBO)
                            + "\" and there is no change logged for it in the change summary");
                    // Only the first participant found for the generic id supplies the output
                    // value.
                    if (bos.size() > 0)
                        copyRoleObjAttrTo(role, (DataObject) bos.get(0), outputBO, outputBOAttr);
                    else
                        throw new MissingIdException(
                              "No participant with instance id "
                            + genId
                            + " found for relationship \""
                            + relationshipName + "\", role \""
                            + appRoleName + "\"");
                   
                    if (logger.isLoggable(Level.FINER))
                        logger.logp(Level.FINER, SOURCECLASS, sourceMethod, 
                                RelationshipUtil.getBOAttrValue(outputBO, outputBOAttr));
                }
                else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext))
                {
                    RelationshipUtil.checkBONotNull(originalInputBO);
                    String attrValueStr = RelationshipUtil.getBOAttrValue(originalInputBO, outputBOAttr);
                    RelationshipUtil.setBOAttrValue(outputBO, outputBOAttr, attrValueStr);
                    logger.logp(Level.FINER, SOURCECLASS, sourceMethod, attrValueStr);
                }
                
                break;
            } while (false);
        }
        else {
            // both roles are application-specific or both are generic
            throw new RelationshipServiceException(
                    "Input role \"" + inputRoleName
                  + "\" and output role \"" + outputRoleName
                  + "\" are both application-specific roles or generic roles");
        }

        if (logger.isLoggable(Level.FINE))
            logger.exiting(SOURCECLASS, sourceMethod);
    }
    
    /**
     * Logs a warning for each key attribute whose value is the empty string and never throws. A
     * path that cannot be resolved is reported to FFDC and skipped, so the remaining attributes
     * are still checked.
     */
    private static void checkEmptyStringAsKeyAttrValue(Role role, DataObject bo) {
        List attrs = role.getKeyAttribute();
        Iterator it = attrs.iterator();
        while (it.hasNext()) {
            String path = ((KeyAttribute)it.next()).getPath();
            try {
                Object val = RelationshipUtil.getSubObject(bo, path);
                if ((val instanceof String) && ("".equals(val))) {
                    // The message is a key into the logger's resource bundle, with the attribute
                    // path and the business object type name as its arguments.
                    if (logger.isLoggable(Level.WARNING))
                        logger.logp(Level.WARNING, SOURCECLASS
                                               , null
                                               , "empty.string.as.key.attribute"
                                               , new Object[] {path, RelationshipUtil.getBOTypeName(bo)});
                }
            } catch (RelationshipUserException rue) {
                FFDCFilter.processException(rue, 
                        "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.checkEmptyStringAsKeyAttrValue", 
                        "4449");
            }
        }
    }
    
    /**
     * A mismatch between the actual and expected instance ids is only logged as a warning; the
     * caller continues.
     */
    private static void checkIdMatched(Role role, DataObject bo, int actualId, int expectedId) {
        if (actualId != expectedId) {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, SOURCECLASS
                        , null
                        , "unmatched.instance.id"
                        , new Object[] {RelationshipUtil.getFullName(
                                XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                                XSDTypeUtil.getQNameLocalPart(role.getRelationship())) 
                                , RelationshipUtil.getFullName(role)
                                , dumpKeyAttributes(role, bo)
                                , String.valueOf(actualId)
                                , String.valueOf(expectedId)});
        }
    }
    
    /**
     * Same as the single-object form, but the key attribute values are split between parent and
     * child objects.
     */
    private static void checkIdMatched(Role role, DataObject parent, DataObject child, int actualId, int expectedId) {
        if (actualId != expectedId) {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, SOURCECLASS
                        , null
                        , "unmatched.instance.id"
                        , new Object[] {RelationshipUtil.getFullName(
                                XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()),
                                XSDTypeUtil.getQNameLocalPart(role.getRelationship())) 
                                , RelationshipUtil.getFullName(role)
                                , dumpKeyAttributes(role, parent, child)
                                , String.valueOf(actualId)
                                , String.valueOf(expectedId)});
        }
    }
    
    
    /***********************************************************************
     *                              Utilities                              *
     ***********************************************************************/
    
    // changes[0] = created, changes[1] = updated, changes[2] = deleted
    private static String dumpChanges(boolean[] changes) {
        // Produces a bracketed, comma-separated list of the set flags. For example, {true, false,
        // true} gives "[Created, Deleted]" and all false gives "[]".
        StringBuffer buf = new StringBuffer(25);
        
        buf.append("[");
        if (changes[0])
            buf.append("Created");
        
        if (changes[1]) {
            if (changes[0])
                buf.append(", ");
            buf.append("Updated");
        }
        
        if (changes[2]) {
            if ((changes[0]) || (changes[1]))
                buf.append(", ");
            buf.append("Deleted");
        }
        buf.append("]");
        return buf.toString();
    }
    
    /**
     * Checks that an explicit verb agrees with the changes logged for one business object, using
     * the created, updated, deleted order of the flag array. Verbs other than the four named here
     * are never checked. Delete rejects a created object, or an updated one that is not also
     * deleted. Create rejects a deleted object, or an updated one that is not also created.
     */
    private static void checkVerbAndChanges(DataObject bo, String verb, boolean[] changes)
    throws RelationshipUserException
    {
        if ("Delete".equalsIgnoreCase(verb)) {
            if (changes[0] 
                    || (changes[1] && (!changes[2])))
                throw new RelationshipUserException(
                      "The verb of business graph for business object \""
                    + RelationshipUtil.getBOTypeName(bo) 
                    + "\" is \"" + "Delete" + "\", but the changes logged in change summary for it are \""
                    + dumpChanges(changes) 
                    + "\", they are not consistent");
        }
        else if ("Create".equalsIgnoreCase(verb)) {
            if (changes[2] 
                || (changes[1] && (!changes[0])))
                throw new RelationshipUserException(
                      "The verb of business graph for business object \""
                    + RelationshipUtil.getBOTypeName(bo) 
                    + "\" is \"" + "Create" + "\", but the changes logged in change summary for it are \""
                    + dumpChanges(changes) 
                    + "\", they are not consistent");
        }
        else if ("Update".equalsIgnoreCase(verb)) {
            BODataObject inputBODataObjectHelper   = RelationshipManagerStartup.getBODataObjectService();
            DataObject bg = inputBODataObjectHelper.getBusinessGraph(bo);
            DataObject root = XSDTypeUtil.getRootObject(bg);
            // Identity comparison: only the graph's root object itself gets the stricter rule. For
            // Update the root must be neither created nor deleted, while a non-root child may be
            // created but not deleted.
            if (bo == root) {
                if (changes[0] || changes[2])
                    throw new RelationshipUserException(
                          "The verb of business graph for business object \""
                        + RelationshipUtil.getBOTypeName(bo) 
                        + "\" is \"" + "Update" + "\", but the changes logged in change summary for it are \""
                        + dumpChanges(changes) 
                        + "\", they are not consistent");
            }
            else {
                if (changes[2])
                    throw new RelationshipUserException(
                          "The verb of business graph for business object \""
                        + RelationshipUtil.getBOTypeName(bo) 
                        + "\" is \"" + "Update" + "\", but the changes logged in change summary for it are \""
                        + dumpChanges(changes) 
                        + "\", they are not consistent");
            }
        }
        else if ("UpdateWithDelete".equalsIgnoreCase(verb)) {
            BODataObject inputBODataObjectHelper   = RelationshipManagerStartup.getBODataObjectService();
            DataObject bg = inputBODataObjectHelper.getBusinessGraph(bo);
            DataObject root = XSDTypeUtil.getRootObject(bg);
            // For UpdateWithDelete only the root is constrained; children may be created, updated
            // or deleted in any combination.
            if (bo == root) {
                if (changes[0] || changes[2])
                    throw new RelationshipUserException(
                          "The verb of business graph for business object \""
                        + RelationshipUtil.getBOTypeName(bo) 
                        + "\" is \"" + "UpdateWithDelete" + "\", but the changes logged in change summary for it are \""
                        + dumpChanges(changes) 
                        + "\", they are not consistent");
            }
        }
    }
    
    /**
     * A null verb means nothing to check. Objects and change arrays are paired by index, and the
     * shorter list bounds the loop, so surplus entries on either side go unchecked.
     */
    private static final void checkVerbAndChanges(List bos, String verb, List boChanges) 
    throws RelationshipUserException
    {
        if (null == verb)
            return;
        
        DataObject bo;
        int size = (bos.size() <= boChanges.size()) ? bos.size() : boChanges.size();
        boolean[] changes;
        
        for (int i = 0; i < size; i++) {
            bo = (DataObject)bos.get(i);
            changes = (boolean[])boChanges.get(i);
            checkVerbAndChanges(bo, verb, changes);
        }
    }
    
    /**
     * Only a parent that is created and not deleted is checked. Any deleted descendant under
     * pathToChildren then makes the state inconsistent, and only the first such descendant is
     * named in the exception.
     */
    private static final void checkParentChildrenChanges(DataObject parent, List children, String pathToChildren)
    throws RelationshipUserException, RelationshipServiceException
    {
        boolean[] changes = getChangesFromCS(parent);
        // only a created, not deleted parent is checked against its deleted descendants
        if (!changes[0] || changes[2])
            return;
        
        List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent, pathToChildren);
        if ((null == deletedChildren) || (deletedChildren.size() <= 0))
            return;
        
        DataObject child = (DataObject)deletedChildren.get(0);
        boolean[] childChanges = getChangesFromCS(child);
        
        throw new RelationshipUserException("The changes logged for business object \""
                + RelationshipUtil.getBOTypeName(parent) 
                + "\" in its change summary is "
                + dumpChanges(changes) 
                + ", but the changes for one of its decendant \""
                + RelationshipUtil.getBOTypeName(child) 
                + "\" is "
                + dumpChanges(childChanges) 
                + ". They are not consistent.");
    }
        
    /**
     * Returns "uri:name" for the object's type, for example "ns:Customer", or null for a null
     * object.
     */
    private static final String getBOTypeName(DataObject bo) 
    {
        if (null == bo)
            return null;
        return bo.getType().getURI().concat(":").concat(bo.getType().getName());
    }
    
    /**
     * The verb carried by the business graph wins. Only when it is absent is one derived from the
     * change summary, with Delete taking precedence over Update and Update over Create. For
     * example, flags {true, true, false} give "Update". With no logged change the result is null,
     * which foreignKeyLookup rejects.
     */
    private static final String getBOVerbOrChange(DataObject bo) 
    {
        String verb = RelationshipUtil.getVerbFromBG(bo);
        if (null == verb) {
            boolean[] changes = getChangesFromCS(bo);
            if (changes[2])
                verb = "Delete";
            else if (changes[1])
                verb = "Update";
            else if (changes[0])
                verb = "Create";
        }
        return verb;
    }
    
    private static final boolean[] getChangesFromCS(BODataObject inputBODataObjectHelper, DataObject bo) 
    {
        final String sourceMethod = "getChangesFromCS";
        
        if (logger.isLoggable(Level.FINE))
            logger.entering(SOURCECLASS, sourceMethod);
        
        boolean isCreated = false, isUpdated = false, isDeleted = false;
        
        ChangeSummary cs = inputBODataObjectHelper.getChangeSummary(bo);
        // Without a change summary all three flags stay false.
        if (null != cs) {
            if (cs.isCreated(bo))
                isCreated = true;
            if (cs.isDeleted(bo))
                isDeleted = true;
            if (XSDTypeUtil.isChanged(cs, bo))
                isUpdated = true;
            // An object that is not deleted itself still counts as deleted when any ancestor in
            // the container chain is deleted. The walk stops at the first deleted ancestor or at
            // the root, whose container is null.
            if (!isDeleted) {
                // a business object inside a deleted container counts as deleted
                DataObject parent = bo;
                while (null != (parent = parent.getContainer())) {
                    if (cs.isDeleted(parent)) {
                        isDeleted = true;
                        break;
                    }
                }
            }
        }
        
        // Index order is fixed: 0 created, 1 updated, 2 deleted. dumpChanges, checkVerbAndChanges
        // and getBOVerbOrChange all read the array by these positions.
        boolean[] changes = new boolean[3];
        changes[0] = isCreated;
        changes[1] = isUpdated;
        changes[2] = isDeleted;

        if (logger.isLoggable(Level.FINE))
            logger.exiting(SOURCECLASS, sourceMethod);

        return changes;
    }
    
    
    /** 
     * Retrieves a boolean[] which contains information regarding
     * the given DataObject's CreatedFlag, UpdatedFlag and DeletedFlag status.
     * 
     * @param bo     business object whose createdFlag, updatedFlag and deletedFlag status are 
     *               to be checked
     * @return boolean[3] contains either one or a combination of the boolean value of the 
     *         CreatedFlag, the UpdatedFlag and the DeletedFlag
     */
    private static final boolean[] getChangesFromCS(DataObject bo) 
    {
        BODataObject inputBODataObjectHelper   = RelationshipManagerStartup.getBODataObjectService();
        return getChangesFromCS(inputBODataObjectHelper, bo);
    }
    
    /** 
     * Retrieves a List object which contains information regarding
     * the collective changes based on the given List of DataObjects
     * ChangeSummary.
     * 
     * @param bos     List of business objects
     * @return a List object containing boolean[3]'s. Each boolean[3] contains either one 
     *         or a combination of the boolean value of the CreatedFlag, the UpdatedFlag 
     *         and the DeletedFlag
     */
    private static final List getChangesFromCS(List bos) 
    {
        // One flag array is produced per input object, in the same order as the input list.
        int size = bos.size();
        List result = new ArrayList(size);
        
        // The service is fetched once and reused for every object in the list.
        BODataObject inputBODataObjectHelper   = RelationshipManagerStartup.getBODataObjectService();
        Iterator it = bos.iterator();
        while (it.hasNext()) {
            DataObject bo = (DataObject)it.next();
            result.add(getChangesFromCS(inputBODataObjectHelper, bo));
        }
        
        return result;
    }
        
    /**
     * Builds "(path = value, ...)" for error messages, for example "(id = 7, name = null)". A path
     * that cannot be resolved is shown as null instead of aborting, so the message always lists
     * every key attribute.
     */
    private static final String dumpKeyAttributes(Role role, DataObject bo) {
        StringBuffer buf = new StringBuffer();
        
        buf.append("(");
        List attrs = role.getKeyAttribute();
        Iterator it = attrs.iterator();
        while (it.hasNext()) {
            String path = ((KeyAttribute)it.next()).getPath();
            buf.append(path);
            buf.append(" = ");
            try {
                Object val = RelationshipUtil.getSubObject(bo, path);
                buf.append(val);
            } catch (RelationshipUserException rue) {
                FFDCFilter.processException(rue, 
                        "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.dumpKeyAttributes", 
                        "4798");
                buf.append("null");
            }
            if (it.hasNext())
                buf.append(", ");
        }
        buf.append(")");
        
        return buf.toString();
    }
    
    /**
     * Any failure while building the text yields an empty string, so composing a warning never
     * throws.
     */
    private static final String dumpKeyAttributes(Role role, DataObject parent, DataObject child) 
    {
        try {
            StringBuffer buf = new StringBuffer();
            
            buf.append("(");
            List parentAttrs = new ArrayList(1);
            List childAttrs = new ArrayList(1);
            RelationshipUtil.categorizeKeyAttrs(role, parentAttrs, childAttrs);
            Iterator it = parentAttrs.iterator();
            String path;
            while (it.hasNext()) {
                path = (String)it.next();
                buf.append(path);
                buf.append(" = ");
                buf.append(RelationshipUtil.getSubObject(parent, path));
                if (it.hasNext())
                    buf.append(", ");
            }
            // This separator is written unconditionally, so an empty child group leaves a trailing
            // ", " before the closing parenthesis.
            buf.append(", ");
            it = childAttrs.iterator();
            while (it.hasNext()) {
                path = (String)it.next();
                buf.append(path);
                buf.append(" = ");
                buf.append(RelationshipUtil.getSubObject(child, path));
                if (it.hasNext())
                    buf.append(", ");
            }
            buf.append(")");
            
            return buf.toString();
        }
        catch (Exception e) {
            FFDCFilter.processException(e, 
                    "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.dumpKeyAttributes", 
                    "4867");
            // suppress the exception
            return "";
        }
    }
    
    /**
     * copy each key attribute from the "from" object to "to" object, using the same
     * path described in the role's key attribute.
     * 
     * @param role     role object
     * @param from     business object where all the key attributes are copied from
     * @param to       business object where all the key attributes are copied to
     * @throws RelationshipUserException
     */
    private static void copyRoleKeyAttrs(Role role, DataObject from, DataObject to) 
    throws RelationshipUserException
    {
        List attrs = role.getKeyAttribute();
        Iterator it = attrs.iterator();
        while (it.hasNext()) {
            String path = ((KeyAttribute)it.next()).getPath();
            Object value = RelationshipUtil.getSubObject(from, path);
            RelationshipUtil.setSubObject(to, path, value);
        }
    }




	/**
	 * Copy parent key attributes from the source dataobject to the target
	 * dataobject.
	 */
	private static void copyParentKeyAttrs(Role role, DataObject from,
			DataObject to) throws RelationshipUserException {

		// Only the parent key attribute paths are collected. The same path is read from the source
		// and written to the target.
		List parentAttrs = new ArrayList(1);
		RelationshipUtil.categorizeKeyAttrs(role, parentAttrs, null);
		for (Iterator it = parentAttrs.iterator(); it.hasNext();) {
			String path = (String) it.next();
			Object value = RelationshipUtil.getSubObject(from, path);
			RelationshipUtil.setSubObject(to, path, value);
		}
	}

	/**
	 * Copy child key attributes from the source dataobject to the target
	 * dataobject.
	 */
	private static void copyChildKeyAttrs(Role role, DataObject from,
			DataObject to) throws RelationshipUserException {

		// Only the child key attribute paths are collected, and each is copied path for path.
		List childAttrs = new ArrayList(1);
		RelationshipUtil.categorizeKeyAttrs(role, null, childAttrs);
		for (Iterator it = childAttrs.iterator(); it.hasNext();) {
			String path = (String) it.next();
			Object value = RelationshipUtil.getSubObject(from, path);
			RelationshipUtil.setSubObject(to, path, value);
		}
	}

	/**
	 * Given the paths to the children of the source and destination parents,
	 * pair the source children with the destination children. The paired
	 * children are added to srcChildren and destChildren in matching order.
	 */
	private static void matchChildren(DataObject srcParent,
			String srcPathToChildren, List srcChildren, DataObject destParent,
			String destPathToChildren, List destChildren)
			throws RelationshipServiceException {
		// Current children plus those recorded as deleted in the change summary are both
		// candidates for pairing.
		List srcCurrChildren = (List) srcParent.get(srcPathToChildren);
		List srcDeletedChildren = RelationshipUtil.getDecendantsFromCS(
				srcParent, srcPathToChildren);
		List destCurrChildren = (List) destParent.get(destPathToChildren);
		List destDeletedChildren = RelationshipUtil.getDecendantsFromCS(
				destParent, destPathToChildren);

		int srcChildrenNum = srcCurrChildren.size() + srcDeletedChildren.size();
		int destChildrenNum = destCurrChildren.size()
				+ destDeletedChildren.size();
		// The smaller of the two totals, counting current and deleted children. Extra children on
		// the longer side are left unpaired.
		int childrenNum = srcChildrenNum > destChildrenNum ? destChildrenNum
				: srcChildrenNum;

		// A count mismatch is only logged. Pairing still goes ahead on the smaller count.
		if (childrenNum != srcChildrenNum || childrenNum != destChildrenNum) {
			// The guard skips building the parameter array when warnings are off. The message is a
			// key resolved through the logger's resource bundle.
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(
						Level.WARNING,
						SOURCECLASS,
						"maintainCompositeIdentityRelationship",
						"number.of.children.business.object.not.equal",
						new Object[] {
								RelationshipUtil.getBOTypeName(srcParent),
								String.valueOf(srcChildrenNum),
								srcPathToChildren,
								RelationshipUtil.getBOTypeName(destParent),
								String.valueOf(destChildrenNum),
								destPathToChildren });
			}
		}
		// If nothing has been deleted, then they should be paired by index.
		if (0 == srcDeletedChildren.size() && 0 == destDeletedChildren.size()) {
			// Pairing by index stops at the smaller count, so surplus children on either side are
			// ignored.
			for (int i = 0; i < childrenNum; i++) {
				srcChildren.add(srcCurrChildren.get(i));
				destChildren.add(destCurrChildren.get(i));
			}
		}
		// If something has been deleted, then should be paired by object event
		// id
		else {
			// Current children come first and deleted ones after, in both lists, before pairing by
			// object event id.
			for (Iterator it = srcCurrChildren.iterator(); it.hasNext();) {
				srcChildren.add(it.next());
			}
			for (Iterator it = srcDeletedChildren.iterator(); it.hasNext();) {
				srcChildren.add(it.next());
			}
			for (Iterator it = destCurrChildren.iterator(); it.hasNext();) {
				destChildren.add(it.next());
			}
			for (Iterator it = destDeletedChildren.iterator(); it.hasNext();) {
				destChildren.add(it.next());
			}

			BODataObject bosBODataObject = RelationshipManagerStartup
					.getBODataObjectService();
			BOEventSummary srcES = bosBODataObject.getEventSummary(srcParent);
			BOEventSummary destES = bosBODataObject.getEventSummary(destParent);

			List srcTemp = new ArrayList(childrenNum);
			List destTemp = new ArrayList(childrenNum);
			// Reads srcChildren from index 0, so it must be empty on entry for this index to reach
			// the children added above.
			for (int i = 0; i < srcChildrenNum; i++) {
				DataObject srcChild = (DataObject) srcChildren.get(i);
				String srcChildOEI = srcES.getObjectEventID(srcChild);
				// Every child must carry an object event id. Otherwise pairing stops with an
				// exception.
				if (null == srcChildOEI) {
					throw new RelationshipServiceException(
							"No object event id for business object "
									+ srcChild);
				}
				// Matched destination children are removed, so each pairs with at most one source
				// child. A source child with no match is dropped without error here.
				for (int j = 0; j < destChildren.size(); j++) {
					DataObject destChild = (DataObject) destChildren.get(j);
					String destChildOEI = destES.getObjectEventID(destChild);
					if (null == destChildOEI) {
						throw new RelationshipServiceException(
								"No object event id for business object "
										+ destChild);
					}
					if (destChildOEI.equals(srcChildOEI)) {
						srcTemp.add(srcChild);
						destTemp.add(destChild);
						destChildren.remove(j);
						break;
					}
				}
			}
			// Every pairing must succeed up to the smaller count. For example, 3 source and 2
			// destination children pass only if 2 source children find a destination with the same
			// object event id.
			if (srcTemp.size() != childrenNum) {
				throw new RelationshipServiceException(
						"Some business objects cannot be paired by object event id");
			}
			// Whatever the caller's lists held before is replaced by the paired children, in
			// matching order.
			srcChildren.clear();
			for (Iterator it = srcTemp.iterator(); it.hasNext();) {
				srcChildren.add(it.next());
			}
			destChildren.clear();
			for (Iterator it = destTemp.iterator(); it.hasNext();) {
				destChildren.add(it.next());
			}
		}
	}

	/**
	 * This logic is the same with the logic in matchChildren, except the result.
	 * The result is a list of children sorted based on the given base.
	 */
	private static void orderChildrenBasedOn(DataObject parent,
			String pathToChildren, List children, List base)
			throws RelationshipServiceException {
		// With an empty base the children list is left untouched.
		if (base.isEmpty())
			return;
		List currChildren = (List) parent.get(pathToChildren);
		List deletedChildren = RelationshipUtil.getDecendantsFromCS(parent,
				pathToChildren);
		int childrenNum = currChildren.size() + deletedChildren.size();
		List AllChildren = new ArrayList(childrenNum);
		for (Iterator it = currChildren.iterator(); it.hasNext();) {
			AllChildren.add(it.next());
		}
		for (Iterator it = deletedChildren.iterator(); it.hasNext();) {
			AllChildren.add(it.next());
		}
		BODataObject bosBODataObject = RelationshipManagerStartup
				.getBODataObjectService();
		BOEventSummary ES = bosBODataObject.getEventSummary(parent);
		// One event summary, taken from the first base element, is used for every base child. All
		// base children are expected to share it.
		BOEventSummary baseES = bosBODataObject.getEventSummary((DataObject) base.get(0));
		List temp = new ArrayList(base.size());
		for (int i = 0, size = base.size(); i < size; i++) {
			DataObject baseChild = (DataObject) base.get(i);
			String baseChildOEI = baseES.getObjectEventID(baseChild);
			if (null == baseChildOEI) {
				throw new RelationshipServiceException(
						"No object event id for business object "
								+ baseChild);
			}
			// Candidates are never removed once matched, so two base entries with the same object
			// event id both pick the same child.
			for (int j = 0; j < childrenNum; j++) {
				DataObject child = (DataObject) AllChildren.get(j);
				String childOEI = ES.getObjectEventID(child);
				if (null == childOEI) {
					throw new RelationshipServiceException(
							"No object event id for business object "
									+ child);
				}
				if (childOEI.equals(baseChildOEI)) {
					temp.add(child);
					break;
				}
			}
		}
		if (temp.size() != base.size()) {
			throw new RelationshipServiceException(
					"Some business objects cannot be paired by object event id");
		}
		// Results are appended to children in base order. Existing entries are kept.
		for (Iterator it = temp.iterator(); it.hasNext();) {
			children.add(it.next());
		}
	}

	/**
	 * Pairs the source and destination business objects by index and makes
	 * their object event ids agree, generating a new one where neither has one.
	 */
	private static void matchObjectEventIDs(List source, List dest)
			throws RelationshipServiceException {

		BODataObject bosBODataObject = RelationshipManagerStartup
				.getBODataObjectService();

		// Only the first min(source, dest) pairs are aligned. Trailing elements of the longer list
		// are not touched.
		int num = source.size() > dest.size() ? dest.size() : source.size();
		for (int i = 0; i < num; i++) {
			DataObject srcBO = (DataObject) source.get(i);
			DataObject destBO = (DataObject) dest.get(i);
			BOEventSummary srcES = bosBODataObject.getEventSummary(srcBO);
			BOEventSummary destES = bosBODataObject.getEventSummary(destBO);

			// Both objects need an event summary before their ids can be read or set.
			if (null == srcES || null == destES) {
				throw new RelationshipServiceException(
						"No event summary found for business object \""
								+ RelationshipUtil.getBOTypeName(srcBO)
								+ "\" or \""
								+ RelationshipUtil.getBOTypeName(destBO)
								+ "\"");
			}

			String srcOEI = srcES.getObjectEventID(srcBO);
			String destOEI = destES.getObjectEventID(destBO);
			// When neither side has an id, one id is generated from the source object and set on
			// both, so later pairing by object event id matches them.
			if (null == srcOEI && null == destOEI) {
				String oei = RelationshipUtil.generateOEI(srcBO);
				srcES.setObjectEventID(srcBO, oei);
				destES.setObjectEventID(destBO, oei);
			} else if (null == srcOEI) {
				srcES.setObjectEventID(srcBO, destOEI);
			} else if (null == destOEI) {
				destES.setObjectEventID(destBO, srcOEI);
			} else if (!srcOEI.equals(destOEI)) {
				throw new RelationshipServiceException(
						"The object event id of business object " + srcBO
								+ " is \"" + srcOEI
								+ "\", and the object event id of business object "
								+ destBO + " is \"" + destOEI
								+ "\", they don't match");
			}
		}

	}

	/**
	 * Re-order the children based on the object event id
	 * 
	 * @param children
	 *            The children to be ordered.
	 * @param base
	 *            The children that the result is based on.
	 */
	private static List orderChildrenByOEI(List children, List base)
			throws RelationshipServiceException {
		BODataObject bosBODataObject = RelationshipManagerStartup
				.getBODataObjectService();

		// The result always has exactly base.size() entries, one per base element. Otherwise an
		// exception is thrown. The children list is not modified.
		int num = base.size();
		List result = new ArrayList(num);
		for (int i = 0; i < num; i++) {
			DataObject srcBO = (DataObject) base.get(i);
			BOEventSummary srcES = bosBODataObject.getEventSummary(srcBO);
			String srcOEI = srcES.getObjectEventID(srcBO);

			if (null == srcOEI) {
				throw new RelationshipServiceException(
						"No object event id for business object " + srcBO);
			}

			boolean found = false;
			int childrenNum = children.size();
			// The first child with the same object event id wins.
			for (int j = 0; j < childrenNum; j++) {
				DataObject destBO = (DataObject) children.get(j);
				BOEventSummary destES = bosBODataObject
						.getEventSummary(destBO);
				String destOEI = destES.getObjectEventID(destBO);

				if (null == destOEI) {
					throw new RelationshipServiceException(
							"No object event id for business object " + destBO);
				}

				if (destOEI.equals(srcOEI)) {
					found = true;

					result.add(destBO);
					break;
				}
			}

			if (!found) {
				throw new RelationshipServiceException(
						"The object event id of business object " + srcBO
								+ " is \"" + srcOEI
								+ "\", there is no corresponding business object with same object event id");
			}
		}

		return result;
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	//
	// //////////////////// Set operation /////////////////////////////////////////////////
	//
	// /////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Get the difference of set A and set B. The elements inside returned set
	 * belong to set A, but not set B.
	 */
	private static int[] setMinus(int[] setA, int[] setB) {
		int num = 0;
		// Sized for the case where nothing in setA is removed.
		int[] temp = new int[setA.length];
		// Keeps setA's order and any duplicates not in setB. For example, {1, 1, 2, 3} minus {2}
		// gives {1, 1, 3}. Cost is setA.length × setB.length comparisons.
		for (int i = 0; i < setA.length; i++) {
			int valA = setA[i];
			boolean found = false;
			for (int j = 0; j < setB.length; j++) {
				int valB = setB[j];
				if (valA == valB) {
					found = true;
					break;
				}
			}
			if (!found) {
				temp[num++] = valA;
			}
		}
		// Trimmed copy so that the array length equals the number of surviving elements.
		int[] toBeReturned = new int[num];
		for (int i = 0; i < num; i++) {
			toBeReturned[i] = temp[i];
		}
		return toBeReturned;
	}

	// /////////////////////////////////////////////////////////////////////////////////////
	//
	// //////////////////// Check relationship schema /////////////////////////////////////
	//
	// /////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Check if the relationship is composite. True if it has child.
	 */
	private static boolean isCompositeRelationship(Role role)
			throws RelationshipUserException {
		// The returned value is the path to the child objects. Null means the role has no child
		// key attributes.
		String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, null,
				null);

		if (null == pathToChildren) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Copy a business object attribute value to a role object attribute.
	 */
	private static void copyRoleObjAttrFrom(Role role, DataObject bo,
			DataObject sourceBO, String sourceBOAttr)
			throws RelationshipUserException {
		// Only the first key attribute is used. A role with no key attributes makes get(0) throw.
		List attrs = role.getKeyAttribute();
		String attr = ((KeyAttribute) attrs.get(0)).getPath();
		// The value is carried across as a string.
		String rawValue = RelationshipUtil.getBOAttrValue(sourceBO, sourceBOAttr);
		RelationshipUtil.setBOAttrValue(bo, attr, rawValue);
	}

	/**
	 * Copy a role object attribute value to a business object attribute.
	 */
	private static void copyRoleObjAttrTo(Role role, DataObject bo,
			DataObject destBO, String destBOAttr)
			throws RelationshipUserException {
		List attrs = role.getKeyAttribute();
		String attr = ((KeyAttribute) attrs.get(0)).getPath();
		String rawValue = RelationshipUtil.getBOAttrValue(bo, attr);
		RelationshipUtil.setBOAttrValue(destBO, destBOAttr, rawValue);
	}

	/**
	 * Looks up the relationship schema by name and throws an exception if it
	 * is not defined.
	 * 
	 * @param relationshipName
	 *            the name of the relationship.
	 * 
	 * @return the Relationship found.
	 */
	private final static Relationship adminCheckRelnMetadata(
			String relationshipName) throws RelationshipUserException {
		Relationship reln = RelationshipUtil
				.getRelationshipSchema(relationshipName);
		// A missing schema becomes a user exception with a localized message rather than a null
		// return.
		if (null == reln) {
			String[] params = new String[1];
			params[0] = relationshipName;
			String formattedMsg = RelationshipServiceMessageUtil.getString(
					"relationship.def.not.found", params);
			throw new RelationshipUserException(formattedMsg);
		}

		return reln;
	}

	/**
	 * Returns the generic (managed) role of the relationship, throwing an
	 * exception if there is none.
	 */
	private final static Role checkGenericRole(Relationship reln)
			throws RelationshipUserException {
		Role genRole = RelationshipUtil.getGenericRole(reln);
		if (null == genRole) {
			throw new RelationshipUserException(
					"No generic (managed) role found in relationship \""
							+ RelationshipUtil.getFullName(reln) + "\"");
		}

		return genRole;
	}

	/**
	 * Checks if the context passed in is supported or not. If not, throw an
	 * exception.
	 */
	private final static void checkCallingContext(String context)
			throws RelationshipUserException {
		// The comparison ignores case. A null context matches none of these, so it is rejected
		// with "null" in the message.
		if ("EVENT_DELIVERY".equalsIgnoreCase(context)
				|| "SERVICE_CALL_REQUEST".equalsIgnoreCase(context)
				|| "SERVICE_CALL_RESPONSE".equalsIgnoreCase(context)
				|| "SERVICE_CALL_FAILURE".equalsIgnoreCase(context)) {
			return;
		} else {
			throw new RelationshipUserException("\"" + context
					+ "\" is not a supported calling context");
		}
	}

	/**
	 * Throws an exception if the role object types of the application role and
	 * the generic (managed) role are the same.
	 */
	private final static void checkRoleObjectType(Role appRole, Role genRole)
			throws RelationshipUserException {
		Object asboType = appRole.getRoleObject().getRoleObjectType();
		Object gboType = genRole.getRoleObject().getRoleObjectType();
		// Equal role object types on both sides are rejected.
		if (asboType.equals(gboType) == true) {
			throw new RelationshipUserException(
					"Business object type in role \""
							+ RelationshipUtil.getFullName(appRole)
							+ "\" and managed role \""
							+ RelationshipUtil.getFullName(genRole)
							+ "\" are both \""
							+ RelationshipUtil.getFullName(XSDTypeUtil
									.getQNameNamespaceURI(gboType),
									XSDTypeUtil.getQNameLocalPart(gboType)));
		}
	}

	/**
	 * Checks if the business object's type is the given role object type or
	 * derived from it.
	 */
	private final static boolean isOfRoleObjectType(DataObject bo,
			Type boRoleObjectType) {
		return isOfRoleObjectType(bo.getType(), boRoleObjectType);
	}

	/**
	 * Checks if the type is the role object type of the role or derived from
	 * it; throws if the role object type cannot be found.
	 */
	private final static boolean isOfRoleObjectType(Type type, Role role)
			throws RelationshipUserException {
		// The role object type comes from the cache. Its absence is logged as severe and thrown.
		Type boRoleObjectType = RoleObjectTypeCache.getRoleObjectType(role);
		if (null == boRoleObjectType) {
			String[] params = new String[1];
			params[0] = RelationshipUtil.getFullName(role);

			String formattedMsg = RelationshipServiceMessageUtil.getString(
					"role.object.type.not.found", params);

			logger.logp(Level.SEVERE, SOURCECLASS, "isOfRoleObjectType(Type, Role)",
					formattedMsg);
			throw new RelationshipUserException(formattedMsg);
		}

		// True for the role object type itself or any subtype of it.
		return RelationshipUtil.isSuperTypeOf(boRoleObjectType, type);
	}

	/**
	 * Return the business object type referenced by the role object of the
	 * role specified.
	 */
	private final static Type getRoleObjectBOType(Role role)
			throws RelationshipUserException {
		Type boRoleObjectType = RoleObjectTypeCache.getRoleObjectType(role);
		if (null == boRoleObjectType) {
			String[] params = new String[1];
			params[0] = RelationshipUtil.getFullName(role);

			String formattedMsg = RelationshipServiceMessageUtil.getString(
					"role.object.type.not.found", params);

			logger.logp(Level.SEVERE, SOURCECLASS, "getRoleObjectBOType(Role)",
					formattedMsg);
			throw new RelationshipUserException(formattedMsg);
		}

		return boRoleObjectType;
	}

	/**
	 * Check if type is a subtype or same of roleObjectType.
	 */
	private final static boolean isOfRoleObjectType(Type type,
			Type boRoleObjectType) {
		// No null check here: callers pass a resolved role object type.
		return RelationshipUtil.isSuperTypeOf(boRoleObjectType, type);
	}

	/**
	 * Check the identity relationship. Exception if not identity relationship.
	 */
	private final static Relationship checkIdentityReln(
			String relationshipName) throws RelationshipUserException {
		Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
		// Relationships that are not identity relationships are rejected.
		if (reln.isIdentity() == false) {
			throw new RelationshipUserException("\"" + relationshipName
					+ "\" is not an identity relationship");
		}

		return reln;
	}

	/**
	 * Check the non-identity relationship. Exception if it is an identity
	 * relationship.
	 */
	private final static Relationship checkNonIdentityReln(
			String relationshipName) throws RelationshipUserException {
		Relationship reln = RelationshipUtil.checkRelnMetadata(relationshipName);
		// Identity relationships are rejected.
		if (reln.isIdentity() == true) {
			throw new RelationshipUserException("\"" + relationshipName
					+ "\" is an identity relationship");
		}

		return reln;
	}


	/**
	 * Maintains a simple identity relationship for one asbo/gbo pair. origGbo is required in the
	 * SERVICE_CALL_FAILURE context, and in the SERVICE_CALL_RESPONSE context for Create or when no
	 * participant is found. A context that passes isSupportedCallingContext but matches no branch
	 * changes nothing.
	 */
	public static void maintainSimpleIdentityRelationship(
        final String relationshipName, final String roleName, 
        DataObject asbo, DataObject gbo, final DataObject origGbo, 
        final String callingContext) 
	throws RelationshipServiceException, RelationshipUserException, MissingIdException 
	{
    	if (logger.isLoggable(Level.FINE))
    		logger.entering(SOURCECLASS, "maintainSimpleIdentityRelationship");
		
    	if (logger.isLoggable(Level.FINER))
    		logger.logp(Level.FINER, SOURCECLASS, "maintainSimpleIdentityRelationship", 
    				"relationship: \"{0}\", role: \"{1}\", asbo: \"{2}\", gbo: \"{3}\", original gbo: \"{4}\", context: {5}",
    				new Object[] {
    					relationshipName, 
    					roleName, 
    					RelationshipUtil.getBOTypeName(asbo),
    					RelationshipUtil.getBOTypeName(gbo),
    					RelationshipUtil.getBOTypeName(origGbo),
    					callingContext
    				});
    	
    	// asbo and gbo are reassigned here before the null checks, so the checks apply to the
    	// objects fetchBOIfBG returns, not to the arguments.
    	asbo = RelationshipUtil.fetchBOIfBG(asbo);
    	gbo = RelationshipUtil.fetchBOIfBG(gbo);
    	
    	RelationshipUtil.checkBONotNull(asbo);
    	RelationshipUtil.checkBONotNull(gbo);

    	isSupportedCallingContext(callingContext);
    	
    	//reln can't be null
    	Relationship reln = RuntimeImpl.checkIdentityReln(relationshipName);
    	
    	//app-spec role can't be null
    	Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
    	
    	//generic role can't be null
    	Role genRole = RuntimeImpl.checkGenericRole(reln);

    	if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
    		
    		String verb = getBOVerbOrChange(asbo);
    		
    		isSupportedVerb(verb);
    		
    		int[] ids = retrieveInstanceIDs(reln, role, asbo);
    		// If the verb matches none of the four branches below, -1 is what gets written into
    		// gbo.
    		int instanceId = -1;
    		
    		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
    			// Create and Update reuse an existing participant when one matches; only the first
    			// id is used if several match.
    			if (ids.length > 0) 
    				instanceId = ids[0];
    			else 
    				instanceId = addParticipant(reln, role, asbo);
    		}
    		else if ("Delete".equalsIgnoreCase(verb)){
    			if (ids.length <= 0)
    				throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, asbo)
    					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
   				
   				// The id is read before deactivation, so gbo still receives the id of the
   				// participant being deactivated.
   				instanceId = ids[0];
   				
   				deactivateParticipant(reln, role, asbo);
    		}
    		else if ("Retrieve".equalsIgnoreCase(verb)) {
    			if (ids.length <= 0)
    				throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, asbo)
    					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
    				
   				instanceId = ids[0];
    		}
    		
			RelationshipUtil.setGenericId(genRole, gbo, instanceId);
    	}
    	else if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
    		
    		// In this context the verb comes from gbo, and asbo is the object that gets filled in.
    		String verb = getBOVerbOrChange(gbo);
    		
    		isSupportedVerb(verb);
    		    		
    		if ("Update".equalsIgnoreCase(verb) || 
    			"Delete".equalsIgnoreCase(verb) ||
    			"Retrieve".equalsIgnoreCase(verb)) {
    			
    			int genId = RelationshipUtil.getGenericId(genRole, gbo);
    			
    			List bos = retrieveParticipants(reln, role, genId);
    			
    			if (bos.size() <= 0)
    				throw new MissingIdException("No participant with instance id " + genId 
    					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
    			
				// Only the first participant found is copied into asbo.
				copyRoleKeyAttrs(role, (DataObject)bos.get(0), asbo);
    		}
    		else if ("Create".equalsIgnoreCase(verb)) {
    			// do nothing for create
    		}
    	}
    	else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
    		
    		String verb = getBOVerbOrChange(asbo);
    		
    		isSupportedVerb(verb);
    		
    		//find value of generic id  
    		int[] ids = retrieveInstanceIDs(reln, role, asbo);
    		int genId = -1;
    		
    		// Without an original gbo, a non-Create verb falls back to the id already stored for
    		// asbo's keys. origGbo is null on this path, so when no id exists, checkBONotNull is
    		// applied to a null object.
    		if (null == origGbo && !"Create".equalsIgnoreCase(verb)) {
    			if (ids.length > 0)
    				genId = ids[0];
    			else
    				RelationshipUtil.checkBONotNull(origGbo);
    		}
    		else {

    			// Create always takes its generic id from origGbo, even when a participant already
    			// exists.
    			RelationshipUtil.checkBONotNull(origGbo);
    			
    			genId = RelationshipUtil.getGenericId(genRole, origGbo);
        	}
    		
    		
    		int instanceId = -1;
    		
    		if ("Create".equalsIgnoreCase(verb)) {
    			if (ids.length > 0)
				    instanceId = ids[0];
    			else
    				instanceId = addParticipant(reln, role, genId, asbo);
    		}
    		else if ("Update".equalsIgnoreCase(verb)) {
    			if (ids.length <= 0)
    				throw new MissingIdException("No participant with instance id " + genId 
        					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
    			
    			instanceId = ids[0];
    	    	
    		}
    		else if ("Retrieve".equalsIgnoreCase(verb)) {
    			if (ids.length <= 0)
    				throw new MissingIdException("No participant with instance id " + genId 
        					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
    			
    			instanceId = ids[0];
    		}
    		else if ("Delete".equalsIgnoreCase(verb)) {
    			if (ids.length <= 0)
    				throw new MissingIdException("No participant with instance id " + genId 
        					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
    			
    			instanceId = ids[0];
    			
    			deactivateParticipant(reln, role, asbo);
    		}
    		
			RelationshipUtil.setGenericId(genRole, gbo, instanceId);
    	}
    	else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {
    		//make sure origGbo is not null
    		RelationshipUtil.checkBONotNull(origGbo);
    		
    		int genId = RelationshipUtil.getGenericId(genRole, origGbo);
    		
			// On failure the generic id is carried over unchanged from origGbo to gbo. No verb is
			// checked and no lookup is made.
			RelationshipUtil.setGenericId(genRole, gbo, genId);
    	}
    	else if ("ACCESS_RESPONSE".equalsIgnoreCase(callingContext)) {
    		String verb = getBOVerbOrChange(gbo);
    		
    		isSupportedVerb(verb);
    		
    		int genId = RelationshipUtil.getGenericId(genRole, gbo);
    		
    		List bos = retrieveParticipants(reln, role, genId);
    		
    		// Unlike the request context, a missing participant is not an error here; asbo is
    		// simply left unchanged.
    		if (bos.size() > 0) {
				copyRoleKeyAttrs(role, (DataObject)bos.get(0), asbo);
    		}
    	}
    	
    	if (logger.isLoggable(Level.FINE))
    		logger.exiting(SOURCECLASS, "maintainSimpleIdentityRelationship");
	}
	
	/**
	 * @param asbo parent object
	 * @param gboChildren children list in generic business object
	 * @param origGboChildren original children list in generic business object(required in service response and failure contexts)
	 */
	public static void maintainCompositeIdentityRelationship(
			final String relationshipName, final String roleName, 
			DataObject asbo, List gboChildren, List origGboChildren,
	        final String callingContext) 
	throws RelationshipServiceException, RelationshipUserException, MissingIdException 
	{
    	if (logger.isLoggable(Level.FINE))
    		logger.entering(SOURCECLASS, "maintainCompositeIdentityRelationship");
    	
    	if (logger.isLoggable(Level.FINER))
    		logger.logp(Level.FINER, SOURCECLASS, "maintainCompositeIdentityRelationship", 
    				"relationship: \"{0}\", app-spec role: \"{1}\", asbo parent: \"{2}\", num of gbo children: {3}, num of original gbo children: {4}, context: {5}",
    				new Object[] {
    					relationshipName, 
    					roleName, 
    					RelationshipUtil.getBOTypeName(asbo),
    					null == gboChildren ? null : String.valueOf(gboChildren.size()),
    					null == origGboChildren ? null : String.valueOf(origGboChildren.size()),
    					callingContext
    				});

    	asbo = RelationshipUtil.fetchBOIfBG(asbo);
    	
    	RelationshipUtil.checkBONotNull(asbo);
    	
    	if (null == gboChildren)
    		throw new RelationshipUserException("gbo children list is null");
    	
    	// An empty list returns before the relationship, roles or calling context are checked, so
    	// bad names pass without error in that case.
    	if (gboChildren.isEmpty())	{
    		if (logger.isLoggable(Level.FINE))
    			logger.exiting(SOURCECLASS, "maintainCompositeIdentityRelationship", "gbo children list is empty, method returns");
    		return;
    	}
    	
    	//reln can't be null
    	Relationship reln = RuntimeImpl.checkIdentityReln(relationshipName);
    	
    	//app-spec role can't be null 
    	Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
    	
    	//generic role can't be null
    	Role genRole = RuntimeImpl.checkGenericRole(reln);
    	
    	// Both the application-specific role and the generic role must be composite; otherwise the
    	// method throws at the else branch.
    	if (isCompositeRelationship(role) && isCompositeRelationship(genRole)) {
    		
    		isSupportedCallingContext(callingContext);
    		
    		List parentAttrs = new ArrayList();
    		List childAttrs = new ArrayList();
    		// Splits the role's key attributes into parent and child keys, and returns the path
    		// used to reach the children under asbo.
    		String pathToChildren = RelationshipUtil.categorizeKeyAttrs(role, parentAttrs, childAttrs);

    		List genChildAttrs = new ArrayList(1);

    		//generic child key attributes should not have any parent keys, so we don't match them with app-spec.
    		RelationshipUtil.categorizeKeyAttrs(genRole, null, genChildAttrs);
    		
    		// Every child shares this same parent, so the parent keys take part in each child's
    		// lookup.
    		DataObject parent = asbo;
    		List children = RelationshipUtil.getSubObjects(asbo, pathToChildren); 
    		
    		// Child i of asbo is matched with gboChildren i. The counts must agree, and list order
    		// decides the pairing.
    		if (children.size() != gboChildren.size())
    			throw new RelationshipUserException("numbers of child object in application-specific object and generic object are not equal");

    		int numOfChildren = children.size();
    		
        	if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {

        		// The parent's verb applies to every child.
        		String verb = getBOVerbOrChange(asbo);
        		
        		isSupportedVerb(verb);
        		
        		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
        			
        			for (int i = 0; i < numOfChildren; i++) {
	
	    				DataObject child = (DataObject)children.get(i);
	    				DataObject gboChild = (DataObject)gboChildren.get(i);
	    				
	    	    		int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
	    	    		int instanceId = -1;
	
	    	    		if (ids.length > 0) 
	    	    			instanceId = ids[0];
	    	    		else 
	    	    			instanceId = addParticipantForChild(reln, role, parent, child);
	
						RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
        			}
    	    	}
    	    	else if ("Delete".equalsIgnoreCase(verb)){
        			// Each child is finished before the next one starts. A missing id on a later
        			// child therefore throws after earlier children have already been deactivated.
        			for (int i = 0; i < numOfChildren; i++) {
        				
        				DataObject child = (DataObject)children.get(i);
        				DataObject gboChild = (DataObject)gboChildren.get(i);
        					
        	    		int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        	    		
        	    		if (ids.length <= 0)
        	    			throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, parent, child)
        	    				+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
        	    		
        	    		deactivateParticipantForChild(reln, role, parent, child);
        	    		
						RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        			}
    	    	}
    	    	else if ("Retrieve".equalsIgnoreCase(verb)) {
        			for (int i = 0; i < numOfChildren; i++) {
        				
        				DataObject child = (DataObject)children.get(i);
        				DataObject gboChild = (DataObject)gboChildren.get(i);
        				    	    		
        	    		int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        	    		
        	    		if (ids.length <= 0)
        	    			throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, parent, child)
        	    				+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
        	    		
						RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        			}
    	    	}
    		}
    		else if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext)) {
        		// The verb is taken from the first generic child; the empty-list return above
        		// ensures index 0 exists.
        		DataObject temp = (DataObject)gboChildren.get(0);
        		
        		String verb = getBOVerbOrChange(temp);
        		
        		isSupportedVerb(verb);
        		
        		if ("Create".equalsIgnoreCase(verb)) {
        			//nothing to do here.
        		}
        		else if ("Update".equalsIgnoreCase(verb) || "Delete".equalsIgnoreCase(verb) || "Retrieve".equalsIgnoreCase(verb)) {
    				for (int i = 0; i < numOfChildren; i++) {
    					DataObject gboChild = (DataObject)gboChildren.get(i);
    					DataObject child = (DataObject)children.get(i);
        				
    	    			int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
    	    			List pcbos = retrieveParticipantsForChild(reln, role, genId);
    	    			
    	    			if (pcbos.size() <= 0)
	            			throw new MissingIdException("No participant with instance id " + genId
    	    					+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");

    	    			// Each participant entry is an array with the parent participant at index
    	    			// 0 and the child participant at index 1.
    	    			DataObject[] pcbo = (DataObject[])pcbos.get(0);

	    	    		copyParentKeyAttrs(role, pcbo[0], parent);
	
	    		    	copyChildKeyAttrs(role, pcbo[1], child);
    	    		}
        		}
        	}
    		else if ("SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
    			String verb = getBOVerbOrChange(asbo);
                		
        		isSupportedVerb(verb);
        		
        		// The response context requires the original children, paired by the same index as
        		// gboChildren.
        		if (null == origGboChildren || origGboChildren.size() != numOfChildren)
        			throw new RelationshipUserException("original gbo children list is null or number of children in it isn't equals to " + numOfChildren);
        		
        		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
    				
        			for (int i = 0; i < numOfChildren; i++) {
    					DataObject origGboChild = (DataObject)origGboChildren.get(i);
        				DataObject child = (DataObject)children.get(i);
    					DataObject gboChild = (DataObject)gboChildren.get(i);
    	    		
    					//find value of generic id
    	    			int genId = RelationshipUtil.getGenericIdInChild(genRole, origGboChild);
    	    			
    	    			int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
    	    			
    	    			int instanceId = -1;
    	    			
    	    			if (ids.length > 0) {
    	    				instanceId = ids[0];
    	    			}
    	    			else {
    	    				// A new child participant is registered under the generic id from the
    	    				// matching original child.
    	    				instanceId = addParticipantForChild(reln, role, genId, parent, child);
    	    							    	    		
    	    			}
    	    			
    	    			// Whether the id was found or just created, it is compared against the
    	    			// original child's generic id before being written to gboChild.
    	    			checkIdMatched(role, parent, child, instanceId, genId);
    	    			
						RelationshipUtil.setGenericIdInChild(genRole, gboChild, instanceId);
    		    	}
    	    	}
    	    	else if ("Delete".equalsIgnoreCase(verb)){
        			for (int i = 0; i < numOfChildren; i++) {
        				
        				DataObject origGboChild = (DataObject)origGboChildren.get(i);		    	    	
        				DataObject child = (DataObject)children.get(i);
        				DataObject gboChild = (DataObject)gboChildren.get(i);

        	    		int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        	    		
        	    		if (ids.length <= 0)
        	    			throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, parent, child)
        	    				+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");
        	    		
        	    		// Deactivation happens before checkIdMatched in this branch, while the
        	    		// Retrieve branch only checks.
        	    		deactivateParticipantForChild(reln, role, parent, child);

        	    		int genId = RelationshipUtil.getGenericIdInChild(genRole, origGboChild);

        	    		checkIdMatched(role, parent, child, ids[0], genId);

						RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        			}
    	    	}
    	    	else if ("Retrieve".equalsIgnoreCase(verb)) {
        			for (int i = 0; i < numOfChildren; i++) {

        				DataObject origGboChild = (DataObject)origGboChildren.get(i);		    	    	
        				DataObject child = (DataObject)children.get(i);
        				DataObject gboChild = (DataObject)gboChildren.get(i);
        				
        	    		int[] ids = retrieveInstanceIDsForChild(reln, role, parent, child);
        	    		
        	    		if (ids.length <= 0)
        	    			throw new MissingIdException("No participant with values " + dumpKeyAttributes(role, parent, child)
        	    				+ " found for relationship \"" + relationshipName + "\", role \"" + roleName + "\"");

        	    		int genId = RelationshipUtil.getGenericIdInChild(genRole, origGboChild);
        	    		
        	    		checkIdMatched(role, parent, child, ids[0], genId);

						RelationshipUtil.setGenericIdInChild(genRole, gboChild, ids[0]);
        	    	}
    	    	}
    		}
        	else if ("SERVICE_CALL_FAILURE".equalsIgnoreCase(callingContext)) {

        		// Only the original children are needed here; each generic id is copied across by
        		// index, and no verb or lookup is involved.
        		if (null == origGboChildren || origGboChildren.size() != numOfChildren)
        			throw new RelationshipUserException("original gbo children list is null or number of children in it isn't equals to " + numOfChildren);
        		
        		for (int i = 0; i < numOfChildren; i++) {
        			DataObject origGboChild = (DataObject)origGboChildren.get(i);
        			DataObject gboChild = (DataObject)gboChildren.get(i);
        			    	    		
        			int genId = RelationshipUtil.getGenericIdInChild(genRole, origGboChild);
        			
    				RelationshipUtil.setGenericIdInChild(genRole, gboChild, genId);
        		}
    		}
        	else if ("ACCESS_RESPONSE".equalsIgnoreCase(callingContext)) {
        		// The verb comes from the first generic child, which exists because empty lists
        		// return early.
        		DataObject temp = (DataObject)gboChildren.get(0);
		        		
        		String verb = getBOVerbOrChange(temp);
		        		
        		isSupportedVerb(verb);
		        		
        		if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb) || "Retrieve".equalsIgnoreCase(verb)) {
					for (int i = 0; i < numOfChildren; i++) {
						DataObject gboChild = (DataObject)gboChildren.get(i);
						DataObject child = (DataObject)children.get(i);
		        		    		
    	    			int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
    	    			List pcbos = retrieveParticipantsForChild(reln, role, genId);
    	    			
    	    			// A generic id with no participant is skipped, and that child keeps its
    	    			// current keys.
    	    			if (pcbos.size() > 0) {	
    	    				DataObject[] pcbo = (DataObject[])pcbos.get(0);
		
    	    				copyParentKeyAttrs(role, pcbo[0], parent);
    	
    	    				copyChildKeyAttrs(role, pcbo[1], child);
    	    			}
        			}
        		}
        		else if ("Delete".equalsIgnoreCase(verb)){
        			for (int i = 0; i < numOfChildren; i++) {
        				
        				DataObject gboChild = (DataObject)gboChildren.get(i);		    	    	
        				DataObject child = (DataObject)children.get(i);
        				
    	    			int genId = RelationshipUtil.getGenericIdInChild(genRole, gboChild);
    	    			
    	    			//note that this method uses deactivated Ids for find
		        		List pcbos = retrieveParticipantsForChildUseDeact(reln, role, genId);
    	    			
		        		if (pcbos.size() > 0) {
		    	    		DataObject[] pcbo = (DataObject[])pcbos.get(0);
		
		    	    		copyParentKeyAttrs(role, pcbo[0], parent);
		
		    		    	copyChildKeyAttrs(role, pcbo[1], child);
        				}
        	    	}
        		}
        	}
    	}
    	else {
    		throw new RelationshipUserException("relationship \"" + relationshipName + "\" is not a composite relationship");
    	}
    	
    	if (logger.isLoggable(Level.FINE))
    		logger.exiting(SOURCECLASS, "maintainCompositeIdentityRelationship");
	}

	
	private static final void isSupportedCallingContext(String context) throws RelationshipUserException {
		if (!"EVENT_DELIVERY".equalsIgnoreCase(context) && !"SERVICE_CALL_REQUEST".equalsIgnoreCase(context)
			&& !"SERVICE_CALL_RESPONSE".equalsIgnoreCase(context) && !"SERVICE_CALL_FAILURE".equalsIgnoreCase(context)
			&& !"ACCESS_RESPONSE".equalsIgnoreCase(context)) {
			throw new RelationshipUserException("\"" + context + "\" is not a supported calling context");			
		}
	}
	
	// For request contexts: read the instance id held in genForeignAttr of gbo, retrieve the
	// participant with that id and copy its value into appForeignAttr of asbo.
	// For event delivery and response contexts: look up the instance id of the participant
	// built from appForeignAttr of asbo and store it in genForeignAttr of gbo.
	public static void foreignKeyLookup(
		String relationshipName, 
		String appRoleName,
		DataObject asbo, 
		String appForeignAttr, 
		DataObject gbo, 
		String genForeignAttr,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException, MissingIdException
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "foreignKeyLookup");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(
			Level.FINER, SOURCECLASS, "foreignKeyLookup",
			"relationship: \"{0}\", app-spec role: \"{1}\", asbo: \"{2}\", asbo attr: {3}, gbo: \"{4}\", gbo attr: {5}, context: {6}",
			new Object[] {
				relationshipName,
				appRoleName,
				RelationshipUtil.getBOTypeName(asbo),
				appForeignAttr,
				RelationshipUtil.getBOTypeName(gbo),
				genForeignAttr,
				callingContext });

		}

		// Business graphs are unwrapped before the null check, so the check applies to the
		// contained business object.
		asbo = RelationshipUtil.fetchBOIfBG(asbo);
		gbo = RelationshipUtil.fetchBOIfBG(gbo);
		RelationshipUtil.checkBONotNull(asbo);
		RelationshipUtil.checkBONotNull(gbo);

		Relationship reln = checkIdentityReln(relationshipName);
		Role appRole = RelationshipUtil.checkRoleMetadata(reln, appRoleName);
		// A context outside the four handled ones, including null, leaves both objects unchanged.
		// SERVICE_CALL_FAILURE is one such context.
		if (!"EVENT_DELIVERY".equalsIgnoreCase(callingContext)
				&& !"SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
			if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext) || "ACCESS_RESPONSE".equalsIgnoreCase(callingContext)) {
				// Get the verb of gbo
				String verb = getBOVerbOrChange(gbo);
				isSupportedVerb(verb);
				// Get the value of the generic foreign attribute
				String genIdStr = RelationshipUtil.getBOAttrValue(gbo, genForeignAttr);
				// Get the participant corresponding to the instance id
				int genId = -1;
				// A null or non-numeric generic id, for example "abc", raises
				// NumberFormatException. It is reported to FFDC and rethrown as
				// RelationshipServiceException.
				try {
					genId = Integer.parseInt(genIdStr);					
				}
				catch (NumberFormatException nfe) {
					FFDCFilter.processException(nfe, "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.foreignKeyLookup", "6340");
					throw new RelationshipServiceException("Invalid generic id: " + genIdStr);					
				}
				List bos = retrieveParticipants(reln, appRole, genId);
				// When several participants share the instance id, only the first one is copied
				// into asbo.
				if (bos.size() <= 0) {
					throw new MissingIdException(
						"No participant with instance id " + genId
							+ " found for relationship \""
							+ relationshipName
							+ "\", role \""
							+ appRoleName
							+ "\"");
				}
				// Set the value of the application specific foreign attribute
				copyRoleObjAttrTo(appRole, (DataObject) bos.get(0), asbo, appForeignAttr);
			}
		}
		else {
			// Get the verb of asbo
			String verb = getBOVerbOrChange(asbo);
			isSupportedVerb(verb);
			// Retrieve the key attributes of appRole out of asbo to construct a role object
			DataObject appRoleObj = RelationshipUtil.createRoleObject(appRole);
			copyRoleObjAttrFrom(appRole, appRoleObj, asbo, appForeignAttr);
			// If the key values match several instance ids, the first one is written to gbo.
			int[] ids = retrieveInstanceIDs(reln, appRole, appRoleObj);
			if (ids.length <= 0) {
				throw new MissingIdException(
					"No participant with values " + dumpKeyAttributes(appRole, appRoleObj)
						+ " found for relationship \""
						+ relationshipName
						+ "\", role \""
						+ appRoleName
						+ "\""); 
			}
			// Now set the value of gbo's generic foreign attribute
			RelationshipUtil.setBOAttrValue(gbo, genForeignAttr, String.valueOf(ids[0]));
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "foreignKeyLookup");
		}
		return;
	}

	// Like foreignKeyLookup, but for event delivery and service call responses a participant
	// is added for the application specific values when none exists and the verb is Create or Update.
	public static void foreignKeyXref(
		String relationshipName, 
		String appRoleName, 
		String genRoleName,
		DataObject asbo, 
		String appForeignAttr, 
		DataObject gbo, 
		String genForeignAttr,
		DataObject origGbo,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException, MissingIdException
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "foreignKeyXref");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(
			Level.FINER, SOURCECLASS, "foreignKeyXref",
			"relationship: \"{0}\", app-spec role: \"{1}\", generic role: \"{2}\", asbo: \"{3}\", asbo attr: {4}, gbo: \"{5}\", gbo attr: {6}, original gbo: \"{7}\", context: {8}",
			new Object[] {
				relationshipName,
				appRoleName,
				genRoleName,
				RelationshipUtil.getBOTypeName(asbo),
				appForeignAttr,
				RelationshipUtil.getBOTypeName(gbo),
				genForeignAttr,
				RelationshipUtil.getBOTypeName(origGbo),
				callingContext });
		}

		asbo = RelationshipUtil.fetchBOIfBG(asbo);
		gbo = RelationshipUtil.fetchBOIfBG(gbo);
		RelationshipUtil.checkBONotNull(asbo);
		RelationshipUtil.checkBONotNull(gbo);
		
		Relationship reln = checkIdentityReln(relationshipName);
		Role appRole = RelationshipUtil.checkRoleMetadata(reln, appRoleName);
		// The generic role is only validated here, and its metadata is not used afterwards.
		RelationshipUtil.checkRoleMetadata(reln, genRoleName);		
		if (!"EVENT_DELIVERY".equalsIgnoreCase(callingContext)
				&& !"SERVICE_CALL_RESPONSE".equalsIgnoreCase(callingContext)) {
			if ("SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext) || "ACCESS_RESPONSE".equalsIgnoreCase(callingContext)) {
				// Get the verb of gbo
				String verb = getBOVerbOrChange(gbo);
				isSupportedVerb(verb);
				// Get the value of the generic foreign attribute
				String genIdStr = RelationshipUtil.getBOAttrValue(gbo, genForeignAttr);
				// Get the participant corresponding to the instance id
				int genId = -1;
				try {
					genId = Integer.parseInt(genIdStr);					
				}
				catch (NumberFormatException nfe) {
					FFDCFilter.processException(nfe, "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.foreignKeyXref", "6229");
					throw new RelationshipServiceException("Invalid generic id: " + genIdStr);					
				}
				List bos = retrieveParticipants(reln, appRole, genId);
				if (bos.size() <= 0) {
					throw new MissingIdException(
						"No participant with instance id " + genId
							+ " found for relationship \""
							+ relationshipName
							+ "\", role \""
							+ appRoleName
							+ "\"");
				}
				// Set the value of the application specific foreign attribute
				copyRoleObjAttrTo(appRole, (DataObject) bos.get(0), asbo, appForeignAttr);
			}
		}
		else {
			// Get the verb of asbo
			String verb = getBOVerbOrChange(asbo);
			isSupportedVerb(verb);
			// Retrieve the key attributes of appRole out of asbo to construct a role object
			DataObject appRoleObj = RelationshipUtil.createRoleObject(appRole);			
			copyRoleObjAttrFrom(appRole, appRoleObj, asbo, appForeignAttr);
			int[] ids = retrieveInstanceIDs(reln, appRole, appRoleObj);
			int instanceId = -1;
			if (ids.length > 0) {
				instanceId = ids[0];
			}
			else {
				// For event delivery, a Create or Update with no existing participant gets a newly
				// added participant. Any other verb fails with MissingIdException.
				if ("EVENT_DELIVERY".equalsIgnoreCase(callingContext)) {
					if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
						instanceId = addParticipant(reln, appRole, appRoleObj);
					}
					else {
						throw new MissingIdException(
							"No participant with values " + dumpKeyAttributes(appRole, appRoleObj)
								+ " found for relationship \""
								+ relationshipName
								+ "\", role \""
								+ appRoleName
								+ "\"");					
					}
				}
				else {
					// For a service call response, the new participant joins the generic instance
					// id read from origGbo instead of starting a new one. origGbo is checked for
					// null only on this path.
					if ("Create".equalsIgnoreCase(verb) || "Update".equalsIgnoreCase(verb)) {
						// Get the value of the generic id from origGbo
						RelationshipUtil.checkBONotNull(origGbo);
						String genIdStr = RelationshipUtil.getBOAttrValue(origGbo, genForeignAttr);
						int genId = -1;
						try {
							genId = Integer.parseInt(genIdStr);					
						}
						catch (NumberFormatException nfe) {
							FFDCFilter.processException(nfe, "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.foreignKeyXref", "6199");
							throw new RelationshipServiceException("Invalid generic id: " + genIdStr);					
						}
						instanceId = addParticipant(reln, appRole, genId, appRoleObj);						
					}
					else {
						throw new MissingIdException(
							"No participant with values " + dumpKeyAttributes(appRole, appRoleObj)
								+ " found for relationship \""
								+ relationshipName
								+ "\", role \""
								+ appRoleName
								+ "\"");					
					}
				}
			}
			// Now set the value of gbo's generic foreign attribute	
			RelationshipUtil.setBOAttrValue(gbo, genForeignAttr, String.valueOf(instanceId));
		}
	
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "foreignKeyXref");
		}	
		return;
	}
	
	// Add the children given in the fifth parameter to parent
	public static void addMyChildren(
		String relationshipName, 
		String parentRoleName,
		DataObject parent,
		String childRoleName, 
		Object children,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "addMyChildren");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(
			Level.FINER, SOURCECLASS, "addMyChildren",
			"relationship: \"{0}\", parent role: \"{1}\", parent: \"{2}\", child role: \"{3}\", children: {4}, context: {5}",
			new Object[] {
				relationshipName,
				parentRoleName,
				RelationshipUtil.getBOTypeName(parent),
				childRoleName,
				children,
				callingContext });
		}

		parent = RelationshipUtil.fetchBOIfBG(parent);
		RelationshipUtil.checkBONotNull(parent);
		List childObjects;
		// A single DataObject is wrapped in a list. A List is used as given, and each element is
		// cast to DataObject. A null or any other type is rejected.
		if (children instanceof DataObject) {
			childObjects = new ArrayList(1);
			childObjects.add((DataObject) children);
		}
		else if (children instanceof List) {
			childObjects = (List) children;
		}
		else {
			throw new RelationshipUserException("unrecognized children");
		}
		
		Relationship reln = checkNonIdentityReln(relationshipName);
		Role parentRole = RelationshipUtil.checkRoleMetadata(reln, parentRoleName);
		Role childRole = RelationshipUtil.checkRoleMetadata(reln, childRoleName);		
		// A parent with no participant yet gets one, so its children always have an instance id to
		// attach to.
		int[] ids = retrieveInstanceIDs(reln, parentRole, parent);
		// if no participant exists
		int instanceId;
		if (0 == ids.length) {
			instanceId = addParticipant(reln, parentRole, parent);
		}
		else {
			instanceId = ids[0];
		}
		Iterator it = childObjects.iterator();
		while (it.hasNext()) {
			DataObject child = (DataObject) it.next();
			int id = addParticipant(reln, childRole, instanceId, child);
			// Each child's resulting id is checked against the parent's instance id after it is
			// added.
			checkIdMatched(childRole, child, id, instanceId);
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "addMyChildren");
		}	
		return;
	}
	
	/**
	 * Deactivates the given children, or all children when children is null, under the parent's
	 * participant in a parent-child relationship.
	 */
	public static void deleteMyChildren(
		String relationshipName, 
		String parentRoleName,
		DataObject parent,
		String childRoleName, 
		Object children,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "deleteMyChildren");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(
			Level.FINER, SOURCECLASS, "deleteMyChildren",
			"relationship: \"{0}\", parent role: \"{1}\", parent: \"{2}\", child role: \"{3}\", children: {4}, context: {5}",
			new Object[] {
				relationshipName,
				parentRoleName,
				RelationshipUtil.getBOTypeName(parent),
				childRoleName,
				children,
				callingContext });
		}

		parent = RelationshipUtil.fetchBOIfBG(parent);
		RelationshipUtil.checkBONotNull(parent);

		List childObjects = null;
		boolean deleteAll = false;
		// if children parameter is null, delete all the children
		if (null == children) {
			deleteAll = true;
		}
		else if (children instanceof DataObject) {
			deleteAll = false;
			childObjects = new ArrayList(1);
			childObjects.add((DataObject) children);
		}
		else if (children instanceof List) {
			deleteAll = false;
			childObjects = (List) children;
		}
		else {
			throw new RelationshipUserException("unrecognized children");
		}
		
		Relationship reln = checkNonIdentityReln(relationshipName);
		Role parentRole = RelationshipUtil.checkRoleMetadata(reln, parentRoleName);
		Role childRole = RelationshipUtil.checkRoleMetadata(reln, childRoleName);		
		int[] ids = retrieveInstanceIDs(reln, parentRole, parent);
		// if no participant exists, just return
		if (0 == ids.length) {
			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(SOURCECLASS, "deleteMyChildren", "no participant for this parent object exists, method returns");
			}
			return;
		}
		int instanceId = ids[0];
		if (deleteAll) {
			deactivateParticipantByInstanceID(reln, childRole, instanceId);
		}
		else {
			Iterator it = childObjects.iterator();
			while (it.hasNext()) {
				DataObject child = (DataObject) it.next();
				deactivateParticipantByInstance(reln, childRole, instanceId, child);
			}
		}
	
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "deleteMyChildren");
		}	
		return;
	}
	
	/**
	 * Makes the stored children of the parent match the objects held in attrToChildren. Missing
	 * children are added and extra ones deactivated, and their identity participants are kept in
	 * step.
	 */
	public static void updateMyChildren(
		String PCRelationshipName,
		String parentRoleName,
		DataObject parent,
		String childRoleName,
		String attrToChildren,
		String IDRelationshipName,
		String roleName,
		String callingContext)
		throws RelationshipServiceException, RelationshipUserException, MissingIdException
	{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "updateMyChildren");
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(
			Level.FINER, SOURCECLASS, "updateMyChildren",
			"parent-child relationship: \"{0}\", parent role: \"{1}\", parent: \"{2}\", child role: \"{3}\", attribute to children: {4}, identity relationship for child: \"{5}\", role: \"{6}\", context: {7}",
			new Object[] {
				PCRelationshipName,
				parentRoleName,
				RelationshipUtil.getBOTypeName(parent),
				childRoleName,
				attrToChildren,
				IDRelationshipName,
				roleName,
				callingContext });
		}

		parent = RelationshipUtil.fetchBOIfBG(parent);
		RelationshipUtil.checkBONotNull(parent);
		
		Relationship reln = checkNonIdentityReln(PCRelationshipName);
		Role parentRole = RelationshipUtil.checkRoleMetadata(reln, parentRoleName);
		Role childRole = RelationshipUtil.checkRoleMetadata(reln, childRoleName);
		Relationship identityReln = checkIdentityReln(IDRelationshipName);
		Role appRole = RelationshipUtil.checkRoleMetadata(identityReln, roleName);
		
		boolean isComposite = isCompositeRelationship(appRole);
		// Request and access-response contexts change nothing. Every other context, including one
		// not recognised, runs the full synchronisation.
		if (!"SERVICE_CALL_REQUEST".equalsIgnoreCase(callingContext) && !"ACCESS_RESPONSE".equalsIgnoreCase(callingContext)) {
			List children = null;				
			Object subObj = RelationshipUtil.getSubObject(parent, attrToChildren);
			Type childBOType = RelationshipUtil.getBOAttrType(parent, attrToChildren);
			// collect the child objects held in attrToChildren
			if (subObj instanceof List) {
				int num = ((List) subObj).size();
				children = new ArrayList(num);
				for (int i = 0; i < num; i++) {
					children.add(((List) subObj).get(i));
				}
			}
			else if (subObj instanceof DataObject) {
				children = new ArrayList(1);
				children.add(subObj);
			}
			else {
				// A null value, or any value that is neither a List nor a DataObject, is rejected.
				// An empty list is accepted and deactivates every stored child.
				throw new RelationshipUserException(
					"No child object exists in attribute \"" + attrToChildren
						+ "\" of business object \""
						+ RelationshipUtil.getBOTypeName(parent)
						+ "\"");
			}
		
			// make sure the business objects are compatible with the role objects
			if (!isOfRoleObjectType(childBOType, childRole)) {
				Object roleObjectType = childRole.getRoleObject().getRoleObjectType();
				throw new RelationshipUserException(
					"Business object is not of expected type \""
						+ XSDTypeUtil.getQNameNamespaceURI(roleObjectType) + ":" + XSDTypeUtil.getQNameLocalPart(roleObjectType)
						+ "\", its actual type is \""
						+ childBOType.getURI() + ":" + childBOType.getName() + "\"");
			}
			if (isComposite) {
				Type parentBOType = parent.getType();
				if (!isOfRoleObjectType(parentBOType, appRole)) {
					Object roleObjectType = appRole.getRoleObject().getRoleObjectType();
					throw new RelationshipUserException(
						"Business object is not of expected type \""
							+ XSDTypeUtil.getQNameNamespaceURI(roleObjectType) + ":" + XSDTypeUtil.getQNameLocalPart(roleObjectType)
							+ "\", its actual type is \""
							+ parentBOType.getURI() + ":" + parentBOType.getName() + "\"");
				}
				
			}
			else {
				if (!isOfRoleObjectType(childBOType, appRole)) {
					Object roleObjectType = appRole.getRoleObject().getRoleObjectType();
					throw new RelationshipUserException(
						"Business object is not of expected type \""
							+ XSDTypeUtil.getQNameNamespaceURI(roleObjectType) + ":" + XSDTypeUtil.getQNameLocalPart(roleObjectType)
							+ "\", its actual type is \""
							+ childBOType.getURI() + ":" + childBOType.getName() + "\"");
				}
			}
	
			int[] ids = retrieveInstanceIDs(reln, parentRole, parent);
			int instanceId = -1;
			// no participant exists, create one for the specified parent object, add all the children of
			// the object to it first
			if (0 == ids.length) {
				instanceId = addParticipant(reln, parentRole, parent);
				Iterator it = children.iterator();
				while (it.hasNext()) {
					DataObject child = (DataObject) it.next();
					int id = addParticipant(reln, childRole, instanceId, child);
					checkIdMatched(childRole, child, id, instanceId);
				}			
			}
			else {
				instanceId = ids[0];
				List childObjs = retrieveParticipants(reln, childRole, instanceId);
				// 1. check whether every child object in parameter children exists in childObjs, if not, add it.
				Iterator it = children.iterator();
				while (it.hasNext()) {
					DataObject child = (DataObject) it.next();
					boolean found = false;
					int i = 0;
					int num = childObjs.size();
					// Every stored child that matches this input child is removed, not just the
					// first, so i is not advanced after a removal. What is left in childObjs is
					// the set of stored children absent from the input. For example, stored {A, B,
					// C} and input {B, D} adds D here and leaves {A, C} to be deactivated below.
					while (i < num) {
						DataObject childObj = (DataObject) childObjs.get(i);
						if (sameRoleObject(childRole, child, childObj)) {
							childObjs.remove(i);
							num = childObjs.size();
							found = true;
							continue;
						}
						i++;
					}
					if (!found) {
						int id = addParticipant(reln, childRole, instanceId, child);
						checkIdMatched(childRole, child, id, instanceId);
					}
				}
				// 2. deactivate the rest of the child objects in childObjs
				for (int i = 0, num = childObjs.size(); i < num; i++) {
					DataObject childObj = (DataObject) childObjs.get(i);
					deactivateParticipantByInstance(reln, childRole, instanceId, childObj);
				}
				if (isComposite) {
					ids = retrieveInstanceIDsForParent(identityReln, appRole, parent);
					for (int i = 0; i < ids.length; i++) {
						List pcbos = retrieveParticipantsForChild(identityReln, appRole, ids[i]);
						// Only the first returned entry is used, and its second element is taken
						// as the object compared against the input children.
						DataObject[] pcbo = (DataObject[]) pcbos.get(0);
						DataObject childObj = pcbo[1];
						boolean found = false;
						int j = 0;
						int num = children.size();
						// Matching input children are removed so each identity instance is matched
						// against what remains. An identity instance whose object matches no input
						// child is deactivated.
						while (j < num) {
							DataObject child = (DataObject) children.get(j);
							if (sameRoleObject(childRole, childObj, child)) {
								children.remove(j);
								num = children.size();
								found = true;
								continue;
							}
							j++;
						}
						
						if (!found) {
							deactivateParticipantByInstanceID(identityReln, appRole, ids[i]);
						}
					}
					
				}
				else {
					// Without composite roles, every child dropped from the parent-child
					// relationship also has its identity participant deactivated.
					for (int i = 0, num = childObjs.size(); i < num; i++) {
						DataObject childObj = (DataObject) childObjs.get(i);
						deactivateParticipant(identityReln, appRole, childObj);
					}
				}
			}
		
			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(SOURCECLASS, "updateMyChildren");
			}	
			return;		
		}
		else {
			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(SOURCECLASS, "updateMyChildren", "calling context is " + callingContext + ", method returns.");
			}
			return;
		}
	}



	private static final void isSupportedVerb(String verb) throws RelationshipUserException {
		// Matching ignores case, so "create" and "CREATE" both pass. A null verb matches nothing
		// and is rejected with "null" in the message.
		if (!"Create".equalsIgnoreCase(verb) &&
			!"Update".equalsIgnoreCase(verb) &&
			!"Delete".equalsIgnoreCase(verb) &&
			!"Retrieve".equalsIgnoreCase(verb))
			throw new RelationshipUserException("\"" + verb + "\" is not a supported verb");
	}

  /**
   * Returns true if the key attributes in the two DataObjects are equal.
   */
  private static boolean sameRoleObject(Role role, DataObject bo1, DataObject bo2) {
    try {
      List keyAttr = role.getKeyAttribute();
      for (Iterator i = keyAttr.iterator(); i.hasNext();) {
        String attr = ((KeyAttribute)i.next()).getPath();
        Object value1 = bo1.get(attr),  value2 = bo2.get(attr);
        // Two nulls match, but a null against a value does not. With no key attributes the objects
        // always count as the same.
        if (null == value1 && null == value2)
          continue;
        if (null == value1 || null == value2)
          return false;
        if (!value1.equals(value2))
          return false;
      }
      return true;
    } catch (Exception rue) {
      Object[] objs = new Object[]{role, bo1, bo2};
      // Any failure while reading or comparing keys is recorded and counted as "not the same".
      FFDCFilter.processException(rue, "com.ibm.wbiserver.relationshipservice.impl.RuntimeImpl.sameRoleObject", "6823", objs);
      return false;
    }
  }

	public static void adminDeleteParticipant(String relationshipName, String roleName, int instanceId, DataObject bo) throws RelationshipServiceException, RelationshipUserException {
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, SOURCECLASS, "adminDeleteParticipant", "relationship: \"{0}\", role: \"{1}\", instance id: {2}, bo: \"{3}\"", new Object[] { relationshipName, roleName, String.valueOf(instanceId), RelationshipUtil.getBOTypeName(bo) });
		// Unwrapping comes before the null check, so the check applies to the object actually
		// used. The trace above still names the type passed in.
		bo = RelationshipUtil.fetchBOIfBG(bo);
		RelationshipUtil.checkBONotNull(bo);
		RelationshipUtil.checkIDValid(instanceId);

		Relationship reln = adminCheckRelnMetadata(relationshipName);
		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
		Participant part = Participant.createFromBO(reln, role, bo);
		part.setInstanceId(instanceId);
		part.delete();
	}

	public static void adminDeactivateParticipant(String relationshipName, String roleName, int instanceId, DataObject bo) throws RelationshipServiceException, RelationshipUserException {
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, SOURCECLASS, "adminDeactivateParticipant", "relationship: \"{0}\", role: \"{1}\", instance id: {2}, bo: \"{3}\"", new Object[] { relationshipName, roleName, String.valueOf(instanceId), RelationshipUtil.getBOTypeName(bo) });
		bo = RelationshipUtil.fetchBOIfBG(bo);
		RelationshipUtil.checkBONotNull(bo);
		RelationshipUtil.checkIDValid(instanceId);

		Relationship reln = adminCheckRelnMetadata(relationshipName);
		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
		Participant part = Participant.createFromBO(reln, role, bo);
		part.setInstanceId(instanceId);
		// 4: deactivated status
		part.setStatus(4);
		part.deactivate();
	}

	public static void adminActivateParticipant(String relationshipName, String roleName, int instanceId, DataObject bo) throws RelationshipServiceException, RelationshipUserException {
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, SOURCECLASS, "adminActivateParticipant", "relationship: \"{0}\", role: \"{1}\", instance id: \"{2}\", bo: \"{3}\"", new Object[] { relationshipName, roleName, String.valueOf(instanceId), RelationshipUtil.getBOTypeName(bo) });
		bo = RelationshipUtil.fetchBOIfBG(bo);
		RelationshipUtil.checkBONotNull(bo);
		RelationshipUtil.checkIDValid(instanceId);

		Relationship reln = adminCheckRelnMetadata(relationshipName);
		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
		Participant part = Participant.createFromBO(reln, role, bo);
		part.setInstanceId(instanceId);
		// 3: activated status
		part.setStatus(3);
		part.activate();
	}

	public static void adminDeleteRelationshipInstance(String relationshipName, int instanceId) throws RelationshipServiceException, RelationshipUserException {
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, SOURCECLASS, "adminDeleteRelationshipInstanceByID", "relationship: \"{0}\", instance id: {1}", new Object[] { relationshipName, String.valueOf(instanceId) });
		RelationshipUtil.checkIDValid(instanceId);

		Relationship reln = adminCheckRelnMetadata(relationshipName);

		// Delete all the participants
		List roles = reln.getRole();
		for (Iterator i = roles.iterator(); i.hasNext();) {
			Role role = (Role)i.next();
			// Participants of managed roles are not deleted here.
			if (role.isManaged())
				continue;
			Participant part = new Participant(reln, role);
			part.setInstanceId(instanceId);
			part.delete();
		}

		// Delete the relationship instance-specific property values
		List props = reln.getProperty();
		// Every property declared on the relationship has its value for this instance removed,
		// after the participants.
		for (Iterator i = props.iterator(); i.hasNext();) {
			String propName = ((Property)i.next()).getName();
			PropertyHelper.deleteRelationshipProperty(reln, propName, instanceId);
		}
	}

	public static void addParticipantsWithID(String relnName, int instanceId, HashMap roleName_value) throws RelationshipServiceException, RelationshipUserException {
		// A null or empty map returns before relnName or instanceId is checked, so neither is
		// validated in that case.
		if (roleName_value == null || roleName_value.isEmpty())
			return;
		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "addParticipants");
		Relationship reln = RelationshipUtil.checkRelnMetadata(relnName);
		RelationshipUtil.checkIDValid(instanceId);

		// Perform a check on the Keys and Values once 
		for (Iterator i = roleName_value.keySet().iterator(); i.hasNext();) {
    		// Because this pass throws before the add loop runs, a bad role, a null value or an
    		// already-existing participant means nothing from this map is added.
    		String roleName = (String)i.next();
    		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
    		Object value = roleName_value.get(roleName);
    		RelationshipUtil.checkValueNotNull(RelationshipUtil.getFullName(role), value);
    		boolean exists = false;
    		if (value instanceof DataObject) {
    			DataObject bo = (DataObject) value;
				bo = RelationshipUtil.fetchBOIfBG(bo);
      			RelationshipUtil.checkBONotNull(bo);
      			exists = existsInstance(reln, role, instanceId, bo);
      			if (exists) {
      				String formattedMsg = RelationshipServiceMessageUtil.getString("existing.part.found", new Object[] { roleName, relnName, bo});
      				throw new RelationshipUserException(formattedMsg);
      			}
    		} else {
     	  		String dataString = RelationshipUtil.convertObjectToString(value);
      			exists = existsInstance(reln, role, instanceId, dataString);
      			if (exists) {
      				String formattedMsg = RelationshipServiceMessageUtil.getString("existing.part.found", new Object[] { roleName, relnName, dataString});
      				throw new RelationshipUserException(formattedMsg);
      			}
			}
		}	
		
		//add participants:
		for (Iterator i = roleName_value.keySet().iterator(); i.hasNext();) {
    		String roleName = (String)i.next();
    		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);
    		Object value = roleName_value.get(roleName);
    		if (value instanceof DataObject) {
      			DataObject bo = (DataObject) value;
				bo = RelationshipUtil.fetchBOIfBG(bo);
      			// No null check here because the check loop already rejected null business
      			// objects.
      			addParticipant(reln, role, instanceId, bo);
    		} else {
     	  		String dataString = RelationshipUtil.convertObjectToString(value);
      			addParticipant(reln, role, instanceId, dataString);
    		}
		}
		if (logger.isLoggable(Level.FINE))
			logger.exiting(SOURCECLASS, "addParticipants");
	}

	public static int addParticipantsWithoutID(String relnName, HashMap roleName_value) throws RelationshipServiceException, RelationshipUserException {
		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "addParticipantsWithoutID");
		Relationship reln = RelationshipUtil.checkRelnMetadata(relnName);
		// The id is taken before the map is examined. With a null or empty map, no participant is
		// added but the new id is still returned.
		int id = getNewId(reln);
		addParticipantsWithID(relnName, id, roleName_value);
		if (logger.isLoggable(Level.FINE))
			logger.exiting(SOURCECLASS, "addParticipantsWithoutID");
		return id;
	}

	public static void addParticipants(String relnName, String roleName, HashMap instanceid_value) throws RelationshipServiceException, RelationshipUserException {
		// A null or empty map returns before relnName and roleName are checked.
		if (instanceid_value == null || instanceid_value.isEmpty())
			return;
		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "addParticipants");
		Relationship reln = RelationshipUtil.checkRelnMetadata(relnName);
		Role role = RelationshipUtil.checkRoleMetadata(reln, roleName);

		// Perform a check on the Keys and Values once 
		for (Iterator i = instanceid_value.keySet().iterator(); i.hasNext();) {
  			int instanceId = Integer.parseInt(i.next().toString());
  			// Validated per entry, so one bad key rejects the whole map before any add.
  			RelationshipUtil.checkIDValid(instanceId);
 			// The lookup boxes instanceId to an Integer, so a value is found only when the map's
 			// keys are Integers. Any key whose toString is not a decimal int makes parseInt throw
 			// NumberFormatException.
 			Object value = instanceid_value.get(instanceId);
    		RelationshipUtil.checkValueNotNull(RelationshipUtil.getFullName(role), value);
    		boolean exists = false;
    		if (value instanceof DataObject) {
      			DataObject bo = (DataObject) value;
				bo = RelationshipUtil.fetchBOIfBG(bo);
      			RelationshipUtil.checkBONotNull(bo);
      			exists = existsInstance(reln, role, instanceId, bo);
      			if (exists) {
      				String formattedMsg = RelationshipServiceMessageUtil.getString("existing.part.found", new Object[] { roleName, relnName, bo});
      				throw new RelationshipUserException(formattedMsg);
      			}
    		} else {
     	  		String dataString = RelationshipUtil.convertObjectToString(value);
      			exists = existsInstance(reln, role, instanceId, dataString);
      			if (exists) {
      				String formattedMsg = RelationshipServiceMessageUtil.getString("existing.part.found", new Object[] { roleName, relnName, dataString});
      				throw new RelationshipUserException(formattedMsg);
      			}
			}
		}
					
		//add participants:
		for (Iterator i = instanceid_value.keySet().iterator(); i.hasNext();) {
			int instanceId = Integer.parseInt(i.next().toString());
			// Same Integer-key rule as in the check loop. A value missing here falls to the string
			// branch.
			Object value = instanceid_value.get(instanceId);
			if (value instanceof DataObject) {
				DataObject bo = (DataObject) value;
				bo = RelationshipUtil.fetchBOIfBG(bo);
				addParticipant(reln, role, instanceId, bo);
			} else {
				String dataString = RelationshipUtil.convertObjectToString(value);
				addParticipant(reln, role, instanceId, dataString);
			}
		}
		if (logger.isLoggable(Level.FINE))
			logger.exiting(SOURCECLASS, "addParticipants");
	}

	public static void addParticipants(String relnName, HashMap instanceid_roleName_value) throws RelationshipServiceException, RelationshipUserException {
		if (instanceid_roleName_value == null || instanceid_roleName_value.isEmpty())
			return;
		if (logger.isLoggable(Level.FINE))
			logger.entering(SOURCECLASS, "addParticipantsWithID");
		for (Iterator i = instanceid_roleName_value.keySet().iterator(); i.hasNext();) {
  			int id = Integer.parseInt(i.next().toString());
			// Each id is checked and added by its own call, in HashMap order. A failure at one id
			// leaves the participants of ids already handled in place.
			addParticipantsWithID(relnName, id, (HashMap)instanceid_roleName_value.get(id));
		}
		if (logger.isLoggable(Level.FINE))
			logger.exiting(SOURCECLASS, "addParticipantsWithID");
	}
	
	public static void deleteParticipants (String relnName, List roleNames) throws RelationshipServiceException, RelationshipUserException{
		if (roleNames == null || roleNames.size() == 0)
			return;
		// Roles are deleted in list order. An exception stops the loop, and earlier roles stay
		// deleted.
		for (int i = 0; i < roleNames.size(); i++)
		{
			deleteAllParticipants(relnName, (String)roleNames.get(i));
		}
	}
}
