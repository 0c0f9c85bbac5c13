package com.ibm.wbiserver.calendar.lifecycle.models;

import com.webify.wsf.model.IThing;

/**
 * An event of a stored business calendar: its span, time zone, recurrence rules and whether it
 * is available time.
 */
public interface IEvent extends IThing {
    void setUuid(String uuid);

    void setName(String name);

    void setDescription(String description);

    void setStartTime(String startTime);

    void setEndTime(String endTime);

    void setDuration(String duration);

    void setOriginalTimeZone(String timeZone);

    void setAvailable(boolean available);

    void addRrule(IRecur rrule);
}
