/*
 * Counts invocations per service and operation in a process-wide table shared by every instance,
 * indexed by Observer's stage constants so the three slots hold begun, completed and failed. It
 * replaces observe entirely, so no event points fire, and it reports itself always active.
 */
package com.ibm.ws.monitoring.sca.pmi;

import com.ibm.ws.monitoring.sca.cei.Observer;
import com.ibm.wsspi.monitoring.sca.observer.ObserverFactory;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * The PMI observer: counts, per service and operation, the invocations begun, completed and failed.
 */
public class PMIFactory extends Observer {

	/**
	 * Static, so counts accumulate across all instances and invocations for the life of the class.
	 */
	private static final Map<String, AtomicLongArray> counts = new ConcurrentHashMap<String, AtomicLongArray>();

	private PMIFactory() {
		super("PMI");
	}

	public static ObserverFactory makeObserverFactory() {
		return new PMIFactory();
	}

	/**
	 * @return the counts {begun, completed, failed} of "service.operation", or null.
	 */
	public static long[] getCounts(String serviceOperation) {
		AtomicLongArray c = counts.get(serviceOperation);
		// Returns a copy; the three reads are separate, so a concurrent increment can show up in
		// one slot and not yet in another.
		return c == null ? null : new long[] { c.get(ENTRY), c.get(EXIT), c.get(FAILURE) };
	}

	protected void observe(Operation operation, int stage) {
		// The key joins service and operation with a dot, e.g. "Bank.withdraw".
		String key = operation.getServiceName() + '.' + operation.getOperationName();
		AtomicLongArray c = counts.get(key);
		if (c == null) {
			// putIfAbsent followed by a re-read means concurrent first calls all end up with the
			// array that won, so no count is lost.
			counts.putIfAbsent(key, new AtomicLongArray(3));
			c = counts.get(key);
		}
		// The stage must be 0, 1 or 2, the array's length being 3.
		c.incrementAndGet(stage);
	}

	public boolean isActive() {
		return true;
	}
}
