package com.ibm.wbiservers.storeandfwd.management;

import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;

/**
 * Management contract for store-and-forward operations, implemented by
 * StoreAndForwardInternalMBeanImpl. Parameter order differs between methods.
 * retrievePropertiesOfConfig takes the configuration name first, while activateStore and
 * deactivateStore take the module name first. updateListeners takes the properties JSON before the
 * configuration name.
 */
public interface StoreAndForwardInternalManager {
    
    public static final String COPYRIGHT = 
        "Copyright Sample Vendor 2004, 2007.";

    
    /**
     * This is used to activate the store for a given Application/Store pair
     * 
     * @param moduleName The Module Name
     * @param configname The Name of the configuration
     * @throws StoreAndForwardException
     */
    public abstract void activateStore(String moduleName, 
            String configname) throws StoreAndForwardException;

    /**
     * This is used to deactivate the store for a given Application/Store 
     * pair
     * 
     * @param moduleName the Module Name
     * @param configname The Name of the configuration
     * @throws StoreAndForwardException
     */
    public abstract void deactivateStore(String moduleName, 
            String configname) throws StoreAndForwardException;

    /**
     * This is used to retrieve details on all of the configurations
     * used by StoreAndForward
     * 
     * @return JSON representing the details from StoreAndForward
     * @throws StoreAndForwardException
     */
    public abstract String retrieveAllConfigurations() throws 
            StoreAndForwardException;

    /**
     * This is used to retrieve details on all of configurations used 
     * by the module
     * 
     * @param moduleName The Application name
     * @return JSON representing the configurations of the module
     * @throws StoreAndForwardException
     */
    public abstract String retrieveConfigurationsForModule(
            String moduleName) throws StoreAndForwardException;

    /**
     * This is used to retrieve the properties of the store for a 
     * given Application/Store pair
     * 
     * @param configName The configuration name
     * @param moduleName the Module Name
     * @return JSON representing the properties of the configuration
     * @throws StoreAndForwardException
     */
    public abstract String retrievePropertiesOfConfig(String configName, 
            String moduleName) throws StoreAndForwardException;

    /**
     * This is used to update all listeners of the new state specified
     * for the given configuration
     * 
     * @param propsArray The Properties to be used
     * @param configName The configuration name
     * @throws StoreAndForwardException
     */
    public abstract void updateListeners(String propsArray, 
            String configName) throws StoreAndForwardException;

    /**
     * This is used to update all of the states specified in the 
     * configurations array.
     * 
     * 
     * @param state The JSON array containing the details to be updated
     * @throws StoreAndForwardException
     */
    public abstract void updateSFState(String state) throws 
            StoreAndForwardException;

}
