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
 * A stopped activity of a failed process. Its input messages are held either as data objects or,
 * once serialized, as XML strings. The converted flag records which form the list is in, and
 * getInputMessage turns XML back into data objects when it is asked for them.
 */
public class BPCActivityImpl implements BPCActivity, Serializable {

    public static final String COPYRIGHT = "Copyright Example Vendor Ltd 2004, 2007.";

    /**
     * The activity ID that is provided when this activity object is created.
     */
    private String activityID;

    /**
     * The date and time at which the original activity stopped. This value is
     * provided when this object is created.
     */
    private Date failureDate;

    /**
     * The activity name that is provided when this activity object is created.
     */
    private String activityName;

    /**
     * The name of the application that contains this activity, provided
     * when this object is created. Note that this may be null.
     */
    private String applicationName;

    /**
     * The list of input messages, provided when this object is created.
     * Data object parameters are converted to XML strings when this object
     * is serialized.
     */
    private List<FailedEventParameter> inputMessage;

    /**
     * The location where this activity runs, provided when this object is
     * created.
     */
    private String target;

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 6618798509843794628L;

    /**
     * Converted message list. True: XML format False: Data Object format
     */
    private boolean converted = false;

    /**
     * This activity object remote DMGR
     */
    private transient String remoteDmgr;

    // Standard logging variables.
    private static String className = BPCActivityImpl.class.getName();
    /**
     * Static, so it is not written when this object is serialized.
     */
    private static Logger logger = Logger.getLogger(
            "Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * The list of input messages for the stopped activity.
     * 
     * @return ArrayList containing the input messages.
     */
    public List<FailedEventParameter> getInputMessage() {
        logger.entering(className, "getInputMessage()");
        // Restoring happens only when the list is in XML form and an application name is known.
        // Without an application name the XML strings are returned unchanged. remoteDmgr is
        // transient, so after deserialization it is null until setRemoteDmgr or
        // getInputMessage(Properties) sets it.
        if (this.converted && applicationName != null) {
            logger.logp(WsLevel.FINE, className, "getInputMessage()",
                    "BO parameter is of XML format. Application name: {0}",
                    applicationName);

            /*
             * Restore the parameters
             */
            ALConfiguration alc = ALConfigFactory.create("Recovery_Client",
                    "RemoteWebsphereLocator");

            alc.set("application_name", applicationName);
            // When no deployment manager is set, the configuration carries only the application
            // name.
            if (remoteDmgr != null) {
                alc.set("remote_deployment_manager", remoteDmgr);
            }
            // On success converted becomes false, so later calls skip this block. If the retry
            // inside also fails, a FailedEventRuntimeException escapes from here.
            restoreParameters(alc);
        }

        logger.exiting(className, "getInputMessage()");
        // Returns the held list itself, which is null if setInputMessage was never called.
        return inputMessage;
    }

    /**
     * The list of input messages for the stopped activity, restored using the
     * given administrative client connection properties.
     * 
     * @return ArrayList containing the input messages.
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
            // Builds a comma-separated key=value string. For example, type SOAP, host h1 and port
            // 8880 with security off give "type=SOAP,host=h1,port=8880".
            StringBuffer dmgrStr = new StringBuffer();
            String type = props.getProperty("type");
              // The type must be SOAP, RMI or JMS, in any case. Otherwise this throws before
              // anything is stored, so remoteDmgr keeps its earlier value.
              if (type != null && (type.equalsIgnoreCase("SOAP") || type.equalsIgnoreCase("RMI") || type.equalsIgnoreCase("JMS"))) {
                    dmgrStr.append("type=" + type);
              }
              else {
                  logger.logp(WsLevel.SEVERE, className, "getInputMessage(Properties)", "WBIRecovery.MBean.GotFEParamConnTypeInvalid");
                  throw new FailedEventRuntimeException("The connection type " + type + " that is specified in the administrative client properties is not supported.");
              }
              
              // Host and port are both required and missing either one throws. Neither value is
              // checked for format.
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
              // Traced before the security entries are appended, so the credentials added below
              // never reach this line.
              logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)", "AdminClient properties: {0}", dmgrStr.toString());
              String securityEnabled = props.getProperty("securityEnabled");
             // Only the value "true", in any case, turns security on. Any other value, or none,
             // leaves the user, password and SSL entries out even when they are supplied.
             if (securityEnabled != null && securityEnabled.equalsIgnoreCase("true")) {
                 dmgrStr.append(",securityEnabled=true");
                 logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)", "SecurityEnabled {0}", "true");            
                  if (props.getProperty("username") != null) {
                        dmgrStr.append(",username=" + props.getProperty("username"));
                        logger.logp(WsLevel.FINER, className, "getInputMessage(Properties)", "USERNAME {0}", props.getProperty("username"));                    
                    }
                  // The password is appended but, unlike the user name, it is not traced.
                  if (props.getProperty("password") != null) {
                      dmgrStr.append(",password=" + props.getProperty("password"));
                  } 
                  // The SSL store entries are added only for SOAP; for RMI and JMS they are
                  // ignored.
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
              // Replaces any earlier value. A null props argument skips this block and leaves the
              // last stored value in use.
              remoteDmgr = dmgrStr.toString();
              
        }
        logger.exiting(className, "getInputMessage(Properties)");
        // If the list is already in data object form, the new connection string is only stored and
        // is not used by this call.
        return getInputMessage();
    }

    /**
     * Returns the activity name for this failed event.
     *
     * @see com.ibm.wbiserver.manualrecovery.BPCActivity#getActivityName()
     * @return The activity name.
     */
    public String getActivityName() {
        return activityName;
    }

    /**
     * Sets the input messages for activity.
     *
     * @param inputMessage
     * 			The ArrayList containing the input messages.
     */
    public void setInputMessage(List<FailedEventParameter> inputMessage) {
        this.inputMessage = inputMessage;
    }

    /**
     * Sets the Activity ID.
     *
     * @param aiid
     * 			String containing the activity ID.
     */
    public void setID(final String aiid) {
        this.activityID = aiid;
    }

    /**
     * Sets the name of this activity.
     *
     * @param name
     * 			String containing the name of the activity.
     */
    public void setName(final String name) {
        this.activityName = name;
    }

    /**
     * Sets the application name of this activity.
     *
     * @param applicationName
     * 			String containing the name of the application.
     */
    public void setApplicationName(final String applicationName) {
        this.applicationName = applicationName;
    }

    /**
     * Returns the activity instance ID (AIID) for this failed event.
     *
     * @see com.ibm.wbiserver.manualrecovery.BPCActivity#getAiid()
     * @return The activity instance ID, or null is not available.
     */
    public String getAiid() {
        return activityID;
    }

    /**
     * Implementing the writeObject() to convert the parameters from Data Object
     * to XML String format.
     *
     * @param out
     *            the corresponding OutputStream
     */
    private void writeObject(final ObjectOutputStream out)
            throws IOException {

        // The conversion runs once. The flag is set on this live object too, so after it is
        // serialized, getInputMessage on this side also treats the list as XML and restores it.
        if (!this.converted) {
            converted = FailedEventMessageUtil.convertParameters(inputMessage);
        }
        // Writes converted together with the list so the receiving side knows the list's form.
        // remoteDmgr is transient and is not written.
        out.defaultWriteObject();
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

        // The first attempt swallows its error. The RAL cache is then cleaned and one retry is
        // made with throwEx true, so only a second failure reaches the caller. The first exception
        // is discarded.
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
            FailedEventMessageUtil.restoreParameters(inputMessage);
            // Cleared only once the restore returned without an exception; a failed attempt leaves
            // the list marked as XML.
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
            // Unset after the restore operation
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
            // A failure to clean is only traced; the caller's retry still runs.
            ALContext.cleanRALCache(config);
        } catch (InvalidConfigException e) {
            // Only logged
            logger
                    .logp(WsLevel.FINER, className, "cleanRALCache()",
                            "Error happened when cleaning RAL cache.", e);
        }
        logger.exiting(className, "cleanRALCache()");
    }

    /**
     * Sets the remote dmgr for this activity. This will be used as the correct
     * ALConfiguration property to lookup the data objects in the input message.
     *
     * @param remoteDmgr
     *            the remoteDmgr of this activity
     */
    public void setRemoteDmgr(final String remoteDmgr) {
        // The field is transient, so this must be called again after deserialization for the
        // lookup to use a remote deployment manager.
        this.remoteDmgr = remoteDmgr;
    }

    /**
     * Sets the location for this activity.
     *
     * @param target
     *            The location string.
     */
    public void setTarget(final String target) {
        this.target = target;
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.BPCActivity#getTarget()
     */
    public String getTarget() {
        return target;
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.BPCActivity#getFailureDateTime()
     */
    public java.util.Date getFailureDateTime() {
        return failureDate;
    }

    /**
     * Sets the failure date for this activity.
     *
     * @param failureDateTime
     *            the failure date and time.
     */
    public void setFailureDataTime(final Date failureDateTime) {
        this.failureDate = failureDateTime;
    }

};
