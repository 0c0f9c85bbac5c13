/*
 * Emits script lines that recreate a Relationship model as calls to create_relationship,
 * create_role and create_attribute. generate writes one relationship call with the relationship
 * QName, a JDBC name ending in the relationship name, and the cached flag. It then writes one role
 * call for each role, with the stored procedure and table names and owners, followed by one
 * attribute call for each key attribute. Role QNames come from Role.setQName, which must already
 * have run, or the text null is written instead.
 */
package com.ibm.wbiserver.migration.ics.rel.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.rel.models.Relationship;
import com.ibm.wbiserver.migration.ics.rel.models.Role;
import com.ibm.wbiserver.migration.ics.utils.NamingUtil;

import java.util.Iterator;

public class RelationshipJythonJET extends Generator {
  protected static String nl;
  public static synchronized RelationshipJythonJET create(String lineSeparator)
  {
    nl = lineSeparator;
    RelationshipJythonJET result = new RelationshipJythonJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = NL + "create_relationship(\"";
  protected final String TEXT_2 = "\", \"jdbc/wbi60migration/";
  protected final String TEXT_3 = "\", \"";
  protected final String TEXT_4 = "\")";
  protected final String TEXT_5 = "\t\t\t" + NL + "create_role(\"";
  protected final String TEXT_6 = "\", \"";
  protected final String TEXT_7 = "\", \"";
  protected final String TEXT_8 = "\", \"";
  protected final String TEXT_9 = "\", \"";
  protected final String TEXT_10 = "\", \"";
  protected final String TEXT_11 = "\")";
  protected final String TEXT_12 = "\t\t\t\t" + NL + "create_attribute(\"";
  protected final String TEXT_13 = "\", \"";
  protected final String TEXT_14 = "\", \"";
  protected final String TEXT_15 = "\", \"";
  protected final String TEXT_16 = "\")";
  protected final String TEXT_17 = "\t\t\t\t" + NL + "";

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // Get model object.
    Relationship rel = (Relationship)argument;
    // Initialize local vars.
    String relName = rel.getName();
    // getQName repeats the name as two path segments after the schema namespace, for example name
    // Cust ends in /Cust/Cust.
    String relQName = rel.getQName();

    stringBuffer.append(TEXT_1);
    stringBuffer.append(relQName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(relName);
    stringBuffer.append(TEXT_3);
    // The flag is written as true or false inside the quoted argument.
    stringBuffer.append(rel.isCached());
    stringBuffer.append(TEXT_4);
    	java.util.Iterator roles = rel.getRoles().iterator();
        Role role = null;
        java.util.Iterator attrs = null;
        java.util.Iterator columns = null;
        String attr = null;
        String column = null;
        while (roles.hasNext()) {
            role = (Role)roles.next();
            String roleQName = role.getQName();
    stringBuffer.append(TEXT_5);
    stringBuffer.append(relQName);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(roleQName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(role.getRunTimeSProcName());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(role.getRunTimeSProcOwnerName());
    stringBuffer.append(TEXT_9);
    stringBuffer.append(role.getRunTimeTableName());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(role.getRunTimeTableOwnerName());
    stringBuffer.append(TEXT_11);
    		// The key and value iterators walk the same LinkedHashMap in insertion order, so the
    		// nth attribute pairs with the nth column, for example id with COL_ID.
    		attrs = role.getKeyAttrs().keySet().iterator();
            columns = role.getKeyAttrs().values().iterator();
            while (attrs.hasNext()) {
                attr = (String)attrs.next();
                column = (String)columns.next();
    stringBuffer.append(TEXT_12);
    stringBuffer.append(relQName);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(roleQName);
    stringBuffer.append(TEXT_14);
    // The attribute name passes through NamingUtil.removeIndices before it is written, while the
    // column is written as stored.
    stringBuffer.append(NamingUtil.removeIndices(attr));
    stringBuffer.append(TEXT_15);
    stringBuffer.append(column);
    stringBuffer.append(TEXT_16);
    			}
    		}
    // The output ends with a line separator.
    stringBuffer.append(TEXT_17);
    return stringBuffer.toString();
  }
}
