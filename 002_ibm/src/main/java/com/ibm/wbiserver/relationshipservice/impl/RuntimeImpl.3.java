package com.ibm.wbiserver.relationshipservice.impl;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.MissingIdException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import commonj.sdo.DataObject;
import commonj.sdo.Type;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runtime side of the relationship service. Maintains identity relationships
 * by mapping between app-specific business objects (ASBOs) and generic
 * business objects (GBOs) according to the calling context, the verb and the
 * change summary of the input business object.
 */
public class RuntimeImpl implements RelationshipConstants, RelationshipConstants.Verb,
	RelationshipConstants.StoredProcedure {

	/**
	 * The class name serves as both the logger name and the source class in every logp record.
	 */
	private static final String SOURCECLASS = RuntimeImpl.class.getName();
	private static final Logger logger = Logger.getLogger(
		SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages"
	);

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

}
