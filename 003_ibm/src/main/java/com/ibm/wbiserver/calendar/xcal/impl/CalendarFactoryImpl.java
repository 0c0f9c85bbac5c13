/*
 * Builds the model objects of the calendar package and turns its enum and time zone values into
 * text and back. init hands out the factory registered for the package URI, or a new one. The
 * create and string methods choose by the classifier id that CalendarPackage defines, and each
 * create method just calls the constructor of the matching Impl class.
 */
package com.ibm.wbiserver.calendar.xcal.impl;

import com.ibm.wbiserver.calendar.xcal.CalendarFactory;
import com.ibm.wbiserver.calendar.xcal.CalendarPackage;
import com.ibm.wbiserver.calendar.xcal.DateType;
import com.ibm.wbiserver.calendar.xcal.DocumentRoot;
import com.ibm.wbiserver.calendar.xcal.FreqType;
import com.ibm.wbiserver.calendar.xcal.ICalendar;
import com.ibm.wbiserver.calendar.xcal.Recur;
import com.ibm.wbiserver.calendar.xcal.ValueType;
import com.ibm.wbiserver.calendar.xcal.Vcalendar;
import com.ibm.wbiserver.calendar.xcal.Vevent;
import com.ibm.wbiserver.calendar.xcal.XTypeType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CalendarFactoryImpl extends EFactoryImpl implements CalendarFactory {

    /**
     * Returns the factory registered for the package's namespace URI, or a new one.
     */
    public static CalendarFactory init() {
        try {
            // This URI literal has to match CalendarPackage.eNS_URI, or this lookup misses the
            // registered factory.
            CalendarFactory theCalendarFactory = (CalendarFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://www.ibm.com/xmlns/prod/websphere/wbiserver/businesscalendar/6.1.2");
            if (theCalendarFactory != null) {
                return theCalendarFactory;
            }
        } catch (Exception exception) {
            // registry could not answer; a new factory is made below
        }
        // Reached when the registry returns null or throws; the new factory is returned without
        // being registered here.
        return new CalendarFactoryImpl();
    }

    public CalendarFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        // For example an EClass with id 3 (RECUR) yields a new RecurImpl.
        switch (eClass.getClassifierID()) {
        case CalendarPackage.DATE_TYPE: return createDateType();
        case CalendarPackage.DOCUMENT_ROOT: return createDocumentRoot();
        case CalendarPackage.ICALENDAR: return createICalendar();
        case CalendarPackage.RECUR: return createRecur();
        case CalendarPackage.VCALENDAR: return createVcalendar();
        case CalendarPackage.VEVENT: return createVevent();
        default:
            // Enums and data types have ids too, but they are not classes and land here.
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        // An enum and its object data type share one branch: for FREQ_TYPE, "daily" gives
        // DAILY_LITERAL, and "Daily" throws from checkLiteral.
        switch (eDataType.getClassifierID()) {
        case CalendarPackage.FREQ_TYPE:
        case CalendarPackage.FREQ_TYPE_OBJECT:
            return checkLiteral(FreqType.get(initialValue), eDataType, initialValue);
        case CalendarPackage.VALUE_TYPE:
        case CalendarPackage.VALUE_TYPE_OBJECT:
            return checkLiteral(ValueType.get(initialValue), eDataType, initialValue);
        case CalendarPackage.XTYPE_TYPE:
        case CalendarPackage.XTYPE_TYPE_OBJECT:
            return checkLiteral(XTypeType.get(initialValue), eDataType, initialValue);
        case CalendarPackage.TZID_TYPE:
            // Time zone ids are kept as the text given, without checks.
            return initialValue;
        default:
            return super.createFromString(eDataType, initialValue);
        }
    }

    private static Object checkLiteral(Object result, EDataType eDataType, String initialValue) {
        // A null input stays null; only non-null text that matches no literal throws.
        if (result == null && initialValue != null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
                    + eDataType.getName() + "'");
        }
        return result;
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
        case CalendarPackage.FREQ_TYPE:
        case CalendarPackage.FREQ_TYPE_OBJECT:
        case CalendarPackage.VALUE_TYPE:
        case CalendarPackage.VALUE_TYPE_OBJECT:
        case CalendarPackage.XTYPE_TYPE:
        case CalendarPackage.XTYPE_TYPE_OBJECT:
        case CalendarPackage.TZID_TYPE:
            // The enumerator's toString gives its literal, so WEEKLY_LITERAL becomes "weekly",
            // which get(String) reads back; null stays null.
            return instanceValue == null ? null : instanceValue.toString();
        default:
            return super.convertToString(eDataType, instanceValue);
        }
    }

    /**
     * The Impl constructors are protected, so code outside the impl package makes these objects
     * here rather than with new.
     */
    public DateType createDateType() {
        return new DateTypeImpl();
    }

    public DocumentRoot createDocumentRoot() {
        return new DocumentRootImpl();
    }

    public ICalendar createICalendar() {
        return new ICalendarImpl();
    }

    public Recur createRecur() {
        return new RecurImpl();
    }

    public Vcalendar createVcalendar() {
        return new VcalendarImpl();
    }

    public Vevent createVevent() {
        return new VeventImpl();
    }

    public CalendarPackage getCalendarPackage() {
        return (CalendarPackage) getEPackage();
    }
}
