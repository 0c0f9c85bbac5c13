/*
 * Produces the fixed opening of a script that creates data sources and relationships: comment
 * lines give the call syntax of create_datasource, create_relationship, create_role and
 * create_attribute, then print statements show a banner naming the task. generate ignores its
 * argument, so the text depends only on the separator chosen through create.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

/**
 * This class is generated from JET
 */
public class RelationshipLeadJythonJET extends Generator
{
  protected static String nl;
  public static synchronized RelationshipLeadJythonJET create(String lineSeparator)
  {
    nl = lineSeparator;
    RelationshipLeadJythonJET result = new RelationshipLeadJythonJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The prints use SCRIPT_NAME without defining it, so this text only runs where a script has
   * bound that name before it; the syntax lines are comments and call nothing.
   */
  protected final String TEXT_1 = "#-----------------------------------------------------------------" + NL + "# Create DataSources and Relationships for migrated WICS Relationships" + NL + "# Syntax:" + NL + "#    create_datasource(dsName, dsJndiName, dsDescription, jdbcProviderName, jdbcProviderType, dbLogin, dbPassword, dbMinConnections, dbMaxConnections, dbServer, dbPort, dbName)" + NL + "#    create_relationship(relName, jndiName, isCached)" + NL + "#    create_role(relName, roleName, runTimeSProcName, runTimeSProcOwnerName, runTimeTableName, runTimeTableOwnerName)" + NL + "#    create_attribute(relName, roleName, attrName)" + NL + "#-----------------------------------------------------------------" + NL + "print SCRIPT_NAME" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL + "print SCRIPT_NAME + \"Create DataSources and Relationships for migrated WICS Relationships\"" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL;
  /**
   * Follows a fragment that already ends in a separator, so the result ends in a blank line.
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
