/*
 * Declares the serializable field set for one business-object-type row: message id, type name and
 * argument position, a read-only OCC value, and the owning failed event's key both as a msgId
 * string and as a FailedEventsKey.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;

import java.io.Serializable;

/**
 * Cache entry definition
 */
public interface FailedEventBOTypesBeanCacheEntry_4ae096ae extends Serializable {

    public String getMsgId();
    public void setMsgId( String val);
    public String getBoType();
    public void setBoType( String val);
    public int getArgument_position();
    public void setArgument_position( int val);
    public long getOCCColumn();
    public String getFailedeventbotypesFailedEventsInverse_msgId();
    public void setFailedeventbotypesFailedEventsInverse_msgId( String val);
    public FailedEventsKey getFailedeventbotypesFailedEventsInverseKey();
    public void setFailedeventbotypesFailedEventsInverseKey( FailedEventsKey val);
}
