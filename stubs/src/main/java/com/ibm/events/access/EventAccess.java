// Stand-in for the event infrastructure's event access bean (remote view): queries and purges stored events.
package com.ibm.events.access;

import com.ibm.events.EventsException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public interface EventAccess {
    CommonBaseEvent queryEventByGlobalInstanceId(String globalInstanceId) throws EventsException, java.rmi.RemoteException;

    CommonBaseEvent[] queryEventsByAssociation(String associationType, String globalInstanceId) throws EventsException, java.rmi.RemoteException;

    CommonBaseEvent[] queryEventsByEventGroup(String eventGroup, String eventSelector, boolean ascendingOrder) throws EventsException, java.rmi.RemoteException;

    CommonBaseEvent[] queryEventsByEventGroup(String eventGroup, String eventSelector, boolean ascendingOrder, int maxEvents) throws EventsException, java.rmi.RemoteException;

    int purgeEvents(String eventGroup, String eventSelector, int transactionSize) throws EventsException, java.rmi.RemoteException;
}
