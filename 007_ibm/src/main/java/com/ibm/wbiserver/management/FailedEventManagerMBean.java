/*
 * Exposes failed-event recovery as a manageable bean by forwarding each call to a remote session
 * bean and turning its failures into the recovery exception types. Most reads, and the BPC, SCA
 * and hold-queue paths, use one session bean found under a fixed JNDI name and cached in fEMgr.
 * JMS and MQ events instead go to the bean on the server or cluster the event is deployed to,
 * which getRemoteSessionBeanForBindingType locates. When a detail read or a resubmission fails
 * with FailedEventReadException, the code retries on a legacy bean found through admin-service
 * queries; on TargetResolutionException it tries each node and server the exception names. Batch
 * discard and resubmit never stop at the first failure: each failure becomes a
 * FailedEventExceptionReport, and all reports are thrown together after the loop.
 */
package com.ibm.wbiserver.management;

import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.BPCEvent;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventExceptionReport;
import com.ibm.wbiserver.manualrecovery.FailedEventExceptionReportImpl;
import com.ibm.wbiserver.manualrecovery.FailedEventImpl;
import com.ibm.wbiserver.manualrecovery.FailedEventManager;
import com.ibm.wbiserver.manualrecovery.FailedEventWithParameters;
import com.ibm.wbiserver.manualrecovery.FailedEventWithParametersImpl;
import com.ibm.wbiserver.manualrecovery.JMSEvent;
import com.ibm.wbiserver.manualrecovery.MQEvent;
import com.ibm.wbiserver.manualrecovery.QueryFilters;
import com.ibm.wbiserver.manualrecovery.SCAEvent;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJB;
import com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBHome;
import com.ibm.wbiserver.manualrecovery.exceptions.DiscardFailedException;
import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventDataException;
import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventReadException;
import com.ibm.wbiserver.manualrecovery.exceptions.InvalidFilterNameException;
import com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException;
import com.ibm.wbiserver.manualrecovery.exceptions.ResubmissionFailedException;
import com.ibm.wbiserver.manualrecovery.exceptions.TargetResolutionException;
import com.ibm.wbiserver.manualrecovery.impl.BFMHoldQueueEventImpl;
import com.ibm.wbiserver.manualrecovery.impl.BPCActivityImpl;
import com.ibm.wbiserver.manualrecovery.impl.BPCEventImpl;
import com.ibm.wbiserver.manualrecovery.impl.JMSEventImpl;
import com.ibm.wbiserver.manualrecovery.impl.MQEventImpl;
import com.ibm.wbiserver.manualrecovery.internal.DeleteFailedEventWarningException;
import com.ibm.wbiserver.manualrecovery.util.FailedEventManagerAdmin;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.JMXManageable;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.ws.ffdc.FFDCFilter;

import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.transaction.TransactionRolledbackException;

/**
 * This is an MBean representing the services provided by the Failed Event
 * Manager (FEM). Methods are implemented as a wrapper around the remote methods
 * provided by the Session Bean implementation of the Manual Recovery facility.
 * The methods provided allow for the listing and querying of failed events
 * (whether they are BPC events/activities or SCA events), as well as the option
 * of resubmitting or deleting failed events.
 */
public class FailedEventManagerMBean implements JMXManageable,
		FailedEventManager {
	/**
	 * Description of the COPYRIGHT variable.
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
	/**
	 * Serves two roles: getType returns it as this bean's type string, and getFederatedJndiName
	 * turns it into an ObjectName pattern to find recovery beans. The wildcard key lets that
	 * pattern match names that carry further keys, such as node, process and version.
	 */
	private static final String FAILED_EVENT_MANAGER_TYPE = "WebSphere:*,type=FailedEventManager";
	/**
	 * Home found by getSessionBean's first successful lookup. It is assigned before create() runs,
	 * so it can be set while fEMgr is still null.
	 */
	private FailedEventManagerEJBHome fEMgrHome = null;
	/**
	 * Cached local session bean shared by every call that goes through getSessionBean. It is null
	 * until a lookup and create() both succeed, and nothing in this class resets it afterwards.
	 */
	private FailedEventManagerEJB fEMgr = null;
	private static final String className = FailedEventManagerMBean.class
			.getName();
	/**
	 * The logger is bound to a resource bundle, so key-like messages such as
	 * WBIRecovery.MBean.CountFEFailed are looked up there and formatted with their parameters.
	 * Plain strings that are not in the bundle are logged as written.
	 */
	private static final Logger logger = Logger.getLogger(
			"Recovery",
			"com.ibm.wbiserver.recovery.RecoveryPIIMessages");
	/**
	 * InitialContext used only by lookupEJB, created on its first call and reused after that; the
	 * other lookup methods build their own local contexts instead.
	 */
	private InitialContext initCtx;

	/**
	 * Get this component type.
	 * 
	 * @return String - "WebSphere:*,type=FailedEventManager"
	 */
	public String getType() {
		return FAILED_EVENT_MANAGER_TYPE;
	}

	/**
	 * Get additional properties for this MBean.
	 * 
	 * @return Properties - empty properties
	 */
	public java.util.Properties getMBeanProperties() {
		// A new empty Properties object is built on each call, so a caller that changes the result
		// does not affect later calls.
		final String methodName = "getMBeanProperties()";
		logger.entering(className, methodName);

		// no additional properties
		Properties props = new Properties();

		logger.exiting(className, methodName, props);
		return props;
	}

	/**
	 * Return the SessionBean (EJB) for the FailedEventManager. Private method
	 * used by all business methods in this MBean.
	 * 
	 * @return FailedEventManagerEJB - session bean for this service
	 */
	private FailedEventManagerEJB getSessionBean()
			throws javax.naming.NamingException, RemoteException, CreateException {
		final String methodName = "getSessionBean()";
		logger.entering(className, methodName);

		// Lazy lookup: only a call that finds fEMgr null does the JNDI lookup and create(). If the
		// lookup, narrow or create() throws, the exception goes to the caller and fEMgr stays
		// null, so the next call starts over.
		if (null == fEMgr) {
			// Get local context
			Hashtable env = new Hashtable();
			// A fresh context with an empty environment, so the process's default naming settings
			// apply; this local variable hides the initCtx field.
			InitialContext initCtx = new InitialContext(env);
			
			Object obj = initCtx
					.lookup("ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome");
			// PortableRemoteObject.narrow is the portable way to cast a remote home returned by a
			// JNDI lookup; a plain cast can fail for objects delivered over RMI-IIOP.
			fEMgrHome = (FailedEventManagerEJBHome) PortableRemoteObject.narrow(
					obj, FailedEventManagerEJBHome.class);
			
			// Get the session bean
			fEMgr = fEMgrHome.create();			   
			
		}

		logger.exiting(className, methodName);
		return fEMgr;
	}

	/**
	 * Return the SessionBean with JNDI name
	 * ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome in an
	 * old recovery node. Private method used by all business methods in this
	 * MBean.
	 * 
	 * @return FailedEventManagerEJB - session bean for this service
	 */
	private FailedEventManagerEJB getRemoteSessionBean() {
		final String methodName = "getRemoteSessionBean()";
		logger.entering(className, methodName);

		// Stays null unless a legacy JNDI name is found and create() succeeds; callers treat null
		// as meaning no fallback is available.
		FailedEventManagerEJB remoteFEMgr = null;
		// Every failure, including a failed admin query inside getFederatedJndiName, is logged at
		// FINER only and becomes a null return, so callers never see an exception from this
		// method.
		try {
			// Get initial context
			Hashtable env = new Hashtable();
			InitialContext initCtx = new InitialContext(env);

			// Look for failed event manager home in old recovery node
			String remoteJndiName = getFederatedJndiName();
			// A null name means no recovery bean with a matching version prefix was found, and the
			// method returns null without any lookup.
			if(remoteJndiName != null) {
				Object obj = initCtx.lookup(remoteJndiName);
				FailedEventManagerEJBHome remoteFEMgrHome = (FailedEventManagerEJBHome) PortableRemoteObject
						.narrow(obj, FailedEventManagerEJBHome.class);
				// Get the session bean
				remoteFEMgr = remoteFEMgrHome.create();
			}
		} catch (Exception e) {
			logger.logp(Level.FINER, className, methodName, "Legacy recovery node not found.", e);
		}
		logger.exiting(className, methodName);
		return remoteFEMgr;
		
	}
	
	/**
	 * Return the SessionBean with JNDI name
	 * ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome on the
	 * server or cluster the given failed event is deployed to.
	 * 
	 * @return FailedEventManagerEJB - session bean for this service; a
	 *         RuntimeException carrying the cause is thrown if it could not be found
	 */
	private FailedEventManagerEJB getRemoteSessionBeanForBindingType(FailedEvent fe) {
		final String methodName = "getRemoteSessionBeanForBindingType(FailedEvent)";
		logger.entering(className, methodName, new Object[] { fe });

		// Nothing is cached here: every JMS or MQ operation that calls this method does its own
		// name building, lookup and create() for that event's target.
		FailedEventManagerEJB remoteFEMgr = null;
		String deployTarget = null;
		try {
			deployTarget = fe.getDeploymentTarget();
			// An event whose own deployment target is null or empty uses the target configured for
			// the application that owns its destination module. If that lookup also yields null,
			// indexOf below throws NullPointerException, and the catch at the end rethrows it as a
			// RuntimeException carrying its description.
			if (null == deployTarget || "".equals(deployTarget)) {
				String appName = FailedEventMessageUtil.getApplicationName(fe
						.getDestinationModuleName());
				deployTarget = FailedEventManagerAdmin
						.getDeploymentTarget(appName);
			}
			logger.logp(Level.FINER, className, methodName, "deployment target is {0}", deployTarget);
			
			// Get initial context
			Hashtable env = new Hashtable();
			InitialContext initCtx = new InitialContext(env);

			// Build the JNDI name of the failed event manager home on the deployment target
			String remoteJndiName =null;
			String clusterName = null;
			String nodeName=null;
			String serverName=null;	
						
			// i is the position of the first comma and j of the first '='. For a target
			// 'x=N1,y=S1', i = 4 and j = 1, so the node is the text from index 2 up to 4, 'N1'.
			// The server is everything after the last '=', 'S1', which gives
			// cell/nodes/N1/servers/S1/ followed by the home name.
			int i = deployTarget.indexOf(',');
			int j = deployTarget.indexOf('=');
			if(i != -1){  
				nodeName = deployTarget.substring(j + 1, i);
				serverName = deployTarget.substring(deployTarget.lastIndexOf('=') + 1);
				logger.logp(Level.FINER, className, methodName, "node name is {0}", nodeName);
				logger.logp(Level.FINER, className, methodName, "server name is {0}", serverName);
				remoteJndiName = "cell/nodes/" + nodeName +
						"/servers/" + serverName + "/" + 
						"ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";
			} else {
				// With no comma, the whole text after the first '=' is the cluster, so 'x=C1'
				// gives cell/clusters/C1/. When the text holds no '=', j is -1, so j + 1 is 0 and
				// a target 'C1' is taken whole.
				clusterName = deployTarget.substring(j + 1);
				logger.logp(Level.FINER, className, methodName, "cluster name is {0}", clusterName);
				remoteJndiName = "cell/clusters/" + clusterName + "/" +
						"ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";
			}
				
			// Any failure in the lookup, narrow or create() below reaches the catch, which
			// rethrows it as a RuntimeException whose message is the cause's toString().
			if(remoteJndiName != null) {
				Object obj = initCtx.lookup(remoteJndiName);
				FailedEventManagerEJBHome remoteFEMgrHome = (FailedEventManagerEJBHome) PortableRemoteObject
						.narrow(obj, FailedEventManagerEJBHome.class);
				// Get the session bean
				remoteFEMgr = remoteFEMgrHome.create();
			}
		} catch (Exception e) {
			logger.logp(Level.FINER, className, methodName, "Legacy recovery node not found.", e);
			// Unlike getRemoteSessionBean(), a failure here is not turned into null. The JMS and
			// MQ callers rely on this exception reaching their catch (Exception) blocks, which
			// record it or wrap it.
			throw new RuntimeException(e.toString(), e);
		}
		logger.exiting(className, methodName);
		return remoteFEMgr;
		
	}
	
	/**
	 * Returns the JNDI name of the old FailedEventManagerEJBHome
	 * @return the JNDI name of the old FailedEventManagerEJBHome
	 */
	private String getFederatedJndiName() throws MalformedObjectNameException, NullPointerException, AdminException, ConnectorException {
		final String methodName = "getFederatedJndiName()";
		logger.entering(className, methodName);

		// The process type decides where to query. A deployment manager or an unmanaged process
		// queries its own admin service; any other process type asks the deployment manager
		// through its admin client.
		AdminService adminService = AdminServiceFactory.getAdminService();
		String processType = adminService.getProcessType();

		Set mbeans = null;
		ObjectName queryName = new ObjectName(FAILED_EVENT_MANAGER_TYPE);
		if ("DeploymentManager".equals(processType)
				|| "UnManagedProcess".equals(processType)) {
			mbeans = adminService.queryNames(queryName, null);
		} else {
			AdminClient adminClient = adminService
					.getDeploymentManagerAdminClient();
			mbeans = adminClient.queryNames(queryName, null);
		}
		
		logger.logp(Level.FINER, className, methodName, "Recovery MBean set: {0}", mbeans);
		String version;
		boolean mbeanFound = false;
		String nodeName = null;
		String serverName = null;
		// Two passes set a preference. This loop takes the first bean whose version key starts
		// with 6.0.2; a bean with no version key is skipped. Given one bean beginning 6.0.1 and
		// one beginning 6.0.2, the 6.0.2 bean wins whichever order the set returns them in.
		Iterator it = mbeans.iterator();
		ObjectName on = null;
		while (it.hasNext()) {
			on = (ObjectName) it.next();
			logger.logp(Level.FINER, className, methodName, "Recovery MBean: {0}", on);
			version = on.getKeyProperty("version");
			if (version != null && version.startsWith("6.0.2")) {
				// The node and process keys of the chosen bean name the node and server in the
				// JNDI path built below.
				nodeName = on.getKeyProperty("node");
				serverName = on.getKeyProperty("process");
				mbeanFound = true;
				break;
			}
		}

		// The second pass runs only when the first found nothing and takes the first bean starting
		// with 6.0.1. The labelled break leaves the block as soon as a match is set.
		findMbean: if (!mbeanFound) {
			it = mbeans.iterator();
			while (it.hasNext()) {
				on = (ObjectName) it.next();
				logger.logp(Level.FINER, className, methodName, "Recovery MBean: {0}", on);
				version = on.getKeyProperty("version");
				if (version != null && version.startsWith("6.0.1")) {
					nodeName = on.getKeyProperty("node");
					serverName = on.getKeyProperty("process");
					mbeanFound = true;
					break findMbean;
				}
			}
		}
		
		String remoteJndiName = null;
		// With no match the result stays null, which getRemoteSessionBean() reads as no legacy
		// node. A match on node N1 and process S1 yields cell/nodes/N1/servers/S1/ followed by the
		// home name.
		if (mbeanFound) {
			remoteJndiName = "cell/nodes/" + nodeName +
				"/servers/" + serverName + "/" + 
				"ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";			
		}
		logger.exiting(className, methodName, remoteJndiName);
		return remoteJndiName;
	}
	


	/**
	 * Return the SessionBean (EJB) for the FailedEventManager from the first
	 * of the given targets where it can be looked up.
	 * 
	 * @param targets
	 *            list of targets ("nodeName,serverName") where the EJB would be looked up.
	 * 
	 * @return FailedEventManagerEJB - session bean for this service
	 */
	private FailedEventManagerEJB getRemoteSessionBean(List targets) {
		final String methodName = "getRemoteSessionBean()";
		logger.entering(className, "getRemoteSessionBean()", targets);

		FailedEventManagerEJB remoteFEMgr = null;
		// targets must not be null; an empty list returns null at once, before any lookup.
		if(targets.isEmpty()) return null;
		String remoteJndiName = null;
		String nodeName = null;
		String serverName = null;
	
		Iterator iter = targets.iterator();
		while (iter.hasNext()) {			
			String target = (String) iter.next();
			// Each entry must contain a comma. The text before the first comma is the node and the
			// text after it is the server, so 'N1,S1' gives cell/nodes/N1/servers/S1/ plus the
			// home name. An entry with no comma makes substring throw
			// StringIndexOutOfBoundsException.
			int idx = target.indexOf(",");
			nodeName = target.substring(0,idx);
			serverName = target.substring(idx+1);
			remoteJndiName = "cell/nodes/" + nodeName + "/servers/" + serverName + "/"
					+ "ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";
			
			// lookupEJB returns null on any failure, so the loop moves on to the next target. The
			// first target whose bean is created wins and later ones are not tried; if every
			// target fails, null is returned.
			remoteFEMgr = lookupEJB(remoteJndiName);
			
			if(remoteFEMgr != null) {
				logger.logp(Level.FINER, className, "getRemoteSessionBean()", "Routing message to : {0}",target);
				break;
			}
		}
		logger.exiting(className, "getRemoteSessionBean()", remoteFEMgr);
		return remoteFEMgr;
	}

	/**
	 * This method looks-up and returns the configured FailedEventManagerEJBHome.
	 * @return a FailedEventManagerEJB
	 */
	private synchronized FailedEventManagerEJB lookupEJB(String jndiName) {
		final String methodName = "lookupEJB()";
		logger.entering(className, "lookupEJB()", jndiName);

		FailedEventManagerEJB remoteFEMgr = null;
		try {
			// The context is created on the first call and kept even if the lookup that follows
			// fails. If the constructor itself throws, the field stays null and the next call
			// tries again.
			if(initCtx == null){
				initCtx= new InitialContext();
			}	
			// A null name skips the lookup and returns null. Any lookup, narrow or create()
			// failure is logged at FINER and also returns null, which lets
			// getRemoteSessionBean(List) try its next target.
			if(jndiName != null) {
				Object obj = initCtx.lookup(jndiName);
				FailedEventManagerEJBHome remoteFEMgrHome = (FailedEventManagerEJBHome) PortableRemoteObject.narrow(obj, FailedEventManagerEJBHome.class);
				// Get the session bean
				remoteFEMgr = remoteFEMgrHome.create();
			}
		} catch (Exception e) {
			logger.logp(Level.FINER, className, "lookupEJB()", "EJB not found: " + jndiName, e);
		}
		
		return remoteFEMgr;
	}

	/**
	 * Return the number of failed events in the system
	 * 
	 * @return long - the number of failed events
	 */
	public long getFailedEventCount() throws FailedEventReadException {
		final String methodName = "getFailedEventCount()";
		logger.entering(className, methodName);
		long feCount = 0;
		try {
			// Only the local bean is asked; counting has no fallback to legacy or target nodes,
			// unlike the single-event detail reads.
			feCount = getSessionBean().getFailedEventCount();
		} catch (ServerException e) {
			// A timeout on the server can arrive wrapped twice: a ServerException whose cause is a
			// RemoteException whose own cause is RecoveryTimeoutException. That innermost
			// exception is unwrapped and rethrown as it is, so callers can tell a timeout from
			// other read failures. Any other ServerException becomes a FailedEventReadException
			// holding only its message.
			Throwable cause = e.getCause();
			if (cause instanceof RemoteException) {
				cause = cause.getCause();
				if (cause instanceof com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException) {
					logger.logp(Level.FINE, className, methodName,
							"Exception received: ServerException:RemoteException:RecoveryTimeoutException");
					throw (com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException) cause;
				}
			}
			logger.logp(Level.FINE, className, methodName, "Exception received: " + e);
			throw new FailedEventReadException(e.getMessage());
		} catch (javax.transaction.TransactionRolledbackException e) {
			// A rolled-back transaction on the call is treated as a timeout and wrapped in a new
			// RecoveryTimeoutException.
			logger.logp(Level.FINER, className, methodName, "Call timed out - TransactionRolledbackException");
			throw new com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException(e);
		} catch (com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException e) {
			// This catch must stay ahead of catch (Exception) so that a timeout thrown directly by
			// the bean is passed on unchanged instead of being wrapped as a plain read failure.
			logger.logp(Level.FINER, className, methodName, "Call timed out - RecoveryTimeoutException");
			throw e;
		} catch (Exception e) {
			// Every other failure, including naming and create() failures from getSessionBean,
			// gets an FFDCFilter record and a SEVERE log. It is rethrown as
			// FailedEventReadException carrying only the message text, so the stack trace appears
			// only in the FINER log.
			logger.logp(Level.FINE, className, methodName,
					"Exception received: " + e);
			FFDCFilter
					.processException(
							e,
							className
									+ "."
									+ methodName,
							"224",
							this);
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.CountFEFailed");
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			throw new FailedEventReadException(e.getMessage());
		}

		logger.exiting(className, methodName, new Long(feCount));
		return feCount;
	}

	/**
	 * Get the first pagesize failed events
	 * 
	 * @param pagesize -
	 *            number of failed events requested
	 * @return List - the list of failed events, up to pagesize entries
	 */
	public List getAllFailedEvents(int pagesize)
			throws FailedEventReadException {
		final String methodName = "getAllFailedEvents(int)";
		logger.entering(className, methodName, new Integer(
				pagesize));

		List failedEvents = new ArrayList();
		// A negative pagesize is not passed on: it logs a warning and returns an empty list with
		// no remote call. Zero and positive values go to the bean unchanged.
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning",
					new Integer(pagesize));
			logger.exiting(className, methodName, failedEvents);
			return failedEvents;
		}

		try {
			// The bean's list replaces the empty one. If the call throws, the empty list is only
			// handed to FFDCFilter as data, and the caller gets FailedEventReadException.
			failedEvents = getSessionBean().getAllFailedEvents(
					pagesize);
		} catch (Exception e) {
			FFDCFilter.processException(e, className + "."
					+ methodName, "261", this, new Object[] { failedEvents });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotAllFEFailed");
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			throw new FailedEventReadException(e.getMessage());
		}
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}

	/**
	 * Get all (up to pagesize) failed events for the given destination (module,
	 * component, and method)
	 * 
	 * @param destModuleName
	 *            - module name of the endpoint
	 * @param destComponentName
	 *            - component name of the endpoint
	 * @param destMethodName
	 *            - method name of the endpoint
	 * @param pagesize
	 *            - maximum number of results requested. 0 = all
	 * @return List - the list of failed events destined for the given endpoint
	 */
	@Deprecated
	public List getFailedEventsForDestination(
			String destModuleName, String destComponentName,
			String destMethodName, int pagesize)
			throws FailedEventReadException {
		final String methodName = "getFailedEventsForDestination(String, String, String, int)";
		logger
				.entering(className, methodName,
						new Object[] { destModuleName, destComponentName,
								destMethodName, new Integer(pagesize) });
		List failedEvents = new ArrayList();
		// Same negative-pagesize guard as getAllFailedEvents: a warning and an empty list, with no
		// bean call.
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning",
					new Integer(pagesize));
			logger.exiting(className, methodName, failedEvents);
			return failedEvents;
		}

		try {
			failedEvents = getSessionBean()
					.getFailedEventsForDestination(destModuleName,
							destComponentName, destMethodName, pagesize);
		} catch (Exception e) {
			FFDCFilter.processException(e, className + "."
					+ methodName, "307", this, new Object[] { destModuleName,
					destComponentName, destMethodName });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotFEDestFailed", new Object[] {
							destModuleName, destComponentName, destMethodName });
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			// Unlike most read methods here, the wrapped exception carries e.toString(), which
			// includes the exception class name, rather than just getMessage().
			throw new FailedEventReadException(e.toString());
		}
		// Logged only after a successful call; the FINER record uses the bundle key with the three
		// destination names as parameters.
		logger.logp(Level.FINER, className, methodName,
				"WBIRecovery.MBean.GotFEDest", new Object[] {
						destModuleName, destComponentName, destMethodName });
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}

	/**
	 * Get all (up to pagesize) failed events for the given source (module and
	 * component)
	 * 
	 * @param sourceModuleName
	 *            - module name of the source component
	 * @param sourceComponentName
	 *            - name of the source component
	 * @param pagesize
	 *            - maximum number of results requested. 0 = all
	 * @return List - the list of failed events originating from the given source
	 *         component
	 */
	public List getFailedEventsForSource(
			String sourceModuleName, String sourceComponentName,
			int pagesize) throws FailedEventReadException {
		final String methodName = "getFailedEventsForSource(String, String, int)";
		logger
				.entering(className, methodName, new Object[] {
						sourceModuleName, sourceComponentName,
						new Integer(pagesize) });
		List failedEvents = new ArrayList();
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning",
					new Integer(pagesize));
			logger.exiting(className, "getFailedEventsForSource()",
					failedEvents);
			return failedEvents;
		}

		try {
			// The source module and component names are passed through unchecked, including null
			// values.
			failedEvents = getSessionBean()
					.getFailedEventsForSource(sourceModuleName,
							sourceComponentName, pagesize);
		} catch (Exception e) {
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventsForSource",
							"349", this, new Object[] { sourceModuleName,
									sourceComponentName });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotFESourFailed", new Object[] {
							sourceModuleName, sourceComponentName });
			logger
					.logp(Level.FINER, className, methodName,
							"Error invoking FailedEventManagerEJB",
							e);
			throw new FailedEventReadException(e.getMessage());
		}
		logger.logp(Level.FINER, className, methodName,
				"WBIRecovery.MBean.GotFESour", new Object[] {
						sourceModuleName, sourceComponentName });
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}

	/**
	 * Get all (up to pagesize) failed events for the given time period
	 * 
	 * @param begin
	 *            - start time, null for the earliest possible time
	 * @param end
	 *            - end time, null for the current time
	 * @param pagesize
	 *            - maximum number of results requested. 0 = all
	 * @return List - the list of failed events in the given time period
	 */
	@Deprecated
	public List getFailedEventsForTimePeriod(Date begin,
			Date end, int pagesize) throws FailedEventReadException {
		final String methodName = "getFailedEventsForTimePeriod(Date, Date, int)";
		logger.entering(className, methodName, new Object[] { begin, end,
				new Integer(pagesize) });
		List failedEvents = new ArrayList();
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning",
					new Integer(pagesize));
			logger.exiting(className, methodName, failedEvents);
			return failedEvents;
		}

		// Open ends are filled in before the call: a null begin becomes millisecond 0 of the epoch
		// and a null end becomes the current time. With both null, the query covers every event up
		// to now, and the bean receives plain millisecond longs rather than Date objects.
		if (begin == null) {
			begin = new Date(0);
		}
		if (end == null) {
			end = new Date();
		}
		try {
			failedEvents = getSessionBean().getFailedEventsForTimePeriod(
					begin.getTime(), end.getTime(), pagesize);
		} catch (Exception e) {
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventsForTimePeriod",
							"396", this, new Object[] { begin, end });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotFETimeFailed", new Object[] { begin,
							end });
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			throw new FailedEventReadException(e.getMessage());
		}
		logger.logp(Level.FINER, className, methodName,
				"WBIRecovery.MBean.GotFETime", new Object[] { begin, end });
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}

	/**
	 * Get all known Business Object Type Names for failed events in the system
	 * 
	 * @param pagesize -
	 *            maximum number of results requested.
	 * @return String[] - the list of unique Business Object Type Names
	 */
	public String[] getFailedEventBOTypeNames(int pagesize)
			throws FailedEventReadException {
		final String methodName = "getFailedEventBOTypeNames(int)";
		logger.entering(className, methodName, new Integer(pagesize));
		// A negative pagesize yields an empty array rather than null, so callers can iterate the
		// result without a null check.
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotBOTypeNameWarning",
					new Integer(pagesize));
			logger.exiting(className, methodName);
			return new String[0];
		}

		try {
			String[] boTypeNames = getSessionBean()
					.getFailedEventBOTypeNames(pagesize);
			logger.logp(Level.FINER, className, methodName,
					"WBIRecovery.MBean.GotBOTypeName");
			logger.exiting(className, methodName, boTypeNames);
			return boTypeNames;
		} catch (Exception e) {
			FFDCFilter
					.processException(
							e,
							className + "."
									+ methodName,
							"431",
							this);
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotBOTypeNameFailed");
			logger
					.logp(Level.FINER, className, methodName,
							"Error invoking FailedEventManagerEJB",
							e);
			// getLocalizedMessage() is used here; for exceptions that do not override it, it
			// returns the same text as getMessage().
			throw new FailedEventReadException(e.getLocalizedMessage());
		}
	}

	/**
	 * Get all failed events of the given business object type name
	 * 
	 * @param BusinessObjectType -
	 *            business object type name
	 * @param pagesize -
	 *            maximum number of results requested. 0 = all
	 * @return List - the list of failed events of the given type
	 */
	public List getFailedEventsByType(String BusinessObjectType,
			int pagesize) throws FailedEventReadException {
		final String methodName = "getFailedEventsByType(String, int)";
		logger.entering(className, methodName, new Object[] {
				BusinessObjectType, new Integer(pagesize) });
		List failedEvents = new ArrayList();
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning",
					new Integer(pagesize));
			logger.exiting(className, methodName, failedEvents);
			return failedEvents;
		}

		try {
			// The type name is forwarded as given, and the same name is logged on success with the
			// GotFEType key.
			failedEvents = getSessionBean().getFailedEventsByType(
					BusinessObjectType, pagesize);
		} catch (Exception e) {
			FFDCFilter.processException(e,
					"com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventsByType",
					"468", this, new Object[] { BusinessObjectType });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotFETypeFailed", BusinessObjectType);
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			throw new FailedEventReadException(e.getMessage());
		}
		logger.logp(Level.FINER, className, methodName,
				"WBIRecovery.MBean.GotFEType", BusinessObjectType);
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}

	/**
	 * Get all failed events for the given exception text
	 * 
	 * @param exceptionStr -
	 *            exception text to search for
	 * @param pagesize -
	 *            maximum number of results requested. 0 = all
	 * @return List - the list of failed events for the given exception text
	 */
	public List getFailedEventsByException(String exceptionStr,
			int pagesize) throws FailedEventReadException {
		final String methodName = "getFailedEventsByException(String, int)";
		logger.entering(className, methodName,
				new Object[] { exceptionStr, new Integer(pagesize) });
		List failedEvents = new ArrayList();
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning",
					new Integer(pagesize));
			logger.exiting(className, methodName, failedEvents);
			return failedEvents;
		}

		try {
			// The exception text is forwarded as the search value; this class does no matching of
			// its own.
			failedEvents = getSessionBean().getFailedEventsByException(
					exceptionStr, pagesize);
		} catch (Exception e) {
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventsByException",
							"507", this, new Object[] { exceptionStr });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotFEExceptionFailed", exceptionStr);
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			throw new FailedEventReadException(e.getMessage());
		}
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}

	/**
	 * Return the number of failed events in the system for the given sessionId
	 * 
	 * @return long - the number of failed events
	 */
	public long getFailedEventCountBySessionId(String sessionId)
			throws FailedEventReadException {
		final String methodName = "getFailedEventCountBySessionId(String)";
		logger.entering(className, methodName, sessionId);
		// Starts at -1, but each path either overwrites it with the bean's count or throws, so
		// this initial value is never returned.
		long feCount = -1;
		try {
			feCount = getSessionBean().getFailedEventCountBySessionId(
					sessionId);
		} catch (ServerException e) {
			// Same timeout unwrapping as getFailedEventCount(): only a RecoveryTimeoutException
			// nested exactly two levels inside a ServerException is rethrown unchanged.
			Throwable cause = e.getCause();
			if (cause instanceof RemoteException) {
				cause = cause.getCause();
				if (cause instanceof com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException) {
					logger.logp(Level.FINE, className, methodName,
							"Exception received: ServerException:RemoteException:RecoveryTimeoutException");
					throw (com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException) cause;
				}
			}
			logger.logp(Level.FINE, className, methodName, "Exception received: " + e);
			throw new FailedEventReadException(e.getMessage());
		} catch (javax.transaction.TransactionRolledbackException e) {
			logger.logp(Level.FINER, className, methodName, "Call timed out - TransactionRolledbackException");
			throw new com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException(e);
		} catch (com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException e) {
			logger.logp(Level.FINER, className, methodName, "Call timed out - RecoveryTimeoutException");
			throw e;
		} catch (Exception e) {
			logger.logp(Level.FINE, className, methodName,
					"Exception received: " + e);
			FFDCFilter
					.processException(
							e,
							className
									+ "."
									+ methodName,
							"767",
							this, new Object[] { sessionId });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.CountFESIDFailed",
					new Object[] { sessionId });
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			throw new FailedEventReadException(e.getMessage());
		}

		logger.exiting(className, methodName, new Long(feCount));
		return feCount;
	}

	/**
	 * Get all failed events of the given sessionId
	 * 
	 * @param sessionId
	 * @param pagesize -
	 *            maximum number of results requested. 0 = all
	 * @return List - the list of failed events of the given sessionId
	 */
	public List getFailedEventsBySessionId(String sessionId,
			int pagesize) throws FailedEventReadException {
		final String methodName = "getFailedEventsBySessionId(String, int)";
		logger.entering(className, methodName,
				new Object[] { sessionId, new Integer(pagesize) });
		List failedEvents = new ArrayList();
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning",
					new Integer(pagesize));
			logger.exiting(className, methodName, failedEvents);
			return failedEvents;
		}

		try {
			failedEvents = getSessionBean().getFailedEventsBySessionId(
					sessionId, pagesize);
		} catch (Exception e) {
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventsBySessionId",
							"567", this, new Object[] { sessionId });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotFESIDFailed", sessionId);
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			throw new FailedEventReadException(e.getMessage());
		}
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}

	/**
	 * Get all failed events matching the given ES qualifier
	 * 
	 * @param esQualified
	 * @param pagesize -
	 *            maximum number of results requested. 0 = all
	 * @return List - the list of matching failed events
	 */
	public List getFailedEventsByES(Boolean esQualified,
			int pagesize) throws FailedEventReadException {
		final String methodName = "getFailedEventsByES(Boolean, int)";
		logger.entering(className, methodName, new Object[] { esQualified,
				new Integer(pagesize) });
		List failedEvents = new ArrayList();
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning",
					new Integer(pagesize));
			logger.exiting(className, methodName, failedEvents);
			return failedEvents;
		}

		try {
			// The Boolean qualifier is passed as an object, so a null value reaches the bean as
			// null rather than being turned into false.
			failedEvents = getSessionBean()
					.getFailedEventsByES(esQualified, pagesize);
		} catch (Exception e) {
			FFDCFilter.processException(e, className + "."
					+ methodName, "945", this, new Object[] { esQualified });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotFESIDFailed", esQualified);
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			throw new FailedEventReadException(e.getMessage());
		}
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}
	
	/**
	 * Same shape as getFailedEventsByES: a negative pagesize returns an empty list; otherwise the
	 * local bean's getFailedEventsBySF result is returned, and any failure becomes
	 * FailedEventReadException with its message.
	 */
	public List getFailedEventsBySF(Boolean sfQualified, int pagesize) throws FailedEventReadException {
		final String methodName = "getFailedEventsByES(Boolean, int)";
		logger.entering(className, methodName, new Object[] { sfQualified,
				new Integer(pagesize) });
		List failedEvents = new ArrayList();
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning",
					new Integer(pagesize));
			logger.exiting(className, methodName, failedEvents);
			return failedEvents;
		}

		try {
			failedEvents = getSessionBean()
					.getFailedEventsBySF(sfQualified, pagesize);
		} catch (Exception e) {
			FFDCFilter.processException(e, className + "."
					+ methodName, "945", this, new Object[] { sfQualified });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotFESIDFailed", sfQualified);
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			throw new FailedEventReadException(e.getMessage());
		}
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}
	
	/**
	 * Same shape as getFailedEventsByES, forwarding the qualifier to the local bean's
	 * getFailedEventsByPR; a negative pagesize returns an empty list with no remote call.
	 */
	public List getFailedEventsByPR(Boolean prQualified, int pagesize) throws FailedEventReadException {
		final String methodName = "getFailedEventsByES(Boolean, int)";
		logger.entering(className, methodName, new Object[] { prQualified,
				new Integer(pagesize) });
		List failedEvents = new ArrayList();
		if (pagesize < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning",
					new Integer(pagesize));
			logger.exiting(className, methodName, failedEvents);
			return failedEvents;
		}

		try {
			failedEvents = getSessionBean()
					.getFailedEventsByPR(prQualified, pagesize);
		} catch (Exception e) {
			FFDCFilter.processException(e, className + "."
					+ methodName, "945", this, new Object[] { prQualified });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotFESIDFailed", prQualified);
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB",
					e);
			throw new FailedEventReadException(e.getMessage());
		}
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}

	/**
	 * Get a failed event with parameters for display
	 * 
	 * @param msgId -
	 *            Unique message identifier for a failed event
	 * @return Failed Event with Parameters. Contains all event metatdata plus
	 *         display parameters if available
	 */
	@Deprecated
	public FailedEventWithParameters getFailedEventWithParameters(
			String msgId) throws FailedEventDataException {
		final String methodName = "getFailedEventWithParameters(String)";
		logger.entering(className, methodName, msgId);
		// The initial empty object is always replaced: every path below either assigns a bean's
		// result or throws.
		FailedEventWithParameters fewp = new FailedEventWithParametersImpl();
		try {
			fewp = getSessionBean().getFailedEventWithParameters(
					msgId);
		}
		catch(FailedEventDataException de) {
			FFDCFilter.processException(de, className + "."
					+ methodName, "592", this, new Object[] { msgId });
			logger.logp(Level.FINER, className, methodName,
				"Application not found.");
			// A data error is not retried anywhere else; it is rethrown as a new
			// FailedEventDataException holding only the localized message.
			throw new FailedEventDataException(de.getLocalizedMessage());
		}
		catch (FailedEventReadException re) {
			//Try the failed event manager on a legacy recovery node
			FailedEventManagerEJB remoteFEMgr = getRemoteSessionBean();
			// Null means getFederatedJndiName found no recovery bean with a 6.0.2 or 6.0.1 version
			// prefix, or a query or lookup along the way failed.
			if(remoteFEMgr == null) {
			    FFDCFilter.processException(re, className + "."
					+ methodName, "610", this, new Object[] { msgId });
			    logger.logp(Level.FINER, className, methodName,
				"FailedEventManagerEJB on old nodes not found.");
			    //throw original exception from getSessionBean()
	                    throw new FailedEventDataException(re.getLocalizedMessage());
			}
			try {
				// Any failure of the legacy call, checked or runtime, becomes
				// FailedEventDataException carrying the cause's toString().
				fewp = remoteFEMgr.getFailedEventWithParameters(msgId);
			} catch (Exception ce) {
			    FFDCFilter.processException(ce, className + "."
					+ methodName, "604", this, new Object[] { msgId });
			    logger.logp(Level.FINER, className, methodName,
				"Error invoking FailedEventManagerEJB on old nodes.", ce);
				throw new FailedEventDataException(ce.toString());
			}
	        } catch (TargetResolutionException te) {
			//Failed events are on other nodes. Try on those nodes.
			FailedEventManagerEJB remoteFEMgr = getRemoteSessionBean(te.getFeDeploymentTargetMembers());
			// getRemoteSessionBean(List) tries the exception's node,server entries in order and
			// returns the first bean it can create. It returns null when the list is empty or
			// every lookup failed, and only then does the caller get the
			// TargetResolutionException's message.
			if(remoteFEMgr==null) {
			    FFDCFilter.processException(te,
					"com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventWithParameters",
					"685", this, new Object[] { msgId });
			    logger.logp(Level.FINER, className, "getFailedEventWithParameters()",
				"FailedEventManagerEJB on nodes not found.");
				throw new FailedEventDataException(te.getLocalizedMessage());
			}
			try {
				// The retry is made once, on that one bean; if this call fails, later targets are
				// not tried.
				fewp = remoteFEMgr.getFailedEventWithParameters(msgId);
			} catch (Exception ce) {
			    FFDCFilter.processException(ce,
					"com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventWithParameters",
					"679", this, new Object[] { msgId });
			    logger.logp(Level.FINER, className, "getFailedEventWithParameters()",
				"Error invoking FailedEventManagerEJB on nodes.", ce);
				throw new FailedEventDataException(ce.toString());
			}
        	} catch (Exception e) {
            		FFDCFilter.processException(e, className + "."
                    		+ methodName, "617", this, new Object[] { msgId });
	            // All other failures are logged as SEVERE with the bundle key and the msgId, then
	            // wrapped with toString() so that the exception class name reaches the caller.
	            logger.logp(Level.SEVERE, className, methodName,
    	                "WBIRecovery.MBean.GotFEWithPFailed", msgId);
        	    logger.logp(Level.FINER, className, methodName,
                	"Error invoking FailedEventManagerEJB",
	                e);
	            throw new FailedEventDataException(e.toString());
    	        }
		
	        logger.exiting(className, methodName, fewp);
	        return fewp;
	}

	/**
	 * Get a SCA failed event with parameters for display.
	 * @param failedEvent - the SCA failed event
	 * @return SCAEvent - Failed Event with Parameters. Contains event parameters and 
	 * related BO failures
	 * @exception FailedEventDataException
	 */
	public SCAEvent getEventDetailForSCA(FailedEvent failedEvent) throws FailedEventDataException {
		final String methodName = "getEventDetailForSCA()";
		logger.entering(className, methodName, failedEvent);
		// Follows the same fallback sequence as getFailedEventWithParameters, but sends only the
		// event's msgId to each bean. failedEvent must not be null, because getMsgId() is called
		// in the try and again in every catch.
		SCAEvent scaEvent = new FailedEventWithParametersImpl();
        	try {
        		scaEvent = getSessionBean().getEventDetailForSCA(failedEvent.getMsgId()); 
        	}
        	catch(FailedEventDataException de) {
        		FFDCFilter.processException(de, className + "."
					+ methodName, "592", this, new Object[] { failedEvent.getMsgId() });
			logger.logp(Level.FINER, className, methodName,
				"Application not found.");
			throw new FailedEventDataException(de.getLocalizedMessage());
		}
		catch (FailedEventReadException re) {
			//Try the failed event manager on a legacy recovery node
			FailedEventManagerEJB remoteFEMgr = getRemoteSessionBean();
			if(remoteFEMgr == null) {
			    FFDCFilter.processException(re, className + "."
					+ methodName, "610", this, new Object[] { failedEvent.getMsgId() });
			    logger.logp(Level.FINER, className, methodName,
				"FailedEventManagerEJB on old nodes not found.");
			    //throw original exception from getSessionBean()
	                    throw new FailedEventDataException(re.getLocalizedMessage());
			}
			try {
				scaEvent = remoteFEMgr.getEventDetailForSCA(failedEvent.getMsgId());
			} catch (Exception ce) {
			    FFDCFilter.processException(ce, className + "."
					+ methodName, "604", this, new Object[] { failedEvent.getMsgId() });
			    logger.logp(Level.FINER, className, methodName,
				"Error invoking FailedEventManagerEJB on old nodes.", ce);
				throw new FailedEventDataException(ce.toString());
			}
        	} catch (TargetResolutionException te) {
			//Failed events are on other nodes. Try on those nodes.
			FailedEventManagerEJB remoteFEMgr = getRemoteSessionBean(te.getFeDeploymentTargetMembers());
			if(remoteFEMgr==null) {
			    FFDCFilter.processException(te,
					"com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventWithParameters",
					"685", this, new Object[] { failedEvent.getMsgId() });
			    logger.logp(Level.FINER, className, "getFailedEventWithParameters()",
				"FailedEventManagerEJB on nodes not found.");
				throw new FailedEventDataException(te.getLocalizedMessage());
			}
			try {
				// As for parameter reads, the retry uses the first target member whose bean could
				// be created, and it is made only once.
				scaEvent = remoteFEMgr.getEventDetailForSCA(failedEvent.getMsgId());
			} catch (Exception ce) {
			    FFDCFilter.processException(ce,
					"com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventWithParameters",
					"679", this, new Object[] { failedEvent.getMsgId() });
			    logger.logp(Level.FINER, className, "getFailedEventWithParameters()",
				"Error invoking FailedEventManagerEJB on nodes.", ce);
				throw new FailedEventDataException(ce.toString());
			}
        	} catch (Exception e) {
            		FFDCFilter.processException(e, className + "."
                    		+ methodName, "617", this, new Object[] { failedEvent.getMsgId() });
	            logger.logp(Level.SEVERE, className, methodName,
    	                "WBIRecovery.MBean.GotFEDetailFailed", failedEvent.getMsgId());
        	    logger.logp(Level.FINER, className, methodName,
                	"Error invoking FailedEventManagerEJB",
	                e);
        	    throw new FailedEventDataException(e.toString());
        	}
		
	        logger.exiting(className, methodName, scaEvent);
	        return scaEvent;
	}

	/**
	 * Get a BPCEvent failed event with parameters for display.
	 * 
	 * @param failedEvent<br> the event type can be "BPC" or
	 *            "BPCActivity". It is returned by
	 *            FailedEvent.getType()
	 * @return BPCEvent - Failed Event with Parameters. Contains event metadata and
	 *         selected activity parameters
	 * @exception FailedEventDataException
	 * @see com.ibm.wbiserver.manualrecovery.FailedEvent#getType()
	 */
	public BPCEvent getEventDetailForBPC(FailedEvent failedEvent)
			throws FailedEventDataException {
	    final String methodName = "getEventDetailForBPC(FailedEvent)";
	    logger.entering(className, methodName, failedEvent);
		BPCEvent bpcEvent = new BPCEventImpl();
        try {
		// BPC details come only from the local bean, which receives the whole FailedEvent rather
		// than just its msgId. There is no legacy-node or target-member retry, and any failure
		// becomes FailedEventDataException with getMessage().
		bpcEvent = getSessionBean().getEventDetailForBPC(failedEvent);
        } catch (Exception e) {
            FFDCFilter.processException(e, className + "."
                    + methodName, "678", this, new Object[] { failedEvent.getMsgId() });
	    logger.logp(Level.SEVERE, className, methodName,
    	    "WBIRecovery.MBean.GotBPCFEDetailFailed", failedEvent.getMsgId());
	       logger.logp(Level.FINER, className, methodName,
                "Error invoking FailedEventManagerEJB",
	                e);
            throw new FailedEventDataException(e.getMessage());
        }
		logger.exiting(className, "getEventDetailForBPC()", bpcEvent);
		return bpcEvent;
	}
	
	/**
	 * Get a JMS/MDB failed event with parameters for display.
	 * 
	 * @param failedEvent<br> the event type is "JMS". It is returned by
	 *            FailedEvent.getType()
	 * @return JMSEvent - Failed Event with Parameters. Contains SDO and SDO context
	 * @exception FailedEventDataException
	 * @see com.ibm.wbiserver.manualrecovery.FailedEvent#getType()
	 */
	public JMSEvent getEventDetailForJMS(FailedEvent failedEvent)
			throws FailedEventDataException {
	    final String methodName = "getEventDetailForJMS(FailedEvent)";
	    logger.entering(className, methodName, failedEvent);
		JMSEvent jmsEvent = new JMSEventImpl();
        try {
		    // The bean comes from the server or cluster the event is deployed to, not from the
		    // cached local bean. If it cannot be found, the RuntimeException from
		    // getRemoteSessionBeanForBindingType lands in the catch below, whose getMessage() is
		    // the original cause's toString().
		    jmsEvent = getRemoteSessionBeanForBindingType(failedEvent).getEventDetailForJMS(failedEvent.getMsgId());
        } catch (Exception e) {
            FFDCFilter.processException(e, className + "."
                    + methodName, "678", this, new Object[] { failedEvent.getMsgId() });
	    logger.logp(Level.SEVERE, className, methodName,
    	            "WBIRecovery.MBean.GotFEDetailFailed", failedEvent.getMsgId());
	       logger.logp(Level.FINER, className, methodName,
                "Error invoking FailedEventManagerEJB",
	                e);
            throw new FailedEventDataException(e.getMessage());
        }
		logger.exiting(className, methodName, jmsEvent);
		return jmsEvent;
	}	
	
	/**
	 * Get a MQ failed event with parameters for display.
	 * 
	 * @param failedEvent<br> the event type is "MQ". It is returned by
	 *            FailedEvent.getType()
	 * @return MQEvent - Failed Event with Parameters. Contains SDO and SDO context
	 * @exception FailedEventDataException
	 * @see com.ibm.wbiserver.manualrecovery.FailedEvent#getType()
	 */
	public MQEvent getEventDetailForMQ(FailedEvent failedEvent)
			throws FailedEventDataException {
	    final String methodName = "getEventDetailForMQ(FailedEvent)";
	    logger.entering(className, methodName, failedEvent);
		MQEvent mqEvent = new MQEventImpl();
        try {
		    // Same routing as getEventDetailForJMS: a bean is looked up afresh for the event's
		    // deployment target on every call, so nothing is cached between MQ detail reads.
		    mqEvent = getRemoteSessionBeanForBindingType(failedEvent).getEventDetailForMQ(failedEvent.getMsgId());
        } catch (Exception e) {
            FFDCFilter.processException(e, className + "."
                    + methodName, "678", this, new Object[] { failedEvent.getMsgId() });
	    logger.logp(Level.SEVERE, className, methodName,
    	            "WBIRecovery.MBean.GotFEDetailFailed", failedEvent.getMsgId());
	       logger.logp(Level.FINER, className, methodName,
                "Error invoking FailedEventManagerEJB",
	                e);
            throw new FailedEventDataException(e.getMessage());
        }
		logger.exiting(className, methodName, mqEvent);
		return mqEvent;
	}	
	
	/**
	 * Returns hold-queue event details from the local bean. The argument is cast to
	 * BFMHoldQueueEventImpl before the call, so an event of any other class throws
	 * ClassCastException, which the catch turns into FailedEventDataException.
	 */
	public BFMHoldQueueEvent getEventDetailForBFMHold(FailedEvent failedEvent)
		throws FailedEventDataException {
	    final String methodName = "getEventDetailForBFMHold()";
	    logger.entering(className, methodName, failedEvent);
		BFMHoldQueueEvent hldEvent = new BFMHoldQueueEventImpl();
	    try {
	        hldEvent = getSessionBean().getEventDetailForBFMHLD((BFMHoldQueueEventImpl)failedEvent);
	    } catch (Exception e) {
	        FFDCFilter.processException(e, className + "."
	                + methodName, "678", this, new Object[] { failedEvent.getMsgId() });
		    logger.logp(Level.SEVERE, className, methodName,
		    	    "WBIRecovery.MBean.GotBFMHoldFEDetailFailed", failedEvent.getMsgId());
		    logger.logp(Level.FINER, className, methodName,
	                "Error invoking FailedEventManagerEJB",
		                e);
	        throw new FailedEventDataException(e.getMessage());
	    }
		logger.exiting(className, methodName, hldEvent);
		return hldEvent;
	}

	/**
	 * Delete all failed events
	 * 
	 * @exception DiscardFailedException
	 * @see com.ibm.wbiserver.manualrecovery.exceptions.DiscardFailedException
	 */
	public void discardAll() throws DiscardFailedException {
		final String methodName = "discardAll()";
		logger.entering(className, methodName);
		List events = new ArrayList();
		List feList = new ArrayList();
		try {
		// get all events
			events = getSessionBean().getAllEvents();
			String[] msgIds = new String[events.size()];       
			Iterator it = events.iterator();
			int index = 0;
			while (it.hasNext()) {
			FailedEvent fe = (FailedEvent) it.next();
			feList.add(fe);
			msgIds[index] = fe.getMsgId();
			index++;
			}
		} catch (Exception e) {
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbiserver.management.FailedEventManagerMBean.discardAll",
							"655", this);
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.DiscardAllFailed");
			logger
					.logp(Level.FINER, className, methodName,
							"Error getting all failed events",
							e);
			throw new DiscardFailedException(
					"Errors encountered while retrieving failed events. "
							+ e.toString());
		}

		// Deletion goes through discardFailedEvents(List), so each event is routed by its type,
		// and per-event failures arrive as a DiscardFailedException carrying reports. Any BFMHold
		// event in the fetched list always adds a report, so in that case discardAll ends with
		// that exception and the INFO message below is not logged.
		discardFailedEvents(feList);
		logger.logp(Level.INFO, className, methodName,
				"WBIRecovery.MBean.DiscardAll");
		logger.exiting(className, methodName, "Discarded all failed events");
	}

	/**
	 * Discard a list of failed events. Failed events do not need to be loaded
	 * for discard to work.
	 * 
	 * @param msgIds -
	 *            list of message Ids to delete
	 * @exception DiscardFailedException
	 * @see com.ibm.wbiserver.manualrecovery.exceptions.DiscardFailedException
	 */
	@Deprecated
	public void discardFailedEvents(String[] msgIds)
			throws DiscardFailedException {
		final String methodName = "discardFailedEvents(String[])";
		logger.entering(className, methodName, msgIds);

		// A null array fails the whole call before any deletion; null entries inside the array
		// fail only themselves.
		if (msgIds == null) {
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.DiscardFEMsgIdErr");
			logger.logp(Level.FINER, className, methodName,
					"Null msgIds are not allowed, DiscardFailedException thrown");
			throw new DiscardFailedException(
					"Null input parameter not allowed");
		}

		ArrayList reportList = new ArrayList();
		// Each id is deleted in its own call, and failures do not stop the loop. With ids {a,
		// null, c} where c's delete throws, a is deleted and two reports are collected: one for
		// null and one for c.
		for (int i = 0; i < msgIds.length; i++) {
			String msgId = msgIds[i];
			if (msgId == null) {
				logger.logp(Level.FINER, className, methodName,
						"msgId was NULL as not allowed, it would be added to exception report");
				FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
				report.setMsgId(msgId);
				report.setExceptionTime(new java.util.Date());
				report.setExceptionDetail("Invalid message id. Null not allowed");
				reportList.add(report);
			} else {
				try {
					// getSessionBean() is called for each id but returns the cached bean after its
					// first success; if it throws, that id gets a report and the next id retries
					// the lookup.
					getSessionBean().delete(msgId);
				} catch (Exception e) {
					FFDCFilter.processException(e, className + "."
							+ methodName, "701", this);
					logger
							.logp(
									Level.FINER,
									className,
									methodName,
									"An excepiton was found while deleting a failed event with msgId:'"
											+ msgId
											+ "', it is added to exception report",
									e);
					FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
					report.setMsgId(msgId);
					report.setExceptionTime(new java.util.Date());
					report.setExceptionDetail(e.toString());
					reportList.add(report);
				}
			}
		}
		// Any report turns the call into DiscardFailedException carrying the report array, even
		// when other ids were deleted; callers must read the reports to learn which ids failed.
		if (reportList.size() > 0) {
			// exist in the report list
			FailedEventExceptionReport[] eventReports = (FailedEventExceptionReport[]) reportList
					.toArray(new FailedEventExceptionReport[reportList.size()]);
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.DiscardFEWarning", new Integer(
							reportList.size()));
			// clear the previously used plain List temp object
			reportList = null;
			DiscardFailedException discardException = new DiscardFailedException(
					eventReports);
			logger.exiting(className, methodName);
			throw discardException;
		}

		// Reached only when every id was deleted; the count logged is the array length.
		logger.logp(Level.INFO, className, methodName,
				"WBIRecovery.MBean.DiscardFE", msgIds.length);
		logger.exiting(className, methodName);
	}

	/**
	 * Discard a list of failed events.
	 * 
	 * @param failedEvents -
	 *            list of FailedEvents to delete
	 * @exception DiscardFailedException
	 * @see com.ibm.wbiserver.manualrecovery.exceptions.DiscardFailedException
	 */
	public void discardFailedEvents(List<FailedEvent> failedEvents) throws DiscardFailedException {
		final String methodName = "discardFailedEvents(List)";
		logger.entering(className, methodName, failedEvents);

		if (null == failedEvents) {
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.DiscardFEMsgIdErr");
			logger.logp(Level.FINER, className, methodName,
					"Null message Id is not allowed");
			throw new DiscardFailedException(
					"Null is an invalid input parameter");
		}
		Iterator it = failedEvents.iterator();
		ArrayList reportList = new ArrayList();
		while (it.hasNext()) {
			// Every element must be a non-null FailedEvent. The cast and getMsgId() sit outside
			// the per-event try, so a bad element ends the whole call with a runtime exception,
			// and the reports collected so far are not thrown.
			FailedEvent fe = (FailedEvent) it.next();
			String msgId = fe.getMsgId();
			if (msgId == null) {
				logger.logp(Level.FINER, className, methodName,
						"Null message Id is not allowed, it is added to exception report");
				FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
				report.setMsgId(msgId);
				report.setExceptionTime(new java.util.Date());
				report.setExceptionDetail("Invalid message id. Null not allowed");
				reportList.add(report);
			} else {
				try {
					// Type matching ignores case, and a type that is none of BPC, BFMHold, JMS or
					// MQ, including null, takes the SCA delete. For example, 'jms' goes to the JMS
					// branch and 'SCA' to the last one.
					if ("BPC"
							.equalsIgnoreCase(fe.getType())) {
						getSessionBean().deleteBPCEvent(fe);
					} else if ("BFMHold"
							.equalsIgnoreCase(fe.getType())){
						// Hold-queue events are refused: the thrown Exception is caught by the
						// general catch below, so each BFMHold event adds a report without the
						// warning flag while the loop goes on.
						throw new Exception ("The BFM Hold Queue Event can not be deleted");
					} else if ("JMS"
					    .equalsIgnoreCase(fe.getType())) {
					    // JMS and MQ deletions look up the bean for each event's deployment target
					    // one event at a time; if it cannot be found, the RuntimeException is
					    // reported for that event only.
					    getRemoteSessionBeanForBindingType(fe).deleteJMSEvent(msgId);
					} else if ("MQ"
						    .equalsIgnoreCase(fe.getType())) {
						getRemoteSessionBeanForBindingType(fe).deleteMQEvent(msgId);
					}else {		// otherwise delete SCA failed event
						getSessionBean().delete(fe);
					}
				} catch (com.ibm.wbiserver.manualrecovery.internal.DeleteFailedEventWarningException e) {
					// This catch must stay above catch (Exception). A
					// DeleteFailedEventWarningException is reported with the warning flag set and
					// without an FFDCFilter record, while every other failure is recorded and
					// flagged as not a warning.
					logger.logp(Level.FINER, className,methodName,
							"An excepiton occurred while deleting a failed event with msgId:'"+msgId+"', it is added to exception report",
							e);
					FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
					report.setMsgId(msgId);
					report.setExceptionTime(new java.util.Date());
					report.setExceptionDetail(e.toString());
					report.setWarningFlag(true);
					reportList.add(report);
				}
				catch (Exception e) {
					FFDCFilter.processException(e,
							"com.ibm.wbiserver.management.FailedEventManagerMBean.discardFailedEvents",
							"701", this);
					logger.logp(Level.FINER, className,methodName,
							"An exception occurred while deleting a failed event with msgId:'"+msgId+"', it is added to exception report",
							e);
					FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
					report.setMsgId(msgId);
					report.setExceptionTime(new java.util.Date());
					report.setExceptionDetail(e.toString());
					report.setWarningFlag(false);
					reportList.add(report);
				}
			}
		}
		// Warnings count the same as errors here: a list whose only problems were
		// DeleteFailedEventWarningException still ends in DiscardFailedException, and each
		// report's warning flag tells them apart.
		if (reportList.size() > 0) {
			// exist in the report list
			FailedEventExceptionReport[] eventReports = (FailedEventExceptionReport[]) reportList
					.toArray(new FailedEventExceptionReport[reportList.size()]);
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.DiscardFEWarning", new Integer(
							reportList.size()));
			// clear the previously used plain List temp object
			reportList = null;
			DiscardFailedException discardException = new DiscardFailedException(
					eventReports);
			logger.exiting(className, methodName);
			throw discardException;
		}

		// Logs the list size as the number discarded; this is reached only when no report was
		// made.
		logger.logp(Level.INFO, className, methodName,
				"WBIRecovery.MBean.DiscardFE", failedEvents.size());
		logger.exiting(className, methodName, "Discarded failed events");
	}

	/**
	 * Resubmit a list of failed events. Accepts FailedEvents, messageId strings,
	 * BPCActivityImpl, JMSEventImpl and FailedEventWithParametersImpl. 
	 * 
	 * <ul>FailedEvents
	 * <li>It is recommended that the user pass a list of
	 * FailedEvents for event resubmission
	 * <li>User data is not modifiable using this method
	 * </ul>
	 * <ul>MessageId Strings
	 * <li>User data is not modifiable using this method
	 * </ul>
	 * <ul>BPCActivityImpl
	 * <li>User data is modifiable using this method
	 * </ul>
	 * <ul>FailedEventWithParametersImpl
	 * <li>User data is modifiable using this method
	 * </ul>
	 * 
	 * @param failedEvents -
	 *            list of objects to resubmit. Valid objects are FailedEvent,
	 *            messageId, BPCActivityImpl, JMSEventImpl and
	 *            FailedEventWithParametersImpl
	 * @exception ResubmissionFailedException
	 * @see com.ibm.wbiserver.manualrecovery.exceptions.ResubmissionFailedException
	 */
	public void resubmitFailedEvents(List failedEvents)
			throws ResubmissionFailedException {
		final String methodName = "resubmitFailedEvents(List)";
		logger.entering(className, methodName, failedEvents);
		if (failedEvents == null) {
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.ResubFEIllegalArg");
			throw new ResubmissionFailedException(
					"Null input parameter not allowed");
		}
		Iterator it = failedEvents.iterator();
		ArrayList reportList = new ArrayList();
		while (it.hasNext()) {
			Object fe = it.next();
			// msgId is reset for each element and filled in before each bean call, so a report
			// names the event that failed. It stays null for BPCActivityImpl elements and for
			// unsupported types, whose reports therefore carry a null msgId.
			String msgId = null;
			try {
				// The instanceof checks run in this order and the first match wins, so an object
				// that is an instance of more than one listed class takes the earliest branch.
				// FailedEventWithParametersImpl goes to resubmitModified, which sends its edited
				// data.
				if (fe instanceof FailedEventWithParametersImpl) {
					msgId = ((FailedEventWithParameters) fe).getMsgId();
					getSessionBean().resubmitModified(
							(FailedEventWithParameters) fe);
				} else if (fe instanceof FailedEventImpl) {
				    msgId = ((FailedEvent) fe).getMsgId();
				    String type = ((FailedEvent) fe).getType(); 
				    // Within FailedEventImpl, JMS and MQ events, matched ignoring case, are
				    // resubmitted on the bean for their deployment target; any other type is
				    // resubmitted as a whole event on the local bean.
				    if("JMS".equalsIgnoreCase(type) 
 						|| "MQ".equalsIgnoreCase(type)) {
 					    getRemoteSessionBeanForBindingType((FailedEvent) fe).resubmit((FailedEvent) fe);
 				    } else {
				    	msgId = ((FailedEvent) fe).getMsgId();
 						getSessionBean().resubmit((FailedEvent) fe);
 				    }
				} else if (fe instanceof String) {
					// A plain String is taken as the msgId and resubmitted by id on the local
					// bean.
					msgId = (String) fe;
					getSessionBean().resubmit(msgId);
				} else if (fe instanceof BPCActivityImpl) {					
					getSessionBean().resubmitModified(
							(BPCActivityImpl) fe);
				} else if(fe instanceof JMSEventImpl){
					// A JMSEventImpl is resubmitted by id together with its JMS expiration on the
					// bean for its deployment target; no other part of the event object is sent.
					msgId = ((JMSEvent) fe).getMsgId();					
					Date expiration =((JMSEvent) fe).getJMSExpiration();
					getRemoteSessionBeanForBindingType((JMSEvent) fe).resubmitModifiedJMS(msgId, expiration);
				} else {
					// An unsupported element throws ResubmissionFailedException inside the try, so
					// the catch just below turns it into a report instead of ending the call. A
					// null element also reaches this branch, but fe.getClass() in the log call
					// throws NullPointerException first, and the general catch reports that.
					logger.logp(Level.SEVERE, className, methodName,
							"WBIRecovery.MBean.ResubFEIllegalArg");
					logger
							.logp(Level.FINER, className, methodName,
									"Unexpected data type:'{0}', ResubmissionFailedException would be thrown", fe.getClass());
					throw new ResubmissionFailedException(
							"Invalid data for resubmission.");
				}
			} catch (ResubmissionFailedException rfe) {
					// Resubmission failures from a bean and unsupported elements end up here. The
					// report keeps the localized message, and no FFDCFilter record is made.
					logger.logp(Level.FINER, className, methodName,	"Application not found");
					FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
					report.setMsgId(msgId);
					report.setExceptionTime(new java.util.Date());
					report.setExceptionDetail(rfe.getLocalizedMessage());
					reportList.add(report);
			}
					
			catch (FailedEventReadException fre) {
				//Try the failed event manager on a legacy recovery node
				FailedEventManagerEJB remoteFEMgr = getRemoteSessionBean();
				// On a read failure the element is retried once on the legacy-node bean from
				// getRemoteSessionBean(). getFederatedJndiName queries the admin service again for
				// every element that fails this way.
				if(remoteFEMgr != null) {
				    try {
						// Only FailedEventWithParametersImpl, FailedEventImpl and String elements
						// are resubmitted on the legacy bean, using the same calls as the local
						// path for those types.
						if(fe instanceof FailedEventWithParametersImpl) {
							msgId = ((FailedEventWithParameters) fe).getMsgId();
							remoteFEMgr.resubmitModified((FailedEventWithParameters)fe);
						}
						else if(fe instanceof FailedEventImpl) {
							msgId = ((FailedEvent) fe).getMsgId();
							remoteFEMgr.resubmit((FailedEvent)fe);
						}
						else if(fe instanceof String) {
							msgId = (String)fe;
							remoteFEMgr.resubmit(msgId);
						}
				    } catch (Exception ce) {
						logger.logp(Level.FINER, className, methodName,
							"Error invoking FailedEventManagerEJB on old nodes.", ce);
						FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
						report.setMsgId(msgId);
						report.setExceptionTime(new java.util.Date());
						report.setExceptionDetail(ce.toString());
						reportList.add(report);
				    }
				} else {
				    logger.logp(Level.FINER, className, methodName,
					"FailedEventManagerEJB on old nodes not found.");
				    FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
				    report.setMsgId(msgId);
				    report.setExceptionTime(new java.util.Date());
				    //Get exception message from first exception (from getSessionBean())
				    report.setExceptionDetail(fre.getLocalizedMessage());
		                    reportList.add(report);
				}
		      	} catch (Exception e) {

				// Every other failure, including getSessionBean lookup errors and the
				// RuntimeException from deployment-target routing, gets an FFDCFilter record with
				// the whole input list and is reported with its toString().
				FFDCFilter
						.processException(
								e,
								"com.ibm.wbiserver.management.FailedEventManagerMBean.resubmitFailedEvents",
								"819", this, new Object[] { failedEvents });
				logger
						.logp(
								Level.FINER,
								className,
								methodName,
								"An excepiton was found while resubmit a failed event accroding msgId:'"
										+ msgId
										+ "', it would be added to exception report",
								e);
				FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
				report.setMsgId(msgId);
				report.setExceptionTime(new java.util.Date());
				report.setExceptionDetail(e.toString());
				reportList.add(report);
			}
		}
		// Any report ends the call with ResubmissionFailedException carrying all reports; this
		// method does not undo elements that were resubmitted successfully before or after a
		// failure.
		if (reportList.size() > 0) {
			// exist in the report list
			FailedEventExceptionReport[] eventReports = (FailedEventExceptionReport[]) reportList
					.toArray(new FailedEventExceptionReport[reportList.size()]);
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.ResubFEWarning", new Integer(
							reportList.size()));
			// clear the previously used plain List temp object
			reportList = null;
			ResubmissionFailedException resubmitException = new ResubmissionFailedException(
					eventReports);
			logger.exiting(className, methodName);
			throw resubmitException;
		}

		// The INFO count is the size of the input list, and it is logged only when no element
		// failed.
		logger.logp(Level.INFO, className, methodName,
				"WBIRecovery.MBean.ResubFE", new Integer(failedEvents.size()));
		logger.exiting(className, methodName);
	}

	/**
	 * Response counterpart of resubmitFailedEvents(List). It accepts
	 * FailedEventWithParametersImpl, FailedEventImpl and String elements, calls the bean's
	 * response variants, and collects per-element reports that are thrown together at the end. A
	 * FailedEventImpl is resubmitted by msgId on the local bean whatever its type, with no
	 * deployment-target routing.
	 */
	public void resubmitResponseFailedEvents(List failedEvents)
			throws ResubmissionFailedException {
		final String methodName = "resubmitFailedEventsResponse(List)";
		logger.entering(className, methodName, failedEvents);
		if (failedEvents == null) {
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.ResubFEIllegalArg");
			throw new ResubmissionFailedException(
					"Null input parameter not allowed");
		}
		Iterator it = failedEvents.iterator();
		ArrayList reportList = new ArrayList();
		while (it.hasNext()) {
			Object fe = it.next();
			String msgId = null;
			try {
				// Same first-match order: parameter-bearing events go to resubmitModifiedResponse
				// with their data, while FailedEventImpl and String both reduce to
				// resubmitResponse(msgId).
				if (fe instanceof FailedEventWithParametersImpl) {
					msgId = ((FailedEventWithParameters) fe).getMsgId();
					getSessionBean().resubmitModifiedResponse(
							(FailedEventWithParameters) fe);
				} else if (fe instanceof FailedEventImpl) {
					msgId = ((FailedEvent) fe).getMsgId();
					getSessionBean().resubmitResponse(msgId);
				} else if (fe instanceof String) {
					msgId = (String) fe;
					getSessionBean().resubmitResponse(msgId);
				} else {
					logger.logp(Level.SEVERE, className, methodName,
							"WBIRecovery.MBean.ResubFEIllegalArg");
					logger.logp(Level.FINER, className, methodName,
							"Unexpected data type:'{0}', ResubmissionFailedException would be thrown", fe.getClass());
					// Any other element becomes a report rather than ending the loop; a null
					// element does too, through the NullPointerException from fe.getClass() in the
					// log call.
					throw new ResubmissionFailedException(
							"Invalid data for resubmission.");
				}
			} catch (ResubmissionFailedException rfe) {
				logger.logp(Level.FINER, className, methodName, "Application not found");
				FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
				report.setMsgId(msgId);
				report.setExceptionTime(new java.util.Date());
				report.setExceptionDetail(rfe.getLocalizedMessage());
				reportList.add(report);
		} catch (FailedEventReadException fre) {
				//Try the failed event manager on a legacy recovery node
				FailedEventManagerEJB remoteFEMgr = getRemoteSessionBean();
				// Read failures retry once on the legacy-node bean with the matching response
				// call; a failure there, or no such bean, adds a report.
				if(remoteFEMgr != null) {
				    try {
						if(fe instanceof FailedEventWithParametersImpl) {
							msgId = ((FailedEventWithParameters) fe).getMsgId();
							remoteFEMgr.resubmitModifiedResponse((FailedEventWithParameters)fe);
						}
						else if(fe instanceof FailedEventImpl) {
							msgId = ((FailedEvent) fe).getMsgId();
							remoteFEMgr.resubmitResponse(msgId);
						}
						else if(fe instanceof String) {
							msgId = (String)fe;
							remoteFEMgr.resubmitResponse(msgId);
						}
				    } catch (Exception ce) {
						logger.logp(Level.FINER, className, methodName,
							"Error invoking FailedEventManagerEJB on old nodes.", ce);
						FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
						report.setMsgId(msgId);
						report.setExceptionTime(new java.util.Date());
						report.setExceptionDetail(ce.toString());
						reportList.add(report);
				    }
				} else {
				    logger.logp(Level.FINER, className, methodName,
					"FailedEventManagerEJB on old nodes not found.");
				    FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
				    report.setMsgId(msgId);
				    report.setExceptionTime(new java.util.Date());
				    //Get exception message from first exception (from getSessionBean())
				    report.setExceptionDetail(fre.getLocalizedMessage());
		                    reportList.add(report);
				}
		      	} catch (Exception e) {

				FFDCFilter
						.processException(
								e,
								"com.ibm.wbiserver.management.FailedEventManagerMBean.resubmitFailedEvents",
								"819", this, new Object[] { failedEvents });
				logger
						.logp(
								Level.FINER,
								className,
								methodName,
								"An excepiton was found while resubmit a failed event accroding msgId:'"
										+ msgId
										+ "', it would be added to exception report",
								e);
				FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
				report.setMsgId(msgId);
				report.setExceptionTime(new java.util.Date());
				report.setExceptionDetail(e.toString());
				reportList.add(report);
			}
		}
		// As in resubmitFailedEvents(List), one or more reports end the call with
		// ResubmissionFailedException, and this method does not undo successful elements.
		if (reportList.size() > 0) {
			// exist in the report list
			FailedEventExceptionReport[] eventReports = (FailedEventExceptionReport[]) reportList
					.toArray(new FailedEventExceptionReport[reportList.size()]);
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.ResubFEWarning", new Integer(
							reportList.size()));
			// clear the previously used plain List temp object
			reportList = null;
			ResubmissionFailedException resubmitException = new ResubmissionFailedException(
					eventReports);
			logger.exiting(className, methodName);
			throw resubmitException;
		}

		logger.logp(Level.INFO, className, methodName,
				"WBIRecovery.MBean.ResubFE", new Integer(failedEvents.size()));
		logger.exiting(className, methodName);
	}

	/**
	 * Resubmit the failed events with the given message Ids.
	 * 
	 * @param msgIds -
	 *            message Ids of the failed events to resubmit
	 * @exception ResubmissionFailedException
	 * @see com.ibm.wbiserver.manualrecovery.exceptions.ResubmissionFailedException
	 */
	@Deprecated
	public void resubmitFailedEvents(String[] msgIds)
			throws ResubmissionFailedException {
		final String methodName = "resubmitFailedEvents(String[])";
		logger.entering(className, methodName, msgIds);
		// A null array is rejected at once without a SEVERE log; null entries inside it are passed
		// to the bean as they are.
		if (msgIds == null) {
			throw new ResubmissionFailedException(
					"Invalid input parameter. Null not allowed");
		}
		ArrayList reportList = new ArrayList();
		for (int i = 0; i < msgIds.length; i++) {
			String msgId = msgIds[i];
			try {
				// Each id gets its own try, so failures are collected as reports and the remaining
				// ids are still resubmitted.
				getSessionBean().resubmit(msgId);
			} catch (ResubmissionFailedException rfe) {
				logger.logp(Level.FINER, className, methodName, "Application not found");
				FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
				report.setMsgId(msgId);
				report.setExceptionTime(new java.util.Date());
				report.setExceptionDetail(rfe.getLocalizedMessage());
				reportList.add(report);
		} catch (FailedEventReadException fre) {
				//Try the failed event manager on a legacy recovery node
				FailedEventManagerEJB remoteFEMgr = getRemoteSessionBean();
				// On a read failure the legacy-node bean is looked up again for each failing id,
				// and that id is resubmitted there once.
				if(remoteFEMgr != null) {
				    try {
					remoteFEMgr.resubmit(msgId);
				    } catch (Exception ce) {
					logger.logp(Level.FINER, className, methodName,
						"Error invoking FailedEventManagerEJB on old nodes.", ce);
					FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
					report.setMsgId(msgId);
					report.setExceptionTime(new java.util.Date());
					report.setExceptionDetail(ce.toString());
					reportList.add(report);
				    }
				} else {
				    logger.logp(Level.FINER, className, methodName,
					"FailedEventManagerEJB on old nodes not found.");
				    FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
				    report.setMsgId(msgId);
				    report.setExceptionTime(new java.util.Date());
				    //Get exception message from first exception (from getSessionBean())
				    report.setExceptionDetail(fre.getLocalizedMessage());
		                    reportList.add(report);
				}
	    		} catch (Exception e) {
				// Other failures get an FFDCFilter record with the whole array as data, but no
				// trace log, before being reported.
				FFDCFilter
						.processException(
								e,
								"com.ibm.wbiserver.management.FailedEventManagerMBean.resubmitFailedEvents",
								"902", this, msgIds);
				FailedEventExceptionReportImpl report = new FailedEventExceptionReportImpl();
				report.setMsgId(msgId);
				report.setExceptionTime(new java.util.Date());
				report.setExceptionDetail(e.toString());
				reportList.add(report);
			}
		}
		if (reportList.size() > 0) {
			// exist in the report list
			FailedEventExceptionReport[] eventReports = (FailedEventExceptionReport[]) reportList
					.toArray(new FailedEventExceptionReport[reportList.size()]);
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.ResubFEWarning", new Integer(
							reportList.size()));
			// clear the previously used plain List temp object
			reportList = null;
			ResubmissionFailedException resubmitException = new ResubmissionFailedException(
					eventReports);
			// Unlike the list variants, no exit trace is written when reports are thrown; the exit
			// trace below runs only when every id succeeded.
			throw resubmitException;
		}
		logger.exiting(className, methodName);
	}


	/**
	 * Queries the total number of failed events present in the system that match the given query filters<br>
	 * Filters read: MODULE_NAME, COMPONENT_NAME, OPERATION_NAME, EVENT_TYPE, EVENT_STATUS,
	 * DEPLOYMENT_TARGET, BEGIN_TIME and END_TIME<br>
	 * @param queryFilters
	 * @return total number of failed events present in the system for the given query
	 * @throws FailedEventReadException
	 */
	
	public long getFailedEventCount(QueryFilters queryFilters)
			throws FailedEventReadException {
		final String methodName = "getFailedEventCount(QueryFilters)";
		logger.entering(className, methodName, new Object[] { queryFilters });
		
		Date begin = null;
		Date end = null;
		Object module_name = null;
		Object component_name = null;
		Object operation_name = null;
		Object deployment_target = null;
		Object[] event_type = null;
		Object[] event_status = null;
		long failedeventCount = 0;
		
		try {
			// Filters are read by name before any remote call, and queryFilters must not be null.
			// A name that QueryFilters rejects throws InvalidFilterNameException, which becomes
			// FailedEventReadException with its toString(). EVENT_TYPE and EVENT_STATUS arrive as
			// arrays, the other filters as single objects, and all are passed through unchanged.
			module_name = queryFilters.getFilter("MODULE_NAME");
			component_name = queryFilters.getFilter("COMPONENT_NAME");
			operation_name = queryFilters.getFilter("OPERATION_NAME");
			event_type = queryFilters.getFilterArray("EVENT_TYPE");
			event_status = queryFilters.getFilterArray("EVENT_STATUS");
			deployment_target = queryFilters.getFilter("DEPLOYMENT_TARGET");
			// BEGIN_TIME and END_TIME must hold a Date or null; any other type makes the cast
			// throw ClassCastException. Missing bounds default to millisecond 0 and the current
			// time, so with neither set the count covers every event up to now.
			begin = (Date) queryFilters.getFilter("BEGIN_TIME");
			if (begin == null) {
				begin = new Date(0);
			}
			end = (Date) queryFilters.getFilter("END_TIME");
			if (end == null) {
				end = new Date();
			}
		} catch (InvalidFilterNameException e) {
			logger.logp(Level.FINER, className, methodName,
					"InvalidFilterNameException: ", e.getMessage());
			throw new FailedEventReadException(e.toString());
		}

		try {
			// The bean receives both bounds as millisecond longs, with the deployment target
			// passed last.
			failedeventCount = getSessionBean().getFailedEventCount(
					module_name, component_name, operation_name, event_type,
					event_status, begin.getTime(), end.getTime(), deployment_target);
		} catch (ServerException e) {
			// Timeout handling matches getFailedEventCount(): the doubly wrapped
			// RecoveryTimeoutException is rethrown unchanged, and a rolled-back transaction
			// becomes a new RecoveryTimeoutException.
			Throwable cause = e.getCause();
			if (cause instanceof RemoteException) {
				cause = cause.getCause();
				if (cause instanceof com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException) {
					logger.logp(Level.FINE, className, methodName,
							"Exception received: ServerException:RemoteException:RecoveryTimeoutException");
					throw (com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException) cause;
				}
			}
			logger.logp(Level.FINE, className, methodName, "Exception received: " + e);
			throw new FailedEventReadException(e.getMessage());
		} catch (javax.transaction.TransactionRolledbackException e) {
			logger.logp(Level.FINER, className, methodName, "Call timed out - TransactionRolledbackException");
			throw new com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException(e);
		} catch (com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException e) {
			logger.logp(Level.FINER, className, methodName, "Call timed out - RecoveryTimeoutException");
			throw e;
		} catch (Exception e) {
			// Other failures wrap e.toString() rather than getMessage(), and the SEVERE log
			// includes every filter value, among them the defaulted time bounds.
			logger.logp(Level.FINE, className, methodName,
					"Exception received: " + e);
			FFDCFilter
					.processException(
							e,
							className
									+ "."
									+ methodName,
							"1896",
							this,
							new Object[] { module_name, component_name,
									operation_name, event_type, event_status });
			logger
					.logp(Level.SEVERE, className, methodName,
							"WBIRecovery.MBean.CountQueryFEFailed",
							new Object[] { module_name, component_name,
									operation_name, event_type, event_status, begin, end, deployment_target });
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB", e);
			throw new FailedEventReadException(e.toString());
		}
		logger.exiting(className, methodName, Long.valueOf(failedeventCount));
		return failedeventCount;
	}

	/**
	 * 
	 * Queries a set of failed events present in the system that match the given query filters<br>
	 * Filters read: MODULE_NAME, COMPONENT_NAME, OPERATION_NAME, EVENT_TYPE, EVENT_STATUS,
	 * DEPLOYMENT_TARGET, BEGIN_TIME and END_TIME<br>
	 * @param queryFilters
	 * @param offset
	 * @param maxRows
	 * @return a list of failed events present in the system for the given query 
	 * and given offset and size, upto the number of maxRows
	 * @throws FailedEventReadException
	 */
	public List<FailedEvent> queryFailedEvents(QueryFilters queryFilters,
			int offset, int maxRows) throws FailedEventReadException {
		final String methodName = "queryFailedEvents(QueryFilters, int, int)";
		logger.entering(className, methodName, new Object[] { queryFilters });
		
		List failedEvents = new ArrayList();
		// Only maxRows is checked: a negative value returns an empty list before the filters are
		// read, while offset goes to the bean unchecked.
		if (maxRows < 0) {
			logger.logp(Level.WARNING, className, methodName,
					"WBIRecovery.MBean.GotFEWarning", new Integer(maxRows));
			logger.exiting(className, methodName, failedEvents);
			return failedEvents;
		}
		Date begin = null;
		Date end = null;
		Object module_name = null;
		Object component_name = null;
		Object operation_name = null;
		Object deployment_target = null;
		Object[] event_type = null;
		Object[] event_status = null;
		
		try {
			// Filter reading and the time defaults match getFailedEventCount(QueryFilters). A
			// missing END_TIME, however, is set to the time of each call, so a count and a later
			// page query may cover slightly different ranges.
			module_name = queryFilters.getFilter("MODULE_NAME");
			component_name = queryFilters.getFilter("COMPONENT_NAME");
			operation_name = queryFilters.getFilter("OPERATION_NAME");
			event_type = queryFilters.getFilterArray("EVENT_TYPE");
			event_status = queryFilters.getFilterArray("EVENT_STATUS");
			deployment_target = queryFilters.getFilter("DEPLOYMENT_TARGET");
			begin = (Date) queryFilters.getFilter("BEGIN_TIME");
			if (begin == null) {
				begin = new Date(0);
			}
			end = (Date) queryFilters.getFilter("END_TIME");
			if (end == null) {
				end = new Date();
			}
		} catch (InvalidFilterNameException e) {
			logger.logp(Level.FINER, className, methodName,
					"InvalidFilterNameException: ", e.getMessage());
			throw new FailedEventReadException(e.toString());
		}
		try {
			// offset and maxRows are passed last; paging is done by the bean, and its list is
			// returned as it is.
			failedEvents = getSessionBean().queryFailedEvents(module_name,
					component_name, operation_name, event_type, event_status,
					begin.getTime(), end.getTime(), deployment_target, offset, maxRows);
		} catch (Exception e) {
			FFDCFilter.processException(e,
					"com.ibm.wbiserver.management.FailedEventManagerMBean.queryFailedEvents",
					"307", this, new Object[] { module_name, component_name,
							operation_name, event_type, event_status });
			logger.logp(Level.SEVERE, className, methodName,
					"WBIRecovery.MBean.GotQueryFEFailed", new Object[] {
							module_name, component_name, operation_name,
							event_type, event_status, begin, end, deployment_target });
			logger.logp(Level.FINER, className, methodName,
					"Error invoking FailedEventManagerEJB", e);
			// Failures are wrapped with e.toString(), so the caller sees the exception class name
			// as well as its message.
			throw new FailedEventReadException(e.toString());
		}
		logger.logp(Level.FINER, className, methodName,
				"WBIRecovery.MBean.GotQueryFE", new Object[] { module_name,
						component_name, operation_name, event_type,
						event_status, begin, end, deployment_target });
		logger.exiting(className, methodName, failedEvents);
		return failedEvents;
	}

}
