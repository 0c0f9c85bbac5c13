// Stand-in for the application server's admin command framework: a command, its parameters (required ones from its metadata), session and result.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAdminCommand implements AdminCommand {
    private final String name;
    private final CommandMetadata metadata;
    private final Map<String, Object> parameters = new HashMap<String, Object>();
    private Session configSession;
    private javax.management.ObjectName targetObject;
    private CommandResult commandResult;

    protected AbstractAdminCommand(String name) {
        this.name = name;
        this.metadata = new CommandMetadata(name);
    }

    public AbstractAdminCommand(CommandMetadata metadata) throws CommandNotFoundException {
        this.name = metadata.getName();
        this.metadata = metadata;
    }

    public AbstractAdminCommand(CommandData data) throws CommandNotFoundException, CommandLoadException {
        this(new CommandMetadata(data.getName()));
    }

    public String getName() {
        return name;
    }

    public CommandMetadata getCommandMetadata() {
        return metadata;
    }

    public void setParameter(String name, Object value) throws InvalidParameterNameException {
        if (!metadata.getParameterNames().isEmpty() && !metadata.getParameterNames().contains(name)) {
            throw new InvalidParameterNameException(name);
        }
        parameters.put(name, value);
    }

    /** @return the value given, null for a declared parameter that was not given */
    public Object getParameter(String name) throws InvalidParameterNameException {
        if (!parameters.containsKey(name) && !metadata.getParameterNames().contains(name)) {
            throw new InvalidParameterNameException(name);
        }
        return parameters.get(name);
    }

    /** Rejects a command whose required parameters are not all given. */
    public void validate() throws CommandValidationException {
        for (String required : metadata.getRequiredParameterNames()) {
            if (parameters.get(required) == null) {
                throw new CommandValidationException("Required parameter " + required + " of command " + name + " is missing");
            }
        }
    }

    public void setConfigSession(Session session) {
        configSession = session;
    }

    public void setTargetObject(javax.management.ObjectName target) {
        this.targetObject = target;
    }

    public Session getConfigSession() {
        return configSession;
    }

    public void setCommandResult(CommandResult result) {
        commandResult = result;
    }

    public CommandResult getCommandResult() {
        return commandResult;
    }
}
