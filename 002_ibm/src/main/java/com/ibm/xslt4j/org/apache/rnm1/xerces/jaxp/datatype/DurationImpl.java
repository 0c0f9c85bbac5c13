/*
 * Stores an XML Schema duration with unbounded fields, each of which may be null for unset.
 * Instances built from outside go through the static of factory, which rejects an all-unset or
 * negative field. It also derives signum: 0 when every set field is zero, otherwise 1 or -1 from
 * the sign flag. Field access, comparison, hashing and arithmetic come from AbstractDurationImpl.
 * This class adds negation, normalization against a calendar, the split into year-month and
 * day-time parts, and the canonical string. Serialization writes a SerializedDuration of the text
 * instead of the fields.
 */
package com.ibm.xslt4j.org.apache.rnm1.xerces.jaxp.datatype;

import com.ibm.xml.jaxp.datatype.Duration2;
import com.ibm.xslt4j.org.apache.rnm1.xerces.util.DatatypeMessageFormatter;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.Duration;

/**
 * An XML Schema duration with fields of any size: BigInteger years to minutes and BigDecimal
 * seconds; an unset field is null.
 */
class DurationImpl extends AbstractDurationImpl implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final BigInteger SIXTY = BigInteger.valueOf(60);
	private static final BigInteger TWENTY_FOUR = BigInteger.valueOf(24);
	private static final BigInteger TWELVE = BigInteger.valueOf(12);

	/**
	 * -1, 0 or 1, and 0 exactly when every set field is zero, whatever sign flag was given.
	 */
	private final int signum;
	private final BigInteger years;
	private final BigInteger months;
	private final BigInteger days;
	private final BigInteger hours;
	private final BigInteger minutes;
	private final BigDecimal seconds;

	protected DurationImpl(boolean isPositive, BigInteger years, BigInteger months, BigInteger days,
			BigInteger hours, BigInteger minutes, BigDecimal seconds) {
		// Runs of for the checks and the sign, then copies that object's fields, since a
		// constructor cannot return the object of builds.
		this(of(isPositive, years, months, days, hours, minutes, seconds));
	}

	/**
	 * Stores the values with no check, so callers must pass fields that are already checked and a
	 * signum that matches them.
	 */
	private DurationImpl(int signum, BigInteger years, BigInteger months, BigInteger days,
			BigInteger hours, BigInteger minutes, BigDecimal seconds, boolean checked) {
		this.signum = signum;
		this.years = years;
		this.months = months;
		this.days = days;
		this.hours = hours;
		this.minutes = minutes;
		this.seconds = seconds;
	}

	/**
	 * The duration of the given milliseconds, its fields as a GregorianCalendar counts them
	 * from 1970-01-01T00:00:00Z.
	 */
	protected DurationImpl(long durationInMilliSeconds) {
		this(create(durationInMilliSeconds));
	}

	private DurationImpl(DurationImpl d) {
		this(d.signum, d.years, d.months, d.days, d.hours, d.minutes, d.seconds, true);
	}

	private static DurationImpl create(long millis) {
		long abs = Math.abs(millis);
		// The cleared GMT calendar reads the millis as an instant after 1970-01-01, so month and
		// day counts follow the calendar. For example, 40 days (3,456,000,000 ms) gives year 1970,
		// MONTH 1 and DAY_OF_MONTH 10, i.e. 0 years, 1 month and 9 days.
		GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
		cal.clear();
		cal.setTimeInMillis(abs);
		// The sign comes from millis and the fields from its absolute value. Every field is set,
		// never null, and seconds carry three decimals, e.g. 1500 ms gives 1.500. 0 ms gives
		// signum 0.
		return of(millis >= 0, BigInteger.valueOf(cal.get(Calendar.YEAR) - 1970),
				BigInteger.valueOf(cal.get(Calendar.MONTH)), BigInteger.valueOf(cal.get(Calendar.DAY_OF_MONTH) - 1),
				BigInteger.valueOf(cal.get(Calendar.HOUR_OF_DAY)), BigInteger.valueOf(cal.get(Calendar.MINUTE)),
				BigDecimal.valueOf(cal.get(Calendar.SECOND) * 1000L + cal.get(Calendar.MILLISECOND), 3));
	}

	/**
	 * @throws IllegalArgumentException if every field is unset or one is negative
	 */
	static DurationImpl of(boolean isPositive, BigInteger years, BigInteger months, BigInteger days,
			BigInteger hours, BigInteger minutes, BigDecimal seconds) {
		// With no field set there is nothing to measure, and the message shows the text as P.
		if (years == null && months == null && days == null && hours == null && minutes == null && seconds == null) {
			throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null, "InvalidDuration", //$NON-NLS-1$
					new Object[] { "P", "duration" })); //$NON-NLS-1$ //$NON-NLS-2$
		}
		checkNotNegative(years, "YearsCannotBeNegative"); //$NON-NLS-1$
		checkNotNegative(months, "MonthsCannotBeNegative"); //$NON-NLS-1$
		checkNotNegative(days, "DaysCannotBeNegative"); //$NON-NLS-1$
		checkNotNegative(hours, "HoursCannotBeNegative"); //$NON-NLS-1$
		checkNotNegative(minutes, "MinutesCannotBeNegative"); //$NON-NLS-1$
		if (seconds != null && seconds.signum() < 0) {
			throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null, "SecondsCannotBeNegative", //$NON-NLS-1$
					new Object[] { seconds.toString() }));
		}
		// Unset fields count as zero here, so a duration whose only field is 0.000 seconds gets
		// signum 0 even when isPositive is false.
		boolean zero = isZero(years) && isZero(months) && isZero(days) && isZero(hours) && isZero(minutes)
				&& (seconds == null || seconds.signum() == 0);
		return new DurationImpl(zero ? 0 : (isPositive ? 1 : -1), years, months, days, hours, minutes, seconds, true);
	}

	private static void checkNotNegative(BigInteger value, String key) {
		if (value != null && value.signum() < 0) {
			throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null, key, new Object[] { value.toString() }));
		}
	}

	private static boolean isZero(BigInteger value) {
		return value == null || value.signum() == 0;
	}

	BigInteger getYearsField() {
		return years;
	}

	BigInteger getMonthsField() {
		return months;
	}

	BigInteger getDaysField() {
		return days;
	}

	BigInteger getHoursField() {
		return hours;
	}

	BigInteger getMinutesField() {
		return minutes;
	}

	BigDecimal getSecondsField() {
		return seconds;
	}

	boolean isYearsSet() {
		return years != null;
	}

	boolean isMonthsSet() {
		return months != null;
	}

	boolean isDaysSet() {
		return days != null;
	}

	boolean isHoursSet() {
		return hours != null;
	}

	boolean isMinutesSet() {
		return minutes != null;
	}

	boolean isSecondsSet() {
		return seconds != null;
	}

	BigDecimal[] createBigDecimalArray() {
		return new BigDecimal[] { decimal(years), decimal(months), decimal(days), decimal(hours), decimal(minutes),
				seconds == null ? ZERO : seconds };
	}

	private static BigDecimal decimal(BigInteger value) {
		return value == null ? ZERO : new BigDecimal(value);
	}

	public int getSign() {
		return signum;
	}

	public Duration negate() {
		// Flips only the sign; zero stays 0. The immutable field objects are shared with this
		// instance.
		return new DurationImpl(-signum, years, months, days, hours, minutes, seconds, true);
	}

	/** Turns years and months into days counted from the given instant. */
	public Duration normalizeWith(Calendar startTimeInstant) {
		// Cloned so the caller's calendar does not move.
		Calendar c = (Calendar) startTimeInstant.clone();
		// Multiplying by signum walks the calendar back for a negative duration. getYears and
		// getMonths give 0 for an unset field.
		c.add(Calendar.YEAR, signum * getYears());
		c.add(Calendar.MONTH, signum * getMonths());
		// Elapsed millis are divided down to whole days, e.g. P1M from 15 January moves to 15
		// February and gives 31.
		long dayCount = (c.getTimeInMillis() - startTimeInstant.getTimeInMillis()) / (1000L * 60 * 60 * 24);
		// Taken as an absolute value because the sign stays in signum. Set days are added on top,
		// e.g. P1M3D from 15 January gives 34 days.
		BigInteger allDays = BigInteger.valueOf(Math.abs(dayCount)).add(days == null ? BigInteger.ZERO : days);
		// Years and months become unset, while hours, minutes and seconds stay as they are. A zero
		// duration passes as positive.
		return of(signum >= 0, null, null, allDays, hours, minutes, seconds);
	}

	public boolean areFieldsPrimitive() {
		return false;
	}

	public boolean hasFractionalSeconds() {
		// Trailing zeros do not count: 1.500 strips to 1.5 and is fractional, while 2.000 strips
		// to 2 and is not.
		return seconds != null && seconds.stripTrailingZeros().scale() > 0;
	}

	public Duration2 asDurationYearMonth() {
		if (years == null && months == null) {
			// With neither field set, the shared P0M constant is returned instead of an error from
			// of.
			return ZERO_MONTHS;
		}
		// The sign carries over, e.g. a negative P1Y2D gives -P1Y.
		return of(signum >= 0, years, months, null, null, null, null);
	}

	public Duration2 asDurationDayTime() {
		if (days == null && hours == null && minutes == null && seconds == null) {
			return ZERO_SECONDS;
		}
		return of(signum >= 0, null, null, days, hours, minutes, seconds);
	}

	/**
	 * The canonical form: seconds below 60, minutes below 60, hours below 24, months below 12,
	 * only non-zero fields written.
	 */
	public String toFOFormat() {
		// Any zero duration gives PT0S, whichever fields are set.
		if (signum == 0) {
			return toZeroDurationFOStringFormat();
		}
		BigDecimal secs = seconds == null ? ZERO : seconds;
		// Whole minutes are carried out of seconds and the fraction is kept, e.g. 125.5 seconds
		// gives a carry of 2 and 5.5 seconds.
		BigInteger carry = secs.toBigInteger().divide(SIXTY);
		secs = secs.subtract(new BigDecimal(carry.multiply(SIXTY)));
		BigInteger[] mn = value(minutes).add(carry).divideAndRemainder(SIXTY);
		// Minutes and then hours carry the same way. Days take the hour carry but never pass into
		// months, since months have no fixed length.
		BigInteger[] hr = value(hours).add(mn[0]).divideAndRemainder(TWENTY_FOUR);
		BigInteger d = value(days).add(hr[0]);
		// Months carry into years on their own path, e.g. 14 months gives P1Y2M.
		BigInteger[] mo = value(months).divideAndRemainder(TWELVE);
		BigInteger y = value(years).add(mo[0]);
		StringBuffer buf = new StringBuffer();
		if (signum < 0) {
			buf.append('-');
		}
		buf.append('P');
		appendIfPositive(buf, y, 'Y');
		appendIfPositive(buf, mo[1], 'M');
		appendIfPositive(buf, d, 'D');
		// T is written only when a time part remains after carrying, e.g. PT24H gives P1D with no
		// T.
		if (hr[1].signum() > 0 || mn[1].signum() > 0 || secs.signum() > 0) {
			buf.append('T');
			appendIfPositive(buf, hr[1], 'H');
			appendIfPositive(buf, mn[1], 'M');
			if (secs.signum() > 0) {
				// toPlainString avoids exponent form after stripping: 10 strips to 1E+1 and is
				// written back as 10, while 5.50 is written 5.5.
				buf.append(secs.stripTrailingZeros().toPlainString()).append('S');
			}
		}
		return buf.toString();
	}

	private static BigInteger value(BigInteger field) {
		return field == null ? BigInteger.ZERO : field;
	}

	private static void appendIfPositive(StringBuffer buf, BigInteger value, char designator) {
		if (value.signum() > 0) {
			buf.append(value).append(designator);
		}
	}

	/**
	 * Writes the lexical text instead of the fields. On reading, SerializedDuration rebuilds the
	 * duration with DatatypeFactoryImpl.newDuration, so the class of the object read back depends
	 * on that parse.
	 */
	private Object writeReplace() throws IOException {
		return new SerializedDuration(toString());
	}
}
