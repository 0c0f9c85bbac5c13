/*
 * JMX-managed bean that lets callers mark a module's store as down or up. Each call first resolves
 * the store name to a configuration name through the module registered on
 * StoreAndFwdBootStrap.SF_INSTANCE. It then switches that configuration's local state through
 * StoreAndForwardStateManager and sends the matching STOPPED or STARTED state to the other members
 * through StoreAndForwardAdmin. getType supplies the object-name pattern, and getMBeanProperties
 * returns no properties.
 */
package com.ibm.wbiservers.storeandfwd.management;

import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;
import com.ibm.wbiserver.storeandfwd.management.StoreAndForwardManager;
import com.ibm.wbiserver.storeandfwd.service.ModuleNotFoundException;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBootStrap;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.websphere.management.JMXManageable;

import java.util.Properties;
import java.util.logging.Level;

public class StoreAndForwardMBeanImpl implements JMXManageable, StoreAndForwardManager {
    
    public static final String COPYRIGHT = 
        "Copyright Sample Vendor 2004, 2007.";
    /**
     * Object-name pattern handed back by getType: a wildcard domain with the type key for this
     * manager.
     */
    private static final String STORE_AND_FORWARD_TYPE = "WebSphere:*," +
            "type=StoreAndForwardManager";
    private static String className = StoreAndForwardMBeanImpl.class.getName();
    private final static StoreAndForwardLogUtil logger =
            new StoreAndForwardLogUtil();
    
    
    /**
     * A new, empty Properties is built on every call, so callers can't share or change it.
     */
    public Properties getMBeanProperties(){
        Properties props = new Properties();

        return props;
    }
    
    public String getType(){
        return STORE_AND_FORWARD_TYPE;
    }
    
    /**
     * This system unavailable method is used to indicate that that 
     * the system for a given
     * Application/Store pair is down.
     */
    public void systemUnavailable(String moduleName, String storeName) 
    throws StoreAndForwardException {
        logger.entering(className, "systemUnavailable(String, String)",
                new Object[]{moduleName, storeName});
        
        // containsConfig gives back the matching configuration name or null, and every later step
        // uses that returned name rather than storeName.
        String configName = StoreAndFwdBootStrap.SF_INSTANCE.
            getSFApp(moduleName).containsConfig(storeName);
        
        // An unknown store ends the call here, so neither the local state nor the other members
        // are changed.
        if(configName == null){
            logger.logp(className, "systemUnavailable(String, String)",
                "The configuration "+storeName+" does not exist in the " +
                    "module "+moduleName);
            logger.exiting(className, "systemUnavailable(String, String)");
            return;
        }
        
        
        // A module the state manager doesn't know is only logged at FINE, and execution falls
        // through, so STOPPED is still propagated to the other members.
        try{
            StoreAndForwardStateManager.systemDown(moduleName, configName);
        }catch(ModuleNotFoundException e){
            logger.logp(Level.FINE, className, "systemUnavailable(String, String)",
                 e.getMessage());
        }
        
        //Pass it on to the other nodes;
        StoreAndForwardAdmin.propagateStateToMembers(moduleName, configName,
                StoreAndForwardStateManager.State.STOPPED);
        
        
        
        logger.exiting(className, "systemUnavailable(String, String)");
    }

    
    /**
     * This system available method is used ot indicate that the system for a given
     * Application/Store pair is up.
     */
    public void systemAvailable(String moduleName, String storeName) 
        throws StoreAndForwardException {
        logger.entering(className, "systemAvailable(String, String)",
               new Object[]{moduleName, storeName});
        // Same lookup as in systemUnavailable; a null result means the store isn't a configuration
        // of this module.
        String configName = StoreAndFwdBootStrap.SF_INSTANCE.
            getSFApp(moduleName).containsConfig(storeName);
        
        if(configName == null){
            logger.logp(className, "systemAvailable(String, String)",
                "The configuration "+storeName+" does not exist in the " +
                    "module "+moduleName);
            logger.exiting(className, "systemAvailable(String, String)");
            return;
        }
        
        // As in systemUnavailable, a ModuleNotFoundException is only logged, and STARTED is still
        // sent to the other members afterwards.
        try{
            StoreAndForwardStateManager.systemUp(moduleName, configName);
        }catch(ModuleNotFoundException e){
            logger.logp(Level.FINE, className, 
                   "systemAvailable(String, String)", e.getMessage());
        }
        
        //Pass it on to the other nodes
        StoreAndForwardAdmin.propagateStateToMembers(moduleName, configName,
                StoreAndForwardStateManager.State.STARTED);
            
        logger.exiting(className, "systemAvailable(String, String)");
    }
}
