/*
 * Holds a failed MQ message's header values (correlation ID bytes, reply-to queue and queue
 * manager, priority and others) together with its failed-event parameter list. When the object is
 * serialized, writeObject has FailedEventMessageUtil convert the list and records the result in
 * converted. getPayload() reads that flag and, when an application name is set, restores the list
 * through a Recovery_Client configuration, retrying once after clearing the RAL cache.
 * getPayload(Properties) checks administrative client connection properties, flattens them into
 * remoteDmgr, and then hands over to getPayload(), so remoteDmgr must be set before that restore
 * for it to be used.
 */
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

public class JMSEventImpl extends FailedEventImpl implements JMSEvent, Serializable {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";
    private static final long serialVersionUID = 6618798509843794626L;
    private static String className = JMSEventImpl.class.getName();
    private static Logger logger = Logger.getLogger("Recovery",
                                                    "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    /**
     * Passed to FailedEventMessageUtil for both conversion and restoration without being
     * reassigned, so the same list object travels through both steps.
     */
    private List<FailedEventParameter> failedEventParameters = null;
    /**
     * Comma-separated connection string from getPayload(Properties). Being transient it is null on
     * a freshly deserialized copy, and getPayload() then configures only the application name.
     */
    private transient String remoteDmgr;
    /**
     * True while the list holds the form produced by convertParameters; written with the object so
     * the receiving copy knows a restore is due, and reset only by a successful restore.
     */
    private boolean converted = false;
    String correlationID;
    int deliveryCount;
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
     * Restores before returning only when converted is true and applicationName is non-null; with
     * converted true and no application name the list is returned still in converted form.
     */
    public List<FailedEventParameter> getPayload() {
        logger.entering(className, "getPayload()");

        //If the BO parameters were converted to xml, deserialize them back to DataObjects
        if (converted) {
            if (applicationName != null) {
                logger.logp(WsLevel.FINE, className, "getPayload()",
                            "BO parameter is of XML format. Application name: {0}", applicationName);
                // remote_deployment_manager is added only when getPayload(Properties) has already
                // filled remoteDmgr on this same instance.
                ALConfiguration alConfig =
                                ALConfigFactory.create("Recovery_Client", "RemoteWebsphereLocator");
                alConfig.set("application_name", applicationName);
                if (remoteDmgr != null) {
                    alConfig.set("remote_deployment_manager", remoteDmgr);
                }
                // After a successful restore converted is false, so repeated getPayload calls
                // return the list directly without building another configuration.
                restoreParameters(alConfig);
            }
        }

        logger.logp(WsLevel.FINER, className, "getPayload()", "failedEventParameters: {0}",
                    failedEventParameters);
        return failedEventParameters;
    }

    /**
     * With null properties nothing is checked and remoteDmgr keeps whatever it held. Example:
     * type=RMI, host=localhost, port=2809, securityEnabled absent gives
     * "type=RMI,host=localhost,port=2809" before getPayload() runs.
     */
    public List<FailedEventParameter> getPayload(Properties adminClientProperties) {
        logger.entering(className, "getPayload(Properties)");

        //Checking AdminClient Properties
        if (adminClientProperties != null) {
            StringBuffer contextProperties = new StringBuffer();

            String connType = (String) adminClientProperties.getProperty("type");
            // Type matching ignores case but the value is appended with its original case; a
            // missing type fails all three checks and the message then reads "connection type
            // null".
            if (!"SOAP".equalsIgnoreCase(connType) && !"RMI".equalsIgnoreCase(connType) &&
                !"JMS".equalsIgnoreCase(connType)) {
                logger.logp(WsLevel.SEVERE, className, "getPayload(Properties)",
                            "WBIRecovery.MBean.GotFEParamConnTypeInvalid");
                throw new FailedEventRuntimeException("The connection type " + connType +
                                                      " that is specified in the administrative client properties is not supported.");
            }
            contextProperties.append("type=" + connType);

            // Host and port are tested only for presence; an empty value passes and the port is
            // never parsed as a number.
            if ((String) adminClientProperties.getProperty("host") == null) {
                logger.logp(WsLevel.SEVERE, className, "getPayload(Properties)",
                            "WBIRecovery.MBean.GotFEParamConnHostMissing");
                throw new FailedEventRuntimeException("The connector host name is not specified in the administrative client properties.");
            }
            contextProperties.append(",host=" + (String) adminClientProperties.getProperty("host"));

            if ((String) adminClientProperties.getProperty("port") == null) {
                logger.logp(WsLevel.SEVERE, className, "getPayload(Properties)",
                            "WBIRecovery.MBean.GotFEParamConnPortMissing");
                throw new FailedEventRuntimeException("The connector port number is not specified in the administrative client properties.");
            }
            contextProperties.append(",port=" + (String) adminClientProperties.getProperty("port"));

            logger.logp(WsLevel.FINER, className, "getPayload(Properties)",
                        "AdminClient properties: {0}", contextProperties.toString());

            //Checking security settings
            String securityEnabled =
                (String) adminClientProperties.getProperty("securityEnabled");
            // Credentials and SSL entries are considered only when securityEnabled equals "true"
            // ignoring case; any other value, or none, leaves them out even if supplied.
            if ("true".equalsIgnoreCase(securityEnabled)) {
                contextProperties.append(",securityEnabled=true");
                logger.logp(WsLevel.FINER, className, "getPayload(Properties)", "SecurityEnabled {0}",
                            "true");
                if ((String) adminClientProperties.getProperty("username") != null) {
                    contextProperties.append(",username=" +
                                             (String) adminClientProperties.getProperty("username"));
                    logger.logp(WsLevel.FINER, className, "getPayload(Properties)", "USERNAME {0}",
                                adminClientProperties.getProperty("username"));
                }
                // The password is appended to the string but not written to the log, unlike the
                // username.
                if ((String) adminClientProperties.getProperty("password") != null)
                    contextProperties.append(",password=" +
                                             (String) adminClientProperties.getProperty("password"));

                //Checking SSL config for SOAP connection
                if ("SOAP".equalsIgnoreCase(connType)) {

                    if ((String) adminClientProperties.getProperty("javax.net.ssl.trustStore") != null) {
                        contextProperties.append(",javax.net.ssl.trustStore=" +
                                                 (String) adminClientProperties.getProperty("javax.net.ssl.trustStore"));
                        logger.logp(WsLevel.FINER, className, "getPayload(Properties)",
                                    "javax.net.ssl.trustStore {0}",
                                    adminClientProperties.getProperty("javax.net.ssl.trustStore"));
                    }
                    if ((String) adminClientProperties.getProperty("javax.net.ssl.keyStore") != null) {
                        contextProperties.append(",javax.net.ssl.keyStore=" +
                                                 (String) adminClientProperties.getProperty("javax.net.ssl.keyStore"));
                        logger.logp(WsLevel.FINER, className, "getPayload(Properties)",
                                    "javax.net.ssl.keyStore {0}",
                                    adminClientProperties.getProperty("javax.net.ssl.keyStore"));
                    }
                    if ((String) adminClientProperties.getProperty("javax.net.ssl.trustStorePassword") !=
                        null)
                        contextProperties.append(",javax.net.ssl.trustStorePassword=" +
                                                 (String) adminClientProperties.getProperty("javax.net.ssl.trustStorePassword"));

                    if ((String) adminClientProperties.getProperty("javax.net.ssl.keyStorePassword") !=
                        null)
                        contextProperties.append(",javax.net.ssl.keyStorePassword=" +
                                                 (String) adminClientProperties.getProperty("javax.net.ssl.keyStorePassword"));

                }

            }
            // Assigned only after every check has passed, so an exception above leaves any earlier
            // value of remoteDmgr unchanged.
            remoteDmgr = contextProperties.toString();
        }

        logger.exiting(className, "getPayload(Properties)");
        return getPayload();
    }

    public String getJMSCorrelationID() {
        return this.correlationID;
    }

    public String getJMSDeliveryMode() {
        return this.deliveryMode;
    }

    public String getJMSDestination() {
        return this.destination;
    }

    public Date getJMSExpiration() {
        return this.expiration;
    }

    public int getJMSPriority() {
        return this.priority;
    }

    public boolean getJMSRedelivered() {
        return this.redelivered;
    }

    public String getJMSReplyTo() {
        return this.replyTo;
    }

    public String getJMSType() {
        return this.JMSType;
    }

    public int getJMSXDeliveryCount() {
        return this.deliveryCount;
    }

    public void setJMSCorrelationID(String correlationID) {
        this.correlationID = correlationID;
    }

    public void setJMSDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setJMSDestination(String destination) {
        this.destination = destination;
    }

    public void setJMSExpiration(Date expiration) {
        this.expiration = expiration;
    }

    public void setJMSPriority(int priority) {
        this.priority = priority;
    }

    public void setJMSRedelivered(boolean redelivered) {
        this.redelivered = redelivered;
    }

    public void setJMSReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public void setJMSType(String JMSType) {
        this.JMSType = JMSType;
    }

    public void setJMSXDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    /**
     * Without an application name getPayload cannot build the restore configuration, so converted
     * parameters would be returned unrestored.
     */
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    //Restore the parameters to its original type (with serialized DataObject)
    private void restoreParameters(ALConfiguration alConfig) {
        // At most two attempts: the first reports failure by returning false, then the RAL cache
        // for this configuration is cleared and the second attempt throws
        // FailedEventRuntimeException if it also fails.
        logger.entering(className, "restoreParameters()", alConfig);
        if (!restoreParameters(alConfig, false)) {
            cleanRALCache(alConfig);
            restoreParameters(alConfig, true);
        }
        logger.exiting(className, "restoreParameters()");
    }

    //Using deployment manager connection parameter to deserialize data object.
    private boolean restoreParameters(ALConfiguration alConfig, boolean lastOne) {
        logger.entering(className, "restoreParameters()", new Object[] { alConfig, new Boolean(lastOne) });
        boolean validOperation = false;
        try {
            // The context is set before the utility call and removed in finally whether the
            // restore succeeds or throws, so the retry starts from a fresh setContext.
            ALContext.setContext(alConfig);
            FailedEventMessageUtil.restoreParameters(failedEventParameters);
            // Cleared only once the restore returns normally, so a failed first attempt leaves
            // converted true for the retry.
            converted = false;
            validOperation = true;
        } catch (Exception e) {
            // A first-attempt exception is swallowed and yields false; only the final attempt logs
            // at FINER and SEVERE and wraps the exception.
            if (lastOne) {
                logger.logp(WsLevel.FINER, className, "restoreParameters()",
                            "Fail to deserialize BO XML to DataObject in the parameter list.", e);
                this.logger.logp(WsLevel.SEVERE, this.className, "restoreParameters()",
                                 "WBIRecovery.MBean.GotFEParam", getMsgId());
                throw new FailedEventRuntimeException(e);
            }

        } finally {
            ALContext.unset();
        }
        logger.exiting(className, "restoreParameters()", new Boolean(validOperation));
        return validOperation;
    }

    private void cleanRALCache(ALConfiguration alConfig) {
        logger.entering(className, "cleanRALCache()", alConfig);
        try {
            // An InvalidConfigException here is logged at FINER and dropped so the second restore
            // attempt still runs; other exception types are not caught.
            ALContext.cleanRALCache(alConfig);
        } catch (InvalidConfigException e) {
            // Exception when try to clean RAL cache. Ignore this exception
            logger.logp(WsLevel.FINER, className, "cleanRALCache()",
                        "Error happened when cleaning RAL cache.", e);
        }
        logger.exiting(className, "cleanRALCache()");
    }

    //custom serialization: convert the parameters before writing.
    /**
     * @see java.io.Serializable
     */
    private void writeObject(ObjectOutputStream aStream) throws IOException {

        // Conversion is skipped while converted is already true, so serializing twice converts
        // once. The flag is set before defaultWriteObject so the stream carries it; on this
        // sending object it stays true, sending a later getPayload here through the restore path
        // too.
        if (converted == false)
            converted =
                            FailedEventMessageUtil.convertParameters(this.failedEventParameters);

        aStream.defaultWriteObject();
    }

    /**
     * Keeps the given list reference as is; converted is not changed by this call.
     */
    public void setPayload(List failedEventParameters) {
        this.failedEventParameters = failedEventParameters;
    }
}
