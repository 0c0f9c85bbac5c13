/*
 * Implements the ESUtil SPI and its factory: it decides whether an SCA message falls under event
 * sequencing and checks, warns about or removes the sequencing lock tied to a message. A message
 * qualifies if its target InterfaceSet port carries an EventSequencingQualifier for the operation,
 * or if its session activity data holds a SequencingContext. hasLock, deleteESLock and
 * needsESWarning read that context through getEsKey. They stop early when there is no context, the
 * lock id is 0, or the app, component and operation are set to continue on error. Otherwise they
 * ask the persistent lock manager bean, obtained via LookupHelper, for the lock owned by the given
 * application. Resubmitted messages get a higher priority and go to the resubmission bean; NLS
 * text comes from a resource bundle, with built-in English defaults.
 */
package com.ibm.wbiserver.sequencing.util;

import com.ibm.wbiserver.sequencing.exceptions.SequencingRuntimeException;
import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockManagerLocal;
import com.ibm.wbiserver.sequencing.meta.EsLockObject;
import com.ibm.wbiserver.sequencing.meta.SequencingContext;
import com.ibm.wbiserver.sequencing.model.EventSequencingQualifier;
import com.ibm.wbiserver.sequencing.model.ModelPackage;
import com.ibm.wbiserver.sequencing.resubmit.EsResubmissionLocal;
import com.ibm.wbiserver.sequencing.spi.ESUtil;
import com.ibm.wbiserver.sequencing.wcc.UnlockUtil;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.bpm.session.SessionActivityData;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

public class SPIUtil implements ESUtil, ESUtil.ESUtilFactory
{
	public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";
	/**
	 * Logger and trace entries use the ESUtil interface name, not this class's name.
	 */
	private static final String CLASSNAME = ESUtil.class.getName();
	private static final Logger logger = LogUtil.initLogger(CLASSNAME);
	/**
	 * EClass key used to ask a port's interface for the event sequencing qualifier of a given
	 * operation.
	 */
	private static final EClass esQualifierType = ModelPackage.eINSTANCE.getEventSequencingQualifier();
	
	/**
	 * Instances come from getFactory or getInstance; each call yields a fresh object with no
	 * per-instance state.
	 */
	protected SPIUtil()
	{
		if (logger.isLoggable(Level.FINEST)) logger.finest(CLASSNAME + ".<init>");
	}

	//======================================
	// ESUtil interface impl
	//======================================
	public boolean isEsQualified(Message msg)
	{
		logger.entering(CLASSNAME, "isEsQualified");
		
		InteractionHeader ih = (InteractionHeader)msg.getHeader(InteractionHeader.HEADER_NAME);
		
        //	obtain the operation qualifiers...
        Port targetPort = ih.getTargetPort();
        Port sourcePort = ih.getSourcePort();
        // Only an InterfaceSet target can carry interface qualifiers; the operation name from the
        // header selects which qualifier to fetch.
        if (targetPort != null && targetPort instanceof InterfaceSet)
        {
        	OperationType opType = ih.getOperationType();
        	EventSequencingQualifier esqf = (EventSequencingQualifier)((InterfaceSet)targetPort).getInterfaceQualifier(opType.getName(), esQualifierType);
			if (null != esqf) 
			{
				logger.exiting(CLASSNAME, "isEsQualified", Boolean.TRUE);
				
				return true;
			}
        }
        else if (sourcePort != null)
		{
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "isEsQualified", sourcePort.toString());
		}
		
		//	check for the EsQualifier in the session activity data - if found, the callbacks are 
		//	required for this operation...
		SequencingContext seqContext = null;
		SessionActivityData sessionActivityData = null;
		// A failure to read activity data is recorded and treated like absent data, so the method
		// falls through to false.
		try
		{
			sessionActivityData = SessionUtil.getActivityData(msg);
		}
		catch (SequencingRuntimeException e)
		{
			FFDCFilter.processException(e, CLASSNAME + "." + "isEsQualified", "83", this);
			
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "isEsQualified", "seqContext=null");
		}
		
		if (sessionActivityData != null)
		{
			seqContext = SessionUtil.getSequencingContext(sessionActivityData);
			
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, "isEsQualified", "seqContext=" + seqContext);
			if (seqContext != null)
			{
				//	have an EsQualifier
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, "isEsQualified", seqContext.getOpName() + " true");
				
				logger.exiting(CLASSNAME, "isEsQualified");
				return true;
			}
		}
		
		//	If we reach here, the operation is not ES qualified
		logger.exiting(CLASSNAME, "isEsQualified", Boolean.FALSE);
		
		return false;
	}
	
	public void resubmitMessageEsCallBack(SIBusSdoMessage msg)
	{
		logger.entering(CLASSNAME, "resubmitMessageEsCallBack");
		if (msg == null)
		{
			if (logger.isLoggable(Level.FINE))
				logger.logp(Level.FINE, CLASSNAME, "resubmitMessageEsCallBack", "msg is null");
			logger.exiting(CLASSNAME, "resubmitMessageEsCallBack");
			return;
		}
		
		// Raises priority by one, capped at 9: no priority gives 0 then 1, 8 gives 9, and 9 stays
		// 9.
		Integer p = msg.getPriority();
		int oldP = (p != null) ? p.intValue() : 0;
		int newP = ((oldP + 1) > 9) ? 9 : (oldP + 1);
		
		if (msg != null)
		{
			if (logger.isLoggable(Level.FINEST))
			{
				try
				{
					// Reading the user property may throw; the empty catch keeps a tracing failure
					// from stopping the resubmission.
					logger.logp(Level.FINEST, CLASSNAME, "resubmitMessageEsCallBack",
							"Resubmit: original msgID: " + msg.getUserProperty("com.ibm.wbiserver.recovery.originalMsgId") + " pri: (" + oldP + "," + newP + ")");
				}
				catch (Exception ex2) {}
			}
			msg.setPriority(newP);
		}

		logger.fine("processing resubmitted message");
		// The EJBException thrown after exhausted lookup retries propagates out of this callback.
		EsResubmissionLocal esResubmitMgr = LookupHelper.createESResubmitBean();
		esResubmitMgr.processMessage(msg);
		logger.exiting(CLASSNAME, "resubmitMessageEsCallBack");
	}
	
	/**
	 * True only when a sequencing context exists, continue-on-error is off, the lock id is
	 * nonzero, and the lock manager finds that lock owned by appName.
	 */
	public boolean hasLock(Message msg, String appName) 
	{
		logger.entering(CLASSNAME, "hasLock");
		SequencingContext esCtx = getEsKey(msg);
		if (esCtx != null)
		{
			if (!EsServiceUtil.isContinueOnError(esCtx.getAppName(), esCtx.getCompName(), esCtx.getOpName()))
			{
				int lockId = esCtx.getLockId();
				// A lock id of 0 is treated as no lock to look up, so no lock manager bean is
				// created.
				if (lockId != 0)
				{
					PersistentLockManagerLocal lkMgr = LookupHelper.createLkMgrBean();
					EsLockObject lk = lkMgr.findLockOwned(appName, lockId);
					logger.fine("esCtx: " + esCtx + " lock: " + lk);
					if (lk != null) 
					{
						logger.exiting(CLASSNAME, "hasLock", true);
						return true;
					}
				}
			}
		}
		
		logger.exiting(CLASSNAME, "hasLock", false);
		return false;
	}
	
	public void deleteESLock(Message msg, String appName)
	{
		logger.entering(CLASSNAME, "deleteESLock");
		SequencingContext esCtx = getEsKey(msg);
		if (esCtx != null)
		{
			int lockId = esCtx.getLockId();
			// Same conditions as hasLock, checked in the opposite order; both must hold before the
			// lock manager is used.
			if ((lockId != 0) && !EsServiceUtil.isContinueOnError(esCtx.getAppName(), esCtx.getCompName(), esCtx.getOpName()))
			{
				PersistentLockManagerLocal lkMgr = LookupHelper.createLkMgrBean();
				EsLockObject lk = lkMgr.findLockOwned(appName, lockId);
				logger.fine("esCtx: " + esCtx + " lock: " + lk);
				if (lk != null) 
				{
					try
					{
						int sequenceId = lk.getSequenceId();
	                    // If the lock manager reports the lock as held for this lock id and
	                    // sequence, it is released through UnlockUtil; otherwise the stored lock
	                    // record is deleted directly.
	                    if (lkMgr.hasLock(lockId, lk.getSequenceId()) ) 
	                    {                        
	                        // The sequence id must be set on the context before unlock, because
	                        // UnlockUtil receives only the context.
	                        esCtx.setSequenceId(sequenceId);
	                        UnlockUtil.unlock(esCtx, "Action_VerifyCommit", false);                           
	                    }
	                    else
	                    {
	                        lkMgr.deleteLock(lockId, sequenceId);
	                    }
					}
					catch (Exception ex)
					{
						// Unlock and delete failures are recorded and traced but not rethrown, so
						// the caller's delete goes on.
						FFDCFilter.processException(ex, CLASSNAME + "." + "deleteESLock", "185", this);
						logger.fine(ex.getLocalizedMessage());
					}
				}
			}
		}
		
		logger.exiting(CLASSNAME, "deleteESLock");
	}
	
	/**
	 * The reverse of hasLock: true when the same conditions say a lock should exist but none owned
	 * by appName is found, and a warning is logged.
	 */
	public boolean needsESWarning(Message msg, String appName)
	{
		logger.entering(CLASSNAME, "needsESWarning");
		SequencingContext esCtx = getEsKey(msg);
		if (esCtx != null)
		{
			if (!EsServiceUtil.isContinueOnError(esCtx.getAppName(), esCtx.getCompName(), esCtx.getOpName()))
			{
				int lockId = esCtx.getLockId();
				if (lockId != 0)
				{
					PersistentLockManagerLocal lkMgr = LookupHelper.createLkMgrBean();
					EsLockObject lk = lkMgr.findLockOwned(appName, lockId);
					logger.fine("esCtx: " + esCtx + " lock: " + lk);
					if (lk == null) 
					{
						try
						{
							String msgBody = getNLSMsg("spi.deletelocknotfound");
							// getNLSMsg returns null when the bundle or key is absent, so a fixed
							// English text is used instead.
							if (msgBody == null) msgBody = "CWRES0027W: The Event Sequencing service was unable to find a blocking sequenced event lock.";
							logger.warning(msgBody);
							logger.exiting(CLASSNAME, "needsESWarning", Boolean.valueOf(true));
							return true;
						}
						catch (Exception ex)
						{
							FFDCFilter.processException(ex, CLASSNAME + "." + "needsESWarning", "212", this);
							logger.fine(ex.getMessage());
						}						
					}
				}
			}
		}
		
		logger.exiting(CLASSNAME, "needsESWarning", Boolean.valueOf(false));
		return false;
	}
	
	/**
	 * Returns null both when reading activity data fails and when the data holds no
	 * SequencingContext.
	 */
	private SequencingContext getEsKey(Message msg)
	{
		SessionActivityData activityData = null;
		try
		{
			activityData = SessionUtil.getActivityData(msg);
		}
		catch (SequencingRuntimeException e)
		{
			FFDCFilter.processException(e, CLASSNAME + "." + "getEsKey", "229", this);
		}
		
		SequencingContext esKey;
		if (activityData != null && ((esKey = SessionUtil.getSequencingContext(activityData)) != null))
		{
			return esKey;
		}
		
		return null;
	}
	
	public static ESUtilFactory getFactory()
	{
		return new SPIUtil();
	}
	
	//======================================
	// ESUtilFactory interface impl
	//======================================
	public ESUtil getInstance() {
		return new SPIUtil();
	}
	
	//======================================
	// Additional methods used by consumers
	//======================================
	public String getESDeleteEventWarningMessage()
	{
		// Falls back to built-in English text when the explanation key is not found.
		String message = getNLSMsg("spi.deletelocknotfound.explanation");
		if (message == null)
			message = "The delete operation was called on a Failed Event that is related to a blocking " +
					"sequence of Event Sequenced events.  The Event Sequencing lock related to this Failed " +
					"Event was not found.";
		return message;
	}
	
	/**
	 * Helper method to get NLS messages.  Currently returns NULL if the message
	 * is not found.  Caller needs to supply a default message to avoid NPE.
	 *
	 */
	public static String getNLSMsg(String key)
	{
		String msg = null;
		
		try
		{
			// The bundle is looked up on every call; any exception, including a missing bundle or
			// key, turns into a null result.
			ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.wbiserver.sequencing.EventSequencingPIIMessages");
			msg = bundle.getString(key);
		}
		catch (Exception ex)
		{
			msg = null;
		}		
		
		return msg;
	}
	
	public String toString()
	{
		// Prints the interface's simple name, ESUtil, not the implementing class.
		return ESUtil.class.getSimpleName();
	}
}
