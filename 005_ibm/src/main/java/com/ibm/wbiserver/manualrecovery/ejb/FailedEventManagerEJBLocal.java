package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.BPCActivity;
import com.ibm.wbiserver.manualrecovery.BPCEvent;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventWithParameters;
import com.ibm.wbiserver.manualrecovery.JMSEvent;
import com.ibm.wbiserver.manualrecovery.SCAEvent;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.FinderException;

/**
 * Local view for callers in the same JVM. Most methods do not throw RemoteException, and arguments
 * are passed by reference, not copied. It also declares methods absent from the remote view, such
 * as updateEventStatus and updateEventQualifier.
 */
public interface FailedEventManagerEJBLocal extends javax.ejb.EJBLocalObject
{
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    /**
     * Store message from SCA module that could not handled. No EJBException should be thrown but exceptionand error message should be logged for the saved event.
     * 
     **/
    public void createFailedEvent(FailedEventDetail fed) throws javax.ejb.CreateException;

    /**
     * Store message from SCA module that could not handled. No EJBException should be thrown but exceptionand error message should be logged for the saved event.
     * 
     **/
    public void createBindingTypeFailedEvent(FailedEventDetail fed) throws javax.ejb.CreateException;

    /**
     * update the event status in qualified table and delete the relating information in unqualified table
     */
    public void updateEventStatus(String eventId, int newStatus) throws FinderException;

    public void updateDeploymentTarget(String tm) throws FinderException;

    /**
     * getEventStatus returns a primitive int and has no null to signal a missing event. Call this
     * first to test whether an event with the ID is stored.
     */
    public boolean isEventExist(String eventId) throws FinderException;

    /**
     * The status is an int, the same type as newStatus in updateEventStatus.
     */
    public int getEventStatus(String eventId) throws FinderException;

    /**
     * @param eventId
     */
    public String getFailureMessage(String eventId) throws FinderException, RemoteException;

    /**
     * Counts all stored failed events with no search criteria applied.
     */
    public long getFailedEventCount() throws FinderException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public List getAllFailedEvents(int maxNumber) throws FinderException;

    /**
     * view all dblated events include qualified and unQualified events
     * 
     * @return
     * @throws FinderException
     */
    public List getAllEvents() throws FinderException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param destinationName
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public List getFailedEventsForDestination(String serverName, String destinationName, String destinationType, int maxNumber) throws FinderException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param sourceName
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public List getFailedEventsForSource(String serverName, String sourceName, int maxNumber) throws FinderException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param startTime
     * @param endTime
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public List getFailedEventsForTimePeriod(long startTime, long endTime, int maxNumber) throws FinderException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param exceptionName
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public List getFailedEventsByException(String exceptionName, int maxNumber) throws FinderException;

    /**
     * returns the distinct business object types of events that are in failed Recovery Database.
     * 
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public String[] getFailedEventBOTypeNames(int maxNumber) throws FinderException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param eventType
     * @param maxNumber
     * @return
     * @throws FinderException
     * 
     */
    public java.util.List getFailedEventsByType(String eventType, int maxNumber) throws javax.ejb.FinderException;

    /**
     * Count the failed events for the specified session id.
     * 
     * @param uniqueId
     * @return
     * @throws FinderException
     * 
     */
    public long getFailedEventCountBySessionId(String uniqueId) throws javax.ejb.FinderException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param uniqueId
     * @param maxNumber
     * @return
     * @throws FinderException
     * 
     */
    public java.util.List getFailedEventsBySessionId(String uniqueId, int maxNumber) throws javax.ejb.FinderException;

    /**
     * delete the failed event with specified event ID string.
     * 
     */
    public void delete(String uuid) throws Exception;

    /**
     * delete the failed event with delete() the locally stored FailedEvent object.
     * 
     */
    public void delete(FailedEvent fe) throws Exception;

    /**
     * Resubmit the failed event. After method is finished, the fe has been set to be an asynchronous event and has been copied to the local SIBus for asynchronous delivery.
     * 
     * @param fe
     */
    public void resubmit(com.ibm.wbiserver.manualrecovery.FailedEvent fe) throws Exception;

    /**
     * Resubmit the failed event. Invokes resubmit() after locating the FailedEvent from the local SIBus.
     * 
     * @param eventId
     */
    public void resubmit(String eventId) throws Exception;

    public void resubmitResponse(String eventID) throws Exception;

    public void resubmitModified(FailedEventWithParameters fewp) throws Exception;

    public void resubmitModifiedResponse(FailedEventWithParameters arg0) throws Exception;

    /**
     * arg0 is the qualified flag and arg1 the result cap, as in the remote getFailedEventsByES.
     * The SF and PR variants exist only in the remote view.
     */
    public List getFailedEventsByES(Boolean arg0, int arg1) throws FinderException;

    /**
     * Declares only Exception, where the remote version also lists RemoteException.
     */
    public FailedEventWithParameters getFailedEventWithParameters(String eventID) throws Exception;

    public BPCEvent getEventDetailForBPC(String eventID) throws Exception;

    public BPCEvent getEventDetailForBPC(FailedEvent fe) throws Exception;

    public JMSEvent getEventDetailForJMS(String eventID) throws Exception;

    /**
     * This overload sits beside resubmitModified(FailedEventWithParameters), so a bare null
     * argument is ambiguous. Cast it.
     */
    public void resubmitModified(BPCActivity activity) throws Exception;

    public String getEventType(String eventId) throws Exception;

    public void resubmitModifiedJMS(String arg0, Date arg1) throws Exception;

    /**
     * It has no public modifier, but interface methods are implicitly public, so it is as visible
     * as the rest.
     */
    SCAEvent getEventDetailForSCA(String eventID) throws Exception;

    /**
     * The BPC delete takes a FailedEvent and the JMS delete takes an ID. This view has no MQ
     * delete.
     */
    public void deleteBPCEvent(FailedEvent fe) throws Exception;

    public void deleteJMSEvent(String eventId) throws Exception;

    /**
     * 
     * @param event
     * @return BFMHoldQueueEvent object which contains the exception stack for each failed event
     * @throws Exception
     */
    public BFMHoldQueueEvent getEventDetailForBFMHLD(BFMHoldQueueEvent event) throws Exception;

    /**
     * Update the qualified status of an event
     * 
     * @param eventId
     * @param qualifier
     * @throws FinderException
     */
    public void updateEventQualifier(String eventId, short qualifier) throws FinderException;
}
