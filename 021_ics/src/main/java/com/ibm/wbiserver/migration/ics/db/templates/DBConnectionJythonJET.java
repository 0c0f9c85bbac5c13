/*
 * Generates Jython script text that creates one data source for each connection pool of a
 * DBConnection model. The static create method passes a line separator into the instance-field
 * initializers, and generate fills in the text fragments with values read from the model. Every
 * create_datasource call shares the provider, login, password, max-connection and server settings.
 * Only the pool name and the minimum connections change from one call to the next.
 */
package com.ibm.wbiserver.migration.ics.db.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.db.models.DBConnection;

import java.util.Iterator;

public class DBConnectionJythonJET extends Generator
{
  
  protected static String nl;
  /**
   * The chosen separator is parked in the static nl only while the constructor runs, so the NL
   * initializer can read it, and it is cleared afterwards. The method is synchronized so that
   * concurrent callers cannot pick up each other's separator.
   */
  public static synchronized DBConnectionJythonJET create(String lineSeparator)
  {
    nl = lineSeparator;
    DBConnectionJythonJET result = new DBConnectionJythonJET();
    nl = null;
    return result;
  }
  
  /**
   * An instance built without create has nl null here, so it falls back to the platform line
   * separator.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = NL + "dsName = \"";
  protected final String TEXT_2 = "\"" + NL + "create_datasource(dsName, JNDI_PREFIX + dsName, DATASOURCE_DESCRIPTION, ";
  protected final String TEXT_3 = ", ";
  protected final String TEXT_4 = ", \"";
  protected final String TEXT_5 = "\",  \"";
  protected final String TEXT_6 = "\", ";
  protected final String TEXT_7 = ", ";
  protected final String TEXT_8 = ", \"";
  protected final String TEXT_9 = "\", \"";
  protected final String TEXT_10 = "\", \"";
  protected final String TEXT_11 = "\")" + NL;

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	public String generate(Object argument)
	{
    StringBuffer stringBuffer = new StringBuffer();
    
    DBConnection dbConn = (DBConnection) argument;
    
    String login = dbConn.getLogin();
    String password = dbConn.getPassword();
    Integer maxConnections = dbConn.getMaxConnections();
    // A maximum of -1 is written as 0. The same rule is applied to each pool's minimum below.
    if( maxConnections.intValue() == -1 ){
      maxConnections = new Integer(0);
    }
    String jdbcProviderName = dbConn.getJDBCProviderName();
    String jdbcProviderType = dbConn.getJDBCProviderType();
    String dbServer = dbConn.getDbServer();
    String dbPort = dbConn.getDbPort();
    String dbName = dbConn.getDbName();

    // The name and value iterators walk the same map, and the code relies on both views visiting
    // entries in the same order so that each name pairs with its own minimum.
    Iterator poolNameIter = dbConn.getPools().keySet().iterator();
    Iterator poolMinConnIter = dbConn.getPools().values().iterator();

    String poolName = null;
    Integer minConnections = null;

    // An empty pool map yields an empty string. Pool "P" with minimum 2 and maximum -1 gives
    // dsName = "P" and then create_datasource(..., prov, type, "user",  "pw", 2, 0, "host",
    // "port", "db"). The provider name and type go in without quotes.
    while(poolNameIter.hasNext()){
      poolName = (String)poolNameIter.next();
      minConnections = (Integer)poolMinConnIter.next();
      if( minConnections.intValue() == -1 ){
        minConnections = new Integer(0);
      }
      
    stringBuffer.append(TEXT_1);
    stringBuffer.append(poolName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(jdbcProviderName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(jdbcProviderType);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(login);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(password);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(minConnections);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(maxConnections);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(dbServer);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(dbPort);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(dbName);
    stringBuffer.append(TEXT_11);
    }
    
    return stringBuffer.toString();
  }
}
