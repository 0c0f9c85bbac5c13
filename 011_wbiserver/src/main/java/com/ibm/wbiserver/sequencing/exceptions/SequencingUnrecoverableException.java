package com.ibm.wbiserver.sequencing.exceptions;

/**
 * Exception class to indicate that the Sequencing Handler has encountered
 * an unrecoverable problem.
 */
public class SequencingUnrecoverableException extends SequencingRuntimeException {

	private static final long serialVersionUID = 2779579720033189842L;
	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";
	
	/**
	 * Extends SequencingRuntimeException, so a catch of that superclass also handles this
	 * exception unless an earlier catch clause picks it out.
	 */
	public SequencingUnrecoverableException( String msg ) {
		super( msg );
	}

	public SequencingUnrecoverableException( Throwable t ) {
		super( t );
	}

	public SequencingUnrecoverableException( String msg, Throwable cause ) {
		super( msg, cause );
	}
}
