package com.ibm.wbimonitor.ice.program;

import java.util.Collections;

import javax.xml.namespace.NamespaceContext;

/**
 * Deletes the current target Ice cube and leaves the block.
 */
public class Terminate extends Statement
{
	public Terminate(ProgramSegment programSegment, NamespaceContext namespaceContext)
	{
		super(programSegment, namespaceContext, Collections.<Statement>emptyList());
	}
}
