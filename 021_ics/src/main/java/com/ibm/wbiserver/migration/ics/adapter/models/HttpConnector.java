/*
 * Models an HTTP connector: a fixed set of recognised property names, two migration options, a
 * data handler meta object name, lists of protocol listeners and handlers, and a proxy server. The
 * lists are created empty with the object and have no setters. Callers therefore fill them through
 * the getters, which return the live lists rather than copies. WebServicesConnector extends this
 * class.
 */
package com.ibm.wbiserver.migration.ics.adapter.models;

import com.ibm.wbiserver.migration.ics.adapter.models.ws.ProxyServer;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class HttpConnector extends Adapter {

 public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
				
 public static final String WS_ADAPTER_TYPE = "HttpConnector";

 public static final String PROTOCOL_HANDLER = "ProtocolHandlerFramework";
 public static final String PROTOCOL_LISTENER = "ProtocolListenerFramework";
 public static final String DATAHANDLER_MO_NAME = "DataHandlerMetaObjectName";

 public static final String SSL = "SSL";
 public static final String PROXY_SERVER = "ProxyServer";

 public static final String PROTOCOL_HANDLER_PKG = "JavaProtocolHandlerPackages";
 public static final String USE_DEFAULTS = "UseDefaults";
 
 /**
  * Static and shared by all instances. WebServicesConnector declares its own set, which repeats
  * these five names.
  */
 public static final HashSet validProperties = new HashSet();
 	static {
 		validProperties.add(PROTOCOL_HANDLER);
 		validProperties.add(PROTOCOL_LISTENER);
 		validProperties.add(DATAHANDLER_MO_NAME);

 		validProperties.add(SSL);
 		validProperties.add(PROXY_SERVER);
 	}
 	
 public static final String HTTP_BINDING = "HTTP";
 public static final String HTTP_DEFAULT = "JMS to HTTP WBI Adapter";
  
 /**
  * HTTP_DEFAULT comes first, ahead of the plain HTTP binding; getMigrationOptions hands out this
  * same static array.
  */
 public static final String[] migrationOptions = {HTTP_DEFAULT,HTTP_BINDING};
 
 // Data Handler Meta Object Name
 private String dataHandlerMOName = null;

 private List protocolListeners = new LinkedList();
 private List protocolHandlers = new LinkedList();
 /**
  * Created up front, so getProxyServer returns an object without any setup, unless setProxyServer
  * is later given null.
  */
 private ProxyServer proxyServer = new ProxyServer();

 public void setDataHandlerMOName(String dataHandlerMOName){
  this.dataHandlerMOName = dataHandlerMOName;
 }

 public List getProtocolHandler(){
  return protocolHandlers;
 }

 public List getProtocolListener(){
  return protocolListeners;
 }
 
 public String getDataHandlerMOName(){
  return dataHandlerMOName;
 }
 
 public HttpConnector() {
 }
 
 public void setProxyServer(ProxyServer proxyServer) {
  this.proxyServer = proxyServer;
 }
 
 public ProxyServer getProxyServer() {
  return this.proxyServer;
 }
 
 public String[] getMigrationOptions() {
  return migrationOptions;
 }

 public String getType() {
  return WS_ADAPTER_TYPE;
 }
 
 /**
  * Declared here rather than in Adapter, so calling it needs an HttpConnector reference or a
  * subclass.
  */
 public boolean supportsCommonInterface() {
  return true;
 }
}
