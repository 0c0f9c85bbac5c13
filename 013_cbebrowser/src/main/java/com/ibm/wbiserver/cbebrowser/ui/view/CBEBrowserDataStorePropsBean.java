/*
 * Holds the three inputs for an event query as strings: the JNDI name of the event data store, the
 * event group to read, and the maximum event count. The constructors and setAll all route through
 * the same three setters, so the fields hold whatever was passed, including null, with no
 * checking. Only getMaxEventsAsInt interprets a value, turning the stored count into an int and
 * falling back to -1 when it cannot be parsed. The constructor and setAll are wrapped in FINER
 * entering and exiting trace records.
 */
package com.ibm.wbiserver.cbebrowser.ui.view;

import com.ibm.ws.ffdc.FFDCFilter;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * JavaBean to contain properties relating to which event data store/database
 * will be accessed, input criteria specifying which event group to be
 * retrieved, and how many events to retrieve.
 */
public class CBEBrowserDataStorePropsBean
  implements Serializable
{
  //------------------------------------------------------------------------
  // COPYRIGHT
  //------------------------------------------------------------------------
  public final static String COPYRIGHT =
    "Copyright IBM Corporation 2005,2008.";
              
  //------------------------------------------------------------------------
  // CLASS AND METHOD NAMES
  //------------------------------------------------------------------------
  public final static String CLASS_NAME =
    CBEBrowserDataStorePropsBean.class.getName();
  /**
   * Method names reported to the trace logger by the entering and exiting calls of the constructor
   * and setAll.
   */
  private final static String METHOD_NAME_CTOR = "CBEBrowserDataStorePropsBean";
  private final static String METHOD_NAME_SETALL = "setAll";
  
  //------------------------------------------------------------------------
  // TRACE LOGGER
  //------------------------------------------------------------------------
  private static final Logger trcLogger =
    Logger.getLogger(CLASS_NAME);
  
  //------------------------------------------------------------------------
  // TEXT & DEFAULT VALUES
  //------------------------------------------------------------------------
  public static final String DEFAULT_DATASTORE =
    "java:comp/env/eventsaccess";
  public static final String DEFAULT_EVENTGROUP =
    "All events";
  public static final int DEFAULT_MAXEVENTS_INT =
    500;
  /**
   * Derived from the int default, so it reads "500" and getMaxEventsAsInt on a default bean
   * returns 500.
   */
  public static final String DEFAULT_MAXEVENTS =
    Integer.toString(DEFAULT_MAXEVENTS_INT);
  
  //------------------------------------------------------------------------
  // MEMBER VARIABLES
  //------------------------------------------------------------------------
  private String dataStore_ = null;
  private String eventGroup_ = null;
  private String maxEvents_ = null;
  /**
   * Sentinel returned by getMaxEventsAsInt when the stored count cannot be parsed.
   */
  private static final int INVALID_INT = -1;
  
  //------------------------------------------------------------------------
  // PUBLIC CONSTRUCTOR
  //------------------------------------------------------------------------
  public CBEBrowserDataStorePropsBean()
  {
    // Starts from the java:comp/env data store name, the "All events" group and a count of "500".
    this(DEFAULT_DATASTORE,
         DEFAULT_EVENTGROUP,
         DEFAULT_MAXEVENTS);
  }

  public CBEBrowserDataStorePropsBean(String dataStore,
                                      String eventGroup,
                                      String maxEvents)
  {
    // The level check skips building the argument array when FINER tracing is off.
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(CLASS_NAME,
                         METHOD_NAME_CTOR,
                         new Object[] { dataStore,
                                        eventGroup,
                                        maxEvents
                                      }
                        );
    
    // Goes through the public setters, so a subclass that overrides them also sees the
    // constructor's values.
    setDataStore(dataStore);
    setEventGroup(eventGroup);
    setMaxEvents(maxEvents);

    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
  }
  
  public void setDataStore(String dataStore)
  {
    dataStore_ = dataStore;
  }

  /**
   * Returns currently selected event data store/database JNDI name
   * @return currently selected event data store JNDI name
   */
  public String getDataStore()
  {
    return dataStore_;
  }

  public void setEventGroup(String eventGroup)
  {
    eventGroup_ = eventGroup;
  }

  /**
   * Returns currently selected event group to be retrieved
   * @return currently selected event group to be retrieved
   */
  public String getEventGroup()
  {
    return eventGroup_;
  }

  public void setMaxEvents(String maxEvents)
  {
    maxEvents_ = maxEvents;
  }

  /**
   * Returns maximum number of events to be retrieved
   * @return maximum number of events to be retrieved
   */
  public String getMaxEvents()
  {
    return maxEvents_;
  }

  /**
   * Parses maxEvents_ on every call rather than caching, so a later setMaxEvents takes effect at
   * once. For "250" it returns 250; for null, "", "abc", " 250" (leading space) or a value beyond
   * the int range, the parse throws and the result is -1.
   */
  public int getMaxEventsAsInt()
  {
    final String methodName = "getMaxEventsAsInt";
    // default to the invalid value
    int retMaxEventsInt = INVALID_INT;
    try
    {
      retMaxEventsInt = Integer.parseInt(maxEvents_);
    }
    catch (Throwable t)
    {
      // Any Throwable, not just NumberFormatException, is reported through FFDC with the offending
      // string attached and then swallowed, so the caller sees only the -1.
      FFDCFilter.processException(t,
                                  CLASS_NAME +
                                  "." +
                                  methodName,
                                  "194",
                                  this,
                                  new Object[] { maxEvents_ }
                                 );
      // default to the invalid value
      retMaxEventsInt = INVALID_INT;
    }
    return retMaxEventsInt;
  }
  
  /**
   * Replaces all three values on an existing bean, in the same order and with the same tracing as
   * the three-argument constructor.
   */
  public void setAll(String dataStore,
                     String eventGroup,
                     String maxEvents)
  {
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(CLASS_NAME,
                         METHOD_NAME_SETALL,
                         new Object[] { dataStore,
                                        eventGroup,
                                        maxEvents
                                      }
                        );
    
    setDataStore(dataStore);
    setEventGroup(eventGroup);
    setMaxEvents(maxEvents);

    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETALL);
  }
  
  /**
   * Builds a multi-line dump with one field per line; null fields print as "null".
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(CLASS_NAME).append("[ ").append("\n");
    sb.append("  dataStore = ").append(getDataStore()).append("\n");
    sb.append("  eventGroup = ").append(getEventGroup()).append("\n");
    sb.append("  maxEvents = ").append(getMaxEvents()).append("\n");
    sb.append("]").append("\n");
    return sb.toString();
  }
}
