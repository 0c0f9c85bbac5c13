/*
 * Declares the recurrence rule of an event as typed accessors: its frequency, an optional end
 * date, count and interval as BigInteger, and the by-day, by-month and other by-rules and week
 * start as plain strings that are not parsed here.
 */
package com.ibm.wbiserver.calendar.xcal;

import java.math.BigInteger;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A recurrence rule (RRULE) of an event; its parts are kept in order in the mixed content.
 */
public interface Recur extends EObject {
    FeatureMap getMixed();

    FreqType getFreq();

    void setFreq(FreqType value);

    DateType getUntil();

    void setUntil(DateType value);

    BigInteger getCount();

    void setCount(BigInteger value);

    BigInteger getInterval();

    void setInterval(BigInteger value);

    String getByday();

    void setByday(String value);

    String getBymonthday();

    void setBymonthday(String value);

    String getByyearday();

    void setByyearday(String value);

    String getByweekno();

    void setByweekno(String value);

    String getBymonth();

    void setBymonth(String value);

    String getBysetpos();

    void setBysetpos(String value);

    String getWkst();

    void setWkst(String value);
}
