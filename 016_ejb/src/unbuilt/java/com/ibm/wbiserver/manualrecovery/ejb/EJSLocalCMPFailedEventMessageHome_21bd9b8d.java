/*
 * Local home wrapper that creates, finds and removes container-managed instances by passing each
 * call through the container to a home bean. Each method follows the same sequence as the instance
 * wrappers: take a support object, preInvoke, make the call, postInvoke, then release the support
 * object. The one exception each method declares (CreateException, FinderException or
 * RemoveException) is recorded with setCheckedException and rethrown to the caller. Every other
 * failure is only recorded as unchecked.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.wbiserver.manualrecovery.ejb.websphere_deploy.FailedEventMessageBeanInternalLocalHome_21bd9b8d;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * Local home wrapper that routes each call to the home bean through the container's pre- and post-invoke handling.
 */
public class EJSLocalCMPFailedEventMessageHome_21bd9b8d extends EJSLocalWrapper implements FailedEventMessageLocalHome, FailedEventMessageBeanInternalLocalHome_21bd9b8d {


	/**
	 * Index 0. The home bean's create_Local does the work, and its result is returned as the local
	 * interface.
	 */
	public FailedEventMessageLocal create(java.lang.String jmsMessageId) throws
	             
	              javax.ejb.CreateException
	              {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		FailedEventMessageLocal __result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{jmsMessageId};

			__result = ((EJSCMPFailedEventMessageHomeBean_21bd9b8d) container.preInvoke(this, 0, s, __currentParms)).create_Local(jmsMessageId);
		} catch (javax.ejb.CreateException __ex) {
			// Recorded as a checked exception and then rethrown. The finally blocks still run
			// postInvoke and release s before the exception reaches the caller.
			s.setCheckedException(__ex);
			throw __ex;
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 0, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * Index 1. A FinderException from the home bean reaches the caller; any other failure leaves
	 * the result null.
	 */
	public FailedEventMessageLocal findByPrimaryKey(FailedEventMessageKey primaryKey) throws
	             
	              javax.ejb.FinderException
	              {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		FailedEventMessageLocal __result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{primaryKey};

			__result = ((EJSCMPFailedEventMessageHomeBean_21bd9b8d) container.preInvoke(this, 1, s, __currentParms)).findByPrimaryKey_Local(primaryKey);
		} catch (javax.ejb.FinderException __ex) {
			s.setCheckedException(__ex);
			throw __ex;
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 1, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * Index 2 removes by primary key. EJBException has its own catch clause, but it is treated
	 * like any other unchecked failure and is not rethrown.
	 */
	public void remove(Object primaryKey) throws RemoveException, EJBException {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{primaryKey};

			((EJSCMPFailedEventMessageHomeBean_21bd9b8d) container.preInvoke(this, 2, s, __currentParms)).remove(primaryKey);
		} catch (javax.ejb.RemoveException __ex) {
			// Only RemoveException goes back to the caller. Its clause must come before the
			// Throwable clause, because Java requires a subtype's catch to precede its
			// supertype's.
			s.setCheckedException(__ex);
			throw __ex;
		} catch (javax.ejb.EJBException __ex) {
			s.setUncheckedLocalException(__ex);
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 2, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Uses index -2 instead of continuing the 0 to 2 sequence, and has no separate RemoteException
	 * clause. Throwable covers that case the same way.
	 */
	public FailedEventMessageLocal findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(FailedEventsKey key) throws
	             
	              javax.ejb.FinderException
	              {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		FailedEventMessageLocal __result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{key};

			__result = ((EJSCMPFailedEventMessageHomeBean_21bd9b8d) container.preInvoke(this, -2, s, __currentParms)).findFailedeventmessageByFailedeventmessageFailedEventsInverseKey_Local(key);
		} catch (javax.ejb.FinderException __ex) {
			s.setCheckedException(__ex);
			throw __ex;
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				// This -2 must match the value given to preInvoke above.
				container.postInvoke(this, -2, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}
}
