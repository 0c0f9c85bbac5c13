package com.ibm.ws.monitoring.sca.metrics;

import com.ibm.ws.monitoring.sca.cei.Observer;
import com.ibm.wsspi.monitoring.sca.observer.EventSource;
import com.ibm.wsspi.monitoring.sca.observer.ObserverFactory;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The response-time (ARM) observer: each invocation gets its own observer, which measures the time
 * from a pre stage to the post or failed stage and reports it as a transaction to its logger.
 */
public class Metrics extends Observer {

	private static final Logger TRACER = Logger.getLogger(Metrics.class.getName());

	private long started = -1;

	private Metrics() {
		super("ARM");
	}

	public static ObserverFactory makeObserverFactory() {
		return new Metrics();
	}

	protected Observer make(EventSource source) {
		return new Metrics();
	}

	protected void observe(Operation operation, int stage) {
		long now = operation.currentTimeMillis();
		if (stage == ENTRY) {
			started = now;
		} else if (started >= 0) {
			TRACER.log(Level.INFO, "ARM transaction {0}.{1} {2} in {3} ms", new Object[] {
					operation.getServiceName(), operation.getOperationName(), stage == EXIT ? "completed" : "failed",
					Long.valueOf(now - started) });
			started = -1;
		}
	}

	public boolean isActive() {
		return true;
	}
}
