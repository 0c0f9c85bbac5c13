package com.ibm.wbimonitor.ice.machine;

/**
 * A program segment or function library that cannot be deployed to the Ice machine.
 */
public class DeploymentException extends Exception
{
	private static final long serialVersionUID = 1L;

	public DeploymentException(String message)
	{
		super(message);
	}

	public DeploymentException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
