/*
 * Adapts the migration logger to an Eclipse plugin run. Each record at INFO or above is resolved
 * through NLSUtil with its parameters and written to the plugin's ILog, and errors and warnings
 * are also appended to the caller's message list. Progress calls such as beginTask, subTask,
 * worked, done and the cancel checks pass straight to the IProgressMonitor given at construction.
 * The console handler only sees records when the plugin runs in debugging mode. Both the monitor
 * and the message list are shared with the caller and must be non-null before any progress call or
 * any record at WARNING or above.
 */
package com.ibm.wbiserver.migration.ics.migrator.logging;

import com.ibm.wbiserver.migration.ics.logging.AutoFlushStreamHandler;
import com.ibm.wbiserver.migration.ics.logging.CommandLineFormatter;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.migrator.ICSMigratorPlugin;
import com.ibm.wbiserver.migration.ics.utils.NLSUtil;
import com.ibm.wbit.migration.ui.converter.Converter.MigrationMessage;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Logger that routes messages by level to the ICSMigratorPlugin log, the
 * returned migration messages and the progress monitor.
 * 
 */
public class PluginLogger extends Logger {
    
    /** Copyright information */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
    /**
     * Read once when the class loads, so a later change to plugin debugging does not change
     * routing for this class.
     */
    public static final boolean DEBUG = ICSMigratorPlugin.getDefault().isDebugging();
    private static final ILog log = ICSMigratorPlugin.getDefault().getLog();
    private IProgressMonitor monitor = null;
    private List returnMessages = null;
    
    /**
     * Create an instance of this class.
     * 
     * @param monitor the progress monitor to provide status
     * @param returnMessages for error and warning messages
     */
    public PluginLogger(IProgressMonitor monitor, List returnMessages) {
        super("com.ibm.wbiserver.migration.ics", "com.ibm.wbiserver.migration.ics.logging.ICSMigrationPIIMessages");
        // Records stay off parent handlers, and with the logger level at ALL every record reaches
        // log(), which decides where it goes.
        setUseParentHandlers(false);
        CommandLineFormatter msgFormatter = new CommandLineFormatter();
        AutoFlushStreamHandler sysOutHandler = new AutoFlushStreamHandler(System.out, msgFormatter);
        sysOutHandler.setLevel(Level.ALL);
        addHandler(sysOutHandler);
        setLevel(Level.ALL);
        this.monitor = monitor;
        this.returnMessages = returnMessages;
    }
    
    /**
     * Writes errors, warnings and infos to the plugin log; errors and warnings also go to
     * the returned messages, infos become the task name. The record reaches the handlers
     * only in debug mode.
     */
    @Override
    public void log(LogRecord record) {
        String msg = record.getMessage();
        Object[] params = record.getParameters();
        // Levels are compared by intValue, so a custom level between two standard ones falls into
        // the nearest lower branch; below INFO, such as FINE, nothing is written to the plugin
        // log.
        if (record.getLevel().intValue() >= Level.SEVERE.intValue()) {
            msg = NLSUtil.getString(msg, params);
            log.log(new Status(IStatus.ERROR, "com.ibm.wbiserver.migration.ics.migrator", 0, msg, null));
            // The resolved text is used as both summary and detail; this branch passes code 1 and
            // the warning branch passes code 2.
            returnMessages.add(new MigrationMessage(1, msg, msg));
        } else if (record.getLevel().intValue() >= Level.WARNING.intValue()) {
            msg = NLSUtil.getString(msg, params);
            log.log(new Status(IStatus.WARNING, "com.ibm.wbiserver.migration.ics.migrator", 0, msg, null));
            returnMessages.add(new MigrationMessage(2, msg, msg));
        } else if (record.getLevel().intValue() >= Level.INFO.intValue()) {
            msg = NLSUtil.getString(msg, params);
            log.log(new Status(IStatus.INFO, "com.ibm.wbiserver.migration.ics.migrator", 0, msg, null));
            setTaskName(msg);
        }
        
        // The original record, not the resolved msg, is handed on, so the System.out handler's
        // formatter works from the raw key and parameters.
        if (DEBUG) {
            super.log(record);
        }
    }
    
    public void beginTask(String name, Object[] params, int totalWork) {
        name = NLSUtil.getString(name, params);
        monitor.beginTask(name, totalWork);
    }
    
    public void setTaskName(String name, Object[] params) {
        name = NLSUtil.getString(name, params);
        monitor.setTaskName(name);
    }
    
    public void subTask(String name, Object[] params) {
        name = NLSUtil.getString(name, params);
        monitor.subTask(name);
    }
    
    @Override
    public void done() {
        monitor.done();
    }
    
    public void internalWorked(double work) {
        monitor.internalWorked(work);
    }
    
    public boolean isCanceled() {
        return monitor.isCanceled();
    }
    
    public void setCanceled(boolean isCanceled) {
        monitor.setCanceled(isCanceled);
    }
    
    @Override
    public void worked(int work) {
        monitor.worked(work);
    }
}
