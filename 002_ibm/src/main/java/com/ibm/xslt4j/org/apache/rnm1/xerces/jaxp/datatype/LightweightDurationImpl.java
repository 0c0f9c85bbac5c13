package com.ibm.xslt4j.org.apache.rnm1.xerces.jaxp.datatype;

import com.ibm.xml.jaxp.datatype.Duration2;
import com.ibm.xslt4j.org.apache.rnm1.xerces.util.DatatypeMessageFormatter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.Duration;

/**
 * <p>Immutable representation of a Duration of time whose fields are
 * held as <code>int</code> values.</p>
 *
 * <p>Each field is either a non-negative value or
 * {@link DatatypeConstants#FIELD_UNDEFINED} when not set.</p>
 *
 * @see javax.xml.datatype.DatatypeFactory#newDuration(String)
 * @see javax.xml.datatype.DatatypeFactory#newDuration(long)
 * @see javax.xml.datatype.DatatypeFactory#newDuration(boolean, BigInteger,
 *   BigInteger, BigInteger, BigInteger, BigInteger, BigDecimal)
 * @see javax.xml.datatype.DatatypeFactory#newDurationDayTime(String)
 * @see javax.xml.datatype.DatatypeFactory#newDurationDayTime(boolean, BigInteger,
 *   BigInteger, BigInteger, BigInteger)
 * @see javax.xml.datatype.DatatypeFactory#newDurationYearMonth(String)
 * @see javax.xml.datatype.DatatypeFactory#newDurationYearMonth(boolean, BigInteger, BigInteger)
 */
final class LightweightDurationImpl extends AbstractDurationImpl
  implements Serializable {

  private static final long serialVersionUID = -1423382419642387690L;
  /**
   * Signs are -1, 0 and 1, so multiplying two of them gives the sign of a product; multiply relies
   * on this.
   */
  private static final int SIGN_NEGATIVE = -1, SIGN_POSITIVE = 1, SIGN_ZERO = 0;

  /**
   * The sign of this <code>Duration</code>.
   * <p>
   * Possible values are {@link #SIGN_POSITIVE}, {@link #SIGN_ZERO}, {@link #SIGN_NEGATIVE}.
   * <p>
   * A positive <code>Duration</code>
   * represents a forward progress of time while a negative
   * <code>Duration</code> represents a backward movement of time.
   */
  private final int sign;

  /**
   * The Years value of this <code>Duration</code>.
   *
   * Can be either a non-negative value or {@link DatatypeConstants#FIELD_UNDEFINED Undefined}.
   *
   * @see #getYears()
   * @see #isYearsSet()
   */
  private final int years;

  /**
   * The Months value of this <code>Duration</code>.
   *
   * Can be either a non-negative value or {@link DatatypeConstants#FIELD_UNDEFINED Undefined}.
   *
   * @see #getMonths()
   * @see #isMonthsSet()
   */
  private final int months;

  /**
   * The Days value of this <code>Duration</code>.
   *
   * Can be either a non-negative value or {@link DatatypeConstants#FIELD_UNDEFINED Undefined}.
   *
   * @see #getDays()
   * @see #isDaysSet()
   */
  private final int days;

  /**
   * The Hours value of this <code>Duration</code>.
   *
   * Can be either a non-negative value or {@link DatatypeConstants#FIELD_UNDEFINED Undefined}.
   *
   * @see #getHours()
   * @see #isHoursSet()
   */
  private final int hours;

  /**
   * The Minutes value of this <code>Duration</code>.
   *
   * Can be either a non-negative value or {@link DatatypeConstants#FIELD_UNDEFINED Undefined}.
   *
   * @see #getMinutes()
   * @see #isMinutesSet()
   */
  private final int minutes;

  /**
   * The Seconds value of this <code>Duration</code>.
   *
   * Can be either a non-negative value or {@link DatatypeConstants#FIELD_UNDEFINED Undefined}.
   *
   * @see #getSeconds()
   * @see #isSecondsSet()
   */
  private final int seconds;

  /**
   * Calculates a duration sign based on specified input arguments.
   * <p>
   * The rules are the same as for {@link #sign}.
   * @param p <code>true</code> for a positive sign, <code>false</code> for a negative one
   * @param years can be negative, positive or FIELD_UNDEFINED
   * @param months can be negative, positive or FIELD_UNDEFINED
   * @param days can be negative, positive or FIELD_UNDEFINED
   * @param hours can be negative, positive or FIELD_UNDEFINED
   * @param minutes can be negative, positive or FIELD_UNDEFINED
   * @param seconds can be negative, positive or FIELD_UNDEFINED
   */
  private static int getSign(boolean p, int years, int months, int days, int hours, int minutes, int seconds) {
    // A duration whose every field is 0 or unset has sign 0 whatever p says, so P0D and -P0D both
    // get SIGN_ZERO. This method does not look at negative values; the signum constructor rejects
    // them.
    if ((years == DatatypeConstants.FIELD_UNDEFINED || years == 0)
        && (months == DatatypeConstants.FIELD_UNDEFINED || months == 0)
        && (days == DatatypeConstants.FIELD_UNDEFINED || days == 0)
        && (hours == DatatypeConstants.FIELD_UNDEFINED || hours == 0)
        && (minutes == DatatypeConstants.FIELD_UNDEFINED || minutes == 0)
        && (seconds == DatatypeConstants.FIELD_UNDEFINED || seconds == 0)) {
      return SIGN_ZERO;
    }
    return p ? SIGN_POSITIVE : SIGN_NEGATIVE;
  }

  /**
   * <p>Constructor matching parent modifier <code>public</code>
   * API signature.</p>
   *
   * @param isPositive     if <code>Duration</code> is positive, <code>true</code>; otherwise <code>false</code>for negative.
   * @param years the length of time in years, should be non-negative.
   * @param months the length of time in months, should be non-negative.
   * @param days the length of time in days, should be non-negative.
   * @param hours the length of time in hours, should be non-negative.
   * @param minutes the length of time in minutes, should be non-negative.
   * @param seconds the length of time in seconds, should be non-negative.
   *
   * @throws IllegalArgumentException <code>Exception</code> if inputs would create an invalid <code>Duration</code>.
   */
  public LightweightDurationImpl(boolean isPositive, int years,
                                 int months,
                                 int days, int hours,
                                 int minutes, int seconds) {
    // The sign is derived first, then the signum constructor below checks every set field for a
    // negative value.
    this(getSign(isPositive, years, months, days, hours, minutes, seconds), years,
              months, days, hours, minutes, seconds);
  }

  /**
   * Same fields as the constructor above, but with isPositive last and the fields assigned
   * directly here instead of through the signum constructor.
   */
  public LightweightDurationImpl(int  years, int months, int days,
        int hours, int minutes, int seconds,
        boolean isPositive) {
    this.sign = getSign(isPositive, years, months, days, hours, minutes, seconds);
    this.years = years;
    this.months = months;
    this.days = days;
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  /**
   * <p>Constructor taking the sign directly.</p>
   * @param signum sign of the duration.
   * @param years must be non-negative.
   * @param months must be non-negative.
   * @param days must be non-negative.
   * @param hours must be non-negative.
   * @param minutes must be non-negative.
   * @param seconds must be non-negative.
   *
   * @throws IllegalArgumentException if a set field is negative.
   */
  public LightweightDurationImpl(int signum, int years, int months, int days,
        int hours, int minutes, int seconds) {
    // The given sign is stored as is and not recomputed from the fields; negate, multiply,
    // normalizeWith and toString depend on this. Callers must pass -1, 0 or 1.
    sign = signum;
    // FIELD_UNDEFINED is Integer.MIN_VALUE, so it must be excluded before the negativity test or
    // every unset field would be rejected. Each field is checked before it is assigned, and the
    // first negative one throws.
    if ((years != DatatypeConstants.FIELD_UNDEFINED) && (years < 0)) {
      throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null, "YearsCannotBeNegative", new Object[] { Integer.toString(years)} ));
    }
    this.years = years;
    if ((months != DatatypeConstants.FIELD_UNDEFINED) && (months < 0)) {
      throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null, "MonthsCannotBeNegative", new Object[] { Integer.toString(months)} ));
    }
    this.months = months;
    if ((days != DatatypeConstants.FIELD_UNDEFINED) && (days < 0)) {
      throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null, "DaysCannotBeNegative", new Object[] { Integer.toString(days)} ));
    }
    this.days = days;
    if ((hours != DatatypeConstants.FIELD_UNDEFINED) && (hours < 0)) {
      throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null, "HoursCannotBeNegative", new Object[] { Integer.toString(hours)} ));
    }
    this.hours = hours;
    if ((minutes != DatatypeConstants.FIELD_UNDEFINED) && (minutes < 0)) {
      throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null, "MinutesCannotBeNegative", new Object[] { Integer.toString(minutes)} ));
    }
    this.minutes = minutes;
    if ((seconds != DatatypeConstants.FIELD_UNDEFINED) && (seconds < 0)) {
      throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null, "SecondsCannotBeNegative", new Object[] { Integer.toString(seconds)} ));
    }
    this.seconds = seconds;
  }

  // ------------------------ Instance methods --------------------------------

  /**
   * Get the BigInteger Years value of this <code>Duration</code>.
   *
   * @return <code>null</code> if its not set,
   *   otherwise the BigInteger Years value.
   */
  BigInteger getYearsField() {
    // Returns null for an unset field so callers can tell it apart from an explicit 0, which
    // getYears cannot do.
    return (years != DatatypeConstants.FIELD_UNDEFINED) ? BigInteger.valueOf((long) years) : null;
  }

  /**
   * Get the BigInteger Months value of this <code>Duration</code>.
   *
   * @return <code>null</code> if its not set,
   *   otherwise the BigInteger Months value.
   */
  BigInteger getMonthsField() {
    return (months != DatatypeConstants.FIELD_UNDEFINED) ? BigInteger.valueOf((long) months) : null;
  }

  /**
   * Get the BigInteger Days value of this <code>Duration</code>.
   *
   * @return <code>null</code> if its not set,
   *   otherwise the BigInteger Days value.
   */
  BigInteger getDaysField() {
    return (days != DatatypeConstants.FIELD_UNDEFINED) ? BigInteger.valueOf((long) days) : null;
     }

  /**
   * Get the BigInteger Hours value of this <code>Duration</code>.
   *
   * @return <code>null</code> if its not set,
   *   otherwise the BigInteger Hours value.
   */
  BigInteger getHoursField() {
    return (hours != DatatypeConstants.FIELD_UNDEFINED) ? BigInteger.valueOf((long) hours) : null;
  }

  /**
   * Get the BigInteger Minutes value of this <code>Duration</code>.
   *
   * @return <code>null</code> if its not set,
   *   otherwise the BigInteger Minutes value.
   */
  BigInteger getMinutesField() {
    return (minutes != DatatypeConstants.FIELD_UNDEFINED) ? BigInteger.valueOf((long) minutes) : null;
  }

  /**
   * Get the BigDecimal Seconds value of this <code>Duration</code>.
   *
   * @return <code>null</code> if its not set,
   *   otherwise the BigDecimal Seconds value.
   */
  BigDecimal getSecondsField() {
    return (seconds != DatatypeConstants.FIELD_UNDEFINED) ? BigDecimal.valueOf((long)seconds) : null;
  }

  /**
   * <p>Get the Years value of this <code>Duration</code>
   * as an int or 0 if not set.</p>
   *
   * @see #getYearsField()
   *
   * @return <code>0</code> if years are not set otherwise <code>int</code> years of this <code>Duration</code>.
   */
  public int getYears() {
    // Unset reads as 0 here, so arithmetic callers such as normalizeWith need no separate test.
    return (years != DatatypeConstants.FIELD_UNDEFINED) ? years : 0;
  }

  /**
   * <p>Get the Months value of this <code>Duration</code>
   * as an int or 0 if not set.</p>
   *
   * @see #getMonthsField()
   *
   * @return <code>0</code> if months are not set otherwise <code>int</code> months of this <code>Duration</code>.
   */
  public int getMonths() {
    return (months != DatatypeConstants.FIELD_UNDEFINED) ? months : 0;
  }

  /**
   * <p>Get the Days value of this <code>Duration</code>
   * as an int or 0 if not set.</p>
   *
   * @see #getDaysField()
   *
   * @return <code>0</code> if days are not set otherwise <code>int</code> days of this <code>Duration</code>.
   */
  public int getDays() {
    return (days != DatatypeConstants.FIELD_UNDEFINED) ? days : 0;
  }

  /**
   * <p>Get the Hours value of this <code>Duration</code>
   * as an int or 0 if not set.</p>
   *
   * @see #getHoursField()
   *
   * @return <code>0</code> if hours are not set otherwise <code>int</code> hours of this <code>Duration</code>.
   */
  public int getHours() {
    return (hours != DatatypeConstants.FIELD_UNDEFINED) ? hours : 0;
  }

  /**
   * <p>Get the Minutes value of this <code>Duration</code>
   * as an int or 0 if not set.</p>
   *
   * @see #getMinutesField()
   *
   * @return <code>0</code> if minutes are not set otherwise <code>int</code> minutes of this <code>Duration</code>.
   */
  public int getMinutes() {
    return (minutes != DatatypeConstants.FIELD_UNDEFINED) ? minutes : 0;
  }

  /**
   * <p>Get the Seconds value of this <code>Duration</code>
   * as an int or 0 if not set.</p>
   *
   * @see #getSecondsField()
   *
   * @return <code>0</code> if seconds are not set otherwise <code>int</code> seconds of this <code>Duration</code>.
   */
  public int getSeconds() {
    return (seconds != DatatypeConstants.FIELD_UNDEFINED) ? seconds : 0;
  }

  /**
   * <p>Returns the sign of this duration in -1,0, or 1.</p>
   *
   * @return -1 if the duration is negative, 0 if the duration is zero,
   * and 1 if the duration is positive.
   */
  public int getSign() {
    return sign;
  }

  // ---------------------------Field operations and comparisons--------------

  /**
   * Is the Years field set?
   */
  boolean isYearsSet() {
    return (years != DatatypeConstants.FIELD_UNDEFINED);
  }

  /**
   * Is the Months field set?
   */
  boolean isMonthsSet() {
    return (months != DatatypeConstants.FIELD_UNDEFINED);
  }

  /**
   * Is the Days field set?
   */
  boolean isDaysSet() {
    return (days != DatatypeConstants.FIELD_UNDEFINED);
  }

  /**
   * Is the Hours field set?
   */
  boolean isHoursSet() {
    return (hours != DatatypeConstants.FIELD_UNDEFINED);
  }

  /**
   * Is the Minutes field set?
   */
  boolean isMinutesSet() {
    return (minutes != DatatypeConstants.FIELD_UNDEFINED);
  }

  /**
   * Is the Seconds field set?
   */
  boolean isSecondsSet() {
    return (seconds != DatatypeConstants.FIELD_UNDEFINED);
  }

  /**
   * <p>Multiply this <code>Duration</code> by an int.</p>
   *
   * @param factor factor times to add this <code>Duration</code>.
   *
   * @return new immutable <code>Duration</code> that is the result of the multiplication.
   */
  public Duration multiply(int factor) {
    // Math.abs keeps Integer.MIN_VALUE negative. The threshold then becomes 0, so any positive
    // field takes the fallback and only zero fields are multiplied here.
    int absFactor = Math.abs(factor);
    // fall back to the general implementation if any field would overflow
    int threshold = (absFactor != 0) ? (Integer.MAX_VALUE / absFactor) : Integer.MAX_VALUE;
    // A set field above the threshold would overflow int. With factor 3 the threshold is
    // 715827882, and a field of 715827883 would give 2147483649, past Integer.MAX_VALUE. Factor 0
    // gives a threshold of MAX_VALUE, so nothing falls back and every set field becomes 0.
    if (((years != DatatypeConstants.FIELD_UNDEFINED)  && (years > threshold)) ||
        ((months != DatatypeConstants.FIELD_UNDEFINED)  && (months > threshold)) ||
        ((days != DatatypeConstants.FIELD_UNDEFINED)  && (days > threshold)) ||
        ((hours != DatatypeConstants.FIELD_UNDEFINED)  && (hours > threshold)) ||
        ((minutes != DatatypeConstants.FIELD_UNDEFINED)  && (minutes > threshold)) ||
        ((seconds != DatatypeConstants.FIELD_UNDEFINED)  && (seconds > threshold))) {
      return super.multiply(factor);
    }
    // Fields stay non-negative magnitudes and the sign is carried separately: a negative duration
    // times -2 gives sign 1 with each set field doubled. Unset fields stay unset, and factor 0
    // yields sign 0.
    int signum = (factor>0 ? SIGN_POSITIVE : (factor<0 ? SIGN_NEGATIVE : SIGN_ZERO));
     return new LightweightDurationImpl(
         sign * signum,
         (years != DatatypeConstants.FIELD_UNDEFINED) ? years * absFactor : DatatypeConstants.FIELD_UNDEFINED,
         (months != DatatypeConstants.FIELD_UNDEFINED) ? months * absFactor : DatatypeConstants.FIELD_UNDEFINED,
         (days != DatatypeConstants.FIELD_UNDEFINED) ? days * absFactor : DatatypeConstants.FIELD_UNDEFINED,
         (hours != DatatypeConstants.FIELD_UNDEFINED) ? hours * absFactor : DatatypeConstants.FIELD_UNDEFINED,
         (minutes != DatatypeConstants.FIELD_UNDEFINED) ? minutes * absFactor : DatatypeConstants.FIELD_UNDEFINED,
         (seconds != DatatypeConstants.FIELD_UNDEFINED) ? seconds * absFactor : DatatypeConstants.FIELD_UNDEFINED
         );
  }

  /**
   * <p>Return a new <code>Duration</code> whose value&#61; <code>-1</code> * <code>this</code> <code>Duration</code>.</p>
   *
   * @return a new <code>Duration</code> whose value&#61; <code>-1</code> * <code>this</code> <code>Duration</code>.
   */
  public Duration negate() {
    // Only the sign flips. The fields are reused as they are, and a zero sign stays zero.
    return new LightweightDurationImpl(-sign, years, months, days, hours, minutes, seconds);
  }

  /**
   * <p>Computes a new Duration object by normalizing the days field so that the years and months fields are unset.</p>
   * <p>W3C XML Schema 1.0 Part 2, Appendix E <a href="http://www.w3.org/TR/xmlschema-2/#adding-durations-to-dateTimes">adding durations to dateTimes</a> algorithm is used to compute the days.</p>
   *
   * @param startTimeInstant Calendar to perform computation on.
   *
   * @return New normalized Duration.
   */
  public Duration normalizeWith(Calendar startTimeInstant) {

    // Calendar.add changes the calendar in place, so the work is done on a copy to leave the
    // caller's start instant untouched.
    Calendar c = (Calendar) startTimeInstant.clone();
    // Years, then months, then days, as in the schema algorithm. Adding months can clamp the day
    // of month, so changing the order can change the result. An unset field adds 0, and sign 0
    // makes all three adds no-ops.
    c.add(Calendar.YEAR, sign * getYears());
    c.add(Calendar.MONTH, sign * getMonths());
    c.add(Calendar.DAY_OF_MONTH, sign * getDays());

    // Elapsed milliseconds are divided by 86400000 ms per day and truncated toward zero; the int
    // product 1000*60*60*24 does not overflow. Hours, minutes and seconds are not added to the
    // calendar and carry over unchanged.
    int days = (int) ((c.getTime().getTime() - startTimeInstant.getTime().getTime()) / (1000 * 60 * 60 * 24));
    // The result is zero only when the day count and every time field are zero or unset; otherwise
    // it follows the sign of the day count, or this duration's sign when the day count is zero.
    int signum = (days == 0)
            && (hours == DatatypeConstants.FIELD_UNDEFINED || hours == 0)
            && (minutes == DatatypeConstants.FIELD_UNDEFINED || minutes == 0)
            && (seconds == DatatypeConstants.FIELD_UNDEFINED || seconds == 0) ? 0 : (days < 0 ? -1 : (days > 0 ? 1 : sign));
    // Years and months are folded into the day count and left unset. Days are stored as a
    // magnitude because the sign is held separately.
    return new LightweightDurationImpl(
            signum,
            DatatypeConstants.FIELD_UNDEFINED,
            DatatypeConstants.FIELD_UNDEFINED,
            Math.abs(days),
            hours,
            minutes,
            seconds);
  }

  /**
   * <p>Returns the lexical representation of this duration.</p>
   *
   * <p>The result is a <code>String</code>
   * containing the <a href="http://www.w3.org/TR/xmlschema-2/#duration">XML Schema 1.0 duration
   * datatype</a> format: <code>PnYnMnDTnHnMnS</code>. Only set fields are written.</p>
   *
   * @return <code>String</code> value of this duration.
   */
  public String toString() {
    // Each number is written by first moving ptr past its digit count, then filling digits
    // backwards up to ptr; ptr + 1 leaves room for the unit letter. The first 16 chars always hold
    // the sign and 'P'.
    char[] buf = new char[16];                          // resizable buffer
    int ptr = 0;
    if (sign == SIGN_NEGATIVE) {
      buf[ptr++] = '-';
    }

    buf[ptr++] = 'P';

    if (isYearsSet()) {
      // For years 123, ptr moves from 1 to 4, the digits land at 1 to 3 and 'Y' at 4, giving
      // P123Y. A set field of 0 is still written, as P0Y.
      ptr += getCharLength(years);
      buf = ensureBufferCapacity(buf, ptr + 1);
      writeIntToBuffer(buf, ptr, years);
      buf[ptr++] = 'Y';
    }
    if (isMonthsSet()) {
      ptr += getCharLength(months);
      buf = ensureBufferCapacity(buf, ptr + 1);
      writeIntToBuffer(buf, ptr, months);
      buf[ptr++] = 'M';
    }
    if (isDaysSet()) {
      ptr += getCharLength(days);
      buf = ensureBufferCapacity(buf, ptr + 1);
      writeIntToBuffer(buf, ptr, days);
      buf[ptr++] = 'D';
    }
    // 'T' must precede any time part, and it keeps the minutes 'M' apart from the months 'M'. It
    // is written only when some time field is set.
    if (isHoursSet() || isMinutesSet() || isSecondsSet()) {
      buf = ensureBufferCapacity(buf, ptr + 1);
      buf[ptr++] = 'T';
      if (isHoursSet()) {
        ptr += getCharLength(hours);
        buf = ensureBufferCapacity(buf, ptr + 1);
        writeIntToBuffer(buf, ptr, hours);
        buf[ptr++] = 'H';
      }
      if (isMinutesSet()) {
        ptr += getCharLength(minutes);
        buf = ensureBufferCapacity(buf, ptr + 1);
        writeIntToBuffer(buf, ptr, minutes);
        buf[ptr++] = 'M';
      }
      if (isSecondsSet()) {
        ptr += getCharLength(seconds);
        buf = ensureBufferCapacity(buf, ptr + 1);
        writeIntToBuffer(buf, ptr, seconds);
        buf[ptr++] = 'S';
      }
    }

    return new String(buf, 0, ptr);
  }

  // writes the digits of n backwards, ending just before index ptr
  private static void writeIntToBuffer(char[] buf, int ptr, int n) {
    // n - (r<<3) - (r<<1) is n - 10*r, the last digit: for 47, r is 4 and the digit is 7. The
    // do-while writes at least one digit, so 0 prints as 0. n must be non-negative.
    do {
      int r = n / 10;
      int digit = n - (r<<3) - (r<<1);
      n = r;
      buf[--ptr] = (char)('0'+digit);
    } while (n > 0);
  }

  // writes the digits of n backwards, ending just before index ptr
  private static void writeLongToBuffer(char[] buf, int ptr, long n) {
    // Same digit loop in long arithmetic, for values above Integer.MAX_VALUE; only toFOFormat uses
    // it.
    do {
      long r = n / 10L;
      long digit = n - (r<<3) - (r<<1);
      n = r;
      buf[--ptr] = (char)('0'+digit);
    } while (n > 0);
  }

  /**
   * Number of decimal digits in a non-negative int: 1 for 0 to 9, up to 10 for values from
   * 1000000000 to Integer.MAX_VALUE.
   */
  private static int getCharLength(int i) {
    if (i<10)
      return 1;
    else if (i<100)
      return 2;
    else if (i<1000)
      return 3;
    else if (i<10000)
      return 4;
    else if (i<100000)
      return 5;
    else if (i<1000000)
      return 6;
    else if (i<10000000)
      return 7;
    else if (i<100000000)
      return 8;
    else if (i<1000000000)
      return 9;
    else
      return 10;
  }

  /**
   * Grows to twice the requested length, not twice the old one: asking for 17 from 16 gives 34.
   * The array may be replaced, so callers must reassign buf.
   */
  private static char[] ensureBufferCapacity(char[] buf, int len) {
    if (len > buf.length) {
      char[] newBuf = new char[len << 1];
      System.arraycopy(buf, 0, newBuf, 0, buf.length);
      buf = newBuf;
    }
    return buf;
  }

  /**
   * Six values in the order years, months, days, hours, minutes, seconds, with ZERO for each unset
   * field, so the array always has all six entries.
   */
  BigDecimal[] createBigDecimalArray()
  {
    final BigDecimal[] ret =
          new BigDecimal[]{
              (isYearsSet()) ? BigDecimal.valueOf((long)years) : ZERO,
              (isMonthsSet()) ? BigDecimal.valueOf((long)months) : ZERO,
              (isDaysSet()) ? BigDecimal.valueOf((long)days) : ZERO,
              (isHoursSet()) ? BigDecimal.valueOf((long)hours) : ZERO,
              (isMinutesSet()) ? BigDecimal.valueOf((long)minutes) : ZERO,
              (isSecondsSet()) ? BigDecimal.valueOf((long)seconds) : ZERO
      };
      return ret;
  }

    // Support for serialization
    private Object writeReplace() throws IOException {
        // Serialization writes a SerializedDuration holding the lexical form instead of these
        // fields, so the stream content depends on toString.
        return new SerializedDuration(toString());
    }

  /**
   * All fields are int, never BigInteger or BigDecimal.
   */
  public boolean areFieldsPrimitive() {
      return true;
  }

  /**
   * Seconds is an int, so there is never a fractional part.
   */
  public boolean hasFractionalSeconds() {
      return false;
  }

  public Duration2 asDurationYearMonth() {
      // With neither years nor months set, the result is the shared ZERO_MONTHS constant.
      if (!(isYearsSet() || isMonthsSet())) {
          return ZERO_MONTHS;
      }
      if (isDaysSet() || isHoursSet() || isMinutesSet() || isSecondsSet()) {
          // Drops the day and time fields. getSign recomputes the sign from what remains, so if
          // years and months are both 0 the copy gets sign 0.
          return new LightweightDurationImpl(sign >= 0,
                  years, months, DatatypeConstants.FIELD_UNDEFINED,
                  DatatypeConstants.FIELD_UNDEFINED,
                  DatatypeConstants.FIELD_UNDEFINED,
                  DatatypeConstants.FIELD_UNDEFINED);
      }
      // Already year-month only; returning this works because instances are immutable.
      return this;
  }

  public Duration2 asDurationDayTime() {
      if (!(isDaysSet() || isHoursSet() || isMinutesSet() || isSecondsSet())) {
          // With no day or time field set, the result is the shared ZERO_SECONDS constant.
          return ZERO_SECONDS;
      }
      if (isYearsSet() || isMonthsSet()) {
          // Drops years and months; the sign is recomputed from the remaining fields, as in
          // asDurationYearMonth.
          return new LightweightDurationImpl(sign >= 0,
                  DatatypeConstants.FIELD_UNDEFINED,
                  DatatypeConstants.FIELD_UNDEFINED,
                  days,
                  hours,
                  minutes,
                  seconds);
      }
      return this;
  }

  /**
   * Format Duration in unabbreviated form (PnYnMnDTnHnMnS with zero-value components omitted),
   * carrying overflowing seconds, minutes, hours and months into the next larger unit.
   *
   * @return formatted duration string
   */
  public String toFOFormat() {
      // A zero sign is formatted by toZeroDurationFOStringFormat, whatever the fields hold.
      if (sign == 0) {
          return toZeroDurationFOStringFormat();
      }

      int seconds = 0;
      int minutes = 0;
      int hours = 0;
      int remainder2 = 0;
      int remainder;

      // seconds: factor out minutes
      if (this.seconds != DatatypeConstants.FIELD_UNDEFINED) {
          // Seconds keep only the part below 60 and pass the rest up as minutes; remainder2
          // carries between units. For 3725 seconds with minutes and hours unset: 5 seconds, carry
          // 62, then 2 minutes, carry 1, then 1 hour, giving PT1H2M5S.
          remainder = this.seconds % 60;
          remainder2 = this.seconds / 60;
          seconds = remainder;
      }

      // minutes: add in carried minutes, factor out hours
      if (this.minutes != DatatypeConstants.FIELD_UNDEFINED) {
          // Adding the carry to a minutes value near Integer.MAX_VALUE would overflow int, so the
          // sum is taken in long; the quotient by 60 fits back in an int.
          if (this.minutes > (Integer.MAX_VALUE - remainder2)) {

              // use long arithmetic for overflow
              long temp = ((long) this.minutes) + ((long) remainder2);
              remainder = (int) (temp % 60);
              remainder2 = (int) (temp / 60);
              minutes = remainder;
          } else {
              remainder2 += this.minutes;
              remainder = remainder2 % 60;
              remainder2 /= 60;
              minutes = remainder;
          }
      } else {
          // original minutes is missing but carry minutes remains
          if (remainder2 > 0) {
              // A carry still produces minutes even though the original field was unset.
              remainder = remainder2 % 60;
              remainder2 /= 60;
              minutes = remainder;
          }
      }

      // hours: add in carried hours, factor out days
      if (this.hours != DatatypeConstants.FIELD_UNDEFINED) {
          // Same overflow guard for hours, with a base of 24.
          if (this.hours > (Integer.MAX_VALUE - remainder2)) {

              // use long arithmetic for overflow
              long temp = ((long) this.hours) + ((long) remainder2);
              remainder = (int) (temp % 24);
              remainder2 = (int) (temp / 24);
              hours = remainder;
          } else {
              remainder2 += this.hours;
              remainder = remainder2 % 24;
              remainder2 /= 24;
              hours = remainder;
          }
      } else {
          // original hours is missing but carry hours remains
          if (remainder2 > 0) {
              remainder = remainder2 % 24;
              remainder2 /= 24;
              hours = remainder;
          }
      }

      // days: add in carried days.
      long day = 0;
      if (this.days != DatatypeConstants.FIELD_UNDEFINED) {
          // day is a long because days plus the carried days can exceed Integer.MAX_VALUE.
          day = (((long) this.days) + ((long) remainder2));
      } else {
          day = remainder2;
      }

      // months: factor out years
      int month = 0;
      if (this.months != DatatypeConstants.FIELD_UNDEFINED) {
          // Months carry into years by 12: 14 months become 2 months and 1 more year, giving
          // P1Y2M.
          remainder = this.months % 12;
          remainder2 = this.months / 12;
          month = remainder;
      } else {
          // Without months there is nothing to carry. remainder2 must be reset because it still
          // holds the day carry from hours.
          remainder2 = 0;
      }

      // years
      long year = 0;
      if (this.years != DatatypeConstants.FIELD_UNDEFINED) {
          year = (((long) this.years) + ((long) remainder2));
      } else {
          year = remainder2;
      }

      char[] buf = new char[16]; // resizable buffer
      int ptr = 0;
      if (sign == SIGN_NEGATIVE) {
          buf[ptr++] = '-';
      }

      buf[ptr++] = 'P';

      // Unlike toString, only components greater than zero are written, so zero-valued fields are
      // omitted.
      if (year > 0) {
          if (year <= Integer.MAX_VALUE) {
              ptr += getCharLength((int) year);
              buf = ensureBufferCapacity(buf, ptr + 1);
              writeIntToBuffer(buf, ptr, (int) year);
          } else {
              ptr += 10;       // value fits in 10 digits
              buf = ensureBufferCapacity(buf, ptr + 1);
              writeLongToBuffer(buf, ptr, year);
          }
          buf[ptr++] = 'Y';
      }
      if (month > 0) {
          ptr += getCharLength(month);
          buf = ensureBufferCapacity(buf, ptr + 1);
          writeIntToBuffer(buf, ptr, month);
          buf[ptr++] = 'M';
      }
      if (day > 0) {
          if (day <= Integer.MAX_VALUE) {
              ptr += getCharLength((int) day);
              buf = ensureBufferCapacity(buf, ptr + 1);
              writeIntToBuffer(buf, ptr, (int) day);
          } else {
              ptr += 10;       // value fits in 10 digits
              buf = ensureBufferCapacity(buf, ptr + 1);
              writeLongToBuffer(buf, ptr, day);
          }
          buf[ptr++] = 'D';
      }
      // 'T' appears only when a time component is non-zero after carrying.
      if (hours > 0 || minutes > 0 || seconds > 0) {
          buf = ensureBufferCapacity(buf, ptr + 1);
          buf[ptr++] = 'T';
          if (hours > 0) {
              ptr += getCharLength(hours);
              buf = ensureBufferCapacity(buf, ptr + 1);
              writeIntToBuffer(buf, ptr, hours);
              buf[ptr++] = 'H';
          }
          if (minutes > 0) {
              ptr += getCharLength(minutes);
              buf = ensureBufferCapacity(buf, ptr + 1);
              writeIntToBuffer(buf, ptr, minutes);
              buf[ptr++] = 'M';
          }
          if (seconds > 0) {
              ptr += getCharLength(seconds);
              buf = ensureBufferCapacity(buf, ptr + 1);
              writeIntToBuffer(buf, ptr, seconds);
              buf[ptr++] = 'S';
          }
      }
      return new String(buf, 0, ptr);
  }

}
