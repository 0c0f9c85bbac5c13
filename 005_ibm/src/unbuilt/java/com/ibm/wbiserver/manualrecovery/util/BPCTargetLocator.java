/*
 * Finds the deployment targets of the business process container and turns target names into JNDI
 * names for the BusinessFlowManagerHome. getBPCContainerTargets runs the
 * listBPCContainerDeploymentTargets admin command, using a local or deployment-manager command
 * manager depending on the process type. It returns the part of each result's config data id
 * before the first "|". The other methods are string converters between three forms:
 * slash-separated config paths, "node=..,server=.." or "cluster=.." targets, and
 * "cell/nodes/../servers/.." or "cell/clusters/.." JNDI names. getDeployMentTarget produces the
 * "node=n1,server=s1" form that getJNDIByTarget parses back.
 */
package com.ibm.wbiserver.manualrecovery.util;

import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.management.ObjectName;

public class BPCTargetLocator {
    // Variable initializations
    private static final String className = BPCTargetLocator.class.getName();
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    public static final String COPYRIGHT = "Copyright Example Corporation 2007.";

    /**
     * Returns null for an unrecognised process type. If an exception occurs, it is logged and the
     * method returns whatever targets were collected before the failure, which can be an empty
     * list.
     */
    public static List getBPCContainerTargets() {
        logger.entering(className, "getBPCContainerTargets()");
        
        List targetList = new ArrayList();
        
        CommandMgr commMgr = null;
        
        try {

            AdminService as = AdminServiceFactory.getAdminService();
            String processType = as.getProcessType();

            
            if("UnManagedProcess".equals(processType) || "DeploymentManager".equals(processType)) {
                // Unmanaged servers and the deployment manager run the command locally; a managed
                // node sends it to the deployment manager through its admin client.
                commMgr=CommandMgr.getCommandMgr();
            }else if("ManagedProcess".equals(processType)) {
                commMgr=CommandMgr.getClientCommandMgr(as.getDeploymentManagerAdminClient());
            }else {
                logger.logp(WsLevel.FINER, className, "getBPCContainerTargets()", "The process type is {0}", processType);
                logger.exiting(className, "getBPCContainerTargets()", targetList);
                return null;
            }
            
            AdminCommand cmd = commMgr.createCommand("listBPCContainerDeploymentTargets");
            cmd.setConfigSession(new Session());
            cmd.execute(); 
            ObjectName[] targetObjects = (ObjectName[])cmd.getCommandResult().getResult();
            for (int i = 0 ; i < targetObjects.length; i++){
                String target1 = targetObjects[i].getKeyProperty("_Websphere_Config_Data_Id");
                // Only the text before the first "|" is kept; for example,
                // "cells/c1/clusters/cl1|cluster.xml" gives "cells/c1/clusters/cl1".
                StringTokenizer st = new StringTokenizer(target1,"|");
                String target = st.nextToken();
                targetList.add(target);
                logger.logp(WsLevel.FINEST, className, "getBPCContainerTargets()", "The targe is: {0}", target);
            }

        } catch (Exception e) {
            logger.logp(WsLevel.FINER, className, "BPCTargetLocateUtil()", "listBPCContainerDeploymentTargets with exception{0}", e);
        } 
             
        logger.exiting(className, "BPCTargetLocateUtil()", targetList);
        return targetList;
    }

    /**
     * This function is to translate the internal target to the remote bpc jndi format
     */
    public static String getRemoteBPCJNDI(String target){
        logger.entering(className, "getRemoteBPCJNDI()", target);
        String remoteJNDI = null;
        // The test uses > 0, so a path that starts with "/nodes" is not treated as a server.
        if(target.indexOf("/nodes")>0){
            logger.logp(WsLevel.FINER, className, "getRemoteBPCJNDI", "The target is a server: {0}", target);
            String[] tagets = target.split("/");
            remoteJNDI = "cell/nodes/"+tagets[3]+"/servers/"+tagets[5]+"/com/ibm/bpe/api/BusinessFlowManagerHome";
                   
        }else if(target.indexOf("/cluster")>0){
            logger.logp(WsLevel.FINER, className, "getRemoteBPCJNDI", "The target is a cluster: {0}", target);
            String[] tagets = target.split("/");
            remoteJNDI = "cell/clusters/"+tagets[3]+"/com/ibm/bpe/api/BusinessFlowManagerHome";
        }else
            logger.logp(WsLevel.FINER, className, "getRemoteBPCJNDI", "The target is a not valid target: {0}", target);
        
        logger.exiting(className, "getRemoteBPCJNDI()");
        return remoteJNDI;
    }
    
    /**
     * Parses the "node=..,server=.." or "cluster=.." form. For example, "node=n1, server=s1" gives
     * nodeName "n1" and, after trimming, serverName "s1". The node branch needs a comma, because
     * substring(0, -1) throws. Input with neither word returns null.
     */
    public static String getTargetBPCJNDI(String target){
        logger.entering(className, "getTargetBPCJNDI(String)", target);
        String remoteJNDI = null;
        if(target.indexOf("node")>=0){
            logger.logp(WsLevel.FINER, className, "getTargetBPCJNDI", "The target is a server: {0}", target);
            int index = target.indexOf(",");
            String nodeName = target.substring(0,index);
            // The end index from the full string equals the length of the prefix, so this cuts
            // from just after "=" to the end of "node=n1".
            nodeName = nodeName.substring(nodeName.indexOf("=")+1, index);
            String serverName = target.substring(index+1);
            serverName = serverName.substring(serverName.indexOf("=")+1).trim();
            remoteJNDI = "cell/nodes/"+nodeName+"/servers/"+serverName+"/com/ibm/bpe/api/BusinessFlowManagerHome";
        }else if(target.indexOf("cluster")>=0){
            logger.logp(WsLevel.FINER, className, "getTargetBPCJNDI", "The target is a cluster: {0}", target);
            String cluster = target.substring(target.indexOf("=")+1).trim();
            remoteJNDI = "cell/clusters/"+cluster+"/com/ibm/bpe/api/BusinessFlowManagerHome";
        }
        
        logger.exiting(className, "getTargetBPCJNDI(String) the JNDI name is :  "+remoteJNDI);
        return remoteJNDI;
    }
    
    public static String getJNDIByTarget(String target){
       logger.entering(className, "getJNDIByTarget", target);
      String jndiName; 
      // For a server target, the "node=" and "server=" prefixes are removed by length (5 and 7),
      // so input must match getDeployMentTarget's output, with no spaces after the comma. For
      // example, "node=n1,server=s1" maps to "cell/nodes/n1/servers/s1/...".
      if(target.indexOf("cluster=")<0){
          String[] targets = target.split(",");
          String node = targets[0].substring(5);
          String server = targets[1].substring(7);
          jndiName = "cell/nodes/"+node+"/servers/"+server+"/com/ibm/bpe/api/BusinessFlowManagerHome";
      }else{
          // Takes the text between the first and second "="; "cluster=cl1" gives "cl1".
          String cluster = target.split("=")[1];
          jndiName = "cell/clusters/"+cluster+"/com/ibm/bpe/api/BusinessFlowManagerHome";
      }
       logger.exiting(className, "getJNDIByTarget", jndiName);
       return jndiName;
    }
    
    /**
     * Expects a path with a leading slash. For example, "/nodes/n1/servers/s1" splits into "",
     * "nodes", "n1", "servers", "s1" and gives "node=n1,server=s1". "/clusters/cl1" gives
     * "cluster=cl1".
     */
    public static String getDeployMentTarget(String target){
        logger.entering(className, "getDeployMentTarget", target);
        
        String s;
        if(target.indexOf("clusters/")<0) {
            String[] targets = target.split("/");
            String node = targets[2];
            String server = targets[4];
            s = "node="+node+",server="+server;
        }else{
            String cluster = target.split("/")[2];
            s = "cluster="+cluster;
        }
        
        logger.exiting(className, "getDeployMentTarget", s);
        return s;
    }


}
