/*
 * Operations a user-profile back end supplies: reading all attributes or one, listing, reading,
 * creating, updating and deleting profiles, reading the current user, and reading or changing
 * group membership. Each method returns void and receives the servlet request and response, so
 * results go into the response and failures reach the caller as UserProfileRESTServiceException.
 */
package com.ibm.websphere.rest.userprofile.handlers;

import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface UMAHandler {
   
   static final String copyright = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 2008. All Rights Reserved. "
         + "Use, duplication or disclosure restricted by contract with Example Corp.".intern();

   public void getAllAttributes(boolean expandRefs, boolean showNested, String memberOf, boolean verbose, HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException;
   
   public void getAttribute(boolean expandRefs, String securityName, String attrName, boolean showNested, boolean verbose, HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException;
   
   /**
    * Paging is described by count, startIndex, startPage and maxResult together; searchAttributes
    * is an untyped HashMap, so implementations define its key and value types.
    */
   public void getProfileList(boolean expandRefs, String memberOf, boolean showNested, boolean verbose,
                HashMap searchAttributes, int count, String sortBy, String[] includeAttributes, int startIndex, int startPage, int maxResult, 
                boolean expandGroups, HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException;

   public void getProfile(boolean expandRefs, String securityName, String memberOf, String[] includeAttributes,boolean showNested, boolean verbose, HttpServletRequest req, 
                HttpServletResponse resp) throws UserProfileRESTServiceException;
   
   public void getCurrentUser(String memberOf, String[] includeAttributes, boolean expandRefs, boolean showNested, HttpServletRequest req, 
               HttpServletResponse resp) throws UserProfileRESTServiceException;
   
   /**
    * No profile data is passed as arguments, so it has to come from req.
    */
   public void createProfile(boolean verbose, HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException;
   
   /**
    * securityName picks the profile; action is a free string whose meaning each implementation
    * defines.
    */
   public void updateProfile(boolean verbose, String securityName, String action, HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException;
   
   public void deleteProfile(boolean verbose, String securityName, HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException;
   
   public void getGroupMembershipList(String securityName, String groupName, String[] includeAttributes, boolean expandRefs,boolean showNested, boolean verbose,
                HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException;

   /**
    * No group or member names are parameters, so both must be read from req.
    */
   public void updateGroupMembershipList(String action, HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException;
   
   /**
    * Like the update method, it identifies its targets only through req.
    */
   public void deleteGroupMembershipList(String action, HttpServletRequest req, HttpServletResponse resp) throws UserProfileRESTServiceException;
}
