/*
 * Implements the date type by mapping each typed accessor onto one attribute of the package: the
 * getter casts what eGet returns and the setter passes the value to eSet.
 */
package com.ibm.wbiserver.calendar.xcal.impl;

import com.ibm.wbiserver.calendar.xcal.CalendarPackage;
import com.ibm.wbiserver.calendar.xcal.DateType;
import com.ibm.wbiserver.calendar.xcal.ValueType;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * An implementation of the model object '<em>Date Type</em>'. The feature values are kept in
 * the object's settings and reached through the package's meta objects.
 */
public class DateTypeImpl extends DynamicEObjectImpl implements DateType {

    protected DateTypeImpl() {
        // The package singleton must be ready here, as it supplies this object's EClass.
        super(CalendarPackage.eINSTANCE.getDateType());
    }

    public String getValue() {
        return (String) eGet(CalendarPackage.eINSTANCE.getDateType_Value(), true);
    }

    public void setValue(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getDateType_Value(), newValue);
    }

    public String getTzid() {
        return (String) eGet(CalendarPackage.eINSTANCE.getDateType_Tzid(), true);
    }

    public void setTzid(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getDateType_Tzid(), newValue);
    }

    /**
     * Value1 is the DATE or DATE-TIME kind, separate from the date text that getValue returns.
     */
    public ValueType getValue1() {
        return (ValueType) eGet(CalendarPackage.eINSTANCE.getDateType_Value1(), true);
    }

    public void setValue1(ValueType newValue) {
        eSet(CalendarPackage.eINSTANCE.getDateType_Value1(), newValue);
    }
}
