package com.ibm.wbiserver.relationshipservice.dblayer;

import com.ibm.wbiserver.persistentservice.PersistentSession;
import com.ibm.wbiserver.persistentservice.PersistentSessionFactory;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionException;
import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionFactoryException;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationshipservice.common.RelationshipConstants;
import com.ibm.wbiserver.relationshipservice.exceptions.RelationshipServiceException;
import com.ibm.wbiserver.relationshipservice.model.RelationshipServiceConfig;
import com.ibm.wbiserver.relationshipservice.util.RelationshipUtil;
import com.ibm.wbiserver.relationshipservice.util.RelnConfigUtil;
import com.ibm.wbiserver.relationshipservice.util.XSDTypeUtil;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A RelnDataSource holds the connection information for a relationship data source. The information includes the 
 * JNDI name and a PersistentSession factory that can be used as database connection.
 * 
 */
public class RelnDataSource implements RelationshipConstants {

	public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";

    // instantiate logger for this class
    private static final String SOURCECLASS = RelnDataSource.class.getName();
    private static final Logger logger = Logger.getLogger(SOURCECLASS, "com.ibm.wbiserver.relationshipservice.relationshipservicePIIMessages");
    
    /**
     * Codes returned by databaseType(); 7 is not used. UNKNOWN also marks "not determined yet" in
     * dbType, so an instance that resolved to UNKNOWN probes again on each call.
     */
    public final static int UNKNOWN = 0;
    public final static int DB2 = 1;
    public final static int CLOUDSCAPE51 = 2;
    public final static int ORACLE = 3;
    public final static int SQLSERVER = 4;
    public final static int INFORMIX = 5;
    public final static int SYBASE = 6;
    public final static int DB2_ZOS = 8;
    public final static int DB2_ISERIES = 9;
    public final static int CLOUDSCAPE101 = 10;
    public final static int SQLSERVER2005 = 11;
    public final static int DERBY_NETWORK = 12;
    
    private String relationshipName;
    private String roleName; // this may be null
    /**
     * JNDI name to the data source
     */
    private String dataSourceName;
    /**
     * username and password are only set in J2SE mode. In J2EE mode both stay null.
     */
    private String username;
    private String password;
    private String version;
    
    /* data source class name used in J2SE mode */
    private String dataSourceClassName;
    /**
     * The connection factory that has been created for this data source
     */
    private PersistentSessionFactory psFactory;
    
    /**
     * Starts as UNKNOWN and is filled lazily by databaseType().
     */
    private int dbType;
    /**
     * The (dataSourceName, userName) -> psFactory cache
     */
    private static final Map cache = new HashMap(8);
    /**
     * The persistent session factory -> databaseType (int code) cache
     */
    private static final Map typeCache = Collections.synchronizedMap(new HashMap(8));
    
    /**
     * The JNDI name of the configuration commonDB
     */
    private static final String COMMONDB_JNDI_NAME = "jdbc/WPSDB";
    
    private RelnDataSource(String relationshipName, String dataSourceName, String userName, String password, String version, String dataSourceClassName) {
        // Every instance in this class is built through this constructor, so roleName stays null.
        this( relationshipName, null, dataSourceName, userName, password, version, dataSourceClassName );
    }
    
    private RelnDataSource(String relationshipName, String roleName, String dataSourceName, String userName, String password, String version, String dataSourceClassName) {
        this.relationshipName = relationshipName;
        this.roleName = roleName;
        this.dataSourceName = dataSourceName;
        this.username = userName; 
        this.password = password;
        this.version = version;
        this.dataSourceClassName = dataSourceClassName;
        this.psFactory = null;
        // Neither value is resolved here. getConnection and databaseType fill them on first use.
        this.dbType = RelnDataSource.UNKNOWN;
    }
    
    /**
     * Create RelnDataSource for a relationship; username/password are only set in J2SE mode
     */
    private static RelnDataSource readRelnDataSourceInfo(String relationshipName)   {
        RelnDataSource ds = null;
        String dataSource = null;
        String version = null;
        String user = null;
        String passwd = null;
        String dsClassName = null;
        
        // obtain the settings from either configuration file (J2SE mode) or RelationshipServiceConfig (J2EE mode)
        if (RUN_IN_J2SE_MODE) {    
        	// In J2SE mode the data source is a database URL from the configuration file, with
        	// explicit credentials and a data source class name.
        	dataSource = RelnConfigUtil.getRelnDatabaseURL( relationshipName );
            version = RelnConfigUtil.getVersion( relationshipName );
            user = RelnConfigUtil.getRelnDatabaseUser( relationshipName );
            passwd = RelnConfigUtil.getRelnDatabasePasswd( relationshipName );
            dsClassName = RelnConfigUtil.getRelnDataSourceClassName( relationshipName );
        }
        else {
        	// In J2EE mode only the data source name and version come from
        	// RelationshipServiceConfig. Credentials and class name stay null, so
        	// createConnectionFactory builds the factory from the name alone.
        	dataSource = RelationshipServiceConfig.getDataSource( relationshipName );
            version = RelationshipServiceConfig.getVersion( relationshipName );  
            user = null;
            passwd = null;
            dsClassName = null;
        }
                
        ds = new RelnDataSource(relationshipName, dataSource, user, passwd, version, dsClassName);  
        return ds;
    }
    
    private static RelnDataSource readRoleDataSourceInfo(String relationshipName, String roleName) {
        String dataSource = null;
        String version = null;
        String user = null;
        String passwd = null;
        String dsClassName = null;
        
        // obtain the settings from either configuration file (J2SE mode) or RelationshipServiceConfig (J2EE mode)
        if (RUN_IN_J2SE_MODE) {    
        	dataSource = RelnConfigUtil.getRoleDatabaseURL( relationshipName, roleName );
            version = RelnConfigUtil.getRoleVersion( relationshipName, roleName );
            user = RelnConfigUtil.getRoleDatabaseUser( relationshipName, roleName );
            passwd = RelnConfigUtil.getRoleDatabasePasswd( relationshipName, roleName );
            dsClassName = RelnConfigUtil.getRoleDataSourceClassName( relationshipName, roleName );
        }
        else{
        	// In J2EE mode a role uses its relationship's settings. roleName is not consulted.
        	dataSource = RelationshipServiceConfig.getDataSource( relationshipName );
            version = RelationshipServiceConfig.getVersion( relationshipName );  
            user = null;
            passwd = null;
            dsClassName = null;
        }
        
        RelnDataSource ds = new RelnDataSource(relationshipName, dataSource, user, passwd, version, dsClassName);
        return ds;
    }
    
    /**
     * Obtain RelnDataSource object using relationship name (full qualified)
     */
    public static RelnDataSource getDataSourceFor(Relationship reln) {
        RelnDataSource ds = null;
        String relationshipName = RelationshipUtil.getFullName(reln);
        ds = readRelnDataSourceInfo( relationshipName );
        return ds;
    }
    
    /**
     * Obtain RelnDataSource object using role name (full qualified)
     */
    public static RelnDataSource getDataSourceFor(Role role) {
        RelnDataSource ds = null;
        // The relationship's full name is built from the namespace and local part of the QName the
        // role refers to.
        String relationshipName = RelationshipUtil.getFullName( XSDTypeUtil.getQNameNamespaceURI(role.getRelationship()), 
        		XSDTypeUtil.getQNameLocalPart(role.getRelationship()));
        String roleName = RelationshipUtil.getFullName(role);
        ds = readRoleDataSourceInfo( relationshipName, roleName );
        return ds;
    }
    
    /**
     * Get the database type that this data source sits on.
     * 
     * @return one of the defined data source types indicating the type of the data source
     * 	UNKNOWN, DB2, CLOUDSCAPE, ORACLE, SQLSERVER, INFORMIX, SYBASE or DB2_ZOS
     */
    public int databaseType() {
        // A stored type other than UNKNOWN is returned without touching the database.
        if (RelnDataSource.UNKNOWN == this.dbType) {
            // find the database type and cache it for later request
            if (null == this.psFactory) {
                try {
                    // If no factory can be created, UNKNOWN is returned and nothing is cached.
                    createConnectionFactory();
                } catch (PersistentSessionFactoryException psfe) {
                    FFDCFilter.processException(psfe, "com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource.databaseType", 
                    		"230", this );
                    logger.logp(Level.WARNING, SOURCECLASS, "databaseType", "encounter.exception");
                    return RelnDataSource.UNKNOWN;
                }
            }
                                   
            // Keyed by factory instance. Instances sharing a factory, meaning the same data source
            // name and user, share the probed type.
            Integer type = (Integer)typeCache.get(this.psFactory);
            
            if (null != type) {
                this.dbType = type.intValue();
                // A cached UNKNOWN falls through and the database is probed again.
                if (RelnDataSource.UNKNOWN != this.dbType)
                    return this.dbType;
            }

            // we don't know yet what type this is, so we must find out
            PersistentSession ps = null;
            try {
                // determine database type of this data source
                ps = this.psFactory.getPersistentSession();
                Connection con = ps.getConnection();
                DatabaseMetaData meta = con.getMetaData();
                
                // Order matters. "DB2 UDB FOR AS/400" is tested before plain "DB2", or it would be
                // classed as DB2 or DB2_ZOS. Names containing "DB2J" skip the DB2 branch and are
                // classified by URL below.
                String productName = meta.getDatabaseProductName().toUpperCase();
                if (productName.indexOf("INFORMIX") != -1) {
                    this.dbType = INFORMIX;
                } else if (productName.indexOf("ADAPTIVE") != -1) {
                    this.dbType = SYBASE;
                } else if (productName.indexOf("DB2 UDB FOR AS/400") != -1) {
                    this.dbType = DB2_ISERIES;
                } else if (productName.indexOf("DB2") != -1 && productName.indexOf("DB2J") < 0) {
                    // We have a DB2 database, but is this coming from z/OS ?
                    // Do a quick check for DB2_ZOS, which has SYSDATABASE table.
                    Statement stmt = con.createStatement();
                    try {
                        // A row for SYSDATABASE created by SYSIBM in SYSIBM.SYSTABLES marks DB2_ZOS.
                        // If this query throws SQLException, the catch below returns UNKNOWN and
                        // caches nothing.
                        ResultSet rs = stmt.executeQuery("SELECT NAME FROM SYSIBM.SYSTABLES WHERE NAME = 'SYSDATABASE' AND CREATOR = 'SYSIBM'");
                        try {
                            if (rs.next()) {
                                this.dbType = DB2_ZOS;
                            } else {
                                this.dbType = DB2;
                            }
                        } finally {
                            rs.close();
                        }
                    } finally {
                        stmt.close();
                    }
                } else if (productName.indexOf("SQL SERVER") != -1) {
                    // We want to know if this is SQL Server 2005, so test major version
                    if (meta.getDatabaseMajorVersion() >= 9) {
                        this.dbType = SQLSERVER2005;
                    }
                    else {
                        this.dbType = SQLSERVER;
                    }
                } else {
                    String url = meta.getURL();
                    
                    if (url.indexOf("db2j:") != -1) {
                        this.dbType = CLOUDSCAPE51;
                    } else if (url.indexOf("derby://") != -1) {
                        this.dbType = DERBY_NETWORK;
                    } else if (url.indexOf("derby") != -1) {
                        this.dbType = CLOUDSCAPE101;
                    } else if (url.indexOf("oracle:") != -1) {
                        this.dbType = ORACLE;
                    } else if (url.indexOf("sqlserver:") != -1) {
                        this.dbType = SQLSERVER;
                    } else {
                        this.dbType = UNKNOWN;
                    }
                }

                // update type cache
                typeCache.put(this.psFactory, new Integer(this.dbType));
            } catch (PersistentSessionFactoryException psfe) {
                FFDCFilter.processException(psfe, "com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource.databaseType", 
                		"268", this );
                logger.logp(Level.WARNING, SOURCECLASS, "databaseType", "encounter.exception");
                return RelnDataSource.UNKNOWN;
            } catch (SQLException se) {
                FFDCFilter.processException(se, "com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource.databaseType", 
                		"273", this );
                logger.logp(Level.WARNING, SOURCECLASS, "databaseType", "encounter.exception");
                return RelnDataSource.UNKNOWN;
            } finally {
                if (null != ps) {
                    try {
                        ps.release();
                    } catch (PersistentSessionException pse) {
                        // A failed release is only logged. The type already found is still
                        // returned.
                        FFDCFilter.processException(pse, "com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource.databaseType", 
                        		"281", this );
                    }
                    ps = null;
                }
            }
        }

        return this.dbType;
    }
    
    /**
     * Get the JNDI name of this data source.
     * 
     * @return the name of this data source as a String
     */
    public String getDataSourceName() {
        return this.dataSourceName;
    }
    
    /**
     * Get a connection to the underlying data source, obtained from the persistent session factory
     * of this data source; the factory is created on first use.
     * 
     * @return the persistent session (which is a connection)
     * @throws RelationshipServiceException 
     */
    public PersistentSession getConnection() throws RelationshipServiceException {
        try {
            // The factory is created lazily, and the static cache shares it across instances.
            if (null == this.psFactory)
                createConnectionFactory();
            
            // obtain a connection to the underlying database from the persistent session factory.
            PersistentSession ps = this.psFactory.getPersistentSession();
            return ps;
        } catch (PersistentSessionFactoryException psfe) {
            FFDCFilter.processException(psfe, "com.ibm.wbiserver.relationshipservice.dblayer.RelnDataSource.getConnection", 
            		"319", this );
            throw new RelationshipServiceException(psfe);
        }
    }
    
    /**
     * Create a factory to construct connections for the data source of this object. The name of the data source 
     * and the userName are used to check the cache first. If a match is not found a new factory instance is 
     * created and cached for later use.
     * 
     * @throws PersistentSessionFactoryException if a connection cannot be created for the data source
     */
    private void createConnectionFactory() throws PersistentSessionFactoryException {
        synchronized (cache) {
            // look up the factory for our (dataSourceName, userName) combination.
            String key = this.dataSourceName + "\n" + (null == this.username? "" : this.username);
            // The key joins data source name and user with a newline, with a null user read as "". For
            // example, the common DB in J2EE mode gives "jdbc/WPSDB\n".
            this.psFactory = (PersistentSessionFactory)cache.get(key);
        
            // factory found, nothing else to do
            if (null != this.psFactory)
                return;
        
			// J2SE mode builds the factory from URL, credentials and class name. J2EE mode creates it
			// from the data source name only.
			if (RUN_IN_J2SE_MODE) {
				this.psFactory = PersistentSessionFactory.createInstanceDirectly(
						this.dataSourceName, this.username, this.password,
						this.dataSourceClassName);
			} else {
				this.psFactory = PersistentSessionFactory
						.createInstance(this.dataSourceName);
			}
        
            // store in the cache for later (successive) requests
            cache.put(key, this.psFactory);
        
            // ensure that the factory is removed from the databaseType cache
            typeCache.remove(this.psFactory);
        }
    }
    
    /**
     * return the version of relationship, can be null;
     */
    public String getVersion() {
        // Null when the configuration has no version. RelationshipVersion.getVersion then falls
        // back to the table value or its default.
        return this.version;
    }
    
    /**
     * This method returns the RelnDataSoure object to access the System Common DB. In J2EE mode the common DB is
     * given by COMMONDB_JNDI_NAME; in J2SE mode its access info is read from the configuration.
     * 
     * @return system common DB.
     */
    public static RelnDataSource getDataSourceForRMT() {
        // Returns a new instance on each call. The factory cache still lets instances with the
        // same name and user share one factory. Relationship name and version are always null
        // here.
        RelnDataSource ds = null;
		if (RUN_IN_J2SE_MODE) {
			String dataSource = RelnConfigUtil.getCommonDBURL();
			String user = RelnConfigUtil.getCommonDBUser();
			String passwd = RelnConfigUtil.getCommonDBPasswd();
			String dsClassName = RelnConfigUtil.getCommonDBDataSourceClassName();
			ds = new RelnDataSource( null, dataSource, user, passwd, null, dsClassName);
        } else {
            // Fixed JNDI name with no credentials or class name.
            ds = new RelnDataSource(null, COMMONDB_JNDI_NAME, null, null, null, null);
        }
        return ds;
    }
}
