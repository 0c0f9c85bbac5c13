/*
 * Models a JMS connector read from a source configuration. Three pairs of alternative property
 * names are folded into one field each by two-argument setters, and the first name of each pair
 * wins: InputQueue/InputDestination, ReplyToQueue/ReplyToDestination and
 * ConnectionFactoryName/QueueConnectionFactoryName. The *_ERROR_MSG texts describe a configuration
 * that holds both names of a pair. Setting the input queues from a semicolon-separated string also
 * derives a queue manager from the first queue while none is set yet. The connector reports no
 * sync support.
 */
package com.ibm.wbiserver.migration.ics.adapter.models;

import java.util.HashSet;

public class JMSConnector extends Adapter {

 public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
				
 public static final String JMS_ADAPTER_TYPE = "JMSConnector";

 public static final String INITIALCONTEXTFACTORY = "CTX_InitialContextFactory";
 public static final String PROVIDERURL = "CTX_ProviderURL";
 public static final String RECEIVE_QUEUE = "InputQueue";
 public static final String RECEIVE_DESTINATION = "InputDestination";
 public static final String RECEIVE_ERROR_MSG = "Both " + RECEIVE_QUEUE + " and " + RECEIVE_DESTINATION + " exist - these properties should be mutually exclusive.  Make sure that the source configuration file only uses one of these properties.";
 public static final String REPLY_TO_QUEUE = "ReplyToQueue";
 public static final String REPLY_TO_DESTINATION = "ReplyToDestination";
 public static final String REPLY_TO_ERROR_MSG = "Both " + REPLY_TO_QUEUE + " and " + REPLY_TO_DESTINATION + " exist - these properties should be mutually exclusive.  Make sure that the source configuration file only uses one of these properties.";
 
 public static final String CONNECTIONFACTORYNAME = "ConnectionFactoryName";
 public static final String QUEUECONNECTIONFACTORYNAME = "QueueConnectionFactoryName";
 public static final String CONNECTIONFACTORY_ERROR_MSG = "Both " + CONNECTIONFACTORYNAME + " and " + QUEUECONNECTIONFACTORYNAME + " exist - these properties should be mutually exclusive.  Make sure that the source configuration file only uses one of these properties.";
 
 public static final String DATAHANDLERCONFIGMO = "DataHandlerConfigMO";
 public static final String DATAHANDLERMIMETYPE = "DataHandlerMimeType";
 public static final String DATAHANDLERCLASSNAME = "DataHandlerClassName";
 public static final String MESSAGEFORMATPROPERTY = "MessageFormatProperty";
 public static final String CONFIGMO = "ConfigurationMetaObject";
	
 /**
  * Holds all thirteen property names, including both names of each alternative pair, so either
  * spelling is recognised.
  */
 public static final HashSet validProperties = new HashSet();
 	static {
 		validProperties.add(CONNECTIONFACTORYNAME);
 		validProperties.add(QUEUECONNECTIONFACTORYNAME);
 		validProperties.add(RECEIVE_QUEUE);
 		validProperties.add(RECEIVE_DESTINATION);
 		validProperties.add(REPLY_TO_QUEUE);
 		validProperties.add(REPLY_TO_DESTINATION);
 		validProperties.add(INITIALCONTEXTFACTORY);
 		validProperties.add(PROVIDERURL);
 		validProperties.add(DATAHANDLERCONFIGMO);
 		validProperties.add(DATAHANDLERMIMETYPE);
 		validProperties.add(DATAHANDLERCLASSNAME);
 		validProperties.add(CONFIGMO);
 		validProperties.add(MESSAGEFORMATPROPERTY);
 	}
 	
 public static final String DEFAULT = "JMS to JMS WBI Adapter";
 public static final String JMSGENERICBINDING = "Generic JMS";
 public static final String JMSBINDING = "JMS";
 /**
  * DEFAULT comes first, then the generic JMS and plain JMS bindings; getMigrationOptions returns
  * this shared static array.
  */
 public static final String[] migrationOptions = {DEFAULT, JMSGENERICBINDING, JMSBINDING};

 private String connectionFactory = null;
 private String receiveDestination = null;
 private String replyToDestination = null;
 
 private String initialContextFactory = null;
 private String providerURL = null;
 
 private String dataHandlerConfigMO = null;
 private String dataHandlerMimeType = null;
 private String dataHandlerClassName = null;
 private String messageFormatProperty = null;

 private String configMO = null;

 private String[] inputQueues = null;
 private String queueManager = null;
 /**
  * Starts as "localhost" rather than null, so getOutputQueue gives that value until setOutputQueue
  * is called.
  */
 private String outputQueue = "localhost";
 
public JMSConnector() {
	super();
}

 /**
  * Takes the text between the first "//" and the next "/" as the queue manager: for "//QM1/Q.A",
  * first is 0, second is 5 and "QM1" is stored. With no "//", or no "/" after it, it returns and
  * leaves queueManager unchanged. A still-null manager means a later setInputQueues call tries
  * again. A null argument throws NullPointerException at indexOf.
  */
 public void parseQueueMananger(String inputQueue) {
 	if (inputQueue.indexOf("//") == -1) {
 		return;
 	}
 	String queueMananger = inputQueue;
  int first = inputQueue.indexOf("//", 0);
  // Searching from first + 2 skips the two slashes themselves.
  int second = inputQueue.indexOf('/', first+2);
  if (second == -1) {
  	return;
  }
  queueMananger = inputQueue.substring(first + 2, second);
  
  this.setQueueManager(queueMananger);
 }
 
 public String getQueueManager() {
  return queueManager;
 }

 public void setQueueManager(String queueManager) {
  this.queueManager = queueManager;
 }

 public String[] getInputQueues() {
  return inputQueues;
 }

 /**
  * Splits on ";" and parses the first entry only while no queue manager is set. A manager already
  * set by setQueueManager or an earlier parse is kept. For "//QM1/A;//QM2/B" the array is
  * ["//QM1/A", "//QM2/B"] and the manager becomes "QM1". A null argument leaves the queues
  * unchanged.
  */
 public void setInputQueues(String inputQueues) {
 	if (inputQueues == null)
 		return;
  this.inputQueues = inputQueues.split(";");
  
  if (queueManager == null) {
  	parseQueueMananger(this.inputQueues[0]);
  }
 }

 public String getConnectionFactoryName() {
  return connectionFactory;
 }
 
 public void setConnectionFactoryName(String connectionFactoryName) {
  connectionFactory = connectionFactoryName;
 }
 
 /**
  * Prefers connectionFactoryName when both are given; if both are null the field keeps its
  * previous value.
  */
 public void setConnectionFactoryName(String connectionFactoryName, String queueConnectionFactoryName) {
  if (connectionFactoryName != null) {
   setConnectionFactoryName(connectionFactoryName);
  } else if (queueConnectionFactoryName != null) {
   setConnectionFactoryName(queueConnectionFactoryName);
  }
 }

 public String getOutputQueue() {
  return outputQueue;
 }

 public void setOutputQueue(String outputQueue) {
  this.outputQueue = outputQueue;
 }

 /**
  * Stores the array as given and derives no queue manager, unlike the String overload.
  */
 public void setInputQueues(String[] inputQueues) {
  this.inputQueues = inputQueues;
 }
 
 public String[] getMigrationOptions() {
  return migrationOptions;
 }

 public String getType() {
  return JMS_ADAPTER_TYPE;
 }
 
 public String getReceiveDestination() {
  return receiveDestination;
 }
 
 public void setReceiveDestination(String receiveDestination) {
  this.receiveDestination = receiveDestination;
 }

	/**
	 * The receive queue wins over the receive destination; with both null nothing changes.
	 */
	public void setReceiveDestination(String receiveQueue, String receiveDestination) {
	if (receiveQueue != null) {
	 setReceiveDestination(receiveQueue);
	} else if (receiveDestination != null) {
	 setReceiveDestination(receiveDestination);
	}
 }

 public String getReplyToDestination() {
  return replyToDestination;
 }
 
 public void setReplyToDestination(String replyToDestination) {
  this.replyToDestination = replyToDestination;
 }
 
 /**
  * Same precedence for the reply-to pair: the queue name is kept over the destination name, and
  * both null changes nothing.
  */
 public void setReplyToDestination(String replyToQueue, String replyToDestination) {
  if (replyToQueue != null) {
   setReplyToDestination(replyToQueue);
  } else if (replyToDestination != null) {
   setReplyToDestination(replyToDestination);
  }
 }
 
 /**
  * Overrides Adapter's true; supportsAsync is still inherited as true.
  */
 public boolean supportsSync() {
 	return false;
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

 public String getDataHandlerClassName() {
  return dataHandlerClassName;
 }
 
 public void setDataHandlerClassName(String dataHandlerClassName) {
  this.dataHandlerClassName = dataHandlerClassName;
 }
 
 public String getDataHandlerConfigMO() {
  return dataHandlerConfigMO;
 }
 
 public void setDataHandlerConfigMO(String dataHandlerConfigMO) {
  this.dataHandlerConfigMO = dataHandlerConfigMO;
 }
 
 public String getDataHandlerMimeType() {
  return dataHandlerMimeType;
 }
 
 public void setDataHandlerMimeType(String dataHandlerMimeType) {
  this.dataHandlerMimeType = dataHandlerMimeType;
 }
 
 public String getMessageFormatProperty() {
  return messageFormatProperty;
 }
 
 public void setMessageFormatProperty(String messageFormatProperty) {
  this.messageFormatProperty = messageFormatProperty;
 }
 
 public String getConfigMO(){
  return configMO;
 }
 
 public void setConfigMO(String configMO) {
  this.configMO = configMO;
 }
 
}
