/*
 * Describes the xCal calendar model to EMF: its name, namespace URI and prefix, one package
 * singleton, an integer id for each classifier, and one accessor per class, feature, enum and data
 * type that returns its meta object. The implementation classes pass these meta objects to eGet
 * and eSet to read and write their values. CalendarFactoryImpl switches on the ids to choose what
 * to create or parse.
 */
package com.ibm.wbiserver.calendar.xcal;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the xCal business calendar model: the meta objects of its classes,
 * features, enums and data types.
 * @see com.ibm.wbiserver.calendar.xcal.CalendarFactory
 */
public interface CalendarPackage extends EPackage {
    String eNAME = "xcal";

    /**
     * CalendarFactoryImpl.init looks up its factory in the registry under this same URI, written
     * there as its own literal, so the two strings must stay equal.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/wbiserver/businesscalendar/6.1.2";

    String eNS_PREFIX = "";

    /**
     * Every Impl constructor and accessor reaches the meta objects through this singleton, so it
     * has to be set before any model object is built.
     */
    CalendarPackage eINSTANCE = com.ibm.wbiserver.calendar.xcal.impl.CalendarPackageImpl.init();

    /** Classifier ids, in the order createPackageContents creates them. */
    int DATE_TYPE = 0;

    int DOCUMENT_ROOT = 1;

    int ICALENDAR = 2;

    int RECUR = 3;

    int VCALENDAR = 4;

    int VEVENT = 5;

    /**
     * Ids 6 to 8 are the enums and 9 to 12 their data types; the factory parses an enum and its
     * matching object data type the same way.
     */
    int FREQ_TYPE = 6;

    int VALUE_TYPE = 7;

    int XTYPE_TYPE = 8;

    int FREQ_TYPE_OBJECT = 9;

    int TZID_TYPE = 10;

    int VALUE_TYPE_OBJECT = 11;

    int XTYPE_TYPE_OBJECT = 12;

    EClass getDateType();

    EAttribute getDateType_Value();

    EAttribute getDateType_Tzid();

    EAttribute getDateType_Value1();

    EClass getDocumentRoot();

    EAttribute getDocumentRoot_Mixed();

    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_ICalendar();

    EClass getICalendar();

    EReference getICalendar_Vcalendar();

    EAttribute getICalendar_CalendarType();

    EAttribute getICalendar_Name();

    EAttribute getICalendar_TargetNamespace();

    EClass getRecur();

    EAttribute getRecur_Mixed();

    EAttribute getRecur_Freq();

    EReference getRecur_Until();

    EAttribute getRecur_Count();

    EAttribute getRecur_Interval();

    EAttribute getRecur_Byday();

    EAttribute getRecur_Bymonthday();

    EAttribute getRecur_Byyearday();

    EAttribute getRecur_Byweekno();

    EAttribute getRecur_Bymonth();

    EAttribute getRecur_Bysetpos();

    EAttribute getRecur_Wkst();

    EClass getVcalendar();

    EReference getVcalendar_Vevent();

    EAttribute getVcalendar_Vinclude();

    EAttribute getVcalendar_Vexclude();

    EAttribute getVcalendar_Method();

    EAttribute getVcalendar_Prodid();

    EAttribute getVcalendar_Version();

    EAttribute getVcalendar_XCalname();

    EClass getVevent();

    EReference getVevent_Dtstart();

    EReference getVevent_Dtend();

    EAttribute getVevent_Duration();

    EReference getVevent_Rrule();

    EAttribute getVevent_Description();

    EAttribute getVevent_Summary();

    EAttribute getVevent_XType();

    EEnum getFreqType();

    EEnum getValueType();

    EEnum getXTypeType();

    EDataType getFreqTypeObject();

    EDataType getTzidType();

    EDataType getValueTypeObject();

    EDataType getXTypeTypeObject();

    CalendarFactory getCalendarFactory();
}
