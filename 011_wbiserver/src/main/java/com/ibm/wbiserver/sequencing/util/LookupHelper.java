/*
 * Gets local EJB homes by JNDI name through LocalHomeHelper, keeps them in static fields, and
 * creates session bean instances from them; it also caches one asynchbeans WorkManager. Each
 * public create method uses the cached home, or looks it up the first time. Any failure is
 * reported to FFDC and handed to a private retry method that looks the home up again and calls
 * create() up to retryCount times, sleeping sleepTime ms after each failure. When every attempt
 * fails, the retry method throws an EJBException wrapping the last failure. The caches are plain
 * static fields, so every caller in the class loader shares them.
 */
package com.ibm.wbiserver.sequencing.util;

import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocalHome;
import com.ibm.wbiserver.sequencing.resubmit.EsResubmissionLocal;
import com.ibm.wbiserver.sequencing.resubmit.EsResubmissionLocalHome;
import com.ibm.wbiserver.sequencing.work.ESWorkLocal;
import com.ibm.wbiserver.sequencing.work.ESWorkLocalHome;
import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.LocalHomeHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.InitialContext;

public class LookupHelper {
public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";
	
	private static final String CLASSNAME = LookupHelper.class.getName();
	private static final Logger logger = LogUtil.initLogger(CLASSNAME);
	
	/**
	 * Cached homes stay null until a lookup succeeds; each retry overwrites them with a fresh
	 * lookup, so a home that stops working is replaced rather than reused.
	 */
	private static ESWorkLocalHome esWorkLocalHome = null;
	private static PersistentLockManagerLocalHome persistentLkMgrLocalHome = null;
	private static EsResubmissionLocalHome esresubmitMgrHome = null;
	private static WorkManager wm =  null;
	
	/**
	 * With 5 retries and 500 ms sleeps, a bean that can never be created costs one first try plus
	 * 5 retries, and 2500 ms of sleeping, before the EJBException is thrown.
	 */
	private static long sleepTime = 500;
	private static int retryCount = 5;
	
	
	public static ESWorkLocal createESWorkBean() throws EJBException {
		if (esWorkLocalHome == null) {
			try {
				esWorkLocalHome = (ESWorkLocalHome) LocalHomeHelper.lookup("ejb/com/ibm/wbiserver/sequencing/work/ESWorkLocalHome");
				return esWorkLocalHome.create();
			} catch (Exception ex) {
				// The failure is only recorded here; control falls through to the retry path, so
				// callers see an exception only after all retries fail.
				FFDCFilter.processException(ex, "com.ibm.wbiserver.sequencing.util.LookupHelper.createESWorkBean", "54");
			}
		} else {
			try {
				return esWorkLocalHome.create();
			} catch (Exception ex) {
				FFDCFilter.processException(ex, "com.ibm.wbiserver.sequencing.util.LookupHelper.createESWorkBean", "55");
			}
		}
		return retryCreateESWorkBean();
	}

	private static ESWorkLocal retryCreateESWorkBean() {
		Exception re = null;
		for (int i = 0; i < retryCount; i++) {
			try {
				// Always repeats the lookup instead of trusting the cached home, since the first
				// failure may have come from a stale home.
				esWorkLocalHome = (ESWorkLocalHome) LocalHomeHelper.lookup("ejb/com/ibm/wbiserver/sequencing/work/ESWorkLocalHome");
				return esWorkLocalHome.create();
			} catch (Exception ex) {
				FFDCFilter.processException(ex, "com.ibm.wbiserver.sequencing.util.LookupHelper.retryCreateESWorkBean", "56");
				re = ex;
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "retryCreateESWorkBean()",
							"Attempt " + (i+1) + " failed to create ESWorkBean. Sleep " + sleepTime + " and retry.");
				}
				// An interrupted sleep keeps the interrupt status and ends the retries.
				try {
					Thread.sleep(sleepTime);
				} catch (InterruptedException ex2) {
					// Restores the interrupt flag cleared by the caught InterruptedException so
					// code further up can still see it.
					Thread.currentThread().interrupt();
					throw new EJBException(re);
				}
			}
		}
		// re holds the exception from the last attempt, so the EJBException reports the most
		// recent cause.
		throw new EJBException(re);
	}
	
	public static PersistentLockManagerLocal createLkMgrBean() throws EJBException {
		if (persistentLkMgrLocalHome == null) {
			try {
				persistentLkMgrLocalHome = (PersistentLockManagerLocalHome) LocalHomeHelper.lookup("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome");
				return persistentLkMgrLocalHome.create();
			} catch (Exception ex) {
				FFDCFilter.processException(ex, "com.ibm.wbiserver.sequencing.util.LookupHelper.createLkMgrBean", "57");
			}
		} else {
			try {
				return persistentLkMgrLocalHome.create();
			} catch (Exception ex) {
				FFDCFilter.processException(ex, "com.ibm.wbiserver.sequencing.util.LookupHelper.createLkMgrBean", "58");
			}
		}
		return retryCreateLkMgrBean();
	}

	private static PersistentLockManagerLocal retryCreateLkMgrBean() {
		Exception re = null;
		for (int i = 0; i < retryCount; i++) {
			try {
				// Same retry pattern as the ESWork path: look up again, create, and on failure
				// record, log at FINEST, and sleep before the next attempt.
				persistentLkMgrLocalHome = (PersistentLockManagerLocalHome) LocalHomeHelper.lookup("ejb/com/ibm/wbiserver/sequencing/lkmgr/PersistentLockManagerLocalHome");
				return persistentLkMgrLocalHome.create();
			} catch (Exception ex) {
				FFDCFilter.processException(ex, "com.ibm.wbiserver.sequencing.util.LookupHelper.retryCreateLkMgrBean", "59");
				re = ex;
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "retryCreateLkMgrBean()",
							"Attempt " + (i+1) + " failed to create LkMgrBean. Sleep " + sleepTime + " ms and retry.");
				}
				try {
					Thread.sleep(sleepTime);
				} catch (InterruptedException ex2) {
					Thread.currentThread().interrupt();
					throw new EJBException(re);
				}
			}
		}
		throw new EJBException(re);
	}
	public static EsResubmissionLocal createESResubmitBean() throws EJBException {
			if (esresubmitMgrHome == null) {
			try {
				// The first lookup is stored even if create() then fails, so the next call goes
				// through the else branch with that home.
				esresubmitMgrHome = (EsResubmissionLocalHome) LocalHomeHelper.lookup("ejb/com/ibm/wbiserver/sequencing/resubmit/EsResubmissionLocalHome");
				return esresubmitMgrHome.create();
			} catch (Exception ex) {
				FFDCFilter.processException(ex,
						"com.ibm.wbiserver.sequencing.util.LookupHelper.createESResubmitBean",
						"148");
			}
		} else {
			try {
				return esresubmitMgrHome.create();
			} catch (Exception ex) {
				FFDCFilter.processException(ex,
						"com.ibm.wbiserver.sequencing.util.LookupHelper.createESWorkBean",
						"155");
			}
		}
		return retrycreateESResubmitBean();
	}
		private static EsResubmissionLocal retrycreateESResubmitBean() {
	        Exception re = null;
	        for (int i = 0; i < retryCount; i++) {
			try {
				// A successful lookup replaces the shared home for all later calls, even when
				// create() on it then fails.
				esresubmitMgrHome = (EsResubmissionLocalHome) LocalHomeHelper.lookup("ejb/com/ibm/wbiserver/sequencing/resubmit/EsResubmissionLocalHome");
				return esresubmitMgrHome.create();
			} catch (Exception ex) {
				FFDCFilter.processException(ex,
						"com.ibm.wbiserver.sequencing.util.LookupHelper.retrycreateESResubmitBean",
						"170");
				re = ex;
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "retryCreateESWorkBean()",
							"Attempt " + (i+1) + " failed to create EsResubmissionLocal. Sleep " + sleepTime + " and retry.");
				}
				try {
					Thread.sleep(sleepTime);
				} catch (InterruptedException ex2) {
					Thread.currentThread().interrupt();
					throw new EJBException(re);
				}
			}
		  }
		throw new EJBException(re);
	}
	
	/**
	 * Lookup or cast failures propagate to the caller and leave wm null, so the next call tries
	 * the lookup again; unlike the bean helpers there is no retry loop.
	 */
	public static WorkManager getWorkManager() throws Exception {
		if (wm == null) {
			InitialContext ic = new InitialContext();
			wm = (WorkManager) ic.lookup("wm/ESWorkManager");
		}
		return wm;
	}
	
}
