package com.ibm.wbiservers.storeandfwd.management;

import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;
import com.ibm.wbiserver.storeandfwd.restapis.StoreAndForwardAPIException;
import com.ibm.wbiserver.storeandfwd.restapis.json.JSONConfigurationArrayObject;
import com.ibm.wbiserver.storeandfwd.restapis.json.JSONSFProperties;
import com.ibm.wbiserver.storeandfwd.service.ModuleNotFoundException;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.websphere.management.JMXManageable;

import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;

/**
 * JMX bean for internal store-and-forward operations. Failures reach the caller as
 * StoreAndForwardException. The two update methods pass a failure on only when the server runs
 * stand-alone.
 */
public class StoreAndForwardInternalMBeanImpl implements JMXManageable, StoreAndForwardInternalManager{
    
    public static final String COPYRIGHT = "Copyright Sample Vendor 2004, 2007.";
    /**
     * Returned by getType. The ",*" makes this a JMX property-list pattern.
     */
    private static final String STORE_AND_FORWARD_TYPE = "WebSphere:*," +
            "type=StoreAndForwardInternalManager";
    private static String className = StoreAndForwardInternalMBeanImpl.
            class.getName();
    private final static StoreAndForwardLogUtil logger =
            new StoreAndForwardLogUtil();

    private String clusterName;

    /** The cluster of the server the MBean runs in, null for a server outside a cluster. */
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
    
    
    /**
     * Returns a new, empty Properties object on every call, so the bean adds no key properties of
     * its own.
     */
    public Properties getMBeanProperties(){
        Properties props = new Properties();

        return props;
    }
    
    
    public String getType(){
        return STORE_AND_FORWARD_TYPE;
    }
    
    /**
     * This is used to activate the store for a given Application/Store pair
     * @throws StoreAndForwardException
     * @param moduleName The Module Name
     * @param configname The Name of the configuration
     */
    public void activateStore(String moduleName, String configname) throws
            StoreAndForwardException {
        logger.entering(className, "activateStore(String, String)", 
                new Object[] {moduleName, configname});
        
        // ModuleNotFoundException is wrapped, so callers only ever see StoreAndForwardException.
        // When it is thrown, the exit trace is not written.
        try{
            StoreAndForwardStateManager.systemDown(moduleName, configname);
        }catch(ModuleNotFoundException e){
            throw new StoreAndForwardException(e);
        }
        logger.exiting(className, "activateStore(String, String)");
    }
    
    /**
     * This is used to deactivate the store for a given Application/Store 
     * pair
     * @throws StoreAndForwardException
     * @param moduleName the Module Name
     * @param configname The Name of the configuration
     */
    public void deactivateStore(String moduleName, String configname) throws
            StoreAndForwardException {
        logger.entering(className, "deactivateStore(String, String)", 
                 new Object[] {moduleName, configname});
        
        try{
            StoreAndForwardStateManager.systemUp(moduleName, configname);
        }catch(ModuleNotFoundException e){
            throw new StoreAndForwardException(e);
        }
        logger.exiting(className, "deactivateStore(String, String)");
    }
    
    /**
     * This is used to retrieve details on all of the configurations
     * used by StoreAndForward
     * @return JSON Array representing the details from StoreAndForward
     * @throws StoreAndForwardException
     */
    public String retrieveAllConfigurations() throws StoreAndForwardException{
        
        logger.entering(className, "retrieveAllConfigurations()");
        
        JSONConfigurationArrayObject jca = 
            new JSONConfigurationArrayObject();
        
        jca.populateAll();
        
        String json;
        // An IOException from serialization is logged at FINE and rethrown wrapped, and the exit
        // trace is skipped.
        try {
            json = jca.serialize();
        } catch (IOException e) {
            StoreAndForwardException se = 
                new StoreAndForwardException(e);
            logger.logp(Level.FINE, className, "retrieveAllConfigurations()",
                    e.getMessage());
            throw se;
        }
        
        logger.exiting(className, "retrieveAllConfigurations()",
                json);
        
        return json;
    }
    
    /**
     * This is used to retrieve details on all of configurations used 
     * by the module
     * @return JSON Array Representing details of the details from 
     * StoreAndForward
     * @param moduleName The Application name
     * @throws StoreAndForwardException
     */
    public String retrieveConfigurationsForModule(String moduleName) 
    throws StoreAndForwardException {
        logger.entering(className, "retrieveAllConfigurations()");
        
        JSONConfigurationArrayObject jca = 
            new JSONConfigurationArrayObject();
                
        // A StoreAndForwardAPIException from populateForModule is swallowed. The caller gets the
        // serialization of jca as it stands after the failed call, not an error.
        try {
            jca.populateForModule(moduleName);
        } catch (StoreAndForwardAPIException e) {
            //ignored; the object is still serialized
            
        }
        
        String json;
        try {
            json = jca.serialize();
        } catch (IOException e) {
            StoreAndForwardException se = 
                new StoreAndForwardException(e);
            logger.logp(Level.FINE, className, "retrieveAllConfigurations()",
                    e.getMessage());
            throw se;
        }
                
        logger.exiting(className, "retrieveAllConfigurations()",
                json);
        
        return json;
        
        
    }
    
    /**
     * This is used to retrieve the properties of the store for a 
     * given Application/Store pair
     * @param configName The configuration name
     * @param moduleName the Module Name
     * @return JSON Array representing details of the properties for the 
     * configuration in the module
     * @throws StoreAndForwardException
     */
    public String retrievePropertiesOfConfig(String configName, 
            String moduleName) throws StoreAndForwardException {
        logger.entering(className, "retrieveAllConfigurations()");
        
        JSONSFProperties jsp = new JSONSFProperties();
                
        // populate takes the module name first, the reverse of this method's parameter order.
        jsp.populate(moduleName, configName);
        
        String json;
        try {
            json = jsp.serialize();
        } catch (IOException e) {
            StoreAndForwardException se = 
                new StoreAndForwardException(e);
            logger.logp(Level.FINE, className, "retrieveAllConfigurations()",
                    e.getMessage());
            throw se;
        }
                
        logger.exiting(className, "retrieveAllConfigurations()",
                json);
        
        return json;
    }

    /**
     * This is used to update all listeners of the new state specified
     * for the given configuration
     * @param propsArray The Properties to be used
     * @param configName The configuration name
     * @throws StoreAndForwardException
     */
    public void updateListeners(String propsArray, String configName) 
    throws StoreAndForwardException {
        logger.entering(className, "updateListeners(String, String)");
        
        JSONSFProperties jsp = new JSONSFProperties();
        
        try {
            // update takes the configuration name first, the reverse of this method's parameter
            // order.
            jsp.update(configName, propsArray);
        } catch (StoreAndForwardAPIException e) {
            // Only a stand-alone server reports the failure. Otherwise it is logged at FINE and
            // the method returns normally, so the caller cannot tell that the update failed.
            if(StoreAndForwardAdmin.isStandAlone()){
                StoreAndForwardException se = 
                    new StoreAndForwardException(e);
                logger.logp(Level.FINE, className, "updateListeners(String, String)",
                        e.getMessage());
                throw se;    
            }else{
                logger.logp(Level.FINE, className, "updateListeners(String, String)",
                        e.getMessage());
            }
        }
                
        logger.exiting(className, "updateListeners(String, String)");
    }

    /**
     * This is used to update all of the states specified in the given
     * JSON array.
     * @param jsonArray
     * @throws StoreAndForwardException
     */
    public void updateSFState(String jsonArray) throws 
            StoreAndForwardException {
        logger.entering(className, "updateSFState(String)");
        
        JSONConfigurationArrayObject ja = new 
            JSONConfigurationArrayObject();
        
        try{
            ja.update(jsonArray);
        }catch(StoreAndForwardAPIException e){
            // This follows the same rule as updateListeners: the failure is rethrown only when the
            // server is stand-alone.
            if(StoreAndForwardAdmin.isStandAlone()){
                StoreAndForwardException se = 
                    new StoreAndForwardException(e);
                logger.logp(Level.FINE, className, "updateSFState(String)",
                        e.getMessage());
                throw se;    
            }else{
                logger.logp(Level.FINE, className, "updateSFState(String)",
                        e.getMessage());
            }
        }
        
        logger.exiting(className, "updateSFState(String)");
    }
}
