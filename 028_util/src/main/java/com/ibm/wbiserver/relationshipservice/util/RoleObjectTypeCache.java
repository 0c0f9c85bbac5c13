/*
 * Resolves and caches the SDO Type for each relationship role's object type, in one static map
 * shared by all callers. getRoleObjectType builds a key from the role's object-type QName and role
 * name, reuses a cached Type only if it still answers getURI and matches the current SDOX mode,
 * and otherwise resolves it through the BOType service and stores it. cleanRoleObjectTypeCache
 * recomputes the same keys for every role in an application's relationships and removes them.
 */
package com.ibm.wbiserver.relationshipservice.util;

import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.management.RelationshipManagerStartup;
import com.ibm.websphere.bo.BOType;

import commonj.sdo.Type;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RoleObjectTypeCache implements RelationshipConstants {

	public static final String COPYRIGHT = "© Copyright Example Vendor 2006, 2012.";
	
	private static final String CLASS_NAME = RoleObjectTypeCache.class.getName();
	private static final String PACKAGE = RoleObjectTypeCache.class.getPackage().getName();
	private static final Logger LOGGER = Logger.getLogger(PACKAGE,
			"com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
	

	/**
	 * Keyed by roleToKey output. Every read, write and removal synchronizes on this map, but
	 * lookup and store are separate blocks, so two threads may resolve the same key at once and
	 * the later put wins.
	 */
	private static HashMap<String, Type> rolObjTypCache = new HashMap<String, Type>();

	/**
	 * Takes namespace and local part from the same QName that roleToKey uses, so a resolved Type
	 * and its cache key always describe one QName.
	 */
	private static Type getType(Role role) {
		Object qName = role.getRoleObject().getRoleObjectType();
		String tns=XSDTypeUtil.getQNameNamespaceURI(qName);
	    String localName = XSDTypeUtil.getQNameLocalPart(qName);
	    return getType(tns,localName);
		
	}
	
	
/**
 * Looks the name up as a type definition first and, only if that yields null, as an element
 * declaration with the same namespace and local name. Returns null when neither matches, after
 * logging at FINE.
 */
public  static Type getType(String tns, String localName) {
		String METHOD_NAME = "getType(" + tns + ", " + localName + ")";
		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASS_NAME, METHOD_NAME);

		Type boType = null;

		BOType bosBOType = RelationshipManagerStartup
				.getBOTypeService();
		boType = bosBOType.getType(tns, localName);

		if (boType == null) {
			boType = bosBOType.getTypeByElement(tns, localName);
		}

		if (boType == null) {
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
						"Type not found!");
		} else if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
					"Type found: " + boType.getURI());

		if (LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);

		return boType;
	}

	
	
		public static Type getRoleObjectType(Role role) {
			String METHOD_NAME = "getRoleObjectType";
			if(LOGGER.isLoggable(Level.FINE))
				LOGGER.entering(CLASS_NAME,METHOD_NAME, role);
			
			Type rolObjType = null;

			// A null role returns null without touching the cache.
			if (role == null) {
				if (LOGGER.isLoggable(Level.FINE))
					LOGGER.logp(Level.FINE,CLASS_NAME, METHOD_NAME,"The parameter role could not be null.");
				if(LOGGER.isLoggable(Level.FINE))
					LOGGER.exiting(CLASS_NAME, METHOD_NAME);
				return null;
			}

			String key = roleToKey(role);

			synchronized (rolObjTypCache) {
				rolObjType = rolObjTypCache.get(key);
			}
            // Stays false unless a cached entry passes the getURI probe below.
            boolean readFromCache=false;
            try{
               
                // Any exception from the probe is swallowed, which leaves readFromCache false so
                // the entry is resolved again rather than returned.
                if(rolObjType!=null ){
                    // quick read to check that the cached type is still usable
                    rolObjType.getURI();
                    // if the above gets here...no exception happened..set flag to true
                    readFromCache=true;
                }
            }catch(Exception e){}
			// Re-resolves when nothing usable is cached, or when the cached Type's SDOX mode
			// differs from the current mode; the put below then replaces the stale entry under the
			// same key.
			if (!readFromCache || rolObjType == null || XSDTypeUtil.isModeSDOX(rolObjType)!=XSDTypeUtil.isModeSDOX()) {
				if(LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"No existing roleObjectType in the cache. Start to cache it.");
				
				rolObjType = getType(role);
				
				// A failed lookup is not cached, so each later call for this role tries the BOType
				// service again.
				if(rolObjType == null)
				{
					if (LOGGER.isLoggable(Level.FINE))
						LOGGER.logp(Level.FINE,CLASS_NAME, METHOD_NAME,"RoleObjectType in this role was not found!");
					if(LOGGER.isLoggable(Level.FINE))
						LOGGER.exiting(CLASS_NAME, METHOD_NAME);
					return null;
				}
				
				synchronized (rolObjTypCache) {
					rolObjTypCache.put(key, rolObjType);
				}
			} 

			if(LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"Get the existing roleObjectType from cache: " + 
						      rolObjType.getName());
			
			if(LOGGER.isLoggable(Level.FINE))
				LOGGER.exiting(CLASS_NAME, METHOD_NAME);
			
			return rolObjType;
		}

	/**
	 * Joins the type's full name and the role's full name with '@'; for example, type name T and
	 * role name R give "T@R". The role name keeps roles that share one object type apart.
	 */
	static String roleToKey(Role role) {
	    
		Object qName = role.getRoleObject().getRoleObjectType();
		
		String tns=XSDTypeUtil.getQNameNamespaceURI(qName);
	    String localName = XSDTypeUtil.getQNameLocalPart(qName);
		
	    String typeName = RelationshipUtil.getFullName(tns, localName);
	    
		String roleName = RelationshipUtil.getFullName(role);
	
		StringBuffer buffer = new StringBuffer();
		buffer.append(typeName);
		buffer.append('@');
		buffer.append(roleName);
		return buffer.toString();
	}

	public static void cleanRoleObjectTypeCache(String appName) {
		String METHOD_NAME = "cleanRoleObjectTypeCache(" + appName + ")";
		if(LOGGER.isLoggable(Level.FINE))
			LOGGER.entering(CLASS_NAME,METHOD_NAME);
		// Keys are rebuilt with roleToKey, so only entries stored under the same type and role
		// names for these roles are removed; other applications' entries stay.
		List relnList = RelArtifactCache.getRelationshipsInApp(appName);
		Relationship eachReln = null;
		List roleList = null;
		Role eachRole = null;
		int relnSize = relnList.size();
		for (int i = 0; i < relnSize; i++) {
			eachReln =(Relationship) relnList.get(i);
			if(LOGGER.isLoggable(Level.FINEST))
				LOGGER.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"Removing roleObjectType for the roles in the relationship: " + 
						RelationshipUtil.getFullName(eachReln));

			roleList = eachReln.getRole();
			int roleSize = roleList.size();
			for (int j=0; j < roleSize; j++) {
				eachRole =(Role)(roleList.get(j));
				// Locks once per removal, so lookups may interleave between roles during cleanup.
				synchronized(rolObjTypCache){
					LOGGER.logp(Level.FINEST,CLASS_NAME, METHOD_NAME,"Removing roleObjectType for the role: " + 
							RelationshipUtil.getFullName(eachRole));

					rolObjTypCache.remove(roleToKey(eachRole));
					
				}
			}
		}
		if(LOGGER.isLoggable(Level.FINE))
			LOGGER.exiting(CLASS_NAME,METHOD_NAME);
    }

}
