/*
 * Routes requests under the attributes path to the user or group attribute handler. It does this
 * by testing whether /users or /groups starts at startIndex in the request's path info. The
 * matched handler receives startIndex moved past the prefix, so it points at the slash before any
 * attribute ID. Unmatched text gives 404 with the remaining path, a path ending at startIndex
 * gives 500, and a null path gives 404.
 */
package com.ibm.websphere.rest.userprofile.pathelements;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AttributesPathElement extends PathElement {

	public static final String copyright = "(C) Copyright Example Vendor. All Rights Reserved.";

	private final static String USERS_PREFIX = "/users";

	/**
	 * These lengths set how far startIndex advances: 6 for /users and 7 for /groups.
	 */
	private static int USERS_PREFIX_LENGTH = USERS_PREFIX.length();

	private final static String GROUPS_PREFIX = "/groups";

	private static int GROUPS_PREFIX_LENGTH = GROUPS_PREFIX.length();

	private static String className = AttributesPathElement.class.getName();

	private static Logger logger = Logger.getLogger(className, null);

	public static void handle(HttpServletRequest req, HttpServletResponse resp,
			int startIndex) throws UserProfileRESTServiceException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className,
					"handle(HttpServletRequest, HttpServletResponse)");
		}

		// Determine if path is leading to attributes of users vs. groups?
		String path = req.getPathInfo();
		if (path != null) {
			// Requires at least one character after startIndex. Otherwise a separate
			// INDEX_EXCEEDS_PATH_LENGTH error is raised, and it reports both the path and the
			// index.
			if (path.length() > startIndex) {
				if (path.startsWith(USERS_PREFIX, startIndex)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "handle",
								"Calling path element handler for users.");
					}
					// Example: for /attributes/users/mail with startIndex 11, the users handler is
					// called with 17, the slash before mail.
					AttributesUsersPathElement.handle(req, resp, startIndex
							+ USERS_PREFIX_LENGTH);
				} else if (path.startsWith(GROUPS_PREFIX, startIndex)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "handle",
								"Calling path element handler for groups.");
					}
					AttributesGroupsPathElement.handle(req, resp, startIndex
							+ GROUPS_PREFIX_LENGTH);
				} else {
					// The message quotes only the unmatched tail, for example /roles for
					// /attributes/roles.
					throw new UserProfileRESTServiceException(
							HttpServletResponse.SC_NOT_FOUND,
							UserMembershipMessages.getString("PATH_NOT_KNOWN",
									new Object[] { path.substring(startIndex,
											path.length()) }));
				}

				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(className,
							"handle(HttpServletRequest, HttpServletResponse)");
				}
				return;
			} else {
				throw new UserProfileRESTServiceException(
						HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
						UserMembershipMessages.getString(
								"INDEX_EXCEEDS_PATH_LENGTH", new Object[] {
										path, Integer.valueOf(startIndex) }));
			}
		} else {
			throw new UserProfileRESTServiceException(
					HttpServletResponse.SC_NOT_FOUND, UserMembershipMessages
							.getString("PATH_IS_NULL"));
		}
	}
}
