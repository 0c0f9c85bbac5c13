/*
 * Produces the fixed opening of a data source creation script: comment lines give the call syntax
 * of create_datasource, then print statements show a banner. The argument is ignored, so every
 * call returns the same text for a given separator.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

/**
 * This class is generated from JET
 */
public class DBConnectionLeadJythonJET extends Generator
{
  protected static String nl;
  public static synchronized DBConnectionLeadJythonJET create(String lineSeparator)
  {
    nl = lineSeparator;
    DBConnectionLeadJythonJET result = new DBConnectionLeadJythonJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The print lines use SCRIPT_NAME without defining it, so this text only runs where a script has
   * already bound that name.
   */
  protected final String TEXT_1 = "#-----------------------------------------------------------------" + NL + "# Create DataSources for WICS DB Connection Pools" + NL + "# Syntax:" + NL + "#    create_datasource(dsName, dsJndiName, dsDescription, jdbcProviderName, jdbcProviderType, dbLogin, dbPassword, dbMinConnections, dbMaxConnections, dbServer, dbPort, dbName)" + NL + "#-----------------------------------------------------------------" + NL + "print SCRIPT_NAME" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL + "print SCRIPT_NAME + \"Create DataSources for migrated WICS DB Connection Pools\"" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL;
  /**
   * TEXT_1 already ends in a separator, so appending this leaves a blank line and the output ends
   * with two separators.
   */
  protected final String TEXT_2 = NL;
    
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    
    return stringBuffer.toString();
  }
}
