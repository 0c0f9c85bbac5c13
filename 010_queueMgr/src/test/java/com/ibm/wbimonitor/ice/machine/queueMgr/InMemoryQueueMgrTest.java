/*
 * Tests the queue manager from QueueMgrFactory. A CommonBaseEvents wrapper in the CBE namespace is
 * split into single events that carry the wrapper's namespaces and augmentations, and other
 * documents are queued whole in enqueue order. After each test every queue is drained, so no
 * leftover entry can reach a later test that gets the same manager.
 */
package com.ibm.wbimonitor.ice.machine.queueMgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.wbimonitor.ice.AugmentedString;
import com.ibm.wbimonitor.ice.machine.IIceMachine.QueueName;
import com.ibm.wbimonitor.ice.machine.IQueueMgr;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;

public class InMemoryQueueMgrTest
{
	private final IQueueMgr queueMgr = QueueMgrFactory.getQueueMgr();

	@After
	public void emptyQueues()
	{
		for(QueueName queue : QueueName.values())
			queueMgr.removeFromQueue(queue, null);
	}

	@Test
	public void wrapperIsSplitIntoEventsCarryingItsNamespacesAndRetryCount()
	{
		// The o prefix is declared only on the wrapper, so each split event must carry that
		// declaration to stay well-formed.
		String wrapper = "<?xml version='1.0'?><cbe:CommonBaseEvents xmlns:cbe='http://www.ibm.com/AC/commonbaseevent1_0_1' xmlns:o='urn:order'>"
				+ "<cbe:CommonBaseEvent id='1'><o:id>A</o:id></cbe:CommonBaseEvent>"
				+ "<cbe:CommonBaseEvent id='2'><o:id>B</o:id></cbe:CommonBaseEvent>"
				+ "</cbe:CommonBaseEvents>";
		queueMgr.enqueue(QueueName.RETRY, new AugmentedString(wrapper, Collections.singletonList(new String[] {"R", "2"})));

		AugmentedString[] events = queueMgr.removeFromQueue(QueueName.RETRY, null);
		assertEquals(2, events.length);
		String first = events[0].getTheString();
		// Each split event keeps the XML declaration and gets the wrapper's namespace declarations
		// on its own root.
		assertTrue(first, first.startsWith("<?xml version='1.0'?><cbe:CommonBaseEvent id='1'"));
		assertTrue(first, first.contains(" xmlns:cbe='http://www.ibm.com/AC/commonbaseevent1_0_1'"));
		assertTrue(first, first.contains(" xmlns:o='urn:order'"));
		assertTrue(first, first.endsWith("><o:id>A</o:id></cbe:CommonBaseEvent>"));
		assertTrue(events[1].getTheString(), events[1].getTheString().endsWith("><o:id>B</o:id></cbe:CommonBaseEvent>"));
		assertEquals("2", events[0].getAugmentation("R"));
		// T was not among the given augmentations, yet each split event must have a positive
		// number under it.
		assertTrue(Long.parseLong(events[1].getAugmentation("T")) > 0);
	}

	@Test
	public void otherEventsAreQueuedWholeInOrder()
	{
		// The root is CommonBaseEvents but in another namespace, so it must not be split.
		String other = "<o:CommonBaseEvents xmlns:o='urn:order'><o:CommonBaseEvent/></o:CommonBaseEvents>";
		queueMgr.enqueue(QueueName.INPUT, new AugmentedString(other, new String[] {"T", "R"}));
		queueMgr.enqueue(QueueName.INPUT, new AugmentedString("<o:b xmlns:o='urn:order'/>", new String[] {}));

		assertEquals(Integer.valueOf(2), queueMgr.getQueueSize(QueueName.INPUT));
		// getFromQueue only reads: both entries are still there to dequeue afterwards.
		assertEquals(1, queueMgr.getFromQueue(QueueName.INPUT, 1).length);
		AugmentedString first = queueMgr.dequeue(QueueName.INPUT);
		assertEquals(other, first.getTheString());
		// R was given with no value and is expected to read 0.
		assertEquals("0", first.getAugmentation("R"));
		assertEquals("<o:b xmlns:o='urn:order'/>", queueMgr.dequeue(QueueName.INPUT).getTheString());
		// An empty queue makes dequeue return null.
		assertEquals(null, queueMgr.dequeue(QueueName.INPUT));
	}
}
