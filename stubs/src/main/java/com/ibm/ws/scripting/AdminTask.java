// Stand-in for the admin scripting client's AdminTask: runs one admin command, given with its parameters on the command line,
// on the server that -host and -port name (its JMX registry), through the client's command manager, as the scripting client does.
package com.ibm.ws.scripting;

import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;

import java.util.Properties;

/**
 * Usage: AdminTask [-host host] [-port port] commandName [-name value]... ; prints the command's result and the
 * configuration changes it made, or the reason it failed.
 */
public class AdminTask {
    public static void main(String[] args) throws Exception {
        System.out.println(run(args));
    }

    public static String run(String[] args) {
        Properties connection = new Properties();
        connection.setProperty("host", "localhost");
        connection.setProperty("port", "9999");
        int first = 0;
        while (first + 1 < args.length && ("-host".equals(args[first]) || "-port".equals(args[first]))) {
            connection.setProperty(args[first].substring(1), args[first + 1]);
            first += 2;
        }
        if (first == args.length) {
            return "Usage: AdminTask [-host host] [-port port] commandName [-name value]...";
        }
        String name = args[first];
        try {
            CommandMgr commands = CommandMgr.getClientCommandMgr(AdminClientFactory.createAdminClient(connection));
            AdminCommand command = commands.createCommand(name);
            for (int i = first + 1; i + 1 < args.length; i += 2) {
                command.setParameter(args[i].startsWith("-") ? args[i].substring(1) : args[i], args[i + 1]);
            }
            Session session = new Session("AdminTask-" + java.util.UUID.randomUUID(), false);
            command.setConfigSession(session);
            command.validate();
            command.execute();
            CommandResult result = command.getCommandResult();
            if (result != null && !result.isSuccessful()) {
                return name + " failed: " + result.getException();
            }
            StringBuilder out = new StringBuilder(name).append(": ");
            Object value = result == null || result.getResult() == null ? "done" : result.getResult();
            out.append(value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : value);
            for (Object change : commands.queryChanges(session)) {
                out.append(System.lineSeparator()).append(change);
            }
            return out.toString();
        } catch (Exception e) {
            return name + " failed: " + e;
        }
    }
}
