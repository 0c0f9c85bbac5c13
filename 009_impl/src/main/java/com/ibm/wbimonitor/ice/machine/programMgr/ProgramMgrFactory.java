package com.ibm.wbimonitor.ice.machine.programMgr;

import com.ibm.wbimonitor.ice.machine.IProgramMgr;

/**
 * Permits construction of an {@link IProgramMgr}.
 */
public class ProgramMgrFactory
{
	/**
	 * Every call returns a new, empty program manager, since each Ice machine keeps the expression
	 * managers of its own segments.
	 */
	public static IProgramMgr getProgramMgr()
	{
		return new InMemoryProgramMgr();
	}
}
