package com.ibm.wbiserver.sequencing.exceptions;

/**
 * Exception class to indicate that a local WorkManager encountered an error while trying to 
 * execute a Work.
 */
public class WorkSubmissionLocalException extends WorkSubmissionException {

	private static final long serialVersionUID = 1382882258280934738L;
	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";
	
	/**
	 * Subtype of WorkSubmissionException, so a catch of the parent also catches local failures
	 * unless this one is caught first.
	 */
	public WorkSubmissionLocalException( String msg ) {
		super( msg );
	}
	
	public WorkSubmissionLocalException( Throwable t ) {
		super( t );
	}
	
	public WorkSubmissionLocalException( String msg, Throwable cause ) {
		super( msg, cause );
	}
	
}
