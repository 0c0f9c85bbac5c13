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
import com.ibm.wbiserver.manualrecovery.exceptions.TargetResolutionException;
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
import com.ibm.wbiservers.manualrecovery.db.FailedEventBOTypes;
import com.ibm.wbiservers.manualrecovery.db.FailedEventDetails;
import com.ibm.wbiservers.manualrecovery.db.FailedEventFactory;
import com.ibm.wbiservers.manualrecovery.db.FailedEventMessage;
import com.ibm.wbiservers.manualrecovery.db.FailedEvents;
import com.ibm.websphere.sca.mq.structures.MQMD;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.websphere.sibx.smobo.HeadersType;
import com.ibm.websphere.sibx.smobo.JMSHeaderType;
import com.ibm.websphere.sibx.smobo.MQHeaderType;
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
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.session.ActivityData;
import com.ibm.wsspi.session.SessionContextUtil;
import com.ibm.wsspi.sib.core.SIBusSdoMessage;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.rmi.RemoteException;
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
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.transaction.TransactionRolledbackException;

/**
 * Session bean implementing the failed event manager: failed event inquiry and management operations.
 */
public class FailedEventManagerEJBBean implements SessionBean {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";

    private static final long serialVersionUID = 5949452847091943687L;
    private static final String className = FailedEventManagerEJBBean.class.getName();
    /**
     * The logger carries a resource bundle, so keys such as WBIRecovery.BOType.NotFound that are
     * passed to logp as messages are looked up in that bundle rather than printed as they are.
     */
    private static final Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    /**
     * One monitoring event source is shared by all bean instances. The three event points below
     * are resolved once, when the class loads, and every firing site checks isEnabled() before
     * building its argument arrays.
     */
    private static EventSourceContext esf = EventSourceContext.Factory.create("http://www.ibm.com/xmlns/prod/websphere/fe/6.0.0:Recovery","http://www.ibm.com/xmlns/prod/websphere/fe/6.0.0:Recovery");

    private static EventSource recovES = esf.getEventSource("Recovery","RecoveryProbe");
    /**
     * Fired by createFailedEvent, and only after the record's rows have been stored.
     */
    private static EventPoint failedEventFailure = recovES.getEventPoint("FAILURE");
    /**
     * Fired by fireResubmitCEIEvent after an SCA resubmission or a response resubmission has
     * succeeded.
     */
    private static EventPoint failedEventResubmit = recovES.getEventPoint("RESUBMIT");
    /**
     * Fired by fireDeleteEvent and by deleteBPCEvent once the removal has succeeded.
     */
    private static EventPoint failedEventDelete = recovES.getEventPoint("DELETE");
    
    /**
     * Assigned in init; ejbCreate refuses to create the bean while this field is still null.
     */
    FailedEventBOTypes failedEventBOTypes = null; // failed event business object type entity bean
    /**
     * Failed events entity bean
     */
    FailedEvents failedEvents = null;
    /**
     * Failed event details entity bean
     */
    FailedEventDetails failedEventDetails = null;
    /**
     * This configuration is shared by all methods. Each user overwrites application_name on it and
     * then calls ALContext.setContext, and every such user here calls ALContext.unset in a finally
     * block, so no context stays set after a method returns.
     */
    private ALConfiguration alconfig; // RAL configuration
    /**
     * Supplied by the container. Failed deletes and failed resubmissions call setRollbackOnly on
     * it so that the database removal done earlier in the same call does not commit.
     */
    private SessionContext mySessionCtx;
    
    
    /**
     * Set in init only when WPS.isEnabledWBI() is true and the class can be instantiated. While it
     * is null, queries and counts contribute no process events, and process-event deletes and
     * resubmits throw.
     */
    BPCExtensionInterface bpcEventhandler = null;
    /**
     * Located in init. It stays null when the lookup throws, and then JMS deletes, resubmits and
     * detail reads fail with FailedEventRuntimeException.
     */
    RecoveryOperation JMSRecOper = null;
    /**
     * The MQ counterpart of JMSRecOper, located the same way; while it is null, MQ deletes,
     * resubmits and detail reads fail with FailedEventRuntimeException.
     */
    RecoveryOperation mqRecoveryOperation = null;

    /**
     * Lazily filled by getDeploymentTarget, which asks FailedEventManagerAdmin again for as long
     * as this value is null or empty.
     */
    private String deploymentTarget;

    /**
     * Lookup table of esQualified values for getFailedEventsByQualifier. Rows 0, 1 and 2 list
     * every value from 0 to 7 that has bit 1, bit 4 or bit 2 set, and rows 3, 4 and 5 list the
     * values with that same bit clear, so row i+3 is the complement of row i. For example, row 2
     * {2,3,6,7} selects events with bit 2 set and row 5 {0,1,4,5} selects all the others.
     */
    static short[][] qualifier = {
        {1,3,5,7},
        {4,5,6,7},
        {2,3,6,7},
        {0,2,4,6},
        {0,1,2,3},
        {0,1,4,5}
    };
    
    public FailedEventManagerEJBBean() {
    }

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        this.mySessionCtx = ctx;
    }

    /**
     * Any exception from init is reported to FFDC and turned into a CreateException. After a
     * successful init, only failedEventBOTypes is checked for null before the bean counts as
     * created.
     */
    public void ejbCreate() throws CreateException {
        String methodName = "ejbCreate";
        logger.entering(className,"ejbCreate");
        try {
            init();
        } catch (NamingException ne) {
        	FFDCFilter.processException(ne, "com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBBean.ejbCreate", "141", this);
            throw new CreateException(ne.getLocalizedMessage());
        } catch (Exception e) {
        	FFDCFilter.processException(e, "com.ibm.wbiserver.manualrecovery.ejb.FailedEventManagerEJBBean.ejbCreate", "144", this);
            throw new CreateException(e.getMessage());
        }

        if (null == failedEventBOTypes) {
            throw new CreateException("The entity beans can't be located");
        }
        logger.exiting(className,"ejbCreate");
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }
    
    /**
     * The RAL configuration and the three entity handles are created first; if their factories
     * throw, the exception reaches ejbCreate. Each of the three provider lookups that follow is
     * wrapped on its own, so a missing provider only leaves its field null and does not fail
     * creation.
     */
    void init()
        throws NamingException, Exception {
        String methodName = "init";
        logger.entering(className,"init");
        alconfig = ALConfigFactory.create("Recovery_Client", "RemoteWebsphereLocator");
        failedEvents = FailedEventFactory.instance.createFailedEvents();
        failedEventBOTypes = FailedEventFactory.instance.createFailedEventBOTypes();
        failedEventDetails = FailedEventFactory.instance.createFailedEventDetails();
        try{ 
		   // The extension class is loaded reflectively, so a failure shows up here as an
		   // exception, which is printed, traced at FINER and then ignored.
		   if (WPS.isEnabledWBI()) {     	
		   	   // The BPC handler is optional; without it BPC events are not handled.
		   	   bpcEventhandler = (BPCExtensionInterface)Class.forName("com.ibm.wbiserver.manualrecovery.ext.BPCExtensionImpl").newInstance();
		   }
        }catch(Exception e){
        	e.printStackTrace();
        	logger.logp(Level.FINER, className, "init", "Can not locate BPC Recovery instance.");
        }
        
        // Throwable is caught, so even a linkage error from the locator leaves JMSRecOper null
        // instead of aborting bean creation.
        try{
        	JMSRecOper = (RecoveryOperation)ServiceProviderLocator
        						.getServiceProvider("JMSRecoveryOperation");
        }catch(Throwable e){
            logger.logp(Level.FINER, className, "init", "Can not locate JMS Recovery operation.");
        }
        
        try {
        	// Handled the same way as the JMS lookup: any Throwable leaves mqRecoveryOperation
        	// null.
        	mqRecoveryOperation = (RecoveryOperation) ServiceProviderLocator
						.getServiceProvider("MQRecoveryOperation");
        }catch(Throwable e){
            logger.logp(Level.FINER, className, "init", "Can not locate MQ Recovery operation.");
        }

        logger.exiting(className,"init");
    }

    /**
     * Create a failed event entry and fire the CEI failure event if it is enabled.
     */
    public void createFailedEvent(FailedEventDetail event) throws CreateException {
        String methodName = "createFailedEvent";
        logger.entering(className,"createFailedEvent",event);

        // Storage comes first. A CreateException from it propagates before the FAILURE event is
        // built, so a record that fails to store never produces a monitoring event.
        createBindingTypeFailedEvent(event);
        
        // Fire CEI event for event failure
        if(failedEventFailure.isEnabled()) {
            String[] argNames;
            Object[] args;
            // ExpirationTime is added as an eleventh name and value only when it is set. This
            // keeps argNames and args the same length in both branches: eleven entries or ten.
            if(event.getExpirationTime() != null) {
                argNames = new String[] {"MsgId",
                        "DestModuleName", "DestComponentName", 
                        "DestMethodName", "SourceModuleName", 
                        "SourceComponentName", "ResubmitDestination", 
                        "ExceptionDetails", "SessionId", 
                        "FailureTime", "ExpirationTime"};
                args = new Object[] {event.getMsgId(), 
                        event.getDestinationModuleName(), event.getDestinationComponentName(), 
                        event.getDestinationMethodName(), event.getSourceModuleName(), 
                        event.getSourceComponentName(), event.getResubmitDestination(), 
                        event.getFailureMessage(), event.getSessionId(), event.getFailureDateTime(), event.getExpirationTime()};
            }
            else {
                argNames = new String[] {"MsgId",
                        "DestModuleName", "DestComponentName", 
                        "DestMethodName", "SourceModuleName", 
                        "SourceComponentName", "ResubmitDestination", 
                        "ExceptionDetails", "SessionId", 
                        "FailureTime"};
                args = new Object[] {event.getMsgId(), 
                        event.getDestinationModuleName(), event.getDestinationComponentName(), 
                        event.getDestinationMethodName(), event.getSourceModuleName(), 
                        event.getSourceComponentName(), event.getResubmitDestination(), 
                        event.getFailureMessage(), event.getSessionId(), event.getFailureDateTime()};
            }
            
            logger.logp(Level.FINER, className, methodName, "Firing CEI event for event failure.");
            logger.logp(Level.FINER, className, methodName, "Argument names: {0}.", argNames);
            logger.logp(Level.FINER, className, methodName, "Argument values: {0}.", args);
            
            failedEventFailure.fire(argNames, args);
        }
        logger.exiting(className,"createFailedEvent");
    }

    /**
     * Store the failed event record, its details and its business object types.
     */
    public void createBindingTypeFailedEvent(FailedEventDetail event) throws CreateException {
        String methodName = "createJMSFailedEvent";
        logger.entering(className,"createJMSFailedEvent", event);
        
        String msgId = event.getMsgId();
        Timestamp timeStamp;
        // When the detail carries no failure time, the time of storing is used instead.
        if(null != event.getFailureDateTime())
            timeStamp = new Timestamp(event.getFailureDateTime().getTime());
        else
            timeStamp = new Timestamp(new Date().getTime());
              
        logger.logp(Level.FINER, className, methodName, "msgId: {0}", msgId);
        logger.logp(Level.FINER, className, methodName, "timeStamp: {0}", timeStamp);
        logger.logp(Level.FINER, className, methodName, "event status: {0}", new Long(event.getStatus()));
        logger.logp(Level.FINER, className, methodName, "event type: {0}", event.getType());
        logger.logp(Level.FINER, className, methodName, "DestinationModuleName: {0}", event.getDestinationModuleName());
        logger.logp(Level.FINER, className, methodName, "DestinationComponentName: {0}", event.getDestinationComponentName());
        logger.logp(Level.FINER, className, methodName, "DestinationMethodName: {0}", event.getDestinationMethodName());
        logger.logp(Level.FINER, className, methodName, "SourceModuleName: {0}", event.getSourceModuleName());
        logger.logp(Level.FINER, className, methodName, "SourceComponentName: {0}", event.getSourceComponentName());
        logger.logp(Level.FINER, className, methodName, "ResubmitDestination: {0}", event.getResubmitDestination());
        logger.logp(Level.FINER, className, methodName, "InteractionType: {0}", event.getInteractionType());
        logger.logp(Level.FINER, className, methodName, "SessionId: {0}", event.getSessionId());
        logger.logp(Level.FINER, className, methodName, "CorrelationId: {0}", event.getCorrelationId());
        logger.logp(Level.FINER, className, methodName, "DeploymentTarget: {0}", event.getDeploymentTarget());
        logger.logp(Level.FINER, className, methodName, "FailureMessage: {0}", event.getFailureMessage());
        logger.logp(Level.FINER, className, methodName, "WrapperType: {0}", new Boolean(event.isWrapperType()));
        logger.logp(Level.FINER, className, methodName, "EsQualified: {0}", event.isESQualified());
        logger.logp(Level.FINER, className, methodName, "Application: {0}", event.getApplicationName());

        // bit 1: ES qualified, bit 2: initiated store, bit 4: process response
        short esQualified = 0;

		// Builds the esQualified bit set from three independent flags. For example, an
		// ES-qualified event that also processes a response gets 1|4 = 5, and a null Boolean
		// counts as not ES-qualified.
		Boolean isESQualified = event.isESQualified();
        if (isESQualified != null && isESQualified) {
            esQualified |= 1;
		}

        if (event.didInitiateStore()) {
            esQualified |= 2;
		}
		
		if(event.isProcessResponse()) {
			esQualified |= 4;
		}
        
        try {
            // The main row is written first, then the details row with the message, parameter and
            // exception bytes, then one BO type row per parameter position. Any failure in these
            // steps becomes a CreateException that carries only the original message text.
            failedEvents.createFailedEvents(msgId, event.getDestinationModuleName(), 
                    event.getDestinationComponentName(), event.getDestinationMethodName(), 
                    event.getSourceModuleName(), event.getSourceComponentName(), 
                    event.getResubmitDestination(), event.getInteractionType(), 
                    event.getFailureMessage(), event.getSessionId(), event.getCorrelationId(), 
                    event.getDeploymentTarget(), timeStamp, event.getStatus(), esQualified, event.getType());

            failedEventDetails.createFailedEventDetail(msgId, event.getMessage(), 
                    event.getParameters(), event.getExceptionDetail(), event.isWrapperType(), event.getApplicationName(), event.getCEITraceControl(), event.getUserIdentity(), event.getExpirationTime());
            
            List<FailedEventParameter> parameters = event.getFailedEventParameters();
            // A null parameter list creates no BO type rows; an empty list does the same.
            if(parameters != null) {
                Iterator<FailedEventParameter> it = parameters.iterator();
                while(it.hasNext()) {
                    FailedEventParameter parameter = it.next();
                    failedEventBOTypes.create(msgId, parameter.getPosition(), parameter.getType());
                }
            }
            
        } catch(Exception e) {
            throw new CreateException(e.getMessage());
        } 
        
        logger.exiting(className,"createJMSFailedEvent");
    }

    /**
     * Get number of failed events in database.
     */
    public long getFailedEventCount() throws FinderException {
        String methodName = "getFailedEventCount";
        logger.entering(className,"getFailedEventCount");
        long feCount;
        try {
            // The database count is taken first; if it fails, the method throws before the
            // extension is asked for its count.
            feCount = failedEvents.getFailedEventCount();
        } catch(Exception e1) {
            throw new FinderException("The failed event count could not be obtained. Reason: " + e1.getMessage());
        }

    	long bpcCount = 0;
		// Without the extension, only database events are counted. A
		// TransactionRolledbackException from the extension is reported as
		// RecoveryTimeoutException, and every other failure as FinderException.
		if (bpcEventhandler != null) {
			try {
				bpcCount = bpcEventhandler.getFailedEventCount();
			} catch(TransactionRolledbackException e){
				throw new RecoveryTimeoutException(e);
			}catch(Exception e) {
		   		throw new FinderException(e.getMessage());
		   	}
		}

        long totalCount = feCount + bpcCount ;
        
        logger.exiting(className,"getFailedEventCount", new Long(totalCount));
        return totalCount;
    }
    
    /**
     * Get all the failed events in the failed events table in the database.
     */
    public List<?> getAllFailedEvents(int pagesize) throws FinderException {
        String methodName = "getAllFailedEvents";
        logger.entering(className,"getAllFailedEvents", new Integer(pagesize));
        List<FailedEventImpl> list = new ArrayList<FailedEventImpl>() ;
        // A negative pagesize skips the database finder but still passes that pagesize to the
        // extension, and the two lists are still merged, so the result can contain process events
        // only.
        if(pagesize >= 0) {
            Collection<?> events;
            try {
                events = failedEvents.findAllFailedEvents(pagesize);
            } catch (Exception e) {
                throw new FinderException("All the events could not be retrieved due to " + e);
            }
            list = fetchFailedEvents(events);
            events.clear();            
        }
        List<?> bpcEventList = new ArrayList<Object>();
		if (bpcEventhandler != null) {
		   	try {
		   		bpcEventList = bpcEventhandler.getALLBPCEvents(pagesize);
		   	} catch (Exception e) {   		
		   		throw new FinderException(e.getMessage());
		   	}
		}

        // The merge receives the same pagesize that both sources were queried with.
        List totalFEList = EventMerger.getMergedFailedEvent(list, bpcEventList, pagesize);
        logger.exiting(className,"getAllFailedEvents", totalFEList);
        return totalFEList;
    }
    /**
     * Unpaged variant: every database row from findAllEvents and every extension event from
     * getAllBPCEvents, merged with pagesize 0. Extension failures are wrapped into
     * FinderException.
     */
    public List getAllEvents() throws FinderException {
        String methodName = "getAllEvents";
        logger.entering(className,"getAllEvents");
        List<FailedEventImpl> list = new ArrayList<FailedEventImpl>() ;
        Collection events;
        try {
            events = failedEvents.findAllEvents();
        } catch(Exception e1) {
            throw new FinderException(e1.getMessage());
        }   
         list = fetchFailedEvents(events);
        
        List bpcList = new ArrayList<Object>();        
   		if (bpcEventhandler != null) {
		   	try {
		   		bpcList = bpcEventhandler.getAllBPCEvents();
		   	} catch (Exception e) {   		
		   		throw new FinderException(e.getMessage());
		   	}
        }

        List<?> toatFEList = EventMerger.getMergedFailedEvent(list, bpcList, 0);
        logger.exiting(className,"getAllEvents", toatFEList);
        return toatFEList;
    }
    

    /**
     * Get all the failed events with the specified destination name.
     */
    public List<?> getFailedEventsForDestination(String destModuleName, String destComponentName, 
            String destMethodName, int pagesize) throws FinderException {
        String methodName = "getFailedEventsForDestination";
        logger.entering(className,"getFailedEventsForDestination", new Object[] {destModuleName, destComponentName, destMethodName, new Integer(pagesize)});
        
        List list = new ArrayList();
        if(pagesize >= 0) {
            Collection<?> events;
            try {
                // These arguments are of type String, so the String overload of toWildcard
                // applies: a null or empty name becomes "%", and "Order*" becomes "Order%".
                events = failedEvents.findFailedEventsForDestination(toWildcard(destModuleName), 
                        toWildcard(destComponentName), toWildcard(destMethodName), pagesize);
            } catch(Exception e) {
                throw new FinderException(e.getMessage());
            }

            list = fetchFailedEvents(events);
            events.clear();
        }
        List<?> bpcList = new ArrayList<Object>();
        if (bpcEventhandler != null) { 
        	// The extension receives the raw names, not the wildcard-converted ones, and any
        	// exception it throws propagates without being wrapped into FinderException.
        	bpcList = bpcEventhandler.getFailedEventsForDestination(destModuleName, destComponentName, destMethodName, pagesize);
        }
        List totalFEList = EventMerger.getMergedFailedEvent(list, bpcList, pagesize);
        logger.exiting(className,"getFailedEventsForDestination", totalFEList);
        return totalFEList;
    }
    
    /**
     * Produces the five type-filter strings that the filtered finders take as positional
     * arguments. Null gives all five type names. Otherwise the given types are copied in order and
     * padded with "dummy"; for example, {JMS, MQ} becomes [JMS, MQ, dummy, dummy, dummy]. More
     * than five entries overrun the fixed array, and each entry must be non-null because toString
     * is called on it.
     */
    String[] mapEventType(Object[] object){
        String methodName = "mapEventType"; 
        logger.entering(className,"mapEventType", object);
        String[] mapEventType = new String[5];
        if(object == null){
           String[] dummyEventType = {"SCA","JMS","BPC","BFMHold","MQ"};
           logger.exiting(className,"mapEventType", dummyEventType);
            return dummyEventType;
        }else{
            for(int i = 0; i < object.length; i++){
                mapEventType[i] = object[i].toString();
            }
            for(int i = 0; i < (mapEventType.length - object.length); i++){
                mapEventType[object.length+i] = "dummy";
            }
            logger.exiting(className,"mapEventType", mapEventType);
            return mapEventType;
        }
        
    }
    
    /**
     * A null array means no status filter and yields true. Otherwise each element is cast to
     * Integer, so any other element type throws ClassCastException; the result is whether any
     * element equals status.
     */
    boolean isIncluded(Object[] statusArray, int status){
        String methodName = "isIncluded";
        logger.entering(className,"isIncluded", new Object[]{statusArray, new Integer(status)});
        boolean isIncluded = false;
        if(statusArray == null){
            logger.exiting(className,"isIncluded", new Boolean(true));
            return true;
        }else{
            for(int i = 0; i < statusArray.length; i++){
                if(((Integer)statusArray[i]).intValue() == status) {
                    isIncluded = true;
                    break;
                }
            }
            logger.exiting(className,"isIncluded", new Boolean(isIncluded));
            return isIncluded;
        }
    }
    
    /**
     * The Object-typed names go through toWildcard(Object), which maps null to "%" but leaves an
     * empty string empty. The status filter only chooses between two fixed status pairs: 1 and 3
     * when status 1 is included (or no status filter is given), otherwise 99999 and 99999. Begin
     * and end are epoch milliseconds, wrapped in Timestamps.
     */
    Collection<?> findEventFromDB(Object destModuleName, Object destComponentName,
        Object destMethodName, Object[] eventStatus, long begin, long end,
        Object deployment_target,String[] mapEventType, int pagesize) throws FinderException{
        
        String methodName = "findEventFromDB";
        logger.entering(className,"findEventFromDB", new Object[]{destModuleName,
                 destComponentName,destMethodName,
                 eventStatus, new Long(begin), new Long(end), deployment_target, 
                 mapEventType});        
       Collection<?> events4RDB = null;
       try{
           if (isIncluded(eventStatus, 1)){
               events4RDB = failedEvents.findFailedEventsQueryFilters(toWildcard(destModuleName),
                       toWildcard(destComponentName),toWildcard(destMethodName),
                       mapEventType[0], mapEventType[1],
                       mapEventType[2],mapEventType[3], 
                       1, 3, 
                       toWildcard(deployment_target),
                       new Timestamp(begin),new Timestamp(end), mapEventType[4], pagesize);
           }else{
               events4RDB = failedEvents.findFailedEventsQueryFilters(toWildcard(destModuleName),
                       toWildcard(destComponentName),toWildcard(destMethodName),
                       mapEventType[0], mapEventType[1],
                       mapEventType[2],mapEventType[3], 
                       99999, 99999, 
                       toWildcard(deployment_target),
                       new Timestamp(begin),new Timestamp(end), mapEventType[4], pagesize);
           }
       }catch(Exception e){
           throw new FinderException(e.getMessage());
       }        
        logger.exiting(className,"findEventFromDB", events4RDB);
        return events4RDB;
    }
    
    /**
     * Count counterpart of findEventFromDB, with identical name, type, status and time mapping, so
     * a count and a query with the same filters pass the same finder arguments apart from
     * pagesize. Exceptions propagate unwrapped to the caller.
     */
    long findEventCountFromDB(Object destModuleName, Object destComponentName,
        Object destMethodName, Object[]eventStatus, long begin, long end, 
        Object deployment_target,String[] mapEventType) throws Exception{
        
        String methodName = "findEventCountFromDB";
        logger.entering(className,"findEventCountFromDB", new Object[]{ destModuleName, 
                 destComponentName, destMethodName, 
                Arrays.toString(eventStatus), new Long(begin), new Long(end), 
                deployment_target, Arrays.toString(mapEventType)});
        
        long failedeventCount = 0;
        if(isIncluded(eventStatus, 1)){
            failedeventCount = failedEvents.getFailedEventCountByParameter(toWildcard(destModuleName), 
                                    toWildcard(destComponentName), toWildcard(destMethodName), 
                                    mapEventType[0], mapEventType[1], 
                                    mapEventType[2],mapEventType[3], 
                                    1, 3, 
                                    toWildcard(deployment_target),
                                    new Timestamp(begin),new Timestamp(end), mapEventType[4]);
        } else{
            failedeventCount = failedEvents.getFailedEventCountByParameter(toWildcard(destModuleName), 
                                    toWildcard(destComponentName), toWildcard(destMethodName), 
                                    mapEventType[0], mapEventType[1], 
                                    mapEventType[2],mapEventType[3], 
                                    99999, 99999, 
                                    toWildcard(deployment_target),
                                    new Timestamp(begin),new Timestamp(end), mapEventType[4]);
        }
        logger.exiting(className,"findEventCountFromDB", new Long(failedeventCount));
        return failedeventCount;
    }

    /**
     * Fetch the failed events from the database based on the filters.
     */
    public List queryFailedEvents(Object destModuleName, Object destComponentName,
        Object destMethodName, Object[]eventType,Object[]eventStatus, long begin, long end, 
        Object deployment_target, int offset, int pagesize) 
        throws FinderException,RemoteException {
        
        String methodName = "queryFailedEvents";
        logger.entering(className,"queryFailedEvents", new Object[]{destModuleName, 
                 destComponentName,destMethodName,Arrays.toString(eventType),
                 Arrays.toString(eventStatus), new Long(begin), new Long(end), 
                 deployment_target, new Integer(offset), new Integer(pagesize)});
        
        // Holds "ALL" when eventType is null, otherwise a quoted list such as 'SCA','BPC'. The
        // branches below test it with indexOf, so a type name matches wherever it occurs as a
        // substring.
        String eventType4in = toOperation4String(eventType);

        // Map the requested event types onto the five type slots; unused slots are "dummy".
        String[] mapEventType = new String[5];
        mapEventType = mapEventType(eventType);
        
        List list4RDB = new ArrayList();
        List list4BPC = new ArrayList();
        List totalFEList = new ArrayList();
        
        try{
        	// First branch: a non-null type list without BPC or BFMHold, such as {SCA, JMS},
        	// queries only the database. An empty array also lands here, with all five type slots
        	// set to "dummy".
        	if ((eventType4in.indexOf("BPC") < 0 && eventType4in.indexOf("BFMHold") < 0)
            && eventType != null) {   //if this filter is only checking SCA, JMS, MQ.
                Collection events4RDB = null;
                events4RDB = findEventFromDB(destModuleName, destComponentName, destMethodName,
                    eventStatus, begin, end, deployment_target, mapEventType, pagesize);

                list4RDB = fetchFailedEvents(events4RDB);
                events4RDB.clear();
                      
            } else if ((eventType4in.indexOf("BPC") < 0 && eventType4in.indexOf("BFMHold") < 0)
                    || eventType4in.indexOf("SCA") >= 0 || eventType4in.indexOf("JMS") >= 0 || eventType4in.indexOf("MQ") >= 0) {

                	// Reached when eventType is null (the string "ALL") or when process types are
                	// mixed with SCA, JMS or MQ, as in {SCA, BPC}. Both sources are queried and
                	// their results merged.
                	Collection<?> events4RDB = null;
                	events4RDB = findEventFromDB(destModuleName, destComponentName, destMethodName,
                        	eventStatus, begin, end, deployment_target, mapEventType, pagesize);

               	 	list4RDB = fetchFailedEvents(events4RDB);
                	events4RDB.clear();

            		if (bpcEventhandler != null) {
            	    	list4BPC = bpcEventhandler.getFailedEventsForQueryFilters(destModuleName, destComponentName, destMethodName,
            					   eventType, eventStatus, begin, end,deployment_target, pagesize);
            		}
            } else if (bpcEventhandler != null) { //only BPC or BFMHold types.
        			    // Only BPC and/or BFMHold were requested, as in {BPC}. Without the
        			    // extension both lists stay empty and the merge returns an empty result.
        			    list4BPC = bpcEventhandler.getFailedEventsForQueryFilters(destModuleName, destComponentName, destMethodName,
                    		   eventType, eventStatus, begin, end,deployment_target, pagesize);
			}
            totalFEList = EventMerger.getMergedFailedEvent(list4RDB, list4BPC, pagesize); 
 
            logger.exiting(className,"queryFailedEvents", totalFEList);
            return totalFEList;

        }catch(Exception e){
            throw new FinderException(e.getMessage());
        }
    }

    /**
     * Convert all '*' to '%'...
     */
    private String toWildcard(Object name) {
        String methodName = "toWildcard";
        logger.entering(className,"toWildcard", name);
        if(name == null) {
            name = new String(new char[] {'%'});
        }
        else {
            name = name.toString().replace('*', '%');
        }
        logger.exiting(className,"toWildcard", name.toString());
        return name.toString();
    }
    
    /**
     * Null returns "ALL" without writing the exiting trace line. Otherwise each element's toString
     * is wrapped in single quotes and the results are joined with commas: {SCA, JMS} gives
     * 'SCA','JMS', and an empty array gives an empty string.
     */
    private String toOperation4String(Object[] object){
        String methodName = "toOperation4String";
        logger.entering(className,"toOperation4String", Arrays.toString(object));
        if(object == null){
            return "ALL";
        } else{
            StringBuffer sb = new StringBuffer();
            for(int i = 0; i < object.length; i++){
                sb.append("'"+object[i].toString()+"'");
                if(i != object.length -1)
                    sb.append(",");
            }
            logger.exiting(className,"toOperation4String", sb.toString());
            return sb.toString();
        }
    }      

    /**
     * Get the failed events with a specific source name.
     */
    public List getFailedEventsForSource(String sourceModuleName, String sourceComponentName, 
            int pagesize) throws FinderException {
        String methodName = "getFailedEventsForSource";
        logger.entering(className,"getFailedEventsForSource", new Object[]{sourceModuleName, sourceComponentName, new Integer(pagesize)});
        
        List list = new ArrayList();
        // Source queries read the database only; no extension events are added. A negative
        // pagesize returns an empty list.
        if(pagesize >= 0) {
            try {
                Collection events = failedEvents.findFailedEventsForSource(toWildcard(sourceModuleName), 
                        toWildcard(sourceComponentName), pagesize);

                list = fetchFailedEvents(events);
                events.clear();                
            } catch(Exception e) {
                throw new FinderException(e.getMessage());
            }
        }
        logger.exiting(className,"getFailedEventsForSource", list);
        return list;
    }

    /**
     * Get the failed events between a certain period of time. The long input arguments are converted from
     * Date using the getTime method.
     */
    public List getFailedEventsForTimePeriod(long begin, long end, int pagesize) throws FinderException {
        String methodName = "getFailedEventsForTimePeriod";
        logger.entering(className,"getFailedEventsForTimePeriod", new Object[]{new Long(begin), new Long(end), new Integer(pagesize)});    
        List list = new ArrayList();
        if(pagesize >= 0) {
            try {
                // Begin and end are epoch milliseconds, as obtained from Date.getTime, and are
                // wrapped in Timestamps for the finder.
                Collection events = failedEvents.findFailedEventsForTimeStamp(new Timestamp(begin), 
                        new Timestamp(end), pagesize);

                list = fetchFailedEvents(events);
                events.clear();
            } catch(Exception e) {
                throw new FinderException(e.getMessage());
            }
        }
        List<?> bpcList = new ArrayList<Object>();
        if (bpcEventhandler != null) {	
            // The extension gets the raw millisecond values, and any exception it throws is not
            // wrapped.
            bpcList = bpcEventhandler.getFailedEventsForTimePeriod(begin, end, pagesize);
        }
        List totalFEList = EventMerger.getMergedFailedEvent(list, bpcList, pagesize);
        logger.exiting(className,"getFailedEventsForTimePeriod", totalFEList);
        return totalFEList;
    }

    /**
     * Fetch the failed events based on an exception string. If the string contains a wildcard (%/*),
     * its tail is trimmed and replaced by a trailing wildcard.
     */
    public List getFailedEventsByException(String exceptionStr, int pagesize) throws FinderException {
        String methodName = "getFailedEventsByException";
        logger.entering(className,"getFailedEventsByException", new Object[]{exceptionStr, new Integer(pagesize)});
        List list = new ArrayList();
        if(pagesize >= 0) {
            String exceptionConverted = null;
            if(exceptionStr != null && ! "".equals(exceptionStr)) {
                // Any '*' or '%' anywhere in the text triggers this trimming. The last character
                // is dropped, then two more characters when more than two remain, and '*' is
                // appended. "NullPointer*" becomes "NullPoint*", while "ab%" becomes "ab*".
                if(exceptionStr.indexOf("*") >= 0 || exceptionStr.indexOf("%") >= 0) {
                    String exceptionStr1 = exceptionStr.substring(0, exceptionStr.length() - 1);
                    String exceptionStr2 = null;
                    if(exceptionStr1.length() > 2) {
                      exceptionStr2 = exceptionStr1.substring(0, exceptionStr1.length() - 2);
                    } else {
                      exceptionStr2 = exceptionStr1;
                    }
                      exceptionStr = exceptionStr2 + "*";
                }
            	// CRLF is normalized to LF and the text is truncated with a limit of 1023 before
            	// toWildcard turns '*' into '%'.
            	String trimexceptionStr = exceptionStr.replace("\r\n", "\n");
            	exceptionConverted = FailedEventMessageUtil.truncateString(trimexceptionStr, 1023);
            }
            
            try { 
                // A null or empty input leaves exceptionConverted null, which toWildcard turns
                // into "%", so every event matches.
                Collection events = failedEvents.findFailedEventsByException(toWildcard(exceptionConverted), pagesize);
                // If the normalized text finds nothing, the search is repeated with the text as
                // trimmed but not normalized; the two searches differ only when the input
                // contained CRLF.
                if(events.isEmpty()){
                    exceptionConverted = FailedEventMessageUtil.truncateString(exceptionStr, 1023);
                    events = failedEvents.findFailedEventsByException(toWildcard(exceptionConverted), pagesize);
                }
                list = fetchFailedEvents(events);
                events.clear();
            } catch(Exception e) {
                throw new FinderException(e.getMessage());
            }
        }
        
        logger.exiting(className,"getFailedEventsByException", list);
        return list;
    }

    /**
     * Return the BOTypes for some or all the failed events in the database. If the pagesize is 0, returns
     * all the BOType names in the database. Otherwise, returns pagesize number of BOType names.
     */
    public String[] getFailedEventBOTypeNames(int pagesize) throws FinderException {
        String methodName = "getFailedEventBOTypeNames";
        logger.entering(className,"getFailedEventBOTypeNames", new Object[]{new Integer(pagesize)});
        
        // A negative pagesize yields an empty array. A pagesize of 0 returns every name.
        if(pagesize < 0){
            logger.exiting(className,"getFailedEventBOTypeNames");
            return new String[0];
        }
        
        Set<?> m_boTypeNames = null;
        // A lookup failure is logged as a warning and leaves the set null, so the method then
        // returns null instead of throwing.
        try {
            m_boTypeNames = failedEventBOTypes.getFailedEventBOTypeNames();
        }  catch(Exception e) {
            logger.logp(Level.WARNING, className, methodName, "WBIRecovery.BOType.NotFound", e.toString());
        }

        if(m_boTypeNames == null) {
            logger.exiting(className,"getFailedEventBOTypeNames");
            return null;
        }
        
        Iterator<?> it = m_boTypeNames.iterator();
        // The array is sized to the whole set even when pagesize is smaller, so the slots after
        // the first pagesize names stay null. For example, five names with pagesize 2 give an
        // array of length 5 holding two names. Which names come first depends on the set's
        // iteration order.
        String[] boTypeNames = new String[m_boTypeNames.size()];
        int counter = 0; // This counter is to count the number of boType names we have got. 
        int index = 0;
        String boTypeName;
        while(it.hasNext()) {
            boTypeName = (String) it.next();
            boTypeNames[index] = boTypeName;
            index++;
            if (pagesize != 0 && ++counter >= pagesize) { // if we've got enough boType, we just break out of this While...
                break;
            }
        }
        
        logger.exiting(className,"getFailedEventBOTypeNames", Arrays.toString(boTypeNames));
        return boTypeNames;
    }

    /**
     * Get all the failed events with a business object type specified. This will use the "like" sql 
     * keyword to match all the business object types like the one specified...
     */
    public List getFailedEventsByType(String businessObjectType, int pagesize) throws FinderException {
        String methodName = "getFailedEventsByType";
        logger.entering(className,"getFailedEventsByType", new Object[]{businessObjectType, new Integer(pagesize)});
    	List list = new ArrayList();
        if(pagesize >= 0) {
            try {
                // The String overload maps a null or empty type to "%", which matches every row.
                // No extension events are merged into this result.
                Collection events = failedEvents.findFailedEventsByType(toWildcard(businessObjectType), pagesize);
                list = fetchFailedEvents(events);
                events.clear();
            } catch(Exception e) {
                throw new FinderException(e.getMessage());
            }
        }
        logger.exiting(className,"getFailedEventsByType", list);
        return list;
    }

    /**
     * Get the failed event count based on a session id.
     */
    public long getFailedEventCountBySessionId(String sessionId) throws FinderException {
        String methodName = "getFailedEventCountBySessionId";
        logger.entering(className,"getFailedEventCountBySessionId");    
        try {
			// Counts by exact session id in the database only; extension events are not counted.
			long feCount = failedEvents.getFailedEventCountBySessionId(sessionId);
			logger.exiting(className, "getFailedEventCountBySessionId", new Long(feCount));
			return feCount;
		} catch (Exception e) {
			throw new FinderException(e.getMessage());
		}
    }
    
    /**
     * Get the failed events with a session id.
     */
    public List getFailedEventsBySessionId(String sessionId, int pagesize) throws FinderException {
        String methodName = "getFailedEventsBySessionId";
        logger.entering(className,"getFailedEventsBySessionId", new Object[]{sessionId, new Integer(pagesize)});    
        
        List list = new ArrayList();
        try {
            if(pagesize >= 0) {
                // The session id is passed as given, without wildcard conversion. A negative
                // pagesize returns an empty list.
                Collection events = failedEvents.findFailedEventsBySessionId(sessionId, pagesize);
                list = fetchFailedEvents(events);
                events.clear();
            }
        } catch(Exception e) {
			throw new FinderException(e.getMessage());
		}
        logger.exiting(className,"getFailedEventsBySessionId", list);
        return list;
    }
	
	/**
	 * Uses qualifier row 0 (bit 1 set) for true and row 3 (bit 1 clear) for false. Null instead
	 * uses findFailedEventsByESNull.
	 */
	public List getFailedEventsByES(Boolean esQualified, int pagesize) throws FinderException{
        String methodName = "getFailedEventsByES";
        logger.entering(className,"getFailedEventsByES", new Object[]{esQualified, new Integer(pagesize)});    
        List list = getFailedEventsByQualifier(esQualified, pagesize, 0);
        logger.exiting(className,"getFailedEventsByES", list);
        return list;
	}
	
	/**
	 * Uses qualifier row 2 (bit 2 set) for true and its complement, row 5, for false.
	 */
	public List getFailedEventsBySF(Boolean sfQualified, int pagesize) throws FinderException{
        String methodName = "getFailedEventsBySF";
        logger.entering(className,"getFailedEventsBySF", new Object[]{sfQualified, new Integer(pagesize)});    
        List list = getFailedEventsByQualifier(sfQualified, pagesize, 2);
        logger.exiting(className,"getFailedEventsBySF", list);
        return list;
	}
	
	/**
	 * Uses qualifier row 1 (bit 4 set) for true and its complement, row 4, for false.
	 */
	public List getFailedEventsByPR(Boolean prQualified, int pagesize) throws FinderException{
		String methodName = "getFailedEventsByPR";
		logger.entering(className,"getFailedEventsByPR", new Object[]{prQualified, new Integer(pagesize)});
		List list = getFailedEventsByQualifier(prQualified, pagesize, 1);
		logger.exiting(className,"getFailedEventsByPR", list);
		return list;
    }
	
	/**
	 * Shared by the three filters above. i selects the bit-set row and i+3 its complement, and the
	 * four values of the chosen row are passed to the finder, so i must be 0, 1 or 2. For example,
	 * i=2 with false reads row 5 {0,1,4,5}.
	 */
	List getFailedEventsByQualifier(Boolean prQualified, int pagesize, int i) throws FinderException{
		String methodName = "getFailedEventsByPR";
		logger.entering(className,"getFailedEventsByPR", new Object[]{prQualified, new Integer(pagesize)});
		List list = new ArrayList();
		try {
			if (pagesize >= 0) {
				if (prQualified == null) {
					Collection<?> events = failedEvents.findFailedEventsByESNull(pagesize);
					list = fetchFailedEvents(events);
					events.clear();
				} else {
					Collection<?> events = null;
					if (prQualified.booleanValue()) {						
						events = failedEvents.findFailedEventsByES(qualifier[i][0], qualifier[i][1], qualifier[i][2], qualifier[i][3], pagesize);
					} else {
						events = failedEvents.findFailedEventsByES(qualifier[i+3][0], qualifier[i+3][1], qualifier[i+3][2], qualifier[i+3][3], pagesize);
					}
					
					list = fetchFailedEvents(events);
					events.clear();
				}

			}
		} catch (Exception e) {
			throw new FinderException(e.getMessage());
		}
		logger.exiting(className, "getFailedEventsByPR", list);
		return list;
	}
    
    /**
     * Get the failed events along with the parameters for the fault. This is called from the detailed view
     * of a failed event.
     */
    public FailedEventWithParameters getFailedEventWithParameters(String msgId) throws Exception{
        String methodName = "getFailedEventWithParameters";
        logger.entering(className,"getFailedEventWithParameters", msgId);

        // Process-instance ids belong to the extension and give null here. For database ids, the
        // first row from findById is used, and an unknown id makes next() throw
        // NoSuchElementException.
        if(!EventMerger.isProcessInstanceId(msgId)) {
            FailedEventWithParametersImpl fep = new FailedEventWithParametersImpl();
            fep.setMsgId(msgId);
            Collection<FailedEvents> feCollection = failedEvents.findById(msgId);
            FailedEvents fel = feCollection.iterator().next();
            // The summary fields must be filled first, because getFailedEventDetail reads
            // fep.getDestinationModuleName() when the stored application name is persistentLkMgr.
            getFailedEventInfo(fel, fep);
            getFailedEventDetail(fel, fep);
            
            logger.exiting(className,"getFailedEventWithParameters", fep);
            return fep;
        }
        return null;
    }
    
    /**
     * Get the event type stored for a failed event.
     */
    public String getEventType(String msgId) throws Exception{
        String methodName = "getEventType()";
        logger.entering(className,methodName, msgId);
        
        String type = failedEvents.getEventTypeFromDB(msgId);
        logger.exiting(className,methodName, type);
        return type;
    }
    /**
     * Get the failed events along with the parameters for the fault. This is called from the detailed view
     * of a failed event of BPC.
     */
    public BPCEvent getEventDetailForBPC(String msgId) throws Exception{
        String methodName = "getEventDetailForBPC()";
        logger.entering(className,methodName, msgId);                
        // Only process-instance ids are looked up. Without the extension, the result is null, just
        // as it is for a non-process id.
        if(EventMerger.isProcessInstanceId(msgId)) {         
			BPCEvent bpcEvent = null;
			if(bpcEventhandler!=null){
        		bpcEvent = bpcEventhandler.getEventDetailForBPC(msgId);
			}
            logger.exiting(className,methodName, bpcEvent);
            return bpcEvent;
        }else{
           logger.exiting(className,methodName,"it is not a BPC event"); 
           return null;
        }        
     }   
    
    
    /**
     * Get the BPCEvent 
     */
    public BPCEvent getEventDetailForBPC(FailedEvent fe) throws Exception{
        String methodName = "getEventDetailForBPC()";
        logger.entering(className,methodName, fe);                
        // The type match ignores case, so "bpc" is also accepted.
        if("BPC".equalsIgnoreCase(fe.getType())) {
			BPCEvent bpcEvent = null;
			if(bpcEventhandler!=null){
                bpcEvent = bpcEventhandler.getEventDetailForBPC(fe);
			}
            logger.exiting(className,methodName, bpcEvent);
            return bpcEvent;
        } else {
           logger.exiting(className,methodName,"it is not a BPC event"); 
           return null;
        }        
     }
    
    /**
     * Get the BFMHoldQueueEvent 
     */
    public BFMHoldQueueEvent getEventDetailForBFMHLD(BFMHoldQueueEvent fe) throws Exception{
        logger.entering(className,"getEventDetailForBFMHLD()", fe);                
        // The result is null both for events of other types and when the extension is not loaded.
        if("BFMHold".equalsIgnoreCase(fe.getType())) {
        	BFMHoldQueueEvent hldEvent = null;
			if(bpcEventhandler!=null){
        		hldEvent = bpcEventhandler.getEventDetailForBFMHLD(fe);
			}
            logger.exiting(className,"getEventDetailForBPC()", hldEvent);
            return hldEvent;
        } else{
           logger.exiting(className,"getEventDetailForBPC()","The Failed Event is not a BPC HLD event");
           return null;
        }        
     }    
    
    /**
     * Get the failed events along with the parameters for the fault. This is called from the detailed view
     * of a failed event.
     */
    public JMSEvent getEventDetailForJMS(String msgId) throws Exception{
        String methodName = "getEventDetailForJMS()";
        logger.entering(className,methodName, msgId);
        
        // The basic fields are filled first, then getJMSFailedEventDetail fetches the payload and
        // headers through the JMS provider. Source, session and correlation fields are not copied
        // on this path.
        if(!EventMerger.isProcessInstanceId(msgId)) {
            JMSEventImpl jmsEvent = new JMSEventImpl();
            jmsEvent.setMsgId(msgId);
            Collection<FailedEvents> collection = failedEvents.findById(msgId);
            FailedEvents fel = collection.iterator().next();
            getBasicFailedEventInfo(fel, jmsEvent);
            getJMSFailedEventDetail(msgId, fel, jmsEvent);
            
            logger.exiting(className,methodName, jmsEvent);
            return jmsEvent;
        }

        logger.exiting(className,methodName);
        return null;
    }

    /**
     * Get the failed events along with the parameters for the fault. This is called from the detailed view
     * of a failed event.
     * 
     * @param msgId the message id of the failed event
     * @return MQEvent
     * @throws Exception
     */
    public MQEvent getEventDetailForMQ(String msgId) throws Exception{
        String methodName = "getEventDetailForMQ()";
        logger.entering(className,methodName, msgId);
        
        // Same steps as the JMS detail, but the payload and headers come through
        // mqRecoveryOperation, and the payload list is attached to the event.
        if(!EventMerger.isProcessInstanceId(msgId)) {
            MQEventImpl mqEvent = new MQEventImpl();
            mqEvent.setMsgId(msgId);
            Collection<FailedEvents> collection = failedEvents.findById(msgId);
            FailedEvents fel = collection.iterator().next();
            getBasicFailedEventInfo(fel, mqEvent);
            getMQFailedEventDetail(msgId, fel, mqEvent);
            
            logger.exiting(className,methodName, mqEvent);
            return mqEvent;
        }

        logger.exiting(className,methodName);
        return null;
    }

    /**
     * Get the failed events along with the parameters for the fault. This is called from the detailed view
     * of a failed event.
     */
    public SCAEvent getEventDetailForSCA(String msgId) throws Exception,  TargetResolutionException {
        logger.entering(className,"getEventDetailForSCA()", msgId);
        // Same steps as getFailedEventWithParameters, with the result typed as SCAEvent.
        // TargetResolutionException is thrown when no parameters are stored and the event's
        // deployment target differs from this bean's.
        if(!EventMerger.isProcessInstanceId(msgId)) {
            FailedEventWithParametersImpl fep = new FailedEventWithParametersImpl();
            fep.setMsgId(msgId);
            Collection<FailedEvents> collection = failedEvents.findById(msgId);
            FailedEvents fel = collection.iterator().next();
            getFailedEventInfo(fel, fep);
            getFailedEventDetail(fel, fep);
            
            logger.exiting(className,"getEventDetailForSCA()", fep);
            return fep;
        }
        logger.exiting(className,"getEventDetailForSCA()");
        return null;
    }
 /**
  * Deletes through the JMS provider. Because deleteBindingTypeEvent is used, no DELETE monitoring
  * event is fired.
  */
 public void deleteJMSEvent(String msgId) throws Exception{
    String methodName = "deleteJMSEvent";
    logger.entering(className,"deleteJMSEvent", msgId);
    
    deleteBindingTypeEvent(msgId, JMSRecOper);
    
    logger.exiting(className,"deleteJMSEvent");
 }
 
  /**
   * Deletes through the MQ provider by the same path as deleteJMSEvent.
   */
  public void deleteMQEvent(String msgId) throws Exception{
	    String methodName = "deleteMQEvent";
	    logger.entering(className,"deleteMQEvent", msgId);
	    
	    deleteBindingTypeEvent(msgId, mqRecoveryOperation);
	    
	    logger.exiting(className,"deleteMQEvent");
  }
  
  
  /**
   * Removes the event from the binding's queue, then removes the database rows. Stored parameters
   * are deserialized into the provider's Properties inside the record's application context, and
   * null Properties are passed when none are stored. Any failure marks the transaction
   * rollback-only and is rethrown, and ALContext is unset on every exit.
   */
  protected void deleteBindingTypeEvent(String msgId, RecoveryOperation recoveryOperation) throws Exception {
	   String methodName = "deleteBindingTypeEvent";
	   logger.entering(className, "deleteBindingTypeEvent", new Object[]{msgId, recoveryOperation});
	   
	   try {		   
		   // A missing provider is thrown inside the try, so it also sets rollback-only before
		   // propagating.
		   if(recoveryOperation==null){
			   throw new FailedEventRuntimeException("Can not get Recovery operation."); //$NON-NLS-1$
		   }

		   FailedEventDetails feDetail = failedEventDetails.selectParametersAndAppNameById(msgId);
		   Properties props = null;
		   // The application name is set on alconfig before setContext, so the installed context
		   // carries this record's application while the parameters are deserialized.
		   if(feDetail.getParameters() != null) {
			   logger.logp(Level.FINER, className, "deleteBindingTypeEvent", "Delete the JMS event. Tha application name is {0}.", feDetail.getApplicationName());
			   alconfig.set("application_name", feDetail.getApplicationName());
			   logger.logp(Level.FINER, className, "deleteBindingTypeEvent", "ALContext.setContext");
			   ALContext.setContext(alconfig);
			   props = (Properties)FailedEventMessageUtil.deserializeObject(feDetail.getParameters());
		   }
		   try {
			   recoveryOperation.deleteEvent(msgId, props);
		   }catch(RecoveryException e){
			   // Expect "no message in the specified queue exists" exception here - the queue 
			   // or queue destination may not exist any more. So ignore this exception and
			   // remove the record from database.
			   if(!checkExpectJMSException(e))
				   throw e;
		   }  
		   // The database rows are removed only after the queue delete succeeded, or failed with
		   // an error that checkExpectJMSException accepts as the message or destination being
		   // gone.
		   FailedEventMessage feMessage = FailedEventFactory.instance.createFailedEventMessage();
		   failedEvents.remove(msgId, failedEventDetails, failedEventBOTypes, feMessage);
	   } catch(Exception e) {
		   logger.logp(Level.FINE, className, "deleteBindingTypeEvent", "Fail to remove JMS failed event record with msgid: {0}", msgId);
		   mySessionCtx.setRollbackOnly();
		   throw e;
	   } finally {
		   logger.logp(Level.FINER, className, "deleteBindingTypeEvent", "ALContext.unset");
		   ALContext.unset();
	   }
	   logger.logp(Level.FINE, className, "deleteBindingTypeEvent", "Successfully remove failed event record with msgid: {0}", msgId);
	   logger.exiting(className,"deleteBindingTypeEvent");
  }
  
  /**
   * Removes the database rows and fires DELETE without any ES lock handling; the SCA resubmit
   * paths use it after the message has been handed on. A failure sets rollback-only and is
   * rethrown before DELETE fires.
   */
  private void deleteWithOutES(String msgId) throws Exception {
     String methodName = "deleteWithOutES";
     logger.entering(className,"deleteWithOutES", msgId);
     
     try {
         FailedEventMessage feMessage = FailedEventFactory.instance.createFailedEventMessage();
         failedEvents.remove(msgId, failedEventDetails, failedEventBOTypes, feMessage);
     } catch(Exception e) {
         logger.logp(Level.FINE, className, "deleteWithOutES", "Fail to remove failed event record with msgid: {0}", msgId);
         mySessionCtx.setRollbackOnly();
         throw e;
     }
     fireDeleteEvent(msgId, "deleteWithOutES");
     logger.logp(Level.FINE, className, "deleteWithOutES", "Successfully remove failed event record with msgid: {0}", msgId);
     logger.exiting(className,"deleteWithOutES");
  }
  
  /**
   * Process-instance ids go to the extension. Other events use the ES flag carried by the given
   * object rather than the stored esQualified bits, which delete(String) reads instead.
   */
  public void delete(FailedEvent fe) throws Exception{
     String methodName = "delete";
     logger.entering(className,methodName);
     
     String msgId = fe.getMsgId();
     if(EventMerger.isProcessInstanceId(msgId)) {
		if(bpcEventhandler!=null){
     		bpcEventhandler.delete(msgId);
		}else{
			throw new Exception("The bpc handler can not be loaded");
		}
    } else{
        boolean isESQualified = fe.isESQualified();
        delete(msgId, isESQualified);
    }  
  }
  
  /**
   * Non-ES events lose their rows at once and fire DELETE. For ES events the SCA message is
   * rebuilt; if that yields null, they are removed the same way. If a message is rebuilt, an ES
   * lock it holds is released before removal. Without a lock, the rows are removed and
   * DeleteFailedEventWarningException is thrown when the extension asks for a warning. The ES
   * paths fire no DELETE event.
   */
  public void delete(String msgId, boolean isESQualified) throws Exception {
     String methodName = "delete(String, boolean)";
     logger.entering(className, methodName, msgId);
     try {
          FailedEventMessage feMessage = FailedEventFactory.instance.createFailedEventMessage();
          if(!isESQualified) {
              failedEvents.remove(msgId, failedEventDetails, failedEventBOTypes, feMessage);
              fireDeleteEvent(msgId, methodName);
              logger.exiting(className, methodName, "Successfully remove failed event record with msgid: {0}" + msgId);
              return;
          }
                  
          Message scaMsg = null;
          Collection<FailedEvents> collection = failedEvents.findById(msgId);
		FailedEvents fel = collection.iterator().next();
          // getScaMsg returns null on any failure, which sends the event down the plain removal
          // path below instead of raising an error.
          scaMsg = getScaMsg(fel);
          
          if(scaMsg == null) {
              failedEvents.remove(msgId, failedEventDetails, failedEventBOTypes, feMessage);
              fireDeleteEvent(msgId, methodName);
              logger.exiting(className, methodName, "Successfully remove failed event record with msgid: {0}" + msgId);
              return;
          }
          
          // The lock must be released before the rows are removed. If deleteESLock throws, the
          // general handler marks the transaction rollback-only.
          if(RecoveryMDBHelper.getESExtension().hasLock(scaMsg, msgId)) {
              RecoveryMDBHelper.getESExtension().deleteESLock(scaMsg, msgId);
              failedEvents.remove(msgId, failedEventDetails, failedEventBOTypes, feMessage);
          } else {
              failedEvents.remove(msgId, failedEventDetails, failedEventBOTypes, feMessage);
              if(RecoveryMDBHelper.getESExtension().needsESWarning(scaMsg, msgId)) {
                  logger.logp(Level.FINER, className, methodName, "es related infomation would be notify FEM");
                  throw new DeleteFailedEventWarningException(RecoveryMDBHelper.getESExtension().getESDeleteEventWarningMessage());
              }          
          } 

      } catch(DeleteFailedEventWarningException e) {
           // The warning is rethrown without setRollbackOnly, so the removal is not marked for
           // rollback even though the caller gets an exception. This catch must stay ahead of the
           // general one, which would otherwise mark the transaction rollback-only.
           logger.logp(Level.FINER, className, methodName, "The failed event with msgid: {0} has been removed, but has ES related warning info", msgId);
           throw e;
      } catch(Exception e) {
            logger.logp(Level.FINE, className, methodName, "Fail to remove failed event record with msgid: {0}", msgId);
            mySessionCtx.setRollbackOnly();
            throw e;
      }
      logger.logp(Level.FINE, className, methodName, "Successfully remove failed event record with msgid: {0}", msgId);
      logger.exiting(className,methodName);
 }
  
  /**
   * Fires DELETE with the message id, the current time and a fixed description, only while the
   * point is enabled. methodName only labels the trace lines.
   */
  void fireDeleteEvent(String msgId, String methodName) {
    if(failedEventDelete.isEnabled()) {
        String[] argNames = {"MsgId", "deleteTime",
                "Description"};
        Object[] args = {msgId, new Date(),
                "Delete an event"};

        logger.logp(Level.FINER, className, methodName, "Firing CEI event for event deletion.");
        logger.logp(Level.FINER, className, methodName, "Argument names: {0}.", argNames);
        logger.logp(Level.FINER, className, methodName, "Argument values: {0}.", args);
        
        failedEventDelete.fire(argNames, args);
    }
  }

   /**
    * Delete a failed event identified by a message id.
    */
   public void delete(String msgId) throws Exception {
      String methodName = "delete";
      logger.entering(className,"delete",msgId);
      
      if(EventMerger.isProcessInstanceId(msgId)) {
		if(bpcEventhandler!=null){
          bpcEventhandler.delete(msgId);
		}else{
			throw new Exception("The bpc handler can not be loaded");
		}
      } else {
          Collection<FailedEvents> collection = failedEvents.findById(msgId);
          FailedEvents fel = collection.iterator().next();
          // Bit 1 of the stored esQualified value selects the ES path: a stored 5 (1|4) is
          // ES-qualified, while 4 is not. An unknown id makes next() throw NoSuchElementException.
          if((fel.getEsQualified() & 1) == 1) 
              delete(msgId, true);
          else 
              delete(msgId, false);
      }
      logger.logp(Level.FINE, className, "delete", "Successfully remove failed event record with msgid: {0}", msgId);
      logger.exiting(className,"delete");
   }

/**
 * Rebuilds the SCA message from the stored SIBus message bytes for ES lock handling. It returns
 * null when the details row has no application name and also when any step throws. The name
 * persistentLkMgr is replaced by the application of the destination module before the conversion.
 */
private Message getScaMsg(FailedEvents fel) {
    String methodName = "getScaMsg";
    logger.entering(className, "getScaMsg", fel);
    try {
        Message scaMsg = null;
        String msgId = fel.getMsgId();
        FailedEventDetails feDetail = failedEventDetails.selectMessageAndAppNameById(msgId);
        SIBusSdoMessage siBusSdoMessage = null;
        String appName = null;
        if(feDetail.getApplicationName() != null) {
            siBusSdoMessage = (SIBusSdoMessage)FailedEventMessageUtil.deserializeObject(feDetail.getMessage());
            appName = feDetail.getApplicationName();
            logger.logp(Level.FINER, className, "getScaMsg", "The siBusSdoMessage is: {0}",siBusSdoMessage);
            // The substitution happens after the message is deserialized, so only the conversion
            // in getSCAMessage uses the replacement name.
            if("persistentLkMgr".equals(appName))
            appName = FailedEventMessageUtil.getApplicationName(fel.getDestination_module_name());
            logger.logp(Level.FINER, className, "getScaMsg", "The application name is: {0}",appName);
            scaMsg = getSCAMessage(siBusSdoMessage, appName );
            logger.exiting(className, "getScaMsg", scaMsg);
            return scaMsg;
        }
        logger.exiting(className, "getScaMsg", null);
        return null;
    } catch(Exception e) {
        logger.exiting(className, "getScaMsg", null);
        return null;
    }
}

    /**
     * Only events typed BPC (ignoring case) are accepted. DELETE fires only after the extension's
     * delete succeeds. Unlike the database deletes, this path does not mark the transaction
     * rollback-only on failure.
     */
    public void deleteBPCEvent(FailedEvent fe) throws Exception{
      String methodName = "deleteBPCEvent";
      logger.entering(className,"deleteBPCEvent", fe);
      
      try {
          if(!"BPC".equalsIgnoreCase(fe.getType())) {
              throw new Exception("The failed event with ID: " +
                  fe.getMsgId() + " is not a BPC Failed Event");
          }
		if(bpcEventhandler!=null){
      		bpcEventhandler.delete(fe);
      }else{
		  throw new Exception("The bpc handler can not be loaded");
      }
      } catch(Exception e) {
          logger.logp(Level.FINE, className, "deleteBPCEvent", "Fail to remove failed event record with msgid: {0}", fe.getMsgId());
          throw e;
      }
   
      // fire CEI event for event deletion
      if(failedEventDelete.isEnabled()) {
          String[] argNames = {"MsgId", "deleteTime",
                  "Description"};
          Object[] args = {fe.getMsgId(), new Date(),
                  "Delete an event"};

          logger.logp(Level.FINER, className, "deleteBPCEvent", "Firing CEI event for event deletion.");
          logger.logp(Level.FINER, className, "deleteBPCEvent", "Argument names: {0}.", argNames);
          logger.logp(Level.FINER, className, "deleteBPCEvent", "Argument values: {0}.", args);
          
          failedEventDelete.fire(argNames, args);
      }
      
      logger.logp(Level.FINE, className, "deleteBPCEvent", "Successfully remove failed event record with msgid: {0}", fe.getMsgId());
      logger.exiting(className,"deleteBPCEvent");
   }
   
    /**
     * Dispatch order: the extension's concrete event classes first, then the type strings BPC and
     * BFMHold, and only then the database path through resubmit(String). Each extension route
     * throws when the extension is not loaded.
     */
    public void resubmit(FailedEvent fe) throws Exception{
      String methodName = "resubmit";
      logger.entering(className,"resubmit", fe);
      if(fe instanceof BPCEventImpl) {
		if(bpcEventhandler!=null){
			bpcEventhandler.resubmit((BPCEventImpl)fe);
		}else{
			throw new Exception("The bpc handler can not be loaded");
		}
      } else if(fe instanceof BFMHoldQueueEventImpl){
		if(bpcEventhandler!=null){
        	 bpcEventhandler.resubmit((BFMHoldQueueEventImpl)fe);
		}else{
			throw new Exception("The bpc handler can not be loaded");
		}
      } else if("BPC".equalsIgnoreCase(fe.getType())) {
		if(bpcEventhandler!=null){
      		bpcEventhandler.resubmit(fe);
		}else{
			throw new Exception("The bpc handler can not be loaded");
		}
      } else if("BFMHold".equalsIgnoreCase(fe.getType())){
		if(bpcEventhandler!=null){ 
      		bpcEventhandler.resubmit(fe);
		}else{
			throw new Exception("The bpc handler can not be loaded");
		}
      } else {
		
      	  String msgId = fe.getMsgId();
          resubmit(msgId);
      }
        
      logger.exiting(className,"resubmit");
    }  
    
    /*
     * Resubmit the response of a failed SCA event.
     */
    public void resubmitResponse(String msgId) throws Exception {
    	String methodName = "resubmitResponse(String)";
        logger.entering(className,"resubmitResponse(String)", msgId);
        
        // Process-instance ids return silently. Of the database events, only type SCA is
        // resubmitted as a response; other types are ignored without error.
        if(EventMerger.isProcessInstanceId(msgId)) return;  
        
        try {
            Collection<FailedEvents> collection = failedEvents.findById(msgId);
            FailedEvents fel = collection.iterator().next();
            logger.logp(Level.FINER, className,"resubmitResponse(String)", "event type:{0} ",fel.getEventType());
            if("SCA".equalsIgnoreCase(fel.getEventType())) {
               logger.logp(Level.FINER, className,"resubmitResponse(String)", "resubmit SCA event");
               resubmitResponseSCA(msgId, fel);
            }
            
        } catch(Exception e) {
            throw e;
        }
        
        logger.exiting(className,"resubmitResponse(String)");
    }
    
	/**
	 * Routes by the stored event type: SCA goes to resubmitSCA, and JMS and MQ go to
	 * resubmitBindingType with their providers. A type that matches none of these is left
	 * untouched and no error is raised.
	 */
	public void resubmit(String msgId) throws Exception{
		String methodName = "resubmit";
        logger.entering(className,"resubmit", msgId);
		if(EventMerger.isProcessInstanceId(msgId)) {
			if(bpcEventhandler==null){
				throw new Exception("The bpc handler can not be loaded");
			}
			bpcEventhandler.resubmit(msgId);
        } else {
        	Collection<FailedEvents> collection = failedEvents.findById(msgId);
            FailedEvents fel = collection.iterator().next();
        		logger.logp(Level.FINER, className,"resubmit", "event type:{0} ",fel.getEventType());
        		if("SCA".equalsIgnoreCase(fel.getEventType())) {
        		   logger.logp(Level.FINER, className,"resubmit", "resubmit SCA event");
        		   resubmitSCA(msgId, fel);
        		} else if("JMS".equalsIgnoreCase(fel.getEventType())) {
        		   logger.logp(Level.FINER, className,"resubmit", "resubmit JMS event");
        		   resubmitBindingType(msgId, fel,  JMSRecOper);
        		} else if("MQ".equalsIgnoreCase(fel.getEventType())) {
        		   logger.logp(Level.FINER, className,"resubmit", "resubmit MQ event");
        		   resubmitBindingType(msgId, fel,  mqRecoveryOperation);
        		}
        }
        logger.exiting(className,"resubmit");
    }

    /**
     * Replays a JMS or MQ event through its provider. The database record is removed through
     * delete(msgId) before replayEvent, and a failure in either step marks the transaction
     * rollback-only so the removal does not commit. ALContext is unset in the finally block.
     */
    void resubmitBindingType(String msgId, FailedEvents fel,  RecoveryOperation recoveryOperation) throws Exception {
        String methodName = "resubmitBindingType";
        logger.entering(className, "resubmitBindingType", new Object[]{msgId, fel});
        try {
            if(recoveryOperation==null){
				throw new FailedEventRuntimeException("Can not get Recovery operation.");                    
            }
            // Only events in failed status are replayed; any other status throws
            // ResubmissionFailedException, which is also caught below and sets rollback-only.
            if(fel.getStatus() != FailedEvent.STATUS_FAILED) {
                logger.logp(Level.FINER, className,"resubmitBindingType", "event status:{0} is not Failed", new Integer(fel.getStatus()));
                throw new ResubmissionFailedException("The event can not be resubmitted because it's not in failed status.");
            }
            // read the stored recovery properties of the event
            FailedEventDetails feDetail = failedEventDetails.selectParametersAndAppNameById(msgId);
            
            Properties props = null;
            if(feDetail.getParameters() != null) {
                logger.logp(Level.FINER, className, "resubmitBindingType", "Retrieve event data from JMS. The application name is {0}.", feDetail.getApplicationName());
                alconfig.set("application_name", feDetail.getApplicationName());
                logger.logp(Level.FINER, className, "resubmitBindingType", "ALContext.setContext");
                ALContext.setContext(alconfig);
                props = (Properties)FailedEventMessageUtil.deserializeObject(feDetail.getParameters());
            }
          
            // delete(msgId) picks the ES or plain path from the stored bits. A
            // DeleteFailedEventWarningException from it stops the replay and is handled like any
            // other failure here.
            delete(msgId);
            
            try{
            	recoveryOperation.replayEvent(msgId, null, props);
            }catch(RecoveryException e){
					throw e;
			}
            
        } catch(Exception e) {
            mySessionCtx.setRollbackOnly();
            logger.logp(Level.FINE, className,"resubmitBindingType", "failed resumiting failed event with msgId:'" +msgId+ "'", e);
            throw e;
        } finally {
            logger.logp(Level.FINER, className, "resubmitBindingType", "ALContext.unset");
            ALContext.unset();
        }
        logger.exiting(className,"resubmitBindingType");
    }
    
    /**
     * Resends the stored JMS message with a new expiration straight to the destination named in
     * the record, without going through the recovery provider. exTime must be non-null. The record
     * is removed before sending, so a send failure sets rollback-only.
     */
    public void resubmitModifiedJMS(String msgId, Date exTime) throws Exception {
        String methodName = "resubmitModifiedJMS";
        logger.entering(className, "resubmitModifiedJMS", new Object[]{msgId, exTime});
        try {
            Collection<FailedEvents> collection = failedEvents.findById(msgId);
            FailedEvents fel = collection.iterator().next();
            if(fel.getStatus() != FailedEvent.STATUS_FAILED) {
                logger.logp(Level.FINER, className,"resubmitModifiedJMS", "event status:{0} is not Failed", new Integer(fel.getStatus()));
                throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
            }
            
            javax.jms.Message jmsMessage = null;
            FailedEventDetails feDetail = failedEventDetails.selectMessageAndAppNameById(msgId);
            if(feDetail.getMessage() != null) {
                logger.logp(Level.FINER, className, "resubmitModifiedJMS", "Retrieve event data from JMS. The application name is {0}.", feDetail.getApplicationName());
                alconfig.set("application_name", feDetail.getApplicationName());
                logger.logp(Level.FINER, className, "resubmitModifiedJMS", "ALContext.setContext");
                ALContext.setContext(alconfig);
                jmsMessage = (javax.jms.Message) FailedEventMessageUtil.deserializeObject(feDetail.getMessage());
            }
            
            FailedEventMessageUtil.setExpirationTime(jmsMessage, exTime.getTime());
            
            logger.logp(Level.FINER, className, "resubmitModifiedJMS", "ExceptionReason: {0}.", fel.getExceptionDetails()); 
	     	String resubmitDest = fel.getResubmitDestination();
	    	// The resubmit destination has the form CF:<factory>?DEST:<destination>. For
	    	// "CF:jms/myCF?DEST:jms/myQ", start is 3 and end is 11, so cfJNDI is "jms/myCF" and
	    	// the destination name starts at 17: "jms/myQ".
	    	int start = resubmitDest.indexOf("CF:") + "CF:".length();
	    	int end = resubmitDest.indexOf("?DEST:");
			String moduleName = fel.getDestination_module_name();
	    	String cfJNDI = resubmitDest.substring(start, end);
	    	String destnationJNDI = resubmitDest.substring(end + "?DEST:".length());
	       	if(cfJNDI.equalsIgnoreCase("null") && jmsMessage != null) {
	       		String destName = jmsMessage.getJMSDestination().toString();
	       		int busPoint = destName.indexOf("?busName=") + "?busName=".length();
	       		String busName = destName.substring(busPoint);
	       		cfJNDI = "Recovery/" + busName + "_CF";
	       		logger.logp(Level.FINER, className, "resubmitModifiedJMS", "Use Recovery's own CF on bus: {0}", busName);
	    	}
	    	
	    	logger.logp(Level.FINER, className, "resubmitModifiedJMS", "ConnectionFactory name is: {0}",cfJNDI);
	    	logger.logp(Level.FINER, className, "resubmitModifiedJMS", "Destination name is: {0}",destnationJNDI);

            delete(msgId);

	    	try{
				// The container's module is renamed to the event's destination module before the
				// factory and the destination are looked up through it.
				Module module = Container.INSTANCE.getModule();
	    		logger.logp(Level.FINER, className, "resubmitModifiedJMS", "module is: {0}", module);
	    		module.setName(moduleName);
				ConnectionFactory connectionFactory = (ConnectionFactory)module.lookupResource(cfJNDI);
	    		logger.logp(Level.FINER, className, "resubmitModifiedJMS", "connection factory is: {0}", connectionFactory);
	    		Destination destination= (Destination)module.lookupResource(destnationJNDI);
	    		logger.logp(Level.FINER, className, "resubmitModifiedJMS", "destination is: {0}", destination);
	    		Connection connection =connectionFactory.createConnection();
	    		try {
	    			// Uses a non-transacted, auto-acknowledge session. Closing the connection in
	    			// the finally block also closes its session and producer.
	    			Session session= connection.createSession(false,Session.AUTO_ACKNOWLEDGE );
	    			MessageProducer producer = session.createProducer(destination);
	    			producer.send(jmsMessage);
	    		} finally {
	    			connection.close();
	    		}
      	    }catch(Exception e){
				logger.logp(Level.FINER, className, "resubmitModifiedJMS", "can not replay the JMS message", e.getMessage());
				throw e;
			}

        } catch(Exception e) {
            mySessionCtx.setRollbackOnly();
            logger.logp(Level.FINE, className,"resubmitModifiedJMS", "failed resumiting failed event with msgId:'" +msgId+ "'", e);
            throw e;
        } finally {
            logger.logp(Level.FINER, className, "resubmitModifiedJMS", "ALContext.unset");
            ALContext.unset();
        }
        logger.exiting(className,"resubmitModifiedJMS");
    }

    /**
     * Resends a failed SCA event unchanged. Only failed-status events are accepted. ES-qualified
     * events go to the ES callback instead of the bus, and both paths remove the record without ES
     * lock handling.
     */
    public void resubmitSCA(String msgId, FailedEvents fel) throws Exception {
        String methodName = "resubmitSCA";
        logger.entering(className,"resubmitSCA", msgId);              
        try {
            if(fel.getStatus() != FailedEvent.STATUS_FAILED) {
                logger.logp(Level.FINER, className,"resubmitSCA", "event status:{0} is not Failed", new Integer(fel.getStatus()));
                throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
            }
            String destModuleName = fel.getDestination_module_name();
            String destComponentName = RecoveryMDBHelper.parseComponentName(fel.getDestination_component_name());
            StoreAndForwardStateManager.State storeState = StoreAndForwardStateManager.getCurrentState(destModuleName, destComponentName);
            // When the destination's store is STOPPED and the event is ES-qualified, the method
            // logs and returns normally: nothing is resent and the record stays.
            if(storeState == StoreAndForwardStateManager.State.STOPPED&&(fel.getEsQualified() & 1)==1){
             	logger.logp(Level.INFO, className, "resubmitSCA", "WBIRecovery.ResubmitES.NotAllowed",msgId);
            	return;
            }
            
		    String dest = fel.getResubmitDestination();
            SIBusSdoMessage siBusSdoMessage = null;
            FailedEventDetails feDetail = failedEventDetails.selectMessageAndAppNameById(msgId);
            // Message bytes in the details row are used when present; otherwise the message is
            // taken from the JServiceMessage record by getSIBusMessageLegacy.
            if(feDetail != null && feDetail.getMessage() != null) {
                siBusSdoMessage = (SIBusSdoMessage) FailedEventMessageUtil.deserializeObject(feDetail.getMessage());
            } else { // For backward compatibility, load from JServiceMessage column
                siBusSdoMessage = getSIBusMessageLegacy(fel);
            }
            
            // Use the expiration time stored in the message properties, if any.
            Long aExTime = (Long) siBusSdoMessage.getUserProperty("com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec");
            // A stored absolute expiration in milliseconds is applied again; without the property,
            // the message keeps the expiration it was deserialized with.
            if(aExTime != null) {
                long absoluetExTime = aExTime.longValue();
                FailedEventMessageUtil.setExpirationTime(siBusSdoMessage, absoluetExTime);
            }
            
            //replace the security token.
            FailedEventMessageUtil.replaceSecurityToken(siBusSdoMessage);

            logger.logp(Level.FINER, className, "resubmitSCA", "siBusSdoMessage.getExceptionReason: {0}.", siBusSdoMessage.getExceptionReason());
            // A message that carries an exception reason is replaced by a newly generated one
            // before it is sent or handed to the callback.
            if(siBusSdoMessage.getExceptionReason() != null) {
				siBusSdoMessage = FailedEventMessageUtil.generateNewSIBusMessage(siBusSdoMessage);
            }
            String target = fel.getDeploymentTarget();
            logger.logp(Level.FINE, className, "resubmitSCA", "deployment target is {0}", target);
            // An empty or missing target is resolved from the application of the destination
            // module.
            if(null == target || "".equals(target)) { // handle null deployment target
                String appName = FailedEventMessageUtil.getApplicationName(fel.getDestination_module_name());
                target = FailedEventManagerAdmin.getDeploymentTarget(appName);
            }
            logger.logp(Level.FINER, className, "resubmitSCA", "isEsQualified: {0}.", new Short(fel.getEsQualified()));
            // ES-qualified events are handed to the ES callback and then removed. This path fires
            // no RESUBMIT event.
            if((fel.getEsQualified() & 1) == 1) {  
                RecoveryMDBHelper.getESExtension().resubmitMessageEsCallBack(siBusSdoMessage);
                logger.logp(Level.FINER, className, "resubmitSCA", "ES Callback completed successfully"); 
                deleteWithOutES(msgId);
                logger.exiting(className,"resubmitSCA");
                return;
            } else {
                // The record is removed before the send, so if the send throws, the catch below
                // marks the transaction rollback-only and the removal does not commit.
                deleteWithOutES(msgId);
                FailedEventMessaging.sendMessage(dest, siBusSdoMessage, target);
                fireResubmitCEIEvent("resubmitSCA", siBusSdoMessage, msgId, "Resubmit an event");
            }
        } catch(Exception e) {
            mySessionCtx.setRollbackOnly();
            logger.logp(Level.FINE, className,"resubmit()", "failed resumiting failed event with msgId:'" +msgId+ "'", e); 
            throw e;
        }
        logger.exiting(className,"resubmitSCA");
    }
    
    /**
     * The resubmit count is read as a String property. A missing or non-numeric value gives 0, so
     * "3" gives 3 and "x" gives 0. Any exception, including a ClassCastException from a property
     * of another type, is traced and ignored.
     */
    void fireResubmitCEIEvent(String methodName, SIBusSdoMessage siBusSdoMessage, String msgId, String description) {
        try { 
            if(failedEventResubmit.isEnabled()) {
                String resubCountStr = (String) siBusSdoMessage.getUserProperty("com.ibm.wbiserver.recovery.resubCount"); 
                Integer resubCount = new Integer(0);
                if(resubCountStr != null) {
                    try {
                        resubCount = new Integer(resubCountStr);
                    } catch(NumberFormatException e) {}
                }
                String[] argNames = {"MsgId", 
                        "ResubmitCount", 
                        "Description"};
                Object[] args = {msgId, resubCount, description};
                logger.logp(Level.FINER, className, methodName, "Firing CEI event for event resubmission.");
                logger.logp(Level.FINER, className, methodName, "Argument names: {0}.", argNames);
                logger.logp(Level.FINER, className, methodName, "Argument values: {0}.", args);
                
                failedEventResubmit.fire(argNames, args);
            }
        } catch(Exception e) { // it's OK if we can't fire the event
            logger.logp(Level.FINER, className, methodName, "Failed to fire a resubmit event for " + msgId + " " + e.getMessage());
        }
    }
    
    /*
     * Resubmit a failed SCA event by reporting it as a system exception response.
     */
    public void resubmitResponseSCA(String msgId, FailedEvents fel) throws Exception {
        String methodName = "resubmitResponseSCA(String, FailedEventLocal)";
        logger.entering(className,"resubmitResponseSCA(String, FailedEventLocal)", msgId);              
        try {
            if(fel.getStatus() != FailedEvent.STATUS_FAILED) {
                logger.logp(Level.FINER, className,"resubmitResponseSCA(String, FailedEventLocal)", "event status:{0} is not Failed", new Integer(fel.getStatus()));
                throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
            }

            String destModuleName = fel.getDestination_module_name();
            String destComponentName = fel.getDestination_component_name();
            StoreAndForwardStateManager.getCurrentState(destModuleName, destComponentName);
            SIBusSdoMessage siBusSdoMessage = null;
            FailedEventDetails feDetail = failedEventDetails.selectMessageAndAppNameById(msgId);
            if(feDetail != null && feDetail.getMessage() != null) {
                siBusSdoMessage = (SIBusSdoMessage) FailedEventMessageUtil.deserializeObject(feDetail.getMessage());
            } else { // For backward compatibility, load from JServiceMessage column
                siBusSdoMessage = getSIBusMessageLegacy(fel);
            }
            
            // Use the expiration time stored in the message properties, if any.
            Long aExTime = (Long) siBusSdoMessage.getUserProperty("com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec");
            if(aExTime != null) {
                long absoluetExTime = aExTime.longValue();
                FailedEventMessageUtil.setExpirationTime(siBusSdoMessage, absoluetExTime);
            }
            
            //replace the security token.
            FailedEventMessageUtil.replaceSecurityToken(siBusSdoMessage);
            
            //then resubmit the Response event
            RecoveryMDBHelper mdbHelper = new RecoveryMDBHelper();
            // Instead of resending, the message is reported as a system exception through
            // RecoveryMDBHelper. This method itself removes no failed event record.
            mdbHelper.reportSystemException(siBusSdoMessage, msgId);
            fireResubmitCEIEvent("resubmitResponseSCA(String, FailedEventLocal)", siBusSdoMessage, msgId, "Resubmit an event");
        } catch(Exception e) {
            mySessionCtx.setRollbackOnly();
            logger.logp(Level.SEVERE, className, "resubmitResponseSCA(String, FailedEventLocal)", "WBIRecovery.ResubmitResponse.Failed", new Object[]{msgId, e});
            throw e;
        }
        logger.exiting(className,"resubmitResponseSCA(String, FailedEventLocal)");
     }
    
    /**
     * Process activities are resubmitted by the extension alone; without it the method throws.
     */
    public void resubmitModified(BPCActivity bpcActivity) throws Exception {
        String methodName = "resubmitModified";
        logger.entering(className,"resubmitModified", bpcActivity);        
		if(bpcEventhandler!=null){
    		bpcEventhandler.resubmitModified(bpcActivity);
			logger.exiting(className,"resubmitModified");
			return;
		}else{
			logger.logp(Level.FINER, className, "resubmitModified", "The bpc handler can not be loaded");
			throw new Exception("The bpc handler can not be loaded");
		}

    }
    
    /**
     * Rebuilds the SCA message and applies the caller's trace level, expiration and parameters,
     * then resends it the way resubmitSCA does, including the STOPPED-store check and the ES
     * branch. Every change to scaMsg is made before updateSIBusMessage, the last step involving
     * scaMsg before siBusSdoMessage is sent.
     */
    public void resubmitModified(FailedEventWithParameters feModified) throws Exception {
        String methodName = "resubmitModified";
        logger.entering(className,"resubmitModified", feModified);
        try { 
	        String msgId = feModified.getMsgId();
            Collection<FailedEvents> collection = failedEvents.findById(msgId);
            FailedEvents fel = collection.iterator().next();
            if(fel.getStatus() != FailedEvent.STATUS_FAILED) {
                logger.logp(Level.FINER, className,"resubmitModified", "event status:{0} is not Failed", new Integer(fel.getStatus()));
                throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
            }
            String moduleName = fel.getDestination_module_name();
            String destComponentName = RecoveryMDBHelper.parseComponentName(fel.getDestination_component_name());
            //Check whether the store is running
            StoreAndForwardStateManager.State storeState = StoreAndForwardStateManager.getCurrentState(moduleName, destComponentName);
            if(storeState == StoreAndForwardStateManager.State.STOPPED&&(fel.getEsQualified() & 1)==1){
                logger.logp(Level.INFO, className, "resubmitModified", "WBIRecovery.ResubmitES.NotAllowed",msgId);
            	return;
            }
            String dest = fel.getResubmitDestination();
            SIBusSdoMessage siBusSdoMessage = null;
            String appName = null;
            boolean isWrapperType = false;
            // selectById returns the full details row. When that row or its message is missing,
            // the message, stored parameters and wrapper flag come from the compressed recovery
            // data in the JServiceMessage record.
            FailedEventDetails feDetail = failedEventDetails.selectById(msgId);
            List oldParams;
            if(feDetail != null && feDetail.getMessage() != null) {
                // SIBUS Message, params and Exception message are read from the details record
                siBusSdoMessage = (SIBusSdoMessage) FailedEventMessageUtil.deserializeObject(feDetail.getMessage());
                appName = feDetail.getApplicationName();
                if("persistentLkMgr".equals(appName)) {
                    appName = FailedEventMessageUtil.getApplicationName(fel.getDestination_module_name());
                }
                oldParams = (List)FailedEventMessageUtil.deserializeObject(feDetail.getParameters());
                isWrapperType = feDetail.getWrapperType();
            } else {//backward compatibility
                FailedEventMessage feMessage = FailedEventFactory.instance.createFailedEventMessage();
                FailedEventMessage feMsg = feMessage.findById(msgId);
                byte[] recoveryDataBytes = feMsg.getJServiceMessage();
                appName = FailedEventMessageUtil.getApplicationName(moduleName);
                // The destination module's application must still be known; otherwise resubmission
                // stops with ResubmissionFailedException, which also sets rollback-only.
                if(null == appName) { 
                    throw new ResubmissionFailedException("The failed event cannot be resubmitted. Possible reason is that the original SCA module " + moduleName + " has been uninstalled.");
                }
                try {
                    alconfig.set("application_name", appName);
                    logger.logp(Level.FINER, className, "resubmitModified", "ALContext.setContext");
                    ALContext.setContext(alconfig);
                    //deserialize recovery data.
                    RecoveryDataContainer recoveryData = (RecoveryDataContainer)FailedEventMessageUtil.deserializeObjectCompress(recoveryDataBytes);
                    logger.logp(Level.FINER, className, "resubmitModified", "Deserialized recovery data {0}.", recoveryData);
                    siBusSdoMessage = (SIBusSdoMessage)recoveryData.getSibMsg();
                    oldParams = recoveryData.getParamters();                
                    // Recovery data from an older version may not support this; default to not wrapped.
                    try {
                        isWrapperType = recoveryData.isWrapperType();
                    } catch (Exception e) {}
                } catch(Exception e) {
                    logger.logp(Level.FINER, className, "resubmitModified", "Can not deserialize recovery data.", e);
                    throw new FailedEventReadException(e);
                } finally {
                    logger.logp(Level.FINER, className, "resubmitModified", "ALContext.unset");
                    ALContext.unset();
                }
            }
            
            // Construct the message with parameters modified by user.
            Message scaMsg = getSCAMessage(siBusSdoMessage, appName);
            // The session context is read from the rebuilt message but written back only when the
            // caller supplied a trace level.
            ActivityData sessionData = SessionContextUtil.INSTANCE.getSessionContext(scaMsg);
            
            String traceLevel = feModified.getCEITraceControl();
            if(traceLevel != null) {
                MonitoringSpec monitorSpec = MonitoringSpec.Manager.createSessionMonitoringSpec(traceLevel);
                sessionData.setData(MonitoringSpec.KEY, monitorSpec);
                SessionContextUtil.INSTANCE.setContextToMessage(scaMsg, sessionData);
            }
           
            
            // The caller's expiration wins. Otherwise the stored property is used. Otherwise
            // absoluetExTime stays 0, and 0 is still passed to setExpirationTime.
            long absoluetExTime = 0;
            Date userExTime = feModified.getExpirationTime();
            if(userExTime != null) {
                absoluetExTime = userExTime.getTime();
            } else { // if user did not change exTime
                // use the expiration time stored in the message properties, if any
                Long aExTime = (Long) siBusSdoMessage.getUserProperty("com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec");
                if(aExTime != null) {
                    absoluetExTime = aExTime.longValue();
                }  
            }
            
            FailedEventMessageUtil.setExpirationTime(siBusSdoMessage, absoluetExTime);

            // reset the time already waited
            AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) 
                            scaMsg.getHeader(AsyncInteractionHeader.HEADER_NAME);
            asyncInteraction.setTimeWaited(new Long(0));

            logger.logp(Level.FINE, className, "resubmitModified", "Original parameters:{0}", oldParams);
            List<?> newParams = feModified.getFailedEventParameters();
            logger.logp(Level.FINE, className, "resubmitModified", "New parameters:{0}", newParams);
            // Parameters are replaced only when both lists exist. Two new parameters against three
            // stored ones throw FailedEventDataException, while a null new list keeps the stored
            // values.
            if(newParams != null && oldParams != null) {
                if(newParams.size() != oldParams.size()) {
                    throw new FailedEventDataException("The number of new parameters is not equal to old parameters.");
                }
                FailedEventMessageUtil.setParameters(scaMsg, newParams, isWrapperType);
            }
            
            //replace the security token.
            FailedEventMessageUtil.replaceSecurityToken(scaMsg);
            // Runs after the token replacement so that the modified SCA message, including the new
            // parameters and token, is applied to the SIBus message.
            FailedEventMessageUtil.updateSIBusMessage(siBusSdoMessage, scaMsg);

            logger.logp(Level.FINER, className, "resubmitModified", "siBusSdoMessage.getExceptionReason: {0}.", siBusSdoMessage.getExceptionReason());
            if(siBusSdoMessage.getExceptionReason() != null) {
				siBusSdoMessage = FailedEventMessageUtil.generateNewSIBusMessage(siBusSdoMessage);
            }
            String target = fel.getDeploymentTarget();
            logger.logp(Level.FINE, className, "resubmitModified", "deployment target is {0}", target);
            if(null == target || "".equals(target)) {
                String appName1 = FailedEventMessageUtil.getApplicationName(fel.getDestination_module_name());
                target = FailedEventManagerAdmin.getDeploymentTarget(appName1);
            }
             logger.logp(Level.FINER, className, "resubmitModified", "isEsQualified: {0}.", new Short(fel.getEsQualified()));
            // The ES branch hands the message to the callback instead of sending it and fires no
            // RESUBMIT event. The property is set through safeSetSIProperty, so a failure to set
            // it does not stop the callback.
            if((fel.getEsQualified() & 1) == 1) {     
                // mark the message as carrying a modified business object
                safeSetSIProperty(siBusSdoMessage, "com.ibm.wbiserver.recovery.modifiedBO", Boolean.TRUE.toString());
                RecoveryMDBHelper.getESExtension().resubmitMessageEsCallBack(siBusSdoMessage);
                logger.logp(Level.FINER, className, "resubmitModified", "ES Callback completed successfully"); 
                deleteWithOutES(msgId);
                logger.exiting(className,"resubmitModified");
                return;
            } else {
                deleteWithOutES(msgId);
                FailedEventMessaging.sendMessage(dest, siBusSdoMessage, target);
                
                fireResubmitCEIEvent("resubmitModified", siBusSdoMessage, msgId, "Resubmit an event with parameter modified");
            }
        } catch(Exception e) {
            mySessionCtx.setRollbackOnly();
            logger.logp(Level.FINE, className,"resubmitModified","Failed resubmiting FailedEventWithParamters", e); 
            throw e;
        }
        logger.exiting(className,"resubmitModified");
    }
    
    /**
     * Same rebuilding as resubmitModified, but the result is reported as a system exception
     * through RecoveryMDBHelper instead of being sent. There is no STOPPED-store check and no ES
     * branch, and no record is removed by this method.
     */
    public void resubmitModifiedResponse(FailedEventWithParameters feModified) throws Exception{
        String methodName = "resubmitModifiedResponse(FailedEventWithParameters)";
        logger.entering(className,"resubmitModifiedResponse(FailedEventWithParameters)", feModified);
        try { 
            String msgId = feModified.getMsgId();
            Collection<FailedEvents> collection = failedEvents.findById(msgId);
            FailedEvents fel = collection.iterator().next();
            if(fel.getStatus() != FailedEvent.STATUS_FAILED) {
                logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "event status:{0} is not Failed", new Integer(fel.getStatus()));
                throw new ResubmissionFailedException("The event can not be resubmitted because it's not in Failed status.");
            }
            String moduleName = fel.getDestination_module_name();
            String destComponentName = fel.getDestination_component_name();
            //Check whether the store is running
            StoreAndForwardStateManager.getCurrentState(moduleName, destComponentName);
            SIBusSdoMessage siBusSdoMessage = null;
            String appName = null;
            boolean isWrapperType = false;
            FailedEventDetails feDetail = failedEventDetails.selectById(msgId);
            List oldParams;
            if(feDetail != null && feDetail.getMessage() != null) {
                // SIBUS Message, params and Exception message are read from the details record
                siBusSdoMessage = (SIBusSdoMessage) FailedEventMessageUtil.deserializeObject(feDetail.getMessage());
                appName = feDetail.getApplicationName();
                if("persistentLkMgr".equals(appName)) {
                    appName = FailedEventMessageUtil.getApplicationName(fel.getDestination_module_name());
                }
                oldParams = (List)FailedEventMessageUtil.deserializeObject(feDetail.getParameters());
                isWrapperType = feDetail.getWrapperType();
            } else { //backward compatibility
                FailedEventMessage feMessage = FailedEventFactory.instance.createFailedEventMessage();
                FailedEventMessage feMsg = feMessage.findById(msgId);
                byte[] recoveryDataBytes = feMsg.getJServiceMessage();
                appName = FailedEventMessageUtil.getApplicationName(moduleName);
                if(null == appName) { 
                    throw new ResubmissionFailedException("The failed event detail cannot be resubmitted. Possible reason is that the original SCA module " + moduleName + " has been uninstalled.");
                }
                try {
                    alconfig.set("application_name", appName);
                    logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "ALContext.setContext");
                    ALContext.setContext(alconfig);
                    //deserialize recovery data.
                    RecoveryDataContainer recoveryData = (RecoveryDataContainer)FailedEventMessageUtil.deserializeObjectCompress(recoveryDataBytes);
                    logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "Deserialized recovery data {0}.", recoveryData);
                    siBusSdoMessage = (SIBusSdoMessage)recoveryData.getSibMsg();
                    oldParams = recoveryData.getParamters();
                    // Recovery data from an older version may not support this; default to not wrapped.
                    try {
                        isWrapperType = recoveryData.isWrapperType();
                    } catch (Exception e) {}
                } catch(Exception e) {
                    logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "Can not deserialize recovery data.", e);
                    throw new FailedEventReadException(e);
                } finally {
                    logger.logp(Level.FINER, className, "resubmitModifiedResponse(FailedEventWithParameters)", "ALContext.unset");
                    ALContext.unset();
                }
            }
            
            // Construct the message with parameters modified by user.
            Message scaMsg = getSCAMessage(siBusSdoMessage, appName);
            ActivityData sessionData = SessionContextUtil.INSTANCE.getSessionContext(scaMsg);
            
            String traceLevel = feModified.getCEITraceControl();
            if(traceLevel != null) {
                MonitoringSpec monitorSpec = MonitoringSpec.Manager.createSessionMonitoringSpec(traceLevel);
                sessionData.setData(MonitoringSpec.KEY, monitorSpec);
                SessionContextUtil.INSTANCE.setContextToMessage(scaMsg, sessionData);
            }
            long absoluetExTime = 0;
            Date userExTime = feModified.getExpirationTime();
            if(userExTime != null) {
                absoluetExTime = userExTime.getTime();
            } else { // if user did not change exTime
                // use the expiration time stored in the message properties, if any
                Long aExTime = (Long) siBusSdoMessage.getUserProperty("com.ibm.wbiserver.manualrecovery.expirationTimeInMiniSec");
                if(aExTime != null) {
                    absoluetExTime = aExTime.longValue();
                }
            }
            
            FailedEventMessageUtil.setExpirationTime(siBusSdoMessage, absoluetExTime);
            
            
            // reset the time already waited
            AsyncInteractionHeader asyncInteraction = (AsyncInteractionHeader) 
                            scaMsg.getHeader(AsyncInteractionHeader.HEADER_NAME);
            asyncInteraction.setTimeWaited(new Long(0));

            logger.logp(Level.FINE, className, "resubmitModifiedResponse(FailedEventWithParameters)", "Original parameters:{0}", oldParams);
            List<?> newParams = feModified.getFailedEventParameters();
            logger.logp(Level.FINE, className, "resubmitModifiedResponse(FailedEventWithParameters)", "New parameters:{0}", newParams);
            if(newParams != null && oldParams != null) {
                if(newParams.size() != oldParams.size()) {
                    throw new FailedEventDataException("The number of new parameters is not equal to old parameters.");
                }
                FailedEventMessageUtil.setParameters(scaMsg, newParams, isWrapperType);
            }
            
            //replace the security token.
            FailedEventMessageUtil.replaceSecurityToken(scaMsg);
            
            FailedEventMessageUtil.updateSIBusMessage(siBusSdoMessage, scaMsg);

            RecoveryMDBHelper mdbHelper = new RecoveryMDBHelper();
            mdbHelper.reportSystemException(siBusSdoMessage, msgId);
            fireResubmitCEIEvent("resubmitModifiedResponse(FailedEventWithParameters)", siBusSdoMessage, msgId, "Resubmit an event with parameter modified");
        } catch(Exception e) {
            mySessionCtx.setRollbackOnly();
            logger.logp(Level.FINE, className,"resubmitModifiedResponse(FailedEventWithParameters)", "Failed resubmiting FailedEventWithParamters", e); 
            throw e;
        }
        logger.exiting(className,"resubmitModifiedResponse(FailedEventWithParameters)");
    }

  /**
   * Safely set the SIBUS property without throwing an exception.
   */
  private void safeSetSIProperty(SIBusSdoMessage siBusSdoMessage, String propName, String propValue){
  	// A null message is ignored, and any Throwable from setUserProperty is passed to FFDC and not
  	// rethrown.
  	if(siBusSdoMessage == null){
  		return;
  	}

	try {
		siBusSdoMessage.setUserProperty(propName, propValue);
	} catch (Throwable t) {
		FFDCFilter.processException(t, 
			className + "." + "safeSetSIProperty()", "2110");
	}  	
  }
    
    /**
     * Sets the status, then refreshes the details row's application name from the destination
     * module. A null module name leaves the application name as it was. Any failure is wrapped
     * into FinderException.
     */
    public void updateEventStatus(String msgId, int status) throws FinderException{
        String methodName = "updateEventStatus";
        logger.entering(className,"updateEventStatus",new Object[] {msgId, new Integer(status)});
        try {
            failedEvents.updateStatus(msgId, status);
            
            // Update the application name
            String moduleName = failedEvents.getDestinationModuleName(msgId);
            if(moduleName != null){
            	String appName = FailedEventMessageUtil.getApplicationName(moduleName);
            	failedEventDetails.updateApplicationName(msgId, appName);
            } 
        } catch (Exception e) {
            throw new FinderException(e.getMessage());
        }
        
        logger.exiting(className,"updateEventStatus");
    }
    
    /**
     * Bits are only ever added: the new value is the stored value OR qualifier, so a stored 1 with
     * qualifier 4 becomes 5, and nothing here can clear a bit. An unknown id throws
     * NoSuchElementException, which is wrapped into FinderException.
     */
    public void updateEventQualifier(String msgId, short qualifier) throws FinderException{
        String methodName = "updateEventQualifier";
        logger.entering(className,"updateEventQualifier",new Object[] {msgId, new Short(qualifier)});		
        
        try {
            Collection<FailedEvents> collection = failedEvents.findById(msgId);
            FailedEvents fel = collection.iterator().next();
            short esQualified = fel.getEsQualified();
            short newEsQualified = (short)(esQualified | qualifier);
            fel.updateESQualified(msgId, newEsQualified);

            logger.exiting(className,"updateEventQualifier", new Short(newEsQualified));
            return;
        } catch (FinderException fe){
			throw fe;
		} catch (Exception e) {
            throw new FinderException(e.getMessage());
        }
    }
    
    /**
     * Stores this server's deployment target as reported now by FailedEventManagerAdmin, not the
     * cached deploymentTarget field.
     */
    public void updateDeploymentTarget(String msgId) throws FinderException{
        String methodName = "updateDeploymentTarget";
        logger.entering(className,"updateDeploymentTarget",msgId);
        
        try {
            failedEvents.updateDeploymentTarget(msgId, FailedEventManagerAdmin.getDeploymentTarget());
        } catch (FinderException fe){
			throw fe;
		} catch (Exception e) {
            throw new FinderException(e.getMessage());
        }
        
        logger.exiting(className,"updateDeploymentTarget");
    }
    
    /**
     * Any lookup error counts as not found, so false can mean either that no row exists or that
     * the query failed.
     */
    public boolean isEventExist(String msgId) throws FinderException{
        String methodName = "isEventExist";
        logger.entering(className,"isEventExist",msgId);

		boolean isExist = false;

        try {
            Collection<FailedEvents> collection = failedEvents.findById(msgId);
			if(!collection.isEmpty()){
				isExist = true;
			} 
        } catch (FinderException fe){
			// lookup failures are reported as not existing
		} catch (Exception e) {
            // lookup failures are reported as not existing
        }
        
        logger.exiting(className,"isEventExist",new Boolean(isExist));
		return isExist;
    }
    
	/**
	 * The original exception is kept as the cause of the FinderException instead of being reduced
	 * to its message.
	 */
	public int getEventStatus(String msgId) throws FinderException{
		String methodName = "getEventStatus";
		logger.entering(className,"getEventStatus",msgId);
		
		try{
			int ret = failedEvents.getStatusFromDB(msgId);
			logger.exiting(className,"getEventStatus",new Integer(ret));
			return ret;
		}catch(Exception e){
			FinderException finderException = new FinderException();
			finderException.initCause(e);
			throw finderException;
		}		
	}
	
    /**
     * A helper method which converts a collection of failed event records into a list of FailedEventImpl
     * objects with detailed failed event information.
     */
    private List fetchFailedEvents(Collection events) {
        String methodName = "fetchFailedEvents";
        logger.entering(className,"fetchFailedEvents", new Object[]{events});
        
        // Each entity row is copied into a new FailedEventImpl in iteration order, and the
        // esQualified bits are decoded: 1 to ESQualified, 2 to InitiatedStore, 4 to
        // ProcessResponse. A value of 6 gives false, true, true. A null collection yields an empty
        // list, and every row needs a non-null failure time.
        List list = new ArrayList();
        if(events == null) {
        	logger.exiting(className,"fetchFailedEvents", list);
        	return list;
        }
	   
        Iterator it = events.iterator();
        while(it.hasNext()) {
            FailedEventImpl fe = new FailedEventImpl();
            FailedEvents event = (FailedEvents) it.next();
            fe.setMsgId(event.getMsgId());
            fe.setDestinationModuleName(event.getDestination_module_name());
            fe.setDestinationComponentName(event.getDestination_component_name());
            fe.setDestinationMethodName(event.getDestination_method_name());
            fe.setSourceModuleName(event.getSource_module_name());
            fe.setSourceComponentName(event.getSource_component_name());
            fe.setResubmitDestination(event.getResubmitDestination());
            fe.setInteractionType(event.getInteractionType());
            fe.setFailureMessage(event.getExceptionDetails());
            fe.setFailureDateTime(new Date(event.getFailureTime().getTime()));
            fe.setSessionId(event.getSessionId());
            fe.setCorrelationId(event.getCorrelationId());
            fe.setDeploymentTarget(event.getDeploymentTarget());
            fe.setStatus(event.getStatus());
			if((event.getEsQualified() & 1)==1){
				fe.setESQualified(true);
			}
			else{
				fe.setESQualified(false);
			}
			if((event.getEsQualified() & 2)==2){
				fe.setInitiatedStore(true);
			}
			else{
				fe.setInitiatedStore(false);
			}
			if ((event.getEsQualified() & 4) == 4) {
				fe.setProcessResponse(true);
			}
			else{
				fe.setProcessResponse(false);
				
			}
            fe.setType(event.getEventType());
            list.add(fe);
        }
           
        logger.exiting(className,"fetchFailedEvents", list);
        return list;
    }
    
    /**
     * Convert all '*' to '%'...
     */
    private String toWildcard(String name) {
        // Unlike the Object overload, an empty string also becomes "%", so an empty filter matches
        // everything; "*Order*" becomes "%Order%".
        String methodName = "toWildcard";
        logger.entering(className,"toWildcard", name);
        if(name == null || "".equals(name)) {
            name = new String(new char[] {'%'});
        }
        else {
            name = name.replace('*', '%');
        }
        logger.exiting(className,"toWildcard", name);
        return name;
    }
    
    /**
     * Clears the RAL cache for alconfig between two read attempts; errors are only traced at
     * FINER.
     */
    private void cleanRALCache() {
        String methodName = "cleanRALCache";
        logger.entering(className,"cleanRALCache");
        try {
            ALContext.cleanRALCache(alconfig);
        } catch(Exception e) {
            logger.logp(Level.FINER, className, methodName, "Error happened when cleaning RAL cache.", e); 
        }
        logger.exiting(className,"cleanRALCache");
    }
    
    /**
     * Get Message instance from the serialized one.
     */
    private Message getSCAMessage(SIBusSdoMessage siBusSdoMessage, String appName) throws Exception {
        // Makes two attempts. The first runs quietly; if it throws, the RAL cache is cleared and
        // the second runs with SEVERE logging enabled, and any exception from the second attempt
        // reaches the caller.
        String methodName = "getSCAMessage";
        logger.entering(className,"getSCAMessage", new Object[]{siBusSdoMessage, appName});
        Message scaMsg = null;
        try {
            // try two times to read the failed event.
            scaMsg = getSCAMessageFromSIBusMessage(siBusSdoMessage, appName, false);
        } catch(Exception e) {
            // flush the RAL cache before the second attempt
            cleanRALCache();

            scaMsg = getSCAMessageFromSIBusMessage(siBusSdoMessage, appName, true);
        }
        
        logger.exiting(className,"getSCAMessage", scaMsg);
        return scaMsg;
    }
    
    /**
     * Converts the SIBus message to an SCA message inside this application's context, requesting
     * headers and body. logException decides whether a failure is also logged as SEVERE before it
     * is rethrown; the context is unset in every case.
     */
    private Message getSCAMessageFromSIBusMessage(SIBusSdoMessage siBusSdoMessage, String appName, boolean logException) 
                throws Exception {
        String methodName = "getSCAMessageFromSIBusMessage";
        logger.entering(className,"getSCAMessageFromSIBusMessage", new Object[]{siBusSdoMessage, appName, new Boolean(logException)});
        Message scaMsg = null;
        try {
            logger.logp(Level.FINER, className, "getSCAMessageFromSIBusMessage", "Extracting SCA message from SIBus message. Tha application name is {0}.", appName);
            alconfig.set("application_name", appName);
            logger.logp(Level.FINER, className, "getSCAMessageFromSIBusMessage", "ALContext.setContext");
            ALContext.setContext(alconfig);
            scaMsg = FailedEventMessageUtil.getSCAMessage(siBusSdoMessage, "SCA_HEADERS_AND_BODY");
        } catch(Exception e) {
            if(logException) {
                logger.logp(Level.SEVERE, className, "getSCAMessageFromSIBusMessage", "WBIRecovery.SIBUS.MessageRetrievalFailed", e.getMessage());
            }
            throw e;
        } finally {
            logger.logp(Level.FINER, className, "getSCAMessageFromSIBusMessage", "ALContext.unset");
            ALContext.unset();
        }
        logger.exiting(className,"getSCAMessageFromSIBusMessage", scaMsg);
        return scaMsg;
    }
    
    /**
     * Adds the source, session and correlation fields and the three esQualified flags, decoded the
     * same way as in fetchFailedEvents, to the basic fields.
     */
    void getFailedEventInfo(FailedEvents fel, FailedEventWithParametersImpl fep) {
        String methodName = "getFailedEventInfo";
        logger.entering(className,"getFailedEventInfo", new Object[]{fel, fep});   
        getBasicFailedEventInfo(fel, fep);
        
        fep.setSourceModuleName(fel.getSource_module_name());
        fep.setSourceComponentName(fel.getSource_component_name());
        fep.setSessionId(fel.getSessionId());
        fep.setCorrelationId(fel.getCorrelationId());        
		if((fel.getEsQualified() & 1)==1){
			fep.setESQualified(true);
		}
		else{
			fep.setESQualified(false);
		}
		if((fel.getEsQualified() & 2)==2){
			fep.setInitiatedStore(true);
		}
		else{
			fep.setInitiatedStore(false);
		}
		if ((fel.getEsQualified() & 4) == 4) {
			fep.setProcessResponse(true);
		}
		else{
			fep.setProcessResponse(false);
			
		}
		logger.exiting(className,"getFailedEventInfo");    
    }
        
	/**
	 * The details row must exist, or a plain Exception is thrown. The JMS headers returned by the
	 * provider are mapped onto the event; the expiration comes from the details row, not from the
	 * headers.
	 */
	void getJMSFailedEventDetail(String msgId, FailedEvents fel, JMSEventImpl jmsEvent) throws Exception {
		String methodName = "getJMSFailedEventDetail";
		logger.entering(className,"getJMSFailedEventDetail", new Object[]{msgId, fel, jmsEvent});
		
		FailedEventDetails feDetail = failedEventDetails.selectById(msgId);   
		if(feDetail == null) {
			throw new Exception("The JMS failed event for message id " +
			msgId + " could not be found in the failed event database");
		}
	
		//get data from JMS to get the payload of message
		EventData eventData = getFailedEventDetail(msgId, JMSRecOper, jmsEvent, feDetail);
		
		jmsEvent.setApplicationName(feDetail.getApplicationName());
		
		HeadersType header = eventData.getHeaders();
		JMSHeaderType jmsHeader = header.getJMSHeader();

		jmsEvent.setJMSCorrelationID(jmsHeader.getJMSCorrelationID());
		// The JMS delivery mode values 1 and 2 map to NON_PERSISTENT and PERSISTENT; any other
		// value leaves the mode unset.
		if(1 == jmsHeader.getJMSDeliveryMode().getValue())
			jmsEvent.setJMSDeliveryMode("NON_PERSISTENT");
		else if(2 == jmsHeader.getJMSDeliveryMode().getValue())
			jmsEvent.setJMSDeliveryMode("PERSISTENT");
		if(null != jmsHeader.getJMSDestination())
			jmsEvent.setJMSDestination(jmsHeader.getJMSDestination());
		// The expiration is read from the stored details row.
		if(feDetail.getExpirationTime() != null)
			jmsEvent.setJMSExpiration(new Date(feDetail.getExpirationTime().getTime()));
		jmsEvent.setJMSPriority(jmsHeader.getJMSPriority().intValue());
		jmsEvent.setJMSRedelivered(jmsHeader.isJMSRedelivered());
		if(null != jmsHeader.getJMSReplyTo())
			jmsEvent.setJMSReplyTo(jmsHeader.getJMSReplyTo());
		jmsEvent.setJMSType(jmsHeader.getJMSType());
	
		logger.exiting(className,"getJMSFailedEventDetail");
	}
	
	/**
	 * Fetches the event's data from the binding through the given provider and builds a one-entry
	 * payload list from it. mqEvent is used for JMS events too, but only an MQEvent receives the
	 * payload list. The exception text is deserialized from the details row when present.
	 */
	EventData getFailedEventDetail(String msgId, RecoveryOperation recoveryOperation, FailedEventImpl mqEvent, FailedEventDetails feDetail) throws Exception {
		String methodName = "getFailedEventDetail";
		logger.logp(Level.FINER, className, methodName, "feDetail {0}.", feDetail); 		
		Properties props = null;
		EventData eventData = null;
		try {
			logger.logp(Level.FINER, className, methodName, "Retrieve event data from binding. The application name is {0}.", feDetail.getApplicationName()); 
			alconfig.set("application_name", feDetail.getApplicationName());
			logger.logp(Level.FINER, className, methodName, "ALContext.setContext");
			ALContext.setContext(alconfig);		
			 props = (Properties)FailedEventMessageUtil.deserializeObject(feDetail.getParameters());
			 if(recoveryOperation==null){
					throw new FailedEventRuntimeException("Can not get MQ Recovery operation."); //$NON-NLS-1$				
				}

			 eventData = recoveryOperation.retrieveEvent(msgId, props);
		} catch(Exception e) {
			throw e;
		} finally {
			logger.logp(Level.FINER, className, methodName, "ALContext.unset");
			ALContext.unset();
		}
		// Runs after the context has been unset, so only the payload extraction below needs a
		// context again.
		if(feDetail.getExceptionDetail() != null) {
			mqEvent.setFailureMessage((String)FailedEventMessageUtil.deserializeObject(feDetail.getExceptionDetail()));
		}
		// The list gets at most one entry, at position 0, except that a DataObject is added
		// through addParameter. A data type other than TEXT, BYTES or OBJECT leaves the list
		// empty.
		List<FailedEventParameter> parameters = new ArrayList<FailedEventParameter>();

		{					 			
				// the payload is exposed as a single parameter
				FailedEventParameterImpl parameter = new FailedEventParameterImpl();
				parameter.setPosition(0);
				parameter.setName("payload");
				String dataType = eventData.getDataType();
				// Each line read is followed by CRLF, including the last, so "a\nb" becomes
				// "a\r\nb\r\n".
				if(dataType.equalsIgnoreCase("TEXT")) {
					Reader reader = eventData.getReader();
					BufferedReader bufferReader = new BufferedReader(reader);
					StringBuffer strBuf = new StringBuffer();
					String line;
					while((line=bufferReader.readLine())!=null){
						strBuf.append(line);
						strBuf.append("\r\n");
					}
					String payload = strBuf.toString();
					parameter.setValue(payload);
					parameter.setType("TextMessage");
					parameters.add(parameter);
					logger.logp(Level.FINER, className, methodName, "Text Message");
				}   else if(dataType.equalsIgnoreCase("BYTES")) {
					InputStream inputStream = eventData.getInputStream();
					ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
					int ch;
					// Reads the stream in 1024-byte chunks until end of stream.
					while((ch=inputStream.read(buffer))!=-1){
						byteStream.write(buffer, 0, ch);
					}
					byte[] bytes = byteStream.toByteArray();
					byteStream.close();
					parameter.setValue(bytes);
					parameter.setType("BytesMessage");
					parameters.add(parameter);
					logger.logp(Level.FINER, className, methodName, "Bytes Message");
				} else if(dataType.equalsIgnoreCase("OBJECT")) {
					// The context is set again because getObject runs outside the earlier context.
					Object obj = null;	
					 try {
						logger.logp(Level.FINER, className, "getJMSFailedEventDetail()", "retrieve event data from JMS. Tha application name is {0}.", feDetail.getApplicationName());
						//set context
						alconfig.set("application_name", feDetail.getApplicationName());
						logger.logp(Level.FINER, className, methodName, "ALContext.setContext");
						ALContext.setContext(alconfig);
						obj = eventData.getObject();
					} catch(Exception e) {
						throw e;
					} finally {
						logger.logp(Level.FINER, className, methodName, "ALContext.unset");
						ALContext.unset();
					}

					// A DataObject is added as arg0 and then converted to XML for display; a
					// conversion failure is logged as SEVERE and the parameter is kept. Any other
					// object is stored as it is, with type ObjectMessage.
					if(obj instanceof DataObject) {

						DataObject dataObject = (DataObject)obj;
						FailedEventMessageUtil.addParameter(parameters, dataObject, "arg0", 0);

						//convert parameters to XML strings for display
						try {
							FailedEventMessageUtil.convertParameters(parameters);
						} catch(IOException e1) {
							logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.Converter.DOToXML", e1);
						}

					} else {
						parameter.setValue(obj);
						parameter.setType("ObjectMessage");
						parameters.add(parameter);
					}
				}
			}

		// Only MQ events keep the payload list; for a JMS event the list is built but not attached
		// here.
		if(mqEvent instanceof MQEvent){
			((MQEvent)mqEvent).setPayload(parameters);
		}
		
		return eventData;

	}
	
	/**
	 * 
	 * @param msgId  failed event msg id
	 * @param fel    failed event entry
	 * @param mqEvent failed event object 
	 * 
         */
	void getMQFailedEventDetail(String msgId, FailedEvents fel, MQEventImpl mqEvent) throws Exception {
		// The details row must exist. The payload comes from getFailedEventDetail through
		// mqRecoveryOperation, and the MQ message descriptor supplies the correlation id,
		// persistence, priority, backout count and reply-to fields.
		String methodName = "getMQFailedEventDetail";
		logger.entering(className,"getMQFailedEventDetail", new Object[]{msgId, fel, mqEvent});
		
		FailedEventDetails feDetail = failedEventDetails.selectById(msgId);   
		if(feDetail == null) {
			throw new Exception("The failed event for message id " +
			msgId + " could not be found in the failed event database");
		}
		
		//get data from MQ to get the payload of message
		EventData eventData = getFailedEventDetail(msgId, mqRecoveryOperation, mqEvent, feDetail);
		
		mqEvent.setApplicationName(feDetail.getApplicationName());		
		HeadersType headers = eventData.getHeaders();
		MQHeaderType mqHeaderType = headers.getMQHeader();
		MQMD mqmd = mqHeaderType.getMd();				
		byte[] correlId = mqmd.getCorrelId();	
		mqEvent.setCorrelationID(correlId);
		int deliveryMode = mqmd.getPersistence();
		// Persistence 0 maps to NON_PERSISTENT and 1 or 2 to PERSISTENT; any other value leaves
		// the mode unset.
		if(deliveryMode == 0)
			mqEvent.setDeliveryMode("NON_PERSISTENT");
		else if(deliveryMode == 1 || deliveryMode ==2 )
			mqEvent.setDeliveryMode("PERSISTENT");
		JMSHeaderType jmsHeader = headers.getJMSHeader();	
		
		if(jmsHeader != null){
			if(jmsHeader.getJMSDestination() != null){
				mqEvent.setDestination(jmsHeader.getJMSDestination());
			}
		}
		if(feDetail.getExpirationTime() != null)
			mqEvent.setExpiration(new Date(feDetail.getExpirationTime().getTime())); 
		
		
		mqEvent.setPriority(mqmd.getPriority());
		// The event counts as redelivered when the backout count is above zero.
		boolean isRedelivered = (mqmd.getBackoutCount()>0?true:false);
		mqEvent.setRedelivered(isRedelivered);
		String replyToQ = mqmd.getReplyToQ();
		if(null != replyToQ)
			mqEvent.setReplyTo(replyToQ);
		String replyToQmgr = mqmd.getReplyToQMgr();
		mqEvent.setReplyToQMgr(replyToQmgr);
	
		logger.exiting(className,"getMQFailedEventDetail");
	}
	
	/**
	 * Copies the fields shared by all binding types; the source, session and correlation fields
	 * are left to getFailedEventInfo.
	 */
	void getBasicFailedEventInfo(FailedEvents fel, FailedEventImpl failedEvent) {
        String methodName = "getBasicFailedEventInfo";
        logger.entering(className,"getBasicFailedEventInfo", new Object[]{fel, failedEvent});

		failedEvent.setDestinationModuleName(fel.getDestination_module_name());
		failedEvent.setDestinationComponentName(fel.getDestination_component_name());
		failedEvent.setDestinationMethodName(fel.getDestination_method_name());
		failedEvent.setResubmitDestination(fel.getResubmitDestination());
		failedEvent.setInteractionType(fel.getInteractionType());
		failedEvent.setFailureDateTime(new Date(fel.getFailureTime().getTime()));
		failedEvent.setDeploymentTarget(fel.getDeploymentTarget());
		failedEvent.setStatus(fel.getStatus());
		failedEvent.setType(fel.getEventType());
		failedEvent.setFailureMessage(fel.getExceptionDetails());
		logger.exiting(className,"getBasicFailedEventInfo");
        
    }
	
	/**
	 * Uses the details row when it holds message bytes; otherwise the data is read from the
	 * JServiceMessage record through getFailedEventDetailLegacy. Stored parameters are
	 * deserialized directly. When none are stored, the event must belong to this bean's deployment
	 * target, and the parameters are rebuilt from the message and written back.
	 */
	private void getFailedEventDetail(FailedEvents fel, FailedEventWithParametersImpl fep)
        throws IOException, ClassNotFoundException, FailedEventDataException, FailedEventReadException, TargetResolutionException  {
        String methodName = "getFailedEventDetail";
        logger.entering(className,"getFailedEventDetail", new Object[]{fel, fep});        
        String msgId = fel.getMsgId();
        FailedEventDetails feDetail = null;
        try {
        	feDetail = failedEventDetails.selectById(msgId);
        } catch(Exception e) {
            throw new FailedEventReadException(e);
        }
        
        if(feDetail != null && feDetail.getMessage() != null) {           
            //check deployment targets
            if(feDetail.getParameters() == null) {
	            // Checked only when no parameters are stored. A different target, with a known
	            // target of our own, throws TargetResolutionException listing that target's
	            // members; if our own target is null, the check is skipped.
	            String feDeploymentTarget = fel.getDeploymentTarget();
				logger.logp(Level.FINER, className, "getFailedEventDetail", "feDeploymentTarget={0}", feDeploymentTarget);
				String ejbDeployTarget = getDeploymentTarget();
				logger.logp(Level.FINER, className, "getFailedEventDetail", "ejbDeployTarget={0}", ejbDeployTarget);
                if(ejbDeployTarget != null && !ejbDeployTarget.equals(feDeploymentTarget)) {
                	List targetMembers = FailedEventManagerAdmin.getDeploymentTargetMembers(feDeploymentTarget);
					logger.logp(Level.FINER, className, "getFailedEventDetail", "targetMembers={0}", targetMembers);
	                TargetResolutionException ex = new TargetResolutionException(feDeploymentTarget, targetMembers);
	                throw ex;    
                }
            }                    

            // The exception text and the expiration are copied only when stored; otherwise fep
            // keeps whatever it already held.
            if(feDetail.getExceptionDetail() != null) {
                String s = (String)FailedEventMessageUtil.deserializeObject(feDetail.getExceptionDetail());
                logger.logp(Level.FINEST, className, "getFailedEventDetail", "setExceptionDetail() => " + s);
                fep.setFailureMessage(s);
            }

            if(feDetail.getExpirationTime() != null) {
                Date d = new Date(feDetail.getExpirationTime().getTime());
                logger.logp(Level.FINEST, className, "getFailedEventDetail", "setExpirationTime() => " + d);
                fep.setExpirationTime(d);
            }

            if(feDetail.getParameters() != null) {
                List<?> l = (List)FailedEventMessageUtil.deserializeObject(feDetail.getParameters());
                logger.logp(Level.FINEST, className, "getFailedEventDetail", "setFailedEventParameters() => " + l);
                fep.setFailedEventParameters(l);
            }
            else {
                //for cases where the parameters of the operation are not stored in the database,
                //we update the message.
                try {
                    // Rebuilding and writing back the missing details is best effort: a null
                    // result skips the update, and an exception is only reported to FFDC.
                    FailedEventDetail failedEventDetail = getMissingDetails(fel, feDetail);
                    if(failedEventDetail != null)
                        updateFailedEvent(failedEventDetail, fel, feDetail, fep);
               } catch(Exception e) {
            	   FFDCFilter.processException(e, className + "getFailedEventDetail", "1413", this);
               }
            }

            fep.setCEITraceControl(feDetail.getCeiTraceControl());
            
            // persistentLkMgr is replaced by the application of the destination module, which
            // getFailedEventInfo must already have set on fep.
            if("persistentLkMgr".equals(feDetail.getApplicationName())) {
                fep.setApplicationName(FailedEventMessageUtil.getApplicationName(fep.getDestinationModuleName()));
            }
            else {
                fep.setApplicationName(feDetail.getApplicationName());
            }
            logger.exiting(className,"getFailedEventDetail");
            return;
        }
        
        getFailedEventDetailLegacy(fel, fep);
        logger.exiting(className,"getFailedEventDetail", "Got a legacy failed event");
    }
	
	/**
	 * Caches the server's deployment target and asks FailedEventManagerAdmin again only while the
	 * cached value is null or empty.
	 */
	String getDeploymentTarget()
    {
        if(null == deploymentTarget || "".equals(deploymentTarget)) {
			deploymentTarget = FailedEventManagerAdmin.getDeploymentTarget();
        }
        return deploymentTarget;
    }
	
	// Load the details of a failed event stored in the legacy format.
    private void getFailedEventDetailLegacy(FailedEvents fel, FailedEventWithParametersImpl fep)
        throws FailedEventDataException, FailedEventReadException {
        // Reads the compressed recovery data from the JServiceMessage record and fills the
        // application name, parameters and exception text. If the destination module's application
        // cannot be found, FailedEventDataException is thrown.
        String methodName = "getFailedEventDetailLegacy";
        logger.entering(className,"getFailedEventDetailLegacy", new Object[]{fel, fep});        
        String msgId = fel.getMsgId();
        FailedEventMessage feSer;
        try {
            FailedEventMessage feMessage = FailedEventFactory.instance.createFailedEventMessage();
            feSer = feMessage.findById(msgId);
        } catch(Exception e2) {
            throw new FailedEventReadException(e2);
        }
        
        // The bytes are read here and again before the second attempt.
        byte[] recoveryDataBytes = feSer.getJServiceMessage();
        
        logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Recovery data bytes: " + recoveryDataBytes);
        String destModuleName = fel.getDestination_module_name();
        
        logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Destination module name: " + destModuleName);
        String appName = FailedEventMessageUtil.getApplicationName(destModuleName);
        
        if(null == appName) { 
            throw new FailedEventDataException("The failed event detail cannot be displayed correctly. Possible reason is that the original SCA module " + destModuleName + " has been uninstalled.");
        }
        RecoveryDataContainer recoveryData;
        // On failure, the context is unset, the RAL cache is cleared, the bytes are read again and
        // deserialization is retried once under a fresh context. A second failure becomes
        // FailedEventReadException, and the finally block unsets the context after either path.
        try {
            alconfig.set("application_name", appName);
            logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "ALContext.setContext");
            ALContext.setContext(alconfig);
            //deserialize recovery data.
            recoveryData = (RecoveryDataContainer)FailedEventMessageUtil.deserializeObjectCompress(recoveryDataBytes);
        } catch(Exception e){
        	logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Could not read legacy data", e);
			logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "ALContext.unset");
        	ALContext.unset();
        	cleanRALCache();
        	logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Obtain bytes again: " + "(0)", recoveryDataBytes);
        	// The second attempt works on a fresh read of the bytes rather than on the array used
        	// by the first attempt.
        	recoveryDataBytes = feSer.getJServiceMessage(); // read the bytes again for the second attempt
        	try {
            logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "ALContext.setContext");
            ALContext.setContext(alconfig);
            //deserialize recovery data.
            recoveryData = (RecoveryDataContainer)FailedEventMessageUtil.deserializeObjectCompress(recoveryDataBytes);
        	} catch (Exception e1) {
				logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Can not deserialize recovery data.", e1);
				throw new FailedEventReadException(e1);
			} 
        }
        finally {
        	logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "ALContext.unset");
        	ALContext.unset();
        }
        logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Deserialized recovery data {0}.", recoveryData);
        logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "SIBus message {0}.", recoveryData.getSibMsg());
        logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Parameters {0}.", recoveryData.getParamters());
        logger.logp(Level.FINER, className, "getFailedEventDetailLegacy", "Exception detail {0}.", recoveryData.getExceptionDetails()); 

        fep.setApplicationName(appName);
        fep.setFailedEventParameters(recoveryData.getParamters());
        fep.setFailureMessage(recoveryData.getExceptionDetails());
        
        logger.exiting(className,"getFailedEventDetailLegacy");
        
    }

    
    /**
     * Reads the SIBus message from the compressed recovery data in the JServiceMessage record,
     * with a single attempt. An unknown application gives ResubmissionFailedException, and a
     * deserialization failure gives FailedEventReadException.
     */
    private SIBusSdoMessage getSIBusMessageLegacy(FailedEvents fel) throws Exception {
        String methodName = "getSIBusMessageLegacy";
        logger.entering(className,"getSIBusMessageLegacy", fel);
        String msgId = fel.getMsgId();
        FailedEventMessage feMessage = FailedEventFactory.instance.createFailedEventMessage();
        FailedEventMessage feSer = feMessage.findById(msgId);
        
        byte[] recoveryDataBytes = feSer.getJServiceMessage();
        
        logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "Recovery data bytes: " + recoveryDataBytes);
        String destModuleName = fel.getDestination_module_name();
        
        logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "Destination module name: " + destModuleName);
        SIBusSdoMessage siBusSdoMessage = null;
        String appName = FailedEventMessageUtil.getApplicationName(destModuleName);
        
        if(null == appName) { 
            throw new ResubmissionFailedException("The failed event detail cannot be resubmitted. Possible reason is that the original SCA module " + fel.getDestination_module_name() + " has been uninstalled.");
        }
 
        try {
            alconfig.set("application_name", appName);
            logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "ALContext.setContext");
            ALContext.setContext(alconfig);
            //deserialize recovery data.
            RecoveryDataContainer recoveryData = (RecoveryDataContainer)FailedEventMessageUtil.deserializeObjectCompress(recoveryDataBytes);
            logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "Deserialized recovery data {0}.", recoveryData);

            siBusSdoMessage = (SIBusSdoMessage)recoveryData.getSibMsg();
        } catch(Exception e) {
            logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "Can not deserialize recovery data.", e);
            throw new FailedEventReadException(e);
        } finally {
            logger.logp(Level.FINER, className, "getSIBusMessageLegacy", "ALContext.unset");
            ALContext.unset();
        }
        logger.exiting(className,"getSIBusMessageLegacy", siBusSdoMessage);
        return siBusSdoMessage;
    }
    
    /**
     * Get the number of failed events matching the filters.
    */
    public long getFailedEventCount(Object destModuleName, Object destComponentName,
            Object destMethodName, Object[]eventType,Object[]eventStatus, long begin, long end, 
            Object deployment_target) throws FinderException,RemoteException {
        // Counting counterpart of queryFailedEvents, with the same three branches on the type
        // list. The database and extension counts are added together. A rolled-back transaction
        // becomes RecoveryTimeoutException, and any other failure becomes FinderException.
        String methodName = "getFailedEventCount";
        logger.entering(className,"getFailedEventCount", new Object[]{destModuleName, 
                 destComponentName,destMethodName,Arrays.toString(eventType),
                 Arrays.toString(eventStatus), new Long(begin), new Long(end), 
                 deployment_target});
        
        String eventType4in = toOperation4String(eventType);

        // Map the requested event types onto the five type slots; unused slots are "dummy".
        String[] mapEventType = new String[5];
        mapEventType = mapEventType(eventType);
        
        try{
            long feCount = 0;
			long bpcCount = 0;
			// Database only when a non-null list contains neither BPC nor BFMHold. Both sources
			// when the list is null ("ALL") or mixes process types with SCA, JMS or MQ. Extension
			// only otherwise, in which case the count is 0 without the extension.
			if((eventType4in.indexOf("BPC") < 0 && eventType4in.indexOf("BFMHold") < 0) &&  eventType != null){
				feCount = findEventCountFromDB(destModuleName, destComponentName, destMethodName,
            			eventStatus, begin, end, deployment_target, mapEventType);
        	}else if((eventType4in.indexOf("BPC") < 0 && eventType4in.indexOf("BFMHold") < 0) || eventType4in.indexOf("SCA")>=0 || eventType4in.indexOf("JMS")>= 0 || eventType4in.indexOf("MQ")>= 0){
				feCount = findEventCountFromDB(destModuleName, destComponentName, destMethodName,
            			eventStatus, begin, end, deployment_target, mapEventType);
	   			// Without the extension, the mixed branch counts database events only.
	   			if(bpcEventhandler != null)
	   				bpcCount = bpcEventhandler.getFailedEventsCount(destModuleName, destComponentName, destMethodName,
							eventType, eventStatus, begin, end, deployment_target);
			}else{
				if(bpcEventhandler != null)
   					bpcCount = bpcEventhandler.getFailedEventsCount(destModuleName, destComponentName, destMethodName,
							eventType, eventStatus, begin, end, deployment_target);
			}
           	logger.exiting(className,"getFailedEventCount", new Long(feCount+bpcCount));
           	return feCount+bpcCount;
		} catch(TransactionRolledbackException e){
			throw new RecoveryTimeoutException(e);
      	}catch(Exception e){
           throw new FinderException(e.getMessage());
      	}
    
    }
    
   /**
    * check if JMS Exception in the specified RecoveryException.
    */
   private boolean checkExpectJMSException(RecoveryException e){
      // An error counts as expected when its cause is exactly InvalidDestinationException or
      // NameNotFoundException (subclasses do not match by this class equality) or when its message
      // starts with the fixed no-message text. deleteBindingTypeEvent then ignores it.
      String methodName = "checkExpectJMSException";
      logger.entering(className,"checkExpectJMSException",e);
      
      boolean expect = false;
      // The cause is tested first, so the message prefix is consulted only when the cause does not
      // match.
      if(e.getCause() != null && (e.getCause().getClass().equals(
            InvalidDestinationException.class) || e.getCause().getClass().equals(NameNotFoundException.class)))
         expect = true;
      else if(e.getMessage() != null && 
            e.getMessage().startsWith("No message is received from failed event queue with selector"))
         expect = true;
      
      logger.exiting(className,"checkExpectJMSException", new Boolean(expect));
      return expect;
   }

   /**
    * Get the missing details for an SCA failed event in the case that the parameters for an operation are 
    * not stored in the database.
    * @param fel
    * @return the recovered details, or null if the message could not be read
    */
   FailedEventDetail getMissingDetails(FailedEvents fel, FailedEventDetails feDetail) {
       // Rebuilds the fields that were not stored from the serialized SIBus message: deployment
       // target, session and correlation ids, source, interaction type, operation, wrapper flag,
       // application and parameters. It returns null when the message cannot be deserialized or
       // converted to an SCA message. A parameter serialization failure only leaves the parameter
       // bytes unset.
       String methodName = "getMissingDetails()";
       logger.entering(className,methodName);
       
       FailedEventDetail failedEventDetail = new FailedEventDetail();
       byte[] messageBytes = feDetail.getMessage();
       SIBusSdoMessage siBusSdoMessage = null;
       try{
           siBusSdoMessage = (SIBusSdoMessage)FailedEventMessageUtil.deserializeObject(messageBytes);
       } catch(IOException e1){
           logger.logp(Level.FINE, className, methodName, "IOException with error " + e1.getMessage() + " was generated when trying to deserialize the SIBus message");
           return null;
       } catch(ClassNotFoundException e1){
           logger.logp(Level.FINE, className, methodName, "Exception was generated when trying to deserialize the SIBus message due to " + e1.getMessage());
           return null;
       }
       // The record's own target wins; an empty or missing one is replaced by this server's
       // target.
       if(fel.getDeploymentTarget() != null && !"".equals(fel.getDeploymentTarget())) {
           failedEventDetail.setDeploymentTarget(fel.getDeploymentTarget());
       } else {
           failedEventDetail.setDeploymentTarget(FailedEventManagerAdmin.getDeploymentTarget());
       }
       String destModuleName = fel.getDestination_module_name();
       // Loading the module's class context is attempted before the conversion; a failure is
       // traced and the conversion is still tried.
       if(destModuleName != null && !destModuleName.equals("")){
           try{
               FailedEventMessageUtil.loadClassContext(destModuleName);
           } catch(Exception e){
               logger.logp(Level.FINER, className, methodName, "Could not find target module " + destModuleName + " due to " + e);
           }      
       } 
       Message message;
       try{
           message = FailedEventMessageUtil.getSCAMessage(siBusSdoMessage, "SCA_HEADERS_AND_BODY");
       } catch(Exception e){
           logger.logp(Level.FINER, className, methodName, "Could not get the SCA message from the SIBus message due to " + e);
           return null;
       }
       // The session id is taken from the converted message's context.
       String sessionId = FailedEventMessageUtil.getSessionId(message);
       failedEventDetail.setSessionId(sessionId);
       String correlationId = FailedEventMessageUtil.getCorrelationId();
       failedEventDetail.setCorrelationId(correlationId);
		InteractionHeader interaction = (InteractionHeader) message.getHeader(InteractionHeader.HEADER_NAME);
		Port srcPort = interaction.getSourcePort();
		String sourceModuleName = ""; 
		String sourceComponentName = "";
		// Without a source port, both source names stay empty strings rather than null.
		if(srcPort != null) {
			sourceModuleName = srcPort.getPart().getAggregate().getName();
			sourceComponentName = srcPort.getPart().getName();           
		}
		failedEventDetail.setSourceModuleName(sourceModuleName);
		failedEventDetail.setSourceComponentName(sourceComponentName);
		String interactionType = interaction.getInteractionType().getName(); 
		failedEventDetail.setInteractionType(interactionType);            
		String operationName = interaction.getOperationType().getName();
        failedEventDetail.setDestinationMethodName(operationName);
        
        // The wrapper flag is decided from the operation's input type and is later used by
        // setParameters when the values are written back into a message.
        OperationType operationType = interaction.getOperationType();
        Type inputType = operationType.getInputType();
        failedEventDetail.setWrapperType(operationType.isWrapperType(inputType));
       
		failedEventDetail.setApplicationName(FailedEventMessageUtil.getApplicationName(destModuleName));
		// The SDO form of the parameters is taken before convertParameters turns the list into XML
		// strings for display, and the serialized bytes are taken after that conversion.
		ArrayList parameters = (ArrayList)FailedEventMessageUtil.getParameters(message);
		failedEventDetail.setFailedEventParameters(FailedEventMessageUtil.getSdoParameters(parameters));
		//convert parameters to XML strings for display
	    try {
			FailedEventMessageUtil.convertParameters(parameters);
            byte[] parametersBytes= FailedEventMessageUtil.serializeObject(parameters);
            failedEventDetail.setParameters(parametersBytes);
        } catch(IOException e) {
          // the parameters are then not stored in the database
    	    logger.logp(Level.FINER, className, methodName,
        	"The parameters of the operation could not be serialized and hence will not be stored in the database due to " + e);          
        }
        logger.exiting(className,methodName);
        return failedEventDetail;
    }
   
   /**
    * Update the corresponding fields in the database with the failed event detail obtained from 
    * getMissingDetails.
    * @param failedEventDetail the failed event detail bean holding the parameters obtained
    * from the updated SIBUS message.
    * @param fel the failed event bean that should be updated with the new data
    * @param fep the FailedEventWithParametersImpl object that will be returned to the client.
    */
   void updateFailedEvent(FailedEventDetail failedEventDetail, FailedEvents fel, FailedEventDetails feDetail,
           FailedEventWithParametersImpl fep) {
       // Writes the rebuilt fields to the failed event row and the details row, then adds one BO
       // type row per parameter. Any failure is logged as a warning and not rethrown, so
       // getFailedEventDetail still returns its result.
       String methodName = "updateFailedEvent()";
       logger.entering(className,methodName,failedEventDetail);
       
       // Trace the recovered details.
       logger.logp(Level.FINER, className, methodName, "DestinationModuleName: {0}", failedEventDetail.getDestinationModuleName()); 
       logger.logp(Level.FINER, className, methodName, "DestinationComponentName: {0}", failedEventDetail.getDestinationComponentName()); 
       logger.logp(Level.FINER, className, methodName, "DestinationMethodName: {0}", failedEventDetail.getDestinationMethodName()); 
       logger.logp(Level.FINER, className, methodName, "SourceModuleName: {0}", failedEventDetail.getSourceModuleName()); 
       logger.logp(Level.FINER, className, methodName, "SourceComponentName: {0}", failedEventDetail.getSourceComponentName()); 
       logger.logp(Level.FINER, className, methodName, "InteractionType: {0}", failedEventDetail.getInteractionType()); 
       logger.logp(Level.FINER, className, methodName, "SessionId: {0}", failedEventDetail.getSessionId()); 
       logger.logp(Level.FINER, className, methodName, "CorrelationId: {0}", failedEventDetail.getCorrelationId()); 
       logger.logp(Level.FINER, className, methodName, "DeploymentTarget: {0}", failedEventDetail.getDeploymentTarget()); 
       logger.logp(Level.FINER, className, methodName, "WrapperType: {0}", new Boolean(failedEventDetail.isWrapperType())); 
       
       
       // The main row is updated before the details row. A failure in either update skips the BO
       // type rows, and the updates already made are left as they are.
       try {
           fel.updateAll(fel.getMsgId(), failedEventDetail.getDestinationMethodName(), 
                   failedEventDetail.getSourceModuleName(), failedEventDetail.getSourceComponentName(), 
                   failedEventDetail.getInteractionType(), failedEventDetail.getSessionId(), 
                   failedEventDetail.getCorrelationId(), failedEventDetail.getDeploymentTarget());
           feDetail.updateAll(feDetail.getMsgId(), failedEventDetail.getParameters(), 
			                  failedEventDetail.isWrapperType(), failedEventDetail.getApplicationName());
           List parameters = failedEventDetail.getFailedEventParameters();
           
           if(parameters == null){
               logger.exiting(className,methodName, "The parameters are null");
               return;
           }
           Iterator<FailedEventParameter> it = parameters.iterator();
           while(it.hasNext()) {
               FailedEventParameter parameter = it.next();
               failedEventBOTypes.create(feDetail.getMsgId(), parameter.getPosition(), 
                       parameter.getType());
           }
           
       } catch(Exception e) {
           logger.logp(Level.WARNING, className, methodName, "WBIRecovery.ParameterDB.Failed", e);
       }     
       logger.exiting(className,methodName);
   }

	/**
	 * Returns the stored exception text or null. Deserialization errors and lookup errors are
	 * logged as warnings and also yield null, so null does not show which case occurred.
	 */
	public String getFailureMessage(String id) throws FinderException,
			RemoteException {
		String methodName = "getFailureMessage(String)";
		logger.entering(className,methodName);
		try {
			byte[] exceptionDetails = failedEventDetails.selectExceptionDetail(id);
			if(exceptionDetails != null) {
	   			String s = (String) FailedEventMessageUtil.deserializeObject(exceptionDetails);
	   			logger.exiting(className,methodName,s);
	   			return s;
			}					
			logger.exiting(className,methodName);
			return null;
		} catch(IOException e){
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.Exception.Failed", e);
			return null;
		} catch(ClassNotFoundException e){
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.Exception.Failed", e);
			return null;
		} catch (Exception e){
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.Exception.Failed", e);
			return null;
		}
	}   
}
