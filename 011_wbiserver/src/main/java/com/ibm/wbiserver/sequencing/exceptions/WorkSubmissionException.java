package com.ibm.wbiserver.sequencing.exceptions;

import com.ibm.wbiserver.sequencing.meta.WorkContext;

/**
 * Exception class to indicate that WorkManager encountered an error while trying to 
 * execute a Work.
 */
public class WorkSubmissionException extends SequencingRuntimeException {

	private static final long serialVersionUID = 8238295471803983536L;
	public static final String COPYRIGHT = "Copyright Sample Vendor 2006, 2007.";
	/**
	 * No constructor sets this. It stays null until setWorkCtx is called, and subclasses inherit
	 * the field.
	 */
	private WorkContext workCtx;
	
	public WorkSubmissionException( String msg ) {
		super( msg );
	}
	
	public WorkSubmissionException( Throwable t ) {
		super( t );
	}
	
	public WorkSubmissionException( String msg, Throwable cause ) {
		super( msg, cause );
	}
	
	/** 
	 * Get the WorkContext, which contains the sequencing data of the Work
	 * that encountered a problem.
	 * <p>
	 * @return WorkContext with sequencing data from the request
	 */
	public WorkContext getWorkCtx() {
		// Null if the thrower never called setWorkCtx; callers must handle a missing context.
		return workCtx;
	}

	/** 
	 * Set the WorkContext, which contains the sequencing data of the Work
	 * that encountered a problem.
	 * <p>
	 * @param workCtx WorkContext with sequencing data from the request
	 */
	public void setWorkCtx( WorkContext workCtx ) {
		this.workCtx = workCtx;
	}

}
