/*
 * Turns a parsed database-configuration XML document, held in the inherited doc field, into a
 * DBConnection model. translate reads the first databaseConfig element for the JDBC URL, login,
 * password and maxConnections, then builds the connection. It then adds one pool for each pool
 * element in the document. Missing required data raises IllegalArgumentException, and an
 * unrecognised URL surfaces as the MigrationException from the DBConnection constructor.
 */
package com.ibm.wbiserver.migration.ics.db;

import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.db.models.DBConnection;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The DB Connection Translator class
 */
public class DBTranslator extends Translator {

  public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006."; //$NON-NLS-1$

  /**
   * Every element lookup below matches on this namespace, so elements in any other namespace are
   * ignored.
   */
  private static final String COMPONENT_SCHEMA_NS = "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas"; //$NON-NLS-1$
  
  private static final String DATABASE_CONFIG_TAG_NAME = "databaseConfig"; //$NON-NLS-1$
  private static final String JDBC_URL_TAG_NAME = "jdbcUrl"; //$NON-NLS-1$
  private static final String LOGIN_TAG_NAME = "login"; //$NON-NLS-1$
  private static final String MAX_CONNECTIONS_TAG_NAME = "maxConnections"; //$NON-NLS-1$
  private static final String MIN_CONNECTIONS_TAG_NAME = "minConnections"; //$NON-NLS-1$
  private static final String NAME_TAG_NAME = "name"; //$NON-NLS-1$
  private static final String PASSWORD_TAG_NAME = "password"; //$NON-NLS-1$
  private static final String POOL_TAG_NAME = "pool"; //$NON-NLS-1$

  /**
   * @see com.ibm.wbiserver.migration.ics.Translator#translate()
   */
  @Override
  public Object translate() throws MigrationException {      
    DBConnection dbConn = null;
    NodeList elems = null;

    Element dbConfig = XMLUtil.getFirst(doc.getDocumentElement(), 
        COMPONENT_SCHEMA_NS, DATABASE_CONFIG_TAG_NAME);
    //Extract maxConnections
    String maxConnectionsString = dbConfig.getAttribute(MAX_CONNECTIONS_TAG_NAME);
    Integer maxConnections = null;
    try{
      // A non-numeric value such as "12a" falls back to -1 instead of failing the translation.
      maxConnections = new Integer(maxConnectionsString);
    }catch(NumberFormatException e){
      maxConnections = new Integer(-1);
    }
    
    //Extract jdbcURL
    String jdbcURL = XMLUtil.getText(XMLUtil.getFirst(dbConfig, COMPONENT_SCHEMA_NS, JDBC_URL_TAG_NAME));
    // Only the URL is checked here; login and password are passed on as read.
    if (jdbcURL.trim().length() < 1)
      throw new IllegalArgumentException("No text found for jdbcUrl"); //$NON-NLS-1$
    
    //Extract login
    String login = XMLUtil.getText(XMLUtil.getFirst(dbConfig, COMPONENT_SCHEMA_NS, LOGIN_TAG_NAME));
    
    //Extract password
    String password = XMLUtil.getText(XMLUtil.getFirst(dbConfig, COMPONENT_SCHEMA_NS, PASSWORD_TAG_NAME));

    // The constructor derives server, port and database from the URL and throws MigrationException
    // if the URL matches none of its known forms.
    dbConn = new DBConnection(jdbcURL, login, password, maxConnections);   

    //Extract pool names and minConnections
    elems = doc.getDocumentElement().getElementsByTagNameNS(COMPONENT_SCHEMA_NS, POOL_TAG_NAME); 
    // Pools are searched across the whole document, not only inside databaseConfig, and at least
    // one is required.
    if (elems.getLength() < 1)
      throw new IllegalArgumentException("No pool found"); //$NON-NLS-1$
    int size = elems.getLength();
    Element poolElem = null;
    String name = null;
    String minConnectionsString = null;
    Integer minConnections = null;
    for (int i=0; i<size; i++){
      poolElem = (Element) elems.item(i);
      name = XMLUtil.getAttribute(poolElem, NAME_TAG_NAME);
      minConnectionsString = XMLUtil.getAttribute(poolElem, MIN_CONNECTIONS_TAG_NAME);
      // Unlike maxConnections, a non-integer minConnections aborts the translation.
      try{
        minConnections = new Integer(minConnectionsString);
      }catch(NumberFormatException e){
        throw new IllegalArgumentException("No pool minConnections found"); //$NON-NLS-1$
      }
      // Pools keep insertion order, and a repeated name replaces the earlier minimum: two "P1"
      // pools with 2 and then 5 leave P1 mapped to 5.
      dbConn.addPool(name, minConnections);
    }   
    return dbConn;
  }
}
