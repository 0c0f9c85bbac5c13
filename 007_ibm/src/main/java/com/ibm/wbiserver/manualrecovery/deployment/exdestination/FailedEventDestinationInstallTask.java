/*
 * Works out the failed event exception destination name for the application being installed and
 * stores it in the install scheduler's properties. performTask reads the scheduler's
 * "moduleToServer" table and passes its first target to getExceptionDestination. That method turns
 * the target into a queue name built from the cluster, or from the node and server. When a module
 * has several targets, checkIfWebServer runs the "getServerType" admin command so that web servers
 * are skipped.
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

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Server install task that determines the failed event exception destination
 * for the deployed application and inserts it into the properties of the
 * Scheduler used in the deployment.
 */
public class FailedEventDestinationInstallTask extends AbstractTask {

	private static final String className = FailedEventDestinationInstallTask.class
			.getName();

	/**
	 * Constants
	 */

	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
	
	private static final Logger logger = Logger.getLogger("Recovery",
	"com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	private RecoveryInstallCtx ctx;

	private String exDestinationName;

	/**
	 * Scheduler property key under which the SCA exception destination is stored.
	 */
	private static final String SCA_DEST_CONST = "SCA_EXCEPTION_DESTINATION";

	/**
	 * Task initialization.
	 */
	public void init() throws MalformedObjectNameException {
		final String methodName = "init";
		logger.entering(className, methodName);

		logger.exiting(className, methodName);
	}

	/**
	 * Task execution method. Stores the exception destination name in the
	 * scheduler properties.
	 */

	public boolean performTask() throws AdminException {
		final String methodName = "performTask";
		logger.entering(className, methodName);
		try {
			Hashtable props = scheduler.getProperties();
			// Always yields a name, even when no target could be read, and the task still returns
			// true.
			String exDestinationName = getExceptionDestination();
			logger.finest("Inserting exceptionDestination into scheduler properties "+exDestinationName);
			props.put(SCA_DEST_CONST, exDestinationName);
		} catch (Exception e) {
			// Any failure, such as an unparsable target, is sent to FFDC instead of being thrown,
			// so the install goes on without the property.
			FFDCFilter.processException(e, className + "." + methodName,
					Integer.toString(Thread.currentThread().getStackTrace()[2]
							.getLineNumber()), this);
		}
		logger.exiting(className, methodName, Boolean.valueOf(true));
		return true;
	}
	
private String getExceptionDestination() throws MalformedObjectNameException {
	 		 //uses the first moduleToServer value; for multiple targets the first one that is not a web server is taken
    	String exQName = null;
    	String cellName = null;
        String nodeName = null;
        String serverName = null;
        String clusterName = null;
    	Hashtable props = scheduler.getProperties();
    	// The table maps each module to its target string. Only the target that the values
    	// iterator returns first is used.
    	Hashtable moduleToServerProperty = (Hashtable) props.get("moduleToServer");
    	if (moduleToServerProperty != null) {
    		Collection vals = moduleToServerProperty.values();
    		Iterator iterator = vals.iterator();
    	    String moduleToServer = null;
    	    if (iterator.hasNext()) moduleToServer = (String) iterator.next();

    		if (moduleToServer != null) {
    			// '+' joins several targets. The first token that checkIfWebServer does not report
    			// as a web server replaces the whole string. If every token is a web server, the
    			// joined string is kept unchanged.
    			if (!moduleToServer.equals("") && (moduleToServer.indexOf('+') != -1)) {    				
    				StringTokenizer targetCheckTokens = new StringTokenizer(moduleToServer, "+");
    				while(targetCheckTokens.hasMoreTokens()){
    					 String appTarget = targetCheckTokens.nextToken();
    		     		if (!checkIfWebServer(appTarget)) {
    		     			moduleToServer = appTarget;
    		     			break;
    		     		}
    				}
    				
    			}    			    			    			    	
    	     	// For example, "WebSphere:cell=c1,node=n1,server=s1" gives node n1 and server s1,
    	     	// and "WebSphere:cell=c1,cluster=cl1" gives cluster cl1.
    	     	ObjectName mtsObject = new ObjectName(moduleToServer);
    	     	cellName = mtsObject.getKeyProperty("cell");
    	        nodeName = mtsObject.getKeyProperty("node");
    	        serverName = mtsObject.getKeyProperty("server");    	        
    	        // Targets without a "server" key use their "name" key instead.
    	        if (serverName == null) serverName = mtsObject.getKeyProperty("name");
    	        clusterName = mtsObject.getKeyProperty("cluster");
    		}
    		
    	}
	
String exQPrefix = "WBI.FailedEvent.";
		// A cluster target takes priority and gives "WBI.FailedEvent.cl1". A single server gives
		// "WBI.FailedEvent.n1.s1".
		if (clusterName == null) {
			exQName = "WBI.FailedEvent."+nodeName+"."+serverName;
		} else exQName = "WBI.FailedEvent."+clusterName;
		return exQName;
    }	
/**
 * Determine if the server is a web serer.
 * Web servers are exempt from being an exception
 * destination
 * @param targetCheck
 * @return true if the target is a web server
 */
private boolean checkIfWebServer(String targetCheck) {
	final String methodName = "checkIfWebServer";
	logger.entering(className, methodName,
			targetCheck);
	// Cluster targets are never checked against the configuration and always count as not a web
	// server.
	if (targetCheck.indexOf("cluster=") != -1) {
	    logger.exiting(className, methodName, Boolean
			    .valueOf(false));
		return false;
	}
	
	String serverType = "";

	try {
		ObjectName server = new ObjectName(targetCheck);
		String nodeName = server.getKeyProperty("node");
		String serverName = server.getKeyProperty("server");

		// getServerType needs both a node and a server name, so without them the target counts as
		// not a web server.
		if (nodeName == null || nodeName.equals("")
				|| serverName == null || serverName.equals("")) {
		    	logger.exiting(className, methodName, Boolean
				    .valueOf(false));
			return false;
		}
		
		        // The cast assumes the scheduler is an InstallScheduler. If it is not, the cast
		        // fails into the catch below and the result is false.
		        InstallScheduler installScheduler =
		            (InstallScheduler) scheduler;
		        String workspaceId = installScheduler.getWorkSpace().getSessionId();
		        Session session;
		        // When the install workspace has a session id, the command runs in a session built
		        // from that id. Otherwise it gets a new Session.
		        if (workspaceId == null) {
		            session = new Session();
		        } else {
		            session = new Session(workspaceId, true);
		        }
		            
			AdminCommand cmd =
				CommandMgr.getCommandMgr().createCommand(
					"getServerType");
			cmd.setConfigSession(session);

			cmd.setParameter("nodeName", nodeName);
			cmd.setParameter("serverName", serverName);
			cmd.execute();
			CommandResult result = cmd.getCommandResult();
			// A failed command's exception is rethrown so that the catch below handles it.
			if (!result.isSuccessful())
				throw result.getException();
			serverType = (String) result.getResult();
		
		if (serverType.equals("WEB_SERVER")) {
		    	logger.exiting(className, methodName, Boolean
				    .valueOf(true));
			return true;
		}
	} catch (Throwable t) {
	        // Any error is logged at INFO with a message key from the logger's bundle, and the
	        // target is then treated as not a web server.
	        logger.logp(Level.INFO, className,
			methodName, "WBIRecovery.Install.WebServerError", t);
	}

    	logger.exiting(className, methodName, Boolean
			    .valueOf(false));
	return false;

    }
}
