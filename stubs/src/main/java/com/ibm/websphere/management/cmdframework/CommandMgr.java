// Stand-in for the application server's admin command manager: creates commands through the providers registered for their names,
// and the extension steps registered for task commands; a client's command manager runs the commands on the server it is connected to.
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.InMemoryConfigService;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

public class CommandMgr {
    private static final CommandMgr INSTANCE = new CommandMgr(null);

    private final Map<String, CommandProvider> providers = new ConcurrentHashMap<String, CommandProvider>();
    private final Map<String, CommandMetadata> metadata = new ConcurrentHashMap<String, CommandMetadata>();
    /** The extension steps of each task command: step name and provider, in the order they were read. */
    private final Map<String, List<Object[]>> steps = new ConcurrentHashMap<String, List<Object[]>>();
    /** The connection to the server of a client's command manager; null for the server's own. */
    private final AdminClient adminClient;

    private CommandMgr(AdminClient adminClient) {
        this.adminClient = adminClient;
    }

    public static CommandMgr getCommandMgr() {
        return INSTANCE;
    }

    /** The client's command manager runs the commands on the server process the admin client is connected to. */
    public static CommandMgr getClientCommandMgr(AdminClient adminClient)
            throws com.ibm.websphere.management.exception.ConnectorException, javax.management.InstanceNotFoundException {
        return new CommandMgr(adminClient);
    }

    /** What the server's command manager offers its clients over JMX (WebSphere:type=CommandMgr). */
    public interface Remote {
        /** Creates the command, gives it the parameters and the session, validates and runs it. */
        CommandResult execute(String name, Hashtable parameters, Session session) throws CommandException;

        /** The configuration changes made in the session. */
        List queryChanges(Session session);
    }

    /** Registers the server's command manager as WebSphere:type=CommandMgr,name=CommandMgr,process=. */
    public static ObjectName registerMBean(MBeanServer mbs, String process) throws Exception {
        ObjectName name = new ObjectName("WebSphere:type=CommandMgr,name=CommandMgr,process=" + process);
        mbs.registerMBean(new StandardMBean(new Remote() {
            public CommandResult execute(String commandName, Hashtable parameters, Session session) throws CommandException {
                AdminCommand command = INSTANCE.createCommand(commandName);
                for (Object parameter : parameters.keySet()) {
                    command.setParameter((String) parameter, parameters.get(parameter));
                }
                command.setConfigSession(session);
                command.validate();
                command.execute();
                return command.getCommandResult();
            }

            public List queryChanges(Session session) {
                return INSTANCE.queryChanges(session);
            }
        }, Remote.class), name);
        return name;
    }

    /** Makes a command of a provider known under the name its metadata gives. */
    public void registerCommand(CommandProvider provider, CommandMetadata commandMetadata) {
        providers.put(commandMetadata.getName(), provider);
        metadata.put(commandMetadata.getName(), commandMetadata);
    }

    private boolean definitionsRead;

    /**
     * Reads the command definitions of the parts on the class path, once: each META-INF/admincommands.properties
     * has lines name=providerClass;task|admin;param1*,param2 (a * marks a required parameter), and
     * task.step=providerClass;step; for a step a provider adds to a task command.
     */
    private synchronized void readDefinitions() {
        if (definitionsRead) {
            return;
        }
        definitionsRead = true;
        try {
            java.util.Enumeration<java.net.URL> files = Thread.currentThread().getContextClassLoader()
                    .getResources("META-INF/admincommands.properties");
            Map<String, SimpleCommandProvider> instances = new java.util.HashMap<String, SimpleCommandProvider>();
            while (files.hasMoreElements()) {
                java.util.Properties definitions = new java.util.Properties();
                try (java.io.InputStream in = files.nextElement().openStream()) {
                    definitions.load(in);
                }
                for (String command : new java.util.TreeSet<String>(definitions.stringPropertyNames())) {
                    String[] parts = definitions.getProperty(command).split(";", -1);
                    SimpleCommandProvider provider = instances.get(parts[0].trim());
                    if (provider == null) {
                        provider = (SimpleCommandProvider) Class.forName(parts[0].trim(), true, Thread.currentThread().getContextClassLoader())
                                .getDeclaredConstructor().newInstance();
                        instances.put(parts[0].trim(), provider);
                    }
                    if ("step".equals(parts[1].trim())) {
                        int dot = command.indexOf('.');
                        steps.computeIfAbsent(command.substring(0, dot), t -> new ArrayList<Object[]>())
                                .add(new Object[] { command.substring(dot + 1), provider });
                        continue;
                    }
                    CommandMetadata md = "task".equals(parts[1].trim())
                            ? new com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata(command)
                            : new CommandMetadata(command);
                    for (String parameter : parts[2].split(",")) {
                        parameter = parameter.trim();
                        if (parameter.length() > 0) {
                            md.addParameter(parameter.replace("*", ""), parameter.endsWith("*"));
                        }
                    }
                    if (!providers.containsKey(command)) {
                        registerCommand((CommandProvider) provider, md);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the admin command definitions", e);
        }
    }

    public AdminCommand createCommand(String name) throws CommandNotFoundException {
        if (adminClient != null) {
            return new ClientCommand(name);
        }
        readDefinitions();
        CommandProvider provider = providers.get(name);
        if (provider == null) {
            throw new CommandNotFoundException(name);
        }
        return provider.createCommand(metadata.get(name));
    }

    /** The extension steps the providers register for the task command, created for it. */
    public List<AbstractCommandStep> createExtensionSteps(AbstractTaskCommand taskCmd) throws CommandNotFoundException {
        readDefinitions();
        List<AbstractCommandStep> created = new ArrayList<AbstractCommandStep>();
        for (Object[] step : steps.getOrDefault(taskCmd.getName(), new ArrayList<Object[]>())) {
            created.add(((SimpleCommandProvider) step[1]).createCommandStep(taskCmd, (String) step[0]));
        }
        return created;
    }

    /** The configuration changes made in the session (on the server, for a client's command manager). */
    public List queryChanges(Session session) {
        if (adminClient == null) {
            return ((InMemoryConfigService) ConfigServiceFactory.getConfigService()).queryChanges(session);
        }
        try {
            return (List) adminClient.invoke(server(), "queryChanges", new Object[] { session }, new String[] { Session.class.getName() });
        } catch (Exception e) {
            throw new IllegalStateException("Cannot reach the command manager of the server", e);
        }
    }

    private ObjectName server() throws Exception {
        return (ObjectName) adminClient.queryNames(new ObjectName("WebSphere:type=CommandMgr,*"), null).iterator().next();
    }

    /** A command of a client: it keeps its parameters and session, and the server validates and runs it. */
    private class ClientCommand implements AdminCommand {
        private final String name;
        private final Hashtable<String, Object> parameters = new Hashtable<String, Object>();
        private Session session;
        private CommandResult result;

        ClientCommand(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setParameter(String parameter, Object value) {
            parameters.put(parameter, value);
        }

        public Object getParameter(String parameter) {
            return parameters.get(parameter);
        }

        public void setConfigSession(Session session) {
            this.session = session;
        }

        public void setTargetObject(ObjectName target) {
            throw new UnsupportedOperationException("target objects are not sent to the server");
        }

        public Session getConfigSession() {
            return session;
        }

        /** The server validates the command before it runs it. */
        public void validate() {
        }

        public void execute() {
            try {
                result = (CommandResult) adminClient.invoke(server(), "execute", new Object[] { name, parameters, session },
                        new String[] { String.class.getName(), Hashtable.class.getName(), Session.class.getName() });
            } catch (Exception e) {
                CommandResultImpl failed = new CommandResultImpl();
                failed.setException(e instanceof javax.management.MBeanException ? ((javax.management.MBeanException) e).getTargetException() : e);
                result = failed;
            }
        }

        public CommandResult getCommandResult() {
            return result;
        }
    }
}
