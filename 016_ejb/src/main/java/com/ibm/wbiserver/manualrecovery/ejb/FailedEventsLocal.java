package com.ibm.wbiserver.manualrecovery.ejb;

/**
 * Local Interface for Enterprise Bean: FailedEvents
 * 
 */
public interface FailedEventsLocal extends javax.ejb.EJBLocalObject {

    /**
     * These accessors delegate to the CMP accessors of FailedEventsBean and must keep the same
     * names and types. msgId is not exposed: it is the key, read through getPrimaryKey(), and
     * fixed after create. The Collection returned by getFailedeventbotypes is managed by the
     * container and may only be used within the transaction in which it was obtained. esQualified
     * is a short here, while the count and query methods on the home take it as an int.
     */
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";
    
    /**
     * Get accessor for persistent attribute: exceptionDetails
     */
    public java.lang.String getExceptionDetails();
    
    /**
     * Set accessor for persistent attribute: exceptionDetails
     * @param newExceptionDetails
     */
    public void setExceptionDetails(java.lang.String newExceptionDetails);
    
    /**
     * Get accessor for persistent attribute: sessionId
     */
    public java.lang.String getSessionId();
    
    /**
     * Set accessor for persistent attribute: sessionId
     * @param newSessionId
     */
    public void setSessionId(java.lang.String newSessionId);
    
    /**
     * Get accessor for persistent attribute: failureTime
     */
    public java.sql.Timestamp getFailureTime();
    
    /**
     * Set accessor for persistent attribute: failureTime
     * @param newFailureTime
     */
    public void setFailureTime(java.sql.Timestamp newFailureTime);
    
    /**
     * Get accessor for persistent attribute: status
     */
    public int getStatus();
    
    
    /**
     * Set accessor for persistent attribute: status
     * @param newStatus
     */
    public void setStatus(int newStatus);
    
    /**
     * get accessor for persistent attribute: destination_module_name
     *
     */
    public java.lang.String getDestination_module_name();
    /**
     * Set accessor for persistent attribute: destination_module_name
     *
     */
    public void setDestination_module_name(java.lang.String newDestination_module_name);

    /**
     * get accessor for persistent attribute: destination_component_name
     *
     */
    public String getDestination_component_name();

    /**
     * Set accessor for persistent attribute: destination_component_name
     *
     */
    public void setDestination_component_name(String newDestination_component_name);
    
    /**
     * get accessor for persistent attribute: destination_method_name
     *
     */
    public java.lang.String getDestination_method_name();
    /**
     * Set accessor for persistent attribute: destination_method_name
     *
     */
    public void setDestination_method_name(java.lang.String newDestination_method_name);
    
    
    /**
     * get accessor for collection of failedeventbotypes
     */
    public java.util.Collection getFailedeventbotypes();
    
    /**
     * Set accessor for collection of failedeventbotypes
     */
    public void setFailedeventbotypes(java.util.Collection newFailedeventbotypes);
    
    
    /**
     * get accessor for persistent attribute: failedeventmessage
     *     
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageLocal getFailedeventmessage();
    /**
     * Set accessor for persistent attribute: failedeventmessage
     *     
     */
    public void setFailedeventmessage(com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageLocal newFailedeventmessage);
    
    
    /**
     * get accessor for persistent attribute: resubmitDestination
     *
     */
    public java.lang.String getResubmitDestination();
    /**
     * Set accessor for persistent attribute: resubmitDestination
     *
     */
    public void setResubmitDestination(java.lang.String newResubmitDestination);
    
    /** 
     * get accessor for persistent attribute: interactionType
     */
    public abstract java.lang.String getInteractionType();

    /** 
     * set accessor for persistent attribute: interactionType
     */
    public abstract void setInteractionType(java.lang.String newInteractionType);
   
    
    /**
     * Get accessor for persistent attribute: source_module_name. Like the other attributes here it
     * reads null until set, because create only ever sets msgId, failureTime and status.
     */
    public abstract String getSource_module_name();

    /**
     * Set accessor for persistent attribute: source_module_name
     *
     */
    public abstract void setSource_module_name(String newSource_module_name);

    /**
     * get accessor for persistent attribute: source_component_name
     *
     */
    public abstract String getSource_component_name();

    /**
     * Set accessor for persistent attribute: source_component_name
     *
     */
    public abstract void setSource_component_name(String newSource_component_name);
    
    
    /** 
     * get accessor for persistent attribute: get Correlation_ID
     */
    public abstract java.lang.String getCorrelationId();

    /** 
     * set accessor for persistent attribute: set Correlation_ID
     */
    public abstract void setCorrelationId(java.lang.String newCorrelationId);

    /** 
     * get accessor for persistent attribute: deploymentTarget
     */
    public abstract java.lang.String getDeploymentTarget();

    /** 
     * set accessor for persistent attribute: deploymentTarget
     */
    public abstract void setDeploymentTarget(java.lang.String newDeploymentTarget);


   /**
    * get accessor for persistent attribute: failedeventdetail
    */
    public abstract com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailLocal getFailedeventdetail();

    /**
     * Set accessor for persistent attribute: failedeventdetail
    * @param newFailedeventdetail
    */
    public abstract void setFailedeventdetail(com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailLocal newFailedeventdetail);

    /**
     * get accessor for persistent attribute: esQualified
     */
    public abstract short getEsQualified();

    /**
     * Set accessor for persistent attribute: esQualified
     */
    public abstract void setEsQualified(short newEsQualified);

	/**
	 * get accessor for persistent attribute: eventType
	 */
	public abstract String getEventType();

	/**
	 * Set accessor for persistent attribute: eventType
	 * @param value
	 */
	public abstract void setEventType(String value);
    
}
