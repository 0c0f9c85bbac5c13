/*
 * Adds a step to the createCluster task that adjusts failed-event recovery configuration for the
 * new cluster and the server named in the task's "convertServer" step. executeStep reads the
 * cluster name from the "clusterConfig" step and the server and node from "convertServer", builds
 * the bus name, and then calls RecoveryConfigExtHelper. Those calls update the failed-event queue
 * name, the activation spec and the exception destination, in that order. Errors are stored on the
 * task's shared result rather than thrown.
 */
package com.ibm.wbiserver.manualrecovery.command;

import com.ibm.wbi.utils.configservice.WBIConfigServiceHelper;
import com.ibm.wbiserver.manualrecovery.admin.RecoveryConfigExtHelper;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.wsspi.sca.container.Container;

import java.util.logging.Logger;

public class RecoveryCreateClusterExt extends AbstractCommandStep {
    public final static String COPYRIGHT = "Copyright Example Corporation 2004, 2006.";

    private static final String className = RecoveryCreateClusterExt.class
            .getName();
    private final static Logger LOGGER = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Filled from the config session each time executeStep runs, and handed to the helper and to
     * every modify call.
     */
    private Session m_session = null;

    /**
     * Constructor for RecoveryCreateClusterExt.
     */
    public RecoveryCreateClusterExt(AbstractTaskCommand taskCmd,
            CommandMetadata cmdData) {
        super(taskCmd, cmdData);
    }
    
    /**
     * Constructor for RecoveryCreateClusterExt.
     */
    public RecoveryCreateClusterExt(AbstractTaskCommand taskCmd,
            CommandData cmdData) throws CommandNotFoundException {
        super(taskCmd, cmdData);
    }

    protected void executeStep() {
        final String methodName = "executeStep";
        LOGGER.entering(className, methodName);

        TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd
                .getCommandResult();
        // Skips all work when an earlier part of the task has already recorded a failure.
        if (!result.isSuccessful())
            return;

        try {
            m_session = getConfigSession();
                       
            //get name of the cluster...
            String clusterName = (String)(taskCmd.getCommandStep("clusterConfig").getParameter("clusterName"));
            LOGGER.logp(WsLevel.FINER, className, methodName, clusterName);
            
            //get name of the first server
            CommandStep step = taskCmd.getCommandStep("convertServer");
            String serverName = (String)(step.getParameter("serverName"));
            // With no server or no node, the step returns quietly and leaves the task result as it
            // was.
            if(serverName == null){
            	return;
            }
            LOGGER.logp(WsLevel.FINER, className, methodName, serverName);
            
            //get node name...
            String nodeName = (String) (step.getParameter("serverNode"));
            if(nodeName == null){
            	return;
            }
            LOGGER.logp(WsLevel.FINER, className, methodName, nodeName);
            
            String cellName=WBIConfigServiceHelper.getCellName(m_session);
            String busName = Container.INSTANCE.getBus().getSIBusName();
			// Same fallback as the recovery commands: cell "c1" gives "SCA.SYSTEM.c1.Bus".
			if(null==busName){
				busName = "SCA.SYSTEM." + cellName + ".Bus";
			}
			// Cluster, node and server are all supplied; the process type is passed as null.
			RecoveryConfigExtHelper rceh = new RecoveryConfigExtHelper(m_session,
					cellName, nodeName, serverName, clusterName, null);
			
			rceh.modifyFEQueueName(m_session, busName);
			rceh.modifyFEActivationSpec(m_session);
			rceh.modifyExceptionDestination(m_session,busName);

        } catch (Exception e) {
            // Any error is stored on the task's result instead of leaving the step, so the failure
            // is reported through the whole task.
            result.setException(e);
        }

        LOGGER.exiting(className, methodName);
    }
}
