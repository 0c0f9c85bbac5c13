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

    public AdminCommand createCommand(String name) throws CommandNotFoundException {
        CommandProvider provider = providers.get(name);
        if (provider == null) {
            throw new CommandNotFoundException(name);
        }
        return provider.createCommand(metadata.get(name));
    }
}
