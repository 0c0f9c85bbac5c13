/*
 * Handles a failure raised while a bus consumer session processes a message. It wraps the raw bus
 * message as an SDO message and, only when the helper reports this delivery as the last retry,
 * passes it with the failure text to the helper to be stored as a failed event. A conversion
 * failure is logged and rethrown, so nothing is saved.
 */
package com.ibm.wbiserverspi.manualrecovery.wle;

import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sib.exception.SIMessageException;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;
import com.ibm.wsspi.sib.core.SITransaction;

import java.util.logging.Level;
import java.util.logging.Logger;

public class WLERecoveryMDBHandler {
	public final static String COPYRIGHT = "Copyright Sample Vendor 2004, 2007.";
	private static final long serialVersionUID = -3899823547138865716L;
	private static String className = WLERecoveryMDBHandler.class.getName();

	private static Logger logger = Logger
			.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	WLERecoveryMDBHelper mdbHelper;

	public WLERecoveryMDBHandler() {
		this.mdbHelper = new WLERecoveryMDBHelper();
	}

	public void onException(final Throwable t, final SIBusMessage siBusMessage,
			final AbstractConsumerSession consumerSession,
			final SITransaction siTransaction) {

		logger.entering(className, "processMessage", new Object[] {
				siBusMessage, consumerSession, siTransaction });

		final String destName = consumerSession.getDestinationAddress()
				.getDestinationName();

		logger.logp(Level.FINEST, className, "processMessage",
				"A message was received on queue {0}", destName);
		final SIBusSdoMessage message;
		try {
			message = SIBusSdoMessageFactory.getInstance()
					.createSIBusSdoMessage(siBusMessage);
		} catch (SIMessageException e) {
			logger.logp(Level.SEVERE, className, "processMessage",
					"WBIRecovery.SIBUS.MessageCreationFailed", e.getMessage());
			// The method declares no checked exceptions, so the checked SIMessageException is
			// wrapped in an unchecked one.
			throw new ServiceRuntimeException(e);
		}

		// Earlier deliveries return here without saving anything.
		if (this.mdbHelper.isLastRetry(message, consumerSession)) {
			final String excStr = this.mdbHelper.getExceptionString(t);
			logger.logp(
					Level.FINEST,
					className,
					"processMessage",
					"This is a LAST RETRY, saving event in status Not_Confirmed.");

			// The true flag marks an SDO message and false is recorded as the event's
			// processResponse; the helper skips transient messages and only traces duplicate
			// message ids.
			this.mdbHelper.saveFailedEvent(message, consumerSession,
					siTransaction, t, excStr, true, false);
		}

		logger.exiting(className, "processMessage");
	}

}
