package com.ibm.wbiserver.calendar.xcal;

import org.eclipse.emf.ecore.EObject;

/**
 * A business calendar: its name and target namespace, which identify it, and its VCALENDAR.
 */
public interface ICalendar extends EObject {
    Vcalendar getVcalendar();

    void setVcalendar(Vcalendar value);

    String getCalendarType();

    void setCalendarType(String value);

    String getName();

    void setName(String value);

    String getTargetNamespace();

    void setTargetNamespace(String value);
}
