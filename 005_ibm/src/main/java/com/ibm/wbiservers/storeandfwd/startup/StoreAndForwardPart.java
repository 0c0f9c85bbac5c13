/*
 * Holds the store-and-forward setup for one SCA part (a component, import or export) and drives
 * the message consumers that serve it. Subclasses supply the interface set and destination name.
 * populateConfiguration scans qualifiers into a map keyed by store point name, which the lookup
 * methods read. init must run before start, because init creates the consumer callbacks that
 * start, stop, startProcessing, stopProcessing and updateListeners iterate. When the part is
 * event-sequencing qualified, no consumers are made, and start or stop processing is delegated to
 * the processor registered for this module and part.
 */
package com.ibm.wbiservers.storeandfwd.startup;

import com.ibm.wbiserver.storeandforward.model.StoreAndForwardPackage;
import com.ibm.wbiserver.storeandforward.model.StoreAndForwardQualifier;
import com.ibm.wbiserver.storeandfwd.handler.StoreAndForwardException;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.wbiservers.storeandfwd.messaging.CompQAsyncCallbackImpl;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.wbiserverspi.storeandfwd.StoreAndForwardRegistry;
import com.ibm.wbiserverspi.storeandfwd.handler.StoreAndForwardProcessor;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.PlatformHelperFactory;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class StoreAndForwardPart {

	private static final String CLASSNAME = StoreAndForwardPart.class.getName();

	private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();

	/**
	 * Consumer callbacks for this part, in creation order. Wrapping the list makes each individual
	 * add, get and remove call synchronized. updateListeners removes consumers from the tail by
	 * index.
	 */
	private List<CompQAsyncCallbackImpl> asyncConsumers = Collections.synchronizedList(new ArrayList<CompQAsyncCallbackImpl>());
	/**
	 * Target consumer count used by init and adjusted by updateListeners. It is not read when the
	 * part is event-sequencing qualified.
	 */
	int numListeners = 3;
	String moduleName = null;
	ClassLoader appClassLoader = null;
	/**
	 * Store point name mapped to the qualifier and where it was declared. The interface and
	 * operation names are null for set-level qualifiers.
	 */
	Map<String, SFQualifierMetaData> sfQualifiers = Collections.synchronizedMap(new HashMap<String, SFQualifierMetaData>());
	boolean isESQualified = false;
	String componentName = null;

	/**
	 * Records the module and class loader that every consumer created later (here or in
	 * updateListeners) is built with. With event sequencing it returns before creating any
	 * consumer, leaving the list empty.
	 */
	void init(String moduleName, ClassLoader appClassLoader) {
		final String methodName = "init(String)";
		logger.entering(CLASSNAME, methodName, moduleName);

		this.moduleName = moduleName;
		this.appClassLoader = appClassLoader;

		// event sequencing provides its own callback, no consumers needed
		if(this.isESQualified) {
			logger.exiting(CLASSNAME, methodName, "Using event sequencing callback");
			return;
		}
		// create consumers
		for (int i = 0; i < numListeners; i++) {
			// Each consumer is handed this part, so the callbacks can reach its configuration and
			// destination.
			CompQAsyncCallbackImpl asyncConsumer = new CompQAsyncCallbackImpl(moduleName, this, appClassLoader);
			asyncConsumers.add(asyncConsumer);
		}
		logger.exiting(CLASSNAME, methodName, asyncConsumers);
	}

	/**
	 * Runs cleanup on every consumer but leaves the list and numListeners unchanged. The arguments
	 * are not used.
	 */
	public void stop(String moduleName, ClassLoader appClassLoader) {
		final String methodName = "init(String)";
		logger.entering(CLASSNAME, methodName, moduleName);

		for (CompQAsyncCallbackImpl consumer : asyncConsumers) {
			consumer.cleanup();
			logger.logp(Level.INFO, CLASSNAME, methodName, "CONSUMER.STOPPED", new Object[] { consumer });
		}
	}

	/**
	 * Consumers are created first, then started unless the state manager reports this part
	 * STOPPED. A STOPPED part therefore ends up with registered but idle consumers. Returns false
	 * after the first exception.
	 */
	public boolean start() {
		final String methodName = "start()";
		logger.entering(CLASSNAME, methodName);

		try {

			// start consumers
			for (CompQAsyncCallbackImpl consumer : asyncConsumers) {
				consumer.createConsumer();
				if(StoreAndForwardStateManager.getCurrentState(moduleName, componentName) != StoreAndForwardStateManager.State.STOPPED) {
					consumer.startProcessing();	
					logger.logp(Level.INFO, CLASSNAME, methodName, "CONSUMER.STARTED", new Object[] { consumer });
				}	
			}
		} catch (Exception e) {
			// FFDC
			FFDCFilter.processException(e, "com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdPart", "105", this);

			logger.logp(Level.SEVERE, CLASSNAME, methodName, "STARTUP.ERROR", new Object[] { componentName,
					e.getMessage() });

			// On z/OS the consumers are left alone; on other platforms every consumer, including
			// those already started, is cleaned up.
			if (PlatformHelperFactory.getPlatformHelper().isZOS()) {
				logger.logp(Level.FINE, CLASSNAME, methodName, "No action needed - cleanup already done in consumer.");
			}
			else {
				stop(moduleName, appClassLoader);
			}

			logger.exiting(CLASSNAME, methodName, false);
			return false;
		}

		logger.exiting(CLASSNAME, methodName, true);
		return true;
	}

	/**
	 * With event sequencing, the result is whatever the registered processor returns, or true when
	 * no processor is registered. Otherwise every consumer is told to start, and the result is
	 * true.
	 */
	public boolean startProcessing() throws StoreAndForwardException {
		final String methodName = "startProcessing()";
		logger.entering(CLASSNAME, methodName);

		if (isESQualified) {
            logger.logp(CLASSNAME, methodName, "Calling event sequencing to start processing");
            StoreAndForwardProcessor esComponent = StoreAndForwardRegistry.getInstance().getSFProcessor(moduleName, componentName);
            if (esComponent != null) {
                boolean started = esComponent.startProcessing(moduleName, componentName);
                logger.exiting(CLASSNAME, methodName, started);
                return started;
            } else {
				logger.exiting(CLASSNAME,
						methodName,
						"There is no callback registered for component "
								+ componentName
								+ " by event sequencing to process the start");
					return true;
            }
        }
		else {
			for (CompQAsyncCallbackImpl consumer : asyncConsumers) {
				consumer.startProcessing();
			}
		}
		logger.exiting(CLASSNAME, methodName);
		return true;
	}

	/**
	 * Mirrors startProcessing: it delegates to the registered processor when event sequencing
	 * applies, and otherwise calls stopProcessing on each consumer.
	 */
	public boolean stopProcessing() throws StoreAndForwardException {
		final String methodName = "stopProcessing()";
		logger.entering(CLASSNAME, methodName);

		if (isESQualified) {
            logger.logp(CLASSNAME, methodName, "Calling event sequencing to stop processing");
            StoreAndForwardProcessor esComponent = StoreAndForwardRegistry.getInstance().getSFProcessor(moduleName, componentName);
            if (esComponent != null) {
                boolean stopped = esComponent.stopProcessing(moduleName, componentName);
                logger.exiting(CLASSNAME, methodName, stopped);
                return stopped;
            } else {
				logger.exiting(CLASSNAME,
						methodName,
						"There is no component registered for component "
								+ componentName
								+ " by event sequencing to process the start");
					return true;
            }
        }
		else {

			if (asyncConsumers == null) {
				logger.logp(Level.INFO, CLASSNAME, methodName, "LISTENERS.NOT.REGISTERED", new Object[] { componentName });
				return false;
			}
			for (CompQAsyncCallbackImpl consumer : asyncConsumers) {
				consumer.stopProcessing();
			}
		}
		logger.exiting(CLASSNAME, methodName);
		return true;
	}

	/**
	 * Each subclass returns the interface set of the SCA element it wraps.
	 */
	public abstract InterfaceSet getInterfaceSet();

	/**
	 * Each subclass builds the destination name from the module name and a path segment of its own
	 * kind.
	 */
	public abstract String getSFDestination(String moduleName);

	List<CompQAsyncCallbackImpl> getAsyncConsumers() {
		return this.asyncConsumers;
	}

	/**
	 * Change the number of listeners
	 * 
	 * @param numListeners
	 * @return
	 * @throws Exception
	 */
	public boolean updateListeners(int numListeners) throws Exception {
		// Adjusts the consumer count. For example, going from 3 to 5 gives an offset of 2, and two
		// new consumers are appended, created and started only if the state is STARTED. Going from
		// 5 to 2 cleans up and removes indexes 4, 3 and 2. Event-sequencing parts are refused with
		// false.
		final String methodName = "updateListeners(int)";
		logger.entering(CLASSNAME, methodName, numListeners);

		if (this.isESQualified) {
			logger.exiting(CLASSNAME, methodName, "These are ES listeners and there is always only one");
			return false;
		}

		// no changes necessary
		if (numListeners == this.numListeners) {
			logger.exiting(CLASSNAME, methodName, "The listeners are the same");
			return true;
		}

		// add some listeners
		if (numListeners > this.numListeners) {
			int offset = numListeners - this.numListeners;
			for (int i = 0; i < offset; i++) {
				CompQAsyncCallbackImpl asyncConsumer = new CompQAsyncCallbackImpl(moduleName, this, appClassLoader);
				asyncConsumers.add(asyncConsumer);
				// The count is raised one consumer at a time, so it matches the list size even if
				// createConsumer throws partway through the loop.
				this.numListeners++;
				asyncConsumer.createConsumer();
				// Search the application state manager for the
				// current application status. Depending on the status, start the consumer                
				// If the application status is started, start, else just register the consumer.
		
                if(StoreAndForwardStateManager.getCurrentState(moduleName, componentName) == StoreAndForwardStateManager.State.STARTED) {
                    asyncConsumer.startProcessing();    
                }
			}
			logger.exiting(CLASSNAME, methodName, offset + " listeners are added");
			return true;
		}

		// remove some listeners
		int offset = this.numListeners - numListeners;
		// Walking down from the highest index removes from the tail, so the indexes still to be
		// visited do not shift.
		for (int i = this.numListeners - 1; i >= numListeners; --i) {
			CompQAsyncCallbackImpl asyncConsumer = asyncConsumers.get(i);
			asyncConsumer.cleanup();
			asyncConsumers.remove(i);
		}
		this.numListeners = numListeners;
		logger.exiting(CLASSNAME, methodName, offset + " listeners are removed");
		return true;
	}

	/**
	 * Event-sequencing parts report 1 whatever numListeners holds.
	 */
	int getListeners() {
		final String methodName = "getListeners()";
		// event sequencing always uses a single listener
		if (isESQualified) {
			logger.exiting(CLASSNAME, methodName, "This is event sequencing listener and there is always only one");
			return 1;
		}
		logger.exiting(CLASSNAME, methodName, numListeners);
		return this.numListeners;
	}

	public boolean containsConfig(String configName) {
		final String methodName = "containsConfig(String)";
		logger.entering(CLASSNAME, methodName, configName);
		SFQualifierMetaData sfqMD = this.sfQualifiers.get(configName);
		if (sfqMD == null) {
			logger.exiting(CLASSNAME, methodName, false);
			return false;
		}

		logger.exiting(CLASSNAME, methodName, true);
		return true;
	}

	public StoreAndForwardQualifier getStoreAndForwardQualifier(String configName) {
		final String methodName = "getStoreAndForwardQualifier(String)";
		logger.entering(CLASSNAME, methodName, configName);
		SFQualifierMetaData sfqMD = this.sfQualifiers.get(configName);
		if (sfqMD == null) {
			logger.exiting(CLASSNAME, methodName);
			return null;
		}
		StoreAndForwardQualifier sfq = sfqMD.getQualifier();
		logger.exiting(CLASSNAME, methodName, sfq);
		return sfq;
	}

	public String getInterfaceName(String configName) {
		final String methodName = "getInterfaceName(String)";
		logger.entering(CLASSNAME, methodName, configName);
		SFQualifierMetaData sfqMD = this.sfQualifiers.get(configName);
		if (sfqMD == null) {
			logger.exiting(CLASSNAME, methodName);
			return null;
		}
		String interfaceName = sfqMD.getInterfaceName();
		logger.exiting(CLASSNAME, methodName, interfaceName);
		return interfaceName;
	}

	public String getOperationName(String configName) {
		final String methodName = "getOperationName(String)";
		logger.entering(CLASSNAME, methodName, configName);
		SFQualifierMetaData sfqMD = this.sfQualifiers.get(configName);
		if (sfqMD == null) {
			logger.exiting(CLASSNAME, methodName);
			return null;
		}
		String operationName = sfqMD.getOperationName();
		logger.exiting(CLASSNAME, methodName, operationName);
		return operationName;
	}

	/**
	 * Iterates over the live key set of the map, meaning the store point names found by
	 * populateConfiguration.
	 */
	public Iterator<String> getConfigurationNameIterator() {
		return this.sfQualifiers.keySet().iterator();
	}

	@SuppressWarnings("unchecked")
	public void populateConfiguration(InterfaceSet interfaceSet) {
		final String methodName = "populateConfiguration(InterfaceSet)";
		logger.entering(CLASSNAME, methodName);
		StoreAndForwardQualifier sfq = null;
		if (interfaceSet == null) {
			logger.exiting(CLASSNAME, methodName, "The interface set is null");
			return;
		}
		EClass eClass = StoreAndForwardPackage.eINSTANCE.getStoreAndForwardQualifier();
		// getObjectByType returns the first qualifier of the store-and-forward type in the list,
		// or null. So at most one entry is taken per level, per element.
		sfq = (StoreAndForwardQualifier) EcoreUtil.getObjectByType(interfaceSet.getInterfaceQualifiers(), eClass);
		if (sfq != null) {
			String configName = sfq.getStoreAndForward().getStorePointName();
			SFQualifierMetaData sfqMD = new SFQualifierMetaData(sfq);
			sfQualifiers.put(configName, sfqMD);
		}

		List<Interface> interfaces = interfaceSet.getInterfaces();
		for (Interface iface : interfaces) {
			sfq = (StoreAndForwardQualifier) EcoreUtil.getObjectByType(iface.getInterfaceQualifiers(), eClass);
			if (sfq != null) {
				String configName = sfq.getStoreAndForward().getStorePointName();
				String tmpInterfaceName = iface.getInterfaceType().getName();
				SFQualifierMetaData sfqMD = new SFQualifierMetaData(sfq, tmpInterfaceName);
				sfQualifiers.put(configName, sfqMD);
			}

			List<Operation> operations = iface.getOperations();
			for (Operation operation : operations) {
				sfq = (StoreAndForwardQualifier) EcoreUtil.getObjectByType(operation.getInterfaceQualifiers(), eClass);
				if (sfq != null) {
					String configName = sfq.getStoreAndForward().getStorePointName();
					String tmpInterfaceName = iface.getInterfaceType().getName();
					String tmpOperationName = operation.getName();
					SFQualifierMetaData sfqMD = new SFQualifierMetaData(sfq, tmpInterfaceName, tmpOperationName);
					sfQualifiers.put(configName, sfqMD);
				}
			}
		}
		logger.exiting(CLASSNAME, methodName);
		return;
	}

	public String getName() {
		return componentName;
	}

}
