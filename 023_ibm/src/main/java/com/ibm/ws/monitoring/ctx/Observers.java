package com.ibm.ws.monitoring.ctx;

import com.ibm.wsspi.monitoring.sca.observer.EventSource;
import com.ibm.wsspi.monitoring.sca.observer.ObserverFactory;
import com.ibm.wsspi.monitoring.sca.observer.Operation;

/**
 * Internal view of the SCA observers carried by a {@link MonitoringContext}.
 */
public interface Observers extends com.ibm.wsspi.monitoring.sca.observer.Observers
{
	/**
	 * SCAObserversImpl.fork calls make once per slot, and an exception thrown there leaves that
	 * slot null in the fork.
	 */
	interface Make
	{
		/**
		 * @return a non-null instance that forks the given given ObserverFactory and
		 *         is associated with the given {@link EventSource}.
		 */
		ObserverFactory make(ObserverFactory factory, EventSource source);
	}

	/**
	 * SCAObserversImpl only calls notify for non-null, active factories that implement Call.
	 */
	interface Notifier
	{
		void notify(ObserverFactory factory);

	}

	public static final String COPYRIGHT = "Copyright Example Vendor 2006.";
	
	/**
	 * In SCAObserversImpl this is true only when no array is held; an array whose slots are all
	 * null still counts as non-empty.
	 */
	boolean isEmpty();
	

	/**
	 * Perform an operation on all active instances of {@link ObserverFactory} that are provided.
	 * Elements operated on that throw an {@link Exception} when notified will not
	 * receive future notifications.
	 */
	void notify(Notifier observer);

	/**
	 * Fork this {@link SCAObserversImpl} and return the resulting {@link SCAObserversImpl}
	 * for the given given {@link EventSource event source} and {@link Operation policy
	 * operation}.
	 * 
	 * @return a non-null instance of SCAObserversImpl.
	 */
	Observers fork(Make maker, Operation operation);

	/**
	 * Merges DeferredResponse factories that share a topic. Arrays of differing length are left
	 * unmerged.
	 */
	void merge(Observers observers);
	
	/**
	 * May return null when the instance is empty.
	 */
	ObserverFactory[] getObservers();

}
