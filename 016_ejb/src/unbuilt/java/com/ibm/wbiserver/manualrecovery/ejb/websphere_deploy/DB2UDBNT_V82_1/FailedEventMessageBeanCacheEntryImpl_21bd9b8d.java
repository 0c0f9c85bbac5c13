/*
 * Caches one stored row of a failed event message: its message id as a string and the message body
 * as raw bytes. The relationship-key accessors read and write that same message-id field, so the
 * key to the inverse failed-events relation always matches the row's own id. getForeignKey picks
 * that key by relationship name.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventMessageBeanCacheEntryImpl_21bd9b8d extends DataCacheEntry implements FailedEventMessageBeanCacheEntry_21bd9b8d {
  static final long serialVersionUID = 61L ;        

  private String    MSGID_Data;
  private byte[]    JSERVICEMESSAGE_Data;
  

   public String getMsgId() {
      return MSGID_Data;
   }
  
  public void setMsgId(String value) {
      MSGID_Data = value;
  }
  /**
   * Writes the same field as setMsgId; the extractor calls this variant when it fills an entry
   * from a fetched row.
   */
  public void setDataForMSGID(String value) {
      MSGID_Data = value;
  }
  
  public byte[] getJServiceMessage() {
      return JSERVICEMESSAGE_Data;
  }

  public void setJServiceMessage(byte[] value) {
      JSERVICEMESSAGE_Data = value;
  }
  public void setDataForJSERVICEMESSAGE(byte[] value) {
      JSERVICEMESSAGE_Data = value;
  }


  public String getFailedeventmessageFailedEventsInverse_msgId() {
     return MSGID_Data;
  }

  public void setFailedeventmessageFailedEventsInverse_msgId(String value) {
      MSGID_Data = value;

  }

  public long getOCCColumn()
  {
    // no optimistic concurrency column
    return 0;
  }

  /**
   * A missing id gives a null key, not a key holding a null id; otherwise a fresh key is built
   * each call, so an id of "A" yields a key whose msgId is "A".
   */
  public FailedEventsKey getFailedeventmessageFailedEventsInverseKey() {
      if (MSGID_Data == null)
      {
        return null;
      }
             
      FailedEventsKey tmpKey = new FailedEventsKey();
      tmpKey.msgId  = MSGID_Data ;
      return tmpKey;
  }

  /**
   * A null key clears the message id, so dropping the relation also clears the row's own id.
   */
  public void setFailedeventmessageFailedEventsInverseKey(FailedEventsKey cmrKey) {
      if (cmrKey == null)
      {
        MSGID_Data = null;
      }
      else  
      {
        MSGID_Data = cmrKey.msgId;
      }
  }

  /**
   * Only the exact name "failedeventmessageFailedEventsInverse" matches; any other name returns
   * null.
   */
  public Object getForeignKey( java.lang.String fk ){
    if      ( fk.equals( "failedeventmessageFailedEventsInverse" )) return getFailedeventmessageFailedEventsInverseKey();
    return null;
  }    
}
