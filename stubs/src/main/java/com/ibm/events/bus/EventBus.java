// Stand-in for the event infrastructure's event bus bean (remote view): stores emitted events.
package com.ibm.events.bus;

import com.ibm.events.EventsException;
import com.ibm.events.configuration.spi.EventGroupProfileList;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public interface EventBus {
    void createEvents(CommonBaseEvent[] events) throws EventsException, java.rmi.RemoteException;

    EventGroupProfileList getEventGroupProfileList() throws EventsException, java.rmi.RemoteException;
}
