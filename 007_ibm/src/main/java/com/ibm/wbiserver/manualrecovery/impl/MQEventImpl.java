package com.ibm.wbiserver.manualrecovery.impl;

import com.ibm.wbiserver.manualrecovery.FailedEventImpl;
import com.ibm.wbiserver.manualrecovery.FailedEventParameter;
import com.ibm.wbiserver.manualrecovery.MQEvent;
import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventRuntimeException;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.wsspi.al.ALConfigFactory;
import com.ibm.wsspi.al.ALConfiguration;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.al.InvalidConfigException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 *
 * Represents a failed event that was caused by a WebSphere MQ exception.
 */
public class MQEventImpl 
	extends FailedEventImpl
	implements MQEvent, Serializable {
	public static final String COPYRIGHT = "Copyright Example Vendor 2007.";
	
	private static final long serialVersionUID = 6618798509843794626L;
	private static String className = MQEventImpl.class.getName();
	private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	private List<FailedEventParameter> failedEventParameters = null;
	/**
	 * This field is transient. An event read back from a stream has null here, so getPayload()
	 * omits the remote deployment manager until getPayload(Properties) supplies it.
	 */
	private transient String remoteDmgr; //Represents the remote deployment manager's host and port information
	/**
	 * This field is serialized with the event. It becomes true only in writeObject and false only
	 * after a successful restore, and getPayload() restores while it is true.
	 */
	private boolean converted = false;
	
	byte[] correlationID;
	String deliveryMode;
	String destination;
	Date expiration;
	int priority;
	boolean redelivered;
	String replyTo;
	String msgType;
	String applicationName;
    /**
     * Unlike the other header fields, this one is private. It is still serialized with the event.
     */
    private String replyToQmgr;
    
	
	/**
	 * Retrieves the payload of a failed event from the local JMS destination.
	 * 
	 * @return The payload of a failed event, which is encapsulated in a List.
	 */
	public List<FailedEventParameter> getPayload() {
		logger.entering(className, "getPayload()");
		
		// If applicationName was never set, converted parameters are returned without a restore.
		if (converted && applicationName != null) {
	    	logger.logp(WsLevel.FINE, className, "getPayload()", "BO parameter is of XML format. Application name: {0}", applicationName);
			
			ALConfiguration alconfig = ALConfigFactory.create("Recovery_Client", "RemoteWebsphereLocator");
			alconfig.set("application_name", applicationName);
			
			if (remoteDmgr != null) {
				//We use the remote deployment manager's host and port information to connect to it. 
				alconfig.set("remote_deployment_manager", remoteDmgr);
			}
			
			this.restoreParameters(alconfig);
		}
		
		logger.logp(WsLevel.FINER, className, "getPayload()", "failedEventParameters: {0}", failedEventParameters);
		return failedEventParameters;		
	}
	
	/**
	 * Retrieves the payload of a failed event from a remote JMS destination.
	 * 
	 * @param adminClientProperties
	 * @return The payload of a failed event, which is encapsulated in a List.
	 */
	public List<FailedEventParameter> getPayload(Properties adminClientProperties) {
		logger.entering(className, "getPayload(Properties)");
	
		//The parameter AdminClientProperties represents the remote deployment manager's host and port information. We need to use it to connect to the remote deployment manager.
		if (adminClientProperties != null) {
			StringBuffer buffer = new StringBuffer();

			//check if there is type in the AdminClientProperties
			String type = adminClientProperties.getProperty("type");
            // Case is ignored when matching, but the type is appended as given. A null or unlisted
            // type throws and leaves remoteDmgr untouched.
            if ("SOAP".equalsIgnoreCase(type) || "RMI".equalsIgnoreCase(type) || "JMS".equalsIgnoreCase(type)) {
				buffer.append("type=" + type);
            } else {
            	logger.logp(WsLevel.SEVERE, className, "getPayload(Properties)", "WBIRecovery.MBean.GotFEParamConnTypeInvalid");
            	throw new FailedEventRuntimeException("The connection type " + type + " that is specified in the administrative client properties is not supported.");
            }

			//check if there is host in the AdminClientProperties
			if (adminClientProperties.getProperty("host") != null) {
				buffer.append(",host=" + adminClientProperties.getProperty("host"));
			} else {
				logger.logp(WsLevel.SEVERE, className, "getPayload(Properties)", "WBIRecovery.MBean.GotFEParamConnHostMissing");
				throw new FailedEventRuntimeException("The connector host name is not specified in the administrative client properties.");
			}

			//check if there is port in the AdminClientProperties
			if (adminClientProperties.getProperty("port") != null) {
				buffer.append(",port=" + adminClientProperties.getProperty("port"));
			} else {
				logger.logp(WsLevel.SEVERE, className, "getPayload(Properties)", "WBIRecovery.MBean.GotFEParamConnPortMissing");
				throw new FailedEventRuntimeException("The connector port number is not specified in the administrative client properties.");
			}

			// This trace is written before any credentials or store entries are appended.
			logger.logp(WsLevel.FINER, className, "getPayload(Properties)", "AdminClient properties: {0}", buffer.toString());

			//check if security is enabled in the AdminClientProperties
			String securityEnabled = adminClientProperties.getProperty("securityEnabled");
			// Credentials and stores are added only when securityEnabled equals "true", ignoring
			// case.
			if ("true".equalsIgnoreCase(securityEnabled)) {
				buffer.append(",securityEnabled=true");
				logger.logp(WsLevel.FINER, className, "getPayload(Properties)", "SecurityEnabled {0}", "true");

				//check if there is username in the AdminClientProperties
				if (adminClientProperties.getProperty("username") != null) {
					buffer.append(",username=" + adminClientProperties.getProperty("username"));
					logger.logp(WsLevel.FINER, className, "getPayload(Properties)", "USERNAME {0}", adminClientProperties.getProperty("username"));
				}

				//check if there is password in the AdminClientProperties
				if (adminClientProperties.getProperty("password") != null) {
					buffer.append(",password=" + adminClientProperties.getProperty("password"));
				}

                //check if there is trustStore/keyStore in the AdminClientProperties
                if ("SOAP".equalsIgnoreCase(type)) {
                    if (adminClientProperties.getProperty("javax.net.ssl.trustStore") != null) {
                        buffer.append(",javax.net.ssl.trustStore=" + adminClientProperties.getProperty("javax.net.ssl.trustStore"));
                        logger.logp(WsLevel.FINER, className, "getPayload(Properties)", "javax.net.ssl.trustStore {0}", adminClientProperties.getProperty("javax.net.ssl.trustStore"));
                    }

                    if (adminClientProperties.getProperty("javax.net.ssl.keyStore") != null) {
                        buffer.append(",javax.net.ssl.keyStore=" + adminClientProperties.getProperty("javax.net.ssl.keyStore"));
                        logger.logp(WsLevel.FINER, className, "getPayload(Properties)", "javax.net.ssl.keyStore {0}", adminClientProperties.getProperty("javax.net.ssl.keyStore"));
                    }

                    if (adminClientProperties.getProperty("javax.net.ssl.trustStorePassword") != null) {
                        buffer.append(",javax.net.ssl.trustStorePassword=" + adminClientProperties.getProperty("javax.net.ssl.trustStorePassword"));
                    }

                    if (adminClientProperties.getProperty("javax.net.ssl.keyStorePassword") != null) {
                        buffer.append(",javax.net.ssl.keyStorePassword=" + adminClientProperties.getProperty("javax.net.ssl.keyStorePassword"));
                    }
                }

			}

			// Example: type RMI, host h1, port 2809, security true and username u give
			// "type=RMI,host=h1,port=2809,securityEnabled=true,username=u".
			remoteDmgr = buffer.toString();
		}
		
		logger.exiting(className, "getPayload(Properties)");
		// This delegates to getPayload(), which reads the remoteDmgr stored above.
		return getPayload();
	}
	

	/**
	 * @param failedEventParameters
	 */
	public void setPayload(List failedEventParameters) {
		// The reference is kept as given. writeObject and restoreParameters act on this same list.
		this.failedEventParameters = failedEventParameters;
	}

	/**
	 * Retrieves the correlation ID that was associated with the input message.
	 * 
	 * @return The correlation ID that was associated with the input message.
	 */
	public byte[] getCorrelationID() {
		// The same array is returned each time, so changes made by a caller show through in this
		// event.
		return correlationID;
	}

	/**
	 * Retrieves the delivery mode that was specified in the WebSphere MQ header for the
     * input message.
	 * 
	 * @return The delivery mode that was specified in the WebSphere MQ header for the
     * input message.
	 */
	public String getDeliveryMode() {
		return deliveryMode;
	}

	/**
	 * Retrieves the destination that was specified in the WebSphere MQ header for the
     * input message.
	 * 
	 * @return The destination that was specified in the WebSphere MQ header for the
     * input message.
	 */
	public String getDestination() {
		return destination;
	}

	/**
	 * Retrieves the message expiration time that was specified in the WebSphere MQ
     * header for the input message.
	 * 
	 * @return The date and time that was specified as the message expiration time
     * for the input message.
	 */
	public Date getExpiration() {
		return expiration;
	}

	/**
	 * Retrieves the priority that was specified in the WebSphere MQ header for the
     * input message.
	 * 
	 * @return The priority for the input message.
	 */
	public int getPriority() {
		return priority;
	}

	/**
	 * Retrieves the redelivered flag value that was specified in the WebSphere MQ
     * header for the input message.
	 * 
	 * @return The redelivered flag value for the input message.
	 */
	public boolean getRedelivered() {
		return redelivered;
	}

	/**
	 * Retrieves the destination to which replies to this message must be sent.
	 * 
	 * @return The destination to which replies to this message must be sent.
	 */	public String getReplyTo() {
		return replyTo;
	}

	/**
	 * Retrieves the queue manager to which replies to this message must be sent.
	 * 
	 * @return The queue manager to which replies to this message must be sent.
	 */
	public String getReplyToQMgr() {
		return replyToQmgr;
	}

	/**
	 * Retrieves the type of the input message.
	 * 
	 * @return The type of the input message.
	 */
	@Override
	public String getType() {
		return msgType;
	}

	/**
	 * Specifies the correlation ID that was associated with the input message.
	 * 
	 * @param coltId The correlation ID to set that was associated with the input
     * message.
	 */
	public void setCorrelationID(byte[] coltId) {
		// The array is stored without copying, so later changes to it by the caller change this
		// event's value.
		this.correlationID = coltId;
	}

	/**
	 * Specifies the delivery mode that was specified in the WebSphere MQ header for the
     * input message.
	 * 
	 * @param dMode The delivery mode to set that was specified in the WebSphere MQ
     * header for the input message.
	 */
	
	public void setDeliveryMode(String dMode) {
		this.deliveryMode = dMode;
	}

	/**
	 * Specifies the destination that was specified in the WebSphere MQ header for the
     * input message.
	 * 
	 * @param dest The destination to set that was specified in the WebSphere MQ header
     * for the input message.
	 */
	public void setDestination(String dest){
		this.destination = dest;
	}

	/**
	 * Specifies the message expiration time that was specified in the WebSphere MQ
     * header for the input message. This value is in the form of a date and time.
	 * 
	 * @param ext The date and time to set for the message expiration time for the
     * input message.
	 */
	public void setExpiration(Date ext){
		this.expiration = ext;
	}

	/**
	 * Specifies the priority that was specified in the WebSphere MQ header for the
     * input message.
	 * 
	 * @param pri The priority to set for the input message.
	 */
	public void setPriority(int pri) {
		this.priority = pri;
	}

	/**
	 * Specifies the redelivered flag value that was specified in the WebSphere MQ
     * header for the input message.
	 * 
	 * @param red The redelivered flag value to set for the input message.
	 */
	public void setRedelivered(boolean red){
		this.redelivered = red;
	}


	/**
	 * Specifies the destination to which replies to this message must be sent.
	 * 
	 * @param rt The destination to which replies to this message must be sent.
	 */
	public void setReplyTo(String rt){
		this.replyTo=rt;
	}


	/**
	 * Specifies the type of the input message.
	 * 
	 * @param jt The type of the input message.
	 */
	@Override
	public void setType(String jt) {
		this.msgType = jt;
	}


	/**
	 * Specifies the queue manager to which replies to this message must be sent.
	 * 
	 * @param replyToQmgr The queue manager to which replies to this message must be
     * sent.
	 */
	public void setReplyToQMgr(String replyToQmgr) {
		this.replyToQmgr = replyToQmgr;
	}
  	
  	/**
  	 * Specifies the application name that converts dataobject to XML
  	 */
  	public void setApplicationName(String appName){
  		applicationName=appName;
  	}

  	/**
  	 * Retrieves the payload of a failed event from a remote or local JMS destination.
  	 * 
  	 * @param alconfig
  	 */
  	private void restoreParameters(ALConfiguration alconfig) {
  		logger.entering(className, "restoreParameters()", alconfig);
  		
  		// The first try returns false instead of throwing. The cache is cleared and a second try
  		// throws FailedEventRuntimeException on failure, so its return value is not needed.
  		boolean result = restoreParameters(alconfig, false);
  		if (!result) {
  			//Clean up the RAL cache and then try to restoreParameters again.
  			this.cleanRALCache(alconfig);
  			this.restoreParameters(alconfig, true);
  		}
  			
  		logger.exiting(className, "restoreParameters()");
  	}
  	
  	/**
  	 * Retrieves the payload of a failed event from a remote or local JMS destination.
  	 * 
  	 * @param alconfig
  	 * @param throwException
  	 * @return If successful, return true. Otherwise, return false if throwException is false or FailedEventRuntimeException will be thrown out if throwException is true.
  	 * @throws FailedEventRuntimeException
  	 */
  	private boolean restoreParameters(ALConfiguration alconfig, boolean throwException) {
  		logger.entering(className, "restoreParameters()", new Object[]{alconfig, new Boolean(throwException)});
  		
  		boolean isSucc = false;
  		
  		try {
  			ALContext.setContext(alconfig);
  			FailedEventMessageUtil.restoreParameters(failedEventParameters);
			// On failure the flag keeps its value, so the next getPayload() tries the restore
			// again.
			converted = false;
			isSucc = true;
  		} catch (Exception e) {
  			// Every exception counts as failure. The quiet first attempt drops it without logging
  			// and returns false.
  			if (throwException) {
  				logger.logp(WsLevel.FINER, className, "restoreParameters()", "Fail to deserialize BO XML to DataObject in the parameter list.", e);
  				logger.logp(WsLevel.SEVERE, className, "restoreParameters()", "WBIRecovery.MBean.GotFEParam", this.getMsgId());
  				throw new FailedEventRuntimeException(e);
  			}
		} finally {
			// The context is unset in finally whether the restore succeeded or threw, so it never
			// outlives this call on the thread.
			ALContext.unset();
		}

  		logger.exiting(className, "restoreParameters()", new Boolean(isSucc));
  		return isSucc;
  	}
  	
  	private void cleanRALCache(ALConfiguration alconfig) {
  		logger.entering(className, "cleanRALCache()", alconfig);
  		
  		try {
			// An InvalidConfigException is only traced at FINER, so the second restore attempt
			// still runs.
			ALContext.cleanRALCache(alconfig);
		} catch (InvalidConfigException e) {
			logger.logp(WsLevel.FINER, className, "cleanRALCache()", "Error happened when cleaning RAL cache.", e);
		}
  		logger.exiting(className, "cleanRALCache()");
  	}
  	
  	/**
  	 * Conversion happens before defaultWriteObject so that the stream records the value
  	 * convertParameters returned in converted. If converted is already true, no second conversion
  	 * is attempted. A false result leaves the flag false so a later write retries.
  	 */
  	private void writeObject(ObjectOutputStream out) throws IOException {	
		if (!converted) {
			converted = FailedEventMessageUtil.convertParameters(failedEventParameters);
		}
		
		out.defaultWriteObject();
	}   
}
