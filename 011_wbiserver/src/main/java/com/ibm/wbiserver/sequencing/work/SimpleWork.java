/*
 * Runs one message through the work bean in a session borrowed from an async consumer, without the
 * sequencing context, expiry, retry or unlock handling that EsWorkImpl adds. The session goes back
 * to the consumer when run finishes, or from the constructor if the bean or class loader lookup
 * fails.
 */
package com.ibm.wbiserver.sequencing.work;

import com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import java.util.logging.Logger;

public class SimpleWork extends EsWork implements com.ibm.websphere.asynchbeans.Work {
    public static final String COPYRIGHT = "Copyright Acme Software 2006, 2007.";
    private static final String CLASSNAME = SimpleWork.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);

    public SimpleWork(SIBusSdoMessage siBusSdoMessage, Message scaMessage, 
    					ESAsyncConsumerCallBackImpl esAsyncConsumer) throws Exception {
        logger.entering(CLASSNAME, "SimpleWork(SIBusSdoMessage, BifurcatedConsumerSession, String)");
        this.siBusSdoMessage = siBusSdoMessage;
        this.scaMessage = scaMessage;
        this.esAsyncConsumer = esAsyncConsumer;
        // Taken before the try, so the catch below always has a session to return.
        bifurcatedConsumerSession = this.esAsyncConsumer.getBifurcatedSession();
        try {
            createESWorkBean();
            // The class loader is resolved from the consumer's application name, since this work
            // has no sequencing context.
            appCL = EsServiceUtil.getAppClassLoader(this.esAsyncConsumer.getAppName());
        } catch (Exception e) {
            // run will not execute, so the session goes back to the consumer here.
            returnBiSessionToPool();
            throw e;
        }
        logger.exiting(CLASSNAME, "SimpleWork(SIBusSdoMessage, BifurcatedConsumerSession, String)");
    }
    
    /**
     * Process the scaMessage
     *
     */
    public void run() {
        logger.entering(CLASSNAME, "run()");
        try {
            esWorkBean.processMessageInBifurcatedSession(siBusSdoMessage, scaMessage, bifurcatedConsumerSession, appCL);
        } catch (Throwable e) {
            FFDCFilter.processException(e, CLASSNAME + ".run", "75", this);
            LogUtil.logESException(logger, "run", "message.work.failed", new Object[] { siBusSdoMessage.getSystemMessageId(), e.getMessage() }, e);
        } finally {
            returnBiSessionToPool();
        }
        logger.exiting(CLASSNAME, "run()");
    }
}
