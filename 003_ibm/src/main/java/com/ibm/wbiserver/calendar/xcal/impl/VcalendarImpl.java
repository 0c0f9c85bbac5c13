/*
 * Implements the VCALENDAR by routing each accessor through eGet or eSet with the Vcalendar
 * features of CalendarPackage. Its three list getters have no setters: callers change the event,
 * include and exclude lists by editing the returned lists.
 */
package com.ibm.wbiserver.calendar.xcal.impl;

import com.ibm.wbiserver.calendar.xcal.CalendarPackage;
import com.ibm.wbiserver.calendar.xcal.Vcalendar;
import com.ibm.wbiserver.calendar.xcal.Vevent;


import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * An implementation of the model object '<em>Vcalendar</em>'. The feature values are kept in
 * the object's settings and reached through the package's meta objects.
 */
public class VcalendarImpl extends DynamicEObjectImpl implements Vcalendar {

    protected VcalendarImpl() {
        super(CalendarPackage.eINSTANCE.getVcalendar());
    }

    @SuppressWarnings("unchecked")
    public EList<Vevent> getVevent() {
        // The events in order, each a Vevent with its own start, end and rules.
        return (EList<Vevent>) eGet(CalendarPackage.eINSTANCE.getVcalendar_Vevent(), true);
    }

    @SuppressWarnings("unchecked")
    public EList<String> getVinclude() {
        // Included calendars as {namespace}name strings; Utils.getAllReferences trims each and
        // merges them with the excludes, dropping repeats, so spaces around an entry do not matter
        // there.
        return (EList<String>) eGet(CalendarPackage.eINSTANCE.getVcalendar_Vinclude(), true);
    }

    @SuppressWarnings("unchecked")
    public EList<String> getVexclude() {
        // Excluded calendars in the same string form, read after the includes by getAllReferences.
        return (EList<String>) eGet(CalendarPackage.eINSTANCE.getVcalendar_Vexclude(), true);
    }

    /**
     * Method, product id, version and X-CALNAME are plain strings passed straight to eGet and eSet
     * with no checks.
     */
    public String getMethod() {
        return (String) eGet(CalendarPackage.eINSTANCE.getVcalendar_Method(), true);
    }

    public void setMethod(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getVcalendar_Method(), newValue);
    }

    public String getProdid() {
        return (String) eGet(CalendarPackage.eINSTANCE.getVcalendar_Prodid(), true);
    }

    public void setProdid(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getVcalendar_Prodid(), newValue);
    }

    public String getVersion() {
        return (String) eGet(CalendarPackage.eINSTANCE.getVcalendar_Version(), true);
    }

    public void setVersion(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getVcalendar_Version(), newValue);
    }

    public String getXCalname() {
        return (String) eGet(CalendarPackage.eINSTANCE.getVcalendar_XCalname(), true);
    }

    public void setXCalname(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getVcalendar_XCalname(), newValue);
    }
}
