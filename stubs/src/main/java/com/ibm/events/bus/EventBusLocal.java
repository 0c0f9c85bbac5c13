// Stand-in for the event infrastructure's event bus bean (Local view): stores emitted events.
package com.ibm.events.bus;

import com.ibm.events.EventsException;
import com.ibm.events.configuration.spi.EventGroupProfileList;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public interface EventBusLocal {
    void createEvents(CommonBaseEvent[] events) throws EventsException;

    EventGroupProfileList getEventGroupProfileList() throws EventsException;
}
