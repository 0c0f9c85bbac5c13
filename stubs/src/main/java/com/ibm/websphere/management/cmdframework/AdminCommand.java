// Stand-in for the application server's admin command framework: a command with named parameters, run on a configuration session.
package com.ibm.websphere.management.cmdframework;

import com.ibm.websphere.management.Session;

public interface AdminCommand {
    String getName();

    void setParameter(String name, Object value) throws InvalidParameterNameException, InvalidParameterValueException;

    Object getParameter(String name) throws InvalidParameterNameException;

    void setConfigSession(Session session);

    /** The configuration object the command acts on. */
    void setTargetObject(javax.management.ObjectName target);

    Session getConfigSession();

    void validate() throws CommandValidationException;

    void execute();

    CommandResult getCommandResult();
}
