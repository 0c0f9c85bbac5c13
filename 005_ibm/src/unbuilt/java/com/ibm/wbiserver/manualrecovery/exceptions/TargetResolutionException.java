package com.ibm.wbiserver.manualrecovery.exceptions;

import java.util.List;

/**
 * A TargetResolutionException is thrown when unable to resolve a failed event destination.
 * <P/>
 * <B>Scope of use:</B>This class is for use by those writing clients of the supplied Interfaces to handle any cases where RecoveryAdministration 
 * calls may be handed a target for which Recovery is unable to resolve the appropriate Recovery Target. 
 * <P/>
 * <B>Attributes:</B> The TargetResolutionException provides getters and setters for feDeploymentTarget and feDeploymentTargetMembers.
 * feDeploymentTarget is the string value of the Target in question and took the form of feDeploymentTargetMembers the destination of this failed 
 * event or the bus member (only applicable when part of a cluster) on which this event was queued when it failed.
 */
public class TargetResolutionException extends Exception {

	/**
	 * Unique identifiers for serialization/deserialization.
	 */
	private static final long serialVersionUID = 7996912048425445817L;
	
	/**
	 * Unresolvable Failed Event Destination Target
	 */
	private String feDeploymentTarget;
	
	/**
	 * Unresolvable Failed Event Target Members (applicable when part of a cluster)
	 */
	private List feDeploymentTargetMembers;

	
	
	/**
	 * TargetResolutionException(String feDeploymentTarget, List feDeploymentTargetMembers) constructor takes the string value of the failed 
	 * event Target in the first parameter and if part of a cluster (i.e. multiple bus memebers) the List of Bus Members the failed event is 
	 * eligible to be deployed to. 
	 * <P/>
	 * @param  feDeploymentTarget           Unique identifier in String form of the failed event target.
	 * @param  feDeploymentTargetMembers    List  'members' (bus member names) which this failed event could have been deployed to.
	 * 
	 */
	public TargetResolutionException(String feDeploymentTarget, List feDeploymentTargetMembers) {
		// super() leaves both message and cause null, so only the target fields carry information
		// about the failure.
		super();
		this.feDeploymentTarget = feDeploymentTarget;
		// The list is kept by reference, so later changes the caller makes to it show through
		// getFeDeploymentTargetMembers.
		this.feDeploymentTargetMembers = feDeploymentTargetMembers;
	}

	/**
	 * TargetResolutionException(Throwable cause, String feDeploymentTarget, List feDeploymentTargetMembers) constructor takes the parameters of the 
	 * parent class Throwable  plus the same parameters for this class of String feDeploymentTarget and List feDeploymentTargetMembers 
	 * for this exception class.
	 * <P/>
	 * @param  Throwable            Exception cause of TargetResolution failure.
	 * @param  feDeploymentTarget           Unique identifier in String form of the failed event target.
	 * @param  feDeploymentTargetMembers    List  'members' (bus member names) which this failed event could have been deployed to.
	 *
	 */
	public TargetResolutionException(Throwable cause, String feDeploymentTarget, List feDeploymentTargetMembers) {
		// Throwable(cause) sets the message to cause.toString(), or to null when cause is null.
		super(cause);
		this.feDeploymentTarget = feDeploymentTarget;
		this.feDeploymentTargetMembers = feDeploymentTargetMembers;
	}
	
	/**
	 * TargetResolutionException(String message, Throwable cause, String feDeploymentTarget, List feDeploymentTargetMembers) constructor takes the parameters of the 
	 * parent class Throwable  in addition to a descriptive String and the same parameters for this class of String feDeploymentTarget and List feDeploymentTargetMembers 
	 * for this exception class.
	 * <P/>
	 * @param  String 					A message to describe the TargetResolution failure.
	 * @param  Throwable            	Exception cause of TargetResolution failure.
	 * @param  feDeploymentTarget       Unique identifier in String form of the failed event target.
	 * @param  feDeploymentTargetMembers List  'members' (bus member names) which this failed event could have been deployed to.
	 *
	 */
	public TargetResolutionException(String message, Throwable cause, String feDeploymentTarget, List feDeploymentTargetMembers) {
		super(message, cause);
		this.feDeploymentTarget = feDeploymentTarget;
		this.feDeploymentTargetMembers = feDeploymentTargetMembers;
	}
	
	/**
	 * TargetResolutionException() constructor provides the same empty constructor as in the parent class Exception.
	 * <P/>
	 *
	 */
	public TargetResolutionException() {
		// Both target fields stay null until the setters are called.
		super();
	}
	
	/**
	 * TargetResolutionException(String message) constructor takes a string as a message for the purpose of conveying other information
	 * to a catch method. This constructor also provides the same facility as the parent class Exception.
	 * <P/>
	 * param String to be used as a message field on this exception
	 *
	 */
	public TargetResolutionException(String message) {
		// Both target fields stay null here, so handlers must not assume a target is present.
		super(message);
	}

	/**
	 * TargetResolutionException(Throwable cause) constructor takes the parameters of the parent class Throwable and provides
	 * the same facility.
	 * <P/>
	 * @param  Throwable            Exception cause of TargetResolution failure.
	 *
	 */
	public TargetResolutionException(Throwable cause) {
		// The message becomes cause.toString(), or null for a null cause, and both target fields
		// stay null.
		super(cause);
	}


	/**
	 * TargetResolutionException(String message, Throwable cause) constructor takes the parameters of the parent class Throwable and provides
	 * the same facility passing through the String as a message and the Throwable cause of TargetResolution failure.
	 * <P/>
	 * @param  String   A descriptive message to accompany the exception.
	 * @param  Throwable            cause of TargetResolution failure.
	 *
	 */
	public TargetResolutionException(String message, Throwable cause) {
		// Both target fields stay null until the setters are called.
		super(message, cause);
	}

	/**
	 * String getFeDeploymentTarget() - Returns the existing value of the failed event destination.
	 * <P/>
	 */
	public String getFeDeploymentTarget() {
		// Null unless a target-taking constructor or the setter supplied a value.
		return feDeploymentTarget;
	}

	/**
	 * void setFeDeploymentTarget(String feDeploymentTarget) - Sets the value of the failed event destination.
	 * <P/>
	 */
	public void setFeDeploymentTarget(String feDeploymentTarget) {
		this.feDeploymentTarget = feDeploymentTarget;
	}

	/**
	 * List getFeDeploymentTargetMembers() - Returns a List of members on which the failed event could have been deployed.
	 * <P/>
	 */
	public List getFeDeploymentTargetMembers() {
		// May be null. The list is raw, so elements come back as Object and must be cast by the
		// caller.
		return feDeploymentTargetMembers;
	}

	/**
	 * void setFeDeploymentTargetMembers(List feDeploymentTargetMembers) - Sets the value of the List of members on which the failed event could have been deployed.
	 * <P/>
	 */
	public void setFeDeploymentTargetMembers(List feDeploymentTargetMembers) {
		// Replaces the reference outright; the list is not copied.
		this.feDeploymentTargetMembers = feDeploymentTargetMembers;
	}
	
}
