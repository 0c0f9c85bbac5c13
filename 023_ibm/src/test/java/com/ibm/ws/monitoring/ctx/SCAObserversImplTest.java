/*
 * Exercises the SCA observer plumbing. A Recorder is registered as the root factory for topic
 * "REC", and forking the current context's Observers for an operation gives each topic a fresh
 * observer from the Make callback. Notifications reach that observer, merges append recorded
 * stages, and observers are serialized to XML and rebuilt into a new MonitoringContext. A separate
 * test shows that an observer throwing from a notification is replaced by the root factory. The
 * operation passed around is a dynamic proxy with fixed answers.
 */
package com.ibm.ws.monitoring.ctx;

import static org.junit.Assert.*;

import com.ibm.wsspi.monitoring.sca.observer.Call;
import com.ibm.wsspi.monitoring.sca.observer.Callback;
import com.ibm.wsspi.monitoring.sca.observer.DeferredResponse;
import com.ibm.wsspi.monitoring.sca.observer.EventSource;
import com.ibm.wsspi.monitoring.sca.observer.ObserverFactory;
import com.ibm.wsspi.monitoring.sca.observer.OneWay;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SCAObserversImplTest {

    /** Records the stages it sees; the observer made for an invocation is a new one. */
    static class Recorder implements DeferredResponse {
        /**
         * Holds the stage names notified to this observer, stages merged in from another Recorder,
         * and the XML string a Recorder was rebuilt from.
         */
        final List<String> seen = new ArrayList<String>();
        final String topic;
        /**
         * When true, preTargetInvoke throws, which lets a test see how a failing observer is
         * treated.
         */
        boolean failing;

        Recorder(String topic) {
            this.topic = topic;
        }

        /**
         * Each make method returns a new Recorder with the same topic and an empty list, so the
         * registered root never records an invocation's stages; makeOneWay and makeCallback return
         * null.
         */
        public Call makeCall(EventSource source) { return new Recorder(topic); }
        public OneWay makeOneWay(EventSource source) { return null; }
        public DeferredResponse makeDeferredResponse(EventSource source) { return new Recorder(topic); }
        public Callback makeCallback(EventSource source) { return null; }
        public String getTopic() { return topic; }
        /**
         * Serializes only the count of stages, e.g. two stages give "<seen>2</seen>", which
         * fromXMLString then keeps verbatim as its single entry.
         */
        public String toXMLString() { return "<seen>" + seen.size() + "</seen>"; }
        public ObserverFactory fromXMLString(String xml) {
            Recorder r = new Recorder(topic);
            r.seen.add(xml);
            return r;
        }
        public boolean requiresXMLSerialization() { return true; }
        public boolean isActive() { return true; }
        /**
         * Appends the other observer's stages after its own; the cast requires the other to be a
         * Recorder.
         */
        public void merge(DeferredResponse other) { seen.addAll(((Recorder) other).seen); }
        public void preTargetInvoke(Operation operation) {
            if (failing) throw new IllegalStateException();
            seen.add("preTargetInvoke " + operation.getOperationName());
        }
        public void preRefInvoke(Operation o) {}
        public void postRefInvoke(Operation o) {}
        public void failedRefInvoke(Operation o) {}
        public void preImportInvoke(Operation o) {}
        public void postImportInvoke(Operation o) {}
        public void failedImportInvoke(Operation o) {}
        public void postTargetInvoke(Operation o) {}
        public void failedTargetInvoke(Operation o) {}
        public void preSubmitInvoke(Operation o) {}
        public void postSubmitInvoke(Operation o) {}
        public void failedSubmitInvoke(Operation o) {}
        public void preResultRetrieve(Operation o) {}
        public void postResultRetrieve(Operation o) {}
        public void timeoutResultRetrieve(Operation o) {}
        public void failedResultRetrieve(Operation o) {}
        public void preSubmitResult(Operation o) {}
        public void postSubmitResult(Operation o) {}
        public void failedSubmitResult(Operation o) {}
    }

    /**
     * The proxy answers getRole with DeferredResponse.class, getOperationName with the given name,
     * and any other method with false, -1, 0 or null by return type, so every Operation method can
     * be called.
     */
    static Operation operation(final String name) {
        return (Operation) Proxy.newProxyInstance(Operation.class.getClassLoader(), new Class[] { Operation.class },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("getRole")) return DeferredResponse.class;
                        if (method.getName().equals("getOperationName")) return name;
                        if (method.getReturnType() == boolean.class) return Boolean.FALSE;
                        if (method.getReturnType() == int.class) return Integer.valueOf(-1);
                        if (method.getReturnType() == long.class) return Long.valueOf(0);
                        return null;
                    }
                });
    }

    /**
     * Forking with this asks each factory for a deferred-response observer, which for Recorder is
     * a new Recorder.
     */
    private static final Observers.Make MAKE = new Observers.Make() {
        public ObserverFactory make(ObserverFactory factory, EventSource source) {
            return factory.makeDeferredResponse(source);
        }
    };

    private static Observers.Notifier preTarget(final Operation operation) {
        // The cast to Call holds for a Recorder, since its makeCall returns a Recorder typed as a
        // Call.
        return new Observers.Notifier() {
            public void notify(ObserverFactory factory) {
                ((Call) factory).preTargetInvoke(operation);
            }
        };
    }

    /**
     * The class lock and the lookup ensure the Recorder is registered once, whichever test runs
     * first; later calls find the root and skip.
     */
    private static synchronized void register(String topic) {
        if (ObserverSerializerFactory.getRootFactoryForTopic(topic) == null) {
            SCAObserversImpl.Manager.register(new Recorder(topic));
        }
    }

    @Test
    public void invocationForksNotifiesMergesAndTravels() {
        register("REC");
        Operation op = operation("getQuote");
        Observers current = MonitoringContext.Current.get().peek().getObservers();
        assertSame(current, SCAObserversImpl.Manager.currentObservers());

        Observers invocation = current.fork(MAKE, op);
        invocation.notify(preTarget(op));
        Recorder made = (Recorder) invocation.get("REC");
        // The forked slot holds a new observer, not the registered root.
        assertNotSame(ObserverSerializerFactory.getRootFactoryForTopic("REC"), made);
        assertEquals("[preTargetInvoke getQuote]", made.seen.toString());

        // the deferred response of a second hop merges into the first
        Observers response = current.fork(MAKE, op);
        ((Recorder) response.get("REC")).seen.add("response");
        // The response's single stage is appended after made's one stage, giving two entries.
        invocation.merge(response);
        assertEquals("[preTargetInvoke getQuote, response]", made.seen.toString());

        // across an asynchronous hop the observers travel as XML and are put in a new context
        Recorder back = (Recorder) ObserverSerializerFactory.reconstituteObserver("REC", made.toXMLString());
        assertEquals("[<seen>2</seen>]", back.seen.toString());
        assertNull(ObserverSerializerFactory.reconstituteObserver("NONE", made.toXMLString()));
        // Pushing the rebuilt context makes its observers current, so made is found for "REC". The
        // finally pops it again, which restores the original observers checked on the last line.
        MonitoringContext ctx = ObserverSerializerFactory.reconstituteObservers(invocation.getObservers());
        MonitoringContext.Current.get().push(ctx);
        try {
            assertSame(made, ObserverSerializerFactory.getCurrentFactoryForTopic("REC"));
        } finally {
            assertSame(ctx, MonitoringContext.Current.get().pop());
        }
        assertSame(current, SCAObserversImpl.Manager.currentObservers());
    }

    @Test
    public void mergeWithEmptyObserversChangesNothing() {
        register("REC");
        Operation op = operation("getQuote");
        Observers invocation = MonitoringContext.Current.get().peek().getObservers().fork(MAKE, op);
        Recorder made = (Recorder) invocation.get("REC");
        // Merging with an empty SCAObserversImpl, in either direction, adds no stages to made.
        invocation.merge(new SCAObserversImpl());
        new SCAObserversImpl().merge(invocation);
        assertTrue(made.seen.isEmpty());
    }

    @Test
    public void failingObserverIsDropped() {
        register("REC");
        Operation op = operation("getQuote");
        Observers invocation = MonitoringContext.Current.get().peek().getObservers().fork(MAKE, op);
        Recorder made = (Recorder) invocation.get("REC");
        // The throw stays inside notify; afterwards made is no longer notified even with failing
        // cleared, so its list stays empty.
        made.failing = true;
        invocation.notify(preTarget(op));
        made.failing = false;
        invocation.notify(preTarget(op));
        assertTrue(made.seen.isEmpty());
        // its slot falls back to the registered root
        assertSame(ObserverSerializerFactory.getRootFactoryForTopic("REC"), invocation.get("REC"));
    }
}
