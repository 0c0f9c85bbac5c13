package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static entry points of the relationship runtime: look up instance IDs and participants and
 * allocate instance IDs. Every public method checks its arguments before any database call. The
 * constant interfaces are implemented only so that their names can be used without qualification.
 */
public class RuntimeImpl implements RelationshipConstants, RelationshipConstants.Verb, RelationshipConstants.StoredProcedure
{

	private final static String SOURCECLASS = RuntimeImpl.class.getName();
    /**
     * Log records from this class are resolved against the PII message bundle named here.
     */
    private final static Logger logger = Logger.getLogger(SOURCECLASS,
                                                          "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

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

}
