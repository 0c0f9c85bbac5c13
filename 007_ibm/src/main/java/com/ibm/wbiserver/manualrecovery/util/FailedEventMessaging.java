/*
 * Sends one message to a named queue destination over a service integration bus core connection
 * that is opened just for that send and closed afterwards. sendMessage asks getConnection for a
 * connection. getConnection builds the factory properties, resolves the bus name and splits the
 * target string into cluster, node and server names, which FailedEventManagerAdmin turns into a
 * target significance for the connection. sendMessage then opens a producer session on the queue,
 * sends without a transaction and closes the session before the connection. No connection or
 * session is kept between calls.
 */
package com.ibm.wbiserver.manualrecovery.util;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sib.exception.SIIncorrectCallException;
import com.ibm.websphere.sib.exception.SINotPossibleInCurrentConfigurationException;
import com.ibm.websphere.sib.exception.SIResourceException;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sib.core.DestinationType;
import com.ibm.wsspi.sib.core.OrderingContext;
import com.ibm.wsspi.sib.core.ProducerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SICoreConnectionFactory;
import com.ibm.wsspi.sib.core.SITransaction;
import com.ibm.wsspi.sib.core.exception.SIAuthenticationException;
import com.ibm.wsspi.sib.core.exception.SIConnectionLostException;
import com.ibm.wsspi.sib.core.exception.SILimitExceededException;
import com.ibm.wsspi.sib.core.exception.SINotAuthorizedException;
import com.ibm.wsspi.sib.core.selector.FactoryType;
import com.ibm.wsspi.sib.core.selector.SICoreConnectionFactorySelector;

import java.util.logging.Logger;

public class FailedEventMessaging {
    private static final String className = FailedEventMessaging.class
            .getName();
    private static Logger logger = Logger.getLogger(
            "Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages"
            );

    /**
     * Precondition: target must be non-null and shaped as described in getConnection. dest is both
     * the queue written to and the connection's target group. Any failure propagates to the caller
     * after the finally block closes whatever was opened, and the exiting log entry is written
     * only when the send succeeds.
     */
    public static void sendMessage(String dest, SIBusMessage outGoingMsg, String target
            ) throws Exception {

        final String methodName = "sendMessage";

        logger.entering(className, methodName, new Object[] { dest, outGoingMsg, target
        });

        SICoreConnection connection = null;
        ProducerSession producerSession = null;
        try {
            connection = getConnection(dest, target);

            SIDestinationAddressFactory siDestinationAddressFactory = SIDestinationAddressFactory
                    .getInstance();
            SIDestinationAddress producerDestination = siDestinationAddressFactory
                    .createSIDestinationAddress(dest, true);

            DestinationType producerDestinationType = DestinationType.QUEUE;
            OrderingContext orderingContext = null;
            String alternateUser = null;
            // The session is tied to the connection obtained above, so it must be created after
            // getConnection returns and closed before that connection is.
            producerSession = connection.createProducerSession(
                    producerDestination, producerDestinationType,
                    orderingContext, alternateUser);

            SITransaction transaction = null;
            producerSession.send(outGoingMsg, transaction);
        } finally {
            // Each resource is checked for null because getConnection or createProducerSession may
            // throw before it is assigned. The session is closed first, then the connection that
            // created it.
            if (producerSession != null) {
                producerSession.close();
            }

            if (connection != null) {
                connection.close();
            }
        }
        logger.exiting(className, methodName);
    }

    /**
     * Builds a connection scoped to the queue dest. The connection properties carry the bus name,
     * a Destination target type, dest as the target group and the target significance derived from
     * target.
     */
    private static SICoreConnection getConnection(String dest,
            String target) throws SIConnectionLostException,
            SILimitExceededException, SINotAuthorizedException,
            SIResourceException, SINotPossibleInCurrentConfigurationException,
            SIIncorrectCallException, SIAuthenticationException {

        final String methodName = "getConnection";
        logger.entering(className, methodName,
                new Object[] { dest, target });

        SICoreConnection connection = null;
        String userName = ""; //$NON-NLS-1$
        String password = ""; //$NON-NLS-1$

        // Get the connection factory
        // with the properties
        java.util.Map<String, String> factoryProperties = new java.util.HashMap<String, String>();
        String aliasName = "SCA_Auth_Alias";

        // The factory properties name a container credential provider, the SCA_Auth_Alias
        // authentication alias and default principal mapping, and they enable connection sharing.
        factoryProperties.put("CREDENTIAL_PROVIDER",
                "CREDENTIAL_PROVIDER_CONTAINER");
        factoryProperties.put("CONTAINER_MAPPING_MODULE",
                "DefaultPrincipalMapping");
        factoryProperties.put("CONTAINER_AUTHENTICATION_ALIAS",
                aliasName);
        factoryProperties.put("CONNECTION_SHARING",
                "CONNECTION_SHARING_ENABLED");

        SICoreConnectionFactory factory = SICoreConnectionFactorySelector
                .getSICoreConnectionFactory(FactoryType.RA_CONNECTION,
                        factoryProperties);

        final String cellName = FailedEventManagerAdmin.getCellName();
        
        String busName = Container.INSTANCE.getBus().getSIBusName();
        // Falls back to a bus name built from the cell: cell c1 gives SCA.SYSTEM.c1.Bus.
        if (null == busName) {
            busName = "SCA.SYSTEM."+cellName+".Bus";
        }
        String clusterName = null;
        String nodeName = null;
        String serverName = null;
        // With a comma, as in node=N1,server=S1, the node is the text between the first '=' and
        // the comma (N1) and the server is the text after the last '=' (S1). Without a comma, as
        // in cluster=C1, everything after the first '=' is the cluster (C1).
        int i = target.indexOf(',');
        int j = target.indexOf('=');
        if (i != -1) {
            nodeName = target.substring(j + 1, i);
            serverName = target.substring(target.lastIndexOf('=') + 1);
            logger.logp(WsLevel.FINER, className, methodName, "node name is {0}", nodeName);
            logger.logp(WsLevel.FINER, className, methodName, "server name is {0}", serverName);
        } else {
            clusterName = target.substring(j+1);
            logger.logp(WsLevel.FINER, className, methodName, "cluster name is {0}", clusterName);
        }
        
        // Exactly one of clusterName or the node/server pair has been set above, and the other
        // stays null when passed here.
        String targetSignificance =  FailedEventManagerAdmin.getTargetSignificance(clusterName, nodeName, serverName);                                                            
                                                             
        logger.logp(WsLevel.FINE, className, methodName, " target significance = " + targetSignificance);

        java.util.Map<String, String> connectionProperties = new java.util.HashMap<String, String>();

        connectionProperties.put("busName", busName);
        connectionProperties.put("targetType", "Destination"); //$NON-NLS-1$ //$NON-NLS-2$
        connectionProperties.put("targetGroup", dest); //$NON-NLS-1$
        connectionProperties.put("targetSignificance", targetSignificance); //$NON-NLS-1$

        connection = factory.createConnection(userName, password,
                connectionProperties);

        logger.exiting(className, methodName, connection);
        return connection;
    }
}
