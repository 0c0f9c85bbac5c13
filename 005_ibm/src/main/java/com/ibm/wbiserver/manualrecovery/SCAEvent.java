package com.ibm.wbiserver.manualrecovery;

import java.util.Date;
import java.util.List;
import java.util.Properties;

/** 
 * The SCAEvent represents a failed event with the Service Component Architecture.
 */
public interface SCAEvent  extends FailedEvent
{
	/**
	 * Interface fields are implicitly public static final, so every implementing class inherits
	 * this constant.
	 */
	public  static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of IBM\n" +
			"5724-L01, 5655-N53\n" +
			"Copyright IBM Corporation 2007.  All rights reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication, or disclosure\n" +
			"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	/**
	 * Method to get the failed event parameters.
	 * <p>
	 * The RA RetrieveMessages function will set this information for a failed SCAEvent. The list
	 * will contain some meta information about the outstanding SCA event, along with the original 
	 * List passed to the SCA Service when the failed event occurred. The list of event parameters
	 * can be used subsequently to call the Recovery RA CommitMessages function when the failed 
	 * event request has been manually modified (if required) and is to be resubmitted.
	 * <p>
	 * @return List of EventParameter objects
	 */
	public  List  getFailedEventParameters() ;
	
	/**
	 * This overload also receives a Properties argument. Implementations must supply both this and
	 * the no-argument form.
	 */
	public List getFailedEventParameters(Properties recoveryPIIMsgs);
	/**
	 * Method to set the failed event parameters.
	 * <p>
	 * The RA RetrieveMessages function will set this information when retrieving failed event 
	 * information. The list will contain some meta information about the outstanding event, 
	 * along with the original List passed to the SCA Service when the failed event occurred. 
	 * The list of event parameters can be used subsequently to call the Recovery RA CommitMessages 
	 * function when the failed request has been manually modified (if required) and is to be 
	 * resubmitted.
	 * <p>
	 * @param sList list of failed event parameters for this specific SCA event object
	 */
	public void  setFailedEventParameters(List  sList);
	
	/**
	 * The method for retrieving the SCA event trace control details.
	 * 
	 * @return the trace control string or null
	 */
	public  String  getCEITraceControl();
	
	/**
	 * The method for setting the SCA event trace control details.
	 * 
	 * @param exposedAPI  String with the trace control value to be set
	 */
	public  void  setCEITraceControl(String exposedAPI);
	
	/**
	 * The method to retrieve the computed time the event found by the Recovery RA Queryfailedmessages 
	 * call should normally be purged/expunged from underlying event storage. This time could be 
	 * influenced by multiple external factors such as defaults specified by the administrator for the
	 * recovery manager and ultimately the underlying SCA engine. An example could be the component level 
	 * expiration time set on an SCA component.
	 * <p>
	 * @return the Date when the failed event should normally be purged/expunged by the underlying SCA engine
	 */
	public  Date  getExpirationTime();
	
	/**
	 * This method should be called only by the Recovery RA Retreivemessages method to set the computed 
	 * expiration time the failed event the application is currently interested in. This computed date will be 
	 * used by RA Queryfailedmessages when it sets the boolean expired flag for the corresponding failed event.
	 * <p>
	 * @param eTime the Date when the failed event should normally be purged/expunged from the underlying event store
	 */
	public  void setExpirationTime(Date eTime);
	
}
