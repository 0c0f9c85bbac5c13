/*
 * Lazily builds one shared ice machine with the time zone XPath functions and returns that same
 * instance on every call.
 */
package com.ibm.wbimonitor.ice.machine.impl;

import com.ibm.wbimonitor.ice.machine.IIceMachine;
import com.ibm.wbimonitor.ice.machine.expressionMgr.util.TimeZone_XPathFunctions;

/**
 * This is a singleton factory for the Ice Machine Implementation
 *
 */
@SuppressWarnings("unused")
public class IceMachineFactory {

	public static final String COPYRIGHT = "Copyright Sample Vendor 2008.";

	/**
	 * Stays null until the first getIceMachine call.
	 */
	static private IIceMachine iceMachine = null;

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	static public synchronized IIceMachine getIceMachine() {
		if (iceMachine == null) {
			iceMachine = new IceMachineImpl(TimeZone_XPathFunctions.getTimeZoneXPathFunctions());
		}
		return iceMachine;
	}
}
