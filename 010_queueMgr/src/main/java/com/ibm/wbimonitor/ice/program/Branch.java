package com.ibm.wbimonitor.ice.program;

import java.util.Collections;

import javax.xml.namespace.NamespaceContext;

/**
 * Moves by the distance within its block if the condition holds (always without a condition),
 * else to the next statement.
 */
public class Branch extends Statement
{
	private final String condition;

	private final int distance;

	public Branch(ProgramSegment programSegment, NamespaceContext namespaceContext, String condition, int distance)
	{
		super(programSegment, namespaceContext, Collections.<Statement>emptyList());
		this.condition = condition;
		this.distance = distance;
	}

	public String getCondition()
	{
		return condition;
	}

	public int getDistance()
	{
		return distance;
	}
}
