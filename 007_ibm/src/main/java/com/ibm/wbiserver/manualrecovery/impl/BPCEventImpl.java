/*
 * Represents a failed process event: the process name, its piid and top-level process id, a
 * top-level flag, the stopped activities and the input-message parameters. The parameter list goes
 * through the same round trip used for activities. writeObject converts it and sets `converted`
 * before the default field write, so a deserialized copy is marked for restore. getInputMessage
 * then restores it under an AL configuration built from the application name and the optional
 * remote deployment-manager string, retrying once after a RAL cache clean.
 * getInputMessage(Properties) checks admin-client connection settings and packs them into the
 * transient remoteDmgr string before delegating, and each stopped activity is serialized with the
 * event as part of its array.
 */
package com.ibm.wbiserver.manualrecovery.impl;

import com.ibm.wbiserver.manualrecovery.BPCActivity;
import com.ibm.wbiserver.manualrecovery.BPCEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventImpl;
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
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * This object represents a BPC event.
 */
public class BPCEventImpl extends FailedEventImpl implements BPCEvent, Serializable {

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#getInputMessage()
     */
    public List<FailedEventParameter> getInputMessage() {
        logger.entering(className, "getInputMessage()");
        // Nothing is restored unless the list is marked as converted and an application name is
        // known; in every other case the stored list is returned as is, possibly null.
        if (converted && applicationName != null) {
            logger.logp(WsLevel.FINE, className, "getFailedEventParameters()",
                "BO parameter is of XML format. Application name: {0}",
                applicationName);
            // The configuration lives only for this call; application_name is always set, while
            // remote_deployment_manager is set only when a string was supplied after this object
            // was created or deserialized.
            ALConfiguration alconfig = ALConfigFactory.create("Recovery_Client", "RemoteWebsphereLocator");
            alconfig.set("application_name", applicationName);
            if (remoteDmgr != null) {
                alconfig.set("remote_deployment_manager", remoteDmgr);
            }
            // On success `converted` becomes false, so repeated calls do not rebuild the
            // configuration or touch the cache again.
            restoreParameters(alconfig);
        }
        logger.exiting(className, "getInputMessage()");
        // Returns the field's list reference itself, the same list that was passed to the restore.
        return parameters;
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#getInputMessage(java.util.Properties)
     */
    public List<FailedEventParameter> getInputMessage(Properties adminClientProperties) {
        logger.entering(className, "getInputMessage(Properties)");
        // Null properties skip all checks and leave any earlier remoteDmgr in place for the
        // delegated call.
        if (adminClientProperties != null) {

            StringBuffer buffer = new StringBuffer();
            String type = adminClientProperties.getProperty("type");
            // Accepts SOAP, RMI or JMS regardless of case; anything else, including a missing
            // type, throws FailedEventRuntimeException and leaves remoteDmgr unchanged.
            if (type == null ||
                    !("SOAP".equalsIgnoreCase(type)
                            || "RMI".equalsIgnoreCase(type)
                            || "JMS".equalsIgnoreCase(type))) {
                logger.logp(WsLevel.SEVERE, className, "getInputMessage(Properties)",
                "WBIRecovery.MBean.GotFEParamConnTypeInvalid");
                
                throw new FailedEventRuntimeException("The connection type " +
                        type + " that is specified in the administrative client properties is not supported.");
            }
            // Entries are joined with commas in a fixed order of type, host and port, then the
            // optional security entries. For example, type=RMI, host=h2 and port=2809 give
            // "type=RMI,host=h2,port=2809" when security is off.
            buffer.append("type=" + type);
            if (adminClientProperties.getProperty("host") == null) {
                logger.logp(WsLevel.SEVERE, className, "getInputMessage(Properties)",
                        "WBIRecovery.MBean.GotFEParamConnHostMissing");
                throw new FailedEventRuntimeException("The connector host name is not specified in the administrative "
                        + "client properties.");
            }
            buffer.append(",host=" + adminClientProperties.getProperty("host"));
            // Host and port are only checked for presence; an empty or non-numeric port still
            // passes and is copied into the string.
            if (adminClientProperties.getProperty("port") == null) {
                logger.logp(WsLevel.SEVERE, className, "getInputMessage(Properties)",
                        "WBIRecovery.MBean.GotFEParamConnPortMissing");
                throw new FailedEventRuntimeException("The connector port number is not specified in the administrative "
                        + "client properties.");
            }
            buffer.append(",port=" + adminClientProperties.getProperty("port"));

            // The buffer is logged here, before any security entries are appended, so credentials
            // added later do not appear in this message.
            logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)",
                    "AdminClient properties: {0}", buffer.toString());
            
            String securityEnabled = adminClientProperties.getProperty("securityEnabled");
           
		    // Only a case-insensitive "true" adds security entries; null or any other value means
		    // no username, password or store settings are included.
		    if ("true".equalsIgnoreCase(securityEnabled)) {
		    		buffer.append(",securityEnabled=true");
		    		logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)",
		                    "SecurityEnabled {0}", "true");
			        if (adminClientProperties.getProperty("username") != null) {
			            buffer.append(",username=" + adminClientProperties.getProperty("username"));
			            logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)",
			                    "USERNAME {0}", adminClientProperties.getProperty("username"));
			    }
		    
			    if (adminClientProperties.getProperty("password") != null) {
		            buffer.append(",password=" + adminClientProperties.getProperty("password"));
	            }
			    // The store and store-password entries apply only when the type is SOAP; for RMI
			    // and JMS they are left out even when given.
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
            // Overwrites the previous value on every successful validation, and the next line's
            // delegation picks it up immediately.
            remoteDmgr = buffer.toString();
        }
        logger.exiting(className, "getInputMessage(Properties)");
        return getInputMessage();
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#getProcessInstanceName()
     */
    public String getProcessInstanceName() {
        return processName;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#getStoppedActivities()
     */
    public BPCActivity[] getStoppedActivities() {
        // Returns the internal array itself, so changes a caller makes to its elements show up in
        // this event.
        return activityList;
    }


    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#getTopLevelProcessId()
     */
    public String getTopLevelProcessId() {
        return topLevelProcessInstanceID;
    }

    /**
     * @param string The topLevelProcessInstanceID to set.
     */
    public void setTopLevelProcessInstanceID(String string) {
        topLevelProcessInstanceID = string;
    }

    /**
     * @param _parameters The parameters to set.
     */
    public void setInputMessage(List _parameters) {
        this.parameters = _parameters;
    }

    /**
     * @param _processName The processName to set.
     */
    public void setName(String _processName) {
        processName = _processName;
    }

    /**
     * @param activities The activityList to set.
     */
    public void setStoppedActivityList(List activities) {
        // A null list leaves the current array as it was, which is null if no list was ever given.
        // Otherwise the array is rebuilt with the list's size, so an empty list yields a
        // zero-length array.
        if (activities != null) {
            activityList = new BPCActivity[activities.size()];
            for (int i=0; i < activities.size(); i++) {
                // Each element is cast, so an element that is not a BPCActivity throws
                // ClassCastException partway through the copy.
                activityList[i] = (BPCActivity)activities.get(i);
            }
        }
    }

    /**
     * @param _applicationName The applicationName to set.
     */
    public void setApplicationName(String _applicationName) {
        applicationName = _applicationName;
    }

    /**
     * Runs during serialization. Conversion happens at most once until a restore clears the flag,
     * and the flag is set before defaultWriteObject so the stream records the list as converted.
     * When the stopped activities are BPCActivityImpl objects, their own writeObject converts
     * their input messages as the array is written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        if (!converted) {
            converted = FailedEventMessageUtil.convertParameters(parameters);
        }
        out.defaultWriteObject();
    }

    /**
     * The first attempt reports failure instead of throwing; only then is the cache cleaned and a
     * second, throwing attempt made, so a caller sees either restored parameters or
     * FailedEventRuntimeException.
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
            // The configuration is installed as the AL context only for this restore and is always
            // unset in finally, whether the restore succeeds or throws.
            ALContext.setContext(alconfig);
            FailedEventMessageUtil.restoreParameters(parameters);
            // Cleared only when the restore completes, so after a failure the list remains marked
            // as converted and a later getInputMessage call tries again.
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
            // An InvalidConfigException while cleaning is only logged, so the caller still goes on
            // to the second restore attempt.
            ALContext.cleanRALCache(alconfig);
        } catch (InvalidConfigException e) {
            logger.logp(WsLevel.FINER, className, "cleanRALCache()",
                "Error happened when cleaning RAL cache.", e);
        }
        logger.exiting(className, "cleanRALCache()");
    }

    /**
     * Serialized with the other fields, so a deserialized event still knows whether its parameter
     * list needs restoring.
     */
    private boolean converted = false;

    /**
     * @param remoteDmgr The remoteDmgr to set.
     */
    public void setRemoteDmgr(String remoteDmgr) {
        this.remoteDmgr = remoteDmgr;
    }

    /**
     * @return Returns the isTopLeverProcess.
     */
    public boolean isTopLevelProcess() {
        return isTopLeverProcess;
    }


    /**
     * @param isTopLeverProcess The isTopLeverProcess to set.
     */
    public void setIsTopLeverProcess(boolean isTopLeverProcess) {
        this.isTopLeverProcess = isTopLeverProcess;
    }


    /**
     * @param piid The piid to set.
     */
    public void setPiid(String piid) {
        this.piid = piid;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#getPiid()
     */
    public String getPiid() {
        return piid;
    }
    
    public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2004, 2007.";

    private static String className = BPCEventImpl.class.getName();

    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Changing this value breaks deserialization of events written before the change.
     */
    private static final long serialVersionUID = 6618798509843794628L;

    private BPCActivity[] activityList;
    // no need to keep a reference to the ALCF; as it is only needed long enough to deserialize the inputMessage
    private String applicationName;
    private List<FailedEventParameter> parameters;
    private String processName;
    private String topLevelProcessInstanceID;
    private boolean isTopLeverProcess;
    private String piid;

    /**
     * Transient: the packed connection string is not serialized, so after deserialization it is
     * null until set again.
     */
    transient private String remoteDmgr;
}
