/*
 * Builds the text of a key=value properties file from a Connector. It writes the queue names
 * first, then the same queue values again under JNDI keys, then JMS names formed from the
 * upper-cased connector name plus a fixed per-queue suffix, and ends with settings that never
 * depend on the connector.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;

public class PropertiesJET extends Generator{
  protected static String nl;
  /**
   * The static nl is shared by all callers, so it is set only for the duration of one construction
   * and then cleared; synchronized keeps two callers from seeing each other's separator.
   */
  public static synchronized PropertiesJET create(String lineSeparator)
  {
    nl = lineSeparator;
    PropertiesJET result = new PropertiesJET();
    nl = null;
    return result;
  }

  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Only this first key lacks a leading NL, so the output starts directly with a key and every
   * separator sits before the following entry, leaving no blank first line.
   */
  protected final String TEXT_1 = "AdminInQueue=";
  protected final String TEXT_2 = NL + "AdminOutQueue=";
  protected final String TEXT_3 = NL + "DeliveryQueue=";
  protected final String TEXT_4 = NL + "FaultQueue=";
  protected final String TEXT_5 = NL + "RequestQueue=";
  protected final String TEXT_6 = NL + "ResponseQueue=";
  protected final String TEXT_7 = NL + "SynchronousRequestQueue=";
  protected final String TEXT_8 = NL + "SynchronousResponseQueue=";
  protected final String TEXT_9 = NL + "AdminInJNDI=";
  protected final String TEXT_10 = NL + "AdminOutJNDI=";
  protected final String TEXT_11 = NL + "DeliveryJNDI=";
  protected final String TEXT_12 = NL + "RequestJNDI=";
  protected final String TEXT_13 = NL + "ResponseJNDI=";
  protected final String TEXT_14 = NL + "SyncRequestJNDI=";
  protected final String TEXT_15 = NL + "SyncResponseJNDI=";
  protected final String TEXT_16 = NL + "AdminInJMS=";
  protected final String TEXT_17 = ".ADMININQUEUE" + NL + "AdminOutJMS=";
  protected final String TEXT_18 = ".ADMINOUTQUEUE" + NL + "DeliveryJMS=";
  protected final String TEXT_19 = ".DELIVERYQUEUE" + NL + "RequestJMS=";
  protected final String TEXT_20 = ".REQUESTQUEUE" + NL + "ResponseJMS=";
  protected final String TEXT_21 = ".RESPONSEQUEUE" + NL + "SyncRequestJMS=";
  protected final String TEXT_22 = ".SYNCHRONOUSREQUESTQUEUE" + NL + "SyncResponseJMS=";
  protected final String TEXT_23 = ".SYNCHRONOUSRESPONSEQUEUE" + NL + "QueueManager=WBIA_QM" + NL + "ChannelName=WBIA.JMS.SVRCONN" + NL + "ClientLink=wbia.mqclientlink" + NL + "SIBusName=<default>" + NL + "SIEngineDSJNDI=<default>" + NL + "DebugTrace=true" + NL + "SaveAdminConfig=true";

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  @Override
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // A non-Connector argument fails here with ClassCastException; StringBuffer.append writes a
    // null getter result as the text "null".
    Connector connector = (Connector) argument;
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(connector.getAdminInQueue());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(connector.getAdminOutQueue());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(connector.getDeliveryQueue());
    stringBuffer.append(TEXT_4);
    stringBuffer.append(connector.getFaultQueue());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(connector.getRequestQueue());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(connector.getResponseQueue());
    stringBuffer.append(TEXT_7);
    stringBuffer.append(connector.getSynchronousRequestQueue());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(connector.getSynchronousResponseQueue());
    // The JNDI keys reuse the queue getters already written above, so each JNDI value matches its
    // queue value; FaultQueue gets no JNDI or JMS entry.
    stringBuffer.append(TEXT_9);
    stringBuffer.append(connector.getAdminInQueue());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(connector.getAdminOutQueue());
    stringBuffer.append(TEXT_11);
    stringBuffer.append(connector.getDeliveryQueue());
    stringBuffer.append(TEXT_12);
    stringBuffer.append(connector.getRequestQueue());
    stringBuffer.append(TEXT_13);
    stringBuffer.append(connector.getResponseQueue());
    stringBuffer.append(TEXT_14);
    stringBuffer.append(connector.getSynchronousRequestQueue());
    stringBuffer.append(TEXT_15);
    stringBuffer.append(connector.getSynchronousResponseQueue());
    // getName() must not return null, or toUpperCase throws; for example a name "sap" yields
    // AdminInJMS=SAP.ADMININQUEUE and RequestJMS=SAP.REQUESTQUEUE.
    String connName = connector.getName().toUpperCase();
    stringBuffer.append(TEXT_16);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_19);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_20);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_21);
    stringBuffer.append(connName);
    stringBuffer.append(TEXT_22);
    stringBuffer.append(connName);
    // TEXT_23 closes the queue list and appends the fixed queue manager, channel, bus and trace
    // settings, with no line separator after the last one.
    stringBuffer.append(TEXT_23);
    return stringBuffer.toString();
  }
}
