package com.ibm.websphere.rest.userprofile.pathelements;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Already after emitting the URL Mapping, this class is the initial resolution step. It determines
 * which resource is being accessed and forwards the next (intermediate) path element appropriately.
 * If there are no additional elements, it is left to the designated handler to check for a
 * non-existent required element.
 * 
 */
public class InitialPathElement extends PathElement {
	public static final String copyright = "Licensed Material - Property of Acme Holdings  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright Acme Holdings 2008. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure "
	                + "restricted by GSA ADP Schedule Contract with Acme Holdings.";
	/**
	 * Prefixes are matched with startsWith, so each one also claims longer segments that begin
	 * with it; for instance, "/usersX" goes to the users element. Any new prefix that is the
	 * leading part of an existing one must be tested after it in handle.
	 */
	private static final String ATTRIBUTES_PREFIX = "/attributes";
	private static int ATTRIBUTES_PREFIX_LENGTH = ATTRIBUTES_PREFIX.length();
	private static final String USERS_PREFIX = "/users";
	private static int USERS_PREFIX_LENGTH = USERS_PREFIX.length();
	private static final String GROUPS_PREFIX = "/groups";
	private static int GROUPS_PREFIX_LENGTH = GROUPS_PREFIX.length();
	private static final String GROUPMEMBERSHIP_PREFIX = "/groupmembership";
	private static int GROUPMEMBERSHIP_PREFIX_LENGTH = GROUPMEMBERSHIP_PREFIX.length();

	private static final String CURRENTUSER_PREFIX = "/currentuser";
	private static int CURRENTUSER_PREFIX_LENGTH = CURRENTUSER_PREFIX.length();

	private static String className = InitialPathElement.class.getName();
	private static Logger logger = Logger.getLogger(className, null);

	/**
	 * Method that examines the supplied request against the prefixes we recognize. Once it finds
	 * the correct prefix, it parses through the request parameters and creates the (intermediate)
	 * path element handler to further resolve the path to the final element.
	 * 
	 * @param req
	 * @param startIndex Index into the passed in path where evaluation starts
	 * 
	 */
	public static void handle(HttpServletRequest req, HttpServletResponse resp, int startIndex)
	                throws UserProfileRESTServiceException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className, "handle(HttpServletRequest, HttpServletResponse)");
		}

		// validate path parameters and then return request info for continued parsing
		// and processing
		String path = req.getPathInfo();

		if (path != null) { // can't be null, must be basic user path
			// If startIndex has reached the end of the path, nothing is left to route. This is
			// reported as 500 INDEX_EXCEEDS_PATH_LENGTH, not 404.
			if (path.length() > startIndex) {

				// Each branch hands on the index just past its prefix. For example,
				// "/groups/profiles" with startIndex 0 continues at 7. No separator is required
				// after the prefix at this level.
				if (path.startsWith(ATTRIBUTES_PREFIX, startIndex)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "handle", "Calling path element handler for attributes.");
					}
					AttributesPathElement.handle(req, resp, startIndex + ATTRIBUTES_PREFIX_LENGTH);
				} else if (path.startsWith(USERS_PREFIX, startIndex)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "handle", "Calling path element handler for users.");
					}
					UsersPathElement.handle(req, resp, startIndex + USERS_PREFIX_LENGTH);

				} else if (path.startsWith(GROUPS_PREFIX, startIndex)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "handle", "Calling path element handler for groups.");
					}
					GroupsPathElement.handle(req, resp, startIndex + GROUPS_PREFIX_LENGTH);

				} else if (path.startsWith(GROUPMEMBERSHIP_PREFIX, startIndex)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "handle", "Calling path element handler for groupmembership.");
					}
					GroupMembershipPathElement.handle(req, resp, startIndex + GROUPMEMBERSHIP_PREFIX_LENGTH);
				} else if (path.startsWith(CURRENTUSER_PREFIX, startIndex)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "handle", "Calling path element handler for currentuser.");
					}
					CurrentUserPathElement.handle(req, resp, startIndex + CURRENTUSER_PREFIX_LENGTH);
				} else {
					// An unmatched segment gives 404, and the message quotes the path from
					// startIndex onward.
					throw new UserProfileRESTServiceException(404, // NOT FOUND
					                                          UserMembershipMessages.getString("PATH_NOT_KNOWN",
					                                                                           new Object[] { path.substring(startIndex,
					                                                                                                         path.length()) }));
				}
				// Exit tracing runs only when the delegate returned normally. Exceptions thrown by
				// it propagate past this point.
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(className, "handle(HttpServletRequest, HttpServletResponse)");
				}
				return;
			} else { // something is wrong with the path
				throw new UserProfileRESTServiceException(
				                                          500,
				                                          UserMembershipMessages.getString("INDEX_EXCEEDS_PATH_LENGTH", new Object[] {
				                                                                                                                      path,
				                                                                                                                      Integer.valueOf(startIndex) }));
			}
		} else { // path is null
			throw new UserProfileRESTServiceException(404, UserMembershipMessages.getString("PATH_IS_NULL"));
		}
	}
}
