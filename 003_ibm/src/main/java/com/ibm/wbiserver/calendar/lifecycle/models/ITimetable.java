package com.ibm.wbiserver.calendar.lifecycle.models;

import com.webify.wsf.model.IThing;

import java.util.Collection;

/**
 * The on-time and off-time of a stored business calendar: its available and not available
 * events and the calendars it includes or excludes.
 */
public interface ITimetable extends IThing {
    void setUuid(String uuid);

    void setName(String name);

    void setDescriptor(String descriptor);

    Collection getEvent();

    void addEvent(IEvent event);

    void addTimetableRef(ITimetableReference ref);
}
