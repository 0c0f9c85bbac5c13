/*
 * Unchecked base class for the sequencing exceptions; LockManagerException,
 * MessageConversionException, WorkSubmissionException and others extend it, so one catch clause
 * covers them all. Each constructor passes its arguments straight to RuntimeException.
 */
package com.ibm.wbiserver.sequencing.exceptions;

/**
 * Superclass of the Sequencing runtime exceptions within ES.
 */
public class SequencingRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 8175088919072236365L;
	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";

	public SequencingRuntimeException( String msg ) {
		super( msg );
	}

	public SequencingRuntimeException( Throwable t ) {
		super( t );
	}

	public SequencingRuntimeException( String msg, Throwable cause ) {
		super( msg, cause );
	}

}
