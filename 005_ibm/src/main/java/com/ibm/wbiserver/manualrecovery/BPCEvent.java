package com.ibm.wbiserver.manualrecovery;

import java.util.List;
import java.util.Properties;

/**
 * This interface represents BPC failed events.
 */
  
public interface BPCEvent extends FailedEvent {

  /**
   * getTopLevelProcessId returns null when there is no top-level process, and the process named by
   * getProcessInstanceName may not have started. A parameter whose value cannot be serialized
   * stays in the list with a null value, so callers must check each value, not just the list
   * length.
   */
  public static final String COPYRIGHT = "Copyright IBM Corporation 2007.";

  /**
   * Retrieves the name of the process instance that this event belongs to. The process
   * may not have started.
   * @return the name of the process
   */
  
  String getProcessInstanceName();
  
  /**
   * Returns true if this event is relevant to a top level process, false otherwise.
   * @return true if event is relevant to a top level process, false otherwise.
   */
  
  boolean isTopLevelProcess();
  
  /**
   * Returns the process instance id of the top level process if there is one, or null otherwise.
   * @return the process instance id of the top level process if there is one, or null otherwise.
   */
  
  String getTopLevelProcessId();

  /**
   * Returns a list of {@link FailedEventParameter}s
   * and their values (or null if they couldn't be serialized) belonging to this event.
   * The parameters are either serializable by default or the serialized form default
   * properties are used. Consider using 
   * {@link #getInputMessage(java.util.Properties)} if you wish to pass in your own 
   * serialization properties.
   * @return list of {@link FailedEventParameter}s
   */
  
  List<FailedEventParameter> getInputMessage();
  
  /**
   * Returns a list of {@link FailedEventParameter}s
   * and their values (or null if they couldn't be serialized with the passed in serialization 
   * properties) belonging to this event.
   * @param properties serialization properties
   * @return list of {@link FailedEventParameter}s
   */
  
  List<FailedEventParameter> getInputMessage(Properties properties);


  /**
   * Retrieves details about activities when it was stopped.
   * @return details about activities when it was stopped.
   */
  
  BPCActivity[] getStoppedActivities();
  
    /**
  * Get the PIID of the failed instance
  * @return PIID
  */
  public String getPiid();
}
