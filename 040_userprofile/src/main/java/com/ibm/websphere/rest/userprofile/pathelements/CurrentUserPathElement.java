/*
 * Routes the current-user branch of the path. When /profile starts at startIndex in the request's
 * path info, it calls CurrentUserProfilePathElement with startIndex moved past that prefix.
 * Unknown text, a path ending at startIndex and a null path each raise a
 * UserProfileRESTServiceException with HTTP 404, each with a different message.
 */
package com.ibm.websphere.rest.userprofile.pathelements;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CurrentUserPathElement extends PathElement {

	public static final String copyright = "(C) Copyright Example Vendor. All Rights Reserved.";

	private static final String PROFILE_PREFIX = "/profile";

	/**
	 * Eight characters. Example: for /currentuser/profile with startIndex 12, the profile handler
	 * receives 20, which equals the path's length.
	 */
	private static int PROFILE_PREFIX_LENGTH = PROFILE_PREFIX.length();

	private static String className = CurrentUserPathElement.class.getName();

	private static Logger logger = Logger.getLogger(className, null);

	public static void handle(HttpServletRequest req, HttpServletResponse resp,
			int startIndex) throws UserProfileRESTServiceException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className,
					"handle(HttpServletRequest, HttpServletResponse)");
		}
		
		// Determine if path is leading to the current user's profile
		String path = req.getPathInfo();
		if (path != null) {
			if (path.length() > startIndex) {
				if (path.startsWith(PROFILE_PREFIX, startIndex)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "handle",
								"Calling path element handler for current user profile.");
					}
					CurrentUserProfilePathElement.handle(req, resp, startIndex
							+ PROFILE_PREFIX_LENGTH);
				}
				else {
					throw new UserProfileRESTServiceException(
							HttpServletResponse.SC_NOT_FOUND,
							UserMembershipMessages.getString("PATH_NOT_KNOWN",
									new Object[] { path.substring(startIndex,
											path.length()) }));
				}
			} else {
				// A path that ends at startIndex gives 404 here, while AttributesPathElement
				// answers 500 in the same case.
				throw new UserProfileRESTServiceException(
						HttpServletResponse.SC_NOT_FOUND,
						UserMembershipMessages.getString(
								"INDEX_EXCEEDS_PATH_LENGTH", new Object[] {
										path, Integer.valueOf(startIndex) }));
			}
		} else {
			throw new UserProfileRESTServiceException(
					HttpServletResponse.SC_NOT_FOUND, UserMembershipMessages
							.getString("PATH_IS_NULL"));
		}

		// Reached only after CurrentUserProfilePathElement returns normally, since every other
		// branch throws.
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(className,
					"handle(HttpServletRequest, HttpServletResponse)");
		}
	}
}
