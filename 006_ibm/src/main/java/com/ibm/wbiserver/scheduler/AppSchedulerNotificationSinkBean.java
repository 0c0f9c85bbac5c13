/*
 * Logs scheduler task notifications as a stateless session bean. handleEvent takes the TaskStatus
 * out of each TaskNotificationInfo and writes one INFO message. The message is filled from the
 * status fields when a status is present and from the text "null" otherwise. The method changes no
 * state and does not pass the event on.
 */
package com.ibm.wbiserver.scheduler;

import com.ibm.websphere.scheduler.TaskNotificationInfo;
import com.ibm.websphere.scheduler.TaskStatus;

import java.util.logging.Level;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This is a stateless session bean that receives scheduler task notifications
 * and logs them.
 */

public class AppSchedulerNotificationSinkBean implements SessionBean
{
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2009.";
  private static final String CLASSNAME = AppSchedulerNotificationSinkBean.class.getName();
  private static final long serialVersionUID = 312047996535377822L;
  private SessionContext mySessionCtx;

  public AppSchedulerNotificationSinkBean()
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
  * This is the SchedulerNotificationListener implementing method called by the
  * SchedulerService to  send a TaskNotificationInfo to an EJB implementing 
  * the SchedulerNotificationListener interface. It logs the content of the parameter.
  */
  public void handleEvent(TaskNotificationInfo task) {
	  
	  final String METHODNAME = "handleEvent";
	  
	  if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
	    	AppSchedulerLogger.LOGGER.entering(CLASSNAME, METHODNAME, task);
	    }
	
	  TaskStatus status = task.getTaskStatus();
	  
	  if (status != null) {
		  
		  // Six values fill the message placeholders in this order: task id, name, numeric status,
		  // next fire time, notification time and repeats left; the two ints are boxed because the
		  // arguments go in an Object array.
		  Object[] params = new Object[] { status.getTaskId(),
                  status.getName(),
                  new Integer(status.getStatus()),
                  status.getNextFireTime(),
                  task.getTime(),
                  new Integer(status.getRepeatsLeft())
          };
		  
		  AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
          NLSUtil.getString("AppSchedulerNotificationSinkBean.msg10", params));

	  }
	  else {
	  
	  // The same message key is used with a single argument, so MessageFormat fills only the first
	  // placeholder and prints any higher-numbered ones as literal text.
	  Object param1 = "null";
		
		 
	  
	    AppSchedulerLogger.LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
          NLSUtil.getString("AppSchedulerNotificationSinkBean.msg10", param1));
	  }
    
	  if (AppSchedulerLogger.LOGGER.isLoggable(Level.FINER)) {
	    	AppSchedulerLogger.LOGGER.exiting(CLASSNAME, METHODNAME);
	      }
  }
  
  
}
