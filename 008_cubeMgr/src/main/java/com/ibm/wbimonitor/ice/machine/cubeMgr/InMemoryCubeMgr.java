package com.ibm.wbimonitor.ice.machine.cubeMgr;

import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.IceCube;
import com.ibm.wbimonitor.ice.machine.ICubeMgr;
import com.ibm.wbimonitor.ice.machine.IExpressionMgr;
import com.ibm.wbimonitor.ice.machine.IUpdateXML;
import com.ibm.wbimonitor.ice.program.ExecutionException;
import com.ibm.wbimonitor.ice.program.ExecutionRuntimeException;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

import org.apache.xerces.xs.XSTypeDefinition;

/**
 * Keeps Ice cubes in memory by key, mirrors them in one XML bucket string, and records
 * per-execution locks holding prior cube states for rollback.
 */
public class InMemoryCubeMgr implements ICubeMgr
{
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";

	/** The Ice cube bucket: an XML representation holding all managed Ice cubes. */
	private final Bucket bucket = new Bucket();
	
	/**
	 * Main store by cube key; the bucket, iceCubeTypes and numberOfInstances must be kept in step
	 * with it.
	 */
	private final Map<String, IceCube> iceCubes = new HashMap<String, IceCube>();

	private final Set<QName> iceCubeTypes = new HashSet<QName>();

	/**
	 * Live instance count per type; when removeIceCube brings a count to zero, the type leaves
	 * iceCubeTypes.
	 */
	private final Map<QName, Integer> numberOfInstances = new HashMap<QName, Integer>();
	
	/** Locked cubes, as indicated by Ice Program execution ids. For every locked cube (by owner execution), the
	 *  prior value of the cube is kept, or null if the cube was created by the given execution.
	 *  This is used to roll back the changes of an execution.
	 */
	private final Map<String, Map<String, IceCube>> lockedIceCubes = new HashMap<String, Map<String, IceCube>>();
	
	private static InMemoryCubeMgr INSTANCE = null;
	
	/**
	 * Creates the single instance on the first call.
	 */
	public static synchronized InMemoryCubeMgr getInstance()
	{
		if(INSTANCE == null)
			INSTANCE = new InMemoryCubeMgr();
		return INSTANCE;
	}
	
	private InMemoryCubeMgr()
	{
	}

	/**
	 * Scans every stored cube, so cost grows with the total count, not just cubes of this type. A
	 * null type gives 0.
	 */
	public synchronized int getIceCubeCount(QName iceCubeType)
	{
		if(iceCubeType == null)
			return 0;
		
		int count = 0;
		Iterator<Entry<String, IceCube>> i = iceCubes.entrySet().iterator();
		while(i.hasNext())
		{
			Entry<String, IceCube> entry = i.next();
			if(entry.getValue() != null && iceCubeType.equals(entry.getValue().getType()))
				++count;
		}
		return count;
	}

	public synchronized IceCube getIceCube(String iceCubeKey)
	{
		return iceCubes.get(iceCubeKey);
	}
	
	/**
	 * Read-only but live view: later creations and removals show through it.
	 */
	public Set<QName> getIceCubeTypes()
	{
		return Collections.<QName>unmodifiableSet(iceCubeTypes);
	}

	/**
	 * Returns at most maxResults keys; null or negative means no limit, and 0 gives an empty set.
	 * Without an expression every cube of the type matches. Which cubes fill a limited result
	 * follows HashMap iteration order.
	 */
	public synchronized Set<String> getKeysOfIceCubes(QName iceCubeType, String expression, IExpressionMgr expressionMgr, QName expressionIceCubeVarName, NamespaceContext namespaceContext, Map<QName, XSTypeDefinition> typeDefs, Map<QName, String> variables, Integer maxResults) throws ExecutionException
	{
		Set<String> keys = new HashSet<String>();
		if(iceCubeType == null)
			return keys;

		IceCube iceCube;
		if(expression == null)
		{
			int countOfResults = 0;
			Iterator<Entry<String, IceCube>> i = iceCubes.entrySet().iterator();
			boolean indefiniteNumberOfResults = maxResults == null || maxResults.intValue() < 0; 
			while((indefiniteNumberOfResults || countOfResults < maxResults.intValue()) && i.hasNext())
			{
				iceCube = i.next().getValue();
				if(iceCubeType.equals(iceCube.getType()))
				{
					keys.add(iceCube.getKey());
					++countOfResults;
				}
			}
		}
		else
		{
			if(expressionMgr == null)
			{
				throw new IllegalArgumentException(
					"Internal error: A selector expression '" + expression + 
					"' was passed to " + InMemoryCubeMgr.class.getName() +
					".getKeysOfIceCubes( ... ), but no expression manager.");
			}
			
			int countOfResults = 0;
			Iterator<Entry<String, IceCube>> i = iceCubes.entrySet().iterator();
			boolean indefiniteNumberOfResults = maxResults == null || maxResults.intValue() < 0; 
			while((indefiniteNumberOfResults || countOfResults < maxResults.intValue()) && i.hasNext())
			{
				
				iceCube = i.next().getValue();
				if(iceCubeType.equals(iceCube.getType()))
				{
					//TODO: This operation is expensive. It requires the XML of every Ice Cube
					//      of the same type of the one we are looking for.
					//      Find appropriate caching and/or indexing functions.
					variables.put(expressionIceCubeVarName, iceCube.getXML());
					// Exact string comparison, so any other result, including null, rejects the
					// cube.
					if("true".equals(expressionMgr.evaluateExpression(expression, namespaceContext, null, typeDefs, variables)))
					{
						keys.add(iceCube.getKey());
						++countOfResults;
					}
				}
			}
		}

		return keys;
	}
	
	public synchronized IceCube createIceCube(QName iceCubeType, NamespaceContext namespaceContext, String executionId) throws IllegalArgumentException
	{
		IceCube iceCube = IceCube.createNewIceCube(iceCubeType, namespaceContext);
		// The cube must be stored before locking, since lockIceCube rejects unknown keys.
		iceCubes.put(iceCube.getKey(), iceCube);

		// Lock with no prior value, so that undoing the execution removes the new cube.
		try
		{
			lockIceCube(iceCube.getKey(),null,executionId);
		}
		catch(RuntimeException e)
		{
			iceCubes.remove(iceCube.getKey());
			throw e;
		}

		iceCubeTypes.add(iceCubeType);
		
		// A type's first cube sets the count to 1; each later one adds one.
		if(numberOfInstances.keySet().contains(iceCubeType))
		{
			numberOfInstances.put(iceCubeType, Integer.valueOf(numberOfInstances.get(iceCubeType).intValue() + 1));
		}
		else
		{
			numberOfInstances.put(iceCubeType, Integer.valueOf(1));
		}
	
		bucket.put(iceCube);
		return iceCube;
	}
	
	public synchronized void updateIceCube(IUpdateXML xml, String iceCubeKey, String fullyQualifiedIceCubeVar, NamespaceContext namespaceContext, String defaultNamespace, String executionId) throws ExecutionRuntimeException
	{
		IceCube iceCube = iceCubes.get(iceCubeKey);
		// The prior state is cloned into the lock before updating, so undoChanges can restore it;
		// a lock held by another execution throws before anything changes.
		lockIceCube(iceCubeKey, iceCube, executionId);
		iceCube.update(xml.updateXML(iceCube.getXML(), fullyQualifiedIceCubeVar, namespaceContext, defaultNamespace));
		// Re-putting replaces the cube's old XML in the bucket with the updated one.
		bucket.put(iceCube);
	}
	
	
	public synchronized IceCube removeIceCube(String iceCubeKey, String executionId) throws IllegalArgumentException
	{
		if(!iceCubes.keySet().contains(iceCubeKey))
			throw new IllegalArgumentException("No Ice cube with key " + iceCubeKey + " was found for removal.");
		// With a null id the removal is not locked or recorded. With an id, a lock held by another
		// execution aborts the removal; the entry is then released, so undoChanges does not bring
		// the cube back.
		if(executionId != null)
			lockIceCube(iceCubeKey, iceCubes.get(iceCubeKey), executionId);
		
		IceCube iceCube = iceCubes.remove(iceCubeKey);
		QName correspondingIceCubeType = iceCube.getType();
		// Example: with two instances of a type, removing one stores 1; removing the last stores 0
		// and drops the type.
		int instancesForGivenIceCubeType = numberOfInstances.get(correspondingIceCubeType).intValue() - 1;
		numberOfInstances.put(correspondingIceCubeType, Integer.valueOf(instancesForGivenIceCubeType));
		if(instancesForGivenIceCubeType == 0)
		{
			iceCubeTypes.remove(correspondingIceCubeType);
		}
		bucket.remove(iceCubeKey);
		if(executionId != null)
			unlockIceCube(iceCubeKey);
		return iceCube;
	}

	public String getBucket()
	{
		return bucket.toString();
	}

	/**
	 * Restores every cube locked by the execution, or by all executions when null, to its cloned
	 * prior state, deletes cubes it created, then releases its locks.
	 */
	public synchronized void undoChanges(String executionId)
	{
		Set<String> lockedIceCubesForExecution = new HashSet<String>();
		if(executionId != null)
		{
			lockedIceCubesForExecution.add(executionId);
		}
		else
		{
			lockedIceCubesForExecution.addAll(lockedIceCubes.keySet());
		}
		
		for(String executionIdInvolved : lockedIceCubesForExecution)
		{
			Map<String, IceCube> iceCubesForExecution = lockedIceCubes.get(executionIdInvolved);
			if(iceCubesForExecution != null)
			{
				for(Entry<String,IceCube> iceCubeEntry : iceCubesForExecution.entrySet())
				{
					IceCube iceCubeBeforeExecution = iceCubeEntry.getValue(); 
					if(iceCubeBeforeExecution != null)
					{
						// Throws if the key is no longer in iceCubes.
						replaceIceCube(iceCubeBeforeExecution);
						bucket.put(iceCubeBeforeExecution);
					}					
					else
					{
						String iceCubeKey = iceCubeEntry.getKey();
						// A null prior state marks a cube created under this lock, so undoing
						// removes it outright.
						IceCube createdIceCube = iceCubes.remove(iceCubeKey);
						if(createdIceCube != null)
						{
							QName createdIceCubeType = createdIceCube.getType();
							int remainingInstances = numberOfInstances.get(createdIceCubeType).intValue() - 1;
							numberOfInstances.put(createdIceCubeType, Integer.valueOf(remainingInstances));
							if(remainingInstances == 0)
								iceCubeTypes.remove(createdIceCubeType);
						}
						bucket.remove(iceCubeKey);
					}
				}
				unlockIceCubes(executionIdInvolved);
			}
		}
	}
	
	/**
	 * Drops locks and their saved prior states without restoring anything; a null id releases
	 * every execution.
	 */
	public synchronized void unlockIceCubes(String executionId)
	{
		Set<String> lockedIceCubesForExecution = new HashSet<String>();
		if(executionId != null)
		{
			// Make room for unlocking ice cubes only
			// for the given execution.
			lockedIceCubesForExecution.add(executionId);
		}
		else
		{
			// Make room for unlocking all locked
			// items.
			lockedIceCubesForExecution.addAll(lockedIceCubes.keySet()); 
		}
		
		// Remove every lock for every execution id.
		for(String executionIdInvolved : lockedIceCubesForExecution)
		{
			// Forget all locks for the execution with id "executionIdInvolved".
			lockedIceCubes.remove(executionIdInvolved);
		} 
	}

	/**
	 * Replaces the stored Ice cube having the same key as the given one,
	 * both in the cube map and in the bucket.
	 * 
	 * @param iceCubeC The Ice cube to store in place of the existing one.
	 * @return The Ice cube that was previously stored under the same key.
	 * @throws IllegalArgumentException If no Ice cube with the given key exists.
	 */
	private synchronized IceCube replaceIceCube(IceCube iceCubeC) throws IllegalArgumentException
	{
		String iceCubeKey = iceCubeC.getKey();

		if(!iceCubes.containsKey(iceCubeKey))
			throw new IllegalArgumentException("No Ice cube with key " + iceCubeKey + " was found for replacement.");

		// Note: This replacement method does not clone the Ice cube given as input.
		IceCube previousIceCube = iceCubes.put(iceCubeKey, iceCubeC);
		
		// The cube is expected to be present in the bucket as well.
		if(!bucket.remove(iceCubeKey))
			throw new IllegalArgumentException("No Ice cube with key " + iceCubeKey + " was found for replacement.");
		
		bucket.put(iceCubeC);
		
		return previousIceCube;
	}
	
	/**
	 * Only an execution's first lock on a key records the prior state; relocking keeps that
	 * snapshot, so undo returns to the state before its first change. The snapshot is a clone, so
	 * later updates to the live cube leave it unchanged.
	 */
	private synchronized void lockIceCube(String iceCubeKey, IceCube iceCubeBeforeLocking, String executionId) throws IllegalArgumentException, IllegalStateException
	{
		if(!iceCubes.keySet().contains(iceCubeKey))
		{
			throw new IllegalArgumentException("Attempt to lock Ice cube with non-existing key " + iceCubeKey + " on behalf of execution " + executionId);
		}

		if(executionId == null)
		{
			throw new IllegalArgumentException("Attempt to lock Ice cube with key " + iceCubeKey + " does not specify an execution id.");
		}

		// Determine the owner of the lock, if locking is currently in effect
		// for the Ice cube with given key.
		String previousLockOwner = null;
		for(Entry<String, Map<String,IceCube>> entry : lockedIceCubes.entrySet())
		{
			// Checks keys, not values, so a key locked with a null prior state still counts as
			// locked.
			if(entry.getValue().keySet().contains(iceCubeKey))
			{
				previousLockOwner = entry.getKey();
				break;
			}
		}
		
		// If the Ice cube has already been locked
		if(previousLockOwner != null)
		{
			//  signal an error if it is owned
			// by a different execution id.
			if(!previousLockOwner.equals(executionId))
			{
				throw new IllegalStateException("Attempt to lock Ice cube with key " + iceCubeKey + ", which is already locked by execution " + previousLockOwner + ", on behalf of execution " + executionId);
			}
			else
			{
				// Do nothing. The given execution has already acquired the lock.
			}
		}
		else
		{
			// If there isn't an owner of a lock in effect,
			// create the lock with given execution id and
			// a copy of the cube's prior state, or null if
			// the cube has just been created.
			if(lockedIceCubes.get(executionId) == null)
			{
				lockedIceCubes.put(executionId, new HashMap<String,IceCube>());
			}
			lockedIceCubes.get(executionId).put(iceCubeKey, (iceCubeBeforeLocking != null)?iceCubeBeforeLocking.clone():null);
		}
	}
	
	/**
	 * Releases one key from whichever execution holds it. A key locked with a null prior state is
	 * removed but returns null, so the scan goes on through the others.
	 */
	private synchronized void unlockIceCube(String iceCubeKey)
	{
		for(Entry<String, Map<String,IceCube>> lockedIceCubeEntry : lockedIceCubes.entrySet())
		{
			Map<String,IceCube> lockedIceCubesForExecution = lockedIceCubeEntry.getValue();
			
			if(lockedIceCubesForExecution.remove(iceCubeKey) != null)
			{
				return;
			}
		}
	}

	/**
	 * Provides a XML bucket representation of a bunch of Ice cubes.
	 * 
	 */
	private final static class Bucket
	{
		private final StringBuilder bucket;

		private final int bucketClosingTagLength;

		private final Map<String, Integer[]> iceCubeOffsets;

		private Bucket()
		{
			final String openingTagOfBucket =
					'<' + Constants.getIceLanguageDefaultNamespacePrefix() + ':' + Constants.getIceBucketRootElementQName().getLocalPart() +
						' ' + "xmlns" + (Constants.getIceLanguageDefaultNamespacePrefix().length() > 0?':':"") + Constants.getIceLanguageDefaultNamespacePrefix() + "='" + Constants.getIceBucketRootElementQName().getNamespaceURI() +
					"'>";

			final String closingTagOfBucket = "</" + Constants.getIceLanguageDefaultNamespacePrefix() + ':' + Constants.getIceBucketRootElementQName().getLocalPart() + '>';

			bucket = new StringBuilder();
			bucket.append(openingTagOfBucket + closingTagOfBucket);
			// Cubes are always inserted just before the closing tag, found by subtracting this
			// length from the buffer length.
			bucketClosingTagLength = closingTagOfBucket.length(); 
			iceCubeOffsets = new HashMap<String, Integer[]>();
		}

		private void put(IceCube iceCube)
		{
			final String iceCubeKey = iceCube.getKey();

			// Make sure that the Ice cube is not contained in the bucket.
			if(iceCubeOffsets.keySet().contains(iceCubeKey))
				remove(iceCubeKey);
			
			// Example: an empty bucket of length 50 with a 10-character closing tag inserts at 40;
			// a 30-character cube then records 40 and 70.
			final int offsetRightBeforeRootElementEnd = bucket.length() - bucketClosingTagLength;
			String iceCubeXMLStreamInclRootElement = iceCube.toString();

			// If there is an XML header, clear it.
			if(iceCubeXMLStreamInclRootElement.startsWith("<?"))
				iceCubeXMLStreamInclRootElement = iceCubeXMLStreamInclRootElement.substring(iceCubeXMLStreamInclRootElement.indexOf('<', 1));

			bucket.insert(
				offsetRightBeforeRootElementEnd,
				iceCubeXMLStreamInclRootElement);
			iceCubeOffsets.put(iceCube.getKey(), new Integer[] {offsetRightBeforeRootElementEnd, bucket.length() - bucketClosingTagLength});					
		}

		/**
		 * Removes an ice cube with key "iceCubeKey" from the internal representation of
		 * the Ice Cube bucket.
		 * @param iceCubeKey
		 * @return True, if an ice cube with given key was found in the bucket and was successfully removed, or false otherwise.
		 */
		private boolean remove(String iceCubeKey)
		{
			Integer[] iceCubeOffset = iceCubeOffsets.remove(iceCubeKey);
			
			if(iceCubeOffset == null)
				return false;
			
			final int start = iceCubeOffset[0].intValue(); 
			final int end = iceCubeOffset[1].intValue();

			final int iceCubeXMLSize = end - start;
			
			bucket.replace(start, end, "");

			// Only ranges after the removed one shift left. Example: removing 40 to 70 turns a
			// following 70 to 100 into 40 to 70.
			for(Entry<String, Integer[]> e : iceCubeOffsets.entrySet())
			{
				iceCubeOffset = e.getValue();
				if(iceCubeOffset[0].intValue() > start)
				{
					iceCubeOffset[0] = iceCubeOffset[0].intValue() - iceCubeXMLSize;
					iceCubeOffset[1] = iceCubeOffset[1].intValue() - iceCubeXMLSize;
				} 
			}
			
			return true;
		}
		
		/**
		 * @return A String with all Ice cubes as elements
		 *         of a root element whose qualified name
		 *         is {@link Constants#getIceBucketRootElementQName()}.
		 */
		public String toString()
		{
			return bucket.toString();
		}
	}
}
