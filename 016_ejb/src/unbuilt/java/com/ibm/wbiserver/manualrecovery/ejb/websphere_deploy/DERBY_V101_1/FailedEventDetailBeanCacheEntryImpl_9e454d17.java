/*
 * Holds one cached row of failed-event detail data as nine private fields. Each field has a plain
 * getter and setter, plus a setDataFor variant that the extractor in this package calls while
 * filling a new entry from a result row. The message id field serves three views: getMsgId, the
 * inverse relationship's msgId accessors, and a FailedEventsKey built from it, so a setter on any
 * of those views changes all three. getForeignKey maps the relationship role name to that key.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

import java.sql.Timestamp;

public class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends DataCacheEntry
  implements FailedEventDetailBeanCacheEntry_9e454d17
{
  static final long serialVersionUID = 61L;

  private String MSGID_Data;
  /**
   * The three byte arrays are stored and returned by reference, so a caller that edits a returned
   * array edits the cached entry too.
   */
  private byte[] MESSAGE_Data;
  private byte[] PARAMETERS_Data;
  private byte[] EXCEPTIONDETAIL_Data;
  private String APPLICATIONNAME_Data;
  private String CEITRACECONTROL_Data;
  private Timestamp EXPIRATIONTIME_Data;
  private boolean WRAPPERTYPE_Data;
  private String USERIDENTITY_Data;

  public String getMsgId()
  {
    return this.MSGID_Data;
  }

  public void setMsgId(String msgId)
  {
    this.MSGID_Data = msgId;
  }

  public void setDataForMSGID(String msgId)
  {
    this.MSGID_Data = msgId;
  }

  public byte[] getMessage()
  {
    return this.MESSAGE_Data;
  }

  public void setMessage(byte[] message)
  {
    this.MESSAGE_Data = message;
  }

  public void setDataForMESSAGE(byte[] message)
  {
    this.MESSAGE_Data = message;
  }

  public byte[] getParameters()
  {
    return this.PARAMETERS_Data;
  }

  public void setParameters(byte[] parameters)
  {
    this.PARAMETERS_Data = parameters;
  }

  public void setDataForPARAMETERS(byte[] parameters)
  {
    this.PARAMETERS_Data = parameters;
  }

  public byte[] getExceptionDetail()
  {
    return this.EXCEPTIONDETAIL_Data;
  }

  public void setExceptionDetail(byte[] exceptionDetail)
  {
    this.EXCEPTIONDETAIL_Data = exceptionDetail;
  }

  public void setDataForEXCEPTIONDETAIL(byte[] exceptionDetail)
  {
    this.EXCEPTIONDETAIL_Data = exceptionDetail;
  }

  public String getApplicationName()
  {
    return this.APPLICATIONNAME_Data;
  }

  public void setApplicationName(String applicationName)
  {
    this.APPLICATIONNAME_Data = applicationName;
  }

  public void setDataForAPPLICATIONNAME(String applicationName)
  {
    this.APPLICATIONNAME_Data = applicationName;
  }

  public String getCeiTraceControl()
  {
    return this.CEITRACECONTROL_Data;
  }

  public void setCeiTraceControl(String ceiTraceControl)
  {
    this.CEITRACECONTROL_Data = ceiTraceControl;
  }

  public void setDataForCEITRACECONTROL(String ceiTraceControl)
  {
    this.CEITRACECONTROL_Data = ceiTraceControl;
  }

  public Timestamp getExpirationTime()
  {
    return this.EXPIRATIONTIME_Data;
  }

  public void setExpirationTime(Timestamp expirationTime)
  {
    // A null argument clears the cached time; any other value is stored as given, the same as
    // setDataForEXPIRATIONTIME does.
    if (expirationTime == null)
      this.EXPIRATIONTIME_Data = null;
    else {
      this.EXPIRATIONTIME_Data = expirationTime;
    }
  }

  public void setDataForEXPIRATIONTIME(Timestamp expirationTime)
  {
    this.EXPIRATIONTIME_Data = expirationTime;
  }

  public boolean getWrapperType()
  {
    return this.WRAPPERTYPE_Data;
  }

  public void setWrapperType(boolean wrapperType)
  {
    this.WRAPPERTYPE_Data = wrapperType;
  }

  public void setDataForWRAPPERTYPE(boolean wrapperType)
  {
    this.WRAPPERTYPE_Data = wrapperType;
  }

  public String getUserIdentity()
  {
    return this.USERIDENTITY_Data;
  }

  public void setUserIdentity(String userIdentity)
  {
    this.USERIDENTITY_Data = userIdentity;
  }

  public void setDataForUSERIDENTITY(String userIdentity)
  {
    this.USERIDENTITY_Data = userIdentity;
  }

  /**
   * Reads the same MSGID field as getMsgId, because the relationship view shares the entry's own
   * id column.
   */
  public String getFailedeventdetailFailedEventsInverse_msgId()
  {
    return this.MSGID_Data;
  }

  public void setFailedeventdetailFailedEventsInverse_msgId(String msgId)
  {
    this.MSGID_Data = msgId;
  }

  /**
   * Always returns 0, with no field behind it.
   */
  public long getOCCColumn()
  {
    return 0L;
  }

  /**
   * Builds a new FailedEventsKey on every call, copying only MSGID; with no id set it returns null
   * rather than a key holding a null field.
   */
  public FailedEventsKey getFailedeventdetailFailedEventsInverseKey()
  {
    if (this.MSGID_Data == null)
      return null;

    FailedEventsKey key = new FailedEventsKey();
    key.msgId = this.MSGID_Data;
    return key;
  }

  /**
   * A null key clears MSGID, which also makes getMsgId and the inverse key return null.
   */
  public void setFailedeventdetailFailedEventsInverseKey(FailedEventsKey key)
  {
    if (key == null)
      this.MSGID_Data = null;
    else
      this.MSGID_Data = key.msgId;
  }

  /**
   * Only the exact role name failedeventdetailFailedEventsInverse yields a key; any other name
   * gives null, and a null roleName throws NullPointerException from equals.
   */
  public Object getForeignKey(String roleName)
  {
    if (roleName.equals("failedeventdetailFailedEventsInverse"))
      return getFailedeventdetailFailedEventsInverseKey();

    return null;
  }
}
