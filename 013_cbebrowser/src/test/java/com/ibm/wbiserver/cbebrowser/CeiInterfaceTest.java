/*
 * Tests the event-infrastructure client over an event server bound into the JNDI name space once
 * for the whole class. Because that store is shared, each test that needs known contents first
 * purges the "All events" group and creates its own events through the implementation class. The
 * tests then query with XPath filters built by CBEBrowserFilterPropsBean, fetch events by id,
 * purge by selector, or run the back-end test report of CeiBackendTest. One test checks the
 * conversion of an event to XML and back without touching the store.
 */
package com.ibm.wbiserver.cbebrowser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.events.EventServer;
import com.ibm.websphere.naming.WsnInitialContextFactory;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceEJBImpl;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceEventGroupException;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceFactory;
import com.ibm.wbiserver.cbebrowser.ceibackend.CeiInterfaceUtilities;
import com.ibm.wbiserver.cbebrowser.ceibackend.ICeiInterface;
import com.ibm.wbiserver.cbebrowser.ui.view.CBEBrowserFilterPropsBean;
import com.ibm.wbiserver.cbebrowser.unittest.CeiBackendTest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.impl.CommonBaseEventImpl;
import org.eclipse.hyades.logging.events.cbe.impl.ContextDataElementImpl;
import org.junit.BeforeClass;
import org.junit.Test;

/** The event infrastructure client over the event server bound in the server's name space. */
public class CeiInterfaceTest {

    /**
     * The factory property has to be set before the first InitialContext, so that the binding made
     * here and the client's later lookups see the same name space.
     */
    @BeforeClass
    public static void bind() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, WsnInitialContextFactory.class.getName());
        EventServer.bind(new InitialContext());
    }

    /**
     * Each event gets a fixed severity, a source instance id naming its server, a WBISESSION_ID
     * context element holding the session, and an XML payload holding the id; tests can then
     * filter on server, session and priority and check the payload after a read.
     */
    private static CommonBaseEvent event(String id, String time, int priority, String server, String session) {
        CommonBaseEventImpl e = new CommonBaseEventImpl();
        e.setGlobalInstanceId(id);
        e.setCreationTime(time);
        e.setPriority((short) priority);
        e.setSeverity((short) 10);
        e.setExtensionName("TEST");
        ComponentIdentification source = new ComponentIdentification();
        source.setInstanceId(server);
        source.setComponent("test");
        e.setSourceComponentId(source);
        ContextDataElementImpl c = new ContextDataElementImpl();
        c.setName("WBISESSION_ID");
        c.setType("string");
        c.setContextValue(session);
        e.getContextDataElements().add(c);
        e.getAny().add("<order><id>" + id + "</id></order>");
        return e;
    }

    private static List<String> ids(CommonBaseEvent[] events) {
        List<String> ids = new ArrayList<String>();
        for (CommonBaseEvent e : events) {
            ids.add(e.getGlobalInstanceId());
        }
        return ids;
    }

    /**
     * The null argument and the EJB_TYPE property choose the bean; the first test writes through
     * REMOTE and reads through LOCAL, and expects both to see the same events.
     */
    private static ICeiInterface cei(String type) {
        ICeiInterface cei = CeiInterfaceFactory.getCeiInterface(null);
        cei.setProperty("EJB_TYPE", type);
        return cei;
    }

    @Test
    public void createQueryAndPurgeEvents() throws Exception {
        ICeiInterface cei = cei("REMOTE");
        cei.purgeEvents("All events", "CommonBaseEvent", 100);
        ((CeiInterfaceEJBImpl) cei).createEvents(new CommonBaseEvent[] {
                event("E1", "2026-01-01T10:00:00", 20, "server1", "S1"),
                event("E2", "2026-01-02T10:00:00", 40, "server1", "S2"),
                event("E3", "2026-01-03T10:00:00", 80, "server2", "S1")});
        // After the purge and the create, the group list holds this one name.
        assertArrayEquals(new String[] {"All events"}, cei.getEventGroupNames());

        CBEBrowserFilterPropsBean filter = new CBEBrowserFilterPropsBean();
        filter.setFromPrio("10");
        filter.setToPrio("50");
        // A priority range of 10 to 50 keeps E1 (20) and E2 (40) and drops E3 (80); with true the
        // result lists the oldest event first, and 500 caps the count.
        assertEquals("[E1, E2]", ids(cei.queryEventsByEventGroup("All events", filter.buildXpath(), true, 500)).toString());

        filter = new CBEBrowserFilterPropsBean();
        filter.setFromDate("2026-01-02");
        filter.setFromTime("00:00:00");
        filter.setToDate("2026-01-31");
        filter.setToTime("00:00:00");
        filter.setSessionId("S1");
        // The date range starts on E2's day, which keeps E2 and E3, and session S1 keeps E1 and
        // E3; both conditions together leave only E3.
        assertEquals("[E3]", ids(cei.queryEventsByEventGroup("All events", filter.buildXpath(), true, 500)).toString());

        filter = new CBEBrowserFilterPropsBean();
        filter.setServer("server1");
        ICeiInterface local = cei("LOCAL");
        // server1 matches E1 and E2; with false the order is reversed, newest first.
        assertEquals("[E2, E1]", ids(local.queryEventsByEventGroup("All events", filter.buildXpath(), false)).toString());
        // A limit of 1 cuts the two matches down to one.
        assertEquals(1, local.queryEventsByEventGroup("All events", filter.buildXpath(), true, 1).length);

        CommonBaseEvent e2 = cei.queryEventByGlobalInstanceId("E2");
        assertEquals(40, e2.getPriority());
        // The payload comes back as the same XML string that was stored.
        assertEquals("<order><id>E2</id></order>", e2.getAny().get(0));

        // The purge returns the number of events removed, here one for the selector naming E3; a
        // null filter then returns every event that remains.
        assertEquals(1, local.purgeEvents("All events", "CommonBaseEvent[@globalInstanceId='E3']", 10));
        assertEquals("[E1, E2]", ids(cei.queryEventsByEventGroup("All events", null, true)).toString());
    }

    @Test
    public void unknownEventGroup() throws Exception {
        try {
            // An unknown group name raises CeiInterfaceEventGroupException; reaching fail() means
            // the call returned normally.
            cei("REMOTE").queryEventsByEventGroup("No such group", null, true, 10);
            fail();
        } catch (CeiInterfaceEventGroupException expected) {
        }
    }

    @Test
    public void eventXmlRoundTrip() {
        CommonBaseEvent e = event("X1", "2026-02-01T08:30:00", 70, "server9", "S9");
        // The event goes through XML and back; comparing the two serialisations made with the
        // other flag value checks that no field was lost on the way.
        String xml = CeiInterfaceUtilities.convertEventToXML(e, true);
        CommonBaseEvent back = CeiInterfaceUtilities.convertXMLToEvent(xml);
        assertNotNull(xml, back);
        assertEquals("X1", back.getGlobalInstanceId());
        assertEquals(70, back.getPriority());
        assertEquals("server9", back.getSourceComponentId().getInstanceId());
        assertEquals("S9", ((ContextDataElementImpl) back.getContextDataElements("WBISESSION_ID").get(0)).getContextValue());
        assertEquals(CeiInterfaceUtilities.convertEventToXML(e, false), CeiInterfaceUtilities.convertEventToXML(back, false));
        // XML whose root is not an event gives null rather than an exception.
        assertTrue(CeiInterfaceUtilities.convertXMLToEvent("<notAnEvent/>") == null);
    }

    /** The back-end test report over the remote and local beans, under their default and their own names. */
    @Test
    public void backEndTestReport() throws Exception {
        ICeiInterface cei = cei("REMOTE");
        cei.purgeEvents("All events", "CommonBaseEvent", 100);
        ((CeiInterfaceEJBImpl) cei).createEvents(new CommonBaseEvent[] {event("R1", "2026-01-01T10:00:00", 20, "server1", "S1")});
        // Runs suite A over the bean name, the group, no selector and a limit of 500, and returns
        // the whole report as text.
        String report = new CeiBackendTest().runTestSuiteA("java:comp/env/eventsaccess", "All events", null, 500);
        assertFalse(report, report.contains("Exception"));
        // Each of the four bean configurations reads the event in tests 02 to 06.
        String[] configurations = report.split("BEGIN DUMPING Property keys");
        // Splitting on the section header gives the text before the first header plus one piece
        // per configuration, so four configurations make five pieces.
        assertEquals(report, 5, configurations.length);
        for (int i = 1; i < configurations.length; i++) {
            // A limit of -1 keeps trailing empty pieces, so the number of pieces minus one counts
            // every occurrence of the id, even one at the very end of the text.
            assertEquals(configurations[i], 5, configurations[i].split("globalInstanceId=\"R1\"", -1).length - 1);
        }
        // Test 07 purged the event and put it back.
        assertEquals("[R1]", ids(cei.queryEventsByEventGroup("All events", null, true)).toString());
    }

    /** Test 07 with an event selector puts back the purged event only, once. */
    @Test
    public void backEndTestReportWithSelector() throws Exception {
        ICeiInterface cei = cei("REMOTE");
        cei.purgeEvents("All events", "CommonBaseEvent", 100);
        ((CeiInterfaceEJBImpl) cei).createEvents(new CommonBaseEvent[] {event("P1", "2026-01-01T10:00:00", 20, "server1", "S1"),
                event("P2", "2026-01-02T10:00:00", 20, "server2", "S2")});
        String report = new CeiBackendTest().runTestSuiteA("java:comp/env/eventsaccess", "All events",
                "CommonBaseEvent[@globalInstanceId='P1']", 500);
        assertFalse(report, report.contains("Exception"));
        List<String> ids = ids(cei.queryEventsByEventGroup("All events", null, true));
        // Sorted because this test does not rely on order; a second copy of P1 would show as [P1,
        // P1, P2], and a missing P2 as [P1].
        Collections.sort(ids);
        assertEquals("[P1, P2]", ids.toString());
    }
}
