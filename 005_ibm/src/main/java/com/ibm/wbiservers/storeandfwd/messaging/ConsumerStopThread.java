/*
 * Stops a consumer session on its own thread, so that CompQAsyncCallbackImpl.stopProcessing
 * returns without waiting for the stop to finish. Any of the six listed SI failures from stop is
 * rethrown unchecked and ends this thread.
 */
package com.ibm.wbiservers.storeandfwd.messaging;

import com.ibm.wbiservers.storeandfwd.util.StoreAndForwardLogUtil;
import com.ibm.websphere.sib.exception.SIResourceException;
import com.ibm.wsspi.sib.core.ConsumerSession;
import com.ibm.wsspi.sib.core.exception.SIConnectionDroppedException;
import com.ibm.wsspi.sib.core.exception.SIConnectionLostException;
import com.ibm.wsspi.sib.core.exception.SIConnectionUnavailableException;
import com.ibm.wsspi.sib.core.exception.SISessionDroppedException;
import com.ibm.wsspi.sib.core.exception.SISessionUnavailableException;

/**
 * This thread stops the consumer session in the background.
 */
public class ConsumerStopThread extends Thread {
	/**
	 * Uses the callback class's name, so entry and exit traces from this thread are logged under
	 * CompQAsyncCallbackImpl.
	 */
	private static String CLASSNAME = CompQAsyncCallbackImpl.class.getName();

	private static final StoreAndForwardLogUtil logger = new StoreAndForwardLogUtil();

	ConsumerSession consumerSession = null;

	/**
	 * Holds the session passed in when the thread is made; run() stops exactly that one.
	 */
	ConsumerStopThread(ConsumerSession consumerSession) {
		this.consumerSession = consumerSession;
	}

	@Override
	public void run() {
		logger.entering(CLASSNAME, "run()", consumerSession);
		try {
			consumerSession.stop();
		} catch (SISessionDroppedException e) {
			// run() cannot declare checked exceptions, so each one is wrapped with its text and
			// attached as the cause.
			RuntimeException sfe = new RuntimeException(e.toString());
			sfe.initCause(e);
			throw sfe;
		} catch (SIConnectionDroppedException e) {
			RuntimeException sfe = new RuntimeException(e.toString());
			sfe.initCause(e);
			throw sfe;
		} catch (SISessionUnavailableException e) {
			RuntimeException sfe = new RuntimeException(e.toString());
			sfe.initCause(e);
			throw sfe;
		} catch (SIConnectionUnavailableException e) {
			RuntimeException sfe = new RuntimeException(e.toString());
			sfe.initCause(e);
			throw sfe;
		} catch (SIConnectionLostException e) {
			RuntimeException sfe = new RuntimeException(e.toString());
			sfe.initCause(e);
			throw sfe;
		} catch (SIResourceException e) {
			RuntimeException sfe = new RuntimeException(e.toString());
			sfe.initCause(e);
			throw sfe;
		}

		// Logged only when stop returned normally.
		logger.exiting(CLASSNAME, "run()", consumerSession + " stopped");
	}
}
