// Stand-in for the application server's own configuration commands: createApplicationServer, createCluster, createClusterMember,
// importNode and getDBType do their small part on the in-memory configuration; the task commands then run the extension steps
// the parts register for them.
package com.ibm.ws.management.commands;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commanddata.CommandStepData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.configservice.InMemoryConfigService;
import com.ibm.websphere.management.exception.ConfigServiceException;

import javax.management.AttributeList;
import javax.management.ObjectName;

public class ConfigCommandProvider extends CommandProvider {

    public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
        switch (String.valueOf(metadata.getName())) {
        case "createApplicationServer":
            return new CreateApplicationServer((TaskCommandMetadata) metadata);
        case "createCluster":
            return new CreateCluster((TaskCommandMetadata) metadata);
        case "createClusterMember":
            return new CreateClusterMember((TaskCommandMetadata) metadata);
        case "importNode":
            return new ImportNode((TaskCommandMetadata) metadata);
        case "getDBType":
            return new GetDBType(metadata);
        default:
            throw new CommandNotFoundException(metadata.getName());
        }
    }

    public AbstractAdminCommand loadCommand(CommandData data) throws CommandNotFoundException, CommandLoadException {
        return createCommand(new TaskCommandMetadata(data.getName()));
    }

    public AbstractCommandStep createCommandStep(AbstractTaskCommand taskCmd, String stepName) throws CommandNotFoundException {
        throw new CommandNotFoundException(taskCmd.getName(), stepName);
    }

    public AbstractCommandStep loadCommandStep(AbstractTaskCommand taskCmd, CommandStepData stepData) throws CommandNotFoundException {
        throw new CommandNotFoundException(taskCmd.getName(), stepData.getName());
    }

    public static AttributeList attributes(Object... nameValues) {
        AttributeList attributes = new AttributeList();
        for (int i = 0; i < nameValues.length; i += 2) {
            ConfigServiceHelper.setAttributeValue(attributes, (String) nameValues[i], nameValues[i + 1]);
        }
        return attributes;
    }

    /** The one object of the containment path (Type=name:Type=name...); an error when there is none. */
    public static ObjectName resolve(ConfigService config, Session session, String path) throws Exception {
        ObjectName[] found = config.resolve(session, path);
        if (found.length == 0) {
            throw new ConfigServiceException(path + " is not in the configuration");
        }
        return found[0];
    }

    /** The value of the command's parameter; null when it has no such parameter. */
    public static Object parameter(AbstractAdminCommand command, String name) {
        try {
            return command.getParameter(name);
        } catch (InvalidParameterNameException e) {
            return null;
        }
    }

    /** The target a command names: the cluster of clusterName, else the server of nodeName and serverName. */
    public static ObjectName target(AbstractAdminCommand command, ConfigService config, Session session) throws Exception {
        Object cluster = parameter(command, "clusterName");
        return resolve(config, session, cluster != null ? "ServerCluster=" + cluster
                : "Node=" + parameter(command, "nodeName") + ":Server=" + parameter(command, "serverName"));
    }

    /**
     * A command that configures a service on its target (clusterName, or nodeName and serverName): the service's
     * object of the type given, under the target, holds the command's other parameters; the result is that object.
     */
    public static class Configure extends AbstractAdminCommand {
        private final String type;

        public Configure(CommandMetadata metadata, String type) throws CommandNotFoundException {
            super(metadata);
            this.type = type;
        }

        public void execute() {
            CommandResultImpl result = new CommandResultImpl();
            setCommandResult(result);
            try {
                ConfigService config = ConfigServiceFactory.getConfigService();
                ObjectName target = target(this, config, getConfigSession());
                AttributeList attributes = new AttributeList();
                for (String name : getCommandMetadata().getParameterNames()) {
                    if (getParameter(name) != null && !name.equals("clusterName") && !name.equals("nodeName") && !name.equals("serverName")) {
                        ConfigServiceHelper.setAttributeValue(attributes, name, getParameter(name));
                    }
                }
                result.setResult(config.createConfigData(getConfigSession(), target, "services", type, attributes));
            } catch (Exception e) {
                result.setException(e);
            }
        }
    }

    /** A task command: its own work gives its result, then the extension steps run. */
    abstract static class Task extends AbstractTaskCommand {
        Task(TaskCommandMetadata metadata) throws CommandNotFoundException {
            super(metadata);
        }

        abstract Object work(ConfigService config, Session session) throws Exception;

        public void execute() {
            TaskCommandResultImpl result = new TaskCommandResultImpl();
            setCommandResult(result);
            try {
                result.setResult(work(getConfigService(), getConfigSession()));
            } catch (Exception e) {
                result.setException(e);
                return;
            }
            executeExtensionSteps();
        }

        /** A step of the command's own, holding the parameters it was given. */
        void addStep(String name, Object... nameValues) {
            AbstractCommandStep step = new AbstractCommandStep(this, new CommandMetadata(name)) {
                protected void executeStep() {
                }
            };
            for (int i = 0; i < nameValues.length; i += 2) {
                step.setParameter((String) nameValues[i], nameValues[i + 1]);
            }
            addCommandStep(step);
        }

        /** A new server of the node, with the scheduler provider of the server template; a name already taken is an error. */
        ObjectName createServer(ConfigService config, Session session, Object node, Object name) throws Exception {
            ObjectName nodeObject = resolve(config, session, "Node=" + node);
            if (config.resolve(session, nodeObject, "Server=" + name).length > 0) {
                throw new ConfigServiceException("Server " + name + " of node " + node + " exists");
            }
            ObjectName server = config.createConfigData(session, nodeObject, "servers", "Server", attributes("name", name));
            config.createConfigData(session, server, "resourceProviders", "SchedulerProvider", attributes("name", "SchedulerProvider"));
            return server;
        }

        void addMember(ConfigService config, Session session, ObjectName cluster, ObjectName server, Object node) throws Exception {
            Object name = config.getAttribute(session, server, "name");
            config.createConfigData(session, cluster, "members", "ClusterMember", attributes("memberName", name, "nodeName", node));
            config.setAttributes(session, server, attributes("clusterName", config.getAttribute(session, cluster, "name")));
        }
    }

    /** A server of the node (nodeName, name); the result is the server. */
    static class CreateApplicationServer extends Task {
        CreateApplicationServer(TaskCommandMetadata metadata) throws CommandNotFoundException {
            super(metadata);
        }

        Object work(ConfigService config, Session session) throws Exception {
            return createServer(config, session, getParameter("nodeName"), getParameter("name"));
        }
    }

    /**
     * A cluster of the cell (clusterName) with the messaging bus's resource adapter every scope has (without the
     * node's activation specifications); the server
     * of serverNode and serverName, when given, becomes its first member. Its steps clusterConfig and convertServer
     * hold these parameters.
     */
    static class CreateCluster extends Task {
        CreateCluster(TaskCommandMetadata metadata) throws CommandNotFoundException {
            super(metadata);
        }

        Object work(ConfigService config, Session session) throws Exception {
            Object name = getParameter("clusterName");
            if (config.resolve(session, "ServerCluster=" + name).length > 0) {
                throw new ConfigServiceException("Cluster " + name + " exists");
            }
            ObjectName cluster = config.createConfigData(session, resolve(config, session, "Cell="), "clusters", "ServerCluster",
                    attributes("name", name));
            ObjectName adapter = ((InMemoryConfigService) config).copyConfigData(session,
                    resolve(config, session, "Node=:J2CResourceAdapter=SIB JMS Resource Adapter"), cluster, "resources");
            for (ObjectName specification : config.queryConfigObjects(session, adapter, ConfigServiceHelper.createObjectName(null, "J2CActivationSpec"), null)) {
                config.deleteConfigData(session, specification);
            }
            addStep("clusterConfig", "clusterName", name);
            addStep("convertServer", "serverName", getParameter("serverName"), "serverNode", getParameter("serverNode"));
            if (getParameter("serverName") != null) {
                addMember(config, session, cluster, resolve(config, session, "Node=" + getParameter("serverNode") + ":Server=" + getParameter("serverName")),
                        getParameter("serverNode"));
            }
            return cluster;
        }
    }

    /** A new server (memberNode, memberName) as a member of the cluster (clusterName); the result is the server. */
    static class CreateClusterMember extends Task {
        CreateClusterMember(TaskCommandMetadata metadata) throws CommandNotFoundException {
            super(metadata);
        }

        Object work(ConfigService config, Session session) throws Exception {
            ObjectName cluster = resolve(config, session, "ServerCluster=" + getParameter("clusterName"));
            ObjectName server = createServer(config, session, getParameter("memberNode"), getParameter("memberName"));
            addMember(config, session, cluster, server, getParameter("memberNode"));
            return server;
        }
    }

    /**
     * Federates a node into the cell: the node (nodeName) and its server (serverName, server1 when not given) are
     * read into a session of their own, the configuration archive session the steps see; the result is the node.
     */
    static class ImportNode extends Task {
        ImportNode(TaskCommandMetadata metadata) throws CommandNotFoundException {
            super(metadata);
        }

        Object work(ConfigService config, Session session) throws Exception {
            Session archive = new Session();
            ObjectName node = config.createConfigData(archive, resolve(config, session, "Cell="), "nodes", "Node",
                    attributes("name", getParameter("nodeName")));
            Object server = getParameter("serverName");
            config.createConfigData(archive, node, "servers", "Server", attributes("name", server == null ? "server1" : server));
            setParameter("configArchiveSession", archive);
            return node;
        }
    }

    /** The database type of the server's common database: the provider type of the data source jdbc/WPSDB. */
    static class GetDBType extends AbstractAdminCommand {
        GetDBType(CommandMetadata metadata) throws CommandNotFoundException {
            super(metadata);
        }

        public void execute() {
            CommandResultImpl result = new CommandResultImpl();
            setCommandResult(result);
            try {
                ConfigService config = ConfigServiceFactory.getConfigService();
                for (ObjectName dataSource : config.queryConfigObjects(getConfigSession(), null,
                        ConfigServiceHelper.createObjectName(null, "DataSource"), null)) {
                    if ("jdbc/WPSDB".equals(config.getAttribute(getConfigSession(), dataSource, "jndiName"))) {
                        ObjectName provider = (ObjectName) config.getAttribute(getConfigSession(), dataSource, "provider");
                        result.setResult(config.getAttribute(getConfigSession(), provider, "providerType"));
                        return;
                    }
                }
                throw new ConfigServiceException("No data source jdbc/WPSDB in the configuration");
            } catch (Exception e) {
                result.setException(e);
            }
        }
    }
}
