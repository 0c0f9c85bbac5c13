/*
 * Renders a list of schedule entries as Jython source, one create_scheduler_entry call per entry.
 * Entries whose connector or collaboration ReposAnalyser reports as merged are skipped. Each
 * instance fixes its line separator when NL is initialised, taking the static nl set by create, or
 * else the line.separator system property.
 */
package com.ibm.wbiserver.migration.ics.sch.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.pa.utils.ReposAnalyser;
import com.ibm.wbiserver.migration.ics.sch.models.Entry;

import java.util.ArrayList;
import java.util.Iterator;

public class EntryJythonJET extends Generator {
  protected static String nl;
  /**
   * Sets the static nl only while the constructor runs so the NL field initializer picks it up,
   * then resets it; synchronized so concurrent calls cannot swap separators.
   */
  public static synchronized EntryJythonJET create(String lineSeparator)
  {
    nl = lineSeparator;
    EntryJythonJET result = new EntryJythonJET();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "create_scheduler_entry(\"";
  protected final String TEXT_2 = "\", \"";
  protected final String TEXT_3 = "\", \"";
  protected final String TEXT_4 = "App\", \"";
  protected final String TEXT_5 = "\", \"";
  protected final String TEXT_6 = "\", \"";
  protected final String TEXT_7 = "\", ";
  protected final String TEXT_8 = ", ";
  protected final String TEXT_9 = ")" + NL;
  public static final String COPYRIGHT = "(C) Copyright Example Systems 2004, 2006.";

  /**
   * The argument must be an ArrayList of Entry; an empty list yields an empty string.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList entries = (java.util.ArrayList) argument;
    Iterator iter = entries.iterator();
    Entry entry = null;
    while(iter.hasNext()) {
        entry = (Entry) iter.next();
        String name = entry.getComponentName();
        String type = entry.getComponentType();
        boolean createScheduler = true;
        // Component types other than Connector and Collaboration are never checked and are always
        // emitted.
        if(type.equals("Connector")){
          // skip Merged Connector
          createScheduler = !ReposAnalyser.INSTANCE.isMergedConnector(name);
        } else if (type.equals("Collaboration")) {
          // skip Merged Collabration
          createScheduler = !ReposAnalyser.INSTANCE.isMergedCollabration(name);
        }
        if(createScheduler){
          // For an enabled start entry for component Orders of type Connector, with recurrence
          // days, period 1 and weeks 0, this emits create_scheduler_entry("true", "start",
          // "OrdersApp", "Connector", "<initial date>", "days", 1, 0); the name gains an App
          // suffix, and only period and weeks are unquoted.
          stringBuffer.append(TEXT_1);
          stringBuffer.append(entry.isEnabled());
          stringBuffer.append(TEXT_2);
          stringBuffer.append(entry.getAction());
          stringBuffer.append(TEXT_3);
          stringBuffer.append(entry.getComponentName());
          stringBuffer.append(TEXT_4);
          stringBuffer.append(entry.getComponentType());
          stringBuffer.append(TEXT_5);
          stringBuffer.append(entry.getInitialDate());
          stringBuffer.append(TEXT_6);
          stringBuffer.append(entry.getRecurrenceType());
          stringBuffer.append(TEXT_7);
          stringBuffer.append(entry.getRecurrencePeriod());
          stringBuffer.append(TEXT_8);
          stringBuffer.append(entry.getRecurrenceWeeks());
          stringBuffer.append(TEXT_9);
       }
    }
    return stringBuffer.toString();
  }
}
