/*
 * Models a web services connector as an HttpConnector with JNDI properties and a list of web
 * service collaborations. It keeps the inherited HTTP lists and proxy server. It replaces the
 * type, migration options and recognised property names with its own static values. It can also
 * render its collaborations as one semicolon-joined string.
 */
package com.ibm.wbiserver.migration.ics.adapter.models;

import com.ibm.wbiserver.migration.ics.adapter.models.ws.JndiProperties;
import com.ibm.wbiserver.migration.ics.adapter.models.ws.WSCollaboration;

import java.util.HashSet;
import java.util.List;

public class WebServicesConnector extends HttpConnector {

 public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

 public static final String WS_ADAPTER_TYPE = "WebServicesConnector";
 
 // ws specific properties
 public static final String JNDI = "JNDI";
 public static final String WS_COLLABS = "WSCollaborations";
 public static final String CONNECTOR_TYPE = "ConnectorType";
 
 /**
  * Hides HttpConnector.validProperties: it repeats the five HTTP names and adds JNDI,
  * WSCollaborations and ConnectorType.
  */
 public static final HashSet validProperties = new HashSet();
 static {
 	validProperties.add(PROTOCOL_HANDLER);
 	validProperties.add(PROTOCOL_LISTENER);
 	validProperties.add(DATAHANDLER_MO_NAME);

 	validProperties.add(SSL);
 	validProperties.add(PROXY_SERVER);

  validProperties.add(JNDI);
  validProperties.add(WS_COLLABS);
  validProperties.add(CONNECTOR_TYPE);
 }
 
 public static final String WEBSERVICES_BINDING = "HTTP Binding for WebServices";
 public static final String[] migrationOptions = {WEBSERVICES_BINDING};
  
 private List wsCollaborations = null;
 private JndiProperties jndiProperties = null;
 
 public void setWSCollaborations(List wsCollaborations){
  this.wsCollaborations = wsCollaborations;
 }

 public void setJndi(JndiProperties jndi) {
  this.jndiProperties = jndi;
 }
 
 public JndiProperties getJndi() {
  return jndiProperties;
 }

 public List getWSCollaborations() {
  return wsCollaborations;
 }

 public String[] getMigrationOptions() {
  return migrationOptions;
 }
 
 public String getType() {
  return WS_ADAPTER_TYPE;
 }
 
 public boolean supportsAsync() {
  return true;
 }

 public boolean supportsCommonInterface() {
  return true;
 }
 
 /**
  * A null or empty list gives "". Otherwise each element is cast to WSCollaboration, so an element
  * of any other type throws ClassCastException. The toString results are joined with ";", so two
  * collaborations A and B give "A;B".
  */
 public String getWSCollaborationsAsString() {
  if (this.wsCollaborations == null || this.wsCollaborations.size() == 0) {
   return "";
  }
  StringBuffer buffer = new StringBuffer();
  for(int i=0; i < wsCollaborations.size(); i++) {
   WSCollaboration wsc = (WSCollaboration) wsCollaborations.get(i);
   if(i > 0) {
    buffer.append(";");
   }
   buffer.append(wsc.toString());
  }
  return buffer.toString();
 }
}
