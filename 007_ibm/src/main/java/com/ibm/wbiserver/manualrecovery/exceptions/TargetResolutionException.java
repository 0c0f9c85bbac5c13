/*
 * Checked exception reporting that a failed event's target can't be resolved, optionally carrying
 * the deployment target name and its member list. Its constructors mirror Exception's four forms,
 * each with a variant that also sets both fields, and the setters allow filling them in after
 * construction.
 */
package com.ibm.wbiserver.manualrecovery.exceptions;

import java.util.List;

/**
 * An exception to report that the target of the failed_event cannot be resolved
 * 
 */
public class TargetResolutionException extends Exception {

	private static final long serialVersionUID = 7996912048425445817L;

	/**
	 * Null unless set by a constructor that takes it or by the setter.
	 */
	private String feDeploymentTarget;
	
	/**
	 * Raw List with no declared element type; it is stored as passed, not copied, so later changes
	 * by the caller show through the getter.
	 */
	private List feDeploymentTargetMembers;
	
	public TargetResolutionException() {
		super();
	}

	public TargetResolutionException(String feDeploymentTarget, List feDeploymentTargetMembers) {
		super();
		this.feDeploymentTarget = feDeploymentTarget;
		this.feDeploymentTargetMembers = feDeploymentTargetMembers;
	}

	public TargetResolutionException(String message) {
		super(message);
	}
	
	public TargetResolutionException(String message, String feDeploymentTarget, List feDeploymentTargetMembers) {
		super(message);
		this.feDeploymentTarget = feDeploymentTarget;
		this.feDeploymentTargetMembers = feDeploymentTargetMembers;
	}

	public TargetResolutionException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * With only a cause, the message defaults to the cause's toString(), as Throwable(Throwable)
	 * does.
	 */
	public TargetResolutionException(Throwable cause, String feDeploymentTarget, List feDeploymentTargetMembers) {
		super(cause);
		this.feDeploymentTarget = feDeploymentTarget;
		this.feDeploymentTargetMembers = feDeploymentTargetMembers;
	}
	
	public TargetResolutionException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public TargetResolutionException(String message, Throwable cause, String feDeploymentTarget, List feDeploymentTargetMembers) {
		super(message, cause);
		this.feDeploymentTarget = feDeploymentTarget;
		this.feDeploymentTargetMembers = feDeploymentTargetMembers;
	}
	
	public String getFeDeploymentTarget() {
		return feDeploymentTarget;
	}
	
	public void setFeDeploymentTarget(String feDeploymentTarget) {
		this.feDeploymentTarget = feDeploymentTarget;
	}

	public List getFeDeploymentTargetMembers() {
		return feDeploymentTargetMembers;
	}
	
	public void setFeDeploymentTargetMembers(List feDeploymentTargetMembers) {
		this.feDeploymentTargetMembers = feDeploymentTargetMembers;
	}
}
