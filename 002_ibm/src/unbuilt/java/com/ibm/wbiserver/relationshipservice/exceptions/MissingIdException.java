package com.ibm.wbiserver.relationshipservice.exceptions;

/**
 * Signals that a required identifier is missing.
 */
public class MissingIdException extends java.lang.Exception
{

 public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";

 /**
   * Constructs an instance of <code>MissingIdException</code> with the specified
   * detail message.
   * 
   * @param msg -
   *           A message describing the exception.
   */
  public MissingIdException(java.lang.String msg) {
    super(msg);
  }

  public MissingIdException(String msg, Throwable cause) {  
    super(msg, cause); 
  }

  /**
   * The message comes from cause.toString(), and is null if cause is null.
   */
  public MissingIdException(Throwable cause) {  
    super(cause); 
  }

  /**
   * Same result as getMessage(); nothing is localized here.
   */
  public java.lang.String getLocalizedMessage() {
    return super.getLocalizedMessage();
  }  
  
}
