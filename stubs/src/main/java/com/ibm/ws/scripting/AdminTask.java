// Stand-in for the admin scripting client's AdminTask: runs one admin command, given with its parameters on the command line, in this process.
package com.ibm.ws.scripting;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;

/**
 * Usage: AdminTask commandName [-name value]... ; prints the command's result or the reason it failed.
 */
public class AdminTask {
    public static void main(String[] args) throws Exception {
        System.out.println(run(args));
    }

    public static String run(String[] args) {
        if (args.length == 0) {
            return "Usage: AdminTask commandName [-name value]...";
        }
        try {
            AdminCommand command = CommandMgr.getCommandMgr().createCommand(args[0]);
            for (int i = 1; i + 1 < args.length; i += 2) {
                command.setParameter(args[i].startsWith("-") ? args[i].substring(1) : args[i], args[i + 1]);
            }
            command.setConfigSession(new Session());
            command.validate();
            command.execute();
            CommandResult result = command.getCommandResult();
            if (result == null) {
                return args[0] + ": done";
            }
            return result.isSuccessful() ? args[0] + ": " + result.getResult()
                    : args[0] + " failed: " + result.getException();
        } catch (Exception e) {
            return args[0] + " failed: " + e;
        }
    }
}
