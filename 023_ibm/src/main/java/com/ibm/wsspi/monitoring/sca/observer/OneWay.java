package com.ibm.wsspi.monitoring.sca.observer;

/**
 * Observer for one-way operations, made by {@link ObserverFactory#makeOneWay(EventSource)}.
 */
public interface OneWay extends ObserverFactory {

}
