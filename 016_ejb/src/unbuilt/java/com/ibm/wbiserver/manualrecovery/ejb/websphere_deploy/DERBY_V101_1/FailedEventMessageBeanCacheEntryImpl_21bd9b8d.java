/*
 * Holds one cached FailedEventMessage row: the MSGID string and the JSERVICEMESSAGE bytes. The
 * extractor fills them through the setDataFor methods, and the bean-style getters read them back.
 * The relationship accessors reuse MSGID_Data, so the bean's id and its
 * failedeventmessageFailedEventsInverse key are always the same value.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DERBY_V101_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventMessageBeanCacheEntryImpl_21bd9b8d extends DataCacheEntry implements FailedEventMessageBeanCacheEntry_21bd9b8d {
   static final long serialVersionUID = 61L;
   private String MSGID_Data;
   /**
    * Stored by reference: the getter returns the same array that was set.
    */
   private byte[] JSERVICEMESSAGE_Data;

   public String getMsgId() {
      return this.MSGID_Data;
   }

   public void setMsgId(String msgId) {
      this.MSGID_Data = msgId;
   }

   public void setDataForMSGID(String msgId) {
      this.MSGID_Data = msgId;
   }

   public byte[] getJServiceMessage() {
      return this.JSERVICEMESSAGE_Data;
   }

   public void setJServiceMessage(byte[] message) {
      this.JSERVICEMESSAGE_Data = message;
   }

   public void setDataForJSERVICEMESSAGE(byte[] message) {
      this.JSERVICEMESSAGE_Data = message;
   }

   public String getFailedeventmessageFailedEventsInverse_msgId() {
      return this.MSGID_Data;
   }

   /**
    * Writes the shared MSGID_Data, so getMsgId changes too.
    */
   public void setFailedeventmessageFailedEventsInverse_msgId(String msgId) {
      this.MSGID_Data = msgId;
   }

   /**
    * Always 0, since this entry stores no version column.
    */
   public long getOCCColumn() {
      return 0L;
   }

   public FailedEventsKey getFailedeventmessageFailedEventsInverseKey() {
      if (this.MSGID_Data == null) {
         return null;
      }
      FailedEventsKey key = new FailedEventsKey();
      key.msgId = this.MSGID_Data;
      return key;
   }

   public void setFailedeventmessageFailedEventsInverseKey(FailedEventsKey key) {
      if (key == null) {
         this.MSGID_Data = null;
      } else {
         this.MSGID_Data = key.msgId;
      }

   }

   /**
    * Only the role failedeventmessageFailedEventsInverse yields a key; any other name returns
    * null, and a null roleName throws NullPointerException.
    */
   public Object getForeignKey(String roleName) {
      return roleName.equals("failedeventmessageFailedEventsInverse") ? this.getFailedeventmessageFailedEventsInverseKey() : null;
   }
}
