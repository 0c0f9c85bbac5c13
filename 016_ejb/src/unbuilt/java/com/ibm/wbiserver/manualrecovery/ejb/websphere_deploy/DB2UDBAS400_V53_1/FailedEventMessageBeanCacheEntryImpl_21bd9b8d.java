/*
 * Holds one FailedEventMessage row in the persistence cache, as a String msgId and a byte[]
 * jServiceMessage. The extractor fills it through the setDataFor methods, and the getters read it
 * back. The association accessors and getForeignKey reuse the msgId field as the FailedEvents key,
 * so changing one changes the other.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanCacheEntry_21bd9b8d;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventMessageBeanCacheEntryImpl_21bd9b8d extends DataCacheEntry implements FailedEventMessageBeanCacheEntry_21bd9b8d
{
    static final long serialVersionUID = 61L;

    public String getMsgId() { 
	return this.MSGID_Data; 
    }    
    /**
     * Four methods write this field: setMsgId, setDataForMSGID and the two association setters
     * below.
     */
    private String MSGID_Data; 

    public void setMsgId(String msgId) {
	   this.MSGID_Data = msgId; 
    }
    
    public void setDataForMSGID(String msgId) {
	   this.MSGID_Data = msgId; 
    }

    public byte[] getJServiceMessage() {
	return JSERVICEMESSAGE_Data;
    }    

    public void setJServiceMessage(byte[] JServiceMessage) {
	    this.JSERVICEMESSAGE_Data = JServiceMessage;
    }
    
    public void setDataForJSERVICEMESSAGE(byte[] JServiceMessage) {
	    this.JSERVICEMESSAGE_Data = JServiceMessage;
    }
    
    private byte[] JSERVICEMESSAGE_Data;



    // CMR methods



    // Association reference field
    public String getFailedeventmessageFailedEventsInverse_msgId() {
        return MSGID_Data;
    }

    /**
     * Writing the association value overwrites msgId, because both live in MSGID_Data.
     */
    public void setFailedeventmessageFailedEventsInverse_msgId(String nothing) {
        MSGID_Data = nothing;
    }



    public long getOCCColumn() {
	return 0;
    }



    /**
     * Returns null when msgId is null. Otherwise it returns a new FailedEventsKey with msgId
     * copied, so msgId "A" gives a key whose msgId is "A".
     */
    public FailedEventsKey getFailedeventmessageFailedEventsInverseKey() {
        if (MSGID_Data == null) { return null; }

        FailedEventsKey failedeventmessageFailedEventsInverseKeyTempKey = new FailedEventsKey();

        failedeventmessageFailedEventsInverseKeyTempKey.msgId = MSGID_Data;

        return failedeventmessageFailedEventsInverseKeyTempKey;
    }

    public void setFailedeventmessageFailedEventsInverseKey(FailedEventsKey key) {
        if (key == null) {
            MSGID_Data = null;
        } else {

            MSGID_Data = key.msgId;
        }
    }

    /**
     * A null keyName throws NullPointerException. Any name other than
     * failedeventmessageFailedEventsInverse gives null.
     */
    public Object getForeignKey(String keyName) {
        if (keyName.equals("failedeventmessageFailedEventsInverse")) {
            return getFailedeventmessageFailedEventsInverseKey();
        }

        return null;
    }


}
