/*
 * Stores parsed program segments by qualified name and refuses a second segment whose name is
 * already present. Every public method is synchronized on the instance. removeProgramSegments
 * calls getProgramSegments while holding the same lock, so one removal finds and deletes a
 * consistent set.
 */
package com.ibm.wbimonitor.ice.machine.programMgr;

import com.ibm.wbimonitor.ice.machine.DeploymentException;
import com.ibm.wbimonitor.ice.machine.IProgramMgr;
import com.ibm.wbimonitor.ice.program.ProgramSegment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Keeps program segments in memory, in the order they were added.
 */
public class InMemoryProgramMgr implements IProgramMgr
{
	/**
	 * Insertion order is kept, so listing all segments returns them in the order they were added.
	 */
	private final Map<QName, ProgramSegment> programSegments = new LinkedHashMap<QName, ProgramSegment>();

	/**
	 * Parse errors are reported by DeploymentException, so the second element is always null.
	 */
	public synchronized ProgramSegment[] addProgramSegment(String segment) throws DeploymentException
	{
		// Parsing has to come first, because the name checked below comes from the parsed segment.
		ProgramSegment programSegment = ProgramSegmentParser.parse(segment);
		if(programSegments.containsKey(programSegment.getQualifiedName()))
			throw new DeploymentException("A program segment named " + programSegment.getQualifiedName() + " exists already.");
		programSegments.put(programSegment.getQualifiedName(), programSegment);
		return new ProgramSegment[] {programSegment, null};
	}

	public synchronized ProgramSegment[] getProgramSegments(QName[] programSegmentQNames)
	{
		// A null array asks for every segment.
		if(programSegmentQNames == null)
			return programSegments.values().toArray(new ProgramSegment[programSegments.size()]);
		List<ProgramSegment> found = new ArrayList<ProgramSegment>();
		for(QName name : programSegmentQNames)
		{
			// Unknown names are skipped, so the result can be shorter than the request, and a name
			// given twice appears twice.
			if(programSegments.containsKey(name))
				found.add(programSegments.get(name));
		}
		return found.toArray(new ProgramSegment[found.size()]);
	}

	public synchronized ProgramSegment[] removeProgramSegments(QName[] programSegmentQNames)
	{
		// The removed segments are exactly those found here, so the return value lists what was
		// actually deleted.
		ProgramSegment[] removed = getProgramSegments(programSegmentQNames);
		for(ProgramSegment segment : removed)
			programSegments.remove(segment.getQualifiedName());
		return removed;
	}
}
