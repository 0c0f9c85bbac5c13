/*
 * Holds the event filter criteria from the browser form, all as strings, and turns them into one
 * XPath predicate over CommonBaseEvent elements. Fields are set through the eleven-argument
 * constructor, setAll or the single setters, with no checking; buildXpath then reads them back
 * through the getters. Range criteria work in pairs: a date range needs all four date and time
 * fields, and a priority or severity range needs both ends, otherwise that criterion is dropped.
 * Text values pass through toXpathLiteral and range bounds through toXpathNumber, so entered text
 * is quoted before it is placed in the expression.
 */
package com.ibm.wbiserver.cbebrowser.ui.view;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Simple JavaBean to contain properties relating to filtering of events.
 */
public class CBEBrowserFilterPropsBean
  implements Serializable
{
  //------------------------------------------------------------------------
  // COPYRIGHT
  //------------------------------------------------------------------------
  public final static String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5724-L01, 5655-N53, 5724-I82, 5655-R15\n" +
      "- Copyright IBM Corporation 2005,2007. All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

  //------------------------------------------------------------------------
  // CLASS AND METHOD NAMES
  //------------------------------------------------------------------------
  public final static String CLASS_NAME =
    CBEBrowserFilterPropsBean.class.getName();
  /**
   * Method names reported in FINER entering and exiting trace records.
   */
  private final static String METHOD_NAME_CTOR = "CBEBrowserFilterPropsBean";
  private final static String METHOD_NAME_SETALL = "setAll";
  private final static String METHOD_NAME_BUILDXPATH = "buildXpath";
  private final static String METHOD_NAME_GETFILTERDATESTRING =
    "getFilterDateString";
  
  //------------------------------------------------------------------------
  // TEXT STRINGS
  //------------------------------------------------------------------------
  private final static String TEXT_VALID = "valid";
  private final static String TEXT_INVALID = "invalid";
  
  //------------------------------------------------------------------------
  // TRACE LOGGER
  //------------------------------------------------------------------------
  private static final Logger trcLogger =
    Logger.getLogger(CLASS_NAME);

  // Date/time format expected in XPath filters.
  String xpathPattern = "yyyy-mm-ddThh:mm:ss";
  
  //------------------------------------------------------------------------
  // TEXT & DEFAULT VALUES
  //------------------------------------------------------------------------
  public final static String DEFAULT_FROMDATE = null;
  public final static String DEFAULT_FROMTIME = null;
  public final static String DEFAULT_TODATE = null;
  public final static String DEFAULT_TOTIME = null;
  public final static String DEFAULT_SERVER = null;
  public final static String DEFAULT_SUBCOMP = null;
  public final static String DEFAULT_SESSIONID = null;
  public final static String DEFAULT_FROMPRIO = null;
  public final static String DEFAULT_TOPRIO = null;
  public final static String DEFAULT_FROMSEV = null;
  public final static String DEFAULT_TOSEV = null;

  //------------------------------------------------------------------------
  // MEMBER VARIABLES
  //------------------------------------------------------------------------
  private String fromDate_ = null;
  private String fromTime_ = null;
  private String toDate_ = null;
  private String toTime_ = null;
  private String server_ = null;
  private String subComp_ = null;
  private String sessionId_ = null;
  private String fromPrio_ = null;
  private String toPrio_ = null;
  private String fromSev_ = null;
  private String toSev_ = null;

  //-------------------------------------------------------------------------
  // PUBLIC CONSTRUCTOR
  //-------------------------------------------------------------------------
  public CBEBrowserFilterPropsBean()
  {
    // Every default is null, so a bean built this way has no criteria and buildXpath returns null.
    this(DEFAULT_FROMDATE,
         DEFAULT_FROMTIME,
         DEFAULT_TODATE,
         DEFAULT_TOTIME,
         DEFAULT_SERVER,
         DEFAULT_SUBCOMP,
         DEFAULT_SESSIONID,
         DEFAULT_FROMPRIO,
         DEFAULT_TOPRIO,
         DEFAULT_FROMSEV,
         DEFAULT_TOSEV);
  }

  /**
   * Stores the eleven criteria unchanged; nulls and empty strings are both kept, and buildXpath
   * later treats them alike as absent.
   */
  public CBEBrowserFilterPropsBean(String fromDate,
                                   String fromTime,
                                   String toDate,
                                   String toTime,
                                   String server,
                                   String subComp,
                                   String sessionId,
                                   String fromPrio,
                                   String toPrio,
                                   String fromSev,
                                   String toSev)
  {
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(CLASS_NAME,
                         METHOD_NAME_CTOR,
                         new Object[] { fromDate,
                                        fromTime,
                                        toDate,
                                        toTime,
                                        server,
                                        subComp,
                                        sessionId,
                                        fromPrio,
                                        toPrio,
                                        fromSev,
                                        toSev
                                      }
                        );

    setFromDate(fromDate);
    setFromTime(fromTime);
    setToDate(toDate);
    setToTime(toTime);
    setServer(server);
    setSubComp(subComp);
    setSessionId(sessionId);
    setFromPrio(fromPrio);
    setToPrio(toPrio);
    setFromSev(fromSev);
    setToSev(toSev);

    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_CTOR);
  }

  //-------------------------------------------------------------------------
  // PUBLIC METHODS
  //-------------------------------------------------------------------------
  public void setFromDate(String fromDate)
  {
    // Dates and times are stored as entered; buildXpath joins a date and a time with a T and does
    // not reformat or check either.
    fromDate_ = fromDate;
  }

  public String getFromDate()
  {
    return fromDate_;
  }

  public void setFromTime(String fromTime)
  {
    fromTime_ = fromTime;
  }

  public String getFromTime()
  {
    return fromTime_;
  }

  public void setToDate(String toDate)
  {
    toDate_ = toDate;
  }

  public String getToDate()
  {
    return toDate_;
  }

  public void setToTime(String toTime)
  {
    toTime_ = toTime;
  }

  public String getToTime()
  {
    return toTime_;
  }

  public void setServer(String server)
  {
    server_ = server;
  }

  public String getServer()
  {
    return server_;
  }

  public void setSubComp(String subComp)
  {
    subComp_ = subComp;
  }

  public String getSubComp()
  {
    return subComp_;
  }

  public void setSessionId(String sessionId)
  {
    sessionId_ = sessionId;
  }

  public String getSessionId()
  {
    return sessionId_;
  }

  /**
   * Priority and severity bounds are kept as strings; buildXpath emits them as numbers when they
   * parse as long values and as quoted literals otherwise.
   */
  public void setFromPrio(String fromPrio)
  {
    fromPrio_ = fromPrio;
  }

  public String getFromPrio()
  {
    return fromPrio_;
  }

  public void setToPrio(String toPrio)
  {
    toPrio_ = toPrio;
  }

  public String getToPrio()
  {
    return toPrio_;
  }

  public void setFromSev(String fromSev)
  {
    fromSev_ = fromSev;
  }

  public String getFromSev()
  {
    return fromSev_;
  }

  public void setToSev(String toSev)
  {
    toSev_ = toSev;
  }

  public String getToSev()
  {
    return toSev_;
  }

  /**
   * Replaces all eleven criteria on an existing bean through the same setters the constructor
   * uses.
   */
  public void setAll(String fromDate,
                     String fromTime,
                     String toDate,
                     String toTime,
                     String server,
                     String subComp,
                     String sessionId,
                     String fromPrio,
                     String toPrio,
                     String fromSev,
                     String toSev)
  {
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(CLASS_NAME,
                         METHOD_NAME_SETALL,
                         new Object[] { fromDate,
                                        fromTime,
                                        toDate,
                                        toTime,
                                        server,
                                        sessionId,
                                        subComp,
                                        fromPrio,
                                        toPrio,
                                        fromSev,
                                        toSev
                                      }
                        );

    setFromDate(fromDate);
    setFromTime(fromTime);
    setToDate(toDate);
    setToTime(toTime);
    setServer(server);
    setSubComp(subComp);
    setSessionId(sessionId);
    setFromPrio(fromPrio);
    setToPrio(toPrio);
    setFromSev(fromSev);
    setToSev(toSev);

    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_SETALL);
  }

  public String buildXpath()
  {
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(CLASS_NAME,
                         METHOD_NAME_BUILDXPATH);
    String retXpath = null;
    ArrayList filterList = new ArrayList();
            
    // All four parts are required; a start without an end, or a date without a time, leaves
    // creation time unfiltered.
    if (isPropertyPresent(getFromDate()) &&
        isPropertyPresent(getFromTime()) &&
        isPropertyPresent(getToDate()) &&
        isPropertyPresent(getToTime()))
    {
      // Both bounds are inclusive and are compared against quoted strings, not numbers.
      filterList.add("@creationTime>="+
                     toXpathLiteral(
                       getFilterDateString(getFromDate(), getFromTime())));
      filterList.add("@creationTime<="+
                     toXpathLiteral(
                       getFilterDateString(getToDate(), getToTime())));
    } 
    
    // Both ends are needed; a single bound adds no priority clause, and severity follows the same
    // rule below.
    if (isPropertyPresent(getFromPrio()) &&
        isPropertyPresent(getToPrio()))
    {
      filterList.add("@priority>="+toXpathNumber(getFromPrio()));
      filterList.add("@priority<="+toXpathNumber(getToPrio()));
    }

    if (isPropertyPresent(getFromSev()) &&
        isPropertyPresent(getToSev()))
    {
      filterList.add("@severity>="+toXpathNumber(getFromSev()));
      filterList.add("@severity<="+toXpathNumber(getToSev()));
    }

    // The server, subcomponent and session clauses stand alone and need no partner field.
    if (isPropertyPresent(getServer()))
      filterList.add("sourceComponentId[@instanceId="+
                     toXpathLiteral(getServer())+"]");

    if (isPropertyPresent(getSubComp()))
      filterList.add("sourceComponentId[@subComponent="+
                     toXpathLiteral(getSubComp())+"]");

    // Matches a context data element with the fixed name WBISESSION_ID whose value equals the
    // session ID.
    if (isPropertyPresent(getSessionId()))
      filterList.add(
        "contextDataElements[@name='WBISESSION_ID' and contextValue="+
        toXpathLiteral(getSessionId())+"]");
        
    // An empty list leaves retXpath null.
    if (filterList.size() > 0)
    {
      Iterator it = filterList.iterator();
      StringBuffer sb = new StringBuffer();
      sb.append("CommonBaseEvent[");
      // The first clause gets no leading "and"; the list is non-empty here, so this branch always
      // runs.
      if (it.hasNext())
        sb.append(it.next());
      while(it.hasNext())
      {
        sb.append(" and ").append(it.next());
      }
      sb.append("]");
      retXpath = sb.toString();
    }

    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(CLASS_NAME,
                        METHOD_NAME_BUILDXPATH,
                        retXpath
                       );
            
    return retXpath;
  }
  
  //-------------------------------------------------------------------------
  // PRIVATE HELPER METHODS
  //-------------------------------------------------------------------------
  private String getFilterDateString(String inDate,
                                     String inTime)
  {
    // Produces the date, a literal T, then the time, with no parsing or padding; buildXpath calls
    // it only when both parts are present.
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(CLASS_NAME,
                         METHOD_NAME_GETFILTERDATESTRING,
                         new Object [] { inDate,
                                         inTime }
                        );
    String retFilterDateString = null;
    retFilterDateString = inDate + "T" + inTime;
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(CLASS_NAME,
                        METHOD_NAME_GETFILTERDATESTRING,
                        retFilterDateString);
    return retFilterDateString;
  }
  
  /**
   * Lists sessionId before subComp, unlike the field order; null fields print as "null".
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(CLASS_NAME).append("[ ").append("\n");
    sb.append("  fromDate = ").append(getFromDate()).append("\n");
    sb.append("  fromTime = ").append(getFromTime()).append("\n");
    sb.append("  toDate = ").append(getToDate()).append("\n");
    sb.append("  toTime = ").append(getToTime()).append("\n");
    sb.append("  server = ").append(getServer()).append("\n");
    sb.append("  sessionId = ").append(getSessionId()).append("\n");
    sb.append("  subComp = ").append(getSubComp()).append("\n");
    sb.append("  fromPrio = ").append(getFromPrio()).append("\n");
    sb.append("  toPrio = ").append(getToPrio()).append("\n");
    sb.append("  fromSev = ").append(getFromSev()).append("\n");
    sb.append("  toSev = ").append(getToSev()).append("\n");
    sb.append("]").append("\n");
    return sb.toString();
  }

  /**
   * Quotes a value as an XPath 1.0 string literal, which has no escape for its own quote
   * character. A value without double quotes is wrapped in them; one with double quotes but no
   * single quotes is wrapped in single quotes. A value with both is split at each double quote and
   * rebuilt with concat, so a"b'c becomes concat("a", '"', "b'c").
   */
  private String toXpathLiteral(String value)
  {
    if (value.indexOf('"') < 0)
      return "\"" + value + "\"";
    if (value.indexOf('\'') < 0)
      return "'" + value + "'";
    StringBuffer sb = new StringBuffer("concat(");
    int start = 0;
    int idx;
    // Each pass emits the text before the next double quote, then a single-quoted double quote,
    // and resumes just after it; the tail after the last one closes the concat call.
    while ((idx = value.indexOf('"', start)) >= 0)
    {
      sb.append("\"").append(value.substring(start, idx)).append("\", '\"', ");
      start = idx + 1;
    }
    sb.append("\"").append(value.substring(start)).append("\")");
    return sb.toString();
  }

  /**
   * Normalises a bound that parses as a long, so " 7 " and "007" both become 7. Anything else,
   * such as "7.5" or a value past the long range, falls back to a quoted literal and so stays a
   * string in the expression.
   */
  private String toXpathNumber(String value)
  {
    try
    {
      return Long.toString(Long.parseLong(value.trim()));
    }
    catch (NumberFormatException e)
    {
      return toXpathLiteral(value);
    }
  }

  /**
   * Null and the empty string count as absent; whitespace-only text counts as present.
   */
  private boolean isPropertyPresent(String prop)
  {
    boolean isPresent = false;
    if (prop != null &&
        prop.length() > 0)
    {
      isPresent = true;
    }
    return isPresent;
  }
}
