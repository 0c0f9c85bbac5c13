// Stand-in for the messaging bus's admin commands: createSIBDestination adds a queue to a bus of the in-memory configuration.
package com.ibm.ws.sib.admin.commands;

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

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Only createSIBDestination is provided here, and it always creates an SIBQueue whatever its type
 * parameter; the server's own provider offers the full set of bus admin commands and creates topic
 * spaces, aliases and other destination kinds according to the type.
 */
public class SIBAdminCommandProvider extends CommandProvider {

    public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
        if ("createSIBDestination".equals(metadata.getName())) {
            return new CreateSIBDestination(metadata);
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

    /** Adds the destination (identifier name, type) to the destinations of the bus. */
    static class CreateSIBDestination extends AbstractAdminCommand {
        CreateSIBDestination(CommandMetadata metadata) throws CommandNotFoundException {
            super(metadata);
        }

        public void execute() {
            CommandResultImpl result = new CommandResultImpl();
            setCommandResult(result);
            try {
                ConfigService config = ConfigServiceFactory.getConfigService();
                ObjectName[] buses = config.resolve(getConfigSession(), "Cell=:SIBus=" + getParameter("bus"));
                if (buses.length == 0) {
                    throw new IllegalArgumentException("No bus " + getParameter("bus"));
                }
                AttributeList attributes = new AttributeList();
                ConfigServiceHelper.setAttributeValue(attributes, "identifier", getParameter("name"));
                ConfigServiceHelper.setAttributeValue(attributes, "type", getParameter("type"));
                Object cluster = getParameter("cluster");
                ConfigServiceHelper.setAttributeValue(attributes, "localizationPoint",
                        cluster != null ? "cluster=" + cluster : "node=" + getParameter("node") + ",server=" + getParameter("server"));
                for (String optional : new String[] { "exceptionDestination", "maxFailedDeliveries" }) {
                    if (getParameter(optional) != null) {
                        ConfigServiceHelper.setAttributeValue(attributes, optional, getParameter(optional));
                    }
                }
                result.setResult(config.createConfigData(getConfigSession(), buses[0], "destinations", "SIBQueue", attributes));
            } catch (Exception e) {
                result.setException(e);
            }
        }
    }
}
