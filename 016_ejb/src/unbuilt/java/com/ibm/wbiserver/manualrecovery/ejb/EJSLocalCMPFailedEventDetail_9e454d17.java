/*
 * Exposes the local view of a container-managed bean's stored fields by wrapping each getter and
 * setter so that the call goes through the container rather than straight to the bean. Each method
 * takes a per-call EJSDeployedSupport from the container and lets preInvoke hand back the bean
 * instance to call. It then runs postInvoke and gives the support object back, using nested
 * finally blocks. Failures from preInvoke or the bean are recorded on the support object and are
 * not rethrown here. Each method has its own fixed index, 0 through 15, which it passes unchanged
 * to both preInvoke and postInvoke.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper that routes each call to the bean through the container's pre- and post-invoke handling.
 */
public class EJSLocalCMPFailedEventDetail_9e454d17 extends EJSLocalWrapper implements FailedEventDetailLocal {

	/**
	 * Reads the boolean field under index 0. The getters use indices 0 through 7 and the setters
	 * use 8 through 15, and no two methods share an index.
	 */
	public boolean getWrapperType() {
		// Taken before the try block, so if the container cannot supply one, nothing else in the
		// method runs and there is nothing to hand back.
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		// Stays null unless the container asks for the call's arguments. A getter has no
		// arguments, so in that case it gets an empty array rather than null.
		Object[] __currentParms = null;
		// This default is what the method returns if the bean call never completes and no
		// exception escapes the handlers below.
		boolean __result = false;
		try {

			// The argument array is built only when the container's JACC check says it needs the
			// EJB arguments; otherwise preInvoke receives null.
			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{};

			// preInvoke returns the bean instance, which is cast to the bean class. The cast and
			// the getter both sit inside the try, so a ClassCastException or any bean failure is
			// caught below.
			__result = ((FailedEventDetailBean) container.preInvoke(this, 0, s, __currentParms)).getWrapperType();
		} catch (java.rmi.RemoteException re) {
			// Handled the same way as the Throwable clause below it. Java only allows this clause
			// because something in the try, preInvoke or the bean method, declares
			// RemoteException.
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			// Any other failure is recorded on s. This method does not rethrow it, so control
			// moves on to the finally block.
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				// Runs on every path out of the try, with the same index 0 that was given to
				// preInvoke. Keep the two numbers equal if either one is edited.
				container.postInvoke(this, 0, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				// Sits in its own finally, so the support object is handed back even when
				// postInvoke throws something other than RemoteException.
				container.putEJSDeployedSupport(s);
			}
		}
		// Holds the bean's value only if the bean call finished; otherwise it is still false.
		return __result;
	}

	/**
	 * Same sequence under index 1. The result starts as null, so a read that fails and is only
	 * recorded returns null.
	 */
	public byte[] getExceptionDetail() {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		byte[] __result = (byte[])null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{};

			__result = ((FailedEventDetailBean) container.preInvoke(this, 1, s, __currentParms)).getExceptionDetail();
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

	public byte[] getMessage() {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		byte[] __result = (byte[])null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{};

			__result = ((FailedEventDetailBean) container.preInvoke(this, 2, s, __currentParms)).getMessage();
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
		return __result;
	}

	public byte[] getParameters() {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		byte[] __result = (byte[])null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{};

			__result = ((FailedEventDetailBean) container.preInvoke(this, 3, s, __currentParms)).getParameters();
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 3, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * The String getters at indices 4 to 6 follow the same shape and default to null.
	 */
	public String getApplicationName() {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		String __result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{};

			__result = ((FailedEventDetailBean) container.preInvoke(this, 4, s, __currentParms)).getApplicationName();
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 4, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	public String getCeiTraceControl() {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		String __result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{};

			__result = ((FailedEventDetailBean) container.preInvoke(this, 5, s, __currentParms)).getCeiTraceControl();
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 5, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	public String getUserIdentity() {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		String __result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{};

			__result = ((FailedEventDetailBean) container.preInvoke(this, 6, s, __currentParms)).getUserIdentity();
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 6, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * Index 7 is the last getter. The Timestamp reference from the bean is returned exactly as
	 * received, with no copy made in this wrapper.
	 */
	public java.sql.Timestamp getExpirationTime() {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		java.sql.Timestamp __result = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{};

			__result = ((FailedEventDetailBean) container.preInvoke(this, 7, s, __currentParms)).getExpirationTime();
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 7, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return __result;
	}

	/**
	 * First setter, at index 8. With no result to return, a failure that is only recorded leaves
	 * the caller with no signal from the return value.
	 */
	public void setApplicationName(java.lang.String value) {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		try {

			// The value goes into the argument array only under the JACC check, so it is what
			// preInvoke sees for the value about to be stored.
			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{value};

			((FailedEventDetailBean) container.preInvoke(this, 8, s, __currentParms)).setApplicationName(value);
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 8, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setCeiTraceControl(java.lang.String value) {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{value};

			((FailedEventDetailBean) container.preInvoke(this, 9, s, __currentParms)).setCeiTraceControl(value);
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 9, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * The byte-array setters at indices 10, 12 and 13 put the caller's array reference into the
	 * argument array and hand that same reference to the bean.
	 */
	public void setExceptionDetail(byte[] value) {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{value};

			((FailedEventDetailBean) container.preInvoke(this, 10, s, __currentParms)).setExceptionDetail(value);
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 10, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Index 11 passes the Timestamp through as given, null included, with no check in this
	 * wrapper.
	 */
	public void setExpirationTime(java.sql.Timestamp value) {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{value};

			((FailedEventDetailBean) container.preInvoke(this, 11, s, __currentParms)).setExpirationTime(value);
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 11, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setMessage(byte[] value) {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{value};

			((FailedEventDetailBean) container.preInvoke(this, 12, s, __currentParms)).setMessage(value);
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 12, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setParameters(byte[] value) {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{value};

			((FailedEventDetailBean) container.preInvoke(this, 13, s, __currentParms)).setParameters(value);
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 13, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setUserIdentity(java.lang.String value) {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		try {

			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{value};

			((FailedEventDetailBean) container.preInvoke(this, 14, s, __currentParms)).setUserIdentity(value);
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 14, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Last method, at index 15, and the only one in this class with a primitive argument.
	 */
	public void setWrapperType(boolean value) {
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		Object[] __currentParms = null;
		try {

			// Boxed into a Boolean because an Object array cannot hold a primitive. The bean
			// itself still receives the plain boolean.
			if (container.doesJaccNeedsEJBArguments(this))
				__currentParms = new Object[]{new java.lang.Boolean(value)};

			((FailedEventDetailBean) container.preInvoke(this, 15, s, __currentParms)).setWrapperType(value);
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable __ex) {
			s.setUncheckedLocalException(__ex);
		} finally {
			try {
				container.postInvoke(this, 15, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				// As in every method here, this is the final step. It is reached whether the bean
				// call, preInvoke or postInvoke failed.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	
}
