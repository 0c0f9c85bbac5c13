// Stand-in for the SCA runtime's admin commands: listSCAModules lists the installed SCA modules of the in-memory configuration.
package com.ibm.ws.sca.admin.commands;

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
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.List;

import javax.management.ObjectName;

public class SCAAdminCommandProvider extends CommandProvider {

    public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
        if ("listSCAModules".equals(metadata.getName())) {
            return new ListSCAModules(metadata);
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

    /** Each SCAModule object of the configuration (moduleName, applicationName) as "module:application". */
    static class ListSCAModules extends AbstractAdminCommand {
        ListSCAModules(CommandMetadata metadata) throws CommandNotFoundException {
            super(metadata);
        }

        public void execute() {
            CommandResultImpl result = new CommandResultImpl();
            setCommandResult(result);
            try {
                ConfigService config = ConfigServiceFactory.getConfigService();
                List<String> modules = new ArrayList<String>();
                for (ObjectName module : config.queryConfigObjects(getConfigSession(), null,
                        ConfigServiceHelper.createObjectName(null, "SCAModule"), null)) {
                    modules.add(config.getAttribute(getConfigSession(), module, "moduleName") + ":"
                            + config.getAttribute(getConfigSession(), module, "applicationName"));
                }
                result.setResult(modules);
            } catch (Exception e) {
                result.setException(e);
            }
        }
    }
}
