// Stand-in for the event infrastructure's event access bean (Local view): queries and purges stored events.
package com.ibm.events.access;

import com.ibm.events.EventsException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public interface EventAccessLocal {
    CommonBaseEvent queryEventByGlobalInstanceId(String globalInstanceId) throws EventsException;

    CommonBaseEvent[] queryEventsByAssociation(String associationType, String globalInstanceId) throws EventsException;

    CommonBaseEvent[] queryEventsByEventGroup(String eventGroup, String eventSelector, boolean ascendingOrder) throws EventsException;

    CommonBaseEvent[] queryEventsByEventGroup(String eventGroup, String eventSelector, boolean ascendingOrder, int maxEvents) throws EventsException;

    int purgeEvents(String eventGroup, String eventSelector, int transactionSize) throws EventsException;
}
