// Stand-in for the process engine's admin commands: listBPCContainerDeploymentTargets lists the servers running a process container;
// installBPCExplorer, installBPCObserver and installBPCEventCollector record the tool on their target.
package com.ibm.bpe.admin.commands;

import com.ibm.bpe.api.InMemoryProcessEngine;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigDataId;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.ws.management.commands.ConfigCommandProvider;

import javax.management.ObjectName;

public class BPEAdminCommandProvider extends CommandProvider {

    public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
        if ("listBPCContainerDeploymentTargets".equals(metadata.getName())) {
            return new ListTargets(metadata);
        }
        if (String.valueOf(metadata.getName()).startsWith("installBPC")) {
            return new ConfigCommandProvider.Configure(metadata, metadata.getName().substring("install".length()));
        }
        throw new CommandNotFoundException(metadata.getName());
    }

    public AbstractAdminCommand loadCommand(CommandData data) throws CommandNotFoundException, CommandLoadException {
        return createCommand(new CommandMetadata(data.getName()));
    }

    public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName) throws CommandNotFoundException {
        throw new CommandNotFoundException(taskCmd.getName(), stepName);
    }

    public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData) throws CommandNotFoundException {
        throw new CommandNotFoundException(taskCmd.getName(), stepData.getName());
    }

    /** The configuration names of the servers a process engine was deployed to. */
    static class ListTargets extends AbstractAdminCommand {
        ListTargets(CommandMetadata metadata) throws CommandNotFoundException {
            super(metadata);
        }

        public void execute() {
            CommandResultImpl result = new CommandResultImpl();
            setCommandResult(result);
            // Reads the list that InMemoryProcessEngine.deploy fills in this JVM, whereas the
            // product's command works from the cell's configuration.
            ObjectName[] targets = new ObjectName[InMemoryProcessEngine.TARGETS.size()];
            for (int i = 0; i < targets.length; i++) {
                targets[i] = ConfigServiceHelper.createObjectName(new ConfigDataId(InMemoryProcessEngine.TARGETS.get(i)), "Server");
            }
            result.setResult(targets);
        }
    }
}
