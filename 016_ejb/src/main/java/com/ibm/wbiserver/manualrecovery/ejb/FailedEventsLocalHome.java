package com.ibm.wbiserver.manualrecovery.ejb;

import java.sql.Timestamp;

/**
 * Local home interface for Enterprise Bean: FailedEvents
 */
public interface FailedEventsLocalHome extends javax.ejb.EJBLocalHome {

    /**
     * create(msgId) maps to ejbCreate(String), which leaves failureTime null and status 0.
     * create(msgId, failureTime, number) stores number as status. getFailedEventCount,
     * getFailedEventCountBySessionId and getFailedEventCountByParameter are home methods served by
     * the matching ejbHome methods of FailedEventsBean. getFailedEventCountByParameter and
     * findFailedEventsQueryFilters take the same thirteen arguments in the same order, with
     * m_endTime before m_startTime and esQualified as an int. The finders that return a Collection
     * give an empty Collection when nothing matches. findByPrimaryKey instead throws
     * ObjectNotFoundException, a FinderException.
     */
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2006.";
    
    /**
     * create method
     *
     * @param msgId
     * @return the local interface for the bean
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventsLocal create(java.lang.String msgId)
    throws javax.ejb.CreateException;
    
    /**
     * create method
     *
     * @param msgId
     * @param failureTime
     * @param number
     * @return the local interface for the bean
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventsLocal create(java.lang.String msgId, java.sql.Timestamp failureTime, int number)
    throws javax.ejb.CreateException;
    
    /**
     * findByPrimaryKey
     *
     * @param primaryKey
     * @return a Failed Events interface
     */
    public com.ibm.wbiserver.manualrecovery.ejb.FailedEventsLocal findByPrimaryKey(
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey primaryKey)
    throws javax.ejb.FinderException;
    
    /**
     * findAllFailedEvents
     * 
     * @return a collection of FailedEventsLocal interfaces
     */
    public java.util.Collection findAllFailedEvents() throws javax.ejb.FinderException;
    
    /**
     * getFailedEventCount
     * 
     * @return number of failed events
     */
    public long getFailedEventCount() throws javax.ejb.FinderException;

    /**
     * getFailedEventCountByParameter
     */
    public long getFailedEventCountByParameter(String destinationModuleName,
         String destinationComponentName, String destinationMethodName, 
         String sourceModuleName, String sourceComponentName, 
         String correlationID, String deploymentTarget,
         int status, int esQualified, String eventType, 
         Timestamp m_endTime, Timestamp m_startTime, String interactionType) 
        throws javax.ejb.FinderException;
     
     
    /**
     * findFailedEventsForTimeStamp
     * 
     * @return a collection of Failed Event interfaces falling between the two
     * timestamps supplied
     */
    public 
        java.util.Collection findFailedEventsForTimeStamp(java.sql.Timestamp startTimestamp,
        java.sql.Timestamp endTimestamp)
    throws javax.ejb.FinderException;
    
    /**
     * findFailedEventsByException
     * 
     * @return a collection of Failed Event interfaces with a particular exception
     */
    public java.util.Collection findFailedEventsByException(java.lang.String exception)
    throws javax.ejb.FinderException;
    
    /**
     * findFailedEventsByType
     * 
     * @return a collection of Failed Event interfaces with a particular eventtype
     */
    public java.util.Collection findFailedEventsByType(java.lang.String eventType)
    throws javax.ejb.FinderException;

    
    /**
     * findFailedEventsForDestination
     * 
     * @return a collection of Failed Event interfaces with a particular destination
     * moduleName, componentName and methodName
     */ 
    public java.util.Collection findFailedEventsForDestination(java.lang.String moduleName,
        java.lang.String componentName, java.lang.String methodName)
    throws javax.ejb.FinderException;

    /**
     * findFailedEventsQueryFilters
     * 
     * @return a collection of Failed Event interfaces matching the supplied filters
     */ 
     public java.util.Collection findFailedEventsQueryFilters(String destinationModuleName,
         String destinationComponentName, String destinationMethodName, 
         String sourceModuleName, String sourceComponentName,String  correlationID,
         String deploymentTarget,int status, int esQualified, String eventType, 
         Timestamp m_endTime, Timestamp m_startTime, 
         String interactionType) throws javax.ejb.FinderException;
    
    /**
     * findFailedEventsForSource
     * 
     * @return a collection of Failed Event interfaces with a particular source
     * moduleName and componentName
     */
    public java.util.Collection findFailedEventsForSource(java.lang.String moduleName,
        java.lang.String componentName)
    throws javax.ejb.FinderException;
    
    /**
     * findAllEvents
     * 
     * @return a collection of all Failed Event interfaces
     */
    public java.util.Collection findAllEvents()
    throws javax.ejb.FinderException;

    /**
     * Home method
     */
    public long getFailedEventCountBySessionId(java.lang.String sessionID)
        throws javax.ejb.FinderException;

    /**
     * Finder
     */
    public java.util.Collection findFailedEventsBySessionId(java.lang.String sessionID)
        throws javax.ejb.FinderException;
    
    /**
     * Finder
     */
    public java.util.Collection findFailedEventsByES(short TrueEsOne, short FalseEsOne,
    		short TrueEsTwo, short FalseEsTwo)
        throws javax.ejb.FinderException;
    
    /**
     * Finder
     */
    public java.util.Collection findFailedEventsByESNull()
        throws javax.ejb.FinderException;
    
    
}
