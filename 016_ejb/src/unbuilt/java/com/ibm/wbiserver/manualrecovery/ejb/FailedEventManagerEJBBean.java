/*
 * Stores failed-event records for manual recovery, then lists and counts them with filters, shows
 * their details, deletes them and resubmits their messages. Each record is a summary entity keyed
 * by msgId, with a detail entity and one BO type entity per parameter. Queries turn summary rows
 * into FailedEventImpl objects through fetchFailedEvents and merge them with events from the
 * optional BPC extension through EventMerger. Reads and resubmissions that need application
 * classes set application_name on the shared alconfig, call ALContext.setContext and unset it in
 * finally. ejbCreate must run init first to look up the homes, the extension and the JMS and MQ
 * recovery operations. The database-backed resubmit paths refuse any status other than 1, and on
 * failure mark the transaction rollback-only.
 */
package com.ibm.wbiserver.manualrecovery.ejb;

import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.BPCActivity;
import com.ibm.wbiserver.manualrecovery.BPCEvent;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventImpl;
import com.ibm.wbiserver.manualrecovery.FailedEventParameter;
import com.ibm.wbiserver.manualrecovery.FailedEventParameterImpl;
import com.ibm.wbiserver.manualrecovery.FailedEventWithParameters;
import com.ibm.wbiserver.manualrecovery.FailedEventWithParametersImpl;
import com.ibm.wbiserver.manualrecovery.JMSEvent;
import com.ibm.wbiserver.manualrecovery.MQEvent;
import com.ibm.wbiserver.manualrecovery.RecoveryDataContainer;
import com.ibm.wbiserver.manualrecovery.SCAEvent;
import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventDataException;
import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventReadException;
import com.ibm.wbiserver.manualrecovery.exceptions.FailedEventRuntimeException;
import com.ibm.wbiserver.manualrecovery.exceptions.RecoveryTimeoutException;
import com.ibm.wbiserver.manualrecovery.exceptions.ResubmissionFailedException;
import com.ibm.wbiserver.manualrecovery.impl.BFMHoldQueueEventImpl;
import com.ibm.wbiserver.manualrecovery.impl.BPCEventImpl;
import com.ibm.wbiserver.manualrecovery.impl.FailedEventDetail;
import com.ibm.wbiserver.manualrecovery.impl.JMSEventImpl;
import com.ibm.wbiserver.manualrecovery.impl.MQEventImpl;
import com.ibm.wbiserver.manualrecovery.internal.BPCExtensionInterface;
import com.ibm.wbiserver.manualrecovery.internal.DeleteFailedEventWarningException;
import com.ibm.wbiserver.manualrecovery.util.EventMerger;
import com.ibm.wbiserver.manualrecovery.util.FailedEventManagerAdmin;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessageUtil;
import com.ibm.wbiserver.manualrecovery.util.FailedEventMessaging;
import com.ibm.wbiserver.storeandfwd.service.StoreAndForwardStateManager;
import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.sca.mq.structures.MQMD;
import com.ibm.websphere.sibx.smobo.HeadersType;
import com.ibm.websphere.sibx.smobo.JMSHeaderType;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.recovery.extension.ServiceProviderLocator;
import com.ibm.wsspi.al.ALConfigFactory;
import com.ibm.wsspi.al.ALConfiguration;
import com.ibm.wsspi.al.ALContext;
import com.ibm.wsspi.monitoring.EventPoint;
import com.ibm.wsspi.monitoring.EventSource;
import com.ibm.wsspi.monitoring.EventSourceContext;
import com.ibm.wsspi.monitoring.session.MonitoringSpec;
import com.ibm.wsspi.recovery.data.EventData;
import com.ibm.wsspi.recovery.exception.RecoveryException;
import com.ibm.wsspi.recovery.handler.RecoveryOperation;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.AsyncInteractionHeader;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.session.ActivityData;
import com.ibm.wsspi.session.SessionContextUtil;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import commonj.sdo.DataObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.transaction.TransactionRolledbackException;

/**
 * This session bean fronts the failed-event entity beans (summary, detail and BO types). Where the
 * BPC extension is loaded, query results and counts are merged with that extension's events.
 */
public class FailedEventManagerEJBBean implements SessionBean {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007."; //$NON-NLS-1$
	
	/**
	 * SessionBean is Serializable through EnterpriseBean, so a fixed UID keeps the serialized form
	 * of the bean stable when the class changes.
	 */
	private static final long serialVersionUID = 5949452847091943687L;
	
    private static final String className = FailedEventManagerEJBBean.class.getName();
    /**
     * Messages passed as keys, such as WBIRecovery.ResubmitES.NotAllowed, are looked up in this
     * logger's resource bundle when formatted; plain text messages with no matching key are logged
     * as they stand.
     */
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages"); //$NON-NLS-1$ //$NON-NLS-2$
    
    /**
     * The event points are resolved once per class load. Each firing site checks isEnabled before
     * building its argument arrays.
     */
    private static EventSourceContext esf = EventSourceContext.Factory.create(
    		"http://www.ibm.com/xmlns/prod/websphere/fe/6.0.0:Recovery",
    		"http://www.ibm.com/xmlns/prod/websphere/fe/6.0.0:Recovery");
    /**
     * A single event source serves all three event points below. They are static, so every bean
     * instance in the class loader fires through the same points.
     */
    private static EventSource recovES = esf.getEventSource("Recovery","RecoveryProbe");
    /**
     * FAILURE is fired only by createFailedEvent; createBindingTypeFailedEvent stores the same
     * rows without it.
     */
    private static EventPoint failedEventFailure = recovES.getEventPoint("FAILURE");
    /**
     * RESUBMIT is fired by resubmitSCA, resubmitResponseSCA and the two parameter-modifying
     * resubmits, each only after its send or report call has returned. The JMS, MQ and BPC
     * resubmit paths fire none of their own.
     */
    private static EventPoint failedEventResubmit = recovES.getEventPoint("RESUBMIT");
    /**
     * DELETE is fired by delete, deleteWithOutES and deleteBPCEvent, each only after its removal
     * step returned without an exception. deleteBindingTypeEvent fires none, and JMS or MQ
     * resubmission fires it only through its call to delete.
     */
    private static EventPoint failedEventDelete = recovES.getEventPoint("DELETE");
	/**
	 * The homes are filled by init(), and ejbCreate rejects the bean if any of them is null.
	 */
	FailedEventsLocalHome feHome = null;
	FailedEventBOTypesLocalHome typeHome = null;
	FailedEventDetailLocalHome detailHome = null;
	/**
	 * Each method that uses the extension checks this field for null first, and then either leaves
	 * the BPC part of its result empty or null, or throws an Exception naming the unloaded
	 * handler.
	 */
	BPCExtensionInterface bpcEventhandler = null;
	/**
	 * This is a shared configuration. Its "application_name" is set again before every
	 * ALContext.setContext call and unset afterwards.
	 */
	private ALConfiguration alconfig;

    /**
     * Set by the container through setSessionContext before ejbCreate. The delete and resubmit
     * paths use it to mark the transaction rollback-only when they fail.
     */
    private SessionContext mySessionCtx;
    
  	/**
  	 * Looked up by init and left null if no provider is found. deleteJMSEvent, JMS resubmission
  	 * and getJMSFailedEventDetail each turn a null here into FailedEventRuntimeException instead
  	 * of using it.
  	 */
  	RecoveryOperation JMSRecOper = null; 
  	/**
  	 * The MQ counterpart of JMSRecOper, used by deleteMQEvent, MQ resubmission and
  	 * getMQFailedEventDetail with the same null handling.
  	 */
  	RecoveryOperation mqRecoveryOperation = null; 
    
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }
    
    /**
     * The container calls this once per instance before ejbCreate, so mySessionCtx is set before
     * any business method can call setRollbackOnly on it.
     */
    public void setSessionContext( SessionContext mySessionCtx ) {
        this.mySessionCtx = mySessionCtx;
    }
    
    /**
     * ejbCreate fails with CreateException unless all three entity homes were found. Missing JMS
     * or MQ recovery operations do not stop creation.
     */
    public void ejbCreate() throws CreateException {
    	
    	logger.entering(className, "ejbCreate");

    	try {
    		// init performs every lookup. Any exception it lets through becomes a CreateException
    		// below, so creation fails instead of returning an instance with missing homes.
    		init();
    	} catch (NamingException ne) {
    		// A NamingException means one of the three home lookups failed. The second branch
    		// covers the reflective extension load, whose class-not-found, instantiation, access
    		// or cast failures also abort creation. Recovery operation lookups cannot reach either
    		// branch because init catches their Throwables itself.
    		FFDCFilter.processException(ne, "com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBBean.ejbCreate", "141", this);
			throw new CreateException(ne.getLocalizedMessage());
    	} catch (Exception ep) {
    		FFDCFilter.processException(ep, "com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBBean.ejbCreate", "144", this);
			throw new CreateException(ep.getMessage());
		}
    	
    	if((null == feHome) || (null == typeHome) || (null == detailHome)) {
			CreateException ce0 = new CreateException("The entity beans can't be located");
			throw ce0;
		}
    	
    	logger.exiting(className, "ejbCreate");
    	
    }
    
    /**
     * These lifecycle callbacks do nothing; nothing filled by init is released here or looked up
     * again.
     */
    public void ejbActivate() {}
    public void ejbPassivate() {}
    public void ejbRemove() {}
    
    /**
     * Called from ejbCreate. It fills the three homes, then alconfig, then the optional BPC
     * extension, then the two recovery operations; a failure in the first four steps stops init
     * before the recovery operations are looked up.
     */
    void init() throws NamingException, Exception {
    	
    	logger.entering(className, "init");

        // Names under java:comp/env resolve against this bean's own component environment, so each
        // ejb/ reference used below must be declared for the bean in its deployment descriptor.
        InitialContext ctx = new InitialContext();		
        feHome = (FailedEventsLocalHome) ctx.lookup("java:comp/env/ejb/FailedEvents");
        typeHome =  (FailedEventBOTypesLocalHome) ctx.lookup("java:comp/env/ejb/FailedEventBOTypes");
        detailHome =  (FailedEventDetailLocalHome) ctx.lookup("java:comp/env/ejb/FailedEventDetail");
        
        // This one configuration object is reused by every context switch in the bean. Each user
        // sets application_name on it just before ALContext.setContext, so a value left from an
        // earlier call is always overwritten first.
        alconfig = ALConfigFactory.create("Recovery_Client", "RemoteWebsphereLocator");

        // The BPC extension is loaded reflectively only when WBI is enabled. Otherwise
        // bpcEventhandler stays null, and BPC paths either return empty or null results or throw.
        if (WPS.isEnabledWBI()) {
        	// The extension class is resolved by name at run time and needs a public no-argument
        	// constructor for newInstance. A ClassCastException follows if it does not implement
        	// BPCExtensionInterface, and that also fails creation.
        	Class cls = Class.forName("com.ibm.wbiserver.manualrecovery.ext.BPCExtensionImpl");
        	bpcEventhandler = (BPCExtensionInterface) cls.newInstance();
        }    
     
  		// A missing provider leaves the operation null. Later JMS or MQ calls then fail with
  		// FailedEventRuntimeException instead of failing bean creation.
  		try{
  				// Throwable is caught, so even a linkage error during the provider lookup only
  				// leaves the field null; SCA events keep working while JMS calls fail later.
  				JMSRecOper = (RecoveryOperation) ServiceProviderLocator.getServiceProvider("JMSRecoveryOperation");
  		} catch (Throwable t) {
  			logger.logp(Level.FINER, className, "init", "Can not locate JMS Recovery operation.");
  		}
  		
  		try{
				mqRecoveryOperation = (RecoveryOperation) ServiceProviderLocator.getServiceProvider("MQRecoveryOperation");
		} catch (Throwable t) {
			logger.logp(Level.FINER, className, "init", "Can not locate MQ Recovery operation.");
		}
  		
          	
    	logger.exiting(className, "init");
    }

	/**
	 * The summary row, the detail row and one BO type row per parameter are all keyed by msgId in
	 * the caller's transaction. A missing failure time is replaced by the current time.
	 */
	public void createFailedEvent(FailedEventDetail failedEventImpl) throws CreateException {
		
		logger.entering(className, "createFailedEvent", failedEventImpl);
		
		// msgId keys the summary row, the detail row and every BO type row. A msgId that already
		// exists makes the first feHome.create fail with CreateException, before any other row is
		// written.
		String msgId = failedEventImpl.getMsgId();
		Timestamp  timeStamp;
		
		// With a null failure time, the row records the time at which this method ran, which can
		// be later than the failure itself.
		if(null != failedEventImpl.getFailureDateTime()) {
			timeStamp = new Timestamp(failedEventImpl.getFailureDateTime().getTime());
		} else {
			timeStamp = new Timestamp(new java.util.Date().getTime());
		}
		
		logger.logp(Level.FINER, className, "createFailedEvent", "msgId: {0}", msgId);
		logger.logp(Level.FINER, className, "createFailedEvent", "timeStamp: {0}", timeStamp);
		logger.logp(Level.FINER, className, "createFailedEvent", "event status: {0}", new Long(failedEventImpl.getStatus()));
		logger.logp(Level.FINER, className, "createFailedEvent", "event type: {0}", failedEventImpl.getType());
		logger.logp(Level.FINER, className, "createFailedEvent", "DestinationModuleName: {0}", failedEventImpl.getDestinationModuleName());
		logger.logp(Level.FINER, className, "createFailedEvent", "DestinationComponentName: {0}", failedEventImpl.getDestinationComponentName());
		logger.logp(Level.FINER, className, "createFailedEvent", "DestinationMethodName: {0}", failedEventImpl.getDestinationMethodName());
		logger.logp(Level.FINER, className, "createFailedEvent", "SourceModuleName: {0}", failedEventImpl.getSourceModuleName());
		logger.logp(Level.FINER, className, "createFailedEvent", "SourceComponentName: {0}", failedEventImpl.getSourceComponentName());
		logger.logp(Level.FINER, className, "createFailedEvent", "ResubmitDestination: {0}", failedEventImpl.getResubmitDestination());
		logger.logp(Level.FINER, className, "createFailedEvent", "InteractionType: {0}", failedEventImpl.getInteractionType());
		logger.logp(Level.FINER, className, "createFailedEvent", "SessionId: {0}", failedEventImpl.getSessionId());
		logger.logp(Level.FINER, className, "createFailedEvent", "CorrelationId: {0}", failedEventImpl.getCorrelationId());
		logger.logp(Level.FINER, className, "createFailedEvent", "DeploymentTarget: {0}", failedEventImpl.getDeploymentTarget());
		logger.logp(Level.FINER, className, "createFailedEvent", "FailureMessage: {0}", failedEventImpl.getFailureMessage());
		logger.logp(Level.FINER, className, "createFailedEvent", "WrapperType: {0}", new Boolean(failedEventImpl.isWrapperType()));
		logger.logp(Level.FINER, className, "createFailedEvent", "EsQualified: {0}", failedEventImpl.isESQualified());
		logger.logp(Level.FINER, className, "createFailedEvent", "InitiatedStore: {0}", failedEventImpl.didInitiateStore());
		logger.logp(Level.FINER, className, "createFailedEvent", "ProcessResponse: {0}", failedEventImpl.isProcessResponse());
		
		// The summary row is created with key, time and status; every other column is set
		// afterwards through the local interface.
		FailedEventsLocal _feLocalBean =  feHome.create(msgId, timeStamp, failedEventImpl.getStatus());
		_feLocalBean.setEventType(failedEventImpl.getType());
		_feLocalBean.setDestination_module_name(failedEventImpl.getDestinationModuleName());
		_feLocalBean.setDestination_component_name(failedEventImpl.getDestinationComponentName());	
		_feLocalBean.setDestination_method_name(failedEventImpl.getDestinationMethodName());
		_feLocalBean.setSource_module_name(failedEventImpl.getSourceModuleName());
		_feLocalBean.setSource_component_name(failedEventImpl.getSourceComponentName());
		_feLocalBean.setResubmitDestination(failedEventImpl.getResubmitDestination());
		_feLocalBean.setInteractionType(failedEventImpl.getInteractionType());
		_feLocalBean.setSessionId(failedEventImpl.getSessionId());
		_feLocalBean.setCorrelationId(failedEventImpl.getCorrelationId());
		_feLocalBean.setDeploymentTarget(failedEventImpl.getDeploymentTarget());
		_feLocalBean.setExceptionDetails(failedEventImpl.getFailureMessage());
		_feLocalBean.setStatus(failedEventImpl.getStatus());
		
		// esQualified packs three flags into one short: 1 for ES-qualified, 2 for initiated store
		// and 4 for process response. For example, ES-qualified plus process response stores 1|4 =
		// 5. fetchFailedEvents and the ByES/BySF/ByPR finders decode these same bits.
		short esQual = 0;
		// The ES flag is a Boolean and may be null; null packs the same as false, so such an event
		// is stored without bit 1.
		Boolean esQualified = failedEventImpl.isESQualified();
		if(esQualified != null && esQualified.booleanValue()) 
			esQual |= 1;
		if(failedEventImpl.didInitiateStore())
			esQual |= 2;
		if(failedEventImpl.isProcessResponse())
			esQual |= 4;
		
		_feLocalBean.setEsQualified(esQual);

		// The detail row shares the summary row's key. Its message, parameters and exception
		// detail are read back later through FailedEventMessageUtil.deserializeObject, so they are
		// expected to hold serialized forms.
		FailedEventDetailLocal _detailLocalBean = detailHome.create(msgId);
		_detailLocalBean.setMessage(failedEventImpl.getMessage());
		_detailLocalBean.setParameters(failedEventImpl.getParameters());
		_detailLocalBean.setExceptionDetail(failedEventImpl.getExceptionDetail());
		_detailLocalBean.setWrapperType(failedEventImpl.isWrapperType());
		_detailLocalBean.setApplicationName(failedEventImpl.getApplicationName());
		_detailLocalBean.setCeiTraceControl(failedEventImpl.getCEITraceControl());
		_detailLocalBean.setUserIdentity(failedEventImpl.getUserIdentity());
		// Expiration is optional. When absent the detail column is left unset, and the SCA and JMS
		// detail views then report no expiration.
		if(failedEventImpl.getExpirationTime() != null)
			_detailLocalBean.setExpirationTime(new Timestamp(failedEventImpl.getExpirationTime().getTime()));
		
		// BO types are attached through the summary bean's relationship collection. A null
		// parameter list creates none.
		List botypes = failedEventImpl.getFailedEventParameters();
		
		if(botypes != null) {
			
			// Only msgId, position and type are recorded per parameter. The parameter values
			// themselves live in the detail row's serialized parameter list.
			Collection fe_bo = _feLocalBean.getFailedeventbotypes();
			
			Iterator it = botypes.iterator();
			
			while(it.hasNext()) {
				FailedEventParameter fepi = (FailedEventParameter) it.next();
				// Each BO type row is created and then added to the summary bean's relationship
				// collection, which links it to this event.
				fe_bo.add(typeHome.create(msgId, fepi.getPosition(), fepi.getType()));
			}			
		}
		
		// Argument names and values are paired by position. ExpirationTime is appended as the
		// eleventh pair only when an expiration time exists.
		if (failedEventFailure.isEnabled()){
			
			String argNames[];
			Object argValues[];
			if (failedEventImpl.getExpirationTime() != null) {
				String argNamesWithExpiration[] = {"MsgId", "DestModuleName", "DestComponentName", 
						"DestMethodName", "SourceModuleName", "SourceComponentName", "ResubmitDestination", 
						"ExceptionDetails", "SessionId", "FailureTime", "ExpirationTime"};
				// Values come straight from the input, so FailureTime here is the raw failure date
				// and may be null even though the stored row got the current time.
				Object argValuesWithExpiration[] = {failedEventImpl.getMsgId(), failedEventImpl.getDestinationModuleName(),
						failedEventImpl.getDestinationComponentName(), failedEventImpl.getDestinationMethodName(),
						failedEventImpl.getSourceModuleName(), failedEventImpl.getSourceComponentName(),
						failedEventImpl.getResubmitDestination(), failedEventImpl.getFailureMessage(),
						failedEventImpl.getSessionId(), failedEventImpl.getFailureDateTime(), 
						failedEventImpl.getExpirationTime()};
				argNames = argNamesWithExpiration;
				argValues = argValuesWithExpiration;
			} else {
				String argNamesWithoutExpiration[] = {"MsgId", "DestModuleName", "DestComponentName", 
						"DestMethodName", "SourceModuleName", "SourceComponentName", "ResubmitDestination", 
						"ExceptionDetails", "SessionId", "FailureTime"};
				Object argValuesWithoutExpiration[] = {failedEventImpl.getMsgId(), failedEventImpl.getDestinationModuleName(),
						failedEventImpl.getDestinationComponentName(), failedEventImpl.getDestinationMethodName(),
						failedEventImpl.getSourceModuleName(), failedEventImpl.getSourceComponentName(),
						failedEventImpl.getResubmitDestination(), failedEventImpl.getFailureMessage(),
						failedEventImpl.getSessionId(), failedEventImpl.getFailureDateTime()};
				argNames = argNamesWithoutExpiration;
				argValues = argValuesWithoutExpiration;					
			}
			logger.logp(Level.FINER, className, "createFailedEvent", "Firing CEI event for event failure.");
			logger.logp(Level.FINER, className, "createFailedEvent", "Argument names: {0}.", argNames);
			logger.logp(Level.FINER, className, "createFailedEvent", "Argument values: {0}.", argValues);
			failedEventFailure.fire(argNames, argValues);
		}

		logger.exiting(className, "createFailedEvent");
	}
	
	/**
	 * This stores the same rows as createFailedEvent but fires no FAILURE CEI event. Trace entries
	 * use the name createJMSFailedEvent.
	 */
	public void createBindingTypeFailedEvent(FailedEventDetail failedEventImpl) throws CreateException {
		logger.entering(className, "createJMSFailedEvent", failedEventImpl);
		
		// Apart from the trace names, the logged fields and the missing FAILURE event, the steps
		// below match createFailedEvent one for one, so a change to the stored columns applies to
		// both methods.
		String msgId = failedEventImpl.getMsgId();
		Timestamp  timeStamp;
		
		if(null != failedEventImpl.getFailureDateTime()) {
			timeStamp = new Timestamp(failedEventImpl.getFailureDateTime().getTime());
		} else {
			timeStamp = new Timestamp(new java.util.Date().getTime());
		}
		
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "msgId: {0}", msgId);
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "timeStamp: {0}", timeStamp);
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "event status: {0}", new Long(failedEventImpl.getStatus()));
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "event type: {0}", failedEventImpl.getType());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "DestinationModuleName: {0}", failedEventImpl.getDestinationModuleName());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "DestinationComponentName: {0}", failedEventImpl.getDestinationComponentName());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "DestinationMethodName: {0}", failedEventImpl.getDestinationMethodName());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "SourceModuleName: {0}", failedEventImpl.getSourceModuleName());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "SourceComponentName: {0}", failedEventImpl.getSourceComponentName());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "ResubmitDestination: {0}", failedEventImpl.getResubmitDestination());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "InteractionType: {0}", failedEventImpl.getInteractionType());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "SessionId: {0}", failedEventImpl.getSessionId());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "CorrelationId: {0}", failedEventImpl.getCorrelationId());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "DeploymentTarget: {0}", failedEventImpl.getDeploymentTarget());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "FailureMessage: {0}", failedEventImpl.getFailureMessage());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "WrapperType: {0}", new Boolean(failedEventImpl.isWrapperType()));
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "EsQualified: {0}", failedEventImpl.isESQualified());
		logger.logp(Level.FINER, className, "createJMSFailedEvent", "Application: {0}", failedEventImpl.getApplicationName());
		
		FailedEventsLocal _feLocalBean =  feHome.create(msgId, timeStamp, failedEventImpl.getStatus());
		_feLocalBean.setEventType(failedEventImpl.getType());
		_feLocalBean.setDestination_module_name(failedEventImpl.getDestinationModuleName());
		_feLocalBean.setDestination_component_name(failedEventImpl.getDestinationComponentName());	
		_feLocalBean.setDestination_method_name(failedEventImpl.getDestinationMethodName());
		_feLocalBean.setSource_module_name(failedEventImpl.getSourceModuleName());
		_feLocalBean.setSource_component_name(failedEventImpl.getSourceComponentName());
		_feLocalBean.setResubmitDestination(failedEventImpl.getResubmitDestination());
		_feLocalBean.setInteractionType(failedEventImpl.getInteractionType());
		_feLocalBean.setSessionId(failedEventImpl.getSessionId());
		_feLocalBean.setCorrelationId(failedEventImpl.getCorrelationId());
		_feLocalBean.setDeploymentTarget(failedEventImpl.getDeploymentTarget());
		_feLocalBean.setExceptionDetails(failedEventImpl.getFailureMessage());
		_feLocalBean.setStatus(failedEventImpl.getStatus());
		
		// For example, an event that initiated a store but is not ES-qualified and is not a
		// process response stores 2.
		short esQual = 0;
		Boolean esQualified = failedEventImpl.isESQualified();
		if(esQualified != null && esQualified.booleanValue()) 
			esQual |= 1;
		if(failedEventImpl.didInitiateStore())
			esQual |= 2;
		if(failedEventImpl.isProcessResponse())
			esQual |= 4;
		
		_feLocalBean.setEsQualified(esQual);

		// The detail row uses the same msgId, so a second call for one msgId fails at the summary
		// create before reaching here.
		FailedEventDetailLocal _detailLocalBean = detailHome.create(msgId);
		_detailLocalBean.setMessage(failedEventImpl.getMessage());
		_detailLocalBean.setParameters(failedEventImpl.getParameters());
		_detailLocalBean.setExceptionDetail(failedEventImpl.getExceptionDetail());
		_detailLocalBean.setWrapperType(failedEventImpl.isWrapperType());
		_detailLocalBean.setApplicationName(failedEventImpl.getApplicationName());
		_detailLocalBean.setCeiTraceControl(failedEventImpl.getCEITraceControl());
		_detailLocalBean.setUserIdentity(failedEventImpl.getUserIdentity());
		if(failedEventImpl.getExpirationTime() != null)
			_detailLocalBean.setExpirationTime(new Timestamp(failedEventImpl.getExpirationTime().getTime()));
		
		List botypes = failedEventImpl.getFailedEventParameters();
		
		if(botypes != null) {
			
			Collection fe_bo = _feLocalBean.getFailedeventbotypes();
			
			Iterator it = botypes.iterator();
			
			while(it.hasNext()) {
				FailedEventParameter fepi = (FailedEventParameter)it.next();
				fe_bo.add(typeHome.create(msgId, fepi.getPosition(), fepi.getType()));
			}			
		}

		logger.exiting(className, "createJMSFailedEvent");
		
	}
	
	/**
	 * The database count and the BPC count are added. A rolled-back transaction in the BPC call
	 * surfaces as RecoveryTimeoutException. Any other failure becomes a FinderException carrying
	 * only the message.
	 */
	public long getFailedEventCount() throws FinderException{
		logger.entering(className, "getFailedEventCount");
		
		long bpcFailedEventCount = 0;
		// The database count runs first and outside the try, so its FinderException propagates
		// unchanged before the BPC handler is asked.
		long javaFailedEventCount = feHome.getFailedEventCount();
		if(bpcEventhandler != null){
			try{
				// TransactionRolledbackException is caught ahead of the general Exception clause;
				// as a subclass of Exception it would otherwise be handled by that clause and
				// never map to RecoveryTimeoutException.
				bpcFailedEventCount = bpcEventhandler.getFailedEventCount();			
			} catch(TransactionRolledbackException tre) {
				throw new RecoveryTimeoutException(tre);
			} catch(Exception e) {
				FinderException fe = new FinderException(e.getMessage());
				throw fe;
			}

		}
		// For example, 7 database events and 3 BPC events give 10. Without the extension the
		// database count is returned alone.
		bpcFailedEventCount = bpcFailedEventCount + javaFailedEventCount;
		logger.exiting(className, "getFailedEventCount", Long.valueOf(bpcFailedEventCount));
		return bpcFailedEventCount;
		
	}
	
	/**
	 * count is a limit: 0 means no limit and a positive value caps the database list. The same
	 * value is passed on to the BPC handler and to the merger.
	 */
	public List<?> getAllFailedEvents(int count) throws FinderException {
		
		logger.entering(className, "getAllFailedEvents", new Integer(count));
		
		List javaFailedEventColl = new ArrayList();
		
		// A negative count skips the database query but is still passed to the BPC handler and the
		// merger.
		if (count >= 0) {
			// fetchFailedEvents stops after count rows, so with count 25 at most 25 database rows
			// are converted even if the finder returns more.
			Collection coll = feHome.findAllFailedEvents();
			javaFailedEventColl = fetchFailedEvents(coll, count);
		}
		
		List bpcFailedEventColl = new ArrayList();
		if(bpcEventhandler != null){
			try{				
				// The extension applies its own count handling to its part. Any exception it
				// throws, including a rolled-back transaction, is flattened into a FinderException
				// carrying only the message.
				bpcFailedEventColl = bpcEventhandler.getALLBPCEvents(count);
				
			}
			catch(Exception e){
				FinderException fe = new FinderException(e.getMessage());
				throw fe;
			}
		}
		// The merger receives both lists and the same count, so the final size of the list is
		// settled there, not by either source alone.
		List failedEventColls = EventMerger.getMergedFailedEvent(javaFailedEventColl, bpcFailedEventColl, count);
		
		logger.exiting(className, "getAllFailedEvents", failedEventColls);
		
		return failedEventColls;
	}
	
	/**
	 * Passing 0 to fetchFailedEvents and the merger means no limit, so every event is returned.
	 */
	public List getAllEvents() throws FinderException {
		
		logger.entering(className, "getAllEvents");
		
		List javaFailedEventColl = new ArrayList();

		// Unlike getAllFailedEvents, this uses the findAllEvents finder and has no count guard, so
		// the database is always queried.
		Collection coll = feHome.findAllEvents();
		javaFailedEventColl = fetchFailedEvents(coll, 0);
		
		List bpcFailedEventColl = new ArrayList();
		if(bpcEventhandler != null){
			try{				
				// getAllBPCEvents takes no count, matching the unlimited database part.
				bpcFailedEventColl = bpcEventhandler.getAllBPCEvents();
				
			}
			catch(Exception e){
				FinderException fe = new FinderException(e.getMessage());
				throw fe;
			}
		}
		List failedEventColls = EventMerger.getMergedFailedEvent(javaFailedEventColl, bpcFailedEventColl, 0);
		
		logger.exiting(className, "getAllEvents", failedEventColls);
		
		return failedEventColls;
	}	

	public List<?> getFailedEventsForDestination(String destinationModuleName, String destinationComponentName, String destinationMethodName, int count) throws FinderException {

		logger.entering(className, "getFailedEventsForDestination", new Object[]{destinationModuleName, destinationComponentName, destinationMethodName, new Integer(count)});
		
		List javaFailedEventColl = new ArrayList();
	    
		if (count >= 0) {
			// The three names are String-typed, so the String overload of toWildcard runs. For
			// example, module Orders* with empty component and method searches with Orders%, % and
			// %.
			Collection coll = feHome.findFailedEventsForDestination(toWildcard(destinationModuleName), toWildcard(destinationComponentName), toWildcard(destinationMethodName));
			javaFailedEventColl = fetchFailedEvents(coll, count);
		}
		
		List bpcFailedEventColl = new ArrayList();

		if(bpcEventhandler != null){
			// The BPC handler gets the raw names, not the wildcard forms, and its exceptions are
			// not wrapped here, unlike in getAllFailedEvents.
			bpcFailedEventColl = bpcEventhandler.getFailedEventsForDestination(destinationModuleName, destinationComponentName, destinationMethodName, count);
		}
		List failedEventColls = EventMerger.getMergedFailedEvent(javaFailedEventColl, bpcFailedEventColl, count);
		
		logger.exiting(className, "getFailedEventsForDestination", failedEventColls);
		
		return failedEventColls;
	}

	/**
	 * A null input means all five types. Otherwise the given names are copied and the rest padded
	 * with "dummy" up to five entries, because the finders always take five type arguments. For
	 * example, [JMS, MQ] becomes [JMS, MQ, dummy, dummy, dummy]. More than five entries does not
	 * fit the fixed array.
	 */
	private String[] mapEventType (Object [] eventType){
		// The result fills the five type slots of the query-filter finders, typeS[0] to typeS[4],
		// in order.
		logger.entering(className, "mapEventType", eventType);
		String typeS[] = new String[5];
		if (eventType == null) {
			// A null selection fills all five slots with real type names, so every stored type is
			// offered to the finder.
			String s[] = {"SCA", "JMS", "BPC", "BFMHold", "MQ"};
			logger.exiting(className, "mapEventType", s);
			return s;
		}
		// Each entry is turned into text with toString, so a null entry throws
		// NullPointerException.
		for(int i = 0; i < eventType.length; i++) {
			typeS[i] = eventType[i].toString();
		}
		// The loop runs once for each empty slot. For example, three given names leave i running
		// over 0 and 1, which writes dummy into slots 3 and 4.
		for(int i = 0; i < typeS.length-eventType.length; i++) {
			typeS[i+ eventType.length] = "dummy";
		}
		logger.exiting(className, "mapEventType", typeS);
		return typeS;
	}
	
	/**
	 * A null array counts as including every code. Entries must be Integers because of the cast.
	 */
	private boolean isIncluded(Object[] eventType, int code){
		
		logger.entering(className, "isIncluded", new Object[]{eventType, new Integer(code)});
		
		boolean ret = false;
		if(eventType == null){
			logger.exiting(className, "isIncluded", Boolean.valueOf(true));
			return true;
		}
		// A linear scan that stops at the first Integer equal to code. For example, [2, 1] with
		// code 1 returns true on the second entry, and an empty array returns false.
		for(int i=0; i<eventType.length;i++){
			
			if((((Integer)eventType[i]).intValue()) == code){
				ret = true;
				break;
			}
			
		}
		
		logger.exiting(className, "isIncluded", Boolean.valueOf(ret));
		return ret;
	}
	
	/**
	 * The name filters arrive as Object, so the Object overload of toWildcard runs: null becomes
	 * %, but an empty string stays empty instead of matching all. typeS[4] is the last finder
	 * argument, after the time bounds.
	 */
	Collection<?> findEventFromDB(Object sourceModuleName, Object sourceComponentName, Object sourceMethodName, Object [] eventType, long startTime, long endTime, Object correlationFilter, String typeS[]) throws FinderException{
		logger.entering(className, "findEventFromDB", new Object[]{sourceModuleName, sourceComponentName, sourceMethodName, eventType, new Long(startTime), new Long(endTime), correlationFilter, typeS});
		Collection coll = null;
		// Code 1 selects the bounds 1 and 3. Without it, 99999 is passed for both bounds instead.
		if(isIncluded(eventType, 1))
			coll =  feHome.findFailedEventsQueryFilters(toWildcard(sourceModuleName), toWildcard(sourceComponentName), toWildcard(sourceMethodName), typeS[0],typeS[1],typeS[2], typeS[3], 1, 3, toWildcard(correlationFilter), new Timestamp(startTime),new Timestamp(endTime), typeS[4]);
		else
			coll =  feHome.findFailedEventsQueryFilters(toWildcard(sourceModuleName), toWildcard(sourceComponentName), toWildcard(sourceMethodName), typeS[0],typeS[1],typeS[2], typeS[3], 99999, 99999, toWildcard(correlationFilter), new Timestamp(startTime),new Timestamp(endTime), typeS[4]);
		logger.exiting(className, "findEventFromDB", coll);
		return coll;
	}
	
	/**
	 * Mirrors findEventFromDB argument for argument but calls the count finder, so the two change
	 * together to keep the list and count results consistent.
	 */
	long findEventCountFromDB(Object sourceModuleName, Object sourceComponentName, Object sourceMethodName, Object [] eventType, long startTime, long endTime, Object correlationFilter, String typeS[]) throws FinderException{
		logger.entering(className, "findEventCountFromDB", new Object[]{sourceModuleName, sourceComponentName, sourceMethodName, Arrays.toString(eventType), new Long(startTime), new Long(endTime), correlationFilter, Arrays.toString(typeS)});
		long count = 0;
		if(isIncluded(eventType, 1))
			count =  feHome.getFailedEventCountByParameter(toWildcard(sourceModuleName), toWildcard(sourceComponentName), toWildcard(sourceMethodName), typeS[0],typeS[1],typeS[2], typeS[3], 1, 3, toWildcard(correlationFilter), new Timestamp(startTime),new Timestamp(endTime), typeS[4]);
		else
			count =  feHome.getFailedEventCountByParameter(toWildcard(sourceModuleName), toWildcard(sourceComponentName), toWildcard(sourceMethodName), typeS[0],typeS[1],typeS[2], typeS[3], 99999, 99999, toWildcard(correlationFilter), new Timestamp(startTime),new Timestamp(endTime), typeS[4]);
		logger.exiting(className, "findEventCountFromDB", Long.valueOf(count));
		return count;
	}
	
	/**
	 * Routes a filtered query to the database, the BPC handler or both, converts database rows
	 * through fetchFailedEvents and merges the parts under count.
	 */
	public List queryFailedEvents(Object sourceModuleName,
			Object sourceComponentName, Object sourceMethodName,
			Object eventType[], Object botypes[], long startTime,
			long endTime, Object correlationFilter, int queryCallType, int count)
			throws FinderException {
		logger.entering(className, "queryFailedEvents", new Object[]{sourceModuleName, sourceComponentName, sourceMethodName, Arrays.toString(eventType), Arrays.toString(botypes), new Long(startTime), new Long(endTime), correlationFilter, new Integer(queryCallType), new Integer(count)});	
		Collection rs = null;   
	    // strEventType is used only for the substring routing tests below; typeS carries the type
	    // names into the finder.
	    String strEventType = toOperation4String(eventType);
	    String typeS[] = new String[5];
	    typeS = mapEventType(eventType);
	    
		List javaFailedEventColl = new ArrayList();
		List bpcFailedEventColl = new ArrayList();
		List failedEventColls = new ArrayList(); 

	    // For example, ['SCA','JMS'] goes to the database only, ['BPC'] or ['BFMHold','BPC'] to
	    // the BPC handler only, and ['SCA','BPC'] or a null eventType to both.
	    try {
			// The type tests are substring searches on the quoted list built by
			// toOperation4String. A null eventType yields "ALL", which matches none of the names.
			// The null check then sends it to the final branch, which queries both the database
			// and the BPC handler.
			if((strEventType.indexOf("BPC") < 0 && strEventType.indexOf("BFMHold") < 0) && eventType != null){

				// botypes is passed into findEventFromDB's eventType slot, so the isIncluded(…, 1)
				// check there looks at botypes.
				rs = findEventFromDB(sourceModuleName, sourceComponentName,
						sourceMethodName, botypes, startTime, endTime, correlationFilter,
						typeS);
				
				// The database part is limited by count here and again in the merger.
				javaFailedEventColl = fetchFailedEvents(rs, count);
			} else if((strEventType.indexOf("BPC") >= 0 || strEventType.indexOf("BFMHold") >= 0) && strEventType.indexOf("SCA") < 0 && strEventType.indexOf("JMS") < 0 && strEventType.indexOf("MQ") < 0){
				// With the extension absent, a BPC-only query returns an empty list instead of
				// failing.
				if(bpcEventhandler != null)
					bpcFailedEventColl = bpcEventhandler.getFailedEventsForQueryFilters(sourceModuleName, sourceComponentName, sourceMethodName, eventType, botypes, startTime,
							endTime, correlationFilter, count);
			} else {
				rs = findEventFromDB(sourceModuleName, sourceComponentName,
						sourceMethodName, botypes, startTime, endTime, correlationFilter,
						typeS);
				
				// In the mixed branch the database query runs before the BPC call, so a database
				// failure ends the query without asking the extension.
				javaFailedEventColl = fetchFailedEvents(rs, count);			
				if(bpcEventhandler != null)
					bpcFailedEventColl = bpcEventhandler.getFailedEventsForQueryFilters(sourceModuleName, sourceComponentName, sourceMethodName, eventType, botypes, startTime,
							endTime, correlationFilter, count);
			}
			
			failedEventColls = EventMerger.getMergedFailedEvent(javaFailedEventColl, bpcFailedEventColl, count);

		} catch (Exception e) {
			// Every exception from either source, runtime ones included, is reduced to a
			// FinderException with its message; the cause is not attached.
			FinderException fe = new FinderException(e.getMessage());
			throw fe;
		}
		
		logger.exiting(className, "queryFailedEvents", failedEventColls);
		return failedEventColls;
	}
    
    /**
     * This Object overload turns only null into "%" and leaves an empty string empty. The String
     * overload below also maps "" to "%". Which one runs depends on the argument's static type.
     * For example, "mod*" becomes "mod%" in both.
     */
    private String toWildcard(Object input){
    	logger.entering(className, "toWildcard", input);   	
    	String temp;
    	// For example, a StringBuilder holding a*b becomes a%b, since toString is taken from any
    	// argument type.
    	if(input == null)
    		temp = new String(new char[] {'%'});
    	else
    		temp = input.toString().replace('*', '%');
    	logger.exiting(className, "toWildcard", temp.toString());
    	return temp.toString();
    }
    
    /**
     * Builds a comma-separated quoted list, so [SCA, JMS] becomes 'SCA','JMS'. null becomes "ALL".
     * Callers rely on indexOf against this text, not on exact element matches.
     */
    private String toOperation4String (Object[] strAry) {
    	logger.entering(className, "toOperation4String", Arrays.toString(strAry));  	
    	if(strAry == null)
    		return "ALL";
    	// For example, [MQ] gives 'MQ', and an empty array gives an empty string. The empty string
    	// contains no routing name and eventType is not null, so queryFailedEvents takes its
    	// database-only branch.
    	StringBuffer str = new StringBuffer();
    	for(int j = 0; j < strAry.length; j++) {
    	    str.append("'" + strAry[j].toString() + "'");
    	    if(j != strAry.length -1)
    	    	str.append(",");
    	}
    	logger.exiting(className, "toOperation4String", str.toString());
    	return str.toString();
    }

	/**
	 * Only the database is searched: BPC events never appear in this result and no merge is done.
	 */
	public List getFailedEventsForSource(String sourceModuleName, String sourceComponentName, int count) throws FinderException {
		
		logger.entering(className, "getFailedEventsForSource", new Object[]{sourceModuleName, sourceComponentName, new Integer(count)});
		
		List javaFailedEventColl = new ArrayList();
		
		if (count >= 0) {
			Collection coll = feHome.findFailedEventsForSource(toWildcard(sourceModuleName), toWildcard(sourceComponentName));
			javaFailedEventColl = fetchFailedEvents(coll, count);
		}
		
		logger.exiting(className, "getFailedEventsForSource", javaFailedEventColl);
		
		return javaFailedEventColl;
	}
	
	/**
	 * Both bounds become Timestamps of the given epoch milliseconds for the finder. The BPC
	 * handler receives the raw longs, and its exceptions are not wrapped.
	 */
	public List getFailedEventsForTimePeriod(long startTime, long endTime, int count) throws FinderException {
		
		logger.entering(className, "getFailedEventsForTimePeriod", new Object[]{Long.valueOf(startTime), Long.valueOf(endTime), Integer.valueOf(count)});
		
		List javaFailedEventColl = new ArrayList();
		
		if (count >= 0) {
			Collection coll = feHome.findFailedEventsForTimeStamp(new Timestamp(startTime), new Timestamp(endTime));
			javaFailedEventColl = fetchFailedEvents(coll, count);
		}
		
		List bpcFailedEventColl = new ArrayList();
		
		if(bpcEventhandler != null)
		    bpcFailedEventColl = bpcEventhandler.getFailedEventsForTimePeriod(startTime, endTime, count);
		        
		List failedEventColls = EventMerger.getMergedFailedEvent(javaFailedEventColl, bpcFailedEventColl, count);
	        
		logger.exiting(className, "getFailedEventsForTimePeriod", failedEventColls);
		
		return failedEventColls;
	}
	
	public List getFailedEventsByException(String exceptionText, int count) throws FinderException {
		
		logger.entering(className, "getFailedEventsByException", new Object[]{exceptionText, Integer.valueOf(count)});
		
		List javaFailedEventColl = new ArrayList();
	    
		if (count >= 0) {
			String result = null;
	    
			// Null or empty text skips the preparation below, so the finder receives % and every
			// event matches.
			if(exceptionText != null && !"".equals(exceptionText)) {
	   
				// When a wildcard is present, the last character is dropped. If more than two
				// characters remain, two more are dropped, then "*" is appended. For example,
				// "abcdef*" becomes "abcd*", while "ab*" stays "ab*". Which characters are trimmed
				// does not depend on where the wildcard sits.
				if(exceptionText.indexOf("*") >= 0 || exceptionText.indexOf("%") >= 0){
					String temp = exceptionText.substring(0, exceptionText.length() - 1);
	    	   
					if(temp.length() > 2) {
						String temp2 = temp.substring(0, temp.length() - 2);
						exceptionText = temp2 + "*";
					} else
						exceptionText = temp + "*";
				}
	    		   
				// CRLF is folded to LF and the text is cut to 1023 characters before matching. An
				// empty or null text leaves result null, which toWildcard turns into "%".
				result = FailedEventMessageUtil.truncateString(exceptionText.replace("\r\n", "\n"), 1023);
			}
			
			Collection coll = feHome.findFailedEventsByException(toWildcard(result));
	    	
			// On no match, the search is retried with the text without CRLF folding, keeping the
			// wildcard trimming above.
			if(coll.isEmpty()) {
				String misMatch = FailedEventMessageUtil.truncateString(exceptionText, 1023);
				coll = feHome.findFailedEventsByException(toWildcard(misMatch));
			}
	    	
			// fetchFailedEvents applies the count limit to whichever collection the last search
			// produced.
			javaFailedEventColl = fetchFailedEvents(coll, count);
		}

		logger.exiting(className, "getFailedEventsByException", javaFailedEventColl);
		
		return javaFailedEventColl;
	}

	public String[] getFailedEventBOTypeNames(int count) throws FinderException {
		
		logger.entering(className, "getFailedEventBOTypeNames", new Object[]{Integer.valueOf(count)});
		
		// A negative count returns an empty array without touching the database.
		if(count < 0) {
			logger.exiting(className, "getFailedEventBOTypeNames");
			return new String[] {};
		}
			
		// The names come back as a Set, so duplicates are already gone and the order is whatever
		// the Set iterates.
		Set coll = typeHome.getFailedEventBOTypeNames();
		Iterator iter = coll.iterator();
		// The array is sized to the full set of names. When count stops the loop early, the
		// trailing slots stay null. For example, with 5 names and count 2 the result is [a, b,
		// null, null, null]. A count of 0 means no limit.
		String[] strAry = new String[coll.size()];
		
		int i = 0;
		
		while(iter.hasNext()) {
			strAry[i] = (String) iter.next();
			i++;
			if(count != 0 && i>= count)
				break;
		}
		
		logger.exiting(className, "getFailedEventBOTypeNames", Arrays.toString(strAry));
		
		return strAry;
	}
		
	/**
	 * eventType is a String, so null or empty matches every type and * becomes %. Only the
	 * database is searched.
	 */
	public List getFailedEventsByType(String eventType, int count) throws FinderException {	
		
		logger.entering(className, "getFailedEventsByType", new Object[]{eventType, Integer.valueOf(count)});
		
		List javaFailedEventColl = new ArrayList();
	    
		if (count >= 0) {
			Collection coll = feHome.findFailedEventsByType(toWildcard(eventType));
			javaFailedEventColl = fetchFailedEvents(coll, count);
		}
		
		
		logger.exiting(className, "getFailedEventsByType", javaFailedEventColl);
		
		return javaFailedEventColl;
	}
	
	public long getFailedEventCountBySessionId(String sessionId) throws FinderException {
		
		logger.entering(className, "getFailedEventCountBySessionId");
		
		// sessionId goes to the finder unchanged, without the wildcard mapping that the name-based
		// finders get.
		long failedEventCount = feHome.getFailedEventCountBySessionId(sessionId);
	    
		logger.exiting(className, "getFailedEventCountBySessionId", Long.valueOf(failedEventCount));
		
		return failedEventCount;
	}
	
	public List getFailedEventsBySessionId(String sessionId, int count) throws FinderException {
		
		logger.entering(className, "getFailedEventsBySessionId", new Object[]{sessionId, Integer.valueOf(count)});
		
		List failedEventColl = new ArrayList();	    
		
		if (count >= 0) {
			// Only the database is searched; BPC events are not merged into session results.
			Collection coll = feHome.findFailedEventsBySessionId(sessionId);
			failedEventColl = fetchFailedEvents(coll, count);
		}
		
		logger.exiting(className, "getFailedEventsBySessionId", failedEventColl);
		
		return failedEventColl;
	}
	
	public List getFailedEventsByES(Boolean esFlag, int count) throws FinderException {
		
		logger.entering(className, "getFailedEventsByES", new Object[]{esFlag, Integer.valueOf(count)});
		
		List failedEventColl = new ArrayList();	    
		
		if (count >= 0) {
			if(esFlag == null) {
				Collection coll = feHome.findFailedEventsByESNull();
				failedEventColl = fetchFailedEvents(coll, count);							
			} else {
				Collection coll = null;
				// The finder takes the four qualifier values that have bit 1 set (1, 3, 5, 7) or
				// clear (0, 2, 4, 6). A null flag instead selects rows whose qualifier column is
				// null.
				if(esFlag.booleanValue())
					coll = feHome.findFailedEventsByES((short)1, (short)3, (short)5, (short)7);
				else
					coll = feHome.findFailedEventsByES((short)0, (short)2, (short)4, (short)6);
				failedEventColl = fetchFailedEvents(coll, count);
			}
		}
		
		logger.exiting(className, "getFailedEventsByES", failedEventColl);
		
		return failedEventColl;
	}
	
	public List getFailedEventsBySF(Boolean sfFlag, int count) throws FinderException {
		
		logger.entering(className, "getFailedEventsBySF", new Object[]{sfFlag, Integer.valueOf(count)});
		
		List failedEventColl = new ArrayList();	    
		
		if (count >= 0) {
			if(sfFlag == null) {
				// A null store-and-forward flag uses the same null-qualifier finder as
				// getFailedEventsByES, because all three flags share one column.
				Collection coll = feHome.findFailedEventsByESNull();
				failedEventColl = fetchFailedEvents(coll, count);							
			} else {
				Collection coll = null;
				// Store-and-forward uses bit 2: values 2, 3, 6 and 7 have it set, and 0, 1, 4 and
				// 5 have it clear.
				if(sfFlag.booleanValue())
					coll = feHome.findFailedEventsByES((short)2, (short)3, (short)6, (short)7);
				else
					coll = feHome.findFailedEventsByES((short)0, (short)1, (short)4, (short)5);
				failedEventColl = fetchFailedEvents(coll, count);
			}
		}
		
		logger.exiting(className, "getFailedEventsBySF", failedEventColl);
		
		return failedEventColl;
	}
	
	public List getFailedEventsByPR(Boolean sfFlag, int count) throws FinderException {
		
		logger.entering(className, "getFailedEventsByPR", new Object[]{sfFlag, Integer.valueOf(count)});
		
		List failedEventColl = new ArrayList();	    
		
		if (count >= 0) {
			if(sfFlag == null) {
				Collection coll = feHome.findFailedEventsByESNull();
				failedEventColl = fetchFailedEvents(coll, count);							
			} else {
				Collection coll = null;
				// Process response uses bit 4: values 4, 5, 6 and 7 have it set, and 0, 1, 2 and 3
				// have it clear. The parameter is named sfFlag here but selects on bit 4.
				if(sfFlag.booleanValue())
					coll = feHome.findFailedEventsByES((short)4, (short)5, (short)6, (short)7);
				else
					coll = feHome.findFailedEventsByES((short)0, (short)1, (short)2, (short)3);
				failedEventColl = fetchFailedEvents(coll, count);
			}
		}
		
		logger.exiting(className, "getFailedEventsByPR", failedEventColl);
		
		return failedEventColl;
	}
	
	/**
	 * Process instance ids belong to BPC and have no row here, so null is returned for them.
	 */
	public FailedEventWithParameters getFailedEventWithParameters(String msgId) throws Exception {
		
		logger.entering(className, "getFailedEventWithParameters", msgId);
		
		if(EventMerger.isProcessInstanceId(msgId) ) {
			return null;
		}
		
		FailedEventWithParametersImpl feWithParameters = new FailedEventWithParametersImpl();
		feWithParameters .setMsgId(msgId);
		
		com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey feKey = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey(msgId);
		// A msgId with no row ends here with a FinderException from findByPrimaryKey.
		FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);
		
		// Summary fields are copied first. getFailedEventDetail then overwrites the failure
		// message with the detail row's exception text when one is stored.
		getFailedEventInfo(feLocalOBj, feWithParameters);
		getFailedEventDetail(feLocalOBj, feWithParameters);
		
		logger.exiting(className, "getFailedEventWithParameters", feWithParameters);
		
		return feWithParameters;
	}
	
	/**
	 * No process instance check is made, so a BPC id reaches findByPrimaryKey and fails there with
	 * a FinderException.
	 */
	public String getEventType(String msgId)throws Exception{
		logger.entering(className, "getEventType()", msgId);
		com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey feKey = new com.ibm.wbiserver.manualrecovery.ejb.FailedEventsKey(msgId);
		FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);
		String type = feLocalOBj.getEventType();
		logger.exiting(className, "getEventType()", type);
		return type;
	}
	
	/**
	 * This is the inverse of the SCA, JMS and MQ detail lookups: only process instance ids are
	 * served. The result is null when the BPC handler is absent.
	 */
	public BPCEvent getEventDetailForBPC(String msgId)throws Exception{
		logger.entering(className, "getEventDetailForBPC()", msgId);
		if(!EventMerger.isProcessInstanceId(msgId) ) {
			logger.exiting(className, "getEventDetailForBPC()", "it is not a BPC event");
			return null;
		}
		BPCEvent bpcEvent = null;
		// Without the extension a BPC id gives null, the same result as a non-BPC id.
		if(bpcEventhandler != null )
			bpcEvent = bpcEventhandler.getEventDetailForBPC(msgId);
		
		logger.exiting(className, "getEventDetailForBPC()", bpcEvent);
		return bpcEvent;

		
	}

	public BPCEvent getEventDetailForBPC(FailedEvent bpcEvent)throws Exception{
		logger.entering(className, "getEventDetailForBPC()", bpcEvent);
		String eventType = bpcEvent.getType();
		// The type is compared ignoring case, so bpc and BPC both pass.
		if(!("BPC".equalsIgnoreCase(eventType))  ) {
			
			logger.exiting(className, "getEventDetailForBPC()", "it is not a BPC event");
			return null;
		}
		BPCEvent bpcEventFromBPC = null;
		if(bpcEventhandler != null )
			bpcEventFromBPC = bpcEventhandler.getEventDetailForBPC(bpcEvent);
		
		logger.exiting(className, "getEventDetailForBPC()", bpcEventFromBPC);
		return bpcEventFromBPC;

		
	}
	
	public BFMHoldQueueEvent getEventDetailForBFMHLD(BFMHoldQueueEvent bfmEvent)throws Exception{
		logger.entering(className, "getEventDetailForBFMHLD()", bfmEvent);
		String eventType = bfmEvent.getType();
		// Only type BFMHold, in any case, is passed to the extension; other types give null.
		if(!("BFMHold".equalsIgnoreCase(eventType))  ) {
			
			logger.exiting(className, "getEventDetailForBPC()", "The Failed Event is not a BPC HLD event");
			return null;
		}
		BFMHoldQueueEvent bpcEventFromBPC = null;
		if(bpcEventhandler != null )
			bpcEventFromBPC = bpcEventhandler.getEventDetailForBFMHLD(bfmEvent);
		
		logger.exiting(className, "getEventDetailForBPC()", bpcEventFromBPC);
		return bpcEventFromBPC;

		
	}
	
	public JMSEvent getEventDetailForJMS(String msgId)throws Exception{
		
		logger.entering(className, "getEventDetailForJMS()", msgId);
		// Process instance ids give null because their details come from the BPC extension, not
		// from these tables.
		if(EventMerger.isProcessInstanceId(msgId)) {
            logger.exiting(className, "getEventDetailForJMS()");
			return null;
		}
		
		JMSEventImpl jmsEvent = new JMSEventImpl();
		jmsEvent.setMsgId(msgId);
		
		FailedEventsKey feKey = new FailedEventsKey(msgId);
	   FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);
               
	   // Summary fields are copied before getJMSFailedEventDetail, which then asks the JMS
	   // recovery operation for the payload and headers.
	   getJMSFailedEventInfo(feLocalOBj, jmsEvent);
	   getJMSFailedEventDetail(msgId, feLocalOBj, jmsEvent);
	   
		logger.exiting(className, "getEventDetailForJMS()", jmsEvent);
		return jmsEvent;
	}
	
    public MQEvent getEventDetailForMQ(String msgId) throws Exception
    {
        String methodName = "getEventDetailForMQ()";
        logger.entering(className, methodName, msgId);
        if (EventMerger.isProcessInstanceId(msgId)) {
            logger.exiting(className, methodName);
            return null;
        }
        MQEventImpl mqEvent = new MQEventImpl();
        mqEvent.setMsgId(msgId);
        FailedEventsKey feKey = new FailedEventsKey(msgId);
        FailedEventsLocal feLocalOBj = (FailedEventsLocal)feHome.findByPrimaryKey(feKey);
        getMQFailedEventInfo(feLocalOBj, mqEvent);
        // The MQ detail step reads the payload through mqRecoveryOperation and most headers from
        // the MQ message descriptor.
        getMQFailedEventDetail(msgId, feLocalOBj, mqEvent);

        logger.exiting(className, methodName, mqEvent);
        return mqEvent;
    }
	
	public SCAEvent getEventDetailForSCA(String msgId)throws Exception{
		
		logger.entering(className, "getEventDetailForSCA()", msgId);
		if(EventMerger.isProcessInstanceId(msgId)) {
            logger.exiting(className, "getEventDetailForSCA()");
			return null;
		}
		
		// The SCA view uses the same implementation class and the same two copy steps as
		// getFailedEventWithParameters.
		FailedEventWithParametersImpl scaEvent = new FailedEventWithParametersImpl();
		scaEvent.setMsgId(msgId);
		
		FailedEventsKey feKey = new FailedEventsKey(msgId);
	   FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);

	   getFailedEventInfo(feLocalOBj, scaEvent);
	   getFailedEventDetail(feLocalOBj, scaEvent);
	   
		logger.exiting(className, "getEventDetailForSCA()", scaEvent);
		return scaEvent;
	}
	
	public void deleteJMSEvent(String msgId) throws Exception {
		logger.entering(className, "deleteJMSEvent", msgId);

		// The JMS recovery operation is passed in. If init could not locate it, the delete fails
		// with FailedEventRuntimeException after the row lookup.
		this.deleteBindingTypeEvent(msgId, JMSRecOper);
		logger.exiting(className, "deleteJMSEvent");	
	}
  
	public void deleteMQEvent(String msgId) throws Exception {
		logger.entering(className, "deleteMQEvent", msgId);

		// Identical to deleteJMSEvent except for the recovery operation used.
		this.deleteBindingTypeEvent(msgId, mqRecoveryOperation);
		logger.exiting(className, "deleteMQEvent");	
	}
	
	/**
	 * Target-service properties come from the detail row. Without a detail row, null is passed to
	 * deleteEvent.
	 */
	protected void deleteBindingTypeEvent(String msgId,  RecoveryOperation operation) throws Exception {
	   
	   logger.entering(className, "deleteBindingTypeEvent",  new Object[]{msgId, operation});
	   try{
		  
			FailedEventsKey feKey = new FailedEventsKey(msgId);
			// The row is looked up before the recovery operation is checked, so a missing row
			// fails with FinderException even when no operation is available.
			FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);
			FailedEventDetailLocal detail = feLocalOBj.getFailedeventdetail();
			Properties targetServices = null;
					
            if(detail != null) {
			
			String destModule = feLocalOBj.getDestination_module_name();
			// Binding-type parameters deserialize to a Properties object of target-service
			// settings, unlike SCA events, whose parameter bytes hold a List.
			targetServices = (Properties)FailedEventMessageUtil.deserializeObject(detail.getParameters(), destModule);
		}
    	    	
		   if(operation == null){
			   throw new FailedEventRuntimeException("Can not get Recovery operation.");
		   }else {
  				try {
  				   operation.deleteEvent(msgId, targetServices);							
  				} catch (RecoveryException re) {
  					// Some JMS failures are tolerated so the database row is still removed: a
  					// missing destination, a missing JNDI name, or no message left on the failed
  					// event queue. Any other RecoveryException aborts the delete.
  					if(!checkExpectJMSException(re))
  						throw re;
  				}
		
		   }
		   // The row is removed only after the binding-level delete succeeded or failed in a
		   // tolerated way. Any exception in this block marks the transaction rollback-only before
		   // it is rethrown.
		   feHome.remove(feLocalOBj.getPrimaryKey());
	   }catch (Exception e) {
	       // A tolerated RecoveryException never reaches here; only untolerated ones, lookup
	       // failures, a missing operation and removal failures do.
	       logger.logp(Level.FINE, className,
	          "deleteBindingTypeEvent", "Fail to remove JMS failed event record with msgid: {0}", msgId );
	       this.mySessionCtx.setRollbackOnly();
	       throw e;
	   }
	   logger.logp(Level.FINE, className,
	          "deleteBindingTypeEvent", "Successfully remove failed event record with msgid: {0}", msgId);
				
	   logger.exiting(className, "deleteBindingTypeEvent");
	}
   
   /**
    * This removes only the summary row and fires the DELETE event. It does not consult or release
    * ES locks, which is why resubmit paths call it after the ES callback has already run.
    */
   private void deleteWithOutES(String msgId) throws Exception {
	   logger.entering(className, "deleteWithOutES", msgId);
	   
	   try {
		   FailedEventsKey feKey = new FailedEventsKey(msgId);
		   FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);
		   // Removal uses the bean's own primary key, equal to feKey. The find step before it
		   // makes a missing msgId fail with FinderException.
		   feHome.remove(feLocalOBj.getPrimaryKey());
	   } catch (Exception e) {
		   logger.logp(Level.FINE, className,
				   "deleteWithOutES", "Fail to remove failed event record with msgid: {0}", msgId );
		   this.mySessionCtx.setRollbackOnly();
		   throw e;
	   }
	   // The DELETE event fires right after the removal, before callers such as resubmitSCA send
	   // the message.
	   if (failedEventDelete.isEnabled()) {
			String argNames[] = {"MsgId", "deleteTime", "Description"};
			Object argValues[] = {msgId, new java.util.Date(), "Delete an event"};
			logger.logp(Level.FINER, className, "deleteWithOutES", "Firing CEI event for event deletion.");
			logger.logp(Level.FINER, className, "deleteWithOutES", "Argument names: {0}.", argNames);
			logger.logp(Level.FINER, className, "deleteWithOutES", "Argument values: {0}.", argValues);
			failedEventDelete.fire(argNames, argValues);
		}
	   logger.logp(Level.FINE, className,
	          "deleteWithOutES", "Successfully remove failed event record with msgid: {0}", msgId);
	   
	   logger.exiting(className, "deleteWithOutES");
   }
   
	/**
	 * Process instance ids go to the BPC handler, and if it is absent an exception is thrown. All
	 * other ids remove the database row. Any failure other than the ES warning marks the
	 * transaction rollback-only.
	 */
	public void delete(String msgId) throws Exception {

		logger.entering(className, "delete", msgId);

		try {
			
			// Process instance ids are removed by the extension. Without it the generic Exception
			// below leads to the catch that marks the transaction rollback-only.
			if(EventMerger.isProcessInstanceId(msgId)) {
				if(bpcEventhandler != null )
					bpcEventhandler.delete(msgId);
				else {
					throw new Exception("The bpc handler can not be loaded");
				}
			} else {
			
				FailedEventsKey feKey = new FailedEventsKey(msgId);
				// A missing row throws FinderException, which the general catch turns into
				// rollback-only and rethrows.
				FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);
				
				// Bit 1 of esQualified marks an ES-qualified event. Only those events need the ES
				// lock handling below. Every other event is removed directly.
				if((feLocalOBj.getEsQualified() & 1) == 1) {
					// getScaMsg swallows all failures and returns null, so an unreadable stored
					// message falls through to a plain removal.
					Message msg = getScaMsg(feLocalOBj);
					if(msg != null) {
						// When this event holds the ES lock, the lock is released before the row
						// is removed. Without a lock, the row is removed first and the warning
						// check runs afterwards. Its exception is thrown after the removal has
						// already been issued.
						if(RecoveryMDBHelper.getESExtension().hasLock(msg, msgId)) {				
							RecoveryMDBHelper.getESExtension().deleteESLock(msg, msgId);	
							feHome.remove(feLocalOBj.getPrimaryKey());
						} else {
							feHome.remove(feLocalOBj.getPrimaryKey());
							if(RecoveryMDBHelper.getESExtension().needsESWarning(msg, msgId)) {				
							    logger.logp(Level.FINER, className, "delete", "es related infomation would be notify FEM");
							    throw new DeleteFailedEventWarningException(RecoveryMDBHelper.getESExtension().getESDeleteEventWarningMessage());
							}
						}
					} else {
						// With no readable SCA message the ES checks are skipped and the row is
						// removed directly.
						feHome.remove(feLocalOBj.getPrimaryKey());
					}
						
				} else {
					feHome.remove(feLocalOBj.getPrimaryKey());
				}
				
			}
		} catch (DeleteFailedEventWarningException dfew) {
			// The warning is caught before the general clause, so this path does not mark
			// rollback-only. Because it leaves by throwing, the DELETE event below is not fired.
			logger.logp(Level.FINER, className, "delete", "The failed event with msgid: {0} has been removed, but has ES related warning info", msgId );
			throw dfew;
		} catch (Exception e) {
			logger.logp(Level.FINE, className,
                   "delete", "Fail to remove failed event record with msgid: {0}", msgId);
			this.mySessionCtx.setRollbackOnly();
			throw e;
		}
		// Reached for process instance ids as well as database rows, so BPC deletions through this
		// method fire DELETE too.
		if (failedEventDelete.isEnabled()) {
			String argNames[] = {"MsgId", "deleteTime", "Description"};
			Object argValues[] = {msgId, new java.util.Date(), "Delete an event"};
			logger.logp(Level.FINER, className, "delete", "Firing CEI event for event deletion.");
			logger.logp(Level.FINER, className, "delete", "Argument names: {0}.", argNames);
			logger.logp(Level.FINER, className, "delete", "Argument values: {0}.", argValues);
			failedEventDelete.fire(argNames, argValues);
		}
		logger.logp(Level.FINE, className,
                   "delete", "Successfully remove failed event record with msgid: {0}", msgId);

		logger.exiting(className, "delete");
	}
	
	/**
	 * Any failure, including a missing detail row, yields null. delete() then falls back to
	 * removing the row without ES lock handling.
	 */
	private Message getScaMsg(FailedEventsLocal feLocalOBj){
		logger.entering(className, "getScaMsg", feLocalOBj);
		try {				
					
					FailedEventDetailLocal detail = feLocalOBj.getFailedeventdetail();
					
					if(detail != null) {
						// The stored message bytes deserialize to the SIBus form, which
						// getSCAMessage then converts under the owning application's context.
						SIBusSdoMessage sibMsg = (SIBusSdoMessage) FailedEventMessageUtil.deserializeObject(detail.getMessage());
						
						String appName = detail.getApplicationName();
				
                        logger.logp(Level.FINER, className, "getScaMsg", "The siBusSdoMessage is: {0}",sibMsg);
                        
						// A stored name of persistentLkMgr is replaced by the application that
						// owns the destination module, as in the resubmit paths.
						if("persistentLkMgr".equals(appName))
							appName = FailedEventMessageUtil.getApplicationName(feLocalOBj.getDestination_module_name());

						logger.logp(Level.FINER, className, "getScaMsg", "The application name is: {0}",appName);
				
						// getSCAMessage retries once after clearing the RAL cache. If the retry
						// also fails, the catch below turns that into null.
						Message scaMessage = getSCAMessage(sibMsg, appName);
						logger.exiting(className, "getScaMsg", scaMessage);
						return scaMessage;
					} else {
						logger.exiting(className, "getScaMsg", null);
						return null;
					}
		} catch (Exception e) {
			logger.exiting(className, "getScaMsg", null);
			return null;
		}
	}
	   
	public void deleteBPCEvent(FailedEvent bpcEvent)throws Exception {

		logger.entering(className, "deleteBPCEvent", bpcEvent);

		try {
			
				
			   // Only type BPC, compared ignoring case, is accepted; BFMHold events are refused
			   // here, unlike in resubmit.
			   if("BPC".equalsIgnoreCase(bpcEvent.getType())) {
				
					if(bpcEventhandler != null )
						bpcEventhandler.delete(bpcEvent);
					else
					   throw new Exception("The bpc handler can not be loaded");
			   
			   } else
			   	throw new Exception("The failed event with ID: " + bpcEvent.getMsgId() + " is not a BPC Failed Event");
			   
			
		      
		} catch (Exception e) {
			// Unlike delete, no rollback-only is set here; the exception is only logged and
			// rethrown.
			logger.logp(Level.FINE, className,
                   "deleteBPCEvent", "Fail to remove failed event record with msgid: {0}", bpcEvent.getMsgId());
			
			throw e;
		}
		if (failedEventDelete.isEnabled()) {
			String argNames[] = {"MsgId", "deleteTime", "Description"};
			Object argValues[] = {bpcEvent.getMsgId(), new java.util.Date(), "Delete an event"};
			logger.logp(Level.FINER, className, "deleteBPCEvent", "Firing CEI event for event deletion.");
			logger.logp(Level.FINER, className, "deleteBPCEvent", "Argument names: {0}.", argNames);
			logger.logp(Level.FINER, className, "deleteBPCEvent", "Argument values: {0}.", argValues);
			failedEventDelete.fire(argNames, argValues);
		}

		logger.logp(Level.FINE, className,
                   "deleteBPCEvent", "Successfully remove failed event record with msgid: {0}", bpcEvent.getMsgId());
				
		logger.exiting(className, "deleteBPCEvent");
	}
	
	/**
	 * Dispatch checks the concrete BPC and BFMHold classes first, then the type string. Everything
	 * else is resubmitted by message id.
	 */
	public void resubmit(FailedEvent failedEvent)throws Exception {
		
		logger.entering(className, "resubmit", failedEvent);
		// The concrete implementation classes are tested first, so those objects reach the typed
		// resubmit overloads of the extension. Plain FailedEvent objects of type BPC or BFMHold go
		// to its generic overload.
		if(failedEvent instanceof BPCEventImpl){
		
			if(bpcEventhandler != null )
				bpcEventhandler.resubmit((BPCEventImpl) failedEvent);
			else
				throw new Exception("The bpc handler can not be loaded");
		}else if(failedEvent instanceof BFMHoldQueueEventImpl){
			
			if(bpcEventhandler != null )
				bpcEventhandler.resubmit((BFMHoldQueueEventImpl) failedEvent);
			else
				throw new Exception("The bpc handler can not be loaded");
		}else if("BPC".equalsIgnoreCase(failedEvent.getType())){
			if(bpcEventhandler != null )
				bpcEventhandler.resubmit((FailedEvent)failedEvent);
			else
				throw new Exception("The bpc handler can not be loaded");
		}else if("BFMHold".equalsIgnoreCase(failedEvent.getType())){
			if(bpcEventhandler != null )
				bpcEventhandler.resubmit((FailedEvent)failedEvent);
			else
				throw new Exception("The bpc handler can not be loaded");
		}else{
			// Everything else is resubmitted by id through resubmit(String), which looks up the
			// stored type itself.
			resubmit(failedEvent.getMsgId());
		}
		logger.exiting(className, "resubmit");
	}
	
	
	public void resubmitResponse(String msgId) throws Exception {
		logger.entering(className, "resubmitResponse(String)", msgId);

		// Process instance ids are ignored silently. Only SCA rows are resubmitted as responses;
		// JMS and MQ rows do nothing.
		if(EventMerger.isProcessInstanceId(msgId))
			return;
					
		FailedEventsKey feKey = new FailedEventsKey(msgId);
		FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);
		logger.logp(Level.FINER, className, "resubmitResponse(String)", "event type:{0} ", feLocalOBj.getEventType());
		if("SCA".equalsIgnoreCase(feLocalOBj.getEventType())){
			logger.logp(Level.FINER, className, "resubmitResponse(String)", "resubmit SCA event");
			resubmitResponseSCA(msgId, feLocalOBj);
		}
		logger.exiting(className, "resubmitResponse(String)");	
	}

	/**
	 * Types other than SCA, JMS and MQ fall through without any action.
	 */
	public void resubmit(String msgId) throws Exception {
		logger.entering(className, "resubmit", msgId);

		if(EventMerger.isProcessInstanceId(msgId)) {
			if(bpcEventhandler != null )
				bpcEventhandler.resubmit(msgId);
			else
				throw new Exception("The bpc handler can not be loaded");
		} else {
			FailedEventsKey feKey = new FailedEventsKey(msgId);
			// The stored event type, compared ignoring case, picks the route. A missing row fails
			// here with FinderException.
			FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);
			logger.logp(Level.FINER, className, "resubmit", "event type:{0} ", feLocalOBj.getEventType());
			if("SCA".equalsIgnoreCase(feLocalOBj.getEventType())){
				logger.logp(Level.FINER, className, "resubmit", "resubmit SCA event");
				resubmitSCA(msgId, feLocalOBj);
			}else if("JMS".equalsIgnoreCase(feLocalOBj.getEventType())){
				logger.logp(Level.FINER, className, "resubmit", "resubmit JMS event");
				// The JMS and MQ routes share resubmitBindingType and differ only in the recovery
				// operation passed.
				resubmitBindingType(msgId, feLocalOBj, JMSRecOper);
			}else if("MQ".equalsIgnoreCase(feLocalOBj.getEventType())){
				logger.logp(Level.FINER, className, "resubmit", "resubmit MQ event");
				resubmitBindingType(msgId, feLocalOBj, mqRecoveryOperation);
			}
		}
		logger.exiting(className, "resubmit");	
	}
   
   /**
    * Status 1 is the Failed status. Any other status is refused with ResubmissionFailedException.
    */
   void resubmitBindingType(String msgId, FailedEventsLocal feLocalOBj, RecoveryOperation operation) throws Exception{
	   logger.entering(className, "resubmitBindingType", new Object[]{msgId, feLocalOBj});
		
      
	  try{ 
		  // The missing operation is checked before the status, so it fails even for events that
		  // are not Failed.
		  if(operation == null){
			  throw new FailedEventRuntimeException("Can not get Recovery operation.");
		  }
		  
		  if((feLocalOBj.getStatus()) != 1 ) {
			  logger.logp(Level.FINER, className, "resubmitBindingType", "event status:{0} is not Failed", new Integer(feLocalOBj.getStatus()));
			  throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
		  }
		  
		  // Target-service properties must be read from the detail row before delete() removes
		  // that row. replayEvent needs them afterwards.
		  FailedEventDetailLocal detail = feLocalOBj.getFailedeventdetail();
		  Properties targetServices = null;
          if(detail != null) {
			
			String destModule = feLocalOBj.getDestination_module_name();
			targetServices = (Properties)FailedEventMessageUtil.deserializeObject(detail.getParameters(), destModule);
		  }
		 
		 // The event is deleted before replay. If replayEvent throws, the catch below marks the
		 // transaction rollback-only, so the deletion is rolled back with it.
		 this.delete(msgId);
		 
		try {
					   // replayEvent is given msgId, a null second argument and the properties
					   // read before the delete.
					   operation.replayEvent(msgId, null, targetServices);
		}catch (RecoveryException re) {
		   throw re;
		}
		 
		 
		 
	  }catch (Exception e) {
		 
		 // Every failure in this method, the status refusal and a missing operation included,
		 // marks the transaction rollback-only before rethrowing.
		 this.mySessionCtx.setRollbackOnly();
		 logger.logp(Level.FINE, className,
			 "resubmitBindingType", "failed resumiting failed event with msgId:'" + msgId + "'", e);
		 throw e;
	  }
	  logger.exiting(className, "resubmitBindingType");
   }

	public void resubmitModifiedJMS(String messageId, Date expirationTime) throws Exception{
		logger.entering(className, "resubmitModifiedJMS", new Object[]{messageId, expirationTime});	
		 try{
			 
			 FailedEventsKey feKey = new FailedEventsKey(messageId);
			 // A missing row, a non-Failed status and any later failure all reach the outer catch
			 // and mark the transaction rollback-only.
			 FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);
				  
			if((feLocalOBj.getStatus()) != 1 ) {
				logger.logp(Level.FINER, className, "resubmitModifiedJMS", "event status:{0} is not Failed", new Integer(feLocalOBj.getStatus()));
				throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
			 }
			  
			javax.jms.Message message = null;
			FailedEventDetailLocal detail = feLocalOBj.getFailedeventdetail();

			if(detail != null) {
				String destModule = feLocalOBj.getDestination_module_name();
				// The stored message deserializes to a javax.jms.Message using the destination
				// module. Without a detail row it stays null.
				message = (javax.jms.Message) FailedEventMessageUtil.deserializeObject(detail.getMessage(), destModule);
			}
		
			// expirationTime must not be null, since getTime is called on it directly; a null
			// value ends in the outer catch.
			FailedEventMessageUtil.setExpirationTime(message, expirationTime.getTime());	
			logger.logp(Level.FINER, className, "resubmitModifiedJMS", "ExceptionReason: {0}.", feLocalOBj.getExceptionDetails());
		   
			// resubmitDestination is expected to hold both "CF:" and "?DEST:". For example,
			// "CF:jms/cf1?DEST:jms/q1" gives cf = 3, conFactName "jms/cf1" and destName "jms/q1".
			String resubmit = feLocalOBj.getResubmitDestination();
			int cf = resubmit.indexOf("CF:") + 3;
			int dest = resubmit.indexOf("?DEST:");
			String module = feLocalOBj.getDestination_module_name();
			// substring(cf, dest) needs cf to be no larger than dest, so CF: must come before
			// ?DEST: in the stored string.
			String conFactName = resubmit.substring(cf, dest);
			String destName = resubmit.substring(dest + 6);

			// A stored factory name of the literal text "null" is replaced by one built from the
			// bus name after "?busName=" in the message's destination. For example,
			// "…?busName=BUS1" gives "Recovery/BUS1_CF".
			if(conFactName.equalsIgnoreCase("null") && message != null){
				String jmsdest = message.getJMSDestination().toString();
				String busName = jmsdest.substring(jmsdest.indexOf("?busName=") + 9);
				conFactName = "Recovery/" + busName + "_CF";
				logger.logp(Level.FINER, className, "resubmitModifiedJMS", "Use Recovery's own CF on bus: {0}", busName);
			}
			
			logger.logp(Level.FINER, className, "resubmitModifiedJMS", "ConnectionFactory name is: {0}",conFactName);
			logger.logp(Level.FINER, className, "resubmitModifiedJMS", "Destination name is: {0}", destName);
			  
			// The record is deleted before the message is looked up and sent, in the same
			// transaction as the status check.
			this.delete(messageId);

			try{

				Module mod = Container.INSTANCE.getModule();
				logger.logp(Level.FINER, className, "resubmitModifiedJMS", "module is: {0}", mod);
				// The container module is renamed to the event's destination module so that
				// lookupResource resolves the factory and destination names against that module.
				mod.setName(module);
						  
				//Getting resources
				Object temp = mod.lookupResource(conFactName);
				logger.logp(Level.FINER, className, "resubmitModifiedJMS", "connection factory is: {0}",temp);
				// The looked-up objects are cast to the JMS interfaces. A resource of the wrong
				// type fails with ClassCastException and rolls back through the outer catch.
				ConnectionFactory con = (ConnectionFactory)temp;
				temp = mod.lookupResource(destName);
				logger.logp(Level.FINER, className, "resubmitModifiedJMS", "destination is: {0}",temp);
				Destination dist = (Destination)temp;

				// The session is non-transacted, and 1 is javax.jms.Session.AUTO_ACKNOWLEDGE.
				javax.jms.Connection connection = con.createConnection();
				try {
					connection.createSession(false, 1).createProducer(dist).send(message);
				} finally {
					// The connection is closed even when send throws, and the send exception then
					// continues to the catches below.
					connection.close();
				}
			}catch(Exception ee) {
				logger.logp(Level.FINER, className, "resubmitModifiedJMS", "can not replay the JMS message", ee.getMessage());
				throw ee;
			}
		} catch (Exception e) {
		  this.mySessionCtx.setRollbackOnly();
		  logger.logp(Level.FINE, className,
			  "resubmitModifiedJMS", "failed resumiting failed event with msgId:'" + messageId + "'", e);
		  throw e;
		}
		logger.exiting(className, "resubmitModifiedJMS");
	}
   
	public void resubmitSCA(String msgId, FailedEventsLocal feLocalOBj) throws Exception {
		logger.entering(className, "resubmitSCA", msgId);
		
		try {
		
         // Only status 1 (Failed) can be resubmitted. The refusal is thrown inside the try, so it
         // also marks rollback-only.
         if((feLocalOBj.getStatus()) != 1 ) {
            logger.logp(Level.FINER, className, "resubmitSCA", "event status:{0} is not Failed", new Integer(feLocalOBj.getStatus()));
            throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
         }
		   
		String module = feLocalOBj.getDestination_module_name();
		
		// The stored component name goes through RecoveryMDBHelper.parseComponentName before the
		// store-and-forward state is looked up for the module.
		StoreAndForwardStateManager.State state = StoreAndForwardStateManager.getCurrentState(module, RecoveryMDBHelper.parseComponentName(feLocalOBj.getDestination_component_name()));
		// Resubmission is refused only when both hold: store-and-forward for the destination
		// component is STOPPED and ES bit 1 is set. If either is false the event goes through, so
		// a non-ES event still resubmits while store-and-forward is stopped.
		if( state!= StoreAndForwardStateManager.State.STOPPED ||
			(feLocalOBj.getEsQualified() & 1) != 1) {	
			String resubDest = feLocalOBj.getResubmitDestination();
	
			SIBusSdoMessage siBusSdoMessage = null;
			FailedEventDetailLocal detail = feLocalOBj.getFailedeventdetail();

			if(detail != null) {
				// SCA messages are deserialized with the one-argument form, unlike the
				// binding-type paths that also pass the destination module.
				siBusSdoMessage = (SIBusSdoMessage) FailedEventMessageUtil.deserializeObject(detail.getMessage());
			} else {
				// Events without a detail row take the message from the legacy compressed
				// container.
				siBusSdoMessage = this.getSIBusMessageLegacy(feLocalOBj);
			}

			// The expiry stored as a user property at failure time is restored onto the message
			// when present. Without it, the message expiry is left as deserialized.
			Long expirationSIBusProp = (Long) siBusSdoMessage.getUserProperty("com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec");	
			if(expirationSIBusProp != null){
				Long expirationTimeInMilliseconds = expirationSIBusProp;
				FailedEventMessageUtil.setExpirationTime(siBusSdoMessage, expirationTimeInMilliseconds.longValue());
			}	
			// The security token is replaced on the SIBus message itself here; resubmitModified
			// replaces it on the SCA message instead.
			FailedEventMessageUtil.replaceSecurityToken(siBusSdoMessage);
		
			logger.logp(Level.FINER, className, "resubmitSCA", "siBusSdoMessage.getExceptionReason: {0}.", siBusSdoMessage.getExceptionReason());

            // A message that still carries an exception reason is replaced by a freshly generated
            // copy before sending.
            if (siBusSdoMessage.getExceptionReason() != null) {
				siBusSdoMessage = FailedEventMessageUtil.generateNewSIBusMessage(siBusSdoMessage);
			}
			
			String deploymentTarget = feLocalOBj.getDeploymentTarget();
							
			logger.logp(Level.FINE, className, "resubmitSCA", "deployment target is {0}", deploymentTarget);
		
			// With no stored deployment target, the target is resolved from the application that
			// owns the destination module.
			if(null == deploymentTarget || "".equals(deploymentTarget)) {
				String otherApplicationName = FailedEventMessageUtil.getApplicationName(feLocalOBj.getDestination_module_name());
				deploymentTarget = FailedEventManagerAdmin.getDeploymentTarget(otherApplicationName);
			}
				
		logger.logp(Level.FINER, className, "resubmitSCA", "isEsQualified: {0}.", new Short(feLocalOBj.getEsQualified()));
				
		// ES-qualified events go back through the ES callback and are never sent to resubDest. The
		// record is removed with deleteWithOutES, which leaves ES locks alone, and the method
		// returns before any RESUBMIT CEI event is fired.
		if((feLocalOBj.getEsQualified() & 1) == 1) {
			RecoveryMDBHelper.getESExtension().resubmitMessageEsCallBack(siBusSdoMessage);
			logger.logp(Level.FINER, className, "resubmitSCA", "ES Callback completed successfully");
			this.deleteWithOutES(msgId);
			logger.exiting(className, "resubmitSCA");
			return;
		}
		// The record is removed before the send. Both happen in this bean's transaction, and any
		// exception marks it rollback-only in the catch below. So if sendMessage fails, the delete
		// is undone and the failed event stays listed.
		this.deleteWithOutES(msgId);
		// sendMessage targets the stored resubmit destination on the resolved deployment target.
		FailedEventMessaging.sendMessage(resubDest, siBusSdoMessage, deploymentTarget);
		// The resubmit count comes from a string user property. If it is missing or not a number,
		// 0 is reported.
		if (failedEventResubmit.isEnabled()) {
			Integer resubCount = new Integer(0);
			String resubProp = (String)siBusSdoMessage.getUserProperty("com.ibm.wbiserver.recovery.resubCount");
			if (resubProp != null) {
				try {
					resubCount = new Integer(resubProp);
				} catch (NumberFormatException nfe) {
					//simply use default of 0
				}
			}
			String argNames[] = {"MsgId", "ResubmitCount", "Description"};
			Object argValues[] = {msgId, resubCount, "Resubmit an event"};
			logger.logp(Level.FINER, className, "resubmitSCA", "Firing CEI event for event resubmission.");
			logger.logp(Level.FINER, className, "resubmitSCA", "Argument names: {0}.", argNames);
			logger.logp(Level.FINER, className, "resubmitSCA", "Argument values: {0}.", argValues);
			failedEventResubmit.fire(argNames, argValues);
		}
		} else {
			// The refusal returns normally without rollback: the record stays, and no RESUBMIT or
			// DELETE event is fired.
			logger.logp(Level.INFO, className, "resubmitSCA", "WBIRecovery.ResubmitES.NotAllowed", msgId);
			return;
			}
	    } catch (Exception e) {
		   this.mySessionCtx.setRollbackOnly();
		   logger.logp(Level.FINE, className,
                     "resubmit()", "failed resumiting failed event with msgId:'" + msgId + "'", e);
		   throw e;
		}
		
		logger.exiting(className, "resubmitSCA");		

	}
	

	
	/**
	 * Unlike resubmitSCA, this removes no record and has no store-and-forward or ES gate. The
	 * restored message is handed to RecoveryMDBHelper.reportSystemException. The event must still
	 * have status 1 (Failed).
	 */
	public void resubmitResponseSCA(String msgId, FailedEventsLocal feLocalOBj) throws Exception {
		logger.entering(className, "resubmitResponseSCA(String, FailedEventLocal)", msgId);
		
		try {
		
         if((feLocalOBj.getStatus()) != 1 ) {
            logger.logp(Level.FINER, className, "resubmitResponseSCA(String, FailedEventLocal)", "event status:{0} is not Failed", new Integer(feLocalOBj.getStatus()));
            throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
         }
		   
		String module = feLocalOBj.getDestination_module_name();
		String component = feLocalOBj.getDestination_component_name();
	    StoreAndForwardStateManager.getCurrentState(module, component);
	
		SIBusSdoMessage siBusSdoMessage = null;
		FailedEventDetailLocal detail = feLocalOBj.getFailedeventdetail();

		if(detail != null) {
			// The message comes from the detail row, or from the legacy container when there is
			// none, just as in resubmitSCA.
			siBusSdoMessage = (SIBusSdoMessage) FailedEventMessageUtil.deserializeObject(detail.getMessage());
		} else {
			siBusSdoMessage = this.getSIBusMessageLegacy(feLocalOBj);
		}
			
		// The stored expiry user property is restored when present, and the security token is then
		// replaced before the message is reported.
		Long expirationSIBusProp = (Long) siBusSdoMessage.getUserProperty("com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec");			
		if(expirationSIBusProp != null){
			Long expirationTimeInMilliseconds = expirationSIBusProp;
			FailedEventMessageUtil.setExpirationTime(siBusSdoMessage, expirationTimeInMilliseconds.longValue());
		}	
		FailedEventMessageUtil.replaceSecurityToken(siBusSdoMessage);
		
		RecoveryMDBHelper helper = new RecoveryMDBHelper();
		
		// reportSystemException receives the restored SIBus message and msgId. The record is not
		// removed, so it stays listed after a successful call.
		helper.reportSystemException(siBusSdoMessage, msgId);
		
		if (failedEventResubmit.isEnabled()) {
			Integer resubCount = new Integer(0);
			String resubProp = (String)siBusSdoMessage.getUserProperty("com.ibm.wbiserver.recovery.resubCount");
			if (resubProp != null) {
				try {
					resubCount = new Integer(resubProp);
				} catch (NumberFormatException nfe) {
					//simply use default of 0
				}
			}
			String argNames[] = {"MsgId", "ResubmitCount", "Description"};
			Object argValues[] = {msgId, resubCount, "Resubmit an event"};
			logger.logp(Level.FINER, className, "resubmitResponseSCA(String, FailedEventLocal)", "Firing CEI event for event resubmission.");
			logger.logp(Level.FINER, className, "resubmitResponseSCA(String, FailedEventLocal)", "Argument names: {0}.", argNames);
			logger.logp(Level.FINER, className, "resubmitResponseSCA(String, FailedEventLocal)", "Argument values: {0}.", argValues);
			failedEventResubmit.fire(argNames, argValues);
		}
	    
	    } catch (Exception e) {
		   // Failures are logged at SEVERE under a message key with msgId and the exception as
		   // parameters, unlike the FINE traces of the other resubmit paths.
		   this.mySessionCtx.setRollbackOnly();
		   logger.logp(Level.SEVERE, className,
                     "resubmitResponseSCA(String, FailedEventLocal)", "WBIRecovery.ResubmitResponse.Failed", new Object[]{msgId,e});
		   throw e;
		}
		
		logger.exiting(className, "resubmitResponseSCA(String, FailedEventLocal)");	
	}
	
	public void resubmitModified(BPCActivity bpcActivity)throws Exception{
		logger.entering(className, "resubmitModified", bpcActivity);

		if(bpcEventhandler != null){
			bpcEventhandler.resubmitModified(bpcActivity);
		}else {
			logger.logp(Level.FINER, className, "resubmitModified", "The bpc handler can not be loaded");
			throw new Exception("The bpc handler can not be loaded");
		}
		logger.exiting(className, "resubmitModified");
	}
	
	/**
	 * This resubmits an SCA event with caller-supplied parameters. The message is read from the
	 * detail row, or from the legacy compressed container when there is no detail row. It is
	 * rebuilt as an SCA message, patched, copied back and then sent or passed to the ES callback.
	 */
	public void resubmitModified(FailedEventWithParameters feWithParameters) throws Exception {
		
        logger.entering(className, "resubmitModified", feWithParameters);
      
		try {
			
			String msgId = feWithParameters.getMsgId();
			
			FailedEventsKey feKey = new FailedEventsKey(msgId);
	   		// A missing row fails with FinderException inside the try and so marks rollback-only.
	   		FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);
               
			if((feLocalOBj.getStatus()) != 1 ) {
            	logger.logp(Level.FINER, className, "resubmitModified", "event status:{0} is not Failed", new Integer(feLocalOBj.getStatus()));
            	throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
         	}
			
			String module = feLocalOBj.getDestination_module_name();
			String component = feLocalOBj.getDestination_component_name();
	      	// The component name is parsed before the state lookup, as in resubmitSCA.
	      	StoreAndForwardStateManager.State state = StoreAndForwardStateManager.getCurrentState(module, 
	      		RecoveryMDBHelper.parseComponentName(component));
			// The same gate as resubmitSCA applies: a STOPPED store-and-forward state together
			// with ES bit 1 means the method logs at INFO and returns without touching the record.
			if(state == StoreAndForwardStateManager.State.STOPPED &&
					(feLocalOBj.getEsQualified() & 1) == 1) {
				logger.logp(Level.INFO, className, "resubmitModified", "WBIRecovery.ResubmitES.NotAllowed", msgId);
				// This refusal returns before any record or message is changed and does not mark
				// rollback-only.
				return;	
			}
		
			String resubDest = feLocalOBj.getResubmitDestination();
	
			SIBusSdoMessage siBusSdoMessage = null;
			String appName = null;
			Message scaMessage;
			List params = null;
			boolean isWrapperType = false;
			RecoveryDataContainer rd = null;

			FailedEventDetailLocal detail = feLocalOBj.getFailedeventdetail();
		
			if(detail != null) {
				// Events with a detail row supply the SIBus message, the application name, the
				// original parameter list and the wrapper flag.
				siBusSdoMessage = (SIBusSdoMessage) FailedEventMessageUtil.deserializeObject(detail.getMessage());
			
				appName = detail.getApplicationName();
 				
                // Events recorded under "persistentLkMgr" take their application name from the
                // destination module instead.
                if("persistentLkMgr".equals(appName)) 
					appName = FailedEventMessageUtil.getApplicationName(feLocalOBj.getDestination_module_name());
				
				// The original parameter list is needed only for the size check against the
				// caller's new list.
				params = (List)FailedEventMessageUtil.deserializeObject(detail.getParameters());
				
				isWrapperType = detail.getWrapperType();
				
			} else {
				FailedEventMessageLocal feMessageLocal = feLocalOBj.getFailedeventmessage();
				// Legacy events keep one compressed container holding the message, parameters and
				// wrapper flag.
				byte[] recoveryMsg = feMessageLocal.getJServiceMessage();
			
				appName = FailedEventMessageUtil.getApplicationName(module);
				
				if(null == appName){
					// When no application owns the destination module any more, resubmission is
					// refused before any context is set.
					throw new ResubmissionFailedException("The failed event cannot be resubmitted. Possible reason is that the original SCA module " + module + " has been uninstalled.");
				}
				
				// Legacy recovery data can only be deserialized with the owning application's
				// context set. The context is always unset in finally, so a failure does not leave
				// it on the thread.
				try {
					alconfig.set("application_name", appName);
					logger.logp(Level.FINER, className, "resubmitModified", "ALContext.setContext");
					ALContext.setContext(alconfig);
					// deserializeObjectCompress runs under the application's context, and any
					// failure becomes FailedEventReadException.
					rd =  (RecoveryDataContainer) FailedEventMessageUtil.deserializeObjectCompress(recoveryMsg);
					logger.logp(Level.FINER, className, "resubmitModified", "Deserialized recovery data {0}.", rd);
					siBusSdoMessage = (SIBusSdoMessage) rd.getSibMsg();
					params = rd.getParamters();
					// A failure reading the wrapper flag is ignored and the flag stays false.
					try{
						isWrapperType = rd.isWrapperType();
					}catch (Exception e) {}
				} catch (Exception ee) {
					logger.logp(Level.FINER, className, "resubmitModified", "Can not deserialize recovery data.", ee);
					throw new FailedEventReadException(ee);
				} finally {
					logger.logp(Level.FINER, className, "resubmitModified", "ALContext.unset");
					ALContext.unset();
				}
			}
			
			
			// The SIBus message is converted to an SCA message under the application's context so
			// that its headers, session context and parameters can be edited below.
			scaMessage = getSCAMessage(siBusSdoMessage, appName);
			// The session context is read from the SCA message; it is written back only when a new
			// trace control is supplied.
			ActivityData activityData = SessionContextUtil.INSTANCE.getSessionContext(scaMessage);
			String traceControl = feWithParameters.getCEITraceControl();
			// A caller-supplied trace control is written into the message's session context as a
			// monitoring spec. With null, the existing context is kept.
			if(traceControl != null){				
				MonitoringSpec spec = MonitoringSpec.Manager.createSessionMonitoringSpec(traceControl);
				activityData.setData(MonitoringSpec.KEY, spec);
				SessionContextUtil.INSTANCE.setContextToMessage(scaMessage, activityData);
			}
			// The caller's expiration wins. Without it, the stored user property is used, and
			// failing both, 0 is set.
			long fail = 0;
			Date curDate = feWithParameters.getExpirationTime();
			
			if(curDate != null) {
				fail = curDate.getTime();
			} else {
				Long expirationSIBusProp = (Long) siBusSdoMessage.getUserProperty("com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec");	
				
				if(expirationSIBusProp != null) {
					fail = expirationSIBusProp.longValue();
				}
						
			}
			
			FailedEventMessageUtil.setExpirationTime(siBusSdoMessage, fail);			
			AsyncInteractionHeader  asyncHeader = (AsyncInteractionHeader)scaMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
			
			// The waited time is reset to zero on the async header before the message is sent
			// again.
			asyncHeader.setTimeWaited(new Long(0));

			logger.logp(Level.FINE, className, "resubmitModified", "Original parameters:{0}", params);
			List newParams = feWithParameters.getFailedEventParameters();
			logger.logp(Level.FINE, className, "resubmitModified", "New parameters:{0}", newParams);
		   
			// Parameters are replaced only when both lists exist, and they must match in size. A
			// size mismatch aborts with FailedEventDataException, which rolls back.
			if(newParams != null && params != null) {
				
				// For example, two stored parameters and three new ones throw; two and two are
				// written through setParameters with the stored wrapper flag.
				if(newParams.size() != params.size())
					throw new FailedEventDataException("The number of new parameters is not equal to old parameters.");
						
	   			FailedEventMessageUtil.setParameters(scaMessage, newParams, isWrapperType);
			}
		
			// The token is replaced on the SCA message before updateSIBusMessage copies the SCA
			// message back into the SIBus message. Reversing these two steps would send the old
			// token.
			FailedEventMessageUtil.replaceSecurityToken(scaMessage);

	    	// The edited SCA message, with its parameters, trace control, waited time and new
	    	// token, is copied back into the SIBus message under the application name.
	    	FailedEventMessageUtil.updateSIBusMessage(siBusSdoMessage, scaMessage, appName);
			logger.logp(Level.FINER, className, "resubmitModified", "siBusSdoMessage.getExceptionReason: {0}.", siBusSdoMessage.getExceptionReason());

	      if (siBusSdoMessage.getExceptionReason() != null) {
			  siBusSdoMessage = FailedEventMessageUtil.generateNewSIBusMessage(siBusSdoMessage);
				
			}
			
			// The deployment target falls back to the destination module's application when none
			// is stored, as in resubmitSCA.
			String deploymentTarget = feLocalOBj.getDeploymentTarget();
							
			logger.logp(Level.FINE, className, "resubmitModified", "deployment target is {0}", deploymentTarget);
		
			if(null == deploymentTarget || "".equals(deploymentTarget)) {
				String otherApplicationName = FailedEventMessageUtil.getApplicationName(feLocalOBj.getDestination_module_name());
				deploymentTarget = FailedEventManagerAdmin.getDeploymentTarget(otherApplicationName);
			}
				
			logger.logp(Level.FINER, className, "resubmitModified", "isEsQualified: {0}.", new Short(feLocalOBj.getEsQualified()));
				
			if((feLocalOBj.getEsQualified() & 1) == 1) {
				// ES-qualified resubmits are flagged as carrying modified data. safeSetSIProperty
				// never throws, so a failure here does not stop the callback.
				safeSetSIProperty(siBusSdoMessage, "com.ibm.wbiserver.recovery.modifiedBO", Boolean.TRUE.toString());
				// The ES callback receives the message flagged as modified. The record is then
				// removed without touching ES locks, and no RESUBMIT event is fired.
				RecoveryMDBHelper.getESExtension().resubmitMessageEsCallBack(siBusSdoMessage);
				logger.logp(Level.FINER, className, "resubmitModified", "ES Callback completed successfully");
				this.deleteWithOutES(msgId);
				logger.exiting(className, "resubmitModified");
				return;
			}
			// The record removal precedes the send, and a failed send rolls both back through the
			// catch below.
			this.deleteWithOutES(msgId);
			FailedEventMessaging.sendMessage(resubDest, siBusSdoMessage, deploymentTarget);
			if (failedEventResubmit.isEnabled()) {
				Integer resubCount = new Integer(0);
				String resubProp = (String)siBusSdoMessage.getUserProperty("com.ibm.wbiserver.recovery.resubCount");
				if (resubProp != null) {
					try {
						resubCount = new Integer(resubProp);
					} catch (NumberFormatException nfe) {
						//simply use default of 0
					}
				}
				String argNames[] = {"MsgId", "ResubmitCount", "Description"};
				Object argValues[] = {msgId, resubCount, "Resubmit an event with parameter modified"};
				logger.logp(Level.FINER, className, "resubmitModified", "Firing CEI event for event resubmission with modification.");
				logger.logp(Level.FINER, className, "resubmitModified", "Argument names: {0}.", argNames);
				logger.logp(Level.FINER, className, "resubmitModified", "Argument values: {0}.", argValues);
				failedEventResubmit.fire(argNames, argValues);
			}
		
	    } catch (Exception e) {

        	// Every failure, the size mismatch and the status refusal included, marks the
        	// transaction rollback-only before rethrowing.
        	this.mySessionCtx.setRollbackOnly();
			logger.logp(Level.FINE, className, "resubmitModified", "Failed resubmiting FailedEventWithParamters", e); 
	    	throw e;
		}

		logger.exiting(className, "resubmitModified");		
	}
	
	/**
	 * This mirrors resubmitModified, but the patched message goes to
	 * RecoveryMDBHelper.reportSystemException, and the record is neither deleted nor gated on ES
	 * or store-and-forward state.
	 */
	public void resubmitModifiedResponse(FailedEventWithParameters feWithParameters) throws Exception {
		
        logger.entering(className, "resubmitModifiedResponse(FailedEventWithParameters)", feWithParameters);    
		try {
			
			String msgId = feWithParameters.getMsgId();
			
			FailedEventsKey feKey = new FailedEventsKey(msgId);
	   		// The Failed-status check still applies even though the record is kept.
	   		FailedEventsLocal feLocalOBj = feHome.findByPrimaryKey(feKey);

			if((feLocalOBj.getStatus()) != 1 ) {
            	logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "event status:{0} is not Failed", new Integer(feLocalOBj.getStatus()));
            	throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
         	}
			
			String module = feLocalOBj.getDestination_module_name();
			String component = feLocalOBj.getDestination_component_name();
		    StoreAndForwardStateManager.getCurrentState(module, component);
		   
		   	SIBusSdoMessage siBusSdoMessage = null;
		   String appName = null;
			Message scaMessage;
			List params = null;
			boolean isWrapperType = false;
			RecoveryDataContainer rd = null;

			FailedEventDetailLocal detail = feLocalOBj.getFailedeventdetail();
		
			// Message, application name, parameters and wrapper flag are gathered as in
			// resubmitModified, including the legacy container fallback.
			if(detail != null) {
				siBusSdoMessage = (SIBusSdoMessage) FailedEventMessageUtil.deserializeObject(detail.getMessage());
				
				appName = detail.getApplicationName();
				 
				if("persistentLkMgr".equals(appName))
					appName = FailedEventMessageUtil.getApplicationName(feLocalOBj.getDestination_module_name());
			 
				params = (List)FailedEventMessageUtil.deserializeObject(detail.getParameters());
				isWrapperType = detail.getWrapperType();
			} else {
				FailedEventMessageLocal feMessageLocal = feLocalOBj.getFailedeventmessage();
				byte[] recoveryMsg = feMessageLocal.getJServiceMessage();
			
				appName = FailedEventMessageUtil.getApplicationName(module);
				if(null == appName){
					throw new ResubmissionFailedException("The failed event detail cannot be resubmitted. Possible reason is that the original SCA module " + module + " has been uninstalled.");
				}
				// The application context is set only around the legacy deserialization and always
				// unset in finally.
				try {
					alconfig.set("application_name", appName);
					logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "ALContext.setContext");
					ALContext.setContext(alconfig);
					rd =  (RecoveryDataContainer) FailedEventMessageUtil.deserializeObjectCompress(recoveryMsg);
					logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "Deserialized recovery data {0}.", rd);
					siBusSdoMessage = (SIBusSdoMessage) rd.getSibMsg();
					params = rd.getParamters();
					try{
						isWrapperType = rd.isWrapperType();
					}catch (Exception e) {}
				} catch (Exception ee) {
					logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "Can not deserialize recovery data.", ee);
					throw new FailedEventReadException(ee);
				} finally {
					logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "ALContext.unset");
					ALContext.unset();
				}
			}
			
			
			// From here the patching steps match resubmitModified: trace control, expiration,
			// waited time, parameters and token.
			scaMessage = getSCAMessage(siBusSdoMessage, appName);
			
			ActivityData activityData = SessionContextUtil.INSTANCE.getSessionContext(scaMessage);
			String traceControl = feWithParameters.getCEITraceControl();
			if(traceControl != null){				
				MonitoringSpec spec = MonitoringSpec.Manager.createSessionMonitoringSpec(traceControl);
				activityData.setData(MonitoringSpec.KEY, spec);
				SessionContextUtil.INSTANCE.setContextToMessage(scaMessage, activityData);
			}
			long fail = 0;
			Date curDate = feWithParameters.getExpirationTime();
			
			if(curDate != null){
				fail = curDate.getTime();
			}else{
				Long expirationSIBusProp = (Long) siBusSdoMessage.getUserProperty("com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec");	
			
				if(expirationSIBusProp != null){
					fail = expirationSIBusProp.longValue();
				}
						
			}
			
			FailedEventMessageUtil.setExpirationTime(siBusSdoMessage, fail);			
			AsyncInteractionHeader  asyncHeader = (AsyncInteractionHeader)scaMessage.getHeader(AsyncInteractionHeader.HEADER_NAME);
			
			// The waited time is reset to zero here as well before reporting.
			asyncHeader.setTimeWaited(new Long(0));

			logger.logp(Level.FINE, className, "resubmitModifiedResponse(FailedEventWithParameters)", "Original parameters:{0}", params);
			List newParams = feWithParameters.getFailedEventParameters();
			logger.logp(Level.FINE, className, "resubmitModifiedResponse(FailedEventWithParameters)", "New parameters:{0}", newParams);
		   
			if(newParams != null && params != null) {
				
				// The same size rule applies: lists of different length throw
				// FailedEventDataException and roll back.
				if(newParams.size() != params.size())
					throw new FailedEventDataException("The number of new parameters is not equal to old parameters.");
						
	   			FailedEventMessageUtil.setParameters(scaMessage, newParams, isWrapperType);
			}
		
			FailedEventMessageUtil.replaceSecurityToken(scaMessage);
			
	    	// Unlike resubmitModified, no exception-reason regeneration and no deployment target
	    	// lookup happen before reporting.
	    	FailedEventMessageUtil.updateSIBusMessage(siBusSdoMessage, scaMessage, appName);
		
			RecoveryMDBHelper helper = new RecoveryMDBHelper();
			helper.reportSystemException(siBusSdoMessage, msgId);

			if (failedEventResubmit.isEnabled()) {
				Integer resubCount = new Integer(0);
				String resubProp = (String)siBusSdoMessage.getUserProperty("com.ibm.wbiserver.recovery.resubCount");
				if (resubProp != null) {
					try {
						resubCount = new Integer(resubProp);
					} catch (NumberFormatException nfe) {
						//simply use default of 0
					}
				}
				String argNames[] = {"MsgId", "ResubmitCount", "Description"};
				Object argValues[] = {msgId, resubCount, "Resubmit an event with parameter modified"};
				logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "Firing CEI event for event resubmission with modification.");
				logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "Argument names: {0}.", argNames);
				logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "Argument values: {0}.", argValues);
				failedEventResubmit.fire(argNames, argValues);
			}
		
		} catch (Exception e){

		// Every failure, a refused status included, marks the transaction rollback-only.
		this.mySessionCtx.setRollbackOnly();
		logger.logp(Level.FINE, className, "resubmitModifiedResponse(FailedEventWithParameters)", "Failed resubmiting FailedEventWithParamters", e); 
		throw e;
		}

		logger.exiting(className, "resubmitModifiedResponse(FailedEventWithParameters)");		
	}

	/**
	 * The second argument is the property name. Null messages and any Throwable are absorbed, and
	 * failures are only reported through FFDC.
	 */
	private void safeSetSIProperty(SIBusSdoMessage siBusSdoMessage, String  resubCount, String string) {
		try {
			if (siBusSdoMessage == null) return;
			// The value is stored as a String user property; for the modified flag it is the text
			// true.
			siBusSdoMessage.setUserProperty(resubCount, string);
		} catch (Throwable t) {
			FFDCFilter.processException(t, className + "." + "safeSetSIProperty()", "2110");
		}

	}
	
	/**
	 * Besides the status, the detail row's application name is refreshed from the destination
	 * module.
	 */
	public void updateEventStatus(String msgId, int status)throws FinderException{

		logger.entering(className, "updateEventStatus", new Object[] {msgId, Integer.valueOf(status)});
		FailedEventsKey feKey = new FailedEventsKey(msgId);
	   	// A missing summary row throws FinderException here, before the status is changed.
	   	FailedEventsLocal feEvent = feHome.findByPrimaryKey(feKey);
	   	feEvent.setStatus(status);
	   	FailedEventDetailKey feDetailKey = new FailedEventDetailKey(msgId);
	   	// The detail row is required: without one, findByPrimaryKey throws, so events stored
	   	// without a detail row cannot have their status updated here.
	   	FailedEventDetailLocal feDetailEvent = detailHome.findByPrimaryKey(feDetailKey);
		// The application name is looked up again from the destination module each time the status
		// changes.
		String appName = FailedEventMessageUtil.getApplicationName(feEvent.getDestination_module_name());
		feDetailEvent.setApplicationName(appName);
		
		logger.exiting(className, "updateEventStatus");	
	}
	
	/**
	 * Bits are only ever added, never cleared. For example, an existing 1 with extended 4 becomes
	 * 5.
	 */
	public void updateEventQualifier(String msgId, short extended)throws FinderException{

		logger.entering(className, "updateEventQualifier", new Object[] {msgId, Short.valueOf(extended)});
		FailedEventsKey feKey = new FailedEventsKey(msgId);
		FailedEventsLocal feEvent = feHome.findByPrimaryKey(feKey);
		short orig = feEvent.getEsQualified();
		// The compound assignment ORs the two shorts as ints and narrows the result back to short
		// without an explicit cast.
		orig |= extended;
	   	feEvent.setEsQualified(orig);
		logger.exiting(className, "updateEventQualifier", Short.valueOf(orig));
	}
	
	public void updateDeploymentTarget(String msgId)throws FinderException{

		logger.entering(className, "updateDeploymentTarget", msgId);
		FailedEventsKey feKey = new FailedEventsKey(msgId);
		FailedEventsLocal feEvent = feHome.findByPrimaryKey(feKey);
		// The no-argument form of getDeploymentTarget is used, unlike the resubmit paths, which
		// pass an application name.
		feEvent.setDeploymentTarget(FailedEventManagerAdmin.getDeploymentTarget());
		
		logger.exiting(className, "updateDeploymentTarget");	
	}

	/**
	 * A missing row surfaces as a FinderException from findByPrimaryKey (ObjectNotFoundException
	 * under the EJB contract), not as false.
	 */
	public boolean isEventExist(String msgId) throws FinderException{
		logger.entering(className, "isEventExist", msgId);
		boolean bl = false;
	   FailedEventsKey feKey = new FailedEventsKey(msgId);
	   	FailedEventsLocal feEvent = feHome.findByPrimaryKey(feKey);
	   	if(feEvent != null)
	   		bl = true;
		logger.exiting(className, "isEventExist", Boolean.valueOf(bl));
		return bl;
	}

	public int getEventStatus(String msgId) throws FinderException{
		
		logger.entering(className, "getEventStatus", msgId);

		FailedEventsKey feKey = new FailedEventsKey(msgId);
	   FailedEventsLocal feEvent = feHome.findByPrimaryKey(feKey);
	   // Status 1 is the Failed status that every database-backed resubmit path requires.
	   int status = feEvent.getStatus();
	   logger.exiting(className, "getEventStatus", Integer.valueOf(status));
	   return status;
		
	}
	
	/**
	 * A count of 0 means no limit. Otherwise the first count rows of the collection's iteration
	 * order are returned. A null collection gives an empty list. The qualifier bits 1, 2 and 4 are
	 * decoded into three separate flags.
	 */
	private List fetchFailedEvents(Collection coll, int count) {
		logger.entering(className, "fetchFailedEvents", new Object[] {coll, Integer.valueOf(count)});
		List failedEventColls = new ArrayList();	 
		
		if(coll == null){
			logger.exiting(className, "fetchFailedEvents", failedEventColls);
			return failedEventColls;
		}
		
		Iterator iter = coll.iterator();
					
		int i = 0;
	    while(iter.hasNext()){
			
			FailedEventImpl fei = new FailedEventImpl();
	    	FailedEventsLocal local = (FailedEventsLocal) iter.next();
			// The msgId comes from the primary key object rather than from a bean getter.
			fei.setMsgId(((FailedEventsKey)local.getPrimaryKey()).msgId);
			fei.setDestinationModuleName(local.getDestination_module_name());
			fei.setDestinationComponentName(local.getDestination_component_name());
			fei.setDestinationMethodName(local.getDestination_method_name());
			fei.setSourceModuleName(local.getSource_module_name());
			fei.setSourceComponentName(local.getSource_component_name());
			fei.setResubmitDestination(local.getResubmitDestination());
			fei.setInteractionType(local.getInteractionType());
			fei.setFailureMessage(local.getExceptionDetails());
			// Both create methods always store a failure time, so the conversion to Date finds one
			// for rows they wrote.
			fei.setFailureDateTime(new java.util.Date(local.getFailureTime().getTime()));
			fei.setSessionId(local.getSessionId());
			fei.setCorrelationId(local.getCorrelationId());
			fei.setDeploymentTarget(local.getDeploymentTarget());
			fei.setStatus(local.getStatus());
			// For example, a stored qualifier of 6 gives ES false, initiated store true and
			// process response true.
			if((local.getEsQualified() & 1) == 1){
                fei.setESQualified(true);
			} else {
                fei.setESQualified(false);
			}
			if((local.getEsQualified() & 2) == 2){
                fei.setInitiatedStore(true);
			} else {
                fei.setInitiatedStore(false);
			}
			if((local.getEsQualified() & 4) == 4){
                fei.setProcessResponse(true);
			} else {
                fei.setProcessResponse(false);
			}
			fei.setType(local.getEventType());
			logger.logp(Level.FINER, className, "fetchFailedEvents", "the EsQualified {0} was got from DB", new Short(local.getEsQualified()));					
			failedEventColls.add(fei);
			i++;
			// The limit is checked after each add. For example, count 2 over 5 rows returns the
			// first 2, while count 0 returns all 5.
			if(count != 0 && i >= count)
				break;
			
		}
	    logger.exiting(className, "fetchFailedEvents", failedEventColls);
		return failedEventColls;
	}
	
	/**
	 * This overload is chosen for String-typed arguments. null and "" both become the match-all
	 * "%", and '*' becomes '%'.
	 */
	private String toWildcard(String input){
		logger.entering(className, "toWildcard", input);
		
		String temp;
		// For example, a*b*c becomes a%b%c, since replace swaps every occurrence.
		if(input != null && !"".equals(input))
			temp = input.replace('*', '%');
		else
			temp = new String(new char[] {'%'});
		logger.exiting(className, "toWildcard", temp);
		return temp;	
	}

	/**
	 * Failures here are logged and swallowed so that the retry in the caller still runs.
	 */
	private void cleanRALCache() {
		logger.entering(className, "cleanRALCache");
		
		try{
			// alconfig is passed with the application_name its caller set last; getSCAMessage and
			// getFailedEventDetailLegacy both set it for the failing application just before
			// calling here.
			ALContext.cleanRALCache(alconfig);
		} catch (Exception e) {	
			logger.logp(Level.FINER, className, "cleanRALCache", "Error happened when cleaning RAL cache." , e);
		}
		logger.exiting(className, "cleanRALCache");
	}
	
	/**
	 * Any failure on the first attempt clears the RAL cache and retries once. An error from the
	 * retry is logged SEVERE and propagates.
	 */
	private Message getSCAMessage(final SIBusSdoMessage sibMsg, String appName) throws Exception {
        logger.entering(className, "getSCAMessage", new Object[] {sibMsg, appName});
        
		Message scaMsg = null;
		
		try {
			// The first attempt runs with retry false, so its failure is not logged at SEVERE and
			// only leads to the cache clearing.
			scaMsg = this.getSCAMessageFromSIBusMessage(sibMsg, appName, false);
		} catch (Exception e1) {
			cleanRALCache();
			// The second attempt sets the context again from scratch, and its exception propagates
			// to the caller.
			scaMsg = this.getSCAMessageFromSIBusMessage(sibMsg, appName, true);
			
		}
		
		logger.exiting(className, "getSCAMessage", scaMsg);
		
		return scaMsg;
	}
	
	
	private Message getSCAMessageFromSIBusMessage(final SIBusSdoMessage sibMsg, String appName, boolean retry) throws Exception{
		logger.entering(className, "getSCAMessageFromSIBusMessage", new Object[] {sibMsg, appName, Boolean.valueOf(retry)});
		
		Message scaMsg = null;
		ClassLoader currentCL = null;

        try{
			logger.logp(Level.FINER, className, "getSCAMessageFromSIBusMessage", "Extracting SCA message from SIBus message. Tha application name is {0}.", appName);
		    // application_name is set on the shared configuration right before the context switch,
		    // so the context carries this message's application.
		    alconfig.set("application_name", appName);     
		    logger.logp(Level.FINER, className, "getSCAMessageFromSIBusMessage", "ALContext.setContext" );
			ALContext.setContext(alconfig);
			// The context class loader is captured before loadAppClassContext and restored in
			// finally. If setContext throws first, currentCL stays null and nothing is restored.
			currentCL = Thread.currentThread().getContextClassLoader();
		    logger.logp(Level.FINEST, className, "getSCAMessageFromSIBusMessage", "Saving the current classloader" );
			// The class loader saved above is put back in finally, whatever loadAppClassContext or
			// the conversion did to it.
			FailedEventMessageUtil.loadAppClassContext(appName);
			scaMsg = FailedEventMessageUtil.getSCAMessage(sibMsg, "SCA_HEADERS_AND_BODY");
        } catch(Exception e) {
        	if(retry)
        		logger.logp(Level.SEVERE, className, "getSCAMessageFromSIBusMessage", "WBIRecovery.SIBUS.MessageRetrievalFailed", e.getMessage());
            throw e;
        } finally {
      		logger.logp(Level.FINER, className, "getSCAMessageFromSIBusMessage", "ALContext.unset" );
        	// The context is unset on success and failure alike, so the next call on this thread
        	// starts with no application context.
        	ALContext.unset();
        	if (currentCL != null) {
        		Thread.currentThread().setContextClassLoader(currentCL);
		    	logger.logp(Level.FINEST, className, "getSCAMessageFromSIBusMessage", "Reset the current classloader" );
        	}
       	}
        
        logger.exiting(className, "getSCAMessageFromSIBusMessage", scaMsg);
		
		return scaMsg;
	}
	
	
	
	/**
	 * Copies the summary columns shown by the SCA views and decodes qualifier bits 1, 2 and 4, in
	 * the same way fetchFailedEvents does for list entries.
	 */
	private void getFailedEventInfo(FailedEventsLocal feObj, FailedEventWithParametersImpl feWithParameter) {
		logger.entering(className, "getFailedEventInfo", new Object[] {feObj, feWithParameter});
		
		feWithParameter.setDestinationModuleName(feObj.getDestination_module_name());
		feWithParameter.setDestinationComponentName(feObj.getDestination_component_name());
		feWithParameter.setDestinationMethodName(feObj.getDestination_method_name());
		feWithParameter.setSourceModuleName(feObj.getSource_module_name());
		feWithParameter.setSourceComponentName(feObj.getSource_component_name());
		feWithParameter.setResubmitDestination(feObj.getResubmitDestination());
		feWithParameter.setInteractionType(feObj.getInteractionType());
		feWithParameter.setFailureDateTime(new java.util.Date(feObj.getFailureTime().getTime()));
		feWithParameter.setSessionId(feObj.getSessionId());
		feWithParameter.setStatus(feObj.getStatus());
		feWithParameter.setDeploymentTarget(feObj.getDeploymentTarget());
		feWithParameter.setCorrelationId(feObj.getCorrelationId());
		if((feObj.getEsQualified() & 1) == 1){
            feWithParameter.setESQualified(true);
		} else {
            feWithParameter.setESQualified(false);
		}
		if((feObj.getEsQualified() & 2) == 2){
            feWithParameter.setInitiatedStore(true);
		} else {
            feWithParameter.setInitiatedStore(false);
		}
		if((feObj.getEsQualified() & 4) == 4){
            feWithParameter.setProcessResponse(true);
		} else {
            feWithParameter.setProcessResponse(false);
		}
		feWithParameter.setType(feObj.getEventType());
		logger.logp(Level.FINER, className, "getFailedEventInfo", "EsQualified {0}.", new Short(feObj.getEsQualified()));	
        // The summary failure message is set last; getFailedEventDetail may replace it afterwards
        // with the detail row's text.
        feWithParameter.setFailureMessage(feObj.getExceptionDetails());
		
		logger.exiting(className, "getFailedEventInfo");
	}

	/**
	 * A detail row must exist here because its parameters and application name are read without a
	 * null check. JMS retrieval needs the application context set around retrieveEvent.
	 */
	private void getJMSFailedEventDetail(String msgId, FailedEventsLocal feObj, JMSEventImpl feWithParameter) throws Exception {
	
		logger.entering(className, "getJMSFailedEventDetail", new Object[] {msgId, feObj, feWithParameter});
		
		FailedEventDetailLocal feDetail = feObj.getFailedeventdetail();
		logger.logp(Level.FINER, className, "getJMSFailedEventDetail", "feDetail {0}.", feDetail);	
		String destinationModuleName = feObj.getDestination_module_name();
		// Binding-type parameters are a Properties object, deserialized with the destination
		// module name and passed to retrieveEvent.
		Properties parameters = (Properties) FailedEventMessageUtil.deserializeObject(feDetail.getParameters(), destinationModuleName);
		EventData eventData = null;
		try{
			logger.logp(Level.FINER, className, "getJMSFailedEventDetail", "retrieve event data from JMS. Tha application name is {0}.", feDetail.getApplicationName());
			// The stored application name, not one derived from the module, is used for the
			// context around the retrieval.
			alconfig.set("application_name", feDetail.getApplicationName());
		    logger.logp(Level.FINER, className, "getJMSFailedEventDetail", "ALContext.setContext" );
			ALContext.setContext(alconfig);
			// The null check is inside the try, so the context is still unset in finally when the
			// operation is missing.
			if(JMSRecOper == null){
		   		throw new FailedEventRuntimeException("Can not get JMS Recovery operation.");
		   	}else{
		   		eventData = JMSRecOper.retrieveEvent(msgId, parameters);
		   	}
		}finally{
			logger.logp(Level.FINER, className, "getJMSFailedEventDetail", "ALContext.unset" );
			ALContext.unset();
		}
        // When present, the serialized exception detail replaces the summary failure message
        // copied by getJMSFailedEventInfo.
        if(feDetail.getExceptionDetail() != null)
       		feWithParameter.setFailureMessage((String) FailedEventMessageUtil.deserializeObject(feDetail.getExceptionDetail()));
		String dataType = null;
        List params = new ArrayList();
        // A single parameter named payload at position 0 is prepared for the TEXT, BYTES and plain
        // OBJECT cases.
        FailedEventParameterImpl fepi = new FailedEventParameterImpl();
        fepi.setPosition(0);
        fepi.setName("payload");
        dataType = eventData.getDataType();
        
        // Text payloads are reassembled line by line with CRLF after every line, including the
        // last. For example, "a\nb" becomes "a\r\nb\r\n".
        if(dataType.equalsIgnoreCase("TEXT")){
         	Reader reader = eventData.getReader();
         	BufferedReader reader1 =   new BufferedReader(reader);
            StringBuffer buffer = new StringBuffer();
                                
            String line;
                                
            while((line = reader1.readLine()) != null ){
            	buffer.append(line);
                buffer.append("\r\n");
            }
            
            fepi.setValue(buffer.toString());
            fepi.setType("TextMessage");
            params.add(fepi);
            logger.logp(Level.FINER, className, "getJMSFailedEventDetail", "Text Message");
                                
        } else if(dataType.equalsIgnoreCase("BYTES")){
        	InputStream is = eventData.getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte buf[] = new byte[1024];
            int rd;
                                
            // The stream is copied in 1024-byte chunks. For example, a 2500-byte payload reads
            // 1024, 1024 and 452 bytes when each read fills the buffer, then gets -1.
            while((rd = is.read(buf)) != -1) {
               baos.write(buf, 0, rd);
            }
            byte jmsPayload[] = baos.toByteArray();
            baos.close();
            fepi.setValue(jmsPayload);
            fepi.setType("BytesMessage");
            params.add(fepi);
            logger.logp(Level.FINER, className, "getJMSFailedEventDetail", "Bytes Message");
                                
        } else if(dataType.equalsIgnoreCase("OBJECT")){
           	
        	Object obj = null;
        
           	try{
				logger.logp(Level.FINER, className, "getJMSFailedEventDetail()", "retrieve event data from JMS. Tha application name is {0}.", feDetail.getApplicationName());
				alconfig.set("application_name", feDetail.getApplicationName());
				logger.logp(Level.FINER, className, "getJMSFailedEventDetail", "ALContext.setContext" );
				// Reading an object payload is wrapped in the application context a second time,
				// since the earlier context was already unset.
				ALContext.setContext(alconfig);
				obj = eventData.getObject();
			}finally{
				logger.logp(Level.FINER, className, "getJMSFailedEventDetail", "ALContext.unset" );
				ALContext.unset();
			}
          	
			// A DataObject payload is expanded into parameters named from "arg0" at position 0. A
			// conversion IOException is logged SEVERE and the unconverted parameters are kept.
			if(obj instanceof commonj.sdo.DataObject){
                  
			   // addParameter expands the DataObject into the params list starting at arg0,
			   // position 0; the prepared payload parameter is not added in this case.
			   FailedEventMessageUtil.addParameter(params, (DataObject)obj, "arg0", 0);
			   
			   try{
			   		FailedEventMessageUtil.convertParameters(params);
			   }catch (IOException e) {
			   		logger.logp(Level.SEVERE, className, "getJMSFailedEventDetail", "WBIRecovery.Converter.DOToXML", e);
			   }
				
			}else{
				
				// A non-DataObject payload, null included, is stored as one ObjectMessage
				// parameter.
				fepi.setValue(obj);
			    fepi.setType("ObjectMessage");
			    params.add(fepi);
			}
        }
		// Data types other than TEXT, BYTES and OBJECT leave the payload list empty.
		feWithParameter.setPayload(params);
		feWithParameter.setApplicationName(feDetail.getApplicationName());
	   HeadersType headers = eventData.getHeaders();
		// The JMS header must be present here, because its fields are read without a null check.
		JMSHeaderType jmsHeader = headers.getJMSHeader();
		feWithParameter.setJMSCorrelationID(jmsHeader.getJMSCorrelationID());
		// 1 and 2 are javax.jms.DeliveryMode NON_PERSISTENT and PERSISTENT. Any other value leaves
		// the delivery mode unset.
		if(1 == jmsHeader.getJMSDeliveryMode().getValue())
			feWithParameter.setJMSDeliveryMode("NON_PERSISTENT");
		else if(2 == jmsHeader.getJMSDeliveryMode().getValue())
			feWithParameter.setJMSDeliveryMode("PERSISTENT");

		if(null != jmsHeader.getJMSDestination())
			feWithParameter.setJMSDestination(jmsHeader.getJMSDestination());
		if(feDetail.getExpirationTime() != null)
			feWithParameter.setJMSExpiration(new java.util.Date(feDetail.getExpirationTime().getTime()));
		feWithParameter.setJMSPriority(jmsHeader.getJMSPriority().intValue());
		feWithParameter.setJMSRedelivered(jmsHeader.isJMSRedelivered());
		if(null != jmsHeader.getJMSReplyTo())
			feWithParameter.setJMSReplyTo(jmsHeader.getJMSReplyTo());
		feWithParameter.setJMSType(jmsHeader.getJMSType());
		
		logger.exiting(className, "getJMSFailedEventDetail");
		
		}
	
	void getMQFailedEventDetail(String msgId, FailedEventsLocal feObj, MQEventImpl feWithParameter) throws Exception
    {
        logger.entering(className, "getMQFailedEventDetail", new Object[] { msgId, feObj, feWithParameter });
        // Follows the same steps as getJMSFailedEventDetail, but uses mqRecoveryOperation and
        // reads most headers from the MQ message descriptor instead of the JMS header.
        FailedEventDetailLocal feDetail = feObj.getFailedeventdetail();
        logger.logp(Level.FINER, className, "getMQFailedEventDetail", "feDetail {0}.", feDetail);
        String destinationModuleName = feObj.getDestination_module_name();
        Properties parameters = (Properties)FailedEventMessageUtil.deserializeObject(feDetail.getParameters(), destinationModuleName);
        EventData eventData = null;
        try
        {
            logger.logp(Level.FINER, className, "getMQFailedEventDetail", "Retrieve event data from MQ. Tha application name is {0}.", feDetail.getApplicationName());
            alconfig.set("application_name", feDetail.getApplicationName());
            logger.logp(Level.FINER, className, "getMQFailedEventDetail", "ALContext.setContext");
            ALContext.setContext(alconfig);
            // The operation check is inside the try, so the context is unset even when the MQ
            // operation is missing.
            if(mqRecoveryOperation == null)
                throw new FailedEventRuntimeException("Can not get MQ Recovery operation.");
            eventData = mqRecoveryOperation.retrieveEvent(msgId, parameters);
        }
        finally
        {
            logger.logp(Level.FINER, className, "getMQFailedEventDetail", "ALContext.unset");
            ALContext.unset();
        }
        if(feDetail.getExceptionDetail() != null)
            feWithParameter.setFailureMessage((String)FailedEventMessageUtil.deserializeObject(feDetail.getExceptionDetail()));
        String dataType = null;
        List params = new ArrayList();
        FailedEventParameterImpl fepi = new FailedEventParameterImpl();
        fepi.setPosition(0);
        fepi.setName("payload");
        dataType = eventData.getDataType();
        if(dataType.equalsIgnoreCase("TEXT"))
        {
            Reader reader = eventData.getReader();
            BufferedReader reader1 = new BufferedReader(reader);
            StringBuffer buffer = new StringBuffer();
            for(String line = null; (line = reader1.readLine()) != null;)
            {
                buffer.append(line);
                buffer.append("\r\n");
            }

            fepi.setValue(buffer.toString());
            fepi.setType("TextMessage");
            params.add(fepi);
            logger.logp(Level.FINER, className, "getMQFailedEventDetail", "Text Message");
        } else
        if(dataType.equalsIgnoreCase("BYTES"))
        {
            InputStream is = eventData.getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte buf[] = new byte[1024];
            // Same 1024-byte chunked copy as in the JMS path.
            for(int rd = 0; (rd = is.read(buf)) != -1;)
                baos.write(buf, 0, rd);

            byte mqPayload[] = baos.toByteArray();
            baos.close();
            fepi.setValue(mqPayload);
            fepi.setType("BytesMessage");
            params.add(fepi);
            logger.logp(Level.FINER, className, "getMQFailedEventDetail", "Bytes Message");
        } else
        if(dataType.equalsIgnoreCase("OBJECT"))
        {
            Object obj = null;
            try
            {
                logger.logp(Level.FINER, className, "getJMSFailedEventDetail()", "retrieve event data from JMS. Tha application name is {0}.", feDetail.getApplicationName());
                alconfig.set("application_name", feDetail.getApplicationName());
                logger.logp(Level.FINER, className, "getMQFailedEventDetail", "ALContext.setContext");
                // Object payloads are read under the application context again, as in the JMS
                // path.
                ALContext.setContext(alconfig);
                obj = eventData.getObject();
            }
            finally
            {
                logger.logp(Level.FINER, className, "getMQFailedEventDetail", "ALContext.unset");
                ALContext.unset();
            }
            if(obj instanceof DataObject)
            {
                FailedEventMessageUtil.addParameter(params, (DataObject)obj, "arg0", 0);
				try {
					FailedEventMessageUtil.convertParameters(params);
				} catch (IOException e) {
					logger.logp(Level.SEVERE, className, "getMQFailedEventDetail", "WBIRecovery.Converter.DOToXML", e);
				}
            } else
            {
                fepi.setValue(obj);
                fepi.setType("ObjectMessage");
                params.add(fepi);
            }
        }
        feWithParameter.setPayload(params);
        feWithParameter.setApplicationName(feDetail.getApplicationName());
        HeadersType headers = eventData.getHeaders();
        // The MQ header and its descriptor must be present; correlation id, persistence, priority,
        // backout count and the reply fields all come from it.
        MQMD mqHeader = headers.getMQHeader().getMd();
        feWithParameter.setCorrelationID(mqHeader.getCorrelId());
        // MQ persistence 0 is not persistent and 1 is persistent. 2 (persistence as the queue
        // definition) is also reported as PERSISTENT.
        int delivery = mqHeader.getPersistence();
        if(delivery == 0)
            feWithParameter.setDeliveryMode("NON_PERSISTENT");
        else
        if(delivery == 1 || delivery == 2)
            feWithParameter.setDeliveryMode("PERSISTENT");
        // Unlike the JMS path, the JMS header is optional here, and the destination is set only
        // when both the header and its destination exist.
        JMSHeaderType jmsHeader = headers.getJMSHeader();
        if(jmsHeader != null && jmsHeader.getJMSDestination() != null)
            feWithParameter.setDestination(jmsHeader.getJMSDestination());
        if(feDetail.getExpirationTime() != null)
            feWithParameter.setExpiration(new Date(feDetail.getExpirationTime().getTime()));
        feWithParameter.setPriority(mqHeader.getPriority());
        // A backout count above zero is reported as redelivered.
        feWithParameter.setRedelivered(mqHeader.getBackoutCount() > 0);
        String replyToQ = mqHeader.getReplyToQ();
        if(null != replyToQ)
            feWithParameter.setReplyTo(replyToQ);
        // The reply queue manager is copied even when null, unlike the reply queue above.
        feWithParameter.setReplyToQMgr(mqHeader.getReplyToQMgr());
        logger.exiting(className, "getMQFailedEventDetail");
    }

	private void getJMSFailedEventInfo(FailedEventsLocal feObj, JMSEventImpl feWithParameter) {
		logger.entering(className, "getJMSFailedEventInfo", new Object[] {feObj, feWithParameter});
		// The JMS summary view copies destination, resubmit, timing, deployment, status, type and
		// failure fields only; source names, session id, correlation id and qualifier flags are
		// not set.
		feWithParameter.setDestinationModuleName(feObj.getDestination_module_name());
		feWithParameter.setDestinationComponentName(feObj.getDestination_component_name());
		feWithParameter.setDestinationMethodName(feObj.getDestination_method_name());
		feWithParameter.setResubmitDestination(feObj.getResubmitDestination());
		feWithParameter.setInteractionType(feObj.getInteractionType());
		feWithParameter.setFailureDateTime(new java.util.Date(feObj.getFailureTime().getTime()));
		feWithParameter.setDeploymentTarget(feObj.getDeploymentTarget());
		feWithParameter.setStatus(feObj.getStatus());
		feWithParameter.setType(feObj.getEventType());	
		feWithParameter.setDeploymentTarget(feObj.getDeploymentTarget());
        feWithParameter.setFailureMessage(feObj.getExceptionDetails());
		logger.exiting(className, "getJMSFailedEventInfo");
}

   void getMQFailedEventInfo(FailedEventsLocal feObj, MQEventImpl feWithParameter)
    {
        logger.entering(className, "getMQFailedEventInfo", new Object[] { feObj, feWithParameter });
        // Same summary copy as getJMSFailedEventInfo, for the MQ view.
        feWithParameter.setDestinationModuleName(feObj.getDestination_module_name());
        feWithParameter.setDestinationComponentName(feObj.getDestination_component_name());
        feWithParameter.setDestinationMethodName(feObj.getDestination_method_name());
        feWithParameter.setResubmitDestination(feObj.getResubmitDestination());
        feWithParameter.setInteractionType(feObj.getInteractionType());
        feWithParameter.setFailureDateTime(new Date(feObj.getFailureTime().getTime()));
        feWithParameter.setDeploymentTarget(feObj.getDeploymentTarget());
        feWithParameter.setStatus(feObj.getStatus());
        feWithParameter.setType(feObj.getEventType());
        feWithParameter.setDeploymentTarget(feObj.getDeploymentTarget());
        feWithParameter.setFailureMessage(feObj.getExceptionDetails());
        logger.exiting(className, "getMQFailedEventInfo");
    }

	
	/**
	 * Values from the detail row override the summary fields already copied. A serialized
	 * exception detail replaces the summary failure message, and the stored parameter list is
	 * deserialized. Without a detail row, the legacy container is read instead.
	 */
	private void getFailedEventDetail(FailedEventsLocal feObj, FailedEventWithParametersImpl feWithParameter) throws 
	java.io.IOException, java.lang.ClassNotFoundException, FailedEventDataException, FailedEventReadException {		
		logger.entering(className, "getFailedEventDetail", new Object[] {feObj, feWithParameter});
		
		// Whether a detail row exists decides between the current layout and the legacy compressed
		// container.
		FailedEventDetailLocal feDetail = feObj.getFailedeventdetail();
		logger.logp(Level.FINER, className, "getFailedEventDetail()", "feDetail {0}.", feDetail);
		
		if(feDetail != null) {
			
			if(feDetail.getExceptionDetail() != null) {
				// The exception detail is stored serialized and is turned back into a String
				// before it replaces the summary failure message.
				String excDetail = (String) FailedEventMessageUtil.deserializeObject(feDetail.getExceptionDetail());
				logger.logp(Level.FINEST, className, "getFailedEventDetail","setExceptionDetail() => " + excDetail);
				feWithParameter.setFailureMessage(excDetail);
			}
			
			if(feDetail.getExpirationTime() != null) {
				java.util.Date expTime = new java.util.Date(feDetail.getExpirationTime().getTime());
				logger.logp(Level.FINEST, className, "getFailedEventDetail","setExpirationTime() => " + expTime);
				feWithParameter.setExpirationTime(expTime);
			}
			
			if(feDetail.getParameters() != null) {
				// Stored parameters deserialize to a List, the same list resubmitModified compares
				// by size against new parameters.
				List selectedParameters = (List) FailedEventMessageUtil.deserializeObject(feDetail.getParameters());
				logger.logp(Level.FINEST, className, "getFailedEventDetail","setFailedEventParameters() => " + selectedParameters);
				feWithParameter.setFailedEventParameters(selectedParameters);
			}
			
			// The stored trace control is copied as it stands, even when null.
			feWithParameter.setCEITraceControl(feDetail.getCeiTraceControl());
			
			// Events stored under "persistentLkMgr" take the application name from the destination module
			if("persistentLkMgr".equals(feDetail.getApplicationName()))
				feWithParameter.setApplicationName(FailedEventMessageUtil.getApplicationName(
						feWithParameter.getDestinationModuleName()));			
			else 
				feWithParameter.setApplicationName(feDetail.getApplicationName());

			
		} else {
			//legacy data without a detail record
			getFailedEventDetailLegacy(feObj, feWithParameter);
		}

		logger.exiting(className, "getFailedEventDetail");
		
	}
   
   /**
    * This handles events stored without a detail row. The application must still be installed,
    * because its name comes from the destination module. A null name raises
    * FailedEventDataException.
    */
   private void getFailedEventDetailLegacy(FailedEventsLocal feObj, FailedEventWithParametersImpl feWithParameter) throws FailedEventDataException, FailedEventReadException {
   		logger.entering(className, "getFailedEventDetailLegacy", new Object[] {feObj, feWithParameter});
				
   		FailedEventMessageLocal feMessageLocal = feObj.getFailedeventmessage();
		// The legacy bytes come from the message entity related to the summary row.
		byte[] recoveryMsg = feMessageLocal.getJServiceMessage();
		   
	   logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Recovery data bytes: " + recoveryMsg);
		   
		String module = feObj.getDestination_module_name();
		logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Destination module name: " + module);

		String appName = FailedEventMessageUtil.getApplicationName(module);
		if(null == appName){
			throw new FailedEventDataException("The failed event detail cannot be displayed correctly. Possible reason is that the original SCA module " + module + " has been uninstalled.");
		}
		
		RecoveryDataContainer rd = null;
		
		try {
			alconfig.set("application_name", appName);	
			logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "ALContext.setContext" );
			ALContext.setContext(alconfig);
			rd = (RecoveryDataContainer)
				FailedEventMessageUtil.deserializeObjectCompress(recoveryMsg);
		} catch (Exception e) {
			// The first failure leads to one retry: the context is unset, the RAL cache cleared,
			// the bytes read again from the entity and the context set again from the unchanged
			// alconfig.
			logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Could not read legacy data", e);
			logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "ALContext.unset" );
			ALContext.unset();
			cleanRALCache();
			logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Obtain bytes again: (0)" , recoveryMsg);
			recoveryMsg = feMessageLocal.getJServiceMessage();
			try{
				logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "ALContext.setContext" );
				ALContext.setContext(alconfig);
				rd = (RecoveryDataContainer)
					FailedEventMessageUtil.deserializeObjectCompress(recoveryMsg);
			}catch (Exception ee) {
				logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Can not deserialize recovery data.", ee);
				// A second failure becomes FailedEventReadException; finally then unsets the
				// context again, so on this path unset runs twice.
				throw new FailedEventReadException(ee);
			}
		} finally {
			logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "ALContext.unset" );
			ALContext.unset();
		}
	
		logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Deserialized recovery data {0}.", rd);
		logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "SIBus message {0}.", rd.getSibMsg());
		logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Parameters {0}.", rd.getParamters());
		logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Exception detail {0}.", rd.getExceptionDetails());
	
		// The derived application name is reported, together with the container's parameters and
		// exception details.
		feWithParameter.setApplicationName(appName);
		feWithParameter.setFailedEventParameters(rd.getParamters());
		feWithParameter.setFailureMessage(rd.getExceptionDetails());
	
		logger.exiting(className, "getFailedEventDetailLegacy");
   }
	
	/**
	 * This uses the same legacy lookup as above but without the cache-clearing retry. A missing
	 * application raises ResubmissionFailedException, and a deserialization failure raises
	 * FailedEventReadException.
	 */
	private SIBusSdoMessage getSIBusMessageLegacy(FailedEventsLocal feObj) throws Exception {
		logger.entering(className, "getSIBusMessageLegacy", feObj);
		
		FailedEventMessageLocal feMessageLocal = feObj.getFailedeventmessage();
		byte[] recoveryMsg = feMessageLocal.getJServiceMessage();
				
		logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "Recovery data bytes: " + recoveryMsg);
		
		String module = feObj.getDestination_module_name();
		logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "Destination module name: " + module);
		
		RecoveryDataContainer rd = null;
		SIBusSdoMessage sibMsg = null;
		String appName = FailedEventMessageUtil.getApplicationName(module);
		
		if(null == appName){
			throw new ResubmissionFailedException("The failed event detail cannot be resubmitted. Possible reason is that the original SCA module " + feObj.getDestination_module_name() + " has been uninstalled.");
		}
		
		// Deserialization runs once under the application's context, which finally always unsets;
		// there is no cache-clearing retry.
		try {
			alconfig.set("application_name", appName);	
			logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "ALContext.setContext" );
			ALContext.setContext(alconfig);
			rd = (RecoveryDataContainer)
				FailedEventMessageUtil.deserializeObjectCompress(recoveryMsg);
			logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "Deserialized recovery data {0}.", rd);
			// Only the SIBus message is taken from the container; its parameters and exception
			// details are not used here.
			sibMsg = (SIBusSdoMessage)rd.getSibMsg();
		} catch (Exception e) {
			logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "Can not deserialize recovery data.", e);
			throw new FailedEventReadException(e);
		} finally {
			logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "ALContext.unset" );
			ALContext.unset();
		}

		logger.exiting(className, "getSIBusMessageLegacy", sibMsg);
		
		return sibMsg;
   }

	/**
	 * This uses the same three-way split on event type as queryFailedEvents and returns the sum of
	 * the database count and the BPC handler count. A rolled-back transaction maps to
	 * RecoveryTimeoutException and everything else to FinderException.
	 */
	public long getFailedEventCount(Object sourceModuleName,
			Object sourceComponentName, Object sourceMethodName,
			Object[] eventType, Object[] botypes, long startTime, long endTime,
			Object correlationFilter) throws FinderException {
		
		logger.entering(className, "getFailedEventCount", new Object[]{sourceModuleName, sourceComponentName, sourceMethodName, Arrays.toString(eventType), Arrays.toString(botypes), new Long(startTime), new Long(endTime), correlationFilter});
		
	    // The routing matches queryFailedEvents: for example, ['MQ'] counts database rows only,
	    // ['BPC'] asks the extension only, and a null eventType sums both.
	    String strEventType = toOperation4String(eventType);
	    String typeS[] = new String[5];
	    typeS = mapEventType(eventType);
	    
		long bfmHoldCount = 0;
		long cei = 0;	
		
		
		try {
			if((strEventType.indexOf("BPC") < 0 && strEventType.indexOf("BFMHold") < 0) && eventType != null){
				// botypes again fills findEventCountFromDB's eventType slot, so its code-1 test
				// looks at botypes.
				cei = findEventCountFromDB(sourceModuleName, sourceComponentName,
						sourceMethodName, botypes, startTime, endTime, correlationFilter,
						typeS);
				
			} else if((strEventType.indexOf("BPC") >= 0 || strEventType.indexOf("BFMHold") >= 0) && strEventType.indexOf("SCA") < 0 && strEventType.indexOf("JMS") < 0 && strEventType.indexOf("MQ") < 0){
				if(bpcEventhandler != null)
					bfmHoldCount = bpcEventhandler.getFailedEventsCount(sourceModuleName, sourceComponentName, sourceMethodName, 
										eventType, botypes, startTime, endTime, correlationFilter);
			} else {
				cei = findEventCountFromDB(sourceModuleName, sourceComponentName,
						sourceMethodName, botypes, startTime, endTime, correlationFilter,
						typeS);
				if(bpcEventhandler != null)
					bfmHoldCount = bpcEventhandler.getFailedEventsCount(sourceModuleName, sourceComponentName, sourceMethodName, 
							eventType, botypes, startTime, endTime, correlationFilter);
		
			}
		
			logger.exiting(className, "getFailedEventCount", Long.valueOf(cei + bfmHoldCount));
			
			// For example, 4 database events and 2 BPC events count as 6; a missing extension
			// leaves its part at 0.
			return (cei + bfmHoldCount);		

		} catch(TransactionRolledbackException tre) {
			RecoveryTimeoutException rto = new RecoveryTimeoutException(tre);
			throw rto;
		} catch(Exception e) {
			FinderException fe = new FinderException(e.getMessage());
			throw fe;
		}
	}
    
	/**
	 * Causes are matched by exact class, so subclasses of InvalidDestinationException or
	 * NameNotFoundException do not count. The message test is a prefix match on a fixed English
	 * text.
	 */
	private boolean checkExpectJMSException(RecoveryException re){
		logger.entering(className, "checkExpectJMSException", re);
		boolean bl = false;
		// An exception whose cause matches neither class is still tolerated when its message
		// starts with the fixed text, whatever that cause is.
		if(re.getCause() != null && (re.getCause().getClass().equals(InvalidDestinationException.class) || re.getCause().getClass().equals(NameNotFoundException.class)))
			bl =  true;
		else if(re.getMessage() != null && re.getMessage().startsWith("No message is received from failed event queue with selector"))
			bl = true;
		logger.exiting(className, "checkExpectJMSException", Boolean.valueOf(bl));
		return bl;
	}
}
