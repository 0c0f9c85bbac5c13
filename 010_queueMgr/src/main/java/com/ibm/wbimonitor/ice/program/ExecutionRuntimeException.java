package com.ibm.wbimonitor.ice.program;

/**
 * An unexpected failure of the Ice machine or of an Ice program's execution.
 */
public class ExecutionRuntimeException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public ExecutionRuntimeException(String message)
	{
		super(message);
	}

	public ExecutionRuntimeException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
