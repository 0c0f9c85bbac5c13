/*
 * A serializable failed-event record that adds process-engine data to what it inherits: the
 * process instance id, the activity instance id, the atid value, the process instance and template
 * names, the activity instance name and an int state. Each value has a plain setter and getter,
 * with nothing validated or derived. A getter therefore returns null, or 0 for the state, until
 * its setter has run. The instance fields take part in default Java serialization.
 */
package com.ibm.wbiserver.manualrecovery.impl;

import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventImpl;

import java.io.Serializable;
import java.util.logging.Logger;

/**
 * This object represents a BFM holding event.
 */
public class BFMHoldQueueEventImpl
        extends FailedEventImpl
        implements BFMHoldQueueEvent, Serializable {

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent#getAIID()
     */
    public String getAIID() {
        return aiid;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent#getATID()
     */
    public String getATID() {
        return atid;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent#getPIID()
     */
    public String getPIID() {
        return piid;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent#getProcessInstanceName()
     */
    public String getProcessInstanceName() {
        return processInstanceName;
    }

    /* (non-Javadoc)
     * @see com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent#getProcessInstanceState()
     */ 
    public int getProcessInstanceState() {
        return processInstanceState;
    }

    /**
     * @param aiid The aIID to set.
     */
    public void setAIID(String aiid) {
        this.aiid = aiid;
    }

    /**
     * @param atid The aTID to set.
     */
    public void setATID(String atid) {
        this.atid = atid;
    }

    /**
     * @param piid The piid to set.
     */
    public void setPIID(String piid) {
        this.piid = piid;
    }

    /**
     * @param instanceName The processInstanceName to set.
     */
    public void setProcessInstanceName(String instanceName) {
        this.processInstanceName = instanceName;
    }

    /**
     * @param state The processInstanceState to set.
     */
    public void setProcessInstanceState(int state) {
        this.processInstanceState = state;
    }

    public String getActivityInstanceName() {
        return activitInstanceName;
    }

    public void setActivityInstanceName(String activityName) {
        this.activitInstanceName = activityName;
    }

    public String getProcessTemplateName() {
        return processTemplateName;
    }

    public void setProcesTemplateName(String processTemplateName) {
        this.processTemplateName = processTemplateName;
    }
    
    public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2004, 2007.";

    private static String className = BFMHoldQueueEventImpl.class.getName();
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Fixed so that a stream written by this class still reads back after compatible changes;
     * changing it makes previously serialized records fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6618798509843794678L;
    
    private String piid;
    private String aiid;
    private String atid;
    private String processInstanceName;
    /**
     * Stays 0 until setProcessInstanceState runs, so 0 cannot tell an unset state from a real
     * state of 0.
     */
    private int processInstanceState;
    private String processTemplateName;
    private String activitInstanceName;

}
