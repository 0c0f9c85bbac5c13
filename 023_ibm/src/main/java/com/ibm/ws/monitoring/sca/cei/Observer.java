/*
 * Turns each stage of an SCA invocation into a call to observe, which picks the event source's
 * entry, exit or failure point and fires it with the operation name, parameters and failure cause.
 * One instance serves as factory and as the observer of every invocation, since make returns this
 * and the base keeps no per-invocation state. Subclasses override make and observe to build their
 * own observers and to treat stages differently. Whether the base observer is active follows the
 * events service configuration.
 */
package com.ibm.ws.monitoring.sca.cei;

import com.ibm.ws.monitoring.bootstrap.EventsServiceConfig;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.sca.observer.Call;
import com.ibm.wsspi.monitoring.sca.observer.Callback;
import com.ibm.wsspi.monitoring.sca.observer.DeferredResponse;
import com.ibm.wsspi.monitoring.sca.observer.EventSource;
import com.ibm.wsspi.monitoring.sca.observer.ObserverFactory;
import com.ibm.wsspi.monitoring.sca.observer.OneWay;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

/**
 * The SCA observer that turns each invocation stage into a monitoring event: a pre stage fires the
 * event source's entry point, a post stage its exit point, a failed or timed-out stage its failure
 * point. Subclasses observe the same stages for other purposes through {@link #observe}.
 */
public class Observer implements Callback, DeferredResponse, OneWay {

	/** The registered root factory of the CEI topic. */
	public static final Observer Factory = new Observer("CEI");

	/**
	 * The stage constants are 0, 1 and 2 and double as array indices, which PMIFactory uses for
	 * its three counter slots.
	 */
	protected static final int ENTRY = 0;

	protected static final int EXIT = 1;

	protected static final int FAILURE = 2;

	/**
	 * Payload names, parallel to the values array built in observe: operation name, parameters,
	 * failure cause, in that order.
	 */
	private static final String[] NAMES = { "operation", "parameters", "failure" };

	/**
	 * The topic names this observer factory, e.g. "CEI" for Factory, "ARM" for Metrics, "PMI" for
	 * PMIFactory.
	 */
	private final String topic;

	protected Observer(String topic) {
		this.topic = topic;
	}

	/**
	 * @return the observer of one invocation of the event source; this one keeps no state per invocation.
	 */
	protected Observer make(EventSource source) {
		return this;
	}

	/**
	 * Fires the event point of the stage.
	 */
	protected void observe(Operation operation, int stage) {
		// Operations without an event source fire nothing.
		EventSource source = operation.getEventSource();
		if (source == null) {
			return;
		}
		// Any stage other than ENTRY or EXIT selects the failure point, so FAILURE (2) and any
		// other number both go there.
		EventPoint point = stage == ENTRY ? source.getEntry() : stage == EXIT ? source.getExit() : source.getFailure();
		// The enabled check comes before the payload array is built, as EventPoint asks, so
		// disabled points cost no allocation.
		if (point != null && point.isEnabled()) {
			// The failure cause is included at every stage, not only on failure.
			point.fire(NAMES, new Object[] { operation.getOperationName(), operation.getParameters(), operation.getFailureCause() });
		}
	}

	/**
	 * All four make methods delegate to make, so a subclass that overrides make controls every
	 * kind of observer it hands out.
	 */
	public Call makeCall(EventSource source) {
		return make(source);
	}

	public OneWay makeOneWay(EventSource source) {
		return make(source);
	}

	public DeferredResponse makeDeferredResponse(EventSource source) {
		return make(source);
	}

	public Callback makeCallback(EventSource source) {
		return make(source);
	}

	public String getTopic() {
		return topic;
	}

	/**
	 * The topic is inserted as is; for Factory this gives <observer topic="CEI"/>.
	 */
	public String toXMLString() {
		return "<observer topic=\"" + topic + "\"/>";
	}

	/**
	 * Any text yields this same instance, since the observer carries nothing beyond its topic.
	 */
	public ObserverFactory fromXMLString(String xmlString) {
		return this;
	}

	public boolean requiresXMLSerialization() {
		return false;
	}

	/**
	 * Metrics and PMIFactory override this to stay active regardless of the events service.
	 */
	public boolean isActive() {
		return EventsServiceConfig.singleton().isEnabled();
	}

	/**
	 * Nothing to merge, because this observer holds no per-invocation state.
	 */
	public void merge(DeferredResponse extension) {
		// no state to merge
	}

	/**
	 * Throughout these callbacks every pre stage maps to ENTRY, every post stage to EXIT and every
	 * failed stage to FAILURE.
	 */
	public void preRefInvoke(Operation operation) { observe(operation, ENTRY); }
	public void postRefInvoke(Operation operation) { observe(operation, EXIT); }
	public void failedRefInvoke(Operation operation) { observe(operation, FAILURE); }
	public void preImportInvoke(Operation operation) { observe(operation, ENTRY); }
	public void postImportInvoke(Operation operation) { observe(operation, EXIT); }
	public void failedImportInvoke(Operation operation) { observe(operation, FAILURE); }
	public void preTargetInvoke(Operation operation) { observe(operation, ENTRY); }
	public void postTargetInvoke(Operation operation) { observe(operation, EXIT); }
	public void failedTargetInvoke(Operation operation) { observe(operation, FAILURE); }
	public void preSubmitInvoke(Operation operation) { observe(operation, ENTRY); }
	public void postSubmitInvoke(Operation operation) { observe(operation, EXIT); }
	public void failedSubmitInvoke(Operation operation) { observe(operation, FAILURE); }
	public void preCallback(Operation operation) { observe(operation, ENTRY); }
	public void postCallback(Operation operation) { observe(operation, EXIT); }
	public void failedCallback(Operation operation) { observe(operation, FAILURE); }
	public void preSubmitCallback(Operation operation) { observe(operation, ENTRY); }
	public void postSubmitCallback(Operation operation) { observe(operation, EXIT); }
	public void failedSubmitCallback(Operation operation) { observe(operation, FAILURE); }
	public void preResultRetrieve(Operation operation) { observe(operation, ENTRY); }
	public void postResultRetrieve(Operation operation) { observe(operation, EXIT); }
	/**
	 * A timeout is reported as a failure, just like failedResultRetrieve.
	 */
	public void timeoutResultRetrieve(Operation operation) { observe(operation, FAILURE); }
	public void failedResultRetrieve(Operation operation) { observe(operation, FAILURE); }
	public void preSubmitResult(Operation operation) { observe(operation, ENTRY); }
	public void postSubmitResult(Operation operation) { observe(operation, EXIT); }
	public void failedSubmitResult(Operation operation) { observe(operation, FAILURE); }

	/**
	 * For Factory this gives "com.ibm.ws.monitoring.sca.cei.Observer@CEI".
	 */
	public String toString() {
		return getClass().getName() + '@' + topic;
	}
}
