/*
 * Holds one xCal event's start, end, duration, recurrence rules, description, summary and x-type
 * as an EMF dynamic object. Each getter reads and each setter writes the feature that
 * CalendarPackage.eINSTANCE returns for it. The values therefore live in the object's EMF
 * settings, not in Java fields.
 */
package com.ibm.wbiserver.calendar.xcal.impl;

import com.ibm.wbiserver.calendar.xcal.CalendarPackage;
import com.ibm.wbiserver.calendar.xcal.DateType;
import com.ibm.wbiserver.calendar.xcal.Recur;
import com.ibm.wbiserver.calendar.xcal.Vevent;
import com.ibm.wbiserver.calendar.xcal.XTypeType;


import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * An implementation of the model object '<em>Vevent</em>'. The feature values are kept in
 * the object's settings and reached through the package's meta objects.
 */
public class VeventImpl extends DynamicEObjectImpl implements Vevent {

    protected VeventImpl() {
        // Passing the Vevent class lets the dynamic object size and index its settings by that
        // class's features, which is why every accessor looks its feature up on the same package.
        super(CalendarPackage.eINSTANCE.getVevent());
    }

    public DateType getDtstart() {
        // The true flag asks EMF to resolve a proxy before returning it, so a date read from
        // another resource comes back loaded.
        return (DateType) eGet(CalendarPackage.eINSTANCE.getVevent_Dtstart(), true);
    }

    public void setDtstart(DateType newValue) {
        eSet(CalendarPackage.eINSTANCE.getVevent_Dtstart(), newValue);
    }

    public DateType getDtend() {
        return (DateType) eGet(CalendarPackage.eINSTANCE.getVevent_Dtend(), true);
    }

    public void setDtend(DateType newValue) {
        eSet(CalendarPackage.eINSTANCE.getVevent_Dtend(), newValue);
    }

    public Object getDuration() {
        // Duration is typed Object, so the cast checks nothing and callers must test the runtime
        // type themselves.
        return (Object) eGet(CalendarPackage.eINSTANCE.getVevent_Duration(), true);
    }

    public void setDuration(Object newValue) {
        eSet(CalendarPackage.eINSTANCE.getVevent_Duration(), newValue);
    }

    @SuppressWarnings("unchecked")
    public EList<Recur> getRrule() {
        // There is no setter for the rules; EMF hands out the feature's own list for a many-valued
        // feature, so recurrence rules are added or removed on this list directly.
        return (EList<Recur>) eGet(CalendarPackage.eINSTANCE.getVevent_Rrule(), true);
    }

    public String getDescription() {
        return (String) eGet(CalendarPackage.eINSTANCE.getVevent_Description(), true);
    }

    public void setDescription(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getVevent_Description(), newValue);
    }

    public String getSummary() {
        return (String) eGet(CalendarPackage.eINSTANCE.getVevent_Summary(), true);
    }

    public void setSummary(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getVevent_Summary(), newValue);
    }

    public XTypeType getXType() {
        return (XTypeType) eGet(CalendarPackage.eINSTANCE.getVevent_XType(), true);
    }

    public void setXType(XTypeType newValue) {
        eSet(CalendarPackage.eINSTANCE.getVevent_XType(), newValue);
    }
}
