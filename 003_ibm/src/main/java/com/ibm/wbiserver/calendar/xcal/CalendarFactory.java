package com.ibm.wbiserver.calendar.xcal;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the xCal business calendar model: creates its objects.
 * @see com.ibm.wbiserver.calendar.xcal.CalendarPackage
 */
public interface CalendarFactory extends EFactory {
    CalendarFactory eINSTANCE = com.ibm.wbiserver.calendar.xcal.impl.CalendarFactoryImpl.init();

    DateType createDateType();

    DocumentRoot createDocumentRoot();

    ICalendar createICalendar();

    Recur createRecur();

    Vcalendar createVcalendar();

    Vevent createVevent();

    CalendarPackage getCalendarPackage();
}
