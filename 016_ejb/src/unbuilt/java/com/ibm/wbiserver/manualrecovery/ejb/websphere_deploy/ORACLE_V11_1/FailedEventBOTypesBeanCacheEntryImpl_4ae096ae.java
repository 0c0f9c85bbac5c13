/*
 * Holds one cached row of the FAILEDEVENTBOTYPES table as plain fields: message id,
 * business-object type and argument position. Each column has a bean-style setter and a setDataFor
 * setter that write the same field. The relationship to the failed event is derived from the
 * message id rather than stored separately.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.ORACLE_V11_1;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanCacheEntry_4ae096ae;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

public class FailedEventBOTypesBeanCacheEntryImpl_4ae096ae extends DataCacheEntry implements FailedEventBOTypesBeanCacheEntry_4ae096ae {
	static final long serialVersionUID = 61L;
	private String MSGID_Data;
    private String BOTYPE_Data;
    private int ARGUMENT_POSITION_Data;

    public String getMsgId() { return MSGID_Data; }
    public void setMsgId(String f1) { MSGID_Data = f1; }
    public void setDataForMSGID(String f1) { MSGID_Data = f1; }
    public String getBoType() { return BOTYPE_Data; }
    public void setBoType(String f1) { BOTYPE_Data = f1; }
    public void setDataForBOTYPE(String f1) { BOTYPE_Data = f1; }
    public int getArgument_position() { return ARGUMENT_POSITION_Data; }
    public void setArgument_position(int f1) { ARGUMENT_POSITION_Data = f1; }
    public void setDataForARGUMENT_POSITION(int f1) { ARGUMENT_POSITION_Data = f1; }

    /**
     * The relationship's msgId is the same field as the entry's own msgId, so setting either one
     * changes both.
     */
    public String getFailedeventbotypesFailedEventsInverse_msgId() { return MSGID_Data; }
    public void setFailedeventbotypesFailedEventsInverse_msgId(String f1) { MSGID_Data = f1; }


    /**
     * Always 0, since the entry keeps no version column value.
     */
    public long getOCCColumn() { return 0;  }

    // relationship attributes

    public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey() {
        // A null message id yields no key; otherwise the method returns a new key carrying only
        // msgId.
        if (MSGID_Data == null) return null;
        FailedEventsKey k = new FailedEventsKey();
        k.msgId = MSGID_Data;
        return k;
    }

    public void setFailedeventbotypesFailedEventsInverseKey(FailedEventsKey k) {
       if (k == null) {
            MSGID_Data = null;
            return;
        }
        MSGID_Data = k.msgId;
    }

    /**
     * Only the association name used by the inverse-key finder specs resolves; any other name
     * returns null.
     */
    public Object getForeignKey(String associationName) {
    	if (associationName.equals("failedeventbotypesFailedEventsInverse")) return getFailedeventbotypesFailedEventsInverseKey();
        return null;
    }
}
