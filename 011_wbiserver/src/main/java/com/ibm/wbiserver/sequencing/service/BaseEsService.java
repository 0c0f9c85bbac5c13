package com.ibm.wbiserver.sequencing.service;

import com.ibm.wbiserver.sequencing.exceptions.WorkSubmissionException;
import com.ibm.wbiserver.sequencing.meta.WorkContext;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.service.management.EsServiceMBean;
import com.ibm.wbiserver.sequencing.service.messaging.EsMeConnectionService;
import com.ibm.wbiserver.sequencing.util.EsProperties;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.wbiserver.sequencing.work.EsQueuedWorkImpl;
import com.ibm.wbiserver.sequencing.work.EsWorkFactory;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.MBeanFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import com.ibm.ws.runtime.deploy.DeployedApplication;
import com.ibm.ws.runtime.deploy.DeployedObject;
import com.ibm.ws.runtime.deploy.DeployedObjectEvent;
import com.ibm.ws.runtime.deploy.DeployedObjectListener;
import com.ibm.ws.runtime.service.Server;
import com.ibm.ws.sca.resources.discovery.ModuleDefinition;
import com.ibm.ws.sca.resources.loader.ResourceAccessor;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.Operation;

import java.beans.PropertyChangeListener;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A common super class which can be shared by both the Dmgr and node agent 
 * based EsService implementations. Provides implementation for the common tasks.
 */

public abstract class BaseEsService implements EsService, DeployedObjectListener, PropertyChangeListener{

	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";

	private static final String CLASSNAME = BaseEsService.class.getName();
	private static final Logger log = LogUtil.initLogger(CLASSNAME);

	protected EsBootStrap compImplHandle = null;  //pointer to the WS service
	protected Map<String, AppEsService> esApps = Collections.synchronizedMap(new HashMap<String, AppEsService>()); 
	protected Map<String, String> module2app = Collections.synchronizedMap(new HashMap<String, String>());
	/**
	 * esStarted is set true only by startESServices and reset only by stopESServices.
	 */
	protected boolean wasStarted = false;
	protected boolean meStarted = false;
	protected boolean esStarted = false;
	/**
	 * appStarted puts a started SCA app into exactly one of esApps and nonEsApps, and appStopping
	 * removes it. Non-SCA apps go into neither.
	 */
	protected Set<String> nonEsApps = Collections.synchronizedSet(new HashSet<String>());
	
	protected EsMeConnectionService meConnections;
	/**
	 * Null until getRecoveryDestination succeeds, then cached.
	 */
	protected String RECOVERY_DEST = null;  //store default recovery destination

	/* (non-Javadoc)
	 * @see com.ibm.ws.runtime.deploy.DeployedObjectListener#stateChanged(com.ibm.ws.runtime.deploy.DeployedObjectEvent)
	 */
	public void stateChanged(DeployedObjectEvent event) throws RuntimeError, RuntimeWarning {
		// check if this an application state change event, if not bail.
		if ( ! event.getPropertyName().equals( "state")) return;

		// Only "state" property changes get here. Other properties of the deployed object are
		// ignored.
		applicationStateChanged( event);
	}

	protected void applicationStateChanged(DeployedObjectEvent event) throws RuntimeWarning {

		DeployedObject deployedObject = event.getDeployedObject();
		Object state = event.getNewValue();

		// only care about applications
		if ( deployedObject instanceof DeployedApplication ) {
			DeployedApplication deployedApp = (DeployedApplication)deployedObject;
			// Only STARTED and STOPPING act. Every other state, and every non-application object,
			// is ignored.
			if ( state.equals("STARTED")) {
				appStarted( deployedApp ); 
			} else if (state.equals("STOPPING")) {
				appStopping( (deployedApp) );
			}
		}
	}

	/**
	 * Handles application stopping event
	 * If there is ES comps in this application - stop ES services in this application
	 * @param app
	 */
	protected void appStopping(DeployedApplication app) {

		log.entering(CLASSNAME, "appStopping()");

		AppEsService esAppService = esApps.get(app.getName());
		if (esAppService != null) {
			esAppService.stop();
			// The app is stopped before it leaves the cache.
			esApps.remove(app.getName());
		} else {			
			// Dropping the app here means its next start rescans it instead of isESQualified
			// treating it as non-ES.
			nonEsApps.remove(app.getName());  // remove from NoESApps cache map
		} 

		log.exiting(CLASSNAME, "appStopping()");
	}

	/**
	 * Handles application started event
	 * If there is ES comps in this application - initialize the service
	 * @param app
	 */
	protected void appStarted(DeployedApplication app) throws RuntimeWarning {

		log.entering(CLASSNAME, "appStarted()");

		ClassLoader appClsLoader = app.getClassLoader();

		// check if this is a sca application or not.  If not, return
		ModuleDefinition moduleDef = ModuleDefinition.INSTANCE;
		ResourceAccessor resourceLoader = new ResourceAccessor(appClsLoader, moduleDef.getModuleResourceName());
		// The module resource on the app's loader marks an SCA app. Other apps return here and are
		// cached nowhere.
		if (resourceLoader.getLocalResource() == null) { //nope!!! not a sca app, bail!
			log.exiting(CLASSNAME, "appStarted()");
			return;
		}

		String appName = app.getName();
		ClassLoader preAppClsLoader = Thread.currentThread().getContextClassLoader();

		try {
			// The scan and the Container.INSTANCE lookups below run with the app's loader as
			// context loader. The finally block restores the caller's loader even when this fails.
			Thread.currentThread().setContextClassLoader(appClsLoader);
			Map esComps = findESComponents();
			if (esComps != null) {
				Map esImports = findESExports(esComps);
				AppEsService esApp = new AppEsService(appName, esComps, esImports, appClsLoader);
				// Cached before any start, so a later startESServices still picks the app up when
				// the server or ES was not ready yet.
				esApps.put(appName, esApp);

				String scaModuleName= null;
				try {
					//register the sca module to app->module mapping
					scaModuleName = Container.INSTANCE.getModule().getName();
					module2app.put(scaModuleName, appName);
					log.fine("ES SCA Module: " +  scaModuleName + "=>" + appName + " added: " + module2app);
				} catch (Exception e) {				 	
				}			
				
				// Before the server has started, the app is only cached. Once ES is running, only
				// this app is started. Otherwise the ME connections are retried.
				if (wasStarted) {	
					EsProperties.loadProperties();
					if (esStarted) {
						esApp.start();
					} else {
						startEsServiceWithConnRetries();
					}
				}
			} else {
				nonEsApps.add(appName);  //add this app to the nonEsApp cache map
			}

		} catch (Throwable t) {
			FFDCFilter.processException(t, "com.ibm.wbiserver.sequencing.service.BaseEsService.appStarted", "188", this);
			log.logp(Level.FINE, CLASSNAME, "appStarted()", "cannot start ES services for app - " 
					+ appName  + " with error " + t);

			// Any failure, including an Error, goes to the runtime as a warning. The app may
			// already be in esApps at that point.
			throw new RuntimeWarning(t);
		} finally {
			Thread.currentThread().setContextClassLoader(preAppClsLoader);
		}

		log.exiting(CLASSNAME, "appStarted()");
	}

	/**
	 * Start the ES services from cache only when ES is ready 
	 * and the services have not been started yet
	 */
	public synchronized void startESServices() {
		log.entering(CLASSNAME, "startESServices()");

		// Runs once per cycle. A repeat call is skipped until stopESServices clears esStarted.
		if (isEsReady() && !esStarted) {

			Map.Entry entry = null;
			synchronized (esApps) {
				Iterator iter = esApps.entrySet().iterator();
				while (iter.hasNext()) {
					entry = (Map.Entry)iter.next();
					if (log.isLoggable(Level.FINEST)) {
						log.logp(Level.FINEST, CLASSNAME, "startESServices()", "starting ES services for app - " 
								+ (String)entry.getKey()  + " containing comps - " + entry.getValue());
					}
					AppEsService esApp = (AppEsService)entry.getValue();
					// The result of start() is not checked, and esStarted is set below either way.
					esApp.start(); // start application from cache esService
				}
			}

			// The recovery destination is resolved before esStarted is set.
			RECOVERY_DEST = getRecoveryDestination();
			log.fine("Initialized Recovery Destination: [" + RECOVERY_DEST + "]");
			//set the esStarted boolean value
			esStarted = true;
			
			log.exiting(CLASSNAME, "startESServices()");
			
		} else {
			log.logp(Level.INFO, CLASSNAME, "startEsServices", "skip.es.start", new Object[] { "wasStarted=" + wasStarted + 
					" meStarted=" + meStarted + " esStarted=" + esStarted} );
		}
	}

	public void startEsServiceWithConnRetries() {

		log.entering(CLASSNAME, "startEsServiceWithConnRetries()");

		// Retries only when there is something to start, ES is not running and the server is up.
		// This method starts no app itself; it hands off to meConnections.
		if (!esApps.isEmpty() && !esStarted && wasStarted) {
			//try to start ES services
			meConnections.cleanupAndRetry();  //ask the meConnections to try the ME connections

		} else {
			log.logp(Level.INFO, CLASSNAME, "startEsServiceWithConnRetries", "skip.es.start", new Object[] {"esApps.isEmpty=" + esApps.isEmpty() +
					" esStarted=" + esStarted + " wasStarted=" + wasStarted + " meStarted=" + meStarted});
			return;
		}

		log.exiting(CLASSNAME, "startEsServiceWithConnRetries()");
	}


	/**
	 * Stops all the applications from the cache esService 
	 */
	public synchronized void stopESServices() {

		log.entering(CLASSNAME, "stopESServices()");

		//stop only if the ES services are started
		if (esStarted) {

			Map.Entry entry = null;
			synchronized (esApps) {
				Iterator iter = esApps.entrySet().iterator();
				while (iter.hasNext()) {
					entry = (Map.Entry)iter.next();
					if (log.isLoggable(Level.FINEST)) {
						log.logp(Level.FINEST, CLASSNAME, "stopESServices()", "stopping ES services for app - " 
								+ (String)entry.getKey()  + " containing comps - " + entry.getValue());
					}
					AppEsService esApp = (AppEsService)entry.getValue();
					esApp.stop(); // stop application from cache esService
				}
			}
			
			//stop the managed message engine connections 
			if (meConnections!=null) {
				meConnections.stop();
			}

			//set esStarted -
			esStarted = false;
		}
		log.exiting(CLASSNAME, "stopESServices()");
	}

	protected Map<String, Component> findESComponents() {

		log.entering(CLASSNAME, "findESComponents()");
		List<Component> comps = Container.INSTANCE.getModule().getComponents(); //Gets all the components defined in the scdl

		EClass esqClz = ModelPackage.eINSTANCE.getEventSequencingQualifier();  //EClass which translates to Event sequence qualifier
		// Stays null when no component qualifies. Callers read null as "no ES components", not an
		// empty map.
		Map<String, Component> esComps = null;

		Iterator cIter = comps.iterator();

		while(cIter.hasNext()) {
			Component c = (Component)(cIter.next());

			Iterator iIter = c.getInterfaceSet().getInterfaces().iterator();

			boolean containsESQ = false;
			/* Find qualifiers in the interfaceSet of a component */			
			while (iIter.hasNext()) {
				Interface compInterface = (Interface)iIter.next();
				List operations = compInterface.getOperations();
				Iterator oIter = operations.iterator();
				while(oIter.hasNext()) {
					Operation operation = (Operation)oIter.next();
					List interfaceQualifiers = operation.getInterfaceQualifiers(); //gets interface qualifiers associated with the operation
					// getObjectByType returns the first qualifier of that EClass, or null.
					EventSequencingQualifier esqualifier = (EventSequencingQualifier) EcoreUtil.getObjectByType(interfaceQualifiers, esqClz); // gets the ES qualifier, if any, associated with this operation
					if ( esqualifier != null ) {  //there is one event sequence qualifier present !! Looks like this is an ES component... 
						containsESQ = true;
						// One ES-qualified operation on any interface is enough, so both loops
						// stop at the first one.
						break;  //if we find one ES qualifier, then break from the loop, we have our answer
					}
				}
				if (containsESQ) break;
			}

			// this component contains an event sequencing qualifier
			if( containsESQ) {
				if (esComps == null) {
					esComps = new HashMap<String, Component>();
				}
				esComps.put(c.getName(), c);
			}
		}

		log.exiting(CLASSNAME, "findESComponents()");
		return esComps;
	}

	/**
	 * esComps must be non-null. Returns null when no export targets an ES component. For example,
	 * exports A->Comp1 and B->Other with esComps {Comp1} give {A=Comp1}.
	 */
	protected Map<String, String> findESExports(Map<String, Component> esComps) {
		log.entering(CLASSNAME, "findESExports()");

		List<Export> exports = Container.INSTANCE.getModule().getExports(); //Gets all the exports defined in the scdl
		Map<String, String> esExports = null;

		for (Export export : exports) {
			if (esComps.containsKey(export.getTargetName())) {
				if (esExports == null) {
					esExports = new HashMap<String, String>();
				}
				esExports.put(export.getName(), export.getTargetName());
			}
		}

		log.exiting(CLASSNAME, "findESExports()");
		return esExports;
	}


	public void submitWork(WorkContext workCtx) throws WorkSubmissionException {
		try {
			// When ES is not ready, the work is wrapped in EsQueuedWorkImpl instead of being run
			// directly.
			if (isEsReady()) {
				// submit the work to work manager
				LookupHelper.getWorkManager().startWork(EsWorkFactory.create(workCtx));
			} else {
				// if ES services are not initialized, queue the work
				queueWork(workCtx);
			}
		} catch (WorkSubmissionException e) {
			FFDCFilter.processException( e, "com.ibm.wbiserver.sequencing.service.BaseEsService.submitWork", "365", this );
			// Every exception leaving this method carries the work context, whatever its source.
			e.setWorkCtx(workCtx);
			throw e;
		} catch (Exception e) { // System Exception 
			FFDCFilter.processException( e, "com.ibm.wbiserver.sequencing.service.BaseEsService.submitWork", "369", this );
			WorkSubmissionException re = new WorkSubmissionException(e);
			re.setWorkCtx(workCtx);
			throw re;
		}
	}

	/**
	 * Queue work for a work mgr thread
	 * @param workCtx
	 */
	protected void queueWork(WorkContext workCtx) {
		try {
			EsQueuedWorkImpl work = new EsQueuedWorkImpl(workCtx);
			LookupHelper.getWorkManager().startWork(work);
		} catch (WorkSubmissionException re) {			
			FFDCFilter.processException(re, "com.ibm.wbiserver.sequencing.service.BaseEsService.queueWork", "396", this);
			throw re;
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.service.BaseEsService.queueWork", "399", this);
			throw new WorkSubmissionException(e);
		}
	}

	/**
	 * Create and start the ES service management MBean
	 */
	protected void startEsManagerMBean() {

		MBeanFactory factory = AdminServiceFactory.getAdminService().getMBeanFactory(); // get MBeanFactory 
		EsServiceMBean esManagerImpl = new EsServiceMBean();	  
		ObjectName objName;
		try {
			// A failure to activate is logged at FINE and swallowed, and the service carries on
			// without the MBean.
			objName = factory.activateMBean("EsServiceManager", new DefaultRuntimeCollaborator(esManagerImpl), "EsServiceManager", "com/ibm/wbiserver/sequencing/service/management/EsServiceManager.xml"); // activate the ES service mbean
			log.logp(Level.INFO, CLASSNAME, "startEsManagerMBean()", "mbean.started", new Object[] { objName.toString() } );
		} catch (AdminException e) {
			FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.service.BaseEsService.startEsManagerMBean", "407", this);
			log.logp(Level.FINE, CLASSNAME, "startEsManagerMBean()", "EsServiceManager Mbean failed to start. Reason: " + e.getMessage());
		}
	}

	public String getRecoveryDestination() {
		// A failed privileged lookup returns null and leaves the cache unset, so the next call
		// tries again.
		if (RECOVERY_DEST != null) {
			return RECOVERY_DEST;
		}
		final Server server;
		try {
			// doPrivileged runs the service lookup with this code's permissions rather than its
			// callers'.
			server = AccessController.doPrivileged (new PrivilegedExceptionAction<Server>() {
				public Server run() throws Exception {
					return (Server) compImplHandle.getThisService(Server.class);
				}
			});
		} catch (PrivilegedActionException e) {
			return null;
		} 

		String cluster = server.getClusterName(); 
		String node = server.getNodeName();
		String serverName = server.getName();
		// For example, cluster C1 gives WBI.FailedEvent.C1, and standalone node N1 with server S1
		// gives WBI.FailedEvent.N1.S1.
		if (cluster == null) {  //standalone env
			RECOVERY_DEST = "WBI.FailedEvent." + node + "." + serverName;
		} else {  //cluster env
			RECOVERY_DEST = "WBI.FailedEvent." + cluster;
		}

		return RECOVERY_DEST;
	}

	public Map<String, AppEsService> getEsApps() {
		return esApps;
	}

	public boolean isMeStarted() {
		return meStarted;
	}

	public void setMeStarted(boolean meStarted) {
		this.meStarted = meStarted;
	}

	public boolean isEsStarted() {
		return esStarted;
	}

	public boolean isWasStarted() {
		return wasStarted;
	}

	public void setEsStarted(boolean esStarted) {
		this.esStarted = esStarted;
	}

	public EsMeConnectionService getMeConnections() {
		return this.meConnections;
	}

	public String getAppName(String scaModuleName) {
		return module2app.get(scaModuleName);
	}

	public boolean isESQualified(String moduleName, String compName) {

		//first try the appName cache map to check for non-ES application
		String appName = EsServiceUtil.getAppName(moduleName);
		// Caches are checked first. A known non-ES app gives false, and a known ES app answers
		// from its component map.
		if (nonEsApps.contains(appName)) {	  //check if this app is in NoESApps, if yes, return false
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, CLASSNAME, "isESQualified()", appName + " found in noEsApps cache.");
			}				
			return false;
		}

		// if we reached here, then it may be an ES app, lets proceed checking
		// for this component to see if ES is enabled for it
		boolean isESComp = false;
		AppEsService esService = esApps.get(appName);	//check in the esApps cacheMap to see if we have an AppEsservice handle..	
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, CLASSNAME, "isESQualified()", "esService = " + esService);
		}
		if (esService != null) {	//yes we have AppEsService handle for this app so there is ES components in this app.
			Map<String, Component> esComps = esService.getEsComps();	//we can get handle for all the ES components in this app..
			if (log.isLoggable(Level.FINE)) {
				log.logp(Level.FINE, CLASSNAME, "isESQualified()", "esComps in esService = " + esComps);
			}
			if (esComps != null) {
				isESComp = esComps.containsKey(compName);	//true if this app's ES comps contain the just invoked component
			}

			return isESComp;
		}
		//if we haven't find anything - check for the component using findESComponents() 
		Map esComps = findESComponents();
		if (log.isLoggable(Level.FINE)) {
			log.logp(Level.FINE, CLASSNAME, "isESQualified()", "esComps in current thread ctx = " + esComps);
		}
		if (esComps != null) {
			isESComp = esComps.containsKey(compName);
		}

		return isESComp;
	}
}
