/*
 * Declares the operations an implementation supplies for failed events, as seen from callers: list
 * queries returning raw Lists (by destination, by time range, by a filter set with paging, or
 * all), counts, detail lookups, deletion and resubmission. Most single-event operations come in
 * overloads keyed by a String event id or by an event object, so callers can act on whichever they
 * hold.
 */
package com.ibm.wbiserver.manualrecovery.internal;

import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.BPCActivity;
import com.ibm.wbiserver.manualrecovery.BPCEvent;
import com.ibm.wbiserver.manualrecovery.FailedEvent;

import java.util.List;

public interface BPCExtensionInterface {
    
    public static final String  COPYRIGHT = "Copyright Example Vendor 2007.";
    
    /**
     * The List is raw, so callers must cast its elements; unlike most methods here, it declares no
     * checked exception.
     */
    List                        getFailedEventsForDestination( String processTemplateName, String activityName, String instanceId, int repeatCount );
    
    void                        delete( String eventId ) throws Exception;
    
    BPCEvent                    getEventDetailForBPC( String eventId ) throws Exception;
    
    List                        getAllBPCEvents() throws Exception;
    
    /**
     * Differs from getAllBPCEvents only by letter case and the maxCount parameter, so callers must
     * pick the name carefully.
     */
    List                        getALLBPCEvents( int maxCount ) throws Exception;
    
    List                        getFailedEventsForTimePeriod( long startTime, long endTime, int total );
    
    /**
     * Filters are passed as Object, so their concrete types come from the implementation.
     * pageSize bounds the number of events returned.
     */
    List                        getFailedEventsForQueryFilters( Object eventTypeFilterObject, Object processTemplateFilterObject,
                                                                Object activityNameFilterObject, Object[] identifierFilterObject,
                                                                Object[] identifierValueFilterObject, long startTime, long endTime,
                                                                Object startIndex, int pageSize ) throws Exception;
    
    /**
     * Takes no filters, unlike getFailedEventsCount further down.
     */
    long                        getFailedEventCount() throws Exception;
    
    void                        resubmitModified( BPCActivity activity ) throws Exception;
    
    /**
     * The resubmit overloads here and below are chosen by the static argument type, so a bare null
     * argument will not compile as ambiguous.
     */
    void                        resubmit( BPCEvent event ) throws Exception;
    
    void                        resubmit( FailedEvent failedEvent ) throws Exception;
    
    void                        resubmit( String eventId ) throws Exception;
    
    /**
     * Overloads the String form above, taking the event object instead of its id.
     */
    BPCEvent                    getEventDetailForBPC( FailedEvent failedEvent ) throws Exception;
    
    void                        delete( FailedEvent failedEvent ) throws Exception;
    
    /**
     * Takes the same filters as getFailedEventsForQueryFilters, without pageSize.
     */
    long                        getFailedEventsCount( Object eventTypeFilterObject, Object processTemplateFilterObject,
                                                      Object activityNameFilterObject, Object[] identifierFilterObject,
                                                      Object[] identifierValueFilterObject, long startTime, long endTime,
                                                      Object startIndex ) throws Exception;
    
    void                        resubmit( BFMHoldQueueEvent bpchldqueueevent ) throws Exception;
    
    /**
     * Takes and returns the same event type.
     */
    BFMHoldQueueEvent           getEventDetailForBFMHLD( BFMHoldQueueEvent bpchldqueueevent ) throws Exception;
    
}
