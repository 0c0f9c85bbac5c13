/*
 * Static helpers for store-and-forward components. isQualified searches an SCA interface set for a
 * qualifier, while the other methods look up a StoreAndForwardPart in the
 * StoreAndFwdBootStrap.SF_INSTANCE registry to check qualification, read a destination, or stop
 * and start processing. The traced methods share one StoreAndForwardLogUtil. A lookup that finds
 * no part returns false or null, except in the start and stop methods, which log a SEVERE message
 * and throw ModuleNotFoundException.
 */
package com.ibm.wbiservers.storeandfwd.util;

import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;
import com.ibm.wbiserver.storeandfwd.service.ModuleNotFoundException;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndForwardPart;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdAppService;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBootStrap;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class StoreAndForwardUtil {

    private static final String CLASSNAME = StoreAndForwardUtil.class.getName();
    
    private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();
    
    /**
     * Searches from the broadest scope down: qualifiers on the set itself, then on each interface,
     * then on each operation of that interface, returning true at the first match.
     * EcoreUtil.getObjectByType returns the first list entry that is an instance of the qualifier
     * type, or null. A null set returns false before any exit trace is written.
     */
    public static boolean isQualified(InterfaceSet set, EClassifier qualifier) {
        final String METHODNAME = "isQualified(InterfaceSet, EClassifier)";
        logger.entering(CLASSNAME, METHODNAME);
        
        if (set == null) {
            return false;
        }
        if ((InterfaceQualifier)EcoreUtil.getObjectByType(set.getInterfaceQualifiers(), qualifier) != null) {
            logger.exiting(CLASSNAME, METHODNAME, "The interface set is qualified");
            return true;
        }
        Iterator<Interface> interfaceIter = set.getInterfaces().iterator();
        while (interfaceIter.hasNext()) {
            Interface intf = interfaceIter.next();
            if ((InterfaceQualifier)EcoreUtil.getObjectByType(intf.getInterfaceQualifiers(), qualifier) != null) {
                logger.exiting(CLASSNAME, METHODNAME, "The interface is qualified");
                return true;
            }
            Iterator<Operation> operIter = intf.getOperations().iterator();
            while (operIter.hasNext()) {
                Operation oper = operIter.next();
                if ((InterfaceQualifier)EcoreUtil.getObjectByType(oper.getInterfaceQualifiers(), qualifier) != null) {
                    logger.exiting(CLASSNAME, METHODNAME, "The operation is qualified");
                    return true;
                }
            }
        }
        logger.exiting(CLASSNAME, METHODNAME, false);
        return false;
    }
    
    public static boolean isStoreAndFwdQualified(String moduleName, String compName) {
        final String METHODNAME = "isStoreAndFwdQualified(String, String)";
        Object array[] = new Object[2];
        array[0] = moduleName;
        array[1] = compName;
        logger.entering(CLASSNAME, METHODNAME, array);
        // A non-null part from the registry is the whole test for qualification.
        StoreAndForwardPart part = StoreAndFwdBootStrap.SF_INSTANCE.getSFPartByComponent(moduleName, compName);
        if (part != null) {
            logger.exiting(CLASSNAME, METHODNAME, true);
            return true;
        }
        logger.exiting(CLASSNAME, METHODNAME, false);
        return false;
    }
    
    /**
     * Appends "App" to the module name, so "Orders" becomes "OrdersApp";
     * StoreAndFwdMessagingUtil.getAppName builds the same name.
     */
    public static String getAppName(String moduleName) {
        return moduleName + "App";
    }
    
    public static String getSFDestination() {
        final String METHODNAME = "getSFDestination()";
        logger.entering(CLASSNAME, METHODNAME);
        // Only the first application service in the map's value order and the first part of that
        // service are used, so with several registered, the choice depends on iteration order. A
        // null or empty map at either level returns null.
        Map map = StoreAndFwdBootStrap.SF_INSTANCE.getSFApps();
        if (map == null || map.size() < 1) {
            logger.exiting(CLASSNAME, METHODNAME);
            return null;
        }
        Object objects[] = map.values().toArray();
        StoreAndFwdAppService appSrv = (StoreAndFwdAppService)objects[0];
        Map sfCompMap = appSrv.getSFComps();
        if (sfCompMap == null || sfCompMap.size() <= 0) {
            logger.exiting(CLASSNAME, METHODNAME);
            return null;
        }
        Object sfPartObjects[] = sfCompMap.values().toArray();
        StoreAndForwardPart part = (StoreAndForwardPart)sfPartObjects[0];
        // the module name is resolved under the application's class loader
        ClassLoader originalCL = Thread.currentThread().getContextClassLoader();
        // The module is read while the application's class loader is the thread's context loader,
        // and the previous loader is put back straight afterwards so the calling thread keeps its
        // own.
        Thread.currentThread().setContextClassLoader(appSrv.getAppClassLoader());
        String moduleName = Container.INSTANCE.getModule().getName();
        Thread.currentThread().setContextClassLoader(originalCL);
        String output = part.getSFDestination(moduleName);
        logger.exiting(CLASSNAME, METHODNAME, output);
        return output;
    }
    
    public static boolean stopSFComponent(String moduleName, String componentName) throws StoreAndForwardException, ModuleNotFoundException {
        final String METHODNAME = "stopSFComponent";
        Object params[] = new Object[2];
        params[0] = moduleName;
        params[1] = componentName;
        logger.entering(CLASSNAME, METHODNAME, params);
        
        StoreAndForwardPart part = StoreAndFwdBootStrap.SF_INSTANCE.getSFPartByComponent(moduleName, componentName);
        if (part == null) {
            // The message is formatted with the module name only; if no bundle was loaded, the
            // exception message is the key itself.
            String msgkey = "MODULE.NOT.FOUND";            
            String errorMsg = logger.getString(msgkey, new Object[]{moduleName});
            logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, errorMsg);
            throw new ModuleNotFoundException(errorMsg, 
                    3, 
                    msgkey, 
                    null);
        }
        
        // The result of stopProcessing is returned unchanged and also recorded in the exit trace.
        boolean result = part.stopProcessing();
        logger.exiting(CLASSNAME, METHODNAME, result);
        return result;
    }
    
    /**
     * Mirrors stopSFComponent, with the same lookup and not-found handling, but calls
     * startProcessing.
     */
    public static boolean startSFComponent(String moduleName, String componentName) throws StoreAndForwardException, ModuleNotFoundException {
        final String METHODNAME = "startSFComponent";
        Object params[] = new Object[2];
        params[0] = moduleName;
        params[1] = componentName;
        logger.entering(CLASSNAME, METHODNAME, params);
        
        StoreAndForwardPart part = StoreAndFwdBootStrap.SF_INSTANCE.getSFPartByComponent(moduleName, componentName);
        if (part == null) {
            String msgkey = "MODULE.NOT.FOUND";            
            String errorMsg = logger.getString(msgkey, new Object[]{moduleName});
            logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, errorMsg);
            throw new ModuleNotFoundException(errorMsg, 
                    3, 
                    msgkey, 
                    null);
        }
        boolean result = part.startProcessing();
        logger.exiting(CLASSNAME, METHODNAME, result);
        return result;
    }
    
}
