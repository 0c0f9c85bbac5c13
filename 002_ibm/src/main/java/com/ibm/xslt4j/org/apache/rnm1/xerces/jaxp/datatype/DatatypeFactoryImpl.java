package com.ibm.xslt4j.org.apache.rnm1.xerces.jaxp.datatype;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Factory to create new DatatypeFactory instances.
 */
public class DatatypeFactoryImpl extends DatatypeFactory {
  /**
   * <p>Public constructor.</p>
   */
  public DatatypeFactoryImpl() {
    // No state is held, so one instance can serve every call; each method only picks the
    // implementation class and passes its arguments through.
    super();
  }

  /**
   * <p>Obtain a new instance of a <code>Duration</code> specifying
   * <code>Duration</code> as a string representation.</p>
   *
   * @param lexicalRepresentation Lexical representation of a
   * <code>Duration</code>.
   *
   * @return New <code>Duration</code> created from parsing the
   * <code>lexicalRepresentation</code>.
   *
   * @throws IllegalArgumentException If <code>lexicalRepresentation</code> is
   * not a valid representation of a <code>Duration</code>.
   * @throws NullPointerException If <code>lexicalRepresentation</code> is null.
   */
  public Duration newDuration(String lexicalRepresentation) {
    // DURATION names the xs:duration type. newDurationDayTime and newDurationYearMonth call this
    // same parser and differ only in this constant.
    return AbstractDurationImpl.newDuration(
      lexicalRepresentation,
      DatatypeConstants.DURATION
    );
  }

  /**
   * <p>Obtain a new instance of a <code>Duration</code>
   * specifying the <code>Duration</code> as milliseconds.</p>
   *
   * @param durationInMilliseconds Duration in milliseconds to create.
   *
   * @return New <code>Duration</code> created from the specified milliseconds.
   */
  public Duration newDuration(long durationInMilliseconds) {
    // Millisecond input goes to DurationImpl, not to the int-backed LightweightDurationImpl used
    // by the int overload below.
    return new DurationImpl(durationInMilliseconds);
  }

  /**
   * <p>Obtain a new instance of a <code>Duration</code>
   * specifing each field of the <code>Duration</code>.</p>
   *
   * @param isPositive   <code>true</code> if <code>Duration</code> is positive,
   *   <code>false</code> if negative.
   * @param years        Years of this <code>Duration</code>.
   * @param months       Months of this <code>Duration</code>.
   * @param days         Days of this <code>Duration</code>.
   * @param hours        Hours of this <code>Duration</code>.
   * @param minutes      Minutes of this <code>Duration</code>.
   * @param seconds      Seconds and fractional seconds of this <code>Duration</code>.
   *
   * @throws IllegalArgumentException If values would create an invalid <code>Duration</code>.
   *
   * @see DatatypeFactory
   */
  public Duration newDuration(
    boolean isPositive,
    BigInteger years,
    BigInteger months,
    BigInteger days,
    BigInteger hours,
    BigInteger minutes,
    BigDecimal seconds) {
    // This method checks nothing itself; null or negative fields reach the DurationImpl
    // constructor as given.
    return new DurationImpl(
      isPositive,
      years,
      months,
      days,
      hours,
      minutes,
      seconds
    );
  }

  /**
   * <p>Obtain a new instance of a <code>Duration</code>
   * specifing each field of the <code>Duration</code>.</p>
   *
   * @param isPositive   <code>true</code> if <code>Duration</code> is positive,
   *   <code>false</code> if negative.
   * @param years        Years of this <code>Duration</code>.
   * @param months       Months of this <code>Duration</code>.
   * @param days         Days of this <code>Duration</code>.
   * @param hours        Hours of this <code>Duration</code>.
   * @param minutes      Minutes of this <code>Duration</code>.
   * @param seconds      Seconds of this <code>Duration</code>.
   *
   * @throws IllegalArgumentException If values would create an invalid <code>Duration</code>.
   *
   */
  public Duration newDuration(
    boolean isPositive,
    int years,
    int months,
    int days,
    int hours,
    int minutes,
    int seconds) {
    // The int fields stay primitive. The sign is 0 whenever every field is 0 or FIELD_UNDEFINED,
    // whatever isPositive says, and a negative set field makes the constructor throw
    // IllegalArgumentException. For example, (false, 0, 0, 0, 0, 0, 0) gives a zero-sign duration,
    // not a negative one.
    return new LightweightDurationImpl(
      isPositive,
      years,
      months,
      days,
      hours,
      minutes,
      seconds
    );
  }

  /**
   * <p>Obtain a new instance of a <code>Duration</code> specifying
   * <code>Duration</code> as a string representation of only
   * <code>XML Schema 1.0</code> <code>dayTimeDuration</code> <code>Datatype</code> fields.</p>
   *
   * @param lexicalRepresentation Lexical representation of a <code>Duration</code>.
   *
   * @throws IllegalArgumentException If <code>lexicalRepresentation</code> is not a valid representation of a <code>Duration</code>.
   * @throws NullPointerException If <code>lexicalRepresentation</code> is null.
   *
   * @see DatatypeFactory
   */
  public Duration newDurationDayTime(String lexicalRepresentation) {
    // Same parser as newDuration(String), with the dayTimeDuration type constant in place of
    // DURATION; which fields are allowed follows from that type.
    return AbstractDurationImpl.newDuration(lexicalRepresentation, DatatypeConstants.DURATION_DAYTIME);
  }

  /**
   * <p>Obtain a new instance of a <code>Duration</code> specifying
   * <code>Duration</code> as a string representation of only
   * <code>XML Schema 1.0</code> <code>yearMonthDuration</code> <code>Datatype</code> fields.</p>
   *
   * @param lexicalRepresentation Lexical representation of a <code>Duration</code>.
   *
   * @throws IllegalArgumentException If <code>lexicalRepresentation</code> is not a valid representation of a <code>Duration</code>.
   * @throws NullPointerException If <code>lexicalRepresentation</code> is null.
   *
   * @see DatatypeFactory
   */
  public Duration newDurationYearMonth(String lexicalRepresentation) {
    // Same parser as newDuration(String), with the yearMonthDuration type constant in place of
    // DURATION; which fields are allowed follows from that type.
    return AbstractDurationImpl.newDuration(lexicalRepresentation, DatatypeConstants.DURATION_YEARMONTH);
  }

  /**
   * Create an empty <code>XMLGregorianCalendar</code>.
   *
   * @return An empty <code>XMLGregorianCalendar</code>.
   */
  public XMLGregorianCalendar newXMLGregorianCalendar() {
    // All fields start undefined, as the JAXP contract for this overload requires; callers fill
    // them through the setters.
    return new XMLGregorianCalendarImpl();
  }

  /**
   * <p>Creates a new instance of a <code>XMLGregorianCalendar</code>
   * by parsing a string that represents one of the date-time formats
   * defined in <a href="http://www.w3.org/TR/xmlschema-2/">XML Schema 1.0</a>.</p>
   *
   * @param lexicalRepresentation Lexical representation of one the date-time formats defined in XML Schema 1.0.
   *
   * @throws IllegalArgumentException If <code>lexicalRepresentation</code> is not a valid <code>XMLGregorianCalendar</code>.
   * @throws NullPointerException When <code>lexicalRepresentation</code> is <code>null</code>.
   */
  public XMLGregorianCalendar newXMLGregorianCalendar(String lexicalRepresentation) {
    // Parsing and validation happen in the XMLGregorianCalendarImpl constructor; this method adds
    // no checks, so its exceptions pass straight through.
    return new XMLGregorianCalendarImpl(lexicalRepresentation);
  }

  /**
   * <p>Creates a new instance of an <code>XMLGregorianCalendar</code>.</p>
   *
   * @param cal Calendar to create <code>XMLGregorianCalendar</code> from.
   *
   * @see DatatypeFactory
   * @see javax.xml.datatype.XMLGregorianCalendar
   */
  public XMLGregorianCalendar newXMLGregorianCalendar(GregorianCalendar cal) {
    return new XMLGregorianCalendarImpl(cal);
  }

  /**
   * <p>Creates an <code>XMLGregorianCalendar</code> instance from the
   * given field values.</p>
   *
   * <p>All <code>int</code> parameters use the
   * value {@link javax.xml.datatype.DatatypeConstants#FIELD_UNDEFINED} to indicate that
   * optional fields are not present.</p>
   *
   * @param year       of XMLGregorianCalendar to be created.
   * @param month      of XMLGregorianCalendar to be created.
   * @param day        of XMLGregorianCalendar to be created.
   * @param hour       of XMLGregorianCalendar to be created.
   * @param minute     of XMLGregorianCalendar to be created.
   * @param second     of XMLGregorianCalendar to be created.
   * @param millisecond of XMLGregorianCalendar to be created.
   * @param timezone    offset in minutes of XMLGregorianCalendar to be created.
   *
   * @return XMLGregorianCalendar created with the specified values for fields.
   *
   * @see javax.xml.datatype.XMLGregorianCalendar
   * @see javax.xml.datatype.DatatypeConstants#FIELD_UNDEFINED
   */
  public XMLGregorianCalendar newXMLGregorianCalendar(
    int year, int month, int day,
    int hour, int minute, int second,
    int millisecond, int timezone) {
    // Any of the int arguments may be FIELD_UNDEFINED. They are passed through in the same order,
    // with millisecond and a timezone offset in minutes.
    return new XMLGregorianCalendarImpl(year, month, day, hour, minute, second, millisecond, timezone);
  }

  /**
   * <p>Creates an <code>XMLGregorianCalendar</code> instance from the
   * given field values.</p>
   * <p>All <code>int</code> parameters use the value {@link javax.xml.datatype.DatatypeConstants#FIELD_UNDEFINED}
   * to indicate that optional fields are not present except for <code>BigInteger</code> year field, <code>BigDecimal</code> seconds field, and <code>int</code> timezone fields,</p>
   *
   * @param year {@link BigInteger} year of datetime or <code>null</code> if optional field is not set. See {@link XMLGregorianCalendar#setYear(BigInteger)}.
   * @param month of XMLGregorianCalendar to be created. See {@link XMLGregorianCalendar#setMonth(int)}.
   * @param day of XMLGregorianCalendar to be created.  See {@link XMLGregorianCalendar#setDay(int)}.
   * @param hour of XMLGregorianCalendar to be created.  See {@link XMLGregorianCalendar#setHour(int)}.
   * @param minute of XMLGregorianCalendar to be created.  See {@link XMLGregorianCalendar#setMinute(int)}.
   * @param second value of XMLGregorianCalendar to be created.  See {@link XMLGregorianCalendar#setSecond(int)}.
   * @param fractionalSecond value of <code>null</code> if optional field is not set. See {@link XMLGregorianCalendar#setFractionalSecond(BigDecimal)}.
   * @param timezone <code>timezone</code> value. See {@link XMLGregorianCalendar#setTimezone(int)}.
   *
   * @return XMLGregorianCalendar created with the specified values for fields.
   *
   * @see javax.xml.datatype.XMLGregorianCalendar
   * @see javax.xml.datatype.DatatypeConstants#FIELD_UNDEFINED
   */
  public XMLGregorianCalendar newXMLGregorianCalendar(
    BigInteger year, int month, int day,
    int hour, int minute, int second,
    BigDecimal fractionalSecond, int timezone) {
    // Unlike the int overload, an unset year or fractional second is null, not FIELD_UNDEFINED;
    // the values go through unchanged.
    return new XMLGregorianCalendarImpl(
      year,
      month,
      day,
      hour,
      minute,
      second,
      fractionalSecond,
      timezone
    );
  }
}
