package com.ibm.websphere.rest.userprofile.pathelements;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.handlers.UMAHandler;
import com.ibm.websphere.rest.userprofile.handlers.UMAHandlerFactory;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.security.cred.WSCredential;
import com.ibm.ws.security.auth.SubjectHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.Subject;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class represents the current user profile resource of REST service path elements and is used
 * to resolve the final path elements to the appropriate handler. At the moment, this only "GET" is
 * supported.
 * 
 */
public class CurrentUserProfilePathElement extends PathElement {
	public static final String copyright = "Licensed Material - Property of Acme Holdings  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright Acme Holdings 2008. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure "
	                + "restricted by GSA ADP Schedule Contract with Acme Holdings.";
	private static String className = CurrentUserProfilePathElement.class.getName();
	private static Logger logger = Logger.getLogger(className, null);

	/**
	 * Entry point for the current user profile path element. Top level method to continue parsing
	 * the path, if one exists and assemble the handler for a current user profile.
	 * 
	 * @param req -- servlet request
	 * @param resp -- servlet response
	 * @param startIndex -- index to start parsing from the path
	 * @throws UserProfileRESTServiceException -- Any exceptions encountered are logged and a REST
	 *             exception is thrown containing the error encountered.
	 */
	public static void handle(HttpServletRequest req, HttpServletResponse resp, int startIndex)
	                throws UserProfileRESTServiceException {
		// Entry and exit tracing are guarded by FINER, so nothing is built or written at normal
		// log levels.
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className, "handle(HttpServletRequest, HttpServletResponse)");
		}

		// validate path parameters and then return request info for continued parsing
		// and processing
		String path = req.getPathInfo();

		// A null path info ends in 404 PATH_IS_NULL, and this is checked before the caller's
		// identity is looked up.
		if (path != null) { // can't be null, must be basic user path

			// Get the caller's subject and grab it's unique security name, for lookup later
			String uniqueName = null;
			// Any exception while reading the caller subject or its credential is logged at INFO
			// and swallowed, which leaves uniqueName null.
			try {
				Subject subject = WSSubject.getCallerSubject();
				WSCredential cred = SubjectHelper.getWSCredentialFromSubject(subject);
				uniqueName = cred.getUniqueSecurityName();
			}
			catch (Exception ex) {
				logger.log(Level.INFO, UserMembershipMessages.getString("NO_AUTHENTICATED_CURRENT_USER"), ex);
			}

			// The unique security name only gates the request here. Without an authenticated
			// caller the answer is 404 NO_AUTHENTICATED_CURRENT_USER, and the handler factory is
			// never consulted.
			if (uniqueName != null) {
				boolean expandRefs = getExpandRefs(req);
				String action = getAction(req);
				String contentType = getContentEncoding(req);
				String[] includeAttrs = getIncludeAttributes(req);
				boolean verbose = getVerbose(req);
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, className, "handle", "expandRefs was: [" + expandRefs + "]");
					logger.logp(Level.FINEST, className, "handle", "action was: [" + action + "]");
					logger.logp(Level.FINEST, className, "handle", "contentType was: [" + contentType + "]");
					logger.logp(Level.FINEST, className, "handle", "Verbose emit was: [" + verbose + "]");
					if (includeAttrs != null) {
						for (int i = 0; i < includeAttrs.length; i++) {
							logger.logp(Level.FINEST, className, "handle", "Include attribute [" + i + "] was: ["
							                                               + includeAttrs[i] + "]");
						}
					}
				}
				// A missing default handler is a server fault (500), and it is checked only after
				// the caller is known.
				UMAHandler handler = UMAHandlerFactory.getDefaultHandler();
				if (handler != null) {
					// Methods are compared case-insensitively, so "get" is served like GET. POST,
					// PUT and DELETE give 501, and any other method gives 404 with the method
					// named in the message.
					if (action.equalsIgnoreCase("GET")) {
						handler.getCurrentUser(contentType, includeAttrs, expandRefs, verbose, req, resp);
						// This line is written after the handler has already returned.
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, className, "handle",
							                "Calling path element handler for current user profile.");
						}
						if (logger.isLoggable(Level.FINER)) {
							logger.exiting(className, "handle(HttpServletRequest, HttpServletResponse)");
						}
						return;
					} else if (action.equalsIgnoreCase("POST")) {
						throw new UserProfileRESTServiceException(501, UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
					} else if (action.equalsIgnoreCase("PUT")) {
						throw new UserProfileRESTServiceException(501, UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
					} else if (action.equalsIgnoreCase("DELETE")) {
						throw new UserProfileRESTServiceException(501, UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
					} else {
						throw new UserProfileRESTServiceException(404, UserMembershipMessages.getString("UNKNOWN_HTTP_ACTION",
						                                                                                new Object[] { action }));
					}
				} else {
					throw new UserProfileRESTServiceException(500, UserMembershipMessages.getString("NO_HANDLER_ERROR"));
				}
			} else {
				throw new UserProfileRESTServiceException(404,
				                                          UserMembershipMessages.getString("NO_AUTHENTICATED_CURRENT_USER"));
			}
		} else {
			throw new UserProfileRESTServiceException(404, UserMembershipMessages.getString("PATH_IS_NULL"));
		}
	}
}
