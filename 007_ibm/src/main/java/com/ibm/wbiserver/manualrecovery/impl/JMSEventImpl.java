package com.ibm.wbiserver.manualrecovery.impl;

import com.ibm.wbiserver.manualrecovery.FailedEventImpl;
import com.ibm.wbiserver.manualrecovery.FailedEventParameter;
import com.ibm.wbiserver.manualrecovery.JMSEvent;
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
 * Represents a failed event that was caused by a JMS exception.  This object can include additional properties
 * that were associated with the input JMS message.
 */
public class JMSEventImpl
	extends FailedEventImpl
	implements JMSEvent, Serializable {
	public static final String COPYRIGHT = "Copyright Example Vendor 2007.";

	private static final long serialVersionUID = 6618798509843794626L;
	private static String className = JMSEventImpl.class.getName();
	private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	private List<FailedEventParameter> failedEventParameters = null;
	/**
	 * This field is transient, so a deserialized copy starts with null here. Its getPayload() then
	 * builds a configuration without a remote deployment manager until getPayload(Properties) sets
	 * one.
	 */
	private transient String remoteDmgr; //Represents the remote deployment manager's host and port information
	/**
	 * This flag is serialized with the object. Only writeObject sets it, and only a successful
	 * restore clears it. While it is true, getPayload() restores the parameters before returning
	 * them.
	 */
	private boolean converted = false;
	
	
	String correlationID;
	int  deliveryCount;
	String deliveryMode;
	String destination;
	Date expiration;
	String messageID;
	int priority;
	boolean redelivered;
	String replyTo;
	String JMSType;
	String applicationName;
    	
	/**
	 * Retrieves the payload of a failed event from the local JMS destination.
	 * 
	 * @return The payload of a failed event, which is encapsulated in a List. 
	 */
	public List<FailedEventParameter> getPayload() {
		logger.entering(className, "getPayload()");
		
		// A restore needs both conditions. Without an application name, converted parameters are
		// returned as they are.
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
            // The match ignores case, and the type is stored in the case given. A null or any
            // other type throws before remoteDmgr changes.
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

			// This is logged before the security entries are appended, so the trace holds only
			// type, host and port.
			logger.logp(WsLevel.FINER, className, "getPayload(Properties)", "AdminClient properties: {0}", buffer.toString());

			//check if security is enabled in the AdminClientProperties
			String securityEnabled = adminClientProperties.getProperty("securityEnabled");
			// Any value other than "true", ignoring case, leaves out username, password and the
			// store entries.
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

			// Example: type SOAP, host h1, port 8879 and security off give
			// "type=SOAP,host=h1,port=8879".
			remoteDmgr = buffer.toString();
		}
		
		logger.exiting(className, "getPayload(Properties)");
		// This delegates, so the restore sees the remoteDmgr just stored. Any exception thrown
		// above leaves remoteDmgr unchanged.
		return getPayload();
	}


	/**
   	 * Retrieves the correlation ID that was associated with the input message.
   	 * 
   	 * @return The correlation ID associated with the input message.
   	 */
  	public String getJMSCorrelationID(){
  		return correlationID;
  	}

    
  	/**
   	 * Retrieves the delivery mode that was specified in the JMS header for the input message.
   	 * 
   	 * @return The delivery mode that was specified in the JMS header for the input message.
   	 */
  	public String getJMSDeliveryMode(){
  		return deliveryMode;
  	}
   

  	/**
   	 * Retrieves the destination that was specified in the JMS header for the input message.
   	 * 
   	 * @return The destination that was specified in the JMS header for the input message.
   	 */
  	public String getJMSDestination(){
  		return destination;
  	}

    
  	/**
   	 * Retrieves the message expiration time that was specified in the JMS header for the
     * input message.
   	 * 
   	 * @return The date and time that was specified as the message expiration time for the
     * input message.
   	 */
  	public Date getJMSExpiration(){
  		return expiration;
  	}
    

  	/**
   	 * Retrieves the priority that was specified in the JMS header for the input message.
   	 * 
   	 * @return The priority that was specified in the JMS header for the input message.
   	 */
  	public int getJMSPriority(){
  		return priority;
  	}


  	/**
   	 * Retrieves the redelivered flag value that was specified in the JMS header for
     * the input message.
   	 * 
   	 * @return The redelivered flag value that was specified in the JMS header for the
     * input message.
   	 */
  	public boolean getJMSRedelivered(){
  		return redelivered;
  	}
  	

  	/**
   	 * Retrieves the destination to which replies to this message should be sent.
   	 * 
   	 * @return The destination to which replies to this message should be sent.
   	 */
  	public  String  getJMSReplyTo(){
  		return  replyTo;
  	}
  	
  	
  	/**
   	 * Retrieves the type id that was specified in the JMS header for the input message.
   	 * 
   	 * @return The type id that was specified in the JMS header for the input message.
   	 */
  	public String getJMSType(){
  		return  JMSType;
  	}
  	
  	
  	/**
   	 * Retrieves the delivery count that was specified in the header for the input message.
   	 * 
   	 * @return The delivery count that was specified in the header for the input message.
   	 */
  	public int getJMSXDeliveryCount(){
  		return  deliveryCount;
  	}
  	
  	
  	/**
  	 * Specifies the correlation ID that was associated with the input message.
  	 */
  	public void setJMSCorrelationID(String coltId){
  		correlationID=coltId;
  	}
	

  	/**
   	 * Specifies the delivery mode that was specified in the JMS header for the input message.
  	 */
  	public void setJMSDeliveryMode(String dMode){
  		deliveryMode=dMode;
  	}
    

  	/**
   	 * Specifies the destination that was specified in the JMS header for the input message.
   	 * 
  	 */
  	public void setJMSDestination(String dest){
  		destination=dest;
  	}
     

  	/**
  	 * Specifies the message expiration time that was specified in the JMS header for the
   	 * input message. This value is in the form of a date object.
   	 */
  	public void setJMSExpiration(Date ext){
  		expiration=ext;
  	}
	
	
  	/**
  	 * Specifies the priority that was specified in the JMS header for the input message. 
   	 */
  	public void setJMSPriority(int pri){
  		priority=pri;
  	}
	

  	/**
  	 * Specifies the redelivered flag value that was specified in the JMS header for the
   	 * input message.
   	 */
  	public void setJMSRedelivered(boolean red){
  		redelivered=red;
  	}
	

  	/**
  	 * Specifies the destination to which replies to this message should be sent.
   	 * 
  	 */
   	public  void setJMSReplyTo(String rt){
  		replyTo=rt;
  	}
	

  	/**
  	 * Specifies the type id that was specified in the JMS header for the input message. 
   	 */
  	public void setJMSType(String jt){
  		JMSType=jt;
  	}
	
  	
  	/**
  	 * Specifies the delivery count that was specified in the JMS header for the input message. 
   	 */
  	public void setJMSXDeliveryCount(int dCount){
  		deliveryCount=dCount;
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
  		
  		// The first attempt swallows any failure. The cache is then cleared and a second attempt
  		// throws on failure, so there are at most two tries and the second result needs no check.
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
			// The flag is cleared only on success. After a failed retry it stays true, so a later
			// getPayload() attempts the restore again.
			converted = false;
			isSucc = true;
  		} catch (Exception e) {
  			// Any exception counts as failure. With throwException false, it is dropped without
  			// logging and false is returned.
  			if (throwException) {
  				logger.logp(WsLevel.FINER, className, "restoreParameters()", "Fail to deserialize BO XML to DataObject in the parameter list.", e);
  				logger.logp(WsLevel.SEVERE, className, "restoreParameters()", "WBIRecovery.MBean.GotFEParam", this.getMsgId());
  				throw new FailedEventRuntimeException(e);
  			}
		} finally {
			// The context is unset in finally so that it does not stay set on the thread after a
			// failed restore.
			ALContext.unset();
		}

  		logger.exiting(className, "restoreParameters()", new Boolean(isSucc));
  		return isSucc;
  	}
  	
  	private void cleanRALCache(ALConfiguration alconfig) {
  		logger.entering(className, "cleanRALCache()", alconfig);
  		
  		try {
			// A failure to clear the cache is logged at FINER only. This lets the retry in
			// restoreParameters(ALConfiguration) still run.
			ALContext.cleanRALCache(alconfig);
		} catch (InvalidConfigException e) {
			logger.logp(WsLevel.FINER, className, "cleanRALCache()", "Error happened when cleaning RAL cache.", e);
		}
  		logger.exiting(className, "cleanRALCache()");
  	}
  	
  	private void writeObject(ObjectOutputStream out) throws IOException {	
		// Conversion runs before defaultWriteObject so that the converted flag written to the
		// stream is the result of that conversion. If the two steps were swapped, the stream would
		// carry the old flag. When convertParameters returns false, the flag stays false and the
		// next serialization tries the conversion again.
		if (!converted) {
			converted = FailedEventMessageUtil.convertParameters(failedEventParameters);
		}
		
		out.defaultWriteObject();
	}   

	/**
	 * The list reference is stored as given. Restore and conversion both work on this field.
	 */
	public void setPayload(List  failedEventParameters) {
		this.failedEventParameters = failedEventParameters;
		
	}
}
