/*
 * Tests GenericWCCHandler, which ends a sequenced delivery by releasing its persistent lock or
 * keeping it. The class setup binds an in-memory Derby lock table and the lock manager home in
 * JNDI and installs a service that only records submitted work. Before each test the table and the
 * recorded work are cleared, messages m1 and m2 take lock 3 in that order, and the thread gets a
 * sequencing context for m1 marked as a sequenced operation. delivery builds an async delivery of
 * place whose message type follows its body, and reply turns it into a two-way response; the tests
 * check which position holds lock 3 afterwards and what work was submitted.
 */
package com.ibm.wbiserver.sequencing.wcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.sequencing.exceptions.WorkSubmissionException;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerBean;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.ModelFactory;
import com.ibm.wbiserver.sequencing.service.AppEsService;
import com.ibm.wbiserver.sequencing.service.DmgrEsService;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.service.EsBootStrapTest;
import com.ibm.wbiserver.sequencing.util.SessionUtil;
import com.ibm.ws.rsadapter.SharedConnectionDataSource;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;
import commonj.sdo.Type;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.apache.derby.jdbc.EmbeddedDataSource;
import org.eclipse.emf.ecore.EFactory;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The handler that ends a sequenced operation's processing: it releases the lock when the delivery is done with. */
public class GenericWCCHandlerTest {
    /**
     * Kept static so the per-test cleanup can reach the same in-memory database the lock manager
     * uses.
     */
    private static EmbeddedDataSource derby;
    /**
     * Shared between the recording service and the tests; cleared before each test so counts start
     * at zero.
     */
    private static final List<WorkContext> submitted = new ArrayList<WorkContext>();
    private PersistentLockManagerLocal lkMgr;

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        derby = new EmbeddedDataSource();
        derby.setDatabaseName("memory:wcc");
        derby.setCreateDatabase("create");
        try (InputStream in = PersistentLockManagerBean.class.getResourceAsStream("PersistentLock.ddl");
                Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            s.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").replace(";", "").trim());
        }
        Context ctx = new InitialContext();
        ctx.rebind("jdbc/WPSDB", new SharedConnectionDataSource(derby));
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome",
                StatelessHome.create(PersistentLockManagerLocalHome.class, PersistentLockManagerBean.class));
        // submitWork only records, so a released lock's next message is not actually processed and
        // the tests can inspect it.
        EsBootStrap.ES_INSTANCE = new DmgrEsService(new EsBootStrap()) {
            public void submitWork(WorkContext workCtx) throws WorkSubmissionException {
                submitted.add(workCtx);
            }
        };
    }

    @Before
    public void clean() throws Exception {
        try (Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            // The in-memory table lives for the whole class, so each test deletes the rows the
            // previous one left.
            s.execute("DELETE FROM PERSISTENTLOCK");
        }
        submitted.clear();
        lkMgr = ((PersistentLockManagerLocalHome) new InitialContext().lookup("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome")).create();
        // m1 takes lock 3 first and so holds it at position 1; m2 queues behind it at position 2.
        lkMgr.lock("m1".hashCode(), 3, "Orders", "OrderComp", "place", "m1");
        lkMgr.lock("m2".hashCode(), 3, "Orders", "OrderComp", "place", "m2");
        // The context on the thread refers to m1 holding lock 3, with the Orders application,
        // module, component and place operation, so the handler acts on that lock.
        SequencingContext ctx = new SequencingContext(3, 1, "m1".hashCode(), "SCA.SYSTEM.bus", "ME1", 7, 3, "OrdersApp", "Orders", "OrderComp", "place");
        // Marked as a sequenced operation, as ESOperationHandler would mark it for place.
        ctx.setEsOperation(true);
        SessionUtil.setSequencingContext(ctx);
    }

    /** An asynchronous one-way delivery of operation place to its component, redelivered that many times, ending with the body. */
    private static Message delivery(int redelivered, Object body) {
        InteractionHeader ih = new InteractionHeader();
        ih.setInteractionType(InteractionType.ASYNC_DELIVERY_LITERAL);
        // An Exception body makes the message an exception, any other body a normal response; the
        // handler keeps or releases the lock on this.
        ih.setMessageType(body instanceof Exception ? MessageType.EXCEPTION_LITERAL : MessageType.RESPONSE_LITERAL);
        ih.setOperationType(new OperationType() {
            public String getName() { return "place"; }
            public Type getInputType() { return null; }
            public boolean isWrapperType(Type type) { return false; }
            public InterfaceType getInterfaceType() { return null; }
            public Type getOutputType() { return null; }
            public List getExceptionTypes() { return Collections.EMPTY_LIST; }
        });
        AsyncInteractionHeader async = new AsyncInteractionHeader();
        async.setRedeliveredCount(redelivered);
        Message m = MessageFactory.eINSTANCE.createMessage();
        m.setHeader(InteractionHeader.HEADER_NAME, ih);
        m.setHeader(AsyncInteractionHeader.HEADER_NAME, async);
        m.setBody(body);
        return m;
    }

    @Test
    public void completedDeliveryReleasesTheLockAndVerifiesTheNextMessage() throws Exception {
        // A successful delivery with no redeliveries and an empty body.
        new GenericWCCHandler().processMessage(delivery(0, null));

        // The lock has passed from m1 at position 1 to m2 at position 2.
        assertTrue(lkMgr.hasLock(3, 2));
        assertEquals(1, submitted.size());
        WorkContext next = submitted.get(0);
        // The next message is submitted once, as a verify-commit action for m2, naming m1's hash
        // as the previous owner.
        assertEquals(WorkContext.ACTION_VERIFYCOMMIT, next.getAction());
        assertEquals("m2", next.getMsgHandle().getSystemMessageId());
        assertEquals("m1".hashCode(), next.getPreviousOwnerId());
    }

    @Test
    public void failedDeliveryKeepsTheLockForTheRetry() throws Exception {
        // A failed first delivery keeps lock 3 at position 1 and submits nothing, so the retry
        // still holds the lock.
        new GenericWCCHandler().processMessage(delivery(0, new IllegalStateException("database down")));

        assertTrue(lkMgr.hasLock(3, 1));
        assertTrue(submitted.isEmpty());
    }

    /** The reply to a sequenced two-way request ends its work on the client side; only the last failure of a strict operation keeps the lock. */
    @Test
    public void replyReleasesTheLockUnlessItIsTheLastFailureOfAStrictOperation() throws Exception {
        EFactory f = SCDLPackage.eINSTANCE.getEFactoryInstance();
        Component orders = (Component) f.create(SCDLPackage.eINSTANCE.getComponent());
        orders.setName("OrderComp");
        InterfaceSet set = (InterfaceSet) f.create(SCDLPackage.eINSTANCE.getInterfaceSet());
        Interface itf = (Interface) f.create(SCDLPackage.eINSTANCE.getInterface());
        Operation place = (Operation) f.create(SCDLPackage.eINSTANCE.getOperation());
        place.setName("place");
        // continueOnError false makes place a strict operation; its key specification is left
        // empty.
        EventSequencing strict = ModelFactory.eINSTANCE.createEventSequencing();
        strict.setKeySpecification(ModelFactory.eINSTANCE.createKeySpecification());
        strict.setContinueOnError(false);
        EventSequencingQualifier q = ModelFactory.eINSTANCE.createEventSequencingQualifier();
        q.setEventSequencing(strict);
        place.getInterfaceQualifiers().add(q);
        itf.getOperations().add(place);
        set.getInterfaces().add(itf);
        orders.setInterfaceSet(set);
        // The handler finds this component through the container's module and the OrdersApp
        // application registered here.
        Container.INSTANCE.setModule(EsBootStrapTest.orders(Collections.singletonList(orders)));
        EsBootStrap.ES_INSTANCE.getEsApps().put("OrdersApp",
                new AppEsService("OrdersApp", Collections.singletonMap("OrderComp", orders), null, getClass().getClassLoader()));
        try {
            // A failed reply whose delivery has been redelivered twice stands as the last failure
            // of the strict operation, so the lock stays with position 1 and nothing is submitted.
            Message lastFailure = reply(delivery(2, new IllegalStateException("database down")));
            new GenericWCCHandler().processMessage(lastFailure);
            assertTrue(lkMgr.hasLock(3, 1));
            assertTrue(submitted.isEmpty());

            // A successful reply releases the lock to position 2, submits one work item, and marks
            // the thread's context as having created it.
            new GenericWCCHandler().processMessage(reply(delivery(2, null)));
            assertTrue(lkMgr.hasLock(3, 2));
            assertEquals(1, submitted.size());
            assertTrue(((SequencingContext) SessionUtil.getSequencingContext()).isWorkItemCreated());
        } finally {
            // The application is removed in finally because ES_INSTANCE is shared by every test in
            // the class.
            EsBootStrap.ES_INSTANCE.getEsApps().remove("OrdersApp");
        }
    }

    /** The delivery turned into the reply a two-way asynchronous request gets back on its reply destination. */
    private static Message reply(Message m) {
        ((InteractionHeader) m.getHeader(InteractionHeader.HEADER_NAME)).setInteractionType(InteractionType.INVOKE_ASYNC_RESPONSE_LITERAL);
        ((AsyncInteractionHeader) m.getHeader(AsyncInteractionHeader.HEADER_NAME)).setReplyToDestination("sca/Shop/replies");
        // The delivery is changed in place, not copied, so the message returned is the one passed
        // in.
        return m;
    }
}
