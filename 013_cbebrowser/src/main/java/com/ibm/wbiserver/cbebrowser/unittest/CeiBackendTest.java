/*
 * Runs a fixed set of checks against an ICeiInterface obtained from CeiInterfaceFactory and
 * collects everything into one report string instead of asserting results. runTestSuiteA stores
 * the data store, event group, xPath string and record limit in fields, then runs four rounds, one
 * for each pairing of remote or local EJB type with default or explicit EJB names. Each round sets
 * the interface properties and then runs tests 01 to 07 in order. Each runTestNN wraps one tested
 * method in BEGIN and END banners, and each tested method dumps its inputs, calls the interface
 * and writes the returned events as XML, or writes a stack trace in their place. All tests share
 * the one interface instance and the flag fields, and test 07 purges events and then re-creates
 * them, which needs the interface to be a CeiInterfaceEJBImpl.
 */
package com.ibm.wbiserver.cbebrowser.unittest;

import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceEJBImpl;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceFactory;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceUtilities;
import com.ibm.wbiserver.cbebrowser.ceibackend.ICeiInterface;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * This class tests that the ICeiInterface API can retrieve and return
 * CommonBaseEvents, and writes the results into a report string.
 */
public class CeiBackendTest {

  /////////////////////////// COPYRIGHT //////////////////////////

  public static final String COPYRIGHT 
  = "Copyright IBM Corporation 2005,2008.";


 
  /////////////// MEMBER VARIABLES //////////////////////////

  private ICeiInterface ceiInterface_ = null;

  // Selects the remote or the local EJB type, and is written into the results
  // to differentiate between the two.
  private boolean useRemote_ = true;

  // If true, the EJB names are left unset (null); otherwise they are set explicitly.
  private boolean useDefaults_ = true;

  // JNDI name of the event data store.
  private String dataStore_ = "java:comp/env/eventsaccess";

  // Event group that the tests query and purge.
  private String eventGroup_ = "All events";

  // XPath query passed along with the event group; null means no xpath query.
  private String xPathString_ = null;

  // Maximum number of records to query, also used as the purge transaction size.
  private int maxRecords_ = 500;

  
  
  /////////////// UTILITY METHODS ///////////////////////


  private String writeTest(int testNumber, boolean start, String testDescription) {
  // Builds a banner such as "Test03: BEGIN DUMPING: REMOTE: getEventGroups() ..........": the
  // number 3 is padded to "03", start=true gives "BEGIN", and useRemote_=true gives "REMOTE".
  StringBuffer sb = new StringBuffer();
// Only start banners get a leading blank line, which separates each test from the output of the
// one before it.
if(start)
  sb.append("\n");
sb.append("Test").append(getOutNumString(testNumber)).append(": ");
sb.append(getBeginEndString(start)).append(" DUMPING: ");
// The label comes from the current useRemote_ flag, so each banner shows which of the four rounds
// set by runTestSuiteA produced it.
sb.append(getRemoteLocalString(getUseRemote())).append(": ");
sb.append(testDescription);
sb.append(" ..........");
sb.append("\n");
  return sb.toString();
}

/**
 * Shortcut for the opening banner of a test.
 */
private String writeStartTest(int testNumber, String testDescription) {
return writeTest(testNumber, true, testDescription);
}

/**
 * Shortcut for the closing banner, which has no leading blank line.
 */
private String writeStopTest(int testNumber, String testDescription) {
return writeTest(testNumber, false, testDescription);
}
  
  private String getOutNumString(int testNumber) {
    // Pads single digits with a zero so numbers line up: 7 gives "07" and 12 gives "12". Negative
    // numbers print as "??", and numbers of 100 or more print at full width.
    String outNum = "??";
    if (testNumber < 0) {
      outNum = "??";
    } else if (testNumber < 10) {
      outNum = "0" + Integer.toString(testNumber);
    } else {
      outNum = Integer.toString(testNumber);
    }
    return outNum;
  }



  /**
   * "END" is padded with two spaces to the five characters of "BEGIN", so banner text after this
   * field stays aligned.
   */
  private String getBeginEndString(boolean start) {
    return start ? "BEGIN" : "END  ";
  }



  /**
   * "LOCAL" is padded with one space to the six characters of "REMOTE", for the same alignment.
   */
  private String getRemoteLocalString(boolean remote) {
    return remote ? "REMOTE" : "LOCAL ";
  }
  
  
  
  /**
   * Lists each key from getPropertyKeys with the value read back through getProperty, so the
   * report shows what the interface actually holds after setProperties. A key set to null prints
   * as "null".
   */
  private String dumpProperties() {
  StringBuffer sb = new StringBuffer();
  sb.append("BEGIN DUMPING Property keys and values").append(" ..........").append("\n");
  String[] propKeys = getCeiInterface().getPropertyKeys();
  for (int i=0; i<propKeys.length; i++) {
    sb.append("  ").append("propKeys[").append(i).append("] = ").append(propKeys[i]);
    sb.append("; value = ").append(getCeiInterface().getProperty(propKeys[i])).append(".").append("\n");
  }
  sb.append("END   DUMPING Property keys and values").append(" ..........").append("\n");
  return sb.toString();
}



  /**
   * Must run after the useRemote_ and useDefaults_ flags change and before that round's tests.
   * EJB_TYPE follows useRemote_, and the four EJB name keys are either all set to null or all set
   * to explicit names.
   */
  private String setProperties() {
    if (getUseRemote()) {
        getCeiInterface().setProperty("EJB_TYPE", "REMOTE");
    } else {
      getCeiInterface().setProperty("EJB_TYPE", "LOCAL");
    }
    // Every round writes the same five keys, so none of them carries a value over from the
    // previous round on the shared interface.
    if (getUseDefaults()) {
      getCeiInterface().setProperty("EJB_EVENTBUSREMOTENAME", null);
      getCeiInterface().setProperty("EJB_EVENTACCESSREMOTENAME", null);
      getCeiInterface().setProperty("EJB_EVENTBUSLOCALNAME", null);
      getCeiInterface().setProperty("EJB_EVENTACCESSLOCALNAME", null);
    } else {
      getCeiInterface().setProperty("EJB_EVENTBUSREMOTENAME", "ejb/com/ibm/events/bus/EventBus");
      getCeiInterface().setProperty("EJB_EVENTACCESSREMOTENAME", "ejb/com/ibm/events/access/EventAccess");
      getCeiInterface().setProperty("EJB_EVENTBUSLOCALNAME", "local:ejb/ejb/com/ibm/events/bus/EventBus");
      getCeiInterface().setProperty("EJB_EVENTACCESSLOCALNAME", "local:ejb/ejb/com/ibm/events/access/EventAccess");
    }
    
    return dumpProperties();
  }
  
  
  
  // Reads all events of the store.
  private CommonBaseEvent[] getAllEvents() {
    // Always reads the "All events" group with no xPath, in ascending order, whatever eventGroup_
    // holds. A failure is printed to standard error and null is returned, so callers must treat
    // null as no events.
    CommonBaseEvent[] events = null;
    try {
      events = getCeiInterface().queryEventsByEventGroup("All events", null, true);
    } catch (CeiInterfaceException cie) {
      cie.printStackTrace();
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return events;
  }
  
  

  /**
   * Each input is joined by string concatenation, so a null parameter prints as "null". For
   * example {"All events", null, "true"} writes "Input Parm[1] = null.". A null array writes only
   * the BEGIN and END lines.
   */
  private String writeInputs(Object[] inputs) {
    StringBuffer sb = new StringBuffer();
    sb.append("  ").append("BEGIN DUMPING Inputs").append(" ..........").append("\n");
    if (inputs != null) {
      for (int i=0; i<inputs.length; i++) {
        sb.append("    ").append("Input Parm[").append(i).append("] = "+inputs[i]).append(".").append("\n");
      }
    }
  sb.append("  ").append("END   DUMPING Inputs").append(" ..........").append("\n");
  return sb.toString();
  }


  
  /////////////////////// METHODS TO TEST /////////////////////////////
  

  // Tests ICeiInterface.getEventGroupNames().
  private String getEventGroups() {
    // getEventGroupNames takes no parameters, so an empty array is dumped and only the input
    // banner lines appear.
    String inputsString = writeInputs(new Object[0]);
    String retString = "";
    try {
      StringBuffer sb = new StringBuffer();
      String[] testEventGroups;
      testEventGroups = getCeiInterface().getEventGroupNames();
      // A null result is treated like an empty one and adds no lines.
      if (testEventGroups != null) {
        for (int i=0; i<testEventGroups.length; i++) {
          sb.append("  ").append(testEventGroups[i]).append(".").append("\n");
        }
      }
      retString = sb.toString();
    } catch (CeiInterfaceException cie) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      cie.printStackTrace(pw);
      retString = sw.toString();
    } catch (Throwable t) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      t.printStackTrace(pw);
      retString = sw.toString();
    }
    return inputsString + retString;
  }
  
  
  
  // Tests ICeiInterface.queryEventsByEventGroup(String, String, boolean).
  private String getEventsForEventGroup(String eventGroup, String xPathString, boolean ascending) {
    // The ascending flag is passed as a string so the dump reads "true" or "false".
    String inputsString = writeInputs(new Object[] {eventGroup, xPathString, Boolean.toString(ascending)});
    String retString = "";
    try {
      StringBuffer sb = new StringBuffer();
      CommonBaseEvent[] testEvents;
      testEvents = getCeiInterface().queryEventsByEventGroup(eventGroup, xPathString, ascending);
      if (testEvents != null) {
        for (int i=0; i<testEvents.length; i++) {
          // Each event is written as XML by convertEventToXML with false as its second argument
          // and is followed by "." and a newline. Events therefore appear in the order the query
          // returned them, which tests 02 and 03 vary through ascending.
          sb.append("  ").append(CeiInterfaceUtilities.convertEventToXML(testEvents[i], false)).append(".").append("\n");
        }
      }
      retString = sb.toString();
    } catch (CeiInterfaceException cie) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      cie.printStackTrace(pw);
      retString = sw.toString();
    } catch (Throwable t) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      t.printStackTrace(pw);
      retString = sw.toString();
    }
    return inputsString + retString;
  }
  
  
  
  // Tests ICeiInterface.queryEventsByEventGroup(String, String, boolean, int).
  private String getEventsForEventGroup(String eventGroup, String xPathString, 
                                        boolean ascending, int maxRecords) {
    // Same as the three-argument form but with the record limit added, which tests 04 and 05 pass
    // from maxRecords_ (500 unless runTestSuiteA is given another value).
    String inputsString = writeInputs(new Object[] {eventGroup, xPathString, 
                                      Boolean.toString(ascending), Integer.toString(maxRecords)});
    String retString = "";
    try {
      StringBuffer sb = new StringBuffer();
      CommonBaseEvent[] testEvents;
      // The limit is handed to the interface as is; the report then simply lists however many
      // events come back.
      testEvents = getCeiInterface().queryEventsByEventGroup(eventGroup, xPathString, 
                                                             ascending, maxRecords);
      if (testEvents != null) {
        for (int i=0; i<testEvents.length; i++) {
          sb.append("  ").append(CeiInterfaceUtilities.convertEventToXML(testEvents[i], false)).append(".").append("\n");
        }
      }
      retString = sb.toString();
    } catch (CeiInterfaceException cie) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      cie.printStackTrace(pw);
      retString = sw.toString();
    } catch (Throwable t) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      t.printStackTrace(pw);
      retString = sw.toString();
    }
    return inputsString + retString;
  }
  
  
  
  // Tests ICeiInterface.queryEventByGlobalInstanceId(String) for every stored event.
  private String getEventsForGlobalInstanceIds() {
    // There are no inputs to dump because the ids come from the store itself.
    String inputsString = writeInputs(new Object[0]);
    String retString = "";
    try {
      StringBuffer sb = new StringBuffer();
      CommonBaseEvent testEvent;
      // The ids come from the whole store through getAllEvents, not from eventGroup_, so this
      // checks lookup by id for every stored event. If that read fails, null leaves the result
      // empty.
      CommonBaseEvent[] events = getAllEvents();
      if (events != null) {
        for (int i=0; i<events.length; i++) {
          // Each id is looked up separately. A null result is skipped without a note, so a failed
          // lookup shows only as fewer XML entries than stored events.
          testEvent = getCeiInterface().queryEventByGlobalInstanceId(events[i].getGlobalInstanceId());
          if (testEvent != null) {
            sb.append("  ").append(CeiInterfaceUtilities.convertEventToXML(testEvent, false)).append(".").append("\n");
          }
        }
      }
      retString = sb.toString();
    } catch (CeiInterfaceException cie) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      cie.printStackTrace(pw);
      retString = sw.toString();
    } catch (Throwable t) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      t.printStackTrace(pw);
      retString = sw.toString();
    }
    return inputsString + retString;
  }
  
  
  
  // Tests ICeiInterface.purgeEvents(String, String, int).
  private String purgeEvents(String eventGroup, String xPathString, int transactionSize) {
    String inputsString = writeInputs(new Object[] {eventGroup, xPathString, Integer.toString(transactionSize)});
    String retString = "";
    try {
      StringBuffer sb = new StringBuffer();
      // The snapshot before the purge reads the same group and xPath string as the purge, so it
      // holds only the events to be purged. The snapshot after it reads the "All events" group
      // and covers the whole store.
      CommonBaseEvent[] beforeEvents = getCeiInterface().queryEventsByEventGroup(eventGroup, xPathString, true);
      // The cast happens before the purge, so an interface of another type throws
      // ClassCastException before anything is deleted; the Throwable catch then reports it.
      CeiInterfaceEJBImpl ejbInterface = (CeiInterfaceEJBImpl)getCeiInterface();
      // runTest07 passes maxRecords_ as the transaction size.
      getCeiInterface().purgeEvents(eventGroup, xPathString, transactionSize);
      // Read after the purge and before the restore, so the report shows the store with the purged
      // events gone.
      CommonBaseEvent[] afterEvents = getAllEvents();
      // Restore the events read before the purge. A failure here is written into the report
      // in place of the results.
      if (beforeEvents != null) {
        ejbInterface.createEvents(beforeEvents);
      }
      // Only the post-purge snapshot is written to the report; the pre-purge snapshot is used only
      // for the restore.
      if (afterEvents != null) {
        for (int i=0; i<afterEvents.length; i++) {
          sb.append("  ").append(CeiInterfaceUtilities.convertEventToXML(afterEvents[i], false)).append(".").append("\n");
        }
      }
      retString = sb.toString();
    } catch (CeiInterfaceException cie) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      cie.printStackTrace(pw);
      retString = sw.toString();
    } catch (Throwable t) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      t.printStackTrace(pw);
      retString = sw.toString();
    }
    return inputsString + retString;
  }
  
  
  
  /////////////////////// GETTER AND SETTER METHODS ////////////////////////


  private ICeiInterface getCeiInterface() {
    // Shared by every tested method; it stays null until initializeRunTests runs.
    return ceiInterface_;
  }



  /**
   * Called only from initializeRunTests, once per suite run.
   */
  private void setCeiInterface(ICeiInterface ceiInterface) {
    ceiInterface_ = ceiInterface;
  }


  
  private String getDataStore() {
    return dataStore_;
  }



  private void setDataStore(String dataStore) {
    dataStore_ = dataStore;
  }


  
  /**
   * Read by setProperties and by every banner, so it must be changed only between rounds.
   */
  private boolean getUseRemote() {
    return useRemote_;
  }



  private void setUseRemote(boolean useRemote) {
    useRemote_ = useRemote;
  }


  
  /**
   * Read only by setProperties, so changing it has no effect until setProperties runs again.
   */
  private boolean getUseDefaults() {
    return useDefaults_;
  }



  private void setUseDefaults(boolean useDefaults) {
    useDefaults_ = useDefaults;
  }



  /**
   * The group used by tests 02 to 05 and 07, but not by test 06 or getAllEvents.
   */
  private String getEventGroup() {
    return eventGroup_;
  }



  private void setEventGroup(String eventGroup) {
    eventGroup_ = eventGroup;
  }

  
  
  /**
   * A null value is passed through unchanged to the queries and the purge.
   */
  private String getXPathString() {
    return xPathString_;
  }



  private void setXPathString(String xPathString) {
    xPathString_ = xPathString;
  }
  
  
  
  /**
   * Used both as the query limit in tests 04 and 05 and as the purge transaction size in test 07.
   */
  private int getMaxRecords() {
    return maxRecords_;
  }



  private void setMaxRecords(int maxRecords) {
    maxRecords_ = maxRecords;
  }


  
  
  /////////////////////// RUN THE TESTS ////////////////////////////
  
  
  // Set the variables for the tests
  private void initializeRunTests(String dataStore, String eventGroup, 
                                  String xPathString, int maxRecords) {
    // One interface instance is created with a null argument and reused for all four rounds, so
    // each round changes only the properties that setProperties writes.
    setCeiInterface(CeiInterfaceFactory.getCeiInterface(null));
    setDataStore(dataStore);
    setEventGroup(eventGroup);
    setXPathString(xPathString);
    setMaxRecords(maxRecords);
  }



  // Runs tests 01 to 07 for each combination of remote/local EJB type and
  // default/explicit EJB names, and returns the collected report.
  public String runTestSuiteA(String dataStore, String eventGroup, 
                              String xPathString, int maxRecords) {
    // The fields must be set before any round, because the run methods read them rather than
    // taking parameters.
    initializeRunTests(dataStore, eventGroup, xPathString, maxRecords);
    StringBuffer sb = new StringBuffer();
    sb.append("\n\n\n");
    
    sb.append("------------------------- BEGIN TEST SUITE A -------------------------").append("\n");
    sb.append("\n\n");


    // First round: remote EJB type with the names left null.
    setUseRemote(true);
    setUseDefaults(true);
    sb.append(setProperties());
    
    sb.append(runTest01());
    sb.append(runTest02());
    sb.append(runTest03());
    sb.append(runTest04());
    sb.append(runTest05());
    sb.append(runTest06());
    sb.append(runTest07());
    
    sb.append("\n\n");
    
    // Second round: remote EJB type with explicit names.
    setUseRemote(true);
    setUseDefaults(false);
    sb.append(setProperties());

    sb.append(runTest01());
    sb.append(runTest02());
    sb.append(runTest03());
    sb.append(runTest04());
    sb.append(runTest05());
    sb.append(runTest06());
    sb.append(runTest07());
    
    sb.append("\n\n");
    
    // Third round: local EJB type with the names left null.
    setUseRemote(false);
    setUseDefaults(true);
    sb.append(setProperties());

    sb.append(runTest01());
    sb.append(runTest02());
    sb.append(runTest03());
    sb.append(runTest04());
    sb.append(runTest05());
    sb.append(runTest06());
    sb.append(runTest07());
    
    sb.append("\n\n");
    
    // Fourth round: local EJB type with explicit names.
    setUseRemote(false);
    setUseDefaults(false);
    sb.append(setProperties());
    
    sb.append(runTest01());
    sb.append(runTest02());
    sb.append(runTest03());
    sb.append(runTest04());
    sb.append(runTest05());
    sb.append(runTest06());
    sb.append(runTest07());
    
    // The closing banner ends the returned report. Nothing is printed, so the caller decides where
    // the report goes.
    sb.append("\n\n").append("------------------------- END   TEST SUITE A -------------------------").append("\n");

    return sb.toString();
  }
  


          /**
           * Lists the event group names, with no inputs.
           */
          private String runTest01()
          {
              StringBuffer sb = new StringBuffer();
              int testNum = 1;
              String testName = "getEventGroups()";
            sb.append(writeStartTest(testNum, testName));
            
            sb.append(getEventGroups());
            
            sb.append(writeStopTest(testNum, testName));
            
              return sb.toString();
          }



                  private String runTest02()
                  {
                      StringBuffer sb = new StringBuffer();
                      int testNum = 2;
                      String testName = "getEventsForEventGroup()";
                    sb.append(writeStartTest(testNum, testName));
                    
                    // Tests 02 and 03 differ only in sort order, true here and false in test 03,
                    // so their outputs can be compared.
                    sb.append(getEventsForEventGroup(getEventGroup(), getXPathString(), true));
                    
                    sb.append(writeStopTest(testNum, testName));
                    
                      return sb.toString();
                  }



                          private String runTest03()
                          {
                              StringBuffer sb = new StringBuffer();
                              int testNum = 3;
                              String testName = "getEventsForEventGroup()";
                            sb.append(writeStartTest(testNum, testName));
                            
                            // Descending order of the same query as test 02.
                            sb.append(getEventsForEventGroup(getEventGroup(), getXPathString(), false));
                            
                            sb.append(writeStopTest(testNum, testName));
                            
                              return sb.toString();
                          }



                                  private String runTest04()
                                  {
                                      StringBuffer sb = new StringBuffer();
                                      int testNum = 4;
                                      String testName = "getEventsForEventGroup()";
                                    sb.append(writeStartTest(testNum, testName));
                                    
                                    // Ascending query with the record limit.
                                    sb.append(getEventsForEventGroup(getEventGroup(), getXPathString(), true, getMaxRecords()));
                                    
                                    sb.append(writeStopTest(testNum, testName));

                                      return sb.toString();
                                  }



                                          private String runTest05()
                                          {
                                              StringBuffer sb = new StringBuffer();
                                              int testNum = 5;
                                              String testName = "getEventsForEventGroup()";
                                            sb.append(writeStartTest(testNum, testName));
                                            
                                            // Descending query with the record limit; compared
                                            // with test 04 it shows which end of the ordering the
                                            // limit keeps.
                                            sb.append(getEventsForEventGroup(getEventGroup(), getXPathString(), false, getMaxRecords()));
                                            
                                            sb.append(writeStopTest(testNum, testName));
                                            
                                              return sb.toString();
                                          }



                                                  private String runTest06()
                                                  {
                                                      StringBuffer sb = new StringBuffer();
                                                      int testNum = 6;
                                                      String testName = "getEventsForGlobalInstanceIds()";
                                                    sb.append(writeStartTest(testNum, testName));
                                                    
                                                    // Looks up each stored event again by its global
                                                    // instance id.
                                                    sb.append(getEventsForGlobalInstanceIds());
                                                    
                                                    sb.append(writeStopTest(testNum, testName));
                                                    
                                                      return sb.toString();
                                                  }



                                                          private String runTest07()
                                                          {
                                                              StringBuffer sb = new StringBuffer();
                                                              int testNum = 7;
                                                              String testName = "purgeEvents()";
                                                            sb.append(writeStartTest(testNum, testName));
                                                            
                                                            // Runs last in each round. The purge deletes and
                                                            // then re-creates the matching events, so the
                                                            // earlier tests of the round read the store before
                                                            // any purge, and the next round starts after the
                                                            // restore.
                                                            sb.append(purgeEvents(getEventGroup(), getXPathString(), getMaxRecords()));
                                                            
                                                            sb.append(writeStopTest(testNum, testName));
                                                            
                                                              return sb.toString();
                                                          }







}
