/*
 * Tests how ICubeMgr.getKeysOfIceCubes selects cube keys by type, predicate and result limit, the
 * way a fanOut looks for its targets. create makes a cube of a given type, sets its mc:id and
 * releases it. select then binds each cube of the type to $ice:target1 and evaluates the predicate
 * through a real expression manager. removeCubes deletes every order and invoice cube after each
 * test.
 */
package com.ibm.wbimonitor.ice.machine.cubeMgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.IceCube;
import com.ibm.wbimonitor.ice.machine.ICubeMgr;
import com.ibm.wbimonitor.ice.machine.IExpressionMgr;
import com.ibm.wbimonitor.ice.machine.expressionMgr.ExpressionMgrFactory;
import com.ibm.wbimonitor.ice.program.ExecutionException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

import org.apache.xerces.xs.XSTypeDefinition;
import org.junit.After;
import org.junit.Test;

/**
 * Selection of Ice cubes by a predicate, as the FanOut statement does it.
 */
public class CubeKeySelectionTest
{
	private static final QName ORDER = new QName("urn:mc", "order");

	private static final QName INVOICE = new QName("urn:mc", "invoice");

	private static final QName TARGET = Constants.getTargetVariableQName(1);

	private final ICubeMgr cubeMgr = CubeMgrFactory.getCubeMgr();

	private final IExpressionMgr expressionMgr = ExpressionMgrFactory.newExpressionMgr();

	private final Map<QName, XSTypeDefinition> typeDefs = new HashMap<QName, XSTypeDefinition>();

	private final NamespaceContext context = new NamespaceContext()
	{
		public String getNamespaceURI(String prefix)
		{
			// Only the prefixes mc and ice are bound; every other prefix, the default one
			// included, maps to no namespace.
			return "mc".equals(prefix) ? "urn:mc" : "ice".equals(prefix) ? Constants.getIceLanguageNamespaceName() : "";
		}

		public String getPrefix(String namespaceURI)
		{
			// The reverse lookup knows only urn:mc, so cubes of both types are written with the
			// prefix mc.
			return "urn:mc".equals(namespaceURI) ? "mc" : null;
		}

		public Iterator<String> getPrefixes(String namespaceURI)
		{
			return Collections.singletonList(getPrefix(namespaceURI)).iterator();
		}
	};

	private String create(QName type, String id)
	{
		// All setup changes run under one execution id, "setup", and unlockIceCubes releases
		// whatever that id holds, so later selections and updates are not blocked by it.
		IceCube cube = cubeMgr.createIceCube(type, context, "setup");
		cubeMgr.updateIceCube(expressionMgr, cube.getKey(), "mc:id", context, id, "setup");
		cubeMgr.unlockIceCubes("setup");
		return cube.getKey();
	}

	private Set<String> select(QName type, String predicate, Integer maxResults) throws ExecutionException
	{
		// Predicates see the candidate cube as $ice:target1; the type definitions and the other
		// variables are empty.
		return cubeMgr.getKeysOfIceCubes(type, predicate, expressionMgr, TARGET, context, typeDefs, new HashMap<QName, String>(), maxResults);
	}

	@After
	public void removeCubes() throws Exception
	{
		for(QName type : new QName[] {ORDER, INVOICE})
		{
			// A null predicate and a null limit select every cube of the type, so this loop
			// removes them all.
			for(String key : select(type, null, null))
				cubeMgr.removeIceCube(key, null);
		}
	}

	@Test
	public void predicateSelectsAmongCubesOfTheType() throws Exception
	{
		create(ORDER, "1");
		String two = create(ORDER, "2");
		create(ORDER, "3");
		create(INVOICE, "2");

		// Orders have ids 1, 2 and 3 and the invoice has id 2. The equality picks only order "2",
		// because the invoice is of another type.
		assertEquals(Collections.singleton(two), select(ORDER, "$ice:target1/mc:id = '2'", null));
		// The comparison > '1' matches orders 2 and 3, so two keys are returned; a limit of 1 cuts
		// this to one, and a limit of 0 to none.
		assertEquals(2, select(ORDER, "$ice:target1/mc:id > '1'", null).size());
		assertEquals(1, select(ORDER, "$ice:target1/mc:id > '1'", 1).size());
		assertEquals(0, select(ORDER, "$ice:target1/mc:id > '1'", 0).size());
		// A negative limit does not cap the result: all three orders come back.
		assertEquals(3, select(ORDER, null, -1).size());
	}

	@Test
	public void predicateThatCannotBeEvaluatedFailsTheSelection()
	{
		create(ORDER, "1");
		try
		{
			// The predicate ends after =, so it cannot be evaluated, and the test expects the
			// selection to raise an ExecutionException rather than return an empty set.
			select(ORDER, "$ice:target1/mc:id = ", null);
			fail("selected with a malformed predicate");
		}
		catch(ExecutionException expected)
		{
		}
	}
}
