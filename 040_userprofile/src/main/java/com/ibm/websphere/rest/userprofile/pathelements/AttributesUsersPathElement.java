/*
 * Serves the user-attribute branch of the REST path, using the same steps as the group branch but
 * with the user flag set to true. It takes whatever follows the slash at startIndex as an optional
 * attribute ID and gathers expandRefs, action, content encoding and verbosity from PathElement. It
 * then calls the default UMAHandler for a single attribute or for all attributes. Only GET is
 * served. POST, PUT and DELETE raise HTTP 501, unknown actions 404, a missing handler 500 and a
 * null path 404.
 */
package com.ibm.websphere.rest.userprofile.pathelements;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.handlers.UMAHandler;
import com.ibm.websphere.rest.userprofile.handlers.UMAHandlerFactory;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AttributesUsersPathElement extends PathElement {

	public static final String copyright = "(C) Copyright Example Vendor. All Rights Reserved.";

	private static String className = AttributesUsersPathElement.class
			.getName();

	private static Logger logger = Logger.getLogger(className, null);

	public static void handle(HttpServletRequest req, HttpServletResponse resp,
			int startIndex) throws UserProfileRESTServiceException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className,
					"handle(HttpServletRequest, HttpServletResponse)");
		}
		// Determine if there is an attribute ID in the path?
		String path = req.getPathInfo();

		if (path != null) {
			// Skip past the leading "/"
			int attributeIdIndex = startIndex + 1;
			String attributeId = null;
			// For /attributes/users or /attributes/users/ the length does not exceed 18, so
			// attributeId stays null and all user attributes are listed.
			if (path.length() > attributeIdIndex) {
				attributeId = path.substring(attributeIdIndex, path.length());
			}
			boolean expandRefs = getExpandRefs(req);
			String action = getAction(req);
			String contentType = getContentEncoding(req);
			boolean verbose = getVerbose(req);

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, className, "handle",
						"attribute unique ID (if any) was: [" + attributeId
								+ "]");
				logger.logp(Level.FINEST, className, "handle",
						"expandRefs was: [" + expandRefs + "]");
				logger.logp(Level.FINEST, className, "handle",
						"action was: [" + action + "]");
				logger.logp(Level.FINEST, className, "handle",
						"contentType was: [" + contentType + "]");
				logger.logp(Level.FINEST, className, "handle",
						"Verbose emit was: [" + verbose + "]");
			}

			// A null handler is reported as HTTP 500 with NO_HANDLER_ERROR in the outer else.
			UMAHandler handler = UMAHandlerFactory.getDefaultHandler();
			if (handler != null) {
				if (action.equalsIgnoreCase("GET")) {
					if (attributeId != null) {
						// Get one attribute
						handler.getAttribute(true, attributeId, contentType,
								verbose, expandRefs, req, resp);
					} else {
						// Get all attributes
						handler.getAllAttributes(true, expandRefs,
								contentType, verbose, req, resp);
					}
					if (logger.isLoggable(Level.FINER)) {
						logger
								.exiting(className,
										"handle(HttpServletRequest, HttpServletResponse)");
					}
					// This return is the only normal exit, so the exiting trace appears only for
					// served GET requests.
					return;
				} else if (action.equalsIgnoreCase("POST")) {
					throw new UserProfileRESTServiceException(
							HttpServletResponse.SC_NOT_IMPLEMENTED,
							UserMembershipMessages
									.getString("FEATURE_NOT_IMPLEMENTED"));
				} else if (action.equalsIgnoreCase("PUT")) {
					throw new UserProfileRESTServiceException(
							HttpServletResponse.SC_NOT_IMPLEMENTED,
							UserMembershipMessages
									.getString("FEATURE_NOT_IMPLEMENTED"));
				} else if (action.equalsIgnoreCase("DELETE")) {
					throw new UserProfileRESTServiceException(
							HttpServletResponse.SC_NOT_IMPLEMENTED,
							UserMembershipMessages
									.getString("FEATURE_NOT_IMPLEMENTED"));
				} else {
					throw new UserProfileRESTServiceException(
							HttpServletResponse.SC_NOT_FOUND,
							UserMembershipMessages.getString(
									"UNKNOWN_HTTP_ACTION", new Object[] { action }));
				}
			} else {
				throw new UserProfileRESTServiceException(
						HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
						UserMembershipMessages.getString("NO_HANDLER_ERROR"));
			}
		} else {
			throw new UserProfileRESTServiceException(
					HttpServletResponse.SC_NOT_FOUND, UserMembershipMessages
							.getString("PATH_IS_NULL"));
		}

	}

}
