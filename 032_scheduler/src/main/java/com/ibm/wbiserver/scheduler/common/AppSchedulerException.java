/*
 * Checked scheduler exception that keeps a wrapped Throwable in its own field and prints that
 * trace after its own.
 */
package com.ibm.wbiserver.scheduler.common;

/**
 *  This class is the base exception class thrown by AppScheduler.
 */
public class AppSchedulerException extends Exception {
	
	// Constants
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2009.";
	
	private Throwable ex = null;
	
	public AppSchedulerException() {}
	
	public AppSchedulerException(String arg0) {
		super(arg0);
	}
	public AppSchedulerException(Throwable ex){
		// Only the message is passed up, so the wrapped throwable is not the standard cause.
		super(ex.getMessage()); 
		this.ex = ex;
	}
	
	@Override
	public void printStackTrace(){
		super.printStackTrace();
		
		if (ex != null){
			System.err.println("Original Stack Trace");
			ex.printStackTrace();
		}
	}

}
