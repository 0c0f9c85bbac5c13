package com.ibm.wsspi.monitoring.sca.observer;

/**
 * Observer for results fetched later through getResults(). Retrieval ends in post on success, in
 * timeout for ResultsUnavailableInputException, or in failed for any other exception. merge must
 * accept DeferredResponse instances made by the implementation's own toolkit runtime.
 */
public interface DeferredResponse extends Call {

	public static final String COPYRIGHT =
		"Copyright Acme Systems 2006.";

	/**
     * Invoked before the DeferredResponse.getResults() method is yielded on the caller's thread
     * @param operation The binding's target operation
     */	
	void preResultRetrieve(Operation operation);
	
	

	/**
     * Invoked after the DeferredResponse.getResults() method returns back to the caller's thread 
     * @param operation The binding's target operation
     */		
	void postResultRetrieve(Operation operation);
	
	/**
     * Invoked when the the DeferredResponse.getResults() method throws a ResultsUnavailableInputException
     * @param operation The binding's target operation
     */		
	void timeoutResultRetrieve(Operation operation);
	
	/**
     * Invoked after the DeferredResponse.getResults() method has thrown an exception, other than  ResultsUnavailableInputException
     * @param operation The binding's target operation
     */		
	void failedResultRetrieve(Operation operation);

	
	/**
     * Invoked before the outbound message is sent from the SCA runtime
     * @param operation The binding's export operation
     */	
	void preSubmitResult(Operation operation);
	
	/**
     * Invoked after the outbound message is sent from the SCA runtime
     * @param operation The binding's export operation
     */	
	void postSubmitResult(Operation operation);
	
	/**
     * Invoked after the an exception occurs when trying to send the 
     * outbound message from the SCA runtime
     * @param operation The binding's export operation
     */	
	void failedSubmitResult(Operation operation);

    /**
     * Merges the event data from the specified Observer into this instance
     * 
     * @param extension  Implementations of this method MUST support merging data from deferred response extensions
     * made by their toolkit runtime.
     *   
     */
	void merge(DeferredResponse extension);
}
