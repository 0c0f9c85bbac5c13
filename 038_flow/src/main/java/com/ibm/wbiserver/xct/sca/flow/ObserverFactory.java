/*
 * Bridges SCA monitoring observer callbacks to XCT: each of the 25 stage callbacks passes its
 * operation and matching FlowState to process, and subclasses decide what to record. Every make
 * method returns a clone of this observer, so a new observer starts from the context this one
 * holds. For asynchronous hops, toXMLString writes the context as escaped text inside an xct
 * element, and fromXMLString restores it into a fresh clone through setCtx. Observation is active
 * only while XCT is enabled.
 */
package com.ibm.wbiserver.xct.sca.flow;

import com.ibm.wbiserver.xct.Xct;
import com.ibm.wsspi.monitoring.sca.observer.Call;
import com.ibm.wsspi.monitoring.sca.observer.Callback;
import com.ibm.wsspi.monitoring.sca.observer.DeferredResponse;
import com.ibm.wsspi.monitoring.sca.observer.EventSource;
import com.ibm.wsspi.monitoring.sca.observer.OneWay;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An SCA observer (topic "XCT") that hands every invocation stage to {@link #process}. The observer
 * made for an invocation is a copy of the one it is made from, so it starts from the same context;
 * across asynchronous hops the context travels in the observer's XML form.
 */
public abstract class ObserverFactory implements Callback, DeferredResponse, OneWay, Cloneable {

  public static final String TOPIC = "XCT";

  static final Logger TRACER = Logger.getLogger(ObserverFactory.class.getName());

  /**
   * trace writes only when the tracer is loggable at this level.
   */
  static final Level TRACE_LEVEL = Level.FINER;

  protected abstract void process(Operation operation, FlowState state);

  /**
   * Appends the execution state, the held context, to the output.
   */
  abstract void appendState(Appendable app) throws IOException;

  /**
   * Holds the context in its string form.
   */
  abstract void setCtx(String dehydrated);

  /**
   * Builds "SimpleClassName message state"; the state is written only when the record will be
   * logged.
   */
  void trace(String message) {
    if (TRACER.isLoggable(TRACE_LEVEL)) {
      StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append(' ').append(message).append(' ');
      try {
        appendState(sb);
      } catch (IOException e) {
        // a StringBuilder does not throw
      }
      TRACER.log(TRACE_LEVEL, sb.toString());
    }
  }

  private ObserverFactory copy() {
    try {
      // Object.clone copies fields shallowly unless a subclass overrides clone; the class
      // implements Cloneable, and the checked exception becomes an unchecked one.
      return (ObserverFactory) clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  public Call makeCall(EventSource source) {
    return copy();
  }

  public OneWay makeOneWay(EventSource source) {
    return copy();
  }

  public DeferredResponse makeDeferredResponse(EventSource source) {
    return copy();
  }

  public Callback makeCallback(EventSource source) {
    return copy();
  }

  public String getTopic() {
    return TOPIC;
  }

  public String toXMLString() {
    StringBuilder sb = new StringBuilder();
    try {
      appendState(sb);
    } catch (IOException e) {
      // a StringBuilder does not throw
    }
    // "&" is escaped before "<" so the "&lt;" just produced is not escaped again: "a<b&c" becomes
    // "a&lt;b&amp;c".
    return "<xct>" + sb.toString().replace("&", "&amp;").replace("<", "&lt;") + "</xct>";
  }

  public com.ibm.wsspi.monitoring.sca.observer.ObserverFactory fromXMLString(String xmlString) {
    // Takes the text between the first '>' and the last '<': "<xct>abc</xct>" gives "abc".
    String state = xmlString.substring(xmlString.indexOf('>') + 1, xmlString.lastIndexOf('<'));
    ObserverFactory observer = copy();
    // Unescaping runs in the reverse order, "&lt;" first, so a stored "&amp;lt;" comes back as
    // "&lt;" and not "<". An empty state leaves the clone holding a null context.
    observer.setCtx(state.length() == 0 ? null : state.replace("&lt;", "<").replace("&amp;", "&"));
    return observer;
  }

  public boolean requiresXMLSerialization() {
    return true;
  }

  /**
   * XCT is enabled while the Xct logger is loggable at FINE.
   */
  public boolean isActive() {
    return Xct.settings().isEnabled();
  }

  /**
   * Nothing is taken from the other response; this observer keeps its own context.
   */
  public void merge(DeferredResponse extension) {
    // the context of the response is the one this observer holds
  }

  public void preRefInvoke(Operation operation) { process(operation, FlowState.preRefInvoke); }
  public void postRefInvoke(Operation operation) { process(operation, FlowState.postRefInvoke); }
  public void failedRefInvoke(Operation operation) { process(operation, FlowState.failedRefInvoke); }
  public void preImportInvoke(Operation operation) { process(operation, FlowState.preImportInvoke); }
  public void postImportInvoke(Operation operation) { process(operation, FlowState.postImportInvoke); }
  public void failedImportInvoke(Operation operation) { process(operation, FlowState.failedImportInvoke); }
  public void preTargetInvoke(Operation operation) { process(operation, FlowState.preTargetInvoke); }
  public void postTargetInvoke(Operation operation) { process(operation, FlowState.postTargetInvoke); }
  public void failedTargetInvoke(Operation operation) { process(operation, FlowState.failedTargetInvoke); }
  public void preSubmitInvoke(Operation operation) { process(operation, FlowState.preSubmitInvoke); }
  public void postSubmitInvoke(Operation operation) { process(operation, FlowState.postSubmitInvoke); }
  public void failedSubmitInvoke(Operation operation) { process(operation, FlowState.failedSubmitInvoke); }
  public void preCallback(Operation operation) { process(operation, FlowState.preCallback); }
  public void postCallback(Operation operation) { process(operation, FlowState.postCallback); }
  public void failedCallback(Operation operation) { process(operation, FlowState.failedCallback); }
  public void preSubmitCallback(Operation operation) { process(operation, FlowState.preSubmitCallback); }
  public void postSubmitCallback(Operation operation) { process(operation, FlowState.postSubmitCallback); }
  public void failedSubmitCallback(Operation operation) { process(operation, FlowState.failedSubmitCallback); }
  public void preResultRetrieve(Operation operation) { process(operation, FlowState.preResultRetrieve); }
  public void postResultRetrieve(Operation operation) { process(operation, FlowState.postResultRetrieve); }
  public void timeoutResultRetrieve(Operation operation) { process(operation, FlowState.timeoutResultRetrieve); }
  public void failedResultRetrieve(Operation operation) { process(operation, FlowState.failedResultRetrieve); }
  public void preSubmitResult(Operation operation) { process(operation, FlowState.preSubmitResult); }
  public void postSubmitResult(Operation operation) { process(operation, FlowState.postSubmitResult); }
  public void failedSubmitResult(Operation operation) { process(operation, FlowState.failedSubmitResult); }
}
