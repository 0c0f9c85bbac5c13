package com.ibm.wbiserver.manualrecovery.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.wbiserver.management.FailedEventManagerMBean;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.RecoveryTestDatabase;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SICoreConnection;

import java.io.ByteArrayOutputStream;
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

    private static InMemoryBus.Message failedMessage(String target) throws Exception {
        Message sca = MessageFactory.eINSTANCE.createMessage();
        InteractionHeader interaction = new InteractionHeader();
        interaction.setInteractionType(InteractionType.INVOKE_ASYNC_LITERAL);
        sca.setHeader(InteractionHeader.HEADER_NAME, interaction);
        sca.setBody("order 7");
        ByteArrayOutputStream headers = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveHeaderElement(sca, headers, "UTF-8");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        MessageSerializer.getInstance().saveBodyElement(sca, body, "UTF-8");
        InMemoryBus.Message message = InMemoryBus.Message.create(body.toByteArray(), "SCA:request");
        message.setUserProperty("scaHeaders", headers.toByteArray());
        message.setUserProperty("scaTargetDestination", target);
        message.setRedeliveredCount(4);
        return message;
    }

    private static AbstractConsumerSession session(final String destination) {
        final SICoreConnection connection = InMemoryBus.INSTANCE.createConnection((javax.security.auth.Subject) null, null);
        return new AbstractConsumerSession() {
            public SIDestinationAddress getDestinationAddress() {
                return SIDestinationAddressFactory.getInstance().createSIDestinationAddress(destination, false);
            }

            public SICoreConnection getConnection() {
                return connection;
            }
        };
    }

    @Test
    public void aFailureOnTheLastRetryIsStoredAndManaged() throws Exception {
        RecoveryMDBHandler handler = new RecoveryMDBHandler();
        handler.setSibRaMessageListenerDelegate((message, sca, session, tx) -> {
            throw new ServiceRuntimeException("The order system is down");
        });
        InMemoryBus.Message message = failedMessage("sca/Orders/component/OrderComponent");
        Date before = new Date(System.currentTimeMillis() - 1000);
        try {
            handler.onMessage(message, null, session("sca/Orders"), null);
            fail("the delivery failure was not passed on");
        } catch (ServiceRuntimeException expected) {
        }

        FailedEventManagerMBean manager = new FailedEventManagerMBean();
        assertEquals("not confirmed until the message reaches the exception destination", 0,
                manager.getFailedEventsForDestination("Orders", "(component)OrderComponent", null, 10).size());

        // the messaging engine moves the message to the exception destination, where the recovery bean confirms the event
        RecoveryMessageDrivenBean exceptionDestinationBean = new RecoveryMessageDrivenBean();
        exceptionDestinationBean.ejbCreate();
        exceptionDestinationBean.onMessage(message, session("sca/Orders/exception"), null);

        List<?> events = manager.getFailedEventsForDestination("Orders", "(component)OrderComponent", null, 10);
        assertEquals(1, events.size());
        FailedEvent event = (FailedEvent) events.get(0);
        assertEquals(message.getSystemMessageId(), event.getMsgId());
        assertTrue(event.getFailureMessage().contains("The order system is down"));
        assertEquals(1, manager.getFailedEventsForTimePeriod(before, new Date(System.currentTimeMillis() + 1000), 10).size());

        manager.discardFailedEvents(new String[] { event.getMsgId() });
        assertEquals(0, manager.getFailedEventsForDestination("Orders", "(component)OrderComponent", null, 10).size());
    }
}
