/*
 * Serves local home calls that create, find and remove FailedEventDetailLocal objects, plus an
 * internal finder that returns the detail for a FailedEventsKey. Each method borrows an
 * EJSDeployedSupport and builds a JACC argument array only when the container asks for one. It
 * then obtains an EJSCMPFailedEventDetailHomeBean_9e454d17 from preInvoke under a method index,
 * delegates to it, and finishes with postInvoke on the same index followed by
 * putEJSDeployedSupport. Declared checked exceptions are recorded and rethrown. Anything else goes
 * to setUncheckedLocalException and is not rethrown here, which leaves a null result if that call
 * returns.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventDetailBeanInternalLocalHome_9e454d17;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Implements both the public and the internal local home interface, so both kinds of call share
 * the same container bookkeeping.
 */
public class EJSLocalCMPFailedEventDetailHome_9e454d17 extends EJSLocalWrapper implements FailedEventDetailLocalHome, FailedEventDetailBeanInternalLocalHome_9e454d17 {

    /**
     * Uses index 0, and the UUID is the only argument, including for JACC. A CreateException from
     * create_Local is recorded as checked and rethrown.
     */
    public FailedEventDetailLocal create(String wbiFailedEventUuid) throws CreateException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;
        FailedEventDetailLocal home = null;

        try {
            // arguments are only passed when JACC authorization needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[1];
                ivObj[0] = wbiFailedEventUuid;
            }

            // preInvoke must run first, because it opens the invocation and supplies the home bean
            // that create_Local runs on.
            home = ((EJSCMPFailedEventDetailHomeBean_9e454d17) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventDetailHomeBean_9e454d17) container.preInvoke(this,
                                                                                                                                                   0, ivSupport, ivObj)).create_Local(wbiFailedEventUuid);
        } catch (CreateException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (RemoteException localex) {
            ivSupport.setUncheckedLocalException(localex);
        } catch (Throwable localex) {
            ivSupport.setUncheckedLocalException(localex);
        } finally {
            try {
                // Runs after any exception has been recorded, so postInvoke sees how the call
                // ended.
                container.postInvoke(this, 0, ivSupport);
            }
            catch (RemoteException re)
            {
                ivSupport.setUncheckedLocalException(re);
            }
            finally
            {
                // Returned in the nested finally so that a failing postInvoke still gives the
                // support object back to the container.
                container.putEJSDeployedSupport(ivSupport);
            }
        }
        return home;
    }

    /**
     * Uses index 1 and delegates to findByPrimaryKey_Local. FinderException is the only exception
     * rethrown from this method.
     */
    public FailedEventDetailLocal findByPrimaryKey(FailedEventDetailKey failedEventDetailKey) throws javax.ejb.FinderException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailLocal home = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[1];
                ivObj[0] = failedEventDetailKey;
            }

            home = ((EJSCMPFailedEventDetailHomeBean_9e454d17) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventDetailHomeBean_9e454d17) container.preInvoke(this,
                                                                                                                                                   1, ivSupport, ivObj)).findByPrimaryKey_Local(failedEventDetailKey);
        } catch (FinderException ex) {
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
     * Uses index 2 and returns nothing. Only RemoveException is rethrown, because EJBException,
     * RemoteException and Throwable all go to setUncheckedLocalException.
     */
    public void remove(Object key)
                    throws RemoveException, EJBException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[1];
                ivObj[0] = key;
            }

            ((EJSCMPFailedEventDetailHomeBean_9e454d17) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventDetailHomeBean_9e454d17) container.preInvoke(this,
                                                                                                                                                   2, ivSupport, ivObj)).remove(key);
        } catch (RemoveException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException localex) {
            ivSupport.setUncheckedLocalException(localex);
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
    }

    /**
     * A single-valued internal finder that returns one FailedEventDetailLocal for a
     * FailedEventsKey, whereas the matching finder on the BO types home returns a Collection.
     */
    public FailedEventDetailLocal findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(FailedEventsKey failedEventKey) throws javax.ejb.FinderException {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;
        com.ibm.wbiserver.manualrecovery.ejb.FailedEventDetailLocal retVal = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[1];
                ivObj[0] = failedEventKey;
            }

            // internal method id -2
            retVal = ((EJSCMPFailedEventDetailHomeBean_9e454d17) (com.ibm.wbiserver.manualrecovery.ejb.EJSCMPFailedEventDetailHomeBean_9e454d17) container.preInvoke(this,
                                                                                                                                                                  -2, ivSupport, ivObj)).findFailedeventdetailByFailedeventdetailFailedEventsInverseKey_Local(failedEventKey);
        } catch (FinderException ex) {
            ivSupport.setCheckedException(ex);
            throw ex;
        } catch (Throwable localex) {
            // There is no separate RemoteException catch, so such an exception is handled by this
            // Throwable branch.
            ivSupport.setUncheckedLocalException(localex);
        } finally {
            try {
                // This must match the -2 given to preInvoke above.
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
        // This is null if the finder did not complete and setUncheckedLocalException returned.
        return retVal;
    }

}
