/*
 * Finds the business process container MBeans on every deployment target and uses them to list,
 * count, fetch details of and replay hold queue failed events. Two static tables are filled by an
 * MBean query, each mapping a deployment target string to one MBean name: one for
 * InternalProcessContainer MBeans and one for ProcessContainer MBeans. Only MBeans whose version
 * passes isVersionfor62 are kept. Target strings come from getDeployTarget, so all members of one
 * cluster share a key and only the first MBean seen for it is stored. Most public methods rebuild
 * the internal table first, then build a BPCHoldQueueUtil per target and merge the per-target
 * lists with EventMerger.
 */
package com.ibm.wbiserver.manualrecovery.ext;

import com.ibm.bpe.spi.HoldQueueMessageData;
import com.ibm.wbiserver.manualrecovery.BFMHoldQueueEvent;
import com.ibm.wbiserver.manualrecovery.FailedEvent;
import com.ibm.wbiserver.manualrecovery.ext.util.BPCHoldQueueUtil;
import com.ibm.wbiserver.manualrecovery.util.EventMerger;
import com.ibm.websphere.logging.WsLevel;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.wlm.ClusterData;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

/**
 * Manages hold queue failed events of the process containers on all
 * deployment targets and works with them as BFMHoldQueueEvent.
 */
public class BFMHLDEventManager {

	public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";

	private static final String className = BFMHLDEventManager.class.getName();

	private static final Logger logger = Logger.getLogger(
			"Recovery",
			"com.ibm.wbiserver.recovery.RecoveryPIIMessages");

	/**
	 * Deployment target string to InternalProcessContainer ObjectName. It is shared by all callers
	 * and emptied and refilled by every init call, so a lookup sees the topology as of the latest
	 * init.
	 */
	private static Hashtable mapping = new Hashtable();

	/**
	 * Deployment target string to ProcessContainer ObjectName. Only initPubMbeanList fills it and
	 * only getFailedEventCount reads it.
	 */
	private static Hashtable pubMbeanMapping = new Hashtable();

	/**
	 * Collects the ProcessContainer MBean names of a supported version,
	 * keyed by deployment target (node/server or cluster).
	 */
	private static void initPubMbeanList() {
		logger.entering(className, "initPubMbeanList()");
		
		// The table is cleared before querying, so if the query below fails the table stays empty
		// rather than holding stale entries.
		if (pubMbeanMapping.size() != 0)
		{
			pubMbeanMapping.clear();
		}

		AdminService adminService = AdminServiceFactory.getAdminService();
		String processType = adminService.getProcessType();
		Set mbeans = null;
		try {
			ObjectName bpcMBeanQuery = new ObjectName("WebSphere:*,type=ProcessContainer");

			// A deployment manager or unmanaged process queries its own admin service; any other
			// process routes the query through the deployment manager's admin client.
			if ("DeploymentManager".equals(processType)
					|| "UnManagedProcess".equals(processType)) {

				mbeans = adminService.queryNames(bpcMBeanQuery, null);

			} else {

				AdminClient adminClient = adminService
						.getDeploymentManagerAdminClient();

				mbeans = adminClient.queryNames(bpcMBeanQuery, null);

			}

		} catch (Exception e) {
			// On failure the method returns with an empty table, so later lookups by target return
			// null.
			logger.logp(WsLevel.FINER, className, "initPubMbeanList",
					"Can not get ProcessContainer MBeans");
			logger.exiting(className, "initPubMbeanList", pubMbeanMapping);
			return;
		}

		logger.logp(WsLevel.FINER, className, "initPubMbeanList()",
				"ProcessContainer MBean set: {0}", mbeans);

		String node = null;
		String process = null;
		Iterator it = mbeans.iterator();
		String version = null;
    	while (it.hasNext()) {
			ObjectName bpcBeanName = (ObjectName) it.next();
			logger.logp(WsLevel.FINER, className, "initPubMbeanList()",
					"ProcessContainer MBean: {0}", bpcBeanName);
			version = bpcBeanName.getKeyProperty("version");
			// A version key is required; MBeans without one are skipped. isVersionfor62 needs at
			// least four dot-separated integer parts, and this loop does not catch what it throws
			// for other values.
			if (version !=null && isVersionfor62(version)){
			logger.logp(WsLevel.FINER, className, "initPubMbeanList", "the mbean version is 6.2");
			
			node = bpcBeanName.getKeyProperty("node");
			process = bpcBeanName.getKeyProperty("process");
			String deployTargetString = getDeployTarget(node, process);
			// Cluster members all map to the same "cluster=..." key, so the first member MBean
			// returned by the query wins and later ones are ignored.
			if (!pubMbeanMapping.containsKey(deployTargetString)) {
				pubMbeanMapping.put(deployTargetString, bpcBeanName);		
			}
			
		}
		}

		logger.exiting(className, "initPubMbeanList()", pubMbeanMapping);
	}

	/**
	 * Collects the InternalProcessContainer MBean names of a supported
	 * version, keyed by deployment target (node/server or cluster).
	 */

	private static void init() {
		logger.entering(className, "init()");
		
		// Same rebuild as initPubMbeanList, but over InternalProcessContainer MBeans and into
		// mapping.
		if (mapping.size() != 0)
		{
			mapping.clear();
		}

		AdminService adminService = AdminServiceFactory.getAdminService();
		String processType = adminService.getProcessType();
		Set mbeans = null;
		try {
			ObjectName bpcMBeanQuery = new ObjectName(
					"WebSphere:*,type=InternalProcessContainer");

			if ("DeploymentManager".equals(processType)
					|| "UnManagedProcess".equals(processType)) {

				mbeans = adminService.queryNames(bpcMBeanQuery, null);

			} else {

				AdminClient adminClient = adminService
						.getDeploymentManagerAdminClient();

				mbeans = adminClient.queryNames(bpcMBeanQuery, null);

			}

		} catch (Exception e) {
			logger.logp(WsLevel.FINER, className, "init()",
					"Can not get InternalProcessContainer MBeans");
			logger.exiting(className, "init", mapping);
			return;
		}

		logger.logp(WsLevel.FINER, className, "init()",
				"ProcessContainer MBean set: {0}", mbeans);

		String node = null;
		String process = null;
		Iterator it = mbeans.iterator();
		String version = null;
		while (it.hasNext()) {
			ObjectName bpcBeanName = (ObjectName) it.next();
			logger.logp(WsLevel.FINER, className, "init()",
					"Internal ProcessContainer MBean: {0}", bpcBeanName);
			version = bpcBeanName.getKeyProperty("version");
			if(version !=null && isVersionfor62(version)) {
				logger.logp(WsLevel.FINER, className, "init", "the mbean version is 6.2");
				
				node = bpcBeanName.getKeyProperty("node");
				process = bpcBeanName.getKeyProperty("process");
				String deployTargetString = getDeployTarget(node, process);
			if (!mapping.containsKey(deployTargetString)) {
				mapping.put(deployTargetString, bpcBeanName);
				}
		
			}
		}

		logger.exiting(className, "init()", mapping);
	}

	private static String getDeployTarget(String nodeName, String serverName) {
		logger.entering(className, "getDeployTarget", new Object[] { nodeName,
				serverName });
		// Stays empty if the ClusterMgr MBean is missing or any step throws, so such MBeans are
		// all filed under the empty key.
		String deployTargetString = "";
		AdminService adminService = AdminServiceFactory.getAdminService();
		String processType = adminService.getProcessType();

		Set mbeans = null;
		try {
			ObjectName clusterMgrMBeanQuery = new ObjectName(
					"WebSphere:*,type=ClusterMgr,process=dmgr");

			// In a deployment manager or unmanaged process no cluster lookup is made, e.g. node01
			// and server1 give "node=node01,server=server1".
			if ("DeploymentManager".equals(processType)
					|| "UnManagedProcess".equals(processType)) {
				logger.logp(WsLevel.FINER, className, "getDeployTarget",
						"It is a standalone server");
				deployTargetString = ("node=" + nodeName + ",server=" + serverName);

			} else {

				AdminClient adminClient = adminService
						.getDeploymentManagerAdminClient();

				mbeans = adminClient.queryNames(clusterMgrMBeanQuery, null);
				if (!mbeans.isEmpty()) {
					ObjectName clusterMgr = (ObjectName) mbeans.iterator()
							.next();
					// retrieveClusterByMember takes the server name first, then the node name,
					// matching the data and sig arrays.
					String method = "retrieveClusterByMember";
					Object[] data = new Object[] { serverName, nodeName };
					String sig[] = { "java.lang.String", "java.lang.String" };

					Object result = adminClient.invoke(clusterMgr, method,
							data, sig);

					// A non-null result means the server is a cluster member, e.g. cluster C1
					// gives "cluster=C1"; otherwise the node/server form is used.
					if (result != null) {
						ClusterData clusterData = (ClusterData) result;
						deployTargetString = "cluster="
								+ clusterData.clusterName;
					} else {
						deployTargetString = ("node=" + nodeName + ",server=" + serverName);
					}
				} else {
					logger.logp(WsLevel.FINER, className,
							"getDeploymentTarget",
							"ClusterMgr MBean was not found.");

				}

			}
		} catch (Exception e) {
			logger.logp(
							WsLevel.FINER,
							className,
							"getDeploymentTarget",
							"Encounter errors while trying to obtain deployment target",
							e);
		}

		logger.exiting(className, "getDeploymentTarget", deployTargetString);
		return deployTargetString;
	}

	public static BFMHoldQueueEvent getEventDetailForBPCHLDQ(
			BFMHoldQueueEvent hldEvent) throws Exception {
		logger.entering(className, "getEventDetailForBPCHLDQ", hldEvent);

		// Rebuilds mapping so the event's target resolves to the current MBean before the detail
		// is fetched.
		init();

		String deployTarget = hldEvent.getDeploymentTarget();
		ObjectName targetMBean = (ObjectName) mapping.get(deployTarget);
		BPCHoldQueueUtil hldUtil = new BPCHoldQueueUtil(deployTarget,
				targetMBean);

		BFMHoldQueueEvent hldEventImpl;

		hldEventImpl = hldUtil.getHLDQEventDetailForBPCInTarget(hldEvent);
		logger.exiting(className, "getEventDetailForBPCHLDQ", hldEventImpl);
		return hldEventImpl;
	}

	public static List getAllBPCHLQDEvents() throws Exception {
		logger.entering(className, "getAllBPCHLQDEvents");

		init();

		List allBPCList = new ArrayList();

		Enumeration allTargets = mapping.keys();
		while (allTargets.hasMoreElements()) {
			String deployTarget = (String) allTargets.nextElement();
			ObjectName targetMBean = (ObjectName) mapping.get(deployTarget);
			BPCHoldQueueUtil hldUtil = new BPCHoldQueueUtil(deployTarget,
					targetMBean);

			// Passes 0 as the event limit, where the other getALLBPCHLDQEvents overloads pass the
			// caller's maxEvents.
			List allBPCListOnTarget = hldUtil.getALLBPCEventsInTarget(0);

			// Each target's list is folded into the running result, so the result depends on
			// EventMerger's handling of the limit passed here.
			allBPCList = EventMerger.getMergedFailedEvent(allBPCList,
					allBPCListOnTarget, 0);
		}

		logger.exiting(className, "getAllBPCHLQDEvents", allBPCList);
		return allBPCList;
	}

	public static int getAllBPCHLQDEventCounts(long begin, long end)
			throws Exception {
		logger.entering(className, "getAllBPCHLQDEvents", new Object[] {
				new Long(begin), new Long(end) });
		// After this rebuild every enumerated key is present, so the per-target calls below find
		// their MBean without rebuilding again.
		init();

		Enumeration allTargets = mapping.keys();
		int allTargetCounts = 0;
		while (allTargets.hasMoreElements()) {
			String deployTarget = (String) allTargets.nextElement();

			// Sums the inclusive-range counts of every target; any target that throws aborts the
			// whole sum.
			allTargetCounts = allTargetCounts
					+ getTargetBPCHLDQEventCounts(begin, end, deployTarget);
		}

		logger.exiting(className, "getAllBPCHLQDEventCounts", new Integer(
				allTargetCounts));
		return allTargetCounts;		
	}

	public static List getALLBPCHLDQEvents(int maxEvents) throws Exception {
		logger.entering(className, "getAllBPCHLQDEvents", new Integer(maxEvents));

		init();

		List allBPCList = new ArrayList();
		List allBPCListOnTarget = new ArrayList();
		Enumeration allTargets = mapping.keys();
		while (allTargets.hasMoreElements()) {
			String deployTarget = (String) allTargets.nextElement();
			ObjectName targetMBean = (ObjectName) mapping.get(deployTarget);
			BPCHoldQueueUtil hldUtil = new BPCHoldQueueUtil(deployTarget,
					targetMBean);

			// Each target's list is fetched with the same maxEvents, then merged with that limit
			// again.
			allBPCListOnTarget = hldUtil.getALLBPCEventsInTarget(maxEvents);

			allBPCList = EventMerger.getMergedFailedEvent(allBPCList,
					allBPCListOnTarget, maxEvents);
		}

		logger.exiting(className, "getAllBPCHLQDEvents", allBPCList);
		return allBPCList;
	}

	public static List getALLBPCHLDQEvents(long begin, long end, int maxEvents)
			throws Exception {
		logger.entering(className, "getAllBPCHLQDEvents", new Object[] { new Long(begin),
				new Long(end), new Integer(maxEvents) });

		init();

		List allBPCList = new ArrayList();
		List allBPCListOnTarget = new ArrayList();
		Enumeration allTargets = mapping.keys();
		while (allTargets.hasMoreElements()) {
			String deployTarget = (String) allTargets.nextElement();

			// Delegates per target; since init just ran, the enumerated key is found and no second
			// rebuild happens inside.
			allBPCListOnTarget = getTargetBPCHLDQEvents(deployTarget, begin,
					end, maxEvents);
			allBPCList = EventMerger.getMergedFailedEvent(allBPCList,
					allBPCListOnTarget, maxEvents);
		}

		logger.exiting(className, "getALLBPCHLDQEvents", allBPCList);
		return allBPCList;
	}

	public static List getTargetBPCHLDQEvents(String deployTarget, long begin,
			long end, int maxEvents) throws Exception {
		logger.entering(className, "getTargetBPCHLDQEvents", new Object[] {
				deployTarget, new Long(begin), new Long(end),
				new Integer(maxEvents) });

		// The table is rebuilt only when the target is missing, so repeated calls for a known
		// target avoid requerying.
		ObjectName targetMBean = (ObjectName) mapping.get(deployTarget);

		if (targetMBean == null) {
			init();
			targetMBean = (ObjectName) mapping.get(deployTarget);
		}

		// targetMBean can still be null here if the target did not appear after the rebuild; it is
		// passed to BPCHoldQueueUtil as is.
		BPCHoldQueueUtil hldUtil = new BPCHoldQueueUtil(deployTarget,
				targetMBean);

		List allBPCListOnTarget = hldUtil.getALLBPCEventsInTarget(begin, end,
				maxEvents);

		logger.exiting(className, "getTargetBPCHLDQEvents", allBPCListOnTarget);
		return allBPCListOnTarget;
	}

	public static int getTargetBPCHLDQEventCounts(long begin, long end,
			String deployTarget) throws Exception {
		String methodName = "getTargetBPCHLDQEventCounts";

		logger.entering(className, methodName, new Object[] { new Long(begin),
				new Long(end), deployTarget });

		ObjectName targetMBean = (ObjectName) mapping.get(deployTarget);

		if (targetMBean == null) {
			init();
			targetMBean = (ObjectName) mapping.get(deployTarget);
		}

		java.util.Calendar target = null;
		long target_time = 0;
		HoldQueueMessageData[] hldMessageDataList = new HoldQueueMessageData[0];

		long endTime = end;
		long sinceTime = begin;
		int targetHLDQEventCount = 0;

		try {
			AdminService adminService = AdminServiceFactory.getAdminService();
			String processType = adminService.getProcessType();
			
			// Only an unmanaged process invokes locally here; a deployment manager also goes
			// through getDeploymentManagerAdminClient, unlike in init.
			if ("UnManagedProcess".equals(processType)) {

				String methodName3 = "getHoldQueueMessages";
				Object[] data3 = null;
				String[] sig3 = null;
				hldMessageDataList = (HoldQueueMessageData[]) adminService
						.invoke(targetMBean, methodName3, data3, sig3);

			} else {

				AdminClient adminClient = adminService
						.getDeploymentManagerAdminClient();
				String targetMethodName = "getHoldQueueMessages";
				Object[] targetData = null;
				String[] targetSigtures = null;
				hldMessageDataList = (HoldQueueMessageData[]) adminClient
						.invoke(targetMBean, targetMethodName, targetData,
								targetSigtures);
			}

			// Walks the array from its last element backwards; the order does not change the
			// count.
			for (int i = hldMessageDataList.length - 1; i >= 0; i--) {

				HoldQueueMessageData hldMessageData = hldMessageDataList[i];
				target = hldMessageData.getMessageCreationTime();
				target_time = target.getTimeInMillis();

				// Both bounds are inclusive: with begin 1000 and end 2000, messages created at
				// 999, 1000, 2000 and 2001 give a count of 2.
				if (target_time >= sinceTime && target_time <= endTime) {
					targetHLDQEventCount++;
				}
			}

			logger.exiting(className, methodName, new Integer(
					targetHLDQEventCount));
			return targetHLDQEventCount;

		} catch (Exception e) {
			logger.logp(
					Level.FINE,
					className,
					methodName,
					"Exception: {0} was received during getting hold queue events with MBean: {1}",
					new Object[] { e, deployTarget });
			// The exception is logged at FINE and rethrown unchanged, so callers such as
			// getAllBPCHLQDEventCounts stop at the first failing target.
			throw e;
		}
	}

	public static long getFailedEventCount() throws Exception {
		logger.entering(className, "getFailedEventCount");

		// Uses the ProcessContainer table rather than the internal one that the other query
		// methods use.
		initPubMbeanList();

		long failedEventCount = 0;

		// Adds each target's failed event count into a long, starting from 0 when no target was
		// found.
		Enumeration enu = pubMbeanMapping.keys();
		while (enu.hasMoreElements()) {
			String deployTarget = (String) enu.nextElement();
			ObjectName targetMBean = (ObjectName) pubMbeanMapping
					.get(deployTarget);
			BPCHoldQueueUtil hldEventUtil = new BPCHoldQueueUtil(deployTarget,
					targetMBean);
			long countInOnetarget = hldEventUtil.getFailedEventCountInTarget();
			failedEventCount += countInOnetarget;
		}

		logger.exiting(className, "getFailedEventCount", new Long(
				failedEventCount));
		return failedEventCount;
	}

	public static void resubmit(BFMHoldQueueEvent hldQevent) throws Exception {
		logger.entering(className, "resubmit()", hldQevent);

		init();

		String deployTarget = hldQevent.getDeploymentTarget();
		ObjectName targetMBean = (ObjectName) mapping.get(deployTarget);
		BPCHoldQueueUtil hldEventUtil = new BPCHoldQueueUtil(deployTarget,
				targetMBean);
		// Replays the held message by its id on the MBean of the event's own deployment target.
		hldEventUtil.replayHoldQMsg(hldQevent.getMsgId());
		logger.exiting(className, "resubmit()");
	}

	public static void resubmit(FailedEvent fe) throws Exception {

		logger.entering(className, "resubmit()", fe);

		// Rebuilds mapping before resolving the failed event's deployment target, as the
		// BFMHoldQueueEvent overload does.
		init();

		String deployTarget = fe.getDeploymentTarget();
		ObjectName targetMBean = (ObjectName) mapping.get(deployTarget);
		BPCHoldQueueUtil hldEventUtil = new BPCHoldQueueUtil(deployTarget,
				targetMBean);
		hldEventUtil.replayHoldQMsg(fe.getMsgId());

		logger.exiting(className, "resubmit()");		
	}

	/**
	 * Checks whether a four-part MBean version is at least 6.1.0.21.
	 * 
	 * @param version
	 *            the dot-separated version string of the MBean
	 * @return true if the version is 6.1.0.21 or later; otherwise false
	 */
	public static boolean isVersionfor62(String version) {
		logger.entering(className, "isVersionfor62" , version);
		// Compares the first four numeric parts in order; any parts after the fourth are ignored.
		String[] versionSets = version.split("\\.");
		int first = Integer.valueOf(versionSets[0]);
		int second = Integer.valueOf(versionSets[1]);
		int third = Integer.valueOf(versionSets[2]);
		int forth = Integer.valueOf(versionSets[3]);
		if (first > 6) {
			logger.exiting(className, "isVersionfor62" , new Boolean(true));
			return true;
		} else if (first == 6 && second > 1) {
			logger.exiting(className, "isVersionfor62" , new Boolean(true));
			return true;
		} else if (first == 6 && second == 1 && third > 0) {
			logger.exiting(className, "isVersionfor62" , new Boolean(true));
			return true;
		} else if (first == 6 && second == 1 && third == 0 && forth >= 21) {
		    logger.exiting(className, "isVersionfor62" , new Boolean(true));
		    return true;			
		}
		logger.exiting(className, "isVersionfor62" , new Boolean(false));
		return false;
	}

}
