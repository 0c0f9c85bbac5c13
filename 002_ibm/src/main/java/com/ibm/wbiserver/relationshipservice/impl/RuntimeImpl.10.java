package com.ibm.wbiserver.relationshipservice.impl;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import commonj.sdo.DataObject;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RuntimeImpl implements RelationshipConstants,
	RelationshipConstants.Verb, RelationshipConstants.StoredProcedure {

    private final static String SOURCECLASS = RuntimeImpl.class.getName();
    
    /**
     * The logger is bound to a resource bundle. Message strings such as "missing.participant" are
     * bundle keys, and strings with no matching key are logged as they are.
     */
    private final static Logger logger = Logger.getLogger(
	    SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");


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

}
