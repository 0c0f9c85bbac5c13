/*
 * Remote wrapper for NotificationSink with a single method, handleEvent, which passes the
 * TaskNotificationInfo to an AppSchedulerNotificationSinkBean obtained from preInvoke with index
 * 0. The call is bracketed by getEJSDeployedSupport before it and by postInvoke and
 * putEJSDeployedSupport after it.
 */
package com.ibm.websphere.scheduler;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.wbiserver.scheduler.AppSchedulerNotificationSinkBean;

/**
 * IBM WebSphere Enterprise Bean wrapper class.
 */
public class EJSRemoteStatelessAppSchedulerNotificationSink_cc88eb79
       extends EJSWrapper
       implements NotificationSink
{
    // ************************************************************************
    //  public EJSRemoteStatelessAppSchedulerNotificationSink_cc88eb79() 
    // ************************************************************************

    public EJSRemoteStatelessAppSchedulerNotificationSink_cc88eb79()
        throws java.rmi.RemoteException
    {
        super();
    }

    // ************************************************************************
    //  public void  handleEvent(TaskNotificationInfo info)
    //throws java.rmi.RemoteException
    // ************************************************************************

    public void handleEvent(TaskNotificationInfo info)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this); 
        Object[] callingArgs = null;
        try
        {
            // info goes into callingArgs only when the container requests arguments; otherwise
            // preInvoke receives null.
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                callingArgs = new Object[1];
                callingArgs[0] = info;

            }
            ((AppSchedulerNotificationSinkBean) container.preInvoke(this, 0, s, callingArgs)).handleEvent(info);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ivT)
        {
            // handleEvent declares only RemoteException, so any other Throwable, such as a
            // ClassCastException from the cast or a RuntimeException from the bean, is marked
            // unchecked on s and rethrown wrapped with its cause.
            s.setUncheckedException(ivT);
            // Translate the unchecked exception so the error
            // will be preserved.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivT);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // The inner finally returns s even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
