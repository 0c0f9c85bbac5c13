/*
 * Carries a failed JMS message's header fields and its failed-event parameters, and moves those
 * parameters between their normal form and a serializable converted form. Serialization goes
 * through writeObject, which converts the list once and sets converted; reading goes through
 * getPayload(), which, if converted is set and an application name is known, builds a
 * Recovery_Client locator configuration and restores the list. Restoration makes up to two
 * attempts, clearing the RAL cache between them and failing with FailedEventRuntimeException only
 * on the second. getPayload(Properties) validates administrative client properties, keeps them in
 * remoteDmgr and then calls getPayload().
 */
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

public class MQEventImpl extends FailedEventImpl implements MQEvent, Serializable {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";

    private static final long serialVersionUID = 6618798509843794626L;

    private static String className = MQEventImpl.class.getName();

    private static Logger logger = Logger.getLogger("Recovery",
                                                    "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * The list handed out by getPayload; conversion and restoration both act on this same object
     * rather than replacing it.
     */
    private List<FailedEventParameter> failedEventParameters = null;

    /**
     * Built by getPayload(Properties) as "key=value" pairs joined by commas; transient, so a
     * deserialized copy has null here until that method runs again.
     */
    private transient String remoteDmgr;

    /**
     * Records whether the list is in converted form; set by writeObject from convertParameters'
     * result and cleared by a successful restore, and serialized along with the object.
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
     * Private unlike the other header fields, so it is reachable only through getReplyToQMgr and
     * setReplyToQMgr.
     */
    private String replyToQmgr;

    public List<FailedEventParameter> getPayload() {

        logger.entering(className, "getPayload()");

        // If converted is true but applicationName is null, no restore happens and the converted
        // list is returned as it stands.
        if (converted) {
            if (applicationName != null) {
                logger.logp(WsLevel.FINE, className, "getPayload()",
                            "BO parameter is of XML format. Application name: {0}", applicationName);
                // The remote deployment manager entry is included only when remoteDmgr was set on
                // this instance by getPayload(Properties).
                ALConfiguration alConfig =
                                ALConfigFactory.create("Recovery_Client", "RemoteWebsphereLocator");
                alConfig.set("application_name", applicationName);
                if (remoteDmgr != null) {
                    alConfig.set("remote_deployment_manager", remoteDmgr);
                }
                restoreParameters(alConfig);
            }
        }

        logger.logp(WsLevel.FINER, className, "getPayload()", "failedEventParameters: {0}",
                    failedEventParameters);
        return failedEventParameters;
    }

    /**
     * A null argument skips all checks and leaves remoteDmgr unchanged. Example: type=SOAP,
     * host=localhost, port=8880, securityEnabled=true, username=admin gives
     * "type=SOAP,host=localhost,port=8880,securityEnabled=true,username=admin" plus any SSL
     * entries supplied.
     */
    public List<FailedEventParameter> getPayload(Properties adminClientProperties) {
        logger.entering(className, "getPayload(Properties)");

        if (adminClientProperties != null) {
            StringBuffer contextProperties = new StringBuffer();

            String connType = (String) adminClientProperties.getProperty("type");
            // All three comparisons ignore case; a null type fails each of them and is thrown with
            // "null" in the message.
            if (!"SOAP".equalsIgnoreCase(connType) && !"RMI".equalsIgnoreCase(connType) &&
                !"JMS".equalsIgnoreCase(connType)) {
                logger.logp(WsLevel.SEVERE, className, "getPayload(Properties)",
                            "WBIRecovery.MBean.GotFEParamConnTypeInvalid");
                throw new FailedEventRuntimeException("The connection type " + connType +
                                                      " that is specified in the administrative client properties is not supported.");
            }
            contextProperties.append("type=" + connType);

            // Only presence is checked for host and port; an empty string is accepted and the port
            // is not parsed.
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

            String securityEnabled =
                (String) adminClientProperties.getProperty("securityEnabled");
            // Any securityEnabled value other than "true" (case ignored), including none, means
            // username, password and SSL settings are not added.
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
                if ((String) adminClientProperties.getProperty("password") != null)
                    contextProperties.append(",password=" +
                                             (String) adminClientProperties.getProperty("password"));

                // SSL trust store and key store entries and their passwords are gathered for SOAP
                // connections only.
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

            // Set only after validation succeeds, so an exception leaves the previous remoteDmgr
            // in place.
            remoteDmgr = contextProperties.toString();

        }

        logger.exiting(className, "getPayload(Properties)");
        // Delegates to getPayload(), which now sees the new remoteDmgr when building its restore
        // configuration.
        return getPayload();
    }

    /**
     * Stores the reference given, without copying it and without touching converted.
     */
    public void setPayload(List failedEventParameters) {
        this.failedEventParameters = failedEventParameters;
    }

    public byte[] getCorrelationID() {
        return this.correlationID;
    }

    public String getDeliveryMode() {
        return this.deliveryMode;
    }

    public String getDestination() {
        return this.destination;
    }

    public Date getExpiration() {
        return this.expiration;
    }

    public int getPriority() {
        return this.priority;
    }

    public boolean getRedelivered() {
        return this.redelivered;
    }

    public String getReplyTo() {
        return this.replyTo;
    }

    public String getReplyToQMgr() {
        return this.replyToQmgr;
    }

    /**
     * Backed by msgType, which setType fills.
     */
    @Override
    public String getType() {
        return this.msgType;
    }

    public void setCorrelationID(byte[] correlationId) {
        this.correlationID = correlationId;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setExpiration(Date expiration) {
        this.expiration = expiration;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRedelivered(boolean redelivered) {
        this.redelivered = redelivered;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    @Override
    public void setType(String type) {
        this.msgType = type;

    }

    public void setReplyToQMgr(String qmgr) {
        this.replyToQmgr = qmgr;
    }

    /**
     * Needed for getPayload to restore a converted list; with it null, converted parameters are
     * returned unrestored.
     */
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    //Restore the parameters to its original type (with serialized DataObject)
    private void restoreParameters(ALConfiguration alConfig) {
        // Makes one tolerant attempt; on false it clears the RAL cache and tries once more, and
        // that last attempt throws FailedEventRuntimeException if it fails.
        logger.entering(className, "restoreParameters()", alConfig);
        if (!restoreParameters(alConfig, false)) {
            cleanRALCache(alConfig);
            restoreParameters(alConfig, true);
        }
        logger.exiting(className, "restoreParameters()");
    }

    private boolean restoreParameters(ALConfiguration alConfig, boolean lastOne) {
        logger.entering(className, "restoreParameters()", new Object[] { alConfig, new Boolean(lastOne) });
        boolean validOperation = false;
        try {
            // The configuration is installed for the utility call and removed in finally on both
            // success and failure.
            ALContext.setContext(alConfig);
            FailedEventMessageUtil.restoreParameters(failedEventParameters);
            // Reached only when the restore returns normally, so converted stays true after a
            // failed attempt.
            converted = false;
            validOperation = true;
        } catch (Exception e) {
            // First-attempt failures are silent and return false; the last attempt logs at FINER
            // and SEVERE, then throws the wrapped exception.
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
            // An InvalidConfigException is logged at FINER and ignored so the final restore
            // attempt still runs.
            ALContext.cleanRALCache(alConfig);
        } catch (InvalidConfigException e) {
            // Exception when try to clean RAL cache. Ignore this exception
            logger.logp(WsLevel.FINER, className, "cleanRALCache()",
                        "Error happened when cleaning RAL cache.", e);
        }
        logger.exiting(className, "cleanRALCache()");
    }

    private void writeObject(ObjectOutputStream aStream) throws IOException {

        // Conversion runs only while converted is false, so repeated serialization converts once.
        // The flag is set before defaultWriteObject so the written copy carries it, and it also
        // stays true on this object.
        if (converted == false)
            converted =
                            FailedEventMessageUtil.convertParameters(this.failedEventParameters);

        aStream.defaultWriteObject();
    }

}
