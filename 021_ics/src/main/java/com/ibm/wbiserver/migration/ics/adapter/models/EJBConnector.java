/*
 * Models an EJB connector: a fixed set of recognised property names, one migration option, and
 * three string settings that start null until set (initial context factory, provider URL, data
 * handler config meta object). It overrides the base type and migration options and keeps the base
 * sync and async answers.
 */
package com.ibm.wbiserver.migration.ics.adapter.models;

import java.util.HashSet;

public class EJBConnector extends Adapter {
 	
 public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
				
 	public static final String EJB_ADAPTER_TYPE = "EJBConnector";
  
 	public static final String INITIALCONTEXTFACTORY = "InitialContextFactory";
 	public static final String PROVIDERURL = "ProviderURL";
	
 	public static final String DATAHANDLERCONFIGMO = "DataHandlerConfigMO";
	
 /**
  * Static and shared by every instance; it holds exactly the three property name constants added
  * below.
  */
 public static final HashSet validProperties = new HashSet();
 	static {
 		validProperties.add(INITIALCONTEXTFACTORY);
 		validProperties.add(PROVIDERURL);
 		validProperties.add(DATAHANDLERCONFIGMO);
 	}
 	
 public static final String EJB_BINDING = "EJB";
 public static final String[] migrationOptions = {EJB_BINDING};

 private String initialContextFactory = null;
 private String providerURL = null;
 private String dataHandlerConfigMO = null;
 
 public EJBConnector() {

 }

 public String getDataHandlerConfigMO() {
  return dataHandlerConfigMO;
 }

 public void setDataHandlerConfigMO(String dataHandlerConfigMO) {
  this.dataHandlerConfigMO = dataHandlerConfigMO;
 }
 
 public String getInitialContextFactory() {
  return initialContextFactory;
 }
 
 public void setInitialContextFactory(String initialContextFactory) {
  this.initialContextFactory = initialContextFactory;
 }
 
 public String getProviderURL() {
  return providerURL;
 }
 
 public void setProviderURL(String providerURL) {
  this.providerURL = providerURL;
 }

 /**
  * Returns the shared static array itself, so a change to its element is seen by every
  * EJBConnector.
  */
 public String[] getMigrationOptions() {
  return migrationOptions;
 }

 public String getType() {
  return EJB_ADAPTER_TYPE;
 }

 
 
}
