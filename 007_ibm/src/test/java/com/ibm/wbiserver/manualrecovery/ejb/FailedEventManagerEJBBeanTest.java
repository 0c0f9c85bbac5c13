/*
 * Drives one FailedEventManagerEJBBean, created once for the class, against the shared in-memory
 * tables. It stores events built by a helper, reads them by destination, time window and filter,
 * and deletes one. It also checks that resubmitting a JMS event through the remote home raises an
 * exception.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.RecoveryTestDatabase;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;

import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The failed-event manager bean stores captured failed events in the four tables (on Derby, through
 * java:comp/env/jdbc/rcWPSDB) and finds, updates and deletes them.
 */
public class FailedEventManagerEJBBeanTest {

    /**
     * Static, so every test method uses the bean created once in createBean.
     */
    private static FailedEventManagerEJBBean bean;

    @BeforeClass
    public static void createBean() throws Exception {
        RecoveryTestDatabase.setUp();
        bean = new FailedEventManagerEJBBean();
        bean.ejbCreate();
    }

    /**
     * Fills every field the tests read back. The resubmit destination is built from module and
     * component, so Orders and OrderComponent give sca/Orders/component/OrderComponent, and the
     * application name is the module name followed by App.
     */
    private static FailedEventDetail detail(String msgId, String module, String component, Date failed) {
        FailedEventDetail detail = new FailedEventDetail();
        detail.init();
        detail.setMsgId(msgId);
        detail.setType(FailedEvent.TYPE_SCA);
        detail.setDestinationModuleName(module);
        detail.setDestinationComponentName(component);
        detail.setDestinationMethodName("placeOrder");
        detail.setSourceModuleName("Shop");
        detail.setSourceComponentName("Cart");
        detail.setResubmitDestination("sca/" + module + "/component/" + component);
        detail.setInteractionType("invokeAsync");
        detail.setFailureMessage("ServiceRuntimeException: the order system is down");
        detail.setFailureDateTime(failed);
        detail.setMessage(new byte[] { 1, 2, 3 });
        detail.setApplicationName(module + "App");
        return detail;
    }

    @Test
    public void storesFindsAndDeletesAFailedEvent() throws Exception {
        // Counts are taken relative to this value, because other tests and classes that share the
        // database may already have stored events.
        long before = bean.getFailedEventCount();
        Date failed = new Date(1_700_000_000_000L);
        bean.createFailedEvent(detail("msg-1", "Orders", "OrderComponent", failed));
        bean.createFailedEvent(detail("msg-2", "Billing", "BillComponent", new Date(1_700_000_500_000L)));

        assertEquals(before + 2, bean.getFailedEventCount());
        assertTrue(bean.isEventExist("msg-1"));

        List<?> byDestination = bean.getFailedEventsForDestination("Orders", "OrderComponent", null, 10);
        assertEquals(1, byDestination.size());
        FailedEvent event = (FailedEvent) byDestination.get(0);
        assertEquals("msg-1", event.getMsgId());
        assertEquals("Shop", event.getSourceModuleName());
        assertEquals(FailedEvent.STATUS_FAILED, event.getStatus());

        // The window is the failure time plus or minus 1000 ms. msg-2 failed 500,000 ms later, so
        // only msg-1 falls inside it.
        List<?> inPeriod = bean.getFailedEventsForTimePeriod(failed.getTime() - 1000, failed.getTime() + 1000, 10);
        assertEquals(1, inPeriod.size());
        assertEquals("msg-1", ((FailedEvent) inPeriod.get(0)).getMsgId());

        bean.delete("msg-1");
        assertFalse(bean.isEventExist("msg-1"));
        // msg-2 is still stored, so the count stays one above the starting value.
        assertEquals(before + 1, bean.getFailedEventCount());
    }

    @Test
    public void aFilterCountsTheEventsItLists() throws Exception {
        FailedEventDetail noOperation = detail("msg-3", "Audit", "AuditComponent", new Date(1_700_000_900_000L));
        // This event has no method name. The two calls below take the same filter arguments, and
        // the test expects the list and the count to agree on one event.
        noOperation.setDestinationMethodName(null);
        bean.createFailedEvent(noOperation);
        Object[] sca = { FailedEvent.TYPE_SCA };
        // 1_800_000_000_000 ms lies after every failure time that this class stores.
        long end = 1_800_000_000_000L;

        List<?> listed = bean.queryFailedEvents("Audit", null, "", sca, null, 0, end, null, 0, 10);
        assertEquals(1, listed.size());
        assertEquals(1, bean.getFailedEventCount("Audit", null, "", sca, null, 0, end, null));
    }

    @Test
    public void aJMSEventThatCannotBeSentIsNotResubmittedSilently() throws Exception {
        FailedEventDetail jms = detail("msg-4", "Shipping", "ShipComponent", new Date(1_700_001_000_000L));
        jms.setType(FailedEvent.TYPE_JMS);
        // Neither name is among the entries RecoveryTestDatabase binds, and the message body is
        // null.
        jms.setResubmitDestination("CF:jms/NoSuchFactory?DEST:jms/NoSuchQueue");
        jms.setMessage(null);
        bean.createFailedEvent(jms);
        // Goes through the remote home bound under RecoveryTestDatabase.HOME instead of the bean
        // field, and any exception counts as the expected outcome.
        FailedEventManagerEJB remote = ((FailedEventManagerEJBHome) new InitialContext().lookup(RecoveryTestDatabase.HOME)).create();
        try {
            remote.resubmitModifiedJMS("msg-4", new Date(0));
            fail("the JMS message could not be sent, yet the resubmission succeeded");
        } catch (Exception expected) {
        }
    }
}
