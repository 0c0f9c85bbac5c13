/*
 * Finds the deployment targets of the business process container and converts between target
 * descriptions and the JNDI names of the remote business flow manager home. getBPCContainerTargets
 * runs an admin command and returns target paths, which getRemoteBPCJNDI turns into JNDI names.
 * getTargetBPCJNDI and getJNDIByTarget build the same JNDI form from "node=..,server=.." or
 * "cluster=.." strings, and getDeployMentTarget turns such a JNDI name back into that string. The
 * class keeps no state except its logger.
 */
package com.ibm.wbiserver.manualrecovery.util;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * Utility class to generate the support to locate BPC clusters/servers
 */
public class BPCTargetLocator {
	public static final String COPYRIGHT = "Copyright Example Vendor 2007.";

	private static final String className = BPCTargetLocator.class.getName();
	private static Logger logger = Logger.getLogger(
            "Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");



    /**
     * Utility to get all BPC targets at the environment
     */
    public static List  getBPCContainerTargets(){
        logger.entering(className, "getBPCContainerTargets()");
    	List targetList = new ArrayList();
        CommandMgr   commandMgr = null;
        try{
        	AdminService adminService = AdminServiceFactory.getAdminService();
            String processType = adminService.getProcessType();
            // Unmanaged servers and the deployment manager run the command locally, while a
            // managed node must reach the deployment manager through its admin client.
            if (("UnManagedProcess".equals(processType)) ||
                ("DeploymentManager".equals(processType))) {

                commandMgr = CommandMgr.getCommandMgr();
            } else if ("ManagedProcess".equals(processType)) {
                // if the process type is ManagedProcess, get the AdminClient
                AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
                commandMgr = CommandMgr.getClientCommandMgr(adminClient);
            } else {

                logger.logp(WsLevel.FINER, className, "getBPCContainerTargets()", "The process type is {0}", processType);
                logger.exiting(className, "getBPCContainerTargets()", targetList);
                // An unknown process type returns null instead of an empty list, so callers must
                // check for both.
                return null; // unknown process type
            }
            AdminCommand getBPCDeployTargetCommand = commandMgr.createCommand("listBPCContainerDeploymentTargets");
            // The command needs a config session to run, and a fresh one is created for each call.
            Session session = new Session();
            getBPCDeployTargetCommand.setConfigSession(session);
            getBPCDeployTargetCommand.execute();
            CommandResult bPCContainerTargetResult = getBPCDeployTargetCommand.getCommandResult();
            // Each returned ObjectName carries its config id in the "_Websphere_Config_Data_Id"
            // key, and only the text before the first "|" is kept as the target.
            ObjectName[] targets = (ObjectName[])bPCContainerTargetResult.getResult();
            for (int i=0; i<targets.length;i++){
                String configData = targets[i].getKeyProperty("_Websphere_Config_Data_Id");
                StringTokenizer st = new StringTokenizer(configData, "|");
                String target = st.nextToken();
                targetList.add(target);
                logger.logp(WsLevel.FINEST, className, "getBPCContainerTargets()", "The targe is: {0}", target);

            }

        } catch(Exception e) {

                logger.logp(WsLevel.FINER, className, "BPCTargetLocateUtil()", "listBPCContainerDeploymentTargets with exception{0}", e);
        }
        logger.exiting(className, "BPCTargetLocateUtil()", targetList);
        return targetList;


    }


    /**
     * Method to get remote business flow manager JNDI name by target
     */
    public static String getRemoteBPCJNDI(String target) {
        logger.entering(className, "getRemoteBPCJNDI()" , target );
        String remoteBPCJNDI = null;
        // Both checks need the marker after index 0, and "/nodes" is tested first, so a path that
        // has both markers is treated as a server. For example, "cells/c1/nodes/n1/servers/s1"
        // splits into [cells, c1, nodes, n1, servers, s1], which gives node n1 and server s1.
        if ((target.indexOf("/nodes") > 0)) {
        	logger.logp(WsLevel.FINER, className, "getRemoteBPCJNDI", "The target is a server: {0}", target);
    		String[] elements = target.split("/");
    		remoteBPCJNDI = "cell/nodes/"+ elements[3] + "/servers/" +  elements[5] + "/com/ibm/bpe/api/BusinessFlowManagerHome";
        } else if ((target.indexOf("/cluster")>0)){
        	logger.logp(WsLevel.FINER, className, "getRemoteBPCJNDI", "The target is a cluster: {0}", target);
	        String[] elements = target.split("/");
            remoteBPCJNDI = "cell/clusters/" + elements[3] + "/com/ibm/bpe/api/BusinessFlowManagerHome";
        } else {
            logger.logp(WsLevel.FINER, className, "getRemoteBPCJNDI", "The target is a not valid target: {0}", target);
        }

        logger.exiting(className, "getRemoteBPCJNDI()");
        return remoteBPCJNDI;
    }


    /**
     * Method to get remote business flow manager JNDI name by target
     */
    public static String getTargetBPCJNDI(String target) {
        logger.entering(className, "getTargetBPCJNDI(String)", target );
        String TargetBPCJNDI = null;
        // Any "node" substring selects the server branch before the cluster test. For
        // "node=n1,server=s1", the comma is at 7, nodePart is "node=n1", and the value runs from
        // after its "=" to its end, giving "n1". serverPart "server=s1" gives "s1" after trimming.
        if ((target.indexOf("node") >=0)) {
            logger.logp(WsLevel.FINER, className, "getTargetBPCJNDI", "The target is a server: {0}", target);
            int nodei =  target.indexOf(",");
            String nodePart = target.substring(0,nodei);
            int nodej = nodePart.indexOf("=");
            String nodeValue = nodePart.substring(nodej+1,nodei);
            String serverPart = target.substring(nodei+1);
            int j = serverPart.indexOf("=");
            String serverValue = serverPart.substring(j+1).trim();
            TargetBPCJNDI = "cell/nodes/"+ nodeValue + "/servers/" +  serverValue + "/com/ibm/bpe/api/BusinessFlowManagerHome";
        } else if ((target.indexOf("cluster")>=0)){
            logger.logp(WsLevel.FINER, className, "getTargetBPCJNDI", "The target is a cluster: {0}", target);
            // The cluster name is everything after the first "=", trimmed, so "cluster=cl1" gives
            // "cl1". A target that matches neither branch returns null.
            String cluserValue = target.substring(target.indexOf("=")+1).trim();
            TargetBPCJNDI = "cell/clusters/" + cluserValue + "/com/ibm/bpe/api/BusinessFlowManagerHome";
        }

        logger.exiting(className, "getTargetBPCJNDI(String) the JNDI name is :  " + TargetBPCJNDI);
        return TargetBPCJNDI;
    }



    public static String getJNDIByTarget(String deploymentTarget){
        logger.entering(className, "getJNDIByTarget", deploymentTarget);
        String remoteBPCJNDI;
        // The target is read as a server unless it contains "cluster=". The fixed offsets 5 and 7
        // remove the "node=" and "server=" prefixes, so the order must be node first, then server.
        if (deploymentTarget.indexOf("cluster=")<0) {
            // target has the form "node=<node>,server=<server>"
            String[] targetList = deploymentTarget.split(",");
            String nodeName = targetList[0].substring(5);
            String serverName = targetList[1].substring(7);
            remoteBPCJNDI = "cell/nodes/"+ nodeName + "/servers/" +  serverName + "/com/ibm/bpe/api/BusinessFlowManagerHome";
        } else {
            // Only the text between the first and second "=" is used as the cluster name.
            String clusterName = deploymentTarget.split("=")[1];
            remoteBPCJNDI = "cell/clusters/" + clusterName + "/com/ibm/bpe/api/BusinessFlowManagerHome";
        }
        logger.exiting(className, "getJNDIByTarget", remoteBPCJNDI);
        return remoteBPCJNDI;
    }


    public static String getDeployMentTarget(String remoteJNDI) {
        logger.entering(className, "getDeployMentTarget", remoteJNDI);
        String target;
        // This reverses getJNDIByTarget. "cell/nodes/n1/servers/s1/..." splits with n1 at index 2
        // and s1 at index 4, giving "node=n1,server=s1". A "clusters/" name gives "cluster=" plus
        // the element at index 2.
        if (remoteJNDI.indexOf("clusters/")<0) {
            String[] targetList = remoteJNDI.split("/");
            String nodeName = targetList[2];
            String serverName = targetList[4];
            target = "node=" + nodeName + "," + "server=" + serverName;
        } else {
            String clusterName = remoteJNDI.split("/")[2];
            target = "cluster=" + clusterName;
        }

        logger.exiting(className, "getDeployMentTarget", target);
        return target;
    }

}
