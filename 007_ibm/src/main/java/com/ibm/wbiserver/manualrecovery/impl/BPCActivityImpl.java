/*
 * Holds one stopped activity's id, name, target, failure time and input-message parameters, and
 * moves those parameters between live and converted form around Java serialization. When the
 * object is serialized, writeObject converts the list through FailedEventMessageUtil and sets
 * `converted` before the fields are written, so a deserialized copy arrives with the flag already
 * true. On that copy, getInputMessage builds an AL configuration from the application name and the
 * optional remote deployment manager string. It then restores the list, retrying once after the
 * RAL cache has been cleaned. getInputMessage(Properties) validates admin-client connection
 * settings, packs them into the transient remoteDmgr string and then delegates to
 * getInputMessage().
 */
package com.ibm.wbiserver.manualrecovery.impl;

import com.ibm.wbiserver.manualrecovery.BPCActivity;
import com.ibm.wbiserver.manualrecovery.FailedEventParameter;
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
 * This object represents a BPC activity.
 */
public class BPCActivityImpl implements BPCActivity, Serializable {

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BPCActivity#getAiid()
     */
    public String getAiid() {
        return activityID;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BPCActivity#getInputMessage()
     */
    public List<FailedEventParameter> getInputMessage() {
        logger.entering(className, "getInputMessage()");
        // The restore runs only when the list is still in converted form and an application name
        // is set; otherwise the list is returned untouched. A successful restore clears
        // `converted`, so later calls return the list directly without building a configuration
        // again.
        if (converted && applicationName != null) {
            logger.logp(WsLevel.FINE, className, "getInputMessage()",
                "BO parameter is of XML format. Application name: {0}",
                applicationName);
            // A fresh configuration is built on each call that needs a restore and is dropped
            // afterwards; only the application name and the optional deployment-manager string are
            // put into it.
            ALConfiguration alconfig = ALConfigFactory.create(
                    "Recovery_Client",
                    "RemoteWebsphereLocator");
            alconfig.set("application_name", applicationName);
            // remoteDmgr is transient, so on a deserialized copy it is null unless setRemoteDmgr
            // or getInputMessage(Properties) has run since; the configuration then carries only
            // the application name.
            if (remoteDmgr != null) {
                alconfig.set("remote_deployment_manager", remoteDmgr);
            }
            restoreParameters(alconfig);
        }
        logger.exiting(className, "getInputMessage()");
        // Returns the field's own list reference, the same list that was handed to the restore
        // step, not a copy.
        return inputMessage;
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.BPCActivity#getInputMessage(java.util.Properties)
     */
    public List<FailedEventParameter> getInputMessage(Properties adminClientProperties) {
        logger.entering(className, "getInputMessage(Properties)");
        // With null properties nothing is validated and remoteDmgr keeps whatever value it already
        // had, which the delegated call then uses.
        if (adminClientProperties != null) {
            StringBuffer buffer = new StringBuffer();
            String type = adminClientProperties.getProperty("type");
            // The type must be SOAP, RMI or JMS, in any letter case; null or any other value
            // throws before remoteDmgr is changed, and so do a missing host or port below.
            if (type == null ||
                    !("SOAP".equalsIgnoreCase(type)
                            || "RMI".equalsIgnoreCase(type)
                            || "JMS".equalsIgnoreCase(type))) {
                logger.logp(WsLevel.SEVERE, className, "getInputMessage(Properties)",
                "WBIRecovery.MBean.GotFEParamConnTypeInvalid");
                
                throw new FailedEventRuntimeException("The connection type " +
                        type + " that is specified in the administrative client properties is not supported.");
            }
            // The type is stored as given, not normalized. For example, type=soap, host=h1 and
            // port=8880 build "type=soap,host=h1,port=8880" at this point.
            buffer.append("type=" + type);
            if (adminClientProperties.getProperty("host") == null) {
                logger.logp(WsLevel.SEVERE, className, "getInputMessage(Properties)",
                        "WBIRecovery.MBean.GotFEParamConnHostMissing");
                throw new FailedEventRuntimeException("The connector host name is not specified in the administrative "
                        + "client properties.");
            }
            buffer.append(",host=" + adminClientProperties.getProperty("host"));
            if (adminClientProperties.getProperty("port") == null) {
                logger.logp(WsLevel.SEVERE, className, "getInputMessage(Properties)",
                        "WBIRecovery.MBean.GotFEParamConnPortMissing");
                throw new FailedEventRuntimeException("The connector port number is not specified in the administrative "
                        + "client properties.");
            }
            buffer.append(",port=" + adminClientProperties.getProperty("port"));

            // Logged before any security entries are added, so this message only ever shows type,
            // host and port.
            logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)",
                    "AdminClient properties: {0}", buffer.toString());
            
            String securityEnabled = adminClientProperties.getProperty("securityEnabled");
           
		    // Only the string "true", in any case, turns on the security entries; null or any
		    // other value leaves the buffer with just type, host and port.
		    if ("true".equalsIgnoreCase(securityEnabled)) {
		    		buffer.append(",securityEnabled=true");
		    		logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)",
		                    "SecurityEnabled {0}", "true");
			        // Username and password are each added only when present, and independently,
			        // so either one may appear without the other.
			        if (adminClientProperties.getProperty("username") != null) {
			            buffer.append(",username=" + adminClientProperties.getProperty("username"));
			            logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)",
			                    "USERNAME {0}", adminClientProperties.getProperty("username"));
			    }
		    
			    if (adminClientProperties.getProperty("password") != null) {
		            buffer.append(",password=" + adminClientProperties.getProperty("password"));
	            }
			    // Key store and trust store entries are added only for SOAP connections; for RMI
			    // or JMS they are ignored even when set.
			    if ("SOAP".equalsIgnoreCase(type)) {
				    if (adminClientProperties.getProperty("javax.net.ssl.trustStore") != null) {
				        buffer.append(",javax.net.ssl.trustStore=" + adminClientProperties.getProperty("javax.net.ssl.trustStore"));
				        logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)",
			                    "javax.net.ssl.trustStore {0}", adminClientProperties.getProperty("javax.net.ssl.trustStore"));
		            }
		            if (adminClientProperties.getProperty("javax.net.ssl.keyStore") != null) {
		                buffer.append(",javax.net.ssl.keyStore=" + adminClientProperties.getProperty("javax.net.ssl.keyStore"));
		                logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)",
			                    "javax.net.ssl.keyStore {0}", adminClientProperties.getProperty("javax.net.ssl.keyStore"));
		            }
		            if (adminClientProperties.getProperty("javax.net.ssl.trustStorePassword") != null) {
		                buffer.append(",javax.net.ssl.trustStorePassword=" + adminClientProperties.getProperty("javax.net.ssl.trustStorePassword"));
		            }
		            if (adminClientProperties.getProperty("javax.net.ssl.keyStorePassword") != null) {
		                buffer.append(",javax.net.ssl.keyStorePassword=" + adminClientProperties.getProperty("javax.net.ssl.keyStorePassword"));
		            }
	        	}
            }
           
            // Replaces any earlier remoteDmgr, so the most recent valid properties decide which
            // deployment manager the next restore uses.
            remoteDmgr = buffer.toString();
        }
        logger.exiting(className, "getInputMessage(Properties)");
        // Delegating means the restore, if one is pending, runs with the string just built.
        return getInputMessage();
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BPCActivity#getActivityName()
     */
    public String getActivityName() {
        return activityName;
    }

    /**
     * @param inputMessage The inputMessage to set.
     */
    public void setInputMessage(List<FailedEventParameter> inputMessage) {
        this.inputMessage = inputMessage;
    }

    /**
     * @param _activityID The activityID to set.
     */
    public void setID(String _activityID) {
        activityID = _activityID;
    }

    /**
     * @param _activityName The activityName to set.
     */
    public void setName(String _activityName) {
        activityName = _activityName;
    }

    /**
     * @param _applicationName The applicationName to set.
     */
    public void setApplicationName(String _applicationName) {
        applicationName = _applicationName;
    }

    /**
     * Custom serialization hook that converts the parameter list before the default field write,
     * so the stream holds the converted form and `converted` is written as true. If conversion
     * returns false, the flag stays false and the next serialization tries again; once it is true,
     * later serializations skip conversion.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        if (!converted) {
            converted = FailedEventMessageUtil.convertParameters(inputMessage);
        }
        out.defaultWriteObject();
    }

    /**
     * Makes at most two attempts. The first attempt swallows its failure; the cache is then
     * cleaned and the second attempt throws FailedEventRuntimeException if it fails too. The
     * caller therefore gets either restored parameters or an exception.
     */
    private void restoreParameters(ALConfiguration alconfig) {
        logger.entering(className, "restoreParameters()", alconfig);
        if (!restoreParameters(alconfig, false)) {
            cleanRALCache(alconfig);
            restoreParameters(alconfig, true);
        }
        logger.exiting(className, "restoreParameters()");
    }

    private boolean restoreParameters(ALConfiguration alconfig, boolean throwException) {
        logger.entering(className, "restoreParameters()",
                new Object[] { alconfig, new Boolean(throwException) });
        boolean success = false;
        try {
            // The configuration is installed as the AL context only for the restore; the finally
            // block unsets it on success and on failure alike, so it is not left set after this
            // call.
            ALContext.setContext(alconfig);
            FailedEventMessageUtil.restoreParameters(inputMessage);
            // Cleared only after the restore returns normally, so a failed attempt leaves the list
            // marked as converted and a later call will try again.
            converted = false;
            success = true;
        } catch (Exception e) {
            if (throwException) {
                logger.logp(WsLevel.FINER, className,
                    "restoreParameters()",
                    "Fail to deserialize BO XML to DataObject in the parameter list.", e);
                throw new FailedEventRuntimeException(e);
            }
            // On the first attempt the failure is swallowed so the caller can
            // clean the RAL cache and retry.
        } finally {
            ALContext.unset();
        }
        logger.exiting(className, "restoreParameters()", new Boolean(success));
        return success;
    }

    private void cleanRALCache(ALConfiguration alconfig) {
        logger.entering(className, "cleanRALCache()", alconfig);
        try {
            // A failure to clean the cache is logged and ignored, so the second restore attempt
            // still runs.
            ALContext.cleanRALCache(alconfig);
        } catch (InvalidConfigException e) {
            logger.logp(WsLevel.FINER, className, "cleanRALCache()",
                "Error happened when cleaning RAL cache.", e);
        }
        logger.exiting(className, "cleanRALCache()");
    }

    /**
     * True while the parameter list is in converted form. It is not transient, and writeObject
     * sets it before the fields are written, which is how a deserialized copy knows a restore is
     * needed.
     */
    private boolean converted = false;

    /**
     * @param remoteDmgr The remoteDmgr to set.
     */
    public void setRemoteDmgr(String remoteDmgr) {
        this.remoteDmgr = remoteDmgr;
    }

    /**
     * @param target The target to set.
     */
    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * @return Returns the target.
     */
    public String getTarget() {
        return target;
    }

    /**
     * @return Returns the failureDateTime.
     */
    public Date getFailureDateTime() {
        return failureDate;
    }

    /**
     * @param failureDate
     *            The failureDateTime to set.
     */
    public void setFailureDataTime(Date failureDate) {
        this.failureDate = failureDate;
    }
    
    public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2004, 2007.";

    /**
     * Changing this value makes previously serialized activities unreadable by this class.
     */
    private static final long serialVersionUID = 6618798509843794628L;

    private static String className = BPCActivityImpl.class.getName();
    
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    // no need to keep a reference to the ALCF; as it is only needed long
    // enough to deserialize the input message
    /** The applicationName */
    private String applicationName;

    /** The activityID */
	private String activityID;
	
    /** The target */
	private String target;

    /** The activityName */
	private String activityName;

    /** The inputMessage */
	private List<FailedEventParameter> inputMessage;

    /** The failure date time */
	private Date failureDate;
	
	/**
	 * Transient, so connection settings, including any credentials packed into the string, are
	 * never written to the stream and must be set again after deserialization.
	 */
	transient private String remoteDmgr;
}
