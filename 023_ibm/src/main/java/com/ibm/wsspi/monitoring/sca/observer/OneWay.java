package com.ibm.wsspi.monitoring.sca.observer;

/**
 * Observer for one-way operations, made by {@link ObserverFactory#makeOneWay(EventSource)}.
 */
public interface OneWay extends ObserverFactory {

	public static final String COPYRIGHT =
		"Copyright Acme Systems 2006.";
}
