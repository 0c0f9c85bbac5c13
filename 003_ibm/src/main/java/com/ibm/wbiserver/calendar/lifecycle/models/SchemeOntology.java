package com.ibm.wbiserver.calendar.lifecycle.models;

import com.webify.wsf.modelstore.InterfaceFamily;
import com.webify.wsf.support.uri.CUri;

/**
 * The repository ontology of business calendars: its classes, each bound to its model
 * interface, and the properties the calendar code queries. A property is named after the model
 * interface's bean property, in the namespace of the classes.
 */
public final class SchemeOntology {
    public static final String NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/businesscalendar/scheme#";

    private SchemeOntology() {
    }

    public static final class Classes {
        public static final CUri CALENDAR_SCHEMA_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "CalendarSchema"), ICalendarSchema.class);

        public static final CUri EVENT_CALENDAR_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "EventCalendar"), IEventCalendar.class);

        public static final CUri EVENT_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "Event"), IEvent.class);

        public static final CUri RECUR_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "Recur"), IRecur.class);

        public static final CUri TIMETABLE_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "Timetable"), ITimetable.class);

        public static final CUri TIMETABLE_REFERENCE_CURI = InterfaceFamily.bind(CUri.create(NAMESPACE + "TimetableReference"), ITimetableReference.class);

        private Classes() {
        }
    }

    public static final class Properties {
        public static final CUri DESCRIPTOR_CURI = CUri.create(NAMESPACE + "descriptor");

        private Properties() {
        }
    }
}
