/*
 * Static entry points for a relationship lookup runtime: they check relationship and role names
 * against loaded metadata, turn key values of any supported primitive type into text, and hand the
 * work to a Participant built for that role. Create, add, deactivate and delete calls find
 * participants by data alone, or by data plus a pinned instance ID. Retrieval calls return
 * instance IDs or participant lists, and the multi-role forms merge results across roles while
 * skipping managed roles. The staticLookup methods map a value held in one role to the value of
 * another role, reading and writing key attributes inside business objects by attribute paths. No
 * mutable state is kept; only the logger is shared.
 */
package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.wbiserver.relationshipservice.util.BGWrapper;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RoleObjectTypeCache;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is internal Implementation of LookupAPI
 *
 * <p> This class behaves as a lookup runtime.</p>
 *
 */
public class LookupAPIImpl implements RelationshipConstants {
    public static final String COPYRIGHT = "\u00a9 Copyright IBM Corporation 2004, 2011.";
    
	/**
	 * Class name passed as the source class to every entering, exiting and logp call, so log
	 * records point back to this class.
	 */
	private final static String SOURCECLASS = LookupAPIImpl.class.getName();
	
	/**
	 * This is the logger object for this class.
	 */	
	private final static Logger logger = Logger.getLogger(SOURCECLASS, 
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    /**
     * Resolves a relationship definition by name. A missing definition becomes a
     * RelationshipUserException carrying the localized relationship.def.not.found message, so
     * every public caller either gets a non-null Relationship or stops before any Participant is
     * built.
     */
    private static final Relationship checkRelnMetadata(String relationshipName) throws RelationshipUserException {
    	Relationship reln = RelationshipUtil.findRelationship(relationshipName);
        if (null == reln){
            String[] params = new String[1];
            params[0] = relationshipName;
            String formattedMsg = RelationshipServiceMessageUtil.getString("relationship.def.not.found", params);
            throw new RelationshipUserException(formattedMsg);   
        }  
        return reln;
    }

    /**
     * Same guard for a role inside a named relationship, except that the message is built inline
     * with both names quoted instead of coming from the message bundle.
     */
    private static final Role checkRoleMetadata(String relationshipName, String roleName) throws RelationshipUserException {
    	Role role = RelationshipUtil.findRole(relationshipName, roleName);
        if (null == role){
            throw new RelationshipUserException("Role \"" + roleName + "\" not found in relationship \"" + relationshipName + "\"");
        }
        return role;
    }

    /**
     * Instance IDs must be strictly positive: 0 and -5 are rejected, while 1 passes. Callers run
     * this before a Participant is given the ID.
     */
    private static final void checkIDValid(int instanceId) throws RelationshipUserException {
        if( instanceId <= 0 ){
            throw new RelationshipUserException( "Invalid instance id " + instanceId );
        }
    }

    //createParticipant
    public static int createParticipant(String relationshipName, String roleName, String dataString) 
    								throws RelationshipServiceException, RelationshipUserException{
    	// Relationship first, then role, so an unknown relationship is reported as such even when
    	// the role name is also wrong.
    	Relationship reln = checkRelnMetadata(relationshipName);
        Role role = checkRoleMetadata(relationshipName, roleName);
        // createFromString reads the text against the role's definition, and the value returned by
        // create is passed back unchanged as the instance ID.
        Participant part = Participant.createFromString(reln, role, dataString);
        int instaceID = part.create();
        return instaceID;
    }
    
    /**
     * Each primitive overload only formats its argument with String.valueOf and reuses the String
     * form. For example, 42L becomes "42", 2.5f becomes "2.5" and true becomes "true"; the role's
     * type then decides how that text is read.
     */
    public static int createParticipant(String relationshipName, String roleName, long dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static int createParticipant(String relationshipName, String roleName, int dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static int createParticipant(String relationshipName, String roleName, double dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static int createParticipant(String relationshipName, String roleName, float dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static int createParticipant(String relationshipName, String roleName, boolean dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    // with instance ID
    public static int createParticipant(String relationshipName, String roleName, int instanceID, String dataString)
                                    throws RelationshipServiceException, RelationshipUserException{
    	// Same order as the String variant, with the ID check after both metadata checks, so a bad
    	// name is reported ahead of a bad ID.
    	Relationship reln = checkRelnMetadata(relationshipName);
        Role role = checkRoleMetadata(relationshipName, roleName);
        checkIDValid(instanceID);
        Participant part = Participant.createFromString(reln, role, dataString);
        // The caller-supplied ID is set before create so that create sees it; whatever create
        // returns is handed back to the caller.
        part.setInstanceId(instanceID);
        int newInstanceID = part.create();
        return newInstanceID;
    }
    
    /**
     * These overloads format the value with String.valueOf and land in the String form above,
     * passing the instance ID through untouched.
     */
    public static int createParticipant(String relationshipName, String roleName, int instanceId , long dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, instanceId , String.valueOf(dataSimpleType));
    }
    
    public static int createParticipant(String relationshipName, String roleName, int instanceId , int dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, instanceId , String.valueOf(dataSimpleType));
    }
    
    public static int createParticipant(String relationshipName, String roleName, int instanceId , double dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, instanceId , String.valueOf(dataSimpleType));
    }
    
    public static int createParticipant(String relationshipName, String roleName, int instanceId , float dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, instanceId , String.valueOf(dataSimpleType));
    }
    
    public static int createParticipant(String relationshipName, String roleName, int instanceId , boolean dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, instanceId , String.valueOf(dataSimpleType));
    }
    
    //addParticipant
    public static int addParticipant(String relationshipName, String roleName, String dataString) 
    								throws RelationshipServiceException, RelationshipUserException{
    	// addParticipant is a pure alias: each overload forwards to the matching
    	// createParticipant, so both names share the same checks and results.
    	return createParticipant(relationshipName, roleName, dataString);
    }
    
    public static int addParticipant(String relationshipName, String roleName, long dataLong) 
    								throws RelationshipServiceException, RelationshipUserException{
    	// Formats the value and routes it to createParticipant; no instance ID is involved.
    	return createParticipant(relationshipName, roleName, String.valueOf(dataLong));
    }
    
    public static int addParticipant(String relationshipName, String roleName, int dataint) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, String.valueOf(dataint));
    }
    
    public static int addParticipant(String relationshipName, String roleName, float datafloat) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, String.valueOf(datafloat));
    }
    
    public static int addParticipant(String relationshipName, String roleName, double datadouble) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, String.valueOf(datadouble));
    }
    
    public static int addParticipant(String relationshipName, String roleName, boolean databoolean) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, String.valueOf(databoolean));
    }
    
    //with instance id
    public static int addParticipant(String relationshipName, String roleName, int instanceId, String dataString) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, instanceId, dataString);
    }
    
    public static int addParticipant(String relationshipName, String roleName, int instanceId, long datalong) 
    								throws RelationshipServiceException, RelationshipUserException{
    	// Forwards to the long overload of createParticipant with an ID, which formats the value
    	// itself. The float, double and boolean versions below format it here instead, with the
    	// same outcome.
    	return createParticipant(relationshipName, roleName, instanceId, datalong);
    }
    
    public static int addParticipant(String relationshipName, String roleName, int instanceId, int dataint) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, instanceId, dataint);
    }
    
    public static int addParticipant(String relationshipName, String roleName, int instanceId, float datafloat) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, instanceId, String.valueOf(datafloat));
    }
    
    public static int addParticipant(String relationshipName, String roleName, int instanceId, double datadouble) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, instanceId, String.valueOf(datadouble));
    }
    
    public static int addParticipant(String relationshipName, String roleName, int instanceId, boolean databoolean) 
    								throws RelationshipServiceException, RelationshipUserException{
    	return createParticipant(relationshipName, roleName, instanceId, String.valueOf(databoolean));
    }

    //deactivateParticipant
    public static void deactivateParticipant(String relationshipName, String roleName, String dataString)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	// Deactivation finds the participant from its data only; which stored entries match is
    	// left to Participant.deactivate.
    	Relationship reln = checkRelnMetadata(relationshipName);
        Role role = checkRoleMetadata(relationshipName, roleName);
        Participant part = Participant.createFromString(reln, role, dataString);
        part.deactivate();
    }
    
    /**
     * Formats the value with String.valueOf and reuses the String form.
     */
    public static void deactivateParticipant(String relationshipName, String roleName, long dataSimpleType)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	deactivateParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static void deactivateParticipant(String relationshipName, String roleName, int dataSimpleType)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	deactivateParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static void deactivateParticipant(String relationshipName, String roleName,double dataSimpleType)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	deactivateParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static void deactivateParticipant(String relationshipName, String roleName,float dataSimpleType)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	deactivateParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static void deactivateParticipant(String relationshipName, String roleName, boolean dataSimpleType)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	deactivateParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    //deactivate with instance id
    public static void deactivateParticipantByInstanceID(String relationshipName, String roleName, int instanceID, String dataString)  
                                               throws RelationshipServiceException, RelationshipUserException {
       // Here the ID is validated before the metadata lookups, so a non-positive ID is reported
       // even when the names are also wrong. The create path checks names first.
       checkIDValid( instanceID );
       Relationship reln = checkRelnMetadata(relationshipName);
       Role role = checkRoleMetadata(relationshipName, roleName);
       Participant part = Participant.createFromString(reln, role, dataString);
       // Setting the ID before deactivate hands both the data and the instance to
       // Participant.deactivate.
       part.setInstanceId( instanceID );
       part.deactivate();
   }
    
    public static void deactivateParticipantByInstanceID(String relationshipName, String roleName, int instanceId, long dataSimpleType)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	// Formats the value, keeps the ID and reuses the String form above.
    	deactivateParticipantByInstanceID(relationshipName, roleName, instanceId, String.valueOf(dataSimpleType));
    }
    
    public static void deactivateParticipantByInstanceID(String relationshipName, String roleName, int instanceId, int dataSimpleType)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	deactivateParticipantByInstanceID(relationshipName, roleName, instanceId, String.valueOf(dataSimpleType));
    }
    
    public static void deactivateParticipantByInstanceID(String relationshipName, String roleName, int instanceId,double dataSimpleType)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	deactivateParticipantByInstanceID(relationshipName, roleName, instanceId, String.valueOf(dataSimpleType));
    }
    
    public static void deactivateParticipantByInstanceID(String relationshipName, String roleName, int instanceId,float dataSimpleType)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	deactivateParticipantByInstanceID(relationshipName, roleName, instanceId, String.valueOf(dataSimpleType));
    }
    
    public static void deactivateParticipantByInstanceID(String relationshipName, String roleName, int instanceId, boolean dataSimpleType)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	deactivateParticipantByInstanceID(relationshipName, roleName, instanceId, String.valueOf(dataSimpleType));
    }

    // retrieveInstanceIDUseDeactivate
    public static int[] retrieveInstanceIDsUseDeactivate(String relationshipName, String roleName, String dataString)  
                                               throws RelationshipServiceException, RelationshipUserException {
    	// Only a String form exists for this lookup, so callers holding numeric or boolean values
    	// must format them first. The IDs come from Participant.retrieveIDsUseDeactive.
    	Relationship reln = checkRelnMetadata(relationshipName);
        Role role = checkRoleMetadata(relationshipName, roleName);
        Participant part = Participant.createFromString(reln, role, dataString);
        return part.retrieveIDsUseDeactive();
    }
 
    //deleteParticipant
    public static void deleteParticipant(String relationshipName, String roleName, String dataString)  
             throws RelationshipServiceException, RelationshipUserException {
    	// Delete mirrors deactivate: the names are checked, the participant is rebuilt from the
    	// data string, and delete is invoked on it.
    	Relationship reln = checkRelnMetadata(relationshipName);
    	Role role = checkRoleMetadata(relationshipName, roleName);
    	Participant part = Participant.createFromString(reln, role, dataString);
    	part.delete();
    }
    
    public static void deleteParticipant(String relationshipName, String roleName, long dataSimpleType)  
             throws RelationshipServiceException, RelationshipUserException {
    	// Formats the value with String.valueOf and reuses the String form.
    	deleteParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static void deleteParticipant(String relationshipName, String roleName, int dataSimpleType)  
             throws RelationshipServiceException, RelationshipUserException {
    	deleteParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static void deleteParticipant(String relationshipName, String roleName, float dataSimpleType)  
             throws RelationshipServiceException, RelationshipUserException {
    	deleteParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static void deleteParticipant(String relationshipName, String roleName, double dataSimpleType)  
             throws RelationshipServiceException, RelationshipUserException {
    	deleteParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static void deleteParticipant(String relationshipName, String roleName, boolean dataSimpleType)  
             throws RelationshipServiceException, RelationshipUserException {
    	deleteParticipant(relationshipName, roleName, String.valueOf(dataSimpleType));
    }

    //deleteParticipant with instance id
    public static void deleteParticipantByInstanceID(String relationshipName, String roleName, int instanceID, String dataString)  
             throws RelationshipServiceException, RelationshipUserException {
    	// No checkIDValid call is made on this path, so a zero or negative ID reaches
    	// Participant.delete exactly as given.
    	Relationship reln = checkRelnMetadata(relationshipName);
    	Role role = checkRoleMetadata(relationshipName, roleName);
    	Participant part = Participant.createFromString(reln, role, dataString);
    	part.setInstanceId( instanceID );
    	part.delete();
    }
    
    public static void deleteParticipantByInstanceID(String relationshipName, String roleName, int instanceId, long dataSimpleType)  
             throws RelationshipServiceException, RelationshipUserException {
    	// Formats the value, keeps the ID and reuses the String form above.
    	deleteParticipantByInstanceID(relationshipName, roleName, instanceId , String.valueOf(dataSimpleType));
    }
    
    public static void deleteParticipantByInstanceID(String relationshipName, String roleName, int instanceId, int dataSimpleType)  
             throws RelationshipServiceException, RelationshipUserException {
    	deleteParticipantByInstanceID(relationshipName, roleName, instanceId , String.valueOf(dataSimpleType));
    }
    
    public static void deleteParticipantByInstanceID(String relationshipName, String roleName, int instanceId,float dataSimpleType)  
             throws RelationshipServiceException, RelationshipUserException {
    	deleteParticipantByInstanceID(relationshipName, roleName, instanceId , String.valueOf(dataSimpleType));
    }
    
    public static void deleteParticipantByInstanceID(String relationshipName, String roleName, int instanceId,double dataSimpleType)  
             throws RelationshipServiceException, RelationshipUserException {
    	deleteParticipantByInstanceID(relationshipName, roleName, instanceId , String.valueOf(dataSimpleType));
    }
    
    public static void deleteParticipantByInstanceID(String relationshipName, String roleName, int instanceId, boolean dataSimpleType)  
             throws RelationshipServiceException, RelationshipUserException {
    	deleteParticipantByInstanceID(relationshipName, roleName, instanceId , String.valueOf(dataSimpleType));
    }
    
    //retrieveIDs of participant
    public static int[] retrieveInstanceIDs(String relationshipName, String roleName, String dataString) 
    					throws RelationshipServiceException, RelationshipUserException {
    	// Single-role lookup that returns whatever Participant.retrieveIDs finds for this data.
    	// The multi-role form below concatenates these results.
    	Relationship reln = checkRelnMetadata(relationshipName);
        Role role = checkRoleMetadata(relationshipName, roleName);
        
        Participant part = Participant.createFromString(reln, role, dataString);
        return part.retrieveIDs();

    }

    /**
     * String.valueOf conversion, then the String form; for example, 7 becomes "7".
     */
    public static int[] retrieveInstanceIDs(String relationshipName, String roleName, long dataSimpleType) 
    									throws RelationshipServiceException, RelationshipUserException {
     	return retrieveInstanceIDs(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, String roleName, int dataSimpleType) 
    									throws RelationshipServiceException, RelationshipUserException {
     	return retrieveInstanceIDs(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, String roleName, float dataSimpleType) 
    									throws RelationshipServiceException, RelationshipUserException {
     	return retrieveInstanceIDs(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, String roleName, double dataSimpleType) 
    									throws RelationshipServiceException, RelationshipUserException {
     	return retrieveInstanceIDs(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, String roleName, boolean dataSimpleType) 
    									throws RelationshipServiceException, RelationshipUserException {
     	return retrieveInstanceIDs(relationshipName, roleName, String.valueOf(dataSimpleType));
    }
    
    //retrieve IDs with Multiple roles
    public static int[] retrieveInstanceIDs(String relationshipName, String[] roleNames, long dataSimpleType) 
     	throws RelationshipServiceException, RelationshipUserException {
    	// Multi-role overloads format the value and delegate to the String[] form.
    	return retrieveInstanceIDs(relationshipName, roleNames, String.valueOf(dataSimpleType));
    }

    public static int[] retrieveInstanceIDs(String relationshipName, String[] roleNames, int dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException {
    	return retrieveInstanceIDs(relationshipName, roleNames, String.valueOf(dataSimpleType));
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, String[] roleNames, float dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException {
    	return retrieveInstanceIDs(relationshipName, roleNames, String.valueOf(dataSimpleType));
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, String[] roleNames, double dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException {
    	return retrieveInstanceIDs(relationshipName, roleNames, String.valueOf(dataSimpleType));
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, String[] roleNames, boolean dataSimpleType) 
    								throws RelationshipServiceException, RelationshipUserException {
    	return retrieveInstanceIDs(relationshipName, roleNames, String.valueOf(dataSimpleType));
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, String[] roleNames, String dataString) 
    								throws RelationshipServiceException, RelationshipUserException 
	{
        // verify parameters
        boolean emptyRoles = (roleNames == null) || (0 == roleNames.length);

        // A null array and a zero-length array are treated alike and return an empty array, never
        // null, so callers can test the length directly.
        if (emptyRoles) {
        	return new int[0];
        }

        // Retrieve instance IDs for all roles
        int[] allInstances = null;
        // One sub-array per role, kept in the same order as roleNames, so the combined result
        // lists IDs role by role.
        int[][] arrays = new int[roleNames.length][];
        for (int i = 0; i < roleNames.length; i++) {
        	// Every role name is validated, including managed ones, so an unknown name throws even
        	// if that role would have been skipped.
        	Role role = checkRoleMetadata(relationshipName, roleNames[i]);
			if(!role.isManaged()){
				// Goes through the single-role public overload, which checks the relationship and
				// role again and parses the data separately for each role.
				arrays[i] = retrieveInstanceIDs(relationshipName, roleNames[i], dataString);
			} else {
				// Managed roles get an empty slot, which keeps the copy loops below free of null
				// checks.
				arrays[i] = new int[0];
			}
        }
        // Combine the instance IDs of the non-managed roles only.
        int length = 0;
        // The first pass sums the sizes so the result is allocated once. For example, roles
        // returning [3,5], nothing (managed) and [5] give a length of 3.
        for (int i = 0; i < roleNames.length; i++) {
        	length += arrays[i].length;
        }
        int index = 0;
        allInstances = new int[length];
        // The second pass copies in role order with a running index. Duplicates are kept, so the
        // example above yields [3,5,5].
        for (int i = 0; i < roleNames.length; i++) {
        	for ( int j=0; j < arrays[i].length; j++, index++ ){
        		allInstances[index] = arrays[i][j];
        	}
        }
        return allInstances;
    }
    
    //retrieving the instanceIDs which specifiedData is related with.
    public static int[] retrieveInstanceIDs(String relationshipName, String dataString) throws 
				    				RelationshipServiceException, RelationshipUserException {
    	// Role names are chosen by the Java type of the value, here String, and the data is then
    	// matched against each of those roles.
    	String[] roleNames = RelationshipUtil.getRoleNamesRelatedwithData(relationshipName, String.class);
    	return retrieveInstanceIDs(relationshipName, roleNames, dataString);
    }

    public static int[] retrieveInstanceIDs(String relationshipName, long dataSimpleType) throws 
				    				RelationshipServiceException, RelationshipUserException {
    	// Picks the roles related to long data, then calls the String[] overload that takes a
    	// long, which formats the value.
    	String[] roleNames = RelationshipUtil.getRoleNamesRelatedwithData(relationshipName, long.class);
    	return retrieveInstanceIDs(relationshipName, roleNames, dataSimpleType);
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, int dataSimpleType) throws 
				    				RelationshipServiceException, RelationshipUserException {
    	String[] roleNames = RelationshipUtil.getRoleNamesRelatedwithData(relationshipName, int.class);
    	return retrieveInstanceIDs(relationshipName, roleNames, dataSimpleType);
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, float dataSimpleType) throws 
				    				RelationshipServiceException, RelationshipUserException {
    	String[] roleNames = RelationshipUtil.getRoleNamesRelatedwithData(relationshipName, float.class);
    	return retrieveInstanceIDs(relationshipName, roleNames, dataSimpleType);
    }
    
    public static int[] retrieveInstanceIDs(String relationshipName, double dataSimpleType) throws 
    								RelationshipServiceException, RelationshipUserException {
    	String[] roleNames = RelationshipUtil.getRoleNamesRelatedwithData(relationshipName, double.class);
    	return retrieveInstanceIDs(relationshipName, roleNames, dataSimpleType);
    }

    public static int[] retrieveInstanceIDs(String relationshipName, boolean dataSimpleType) throws 
    								RelationshipServiceException, RelationshipUserException {
    	String[] roleNames = RelationshipUtil.getRoleNamesRelatedwithData(relationshipName, boolean.class);
    	return retrieveInstanceIDs(relationshipName, roleNames, dataSimpleType);
    }

    /**
     * Retrieves the participants of the given role for the given instance ID.
     * @param relationshipName relationship name
     * @param roleName Role Name
     * @param instanceID instanceID
     * @return the participants of the role for the instance
     * @throws RelationshipServiceException RelationshipSevice Exception
     * @throws RelationshipUserException Relationship User Exception
     */
    public static List retrieveParticipants(String relationshipName,String roleName,int instanceID) throws 
    								RelationshipServiceException, RelationshipUserException{
        // The ID check runs first, then the relationship and role checks, so a non-positive ID
        // fails before any metadata lookup.
        checkIDValid(instanceID);
        Relationship reln = checkRelnMetadata(relationshipName);
        Role role = checkRoleMetadata(relationshipName, roleName);
        // The participant is built without data; only the instance ID drives retrieveByID.
        Participant part = new Participant(reln,role);
        part.setInstanceId(instanceID);
        return part.retrieveByID();
    }
    
    /**
     * Used when the Relationship and Role are already resolved, so the name lookups and the ID
     * check are skipped. The caller must validate the ID itself.
     */
    private static List retrieveParticipants(Relationship reln, Role role, int instanceID) throws 
    										RelationshipServiceException, RelationshipUserException{
    	Participant part = new Participant(reln, role);
        part.setInstanceId(instanceID);
        return part.retrieveByID();
    }

    /**
     * Returns the participants of all non-managed roles among the given roles
     * for the given instance ID.
     * @param relationshipName relationship name
     * @param roleNames role names
     * @param instanceID instance ID
     * @return the participants found
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     */
    public static List retrieveParticipants(String relationshipName, String[] roleNames, int instanceID) throws 
											RelationshipServiceException, RelationshipUserException{
    	// roleNames must not be null, because the loop reads its length. Results are appended in
    	// role order.
    	List allParts = new ArrayList();
    	
    	// Retrieve all participants for all roles
    	for (int i=0;i<roleNames.length;i++){
    		// Each name is validated, even for roles that are then skipped as managed.
    		Role role = checkRoleMetadata(relationshipName, roleNames[i]);
			if(!role.isManaged()){
    			List partsForOneRole = null;

	    		// The public single-role overload is used, so the instance ID is checked here once
	    		// per non-managed role. If every role is managed, no ID check runs and an empty
	    		// list comes back.
	    		partsForOneRole = retrieveParticipants(relationshipName, roleNames[i], instanceID);
	    		// Null or empty results are skipped, so only real participants are added.
	    		if ( (partsForOneRole!=null) && (partsForOneRole.size() > 0) ) {
	    			allParts.addAll(partsForOneRole);
	    		}
			}
    	}
    	
    	// An empty list, not null, is returned when nothing matched.
    	return allParts;
    }

    public static List retrieveParticipants(String relationshipName, int instanceID) throws 
										RelationshipServiceException, RelationshipUserException{
   	 // Validated once up front because the loop uses the private overload, which does not check
   	 // IDs.
   	 checkIDValid( instanceID );
	 Relationship reln = checkRelnMetadata(relationshipName);
	 // Roles come from the relationship definition itself, in its list order, rather than from
	 // caller-supplied names.
	 List roleList = reln.getRole();
	 
	 List allParts = new ArrayList();
	
	 for ( Iterator it = roleList.iterator(); it.hasNext(); ){
		 List partsForOneRole = null;
		 Role oneRole = (Role)it.next();
		// Managed roles are skipped, as in the multi-role overload above.
		if(!oneRole.isManaged()){

			partsForOneRole = retrieveParticipants(reln, oneRole,instanceID);
			if ( (partsForOneRole!=null) && (partsForOneRole.size() > 0) ) {
				 allParts.addAll(partsForOneRole);
			}
		}
	 }
	 return allParts;
    }
      
    /**
     * Retrieves the instance IDs for a value of one of the supported types.
     * 
     * @param relName
     * @param roleName
     * @param data  Should be one of Integer, Long, Float, Double, Boolean, String.
     * @return instanceID
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     */
    public static int[] retrieveInstanceIDs(String relName, String roleName, Object data) throws RelationshipServiceException, RelationshipUserException{
    	// Each supported wrapper is unwrapped and sent to its primitive overload. That overload is
    	// chosen at compile time, so this method never calls itself.
    	if (data instanceof Integer){
    		return retrieveInstanceIDs(relName, roleName, ((Integer)data).intValue());
    	}else if(data instanceof String){
    		return retrieveInstanceIDs(relName, roleName, (String)data);
    	}else if(data instanceof Double){
    		return retrieveInstanceIDs(relName, roleName, ((Double)data).doubleValue());
    	}else if(data instanceof Float){
    		return retrieveInstanceIDs(relName, roleName, ((Float)data).floatValue());
    	}else if(data instanceof Long){
    		return retrieveInstanceIDs(relName, roleName, ((Long)data).longValue());
    	}else if(data instanceof Boolean){
    		return retrieveInstanceIDs(relName, roleName, ((Boolean)data).booleanValue());
    	}
    	// Any other class, such as Short or Character, gets a localized unsupported-type error
    	// naming the value, relationship, role and class. A null data fails every instanceof test
    	// and then reaches data.getClass(), so null must not be passed.
    	Object[] params = {data, relName,roleName, data.getClass().getName()};
    	String formattedMsg = RelationshipServiceMessageUtil.getString("unsupported.type.for.static.reln", params);
    	throw new RelationshipUserException(formattedMsg);
    }
    /**
     * Static Lookup from the input business object into the output business object
     * 
     * @param relName the relationshipName that includes inputRole and outputRole
     * @param inputRoleName the inputRole name
     * @param inputBO input DataObject doesn't have path
     * @param inputAttrNames input attribute name that has path.
     * @param outputRoleName the outputRole name
     * @param outputBO output DataObject doesn't have path
     * @param outputAttrNames output attribute name that has path.
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     */
    public static void staticLookup(String relName, String inputRoleName, DataObject inputBO, String[] inputAttrNames, 
    		String outputRoleName, DataObject outputBO, String[] outputAttrNames) 
    				throws RelationshipServiceException, RelationshipUserException{

		// Guarded so the entering record is built only when FINE is enabled.
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "staticLookup");
		}

		// Argument logging resolves the business object type names only when FINER is on, so that
		// work is skipped otherwise.
		if (logger.isLoggable(Level.FINER)) {

			logger.logp(Level.FINER, SOURCECLASS, "staticLookup", "relationship: \"{0}\", input role: \"{1}\", input: \"{2}\", output role: \"{3}\", output: \"{4}\"",
				new Object[] { relName, inputRoleName, RelationshipUtil.getBOTypeName(inputBO), outputRoleName, RelationshipUtil.getBOTypeName(outputBO)}
			);
		}
		// relationship is not null
    	Relationship reln = null;
    	try{
			// checkStaticReln confirms the name against static relationships and returns the
			// definition used for the role lookups below.
			reln = RelationshipUtil.checkStaticReln(relName);
		}
		catch(RelationshipUserException rue){
			// The failure is recorded with FFDCFilter and logged at FINE, then rethrown unchanged
			// so the caller still sees the original exception.
			FFDCFilter.processException(rue, "com.ibm.wbiserver.relationshipservice.impl.LookupAPIImpl.staticLookup", "1700");
			logger.logp(Level.FINE, SOURCECLASS, 
		     "staticLookup(String relName, String inputRoleName, DataObject inputBO, String[] inputAttrNames, "+ 
		     "String outputRoleName, DataObject outputBO, String[] outputAttrNames)", 
		     rue.getLocalizedMessage());
			throw rue;
		}

		// inputBO is not null
		RelationshipUtil.checkBONotNull(inputBO);
		// outBO is not null
		RelationshipUtil.checkBONotNull(outputBO);

	    // Both roles are resolved against the already loaded Relationship object rather than by
	    // name.
	    Role inputRole = RelationshipUtil.checkRoleMetadata(reln, inputRoleName);
	    Role outputRole = RelationshipUtil.checkRoleMetadata(reln, outputRoleName);

	    // inputAttrNames, outputAttrNames, and BO types are good
	    checkBOType(inputBO, inputAttrNames, inputRole);
	    // Both sides are validated before any data is read or written, so a type mismatch leaves
	    // outputBO untouched.
	    checkBOType(outputBO, outputAttrNames, outputRole);

	    // trying to retrieve the input value
	    BGWrapper inputWrapper = BGWrapper.wrap(inputBO);
	    // Only the first attribute name is used. For order/customer/id the path is [order,
	    // customer] and the field is id; a bare id gives a null path.
	    String[] pathToLowestInputDO = getBOPath(inputAttrNames[0]);
	    DataObject inputLowestDO = inputWrapper.getChild(pathToLowestInputDO);
	    Object inputValue = RelationshipUtil.getSubObject(inputLowestDO, getFieldName(inputAttrNames[0]));
	    // An unset input key attribute is a user error, because there is nothing to look up.
	    if(inputValue==null){
	    	String[] params = new String[2];
	    	params[0] = inputRoleName;
	    	params[1] = relName;
	        String formattedMsg = RelationshipServiceMessageUtil.getString("key.attribute.not.set", params);
	        throw new RelationshipUserException(formattedMsg);
	    }

	    // doing the static lookup
    	Object retrievedValue = staticLookup(inputValue, reln, inputRole, outputRole);

        // set the result value to outputBO
        BGWrapper outputWrapper = BGWrapper.wrap(outputBO);
        // The output side uses getChildWithCreate where the input side uses getChild. The result
        // is written at the field named by the last path segment.
        DataObject outputLowestDO = outputWrapper.getChildWithCreate(getBOPath(outputAttrNames[0]));
        RelationshipUtil.setSubObject(outputLowestDO, getFieldName(outputAttrNames[0]), retrievedValue);
		// Exit is logged only on the success path; any exception thrown above skips it.
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(SOURCECLASS, "staticLookup");
		}

    }
    
    /**
     * Static lookup way supported as 1-1 relationship
     *  from inputRole to outputRole in specified relationship
     * @param relName Relationship Name
     * @param inputRoleName inputRole Name
     * @param inputAttrValue the input attribute value
     * @param outputRoleName outputRole Name
     * @throws RelationshipServiceException Relationship Service Exception
     * @throws RelationshipUserException Relationship User Exception
     */
    public static Object staticLookup(String relName, String inputRoleName, Object inputAttrValue,String outputRoleName) 
    				throws RelationshipServiceException, RelationshipUserException{
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(SOURCECLASS, "staticLookup");
		}
        
        Object retrievedValue = null;
        DataObject inputBO = null;
        DataObject outputBO = null;
        String inputAttrName = null;
        String outputAttrName = null;
        int[] instanceID = null;


	    // reln is not null
    	try{
			// The returned definition is discarded here; the relationship is fetched again through
			// getRelationshipSchema below.
			RelationshipUtil.checkStaticReln(relName);
		}
		catch(RelationshipUserException rue){
			FFDCFilter.processException(rue, "com.ibm.wbiserver.relationshipservice.impl.LookupAPIImpl.staticLookup", "1800");
			logger.logp(Level.FINE, SOURCECLASS, 
		     "staticLookup(String relName, String inputRoleName, Object inputAttrValue, String[] inputAttrNames, "+ 
		     "String outputRoleName, DataObject outputBO, String outputRoleName)", 
		     rue.getLocalizedMessage());
			throw rue;
		}

        Relationship rel = RelationshipUtil.getRelationshipSchema(relName);
        Role inRole = RelationshipUtil.getRole(rel, inputRoleName);
        // A missing input role is logged at SEVERE and raised with the role.object.type.not.found
        // message.
        if (inRole == null)
        {
			String[] params = new String[1];
	        params[0] = inputRoleName;
	        String formattedMsg = RelationshipServiceMessageUtil.getString("role.object.type.not.found", params);
			logger.logp(Level.SEVERE, SOURCECLASS, 
					"staticLookup(String relName,String inputRoleName,Object inputAttrValue, String outputRoleName)", formattedMsg);
			throw new RelationshipUserException(formattedMsg);
		}
        // Only the first key attribute of the role is used; its path names the attribute read from
        // or written to a role object. If the list is null, the name stays null.
        List roleList = inRole.getKeyAttribute();
        KeyAttribute keyAttribute = null;
        if (roleList!= null){
        keyAttribute = (KeyAttribute)roleList.get(0);
        inputAttrName = keyAttribute.getPath();
        }

        Role outRole = RelationshipUtil.getRole(rel, outputRoleName);
        if (outRole == null){
    		String[] params = new String[1];
            params[0] = outputRoleName;
            String formattedMsg = RelationshipServiceMessageUtil.getString("role.object.type.not.found", params);
    		logger.logp(Level.SEVERE, SOURCECLASS, 
    				"staticLookup(String relName,String inputRoleName,Object inputAttrValue, String outputRoleName)", formattedMsg);
    		throw new RelationshipUserException(formattedMsg);
    	}
        // roleList is reused here to hold the output role's key attributes.
        roleList = outRole.getKeyAttribute();
        if (roleList!= null){
        keyAttribute = (KeyAttribute)roleList.get(0);
        outputAttrName = keyAttribute.getPath();
        }

        boolean isInSimpleRole = RelationshipUtil.isSimpleRoleObjectType(inRole);
        boolean isOutSimpleRole = RelationshipUtil.isSimpleRoleObjectType(outRole);
        // If either role's object type is simple, the data-based lookup runs directly. Only when
        // both roles are complex are business objects built and handed to the business-object
        // overload.
        if (isInSimpleRole || isOutSimpleRole)
        {
        	// Simple role
        	instanceID = retrieveInstanceIDs(relName, inputRoleName, inputAttrValue);
        	// This branch is lenient: no match returns null, and extra IDs or participants are
        	// ignored by taking index 0. The complex branch instead goes through the strict
        	// lookup, which throws in those cases.
        	if((instanceID!=null)&&(0!=instanceID.length))
        	{
        		// Participants are fetched through RuntimeImpl rather than through this class's
        		// retrieveParticipants.
        		List participants = RuntimeImpl.retrieveParticipants(relName, outputRoleName, instanceID[0]);
		        if( (participants!=null) && ( !participants.isEmpty() ) ){
		        	Object output = participants.get(0);
		               if (isOutSimpleRole){
		               	// For a simple output role the participant is its raw string form,
		               	// converted by XSDTypeUtil according to the role object type.
		               	String attrData =  (String)output;
		               	
		               	Type attrType = RoleObjectTypeCache.getRoleObjectType(outRole);
		               	return XSDTypeUtil.convertFromRawStringToRawObject(attrType, attrData);
		               } else {
		            	   // For a complex output role the participant is a DataObject, and the
		            	   // value at the output key attribute path is returned.
		            	   DataObject retrievedBO = (DataObject)output;
		            	   return retrievedBO.get(outputAttrName);
		               }
		            }
		          }
		          return null;
        } else {
        	// Complex role
        	Type inType = RoleObjectTypeCache.getRoleObjectType(inRole);
        	Type outType = RoleObjectTypeCache.getRoleObjectType(outRole);


            // The factory service is obtained from RelationshipManagerStartup on each call.
            BOFactory boFactory = RelationshipManagerStartup.getBOFactoryService();
            inputBO = boFactory.createByType(inType);
            inputBO.set(inputAttrName, inputAttrValue);
            outputBO = boFactory.createByType(outType);
            // Passing the key paths as one-element arrays meets checkBOType's rule that the
            // attribute name end with the key attribute path.
            staticLookup(relName, inputRoleName, inputBO, new String[] {inputAttrName}, outputRoleName, outputBO, new String[] {outputAttrName});
    
            // Read back from the object that the overload just wrote into.
            retrievedValue = outputBO.get(outputAttrName);

        }    	
        return retrievedValue;
    }    
    
    /**
     * This method returns the BOPath of the given propertyName
     * @param propertyName the propertyName
     * @return the BOPath, or null if the property has no parent path
     */
	private static String[] getBOPath(String propertyName)
	{
		// Splitting is left to RelationshipUtil, and every segment but the last is a step into a
		// child object. For example, a/b/c gives [a, b], while c alone gives null, meaning no
		// step.
		String[] split = RelationshipUtil.splitByPathSeparator(propertyName);
		if(split.length==1) return null;
		
		String[] boPath = new String[split.length-1];
		for(int i=0; i<split.length-1; i++)
		{
			boPath[i] = split[i];
		}
		return boPath;
	}

		/**
	     * This method returns the attribute name of the given propertyName
	     * @param propertyName the propertyName
	     * @return the attribute name
	     */
        private static String getFieldName(String propertyName)
        {
                // Cuts at the last '/': a/b/c gives c, id gives id, and a trailing slash would
                // give an empty name.
                int lastIndex = propertyName.lastIndexOf("/");
                if (lastIndex < 0)
                	return propertyName;
                return propertyName.substring(lastIndex + 1);
        }
        
        /**
         * This method checks that the given dataObject matches the object type of the role
         * @param bo the dataObject
         * @param attrNames the attribute names
         * @param role the corresponding role
         * @throws RelationshipUserException
         */
        private static void checkBOType(DataObject bo, String[] attrNames, Role role) throws RelationshipUserException
        {
        	// Only the first key attribute is consulted, and its path drives the complex-role
        	// checks.
        	String keyAttrPath
            	= ( ( KeyAttribute ) role.getKeyAttribute().get( 0 ) ).getPath();
        	
            // 1. If the role object type is simple type, the type of the attribute
            // must match the role object type
            if( RelationshipUtil.isSimpleRoleObjectType( role ) ){
                // Simple roles: the attribute type must be the same Type object or, failing that,
                // have the same instance class. For example, two distinct Type objects that both
                // map to String pass.
                Type expectedType = RoleObjectTypeCache.getRoleObjectType( role );
                Type actualType = RelationshipUtil.getBOAttrType(bo, attrNames[0]);
                if( expectedType != actualType ){
                	// A missing type on either side cannot be compared and is reported with a
                	// fixed message.
                	if(expectedType==null || actualType == null){
                		throw new RelationshipUserException("RoleObject Type in role was not found!");
                	}else if(expectedType.getInstanceClass() != actualType.getInstanceClass()){
                		Object[] params = new Object[4];
                        params[0] = expectedType.getURI();
                        params[1] = expectedType.getName();
                        params[2] = actualType.getURI();
                        params[3] = actualType.getName();
                        String formattedMsg = RelationshipServiceMessageUtil.getString("bo.type.not.expected", params);
                        throw new RelationshipUserException(formattedMsg);
                	}
                }           
            } else{
                // 2. The attribute name must end with the key attribute path
            	if(!attrNames[0].endsWith(keyAttrPath)){
                	String[] params = new String[4];
            	    params[0] = attrNames[0];
            	    params[1] = keyAttrPath;
            	    params[2] = RelationshipUtil.getFullName(role);
                    String formattedMsg = RelationshipServiceMessageUtil.getString("attribute.name.not.match", params);
                    throw new RelationshipUserException(formattedMsg);
                }
            
                // 3. The parent type of the leaf dataObject must be the role
                // object type or a subtype of it.
                Type expectedType = RoleObjectTypeCache.getRoleObjectType( role );
                // Finds where the key path starts in order to locate the object that holds it. For
                // order/customer/id and key id, index is 15 and substring(0, 14) is
                // order/customer, which drops the separator; at index 0 the holder is bo itself.
                int index = attrNames[0].lastIndexOf(keyAttrPath);
                Type actualType;
                if(index == 0){
                	actualType = bo.getType();
                } else{
                	String prefix = attrNames[0].substring(0,(index-1));
                	actualType = RelationshipUtil.getBOAttrType( bo, prefix);
                }

                // The holder's type may be the role object type or a subtype of it, so a derived
                // business object is accepted.
                if(!RelationshipUtil.isSuperTypeOf(expectedType, actualType)){
                	Object[] params = new Object[4];
                    params[0] = expectedType.getURI();
                    params[1] = expectedType.getName();
                    params[2] = actualType.getURI();
                    params[3] = actualType.getName();
                    String formattedMsg = RelationshipServiceMessageUtil.getString("bo.type.not.expected", params);
                    throw new RelationshipUserException(formattedMsg);
                }           
            }
        }
        
        /**
         * Looks up the output role value for the given input value.
         * @param value Object value
         * @param reln  Relationship
         * @param inputRole inputRole
         * @param outputRole outputRole
         * @return the output role value of the single matching instance
         * @throws RelationshipUserException RelAtionshipUser Exception
         * @throws RelationshipServiceException RelationshipService Exception
         */
        private static Object staticLookup(Object value, 
        								Relationship reln,
        								Role inputRole,
        								Role outputRole)
        								throws RelationshipUserException, RelationshipServiceException {
        	// Full names, not the short names the callers passed, are used both for the nested
        	// lookups and in the error messages.
        	String relName = RelationshipUtil.getFullName(reln);
        	String inputRoleName = RelationshipUtil.getFullName(inputRole);
        	String outputRoleName = RelationshipUtil.getFullName(outputRole);
        	int[] instanceID;
            // Simple input role: the value goes through the Object dispatcher, so it must be a
            // supported wrapper or a String. Complex input role: the value is turned into text
            // with String.valueOf and matched as the participant's data value.
            if (RelationshipUtil.isSimpleRoleObjectType(inputRole)){
        		instanceID = retrieveInstanceIDs(relName, inputRoleName, value);
        	} else
        	{
                Participant part = new Participant( reln, inputRole );
                part.setDataValue( String.valueOf( value ) );
                instanceID = part.retrieveIDs();
        	}
        	
            // Exactly one instance must match. None raises instance.id.not.found and two or more
            // raise instance.id.mult, each logged at SEVERE first.
            if( (instanceID==null)||(0==instanceID.length)){
            	String[] params = new String[3];
            	params[0] = inputRoleName;
                params[1] = relName;
                params[2] = value.toString();
                String formattedMsg = RelationshipServiceMessageUtil.getString("instance.id.not.found", params);
                logger.logp(Level.SEVERE, SOURCECLASS, 
                		"staticLookup(Object value, Relationship reln, Role inputRole, Role outputRole)", formattedMsg);
				throw new RelationshipUserException(formattedMsg);
            }else if(instanceID.length>1){
    	        String[] params = new String[3];
    	        params[0] = inputRoleName;
                params[1] = relName;
                params[2] = value.toString();
                String formattedMsg = RelationshipServiceMessageUtil.getString(
                        "instance.id.mult", params);
				logger.logp(Level.SEVERE, SOURCECLASS, 
						"staticLookup(Object value, Relationship reln, Role inputRole, Role outputRole)", formattedMsg);
				throw new RelationshipUserException(formattedMsg);
            }

            // Likewise, exactly one participant of the output role must exist in that instance,
            // and the instance ID appears in the message.
            List participants = RuntimeImpl.retrieveParticipants(relName, outputRoleName, instanceID[0]);
            if( (participants == null) || participants.isEmpty() ){
           		String[] params = new String[3];
	            params[0] = inputRoleName;
	            params[1] = relName;
	            params[2] = (new Integer(instanceID[0])).toString();
	            String formattedMsg = RelationshipServiceMessageUtil.getString(
	                    "participant.not.found", params);
				logger.logp(Level.SEVERE, SOURCECLASS, 
						"staticLookup(Object value, Relationship reln, Role inputRole, Role outputRole)", formattedMsg);
				throw new RelationshipUserException(formattedMsg);
			}else if(participants.size()>1){
				String[] params = new String[3];
	            params[0] = inputRoleName;
	            params[1] = relName;
	            params[2] = (new Integer(instanceID[0])).toString();
	            String formattedMsg = RelationshipServiceMessageUtil.getString(
	                    "participant.mult", params);
				logger.logp(Level.SEVERE, SOURCECLASS, 
						"staticLookup(Object value, Relationship reln, Role inputRole, Role outputRole)", formattedMsg);
				throw new RelationshipUserException(formattedMsg);
            }
            // The output shape follows the output role: for simple roles, a raw string converted
            // by its XSD type; otherwise, the key attribute value of the returned DataObject.
            if (RelationshipUtil.isSimpleRoleObjectType(outputRole))
            {
            	String attrData =  (String)participants.get(0);
               	Type attrType = RoleObjectTypeCache.getRoleObjectType(outputRole);
               	Object rawValue = XSDTypeUtil.convertFromRawStringToRawObject(attrType, attrData);
               	
            	return rawValue;
            }else
            {
            	DataObject retrievedBO = (DataObject)participants.get(0);
            	// Uses the output role's own first key attribute path, not an attribute name
            	// supplied by the caller.
            	String outputKeyAttrPath
            	= ((KeyAttribute)outputRole.getKeyAttribute().get(0)).getPath();
            	return retrievedBO.get(outputKeyAttrPath);
            	
            }   
        }
}
