/*
 * A server runtime component that chooses one ES service variant for this process and holds it in
 * the static ES_INSTANCE. initialize checks the product profile, reads the process type and builds
 * the variant. start and stop then delegate to that instance, so initialize has to assign it
 * first. The variants use getThisService to reach registry services through this component.
 * getInstance returns the static instance, or falls back to EsServiceUtil when it is null.
 */
package com.ibm.wbiserver.sequencing.service;

import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.PlatformHelperFactory;
import com.ibm.wsspi.runtime.component.WsComponentImpl;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EsBootStrap extends WsComponentImpl {
	
	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";

	private static final String CLASSNAME = EsBootStrap.class.getName();
	private static final Logger log = LogUtil.initLogger(CLASSNAME);
	
	public static BaseEsService ES_INSTANCE = null;
	private String processType = null;
	
	public EsBootStrap () {
		log.exiting(CLASSNAME, "ESServicesComponentImpl()");
	}

	/* (non-Javadoc)
	 * @see com.ibm.ws.runtime.component.ComponentImpl#destroy()
	 */
	public void destroy() {
	}

	/* (non-Javadoc)
	 * @see com.ibm.ws.runtime.component.ComponentImpl#initialize(java.lang.Object)
	 */
	public void initialize(Object arg0) throws ConfigurationWarning, 
											ConfigurationError, ComponentDisabledException {
		
		// Check for valid profile
		if (!WPS.isEnabledWBI() && !WPS.isEnabledESB()) {
			log.logp(Level.INFO, CLASSNAME, "initialize()", "unsupported.profile");
			// Disabling the component here means ES_INSTANCE is never assigned by this call.
			throw new ComponentDisabledException();
		}
		
		AdminService adminService = AdminServiceFactory.getAdminService();
		// Must be read before getEsServiceInstance, which branches on this value.
		processType = adminService.getProcessType();
		
		ES_INSTANCE = getEsServiceInstance();
		
		if (log.isLoggable(Level.FINEST)) {
			log.logp(Level.FINEST, CLASSNAME, "initialize()", 
					"initializing ES services. processType = " + processType );
		}
	}

	private BaseEsService getEsServiceInstance() throws ConfigurationWarning {

		// The z/OS check comes first, so on z/OS the process type is never consulted.
		if (PlatformHelperFactory.getPlatformHelper().isZOS()) {
			log.logp(Level.FINE, CLASSNAME, "getEsServiceInstance()", "Using StandaloneEsServiceZOS");
			return new StandaloneEsServiceZOS(this);
		}
		
		//standalone server
		if ("UnManagedProcess".equals(processType)) {
			return new StandaloneEsService(this);
		} 

		//managed server
		if ("ManagedProcess".equals(processType)) {
			//is managed by dmgr
			if ( EsServiceUtil.isCluster(this) ) {
				// Only a managed server that is part of a cluster gets the managed variant. A
				// managed server outside a cluster falls through to the same standalone variant as
				// an unmanaged process.
				return new ManagedEsService(this);
			} 
			return new StandaloneEsService(this);
		}
		
		//Dmgr
		if ("DeploymentManager".equals(processType)) {
			return new DmgrEsService(this);
		} 

		// Any other process type, including null, ends up here, and initialize propagates the
		// warning without assigning ES_INSTANCE.
		throw new ConfigurationWarning("The ES initialization failed due to unknown processType = " + processType);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ws.runtime.component.ComponentImpl#start()
	 */
	public void start() throws RuntimeWarning, RuntimeError {
		log.entering(CLASSNAME, "start()");
		// ES_INSTANCE is assigned only in initialize, so this depends on initialize having
		// completed.
		ES_INSTANCE.start();
		log.exiting(CLASSNAME, "start()");
	}

    /*
     * Get a service from Websphere
     * 
     * @param c the class representing the service
     * @return object The service (or null if it does not exist).
     */
	public Object getThisService(Class<?> c) {
		// Public wrapper around the protected registry lookup, so the service variants holding
		// compImplHandle can fetch services such as Server.
		return getService(c);
	}
	
	public void releaseThisService(Object b) {
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ws.runtime.component.ComponentImpl#stop()
	 */
	public void stop() {
		log.entering(CLASSNAME, "stop");
		ES_INSTANCE.stop();
		log.exiting(CLASSNAME, "stop");
	}
	

	public final static BaseEsService getInstance() {
		// When the static field is unset, the instance comes from a lookup through EsServiceUtil
		// instead.
		if (ES_INSTANCE != null) {
			return ES_INSTANCE;
		}	 
		log.fine("ES cross-bundle access");
		return EsServiceUtil.getEsServiceCrossBundle();
	}
	
	/**
	 * Get a service from the service registry
	 * @param serviceClass
	 * @return Object
	 */
	protected Object getService (final Class<?> serviceClass) {
		Object result = null;
		try {
			// The registry lookup runs inside doPrivileged, so it is checked against this code's
			// permissions rather than those of its callers.
			result = AccessController.doPrivileged (new PrivilegedExceptionAction<Object>() {
				public Object run() throws Exception {
					return WsServiceRegistry.getService(this, serviceClass);
				}
			});
		} catch (Exception e) {
			// Failures are logged through FFDC and swallowed, so the caller gets null rather than
			// an exception.
			FFDCFilter.processException(e, EsBootStrap.class.getName(), "196", this);
		} 
		return result;

	}
}
