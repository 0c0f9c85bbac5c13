package com.ibm.wsspi.monitoring.sca.observer;

/**
 * Observer for request/response interactions, and the supertype of DeferredResponse and Callback.
 * Each stage has a pre event before it, then post on normal completion or failed on an exception.
 * The stages are reference or import on the caller side, target on the service side, and submit
 * for the outbound message. Because it extends ObserverFactory, a Call can also make and serialize
 * observers.
 */
public interface Call extends ObserverFactory {

	public static final String COPYRIGHT =
		"Copyright Acme Systems 2006.";

	
	/**
     * Invoked before the reference operation is invoked 
     * @param operation The binding's reference operation
     */	
	void preRefInvoke( Operation operation);
	
	/**
     * Invoked after the reference operation completes
     * @param operation The binding's reference operation
     */	
	void postRefInvoke(Operation operation);
	
	/**
     * Invoked after the reference operation completes
     * abnormally
     * @param operation The binding's reference operation
     */	
	void failedRefInvoke(Operation operation);
	
	/**
     * Invoked before the import operation is invoked
     * @param operation The binding's import operation
     */	
	void preImportInvoke(Operation operation);
	
	
	/**
     * Invoked after the import operation completes for a 
     * Call or DeferredResponse interaction
     * @param operation The binding's import operation
     */	
	void postImportInvoke(Operation operation);
	
	/**
     * Invoked after the import operation fails
     * @param operation The binding's import operation
     */	
	void failedImportInvoke(Operation operation);
	
	
	/**
     * Invoked before the target component is called for a Call or DeferredResponse interaction
     * @param operation The binding's target operation
     */		
	void preTargetInvoke(Operation operation);
	
	
	/**
     * Invoked after the target component returns for a Call or DeferredResponse interaction
     * @param operation The binding's target operation
     */		
	void postTargetInvoke(Operation operation);
	
	/**
     * Invoked after an exception is thrown by the target for a Call or DeferredResponse interaction
     * @param operation The binding's target operation
     */		
	void failedTargetInvoke(Operation operation);
	
	
	/**
     * Invoked before the outbound message is sent from the SCA runtime for a 
     * Call or DeferredResponse interaction
     * @param operation The binding's export operation
     */	
	void preSubmitInvoke(Operation operation);
	
	/**
     * Invoked after the outbound message is sent from the SCA runtime  for a 
     * Call or DeferredResponse interaction
     * @param operation The binding's export operation
     */	
	void postSubmitInvoke(Operation operation);
	
	/**
     * Invoked after the an exception occurs when trying to send the 
     * outbound message from the SCA runtime for a 
     * Call or DeferredResponse interaction
     * @param operation The binding's export operation
     */	
	void failedSubmitInvoke(Operation operation);
}
