/*
 * Receives failed-event messages from the service integration bus and records them through
 * RecoveryMDBHelper and a FailedEventManagerEJB local bean that ejbCreate stores in mgrBean.
 * onMessage wraps the raw message as an SDO message, reads its id, and asks the helper whether it
 * reports a system exception; a report that succeeds ends processing there. Otherwise the id
 * decides the path. A known event whose status is not confirmed is marked failed and has its
 * deployment target updated. An unknown event is saved by the helper with an exception built from
 * its JMS_IBM_ExceptionMessage property, and on the last retry a dead-loop CEI event is fired.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.FailedEventConstants;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.ServiceUnavailableException;
import com.ibm.websphere.sib.exception.SIMessageException;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.sib.core.AbstractConsumerSession;
import com.ibm.wsspi.sib.core.SIBusMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;
import com.ibm.wsspi.sib.core.SIBusSdoMessageFactory;
import com.ibm.wsspi.sib.core.SITransaction;
import com.ibm.wsspi.sib.ra.SibRaMessageListener;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class RecoveryMessageDrivenBean implements MessageDrivenBean, SibRaMessageListener {
	private static final long serialVersionUID = -1502982692171044756L;

	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2006.";
    
	// Logger and MDB specific information
	private static String className = RecoveryMessageDrivenBean.class.getName();
    /**
     * Log messages are looked up as keys in the RecoveryPIIMessages resource bundle, and a text
     * not found there is logged as written.
     */
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    // Manager reference to DB and helper classes
    FailedEventManagerEJBLocal mgrBean = null;
    /**
     * One helper per bean instance; onMessage delegates to it the id lookup, the system-exception
     * check and report, saving, and the retry and CEI work.
     */
    RecoveryMDBHelper mdbHelper = new RecoveryMDBHelper();
    
	// Stores the context passed to the message driven bean
	private MessageDrivenContext fMessageDrivenCtx;

	// This method returns the context that was passed
	// during bean creation
	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}

	// This method saves mdb context information in
	// an instance variable
	public void setMessageDrivenContext(MessageDrivenContext messageDrivenCtx) {
		fMessageDrivenCtx = messageDrivenCtx;
	}
	
    /**
     * Entry point for failed event messages.
     */
    public void onMessage(SIBusMessage message,AbstractConsumerSession acs,SITransaction trans) {
       	logger.entering(className,"onMessage()", new Object[] {message,acs,trans});

       	// Attempt to get message data object wrapper
    	SIBusSdoMessage wrappedMessage;
        try {
            // A conversion failure is recorded by FFDC, logged as SEVERE and rethrown unchecked,
            // so no later step ever runs without a wrapped message.
            wrappedMessage = SIBusSdoMessageFactory.getInstance().createSIBusSdoMessage(message);
        } catch (SIMessageException e) {
        	FFDCFilter.processException(e,"com.ibm.wbiserver.manualrecovery.ejb.RecoveryMessageDrivenBean.onMessage","92",this);
        	logger.logp(Level.SEVERE,className,"onMessage()","WBIRecovery.SIBUS.MessageConversionFailed",e.getMessage());
        	throw new ServiceRuntimeException(e);
        }

        // The destination name is only logged; the session itself is passed on to the helper for
        // saving and for the last-retry check.
        String dest =acs.getDestinationAddress().getDestinationName();
    	logger.logp(Level.INFO, className, "onMessage()", "WBIRecovery.MDB.GotMessage", dest);
    		
        String msgId = null;
    	// A failed id lookup is logged and rethrown as ServiceRuntimeException, so nothing is saved.
    	try {
	        // Retrieve unique message identifier from incoming message
    		msgId = mdbHelper.getSibMessageId(wrappedMessage);
    	} catch (Exception ex){
    		logger.logp(Level.SEVERE, className, "onMessage()", "Failed to obtain message identifier", ex);
    		throw new ServiceRuntimeException(ex);
    	}
    	
    	// Check if this message reports a system exception
        boolean isReportSystemException = false;
    	try {
	        // If isReportSystemException itself throws, the flag stays false and the message is
	        // handled as a normal failed event; if only reportSystemException throws, the flag is
	        // already true and reaches the qualifier update or the save below.
	        isReportSystemException = mdbHelper.isReportSystemException(wrappedMessage, msgId);
	        // If so, report it and stop here
	        if (isReportSystemException){
	       		mdbHelper.reportSystemException(wrappedMessage, msgId);
	        	logger.logp(Level.INFO, className, "onMessage()","WBIRecovery.SystemException.Reported", msgId);
	        	logger.exiting(className,"onMessage()");
	        	return;
	        }
    	} catch (Exception ex){
    		// Following code will handle this message as a normal one.
    		logger.logp(Level.WARNING, className, "onMessage()","WBIRecovery.SystemException.NotReported", new Object []{msgId, ex});
    	}

        // Either the event was saved before or it is new.
    	if (isEventExist(msgId)){
    		// Event already saved, update it accordingly
    		if (isReportSystemException){
    	        // Reached only when a system-exception report was attempted and threw; the
    	        // qualifier is set to 4, and a failure here is logged but not rethrown.
    	        updateEventQualifier(msgId, (short) 4);
    		}
    		
	        // getEventStatus returns 0 when its lookup throws, so the branch below then depends on
	        // whether 0 equals STATUS_NOT_CONFIRMED.
	        int status = getEventStatus(msgId);
	        // Events in any other status are left as they are; only not-confirmed ones are moved
	        // to failed.
	        if (status == FailedEventConstants.STATUS_NOT_CONFIRMED){
	       		logger.logp(Level.FINEST, className, "onMessage()","Updating event status to Failed");
	            // The status is updated before the target, and a failure in either propagates out
	            // of onMessage as ServiceRuntimeException; if the status update throws, the target
	            // is not updated.
	            updateEventStatus(msgId,FailedEventConstants.STATUS_FAILED);
	            updateFailedEventTarget(msgId);
	        }	        
    	} else {
    		// Event is new, save it directly.
    		logger.logp(Level.FINEST, className, "onMessage()","Saving failed event from ExQ directly.");
    	    // This default is kept only when reading the property throws; if the property read
    	    // returns null, the concatenation below yields "Exception reason: null" instead.
    	    String exMsg = "This event faied due to unknown reason.";
    	    try {
    	    	exMsg = "Exception reason: " + 
    	    		wrappedMessage.getMessageProperty("JMS_IBM_ExceptionMessage") ;
    	    } catch (Exception e){
    	    }
    	    Exception ex = null;
    	    // Any reason text containing CWSIK0037E is wrapped as ServiceUnavailableException, and
    	    // all other text as RuntimeException; for example, "Exception reason: CWSIK0037E ..."
    	    // gives the former.
    	    if (exMsg.contains("CWSIK0037E")){
    	    	ex = new ServiceUnavailableException(exMsg);
    	    } else {
    	    	ex = new RuntimeException(exMsg);
    	    }

    		// Save this message
    		mdbHelper.saveFailedEvent(wrappedMessage, acs, trans, ex, exMsg, true, isReportSystemException);
    		
    		// Check if this is the last retry
    		if (mdbHelper.isLastRetry(wrappedMessage, acs)){
    			// Fire dead loop CEI event
    			mdbHelper.fireDeadLoopCeiEvent(wrappedMessage, acs);
    		}
    	}

    	logger.exiting(className,"onMessage()");
    }
    
    /**
     * Method to check whether this message is already saved before.
     */
    private boolean isEventExist(String msgId){
    	logger.entering(className,"isEventExist()", msgId);
    	boolean isEventExist = false;
    	// Any exception from the store, including one caused by a null mgrBean, is logged at FINER
    	// and reported as false, so onMessage then saves the message as new.
    	try {
    		isEventExist = mgrBean.isEventExist(msgId);
    	} catch (Exception e){
       		logger.logp(Level.FINER, className, "isEventExist()", 
    				"Errors encountered while checking event existence.", e);
    	}
    	logger.exiting(className,"isEventExist()", Boolean.valueOf(isEventExist));
    	return isEventExist;
    }
    
    /**
     * Method to get the status of a failed event.
     */
    private int getEventStatus(String msgId){
    	logger.entering(className,"getEventStatus()", msgId);
    	// 0 is what the method returns when the lookup throws, so callers cannot tell it apart
    	// from a stored status of 0.
    	int state = 0;
    	try {
    		state = mgrBean.getEventStatus(msgId);
    	} catch (Exception e){
       		logger.logp(Level.FINER, className, "getEventStatus()", 
    				"Errors encountered while obtaining event status.", e);
    	}
    	logger.exiting(className,"getEventStatus()", new Integer(state));
    	return state;
    }
    
    /**
     * Helper method to update event status.
     */
    private void updateEventStatus(String msgId, int status) throws ServiceRuntimeException {
    	logger.entering(className,"updateEventStatus()", new Object []{msgId, new Integer(status)});
		
    	try {
    		// A failure is recorded by FFDC and rethrown carrying only the localized message text;
    		// the original exception is not attached as the cause.
    		mgrBean.updateEventStatus(msgId,status);
    	} catch (Exception e) {
    		FFDCFilter.processException(e,"com.ibm.wbiserver.manualrecovery.ejb.RecoveryMessageDrivenBean.updateEventStatus","198",this, new Object[] {msgId,new Integer(status)});
    		logger.logp(Level.FINER,className,"updateEventStatus()","Failed to update event status",e);
    		throw new ServiceRuntimeException(e.getLocalizedMessage());
    	}

    	// Log the save message when the event is marked as failed
    	if (status == FailedEventConstants.STATUS_FAILED) {
    		logger.logp(Level.INFO, className, "updateEventStatus()", "WBIRecovery.MDB.SaveMessage", msgId);
    	}

    	logger.exiting(className,"updateEventStatus()","Update event status successfuly");

    }
    
    
    private void updateEventQualifier(String msgId, short qualifier) throws ServiceRuntimeException {
    	final String methodName = "updateEventQualifier(String, short)";
    	logger.entering(className,methodName, new Object []{msgId, new Integer(qualifier)});
		
    	try {
    		// Unlike updateEventStatus, a failure here is recorded and logged but not rethrown, so
    		// onMessage goes on to the status check.
    		mgrBean.updateEventQualifier(msgId, qualifier);
    	} catch (Exception e) {
    		FFDCFilter.processException(e,"com.ibm.wbiserver.manualrecovery.ejb.RecoveryMessageDrivenBean.updateEventQualifier","198",this, new Object[] {msgId,Short.valueOf(qualifier)});
    		logger.logp(Level.FINER,className,methodName,"Failed to update event qualifier",e);
    	}

    	logger.exiting(className,methodName,"Update event qualifier successful");

    }
    
    
    /**
     * Initialise the ejb
     * 
    */    
    public void ejbCreate() throws CreateException{
    	logger.entering(className,"ejbCreate()");

    	try {
    	    // The local home is looked up under java:comp/env/ejb/FailedEventManagerEJB, which
    	    // needs a matching EJB reference for this bean; a naming failure becomes
    	    // CreateException, and errors from create() are not caught here.
    	    InitialContext initialContext = new InitialContext();
    		String sMgrBeanJNDI = "java:comp/env/ejb/FailedEventManagerEJB";
    		FailedEventManagerEJBLocalHome mgrBeanHome = (FailedEventManagerEJBLocalHome) initialContext.lookup(sMgrBeanJNDI);  
    		mgrBean = mgrBeanHome.create();
    		logger.logp(Level.FINE, className, "ejbCreate()","FailedEventManagerEJB: {0}",mgrBean);
    	} catch (NamingException e) {
    		FFDCFilter.processException(e,"com.ibm.wbiserver.manualrecovery.ejb.RecoveryMessageDrivenBean.ejbCreate","229",this);
    		throw new CreateException(e.getLocalizedMessage());
    	}
    	logger.exiting(className,"ejbCreate()");
    }    
    
    public void ejbRemove() throws EJBException {
    }
    
	private void updateFailedEventTarget(String msgId) throws ServiceRuntimeException{
    	logger.entering(className,"updateFailedEventTarget()", new Object []{msgId});
		
    	try {
    	    // Performs its own JNDI lookup and creates a separate local bean rather than reading
    	    // the mgrBean field; any failure, naming included, is rethrown as
    	    // ServiceRuntimeException.
    	    InitialContext initialContext = new InitialContext();
    		String sMgrBeanJNDI = "java:comp/env/ejb/FailedEventManagerEJB";
    		FailedEventManagerEJBLocalHome mgrBeanHome = (FailedEventManagerEJBLocalHome) initialContext.lookup(sMgrBeanJNDI);  

    		FailedEventManagerEJBLocal mgrBean1 = mgrBeanHome.create();  

    		mgrBean1.updateDeploymentTarget(msgId);
    		
    	} catch (Exception e) {
    		logger.logp(Level.FINER, className, "updateFailedEventTarget()", "Failed to update event status", e);
    		throw new ServiceRuntimeException(e.getLocalizedMessage());
    	}

    	logger.exiting(className,"updateFailedEventTarget()","Update event target successfuly");

    }

}
