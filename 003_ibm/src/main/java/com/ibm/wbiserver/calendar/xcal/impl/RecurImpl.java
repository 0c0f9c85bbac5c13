/*
 * Implements a recurrence rule as a dynamic EMF object: every accessor maps to one feature of the
 * Recur class in CalendarPackage, getters casting what eGet returns and setters storing through
 * eSet, so adding a feature needs the package accessor as well as the method here.
 */
package com.ibm.wbiserver.calendar.xcal.impl;

import com.ibm.wbiserver.calendar.xcal.CalendarPackage;
import com.ibm.wbiserver.calendar.xcal.DateType;
import com.ibm.wbiserver.calendar.xcal.FreqType;
import com.ibm.wbiserver.calendar.xcal.Recur;

import java.math.BigInteger;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object '<em>Recur</em>'. The feature values are kept in
 * the object's settings and reached through the package's meta objects.
 */
public class RecurImpl extends DynamicEObjectImpl implements Recur {

    protected RecurImpl() {
        // Takes its EClass from the package singleton, which must already be initialized.
        super(CalendarPackage.eINSTANCE.getRecur());
    }

    @SuppressWarnings("unchecked")
    public FeatureMap getMixed() {
        // Returned as the live feature map from eGet, so edits to it change this object.
        return (FeatureMap) eGet(CalendarPackage.eINSTANCE.getRecur_Mixed(), true);
    }

    public FreqType getFreq() {
        // The stored value is one of the FreqType literals when it comes from the factory's text
        // parsing.
        return (FreqType) eGet(CalendarPackage.eINSTANCE.getRecur_Freq(), true);
    }

    public void setFreq(FreqType newValue) {
        eSet(CalendarPackage.eINSTANCE.getRecur_Freq(), newValue);
    }

    public DateType getUntil() {
        // Until is a DateType reference resolved by eGet, so its text and time zone are read from
        // that object.
        return (DateType) eGet(CalendarPackage.eINSTANCE.getRecur_Until(), true);
    }

    public void setUntil(DateType newValue) {
        eSet(CalendarPackage.eINSTANCE.getRecur_Until(), newValue);
    }

    public BigInteger getCount() {
        // Count and interval are BigInteger values, so compare them with compareTo or equals, not
        // ==.
        return (BigInteger) eGet(CalendarPackage.eINSTANCE.getRecur_Count(), true);
    }

    public void setCount(BigInteger newValue) {
        eSet(CalendarPackage.eINSTANCE.getRecur_Count(), newValue);
    }

    public BigInteger getInterval() {
        return (BigInteger) eGet(CalendarPackage.eINSTANCE.getRecur_Interval(), true);
    }

    public void setInterval(BigInteger newValue) {
        eSet(CalendarPackage.eINSTANCE.getRecur_Interval(), newValue);
    }

    public String getByday() {
        // The by-rules and the week start stay raw strings and are not split or checked here.
        return (String) eGet(CalendarPackage.eINSTANCE.getRecur_Byday(), true);
    }

    public void setByday(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getRecur_Byday(), newValue);
    }

    public String getBymonthday() {
        return (String) eGet(CalendarPackage.eINSTANCE.getRecur_Bymonthday(), true);
    }

    public void setBymonthday(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getRecur_Bymonthday(), newValue);
    }

    public String getByyearday() {
        return (String) eGet(CalendarPackage.eINSTANCE.getRecur_Byyearday(), true);
    }

    public void setByyearday(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getRecur_Byyearday(), newValue);
    }

    public String getByweekno() {
        return (String) eGet(CalendarPackage.eINSTANCE.getRecur_Byweekno(), true);
    }

    public void setByweekno(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getRecur_Byweekno(), newValue);
    }

    public String getBymonth() {
        return (String) eGet(CalendarPackage.eINSTANCE.getRecur_Bymonth(), true);
    }

    public void setBymonth(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getRecur_Bymonth(), newValue);
    }

    public String getBysetpos() {
        return (String) eGet(CalendarPackage.eINSTANCE.getRecur_Bysetpos(), true);
    }

    public void setBysetpos(String newValue) {
        eSet(CalendarPackage.eINSTANCE.getRecur_Bysetpos(), newValue);
    }

    public String getWkst() {
        return (String) eGet(CalendarPackage.eINSTANCE.getRecur_Wkst(), true);
    }

    public void setWkst(String newValue) {
        // Like every setter here, it replaces the stored value through eSet rather than a field.
        eSet(CalendarPackage.eINSTANCE.getRecur_Wkst(), newValue);
    }
}
