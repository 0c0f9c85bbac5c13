package com.ibm.websphere.rest.userprofile.handlers.impl.utils;

import com.ibm.bpm.wim.BPMProfileService;
import com.ibm.bpm.wim.BPMProfileServiceFactory;
import com.ibm.websphere.rest.userprofile.exceptions.UserProfileRESTServiceException;
import com.ibm.websphere.rest.userprofile.models.Attribute;
import com.ibm.websphere.rest.userprofile.models.Profile;
import com.ibm.websphere.rest.userprofile.resources.UserMembershipMessages;
import com.ibm.websphere.security.UserRegistry;
import com.ibm.websphere.wim.client.LocalServiceProvider;
import com.ibm.websphere.wim.exception.InvalidUniqueNameException;
import com.ibm.websphere.wim.exception.WIMException;
import com.ibm.websphere.wim.util.SDOHelper;
import com.ibm.ws.security.core.ContextManagerFactory;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * VMMQueryUtils.java
 * <p>
 * Utility that transforms WIM/SDO input and output. In particular, this class
 * constructs Profile objects from SDOs.
 */
@SuppressWarnings("deprecation")
public class VMMQueryUtils {
    public static final String copyright = "Licensed Material - Property of IBM  5724-M22, 5724-M23, 5724-M24, 5724-L01, 5724-R31 (C) Copyright IBM Corporation "
                                           + "" + "2008. All Rights Reserved. U.S. Government Users Restricted Rights - Use, duplication or disclosure "
                                           + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern();

    private static String className = VMMQueryUtils.class.getName();    
    private static Logger logger = Logger.getLogger(className, null);
    
    /**
     * Static fields initialise in textual order, and getUserRegistry logs through logger when the
     * lookup fails, so this field must stay below logger. Null when the lookup failed; the name
     * translations then return their input unchanged.
     */
    private static UserRegistry USER_REGISTRY = getUserRegistry();
    


    
    private static final String UID_ATTR = "uid";
    private static final String CN_ATTR = "cn";
    private static final String SECURITY_NAME_ATTR = "j2ee_principalname";
    private static final String UNIQUE_NAME_ATTR = "um_uniquename";
    private static final String UID_ATTR_PREFIX = UID_ATTR + "=";
    private static final String CN_ATTR_PREFIX = CN_ATTR + "=";



    /**
     * Cache of built profiles keyed by the identifier value, kept for the life of this instance. A
     * later request on the same instance returns the cached Profile as it was first built,
     * whatever include attributes that later request asks for.
     */
    HashMap profilesWalked = new HashMap();
    String MULTILE_VALUES_DELIMITER = ",";
    int DEFAULT_PAGE_COUNT = 100;

    
    /**
     * Utility method to print the contents of a DataObject out to the command
     * line. This will recursively handle containments.
     * 
     * @param dataObject - The data object to introspect.
     * @param indent - The recursive level the printing is occurring at.
     * 
     * @return void
     */
    @SuppressWarnings("unchecked")
    public void printDataObject(DataObject dataObject, int indent) {
        if (dataObject != null) {
            List properties = dataObject.getType().getProperties();
            int size = properties.size();
            for (int p = 0; p < size; p++) {
                // Properties are read by index, which relies on isSet, get and getList using the
                // same order as getProperties.
                if (dataObject.isSet(p)) {
                    Property property = (Property) properties.get(p);
                    if (property.isMany()) {
                        List values = dataObject.getList(p);
                        int count = values.size();
                        for (int v = 0; v < count; v++) {
                            printValue(values.get(v), property, indent);
                        }
                    } else {
                        printValue(dataObject.get(p), property, indent);
                    }
                }
            }
        }
    }

    /**
     * Utility method to print a single value to the command line.
     * 
     * @param value - The value to print.
     * @param property - The SDO property this value is associated with.
     * @param indent - The recursive level the printing is occurring at.
     * 
     * @return void
     */
    public void printValue(Object value, Property property, int indent) {
        String propertyName = property.getName();
        String margin = "";
        for (int i = 0; i < indent; i++) {
        	margin += "\t";            
        }

        // Only containment values are recursed into. Containment forms a tree, so the recursion
        // ends, while references are printed through toString.
        if ((value != null) && (property.isContainment())) {
            Type type = property.getType();
            String typeName = type.getName();
            System.out.println(margin + propertyName + " (" + typeName + ")" + ":");
            printDataObject((DataObject) value, indent+1);
        } else {
        	System.out.println(margin + propertyName + ": " + value);            
        }
    }
    
    
    /**
     * Obtains the Profile of a single user or group.
     * <p>
     * Only one principal ID is handled per call, and no pagination is done.
     * If the service returns a result, the first returned entity is turned
     * into a Profile with createProfileFromSDO().
     * 
     * @param isUser - Boolean indicating whether or not the lookup is a user
     *            or not. If false group is assumed.
     * 
     * @param principalID - The principal ID of the user or group to look up.
     * 
     * @param includeAttrs - The include attributes, if any were passed to the
     *            resource.
     * 
     * @param identifier - The identifier property under which the principal ID
     *            is set in the request.
     * 
     * @param returnIdentifier - The identifier property read from the result
     *            to build the profile.
     * 
     * @param service - The SDO Service instance to perform requests with.
     * 
     * @return Profile - Returns the Profile constructed from the SDO.
     * 
     * @throws Exception - If a problem occurs during the lookup.
     */
    public Profile getProfile(boolean isUser, String principalID, String[] includeAttrs, String identifier, String returnIdentifier, BPMProfileService service) throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "getProfile(boolean, String, String[], String, String, BPMProfileService)");
        }

        Profile profile = null;
        String schema = "Person";
        if (!isUser) {
            schema = "Group";
        }

        LocalServiceProvider provider = new LocalServiceProvider(null);
        DataObject root = provider.createRootDataObject();
        DataObject entity = SDOHelper.createEntityDataObject(root, null, schema);
        // identifier names the identifier property, for example uniqueName, that principalID is
        // matched against.
        entity.createDataObject("identifier").set(identifier, principalID);
        DataObject propCtrl = SDOHelper.createControlDataObject(root, null, "PropertyControl");



        
        //Determine whether we should include the j2ee_principalname for the user.
        boolean includeJ2EEPrincipalName = false;
        boolean includeUMUniqueName = false;
        if(includeAttrs != null){
            for(int i=0; i<includeAttrs.length; i++) {
                // Special names are matched case-insensitively and are not sent to the service.
                // createProfileFromSDO adds them from the unique ID afterwards. A null array
                // element throws NullPointerException.
                if(SECURITY_NAME_ATTR.equals(includeAttrs[i].toLowerCase())){
                    includeJ2EEPrincipalName = true;
                }
                else if(UNIQUE_NAME_ATTR.equals(includeAttrs[i].toLowerCase())){
                    includeUMUniqueName = true;
                }
                else{
                    propCtrl.getList("properties").add(includeAttrs[i]);
                }
            }
        }
        else{
            // Only a null array requests every property. An empty array requests no properties at
            // all.
            propCtrl.getList("properties").add("*");
        }

        
        root = getService(service, root);

        if (root != null) {
            if (logger.isLoggable(Level.FINEST)) {
                printDataObject(root, 0);
            }

            List entities = (List) root.get(root.getType().getProperty("entities"));
            // Only the first returned entity is used, and an empty result throws
            // IndexOutOfBoundsException.
            profile = createProfileFromSDO(service, isUser, returnIdentifier, (DataObject) entities.get(0), includeJ2EEPrincipalName, includeUMUniqueName);
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, "getProfile(boolean, String, String[], String, String, BPMProfileService)");
        }
        return profile;
    }

    /**
     * Searches users or groups.
     * <p>
     * If memberOf is null, a general search with the given search attributes
     * is done. Otherwise the members of the given group are retrieved.
     * 
     * @param isUser - Boolean indicating whether or not the lookup is a user
     *            or not. If false group is assumed.
     * 
     * @param searchAttributes - HashMap containing the search attribute
     *            key-value pairs to search for.
     * 
     * @param maxResults - Maximum number of search results to return.
     * 
     * @param includeAttrs - Attributes to include in each search result.
     * 
     * @param memberOf - The group whose members are searched, or null for a
     *            general users/groups search.
     * 
     * @param identifier - The identifier property (for example uniqueName)
     *            used for the group and for the returned profiles.
     * 
     * @param showNested - Boolean indicating whether to show nested groups.
     * 
     * @param service - The SDO Service instance to perform requests with.
     * 
     * @param count - Page size, or negative for no pagination.
     * 
     * @param startIndex - Start index of the requested page.
     * 
     * @param startPage - Number of the requested page.
     * 
     * @param locale - Locale used for sorting.
     * 
     * @return List of search results
     * @throws Exception
     * 
     */

    public List getProfileList(boolean isUser, HashMap searchAttributes, int maxResults, String[] includeAttrs,
                               String memberOf, String identifier, boolean showNested, BPMProfileService service,
                               int count, int startIndex, int startPage, String locale) throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "getProfileList(boolean, HashMap, int, String[], String, String, "
                                       + "boolean, BPMProfileService, int, int, int, String)");
        }

        //List of results to return.
        List profileList = null;
            
        //Service provider to create the request DataObject with.
        LocalServiceProvider provider = new LocalServiceProvider(null);
        DataObject root = null;
        boolean includeJ2EEPrincipalName = false;
        boolean includeUMUniqueName = false;

        
        //Based on the passed in Page count, set the initial and final page sizes
        //that will be used for pagination.
        int initialPageSize = -1;
        int finalPageSize = -1;
        
        
        //If the passed in count is non-negative, then we have a count to work with.
        if(count >= 0){
            
        	
        	// Determine initial and final page sizes for the search.
            if (startPage >= 0) {
                // A page number was provided for initial search size.
                initialPageSize = (startPage - 1) * count;
                // The page number is 1-based: startPage 3 with count 10 puts 20 entries before the
                // page, then fetches 10. A startPage of 0 or more wins over startIndex.
                finalPageSize = count;
            } 
            else if (startIndex >= 0){
                // A start Index was provided for initial search size.
                initialPageSize = startIndex;
                finalPageSize = count;
            }
            else {
                // Neither the startPage or startIndex was specified. 
                // This search will behave like there was no pagination at all.
                initialPageSize = count;
            }
            
            //If no results lie before the requested page, return the
            //first page of the given count in one request.
            if(initialPageSize <= 0){
                // This also covers startPage 0 or 1 and startIndex 0. For example, startPage 1
                // gives (1 - 1) * 10 = 0, so one request of size count is made with no second
                // page.
                initialPageSize = count;
                finalPageSize = -1;
            }
        }
        
        
        //Otherwise, it wasn't a positive count. Just default to the page count.
        else{
            // The unpaged search at 330 does not use this size.
            initialPageSize = DEFAULT_PAGE_COUNT;
        }



        
        if (memberOf == null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, className, "constructProfileList", "Doing a general search query with attributes matching.");
            }
            
            //If the memberOf field is null, that indicates a general users/groups search,
            //so do the normal search query expecting a list of users/groups returned.
            root = provider.createRootDataObject();
            DataObject searchCtrl = SDOHelper.createControlDataObject(root, null, "SearchControl");
            boolean[] includeSpecialAttributes = initControlDO(service, searchCtrl, isUser, searchAttributes, maxResults, includeAttrs, false);
            includeJ2EEPrincipalName = includeSpecialAttributes[0];
            includeUMUniqueName = includeSpecialAttributes[1];
            
            
            //Sort the results by cn in ascending order.
            addSortControlDO(root, locale, CN_ATTR, true);

            // A negative count means no PageControl at all: one unpaged search returns every
            // match, up to countLimit.
            root = (count >= 0) ? searchService(service, root, initialPageSize, finalPageSize) : searchService(service, root);

            if (root != null){
                profileList = createProfileArrayListFromUsersSearch(root);
            }
        } 
        else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, className, "constructProfileList", "Doing a general search query using a memberOf filter.");
            }

            // An InvalidUniqueNameException leaves profileList null, so the method returns null
            // rather than an empty list.
            try {
                // Without VMM, only user members of a group can be listed;
                // a group search reports no results.
                if ( (service.isVMMConfigured() == false) && (!isUser) ) {
                    // Without VMM, only user members of a group can be listed. A group search ends
                    // as "no results".
                    throw new UserProfileRESTServiceException(404,
                                                              UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));
                }
                
                //If the memberOf field is NOT null, the members of the
                //passed in group are retrieved.
                root = provider.createRootDataObject();
                DataObject entity = SDOHelper.createEntityDataObject(root, null, "Group");
                entity.createDataObject("identifier").set(identifier, memberOf);
                DataObject propCtrl = SDOHelper.createControlDataObject(root, null, "PropertyControl");
                // Only cn is requested for the group itself; member attributes come from the
                // GroupMemberControl.
                propCtrl.getList("properties").add(CN_ATTR);
                DataObject grpMbrCtrl = SDOHelper.createControlDataObject(root, null, "GroupMemberControl");
                // No search attributes are passed, so the member filter is only the entity type.
                boolean[] includeSpecialAttributes = initControlDO(service, grpMbrCtrl, isUser, null, maxResults, includeAttrs, showNested);
                includeJ2EEPrincipalName = includeSpecialAttributes[0];
                includeUMUniqueName = includeSpecialAttributes[1];
                    
                
                //Sort the members by cn in ascending order.
                addSortControlDO(root, locale, CN_ATTR, true);
            	
            	
                root = getService(service, root);
              
                //Should essentially contain the set of members
                //of the passed in group.
                if (root != null){
                    profileList = createProfileArrayListFromMemberOfSearch(root);
                }
            } catch (InvalidUniqueNameException une) {
                // memberOf is not a valid unique name
                root = null;
            }
        }
        
        

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, "getProfileList(boolean, HashMap, int, String[], String, String, "
                                      + "boolean, BPMProfileService, int, int, int, String)");
        }
        
        // Returns null, not an empty list, when the search gave nothing. A memberOf search with no
        // members also returns null.
        return createProfileModelListFromSDOList(service, isUser, identifier, profileList, includeJ2EEPrincipalName, includeUMUniqueName);
    }
    
    /**
     * Retrieves the attributes for a user/group.
     * 
     * @param isUser - Boolean indicating whether or not the lookup is a user
     *            or not. If false group is assumed.
     * 
     * @param service - The SDO Service instance to perform requests with.
     * 
     * @return Attribute - List of the attribute objects.
     * 
     * @throws Exception - If a problem occurs.
     */
    @SuppressWarnings("unchecked")
    public List getAttributeList(boolean isUser, BPMProfileService service) throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "getAttributeList(boolean, BPMProfileService)");
        }

        List attributes = null;
        
        String schema = "Person";
        if (!isUser) {
            schema = "Group";
        }
        
        LocalServiceProvider provider = new LocalServiceProvider(null);
        DataObject root = provider.createRootDataObject();
        DataObject entity = SDOHelper.createEntityDataObject(root, null, schema);
        
        // No request is sent; the attribute list is the set of properties the schema type
        // declares.
        List properties = entity.getType().getProperties();
        if(properties != null){
            attributes = new ArrayList();
            Iterator itr = properties.iterator();
            while(itr.hasNext()){
                Property p = (Property) itr.next();
                attributes.add(createAttributeFromProperty(isUser, p));
            }
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, "getAttributeList(boolean, BPMProfileService)");
        }
        return attributes;
    }

    /**
     * Retrieves an attribute for a user/group.
     * 
     * @param isUser - Boolean indicating whether or not the lookup is a user
     *            or not. If false group is assumed.
     * @param attributeName - name of the attribute
     * 
     * @param service - The SDO Service instance to perform requests with.
     * 
     * @return Attribute - attribute with details
     * 
     * @throws Exception - If a problem occurs.
     */
    @SuppressWarnings("unchecked")
    public Attribute getAttribute(boolean isUser, String attributeName, BPMProfileService service) throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "getAttributeList(boolean, String, BPMProfileService)");
        }

        Attribute attr = null;
           
        if (attributeName != null){

            String schema = "Person";
            if (!isUser) {
                schema = "Group";
            }
            
            LocalServiceProvider provider = new LocalServiceProvider(null);
            DataObject root = provider.createRootDataObject();
            DataObject entity = SDOHelper.createEntityDataObject(root, null, schema);
            
            List properties = entity.getType().getProperties();
            if(properties != null){
                Iterator itr = properties.iterator();
                while(itr.hasNext()){
                    Property p = (Property) itr.next();
                    // The name must match exactly, including case. Null is returned for an unknown
                    // or null name.
                    if(p.getName().equals(attributeName)){
                        attr = createAttributeFromProperty(isUser, p);
                        break;
                    }
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, "getAttributeList(boolean, String, BPMProfileService)");
        }
        return attr;
    }

    /**
     * Returns a list of groups of which the specified member is a member.
     * 
     * @param memberID - The uniqueName or loginID of the member.
     * 
     * @param includeAttributes - List of attributes in the response.
     * 
     * @param identifier - uniqueName or loginId 
     * 
     * @param showNested - Boolean value indicating whether nested groups are
     *            included.
     * 
     * @param service - The SDO Service instance to perform requests with.
     * 
     * @return List of group Profile objects.
     * 
     * @throws Exception - If a problem occurs during the search.
     */
    @SuppressWarnings("unchecked")
    public List getGroupMembershipList(String memberID, String[] includeAttributes, String identifier, 
                                       boolean showNested, BPMProfileService service) throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "getGroupMembershipList(String, String[], String, boolean, BPMProfileService)");
        }
        
        ArrayList searchResults = null;
        
        if(memberID != null){
            LocalServiceProvider provider = new LocalServiceProvider(null);
            DataObject root = provider.createRootDataObject();
            DataObject entity = SDOHelper.createEntityDataObject(root, null, "Entity");
            // The generic "Entity" type lets the member be a user or a group.
            entity.createDataObject("identifier").setString(identifier, memberID);
            DataObject grpMbrshipCtrl = SDOHelper.createControlDataObject(root, null, "GroupMembershipControl");




            //Determine whether we should include the j2ee_principalname for the user.
            boolean includeJ2EEPrincipalName = false;
            boolean includeUMUniqueName = false;
            if(includeAttributes != null){
                for(int i=0; i<includeAttributes.length; i++) {
                    if(SECURITY_NAME_ATTR.equals(includeAttributes[i].toLowerCase())){
                        includeJ2EEPrincipalName = true;
                    }
                    else if(UNIQUE_NAME_ATTR.equals(includeAttributes[i].toLowerCase())){
                        includeUMUniqueName = true;
                    }
                    else{
                        grpMbrshipCtrl.getList("properties").add(includeAttributes[i]);
                    }
                }
            }
            else{
                grpMbrshipCtrl.getList("properties").add("*");
            }




            
            if(showNested){
                // Level 0 is set only when nested groups are wanted; otherwise the control's
                // default level applies.
                grpMbrshipCtrl.setInt("level", 0);
            } 

            root = getService(service, root);
            
            if (root != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    printDataObject(root, 0);
                }                
          
                List entities = (List) root.get(root.getType().getProperty("entities"));
                
                // Returns null unless exactly one entity matches. A matching entity without a
                // groups property yields an empty list.
                if(entities.size() == 1){
                    DataObject foundEntity = (DataObject) entities.get(0);
                    searchResults = new ArrayList();
                    List props = foundEntity.getType().getProperties();
                    Iterator itr = props.iterator();
                    while(itr.hasNext()){
                        Property prop = (Property) itr.next();
                        if("groups".equals(prop.getName())){
                            List groups = (List) foundEntity.get(prop);
                            Iterator grpItr = groups.iterator();
                            while(grpItr.hasNext()){
                                DataObject sdo = (DataObject) grpItr.next();
                                // Every membership is built as a group profile.
                                searchResults.add(createProfileFromSDO(service, false, identifier, sdo, includeJ2EEPrincipalName, includeUMUniqueName));
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, "getGroupMembershipList(String, String[], String, boolean, BPMProfileService)");
        }        
        return searchResults;
    }

    

    /**
     * Returns the list of entities (PersonAccounts or Groups) held in the
     * "entities" property of the DataObject returned from a search.
     * 
     * @param dataObject - The DataObject retrieved from a search.
     * 
     * @return The list of entity DataObjects, or null if there is none.
     */
    @SuppressWarnings("unchecked")
    private List createProfileArrayListFromUsersSearch(DataObject dataObject) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "createProfileArrayListFromUsersSearch(DataObject)");
        }

        List members = null;
        if (dataObject != null) {
            List properties = dataObject.getType().getProperties();
            if (properties.size() > 0) {
                for (int i = 0; i < properties.size(); i++) {
                    Property property = (Property) properties.get(i);
                    // Returns the service's "entities" list as obtained from the DataObject, or
                    // null when the result has no such many-valued property.
                    if (property.isMany() && property.getName().equals("entities")) {
                        members = (List) dataObject.get(property);
                        break;
                    }
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, "createProfileArrayListFromUsersSearch(DataObject)");
        }
        return members;
    }

    /**
     * Collects the members of all entities returned from a memberOf search
     * into one list.
     * 
     * @param dataObject - The DataObject retrieved from a search.
     * 
     * @return The list of member DataObjects, or null if there are none.
     */
    @SuppressWarnings("unchecked")
    private List createProfileArrayListFromMemberOfSearch(DataObject dataObject) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "createProfileArrayListFromMemberOfSearch(DataObject)");
        }

        List members = null;
        List entities = null;
        ArrayList arrayList = new ArrayList();

        if (dataObject != null) {
            List properties = dataObject.getType().getProperties();
            if (properties.size() > 0) {
                for (int i = 0; i < properties.size(); i++) {
                    Property property = (Property) properties.get(i);
                    if (property.getName().equals("entities")) {
                        entities = (List) dataObject.get(property);
                        break;
                    }
                }
            }
        }

        if (entities != null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, className, "createProfileArrayListFromMemberOfSearch",
                            "We have a set of container (Entities), from the return.");
            }

            for (int j = 0; j < entities.size(); j++) {
                DataObject dObject = (DataObject) entities.get(j);
                List properties = dObject.getType().getProperties();
                if (properties.size() > 0) {
                    for (int i = 0; i < properties.size(); i++) {
                        Property property = (Property) properties.get(i);
                        // Members of every returned entity are merged in order, and duplicates are
                        // kept. An empty merge gives null.
                        if ((property.isMany()) && (property.getName().equals("members"))) {
                            List tmp = (List) dObject.get(property);
                            for (int k = 0; k < tmp.size(); k++) {
                                arrayList.add(tmp.get(k));
                            }
                        }
                    }
                }
            }
            if (arrayList.size() > 0) {
                members = arrayList;
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, "createProfileArrayListFromMemberOfSearch(DataObject)");
        }
        return members;
    }

    /**
     * Iterates through the data objects retrieved from a search and creates a
     * Profile for each of them.
     * 
     * @param dataObjects - The search results.
     * 
     * @return List - The list of profiles
     */
    private List createProfileModelListFromSDOList(BPMProfileService service, boolean isUser, String identifier,
                                                    List dataObjects, boolean includeJ2EEPrincipalName, boolean includeUMUniqueName) throws Exception {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "createProfileModelListFromSDOList(BPMProfileService, boolean, String, List, boolean)");
        }

        List profileList = null;
        
        if (dataObjects != null) {
            Iterator itr = dataObjects.iterator();
            ArrayList profiles = new ArrayList();
            
            while (itr.hasNext()) {
                DataObject dObj = (DataObject) itr.next();
                Profile profile = createProfileFromSDO(service, isUser, identifier, dObj, includeJ2EEPrincipalName, includeUMUniqueName);
                // A null profile comes only from a null entry and is skipped.
                if (profile != null) {
                    profiles.add(profile);
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, className, "createProfileModelListFromSDOList",
                                    "Profile created: " + profile.toString());
                    }
                }
            }
            profileList = profiles;
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, "createProfileModelListFromSDOList(BPMProfileService, boolean, String, List, boolean)");
        }

        return profileList;
    }

    @SuppressWarnings("unchecked")
    private Profile createProfileFromSDO(BPMProfileService service, boolean isUser, 
            String identifier, DataObject sdo, boolean includeJ2EEPrincipalName, boolean includeUMUniqueName) throws Exception{
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "createProfileFromSDO(BPMProfileService, boolean, String, DataObject, " +
            		"boolean, boolean)");
        }
        
        Profile profile = null;
        
        if (sdo != null) {         
            
        	if (logger.isLoggable(Level.FINEST)) {
        		printDataObject(sdo, 0);
            }
            
            String type = "user";
            String basePath = "users";
            if(!isUser){
                type = "group";
                basePath = "groups";
            }
            
            DataObject ident = (DataObject) sdo.get("identifier");
            // The value of the identifier property names the profile path and keys the cache. For
            // example, uniqueName "cn=g1,o=org" gives path groups/profiles/cn=g1,o=org.
            String uniqueId = (String) ident.get(identifier);
            if(profilesWalked.get(uniqueId) == null){
                
                profile = new Profile(basePath + "/profiles/" + uniqueId, type);
                // The profile is cached before its attributes are filled in. A child entity that
                // refers back to this one through getChildProfile then gets this same object
                // instead of recursing without end.
                profilesWalked.put(uniqueId, profile);
    
                List properties = sdo.getType().getProperties();
                
                if (properties != null) {
                    Iterator itr = properties.iterator();
                    
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, className, "createProfileFromSDO", "Got the unique ID: [" + uniqueId + "]");
                    }
    
                    while(itr.hasNext()){
                        Property prop = (Property) itr.next();
                        // The identifier itself becomes the profile path, not an attribute.
                        if (!prop.getName().equals("identifier")) {
                            if (sdo.isSet(prop)) {
                                String dataType = prop.getType().getName();
    
                                String name = prop.getName();
                                Object value = sdo.get(prop);
    
                                if (dataType.equals("String")) {
                                    dataType = "java.lang.String";
                                } else if(dataType.equals("IdentifierType")){
                                    dataType = "profile";
                                    try{
                                        // Only the first identifier in the list is resolved. For a
                                        // many-valued property the single resolved profile is
                                        // wrapped in a one-element list. If resolving fails, the
                                        // warning is logged and the raw value is kept with data
                                        // type "profile".
                                        value = getChildProfile((DataObject)((List)value).get(0), identifier, includeJ2EEPrincipalName, includeUMUniqueName);
                                        if(prop.isMany()){
                                            ArrayList list = new ArrayList();
                                            list.add(value);
                                            value = list;
                                        }
                                    }
                                    catch(Exception ex){
                                        if(logger.isLoggable(Level.FINEST)){
                                            logger.logp(Level.FINEST, className, "createProfileFromSDO", 
                                              "Error occurred while recursing into the DO.");
                            
                                        }
                                        logger.log(Level.WARNING,
                                                   UserMembershipMessages.getString("DATA_OBJECT_ERROR"), ex);                            
                                    }
                                } else {
                                    // Types with no instance class are reported as
                                    // java.lang.String.
                                    Class instanceClass =  prop.getType().getInstanceClass();
                                    if(instanceClass != null){
                                        dataType = instanceClass.getName();
                                    }
                                    else{
                                        dataType = "java.lang.String";
                                    }
                                }
                                
                                //if VMM is not configured, uniqueId is a DN such as cn={-}, ou={-}, o={-}, c={-};
                                //uid is then taken from its value and cn from the uniqueId
                                boolean isStandaloneLDAP = !service.isVMMConfigured() && (uniqueId.indexOf('=') > -1);
                                if(logger.isLoggable(Level.FINEST)){
                                    logger.logp(Level.FINEST, className, "createProfileFromSDO", 
                                      "Attribute [" + name + "] of data type: [" + dataType + "] with value: [" + value + "]");
                    
                                }
                                
                                // On standalone LDAP, uid is reduced to its RDN value and a user's
                                // cn is read from the DN. For example, uniqueId "cn=Group A,o=org"
                                // gives cn "Group A", and uid "uid=u1,ou=people" gives "u1".
                                Attribute attr = new Attribute(null, name, isStandaloneLDAP && name.equals(UID_ATTR) ? 
                                                extractUID((String)value) : (isStandaloneLDAP && isUser && name.equals(CN_ATTR)) ? 
                                                        extractCN(uniqueId, (String) value) : value, dataType, prop.isMany(),-1);
                                profile.addAttribute(attr);
                            }
                        }
                    }

                    //check if we need to add j2ee_principalname
                    if(includeJ2EEPrincipalName && isUser){
                        // Only users get j2ee_principalname, and getSecurityName falls back to the
                        // unique ID when the registry cannot resolve it.
                        String j2EEPrincipalName = getSecurityName(service.isVMMConfigured(),uniqueId);
                        if(j2EEPrincipalName != null){
                            profile.addAttribute(new Attribute(null, SECURITY_NAME_ATTR, j2EEPrincipalName,
                                                               "java.lang.String", false,-1));
                        }
                    }
                    
                    //check if we need to add um_uniquename
                    if(includeUMUniqueName){
                        // um_uniquename is added for users and groups, and it is the identifier
                        // value itself.
                        profile.addAttribute(new Attribute(null, UNIQUE_NAME_ATTR, uniqueId,
                                                           "java.lang.String", false,-1));
                    }
                }
            }
            else{
                // A duplicate entity in the same or a later call returns the same Profile
                // instance, so a list may hold it twice.
                profile = (Profile) profilesWalked.get(uniqueId) ;
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, "createProfileFromSDO(BPMProfileService, boolean, String, DataObject, " +
                    "boolean, boolean)");
        }
        
        return profile;
    }
    
    private Attribute createAttributeFromProperty(boolean isUser, Property prop) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(className, "createAttributeFromProperty(boolean, Property)");
        }
        
        Attribute attr = null;
        String baseUrl = "attributes/users";
        if (!isUser) {
            baseUrl = "attributes/groups";
        }

        if (prop != null) {
            String type = "java.lang.String";
            Class instanceClass =  prop.getType().getInstanceClass();
            if(instanceClass != null){
                type = instanceClass.getName();
            }
            // The attribute URL is, for example, attributes/users/cn, and no value is set.
            attr = new Attribute(baseUrl + "/" + prop.getName(), prop.getName(), null, type, prop.isMany(), -1);            
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(className, "createAttributeFromProperty(boolean, Property)");
        }
        
        return attr;
    }
    
    private Profile getChildProfile(DataObject identifierDO, String identifier, boolean includeJ2EEPrincipalName, boolean includeUMUniqueName) throws Exception{
        
        Profile profile = null;
        
        // Resolves through the service from the factory, not the one the caller passed in.
        BPMProfileService service = BPMProfileServiceFactory.getBPMProfileService();
        
        LocalServiceProvider provider = new LocalServiceProvider(null);
        DataObject root = provider.createRootDataObject();
        // The generic "Entity" type lets the referenced identifier resolve to either a user or a
        // group.
        DataObject entity = SDOHelper.createEntityDataObject(root, null, "Entity");
        
        List props = identifierDO.getType().getProperties();
        if(props != null){
            Property id = null;
            Iterator itr = props.iterator();
            while(itr.hasNext()){
                Property prop = (Property)itr.next();
                if(prop.getName().equals("uniqueName")){
                    id = prop;
                    break;
                }
            }
            
            if(id != null){
                String uniqueName = (String) identifierDO.get(id);
                if(uniqueName != null){
                    // Only the uniqueName of the identifier is used; without one, null is
                    // returned.
                    entity.createDataObject("identifier").set("uniqueName", uniqueName);
        
                    root = getService(service, root);
                    
                    if (root != null) {
                        if (logger.isLoggable(Level.FINEST)) {
                            printDataObject(root, 0);
                        }
                        List entities = (List) root.get(root.getType().getProperty("entities"));
                        // A cached profile is returned in place of building a new one. This also
                        // ends recursion when related entities refer back to each other.
                        if (profilesWalked.get(uniqueName) == null){
                            // Assumes the lookup returned at least one entity; an empty list
                            // throws IndexOutOfBoundsException.
                            DataObject newProfile = (DataObject) entities.get(0);
                            boolean isUser = false;
                            // Only the Person and PersonAccount types are built as users; any
                            // other type is built as a group.
                            if(newProfile.getType().getName().equals("Person") || newProfile.getType().getName().equals("PersonAccount")){
                                isUser = true;
                            }
                            profile = createProfileFromSDO(service, isUser, identifier, newProfile, includeJ2EEPrincipalName, includeUMUniqueName);
                            return profile;                
                        } 
                        else {
                            profile = (Profile) profilesWalked.get(uniqueName) ;
                            return profile;                
                        }
                    }
                }
            }
        }
        
        return profile;
    }



    
    /**
     * Runs the lookup as the system identity instead of the calling user.
     */
    private DataObject getService(final BPMProfileService service, final DataObject root) throws PrivilegedActionException {
        PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            public Object run() throws RemoteException, WIMException {
                return service.get(root);
            }
        };
        return (DataObject)ContextManagerFactory.getInstance().runAsSystem(action);

    }

    /**
     * Runs the search as the system identity instead of the calling user.
     */
    private DataObject searchService(final BPMProfileService service, final DataObject root) throws PrivilegedActionException {
        PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            public Object run() throws RemoteException, WIMException {
                return service.search(root);
            }
        };
        return (DataObject)ContextManagerFactory.getInstance().runAsSystem(action);

    }

    /**
     * Paginates in at most two requests. The first request asks for initialPageSize entries so the
     * server skips everything before the wanted page. If a final page size is set and the server
     * returns a cookie, a second request with that cookie and finalPageSize returns the page
     * itself. For example, count 10 and page 3 gives a first request of size 20 and a second of
     * size 10, which returns entries 21 to 30. The root passed in is changed: a PageControl is
     * added, and its SearchControl is removed on the second request.
     */
    private DataObject searchService(BPMProfileService service, DataObject root, int initialPageSize, int finalPageSize) throws PrivilegedActionException {
        DataObject pageCtrl = SDOHelper.createControlDataObject(root, null, "PageControl");

        // Set the page size as initial page size
        pageCtrl.setInt("size", initialPageSize);

        // If no final page size is set, then only one iteration will occur.
        boolean isFirstResponse = true;
        boolean isSecondResponse = false;

        DataObject returnDO = null;
        DataObject responseCtrl = null;
        byte[] cookie = null;

        int pageCount = 0;

        // This is the loop for pagination
        while (isFirstResponse || (cookie != null && !isSecondResponse && finalPageSize != -1)) {
            isFirstResponse = false;
            pageCount++;

            // Request the final page with the cookie of the first response,
            // using the requested page size.
            if (cookie != null) {
                // Set the cookie in the PageControl, and remove the SearchControl from the DO
                pageCtrl.setBytes("cookie", cookie);
                pageCtrl.setInt("size", finalPageSize);
                DataObject searchControl = getControlDO(root, "SearchControl");
                // The cookie request carries no SearchControl, so the root must hold one whenever
                // a second page is needed. Here only getProfileList calls this, and it always adds
                // a SearchControl.
                searchControl.delete();

                isSecondResponse = true;
            }

            returnDO = searchService(service, root);
            responseCtrl = getControlDO(returnDO, "PageResponseControl");
            cookie = responseCtrl != null ? responseCtrl.getBytes("cookie") : null;
        }

        // With a final page size set, a missing cookie after the first response means nothing lies
        // beyond the skipped entries, so null is returned instead of the skipped entries
        // themselves. Without a final page size, the single response is the result.
        if (finalPageSize == -1 || isSecondResponse) {
            return returnDO;
        } else {
            return null;
        }
    }

    private DataObject getControlDO(DataObject root, String controlName) {
        DataObject controlDO = null;
        List controls = root.getList("controls");
        if (controls != null) {
            // Returns the first control whose type name matches, or null if there is none.
            for (int i = 0; i < controls.size() && controlDO == null; i++) {
                DataObject control = (DataObject) controls.get(i);
                if (control.getType().getName().equals(controlName)) {
                    controlDO = control;
                }
            }
        }
        return controlDO;
    }

    /**
     * Adds a sort control for a search
     * @param root -- The root data object for the search
     * @param locale -- The locale to assess
     * @param sortAttributeName -- The attribute name to sort on
     * @param ascending -- Whether the sort is ascending or descending
     * @return the created sort control
     */
    private DataObject addSortControlDO(DataObject root, String locale, String sortAttributeName, boolean ascending) {

        DataObject sortCtrl = SDOHelper.createControlDataObject(root, null, "SortControl");
        sortCtrl.setString("locale", locale);
        
        // The sort key type comes from the WIM namespace. The locale is passed on as given and may
        // be null.
        DataObject sortKey = sortCtrl.createDataObject("sortKeys", "http://www.ibm.com/websphere/wim", "SortKeyType");
        sortKey.setString("propertyName", sortAttributeName);
        sortKey.setBoolean("ascendingOrder", ascending);

        return sortCtrl;
    }
    
    private boolean[] initControlDO(BPMProfileService service, DataObject controlDO, boolean isUser, HashMap searchAttributes, int maxResults,
            String[] includeAttrs, boolean showNested) throws Exception {
        //examine the includeAttributes for the special keywords "j2ee_principalname" ([0])
        //and "um_uniquename" ([1]); these keywords are not added to the control data object
        boolean[] includeSpecialAttributes = new boolean[]{false, false};

        StringBuffer searchString = new StringBuffer("@xsi:type=");
        StringBuffer searchArgs = new StringBuffer("");
        
        if(searchAttributes != null){
            Iterator itr = searchAttributes.keySet().iterator();
            while(itr.hasNext()){
                String key = (String) itr.next();
                // j2ee_principalname is matched case-insensitively and searched as uid. With VMM
                // and a user search, each value is first mapped to a unique ID and then reduced to
                // its uid part.
                boolean searchJ2eePrincipalName = SECURITY_NAME_ATTR.equals(key.trim().toLowerCase());
                searchArgs.append(" and ");
                // A search value must be non-empty: charAt(0) on an empty string throws
                // StringIndexOutOfBoundsException.
                String searchValues = (String) searchAttributes.get(key);
                
                
                //A search on j2ee_principalname is run against uid.
                if (searchJ2eePrincipalName) {
                    key = UID_ATTR;
                }

                // Keys may only hold letters, digits, '_', '-', '.' and ':'. A key therefore
                // cannot add operators, quotes or parentheses to the expression, and any other key
                // ends the search as "no results".
                if (!isSearchAttributeName(key.trim())) {
                    throw new UserProfileRESTServiceException(404,
                            UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));
                }


                //Handle a multi-valued search string.
                //Check whether or not the attribute specified was surrounded by parenthesis. If so,
                //then tokenize the search values listed within, and allow the values to be OR'd,
                //if VMM is configured. Otherwise throw an exception, that is not supported in this environment.
                if (searchValues.charAt(0) == '(' && searchValues.charAt(searchValues.length() - 1) == ')') {

                    if (!service.isVMMConfigured()) {
                        //Multi-valued search requires VMM.
                        throw new UserProfileRESTServiceException(404,
                                UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));
                    }

                    //Cut off the parenthesis, so we can loop around the comma delimited search string.
                    String tempSearchValues = searchValues.substring(1, searchValues.length() - 1);
                    searchArgs.append("(" + key);
                    // StringTokenizer skips empty tokens, so "(a,,b)" yields two OR terms, a and
                    // b.
                    StringTokenizer st = new StringTokenizer(tempSearchValues, MULTILE_VALUES_DELIMITER);
                    int i = 0;
                    while (st.hasMoreTokens()) {
                        if (i > 0) {
                            searchArgs.append(" or ");
                            searchArgs.append(key);
                        }
                        String searchValue = st.nextToken();
                        searchArgs.append("=");
                        searchArgs.append(quoteSearchValue(getSearchValue(searchValue.trim(), searchJ2eePrincipalName && isUser && 
                                                          service.isVMMConfigured())));
                        i++;
                    }
                    searchArgs.append(")");
                } 
                else {
                    // Without VMM only a single-valued uid search is accepted. With VMM, uid is
                    // rejected for group searches.
                    if ((!service.isVMMConfigured() && !key.toLowerCase().equals(UID_ATTR))
                            || (service.isVMMConfigured() && !isUser && key.toLowerCase().equals(UID_ATTR))) {
                        //Search attribute not supported in this configuration
                        throw new UserProfileRESTServiceException(404,
                                                                  UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));
                    }

                    searchArgs.append(key);
                    searchArgs.append("=");

                    searchArgs.append(quoteSearchValue(getSearchValue(searchValues.trim(), searchJ2eePrincipalName && isUser &&
                                                      service.isVMMConfigured())));
                }
            }
        }
    
        //Put the attributes to include in the control data object.
        if(includeAttrs != null){
            for(int i=0; i<includeAttrs.length; i++) {
                String attribute = includeAttrs[i].toLowerCase();
                if(SECURITY_NAME_ATTR.equals(attribute)){
                    includeSpecialAttributes[0] = true;
                }
                else if(UNIQUE_NAME_ATTR.equals(attribute)){
                    includeSpecialAttributes[1] = true;
                }
                else{
                    // Without VMM, include attributes other than uid and cn are dropped without
                    // error. Matching is case-insensitive, but the attribute is added with the
                    // caller's spelling.
                    if (service.isVMMConfigured() == true || UID_ATTR.equals(attribute) || CN_ATTR.equals(attribute)) {
                        // if VMM is not configured, only uid or cn is supported in includeAttrs
                        controlDO.getList("properties").add(includeAttrs[i]);
                    }
                }
            }
        } 
        else{
            controlDO.getList("properties").add("*");
        }
        
        // Builds, for example, @xsi:type='PersonAccount' and uid='u1' and (cn='a' or cn='b').
        // HashMap key order is not fixed, but every clause is joined with "and", so clause order
        // does not change the result.
        searchString.append("'").append((isUser ? "PersonAccount" : "Group")).append("'")
                .append(searchArgs.toString());
        
        controlDO.setString("expression", searchString.toString());
        // A zero or negative maxResults sets no countLimit.
        if(maxResults > 0){
            controlDO.setInt("countLimit",maxResults);    
        }

        if(showNested){
            controlDO.setInt("level", 0);
        }

        return includeSpecialAttributes;
    }
    
    private boolean isSearchAttributeName(String name) {
        if (name.length() == 0) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '-' && c != '.' && c != ':') {
                return false;
            }
        }
        return true;
    }

    /**
     * Values are wrapped in single quotes unless they contain one, then in double quotes. For
     * example, O'Neil becomes "O'Neil". A value holding both quote kinds cannot be enclosed and is
     * reported as no results.
     */
    private String quoteSearchValue(String value) throws UserProfileRESTServiceException {
        if (value.indexOf('\'') < 0) {
            return "'" + value + "'";
        }
        if (value.indexOf('"') < 0) {
            return "\"" + value + "\"";
        }
        throw new UserProfileRESTServiceException(404,
                UserMembershipMessages.getString("QUERY_RETURNED_NO_RESULTS"));
    }

    private String getSearchValue(String searchValue, boolean translationRequired) {
        String value = searchValue;
        if (translationRequired) {
            // Maps a security name to a unique ID and then keeps only its uid part. For example, a
            // registry ID "uid=u1,ou=people" becomes "u1".
            value = extractUID(getUniqueName(value));
        } 
        return value;
    }
    
    private String getSecurityName(boolean isVMMConfigured, String uniqueId){
        String securityName = uniqueId;
        try{
            //if VMM is not configured, uniqueId is a DN such as cn={-}, ou={-}, o={-}, c={-};
            //the display name of its security name is used instead
            boolean isStandaloneLDAP = !isVMMConfigured && (uniqueId.indexOf('=') > -1);
            if (USER_REGISTRY != null) {
                // With VMM the registry's security name is returned. On standalone LDAP with a DN,
                // that name is mapped once more to its display name. Any other ID is returned
                // unchanged.
                if ( isVMMConfigured || isStandaloneLDAP) {
                    securityName = USER_REGISTRY.getUserSecurityName(uniqueId);
                    if (isStandaloneLDAP) {
                        securityName = USER_REGISTRY.getUserDisplayName(securityName);
                    }
                }
            }
        }
        catch(Exception exception){
            //Falls back to the unique ID.
            logger.log(Level.FINE,
                    UserMembershipMessages.getString("QUERY_SECURITY_NAME_FAILED"), exception);                            
        }
        // On any registry failure the unique ID is returned, so the result is null only if the
        // registry returns null.
        return securityName;
    }
    
    private String getUniqueName(String securityName){
        String uniqueName = securityName;
        try{
            // A value holding '*' is a pattern, not one user, so it is searched as given without a
            // registry lookup.
            if (USER_REGISTRY != null && !securityName.contains("*")){
                uniqueName = USER_REGISTRY.getUniqueUserId(securityName);
            }
        }
        catch(Exception exception){
            //Falls back to the security name.
            logger.log(Level.FINE,
                    UserMembershipMessages.getString("QUERY_UNIQUE_USER_ID_FAILED"), exception);                            
        }
        return uniqueName;
    }
    
    private String extractUID(String identifier) {
        String uid = identifier;
        int startPos = identifier.indexOf(UID_ATTR_PREFIX);
        // The "uid=" match is case-sensitive, and the text must go on past it. "uid=u1,ou=p" gives
        // "u1". "uid=" at the end, or "uid=,ou=p" with an empty value, leaves the input unchanged.
        if (startPos >= 0 && ((startPos + UID_ATTR_PREFIX.length()) < identifier.length())) {
            startPos += UID_ATTR_PREFIX.length();
            int endPos = identifier.indexOf(',', startPos);
            if (endPos < 0) {
                uid = identifier.substring(startPos);
            } else if (endPos > startPos) {
                uid = identifier.substring(startPos, endPos);
            }
        }
        return uid;
    }
    
    private String extractCN(String uniqueId, String defaultValue) {
        String cn = defaultValue;
        // The prefix is found case-insensitively, but the value is cut from the original string,
        // so "CN=Group A,o=org" gives "Group A". With no usable cn the default value is returned.
        int startPos = uniqueId.toLowerCase().indexOf(CN_ATTR_PREFIX);
        if (startPos >= 0 && ((startPos + CN_ATTR_PREFIX.length()) < uniqueId.length())) {
            startPos += CN_ATTR_PREFIX.length();
            int endPos = uniqueId.indexOf(',', startPos);
            if (endPos < 0) {
                cn = uniqueId.substring(startPos);
            } else if (endPos > startPos) {
                cn = uniqueId.substring(startPos, endPos);
            }
        }
        return cn;
    }

    /**
     * This method will return a reference to the system UserRegistry, which is
     * used to resolve between security names and unique IDs.
     * 
     * @return UserRegistry
     */
    private static UserRegistry getUserRegistry() {
        UserRegistry userRegistry = null;
        try {
            InitialContext context = new InitialContext();
            // The registry is looked up once per class load through JNDI. A failed lookup is
            // logged and leaves it null.
            userRegistry = (UserRegistry) context.lookup("UserRegistry");
        } catch (NamingException exception) {
            logger.log(Level.WARNING,
                       UserMembershipMessages.getString("LOOKUP_USER_REGISTRY_FAILED"), exception);
        }
        return userRegistry;
    }
}
