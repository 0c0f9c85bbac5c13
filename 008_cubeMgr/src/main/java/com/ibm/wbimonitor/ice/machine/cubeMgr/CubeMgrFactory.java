/*
 * Hands callers the single shared in-memory cube manager; every call returns the same lazily
 * created instance.
 */
package com.ibm.wbimonitor.ice.machine.cubeMgr;

import com.ibm.wbimonitor.ice.machine.ICubeMgr;

/**
 * Permits construction of an {@link ICubeMgr}.
 */
public class CubeMgrFactory
{
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";

	public static ICubeMgr getCubeMgr()
	{
		return InMemoryCubeMgr.getInstance();
	}

}
