package com.ibm.wbimonitor.ice.program;

/**
 * Keys of the Ice cubes a FanOut delivers the event to, in the order its block runs for them.
 */
public class TargetKeys
{
	private final String[] keys;

	public TargetKeys(String[] keys)
	{
		this.keys = keys;
	}

	public String[] getKeys()
	{
		return keys;
	}
}
