package com.ibm.wbiserver.storeandfwd.service;

import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;
import com.ibm.wbiservers.storeandfwd.management.StoreAndForwardAdmin;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardUtil;
import com.ibm.wbiserverspi.storeandfwd.handler.impl.ExceptionHandlerImpl;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;
import com.ibm.wsspi.monitoring.EventSourceContext;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

/**
 * This class is responsible for storing state of the components, stopping and starting
 * them and firing the matching CBE events
 *
 */
public class StoreAndForwardStateManager {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2009.";
	
	private static final String CLASSNAME = StoreAndForwardStateManager.class.getName();
	
    private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();
	
	/*
	 * Store the state of each component in a map keyed by the module name,
	 * each entry mapping component names to their state
	 */
	static Map<String,Map> sfStateMap = Collections.synchronizedMap(new HashMap<String,Map>());
	/*
	 * Enum to store the state
	 */
	public enum State { STARTED, STOPPED }

	/*
	 * StoreAndForward Event source for CBE generation
	 */
	private static EventSourceContext esf = EventSourceContext.Factory.create("http://www.ibm.com/xmlns/prod/websphere/fe/7.0.0:StoreAndForward",
	                "http://www.ibm.com/xmlns/prod/websphere/fe/7.0.0:StoreAndForward");	
	private static EventSource sfEventSource = esf.getEventSource("StoreAndForward","StoreAndForwardProbe");
	
	/*
	 * Events that are fired on state changes
	 */
	private static EventPoint sfEventPointStartStore = sfEventSource.getEventPoint("START_STORE");
	private static EventPoint sfEventPointStopStore = sfEventSource.getEventPoint("STOP_STORE");
	
	
	/**
	 * True when the exception is classed as system-down for a qualified module and component. Null
	 * or empty names and unqualified components give false. Other failures are wrapped in
	 * StoreAndForwardException.
	 */
	public static boolean isSystemUnavailable(Exception ex, String bogName, String bogVersion, String bogPackage, String moduleName, String compName) throws StoreAndForwardException {
    	final String methodName = "isSystemDown(Exception, String, String, String, String, String)";
        logger.entering(CLASSNAME,methodName,new Object[] {ex, bogName, bogVersion,bogPackage, moduleName, compName});


        /*
         * If the module name or component name is null then no qualifier is available
         */
        if( (moduleName == null) || (compName == null) || (moduleName.equals(""))||(compName.equals(""))) {
	        logger.logp(Level.FINER,CLASSNAME,methodName,"Store and forward is not activated because module name and component name are not available");
        	return false;
        }

        try {
            /*
             * Check to see if the application is using StoreAndForward
             */
        	if(!StoreAndForwardUtil.isStoreAndFwdQualified(moduleName, compName)) { 
        		logger.exiting(CLASSNAME, methodName,"Store and forward qualifier not set");
        		return false;
        	}
        	
        	boolean found = new ExceptionHandlerImpl().isSystemDown(ex, bogName, bogVersion,bogPackage, moduleName, compName);
        	boolean success = false;
        	if(found) {

        		try {
        			/*
        			 * stop the module and component
        			 */
        			success = StoreAndForwardUtil.stopSFComponent(moduleName, compName);
        		} catch (ModuleNotFoundException e) {
        			// A missing module is only logged. success stays false, so the state is not
        			// updated.
        			logger.logp(Level.FINE, CLASSNAME, methodName, e.getMessage());
        		}
        		
        		/*
        		 * if it was processed then bring the module and component down
        		 */
        		if(success) {
        			
    				/*
        			 * Update state since the state has changed
        			 */
        			setState(moduleName, compName,State.STOPPED);
        			logger.logp(Level.FINEST,CLASSNAME,methodName,"Store and Forward is activated for module " +moduleName+" and component " +compName);
    				
        		}
        		
        		/*
        		 * Send notification out to cluster
        		 */
        		StoreAndForwardAdmin.propagateStateToMembers(moduleName, compName,State.STOPPED);
        	}
        	// The result reports the classification, not whether the component was stopped.
        	logger.exiting(CLASSNAME, methodName,Boolean.valueOf(found));
    		return found;
        	

		} catch (Exception e) {
			// This also wraps a StoreAndForwardException raised inside the try, so callers always
			// see the wrapper.
			throw new StoreAndForwardException(e);
		}
	}
	
	/**
	 * 
	 * Caches the component with the started state
	 * 
	 * @param moduleName
	 * @param compName
	 */
	
	public static void cacheComponentState(String moduleName, String compName ) {
    	// Records STARTED and creates the module's inner map on first use. No event is fired here,
    	// unlike setState. Null or empty names are ignored.
    	final String methodName = "cacheComponentState(String, String, String)";
        logger.entering(CLASSNAME,methodName,new Object[] {moduleName, compName});
        if( (moduleName == null) || (compName == null) || (moduleName.equals(""))||(compName.equals(""))) {
	        logger.logp(Level.FINER,CLASSNAME,methodName,"Store and forward is not activated because module name and component name are not available");
        	return ;
        }
        
        /*
         * Cache the state
         */
		Map map = null;
		synchronized(sfStateMap) {
			if(sfStateMap.containsKey(moduleName)) {
				map = sfStateMap.get(moduleName);
			}
			else {
				map = Collections.synchronizedMap(new HashMap<String,Map>());
				sfStateMap.put(moduleName,map);
			}
			// The inner map is keyed by component name and its values are State constants.
			map.put(compName, State.STARTED);
		}
		logger.logp(Level.FINER,CLASSNAME,methodName,"Set the state of the processor to started");
		logger.exiting(CLASSNAME,methodName);
	}
	
	public static void decacheComponentState(String moduleName,String compName) {
    	final String methodName = "unregisterSFProcessor(String, String, String)";
        // The module must already be cached. Otherwise get returns null and remove throws
        // NullPointerException.
        logger.entering(CLASSNAME,methodName,new Object[] {moduleName, compName});
		synchronized(sfStateMap) {
			Map map = sfStateMap.get(moduleName);
			map.remove(compName);
		
			/*
			 * The last component was removed so we can remove the map entirely
			 * and reduce the memory footprint
			 */
			if(map.isEmpty()) {
				// Removing the module entry keeps getCurrentState returning STARTED for it by default.
				sfStateMap.remove(moduleName);
			}
		}
		logger.exiting(CLASSNAME,methodName);
	}

	public static boolean systemUp(String moduleName, String compName) throws StoreAndForwardException, ModuleNotFoundException {
    	final String methodName = "systemUp(String, String)";
        // Null or empty names are not checked here; they go straight to startSFComponent.
        logger.entering(CLASSNAME,methodName,new Object[] {moduleName,compName});

		/*
		 * Start the component
		 */
		boolean success;
		try {
			success = StoreAndForwardUtil.startSFComponent(moduleName, compName);
		} catch (StoreAndForwardException e) {
			logger.logException(CLASSNAME, methodName, "PROCESSING.CANT.START", e.getMessage());
			// The start failure is logged under PROCESSING.CANT.START and rethrown unchanged. The
			// state is not touched.
			throw e;
		}
		// The state and STOP_STORE event change only when the start reports success.
		if(success) {
			/*
			 * Update state since the state has changed
			 */
			setState(moduleName, compName,State.STARTED);
			logger.logp(Level.FINER,CLASSNAME,methodName,"Started processing for module "+moduleName+" and component "+compName);
			
		}
		logger.exiting(CLASSNAME,methodName,Boolean.valueOf(success));
		return success;
	}
	
	/*
	 * Get the current state of the component
	 */
	public static State getCurrentState(String moduleName, String compName){
    	final String methodName = "getCurrentState(Object)";
        // Any component not in the cache counts as STARTED. Empty strings are not special here and
        // are looked up like any other name.
        logger.entering(CLASSNAME,methodName,new Object[] {moduleName,compName});
        
		/*
		 * These are the cases when we should assume that the module is started
		 * 1. the module and component name are null, we won't be able to qualify it
		 * 2. the state map does not contain the application
		 * 3. the state map does not contain the component
		 */
		if( (moduleName == null) || (compName == null)) {
		    logger.exiting(CLASSNAME,methodName,"The state is started because the processor is null");
			return State.STARTED;
		}
		if( !sfStateMap.containsKey(moduleName)) {
		    logger.exiting(CLASSNAME,methodName,"The state is started because there is no processor in the local cache");
			return State.STARTED;
		}
		
		final Map map = sfStateMap.get(moduleName);
		if( !map.containsKey(compName)) {
		    logger.exiting(CLASSNAME,methodName,"The state is started because there is no processor in the local cache");
			return State.STARTED;
		}
		
		State state = (State) map.get(compName);
	    logger.exiting(CLASSNAME,methodName,state);
	    return state;
	}

	/*
	 * Removes the cached state of all components of the module
	 */
	public static void decacheComponentState(String moduleName) {
    	final String methodName = "decacheComponentState(String)";
        // Drops every component of the module at once. No event is fired, and an absent module is
        // a no-op.
        logger.entering(CLASSNAME,methodName,new Object[] {moduleName});
        sfStateMap.remove(moduleName);
		logger.exiting(CLASSNAME,methodName);
	}
	
	/*
	 * Updates  the state of the component and fires the appropriate CBE event
	 */
	static void setState(String moduleName, String compName, State state) {
    	// Stores the state first, then fires the event. A null state would be stored before the
    	// switch throws NullPointerException.
    	final String methodName = "setState(String, String, boolean)";
        logger.entering(CLASSNAME,methodName,new Object[] {moduleName,compName,state});
		Map map = null;
		synchronized(sfStateMap) {
			if(!sfStateMap.containsKey(moduleName)) {
				map = Collections.synchronizedMap(new HashMap<String,Map>());
				sfStateMap.put(moduleName, map);
			}
			else {
				map = sfStateMap.get(moduleName);
			}
			map.put(compName, state);
		}

		/*
		 * Declare and initialize the parameter names and values for the events
		 */
		String[] paramNames = new String[] {"moduleName","componentName"};
		// Names and values are paired by position, so both arrays must keep the same order.
		Object[] paramValues = new Object[] {moduleName,compName};
	
		/*
		 * Fire the right CBE event for the state change
		 */
		switch(state) {
		case STARTED:
			/*
			 * Fire the CBE event STOP_STORE since storing ends once the module/component is started
			 */
			if(sfEventPointStopStore.isEnabled()) {
				logger.logp(Level.FINEST,CLASSNAME,methodName,"Firing STOP_STORE CBE event");
				sfEventPointStopStore.fire(paramNames,paramValues);
			}
			
			break;
		case STOPPED:
			/*
			 * Fire the CBE event START_STORE since storing begins once the module/component is stopped
			 */
			if(sfEventPointStartStore.isEnabled()) {
				logger.logp(Level.FINEST,CLASSNAME,methodName,"Firing START_STORE CBE event");
				sfEventPointStartStore.fire(paramNames,paramValues);
			}
			break;
		}
		
		logger.exiting(CLASSNAME,methodName);
	}
	
	/*
	 * store and foward handler
	 */
	public static boolean systemDown(String moduleName, String compName) throws StoreAndForwardException, ModuleNotFoundException {
    	final String methodName = "systemDown(String, String)";
        // Unlike isSystemUnavailable, this does no exception classification and never propagates
        // state to members.
        logger.entering(CLASSNAME,methodName,new Object[] {moduleName,compName});
 
        if( (moduleName == null) || (compName == null) || (moduleName.equals(""))||(compName.equals(""))) {
	        logger.logp(Level.FINER,CLASSNAME,methodName,"Store and forward is not activated because module name and component name are not available");
        	return false;
        }
    	boolean success = false;
    	try {
            /*
             * Check to see if the application is using StoreAndForward
             */
			if(!StoreAndForwardUtil.isStoreAndFwdQualified(moduleName, compName)) { 
				logger.exiting(CLASSNAME, methodName,"Store and forward qualifier not set");
				return false;
			}
			
			/*
			 * stop the module and component
			 */
			success = StoreAndForwardUtil.stopSFComponent(moduleName, compName);
			
			/*
			 * if it was processed then bring the module and component down
			 */
			if(success) {
				
				/*
				 * Update state since the state has changed
				 */
				setState(moduleName, compName,State.STOPPED);
				logger.logp(Level.FINEST,CLASSNAME,methodName,"Store and Forward is activated for module " +moduleName+" and component " +compName);
				
			}

			logger.exiting(CLASSNAME, methodName,Boolean.TRUE);
			// Returns true once the component is qualified, even when the stop did not succeed.
			// success only decides whether the state is updated.
			return true;
		} catch (Exception e) {
			// Everything in the try is wrapped here, including a ModuleNotFoundException from
			// stopSFComponent.
			throw new StoreAndForwardException(e);
		}
	
	}	
}
