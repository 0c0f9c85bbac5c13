package com.ibm.wbimonitor.ice.machine.expressionMgr;

import com.ibm.wbimonitor.ice.XPathFunctionLibrary;
import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.machine.DeploymentException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Finds the functions of an XPath function library: each public static method of its class,
 * named in the library's namespace by the method's name, with the method's number of parameters.
 */
public class XPathFunctionLibraryResolver
{
	/**
	 * @throws DeploymentException If two methods of the class have the same name and number of
	 *             parameters.
	 */
	public Map<XPathFunctionSignature, Method> resolveXPathFunctions(XPathFunctionLibrary functionLib) throws DeploymentException
	{
		Map<XPathFunctionSignature, Method> functions = new HashMap<XPathFunctionSignature, Method>();
		for(Method method : functionLib.getImplementation().getMethods())
		{
			if(!Modifier.isStatic(method.getModifiers()))
				continue;
			XPathFunctionSignature signature = new XPathFunctionSignature(new QName(functionLib.getNamespaceName(), method.getName()), method.getParameterTypes().length);
			if(functions.put(signature, method) != null)
				throw new DeploymentException("Function library " + functionLib.getImplementation().getName() + " has more than one method for XPath function " + signature + '.');
		}
		return functions;
	}
}
