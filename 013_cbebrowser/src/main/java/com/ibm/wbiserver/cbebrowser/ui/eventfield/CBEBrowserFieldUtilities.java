package com.ibm.wbiserver.cbebrowser.ui.eventfield;

import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserRecoveryMBeanHelper;
import com.ibm.wbiserver.cbebrowser.ui.CBEBrowserXMLUtilities;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserXMLHandlerForBPELProcess;
import com.ibm.wbiserver.cbebrowser.utils.Version;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.eclipse.emf.common.util.EList;
import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.AssociationEngine;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.MsgCatalogToken;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.SituationType;
import org.eclipse.hyades.logging.events.cbe.impl.ContextDataElementImpl;
import org.xml.sax.InputSource;

/**
 * Utility methods to return the field value or the child events in an event object
 * for display in the table view of the UI of CBEBrowser.
 */
public class CBEBrowserFieldUtilities
{
  /** Copyright text. */
  public static final String COPYRIGHT = "Copyright Example Corporation 2005,2008.";

  /** Class Name. */
  public static final String CLASS_NAME = CBEBrowserFieldUtilities.class.getName();

  /** Method Name. */
  private static final String METHOD_NAME_GETPROPVERSION = "getPropVersion";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPGLOBALINSTANCEID = "getPropGlobalInstanceId";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPEXTENSIONNAME = "getPropExtensionName";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPLOCALINSTANCEID = "getPropLocalInstanceId";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPCREATIONTIME = "getPropCreationTime";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPSEVERITY = "getPropSeverity";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPMSG = "getPropMsg";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPPRIORITY = "getPropPriority";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPFAILED = "getPropFailed";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPBUSINESSPROCESS = "getPropBusinessProcess";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPSEQUENCENUMBER = "getPropSequenceNumber";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPREPEATCOUNT = "getPropRepeatCount";
  /** Method Name. */
  private static final String METHOD_NAME_GETPROPELAPSEDTIME = "getPropElapsedTime";

  /** Method Name. */
  private static final String METHOD_NAME_GETCONTEXTDATAELEMENTS = "getContextDataElements";
  /** Method Name. */
  private static final String METHOD_NAME_GETCONTEXTDATAELEMENT = "getContextDataElement";
  /** Method Name. */
  private static final String METHOD_NAME_GETCDENAME = "getCdeName";
  /** Method Name. */
  private static final String METHOD_NAME_GETCDECONTEXTVALUE = "getCdeContextValue";
  /** Method Name. */
  private static final String METHOD_NAME_GETCDECONTEXTID = "getCdeContextId";

  /** Method Name. */
  private static final String METHOD_NAME_GETEXTENDEDDATAELEMENTS = "getExtendedDataElements";
  /** Method Name. */
  private static final String METHOD_NAME_GETEXTENDEDDATAELEMENT = "getExtendedDataElement";
  /** Method Name. */
  private static final String METHOD_NAME_GETEDECHILDREN = "getEdeChildren";
  /** Method Name. */
  private static final String METHOD_NAME_GETEDENAME = "getEdeName";
  /** Method Name. */
  private static final String METHOD_NAME_GETEDEVALUE = "getEdeValue";
  /** Method Name. */
  private static final String METHOD_NAME_GETEDEVALUES = "getEdeValues";

  /** Method Name. */
  private static final String METHOD_NAME_GETASSOCIATEDEVENTS = "getAssociatedEvents";
  /** Method Name. */
  private static final String METHOD_NAME_GETFIRSTASSOCIATEDEVENT = "getFirstAssociatedEvent";
  /** Method Name. */
  private static final String METHOD_NAME_GETAEASSOCIATIONENGINE = "getAeAssociationEngine";
  /** Method Name. */
  private static final String METHOD_NAME_GETAERESOLVEDEVENTS = "getAeResolvedEvents";
  /** Method Name. */
  private static final String METHOD_NAME_GETAEASSOCIATIONENGINEINFO = "getAeAssociationEngineInfo";
  /** Method Name. */
  private static final String METHOD_NAME_GETAEIID = "getAeiId";
  /** Method Name. */
  private static final String METHOD_NAME_GETAEITYPE = "getAeiType";
  /** Method Name. */
  private static final String METHOD_NAME_GETAEINAME = "getAeiName";

  /** Method Name. */
  private static final String METHOD_NAME_GETREPORTERCOMPONENTID = "getReporterComponentId";
  /** Method Name. */
  private static final String METHOD_NAME_GETSOURCECOMPONENTID = "getSourceComponentId";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDCOMPONENT = "getCidComponent";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDSUBCOMPONENT = "getCidSubComponent";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDCOMPONENTIDTYPE = "getCidComponentIdType";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDINSTANCEID = "getCidInstanceId";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDAPPLICATION = "getCidApplication";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDEXECUTIONENVIRONMENT = "getCidExecutionEnvironment";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDLOCATION = "getCidLocation";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDLOCATIONTYPE = "getCidLocationType";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDPROCESSID = "getCidProcessId";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDTHREADID = "getCidThreadId";
  /** Method Name. */
  private static final String METHOD_NAME_GETCIDCOMPONENTTYPE = "getCidComponentType";

  /** Method Name. */
  private static final String METHOD_NAME_GETMSGDATAELEMENT = "getMsgDataElement";
  /** Method Name. */
  private static final String METHOD_NAME_GETMDEMSGCATALOGTOKENS = "getMdeMsgCatalogTokens";
  /** Method Name. */
  private static final String METHOD_NAME_GETMDEMSGID = "getMdeMsgId";
  /** Method Name. */
  private static final String METHOD_NAME_GETMDEMSGIDTYPE = "getMdeMsgIdType";
  /** Method Name. */
  private static final String METHOD_NAME_GETMDEMSGCATALOGID = "getMdeMsgCatalogId";
  /** Method Name. */
  private static final String METHOD_NAME_GETMDEMSGCATALOGTYPE = "getMdeMsgCatalogType";
  /** Method Name. */
  private static final String METHOD_NAME_GETMDEMSGCATALOG = "getMdeMsgCatalog";
  /** Method Name. */
  private static final String METHOD_NAME_GETMDEMSGLOCALE = "getMdeMsgLocale";

  /** Method Name. */
  private static final String METHOD_NAME_GETSITUATION = "getSituation";
  /** Method Name. */
  private static final String METHOD_NAME_GETSITUATIONTYPE = "getSituationType";
  /** Method Name. */
  private static final String METHOD_NAME_GETSCATEGORYNAME = "getSCategoryName";

  /** Method Name. */
  private static final String METHOD_NAME_GETANY = "getAny";

  private static final String METHOD_NAME_HASPIID = "hasPIID";

  /** Error text for looking up the CEI datasource. */
  private static final String TEXT_ERROR_LOOKUPDATASOURCE = "An error occurred in looking up DataSource \"java:comp/env/ceiaccess\"";
  /** Error text for executing the SQL query on the CEI datasource. */
  private static final String TEXT_ERROR_SQLQUERY = "An error occurred in SQL query PIID in CEI_T_CONTEXT00";

  /** Trace Logger. */
  private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);

  /*
   * Constant Values to format arrays of values.
   */
  
  /** Value Begin construct. */
  private static final String VALUES_BEGIN = "[";
  /** Value End construct. */
  private static final String VALUES_END = "]";
  /** Value Begin construct. */
  private static final String VALUE_BEGIN = "'";
  /** Value End construct. */
  private static final String VALUE_END = "'";
  /** Value Separator construct. */
  private static final String VALUE_SEP = ",";

  /** MBeanHelper is null. */
  private static final String TEXT_MBEANJELPER_NULL = "MBeanHelper is null";

  //================= Methods used for Top Level Properties =================

  /**
   * get the CommonBase event version property of the speicified CommonBase
   * event object
   * @param event specified CommonBase event object
   * @return version of the CommonBase event
   */
  public static Object getPropVersion(CommonBaseEvent event)
  {
    // Every getter in this class follows the same pattern. The FINER checks keep the entering and
    // exiting trace calls off the normal path, and in methods with several arguments they also
    // skip building the Object[]. Unless a comment says otherwise, a null argument makes a getter
    // return null instead of throwing.
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPVERSION, event);
    }

    Object retObject = null;

    if (event!=null)
    {
      retObject = event.getVersion();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPVERSION, retObject);
    }
    return retObject;
  }

  /**
   * gets the CommonBase event GlobalInstanceId property of the specified 
   * CommonBase event object
   * @param event specified CommonBase event object
   * @return global instanceid of the CommonBase event
   */
  public static Object getPropGlobalInstanceId(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPGLOBALINSTANCEID, event);
    }

    Object retObject = null;

    if (event!=null)
    {
      retObject = event.getGlobalInstanceId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPGLOBALINSTANCEID, retObject);
    }

    return retObject;
  }

  /**
   * gets the CommonBase event Extension Name property of the specified CommonBase
   * event object
   * @param event specified CommonBase event object
   * @return extension name of the CommonBase event
   */
  public static Object getPropExtensionName(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPEXTENSIONNAME, event);
    }

    Object retObject = null;

    if (event!=null)
    {
      retObject = event.getExtensionName();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPEXTENSIONNAME, retObject);
    }
    return retObject;
  }

  /**
   * gets the CommonBase event LocalInstanceId property of the specified CommonBase
   * event object
   * @param event specified CommonBase event object
   * @return local instanceid of the CommonBase event
   */
  public static Object getPropLocalInstanceId(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPLOCALINSTANCEID, event);
    }

    Object retObject = null;

    if (event!=null)
    {
      retObject = event.getLocalInstanceId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPLOCALINSTANCEID, retObject);
    }

    return retObject;
  }

  /**
   * gets the CommonBase event CreationTime property of the specified CommonBase
   * event object
   * @param event specified CommonBase event object
   * @return creationtime of the CommonBase event
   */
  public static Object getPropCreationTime(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPCREATIONTIME, event);
    }
    Object retObject = null;

    if (event!=null)
    {
      // The isSet check makes an unset creation time return null instead of the getter's default
      // value, so the table can tell "not set" apart from a real value.
      if (event.isSetCreationTime())
      {
        retObject = event.getCreationTime();
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPCREATIONTIME, retObject);
    }

    return retObject;
  }

  /**
   * gets the CommonBase event Severity property of the specified CommonBase
   * event object
   * @param event specified CommonBase event object
   * @return severity value of the CommonBase event
   */
  public static Object getPropSeverity(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPSEVERITY, event);
    }

    Object retObject = null;

    if (event!=null)
    {
      // An unset severity returns null, not the primitive default of 0. The short is boxed because
      // the method returns Object.
      if (event.isSetSeverity())
      {
        retObject = Short.valueOf(event.getSeverity());
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPSEVERITY, retObject);
    }
    return retObject;
  }

  /**
   * gets the CommonBase event Msg property of the specified CommonBase
   * event object
   * @param event specified CommonBase event object
   * @return displayable msg value of the CommonBase event
   */
  public static Object getPropMsg(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPMSG, event);
    }

    Object retObject = null;

    if (event!=null)
    {
      retObject = event.getMsg();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPMSG, retObject);
    }

    return retObject;
  }

  /**
   * prompt text for browsing failed events
   * @param event specified CommonBase event object
   * @param locale locale of the returned text
   * @return prompt text if failed events exist for the session, otherwise an empty string
   */
  public static Object getPropFailed(CommonBaseEvent event, Locale locale)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPFAILED, event);
    }

    // The empty string, not null, is the "no prompt" result. It is also what comes back for a null
    // event or an event without a WBISESSION_ID element.
    Object retObject = "";
    long failedEvent_cnt = 0;

    if (event!=null)
    {
      // Only the first WBISESSION_ID element is used, even when the event carries more than one.
      List list = event.getContextDataElements("WBISESSION_ID");
      if (list != null && list.size() > 0) {
        ContextDataElementImpl dataElement = (ContextDataElementImpl) list.get(0);

        /*
         * Use MBeanHelper to get the number of failed event count.
         */
        CBEBrowserRecoveryMBeanHelper mbeanhelper = CBEBrowserRecoveryMBeanHelper.getInstance();
        // If the helper is unavailable, the count stays 0, so no prompt is shown and nothing is
        // thrown.
        if (mbeanhelper != null)
        {
          failedEvent_cnt = mbeanhelper.getFailedEventCountBySessionId(dataElement.getContextValue());
        }
        else
        {
          if (trcLogger.isLoggable(Level.FINE))
          {
            trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_GETPROPFAILED, TEXT_MBEANJELPER_NULL);
          }
          failedEvent_cnt = 0;
        }
      }

      // Any positive failed-event count for the session is enough to return the localized prompt.
      if(failedEvent_cnt > 0){
        retObject = CBEBrowserNlsUtilities.getString(
          "com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages",
          locale,
          "TEXT.BROWSEFAILEDEVENTS");
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPFAILED, retObject);
    }

    return retObject;
  }
   
  /**
   * prompt text for opening the bpc explorer
   * @param event specified CommonBase event object
   * @param locale locale of the returned text
   * @return prompt text if WBISESSION_ID exists and the event carries a process
   *         instance id, otherwise an empty string
   */
  public static Object getPropBusinessProcess(CommonBaseEvent event, Locale locale)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPBUSINESSPROCESS, event);
    }

    Object retObject = "";

    // Unlike the other getters, this one does not check the event for null, so callers must pass a
    // non-null event.
    List list = event.getContextDataElements("WBISESSION_ID");
    if (list != null && list.size() > 0)
    {
      ContextDataElementImpl dataElement = (ContextDataElementImpl) list.get(0);

      String SessionId = dataElement.getContextValue();
      // The session element only decides whether the check runs at all. The prompt itself depends
      // only on the event's own ECSCurrentID value.
      if(hasPIID(event, true)){
      retObject = CBEBrowserNlsUtilities.getString(
        "com.ibm.wbiserver.cbebrowser.CBEBrowserNonPIIMessages",
        locale,
        "TEXT.OPENBPCEXPLORER");
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPBUSINESSPROCESS, retObject);
    }

    return retObject;
  }

  /**
   * gets the CommonBase event Priority property of the specified CommonBase
   * event object
   * @param event specified CommonBase event object
   * @return priority value of the CommonBase event
   */
  public static Object getPropPriority(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPPRIORITY, event);
    }

    Object retObject = null;

    if (event!=null)
    {
      // An unset priority returns null, not the primitive default.
      if (event.isSetPriority())
      {
        retObject = Short.valueOf(event.getPriority());
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPPRIORITY, retObject);
    }

    return retObject;
  }

  /**
   * gets the CommonBase event SequenceNumber property of the specified CommonBase
   * event object
   * @param event specified CommonBase event object
   * @return sequence number value of the CommonBase event
   */
  public static Object getPropSequenceNumber(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPSEQUENCENUMBER, event);
    }

    Object retObject = null;

    if (event!=null)
    {
      // An unset sequence number returns null. The long is boxed because the method returns
      // Object.
      if (event.isSetSequenceNumber())
      {
        retObject = Long.valueOf(event.getSequenceNumber());
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPSEQUENCENUMBER, retObject);
    }

    return retObject;
  }

  /**
   * gets the CommonBase event RepeatCount property of the specified CommonBase
   * event object
   * @param event specified CommonBase event object
   * @return repeat count value of the CommonBase event
   */
  public static Object getPropRepeatCount(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPREPEATCOUNT, event);
    }

    Object retObject = null;

    if (event!=null)
    {
      // An unset repeat count returns null, not the primitive default.
      if (event.isSetRepeatCount())
      {
        retObject = Short.valueOf(event.getRepeatCount());
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPREPEATCOUNT, retObject);
    }
    return retObject;
  }

  /**
   * gets the CommonBase event ElapsedTime property of the specified CommonBase
   * event object
   * @param event specified CommonBase event object
   * @return elapsed time of the CommonBase event
   */
  public static Object getPropElapsedTime(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETPROPELAPSEDTIME, event);
    }

    Object retObject = null;

    if (event!=null)
    {
      // An unset elapsed time returns null, not the primitive default.
      if (event.isSetElapsedTime())
      {
        retObject = Long.valueOf(event.getElapsedTime());
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETPROPELAPSEDTIME, retObject);
    }

    return retObject;
  }

  //=============== Methods used for ContextDataElements ===================

  /**
   * gets all the ContextDataElement objects of the specified CommonBase event
   * object
   * @param event specified CommonBase event object
   * @return all the ContextDataElement objects of the CommonBase
   */
  public static List getContextDataElements(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCONTEXTDATAELEMENTS, event);
    }

    List retList = null;

    if (event!=null)
    {
      retList = event.getContextDataElements();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCONTEXTDATAELEMENTS, retList);
    }

    return retList;
  }

  /**
   * gets a specified ContextDataElement of the event specified by the field name
   * @param event specified CommonBase event object
   * @param fieldName name of the sub field used to identify a specific ContextDataElement
   * @return a ContextDataElement object specified by the field name
   */
  public static ContextDataElement getContextDataElement(CommonBaseEvent event, String fieldName)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCONTEXTDATAELEMENT, new Object[]{event, fieldName});
    }

    ContextDataElement retCde = null;

    // This is a linear scan where the first element with an exactly equal, case-sensitive name
    // wins. Later duplicates are ignored.
    List cdeList = getContextDataElements(event);
    if (cdeList!=null && !cdeList.isEmpty())
    {
      for(int i=0; i<cdeList.size(); i++)
      {
        ContextDataElement cde = (ContextDataElement)cdeList.get(i);
        // equals is called on fieldName, so fieldName must be non-null whenever the event has at
        // least one context element.
        if (fieldName.equals(cde.getName()))
        {
          retCde = cde;
          break;
        }
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCONTEXTDATAELEMENT, retCde);
    }
    return retCde;
  }

  /**
   * gets ContextDataElements of a specified event
   * @param event specified CommonBase event object
   * @param fieldName name of the sub field used to identify a specific ContextDataElement
   * @return a list of ContextDataElement objects specified by the field name
   */
  public static List getContextDataElements(CommonBaseEvent event, String fieldName)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCONTEXTDATAELEMENTS, new Object[]{event, fieldName});
    }

    // The result is null when the event is null or has no context elements. It is an empty Vector
    // when elements exist but none match, so callers have to handle both cases.
    List retCdeList = null;

      List cdeList = getContextDataElements(event);
      if (cdeList!=null && !cdeList.isEmpty())
      {
        retCdeList = new Vector(cdeList.size());
        for(int i=0; i<cdeList.size(); i++)
        {
          ContextDataElement cde = (ContextDataElement)cdeList.get(i);
          // This keeps every element whose name matches, in list order, duplicates included. As
          // above, fieldName must be non-null.
          if (fieldName.equals(cde.getName()))
          {
            retCdeList.add(cde);
          }
        }
      }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCONTEXTDATAELEMENTS, retCdeList);
    }
    return retCdeList;
  }

  /**
   * gets the name of a ContextDataElement object
   * @param cde a ContextDataElement object
   * @return the name of the specified ContextDataElement object
   */
  public static Object getCdeName(ContextDataElement cde)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCDENAME, cde);
    }

    Object retObject = null;

    if (cde!=null)
    {
      retObject = cde.getName();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCDENAME, retObject);
    }
    return retObject;
  }

  /**
   * gets the ContextValue property in a ContextDataElement object
   * @param cde a ContextDataElement object
   * @return the ContextValue property in the specified ContextDataElement object
   */
  public static Object getCdeContextValue(ContextDataElement cde)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCDECONTEXTVALUE, cde);
    }

    Object retObject = null;

    if (cde!=null)
    {
      retObject = cde.getContextValue();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCDECONTEXTVALUE, retObject);
    }

    return retObject;
  }

  /**
   * gets the ContextId property in a ContextDataElement object
   * @param cde a ContextDataElement object
   * @return the ContextId property in the specified ContextDataElement object
   */
  public static Object getCdeContextId(ContextDataElement cde)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCDECONTEXTID, cde);
    }

    Object retObject = null;

    if (cde!=null)
    {
      retObject = cde.getContextId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCDECONTEXTID, retObject);
    }

    return retObject;
  }

  //================== Methods used for ExtendedDataElements ================

  /**
   * gets all the ExtendedDataElement objects of the specified CommonBase event
   * object
   * @param event specified CommonBase event object
   * @return all the ExtendedDataElement objects of the CommonBase
   */
  public static List getExtendedDataElements(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEXTENDEDDATAELEMENTS, event);
    }

    List retList = null;

    if (event!=null)
    {
      retList = event.getExtendedDataElements();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEXTENDEDDATAELEMENTS, retList);
    }
    return retList;
  }

  /**
   * gets ExtendedDataElements of a specified event
   * @param event specified CommonBase event object
   * @param fieldName name of the sub field used to identify a specific ExtendedDataElement
   * @return a list of ExtendedDataElement objects specified by the field name
   */
  public static List getExtendedDataElements(CommonBaseEvent event, String fieldName)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEXTENDEDDATAELEMENTS, new Object[]{event, fieldName});
    }

    List retList = null;

    if (event!=null )
    {
      retList = event.getExtendedDataElements(fieldName);
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEXTENDEDDATAELEMENTS, retList);
    }
    return retList;
  }

  /**
   * gets an ExtendedDataElement object specified by the field name of a specified event
   * @param event specified CommonBase event object
   * @param fieldName name of the sub field used to identify a specific ExtendedDataElement
   * @return an ExtendedDataElement object identified by the field name
   */
  static public ExtendedDataElement getExtendedDataElement(CommonBaseEvent event, String fieldName)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEXTENDEDDATAELEMENT, new Object[]{event, fieldName});
    }

    ExtendedDataElement retEde = null;

    List edeList = getExtendedDataElements(event, fieldName);
    if (edeList!=null && !edeList.isEmpty())
    {
      // Only the first match is returned. For example, two elements named "x" give back the
      // earlier one.
      retEde = (ExtendedDataElement)edeList.get(0);
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEXTENDEDDATAELEMENT, retEde);
    }

    return retEde;
  }

  /**
   * gets all the children ExtendedDataElement objects of the specified
   * ExtendedDataElement object
   * @param ede a ExtendedDataElement object
   * @return a list of all the children of the specified ExtendedDataElement object
   */
  public static List getEdeChildren(ExtendedDataElement ede)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEDECHILDREN, ede);
    }

    List retList = null;

    if (ede!=null)
    {
      retList = ede.getChildren();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEDECHILDREN, retList);
    }
    return retList;
  }

  /**
   * gets children ExtendedDataElement objects identified by the specified field name
   * of a specified ExtendedDataElement object
   * @param ede a ExtendedDataElement object
   * @param fieldName name of the sub field used to identify a specific ExtendedDataElement
   * @return a list of the children ExtendedDataElement specified by the field name
   */
  public static List getEdeChildren(ExtendedDataElement ede, String fieldName)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEDECHILDREN, new Object[]{ede, fieldName});
    }

    List retList = null;

    if (ede!=null)
    {
      retList = ede.getChildren(fieldName);
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEDECHILDREN, retList);
    }
    return retList;
  }

  /**
   * gets a specified field of a specified ExtendedDataElement object
   * @param ede a ExtendedDataElement object
   * @param fieldName name of the sub field used to identify a specific ExtendedDataElement
   * @return a specified field of the specified ExtendedDataElement object
   */
  public static ExtendedDataElement getExtendedDataElement(ExtendedDataElement ede, String fieldName)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEXTENDEDDATAELEMENT, new Object[]{ede, fieldName});
    }

    ExtendedDataElement retEde = null;

    if (ede!=null)
    {
      List edeList = getEdeChildren(ede, fieldName);
      if (edeList!=null && !edeList.isEmpty())
      {
        // Only the first child with the given name is returned. A null element or no match gives
        // null.
        retEde = (ExtendedDataElement)edeList.get(0);
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEXTENDEDDATAELEMENT, retEde);
    }
    return retEde;
  }

  /**
   * gets a list of ExtendedDataElement objects identified by the specified field name
   * @param ede an ExtendedDataElement object
   * @param fieldName name of the sub field used to identify a detailled ExtendedDataElement
   * @return a list of ExtendedDataElement objects identified by the specified field name
   */
  public static List getExtendedDataElements(ExtendedDataElement ede, String fieldName)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEXTENDEDDATAELEMENTS, new Object[]{ede, fieldName});
    }

    List retList = getEdeChildren(ede, fieldName);

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEXTENDEDDATAELEMENTS, retList);
    }
    return retList;
  }

  /**
   * gets the name in a specified ExtendedDataElement object
   * @param ede a ExtendedDataElement object
   * @return the name in the specified ExtendedDataElement object
   */
  public static Object getEdeName(ExtendedDataElement ede)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEDENAME, ede);
    }

    Object retObject = null;

    if (ede!=null)
    {
      retObject = ede.getName();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEDENAME, retObject);
    }

    return retObject;
  }

  /**
   * gets the values in a specified ExtendedDataElement object
   * @param ede a ExtendedDataElement object
   * @return the values in the specified ExtendedDataElement object
   */
  public static Object getEdeValue(ExtendedDataElement ede)
  {
    // This name is only used to label the FFDC reports in the catch blocks below.
    String methodName = METHOD_NAME_GETEDEVALUE;
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEDEVALUE, ede);
    }

    String retValue = "";

    if (ede!=null)
    {
      // The branches below are chosen by the element's integer type code. Every branch produces a
      // display string, and a null element gives "".
      if (ede.getTypeAsInt()==7)
      {
        retValue = ede.getValuesAsString();
      }
      else if (ede.getTypeAsInt()==19)
      {
        // Each pair of hex characters becomes one byte, so the string must have an even length and
        // contain only hex digits. For example, "4869" becomes the bytes {0x48, 0x69}, which
        // decode as UTF-8 to "Hi". A pair that is not hex makes Integer.parseInt throw a
        // NumberFormatException out of this method.
        retValue = ede.getHexValue();

        // HEX value to byte
        byte[] utf8bytes = new byte[retValue.length() / 2];
        for (int i = 0, n = 0; n < retValue.length(); n = n + 2)
        {
          utf8bytes[i] = (byte) Integer.parseInt(retValue.substring(n, n + 2), 16);
          i++;
        }
        // byte to String
        try
        {
          retValue = new String(utf8bytes, "UTF8");
        }
        catch (UnsupportedEncodingException e)
        {
          FFDCFilter.processException(e, CLASS_NAME + "." + methodName, "976", CBEBrowserFieldUtilities.class, new Object[0]);
          // If the UTF8 charset is not available, the platform default charset is used instead.
          retValue = new String(utf8bytes);
        }
      }
      else if (ede.getTypeAsInt()==10)
      {
        List values = ede.getValues();
        if (values==null || values.size()==0)
        {
          retValue = "";
        }
        else
        {
          // If size is 1, remove the "[...]"
          if (values.size()==1)
          {
            Object value = values.get(0);
            retValue = value!=null ? value.toString() : "";
          }
          else
          {
            // byte[] to String
            byte[] utf8bytes = new byte[values.size()];
            // The index moves forward for null values too, so each byte stays at its value's
            // position and a null slot stays 0.
            int i = 0;

            for (Iterator it=values.iterator(); it.hasNext(); i++)
            {
              Object value = it.next();
              if (value!=null)
              {
                // Each value is parsed as a decimal int and cut down to its low 8 bits. For
                // example, "72" stays 72, and "200" becomes -56 (0xC8), which is the byte that is
                // wanted for UTF-8 decoding. A value that is not numeric throws a
                // NumberFormatException.
                utf8bytes[i] = (byte)Integer.parseInt(value.toString());
              }
            }
            try
            {
              // The collected bytes are decoded as one UTF-8 string, so a multi-byte character
              // spread over several values comes back as one character.
              retValue = new String(utf8bytes, "UTF8");
            }
            catch (UnsupportedEncodingException e)
            {
              FFDCFilter.processException(e, CLASS_NAME + "." + methodName, "1011", CBEBrowserFieldUtilities.class, new Object[0]);
              // If the UTF8 charset is not available, the platform default charset is used
              // instead.
              retValue = new String(utf8bytes);
            }
          }
        }
      }
      else
      {
        List values = ede.getValues();
        if (values==null || values.size()==0)
        {
          retValue = "";
        }
        else if (values.size()==1)
        {
          Object value = values.get(0);
          retValue = value!=null ? value.toString() : "";
        }
        else
        {
          // Several values are shown as a bracketed list of quoted values. For example, values a,
          // b and c become "['a','b','c']". Values are not escaped, so a value that contains a
          // quote is shown as it is.
          int valueCount = 0;
          StringBuffer sb = new StringBuffer();

          sb.append(VALUES_BEGIN);
          for(Iterator it=values.iterator(); it.hasNext(); )
          {
            Object value = it.next();
            if (valueCount!=0)
            {
              sb.append(VALUE_SEP);
              // A space is added after every 25th separator so long lists can wrap. With 26
              // values, the comma before the 26th value is followed by a space: ...,'y', 'z']
              if (valueCount%25==0)
              {
                sb.append(" ");
              }
            }
            valueCount++;
            // A null value is shown as an empty quoted entry ''.
            sb.append(VALUE_BEGIN).append(value!=null ? value.toString() : "").append(VALUE_END);
          }
          sb.append(VALUES_END);
          retValue = sb.toString();
        }
      }
    }
    else
    {
      retValue = "";
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEDEVALUE, retValue);
    }

    return retValue;
  }

  /**
   * gets values of a list of ExtendedDataElement objects
   * @param edeList a list of ExtendedDataElement objects
   * @return a list of values of the specified list of ExtendedDataElement objects
   */
  public static List getEdeValues(List edeList)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETEDEVALUES, edeList);
    }

    List retValueList = null;

    // A null or empty input list gives null, not an empty list. Otherwise there is one display
    // string per element, in the same order.
    if (edeList!=null && !edeList.isEmpty())
    {
      retValueList = new Vector(edeList.size());
      for (Iterator i=edeList.iterator(); i.hasNext(); )
      {
        Object edeValue = getEdeValue((ExtendedDataElement)i.next());
        retValueList.add(edeValue);
      }
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETEDEVALUES, retValueList);
    }
    return retValueList;
  }
  //==================== Methods used for Associated Events =================

  /**
   * gets all the AssociatedEvent objects of the specified CommonBase event
   * object
   * @param event specified CommonBase event object
   * @return all the AssociatedEvent objects of the CommonBase
   */
  public static List getAssociatedEvents(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETASSOCIATEDEVENTS, event);
    }

    List retList = null;

    if (event!=null)
    {
      retList = event.getAssociatedEvents();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETASSOCIATEDEVENTS, retList);
    }

    return retList;
  }

  /**
   * @param event - CommonBase event object
   * @return the first AssociatedEvent of the specified event, or null if there is none
   */
  public static AssociatedEvent getFirstAssociatedEvent(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETFIRSTASSOCIATEDEVENT, event);
    }

    AssociatedEvent retAe = null;

    List aeList = getAssociatedEvents(event);
    if (aeList!=null && !aeList.isEmpty())
    {
       retAe = (AssociatedEvent)aeList.get(0);
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETFIRSTASSOCIATEDEVENT, retAe);
    }

    return retAe;
  }

  /**
   * gets the AssociationEngine property of the specified AssociatedEvent object
   * @param ae a AssociatedEvent object
   * @return the AssociationEngine property of the specified AssociatedEvent object
   */
  public static Object getAeAssociationEngine(AssociatedEvent ae)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETAEASSOCIATIONENGINE, ae);
    }

    Object retObject = null;

    if (ae!=null)
    {
      retObject = ae.getAssociationEngine();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETAEASSOCIATIONENGINE, retObject);
    }

    return retObject;
  }

  /**
   * gets the resolved events property of the specified AssociatedEvent object
   * @param ae a AssociatedEvent object
   * @return the resolved events property of the specified AssociatedEvent object
   */
  public static Object getAeResolvedEvents(AssociatedEvent ae)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETAERESOLVEDEVENTS, ae);
    }

    String retValuesString = null;

    // ae must be non-null here, because there is no null check before the dereference.
    String[] resolvedEvents = ae.getResolvedEventsAsArray();
    if (resolvedEvents==null)
    {
      retValuesString = null;
    }
    else
    {
      StringBuffer sb = new StringBuffer();

      sb.append(VALUES_BEGIN);
      // A null array gives null, and an empty array gives "[]". Two ids a and b give "['a','b']".
      if (resolvedEvents.length>0)
      {
        sb.append(VALUE_BEGIN).append(resolvedEvents[0]).append(VALUE_END);
      }
      for (int i=1; i<resolvedEvents.length; i++)
      {
        sb.append(VALUE_SEP);
        sb.append(VALUE_BEGIN).append(resolvedEvents[i]).append(VALUE_END);
      }
      sb.append(VALUES_END);
      retValuesString = sb.toString();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETAERESOLVEDEVENTS, retValuesString);
    }

    return retValuesString;
  }

  /**
   * gets the association engine info of the specified AssociatedEvent object
   * @param ae a AssociatedEvent object
   * @return the association engine info of the specified AssociatedEvent object
   */
  public static AssociationEngine getAeAssociationEngineInfo(AssociatedEvent ae)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETAEASSOCIATIONENGINEINFO, ae);
    }

    AssociationEngine retAei = null;

    if (ae!=null)
    {
      retAei = ae.getAssociationEngineInfo();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETAEASSOCIATIONENGINEINFO, retAei);
    }

    return retAei;
  }

  /**
   * gets the id property of the specified AssociationEngine object
   * @param aei a AssociationEngine object
   * @return the id property of the specified AssociationEngine object
   */
  public static Object getAeiId(AssociationEngine aei)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETAEIID, aei);
    }

    Object retObject = null;

    if (aei!=null)
    {
      retObject = aei.getId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETAEIID, retObject);
    }
    return retObject;
  }

  /**
   * gets the type property of the specified AssociationEngine object
   * @param aei a AssociationEngine object
   * @return the type property of the specified AssociationEngine object
   */
  public static Object getAeiType(AssociationEngine aei)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETAEITYPE, aei);
    }

    Object retObject = null;

    if (aei!=null)
    {
      retObject = aei.getType();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETAEITYPE, retObject);
    }

    return retObject;
  }

  /**
   * gets the name property of the specified AssociationEngine object
   * @param aei a AssociationEngine object
   * @return the name property of the specified AssociationEngine object
   */
  public static Object getAeiName(AssociationEngine aei)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETAEINAME, aei);
    }

    Object retObject = null;

    if (aei!=null)
    {
      retObject = aei.getName();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETAEINAME, retObject);
    }

    return retObject;
  }

  //============== Methods used for ComponentIdentification =================

  /**
   * gets the ComponentIdentification which is the reporter component id of the
   * specified CommonBase event object
   * @param event specified CommonBase event object
   * @return the ComponentIdentification which is the reporter component id of the CommonBase
   */
  public static ComponentIdentification getReporterComponentId(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETREPORTERCOMPONENTID, event);
    }

    ComponentIdentification retCid = null;

    if (event!=null)
    {
      retCid = event.getReporterComponentId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETREPORTERCOMPONENTID, retCid);
    }
    return retCid;
  }

  /**
   * gets the ComponentIdentification which is the source component id of the
   * specified CommonBase event object
   * @param event specified CommonBase event object
   * @return the ComponentIdentification which is the source component id of the CommonBase
   */
  public static ComponentIdentification getSourceComponentId(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETSOURCECOMPONENTID, event);
    }

    ComponentIdentification retCid = null;

    if (event!=null)
    {
      retCid = event.getSourceComponentId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETSOURCECOMPONENTID, retCid);
    }

    return retCid;
  }

  /**
   * gets the component of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the component of the specified ComponentIdentification object
   */
  public static Object getCidComponent(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDCOMPONENT, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getComponent();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDCOMPONENT, retObject);
    }

    return retObject;
  }

  /**
   * gets the SubComponent of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the SubComponent of the specified ComponentIdentification object
   */
  public static Object getCidSubComponent(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDSUBCOMPONENT, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getSubComponent();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDSUBCOMPONENT, retObject);
    }

    return retObject;
  }

  /**
   * gets the ComponentIdType of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the ComponentIdType of the specified ComponentIdentification object
   */
  public static Object getCidComponentIdType(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDCOMPONENTIDTYPE, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getComponentIdType();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDCOMPONENTIDTYPE, retObject);
    }

    return retObject;
  }

  /**
   * gets the InstanceId of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the InstanceId of the specified ComponentIdentification object
   */
  public static Object getCidInstanceId(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDINSTANCEID, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getInstanceId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDINSTANCEID, retObject);
    }

    return retObject;
  }

  /**
   * gets the Application of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the Application of the specified ComponentIdentification object
   */
  public static Object getCidApplication(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDAPPLICATION, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getApplication();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDAPPLICATION, retObject);
    }

    return retObject;
  }

  /**
   * gets the ExecutionEnvironment of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the ExecutionEnvironment of the specified ComponentIdentification object
   */
  public static Object getCidExecutionEnvironment(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDEXECUTIONENVIRONMENT, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getExecutionEnvironment();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDEXECUTIONENVIRONMENT, retObject);
    }

    return retObject;
  }

  /**
   * gets the Location of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the Location of the specified ComponentIdentification object
   */
  public static Object getCidLocation(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDLOCATION, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getLocation();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDLOCATION, retObject);
    }

    return retObject;
  }

  /**
   * gets the LocationType of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the LocationType of the specified ComponentIdentification object
   */
  public static Object getCidLocationType(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDLOCATIONTYPE, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getLocationType();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDLOCATIONTYPE, retObject);
    }

    return retObject;
  }

  /**
   * gets the ProcessId of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the ProcessId of the specified ComponentIdentification object
   */
  public static Object getCidProcessId(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDPROCESSID, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getProcessId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDPROCESSID, retObject);
    }

    return retObject;
  }

  /**
   * gets the ThreadId of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the ThreadId of the specified ComponentIdentification object
   */
  public static Object getCidThreadId(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDTHREADID, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getThreadId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDTHREADID, retObject);
    }

    return retObject;
  }

  /**
   * gets the ComponentType of the ComponentIdentification object
   * @param cid specified ComponentIdentification object
   * @return the ComponentType of the specified ComponentIdentification object
   */
  public static Object getCidComponentType(ComponentIdentification cid)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETCIDCOMPONENTTYPE, cid);
    }

    Object retObject = null;

    if (cid!=null)
    {
      retObject = cid.getComponentType();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETCIDCOMPONENTTYPE, retObject);
    }

    return retObject;
  }

  //================== Methods used for MsgDataElement ================
  /**
   * @param event - CommonBase Event object
   * @return MsgDataElement object of the specified Event
   */
  public static MsgDataElement getMsgDataElement(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETMSGDATAELEMENT, event);
    }

    MsgDataElement retMde = null;

    if (event!=null)
    {
      retMde = event.getMsgDataElement();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETMSGDATAELEMENT, retMde);
    }

    return retMde;
  }

  /**
   * gets MsgCatalogTokens property of the specified MsgDataElement object
   * @param mde a MsgDataElement object
   * @return MsgCatalogTokens property of the specified MsgDataElement object
   */
  static public Object getMdeMsgCatalogTokens(MsgDataElement mde)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETMDEMSGCATALOGTOKENS, mde);
    }

    String retTokensString = null;

    // mde must be non-null here, because there is no null check before the dereference. A null
    // token list gives null, and an empty list gives "[]".
    List tokens = mde.getMsgCatalogTokens();
    if (tokens==null)
    {
      retTokensString = null;
    }
    else
    {
      MsgCatalogToken mct = null;
      String value = null;
      StringBuffer sb = new StringBuffer();
      sb.append(VALUES_BEGIN);

      Iterator it = tokens.iterator();
      if (it.hasNext())
      {
        mct = (MsgCatalogToken)it.next();
        value = mct!=null ? mct.getValue() : null;
        // A null token or a token without a value is left out. The separator is only written
        // before values after the first token, so tokens [null, x, y] give "[,'x','y']".
        if (value!=null)
        {
          sb.append(VALUE_BEGIN).append(value).append(VALUE_END);
        }
      }
      while (it.hasNext())
      {
        mct = (MsgCatalogToken)it.next();
        value = mct!=null ? mct.getValue() : null;
        // A comma is written before every later value that is kept, even if nothing was written
        // for the first token.
        if (value!=null)
        {
          sb.append(VALUE_SEP);
          sb.append(VALUE_BEGIN).append(value).append(VALUE_END);
        }
      }
      sb.append(VALUES_END);
      retTokensString = sb.toString();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETMDEMSGCATALOGTOKENS, retTokensString);
    }
    return retTokensString;
  }

  /**
   * gets MsgId property of the specified MsgDataElement object
   * @param mde a MsgDataElement object
   * @return MsgId property of the specified MsgDataElement object
   */
  public static Object getMdeMsgId(MsgDataElement mde)
  {
    Object retObject = null;

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETMDEMSGID, mde);
    }

    if (mde!=null)
    {
      retObject = mde.getMsgId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETMDEMSGID, retObject);
    }

    return retObject;
  }

  /**
   * gets MsgIdType property of the specified MsgDataElement object
   * @param mde a MsgDataElement object
   * @return MsgIdType property of the specified MsgDataElement object
   */
  public static Object getMdeMsgIdType(MsgDataElement mde)
  {
    Object retObject = null;

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETMDEMSGIDTYPE, mde);
    }

    if (mde!=null)
    {
      retObject = mde.getMsgIdType();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETMDEMSGIDTYPE, retObject);
    }

    return retObject;
  }

  /**
   * gets MsgCatalogId property of the specified MsgDataElement object
   * @param mde a MsgDataElement object
   * @return MsgCatalogId property of the specified MsgDataElement object
   */
  public static Object getMdeMsgCatalogId(MsgDataElement mde)
  {
    Object retObject = null;

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETMDEMSGCATALOGID, mde);
    }

    if (mde!=null)
    {
      retObject = mde.getMsgCatalogId();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETMDEMSGCATALOGID, retObject);
    }

    return retObject;
  }

  /**
   * gets MsgCatalogType property of the specified MsgDataElement object
   * @param mde a MsgDataElement object
   * @return MsgCatalogType property of the specified MsgDataElement object
   */
  public static Object getMdeMsgCatalogType(MsgDataElement mde)
  {
    Object retObject = null;

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETMDEMSGCATALOGTYPE, mde);
    }

    if (mde!=null)
    {
      retObject = mde.getMsgCatalogType();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETMDEMSGCATALOGTYPE, retObject);
    }

    return retObject;
  }

  /**
   * gets MsgCatalog property of the specified MsgDataElement object
   * @param mde a MsgDataElement object
   * @return MsgCatalog property of the specified MsgDataElement object
   */
  public static Object getMdeMsgCatalog(MsgDataElement mde)
  {
    Object retObject = null;

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETMDEMSGCATALOG, mde);
    }

    if (mde!=null)
    {
      retObject = mde.getMsgCatalog();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETMDEMSGCATALOG, retObject);
    }

    return retObject;
  }

  /**
   * gets MsgLocale property of the specified MsgDataElement object
   * @param mde a MsgDataElement object
   * @return MsgLocale property of the specified MsgDataElement object
   */
  public static Object getMdeMsgLocale(MsgDataElement mde)
  {
    Object retObject = null;

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETMDEMSGLOCALE, mde);
    }

    if (mde!=null)
    {
      retObject = mde.getMsgLocale();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETMDEMSGLOCALE, retObject);
    }

    return retObject;
  }

  /**
   * gets Situation Element Object of the specified CommonBase event object
   * @param event specified CommonBase event object
   * @return the Situation
   */
  public static Situation getSituation(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETSITUATION, event);
    }

    Situation retS = null;

    if (event!=null)
    {
      retS = event.getSituation();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETSITUATION, retS);
    }

    return retS;
  }

  /**
   * gets SituationType Element Object of the specified Situation object
   * @param s specified Situation object
   * @return the situation type of the Situation object
   */
  public static SituationType getSituationType(Situation s)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETSITUATIONTYPE, s);
    }

    SituationType retSType = null;

    if (s!=null)
    {
      retSType = s.getSituationType();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETSITUATIONTYPE, retSType);
    }

    return retSType;
  }

  /**
   * gets CategoryName of the specified Situation object
   * @param s specified Situation object
   * @return the CategoryName of the specified Situation object
   */
  public static Object getSCategoryName(Situation s)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETSCATEGORYNAME, s);
    }

    Object retObject = null;

    if (s!=null)
    {
      retObject = s.getCategoryName();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETSCATEGORYNAME, retObject);
    }

    return retObject;
  }

  /**
   * @param event
   * @return list strings
   */
  public static List getAny(CommonBaseEvent event)
  {
    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.entering(CLASS_NAME, METHOD_NAME_GETANY, event);
    }

    List retList = null;

    if (event!=null)
    {
      retList = event.getAny();
    }

    if (trcLogger.isLoggable(Level.FINER))
    {
      trcLogger.exiting(CLASS_NAME, METHOD_NAME_GETANY, retList);
    }

    return retList;
  }

  private static boolean hasPIID(CommonBaseEvent event, boolean isCurrent) {

    boolean result = false;

    String contextName = "";
    // isCurrent chooses which context element is examined: ECSCurrentID for the current process,
    // or ECSParentID for the parent.
    if(isCurrent){
      // "Show details for the current business process"
      contextName = "ECSCurrentID";
    }else{
      // "Show details for the parent business process" 
      contextName = "ECSParentID";
    }

    // get the current or parent ID from the event.
    List list = event.getContextDataElements(contextName);

    // Only the first matching element is checked. The result is true only if its value starts with
    // "_PI" or "_AI", and the check is case-sensitive. A null value, a missing element or any
    // other prefix gives false.
    if (list != null && list.size() > 0){
      // Only using the first one.
      ContextDataElementImpl dataElement = (ContextDataElementImpl) list.get(0);
      String pIID = dataElement.getContextValue();
      if(null==pIID){
        //done
      }else if(pIID.startsWith("_PI") || pIID.startsWith("_AI")){
        result = true;
      }else{
        //done
      }
    }
    return result;
  }

  private static boolean hasPIID(String sessionId,boolean isCurrent){
    final String methodName = METHOD_NAME_HASPIID;
    boolean result = false;
    try
    {
      InitialContext initialContext = new InitialContext();
      DataSource ds =
        (DataSource) initialContext.lookup("java:comp/env/ceiaccess");
      Connection conn = ds.getConnection();
      String contextName4SQL;
      if(isCurrent){
        // "Show details for the current business process"
        contextName4SQL = "'ECSCurrentID'";
      }else{
        // "Show details for the parent business process" 
        contextName4SQL = "'ECSParentID'";
      }
      String query =
     "select B.CONTEXT_VALUE from CEI_T_CONTEXT00 as A, CEI_T_CONTEXT00 as B where A.GLOBAL_ID=B.GLOBAL_ID and A.CONTEXT_VALUE=? and A.CONTEXT_NAME='WBISESSION_ID' and B.CONTEXT_VALUE<>? and B.CONTEXT_NAME="+
     contextName4SQL;
      PreparedStatement stmt = conn.prepareStatement(query);
      stmt.setString(1, sessionId);
      stmt.setString(2, sessionId);
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
      {
        if(rs.getString(1).startsWith("_PI") || rs.getString(1).startsWith("_AI")){
          result = true;
          break;
        }
      }
      rs.close();
      conn.close();
    }
    catch (NamingException ne)
    {
      FFDCFilter.processException(ne, CLASS_NAME + "." + methodName, "2199", CBEBrowserFieldUtilities.class, new Object[0]);
      if (trcLogger.isLoggable(Level.FINE))
      {
        trcLogger.logp(
          Level.FINE,
          CLASS_NAME,
          METHOD_NAME_HASPIID,
          TEXT_ERROR_LOOKUPDATASOURCE,
          ne);
      }
    }
    catch (SQLException se)
    {
      FFDCFilter.processException(se, CLASS_NAME + "." + methodName, "2209", CBEBrowserFieldUtilities.class, new Object[0]);
      if (trcLogger.isLoggable(Level.FINE))
      {
        trcLogger.logp(
          Level.FINE,
          CLASS_NAME,
          METHOD_NAME_HASPIID,
          TEXT_ERROR_SQLQUERY,
          se);
      }
    }
    return result;
  }

  /**
   * @param event
   * @param fieldName
   * @return result
   */
  public static Object getXMLValue(CommonBaseEvent event, String fieldName) {
    // event must be non-null here. An event without a WBIEventVersion element always gives "".
    EList elist = event.getContextDataElements("WBIEventVersion");
    String xmlValue = "";
    if (null != elist && elist.size() > 0) 
    {
      String sVersion=((ContextDataElement)elist.get(0)).getContextValue();
      // A version element with no value is compared as "0.0".
      if(null==sVersion) sVersion="0.0";
      Version version=new Version(sVersion);
      // The payload is only parsed when the event version is 6.1 or later according to
      // Version.compareTo. Older events give "".
      if(version.compareTo(new Version("6.1"))>=0)
      {
        List list = getAny(event);
        for (int n = 0; n < list.size(); n++) {
          // Every entry in the list is cast to String, so an entry of any other type throws
          // ClassCastException.
          String eventContent = (String) list.get(n);
          InputSource inputSource;
          try {
            inputSource =
              new InputSource(new ByteArrayInputStream(eventContent
                .getBytes("UTF-8")));
          }
          catch (UnsupportedEncodingException e) {
            // If UTF-8 is not available, the bytes are encoded with the platform default charset
            // instead.
            inputSource =
              new InputSource(new ByteArrayInputStream(eventContent.getBytes()));
          }
          // A new handler is created for each entry, so no field value is carried over from one
          // entry to the next.
          CBEBrowserXMLHandlerForBPELProcess xmlHandler =
            new CBEBrowserXMLHandlerForBPELProcess();

          xmlHandler.setFieldName(fieldName);
          // isXML runs before the field-name test, so each entry is parsed even when fieldName is
          // blank, but then nothing is stored. Each entry that parses overwrites xmlValue, so the
          // last matching entry wins.
          if (null!=inputSource&&CBEBrowserXMLUtilities.isXML(inputSource, xmlHandler)&&
            null!=fieldName&&fieldName.trim().length()>0) {
              xmlValue = xmlHandler.getField();
          }
        }
      }  
    }
    return xmlValue;
  }
}
