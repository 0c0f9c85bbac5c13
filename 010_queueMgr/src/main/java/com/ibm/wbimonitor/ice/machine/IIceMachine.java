package com.ibm.wbimonitor.ice.machine;

import com.ibm.wbimonitor.ice.AugmentedString;
import com.ibm.wbimonitor.ice.IceCube;
import com.ibm.wbimonitor.ice.XPathFunctionLibrary;
import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.program.Execution;
import com.ibm.wbimonitor.ice.program.ProgramSegment;

import javax.xml.namespace.QName;

/**
 * The Ice machine: runs Ice programs on the events of its input queue, correlating them to Ice
 * cubes.
 */
public interface IIceMachine
{
	/** The machine's queues. */
	public enum QueueName
	{
		/** Events waiting to be processed. */
		INPUT,
		/** Events that matched no Ice cube and are to be tried again. */
		RETRY,
		/** Events whose processing failed. */
		ERROR
	}

	ProgramSegment addProgramSegment(String segment) throws DeploymentException;

	ProgramSegment[] getProgramSegments(QName[] programSegmentQNames);

	ProgramSegment[] removeProgramSegments(QName[] programSegmentQNames);

	XPathFunctionSignature[][] loadFunctionLibrary(QName psQName, XPathFunctionLibrary functionLib) throws DeploymentException;

	Integer getQueueSize(QueueName q);

	void addToQueue(QueueName q, AugmentedString item);

	AugmentedString[] getFromQueue(QueueName q, Integer n);

	AugmentedString[] removeFromQueue(QueueName q, Integer n);

	Execution getNewExecution();

	Execution executeNextStep(Execution execution);

	Execution runToCompletion(Execution execution);

	Integer getIceCubeCount(QName cubeType);

	String[] getKeysOfIceCubes(QName cubeType, Integer maxCubes);

	IceCube getIceCube(String key);

	IceCube deleteIceCube(String key);

	Integer deleteAllIceCubes(QName ofType);
}
