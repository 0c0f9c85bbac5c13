package com.ibm.wsspi.monitoring.sca.observer;

import com.ibm.wsspi.sca.message.Message;

/**
 * Context passed to each observer event. getHeaderSize and getMessageSize may return -1 for every
 * operation kind, so treat -1 as unknown and keep it out of any sum. For example, a 200-byte
 * header added to a -1 body would report 199. getParameters returns null, not an empty array, when
 * there are no parameters. Per its doc, changes to the returned elements reach the message sent
 * downstream, so an observer that only reads must not modify them. getRole returns a Class, not a
 * String or an enum.
 */
public interface Operation {

	public static final String COPYRIGHT =
		"Copyright Acme Systems 2006.";
	/**
	 * Gets the observed event source
	 * 
	 * @return the binding's EventSource
	 */
   EventSource getEventSource();
	
	
	/**
	 * Gets the SCA runtime's role in this operation
	 * 
	 * @return Observer.REFERENCE  - if this operation is a reference
	 */
	Class getRole();

	/**
	 * Gets the size of the header 
	 * @return -1, RefInvokeOperation: size of the header portion of the input message
	 * @return -1, ImportInvokeOperation: size of the header portion of the output message
	 * @return -1, TargetInvokeOperation:size of the header portion of the input message
	 * @return -1, SubmitInvokeOperation:size of the header portion of the output message
	 * @return -1, PreRetrieveResultOperation:size of the header portion of the input message
	 * @return -1, PostRetrieveResultOperation:size of the header portion of the input message
	 * @return -1, SubmitResultOperation:size of the header portion of the output message
	 * @return -1, CallbackOperation:size of the header portion of the input message
	 * @return -1, SubmitCallbackOperation:size of the header portion of the output message
	  */
	
	int getHeaderSize();
	
	/**
	 * Gets the size of the payload/body  
	 * @return -1, RefInvokeOperation: the total size of the input message
	 * @return -1, ImportInvokeOperation: the total size of the output message
	 * @return -1, TargetInvokeOperation:the total size of the input message
	 * @return -1, SubmitInvokeOperation: the total size of the output message
	 * @return -1, PreRetrieveResultOperation: NA, operation is yet to happen 
	 * @return -1, PostRetrieveResultOperation: NA, operation did not submit the message provided by this call
	 * @return -1, SubmitResultOperation: the total size of the output message
	 * @return -1, CallbackOperation: the total size of the input message
	 * @return -1, SubmitCallbackOperation: the total size of the output message
	  */
	
	int getMessageSize();
	
	
	
	/**
	 * Gets the operation's method name 
	 * 
	 * @return String containing the name of the operation  
	 * 
	 */
	String getOperationName();



	/**
	 * Gets the ServiceName from the BindingContext 
	 * 
	 * @return String containing the name of the binding's Service  
	 * 
	 */
	String getServiceName();



	/**
	 * Access the parameters for the operation
	 * These can be modified by the observer...which are dynamically reflected in the message sent downstream
	 * 
	 * @return array of Objects  representing the parameters for this operation
	 * A null array is returned if there are no parameters for this operation.
	 * 
	 */
	Object[] getParameters();



	/**
	 * Gets the cause of the failure
	 * 
	 * @return Throwable containing the cause of the exception
	 * 
	 */
	Throwable getFailureCause();


  /**
   * Returns the SourceComponent
   * 
   * @return String containing the name of the source component
   * 
   */
   String getSourceComponent();



   /**
   * Returns the ReferenceInterface
   * 
   * @return String containing the name of the reference interface
   * 
   */
   String getReferenceInterface();	
	
   /**
    * Returns the ReferenceMethod
    * 
    * @return String containing the name of the reference method
    * 
    */
    String getReferenceMethod();	



/**
 * Returns the SourceModule
 * 
 * @return String containing the name of the source module
 * 
 */
 String getSourceModule();	
	

 /**
  * Returns the Reference Name
  * 
  * @return String containing the name of the reference this operation is invoking
  * 
  */
 String getReferenceName();
	

 /**
  * Returns the Target Service Port
  * 
  * @return String 
  * 
  */
 String getTargetPortPartName();
	

 /**
  * Returns the Target Interface
  * 
  * @return String containing the target interface the operation will be invoked on
  * 
  */
 String getTargetInterface();	
 
 /**
  * Returns the name of the method that will be invoked
  * 
  * @return String the name of the method that will be invoked
  * 
  */
 String getTargetMethod();	

/**
 * Returns the TargetModule
 * 
 * @return String containing the name of the target module
 * 
 */
 String getTargetModule();

/**
 * Flag indicating if the target implementation is an
 * asynchronous implementation ( e.g. ejb 3.1 async component or JAXWS async web service) 
 * @return <code>true</code> if it is an asynchronous implementation  
 * and <code>false</code> otherwise.
 */
 boolean isAsyncImplementation();
 
/**
 * Returns the current time in milliseconds.
 * @return long
 */
 long currentTimeMillis();
 
 /**
  * Get the direction  
  * @return <code>true</code> for a ref having an operation invoked by the runtime, 
  * return <code>false</code> for an import invoked by the service implementation
  */
  boolean isImport();
  
  /**
   * Gets Observers for this operation 
   * 
   * @return Observers  
   * 
   */
  Observers getObservers();
  
  
  /**
   * Indicates whether this is a one-way operation.
   * @return boolean
   */
  boolean isOneWayOperation();
  
  
  /**
   * Returns true if message targeted for WebServiceImport
   * @return boolean
   */
  boolean isWebServiceImport();


  /**
   * Flag indicating if the target component has a selector/filter.
   *
   * @return <code>true</code> if it is a target component with a selector/filter.
   */
    boolean isTargetMediation();

  /**
   * Gets the message passed in each of the TargetInvoke operations
   * @return Message 
   */
 
  Message getMessage();
  
}
