package com.ibm.wbimonitor.ice.machine;

import com.ibm.wbimonitor.ice.program.ProgramSegment;

import javax.xml.namespace.QName;

/**
 * Keeps the program segments of an Ice machine.
 */
public interface IProgramMgr
{
	/**
	 * Parses and adds a program segment.
	 * 
	 * @return [0] the added segment; [1] parse error info if parse errors impeded further
	 *         parsing, or null.
	 * @throws DeploymentException If the segment cannot be added.
	 */
	ProgramSegment[] addProgramSegment(String segment) throws DeploymentException;

	/**
	 * @return The named segments, or all in the order they were added if the argument is null.
	 */
	ProgramSegment[] getProgramSegments(QName[] programSegmentQNames);

	/**
	 * @return The removed segments; all are removed if the argument is null.
	 */
	ProgramSegment[] removeProgramSegments(QName[] programSegmentQNames);
}
