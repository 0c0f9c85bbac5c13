/*
 * Finishes parsing a groups profile path and sends a GET to the default UMA handler, either as a
 * single group lookup or as a filtered, paged group list. GroupsPathElement calls it with
 * startIndex just past "/profiles". The method reads the path info, takes any group ID after that
 * point, and gathers query options through the inherited PathElement helpers. It then chooses the
 * handler call from the action and from whether an ID was present. Every failure becomes a
 * UserProfileRESTServiceException with an HTTP status: 404 for a null path or an unknown action,
 * 501 for POST, PUT and DELETE, and 500 when no handler is available.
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

/**
 * This class represents the group profile resource of REST service path elements and is used to
 * resolve the intermediate and/or final path elements to the appropriate handler. At the moment,
 * only this path is supported.
 * 
 */
public class GroupsProfilePathElement extends PathElement {
    public static final String copyright = "Licensed Material - Property of Acme Holdings  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright Acme Holdings 2008. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure "
                    + "restricted by GSA ADP Schedule Contract with Acme Holdings.";
    /**
     * The class name is both the logger name and the source class in every entering, exiting and
     * logp call, so trace records from this class group together.
     */
    private static String className = GroupsProfilePathElement.class.getName();
    private static Logger logger = Logger.getLogger(className, null);

    /**
     * Entry point for group profile path element. Top level method to continue parsing the path, if
     * one exists and assemble the handler for the group profiles.
     * 
     * @param req -- servlet request
     * @param resp -- servlet response
     * @param startIndex -- index to start parsing from the path
     */
    public static void handle(HttpServletRequest req, HttpServletResponse resp, int startIndex)
                    throws UserProfileRESTServiceException {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "handle(HttpServletRequest, HttpServletResponse)");
        }

        // validate path parameters and then return request info for continued parsing
        // and processing
        String path = req.getPathInfo();

        // A null path info ends the request with the 404 at the bottom of this method; nothing
        // below needs to guard against a null path.
        if (path != null) { // can't be null, must be basic user path

            // Get the last element of the path, if there is one. That should be the group's ID
            int groupIdIndex = startIndex + 1;
            String groupId = null;
            // The ID starts one character past startIndex, skipping the separator, and runs to the
            // end of the path. For "/groups/profiles/abc" with startIndex 16, groupIdIndex is 17
            // and groupId is "abc". For "/groups/profiles" (length 16) or "/groups/profiles/"
            // (length 17), the length is not greater than 17, so groupId stays null and a list is
            // requested.
            if (path.length() > groupIdIndex) {
                groupId = path.substring(groupIdIndex, path.length());
            }

            // memberOf is read straight from the query string and may be null; only the list call
            // below uses it.
            String memberOf = req.getParameter("memberOf");
            boolean expandRefs = getExpandRefs(req);
            boolean showNested = getShowNested(req);
            String action = getAction(req);
            String contentType = getContentEncoding(req);
            String[] includeAttrs = getIncludeAttributes(req);
            // Count, maxResults, start index and start page matter only for the list call.
            // r_startIndex is a request parameter and is separate from the path offset startIndex.
            int count = getCount(req);
            int maxResults = getMaxResults(req);
            int r_startIndex = getStartIndex(req);
            int r_startPage = getStartPage(req);
            // In the FINEST trace below, each key and value of this raw map is cast to String.
            HashMap searchAttrs = getSearchAttributes(req);
            boolean verbose = getVerbose(req);

            // Every trace block is guarded by isLoggable, so these strings are never built unless
            // FINEST is enabled.
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, className, "handle", "group unique ID (if any) was: [" + groupId + "]");
                logger.logp(Level.FINEST, className, "handle", "memberOf was: [" + memberOf + "]");
                logger.logp(Level.FINEST, className, "handle", "expandRefs was: [" + expandRefs + "]");
                logger.logp(Level.FINEST, className, "handle", "showNested was: [" + showNested + "]");
                logger.logp(Level.FINEST, className, "handle", "action was: [" + action + "]");
                logger.logp(Level.FINEST, className, "handle", "contentType was: [" + contentType + "]");
                logger.logp(Level.FINEST, className, "handle", "count was: [" + count + "]");
                logger.logp(Level.FINEST, className, "handle", "startPage was: [" + r_startPage + "]");
                logger.logp(Level.FINEST, className, "handle", "startIndex was: [" + r_startIndex + "]");
                logger.logp(Level.FINEST, className, "handle", "maxResults was: [" + maxResults + "]");
                logger.logp(Level.FINEST, className, "handle", "Verbose emit was: [" + verbose + "]");
                if (includeAttrs != null) {
                    for (int i = 0; i < includeAttrs.length; i++) {
                        logger.logp(Level.FINEST, className, "handle", "Include attribute [" + i + "] was: ["
                                                                       + includeAttrs[i] + "]");
                    }
                }
                if (searchAttrs != null) {
                    Iterator keys = searchAttrs.keySet().iterator();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        String value = (String) searchAttrs.get(key);
                        logger.logp(Level.FINEST, className, "handle", "Search Attribute: [" + key + "] for value: ["
                                                                       + value + "]");
                    }
                }
            }
            UMAHandler handler = UMAHandlerFactory.getDefaultHandler();
            if (handler != null) {
                // Actions are compared case-insensitively, so "get" and "GET" both go to the
                // handler.
                if (action.equalsIgnoreCase("GET")) {
                    // The presence of a group ID alone decides between a single-profile lookup and
                    // a list query.
                    if (groupId != null) { // specific group requested
                        handler.getProfile(false, groupId, contentType, includeAttrs, verbose, expandRefs, req, resp);

                    } else { // group list requested
                        // The list call receives memberOf, search attributes and paging values; a
                        // single-group lookup ignores them.
                        handler.getProfileList(false, memberOf, expandRefs, showNested, searchAttrs, maxResults,
                                               contentType, includeAttrs, count, r_startIndex, r_startPage, verbose, req,
                                               resp);
                    }
                    // The exit trace is written only on this successful GET path; the branches
                    // that throw skip it.
                    if (logger.isLoggable(Level.FINER)) {
                        logger.exiting(className, "handle(HttpServletRequest, HttpServletResponse)");
                    }
                    return;
                } else if (action.equalsIgnoreCase("POST")) {
                    throw new UserProfileRESTServiceException(501,
                                                              UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
                } else if (action.equalsIgnoreCase("PUT")) {
                    throw new UserProfileRESTServiceException(501,
                                                              UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
                } else if (action.equalsIgnoreCase("DELETE")) {
                    throw new UserProfileRESTServiceException(501,
                                                              UserMembershipMessages.getString("FEATURE_NOT_IMPLEMENTED"));
                } else {
                    throw new UserProfileRESTServiceException(404,
                                                              UserMembershipMessages.getString("UNKNOWN_HTTP_ACTION",
                                                                                               new Object[] { action }));
                }
            } else {
                // This 500 is raised when UMAHandlerFactory returns no default handler, before any
                // action is checked.
                throw new UserProfileRESTServiceException(500, UserMembershipMessages.getString("NO_HANDLER_ERROR"));
            }
        } else {
            throw new UserProfileRESTServiceException(404, UserMembershipMessages.getString("PATH_IS_NULL"));
        }
    }
}
