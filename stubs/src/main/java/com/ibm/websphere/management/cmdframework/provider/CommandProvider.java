// Stand-in for the application server's admin command framework: a provider of commands and command steps.
package com.ibm.websphere.management.cmdframework.provider;

import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

public abstract class CommandProvider extends SimpleCommandProvider {
    public abstract AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException;

    public abstract AbstractAdminCommand loadCommand(CommandData data) throws CommandNotFoundException, CommandLoadException;
}
