/*
 * Runs a failed delivery through RecoveryMDBHandler with a listener delegate that always throws.
 * It then hands the same bus message to RecoveryMessageDrivenBean as if it had been read from the
 * exception destination, and checks the failed event only through FailedEventManagerMBean. It also
 * checks that a failed JMS resubmission is reported by message id, and that a response header is
 * not taken for a request.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.wbiserver.management.FailedEventManagerMBean;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventExceptionReport;
import com.ibm.wbiserver.manualrecovery.FailedEventImpl;
import com.ibm.wbiserver.manualrecovery.RecoveryTestDatabase;
import com.ibm.wbiserver.manualrecovery.exceptions.ResubmissionFailedException;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sib.core.InMemoryBus;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A message whose delivery fails on its last retry is captured as a failed event, confirmed when it
 * reaches the exception destination, and then found and discarded through the failed-event manager MBean.
 */
public class RecoveryMDBHandlerTest {

    @BeforeClass
    public static void setUp() throws Exception {
        RecoveryTestDatabase.setUp();
    }

    @Test
    public void aFailureOnTheLastRetryIsStoredAndManaged() throws Exception {
        RecoveryMDBHandler handler = new RecoveryMDBHandler();
        // The delegate stands in for the normal listener and fails every delivery, so the
        // handler's failure path runs on the message built below.
        handler.setSibRaMessageListenerDelegate((message, sca, session, tx) -> {
            throw new ServiceRuntimeException("The order system is down");
        });
        InMemoryBus.Message message = RecoveryTestDatabase.failedMessage("sca/Orders/component/OrderComponent");
        // Taken one second early, so the time-period query at the end has a margin around the
        // capture time.
        Date before = new Date(System.currentTimeMillis() - 1000);
        try {
            // The handler is expected to rethrow the delegate's exception instead of swallowing
            // it.
            handler.onMessage(message, null, RecoveryTestDatabase.session("sca/Orders"), null);
            fail("the delivery failure was not passed on");
        } catch (ServiceRuntimeException expected) {
        }

        FailedEventManagerMBean manager = new FailedEventManagerMBean();
        assertEquals("not confirmed until the message reaches the exception destination", 0,
                manager.getFailedEventsForDestination("Orders", "(component)OrderComponent", null, 10).size());

        // the messaging engine moves the message to the exception destination, where the recovery bean confirms the event
        RecoveryMessageDrivenBean exceptionDestinationBean = new RecoveryMessageDrivenBean();
        exceptionDestinationBean.ejbCreate();
        // The same message object is passed, so its system message id is the key matched below
        // against the stored event.
        exceptionDestinationBean.onMessage(message, RecoveryTestDatabase.session("sca/Orders/exception"), null);

        List<?> events = manager.getFailedEventsForDestination("Orders", "(component)OrderComponent", null, 10);
        assertEquals(1, events.size());
        FailedEvent event = (FailedEvent) events.get(0);
        assertEquals(message.getSystemMessageId(), event.getMsgId());
        assertTrue(event.getFailureMessage().contains("The order system is down"));
        // The window runs from one second before the failure to one second after the current time.
        assertEquals(1, manager.getFailedEventsForTimePeriod(before, new Date(System.currentTimeMillis() + 1000), 10).size());

        manager.discardFailedEvents(new String[] { event.getMsgId() });
        assertEquals(0, manager.getFailedEventsForDestination("Orders", "(component)OrderComponent", null, 10).size());
    }

    @Test
    public void aJmsEventThatCannotBeResubmittedIsReportedByItsMessageId() throws Exception {
        FailedEventImpl event = new FailedEventImpl();
        event.setMsgId("jms-7");
        event.setType(FailedEvent.TYPE_JMS);
        // None of these tests sets up node9 or server9, and the test expects the report to name
        // the node.
        event.setDeploymentTarget("node=node9,server=server9");
        try {
            new FailedEventManagerMBean().resubmitFailedEvents(Collections.singletonList(event));
            fail("the failed resubmission was not reported");
        } catch (ResubmissionFailedException expected) {
            FailedEventExceptionReport[] reports = expected.getFailedEventExceptionReports();
            assertEquals(1, reports.length);
            assertEquals("jms-7", reports[0].getMsgId());
            // The detail is also passed as the assertion message, so a failure shows what the
            // report said.
            assertTrue(reports[0].getExceptionDetail(), reports[0].getExceptionDetail().contains("node9"));
        }
    }

    @Test
    public void aResponseIsNotTakenForARequest() {
        InteractionHeader response = new InteractionHeader();
        response.setInteractionType(InteractionType.INVOKE_RESPONSE_LITERAL);
        // A header of type INVOKE_RESPONSE_LITERAL must give false.
        assertFalse(new RecoveryMDBHelper().isRequestMessage(response));
    }
}
