package com.ibm.wbimonitor.ice.machine.util;

import com.ibm.wbimonitor.ice.Constants;

import java.util.regex.Pattern;

/**
 * Helpers of the Ice machine.
 */
public class Utilities
{
	private static final Pattern NCNAME_PATTERN = Pattern.compile(Constants.getNCNameRegex());

	/**
	 * @return Whether the string is an XML name without a colon.
	 */
	public static boolean isNCName(String name)
	{
		return name != null && NCNAME_PATTERN.matcher(name).matches();
	}
}
