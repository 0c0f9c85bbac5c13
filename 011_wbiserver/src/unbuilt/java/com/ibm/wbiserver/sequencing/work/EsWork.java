/*
 * Holds the state that the work classes share: message, SCA message, work bean, sequencing
 * context, class loader and the bifurcated session. It also holds the rule for giving that session
 * back. Subclasses fill these fields in their constructors and call returnBiSessionToPool when
 * they finish with the session.
 */
package com.ibm.wbiserver.sequencing.work;

import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.websphere.sib.exception.SIException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.BifurcatedConsumerSession;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class EsWork implements com.ibm.websphere.asynchbeans.Work {
    public static final String COPYRIGHT = "Copyright Acme Software 2006, 2007.";

    private static final String CLASSNAME = EsWork.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    /**
     * Package-private, set by subclasses. When null, returnBiSessionToPool closes the session
     * instead of pooling it.
     */
    ESAsyncConsumerCallBackImpl esAsyncConsumer = null;
    protected BifurcatedConsumerSession bifurcatedConsumerSession = null;

    protected SIBusSdoMessage siBusSdoMessage;
    protected Message scaMessage;
    protected ESWorkLocal esWorkBean;

    protected SequencingContext seqContext;
    protected ClassLoader appCL = null;
    
	/**
	 * Nothing to release here. Sessions are freed by the subclasses' own cleanup paths.
	 */
	public void release() {
	}

	protected void createESWorkBean() throws Exception {
		esWorkBean = LookupHelper.createESWorkBean();
	}

    /**
     * A session with a known consumer goes back to that consumer. One without a consumer is
     * closed, with close errors sent to FFDC, and the field is cleared. A null session is a no-op.
     */
    protected void returnBiSessionToPool() {
        logger.entering(CLASSNAME, "returnBiSessionToPool");
        if (bifurcatedConsumerSession != null) {
            if (esAsyncConsumer == null) {
                logger.logp(Level.FINE, CLASSNAME, "returnBiSessionToPool", "cannot return session to pool since esAsyncConsumer==null");
                try {
                    bifurcatedConsumerSession.close();
                } catch (SIException e) {
                    FFDCFilter.processException(e, CLASSNAME + ".returnBiSessionToPool", "71", this);
                }
                bifurcatedConsumerSession = null;
                return;
            }
            esAsyncConsumer.returnBifurcatedSession(bifurcatedConsumerSession);
        }
        logger.exiting(CLASSNAME, "returnBiSessionToPool");
    }
}
