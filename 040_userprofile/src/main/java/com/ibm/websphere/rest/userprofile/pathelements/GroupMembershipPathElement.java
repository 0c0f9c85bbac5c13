package com.ibm.websphere.rest.userprofile.pathelements;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.handlers.UMAHandler;
import com.ibm.websphere.rest.userprofile.handlers.UMAHandlerFactory;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class represents the group membership resource of REST service path elements and is used to
 * resolve the intermediate and/or final path elements to the appropriate handler. At the moment,
 * only this path is supported.
 * 
 */
public class GroupMembershipPathElement extends PathElement {
    public static final String copyright = "Licensed Material - Property of Acme Holdings  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright Acme Holdings 2008. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure "
                    + "restricted by GSA ADP Schedule Contract with Acme Holdings.";
    private static String className = GroupMembershipPathElement.class.getName();
    private static Logger logger = Logger.getLogger(className, null);

    /**
     * Entry point for group membership the path element. Top level method to continue parsing the
     * path, if one exists and assemble the handler for the group membership.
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

        // A null path info ends in 404 PATH_IS_NULL before any query parameter is read.
        if (path != null) { // can't be null, must be basic user path

            // Get the last element of the path, if there is one. That should be an entity's ID
            int entityIdIndex = startIndex + 1;
            String entityId = null;
            // The character at startIndex is skipped without being examined, and the rest of the
            // path, slashes included, becomes the entity ID. With "/groupmembership/u1" and
            // startIndex 16, entityIdIndex is 17 and entityId is "u1". For "/groupmembership/" the
            // length 17 is not greater than 17, so entityId stays null.
            if (path.length() > entityIdIndex) {
                entityId = path.substring(entityIdIndex, path.length());
            }

            // All query options are parsed before the method is checked, so they are read even for
            // requests that are rejected below.
            boolean expandRefs = getExpandRefs(req);
            boolean showNested = getShowNested(req);
            String action = getAction(req);
            String contentType = getContentEncoding(req);
            String[] includeAttrs = getIncludeAttributes(req);
            boolean verbose = getVerbose(req);

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, className, "handle", "entity unique ID (if any) was: [" + entityId + "]");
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
            // When no default handler exists the answer is 500 NO_HANDLER_ERROR, whatever the
            // method.
            UMAHandler handler = UMAHandlerFactory.getDefaultHandler();
            if (handler != null) {
                // Methods are matched case-insensitively. POST, PUT and DELETE yield 501, and any
                // other method yields 404 naming the method.
                if (action.equalsIgnoreCase("GET")) {
                    // GET needs an entity ID. Without one the answer is 404 PATH_IS_NULL, even
                    // though the path itself was present.
                    if (entityId != null) {
                        handler.getGroupMembershipList(entityId, contentType, includeAttrs, showNested, expandRefs,
                                                       verbose, req, resp);
                        // Exit tracing is written only after a successful GET, because every other
                        // outcome leaves by exception.
                        if (logger.isLoggable(Level.FINER)) {
                            logger.exiting(className, "handle(HttpServletRequest, HttpServletResponse)");
                        }
                        return;
                    } else {
                        throw new UserProfileRESTServiceException(404, UserMembershipMessages.getString("PATH_IS_NULL"));
                    }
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
                throw new UserProfileRESTServiceException(500, UserMembershipMessages.getString("NO_HANDLER_ERROR"));
            }
        } else {
            throw new UserProfileRESTServiceException(404, UserMembershipMessages.getString("PATH_IS_NULL"));
        }
    }
}
