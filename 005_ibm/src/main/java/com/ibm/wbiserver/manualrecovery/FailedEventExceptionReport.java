package com.ibm.wbiserver.manualrecovery;

import java.util.Date;

/** 
 * This interface represents an exception report.
 */
public interface FailedEventExceptionReport {
	
  /**
   * isWarning separates warnings from exceptions; false means the report is about an exception.
   * getMsgId links the report to a failed event by that event's ID.
   */
  public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";
  /**
   * Retrieves the ID of the failed event that this exception is reporting on.
   * @return failed event ID
   */
  String getMsgId();
  
  /**
   * Retrieves the date and time that this exception occurred.
   * @return exception date and time
   */
  Date getExceptionTime();
  
  /**
   * Retrieves the exception details.
   * @return exception details
   */
  String getExceptionDetail();

  /**
   * Retrieves the warning status.
   * @return true if this report corresponds to a warning, false if it corresponds to an exception.
   */
  boolean isWarning();
}
