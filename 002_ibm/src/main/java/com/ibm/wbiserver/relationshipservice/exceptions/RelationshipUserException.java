package com.ibm.wbiserver.relationshipservice.exceptions;

/**
 * Signals a user-caused problem in the Relationship Service.
 */
public class RelationshipUserException extends java.lang.Exception
{

 public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";

  /**
   * Constructs an instance of <code>RelationshipUserException</code> with the specified
   * detail message.
   * 
   * @param msg -
   *           A message describing the exception.
   */
  public RelationshipUserException(java.lang.String msg) {
    super(msg);
  }
  
  public RelationshipUserException(String msg, Throwable cause) {  
    super(msg, cause); 
  }

  /**
   * The message is taken from cause.toString(), or stays null when cause is null.
   */
  public RelationshipUserException(Throwable cause) {  
    super(cause); 
  }
  
  /**
   * Gives the same text as getMessage(); no localization happens.
   */
  public java.lang.String getLocalizedMessage() {
    return super.getLocalizedMessage();
  }  
  

}
