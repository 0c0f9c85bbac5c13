// Stand-in for the application server's admin command framework: a task command, its parameters, config session and result.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

import java.util.HashMap;
import java.util.Map;

public class AbstractTaskCommand extends AbstractAdminCommand {
    private final ConfigService configService;
    private TaskCommandResultImpl commandResult = new TaskCommandResultImpl();
    private final Map<String, CommandStep> steps = new HashMap<String, CommandStep>();

    public AbstractTaskCommand(String name, ConfigService configService, Session configSession) {
        super(name);
        this.configService = configService;
        setConfigSession(configSession);
    }

    public AbstractTaskCommand(TaskCommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
        this.configService = ConfigServiceFactory.getConfigService();
    }

    public AbstractTaskCommand(CommandData data) throws CommandNotFoundException, CommandLoadException {
        super(data);
        this.configService = ConfigServiceFactory.getConfigService();
    }

    public ConfigService getConfigService() {
        return configService;
    }

    /**
     * In this stub, execute does nothing: it runs no steps and sets no result, whereas the
     * server's task command runs its steps when it is executed.
     */
    public void execute() {
    }

    public void setCommandResult(CommandResult result) {
        if (result instanceof TaskCommandResultImpl) {
            commandResult = (TaskCommandResultImpl) result;
        }
        super.setCommandResult(result);
    }

    public TaskCommandResultImpl getCommandResult() {
        return commandResult;
    }

    /** Adds a step (such as an extension step of a provider) to the command. */
    public void addCommandStep(CommandStep step) {
        steps.put(step.getName(), step);
    }

    public CommandStep getCommandStep(String name) {
        return steps.get(name);
    }

    /** Runs the extension steps the providers register for this command, after the command's own work. */
    protected void executeExtensionSteps() {
        try {
            for (AbstractCommandStep step : com.ibm.websphere.management.cmdframework.CommandMgr.getCommandMgr().createExtensionSteps(this)) {
                addCommandStep(step);
                step.execute();
            }
        } catch (com.ibm.websphere.management.cmdframework.CommandException e) {
            commandResult.setException(e);
        }
    }
}
