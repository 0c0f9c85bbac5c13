/*
 * Holds one cached FAILEDEVENTBOTYPES row as three plain fields: message id, BO type and argument
 * position. Each column has two writers, a bean-style setter and a setDataFor variant, and both
 * assign the same field. The inverse-relationship msgId accessors and the FailedEventsKey methods
 * also read and write MSGID_Data, so the row's message id doubles as its foreign key to the failed
 * event.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBOS390_V8_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanCacheEntry_4ae096ae;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventBOTypesBeanCacheEntryImpl_4ae096ae extends DataCacheEntry implements FailedEventBOTypesBeanCacheEntry_4ae096ae {
    static final long serialVersionUID = 61L;

    private String MSGID_Data;
    private String BOTYPE_Data;
    private int ARGUMENT_POSITION_Data;

    public String getMsgId() {
        return MSGID_Data;
    }

    public void setMsgId(String value) {
        MSGID_Data = value;
    }

    public void setDataForMSGID(String value) {
        MSGID_Data = value;
    }

    public String getBoType() {
        return BOTYPE_Data;
    }

    public void setBoType(String value) {
        BOTYPE_Data = value;
    }

    public void setDataForBOTYPE(String value) {
        BOTYPE_Data = value;
    }

    public int getArgument_position() {
        return ARGUMENT_POSITION_Data;
    }

    public void setArgument_position(int value) {
        ARGUMENT_POSITION_Data = value;
    }

    public void setDataForARGUMENT_POSITION(int value) {
        ARGUMENT_POSITION_Data = value;
    }

    public String getFailedeventbotypesFailedEventsInverse_msgId() {
        return MSGID_Data;
    }

    public void setFailedeventbotypesFailedEventsInverse_msgId(String value) {
        MSGID_Data = value;
    }

    /**
     * Returns a constant 0 regardless of the row's contents.
     */
    public long getOCCColumn() {
        return 0L;
    }

    /**
     * Returns null when no message id is set; otherwise builds a new FailedEventsKey from the
     * message id on each call, so callers never share a key object with this entry.
     */
    public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey(){
       if (MSGID_Data == null) {
          return null;
       } else {
          FailedEventsKey pkt = new FailedEventsKey();
          pkt.msgId = MSGID_Data;
          return pkt;
       }
    }

    public void setFailedeventbotypesFailedEventsInverseKey(FailedEventsKey fKey){
       if (fKey == null) {
          MSGID_Data = null;
       } else {
          MSGID_Data = fKey.msgId;
       }
    }

    /**
     * Only the exact name failedeventbotypesFailedEventsInverse yields a key; any other name gives
     * null, and a null name throws NullPointerException from equals.
     */
    public Object getForeignKey(String keyName) {
      if (keyName.equals("failedeventbotypesFailedEventsInverse"))
      {
         return getFailedeventbotypesFailedEventsInverseKey();
      }
      return null;
    }

}
