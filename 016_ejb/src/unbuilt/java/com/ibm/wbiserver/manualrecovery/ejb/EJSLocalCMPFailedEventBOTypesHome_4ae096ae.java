/*
 * Exposes local home operations that create, find, query and remove FailedEventBOTypesLocal
 * objects by routing each call through the EJB container to an
 * EJSCMPFailedEventBOTypesHomeBean_4ae096ae instance. Every method follows the same sequence:
 * borrow an EJSDeployedSupport from the container, pack the arguments only if JACC asks for them,
 * call preInvoke with a method index to obtain the home bean, delegate to it, then call postInvoke
 * with the same index and hand the support object back through putEJSDeployedSupport. A declared
 * checked exception is recorded on the support object and rethrown. Any other Throwable is passed
 * to setUncheckedLocalException and is not rethrown by this class. The container field used
 * throughout comes from EJSLocalWrapper.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventBOTypesBeanInternalLocalHome_4ae096ae;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Implements both the public local home interface and the internal one, so client calls and the
 * internal finders that run under index -2 share the same container bookkeeping.
 */
public class EJSLocalCMPFailedEventBOTypesHome_4ae096ae extends EJSLocalWrapper implements FailedEventBOTypesLocalHome, FailedEventBOTypesBeanInternalLocalHome_4ae096ae {

    /**
     * Delegates to create_Local under method index 0. The same index must be given to postInvoke
     * so the container closes the invocation it opened.
     */
    public FailedEventBOTypesLocal create(String failedEventBOTypeName, int maxFailedEventsToDisplay)
            throws CreateException
    {
        // Borrowed for this call only. It carries any exception recorded by the catch blocks into
        // postInvoke and must be returned through putEJSDeployedSupport in the finally block.
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        // Stays null unless JACC needs the arguments, so no array is built when authorization does
        // not inspect them.
        Object ivObj[] = (java.lang.Object[]) null;
        FailedEventBOTypesLocal home = null;

        try {
            // arguments are only passed when JACC authorization needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[2];
                ivObj[0] = failedEventBOTypeName;
                // The int is boxed so it can sit in the Object array; for example, 50 is stored as
                // Integer 50 at position 1, after the name at position 0.
                ivObj[1] = new Integer(maxFailedEventsToDisplay);
            }

            // preInvoke opens the invocation for index 0 and returns the home bean instance that
            // the cast expects; create_Local then runs inside that invocation.
            home = ((EJSCMPFailedEventBOTypesHomeBean_4ae096ae) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventBOTypesHomeBean_4ae096ae) container.preInvoke(this,
                    0, ivSupport, ivObj)).create_Local(failedEventBOTypeName, maxFailedEventsToDisplay);
        } catch (CreateException ex) {
            // The declared CreateException is recorded as a checked exception on the support
            // object before postInvoke runs, then rethrown unchanged to the caller.
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException localex) {
            // The exception is not rethrown here: it goes to setUncheckedLocalException, and if
            // that call returns, the method falls through and returns the initial null.
            ivSupport.setUncheckedLocalException(localex);
        } catch (Throwable localex) {
            ivSupport.setUncheckedLocalException(localex);
        } finally {
            try {
                // Runs on success and on every exception path, and only after the catch blocks
                // have recorded any exception, so postInvoke sees the outcome of the call.
                container.postInvoke(this, 0, ivSupport);
            }
            catch (RemoteException re)
            {
                ivSupport.setUncheckedLocalException(re);
            }
            finally
            {
                // The nested finally returns the support object even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(ivSupport);
            }
        }
        // This is null when the bean call did not complete and setUncheckedLocalException returned
        // normally.
        return home;
    }

    /**
     * Follows the same flow as the two-argument create, but uses index 1 and adds boType as a
     * third argument, so JACC receives a three-element array.
     */
    public FailedEventBOTypesLocal create(String failedEventBOTypeName, int maxFailedEventsToDisplay, String boType)
            throws CreateException
    {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;
        FailedEventBOTypesLocal home = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[3];
                ivObj[0] = failedEventBOTypeName;
                ivObj[1] = new Integer(maxFailedEventsToDisplay);
                ivObj[2] = boType;
            }

            home = ((EJSCMPFailedEventBOTypesHomeBean_4ae096ae) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventBOTypesHomeBean_4ae096ae) container.preInvoke(this,
                    1, ivSupport, ivObj)).create_Local(failedEventBOTypeName, maxFailedEventsToDisplay, boType);
        } catch (CreateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException localex) {
            ivSupport.setUncheckedLocalException(localex);
        } catch (Throwable localex) {
            ivSupport.setUncheckedLocalException(localex);
        } finally {
            try {
                container.postInvoke(this, 1, ivSupport);
            }
            catch (RemoteException re)
            {
                ivSupport.setUncheckedLocalException(re);
            }
            finally
            {
                container.putEJSDeployedSupport(ivSupport);
            }
        }

        return home;
    }

    /**
     * Looks up an object by FailedEventBOTypesKey through findByPrimaryKey_Local under index 2. A
     * FinderException takes the checked path and reaches the caller unchanged.
     */
    public FailedEventBOTypesLocal findByPrimaryKey(FailedEventBOTypesKey failedEventBOTypesKey) throws javax.ejb.FinderException
    {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesLocal home = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[1];
                ivObj[0] = failedEventBOTypesKey;
            }

            home = ((EJSCMPFailedEventBOTypesHomeBean_4ae096ae) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventBOTypesHomeBean_4ae096ae) container.preInvoke(this,
                    2, ivSupport, ivObj)).findByPrimaryKey_Local(failedEventBOTypesKey);
        } catch (FinderException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException localex) {
            ivSupport.setUncheckedLocalException(localex);
        } catch (Throwable localex) {
            ivSupport.setUncheckedLocalException(localex);
        } finally {
            try {
                container.postInvoke(this, 2, ivSupport);
            }
            catch (RemoteException re)
            {
                ivSupport.setUncheckedLocalException(re);
            }
            finally
            {
                container.putEJSDeployedSupport(ivSupport);
            }
        }
        return home;
    }

    /**
     * Uses index 3 and takes no arguments, so when JACC needs arguments it receives an empty array
     * rather than null. The Set comes directly from the home bean's getFailedEventBOTypeNames.
     */
    public java.util.Set getFailedEventBOTypeNames() throws javax.ejb.FinderException
    {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;
        Set retVal = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[0];
            }

            retVal = ((EJSCMPFailedEventBOTypesHomeBean_4ae096ae) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventBOTypesHomeBean_4ae096ae) container.preInvoke(this,
                    3, ivSupport, ivObj)).getFailedEventBOTypeNames();
        } catch (FinderException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException localex) {
            ivSupport.setUncheckedLocalException(localex);
        } catch (Throwable localex) {
            ivSupport.setUncheckedLocalException(localex);
        } finally {
            try {
                container.postInvoke(this, 3, ivSupport);
            }
            catch (RemoteException re)
            {
                ivSupport.setUncheckedLocalException(re);
            }
            finally
            {
                container.putEJSDeployedSupport(ivSupport);
            }
        }
        return retVal;
    }

    /**
     * Removes by key under index 4 and returns nothing. RemoveException is the only exception this
     * method rethrows.
     */
    public void remove(Object key)
            throws RemoveException, EJBException
    {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[1];
                ivObj[0] = key;
            }

            ((EJSCMPFailedEventBOTypesHomeBean_4ae096ae) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventBOTypesHomeBean_4ae096ae) container.preInvoke(this,
                    4, ivSupport, ivObj)).remove(key);
        } catch (RemoveException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException localex) {
            // EJBException has its own catch block but is handled the same way as RemoteException
            // and Throwable.
            ivSupport.setUncheckedLocalException(localex);
        } catch (RemoteException localex) {
            ivSupport.setUncheckedLocalException(localex);
        } catch (Throwable localex) {
            ivSupport.setUncheckedLocalException(localex);
        } finally {
            try {
                container.postInvoke(this, 4, ivSupport);
            }
            catch (RemoteException re)
            {
                ivSupport.setUncheckedLocalException(re);
            }
            finally
            {
                container.putEJSDeployedSupport(ivSupport);
            }
        }
    }

    /**
     * An internal finder that calls the bean's method of the same name, using index -2 for both
     * preInvoke and postInvoke.
     */
    public Collection findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey key)
            throws javax.ejb.FinderException
    {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;
        java.util.Collection retVal = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[1];
                ivObj[0] = key;
            }

            // internal method id -2
            retVal = ((EJSCMPFailedEventBOTypesHomeBean_4ae096ae) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventBOTypesHomeBean_4ae096ae) container.preInvoke(this,
                    -2, ivSupport, ivObj)).findFailedeventbotypesByFailedeventbotypesFailedEventsInverseKey_Local(key);
        } catch (FinderException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (Throwable localex) {
            // With no separate RemoteException catch, such an exception lands in this Throwable
            // branch, which handles it the same way.
            ivSupport.setUncheckedLocalException(localex);
        } finally {
            try {
                container.postInvoke(this, -2, ivSupport);
            }
            catch (RemoteException re)
            {
                ivSupport.setUncheckedLocalException(re);
            }
            finally
            {
                container.putEJSDeployedSupport(ivSupport);
            }
        }
        return retVal;
    }

    /**
     * Delegates to findForSelectFailedEventBOTypeNames_Local. Like the finder above, it passes -2
     * to both preInvoke and postInvoke, and those two indices must stay paired.
     */
    public Set findForSelectFailedEventBOTypeNames() throws FinderException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;
        Set retVal = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[0];
            }

            retVal = ((EJSCMPFailedEventBOTypesHomeBean_4ae096ae) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventBOTypesHomeBean_4ae096ae) container.preInvoke(this,
                    -2, ivSupport, ivObj)).findForSelectFailedEventBOTypeNames_Local();
        } catch (FinderException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (Throwable localex) {
            ivSupport.setUncheckedLocalException(localex);
        } finally {
            try {
                container.postInvoke(this, -2, ivSupport);
            }
            catch (RemoteException re)
            {
                ivSupport.setUncheckedLocalException(re);
            }
            finally
            {
                container.putEJSDeployedSupport(ivSupport);
            }
        }
        // This is null unless the bean call completed.
        return retVal;
    }
}
