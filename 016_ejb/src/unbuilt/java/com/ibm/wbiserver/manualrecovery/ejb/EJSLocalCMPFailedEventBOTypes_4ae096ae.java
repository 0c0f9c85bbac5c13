/*
 * Wraps a single FailedEventBOTypes bean for local callers, reading and writing its boType. Each
 * accessor borrows an EJSDeployedSupport, opens a container invocation with preInvoke to obtain
 * the FailedEventBOTypesBean, calls it, then closes with postInvoke using the same index and
 * returns the support object. Neither method declares a checked exception, so every failure goes
 * to setUncheckedLocalException.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalCMPFailedEventBOTypes_4ae096ae extends EJSLocalWrapper implements FailedEventBOTypesLocal {

    /**
     * Uses index 0. It returns null if the bean call fails and setUncheckedLocalException returns
     * normally.
     */
    public java.lang.String getBoType() {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;
        java.lang.String retVal = null;

        try {
            // arguments are only passed when JACC authorization needs them
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[0];
            }

            // The wrapper keeps no bean field, so the getter always runs on the instance that
            // preInvoke supplies for this invocation.
            retVal = ((FailedEventBOTypesBean) (com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean) container.preInvoke(this,
                                                                                                                                 0, ivSupport, ivObj)).getBoType();
        } catch (RemoteException localex) {
            ivSupport.setUncheckedLocalException(localex);
        } catch (Throwable localex) {
            ivSupport.setUncheckedLocalException(localex);
        } finally {
            try {
                container.postInvoke(this, 0, ivSupport);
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
     * Uses index 1. The new value is the single JACC argument, and the write happens on the
     * instance preInvoke supplies before postInvoke closes the call.
     */
    public void setBoType(java.lang.String boType) {
        EJSDeployedSupport ivSupport = container.getEJSDeployedSupport(this);
        Object ivObj[] = (java.lang.Object[]) null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                ivObj = new Object[1];
                ivObj[0] = boType;
            }

            ((FailedEventBOTypesBean) (com.ibm.wbiserver.manualrecovery.ejb.FailedEventBOTypesBean) container.preInvoke(this,
                                                                                                                         1, ivSupport, ivObj)).setBoType(boType);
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
                // The inner finally returns the support object even if postInvoke throws.
                container.putEJSDeployedSupport(ivSupport);
            }
        }
    }

}
