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

/**
 * This command step customizes the createCluster stock TaskCommand to set up
 * the Failed Event Manager appropriately.
 */
public class RecoveryCreateClusterExt extends AbstractCommandStep {
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    private static final String className = RecoveryCreateClusterExt.class.getName();
    private static final Logger LOGGER = Logger.getLogger(
	    "Recovery", 
	    "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    private Session m_session = null;

    /**
     * Constructor for creating the RecoveryCreateClusterExt command step using
     * command metadata
     * 
     * @param parent
     *            task command that validates and executes
     * @param metadata
     *            metadata used to create command step
     */
    public RecoveryCreateClusterExt(AbstractTaskCommand parent, CommandMetadata metadata) {
	super(parent, metadata);
    }

    /**
     * Constructor for creating the RecoveryCreateClusterExt command step using
     * command data
     * 
     * @param parent
     *            task command that validates and executes
     * @param commandData
     *            runtime command data
     * @throws CommandNotFoundException
     *             if a command step cannot be created from the command data
     */
    public RecoveryCreateClusterExt(AbstractTaskCommand parent, CommandData commandData) throws CommandNotFoundException {
	super(parent, commandData);
    }

    /**
     * Executes the command step in the underlying products.
     */
    protected void executeStep() {
	String SOURCE_METHOD = "executeStep";
	LOGGER.entering(className, SOURCE_METHOD);

	// The step shares the parent task's result, which it assumes is a TaskCommandResultImpl. Any
	// exception recorded below therefore fails the whole createCluster task.
	TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd.getCommandResult();

	// if this task's validation or execution was not successful, this step
	// has no effect
	if (!result.isSuccessful()) {
	    // Nothing is changed when an earlier step or validation has already failed.
	    return;
	}

	try {
	    m_session = getConfigSession();

	    // The cluster name is read from the parent's clusterConfig step, not from this step.
	    CommandStep clusterConfigCommandStep = taskCmd.getCommandStep("clusterConfig");
	    String clusterName = (String) clusterConfigCommandStep.getParameter("clusterName");
	    LOGGER.logp(WsLevel.FINER, className, SOURCE_METHOD, clusterName);
	    
	    CommandStep convertServerCommandStep = taskCmd.getCommandStep("convertServer");
	    String serverName = (String) convertServerCommandStep.getParameter("serverName");
	    // Without a server given to convertServer there is nothing to modify, so the step ends
	    // without recording an error. A missing node name below is treated the same way.
	    if ( serverName == null) {
	    	return;
	    } else {
	    	LOGGER.logp(WsLevel.FINER, className, SOURCE_METHOD, serverName);
	    }
	    String nodeName = (String) convertServerCommandStep.getParameter("serverNode");
	    if ( nodeName == null) {
	    	return;
	    } else {
	    	LOGGER.logp(WsLevel.FINER, className, SOURCE_METHOD, nodeName);
	        }
	    String cellName = WBIConfigServiceHelper.getCellName(m_session);
	    String scaSystemBusName = Container.INSTANCE.getBus().getSIBusName();
	    
	    if (null == scaSystemBusName) {
	        scaSystemBusName = "SCA.SYSTEM." + cellName + ".Bus";
	    }
	    // The process type is not needed here, so null is passed.
	    RecoveryConfigExtHelper recoveryCfg = new RecoveryConfigExtHelper(m_session, cellName, nodeName, serverName, clusterName, null);
	    recoveryCfg.modifyFEQueueName(m_session, scaSystemBusName);
	    recoveryCfg.modifyFEActivationSpec(m_session);
	    recoveryCfg.modifyExceptionDestination(m_session, scaSystemBusName);
	} catch (Exception e) {
	    // The exception is recorded on the parent's result rather than thrown.
	    result.setException(e);
	}
	LOGGER.exiting(className, SOURCE_METHOD);
    }
}
