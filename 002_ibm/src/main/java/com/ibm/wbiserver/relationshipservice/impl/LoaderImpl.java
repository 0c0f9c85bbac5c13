/*
 * Loads relationship and role definitions from deployed artifacts into one static cache keyed by
 * full name, and serves lookups, name lists, runtime schema creation and instance population from
 * that cache. initCache first reads every relationship artifact and registers each relationship
 * with its embedded roles. It then reads standalone role artifacts and attaches each one to a
 * relationship already cached, so the role pass depends on the relationship pass. Each public
 * entry point is synchronized on the class and calls initCache while inited is false; clearCache
 * resets the flag so the next call reloads. populateAllInstances reads instance files, keeps at
 * most one instance per known relationship, and passes each to RelationshipInstance.populate.
 */
package com.ibm.wbiserver.relationshipservice.impl;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.dblayer.SchemaCreator;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipUserException;
import com.ibm.wbiserver.relationshipservice.util.FixedURLInputStream;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.websphere.bo.BOXMLDocument;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.al.ArtifactLoader;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * Holds the relationship and role definitions loaded from the deployed artifacts.
 */
public class LoaderImpl implements RelationshipConstants, RelationshipConstants.InstanceSchema {
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2007.";

    /**
     * Used as the source-class argument of every logp call below.
     */
    private static final String SOURCECLASS = LoaderImpl.class.getName();
    /**
     * Message keys such as "begin.to.load.all.relationships" are resolved through this resource
     * bundle; FINER messages are passed as literal text with {0} parameters instead.
     */
    private static final Logger logger = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");

    // A cache that stores all relationship/role definitions. Each entry's key is either a relationship's name
    // or a role's name. The value of each entry is Relationship/Role/List. List is a list of (Relationship or Role) objects.
    private static final Map cache = new HashMap();
    /**
     * Read and written only inside synchronized static methods, so the class lock guards it
     * together with cache.
     */
    private static boolean inited = false;
    private static synchronized void initCache()
    {
        // Another synchronized caller may already have loaded the cache before this call got the
        // lock.
        if(inited)
            return;

        // query all deployed relationship and role artifacts
        Collection relURLs = ArtifactLoader.INSTANCE.queryURLs("rel", "*", null);
        // Queries every deployed artifact of type "rel" and of type "rol"; either result may be
        // null.
        Collection rolURLs = ArtifactLoader.INSTANCE.queryURLs("rol", "*", null);
        // Returns without setting inited, so every later lookup queries the artifact loader again
        // until some artifact is found.
        if((null==relURLs || relURLs.isEmpty()) && (null==rolURLs || rolURLs.isEmpty()))
            return;

        logger.logp(Level.INFO, SOURCECLASS, "initCache", "begin.to.load.all.relationships");
        // Substitutes an empty iterator so a null relationship collection still lets the role pass
        // run.
        Iterator it = (null!=relURLs) ? relURLs.iterator() : Collections.EMPTY_LIST.iterator();
        while(it.hasNext())
        {
            URL relURL = (URL)it.next();
            logger.logp(Level.FINER, SOURCECLASS, "initCache", "Loading relationship from URL {0}", relURL);
            try{
                Relationship reln = loadRelationshipFrom(relURL);
                String relationshipName = RelationshipUtil.getFullName(reln);
                // The first definition loaded under a name wins; a later one is logged and skipped
                // rather than thrown, so one duplicate does not abort the loop.
                if(findRelationshipInCache(relationshipName)!=null)
                {
                	if (logger.isLoggable(Level.INFO))
                	{
	                    logger.logp(Level.INFO, SOURCECLASS, "initCache", "duplicate.relationship.definitions", new Object[]{relationshipName, relURL});
                	}

                    continue;
                }

                // Can still throw if the name is already taken, and the catch below logs that and
                // skips this file's roles.
                putRelationshipIntoCache(reln);

                // Holds Role objects, because loadRelationshipFrom replaced the parsed RoleBase
                // entries. If one role throws as a duplicate, the relationship stays cached and
                // the roles before it stay indexed.
                List roles = reln.getRole();
                int num = roles.size();
                for(int i=0; i<num; i++)
                    putRoleIntoCache((Role)roles.get(i));
            }
            catch(Throwable t)
            {
                // Records the failure for first-failure data capture and continues with the next
                // URL, so one unreadable file does not stop the load.
                FFDCFilter.processException(t, "com.ibm.wbiserver.relationshipservice.impl.LoaderImpl.initCache", "145");

                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, SOURCECLASS, "initCache", "relationship.load.error", new Object[]{relURL, t.getMessage()});
                logger.logp(Level.INFO, SOURCECLASS, "initCache", "encounter.exception");
            }
        }

        // Standalone roles are handled only after all relationships, because each one must find
        // its relationship in the cache.
        it = (null!=rolURLs) ? rolURLs.iterator() : Collections.EMPTY_LIST.iterator();
        while(it.hasNext())
        {
            URL rolURL = (URL) it.next();
            logger.logp(Level.FINER, SOURCECLASS, "initCache", "Loading role from URL {0}", rolURL);
            try{
                Role role = loadRoleFrom(rolURL);
                // A role names its relationship by a QName object, so the lookup key is rebuilt
                // from that QName's namespace and local part.
                String relationshipName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()), XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
                String roleName = RelationshipUtil.getFullName(role);

                Relationship reln = findRelationshipInCache(relationshipName);
                // A role whose relationship was never loaded, or was skipped, is dropped with a
                // warning.
                if(null==reln)
                {
                    if (logger.isLoggable(Level.WARNING))
                        logger.logp(Level.WARNING, SOURCECLASS, "initCache", "role.without.relationship", new Object[]{roleName, rolURL, relationshipName});
                    continue;
                }

                // The duplicate check covers embedded roles and roles added earlier from other
                // role files.
                Role oldRole = RelationshipUtil.getRole(reln, roleName);
                if(oldRole!=null)
                {
                    if (logger.isLoggable(Level.WARNING))
                        logger.logp(Level.WARNING, SOURCECLASS, "initCache", "duplicate.role.definitions", 
                        	new Object[]{RelationshipUtil.getFullName(role), rolURL, relationshipName});
                    continue;
                }

                List roles = reln.getRole();
                // Adding to the relationship's own role list makes the role visible to findRole,
                // getAllRoleNames and getAllRoleSchema, not only to the name index.
                roles.add(role);
                putRoleIntoCache(role);
            }
            catch(Throwable t)
            {
                FFDCFilter.processException(t, "com.ibm.wbiserver.relationshipservice.impl.LoaderImpl.initCache", "230");

                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, SOURCECLASS, "initCache", "role.load.error", new Object[]{rolURL, t.getMessage()});
                logger.logp(Level.INFO, SOURCECLASS, "initCache", "encounter.exception");
            }
        }

        logger.logp(Level.INFO, SOURCECLASS, "initCache", "end.loading.all.relationships");
        // Set even when some files failed, so those failures are not retried until clearCache is
        // called.
        inited = true;
    }

    /**
     * Drops the loaded definitions when an application starts or stops; the next call loads those of
     * the applications then started.
     */
    public static synchronized void clearCache()
    {
        // Both the definitions and the flag are reset under the class lock, so no lookup can see a
        // half-cleared state.
        cache.clear();
        inited = false;
    }

    /**
     * Returns a Relationship stored directly under the name, or the first Relationship inside a
     * mixed list. Returns null when the name is absent or maps only to roles.
     */
    private static Relationship findRelationshipInCache(String relationshipName)
    {
        Object obj = cache.get(relationshipName);
        if(obj instanceof Relationship)
            return (Relationship)obj;

        if(obj instanceof List)
        {
            List moreObjs = (List)obj;
            Iterator it = moreObjs.iterator();
            while(it.hasNext())
            {
                obj = it.next();
                if(obj instanceof Relationship)
                    return (Relationship)obj;
            }
        }

        return null;
    }

    /**
     * Merges the relationship into whatever the name already holds. Nothing becomes the
     * relationship itself; a Role becomes a two-element list; a List gets the relationship
     * appended; an existing Relationship throws. Example: role "ns:X" is cached, then relationship
     * "ns:X" arrives, and the entry becomes [role, relationship].
     */
    private static void putRelationshipIntoCache(Relationship reln) throws RelationshipUserException
    {
        String relationshipName = RelationshipUtil.getFullName(reln);
        Object obj = cache.get(relationshipName);
        if(obj instanceof Relationship)
            throw new RelationshipUserException("duplicate relationship definitions found for \""+relationshipName+"\"");

        if(obj instanceof Role)
        {
            List items = new ArrayList(2);
            items.add(obj);
            items.add(reln);
            cache.put(relationshipName, items);
        }
        else if(obj instanceof List)
        {
            // Scanning the list for a Relationship keeps at most one relationship per name, which
            // findRelationshipInCache relies on.
            List items = (List)obj;
            Iterator it = items.iterator();
            while(it.hasNext())
            {
                obj = it.next();
                if(obj instanceof Relationship)
                    throw new RelationshipUserException("duplicate relationship definitions found for \""+relationshipName+"\"");
            }

            items.add(reln);
        }
        else
            cache.put(relationshipName, reln);
    }

    /**
     * Resolves the relationship the same way as findRelationshipInCache, then compares full role
     * names across its role list in order. Returns null when either is missing.
     */
    private static Role findRoleInCache(String relationshipName, String roleName)
    {
        Relationship reln = null;
        Object obj = cache.get(relationshipName);
        if(obj instanceof Relationship)
        {
            reln = (Relationship)obj;
        }
        else if(obj instanceof List)
        {
            List moreObjs = (List)obj;
            Iterator it = moreObjs.iterator();
            while(it.hasNext())
            {
                obj = it.next();
                if(obj instanceof Relationship)
                    reln = (Relationship)obj;
            }
        }
        if(null==reln)
            return null;

        List roles = reln.getRole();
        Iterator it = roles.iterator();
        while(it.hasNext())
        {
            Role role = (Role)it.next();
            if(RelationshipUtil.getFullName(role).equals(roleName))
                return role;
        }

        return null;
    }

    /**
     * Finds the definitions of all roles with name equal to "roleName".
     */
    private static List findRoleInCache(String roleName)
    {
        // Always returns a fresh list, never null: one element for a single role, only the Role
        // entries of a mixed list, or an empty list.
        Object obj = cache.get(roleName);
        if(obj instanceof Role)
        {
            List result = new ArrayList(1);
            result.add(obj);
            return result;
        }

        if(obj instanceof List)
        {
            List result = new ArrayList((((List)obj).size()));
            Iterator it = ((List)obj).iterator();
            while(it.hasNext())
            {
                obj = it.next();
                if(obj instanceof Role)
                    result.add(obj);
            }
            return result;
        }

        return new ArrayList(0);
    }

    /**
     * Roles with the same full name may coexist when they belong to different relationships. Only
     * the same name in the same relationship throws. Example: "ns:Buyer" of "ns:R1" is cached,
     * then "ns:Buyer" of "ns:R2" makes a list; another "ns:Buyer" of "ns:R1" throws.
     */
    private static void putRoleIntoCache(Role role) throws RelationshipUserException
    {
        String roleName = RelationshipUtil.getFullName(role);
        Object obj = cache.get(roleName);
        if(obj instanceof Role)
        {
            Role old = (Role)obj;
            String oldRelationshipName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(old.getRelationship()), XSDTypeUtil.getQNameLocalPart(old.getRelationship()));
            String relationshipName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()), XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
            // Compares the full names of the two roles' relationships, built from their QNames, to
            // tell a true duplicate from a same-named role elsewhere.
            if(oldRelationshipName.equals(relationshipName))
				throw new RelationshipUserException("duplicate role definitions found for \""+roleName+"\" in relationship \""+relationshipName+"\"");

            List items = new ArrayList(2);
            items.add(obj);
            items.add(role);
            cache.put(roleName, items);
        }
        else if(obj instanceof Relationship)
        {
            // A relationship of the same name shares the entry with the role in one list.
            List items = new ArrayList(2);
            items.add(obj);
            items.add(role);
            cache.put(roleName, items);
        }
        else if(obj instanceof List)
        {
            // Every Role already in the list is checked before the new role is appended.
            List items = (List)obj;
            Iterator it = items.iterator();
            while(it.hasNext())
            {
                obj = it.next();
                if(obj instanceof Role)
                {
                    Role old = (Role)obj;

                    String oldRelationshipName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(old.getRelationship()), XSDTypeUtil.getQNameLocalPart(old.getRelationship()));
                    String relationshipName = RelationshipUtil.getFullName(XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()), XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
                    if(oldRelationshipName.equals(relationshipName))
                        throw new RelationshipUserException("duplicate role definitions found for \""+roleName+"\" in relationship \""+relationshipName+"\"");
                }
            }

            items.add(role);
        }
        else
            cache.put(roleName, role);
    }

    /**
     * Load the relationship from the given URL. The Role elements in the input are RoleBase
     * objects and are replaced by full Role objects built from them.
     *
     * @param url location of the relationship file
     */
    private static Relationship loadRelationshipFrom(URL url) throws IOException
    {
        // The definition is parsed through EMF rather than SDO, unlike the instance files below.
        logger.logp(Level.FINER, SOURCECLASS, "loadRelationshipFrom", "file URL: {0}", url);

        // referencing the package instance makes sure it is initialized
        RelationshipPackage pkg = RelationshipPackage.eINSTANCE;
        // Each call uses a fresh resource, so parsed objects from different files share no
        // resource.
        XMLResource resource = new XMLResourceImpl();
        org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createURI(url.toString());
        resource.setURI(uri);

        Map options = new HashMap();
        // Extended metadata resolves XML element names against the packages in the global EPackage
        // registry, which is why the package reference above must run first.
        options.put(XMLResource.OPTION_EXTENDED_META_DATA, new BasicExtendedMetaData(EPackage.Registry.INSTANCE));

        // IOException and parse errors propagate to initCache, which logs them and skips the file.
        resource.load(options);

        // The first root object is cast directly; a file with another root fails here and is
        // skipped by the caller.
        DocumentRoot root = (DocumentRoot) resource.getContents().get(0);

        Relationship reln = root.getRelationship();

        List roles = reln.getRole();
        int num = roles.size();
        if(num>0)
        {
            // The roles are copied first because the list is cleared and rebuilt; iterating it
            // while changing it would fail.
            List temp = new ArrayList(num);
            Iterator it = roles.iterator();
            while(it.hasNext())
                temp.add(it.next());

            roles.clear();
            it = temp.iterator();
            while(it.hasNext())
            {
                RoleBase role = (RoleBase)it.next();
                // Rebuilding in the same order keeps the roles in their declared order.
                roles.add(createRoleFrom(reln, role));
            }
        }

        if (logger.isLoggable(Level.FINER))
        	logger.logp(Level.FINER, SOURCECLASS, "loadRelationshipFrom",  "Relationship \"{0}\" loaded", RelationshipUtil.getFullName(reln));

        return reln;
    }

    private static final Role createRoleFrom(Relationship reln, RoleBase base)
    {
        // Builds a full Role from the embedded RoleBase and the enclosing relationship, copying
        // the base's fields.
        Role role = RelationshipFactory.eINSTANCE.createRole();

        role.setTargetNamespace(reln.getTargetNamespace());
        // The role's relationship QName is built from the relationship's own namespace and name,
        // so initCache can later find this role's relationship by the same key.
        Object relationship = XSDTypeUtil.createQName(reln.getTargetNamespace(), reln.getName(), null);
        role.setRelationship(relationship);
        role.setName(base.getName());
        role.setDisplayName(base.getDisplayName());

        List baseProps = base.getProperty();
        int num = baseProps.size();
        if(num>0)
        {
            // The base's properties are copied to a temporary list first, so the loop does not
            // iterate a list that the adds could change.
            List temp = new ArrayList(num);
            Iterator it = baseProps.iterator();
            while(it.hasNext())
                temp.add(it.next());

            List roleProps = role.getProperty();
            it = temp.iterator();
            while(it.hasNext())
                roleProps.add(it.next());
        }

        role.setRoleObject(base.getRoleObject());
        List baseKeyAttrs = base.getKeyAttribute();
        num = baseKeyAttrs.size();
        if(num>0)
        {
            // Key attributes are copied in the same two steps as the properties.
            List temp = new ArrayList(num);
            Iterator it = baseKeyAttrs.iterator();
            while(it.hasNext())
                temp.add(it.next());

            List roleKeyAttrs = role.getKeyAttribute();
            it = temp.iterator();
            while(it.hasNext())
                roleKeyAttrs.add(it.next());
        }

        // managed is copied only when it was explicitly set, so otherwise the new role keeps its
        // default.
        if(base.isSetManaged())
            role.setManaged(base.isManaged());

        return role;
    }

    /**
     * Load a role from the given URL.
     *
     * @param url location of the role file
     */
    private static Role loadRoleFrom(URL url) throws IOException
    {
        // Parses a standalone role file through EMF with the same options as loadRelationshipFrom.
        logger.logp(Level.FINER, SOURCECLASS, "loadRoleFrom", "file URL: {0}", url);

        // referencing the package instance makes sure it is initialized
        RelationshipPackage pkg = RelationshipPackage.eINSTANCE;
        XMLResource resource = new XMLResourceImpl();
        org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createURI(url.toString());
        resource.setURI(uri);

        Map options = new HashMap();
        options.put(XMLResource.OPTION_EXTENDED_META_DATA, new BasicExtendedMetaData(EPackage.Registry.INSTANCE));
        resource.load(options);

        DocumentRoot root = (DocumentRoot) resource.getContents().get(0);

        // Unlike an embedded role, this role gets its relationship QName from the file itself, and
        // initCache uses that QName to attach the role.
        Role role = root.getRole();

        if (logger.isLoggable(Level.FINER))
        	logger.logp(Level.FINER, SOURCECLASS, "loadRoleFrom",  "Role \"{0}\" loaded", RelationshipUtil.getFullName(role));

        return role;
    }

    /**
     * Loads the cache on first use; returns null for an unknown name or one that maps only to
     * roles.
     */
    public static synchronized Relationship findRelationship(String relationshipName)
    {
        if(!inited)
            initCache();

        return findRelationshipInCache(relationshipName);
    }

    /**
     * Both names are full names; returns null when the relationship or the role is not cached.
     */
    public static synchronized Role findRole(String relationshipName, String roleName)
    {
        if(!inited)
            initCache();

        return findRoleInCache(relationshipName, roleName);
    }

    /**
     * The key set also holds role names, so only keys whose entry contains a Relationship are
     * kept; the order follows the HashMap and is not fixed.
     */
    public static synchronized List getAllRelationshipNames()
    {
        if(!inited)
            initCache();

        List names = new ArrayList();
        Iterator it = cache.keySet().iterator();
        while(it.hasNext())
        {
            String name = (String)it.next();
            Relationship reln = findRelationshipInCache(name);
            if(reln!=null)
            	names.add(name);
        }

        return names;
    }

    /**
     * Returns the full names in the relationship's role list order, including roles added from
     * role files; returns an empty list for an unknown relationship.
     */
    public static synchronized List getAllRoleNames(String relationshipName)
    {
        if(!inited)
            initCache();

        List names = new ArrayList();
        Relationship reln = findRelationshipInCache(relationshipName);
        if(null==reln)
            return names;

        List roles = reln.getRole();
        Iterator it = roles.iterator();
        while(it.hasNext())
            names.add(RelationshipUtil.getFullName((Role)it.next()));

        return names;
    }

    /**
     * Returns one Relationship per relationship key, in HashMap order.
     */
    public static synchronized List getAllRelationshipSchema()
    {
        if(!inited)
            initCache();

        List relns = new ArrayList();
        Iterator it = cache.keySet().iterator();
        while(it.hasNext())
        {
            String name = (String)it.next();
            Relationship reln = findRelationshipInCache(name);
            if(reln!=null)
            	relns.add(reln);
        }

        return relns;
    }

    public static synchronized List getAllRoleSchema(String relationshipName)
    {
        if(!inited)
            initCache();

        Relationship reln = findRelationshipInCache(relationshipName);
        // An unknown relationship yields a new empty list rather than null.
        if(null==reln)
            return new ArrayList(0);

        // make a copy of the role list in the relationship
        return new ArrayList(reln.getRole());
    }

    public static synchronized Relationship getRelationshipSchema(String relationshipName)
    {
        if(!inited)
            initCache();

        return findRelationshipInCache(relationshipName);
    }

    /**
     * Visits each cache entry and creates a schema for the Relationship stored directly or inside
     * a mixed list. A RelationshipServiceException propagates to the caller, and later entries are
     * then not processed.
     */
    public static synchronized void createAllRuntimeSchemas() throws RelationshipServiceException
    {
        if(!inited)
            initCache();

        logger.logp(Level.INFO, SOURCECLASS, "createAllRuntimeSchemas", "begin.to.create.runtime.schema");
        Iterator it = cache.keySet().iterator();
        while(it.hasNext())
        {
            String key = (String)it.next();
            Object obj = cache.get(key);

            if(obj instanceof Relationship)
                SchemaCreator.createRuntimeSchema((Relationship)obj, "");
            else if(obj instanceof List)
            {
                List items = (List)obj;
                int num = items.size();
                for(int i=0; i<num; i++)
                {
                    obj = items.get(i);
                    if(obj instanceof Relationship)
                        SchemaCreator.createRuntimeSchema((Relationship)obj, "");
                }
            }
        }

        logger.logp(Level.INFO, SOURCECLASS, "createAllRuntimeSchemas", "end.creating.runtime.schema");
    }

    /**
     * Load all relationshipInstance data objects from relationship instance files.
     */
    private static List loadAllInstances() throws RelationshipServiceException
    {
        // Queries every deployed artifact of type "ri"; no files yields an empty list.
        Collection instFileURLs = ArtifactLoader.INSTANCE.queryURLs("ri", "*", null);
        if(null==instFileURLs || instFileURLs.isEmpty())
            return new ArrayList(0);

        logger.logp(Level.FINER, SOURCECLASS, "loadAllInstances", "Begin to load all relationship instance files");

        Iterator it = instFileURLs.iterator();
        // Used as a set of relationship names already given an instance, so the first instance in
        // iteration order wins across all files.
        Map names = new HashMap();
        List result = new ArrayList();
        while(it.hasNext())
        {
            URL fileURL = (URL)it.next();
            try
            {
                List instanceObjs = loadInstanceFrom(fileURL);
                int num = instanceObjs.size();
                for(int i=0; i<num; i++)
                {
                    DataObject instance = (DataObject)instanceObjs.get(i);
                    // String.valueOf turns a missing field into the text "null", so such an
                    // instance finds no relationship and is dropped as unknown.
                    String relationshipName = RelationshipUtil.getFullName(String.valueOf(instance.get("targetNamespace")), String.valueOf(instance.get("name")));
                    Relationship reln = findRelationshipInCache(relationshipName);
                    if(null==reln)
                    {
                        logger.logp(Level.WARNING, SOURCECLASS, "loadAllInstances", "relationship.instance.without.relationship", new Object[]{fileURL, relationshipName});
                        // Removing at i shifts the next element into i, so i and num both step
                        // back. Example: num 3 with a removal at i=1 gives i=0 and num=2, then i++
                        // revisits index 1.
                        instanceObjs.remove(i);
                        i--;
                        num--;
                    }
                    else if(names.get(relationshipName)!=null)
                    {
                        logger.logp(Level.WARNING, SOURCECLASS, "loadAllInstances", "duplicate.relationship.instances", new Object[]{fileURL, relationshipName});
                        instanceObjs.remove(i);
                        i--;
                        num--;
                    }
                    else
                    {
                        result.add(instance);
                        names.put(relationshipName, relationshipName);
                    }
                }
            }
            catch(Throwable t)
            {
                // Instances from this file already added to result before the failure stay there;
                // only the rest of the file is skipped.
                FFDCFilter.processException(t, "com.ibm.wbiserver.relationshipservice.impl.LoaderImpl.loadAllInstances", "880");

                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, SOURCECLASS, "loadAllInstances", "relationship.instance.load.error", new Object[]{fileURL, t.getMessage()});
                logger.logp(Level.INFO, SOURCECLASS, "loadAllInstances", "encounter.exception");
            }
        }

        names.clear();
        logger.logp(Level.FINER, SOURCECLASS, "loadAllInstances", "End loading all relationship instance files");
        return result;
    }

    /**
     * Load the instance(s) from the file at the given URL in the SDO way.
     *
     * @param url location of the relationship instance file
     */
    private static List loadInstanceFrom(URL url) throws RelationshipUserException, IOException
    {
        logger.logp(Level.FINER, SOURCECLASS, "loadInstanceFrom", "file URL: {0}", url);

        // Declared outside the try so the finally block can close the stream.
        FixedURLInputStream inputStream = null;
        BOXMLDocument boXMLDoc = null;

        try{
            inputStream = new FixedURLInputStream(url);
            // The whole document is read before the stream is closed, so the data object stays
            // usable afterwards. Only IOException is recorded here; other failures propagate as
            // they are.
            boXMLDoc = XSDTypeUtil.readXMLDocument(inputStream);
        } catch(IOException e){
            Object[] ffdcParams = new Object[] {url};
            FFDCFilter.processException(e, "com.ibm.wbiserver.relationshipservice.impl.LoaderImpl.loadInstanceFrom", "932", ffdcParams);
            throw e;
        }
        finally{
            if(null != inputStream)
                inputStream.close();
        }

        DataObject dataObj = boXMLDoc.getDataObject();
        Type type = dataObj.getType();

        // Which of the accepted root shapes applies is decided by the root type's namespace URI
        // and name together.
        String typeURI = type.getURI();
        String typeName = type.getName();

        List result = null;
        // Three root shapes are accepted: a business graph with its instance root, a single
        // root holding instances, or one bare instance; anything else is rejected.
        if("http://www.ibm.com/xmlns/prod/websphere/wbiserver/relibg/6.0.0".equals(typeURI) && "RelationshipInstanceBG".equals(typeName))
        {
            result = new ArrayList();
            // A business graph with no instance root yields an empty list rather than an error.
            DataObject root = dataObj.getDataObject("relationshipInstanceRoot");
            if(root != null)
                result.addAll(root.getList("relationshipInstance"));
        }
        else if("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reliroot/6.0.0".equals(typeURI) && "RelationshipInstanceRoot".equals(typeName))
        {
            List instances = (List)dataObj.get("relationshipInstance");
            // Each branch returns a new list, because loadAllInstances removes rejected entries
            // from it, which must not change the loaded data object.
            result = new ArrayList(instances);
        }
        else if("http://www.ibm.com/xmlns/prod/websphere/wbiserver/reli/6.0.0".equals(typeURI) && "RelationshipInstance".equals(typeName))
        {
            result = new ArrayList(1);
            result.add(dataObj);
        }
        else
            throw new RelationshipUserException("Invalid relationship instance file: "+url+". The root element type is \""+typeURI+":"+typeName+"\"");

        logger.logp(Level.FINER, SOURCECLASS, "loadInstanceFrom", "Loaded instances from URL: {0}", url);
        return result;
    }

    /**
     * Works only on instances that loadAllInstances matched to a cached relationship, so the
     * lookup below finds a relationship for each one.
     */
    public static synchronized void populateAllInstances() throws RelationshipServiceException
    {
        if(!inited)
            initCache();

        List instances = loadAllInstances();
        if(instances.isEmpty())
            return;

        logger.logp(Level.FINER, SOURCECLASS, "populateAllInstances", "Begin to populate all instance data into database");

        Iterator it = instances.iterator();
        while(it.hasNext())
        {
            DataObject instance = (DataObject)it.next();
            String relationshipName = RelationshipUtil.getFullName(String.valueOf(instance.get("targetNamespace")), String.valueOf(instance.get("name")));
            Relationship reln = findRelationshipInCache(relationshipName);

            logger.logp(Level.FINER, SOURCECLASS, "populateAllInstances", "populate instance data for relationship \"{0}\"", relationshipName);
            try
            {
                // A failure for one relationship is logged with its exception class and message,
                // and population continues with the next instance.
                RelationshipInstance.populate(reln, instance);
            }
            catch(Throwable t)
            {
                FFDCFilter.processException(t, "com.ibm.wbiserver.relationshipservice.impl.LoaderImpl.populateAllInstances", "1022");

                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, SOURCECLASS, "populateAllInstances", "relationship.instance.populate.error", new Object[]{relationshipName, t.getClass().getName()+": "+t.getMessage()});
                logger.logp(Level.INFO, SOURCECLASS, "populateAllInstances", "encounter.exception");
            }
        }

        logger.logp(Level.FINER, SOURCECLASS, "populateAllInstances", "End populating instance data into database");
    }
}
