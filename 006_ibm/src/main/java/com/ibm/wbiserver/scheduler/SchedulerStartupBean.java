/*
 * Activates and removes the AppScheduler MBean from a stateless session bean. start gets the MBean
 * factory and the admin service. It wraps a new AppSchedulerMB in a DefaultRuntimeCollaborator and
 * activates it under the AppScheduler type with the AppScheduler.xml descriptor and the static
 * properties. It reports success only if the admin service confirms the returned name is
 * registered. stop deactivates that name through the same factory, and since both share the mbf,
 * adminSrvc and schedulerExtMBName fields, stop acts only after start has run on the same instance
 * and obtained a factory.
 */
package com.ibm.wbiserver.scheduler;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.MBeanFactory;
import com.ibm.websphere.management.RuntimeCollaborator;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import com.ibm.ws.util.PlatformHelperFactory;

import java.util.Properties;
import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.ObjectName;

public class SchedulerStartupBean implements SessionBean
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2009.";
	private static final String CLASSNAME = SchedulerStartupBean.class.getName();

	private static final long serialVersionUID = -6387196183059617624L;

	/**
	 * Shared by all instances and filled once by the static block; passed as the property set for
	 * every activation.
	 */
	private static Properties props = new Properties();
	
	private MBeanFactory mbf = null;
	private AdminService adminSrvc = null;

	/**
	 * Name returned by activateMBean; while it is set, start does not activate again and stop uses
	 * it to deactivate.
	 */
	private ObjectName schedulerExtMBName = null;


	//static block to add properties
	static {
		props.put("AppScheduler", "AppScheduler");
	}

	private SessionContext mySessionCtx;

	public SchedulerStartupBean()
	{
	}


	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx)
	{
		mySessionCtx = ctx;
	}

	public void ejbCreate() throws CreateException
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}

	public void ejbRemove()
	{
	}

	/**
	 * Create the AppScheduler MBean. 
	 */

	public boolean start ()
	{	
	    final String METHOD_NAME = "start";
	    if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
			AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHOD_NAME);
	     }

		// Stays false unless the registration check below succeeds, which includes the case where
		// an AdminException is caught.
		boolean result = false;
		RuntimeCollaborator runtimeCollaborator = null;

		try	{
			// The factory is fetched on every start, replacing any earlier value, while the admin
			// service is fetched only while its field is null.
			mbf = AdminServiceFactory.getMBeanFactory();


			String mbfVal = (mbf == null) ? new String("nullValue") : mbf.toString();
			AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
					"MBeanFactory this.mbf mbfVal is: "+mbfVal); 
			String adminSrvcVal1 = (adminSrvc == null) ? new String("nullValue") : adminSrvc.toString();
		
			AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
					"AdminService this.adminSrvc adminSrvcVal1 is: "+adminSrvcVal1); 
	       
		
			if ( adminSrvc == null) {
				adminSrvc = AdminServiceFactory.getAdminService();
				String adminSrvcVal2 = (adminSrvc == null) ? new String("nullValue") : adminSrvc.toString();
				
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
						"AdminService this.adminSrvc adminSrvcVal2 is: "+adminSrvcVal2); 
				// A missing admin service is only logged; activation still goes ahead, but result
				// cannot become true without the service.
				if ( adminSrvc ==null) {
					AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHOD_NAME,NLSUtil.getString
            			("AppSchedulerMB.msg25"));

				}
			}
                 AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
					    "PlatformHelperFactory.getPlatformHelper().isCRAJvm() is: "+new Boolean(PlatformHelperFactory.getPlatformHelper().isCRAJvm())); 

			 AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
					    "schedulerExtMBName is: "+schedulerExtMBName); 

			// When isCRAJvm is true, or once a name is already held, no MBean is activated and
			// only the registration check runs.
			if ( (!PlatformHelperFactory.getPlatformHelper().isCRAJvm()) &&
					(schedulerExtMBName == null)) {
				 AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
						    "inside if ( (!PlatformHelperFactory.getPlatformHelper().isCRAJvm()) && (schedulerExtMBName == null): "); 
                // Create an instance of the AppSchedulerMB MBean for local management
				
                runtimeCollaborator = new DefaultRuntimeCollaborator(new AppSchedulerMB());
                AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
  					    "runtimeCollaborator is: "+runtimeCollaborator); 
                // activateMBean returns the ObjectName the MBean was registered under; an
                // AdminException from it skips the result check and goes to the catch.
                this.schedulerExtMBName = mbf.activateMBean("AppScheduler",
						runtimeCollaborator, "AppScheduler",
						"com/ibm/wbiserver/scheduler/descriptor/AppScheduler.xml", props);

			}
			
			AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
				    "schedulerExtMBName is: "+schedulerExtMBName); 
			
			// Success is decided by the admin service reporting the name as registered, not by
			// activateMBean returning a name.
			if ( adminSrvc != null && adminSrvc.isRegistered(schedulerExtMBName) ) {
				result = true;
			}

            // Both the outcome and the held name, which may be null, go into the info message.
            Object[] params = new Object[] { new Boolean(result), this.schedulerExtMBName };

			AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHOD_NAME,
					NLSUtil.getString("SchedulerStartupBean.msg01", params)); 


		}  catch (AdminException aee) {
			// AdminException is logged and recorded but not rethrown, so start returns false.
			AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
					"Caught AdminException Exception Message is "+aee.getMessage()); 
			AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
					"Caught AdminException Exception StackTrace is "+aee.getStackTrace());


			FFDCFilter.processException(
					aee, "com.ibm.wbiserver.scheduler.SchedulerStartupBean.start", "217", this);
		}
		finally
	    {
	      if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
		 	AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHOD_NAME, new Boolean(result));
		 	
    	 }
	    }
	    return result;
	}
	
	/**
	 * Remove the AppScheduler MBean.
	 */

	public void stop(){
		
		final String METHOD_NAME = "stop";
	    if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
	        AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHOD_NAME);
	    }
	    String mbfVal = (mbf == null) ? new String("nullValue") : mbf.toString();
		AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
				"MBean Factory this.mbf mbfVal is: "+mbfVal); 

		// mbf is set only by start; while it is null, stop only traces entry and exit.
		if ( mbf != null) {
			AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
					"Inside of if(this.mbf != null)"); 
			AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
					"this.schedulerExtMBName is: "+schedulerExtMBName); 
			try {

				// A name that is no longer registered is skipped instead of being deactivated.
				// Without an admin service, any name held is deactivated.
				if (adminSrvc == null ? schedulerExtMBName != null
						: adminSrvc.isRegistered(schedulerExtMBName)) {
					mbf.deactivateMBean (schedulerExtMBName); 
					AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
							"After mbf.deactivateMBean "); 

				}

			}
			catch (AdminException aee) {
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
						"Caught AdminException Exception Message is "+aee.getMessage()); 
				AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME,
						"Caught AdminException Exception StackTrace is "+aee.getStackTrace());
				FFDCFilter.processException(
						aee, "com.ibm.wbiserver.scheduler.SchedulerStartupBean.stop", "264", this);
				// Unlike start, stop turns an AdminException into an IllegalStateException
				// carrying its localized message, so the caller sees the failure.
				throw new IllegalStateException(aee.getLocalizedMessage());
				
			}
			finally
		    {
		      if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
		        AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHOD_NAME);
		      }
		    }
		}
		if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
	        AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHOD_NAME);
	    }
	}
	
}
