package com.ibm.bpmpriv.calendar.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.bpmpriv.calendar.entities.IBizCalendar;
import com.ibm.wbiserver.calendar.impl.BusinessCalendarKeyImpl;
import com.ibm.wsspi.al.ALFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The cache in its J2SE mode: calendars found through the artifact loader from the context class loader. */
public class CacheManagerTest {
    private static final String NS = "http://example.com/calendars";
    private static String calendars;

    @BeforeClass
    public static void j2se() throws Exception {
        // the mode is read once, when the cache class is initialized
        System.setProperty("com.ibm.wbiserver.calendar.lifecycle.tests.j2se", "true");
        Class.forName(CacheManager.class.getName());
        System.clearProperty("com.ibm.wbiserver.calendar.lifecycle.tests.j2se");
        calendars = new File(CacheManagerTest.class.getResource("/calendars/work.cal").toURI()).getParent();
        ALFactory.create(calendars);
    }

    @AfterClass
    public static void closeScope() {
        ALFactory.remove(calendars);
    }

    @Test
    public void findsCalendarsByNameAndNamespace() throws Exception {
        List<String> names = new ArrayList<String>();
        for (BusinessCalendarKeyImpl key : CacheManager.getCalendarNames(null)) {
            assertEquals(NS, key.getCalendarNamespace());
            names.add(key.getCalendarName());
        }
        Collections.sort(names);
        assertEquals("[Night, Work]", names.toString());

        IBizCalendar night = CacheManager.getCalendar(new BusinessCalendarKeyImpl(null, NS, "Night"));
        assertEquals("Night", night.getName());
        assertNull(CacheManager.getCalendar(new BusinessCalendarKeyImpl(null, NS, "Holidays")));
    }
}
