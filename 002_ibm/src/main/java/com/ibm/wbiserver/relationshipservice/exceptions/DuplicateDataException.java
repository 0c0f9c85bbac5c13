package com.ibm.wbiserver.relationshipservice.exceptions;

/**
 * Signals that relationship data already exists.
 */
public class DuplicateDataException extends java.lang.Exception
{
  public static final String COPYRIGHT = "Copyright Example Vendor 2007.";

  /**
  * Constructs an instance of <code>DuplicateDataException</code> with the specified
  * detail message.
  * 
  * @param msg -
  *           A message describing the exception.
  */
  public DuplicateDataException(java.lang.String msg) {
	super(msg);
  }

  public DuplicateDataException(String msg, Throwable cause) {  
	super(msg, cause); 
  }

  /**
   * The message is taken from cause.toString(); a null cause leaves the message null.
   */
  public DuplicateDataException(Throwable cause) {  
	super(cause); 
  }

  /**
   * Gives the same text as getMessage(); no translation happens.
   */
  public java.lang.String getLocalizedMessage() {
	return super.getLocalizedMessage();
  }
}
