/*
 * Declares access to the Ice machine's queues, each picked by a QueueName: adding and taking
 * single entries, reading a queue's size, and reading or removing several entries at once.
 */
package com.ibm.wbimonitor.ice.machine;

import com.ibm.wbimonitor.ice.AugmentedString;
import com.ibm.wbimonitor.ice.machine.IIceMachine.QueueName;

/**
 * Keeps the Ice machine's queues.
 */
public interface IQueueMgr
{
	void enqueue(QueueName queue, AugmentedString entry);

	AugmentedString dequeue(QueueName queue);

	Integer getQueueSize(QueueName queue);

	AugmentedString[] getFromQueue(QueueName queue, Integer maxEntries);

	AugmentedString[] removeFromQueue(QueueName queue, Integer maxEntries);
}
