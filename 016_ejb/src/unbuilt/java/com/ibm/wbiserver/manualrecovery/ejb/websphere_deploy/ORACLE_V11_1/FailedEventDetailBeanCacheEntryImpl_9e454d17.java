/*
 * Holds one failed event detail row in memory as plain fields. The extractor fills it through the
 * setDataFor methods, and callers read and change it through the matching get and set pairs. The
 * message id also serves as the key of the related failed events entry, so the msgId accessors,
 * the inverse accessors and the key methods all read and write the one MSGID_Data field. Byte
 * arrays and timestamps are kept by reference, not copied.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanCacheEntry_9e454d17;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventDetailBeanCacheEntryImpl_9e454d17 extends DataCacheEntry implements FailedEventDetailBeanCacheEntry_9e454d17{
  /**
   * Serialized entries stay compatible only while this value is unchanged.
   */
  static final long serialVersionUID = 61L;

  /**
   * Changing this field also changes the foreign key that getForeignKey reports.
   */
  private String MSGID_Data;
  /**
   * Stored by reference, so a caller that later changes the passed array also changes the cached
   * data.
   */
  private byte [] MESSAGE_Data;
  private byte [] PARAMETERS_Data;
  private byte [] EXCEPTIONDETAIL_Data;
  /**
   * The extractor sets this to true only when the stored short value is exactly 1, and to false
   * for any other value.
   */
  private boolean WRAPPERTYPE_Data;
  private String APPLICATIONNAME_Data;
  private String CEITRACECONTROL_Data;
  private String USERIDENTITY_Data;
  private java.sql.Timestamp EXPIRATIONTIME_Data;

  public FailedEventDetailBeanCacheEntryImpl_9e454d17 () {
  }

  public String getMsgId () {
    return MSGID_Data;
  }

  public void setMsgId (String msgId) {
    MSGID_Data = msgId;
  }

  public void setDataForMSGID ( String MSGID ) {
    MSGID_Data = MSGID;
  }

  public byte [] getMessage () {
    return MESSAGE_Data;
  }

  public void setMessage (byte [] message) {
    MESSAGE_Data = message;
  }

  public void setDataForMESSAGE ( byte [] MESSAGE ) {
    MESSAGE_Data = MESSAGE;
  }

  public byte [] getParameters () {
    return PARAMETERS_Data;
  }

  public void setParameters (byte [] parameters) {
    PARAMETERS_Data = parameters;
  }

  public void setDataForPARAMETERS ( byte [] PARAMETERS ) {
    PARAMETERS_Data = PARAMETERS;
  }

  public byte [] getExceptionDetail () {
    return EXCEPTIONDETAIL_Data;
  }

  public void setExceptionDetail (byte [] exceptionDetail) {
    EXCEPTIONDETAIL_Data = exceptionDetail;
  }

  public void setDataForEXCEPTIONDETAIL ( byte [] EXCEPTIONDETAIL ) {
    EXCEPTIONDETAIL_Data = EXCEPTIONDETAIL;
  }

  public boolean getWrapperType () {
    return WRAPPERTYPE_Data;
  }

  public void setWrapperType (boolean wrapperType) {
    WRAPPERTYPE_Data = wrapperType;
  }

  public void setDataForWRAPPERTYPE ( boolean WRAPPERTYPE ) {
    WRAPPERTYPE_Data = WRAPPERTYPE;
  }

  public String getApplicationName () {
    return APPLICATIONNAME_Data;
  }

  public void setApplicationName (String applicationName) {
    APPLICATIONNAME_Data = applicationName;
  }

  public void setDataForAPPLICATIONNAME ( String APPLICATIONNAME ) {
    APPLICATIONNAME_Data = APPLICATIONNAME;
  }

  public String getCeiTraceControl () {
    return CEITRACECONTROL_Data;
  }

  public void setCeiTraceControl (String ceiTraceControl) {
    CEITRACECONTROL_Data = ceiTraceControl;
  }

  public void setDataForCEITRACECONTROL ( String CEITRACECONTROL ) {
    CEITRACECONTROL_Data = CEITRACECONTROL;
  }

  public String getUserIdentity () {
    return USERIDENTITY_Data;
  }

  public void setUserIdentity (String userIdentity) {
    USERIDENTITY_Data = userIdentity;
  }

  public void setDataForUSERIDENTITY ( String USERIDENTITY ) {
    USERIDENTITY_Data = USERIDENTITY;
  }

  public java.sql.Timestamp getExpirationTime () {
    return EXPIRATIONTIME_Data;
  }

  /**
   * Both branches store the same reference, so a null argument simply leaves the field null.
   */
  public void setExpirationTime (java.sql.Timestamp expirationTime) {
    if (expirationTime == null) {
      EXPIRATIONTIME_Data = null;
    } else {
      EXPIRATIONTIME_Data =  (java.sql.Timestamp) expirationTime;
    }
  }

  public void setDataForEXPIRATIONTIME ( java.sql.Timestamp EXPIRATIONTIME ) {
    EXPIRATIONTIME_Data = EXPIRATIONTIME;
  }

  /**
   * Reads the same field as getMsgId, which is how the relationship key stays equal to the row's
   * own id.
   */
  public String getFailedeventdetailFailedEventsInverse_msgId () {
    return this.MSGID_Data;
  }

  public void setFailedeventdetailFailedEventsInverse_msgId (String object) {
    this.MSGID_Data = (String) object;
  }

  /**
   * Always 0, so this entry carries no version counter for optimistic checks.
   */
  public long getOCCColumn()
  {
    return 0;
  }

  /**
   * Builds a new key on each call, for example msgId "A1" gives a key whose msgId is "A1". A null
   * id means no related entry, so null is returned.
   */
  public FailedEventsKey getFailedeventdetailFailedEventsInverseKey () {
    if (this.MSGID_Data == null) return null;

    FailedEventsKey returnKey = new FailedEventsKey();
    returnKey.msgId = this.MSGID_Data;
    return returnKey;
  }

  /**
   * A null key clears the message id itself, since the two share one field.
   */
  public void setFailedeventdetailFailedEventsInverseKey (FailedEventsKey fc) {
    if (fc == null) { /* Means, setting to null */
    this.MSGID_Data =  (String) null;
    return;
    }
    this.MSGID_Data = fc.msgId;
  }

  /**
   * myField must not be null, because equals is called on it. Only the name
   * "failedeventdetailFailedEventsInverse" yields a key, and any other name returns null.
   */
  public Object getForeignKey (String myField) {
    Object myKey = null;
    if (myField.equals("failedeventdetailFailedEventsInverse"))
      myKey = this.getFailedeventdetailFailedEventsInverseKey();
    return myKey;
  }

}
