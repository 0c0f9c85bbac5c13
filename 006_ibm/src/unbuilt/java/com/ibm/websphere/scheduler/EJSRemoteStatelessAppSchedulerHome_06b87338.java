/*
 * Remote home wrapper for TaskHandler that passes each home call through to the bean object handed
 * out by the inherited container. Every method does the same steps in the same order. It borrows
 * an EJSDeployedSupport s and passes the arguments to preInvoke only when the container asks for
 * them. It casts preInvoke's result to EJSStatelessAppSchedulerHomeBean_06b87338 and calls the
 * same-named method on it, then records any exception on s. Finally it always calls postInvoke and
 * hands s back. The class keeps no state of its own. create, getEJBMetaData, getHomeHandle and the
 * two remove overloads pass the indexes 0 to 4.
 */
package com.ibm.websphere.scheduler;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * IBM WebSphere Enterprise Bean wrapper class.
 */
public class EJSRemoteStatelessAppSchedulerHome_06b87338
       extends EJSWrapper
       implements TaskHandlerHome
{
    // ************************************************************************
    //  public EJSRemoteStatelessAppSchedulerHome_06b87338() 
    // ************************************************************************

    public EJSRemoteStatelessAppSchedulerHome_06b87338()
        throws java.rmi.RemoteException
    {
        // Nothing beyond the EJSWrapper constructor runs here; every method dereferences the
        // inherited container field, so it has to be non-null before the first call.
        super();
    }

    // ************************************************************************
    //  public TaskHandler  create()
    //throws javax.ejb.CreateException
    //,java.rmi.RemoteException
    // ************************************************************************

    public TaskHandler create()
        throws javax.ejb.CreateException,java.rmi.RemoteException
    {
        // s is borrowed for this one call and must reach putEJSDeployedSupport on every path,
        // which the nested finally below ensures.
        EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this); 
        Object[] callingArgs = null;
        TaskHandler _ejb_result = null;
        try
        {
            // callingArgs stays null unless the container asks for the arguments; for a
            // no-argument method such as create the array is then empty, length 0.
            if (container.doesJaccNeedsEJBArguments(this)) 
                callingArgs = new Object[0];
            // The same index, 0, goes to preInvoke here and to postInvoke below; if preInvoke
            // returned another type the cast throws ClassCastException, which lands in the
            // Throwable handler.
            _ejb_result = ((EJSStatelessAppSchedulerHomeBean_06b87338) container.preInvoke(this, 0, s, callingArgs)).create();
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is declared by create, so it is marked as checked on s and rethrown
            // unchanged; it has to be caught before Throwable or the general handler would wrap
            // it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ivT)
        {
            // Any other Throwable, a RuntimeException or an Error included, is marked unchecked on
            // s and reaches the caller as a RemoteException whose cause is the original.
            s.setUncheckedException(ivT);
            // Translate the unchecked exception so the error
            // will be preserved.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivT);
        }
        finally
        {
            try
            {
                // postInvoke runs after a normal return and after every handled exception, with
                // the index given to preInvoke.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // The inner finally hands s back even when postInvoke itself throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // _ejb_result stays null unless the bean's create returned normally.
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
            // Index 1; getEJBMetaData declares no checked exception besides RemoteException, so
            // only the RemoteException and Throwable handlers follow.
            _ejb_result = ((EJSStatelessAppSchedulerHomeBean_06b87338) container.preInvoke(this, 1, s, callingArgs)).getEJBMetaData();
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
            _ejb_result = ((EJSStatelessAppSchedulerHomeBean_06b87338) container.preInvoke(this, 2, s, callingArgs)).getHomeHandle();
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
            // When arguments are required, o sits at position 0, so preInvoke sees the same object
            // the bean's remove receives.
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                callingArgs = new Object[1];
                callingArgs[0] = o;

            }
            ((EJSStatelessAppSchedulerHomeBean_06b87338) container.preInvoke(this, 3, s, callingArgs)).remove(o);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared by remove, so it is recorded as checked and rethrown as
            // is, not wrapped.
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
            // This overload passes index 4, while remove(Object) passes 3, so each overload uses
            // its own index in preInvoke and postInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) 
            {
                callingArgs = new Object[1];
                callingArgs[0] = handle;

            }
            ((EJSStatelessAppSchedulerHomeBean_06b87338) container.preInvoke(this, 4, s, callingArgs)).remove(handle);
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
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
