package com.ibm.wbimonitor.ice.program;

import java.util.List;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * A named part of an Ice program: a block of statements, run for each event after the blocks of
 * the segments added before it.
 */
public class ProgramSegment
{
	private final QName qualifiedName;

	private final String variableNamespaceName;

	private final NamespaceContext namespaceContext;

	private final List<Statement> statements;

	/**
	 * @param variableNamespaceName Namespace of the execution variables its events start with,
	 *            or null for none.
	 * @param namespaceContext The namespaces declared for the whole segment.
	 */
	public ProgramSegment(QName qualifiedName, String variableNamespaceName, NamespaceContext namespaceContext, List<Statement> statements)
	{
		this.qualifiedName = qualifiedName;
		this.variableNamespaceName = variableNamespaceName;
		this.namespaceContext = namespaceContext;
		this.statements = statements;
	}

	public QName getQualifiedName()
	{
		return qualifiedName;
	}

	public String getVariableNamespaceName()
	{
		return variableNamespaceName;
	}

	public NamespaceContext getNamespaceContext()
	{
		return namespaceContext;
	}

	public List<Statement> getStatements()
	{
		return statements;
	}

	public String toString()
	{
		return qualifiedName.toString();
	}
}
