package com.ibm.wbimonitor.ice.machine.queueMgr;

import com.ibm.wbimonitor.ice.AugmentedString;
import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.machine.IIceMachine.QueueName;
import com.ibm.wbimonitor.ice.machine.IQueueMgr;
import com.ibm.wbimonitor.ice.program.ExecutionRuntimeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Store all queue entries in memory.
 * 
 */
public class InMemoryQueueMgr implements IQueueMgr{
	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

	/** Instance of a InMemoryQueueMgr implemented via a singleton pattern. */
	public static final InMemoryQueueMgr INSTANCE = new InMemoryQueueMgr();

	/**
	 * getQueueSize reads these queues without the lock the other public methods hold.
	 */
	private final Queue<AugmentedString> inputQueue = new ConcurrentLinkedQueue<AugmentedString>();
	private final Queue<AugmentedString> retryQueue = new ConcurrentLinkedQueue<AugmentedString>();
	private final Queue<AugmentedString> errorQueue = new ConcurrentLinkedQueue<AugmentedString>();
	
	/** Private Constructor to enforce Singleton usage */
	private InMemoryQueueMgr() {
		//Does nothing
	}
	
	/**
	 * Add the provided entry to the specified queue, one queue item for each
	 * element extracted from a CBE wrapper.
	 * 
	 * @param queue to add the entry to
	 * @param entry to add to the queue
	 */
	public synchronized void enqueue(QueueName queue, AugmentedString entry) {
		List<String> cbeEntries = removeCBEwrapper(entry.getTheString());
		Iterator<String> iter = cbeEntries.iterator();
		while(iter.hasNext()) {
			String cbe = iter.next();
			AugmentedString eventEntry = constructAugmentedString(cbe, entry);
			// The fragment list is never empty, so an unknown queue name always throws here, but
			// only after the entry has been split.
			Queue<AugmentedString> entryQueue = getQueueForName(queue);
			// Fragments already offered stay queued if a later one fails.
			boolean success = entryQueue.offer(eventEntry);
			if (!success) {
				throw new ExecutionRuntimeException( "Failed to add the following item to " +
						"the " + queue + " queue:\r\n" + cbe);
			}
		}
	}
	
	/**
	 * Creates an augmented string for an event entry carrying the retry count
	 * of the bundle entry.  Also adds the entry's time stamp augmentation.
	 * @param eventEntry the text of the event
	 * @param bundleEntry the entry the event was taken from
	 * @return the new augmented string
	 */
	private AugmentedString constructAugmentedString(String eventEntry, AugmentedString bundleEntry) {
		// Each event gets a fresh time stamp taken at enqueue, not the bundle's.
		List<String[]> augs = new ArrayList<String[]>();

		//Add the time
		String[] entryTime = new String[] {"T", Long.toString( System.currentTimeMillis() )};
		augs.add( entryTime);

		//add the retry count
		String currentRetry = bundleEntry.getAugmentation( "R");//$NON-NLS-1$
		// The retry count is carried over unchanged, or 0 when the bundle has none. A non-numeric
		// value throws NumberFormatException. No other bundle augmentations are carried.
		Integer currentRetryCount = ( currentRetry != null ) ? Integer.valueOf( currentRetry ): 0;
		String[] entryRetry = new String[] {"R", currentRetryCount.toString()};
		augs.add( entryRetry);
		
		return new AugmentedString( eventEntry, augs);
	}

	
	/**
	 * Remove and return the specified queue's next entry or <code>null</code>.
	 * @param queue 
	 * @return the next entry or <code>null</code>
	 */
	public synchronized AugmentedString dequeue(QueueName queue) {
		Queue<AugmentedString> entryQueue = getQueueForName(queue);
		return entryQueue.poll();
	}

	/**
	 * @return the number of items in the specified queue
	 */
	public Integer getQueueSize(QueueName queue) {
		// Runs without the instance lock. ConcurrentLinkedQueue.size() walks the queue and may be
		// stale while other threads change it.
		Queue<AugmentedString> entryQueue = getQueueForName(queue);
		return entryQueue.size();
	}
	
	/**
	 * Get up to <code>maxEntries</code> entries from the specified queue, do not change the
	 * contents of the queue.
	 * @param queue to get the entries from
	 * @param maxEntries to return
	 * @return an array of <code>maxEntries</code> or fewer
	 */
	public synchronized AugmentedString[] getFromQueue(QueueName queue, Integer maxEntries) {
		// A null, negative or oversized maxEntries returns the whole queue, and 0 returns an empty
		// array. With 5 queued, 3 gives 3, while 8 or -1 give 5.
		int numberToReturn = 
			maxEntries == null || maxEntries < 0 || maxEntries >= getQueueSize( queue )
			? getQueueSize(queue)
			: maxEntries;
		List<AugmentedString> returnValues = new ArrayList<AugmentedString>();
		Iterator<AugmentedString> entries = getQueueForName(queue).iterator();
		for (int i = 0; entries.hasNext() && i < numberToReturn; i++) {
			// The array holds the queued objects themselves, not copies.
			returnValues.add(entries.next());
		}
		return returnValues.toArray(new AugmentedString[returnValues.size()]);
	}
	
	/**
	 * Get up to <code>maxEntries</code> entries from the specified queue, remove the entries
	 * from the specified queue.
	 * @param queue to get the entries from
	 * @param maxEntries to return
	 * @return an array of <code>maxEntries</code> or fewer
	 */
	public synchronized AugmentedString[] removeFromQueue(QueueName queue, Integer maxEntries) {
		int numberToReturn = 
			maxEntries == null || maxEntries < 0 || maxEntries >= getQueueSize( queue )
			? getQueueSize(queue)
			: maxEntries;
		List<AugmentedString> returnValues = new ArrayList<AugmentedString>();
		Iterator<AugmentedString> entries = getQueueForName(queue).iterator();
		for (int i = 0; entries.hasNext() && i < numberToReturn; i++) {
			returnValues.add(entries.next());
			// Removes from the head in order, the same entries dequeue would return.
			entries.remove();
		}
		return returnValues.toArray(new AugmentedString[returnValues.size()]);
	}
	
	/**
	 * @return the queue object corresponding to the provide name
	 */
	private Queue<AugmentedString> getQueueForName(QueueName name) {
		// A null name matches none of the constants and throws.
		if (QueueName.INPUT.equals(name)) {
			return inputQueue;
		} else if (QueueName.RETRY.equals( name )) {
			return retryQueue;
		} else if (QueueName.ERROR.equals( name )) {
			return errorQueue;
		} else {
			throw new ExecutionRuntimeException("Unexpected queue designation " + name);
		}
	}

	/**
	 * Removes a CBE wrapper around the contained events by working on the text.
	 * Each extracted element gets the namespace declarations of the wrapper's
	 * start tag, so that namespace prefixes inside the events keep working.
	 * 
	 * @param entry not null
	 * @return the elements extracted from the cbe wrapper or a list holding only
	 * the entry passed in.  Never null.
	 */
	private List<String> removeCBEwrapper(String entry) {
		String theCbe = entry; //Just the innerXML portion of the entry
		List<String> rootElements = new ArrayList<String>();
		Matcher entryMatcher = 
			Constants.getRootElementNamePattern().matcher(theCbe);
		// Without a root element the entry passes through unchanged as the only item.
		if(!entryMatcher.find()) { return new ArrayList<String>(Arrays.asList(entry));}

		String xmlPrefix = entryMatcher.group( 1 );
		// Group 3 holds the prefix with its colon, so "p:" becomes "p". No prefix gives "", the
		// same key used for a default namespace declaration.
		String cbePrefix = entryMatcher.group( 3 ) != null
			&& entryMatcher.group(3).length() > 0
			? entryMatcher.group(3).substring(0, entryMatcher.group(3).length() - 1) //strip the prefix's :
			: ""; //$NON-NLS-1$
		String cbeXttLt = entryMatcher.group( 4 );
		int endOfcbeXttLocalPart = theCbe.indexOf( '>', entryMatcher.end( 4 ));
		String rootElementStartTag = theCbe.substring( entryMatcher.start( 2) , endOfcbeXttLocalPart + 1);

		// only strip off the CBE wrapper from an object
		// that has the CBE wrapper we're gunning for.
		Matcher rootElementsAttrMatcher = 
			Constants.getNamespaceDeclPattern( "([^\\'\"]+)" ) //$NON-NLS-1$
				.matcher( rootElementStartTag );
		Map<String, String> namespaceDecls = new HashMap<String, String>();
		// Keys are prefixes without the colon ("" for a default declaration). A prefix declared
		// twice keeps its last value.
		while ( rootElementsAttrMatcher.find() ) {
			String currentPrefix = rootElementsAttrMatcher.group( 1 );
			currentPrefix = currentPrefix != null 
				&& currentPrefix.length() > 0 
				? currentPrefix.substring( 1 /*Strip the beginning :*/)
				: ""; //$NON-NLS-1$
			String definedNs = rootElementsAttrMatcher.group( 3 );
			namespaceDecls.put( currentPrefix, definedNs );
		}
		
		// Only a wrapper whose prefix maps to the CBE namespace and whose local name is the
		// wrapper local part is split. Anything else is queued whole.
		String cbeXtt = namespaceDecls.get( cbePrefix );
		if ( ! Constants.getCbeNamespaceName().equals( cbeXtt ) 
			|| ! Constants.getCbeWrapperLocalPart().equals( cbeXttLt ) ) {
			rootElements.add( entry );
			return rootElements;
		}
		
		Pattern cbeXttPattern = Constants.getCbeRootElementPattern(entryMatcher.group( 3 ));
		Matcher cbeMatcher = cbeXttPattern.matcher( theCbe );
		StringBuilder currentNewEntry = null;
		String newEntry = null;
		// Uses the stripped prefix and adds the colon back only when there is a prefix.
		String cbeEndTag = "</" + cbePrefix + ((cbePrefix.length() > 0) ? ':' : "") + 
			Constants.getCbeRootElementNameLocalPart() + '>'; 
		while ( cbeMatcher.find() ) {
			// Each fragment runs from the event's start tag through the first matching end tag
			// after it, end tag included.
			int fragmentEnd = theCbe.indexOf( cbeEndTag, cbeMatcher.end() ) + cbeEndTag.length();
			currentNewEntry = new StringBuilder();
			String currentPrefix;
			currentNewEntry.append(xmlPrefix);
			// The start tag is copied without its final '>' so the wrapper's namespace
			// declarations can be inserted, and the later copy resumes at that '>'. Example: "<p:E
			// a='1'>x</p:E>" becomes "<p:E a='1' xmlns:p='u'>x</p:E>".
			currentNewEntry.append(theCbe.substring( cbeMatcher.start() , cbeMatcher.end() - 1)); //- 1 strips >
			// HashMap iteration, so the order of the added declarations is not fixed.
			for ( Map.Entry<String, String> nsDecl : namespaceDecls.entrySet() ) {
				currentPrefix = nsDecl.getKey();
				String newNsDecl = 
					" xmlns" + ((currentPrefix.length() > 0) ? ':' : "") + currentPrefix + "='" + nsDecl.getValue() + '\'';
				currentNewEntry.append( newNsDecl );
			}
			currentNewEntry.append( theCbe.substring(
				cbeMatcher.end() -1 /* Off by one to capture the prev > */, 
				fragmentEnd));
			newEntry = currentNewEntry.toString();
			rootElements.add(newEntry);
		}
		// A wrapper with no events inside is queued as the original entry, unsplit.
		if( rootElements.size() < 1) {
			//The XML we received doesn't actually have a root element
			//associated with the CBE name space
			rootElements.clear();
			rootElements.add( entry );
		}
		return rootElements;
	}
}
