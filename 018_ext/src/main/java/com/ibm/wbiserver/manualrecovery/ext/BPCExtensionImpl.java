/*
 * Gives recovery tooling one entry point for finding, counting, inspecting, deleting and
 * resubmitting failed business process events. These come from every business flow container
 * target, plus hold-queue events handled by BFMHLDEventManager. Target-wide operations call init()
 * first, which fills a static table once, keyed by each target's remote JNDI name, with a remote
 * BusinessFlowManager per target. They then wrap each table entry in a BPCExtensionUtil and either
 * merge per-target results through EventMerger or stop at the first target that holds the id.
 * Operations given a FailedEvent, BPCEvent, activity or deployment target instead resolve one JNDI
 * name and create a fresh manager for it, bypassing the table.
 */
package com.ibm.wbiserver.manualrecovery.ext;

import com.ibm.bpe.api.BusinessFlowManager;
import com.ibm.bpe.api.BusinessFlowManagerHome;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ProcessException;
import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.BPCActivity;
import com.ibm.wbiserver.manualrecovery.BPCEvent;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.FailedEventParameter;
import com.ibm.wbiserver.manualrecovery.ext.util.BPCExtensionUtil;
import com.ibm.wbiserver.manualrecovery.impl.BFMHoldQueueEventImpl;
import com.ibm.wbiserver.manualrecovery.impl.BPCActivityImpl;
import com.ibm.wbiserver.manualrecovery.internal.BPCExtensionInterface;
import com.ibm.wbiserver.manualrecovery.util.BPCTargetLocator;
import com.ibm.wbiserver.manualrecovery.util.EventMerger;

import commonj.sdo.DataObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Holds no instance state, so separate instances share the one static manager table and behave the
 * same.
 */
public class BPCExtensionImpl implements BPCExtensionInterface {
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";
    
    private static final String className = BPCExtensionImpl.class.getName();
    
    /**
     * Uses a named logger with a resource bundle; every public method logs entry and most log exit
     * with their result.
     */
    private static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");
    
    /**
     * Filled lazily by init() and never rebuilt, so targets added after the first call, or whose
     * lookup failed then, stay absent for the life of the class. Hashtable enumeration order is
     * unspecified, so the order in which targets are searched is not fixed.
     */
    private static Hashtable<?, ?> businessFlowMangerList = null;

    
    /**
     * Must run before any loop over businessFlowMangerList. The null check makes the lookup of all
     * targets happen only on the first call; there is no synchronization beyond the Hashtable's
     * own.
     */
    private void init() {
        logger.entering(className, "init()");
        if (businessFlowMangerList == null) {
            businessFlowMangerList = getBusinessFlowManagerList();
        }       
        logger.exiting(className, "init()");
    }
    

    /**
     * Searches the cached targets for the process instance and deletes it on the first target that
     * reports it exists, then stops. The id check sits inside the loop, so an invalid id throws on
     * the first target visited. With no cached targets the loop never runs and the "not existed"
     * exception is thrown instead.
     */
    public void delete(String piid) throws Exception {
        logger.entering(className, "delete", piid);
        boolean success = false;
        init();
        Enumeration keys = businessFlowMangerList.keys();
        while (keys.hasMoreElements()) {
            String bpcJNDI = (String) keys.nextElement();
            BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
            BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
            if(EventMerger.isProcessInstanceId(piid))  {  
                if(bpcUtil.isExistOnTarget(piid))  {
                    bpcUtil.delete(piid);
                    success = true;
                    break;
                }
            } else 
                throw new Exception("The msg id "+piid+" is not a valid piid");
        }
        // Reached without success when every target was asked and none held the id.
        if(!success)
            throw new Exception("The msg id "+piid+" is not existed on BPC target");
        logger.exiting(className, "delete");
    }

    
    
    /**
     * Resolves the target from the event's deployment target and deletes its message id there,
     * with no existence check and no search of other targets.
     */
    public void delete(FailedEvent fe) throws Exception {
        logger.entering(className, "delete", fe);
        String JNDI = BPCTargetLocator.getJNDIByTarget(fe.getDeploymentTarget());
        BusinessFlowManager bfm = getBusinessFlowManager(JNDI);
        BPCExtensionUtil bpcUtil = new BPCExtensionUtil(JNDI ,bfm);
        bpcUtil.delete(fe.getMsgId());
        logger.exiting(className, "delete");
    }


    /**
     * Collects failed events from each cached target and merges them into a running list. Each
     * round passes the previous merged list back to EventMerger with the page size. Hold-queue
     * events are merged last, so the final merge decides what survives when both sources are
     * present.
     */
    public List getALLBPCEvents(int pagesize) throws Exception {
        logger.entering(className, "getALLBPCEvents",new Integer(pagesize));
       
        List bpcList = new ArrayList();
        init();
        Enumeration keys = businessFlowMangerList.keys();
        while (keys.hasMoreElements()) {
            String bpcJNDI = (String) keys.nextElement();
            BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
            BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
            List bpcListOnTarget = bpcUtil.getALLBPCEventsInTarget(pagesize);
            // Reassigning bpcList keeps the accumulated result; merging into a new list each time
            // would drop earlier targets.
            bpcList = EventMerger.getMergedFailedEvent(bpcList,bpcListOnTarget,pagesize);
        }
        List bfmHLDList = BFMHLDEventManager.getALLBPCHLDQEvents(pagesize);
        List totalList = EventMerger.getMergedFailedEvent(bpcList,bfmHLDList,pagesize);
        logger.exiting(className, "getALLBPCEvents",totalList);
        return(totalList);
    }
    
    
    /**
     * Same flow as getALLBPCEvents, but passes 0 as the page size to every per-target query, to
     * the hold-queue query and to every merge.
     */
    public List getAllBPCEvents() throws Exception {
        logger.entering(className, "getAllBPCEvents");
        
        List bpcList = new ArrayList();
        init();
        Enumeration keys = businessFlowMangerList.keys();
        while (keys.hasMoreElements()) {
            String bpcJNDI = (String) keys.nextElement();
            BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
            BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
            List bpcListOnTarget = bpcUtil.getALLBPCEventsInTarget(0);
            bpcList = EventMerger.getMergedFailedEvent(bpcList,bpcListOnTarget,0);
        }
        List bfmHLDList = BFMHLDEventManager.getALLBPCHLDQEvents(0);
        List totalList = EventMerger.getMergedFailedEvent(bpcList,bfmHLDList,0);
        logger.exiting(className, "getAllBPCEvents",totalList);
        return(totalList);
    }
    
    
    /**
     * Unlike delete(String), validates the id before touching the target table, so an invalid id
     * always yields the "not a valid piid" exception, even with no targets. Returns the detail
     * from the first target where the instance exists.
     */
    public BPCEvent getEventDetailForBPC(String piid) throws Exception {
        logger.entering(className, "getEventDetailForBPC", piid);
        boolean success = false;
        BPCEvent bpcEvent = null;
        if(EventMerger.isProcessInstanceId(piid))  {  
            init();
            Enumeration keys = businessFlowMangerList.keys();
            while (keys.hasMoreElements()) {
                String bpcJNDI = (String) keys.nextElement();
                BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
                BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                if(bpcUtil.isExistOnTarget(piid))  {
                    bpcEvent = bpcUtil.getEventDetailForBPCInTarget(piid);
                    success = true;
                    break;
                }
                
            }
            if(!success)
                throw new Exception("The msg id "+piid+" is not existed on BPC target");
            logger.exiting(className, "getEventDetailForBPC",bpcEvent);
            return(bpcEvent);
        }
        else 
            throw new Exception("The msg id: "+piid+" is not a valid piid");
      
        
    }
    
    
    /**
     * Fetches detail straight from the target named by the event. There is no validity or
     * existence check, and no exit log is written.
     */
    public BPCEvent getEventDetailForBPC(FailedEvent fe) throws Exception {
        logger.entering(className, "getEventDetailForBPC", fe);
        BPCEvent bpcEvent = null;
        String JNDI = BPCTargetLocator.getJNDIByTarget(fe.getDeploymentTarget());
        BusinessFlowManager bfm = getBusinessFlowManager(JNDI);
        BPCExtensionUtil bpcUtil = new BPCExtensionUtil(JNDI ,bfm);
        bpcEvent = bpcUtil.getEventDetailForBPCInTarget(fe.getMsgId());
        return(bpcEvent);
        
    }
         
    
    /**
     * Adds each target's failed-event count to the hold-queue count. For example, targets
     * reporting 3 and 4 plus 2 held events give 9. Any exception from a target query propagates
     * and aborts the whole count.
     */
    public long getFailedEventCount() throws Exception {
        logger.entering(className, "getFailedEventCount");
                   
        init();
        long count = 0;
        Enumeration keys = businessFlowMangerList.keys();
        while (keys.hasMoreElements()) {
            String bpcJNDI = (String) keys.nextElement();
            BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
            BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
            long countInOnetarget = bpcUtil.getFailedEventCountInTarget();
            count += countInOnetarget;
        }
        long bfmHLDCount = BFMHLDEventManager.getFailedEventCount();
        long totalCount = count+bfmHLDCount;
        logger.exiting(className, "getFailedEventCount",new Long(totalCount));
        return(totalCount);
    }

    
    /**
     * Chooses the sources from event_type. Both "BPC" and "BFMHold" listed, or a null array,
     * queries process targets and the hold queue; only "BFMHold" queries the hold queue; only
     * "BPC" queries process targets; anything else queries neither. The result is an empty merge
     * in that last case. A null deployment_target searches all cached targets, while a non-null
     * one queries only that target.
     */
    public List getFailedEventsForQueryFilters(Object destModuleName, Object destComponentName,
                  Object destMethodName, Object[] event_type,
                  Object[] event_status, long begin, long end, Object deployment_target,int pagesize)  throws Exception   {
        logger.entering(className, "getFailedEvents4QueryFilters", new Object[]{destModuleName,destComponentName,destMethodName,event_type,event_status});
        List bpcList = new ArrayList();
        List bfmHLDList = new ArrayList();
        List totalList = new ArrayList();
        if(deployment_target==null) { 
            // By operator precedence this reads (BPC and BFMHold) or event_type null; listing just
            // one of the two types falls through to the branches below.
            if((checkInclude(event_type,"BPC")&&checkInclude(event_type,"BFMHold")||event_type==null))   {
                init();
                Enumeration keys = businessFlowMangerList.keys();
                while (keys.hasMoreElements()) {
                    String bpcJNDI = (String) keys.nextElement();
                    BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
                    BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                    List bpcListOnTarget = bpcUtil.getFailedEventsForQueryFilters(destModuleName,destComponentName,
                                       destMethodName,event_status,begin,end,pagesize);
                    bpcList = EventMerger.getMergedFailedEvent(bpcList,bpcListOnTarget,pagesize);
                }
                // Hold events are fetched only when the status filter is null or contains Integer
                // 1, and no destination filter is set. For example, status {1} with module "M"
                // leaves bfmHLDList empty.
                if(checkInclude(event_status,new Integer(1))||event_status==null)  {
                    if(destModuleName==null&&destMethodName==null&&destComponentName==null)
                        bfmHLDList =  BFMHLDEventManager.getALLBPCHLDQEvents(begin,end,pagesize);
                }
            }
            else if(checkInclude(event_type,"BFMHold"))  {
                if(checkInclude(event_status,new Integer(1))||event_status==null)  {
                    if(destModuleName==null&&destMethodName==null&&destComponentName==null)
                        bfmHLDList =  BFMHLDEventManager.getALLBPCHLDQEvents(begin,end,pagesize);
                }
            }
            else if(checkInclude(event_type,"BPC"))  {
                init();
                Enumeration keys = businessFlowMangerList.keys();
                while (keys.hasMoreElements()) {
                    String bpcJNDI = (String) keys.nextElement();
                    BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
                    BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                    List bpcListOnTarget = bpcUtil.getFailedEventsForQueryFilters(destModuleName,destComponentName,
                                           destMethodName,event_status,begin,end,pagesize);
                    bpcList = EventMerger.getMergedFailedEvent(bpcList,bpcListOnTarget,pagesize);
                }
            }
                         
        }
        else  {
            // Uses getTargetBPCJNDI here rather than getRemoteBPCJNDI or getJNDIByTarget, and the
            // manager is created fresh instead of taken from the cache.
            String bpcJNDI = BPCTargetLocator.getTargetBPCJNDI(deployment_target.toString());
            if((checkInclude(event_type,"BPC")&&checkInclude(event_type,"BFMHold")||event_type==null))   {
                BusinessFlowManager bfm = null;
                bfm = getBusinessFlowManager(bpcJNDI);
                BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                // Assigned directly rather than merged, because only one target is queried in this
                // branch.
                bpcList = bpcUtil.getFailedEventsForQueryFilters(destModuleName,destComponentName,destMethodName,event_status,begin,end,pagesize);
                if(checkInclude(event_status,new Integer(1))||event_status==null)   {
                    if(destModuleName==null&&destMethodName==null&&destComponentName==null)
                        bfmHLDList =  BFMHLDEventManager.getTargetBPCHLDQEvents(deployment_target.toString(),begin,end,pagesize);
                }
            }
            else if(checkInclude(event_type,"BFMHold"))  {
                if(checkInclude(event_status,new Integer(1))||event_status==null)  {
                    if(destModuleName==null&&destMethodName==null&&destComponentName==null)
                        bfmHLDList =  BFMHLDEventManager.getTargetBPCHLDQEvents(deployment_target.toString(),begin,end,pagesize);   
                }
                
            }
            else if(checkInclude(event_type,"BPC"))  {
                BusinessFlowManager bfm = null;
                bfm = getBusinessFlowManager(bpcJNDI);
                BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                bpcList = bpcUtil.getFailedEventsForQueryFilters(destModuleName,destComponentName,destMethodName,event_status,begin,end,pagesize);
            }
            
        }
        // The one final merge combines whichever of the two lists were filled; lists not queried
        // are still the empty ArrayLists created above.
        totalList = EventMerger.getMergedFailedEvent(bpcList,bfmHLDList,pagesize);
        logger.exiting(className, "getFailedEvents4QueryFilters", totalList);
        return(totalList);
    }
  
    
    /**
     * Returns false for a null array. String elements are matched case-insensitively against
     * type.toString(), so {"bpc"} matches "BPC". Other elements use equals, so Integer 1 matches
     * only an Integer equal to 1, not a String "1" or a Long.
     */
    private boolean checkInclude(Object[] typeArray,Object type)  {
        boolean isInclude = false;
        if(typeArray!=null){
            for(int i=0;i<typeArray.length;i++)    {
               if(typeArray[i] instanceof String ) {
                   if(typeArray[i].toString().equalsIgnoreCase(type.toString()))   {
                       isInclude = true;
                       break;
                   }
                   
               }
               else  {
                   if(typeArray[i].equals(type))   {
                       isInclude = true;
                       break;
                   }
               }
            }
        }      
        return(isInclude);
    }
    
  
    
    /**
     * Queries only the cached process targets, merging page by page; hold-queue events are not
     * included, and exceptions are not declared, so failures surface only as unchecked exceptions.
     */
    public List getFailedEventsForDestination(String destModuleName,
                  String destComponentName, String destMethodName, int pagesize ) {
        logger.entering(className, "getFailedEventsForDestination", new Object[]{destModuleName,destComponentName,destMethodName});
        List bpcList = new ArrayList();
        init();
        Enumeration keys = businessFlowMangerList.keys();
        while (keys.hasMoreElements()) {
            String bpcJNDI = (String) keys.nextElement();
            BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
            BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
            List bpcListOnTarget = bpcUtil.getFailedEventsForDestination(destModuleName,destComponentName,destMethodName,pagesize);
            bpcList = EventMerger.getMergedFailedEvent(bpcList,bpcListOnTarget,pagesize);
        }
        logger.exiting(className, "getFailedEventCount",bpcList);
        return(bpcList);
    }

      
    /**
     * Like getFailedEventsForDestination, covers only process targets over the begin-to-end window
     * and leaves out hold-queue events.
     */
    public List getFailedEventsForTimePeriod(long begin, long end, int pagesize) {
        logger.entering(className, "getFailedEventsForTimePeriod", new Object[]{new Long(begin),new Long(end),new Integer(pagesize)});
        List bpcList = new ArrayList();
        init();
        Enumeration keys = businessFlowMangerList.keys();
        while (keys.hasMoreElements()) {
            String bpcJNDI = (String) keys.nextElement();
            BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
            BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
            List bpcListOnTarget = bpcUtil.getFailedEventsForTimePeriodInTarget(begin,end,pagesize);
            bpcList = EventMerger.getMergedFailedEvent(bpcList,bpcListOnTarget,pagesize);
        }
        logger.exiting(className, "getFailedEventsForTimePeriod",bpcList);
        return(bpcList);
    }
    
    
   
    /**
     * Builds the JNDI-to-manager table from the container target list. A target whose lookup or
     * create fails is logged at FINE and skipped, so the table may hold fewer entries than there
     * are targets, or none.
     */
    private Hashtable getBusinessFlowManagerList() {
        String methodName = "getBusinessFlowManagerList()";
        logger.entering(className, "getBusinessFlowManagerList()");
        List<?> targets = BPCTargetLocator.getBPCContainerTargets();
        Hashtable<String,BusinessFlowManager> bfmList = new Hashtable();
        for(int i=0;i<targets.size();i++) {
            String bpcJNDI = BPCTargetLocator.getRemoteBPCJNDI((String)targets.get(i));
            try {
                BusinessFlowManager bfm = getBusinessFlowManager(bpcJNDI);
                bfmList.put(bpcJNDI,bfm);
            } catch(Exception e) {
                logger.logp(Level.FINE,className,methodName, "get BusinessFlowManager error with jndi: {0}",bpcJNDI);
            }
        }
        logger.exiting(className, "getBusinessFlowManagerList()",bfmList);
        return(bfmList);
    }
    
    
    /**
     * Each call opens a new InitialContext with an empty environment, looks up the home, narrows
     * it for RMI-IIOP and creates a new manager. The finally block closes the context even when
     * lookup or create throws, and those exceptions propagate to the caller.
     */
    private BusinessFlowManager getBusinessFlowManager(String bpcJNDI) throws NamingException, RemoteException, CreateException   {
        logger.entering(className, "getBusinessFlowManager()");
        Hashtable env = new Hashtable();
        InitialContext initCtx = new InitialContext(env);
        BusinessFlowManager bfm;
        try {
            Object obj = initCtx.lookup(bpcJNDI);
            BusinessFlowManagerHome bfmHome  = (BusinessFlowManagerHome) PortableRemoteObject.narrow(obj, BusinessFlowManagerHome.class);
            bfm = bfmHome.create();
        } finally {
            initCtx.close();
        }
        logger.exiting(className, "getBusinessFlowManager()",bfm);
        return(bfm);
    }
    
    
    /**
     * Accepts either a process instance id or an activity instance id and searches the cached
     * targets for it. For a process, the action depends on its status number. 5 or 6 restarts it,
     * 2 force-retries every stopped activity, and 0 throws. Any other status counts as success
     * with nothing done.
     */
    public void resubmit(String msgId) throws Exception {
        logger.entering(className, "resubmit()", msgId);
        boolean success = false;
        init();
        // init() runs before the id check here, so the target table is built even when the id
        // turns out to be invalid.
        if(EventMerger.isProcessInstanceId(msgId))  {         
            Enumeration keys = businessFlowMangerList.keys();
            while (keys.hasMoreElements()) {
                 String bpcJNDI = (String) keys.nextElement();
                 BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
                 BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                if(bpcUtil.isExistOnTarget(msgId))  {
                    int status = bpcUtil.getProcessInstanceStatus(msgId);
                    if(status==5||status==6)
                        bpcUtil.restart(msgId);
                    else if(status==2) {
                        List activities = bpcUtil.getStoppedActivities(msgId);
                        for(int j=0; j < activities.size(); j++){
                            BPCActivity activity = (BPCActivity) activities.get(j);
                            String aiid = activity.getAiid();
                            bpcUtil.forceRetry(aiid);  
                        }
                    }else if(status==0)
                        throw new Exception("the failedEvent can not be resubmited");
                    // Set after any non-throwing status, so the search ends at the first target
                    // holding the instance.
                    success = true;
                    break;
                }
            } 
        }
        else {
            // An id that is neither kind leaves success false and ends in the "was not submitted"
            // exception below.
            if(EventMerger.isActivityInstanceId(msgId)) {
                Enumeration keys = businessFlowMangerList.keys();
                while (keys.hasMoreElements()) {
                     String bpcJNDI = (String) keys.nextElement();
                     BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
                     BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                    if(bpcUtil.isActivityExistOnTarget(msgId))  {
                        bpcUtil.forceRetry(msgId);
                        success = true;
                        break;
                    }
                }  
            }
        }
        // No exit log is written on any path of this method.
        if(!success) 
            throw new Exception("the msgID"+msgId+" was not submitted ");
    }

    
    /**
     * Events typed "BFMHold", compared case-insensitively, go to the hold-queue manager. Other
     * events are acted on at their own target by status: failed or terminated restarts, stopped
     * force-retries each stopped activity queried from the target, and any other status does
     * nothing without error.
     */
    public void resubmit(FailedEvent fe) throws Exception {
        logger.entering(className, "resubmit()", fe);
        if("BFMHold".equalsIgnoreCase(fe.getType())) {
            BFMHLDEventManager.resubmit(fe);
        } else {
            String JNDI = BPCTargetLocator.getJNDIByTarget(fe.getDeploymentTarget());
            BusinessFlowManager bfm = getBusinessFlowManager(JNDI);
            BPCExtensionUtil bpcUtil = new BPCExtensionUtil(JNDI,bfm);
            if(fe.getStatus()==FailedEvent.STATUS_FAILED||fe.getStatus()==FailedEvent.STATUS_TERMINATED)
                bpcUtil.restart(fe.getMsgId());
            else if(fe.getStatus()==FailedEvent.STATUS_STOPPED)  {
                List activities = bpcUtil.getStoppedActivities(fe.getMsgId());
                for(int j=0; j < activities.size(); j++){
                    BPCActivity activity = (BPCActivity) activities.get(j);
                    String aiid = activity.getAiid();
                    bpcUtil.forceRetry(aiid);  
                }
            }           
        }       
        logger.exiting(className, "resubmit()");
    }

    
    /**
     * Same status rules as resubmit(FailedEvent), but the stopped activities come from the event
     * object itself rather than a fresh target query. Events of hold-queue type are not diverted
     * here.
     */
    public void resubmit(BPCEvent bpcevent) throws Exception {
        logger.entering(className, "resubmit()", bpcevent);
        
        String JNDI = BPCTargetLocator.getJNDIByTarget(bpcevent.getDeploymentTarget());
        BusinessFlowManager bfm = getBusinessFlowManager(JNDI);
        BPCExtensionUtil bpcUtil = new BPCExtensionUtil(JNDI ,bfm);
        if(bpcevent.getStatus()==FailedEvent.STATUS_FAILED||bpcevent.getStatus()==FailedEvent.STATUS_TERMINATED)
            bpcUtil.restart(bpcevent.getMsgId());
        else if(bpcevent.getStatus()==FailedEvent.STATUS_STOPPED)  {
            // Uses the activities captured when the event was read; activities stopped since then
            // are not retried.
            BPCActivity[] activities = bpcevent.getStoppedActivities();
            for(int j=0; j < activities.length; j++){
                BPCActivity activity = activities[j];
                String aiid = activity.getAiid();
                bpcUtil.forceRetry(aiid);  
            }
        }
                  
        logger.exiting(className, "resubmit()");
    }
    
    
   
    /**
     * The cast requires the BPCActivityImpl implementation, which carries the target JNDI name;
     * any other BPCActivity implementation fails with ClassCastException.
     */
    public void resubmitModified(BPCActivity activity) throws Exception {
        logger.exiting(className, "resubmitModified()", activity);
        String jndi = ((BPCActivityImpl)activity).getTarget(); 
        String aiid = activity.getAiid();
        List parameters = activity.getInputMessage();
        // With no parameters the activity is simply retried with its existing input.
        if(parameters==null||parameters.size()==0)  {
            BusinessFlowManager bfm = getBusinessFlowManager(jndi);
            BPCExtensionUtil bpcUtil = new BPCExtensionUtil(jndi,bfm);
            bpcUtil.forceRetry(aiid);
        }
        else  {
            BusinessFlowManager bfm = getBusinessFlowManager(jndi);
            // Builds a new input message of the activity's declared input message type, so
            // parameter names below must match properties of that type.
            ClientObjectWrapper wrapper = bfm.createMessage(aiid,(bfm.getActivityInstance(aiid)).getInputMessageTypeName());
            // The return value is not used; the changes to the wrapper's DataObject are what reach
            // forceRetry.
            parametersToObject(parameters,wrapper);
            BPCExtensionUtil bpcUtil = new BPCExtensionUtil(jndi,bfm);
            bpcUtil.forceRetry(aiid,wrapper);
        }
        logger.exiting(className, "resubmitModified()");
    }
    
    
    /**
     * Writes each FailedEventParameter value into the wrapped DataObject under its name, in list
     * order, so a later duplicate name overwrites an earlier one. An empty list returns null
     * without touching the wrapper.
     */
    private ClientObjectWrapper parametersToObject(List newParameters,ClientObjectWrapper wrapper) throws ProcessException {  
        logger.entering(className, "parametersToObject",newParameters);
        if(newParameters.size() >= 1) {
            final DataObject dataObject = (DataObject)wrapper.getObject();
            Iterator it = newParameters.iterator();
            while (it.hasNext()) {
                FailedEventParameter fep = (FailedEventParameter) it.next();
                dataObject.set(fep.getName(), fep.getValue());    
            }
        }
        else if(newParameters.size()==0) {
            wrapper = null;
        }
        logger.exiting(className, "setParameters()");
        return(wrapper);
    }


    /**
     * Counts with the same source choice and hold-queue conditions as
     * getFailedEventsForQueryFilters, but sums counts instead of merging lists. Per-target counts
     * are int, added into int totals and widened to long only on return.
     */
    public long getFailedEventsCount(Object destModuleName,
            Object destComponentName, Object destMethodName,
            Object[] event_type, Object[] event_status,
            long begin, long end, Object deployment_target) throws Exception {
        logger.entering(className, "getFailedEventsCount()", new Object[]{destModuleName,destComponentName,destMethodName,event_type,event_status,deployment_target});
        int bpccount = 0;
        int bpchlqcount = 0;
        if(deployment_target==null) { 
            if((checkInclude(event_type,"BPC")&&checkInclude(event_type,"BFMHold")||event_type==null))   {
                init();
                Enumeration keys = businessFlowMangerList.keys();
                while (keys.hasMoreElements()) {
                    String bpcJNDI = (String) keys.nextElement();
                    BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
                    BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                    // Adds this target's count to the running total; for example targets with 3
                    // and 5 matches leave bpccount at 8.
                    bpccount = bpcUtil.getFailedEventsCountForFilters(destModuleName,destComponentName,
                                       destMethodName,event_status,begin,end) + bpccount;
                    
                }
                if(checkInclude(event_status,new Integer(1))||event_status==null)  {
                    if(destModuleName==null&&destMethodName==null&&destComponentName==null)
                        bpchlqcount = BFMHLDEventManager.getAllBPCHLQDEventCounts(begin, end);
                }
            }
            else if(checkInclude(event_type,"BFMHold"))  {
                if(checkInclude(event_status,new Integer(1))||event_status==null)  {
                    if(destModuleName==null&&destMethodName==null&&destComponentName==null)
                        bpchlqcount = BFMHLDEventManager.getAllBPCHLQDEventCounts(begin, end);
                }
            }
            else if(checkInclude(event_type,"BPC"))  {
                init();
                Enumeration keys = businessFlowMangerList.keys();
                while (keys.hasMoreElements()) {
                    String bpcJNDI = (String) keys.nextElement();
                    BusinessFlowManager bfm = (BusinessFlowManager) businessFlowMangerList.get(bpcJNDI);
                    BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                    bpccount = bpcUtil.getFailedEventsCountForFilters(destModuleName,destComponentName,
                                           destMethodName,event_status,begin,end) + bpccount;
                }
            }
                         
        }
        else  {
            // Only the named target is counted here, through a freshly created manager.
            String bpcJNDI = BPCTargetLocator.getTargetBPCJNDI(deployment_target.toString());
            if((checkInclude(event_type,"BPC")&&checkInclude(event_type,"BFMHold")||event_type==null))   {
                BusinessFlowManager bfm = null;
                bfm = getBusinessFlowManager(bpcJNDI);
                BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                bpccount = bpcUtil.getFailedEventsCountForFilters(destModuleName,destComponentName,destMethodName,event_status,begin,end);
                if(checkInclude(event_status,new Integer(1))||event_status==null)   {
                    if(destModuleName==null&&destMethodName==null&&destComponentName==null)
                        bpchlqcount = BFMHLDEventManager.getTargetBPCHLDQEventCounts(begin,end,deployment_target.toString());
                }
            }
            else if(checkInclude(event_type,"BFMHold"))  {
                if(checkInclude(event_status,new Integer(1))||event_status==null)  {
                    if(destModuleName==null&&destMethodName==null&&destComponentName==null)
                        bpchlqcount = BFMHLDEventManager.getTargetBPCHLDQEventCounts(begin,end,deployment_target.toString());   
                }
                
            }
            else if(checkInclude(event_type,"BPC"))  {
                BusinessFlowManager bfm = null;
                bfm = getBusinessFlowManager(bpcJNDI);
                BPCExtensionUtil bpcUtil = new BPCExtensionUtil(bpcJNDI,bfm);
                bpccount = bpcUtil.getFailedEventsCountForFilters(destModuleName,destComponentName,destMethodName,event_status,begin,end);
            }
            
        }
        // The total is process-target count plus hold-queue count; either stays 0 when its branch
        // was not taken.
        logger.exiting(className, "getFailedEventsCount",new Integer(bpccount+bpchlqcount));
        return(bpccount+bpchlqcount);
       
    }

    
    /**
     * Only the BFMHoldQueueEventImpl implementation can be resolved, because the hold-queue
     * manager takes that concrete type; any other implementation raises an exception.
     */
    public BFMHoldQueueEvent getEventDetailForBFMHLD(BFMHoldQueueEvent fe) throws Exception {
        logger.entering(className, "BFMHoldQueueEvent", fe);
        if(fe instanceof BFMHoldQueueEventImpl) {
            logger.exiting(className, "BFMHoldQueueEvent");
            return(BFMHLDEventManager.getEventDetailForBPCHLDQ((BFMHoldQueueEventImpl)fe));  
        }
        else
            throw new Exception("The failed event detail information can not be obtained from this type of failed event");
    }
 
    
    /**
     * Passes the event straight to the hold-queue manager; no target lookup or status check
     * happens here.
     */
    public void resubmit(BFMHoldQueueEvent hldEvent) throws Exception {
        logger.entering(className, "resubmit", hldEvent);
        BFMHLDEventManager.resubmit(hldEvent);
        logger.exiting(className, "resubmit");
    }

}
