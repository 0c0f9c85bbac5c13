package com.ibm.wbiserver.relationshipservice.exceptions;

import commonj.sdo.DataObject;

import java.util.HashSet;

/**
 * 
 * Relationship manager exception that can carry the instances and binding group
 * already applied when the failure occurred.
 */
public class RelationshipManagerException extends java.lang.Exception
{

 public static final String COPYRIGHT = "Copyright Example Vendor 2004, 2007.";

 // Instances that were applied successfully before the failure.
 private HashSet appliedInstances = null;
 
 // Binding group that was applied before the failure.
 private DataObject appliedBG = null;
 
 
  /**
   * Constructs an instance of <code>RelationshipManagerException</code> with the specified
   * detail message.
   * 
   * @param msg -
   *           A message describing the exception.
   */
  public RelationshipManagerException(java.lang.String msg) {
    super(msg);
  }
  
  
  public RelationshipManagerException(String msg, Throwable cause) {  
    super(msg, cause); 
  }

  /**
   * The message is cause.toString(), or null for a null cause.
   */
  public RelationshipManagerException(Throwable cause) {  
    super(cause); 
  }

  /**
   * Null until setAppliedInstances is called and again after clearAppliedInstances, so callers
   * must check for null, not just empty.
   */
  public HashSet getAppliedInstances(){
    return appliedInstances;
  }

  public DataObject getAppliedBG(){
    return appliedBG;
  }
  
  /**
   * Stores the caller's set itself, so later changes to it show through getAppliedInstances.
   */
  public void setAppliedInstances(HashSet applied_instances){
    appliedInstances = applied_instances;
  }

  /**
   * Leaves appliedBG as it is.
   */
  public void clearAppliedInstances(){
    appliedInstances = null;
  }
  
  public void setAppliedBG(DataObject applied_bg){
    appliedBG = applied_bg;
  }
  
}
