/*
 * Serves the profiles resource. It takes an optional user ID from the path after startIndex,
 * gathers every request option through the PathElement helpers, and passes them to the default
 * UMAHandler, which writes the response. A GET with an ID fetches one profile, and a GET without
 * one fetches a list. POST, PUT and DELETE get 501, including PUT and DELETE tunnelled through
 * POST, and any other method gets 404. Failures are thrown as UserProfileRESTServiceException
 * carrying the HTTP status.
 */
package com.ibm.websphere.rest.userprofile.pathelements;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.handlers.UMAHandler;
import com.ibm.websphere.rest.userprofile.handlers.UMAHandlerFactory;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;

import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UsersProfilePathElement extends PathElement {
	public static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 2008. All Rights Reserved.";
	private static String className = UsersProfilePathElement.class.getName();
	private static Logger logger = Logger.getLogger(className, null);
	
	public UsersProfilePathElement () {
		super();
	}
	
	public static void handle(HttpServletRequest req, HttpServletResponse resp, int startIndex) throws UserProfileRESTServiceException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(className, "handle(HttpServletRequest, HttpServletResponse)");
		}
		String path = req.getPathInfo();
		if (path != null) {
			// startIndex points just past '/profiles'. The character there is skipped without
			// being inspected, and the rest of the path is the user ID. For example,
			// '/users/profiles/u1' with startIndex 15 gives 'u1', while '/users/profiles' or
			// '/users/profiles/' leaves userId null and selects the list branch.
			int userIdIndex = startIndex + 1;
			String userId = null;
			if (path.length() > userIdIndex) {
				userId = path.substring(userIdIndex, path.length());
			}
			// Optional query parameters for the /users/profiles path
			String memberOf = PathElement.getMemberOf(req);
			boolean expandRefs = PathElement.getExpandRefs(req);
			boolean showNested = PathElement.getShowNested(req);
			String action = PathElement.getAction(req);
			String contentType = PathElement.getContentEncoding(req);
			String[] includeAttrs = PathElement.getIncludeAttributes(req);
			// All options are parsed before the handler lookup and the action check. A bad count,
			// maxresult, startIndex, startPage or searchAttributes value therefore yields 400,
			// even for a request that would otherwise get 501 or 500.
			int count = PathElement.getCount(req);
			int maxResults = PathElement.getMaxResults(req);
			// This is the paging parameter from the query string, separate from the path index
			// startIndex.
			int requestStartIndex = PathElement.getStartIndex(req);
			int requestStartPage = PathElement.getStartPage(req);
			HashMap searchAttrs = PathElement.getSearchAttributes(req);
			boolean verbose = PathElement.getVerbose(req);
			
			// The whole FINEST dump is guarded once, so no strings are built when that level is
			// off.
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, className, "handle", "user unique ID (if any) was: [" + userId + "]");
				logger.logp(Level.FINEST, className, "handle", "memberOf was: [" + memberOf + "]");
				logger.logp(Level.FINEST, className, "handle", "expandRefs was: [" + expandRefs + "]");
				logger.logp(Level.FINEST, className, "handle", "showNested was: [" + showNested + "]");
				logger.logp(Level.FINEST, className, "handle", "action was: [" + action + "]");
				logger.logp(Level.FINEST, className, "handle", "contentType was: [" + contentType + "]");
				logger.logp(Level.FINEST, className, "handle", "count was: [" + count + "]");
				logger.logp(Level.FINEST, className, "handle", "startPage was: [" + requestStartPage + "]");
				logger.logp(Level.FINEST, className, "handle", "startIndex was: [" + requestStartIndex + "]");
				logger.logp(Level.FINEST, className, "handle", "maxResults was: [" + maxResults + "]");
				logger.logp(Level.FINEST, className, "handle", "Verbose emit was: [" + verbose + "]");
				if (includeAttrs != null) {
					for (int i = 0; i < includeAttrs.length; i++) {
						logger.logp(Level.FINEST, className, "handle", "Include attribute [" + i + "] was: [" + includeAttrs[i] + "]");
					}
				}
				if (searchAttrs != null) {
					Iterator keys = searchAttrs.keySet().iterator();
					while (keys.hasNext()) {
						String key = (String)(keys.next());
						String value = (String)(searchAttrs.get(key));
						logger.logp(Level.FINEST, className, "handle", "Search Attribute: [" + key + "] for value: [" + value + "]");
					}
				}
			}
			
			// The handler is looked up on each request, and a null result becomes a 500 with
			// NO_HANDLER_ERROR.
			UMAHandler handler = UMAHandlerFactory.getDefaultHandler();
			if (handler != null) {
				// getAction has already normalised the action, so a POST carrying
				// X-Method-Override: PUT lands in the PUT branch.
				if (action.equalsIgnoreCase("GET")) {
					if (userId != null) {
						handler.getProfile(true, userId, contentType, includeAttrs, verbose, expandRefs, req, resp);
					}
					else {
						handler.getProfileList(true, memberOf, expandRefs, showNested, searchAttrs, maxResults, contentType,
								includeAttrs, count, requestStartIndex, requestStartPage, verbose, req, resp);
					}
				}
				else if (action.equalsIgnoreCase("POST")) {
					throw new UserProfileRESTServiceException(HttpServletResponse.SC_NOT_IMPLEMENTED, UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
				}
				else if (action.equalsIgnoreCase("PUT")) {
					throw new UserProfileRESTServiceException(HttpServletResponse.SC_NOT_IMPLEMENTED, UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
				}
				else if (action.equalsIgnoreCase("DELETE")) {
					throw new UserProfileRESTServiceException(HttpServletResponse.SC_NOT_IMPLEMENTED, UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
				}
				else {
					// Any other method, such as HEAD, is reported as 404 with its name in the
					// message.
					throw new UserProfileRESTServiceException(HttpServletResponse.SC_NOT_FOUND, UserMembershipMessages.getString("UNKNOWN_HTTP_ACTION", new Object[]{action}));
				}
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(className, "handle(HttpServletRequest, HttpServletResponse)");
				}
				return;
			} else {
				throw new UserProfileRESTServiceException(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, UserMembershipMessages.getString("NO_HANDLER_ERROR"));
			}
		} else {
			throw new UserProfileRESTServiceException(HttpServletResponse.SC_NOT_FOUND, UserMembershipMessages.getString("PATH_IS_NULL"));
		}
	
	}
}
