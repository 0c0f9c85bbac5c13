package com.ibm.wbimonitor.ice.program;

import java.util.List;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * Runs its block for an event that has the given root element, if any, and satisfies the filter,
 * if any.
 */
public class OnEvent extends Statement
{
	private final QName rootElement;

	private final String filter;

	public OnEvent(ProgramSegment programSegment, NamespaceContext namespaceContext, List<Statement> statements, QName rootElement, String filter)
	{
		super(programSegment, namespaceContext, statements);
		this.rootElement = rootElement;
		this.filter = filter;
	}

	public QName getRootElement()
	{
		return rootElement;
	}

	public String getFilter()
	{
		return filter;
	}
}
