package com.ibm.wsspi.monitoring.sca.observer;

/**
 * Choose the factory method by interaction style: makeCall for request/response, makeOneWay for
 * one-way, makeDeferredResponse for results returned on another thread, and makeCallback for
 * callbacks. Call extends this interface, so the observers it makes are factories as well.
 * getTopic reports the observer-binding's topic.
 */
public interface ObserverFactory extends ObserverSerializer {

	public static final String COPYRIGHT =
		"Copyright Acme Systems 2006.";
	
	/**
	 * Creates the observer for request/response operations where the business method 
	 * implementation has a return type or has an exception defined on its signature.
	 * @param source
	 * @return an instance of an SCA Call Observer
	 */
	Call makeCall(EventSource source);

	
	/**
	 * Creates the observer for oneWay operations where the SCA runtime is responsible 
	 * for invoking the reference operation or the service implementation import operation. 
	 * @param source
	 * @return an instance of an SCA OneWay Observer
	 */
	OneWay makeOneWay(EventSource source);
	

	/**
	 * Creates the observer for return types from another thread. 
	 * The return types are of the type javax.xml.ws.Response<TB>
	 * @param source
	 * @return an instance of an SCA DeferredResponse Observer
	 */
	DeferredResponse makeDeferredResponse(EventSource source);

	/**
	 * Creates the observer for invocations made by a service impl invoking
	 * a method on the client directly. The service definition does have 
	 * method returning void or a oneway method, but a parameter defined on
	 * the method. 
	 * @param source
	 * @return an instance of an SCA Callback Observer
	 */
	Callback makeCallback(EventSource source);

	
	/**
	 * The topic name configured in the observer-binding for this ObserverFactory
	 * @return String containing the name of the topic 
	 */
	String getTopic();

}
