package com.ibm.wbiserver.cbebrowser.ceibackend;

import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

/**
 * Utility class that provides a number of static methods that are useful
 * when using the ICeiInterface.
 */
public final class CeiInterfaceUtilities
{
  public static final String COPYRIGHT = "Copyright Example Corporation 2005,2008."; //$NON-NLS-1$

  public static final String CLASS_NAME =
    CeiInterfaceUtilities.class.getName();

  private static final String
    METHOD_NAME_CREATEINITIALCONTEXT = "createInitialContext";   //$NON-NLS-1$
  private static final String
    METHOD_NAME_LOOKUPOBJECT = "lookupObject"; //$NON-NLS-1$
  private static final String
    METHOD_NAME_CONVERTEVENTTOXML = "convertEventToXML"; //$NON-NLS-1$
  private static final String
    METHOD_NAME_CONVERTXMLTOEVENT = "convertXMLToEvent"; //$NON-NLS-1$

  private static final String
    TEXT_NULLPARAMETER =
    "The input parameter ({0}) is null.  It must be valid."; //$NON-NLS-1$

  private static final String
    PARAMETER_CONTEXT = "context";   //$NON-NLS-1$
  private static final String
    PARAMETER_LOOKUPNAME = "lookupName"; //$NON-NLS-1$
  private static final String
    PARAMETER_COMMONBASEEVENT =
      "commonBaseEvent"; //$NON-NLS-1$
  private static final String
    PARAMETER_XMLSTRING = "XMLString"; //$NON-NLS-1$

  private static final String TEXT_THROWABLE_EVENTFORMATTERTOXML =
    "The Event Formatter detected a problem converting the CBE to XML"; //$NON-NLS-1$
  private static final String TEXT_THROWABLE_EVENTFORMATTERFROMXML =
    "The Event Formatter detected a problem converting the XML to CBE"; //$NON-NLS-1$

  /** The Logging and Tracing object for this class */
  private static final Logger
    trcLogger = Logger.getLogger(CeiInterfaceUtilities.CLASS_NAME);


  /**
   * Empty Protected Constructor, preventing outside instances
   * of this class.  This is typical of a class that only
   * supports static methods. 
   */
  protected CeiInterfaceUtilities()
  {
    // Nothing to do
  }




  /**
   * Create a default JNDI Context.
   * 
   * @return    The JNDI Context object associated with the default
   *            JNDI Context properties.
   *  
   * @throws NamingException
   *             If a naming exception occurs.
   */
  public static Context createInitialContext() throws NamingException
  {
    // Entry and exit tracing is guarded by isLoggable, so the trace record is built only when
    // FINER is enabled. The same pattern is used throughout this class.
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_CREATEINITIALCONTEXT);

    // With no environment argument, InitialContext uses the default JNDI properties. A new context
    // is created on every call and is never closed here, so releasing it is up to the caller.
    Context retContext = new InitialContext();

    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_CREATEINITIALCONTEXT,
        retContext);

    return retContext;
  }




  /**
   * Retrieves the JNDI object associated with the method
   * parameters.
   * 
   * @param  context     The JNDI Context object to be used
   *                     for the JNDI lookup.  If this parameter
   *                     is <CODE>null</CODE>, then <CODE>null</CODE>
   *                     will be returned.
   * @param lookupName
   *            The name of the object that is to be retrieved
   *            from the JNDI directory.  If this parameter
   *            is <CODE>null</CODE>, then <CODE>null</CODE>
   *            will be returned.
   *
   * @return
   *      The JNDI Object as associated with the method parameters.
   *
   * @throws NamingException
   *             If a naming exception occurs.
   */
  public static Object lookupObject(Context context, String lookupName) throws NamingException
  {
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_LOOKUPOBJECT,
        new Object[] {context, lookupName});
    
    // The result stays null when either argument is null. In that case no lookup is made, no
    // exception is thrown, and only a FINE message is written.
    Object retObject = null;
    
    if (context != null)
    {
      // Only a null name is treated as missing; an empty name is passed to lookup unchanged.
      if (lookupName != null)
        retObject = context.lookup(lookupName);
      else
      {
        if (trcLogger.isLoggable(Level.FINE))
          trcLogger.logp(
            Level.FINE,
            CLASS_NAME,
            METHOD_NAME_LOOKUPOBJECT,
            CBEBrowserNlsUtilities.doStringSubs(
              TEXT_NULLPARAMETER,
              new Object[]{PARAMETER_LOOKUPNAME}));
      }
    }
    else
    {
      // A null context is reported at FINE and then null is returned, the same as for a null name.
      if (trcLogger.isLoggable(Level.FINE))
        trcLogger.logp(
          Level.FINE,
          CLASS_NAME,
          METHOD_NAME_LOOKUPOBJECT,
          CBEBrowserNlsUtilities.doStringSubs(
            TEXT_NULLPARAMETER,
            new Object[]{PARAMETER_CONTEXT}));
    }
  
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_LOOKUPOBJECT,
        retObject);

    return retObject;
  }




  /**
   * Retrieves the JNDI object associated with the method
   * parameter, using a default JNDI Context.
   * 
   * @param lookupName
   *            The name of the object that is to be retrieved
   *            from the JNDI directory.  If this parameter
   *            is <CODE>null</CODE>, then <CODE>null</CODE>
   *            will be returned.
   *
   * @return
   *      The JNDI Object as associated with the method parameters.
   *
   * @throws NamingException
   *             If a naming exception occurs.
   */
  public static Object lookupObject(String lookupName) throws NamingException
  {
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(
        CLASS_NAME,
        METHOD_NAME_LOOKUPOBJECT,
        lookupName);
    
    // A fresh default context is made for each call and closed once the lookup is done. A
    // NamingException from creating it or from the lookup reaches the caller.
    Context context = createInitialContext();
    Object retObject;
    try
    {
      retObject = lookupObject(context, lookupName);
    }
    finally
    {
      try
      {
        context.close();
      }
      catch (NamingException e)
      {
        // A failure to close does not change the result of the lookup.
      }
    }
  
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(
        CLASS_NAME,
        METHOD_NAME_LOOKUPOBJECT,
        retObject);

    return retObject;
  }




  /**
   * Tranform the generic event given to it, into a XML String
   * formatted according to the Canonical XML format.
   * If there were errors in the formatting of the data passed in
   * (commonBaseEvent) no exceptions will be thrown and an empty
   * string will be returned.
   *
   * @param   commonBaseEvent   The generic Common Base Event object that
   *                            should be transformed to XML.  If this
   *                            parameter is <CODE>null</CODE>, then the
   *                            returned string will be an empty string.
   * @param   format            Whether the XML output should be formatted.
   *
   * @return  A XML representation of the commonBaseEvent argument.
   */
  public static String convertEventToXML(CommonBaseEvent commonBaseEvent, boolean format)
  {
    // The method name is held in one local so that the FFDC location and every trace record report
    // the same name.
    String methodName = METHOD_NAME_CONVERTEVENTTOXML;
    
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(
        CLASS_NAME,
        methodName,
        new Object[] {commonBaseEvent, Boolean.valueOf(format)});
  
    // The result starts as "", so both a null event and a formatter failure give "" and never
    // null.
    String retXMLString = "";
  
    if (commonBaseEvent != null)
    {
      // Any Throwable from the formatter is caught, Errors included, so this method never throws
      // to its caller.
      try
      {
        retXMLString =
          EventFormatter.toCanonicalXMLString(
            commonBaseEvent,
            format);
      }
      catch (Throwable t)
      {
        // The failure goes to FFDC under probe id "222" together with the event and flag. Probe
        // ids tell the catch sites apart, so keep them distinct within this class.
        FFDCFilter.processException(
          t,
          CLASS_NAME + "." + methodName,    // Class.method where it occurred       //$NON-NLS-1$
          "222",                  // Probe Id                                 //$NON-NLS-1$
          CeiInterfaceUtilities.class,
          new Object[]{commonBaseEvent, Boolean.valueOf(format)});

        if (trcLogger.isLoggable(Level.FINE))
          trcLogger.logp(
            Level.FINE,
            CLASS_NAME,
            methodName,
            TEXT_THROWABLE_EVENTFORMATTERTOXML,
            t);
  
        // This keeps the failure path returning "" as documented, whatever happened before the
        // throw.
        retXMLString = "";
      }
    }
    else
    {
      if (trcLogger.isLoggable(Level.FINE))
        trcLogger.logp(
          Level.FINE,
          CLASS_NAME,
          methodName,
          CBEBrowserNlsUtilities.doStringSubs(
            TEXT_NULLPARAMETER,
            new Object[]{PARAMETER_COMMONBASEEVENT}));
    }
    
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(
        CLASS_NAME,
        methodName,
        retXMLString);

    return retXMLString;
  }




  /**
   * Take a String in an XML format that follows the Canonical XML Format
   * and convert it to a CommonBaseEvent.
   * 
   * @param xmlString  A String that represents an Event in the canonical
   *                   XML format that should be converted into a CommonBaseEvent
   *                   object.
   *                   
   * @return A generic CommonBaseEvent object that corresponds to the XML in 
   *         the <code>xmlString</code> argument. If an error occurred, 
   *         then no exceptions will be thrown and a <CODE>null</CODE>
   *         value will be returned.
   */
  public static CommonBaseEvent convertXMLToEvent(String xmlString)
  {
    String methodName = METHOD_NAME_CONVERTXMLTOEVENT;
    
    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.entering(
        CLASS_NAME,
        methodName,
        xmlString);
  
    // Null is returned both for null input and for a conversion failure, so callers cannot tell
    // these apart from the result alone.
    CommonBaseEvent retCommonBaseEvent = null;
  
    // An empty string is not filtered out here; it goes to the formatter like any other text.
    if (xmlString != null)
    {
      try
      {
        retCommonBaseEvent =
          EventFormatter.eventFromCanonicalXML(xmlString);
      }
      catch (Throwable t)
      {
        // The FFDC probe id "279" marks this catch site as distinct from the one in
        // convertEventToXML.
        FFDCFilter.processException(
          t,
          CLASS_NAME + "." + methodName,    // Class.method where it occurred       //$NON-NLS-1$
          "279",                 // Probe Id                                 //$NON-NLS-1$
          CeiInterfaceUtilities.class,
          new Object[] {xmlString});

        if (trcLogger.isLoggable(Level.FINE))
          trcLogger.logp(
            Level.FINE,
            CLASS_NAME,
            methodName,
            TEXT_THROWABLE_EVENTFORMATTERFROMXML,
            t);

        // This keeps the documented null result on every failure path.
        retCommonBaseEvent = null;
      }
    }
    else
    {
      if (trcLogger.isLoggable(Level.FINE))
        trcLogger.logp(
          Level.FINE,
          CLASS_NAME,
          methodName,
          CBEBrowserNlsUtilities.doStringSubs(
            TEXT_NULLPARAMETER,
            new Object[]{PARAMETER_XMLSTRING}));
    }

    if (trcLogger.isLoggable(Level.FINER))
      trcLogger.exiting(
        CLASS_NAME,
        methodName,
        retCommonBaseEvent);

    return retCommonBaseEvent;
  }




}
