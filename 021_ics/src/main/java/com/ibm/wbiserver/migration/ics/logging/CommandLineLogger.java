package com.ibm.wbiserver.migration.ics.logging;

import java.util.logging.Level;

/**
 * Migration utility specific logger configured to output to the command line.
 */
public class CommandLineLogger extends Logger {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

  public CommandLineLogger(String resourceBundle) {
    super("com.ibm.wbiserver.migration.ics", resourceBundle); //$NON-NLS-1$
    
    // Prevent logging messages from being handled by the parent(s).
    setUseParentHandlers(false);

    // Create a message formatter for output to the command line.
    CommandLineFormatter msgFormatter = new CommandLineFormatter();

    // Create and add handler to write out formatted messages to the command line.
    AutoFlushStreamHandler sysOutHandler = new AutoFlushStreamHandler(System.out, msgFormatter);
    // The handler accepts every level, so only the logger's own level (WARNING unless changed)
    // decides what reaches System.out.
    sysOutHandler.setLevel(Level.ALL);
    addHandler(sysOutHandler);
    
    // set log level to WARNING by default
    setLevel(Level.WARNING);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.wbiserver.migration.ics.logging.Logger#beginTask(java.lang.String, java.lang.Object[], int)
   */
  @Override
  public void beginTask(String key, Object[] args, int totalWork) {
    // Logged at INFO; when Logger.INSTANCE is this logger, the default WARNING level drops it
    // until the level is lowered to INFO or finer.
    Logger.INSTANCE.logp(Level.INFO, CommandLineLogger.class.getName(), "beginTask", key, args); //$NON-NLS-1$
  }
  
  /**
   * Progress and cancellation calls do nothing here, and isCanceled always returns false.
   */
  public void done() {
    // Ignore: No need to log task completion for command line migration
  }

  public void internalWorked(double work) {
    // Ignore: No need to log work completion for command line migration
  }
  
  public boolean isCanceled() {
    // Ignore: Command line migration will not be canceled
    return false;
  }
  
  public void setCanceled(boolean value) {
    // Ignore: Command line migration will not be canceled
  }
  
  /* (non-Javadoc)
   * @see com.ibm.wbiserver.migration.ics.logging.Logger#setTaskName(java.lang.String, java.lang.Object[])
   */
  @Override
  public void setTaskName(String key, Object[] args) {
    Logger.INSTANCE.logp(Level.INFO, CommandLineLogger.class.getName(), "setTaskName", key, args); //$NON-NLS-1$
  }
  
  /* (non-Javadoc)
   * @see com.ibm.wbiserver.migration.ics.logging.Logger#subTask(java.lang.String, java.lang.Object[])
   */
  @Override
  public void subTask(String key, Object[] args) {
    Logger.INSTANCE.logp(Level.INFO, CommandLineLogger.class.getName(), "subTask", key, args); //$NON-NLS-1$
  }

  public void worked(int work) {
    // Ignore: No need to log work completion for command line migration
  }
}
