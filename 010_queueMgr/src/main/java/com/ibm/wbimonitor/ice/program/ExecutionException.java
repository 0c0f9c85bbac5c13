package com.ibm.wbimonitor.ice.program;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A failure while executing an Ice program statement, such as an expression that cannot be
 * evaluated.
 */
public class ExecutionException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ExecutionException(String message)
	{
		super(message);
	}

	public ExecutionException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * @return The stack trace of the throwable, with its causes, as text.
	 */
	public static String formatStackTrace(Throwable t)
	{
		StringWriter text = new StringWriter();
		t.printStackTrace(new PrintWriter(text, true));
		return text.toString();
	}
}
