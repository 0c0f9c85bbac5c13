package com.ibm.wbiserver.sequencing.service;

import com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.PlatformHelperFactory;
import com.ibm.wsspi.sca.scdl.Component;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class presents one Application that has one or more Event Sequencing components.
 * The class maintains handle to all the componets and can manipulate all of them. 
 */
public class AppEsService {

	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";
	
	private static final String CLASSNAME = AppEsService.class.getName();
	private static final Logger logger = LogUtil.initLogger(CLASSNAME);
	
	private String appName = null;
	private ClassLoader appClassLoader = null;
	private Map<String, Component> esComps = null;	//maps Component name to its ES component
	private Map<String, String> esExports = null; //maps Export name to its target ES component name
	/**
	 * Keyed by component name and filled only in the constructor, with one consumer per ES
	 * component.
	 */
	private Map<String, ESAsyncConsumerCallBackImpl> asyncConsumers = new HashMap<String, ESAsyncConsumerCallBackImpl>();
			//Maps component Name to the Async consumer callback implementation
	
	public AppEsService(String _appName, 
					Map<String, Component> _esComps,
					Map<String, String> _esImports,
					ClassLoader _appClassLoader) {
		
		logger.entering(CLASSNAME, "AppESServices");
		
		this.appName = _appName;
		this.esComps = _esComps;
		this.esExports = _esImports;
		this.appClassLoader = _appClassLoader;
		
		/* For every ES component found, construct an async consumer callback */
		Iterator cIter = esComps.values().iterator();
		// Consumers are only built here. None of them listens until start() is called. esComps
		// must be non-null, and BaseEsService passes it only when at least one ES component was
		// found.
		while (cIter.hasNext()) {
			Component esComponent = (Component)cIter.next();
			ESAsyncConsumerCallBackImpl asyncConsumer = new ESAsyncConsumerCallBackImpl(appName, esComponent, appClassLoader);
			asyncConsumers.put(esComponent.getName(), asyncConsumer);
		}
		logger.exiting(CLASSNAME, "AppESServices");
	}
		
	/**
	 * Asks the AsyncConsumerCallbackImpl to initialize its Listener.
	 * If that setUp fails do the necessary cleanup
	 */
	public boolean start() {
		
		logger.entering(CLASSNAME, "start");
		
		try {
			// Consumers start in map order. The first one that throws ends the loop, so the ones
			// after it are never started.
			Iterator acIter = asyncConsumers.values().iterator();
			while (acIter.hasNext()) {
				((ESAsyncConsumerCallBackImpl)acIter.next()).start();
			}
		} catch (Exception t) {
			FFDCFilter.processException(t, "com.ibm.wbiserver.sequencing.service.AppEsService.start", "87", this);
			LogUtil.logESException(logger, "start", "startup.error", new Object[] {this.appName, t.getMessage()} , t);
			
			// On z/OS the consumer has already cleaned up after its own failure, so stop() is
			// skipped. Elsewhere every consumer is cleaned up, including those that had started.
			if (PlatformHelperFactory.getPlatformHelper().isZOS()) {
				logger.logp(Level.FINE, CLASSNAME,
						"start", "No action needed - cleanup already done in consumer.");
			} else {
				this.stop(); 
			}
			// Failure is reported only through the false result. The exception is logged, not
			// rethrown.
			return false;
		}
		logger.exiting(CLASSNAME, "start");
		return true;
	}
	
	public void stop() {
		Iterator acIter = asyncConsumers.values().iterator();
		while (acIter.hasNext()) {
			((ESAsyncConsumerCallBackImpl)acIter.next()).cleanup();
		}
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		Iterator cIter = esComps.values().iterator();	
		while(cIter.hasNext()) {
			Component c = (Component)(cIter.next());
			sb.append("\n===> esCompName=" + c);
		}
		sb.append("\n===> AppClassLoader=" + appClassLoader);
		return sb.toString();
	}
	
	/**
	 * get the classloader for this App
	 */
	public ClassLoader getAppClassLoader() {
		return this.appClassLoader;
	}
	
	/** 
	 * get the async consumers for this app
	 */
	public Map<String, ESAsyncConsumerCallBackImpl> getAsyncConsumers() {
		// Returns the internal map itself, so changes made by a caller affect this service.
		return this.asyncConsumers;
	}

	/**
	 * get the es components in this app
	 */
	public Map<String, Component> getEsComps() {
		return this.esComps;
	}
	
	/**
	 * Get exports for ES components in this app
	 */
	public Map<String,String> getEsExports() {
		// Null when no export targets an ES component; see findESExports.
		return this.esExports;
	}
}
