package com.ibm.wbiservers.storeandfwd.messaging;

import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBaseService;
import com.ibm.wbiservers.storeandfwd.startup.StoreAndFwdBootStrap;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardUtil;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.util.PlatformHelperFactory;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sib.core.ConsumerSession;
import com.ibm.wsspi.sib.core.SICoreConnection;
import com.ibm.wsspi.sib.core.SICoreConnectionListener;
import com.ibm.wsspi.sib.core.exception.SIConnectionLostException;

import java.util.logging.Level;

/**
 * This class manages the TRM connection to the messaging engine used by the
 * store and forward service. It listens for SI connection events and
 * reconnects in a background thread when the connection is lost.
 */

public class SFMeConnectionService implements SICoreConnectionListener,
		Runnable {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

	private static final String CLASSNAME = SFMeConnectionService.class.getName();

	private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();

	

	private SICoreConnection trmConnection = null;

	private StoreAndFwdBaseService sfService;

	/**
	 * Ensures only one reconnect thread runs at a time. It is set under the lock in
	 * cleanupAndRetry and cleared by run() off z/OS. On z/OS,
	 * CompQAsyncCallbackImpl.createConsumer clears it instead.
	 */
	private volatile boolean cleanupStarted = false;

	private String sfDestination = null;

	private String busName = null;

	private String meUuid = null;

	/**
	 * Constructor that binds this service to the store and forward bootstrap
	 * service.
	 */
	public SFMeConnectionService() {
		this.sfService = StoreAndFwdBootStrap.getInstance();
	}

	/**
	 * This method creates the TRM connection to the ME and registers this
	 * instance as its connection listener
	 * @return boolean true if connection successful, false otherwise
	 */
	public synchronized boolean start() {
		logger.entering(CLASSNAME, "start()");
		// An existing connection only re-marks the ME as started. No second connection is created.
		if(trmConnection != null) {
			this.sfService.setMeStarted(true);
			return true;
		}

		// Resolved once and kept, so getNewRaConnection uses the same bus as the TRM connection.
		if (this.busName == null) {
			this.busName = getBusName();
		}
		try {

			this.trmConnection = SibConnectionUtil.createTRMConnection(
					this.busName, this.sfDestination);

			// Registering here routes quiescing, comms-failure and termination events to the
			// reconnect logic below.
			this.trmConnection.addConnectionListener(this);
			meUuid = trmConnection.getMeUuid();

		} catch (SIException e) {
			FFDCFilter
					.processException(
							e,
							"com.ibm.wbiservers.storeandfwd.messaging.SFMeConnectionService.start",
							"81", this);
			// Closes any partial connection and marks the ME as not started. Returning false makes
			// the run() loop try again.
			cleanup();

			logger
					.logp(
							Level.FINE,
							CLASSNAME,
							"start()",
							"Failed to connect to the ME on the SCA system bus that hosts sf destination = "
									+ this.sfDestination
									+ " Reason: " + e.toString());
			logger.logp(Level.FINEST, CLASSNAME, "start()",
					"Failed to connect to the ME. Reason: " + e.toString());
			return false;
		}
		this.sfService.setMeStarted(true);
		logger.logp(Level.INFO, CLASSNAME, "start()", "CONNECTIONS.CREATED",
				new Object[] { this.sfDestination });
		logger.exiting(CLASSNAME, "start()");
		return true;
	}

	/**
	 * @return Returns the busName.
	 */
	public static String getBusName() {

		String buName = Container.INSTANCE.getBus().getSIBusName();

		// Falls back to a cell-derived name. For example, cell "cellA" gives
		// "SCA.SYSTEM.cellA.Bus".
		if (buName == null) {
			String cellName = AdminServiceFactory.getAdminService()
					.getCellName();
			buName = "SCA.SYSTEM." + cellName + ".Bus";
		}
		logger.logp(Level.FINEST, CLASSNAME, "getBusName", "busName = "
				+ buName);
		return buName;
	}

	/**
	 * This method simply is here to let other classes stop the ME service
	 * without having to understand cleanup.
	 */
	public void stop() {
		cleanup();
	}

	/**
	 * Logs asynchronous exceptions reported on a consumer session.
	 * 
	 * 
	 * @param consumerSession ConsumerSession on which the exception occurred
	 * @param exception The processingException.
	 */
	public void asynchronousException(ConsumerSession consumerSession,
			Throwable exception) {

		logger.logp(Level.INFO, CLASSNAME, "asynchronousException()", "LISTENER.ERROR",
				new Object[] { exception.getMessage() });

		return;
	}

	/**
	 * This method is called when the connection is in quiescing state.
	 * 
	 * @param connection The connection which logged the quiescing event.
	 */
	public void meQuiescing(SICoreConnection connection) {
		logger.logp(Level.FINE, CLASSNAME, "meQuiescing()", "The ME is Quiescing ... Cleanup and retry ... ");
		// The connection is closed before the services stop and the reconnect thread starts.
		cleanup();
		cleanupAndRetry();
	}

	/**
	 * 
	 * This method is called when a connection has a communications failure event.
	 * 
	 * @param connection The connection which logged the communications failure event.
	 * @param exception The cause of the connection's comms failure.
	 */
	public void commsFailure(SICoreConnection connection,
			SIConnectionLostException exception) {
		logger.logp(Level.INFO, CLASSNAME, "commsFailure()", "COMMS.FAILURE",
				new Object[] { exception.getMessage() });
		cleanup();
		cleanupAndRetry();
	}

	/**
	 * This method is called when a connection has a messaging engine termination event.
	 * 
	 * @param connection The connection which logged the messaging engine termination event.
	 */
	public void meTerminated(SICoreConnection connection) {
		logger.logp(Level.INFO, CLASSNAME, "meTerminated()",
				"MESSAGING.ENGINE.TERMINATING");
		cleanup();
		cleanupAndRetry();
	}

	/**
	 * This run method keeps trying to connect to the ME if the startup code is
	 * not able to connect while attempting to start up.
	 */
	public void run() {
		logger.entering(CLASSNAME, "run() - connection thread started");

		// isMeStarted is checked first, so the loop ends without a new connection if another
		// caller already connected. Otherwise it retries every 5 seconds with no limit, and an
		// interrupt is only logged.
		while (!this.sfService.isMeStarted() &&
				!start()) {
			logger.logp(Level.INFO, CLASSNAME, "run()", "TRYING.CONNECTION",
					new Object[] { this.sfDestination });

			// sleep for 5 seconds and try again.
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				FFDCFilter
						.processException(
								e,
								"com.ibm.wbiservers.storeandfwd.messaging.SFMeConnectionService.run",
								"220", this);
			}
		}

		// Services restart only after a connection exists.
		sfService.startSFServices();

		// On z/OS the flag stays set until CompQAsyncCallbackImpl.createConsumer clears it on its
		// first locked-destination retry.
		if (!PlatformHelperFactory.getPlatformHelper().isZOS()) {
			this.cleanupStarted = false;
		}

		logger.exiting(CLASSNAME, "run() - connection thread ended");
	}

	/**
	 * This method stops the store and forward service and starts a daemon
	 * thread that reconnects to the ME, unless a retry is already in progress.
	 */
	public void cleanupAndRetry() {

		logger.entering(CLASSNAME, "cleanupAndRetry");

		synchronized (this) {
			if (this.cleanupStarted) {
				logger.logp(Level.FINE, CLASSNAME, "cleanupAndRetry",
						"The cleanup and connection retry already started - do nothing.");
				return;
			}
			logger.logp(
					Level.INFO,
					CLASSNAME,
					"cleanupAndRetry",
					"CLEANUP.STARTED");
			// Refreshed under the lock before the reconnect thread reads it in start().
			getSFDestination();

			this.cleanupStarted = true;
		}

		this.sfService.stop();
		Thread thread = new Thread(this);
		// A daemon thread, so an endless reconnect loop does not keep the JVM running.
		thread.setDaemon(true);
		thread.start();

		logger.logp(Level.INFO, CLASSNAME, "cleanupAndRetry", "CLEANUP.STARTED");
		logger.exiting(CLASSNAME, "cleanupAndRetry");
	}

	/**
	 * Method to read the configured store and forward destination
	 * 
	 * 
	 */
	private void getSFDestination() {
		logger.entering(CLASSNAME, "getSFDestination()");
		this.sfDestination = StoreAndForwardUtil.getSFDestination();
		logger.exiting(CLASSNAME, "getSFDestination()", this.sfDestination);
	}

	/**
	 * This method marks the ME as not started and closes the TRM connection,
	 * if any.
	 * 
	 */
	private synchronized void cleanup() {

		logger.entering(CLASSNAME, "cleanup");
		this.sfService.setMeStarted(false);
		if (this.trmConnection != null) {
			try {
				this.trmConnection.close();
				// Nulled on both the success and failure paths, so start() always builds a new
				// connection afterwards.
				trmConnection = null;
				logger.logp(Level.FINE, CLASSNAME, "cleanup",
						"TRM connection has been stopped.");

			} catch (SIException sie) {
				FFDCFilter
						.processException(
								sie,
								"com.ibm.wbiservers.storeandfwd.startup.SFMeConnectionService.cleanup",
								"302", this);
				trmConnection = null;
				logger
						.logp(Level.FINE, CLASSNAME, "cleanup",
								"TRM connection has been forced to stop.");
			}
		}
		logger.exiting(CLASSNAME, "cleanup");
	}

	/**
	 * This method gets a new connection to the ME through the RA resource
	 * adapter.
	 * 
	 * @return SICoreConnection
	 * @throws Exception
	 *             exception thrown
	 */
	public SICoreConnection getNewRaConnection() throws Exception {

		// Uses the bus name and ME UUID recorded by the last successful start(). Both are null
		// before the first one.
		return SibConnectionUtil.createRAConnection(this.busName,
				this.meUuid);
	}

	/**
	 * getter for the trmconnection so that it can be accessed by other classes.
	 * @return SICoreConnection The TRM connection object
	 */
	public SICoreConnection getTrmConnection() {
		return this.trmConnection;
	}

	/**
	 * @param cleanupStarted
	 *            The cleanupStarted to set.
	 */
	public void setCleanupStarted(boolean cleanupStarted) {
		this.cleanupStarted = cleanupStarted;
	}

}
