/*
 * Remote wrapper for TaskHandler whose only method, process, hands the TaskStatus to an
 * AppSchedulerBean returned by preInvoke with index 0. A support object s is taken from the
 * container first. Through nested finally blocks, postInvoke runs and s is handed back whatever
 * happens inside the call.
 */
package com.ibm.websphere.scheduler;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.wbiserver.scheduler.AppSchedulerBean;

/**
 * IBM WebSphere Enterprise Bean wrapper class.
 */
public class EJSRemoteStatelessAppScheduler_06b87338
       extends EJSWrapper
       implements TaskHandler
{
    // ************************************************************************
    //  public EJSRemoteStatelessAppScheduler_06b87338() 
    // ************************************************************************

    public EJSRemoteStatelessAppScheduler_06b87338()
        throws java.rmi.RemoteException
    {
        super();
    }

    // ************************************************************************
    //  public void  process(TaskStatus status)
    //throws java.rmi.RemoteException
    // ************************************************************************

    public void process(TaskStatus status)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this); 
        Object[] callingArgs = null;
        try
        {
            // status is passed to preInvoke in a one-element array only when the container asks
            // for arguments.
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                callingArgs = new Object[1];
                callingArgs[0] = status;

            }
            ((AppSchedulerBean) container.preInvoke(this, 0, s, callingArgs)).process(status);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ivT)
        {
            // Anything other than RemoteException is marked unchecked on s and thrown as a
            // RemoteException carrying the original as cause, matching the throws clause of
            // process.
            s.setUncheckedException(ivT);
            // Translate the unchecked exception so the error
            // will be preserved.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivT);
        }
        finally
        {
            try
            {
                // Index 0 matches the preInvoke call; this runs on both normal and exceptional
                // exits.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
