package com.ibm.wsspi.monitoring.sca.observer;

/**
 * The observers of a monitoring context, one per registered root {@link ObserverFactory}.
 */
public interface Observers {

	/**
	 * Registry of the root observer factories.
	 */
	interface Manager {

		/**
		 * Adds a root factory; each topic is registered once.
		 */
		void register(ObserverFactory factory);

		/**
		 * @return the registered root factories, in registration order.
		 */
		ObserverFactory[] getRegistered();

		/**
		 * @return the observers of the current thread's monitoring context.
		 */
		Observers currentObservers();

		/**
		 * @return true once a root factory is registered.
		 */
		boolean observerFrameworkRequired();
	}

	/**
	 * The runtime's registry.
	 */
	public static final Manager Manager = com.ibm.ws.monitoring.ctx.SCAObserversImpl.Manager;

	/**
	 * @return the factory of the given topic, or null.
	 */
	ObserverFactory get(String topic);
}
