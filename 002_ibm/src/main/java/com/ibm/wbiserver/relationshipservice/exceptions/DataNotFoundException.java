package com.ibm.wbiserver.relationshipservice.exceptions;

/**
 * Signals that requested relationship data could not be found.
 */
public class DataNotFoundException extends java.lang.Exception
{

 public static final String COPYRIGHT = "Copyright Example Vendor 2007.";

 /**
   * Constructs an instance of <code>DataNotFoundException</code> with the specified
   * detail message.
   * 
   * @param msg -
   *           A message describing the exception.
   */
  public DataNotFoundException(java.lang.String msg) {
    super(msg);
  }

  public DataNotFoundException(String msg, Throwable cause) {  
    super(msg, cause); 
  }

  /**
   * With only a cause, the message becomes cause.toString(), or stays null when cause is null.
   */
  public DataNotFoundException(Throwable cause) {  
    super(cause); 
  }

  /**
   * Returns the same text as getMessage(); nothing is localized here.
   */
  public java.lang.String getLocalizedMessage() {
    return super.getLocalizedMessage();
  }  
  
}
