/*
 * Tests the XCT observer subclass by driving it through the monitoring observer machinery. Each
 * test captures the messages the Xct logger publishes at FINE, builds a dynamic-proxy Operation,
 * forks an invocation's observers from the current ones and notifies them of a pre and then a
 * failed target-invoke stage. The first test checks the BEGIN and END records, the settings path
 * the context gets, and that the context survives a round trip through the observer's XML form.
 * The second checks that nothing is traced below FINE and that an Operation whose methods all
 * throw does not break the observer. Setup runs before each test so the handler is attached and a
 * propagator is registered.
 */
package com.ibm.wbiserver.xct.sca.flow;

import static org.junit.Assert.*;

import com.ibm.wbiserver.xct.Xct;
import com.ibm.ws.monitoring.ctx.ObserverSerializerFactory;
import com.ibm.wsspi.monitoring.sca.observer.Call;
import com.ibm.wsspi.monitoring.sca.observer.EventSource;
import com.ibm.wsspi.monitoring.sca.observer.ObserverFactory;
import com.ibm.wsspi.monitoring.sca.observer.Observers;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class XctPropagatorTest {

  /**
   * Concrete subclass that is registered as the XCT observer and cast to in the tests; it adds
   * nothing to XctPropagator.
   */
  static class Propagator extends XctPropagator {
  }

  /**
   * Messages of the records the Xct logger publishes while the handler is attached, in order; the
   * assertions index into this list.
   */
  private final List<String> trace = new ArrayList<String>();

  private final Handler handler = new Handler() {
    public void publish(LogRecord record) {
      trace.add(record.getMessage());
    }

    public void flush() {
    }

    public void close() {
    }
  };

  private final Logger xctLogger = Logger.getLogger(Xct.class.getName());

  @Before
  public void enableXct() {
    xctLogger.setLevel(Level.FINE);
    xctLogger.addHandler(handler);
    // Registration is skipped when a root factory for the "XCT" topic already exists, so setup
    // running before every test does not register a second propagator; the class lock keeps the
    // check and the registration together.
    synchronized (XctPropagatorTest.class) {
      if (ObserverSerializerFactory.getRootFactoryForTopic("XCT") == null) {
        Observers.Manager.register(new Propagator());
      }
    }
  }

  @After
  public void reset() {
    xctLogger.removeHandler(handler);
    // A null level makes the logger inherit its parent's level again.
    xctLogger.setLevel(null);
  }

  /**
   * Proxy Operation that answers five getters with fixed values (role Call, the given service,
   * operation getQuote, module Quotes, the given failure) and answers every other method by its
   * return type: false for boolean, -1 for int, 0 for long, otherwise null.
   */
  static Operation operation(final String service, final Throwable failure) {
    return (Operation) Proxy.newProxyInstance(Operation.class.getClassLoader(), new Class[] { Operation.class },
        new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            if (name.equals("getRole")) return Call.class;
            if (name.equals("getServiceName")) return service;
            if (name.equals("getOperationName")) return "getQuote";
            if (name.equals("getTargetModule")) return "Quotes";
            if (name.equals("getFailureCause")) return failure;
            if (method.getReturnType() == boolean.class) return Boolean.FALSE;
            if (method.getReturnType() == int.class) return Integer.valueOf(-1);
            if (method.getReturnType() == long.class) return Long.valueOf(0);
            return null;
          }
        });
  }

  /**
   * The cast assumes the factories reached are Call observers, as made by invocation; pre selects
   * preTargetInvoke, otherwise failedTargetInvoke.
   */
  private static com.ibm.ws.monitoring.ctx.Observers.Notifier stage(final Operation op, final boolean pre) {
    return new com.ibm.ws.monitoring.ctx.Observers.Notifier() {
      public void notify(ObserverFactory factory) {
        if (pre) {
          ((Call) factory).preTargetInvoke(op);
        } else {
          ((Call) factory).failedTargetInvoke(op);
        }
      }
    };
  }

  /**
   * Forks the current observers for one call of op, each factory making its Call observer for the
   * event source.
   */
  private static com.ibm.ws.monitoring.ctx.Observers invocation(Operation op) {
    com.ibm.ws.monitoring.ctx.Observers current =
        (com.ibm.ws.monitoring.ctx.Observers) Observers.Manager.currentObservers();
    return current.fork(new com.ibm.ws.monitoring.ctx.Observers.Make() {
      public ObserverFactory make(ObserverFactory factory, EventSource source) {
        return factory.makeCall(source);
      }
    }, op);
  }

  @Test
  public void invocationBeginsAndEndsTraceContext() {
    Operation op = operation("QuoteService", new IllegalStateException("no quote"));
    com.ibm.ws.monitoring.ctx.Observers observers = invocation(op);
    // The pre stage begins a context that is current right after it, so it is captured here before
    // the failure stage ends it.
    observers.notify(stage(op, true));
    Xct begun = Xct.current();
    observers.notify(stage(op, false));

    // One BEGIN and one END record are expected. The null after the id in BEGIN is the parent
    // field, since this thread had no context; the failure part is the exception's toString.
    assertEquals(2, trace.size());
    assertEquals("BEGIN " + begun.getId() + " null preTargetInvoke(QuoteService getQuote"
        + " failure(java.lang.IllegalStateException: no quote))", trace.get(0));
    assertEquals("END " + begun.getId() + " failedTargetInvoke(QuoteService getQuote"
        + " failure(java.lang.IllegalStateException: no quote))", trace.get(1));
    // The path is the target module then the service, as the proxy supplies them and
    // Utils.getXctSettingsPath orders them.
    assertEquals("[Quotes, QuoteService]", begun.getPath().toString());
    assertNotSame(begun, Xct.current());

    // across an asynchronous hop the context travels in the observer's XML form
    Propagator made = (Propagator) observers.get("XCT");
    // The observer made for this invocation is serialized and rebuilt by topic; the rebuilt one
    // must hold a context with the same string form.
    Propagator resumed = (Propagator) ObserverSerializerFactory.reconstituteObserver("XCT", made.toXMLString());
    assertEquals(begun.toString(), resumed.getCtx().toString());
    resumed.preResultRetrieve(operation("QuoteService", null));
    // Retrieving the result begins a new context with its own id (matched by \S+) whose parent
    // field is the begun context's id; with no failure, no failure part follows.
    assertTrue(trace.get(2), trace.get(2).matches("BEGIN \\S+ " + begun.getId() + " preResultRetrieve\\(QuoteService getQuote\\)"));
  }

  @Test
  public void disabledXctTracesNothingAndFailuresStayInside() {
    // At INFO the FINE records are not published, so a whole pre stage leaves the list empty.
    xctLogger.setLevel(Level.INFO);
    Operation op = operation("QuoteService", null);
    invocation(op).notify(stage(op, true));
    assertTrue(trace.isEmpty());

    xctLogger.setLevel(Level.FINE);
    // Every method of this Operation throws; a direct preTargetInvoke must neither pass the
    // exception on nor trace anything.
    Operation broken = (Operation) Proxy.newProxyInstance(Operation.class.getClassLoader(),
        new Class[] { Operation.class }, new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args) {
            throw new IllegalStateException(method.getName());
          }
        });
    new Propagator().preTargetInvoke(broken);
    assertTrue(trace.isEmpty());
  }
}
