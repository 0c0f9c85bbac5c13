package com.ibm.wbiserver.manualrecovery;

import com.ibm.wbiserver.manualrecovery.exceptions.DiscardFailedException;
import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventDataException;
import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventReadException;
import com.ibm.wbiserver.manualrecovery.exceptions.ResubmissionFailedException;

import java.util.Date;
import java.util.List;

/**
 * This interface contains all the functionality implemented by the Failed Event Manager.
 * Users interact directly with this interface. Methods in this interface use 
 * {@link FailedEvent} objects to summarize important failed event attributes (useful when
 * the user is interested in a list of failed events).
 */
public interface FailedEventManager {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";

    /**
     * Retrieves and returns the number of failed events.
     * @return number of failed events
     * @throws FailedEventReadException
     */
    long getFailedEventCount() throws FailedEventReadException;

    /**
     * Retrieves and returns the number of failed events matching the given filters.
     * @param filters
     * @return number of matching failed events
     * @throws FailedEventReadException
     */
    long getFailedEventCount(QueryFilters filters) throws FailedEventReadException;
    
    /**
     * Retrieves all failed events. This method returns at most maxResults from
     * the entire list of failed events ordered by message ID. 
     * @param maxResults maximum number of results returned
     * @return list of {@link #FailedEvent} objects
     * @throws FailedEventReadException
     */
    List getAllFailedEvents(int maxResults) throws FailedEventReadException;

    /**
     * Retrieves failed events with a matching query
     * @param filters
     * @param offset
     * @param maxResults maximum number of results returned
     * @return list of {@link #FailedEvent} objects
     * @throws FailedEventReadException
     */
    List queryFailedEvents(QueryFilters filters, int offset, int maxResults) throws FailedEventReadException;
    
    /**
     * Retrieves all failed events matching the specified destination and sorts them in increasing order.
     * This method uses the logical AND operator to match non-null destination-related parameters.  This
     * method returns at most maxResults from the entire list of failed events ordered by message ID.
     * A null destination-related parameter implies that no matching needs to be performed on the
     * corresponding attribute.
     * @param moduleName module name (may be <code>null</code>)
     * @param name component name (may be <code>null</code>)
     * @param method method name (may be <code>null</code>)
     * @param maxResults maximum number of results, -1 for default count
     * @return list of {@link #FailedEvent} objects
     * @throws FailedEventReadException
     */
    List getFailedEventsForDestination(String moduleName, String name, String method, int maxResults) throws FailedEventReadException;

    /**
     * Retrieves all failed events matching the specified source and sorts them in increasing order.
     * This method uses the logical AND operator to match non-null source-related parameters.  This
     * method returns at most maxResults from the entire list of failed events ordered by message ID.
     * A null source-related parameter implies that no matching needs to be performed on the
     * corresponding attribute.
     * @param moduleName module name (may be <code>null</code>)
     * @param name component name (may be <code>null</code>)
     * @param maxResults maximum number of results, -1 for default count
     * @return list of {@link #FailedEvent} objects
     * @throws FailedEventReadException
     */
    List getFailedEventsForSource(String moduleName, String name, int maxResults) throws FailedEventReadException;

    /**
     * Retrieves all failed events occurring during the specified time period and sorts them in increasing order.
     * This method returns at most maxResults from the entire list of failed events ordered by message ID.
     * Either startTime or endTime or both may be null, and in that case, an open-ended period
     * will correspond to failed events starting from startTime to the most recent failed events (if startTime
     * is non-null and endTime is null) or failed events until endTime (if startTime is null and endTime is
     * non-null). Failed events occurring after or at startTime and before or at endTime will be retrieved.
     * @param startTime start time for retrieving failed events
     * @param endTime end time for retrieving failed events
     * @param maxResults maximum number of results
     * @return list of {@link #FailedEvent} objects
     * @throws FailedEventReadException
     */
    List getFailedEventsForTimePeriod(Date startTime, Date endTime, int maxResults) throws FailedEventReadException;


    /**
     * Retrieve the list of the types of business objects for which there are failed events.
     * @param maxResults maximum number of results, -1 for default
     * @return list of business object types with failed events
     * @throws FailedEventReadException
     */
    String[] getFailedEventBOTypeNames(int maxResults) throws FailedEventReadException;

    /**
     * Retrieves the failed events which are of the specified type and sorts them in increasing order.
     * This method returns at most maxResults from the entire list of failed events
     * ordered by message ID.
     * @param type valid values are FailedEvent.TYPE_SCA, FailedEvent.TYPE_JMS and FailedEvent.TYPE_BPC.
     * @param maxResults maximum number of results
     * @return list of {@link #FailedEvent} objects
     * @throws FailedEventReadException
     */
    List getFailedEventsByType(String type, int maxResults) throws FailedEventReadException;

    /**
     * Retrieves the failed events which matches the exception specified and sorts them in increasing order.
     * This method returns at most maxResults from the entire list of failed events
     * ordered by message ID.
     * @param exception exception class name or exception detail
     * @param maxResults maximum number of results
     * @return list of {@link #FailedEvent} objects
     * @throws FailedEventReadException
     */
    List getFailedEventsByException(String exception, int maxResults) throws FailedEventReadException;

    /**
     * Retrieves and returns the number of failed events that have the specified session ID.
     * @param sessionId
     * @return number of matching failed events
     * @throws FailedEventReadException
     */
    long getFailedEventCountBySessionId(String sessionId) throws FailedEventReadException;

    /**
     * Retrieves all failed events that have the specified session ID. The list
     * returned by this method is a list of {@link #FailedEvent} objects.
     * @param sessionId
     * @param maxResults maximum number of results
     * @return list of failed events with matching session ID (in FailedEvent format)
     * @throws FailedEventReadException
     */
    List getFailedEventsBySessionId(String sessionId, int maxResults) throws FailedEventReadException;

    /**
     * Retrieves all failed events that are/are not ES qualified
     * The list returned by this
     * method is a list of {@link #FailedEvent} objects.
     * @param esQualified
     * @param maxResults maximum number of results, -1 for default count
     * @return list of failed events
     * @throws FailedEventReadException
     */
    List getFailedEventsByES(Boolean esQualified, int maxResults) throws FailedEventReadException;

    /**
     * Retrieves detailed additional information about a failed event. This includes information
     * from the FailedEvent, parameters, and all nested attributes that are part of all failed event
     * types. To retrieve additional information specific to different types of failed events,
     * request a detailed events instance specific to that type of failed event (e.g. BPCEvent,
     * SCAEvent, JMSEvent, etc.).
     * @param msgId ID of failed event
     * @return a {@link FailedEventWithParameters} for the specified failed event
     * @exception FailedEventDataException failed event data exception
     */
    FailedEventWithParameters getFailedEventWithParameters(String msgId) throws FailedEventDataException;

    
    	/**
	 * Retrieves additional information about this failed events owned by SCA. This includes 
	 * rebindName, destination payload, target object, target Schema and mapUrl .
	 * All payload data is serialized especially for use by outside applications if the 
	 * DataObject's passed by the failed event path are not already serializable. 
	 * @return a {@link SCAEvent} for the specified failed event
	 */
	public SCAEvent getEventDetailForSCA(FailedEvent failedEvent) throws FailedEventDataException;
	
	/**
	 * Retrieves additional information about this failed events owned by BPC. This includes 
	 * Process Name, IsTopLevelProcess, TopLevelProcessId and Input String
	 * All payload data is serialized especially for use by outside applications if the 
	 * DataObject's passed by the failed event path are not already serializable. 
	 * @return a {@link BPCEvent} for the specified failed event
	 */
	public BPCEvent getEventDetailForBPC(FailedEvent failedEvent) throws FailedEventDataException;
	
	/**
	 * Retrieves additional information about this failed event held in the BFM hold queue.
	 * @return a {@link BFMHoldQueueEvent} for the specified failed event
	 */
	public BFMHoldQueueEvent getEventDetailForBFMHold(FailedEvent failedEvent) throws FailedEventDataException;
	
	
	/**
	 * Retrieves additional information about this failed events owned by JMS. 
	 * This includes information like the Destination Details.
	 * @return a {@link JMSEvent} for the specified failed event
	 */
	 public JMSEvent getEventDetailForJMS(FailedEvent failedEvent) throws FailedEventDataException;

	 /**
	 * Retrieves additional information about this failed events owned by MQ. 
	 * This includes information like the Destination Details.
	 * @return a {@link MQEvent} for the specified failed event
	 */
	 public MQEvent getEventDetailForMQ(FailedEvent failedEvent) throws FailedEventDataException;
	
    /** 
	 * Delete all failed events in the Failed Events database. All the information about the
	 * failed events is irretrievably lost.
	 * @throws DiscardFailedException
     */
    void discardAll() throws DiscardFailedException;

	/**
     * Deletes the failed events with the specified IDs. All the information about the specified
     * failed events is irretrievably lost.
	 * @param msgIds IDs of failed events to be discarded
	 * @throws DiscardFailedException
     */
    void discardFailedEvents(String[] msgIds) throws DiscardFailedException;

    /**
	 * Deletes all the failed events specified by the user.
	 * @param failedEvents list of failed events to delete
     * @throws DiscardFailedException 
	 */
	void discardFailedEvents(List<FailedEvent> failedEvents) throws DiscardFailedException;

	/**
     * Resubmits the specified failed events in order. The failed events have to
     * be in the Failed Event Database.
     * @param failedEvents list of failed events to resubmit
     * @throws ResubmissionFailedException
     */
    void resubmitFailedEvents(List failedEvents) throws ResubmissionFailedException;

	/**
     * Resubmits the specified failed events based on the specified IDs. The failed events with
     * failed event IDs specified in the array of message IDs must exist on the
     * Failed Event Store.
     * @param msgIds array of message IDs of the failed events that are to be resubmitted
     * @throws ResubmissionFailedException
     */
    void resubmitFailedEvents(String[] msgIds) throws ResubmissionFailedException;

    
}
