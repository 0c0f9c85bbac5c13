/*
 * Exercises the cube manager from CubeMgrFactory through its undo and locking rules. Creating or
 * updating a cube under an execution id locks the cube for that id. undoChanges rolls back that
 * id's updates and creations and releases its locks, while other ids get IllegalStateException as
 * long as the lock is held. After each test, removeCubes deletes every cube of the order type so
 * that no test sees another's cubes.
 */
package com.ibm.wbimonitor.ice.machine.cubeMgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wbimonitor.ice.IceCube;
import com.ibm.wbimonitor.ice.machine.ICubeMgr;
import com.ibm.wbimonitor.ice.machine.IUpdateXML;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

import org.junit.After;
import org.junit.Test;

public class InMemoryCubeMgrTest
{
	/**
	 * Type of every cube these tests create; removeCubes finds the cubes to delete by this type.
	 */
	private static final QName ORDER = new QName("urn:mc", "order");

	private final ICubeMgr cubeMgr = CubeMgrFactory.getCubeMgr();

	/** Binds the prefix mc to the cubes' namespace. */
	private final NamespaceContext context = new NamespaceContext()
	{
		public String getNamespaceURI(String prefix)
		{
			// Unknown prefixes map to the empty string, the null namespace.
			return "mc".equals(prefix) ? "urn:mc" : "";
		}

		public String getPrefix(String namespaceURI)
		{
			return "urn:mc".equals(namespaceURI) ? "mc" : null;
		}

		public java.util.Iterator<String> getPrefixes(String namespaceURI)
		{
			return null;
		}
	};

	/** Puts the value as the cube's whole content. */
	private final IUpdateXML setContent = (xml, path, namespaceContext, value) -> "<mc:order xmlns:mc='urn:mc'>" + value + "</mc:order>";

	@After
	public void removeCubes() throws Exception
	{
		// Locks are released before removal, since removing a cube locked by another execution
		// fails, as the last test shows.
		cubeMgr.unlockIceCubes(null);
		for(String key : cubeMgr.getKeysOfIceCubes(ORDER, null, null, null, null, null, null, null))
			cubeMgr.removeIceCube(key, null);
	}

	@Test
	public void undoRestoresUpdatedCubesAndDropsCreatedOnes() throws Exception
	{
		IceCube kept = cubeMgr.createIceCube(ORDER, context, "e1");
		cubeMgr.updateIceCube(setContent, kept.getKey(), "mc:state", context, "open", "e1");
		// Unlocking e1 makes the cube with content open the state that undoing e2 must return to.
		cubeMgr.unlockIceCubes("e1");

		// Two updates under e2 check that undo goes back to the state before the first of them,
		// not only before the last.
		cubeMgr.updateIceCube(setContent, kept.getKey(), "mc:state", context, "closed", "e2");
		cubeMgr.updateIceCube(setContent, kept.getKey(), "mc:state", context, "paid", "e2");
		// Created under e2, so undoing e2 must delete it.
		IceCube created = cubeMgr.createIceCube(ORDER, context, "e2");
		// The bucket shows every cube's XML, so the latest value is visible there before the undo.
		assertTrue(cubeMgr.getBucket().contains("paid"));

		cubeMgr.undoChanges("e2");

		assertEquals("<mc:order xmlns:mc='urn:mc'>open</mc:order>", cubeMgr.getIceCube(kept.getKey()).getXML());
		assertNull(cubeMgr.getIceCube(created.getKey()));
		// The bucket wraps the XML of the cubes left in an ice:bucket root, and only the restored
		// cube remains.
		assertEquals("<ice:bucket xmlns:ice='urn:wbimonitor:ice'><mc:order xmlns:mc='urn:mc'>open</mc:order></ice:bucket>", cubeMgr.getBucket());
		// The locks of e2 are gone, so another execution may change the cube.
		cubeMgr.updateIceCube(setContent, kept.getKey(), "mc:state", context, "shipped", "e3");
	}

	@Test
	public void undoingTheOnlyCreatedCubeOfATypeDropsTheType() throws Exception
	{
		cubeMgr.createIceCube(ORDER, context, "e1");

		cubeMgr.undoChanges("e1");

		// Once no cube of the type is left, the type is gone from the list too.
		assertFalse(cubeMgr.getIceCubeTypes().contains(ORDER));
	}

	@Test
	public void cubeLockedByOneExecutionCannotBeChangedByAnother() throws Exception
	{
		// Creating the cube locks it for e1, which is never unlocked in this test.
		IceCube cube = cubeMgr.createIceCube(ORDER, context, "e1");
		try
		{
			cubeMgr.updateIceCube(setContent, cube.getKey(), "mc:state", context, "open", "e2");
			fail("updated a cube locked by another execution");
		}
		catch(IllegalStateException expected)
		{
		}
		try
		{
			cubeMgr.removeIceCube(cube.getKey(), "e2");
			fail("removed a cube locked by another execution");
		}
		catch(IllegalStateException expected)
		{
		}
		// Neither refused call touched the new cube: it is still there and still empty.
		assertEquals("<mc:order xmlns:mc='urn:mc'/>", cubeMgr.getIceCube(cube.getKey()).getXML());
		assertFalse(cubeMgr.getIceCubeTypes().isEmpty());
	}
}
