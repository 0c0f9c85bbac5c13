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

/**
 * Routes each simple relationship path: event delivery and service call response or failure, for
 * both generic and application-specific business objects. Generic ids and participant key
 * attributes are mapped from inputBO to outputBO.
 */
public class RuntimeImpl implements RelationshipConstants, RelationshipConstants.Verb, RelationshipConstants.StoredProcedure {

	private static final String SOURCECLASS = RuntimeImpl.class.getName();
	/**
	 * Warning and info messages below pass resource keys such as "missing.part.with.value", which
	 * are resolved from this bundle.
	 */
	private static final Logger logger = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	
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
}
