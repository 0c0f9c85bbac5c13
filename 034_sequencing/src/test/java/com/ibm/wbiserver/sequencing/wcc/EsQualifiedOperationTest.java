/*
 * Tests how the sequencing code decides that a message's operation is event-sequenced, from the
 * qualifier on the target component's operation. orderComponent builds a component whose place
 * operation carries a qualifier keyed on order/customerId while cancel has none, and call builds a
 * message whose interaction header names that component's interfaces and an operation. The tests
 * feed such messages to ESOperationHandler, to the ESUtil service and to ESAsyncHandler, and check
 * the thread's or message's SequencingContext and the async header. data and Values build proxy
 * data objects whose properties come from a map, so a body can carry a key value for
 * ESAsyncHandler to read.
 */
package com.ibm.wbiserver.sequencing.wcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.model.EventSequencing;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.KeySpecification;
import com.ibm.wbiserver.sequencing.model.ModelFactory;
import com.ibm.wbiserver.sequencing.model.Parameter;
import com.ibm.wbiserver.sequencing.spi.ESUtil;
import com.ibm.wbiserver.sequencing.util.SessionUtil;
import com.ibm.wbiserver.sequencing.handler.ESAsyncHandler;
import com.ibm.wbiserver.sequencing.service.AppEsService;
import com.ibm.wbiserver.sequencing.service.DmgrEsService;
import com.ibm.wbiserver.sequencing.service.EsBootStrap;
import com.ibm.wbiserver.sequencing.service.EsBootStrapTest;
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
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import commonj.sdo.DataObject;
import commonj.sdo.Type;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.ecore.EFactory;
import org.junit.Test;

/** Whether a message's operation is event-sequenced: from the qualifier on the target component's operation. */
public class EsQualifiedOperationTest {
    /** A data object whose properties are the map's entries. */
    static class Values implements InvocationHandler, Serializable {
        /**
         * Property name to value; nested data objects are values in turn, which is how a two-step
         * key path resolves.
         */
        private final Map<String, Object> values;

        Values(Map<String, Object> values) {
            this.values = values;
        }

        /**
         * Only get with a single String name and toString are answered; every other call, hashCode
         * and equals included, throws so an unexpected use of the body shows up at once.
         */
        public Object invoke(Object proxy, Method m, Object[] args) {
            if (m.getName().equals("get") && args.length == 1 && args[0] instanceof String) {
                return values.get(args[0]);
            }
            if (m.getName().equals("toString")) {
                return values.toString();
            }
            throw new UnsupportedOperationException(m.getName());
        }
    }

    /**
     * For example data("order", data("customerId", "A")) gives a body whose get("order") returns a
     * second proxy whose get("customerId") returns "A".
     */
    public static DataObject data(String name, Object value) {
        return (DataObject) Proxy.newProxyInstance(DataObject.class.getClassLoader(), new Class<?>[] {DataObject.class},
                new Values(Collections.singletonMap(name, value)));
    }

    /** Component OrderComp: place is sequenced on order/customerId, cancel is not. */
    private static Component orderComponent() {
        // Components, interfaces and operations are created through the SCDL package's EMF factory
        // from their metaclasses.
        EFactory f = SCDLPackage.eINSTANCE.getEFactoryInstance();
        Component c = (Component) f.create(SCDLPackage.eINSTANCE.getComponent());
        c.setName("OrderComp");
        InterfaceSet set = (InterfaceSet) f.create(SCDLPackage.eINSTANCE.getInterfaceSet());
        Interface itf = (Interface) f.create(SCDLPackage.eINSTANCE.getInterface());
        // place is added first, so it is operation 0, the one given the qualifier below; cancel
        // stays unqualified.
        for (String name : new String[] {"place", "cancel"}) {
            Operation op = (Operation) f.create(SCDLPackage.eINSTANCE.getOperation());
            op.setName(name);
            itf.getOperations().add(op);
        }
        Parameter p = ModelFactory.eINSTANCE.createParameter();
        p.setName("order");
        // The key is parameter order at xpath customerId, which matches the body that asyncCall
        // builds.
        p.getXpath().add("customerId");
        KeySpecification key = ModelFactory.eINSTANCE.createKeySpecification();
        key.getParameter().add(p);
        EventSequencing es = ModelFactory.eINSTANCE.createEventSequencing();
        es.setKeySpecification(key);
        EventSequencingQualifier q = ModelFactory.eINSTANCE.createEventSequencingQualifier();
        q.setEventSequencing(es);
        ((Operation) itf.getOperations().get(0)).getInterfaceQualifiers().add(q);
        set.getInterfaces().add(itf);
        c.setInterfaceSet(set);
        return c;
    }

    /**
     * The target port is the component's interface set, and the operation type answers only its
     * name, which is all the handlers here use to find the operation.
     */
    private static Message call(Component target, final String operation, InteractionType type) {
        InteractionHeader ih = new InteractionHeader();
        ih.setInteractionType(type);
        ih.setMessageType(MessageType.REQUEST_LITERAL);
        ih.setTargetPort(target.getInterfaceSet());
        ih.setOperationType(new OperationType() {
            public String getName() { return operation; }
            public Type getInputType() { return null; }
            public boolean isWrapperType(Type t) { return false; }
            public InterfaceType getInterfaceType() { return null; }
            public Type getOutputType() { return null; }
            public List getExceptionTypes() { return Collections.EMPTY_LIST; }
        });
        Message m = MessageFactory.eINSTANCE.createMessage();
        m.setHeader(InteractionHeader.HEADER_NAME, ih);
        return m;
    }

    @Test
    public void operationHandlerMarksTheThreadsSequencingContext() {
        Component orders = orderComponent();
        SequencingContext ctx = new SequencingContext();
        // The context is placed on the current thread, where ESOperationHandler reads and updates
        // it.
        SessionUtil.setSequencingContext(ctx);

        new ESOperationHandler().processMessage(call(orders, "place", InteractionType.INVOKE_ASYNC_LITERAL));
        assertTrue(((SequencingContext) SessionUtil.getSequencingContext()).isEsOperation());

        // The handler also clears the flag: the same context, set true by place, turns false for
        // cancel.
        new ESOperationHandler().processMessage(call(orders, "cancel", InteractionType.INVOKE_ASYNC_LITERAL));
        assertFalse(((SequencingContext) SessionUtil.getSequencingContext()).isEsOperation());

        // a locate does not change the context
        new ESOperationHandler().processMessage(call(orders, "place", InteractionType.LOCATE_LITERAL));
        // The flag was already false, and place would have set it true had the locate been
        // evaluated, so staying false shows the locate is passed over.
        assertFalse(((SequencingContext) SessionUtil.getSequencingContext()).isEsOperation());
    }

    @Test
    public void failedEventIsSequencedByItsOperationOrItsSequencingContext() {
        Component orders = orderComponent();
        ESUtil spi = ESUtil.FACTORY.getInstance();
        // On an async delivery the qualifier on place alone makes the message qualified.
        assertTrue(spi.isEsQualified(call(orders, "place", InteractionType.ASYNC_DELIVERY_LITERAL)));

        Message cancel = call(orders, "cancel", InteractionType.ASYNC_DELIVERY_LITERAL);
        assertFalse(spi.isEsQualified(cancel));
        // Once a SequencingContext is attached to the message itself, the same cancel message
        // counts as qualified even though its operation has none.
        SessionUtil.setSequencingContext(cancel, new SequencingContext());
        assertTrue(spi.isEsQualified(cancel));
    }

    @Test
    public void asyncCallOfASequencedOperationGoesToTheComponentWithTheLockOfItsKey() throws Exception {
        Component orders = orderComponent();
        // The handler needs a bus name, a module containing the component and an application
        // holding it, so all three are set up before any message is processed.
        Container.INSTANCE.getBus().setSIBusName("SCA.SYSTEM.cell1.Bus");
        Container.INSTANCE.setModule(EsBootStrapTest.orders(Collections.singletonList(orders)));
        // ES_INSTANCE is static, so this replaces whatever service another test left there.
        EsBootStrap.ES_INSTANCE = new DmgrEsService(new EsBootStrap());
        EsBootStrap.ES_INSTANCE.getEsApps().put("OrdersApp",
                new AppEsService("OrdersApp", Collections.singletonMap("OrderComp", orders), null, getClass().getClassLoader()));

        Message first = asyncCall(orders, "place", "A");
        new ESAsyncHandler().processMessage(first);
        AsyncInteractionHeader async = (AsyncInteractionHeader) first.getHeader(AsyncInteractionHeader.HEADER_NAME);
        // For a sequenced call the handler turns off optimized async bindings and sends the
        // message to the component destination instead.
        assertEquals(Boolean.FALSE, async.getOptimizeAsyncBindings());
        assertEquals(Boolean.TRUE, async.getSendToComponentDestination());
        SequencingContext ctx = SessionUtil.getSequencingContext(first);
        assertEquals("OrdersApp", ctx.getAppName());
        // The attached context records the application found for the component and the operation
        // being called.
        assertEquals("place", ctx.getOpName());

        Message sameKey = asyncCall(orders, "place", "A");
        new ESAsyncHandler().processMessage(sameKey);
        Message otherKey = asyncCall(orders, "place", "B");
        new ESAsyncHandler().processMessage(otherKey);
        // Two calls with customer A get the same lock id, while customer B gets another, so
        // ordering applies per key value.
        assertEquals(ctx.getLockId(), SessionUtil.getSequencingContext(sameKey).getLockId());
        assertTrue(ctx.getLockId() != SessionUtil.getSequencingContext(otherKey).getLockId());

        Message cancel = asyncCall(orders, "cancel", "A");
        new ESAsyncHandler().processMessage(cancel);
        // cancel has no qualifier, so no context is attached and the component-destination flag
        // stays unset.
        assertEquals(null, SessionUtil.getSequencingContext(cancel));
        assertEquals(null, ((AsyncInteractionHeader) cancel.getHeader(AsyncInteractionHeader.HEADER_NAME)).getSendToComponentDestination());
    }

    /** An asynchronous call of the operation with an order of the customer. */
    private static Message asyncCall(Component target, String operation, String customer) {
        // Adds an empty async header, for the handler to fill in, and an order body holding the
        // customer as its key value.
        Message m = call(target, operation, InteractionType.INVOKE_ASYNC_LITERAL);
        m.setHeader(AsyncInteractionHeader.HEADER_NAME, new AsyncInteractionHeader());
        m.setBody(data("order", data("customerId", customer)));
        return m;
    }
}
