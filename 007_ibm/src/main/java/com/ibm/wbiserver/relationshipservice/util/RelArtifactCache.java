package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <i>RelArtifactCache</i> is the cache implementation used by the Relationship Service logic. 
 * 
 * <p>
 * This cache is a HashMap of HashMaps, or HashMap &lt; appName, HashMap &lt; relationshipName, Relationship > >.
 * </p>
 * 
 * <p>
 * The first HashMap uses the application name as the key (String) and the value is another HashMap (this one contains the relationships).
 * </p>
 * 
 * <p>
 * In the second HashMap the relationship name (String) is used as the key and the Relationship itself is the value (Relationship). The 
 * relationship name includes the namespace (and the name of the relationship).
 * </p>
 */
final public class RelArtifactCache implements RelationshipConstants {

    /**
     * The current release copyright.
     */
    public static final String COPYRIGHT = "© Copyright IBM Corporation 2005, 2011."; //$NON-NLS-1$
    
    private static final String CLASS_NAME = RelArtifactCache.class.getName();
    private static final String PACKAGE = RelArtifactCache.class.getPackage().getName();
    /**
     * Messages such as "orphan.role.found" are keys into this resource bundle.
     */
    private static final Logger LOGGER = Logger.getLogger(PACKAGE, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages"); //$NON-NLS-1$

    /**
     * The outer key is the application name, with SHARED_LIB as the key for the shared library.
     * Each value is a HashMap from relationship full name to Relationship. Several methods hand
     * out the live inner maps and relationships, so changes made by callers go straight into the
     * cache.
     */
    private static HashMap cache = new HashMap();
    
    /**
     * Inner class that uses the Initialization on Demand Holder (IODH) technique to implement a singleton.
     */
    private static final class RelArtifactCacheHolder {

        /**
         * The holder class is loaded on the first call to getInstance, so the instance is created
         * then, and class initialization by the JVM makes that happen once. All cache state and
         * methods are static, so the instance holds nothing of its own.
         */
        static final RelArtifactCache REL_ARTIFACT_CACHE = new RelArtifactCache();
    }
    
    /**
     * Default (private) constructor.
     */
    private RelArtifactCache() {
        // Prevents external instantiation.
    }

    /**
     * Returns the (lazily loaded) singleton instance of this class.
     * 
     * @return The singleton instance
     */
    public static RelArtifactCache getInstance() {

        return RelArtifactCacheHolder.REL_ARTIFACT_CACHE;
    }

    /**
     * Adds a new Relationship in the cache for a given Application.
     * 
     * @param appName Name of the application that is calling the service
     * @param rel New Relationship to be added on the cache
     * @return true, if the Relationship is aggregate; false, otherwise
     */
    public static boolean aggregateRelationship(String appName, Relationship rel) {

        Map syncCache = Collections.synchronizedMap(cache);

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "aggregateRelationship(" + appName + ", " + rel.getName().toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        synchronized (cache) {
            HashMap relCache = null;

            /*
             * Using the Application Name we search for the Relationship Cache. If the cache for the application name does not exists we
             * still have to create it and we add the new relationship in the new cache, otherwise if the cache does exists we continue
             * trying to find whether or not the Relationship provided here is already in the cache.
             * 
             * If the Relationship is already on the cache we do not aggregate the new Relationship, otherwise we aggregate the Relationship.
             */
            relCache = (HashMap) syncCache.get(appName);
            
            // If the cache for the application name does not exists we still need to create it and add the Relationship here provided.
            if (null == relCache) {
            	
                // Each application gets its own inner map with its first relationship. An
                // application with no entry is treated as having no cache at all.
                relCache = new HashMap();

                // This full name is the inner key. loadRelationship and the other lookups must be
                // given the same string to find the entry.
                String relLocator = RelationshipUtil.getFullName(rel);
                
                relCache.put(relLocator, rel);
                syncCache.put(appName, relCache);
                
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.exiting(CLASS_NAME, "aggregateRelationship(" + appName + ", " + rel.getName().toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                // true means the relationship was newly cached, here together with a new inner map
                // for the application.
                return true;
            }
            
            // In the other hand, if the cache for the application name does exists, then we check if this Relationship was already added
            // into the cache. If not, we add it into the cache; otherwise, we continue without adding it because it already exists in
            // the cache.
            Relationship relInCache = null;
            String relLocator = RelationshipUtil.getFullName(rel);
            
            // Gets the Relationship from the cache using the relLocator as a key.
            relInCache = (Relationship) relCache.get(relLocator);
            if (null == relInCache) {
                // If we do not have the Relationship already in the cache, we just add the Relationship into the cache.
                relCache.put(relLocator, rel);
                
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.exiting(CLASS_NAME, "aggregateRelationship"); //$NON-NLS-1$
                }
                return true;
            }
            
            // If we already have a Relationship with the same name in the cache we need to check if both relationsips are the same.
            //==================================================================================================================
            // Compares both relationships to decide if we have to aggregate the Relationship to the cache.
            //==================================================================================================================
            if (RelationshipComparator.compareRelationships(relInCache, rel)) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, "aggregateRelationship(" + appName + ", " + rel.getName().toString() + ")", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                            "Relationship " + RelationshipUtil.getFullName(rel) + " was already found in the cache."); //$NON-NLS-1$ //$NON-NLS-2$
                }
                
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.exiting(CLASS_NAME, "aggregateRelationship(" + appName + ", " + rel.getName().toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                return false;
            }

        	// The relationship that is waiting to be aggregated's name already exists, but the two relationships are not identical.
        	// In that case we just print a message about the problem, and return false.
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, "aggregateRelationship(" + appName + ", " + rel.getName().toString() + ")", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                		"A Relationship with the full name '" + RelationshipUtil.getFullName(rel) + "' was found in the cache" +
                		" but it's different that the one we are trying to aggregate. Please check those two files and remove the one that is not valid."); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.exiting(CLASS_NAME, "aggregateRelationship(" + appName + ", " + rel.getName().toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            return false;
        }
    }

    /**
     * Aggregates a role to its relationship in the application cache. When the relationship is not in the application cache, it is
     * taken from the shared library cache.
     * 
     * <p>
     * In addition to that, after merging the Relationship from the shared library (with the new Role) we aggregate the resulting
     * Relationship in the cache.
     * </p>
     * 
     * <p>
     * If after looking for the role in the shared library does not exist the Relationship (the one the Role we dealing with stands
     * for/belongs) we do not aggregate any new element to the system.
     * </p>
     * 
     *
     * @param appName Name of the application to which the role belongs (actually, the relationship that contains this role.)
     * @param role Role to be aggregated
     * @return true, if the role is added to a relationship; false, otherwise
     */
    public static boolean aggregateRole(String appName, Role role) {
        
    	if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "aggregateRole(" + appName + ", " + role.getName().toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    	
        // Search for the relationship to which the role belong.
        Relationship relship = null;
        Relationship newRelship = null;
        // The lookup only finds the relationship if this string equals what
        // RelationshipUtil.getFullName(rel) produced when the relationship was cached, since that
        // string is the inner key.
        String relName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()), 
        		XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
        
        relship = loadRelationship(appName, relName);
        
        // If we did not find the Relationship we also look for it in the shared library.
        if (null == relship) {
            // The application cache was searched first, so for SHARED_LIB itself a second lookup
            // under the same key would add nothing.
            if (!appName.equals("SHARED_LIB")) { //$NON-NLS-1$
                relship = loadRelationship("SHARED_LIB", relName); //$NON-NLS-1$
            }
            
            /*
             * If the shared library does not have the Relationship then we do not do anything with this Role, because if we add the
             * Role then it is going to be orphan (and we do not want to save orphan roles).
             */
            if (null == relship) {
            	// Orphan role found. Print error with instructions to fix error.
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    // The text comes from the bundle entry "orphan.role.found", with the role as
                    // its single parameter. Returning false here leaves both caches unchanged.
                    LOGGER.logp(Level.SEVERE, CLASS_NAME, "aggregateRole(" + appName + ", " + role.getName().toString() + ")"                      //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                               ,"orphan.role.found"                                         //$NON-NLS-1$
                               ,new Object[] { role });
                }
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.exiting(CLASS_NAME, "aggregateRole(" + appName + ", " + role.getName().toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                return false;
            }

            // If the Relationship was not in the application cache but it was in the shared library we now add the Relationship in the
            // application cache and its role (to prevent orphan roles).
            newRelship = EcoreUtil.copy(relship);
            // aggregateRelationship returns false when the application cache already holds a
            // relationship with this name, whether identical or not. The role is then dropped and
            // added to neither instance.
            if (!aggregateRelationship(appName, newRelship)) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, "aggregateRole(" + appName + ", " + role.getName().toString() + ")",    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                            "Relationship " + relName + " was not aggregated to the cache (we tried to aggregate it from the shared library.)"); //$NON-NLS-1$ //$NON-NLS-2$
                }
                
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.exiting(CLASS_NAME, "aggregateRole(" + appName + ", " + role.getName().toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                return false;
            }
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, "aggregateRole(" + appName + ", " + role.getName().toString() + ")",    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        "Relationship " + relName + " aggregated to the cache (from shared library to avoid dangling role)."); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        
        // Once we have the Relationship we aggregate the new Role to the cache only if it does not exists yet in the system.
        if (!RelationshipComparator.relationshipContainsRole(relship, role)) {
        	// When the relationship came from the shared library, the role goes into the copy that
        	// was just put in the application cache. Adding it to relship would instead change the
        	// shared library's own instance.
        	if (null == newRelship) {
        		// relship is the live object held in the application cache, so this adds the role
        		// to the cache in place and no put is needed.
        		relship.getRole().add(role);
        	}
        	else {
        		newRelship.getRole().add(role);
        	}
        	if (LOGGER.isLoggable(Level.FINE)) {
        		LOGGER.exiting(CLASS_NAME, "aggregateRole(" + appName + ", " + role.getName().toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        	}
            return true;
        }
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASS_NAME, "aggregateRole(" + appName + ", " + role.getName().toString() + ")",    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    "Role '" + RelationshipUtil.getFullName(role) + "' already found in the Relationship '" + relName);    //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "aggregateRole(" + appName + ", " + role.getName().toString() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        return false;
    }

    /**
     * Loads a Relationship, given its full qualified name, from the cache for the given application name.
     * 
     * <p>
     * If the Relationship cannot be found on the cache this method returns <i>null</i>.
     * </p>
     * 
     * <p>
     * Any future update made to the Relationship returned by this method will be made directly to the cache.
     * </p>
     * 
     * @param appName Name of the application that is calling the service
     * @param fullRelationshipName Full name of the relationship ({namespace}localPart)
     * @return The Relationship found in the cache or null (if no Relationship was found).
     */
    public static Relationship loadRelationship(String appName, String fullRelationshipName) {

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "loadRelationship(" + appName + ", " + fullRelationshipName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        Relationship relInCache = null;
        HashMap relCache = null;
        
        relCache = (HashMap) cache.get(appName);
        
        if (null == relCache) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.exiting(CLASS_NAME, "loadRelationship(" + appName + ", " + fullRelationshipName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            return null;
        }
        
        // Only the given application's map is consulted; the shared library is not searched here.
        // The object returned is the cached instance.
        relInCache = (Relationship) relCache.get(fullRelationshipName);
        
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "loadRelationship(" + appName + ", " + fullRelationshipName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        
        return relInCache;
    }

    /**
     * Loads a Role, given the Relationship full name to which the Role belongs and the Role full name, from the cache for the given 
     * application name.
     * 
     * <p>
     * If the Role cannot be found on the cache this method returns <i>null</i>.
     * </p>
     * 
     * <p>
     * Any future update made to the Role returned by this method will be made directly to the cache.
     * </p>
     * 
     * @param appName Name of the application that is calling the service.
     * @param fullRelName Full name of the relationship ({namespace}localPart)
     * @param roleName Full name of the role ({namespace}localPart)
     * @return The Role found in the cache or null (if no Role was found).
     */
    public static Role loadRole(String appName, String fullRelName, String roleName) {

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "loadRole (" + appName + ", " + fullRelName + ", " + roleName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        
        Relationship auxRel = loadRelationship(appName, fullRelName);
        
        if (null == auxRel) {
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, "loadRole (" + appName + ", " + fullRelName + ", " + roleName + ")",     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                        "Parent Relationship not found in the cache for the app: '" + appName + "'."); //$NON-NLS-1$ //$NON-NLS-2$
            }
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.exiting(CLASS_NAME, "loadRole (" + appName + ", " + fullRelName + ", " + roleName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            return null;
        }
        
        EList roleList = auxRel.getRole();
        
        Iterator itRole = roleList.iterator();

        while (itRole.hasNext()) {
        	
            Role auxRole = (Role) itRole.next();
            String auxRoleName = RelationshipUtil.getFullName(auxRole);
            
            // roleName must not be null, since it is the receiver of equals. The first role with a
            // matching full name wins.
            if (roleName.equals(auxRoleName)) {
            	
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, "loadRole(" + appName + ", " + fullRelName + ", " + roleName + ")",     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                            "Role '" + auxRoleName + "' loaded from the relationship '" + fullRelName + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                }
                
                if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.exiting(CLASS_NAME, "loadRole (" + appName + ", " + fullRelName + ", " + roleName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                }
                
                return auxRole;
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "loadRole (" + appName + ", " + fullRelName + ", " + roleName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        return null;
    }

    /**
     * This method searches the cache for the Role that matches with the Role name given by parameter (full name).
     * 
     * <p> 
     * This method is super protected for the Utility class access only.
     * </p>
     * 
     * @param appName Name of the application that is calling the service.
     * @param fullRoleName Full name of the role ({namespace}localPart), possibly built by building the Role name giving the Relationship
     *        full name.
     * @return The Role found in the cache or null (if no Role was found.)
     */
    protected static final Role loadRole(String appName, String fullRoleName) {

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "loadRole(String appName, String fullRoleName)"); //$NON-NLS-1$
        }

        // Precondition: appName must already have a cache. With no entry, relCache is null and the
        // iteration below throws NullPointerException.
        HashMap relCache = (HashMap) cache.get(appName);

        // Scans every relationship of the application. If two relationships hold roles with the
        // same full name, which one is returned depends on HashMap iteration order.
        Iterator itRel = relCache.values().iterator();
        while (itRel.hasNext()) {

            Relationship auxRel = (Relationship) itRel.next();
            EList roleList = auxRel.getRole();
            Iterator itRole = roleList.iterator();
            while (itRole.hasNext()) {

                Role auxRole = (Role) itRole.next();
                String auxRoleName = RelationshipUtil.getFullName(auxRole);
                
                if (fullRoleName.equals(auxRoleName)) {
                	
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASS_NAME, "loadRole(String appName, String fullRoleName)",        //$NON-NLS-1$
                                "Role '" + auxRoleName + "' loaded from the cache."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.exiting(CLASS_NAME, "loadRole(String appName, String fullRoleName)"); //$NON-NLS-1$
                    }
                    
                    return auxRole;
                }
            }
        }
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASS_NAME, "loadRole(String appName, String fullRoleName)",        //$NON-NLS-1$
                    "Role '" + fullRoleName + "' not found in the cache."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "loadRole(String appName, String fullRoleName)"); //$NON-NLS-1$
        }
        
        return null;
    }
    
    /**
     * Returns the Relationships cache for a given application name.
     * 
     * <p>
     * If the application name was not found on the cache this method returns <i>null</i>.
     * </p>
     * 
     * <p>
     * Any future update made to the cache returned by this method will be made directly to the cache.
     * </p>
     * 
     * <p> 
     * This method is super protected for the utility class access only.
     * </p>
     * 
     * @param appName Name of the application that is calling the service
     * @return The Relationship cache for the given application name or null (if no application name was found.)
     */
    protected static HashMap getRelCache(String appName) {

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "getCache(String appName)"); //$NON-NLS-1$
        }

        HashMap relCache = null;
        
        relCache = (HashMap) cache.get(appName);
        
        if (null == relCache) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.exiting(CLASS_NAME, "getCache(String appName)"); //$NON-NLS-1$
            }
            return null;
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "getCache(String appName)"); //$NON-NLS-1$
        }

        // This is the live inner map, the same object cleanRelCache clears.
        return relCache;
    }
    
    /**
     * Returns the global cache.
     * 
     * <p> 
     * This method is super protected for the utility class access only.
     * </p>
     * 
     * @return cache
     */
    protected static HashMap getCache() {
        // Returns the live outer map, so callers that change it change the cache directly.
        return cache;
    }
    
    /**
     * Cleans the whole cache for a given application name.
     * 
     * <p>
     * If the particular application does not exist in the cache it is ignored otherwise we clean the cache for this application.
     * </p>
     * 
     * @param appName Application for which his cache is going to be deleted from the global cache.
     */
    public static void cleanRelCache(String appName) {

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "cleanRelCache(String appName)"); //$NON-NLS-1$
        }

        HashMap relCache = null;
        
        // There is nothing we can do if the global cache is null.
        if (null == cache) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.exiting(CLASS_NAME, "cleanRelCache(String appName)"); //$NON-NLS-1$
            }
            return;
        }

        // We try to look for the cache for the given application name.
        relCache = (HashMap) cache.get(appName);

        // If we find the relCache we just clear the cache, otherwise we don't do anything (because it does not exists for the given 
        // application name.)
        if (null != relCache) {
            // Cleared before removal, so anyone still holding this map from getRelCache sees it
            // empty rather than with its old content.
            relCache.clear();
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, "cleanRelCache()", "Called from cleanRelCache -> Application name: " + appName);  //$NON-NLS-1$ //$NON-NLS-2$ 
            }
            
            // We need to destroy the relCache memory space created when the application was created
            cache.remove(appName);
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "cleanRelCache(String appName)"); //$NON-NLS-1$
        }

    }
    
    /**
     * Deletes a Relationship, given its full qualified name, for a given application name, from the cache stored in the global cache.
     * 
     * <p> 
     * If the Relationship cannot be found on the cache this method does not do anything.
     * </p>
     * 
     * <p>
     * This method is super protected for the utility class access only.
     * </p>
     * 
     * @param appName Name of the application that is calling the service
     * @param fullRelName Full name of the relationship ({namespace}localPart)
     */
    protected static void deleteRelationship(String appName, String fullRelName) {

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "deleteRelationship(String appName, String fullRelName)"); //$NON-NLS-1$
        }

        Map syncCache = Collections.synchronizedMap(cache);
        Map relSyncCache = null;

        if (null == cache) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASS_NAME, "deleteRelationship(String appName, String fullRelName)", //$NON-NLS-1$
                        "Relationship '" + fullRelName + "' could not be deleted from the cache " +
                        "because there is no cache for the current application."); //$NON-NLS-1$ //$NON-NLS-2$
            }

            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.exiting(CLASS_NAME, "deleteRelationship(String appName, String fullRelName)"); //$NON-NLS-1$
            }
            return;
        }

        synchronized (cache) {
            HashMap appRelCache = (HashMap) syncCache.get(appName);
            relSyncCache = null == appRelCache ? null : Collections.synchronizedMap(appRelCache);
            
            if (null != relSyncCache) {
            	
                relSyncCache.remove(fullRelName);
                
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, "deleteRelationship(String appName, String fullRelName)",     //$NON-NLS-1$
                            "Relationship '" + fullRelName + "' deleted from the cache."); //$NON-NLS-1$ //$NON-NLS-2$
                }
                
                /*
                 * We check if the cache belonging to the application is now empty. If the cache is empty then we delete the cache 
                 * from the global cache.
                 * 
                 * If it's not empty we do not modify the cache itself.
                 */
                if (relSyncCache.isEmpty()) {
                    // When the last relationship of an application is deleted, its inner map is
                    // dropped as well. The application then looks as if it was never loaded, and
                    // the next aggregateRelationship creates a new map.
                    syncCache.remove(appName);
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "deleteRelationship(String appName, String fullRelName)"); //$NON-NLS-1$
        }

    }

    /**
     * Returns a list of all the Relationship names available on the cache.
     * 
     * <p>
     * If no Relationship is available in the cache, this method returns an empty list.
     * </p>
     * 
     * <p>
     * The relationship names in the list includes the namespace (and the name of the relationship.)
     * </p>
     * 
     * <p>
     * This list is a snapshot of the cache at the time that the method was invoked. Therefore, further modifications to the list do
     * not affect the cache, and vice versa.
     * </p>
     * 
     * <p>
     * This method is super protected for the utility class access only.
     * </p>
     * 
     * @return List of String with the names of the Relationships available in the cache.
     */
    protected static List getAllRelationshipNames() {

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "getAllRelationshipNames()"); //$NON-NLS-1$
        }

        ArrayList relList = new ArrayList();

        Iterator itCache = cache.values().iterator();
        while (itCache.hasNext()) {

            Iterator itRelCache = ((HashMap) itCache.next()).keySet().iterator();
            while (itRelCache.hasNext()) {

                String relName = itRelCache.next().toString();
                // An application cache holding {x, y} and SHARED_LIB holding {x} give [x, y]. The
                // order follows HashMap iteration.
                if (!relList.contains(relName)) {
                    relList.add(relName);
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "getAllRelationshipNames()"); //$NON-NLS-1$
        }

        return relList;
    }

    /**
     * Returns a list of all the Role names from the given Relationship available on the cache.
     * 
     * <p>
     * If no Relationship with name <i>relationshipName</i> is available in the cache or no Role was available for the desired
     * Relationship, this method returns an empty list.
     * </p>
     * 
     * <p>
     * The role names in the list include the namespace (and the name of the role.)
     * </p>
     * 
     * <p>
     * This list is a snapshot of the cache at the time that the method was invoked. Therefore, further modifications to the list do
     * not affect the cache, and vice versa.
     * </p>
     * 
     * <p>
     * This method is super protected for the utility class access only.
     * </p>
     * 
     * @param relationshipName Full name of the relationship
     * @return List of String with the names of the Roles of the Relationship, without duplicates.
     */
    protected static List getAllRoleNames(String relationshipName) {
    	
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "getAllRoleNames(String relationshipName)"); //$NON-NLS-1$
        }

        ArrayList roleNamesList = new ArrayList();

        Iterator itCacheValues = cache.values().iterator();
        while (itCacheValues.hasNext()) {

            HashMap relCache = (HashMap) itCacheValues.next();
            
            Relationship auxRel = (Relationship) relCache.get(relationshipName);
            
            if (null == auxRel) {
                continue;
            }

            EList roleList = auxRel.getRole();
            Iterator itRole = roleList.iterator();
            while(itRole.hasNext()) {

                Object auxRole = itRole.next();

                String roleName;
                if (auxRole instanceof Role) {
                    // The name is the role's namespace, a "/", then its name, with no extra "/"
                    // when the namespace already ends in one. Namespace "ns/a" and name "R" give
                    // "ns/a/R", and "ns/a/" gives the same. Names are built here, not through
                    // RelationshipUtil.getFullName.
                    roleName = ((Role) auxRole).getTargetNamespace().concat(((Role) auxRole).getTargetNamespace().endsWith("/") ? 
                    		((RoleBase) auxRole).getName() : "/".concat(((RoleBase) auxRole).getName())); //$NON-NLS-1$ //$NON-NLS-2$
                }
                else {
                	// An element that is not a Role takes the relationship's namespace instead. It
                	// must still be a RoleBase, or the cast throws ClassCastException.
                	roleName = auxRel.getTargetNamespace().concat(auxRel.getTargetNamespace().endsWith("/") ? 
                			((RoleBase) auxRole).getName() : "/".concat(((RoleBase) auxRole).getName())); //$NON-NLS-1$ //$NON-NLS-2$
                }
                // Duplicates across caches are dropped with a linear contains, so the cost grows
                // with the square of the number of names.
                if (!roleNamesList.contains(roleName)) {
                    roleNamesList.add(roleName);
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "getAllRoleNames(String relationshipName)"); //$NON-NLS-1$
        }

        return roleNamesList;
    }
    
    /**
     * Returns a copy of the Relationship with the given name, holding the Roles that the Relationship has in all the caches.
     * 
     * <p>
     * If no Relationship with that name is available in the cache, this method returns <i>null</i>.
     * </p>
     * 
     * <p>
     * This method is super protected for the utility class access only.
     * </p>
     * 
     * @param relationshipName Full name of the relationship
     * @return A copy of the Relationship with the aggregated Roles, or null.
     */
    protected static Relationship getRelationshipSchema(String relationshipName) {
    	
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "getRelationshipSchema(String relationshipName)"); //$NON-NLS-1$
        }

        Relationship rel = null;
        String relName = null;

        // rel stays null, and null is returned, only when no cache holds the name.
        Iterator itCacheValues = cache.values().iterator();
        while (itCacheValues.hasNext()) {

            HashMap relCache = (HashMap) itCacheValues.next();
            
            Relationship auxRel = (Relationship) relCache.get(relationshipName);
            
            if (null != auxRel) {
            	
                if (null == rel) {
                	
                    // The first cache holding the name supplies the copied base. Caches are
                    // visited in HashMap iteration order, so which cache's non-role content is
                    // returned is not fixed. Later caches only add roles whose names are missing.
                    rel = EcoreUtil.copy(auxRel);
                    
                    if (LOGGER.isLoggable(Level.FINEST)) {
                    	relName = RelationshipUtil.getFullName(rel);
                        LOGGER.logp(Level.FINEST, CLASS_NAME, "getRelationshipSchema(String relationshipName)",    //$NON-NLS-1$
                                "Relationship to return: '" + relName + "'"); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    
                    continue;
                }
                
                if (LOGGER.isLoggable(Level.FINEST)) {
                	relName = RelationshipUtil.getFullName(rel);
                    LOGGER.logp(Level.FINEST, CLASS_NAME, "getRelationshipSchema(String relationshipName)",    //$NON-NLS-1$
                            "Adding roles from different caches into Relationship '" + relName + "'"); //$NON-NLS-1$ //$NON-NLS-2$
                }
                
                // Roles are merged into the copy, each itself copied, so the cached relationships
                // are not changed.
                aggregateRolesToRelationship(rel, auxRel);
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "getRelationshipSchema(String relationshipName)"); //$NON-NLS-1$
        }

        return rel;
    }
    
    /**
     * Returns a list of all the available Relationships available in the whole cache.
     * 
     * <p>
     * The caches considered by this list comprehend the application cache(s) and the system cache.
     * </p>
     * 
     * <p>
     * If no Relationship is available in the cache, this method returns an empty list.
     * </p>
     * 
     * @return The list of Relationships composing the whole cache
     */
    public static List getAllRelationshipSchema() {
    	HashMap tempRelMap = new HashMap(10);

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "getAllRelationshipSchema()"); //$NON-NLS-1$
        }

        Iterator itCache = cache.values().iterator();

        while (itCache.hasNext()) {

            Iterator itRelCache = ((HashMap) itCache.next()).values().iterator();
            
            while (itRelCache.hasNext()) {
            	
                Relationship rel = (Relationship) itRelCache.next();
                String relName = RelationshipUtil.getFullName(rel);
                Relationship auxRel = (Relationship) tempRelMap.get(relName);
                
                if (null == auxRel) {
                    // As in getRelationshipSchema, every returned relationship is a copy with the
                    // roles of all caches merged by name. Changes to the result do not reach the
                    // cache.
                    auxRel = EcoreUtil.copy(rel);
                    tempRelMap.put(relName, auxRel);
                }
                else {
                    aggregateRolesToRelationship(auxRel, rel);
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "getAllRelationshipSchema()"); //$NON-NLS-1$
        }

        return new ArrayList(tempRelMap.values());
    }
    
    /**
     * Returns a list of all the Roles that the relationship with name relationshipName has on the cache and only those. If there is
     * more than one relationship in the cache with the same name, all roles from all those relationships will be returned.
     * 
     * <p>
     * If no Relationship is available in the cache, this method returns an empty list.
     * </p>
     * 
     * <p>
     * This method differs from {@linkplain #getAllRoleNames(String) <i>getAllRoleNames(String)</i>} by the object type returned, this 
     * one holds Roles and the other one Strings.
     * </p>
     * 
     * @param relationshipName Full name of the relationship
     * @return List of Roles of the Relationship available in the cache.
     * @see #getAllRoleNames(String)
     */
    public static List getAllRoleSchema(String relationshipName) {
    	
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "getAllRoleSchema(String relationshipName)"); //$NON-NLS-1$
        }

        List rolesInThisRelList = new ArrayList();
        HashMap tempRoleMap = new HashMap(10);

        Iterator itCache = cache.values().iterator();
        
        //iterate through all caches looking only for asked relationship, cumulate all roles from found in a 
        //single list (without repeating any)
        while(itCache.hasNext()) {

        	Relationship rel = (Relationship) ((HashMap)itCache.next()).get(relationshipName); 

        	if(null != rel) {

        		// Only the local variable is reassigned; the list returned is built from
        		// tempRoleMap.
        		rolesInThisRelList = rel.getRole();
        		Iterator roleInThisRelIt = rolesInThisRelList.iterator(); 

        		//loop to clear duplicated roles into the relationship
        		while(roleInThisRelIt.hasNext()) {

        			Role roleInThisRel = (Role)roleInThisRelIt.next();
        			String roleName = RelationshipUtil.getFullName(roleInThisRel);
        			//search for the role in our list 
        			Role auxRole = (Role)tempRoleMap.get(roleName);

        			// Only the first role seen under a name is kept. The roles stored are the
        			// cached objects themselves, not copies, so changes to the returned roles
        			// change the cache.
        			if(auxRole == null) {
        				//not found so insert roleInthisRel in our list
        				tempRoleMap.put(RelationshipUtil.getFullName(roleInThisRel), roleInThisRel);
        			}

        		}
        	}
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "getAllRoleSchema(String relationshipName)"); //$NON-NLS-1$
        }

        return new ArrayList(tempRoleMap.values());
    }
    
    /**
     * Aggregates the Roles from one Relationship to another one.
     * 
     * <p>
     * Relationships coming from the shared library cache and from the application cache may have different Roles associated to them. 
     * </p>
     * 
     * <p>
     * Every Role of <i>relFrom</i> whose name is not yet in <i>relTo</i> is copied and added to <i>relTo</i>.
     * </p>
     * 
     * <p>
     * This method does not return a value back to the calling method because it modifies the Relationship provided.
     * </p>
     * 
     * @param relTo Relationship to which we want to add Roles from another Relationship
     * @param relFrom Relationship from where we want to add the Roles
     */
    private static void aggregateRolesToRelationship(Relationship relTo, Relationship relFrom) {

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "aggregateRolesToRelationship(Relationship relTo, Relationship relFrom)"); //$NON-NLS-1$
        }

        List roleToList = relTo.getRole();
        List roleFromList = relFrom.getRole();

        // Walks relFrom from the last role to the first, so missing roles are appended to relTo in
        // reverse of relFrom's order. With relTo {A} and relFrom {B, C}, relTo ends as {A, C, B}.
        for (int roleFromIndex = roleFromList.size(); roleFromIndex > 0;) {
            
            Role roleFrom = (Role) roleFromList.get(--roleFromIndex);

            // end is read again for each role from relFrom, so roles appended earlier in this call
            // are also checked. Two roles in relFrom with the same name add only one.
            int end = roleToList.size();
            int roleToIndex;
            for (roleToIndex = 0; roleToIndex < end; roleToIndex++) {
            	
                Role roleTo = (Role) roleToList.get(roleToIndex);

                // Roles match by name only. A role of the same name but other content in relFrom
                // is not merged.
                if (RelationshipComparator.compareRoleNames(roleTo, roleFrom)) {
                    break;
                }
            }

            // No Role with the same name was found in relTo.
            if (roleToIndex == end) {
                // A copy is added, so relTo never shares a Role instance with relFrom, and later
                // changes to relTo leave the source relationship alone.
                roleToList.add(EcoreUtil.copy(roleFrom));

                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASS_NAME, "aggregateRolesToRelationship(Relationship relTo, Relationship relFrom)",    //$NON-NLS-1$
                            "Added the role '" + RelationshipUtil.getFullName(roleFrom) + "' into the relationship " +     //$NON-NLS-1$ //$NON-NLS-2$
                            RelationshipUtil.getFullName(relTo));
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "aggregateRolesToRelationship(Relationship relTo, Relationship relFrom)"); //$NON-NLS-1$
        }

    }
    
    /**
     * Retrieves a List of all the Relationship Service Relationships in an application.
     * 
     * <p>
     * This method retrieves all the Relationships in the global cache for a particular application name. The only Relationships
     * returned are those that belong to the application, the ones inherited from the Shared Library Cache are not included. 
     * </p>
     *
     * @param appName Application from where we want to extract the Relationships
     * @return List of the Relationships for the application provided
     */
    public static List getRelationshipsInApp(String appName) {
    	
    	// Only the named application's own map is read. For an application other than SHARED_LIB,
    	// relationships it would find through the shared library are not included. The list is
    	// new, but the Relationship objects are the cached instances.
    	Map appCache = (Map)cache.get(appName);
    	
    	if (appCache == null || appCache.isEmpty()) {
    		return new ArrayList(0);
    	}
    	
    	List relns = new ArrayList();
    	Iterator it = appCache.keySet().iterator();
    	
    	while (it.hasNext()) {
			Relationship reln = (Relationship) appCache.get(it.next());
			relns.add(reln);
		}
    	
    	return relns;
    }
    
    /**
     * Verifies the existence of a Relationship, given its fully qualified name, in the cache.
     * 
     * <p>
     * If the Relationship can be found on the cache this method returns <i>true</i>, otherwise it returns <i>false</i>.
     * </p>
     * 
     * @param fullyQualifiedRelName Full name of the relationship ({namespace}localPart)
     * @return True if the Relationship exists in the cache, false otherwise. 
     */
    public static boolean doesRelationshipExistInCache(String fullyQualifiedRelName) {

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "doesRelationshipExistInCache(" + fullyQualifiedRelName + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        Relationship auxRel = null;
        
        // Searches every application cache, SHARED_LIB included, and stops at the first hit.
        Iterator itCacheValues = cache.values().iterator();
        
        while (itCacheValues.hasNext()) {

        	HashMap relCache = (HashMap) itCacheValues.next();
            
            auxRel = (Relationship) relCache.get(fullyQualifiedRelName);
            
            if (null != auxRel) {
            	
            	if (LOGGER.isLoggable(Level.FINER)) {
            		LOGGER.logp(Level.FINER, CLASS_NAME, "doesRelationshipExistInCache()",    //$NON-NLS-1$
            				"Relationship '" + fullyQualifiedRelName + "' found in the cache."); //$NON-NLS-1$ //$NON-NLS-2$
            	}
            	
            	if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.exiting(CLASS_NAME, "doesRelationshipExistInCache(" + fullyQualifiedRelName + ")"); //$NON-NLS-1$ //$NON-NLS-2$
                }
            	auxRel = null;
            	
            	return true;
            }
        }
        
        if (LOGGER.isLoggable(Level.FINER)) {
    		LOGGER.logp(Level.FINER, CLASS_NAME, "doesRelationshipExistInCache()",    //$NON-NLS-1$
    				"Relationship '" + fullyQualifiedRelName + "' not found in the cache."); //$NON-NLS-1$ //$NON-NLS-2$
    	}
        
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "doesRelationshipExistInCache(" + fullyQualifiedRelName + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        return false;
    }
    
    /**
     * Verifies the existence of a Role, given a fully qualified Relationship name to which the Role belongs and the Role full name, in the cache.
     * 
     * <p>
     * If the Role can be found on the cache this method returns <i>true</i>, otherwise it returns <i>false</i>.
     * </p>
     * 
     * @param fullyQualifiedRelName Full name of the Relationship that contains the Role
     * @param fullyQualifiedRoleName Full name of the Role
     * @return True if the Role exists in the cache, false otherwise. 
     */
    public static boolean doesRoleExistInCache(String fullyQualifiedRelName, String fullyQualifiedRoleName) {

    	if (LOGGER.isLoggable(Level.FINE)) {
    		LOGGER.entering(CLASS_NAME, "doesRoleExistInCache(" + fullyQualifiedRelName + ", " + fullyQualifiedRoleName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    	}

    	Relationship auxRel = null;

    	Iterator itCacheValues = cache.values().iterator();

    	while (itCacheValues.hasNext()) {

    		HashMap relCache = (HashMap) itCacheValues.next();

    		auxRel = (Relationship) relCache.get(fullyQualifiedRelName);

    		if (null != auxRel) {

    			// A cache whose relationship lacks the role does not end the search. Other caches
    			// holding the same relationship name are still checked.
    			if (isRoleInRelationship(auxRel, fullyQualifiedRoleName)) { 
    				if (LOGGER.isLoggable(Level.FINER)) {
    					LOGGER.logp(Level.FINER, CLASS_NAME, "doesRoleExistInCache()",    //$NON-NLS-1$
    							"Role '" + fullyQualifiedRoleName + "' found in the cache."); //$NON-NLS-1$ //$NON-NLS-2$
    				}

    				if (LOGGER.isLoggable(Level.FINE)) {
    					LOGGER.exiting(CLASS_NAME, "doesRoleExistInCache(" + fullyQualifiedRelName + ", " + fullyQualifiedRoleName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    				}
    				auxRel = null;

    				return true;
    			}
    		}
    	}

    	if (LOGGER.isLoggable(Level.FINER)) {
    		LOGGER.logp(Level.FINER, CLASS_NAME, "doesRelationshipExistInCache()",    //$NON-NLS-1$
    		"Relationship '" + fullyQualifiedRelName + "' not found in the cache."); //$NON-NLS-1$ //$NON-NLS-2$
    	}
    	
    	if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "doesRoleExistInCache(" + fullyQualifiedRelName + ", " + fullyQualifiedRoleName + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
    	
    	return false;
    }
    
    private static boolean isRoleInRelationship(Relationship rel, String fullyQualifiedRoleName) {
    	if (LOGGER.isLoggable(Level.FINE)) {
    		LOGGER.entering(CLASS_NAME, "isRoleInRelationship()"); //$NON-NLS-1$
    	}
    	
    	List roles = rel.getRole();
    	for (Iterator it = roles.iterator(); it.hasNext();) {
    		Role role = (Role) it.next();
    		
    		// Comparison uses RelationshipUtil.getFullName, not the namespace-plus-"/" form built
    		// in getAllRoleNames.
    		if (RelationshipUtil.getFullName(role).equals(fullyQualifiedRoleName)) {
    			if (LOGGER.isLoggable(Level.FINER)) {
    	    		LOGGER.logp(Level.FINER, CLASS_NAME, "isRoleInRelationship()",    //$NON-NLS-1$
    	    				"Role '" + fullyQualifiedRoleName + "' found in the relationship '" + RelationshipUtil.getFullName(rel) + "'");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    	    	}
    			
    			if (LOGGER.isLoggable(Level.FINE)) {
                    LOGGER.exiting(CLASS_NAME, "isRoleInRelationship()"); //$NON-NLS-1$
                }
    			return true;
    		}
    	}
    	
    	if (LOGGER.isLoggable(Level.FINER)) {
    		LOGGER.logp(Level.FINER, CLASS_NAME, "isRoleInRelationship()",    //$NON-NLS-1$
    				"Role '" + fullyQualifiedRoleName + "' not found in the relationship '" + RelationshipUtil.getFullName(rel) + "'");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    	}
    	
    	if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "isRoleInRelationship()"); //$NON-NLS-1$
        }
    	return false;
    }
    
    // Begin: Methods added for debugging of cache.
    public static void dumpCaches() {
    	if (LOGGER.isLoggable(Level.FINE)) {
    		LOGGER.entering(CLASS_NAME, "dumpCaches()"); //$NON-NLS-1$
    	}

    	if (LOGGER.isLoggable(Level.FINER)) {
    		LOGGER.logp(Level.FINER, CLASS_NAME, "dumpCaches()", 
    				"The beginning of dumping relCaches ----------------------------------------"); //$NON-NLS-1$
    	}
    	String key = null;
    	Iterator itKeyValues = null;
    	
    	// SHARED_LIB is dumped first, whether or not it has an entry; "(empty)" is logged if it
    	// has none.
    	dumpRelCache("SHARED_LIB"); //$NON-NLS-1$
    	
    	itKeyValues = cache.keySet().iterator();
    	
    	while (itKeyValues.hasNext()) {
    		
    		key = (String) itKeyValues.next();
    		
    		// The skip ignores case, so a key equal to SHARED_LIB ignoring case is left out of
    		// this loop as well. The call above only used the exact name.
    		if (key.equalsIgnoreCase("SHARED_LIB")) //$NON-NLS-1$
    			continue; // already dumped - skip
    		
    		dumpRelCache(key);
    	}
    	if (LOGGER.isLoggable(Level.FINER)) {
    		LOGGER.logp(Level.FINER, CLASS_NAME, "dumpCaches()", 
    				"The end of dumping relCaches ----------------------------------------"); //$NON-NLS-1$
    	}
    	
    	if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "dumpCaches()"); //$NON-NLS-1$
        }
    }
    
    public static void dumpRelCache(String cacheName) {
    	HashMap relCache = null;
    	Relationship rel = null;
    	Iterator itRels = null;
    	List roleList = null;
    	Role rol = null;
    	String relName = null;

    	if (LOGGER.isLoggable(Level.FINER)) {
    		LOGGER.logp(Level.FINER, CLASS_NAME, "dumpRelCache()", ""); //$NON-NLS-1$
    		LOGGER.logp(Level.FINER, CLASS_NAME, "dumpRelCache()","cahceName: " + cacheName); //$NON-NLS-1$
    	}

    	relCache = (HashMap)cache.get(cacheName);

    	if (null == relCache) {
    		// logp filters by level itself, so this line writes only when FINER is enabled, like
    		// the guarded calls.
    		LOGGER.logp(Level.FINER, CLASS_NAME, "dumpRelCache()","\t(empty)"); //$NON-NLS-1$
    		return;
    	}

    	itRels = relCache.values().iterator();

    	while (itRels.hasNext()) {
    		rel = (Relationship)itRels.next();
    		relName = RelationshipUtil.getFullName(rel);
    		roleList = rel.getRole();
    		if (LOGGER.isLoggable(Level.FINER)) {
    		LOGGER.logp(Level.FINER, CLASS_NAME, "dumpRelCache()","\trelationship: " + relName); //$NON-NLS-1$
    		}
    		
    		// Roles are listed only at FINEST; at FINER only relationship names appear.
    		if (LOGGER.isLoggable(Level.FINEST)) {
    			int roleSize = roleList.size();
    			for (int i = 0; i < roleSize; i++) {
    				rol = (Role)roleList.get(i);
    				LOGGER.logp(Level.FINEST, CLASS_NAME, "dumpRelCache()","\t\t" + RelationshipUtil.getFullName(rol)); //$NON-NLS-1$
    			}
    		}
    	}
    }
    
    // End: Methods added for debugging of cache.
    
    /** 
     * Returns a list of all the Relationship names available on the cache.
     * 
     * <p>
     * If no Relationship is available in the cache, this method returns an empty list.
     * </p>
     * 
     * <p>
     * The relationship names in the list includes the namespace (and the name of the relationship.) A name is listed once for
     * every cache that holds it.
     * </p>
     * 
     * <p>
     * This list is a snapshot of the cache at the time that the method was invoked. Therefore, further modifications to the list do
     * not affect the cache, and vice versa.
     * </p>
     * 
     * <p>
     * This method is super protected for the utility class access only.
     * </p>
     * 
     * @return List of String with the names of the Relationships available in the cache.
     */
    protected static List getAllRelationshipNamesInCache() {

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "getAllRelationshipNamesInCache()"); //$NON-NLS-1$
        }

        ArrayList relList = new ArrayList();

        Iterator itCache = cache.values().iterator();
        while (itCache.hasNext()) {

            Iterator itRelCache = ((HashMap) itCache.next()).keySet().iterator();
            while (itRelCache.hasNext()) {
            	// Same walk as getAllRelationshipNames but without deduplication. {x, y} and {x}
            	// give three entries, with x twice.
            	relList.add(itRelCache.next().toString());
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "getAllRelationshipNamesInCache()"); //$NON-NLS-1$
        }

        return relList;
    }

    /**
     * Returns a list of all the Role names available under a given Relationship in the cache
     * 
     * <p>
     * If the Relationship is not in the cache then return an empty list.
     * </p>
     * 
     * <p>
     * The role names in the list include the namespace (and the name of the role.)
     * </p>
     * 
     * <p>
     * This list is a snapshot of the cache at the time that the method was invoked. Therefore, further modifications to the list do not
     * affect the cache, and vice versa.
     * </p>
     * 
     * <p>
     * This method is super protected for the utility class access only.
     * </p>
     * 
     * @param relationshipName Full name of the relationship
     * @return list of string with the names of the Roles in this relationship.
     */
    protected static List getAllRoleNamesInCache(String relationshipName) {
    	
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.entering(CLASS_NAME, "getAllRoleNamesInCache(relationShipName)"); //$NON-NLS-1$
        }

        ArrayList roleNamesList = new ArrayList();

        
        Iterator itCacheValues = cache.values().iterator();
        while (itCacheValues.hasNext()) {

            HashMap relCache = (HashMap) itCacheValues.next();
            
            Relationship auxRel = (Relationship) relCache.get(relationshipName);
            
            if (null == auxRel) {
                continue;
            }

            EList roleList = auxRel.getRole();
            Iterator itRole = roleList.iterator();
            while(itRole.hasNext()) {
            	Object auxRole = itRole.next();
            	String roleName;
            	if(auxRole instanceof Role) { 
            		roleName = ((Role) auxRole).getTargetNamespace().concat(((Role) auxRole).getTargetNamespace().endsWith("/") ? 
            				((RoleBase) auxRole).getName() : "/".concat(((RoleBase) auxRole).getName())); //$NON-NLS-1$ //$NON-NLS-2$
            	}
            	else {
            		roleName = auxRel.getTargetNamespace().concat(auxRel.getTargetNamespace().endsWith("/") ? 
            				((RoleBase) auxRole).getName() : "/".concat(((RoleBase) auxRole).getName())); //$NON-NLS-1$ //$NON-NLS-2$
            	}
            	// Unlike getAllRoleNames, names are not deduplicated. A role present in the same
            	// relationship in two caches is listed twice.
            	roleNamesList.add(roleName);
            }
        }

        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.exiting(CLASS_NAME, "getAllRoleNamesInCache(relationShipNamesList)"); //$NON-NLS-1$
        }

        return roleNamesList;
    }
    
    
    /***************************************************************************************************/
    /** 
     * Checks whether there are more than one cache object for a given relationship name
     * 
     * @param   relationshipName - name of relationship to check
     * @return  true if more than one cache object found (this would be a problem); otherwise false
     */
    public static boolean existsRelnCacheDuplicate(String relationshipName)
    {
    	Iterator itCacheValues = cache.values().iterator();
    	int relCount= 0;
    	// Counts caches, not objects within one cache. A relationship held by one application and
    	// by SHARED_LIB counts twice and returns true. The loop stops as soon as the count reaches
    	// 2.
    	while (itCacheValues.hasNext()) {
    		HashMap relCache = (HashMap) itCacheValues.next();
    		Relationship currentRel = (Relationship) relCache.get(relationshipName);
    		if(currentRel != null) {
    			relCount++;
    			if(relCount > 1) {
		            if (LOGGER.isLoggable(Level.FINE)) {
		                LOGGER.logp(Level.FINE, CLASS_NAME, "existsRoleCacheDuplicate()",
		                		"Multiple cache objects for relationship " + relationshipName + " found in cache");
		            }
            		return true;
    			}
    		}
    	}
    	return false;
    }
    
    
    /***************************************************************************************************/
    /** 
     * Checks whether there are more than one cache object for a given relationship name & role name tuple
     * 
     * @param   relationshipName - name of relationship to check
     * @param   roleName - name of role to check
     * @return  true if more than one cache object found (this would be a problem); otherwise false
     */
    public static boolean existsRoleCacheDuplicate(String relationshipName, String roleName)
    {
		Iterator itCacheValues = cache.values().iterator();
		int roleCount = 0;
		// Same counting as existsRelnCacheDuplicate, but a cache only counts when its relationship
		// of that name also holds the role.
		while (itCacheValues.hasNext()) {
			HashMap relCache = (HashMap) itCacheValues.next();
			Relationship currentReln = (Relationship) relCache.get(relationshipName);
			
			//search the current relationship for currRole; should be not null and unique
			if (currentReln != null && 
				isRoleInRelationship(currentReln, roleName)) {
				
				roleCount++;
				if(roleCount > 1) {
		            if (LOGGER.isLoggable(Level.FINE)) {
		                LOGGER.logp(Level.FINE, CLASS_NAME, "existsRoleCacheDuplicate()",
		                		"Multiple cache objects for role " + roleName + " found in cache");
		            }
					return true;
				}
			}
		}
		return false;
    }
    
    
}
