package com.ibm.wbiserver.calendar.lifecycle.models;

import com.webify.wsf.model.IThing;

import java.net.URI;
import java.util.Collection;

/**
 * A business calendar stored in the repository: the top-level artifact, found by its descriptor
 * (module, namespace and name), with its event calendars and timetables.
 */
public interface ICalendarSchema extends IThing {
    String getUuid();

    void setUuid(String uuid);

    void setDescriptor(String descriptor);

    String getName();

    void setName(String name);

    void setTargetNamespace(URI targetNamespace);

    String getScope();

    void setScope(String scope);

    String getVersion();

    void setVersion(String version);

    void setCalendarType(String calendarType);

    void setProdid(String prodid);

    void setEventCalendars(Collection eventCalendars);

    Collection getTimetables();

    void setTimetables(Collection timetables);
}
