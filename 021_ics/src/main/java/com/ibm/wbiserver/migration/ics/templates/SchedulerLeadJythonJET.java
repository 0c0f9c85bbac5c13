/*
 * Produces the fixed opening of a script that creates scheduler entries, with a comment giving the
 * call syntax of create_scheduler_entry and a printed banner. The argument is ignored; only the
 * separator picked through create changes the output.
 */
package com.ibm.wbiserver.migration.ics.templates;

import com.ibm.wbiserver.migration.ics.Generator;

/**
 * This class is generated from JET
 */
public class SchedulerLeadJythonJET extends Generator
{
  protected static String nl;
  public static synchronized SchedulerLeadJythonJET create(String lineSeparator)
  {
    nl = lineSeparator;
    SchedulerLeadJythonJET result = new SchedulerLeadJythonJET();
    nl = null;
    return result;
  }

  /**
   * Falls back to the system line separator when create was given null or the object was built
   * without create.
   */
  protected final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "#-----------------------------------------------------------------" + NL + "# Create Scheduler Entries for WICS Scheduler Entries" + NL + "# Syntax:" + NL + "#    create_scheduler_entry(enabled, action, componentName, componentType, initialDateStr, recurrenceType, recurrencePeriod, recurrencenWeeks)" + NL + "#-----------------------------------------------------------------" + NL + "print SCRIPT_NAME" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL + "print SCRIPT_NAME + \"Create Scheduler Entries for migrated WICS Scheduler Entries\"" + NL + "print SCRIPT_NAME + \"========================================================\"" + NL;
  /**
   * Adds a second separator after the last one in TEXT_1, leaving a blank line at the end of the
   * header.
   */
  protected final String TEXT_2 = NL;
    
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    
    return stringBuffer.toString();
  }
}
