/*
 * Maps admin task names to the command and command-step objects that carry them out. The framework
 * calls createCommand or createCommandStep to build new objects from metadata, and loadCommand or
 * loadCommandStep to rebuild them from saved command data. Each pair of methods recognises the
 * same names. The two config tasks go to the server and cluster commands, and the failed-event
 * conversion task goes to the migration command. One extra step is attached to the
 * cluster-creation task, and any other name ends in CommandNotFoundException.
 */
package com.ibm.wbiserver.manualrecovery.command;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;

import java.util.logging.Logger;

/**
 * Creates the Manual Recovery AdminTask commands and command steps.
 */
public class ConfigRecoveryCommandProvider extends CommandProvider
{
    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

    /**
     * Class name for logger.
     */
    private static final String CLASSNAME = ConfigRecoveryCommandProvider.class.getName();
    private static final Logger LOGGER = Logger.getLogger(
	    "Recovery", 
	    "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    /** {@inheritDoc} */
    public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException
    {
	LOGGER.entering(CLASSNAME, "createCommand");
		
        // A null name matches none of the literals below, because equals is called on the literal,
        // so it falls through to the exception.
        String taskName = metadata.getName();

        AbstractAdminCommand command = null;
	if ("configRecoveryForServer".equals(taskName))
	{
	    // The two config commands need TaskCommandMetadata, so metadata of another kind fails here
	    // with ClassCastException; the conversion command accepts plain CommandMetadata.
	    command = new ConfigRecoveryForServerCommand((TaskCommandMetadata)metadata);
	} else if ("configRecoveryForCluster".equals(taskName))
	{
	    command = new ConfigRecoveryForClusterCommand((TaskCommandMetadata)metadata);
	} else if ("convertFailedEvent".equals(taskName))
	{
	    command = new RecoveryMigrationCommand(metadata);
	} else
	{
	    // Unknown names are rejected by throwing rather than by returning null, so the framework
	    // never receives an empty command.
	    throw new CommandNotFoundException(taskName);
	}
	
	LOGGER.exiting(CLASSNAME, "createCommand", command);
	return command;
    }

    /** {@inheritDoc} */
    public AbstractAdminCommand loadCommand(CommandData cmdData) throws CommandNotFoundException, CommandLoadException
    {
	LOGGER.entering(CLASSNAME, "loadCommand");
	
	AbstractAdminCommand command = null;
	String taskName = cmdData.getName();
	if ("configRecoveryForServer".equals(taskName))
	{
	    command = new ConfigRecoveryForServerCommand(cmdData);
	} else if ("configRecoveryForCluster".equals(taskName))
	{
	    command = new ConfigRecoveryForClusterCommand(cmdData);
	} else if ("convertFailedEvent".equals(taskName))
	{
	    command = new RecoveryMigrationCommand(cmdData);
	} else 
	{
	    throw new CommandNotFoundException(taskName);
	}
	
	LOGGER.exiting(CLASSNAME, "loadCommand", command);
	return command;
    }

    /**
     * {@inheritDoc} 
     * <p>
     * Only the RecoveryCreateClusterStep of the createCluster TaskCommand is
     * provided here.
     */
    public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName)
            throws CommandNotFoundException
    {
	LOGGER.entering(CLASSNAME, "createCommandStep");
	
	AbstractCommandStep cmdStep = null;
	// Both the parent task name and the step name must match; the same step name under any other
	// task is rejected.
	if ("createCluster".equals(taskCmd.getName()) && "RecoveryCreateClusterStep".equals(stepName))
	{
	    // getStepMetadata is inherited from CommandProvider and supplies this step's metadata
	    // within the parent task.
	    cmdStep = new RecoveryCreateClusterExt(taskCmd, getStepMetadata(taskCmd, stepName));
	} else
	{
	    throw new CommandNotFoundException(taskCmd.getName(), stepName);
	}
	
	LOGGER.exiting(CLASSNAME, "createCommandStep");
        return cmdStep;
    }

    /** {@inheritDoc} */
    public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData) throws CommandNotFoundException, CommandLoadException
    {
	LOGGER.entering(CLASSNAME, "loadCommandStep");
	
	AbstractCommandStep cmdStep = null;
	if ("createCluster".equals(taskCmd.getName()) && "RecoveryCreateClusterStep".equals(stepData.getName()))
	{
	    // Rebuilds the step from its saved data, so no metadata lookup is needed on this path.
	    cmdStep = new RecoveryCreateClusterExt(taskCmd, stepData);
	} else
	{
	    throw new CommandNotFoundException(taskCmd.getName(), stepData.getName());
	}
	
	LOGGER.exiting(CLASSNAME, "createCommandStep");
	return cmdStep;
    }
}
