/*
 * Declares the serializable field set for one failed-event message row: message id, a byte-array
 * service message, a read-only OCC value, and the owning event's key as both a msgId string and a
 * FailedEventsKey.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;

import java.io.Serializable;

/**
 * Cache entry definition
 */
public interface FailedEventMessageBeanCacheEntry_21bd9b8d extends Serializable {

    public String getMsgId();
    public void setMsgId( String val);
    public byte[] getJServiceMessage();
    public void setJServiceMessage( byte[] val);
    public long getOCCColumn();
    public String getFailedeventmessageFailedEventsInverse_msgId();
    public void setFailedeventmessageFailedEventsInverse_msgId( String val);
    public FailedEventsKey getFailedeventmessageFailedEventsInverseKey();
    public void setFailedeventmessageFailedEventsInverseKey( FailedEventsKey val);
}
