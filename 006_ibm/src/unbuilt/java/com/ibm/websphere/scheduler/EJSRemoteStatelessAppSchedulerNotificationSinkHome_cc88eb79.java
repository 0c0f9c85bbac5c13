/*
 * Remote home wrapper for NotificationSink that forwards create, getEJBMetaData, getHomeHandle and
 * both remove overloads to EJSStatelessAppSchedulerNotificationSinkHomeBean_cc88eb79, using
 * indexes 0 to 4. For each call it takes a support object s from the container and builds
 * callingArgs only on request. It calls preInvoke and invokes the bean method on the object
 * preInvoke returns. Declared checked exceptions are marked on s and rethrown. Other throwables
 * are marked and wrapped in RemoteException. postInvoke and putEJSDeployedSupport close every call
 * from nested finally blocks, so s is returned on every exit.
 */
package com.ibm.websphere.scheduler;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * IBM WebSphere Enterprise Bean wrapper class.
 */
public class EJSRemoteStatelessAppSchedulerNotificationSinkHome_cc88eb79
       extends EJSWrapper
       implements NotificationSinkHome
{
    // ************************************************************************
    //  public EJSRemoteStatelessAppSchedulerNotificationSinkHome_cc88eb79() 
    // ************************************************************************

    public EJSRemoteStatelessAppSchedulerNotificationSinkHome_cc88eb79()
        throws java.rmi.RemoteException
    {
        // Only the EJSWrapper constructor runs; the container field it inherits is used by every
        // method below.
        super();
    }

    // ************************************************************************
    //  public NotificationSink  create()
    //throws javax.ejb.CreateException
    //,java.rmi.RemoteException
    // ************************************************************************

    public NotificationSink create()
        throws javax.ejb.CreateException,java.rmi.RemoteException
    {
        // Taken before the try so that the finally blocks can always reach it.
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this); 
        Object[] callingArgs = null;
        NotificationSink _ejb_result = null;
        try
        {
            // No arguments exist for create, so a requested argument array has length 0; otherwise
            // callingArgs is null.
            if (container.doesJaccNeedsEJBArguments(this)) 
                callingArgs = new Object[0];
            // A bean of another type would make this cast throw ClassCastException, which the
            // Throwable handler turns into a RemoteException.
            _ejb_result = ((EJSStatelessAppSchedulerNotificationSinkHomeBean_cc88eb79) container.preInvoke(this, 0, s, callingArgs)).create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // Declared by create: marked checked on s and rethrown to the caller as the same
            // CreateException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ivT)
        {
            // Catches what the handlers above did not, so it must stay last; the RemoteException
            // keeps the original as its cause.
            s.setUncheckedException(ivT);
            // Translate the unchecked exception so the error
            // will be preserved.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivT);
        }
        finally
        {
            try
            {
                // Index 0 here matches the index passed to preInvoke in this method.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // Nested in its own finally so that s goes back to the container even if
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // null unless the bean's create completed.
        return _ejb_result;
    }

    // ************************************************************************
    //  public javax.ejb.EJBMetaData  getEJBMetaData()
    //throws java.rmi.RemoteException
    // ************************************************************************

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this); 
        Object[] callingArgs = null;
        javax.ejb.EJBMetaData _ejb_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) 
                callingArgs = new Object[0];
            _ejb_result = ((EJSStatelessAppSchedulerNotificationSinkHomeBean_cc88eb79) container.preInvoke(this, 1, s, callingArgs)).getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ivT)
        {
            s.setUncheckedException(ivT);
            // Translate the unchecked exception so the error
            // will be preserved.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivT);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _ejb_result;
    }

    // ************************************************************************
    //  public javax.ejb.HomeHandle  getHomeHandle()
    //throws java.rmi.RemoteException
    // ************************************************************************

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this); 
        Object[] callingArgs = null;
        javax.ejb.HomeHandle _ejb_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) 
                callingArgs = new Object[0];
            // getHomeHandle uses index 2 and the same handlers as getEJBMetaData.
            _ejb_result = ((EJSStatelessAppSchedulerNotificationSinkHomeBean_cc88eb79) container.preInvoke(this, 2, s, callingArgs)).getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ivT)
        {
            s.setUncheckedException(ivT);
            // Translate the unchecked exception so the error
            // will be preserved.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivT);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _ejb_result;
    }

    // ************************************************************************
    //  public void  remove(java.lang.Object o)
    //throws java.rmi.RemoteException
    //,javax.ejb.RemoveException
    // ************************************************************************

    public void remove(java.lang.Object o)
        throws java.rmi.RemoteException,javax.ejb.RemoveException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this); 
        Object[] callingArgs = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                callingArgs = new Object[1];
                // The object to remove is the single entry when the container wants the arguments.
                callingArgs[0] = o;

            }
            ((EJSStatelessAppSchedulerNotificationSinkHomeBean_cc88eb79) container.preInvoke(this, 3, s, callingArgs)).remove(o);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared, so it is rethrown as is after being marked checked.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ivT)
        {
            s.setUncheckedException(ivT);
            // Translate the unchecked exception so the error
            // will be preserved.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivT);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // ************************************************************************
    //  public void  remove(javax.ejb.Handle handle)
    //throws java.rmi.RemoteException
    //,javax.ejb.RemoveException
    // ************************************************************************

    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException,javax.ejb.RemoveException
    {
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this); 
        Object[] callingArgs = null;
        try
        {
            // Handle overload: index 4, and the handle is the only argument passed to preInvoke
            // when requested.
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                callingArgs = new Object[1];
                callingArgs[0] = handle;

            }
            ((EJSStatelessAppSchedulerNotificationSinkHomeBean_cc88eb79) container.preInvoke(this, 4, s, callingArgs)).remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ivT)
        {
            s.setUncheckedException(ivT);
            // Translate the unchecked exception so the error
            // will be preserved.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivT);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                // Last step of every method here: s goes back after postInvoke has run.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
