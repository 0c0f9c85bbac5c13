/*
 * Registers up to three observer factories (SCA, PMI and ARM) with Observers.Manager, each at most
 * once, with static flags recording what is already registered. The entry points init, refresh,
 * refreshSystemProperties and enableObserverFramework all end in registerObservers. It first
 * decides whether the observer framework is wanted at all, then registers SCA unconditionally and
 * PMI and ARM only if their checks pass. The checks read GlobalMonitoring state, the PMI agent and
 * system properties; the properties are fetched once under a privileged action and cached until
 * refreshSystemProperties clears the cache. Nothing here unregisters a factory.
 */
package com.ibm.ws.monitoring.bootstrap;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.pmi.PMIAgentFactory;
import com.ibm.ws.monitoring.ctx.SCAObserversImpl;
import com.ibm.ws.monitoring.sca.cei.Observer;
import com.ibm.ws.monitoring.sca.metrics.Metrics;
import com.ibm.ws.monitoring.sca.pmi.PMIFactory;
import com.ibm.ws.monitoring.session.GlobalMonitoring;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.sca.observer.Observers;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class that registers the SCA, PMI and ARM observers with the
 * observer framework when monitoring requires them.
 */
public class Assembler {

    //--------------------------------------------------------------------------
    // Constants
    //--------------------------------------------------------------------------

    public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2008.";

    /** Class level logger.  */
    private static Logger TRACER =
      Logger.getLogger(Assembler.class.getName());
    
    /**
     * Each flag is set only after its register call returns and is never reset, so later refreshes
     * skip that factory; all reads and writes happen on the path under the class lock taken by
     * registerObservers.
     */
    private static boolean registeredSCA = false;
    private static boolean registeredPMI = false;
    private static boolean registeredARM = false;
    
    /**
     * Filled lazily by getSystemProperties; null means not read yet, and refreshSystemProperties
     * sets it back to null to force a new read.
     */
    private static Properties systemProperties = null;
    
    /** Returns system properties; caches it for quicker use later.
    */
    private static Properties getSystemProperties() {
        if (systemProperties == null) {
            // Running the read as privileged keeps a less privileged caller on the stack from
            // blocking access to system properties when a security manager is installed.
            systemProperties = (Properties) AccessController.doPrivileged(
                new PrivilegedAction() {
                    public Object run() {
                        return System.getProperties();
                    }
                }
            );
        }
        return systemProperties;
    }
    
    /** Check whether a particular system property is present or not.
    */
    private static boolean checkSystemProperty(String propertyName) {
        // Only presence counts: a property set to any value yields true.
        if (getSystemProperties().getProperty(propertyName) != null)
            return true;
        else
            return false;
    }

    
    //--------------------------------------------------------------------------
    // Life cycle
    //--------------------------------------------------------------------------
    
    /**
     * For use by MonitoringBootstrap.
     */
    public static void init() {
        // A RuntimeException from registration is reported to FFDC and logged as severe under
        // MonitoringBootstrap's name, then swallowed, so a failed registration does not abort the
        // caller's startup or refresh.
        try {
      registerObservers();
        } catch (RuntimeException e) {
            FFDCFilter.processException(
                e,
                MonitoringBootstrap.class.getName() + ".start()", "63");
      
      MessageConstants.LOGGER.log(LR.severe(
                MonitoringBootstrap.class, "start()",
                "eUNEXPECTED_RUNTIME_EXCEPTION", e));
        }
    }
    
    /**
     * Register Observer
     */
    public static void refresh() {
      
        // The message is written at INFO, but only when FINE is enabled.
        if (TRACER.isLoggable(Level.FINE)) {
            TRACER.info(
                "WBIEventMonitor: refreshing observers");
        }

    init();
    }
    
    //--------------------------------------------------------------------------
    // Refresh support APIs
    //--------------------------------------------------------------------------
    /**
    * Drops the cached system properties so they are read again, then
    * registers the observers.
    */
    public static void refreshSystemProperties() {
        // Clearing the cache before init makes getSystemProperties call System.getProperties()
        // again for the PMI, ARM and SCA property checks.
        systemProperties = null;
        init();
    }
    
    /**
    * Marks the observer framework as enabled in GlobalMonitoring, then
    * registers the observers.
    */
    public static void enableObserverFramework() {
      // With this flag set, isObserverEnabled returns true, so init registers at least the SCA
      // observer.
      GlobalMonitoring.singleton.setEnabledObserverFramework(true);
        init();
    }
    
    //--------------------------------------------------------------------------
    // Programmer Helper APIs
    //--------------------------------------------------------------------------
    
    /**
    * Registers each enabled observer that is not registered yet.
    */
    public synchronized static void registerObservers() {

        // Order matters: registerSCA runs before isPmiEnabled so that the PMI check's
        // registeredSCA term can be true. Example: with PMI enabled in the agent and no system
        // properties, the first isPmiEnabled call inside isObserverEnabled yields false, but after
        // SCA is registered the later check yields true and PMI is registered.
        if (isObserverEnabled()) {
            GlobalMonitoring.singleton.setEnabledObserverFramework(true);
            
            registerSCA();
            
            if (isPmiEnabled())
                registerPMI();
                
            if (isArmEnabled())
                registerARM();
        }
    }
    
    private static void registerSCA() {
        if (registeredSCA)
            return;
            
        // The flag is set only after register returns, so if register throws, the flag stays false
        // and the next refresh tries again.
        Observers.Manager.register(Observer.Factory);
        TRACER.info("WBIEventMonitor: registered SCA Observer");
        
        registeredSCA = true;
    }
    
    private static void registerPMI() {
        if (registeredPMI)
            return;        
        
        Observers.Manager.register(PMIFactory.makeObserverFactory());
        TRACER.info("WBIEventMonitor: registered PMI Observer");
        registeredPMI = true;
    }
    
    private static void registerARM() {
        if (registeredARM)
            return;        
        
        Observers.Manager.register(Metrics.makeObserverFactory());
        TRACER.info("WBIEventMonitor: registeredARM Observer");
        registeredARM = true;
    }
    
    /** Check whether PMI Observer is to be enabled or not.
    */
    private static boolean isPmiEnabled() {
        // A registered PMI observer counts as enabled from then on, which also keeps
        // isObserverFrameworkRequired true on later refreshes.
        if (registeredPMI)
            return true;
        
        // PMI agent enablement counts only once the SCA observer is registered; the system
        // property enables PMI on its own.
        boolean result = 
            ((PMIAgentFactory.isPMIEnabled() && registeredSCA) ||
             checkSystemProperty("WBIEventMonitor.CEI.PMI.Observer"));
            
        if (TRACER.isLoggable(Level.FINE)) {
        TRACER.info("WBIEventMonitor: isPmiEnabled(): " + result);            
        }
            
        return result;
    }
    
    /** Check whether ARM Observer is to be enabled or not.
    */
    private static boolean isArmEnabled() {
        if (registeredARM)
            return true;
            
        boolean result = false;
        
        // All three ARM factory properties must be present; with only two of them, result stays
        // false.
        if ((checkSystemProperty("Arm40.ArmMetricFactory")) &&
            (checkSystemProperty("Arm40.ArmTranReportFactory")) &&
            (checkSystemProperty("Arm40.ArmTransactionFactory")))
            result = true;
        
        if (TRACER.isLoggable(Level.FINE)) {
        TRACER.info("WBIEventMonitor: isArmEnabled(): " + result);
        }
            
        return result;
    }   
       
    /**
    * Check to see if something will need the observer framework.
    */
    private static boolean isObserverFrameworkRequired() {
       // Any one of PMI, ARM or the SCA observer manager's own requirement is enough.
       return (isPmiEnabled() || isArmEnabled() || SCAObserversImpl.Manager.observerFrameworkRequired());
    }

    private static boolean isObserverEnabled() {
        // Evaluation stops at the first true term, so when the framework flag is already set, the
        // PMI and ARM checks and their FINE logs are skipped here.
        boolean result = 
        (
         GlobalMonitoring.singleton.isObserverFrameworkEnabled() || 
         isObserverFrameworkRequired() ||
         checkSystemProperty("WBIEventMonitor.CEI.SCA.Observer")
        );
        // Logged at INFO on every call, whatever the result.
        TRACER.info("WBIEventMonitor: SCA Observer framework enabled: " + result);
            
        return result;
    }
}
