// Stand-in for the application server's node-federation step: a command step that also sees the imported node's configuration archive.
package com.ibm.wsspi.configarchive;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;

public abstract class ImportStep extends AbstractCommandStep {
    public ImportStep(AbstractTaskCommand parent, CommandMetadata metadata) {
        super(parent, metadata);
    }

    public ImportStep(AbstractTaskCommand parent, CommandData commandData) throws CommandNotFoundException {
        super(parent, commandData);
    }

    /** The archive session is the task's parameter "configArchiveSession". */
    public Session getConfigArchiveSession() {
        try {
            return (Session) taskCmd.getParameter("configArchiveSession");
        } catch (InvalidParameterNameException e) {
            return null;
        }
    }
}
