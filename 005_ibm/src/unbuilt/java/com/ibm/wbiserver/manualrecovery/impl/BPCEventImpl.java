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
 * A failed process instance. Its input message is converted to XML on serialization and restored
 * on demand, the same way as the activity class. The stopped activities are held in an array that
 * is serialized with this event.
 */
public class BPCEventImpl

extends FailedEventImpl
        implements BPCEvent, Serializable {

    public static final String COPYRIGHT = "Copyright Example Vendor Ltd 2004, 2007.";

    /**
     * The ID for this failed process instance.
     */
    private String piid;

    /**
     * The process model name from which this process was created.
     */
    private String processName;

    /**
     * The ID of the top-level process in this process tree.
     */
    private String topLevelProcessInstanceID;

    /**
     * The input message for this process.
     */
    private List<FailedEventParameter> parameters;

    /**
     * The name of the application to which this failed event belongs.
     */
    private String applicationName;

    /*
     * True if this is a top level process
     */
    private boolean isTopLeverProcess;

    /*
     * The list of stopped activities in this process instance.
     */
    private BPCActivity[] activityList;

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 6618798509843794628L;

    /**
     * Converted message list. True: XML format False: Data Object format
     */
    private boolean converted = false;

    /**
     * The remote DMGR of this process
     */
    private transient String remoteDmgr;

    // Standard logging variables.
    private static String className = BPCEventImpl.class.getName();
    /**
     * Static, so it is not written when this object is serialized.
     */
    private static Logger logger = Logger.getLogger(
            "Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#getInputMessage()
     */
    public List<FailedEventParameter> getInputMessage() {
        logger.entering(className, "getInputMessage()");
        // Restoring happens only when the parameters are in XML form and an application name is
        // known; otherwise the list is returned as it is. remoteDmgr is transient and null after
        // deserialization until it is set again.
        if (this.converted && applicationName != null) {
            logger.logp(WsLevel.FINE, className, "getFailedEventParameters()",
                    "BO parameter is of XML format. Application name: {0}", applicationName);

            /*
             * Restore the parameters
             */
            ALConfiguration alc = ALConfigFactory.create("Recovery_Client",
                    "RemoteWebsphereLocator");

            alc.set("application_name", applicationName);

            if (remoteDmgr != null) {
                alc.set("remote_deployment_manager", remoteDmgr);
            }

            // On success converted becomes false, so later calls return the list directly. A
            // failed retry throws FailedEventRuntimeException.
            restoreParameters(alc);
        }

        logger.exiting(className, "getInputMessage()");
        return this.parameters;

    }

    /*
     * Returns the input message, restored using the given administrative
     * client connection properties.
     */
    public List<FailedEventParameter> getInputMessage(Properties props) {
        logger.entering(className, "getInputMessage(Properties)");
        /* 
         * Builds the remote deployment manager connector properties from the
         * passed-in properties; any data object parameters are then
         * deserialized through the RemoteWebsphereLocator.
         * Connection properties: 
         *       <property name="type" value="SOAP"/>  
         *       <property name="host" value="hostname"/>
         *       <property name="port" value="port"/>
         *       <property name="securityEnabled" value="true"/>
         *       <property name="username" value="user"/>
         *       <property name="password" value="password"/>
         *       <property name="javax.net.ssl.trustStore" value="/home/user/certificates/trust.jks"/>
         *       <property name="javax.net.ssl.keyStore" value="/home/user/certificates/key.jks"/>
         *       <property name="javax.net.ssl.trustStorePassword" value="trustpw"/>
         *       <property name="javax.net.ssl.keyStorePassword" value="keypw"/>
         */
       

        if (props != null) {
            // Comma-separated key=value string. For example, type RMI, host h1 and port 2809
            // without security give "type=RMI,host=h1,port=2809".
            StringBuffer dmgrStr = new StringBuffer();
            String type = props.getProperty("type");
              // The type must be SOAP, RMI or JMS, in any case. Otherwise this throws and
              // remoteDmgr keeps its earlier value.
              if (type != null && (type.equalsIgnoreCase("SOAP") || type.equalsIgnoreCase("RMI") || type.equalsIgnoreCase("JMS"))) {
                    dmgrStr.append("type=" + type);
              }
              else {
                  logger.logp(WsLevel.SEVERE, className, "getInputMessage(Properties)", "WBIRecovery.MBean.GotFEParamConnTypeInvalid");
                  throw new FailedEventRuntimeException("The connection type " + type + " that is specified in the administrative client properties is not supported.");
              }
              
              // Host and port are mandatory, but their values are not validated.
              if (props.getProperty("host") != null) {
                    dmgrStr.append(",host=" + props.getProperty("host"));
              }
              else {
                  logger.logp(WsLevel.SEVERE, className, "getInputMessage(Properties)", "WBIRecovery.MBean.GotFEParamConnHostMissing");
                  throw new FailedEventRuntimeException("The connector host name is not specified in the administrative client properties.");
              }
              
              if (props.getProperty("port") != null) {
                    dmgrStr.append(",port=" + props.getProperty("port"));
              }
              else {
                  logger.logp(WsLevel.SEVERE, className, "getInputMessage(Properties)", "WBIRecovery.MBean.GotFEParamConnPortMissing");
                  throw new FailedEventRuntimeException("The connector port number is not specified in the administrative client properties.");
              }
              // Traced before the security entries, so user names and passwords added below do not
              // appear in this trace.
              logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)", "AdminClient properties: {0}", dmgrStr.toString());
              String securityEnabled = props.getProperty("securityEnabled");
             // Security entries are added only when securityEnabled is "true", in any case.
             if (securityEnabled != null && securityEnabled.equalsIgnoreCase("true")) {
                 dmgrStr.append(",securityEnabled=true");
                 logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)", "SecurityEnabled {0}", "true");                
                 if (props.getProperty("username") != null) {
                        dmgrStr.append(",username=" + props.getProperty("username"));
                        logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)", "USERNAME {0}", props.getProperty("username"));                    
                    }
                  if (props.getProperty("password") != null) {
                      dmgrStr.append(",password=" + props.getProperty("password"));
                  } 
                  // SSL stores apply only to SOAP connections.
                  if (type.equalsIgnoreCase("SOAP")) {
                      if (props.getProperty("javax.net.ssl.trustStore") != null) {
                          dmgrStr.append(",javax.net.ssl.trustStore=" + props.getProperty("javax.net.ssl.trustStore"));
                          logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)", "javax.net.ssl.trustStore {0}", props.getProperty("javax.net.ssl.trustStore"));
                      }
                      if (props.getProperty("javax.net.ssl.keyStore") != null) {
                          dmgrStr.append(",javax.net.ssl.keyStore=" + props.getProperty("javax.net.ssl.keyStore"));
                          logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)", "javax.net.ssl.keyStore {0}", props.getProperty("javax.net.ssl.keyStore"));
                      }
                      if (props.getProperty("javax.net.ssl.trustStorePassword") != null) {
                          dmgrStr .append(",javax.net.ssl.trustStorePassword=" + props.getProperty("javax.net.ssl.trustStorePassword"));
                      }
                      if (props.getProperty("javax.net.ssl.keyStorePassword") != null) {
                          dmgrStr.append(",javax.net.ssl.keyStorePassword=" + props.getProperty("javax.net.ssl.keyStorePassword"));
                      } 
                  }
              }
              // Replaces any earlier value; null props leaves the previous one in place.
              remoteDmgr = dmgrStr.toString();
              
        }
        logger.exiting(className, "getInputMessage(Properties)");
        // When the parameters are already data objects, the connection string is stored but not
        // used by this call.
        return getInputMessage();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#getProcessInstanceName()
     */
    public String getProcessInstanceName() {
        return processName;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#getStoppedActivities()
     */
    public BPCActivity[] getStoppedActivities() {
        // Returns the internal array, which is null if no list was ever set.
        return activityList;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#getTopLevelProcessId()
     */
    public String getTopLevelProcessId() {
        return topLevelProcessInstanceID;
    }

    /**
     * Sets the top-level process instance ID for this process.
     *
     * @param topLevelProcessInstanceID
     * 			String containing the top-level process instance ID.
     */
    public void setTopLevelProcessInstanceID(String topLevelProcessInstanceID) {
        this.topLevelProcessInstanceID = topLevelProcessInstanceID;
    }

    /**
     * Sets the input message of this process.
     *
     * @param parameters
     * 			The input message.
     */
    public void setInputMessage(List parameters) {
        // A raw List is accepted, so the element type is not checked here.
        this.parameters = parameters;
    }

    /**
     * Sets the process name of this process.
     *
     * @param processName
     * 			The process name.
     */
    public void setName(String processName) {
        this.processName = processName;
    }

    /**
     * Sets the stopped activity list for this process.
     *
     * @param list
     * 			The activity list.
     */
    public void setStoppedActivityList(List list) {
        // A null list leaves the previous array unchanged, and an empty list gives an empty array.
        // Each element must be a BPCActivity, or the cast throws ClassCastException and leaves a
        // partly filled new array in place.
        if (list != null) {
            activityList = new BPCActivity[list.size()];
            for (int pt = 0; pt < list.size(); pt++) {
                activityList[pt] = (BPCActivity) list.get(pt);
            }
        }
    }

    /**
     * @param applicationName
     * 			The applicationName to set
     */
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    /**
     * Implementing the writeObject() to convert the parameters from Data
     * Object to XML String format.
     *
     * @param stream
     *            the corresponding OutputStream
     */
    private void writeObject(final ObjectOutputStream stream)
            throws IOException {
        if (!this.converted) {
            // The conversion runs once, and the flag stays set on this object, so this side
            // restores the list again on its next read.
            converted = FailedEventMessageUtil.convertParameters(parameters);
        }
        // Writes converted, the parameters and the activity array. Each activity then goes through
        // its own serialization. remoteDmgr is transient and is skipped.
        stream.defaultWriteObject();
    }

    /**
     * Restore the parameter in the list to be DataObject given the
     * ALConfiguration that is passed in. A failed first attempt is retried
     * once after cleaning the RAL cache.
     *
     * @param config
     *            the ALConfiguration object
     */
    private void restoreParameters(final ALConfiguration config) {
        logger.entering(className, "restoreParameters()", config);

        // One silent attempt, then the RAL cache is cleaned and a single retry is made that throws
        // on failure. The first exception is discarded.
        if (!restoreParameters(config, false)) {
            cleanRALCache(config);
            restoreParameters(config, true);
        }

        logger.exiting(className, "restoreParameters()");
    }

    /**
     * Restore the parameter in the list to be DataObject given the
     * ALConfiguration that is passed in.
     *
     * @param config
     *            the ALConfiguration object
     * @param throwEx
     *            indicate if throw out the exception
     */

    private boolean restoreParameters(final ALConfiguration config,
            final boolean throwEx) {
        Object[] params = {config, Boolean.valueOf(throwEx)};
        logger.entering(className, "restoreParameters()", params);
        boolean bSuccess = false;

        try {
            // We need to Register the ALContext here
            // in order to deserialize the objects
            ALContext.setContext(config);

            FailedEventMessageUtil.restoreParameters(parameters);
            // Cleared only after a restore that raised no exception.
            converted = false;
            bSuccess = true;
        } catch (Exception ex) {
            // With throwEx false the exception is dropped and false is returned.
            if (throwEx) {
                logger
                        .logp(
                                WsLevel.FINER,
                                className,
                                "restoreParameters()",
                                "Fail to deserialize BO XML to DataObject in the parameter list.",
                                ex);
                throw new FailedEventRuntimeException(ex);
            }
        } finally {
            // Remember to unset after the restore operation
            ALContext.unset();
        }
        logger.exiting(className, "restoreParameters()", Boolean
                .valueOf(bSuccess));
        return bSuccess;
    }

    /**
     * Clean the RAL cache corresponding to the given ALConfiguration.
     *
     * @param config
     *            the ALConfiguration object
     */
    private void cleanRALCache(final ALConfiguration config) {
        logger.entering(className, "cleanRALCache()", config);

        try {
            // Cleaning errors are only traced so that the retry still runs.
            ALContext.cleanRALCache(config);
        } catch (InvalidConfigException e) {
            // Only logged
            logger.logp(WsLevel.FINER, className, "cleanRALCache()",
                    "Error happened when cleaning RAL cache.", e);
        }
        logger.exiting(className, "cleanRALCache()");
    }

    /**
     * Sets the remote dmgr for this process. This will be used as the correct
     * ALConfiguration property to lookup the data objects in the input
     * message.
     *
     * @param remoteDmgr
     *            the remoteDmgr of this process
     */
    public void setRemoteDmgr(final String remoteDmgr) {
        // The field is transient and must be set again after deserialization.
        this.remoteDmgr = remoteDmgr;
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.BPCEvent#isTopLevelProcess()
     */
    public boolean isTopLevelProcess() {
        // False unless setIsTopLeverProcess(true) was called, because the boolean field defaults
        // to false.
        return isTopLeverProcess;
    }

    /**
     * @param isTopLeverProcess
     * 			<code>true</code> to set this as top level process, else
     *            <code>false</code>
     */
    public void setIsTopLeverProcess(boolean isTopLeverProcess) {
        this.isTopLeverProcess = isTopLeverProcess;
    }

    /**
     * @param piid the piid to set
     */
    public void setPiid(String piid) {
        this.piid = piid;
    }

    /**
     * @return the piid
     */
    public String getPiid() {
        return piid;
    }
}
