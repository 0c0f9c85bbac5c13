package com.ibm.wbiserver.relationshipservice.dblayer;

import com.ibm.ffdc.Manager;
import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.util.RelArtifactCache;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Resolves the version string of each relationship schema. An in-memory cache sits in front of the
 * relationship metadata table in the common DB. Every member is static, so one cache serves all
 * callers in the process.
 */
public class RelationshipVersion implements RelationshipConstants {
			
	public static final String COPYRIGHT = "Copyright Example Vendor 2007.";
    
    // logger instantiation    
    private static final String SOURCECLASS = RelationshipVersion.class.getName();
    private static final Logger logger = Logger.getLogger(RelationshipVersion.SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
    
    // The common DB holds a table storing the relationship versions.
    // It should not be modified manually, as this may result in inconsistent versions between WCCM and this table.
    
    // mapping from relationship name to version
    private static HashMap versionCache = new HashMap();
    
    // RelnDataSource to access common DB
    private static RelnDataSource dsForRMT = null;
    
    // default version when neither RMT nor WCCM has the version
    private static String DEFAULT_VERSION = "6.0";
    
    /**
     * @param reln Relationship Schema
     * @return version string,
     * @throws RelationshipServiceException
     */
    public static String getVersionFromCache(Relationship reln) throws RelationshipServiceException   {
        if(reln == null)    {
            throw new RelationshipServiceException("Relationship is null!");
        }
        
        // Reads the cache only. Returns null if getVersion has not run for this relationship, or
        // if cleanVersionCache removed the entry.
        synchronized(versionCache)  {
            return (String) versionCache.get(RelationshipUtil.getFullName(reln));
        }
    }

    /**
     * First, get the version information from the data source configuration, which may be null.
     * Second, get the version information from common DB.
     * Third, use DEFAULT_VERSION if the versions from both sources above are null. 
     * 
     * It is impossible for the versionFromWCCM not to equal with versionFromRMT, except when editing the RMT manually.    
     * @param ds
     * @param reln
     * @return version string.
     */
	public static String getVersion( RelnDataSource ds, Relationship reln ) throws RelationshipServiceException   {
        if(ds == null)    {
            throw new RelationshipServiceException("Invalid parameter! RelnDataSource is null.");
        } else if(reln == null)    {
            throw new RelationshipServiceException("Invalid parameter! Relationship schema is null.");
        }
        
        String version = null;
        String fullName = RelationshipUtil.getFullName(reln);
        // A cached value is returned without rereading the configuration or the table. A later
        // change in either source is not seen until cleanVersionCache drops the entry.
        synchronized(versionCache)  {
            version = (String) versionCache.get(fullName);
        }
        if (version != null)    {
            if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS, "getVersion()", "Get version from cache: " + version);
            return  version;
        }
        
        //The version returned from the configuration can be null.
        String versionFromWCCM = ds.getVersion(); // e.g. 4.3, 6.0, null(if such a user don't know about versioning of relationship) 
        // The table is read on every cache miss, even when the configuration has a version,
        // because the two values must be compared.
        String versionFromRMT = readRelationshipVersionFromCommonDB(fullName); // 4.3 6.0 null
        
        // Configuration only: use it and insert it into the table. Both: they must match ignoring
        // case, or an exception is thrown. For example, configuration "6.0" with table "4.3"
        // throws, and configuration "6.0" with no row stores "6.0".
        if(versionFromWCCM == null) { // when config file does not provide version info
            if(versionFromRMT== null) { // when common DB does not provide version info
                version = DEFAULT_VERSION;
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "getVersion()", "Use the DEFAULT_VERSION: " + version);
                // The insert runs before the cache put. If it fails, the exception propagates and
                // nothing is cached, so the next call tries again.
                setRelationshipVersionIntoCommonDB(fullName, version);
            } else {
                version = versionFromRMT;                
                // no need to set version into the db, since it is already there.
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "getVersion()", "Use the version in Relationship Metadata Table: " + versionFromRMT);
            }
        } else {
            if(versionFromRMT== null) { // when common DB does not provide version info
                version = versionFromWCCM;
                if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, SOURCECLASS, "getVersion()", "Use the version in WCCM: " + versionFromWCCM);
                setRelationshipVersionIntoCommonDB(fullName, version);
            } else {
                // Comparison ignores case, and the configuration's spelling is the one returned
                // and cached.
                if(versionFromWCCM.equalsIgnoreCase(versionFromRMT)) {
                    version = versionFromWCCM;
                    if(logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, SOURCECLASS, "getVersion()", "The version in WCCM equals with that in RMT: " + versionFromWCCM);
                    }
                } else {
                    // On a mismatch nothing is cached. Every later call reads both sources again
                    // and keeps throwing until they agree.
                    throw new RelationshipServiceException("Inconsistence between WCCM \""+ versionFromWCCM + "\" and METADATA table \""
                                                     + versionFromRMT + "\"");
                }
            }
        }
        // finally, record the version in cache.
        synchronized(versionCache)  {
            versionCache.put(fullName, version);
        }
        
        if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS, "getVersion()", "Get version: " + version);
        return version;
    }
    
    /**
     * Access the RelationshipMetadata Table in the common DB to read version for one given relationship name.
     * 
     * @param relationshipName
     * @return version string, null if not found
     * @throws RelationshipServiceException
     */
    private static String readRelationshipVersionFromCommonDB( String relationshipName ) throws RelationshipServiceException {
        
        // read version with a select stmt executed by persistent session
        PersistentSession ps = null;
        // Declared outside the try so the FFDC handler can record the statement text.
        String stmt = null;
        try {
            ps = getRelnDataSourceForRMT().getConnection();
            stmt = SchemaInfoTeller.tellSelectRelationshipVersionStmt( relationshipName );
            if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS, "readRelationshipVersionFromCommonDB()", "read relationship version statement: " + stmt );
            ps.executeImmediate(stmt);    
            
            // Only the first column of the first row is used. No row means no version is recorded,
            // and the result is null.
            if (ps.hasMoreElements() ) {                
                // The finally block still releases the session after this return. If the release
                // throws, that exception replaces the returned value.
                return ps.getCurrentResultSet().getString(1);                                      
            } else {
                return null;
            }
            
        } catch (PersistentSessionException e) {
            Object[] ffdcParams = { stmt };
            FFDCFilter.processException(e,
                    "com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion.readRelationshipVersionFromCommonDB",
                    "208", ffdcParams);
            throw new RelationshipServiceException(e.getMessage());
        } catch(SQLException se) {
            Object[] ffdcParams = { relationshipName };
            FFDCFilter.processException(se,
                    "com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion.readRelationshipVersionFromCommonDB",
                    "211", ffdcParams);
            throw new RelationshipServiceException(se.getMessage());
        }
        finally {
            // ps is still null when getting the connection failed, so there is nothing to release.
            if(ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException e) {
                    Manager.Ffdc.log(e,null,"com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion.readRelationshipVersionFromCommonDB","219" );                    
                    // An exception thrown here replaces any exception already leaving the try
                    // block.
                    throw new RelationshipServiceException(e.getMessage());                    
                }
            }
        }        
        
    }
    
    /**
     * Access CommonDB to insert a version record for the given relationship;
     * 
     * @param relationshipName
     * @param version
     * @throws RelationshipServiceException
     */
    private static void setRelationshipVersionIntoCommonDB( String relationshipName, String version ) throws RelationshipServiceException {
        PersistentSession ps = null;
        String stmt = null;
        try {
            ps = getRelnDataSourceForRMT().getConnection();
            // This only inserts. getVersion calls it only after the read found no row for the
            // name.
            stmt = SchemaInfoTeller.tellInsertRelationshipVersionStmt( relationshipName, version );
            if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS, "setRelationshipVersionIntoCommonDB()", "insert relationship version statement: " +  stmt );
            ps.executeImmediate(stmt);
        } catch (PersistentSessionException e) {
            Object[] ffdcParams = { stmt };
            FFDCFilter.processException(e,
                    "com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion.setRelationshipVersionIntoCommonDB",
                    "249", ffdcParams);
            throw new RelationshipServiceException(e.getMessage());
        }
        
        finally {
            if(ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException e) {
                    Manager.Ffdc.log(e,null,"com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion.setRelationshipVersionIntoCommonDB","264" );                    
                    throw new RelationshipServiceException(e.getMessage());                    
                }
            }
        }        
    }
    
    /**
     * @param relationshipName
     * @throws RelationshipServiceException
     */
    public static void deleteRelatinshipVersionFromCommonDB( String relationshipName ) throws RelationshipServiceException    {        
        PersistentSession ps = null;
        try {
            ps = getRelnDataSourceForRMT().getConnection();
            String stmt = SchemaInfoTeller.tellDeleteRelationshipVersionStmt( relationshipName );
            if(logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, SOURCECLASS, "deleteRelatinshipVersionFromCommonDB()", "delete relationship version statement: " + stmt );
            ps.executeImmediate( stmt );
        } catch (PersistentSessionException e) {
            Manager.Ffdc.log(e,null,"com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion.deleteRelatinshipVersionFromCommonDB","294" );
            throw new RelationshipServiceException(e.getMessage());            
        }
        finally {
            if(ps != null) {
                try {
                    ps.release();
                } catch (PersistentSessionException e) {
                    Manager.Ffdc.log(e,null,"com.ibm.wbiserver.relationshipservice.dblayer.RelationshipVersion.deleteRelatinshipVersionFromCommonDB","301" );
                    throw new RelationshipServiceException(e.getMessage());                    
                }
            }
        }                
    }
    
    /**
     * @param appName application name
     * @throws RelationshipServiceException
     */
    public static void deleteRelationshipVersions(String appName) throws RelationshipServiceException   {
        // A null or empty list deletes nothing. Rows are deleted whatever their version. The
        // in-memory cache is left untouched, and cleanVersionCache handles that.
        List relationships = RelArtifactCache.getRelationshipsInApp(appName);
        if(relationships !=null && relationships.size() != 0)   {
            Relationship reln = null;
            for(Iterator itRelationship = relationships.iterator(); itRelationship.hasNext();) {
                reln = (Relationship) itRelationship.next();
                deleteRelatinshipVersionFromCommonDB( RelationshipUtil.getFullName(reln) );
            }                  
        }
    }
    
    /**
     * Deletes the table row for one relationship, except when its recorded version is "4.3" or
     * empty. With no row there is nothing to delete. The in-memory cache is not touched.
     */
    public static void deleteRelationshipVersion( String relName ) throws RelationshipServiceException   {
        // If the version of the relationship is '4.3', skip deletion.        
        logger.entering(SOURCECLASS, "deleteRelationshipVersion", relName);

        String version = readRelationshipVersionFromCommonDB(relName);
        // && binds tighter than ||, so this reads as: null, or empty, or "4.3". version is
        // non-null by the time the later terms are evaluated.
        if( (version == null) || ( (version != null) && (version.isEmpty()) || version.equals("4.3"))) {      
            // skip deletion when no version is recorded, the version is empty, or the version is 4.3
            return;
        } else {
            deleteRelatinshipVersionFromCommonDB(relName);
            // Exit is logged only on the deleting path. The early return skips it.
            logger.exiting(SOURCECLASS, "deleteRelationshipVersion");
        }
    }
    

    /**
     * remove the relationship schema versions from memory cache only.
     * 
     * @param appName
     */
    public static void cleanVersionCache(String appName)    {
        // Clears memory only. Table rows remain, so the next getVersion for these relationships
        // reads them again.
        List relationships = RelArtifactCache.getRelationshipsInApp(appName);
        if(relationships != null && relationships.size() != 0)  {
            Relationship reln = null;
            // The lock is held for the whole sweep, so a concurrent put lands either before or
            // after it.
            synchronized(versionCache)  {
                for(Iterator itRelationship = relationships.iterator(); itRelationship.hasNext();) {
                    reln = (Relationship) itRelationship.next();                   
                    String relationshipName = RelationshipUtil.getFullName(reln);
                    // remove version information from cache
                    versionCache.remove(relationshipName);                
                }
            }
        }
    }
    
    private static RelnDataSource getRelnDataSourceForRMT() throws RelationshipServiceException  {
        // Created on first use and then kept. When creation yields null, the field stays null and
        // the next call tries again.
        if(dsForRMT != null)    return dsForRMT;
        dsForRMT = RelnDataSource.getDataSourceForRMT();
        
        if(dsForRMT == null) {
            throw new RelationshipServiceException("DataSource for CommonDB is null!");
        }
        return dsForRMT;
    }
    
    /**
     * Runs read, insert and delete in that order against the common DB. When all three succeed, no
     * row is left for the name.
     */
    public static void test(String relationshipName, String version) throws RelationshipServiceException    {
        
        // read the version
        readRelationshipVersionFromCommonDB(relationshipName);
        
        // create a version
        setRelationshipVersionIntoCommonDB(relationshipName, version);
        
        // delete the version
        deleteRelatinshipVersionFromCommonDB(relationshipName);

    }
    
}
