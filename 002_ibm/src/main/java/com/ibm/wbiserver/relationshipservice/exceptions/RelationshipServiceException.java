package com.ibm.wbiserver.relationshipservice.exceptions;

/**
 * This is the general RelationshipService exception.
 */
public class RelationshipServiceException extends java.lang.Exception
{

 public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";

 /**
   * Constructs an instance of <code>RelationshipServiceException</code> with the specified
   * detail message.
   * 
   * @param msg -
   *           A message describing the exception.
   */
  public RelationshipServiceException(java.lang.String msg) {
    super(msg);
  }

  public RelationshipServiceException(String msg, Throwable cause) {  
    super(msg, cause); 
  }

  /**
   * With only a cause, the message becomes cause.toString(); a null cause leaves it null.
   */
  public RelationshipServiceException(Throwable cause) {  
    super(cause); 
  }

  /**
   * Returns the same text as getMessage(); nothing is localized here.
   */
  public java.lang.String getLocalizedMessage() {
    return super.getLocalizedMessage();
  }  
  
}
