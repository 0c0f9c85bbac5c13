// Stand-in for the SCA runtime's admin commands: listSCAModules lists the installed SCA modules of the in-memory configuration;
// configSCAAsync... and configSCAJMS... put a target on the SCA system (with the target's WLE queue) or application bus, configCEIDestination
// records its event emitter.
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
import com.ibm.ws.management.commands.ConfigCommandProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public class SCAAdminCommandProvider extends CommandProvider {

    public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
        String name = String.valueOf(metadata.getName());
        if ("listSCAModules".equals(name)) {
            return new ListSCAModules(metadata);
        }
        if (name.startsWith("configSCAAsyncFor") || name.startsWith("configSCAJMSFor")) {
            return new ConfigBus(metadata, name.startsWith("configSCAAsync") ? "SYSTEM" : "APPLICATION");
        }
        if ("configCEIDestination".equals(name)) {
            return new ConfigCommandProvider.Configure(metadata, "CEIDestination");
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

    /**
     * SCA on a target (clusterName, or nodeName and serverName): the cell's SCA system bus (asynchronous invocation)
     * or application bus (JMS), created when missing, gets the target as a bus member on the messaging engine's data
     * source, unless the engine is elsewhere (remoteMELocation), and on the system bus its queue sca/WLE_<node>_<server>
     * (sca/WLE_<cluster>), each created only where missing; the result is the bus member, or the bus.
     */
    static class ConfigBus extends AbstractAdminCommand {
        private final String bus;

        ConfigBus(CommandMetadata metadata, String bus) throws CommandNotFoundException {
            super(metadata);
            this.bus = bus;
        }

        public void execute() {
            CommandResultImpl result = new CommandResultImpl();
            setCommandResult(result);
            try {
                ConfigService config = ConfigServiceFactory.getConfigService();
                ConfigCommandProvider.target(this, config, getConfigSession());
                ObjectName cell = ConfigCommandProvider.resolve(config, getConfigSession(), "Cell=");
                String busName = "SCA." + bus + "." + config.getAttribute(getConfigSession(), cell, "name") + ".Bus";
                ObjectName[] buses = config.resolve(getConfigSession(), "Cell=:SIBus=" + busName);
                ObjectName busObject = buses.length > 0 ? buses[0]
                        : config.createConfigData(getConfigSession(), cell, "buses", "SIBus", ConfigCommandProvider.attributes("name", busName));
                if (getParameter("remoteMELocation") != null) {
                    result.setResult(busObject);
                    return;
                }
                String prefix = "SYSTEM".equals(bus) ? "systemBus" : "appBus";
                Object cluster = ConfigCommandProvider.parameter(this, "clusterName");
                Object node = ConfigCommandProvider.parameter(this, "nodeName");
                Object server = ConfigCommandProvider.parameter(this, "serverName");
                result.setResult(createMissing(config, busObject, "busMembers", "SIBusMember", 3, ConfigCommandProvider.attributes(
                        "cluster", cluster, "node", node, "server", server,
                        "dataSource", getParameter(prefix + "DataSource"), "schemaName", getParameter(prefix + "SchemaName"),
                        "authAlias", getParameter("meAuthAlias"), "createTables", getParameter("createTables"))));
                if ("SYSTEM".equals(bus)) {
                    createMissing(config, busObject, "destinations", "SIBQueue", 1, ConfigCommandProvider.attributes(
                            "identifier", cluster != null ? "sca/WLE_" + cluster : "sca/WLE_" + node + "_" + server, "type", "Queue",
                            "localizationPoint", cluster != null ? "cluster=" + cluster : "node=" + node + ",server=" + server));
                }
            } catch (Exception e) {
                result.setException(e);
            }
        }

        /** The bus's object of the type whose first keys attributes have the values given; created with all of them when missing. */
        private ObjectName createMissing(ConfigService config, ObjectName busObject, String attribute, String type, int keys,
                AttributeList attributes) throws Exception {
            search: for (ObjectName found : config.queryConfigObjects(getConfigSession(), busObject,
                    ConfigServiceHelper.createObjectName(null, type), null)) {
                for (Object key : attributes.subList(0, keys)) {
                    if (!Objects.equals(config.getAttribute(getConfigSession(), found, ((Attribute) key).getName()), ((Attribute) key).getValue())) {
                        continue search;
                    }
                }
                return found;
            }
            return config.createConfigData(getConfigSession(), busObject, attribute, type, attributes);
        }
    }
}
