/*
 * Loads a list of relationship instance data objects into their relationship tables, but only for
 * static relationships whose tables are still empty. A first pass resolves each instance's
 * relationship schema, removes from the caller's list any instance whose schema is missing or not
 * static, and counts existing rows once per distinct relationship. A second pass populates every
 * remaining instance whose relationship had a total count of zero. Failures are reported per
 * instance to FFDC, and the loop moves on to the next instance.
 */
package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.impl.DatabaseHelper;
import com.ibm.wbiserver.relationshipservice.impl.RelationshipInstance;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A utility class for prepopulating data objects into relationship schema
 * 
 */
public class RelInstancePrepop implements RelationshipConstants,
		RelationshipConstants.InstanceSchema {

	public final static String COPYRIGHT = "\u00A9 Copyright Example Ltd. 2004, 2011.";

	private static final String SOURCECLASS = RelInstancePrepop.class.getName();

	private static final Logger logger = Logger.getLogger(SOURCECLASS,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

	/**
	 * Prepopulates specified data objects into respective relationship schemas.
	 * 
	 * <UL>
	 * <LI>Relationship schema does not exist: the instance is removed from the
	 * list and skipped.
	 * <LI>Relationship is not static: the instance is removed from the list
	 * and skipped.
	 * <LI>Relationship tables already contain rows: the instance is skipped.
	 * </UL>
	 * 
	 * @param relInstancesList
	 *            a list of relationship instances to be prepopulated
	 * @throws RelationshipUserException
	 *             when the list is null or empty.
	 */
	public static void prepopulate(List relInstancesList)
			throws RelationshipUserException {
		final String METHODNAME = "prepopulate";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(SOURCECLASS, METHODNAME, relInstancesList);
		}
		// A null or empty list is rejected before any database work, so a caller never gets a
		// silent no-op.
		if (relInstancesList == null || relInstancesList.isEmpty()) {
			String formattedMsg = RelationshipServiceMessageUtil
					.getString(
							"relationshipinstances.representlist.is.null",
							null);
			logger.logp(Level.WARNING, SOURCECLASS, METHODNAME, formattedMsg);
			throw new RelationshipUserException(formattedMsg);
		}
		// Holds the full names of relationships whose tables were found empty; the second pass
		// consults it, so it must be filled before population starts.
		List targetRelNameList = new ArrayList();
		
		for (int indexRelInstance = 0; indexRelInstance < relInstancesList
				.size(); indexRelInstance++) {
			DataObject representation = null;
			String relName = null;
			try {
				int rowCount = 0;
				representation = (DataObject) relInstancesList
						.get(indexRelInstance);
				// String.valueOf turns a missing namespace or name into the text "null", so lookup
				// then fails via the null-schema branch rather than a NullPointerException here.
				relName = RelationshipUtil
						.getFullName(String
								.valueOf(representation
										.get("targetNamespace")),
								String
										.valueOf(representation
												.get("name")));
				Relationship reln = RelationshipUtil
						.getRelationshipSchema(relName);
				if (reln == null) {
					logger.logp(Level.WARNING, SOURCECLASS, METHODNAME,
							"relationship.metadata.not.found", relName);
					// Removing shifts later elements down one place, so the index is stepped back
					// to recheck the same slot; removing at index 2 of 5 leaves the next instance
					// at index 2.
					relInstancesList.remove(indexRelInstance);
					indexRelInstance--;
					continue;
				}

				if (!reln.isStatic()) {
					logger
							.logp(
									Level.FINE,
									SOURCECLASS,
									METHODNAME,
									"NON static relationship instance found in prepopulation.");
					relInstancesList.remove(indexRelInstance);
					indexRelInstance--;
					continue;
				}
				// If this relationship was already selected for
				// prepopulation, don't check it again
				if (targetRelNameList.contains(relName)) {
					// Only the first instance of a relationship is counted; later instances of the
					// same relationship stay in the list and are populated in the second pass too.
					continue;
				}

				// Count the existing rows of the relationship and its
				// unmanaged roles; only empty relationships are prepopulated.
				rowCount += DatabaseHelper.getRowCount(reln, null, true);

				List roleList = reln.getRole();
				for (int j = 0; j < roleList.size(); j++) {
					Role role = (Role) roleList.get(j);
					if (role.isManaged()) {
						continue;
					}
					RelationshipUtil.getFullName(role);
					rowCount += DatabaseHelper.getRowCount(reln, role, false);
					rowCount += DatabaseHelper.getRowCount(reln, role, true);
				}
				// Any nonzero total, for example 3 rows in one role table, leaves every instance
				// of that relationship unpopulated.
				if (rowCount == 0) {
					if (logger.isLoggable(Level.FINER)) {
						logger
								.logp(Level.FINER,
										SOURCECLASS,
										METHODNAME,
										"relationship: " + relName
												+ " is completely clean. It needs prepopulation");
					}
					targetRelNameList.add(relName);
				} else {
					if (logger.isLoggable(Level.FINER)) {
						logger
								.logp(Level.FINER,
										SOURCECLASS,
										METHODNAME,
										"relationship: " + relName + " has "
												+ rowCount
												+ ". It DOESN'T need prepopulation");
					}
				}

			} catch (RelationshipServiceException e) {
				Object[] ffdcParams = { relName, representation };
				FFDCFilter.processException(
						e,
						"com.ibm.wbiserver.relationshipservice.util.RelInstancePrepop.prepopulate",
						"148", ffdcParams);
			} catch (Exception e) {
				Object[] ffdcParams = { relName, representation };
				FFDCFilter.processException(
						e,
						"com.ibm.wbiserver.relationshipservice.util.RelInstancePrepop.prepopulate",
						"151", ffdcParams);
			}
		}

		// The list now holds only instances with a found, static schema, except those whose check
		// threw; the name is derived again in the same way as in the first pass.
		for (int i = 0; i < relInstancesList.size(); i++) {
			DataObject representation = null;
			String relName = null;
			try {
				representation = (DataObject) relInstancesList.get(i);
				relName = RelationshipUtil
						.getFullName(String
								.valueOf(representation
										.get("targetNamespace")),
								String
										.valueOf(representation
												.get("name")));

				if (targetRelNameList.contains(relName)) {
					// The schema is looked up again here rather than kept from the first pass, so
					// a null result is handled again.
					Relationship reln = RelationshipUtil
					.getRelationshipSchema(relName);
					if (null == reln){
						logger.logp(Level.WARNING, SOURCECLASS, METHODNAME,
								"relationship.metadata.not.found", relName);
					}else{
						RelationshipInstance.populateInstances(reln, representation);
					}
				}
			} catch (RelationshipUserException e) {
				Object[] ffdcParams = { relName, representation };
				FFDCFilter.processException(
						e,
						"com.ibm.wbiserver.relationshipservice.util.RelInstancePrepop.prepopulate",
						"176", ffdcParams);
			} catch (RelationshipServiceException e) {
				Object[] ffdcParams = { relName, representation };
				FFDCFilter.processException(
						e,
						"com.ibm.wbiserver.relationshipservice.util.RelInstancePrepop.prepopulate",
						"179", ffdcParams);
			} catch (Exception e) {
				Object[] ffdcParams = { relName, representation };
				FFDCFilter.processException(
						e,
						"com.ibm.wbiserver.relationshipservice.util.RelInstancePrepop.prepopulate",
						"182", ffdcParams);
			}
		}

		logger.exiting(SOURCECLASS, METHODNAME);
	}
}
