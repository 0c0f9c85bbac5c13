/*
 * Tests the xerces-based DatatypeFactory through the standard javax.xml.datatype API. It covers
 * parsing, adding and comparing durations, keeping very large and fractional fields exact,
 * rejecting malformed lexical forms with the offending text in the message, and adding a duration
 * to a calendar across a leap day. Each test gets a fresh factory from setUp.
 */
package com.ibm.xslt4j.org.apache.rnm1.xerces.jaxp.datatype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Before;
import org.junit.Test;

public class DatatypeFactoryImplTest {

	private DatatypeFactory factory;

	@Before
	public void setUp() throws Exception {
		// Naming the implementation class together with the test's own class loader makes
		// newInstance load this implementation rather than whatever default the platform would
		// pick.
		factory = DatatypeFactory.newInstance(DatatypeFactoryImpl.class.getName(), getClass().getClassLoader());
	}

	@Test
	public void parsesAndAddsDurations() {
		Duration a = factory.newDuration("P1Y2M3DT4H5M6S");
		Duration b = factory.newDuration("PT56M");
		assertEquals(1, a.getYears());
		assertEquals(6, a.getSeconds());
		Duration sum = a.add(b);
		// Minutes are not carried into hours: 5M plus 56M stays 61M in the sum's lexical form.
		assertEquals("P1Y2M3DT4H61M6S", sum.toString());
		assertEquals(DatatypeConstants.GREATER, sum.compare(a));
		// The false argument is the sign, so this is a negative duration of two days.
		Duration negative = factory.newDuration(false, 0, 0, 2, 0, 0, 0);
		assertEquals(-1, negative.getSign());
		// -P2D compares as less than the positive PT56M.
		assertEquals(DatatypeConstants.LESSER, negative.compare(b));
	}

	@Test
	public void keepsLargeAndFractionalFieldsExactly() {
		// The year count is beyond int range, so it is read through getField, which keeps it
		// whole, rather than getYears.
		Duration d = factory.newDuration("P99999999999YT1.5S");
		assertEquals("99999999999", d.getField(DatatypeConstants.YEARS).toString());
		assertEquals("1.5", d.getField(DatatypeConstants.SECONDS).toString());
	}

	@Test
	public void rejectsMalformedDurations() {
		// Each string breaks the form in a different way: no field at all, a T with no time field,
		// no leading P, seconds without T, a sign inside the fields, and a trailing number with no
		// designator.
		String[] bad = { "P", "PT", "1Y", "P1S", "P-1Y", "P1Y2" };
		for (int i = 0; i < bad.length; i++) {
			try {
				factory.newDuration(bad[i]);
				fail(bad[i] + " accepted");
			} catch (IllegalArgumentException e) {
				assertTrue(e.getMessage(), e.getMessage().contains(bad[i]));
			}
		}
		try {
			factory.newDurationDayTime("P1Y");
			fail("year in a day-time duration accepted");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("dayTimeDuration"));
		}
	}

	@Test
	public void makesCalendars() {
		XMLGregorianCalendar c = factory.newXMLGregorianCalendar("2024-02-28T10:00:00Z");
		c.add(factory.newDuration("P1D"));
		// 2024 is a leap year, so one day after 28 February is the 29th.
		assertEquals("2024-02-29T10:00:00Z", c.toXMLFormat());
		try {
			factory.newXMLGregorianCalendar("2024-13-01");
			fail("month 13 accepted");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("2024-13-01"));
		}
	}
}
