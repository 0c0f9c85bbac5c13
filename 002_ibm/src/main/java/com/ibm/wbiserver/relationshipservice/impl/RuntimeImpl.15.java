package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import commonj.sdo.DataObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * All members are static. The constant interfaces are implemented so their names can be used
 * unqualified.
 */
public class RuntimeImpl implements RelationshipConstants, RelationshipConstants.Verb, RelationshipConstants.StoredProcedure {

	private static final String SOURCECLASS = RuntimeImpl.class.getName();
    private static final Logger logger =
      Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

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
