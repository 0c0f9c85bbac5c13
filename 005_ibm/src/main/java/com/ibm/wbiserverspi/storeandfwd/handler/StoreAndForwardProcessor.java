package com.ibm.wbiserverspi.storeandfwd.handler;

/**
 * Implementations are looked up by module and component name through StoreAndForwardRegistry. Both
 * operations receive the same names used for that lookup and report failure by returning false.
 */
public interface StoreAndForwardProcessor {
	
    /**
     * Instructs the Store and Forward Engine to start processing Store And Forwarded messages
     * for the component.
     * 
     * <P>The module and component names are provided to identify the component in which the
     * processing is to be handled.
     * 
     * @param moduleName the name of the Module in which the start processing operation
     * is to be handled.
     * @param componentName the name of the Component that is to be started
     * @return true if the Store and Forward processing could be successfully started or false
     * if an error occurred.
     * 
      */
     public boolean startProcessing(String moduleName, String componentName);
     
     /**
      * Instructs the Store and Forward Engine to stop processing of store and forwarded messages
      * routed through the component indicated by the module and component name parameter.
      * 
      * <P>The module and component names are provided to identify the component in which the
      * processing is to be handled.
      * 
      * @param moduleName the name of the Module in which the stop processing operation
      * is to be handled.
      * @param componentName the name of the Component that is to be stopped
      * @return true if the Store and Forward processing could be successfully stopped or false
      * if an error occurred.
       */
     public boolean stopProcessing(String moduleName, String componentName);

}
