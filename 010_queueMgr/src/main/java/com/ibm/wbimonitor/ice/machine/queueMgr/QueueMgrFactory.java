package com.ibm.wbimonitor.ice.machine.queueMgr;

import com.ibm.wbimonitor.ice.machine.IQueueMgr;

/**
 * Factory for creating implementations of the IQueueMgr interface.
 * 
 */
public class QueueMgrFactory {
	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

	/**
	 * @return the IQueueMgr implementation to use in this environment
	 */
	public static IQueueMgr getQueueMgr(){
		// Every caller gets the same singleton, so all share one set of in-memory queues.
		return InMemoryQueueMgr.INSTANCE;
	}
	
}
