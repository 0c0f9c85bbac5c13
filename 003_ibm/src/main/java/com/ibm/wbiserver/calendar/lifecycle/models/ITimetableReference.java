package com.ibm.wbiserver.calendar.lifecycle.models;

import com.webify.wsf.model.IThing;

/**
 * A calendar a timetable includes, or excludes, by its QName.
 */
public interface ITimetableReference extends IThing {
    void setQNameRef(String qnameRef);

    void setExcluded(boolean excluded);
}
