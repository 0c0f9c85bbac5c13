package com.ibm.wbimonitor.ice.program;

import java.util.Collections;

import javax.xml.namespace.NamespaceContext;

/**
 * Sets the value of an expression at a path in a target Ice cube ($target<i>/path) or in the
 * execution's variables ($variables/path).
 */
public class Assign extends Statement
{
	private final String target;

	private final String value;

	public Assign(ProgramSegment programSegment, NamespaceContext namespaceContext, String target, String value)
	{
		super(programSegment, namespaceContext, Collections.<Statement>emptyList());
		this.target = target;
		this.value = value;
	}

	public String getTarget()
	{
		return target;
	}

	public String getValue()
	{
		return value;
	}
}
