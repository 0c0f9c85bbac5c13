package com.ibm.bpmpriv.calendar.entities;

import com.ibm.bpmpriv.calendar.cache.CacheManager;
import com.ibm.wbiserver.calendar.exceptions.InvalidDurationException;
import com.ibm.wbiserver.calendar.impl.BusinessCalendarKeyImpl;
import com.ibm.wbiserver.calendar.xcal.ICalendar;
import com.ibm.wbiserver.calendar.xcal.Vcalendar;
import com.ibm.wbiserver.calendar.xcal.Vevent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Creates the run-time calendar entities from the xCal EMF model.
 */
public class EmfEntityFactory {

    /** The calendars being created on this thread, so that a circular include ends. */
    private static final ThreadLocal<Set<String>> IN_PROGRESS = new ThreadLocal<Set<String>>() {
        @Override
        protected Set<String> initialValue() {
            return new HashSet<String>();
        }
    };

    /**
     * The business calendar of an xCal model: its events, and the calendars it includes and
     * excludes, found in the same application.
     *
     * @throws InvalidDurationException if an event's duration or an included calendar is not usable
     */
    public static IBizCalendar createBizCalendar(final ICalendar model, final String appName)
            throws InvalidDurationException {
        final String key = model.getTargetNamespace() + "#" + model.getName();
        final List<EmfBizCalendar.Event> events = new ArrayList<EmfBizCalendar.Event>();
        final List<IBizCalendar> included = new ArrayList<IBizCalendar>();
        final List<IBizCalendar> excluded = new ArrayList<IBizCalendar>();
        final Vcalendar vcal = model.getVcalendar();
        if (!IN_PROGRESS.get().add(key)) {
            return new EmfBizCalendar(model.getName().trim(), events, included, excluded);
        }
        try {
            if (vcal != null) {
                for (final Vevent vevent : vcal.getVevent()) {
                    events.add(new EmfBizCalendar.Event(vevent));
                }
                resolve(vcal.getVinclude(), appName, included);
                resolve(vcal.getVexclude(), appName, excluded);
            }
        } finally {
            IN_PROGRESS.get().remove(key);
        }
        return new EmfBizCalendar(model.getName().trim(), events, included, excluded);
    }

    /** Each reference is a QName string {namespace}name; one that is not found is left out. */
    private static void resolve(final List<String> references, final String appName, final List<IBizCalendar> result)
            throws InvalidDurationException {
        for (final String reference : references) {
            final QName qname = QName.valueOf(reference.trim());
            final IBizCalendar cal = CacheManager.getCalendar(
                    new BusinessCalendarKeyImpl(appName, qname.getNamespaceURI(), qname.getLocalPart()));
            if (cal != null) {
                result.add(cal);
            }
        }
    }
}
