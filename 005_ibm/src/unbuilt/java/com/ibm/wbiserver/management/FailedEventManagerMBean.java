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
 * This is the implementation of FailedEventManager JMX interface. It does the
 * stateless session bean lookup and calls an appropriate method on the session bean. 
 */
public class FailedEventManagerMBean implements JMXManageable, FailedEventManager {

    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007."; 
    /**
     * JMX ObjectName pattern. The wildcard in the key list matches any MBean in this domain whose
     * type key is FailedEventManager, whatever its other keys are. getFederatedJndiName reads
     * node, process and version from the matches. getType returns the same pattern.
     */
    private static final String FAILED_EVENT_MANAGER_TYPE = "WebSphere:*,type=FailedEventManager";

    /**
     * Home and bean of the local failed event manager, filled by getSessionBean on first use. Once
     * fEMgr is set, it is returned on every later call of this instance, and nothing in this class
     * clears it. So the JNDI lookup and create run only until the first one succeeds.
     */
    private FailedEventManagerEJBHome fEMgrHome = null;
    private FailedEventManagerEJB fEMgr = null;
    
    private static final String className = FailedEventManagerMBean.class.getName();
    /**
     * Message texts of the form WBIRecovery.MBean.* are keys into this resource bundle and are
     * localized when the record is formatted. Plain English texts that are not keys are logged as
     * written, and parameters fill the {0}-style placeholders.
     */
    private static final Logger logger = Logger.getLogger("Recovery",
            "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

    /**
     * Context used only by lookupEJB. It is created on its first call and kept for later lookups;
     * the other lookup helpers build a fresh InitialContext each time.
     */
    private InitialContext initCtx;
    
    /**
     * Returns the type pattern used to query for failed event manager MBeans.
     */
    
    public String getType(){
        return FAILED_EVENT_MANAGER_TYPE;
    }
    
    /**
     * Adds no extra key properties. A new, empty Properties is returned on each call.
     */
    public Properties getMBeanProperties() {
        String methodName = "getMBeanProperties()";
        logger.entering(className,methodName);
        Properties props = new Properties();
        logger.exiting(className, methodName, props);
        return props;
    }
    
    /**
     * Returns this server's failed event manager bean, looking it up and creating it on first use.
     * Lookup, narrowing and create failures propagate to the caller; each public method turns them
     * into its own API exception.
     */
    private FailedEventManagerEJB getSessionBean() throws NamingException, RemoteException,CreateException{
        String methodName = "getSessionBean()";
        logger.entering(className, methodName);
        
        if (null == fEMgr) {
            Hashtable env = new Hashtable();
            InitialContext initialCtx = new InitialContext(env);
    
            Object objRef = initialCtx.lookup("ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome");
            // narrow is used instead of a plain cast because the looked-up object can be an
            // RMI-IIOP stub, which a Java cast would reject.
            fEMgrHome = (FailedEventManagerEJBHome) PortableRemoteObject.narrow(objRef, FailedEventManagerEJBHome.class);
            fEMgr = fEMgrHome.create();
        }
        logger.exiting(className, methodName);
        return fEMgr;
    }

    /**
     * Looks up the failed event manager bean on a legacy (6.0.x) recovery node.
     * @return the bean, or null if no legacy recovery node was found
     */
    private FailedEventManagerEJB getRemoteSessionBean(){
        String methodName = "getRemoteSessionBean()";
        logger.entering(className, methodName);

        FailedEventManagerEJB mgr = null;
        // Every failure ends as a null return, including checked exceptions from
        // getFederatedJndiName, so callers only test for null.
        try {
            Hashtable env = new Hashtable();
            InitialContext initialCtx = new InitialContext(env);

            String jndiName = getFederatedJndiName();
            if (jndiName != null){
                Object objRef = initialCtx.lookup(jndiName);
                FailedEventManagerEJBHome home = (FailedEventManagerEJBHome) PortableRemoteObject.narrow(objRef,
                        FailedEventManagerEJBHome.class);
                mgr = home.create();
            }
        }
        catch (Exception e){
            logger.logp(Level.FINER, className, methodName, "Legacy recovery node not found.", e); 
        }
        
        logger.exiting(className, methodName);

        return mgr;
    }

    /**
     * Finds the failed event manager bean on the server or cluster the event was deployed to. JMS
     * and MQ events are read, deleted and resubmitted through it. Any failure returns null: no
     * target, a bad target string, or a failed lookup or create. The caller has to cope with that
     * null.
     */
    private FailedEventManagerEJB getRemoteSessionBeanForBindingType(FailedEvent fe) {
        String methodName = "getRemoteSessionBeanForBindingType(FailedEvent)";
        logger.entering(className, methodName, new Object[] { fe });
        FailedEventManagerEJB mgr = null;
        String nodeName = null;
        String serverName = null;
        String deploymentTarget = null;
        String targetName = null;
        InitialContext initialCtx = null;
        try {
            deploymentTarget = fe.getDeploymentTarget();
            // An event that carries no target is resolved through the application that contains
            // its destination module. If that resolution also yields null, indexOf below throws
            // NullPointerException, and the catch turns it into a null return.
            if (deploymentTarget == null || "".equals(deploymentTarget)) {
            	deploymentTarget = FailedEventManagerAdmin.getDeploymentTarget(FailedEventMessageUtil.getApplicationName(fe.getDestinationModuleName()));
            }
            
            logger.logp(Level.FINER, className, methodName, "deployment target is {0}", deploymentTarget);
            Hashtable env = new Hashtable();
            initialCtx = new InitialContext(env);

            String jndiName = null;

            Object objRef = null;
            FailedEventManagerEJBHome home = null;

            // Only the positions of '=' and ',' matter here; key names are not checked. With a
            // comma the target names a server: the node name lies between the first '=' and the
            // first ',', and the server name follows the last '='. For "node=N1,server=S1",
            // equalsIndex is 4 and commaIndex is 7, giving N1 and S1 and the name
            // cell/nodes/N1/servers/S1/ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome.
            int commaIndex = deploymentTarget.indexOf(',');
            int equalsIndex = deploymentTarget.indexOf('=');
            if (commaIndex != -1) {
                nodeName = deploymentTarget.substring(equalsIndex + 1, commaIndex);
                serverName = deploymentTarget.substring(deploymentTarget.lastIndexOf('=') + 1);
                logger.logp(Level.FINER, className, methodName, "node name is {0}", nodeName);                
                logger.logp(Level.FINER, className, methodName, "server name is {0}", serverName);
                jndiName = "cell/nodes/" + nodeName + "/servers/" + serverName + "/"
                            + "ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";
            } else {
                // Without a comma the target names a cluster: "cluster=C1" gives
                // cell/clusters/C1/ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome.
                // A string with no '=' leaves equalsIndex at -1, so substring(0) keeps the whole
                // string as the name.
                targetName = deploymentTarget.substring(equalsIndex + 1);
                logger.logp(Level.FINER, className, methodName, "cluster name is {0}", targetName);
                jndiName = "cell/clusters/" + targetName + "/" + "ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";
            }

            if (jndiName != null) {
                objRef = initialCtx.lookup(jndiName);
                home = (FailedEventManagerEJBHome) PortableRemoteObject.narrow(objRef, FailedEventManagerEJBHome.class);
                mgr = home.create();
            }
        } catch (Exception e) {
            logger.logp(Level.FINER, className, methodName, "Legacy recovery node not found.", e);
        } finally {
            if (initialCtx != null) {
                try {
                    initialCtx.close();
                } catch (NamingException ne) {
                    logger.logp(Level.FINER, className, methodName, "Error closing naming context.", ne);
                }
            }
        }

        logger.exiting(className, methodName);

        return mgr;
    }
    
    /**
     * Finds a 6.0.2 recovery MBean, or else a 6.0.1 one, and builds the JNDI name of the
     * failed event manager bean on its server.
     * @return the JNDI name, or null if no such MBean was found
     */
    private String getFederatedJndiName() throws MalformedObjectNameException, NullPointerException, AdminException, ConnectorException {
        String methodName = "getFederatedJndiName()";
        logger.entering(className, methodName);

        AdminService adminService = AdminServiceFactory.getAdminService();        
        String procType = adminService.getProcessType();
     
        Set mbeanSet = null;
        ObjectName recoveryQueryName = new ObjectName(FAILED_EVENT_MANAGER_TYPE);

        // A deployment manager or an unmanaged process queries its own admin service. Every other
        // process type sends the query through the deployment manager's admin client, so the
        // answer comes from the deployment manager. Admin and connector exceptions propagate to
        // getRemoteSessionBean, which turns them into a null return.
        if ("DeploymentManager".equals(procType) || "UnManagedProcess".equals(procType)) {
            mbeanSet = adminService.queryNames(recoveryQueryName,null);
        }
        else {
            mbeanSet = adminService.getDeploymentManagerAdminClient().queryNames(recoveryQueryName,null);
        }
        
        logger.logp(Level.FINER, className, methodName, "Recovery MBean set: {0}", mbeanSet);

        //Try to find a 6.0.2 recovery MBean.
        boolean recoveryServerFound = false;
        String nodeName = null;
        String serverName = null;
        
        // The loop stops at the first MBean whose version key starts with 6.0.2. The set has no
        // defined order, so if several such MBeans exist, any one of them may be picked. Only its
        // node and process keys are used.
        for (Iterator iter = mbeanSet.iterator() ; !recoveryServerFound && iter.hasNext() ;) {
            ObjectName mbeanName = (ObjectName) iter.next();
            
            logger.logp(Level.FINER, className, methodName, "Recovery MBean: {0}", mbeanName);
            
            String version = mbeanName.getKeyProperty("version");
            if (version != null && version.startsWith("6.0.2")) {
                nodeName = mbeanName.getKeyProperty("node");
                serverName = mbeanName.getKeyProperty("process");
                recoveryServerFound = true;
            }
        }
        
        //Try to find a 6.0.1 recovery MBean
        if (!recoveryServerFound) {
            // Second pass, reached only when no 6.0.2 MBean was found, so a 6.0.2 server is always
            // preferred over a 6.0.1 one in the same set. MBeans without a version key are skipped
            // by both passes.
            for (Iterator iter = mbeanSet.iterator() ; !recoveryServerFound && iter.hasNext() ;) {
                ObjectName mbeanName = (ObjectName) iter.next();
                
                logger.logp(Level.FINER, className, methodName, "Recovery MBean: {0}", mbeanName);
                
                String version = mbeanName.getKeyProperty("version");
                if (version != null && version.startsWith("6.0.1")) {
                    nodeName = mbeanName.getKeyProperty("node");
                    serverName = mbeanName.getKeyProperty("process");
                    recoveryServerFound = true;
                }
            }
        }
        
        String jndiName = null;
        
        if (recoveryServerFound) {            
            jndiName = "cell/nodes/" + nodeName + "/servers/" + serverName + "/" + "ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";
        }
               
        logger.exiting(className, methodName, jndiName);

        return jndiName;
    }

    /**
     * Tries the failed event manager bean on each listed server, in list order, and returns the
     * first one that can be looked up and created. Returns null when the list is empty or no entry
     * works. Each entry has the form node,server: "N1,S1" becomes
     * cell/nodes/N1/servers/S1/ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome.
     */
    private FailedEventManagerEJB getRemoteSessionBean(List targets){
        logger.entering(className, "getRemoteSessionBean()", targets);

        FailedEventManagerEJB mgr = null;
        // A null list throws NullPointerException here. An empty list returns null without an
        // exiting trace.
        if(targets.isEmpty()) return null;

        for(Iterator it = targets.iterator(); it.hasNext();){
            String target = (String)it.next();
            // Only the first comma splits the entry, so anything after it, further commas
            // included, becomes the server name. An entry without a comma makes substring(0, -1)
            // throw StringIndexOutOfBoundsException, which this method does not catch.
            int idx = target.indexOf(",");
            String nodeName = target.substring(0, idx);
            String serverName = target.substring(idx+1);
            
            String jndiName = "cell/nodes/" + nodeName + "/servers/" + serverName + "/" + "ejb/com/ibm/wbiserver/manualrecovery/ejb/FailedEventManagerEJBHome";
            // lookupEJB catches its own failures and returns null, so an unreachable entry just
            // moves the loop on to the next one.
            mgr = lookupEJB(jndiName);
            if(mgr!=null){
                logger.logp(Level.FINER, className, "getRemoteSessionBean()", "Routing message to : {0}", target);
                break;
            }
        }

        logger.exiting(className, "getRemoteSessionBean()", mgr);
        
        return mgr;
    }    
    
    /**
     * look up for one EJB
     * @param jndiName
     * @return the remote interface of the EJB, or null if it was not found
     */
    private FailedEventManagerEJB lookupEJB(String jndiName){
        logger.entering(className, "lookupEJB()", jndiName);

        FailedEventManagerEJB mgr = null;
        FailedEventManagerEJBHome home = null;

        try{
            // The context is created once and kept in initCtx. If creating it fails, the catch
            // below handles it like a lookup failure; the field stays null, so the next call tries
            // again. A null jndiName returns null without any lookup.
            if (initCtx == null) initCtx = new InitialContext();        
            if (jndiName != null) {
                Object objRef = initCtx.lookup(jndiName);
                home = (FailedEventManagerEJBHome) PortableRemoteObject.narrow(objRef, FailedEventManagerEJBHome.class);
                mgr = home.create();
            }
        }catch (Exception e){
            logger.logp(Level.FINER, className, "lookupEJB()", "EJB not found: " + jndiName, e);
        }

        return mgr;
    }


    /**
     * Returns the number of failed events held by the local bean. Timeouts are thrown as
     * RecoveryTimeoutException and every other failure as FailedEventReadException.
     */
    public long getFailedEventCount() throws FailedEventReadException {
        String methodName = "getFailedEventCount()";
        logger.entering(className, methodName);
        long result = 0L;
        try {
            result = getSessionBean().getFailedEventCount();
        }catch (ServerException e){
            // A timeout raised inside the bean is expected as ServerException, then
            // RemoteException, then RecoveryTimeoutException. Only that exact two-step chain is
            // unwrapped, so the timeout reaches the caller with its own type. Any other
            // ServerException becomes a FailedEventReadException.
            Throwable cause = e.getCause();
            if(cause instanceof RemoteException ){
            	cause = cause.getCause();
            	if (cause instanceof RecoveryTimeoutException) {
            	    logger.logp(Level.FINE, className, methodName, "Exception received: ServerException:RemoteException:RecoveryTimeoutException");
            	    throw (RecoveryTimeoutException) cause;
            	}
            }
            logger.logp(Level.FINE, className, methodName, "Exception received: " + e);
            throw new FailedEventReadException(e.getMessage());
        }catch (TransactionRolledbackException e) {
            // A rolled back container transaction is reported to the caller as a timeout, not as a
            // read failure.
            logger.logp(Level.FINER, className, methodName, "Call timed out - TransactionRolledbackException");
            throw new RecoveryTimeoutException(e);
        }catch (RecoveryTimeoutException e) {
            //Timeout reported by the session bean
            logger.logp(Level.FINER, className, methodName, "Call timed out - RecoveryTimeoutException");
            // This catch must stay ahead of catch (Exception). Otherwise the timeout would be
            // wrapped into a FailedEventReadException and lose its type.
            throw e;
        }catch (Exception e) {
            logger.logp(Level.FINE, className, methodName, "Exception received: " + e);
            FFDCFilter.processException(e, className + '.' + methodName,
                    "224", this);
            logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.CountFEFailed");
            logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
            //Have to throw this exception since it was defined in the api.
            throw new FailedEventReadException(e.getMessage());
        }
        logger.exiting(className, methodName, new Long(result));
        return result; 
    }

    /**
     * Returns at most maxEvents failed events from the local bean. A negative maxEvents only logs
     * a warning and returns an empty list. Zero is passed to the bean unchanged, so its meaning is
     * decided there.
     */
    public List getAllFailedEvents(int maxEvents) throws FailedEventReadException {
        String methodName = "getAllFailedEvents(int)";
        logger.entering(className, methodName, new Integer(maxEvents));

        List response = new ArrayList();

        if (maxEvents < 0) {
            //Do not go any further if invalid number of events requested, return an empty list and log warning.
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
        } // end if

        else {
            //Go get failed events
            try {
                response = getSessionBean().getAllFailedEvents(maxEvents);
            } catch (Exception e) {
                //Processing exception
                FFDCFilter.processException(e, className + '.' + methodName,
                        "261", this, new Object[] { response});
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotAllFEFailed");
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.getMessage()); 
            }
        }
        logger.exiting(className, methodName, response);
        return response;
    }

    /**
     * Same negative maxEvents rule as getAllFailedEvents. Module, component and operation names go
     * to the bean as given, nulls included.
     */
    @Deprecated
    public List getFailedEventsForDestination(String moduleName,
            String componentName, String operationName, int maxEvents) throws FailedEventReadException {
        String methodName = "getFailedEventsForDestination(String, String, String, int)";
        logger.entering(className, methodName, new Object[] { moduleName,
                componentName, operationName, new Integer(maxEvents) });

        List response = new ArrayList();

        if (maxEvents < 0) {
            //Do not go any further if invalid number of events requested, return an empty list and log warning
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
            logger.exiting(className,methodName,response);
        } // end if

        else {            
            //Go get failed events.
            try {
                response = getSessionBean().getFailedEventsForDestination(
                        moduleName, componentName, operationName, maxEvents);
            } catch (Exception e) {
                //Processing exception
                FFDCFilter.processException(e, className + '.' + methodName,
                        "307", this, new Object[] { moduleName, componentName,
                                operationName });
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFEDestFailed",new Object[] { moduleName, componentName,
                        operationName });
                // The API exception below carries e.toString() rather than getMessage(), so its
                // text also names the exception class.
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.toString());
            }
            logger.logp(Level.FINER,className, methodName, "WBIRecovery.MBean.GotFEDest",new Object[] { moduleName, componentName,
                    operationName });
            logger.exiting(className,methodName,response);
        } 
        return response;
    }

    /**
     * Same negative maxEvents rule as getAllFailedEvents. The source names go to the bean
     * unchecked.
     */
    public List getFailedEventsForSource(String sourceModuleName,
            String sourceComponentName, int maxEvents) throws FailedEventReadException {
        String methodName = "getFailedEventsForSource(String, String, int)";
        logger.entering(className, methodName, new Object[] { sourceModuleName,
                sourceComponentName, new Integer(maxEvents) });

        List response = new ArrayList();

        if (maxEvents < 0) {
            //Do not go any further if invalid number of events requested, return an empty list and log warning.            
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
            logger.exiting(className,"getFailedEventsForSource()",response);
        } // end if

        else {
            //Go get failed events
            try {
                response = getSessionBean().getFailedEventsForSource(
                        sourceModuleName, sourceComponentName, maxEvents);
            } catch (Exception e) {
                //Processing exception
                FFDCFilter.processException(e,
                        "com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventsForSource",
                        "349", this, new Object[] { sourceModuleName,
                                sourceComponentName });
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFESourFailed",new Object[] { sourceModuleName,
                        sourceComponentName });
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.getMessage()); 
            }
            logger.logp(Level.FINER,className, methodName, "WBIRecovery.MBean.GotFESour",new Object[] { sourceModuleName,
                    sourceComponentName});
            logger.exiting(className,methodName,response);
        } // end else
        return response; 
    }

    /**
     * Null dates are filled in before the call: fromDate becomes the epoch and toDate the moment
     * of the call. The bean receives both as epoch milliseconds.
     */
    @Deprecated
    public List getFailedEventsForTimePeriod(Date fromDate, Date toDate,
            int maxEvents) throws FailedEventReadException {
        String methodName = "getFailedEventsForTimePeriod(Date, Date, int)";
        logger.entering(className, methodName, new Object[] { fromDate, toDate,
                new Integer(maxEvents) });

        List response = new ArrayList();

        if (maxEvents < 0) {
            //Do not go any further if invalid number of events requested, return an empty list and log warning.
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
            logger.exiting(className,methodName,response);
        } // end if

        else {
            //Set the default date values if date values are not given
            if (fromDate == null) {
                fromDate = new Date(0L);
            }
            if (toDate == null) {
                toDate = new Date(); //defaults to current date
            }

            //Go get failed events
            try {
                // The parameters themselves were reassigned, so the FFDC data and log entries
                // below show the defaulted dates, not nulls.
                response = getSessionBean()
                        .getFailedEventsForTimePeriod(fromDate.getTime(),
                                toDate.getTime(), maxEvents);
            } catch (Exception e) {
                //Processing exception
                FFDCFilter.processException(e,
                        "com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventsForTimePeriod",
                        "396", this, new Object[] { fromDate, toDate });
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFETimeFailed",new Object[] { fromDate, toDate });
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.getMessage()); 
            }
            logger.logp(Level.FINER,className, methodName, "WBIRecovery.MBean.GotFETime",new Object[] { fromDate, toDate});
            logger.exiting(className,methodName,response);
        } // end else
        return response; 
    }

    /**
     * @see com.ibm.wbiserver.manualrecovery.FailedEventManager#getFailedEventBOTypeNames(int)
     * 
     */
    public String[] getFailedEventBOTypeNames(int maxEvents) throws FailedEventReadException {
        String methodName = "getFailedEventBOTypeNames(int)";
        logger.entering(className, methodName, new Integer(maxEvents));
        String[] result = null;

        if (maxEvents < 0) {
            // Do not go any further if invalid number of events requested, return an empty array and log warning.
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotBOTypeNameWarning", new Integer(maxEvents));
            logger.exiting(className, methodName);
            // An empty array rather than null, so callers can iterate the result on this path
            // without a null check.
            result = new String[0];
        } // end if
        else {
            // Go get bo type names 
            try {
                result = getSessionBean().getFailedEventBOTypeNames(maxEvents);
                logger.logp(Level.FINER,className, methodName, "WBIRecovery.MBean.GotBOTypeName");
                logger.exiting(className, methodName, result);
            } catch (Exception e) {
                // Processing exception
                FFDCFilter.processException(e, className + '.' + methodName,
                        "431", this);
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotBOTypeNameFailed");
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                // Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.getLocalizedMessage());
            } // end catch
        } // end else
        return result;
    }

    /**
     * Same negative maxEvents rule. failedEventType is passed to the bean unchecked.
     */
    public List getFailedEventsByType(String failedEventType, int maxEvents)
            throws FailedEventReadException {
        String methodName = "getFailedEventsByType(String, int)";
        logger.entering(className, methodName, new Object[] {
                failedEventType, new Integer(maxEvents) });

        List response = new ArrayList();

        if (maxEvents < 0) {
            //Do not go any further if invalid number of events requested, return an empty list and log warning.
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
            logger.exiting(className,methodName,response);
        } // end if

        else {
            //Go get failed events
            try {
                response = getSessionBean().getFailedEventsByType(
                        failedEventType, maxEvents);
            } catch (Exception e) {
                //Processing exception
                FFDCFilter.processException(
                        e,
                        "com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventsByType",
                        "468", this, new Object[] { failedEventType });
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFETypeFailed",failedEventType);
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.getMessage()); 
            }
            logger.logp(Level.FINER,className, methodName, "WBIRecovery.MBean.GotFEType",failedEventType);
            logger.exiting(className,methodName,response);
        } // end else
        return response; 
    }

    /**
     * Same negative maxEvents rule. exceptionName is passed to the bean unchecked.
     */
    public List getFailedEventsByException(String exceptionName, int maxEvents)
            throws FailedEventReadException {
        String methodName = "getFailedEventsByException(String, int)";
        logger.entering(className, methodName, new Object[] { exceptionName,
                new Integer(maxEvents) });

        List response = new ArrayList();

        if (maxEvents < 0) {
            //Do not go any further if invalid number of events requested, return an empty list and log warning.
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
            logger.exiting(className,methodName,response);
        } // end if

        else {
            //Go get failed events
            try {
                response = getSessionBean().getFailedEventsByException(
                        exceptionName, maxEvents);
            } catch (Exception e) {
                //Processing exception
                FFDCFilter.processException(
                        e,
                        "com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventsByException",
                        "507", this, new Object[] { exceptionName });
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFEExceptionFailed",exceptionName);
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.getMessage()); 
            }
            logger.exiting(className,methodName,response);
        } // end else
        return response;
    }

    public long getFailedEventCountBySessionId(String sessionId)
            throws FailedEventReadException {
        String methodName = "getFailedEventCountBySessionId(String)";
        logger.entering(className, methodName, sessionId);
        // The -1 start value is never returned, because every catch below throws. Timeouts are
        // unwrapped as in getFailedEventCount().
        long result = -1L;
        try {
            result = getSessionBean().getFailedEventCountBySessionId(sessionId);
        } catch (ServerException e){
            Throwable cause = e.getCause();
            if(cause instanceof RemoteException ){
            	cause = cause.getCause();
            	if (cause instanceof RecoveryTimeoutException) {
            	    logger.logp(Level.FINE, className, methodName, "Exception received: ServerException:RemoteException:RecoveryTimeoutException");
            	    throw (RecoveryTimeoutException) cause;
            	}
            }
            logger.logp(Level.FINE, className, methodName, "Exception received: " + e);
            throw new FailedEventReadException(e.getMessage());
        }  catch (TransactionRolledbackException e) {
            logger.logp(Level.FINER, className, methodName, "Call timed out - TransactionRolledbackException");
            throw new RecoveryTimeoutException(e);
        }catch (RecoveryTimeoutException e) {
            //Timeout reported by the session bean
            logger.logp(Level.FINER, className, methodName, "Call timed out - RecoveryTimeoutException");
            throw e;
        }catch (Exception e) {
            logger.logp(Level.FINE, className, methodName, "Exception received: " + e);
            FFDCFilter.processException(
                    e,
                    className + '.' + methodName,
                    "767", this, new Object[] {sessionId});
            logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.CountFESIDFailed",new Object[] { sessionId });
            logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
            //Have to throw this exception since it was defined in the api.
            throw new FailedEventReadException(e.getMessage());
        }
        logger.exiting(className, methodName, new Long(result));
        return result; 
    }



    /**
     * Same negative maxEvents rule. sessionId is passed to the bean unchecked.
     */
    public List getFailedEventsBySessionId(String sessionId, int maxEvents)
            throws FailedEventReadException {
        String methodName = "getFailedEventsBySessionId(String, int)";
        logger.entering(className, methodName, new Object[] { sessionId,
                new Integer(maxEvents) });

        List response = new ArrayList();

        if (maxEvents < 0) {
            //Do not go any further if invalid number of events requested, return an empty list and log warning.
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
            logger.exiting(className,methodName,response);
        } // end if

        else {
            //Go get failed events
            try {
                response = getSessionBean().getFailedEventsBySessionId(sessionId, maxEvents);
            } catch (Exception e) {
                //Processing exception
                FFDCFilter.processException(e,
                        "com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventsBySessionId",
                        "567", this, new Object[] { sessionId });
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFESIDFailed",sessionId);
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.getMessage()); 
            } 
            logger.exiting(className,methodName,response);
        } // end else
        return response; 
    }

    /**
     * esFlag goes to the bean as given, null included. A negative maxEvents returns an empty list.
     */
    public List getFailedEventsByES(Boolean esFlag, int maxEvents)
            throws FailedEventReadException {
        String methodName = "getFailedEventsByES(Boolean, int)";
        logger.entering(className, methodName, new Object[] { esFlag,
                new Integer(maxEvents) });

        List response = new ArrayList();

        if (maxEvents < 0) {
            //Do not go any further if invalid number of events requested, return an empty list and log warning.
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
            logger.exiting(className,methodName,response);
        } // end if

        else {
            //Go get failed events
            try {
                response = getSessionBean().getFailedEventsByES(esFlag, maxEvents);
            } catch (Exception e) {
                //Processing exception
                FFDCFilter.processException(e, className + '.' + methodName,
                        "945", this, new Object[] { esFlag });
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFESIDFailed",esFlag);
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.getMessage()); 
            } 
            logger.exiting(className,methodName,response);
        } // end else
        return response; 
    }

    /**
     * sfFlag goes to the bean as given, null included. A negative maxEvents returns an empty list.
     */
    public List getFailedEventsBySF(Boolean sfFlag, int maxEvents)
            throws FailedEventReadException {
        String methodName = "getFailedEventsByES(Boolean, int)";
        logger.entering(className, methodName, new Object[] { sfFlag,
                new Integer(maxEvents) });

        List response = new ArrayList();

        if (maxEvents < 0) {
            //Do not go any further if invalid number of events requested, return an empty list and log warning.
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
            logger.exiting(className,methodName,response);
        } // end if

        else {
            //Go get failed events
            try {
                response = getSessionBean().getFailedEventsBySF(sfFlag, maxEvents);
            } catch (Exception e) {
                //Processing exception
                FFDCFilter.processException(e, className + '.' + methodName,
                        "945", this, new Object[] { sfFlag });
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFESIDFailed",sfFlag);
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.getMessage()); 
            } 
            logger.exiting(className,methodName,response);
        } // end else
        return response; 
    }

    /**
     * prFlag goes to the bean as given, null included. A negative maxEvents returns an empty list.
     */
    public List getFailedEventsByPR(Boolean prFlag, int maxEvents)
            throws FailedEventReadException {
        String methodName = "getFailedEventsByES(Boolean, int)";
        logger.entering(className, methodName, new Object[] { prFlag,
                new Integer(maxEvents) });

        List response = new ArrayList();

        if (maxEvents < 0) {
            //Do not go any further if invalid number of events requested, return an empty list and log warning.
            logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
            logger.exiting(className,methodName,response);
        } // end if

        else {
            //Go get failed events
            try {
                response = getSessionBean().getFailedEventsByPR(prFlag, maxEvents);
            } catch (Exception e) {
                //Processing exception
                FFDCFilter.processException(e, className + '.' + methodName,
                        "945", this, new Object[] { prFlag });
                logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFESIDFailed",prFlag);
                logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventReadException(e.getMessage()); 
            } 
            logger.exiting(className,methodName,response);
        } // end else
        return response; 
    }
    
    /**
     * Queries failed events matching the given filters.
     *
     * @param queryFilter - query filter consisting of key-value pairs of the meta table fields
     * @param indexOfFirstRtn - index of the first record to return
     * @param maxEvents - maximum number of records to be return per request
     * @return List of the failed events using the filters provided
     * @throws FailedEventReadException
     */
    public List<FailedEvent> queryFailedEvents(QueryFilters queryFilter,
    		int indexOfFirstRtn,int maxEvents) throws FailedEventReadException {
    	String methodName = "queryFailedEvents(QueryFilters, int, int)";
    	logger.entering(className, methodName, new Object[] { queryFilter});

    	List response = new ArrayList();

    	if (maxEvents < 0) {
    		//Do not go any further if invalid number of events requested, return an empty list and log warning.
    		logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.GotFEWarning", new Integer(maxEvents));
    		logger.exiting(className,methodName,response);
    	} // end if

    	else {
    		Object moduleName, componentName, operationName;
    		Object[] qEventType, qEventStatus;
            Object deploymentTarget;
    		Date fromDate, toDate;
    		try {
    			// All supported filters are read before the bean is called. queryFilter must not
    			// be null. Only InvalidFilterNameException is caught around these reads, so a
    			// NullPointerException leaves the method unwrapped. So does a ClassCastException
    			// from a BEGIN_TIME or END_TIME value that is not a Date.
    			moduleName = queryFilter.getFilter("MODULE_NAME");
    			componentName = queryFilter.getFilter("COMPONENT_NAME");
    			operationName = queryFilter.getFilter("OPERATION_NAME");
    			qEventType = queryFilter.getFilterArray("EVENT_TYPE");
    			qEventStatus = queryFilter.getFilterArray("EVENT_STATUS");
                deploymentTarget = queryFilter.getFilter("DEPLOYMENT_TARGET");

    			// Missing times widen the window: BEGIN_TIME falls back to the epoch (0 ms) and
    			// END_TIME to the moment of the call. With neither set, the bean sees the range 0
    			// to the current time in milliseconds.
    			fromDate = (Date)queryFilter.getFilter("BEGIN_TIME");
    			if (fromDate == null)
    				fromDate = new Date(0L);
    			toDate = (Date)queryFilter.getFilter("END_TIME");
    			if (toDate == null)
    				toDate = new Date(); //defaults to current date
    		} catch (InvalidFilterNameException e) {
    			//Processing exception
    			logger.logp(Level.FINER,className, methodName, "InvalidFilterNameException: ", e.getMessage());
    			//Have to throw this exception since it was defined in the api.
    			throw new FailedEventReadException(e.toString()); 
    		}
    		//Go get failed events
    		try {
    			// The catch above always throws, which is why the compiler accepts the filter
    			// variables as assigned here. indexOfFirstRtn goes to the bean unchecked; only
    			// maxEvents is validated in this method.
    			response = getSessionBean().queryFailedEvents(moduleName, componentName, operationName,
    					qEventType, qEventStatus, fromDate.getTime(), toDate.getTime(), deploymentTarget,
    					indexOfFirstRtn, maxEvents);
    		} catch (Exception e) {
    			//Processing exception
    			FFDCFilter.processException(e, "com.ibm.wbiserver.management.FailedEventManagerMBean.queryFailedEvents",
    					"307", this, new Object[] {moduleName, componentName, operationName, qEventType, qEventStatus});
    			logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotQueryFEFailed", new Object[]
    				{moduleName, componentName, operationName, qEventType, qEventStatus, fromDate, toDate, deploymentTarget});
    			logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
    			//Have to throw this exception since it was defined in the api.
    			throw new FailedEventReadException(e.toString()); 
    		}
    		logger.logp(Level.FINER,className, methodName, "WBIRecovery.MBean.GotQueryFE",new Object[] 
    			{moduleName, componentName, operationName, qEventType, qEventStatus, fromDate, toDate, deploymentTarget});
    		logger.exiting(className,methodName,response);
    	} // end else
    	return response; 
    }
	
    /**
     * Counts the failed events matching the given filters. A missing begin time defaults to the
     * epoch and a missing end time to the current time.
     *
     * @param queryFilter - query filter consisting of key-value pairs of the meta table fields
     * @return number of matching failed events
     * @throws FailedEventReadException
     */
    public long getFailedEventCount(QueryFilters queryFilter) throws FailedEventReadException {
    	String methodName = "getFailedEventCount(QueryFilters)";
    	logger.entering(className, methodName, new Object[] { queryFilter});

    	long response = 0;
    	Object moduleName=null, componentName=null, operationName=null;
    	Object[] qEventType=null, qEventStatus=null;
    	Object deploymentTarget=null;
    	Date fromDate=null;
    	Date toDate=null;
    	try {
    		// Same filter reads and defaults as queryFailedEvents. A null queryFilter, or a
    		// non-Date time value, escapes unwrapped because only InvalidFilterNameException is
    		// caught. There is no paging or maxEvents: the count covers every match.
    		moduleName = queryFilter.getFilter("MODULE_NAME");
    		componentName = queryFilter.getFilter("COMPONENT_NAME");
    		operationName = queryFilter.getFilter("OPERATION_NAME");
    		qEventType = queryFilter.getFilterArray("EVENT_TYPE");
    		qEventStatus = queryFilter.getFilterArray("EVENT_STATUS");
    		deploymentTarget = queryFilter.getFilter("DEPLOYMENT_TARGET");

    		fromDate = (Date)queryFilter.getFilter("BEGIN_TIME");
    		if (fromDate == null)
    			fromDate = new Date(0L);
    		toDate = (Date)queryFilter.getFilter("END_TIME");
    		if (toDate == null)
    			toDate = new Date(); //defaults to current date
    	} catch (InvalidFilterNameException e) {
    		//Processing exception
    		logger.logp(Level.FINER,className, methodName, "InvalidFilterNameException: ", e.getMessage());
    		//Have to throw this exception since it was defined in the api.
    		throw new FailedEventReadException(e.toString());
    	}

    	//Go get failed events count
    	try {
    		// Timeouts get the same handling as in getFailedEventCount(). Both the ServerException
    		// chain and TransactionRolledbackException come out as RecoveryTimeoutException. The
    		// RecoveryTimeoutException catch must stay ahead of catch (Exception).
    		response = getSessionBean().getFailedEventCount(moduleName, componentName, operationName,
    				qEventType, qEventStatus, fromDate.getTime(), toDate.getTime(), deploymentTarget);	    			
    	} catch (ServerException e){
    		Throwable cause = e.getCause();
    		if(cause instanceof RemoteException ){
    			cause = cause.getCause();
    			if (cause instanceof RecoveryTimeoutException) {
    			    logger.logp(Level.FINE, className, methodName, "Exception received: ServerException:RemoteException:RecoveryTimeoutException");
    			    throw (RecoveryTimeoutException) cause;
    			}
    		}
            logger.logp(Level.FINE, className, methodName, "Exception received: " + e);
    		//Have to throw this exception since it was defined in the api.
    		throw new FailedEventReadException(e.getMessage());
    	}catch (TransactionRolledbackException e) {
    		logger.logp(Level.FINER, className, methodName, "Call timed out - TransactionRolledbackException");
    		throw new RecoveryTimeoutException(e);
    	}catch (RecoveryTimeoutException e) {
    		//Timeout reported by the session bean
    		logger.logp(Level.FINER, className, methodName, "Call timed out - RecoveryTimeoutException");
    		throw e;
    	} catch (Exception e) {
    		logger.logp(Level.FINE, className, methodName, "Exception received: " + e);
    		//Processing exception
    		FFDCFilter.processException(e, className + '.' + methodName, "1896", this,
    				new Object[] {moduleName, componentName, operationName, qEventType, qEventStatus});
    		logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.CountQueryFEFailed", new Object[]
    				{moduleName, componentName, operationName, qEventType, qEventStatus, fromDate, toDate, deploymentTarget});
    		logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
    		//Have to throw this exception since it was defined in the api.
    		throw new FailedEventReadException(e.toString()); 
    	}
    	logger.exiting(className,methodName,new Long(response));
    	return response;
    }
    
    /**
     * Returns the failed event with its parameters for the given message id. If the local lookup
     * fails, the beans on other nodes are tried.
     */   
    
    @Deprecated
    public com.ibm.wbiserver.manualrecovery.FailedEventWithParameters getFailedEventWithParameters(String msgId) throws FailedEventDataException {
        String methodName = "getFailedEventWithParameters(String)";
        logger.entering(className, methodName, msgId);
        FailedEventWithParameters fEWParams = new FailedEventWithParametersImpl();
        FailedEventWithParameters result = null;        
        try {
            // The handlers below run top to bottom. The three specific ones must stay ahead of
            // catch (Exception), or every failure would skip the fallbacks to other nodes.
            result = getSessionBean().getFailedEventWithParameters(msgId);
        } catch (FailedEventDataException e) {
            // A data exception from the local bean is not retried anywhere else. It is rethrown as
            // a new FailedEventDataException that carries only the localized message.
            FFDCFilter.processException(e, className + '.' + methodName,
                    "592", this, new Object[] {msgId});
            logger.logp(Level.FINER,className, methodName, "Application not found.");            
            //Have to throw this exception since it was defined in the api.
            throw new FailedEventDataException(e.getLocalizedMessage());                 
        } catch (FailedEventReadException e){
            //The local lookup failed, retry with the bean on an older node.
            FailedEventManagerEJB fEJB = null;               
            fEJB = getRemoteSessionBean();
            // Without a legacy bean, the caller sees the message of the original read failure.
            if(fEJB!=null){
                try{
                    // A null answer from the other bean is returned to the caller as is.
                    result = fEJB.getFailedEventWithParameters(msgId);
                }catch(Exception ex){
                    FFDCFilter.processException(ex, className + '.' + methodName,
                            "604", this, new Object[] {msgId});
                    logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB on old nodes.",ex);
                    //Have to throw this exception since it was defined in the api.
                    throw new FailedEventDataException(ex.toString());  
                }
            }else{  
                FFDCFilter.processException(e, className + '.' + methodName,
                    "610", this, new Object[] {msgId});
                logger.logp(Level.FINER,className, methodName, "FailedEventManagerEJB on old nodes not found.");
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventDataException(e.getLocalizedMessage());
            }                  
        }catch(TargetResolutionException e){
            FailedEventManagerEJB fEJB = null;               
            // The exception carries the members of the event's deployment target as node,server
            // strings. They are tried in order, and the first reachable bean answers.
            fEJB = getRemoteSessionBean(e.getFeDeploymentTargetMembers());
            if(fEJB!=null){
                try{
                    result = fEJB.getFailedEventWithParameters(msgId);
                }catch(Exception ex){
                    FFDCFilter.processException(ex, "com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventWithParameters",
                            "679", this, new Object[] {msgId});
                    logger.logp(Level.FINER,className, "getFailedEventWithParameters()", "Error invoking FailedEventManagerEJB on nodes.",ex);
                    //Have to throw this exception since it was defined in the api.
                    throw new FailedEventDataException(ex.toString());  
                }
            }else{  
                FFDCFilter.processException(e, "com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventWithParameters",
                    "685", this, new Object[] {msgId});
                logger.logp(Level.FINER,className, "getFailedEventWithParameters()", "FailedEventManagerEJB on nodes not found.");
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventDataException(e.getLocalizedMessage());
            }           
        } catch (Exception e) {
            //Processing exception
            FFDCFilter.processException(e, className + '.' + methodName,
                    "617", this, new Object[] {msgId}); 
            logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFEWithPFailed",msgId);
            logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
            //Have to throw this exception since it was defined in the api.
            throw new FailedEventDataException(e.toString()); 
        } 
        logger.exiting(className, methodName, result);
        return result;
    }

    /**
     * Loads the SCA detail by fe's msgId, with the same fallbacks as getFailedEventWithParameters.
     * A FailedEventReadException retries on the legacy node; a TargetResolutionException retries
     * on the deployment target members. fe must not be null: its msgId is read again in every
     * handler for FFDC data and logging.
     */
    public SCAEvent getEventDetailForSCA(FailedEvent fe) throws FailedEventDataException {
        String methodName = "getEventDetailForSCA()";
        logger.entering(className, methodName, fe);
        FailedEventWithParameters fEWParams = new FailedEventWithParametersImpl();
        SCAEvent result = null;        
        try {
            result = getSessionBean().getEventDetailForSCA(fe.getMsgId());
        } catch (FailedEventDataException e) {
            FFDCFilter.processException(e, className + '.' + methodName,
                    "592", this, new Object[] {fe.getMsgId()});
            logger.logp(Level.FINER,className, methodName, "Application not found.");            
            //Have to throw this exception since it was defined in the api.
            throw new FailedEventDataException(e.getLocalizedMessage());                 
        } catch (FailedEventReadException e){
            //The local lookup failed, retry with the bean on an older node.
            FailedEventManagerEJB fEJB = null;               
            fEJB = getRemoteSessionBean();
            if(fEJB!=null){
                try{
                    result = fEJB.getEventDetailForSCA(fe.getMsgId());
                }catch(Exception ex){
                    FFDCFilter.processException(ex, className + '.' + methodName,
                            "604", this, new Object[] {fe.getMsgId()});
                    logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB on old nodes.",ex);
                    //Have to throw this exception since it was defined in the api.
                    throw new FailedEventDataException(ex.toString());  
                }
            }else{  
                FFDCFilter.processException(e, className + '.' + methodName,
                    "610", this, new Object[] {fe.getMsgId()});
                logger.logp(Level.FINER,className, methodName, "FailedEventManagerEJB on old nodes not found.");
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventDataException(e.getLocalizedMessage());
            }                  
        }catch(TargetResolutionException e){
            FailedEventManagerEJB fEJB = null;               
            fEJB = getRemoteSessionBean(e.getFeDeploymentTargetMembers());
            if(fEJB!=null){
                try{
                    result = fEJB.getEventDetailForSCA(fe.getMsgId());
                }catch(Exception ex){
                    FFDCFilter.processException(ex, "com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventWithParameters",
                            "679", this, new Object[] {fe.getMsgId()});
                    logger.logp(Level.FINER,className, "getFailedEventWithParameters()", "Error invoking FailedEventManagerEJB on nodes.",ex);
                    //Have to throw this exception since it was defined in the api.
                    throw new FailedEventDataException(ex.toString());  
                }
            }else{  
                FFDCFilter.processException(e, "com.ibm.wbiserver.management.FailedEventManagerMBean.getFailedEventWithParameters",
                    "685", this, new Object[] {fe.getMsgId()});
                logger.logp(Level.FINER,className, "getFailedEventWithParameters()", "FailedEventManagerEJB on nodes not found.");
                //Have to throw this exception since it was defined in the api.
                throw new FailedEventDataException(e.getLocalizedMessage());
            }           
        } catch (Exception e) {
            //Processing exception
            FFDCFilter.processException(e, className + '.' + methodName,
                    "617", this, new Object[] {fe.getMsgId()}); 
            logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFEDetailFailed",fe.getMsgId());
            logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
            //Have to throw this exception since it was defined in the api.
            throw new FailedEventDataException(e.toString()); 
        } 
        logger.exiting(className, methodName, result);
        return result;
    }    
    
    /**
     * The whole event, not just its msgId, is passed to the bean. Every failure, including the
     * bean lookup itself, becomes FailedEventDataException with the cause's message.
     */
    public BPCEvent getEventDetailForBPC(FailedEvent fe) throws FailedEventDataException{
        final String methodName = "getEventDetailForBPC(FailedEvent)";
        logger.entering(className,methodName,fe);
        BPCEvent result = null;
        BPCEvent tempFailedEvent = new BPCEventImpl();
        try{
            result = getSessionBean().getEventDetailForBPC(fe);
        }catch(Exception e){
            FFDCFilter.processException(e, className + '.' + methodName,
                    "678", this, new Object[] {fe.getMsgId()});
            logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotBPCFEDetailFailed",fe.getMsgId());
            logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e);
            //Have to throw this exception since it was defined in the api.
            throw new FailedEventDataException(e.getMessage());         
        }
        logger.exiting(className,"getEventDetailForBPC()",result);
        return result;
    }

    
    /**
     * JMS detail is read through the bean on the event's own deployment target, not the local
     * bean. If that bean cannot be found, the lookup returns null and the next call throws
     * NullPointerException. The catch reports it as FailedEventDataException.
     */
    public JMSEvent getEventDetailForJMS(FailedEvent fe) throws FailedEventDataException {
        String methodName = "getEventDetailForJMS(FailedEvent)";
        logger.entering(className, methodName, fe);
        JMSEvent result = new JMSEventImpl();
        try {
            FailedEventManagerEJB evmgr = getRemoteSessionBeanForBindingType(fe);
            result = evmgr.getEventDetailForJMS(fe.getMsgId());
        } catch (Exception e) {
                //Processing exception
            FFDCFilter.processException(e, className + '.' + methodName,
                    "678", this, new Object[] {fe.getMsgId()});
            logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFEDetailFailed",fe.getMsgId());
            logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
            //Have to throw this exception since it was defined in the api.
            throw new FailedEventDataException(e.getMessage()); 
        } 
        logger.exiting(className, methodName, result);
        return result;
    }

    /**
     * MQ detail is routed like JMS detail: through the bean on the event's deployment target. A
     * failed lookup surfaces as NullPointerException, wrapped into FailedEventDataException by the
     * catch.
     */
    public MQEvent getEventDetailForMQ(FailedEvent fe) throws FailedEventDataException {
        String methodName = "getEventDetailForMQ(FailedEvent)";
        logger.entering(className, methodName, fe);
        MQEvent result = new MQEventImpl();
        try {
            FailedEventManagerEJB evmgr = getRemoteSessionBeanForBindingType(fe);
            result = evmgr.getEventDetailForMQ(fe.getMsgId());
        } catch (Exception e) {
                //Processing exception
            FFDCFilter.processException(e, className + '.' + methodName,
                    "678", this, new Object[] {fe.getMsgId()});
            logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotFEDetailFailed",fe.getMsgId());
            logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e); 
            //Have to throw this exception since it was defined in the api.
            throw new FailedEventDataException(e.getMessage()); 
        }
        logger.exiting(className, methodName, result);
        return result;
    }

    /**
     * The event must be a BFMHoldQueueEventImpl. Any other implementation fails the cast with
     * ClassCastException, which the catch reports as FailedEventDataException.
     */
    public BFMHoldQueueEvent getEventDetailForBFMHold(FailedEvent fe) throws FailedEventDataException{
        final String methodName = "getEventDetailForBFMHold()";
        logger.entering(className,methodName,fe);
        BFMHoldQueueEvent result = null;
        BFMHoldQueueEvent tempFailedEvent = new BFMHoldQueueEventImpl();
        try{
            result = getSessionBean().getEventDetailForBFMHLD((BFMHoldQueueEventImpl)fe);
        }catch(Exception e){
            FFDCFilter.processException(e, className + '.' + methodName,
                    "678", this, new Object[] {fe.getMsgId()});
            logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.GotBFMHoldFEDetailFailed",fe.getMsgId());
            logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB",e);
            //Have to throw this exception since it was defined in the api.
            throw new FailedEventDataException(e.getMessage());         
        }
        logger.exiting(className,methodName,result);
        return result;
    }
    
    /**
     * Discards all failed events. The events are fetched from the session bean and then
     * passed to discardFailedEvents(List).
     * 
     * @throws DiscardFailedException
     */
    public void discardAll() throws DiscardFailedException{
    	final String methodName = "discardAll()";
		logger.entering(className,methodName);
		List failedEventsList = new ArrayList();
		try{
		    // All events are read before any is deleted. A read failure therefore leaves
		    // everything in place and is reported as DiscardFailedException.
		    List allEvents = getSessionBean().getAllEvents();
		    String[] msgIds = new String[allEvents.size()];
		    Iterator it = allEvents.iterator();
		    int i = 0;
		    while(it.hasNext()){
		        FailedEvent failedEvent = (FailedEvent)it.next();
		        failedEventsList.add(failedEvent);
		        msgIds[i] = failedEvent.getMsgId();
		        i++;
		    }
		}catch(Exception e){
		    //Processing exception
		    FFDCFilter.processException(e, "com.ibm.wbiserver.management.FailedEventManagerMBean.discardAll",
		            "655", this);
		    logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.DiscardAllFailed");
		    logger.logp(Level.FINER,className, methodName, "Error getting all failed events",e); 
		    throw new DiscardFailedException("Errors encountered while retrieving failed events. "+e.toString());
		}
		// This call is outside the try, so its DiscardFailedException with per-event reports
		// reaches the caller unwrapped. The INFO message below is logged only when every discard
		// succeeded.
		discardFailedEvents(failedEventsList);
		logger.logp(Level.INFO, className, methodName, "WBIRecovery.MBean.DiscardAll");
        logger.exiting(className,methodName,"Discarded all failed events");
    }
    
    /**
     * Discards each of the passed failed events. If an exception occurs, 
     * it will be stored for later reporting. After all entries are processed, if 
     * any exceptions occurred, an exception is thrown with a list containing the msgId of 
     * each entry, the exception time, and the exception detail.
     * 
     * @throws DiscardFailedException
     *  
     */
    public void discardFailedEvents(List <FailedEvent> failedEventList) throws DiscardFailedException{
        final String methodName = "discardFailedEvents(List)";
        logger.entering(className,methodName,failedEventList);
        
        // A null list is rejected before any delete is tried.
        if(null == failedEventList){
            logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.MBean.DiscardFEMsgIdErr");
            logger.logp(Level.FINER,className, methodName, "Null message Id is not allowed");
            throw new DiscardFailedException("Null is an invalid input parameter");
        }
        
        Iterator it = failedEventList.iterator();
        
        ArrayList exceptionList = new ArrayList();      
        while(it.hasNext()){
        	// Elements must not be null. The getMsgId call below sits outside the per-event try,
        	// so a null element throws NullPointerException. Events after it are not attempted,
        	// and those before it stay discarded.
        	FailedEvent failedEvent = ((FailedEvent)it.next());
            String msgId = failedEvent.getMsgId();
            // An event without a msgId is reported and skipped; no bean is called for it.
            if(msgId==null){
            	//A null mgId is invalid input for discard method
                logger.logp(Level.FINER, className, methodName, "Null message Id is not allowed, it is added to exception report");               
                FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                exceptionReport.setMsgId(msgId);
                exceptionReport.setExceptionTime(new Date());
                exceptionReport.setExceptionDetail("Invalid message id. Null not allowed");
                exceptionList.add(exceptionReport);
            }
            else                
            	try{
            		// check to see if the event is a BPC failed event. If so, call deleteBPCEvent to discard the 
            		// wpcProcessInstance
            		if ("BPC".equalsIgnoreCase(failedEvent.getType())) {
            			// Type names are compared ignoring case. A null type fails every test and
            			// takes the general delete in the last branch.
            			getSessionBean().deleteBPCEvent(failedEvent);
            		}
            		// check to see if the failed event is a BFM Hold Queue Event.
                    // If so throw an exception since the BFM Hold Queue Event can not be deleted.
            		else if("BFMHold".equalsIgnoreCase(failedEvent.getType())){
            		    throw new Exception("The BFM Hold Queue Event can not be deleted");
            		}
            		// check to see if the failed event is a JMS failed event. If so, call deleteJMSEvent to discard the
            		// JMS message
            		else if("JMS".equalsIgnoreCase(failedEvent.getType())){
            		    // JMS and MQ messages are deleted by the bean on the event's deployment
            		    // target, by msgId. A null bean from that lookup throws
            		    // NullPointerException, which the generic catch reports as an error.
            		    getRemoteSessionBeanForBindingType(failedEvent).deleteJMSEvent(msgId);
            		}
            		// check to see if the failed event is a MQ failed event. If so, call deleteMqEvent to discard the
            		// MQ message
            		else if("MQ".equalsIgnoreCase(failedEvent.getType())){
            		    getRemoteSessionBeanForBindingType(failedEvent).deleteMQEvent(msgId);
            		}
            		else {
            			// not BPC, BFMHold, JMS or MQ then call the 'general' delete method
            			getSessionBean().delete(failedEvent);
            		}
                }catch(DeleteFailedEventWarningException e){
                    //Reported as a warning
                    logger.logp(Level.FINER,className, methodName, "An excepiton occurred while deleting a failed event with msgId:'"+msgId+"', it is added to exception report",e);
                    
                    // The catch for DeleteFailedEventWarningException must stay ahead of catch
                    // (Exception). That keeps this failure flagged as a warning in the report
                    // rather than as an error.
                    FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                    exceptionReport.setMsgId(msgId);
                    exceptionReport.setExceptionTime(new Date());
                    exceptionReport.setExceptionDetail(e.toString());
                    exceptionReport.setWarningFlag(true);
                    exceptionList.add(exceptionReport);
                }catch(Exception e){
                    //Processing exception
                    FFDCFilter.processException(e, "com.ibm.wbiserver.management.FailedEventManagerMBean.discardFailedEvents",
                            "701", this);
                    logger.logp(Level.FINER,className, methodName, "An exception occurred while deleting a failed event with msgId:'"+msgId+"', it is added to exception report",e);
                    FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                    exceptionReport.setMsgId(msgId);
                    exceptionReport.setExceptionTime(new Date());
                    exceptionReport.setExceptionDetail(e.toString());
                    exceptionReport.setWarningFlag(false);
                    exceptionList.add(exceptionReport);
                }
        }
        
        if (exceptionList.size()>0){
            //discardFailedEvents attempts each of the ids in the order sent. Some discards may be successful and some not
        	logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.DiscardFEWarning", exceptionList.size());
            //convert to array to become the input parameter of the exception;
            FailedEventExceptionReport[] ourArray = (FailedEventExceptionReport[])
            exceptionList.toArray(new FailedEventExceptionReport[exceptionList.size()]);
            //ensure the original list is no longer being used
            exceptionList = null;
            // Discards that succeeded, before or after a failure, are not undone. The exception
            // lists only the failed events, one report each, in list order.
            DiscardFailedException e = new DiscardFailedException(ourArray);
            logger.exiting(className,methodName);
            throw e;
        }
        // Reached only when no report was collected. An empty list also ends here, with a count of
        // 0.
        logger.logp(Level.INFO, className, methodName, "WBIRecovery.MBean.DiscardFE",failedEventList.size());
        logger.exiting(className,methodName,"Discarded failed events");
    }

    /**
     * Deletes the failed events with the given message ids. Null ids and failed deletions
     * are collected into the exception report.
     * 
     */
    @Deprecated
    public void discardFailedEvents(String[] msgIds) throws DiscardFailedException{
        final String methodName = "discardFailedEvents(String[])";

        logger.entering(className,methodName,msgIds);
        
        if(null == msgIds){
            logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.MBean.DiscardFEMsgIdErr");
            logger.logp(Level.FINER,className, methodName, "Null msgIds are not allowed, DiscardFailedException thrown");
            throw new DiscardFailedException("Null input parameter not allowed");
        }

        
        ArrayList exceptionList = new ArrayList();      
            for (int i = 0; i < msgIds.length; i++){
                String ourId = msgIds[i];
                if(ourId==null){
                    logger.logp(Level.FINER, className, methodName, "msgId was NULL as not allowed, it would be added to exception report");
                    FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
	                exceptionReport.setMsgId(ourId);
	                exceptionReport.setExceptionTime(new Date());
	                exceptionReport.setExceptionDetail("Invalid message id. Null not allowed");
	                exceptionList.add(exceptionReport);
                }
                else                
                try{
                    // Every id goes to the general delete by id. There is no routing by event
                    // type, and these reports never set the warning flag.
                    getSessionBean().delete(ourId);
                }catch(Exception e){
                    //Processing exception
                    FFDCFilter.processException(e, className + '.' + methodName,
                            "701", this);
                    logger.logp(Level.FINER,className, methodName, "An excepiton was found while deleting a failed event with msgId:'"+ourId+"', it is added to exception report", e);
                    FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                    exceptionReport.setMsgId(ourId);
                    exceptionReport.setExceptionTime(new Date());
                    exceptionReport.setExceptionDetail(e.toString());
                    exceptionList.add(exceptionReport);
                }
            }
        
        if (exceptionList.size()>0){
            //discardFailedEvents attempts each of the ids in the order sent. Some discards may be successful and some not
        	logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.DiscardFEWarning", exceptionList.size());
            //convert to array to become the input parameter of the exception;
            FailedEventExceptionReport[] ourArray = (FailedEventExceptionReport[])
            exceptionList.toArray(new FailedEventExceptionReport[exceptionList.size()]);
            //ensure the original list is no longer being used
            exceptionList = null;
            DiscardFailedException e = new DiscardFailedException(ourArray);
            logger.exiting(className,methodName);
            throw e;
        }
        logger.logp(Level.INFO, className, methodName, "WBIRecovery.MBean.DiscardFE",msgIds.length);
        logger.exiting(className,methodName);
    }

    /**
     * Resubmits each element in list order. An element may be a FailedEventWithParametersImpl,
     * FailedEventImpl, String msgId, BPCActivityImpl or JMSEventImpl. Every element is attempted;
     * failures are collected and thrown together as one ResubmissionFailedException after the
     * loop. A null list is rejected before anything is sent.
     */
    public void resubmitFailedEvents(List failedEventList) throws ResubmissionFailedException {
        String methodName = "resubmitFailedEvents(List)";
        logger.entering(className,methodName,failedEventList);
        if (failedEventList == null){
            logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.ResubFEIllegalArg");
            throw new ResubmissionFailedException("Null input parameter not allowed");
        }
        Iterator it = failedEventList.iterator();
        Object nextFe;
        
        ArrayList exceptionList = new ArrayList();      
        while(it.hasNext()){
            nextFe = it.next();
            String failedEventName = null;
            try{
                // The instanceof tests run in this order, and the first match wins. Reordering
                // them changes which resubmit path an object matching several types takes.
                if (nextFe instanceof FailedEventWithParametersImpl) {
                    failedEventName=((FailedEventWithParameters)nextFe).getMsgId();
                    getSessionBean().resubmitModified((FailedEventWithParameters)nextFe);
                } else if (nextFe instanceof FailedEventImpl) {
                    String type = ((FailedEvent)nextFe).getType();
                    // JMS and MQ events go to the bean on the event's deployment target. All other
                    // FailedEventImpl events go to the local bean.
                    if( "JMS".equalsIgnoreCase(type) ||
                        "MQ".equalsIgnoreCase(type)){
                    	failedEventName=((FailedEvent)nextFe).getMsgId();
                    	getRemoteSessionBeanForBindingType((FailedEvent)nextFe).resubmit((FailedEvent)nextFe);
                    }else{
                    	failedEventName=((FailedEvent)nextFe).getMsgId();
                    	getSessionBean().resubmit((FailedEvent)nextFe);
                    }
                } else if (nextFe instanceof String) {
                    //a plain message id is still accepted
                    failedEventName=(String)nextFe;
                    getSessionBean().resubmit(failedEventName);
                } else if (nextFe instanceof BPCActivityImpl) {
                    // modifies the wpc_activity data fields
                    getSessionBean().resubmitModified((BPCActivityImpl)nextFe);
                } else if (nextFe instanceof JMSEventImpl) {
                    // this method modifies the TTL of a JMSEvent and resubmits it
                	failedEventName=((JMSEvent)nextFe).getMsgId();
                    Date currentTime = ((JMSEvent)nextFe).getJMSExpiration();
                    getRemoteSessionBeanForBindingType((JMSEvent)nextFe).resubmitModifiedJMS(failedEventName,currentTime);
                }else{
                    logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.ResubFEIllegalArg");
                    logger.logp(Level.FINER,className, methodName, "Unexpected data type:'{0}', ResubmissionFailedException would be thrown",nextFe.getClass());
                    // The first handler below catches this exception, so an unsupported element is
                    // reported and the loop goes on. A null element fails every instanceof test,
                    // reaches this branch, and ends up reported by the generic catch.
                    throw new ResubmissionFailedException("Invalid data for resubmission.");
                }
            }catch(ResubmissionFailedException e){
                //Processing exception
                logger.logp(Level.FINER,className, methodName, "Application not found");                
                //add failed event name to array
                FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                // failedEventName is still null when the failure came before it was set, so such a
                // report carries a null msgId.
                exceptionReport.setMsgId(failedEventName);
                exceptionReport.setExceptionTime(new Date());
                exceptionReport.setExceptionDetail(e.getLocalizedMessage());
                exceptionList.add(exceptionReport);         
            }catch(FailedEventReadException e){
                //The local call failed, retry with the bean on an older node.
                FailedEventManagerEJB fEJB = null;               
                fEJB = getRemoteSessionBean();
                if(fEJB!=null){
                    try{
                        if (nextFe instanceof FailedEventWithParametersImpl) {
                            failedEventName=((FailedEventWithParameters)nextFe).getMsgId();
                            fEJB.resubmitModified((FailedEventWithParameters)nextFe);
                        } else if (nextFe instanceof FailedEventImpl) {
                            failedEventName=((FailedEvent)nextFe).getMsgId();
                            fEJB.resubmit((FailedEvent)nextFe);
                        } else if (nextFe instanceof String) {
                            //a plain message id is still accepted
                            failedEventName=(String)nextFe;
                            fEJB.resubmit(failedEventName);
                        } // other types are not resubmitted on older nodes
                    }catch(Exception ex){
                        logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB on old nodes.",ex);
                        //add failed event name to array
                        FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                        exceptionReport.setMsgId(failedEventName);
                        exceptionReport.setExceptionTime(new Date());
                        exceptionReport.setExceptionDetail(ex.toString());
                        exceptionList.add(exceptionReport);
                    }
                }else{  
                    logger.logp(Level.FINER,className, methodName, "FailedEventManagerEJB on old nodes not found.");
                    //add failed event name to array
                    FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                    exceptionReport.setMsgId(failedEventName);
                    exceptionReport.setExceptionTime(new Date());
                    exceptionReport.setExceptionDetail(e.getLocalizedMessage());
                    exceptionList.add(exceptionReport);
                }                  
            }catch(Exception e){
                //Processing exception
                FFDCFilter.processException(e, "com.ibm.wbiserver.management.FailedEventManagerMBean.resubmitFailedEvents",
                        "819", this, new Object[] {failedEventList});
                logger.logp(Level.FINER,className, methodName, "An excepiton was found while resubmit a failed event accroding msgId:'"+failedEventName+"', it would be added to exception report", e);
                //add failed event name to array
                FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                exceptionReport.setMsgId(failedEventName);
                exceptionReport.setExceptionTime(new Date());
                exceptionReport.setExceptionDetail(e.toString());
                exceptionList.add(exceptionReport);
            }
        }
        if (exceptionList.size()>0){
            //each event is attempted in the order sent. Some resubmissions may be successful and some not
        	logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.ResubFEWarning", exceptionList.size());
            //convert to array to become the input parameter of the exception;
            FailedEventExceptionReport[] ourArray = (FailedEventExceptionReport[])
            exceptionList.toArray(new FailedEventExceptionReport[exceptionList.size()]);
            //ensure the original list is no longer being used
            exceptionList = null;
            // Resubmissions that succeeded elsewhere in the list are not undone by this exception.
            // It reports only the failed elements, in list order.
            ResubmissionFailedException e = new ResubmissionFailedException(ourArray);
            logger.exiting(className,methodName);
            throw e;
        }  
        logger.logp(Level.INFO, className, methodName, "WBIRecovery.MBean.ResubFE",failedEventList.size());
        logger.exiting(className,methodName);
    }    

    /**
     * Response counterpart of resubmitFailedEvents(List). It accepts
     * FailedEventWithParametersImpl, FailedEventImpl and String msgIds, all sent through the local
     * bean with no JMS or MQ routing. FailedEventImpl elements are resubmitted by msgId only. A
     * FailedEventReadException retries the element on the legacy node, as in
     * resubmitFailedEvents(List).
     */
    public void resubmitResponseFailedEvents(List failedEventList) throws ResubmissionFailedException {
        String methodName = "resubmitFailedEventsResponse(List)";
        logger.entering(className,methodName,failedEventList);
        if (failedEventList == null){
            logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.ResubFEIllegalArg");
            throw new ResubmissionFailedException("Null input parameter not allowed");
        }
        Iterator it = failedEventList.iterator();
        Object nextFe;
        
        ArrayList exceptionList = new ArrayList();      
        while(it.hasNext()){
            nextFe = it.next();
            String failedEventName = null;
            try{
                if (nextFe instanceof FailedEventWithParametersImpl) {
                    failedEventName=((FailedEventWithParameters)nextFe).getMsgId();
                    getSessionBean().resubmitModifiedResponse((FailedEventWithParameters)nextFe);
                } else if (nextFe instanceof FailedEventImpl) {
                    failedEventName=((FailedEvent)nextFe).getMsgId();
                    getSessionBean().resubmitResponse(failedEventName);                   
                } else if (nextFe instanceof String) {
                    //a plain message id is still accepted
                    failedEventName=(String)nextFe;
                    getSessionBean().resubmitResponse(failedEventName);
                } else{
                    logger.logp(Level.SEVERE,className, methodName, "WBIRecovery.MBean.ResubFEIllegalArg");
                    logger.logp(Level.FINER,className, methodName, "Unexpected data type:'{0}', ResubmissionFailedException would be thrown",nextFe.getClass());
                    // Caught by the first handler below, so an unsupported or null element is
                    // reported and the loop continues.
                    throw new ResubmissionFailedException("Invalid data for resubmission.");
                }
            }catch(ResubmissionFailedException e){
                //Processing exception
                logger.logp(Level.FINER,className, methodName, "Application not found");                
                //add failed event name to array
                FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                exceptionReport.setMsgId(failedEventName);
                exceptionReport.setExceptionTime(new Date());
                exceptionReport.setExceptionDetail(e.getLocalizedMessage());
                exceptionList.add(exceptionReport);         
            }catch(FailedEventReadException e){
                //The local call failed, retry with the bean on an older node.
                FailedEventManagerEJB fEJB = null;               
                fEJB = getRemoteSessionBean();
                if(fEJB!=null){
                    try{
                        if (nextFe instanceof FailedEventWithParametersImpl) {
                            failedEventName=((FailedEventWithParameters)nextFe).getMsgId();
                            fEJB.resubmitModifiedResponse((FailedEventWithParameters)nextFe);
                        } else if (nextFe instanceof FailedEventImpl) {
                            failedEventName=((FailedEvent)nextFe).getMsgId();
                            fEJB.resubmitResponse(failedEventName);
                        } else if (nextFe instanceof String) {
                            //a plain message id is still accepted
                            failedEventName=(String)nextFe;
                            fEJB.resubmitResponse(failedEventName);
                        } // else ignore...
                    }catch(Exception ex){
                        logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB on old nodes.",ex);
                        //add failed event name to array
                        FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                        exceptionReport.setMsgId(failedEventName);
                        exceptionReport.setExceptionTime(new Date());
                        exceptionReport.setExceptionDetail(ex.toString());
                        exceptionList.add(exceptionReport);
                    }
                }else{  
                    logger.logp(Level.FINER,className, methodName, "FailedEventManagerEJB on old nodes not found.");
                    //add failed event name to array
                    FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                    exceptionReport.setMsgId(failedEventName);
                    exceptionReport.setExceptionTime(new Date());
                    exceptionReport.setExceptionDetail(e.getLocalizedMessage());
                    exceptionList.add(exceptionReport);
                }                  
            }catch(Exception e){
                //Processing exception
                FFDCFilter.processException(e, "com.ibm.wbiserver.management.FailedEventManagerMBean.resubmitFailedEvents",
                        "819", this, new Object[] {failedEventList});
                logger.logp(Level.FINER,className, methodName, "An excepiton was found while resubmit a failed event accroding msgId:'"+failedEventName+"', it would be added to exception report", e);
                //add failed event name to array
                FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                exceptionReport.setMsgId(failedEventName);
                exceptionReport.setExceptionTime(new Date());
                exceptionReport.setExceptionDetail(e.toString());
                exceptionList.add(exceptionReport);
            }
        }
        if (exceptionList.size()>0){
            //each event is attempted in the order sent. Some resubmissions may be successful and some not
        	logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.ResubFEWarning", exceptionList.size());
            //convert to array to become the input parameter of the exception;
            FailedEventExceptionReport[] ourArray = (FailedEventExceptionReport[])
            exceptionList.toArray(new FailedEventExceptionReport[exceptionList.size()]);
            //ensure the original list is no longer being used
            exceptionList = null;
            ResubmissionFailedException e = new ResubmissionFailedException(ourArray);
            logger.exiting(className,methodName);
            throw e;
        }  
        logger.logp(Level.INFO, className, methodName, "WBIRecovery.MBean.ResubFE",failedEventList.size());
        logger.exiting(className,methodName);
    }    
    
    /**
     * A null array is rejected before any call. Null entries are not filtered: they are passed to
     * the bean, and any failure is reported under a null msgId. Each id is attempted even after
     * earlier failures.
     */
    @Deprecated
    public void resubmitFailedEvents(String[] msgIds) throws ResubmissionFailedException {
        String methodName = "resubmitFailedEvents(String[])";
        logger.entering(className,methodName,msgIds);
        
        if (msgIds == null){
            throw new ResubmissionFailedException("Invalid input parameter. Null not allowed");
        }
        
        ArrayList exceptionList = new ArrayList();      
            for (int i = 0; i < msgIds.length; i++){
                String ourId = msgIds[i];
                // The ResubmissionFailedException and FailedEventReadException handlers must stay
                // ahead of catch (Exception). Otherwise the retry on the legacy node would never
                // run.
                try{
                    getSessionBean().resubmit(ourId);
                }catch(ResubmissionFailedException e){
                    //Processing exception
                    logger.logp(Level.FINER,className, methodName, "Application not found");                    
                    //add failed event name to array
                    FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                    exceptionReport.setMsgId(ourId);
                    exceptionReport.setExceptionTime(new Date());
                    exceptionReport.setExceptionDetail(e.getLocalizedMessage());
                    exceptionList.add(exceptionReport);         
                }catch(FailedEventReadException e){
                    //The local call failed, retry with the bean on an older node.
                    FailedEventManagerEJB fEJB = null;               
                    fEJB = getRemoteSessionBean();
                    if(fEJB!=null){
                        try{
                            fEJB.resubmit(ourId);
                        }catch(Exception ex){
                            logger.logp(Level.FINER,className, methodName, "Error invoking FailedEventManagerEJB on old nodes.",ex);
                            //add failed event name to array
                            FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                            exceptionReport.setMsgId(ourId);
                            exceptionReport.setExceptionTime(new Date());
                            exceptionReport.setExceptionDetail(ex.toString());
                            exceptionList.add(exceptionReport);
                        }
                    }else{  
                        logger.logp(Level.FINER,className, methodName, "FailedEventManagerEJB on old nodes not found.");
                        //add failed event name to array
                        FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                        exceptionReport.setMsgId(ourId);
                        exceptionReport.setExceptionTime(new Date());
                        exceptionReport.setExceptionDetail(e.getLocalizedMessage());
                        exceptionList.add(exceptionReport);
                    }                  
                }catch(Exception e){
                    //Processing exception
                    FFDCFilter.processException(e, "com.ibm.wbiserver.management.FailedEventManagerMBean.resubmitFailedEvents",
                            "902", this, msgIds);
                    //add failed event name to array
                    FailedEventExceptionReportImpl exceptionReport = new FailedEventExceptionReportImpl();
                    exceptionReport.setMsgId(ourId);
                    exceptionReport.setExceptionTime(new Date());
                    exceptionReport.setExceptionDetail(e.toString());
                    exceptionList.add(exceptionReport);
                }
            }
        
        if (exceptionList.size()>0){
            //each id is attempted in the order sent. Some resubmissions may be successful and some not
        	logger.logp(Level.WARNING,className, methodName, "WBIRecovery.MBean.ResubFEWarning", exceptionList.size());
            //convert to array to become the input parameter of the exception;
            FailedEventExceptionReport[] ourArray = (FailedEventExceptionReport[])
            exceptionList.toArray(new FailedEventExceptionReport[exceptionList.size()]);
            //ensure the original list is no longer being used
            exceptionList = null;
            throw new ResubmissionFailedException(ourArray);
        }
        logger.exiting(className,methodName);
    } 
    
}
