/*
 * Identifies an XPath function by its qualified name and its argument count, so one name with two
 * arities gives two signatures; equals and hashCode agree, so it works as a map key.
 */
package com.ibm.wbimonitor.ice;

import javax.xml.namespace.QName;

/**
 * Identifies an XPath function by its qualified name and number of arguments.
 */
public class XPathFunctionSignature
{
	private final QName name;

	private final int arity;

	public XPathFunctionSignature(QName name, int arity)
	{
		this.name = name;
		this.arity = arity;
	}

	public QName getName()
	{
		return name;
	}

	public int getArity()
	{
		return arity;
	}

	public boolean equals(Object o)
	{
		return o instanceof XPathFunctionSignature && ((XPathFunctionSignature) o).name.equals(name) && ((XPathFunctionSignature) o).arity == arity;
	}

	public int hashCode()
	{
		return name.hashCode() * 31 + arity;
	}

	public String toString()
	{
		// QName prints as {namespace}local, so this gives {urn:test:fn}twice#1.
		return name + "#" + arity;
	}
}
