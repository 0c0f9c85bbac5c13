/*
 * Implements a business calendar by reading and writing its features through eGet and eSet with
 * the package's meta objects: the VCALENDAR it holds, its type, and the name and target namespace
 * that identify it.
 */
package com.ibm.wbiserver.calendar.xcal.impl;

import com.ibm.wbiserver.calendar.xcal.CalendarPackage;
import com.ibm.wbiserver.calendar.xcal.ICalendar;
import com.ibm.wbiserver.calendar.xcal.Vcalendar;


import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * An implementation of the model object '<em>ICalendar</em>'. The feature values are kept in
 * the object's settings and reached through the package's meta objects.
 */
public class ICalendarImpl extends DynamicEObjectImpl implements ICalendar {

    protected ICalendarImpl() {
        super(CalendarPackage.eINSTANCE.getICalendar());
    }

    /**
     * The Vcalendar returned here is what Utils.getAllReferences reads for included and excluded
     * calendars.
     */
    public Vcalendar getVcalendar() {
        return (Vcalendar) eGet(CalendarPackage.eINSTANCE.getICalendar_Vcalendar(), true);
    }

    public void setVcalendar(Vcalendar newValue) {
        eSet(CalendarPackage.eINSTANCE.getICalendar_Vcalendar(), newValue);
    }

    public String getCalendarType() {
        return (String) eGet(CalendarPackage.eINSTANCE.getICalendar_CalendarType(), true);
    }

    public void setCalendarType(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getICalendar_CalendarType(), newValue);
    }

    /**
     * Utils.formatReference trims this name and joins it with the target namespace into the
     * {namespace}name string that references are compared against.
     */
    public String getName() {
        return (String) eGet(CalendarPackage.eINSTANCE.getICalendar_Name(), true);
    }

    public void setName(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getICalendar_Name(), newValue);
    }

    public String getTargetNamespace() {
        return (String) eGet(CalendarPackage.eINSTANCE.getICalendar_TargetNamespace(), true);
    }

    public void setTargetNamespace(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getICalendar_TargetNamespace(), newValue);
    }
}
