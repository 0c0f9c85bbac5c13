package com.ibm.wbiserver.relationshipservice.correlate;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper;
import com.ibm.wbiserver.relationshipservice.impl.Participant;
import com.ibm.wbiserver.relationshipservice.util.RelationshipServiceMessageUtil;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that connect a relationship role to the business objects that take part in it.
 * Each participant method builds a Participant from an ASBO child and delegates to it, and the
 * private constructor keeps the class from being instantiated.
 */
public final class CorrelationHelper implements RelationshipConstants {
    public static final String COPYRIGHT = "Copyright Example Vendor 2007.";

    /**
     * Constructor declared private to prevent instantiation of this class
     */
    private CorrelationHelper() {}

    private static final String SOURCECLASS = CorrelationHelper.class.getName();

    /**
     * @param reln
     *        non-null relationship
     * @param role
     *        non-null role
     * @param asboChild
     *        non-null ASBO business object
     * @return An array of instance ID for the input participant
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     */

    public static final int[] retrieveInstanceIDsForChild(Relationship reln, Role role, DataObject asboChild) throws RelationshipServiceException, RelationshipUserException {
        Participant participant = Participant.createFromChild(reln, role, asboChild);
        return participant.retrieveIDs();
    }

    /**
     * @param reln
     *        non-null relationship
     * @param role
     *        non-null role
     * @param instanceID
     *        valid relationship instance ID
     * @return list of one or more participants
     * @throws RelationshipServiceException
     *         if there are no participants found for the input instance ID
     * @throws RelationshipUserException
     *         any other exception
     */

    public static final List<DataObject> retrieveParticipantsForChild(Relationship reln, Role role,
                                                                      int instanceID) throws RelationshipServiceException, RelationshipUserException {
        // Each stored participant becomes one child object, in the order returned, so an empty
        // participant list gives an empty result list rather than null.
        List<Participant> participants = DatabaseHelper.retrieveParticipants(instanceID, reln, role);
        List<DataObject> result = new ArrayList<DataObject>();
        for (int i = 0; i < participants.size(); i++) {
            Participant part = participants.get(i);
            DataObject child = part.createChildFrom();
            result.add(child);
        }
        return result;
    }

    /**
     * @param reln
     *        non-null relationship
     * @param role
     *        non-null role
     * @param asboChild
     *        non-null ASBO business object
     * @return The instance ID for the input participant
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     */

    public static final int addParticipantFromChild(Relationship reln, Role role, DataObject asboChild) throws RelationshipServiceException, RelationshipUserException {
        Participant participant = Participant.createFromChild(reln, role, asboChild);
        return participant.create();
    }

    /**
     * @param reln
     *        non-null relationship
     * @param role
     *        non-null role
     * @param instance_id
     *        valid instance ID
     * @param asboChild
     *        non-null ASBO business object
     * @return The instance ID for the input participant
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     */

    public static final int addParticipantFromChild(Relationship reln, Role role, int instance_id, DataObject asboChild) throws RelationshipServiceException, RelationshipUserException {
        Participant participant = Participant.createFromChild(reln, role, asboChild);
        
        // The instance ID is set before create() so that create() sees it; the value returned is
        // whatever create() reports.
        participant.setInstanceId(instance_id);

        return participant.create();
    }

    /**
     * @param reln
     *        non-null relationship
     * @param role
     *        non-null role
     * @param asboChild
     *        non-null ASBO business object
     * @throws RelationshipServiceException
     * @throws RelationshipUserException
     */

    public static final void deactivateParticipantFromChild(Relationship reln, Role role, DataObject asboChild) throws RelationshipServiceException, RelationshipUserException {
        Participant participant = Participant.createFromChild(reln, role, asboChild);
        participant.deactivate();
    }

    /**
     * Copies the key information from #fromAsboChild to #toAsboChild. Copy logic starts from the bottom of key graph. At
     * each level, beginning with the child itself and moving up through its containers, copies keys of the current object
     * from #fromAsboChild to #toAsboChild.
     * 
     * @param role
     *        non-null role containing key information; can be simple or composite role
     * @param fromAsboChild
     *        non-null Asbo business object from which key attributes are copied
     * @param toAsboChild
     *        non-null Asbo business object to which key attributes are copied
     * @throws RelationshipUserException
     *         if no parent found
     */
    public static final void copyKeyAttributes(Role role, DataObject fromAsboChild, DataObject toAsboChild) throws RelationshipUserException {
        // Index 0 holds the keys of the outermost ancestor and the last index holds the keys of
        // the child itself, so the loop runs from the child upwards.
        List<List<String>> indexedAttr = RelationshipUtil.categorizeKeyAttributes(role, false);
        DataObject origCurrent = fromAsboChild;
        DataObject current = toAsboChild;

        // For example, with three levels the keys are copied at the child, then its parent, then
        // its grandparent, which means two climbs in each graph.
        for (int i = indexedAttr.size() - 1;i >= 0;i--) {
            List<String> keyPathsAtLevel = indexedAttr.get(i);
            // A level with no key paths copies nothing but still climbs, so the two graphs stay at
            // the same depth.
            if (keyPathsAtLevel != null)
                for (Iterator<String> iter = keyPathsAtLevel.iterator();iter.hasNext();) {
                    String keyAttribute = iter.next();
                    Object value = RelationshipUtil.getSubObject(origCurrent, keyAttribute);
                    RelationshipUtil.setSubObject(current, keyAttribute, value);
                }

            // There is no climb after the topmost level, so neither object needs a container above
            // the outermost key level.
            if (i != 0) {
                DataObject origParent = RelationshipUtil.getContainerForChild(origCurrent);
                // The source graph must be at least as deep as the role's key levels. The message
                // names the level reached, the starting child and the role.
                if (origParent == null) {
                    String[] params = { RelationshipUtil.getBOTypeName(origCurrent),
                                       RelationshipUtil.getBOTypeName(fromAsboChild), role.getName() };
                    String msg = RelationshipServiceMessageUtil.getString("no.parent.found", params);
                    RelationshipUserException rue = new RelationshipUserException(msg);
                    FFDCFilter.processException(rue, SOURCECLASS + ".copyKeyAttributes", "106");
                    throw rue;
                }
                origCurrent = origParent;

                // The target is checked separately because the two graphs can differ in depth even
                // when the source is deep enough.
                DataObject currentParent = RelationshipUtil.getContainerForChild(current);
                if (currentParent == null) {
                    String[] params = { RelationshipUtil.getBOTypeName(current), RelationshipUtil.getBOTypeName(toAsboChild),
                                       role.getName() };
                    String msg = RelationshipServiceMessageUtil.getString("no.parent.found", params);
                    RelationshipUserException rue = new RelationshipUserException(msg);
                    FFDCFilter.processException(rue, SOURCECLASS + ".copyKeyAttributes", "118");
                    throw rue;
                }
                current = currentParent;
            }
        }
    }

    /**
     * Dumps all key attributes of an Asbo business object defined in the given role.
     * <p>
     * NOTE: all exceptions are ignored to make it easy to call in trace statements and error messages. This means that returns
     * may be incomplete or empty.
     * 
     * @param role
     *        non-null role; can be simple or composite role
     * @param asboChild
     *        Asbo business object for which key attributes (and values) are dumped
     * @return an empty string in case of an exception; otherwise, a string containing all key value pairs
     */
    public static final String dumpKeyAttributes(Role role, DataObject asboChild) {
        StringBuffer buf = null;
        try {
            buf = new StringBuffer();
            buf.append("(");
            // This uses the same level ordering as copyKeyAttributes, innermost level last.
            List<List<String>> indexedAttr = RelationshipUtil.categorizeKeyAttributes(role, false);
            DataObject current = asboChild;
            for (int i = indexedAttr.size() - 1;i >= 0;i--) {
                List<String> keyPathsAtLevel = indexedAttr.get(i);
                if (keyPathsAtLevel != null) {
                    for (Iterator<String> iter = keyPathsAtLevel.iterator();iter.hasNext();) {
                        String path = iter.next();
                        // Only the last path segment is read from the current level. For "a/b"
                        // that is "b"; a path with no "/" gives lastIndexOf -1, which becomes
                        // index 0 and keeps the whole path.
                        String keyAttribute = path.substring(path.lastIndexOf("/") + 1, path.length());
                        Object rawValue = RelationshipUtil.getSubObject(current, keyAttribute);
                        buf.append(path);
                        buf.append(" = ");
                        buf.append(rawValue);
                        // The separator is left off only after the last key of the outermost
                        // level. A null or empty list at an outer level can still leave a trailing
                        // ", ".
                        if (i != 0 || iter.hasNext()) {
                            buf.append(", ");
                        }
                    }
                }
                // Unlike copyKeyAttributes, reaching the root here ends the dump quietly instead
                // of throwing.
                current = RelationshipUtil.getContainerForChild(current);
                if (current == null) {
                    break;
                }
            }
            buf.append(")");
        } catch (Exception e) {
            FFDCFilter.processException(e, SOURCECLASS + ".dumpKeyAttributes", "158");
            return "";
        }
        return buf.toString();
    }
}
