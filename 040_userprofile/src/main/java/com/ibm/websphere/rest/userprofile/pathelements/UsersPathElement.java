/*
 * Routes a request one path level down. It checks that the path info continues past startIndex and
 * that '/profiles' starts there. It then hands the request to UsersProfilePathElement with the
 * index moved past that prefix. Every other case ends in a 404 exception.
 */
package com.ibm.websphere.rest.userprofile.pathelements;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UsersPathElement extends PathElement {
	public static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 2008. All Rights Reserved.";
	private static final String PROFILES_PREFIX = "/profiles";
	private static int PROFILES_PREFIX_LENGTH = PROFILES_PREFIX.length();
	private static String className = UsersPathElement.class.getName();
	private static Logger logger = Logger.getLogger(className, null);
	
	public UsersPathElement() {
		super();	
	}
	
	public static void handle(HttpServletRequest req, HttpServletResponse resp, int startIndex) throws UserProfileRESTServiceException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className, "handle(HttpServletRequest, HttpServletResponse)");
		}
		String path = req.getPathInfo();
		if (path != null) {
			if (path.length() > startIndex) {
				// Only the prefix is checked, so '/profilesX' also matches. For example, the path
				// '/users/profiles/u1' with startIndex 6 matches at 6 and is delegated with index
				// 15.
				if (path.startsWith(PROFILES_PREFIX, startIndex)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, className, "handle", "Inside path element handler for users.");
					}
					UsersProfilePathElement.handle(req, resp, startIndex + PROFILES_PREFIX_LENGTH);
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting(className, "handle(HttpServletRequest, HttpServletResponse)");
					}
					return;
				} else {
					// The message carries the unmatched rest of the path, starting at startIndex.
					throw new UserProfileRESTServiceException(HttpServletResponse.SC_NOT_FOUND, UserMembershipMessages.getString("PATH_NOT_KNOWN", new Object[]{path.substring(startIndex,path.length())}));
				}
			} else {
				// Also reached when the path ends exactly at startIndex.
				throw new UserProfileRESTServiceException(HttpServletResponse.SC_NOT_FOUND, UserMembershipMessages.getString("INDEX_EXCEEDS_PATH_LENGTH", new Object[]{path, Integer.valueOf(startIndex)}));
			}
		} else {
			throw new UserProfileRESTServiceException(HttpServletResponse.SC_NOT_FOUND, UserMembershipMessages.getString("PATH_IS_NULL"));
		}	
	}
}
