/*
 * Wraps a calendar made by the JAXP default DatatypeFactory and forwards every call to it.
 * Parsing, field rules, comparison, normalization and adding a duration are therefore the
 * platform's. One default factory, created on first use and kept in a static field, builds the
 * wrapped value in each constructor taking fields or text. An argument of this class is unwrapped
 * before it is forwarded. normalize and clone wrap their results again, so callers keep getting
 * this class.
 */
package com.ibm.xslt4j.org.apache.rnm1.xerces.jaxp.datatype;

import com.ibm.xslt4j.org.apache.rnm1.xerces.util.DatatypeMessageFormatter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * An XML Schema date/time value. The fields, their validation, order and arithmetic are those of
 * the JAXP default calendar this one holds.
 */
class XMLGregorianCalendarImpl extends XMLGregorianCalendar implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by all instances and set lazily under the class lock in standard().
	 */
	private static DatatypeFactory standard;

	private XMLGregorianCalendar value;

	/**
	 * Synchronized, so concurrent first calls see one factory and never a half-set field.
	 */
	private static synchronized DatatypeFactory standard() {
		if (standard == null) {
			standard = DatatypeFactory.newDefaultInstance();
		}
		return standard;
	}

	protected XMLGregorianCalendarImpl() {
		// The wrapped calendar starts with every field undefined.
		value = standard().newXMLGregorianCalendar();
	}

	/**
	 * @throws IllegalArgumentException if the text is no XML Schema date/time value
	 */
	protected XMLGregorianCalendarImpl(String lexicalRepresentation) {
		try {
			value = standard().newXMLGregorianCalendar(lexicalRepresentation);
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null,
					"InvalidXMLGregorianCalendarValue", new Object[] { lexicalRepresentation }), e); //$NON-NLS-1$
		}
	}

	protected XMLGregorianCalendarImpl(GregorianCalendar cal) {
		value = standard().newXMLGregorianCalendar(cal);
	}

	protected XMLGregorianCalendarImpl(int year, int month, int day, int hour, int minute, int second,
			int millisecond, int timezone) {
		value = standard().newXMLGregorianCalendar(year, month, day, hour, minute, second, millisecond, timezone);
	}

	protected XMLGregorianCalendarImpl(BigInteger year, int month, int day, int hour, int minute, int second,
			BigDecimal fractionalSecond, int timezone) {
		value = standard().newXMLGregorianCalendar(year, month, day, hour, minute, second, fractionalSecond, timezone);
	}

	/**
	 * Adopts the given calendar without copying. It is used only for results that are already
	 * fresh objects from normalize or clone.
	 */
	private XMLGregorianCalendarImpl(XMLGregorianCalendar value) {
		this.value = value;
	}

	private static XMLGregorianCalendar unwrap(XMLGregorianCalendar cal) {
		// Calendars of other implementations pass through unchanged.
		return cal instanceof XMLGregorianCalendarImpl ? ((XMLGregorianCalendarImpl) cal).value : cal;
	}

	public void clear() {
		value.clear();
	}

	public void reset() {
		value.reset();
	}

	public void setYear(BigInteger year) {
		// The setters change the wrapped calendar in place and throw as it does for out-of-range
		// values.
		value.setYear(year);
	}

	public void setYear(int year) {
		value.setYear(year);
	}

	public void setMonth(int month) {
		value.setMonth(month);
	}

	public void setDay(int day) {
		value.setDay(day);
	}

	public void setTimezone(int offset) {
		value.setTimezone(offset);
	}

	public void setHour(int hour) {
		value.setHour(hour);
	}

	public void setMinute(int minute) {
		value.setMinute(minute);
	}

	public void setSecond(int second) {
		value.setSecond(second);
	}

	public void setMillisecond(int millisecond) {
		value.setMillisecond(millisecond);
	}

	public void setFractionalSecond(BigDecimal fractional) {
		value.setFractionalSecond(fractional);
	}

	public BigInteger getEon() {
		return value.getEon();
	}

	public int getYear() {
		return value.getYear();
	}

	public BigInteger getEonAndYear() {
		return value.getEonAndYear();
	}

	public int getMonth() {
		return value.getMonth();
	}

	public int getDay() {
		return value.getDay();
	}

	public int getTimezone() {
		return value.getTimezone();
	}

	public int getHour() {
		return value.getHour();
	}

	public int getMinute() {
		return value.getMinute();
	}

	public int getSecond() {
		return value.getSecond();
	}

	public BigDecimal getFractionalSecond() {
		return value.getFractionalSecond();
	}

	public int compare(XMLGregorianCalendar xmlGregorianCalendar) {
		// unwrap lets two instances of this class compare by their inner calendars.
		return value.compare(unwrap(xmlGregorianCalendar));
	}

	public XMLGregorianCalendar normalize() {
		return new XMLGregorianCalendarImpl(value.normalize());
	}

	public String toXMLFormat() {
		return value.toXMLFormat();
	}

	public QName getXMLSchemaType() {
		return value.getXMLSchemaType();
	}

	public boolean isValid() {
		return value.isValid();
	}

	public void add(Duration duration) {
		// Changes the wrapped calendar in place. The duration is forwarded as given.
		value.add(duration);
	}

	public GregorianCalendar toGregorianCalendar() {
		return value.toGregorianCalendar();
	}

	public GregorianCalendar toGregorianCalendar(TimeZone timezone, Locale aLocale, XMLGregorianCalendar defaults) {
		// An instance of this class given as defaults is unwrapped first. Null passes through
		// because instanceof is false for null.
		return value.toGregorianCalendar(timezone, aLocale, unwrap(defaults));
	}

	public TimeZone getTimeZone(int defaultZoneoffset) {
		return value.getTimeZone(defaultZoneoffset);
	}

	public Object clone() {
		// The wrapped calendar is cloned too, so setters on the copy leave this one unchanged.
		return new XMLGregorianCalendarImpl((XMLGregorianCalendar) value.clone());
	}
}
