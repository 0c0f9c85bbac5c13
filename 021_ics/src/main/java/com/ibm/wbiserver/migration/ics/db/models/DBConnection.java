package com.ibm.wbiserver.migration.ics.db.models;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds a database's credentials and pools, plus the type, server, port, database name and JDBC
 * provider keys derived from its URL.
 */
public class DBConnection {

  public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006."; //$NON-NLS-1$

  // In each pattern group 2 is the server, group 4 the port and group 5 the database name.
  private static final String DB2_PATTERN = "jdbc:db2:(//(.*?)(:(.*?))?/)?(.*)"; //$NON-NLS-1$
  /**
   * The server and port part ends with ';' here, where DB2 uses '/'. The database name follows
   * DatabaseName= or SID=.
   */
  private static final String MSSQL_PATTERN = "jdbc:ibm-crossworlds:sqlserver:(//(.*?)(:(.*?))?;)?DatabaseName=(.*)"; //$NON-NLS-1$
  private static final String ORACLE_PATTERN = "jdbc:ibm-crossworlds:oracle:(//(.*?)(:(.*?))?;)?SID=(.*)"; //$NON-NLS-1$
  
  /**
   * These codes index DEFAULT_PORT, PROVIDER_TYPES and PROVIDER_NAMES, so all three arrays must
   * keep this order. -1 means unset and prints as UNSET.
   */
  private static final int DB2_TYPE = 0;
  private static final int MSSQL_TYPE = 1;
  private static final int ORACLE_TYPE = 2;

  private static final String DEFAULT_PORT[] = { "50000", "1433", "1521" };
  private static final String PROVIDER_TYPES[] = { "DB2_JDBC_PROVIDER_TYPE", //$NON-NLS-1$
  												"MS_SQL_JDBC_PROVIDER_TYPE", //$NON-NLS-1$
  												"ORACLE_JDBC_PROVIDER_TYPE" };  //$NON-NLS-1$
  private static final String PROVIDER_NAMES[] = { "DB2_JDBC_PROVIDER_NAME", //$NON-NLS-1$
  												"MS_SQL_JDBC_PROVIDER_NAME", //$NON-NLS-1$
  												"ORACLE_JDBC_PROVIDER_NAME" };  //$NON-NLS-1$
  // The database details, such as jdbcURL, login id, password, max connection
  private String jdbcURL = null;
  private String login = null;
  private String password = null;
  private Integer maxConnections = null;
  // Pools.
  // key - pool name, value - min connection
  private LinkedHashMap pools = null;
  // Database information based on jdbcURL
  private int dbType = -1;
  private String dbName = null;
  private String dbServer = null;
  private String dbPort = null;
  private String JDBCProviderType = null;
  private String JDBCProviderName = null;

  
  /**
   * Creates a connection and derives the database details from the JDBC URL.
   */
  public DBConnection(String jdbcURL, //NOPMD
                       String login, 
                       String password,
                       Integer maxConnections) throws MigrationException {
    this.jdbcURL = jdbcURL;
    this.login = login;
    this.password = password;
    this.maxConnections = maxConnections;
     
    // Set pools map.
    pools = new LinkedHashMap();    

    // set the db related information based on the JDBC URL
    setDBConnectionInfo(this.jdbcURL);
  }

  public void setDBConnectionInfo(String jdbcURL) throws MigrationException {
	Pattern db2Pattern = Pattern.compile(DB2_PATTERN);
	Matcher db2Matcher = db2Pattern.matcher(jdbcURL);
    if (db2Matcher.find()) {
      dbType = DB2_TYPE;
      dbServer = db2Matcher.group(2);
      dbPort = db2Matcher.group(4);
      dbName = db2Matcher.group(5);
    } else {
	    Pattern mssqlPattern = Pattern.compile(MSSQL_PATTERN);
	    Matcher mssqlMatcher = mssqlPattern.matcher(jdbcURL);
		if (mssqlMatcher.find()) {
	      dbType = MSSQL_TYPE;
		  dbServer = mssqlMatcher.group(2);
	      dbPort = mssqlMatcher.group(4);
	      dbName = mssqlMatcher.group(5);
		} else {
		    Pattern oraclePattern = Pattern.compile(ORACLE_PATTERN);
		    Matcher oracleMatcher = oraclePattern.matcher(jdbcURL);
			if (oracleMatcher.find()) {
			  dbType = ORACLE_TYPE;
			  dbServer = oracleMatcher.group(2);
			  dbPort = oracleMatcher.group(4);
			  dbName = oracleMatcher.group(5);
			} else {
			  // The exception carries the message key and the URL that failed to match.
			  MigrationException me = new MigrationException("pool_deployer.jdbc_url.invalid", jdbcURL);
			  throw me;
			}
		}
    }
    // fall back to defaults if something is missing in the JDBC URL.
	if (dbServer == null)
		dbServer = "localhost";
	// Every path that reaches this point set dbType to 0, 1 or 2, so these lookups stay in range.
	// For example, an Oracle URL without a port gets 1521.
	if (dbPort == null)
		dbPort = DEFAULT_PORT[dbType];
	JDBCProviderType = PROVIDER_TYPES[dbType];
	JDBCProviderName = PROVIDER_NAMES[dbType];
  }
  
  /*
   *  Add a pool into this connection
   */
  public void addPool(String name, Integer minConnections){
    // A repeated name replaces its minConnections but keeps its first insertion position.
    pools.put(name, minConnections);
  }



  public String getJdbcURL() {
    return jdbcURL;
  }

  public String getLogin() {
    return login;
  }

  public Integer getMaxConnections() {
    return maxConnections;
  }

  public String getPassword() {
    return password;
  }

  /**
   * This is the live map, so changes made through it change this connection.
   */
  public LinkedHashMap getPools() {
    return pools;
  }
  
  /**
   * Returns a string representation of this instance of DBConnection.
   * This is for debugging only.
   */
  @Override
  public String toString(){
    StringBuffer sb = new StringBuffer();
    sb.append("DBConnection["); //$NON-NLS-1$
    sb.append("jdbcURL=").append(this.jdbcURL).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append("login=").append(this.login).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
    // The password is masked, but null is printed as null so a missing password can still be told
    // apart.
    sb.append("password=").append(this.password == null ? null : "********").append(", "); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append("maxConnections=").append(this.maxConnections).append(", "); //$NON-NLS-1$ //$NON-NLS-2$ 
    sb.append("pools=").append(this.pools).append(", "); //$NON-NLS-1$
    sb.append("dbType=");
    switch(dbType){
    case DB2_TYPE:
    	sb.append("DB2");
    	break;
    case MSSQL_TYPE:
    	sb.append("MSSQL");
    	break;    	
    case ORACLE_TYPE:
    	sb.append("ORACLE");
    	break;    	
    default:
    	sb.append("UNSET");
    	break;    	
    }
    sb.append(", ");
    sb.append("dbName=").append(this.dbName).append(", "); //$NON-NLS-1$ //$NON-NLS-2$ 
    sb.append("dbServer=").append(this.dbServer).append(", "); //$NON-NLS-1$ //$NON-NLS-2$ 
    sb.append("dbPort=").append(this.dbPort); //$NON-NLS-1$ 
    sb.append("]"); //$NON-NLS-1$
    return sb.toString();
  }
  
	public String getDbName() {
		return dbName;
	}

	public String getDbPort() {
		return dbPort;
	}

	public String getDbServer() {
		return dbServer;
	}

	public int getDbType(){
		return dbType;
	}
	
	public String getJDBCProviderName(){
		return JDBCProviderName;
	}

	public String getJDBCProviderType(){
		return JDBCProviderType;
	}

}
