/*
 * Runs after the server creation command. It reads the new server's ObjectName from the command
 * result, derives cell, node and server name plus an optional cluster name, and passes them to
 * SequencingConfigExtHelper for the application install and the work manager. Any failure goes to
 * FFDC and the log and is set on the shared result rather than thrown.
 */
package com.ibm.wbiserver.sequencing.install;

import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.ws.ffdc.FFDCFilter;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.management.ObjectName;

/**
 * The ConfigEventSequencing step of createApplicationServer: after the server is created it
 * installs the lock manager application (persistentLkMgr) on the server or its cluster and
 * creates the work manager wm/ESWorkManager that runs the sequenced messages.
 */
public class SequencingCreateServerExt extends AbstractCommandStep {
    private static final String CLASSNAME = SequencingCreateServerExt.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    public SequencingCreateServerExt(AbstractTaskCommand parent, CommandMetadata metadata) {
        super(parent, metadata);
    }

    public SequencingCreateServerExt(AbstractTaskCommand parent, CommandData commandData) throws CommandNotFoundException {
        super(parent, commandData);
    }

    /**
     * Nothing is checked here, so the step accepts any parameters.
     */
    public void validate() throws CommandValidationException {
    }

    protected void executeStep() {
        // The result belongs to the parent command; if the creation failed, there is no server to
        // configure, so the step returns without touching the result.
        TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd.getCommandResult();
        if (!result.isSuccessful()) {
            return;
        }
        try {
            // After a successful create, the result is the new server's ObjectName. Cell and node
            // come from its location properties, and the server name from its display name.
            ObjectName serverObjName = (ObjectName) result.getResult();
            String cell = ConfigServiceHelper.getObjectLocation(serverObjName).getProperty("cell");
            String node = ConfigServiceHelper.getObjectLocation(serverObjName).getProperty("node");
            String server = ConfigServiceHelper.getDisplayName(serverObjName);
            String clusterName = null;
            try {
                // clusterName is optional; an unknown parameter name leaves it null, and the
                // helper gets null.
                clusterName = (String) taskCmd.getParameter("clusterName");
            } catch (InvalidParameterNameException e) {
                clusterName = null;
            }
            SequencingConfigExtHelper helper = new SequencingConfigExtHelper(getConfigSession(), cell, node, server, clusterName);
            // The install must succeed before the work manager is created, since any exception
            // here skips the rest of the try block.
            helper.installApplication(helper.getVariableValue("WAS_INSTALL_ROOT"), server, "persistentLkMgr");

            // Attributes as a name-to-value map, with typed values (Boolean, Integer) rather than
            // strings; the pool is set from 1 to 10 threads.
            Map<String, Object> workManager = new HashMap<String, Object>();
            workManager.put("name", "ESWorkManager");
            workManager.put("jndiName", "wm/ESWorkManager");
            workManager.put("description", "Work manager of event sequencing");
            workManager.put("isGrowable", Boolean.TRUE);
            workManager.put("minThreads", Integer.valueOf(1));
            workManager.put("maxThreads", Integer.valueOf(10));
            workManager.put("numAlarmThreads", Integer.valueOf(2));
            workManager.put("threadPriority", Integer.valueOf(5));
            helper.createWorkManager(workManager);
        } catch (Exception e) {
            FFDCFilter.processException(e, CLASSNAME + ".executeStep", "76", this);
            logger.logp(Level.SEVERE, CLASSNAME, "executeStep", "event sequencing configuration failed", e);
            // The exception is stored on the command's result rather than thrown, so the caller
            // finds it there.
            result.setException(e);
        }
    }
}
