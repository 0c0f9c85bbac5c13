package com.ibm.ws.monitoring.ctx;

/**
 * A monitoring context carrying {@link Observers}, reachable per thread
 * through the {@link Manager} and {@link Stack} interfaces defined here.
 */
public interface MonitoringContext
{
	public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2007.";

	/**
	 * get() works per thread: each calling thread receives its own Stack, created on first use.
	 */
	interface Manager
	{
		/**
		 * @return a non-null instance of {@link Stack}
		 */
		Stack get();
	}

	interface Stack
	{
		/**
		 * The pushed context is what peek() returns until it is popped.
		 */
		void push(MonitoringContext context);

		/**
		 * @return a non-null MonitoringContext instance
		 */
		MonitoringContext pop();

		/**
		 * @return a non-null MonitoringContext instance
		 */
		MonitoringContext peek();
	}

	/**
	 * Thread local accessor for the {@link Manager} for the current thread.
	 */
	public static final Manager Current = Monitoring.Current;

	/**
	 * @return the {@link Observers} for this {@link MonitoringContext}
	 */
	Observers getObservers();
	
	void setObservers(Observers observers);

	/**
	 * @return a {@link MonitoringContext}
	 */
	Object clone();
}
