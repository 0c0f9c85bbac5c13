package com.ibm.wbiserver.cbebrowser.ui.events;

import com.ibm.psw.wcl.core.AContext;
import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceUtilities;
import com.ibm.wbiserver.cbebrowser.ceibackend.ICeiInterface;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserWclUtilities;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Class that serves as the event store for the component.  This class handles retrieving
 * the events from the CEI backend, as well as providing some basic functionality like
 * getting the last time the events were polled.  It also provides some basic pieces of
 * information like getting the number of events retrieved.
 */
public class CBEBrowserEventStore
  implements Serializable {

  public static final String COPYRIGHT =
    "Copyright IBM Corporation 2005,2008.";
  public static final String CLASS_NAME = CBEBrowserEventStore.class.getName();

  private static final String METHOD_NAME_CTOR = "CBEBrowserEventStore";
  private static final String METHOD_NAME_DESTROY = "destroy";
  private static final String METHOD_NAME_SETEVENTS = "setEvents";
  private static final String METHOD_NAME_RETRIEVEEVENTS = "retrieveEvents";
  private static final String METHOD_NAME_CLEAREVENTS = "clearEvents";

  private static final String TEXT_INFO_GETEVENTS =
    "Calling CEI to get events using data store {0}, event group {1}, max events {2}, and event selector {3}.";
  private static final String TEXT_INFO_GETEVENTSSUCCESS =
    "Retrieval of events from CEI worked; {0} events retrieved.";
  private static final String TEXT_INFO_GETEVENTSFAILURE =
    "Retrieval of events from CEI failed.";

  private static final Logger trcLogger =
    Logger.getLogger(CLASS_NAME);

  /**
   * Internal variable to hold the events retrieved.
   */
  private CommonBaseEvent[] events_ = new CommonBaseEvent[0];

  /**
   * Internal variable to hold the last time the events were retrieved.
   */
  long lastUpdateTime_ = 1;

  /**
   * Default constructor.
   */
  public CBEBrowserEventStore() {
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_CTOR);
    }

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
    }
  }

  public void destroy() {
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_DESTROY);
    }

    // Unlike clearEvents, this needs no context: the last update time and the session count are
    // left as they were.
    events_ = new CommonBaseEvent[0];

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_DESTROY);
    }
  }

  /**
   * Sets the events in the event store.  This called after the new events have been retrieved
   * from the CEI backend.
   * 
   * @param ac The context information.
   * @param events The events retrieved.
   */
  private void setEvents(AContext ac, CommonBaseEvent[] events) {
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_SETEVENTS, new Object[] { ac, events });
    }

    events_ = events;
    // Null is replaced with an empty array so that getEvents, getEventCount and getEvent never see
    // a null array.
    if (events_ == null) {
      events_ = new CommonBaseEvent[0];
    }

    // Set the last update time.
    setLastUpdateTime();

    // Set the "number events" in the session.
    HttpServletRequest req = (HttpServletRequest)ac.getRequest();
    // getSession() creates a session if none exists, so the count is always stored. The request
    // from the context must be an HttpServletRequest for the cast above to succeed.
    HttpSession session = req.getSession();
    // The session count is rewritten on every set, including clears and failed retrievals, so it
    // always matches getEventCount().
    session.setAttribute("CBEBrowser.numberEvents", new Integer(getEventCount()));

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETEVENTS);
    }
  }

  /**
   * Gets all of the events.  Never <code>null</code>; empty if there are no events.
   * 
   * @return Returns all of the events in the store.
   */
  public CommonBaseEvent[] getEvents() {
    // The internal array itself is returned, so changes to its elements by a caller change the
    // store.
    return this.events_;
  }

  /**
   * Gets the number of events in the store.
   * 
   * @return Returns the number of events in the store.
   */
  public int getEventCount() {
    return this.events_.length;
  }

  /**
   * Gets the specific event at the index specified (base of zero).
   * 
   * @param row The index of the event in question.
   * @return Returns the event at the index specified, <code>null</code> if the index is
   *         past the end of the store.
   */
  public CommonBaseEvent getEvent(int row) {
    // An index equal to or past the length returns null instead of throwing.
    if (this.events_.length > row) {
      return this.events_[row];
    } else {
      return null;
    }
  }

  /**
   * Helper method to set the time the events were last set.  Called in setEvents().
   */
  private void setLastUpdateTime() {
    long now = System.currentTimeMillis();
    this.lastUpdateTime_ = now;
  }

  /**
   * Gets the last time the events were updated in the store.
   * 
   * @return Returns the time the events were last updated in the store.
   */
  public long getLastUpdateTime() {
    return this.lastUpdateTime_;
  }

  /**
   * Helper method that indicates whether the event store has changed between the input value
   * and the internal last update time.
   * 
   * @param oldestAllowedTime The oldest allowed time.  If the internal last
   *                          update time is newer than this, then true is returned.
   * @return Returns whether or not the events in the store have changed since the input
   *         point in time.
   */
  public boolean hasChanged(long oldestAllowedTime) {
    // Strictly greater: a time equal to the last update counts as unchanged. For example, with a
    // last update of 1000, hasChanged(1000) is false and hasChanged(999) is true. Before any set
    // the value is 1, so hasChanged(0) is true.
    return (this.lastUpdateTime_ > oldestAllowedTime);
  }

  /**
   * Retrieves a set of events from the CEI backend and sets them as the "current" data set in the instance of the
   * bean class.
   * 
   * @param ac The context information for the component.
   * @param dataStoreName The data store name.
   * @param dataGroupName The event group name.
   * @param eventSelectorName The event selector.
   * @param maxNumberEvents The maximum number of events to retrieve.
   * @throws CeiInterfaceException Thrown if there are any issues calling the CEI backend.
   */
  public void retrieveEvents(AContext ac, String dataStoreName,
    String dataGroupName, String eventSelectorName, int maxNumberEvents)
    throws CeiInterfaceException
  {
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_RETRIEVEEVENTS, new Object[] { ac, dataStoreName, dataGroupName, eventSelectorName, new Integer(maxNumberEvents) });
    }

    CommonBaseEvent[] setEvents = null;
    CeiInterfaceException cie_thrown = null;
    ICeiInterface cei = CBEBrowserWclUtilities.getCeiInterface(ac);
    // The data store name is set on the interface before the query, so each call queries the store
    // named by its own argument.
    cei.setProperty("EJB_EVENTACCESSREMOTENAME", dataStoreName);

    if (trcLogger.isLoggable(Level.FINE)) {
      String msg = CBEBrowserNlsUtilities.doStringSubs(TEXT_INFO_GETEVENTS , new Object[] { dataStoreName, dataGroupName, new Integer(maxNumberEvents), eventSelectorName });
      trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_RETRIEVEEVENTS, msg);
    }

    try {
      // Actually call CEI to get the events.
      setEvents = cei.queryEventsByEventGroup(dataGroupName, eventSelectorName, true, maxNumberEvents);

      if (trcLogger.isLoggable(Level.FINE)) {
        // A null result is logged as 0 events; setEvents turns it into an empty array.
        String msg = CBEBrowserNlsUtilities.doStringSubs(TEXT_INFO_GETEVENTSSUCCESS , new Object[] { (setEvents != null) ? Integer.toString(setEvents.length) : Integer.toString(0) });
        trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_RETRIEVEEVENTS, msg);
      }
    } catch (CeiInterfaceException cie) {
      // If error in calling backend, set the event list empty.
      setEvents = new CommonBaseEvent[0];
      if (trcLogger.isLoggable(Level.FINE)) {
        String msg = TEXT_INFO_GETEVENTSFAILURE;
        trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_RETRIEVEEVENTS, msg, cie);
      }
      cie_thrown = cie;
    }

    // Set the events.
    setEvents(ac, setEvents);

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_RETRIEVEEVENTS);
    }

    // The failure is rethrown only after setEvents has run, so a failed query still leaves the
    // store empty, advances the last update time and updates the session count before the caller
    // sees the exception.
    if (cie_thrown != null) {
      throw cie_thrown;
    }
  }

  /**
   * Clears out the event list.
   * 
   * @param ac The appropriate context information.
   */
  public void clearEvents(AContext ac) {
    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_CLEAREVENTS, ac);
    }

    CommonBaseEvent[] setEvents = new CommonBaseEvent[0];
    // This goes through setEvents so that a clear also advances the last update time and resets
    // the session count to 0.
    setEvents(ac, setEvents);

    if (trcLogger.isLoggable(Level.FINER)) {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_CLEAREVENTS);
    }
  }

  public String toString() {
    final String lineSep = "\n";
    StringBuffer buf = new StringBuffer();

    buf.append(CLASS_NAME).append("[ ");
    buf.append("{last update time = ").append(getLastUpdateTime()).append("): ").append(lineSep);

    // The loop is bounded by the count, so getEvent never returns null here.
    for (int i = 0; i < getEventCount(); ++i) {
      buf.append("  ").append(CeiInterfaceUtilities.convertEventToXML(getEvent(i), false)).append(lineSep);
    }

    buf.append("]");

    buf.append(lineSep);

    return buf.toString();
  }
}
