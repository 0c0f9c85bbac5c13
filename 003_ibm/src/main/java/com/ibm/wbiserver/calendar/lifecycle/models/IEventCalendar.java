package com.ibm.wbiserver.calendar.lifecycle.models;

import com.webify.wsf.model.IThing;

/**
 * The plain events (without on-time or off-time type) of a stored business calendar.
 */
public interface IEventCalendar extends IThing {
    void setUuid(String uuid);

    void setName(String name);

    void addEvent(IEvent event);
}
