package com.ibm.wbimonitor.ice.program;

import java.util.List;

import javax.xml.namespace.NamespaceContext;

/**
 * A statement of an Ice program segment. OnEvent and FanOut statements hold a nested block of
 * statements, which an execution branches in to.
 */
public abstract class Statement
{
	private final ProgramSegment programSegment;

	private final NamespaceContext namespaceContext;

	private final List<Statement> statements;

	/**
	 * @param namespaceContext Binds the prefixes used in the statement's names and expressions.
	 * @param statements The nested block; empty for statements that have none.
	 */
	protected Statement(ProgramSegment programSegment, NamespaceContext namespaceContext, List<Statement> statements)
	{
		this.programSegment = programSegment;
		this.namespaceContext = namespaceContext;
		this.statements = statements;
	}

	public ProgramSegment getProgramSegment()
	{
		return programSegment;
	}

	public NamespaceContext getNamespaceContext()
	{
		return namespaceContext;
	}

	public List<Statement> getStatements()
	{
		return statements;
	}
}
