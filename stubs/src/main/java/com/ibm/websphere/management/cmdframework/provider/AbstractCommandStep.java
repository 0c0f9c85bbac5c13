// Stand-in for the application server's admin command framework: a step of a task command.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigService;

public abstract class AbstractCommandStep implements com.ibm.websphere.management.cmdframework.CommandStep {
    private final java.util.Map<String, Object> stepParameters = new java.util.HashMap<String, Object>();

    public void setParameter(String name, Object value) {
        stepParameters.put(name, value);
    }

    public Object getParameter(String name) {
        return stepParameters.get(name);
    }

    protected AbstractTaskCommand taskCmd;
    private final String name;

    public AbstractCommandStep(AbstractTaskCommand parent, CommandMetadata metadata) {
        this.taskCmd = parent;
        this.name = metadata.getName();
    }

    public AbstractCommandStep(AbstractTaskCommand parent, CommandData commandData) throws CommandNotFoundException {
        this.taskCmd = parent;
        this.name = commandData.getName();
    }

    public String getName() {
        return name;
    }

    /** Checks the step before it runs; a step with nothing to check keeps this. */
    public void validate() throws CommandValidationException {
    }

    protected abstract void executeStep();

    /** Runs the step: validate, then executeStep. */
    public void execute() throws CommandValidationException {
        validate();
        executeStep();
    }

    public ConfigService getConfigService() {
        return taskCmd.getConfigService();
    }

    public Session getConfigSession() {
        return taskCmd.getConfigSession();
    }
}
