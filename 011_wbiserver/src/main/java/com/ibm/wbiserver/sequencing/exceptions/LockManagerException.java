/*
 * Unchecked exception for lock manager failures. It extends SequencingRuntimeException, so it is
 * caught along with the other sequencing exceptions, and each constructor takes a message, a cause
 * or both.
 */
package com.ibm.wbiserver.sequencing.exceptions;

/**
 * Exception class to indicate a problem occurred within a LockManager.
 */
public class LockManagerException extends SequencingRuntimeException {
	
	private static final long serialVersionUID = -8518075137543682184L;
	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";
	
	public LockManagerException( String msg ) {
		super( msg );
	}

	public LockManagerException( Throwable t ) {
		super( t );
	}

	public LockManagerException( String msg, Throwable cause ) {
		super( msg, cause );
	}

}
