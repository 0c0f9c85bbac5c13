package com.ibm.wbimonitor.ice;

/**
 * A library of XPath functions: the public static methods of a Java class, named in the
 * library's namespace by their method names.
 */
public class XPathFunctionLibrary
{
	private final String namespaceName;

	private final Class<?> implementation;

	public XPathFunctionLibrary(String namespaceName, Class<?> implementation)
	{
		this.namespaceName = namespaceName;
		this.implementation = implementation;
	}

	public String getNamespaceName()
	{
		return namespaceName;
	}

	public Class<?> getImplementation()
	{
		return implementation;
	}
}
