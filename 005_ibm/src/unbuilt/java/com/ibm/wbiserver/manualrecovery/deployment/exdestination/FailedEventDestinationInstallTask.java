/*
 * Works out the name of the failed event destination for the deployment target during server-side
 * application install, and stores it in the install scheduler's properties under
 * SCA_EXCEPTION_DESTINATION. performTask calls getExceptionDestination, which reads a target
 * string from the scheduler's moduleToServer map. When several targets are joined with '+', it
 * uses checkIfWebServer, which runs the getServerType admin command, to skip web servers. A
 * cluster target gives a name built from the cluster, and any other target gives a name built from
 * node and server.
 */
package com.ibm.wbiserver.manualrecovery.deployment.exdestination;

import com.ibm.wbiserver.manualrecovery.deployment.RecoveryInstallCtx;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class FailedEventDestinationInstallTask extends AbstractTask {

    private static final String className = FailedEventDestinationInstallTask.class.getName();

    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";

    /**
     * The logger is bound to a resource bundle, so keys such as WBIRecovery.Install.WebServerError
     * passed to logp are looked up in that bundle.
     */
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    private RecoveryInstallCtx ctx;

    private String exDestinationName;

    /**
     * Key under which performTask stores the destination name in the scheduler's shared property
     * table.
     */
    private static final String SCA_DEST_CONST = "SCA_EXCEPTION_DESTINATION";

    public void init() throws MalformedObjectNameException {
        logger.entering(className, "init");
        logger.exiting(className, "init");
    }

    /**
     * Stores the failed event destination in the scheduler properties.
     */
    public boolean performTask() throws AdminException {
        logger.entering(className, "performTask");
        // Any failure while computing the name, such as a malformed object name, is sent to FFDC
        // and the property is left unset. The method still returns true.
        try {
            Hashtable props = this.scheduler.getProperties();
            String str = getExceptionDestination();
            logger.finest("Inserting exceptionDestination into scheduler properties " + str);
            // getExceptionDestination always returns a string built by concatenation, so the value
            // is never null and Hashtable.put accepts it.
            props.put(SCA_DEST_CONST, str);
        } catch (Exception e) {
            FFDCFilter.processException(e, className + "." + "performTask",
                    Integer.toString((Thread.currentThread().getStackTrace())[2].getLineNumber()), this);
        }
        logger.exiting(className, "performTask", Boolean.valueOf(true));
        return true;
    }

    /**
     * Builds the failed event destination name from the deployment target,
     * using the cluster name when the target is a cluster.
     */
    private String getExceptionDestination() throws MalformedObjectNameException {

        String server = null;

        String cluster = null;

        String mbean = null;

        // If this property is absent, server and mbean stay null and the result becomes
        // "WBI.FailedEvent.null.null".
        Hashtable moduleToServer = (Hashtable) this.scheduler
                .getProperties().get("moduleToServer");

        if (moduleToServer != null) {

            Iterator targetIter = moduleToServer.values().iterator();
            String target = null;

            // Only the first value the iterator yields is read, and the targets of other modules
            // are not examined.
            if (targetIter.hasNext()) {
                target = (String) targetIter.next();

            }

            if (target != null) {
                // Example: "d:node=n1,server=web1+d:node=n2,server=s2" is split at '+', and the
                // first token that checkIfWebServer does not report as a web server replaces
                // target. If every token is a web server, target keeps the whole joined string.
                if (!target.equals("") && target.indexOf('+') != -1) {
                    // pick the first target that is not a web server
                    StringTokenizer tokenizer = new StringTokenizer(
                            target, "+");
                    while (tokenizer.hasMoreTokens()) {
                        String token = tokenizer.nextToken();
                        if (!checkIfWebServer(token)) {
                            target = token;

                            break;
                        }
                    }
                }
                // Example: "d:cell=c1,node=n1,server=s1" sets server to "n1" (the node key) and
                // mbean to "s1", while "d:cell=c1,cluster=cl1" sets cluster to "cl1".
                ObjectName objectName = new ObjectName(target);
                objectName.getKeyProperty("cell");
                server = objectName.getKeyProperty("node");
                mbean = objectName.getKeyProperty("server");
                if (mbean == null)
                    mbean = objectName.getKeyProperty("name");
                // retrieve cluster name to support clustering
                cluster = objectName.getKeyProperty("cluster");
            }

        }

        String exdest = null;
        // A cluster name takes precedence: node n1 and server s1 give "WBI.FailedEvent.n1.s1",
        // whereas cluster cl1 gives "WBI.FailedEvent.cl1".
        if (cluster == null)
            exdest = "WBI.FailedEvent." + server + "." + mbean;
        else
            exdest = "WBI.FailedEvent." + cluster;
        return exdest;

    }

    /**
     * Checks whether the given target names a web server.
     */
    private boolean checkIfWebServer(String target) {
        logger.entering(className, "checkIfWebServer", target);

        // A cluster target always counts as not a web server, and no admin command is run for it.
        if (target.indexOf("cluster=") != -1) {
            logger.exiting(className, "checkIfWebServer", Boolean
                    .valueOf(false));
            return false;
        }
        String nodeName = "";
        try {
            ObjectName objectName = new ObjectName(target);

            nodeName = objectName.getKeyProperty("node");

            String serverName = objectName.getKeyProperty("server");

            // Without both a node and a server key the server type cannot be queried, so the token
            // counts as not a web server.
            if ((nodeName == null) || (nodeName.equals("")) || (serverName == null)
                    || (serverName.equals(""))) {

                logger.exiting(className, "checkIfWebServer", Boolean
                        .valueOf(false));
                return false;
            }

            // The command runs in the install workspace's session when that session has an id, and
            // otherwise in a new Session.
            String sessionId = ((InstallScheduler) this.scheduler).getWorkSpace()
                    .getSessionId();

            Session session = null;

            if (sessionId == null) {
                session = new Session();
            } else {
                session = new Session(sessionId, true);
            }

            AdminCommand command = CommandMgr.getCommandMgr()
                    .createCommand("getServerType");

            command.setConfigSession(session);
            command.setParameter("nodeName", nodeName);
            command.setParameter("serverName", serverName);

            command.execute();
            CommandResult result = command
                    .getCommandResult();

            // A failed command result rethrows its exception into the catch below.
            if (!result.isSuccessful())
                throw result.getException();

            // Only an exact "WEB_SERVER" result returns true.
            if (((String) result.getResult()).equals("WEB_SERVER")) {
                logger.exiting(className, "checkIfWebServer", Boolean.valueOf(true));
                return true;
            }
        } catch (Throwable t) {
            // Any Throwable, for example a ClassCastException on a non-string result, is logged at
            // INFO, and the token is then treated as not a web server.
            logger.logp(Level.INFO, className, "checkIfWebServer",
                    "WBIRecovery.Install.WebServerError", t);
        }

        logger.exiting(className, "checkIfWebServer", Boolean.valueOf(false));
        return false;
    }
}
