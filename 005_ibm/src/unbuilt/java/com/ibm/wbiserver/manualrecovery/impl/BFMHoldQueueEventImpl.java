package com.ibm.wbiserver.manualrecovery.impl;

import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventImpl;

import java.io.Serializable;
import java.util.logging.Logger;

/**
 * Hold-queue failed event that adds process and activity identifiers to the common failed event
 * data. This class declares no writeObject, so its fields are serialized as they stand; none is
 * converted and none is transient.
 */
public class BFMHoldQueueEventImpl extends FailedEventImpl implements BFMHoldQueueEvent, Serializable {
    public static final String COPYRIGHT = "Copyright Example Vendor Ltd 2004, 2007.";
    
    private static String className = BFMHoldQueueEventImpl.class.getName();
    /**
     * Static, so the logger is not part of the serialized form. It uses the same Recovery logger
     * and message bundle as the other recovery classes.
     */
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    /**
     * The serial version ID.
     */
    private static final long serialVersionUID = 6618798509843794678L;
    
    /**
     * The activity instance ID from the failed event.
     */
    
    private String aiid;
    
    /**
     * The activity template ID from the failed event.
     */
    private String atid;
    
    /**
     * The process instance ID from the failed event.
     */
    private String piid;
    
    /**
     * The process instance name.
     */
    private String processInstanceName;
    
    /**
     * The process instance state.
     */
    private int processInstanceState;
    
    /**
     * Activity instance name
     */
     
    private String activitInstanceName;
    
    /**
     * Process Template Name
     */
    
    private String processTemplateName;
    
    /**
     * Returns the activity instance ID (AIID) for this failed event.
     * @see com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent#getAIID()
     * @return The activity instance ID, or null is not available.
     */
    public String getAIID() {
        return aiid;
    }

    /**
     * Returns the activity template ID (ATID) for this activity.
     * @see com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent#getATID()
     * @return The activity template ID, or null is not available.
     */
    public String getATID() {
        return atid;
    }

    
    /**
     * Returns the process instance ID (PIID) for this failed event.
     * @see com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent#getPIID()
     * @return The process instance ID, or null if not available.
     */
    public String getPIID() {
        return piid;
    }

    /**
     * Returns the process instance name for this failed event.
     * @see com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent#getProcessInstanceName()
     * @return The process instance name, or null if not available.
     */
    public String getProcessInstanceName() {
        return processInstanceName;
    }
    
    /**
     * Returns the current state of the process instance. 
     * @see com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent#getProcessInstanceState()
     * @return The process instance state.
     */
    public int getProcessInstanceState() {
        // The state is an int, so an event whose state was never set reports 0. That cannot be
        // told apart from a state that was explicitly set to 0.
        return this.processInstanceState;
    }
    
    /**
     * Sets the activity instance ID (AIID) of this failed event.
     * @param aiid String containing the activity instance ID.
     */
    public void setAIID(String aiid) {
        // The setters store the given value without checks. Null is accepted, and the matching
        // getter then returns null.
        this.aiid = aiid;
    }

    /**
     * Sets the activity template ID (ATID) of this failed event.
     * @param atid	String containing the activity template ID.
     */
    public void setATID(String atid) {
        this.atid = atid;
    }

    /**
     * Sets the process instance ID (PIID) of this failed event.
     * @param piid  String containing the process instance ID.
     */
    public void setPIID(String piid) {
        this.piid = piid;
    }

    /**
     * Sets the process instance name of this failed event.
     * @param processName  String containing the process instance name.
     */
    public void setProcessInstanceName(String processName) {
        this.processInstanceName = processName;
    }

    /**
     * Sets the process instance state of this failed event.
     * @param processState int value indicating process state.
     */
    public void setProcessInstanceState(int processState) {
        // Any int is accepted; no range is checked here.
        this.processInstanceState = processState;
    }

    /**
     * Returns the activity instance name for this failed event.
     * @return The activity instance name, or null if not available.
     */
    public String getActivityInstanceName() {
        return this.activitInstanceName;
    }
    /**
     * Sets the activity instance name of this failed event.
     * @param name  String containing the activity instance name.
     */
    public void setActivityInstanceName(String name) {
        this.activitInstanceName = name;
    }
    /**
     * Returns the process template name for this failed event.
     * @return The process template name, or null if not available.
     */
    public String getProcessTemplateName() {
        return this.processTemplateName;
    }
    /**
     * Sets the process template name of this failed event.
     * @param templateName  String containing the process template name.
     */
    public void setProcesTemplateName(String templateName) {
        this.processTemplateName = templateName;
    }
}
