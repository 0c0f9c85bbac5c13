// Stand-in for the application server's admin command manager: creates commands through the providers registered for their names.
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.CommandProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommandMgr {
    private static final CommandMgr INSTANCE = new CommandMgr();

    private final Map<String, CommandProvider> providers = new ConcurrentHashMap<String, CommandProvider>();
    private final Map<String, CommandMetadata> metadata = new ConcurrentHashMap<String, CommandMetadata>();

    public static CommandMgr getCommandMgr() {
        return INSTANCE;
    }

    /** The client's command manager runs the commands in this process too. */
    public static CommandMgr getClientCommandMgr(AdminClient adminClient)
            throws com.ibm.websphere.management.exception.ConnectorException, javax.management.InstanceNotFoundException {
        return INSTANCE;
    }

    /** Makes a command of a provider known under the name its metadata gives. */
    public void registerCommand(CommandProvider provider, CommandMetadata commandMetadata) {
        providers.put(commandMetadata.getName(), provider);
        metadata.put(commandMetadata.getName(), commandMetadata);
    }

    private boolean definitionsRead;

    /**
     * Reads the command definitions of the parts on the class path, once: each META-INF/admincommands.properties
     * has lines name=providerClass;task|admin;param1*,param2 (a * marks a required parameter).
     */
    private synchronized void readDefinitions() {
        if (definitionsRead) {
            return;
        }
        definitionsRead = true;
        try {
            java.util.Enumeration<java.net.URL> files = Thread.currentThread().getContextClassLoader()
                    .getResources("META-INF/admincommands.properties");
            while (files.hasMoreElements()) {
                java.util.Properties definitions = new java.util.Properties();
                try (java.io.InputStream in = files.nextElement().openStream()) {
                    definitions.load(in);
                }
                for (String command : definitions.stringPropertyNames()) {
                    String[] parts = definitions.getProperty(command).split(";", -1);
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
                        registerCommand((CommandProvider) Class.forName(parts[0].trim(), true, Thread.currentThread().getContextClassLoader())
                                .getDeclaredConstructor().newInstance(), md);
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the admin command definitions", e);
        }
    }

    public AdminCommand createCommand(String name) throws CommandNotFoundException {
        readDefinitions();
        CommandProvider provider = providers.get(name);
        if (provider == null) {
            throw new CommandNotFoundException(name);
        }
        return provider.createCommand(metadata.get(name));
    }
}
