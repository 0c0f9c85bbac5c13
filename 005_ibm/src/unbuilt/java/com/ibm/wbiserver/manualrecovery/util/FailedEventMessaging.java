/*
 * Sends one bus message to a queue destination on a chosen server or cluster. sendMessage opens a
 * resource-adapter connection through getConnection, creates a producer session for the
 * destination ddName, sends the message, and closes the session and then the connection in a
 * finally block. getConnection parses the target string into node and server names or a cluster
 * name, and asks FailedEventManagerAdmin for the matching target significance.
 */
package com.ibm.wbiserver.manualrecovery.util;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sib.exception.SIIncorrectCallException;
import com.ibm.websphere.sib.exception.SINotPossibleInCurrentConfigurationException;
import com.ibm.websphere.sib.exception.SIResourceException;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.ProducerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SICoreConnectionFactory;
import com.ibm.wsspi.sib.core.exception.SIAuthenticationException;
import com.ibm.wsspi.sib.core.exception.SIConnectionLostException;
import com.ibm.wsspi.sib.core.exception.SILimitExceededException;
import com.ibm.wsspi.sib.core.exception.SINotAuthorizedException;
import com.ibm.wsspi.sib.core.selector.FactoryType;
import com.ibm.wsspi.sib.core.selector.SICoreConnectionFactorySelector;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class FailedEventMessaging {
    private final static String className = FailedEventMessaging.class.getName();
    private static Logger logger = Logger.getLogger(
            "Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    /**
     * Any failure propagates after cleanup, so the exiting trace is written only after a
     * successful send.
     */
    public static void sendMessage(String ddName, SIBusMessage msg, String target) throws Exception
    {
        logger.entering(className, "sendMessage", new Object[] {ddName, msg, target});
        
        SICoreConnection connection = null;
        ProducerSession producerSession = null;
        try {
            connection = getConnection(ddName, target);
            producerSession = connection.createProducerSession(
                    SIDestinationAddressFactory.getInstance().createSIDestinationAddress(ddName, true),
                    DestinationType.QUEUE,
                    null,
                    null);
            producerSession.send(msg, null);
        } finally {
            // The session is closed before the connection that created it. Each is closed only if
            // it was created, so a failure in getConnection leaves nothing to close.
            if (producerSession != null) {
                producerSession.close();
            }
            if (connection != null) {
                connection.close();
            }
        }
        
        logger.exiting(className, "sendMessage");
    }

    private static SICoreConnection getConnection(String destinationIdentifier, String target) throws SIConnectionLostException,
            SILimitExceededException, SINotAuthorizedException, SIResourceException, SINotPossibleInCurrentConfigurationException,
            SIIncorrectCallException, SIAuthenticationException
    {
        logger.entering(className, "getConnection", new Object[] {destinationIdentifier, target});

        SICoreConnection conn = null;
        String targetSignificance = null;
        // User and password stay empty because the connection properties ask for
        // container-provided credentials taken from the authentication alias set below.
        String userId = "";
        String password = "";
        String busName = null;

        Map connProperties = new HashMap();
        String authAlias = "SCA_Auth_Alias";
        connProperties.put("CREDENTIAL_PROVIDER", "CREDENTIAL_PROVIDER_CONTAINER");
        connProperties.put("CONTAINER_MAPPING_MODULE", "DefaultPrincipalMapping");
        connProperties.put("CONTAINER_AUTHENTICATION_ALIAS", authAlias);
        connProperties.put("CONNECTION_SHARING", "CONNECTION_SHARING_ENABLED");

        SICoreConnectionFactory cf = SICoreConnectionFactorySelector.getSICoreConnectionFactory(
                FactoryType.RA_CONNECTION, connProperties);
        
        // get the bus name, falling back to the default SCA system bus of the cell
        String cellName = FailedEventManagerAdmin.getCellName();
        // When the container reports no bus name, the name is built from the cell name; for
        // example, cell c1 gives SCA.SYSTEM.c1.Bus.
        busName = Container.INSTANCE.getBus().getSIBusName();
        if (null == busName) {
                busName = "SCA.SYSTEM." + cellName + ".Bus";
        }
        String targetNodeName = null;
        String targetServerName = null;
        String targetClusterName = null;
        // A comma selects the node-and-server form: the node is the text between the first '=' and
        // the first ',', and the server is the text after the last '='. For example, a=n1,b=s1
        // gives n1 and s1. Without a comma, the cluster is everything after the first '=', or the
        // whole string if there is no '='. A null target throws NullPointerException.
        int index = target.indexOf(',');
        int index2 = target.indexOf('=');
        if (index != -1) {
            targetNodeName = target.substring(index2 + 1, index);
            targetServerName = target.substring(target.lastIndexOf('=') + 1);
            logger.logp(WsLevel.FINER, className, "getConnection", "node name is {0}", targetNodeName);
            logger.logp(WsLevel.FINER, className, "getConnection", "server name is {0}", targetServerName);
        } else {
            targetClusterName = target.substring(index2 + 1);
            logger.logp(WsLevel.FINER, className, "getConnection", "cluster name is {0}", targetClusterName);
        }
        
        // Here either the cluster name is null, or both the node and server names are, depending
        // on the form parsed above.
        targetSignificance = FailedEventManagerAdmin.getTargetSignificance(targetClusterName, targetNodeName, targetServerName);
        
        logger.logp(WsLevel.FINE, className, "getConnection", " target significance = " + targetSignificance);
        
        // ddName serves both as the queue address in sendMessage and as the targetGroup here, with
        // targetType Destination.
        Map tgtProperties = new HashMap();
        tgtProperties.put("busName", busName);
        tgtProperties.put("targetType", "Destination");
        tgtProperties.put("targetGroup", destinationIdentifier);
        tgtProperties.put("targetSignificance", targetSignificance);
        conn = cf.createConnection(userId, password, tgtProperties);
        
        logger.exiting(className, "getConnection", conn);

        return conn;
    }
}
