package com.ibm.websphere.rest.userprofile.pathelements;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class represents the top-level Group resource of REST service path elements and is used to
 * resolve the intermediate and/or final path elements to the appropriate handler. At the moment,
 * only this path is supported.
 * 
 */
public class GroupsPathElement extends PathElement {
	public static final String copyright = "Licensed Material - Property of Acme Holdings  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright Acme Holdings 2008. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure "
	                + "restricted by GSA ADP Schedule Contract with Acme Holdings.";
	/**
	 * This is matched with startsWith, so any remainder beginning with "/profiles", such as
	 * "/profilesX", is forwarded as well.
	 */
	private static final String PROFILES_PREFIX = "/profiles"; // next level in the hierarchy
	private static int PROFILES_PREFIX_LENGTH = PROFILES_PREFIX.length();
	private static String className = GroupsPathElement.class.getName();
	private static Logger logger = Logger.getLogger(className, null);

	/**
	 * Entry point for the group path element. Top level method to continue parsing the path, if one
	 * exists and assemble the handler for groups.
	 * 
	 * @param req -- servlet request
	 * @param resp -- servlet response
	 * @param startIndex -- index to start parsing from the path
	 * @throws UserProfileRESTServiceException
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
			// An empty remainder is reported as a server-side 500 INDEX_EXCEEDS_PATH_LENGTH rather
			// than 404. An example is path "/groups" with startIndex 7.
			if (path.length() > startIndex) {
				if (path.startsWith(PROFILES_PREFIX, startIndex)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "handle", "Calling path element handler for users.");
					}
					// Example: "/groups/profiles/g1" arrives with startIndex 7. "/profiles"
					// matches at 7, and the next element starts at 16, where
					// GroupsProfilePathElement skips one character and reads "g1".
					GroupsProfilePathElement.handle(req, resp, startIndex + PROFILES_PREFIX_LENGTH);
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting(className, "handle(HttpServletRequest, HttpServletResponse)");
					}
					return;
				} else {
					// An unrecognised remainder gives 404, and the message quotes the path from
					// startIndex to the end.
					throw new UserProfileRESTServiceException(
					                                          404,
					                                          UserMembershipMessages.getString("PATH_NOT_KNOWN",
					                                                                           new Object[] { path.substring(startIndex,
					                                                                                                         path.length()) }));
				}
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
