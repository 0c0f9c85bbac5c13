package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.websphere.bo.BODataObject;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * RuntimeImpl
 * 
 * Implementation class for runtime API in Relationship Service. 
 */
@SuppressWarnings("unchecked")
public class RuntimeImpl 
    implements RelationshipConstants, 
               RelationshipConstants.Verb,
               RelationshipConstants.StoredProcedure
{
    private static final String SOURCECLASS = 
        RuntimeImpl.class.getName();
    private static final Logger logger = 
        Logger.getLogger(SOURCECLASS
                       , "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");    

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
}
