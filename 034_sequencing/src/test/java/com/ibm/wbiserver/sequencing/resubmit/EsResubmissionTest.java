/*
 * Drives the sequencing SPI calls made when a failed sequenced request is resubmitted or deleted.
 * The setup uses a Derby lock table, local EJB homes bound in JNDI, an in-memory bus and a proxied
 * Billing module registered with the container. Each failed message is an SCA request whose
 * headers carry a sequencing context, with the lock ID derived from the request's key, serialized
 * into the bus message's body and user properties. Before each test the lock table and the
 * captured work list are cleared. The ES service is replaced with one that records submitted work
 * instead of running it.
 */
package com.ibm.wbiserver.sequencing.resubmit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.ejs.container.StatelessHome;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerBean;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.exceptions.WorkSubmissionException;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.KeySpecification;
import com.ibm.wbiserver.sequencing.model.ModelFactory;
import com.ibm.wbiserver.sequencing.model.Parameter;
import com.ibm.wbiserver.sequencing.service.AppEsService;
import com.ibm.wbiserver.sequencing.service.DmgrEsService;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.wcc.EsQualifiedOperationTest;
import com.ibm.wbiserver.sequencing.spi.ESUtil;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.SequencingUtil;
import com.ibm.wbiserver.sequencing.util.SessionUtil;
import com.ibm.ws.rsadapter.SharedConnectionDataSource;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.headers.MessageType;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.MessageFactory;
import com.ibm.wsspi.sca.message.MessageSerializer;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sib.core.InMemoryBus;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import commonj.sdo.Type;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Proxy;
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

/** The failed-event manager's hooks for a failed sequenced request: resubmitted to its module while it holds its key's lock, deleted to hand the lock on. */
public class EsResubmissionTest {
    /**
     * Work contexts captured by the overridden submitWork; cleared before each test.
     */
    private static final List<WorkContext> submitted = new ArrayList<WorkContext>();
    private static EmbeddedDataSource derby;
    /**
     * Lock manager local interface, created fresh in billingModule.
     */
    private PersistentLockManagerLocal lkMgr;
    /** The one-way operation bill(invoice) of InvoiceComp. */
    static class Bill implements OperationType, Serializable {
        /**
         * Only the name carries a value; the types and interface type are null and the exception
         * list is empty.
         */
        public String getName() { return "bill"; }
        public Type getInputType() { return null; }
        public boolean isWrapperType(Type type) { return false; }
        public InterfaceType getInterfaceType() { return null; }
        public Type getOutputType() { return null; }
        public List getExceptionTypes() { return Collections.EMPTY_LIST; }
    }

    /** InvoiceComp, whose operation bill is sequenced strictly on invoice/customerId. */
    private static Component invoiceComponent() {
        // The component, interface set, interface and operation come from the SCDL EMF factory,
        // and the sequencing parts from the sequencing model factory.
        EFactory f = SCDLPackage.eINSTANCE.getEFactoryInstance();
        Component c = (Component) f.create(SCDLPackage.eINSTANCE.getComponent());
        c.setName("InvoiceComp");
        InterfaceSet set = (InterfaceSet) f.create(SCDLPackage.eINSTANCE.getInterfaceSet());
        Interface itf = (Interface) f.create(SCDLPackage.eINSTANCE.getInterface());
        Operation op = (Operation) f.create(SCDLPackage.eINSTANCE.getOperation());
        op.setName("bill");
        Parameter p = ModelFactory.eINSTANCE.createParameter();
        p.setName("invoice");
        // The key is the customerId path inside the invoice parameter, so requests for the same
        // customer share a key and therefore a lock.
        p.getXpath().add("customerId");
        KeySpecification key = ModelFactory.eINSTANCE.createKeySpecification();
        key.getParameter().add(p);
        EventSequencing es = ModelFactory.eINSTANCE.createEventSequencing();
        es.setKeySpecification(key);
        es.setContinueOnError(false);
        EventSequencingQualifier q = ModelFactory.eINSTANCE.createEventSequencingQualifier();
        q.setEventSequencing(es);
        op.getInterfaceQualifiers().add(q);
        itf.getOperations().add(op);
        set.getInterfaces().add(itf);
        c.setInterfaceSet(set);
        return c;
    }

    /** A request to InvoiceComp as the asynchronous binding puts it on the bus. */
    private static Message request(String customer) {
        InteractionHeader ih = new InteractionHeader();
        // Marked as asynchronous delivery of a request, with Bill as operation type, so the
        // operation name is bill.
        ih.setInteractionType(InteractionType.ASYNC_DELIVERY_LITERAL);
        ih.setMessageType(MessageType.REQUEST_LITERAL);
        ih.setOperationType(new Bill());
        Message sca = MessageFactory.eINSTANCE.createMessage();
        sca.setHeader(InteractionHeader.HEADER_NAME, ih);
        sca.setHeader(AsyncInteractionHeader.HEADER_NAME, new AsyncInteractionHeader());
        // The body nests customerId inside invoice, matching the key path set in invoiceComponent.
        sca.setBody(EsQualifiedOperationTest.data("invoice", EsQualifiedOperationTest.data("customerId", customer)));
        return sca;
    }

    /** A request of the customer that failed, as the failed-event manager finds it on the bus: its headers carry the sequencing context of its delivery. */
    private static InMemoryBus.Message failed(String customer, int sequenceId) throws Exception {
        Message sca = request(customer);
        // The lock ID is derived from the key for module Billing, component InvoiceComp, operation
        // bill and this request. Two requests for one customer therefore get the same ID, as the
        // first test checks.
        int lockId = SequencingUtil.convertEsKeyToInt(EsServiceUtil.getEsKey("Billing", "InvoiceComp", "bill", sca));
        // An empty bus message whose system message ID supplies the owner hash in the context
        // below.
        InMemoryBus.Message m = InMemoryBus.Message.create(new byte[0], "SCA:bytes");
        // The context is stored in the SCA headers before they are serialized, so the failed
        // message carries it.
        SessionUtil.setSequencingContext(sca, new SequencingContext(lockId, sequenceId, m.getSystemMessageId().hashCode(), "SCA.SYSTEM.cell1.Bus", "ME1", 7, 3,
                "BillingApp", "Billing", "InvoiceComp", "bill"));
        ByteArrayOutputStream headers = new ByteArrayOutputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Headers and body are serialized separately: the body goes into the data graph's
        // data/value bytes, the headers into the scaHeaders user property.
        MessageSerializer.getInstance().saveHeaderElement(sca, headers, "UTF-8");
        MessageSerializer.getInstance().saveBodyElement(sca, body, "UTF-8");
        m.getDataGraph().getRootObject().setBytes("data/value", body.toByteArray());
        m.setUserProperty("scaHeaders", headers.toByteArray());
        // The component's own destination; the first test expects a request that does not hold the
        // lock to be resubmitted here.
        m.setUserProperty("scaTargetDestination", "sca/Billing/component/InvoiceComp");
        return m;
    }

    private static SequencingContext contextOf(SIBusSdoMessage m) throws Exception {
        // Parses the bus message back into an SCA message and reads the sequencing context from
        // its headers.
        return SessionUtil.getSequencingContext(SequencingUtil.createLazyParsedSCAMessage(m, false));
    }

    /** The lock manager's entry for the failed request, as its consumer made it. */
    private void locked(SIBusSdoMessage m) throws Exception {
        SequencingContext ctx = contextOf(m);
        // Adds a lock row with the context's owner and lock IDs. The first row for an ID gets
        // sequence 1 and later rows 2, 3, and so on, matching contexts made in that order.
        lkMgr.lock(ctx.getOwnerId(), ctx.getLockId(), "Billing", "InvoiceComp", "bill", m.getSystemMessageId());
    }

    @BeforeClass
    public static void server() throws Exception {
        // The WebSphere naming factory, so every InitialContext in the tests sees the bindings
        // made here.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        derby = new EmbeddedDataSource();
        derby.setDatabaseName("memory:resubmit");
        derby.setCreateDatabase("create");
        try (InputStream in = PersistentLockManagerBean.class.getResourceAsStream("PersistentLock.ddl");
                Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            // The DDL runs as one statement after comment lines and semicolons are stripped.
            s.execute(new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").replace(";", "").trim());
        }
        Context ctx = new InitialContext();
        ctx.rebind("jdbc/WPSDB", new SharedConnectionDataSource(derby));
        // Local homes for both beans are bound under their ejb/ names for code that looks them up
        // through JNDI.
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome",
                StatelessHome.create(PersistentLockManagerLocalHome.class, PersistentLockManagerBean.class));
        ctx.rebind("ejb/com/ibm/wbiserver/sequencing/resubmit/EsResubmissionLocalHome",
                StatelessHome.create(EsResubmissionLocalHome.class, EsResubmissionBean.class));
    }

    @Before
    public void billingModule() throws Exception {
        try (Connection c = derby.getConnection(); Statement s = c.createStatement()) {
            // Leaves no lock rows from another test.
            s.execute("DELETE FROM PERSISTENTLOCK");
        }
        submitted.clear();
        Component invoices = invoiceComponent();
        // A module proxy that also implements Implementation. It answers getClassLoader with the
        // test's loader and getName with Billing, and returns null for every other call.
        final Module billing = (Module) Proxy.newProxyInstance(Module.class.getClassLoader(), new Class<?>[] {Module.class, Implementation.class},
                (p, m, a) -> m.getName().equals("getClassLoader") ? getClass().getClassLoader() : m.getName().equals("getName") ? "Billing" : null);
        Container.INSTANCE.setModule(billing);
        // The bus component is named Billing and returns the module proxy as its implementation.
        Container.INSTANCE.getBus().addComponent((Component) Proxy.newProxyInstance(Component.class.getClassLoader(), new Class<?>[] {Component.class},
                (p, m, a) -> m.getName().equals("getImplementation") ? billing : m.getName().equals("getName") ? "Billing" : null));
        // The same bus name that the failed messages' sequencing contexts carry.
        Container.INSTANCE.getBus().setSIBusName("SCA.SYSTEM.cell1.Bus");
        // An ES service whose submitWork only records the work context, so handing a lock on can
        // be observed without running the work.
        EsBootStrap.ES_INSTANCE = new DmgrEsService(new EsBootStrap()) {
            public void submitWork(WorkContext workCtx) throws WorkSubmissionException {
                submitted.add(workCtx);
            }
        };
        // Registers BillingApp, the app name in the sequencing contexts, with InvoiceComp's model.
        EsBootStrap.ES_INSTANCE.getEsApps().put("BillingApp",
                new AppEsService("BillingApp", Collections.singletonMap("InvoiceComp", invoices), null, getClass().getClassLoader()));
        // Looked up through the JNDI binding made in server().
        lkMgr = ((PersistentLockManagerLocalHome) new InitialContext().lookup("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome")).create();
    }

    @Test
    public void eventHoldingItsKeysLockGoesToTheModuleOthersBackToTheComponent() throws Exception {
        SIBusSdoMessage holder = failed("A", 1);
        SIBusSdoMessage other = failed("A", 2);
        // Both failed requests are for customer A, with sequences 1 and 2, but only the first gets
        // a lock row.
        locked(holder);

        ESUtil spi = ESUtil.FACTORY.getInstance();
        // The lock holder is resubmitted to the module destination sca/Billing with priority 5,
        // and keeps its sequencing context and lock ID.
        spi.resubmitMessageEsCallBack(holder);
        assertEquals(Collections.singletonList(holder), InMemoryBus.INSTANCE.getMessages("sca/Billing"));
        assertEquals(Integer.valueOf(5), holder.getPriority());
        assertEquals(contextOf(other).getLockId(), contextOf(holder).getLockId());
        assertEquals(1, contextOf(holder).getSequenceId());

        // The request without the lock goes back to the component's own destination, and the
        // holder's lock row stays.
        spi.resubmitMessageEsCallBack(other);
        assertEquals(Collections.singletonList(other), InMemoryBus.INSTANCE.getMessages("sca/Billing/component/InvoiceComp"));
        assertTrue(lkMgr.hasLock(contextOf(holder).getLockId(), 1));
    }

    @Test
    public void deletedEventHandsItsKeysLockToTheNextRequest() throws Exception {
        SIBusSdoMessage holder = failed("B", 1);
        SIBusSdoMessage next = failed("B", 2);
        locked(holder);
        locked(next);
        // The SPI receives the parsed SCA message together with the bus message ID.
        Message event = SequencingUtil.createLazyParsedSCAMessage(holder, false);
        ESUtil spi = ESUtil.FACTORY.getInstance();
        // While the holder owns the lock, hasLock is true and no warning is needed.
        assertTrue(spi.hasLock(event, holder.getSystemMessageId()));
        assertFalse(spi.needsESWarning(event, holder.getSystemMessageId()));

        // Deleting the holder's event releases its lock: the next row, sequence 2, gets it, and
        // one work item with action VERIFYCOMMIT is submitted for the next message.
        spi.deleteESLock(event, holder.getSystemMessageId());
        int lockId = contextOf(next).getLockId();
        assertTrue(lkMgr.hasLock(lockId, 2));
        assertEquals(1, submitted.size());
        assertEquals(WorkContext.ACTION_VERIFYCOMMIT, submitted.get(0).getAction());
        assertEquals(next.getSystemMessageId(), submitted.get(0).getMsgHandle().getSystemMessageId());
        // Afterwards the deleted event no longer holds the lock, and needsESWarning becomes true.
        assertFalse(spi.hasLock(event, holder.getSystemMessageId()));
        assertTrue(spi.needsESWarning(event, holder.getSystemMessageId()));
    }
}
