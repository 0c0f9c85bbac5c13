/*
 * Holds one FAILEDEVENTS row in memory as sixteen typed fields on top of the persistence cache's
 * DataCacheEntry. Each column has a property-style getter and setter plus a setDataFor* setter,
 * and both setters write the same field, so whichever runs last wins. The extractor in this
 * package fills an entry through the setDataFor* methods from one result row, in the same column
 * order as the fields below. Nothing else is shared between instances, and no call order is
 * enforced.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.MSSQLSERVER_V2000_1;

import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventsBeanCacheEntry_27e43f40;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class FailedEventsBeanCacheEntryImpl_27e43f40
  extends DataCacheEntry
  implements FailedEventsBeanCacheEntry_27e43f40
{
  /**
   * Fixed serial version so that cached entries which are serialized stay compatible while this
   * field layout is unchanged.
   */
  static final long serialVersionUID = 61L;
  /**
   * Message id; the extractor reads it from column 1, the same column it uses to build the
   * FailedEventsKey, so this value doubles as the row's key.
   */
  private String MSGID_Data;
  private String DESTINATION_MODULE_NAME_Data;
  private String DESTINATION_COMPONENT_NAME_Data;
  private String DESTINATION_METHOD_NAME_Data;
  private String SOURCE_MODULE_NAME_Data;
  private String SOURCE_COMPONENT_NAME_Data;
  private String RESUBMITDESTINATION_Data;
  private String INTERACTIONTYPE_Data;
  private String EXCEPTIONDETAILS_Data;
  private String SESSIONID_Data;
  private String CORRELATIONID_Data;
  private String DEPLOYMENTTARGET_Data;
  /**
   * Read with getTimestamp rather than getString, unlike the text columns above.
   */
  private Timestamp FAILURETIME_Data;
  /**
   * Primitive, so an entry that was never filled reports 0 rather than null.
   */
  private int STATUS_Data;
  /**
   * Stored as a short; the injector wraps it in Short when writing it back to a record.
   */
  private short ESQUALIFIED_Data;
  private String EVENTTYPE_Data;
  
  public String getMsgId()
  {
    return this.MSGID_Data;
  }
  
  /**
   * Property-style setter; it assigns the same field as setDataForMSGID below, so the two paths
   * cannot hold different values.
   */
  public void setMsgId(String dataValue)
  {
    this.MSGID_Data = dataValue;
  }
  
  /**
   * Setter used by the extractor when loading a row; same effect as setMsgId.
   */
  public void setDataForMSGID(String dataValue)
  {
    this.MSGID_Data = dataValue;
  }
  
  public String getDestination_module_name()
  {
    return this.DESTINATION_MODULE_NAME_Data;
  }
  
  public void setDestination_module_name(String dataValue)
  {
    this.DESTINATION_MODULE_NAME_Data = dataValue;
  }
  
  public void setDataForDESTINATION_MODULE_NAME(String dataValue)
  {
    this.DESTINATION_MODULE_NAME_Data = dataValue;
  }
  
  public String getDestination_component_name()
  {
    return this.DESTINATION_COMPONENT_NAME_Data;
  }
  
  public void setDestination_component_name(String dataValue)
  {
    this.DESTINATION_COMPONENT_NAME_Data = dataValue;
  }
  
  public void setDataForDESTINATION_COMPONENT_NAME(String dataValue)
  {
    this.DESTINATION_COMPONENT_NAME_Data = dataValue;
  }
  
  public String getDestination_method_name()
  {
    return this.DESTINATION_METHOD_NAME_Data;
  }
  
  public void setDestination_method_name(String dataValue)
  {
    this.DESTINATION_METHOD_NAME_Data = dataValue;
  }
  
  public void setDataForDESTINATION_METHOD_NAME(String dataValue)
  {
    this.DESTINATION_METHOD_NAME_Data = dataValue;
  }
  
  public String getSource_module_name()
  {
    return this.SOURCE_MODULE_NAME_Data;
  }
  
  public void setSource_module_name(String dataValue)
  {
    this.SOURCE_MODULE_NAME_Data = dataValue;
  }
  
  public void setDataForSOURCE_MODULE_NAME(String dataValue)
  {
    this.SOURCE_MODULE_NAME_Data = dataValue;
  }
  
  public String getSource_component_name()
  {
    return this.SOURCE_COMPONENT_NAME_Data;
  }
  
  public void setSource_component_name(String dataValue)
  {
    this.SOURCE_COMPONENT_NAME_Data = dataValue;
  }
  
  public void setDataForSOURCE_COMPONENT_NAME(String dataValue)
  {
    this.SOURCE_COMPONENT_NAME_Data = dataValue;
  }
  
  public String getResubmitDestination()
  {
    return this.RESUBMITDESTINATION_Data;
  }
  
  public void setResubmitDestination(String dataValue)
  {
    this.RESUBMITDESTINATION_Data = dataValue;
  }
  
  public void setDataForRESUBMITDESTINATION(String dataValue)
  {
    this.RESUBMITDESTINATION_Data = dataValue;
  }
  
  public String getInteractionType()
  {
    return this.INTERACTIONTYPE_Data;
  }
  
  public void setInteractionType(String dataValue)
  {
    this.INTERACTIONTYPE_Data = dataValue;
  }
  
  public void setDataForINTERACTIONTYPE(String dataValue)
  {
    this.INTERACTIONTYPE_Data = dataValue;
  }
  
  public String getExceptionDetails()
  {
    return this.EXCEPTIONDETAILS_Data;
  }
  
  public void setExceptionDetails(String dataValue)
  {
    this.EXCEPTIONDETAILS_Data = dataValue;
  }
  
  public void setDataForEXCEPTIONDETAILS(String dataValue)
  {
    this.EXCEPTIONDETAILS_Data = dataValue;
  }
  
  public String getSessionId()
  {
    return this.SESSIONID_Data;
  }
  
  public void setSessionId(String dataValue)
  {
    this.SESSIONID_Data = dataValue;
  }
  
  public void setDataForSESSIONID(String dataValue)
  {
    this.SESSIONID_Data = dataValue;
  }
  
  public String getCorrelationId()
  {
    return this.CORRELATIONID_Data;
  }
  
  public void setCorrelationId(String dataValue)
  {
    this.CORRELATIONID_Data = dataValue;
  }
  
  public void setDataForCORRELATIONID(String dataValue)
  {
    this.CORRELATIONID_Data = dataValue;
  }
  
  public String getDeploymentTarget()
  {
    return this.DEPLOYMENTTARGET_Data;
  }
  
  public void setDeploymentTarget(String dataValue)
  {
    this.DEPLOYMENTTARGET_Data = dataValue;
  }
  
  public void setDataForDEPLOYMENTTARGET(String dataValue)
  {
    this.DEPLOYMENTTARGET_Data = dataValue;
  }
  
  public Timestamp getFailureTime()
  {
    return this.FAILURETIME_Data;
  }
  
  /**
   * The conditional stores null for null and the given reference otherwise, so the Timestamp
   * object is shared with the caller rather than copied.
   */
  public void setFailureTime(Timestamp dataValue)
  {
    this.FAILURETIME_Data = (dataValue == null ? null : dataValue);
  }
  
  /**
   * Loader path for the failure time; like the property setter it keeps the caller's Timestamp
   * reference.
   */
  public void setDataForFAILURETIME(Timestamp dataValue)
  {
    this.FAILURETIME_Data = dataValue;
  }
  
  public int getStatus()
  {
    return this.STATUS_Data;
  }
  
  /**
   * Takes any int with no range check.
   */
  public void setStatus(int dataValue)
  {
    this.STATUS_Data = dataValue;
  }
  
  public void setDataForSTATUS(int dataValue)
  {
    this.STATUS_Data = dataValue;
  }
  
  public short getEsQualified()
  {
    return this.ESQUALIFIED_Data;
  }
  
  public void setEsQualified(short dataValue)
  {
    this.ESQUALIFIED_Data = dataValue;
  }
  
  public void setDataForESQUALIFIED(short dataValue)
  {
    this.ESQUALIFIED_Data = dataValue;
  }
  
  public String getEventType()
  {
    return this.EVENTTYPE_Data;
  }
  
  public void setEventType(String dataValue)
  {
    this.EVENTTYPE_Data = dataValue;
  }
  
  public void setDataForEVENTTYPE(String dataValue)
  {
    this.EVENTTYPE_Data = dataValue;
  }
  
  /**
   * Reports 0 for every entry, whatever the row's contents, since no field here backs this value.
   */
  public long getOCCColumn()
  {
    return 0L;
  }
}
