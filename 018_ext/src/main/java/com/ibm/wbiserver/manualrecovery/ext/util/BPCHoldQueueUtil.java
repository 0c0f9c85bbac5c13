package com.ibm.wbiserver.manualrecovery.ext.util;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.BusinessFlowManager;
import com.ibm.bpe.api.BusinessFlowManagerHome;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.spi.HoldQueueMessageData;
import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.impl.BFMHoldQueueEventImpl;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Utility class for getting information from BPC failed event.
 * 
 */
public class BPCHoldQueueUtil{
        
	public final static String COPYRIGHT = "Copyright IBM Corporation 2007.";
	
	/**
	 * Trace class name
	 * */
	private final static String className = BPCHoldQueueUtil.class.getName();

	/**
	 * Logger for saving trace points.
	 * */
	private final static Logger logger = Logger.getLogger("Recovery", "com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	/**
	 * the hold queue manager mbean name.
	 * */
	private ObjectName mBean;
	
	/**
	 * deployment target of the recoverable component in which hold queue is defined.
	 * */
	private String deploymentTarget;
	
	/**
	 * constructor of the BPCHoldQueueUtil.
	 * 
	 * @param deploymentTarget
	 * @param mBean the hold queue manager mbean name
	 * */
	public BPCHoldQueueUtil(String deploymentTarget, ObjectName mBean){
		this.deploymentTarget = deploymentTarget;
		this.mBean = mBean;
	}
	
	/**
	 * get the count of the failed event in one deployment target.
	 * 
	 * @return the count of the failed events in one deployment target
	 * */
	public long getFailedEventCountInTarget() throws Exception{
		// On any failure this logs a warning and rethrows the exception, so callers can tell an
		// empty hold queue from a failed call.
		String methodName = "getFailedEventCountInTarget()";
		logger.entering(className,methodName);
		Integer number = 0;
		
		String opName = "getNumberOfMessagesInHoldQueue";
		
		try{
	    	AdminService adminService = AdminServiceFactory.getAdminService();
	    	String processType = adminService.getProcessType();
	    	//if unmanaged process type, invoke AdminService.
	    	//Otherwise, the target must be DMgr
	    	if("UnManagedProcess".equals(processType)){
	    		number = (Integer)adminService.invoke(mBean, opName, null, null);
	    	}else{
	    		AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
	    		number = (Integer)adminClient.invoke(mBean, opName, null, null);
	    	}
		}catch(Exception e){
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.HoldQueue.CountFailed", e);
			throw e;
		}
		
		logger.exiting(className, methodName, new Long(number.intValue()));		
		return number.longValue();
	}
	
	/**
	 * get all of the failed events in one deployment target.
	 * 
	 * @return the List which consists of the failed event
	 * */
	public List getALLBPCEventsInTarget(int pagesize) throws Exception{
		String methodName = "getALLBPCEventsInTarget(int)";
		logger.entering(className,methodName,new Integer(pagesize));
		List list = new ArrayList();
		HoldQueueMessageData[] hldMessageDataList = new HoldQueueMessageData[0];
		
		try{
	    	AdminService adminService = AdminServiceFactory.getAdminService();
	    	String processType = adminService.getProcessType();
	    	String opName = "getHoldQueueMessages";
    		
	    	//get the hold queue message data list.
	    	if("UnManagedProcess".equals(processType)){
	    		hldMessageDataList = (HoldQueueMessageData[])adminService.invoke(mBean, opName, null, null);
	    		logger.logp(Level.FINER, className, methodName, "The hold queue message list is: {0}",new Object[]{hldMessageDataList});
	    	}else{
	    		AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
	    		hldMessageDataList = (HoldQueueMessageData[])adminClient.invoke(mBean, opName, null, null);
	    		logger.logp(Level.FINER, className, methodName, "The hold queue message list is: {0}",new Object[]{hldMessageDataList});
	    	}

	    	//create the BFMHoldQueueEvent object one by one according to the HoldQueueMessageData object.
			for(int i=hldMessageDataList.length-1; i>=0; i--){
				HoldQueueMessageData hldMessageData = hldMessageDataList[i];
				createBFMHoldQueueEvent(list, hldMessageData);
				//if reached page size, go out of loop.
				if(pagesize > 0 && list.size() >= pagesize){
					break;
				}
			}
						
		}catch(Exception e){
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.HoldQueue.GetFailed", e);
			throw e;
		}
		logger.exiting(className, methodName, list);
		return list;
	}
		

	/**
	 * gets the Business Process Choreographer hold queue failed events in the target with the timestamp falling in the specified 
	 * range. All the hold queue messages of the target are retrieved in one call and then filtered by the range,
	 * building the BFMHoldQueueEvent one by one until the page size is reached.
	 * 
	 * @param begin the begin timestamp of the time range, where begin is inclusive.
	 * @param end the end timestamp of the time range, where end is inclusive.
	 * @param pagesize maximum number of the failed event data to be returned. 
	 * @return the list of the matched Business Process Choreographer failed events.
	 * @throws exception
	 */
	public List getALLBPCEventsInTarget(long begin, long end, int pagesize) throws Exception{
		String methodName = "getALLBPCEventsInTarget(long, long, int)";
		logger.entering(className,methodName, new Object[]{new Long(begin), new Long(end), new Integer(pagesize)});
		List list = new ArrayList();
		HoldQueueMessageData[] hldMessageDataList = new HoldQueueMessageData[0];
		String opName = "getHoldQueueMessages";
		
		try{
	    	AdminService adminService = AdminServiceFactory.getAdminService();
	    	String processType = adminService.getProcessType();
	    	
    	if("UnManagedProcess".equals(processType)){
    		hldMessageDataList = (HoldQueueMessageData[])adminService.invoke(mBean, opName, null, null);
    	}else{
    		AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
    		hldMessageDataList = (HoldQueueMessageData[])adminClient.invoke(mBean, opName, null, null);
    	}

			for(int i=hldMessageDataList.length-1; i>=0; i--){
				HoldQueueMessageData hldMessageData = hldMessageDataList[i];
				long createTime = hldMessageData.getMessageCreationTime().getTimeInMillis();
				logger.logp(Level.FINER, className, methodName, "Hold queue create time is {0}", 
						new Object[]{new Long(createTime)});

				// Both bounds are inclusive. For example, with begin=1000 and end=2000, messages
				// created at 1000 and at 2000 are both kept. Only messages that match count toward
				// pagesize.
				if(createTime>=begin && createTime<=end){
				createBFMHoldQueueEvent(list, hldMessageData);
				
					//if reached page size, go out of loop.
					if(pagesize > 0 && list.size() >= pagesize){
						break;
					}
				}
			}
			}catch(Exception e){
			throw e;
		}
		logger.exiting(className, methodName, list);
		return list;
	}
	
		
	/**
	 * create a BFMHoldQueueEvent object according to the HoldQueueMessageData passed in
	 * and add it to the List passed in.
	 * 
	 * @param list the list which will be populated with the BFMHoldQueueEvent object.
	 * @param hldMessageData the data source which will be used to create the BFMHoldQueueEvent object.
	 * */
	void createBFMHoldQueueEvent(final List list, HoldQueueMessageData hldMessageData){
		// Type and status are fixed for every event built from hold queue data.
		BFMHoldQueueEventImpl fe = new BFMHoldQueueEventImpl();
		fe.setMsgId(hldMessageData.getMessageID());
		fe.setFailureDateTime(hldMessageData.getMessageCreationTime().getTime());
		fe.setATID(hldMessageData.getActivityInstanceID());
		fe.setAIID(hldMessageData.getActivityInstanceID());
		fe.setPIID(hldMessageData.getProcessInstanceID());
		fe.setType("BFMHold");
		fe.setStatus(FailedEvent.STATUS_FAILED);
		fe.setDeploymentTarget(this.deploymentTarget);
		list.add(fe);
	}
		
	/**
	 * get Business Flow Manager of one BPC
	 * 
	 * @param bpcJNDIName JNDI name of the BPC bean
	 * @return BusinessFlowManager looked up by the given JNDI name.
	 * @throws NamingException
	 * @throws RemoteException
	 * @throws CreateException
	 */
	BusinessFlowManager getBusinessFlowManager(String bpcJNDIName) throws NamingException, RemoteException, CreateException {
		logger.entering(className, "getBusinessFlowManager()");
				
		Hashtable env = new Hashtable();
		InitialContext initCtx = new InitialContext(env);
		BusinessFlowManager bfm;
		try {
			Object obj = initCtx.lookup(bpcJNDIName);
			BusinessFlowManagerHome bfmHome = (BusinessFlowManagerHome) PortableRemoteObject.narrow
	        (obj, BusinessFlowManagerHome.class);
			bfm = bfmHome.create();
		} finally {
			initCtx.close();
		}

		logger.exiting(className, "getBusinessFlowManager()", bfm);
		return bfm;
	}
	
	/**
	 * get the BPC JNDI.
	 * 
	 * @param deploymentTarget the deployment target.
	 * @return BPC JNDI name of the target.
	 * */
	String getBPCJNDI(String deploymentTarget) {
		final String methodName = "getBPCJNDI";
		logger.entering(className, methodName, deploymentTarget);
		String remoteBPCJNDI;
		
		//the deployment target is server style
		if(deploymentTarget.indexOf("cluster=")<0){
			// The server form needs at least two comma-separated parts. Without a comma, index 1
			// is out of bounds.
			String[] targetList = deploymentTarget.split(",");
			// Drops the first 5 characters, the length of a prefix such as "node=". For example,
			// "node=N1,server=S1" gives
			// "cell/nodes/N1/servers/S1/com/ibm/bpe/api/BusinessFlowManagerHome".
			String nodeName = targetList[0].substring(5);
			String serverName = targetList[1].substring(7);
			remoteBPCJNDI = "cell/nodes/" + nodeName +
			"/servers/" +
			serverName +
			"/com/ibm/bpe/api/BusinessFlowManagerHome";
		}else{
			//the deployment target is cluster style
			String clusterName = deploymentTarget.split("=")[1];
			remoteBPCJNDI = "cell/clusters/" + clusterName +
			"/com/ibm/bpe/api/BusinessFlowManagerHome";
		}
		
		logger.exiting(className, methodName, remoteBPCJNDI);
		return remoteBPCJNDI;
	}
	
	/**
	 * escape single quotes in a value placed inside a quoted query literal.
	 * */
	private static String escapeQueryLiteral(String value){
		// Doubles each single quote so the value cannot end the quoted literal early. For example,
		// a'b becomes a''b. A null value stays null.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * get the details of the specified hold queue failed event.
	 * 
	 * @param fe the Failure event which needs to be provided with detail
	 * @return a new event populated with the details
	 * @throws exception
	 */
	public BFMHoldQueueEvent getHLDQEventDetailForBPCInTarget(BFMHoldQueueEvent fe) throws Exception{
		final String methodName = "getHLDQEventDetailForBPCInTarget";
		logger.entering(className, methodName, fe);
		
		// Builds a new event and copies the identifying fields into it, so the event passed in is
		// not changed.
		BFMHoldQueueEventImpl bfmHldEventDetail = new BFMHoldQueueEventImpl();
    	
		try{
        	String aiid = fe.getAIID();
        	String atid = fe.getATID();
        	bfmHldEventDetail.setAIID(fe.getAIID());
        	bfmHldEventDetail.setATID(fe.getATID());
        	bfmHldEventDetail.setMsgId(fe.getMsgId());
        	bfmHldEventDetail.setFailureDateTime(fe.getFailureDateTime());
        	bfmHldEventDetail.setDeploymentTarget(fe.getDeploymentTarget());
        	bfmHldEventDetail.setStatus(fe.getStatus());
        	bfmHldEventDetail.setType(fe.getType());
        	bfmHldEventDetail.setPIID(fe.getPIID());
        	
        	BusinessFlowManager bfm = this.getBusinessFlowManager(getBPCJNDI(fe.getDeploymentTarget()));
        	//get the process template name and the process instance name for the failure.
        	String selectClause = "DISTINCT PROCESS_INSTANCE.PIID, PROCESS_INSTANCE.NAME, PROCESS_INSTANCE.STATE, PROCESS_INSTANCE.TEMPLATE_NAME";
        	String whereClause = "PROCESS_INSTANCE.PIID=ID('"+escapeQueryLiteral(fe.getPIID())+"')";
        	QueryResultSet rs=bfm.query(selectClause + "  [UPIA]  ", whereClause, null, null, null, TimeZone.getDefault());
        	// Only the first row is read. Result columns are 1-based: column 2 is the name, 3 the
        	// state and 4 the template name. Column 1 (PIID) is selected but not read.
        	if (rs.next()) {
        		String processName = rs.getString(2);
        		logger.logp(Level.FINER, className, methodName, "The process name is: {0}", new Object[]{ processName});
        		Integer procesState = rs.getInteger(3);
        		logger.logp(Level.FINER, className, methodName, "The process state is: {0}", new Object[]{ procesState});
        		// A null state leaves the process instance state unset on the detail event.
        		if(procesState != null){
            		bfmHldEventDetail.setProcessInstanceState(procesState.intValue());
        		}
        		
        		String processTemplateName = rs.getString(4);
        		logger.logp(Level.FINER, className, methodName, "The process tempalte name is: {0}", new Object[]{ processTemplateName});

        		bfmHldEventDetail.setProcessInstanceName(processName);
        		bfmHldEventDetail.setProcesTemplateName(processTemplateName);
        	}
        	
    		logger.logp(Level.FINER, className, methodName, "the aiid is: {0} the atid is : {1}", new Object[]{aiid, atid});
    		//if the aiid is not null, retrieve the activity info
        	if(aiid!=null){
            	String activitySelectClause = "DISTINCT ACTIVITY.AIID";
            	String activityWhereClause = "ACTIVITY.AIID=ID('"+escapeQueryLiteral(aiid)+"')";
            	// The existence query runs first, so getActivityInstance is only called for an
            	// activity the query can see.
            	QueryResultSet activityRS = bfm.query(activitySelectClause, activityWhereClause, null, null, null, TimeZone.getDefault());
            	if(activityRS.next()){
            		logger.logp(Level.FINER, className, methodName, "set activity name");
            		ActivityInstanceData activityData = bfm.getActivityInstance(aiid);
            		bfmHldEventDetail.setActivityInstanceName(activityData.getDisplayName());
            	}
        	}
		}catch(Exception e){
			// Logged at SEVERE and rethrown, so no partly filled detail event is returned.
			logger.logp(Level.SEVERE, className, methodName, "WBIRecovery.HoldQueue.GetDetailFailed",	e);
			throw e;
		}   	
		logger.exiting(className, methodName, bfmHldEventDetail);
		return bfmHldEventDetail;
	}
	
	/**
	 * invoke the mbean method to replay the message in the hold queue
	 * */
	public void replayHoldQMsg(String msgID) throws Exception{
		String methodName = "replayHoldQMsg";
		logger.entering(className, methodName, msgID);
		
		String opName = "replayHoldQueueMessages";
		
		try{
	    	AdminService adminService = AdminServiceFactory.getAdminService();
	    	String processType = adminService.getProcessType();
	    	if("UnManagedProcess".equals(processType)){
	    		Object[] params = new Object[]{new String[]{msgID}};
	    		// The signature names the String[] class, so the call matches an operation that
	    		// takes an array of message IDs. The single ID is wrapped in a one-element array
	    		// to fit.
	    		String[] signature = new String[]{new String[0].getClass().getName()};
	    		logger.logp(Level.FINER, className, methodName, "The mbean is: {0},the opname is: {1},the params is: {2}, the signature is: {3}", new Object[]{mBean, opName, params, signature});
	    		adminService.invoke(mBean, opName, params, signature);
	    	}else{
	    		AdminClient adminClient = adminService.getDeploymentManagerAdminClient();
	    		Object[] params = new Object[]{new String[]{msgID}};
	    		String[] signature = new String[]{new String[0].getClass().getName()};
	    		adminClient.invoke(mBean, opName, params, signature);
	    	}
			
		}catch(Exception e){
			// Only the exception message is logged here, then the exception is rethrown so the
			// caller knows the replay failed.
			logger.logp(Level.WARNING, className, methodName, "WBIRecovery.HoldQueue.GetFailed", new Object[]{e.getMessage()});
			throw e;
		}
		logger.exiting(className, methodName);
	}
	
}
