package com.ibm.wbimonitor.ice.machine;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

/**
 * The Ice machine's messages, each written as an error code, a colon and the text.
 */
public class Messages
{
	private static final String BUNDLE_NAME = "com.ibm.wbimonitor.ice.machine.messages";

	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

	/** Group 1: the error code; group 2: the text. */
	private static final Pattern ERROR_MSG_PATTERN = Pattern.compile("([A-Z]{4}\\d{4}[IWE]):\\s*(.*)", Pattern.DOTALL);

	private Messages()
	{
	}

	public static String getString(String key)
	{
		try
		{
			return RESOURCE_BUNDLE.getString(key);
		}
		catch(MissingResourceException e)
		{
			return '!' + key + '!';
		}
	}

	/**
	 * @return The message with the argument in place of its {0}.
	 */
	public static String getString(String key, Object arg)
	{
		return MessageFormat.format(getString(key), arg);
	}

	public static Pattern getErrorMsgPattern()
	{
		return ERROR_MSG_PATTERN;
	}
}
