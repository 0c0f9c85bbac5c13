package com.ibm.wbiserver.db.utilities;

import com.ibm.wbiserver.db.exceptions.ConfigException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandException;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs an admin command of the admin command framework on a configuration session.
 */
public class WBIAdminCmdUtil {

    private static final String SRC_CLASS = WBIAdminCmdUtil.class.getName();
    private static final Logger logger = Logger.getLogger(SRC_CLASS);

    /**
     * Creates the command, gives it the session and the parameters, validates and runs it.
     *
     * @return the command's result
     * @throws ConfigException when the command is unknown, rejects a parameter or fails
     */
    public static Object invokeAdminCmd(String commandName, Map params, Session session) throws ConfigException {
        logger.entering(SRC_CLASS, "invokeAdminCmd", commandName);
        CommandResult result;
        try {
            AdminCommand cmd = CommandMgr.getCommandMgr().createCommand(commandName);
            cmd.setConfigSession(session);
            for (Iterator i = params.entrySet().iterator(); i.hasNext();) {
                Map.Entry parameter = (Map.Entry) i.next();
                cmd.setParameter((String) parameter.getKey(), parameter.getValue());
            }
            cmd.validate();
            cmd.execute();
            result = cmd.getCommandResult();
        } catch (CommandException e) {
            throw new ConfigException("Admin command " + commandName + " failed: " + e.getMessage(), e);
        }
        if (result == null || !result.isSuccessful()) {
            Throwable cause = result == null ? null : result.getException();
            throw new ConfigException("Admin command " + commandName + " failed"
                    + (cause == null ? "" : ": " + cause.getMessage()), cause);
        }
        logger.logp(Level.FINE, SRC_CLASS, "invokeAdminCmd", commandName + " result: " + result.getResult());
        logger.exiting(SRC_CLASS, "invokeAdminCmd");
        return result.getResult();
    }
}
