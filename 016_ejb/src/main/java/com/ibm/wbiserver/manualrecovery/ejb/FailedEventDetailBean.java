package com.ibm.wbiserver.manualrecovery.ejb;

import java.sql.Timestamp;

/**
 * FailedEventDetailBean - Bean implementation class for enterprise bean: FailedEventdetail
 */
public abstract class FailedEventDetailBean implements javax.ejb.EntityBean {

    public static final String COPYRIGHT = "Copyright Sample Vendor 2007.";
	
    /**
     * Set by the container through setEntityContext before other callbacks, and reset to null in
     * unsetEntityContext.
     */
    private javax.ejb.EntityContext myEntityCtx;


   /**
     * Sets the entity context
     */
    public void setEntityContext(javax.ejb.EntityContext ctx) {
        myEntityCtx = ctx;
    }

    /**
     * Gets the entity context
     */
    public javax.ejb.EntityContext getEntityContext() {
        return myEntityCtx;
    }

    /**
     * The container calls this before discarding the instance; the context is no longer valid
     * after this point.
     */
    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    /**
     * Creates FailedEventDetail bean
     * @param msgId
     * @return key object
     * @throws javax.ejb.CreateException
     */
    public FailedEventDetailKey ejbCreate(java.lang.String msgId) throws javax.ejb.CreateException {

        // The container sets every CMP field to its Java default before ejbCreate, so after this
        // call message, parameters, exceptionDetail, applicationName, ceiTraceControl,
        // expirationTime and userIdentity are null and wrapperType is false. msgId is the only key
        // field and must be set here, because a CMP key field cannot change once ejbCreate
        // returns.
        setMsgId(msgId);
        
        // Under container-managed persistence ejbCreate returns null and the container builds
        // FailedEventDetailKey from msgId.
        return null;
    }


    /**
     * Called by ejb container after bean is created
     */
    public void ejbPostCreate(java.lang.String msgId) throws javax.ejb.CreateException {
    }
    
    /**
     * Called by ejb container when bean is moved to active instance pool
     */
    public void ejbActivate() {
    }

    /**
     * Called by ejb container when bean state is loaded from persistence store
     */
    public void ejbLoad() {
    }

    /**
     * Called by ejb container to move bean out of active pool to instance pool
     */
    public void ejbPassivate() {
    }

    /**
     * Called by ejb container when bean instance is being removed
     */
    public void ejbRemove() throws javax.ejb.RemoveException {
    }

    /**
     * Called by ejb container when bean state is being saved to persistence store
     */
    public void ejbStore() {
    }
    
    
    /**
     * get accessor for persistent attribute: msgId
     *
     */
    public abstract java.lang.String getMsgId();
    /**
     * set accessor for persistent attribute: msgId
     *
     */
    public abstract void setMsgId(java.lang.String newMsgId);


    /**
     * Get accessor for persistent attribute: message
     */
    public abstract byte[] getMessage();
    /**
     * Set accessor for persistent attribute: message
     * @param newMessage
     */
    public abstract void setMessage(byte[] newMessage);

    /**
     * Get accessor for persistent attribute: parameters
     */
    public abstract byte[] getParameters();
    /**
     * Set accessor for persistent attribute: parameters
     * @param newParams
     */
    public abstract void setParameters(byte[] newParams);
    
    /**
     * Get accessor for persistent attribute: exceptionDetail
     */
    public abstract byte[] getExceptionDetail();
    /**
     * Set accessor for persistent attribute: exceptionDetail
     * @param newExceptionDetail
     */
    public abstract void setExceptionDetail(byte[] newExceptionDetail);
    
    /**
    * get accessor for persistent attribute: applicationName
    *
    */
    public abstract String getApplicationName();
   /**
    * Set accessor for persistent attribute: applicationName
    *
    */
    public abstract void setApplicationName(String newApplicationName);
    
    /**
     * get accessor for persistent attribute: ceiTraceControl
     *
     */
     public abstract String getCeiTraceControl();
    /**
     * Set accessor for persistent attribute: ceiTraceControl
     *
     */
     public abstract void setCeiTraceControl(String newCeiTraceControl);

    /**
     * get accessor for persistent attribute: expirationTime
     *
     */
    public abstract Timestamp getExpirationTime();

    /**
     * Set accessor for persistent attribute: expirationTime
     *
     */
    public abstract void setExpirationTime(Timestamp newExpirationTime);
    
    /**
     * Get accessor for persistent attribute: wrapperType
     */
    public abstract boolean getWrapperType();
    /**
     * Set accessor for persistent attribute: wrapperType
     * @param newWrapperType
     */
    public abstract void setWrapperType(boolean newWrapperType);
    
    /**
     * get accessor for persistent attribute: userIdentity
     *
     */
    public abstract String getUserIdentity();
    /**
     * Set accessor for persistent attribute: userIdentity
     *
     */
    public abstract void setUserIdentity(String newUserIdentity);
    
    

}
