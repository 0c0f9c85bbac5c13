/*
 * Maps admin command names to the objects that run them for failed-event recovery configuration.
 * Three command names are recognised. "configRecoveryForServer" and "configRecoveryForCluster"
 * build task commands, and "convertFailedEvent" builds a plain admin command; any other name
 * raises CommandNotFoundException. The create methods build a new command from its metadata, while
 * the load methods rebuild one from saved CommandData, so a name added to one pair must also be
 * added to the other. A single extension step, "RecoveryCreateClusterStep", is attached only to
 * the "createCluster" task.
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

public class ConfigRecoveryCommandProvider extends CommandProvider {
    public final static String COPYRIGHT = "Copyright Example Corporation 2006, 2007.";
    
    private static final String CLASSNAME = ConfigRecoveryCommandProvider.class.getName();
    /**
     * Every command class here asks for the same logger name and bundle, so Logger.getLogger hands
     * them one shared logger.
     */
    private final static Logger LOGGER = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    
    public ConfigRecoveryCommandProvider() {
        super();
    }

    public AbstractAdminCommand createCommand(CommandMetadata cmdData) throws CommandNotFoundException {
        LOGGER.entering(CLASSNAME, "createCommand");
        String cmdName = cmdData.getName();
        AbstractAdminCommand cmd = null;

        // The two task commands need TaskCommandMetadata, so this cast throws ClassCastException
        // if other metadata arrives under these names; the migration command accepts any
        // CommandMetadata.
        if ("configRecoveryForServer".equals(cmdName)) {
            cmd = new ConfigRecoveryForServerCommand((TaskCommandMetadata) cmdData);
        } else if ("configRecoveryForCluster".equals(cmdName)) {
            cmd = new ConfigRecoveryForClusterCommand((TaskCommandMetadata) cmdData);
        } else if("convertFailedEvent".equals(cmdName)) {
            cmd = new RecoveryMigrationCommand(cmdData);
        } else {
            // Also reached for a null name, because each literal sits on the left of equals.
            throw new CommandNotFoundException(cmdName);
        }

        LOGGER.exiting(CLASSNAME, "createCommand", cmd); 
        return cmd;
    }

    /**
     * Mirrors createCommand name for name, but passes the saved CommandData to the constructors
     * that take it, so no cast is needed.
     */
    public AbstractAdminCommand loadCommand(CommandData cmdData) throws CommandNotFoundException, CommandLoadException {
        LOGGER.entering(CLASSNAME, "loadCommand");
        String cmdName = cmdData.getName();
        AbstractAdminCommand cmd = null;

        if ("configRecoveryForServer".equals(cmdName)) {
            cmd = new ConfigRecoveryForServerCommand(cmdData);
        } else if ("configRecoveryForCluster".equals(cmdName)) {
            cmd = new ConfigRecoveryForClusterCommand(cmdData);
        } else if("convertFailedEvent".equals(cmdName)){
        	cmd = new RecoveryMigrationCommand(cmdData);
        } else {
            throw new CommandNotFoundException(cmdName);
        }
 
        LOGGER.exiting(CLASSNAME, "loadCommand", cmd); 
        return cmd;
    }
    
    public AbstractCommandStep createCommandStep(AbstractTaskCommand cmd, String cmdStep) throws CommandNotFoundException {
        LOGGER.entering(CLASSNAME, "createCommandStep");
        AbstractCommandStep cmdStepObj = null;
        String cmdName = cmd.getName();

        // Only the "createCluster" task gets an extra step. A known step under another task, or
        // another step under "createCluster", both end in CommandNotFoundException.
        if ("createCluster".equals(cmdName)) {
            if ("RecoveryCreateClusterStep".equals(cmdStep)) {
                // getStepMetadata, inherited from CommandProvider, supplies the declared metadata
                // of the named step within this task.
                cmdStepObj = new RecoveryCreateClusterExt(cmd, getStepMetadata(cmd, cmdStep));
            } else {
                throw new CommandNotFoundException(cmd.getName(), cmdStep);
            }
        } else {
            throw new CommandNotFoundException(cmd.getName(), cmdStep);
        }

        LOGGER.exiting(CLASSNAME, "createCommandStep");
        return cmdStepObj;
    }

    public AbstractCommandStep loadCommandStep(AbstractTaskCommand cmd, CommandStepData cmdStep) throws CommandNotFoundException, CommandLoadException {
        LOGGER.entering(CLASSNAME, "loadCommandStep");
        AbstractCommandStep cmdStepObj = null;
        String cmdName = cmd.getName();

        // Same two-level check as createCommandStep, but the step name comes from the saved
        // CommandStepData, which is passed whole to the step's loading constructor.
        if ("createCluster".equals(cmdName)) {
            if ("RecoveryCreateClusterStep".equals(cmdStep.getName())) {
                cmdStepObj = new RecoveryCreateClusterExt(cmd, cmdStep);
            } else {
                throw new CommandNotFoundException(cmd.getName(), cmdStep.getName());
            }
        } else {
            throw new CommandNotFoundException(cmd.getName(), cmdStep.getName());
        }
 
        LOGGER.exiting(CLASSNAME, "createCommandStep");
        return cmdStepObj;
    }
}
