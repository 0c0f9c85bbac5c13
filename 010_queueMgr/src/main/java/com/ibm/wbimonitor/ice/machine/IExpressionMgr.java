package com.ibm.wbimonitor.ice.machine;

import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.program.ExecutionException;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

import org.apache.xerces.xs.XSTypeDefinition;

/**
 * Evaluates the XPath expressions of one program segment.
 */
public interface IExpressionMgr extends IUpdateXML
{
	/**
	 * @param bucket XML the expression is evaluated on (its context item), or null for a bucket
	 *            holding no Ice cubes.
	 * @param typeDefs Types of the variables.
	 * @param variables Values of the variables, as XML.
	 * @return The result as a string: "true" or "false" for a boolean, the XML of an element, the
	 *         text of other nodes and atomic values, or null for an empty result.
	 */
	String evaluateExpression(String expression, NamespaceContext namespaceContext, String bucket, Map<QName, XSTypeDefinition> typeDefs, Map<QName, String> variables) throws ExecutionException;

	/**
	 * Makes the given functions callable from expressions.
	 * 
	 * @return The signatures that were not loaded before.
	 */
	Set<XPathFunctionSignature> loadXPathFunctions(Map<XPathFunctionSignature, Method> functions);
}
