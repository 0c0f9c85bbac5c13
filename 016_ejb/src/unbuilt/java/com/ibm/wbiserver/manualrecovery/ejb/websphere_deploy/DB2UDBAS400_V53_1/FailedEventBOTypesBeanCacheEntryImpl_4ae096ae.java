/*
 * Holds one FailedEventBOTypes row in the data cache as three fields. The bean-style setters and
 * the setDataFor column setters write the same fields, and the FailedEvents foreign key reads and
 * writes MSGID_Data as well. Changing that key therefore changes the msgId that is part of this
 * row's primary key.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.DB2UDBAS400_V53_1;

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
    public void setFailedeventbotypesFailedEventsInverse_msgId(String fkfield) {
        MSGID_Data = fkfield;
    }

    /**
     * Always returns 0, because no version column is kept in this entry.
     */
    public long getOCCColumn() {
        return 0;
    }

    public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey() {
        // A null msgId yields a null key rather than a key with a null field.
        if (MSGID_Data == null) {
            return null;
        }
        FailedEventsKey key = new FailedEventsKey();
        key.msgId = MSGID_Data;
        return key;
    }
    /**
     * A null key clears msgId; any other key copies its msgId in.
     */
    public void setFailedeventbotypesFailedEventsInverseKey(FailedEventsKey key) {
        if (key == null) {
            MSGID_Data = null;
        } else {
            MSGID_Data = key.msgId;
        }
    }

    /**
     * Only failedeventbotypesFailedEventsInverse is recognised, and any other name gives null. A
     * null name throws NullPointerException from equals.
     */
    public Object getForeignKey(String associationName) {
        if (associationName.equals("failedeventbotypesFailedEventsInverse")) {
            return getFailedeventbotypesFailedEventsInverseKey();
        } else {
            return null;
        }
    }
}
