/*
 * Local wrapper for a container-managed bean with one byte-array field, read at index 0 and
 * written at index 1. Each call takes a support object from the container and gets the bean from
 * preInvoke. Any failure is recorded on the support object without being rethrown, and postInvoke
 * and putEJSDeployedSupport then run in nested finally blocks.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper that routes each call to the bean through the container's pre- and post-invoke handling.
 */
public class EJSLocalCMPFailedEventMessage_21bd9b8d extends EJSLocalWrapper implements FailedEventMessageLocal {

	public byte[] getJServiceMessage() {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		// Stays null if the bean call does not finish and no exception escapes.
		byte[] __result = (byte[])null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{};

			__result = ((FailedEventMessageBean) container.preInvoke(this, 0, s, __currentParms)).getJServiceMessage();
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

	public void setJServiceMessage(byte[] value) {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		try {

			// The array reference goes into the argument array only under the JACC check; the bean
			// receives that same reference either way.
			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{value};

			((FailedEventMessageBean) container.preInvoke(this, 1, s, __currentParms)).setJServiceMessage(value);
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
	}
}
