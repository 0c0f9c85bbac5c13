package com.ibm.xslt4j.org.apache.rnm1.xerces.jaxp.datatype;

import com.ibm.xml.jaxp.datatype.Duration2;
import com.ibm.xslt4j.org.apache.rnm1.xerces.util.DatatypeMessageFormatter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;

/**
 * The part of an XML Schema duration shared by the int-field (LightweightDurationImpl) and the
 * arbitrary-precision (DurationImpl) forms: parsing of the lexical form, field access by
 * DatatypeConstants.Field, and the arithmetic and order of the XML Schema duration type.
 */
abstract class AbstractDurationImpl extends Duration2 {

	static final BigDecimal ZERO = BigDecimal.valueOf(0);

	private static final int UNDEF = DatatypeConstants.FIELD_UNDEFINED;

	/** The zero xs:yearMonthDuration, P0M. */
	static final Duration2 ZERO_MONTHS = new LightweightDurationImpl(0, UNDEF, 0, UNDEF, UNDEF, UNDEF, UNDEF);

	/** The zero xs:dayTimeDuration, PT0S. */
	static final Duration2 ZERO_SECONDS = new LightweightDurationImpl(0, UNDEF, UNDEF, UNDEF, UNDEF, UNDEF, 0);

	private static final Pattern LEXICAL = Pattern.compile(
			"(-)?P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)D)?(T(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+(?:\\.\\d*)?|\\.\\d+)S)?)?"); //$NON-NLS-1$

	private static DatatypeFactory arithmetic;

	abstract BigInteger getYearsField();

	abstract BigInteger getMonthsField();

	abstract BigInteger getDaysField();

	abstract BigInteger getHoursField();

	abstract BigInteger getMinutesField();

	abstract BigDecimal getSecondsField();

	abstract boolean isYearsSet();

	abstract boolean isMonthsSet();

	abstract boolean isDaysSet();

	abstract boolean isHoursSet();

	abstract boolean isMinutesSet();

	abstract boolean isSecondsSet();

	/** The six fields years to seconds, ZERO for an unset one. */
	abstract BigDecimal[] createBigDecimalArray();

	/**
	 * Parses the lexical form of a duration of the given type (DURATION, DURATION_DAYTIME or
	 * DURATION_YEARMONTH). Fields that fit an int and whole seconds give a LightweightDurationImpl,
	 * others a DurationImpl.
	 * @throws IllegalArgumentException if the text is not a duration of that type
	 */
	static Duration newDuration(String lexicalRepresentation, QName type) {
		if (lexicalRepresentation == null) {
			throw new NullPointerException();
		}
		Matcher m = LEXICAL.matcher(lexicalRepresentation);
		boolean valid = m.matches();
		if (valid) {
			boolean yearMonth = m.group(2) != null || m.group(3) != null;
			boolean dayTime = m.group(4) != null || m.group(5) != null;
			boolean timeEmpty = m.group(5) != null && m.group(6) == null && m.group(7) == null && m.group(8) == null;
			valid = (yearMonth || dayTime) && !timeEmpty;
			if (DatatypeConstants.DURATION_DAYTIME.equals(type)) {
				valid = valid && !yearMonth;
			} else if (DatatypeConstants.DURATION_YEARMONTH.equals(type)) {
				valid = valid && !dayTime;
			}
		}
		if (!valid) {
			throw new IllegalArgumentException(DatatypeMessageFormatter.formatMessage(null, "InvalidDuration", //$NON-NLS-1$
					new Object[] { lexicalRepresentation, type.getLocalPart() }));
		}
		boolean positive = m.group(1) == null;
		BigInteger[] ints = new BigInteger[5];
		int[] groups = { 2, 3, 4, 6, 7 };
		boolean primitive = true;
		boolean zero = true;
		for (int i = 0; i < ints.length; i++) {
			String g = m.group(groups[i]);
			if (g != null) {
				ints[i] = new BigInteger(g);
				primitive &= ints[i].bitLength() < 32;
				zero &= ints[i].signum() == 0;
			}
		}
		BigDecimal seconds = null;
		if (m.group(8) != null) {
			String s = m.group(8);
			seconds = new BigDecimal(s.startsWith(".") ? "0" + s : s); //$NON-NLS-1$ //$NON-NLS-2$
			zero &= seconds.signum() == 0;
			BigDecimal whole = seconds.stripTrailingZeros();
			primitive &= whole.scale() <= 0 && whole.toBigInteger().bitLength() < 32;
		}
		if (!primitive) {
			return new DurationImpl(positive, ints[0], ints[1], ints[2], ints[3], ints[4], seconds);
		}
		int sign = zero ? 0 : (positive ? 1 : -1);
		return new LightweightDurationImpl(sign, intOf(ints[0]), intOf(ints[1]), intOf(ints[2]), intOf(ints[3]),
				intOf(ints[4]), seconds == null ? UNDEF : seconds.intValue());
	}

	private static int intOf(BigInteger value) {
		return value == null ? UNDEF : value.intValue();
	}

	public Number getField(DatatypeConstants.Field field) {
		if (field == DatatypeConstants.YEARS) {
			return getYearsField();
		} else if (field == DatatypeConstants.MONTHS) {
			return getMonthsField();
		} else if (field == DatatypeConstants.DAYS) {
			return getDaysField();
		} else if (field == DatatypeConstants.HOURS) {
			return getHoursField();
		} else if (field == DatatypeConstants.MINUTES) {
			return getMinutesField();
		} else if (field == DatatypeConstants.SECONDS) {
			return getSecondsField();
		}
		throw new NullPointerException();
	}

	public boolean isSet(DatatypeConstants.Field field) {
		if (field == DatatypeConstants.YEARS) {
			return isYearsSet();
		} else if (field == DatatypeConstants.MONTHS) {
			return isMonthsSet();
		} else if (field == DatatypeConstants.DAYS) {
			return isDaysSet();
		} else if (field == DatatypeConstants.HOURS) {
			return isHoursSet();
		} else if (field == DatatypeConstants.MINUTES) {
			return isMinutesSet();
		} else if (field == DatatypeConstants.SECONDS) {
			return isSecondsSet();
		}
		throw new NullPointerException();
	}

	public Duration add(Duration rhs) {
		return wrap(standard(this).add(rhs));
	}

	public void addTo(Calendar calendar) {
		standard(this).addTo(calendar);
	}

	public Duration multiply(BigDecimal factor) {
		return wrap(standard(this).multiply(factor));
	}

	public int compare(Duration rhs) {
		return standard(this).compare(rhs);
	}

	public int hashCode() {
		return standard(this).hashCode();
	}

	/** The function-and-operator canonical form of a zero duration. */
	String toZeroDurationFOStringFormat() {
		return "PT0S"; //$NON-NLS-1$
	}

	/** The same duration as the JAXP default implementation, which carries out the XML Schema arithmetic. */
	private static synchronized Duration standard(Duration d) {
		if (arithmetic == null) {
			arithmetic = DatatypeFactory.newDefaultInstance();
		}
		return arithmetic.newDuration(d.toString());
	}

	private static Duration wrap(Duration d) {
		return newDuration(d.toString(), DatatypeConstants.DURATION);
	}
}
