package com.ibm.wbiserver.cbebrowser.ui;

import com.ibm.wbiserver.cbebrowser.CBEBrowserNlsUtilities;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * Helper for querying and invoking the FailedEventManager MBean.
 */
public class CBEBrowserRecoveryMBeanHelper {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2005,2008.";
	protected static final java.lang.String CLASS_NAME = CBEBrowserRecoveryMBeanHelper.class.getName();
	/**
	 * Created when the class loads. getInstance always returns this same object.
	 */
	private static CBEBrowserRecoveryMBeanHelper instance = new CBEBrowserRecoveryMBeanHelper();

	public static final String DEFAULT_EVENT_MBEAN_NAME = "FailedEventManager";
	private static final String GET_FAILED_EVENT_COUNT_BY_SESSIONID = "getFailedEventCountBySessionId";

	private static final String METHOD_NAME_GETFAILEDEVENTCOUNTBYSESSIONID = "getFailedEventCountBySessionId";
	private static final String METHOD_NAME_INVOKE = "invoke";
	private static final String METHOD_NAME_GETMBEAN = "getMBean";


	private static final String TEXT_MULTIPLE_MBEANS_FOUND = "Multiple MBeans found when only one was expected";
	private static final String TEXT_NO_MBEAN_FOUND = "no MBean found";
	private static final String TEXT_MALFORMED_OBJECT_NAME_EXCEPTION = "Invalid MBean filter passed to getMBean: {0}";
	private static final String TEXT_RECOVERYMBEAN_NULL = "RecoveryMBean is null.";
	private static final String TEXT_NULL_OBJECT_NAME_TO_PERFORM_OPERATION = "Can not perform operation {0} on a null object name";
	private static final String TEXT_INSTANCE_NOT_FOUND = "Could not invoke an operation on object: {0}. The instance does not exist.";
	private static final String TEXT_REFLECTION_ERROR = "Could not invoke an operation on object: {0} because of a reflection error.";
	private static final String TEXT_MBEAN_EXCEPTION = "Could not invoke an operation on object: {0} because of an mbean exception: {1}";
	private static final String TEXT_INVOKE_ADMINISERVICE_EXCEPTION = "Could not invoke an operation on object: {0} because of exception: {1}";


	/**
	 * AdminService is the object used for making the MBean calls to.
	 */
	protected AdminService _service;


	/** The tracing object for this class */
	private static final Logger trcLogger = Logger.getLogger(CLASS_NAME);


	/**
	 * Constructor declared protected to force the use of the getInstance() method.
	 */
	protected CBEBrowserRecoveryMBeanHelper(){}


	/**
	 * Get the instance.
	 *
	 * @return the instance
	 */
	public static CBEBrowserRecoveryMBeanHelper getInstance() {
		return instance;
	}
	
	/**
	 * Create the filter for the failed event MBean used to retrieve the event counts.
	 * 
	 * @return The string name of the FailedEventMBean
	 */
	private String getRecoveryMBeanFilterString() {
		StringBuffer sb = new StringBuffer();

		// Builds "*:*,type=FailedEventManager": a wildcard domain plus a type key, in the format
		// described on getMBean.
		sb.append("*:*,type=");
		sb.append(DEFAULT_EVENT_MBEAN_NAME);

		return sb.toString();
	}


	/**
	 * Get the FailedEventMBean ObjectName
	 */
	private ObjectName getRecoveryMBean() {
	    return getMBean(getRecoveryMBeanFilterString());
	}
	
	
	/**
	 * Call the RecoveryMBean and return the number of failed events for the specified sessionId.
	 */
	public long getFailedEventCountBySessionId(String sessionId) {
		try {
		    // Each getRecoveryMBean call runs a fresh queryNames through the AdminService. Nothing
		    // is cached, so this test and the name used in the invoke come from two separate
		    // lookups.
		    if (getRecoveryMBean() != null) {
		        // The operation takes one String argument, matching the signature array. Its
		        // result is expected to be a Long.
		        Long count = (Long) invoke(getRecoveryMBean(), GET_FAILED_EVENT_COUNT_BY_SESSIONID, new Object[] { sessionId }, 
		                new String[] { String.class.getName() });
		        if (count != null) {
		            return count.longValue();
		        }
		    } else if (trcLogger.isLoggable(Level.FINER)) {
		        trcLogger.logp(Level.FINER, CLASS_NAME, METHOD_NAME_GETFAILEDEVENTCOUNTBYSESSIONID, TEXT_RECOVERYMBEAN_NULL);
		    }
		} 
		catch (MBeanException e) {
			Throwable t = e.getCause();
			// -1 stands for "count unavailable". The cause is not passed on to the caller.
			return -1;
		}
		
		// Reached when no FailedEventManager MBean was found or no count was returned.
		return -1;
	}
	
	
	/**
	 * getMBean takes a filter to query the MBeans on the JVM.  If more than one MBean matches the filter, 
	 * only the first ObjectName will be returned.  Filters are built in the following format:
	 * [domain].*,attrsToMatch
	 * 
	 * <ul>
	 * <li> * Wildcard domain                  : *:type=AdminService,process=server1
	 * <li> "Default" domain                   : name=AdminService,process=server1 
	 * <li> Match name and domain              : WebSphere:name=AdminService,process=server1
	 * <li> Match all WebSphere MBeans         : WebSphere:*
	 * <li> Match all MBeans on all processes  : *:*
	 * </ul>
	 * 
	 * <p>getMBean is designed to be easy to use, but not optimized.  As a result, if you use MBeans
	 * a lot, you should get the Object names and save them to avoid querying the MBeans for an 
	 * object name every time.
	 * 
	 * @param filter the filter to use - see the above comments
	 * @return the first matching ObjectName, or null if none matched or the filter is invalid
	 */
	public ObjectName getMBean(String filter) {
	    
	    String methodName = METHOD_NAME_GETMBEAN;
	    try{
	    // An invalid filter lands in the MalformedObjectNameException handler and yields null.
	    // Other exceptions from the query are not caught here.
	    ObjectName objFilter = new ObjectName(filter);
	    AdminService adminService = getAdminService();
	    // A null query expression applies no filtering beyond the name pattern.
	    Iterator iter = adminService.queryNames(objFilter, null).iterator();
	    
	    if (iter.hasNext()){
	    	ObjectName name = (ObjectName)iter.next();
	     	// Only the first name is returned; further matches are just logged at FINE. queryNames
	     	// yields a Set, so which name comes first is not defined.
	     	if (iter.hasNext()){
		    	if (trcLogger.isLoggable(Level.FINE)) {
					trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_GETMBEAN, TEXT_MULTIPLE_MBEANS_FOUND);
		    	}
		    }
	     	return name;
	    }
	    else{
	     	if (trcLogger.isLoggable(Level.FINE)) {
				trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_GETMBEAN, TEXT_NO_MBEAN_FOUND);
		    }	     	
	    }    
	    } catch (MalformedObjectNameException e) {
			FFDCFilter.processException(e, CLASS_NAME + "."	+ methodName, "221", this, new Object[] { filter });
			if (trcLogger.isLoggable(Level.FINE)) {
				trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_GETMBEAN,CBEBrowserNlsUtilities.doStringSubs(TEXT_MALFORMED_OBJECT_NAME_EXCEPTION, new Object[] {filter}));
			}
		}
	    
		return null;
	}


	/**
	 * Get the AdminService object that will be used for making MBean calls
	 */
	protected AdminService getAdminService(){

		// Fetched on first use and then reused by the shared instance. Because _service is
		// protected, a subclass can set it beforehand.
		if (_service == null) {
			_service = AdminServiceFactory.getAdminService();
		}

		return _service;
	}


	/**
	 * Invoke an operation on an MBean via the AdminService.
	 * 
	 * @return The result of the operation invoked, or null if the object name is null, the operation does not
	 * return a result, or the instance could not be found or reflected on.
	 */
	public Object invoke(ObjectName name, String operationName, Object[] params,
			java.lang.String[] signature) throws MBeanException {

		String methodName = METHOD_NAME_INVOKE;
		
		// A null name skips the AdminService call entirely and returns null.
		if (name == null) {
		 	if (trcLogger.isLoggable(Level.FINE)) {
				trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_INVOKE, CBEBrowserNlsUtilities.doStringSubs(TEXT_NULL_OBJECT_NAME_TO_PERFORM_OPERATION, new Object[] {operationName}));
			}   
			return null;
		}
		
		try{
		    AdminService adminService = getAdminService();
		    return adminService.invoke(name, operationName, params, signature);
		}catch (InstanceNotFoundException ex) {
			FFDCFilter.processException(ex, CLASS_NAME + "." + methodName,"198", 
					this, new Object[] { name, operationName, params, signature});
		 	if (trcLogger.isLoggable(Level.FINE)) {
		 		trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_INVOKE, 
		 				CBEBrowserNlsUtilities.doStringSubs(TEXT_INSTANCE_NOT_FOUND, new Object[] {name.toString()}));
		 	} 			
		} catch (ReflectionException ex) {
			FFDCFilter.processException(ex, CLASS_NAME + "." + methodName,"209", 
					this, new Object[] { name, operationName, params, signature});
		 	if (trcLogger.isLoggable(Level.FINE)) {
				trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_INVOKE, 
						CBEBrowserNlsUtilities.doStringSubs(TEXT_REFLECTION_ERROR, new Object[] {name.toString()}));
		 	}
		} catch (MBeanException ex){
			// MBeanException is rethrown as is. Every other exception, runtime ones included, is
			// wrapped in a new MBeanException below. Callers therefore handle one checked type.
			FFDCFilter.processException(ex, CLASS_NAME + "." + methodName,"221", 
					this, new Object[] { name, operationName, params, signature});
		 	if (trcLogger.isLoggable(Level.FINE)) {
				trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_INVOKE, 
				 	CBEBrowserNlsUtilities.doStringSubs(TEXT_MBEAN_EXCEPTION, new Object[] {name.toString(),
				 	 (ex.getTargetException() == null ? ex : ex.getTargetException())}));
		 	}			
		 	throw ex;
		} catch (Exception ex) {
			FFDCFilter.processException(ex, CLASS_NAME + "." + methodName,"236", 
					this, new Object[] { name, operationName, params, signature});
		 	if (trcLogger.isLoggable(Level.FINE)) {
				trcLogger.logp(Level.FINE, CLASS_NAME, METHOD_NAME_INVOKE, 
						CBEBrowserNlsUtilities.doStringSubs(TEXT_INVOKE_ADMINISERVICE_EXCEPTION, new Object[] {name.toString(), ex}));
		 	}      
			throw new MBeanException(ex);
		}		
		return null;
	}   
   
	
}
