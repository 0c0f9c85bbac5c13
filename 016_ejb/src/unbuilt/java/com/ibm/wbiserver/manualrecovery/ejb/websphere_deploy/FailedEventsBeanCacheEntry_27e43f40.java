/*
 * Declares the serializable field set for one failed-event row. It holds the message id, the
 * destination module, component and method names, and the source module and component names. It
 * also holds as strings the resubmit destination, interaction type, exception details, session and
 * correlation ids, deployment target and event type. The failure time is a Timestamp, the status
 * an int and esQualified a short. Every field has a getter and a setter except getOCCColumn.
 */
package com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Cache entry definition
 */
public interface FailedEventsBeanCacheEntry_27e43f40 extends Serializable {

    public String getMsgId();
    public void setMsgId( String val);
    public String getDestination_module_name();
    public void setDestination_module_name( String val);
    public String getDestination_component_name();
    public void setDestination_component_name( String val);
    public String getDestination_method_name();
    public void setDestination_method_name( String val);
    public String getSource_module_name();
    public void setSource_module_name( String val);
    public String getSource_component_name();
    public void setSource_component_name( String val);
    public String getResubmitDestination();
    public void setResubmitDestination( String val);
    public String getInteractionType();
    public void setInteractionType( String val);
    public String getExceptionDetails();
    public void setExceptionDetails( String val);
    public String getSessionId();
    public void setSessionId( String val);
    public String getCorrelationId();
    public void setCorrelationId( String val);
    public String getDeploymentTarget();
    public void setDeploymentTarget( String val);
    public Timestamp getFailureTime();
    public void setFailureTime( Timestamp val);
    public int getStatus();
    public void setStatus( int val);
    /**
     * esQualified is held as a short, whereas the finder and count filters receive it as short or
     * int parameters.
     */
    public short getEsQualified();
    public void setEsQualified( short val);
    public String getEventType();
    public void setEventType( String val);
    public long getOCCColumn();
}
