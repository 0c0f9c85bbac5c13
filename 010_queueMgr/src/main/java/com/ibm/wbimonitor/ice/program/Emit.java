/*
 * Holds the event expression of an Emit statement as unevaluated text. Having no nested block, it
 * gives Statement an empty list, so no statement lies inside it.
 */
package com.ibm.wbimonitor.ice.program;

import java.util.Collections;

import javax.xml.namespace.NamespaceContext;

/**
 * Puts the event the expression yields on the input queue.
 */
public class Emit extends Statement
{
	private final String eventReference;

	public Emit(ProgramSegment programSegment, NamespaceContext namespaceContext, String eventReference)
	{
		super(programSegment, namespaceContext, Collections.<Statement>emptyList());
		this.eventReference = eventReference;
	}

	public String getEventReference()
	{
		return eventReference;
	}
}
