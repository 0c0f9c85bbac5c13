/*
 * Declares the serializable field set for one failed-event detail row. The message, the parameters
 * and the exception detail are held as byte arrays; the wrapper type is a boolean; the application
 * name, CEI trace control and user identity are strings; and the expiration time is a Timestamp.
 * Every field has a getter and a setter except getOCCColumn, and the owning failed event is held
 * both as a msgId string and as a FailedEventsKey.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Cache entry definition
 */
public interface FailedEventDetailBeanCacheEntry_9e454d17 extends Serializable {

    public String getMsgId();
    public void setMsgId( String val);
    public byte[] getMessage();
    public void setMessage( byte[] val);
    public byte[] getParameters();
    public void setParameters( byte[] val);
    public byte[] getExceptionDetail();
    public void setExceptionDetail( byte[] val);
    public boolean getWrapperType();
    public void setWrapperType( boolean val);
    public String getApplicationName();
    public void setApplicationName( String val);
    public String getCeiTraceControl();
    public void setCeiTraceControl( String val);
    public String getUserIdentity();
    public void setUserIdentity( String val);
    public Timestamp getExpirationTime();
    public void setExpirationTime( Timestamp val);
    public long getOCCColumn();
    public String getFailedeventdetailFailedEventsInverse_msgId();
    public void setFailedeventdetailFailedEventsInverse_msgId( String val);
    public FailedEventsKey getFailedeventdetailFailedEventsInverseKey();
    public void setFailedeventdetailFailedEventsInverseKey( FailedEventsKey val);
}
