package com.ibm.wbiserver.relationshipservice.exceptions;

/**
 * Signals a synchronization problem while an application modifies relationship data.
 */
public class RelationshipAppSyncException extends java.lang.Exception
{
   
  public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";

  /**
  * Constructs an instance of <code>RelationshipAppSyncException</code> with the specified
  * detail message.
  * 
  * @param msg -
  *           A message describing the exception.
  */
  public RelationshipAppSyncException(java.lang.String msg) {
	super(msg);
  }

  /**
   * A null cause is accepted and simply records no underlying cause.
   */
  public RelationshipAppSyncException(String msg, Throwable cause) {  
	super(msg, cause); 
  }

  /**
   * The message becomes cause.toString(), or null for a null cause.
   */
  public RelationshipAppSyncException(Throwable cause) {  
   super(cause); 
  }
  
  /**
   * Returns what getMessage() returns; no localization.
   */
  public java.lang.String getLocalizedMessage() {
	return super.getLocalizedMessage();
  }
}
