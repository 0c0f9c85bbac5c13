/*
 * Models an MQ connector: host, channel, port, CCSID value and default, configuration and data
 * handler settings, input and reply-to queues, and a queue manager taken from the first input
 * queue. Two-argument setters fold the queue and destination alternative names into one field,
 * preferring the queue name. setInputQueues splits a semicolon-separated list and parses for a
 * queue manager only while the manager is still null. Parsing here always stores a value, so it
 * runs once per object unless setQueueManager(null) resets it.
 */
package com.ibm.wbiserver.migration.ics.adapter.models;

import java.util.HashSet;

public class MQConnector extends Adapter {

 public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
				
 public static final String MQ_ADAPTER_TYPE = "MQConnector";
  
 public static final String HOSTNAME = "HostName";
 public static final String CHANNEL = "Channel";
 public static final String PORT = "Port";
 public static final String INPUTQUEUE = "InputQueue";
 public static final String INPUTDESTINATION = "InputDestination";
 public static final String INPUT_ERROR_MSG = "Both " + INPUTQUEUE + " and " + INPUTDESTINATION + " exist - these properties should be mutually exclusive.  Make sure that the source configuration file only uses one of these properties.";
 public static final String REPLYTOQUEUE = "ReplyToQueue";
 public static final String REPLYTODESTINATION = "ReplyToDestination";
 public static final String REPLYTO_ERROR_MSG = "Both " + REPLYTOQUEUE + " and " + REPLYTODESTINATION + " exist - these properties should be mutually exclusive.  Make sure that the source configuration file only uses one of these properties.";
 public static final String CCSID = "CCSID";
 public static final String CONFIGMO = "ConfigurationMetaObject";
 public static final String DATAHANDLERCONFIGMO = "DataHandlerConfigMO";
 public static final String DATAHANDLERMIMETYPE = "DataHandlerMimeType";
 public static final String DATAHANDLERCLASSNAME = "DataHandlerClassName";

 /**
  * Holds seven names: host, channel, port, input queue, reply-to queue, CCSID and configuration
  * meta object.
  */
 public static final HashSet validProperties = new HashSet();
 static {
  validProperties.add(HOSTNAME);
  validProperties.add(CHANNEL);
  validProperties.add(PORT);
  validProperties.add(INPUTQUEUE);
  validProperties.add(REPLYTOQUEUE);
  validProperties.add(CCSID);
  validProperties.add(CONFIGMO);
 }
 
 public static final String DEFAULT = "JMS to MQ WBI Adapter";
 public static final String MQBINDING = "MQ";
 public static final String MQJMSBINDING = "MQ JMS";
 /**
  * DEFAULT comes first, then the MQ and MQ JMS bindings; getMigrationOptions returns this shared
  * static array.
  */
 public static final String[] migrationOptions = {DEFAULT, MQBINDING, MQJMSBINDING};
 
 private String hostname = null;
 private String channel = null;
 private String port = null;
 private String[] inputQueues = null;
 private String replyToQueue = null;
 private String queueManager = null;
 private String CCSIDValue = null;
 private String CCSIDDefault = null;
 private String configMO = null;
 /**
  * Starts as "localhost", so getOutputQueue returns that until setOutputQueue is called.
  */
 private String outputQueue = "localhost";

 // Data Handler Config Meta Object Name
 private String dataHandlerConfigMO = null;
 
 // Data Handler Mime Type
 private String dataHandlerMimeType = null;
 
 // Data Handler Class Name
 private String dataHandlerClassName = null;
 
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

 public MQConnector() {
 }

 /**
  * A null input is ignored and leaves queueManager as it was. For "//QM1/IN.Q", first is 0, second
  * is 5 and "QM1" is stored. For "IN.Q", first is -1, so "" is stored.
  */
 public void parseQueueMananger(String inputQueue) {
 	if (inputQueue != null) {
  int first = inputQueue.indexOf("//", 0);
  // When first is -1 this searches from index 1, but the check below discards the result.
  int second = inputQueue.indexOf('/', first+2);
  // When there is no double slash followed by a later slash, the queue manager becomes "" instead of
  // null. Later setInputQueues calls therefore do not parse again.
  if (first == -1 || second == -1) {
  	// No queue manager found
  	setQueueManager("");
  } else {
  	// Queue manager found
    String queueMananger = inputQueue.substring(first + 2, second);
    setQueueManager(queueMananger);
  }
 	}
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
  * A null argument throws NullPointerException at split; JMSConnector's version returns early
  * instead. For "A;B" the array is ["A", "B"], and parsing "A" stores "" as the manager.
  */
 public void setInputQueues(String inputQueues) {
  this.inputQueues = inputQueues.split(";");
  if (queueManager == null) {
  	parseQueueMananger(this.inputQueues[0]);
  }
 }
 
 /**
  * The input queue wins over the input destination; both null leaves the queues and the queue
  * manager untouched.
  */
 public void setInputQueues(String inputQueue, String inputDestination) {
  if (inputQueue != null) {
   setInputQueues(inputQueue);
  } else if (inputDestination != null) {
   setInputQueues(inputDestination);
  }
 }
 
 public String getReplyToQueue() {
  return replyToQueue;
 }

 public void setReplyToQueue(String replyToQueue) {
  this.replyToQueue = replyToQueue;
 }
 
 /**
  * The reply-to queue wins over the reply-to destination; with both null nothing changes.
  */
 public void setReplyToQueue(String replyToQueue, String replyToDestination) {
  if (replyToQueue != null) {
   setReplyToQueue(replyToQueue);
  } else if (replyToDestination != null) {
   setReplyToQueue(replyToDestination);
  }
 }
 
 public String getChannel() {
  return channel;
 }

 public void setChannel(String channel) {
  this.channel = channel;
 }

 public String getHostname() {
  return hostname;
 }

 public void setHostname(String hostname) {
  this.hostname = hostname;
 }

 public String getPort() {
  return port;
 }

 public void setPort(String port) {
  this.port = port;
 }
 
 public String getCCSIDValue() {
  return CCSIDValue;
 }

 public void setCCSIDValue(String CCSIDValue) {
  this.CCSIDValue = CCSIDValue;
 }

 public String getConfigMO() {
  return configMO;
 }

 public void setConfigMO(String configMO) {
  this.configMO = configMO;
 }

 public String getCCSIDDefault() {
  return CCSIDDefault;
 }

 public void setCCSIDDefault(String ccsidDefault) {
  CCSIDDefault = ccsidDefault;
 }

 public String[] getMigrationOptions() {
  return migrationOptions;
 }

 public String getType() {
  // Reads the static constant through this, which gives the same value as naming the class.
  return this.MQ_ADAPTER_TYPE;
 }
 
 public String getOutputQueue() {
  return outputQueue;
 }

 public void setOutputQueue(String outputQueue) {
  this.outputQueue = outputQueue;
 }
 
}
