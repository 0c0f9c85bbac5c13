package com.ibm.wsspi.monitoring.sca.observer;

/**
 * Adds callback events to Call. Both the callback invocation and the sending of its outbound
 * message get a pre, post and failed event.
 */
public interface Callback extends Call {

public static final String COPYRIGHT =
		"Copyright Acme Systems 2006.";


/**
 * Invoked before the callback method is invoked
 * @param operation The binding's callback operation
 */		
void preCallback(Operation operation);

/**
 * Invoked after the callback method completes
 * @param operation The binding's callback operation
 */		
void postCallback(Operation operation);

/**
 * Invoked after the callback method fails
 * @param operation The binding's callback operation
 */		
void failedCallback(Operation operation);

/**
 * Invoked before the callback is submitting the outbound message  
 * @param operation The binding's callback operation
 */		
void preSubmitCallback(Operation operation);

/**
 * Invoked after the callback has submitted the outbound message  
 * @param operation The binding's callback operation
 */		
void postSubmitCallback(Operation operation);

/**
 * Invoked after the callback failed to submit the outbound message  
 * @param operation The binding's callback operation
 */		
void failedSubmitCallback(Operation operation);

}
