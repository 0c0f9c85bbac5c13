/*
 * Holds the shared java.util.logging logger, bound to the AppSchedulerPIIMessages resource bundle,
 * that the scheduler beans log through.
 */
package com.ibm.wbiserver.scheduler;

import java.util.logging.Logger;

public class AppSchedulerLogger extends Object
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2009.";
  private static final String CLASSNAME = AppSchedulerLogger.class.getName();

  protected static final Logger LOGGER = Logger.getLogger("com.ibm.wbiserver.scheduler.wbi.AppScheduler",
           "com.ibm.wbiserver.scheduler.AppSchedulerPIIMessages");

  public AppSchedulerLogger()
  {
    super();
  }
 
  
}
