// Stand-in for the event service's admin commands: configWBIEventServiceDB, deployWBIEventService and setEventServiceJmsAuthAlias
// record the event service's database, deployment and messaging alias on their target.
package com.ibm.events.admin;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;
import com.ibm.ws.management.commands.ConfigCommandProvider;

public class EventServiceCommandProvider extends CommandProvider {

    public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
        switch (String.valueOf(metadata.getName())) {
        case "configWBIEventServiceDB":
            return new ConfigCommandProvider.Configure(metadata, "EventServiceDatabase");
        case "deployWBIEventService":
            return new ConfigCommandProvider.Configure(metadata, "EventService");
        case "setEventServiceJmsAuthAlias":
            return new ConfigCommandProvider.Configure(metadata, "EventServiceJmsAuthAlias");
        default:
            throw new CommandNotFoundException(metadata.getName());
        }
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
}
