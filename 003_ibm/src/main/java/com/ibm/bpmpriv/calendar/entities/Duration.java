/*
 * Parses an XML Schema duration text with the JDK's DatatypeFactory and spreads it into separate
 * int fields, putting the duration's sign on every field. A second constructor builds a
 * days-and-time duration directly, with years and months zero. Only the day and time fields have
 * setters, so later rewriting, such as normalization, cannot touch years or months. toString
 * writes every field back out, with milliseconds always as three digits after the seconds.
 */
package com.ibm.bpmpriv.calendar.entities;

import com.ibm.wbiserver.calendar.exceptions.InvalidDurationException;
import com.ibm.wbiserver.calendar.utils.LogUtil;

import java.math.BigDecimal;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;

/**
 * A duration in the XML Schema form PnYnMnDTnHnMnS, with its fields kept apart. A negative
 * duration (-P...) has all its fields negative.
 */
public class Duration {
    /**
     * Years and months are set only by the text constructor; the field constructor leaves them
     * zero.
     */
    private int years;
    private int months;
    private int days;
    private int hours;
    private int minutes;
    private int seconds;
    private int millis;

    /**
     * @param lexical duration such as PT1H, P2DT30M or -PT5M
     * @throws InvalidDurationException if the text is no duration
     */
    public Duration(final String lexical) throws InvalidDurationException {
        final javax.xml.datatype.Duration d;
        try {
            // Null is passed on as empty text rather than null, so it fails through the same
            // syntax path as any other bad text.
            d = DatatypeFactory.newInstance().newDuration(lexical == null ? "" : lexical.trim());
        } catch (IllegalArgumentException e) {
            throw new InvalidDurationException(LogUtil.getFormattedMessage("BizCal.DurationSyntax", new Object[] { lexical }));
        } catch (DatatypeConfigurationException e) {
            // A missing DatatypeFactory implementation is a fault of the platform, not of the
            // text, so it is not reported as a bad duration.
            throw new IllegalStateException(e);
        }
        // The JDK duration's getters give magnitudes and keep the sign apart, so the sign is put
        // back on each field: -PT5M gives minutes -5 and every other field 0.
        final int sign = d.getSign() < 0 ? -1 : 1;
        years = sign * d.getYears();
        months = sign * d.getMonths();
        days = sign * d.getDays();
        hours = sign * d.getHours();
        minutes = sign * d.getMinutes();
        // Seconds may carry a fraction, and the field is null when the text has no seconds, which
        // counts as zero.
        final Number s = d.getField(DatatypeConstants.SECONDS);
        // Going through the number's text keeps the decimal exact before the split below.
        final BigDecimal secs = s == null ? BigDecimal.ZERO : new BigDecimal(s.toString());
        seconds = sign * secs.intValue();
        // The fraction is moved three places and truncated: 1.2345 seconds gives seconds 1 and
        // millis 234 (0.2345 becomes 234.5, then 234); -PT1.5S gives seconds -1 and millis -500.
        millis = sign * secs.subtract(new BigDecimal(secs.intValue())).movePointRight(3).intValue();
    }

    /** A duration of days and time only. */
    public Duration(final int days, final int hours, final int minutes, final int seconds, final int millis) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.millis = millis;
    }

    public int getYears() {
        return years;
    }

    public int getMonths() {
        return months;
    }

    public int getDays() {
        return days;
    }

    public void setDays(final int days) {
        this.days = days;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(final int hours) {
        this.hours = hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(final int minutes) {
        this.minutes = minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(final int seconds) {
        this.seconds = seconds;
    }

    public int getMillis() {
        return millis;
    }

    public void setMillis(final int millis) {
        this.millis = millis;
    }

    @Override
    public String toString() {
        // The millis sign is dropped so that the zero padding works, and the seconds carry the
        // sign: -PT1.5S prints as ...-1.500S, and 5 millis print as .005.
        return "P" + years + "Y" + months + "M" + days + "DT" + hours + "H" + minutes + "M" + seconds + "."
                + String.format("%03d", Math.abs(millis)) + "S";
    }
}
