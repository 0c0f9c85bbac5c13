package com.ibm.wbiserver.sequencing.meta;

import com.ibm.wbiserver.sequencing.lkmgr.PersistentLockKey;
import com.ibm.wbiserver.sequencing.util.LogUtil;
import com.ibm.wbiserver.sequencing.util.LookupHelper;
import com.ibm.wsspi.sib.core.SIMessageHandle;
import com.ibm.wsspi.sib.core.SIMessageHandleRestorer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * StartupCache records lock ownership information.  A message that owns a lock
 * will be marked so because the message can then proceed on with processing.  A message
 * that is blocked on a lock will not be marked.  This information should be used during
 * handleDeliveryProblem/mediate to determine how the WorkContext should be re-populated. 
 *
 */
public class StartupCache
{
	public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";
	
    private final static String CLASSNAME = StartupCache.class.getName();
    private final static Logger logger = LogUtil.initLogger(CLASSNAME);

    private final Map<String, PersistentLockKey> lockOwners                = new HashMap<String, PersistentLockKey>();
    private final Map<String, PersistentLockKey> lockRequesters		       = new HashMap<String, PersistentLockKey>();
    private       Collection<EsLockObject>       lockOwnerObjects          = new ArrayList<EsLockObject>(); 

    /**
     * Builds the cache from the lock information found for the given component and module.
     * The entries are keyed by the SystemMessageId of each locked message.
     * @param compName
     * @param moduleName
     */
    public StartupCache(String compName, String moduleName) {    	
    	buildStartupCache(compName, moduleName);
    }
    
    /**
     * Build up the StartupCache from lock information found in the LockMgr.
     * The first entry seen for a lock id is its owner; later entries for the same id are requesters.
     * @param compName
     * @param moduleName
     */
    private void buildStartupCache(String compName, String moduleName) {
        
    	logger.entering(CLASSNAME, "buildStartupCache()");
        
    	// Lock ids that already have an owner. The first row seen for a lock id becomes its owner,
    	// so the order findInComp returns decides ownership.
    	Set<Integer> lockOwnerIds = new HashSet<Integer>();
    	
    	Iterator<EsLockObject> i = ((Collection<EsLockObject>) LookupHelper.createLkMgrBean().findInComp(compName, moduleName)).iterator();
    	while(i.hasNext()) {
    		EsLockObject o = i.next();
    		// Both maps are keyed by the SystemMessageId restored from the stored handle string,
    		// which is the id that ownsLock and blockingForLock receive.
    		SIMessageHandle handle = SIMessageHandleRestorer.getInstance().restoreFromString(o.getMsgHandleString()); 
    		String key = handle.getSystemMessageId();
    		Integer id = o.getLockId();
    		
    		// Any later row for a lock id that already has an owner is a requester. If two rows
    		// share a SystemMessageId, put keeps only the last one.
    		if (lockOwnerIds.contains(id)) {
    			lockRequesters.put(key, new PersistentLockKey(o.getLockId(),o.getSequenceId()));
    		} else {    			
    			lockOwners.put(key, new PersistentLockKey(o.getLockId(),o.getSequenceId()));
    			lockOwnerIds.add(id);
    			// Only owner rows are kept here. Requesters exist only as keys in lockRequesters.
    			lockOwnerObjects.add(o);
    		}
    	}
    	
        logger.exiting(CLASSNAME, "buildStartupCache()");
    	
    }
    
    /**
     * Get the PersistentLockKey (LockId and SequenceId) for a systemMessageId.  The entry is then removed.
     * This implies you should only make one call after a message set/process and that the transaction
     * all operate in the same transaction.
     * @param messageSystemId
     */
    public PersistentLockKey ownsLock(String messageSystemId) {
    	// Returns null if the message owns no lock or was already asked about, since the entry is
    	// removed on the first call.
    	return lockOwners.remove(messageSystemId);
    }
    
    /**
     * Get the PersistentLockKey (LockId and SequenceId) for a systemMessageId.  The entry is then removed.
     * This implies you should only make one call after a message set/process and that the transaction
     * all operate in the same transaction.
     * @param messageSystemId
     */
    public PersistentLockKey blockingForLock(String messageSystemId) {
    	// Returns null if the message is not waiting on a lock or was already asked about.
    	return lockRequesters.remove(messageSystemId);
    }
    
    public Collection<EsLockObject> getLockOwners() {

    	// Returns the internal list itself, so changes made by callers change the cache. ownsLock
    	// does not remove anything from this list.
    	return lockOwnerObjects;
    	
    }    
    
}
