package com.ibm.wbiserver.manualrecovery;

import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * This interface represents failed events with additional information about the failed event.
 */
public interface FailedEventWithParameters extends FailedEvent {
	
/**
 * Parameters come back in position order as FailedEventParameter objects in a raw List. A
 * parameter that cannot be serialized stays in the list with a null value. The no-argument form
 * uses the default serialization properties; pass Properties to override them.
 */
public static final String COPYRIGHT = "Copyright IBM Corporation 2004, 2007.";   
	
  /**
     * Retrieves the parameters of the failed event in order. A list of
     * {@link #FailedEventParameter} objects is returned. the parameters are either serializable
     * by default or the serialized form default properties are used. Consider using 
     * {@link #getFailedEventParameters(Properties props)} if you wish to pass in your
     * own serialization properties.
     * @return list of {@link #FailedEventParameter} objects
     */
    List getFailedEventParameters();
    
     /**
     * Retrieves a list of {@link #FailedEventParameter}s 
     * and their values (or null if they couldn't be serialized) belonging to this event.
     * @param props serialization properties
     * @return list of failed event parameters
     */
    List getFailedEventParameters(Properties props);

    /**
     * Sets the parameters of this failed event.
     * @param parameters list of parameters
     */
    void setFailedEventParameters(List parameters);

	/**
     * Retrieves the CEI and tracing control. All data is serialized for use by outside applications.
     * @return CEI and tracing control
     */
    String getCEITraceControl();

    /**
     * Sets the CEI and tracing control.
     * @param ceiTraceControl CEI and tracing control
     */
    void setCEITraceControl(String ceiTraceControl);
    
	/**
	 * Retrieves the <code>Date</code> that this failed event expires on.
	 * @return the <code>Date</code> that this failed event expires on.
	 */
	Date getExpirationTime();
	
	/**
	 * Sets the <code>Date</code> that this failed event expires on.
	 * @param expirationTime a <code>Date</code> that this failed event expires on.
	 */
	void setExpirationTime(Date expirationTime);

}
