// Stand-in for the application server's admin command framework: a provider of extension steps.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

public abstract class SimpleCommandProvider {
    public abstract AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName) throws CommandNotFoundException;

    public abstract AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData)
            throws CommandNotFoundException, CommandLoadException;

    public CommandMetadata getStepMetadata(AbstractTaskCommand taskCmd, String stepName) {
        return new CommandMetadata(stepName);
    }
}
