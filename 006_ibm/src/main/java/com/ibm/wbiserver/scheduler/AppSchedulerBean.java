/*
 * Receives expired scheduler tasks as a stateless session bean and passes each one on to the
 * AppScheduler MBean through the admin service. process runs initAppSchedulerBean on its first
 * call, and again on any later call while no MBean name has been found. That method fetches the
 * admin service, gives it to the JndiHelper singleton and looks up the MBean name by a pattern.
 * process then logs the task and invokes the MBean's process operation by name. The admin service,
 * helper and MBean name live in instance fields, so each bean instance does its own lookup.
 */
package com.ibm.wbiserver.scheduler;

import com.ibm.wbiserver.scheduler.common.AppSchedulerException;
import com.ibm.wbiserver.scheduler.common.JndiHelper;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.scheduler.TaskStatus;
import com.ibm.ws.ffdc.FFDCFilter;

import java.util.Iterator;
import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * This is a stateless session bean used as an asynchronous callback to process an 
 * expired scheduler entry.
 */

public class AppSchedulerBean implements SessionBean
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2009.";
  private static final String CLASSNAME = AppSchedulerBean.class.getName();
  private static final long serialVersionUID = -755431342808006487L;
  private SessionContext mySessionCtx;
  private AdminService adminSrvc = null;
  /**
   * Stays true until initAppSchedulerBean has found an MBean name; process checks it before every
   * dispatch.
   */
  private boolean notInitialized = true; 
  private JndiHelper   helper = null;
  private ObjectName schedMBName = null;
  
  
  /**
   * Pattern for the AppScheduler MBean, matched by its type and name keys with a wildcard domain.
   */
  private static final String APP_SCHEDULER_QUERY_TYPE_NAME = "*:*,type=AppScheduler,name=AppScheduler";

  public AppSchedulerBean()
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
  * This is the callback method called by the EJB container during the dispatch
  * of a one-way message from the scheduler service to this bean. It logs the
  * task and forwards it to the AppScheduler MBean's process operation.
  */
  public void process(TaskStatus task) {
	  
	  final String METHODNAME = "process";
	  
	  if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
	    	AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, task);
	    }
		
		try {

			// The lookup runs lazily here because ejbCreate does nothing; an AppSchedulerException
			// from it jumps to the catch below and skips the dispatch for this task.
			if (notInitialized) 
				initAppSchedulerBean();
			
			   // A null task is logged as the text "null" so the message placeholder is still
			   // filled.
			   Object param1 = new String("null");
			    if ( task != null ) {
			      param1 = task;
			    }
			    
			AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
          NLSUtil.getString("AppSchedulerBean.msg01",param1));
		
		// The signature array names the TaskStatus type so the MBean server resolves the
		// one-argument process operation; the task is passed as received, even when null.
		adminSrvc.invoke(schedMBName, "process", new Object[]{task}, new String[]{"com.ibm.websphere.scheduler.TaskStatus"});
       
        
        }
		catch (Exception e) {
	    	
            // Any failure, from initialization or from the invoke, is recorded and logged here and
            // not rethrown, so the caller sees a normal return.
            FFDCFilter.processException(e, "com.ibm.wbiserver.scheduler.AppSchedulerBean.process",
                    "153", this);
	    	
	    	AppSchedulerLogger.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
	          	NLSUtil.getString("AppSchedulerBean.msg02"));
	            if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
	                AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
	                		NLSUtil.getString("AppSchedulerBean.msg02"), e.getStackTrace());
	            }
	    	  
	        }finally {
			     if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
			    	AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);
			     }
			  }
  }
  
  private void initAppSchedulerBean (  )  throws AppSchedulerException
{

 final String METHODNAME = "initAppSchedulerBean";
  
  if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
    	AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME);
  }
  
   // The helper singleton is fetched on every call, but it is given the admin service only when
   // the service is newly obtained below.
   helper = JndiHelper.getInstance();
   if ( adminSrvc == null ) {
        adminSrvc = AdminServiceFactory.getAdminService();
		// This exception leaves before the flag update at the end, so the next task retries the
		// whole lookup.
		if ( adminSrvc == null ) {
		    throw new AppSchedulerException(NLSUtil.getString("AppSchedulerBean.msg04"));
		}
		helper.setAdminService(adminSrvc);
    } 
    
    AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
       "got AdminSevice this.adminSrvc is: "+ adminSrvc);
    
    try {
	 
	    AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
	       "before new ObjectName(APP_SCHEDULER_QUERY_TYPE_NAME) APP_SCHEDULER_QUERY_TYPE_NAME is: "+ APP_SCHEDULER_QUERY_TYPE_NAME); 
        ObjectName queryName = new ObjectName(APP_SCHEDULER_QUERY_TYPE_NAME);

        // A null query expression means the name pattern alone filters the result.
        Iterator iter = adminSrvc.queryNames(queryName, null).iterator();	               	
        AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
    	       "after adminSrvc.queryNames queryName is: "+ queryName);
    
        if ( iter.hasNext() ) {
            // The first name the iterator yields is kept; a second match only adds a warning and
            // does not change the choice.
            schedMBName = (ObjectName)iter.next();
            AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
       	       "this.schedMBName is: "+this.schedMBName);
            if ( iter.hasNext() ) { // no more than 1 AppScheduler mbean
            	
            	AppSchedulerLogger.LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,NLSUtil.getString
            			("AppSchedulerBean.msg05"));
           }
        }
    }
        catch (MalformedObjectNameException mone) {
          
            // A malformed pattern is logged but not rethrown, so the method returns normally with
            // schedMBName still null.
            FFDCFilter.processException(mone, "com.ibm.wbiserver.scheduler.AppSchedulerBean.init",
                    "226", this);
            AppSchedulerLogger.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, 
            		NLSUtil.getString("AppSchedulerBean.msg06"));
            if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
                AppSchedulerLogger.LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                		NLSUtil.getString("AppSchedulerBean.msg06"),mone.getStackTrace());
            } 
       } finally {
	       if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
	    	   AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);
	        }
     }
        
             
            // Also reached after a caught MalformedObjectNameException or an empty query result;
            // the flag stays set until an MBean name is found, so the next call tries again.
            notInitialized = (schedMBName == null); 
  }

  


  
}
