package com.ibm.wbiserver.sequencing.work;

import com.ibm.wbiserver.sequencing.service.messaging.ESAsyncConsumerCallBackImpl;
import com.ibm.wbiserver.sequencing.util.EsServiceUtil;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.websphere.asynchbeans.Work;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import java.util.logging.Logger;

/**
 * For Sequencing.
 * Simple work class that does nothing but call ESWorkBean.processMessageInBifurcatedSession.
 */
public class SimpleWork extends EsWork implements Work {
    public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2006, 2007.";
        
    private static final String CLASSNAME = SimpleWork.class.getName();
    private static final Logger logger = LogUtil.initLogger(CLASSNAME);  

	/**
	 * Create the work instance for the received SCA message.
	 * 
	 * @param _siBusSdoMessage received SCA message in SIB representation
	 * @param _scaMessage received SCA message
	 * @param _esAsyncConsumer the async consumer that receives the request message
	 * @throws Exception
	 */
	public SimpleWork(SIBusSdoMessage _siBusSdoMessage, 
			            Message _scaMessage,
				        ESAsyncConsumerCallBackImpl _esAsyncConsumer) throws Exception {
		String methodName = "SimpleWork(SIBusSdoMessage, BifurcatedConsumerSession, String)";
		logger.entering(CLASSNAME, methodName);
		
		this.siBusSdoMessage = _siBusSdoMessage;
		this.scaMessage = _scaMessage;
		this.esAsyncConsumer = _esAsyncConsumer;
		// _esAsyncConsumer must be non-null.
		this.bifurcatedConsumerSession = _esAsyncConsumer.getBifurcatedSession();

		try {
			createESWorkBean();

			// The loader is looked up by the consumer's app name, since there is no sequencing
			// context.
			this.appCL = EsServiceUtil.getAppClassLoader(_esAsyncConsumer.getAppName());  
		} catch (Exception e) {
			// run will not execute, so the session goes back to the consumer here.
			returnBiSessionToPool();
			throw e;
		}

		logger.exiting(CLASSNAME, methodName);
	}
	
	/**
	 * Simply call ESWorkBean.processMessageInBifurcatedSession().
	 */
	public void run() {
		String methodName = "run()";
		logger.entering(CLASSNAME, methodName);
		
		boolean requiresPoolCleanup = false;
		
        try {
            esWorkBean.processMessageInBifurcatedSession(
            		this.siBusSdoMessage, this.scaMessage,
            		this.bifurcatedConsumerSession, this.appCL);

        } catch (Throwable e) {
            FFDCFilter.processException(e, "com.ibm.wbiserver.sequencing.work.SimpleWork.run", "75", this);
            LogUtil.logESException(logger, "run", "message.work.failed", new
                                   Object[] {this.siBusSdoMessage.getSystemMessageId(), e.getMessage() }, e);
            
            requiresPoolCleanup = requiresPoolRefresh(e);
            
        } finally {
            // return the bifurcated session to pool.
            returnBiSessionToPool();
            
            // The consumer pool is refreshed only when the failure calls for it.
            if ( requiresPoolCleanup && esAsyncConsumer != null ) {
                esAsyncConsumer.cleanupPool();
            }
        }

        logger.exiting(CLASSNAME, methodName);
 	}
}
