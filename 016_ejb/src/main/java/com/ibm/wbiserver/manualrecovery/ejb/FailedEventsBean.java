package com.ibm.wbiserver.manualrecovery.ejb;

import java.sql.Timestamp;

/**
 * Bean implementation class for Enterprise Bean: FailedEvents
 * 
 */
public abstract class FailedEventsBean implements javax.ejb.EntityBean {

    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";
    
    /**
     * Set by the container before any other callback and cleared in unsetEntityContext, so it is
     * null outside that window.
     */
    private javax.ejb.EntityContext myEntityCtx;

    private static final long serialVersionUID = -500535613155010595L;
   
    /**
     * setEntityContext
     */
    public void setEntityContext(javax.ejb.EntityContext ctx) {
        myEntityCtx = ctx;
    }
    /**
     * getEntityContext
     */
    public javax.ejb.EntityContext getEntityContext() {
        return myEntityCtx;
    }
    /**
     * unsetEntityContext
     */
    public void unsetEntityContext() {
        myEntityCtx = null;
    }
    
    /**
     * create method ... called by home.
     *
     * @param msgId
     * @return a key class for the bean
     */
    public FailedEventsKey ejbCreate(java.lang.String msgId)
    throws javax.ejb.CreateException {

        // Only msgId is set. Because the container assigns Java defaults before ejbCreate,
        // failureTime starts null and status starts 0.
        setMsgId(msgId);

        // Under container-managed persistence ejbCreate returns null and the container builds
        // FailedEventsKey from msgId.
        return null;
    }
    
    /**
     * @param msgId
     */
    public void ejbPostCreate(java.lang.String msgId) throws javax.ejb.CreateException {
    // Do nothing
    }
    
    /**
     * create method ... called by home.
     *
     * @param msgId
     * @param failureTime
     * @param status
     * @return a key class for the bean
     */
    public FailedEventsKey ejbCreate(java.lang.String msgId, java.sql.Timestamp failureTime, int status)
    throws javax.ejb.CreateException {

        // The key field must be set here, because a CMP key field cannot change once ejbCreate
        // returns.
        setMsgId(msgId);
        setFailureTime(failureTime);
        // Stored exactly as passed; the matching create on the home names this third argument
        // number.
        setStatus(status);
        // Relationship fields such as failedeventmessage, failedeventdetail and failedeventbotypes
        // must not be set in ejbCreate. Under CMP they can first be set in ejbPostCreate, or later
        // through the local interface.
        return null;
    }
    
    /**
     * @param msgId
     * @param failureTime
     * @param status
     */
    public void ejbPostCreate(java.lang.String msgId, java.sql.Timestamp failureTime, int status)
    throws javax.ejb.CreateException {
        // Do nothing
    }
    
    /**
     * ejbActivate
     */
    public void ejbActivate() {
    // Do nothing
    }
    
    /**
     * ejbLoad
     */
    public void ejbLoad() {
    // Do nothing
    }
    
    /**
     * ejbPassivate
     */
    public void ejbPassivate() {
    // Do nothing
    }
    
    /**
     * ejbRemove
     */
    public void ejbRemove() throws javax.ejb.RemoveException {
    // Do nothing
    }
    
    /**
     * ejbStore
     */
    public void ejbStore() {
    // Do nothing
    }
    
    /**
     * Get accessor for persistent attribute: msgId
     */
    public abstract java.lang.String getMsgId();
    
    /**
     * Set accessor for persistent attribute: msgId
     * @param newMsgId
     */
    public abstract void setMsgId(java.lang.String newMsgId);
    
    /**
     * Get accessor for persistent attribute: exceptionDetails
     */
    public abstract java.lang.String getExceptionDetails();
    
    /**
     * Set accessor for persistent attribute: exceptionDetails
     * @param newExceptionDetails
     */
    public abstract void setExceptionDetails(java.lang.String newExceptionDetails);
    
    /**
     * Get accessor for persistent attribute: sessionId
     */
    public abstract java.lang.String getSessionId();
    
    /**
     * Set accessor for persistent attribute: sessionId
     * @param newSessionId
     */
    public abstract void setSessionId(java.lang.String newSessionId);
    
    /**
     * Get accessor for persistent attribute: failureTime
     */
    public abstract java.sql.Timestamp getFailureTime();
    
    /**
     * Set accessor for persistent attribute: failureTime
     * @param newFailureTime
     */
    public abstract void setFailureTime(java.sql.Timestamp newFailureTime);
    
    /**
     * Get accessor for persistent attribute: status
     */
    public abstract int getStatus();
    
    /**
     * Set accessor for persistent attribute: status
     * @param newStatus
     */
    public abstract void setStatus(int newStatus);
    
    /**
     * get accessor for persistent attribute: destination_module_name
     *
     */
    public abstract java.lang.String getDestination_module_name();
    /**
     * Set accessor for persistent attribute: destination_module_name
     *
     */
    public abstract void setDestination_module_name(java.lang.String newDestination_module_name);

    /**
     * get accessor for persistent attribute: destination_component_name
     *
     */
    public abstract String getDestination_component_name();

    /**
     * Set accessor for persistent attribute: destination_component_name
     *
     */
    public abstract void setDestination_component_name(String newDestination_component_name);
    
    /**
     * get accessor for persistent attribute: destination_method_name
     *
     */
    public abstract java.lang.String getDestination_method_name();
    /**
     * Set accessor for persistent attribute: destination_method_name
     *
     */
    public abstract void setDestination_method_name(java.lang.String newDestination_method_name);

    /**
     * get accessor for persistent attribute: source_module_name
     *
     */
    public abstract java.lang.String getSource_module_name();
    /**
     * Set accessor for persistent attribute: source_module_name
     *
     */
    public abstract void setSource_module_name(java.lang.String newSource_module_name);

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
     * get accessor for collection of failedeventbotypes
     */
    public abstract java.util.Collection getFailedeventbotypes();

    /**
     * Set accessor for collection of failedeventbotypes
     */
    public abstract void setFailedeventbotypes(java.util.Collection newFailedeventbotypes);

    
    /**
     * get accessor for persistent attribute: failedeventmessage
     *
     */
    public abstract com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageLocal getFailedeventmessage();
    /**
     * Set accessor for persistent attribute: failedeventmessage
     *
     */
    public abstract void setFailedeventmessage(com.ibm.wbiserver.manualrecovery.ejb.FailedEventMessageLocal newFailedeventmessage);

    
    /** 
     * get accessor for persistent attribute: resubmitDestination
     */
    public abstract String getResubmitDestination();

    /** 
     * set accessor for persistent attribute: resubmitDestination
     */
    public abstract void setResubmitDestination(java.lang.String newResubmitDestination);
    
    /**
     * Set accessor for persistent attribute: interactionType
     *
     */
    public abstract void setInteractionType(java.lang.String newInteractionType);


   
  

    /** 
     * get accessor for persistent attribute: interactionType
     */
    public abstract java.lang.String getInteractionType();

    /**
     * Select method
     */
    public abstract long ejbSelectFailedEventNumber() throws javax.ejb.FinderException;

    /**
     * Home method
     */
    public long ejbHomeGetFailedEventCount() throws javax.ejb.FinderException {
        // Runs on a pooled instance with no entity identity, so it must not use the CMP accessors.
        // The home exposes it as getFailedEventCount.
        return ejbSelectFailedEventNumber();
    }
    
    /**
     * Select method
     */
    public abstract long ejbSelectFailedEventCountBySessionId(java.lang.String sessionId)
        throws javax.ejb.FinderException;

    /**
     * Home method
     */
    public long ejbHomeGetFailedEventCountBySessionId(java.lang.String sessionId)
        throws javax.ejb.FinderException {
        // The home exposes this as getFailedEventCountBySessionId; like the other home method it
        // runs without entity identity and returns the select result as a long.
        return ejbSelectFailedEventCountBySessionId(sessionId);
    }

    /**
     * Select method
     */
    public abstract long ejbSelectFailedEventCountByParameter(String destinationModuleName,
        String destinationComponentName, String destinationMethodName, 
        String sourceModuleName, String sourceComponentName,
        java.lang.String correlationID, java.lang.String deploymentTarget,
        int status, int esQualified, java.lang.String eventType, 
        Timestamp m_endTime, Timestamp m_startTime, java.lang.String interactionType)
        throws javax.ejb.FinderException;

    /**
     * Home method
     */
    public long ejbHomeGetFailedEventCountByParameter(String destinationModuleName,
        String destinationComponentName, String destinationMethodName, 
        String sourceModuleName, String sourceComponentName,
        java.lang.String correlationID, java.lang.String deploymentTarget,
        int status, int esQualified, java.lang.String eventType, 
        Timestamp m_endTime, Timestamp m_startTime, java.lang.String interactionType)
        throws javax.ejb.FinderException {
        // Arguments pass through in declared order, and the select query binds its input
        // parameters by position. Reordering the parameters of either method changes which value
        // each query input receives. m_endTime comes before m_startTime, and esQualified is an int
        // here although the CMP field is a short.
        return ejbSelectFailedEventCountByParameter(destinationModuleName, destinationComponentName,
            destinationMethodName, sourceModuleName, sourceComponentName, correlationID, deploymentTarget, status, esQualified, eventType,
            m_endTime, m_startTime, interactionType);
    }
    
    /** 
     * get accessor for persistent attribute: correlationId
     */
    public abstract String getCorrelationId();

    /** 
     * set accessor for persistent attribute: set Correlation_ID
     */
    public abstract void setCorrelationId(String newCorrelationId);

    /** 
     * get accessor for persistent attribute: deploymentTarget
     */
    public abstract String getDeploymentTarget();

    /** 
     * set accessor for persistent attribute: deploymentTarget
     */
    public abstract void setDeploymentTarget(String newDeploymentTarget);
    
    /**
     * get accessor for persistent attribute: failedeventdetail
     */
    public abstract com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailLocal getFailedeventdetail();

    /**
     * Set accessor for persistent attribute: failedeventdetail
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
