package com.ibm.wbiserver.manualrecovery.ejb;

import java.sql.Timestamp;

/**
 * FailedEventdetailLocal is the local interface for enterprise bean: FailedEventdetail
 */
public interface FailedEventDetailLocal extends javax.ejb.EJBLocalObject {

    /**
     * These accessors delegate to the CMP accessors of FailedEventDetailBean and must keep the
     * same names and types. msgId has no accessor here: it is the key, read through
     * getPrimaryKey(), and fixed after create. Attributes not yet set read as null, or false for
     * wrapperType.
     */
    public static final String COPYRIGHT = "Copyright Sample Vendor 2007.";

    
    /**
     * Get accessor for persistent attribute: message
     */
    public byte[] getMessage();
    /**
     * Set accessor for persistent attribute: message
     * @param newMessage
     */
    public void setMessage(byte[] newMessage);

    
    /**
     * Get accessor for persistent attribute: parameters
     */
    public byte[] getParameters();
    /**
     * Set accessor for persistent attribute: parameters
     * @param newParams
     */
    public void setParameters(byte[] newParams);
    
    /**
     * Get accessor for persistent attribute: exceptionDetail
     */
    public byte[] getExceptionDetail();
    /**
     * Set accessor for persistent attribute: exceptionDetail
     * @param newExceptionDetail
     */
    public void setExceptionDetail(byte[] newExceptionDetail);
    
    /**
    * get accessor for persistent attribute: applicationName
    *
    */
    public String getApplicationName();
   /**
    * Set accessor for persistent attribute: applicationName
    *
    */
    public void setApplicationName(String newApplicationName);
    
    /**
     * get accessor for persistent attribute: ceiTraceControl
     *
     */
     public String getCeiTraceControl();
    /**
     * Set accessor for persistent attribute: ceiTraceControl
     *
     */
     public void setCeiTraceControl(String newCeiTraceControl);

    /**
     * get accessor for persistent attribute: expirationTime
     *
     */
    public Timestamp getExpirationTime();

    /**
     * Set accessor for persistent attribute: expirationTime
     *
     */
    public void setExpirationTime(Timestamp newExpirationTime);
    
    /**
     * Get accessor for persistent attribute: wrapperType
     */
    public boolean getWrapperType();
    /**
     * Set accessor for persistent attribute: wrapperType
     * @param newWrapperType
     */
    public void setWrapperType(boolean newWrapperType);
    
    /**
     * get accessor for persistent attribute: userIdentity
     *
     */
    public String getUserIdentity();
    /**
     * Set accessor for persistent attribute: userIdentity
     *
     */
    public void setUserIdentity(String newUserIdentity);
    
    
}
