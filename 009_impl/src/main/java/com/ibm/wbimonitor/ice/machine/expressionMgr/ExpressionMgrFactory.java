package com.ibm.wbimonitor.ice.machine.expressionMgr;

import com.ibm.wbimonitor.ice.machine.IExpressionMgr;

/**
 * Creates expression managers and resolves XPath function libraries for them.
 */
public class ExpressionMgrFactory
{
	private static final XPathFunctionLibraryResolver XPATH_FUNCTION_RESOLVER = new XPathFunctionLibraryResolver();

	/**
	 * @return A new expression manager with no functions loaded.
	 */
	public static IExpressionMgr newExpressionMgr()
	{
		return new XPathExpressionMgr();
	}

	public static XPathFunctionLibraryResolver getXPathFunctionResolver()
	{
		return XPATH_FUNCTION_RESOLVER;
	}
}
