package com.ibm.wbimonitor.ice.machine;

import com.ibm.wbimonitor.ice.IceCube;
import com.ibm.wbimonitor.ice.program.ExecutionException;
import com.ibm.wbimonitor.ice.program.ExecutionRuntimeException;

import java.util.Map;
import java.util.Set;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

import org.apache.xerces.xs.XSTypeDefinition;

/**
 * Keeps the Ice cubes, locks them on behalf of executions and undoes an execution's changes.
 */
public interface ICubeMgr
{
	int getIceCubeCount(QName iceCubeType);

	IceCube getIceCube(String iceCubeKey);

	Set<QName> getIceCubeTypes();

	/**
	 * Keys of the cubes of the given type for which the expression, with the cube bound to the
	 * variable expressionIceCubeVarName, evaluates to true; all cubes of the type without an
	 * expression.
	 */
	Set<String> getKeysOfIceCubes(QName iceCubeType, String expression, IExpressionMgr expressionMgr, QName expressionIceCubeVarName, NamespaceContext namespaceContext, Map<QName, XSTypeDefinition> typeDefs, Map<QName, String> variables, Integer maxResults) throws ExecutionException;

	IceCube createIceCube(QName iceCubeType, NamespaceContext namespaceContext, String executionId) throws IllegalArgumentException;

	/**
	 * Sets the value at the given path in the cube.
	 */
	void updateIceCube(IUpdateXML xml, String iceCubeKey, String path, NamespaceContext namespaceContext, String value, String executionId) throws ExecutionRuntimeException;

	IceCube removeIceCube(String iceCubeKey, String executionId) throws IllegalArgumentException;

	/**
	 * @return The XML bucket holding all cubes.
	 */
	String getBucket();

	void undoChanges(String executionId);

	void unlockIceCubes(String executionId);
}
