/*
 * Runs the Ice machine end to end. Each test starts from a fresh IceMachineImpl with the orders
 * segment deployed, puts an event on the input queue, and runs a new execution to completion
 * through run. The test then checks error codes, cube XML and queue contents. clear deletes all
 * cubes and empties every queue afterwards. Segments are written by appending a quoted name and a
 * body to HEAD, which binds the prefixes ice, ev, mc and v.
 */
package com.ibm.wbimonitor.ice.machine.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wbimonitor.ice.AugmentedString;
import com.ibm.wbimonitor.ice.XPathFunctionLibrary;
import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.machine.DeploymentException;
import com.ibm.wbimonitor.ice.machine.expressionMgr.util.TimeZone_XPathFunctions;
import com.ibm.wbimonitor.ice.machine.IIceMachine;
import com.ibm.wbimonitor.ice.machine.IIceMachine.QueueName;
import com.ibm.wbimonitor.ice.program.Execution;

import javax.xml.namespace.QName;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IceMachineImplTest
{
	private static final QName ORDER = new QName("urn:test:mc", "order");

	/**
	 * HEAD stops right after name=, so the caller supplies the quoted name, the closing > of the
	 * root tag and the body.
	 */
	private static final String HEAD = "<ice:programSegment xmlns:ice='urn:wbimonitor:ice' xmlns:ev='urn:test:events' xmlns:mc='urn:test:mc'"
			+ " xmlns:v='urn:test:vars' targetNamespace='urn:test' variableNamespace='urn:test:vars' name=";

	/** Creates an order cube when an order is placed, and records the shipping date when it ships. */
	private static final String ORDERS = HEAD + "'orders'>"
			+ "<ice:onEvent rootElement='ev:placed'>"
			+ "  <ice:fanOut targetRootElement='mc:order' correlationPredicate='$ice:target1/mc:id = $ice:input/ev:id'"
			+ "      noMatches='CREATE_NEW_TARGET' oneMatch='DELIVER_TO_TARGET' multipleMatches='TREAT_AS_ERROR'>"
			+ "    <ice:assign target='$ice:target1/mc:id' value='string($ice:input/ev:id)'/>"
			+ "    <ice:assign target='$ice:target1/mc:amount' value='$ice:input/ev:amount'/>"
			+ "  </ice:fanOut>"
			+ "</ice:onEvent>"
			+ "<ice:onEvent rootElement='ev:shipped'>"
			+ "  <ice:fanOut targetRootElement='mc:order' correlationPredicate='$ice:target1/mc:id = $ice:input/ev:id'"
			+ "      noMatches='TREAT_AS_ERROR' oneMatch='DELIVER_TO_TARGET' multipleMatches='TREAT_AS_ERROR'>"
			+ "    <ice:assign target='$ice:target1/mc:shipped' value='string($ice:input/ev:date)'/>"
			+ "  </ice:fanOut>"
			+ "</ice:onEvent>"
			+ "</ice:programSegment>";

	private IIceMachine machine;

	@Before
	public void deploy() throws Exception
	{
		machine = new IceMachineImpl();
		// The first deployment of the orders segment is expected to return null.
		assertNull(machine.addProgramSegment(ORDERS));
	}

	@After
	public void clear()
	{
		machine.deleteAllIceCubes(null);
		// A null count is passed for each of INPUT, RETRY and ERROR.
		for(QueueName queue : QueueName.values())
			machine.removeFromQueue(queue, null);
	}

	private Execution run(String event)
	{
		// The event carries no augmentation labels. The finished execution is returned so that
		// callers can read its error code.
		machine.addToQueue(QueueName.INPUT, new AugmentedString(event, new String[] {}));
		return machine.runToCompletion(machine.getNewExecution());
	}

	@Test
	public void cubeCreatedByOneEventIsUpdatedByAnother()
	{
		// The placed event finds no cube with id 17, so the fanOut creates one and sets id and
		// amount. The shipped event then matches that cube on id 17 and adds mc:shipped.
		Execution placed = run("<ev:placed xmlns:ev='urn:test:events'><ev:id>17</ev:id><ev:amount>250</ev:amount></ev:placed>");
		Execution shipped = run("<ev:shipped xmlns:ev='urn:test:events'><ev:id>17</ev:id><ev:date>2008-05-02</ev:date></ev:shipped>");

		assertNull(placed.getErrorCode());
		assertNull(shipped.getErrorCode());
		String[] keys = machine.getKeysOfIceCubes(ORDER, null);
		assertEquals(1, keys.length);
		assertEquals("<mc:order xmlns:mc=\"urn:test:mc\"><mc:id>17</mc:id><mc:amount>250</mc:amount><mc:shipped>2008-05-02</mc:shipped></mc:order>",
				machine.getIceCube(keys[0]).getXML());
		assertEquals(Integer.valueOf(0), machine.getQueueSize(QueueName.ERROR));
	}

	@Test
	public void eventMatchingNoRequiredCubeGoesToTheErrorQueue()
	{
		// No order has id 99 and the shipped fanOut treats no match as an error, so the execution
		// ends with ICEM0002E. The event goes to the error queue unchanged, and no cube is
		// created.
		String event = "<ev:shipped xmlns:ev='urn:test:events'><ev:id>99</ev:id><ev:date>2008-05-02</ev:date></ev:shipped>";
		Execution shipped = run(event);

		assertTrue(shipped.hasTerminated());
		assertEquals("ICEM0002E", shipped.getErrorCode());
		assertEquals("No Ice cube matched the correlation predicate, which the program treats as an error.", shipped.getErrorMessage());
		AugmentedString[] errors = machine.getFromQueue(QueueName.ERROR, null);
		assertEquals(1, errors.length);
		assertEquals(event, errors[0].getTheString());
		assertEquals(Integer.valueOf(0), machine.getIceCubeCount(ORDER));
	}

	@Test
	public void segmentsThatCannotBeParsedOrWhoseNameIsTakenAreRejected()
	{
		// Each segment must be rejected: orders is already deployed; CREATE is not a noMatches
		// setting; the prefix x is undeclared; ice:wait is not a statement; and the last text is
		// not well-formed. Afterwards only the orders segment may remain.
		for(String segment : new String[] {ORDERS,
				HEAD + "'other'><ice:onEvent rootElement='ev:placed'><ice:fanOut targetRootElement='mc:order' noMatches='CREATE' oneMatch='IGNORE' multipleMatches='IGNORE'/></ice:onEvent></ice:programSegment>",
				HEAD + "'other'><ice:onEvent rootElement='x:placed'/></ice:programSegment>",
				HEAD + "'other'><ice:wait/></ice:programSegment>",
				HEAD + "'other'><ice:onEvent>"})
		{
			try
			{
				machine.addProgramSegment(segment);
				fail("deployed " + segment);
			}
			catch(DeploymentException expected)
			{
			}
		}
		assertEquals(1, machine.getProgramSegments(null).length);
	}

	private void place(String id)
	{
		assertNull(run("<ev:placed xmlns:ev='urn:test:events'><ev:id>" + id + "</ev:id><ev:amount>1</ev:amount></ev:placed>").getErrorCode());
	}

	@Test
	public void failedStepUndoesTheCubeItsExecutionCreated() throws Exception
	{
		// The fanOut creates a cube for id 5, and then the second assign calls ev:unknown, which
		// cannot be evaluated. The test expects error ICEM0005E, the created cube undone (zero
		// orders, since none were placed) and the event on the error queue.
		machine.addProgramSegment(HEAD + "'broken'>"
				+ "<ice:onEvent rootElement='ev:cancelled'>"
				+ "  <ice:fanOut targetRootElement='mc:order' noMatches='CREATE_NEW_TARGET' oneMatch='DELIVER_TO_TARGET' multipleMatches='DELIVER_TO_ALL'>"
				+ "    <ice:assign target='$ice:target1/mc:id' value='string($ice:input/ev:id)'/>"
				+ "    <ice:assign target='$ice:target1/mc:state' value='ev:unknown($ice:input)'/>"
				+ "  </ice:fanOut>"
				+ "</ice:onEvent>"
				+ "</ice:programSegment>");

		Execution cancelled = run("<ev:cancelled xmlns:ev='urn:test:events'><ev:id>5</ev:id></ev:cancelled>");

		assertEquals("ICEM0005E", cancelled.getErrorCode());
		assertTrue(cancelled.getErrorMessage(), cancelled.getErrorMessage().startsWith("The expression ev:unknown($ice:input) {"));
		assertTrue(cancelled.getDiagnosticInfo(), cancelled.getDiagnosticInfo().contains("ExecutionException"));
		assertEquals(Integer.valueOf(0), machine.getIceCubeCount(ORDER));
		assertEquals(Integer.valueOf(1), machine.getQueueSize(QueueName.ERROR));
	}

	@Test
	public void eventReachesEveryMatchingCubeAndBranchDecidesWhetherToEmit() throws Exception
	{
		// When the price is below 100 the branch is taken, and a distance of 3 jumps past both the
		// assign and the emit, so no alert is sent. At 300 the condition is false, v:alert is set
		// and emitted.
		machine.addProgramSegment(HEAD + "'prices'>"
				+ "<ice:onEvent rootElement='ev:priceChanged'>"
				+ "  <ice:fanOut targetRootElement='mc:order' noMatches='IGNORE' oneMatch='DELIVER_TO_TARGET' multipleMatches='DELIVER_TO_ALL'>"
				+ "    <ice:assign target='$ice:target1/mc:price' value='string($ice:input/ev:price)'/>"
				+ "  </ice:fanOut>"
				+ "  <ice:branch condition='number($ice:input/ev:price) lt 100' distance='3'/>"
				+ "  <ice:assign target='$ice:variables/v:alert' value='string($ice:input/ev:price)'/>"
				+ "  <ice:emit event='$ice:variables/v:alert'/>"
				+ "</ice:onEvent>"
				+ "</ice:programSegment>");
		place("1");
		place("2");

		// The price 300 reaches both order cubes, since several matches are delivered to all. The
		// emitted alert lands on the input queue and is removed here, so the later check of an
		// empty input queue sees only what the second run does.
		assertNull(run("<ev:priceChanged xmlns:ev='urn:test:events'><ev:price>300</ev:price></ev:priceChanged>").getErrorCode());
		AugmentedString[] emitted = machine.removeFromQueue(QueueName.INPUT, null);
		assertEquals(1, emitted.length);
		assertEquals("<v:alert xmlns:v=\"urn:test:vars\">300</v:alert>", emitted[0].getTheString());

		assertNull(run("<ev:priceChanged xmlns:ev='urn:test:events'><ev:price>50</ev:price></ev:priceChanged>").getErrorCode());
		assertEquals(Integer.valueOf(0), machine.getQueueSize(QueueName.INPUT));
		// After the second run, both cubes end with the last price assigned, 50.
		for(String key : machine.getKeysOfIceCubes(ORDER, null))
			assertTrue(machine.getIceCube(key).getXML(), machine.getIceCube(key).getXML().endsWith("<mc:price>50</mc:price></mc:order>"));
	}

	@Test
	public void terminateDeletesTheTargetCube() throws Exception
	{
		// The closed event matches only the order with id 1, and terminate inside the fanOut
		// deletes that cube, leaving the order with id 2.
		machine.addProgramSegment(HEAD + "'closing'>"
				+ "<ice:onEvent rootElement='ev:closed'>"
				+ "  <ice:fanOut targetRootElement='mc:order' correlationPredicate='$ice:target1/mc:id = $ice:input/ev:id'"
				+ "      noMatches='RETRY' oneMatch='DELIVER_TO_TARGET' multipleMatches='TREAT_AS_ERROR'>"
				+ "    <ice:terminate/>"
				+ "  </ice:fanOut>"
				+ "</ice:onEvent>"
				+ "</ice:programSegment>");
		place("1");
		place("2");

		assertNull(run("<ev:closed xmlns:ev='urn:test:events'><ev:id>1</ev:id></ev:closed>").getErrorCode());

		String[] keys = machine.getKeysOfIceCubes(ORDER, null);
		assertEquals(1, keys.length);
		assertTrue(machine.getIceCube(keys[0]).getXML().contains("<mc:id>2</mc:id>"));
	}

	@Test
	public void loadedLibraryFunctionsAreCallable() throws Exception
	{
		// This replaces the machine made in deploy with one that has the time zone functions
		// loaded; clear then runs on this new machine.
		machine = new IceMachineImpl(TimeZone_XPathFunctions.getTimeZoneXPathFunctions());
		machine.addProgramSegment(HEAD.replace("xmlns:ev=", "xmlns:tz='urn:wbimonitor:ice:timezone' xmlns:x='urn:test:fn' xmlns:ev=") + "'stamps'>"
				+ "<ice:onEvent rootElement='ev:placed'>"
				+ "  <ice:fanOut targetRootElement='mc:order' noMatches='CREATE_NEW_TARGET' oneMatch='DELIVER_TO_TARGET' multipleMatches='DELIVER_TO_ALL'>"
				+ "    <ice:assign target='$ice:target1/mc:local' value='tz:adjustDateTimeToTimeZone($ice:input/ev:at, \"Asia/Tokyo\")'/>"
				+ "    <ice:assign target='$ice:target1/mc:id' value='x:twice($ice:input/ev:id)'/>"
				+ "  </ice:fanOut>"
				+ "</ice:onEvent>"
				+ "</ice:programSegment>");
		// The library is loaded for the stamps segment under namespace urn:test:fn, which the
		// segment binds to x. The test expects x:twice with one argument at position [1][0] of the
		// result.
		XPathFunctionSignature[][] loaded = machine.loadFunctionLibrary(new QName("urn:test", "stamps"), new XPathFunctionLibrary("urn:test:fn", Functions.class));
		assertEquals(new XPathFunctionSignature(new QName("urn:test:fn", "twice"), 1), loaded[1][0]);

		assertNull(run("<ev:placed xmlns:ev='urn:test:events'><ev:id>21</ev:id><ev:at>2008-05-02T23:30:00Z</ev:at></ev:placed>").getErrorCode());

		String cube = machine.getIceCube(machine.getKeysOfIceCubes(ORDER, null)[0]).getXML();
		// 23:30 UTC on 2 May is 08:30 on 3 May at +09:00 in Asia/Tokyo, and twice(21) gives 42.
		// The values appear in assignment order.
		assertTrue(cube, cube.contains("<mc:local>2008-05-03T08:30:00+09:00</mc:local><mc:id>42</mc:id>"));
	}

	/** A function library. */
	public static class Functions
	{
		/**
		 * Callable from expressions as x:twice with one argument, because the library maps public
		 * static methods by name into its namespace.
		 */
		public static int twice(int value)
		{
			return 2 * value;
		}
	}
}
