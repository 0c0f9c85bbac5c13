package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.BPCActivity;
import com.ibm.wbiserver.manualrecovery.BPCEvent;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventWithParameters;
import com.ibm.wbiserver.manualrecovery.JMSEvent;
import com.ibm.wbiserver.manualrecovery.MQEvent;
import com.ibm.wbiserver.manualrecovery.SCAEvent;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.FinderException;

/**
 * Remote view of the failed event manager. Every method can fail with RemoteException because
 * calls may cross a process boundary, and arguments and results are passed by value.
 */
public interface FailedEventManagerEJB extends javax.ejb.EJBObject
{
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";

    /**
     * Counts all stored failed events with no search criteria applied.
     */
    public long getFailedEventCount() throws javax.ejb.FinderException, RemoteException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public List getAllFailedEvents(int maxNumber) throws javax.ejb.FinderException, RemoteException;

    /**
     * view all dblated events include qualified and unQualified events
     * 
     * @return
     * @throws FinderException
     */
    public List getAllEvents() throws javax.ejb.FinderException, RemoteException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param destinationName
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public List getFailedEventsForDestination(String serverName, String destinationName, String destinationType, int maxNumber) throws javax.ejb.FinderException,
            RemoteException;

    /*
     * Search for failed events that match the specified search values.
     * @return
     * @throws FinderException
     */
    public List queryFailedEvents(Object eventType, Object busName, Object status, Object[] keys, Object[] values, long startTime, long endTime, Object qualifier,
            int firstResult, int pageLength) throws javax.ejb.FinderException, RemoteException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param sourceName
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public List getFailedEventsForSource(String SServerName, String sourceName, int maxNumber) throws javax.ejb.FinderException, RemoteException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param startTime
     * @param endTime
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public List getFailedEventsForTimePeriod(long startTime, long endTime, int maxNumber) throws javax.ejb.FinderException, RemoteException;

    /*
     * Search for failed events that match the specified search values.
     * @param exceptionName
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public List getFailedEventsByException(String exceptionName, int maxNumber) throws javax.ejb.FinderException, RemoteException;

    /**
     * returns the distinct business object types of events that are in failed Recovery Database.
     * 
     * @param maxNumber
     * @return
     * @throws FinderException
     */
    public String[] getFailedEventBOTypeNames(int maxNumber) throws javax.ejb.FinderException, RemoteException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param eventType
     * @param maxNumber
     * @return
     * @throws FinderException
     * 
     */
    public List getFailedEventsByType(String eventType, int maxNumber) throws javax.ejb.FinderException, RemoteException;

    /**
     * Count the failed events for the specified session id.
     * 
     * @param uniqueId
     * @return
     * @throws FinderException
     * 
     */
    public long getFailedEventCountBySessionId(String uniqueId) throws javax.ejb.FinderException, RemoteException;

    /**
     * Search for failed events that match the specified search values.
     * 
     * @param eventType
     * @param maxNumber
     * @return
     * @throws FinderException
     * 
     */
    public List getFailedEventsBySessionId(String eventType, int maxNumber) throws javax.ejb.FinderException, RemoteException;

    /**
     * Return the message of the first exception that caused an event to fail.
     * 
     * @param eventId
     * @return
     */
    public String getFailureMessage(String eventId) throws javax.ejb.FinderException, RemoteException;

    /**
     * delete the failed event with specified event ID string. Invoke the delete function on the locally stored FailedEvent object.
     * 
     */
    public void delete(String uuid) throws Exception;

    /**
     * Resubmit the failed event. After method is finished, FailedEvent has been set to be an asynchronous event and has been copied to the local SIBus for asynchronous delivery.
     * 
     * @param fe
     */
    public void resubmit(com.ibm.wbiserver.manualrecovery.FailedEvent fe) throws Exception;

    /**
     * Resubmits by event ID instead of by a FailedEvent the caller already holds.
     */
    public void resubmit(java.lang.String eventId) throws Exception;

    public void resubmitResponse(java.lang.String eventID) throws Exception;

    /**
     * Takes the type returned by getFailedEventWithParameters, so an event fetched that way can be
     * passed back after its parameters are edited.
     */
    public void resubmitModified(com.ibm.wbiserver.manualrecovery.FailedEventWithParameters fewp) throws Exception;

    public void resubmitModifiedResponse(FailedEventWithParameters arg0) throws Exception;

    /**
     * Store message from SCA module that could not handled. No EJBException should be thrown but exceptionand error message should be logged for the saved event.
     * 
     **/
    public void createFailedEvent(FailedEventDetail fed) throws javax.ejb.CreateException, RemoteException;

    /**
     * Store message from SCA module that could not handled. No EJBException should be thrown but exceptionand error message should be logged for the saved event.
     * 
     **/
    public void createBindingTypeFailedEvent(FailedEventDetail fed) throws javax.ejb.CreateException, RemoteException;

    /**
     * Exception already covers RemoteException. The explicit RemoteException still marks this as a
     * remote method.
     */
    public FailedEventWithParameters getFailedEventWithParameters(String eventID) throws Exception, RemoteException;

    /**
     * qualified is a Boolean rather than a boolean, so null is a legal argument. maxResults caps
     * the size of the returned list.
     */
    public List getFailedEventsByES(Boolean qualified, int maxResults) throws FinderException, RemoteException;

    public List getFailedEventsBySF(Boolean qualified, int maxResults) throws FinderException, RemoteException;

    public List getFailedEventsByPR(Boolean qualified, int maxResults) throws FinderException, RemoteException;

    /**
     * Looks up the BPC detail by event ID. The overload below takes a FailedEvent the caller
     * already holds.
     */
    public BPCEvent getEventDetailForBPC(String eventID) throws Exception;

    public BPCEvent getEventDetailForBPC(FailedEvent fe) throws Exception;

    public JMSEvent getEventDetailForJMS(String eventID) throws Exception;

    /**
     * This method gets the event details for the MQ event and returns in an MQEvent object.
     * 
     * @param eventID
     *            The unique ID of the failed event
     * @return
     * @throws Exception
     */
    public MQEvent getEventDetailForMQ(String eventID) throws Exception;

    /**
     * This overload sits beside resubmitModified(FailedEventWithParameters), so a bare null
     * argument will not compile. Cast it to pick one.
     */
    public void resubmitModified(BPCActivity activity) throws Exception;

    /**
     * To check if the specified Failed Event is BPC,JMS or MQ or SCA event type.
     * 
     * @param eventId
     * @return
     * @throws Exception
     */
    public String getEventType(String eventId) throws Exception;

    public void resubmitModifiedJMS(String arg0, Date arg1) throws Exception;

    public SCAEvent getEventDetailForSCA(String eventID) throws Exception;

    /**
     * The BPC delete takes a FailedEvent, while the JMS and MQ deletes below take the event ID
     * string.
     */
    public void deleteBPCEvent(FailedEvent fe) throws Exception;

    public void deleteJMSEvent(String eventId) throws Exception;

    public void deleteMQEvent(String eventId) throws Exception;

    /**
     * Takes the same filter arguments, in the same order, as queryFailedEvents up to the
     * qualifier, without the paging pair. A caller can pass one filter to both to size a paged
     * result.
     */
    public long getFailedEventCount(Object arg0, Object arg1, Object arg2, Object[] arg3, Object[] arg4, long arg5, long arg6, Object arg7) throws FinderException,
            RemoteException;

    /**
     * 
     * @param event
     * @return BFMHoldQueueEvent object which contains the exception stack for each failed event
     * @throws Exception
     */
    public BFMHoldQueueEvent getEventDetailForBFMHLD(BFMHoldQueueEvent event) throws Exception;

    /**
     * With delete(String) also declared, delete(null) is ambiguous and will not compile. Cast null
     * to choose an overload.
     */
    public void delete(FailedEvent fe) throws Exception;
}
