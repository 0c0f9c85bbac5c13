/*
 * Creates factories that hand out JDBC connections to one database, found either by a JNDI name or
 * by a data source class name plus a JDBC URL. Each creation path opens one probe connection,
 * reads the product name and closes it. The factory then keeps the DataSource, the credentials and
 * a database type id derived from that name. getPersistentSession opens a new connection with the
 * same credentials on every call and wraps it with that type id, first setting read-uncommitted
 * isolation for Informix. createDataSource loads the named class by reflection and turns the URL
 * into that class's setter properties, with one parser for each supported class.
 */
package com.ibm.wbiserver.persistentservice;

import com.ibm.wbiserver.persistentservice.exceptions.PersistentSessionFactoryException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * This class is a PersistentSession factory that allows for database connections to be created in order to access the database.
 *
 */
public class PersistentSessionFactory implements CxDbmsConstants.DB_TYPE, CxDbmsConstants.DB_TYPE_ID, Resource {

    /**
     * Copyright statement.
     * 
     */
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    /**
     * sourceClass name.
     * 
     */
    private static final String SOURCECLASS = PersistentSessionFactory.class.getName();

    /**
     * Logger.
     * 
     */
    private static Logger logger = Logger.getLogger(SOURCECLASS, RESOURCE_BUNDLE_NAME);

    /**
     * Shared by every getPersistentSession call; each call takes a fresh connection from it.
     */
    private final DataSource m_ds;

    /**
     * When null, connections come from the no-argument getConnection and m_password is ignored.
     */
    private final String m_user;

    private final String m_password;

    /**
     * Product name exactly as the driver metadata reported it; the type tests below use an
     * upper-cased copy.
     */
    private final String m_dbName;

    /**
     * Fixed at construction and passed to every PersistentSession so sessions can adapt to the
     * vendor.
     */
    private final int m_dbType;

    /**
     * Private, so instances come only from the createInstance paths after a probe connection
     * succeeded; a null dbName makes toUpperCase throw NullPointerException.
     */
    private PersistentSessionFactory(String dbName, DataSource ds, String user, String pwd) {
        m_dbName = dbName;
        // Upper-casing makes the substring tests case-insensitive, so "Oracle" still matches
        // "ORACLE".
        final String upperName = dbName.toUpperCase();
        // Map the database product name to its type id.
        if (upperName.indexOf("DB2") != -1 && upperName.indexOf("DB2J") == -1) {
            // The DB2J exclusion matters because "DB2J" also contains "DB2": a name like "DB2/NT"
            // lands here, while one containing "DB2J" skips this branch and reaches the Cloudscape
            // test further down.
            m_dbType = DB_TYPE_ID_DB2;
        } else if (upperName.indexOf("ORACLE") != -1) {
            m_dbType = DB_TYPE_ID_ORACLE;
        } else if (upperName.indexOf("SQL SERVER") != -1) {
            m_dbType = DB_TYPE_ID_SQLSERVER;
        } else if (upperName.indexOf("DB2J") != -1) {
            // Cloudscape
            m_dbType = DB_TYPE_ID_CLOUDSCAPE;
        } else if (upperName.indexOf("ADAPTIVE") != -1) {
            m_dbType = DB_TYPE_ID_SYBASE;
        } else if (upperName.indexOf("INFORMIX") != -1) {
            m_dbType = DB_TYPE_ID_INFORMIX;
        } else if (upperName.indexOf("DERBY") != -1) {
            // Derby
            m_dbType = DB_TYPE_ID_CLOUDSCAPE_101;
        }else {
            // Reached by any name that matches none of the tests; getPersistentSession then
            // applies no vendor-specific setting.
            m_dbType = DB_TYPE_ID_UNKNOWN;
        }
        // Credentials are kept so later connections use the same identity as the probe.
        this.m_ds = ds;
        this.m_user = user;
        this.m_password = pwd;
    }

    /**
     * PersistentSessionFactory initialization.
     * 
     * @param jndiName
     *            the jndiName of the database that will be connected to
     * @return an initialize persistentSessionFactory prepared to get persistentSession's to the database
     * @throws PersistentSessionFactoryException
     *             PersistentSessionFactoryException
     */
    public static PersistentSessionFactory createInstance(String jndiName) throws PersistentSessionFactoryException {
        // Null credentials make both the probe and every later session use the data source's
        // no-argument getConnection.
        return createInstance(jndiName, null, null);
    }

    /**
     * PersistentSessionFactory initialization.
     * 
     * @param jndiName
     *            the jndiName of the database that will be connected to
     * @param user
     *            the user to connect as
     * @param password
     *            the password for the user
     * @return an initialize persistentSessionFactory prepared to get persistentSession's to the database
     * @throws PersistentSessionFactoryException
     *             PersistentSessionFactoryException
     */
    public static PersistentSessionFactory createInstance(String jndiName, String user, String password) throws PersistentSessionFactoryException {

        // Declared outside the try so the SQLException handler can close it if the failure came
        // after it was opened.
        Connection con = null;
        try {
            InitialContext initialContext = new InitialContext();
            // The lookup throws NamingException when the name cannot be resolved; the null check
            // covers a name that resolves to null.
            final DataSource ds = (DataSource) initialContext.lookup(jndiName);
            if (ds != null) {
                logger.logp(Level.FINE, SOURCECLASS, "createInstance", "Data source \"{0}\" found", jndiName);
            } else {
                // Logged through the bundle named by RESOURCE_BUNDLE_NAME, with jndiName filling
                // the {0} of the M_DS_NOT_FOUND message.
                logger.logp(Level.WARNING, SOURCECLASS, "createInstance", M_DS_NOT_FOUND, jndiName);
                throw new PersistentSessionFactoryException("Data source \"" + jndiName + "\" not found");
            }
            if (null == user) {
                con = ds.getConnection();
            } else {
                con = ds.getConnection(user, password);
            }
            // Read once here; it fixes the factory's type id for its whole life.
            final String dbName = con.getMetaData().getDatabaseProductName();
            // This connection only probes the product name; sessions open their own connections
            // later.
            con.close();
            return new PersistentSessionFactory(dbName, ds, user, password);

        } catch (NamingException e) {

            // A NamingException can only come from the context or the lookup, before any
            // connection exists, so nothing is closed here.
            FFDCFilter.processException(e, "com.ibm.wbiserver.persistentservice.PersistentSessionFactory.createInstance", "148");
            throw new PersistentSessionFactoryException(e);
        } catch (SQLException e) {
            FFDCFilter.processException(e, "com.ibm.wbiserver.persistentservice.PersistentSessionFactory.createInstance", "151");
            // con is still null if getConnection itself failed; closeQuietly accepts that.
            closeQuietly(con);
            throw new PersistentSessionFactoryException(e);
        }

    }

    /**
     * PersistentSessionFactory initialization from a JDBC URL and data source class, without a JNDI lookup.
     *
     * @param dbUrl - the JDBC URL of the database
     * @param user - the user to connect as
     * @param password - the password for the user
     * @param jdbcClassName - the data source class name
     * @return PersistentSessionFactory
     * @throws PersistentSessionFactoryException
     *             if the data source cannot be created or connected to
     */    
    public static PersistentSessionFactory createInstanceDirectly(String dbUrl, String user, String password, String jdbcClassName) throws PersistentSessionFactoryException {

        Connection con = null;
        try {
            // Any exception from here on, including IllegalArgumentException for a missing or
            // unsupported class name and parse errors in the URL, lands in the catch below and is
            // wrapped.
            DataSource ds = createDataSource(dbUrl, user, password, jdbcClassName);
            if (null == user) {
                con = ds.getConnection();
            } else {
                con = ds.getConnection(user, password);
            }
            final String dbName = con.getMetaData().getDatabaseProductName();
            con.close();
            return new PersistentSessionFactory(dbName, ds, user, password);

        } catch (Exception e) {

            // Catching Exception also covers the reflection failures that createDataSource
            // declares.
            FFDCFilter.processException(e, "com.ibm.wbiserver.persistentservice.PersistentSessionFactory.createInstanceDirectly", "185");
            closeQuietly(con);
            throw new PersistentSessionFactoryException(e);
        }

    }

    /**
     * Get a persistentSession.
     * 
     * @return a newly create persistentSession
     * @throws PersistentSessionFactoryException
     *             PersistentSessionFactoryException
     */
    public PersistentSession getPersistentSession() throws PersistentSessionFactoryException {
        try {
            Connection con = null;
            // Each call opens a new connection and hands it to the returned session.
            if (null == m_user) {
                con = m_ds.getConnection();
            } else {
                con = m_ds.getConnection(m_user, m_password);
            }

            // Informix
            if (m_dbType == DB_TYPE_ID_INFORMIX) {
                try {
                    // Informix sessions read uncommitted data; if the driver rejects this, the
                    // connection is closed here because no session exists yet to hold it, and the
                    // rethrow reaches the outer handler.
                    con.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
                } catch (SQLException e) {
                    closeQuietly(con);
                    throw e;
                }
            }
            return new PersistentSession(con, m_dbType);
        } catch (SQLException e) {

            // Passing this lets FFDC record the factory's state with the failure.
            FFDCFilter.processException(e, "com.ibm.wbiserver.persistentservice.PersistentSessionFactory.getPersistentSession", "172", this);
            throw new PersistentSessionFactoryException(e);
        }
    }

    /**
     * Get the PersistSession database type.
     * 
     * @return PersistSession database type.
     */
    public int getDbType() {

        // DB_TYPE_ID_UNKNOWN when the product name matched none of the constructor's tests.
        return m_dbType;
    }

    /**
     * Get the database product name corresponding to this session.
     * 
     * @return the database product name corresponding to this session.
     */
    public String getDatabaseProductName() {

        return m_dbName;
    }

    /**
     * Null-tolerant close for failure paths, where the connection may never have been assigned.
     */
    private static void closeQuietly(Connection con) {
        if (con != null) {
            try {
                con.close();
            } catch (SQLException e) {
                // The original failure is the one reported.
            }
        }
    }
    
    /**
     * Create a data source of the given class, configured from the JDBC URL.
     * @param dbUrl the JDBC URL of the database
     * @param user the user to connect as
     * @param password the password for the user
     * @param jdbcClassName the data source class name
     * @return javax.sql.DataSource
     * @throws Exception if the class or URL is not supported or the data source cannot be configured
     */
    public static DataSource createDataSource(String dbUrl, String user, String password, String jdbcClassName) throws Exception {
    	// A null class name is rejected before anything is loaded; the message lists the class
    	// names that the branches below accept.
    	if(null == jdbcClassName)
    		throw new IllegalArgumentException("Property \"Datasource.classname\" is not specified, please specify it by typing \"Datasource.classname=<class>\" in <wbiserver.reln.config.dir>/RelnConfig.txt. Following values can be specified as the <class>" + ": \n" +
    				"COM.ibm.db2.jdbc.DB2DataSource" + ", \n" + 
    				"com.ibm.db2.jcc.DB2DataSource" + ", \n" +
    				"com.ibm.db2j.jdbc.DB2jDataSource" + ", \n" +
    				"org.apache.derby.jdbc.EmbeddedDataSource" + ", \n" +
    				"oracle.jdbc.pool.OracleDataSource" + ", \n" +
    				"com.microsoft.jdbcx.sqlserver.SQLServerDataSource" + ", \n" +
    				"com.informix.jdbcx.IfxDataSource" + "\n" +
    				"com.ibm.as400.access.AS400JDBCDataSource\n");
    	// Needs the class on the classpath and a public no-argument constructor;
    	// ClassNotFoundException and instantiation errors propagate as the declared Exception.
    	Class clz = Class.forName(jdbcClassName);
		Object obj = clz.newInstance();
		// The dispatch uses an exact class-name match; each branch checks the URL prefix, parses
		// the parts and applies them through setters found by reflection.
		if (("COM.ibm.db2.jdbc.DB2DataSource".equals(jdbcClassName)) || ("com.ibm.db2.jcc.DB2DataSource".equals(jdbcClassName))) {
			// DB2
			String errorMessage = "Unrecognized database URL \"" + dbUrl
			+ "\". The correct format is \"" + "jdbc:db2:<databaseName>"
			+ "\" or " + "jdbc:db2://<serverName>:<portNumber>/<databaseName>";
			String pattern1 = "jdbc:db2:";
			String pattern2 = "jdbc:db2://";
			String serverName = null;
			Integer portNumber = null;
			String databaseName = null;

			if (!dbUrl.startsWith(pattern1)) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			// Without "//" the URL is the local form, e.g. "jdbc:db2:mydb" gives databaseName
			// "mydb".
			if (dbUrl.indexOf("//") == -1) {
				databaseName = dbUrl.substring(pattern1.length());
			} else {
				int current = pattern2.length();
				String tmp = dbUrl.substring(current);
				int pos1 = tmp.indexOf(":");
				serverName = tmp.substring(0, pos1);
				clz.getMethod("setServerName", new Class[] { String.class}).invoke(obj, new Object[] { serverName});
				tmp = tmp.substring(pos1 + 1);
				pos1 = tmp.indexOf("/");
				// A non-numeric port makes Integer.valueOf throw NumberFormatException.
				portNumber = Integer.valueOf(tmp.substring(0, pos1));
				// The setter takes a primitive int; reflection unboxes the Integer argument.
				clz.getMethod("setPortNumber",
						new Class[] { int.class}).invoke(obj,
						new Object[] { portNumber});
				databaseName = tmp.substring(pos1 + 1);
			}
			clz.getMethod("setDatabaseName", new Class[] { String.class})
					.invoke(obj, new Object[] { databaseName});
			// Credentials go onto the data source only when a user is given; the password is
			// passed even if null.
			if (user != null) {
				clz.getMethod("setUser", new Class[] { String.class}).invoke(obj, new Object[] { user});
				clz.getMethod("setPassword", new Class[] { String.class}).invoke(obj, new Object[] { password});
			}
		} else if (("com.ibm.db2j.jdbc.DB2jDataSource").equals(jdbcClassName)) {
			// Cloudscape
			String errorMessage = "Unrecognized database URL \"" + dbUrl
					+ "\". The correct format is \"" + "jdbc:db2j:<databaseName>"
					+ "\"";
			String pattern1 = "jdbc:db2j:";

			if (!dbUrl.startsWith(pattern1)) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			// Everything after the prefix is the database name, e.g. "jdbc:db2j:mydb" gives
			// "mydb".
			String databaseName = dbUrl.substring(pattern1.length());
			clz.getMethod("setDatabaseName", new Class[] { String.class}).invoke(obj, new Object[] { databaseName});
			if (user != null) {
				clz.getMethod("setUser", new Class[] { String.class}).invoke(obj, new Object[] { user});
				clz.getMethod("setPassword", new Class[] { String.class}).invoke(obj, new Object[] { password});
			}
		} else if (("org.apache.derby.jdbc.EmbeddedDataSource").equals(jdbcClassName)) {
			// Derby
			String errorMessage = "Unrecognized database URL \"" + dbUrl
					+ "\". The correct format is \"" + "jdbc:derby:<databaseName>"
					+ "\"";
			String pattern1 = "jdbc:derby:";

			if (!dbUrl.startsWith(pattern1)) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			// Same rule as Cloudscape: "jdbc:derby:mydb" gives "mydb".
			String databaseName = dbUrl.substring(pattern1.length());
			clz.getMethod("setDatabaseName", new Class[] { String.class}).invoke(obj, new Object[] { databaseName});
			if (user != null) {
				clz.getMethod("setUser", new Class[] { String.class}).invoke(obj, new Object[] { user});
				clz.getMethod("setPassword", new Class[] { String.class}).invoke(obj, new Object[] { password});
			}
		} else if (("oracle.jdbc.pool.OracleDataSource").equals(jdbcClassName)) {
			String errorMessage = "Unrecognized database URL \"" + dbUrl
					+ "\". The correct format is \"" + "jdbc:oracle:thin:@<serverName>:<portNum>:<databaseName>"
					+ "\"";
			String pattern1 = "jdbc:oracle:thin:@";

			if (!dbUrl.startsWith(pattern1)) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			// Oracle gets the whole URL through setURL; only the prefix is checked here.
			clz.getMethod("setURL", new Class[] { String.class}).invoke(obj, new Object[] { dbUrl});
			if (user != null) {
				clz.getMethod("setUser", new Class[] { String.class}).invoke(obj, new Object[] { user});
				clz.getMethod("setPassword", new Class[] { String.class}).invoke(obj, new Object[] { password});
			}
		} else if (("com.microsoft.jdbcx.sqlserver.SQLServerDataSource").equals(jdbcClassName)) {
			String errorMessage = "Unrecognized database URL \"" + dbUrl
					+ "\". The correct format is \"" + "jdbc:sqlserver://<serverName>:<portNum>;DatabaseName=<databaseName>"
					+ "\"";
			String pattern1 = "jdbc:sqlserver://";

			if (!dbUrl.startsWith(pattern1)) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			String pruneUrl = dbUrl.substring(pattern1.length());
			int pos1 = pruneUrl.indexOf(":");
			if(-1 == pos1) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			String serverName = pruneUrl.substring(0, pos1);
			pruneUrl = pruneUrl.substring(pos1+1);
			pos1 = pruneUrl.indexOf(";");
			if(-1 == pos1) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			Integer portNumber = Integer.valueOf(pruneUrl.substring(0, pos1));
			pruneUrl = pruneUrl.substring(pos1+1);
			String pattern2 = "DatabaseName=";
			// The match is case-sensitive, so "databaseName=" is rejected; anything after the
			// name, such as more ";key=value" pairs, stays part of the database name.
			if(!pruneUrl.startsWith(pattern2)) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			String databaseName = pruneUrl.substring(pattern2.length());
			
			clz.getMethod("setServerName", new Class[] { String.class}).invoke(obj, new Object[] { serverName});
			clz.getMethod("setPortNumber", new Class[] { int.class}).invoke(obj, new Object[] { portNumber});
			clz.getMethod("setDatabaseName", new Class[] { String.class}).invoke(obj, new Object[] { databaseName});
			if (user != null) {
				clz.getMethod("setUser", new Class[] { String.class}).invoke(obj, new Object[] { user});
				clz.getMethod("setPassword", new Class[] { String.class}).invoke(obj, new Object[] { password});
			}
		} else if (("com.informix.jdbcx.IfxDataSource").equals(jdbcClassName)) {
			String errorMessage = "Unrecognized database URL \"" + dbUrl
					+ "\". The correct format is \"" + "jdbc:informix-sqli://<hostName>:<portNum>/<databaseName>:"
					+ "INFORMIXSERVER=<serverName>;user=<userName>;password=<passwd>"
					+ "\"";
			String pattern1 = "jdbc:informix-sqli";

			if (!dbUrl.startsWith(pattern1)) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			String serverName = null;
			String hostName = null;
			Integer portNumber = null;
			String databaseName = null;
			String tmp = dbUrl.substring("jdbc:informix-sqli://".length());
			int pos1 = tmp.indexOf(":");
			if(-1 == pos1) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			hostName = tmp.substring(0, pos1);
			tmp = tmp.substring(pos1 + 1);
			pos1 = tmp.indexOf("/");
			if(-1 == pos1) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			portNumber = Integer.valueOf(tmp.substring(0, pos1));
			tmp = tmp.substring(pos1 + 1);
			pos1 = tmp.indexOf(":");
			if(-1 == pos1) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			databaseName = tmp.substring(0, pos1);
			tmp = tmp.substring(pos1 + 1);
			if(!tmp.startsWith("INFORMIXSERVER=")) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			// The server name must end with ';', otherwise the URL is rejected.
			pos1 = tmp.indexOf(";");
			if(-1 == pos1) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			serverName = tmp.substring("INFORMIXSERVER=".length(), pos1);
			tmp = tmp.substring(pos1 + 1);
			pos1 = tmp.indexOf(";");
			// A user passed in wins over the URL; the URL's user= segment, ended by ';', is
			// required only when the argument is null.
			if(user == null) {
				if(!tmp.startsWith("user=")) {
					throw new PersistentSessionFactoryException(errorMessage);
				}
				if(-1 == pos1) {
					throw new PersistentSessionFactoryException(errorMessage);
				}
				user = tmp.substring("user=".length(), pos1);
			}
			// When no ';' follows, pos1 is -1, so pos1 + 1 is 0 and tmp stays unchanged.
			tmp = tmp.substring(pos1 + 1);
			if(password == null) {
				if(!tmp.startsWith("password=")) {
					throw new PersistentSessionFactoryException(errorMessage);
				}
				// The password runs to the end of the URL.
				password = tmp.substring("password=".length());
			}
			
			clz.getMethod("setServerName", new Class[] { String.class}).invoke(obj, new Object[] { serverName});
			// The URL's host goes to IFXHOST, while INFORMIXSERVER goes to the server name above.
			clz.getMethod("setIfxIFXHOST", new Class[] { String.class}).invoke(obj, new Object[] { hostName});
			clz.getMethod("setPortNumber", new Class[] { int.class}).invoke(obj, new Object[] { portNumber});
			clz.getMethod("setDatabaseName", new Class[] { String.class}).invoke(obj, new Object[] { databaseName});
			// Credentials taken from the URL are set here as well, since user is no longer null
			// when it was parsed.
			if (user != null) {
				clz.getMethod("setUser", new Class[] { String.class}).invoke(obj, new Object[] { user});
				clz.getMethod("setPassword", new Class[] { String.class}).invoke(obj, new Object[] { password});
			}
		}else if(jdbcClassName.equals("com.ibm.as400.access.AS400JDBCDataSource")) {
			String errorMessage = "Unrecognized database URL \"" + dbUrl
					+ "\". The correct format is \"" + "jdbc:as400://[host];database name=<database name>"
					+ "\"";
			String pattern1 = "jdbc:as400";

			if (!dbUrl.startsWith(pattern1)) {
				throw new PersistentSessionFactoryException(errorMessage);
			}
			String serverName = null;
			String databaseName = null;
			String tmp = dbUrl.substring("jdbc:as400://".length());
			int pos1 = tmp.indexOf(";");
			if (-1 == pos1) {
				serverName = tmp;
			} else {
				serverName = tmp.substring(0, pos1);
				tmp = tmp.substring(pos1+1);
				// The first 14 characters after ';' are dropped as "database name=" without
				// checking them, so "database name=mydb" gives "mydb".
				databaseName = tmp.substring("database name=".length(), tmp.length());
			}
			clz.getMethod("setServerName", new Class[] { String.class}).invoke(obj, new Object[] { serverName});
			if (databaseName != null) {
				clz.getMethod("setDatabaseName", new Class[] { String.class}).invoke(obj, new Object[] { databaseName});
			}
			// Unlike the other branches, this one requires both user and password and rejects the
			// URL otherwise; the user name also becomes the library list.
			if(user != null && password != null) {
				clz.getMethod("setUser", new Class[] { String.class}).invoke(obj, new Object[] { user});
				clz.getMethod("setPassword", new Class[] { String.class}).invoke(obj, new Object[] { password});
				clz.getMethod("setLibraries", new Class[] { String.class}).invoke(obj, new Object[] { user});
			}
			else {
				throw new PersistentSessionFactoryException(errorMessage);
			}
		} else {
			// The class has already been loaded and instantiated by the time an unmatched name is
			// rejected.
			throw new IllegalArgumentException("Unsupported \"wbiserver.data.source.class\" value: "+jdbcClassName);
			}
		// Reached only from a matched branch, after obj has been configured.
		return (DataSource) obj;
    }
}
